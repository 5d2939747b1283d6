/*
 * Shows a bottom sheet with a three-column grid of tags and lets the user pick several years,
 * school stages, cities or subjects, or one province, then hands the picks back through
 * BottomDialogClick. A caller opens it with show, showYear, showCity, showGrade or showSubject,
 * each of which stores the items, the starting selection and a title key before the sheet is
 * shown. initView builds the grid from that item list and routes every tap, by the title key, to
 * the matching selection lists. initListener sends those same lists, or the single position and
 * id, to the callback when confirm is pressed. For each kind the position list and id list are
 * kept in step, and each item's own selected flag must agree with them.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.examinfoquery.ItemVoList;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

// 考试查询 弹窗
public class ExaminfoqueryBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {
    RecyclerView recycler_view; //通用标签recyclerview
    TextView title; //展示标题
    private ExaminfoquerySheetDialogAdapter adapter;//通用标签 adapter
    /**
     * Set by the show methods. It is shown after "请选择" and is also the key that picks both the
     * click branch and the callback, so its values must match the literals compared in initView
     * and initListener.
     */
    private String temTitle;//标题限定
    private RoundTextView btn_selected_confirm;
    /**
     * Every click branch casts the item to ItemVoList, so for every kind the items must be
     * ItemVoList whatever T is.
     */
    private List<T> list = new ArrayList<>(); //通用标签 列表集合

    /**
     * Each multi-select kind has a pair of parallel lists: grid positions, and the parsed child
     * ids of the same items, which are added and removed together. showYear, showCity, showGrade
     * and showSubject replace a pair with the caller's own list objects, so edits made here appear
     * in the caller's lists.
     */
    public List<Integer> subjectIdPositions = new ArrayList<>(); //选中科目位置
    public List<Long> subjectIds = new ArrayList<>();//科目选中id
    private List<Integer> yearIdPositions = new ArrayList<>(); //选中年份位置
    private List<Long> yearIds = new ArrayList<>();//年份选中id
    private List<Integer> gradeIdPositions = new ArrayList<>(); //选中学段位置
    private List<Long> gradeIds = new ArrayList<>();//学段选中id
    private List<Integer> cityIdPositions = new ArrayList<>(); //选中城市位置
    private List<Long> cityIds = new ArrayList<>();//城市选中id
    /**
     * For the province kind. The click handler clears the item at this position before selecting a
     * new one, so it must be a valid position in the list.
     */
    public int oldPosition;//单选-兼容地址fragment,上次选点
    /**
     * Paired with oldPosition and parsed from the selected item's child id.
     */
    public long id;//单选-省份id

    /**
     * Must be set before confirm is pressed, because the confirm handler calls it directly; every
     * show method sets it.
     */
    private BottomDialogClick bottomDialogClick;//确认按钮事件的回调

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.practice_mock_dialog_bottom_picker_view, container, false);
        recycler_view = (RecyclerView) v.findViewById(R.id.recycler_view);
        title = (TextView) v.findViewById(R.id.title);
        btn_selected_confirm = (RoundTextView) v.findViewById(R.id.btn_selected_confirm);
        return v;
    }

    @Override
    protected void initView() {
        super.initView();
        // temTitle must already be set by a show method, or Java string concatenation appends
        // "null" to the title.
        title.setText("请选择" + temTitle);
        // Three tags per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycler_view.setLayoutManager(gridLayoutManager);
        adapter = new ExaminfoquerySheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag, list);
        recycler_view.setAdapter(adapter);
        // Every tap is routed by temTitle; a title that matches none of the five keys makes taps
        // do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Multi-select in which the first item excludes all the others. Example: with the
            // selection [0], tapping 2 clears item 0 and gives [2]; tapping 4 gives [2, 4];
            // tapping 4 again gives [2]; tapping 2 again is refused with a toast because it is the
            // last one; tapping 0 clears 2 and gives [0].
            if ("年份".equals(temTitle)) {
                ItemVoList itemVoList = (ItemVoList) adapter.getItem(position);
                // Tapping a selected item deselects it unless it is the only one. Integer.valueOf
                // makes remove(Object) drop that value rather than the element at that index.
                if (yearIdPositions.contains(position)) {
                    if (yearIdPositions.size() == 1) {//至少选中一个条目
                        ToastUtils.showShort("至少得选择一个年份");
                        return;
                    } else {
                        //移除此选中年份
                        yearIdPositions.remove(Integer.valueOf(position));
                        // The id is removed by its parsed value, which keeps the ids in step with
                        // the positions.
                        yearIds.remove(Long.valueOf(itemVoList.getChildId()));
                    }
                } else {
                    boolean anyselected = false;
                    if (position == 0) {
                        anyselected = yearIdPositions.contains(0);
                    }
                    if (position != 0 && yearIdPositions.contains(0)) {
                        //选定一个其它,清除首选"全部"
                        ((ItemVoList) adapter.getItem(0)).setSelected(false);
                        yearIdPositions.remove(0);
                        yearIds.remove(0L);
                        adapter.notifyItemChanged(0);
                    }
                    if (position == 0 && !yearIdPositions.contains(0)) {
                        //清空其它所有选定
                        for (Integer index : yearIdPositions) {
                            ((ItemVoList) adapter.getItem(index)).setSelected(false);
                            adapter.notifyItemChanged(index);
                        }
                        yearIdPositions.clear();
                        yearIds.clear();
                    }
                    // Appended after any clearing above, so a newly chosen first item ends up as
                    // the only entry.
                    yearIdPositions.add(position);
                    // Long.parseLong throws NumberFormatException if the child id is not a decimal
                    // number.
                    yearIds.add(Long.parseLong(itemVoList.getChildId()));
                }
                // The flag is flipped rather than set, so this relies on it already matching
                // whether the position was in the list.
                itemVoList.setSelected(!itemVoList.getSelected());
                adapter.notifyItemChanged(position);
            } else if ("学段".equals(temTitle)) {
                ItemVoList itemVoList = (ItemVoList) adapter.getItem(position);
                if (gradeIdPositions.contains(position)) {
                    if (gradeIdPositions.size() == 1) {//至少选中一个条目
                        ToastUtils.showShort("至少得选择一个学段");
                        return;
                    } else {
                        //移除此选中学段
                        gradeIdPositions.remove(Integer.valueOf(position));
                        gradeIds.remove(Long.valueOf(itemVoList.getChildId()));
                    }
                } else {
                    boolean anyselected = false;
                    if (position == 0) {
                        anyselected = gradeIdPositions.contains(0);
                    }
                    if (position != 0 && gradeIdPositions.contains(0)) {
                        //选定一个其它,清除首选"全部"
                        ((ItemVoList) adapter.getItem(0)).setSelected(false);
                        gradeIdPositions.remove(0);
                        gradeIds.remove(0L);
                        adapter.notifyItemChanged(0);
                    }
                    if (position == 0 && !gradeIdPositions.contains(0)) {
                        //清空其它所有选定
                        for (Integer index : gradeIdPositions) {
                            ((ItemVoList) adapter.getItem(index)).setSelected(false);
                            adapter.notifyItemChanged(index);
                        }
                        gradeIdPositions.clear();
                        gradeIds.clear();
                    }
                    gradeIdPositions.add(position);
                    gradeIds.add(Long.parseLong(itemVoList.getChildId()));
                }
                itemVoList.setSelected(!itemVoList.getSelected());
                adapter.notifyItemChanged(position);
            } else if ("地址".equals(temTitle)) {
                if (position != oldPosition) {
                    //重置上次选定
                    ((ItemVoList) adapter.getItem(oldPosition)).setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    //设定本次选定
                    ItemVoList itemVoList = (ItemVoList) adapter.getItem(position);
                    itemVoList.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    // If nothing is tapped, confirm sends the oldPosition and id that were passed
                    // to show.
                    id = Long.parseLong(itemVoList.getChildId());
                }
            } else if ("科目".equals(temTitle)) {
                ItemVoList itemVoList = (ItemVoList) adapter.getItem(position);
                if (subjectIdPositions.contains(position)) {
                    if (subjectIdPositions.size() == 1) {//至少选中一个条目
                        ToastUtils.showShort("至少得选择一个科目");
                        return;
                    } else {
                        //移除此选中科目
                        subjectIdPositions.remove(Integer.valueOf(position));
                        subjectIds.remove(Long.valueOf(itemVoList.getChildId()));
                    }
                } else {
                    boolean anyselected = false;
                    if (position == 0) {
                        anyselected = subjectIdPositions.contains(0);
                    }
                    if (position != 0 && subjectIdPositions.contains(0)) {
                        //选定一个其它,清除首选"全部"
                        ((ItemVoList) adapter.getItem(0)).setSelected(false);
                        subjectIdPositions.remove(0);
                        subjectIds.remove(0L);
                        adapter.notifyItemChanged(0);
                    }
                    if (position == 0 && !subjectIdPositions.contains(0)) {
                        //清空其它所有选定
                        for (Integer index : subjectIdPositions) {
                            ((ItemVoList) adapter.getItem(index)).setSelected(false);
                            adapter.notifyItemChanged(index);
                        }
                        subjectIdPositions.clear();
                        subjectIds.clear();
                    }
                    subjectIdPositions.add(position);
                    subjectIds.add(Long.parseLong(itemVoList.getChildId()));
                }
                itemVoList.setSelected(!itemVoList.getSelected());
                adapter.notifyItemChanged(position);
            } else if ("城市".equals(temTitle)) {
                ItemVoList itemVoList = (ItemVoList) adapter.getItem(position);
                if (cityIdPositions.contains(position)) {
                    if (cityIdPositions.size() == 1) {//至少选中一个条目
                        ToastUtils.showShort("至少得选择一个城市");
                        return;
                    } else {
                        //移除此选中城市
                        cityIdPositions.remove(Integer.valueOf(position));
                        cityIds.remove(Long.valueOf(itemVoList.getChildId()));
                    }
                } else {
                    boolean anyselected = false;
                    if (position == 0) {
                        anyselected = cityIdPositions.contains(0);
                    }
                    if (position != 0 && cityIdPositions.contains(0)) {
                        //选定一个其它,清除首选"全部"
                        ((ItemVoList) adapter.getItem(0)).setSelected(false);
                        cityIdPositions.remove(0);
                        cityIds.remove(0L);
                        adapter.notifyItemChanged(0);
                    }
                    if (position == 0 && !cityIdPositions.contains(0)) {
                        //清空其它所有选定
                        for (Integer index : cityIdPositions) {
                            ((ItemVoList) adapter.getItem(index)).setSelected(false);
                            adapter.notifyItemChanged(index);
                        }
                        cityIdPositions.clear();
                        cityIds.clear();
                    }
                    cityIdPositions.add(position);
                    cityIds.add(Long.parseLong(itemVoList.getChildId()));
                }
                itemVoList.setSelected(!itemVoList.getSelected());
                adapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Dispatches by temTitle to the matching callback and passes the live lists, the same
        // objects the handler edits. Nothing is sent when the title is unknown.
        btn_selected_confirm.setOnClickListener(v -> {
            if ("年份".equals(temTitle)) {
                bottomDialogClick.btnyearConfirmClick(yearIdPositions, yearIds);//回调
            } else if ("学段".equals(temTitle)) {
                bottomDialogClick.btngradeConfirmClick(gradeIdPositions, gradeIds);//回调
            } else if ("地址".equals(temTitle)) {
                bottomDialogClick.btnConfirmClick(oldPosition, id);//回调
            } else if ("科目".equals(temTitle)) {
                bottomDialogClick.btnSubjectConfirmClick(subjectIdPositions, subjectIds);//回调
            } else if ("城市".equals(temTitle)) {
                bottomDialogClick.btncityConfirmClick(cityIdPositions, cityIds);//回调
            }
        });
    }

    /**
     * Opens the sheet for any kind, chosen by tag. The multi-select kinds opened here keep
     * whatever lists are already in the fields, which are empty on a fresh instance. tag must not
     * be null, and id is unboxed into a long, so a null id throws NullPointerException.
     */
    public void show(FragmentManager manager, List<T> list, String tag, int oldPosition, Long id, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.oldPosition = oldPosition;
        this.id = id;
        // An unknown tag leaves temTitle unchanged, so the sheet still shows but no branch handles
        // taps or confirm.
        if (tag.equals("year")) {
            temTitle = "年份";
        } else if (tag.equals("grade")) {
            temTitle = "学段";
        } else if (tag.equals("province")) {
            temTitle = "地址";
        } else if (tag.equals("city")) {
            temTitle = "城市";
        } else if (tag.equals("subject")) {
            temTitle = "科目";
        }
        // The raw tag, not the title, becomes the fragment tag.
        super.show(manager, tag);
    }

    /**
     * Starts the year sheet from the caller's selection. The lists are stored by reference, so
     * they must be mutable, and the items' selected flags should match yearIdPositions because
     * taps flip those flags.
     */
    public void showYear(FragmentManager manager, List<T> list, String tag, List<Integer> yearIdPositions, List<Long> yearIds, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.yearIdPositions = yearIdPositions;
        this.yearIds = yearIds;
        temTitle = "年份";
        super.show(manager, tag);
    }

    /**
     * Same as showYear, for cities.
     */
    public void showCity(FragmentManager manager, List<T> list, String tag, List<Integer> cityIdPositions, List<Long> cityIds, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.cityIdPositions = cityIdPositions;
        this.cityIds = cityIds;
        temTitle = "城市";
        super.show(manager, tag);
    }

    /**
     * Same as showYear, for school stages.
     */
    public void showGrade(FragmentManager manager, List<T> list, String tag, List<Integer> gradeIdPositions, List<Long> gradeIds, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.gradeIdPositions = gradeIdPositions;
        this.gradeIds = gradeIds;
        temTitle = "学段";
        super.show(manager, tag);
    }

    /**
     * Same as showYear, for subjects.
     */
    public void showSubject(FragmentManager manager, List<T> list, String tag, List<Integer> subjectIdPositions, List<Long> subjectIds, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.subjectIdPositions = subjectIdPositions;
        this.subjectIds = subjectIds;
        temTitle = "科目";
        super.show(manager, tag);
    }

    /**
     * Confirm callback. Each kind calls only its own method; the province method receives the
     * single position and id.
     */
    public interface BottomDialogClick {
        void btnConfirmClick(int oldPosition, Long id);

        void btnSubjectConfirmClick(List<Integer> subjectPositionList, List<Long> ids);

        void btnyearConfirmClick(List<Integer> yearPositionList, List<Long> ids);

        void btncityConfirmClick(List<Integer> cityIdPositions, List<Long> cityIds);

        void btngradeConfirmClick(List<Integer> gradePositionList, List<Long> ids);
    }

}
