package toast;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * One of the application-wide helpers MyApp installs, chosen by kind: 21 the toast strategy
 * ToastUtil keeps, 22 the maker of every refresh header, 23 the answer to turning the push channel
 * on.
 */
public final class DispatchCallback implements DefaultRefreshHeaderCreator, CommonCallback {
    public final int kind;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final RefreshHeader createRefreshHeader(Context context, SmartRefreshLayout layout) {
        switch (this.kind) {
            // Every refresh layout gets the classic header.
            case 22:
                return new ClassicsHeader(context);
            default:
                return null;
        }
    }

    @Override
    public final void onSuccess(String response) {
        switch (this.kind) {
            // The push channel is on; that is only logged.
            case 23:
                Log.i("MyApp", "push channel on: " + response);
                return;
        }
    }

    @Override
    public final void onFailed(String errorCode, String errorMessage) {
        switch (this.kind) {
            case 23:
                Log.w("MyApp", "push channel failed: " + errorCode + " " + errorMessage);
                return;
        }
    }
}
