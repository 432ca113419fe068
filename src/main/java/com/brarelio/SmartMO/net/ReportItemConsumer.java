/*
 * Handles one list element per call, for use with List.forEach, in one of three ways picked by
 * mode: adding File elements as multipart parts, appending a report history entry to a
 * ReportHistoryActivity, or adding a tab for a work group to a WorkFragment's tab layout. host is
 * the builder, activity or fragment being written to, and payload is the part name in mode 0 or an
 * AtomicInteger in the other modes. That counter carries state from one element to the next: mode
 * 1 decrements it after each entry and the default mode increments it after each tab, so one
 * consumer and counter should serve the whole forEach.
 */
package com.brarelio.SmartMO.net;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account.FormFragment;
import app.account.WorkFragment;
import app.util.CommonUtils;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.model.ReportDetailModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.ui.activity.ReportHistoryActivity;

import app.binding.FavoritesBinding;
import databinding.ReportHistoryBinding;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

// mode 0 adds list files as multipart parts, mode 1 renders a report history entry, any other mode adds a work tab.
public final class ReportItemConsumer implements Consumer {
    public final int mode;
    public final Object host;
    public final Serializable payload;

    /**
     * Argument order is host, payload, mode; MultipartFieldConsumer passes the body builder, the
     * part name and 0.
     */
    public ReportItemConsumer(Object host, Serializable payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object item) {
        Serializable serializable = this.payload;
        Object obj2 = this.host;
        switch (this.mode) {
            case 0:
                // Elements that are not Files are skipped without error.
                if (item instanceof File) {
                    File file = (File) item;
                    String name = file.getName();
                    okhttp3.MediaType.Companion companion = okhttp3.MediaType.Companion;
                    okhttp3.MediaType mediaTypeOf = okhttp3.MediaType.get("application/octet-stream");
                    okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(file, mediaTypeOf);
                    ((okhttp3.MultipartBody.Builder) obj2).addFormDataPart((String) serializable, name, fileBody);
                    break;
                }
                break;
            case 1:
                // Items must be ReportDetailModelContent and host a ReportHistoryActivity, or
                // these casts throw ClassCastException.
                ReportDetailModel.ReportDetailModelContent reportDetailModelContent = (ReportDetailModel.ReportDetailModelContent) item;
                ReportHistoryActivity reportHistoryActivity = (ReportHistoryActivity) obj2;
                // Header row: full width, wrap-content height, 12dp margins on left, top and right
                // and none below.
                ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                marginLayoutParams.setMargins(CommonUtils.dpToPx(reportHistoryActivity, 12.0f), CommonUtils.dpToPx(reportHistoryActivity, 12.0f), CommonUtils.dpToPx(reportHistoryActivity, 12.0f), 0);
                LinearLayout linearLayout = new LinearLayout(reportHistoryActivity);
                TextView textView = new TextView(reportHistoryActivity);
                textView.setTextColor(reportHistoryActivity.getColor(2131034122));
                textView.setTextSize(16.0f);
                textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
                // Zero width with weight 1 lets the title take the free space and pushes the
                // counter text to the right edge.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
                layoutParams.weight = 1.0f;
                textView.setLayoutParams(layoutParams);
                // The title comes from the activity's rowValue, so it is the same on every entry;
                // only the number and time differ.
                textView.setText(reportHistoryActivity.rowValue.getTitle());
                linearLayout.addView(textView);
                TextView textView2 = new TextView(reportHistoryActivity);
                textView2.setTextColor(reportHistoryActivity.getColor(2131034122));
                textView2.setTextSize(16.0f);
                textView2.setTypeface(Typeface.create(textView.getTypeface(), 1));
                textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                AtomicInteger atomicInteger = (AtomicInteger) serializable;
                // The counter is read before the decrement at the end, so a counter starting at 3
                // labels successive entries 3, 2 and 1.
                textView2.setText(reportHistoryActivity.getString(2131690006, "" + atomicInteger.get()));
                linearLayout.addView(textView2);
                linearLayout.setLayoutParams(marginLayoutParams);
                ((ReportHistoryBinding) reportHistoryActivity.binding).container.addView(linearLayout);
                ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                // The time line sits 8dp under the header with the same side margins.
                marginLayoutParams2.setMargins(CommonUtils.dpToPx(reportHistoryActivity, 12.0f), CommonUtils.dpToPx(reportHistoryActivity, 8.0f), CommonUtils.dpToPx(reportHistoryActivity, 12.0f), 0);
                TextView textView3 = new TextView(reportHistoryActivity);
                textView3.setTextColor(reportHistoryActivity.getColor(2131034122));
                textView3.setTextSize(14.0f);
                textView3.setLayoutParams(marginLayoutParams2);
                textView3.setText(reportDetailModelContent.getCreateTime() + "   " + reportHistoryActivity.getString(2131689962));
                ((ReportHistoryBinding) reportHistoryActivity.binding).container.addView(textView3);
                Bundle bundle = new Bundle();
                // Form items, permissions and values travel to FormFragment under the INTENT_DATA1
                // to INTENT_DATA3 keys.
                bundle.putSerializable("INTENT_DATA1", (Serializable) reportDetailModelContent.getFormItemsModels());
                bundle.putSerializable("INTENT_DATA2", (Serializable) reportDetailModelContent.getPermsModels());
                bundle.putSerializable("INTENT_DATA3", reportDetailModelContent.getHFormData());
                Fragment formFragment = new FormFragment();
                formFragment.setArguments(bundle);
                // This FrameLayout, given a generated id and added to the container first, becomes
                // the host for this entry's FormFragment.
                FrameLayout frameLayout = new FrameLayout(reportHistoryActivity);
                frameLayout.setId(View.generateViewId());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                ((ReportHistoryBinding) reportHistoryActivity.binding).container.addView(frameLayout);
                FragmentManager fragmentManager = reportHistoryActivity.getSupportFragmentManager();
                BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                int containerId = frameLayout.getId();
                // generateViewId does not return 0, so this check passes; it enforces that a
                // fragment container id is non-zero.
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                backStackRecord.f(containerId, formFragment, null, 2);
                backStackRecord.e(true);
                atomicInteger.getAndDecrement();
                break;
            default:
                WorkAllModel workAllModel = (WorkAllModel) item;
                WorkFragment workFragment = (WorkFragment) obj2;
                M1.g_2 tab = ((FavoritesBinding) workFragment.binding).tabLayout.h();
                // Each work group gets a tab whose custom view is a centered (gravity 17),
                // wrap-content TextView at 14sp.
                TextView textView4 = new TextView(workFragment.requireActivity());
                textView4.setGravity(17);
                textView4.setText(workAllModel.getName());
                textView4.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                textView4.setTextSize(14.0f);
                tab.b(textView4);
                TabLayout tabLayout = ((FavoritesBinding) workFragment.binding).tabLayout;
                tabLayout.b(tab, tabLayout.b.isEmpty());
                AtomicInteger atomicInteger2 = (AtomicInteger) serializable;
                // Only the tab added while the counter reads 0 is bold with one colour; with the
                // counter starting at 0 that is the first tab, and every later tab gets normal
                // weight and another colour.
                if (atomicInteger2.get() == 0) {
                    textView4.setTypeface(Typeface.create(textView4.getTypeface(), 1));
                    textView4.setTextColor(workFragment.requireActivity().getColor(2131034127));
                } else {
                    textView4.setTypeface(Typeface.create(textView4.getTypeface(), 0));
                    textView4.setTextColor(workFragment.requireActivity().getColor(2131034141));
                }
                atomicInteger2.getAndIncrement();
                break;
        }
    }
}
