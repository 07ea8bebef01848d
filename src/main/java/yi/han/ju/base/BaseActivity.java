/*
 * Base for the app's activities that fixes the startup order and offers shared dialog helpers.
 * onCreate sets the context fields, applies a slide-in animation, inflates the subclass layout
 * from getContentViewId, binds ButterKnife views, and only then calls init, so init can use bound
 * views. Two QMUI dialogs are kept. The loading dialog is opened and closed by showLoading and
 * hideLoading. The tip dialog is replaced by each show*Tip call and closed after TIP_DURATION.
 * onDestroy cancels both.
 */
package yi.han.ju.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import yi.han.ju.R;

/**
 * Activity基类
 */
public abstract class BaseActivity extends QMUIActivity {
    /**
     * Milliseconds a tip dialog stays on screen before the posted dismissTip runs; BaseFragment
     * reuses this value.
     */
    public static final int TIP_DURATION = 1000;

    protected Context mContext;

    protected Activity activity;
    /**
     * Only one reference of each kind is held at a time, and each new show call overwrites the
     * previous reference.
     */
    private QMUITipDialog loadingDialog, tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        activity = this;

        // Entry animation for the incoming activity; finish applies the matching exit pair.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        // ButterKnife.bind must follow setContentView because it looks views up in the inflated
        // layout, and init comes last so subclasses see bound fields.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any dialog still held so none stays attached to the finished activity's window,
        // and clears the references.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the permission settings page that XXPermissions.startPermissionActivity opened.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            turnSystemPermissionBack();
        }
    }

    /**
     * Hook called when the XXPermissions settings screen returns; the base version only prints a
     * line, and subclasses can override it to react.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    /**
     * Called once from onCreate after views are bound; subclass setup goes here.
     */
    protected abstract void init();

    /**
     * Layout resource id that onCreate passes to setContentView.
     */
    protected abstract int getContentViewId();

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the back animation replaces the default close transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    public void showLoading(String msg) {
        // Each call closes the previous dialog before it builds a new one, so hideLoading closes
        // whichever is showing.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    /**
     * Does nothing if no loading dialog was ever created; after dismiss the reference is kept
     * until the next showLoading or onDestroy.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The four show*Tip methods differ only in icon type. Each closes any tip on screen, shows a
     * new one, and schedules its dismissal on the given view.
     */
    public void showErrorTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // The delayed call reads the tipDialog field when it runs, not the dialog created here, so
        // it closes whatever tip is showing at that moment.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    public void showSuccessTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    public void showNormalTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    public void showNoIconTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    /**
     * The isShowing check makes repeated calls, such as several pending timers, do nothing once
     * the tip is already closed.
     */
    private void dismissTip() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Uses the activity field set in onCreate, so this needs onCreate to have run; the toast uses
     * LENGTH_LONG.
     */
    protected void showToast(String msg){
        Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
    }
}
