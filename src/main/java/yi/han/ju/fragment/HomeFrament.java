/*
 * Home tab that fills a banner and two lists from the rows SQLdm.queryFenleiList returns, and puts
 * a video ad in front of every item tap. A tap only stores the chosen DataModel in clickDataModel
 * and calls showVideoAd. When the ad closes, fragmentAdClose opens ArticleDetailActivity with that
 * row's title and content. clickDataModel is the state shared between the click handlers and the
 * ad callback.
 */
package yi.han.ju.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import yi.han.ju.R;
import yi.han.ju.activty.ArticleDetailActivity;
import yi.han.ju.ad.AdFragment;
import yi.han.ju.adapter.HomeAdapter;
import yi.han.ju.adapter.HomeAdapter1;
import yi.han.ju.entity.DataModel;
import yi.han.ju.util.SQLdm;

public class HomeFrament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.shouye)
    ImageView shouye;

    private HomeAdapter homeAdapter;
    private HomeAdapter1 homeAdapter1;
    /**
     * Holds the last tapped row. Nothing resets it, so it stays set after the detail screen opens.
     */
    private DataModel clickDataModel;
    @Override
    protected void init() {
        List<DataModel> data = SQLdm.queryFenleiList();
        // The fixed indexes need at least 24 rows. Index 11 feeds the banner, and get or subList
        // throws IndexOutOfBoundsException on a shorter list.
        DataModel dataModel = data.get(11);
        Glide.with(getContext()).load(dataModel.image).placeholder(R.mipmap.quesheng).into(shouye);
        shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDataModel = dataModel;
                showVideoAd();
            }
        });
        // subList(1, 8) is a view of rows 1 through 7, which gives seven items in a horizontal
        // strip. Row 0 and rows 8 to 10 are not shown here.
        homeAdapter = new HomeAdapter(data.subList(1, 8));
        list.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        list.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickDataModel = (DataModel) adapter.getItem(position);
                showVideoAd();
            }
        });
        // subList(12, 24) gives rows 12 through 23, twelve items, for the vertical list.
        homeAdapter1 = new HomeAdapter1(data.subList(12, 24));
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        list1.setAdapter(homeAdapter1);
        homeAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickDataModel = (DataModel) adapter.getItem(position);
                showVideoAd();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to the list runs the launch on the UI thread's queue after the ad callback
        // returns. Nothing opens if no item was tapped.
        list.post(() -> {
            if (clickDataModel != null) {
                ArticleDetailActivity.showDetail(getContext(),
                        clickDataModel.title,
                        clickDataModel.content);
            }
        });

    }

    @Override
    protected void fragmentAdDialogClose() {

    }
}
