/*
 * Lists cars from the local CarBean store in a grid, filtered by a search text and three popup
 * filters for price band, with-return and line type. All filtering happens in refreshList, which
 * reads the current filter state from the label texts. Each change calls
 * refreshLayout.autoRefresh, whose listener runs refreshList: pressing Enter in the search box,
 * tapping search or clear, or dismissing a popup after changing its choice. The root view is
 * inflated, bound and initialized once, then reused across onCreateView calls. Tapping a grid item
 * opens CarDetailActivity with that bean.
 */
package com.nornelix.zhulou.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.CarDetailActivity;
import com.nornelix.zhulou.adapter.CarGridAdapter;
import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.bean.common.SelectBean;
import com.nornelix.zhulou.constant.CarCons;
import com.nornelix.zhulou.constant.ParamCons;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;
import com.nornelix.zhulou.popup.CarLineTypePopup;
import com.nornelix.zhulou.popup.CarPircePopup;
import com.nornelix.zhulou.popup.CarWithReturnPopup;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CarFragment extends BaseFragment {
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_select_price)
    TextView tv_select_price;
    @BindView(R.id.iv_select_price)
    ImageView iv_select_price;
    @BindView(R.id.tv_select_withreturn)
    TextView tv_select_withreturn;
    @BindView(R.id.iv_select_withreturn)
    ImageView iv_select_withreturn;
    @BindView(R.id.tv_select_linetype)
    TextView tv_select_linetype;
    @BindView(R.id.iv_select_linetype)
    ImageView iv_select_linetype;

    @BindView(R.id.iv_clear_edt)
    ImageView iv_clear_edt;

    /**
     * Taken from getActivity in onCreate and used as the context for the adapter, the popups and
     * Glide.
     */
    private Activity mContext;
    /**
     * Cached root view, so that binding and initData run only once for this fragment instance.
     */
    private View view;

    private CarGridAdapter carGridAdapter;
    /**
     * Backing list shared with the adapter and the item-click handler. refreshList refills it in
     * place rather than replacing it, because both hold this reference.
     */
    private final List<CarBean> carBeanList = new ArrayList<>();

    /**
     * Each popup is built on its first open and then reused, so it keeps its selection between
     * openings.
     */
    private CarPircePopup carPircePopup;
    private CarWithReturnPopup carWithReturnPopup;
    private CarLineTypePopup carLineTypePopup;

    public static CarFragment newInstance() {
        CarFragment fragment = new CarFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned as it is, so listeners and the filtered list
        // survive view recreation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_car, container, false);
            ButterKnife.bind(this, view);
            initData();
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view can have only one parent, so the cached view is detached from the container it
        // was last in before it is returned again.
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void initData(){
        // Pressing Enter hides the keyboard and triggers a refresh. Returning false still lets the
        // EditText handle the key itself.
        edt_search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                refreshLayout.autoRefresh();
            }
            return false;
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the search box holds text.
                iv_clear_edt.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        initRefresh();

        // The adapter must exist before refreshList runs, because refreshList ends by notifying
        // it.
        carGridAdapter = new CarGridAdapter(mContext, carBeanList);
        gridview.setAdapter(carGridAdapter);
        gridview.setNestedScrollingEnabled(true);
        gridview.setOnItemClickListener((parentView, itemView, position, id) -> {
            Intent intent = new Intent(mContext, CarDetailActivity.class);
            // The position indexes carBeanList, which is the same list the adapter displays.
            intent.putExtra(ParamCons.carBean, carBeanList.get(position));
            startActivity(intent);
        });

        // First fill of the grid, done directly without the refresh header animation.
        refreshList();
    }

    @OnClick({R.id.tv_select_price, R.id.tv_select_withreturn, R.id.tv_select_linetype, R.id.iv_clear_edt, R.id.tv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_edt:
                // Clearing the text turns the search filter off, so the following refresh shows
                // all cars that pass the other filters.
                edt_search.setText("");
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_search:
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_select_withreturn:
                showWithreturnSelectPop();
                break;
            case R.id.tv_select_price:
                showPriceSelectPop();
                break;
            case R.id.tv_select_linetype:
                showLineTypeSelectPop();
                break;
        }
    }

    /**
     * Applies four filters in sequence, each to the survivors of the previous one: search text,
     * then price band, then with-return, then line type. A filter whose label text is empty passes
     * every bean through. For example, with search "13" and no other filter set, every bean whose
     * name, phone or company name contains "13" is kept.
     */
    public void refreshList() {
        List<CarBean> list = CarBeanService.findList();
        List<CarBean> list2 = new ArrayList<>();
        for (CarBean carBean : list) {
            // The text is re-read on every iteration, but it is constant during the loop; an empty
            // box keeps every bean.
            if (!TextUtils.isEmpty(edt_search.getText().toString())) {
                String inputStr = edt_search.getText().toString();
                if (carBean.getName().contains(inputStr) || carBean.getPhone().contains(inputStr) || carBean.getCompanyName().contains(inputStr)) {
                    list2.add(carBean);
                }
            } else {
                list2.add(carBean);
            }
        }

        List<CarBean> list3 = new ArrayList<>();
        for (CarBean carBean : list2) {
            if (!TextUtils.isEmpty(tv_select_price.getText().toString())) {
                String priceStr = tv_select_price.getText().toString();
                // The price label's text is mapped through CarCons.Price_MAP to band 0, 1 or 2.
                // getPrice must hold a plain integer string for parseInt.
                int priceType = CarCons.Price_MAP.get(priceStr);
                int price = Integer.parseInt(carBean.getPrice());
                switch (priceType) {
                    case 0:
                        // The band bounds are inclusive on both sides. A price of 220 passes both
                        // band 0 and band 1, and 300 passes both band 1 and band 2. Any band
                        // number other than 0–2 keeps no bean.
                        if (price <= 220) {
                            list3.add(carBean);
                        }
                        break;
                    case 1:
                        if (price <= 300 && price >= 220) {
                            list3.add(carBean);
                        }
                        break;
                    case 2:
                        if (price >= 300) {
                            list3.add(carBean);
                        }
                        break;
                }
            } else {
                list3.add(carBean);
            }
        }

        List<CarBean> list4 = new ArrayList<>();
        for (CarBean carBean : list3) {
            if (!TextUtils.isEmpty(tv_select_withreturn.getText().toString())) {
                String withreturnStr = tv_select_withreturn.getText().toString();
                // Type 0 keeps every bean and type 1 keeps only beans whose getWithReturn is true.
                // Any other mapped value keeps none.
                int withreturnType = CarCons.WithReturn_MAP.get(withreturnStr);
                switch (withreturnType) {
                    case 0:
                        list4.add(carBean);
                        break;
                    case 1:
                        if (carBean.getWithReturn()) {
                            list4.add(carBean);
                        }
                        break;
                }
            } else {
                list4.add(carBean);
            }
        }

        List<CarBean> list5 = new ArrayList<>();
        for (CarBean carBean : list4) {
            if (!TextUtils.isEmpty(tv_select_linetype.getText().toString())) {
                String linetypeStr = tv_select_linetype.getText().toString();
                // Same scheme as with-return: type 0 keeps all, type 1 keeps only beans where
                // getLineType is true, and any other value keeps none.
                int linetypeType = CarCons.LineType_MAP.get(linetypeStr);
                switch (linetypeType) {
                    case 0:
                        list5.add(carBean);
                        break;
                    case 1:
                        if (carBean.getLineType()) {
                            list5.add(carBean);
                        }
                        break;
                }
            } else {
                list5.add(carBean);
            }
        }

        // The shared list is refilled in place so the adapter's reference stays valid before it is
        // notified.
        carBeanList.clear();
        carBeanList.addAll(list5);

        carGridAdapter.notifyDataSetChanged();
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // The whole filter runs at once on the main thread. finishRefresh is posted 50 ms later
        // only to close the header animation.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshList();
            new Handler().postDelayed(() -> {
                refreshLayout.finishRefresh();
            }, 50);
        });
        // refreshList always loads the full filtered list, so there is never a further page.
        // Load-more just ends in the no-more-data state.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            new Handler().postDelayed(() -> {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }, 50);
        });
    }

    /**
     * On the first call, builds a popup anchored to the price label; later calls just show the
     * existing one again.
     */
    private void showPriceSelectPop() {
        if (carPircePopup != null) {
            carPircePopup.show();
            return;
        }

        // The built popup is kept in the field so onDismiss can read its selection. The field is
        // set by the time a user-driven dismiss occurs.
        carPircePopup = (CarPircePopup) new XPopup.Builder(getContext())
                .atView(tv_select_price)
                .isRequestFocus(false)
                .autoOpenSoftInput(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // While the popup is open the arrow icon points up; onDismiss sets it back
                        // to the down arrow.
                        Glide.with(mContext)
                                .load(R.drawable.arrow_up_gray)
                                .into(iv_select_price);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        Glide.with(mContext)
                                .load(R.drawable.arrow_down_gray)
                                .into(iv_select_price);
                        // If the choice did not change, the label and list are left alone and no
                        // refresh happens.
                        if (!carPircePopup.isChangeSelect()) {
                            return;
                        }
                        SelectBean selectBean = carPircePopup.getSelectedBean();
                        // A null selection empties the label text, which makes refreshList skip
                        // the price filter. The selected state of the text and icon is cleared to
                        // match.
                        if (selectBean == null) {
                            tv_select_price.setText("");
                            tv_select_price.setTag(null);
                            tv_select_price.setSelected(false);
                            iv_select_price.setSelected(false);
                        } else {
                            tv_select_price.setText(selectBean.getName());
                            // The tag holds the selection id as a string, but refreshList filters
                            // only on the label text.
                            tv_select_price.setTag("" + selectBean.getId());
                            tv_select_price.setSelected(true);
                            iv_select_price.setSelected(true);
                        }
                        // A changed selection always leads to a refresh, which runs refreshList
                        // with the new label.
                        refreshLayout.autoRefresh();
                    }
                }).asCustom(new CarPircePopup(mContext, CarCons.Price_List))
                .show();
    }

    /**
     * Same lazy build-and-reuse pattern as the price popup, anchored to the with-return label.
     */
    private void showWithreturnSelectPop() {
        if (carWithReturnPopup != null) {
            carWithReturnPopup.show();
            return;
        }

        carWithReturnPopup = (CarWithReturnPopup) new XPopup.Builder(getContext())
                .atView(tv_select_withreturn)
                .isRequestFocus(false)
                .autoOpenSoftInput(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        Glide.with(mContext)
                                .load(R.drawable.arrow_up_gray)
                                .into(iv_select_withreturn);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        Glide.with(mContext)
                                .load(R.drawable.arrow_down_gray)
                                .into(iv_select_withreturn);
                        // An unchanged choice leaves the filter as it is and skips the refresh.
                        if (!carWithReturnPopup.isChangeSelect()) {
                            return;
                        }
                        SelectBean selectBean = carWithReturnPopup.getSelectedBean();
                        if (selectBean == null) {
                            tv_select_withreturn.setText("");
                            // Unlike the other two filters, clearing sets the tag to "0" rather
                            // than null. Filtering still depends only on the now-empty text.
                            tv_select_withreturn.setTag("0");
                            tv_select_withreturn.setSelected(false);
                            iv_select_withreturn.setSelected(false);
                        } else {
                            tv_select_withreturn.setText(selectBean.getName());
                            tv_select_withreturn.setTag("" + selectBean.getId());
                            tv_select_withreturn.setSelected(true);
                            iv_select_withreturn.setSelected(true);
                        }
                        refreshLayout.autoRefresh();
                    }
                }).asCustom(new CarWithReturnPopup(mContext, CarCons.WithReturn_List))
                .show();
    }

    /**
     * Same lazy build-and-reuse pattern, anchored to the line-type label.
     */
    private void showLineTypeSelectPop() {
        if (carLineTypePopup != null) {
            carLineTypePopup.show();
            return;
        }

        carLineTypePopup = (CarLineTypePopup) new XPopup.Builder(getContext())
                .atView(tv_select_linetype)
                .isRequestFocus(false)
                .autoOpenSoftInput(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        Glide.with(mContext)
                                .load(R.drawable.arrow_up_gray)
                                .into(iv_select_linetype);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        Glide.with(mContext)
                                .load(R.drawable.arrow_down_gray)
                                .into(iv_select_linetype);
                        // No refresh unless the popup reports a changed choice.
                        if (!carLineTypePopup.isChangeSelect()) {
                            return;
                        }
                        SelectBean selectBean = carLineTypePopup.getSelectedBean();
                        if (selectBean == null) {
                            // An empty label switches the line-type filter off in refreshList.
                            tv_select_linetype.setText("");
                            tv_select_linetype.setTag(null);
                            tv_select_linetype.setSelected(false);
                            iv_select_linetype.setSelected(false);
                        } else {
                            tv_select_linetype.setText(selectBean.getName());
                            tv_select_linetype.setTag("" + selectBean.getId());
                            tv_select_linetype.setSelected(true);
                            iv_select_linetype.setSelected(true);
                        }
                        // Refreshing here runs refreshList, which picks up the new line-type label
                        // text.
                        refreshLayout.autoRefresh();
                    }
                }).asCustom(new CarLineTypePopup(mContext, CarCons.LineType_List))
                .show();
    }
}
