/*
 * Binds each OrderBean to a stock-in row through one chain of setText calls. Product and supplier
 * names are resolved from their ids through CarBeanService and SupplierBeanService on every bind.
 */
package com.nornelix.zhulou.adapter;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.OrderBean;
import com.nornelix.zhulou.greendaodb.SupplierBeanService;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderInputAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {


    public OrderInputAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Both lookups must find a record, because their names are read directly; for example, 5
        // units show as 入库数量：5箱/件.
        helper.setText(R.id.tv_goodName, "产品名称：" + CarBeanService.findById(item.getGoodId()).getName())
                .setText(R.id.tv_gooodNums, "入库数量：" + item.getGooodNums() + "箱/件")
                .setText(R.id.tv_time, "入库时间：" + item.getTime())
                .setText(R.id.tv_supplier, SupplierBeanService.findById(item.getSupplierId()).getName());
    }


}
