/*
 * Scans a folder's image files on a background thread and sorts them newest first. It then adds
 * them to the list on the UI thread and posts a SmartPictureInfo with their total size and the
 * newest file's path to the observed LiveData. The list is filled without being refreshed until
 * onClick notifies the adapter and makes the list visible. Tapping an item opens its file with
 * ACTION_VIEW.
 */
package com.noah.filemanager.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.noah.filemanager.adapter.SmartPictureItemAdapter;
import com.noah.filemanager.bean.DatePictureItem;
import com.noah.filemanager.bean.SmartPictureInfo;
import com.noah.filemanager.databinding.ActivitySmartPictureBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.ConvertUtils;
import unnamed.SmartPictureInfoObserver;

/**
 * The smart picture page: it scans a folder's pictures (the Intent's "dir", else the device's Pictures) and shows
 * their size and cover; a click on them lists them by date, and a click on one opens it.
 */
public class SmartPictureActivity extends FragmentActivity implements View.OnClickListener {
    public static final String EXTRA_DIR = "dir";

    public ActivitySmartPictureBinding binding;
    public final MutableLiveData<SmartPictureInfo> pictureInfo = new MutableLiveData<>();
    public final List<DatePictureItem> pictures = new ArrayList<>();
    public SmartPictureItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmartPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SmartPictureItemAdapter(pictures);
        adapter.itemClickCallback = (position, item) -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(item.path))));
            // The Kotlin callback type requires Unit as its return value.
            return Unit.INSTANCE;
        };
        binding.pictureList.setLayoutManager(new LinearLayoutManager(this));
        binding.pictureList.setAdapter(adapter);
        pictureInfo.observe(this, new SmartPictureInfoObserver(this));
        String dir = getIntent().getStringExtra(EXTRA_DIR);
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // File listing and size reads run off the main thread.
        new Thread(() -> scan(folder)).start();
    }

    /** The pictures of the folder, newest first: their total size and the newest as the cover. */
    void scan(File folder) {
        // The match is case-insensitive and covers the whole name, so "A.JPEG" matches but
        // "a.jpg.bak" does not.
        File[] files = folder.listFiles(file -> file.isFile() && file.getName().matches("(?i).*\\.(jpe?g|png|webp|gif)"));
        List<DatePictureItem> found = new ArrayList<>();
        long total = 0;
        if (files != null) {
            for (File file : files) {
                found.add(new DatePictureItem(file.getPath(), file.lastModified()));
                total += file.length();
            }
        }
        // Comparing b before a sorts the list by date in descending order, so index 0 is the
        // newest file.
        found.sort((a, b) -> Long.compare(b.date, a.date));
        // The adapter's list is changed only on the UI thread.
        runOnUiThread(() -> pictures.addAll(found));
        kotlin.Pair<String, String> size = ConvertUtils.formatFileSize(total);
        // An empty scan gives blank size text and a null cover; otherwise the two parts of the
        // formatted size are joined by a space.
        pictureInfo.postValue(found.isEmpty() ? new SmartPictureInfo("", null)
                : new SmartPictureInfo(size.getFirst() + " " + size.getSecond(), found.get(0).path));
    }

    /** The pictures' item: show them by date. */
    @Override
    public void onClick(View view) {
        // The whole data set is notified because the scan added rows without any notification.
        adapter.notifyDataSetChanged();
        binding.pictureList.setVisibility(View.VISIBLE);
    }
}
