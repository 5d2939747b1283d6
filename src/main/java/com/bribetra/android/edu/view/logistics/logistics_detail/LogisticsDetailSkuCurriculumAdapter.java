/*
 * Renders one row per course order item, showing a cover image, the course name and its SKU
 * properties.
 */
package com.bribetra.android.edu.view.logistics.logistics_detail;

import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.CurriculumOrderItemDto;

import java.util.List;

public class LogisticsDetailSkuCurriculumAdapter extends BaseQuickAdapter<CurriculumOrderItemDto, BaseViewHolder> {
    public LogisticsDetailSkuCurriculumAdapter(int layoutResId, List<CurriculumOrderItemDto> data) {
        super(layoutResId, data);
    }

    public LogisticsDetailSkuCurriculumAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * As in the book adapter, the image is loaded through Glide from the relative pic path
     * appended to a fixed media host, and only when pic is non-null; otherwise the image view
     * keeps its current content.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CurriculumOrderItemDto curriculumOrderItemDto) {
        if (curriculumOrderItemDto.getPic() != null) {
            ImageView imageView = baseViewHolder.findView(R.id.pic);
            String s = "https://media-bucket.example/" + curriculumOrderItemDto.getPic();
            Glide.with(getContext()).load(s).into(imageView);
        }
        baseViewHolder.setText(R.id.tv_curriculum_name, curriculumOrderItemDto.getName());
        // StrUtil.isNotBlank returns false for null, empty or whitespace-only text, so a value
        // such as "  " is shown as an empty string instead.
        baseViewHolder.setText(R.id.tv_curriculum_sku_property, StrUtil.isNotBlank(curriculumOrderItemDto.getSkuProperties()) ? curriculumOrderItemDto.getSkuProperties():"");
    }
}
