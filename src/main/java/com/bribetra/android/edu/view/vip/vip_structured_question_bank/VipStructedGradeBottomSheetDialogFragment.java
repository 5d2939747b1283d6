/*
 * Bottom sheet that lists choices in a three-column grid, lets the user move a single selection
 * between them, and hands the chosen position and id back on confirm. show must be called before
 * the sheet is laid out, because it stores the list, starting index, id, title and listener that
 * initView and initListener read. Only the "grade" title is translated to the stage label, and
 * both the selection logic and the confirm button act only under that label.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VipStructedGradeBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {
    RecyclerView recycler_view;
    TextView title;
    private RoundTextView btn_selected_confirm;

    private BottomDialogClick bottomDialogClick;
    private String temTitle;

    private VipStructedGradeSheetDialogAdapter adapter;

    private List<T> list = new ArrayList<>();

    public int oldPosition;
    public long id = 0;

    @Nullable
    @Override
    protected View loadLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 返回自定义Dialog内容视图
        View view = inflater.inflate(R.layout.vip_subjected_selected_dialog_bottom_picker_view,
                container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        title = view.findViewById(R.id.title);
        btn_selected_confirm = (RoundTextView) view.findViewById(R.id.btn_selected_confirm);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // The sheet cannot be dismissed with the back key or an outside touch.
        setCancelable(false);
        title.setText("请选择" + temTitle);
        // 设置为3个一行的网格排布
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycler_view.setLayoutManager(gridLayoutManager);
        // The adapter gets the same list passed to show, so toggling selected flags below also
        // changes the caller's PracticeGrade objects.
        adapter = new VipStructedGradeSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag, list);
        recycler_view.setAdapter(adapter);


        adapter.setOnItemClickListener((adapter, view, position) -> {
            if ("学段".equals(temTitle)) {
                // Selection moves in place. With oldPosition 0 and a tap on item 2, item 0 is
                // cleared, item 2 is marked, only those two cells are redrawn, oldPosition becomes
                // 2, and id takes item 2's id. Tapping the item that is already selected changes
                // nothing. The casts require the list to hold PracticeGrade items.
                if (position != oldPosition) {
                    PracticeGrade oldItem = (PracticeGrade) adapter.getItem(oldPosition);
                    oldItem.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    PracticeGrade newitem = (PracticeGrade) adapter.getItem(position);
                    newitem.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = newitem.getId();

                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // 学段
        btn_selected_confirm.setOnClickListener(v -> {
            if ("学段".equals(temTitle)) {
                // If nothing was tapped, the listener gets back the same index and id that show
                // was called with.
                bottomDialogClick.btnConfirmClick(oldPosition, id);
            }
        });

    }


    /**
     * @param manager   管理类
     * @param list      list
     * @param temTitle  标题
     * @param index     选中位置
     * @param id        id
     * @param listener  接口回传
     */
    public void show(FragmentManager manager, List<T> list, String temTitle, int index, Long id, BottomDialogClick listener) {
        bottomDialogClick = listener;
        this.list = list;
        this.oldPosition = index;
        this.id = id;
        if (temTitle.equals("grade")) {
            this.temTitle = "学段";

        }

        // The raw temTitle argument, such as "grade", is used as the fragment tag, not the
        // translated label.
        super.show(manager, temTitle);
    }


    public interface BottomDialogClick {
        // 学段
        void btnConfirmClick(int position, Long id);

    }


}
