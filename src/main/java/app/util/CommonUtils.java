/*
 * Static helpers shared across the app's screens, grouped around six jobs: converting money
 * amounts to uppercase Chinese text, building and indexing a day-by-day date picker list, parsing
 * and formatting timestamps, saving or resolving image and file content, building navigation
 * intents, and sending a few HTTP requests through HttpClient. Several helpers take MyApp.appState
 * as the current Activity for dialogs, windows, focus and starting screens. Static fields hold
 * shared state: one confirm dialog and one image dialog at a time, each cleared by its dismiss
 * listener, a lazily built date list, and the timestamp that throttles login redirects.
 * getDateByIndex and getDateTimeByIndex read the date list, and their indexes mean positions in
 * that list.
 */
package app.util;

import app.weather.request.CssUnitParser;

import app.push.SelectedContacts;
import app.push.TaskRunnable;

import N.A0_2;
import N.H_2;
import N.K_2;

import activities.BaseActivity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.l_2;
import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.model.WorkCarouselModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;
import com.brarelio.SmartMO.ui.views.ImagePreviewBinderFactory;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.InputDialogListener;
import com.brarelio.SmartMO.ui.views.InputDialog;

import app.binding.ItemPhotoBinding;

import fragments.BaseFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.HttpUrl;

import lombok.SneakyThrows;

import storage.PathType;

/**
 * 通用工具类
 */
