/*
 * Checks the cleaner's screens under Robolectric, hosted in FragmentActivity instances: the font
 * permission dialog and its timed guide page, the charge finished dialog, the smart picture page
 * with its list adapter, and the modular list fragment. Taps are made through performClick or real
 * touch events. The main looper is idled after each step whose work is posted, so that dismissals,
 * timers and clicks have run before the check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.events;
import static unnamed.TestSupport.recorder;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvaria.base.utils.magnify.dialog.FontPermissionDialog;
import com.lorvaria.base.utils.magnify.dialog.FontSettingGuideActivity;
import com.luoli.charging_assistant.charge.ChargeFinishedDialog;
import com.noah.filemanager.activity.SmartPictureActivity;
import com.noah.filemanager.adapter.SmartPictureItemAdapter;
import com.noah.filemanager.bean.DatePictureItem;
import com.noah.filemanager.bean.SmartPictureInfo;
import com.noah.filemanager.databinding.ActivitySmartPictureBinding;
import com.telravik.toolmodularui.ModularFragment;
import com.telravik.toolmodularui.bean.ModularBean;
import com.telravik.toolmodularui.bean.ModularInner;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CleanerScreensTest {
    final List<String> calls = new ArrayList<>();

    /**
     * Gives a fresh activity, created and resumed, for each use.
     */
    FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void fontDialogClosesAndTellsItsListenerAndTheGuideFinishesItself() {
        FragmentActivity activity = host();
        FontPermissionDialog dialog = new FontPermissionDialog();
        dialog.listener = recorder(FontPermissionDialog.OnButtonClickListener.class, calls);
        // Showing and dismissing a DialogFragment both go through the main looper, hence the idle
        // after each step.
        dialog.show(activity.getSupportFragmentManager(), "font");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(com.lorvaria.cleaner.R.id.font_dialog_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close button tells the listener onClose and removes the dialog's fragment, found by
        // its tag.
        assertEquals(List.of("onClose"), calls);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("font"));

        FontSettingGuideActivity guide = Robolectric.buildActivity(FontSettingGuideActivity.class).setup().get();
        assertFalse(guide.isFinishing());
        // The guide finishes itself once SHOW_MILLIS have passed on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FontSettingGuideActivity.SHOW_MILLIS));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void chargeDialogClosesAndReportsTheClose() {
        ChargeFinishedDialog dialog = new ChargeFinishedDialog(host());
        dialog.show();
        assertTrue(dialog.isShowing());
        // The close button dismisses this plain dialog at once, with no idle, and tracks a
        // pop_click event whose ck_module is the close label.
        dialog.findViewById(com.lorvaria.cleaner.R.id.charge_close).performClick();
        assertFalse(dialog.isShowing());
        String event = events().get(events().size() - 1);
        assertTrue(event.startsWith("pop_click") && event.contains("\"ck_module\":\"点击关闭\""));
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /**
     * The directory to scan is passed to the page as a path extra.
     */
    static ActivityController<SmartPictureActivity> smartPictures(File dir) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartPictureActivity.class)
                .putExtra(SmartPictureActivity.EXTRA_DIR, dir.getPath());
        return Robolectric.buildActivity(SmartPictureActivity.class, intent);
    }

    @Test
    public void smartPictureResultIsShownUntilItsHiddenColourStopsIt() throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        // The directory holds one 2048-byte picture and one text file. Only the .jpg counts, and
        // 2048 / 1024 gives the 2.00 KB shown.
        Files.write(new File(dir, "a.jpg").toPath(), new byte[2048]);
        Files.write(new File(dir, "notes.txt").toPath(), new byte[10]);
        ActivityController<SmartPictureActivity> controller = smartPictures(dir).create();
        SmartPictureActivity page = controller.get();
        ActivitySmartPictureBinding views = page.binding;
        // The scan delivers its result later, and the wait ends once pictureInfo holds it.
        TestSupport.awaitMain(() -> page.pictureInfo.getValue() != null);
        // The observer runs once the page starts; its colour goes through the hidden-string helper (""),
        // which Color.parseColor refuses.
        assertThrows(StringIndexOutOfBoundsException.class, controller::start);
        // The size text and the picture list are already filled when start throws, so both come
        // before the colour step.
        assertEquals("2.00 KB", views.sizeText.getText().toString());
        assertEquals(1, page.pictures.size());

        SmartPictureInfoObserver observer = new SmartPictureInfoObserver(page);
        // Empty info shows an empty size text before the same exception is thrown.
        assertThrows(StringIndexOutOfBoundsException.class, () -> observer.onChanged(new SmartPictureInfo("", null)));
        assertEquals("", views.sizeText.getText().toString());

        // Clicking the item row makes the picture list visible.
        page.onClick(views.itemLayout);
        assertEquals(View.VISIBLE, views.pictureList.getVisibility());
    }

    @Test
    public void datePictureClickGoesToTheCallbackWithItsPosition() {
        List<DatePictureItem> items = List.of(new DatePictureItem("/p/a.jpg", 2), new DatePictureItem("/p/b.jpg", 1));
        // The adapter gets two items, and row 1 is bound, so its name comes from /p/b.jpg.
        SmartPictureItemAdapter adapter = new SmartPictureItemAdapter(items);
        List<Object> clicked = new ArrayList<>();
        FrameLayout parent = new FrameLayout(host());
        SmartPictureItemAdapter.Holder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);
        // A click before any callback is set records nothing and does not throw.
        holder.name.performClick();
        adapter.itemClickCallback = (position, item) -> {
            clicked.add(position);
            clicked.add(item);
            return Unit.INSTANCE;
        };
        holder.name.performClick();
        // The callback gets the adapter position, 1, and the item at that position.
        assertEquals(List.of(1, items.get(1)), clicked);
        // The name shown is the last part of the path, b.jpg.
        assertEquals("b.jpg", holder.name.getText().toString());
    }

    /** A user's tap in the middle of a row of the list. */
    static void tap(RecyclerView list, int row) {
        // The list must be measured and laid out at 480 by 800 before it has child views with
        // bounds to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View view = list.getChildAt(row);
        // The tap aims at the row's center, so it lands inside the row's bounds.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        // A down and an up at the same point, 10 ms apart, read as a click. Idling then runs
        // anything the click posted.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modularListOpensLinksAndHandsEntriesToTheOwnersCallback() {
        FragmentActivity activity = host();
        ModularFragment fragment = new ModularFragment();
        ModularBean link = new ModularBean("Clean", "1", "/clean");
        ModularBean plain = new ModularBean("About", "2", "/about");
        ModularInner entry = new ModularInner("Photos");
        // Rows start as the plain bean at 0 and the entry at 1.
        fragment.items.addAll(List.of(plain, entry));
        List<Object> entries = new ArrayList<>();
        fragment.setItemClickCallback((item, position) -> entries.add(position + " " + item.title));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.requireView();

        // Tapping the bean built with "2" sets no link path.
        tap(list, 0);
        assertNull(fragment.viewModel.linkPathData.getValue());
        // With the link bean put first, the entry moves to row 2, and notifyDataSetChanged rebinds
        // the rows before the next tap.
        fragment.items.add(0, link);
        fragment.adapter.notifyDataSetChanged();
        tap(list, 0);
        // The link bean's path goes to the view model, and no bean is passed to the owner's
        // callback.
        assertEquals("/clean", fragment.viewModel.linkPathData.getValue());
        assertEquals(List.of(), entries);
        tap(list, 2);
        // The owner's callback gets the entry with its position, giving "2 Photos".
        assertEquals(List.of("2 Photos"), entries);
    }
}
