/*
 * Lists offline classes for a chosen year and month, page by page. The month can be changed with a
 * year/month picker opened from the title text or with a collapsible grid of months. Either
 * control updates year_int and mouth_int, resets pageCount to 1 and calls educationClassList on
 * the presenter. The result comes back through showRecyclerviewData, which replaces rows on page 1
 * and appends them otherwise. listData mirrors the adapter so item clicks can find the tapped
 * class. On startup the picker data is built first, and then the current date sets the initial
 * year, month and picker indices.
 */
package com.velnetec.wat.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OutLineGoodsListBean;
import com.velnetec.wat.data.entity.OutlineClassListTimerPickerBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.OutLineClassListAdapter;
import com.velnetec.wat.ui.adapter.OutLineClassMouthMenuAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.OutLineClassListModel;
import com.velnetec.wat.ui.presenter.OutLineClassListPresenter;
import com.velnetec.wat.ui.view.OutLineClassListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 线下课程列表。
 */
public class OutLineClassListActivity extends BaseActivity<OutLineClassListModel, OutLineClassListAtView, OutLineClassListPresenter> implements OutLineClassListAtView {
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.lv)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_class_click)
    TextView allClassClick;
    @BindView(R.id.down_menu)
    ImageView downMenu;
    @BindView(R.id.diver_line)
    View diverLine;
    @BindView(R.id.calc_lline)
    LinearLayout calcLline;
    @BindView(R.id.calendar_gv)
    RecyclerView calendarGv;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Shared by refresh, load-more and both month selectors. Its value when a response arrives
     * decides between replacing and appending.
     */
    private int pageCount = 1;//分页计数器
    private OutLineClassListAdapter outLineClassListAdapter;

    /**
     * Tracks whether the month grid panel is open; notifyDropMenu flips it.
     */
    private boolean isShowDownMenu;//是否显示下拉菜单

    private OutLineClassMouthMenuAdapter outLineClassMouthMenuAdapter;

    /**
     * A copy of the adapter's rows in the same order, used to resolve item clicks by position.
     */
    List<OutLineGoodsListBean.DataBean.ListBean> listData = new ArrayList<>();
    private ArrayList<OutlineClassListTimerPickerBean> options1Items;
    /**
     * Month column for each year, aligned by index with options1Items. Index 0 holds 全部 and index
     * k holds k月.
     */
    private ArrayList<ArrayList<String>> options2Items;

    private Date curDate;
    /**
     * Picker indices that setSelectOptions restores the next time the picker opens.
     */
    private int mYerarPostion, mMounthrPostion;
    /**
     * year_int and mouth_int are the values sent with every request; mouth_int is 0 when 全部 is
     * picked.
     */
    private int year_int, mouth_int, day_int, mPostion;


    /**
     * 初始化listener
     */
    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                pageCount = 1;
                mPresenter.educationClassList(year_int, mouth_int, pageCount);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                watLoadViewHelper.showLoadingView(false);
                pageCount = 1;
                mPresenter.educationClassList(year_int, mouth_int, pageCount);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The pre-increment means both this request and the later showRecyclerviewData see
                // the next page number.
                mPresenter.educationClassList(year_int, mouth_int, ++pageCount);
            }
        });
        outLineClassListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped class through agreementJump, with link type 4 and the class id
                // as the link.
                WatJump.agreementJump(OutLineClassListActivity.this, new WatJumpBean()
                        .setLink_type(4)
                        .setLink(listData.get(position).getId())
                );
            }
        });
        outLineClassMouthMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                outLineClassMouthMenuAdapter.setCurrentPostion(position);
                outLineClassMouthMenuAdapter.notifyDataSetChanged();
                // Grid position p is taken as month p+1. That is also the picker index of that
                // month, because picker index 0 is 全部. For example, tapping position 2 requests
                // month 3 and preselects "3月" in the picker.
                mMounthrPostion = position + 1;
                mouth_int = position + 1;
                pageCount = 1;
                allClassClick.setText(year_int + "年 " + mMounthrPostion + "月课程");
                mPresenter.educationClassList(year_int, mMounthrPostion, pageCount);
                // Toggles the panel state once more after a month is chosen.
                notifyDropMenu();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // Must run before initCurrentTime, which scans options1Items and options2Items to find the
        // picker indices.
        initYMDatas();//初始化年月选择器数据源
        initCurrentTime();//初始化当前时间（确定请求的年月）
        pageCount = 1;
        mPresenter.educationClassList(year_int, mouth_int, pageCount);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_outLineClassList))
                .showRightIcon(false)
                .clickLeftIvLeave(true);
        /*
         *初始化刷新数据加载头部
         */
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshHeader.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {

            }
        });
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        outLineClassListAdapter = new OutLineClassListAdapter(R.layout.outlineclasslist_item, null);
        recyclerview.setAdapter(outLineClassListAdapter);

        // The month grid shows six cells per row.
        calendarGv.setLayoutManager(new GridLayoutManager(this, 6));
        ArrayList<String> mMounthLists = mPresenter.getMouthList();
        outLineClassMouthMenuAdapter = new OutLineClassMouthMenuAdapter(R.layout.outlineclassmouthmenuadapter_item, mMounthLists);
        calendarGv.setAdapter(outLineClassMouthMenuAdapter);
    }

    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stored so that reopening the picker starts on the same choice.
                mYerarPostion = options1;
                mMounthrPostion = option2;
                //返回的分别是各级别选中的位置
                String tx = options1Items.get(options1).getName();
                String tx2 = options2Items.get(options1).get(option2);
                // Strips the suffix from entries such as "2018年" and "3月", giving 2018 and 3.
                year_int = Integer.parseInt(tx.replace("年", ""));//更新年
                // Choosing 全部 sends month 0 in the request.
                if (tx2.contains("全部")) {
                    mouth_int = 0;
                } else {
                    mouth_int = Integer.parseInt(tx2.replace("月", ""));//更新月
                }
                allClassClick.setText(tx + " " + tx2 + "课程");
                // Gives -1 when 全部 is chosen.
                mPostion = mouth_int - 1;
                outLineClassMouthMenuAdapter.notifyDataSetChanged();
                pageCount = 1;
                mPresenter.educationClassList(year_int, mouth_int, pageCount);
            }
        })
                .setDividerColor(Color.parseColor("#E60012"))
                .setTextColorCenter(Color.parseColor("#E60012")) //设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#E60012"))
                .setCancelColor(Color.parseColor("#E60012"))
                .setSubmitColor(Color.parseColor("#E60012"))
                .build();
        // Every year's month list is identical, so the second column shows the same 13 entries for
        // any year.
        pvNoLinkOptions.setPicker(options1Items, options2Items);//二级选择器
        pvNoLinkOptions.setSelectOptions(mYerarPostion, mMounthrPostion);
        pvNoLinkOptions.show();
    }

    /**
     * 初始化年月选择器数据
     */
    public void initYMDatas() {
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options1Items.clear();
        options2Items.clear();

        // Builds eight years, 2015 to 2022. Each gets 全部 followed by 1月 to 12月, 13 entries in all.
        for (int i = 0; i < 8; i++) {//设置从2015-2022年
            options1Items.add(new OutlineClassListTimerPickerBean(0, (2015 + i) + "年", "描述部分", "其他数据"));
            ArrayList<String> serverOptions = new ArrayList<>();
            serverOptions.add("全部");
            for (int j = 1; j < 13; j++) {//设置月
                serverOptions.add(j + "月");
            }
            options2Items.add(serverOptions);
        }
    }

    /**
     * 初始化当前时间
     */
    private void initCurrentTime() {
        curDate = new Date(System.currentTimeMillis());//获取当前时间yyyy年MM月dd日


        // Double.parseDouble ignores the trailing space in the formatted text, so "2020 " gives
        // 2020 and "03 " gives 3.
        year_int = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(curDate));
        mouth_int = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(curDate));
        day_int = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(curDate));
        mPostion = mouth_int - 1;//默认选中的是当前的月份
        allClassClick.setText(year_int + " " + "全部课程");


        // mYerarPostion becomes the index of the current year. If that year is outside 2015–2022,
        // it keeps its earlier value.
        for (int i = 0; i < options1Items.size(); i++) {
            if ((year_int + "年").equals(options1Items.get(i).getName())) {
                mYerarPostion = i;
            }

            // Looks for (month − 1)月, which sits at index month − 1, so mMounthrPostion ends as
            // the picker index of the current month. In March, "2月" is at index 2 and
            // mMounthrPostion becomes 3. In January, "0月" matches nothing and the value is left
            // unchanged.
            for (int j = 0; j < options2Items.get(i).size(); j++) {
                if ((mPostion + "月").equals(options2Items.get(i).get(j))) {
                    mMounthrPostion = j + 1;
                }
            }
        }
        // Replaces the 全部 label set above with the year and month actually requested.
        allClassClick.setText(year_int + "年 " + mouth_int + "月课程");//初始化当前的选择时间


    }

    @Override
    public Object getLastNonConfigurationInstance() {
        return super.getLastNonConfigurationInstance();
    }

    @Override
    protected OutLineClassListPresenter createPresenter() {
        return new OutLineClassListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outlineclasslist;
    }


    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_outlineclasslist);
    }

    @Override
    public void showRecyclerviewData(List<OutLineGoodsListBean.DataBean.ListBean> listData) {
        // Page 1 resets listData, and later pages append to it. For example, 10 rows followed by 5
        // more leave 15 in listData.
        if (pageCount == 1) {
            this.listData.clear();
        }
        this.listData.addAll(listData);
        watLoadViewHelper.showContentView();
        // Finishing both covers whichever of refresh or load-more started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageCount == 1) {
            outLineClassListAdapter.setNewData(listData);
        } else {
            outLineClassListAdapter.addData(listData);
        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // The error view's reload restarts from page 1 with the current year and month.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @OnClick({R.id.all_class_click, R.id.down_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title text opens the year/month picker, and the arrow toggles the month grid.
            case R.id.all_class_click:
                initNoLinkOptionsPicker();
                break;
            case R.id.down_menu:
                notifyDropMenu();
                break;
        }
    }

    /**
     * 通知下拉菜单改变
     */
    private void notifyDropMenu() {
        // When the panel is open, this shows the expand icon, hides the grid and makes the divider
        // invisible while keeping its space. When it is closed, it does the reverse.
        if (isShowDownMenu) {
            downMenu.setImageResource(R.mipmap.expand_icon111);
            calcLline.setVisibility(View.GONE);
            isShowDownMenu = false;
            diverLine.setVisibility(View.INVISIBLE);
        } else {
            downMenu.setImageResource(R.mipmap.packup_icon);
            calcLline.setVisibility(View.VISIBLE);
            isShowDownMenu = true;
            diverLine.setVisibility(View.VISIBLE);
        }
    }


}