public abstract class CommonUtils {
    /**
     * Ordered Sunday first, so index (Calendar.DAY_OF_WEEK - 1) picks the label: SUNDAY (1) gives
     * index 0.
     */
    public static final String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Filled once by getDateList and never rebuilt, so its "今天" entry and which entries omit the
     * year reflect the day of the first call.
     */
    public static ArrayList dateList;
    /**
     * Holds the image dialog while it is open; showMessageDialog creates one only when this is
     * null, and the dismiss listener clears it.
     */
    public static ImagePreviewBinderFactory messageDialog;
    public static InputDialog confirmDialog;
    /**
     * Indexed by digit value, so chineseDigits[7] is the uppercase form of 7 and index 0 doubles
     * as the "zero" filler.
     */
    public static final String[] chineseDigits = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Index 0 is the tenths unit and index 1 the hundredths unit, as used by fracToChinese.
     */
    public static final String[] chineseMinorUnits = {"角", "分"};
    /**
     * Indexed by the position of a four-digit group counted from the right, so group 1 takes the
     * ten-thousand unit and group 0 takes no unit.
     */
    public static final String[] chineseBigUnits = {"", "万", "亿", "兆", "京", "垓"};
    /**
     * Indexed by a digit's position inside its four-digit group counted from the right: 0 for
     * units up to 3 for thousands.
     */
    public static final String[] chineseSmallUnits = {"", "拾", "佰", "仟"};
    /**
     * ThreadLocal gives each thread its own SimpleDateFormat, because a SimpleDateFormat instance
     * must not be shared between threads; XXX accepts offsets written like +08:00.
     */
    public static final ThreadLocal<SimpleDateFormat> isoDateFormat = ThreadLocal.withInitial(() -> {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf;
    });
    /**
     * Used both to parse plain timestamps and to format older times in formatRelativeTime; strings
     * without an offset are read in the device's default time zone.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(() -> {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf;
    });
    /**
     * Starts at 0, so the first redirectToLogin call always passes its 2000 ms check.
     */
    public static long lastClickTime = 0;
    /**
     * Encrypts the UTF-8 bytes of str with the embedded RSA public key and returns the ciphertext
     * as Base64; doFinal handles a single block, so the input must fit in one RSA block less the
     * PKCS#1 padding overhead.
     */
    public static String rsaEncrypt(String str) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] out = str.getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        String x5809SmPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAr2QgOCzwo1bC1/tjYCQE\nUIXfMfShzt51+PbFmztbb69CILOrx7HyvFfesO0Q1KkwysQl6Om/fHe+iRxkK3Uy\ngXN2kzRkSgObAgXUOYx/nrDrn13hehkyId5m8PAM8ttgaIe7/UTuERJ4ouYeLbro\n6ju8zgB62ynn7Ll5YDp0FzcwdC/pWaFQvjeEYJXvtr9l8ue4tUw9rLd0+EU4PGBd\nZlM47iLvjHFaIkzerLx+t8VnPzh3ugA2ItwAi7shAdIR3PZ76N7PoNTNFt8cclO4\nwZwPOym9gENb4a/KChAAT1wiSTRdGJmRh9JYvWkBXw0vi0WltHScsu6dO/DTzodR\n6wIDAQAB";

        String replace = x5809SmPublicKey.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").replaceAll("\\s+", "");
        byte[] newbytes = Base64.decode(x5809SmPublicKey, 0);
        // The decoded bytes are read as an X.509 SubjectPublicKeyInfo structure, the form
        // KeyFactory needs to build an RSA PublicKey.
        X509EncodedKeySpec rsaKeySpec = new X509EncodedKeySpec(newbytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey rsaPublicKey = keyFactory.generatePublic(rsaKeySpec);
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // Flag 0 is Base64.DEFAULT, whose output is wrapped with line breaks.
        return Base64.encodeToString(cipher.doFinal(out), 0);
    }
    /**
     * Writes the bitmap as a JPEG into the shared image collection and reports the outcome as a
     * toast on object, but only when object is a BaseActivity or BaseFragment; other objects get
     * no message.
     */
    public static void saveBitmapToGallery(Bitmap bitmapToSave, Context context, Object object) {
        Bitmap finalBitmap;

        // On devices whose brand matches this string, the image is first copied to RGB_565 without
        // an alpha channel; on other devices the caller's bitmap is compressed directly.
        if (Build.BRAND.equalsIgnoreCase("huawei")) {
            finalBitmap = bitmapToSave.copy(Bitmap.Config.RGB_565, false);
        } else {
            finalBitmap = bitmapToSave;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q on, so older versions store the file where
            // MediaStore places it by default.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/YourApp");
        }

        // insert returns null when the row cannot be created; that case reaches the IOException
        // below and shows the failure toast.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // A null resource is allowed in try-with-resources and is simply not closed, so the null
        // check inside turns a missing uri or stream into an IOException.
        try (OutputStream fos = uri != null ? context.getContentResolver().openOutputStream(uri) : null) {
            if (fos == null) {
                throw new IOException("Unable to open output stream");
            }
            // Quality 90 on a 0 to 100 scale; compress returns false when the bitmap cannot be
            // encoded, which takes the failure branch.
            boolean success = finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            if (success) {
                fos.flush();
                MediaScannerConnection.scanFile(
                        context,
                        new String[]{uri.toString()},
                        null,
                        null
                );

                if (object instanceof BaseActivity) {
                    ((BaseActivity) object).showToast(R.string.text_save_img_success);
                } else if (object instanceof BaseFragment) {
                    ((BaseFragment) object).showToast(R.string.text_save_img_success);
                }
            } else {
                if (object instanceof BaseActivity) {
                    ((BaseActivity) object).showToast(R.string.text_save_img_fail);
                } else if (object instanceof BaseFragment) {
                    ((BaseFragment) object).showToast(R.string.text_save_img_fail);
                }
            }
        } catch (IOException e) {
            if (object instanceof BaseActivity) {
                ((BaseActivity) object).showToast(R.string.text_save_img_fail);
            } else if (object instanceof BaseFragment) {
                ((BaseFragment) object).showToast(R.string.text_save_img_fail);
            }
        }
    }

    /**
     * Shows one confirm dialog at a time: while confirmDialog is non-null, later calls are ignored
     * and their message and listener are discarded.
     */
    public static void showConfirmDialog(String msg, InputDialogListener inputDialogListener) {
        if (confirmDialog == null) {
            confirmDialog = new InputDialog(MyApp.appState);
            confirmDialog.show();
            confirmDialog.setTitleAndMessage(MyApp.appState.getString(R.string.text_hint), msg);
            confirmDialog.listener = inputDialogListener;
            // Clearing the field on dismiss is what lets the next call create a new dialog;
            // without it, only the first call would ever show one.
            confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
        }
    }
    /**
     * Shows url in a full-screen image dialog that closes when the photo is tapped; as with
     * showConfirmDialog, a call made while one is open does nothing.
     */
    public static void showMessageDialog(String url) {
        if (messageDialog == null) {
            messageDialog = new ImagePreviewBinderFactory(MyApp.appState, 2);
            messageDialog.getWindow().setBackgroundDrawable(
                    messageDialog.getContext().getDrawable(R.color.dialog_bg)
            );
            ((ItemPhotoBinding) messageDialog.binding).photoView.setEnabled(true);
            ((ItemPhotoBinding) messageDialog.binding).photoView.setOnClickListener(v -> messageDialog.dismiss());
            SelectedContacts.prepare(messageDialog.getContext());
            ((ItemPhotoBinding) messageDialog.binding).rootView.post(new TaskRunnable(messageDialog, MyApp.appState, url, 4));
            // Resets the singleton field so a later preview can open a fresh dialog.
            messageDialog.setOnDismissListener(dialog -> messageDialog = null);
            messageDialog.show();
        }
    }

    /**
     * Example: 1005.30 gives integer part 1005, which becomes "壹仟零伍", and fraction 30, which
     * becomes "叁角", so the result is "壹仟零伍元叁角"; 0.05 has an empty integer part and returns just
     * "零伍分".
     */
    public static String toChineseCurrency(BigDecimal amount) {
        // 四舍五入到分
        amount = amount.setScale(2, RoundingMode.HALF_UP);

        // 处理0的特殊情况
        if (amount.signum() == 0) {
            // Checked after rounding, so inputs such as 0.004 also return this value.
            return "零元整";
        }

        StringBuilder result = new StringBuilder();

        // 处理负数
        if (amount.signum() < 0) {
            result.append("负");
            amount = amount.abs();
        }

        // longValue drops the fraction, and the amount is already non-negative here because the
        // sign was handled above.
        long intPart = amount.longValue();
        // The remainder after the decimal point is turned into whole cents: 12.34 leaves 0.34,
        // which becomes 34.
        int fracPart = amount.remainder(BigDecimal.ONE)
                .movePointRight(2)
                .intValue();

        // 将整数转换为中文大写
        String intPartStr = intToChinese(intPart);

        // 将小数转换为中文大写
        String fracPartStr = fracToChinese(fracPart);

        // An empty integer text means the integer part was 0; no "元" is added then, and "负" can
        // still come first for negative cents.
        if (intPartStr.isEmpty()) {
            // 整数部分为0，只处理小数部分
            return result.append(fracPartStr).toString();
        } else {
            result.append(intPartStr).append("元");
            // A whole amount ends in "整"; otherwise the tenths and hundredths text follows "元".
            if (fracPart == 0) {
                result.append("整");
            } else {
                result.append(fracPartStr);
            }
            return result.toString();
        }
    }

    /**
     * Splits the decimal digits into four-digit groups from the right and writes each group with
     * small units followed by its big unit; it returns "" for 0, which toChineseCurrency treats as
     * having no integer part.
     */
    private static String intToChinese(long num) {
        if (num == 0) return "";

        StringBuilder sb = new StringBuilder();
        String numStr = String.valueOf(num);
        int len = numStr.length();
        // Rounds up to whole groups: 6 digits gives (6+3)/4 = 2 groups, and a 19-digit long gives
        // 5, which still fits the 6 big units.
        int bigUnitsCount = (len + 3) / 4; // 计算需要的大单位数量

        boolean needZero = false;
        for (int i = 0; i < bigUnitsCount; i++) {
            int bigIndex = bigUnitsCount - 1 - i;
            // For 100000 (6 digits) the first pass covers characters 0 to 2 ("10") and the second
            // covers 2 to 6 ("0000"); only the leftmost group can be shorter than four digits.
            int start = Math.max(0, len - (bigIndex + 1) * 4);
            int end = len - bigIndex * 4;
            String part = numStr.substring(start, end);
            int partNum = Integer.parseInt(part);

            // An all-zero group adds neither digits nor a big unit, only a pending zero when
            // something was written before it, so 100000 becomes "壹拾万".
            if (partNum == 0) {
                // 当前4位全为0，记录需要添加零
                if (sb.length() > 0) {
                    needZero = true;
                }
                continue;
            }

            // A zero is inserted before a group when a zero group was skipped or when a lower
            // group has leading zeros: 10005 becomes "壹万零伍".
            if (needZero || (i > 0 && part.startsWith("0"))) {
                sb.append(chineseDigits[0]);
                needZero = false;
            }

            // 处理当前4位
            StringBuilder partBuilder = new StringBuilder();
            // Starting true makes any later non-zero digit after a run of zeros add one zero,
            // while the builder-length check at the next step keeps leading zeros from producing
            // one.
            boolean partNeedZero = true;
            for (int j = 0; j < part.length(); j++) {
                int digit = part.charAt(j) - '0';
                if (digit == 0) {
                    partNeedZero = true;
                } else {
                    // Collapses a run of zeros inside a group into a single zero: "1005" gives 壹仟,
                    // then 零 once, then 伍.
                    if (partNeedZero && partBuilder.length() > 0) {
                        partBuilder.append(chineseDigits[0]);
                    }
                    partBuilder.append(chineseDigits[digit]);
                    // The unit comes from the digit's distance to the group's right end, so in
                    // "1005" the 1 takes the thousands unit and the 5 takes "".
                    partBuilder.append(chineseSmallUnits[part.length() - 1 - j]);
                    partNeedZero = false;
                }
            }
            sb.append(partBuilder.toString());
            // Added after every non-zero group, including the last, whose unit is "".
            sb.append(chineseBigUnits[bigIndex]);
        }

        return sb.toString();
    }

    /**
     * frac is cents from 0 to 99; 0 returns "".
     */
    private static String fracToChinese(int frac) {
        StringBuilder sb = new StringBuilder();
        int jiao = frac / 10;
        int fen = frac % 10;

        // When only cents are present, a leading zero is written: 5 gives "零伍分", while 50 gives
        // just "伍角".
        if (jiao == 0 && fen > 0) {
            sb.append(chineseDigits[0]);
        }
        if (jiao > 0) {
            sb.append(chineseDigits[jiao]).append(chineseMinorUnits[0]);
        }
        if (fen > 0) {
            sb.append(chineseDigits[fen]).append(chineseMinorUnits[1]);
        }

        return sb.toString();
    }

    /**
     * Returns a File for uri or null. On Android Q and later, a file-scheme Uri maps straight to
     * its path and a content Uri is copied into the app cache directory; on older versions the
     * DATA column is read from the content resolver.
     */
    public static File getFileFromUri(Uri uri, FragmentActivity activity) {
        if (uri == null) return null;
        File file = null ;
        int actBuild = Build.VERSION.SDK_INT;
        if (actBuild >= Build.VERSION_CODES.Q) {
            // A scheme other than file or content leaves file null.
            if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
                file = new File(uri.getPath());
            } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver contentResolver = activity.getContentResolver();

                // 1、读取文件名，取不到时用 随机数+时间戳.文件格式 命名
                String displayName = null;
                // Only DISPLAY_NAME is requested; when the cursor is null or empty the name stays
                // null and a generated name is used below.
                Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Images.ImageColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                    displayName = cursor.getString(columnIndex);
                }
                if (cursor != null) {
                    cursor.close();
                }
                if (displayName != null) {
                    // Keeps only the last path segment so the copy lands directly in the cache
                    // directory.
                    displayName = new File(displayName).getName();
                }
                // Empty, "." and ".." cannot be used as file names, so they are replaced like a
                // missing name.
                if (TextUtils.isEmpty(displayName) || ".".equals(displayName) || "..".equals(displayName)) {
                    long timeStamp = System.currentTimeMillis();
                    // Math.random() is in [0, 1), so the rounded value lies between 1000 and 2000
                    // and is added to the current millis; the extension is taken from the Uri's
                    // MIME type.
                    String random = String.valueOf(Math.round((Math.random() + 1) * 1000) + timeStamp);
                    String mimeType = contentResolver.getType(uri);
                    String suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    displayName = random + "." + suffix;
                }

                // 2、将内容复制到应用目录下的 cache/${displayName} 文件
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = contentResolver.openInputStream(uri);
                    // A file already in the cache with the same name is overwritten by the
                    // FileOutputStream.
                    File cacheFile = new File(activity.getCacheDir().getAbsolutePath(), displayName);
                    outputStream = new FileOutputStream(cacheFile);

                    if (actBuild >= Build.VERSION_CODES.Q) {
                        FileUtils.copy(inputStream, outputStream);
                    }

                    // 复制成功后才返回该文件
                    file = cacheFile;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try { if (outputStream != null) outputStream.close(); } catch (IOException ignored) { }
                    try { if (inputStream != null) inputStream.close(); } catch (IOException ignored) { }
                }
            }
        } else {
            // 将 uri 转换为文件路径
            String path = null;
            // Before Android Q the content resolver can return a file path in the DATA column; a
            // null cursor or an empty result leaves the method returning null.
            String[] projection = {MediaStore.Audio.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }

            // 根据文件路径创建文件对象
            if (path != null) {
                file = new File(path);
            }
        }

        return file;
    }

    /**
     * Link type 1 opens a page named by jumpPage, and link type 0 opens redirectUrl in
     * WebViewActivity when it is a String starting with "http"; any other combination does
     * nothing.
     */
    public static void openCarouselItem(WorkCarouselModel workCarouselModel, FragmentActivity activity) {

        //0表示 URL地址链接模式
        //1表示 页面跳转模式
        if (workCarouselModel.getLinkType() == 1) {
            // "Annual_Footprint" and unknown page names lead nowhere; only "Update_Announcement"
            // starts a screen.
            if ("Update_Announcement".equals(workCarouselModel.getJumpPage())) {
                //进入新版本通知页面
                activity.startActivity(new Intent(activity, FeatureIntroductionActivity.class));

            } else if ("Annual_Footprint".equals(workCarouselModel.getJumpPage())) {
                // 年度足迹页面暂不跳转

            }
        }

        //0表示 URL地址链接模式
        else if (workCarouselModel.getLinkType() == 0 && workCarouselModel.getRedirectUrl() instanceof String && ((String) workCarouselModel.getRedirectUrl()).startsWith("http")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            WebViewModel webViewModel = new WebViewModel();
            HttpUrl uri = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for text it cannot parse as an http
                // or https address; uri then stays null and the raw string is used.
                HttpUrl.Builder urlBuilder = HttpUrl.get((String) workCarouselModel.getRedirectUrl()).newBuilder();
                uri = urlBuilder.build();
            } catch (IllegalArgumentException e) {
                // 无法解析的地址按原样打开
            }
            if (uri != null) {
                String token = PathType.sharedPreferences.getString("LOGIN_TOKEN", "");
                HttpUrl base = HttpUrl.parse(String.valueOf(HttpClient.baseUrl()));

                // The login token is added only when one is stored, the link's host equals the API
                // base host, and the link does not drop to plain http while the base uses https.
                if (!TextUtils.isEmpty(token) && base != null && base.host().equals(uri.host())
                        && (uri.isHttps() || !base.isHttps())) {
                    //拼接token
                    token = PathType.sharedPreferences.getString("LOGIN_TOKEN", "");
                    HttpUrl.Builder builder = uri.newBuilder();
                    // addQueryParameter encodes the value and keeps any existing query parameters.
                    builder.addQueryParameter("token", token);
                    uri = builder.build();
                }
                webViewModel.setUrl(uri.toString());
            } else {
                // Unparsable addresses are passed on unchanged and never get the token.
                webViewModel.setUrl((String) workCarouselModel.getRedirectUrl());
            }
            // WebViewModel is put as a parcelable or serializable extra under "WEBVIEW_MODEL".
            intent.putExtra("WEBVIEW_MODEL", webViewModel);
            activity.startActivity(intent);
        }
    }

    public static boolean isBelowAndroidQ() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /**
     * 将dp值转换为像素值
     */
    public static int dpToPx(Context context, float dp) {
        // density is the display's pixels per dp: 16 dp at density 2.75 gives 44.0, which rounds
        // to 44.
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * 根据索引获取日期对象（不含时间）
     * @param index 日期数组的索引
     * @return Date对象，年月日根据输入字符而定，时分秒为0；"今天"返回当前时间
     * @throws ParseException 如果解析失败
     * @throws IndexOutOfBoundsException 如果索引超出范围
     */
    public static Date getDateByIndex(int index) throws ParseException {
        // 检查索引是否有效
        if (index < 0 || index >= getDateList().size()) {
            throw new IndexOutOfBoundsException("索引超出范围");
        }

        // 获取对应索引的日期字符串
        String dateStr = (String) getDateList().get(index);

        // The "今天" entry returns the current moment, time of day included, unlike the midnight
        // dates parsed below.
        if (dateStr.startsWith("今天")) {
            // 返回当天日期
            return new Date();
        }

        // 提取日期部分（格式：yyyy年MM月dd日 周x）
        String datePart = dateStr.split(" ")[0]; // 提取"yyyy年MM月dd日"部分

        // 判断是否包含年份
        SimpleDateFormat sdf;
        // Entries for the current year are stored without a year, e.g. "01月15日 周一", so the year is
        // added back before parsing.
        if (datePart.contains("年")) {
            // 包含年份，如：2024年01月15日
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
        } else {
            // 不包含年份，如：01月15日，使用当前年份
            sdf = new SimpleDateFormat("MM月dd日");
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            // Joining the current year onto the short entry gives the full "yyyy年MM月dd日" form that
            // the final format parses.
            datePart = currentYear + "年" + datePart;
            sdf = new SimpleDateFormat("yyyy年MM月dd日"); // 更新格式
        }

        // 解析日期
        return sdf.parse(datePart);
    }

    /**
     * 根据索引获取特定时间的日期对象（含时间）
     * @param index 日期数组的索引
     * @param hourOfDay 24小时制的小时（0-23）
     * @param minute 分钟（0-59）
     * @return Date对象，年月日根据输入字符而定，时分为指定时间，秒为0
     * @throws ParseException 如果解析失败
     * @throws IndexOutOfBoundsException 如果索引超出范围
     */
    public static Date getDateTimeByIndex(int index, int hourOfDay, int minute)
            throws ParseException {
        // 检查索引是否有效
        if (index < 0 || index >= getDateList().size()) {
            throw new IndexOutOfBoundsException("日期索引超出范围");
        }

        // 验证小时和分钟
        if (hourOfDay < 0 || hourOfDay > 23) {
            throw new IllegalArgumentException("小时必须在0-23之间");
        }

        if (minute < 0 || minute > 59) {
            throw new IllegalArgumentException("分钟必须在0-59之间");
        }

        // 获取对应索引的日期字符串
        String dateStr = ((String) getDateList().get(index));

        // 创建日期对象
        Calendar calendar = Calendar.getInstance();

        // The calendar already holds today, so only the time fields are replaced; seconds and
        // milliseconds are zeroed as in the parsed case.
        if (dateStr.startsWith("今天")) {
            // 设置当天日期的指定时间
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }

        // 提取日期部分（格式：yyyy年MM月dd日 周x）
        String datePart = dateStr.split(" ")[0]; // 提取"yyyy年MM月dd日"部分

        // 判断是否包含年份
        SimpleDateFormat sdf;
        if (datePart.contains("年")) {
            // 包含年份，如：2024年01月15日
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
        } else {
            // 不包含年份，如：01月15日，使用当前年份
            sdf = new SimpleDateFormat("MM月dd日");
            // The year comes from the calendar made just above, which at this point is still the
            // current time.
            int currentYear = calendar.get(Calendar.YEAR);
            datePart = currentYear + "年" + datePart;
            sdf = new SimpleDateFormat("yyyy年MM月dd日"); // 更新格式
        }

        // 解析日期
        Date date = sdf.parse(datePart);

        // 设置时间
        calendar.setTime(date);
        // setTime loads the parsed midnight date, and the requested hour and minute then replace
        // its time fields.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * 深拷贝对象（序列化实现）
     */
    public static Object deepCopy(Object source) throws IOException, ClassNotFoundException {
        // Everything reachable from source must be Serializable, or writeObject throws
        // NotSerializableException; the copy is a separate object graph.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(source);

        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bis);
        return ois.readObject();
    }

    /**
     * 从网络下载图片
     * @param url 图片URL
     * @return Bitmap对象
     */
    @SneakyThrows
    public static Bitmap downloadBitmap(String url) {
        // Blocking network I/O, which Android rejects on the main thread; @SneakyThrows lets the
        // IOException escape without being declared, and decodeStream returns null when the bytes
        // are not a decodable image.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream inputStream = null;
        try {
            connection.setDoInput(true);
            connection.connect();
            inputStream = connection.getInputStream();
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            if (inputStream != null) inputStream.close();
            connection.disconnect();
        }
    }

    /**
     * Strips whitespace, evaluates the text through l_2 and prints whole results without decimals
     * (e.g. "3") and others with two decimals (e.g. "0.33"); any exception, including a null
     * input, returns "0".
     */
    public static String formatNumber(String numberStr) {
        try {
            // 先移除所有空格后计算
            String cleanedStr = numberStr.replaceAll("\\s+", "");

            // 解析并计算表达式
            l_2 expression = new l_2(cleanedStr);
            // b() is called before d() reads the double result.
            expression.b();
            double result = expression.d();

            // 如果是整数则去掉小数部分
            if (result == (long) result) {
                // A result equal to its long cast has no fractional part, so 3.0 prints as "3"
                // rather than "3.0".
                return String.valueOf((long) result);
            } else {
                // 保留2位小数（四舍五入）
                return String.format(Locale.US, "%.2f", result);
            }
        } catch (Exception e) {
            // 计算失败，返回0
            return "0";
        }
    }

    /**
     * 将时间转换为相对时间描述
     * @param timeStr 时间字符串
     * @return 相对时间描述或原始时间字符串（解析失败时）
     */
    public static String formatRelativeTime(String timeStr) {
        try {
            Date now = new Date();
            Date commentTime = parseDateTime(timeStr);
            long diff = now.getTime() - commentTime.getTime();

            // A negative diff also lands here, so timestamps in the future show "刚刚".
            if (TimeUnit.MILLISECONDS.toSeconds(diff) < 60) {
                return "刚刚";
            }

            // toMinutes truncates, so 119 seconds reads "1分钟前" and 59 minutes 59 seconds reads
            // "59分钟前".
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            if (minutes < 60) {
                return minutes + "分钟前";
            }

            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            if (hours < 24) {
                return hours + "小时前";
            }

            // Times 24 hours or more in the past fall back to an absolute "yyyy-MM-dd HH:mm:ss"
            // string.
            return dateFormat.get().format(commentTime);
        } catch (Exception e) {
            // A string parseDateTime cannot read is returned unchanged.
            return timeStr;
        }
    }

    /**
     * 获取任务类型名称
     */
    public static String getTaskTypeName(Context context, String type) {
        // Switching on a null String throws NullPointerException, so type must be non-null;
        // unknown codes return "".
        switch (type) {
            case "1":
                return context.getString(R.string.text_meetings);
            case "2":
                return context.getString(R.string.text_leaves);
            case "3":
                return context.getString(R.string.text_trips);
            case "4":
                return context.getString(R.string.text_duties);
            case "14":
                return context.getString(R.string.text_external_training);
            case "15":
                return context.getString(R.string.text_personal_training);
            default:
                return "";
        }
    }

    /**
     * 获取任务类型颜色
     */
    public static int getTaskTypeColor(Context context, String type) {
        // Type 14 and type 15 share one color, and unknown codes get the neutral grey resource.
        switch (type) {
            case "1": return context.getColor(R.color.bg_color_type1);
            case "2": return context.getColor(R.color.bg_color_type2);
            case "3": return context.getColor(R.color.bg_color_type3);
            case "4": return context.getColor(R.color.bg_color_type4);
            case "14":
            case "15":
                return context.getColor(R.color.bg_color_type14);
            default: return context.getColor(R.color.color_626262);
        }
    }

    /**
     * 获取任务类型图标
     */
    public static Drawable getTaskTypeDrawable(Context context, String type) {
        // Unknown codes return a plain white drawable instead of null, so callers can set it
        // without a null check.
        switch (type) {
            case "1": return context.getDrawable(R.drawable.bg_type_status1);
            case "2": return context.getDrawable(R.drawable.bg_type_status2);
            case "3": return context.getDrawable(R.drawable.bg_type_status3);
            case "4": return context.getDrawable(R.drawable.bg_type_status4);
            case "14":
            case "15":
                return context.getDrawable(R.drawable.bg_type_status14);
            default: return new ColorDrawable(Color.WHITE);
        }
    }

    /**
     * 根据经纬度获取城市及区县名称
     * @param latitude 纬度
     * @param longitude 经度
     * @return "城市 区县"，获取失败时返回定位失败提示
     */
    public static String getAddressFromLocation(Context mContext, double latitude, double longitude) {
        // Locale.CHINESE asks the geocoder for Chinese place names; getFromLocation blocks and can
        // throw IOException when the service is unavailable.
        Geocoder geocoder = new Geocoder(mContext, Locale.CHINESE); // 中文
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder sb = new StringBuilder();
                // With both parts the result is "city district"; with only a district it starts
                // with a space; with neither it is an empty string, not the failure text.
                if (address.getSubLocality() != null) {
                    if(address.getLocality() != null){
                        sb.append(address.getLocality());
                    }
                    sb.append(" ");
                    sb.append(address.getSubLocality());
                } else if (address.getLocality() != null) {
                    sb.append(address.getLocality());
                }
                return sb.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when the lookup throws or finds no address.
        return mContext.getString(R.string.text_location_failed);

    }

    /**
     * 获取日期列表（懒加载）
     */
    public static List getDateList() {
        // Builds every day from 1900 through 2100 once; because the list runs in day order from
        // the first of January 1900, an index equals the number of days since that day.
        if (dateList == null) {
            dateList = new ArrayList<>(73200); // 预分配空间
            Calendar startCal = Calendar.getInstance();
            Calendar today = Calendar.getInstance();

            int todayYear = today.get(Calendar.YEAR);
            int todayMonth = today.get(Calendar.MONTH) + 1;
            int todayDay = today.get(Calendar.DAY_OF_MONTH);

            // The upper bound is inclusive, so 2100 is part of the list.
            for (int year = 1900; year <= 2100; year++) {
                for (int month = 1; month <= 12; month++) {
                    startCal.set(year, month - 1, 1);
                    int maxDay = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);

                    for (int day = 1; day <= maxDay; day++) {
                        startCal.set(year, month - 1, day);
                        // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 gives the
                        // weekdayNames index.
                        int dayOfWeek = startCal.get(Calendar.DAY_OF_WEEK) - 1;

                        // The current day is stored as the bare "今天" without a weekday;
                        // getDateByIndex and getDateTimeByIndex check for this prefix.
                        if (year == todayYear && month == todayMonth && day == todayDay) {
                            dateList.add("今天");
                        } else {
                            // Dates in the current year omit the year, and the date getters add it
                            // back before parsing.
                            if (year == todayYear) {
                                dateList.add(String.format("%02d月%02d日 %s",
                                        month, day, weekdayNames[dayOfWeek]));
                            } else {
                                dateList.add(String.format("%d年%02d月%02d日 %s",
                                        year, month, day, weekdayNames[dayOfWeek]));
                            }
                        }
                    }
                }
            }
        }
        return dateList;
    }

    /**
     *
     * @param filename 文件名称
     * @return 获取文件后缀
     */
    public static String getFileExtension(String filename) {
        // 检查文件名是否包含点号
        if (filename != null && filename.contains(".")) {
            // 获取最后一个点号的位置
            int lastDotIndex = filename.lastIndexOf(".");
            // 返回点号后面的所有内容（即扩展名）
            return filename.substring(lastDotIndex + 1).toLowerCase();
        }
        // 如果没有扩展名，返回 null
        return null;
    }

    public static String toAbsoluteUrl(String url) {
        if(url == null){
            return "";
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // 非http开头的 一般是相对路径 后台接口返回的附件地址前缀缺少"/prod-api"
            return HttpClient.baseUrl() + url;
        }
        return url;
    }

    /**
     * extras must be non-null, and its values are cast to String, so a non-String value throws
     * ClassCastException.
     */
    public static Intent buildTaskDetailIntent(Context context,Map extras ) {
        Intent targetIntent = new Intent(context, TaskDetailActivity.class);

        String taskDetailType = "3"; // 默认类型

        if (extras.containsKey("reminderType")) {
            String reminderType = (String) extras.get("reminderType");

            if (Objects.equals(reminderType, "TODO") || Objects.equals(reminderType, "URGENT")) {
                // 传入了查看待办事项详情参数
                String taskId = (String) extras.get("taskId");
                if (taskId != null) {
                    targetIntent.putExtra("INTENT_DATA1", taskId);
                }
                taskDetailType = "0";

            } else if (extras.containsKey("ccId")) {
                // The ccId check runs only inside the reminderType branch, so a ccId without
                // reminderType still yields "3".
                taskDetailType = "1";
            }
        }

        // Put even when absent; a missing key stores a null extra.
        targetIntent.putExtra("TASK_DETAIL_ID", (String) extras.get("processInstanceId"));
        targetIntent.putExtra("TASK_DETAIL_TYPE", taskDetailType);

        return targetIntent;
    }

    /**
     * Returns the status bar height in pixels, or 0 when neither lookup gives a value.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // 检查屏幕方向
        int orientation = context.getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        // In landscape, the height is read from the decor view of MyApp.appState rather than the
        // passed context, and stays 0 when K_2.a returns null.
        if (isLandscape) {
            final int[] statusBarHeightArr = new int[]{0};
            Activity activity = MyApp.appState;
            // 横屏状态 通过根视图的窗口 insets 获取准确数值
            View decorView = activity.getWindow().getDecorView();
            H_2.c(decorView);
            A0_2 windowInsets = K_2.a(decorView);
            if (windowInsets != null) {
                statusBarHeightArr[0] = windowInsets.a.g(7).b;
            }

            return statusBarHeightArr[0];
        } else {

            Resources resources = context.getResources();
            // Portrait reads the system "status_bar_height" dimension; getIdentifier returns 0
            // when it is not found, which leaves the result 0.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }

        return statusBarHeight;
    }


    /**
     * GETs the user info endpoint and parses the response as UserInfoModel; the result goes to
     * callback through the EmptyStateView wrapper.
     */
    public static void fetchUserInfo(ApiRequests apiRequests, String userId, ResultCallback callback) {
        EmptyStateView apiResponseCallback = new EmptyStateView(userId, callback, 21, false);

        String url = "/v1/mobile/user/getInfo";
        Map<String, String> params = null;
        // With a null userId, no parameters are sent.
        if(userId != null){
            params = CssUnitParser.mapOf("userId",userId);
        }

        HttpClient.getInstance().get(apiRequests.client, url, params,
                false, UserInfoModel.class, apiResponseCallback);
    }

    public static void openTaskDetail(Activity activity, String processInstanceId, String data1, String taskType, boolean isNewTask){
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("TASK_DETAIL_ID", processInstanceId);
        // NEW_TASK together with CLEAR_TOP lets the screen start from a non-activity context and
        // drops activities above an existing TaskDetailActivity.
        if(isNewTask){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if(taskType!=null){
            intent.putExtra("TASK_DETAIL_TYPE", taskType);
        }
        if(data1!=null){
            intent.putExtra("INTENT_DATA1", data1);
        }
        activity.startActivity(intent);
    }
    /**
     * Acts on the view that has focus in MyApp.appState; if nothing has focus, the keyboard is
     * left as is.
     */
    public static void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) MyApp.appState.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = MyApp.appState.getCurrentFocus();

        // Clearing focus after hiding keeps the field from reopening the keyboard on its own.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // 清除焦点
            view.clearFocus();
        }
    }

    /**
     * Treats null the same as an empty list.
     */
    public static boolean isListEmpty(List list){
       return list == null || list.isEmpty();
    }

    /**
     * Logs out and opens the login screen, ignoring repeat calls within 2000 ms of the last
     * accepted one.
     */
    public static void redirectToLogin() {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;

        // 小于指定时间视为快速点击
        if (interval > 2000) {
            // The timestamp is updated only for accepted calls, so a steady stream of calls 1 s
            // apart still gets through every 2 s or so.
            lastClickTime = currentTime;
            // 清空用户信息
            SelectedContacts.userInfo = null;
            SelectedContacts.userDetail = null;
            SelectedContacts.userProfile = null;
            //清除token
            SharedPreferences.Editor editor = PathType.sharedPreferences.edit();
            editor.remove("LOGIN_TOKEN");
            // apply writes asynchronously, so the token removal is already visible in memory when
            // the login screen starts.
            editor.apply();
            //跳转登录页
            Intent intent = new Intent(MyApp.appState, LoginActivity.class);
            // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back cannot return to
            // signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyApp.appState.startActivity(intent);
        }
    }

    /**
     * Paths ending in an exact lowercase "jpeg", "jpg" or "png" open in the image dialog; others
     * are sent to the preview endpoint, and the response goes to an EmptyStateView callback built
     * with the split parts and url.
     */
    public static void previewFile(String url, ApiRequests apiRequests)  {
        // The text after the last dot counts as the extension: "a.PNG" gives "PNG" and "a.png?x=1"
        // gives "png?x=1", so both go to the server path.
        String[] strings = url.split("\\.");
        // A url without any dot gives a single element and nothing is shown.
        if (strings.length > 1) {
            if (Objects.equals(strings[strings.length-1], "jpeg")
                    || Objects.equals(strings[strings.length-1], "jpg")
                    || Objects.equals(strings[strings.length-1], "png")){
                showMessageDialog(url);
            }else{
                String urlx = "/v1/mobile/preview/generatePreviewUrl";
                EmptyStateView callback = new EmptyStateView(strings, url, 22, false);
                Map<String, String> params = new HashMap<>();
                params.put("fileUrl", url);
                HttpClient.getInstance().get(apiRequests.client, urlx, params,
                        true, String.class, callback);
            }

        }
    }
    /**
     * Strings containing "T" are read as ISO 8601 with milliseconds and an offset; all others must
     * match "yyyy-MM-dd HH:mm:ss"; a mismatch throws ParseException.
     */
    public static Date parseDateTime(String timeStr) throws ParseException {
        SimpleDateFormat sdf;

        // 检查是否包含ISO 8601格式的特征（包含'T'）
        if (timeStr.contains("T")) {
            // 处理ISO 8601格式
            // 将'Z'替换为"+00:00"时区
            String isoTimeStr = timeStr.replace("Z", "+00:00");

            // 处理可能的时区格式差异（如+0800需要转换为+08:00）
            isoTimeStr = isoTimeStr.replaceAll("([+-]\\d{2})(\\d{2})$", "$1:$2");

            // Each thread gets its own instance from the ThreadLocal, so parsing from several
            // threads does not share state.
            sdf = isoDateFormat.get();
            return sdf.parse(isoTimeStr);
        } else {
            // 处理普通格式
            sdf = dateFormat.get();
            return sdf.parse(timeStr);
        }
    }

    /**
     * Opens the system picker for any openable file; the choice arrives in onActivityResult of
     * object with requestCode, and objects that are neither Fragment nor Activity start nothing.
     */
    public static void pickFile(int requestCode, Object object) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if(object instanceof Fragment){
            ((Fragment) object).startActivityForResult(intent, requestCode);
        }else if(object instanceof Activity){
            ((Activity) object).startActivityForResult(intent, requestCode);
        }
    }
}
