package com.telravik.toolmodularui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickCallback;
import unnamed.ModularItemClickListener;

/**
 * A list of modules and entries; a click on a module that links posts its link path to the view model, a click on
 * an entry goes to the owner's callback.
 */
public class ModularFragment extends Fragment {
    public final List<Object> items = new ArrayList<>();
    public ModularViewModel viewModel;
    public ModularUiAdapter adapter;
    private ItemClickCallback itemClickCallback;

    /** The owner's callback for clicks on entries; given before the view is made. */
    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new ModularUiAdapter(items);
        adapter.onItemChildClickListener = new ModularItemClickListener(this);
        adapter.itemClickListener = itemClickCallback;
        list.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ModularViewModel.class);
        return list;
    }
}
