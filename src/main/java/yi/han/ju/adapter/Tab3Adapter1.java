/*
 * Lists PeiModel entries with layout tab31, loading each image through Glide. It wires the erting
 * and eryong buttons of each row to the Tab3Fangfa1 callbacks passed to the constructor. No state
 * is kept here beyond that callback; the row's adapter position is forwarded and the caller
 * decides what to do with it.
 */
package yi.han.ju.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import yi.han.ju.R;
import yi.han.ju.entity.PeiModel;

public class Tab3Adapter1 extends BaseQuickAdapter<PeiModel, BaseViewHolder> {
    private Tab3Fangfa1 tab3Fangfa1;

    public Tab3Adapter1(List<PeiModel> list, Tab3Fangfa1 tab3Fangfa1) {
        super(R.layout.tab31, list);
        this.tab3Fangfa1 = tab3Fangfa1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PeiModel peiModel) {
        Glide.with(getContext())
                .load(peiModel.img)
                .placeholder(R.mipmap.quesheng)
                .into(((ImageView) baseViewHolder.findView(R.id.img)));
        // The position is read when the button is pressed, so it follows later row moves, and it
        // can be RecyclerView.NO_POSITION (-1) during a pending layout change.
        baseViewHolder.getView(R.id.erting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab3Fangfa1.bofang1(baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.eryong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab3Fangfa1.shiyong1(baseViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * Host-side callbacks; bofang1 and shiyong1 each get the adapter position of the row whose
     * button was tapped.
     */
    public interface Tab3Fangfa1 {
        void bofang1(int position);

        void shiyong1(int position);
    }
}
