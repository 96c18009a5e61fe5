/*
 * Feeds a list view from DataNavBean items, with one TextView row per item showing its title. A
 * row takes the item's color when one is given. getView inflates a fresh row each time.
 */
package com.nornelix.zhulou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.other.DataNavBean;

import java.util.List;

public class DataNavAdapter extends BaseAdapter {

    private Context mContext;

    private List<DataNavBean> navlist;

    public DataNavAdapter(Context resContext, List<DataNavBean> list) {
        navlist = list;
        mContext = resContext;
    }

    @Override
    public int getCount() {
        return navlist.size();
    }

    @Override
    public Object getItem(int position) {
        return navlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated each time, so a row without a color keeps the layout's default
        // text color and never inherits a previous item's color.
        convertView = View.inflate(mContext, R.layout.adapter_data_nav, null);
        TextView tv_dataName = convertView.findViewById(R.id.tv_name);
        tv_dataName.setText(navlist.get(position).getTitle());
        tv_dataName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The color is applied only when non-empty; Color.parseColor accepts forms such as #RRGGBB
        // or #AARRGGBB and throws IllegalArgumentException on anything it cannot parse.
        if (!TextUtils.isEmpty(navlist.get(position).getColor())) {
            tv_dataName.setTextColor(Color.parseColor(navlist.get(position).getColor()));
        }
        return convertView;
    }

}
