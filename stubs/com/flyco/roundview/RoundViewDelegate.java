// Stand-in for FlycoRoundView (com.flyco.roundview), which no registry here serves: the background
// helper of the round views, with the members the app calls.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws its view's background as a rounded rectangle of one colour. The app sets the colour
 * (setBackgroundColor) and the corner radius in dp (setCornerRadius); each call redraws.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /**
     * @param cornerRadius radius in dp
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    private void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }
}
