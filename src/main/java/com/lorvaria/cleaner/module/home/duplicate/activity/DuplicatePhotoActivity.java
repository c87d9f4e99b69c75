package com.lorvaria.cleaner.module.home.duplicate.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewAdapt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.DuplicateAdapterHolder;
import unnamed.DuplicatePhotoClickListener;

/**
 * The duplicate photos of a folder (the Intent's "dir", else the device's Pictures): every copy but the first of
 * a photo is listed and chosen, and the delete button deletes the chosen ones.
 */
public class DuplicatePhotoActivity extends Activity {
    public static final String EXTRA_DIR = "dir";

    public DuplicateViewAdapt adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_photo);
        String dir = getIntent().getStringExtra(EXTRA_DIR);
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        adapter = new DuplicateViewAdapt(findDuplicates(folder));
        DuplicateAdapterHolder.INSTANCE.setAdapter(adapter);
        RecyclerView list = findViewById(R.id.duplicate_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.duplicate_delete).setOnClickListener(new DuplicatePhotoClickListener(this));
    }

    public void onDeleteClick() {
        adapter.deleteSelected();
    }

    /** The files of the folder whose content an earlier file (by name) already has. */
    public static List<File> findDuplicates(File folder) {
        List<File> duplicates = new ArrayList<>();
        File[] files = folder.listFiles(File::isFile);
        if (files == null) {
            return duplicates;
        }
        Arrays.sort(files);
        Set<String> seen = new HashSet<>();
        for (File file : files) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
                if (!seen.add(Arrays.toString(digest))) {
                    duplicates.add(file);
                }
            } catch (IOException | NoSuchAlgorithmException unreadable) {
                // a photo that can't be read is not compared
            }
        }
        return duplicates;
    }
}
