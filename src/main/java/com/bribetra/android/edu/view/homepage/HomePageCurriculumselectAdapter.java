/*
 * Binds each HomeCurriculumSelectedList item to one cell of the horizontal selected-course strip.
 * Glide loads the course picture from a fixed media host prefix joined with getPic and cuts it to
 * 16-pixel rounded corners. The course name goes into the cell's text view.
 */
package com.bribetra.android.edu.view.homepage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.homepage.HomeCurriculumSelectedList;

class HomePageCurriculumselectAdapter extends BaseQuickAdapter<HomeCurriculumSelectedList, BaseViewHolder> {
    public HomePageCurriculumselectAdapter(
            int layoutResId ) {
        super( layoutResId );
    }

    @Override
    protected void convert ( BaseViewHolder holder, HomeCurriculumSelectedList homeCurriculumSelectedList ) {

        // The image view is also the clickable child that HomePageFragment registers, so a click
        // on the picture opens the course.
        ImageView iv_jingxuan1 = holder.findView( R.id.iv_jingxuan1 );
        RequestOptions requestOptions = new RequestOptions().placeholder( R.drawable.loading );
        RequestOptions requestOptions1 = RequestOptions.bitmapTransform( new RoundedCorners( 16 ) );
        // Only the rounded-corner options are applied to this load.
        Glide.with( getContext() ).load( "https://media.example/" + homeCurriculumSelectedList.getPic() ).apply( requestOptions1 ).into( iv_jingxuan1 );
        holder.setText( R.id.tv_jingxuan1, homeCurriculumSelectedList.getCurriculumName() );

    }
}
