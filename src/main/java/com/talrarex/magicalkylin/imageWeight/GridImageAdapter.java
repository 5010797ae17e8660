/*
 * Grid adapter over a caller-owned list of picked media, with one extra add cell after the last
 * item while fewer than selectMax are picked. The list passed in is cast, not copied, so it must
 * be an ArrayList and removals here change the caller's list. Taps go through OnItemClickListener:
 * the add cell calls openPicture, a media cell calls onItemClick, and the delete icon removes the
 * item before calling onItemDel.
 */
package com.talrarex.magicalkylin.imageWeight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.talrarex.magicalkylin.R;
import com.talrarex.magicalkylin.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片/视频的九宫格：已选的媒体在前，未选满时末尾是一个“添加”格
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> list;
    private int selectMax = 9;
    /**
     * Protected so a subclass can swap the add cell's icon.
     */
    protected int addIcon = R.drawable.ic_add_image;
    private OnItemClickListener mItemClickListener;

    @SuppressWarnings("unchecked")
    public GridImageAdapter(Context context, List<? extends LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        this.list = (ArrayList<LocalMedia>) result;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored; no notify call is made here, so the caller must
        // refresh the view.
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 items and selectMax 9 this gives 4 rows, the fourth being the add cell; 9 items
        // give 9 rows and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the row right after the media can be the add cell; when the list is full, no
        // position equals its size.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.binding.fiv.setImageResource(addIcon);
            holder.binding.fiv.setOnClickListener(v -> {
                if (mItemClickListener != null) mItemClickListener.openPicture();
            });
            // INVISIBLE hides the delete icon but keeps its space in the layout.
            holder.binding.ivDel.setVisibility(View.INVISIBLE);
            holder.binding.tvDuration.setVisibility(View.GONE);
            return;
        }
        holder.binding.ivDel.setVisibility(View.VISIBLE);
        holder.binding.ivDel.setOnClickListener(view -> {
            // Read at click time because earlier removals shift rows after this holder was bound;
            // NO_POSITION means the row is already gone.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the rows from index on, so they redraw against the shortened list.
                notifyItemRangeChanged(index, list.size());
                if (mItemClickListener != null) mItemClickListener.onItemDel(index);
            }
        });
        LocalMedia media = list.get(position);
        // Video entries show their formatted duration; other entries hide the label.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.binding.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) holder.binding.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        // The grey colour shows until Glide has loaded the image.
        Glide.with(holder.itemView.getContext()).load(media.getAvailablePath()).centerCrop()
                .placeholder(R.color.gray_EEEEEE).into(holder.binding.fiv);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
        });
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public interface OnItemClickListener {
        /** 点击“添加”格 */
        void openPicture();

        /** 删除了第 position 个 */
        void onItemDel(int position);

        /** 点击第 position 个媒体 */
        void onItemClick(View v, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        public ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
