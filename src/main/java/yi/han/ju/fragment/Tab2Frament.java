/*
 * Video tab showing one featured title with a hard-coded poster, name and description, plus a
 * two-column grid of VideoModel.getData items. Tapping the play button or a grid item stores a
 * VideoModel in videoModel and calls showVideoAd. When the ad closes, fragmentAdClose passes that
 * model's title and url to SimplePlayer.playVideo. videoModel is the state passed from the click
 * handlers to the ad callback.
 */
package yi.han.ju.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import yi.han.ju.R;
import yi.han.ju.activty.SimplePlayer;
import yi.han.ju.ad.AdFragment;
import yi.han.ju.adapter.Tab2Adapter;
import yi.han.ju.entity.VideoModel;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.shouye)
    ImageView shouye;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bo)
    ImageView bo;

    private Tab2Adapter tab2Adapter;
    /**
     * Holds the pending selection. It stays set after playback starts and is replaced on the next
     * tap.
     */
    private VideoModel videoModel;
    @Override
    protected void init() {
        // Both images show the quesheng placeholder until Glide finishes loading them.
        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201711%2F12%2F20171112113725_EQm4t.thumb.700_0.jpeg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1641390967&t=420c8e5e0bc1f53005455c54dbcf6a63").placeholder(R.mipmap.quesheng).into(shouye);
        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fn.sinaimg.cn%2Fsinacn%2Fw600h861%2F20171225%2F733c-fypyuva8119888.gif&refer=http%3A%2F%2Fn.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1641391731&t=d83ca54d8af5d46b25d5aa4101827603").placeholder(R.mipmap.quesheng).into(img);
        name.setText("沉睡的你");
        jieshao.setText("没有厉害的父母做靠山，没有了不起的学历和人脉，同时也没有伟大使命感的检察官，用一句话说就是“放升检”，这个放弃升职的检察官是丁宰瓮（李钟硕饰）。突然有一天，一个疯子一样的女人出现了，对宰瓮说你是世界上最正义又有能力的检察官，如果诺贝尔奖有检察官部门一定要属于宰瓮，这个丁宰瓮的迷妹就是南洪珠（裴秀智饰）。\n" +
                "所有人都不相信宰瓮时，只有洪珠相信他，认为他是对的，宰瓮对于洪珠这样的崇拜心既感到负担又感觉这其实还不错。洪珠的期待越大，宰瓮越不希望她的期待变成失望，想要填补自己不足的能力而开始有了使命感");
        // The play button builds a new VideoModel on each tap rather than taking one from the
        // grid.
        bo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoModel=new VideoModel("","沉睡的你","","https://vd4.bdstatic.com/mda-imgrccgiw19y49u1/sc/mda-imgrccgiw19y49u1.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1638801905-0-0-23c41fe429d62a2d64e1c5aac937d237&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000201_3&klogid=0905382390");
                showVideoAd();
            }
        });
        tab2Adapter = new        Tab2Adapter(VideoModel.getData());
        // A span count of 2 puts two items in each row, so ten items would fill five rows.
        list.setLayoutManager(new GridLayoutManager(getContext(),2));
        list.setAdapter(tab2Adapter);
        tab2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                videoModel = (VideoModel) adapter.getItem(position);
                showVideoAd();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void fragmentAdClose() {
        // This runs on the UI thread's queue after the callback returns. If nothing was tapped,
        // videoModel is null and no player opens.
        list.post(() -> {
            if (videoModel != null) {
                SimplePlayer.playVideo(getContext(),videoModel.title,  videoModel.url);
            }
        });

    }

    /**
     * Closing the ad dialog plays nothing, and videoModel keeps its value.
     */
    @Override
    protected void fragmentAdDialogClose() {

    }
}
