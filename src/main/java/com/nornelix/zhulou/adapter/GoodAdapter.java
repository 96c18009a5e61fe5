/*
 * Binds each CarBean to a row showing image, name, a labelled price and a labelled description.
 * The row layout comes from the constructor.
 */
package com.nornelix.zhulou.adapter;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.CarBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {


    public GoodAdapter(int layoutResId) {
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {

        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImgRes()).into(iv_img);

        helper.setText(R.id.tv_name, item.getName());

        // Example: a price of 58 renders as 价格：￥58; the 仓位 label on the next line is followed by
        // getDesc.
        helper.setText(R.id.tv_price, "价格："+"￥"+item.getPrice());

        helper.setText(R.id.tv_desc, "仓位："+item.getDesc());

    }


}
