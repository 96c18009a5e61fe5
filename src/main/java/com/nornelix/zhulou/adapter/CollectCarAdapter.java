/*
 * Binds each CarBean to the row layout passed in the constructor, showing only the image and name.
 * Because it is a BaseQuickAdapter, the layout must contain views with the ids iv_img and tv_name.
 */
package com.nornelix.zhulou.adapter;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.CarBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class CollectCarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {


    public CollectCarAdapter(int layoutResId) {
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {

        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        // mContext is supplied by BaseQuickAdapter, not set in this class.
        Glide.with(mContext).load(item.getImgRes()).into(iv_img);

        helper.setText(R.id.tv_name, item.getName());

    }


}
