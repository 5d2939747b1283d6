/*
 * Glide transformation that center-crops an image to the requested size, then rounds each corner
 * with its own radius. Radii are given in dp and turned into pixels once, at construction. equals,
 * hashCode and updateDiskCacheKey all build on the same four pixel radii, so Glide's memory and
 * disk caches treat transforms with equal radii as one.
 */
package com.bribetra.android.edu.view.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 变换：先居中裁剪，再把四个角分别按给定的圆角（dp）裁圆，角为 0 时保持直角
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.bribetra.android.edu.view.utils.RoundedCornersTransform";
    /**
     * Prefix of the disk-cache key that keeps these entries apart from other transformations'
     * entries.
     */
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    /**
     * Converts each dp value to pixels using the device density, e.g. 8 dp at density 2.0 gives 16
     * px. A 0 keeps that corner square.
     */
    public RoundedCornersTransform(Context context, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        float density = context.getResources().getDisplayMetrics().density;
        this.topLeft = topLeft * density;
        this.topRight = topRight * density;
        this.bottomRight = bottomRight * density;
        this.bottomLeft = bottomLeft * density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the edges of the final outWidth×outHeight
        // bitmap, not on the edges of the source image.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        hash = 31 * hash + Float.floatToIntBits(topLeft);
        hash = 31 * hash + Float.floatToIntBits(topRight);
        hash = 31 * hash + Float.floatToIntBits(bottomRight);
        return 31 * hash + Float.floatToIntBits(bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Sixteen bytes hold the four 4-byte floats, in the same order as hashCode. Equal radii
        // therefore give the same disk key.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
