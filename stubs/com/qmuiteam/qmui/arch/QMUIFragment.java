package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for QMUI's arch module, which no registry serves: an androidx Fragment whose view is
 * the one the subclass's onCreateView() returns.
 */
public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }
}
