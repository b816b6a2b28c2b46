/*
 * Shows a paged list of the user's messages with pull-to-refresh and load-more. Pages are fetched
 * through MessageListPresenter and come back via showRecyclerviewData or happenError. The page
 * field and the local list track what is loaded, and list mirrors the adapter's items so a click
 * position indexes into both. Tapping a message opens its link and marks it read locally and
 * through the presenter. A title-bar button marks every loaded message read after confirmation,
 * and a banner shown while notifications are disabled leads to the system settings.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.LinkDataMessageBean;
import com.velnetec.wat.data.entity.MessageListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventMessageCountUpdateBean;
import com.velnetec.wat.ui.adapter.MessageListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.MessageListModel;
import com.velnetec.wat.ui.presenter.MessageListPresenter;
import com.velnetec.wat.ui.view.MessageListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseActivity<MessageListModel, MessageListAtView, MessageListPresenter> implements MessageListAtView {


    @BindView(R.id.tip_content)
    TextView tipContent;
    @BindView(R.id.mine_go_finish)
    TextView mineGoFinish;
    @BindView(R.id.tip_finish)
    RelativeLayout tipFinish;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Next page to request. Refresh and reload reset it to 1, load-more increments it before
     * sending the request, and it is read again when the response arrives to choose between
     * replacing and appending.
     */
    private int page=1;
    /**
     * Local copy of all loaded items in adapter order, used to look up the tapped item by
     * position.
     */
    List<MessageListBean.DataBean.ListBean> list=new ArrayList<>();
    /**
     * Filled from the tapped message's link before each jump. It is reset to empty first, so a
     * failed parse never carries over the previous item's values.
     */
    private String create_time="";
    private String video_source="";
    private MessageListAdapter messageListAdapter;


    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                page=1;
                mPresenter.messageList(page);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // Refresh restarts from page 1, so the response replaces the list instead of
                // appending to it.
                page=1;
                mPresenter.messageList(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, so when page 2's response arrives,
                // showRecyclerviewData sees page == 2 and appends.
                page++;
                mPresenter.messageList(page);
            }
        });

        messageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                create_time="";
                video_source="";
                // The link is parsed as JSON into LinkDataMessageBean. If parsing fails, the
                // exception is ignored and both extras stay empty, so the jump still happens with
                // only the raw link.
                try{
                    String link = list.get(position).getLink();
                    LinkDataMessageBean linkDataMessageBean = new Gson().fromJson(link, LinkDataMessageBean.class);
                    create_time=linkDataMessageBean.getCreate_time();
                    video_source=linkDataMessageBean.getVideo_source();
                }catch (Exception e){

                }
                // The message type is parsed with Integer.parseInt and passed as the link type, so
                // it must be a numeric string.
                WatJump.agreementJump(MessageListActivity.this, new WatJumpBean()
                        .setLink(list.get(position).getLink())
                        .setCreate_time(create_time)
                        .setVideo_source(video_source)
                        .setLink_type(Integer.parseInt(list.get(position).getType())));
                // Status "2" is treated as read here. The check keeps an already-read message from
                // being reported again, and the local update shows the change before the presenter
                // responds.
                if (!list.get(position).getStatus().equals("2")) {
                    list.get(position).setStatus("2");
                    messageListAdapter.notifyDataSetChanged();
                    mPresenter.messageReaded(list.get(position).getMsg_id());
                }
            }
        });

    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.messageList(page);
    }

    @Override
    protected void initView() {
        TitleBarView titleBarView=new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_message))
                .setRightBtnTv("全部已读")
                .showRightIcon(false)
                .showRightBtn(true)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        isReadedTag();
                    }
                });


        CustomRefreshHeader header=new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);

        watLoadViewHelper=new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        messageListAdapter = new MessageListAdapter(R.layout.message_list_item, null);
        recyclerview.setAdapter(messageListAdapter);
    }

    private void isReadedTag() {
        // On confirm, messageReaded is called with null instead of a msg_id. Every loaded item is
        // then set to status "2" locally without waiting for a result.
        new WatDialog(this).editDlalog("提示", "是否全部标注已读？", "取消", "确定", new WatDialog.DialogListener() {
            @Override
            public void sureListener() {
                mPresenter.messageReaded(null);
                for (MessageListBean.DataBean.ListBean item : list) {
                    item.setStatus("2");
                }
                messageListAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancleListener() {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the banner hides once the user comes back from settings with
        // notifications enabled.
        if(!WindowUtils.isNotificationEnabled(this)){
            //未授予通知权限
            tipFinish.setVisibility(View.VISIBLE);
        }else{
            tipFinish.setVisibility(View.GONE);
        }
    }

    @Override
    protected MessageListPresenter createPresenter() {
        return new MessageListPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_messagelist);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mesage_list;
    }



    @OnClick({R.id.mine_go_finish, R.id.tip_finish})
    public void onViewClicked(View view) {
        // Both the banner and its button open the same settings screen.
        switch (view.getId()) {
            case R.id.mine_go_finish:
            case R.id.tip_finish:
                WindowUtils.gotoSetting(this);
                break;
        }
    }

    @Override
    public void showRecyclerviewData(List<MessageListBean.DataBean.ListBean> data) {
        watLoadViewHelper.showContentView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if(page==1){
            list.clear();
        }
        list.addAll(data);

        if(page==1){
            messageListAdapter.setNewData(data);
        }else{
            messageListAdapter.addData(data);
        }

    }

    @Override
    public void readedRult() {
        EventBus.getDefault().post(EventMessageCountUpdateBean.getInstance().setMsg(1));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the @OnClick handler from the activity's layout.
        ButterKnife.bind(this);

    }

    @Override
    public void happenError(int errorCode, String message) {
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
