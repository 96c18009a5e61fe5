/*
 * Binds each PriceRiseFallBean to a row with image, name, current price and a change badge. One
 * bool chooses whether the rise or the fall block is shown, and both amount texts are always
 * filled from the same value.
 */
package com.nornelix.zhulou.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.PriceRiseFallBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class PriceRiseFallAdapter extends BaseQuickAdapter<PriceRiseFallBean, BaseViewHolder> {


    public PriceRiseFallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceRiseFallBean item) {

        RoundedImageView iv_img = helper.getView(R.id.iv_img);

        Glide.with(mContext).load(item.getImgRes()).into(iv_img);

        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_price, "￥" + item.getPrice() + "元");

        LinearLayout ll_risePrice = helper.getView(R.id.ll_risePrice);

        LinearLayout ll_fallPrice = helper.getView(R.id.ll_fallPrice);

        // Both branches set both visibilities, so a recycled row never shows the badge left from
        // its previous item.
        if (item.getIsRise()) {
            ll_risePrice.setVisibility(View.VISIBLE);
            ll_fallPrice.setVisibility(View.GONE);
        } else {
            ll_risePrice.setVisibility(View.GONE);
            ll_fallPrice.setVisibility(View.VISIBLE);
        }

        // Both texts get the same amount and only the visible block shows it; for example, 3
        // yields +3元 for a rise or -3元 for a fall.
        helper.setText(R.id.tv_risePrice, "+" + item.getRiseOrFallPrice() + "元");
        helper.setText(R.id.tv_fallPrice, "-" + item.getRiseOrFallPrice() + "元");

    }


}
