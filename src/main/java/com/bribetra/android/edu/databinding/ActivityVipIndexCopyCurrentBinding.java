/*
 * Binds the views of the R.layout.activity_vip_index_copy_current layout to typed, final fields,
 * so callers reach each child without calling findViewById themselves. The constructor is private,
 * so callers get an instance only through the static inflate overloads or through bind. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind looks up every child
 * by resource id in a fixed order, then either builds the object from the full set or throws at
 * the first id that has no matching view. Once built, an instance holds only these references; it
 * keeps no other state and does no further work.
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
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * VIP首页
 */
public final class ActivityVipIndexCopyCurrentBinding implements ViewBinding {
    /**
     * Root of the view tree, returned by getRoot. bind casts the view it receives to LinearLayout
     * before storing it here, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a nested binding rather than a plain view. bind finds the child with R.id.Title and
     * passes it to ItemTitlebarBinding.bind, so the title bar's own children are reached through
     * this object. The capitalised name matches the id exactly.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    /**
     * First of six ConstraintLayout fields. bind looks them up right after the title, in the same
     * order they are declared here, each by its exact id; this one is
     * R.id.cl_bishi_analysis_examination.
     */
    @NonNull
    public final ConstraintLayout clBishiAnalysisExamination;

    @NonNull
    public final ConstraintLayout clBishiExcellentcourse;

    @NonNull
    public final ConstraintLayout clContainerSelectSubject;

    /**
     * Shares its name part with llFamousteacherShown but is a different view. This one is a
     * ConstraintLayout under R.id.cl_famousteacher_shown, and the other is a LinearLayout under
     * R.id.ll_famousteacher_shown, so the prefix decides which element is meant.
     */
    @NonNull
    public final ConstraintLayout clFamousteacherShown;

    @NonNull
    public final ConstraintLayout clMianshiExcellentcourse;

    @NonNull
    public final ConstraintLayout clMianshiTextbooktandem;

    /**
     * Declared as plain ImageView. Any element with R.id.iv_selector whose class is ImageView or a
     * subclass passes the assignment in bind.
     */
    @NonNull
    public final ImageView ivSelector;

    /**
     * Typed as CircleImageView from the de.hdodenhof library. The element with R.id.iv_vip_avatar
     * must be that class or a subclass; otherwise bind throws ClassCastException at the assignment
     * instead of reporting a missing view.
     */
    @NonNull
    public final CircleImageView ivVipAvatar;

    /**
     * The prefix has a single "l". Both the field and its id,
     * R.id.l_container_normalvip_jiaoanpigai_bishi, start that way, unlike
     * llContainerSupervipJiaoanpigaiBishi, so a search for "ll_container_normalvip_jiaoanpigai"
     * finds nothing.
     */
    @NonNull
    public final LinearLayout lContainerNormalvipJiaoanpigaiBishi;

    @NonNull
    public final LinearLayout llContainerEmptyTodoList;

    /**
     * Unlike its supervip counterpart llContainerSupervipFamousaskBishi, this field and its id
     * R.id.ll_container_normalvip_famousask carry no Bishi or Mianshi suffix.
     */
    @NonNull
    public final LinearLayout llContainerNormalvipFamousask;

    /**
     * Spelled "Jclickcard" here and in R.id.ll_container_normalvip_jclickcard_bishi, while the
     * supervip fields use "Clickcard". Lookups match ids character for character.
     */
    @NonNull
    public final LinearLayout llContainerNormalvipJclickcardBishi;

    @NonNull
    public final LinearLayout llContainerNormalvipMaterialdownloadBishi;

    /**
     * Spelled "Moko" here and in R.id.ll_container_normalvip_moko_bishi, while the supervip fields
     * use "Mokao". Renaming either spelling in the layout without changing it here makes bind
     * fail.
     */
    @NonNull
    public final LinearLayout llContainerNormalvipMokoBishi;

    @NonNull
    public final LinearLayout llContainerNormalvipMokoMianshi;

    @NonNull
    public final LinearLayout llContainerNormalvipOnekeyBishi;

