/*
 * Shows a three-column bottom-sheet grid of subjects and hands the chosen position and id back
 * through a callback. Callers must open it through show(), which stores the list, the current
 * selection, the count of locked leading items and the callback before the base class displays the
 * sheet. initView then builds the adapter from that stored list. Taps move the selected flag
 * between VipCategorySubjects items and remember the new position and id, and the confirm button
 * passes both to the callback. The tap and confirm handlers only act when the sheet was opened
 * with the title "subject".
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.vip.VipCategorySubjects;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * T is treated as VipCategorySubjects inside the click handler, so the list passed to show() must
 * hold that type for selection to work.
 */
public class VipSubjectBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {
    TextView title;
    private RoundTextView btn_selected_confirm;
    RecyclerView recycler_view;
    private List<T> list = new ArrayList<>();
    private VipSubjectSheetDialogAdapter adapter;
    private String temTitle;
    /**
     * Id of the selected item. It starts as the value passed to show(), is replaced on each
     * accepted tap, and is what confirm reports.
     */
    public long id;
    /**
     * Adapter position of the selected item. It is used both to clear the previous highlight and
     * as the position reported on confirm.
     */
    public int oldPosition;
    private BottomDialogClick bottomDialogClick;
    /**
     * Count of leading items that taps cannot change.
     */
    private Integer shownnumber;

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vip_subjected_selected_dialog_bottom_picker_view, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        title = view.findViewById(R.id.title);
        btn_selected_confirm = view.findViewById(R.id.btn_selected_confirm);
        return view;
    }

    @Override
    protected void initView() {
        // The sheet cannot be closed by the back key or an outside touch.
        setCancelable(false);
        super.initView();
        title.setText("请选择" + temTitle);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        this.recycler_view.setLayoutManager(manager);
        // The adapter sets selection flags on the caller's own item objects, so the caller sees
        // the change without copying anything back.
        adapter = new VipSubjectSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag, list);
        this.recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if ("学科".equals(temTitle)) {
                // Example: with shownnumber 2, taps on positions 0 and 1 are ignored, and position
                // 2 onward can become the selection.
                if (position <= shownnumber-1) {
                    System.out.println("不变");
                } else {
                    System.out.println("变");
                    // A tap on the current item changes nothing. Otherwise the old item is
                    // unflagged and redrawn before the new one is flagged, so the highlight moves
                    // instead of piling up.
                    if (position != oldPosition) {
                        ((VipCategorySubjects) adapter.getItem(oldPosition)).setSelected(false);
                        adapter.notifyItemChanged(oldPosition);
                        VipCategorySubjects item = (VipCategorySubjects) adapter.getItem(position);
                        item.setSelected(true);
                        adapter.notifyItemChanged(position);
                        oldPosition =  position;
                        id= item.getId();
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        btn_selected_confirm.setOnClickListener(view -> {
            if ("学科".equals(temTitle)) {
                // Confirm reports the stored position and id but does not dismiss the sheet.
                // bottomDialogClick only comes from show().
                bottomDialogClick.btnConfirmClick(oldPosition,id);
            }
        });
    }


    /**
     * title also becomes the fragment tag in the base show(). Only "subject" sets the label that
     * enables the tap and confirm handling.
     */
    public void show(FragmentManager manager, List<T> list, String title, int oldPosition,Long id,Integer shownnumber, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.oldPosition=oldPosition;
        this.id=id;
        this.shownnumber=shownnumber;
        if (title.equals("subject")){
            temTitle = "学科";
        }
        super.show(manager, title);
    }


    public interface BottomDialogClick {
        void btnConfirmClick(int postion, Long id);
    }
}
