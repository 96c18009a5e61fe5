/*
 * Binds each SupplierBean to the row layout given in the constructor. The row shows an image
 * loaded through Glide and the name, plus contact and phone lines with fixed labels.
 */
package com.nornelix.zhulou.adapter;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.SupplierBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class SupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {


    public SupplierAdapter(int layoutResId) {
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {

        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImgRes()).into(iv_img);

        helper.setText(R.id.tv_name, item.getName());

        // Joined by concatenation, so a null contact or phone shows as null after its label.
        helper.setText(R.id.tv_contacts, "联系人："+item.getContacts());

        helper.setText(R.id.tv_phone, "电话："+item.getPhone());

    }


}
