/*
 * Settings screen whose three rows all send taps to viewClick. The two policy rows open
 * PrivacyActivity in policy or user-agreement mode, and the feedback row starts FeedbackActivity.
 * init has nothing to set up.
 */
package yi.han.ju.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import yi.han.ju.R;
import yi.han.ju.activty.FeedbackActivity;
import yi.han.ju.activty.PrivacyActivity;
import yi.han.ju.base.BaseFragment;

public class SettingFragment extends BaseFragment {


    @OnClick({R.id.feedback,R.id.layoutPrivacy, R.id.policy})
    public void viewClick(View view) {
        // Only the three ids listed in @OnClick are wired to this method. Any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
    }
}