    /**
     * Both the field and R.id.ll_container_normalvip_structrued_mianhsi end in "mianhsi", whereas
     * llContainerSupervipStructruedMianshi uses "mianshi". Keep each spelling in step with the
     * layout.
     */
    @NonNull
    public final LinearLayout llContainerNormalvipStructruedMianhsi;

    @NonNull
    public final LinearLayout llContainerNormalvipTextbooksMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipClickcardBishi;

    @NonNull
    public final LinearLayout llContainerSupervipClickcardMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipCurriculumBishi;

    @NonNull
    public final LinearLayout llContainerSupervipCurriculumMianshi;

    /**
     * The Bishi variant is spelled "Cvideorecord", with id
     * R.id.ll_container_supervip_cvideorecord_bishi, while the Mianshi one at
     * llContainerSupervipVideorecordMianshi has no leading "c".
     */
    @NonNull
    public final LinearLayout llContainerSupervipCvideorecordBishi;

    @NonNull
    public final LinearLayout llContainerSupervipEletetxtMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipFamousaskBishi;

    @NonNull
    public final LinearLayout llContainerSupervipGridcommentBishi;

    @NonNull
    public final LinearLayout llContainerSupervipGridcommentMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipInfoMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipInterviewconnectMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipJiaoanpigaiBishi;

    @NonNull
    public final LinearLayout llContainerSupervipMaterialdownloadBishi;

    @NonNull
    public final LinearLayout llContainerSupervipMokaoBishi;

    @NonNull
    public final LinearLayout llContainerSupervipMokaoMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipOnekeyBishi;

    @NonNull
    public final LinearLayout llContainerSupervipStructruedMianshi;

    /**
     * Unlike most llContainer fields, this one has no Bishi or Mianshi suffix; its id is
     * R.id.ll_container_supervip_threethrow.
     */
    @NonNull
    public final LinearLayout llContainerSupervipThreethrow;

    @NonNull
    public final LinearLayout llContainerSupervipVideocommentMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipVideorecordMianshi;

    @NonNull
    public final LinearLayout llContainerSupervipVipinfoBishi;

    /**
     * Carries "Vip" rather than Normalvip or Supervip in both field and id:
     * R.id.ll_container_vip_interviewconnect_mianshi.
     */
    @NonNull
    public final LinearLayout llContainerVipInterviewconnectMianshi;

    /**
     * Same plain "Vip" naming as the field above; its id is
     * R.id.ll_container_vip_videocomment_mianshi.
     */
    @NonNull
    public final LinearLayout llContainerVipVideocommentMianshi;

    @NonNull
    public final LinearLayout llFamousteacherShown;

    @NonNull
    public final LinearLayout llVipData;

    /**
     * The only RecyclerView in the binding. It is stored as found, and this class sets no adapter
     * or layout manager on it; that is left to the caller or the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * One of two RelativeLayout fields, paired with rlMianshiTab. Each must be a RelativeLayout or
     * a subclass under its exact id, here R.id.rl_bishi_tab.
     */
    @NonNull
    public final RelativeLayout rlBishiTab;

    @NonNull
    public final RelativeLayout rlMianshiTab;

    /**
     * First of six RoundLinearLayout fields, a class from the flyco roundview library. Each must
     * be that class under its exact id, here R.id.rll_container_date_dd.
     */
    @NonNull
    public final RoundLinearLayout rllContainerDateDd;

    @NonNull
    public final RoundLinearLayout rllContainerNormalvipBishi;

    @NonNull
    public final RoundLinearLayout rllContainerNormalvipMianshi;

    @NonNull
    public final RoundLinearLayout rllContainerSupervipBishi;

    @NonNull
    public final RoundLinearLayout rllContainerSupervipMianshi;

    /**
     * Spelled "Containter" in both the field and its id, R.id.rll_integral_containter.
     */
    @NonNull
    public final RoundLinearLayout rllIntegralContainter;

    /**
     * RoundTextView from the same library, under R.id.rtv_buy_vip_now. It is typed as the library
     * class, so callers can use that class's members without a cast.
     */
    @NonNull
    public final RoundTextView rtvBuyVipNow;

    /**
     * First of six plain TextView fields. Each is found under the snake-case form of its name, for
     * example tvVipValidTime under R.id.tv_vip_valid_time.
     */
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
     * Typed as bare View, the widest type, so any element with R.id.view_bishi passes the
     * assignment. Only the absence of that id can make bind fail here.
     */
    @NonNull
    public final View viewBishi;

