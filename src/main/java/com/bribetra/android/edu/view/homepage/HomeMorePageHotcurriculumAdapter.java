/*
 * Binds each OpenRecords item to one list row. Glide loads the teacher image from a fixed media
 * host prefix joined with getTeacherImg, cuts it to 20-pixel rounded corners, and the curriculum
 * name goes into the row's text view.
 */
package com.bribetra.android.edu.view.homepage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.homepage.OpenRecords;

class HomeMorePageHotcurriculumAdapter extends BaseQuickAdapter<OpenRecords, BaseViewHolder> {
    public HomeMorePageHotcurriculumAdapter(
            int layoutResId ) {
        super( layoutResId );
    }

    @Override
    protected void convert ( BaseViewHolder holder, OpenRecords openRecords ) {
        ImageView iv_teacherImg = holder.findView( R.id.iv_teacherImg );
        // The record's image path is appended to the host prefix as is, so a row shows the right
        // image only if the path is relative to that host.
        Glide.with( getContext() ).load( "https://media.example/" + openRecords.getTeacherImg() )
                .apply( RequestOptions.bitmapTransform( new RoundedCorners( 20 ) ) )
                .into( iv_teacherImg );
        holder.setText( R.id.tv_curriculumName, openRecords.getCurriculumName() );

    }
}
