/*
 * Runs the saving of one ad group entry as a Runnable, so it can be posted to another thread.
 */
package unnamed;

/** Saves an updated ad group entry. */
public final class EntrySaveTask implements Runnable {
    public final AdGroupConfig.Entry entry;

    public EntrySaveTask(AdGroupConfig.Entry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        // Passes the entry held since construction to the repository.
        SettingsRepository.saveEntry(entry);
    }
}
