/*
 * Binds each DataModel to an R.layout.home row. Glide loads the item's image field into the img
 * view and shows the quesheng placeholder until the load finishes. No text or click handling is
 * set on these rows.
 */
package yi.han.ju.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import yi.han.ju.R;
import yi.han.ju.entity.DataModel;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter(List<DataModel> list) {
        super(R.layout.home, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.quesheng)
                .into(((ImageView) helper.findView(R.id.img)));
    }
}
