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

import unnamed.ModularItemClickListener;

/** A list of modules; a click on a module that links posts its link path to the view model. */
public class ModularFragment extends Fragment {
    public static int DEFAULT_TYPE = 0;

    public final List<Object> items = new ArrayList<>();
    public ModularViewModel viewModel;
    public ModularUiAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new ModularUiAdapter(items);
        adapter.onItemChildClickListener = new ModularItemClickListener(this);
        list.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ModularViewModel.class);
        return list;
    }
}
