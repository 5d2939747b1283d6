/*
 * Shows a three-column bottom-sheet grid picker and reports the choice through BottomDialogClick.
 * The caller opens it with show for the single-choice lists (nav, grade, area) or with showSubject
 * for the multi-choice subject list. Both store the list, the current selection and the callback,
 * reset each item's selected flag to match, and set temTitle, which the click and confirm
 * listeners test to pick the mode. Taps change the flags and the fragment's own selection state;
 * only the confirm button hands the result back.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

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
import com.bribetra.android.edu.model.Nav;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class PracticeMockBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {

    RecyclerView recycler_view;
    TextView title;
    private List<T> list = new ArrayList<>();
    private PracticeMockBottomSheetDialogAdapter adapter;

    /**
     * Single-choice state: oldPosition is the index of the item currently flagged and id is that
     * item's id. Both are seeded by show and move together on each tap.
     */
    public int oldPosition;
    public long id;

    /**
     * Chooses the mode: show sets it to 分类, 学段 or 地址 and showSubject sets it to 科目. Any other
     * value leaves taps and confirm with no branch to run.
     */
    private String temTitle;
    private RoundTextView btn_selected_confirm;

    /**
     * Subject mode only. These two lists are working copies of the caller's lists handed in by
     * showSubject; the caller's own lists are updated only when confirm is pressed.
     */
    private List<Integer> subjectIdPositions = new ArrayList<>();
    private List<Long>subjectIds=new ArrayList<>();
    private List<Integer> callerSubjectIdPositions = new ArrayList<>();
    private List<Long> callerSubjectIds = new ArrayList<>();

    @Override
    protected View loadLayoutView(@NonNull LayoutInflater layoutInflater,
                                  @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {

        View view= layoutInflater.inflate(R.layout.practice_mock_dialog_bottom_picker_view,viewGroup,false);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        title = (TextView) view.findViewById(R.id.title);
        btn_selected_confirm = (RoundTextView) view.findViewById(R.id.btn_selected_confirm);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // initView reads temTitle and list, so show and showSubject store them before calling
        // show(manager, text).
        title.setText("请选择"+temTitle);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        recycler_view.setLayoutManager(gridLayoutManager);
        adapter = new PracticeMockBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag, list);
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if("分类".equals(temTitle)) {
                // Tapping the cell that is already selected does nothing. For example, with
                // oldPosition 0 and a tap on 2, item 0 is unflagged, item 2 is flagged, both are
                // redrawn, oldPosition becomes 2 and id becomes item 2's id.
                if(position!=oldPosition) {
                    ((Nav)adapter.getItem(oldPosition)).setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    Nav obj = (Nav) adapter.getItem(position);
                    obj.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = obj.getId();
                }
            } else if("学段".equals(temTitle)) {
                // Same single-choice swap as the 分类 branch, applied to PracticeGrade items.
                if(position!=oldPosition){
                    ((PracticeGrade)adapter.getItem(oldPosition)).setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    PracticeGrade obj = (PracticeGrade) adapter.getItem(position);
                    obj.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = obj.getId();
                }
            } else if("地址".equals(temTitle)) {
                // Same single-choice swap, applied to PracticeArea items.
                if (position!= oldPosition){
                    ((PracticeArea)adapter.getItem(oldPosition)).setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    PracticeArea obj = (PracticeArea) adapter.getItem(position);
                    obj.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = obj.getId();
                }
            } else if("科目".equals(temTitle)) {
                // Multi-choice: subjectIdPositions and subjectIds are kept parallel, with one
                // entry per chosen item, and taps treat position 0 as an exclusive choice.
                PracticeSubject obj = (PracticeSubject) adapter.getItem(position);
                if(subjectIdPositions.contains(position)) {
                    // At least one subject must stay chosen. Removing the last one shows a toast
                    // and returns before the toggle below, so nothing changes.
                    if(subjectIdPositions.size()==1){
                        ToastUtils.showShort("至少得选择一个科目");
                        return;
                    }
                    subjectIdPositions.remove(Integer.valueOf(position));
                    subjectIds.remove(obj.getId());
                } else {
                    if(position==0) {
                        if(!subjectIdPositions.contains(0)){

                        }
                    }
                    // Picking any other subject while position 0 is chosen first unflags item 0,
                    // drops id 0 and redraws that cell.
                    if(position!=0) {
                        if(subjectIdPositions.contains(0)){
                            ((PracticeSubject)adapter.getItem(0)).setSelected(false);
                            subjectIdPositions.remove(0);
                            subjectIds.remove(Long.valueOf(0));
                            adapter.notifyItemChanged(0);
                        }
                    }
                    // Picking position 0 unflags and redraws every other chosen item and empties
                    // both lists, so 0 ends up alone. For example, chosen [3, 5] plus a tap on 0
                    // gives [0] and [item 0's id].
                    if(position==0) {
                        if(!subjectIdPositions.contains(0)){
                            for(Integer i : subjectIdPositions) {
                                ((PracticeSubject)adapter.getItem(i)).setSelected(false);
                                adapter.notifyItemChanged(i);
                            }
                            subjectIdPositions.clear();
                            subjectIds.clear();
                        }
                    }
                    subjectIdPositions.add(position);
                    subjectIds.add(obj.getId());
                }
                // A plain toggle is right in both branches because the flag matches membership in
                // subjectIdPositions, as set up by showSubject: removal flips true to false,
                // addition false to true.
                obj.setSelected(!obj.getSelected());
                adapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        btn_selected_confirm.setOnClickListener(view -> {
            if("分类".equals(temTitle)) {
                bottomDialogClick.btnConfirmClick(oldPosition, id);
            } else if("学段".equals(temTitle)) {
                bottomDialogClick.btnConfirmClick(oldPosition, id);
            } else if("地址".equals(temTitle)) {
                bottomDialogClick.btnConfirmClick(oldPosition, id);
            } else if("科目".equals(temTitle)) {
                // The caller's lists are refilled in place rather than replaced, so every holder
                // of those same list objects sees the new selection. Dismissing without confirming
                // leaves them unchanged.
                callerSubjectIdPositions.clear();
                callerSubjectIdPositions.addAll(subjectIdPositions);
                callerSubjectIds.clear();
                callerSubjectIds.addAll(subjectIds);
                bottomDialogClick.btnSubjectConfirmClick(callerSubjectIdPositions, callerSubjectIds);
            }
        });
    }

    private BottomDialogClick bottomDialogClick;

    public void show(FragmentManager manager, List<T> _list, String text, int position, Long _id, BottomDialogClick clickInterface){
        this.bottomDialogClick = clickInterface;
        this.list = _list;
        this.oldPosition = position;
        this.id = _id;
        // Taps in an earlier showing may have changed flags without a confirm, so each show
        // rewrites every flag from the confirmed position. For example, position 2 leaves only
        // item 2 flagged.
        for (int i = 0; i < _list.size(); i++) setItemSelected(_list.get(i), i == position);
        if(text.equals("nav")) {
            temTitle = "分类";
        } else if(text.equals("grade")) {
            temTitle = "学段";
        } else if(text.equals("area")) {
            temTitle = "地址";
        }
        show(manager,text);
    }

    public void showSubject(FragmentManager manager, List<T> _list, String text, List<Integer> positions, List<Long>_ids, BottomDialogClick clickInterface){
        this.bottomDialogClick = clickInterface;
        this.list = _list;
        this.callerSubjectIdPositions = positions;
        this.callerSubjectIds = _ids;
        this.subjectIdPositions = new ArrayList<>(positions);
        this.subjectIds = new ArrayList<>(_ids);
        // Flags are rebuilt for the same reason as in show, but here several items may end up
        // flagged.
        for (int i = 0; i < _list.size(); i++) setItemSelected(_list.get(i), positions.contains(i));
        temTitle ="科目";
        show(manager,text);
    }

    private void setItemSelected(Object item, boolean selected) {
        if (item instanceof Nav) ((Nav) item).setSelected(selected);
        else if (item instanceof PracticeGrade) ((PracticeGrade) item).setSelected(selected);
        else if (item instanceof PracticeArea) ((PracticeArea) item).setSelected(selected);
        else if (item instanceof PracticeSubject) ((PracticeSubject) item).setSelected(selected);
    }

    /**
     * btnConfirmClick serves the single-choice modes with the chosen index and id.
     * btnSubjectConfirmClick serves subject mode with the caller's own refilled lists. An
     * implementer must provide both and may leave the unused one empty.
     */
    public interface BottomDialogClick {
        void btnConfirmClick(int position, Long _id);
        void btnSubjectConfirmClick(List<Integer> positions, List<Long>ids);
    }

}
