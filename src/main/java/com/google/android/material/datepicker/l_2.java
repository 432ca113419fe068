package com.google.android.material.datepicker;

import app.binding.RefreshListBinding2;
import app.dispatch.UiActionRunnable;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.FormItemsPresenter;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * App class that the shrinker placed here, with two roles picked by the constructor.
 *
 * With a presenter, page and size it takes one page of release notes for FeatureIntroductionActivity:
 * page 1 replaces the presenter's items and later pages append to them, the items go to the
 * screen's list, and the refresh or load-more that asked for the page ends.
 *
 * With a text it evaluates a form formula such as "(1.5+2)*3": b() works the value out (it throws
 * on text that isn't a formula of numbers, + - * / and brackets) and d() returns it.
 */
public final class l_2 implements ResultCallback {
    public final FormItemsPresenter presenter;
    public final int pageNum;
    public final int pageSize;

    public final String text;
    public int pos;
    public double value;

    public l_2(FormItemsPresenter presenter, int pageNum, int pageSize) {
        this.presenter = presenter;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.text = null;
    }

    public l_2(String text) {
        this.presenter = null;
        this.pageNum = 0;
        this.pageSize = 0;
        this.text = text;
    }

    // ---- release notes page ----

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public void onSuccess2(Object data) {
        if (presenter.getView() == null) {
            return;
        }
        List page = data != null ? (List) data : new ArrayList();
        if (pageNum == 1 || presenter.items == null) {
            presenter.items = new ArrayList(page);
        } else {
            presenter.items.addAll(page);
        }
        FeatureIntroductionActivity activity = (FeatureIntroductionActivity) presenter.getView();
        activity.runOnUiThread(new UiActionRunnable(activity, presenter.items, 24, false));
        boolean noMoreData = page.size() < pageSize;
        activity.runOnUiThread(() -> finish(activity, noMoreData));
    }

    @Override
    public void onError(IOException e) {
        if (presenter.getView() != null) {
            FeatureIntroductionActivity activity = (FeatureIntroductionActivity) presenter.getView();
            // The next load-more asks for the page that failed again.
            if (activity.pageNum > 1) {
                activity.pageNum = activity.pageNum - 1;
            }
            activity.runOnUiThread(() -> finish(activity, null));
        }
    }

    private void finish(FeatureIntroductionActivity activity, Boolean noMoreData) {
        RefreshListBinding2 binding = (RefreshListBinding2) activity.binding;
        if (pageNum == 1) {
            binding.refreshLayout.q(0, true, noMoreData);
        } else {
            binding.refreshLayout.o(0, true);
        }
    }

    // ---- formula ----

    /** Works out the formula; throws IllegalArgumentException when it can't be read. */
    public void b() {
        pos = 0;
        value = sum();
        if (pos != text.length()) {
            throw new IllegalArgumentException("Unexpected '" + text.charAt(pos) + "' at " + pos);
        }
    }

    /** The value b() worked out. */
    public double d() {
        return value;
    }

    private double sum() {
        double result = product();
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '+') {
                pos++;
                result += product();
            } else if (c == '-') {
                pos++;
                result -= product();
            } else {
                break;
            }
        }
        return result;
    }

    private double product() {
        double result = factor();
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '*') {
                pos++;
                result *= factor();
            } else if (c == '/') {
                pos++;
                result /= factor();
            } else {
                break;
            }
        }
        return result;
    }

    private double factor() {
        if (pos >= text.length()) {
            throw new IllegalArgumentException("Unexpected end");
        }
        char c = text.charAt(pos);
        if (c == '-' || c == '+') {
            pos++;
            double inner = factor();
            return c == '-' ? -inner : inner;
        }
        if (c == '(') {
            pos++;
            double inner = sum();
            if (pos >= text.length() || text.charAt(pos) != ')') {
                throw new IllegalArgumentException("Missing ')'");
            }
            pos++;
            return inner;
        }
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            pos++;
        }
        if (start == pos) {
            throw new IllegalArgumentException("Unexpected '" + c + "' at " + pos);
        }
        return Double.parseDouble(text.substring(start, pos));
    }
}
