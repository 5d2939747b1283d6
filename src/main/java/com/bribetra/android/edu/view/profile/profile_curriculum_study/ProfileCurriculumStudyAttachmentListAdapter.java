/*
 * Renders each course attachment row with its display name and exactly one of three controls:
 * view, download, or an expected-availability date. A row with a non-blank file path counts as
 * downloadable. Whether it shows view or download depends on whether a file with the derived name
 * already exists in FileUtil's parent directory. That is the same location the attachment fragment
 * downloads into and opens from. A row without a path shows the item's download time as a date.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study;

import android.view.View;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumAttachmentVo;
import com.bribetra.android.edu.util.FileUtil;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class ProfileCurriculumStudyAttachmentListAdapter extends BaseQuickAdapter<CurriculumAttachmentVo, BaseViewHolder> {

    public ProfileCurriculumStudyAttachmentListAdapter(int layoutResId, @Nullable List<CurriculumAttachmentVo> data) {
        super(layoutResId, data);
    }

    public ProfileCurriculumStudyAttachmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumAttachmentVo item) {
        helper.setText(R.id.tv_custom_file_name, item.getCustomFileName());

        RoundTextView btn_download = helper.findView(R.id.btn_download);
        RoundTextView btn_show = helper.findView(R.id.btn_show);
        RoundTextView tv_pre_download = helper.findView(R.id.tv_pre_download);

        // All three controls are hidden first because view holders are recycled. Without this, a
        // reused row could keep a button left over from an earlier item.
        btn_download.setVisibility(View.GONE);
        btn_show.setVisibility(View.GONE);
        tv_pre_download.setVisibility(View.GONE);

        String suffix = FileUtil.getFileSuffix(item.getFilePath());
        // The local name joins the custom name with the suffix taken from the server path. It must
        // match the name the fragment gives the download task, or a finished file would never be
        // found here.
        String fileName = FileUtil.getFileName(item.getCustomFileName(), suffix);

        if(StrUtil.isNotBlank(item.getFilePath())) {
            // 可下载
            File file = new File(FileUtil.getParentFile(getContext()) + File.separator + fileName);
            if(file.exists()) {
                // 文件存在，显示-直接查看
                btn_show.setVisibility(View.VISIBLE);
            } else {
                // 文件不存在，显示-马上下载
                btn_download.setVisibility(View.VISIBLE);
            }
        } else {
            // 预计最早可下载
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Uses day precision only, with the device's default time zone and locale.
            String prePlayFormat = simpleFormat.format(item.getDownloadTime());
            tv_pre_download.setText("预计" + prePlayFormat + "可下载");
            tv_pre_download.setVisibility(View.VISIBLE);
        }

    }
}
