/*
 * Bottom sheet that shows the questions as a grid of numbered cells, five per row, at 60% of the
 * screen height, and reports taps back to its host. show stores the list before the dialog
 * appears, and onStart builds the adapter over that list on first start and attaches the item
 * click. A tapped cell passes its position to listener.choose. The close row dismisses the sheet,
 * and the other row calls dialogListener.submit. Both listeners must be set before the user taps,
 * since neither is checked for null.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class NormalCardAnswerQuestionBottomSheetDialogFragment  extends BottomSheetDialogFragment {


    private RecyclerView recycle_view;

        private List<PracticeQuestionModel> list = new ArrayList<>();

    private NormalCardAnalysisSheetDialogAdapter adapter;

    private VIpNormalCardBottomSheetDialogListener listener;


    public interface DialogListener {
        public void submit();
    }

    private DialogListener dialogListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        //加载布局文件
        View view = View.inflate(getContext(), R.layout.dialog_onekey_preview_bottom_sheet, null);

        LinearLayout jiaojuan = (LinearLayout) view.findViewById(R.id.jiaojuanchakan);
        jiaojuan.setOnClickListener((v) -> {
            dismiss();
        });

        LinearLayout iv_warn = (LinearLayout) view.findViewById(R.id.iv_warn);
        iv_warn.setOnClickListener((b) -> {
            dialogListener.submit();
        });

        recycle_view = view.findViewById(R.id.recycle_province);

        dialog.setContentView(view);
        dialog.getWindow().findViewById(R.id.dependency_ordering).setBackgroundResource(android.R.color.transparent);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The sheet height is 60% of the screen, e.g. a 2000 px screen gives 1200 px.
        params.height = (int) (displayMetrics.heightPixels * 0.6);
        view.setLayoutParams(params);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(manager);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Created only on the first start, so reopening keeps the adapter and the list it was
        // first built with.
        if(adapter == null){
            adapter = new NormalCardAnalysisSheetDialogAdapter(R.layout.item_practice_mock_list_enrolling_inner, list);
        }

        // Re-attached on every start, because onCreateDialog inflates a new RecyclerView each time
        // the dialog is created.
        recycle_view.setAdapter(adapter);



        initlistener();


    }

    private void initlistener(){
        // The position is 0-based and matches the index into the host's list.
        adapter.setOnItemClickListener((a,v,p) -> {
            //点击了哪道题
            listener.choose(p);
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void show(FragmentManager fragmentManager, List<PracticeQuestionModel> list, String tag) {
        // Must be called instead of the plain show so the grid has data; the list is kept as
        // passed and not copied here.
        this.list = list;
        super.show(fragmentManager,tag);
    }

    public void setListener(VIpNormalCardBottomSheetDialogListener listener) {
        this.listener = listener;
    }
}
