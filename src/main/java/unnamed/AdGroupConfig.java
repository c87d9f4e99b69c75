package unnamed;

import java.util.List;

/** A group of ad entries, and the extra entries beside them. */
public class AdGroupConfig {
    public List<Entry> entries;
    public List<Entry> extraEntries;

    public List<Entry> getEntries() {
        return entries;
    }

    public List<Entry> getExtraEntries() {
        return extraEntries;
    }

    /** One entry: its id and its items. */
    public static class Entry {
        public String id;
        public List items;

        public String getId() {
            return id;
        }

        public List getItems() {
            return items;
        }

        public void setItems(List items) {
            this.items = items;
        }
    }
}
