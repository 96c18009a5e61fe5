/*
 * Shows each SelectBean as a labelled checkbox in a list built on RecyclerArrayAdapter and passes
 * each toggle to OnItemOperateListener. The listener lives in a static field that the static
 * ViewHolder reads, so it has to be set before any row is tapped.
 */
package com.nornelix.zhulou.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.common.SelectBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SelectNewFlagAdapter extends RecyclerArrayAdapter<SelectBean> {

    private final Context mContext;

    /**
     * Static, so every instance of this adapter shares it and a later setOnItemOperateListener
     * replaces the earlier one.
     */
    private static OnItemOperateListener mOnItemOperateListener;

    public void setOnItemOperateListener(OnItemOperateListener listener) {
        mOnItemOperateListener = listener;
    }

    public SelectNewFlagAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder<SelectBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    static class ViewHolder extends BaseViewHolder<SelectBean> {

        CheckBox checkbox;

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_select_list);
            checkbox = itemView.findViewById(R.id.checkbox);
        }

        @Override
        public void setData(final SelectBean bean) {
            checkbox.setText(bean.getName());
            // Detaching first keeps setChecked from reporting a toggle for the bean that this
            // recycled holder showed before.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(bean.isSelect());
            // Each toggle reports the bean bound right now and the new checked state; it needs a
            // listener to be set, or it throws a NullPointerException.
            checkbox.setOnCheckedChangeListener((compoundButton, b) -> mOnItemOperateListener.setCheck(bean, b));
        }
    }

    public interface OnItemOperateListener {
        void setCheck(SelectBean bean, boolean isChecked);
    }

}
