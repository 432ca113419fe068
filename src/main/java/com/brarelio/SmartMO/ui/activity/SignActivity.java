/*
 * Manages the user's signature image. onCreate attaches SignClickListener instances with indices 0
 * and 1 to the text view and the button. It also requests the current signature from
 * "/v1/mobile/user/getUserSign", and a ModeResultCallback on the presenter handles the response.
 * onActivityResult handles two results: request code 1 carries a picked image URI, which is turned
 * into a File and uploaded; request code 100 carries a file path, which is decoded to a Bitmap and
 * uploaded only when decoding succeeds. Both uploads go through ApiRequests.uploadFile with a
 * SignUploadCallback that carries either the URI or the bitmap.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import base.BaseActivity;

import app.ui.callbacks.SignClickListener;

import com.brarelio.SmartMO.model.SignModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.presenter.SignPresenter;
import com.brarelio.SmartMO.presenter.SignUploadCallback;

import contract.SignView;

import app.binding.SignBinding;

import java.io.File;

import mvp.BasePresenter;

import app.util.CommonUtils;


import app.push.ViewFinder;

/**
 * 签名管理 Activity
 * 用于上传和管理用户签名图片
 */
public class SignActivity extends BaseActivity implements SignView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * 初始化按钮点击事件
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SignBinding) binding).textView.setOnClickListener(new SignClickListener(this, 0));
        ((SignBinding) binding).button.setOnClickListener(new SignClickListener(this, 1));
        //获取用户的当前签名
        BasePresenter signPresenter = (SignPresenter) presenter;
        ApiRequests api = (ApiRequests) signPresenter.model;
        // The same ModeResultCallback class serves the performance detail screen with 9; here it
        // is built with 12 for the signature response.
        ModeResultCallback callback = new ModeResultCallback(signPresenter, 12);
        HttpClient.getInstance().get(api.client, "/v1/mobile/user/getUserSign", true, SignModel.class, callback);
    }

    /**
     * 创建 ViewBinding 实例（用于绑定 Activity 布局）
     *
     * @return ViewBinding 实例
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427391, null, false);
        // missingId follows the lookups: card view, text view, button, image view.
        int missingId = 2131230897;
        CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131230897);
        if (cardView != null) {
            missingId = 2131231106;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131231106);
            if (textView != null) {
                // The root is cast once the card view and text view are found, before the button
                // and image view are looked up.
                FrameLayout root = (FrameLayout) view;
                missingId = 2131231504;
                Button button = (Button) ViewFinder.findChildViewById(view, 2131231504);
                if (button != null) {
                    missingId = 2131231703;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131231703);
                    if (imageView != null) {
                        return new SignBinding(root, cardView, textView, button, imageView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 创建 Presenter 实例（用于处理业务逻辑）
     *
     * @return SignPresenter 实例
     */
    @Override
    public final BasePresenter createPresenter() {
        return new SignPresenter(6);
    }

    /**
     * 处理图片选择和手写签名的结果
     *
     * @param requestCode 请求码，用于区分不同的请求类型
     * @param resultCode  结果码，指示操作是否成功
     * @param data        返回的 Intent 数据
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK are handled; a cancelled result, or any other request code,
        // does nothing beyond the base call.
        super.onActivityResult(requestCode, resultCode, data);
        // 处理从相册选择图片的结果
        if (resultCode == RESULT_OK && requestCode == 1) {
            // data.getData() is read twice, once to build the file to upload and once for the URI
            // given to the callback, which gets a null bitmap in this case.
            File file = CommonUtils.getFileFromUri(data.getData(), this);
            SignPresenter signPresenter = (SignPresenter) presenter;
            // 获取选中图片的 URI
            Uri imageUri = data.getData();
            ((ApiRequests) signPresenter.model).uploadFile(file, new SignUploadCallback(signPresenter, null, imageUri, 0));

        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // The "path" extra must be present: a null path makes new File throw
            // NullPointerException before any decoding happens.
            String path = data.getStringExtra("path");
            File file = new File(path);
            Log.i("king", path);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // BitmapFactory.decodeFile returns null when the file cannot be decoded; then nothing
            // is uploaded and the callback gets no call.
            if (bitmap != null) {
                SignPresenter signPresenter = (SignPresenter) presenter;
                ((ApiRequests) signPresenter.model).uploadFile(file, new SignUploadCallback(signPresenter, bitmap, null, 0));
            }
        }
    }

}
