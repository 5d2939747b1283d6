// Stand-in for TagFlowLayout (com.zhy.view.flowlayout, hongyang's flowlayout-lib, not served by any
// registry here): a FlowLayout filled from a TagAdapter; a tap toggles the tag's selected state
// (at most maxSelectCount tags selected) and is reported to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;
    /** -1: no limit. */
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here too the attrs are not read, so a max_select attribute set in XML has no effect, unlike
     * the library, which reads it here. Only setMaxSelectCount changes the limit.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
        while (count >= 0 && selected.size() > count) {
            Integer first = selected.iterator().next();
            setSelectedAt(first, false);
        }
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            tagView.setOnClickListener(v -> onTagTapped(v, position));
            addView(tagView);
        }
    }

    private void onTagTapped(View view, int position) {
        if (selected.contains(position)) {
            setSelectedAt(position, false);
        } else if (maxSelectCount != 0) {
            if (maxSelectCount == 1 && !selected.isEmpty()) {
                setSelectedAt(selected.iterator().next(), false);
            }
            if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
                setSelectedAt(position, true);
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private void setSelectedAt(int position, boolean isSelected) {
        if (isSelected) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        getChildAt(position).setSelected(isSelected);
    }
}
