/*
 * Shows a user's medal page. onCreate reads a serialized UserInfoModel from the launching intent
 * and fills the avatar and the three text views of the binding. It then asks the presenter to
 * fetch that user's medal group list. onCreate casts the inherited presenter and binding fields to
 * NetworkStatusPresenter and ToolbarRecyclerBinding, so createPresenter and createViewBinding must
 * supply exactly those types. When the intent carries no user model, only the status bar and back
 * icon are set up and no request is made.
 */
package com.brarelio.SmartMO.ui.activity;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DetailCardAdapter;
import base.BaseActivity;
import contract.MyMedalView;
import app.binding.ToolbarRecyclerBinding;
import app.push.ViewFinder;
import mvp.BasePresenter;
import app.util.CommonUtils;

import com.gyf.immersionbar.f_2;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.presenter.NetworkStatusPresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;

/**
 * 我的勋章页面
 * 功能：
 * 1. 显示用户勋章信息
 * 2. 支持沉浸式状态栏
 */
public class MyMedalActivity extends BaseActivity implements MyMedalView {
    /** 我的勋章适配器 */
    public DetailCardAdapter medalAdapter;
    /** 用户信息模型 */
    public UserInfoModel userInfo;

    /**
     * 创建页面对应的Presenter
     */
    @Override
    public final BasePresenter createPresenter() {
        // onCreate casts the inherited presenter back to NetworkStatusPresenter, so returning any
        // other presenter class would throw a ClassCastException there; the argument 6 is passed
        // through unchanged.
        return new NetworkStatusPresenter(6);
    }

    /**
     * 初始化界面
     * 1. 设置沉浸式状态栏
     * 2. 初始化工具栏
     * 3. 加载用户信息
     * 4. 获取勋章列表
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base setup runs before any use of the binding or presenter fields below.
        super.onCreate(savedInstanceState);
        f_2 immersionBar = f_2.j(this);
        immersionBar.h(false);
        immersionBar.h.a = ContextCompat.getColor(immersionBar.a_3, 2131035009);
        immersionBar.d();
        ((ImageView) ((ToolbarRecyclerBinding) binding).toolbar.binding.backIcon).setImageDrawable(getDrawable(2131558416));
        // The user model arrives as a Serializable extra under USER_MODEL; if the extra is absent
        // the result is null and onCreate returns, leaving the text views and avatar unfilled and
        // sending no medal request.
        userInfo = (UserInfoModel) getIntent().getSerializableExtra("USER_MODEL");
        if (userInfo == null) return;

        // CommonUtils turns the stored avatar path into an absolute URL before Glide loads it, and
        // the placeholder drawable is shown while the image loads.
        Glide.with(this).load(CommonUtils.toAbsoluteUrl(userInfo.getAvatar()))
                .placeholder(2131558601)
                .into(((ToolbarRecyclerBinding) binding).icon);

        ((ToolbarRecyclerBinding) binding).secondText.setText(userInfo.getPostName());
        ((ToolbarRecyclerBinding) binding).firstText.setText(userInfo.getNickName());
        ((ToolbarRecyclerBinding) binding).thirdText.setText(userInfo.getCompanyName());

        // Only the user ID taken from this model is sent with the medal group request, and the
        // callback is built around this activity's presenter together with the value 8.
        UserInfoModel model = userInfo;
        NetworkStatusPresenter medalPresenter = (NetworkStatusPresenter) presenter;
        String userId = model.getUserID();
        ((ApiRequests) medalPresenter.model).getMedalGroupList(userId, new ModeResultCallback(medalPresenter, 8));
    }

    /**
     * 创建视图绑定对象
     * @return 视图绑定实例
     */
    @Override
    public final ViewBinding createViewBinding() {
        // Inflates the layout with no parent, then looks up each required child in turn. id is set
        // just before each lookup, so when a lookup returns null the exception names the view that
        // failed. For example, a null toolbar leaves id at 2131231323.
        View view = getLayoutInflater().inflate(2131427379, null, false);
        int id = 2131231124;
        ImageView icon = (ImageView) ViewFinder.findView(view, 2131231124);
        if (icon != null) {
            // The root of the inflated layout is cast to LinearLayout, so a layout with a
            // different top element throws a ClassCastException rather than the
            // NullPointerException below.
            LinearLayout root = (LinearLayout) view;
            id = 2131231323;
            MyToolBar toolBar = (MyToolBar) ViewFinder.findView(view, 2131231323);
            if (toolBar != null) {
                id = 2131231429;
                RecyclerView list = (RecyclerView) ViewFinder.findView(view, 2131231429);
                if (list != null) {
                    id = 2131231639;
                    TextView firstText = (TextView) ViewFinder.findView(view, 2131231639);
                    if (firstText != null) {
                        id = 2131231659;
                        TextView secondText = (TextView) ViewFinder.findView(view, 2131231659);
                        if (secondText != null) {
                            id = 2131231666;
                            TextView thirdText = (TextView) ViewFinder.findView(view, 2131231666);
                            if (thirdText != null) {
                                // All six children were found, so the binding receives the root
                                // plus each view in the order the ToolbarRecyclerBinding
                                // constructor takes them.
                                return new ToolbarRecyclerBinding(root, icon, toolBar, list, firstText, secondText, thirdText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
