/*
 * Bottom-sheet answer card. onCreateDialog builds a sheet at 60% of screen height with a 5-column
 * grid. onStart attaches the adapter over the list given to show and forwards cell taps to
 * listener.choose(index). Callers use setListener and then show(manager, list, tag), since the
 * list must be in place before onStart first builds the adapter. The "continue" row dismisses the
 * sheet, and the other action row is hidden.
 */
package com.bribetra.android.edu.view.vip.vip_structured_question_bank;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class VipStructedQuestionCardBottomSheetDialogFragment extends BottomSheetDialogFragment {


    private DialogListener dialogListener;
    private VipQuestionCardBottomSheetDialogListener listener;
    private VipStructedQuestionCardBottomSheetDialogAdapter adapter;
    private RecyclerView recycle_view;
    /**
     * Replaced by show(); the adapter, once built, keeps the list it was built with.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog modalBottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //加载底部弹窗布局
        View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_makeup_bottom_sheet, null);

        //继续答题点击事件
        LinearLayout jixudati = (LinearLayout)view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v -> dismiss());
        LinearLayout jiaojuanchakan = (LinearLayout)view.findViewById(R.id.jiaojuanchakan);
        // The second action row is hidden in this sheet.
        jiaojuanchakan.setVisibility(View.GONE);

        recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);

        modalBottomSheetDialog.setContentView(view);

        // The sheet container becomes transparent so only the inflated layout's own background is
        // visible.
        modalBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        // Read after setContentView, which gives the inflated view layout params; a view inflated
        // with a null root has none before that.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        //将弹窗的高度动态设置为设备高度的0.6倍
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);

        view.setLayoutParams(layoutParams);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);


        return modalBottomSheetDialog;
    }

    private void initListener(){
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            PracticeQuestionModel item = (PracticeQuestionModel) baseQuickAdapter.getItem(i);
            // Forwards the tapped grid index; setListener must have been called before a cell is
            // tapped.
            listener.choose(i);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is built once and reused across later onStart calls.
        if(adapter==null){
            adapter = new VipStructedQuestionCardBottomSheetDialogAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet,list);
        }

        recycle_view.setAdapter(adapter);
        // Runs on every onStart and resets the item click listener on the same adapter.
        initListener();
    }



    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void submit();
    }


    /**
     * The list is stored before super.show so that onStart, which runs after, builds the adapter
     * over it.
     */
    public void show(FragmentManager manager, List<PracticeQuestionModel> list, String tag) {
        this.list = list;
        super.show(manager, tag);
    }

    public void setListener(VipQuestionCardBottomSheetDialogListener listener) {
        this.listener = listener;
    }
}
