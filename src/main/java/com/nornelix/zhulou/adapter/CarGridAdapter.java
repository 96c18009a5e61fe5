/*
 * Feeds a grid view from a list of CarBean, building one card per position with product image,
 * name, company logo, a fixed shipping note and a starting price. The list is kept by reference,
 * not copied, so changes to it show after notifyDataSetChanged.
 */
package com.nornelix.zhulou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.CarBean;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CarGridAdapter extends BaseAdapter {

    private final Context mContext;

    private final List<CarBean> carBeanList;

    public CarGridAdapter(Context resContext, List<CarBean> resList) {
        carBeanList = resList;
        mContext = resContext;
    }

    @Override
    public int getCount() {
        return carBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return carBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so rows are never
        // recycled and no stale state carries over.
        convertView = View.inflate(mContext, R.layout.adapter_grid_index_car, null);
        RoundedImageView iv_good_img = convertView.findViewById(R.id.iv_good_img);

        TextView tv_pingHuoDesc = convertView.findViewById(R.id.tv_pingHuoDesc);

        TextView tv_good_name = convertView.findViewById(R.id.tv_good_name);

        RoundedImageView iv_company_img = convertView.findViewById(R.id.iv_company_img);

        TextView tv_price = convertView.findViewById(R.id.tv_price);

        CarBean carBean = carBeanList.get(position);
        // The product image goes through Glide, while getCompanyImg is set directly as a resource
        // id.
        Glide.with(mContext).load(carBean.getImgRes()).into(iv_good_img);

        tv_pingHuoDesc.setText("一吨起运");

        tv_good_name.setText(carBean.getName());

        iv_company_img.setImageResource(carBean.getCompanyImg());

        // Example: a price of 120 shows as ￥120起.
        tv_price.setText("￥" + carBean.getPrice() + "起");

        return convertView;
    }

}
