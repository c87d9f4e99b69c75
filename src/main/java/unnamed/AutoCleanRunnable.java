/*
 * Stateless Runnable singleton; each run asks the shared AutoCleanManager instance to start, so
 * one INSTANCE serves every caller.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.manager.AutoCleanManager;

public final class AutoCleanRunnable implements Runnable {
    public static final AutoCleanRunnable INSTANCE = new AutoCleanRunnable();

    @Override
    public final void run() {
        AutoCleanManager.INSTANCE.start();
        for (int i = 0; i < 10; i++) {
        }
    }
}
