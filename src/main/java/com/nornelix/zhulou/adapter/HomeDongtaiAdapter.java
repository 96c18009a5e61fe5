/*
 * Binds each HomeDongTaiBean to a row with an image, title, type and a labelled time. The row
 * layout is passed in the constructor.
 */
package com.nornelix.zhulou.adapter;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.HomeDongTaiBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeDongtaiAdapter extends BaseQuickAdapter<HomeDongTaiBean, BaseViewHolder> {


    public HomeDongtaiAdapter(int layoutResId) {
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDongTaiBean item) {

        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImgRes()).into(iv_img);

        // Appending "" makes the argument a String whatever getTitle returns, so setText gets text
        // rather than a resource id; a null value prints as null.
        helper.setText(R.id.tv_title, item.getTitle()+"");

        helper.setText(R.id.tv_type, item.getType()+"");

        helper.setText(R.id.tv_time, "发布日期："+item.getTime());

    }


}
