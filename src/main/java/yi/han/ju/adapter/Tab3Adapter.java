/*
 * Lists PeiModel entries with layout tab3, showing each image through Glide. It wires two buttons
 * per row, ting and yong, to the Tab3Fangfa callbacks passed to the constructor. The adapter keeps
 * no playback or selection state of its own; it only forwards the row's position, and the caller
 * decides what each button does.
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

public class Tab3Adapter extends BaseQuickAdapter<PeiModel, BaseViewHolder> {
    private Tab3Fangfa tab3Fangfa;

    public Tab3Adapter(List<PeiModel> list, Tab3Fangfa tab3Fangfa) {
        super(R.layout.tab3, list);
        this.tab3Fangfa = tab3Fangfa;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PeiModel peiModel) {
        Glide.with(getContext())
                .load(peiModel.img)
                .placeholder(R.mipmap.quesheng)
                .into(((ImageView) baseViewHolder.findView(R.id.img)));
        // getAdapterPosition is read at click time, not at bind time, so the index reflects later
        // moves. It can be RecyclerView.NO_POSITION (-1) while a layout change is pending.
        baseViewHolder.getView(R.id.ting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab3Fangfa.bofang(baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.yong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab3Fangfa.shiyong(baseViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * Implemented by the host; each method receives the adapter position of the tapped row.
     */
    public interface Tab3Fangfa {
        void bofang(int position);

        void shiyong(int position);
    }
}
