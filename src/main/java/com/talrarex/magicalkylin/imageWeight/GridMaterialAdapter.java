package com.talrarex.magicalkylin.imageWeight;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.talrarex.magicalkylin.R;

import java.util.List;

/**
 * 公司资质照片的九宫格：与 GridImageAdapter 相同，只是“添加”格用资质图标
 */
public class GridMaterialAdapter extends GridImageAdapter {

    /**
     * Assigned after super() returns, so anything the base constructor does with addIcon still
     * sees the base value.
     */
    public GridMaterialAdapter(Context context, List<? extends LocalMedia> result) {
        super(context, result);
        addIcon = R.drawable.ic_add_material;
    }

    /**
     * This overloads rather than overrides: it takes this class's listener type and passes it to
     * the base method.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        super.setOnItemClickListener(l);
    }

    public interface OnItemClickListener extends GridImageAdapter.OnItemClickListener {
    }
}
