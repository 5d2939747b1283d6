/*
 * Shows one image passed in by the caller, in portrait: initView reads the "image" extra and finds
 * the view, initData hands that string to Glide, and a tap on the image closes the screen.
 */
package com.bribetra.android.edu.view.practice.preview_img;

import android.content.pm.ActivityInfo;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseActivity;

public class PreviewImgActivity extends BaseActivity {

    private ImageView show_img;

    private final String TAG = PreviewImgActivity.class.getCanonicalName();
    private String image;

    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The launching intent must carry extras with an "image" entry, because getExtras returns
        // null when the intent has none.
        image = this.getIntent().getExtras().getString("image");

        Log.d(TAG, image);

        show_img = findViewById(R.id.show_img);
    }

    @Override
    protected void initListener() {
        show_img.setOnClickListener(v -> PreviewImgActivity.this.finish());
    }

    @Override
    protected void initData() {


        Glide.with(this).load(image).into(show_img);
    }

    @Override
    protected int loadResourceView() {
        return R.layout.preview_img;
    }
}
