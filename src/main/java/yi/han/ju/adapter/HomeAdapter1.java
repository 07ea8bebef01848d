/*
 * Renders DataModel rows with layout home1. Glide loads the image into img with the quesheng
 * placeholder, and the title and zhuyan fields fill the name and zhuyan text views.
 */
package yi.han.ju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import yi.han.ju.R;
import yi.han.ju.entity.DataModel;

public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter1(List<DataModel> list) {
        super(R.layout.home1, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.quesheng)
                .into(((ImageView) helper.findView(R.id.img)));
        helper.setText(R.id.name, item.title);
        // The label is joined to the raw field by string concatenation, so a null zhuyan shows as
        // the text null after the label.
        helper.setText(R.id.zhuyan, "主演 :"+item.zhuyan);
    }
}
