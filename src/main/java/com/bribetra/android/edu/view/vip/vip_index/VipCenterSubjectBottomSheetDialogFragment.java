/*
 * A bottom sheet that lets the user pick one subject from a three-column grid and reports the
 * choice back through BottomDialogClick. The custom show() overload stores the item list, the
 * preselected position and id, and the callback before the dialog is displayed; initView and the
 * confirm listener read those fields later. Tapping an item moves the selected flag from the
 * previous item to the tapped one and records its subject id. Confirm passes the stored position
 * and id to the callback. Both handlers act only when show() was called with the "subject" tag.
 */
package com.bribetra.android.edu.view.vip.vip_index;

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
import com.bribetra.android.edu.model.vip.VipUserVos;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VipCenterSubjectBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {
     /**
      * Replaced by the list passed to show(), and the adapter is built on it, so in the subject
      * case its items are cast to VipUserVos.
      */
     private List<T> list = new ArrayList<>();
    private String temTitle;
    /**
     * Index of the currently selected item; it starts as the position given to show() and is sent
     * back on confirm.
     */
    public int oldPosition;
    /**
     * Subject id of the selected item, sent back on confirm together with oldPosition.
     */
    public long id = 0L;

     RecyclerView recycler_view;
     TextView title;
     private RoundTextView btn_selected_confirm;
     private VipCenterSubjectSheetDialogAdapter adapter;

    private com.bribetra.android.edu.view.vip.vip_index.VipCenterSubjectBottomSheetDialogFragment.BottomDialogClick bottomDialogClick;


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
        super.initView();
        // Back presses and outside touches do not dismiss the sheet.
        setCancelable(false);
        title.setText("请选择" + temTitle);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
          recycler_view.setLayoutManager(manager);
        adapter = new VipCenterSubjectSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag, list);
        recycler_view.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if ("学科".equals(temTitle)) {
                // Tapping a new item clears the old flag and sets the new one, refreshing only
                // those two rows. For example, with oldPosition 0 and a tap on 2, item 0 becomes
                // unselected, item 2 becomes selected, oldPosition becomes 2 and id takes item 2's
                // subject id.
                if (position != oldPosition) {
                    final VipUserVos bean1 = (VipUserVos) adapter.getItem(oldPosition);
                    bean1.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    final VipUserVos bean = (VipUserVos) adapter.getItem(position);
                    bean.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = bean.getSubjectId();
                } else {
                    final VipUserVos bean = (VipUserVos) adapter.getItem(position);
                    bean.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = bean.getSubjectId();
                }
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        btn_selected_confirm.setOnClickListener(view -> {
            if ("学科".equals(temTitle)) {
                // If nothing was tapped, this returns the position and id that were passed to
                // show().
                bottomDialogClick.btnConfirmClick(oldPosition, id);
            }
        });
    }


    public void show(FragmentManager manager, List<T> list, String tag, int pos, Long id, com.bribetra.android.edu.view.vip.vip_index.VipCenterSubjectBottomSheetDialogFragment.BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.oldPosition = pos;
        this.id = id;
        // The tag also names the fragment transaction, and only "subject" sets the title word that
        // both handlers check.
        if (tag.equals("subject")) {
            temTitle = "学科";
        }
        super.show(manager, tag);
    }


    public interface BottomDialogClick {
        void btnConfirmClick(int position, Long id);
    }

}
