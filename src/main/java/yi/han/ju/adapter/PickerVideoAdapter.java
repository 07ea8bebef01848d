/*
 * Shows MediaModel videos as a single-choice list, where each row has a rounded thumbnail, a name
 * and a duration. The selected index lives in checkPosition. convert reads it to choose the
 * highlight colours and the tick icon. The click handler changes it, rebinds the affected rows
 * through notifyItemChanged, and reports the chosen item to the optional Listener, or null when
 * the selection is cleared.
 */
package yi.han.ju.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import yi.han.ju.R;
import yi.han.ju.entity.MediaModel;

/**
 * 视频选择器适配器
 */
public class PickerVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    private Listener mListener;
    /**
     * Adapter index of the selected row; -1 means no row is selected.
     */
    private int checkPosition = -1;
    private final int textView2Color = Color.parseColor("#828282");
    private final int checkColor = Color.parseColor("#FF4E20");

    public PickerVideoAdapter(List<MediaModel> list) {
        super(R.layout.item_picker_video1, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        ImageView imageView = helper.getView(R.id.iv_item1);
        Glide.with(getContext())
                .load(item.getPath())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .placeholder(R.mipmap.ic_video)
                .error(R.mipmap.ic_video)
                .into(imageView);

        TextView textView1 = helper.getView(R.id.tv_item1);
        TextView textView2 = helper.getView(R.id.tv_item2);
        textView1.setText(item.getName());
        textView2.setText(item.getDuration());

        // The position is captured when the row is bound, and the click handler below compares
        // against this captured value instead of reading it again at tap time.
        final int itemPosition = getItemPosition(item);
        if (checkPosition == itemPosition) {
            textView1.setTextColor(checkColor);
            textView2.setTextColor(checkColor);
            helper.setImageResource(R.id.iv_item2, R.mipmap.ic_picker_t);
        } else {
            textView1.setTextColor(Color.WHITE);
            textView2.setTextColor(textView2Color);
            helper.setImageResource(R.id.iv_item2, R.mipmap.ic_picker_f);
        }

        // Hides iv_item3 only on the last row; with 5 items, that is the row at index 4.
        helper.setGone(R.id.iv_item3, itemPosition == getItemCount() - 1);

        helper.itemView.setOnClickListener(v -> {
            // Tapping the row that is already selected clears the selection and sends null to the
            // listener.
            if (checkPosition == itemPosition) {
                checkPosition = -1;
                notifyItemChanged(itemPosition);
                if (mListener != null) mListener.updateCheck(null);
            } else {
                // Example: row 2 is selected and row 5 is tapped, so checkPosition becomes 5 and
                // both rows 2 and 5 are rebound. Row 2 drops its highlight and row 5 gains it.
                int lastCheckPosition = checkPosition;
                checkPosition = itemPosition;
                notifyItemChanged(lastCheckPosition);
                notifyItemChanged(checkPosition);
                if (mListener != null) mListener.updateCheck(item);
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PickerVideoAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Called after every tap with the newly selected item, or with null when the selection was
     * cleared.
     */
    public interface Listener {
        void updateCheck(MediaModel item);
    }
}
