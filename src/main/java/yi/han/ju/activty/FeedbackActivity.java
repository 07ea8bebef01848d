/*
 * Collects feedback text and answers a submit click with a tip. Text that is empty after trimming
 * gets an error tip, and the screen stays open. Any other text gets a success tip, and the screen
 * finishes once TIP_DURATION has passed.
 */
package yi.han.ju.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yi.han.ju.R;
import yi.han.ju.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.content)
    EditText content;

    @Override
    protected void init() {
        topbar.setTitle("意见反馈");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        // Because of trim(), input that is only whitespace counts as empty; for example, three
        // spaces get the error tip.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            showErrorTip(view, "请输入反馈内容");
            return;
        }
        showSuccessTip(view, "提交成功，感谢您的反馈");
        // Closes once the tip has been shown.
        view.postDelayed(this::finish, TIP_DURATION);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }
}
