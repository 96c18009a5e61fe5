// Stand-in for EasyRecyclerView (not served by any registry here): only the members this app calls. See README.
package com.jude.easyrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for EasyRecyclerView, which no registry here serves: a row inflated from a layout, given its item through setData. */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }
}
