/*
 * Holds typed references to the 41 required children of the activity_vip_index layout plus its
 * LinearLayout root. Each inflate overload ends in bind, which finds every child by id, in a fixed
 * order, under the given root. The found views go to the private constructor, so a returned
 * binding has every field filled and none null. The first id that cannot be found stops the
 * lookups and turns into a NullPointerException naming that id. The fields are final, and a
 * binding always refers to the one view tree it was built from.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding for the included title bar, not a View; its own root is the child
     * found under R.id.Title.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    /**
     * Each cl field is typed ConstraintLayout, so the view carrying that id must be a
     * ConstraintLayout or a subclass, or bind fails while assigning it.
     */
    @NonNull
    public final ConstraintLayout clBishiAnalysisExamination;

    @NonNull
    public final ConstraintLayout clBishiExcellentcourse;

    @NonNull
    public final ConstraintLayout clFamousteacherShown;

    @NonNull
    public final ConstraintLayout clMianshiExcellentcourse;

    @NonNull
    public final ConstraintLayout clMianshiTextbooktandem;

    @NonNull
    public final ImageView ivSelector;

    /**
     * Typed as the CircleImageView class from the hdodenhof library, so the layout must use that
     * widget for iv_vip_avatar.
     */
    @NonNull
    public final CircleImageView ivVipAvatar;

    @NonNull
    public final LinearLayout llContainerEmptyTodoList;

    @NonNull
    public final LinearLayout llContainerGridComment;

    @NonNull
    public final LinearLayout llContainerNormalvipFamousask;

    @NonNull
    public final LinearLayout llContainerNormalvipMoko;

    @NonNull
    public final LinearLayout llContainerThreethrow;

    /**
     * Paired with llContainerZhanwei1 below. They are two distinct ids, ll_container_zhanwei and
     * ll_container_zhanwei_1, and each is looked up on its own.
     */
    @NonNull
    public final LinearLayout llContainerZhanwei;

    @NonNull
    public final LinearLayout llContainerZhanwei1;

    @NonNull
    public final LinearLayout llFamousteacherShown;

    @NonNull
    public final LinearLayout llJiaoanpigai;

    @NonNull
    public final LinearLayout llJiaoanpigaiVip;

    @NonNull
    public final LinearLayout llSupervipContainerFamousask;

    @NonNull
    public final LinearLayout llTextbooks;

    @NonNull
    public final LinearLayout llVipClickCard;

    @NonNull
    public final LinearLayout llVipCurriculum;

    @NonNull
    public final LinearLayout llVipCurriculumVideoProgressRecord;

    @NonNull
    public final LinearLayout llVipData;

    @NonNull
    public final LinearLayout llVipInfo;

    @NonNull
    public final LinearLayout llVipMaterialDownload;

    @NonNull
    public final LinearLayout llVipMaterialDownloadVip;

    @NonNull
    public final LinearLayout llVipMokao;

    /**
     * Found under the id recycler_view. The curriculum progress binding uses the same id name, but
     * each binding searches only below its own root, so the two never mix.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBishiTab;

    @NonNull
    public final RelativeLayout rlMianshiTab;

    /**
     * Typed as the flyco roundview RoundLinearLayout; a plain LinearLayout with this id would not
     * satisfy bind.
     */
    @NonNull
    public final RoundLinearLayout rllContainerNormalvip;

    @NonNull
    public final RoundLinearLayout rllContainerSupervip;

    @NonNull
    public final TextView tvBishiTitle;

    @NonNull
    public final TextView tvDateDd;

    @NonNull
    public final TextView tvMianshiTitle;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final TextView tvVipValidTime;

    /**
     * Declared as plain View, so any view class carrying view_bishi is accepted; the same holds
     * for viewMianshi.
     */
    @NonNull
    public final View viewBishi;

    @NonNull
    public final View viewMianshi;

    /**
     * Private, so bind is the only caller, and it calls only after every lookup has succeeded.
     * Many parameters share the type LinearLayout or TextView, so swapping two in the call inside
     * bind would still compile but would store the wrong views in those fields.
     */
    private ActivityVipIndexBinding(@NonNull LinearLayout rootView, @NonNull ItemTitlebarBinding Title,
            @NonNull ConstraintLayout clBishiAnalysisExamination,
            @NonNull ConstraintLayout clBishiExcellentcourse,
            @NonNull ConstraintLayout clFamousteacherShown,
            @NonNull ConstraintLayout clMianshiExcellentcourse,
            @NonNull ConstraintLayout clMianshiTextbooktandem, @NonNull ImageView ivSelector,
            @NonNull CircleImageView ivVipAvatar, @NonNull LinearLayout llContainerEmptyTodoList,
            @NonNull LinearLayout llContainerGridComment,
            @NonNull LinearLayout llContainerNormalvipFamousask,
            @NonNull LinearLayout llContainerNormalvipMoko,
            @NonNull LinearLayout llContainerThreethrow,
            @NonNull LinearLayout llContainerZhanwei, @NonNull LinearLayout llContainerZhanwei1,
            @NonNull LinearLayout llFamousteacherShown, @NonNull LinearLayout llJiaoanpigai,
            @NonNull LinearLayout llJiaoanpigaiVip,
            @NonNull LinearLayout llSupervipContainerFamousask,
            @NonNull LinearLayout llTextbooks, @NonNull LinearLayout llVipClickCard,
            @NonNull LinearLayout llVipCurriculum,
            @NonNull LinearLayout llVipCurriculumVideoProgressRecord,
            @NonNull LinearLayout llVipData, @NonNull LinearLayout llVipInfo,
            @NonNull LinearLayout llVipMaterialDownload,
            @NonNull LinearLayout llVipMaterialDownloadVip, @NonNull LinearLayout llVipMokao,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBishiTab,
            @NonNull RelativeLayout rlMianshiTab,
            @NonNull RoundLinearLayout rllContainerNormalvip,
            @NonNull RoundLinearLayout rllContainerSupervip, @NonNull TextView tvBishiTitle,
            @NonNull TextView tvDateDd, @NonNull TextView tvMianshiTitle,
            @NonNull TextView tvSelected, @NonNull TextView tvVipName,
            @NonNull TextView tvVipValidTime, @NonNull View viewBishi, @NonNull View viewMianshi) {
        // The assignments simply copy each argument into the field of the same name; no view is
        // created, looked up or checked here.
        this.rootView = rootView;
        this.Title = Title;
        this.clBishiAnalysisExamination = clBishiAnalysisExamination;
        this.clBishiExcellentcourse = clBishiExcellentcourse;
        this.clFamousteacherShown = clFamousteacherShown;
        this.clMianshiExcellentcourse = clMianshiExcellentcourse;
        this.clMianshiTextbooktandem = clMianshiTextbooktandem;
        this.ivSelector = ivSelector;
        this.ivVipAvatar = ivVipAvatar;
        this.llContainerEmptyTodoList = llContainerEmptyTodoList;
        this.llContainerGridComment = llContainerGridComment;
        this.llContainerNormalvipFamousask = llContainerNormalvipFamousask;
        this.llContainerNormalvipMoko = llContainerNormalvipMoko;
        this.llContainerThreethrow = llContainerThreethrow;
        this.llContainerZhanwei = llContainerZhanwei;
        this.llContainerZhanwei1 = llContainerZhanwei1;
        this.llFamousteacherShown = llFamousteacherShown;
        this.llJiaoanpigai = llJiaoanpigai;
        this.llJiaoanpigaiVip = llJiaoanpigaiVip;
        this.llSupervipContainerFamousask = llSupervipContainerFamousask;
        this.llTextbooks = llTextbooks;
        this.llVipClickCard = llVipClickCard;
        this.llVipCurriculum = llVipCurriculum;
        this.llVipCurriculumVideoProgressRecord = llVipCurriculumVideoProgressRecord;
        this.llVipData = llVipData;
        this.llVipInfo = llVipInfo;
        this.llVipMaterialDownload = llVipMaterialDownload;
        this.llVipMaterialDownloadVip = llVipMaterialDownloadVip;
        this.llVipMokao = llVipMokao;
        this.recyclerView = recyclerView;
        this.rlBishiTab = rlBishiTab;
        this.rlMianshiTab = rlMianshiTab;
        this.rllContainerNormalvip = rllContainerNormalvip;
        this.rllContainerSupervip = rllContainerSupervip;
        this.tvBishiTitle = tvBishiTitle;
        this.tvDateDd = tvDateDd;
        this.tvMianshiTitle = tvMianshiTitle;
        this.tvSelected = tvSelected;
        this.tvVipName = tvVipName;
        this.tvVipValidTime = tvVipValidTime;
        this.viewBishi = viewBishi;
        this.viewMianshi = viewMianshi;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without
     * casting, for example to pass it to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params. Attaching
        // is done separately below, so root stays the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_vip_index, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent on this path throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned object always wraps the freshly
        // inflated tree.
        return bind(root);
    }

    @NonNull
    public static ActivityVipIndexBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing leaves the block with its id set.
        int id;
        // Leaving this labeled block by break is the only way to reach the throw below. Falling
        // off its end cannot happen, because the block always either returns or breaks.
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // Wraps the found include in ItemTitlebarBinding before the next lookup, so the title
            // bar's children are bound before any other field.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            // Setting id before each lookup is what makes the error report accurate. When a break
            // fires, id still holds the id that was just searched for.
            id = R.id.cl_bishi_analysis_examination;
            ConstraintLayout clBishiAnalysisExamination = ViewBindings.findChildViewById(rootView, id);
            if (clBishiAnalysisExamination == null) {
                break missingId;
            }

            id = R.id.cl_bishi_excellentcourse;
            ConstraintLayout clBishiExcellentcourse = ViewBindings.findChildViewById(rootView, id);
            if (clBishiExcellentcourse == null) {
                break missingId;
            }

            id = R.id.cl_famousteacher_shown;
            ConstraintLayout clFamousteacherShown = ViewBindings.findChildViewById(rootView, id);
            if (clFamousteacherShown == null) {
                break missingId;
            }

            id = R.id.cl_mianshi_excellentcourse;
            ConstraintLayout clMianshiExcellentcourse = ViewBindings.findChildViewById(rootView, id);
            if (clMianshiExcellentcourse == null) {
                break missingId;
            }

            id = R.id.cl_mianshi_textbooktandem;
            ConstraintLayout clMianshiTextbooktandem = ViewBindings.findChildViewById(rootView, id);
            if (clMianshiTextbooktandem == null) {
                break missingId;
            }

            id = R.id.iv_selector;
            // findChildViewById is generic, so assigning its result to an ImageView casts it. A
            // view with this id of an unrelated class throws ClassCastException here rather than
            // breaking to the error path.
            ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.iv_vip_avatar;
            CircleImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivVipAvatar == null) {
                break missingId;
            }

            id = R.id.ll_container_empty_todo_list;
            LinearLayout llContainerEmptyTodoList = ViewBindings.findChildViewById(rootView, id);
            if (llContainerEmptyTodoList == null) {
                break missingId;
            }

            id = R.id.ll_container_grid_comment;
            LinearLayout llContainerGridComment = ViewBindings.findChildViewById(rootView, id);
            if (llContainerGridComment == null) {
                break missingId;
            }

            // The checks run in a fixed order, so only the first missing id is reported. For
            // example, if both ll_container_normalvip_famousask and tv_vip_name are missing, the
            // message names the former, because it is checked far earlier.
            id = R.id.ll_container_normalvip_famousask;
            LinearLayout llContainerNormalvipFamousask = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipFamousask == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_moko;
            LinearLayout llContainerNormalvipMoko = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipMoko == null) {
                break missingId;
            }

            id = R.id.ll_container_threethrow;
            LinearLayout llContainerThreethrow = ViewBindings.findChildViewById(rootView, id);
            if (llContainerThreethrow == null) {
                break missingId;
            }

            id = R.id.ll_container_zhanwei;
            LinearLayout llContainerZhanwei = ViewBindings.findChildViewById(rootView, id);
            if (llContainerZhanwei == null) {
                break missingId;
            }

            // The underscore in ll_container_zhanwei_1 does not appear in the field name; the
            // field is llContainerZhanwei1.
            id = R.id.ll_container_zhanwei_1;
            LinearLayout llContainerZhanwei1 = ViewBindings.findChildViewById(rootView, id);
            if (llContainerZhanwei1 == null) {
                break missingId;
            }

            id = R.id.ll_famousteacher_shown;
            LinearLayout llFamousteacherShown = ViewBindings.findChildViewById(rootView, id);
            if (llFamousteacherShown == null) {
                break missingId;
            }

            id = R.id.ll_jiaoanpigai;
            LinearLayout llJiaoanpigai = ViewBindings.findChildViewById(rootView, id);
            if (llJiaoanpigai == null) {
                break missingId;
            }

            id = R.id.ll_jiaoanpigai_vip;
            LinearLayout llJiaoanpigaiVip = ViewBindings.findChildViewById(rootView, id);
            if (llJiaoanpigaiVip == null) {
                break missingId;
            }

            id = R.id.ll_supervip_container_famousask;
            LinearLayout llSupervipContainerFamousask = ViewBindings.findChildViewById(rootView, id);
            if (llSupervipContainerFamousask == null) {
                break missingId;
            }

            id = R.id.ll_textbooks;
            LinearLayout llTextbooks = ViewBindings.findChildViewById(rootView, id);
            if (llTextbooks == null) {
                break missingId;
            }

            id = R.id.ll_vip_click_card;
            LinearLayout llVipClickCard = ViewBindings.findChildViewById(rootView, id);
            if (llVipClickCard == null) {
                break missingId;
            }

            id = R.id.ll_vip_curriculum;
            LinearLayout llVipCurriculum = ViewBindings.findChildViewById(rootView, id);
            if (llVipCurriculum == null) {
                break missingId;
            }

            id = R.id.ll_vip_curriculum_video_progress_record;
            LinearLayout llVipCurriculumVideoProgressRecord = ViewBindings.findChildViewById(rootView, id);
            if (llVipCurriculumVideoProgressRecord == null) {
                break missingId;
            }

            id = R.id.ll_vip_data;
            LinearLayout llVipData = ViewBindings.findChildViewById(rootView, id);
            if (llVipData == null) {
                break missingId;
            }

            id = R.id.ll_vip_info;
            LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
            if (llVipInfo == null) {
                break missingId;
            }

            id = R.id.ll_vip_material_download;
            LinearLayout llVipMaterialDownload = ViewBindings.findChildViewById(rootView, id);
            if (llVipMaterialDownload == null) {
                break missingId;
            }

            id = R.id.ll_vip_material_download_vip;
            LinearLayout llVipMaterialDownloadVip = ViewBindings.findChildViewById(rootView, id);
            if (llVipMaterialDownloadVip == null) {
                break missingId;
            }

            id = R.id.ll_vip_mokao;
            LinearLayout llVipMokao = ViewBindings.findChildViewById(rootView, id);
            if (llVipMokao == null) {
                break missingId;
            }

            // Reordering these lookups changes only which id gets reported when several are
            // missing, not the binding produced on success.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bishi_tab;
            RelativeLayout rlBishiTab = ViewBindings.findChildViewById(rootView, id);
            if (rlBishiTab == null) {
                break missingId;
            }

            id = R.id.rl_mianshi_tab;
            RelativeLayout rlMianshiTab = ViewBindings.findChildViewById(rootView, id);
            if (rlMianshiTab == null) {
                break missingId;
            }

            // RoundLinearLayout, like the other custom widgets here, is matched by class at the
            // assignment. A view with this id inflated as a different class fails with
            // ClassCastException.
            id = R.id.rll_container_normalvip;
            RoundLinearLayout rllContainerNormalvip = ViewBindings.findChildViewById(rootView, id);
            if (rllContainerNormalvip == null) {
                break missingId;
            }

            id = R.id.rll_container_supervip;
            RoundLinearLayout rllContainerSupervip = ViewBindings.findChildViewById(rootView, id);
            if (rllContainerSupervip == null) {
                break missingId;
            }

            id = R.id.tv_bishi_title;
            TextView tvBishiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBishiTitle == null) {
                break missingId;
            }

            id = R.id.tv_date_dd;
            TextView tvDateDd = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDd == null) {
                break missingId;
            }

            id = R.id.tv_mianshi_title;
            TextView tvMianshiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMianshiTitle == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            id = R.id.tv_vip_name;
            TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipName == null) {
                break missingId;
            }

            id = R.id.tv_vip_valid_time;
            TextView tvVipValidTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipValidTime == null) {
                break missingId;
            }

            id = R.id.view_bishi;
            View viewBishi = ViewBindings.findChildViewById(rootView, id);
            if (viewBishi == null) {
                break missingId;
            }

            // This is the last lookup, so passing it means all 41 children were found.
            id = R.id.view_mianshi;
            View viewMianshi = ViewBindings.findChildViewById(rootView, id);
            if (viewMianshi == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException. The argument order here must match the constructor's
            // parameter order exactly.
            return new ActivityVipIndexBinding((LinearLayout) rootView, binding_Title,
                    clBishiAnalysisExamination, clBishiExcellentcourse, clFamousteacherShown,
                    clMianshiExcellentcourse, clMianshiTextbooktandem, ivSelector, ivVipAvatar,
                    llContainerEmptyTodoList, llContainerGridComment, llContainerNormalvipFamousask,
                    llContainerNormalvipMoko, llContainerThreethrow, llContainerZhanwei,
                    llContainerZhanwei1, llFamousteacherShown, llJiaoanpigai, llJiaoanpigaiVip,
                    llSupervipContainerFamousask, llTextbooks, llVipClickCard, llVipCurriculum,
                    llVipCurriculumVideoProgressRecord, llVipData, llVipInfo, llVipMaterialDownload,
                    llVipMaterialDownloadVip, llVipMokao, recyclerView, rlBishiTab, rlMianshiTab,
                    rllContainerNormalvip, rllContainerSupervip, tvBishiTitle, tvDateDd,
                    tvMianshiTitle, tvSelected, tvVipName, tvVipValidTime, viewBishi, viewMianshi);
        }
        // Converts the numeric id left in id into its resource name, so the message names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so
        // callers catching it must expect that type for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