    /**
     * Looked up last in bind. If every other view is present and only this one is missing, the
     * exception names view_mianshi.
     */
    @NonNull
    public final View viewMianshi;

    private ActivityVipIndexCopyCurrentBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull ConstraintLayout clBishiAnalysisExamination,
            @NonNull ConstraintLayout clBishiExcellentcourse,
            @NonNull ConstraintLayout clContainerSelectSubject,
            @NonNull ConstraintLayout clFamousteacherShown,
            @NonNull ConstraintLayout clMianshiExcellentcourse,
            @NonNull ConstraintLayout clMianshiTextbooktandem, @NonNull ImageView ivSelector,
            @NonNull CircleImageView ivVipAvatar,
            @NonNull LinearLayout lContainerNormalvipJiaoanpigaiBishi,
            @NonNull LinearLayout llContainerEmptyTodoList,
            @NonNull LinearLayout llContainerNormalvipFamousask,
            @NonNull LinearLayout llContainerNormalvipJclickcardBishi,
            @NonNull LinearLayout llContainerNormalvipMaterialdownloadBishi,
            @NonNull LinearLayout llContainerNormalvipMokoBishi,
            @NonNull LinearLayout llContainerNormalvipMokoMianshi,
            @NonNull LinearLayout llContainerNormalvipOnekeyBishi,
            @NonNull LinearLayout llContainerNormalvipStructruedMianhsi,
            @NonNull LinearLayout llContainerNormalvipTextbooksMianshi,
            @NonNull LinearLayout llContainerSupervipClickcardBishi,
            @NonNull LinearLayout llContainerSupervipClickcardMianshi,
            @NonNull LinearLayout llContainerSupervipCurriculumBishi,
            @NonNull LinearLayout llContainerSupervipCurriculumMianshi,
            @NonNull LinearLayout llContainerSupervipCvideorecordBishi,
            @NonNull LinearLayout llContainerSupervipEletetxtMianshi,
            @NonNull LinearLayout llContainerSupervipFamousaskBishi,
            @NonNull LinearLayout llContainerSupervipGridcommentBishi,
            @NonNull LinearLayout llContainerSupervipGridcommentMianshi,
            @NonNull LinearLayout llContainerSupervipInfoMianshi,
            @NonNull LinearLayout llContainerSupervipInterviewconnectMianshi,
            @NonNull LinearLayout llContainerSupervipJiaoanpigaiBishi,
            @NonNull LinearLayout llContainerSupervipMaterialdownloadBishi,
            @NonNull LinearLayout llContainerSupervipMokaoBishi,
            @NonNull LinearLayout llContainerSupervipMokaoMianshi,
            @NonNull LinearLayout llContainerSupervipOnekeyBishi,
            @NonNull LinearLayout llContainerSupervipStructruedMianshi,
            @NonNull LinearLayout llContainerSupervipThreethrow,
            @NonNull LinearLayout llContainerSupervipVideocommentMianshi,
            @NonNull LinearLayout llContainerSupervipVideorecordMianshi,
            @NonNull LinearLayout llContainerSupervipVipinfoBishi,
            @NonNull LinearLayout llContainerVipInterviewconnectMianshi,
            @NonNull LinearLayout llContainerVipVideocommentMianshi,
            @NonNull LinearLayout llFamousteacherShown, @NonNull LinearLayout llVipData,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBishiTab,
            @NonNull RelativeLayout rlMianshiTab, @NonNull RoundLinearLayout rllContainerDateDd,
            @NonNull RoundLinearLayout rllContainerNormalvipBishi,
            @NonNull RoundLinearLayout rllContainerNormalvipMianshi,
            @NonNull RoundLinearLayout rllContainerSupervipBishi,
            @NonNull RoundLinearLayout rllContainerSupervipMianshi,
            @NonNull RoundLinearLayout rllIntegralContainter, @NonNull RoundTextView rtvBuyVipNow,
            @NonNull TextView tvBishiTitle, @NonNull TextView tvDateDd,
            @NonNull TextView tvMianshiTitle, @NonNull TextView tvSelected,
            @NonNull TextView tvVipName, @NonNull TextView tvVipValidTime, @NonNull View viewBishi,
            @NonNull View viewMianshi) {
        this.rootView = rootView;
        this.Title = Title;
        this.clBishiAnalysisExamination = clBishiAnalysisExamination;
        this.clBishiExcellentcourse = clBishiExcellentcourse;
        this.clContainerSelectSubject = clContainerSelectSubject;
        this.clFamousteacherShown = clFamousteacherShown;
        this.clMianshiExcellentcourse = clMianshiExcellentcourse;
        this.clMianshiTextbooktandem = clMianshiTextbooktandem;
        this.ivSelector = ivSelector;
        this.ivVipAvatar = ivVipAvatar;
        this.lContainerNormalvipJiaoanpigaiBishi = lContainerNormalvipJiaoanpigaiBishi;
        this.llContainerEmptyTodoList = llContainerEmptyTodoList;
        this.llContainerNormalvipFamousask = llContainerNormalvipFamousask;
        this.llContainerNormalvipJclickcardBishi = llContainerNormalvipJclickcardBishi;
        this.llContainerNormalvipMaterialdownloadBishi = llContainerNormalvipMaterialdownloadBishi;
        this.llContainerNormalvipMokoBishi = llContainerNormalvipMokoBishi;
        this.llContainerNormalvipMokoMianshi = llContainerNormalvipMokoMianshi;
        this.llContainerNormalvipOnekeyBishi = llContainerNormalvipOnekeyBishi;
        this.llContainerNormalvipStructruedMianhsi = llContainerNormalvipStructruedMianhsi;
        this.llContainerNormalvipTextbooksMianshi = llContainerNormalvipTextbooksMianshi;
        this.llContainerSupervipClickcardBishi = llContainerSupervipClickcardBishi;
        this.llContainerSupervipClickcardMianshi = llContainerSupervipClickcardMianshi;
        this.llContainerSupervipCurriculumBishi = llContainerSupervipCurriculumBishi;
        this.llContainerSupervipCurriculumMianshi = llContainerSupervipCurriculumMianshi;
        this.llContainerSupervipCvideorecordBishi = llContainerSupervipCvideorecordBishi;
        this.llContainerSupervipEletetxtMianshi = llContainerSupervipEletetxtMianshi;
        this.llContainerSupervipFamousaskBishi = llContainerSupervipFamousaskBishi;
        this.llContainerSupervipGridcommentBishi = llContainerSupervipGridcommentBishi;
        this.llContainerSupervipGridcommentMianshi = llContainerSupervipGridcommentMianshi;
        this.llContainerSupervipInfoMianshi = llContainerSupervipInfoMianshi;
        this.llContainerSupervipInterviewconnectMianshi = llContainerSupervipInterviewconnectMianshi;
        this.llContainerSupervipJiaoanpigaiBishi = llContainerSupervipJiaoanpigaiBishi;
        this.llContainerSupervipMaterialdownloadBishi = llContainerSupervipMaterialdownloadBishi;
        this.llContainerSupervipMokaoBishi = llContainerSupervipMokaoBishi;
        this.llContainerSupervipMokaoMianshi = llContainerSupervipMokaoMianshi;
        this.llContainerSupervipOnekeyBishi = llContainerSupervipOnekeyBishi;
        this.llContainerSupervipStructruedMianshi = llContainerSupervipStructruedMianshi;
        this.llContainerSupervipThreethrow = llContainerSupervipThreethrow;
        this.llContainerSupervipVideocommentMianshi = llContainerSupervipVideocommentMianshi;
        this.llContainerSupervipVideorecordMianshi = llContainerSupervipVideorecordMianshi;
        this.llContainerSupervipVipinfoBishi = llContainerSupervipVipinfoBishi;
        this.llContainerVipInterviewconnectMianshi = llContainerVipInterviewconnectMianshi;
        this.llContainerVipVideocommentMianshi = llContainerVipVideocommentMianshi;
        this.llFamousteacherShown = llFamousteacherShown;
        this.llVipData = llVipData;
        this.recyclerView = recyclerView;
        this.rlBishiTab = rlBishiTab;
        this.rlMianshiTab = rlMianshiTab;
        this.rllContainerDateDd = rllContainerDateDd;
        this.rllContainerNormalvipBishi = rllContainerNormalvipBishi;
        this.rllContainerNormalvipMianshi = rllContainerNormalvipMianshi;
        this.rllContainerSupervipBishi = rllContainerSupervipBishi;
        this.rllContainerSupervipMianshi = rllContainerSupervipMianshi;
        this.rllIntegralContainter = rllIntegralContainter;
        this.rtvBuyVipNow = rtvBuyVipNow;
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
     * Narrows ViewBinding's View return type to LinearLayout, which Java allows as a covariant
     * override, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root
     * element's layout_ attributes are ignored until the caller adds the view to a container.
     */
    @NonNull
    public static ActivityVipIndexCopyCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent false, so the null parent is never dereferenced by the addView
        // branch.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced directly to add the root.
     */
    @NonNull
    public static ActivityVipIndexCopyCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater.inflate, even when attaching is wanted. With true,
        // inflate returns the parent rather than the new root, and bind would then search and cast
        // the wrong view. Passing parent still turns the root's layout_ attributes into
        // LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.activity_vip_index_copy_current, parent, false);
        if (attachToParent) {
            // Attaches only after inflation, so the new root is added as the last child of parent.
            parent.addView(root);
        }
        // Runs after any attachment. If a required child is missing, the exception propagates and
        // the root stays attached to parent, with no binding returned.
        return bind(root);
    }

    /**
     * Builds the binding from an existing view tree, such as one inflated elsewhere. rootView must
     * be a LinearLayout holding every required id. The method returns a complete binding or
     * throws; it never returns null.
     */
    @NonNull
    public static ActivityVipIndexCopyCurrentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is set before each lookup so that, when a
        // break leaves the block, it still identifies the view that was not found.
        int id;
        // Labeled block that serves as the single exit for every failure: each null check does
        // break missingId, which skips the constructor call and lands at the exception below. The
        // String named missingId after the block reuses the label's name; labels and variables
        // live in separate namespaces in Java, so they do not clash.
        missingId: {
            // Lookups run in declaration order and stop at the first absent view. For example,
            // with both R.id.Title and R.id.view_mianshi missing, the exception names only Title.
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // Wrapping happens at once, before the remaining lookups, so any exception thrown by
            // ItemTitlebarBinding.bind leaves this method before the other views are checked.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.cl_bishi_analysis_examination;
            // ViewBindings.findChildViewById returns null when no view under rootView carries the
            // id. Its generic result is cast to the local's type on assignment, so a view that
            // exists but has the wrong class fails with ClassCastException rather than taking the
            // missing-id path.
            ConstraintLayout clBishiAnalysisExamination = ViewBindings.findChildViewById(rootView, id);
            if (clBishiAnalysisExamination == null) {
                break missingId;
            }

            id = R.id.cl_bishi_excellentcourse;
            ConstraintLayout clBishiExcellentcourse = ViewBindings.findChildViewById(rootView, id);
            if (clBishiExcellentcourse == null) {
                break missingId;
            }

            id = R.id.cl_container_select_subject;
            ConstraintLayout clContainerSelectSubject = ViewBindings.findChildViewById(rootView, id);
            if (clContainerSelectSubject == null) {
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
            ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.iv_vip_avatar;
            CircleImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivVipAvatar == null) {
                break missingId;
            }

            id = R.id.l_container_normalvip_jiaoanpigai_bishi;
            LinearLayout lContainerNormalvipJiaoanpigaiBishi = ViewBindings.findChildViewById(rootView, id);
            if (lContainerNormalvipJiaoanpigaiBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_empty_todo_list;
            LinearLayout llContainerEmptyTodoList = ViewBindings.findChildViewById(rootView, id);
            if (llContainerEmptyTodoList == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_famousask;
            LinearLayout llContainerNormalvipFamousask = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipFamousask == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_jclickcard_bishi;
            LinearLayout llContainerNormalvipJclickcardBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipJclickcardBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_materialdownload_bishi;
            LinearLayout llContainerNormalvipMaterialdownloadBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipMaterialdownloadBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_moko_bishi;
            LinearLayout llContainerNormalvipMokoBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipMokoBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_moko_mianshi;
            LinearLayout llContainerNormalvipMokoMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipMokoMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_onekey_bishi;
            LinearLayout llContainerNormalvipOnekeyBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipOnekeyBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_structrued_mianhsi;
            LinearLayout llContainerNormalvipStructruedMianhsi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipStructruedMianhsi == null) {
                break missingId;
            }

            id = R.id.ll_container_normalvip_textbooks_mianshi;
            LinearLayout llContainerNormalvipTextbooksMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNormalvipTextbooksMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_clickcard_bishi;
            LinearLayout llContainerSupervipClickcardBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipClickcardBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_clickcard_mianshi;
            LinearLayout llContainerSupervipClickcardMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipClickcardMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_curriculum_bishi;
            LinearLayout llContainerSupervipCurriculumBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipCurriculumBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_curriculum_mianshi;
            LinearLayout llContainerSupervipCurriculumMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipCurriculumMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_cvideorecord_bishi;
            LinearLayout llContainerSupervipCvideorecordBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipCvideorecordBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_eletetxt_mianshi;
            LinearLayout llContainerSupervipEletetxtMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipEletetxtMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_famousask_bishi;
            LinearLayout llContainerSupervipFamousaskBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipFamousaskBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_gridcomment_bishi;
            LinearLayout llContainerSupervipGridcommentBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipGridcommentBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_gridcomment_mianshi;
            LinearLayout llContainerSupervipGridcommentMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipGridcommentMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_info_mianshi;
            LinearLayout llContainerSupervipInfoMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipInfoMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_interviewconnect_mianshi;
            LinearLayout llContainerSupervipInterviewconnectMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipInterviewconnectMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_jiaoanpigai_bishi;
            LinearLayout llContainerSupervipJiaoanpigaiBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipJiaoanpigaiBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_materialdownload_bishi;
            LinearLayout llContainerSupervipMaterialdownloadBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipMaterialdownloadBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_mokao_bishi;
            LinearLayout llContainerSupervipMokaoBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipMokaoBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_mokao_mianshi;
            LinearLayout llContainerSupervipMokaoMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipMokaoMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_onekey_bishi;
            LinearLayout llContainerSupervipOnekeyBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipOnekeyBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_structrued_mianshi;
            LinearLayout llContainerSupervipStructruedMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipStructruedMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_threethrow;
            LinearLayout llContainerSupervipThreethrow = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipThreethrow == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_videocomment_mianshi;
            LinearLayout llContainerSupervipVideocommentMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipVideocommentMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_videorecord_mianshi;
            LinearLayout llContainerSupervipVideorecordMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipVideorecordMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_supervip_vipinfo_bishi;
            LinearLayout llContainerSupervipVipinfoBishi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerSupervipVipinfoBishi == null) {
                break missingId;
            }

            id = R.id.ll_container_vip_interviewconnect_mianshi;
            LinearLayout llContainerVipInterviewconnectMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerVipInterviewconnectMianshi == null) {
                break missingId;
            }

            id = R.id.ll_container_vip_videocomment_mianshi;
            LinearLayout llContainerVipVideocommentMianshi = ViewBindings.findChildViewById(rootView, id);
            if (llContainerVipVideocommentMianshi == null) {
                break missingId;
            }

            id = R.id.ll_famousteacher_shown;
            LinearLayout llFamousteacherShown = ViewBindings.findChildViewById(rootView, id);
            if (llFamousteacherShown == null) {
                break missingId;
            }

            id = R.id.ll_vip_data;
            LinearLayout llVipData = ViewBindings.findChildViewById(rootView, id);
            if (llVipData == null) {
                break missingId;
            }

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

            id = R.id.rll_container_date_dd;
            RoundLinearLayout rllContainerDateDd = ViewBindings.findChildViewById(rootView, id);
            if (rllContainerDateDd == null) {
                break missingId;
            }

            id = R.id.rll_container_normalvip_bishi;
            RoundLinearLayout rllContainerNormalvipBishi = ViewBindings.findChildViewById(rootView, id);
            if (rllContainerNormalvipBishi == null) {
                break missingId;
            }

            id = R.id.rll_container_normalvip_mianshi;
            RoundLinearLayout rllContainerNormalvipMianshi = ViewBindings.findChildViewById(rootView, id);
            if (rllContainerNormalvipMianshi == null) {
                break missingId;
            }

            id = R.id.rll_container_supervip_bishi;
            RoundLinearLayout rllContainerSupervipBishi = ViewBindings.findChildViewById(rootView, id);
            if (rllContainerSupervipBishi == null) {
                break missingId;
            }

            id = R.id.rll_container_supervip_mianshi;
            RoundLinearLayout rllContainerSupervipMianshi = ViewBindings.findChildViewById(rootView, id);
            if (rllContainerSupervipMianshi == null) {
                break missingId;
            }

            id = R.id.rll_integral_containter;
            RoundLinearLayout rllIntegralContainter = ViewBindings.findChildViewById(rootView, id);
            if (rllIntegralContainter == null) {
                break missingId;
            }

            id = R.id.rtv_buy_vip_now;
            RoundTextView rtvBuyVipNow = ViewBindings.findChildViewById(rootView, id);
            if (rtvBuyVipNow == null) {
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

            id = R.id.view_mianshi;
            View viewMianshi = ViewBindings.findChildViewById(rootView, id);
            if (viewMianshi == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to LinearLayout comes
            // last, so a missing child is reported before a root of the wrong type, which then
            // fails with ClassCastException. Argument order must match the constructor exactly:
            // most arguments share the type LinearLayout, so swapping two still compiles but
            // stores views in the wrong fields.
            return new ActivityVipIndexCopyCurrentBinding((LinearLayout) rootView, binding_Title,
                    clBishiAnalysisExamination, clBishiExcellentcourse, clContainerSelectSubject,
                    clFamousteacherShown, clMianshiExcellentcourse, clMianshiTextbooktandem,
                    ivSelector, ivVipAvatar, lContainerNormalvipJiaoanpigaiBishi,
                    llContainerEmptyTodoList, llContainerNormalvipFamousask,
                    llContainerNormalvipJclickcardBishi, llContainerNormalvipMaterialdownloadBishi,
                    llContainerNormalvipMokoBishi, llContainerNormalvipMokoMianshi,
                    llContainerNormalvipOnekeyBishi, llContainerNormalvipStructruedMianhsi,
                    llContainerNormalvipTextbooksMianshi, llContainerSupervipClickcardBishi,
                    llContainerSupervipClickcardMianshi, llContainerSupervipCurriculumBishi,
                    llContainerSupervipCurriculumMianshi, llContainerSupervipCvideorecordBishi,
                    llContainerSupervipEletetxtMianshi, llContainerSupervipFamousaskBishi,
                    llContainerSupervipGridcommentBishi, llContainerSupervipGridcommentMianshi,
                    llContainerSupervipInfoMianshi, llContainerSupervipInterviewconnectMianshi,
                    llContainerSupervipJiaoanpigaiBishi, llContainerSupervipMaterialdownloadBishi,
                    llContainerSupervipMokaoBishi, llContainerSupervipMokaoMianshi,
                    llContainerSupervipOnekeyBishi, llContainerSupervipStructruedMianshi,
                    llContainerSupervipThreethrow, llContainerSupervipVideocommentMianshi,
                    llContainerSupervipVideorecordMianshi, llContainerSupervipVipinfoBishi,
                    llContainerVipInterviewconnectMianshi, llContainerVipVideocommentMianshi,
                    llFamousteacherShown, llVipData, recyclerView, rlBishiTab, rlMianshiTab,
                    rllContainerDateDd, rllContainerNormalvipBishi, rllContainerNormalvipMianshi,
                    rllContainerSupervipBishi, rllContainerSupervipMianshi, rllIntegralContainter,
                    rtvBuyVipNow, tvBishiTitle, tvDateDd, tvMianshiTitle, tvSelected, tvVipName,
                    tvVipValidTime, viewBishi, viewMianshi);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // "package:type/entry" name; for example, if ll_vip_data is the first absent view, id
        // equals R.id.ll_vip_data and the name ends in ":id/ll_vip_data".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name in the message. Callers that want
        // to recover must catch it around inflate or bind, since no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
