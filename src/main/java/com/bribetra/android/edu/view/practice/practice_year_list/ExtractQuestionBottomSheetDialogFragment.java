/*
 * Shows a bottom-sheet grid of choices whose click and confirm behaviour is chosen by the temTitle
 * string. Callers open it through show, for single choice where oldPosition and id track the one
 * selected row, or through showMultiple, for multi choice where subjectIdPositions and subjectIds
 * track every selected row; both set the list, state and title before the dialog is shown.
 * initView builds the title and grid from that state and handles row clicks, and the confirm
 * button hands the current selection back through BottomDialogClick.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.practice.ExtractChildren;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ExtractQuestionBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    RecyclerView recycler_view;
    TextView title;
    private ExtractQuestionBottomSheetDialogAdapter adapter;
    private RoundTextView btn_selected_confirm;
    private String temTitle;
    private BottomDialogClick bottomDialogClick;
    private List<ExtractChildren> list = new ArrayList<>();
    /**
     * Index of the single selected row; clicks compare it with the int position after unboxing,
     * and it has to point at a valid row because the first click deselects the item there.
     */
    public Integer oldPosition;
    public long id;
    /**
     * Parallel lists: a position and the child id at that position are added or removed together.
     * In multi mode they are the caller's own lists, so each click edits them directly.
     */
    private List<Integer> subjectIdPositions = new ArrayList<>();
    private List<Long> subjectIds = new ArrayList<>();

    @NonNull
    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.practice_mock_dialog_bottom_picker_view, container, false);
        recycler_view = root_view.findViewById(R.id.recycler_view);
        title = root_view.findViewById(R.id.title);
        btn_selected_confirm = root_view.findViewById(R.id.btn_selected_confirm);
        return root_view;
    }

    @Override
    protected void initView() {
        super.initView();
        // temTitle has to be set already, which show and showMultiple do before calling
        // super.show.
        title.setText("请选择" + temTitle);
        // 设置布局管理器
        GridLayoutManager mGrid_0 = new GridLayoutManager(getActivity(), 3);
        // Three columns per row, so for example seven choices lay out as rows of 3, 3 and 1.
        recycler_view.setLayoutManager(mGrid_0);
        // The adapter uses list as given, so the selected flags it draws are the ones the caller
        // set on those items.
        adapter = new ExtractQuestionBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag, list);
        recycler_view.setAdapter(adapter);

        // 点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if ("学科".equals(temTitle)) {
                // Clicking the row that is already selected does nothing, so a single choice can
                // change but cannot be cleared.
                if (position != oldPosition) {
                    // The old row is deselected and redrawn before the new one is selected, so the
                    // two rows swap their flags.
                    ExtractChildren t = (ExtractChildren) adapter.getItem(oldPosition);
                    t.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    ExtractChildren t1 = (ExtractChildren) adapter.getItem(position);
                    t1.setSelected(true);
                    adapter.notifyItemChanged(position);

                    oldPosition = position;
                    id = t1.getChildId();
                }
            } else if ("学段".equals(temTitle)) {
                ExtractChildren t = (ExtractChildren) adapter.getItem(position);
                // Deselecting is refused when this is the only chosen entry, so at least one
                // stays; with positions [2], a click on row 2 just shows the toast.
                if (subjectIdPositions.contains(position)) {
                    if (subjectIdPositions.size() == 1) {
                        ToastUtils.showShort("至少选择一个学段");
                        return;
                    }
                    // The cast picks remove(Object) over remove(int index), so the value is
                    // removed rather than the entry at that index.
                    subjectIdPositions.remove((Integer) position);
                    subjectIds.remove(t.getChildId());
                } else {
                    subjectIdPositions.add((Integer) position);
                    subjectIds.add(t.getChildId());
                }
                // The flag flips after the lists are updated, keeping lists and flags in step on
                // each click.
                t.setSelected(!t.getSelected());
                adapter.notifyItemChanged(position);
            } else if ("地址".equals(temTitle)) {
                if (position != oldPosition) {
                    // This mode reads items as PracticeArea and takes the new id from getId rather
                    // than getChildId.
                    PracticeArea t = (PracticeArea) adapter.getItem(oldPosition);
                    t.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    PracticeArea t1 = (PracticeArea) adapter.getItem(position);
                    t1.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = t1.getId();
                }
            } else if ("年份".equals(temTitle)) {
                ExtractChildren t = (ExtractChildren) adapter.getItem(position);
                if (subjectIdPositions.contains(position)) {
                    if (subjectIdPositions.size() == 1) {
                        ToastUtils.showShort("至少选择一个年份");
                        return;
                    }
                    subjectIdPositions.remove((Integer) position);
                    subjectIds.remove(t.getChildId());
                } else {
                    subjectIdPositions.add((Integer) position);
                    subjectIds.add(t.getChildId());
                }
                t.setSelected(!t.getSelected());
                adapter.notifyItemChanged(position);
            } else if ("题目类型".equals(temTitle)) {
                ExtractChildren t = (ExtractChildren) adapter.getItem(position);
                if (subjectIdPositions.contains(position)) {
                    if (subjectIdPositions.size() == 1) {
                        ToastUtils.showShort("至少选择一个题目类型");
                        return;
                    }
                    subjectIdPositions.remove((Integer) position);
                    subjectIds.remove(t.getChildId());
                } else {
                    subjectIdPositions.add((Integer) position);
                    subjectIds.add(t.getChildId());
                }
                t.setSelected(!t.getSelected());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        btn_selected_confirm.setOnClickListener(view -> {
            // Single-choice modes report the remembered index and id; multi-choice modes pass back
            // the two lists.
            if ("学科".equals(temTitle)) {
                bottomDialogClick.btnConfirmClick(oldPosition, id);
            } else if ("学段".equals(temTitle)) {
                bottomDialogClick.btnMultipleConfirmClick(subjectIdPositions, subjectIds);
            } else if ("地址".equals(temTitle)) {
                bottomDialogClick.btnConfirmClick(oldPosition, id);
            } else if ("年份".equals(temTitle)) {
                bottomDialogClick.btnMultipleConfirmClick(subjectIdPositions, subjectIds);
            } else if ("题目类型".equals(temTitle)) {
                bottomDialogClick.btnMultipleConfirmClick(subjectIdPositions, subjectIds);
            }
        });
    }

    /**
     * Takes a raw list and the current single selection; only the tag "subject" sets a title here,
     * and id is unboxed into the long field.
     */
    public void show(@NonNull FragmentManager manager, List list, @Nullable String tag, Integer oldPosition, Long id, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.oldPosition = oldPosition;
        this.id = id;
        if (tag.equals("subject")) {
            temTitle = "学科";
        }
        super.show(manager, tag);
    }

    /**
     * Stores the caller's selection lists as live state and sets the multi-choice title from tag
     * before showing.
     */
    public void showMultiple(@NonNull FragmentManager manager, List<ExtractChildren> list, @Nullable String tag, List<Integer> subjectIdPositions, List<Long> subjectIds, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.subjectIdPositions = subjectIdPositions;
        this.subjectIds = subjectIds;
        if (tag == "year") {
            temTitle = "年份";
        } else if (tag == "grade") {
            temTitle = "学段";
        } else if (tag == "type") {
            temTitle = "题目类型";
        }
        super.show(manager, tag);
    }

    /**
     * Callback for the confirm button: one method for multi choice with positions and ids, one for
     * single choice with an index and id.
     */
    public interface BottomDialogClick {
        void btnMultipleConfirmClick(List<Integer> positions, List<Long> selectedIds);

        //选择
        void btnConfirmClick(Integer oldPosition, Long id);
    }

}
