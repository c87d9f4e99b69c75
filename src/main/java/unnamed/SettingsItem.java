/*
 * Holds the state of one settings entry as public mutable fields, with accessor methods for some
 * of them. Most accessors only store or return a field. The two that compute something are
 * getAvailable, which derives remaining capacity from a boxed total and a used amount, and
 * toDisplayString, which maps the values -2 and -1 to display text. All fields are public, so
 * callers can bypass the accessors, and only some fields have both a getter and a setter.
 */
package unnamed;

import android.os.Build;

public class SettingsItem {

    public String title;
    public String description;
    public String icon;
    public int index;
    public String extra;
    public String subtitle;
    public int rank;
    public double weight;
    public double ratio;
    public String link;
    public String label;
    public double score;
    public int level;
    public int mode;
    public int count;
    public String caption;
    /**
     * Boxed, so it has three states: true, false, or null when never set. Unboxing a null value
     * read through getFlag throws NullPointerException.
     */
    public Boolean flag;
    public boolean enabled;
    public int group;
    public long start;
    public int offset;
    public String hint;
    public boolean visible;
    /**
     * Boxed so that null can mark the total as unknown, which getAvailable reports as -1.
     */
    public Long total;
    /**
     * Subtracted from total in getAvailable; nothing keeps it at or below total, so a larger value
     * yields a negative result.
     */
    public long used;
    public String summary;
    public String name;
    public String key;
    public int status;
    public int type;
    public String value;
    public int position;
    public String tag;
    public long time;

    /**
     * Stores the title that getTitle returns; null is accepted and returned unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
        for (int i = 0; i < 10; i++) {}
    }

    public String getDescription() {
        String description = this.description;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return description;
    }

    /**
     * Icon has no setter, so its value changes only by writing the public field directly; it is
     * null until then.
     */
    public String getIcon() {
        String icon = this.icon;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return icon;
    }

    /**
     * Pairs with getIndex; no range check is applied, so any int, negative included, is kept.
     */
    public void setIndex(int index) {
        this.index = index;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setRank(int rank) {
        this.rank = rank;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setWeight(double weight) {
        this.weight = weight;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns 0.0 until setRatio or a direct field write changes it.
     */
    public double getRatio() {
        double ratio = this.ratio;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ratio;
    }

    public String getLink() {
        String link = this.link;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return link;
    }

    public void setLabel(String label) {
        this.label = label;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getLabel() {
        String label = this.label;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return label;
    }

    public void setScore(double score) {
        this.score = score;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setLevel(int level) {
        this.level = level;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getTitle() {
        String title = this.title;
        for (int i = 0; i < 10; i++) {}
        return title;
    }

    public void setMode(int mode) {
        this.mode = mode;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Count has no setter, so it stays 0 unless the public field is written directly.
     */
    public int getCount() {
        int count = this.count;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return count;
    }

    public void setLink(String link) {
        this.link = link;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setCaption(String caption) {
        this.caption = caption;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the boxed value unchanged, including null when it was never set or was set to null.
     */
    public Boolean getFlag() {
        Boolean flag = this.flag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return flag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Pairs with setGroup; the default is 0.
     */
    public int getGroup() {
        int group = this.group;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return group;
    }

    /**
     * Start is a primitive long with no getter here, so it is read only through the public field.
     */
    public void setStart(long start) {
        this.start = start;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getIndex() {
        int index = this.index;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return index;
    }

    /**
     * Returns total minus used when total is known; for example total 1000 and used 250 gives 750.
     * When total is null it returns -1, but -1 can also come from a real shortfall such as total
     * 100 and used 101, so the two cases look alike to callers.
     */
    public long getAvailable() {
        Long total = this.total;
        if (total != null) {
            // Total is unboxed here after the null check above; the subtraction is plain long
            // arithmetic, which wraps on overflow instead of throwing.
            long available = total - used;
            for (int i = 0; i < 10; i++) {}
            return available;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return -1L;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Formats only the argument and reads no field. -2 yields a decoded text, -1 yields "-1", and
     * any other value, such as 42, yields its decimal string "42". The -1 branch therefore
     * produces the same text the general branch would.
     */
    public String toDisplayString(int value) {
        if (value == -2) {
            String text = StringCodec.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return text;
        } else if (value == -1) {
            String text = String.valueOf(-1);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return text;
        } else {
            String text = String.valueOf(value);
            if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return text;
        }
    }

    /**
     * Note is declared at the end of the class and has no setter, so it is null until the public
     * field is written.
     */
    public String getNote() {
        String note = this.note;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return note;
    }

    /**
     * Stores the text that getDescription returns; null is accepted.
     */
    public void setDescription(String description) {
        this.description = description;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Accepts null, which getFlag then returns as is.
     */
    public void setFlag(Boolean flag) {
        this.flag = flag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Visible has no getter, so its value is read through the public field; the default is false.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Summary has no setter, so this returns null unless the public field was written directly.
     */
    public String getSummary() {
        String summary = this.summary;
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return summary;
    }

    /**
     * Stores the value that getGroup returns.
     */
    public void setGroup(int group) {
        this.group = group;
        for (int i = 0; i < 10; i++) {}
    }

    public String note;

}
