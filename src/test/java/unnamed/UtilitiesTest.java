/*
 * Checks small utilities on edge inputs: a line reader over a byte stream, several comparators and
 * a span filter, a permission value type, a settings item, a cached screen width and a map cache.
 * Each test builds its object directly, sets fields by hand where needed and compares the results
 * with exact values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void lineReaderSplitsCrlfAndLfLinesAcrossRefills() throws IOException {
        String longLine = "x".repeat(9000);
        // Mixes CRLF and LF endings with a 9000-byte line; CR is stripped from CRLF lines.
        byte[] data = ("a\r\nb\n" + longLine + "\r\nlast").getBytes(StandardCharsets.US_ASCII);
        LineReader reader = new LineReader(new ByteArrayInputStream(data), CharsetConstants.DEFAULT_CHARSET);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals(longLine, reader.readLine());
        // The trailing "last" has no line ending and is never returned: the next read throws
        // `EOFException` instead.
        assertThrows(EOFException.class, reader::readLine);
        reader.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, reader::readLine).getMessage());
        // The constructor rejects UTF-16.
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new ByteArrayInputStream(data), StandardCharsets.UTF_16));
    }

    @Test
    public void comparatorsAndSpanFilterOrderAsTheyPromise() {
        AppInfo2 older = new AppInfo2();
        older.installTime = 1;
        AppInfo2 newer = new AppInfo2();
        newer.installTime = 2;
        AppInfo2 sameTime = new AppInfo2();
        sameTime.installTime = 2;
        PriorityComparator byInstall = new PriorityComparator();
        // Later install times sort first: newer before older gives -1, and equal times give 0.
        assertEquals(-1, byInstall.compare(newer, older));
        assertEquals(1, byInstall.compare(older, newer));
        assertEquals(0, byInstall.compare(newer, sameTime));

        int[][] spans = {{0, 3}, {2, 9}, {4, 5}};
        // Spans sort by length, longest first: lengths 3, 7 and 1 come out as 7, 3, 1.
        Arrays.sort(spans, new SpanComparator(new SpanOwner()));
        assertEquals(7, spans[0][1] - spans[0][0]);
        assertEquals(1, spans[2][1] - spans[2][0]);

        // Absolute and relative size spans pass the filter; a style span does not.
        assertTrue(TextSizeSpanFilter.INSTANCE.apply(new AbsoluteSizeSpan(12)));
        assertTrue(TextSizeSpanFilter.INSTANCE.apply(new RelativeSizeSpan(1.5f)));
        assertFalse(TextSizeSpanFilter.INSTANCE.apply(new StyleSpan(Typeface.BOLD)));

        Ranking.Entry first = new Ranking.Entry();
        first.order = 1;
        Ranking.Entry second = new Ranking.Entry();
        second.order = 5;
        // A lower `order` sorts first.
        assertTrue(ItemOrderComparator.INSTANCE.compare(first, second) < 0);

        ItemRanking.SortKey a = sortKey(3, "b", "x");
        ItemRanking.SortKey b = sortKey(3, "a", "z");
        ItemRanking.SortKey c = sortKey(3, "a", "y");
        ItemRanking.SortKey top = sortKey(9, "a", "a");
        ItemRanking.SortKey[] keys = {c, a, b, top};
        // Score sorts descending first, then primary key descending, then secondary key
        // descending. That gives 9 first, then "b" before "a", then "z" before "y".
        Arrays.sort(keys, ItemOrderComparator2.INSTANCE);
        assertEquals(Arrays.asList(top, a, b, c), Arrays.asList(keys));
    }

    private static ItemRanking.SortKey sortKey(int score, String primary, String secondary) {
        ItemRanking.SortKey key = new ItemRanking.SortKey();
        key.score = score;
        key.primaryKey = primary;
        key.secondaryKey = secondary;
        return key;
    }

    @Test
    public void permissionIsAValueOverAllThreeFields() {
        // Equality and the hash cover name, granted and rationale; changing any one makes the
        // permissions unequal.
        Permission camera = new Permission("camera", true, false);
        assertEquals(camera, new Permission("camera", true, false));
        assertEquals(camera.hashCode(), new Permission("camera", true, false).hashCode());
        assertNotEquals(camera, new Permission("camera", false, false));
        assertNotEquals(camera, new Permission("camera", true, true));
        assertNotEquals(camera, new Permission("storage", true, false));
        assertEquals("Permission{name='camera', granted=true, shouldShowRequestPermissionRationale=false}",
                camera.toString());
    }

    @Test
    public void settingsItemGivesAvailableSpaceAndDisplayText() {
        SettingsItem item = new SettingsItem();
        // A new item reports -1 available space; once totals are set, available is total minus
        // used: 100 - 30 = 70.
        assertEquals(-1L, item.getAvailable());
        item.total = 100L;
        item.used = 30;
        assertEquals(70L, item.getAvailable());
        // Values below -1 display as an empty string; -1 and above display as their number.
        assertEquals("", item.toDisplayString(-2));
        assertEquals("-1", item.toDisplayString(-1));
        assertEquals("42", item.toDisplayString(42));
    }

    @Test
    public void screenWidthIsReadOnceFromTheDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the cached width forces one fresh read. After the display qualifiers double the
        // width, the cached value is still returned.
        ScreenUtils.screenWidth = 0;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, ScreenUtils.getScreenWidth(context));
        RuntimeEnvironment.setQualifiers("w" + (width * 2) + "dp");
        assertEquals(width, ScreenUtils.getScreenWidth(context));
    }

    @Test
    public void immutableMapCacheCopiesOnce() {
        ImmutableMapCache cache = new ImmutableMapCache();
        // Puts go into the backing map, while `getMap` copies it once.
        cache.map.put("k", "v");
        Map<String, String> map = cache.getMap();
        assertEquals(Map.of("k", "v"), map);
        cache.map.put("k2", "v2");
        // The later put is not seen: the same unmodifiable copy is returned, and writing to it
        // throws.
        assertSame(map, cache.getMap());
        assertThrows(UnsupportedOperationException.class, () -> map.put("k3", "v3"));
    }
}
