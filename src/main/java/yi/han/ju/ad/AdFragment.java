package yi.han.ju.ad;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import yi.han.ju.base.BaseFragment;

/**
 * Fragment with a reward video ad in front of its content: showVideoAd() plays a loaded ad and
 * calls fragmentAdClose() when it closes, or at once when there is no ad to show.
 */
public abstract class AdFragment extends BaseFragment {
    private TTRewardVideoAd mttRewardVideoAd;

    @Override
    protected void initAd() {
        if (!AdConfig.adDisable && !TextUtils.isEmpty(AdConfig.getVideoCodeId())) {
            loadVideoAd();
        }
    }

    private void loadVideoAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getVideoCodeId())
                .build();
        TTAdManagerHolder.get().createAdNative(getActivity()).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", message);
                mttRewardVideoAd = null;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        fragmentAdClose();
                        loadVideoAd();
                    }

                    @Override
                    public void onVideoError() {
                        fragmentAdClose();
                    }
                });
                mttRewardVideoAd = ad;
            }
        });
    }

    protected void showVideoAd() {
        if (AdConfig.adDisable || mttRewardVideoAd == null || AdConfig.showVideoCount >= AdConfig.rewardAmount) {
            fragmentAdClose();
            return;
        }
        AdConfig.showVideoCount++;
        TTRewardVideoAd ad = mttRewardVideoAd;
        // An ad plays once; the next one loads when it closes.
        mttRewardVideoAd = null;
        ad.showRewardVideoAd(getActivity());
    }

    protected abstract void fragmentAdClose();

    protected abstract void fragmentAdDialogClose();
}
