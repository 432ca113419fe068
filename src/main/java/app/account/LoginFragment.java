/*
 * Login screen: inflates a form with two text inputs, a submit button and a remember icon,
 * prefills them from saved preferences, and attaches LoginClickListener to the button and the
 * icon. It creates no presenter of its own; loginPresenter and agreedToTerms are fields that the
 * listener reads at submit time.
 */
package app.account;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarelio.SmartMO.presenter.LoginPresenter;

import app.base.BaseFragment;
import app.binding.SearchFormBinding;
import app.mvp.BasePresenter;
import app.prefs.PathType;
import app.push.ViewFinder;

public class LoginFragment extends BaseFragment<SearchFormBinding, BasePresenter> {

    public LoginPresenter loginPresenter;
    /**
     * Starts false in both constructors, so submit shows a toast and sends nothing until this is
     * set.
     */
    public boolean agreedToTerms;

    public LoginFragment() {
        agreedToTerms = false;
    }

    @Override
    public final void setListeners() {
        Button confirmBtn = ((SearchFormBinding) binding).submitButton;
        LoginClickListener clickListener = new LoginClickListener(this, 0);
        confirmBtn.setOnClickListener(clickListener);

        String savedAccount = PathType.sharedPreferences.getString("REMEMBER_ACCOUNT", "");
        String savedPassword = PathType.sharedPreferences.getString("REMEMBER_PWD", "");

        // The inputs are prefilled only when a saved password exists; a saved account alone leaves
        // them empty. Missing keys read as empty strings.
        if (!TextUtils.isEmpty(savedPassword)) {
            ((SearchFormBinding) binding).icon.setSelected(true);
            ((SearchFormBinding) binding).firstInput.setText(savedAccount);
            ((SearchFormBinding) binding).secondInput.setText(savedPassword);
        } else {
            ((SearchFormBinding) binding).icon.setSelected(false);
        }

        ImageView rememberIcon = ((SearchFormBinding) binding).icon;
        LoginClickListener rememberListener = new LoginClickListener(this, 1);
        rememberIcon.setOnClickListener(rememberListener);
    }

    @Override
    public final BasePresenter createPresenter() {
        // No presenter is created here; the login request goes through the loginPresenter field
        // instead.
        return null;
    }

    @Override
    public final n0.a inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427439, group, false);
        // i always holds the id currently being looked up, so a failed lookup reports that view;
        // for example, a missing submit button makes the exception name the button's resource.
        int i = 2131231015;
        EditText text = (EditText) ViewFinder.findChildView(view, 2131231015);
        if (text != null) {
            i = 2131231019;
            EditText text1 = (EditText) ViewFinder.findChildView(view, 2131231019);
            if (text1 != null) {
                i = 2131231249;
                Button button = (Button) ViewFinder.findChildView(view, 2131231249);
                if (button != null) {
                    i = 2131231250;
                    ImageView view1 = (ImageView) ViewFinder.findChildView(view, 2131231250);
                    if (view1 != null) {
                        return new SearchFormBinding((LinearLayout) view, text, text1, button, view1);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The int argument is ignored; the fields end up with the same values as with the no-argument
     * constructor.
     */
    public LoginFragment(int i) {}
}
