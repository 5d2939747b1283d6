// Stand-in for HorizontalGridView (com.github.gzuliyujiang.hgv, not served by any registry here):
// shows icon + name entries as pages of rows x columns side by side, scrolled horizontally, and
// reports taps with the entry's position in the whole list.
package com.github.gzuliyujiang.hgv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HorizontalGridView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(GridView parent, View view, int position);
    }

    private final LinearLayout pages;
    private OnItemClickListener onItemClickListener;

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param icons   drawable resource of each entry
     * @param names   name of each entry, in the same order
     * @param rows    rows of a page
     * @param columns columns of a page
     */
    public void setData(int[] icons, String[] names, int rows, int columns) {
        pages.removeAllViews();
        int perPage = rows * columns;
        int count = Math.min(icons.length, names.length);
        for (int start = 0; start < count; start += perPage) {
            GridView page = new GridView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // all rows, not a scrolling grid
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
                }
            };
            page.setNumColumns(columns);
            page.setAdapter(new PageAdapter(icons, names, start, Math.min(perPage, count - start)));
            int pageStart = start;
            page.setOnItemClickListener((parent, view, position, id) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((GridView) parent, view, pageStart + position);
                }
            });
            pages.addView(page, new LinearLayout.LayoutParams(pageWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scrollTo(0, 0);
    }

    private int pageWidth() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        return w > 0 ? w : getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(() -> {
                for (int i = 0; i < pages.getChildCount(); i++) {
                    pages.getChildAt(i).getLayoutParams().width = pageWidth();
                }
                pages.requestLayout();
            });
        }
    }

    private static final class PageAdapter extends BaseAdapter {
        private final int[] icons;
        private final String[] names;
        private final int start;
        private final int count;

        PageAdapter(int[] icons, String[] names, int start, int count) {
            this.icons = icons;
            this.names = names;
            this.start = start;
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return names[start + position];
        }

        @Override
        public long getItemId(int position) {
            return start + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            ImageView icon = new ImageView(context);
            icon.setImageResource(icons[start + position]);
            int size = (int) (40 * density);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setText(names[start + position]);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setGravity(Gravity.CENTER);
            item.addView(name);
            return item;
        }
    }
}
