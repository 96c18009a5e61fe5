/*
 * Shows each SelectBean as a labelled checkbox in a list built on RecyclerArrayAdapter and reports
 * toggles through OnItemOperateListener. The listener is held in a static field so that the static
 * ViewHolder can reach it. setOnItemOperateListener therefore has to be called before the user
 * taps any row.
 */
package com.nornelix.zhulou.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.common.SelectBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SelectFollowFlagAdapter extends RecyclerArrayAdapter<SelectBean> {

    private final Context mContext;

    /**
     * Static, so every instance of this adapter shares one listener and the last one set wins.
     */
    private static OnItemOperateListener mOnItemOperateListener;

    public void setOnItemOperateListener(OnItemOperateListener listener) {
        mOnItemOperateListener = listener;
    }

    public SelectFollowFlagAdapter(Context context) {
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
            // The old listener is cleared before setChecked; otherwise restoring the state on a
            // recycled holder would report a change for the bean it held before.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(bean.isSelect());
            // The bean is captured per bind, so a toggle reports the item currently shown; if no
            // listener was set, the call throws a NullPointerException.
            checkbox.setOnCheckedChangeListener((compoundButton, b) -> mOnItemOperateListener.setCheck(bean, b));
        }
    }

    public interface OnItemOperateListener {
        void setCheck(SelectBean bean, boolean isChecked);
    }

}
