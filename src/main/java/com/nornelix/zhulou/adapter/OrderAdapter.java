/*
 * Binds each OrderBean to a row showing the ordered product and the order's own number and time.
 * The order holds only a goodId, so product image, name and price are fetched from CarBeanService
 * during every bind.
 */
package com.nornelix.zhulou.adapter;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.bean.OrderBean;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {


    public OrderAdapter(int layoutResId) {
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {

        RoundedImageView iv_good_img = helper.getView(R.id.iv_good_img);

        // The lookup runs on each bind, and the lines below need it to return a product, since
        // they call its getters without a null check.
        CarBean goodBean = CarBeanService.findById(item.getGoodId());

        Glide.with(mContext).load(goodBean.getImgRes()).into(iv_good_img);

        helper.setText(R.id.tv_good_name, goodBean.getName());
        // Example: a price of 99 renders as ￥ 99, with a space after the sign.
        helper.setText(R.id.tv_good_price, "￥ "+goodBean.getPrice());
        helper.setText(R.id.tv_orderNo, item.getOrderNo());
        helper.setText(R.id.tv_xdsj, item.getTime());

    }


}
