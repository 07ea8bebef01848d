/*
 * Binds VideoModel items to layout tab2. Glide loads img into the img view with the quesheng
 * placeholder, and the title and jieshao fields go into the name and jieshao text views. The
 * adapter sets no click handling on its rows.
 */
package yi.han.ju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import yi.han.ju.R;
import yi.han.ju.entity.VideoModel;

public class Tab2Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab2Adapter(List<VideoModel> list) {
        super(R.layout.tab2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng)
                .into(((ImageView) helper.findView(R.id.img)));
        helper.setText(R.id.name, item.title);
        helper.setText(R.id.jieshao,item.jieshao);
    }
}
