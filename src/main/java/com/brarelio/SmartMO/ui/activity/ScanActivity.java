/*
 * Runs a code-scanner screen. onCreate wraps the layout's CodeScannerView in a ScannerController
 * and installs a MultiCallback as the decode callback, while holding the controller's init lock.
 * onResume starts the preview. onPause stops the preview if it is running and releases the
 * scanner's resources, so those resources are held only between onResume and onPause.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;


import app.ui.callbacks.MultiCallback;

import com.budiyev.android.codescanner.CodeScannerView;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelio.SmartMO.ui.views.ActionClickListener;

import decode.DecoderHolder;

import androidx.core.content.ContextCompat;

import scan.ScanDecoder;
import scan.ScannerController;

public class ScanActivity extends AppCompatActivity {

    /**
     * Created in onCreate; onPause and onResume read its fields and call it, so they depend on it
     * being set.
     */
    public ScannerController scanner;

    /**
     * 活动创建时的初始化方法
     * 初始化扫码视图并设置点击事件监听器
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427388);

        // 绑定扫码视图组件
        CodeScannerView scannerView = (CodeScannerView) findViewById(2131231460);
        ScannerController controller = new ScannerController(this, scannerView);
        scanner = controller;

        // 设置扫码结果回调
        MultiCallback callback = new MultiCallback(6, this);
        // The callback is always stored on the controller; if the controller is already
        // initialized and has a decoder, that decoder gets the callback directly as well, and the
        // lock keeps both steps consistent with the initialized flag.
        synchronized (controller.initLock) {
            controller.decodeCallback = callback;
            if (controller.initialized) {
                DecoderHolder decoderHolder = controller.decoderHolder;
                if (decoderHolder != null) {
                    ((ScanDecoder) decoderHolder.decoder).callback = callback;
                }
            }
        }

        // 设置点击事件监听器
        scannerView.setOnClickListener(new ActionClickListener(14, this));
        // 设置系统栏颜色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.h(true);

        int bottomColor = ContextCompat.getColor(immersionBar.a_3, 2131035009);
        immersionBar.h.a = bottomColor;
        immersionBar.d();
    }

    /**
     * 活动暂停时的回调方法
     * 停止预览并释放扫码资源
     */
    @Override
    public final void onPause() {
        ScannerController scanner = this.scanner;
        if (scanner.initialized) {
            // The preview is stopped only while it is active, but resources are released whenever
            // the controller is initialized.
            if (scanner.previewActive && scanner.initialized && scanner.previewActive) {
                scanner.surfaceHolder.removeCallback(scanner.surfaceCallback);
                scanner.stopPreviewInternal(false);
            }
            scanner.releaseResources();
        }
        // The base onPause runs after the scanner has been stopped and released.
        super.onPause();
    }

    /**
     * 活动恢复时的回调方法
     * 重新启动扫码功能
     */
    @Override
    public final void onResume() {
        super.onResume();
        // startPreview runs on every resume, including the first one after onCreate, after the
        // base onResume.
        scanner.startPreview();

    }
}
