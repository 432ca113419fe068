package com.brarelio.SmartMO.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.ui.views.PaintSettingsPopup;

import java.util.ArrayList;

import actions.ActionRunnable;
import app.permission.PermissionRequest;
import app.ui.callbacks.PaintExitClickListener;
import app.ui.callbacks.PaintPermissionCallback;
import base.BaseActivity;
import mvp.BasePresenter;
import toast.ToastUtil;

/**
 * The signature pad. The user draws with a finger; "save" writes the drawing to an image file
 * and closes the screen with RESULT_OK and the file's path under the extra "path"; "cancel" (or
 * back) asks first, then closes with RESULT_CANCELED.
 *
 * SignActivity opens it for request code 100 with the extras "format" ("PNG", or "JPG" for a
 * JPEG file) and "crop" (true saves only the drawn area, false the whole pad). The brush colour
 * and size are the last ones chosen (saved as "color" and "sizeLevel" in sp_sign_setting).
 */
public class PaintActivity extends BaseActivity {
    /** The request code the signature screen opens this one with. */
    public static final int REQUEST_CODE = 100;
    /** What "cancel" asks before the drawing is thrown away. */
    private static final String EXIT_QUESTION = "确定放弃本次签名吗？";

    /** The pad. Saving exports drawView; the brush settings apply to paintView: one view. */
    public PaintView drawView;
    public PaintView paintView;
    /** Shows the current brush: a dot of its colour and width. */
    public BrushPreview brushPreview;
    /** The file format the drawing is saved in. */
    public Bitmap.CompressFormat imageFormat;
    /** true saves only the drawn area, false the whole pad. */
    public boolean exportMode;
    /** The colour under the strokes in the saved image; 0 keeps it transparent. */
    public int backgroundColor;
    /**
     * Receives the outcome of a save on the main thread: message 1 when the file was written
     * (its path is in saveResult), message 2 when there was nothing to save or writing failed.
     */
    public Handler handler;
    public String saveResult;

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        Intent intent = getIntent();
        imageFormat = "JPG".equals(intent.getStringExtra("format"))
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        exportMode = intent.getBooleanExtra("crop", false);
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 1) {
                setResult(RESULT_OK, new Intent().putExtra("path", saveResult));
                finish();
            } else {
                ToastUtil.show(getString(R.string.text_save_img_fail));
            }
            return true;
        });

        paintView = findViewById(R.id.paint_view);
        drawView = paintView;
        brushPreview = findViewById(R.id.brush_preview);
        // The last colour and size chosen in the paint settings; the first time, the first colour
        // and size level 1.
        SharedPreferences settings = getSharedPreferences("sp_sign_setting", 0);
        int color = settings.getInt("color", Color.parseColor(PaintSettingsPopup.PAINT_COLORS[0]));
        int sizeLevel = settings.getInt("sizeLevel", 1);
        paintView.setPaintColor(color);
        paintView.setPaintWidth(PaintSettingsPopup.PAINT_WIDTHS[sizeLevel]);
        brushPreview.setPaintColor(color);
        brushPreview.setRadiusLevel(sizeLevel);

        findViewById(R.id.paint_cancel).setOnClickListener(v -> confirmExit());
        findViewById(R.id.paint_save).setOnClickListener(v -> save());
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /** Asks whether to throw the drawing away; yes closes the screen as cancelled. */
    private void confirmExit() {
        new AlertDialog.Builder(this)
                .setMessage(EXIT_QUESTION)
                .setPositiveButton(R.string.btn_confirm, new PaintExitClickListener(this))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    /**
     * Saves the drawing. Before Android Q the storage permission is asked first and the save
     * starts once it is granted (PaintPermissionCallback); from Q on no permission is needed.
     */
    private void save() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new PermissionRequest(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new PaintPermissionCallback(this));
            return;
        }
        startPaint();
    }

    /**
     * Exports and writes the drawing on a worker thread (ActionRunnable 17); the outcome comes
     * back through handler.
     */
    public final void startPaint() {
        new Thread(new ActionRunnable(17, this)).start();
    }

    /**
     * The drawing surface: each finger stroke becomes a path drawn with the brush colour and width
     * set when the stroke began.
     */
    public static class PaintView extends View {
        private final ArrayList<Path> paths = new ArrayList<>();
        private final ArrayList<Paint> paints = new ArrayList<>();
        /** The area the strokes cover, widened by half a brush on each side. */
        private final RectF drawnBounds = new RectF();
        private int paintColor = Color.BLACK;
        private int paintWidth = 15;
        private Path currentPath;
        private float lastX;
        private float lastY;

        public PaintView(Context context) {
            super(context);
        }

        public PaintView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public final void setPaintColor(int color) {
            paintColor = color;
        }

        public final void setPaintWidth(int width) {
            paintWidth = width;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setColor(paintColor);
                    paint.setStrokeWidth(paintWidth);
                    currentPath = new Path();
                    currentPath.moveTo(x, y);
                    // A tap without a move still leaves a dot.
                    currentPath.lineTo(x + 0.1f, y);
                    paths.add(currentPath);
                    paints.add(paint);
                    include(x, y);
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    if (currentPath != null) {
                        currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                        include(x, y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (currentPath != null) {
                        currentPath.lineTo(x, y);
                        include(x, y);
                        currentPath = null;
                    }
                    break;
                default:
                    return false;
            }
            lastX = x;
            lastY = y;
            invalidate();
            return true;
        }

        private void include(float x, float y) {
            float half = paintWidth / 2f;
            RectF dot = new RectF(x - half, y - half, x + half, y + half);
            if (drawnBounds.isEmpty()) {
                drawnBounds.set(dot);
            } else {
                drawnBounds.union(dot);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (int i = 0; i < paths.size(); i++) {
                canvas.drawPath(paths.get(i), paints.get(i));
            }
        }

        /**
         * The strokes on a transparent bitmap the size of the pad, or only the drawn area when
         * crop is true; null when nothing was drawn.
         */
        public final Bitmap exportBitmap(boolean crop) {
            if (paths.isEmpty() || getWidth() <= 0 || getHeight() <= 0) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (int i = 0; i < paths.size(); i++) {
                canvas.drawPath(paths.get(i), paints.get(i));
            }
            if (!crop) {
                return bitmap;
            }
            int left = Math.max(0, (int) Math.floor(drawnBounds.left));
            int top = Math.max(0, (int) Math.floor(drawnBounds.top));
            int right = Math.min(getWidth(), (int) Math.ceil(drawnBounds.right));
            int bottom = Math.min(getHeight(), (int) Math.ceil(drawnBounds.bottom));
            if (right <= left || bottom <= top) {
                return bitmap;
            }
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }
    }

    /** A dot in the brush colour whose size follows the brush size level. */
    public static class BrushPreview extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int radiusLevel;

        public BrushPreview(Context context) {
            super(context);
        }

        public BrushPreview(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public final void setPaintColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        /** The level indexes PaintSettingsPopup.PAINT_WIDTHS; the dot is as wide as the brush. */
        public final void setRadiusLevel(int level) {
            radiusLevel = level;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float radius = PaintSettingsPopup.PAINT_WIDTHS[radiusLevel] / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
