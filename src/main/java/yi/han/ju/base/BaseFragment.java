/*
 * Base for the app's QMUI fragments, mirroring BaseActivity's setup and tip helpers. onCreateView
 * inflates getLayoutId, binds ButterKnife to the root, and then calls initAd and init in that
 * order before returning the view. The fragment keeps its own loading and tip dialogs built on the
 * host activity. It closes tips after BaseActivity.TIP_DURATION and cancels both dialogs in
 * onDestroy.
 */
package yi.han.ju.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
    /**
     * Fragment-level dialogs, separate from the pair held by the host BaseActivity.
     */
    private QMUITipDialog loadingDialog, tipDialog;

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so the layout params of the XML root element are not
        // resolved against a container.
        View root = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        // initAd runs before init, and both run after ButterKnife has bound the views.
        initAd();
        init();
        return root;
    }

    protected abstract int getLayoutId();



    /**
     * Empty by default; subclasses override it only when they need the extra step.
     */
    protected void initAd() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

    }

    protected abstract void init();

    public void showLoading(String msg) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        // Unlike BaseActivity's loading dialog, this one ignores the back key, so it stays until
        // hideLoading or onDestroy closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each tip method builds its dialog on getActivity(), so it must be called while the fragment
     * is attached. Each posted dismissal closes whichever tip is current when it fires.
     */
    public void showErrorTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    public void showSuccessTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    public void showNormalTip(View view, String msg) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    /**
     * The isShowing check lets a delayed dismissal that fires after the tip is already closed do
     * nothing.
     */
    private void dismissTip() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
