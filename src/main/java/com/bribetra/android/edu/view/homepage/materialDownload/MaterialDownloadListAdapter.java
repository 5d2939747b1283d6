/*
 * Binds each material-download record to a list row: a fixed label, the record's name rendered as
 * HTML in a transparent WebView, a price or free label with a matching free badge, and the
 * creation time.
 */
package com.bribetra.android.edu.view.homepage.materialDownload;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.materialdownload.MaterialDownloadRecords;

import java.math.BigDecimal;

/**
 * 资料下载-列表适配器
 */
public class MaterialDownloadListAdapter extends BaseQuickAdapter<MaterialDownloadRecords, BaseViewHolder> {


    public MaterialDownloadListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialDownloadRecords item) {
        TextView textView = holder.findView(R.id.tv_abbreviated_name);
        ImageView imageView = holder.findView(R.id.iv_free);
        textView.setText("资料");
        WebView webAnalysis = holder.findView(R.id.web_view_analysis);
        // Colour 0 is fully transparent, so the row background shows behind the HTML name.
        webAnalysis.setBackgroundColor(0);
        webAnalysis.loadDataWithBaseURL(null, item.getName(), "text/html", "UTF-8", null);
        // A price above zero shows the amount and hides the free badge, with INVISIBLE keeping its
        // space; zero or less shows the free text and the badge.
        if (item.getPrice().compareTo(BigDecimal.ZERO) == 1) {
            holder.setText(R.id.price,"￥ " + item.getPrice()+" 元");
            imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.setText(R.id.price,"免费");
            imageView.setVisibility(View.VISIBLE);
        }

        //提交时间
        holder.setText(R.id.tv_createtime, item.getCreateTime().toString().substring(0, 11));
    }
}
