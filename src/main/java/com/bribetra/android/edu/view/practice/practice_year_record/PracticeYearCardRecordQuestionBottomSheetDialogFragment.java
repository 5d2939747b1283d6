/*
 * Bottom sheet that shows the answer card of a record as a five-column grid of UserAnswerList
 * cells. show stores the list before the dialog starts. onCreateDialog inflates the layout, hides
 * the hand-in section, relabels the continue button, caps the height and sets the grid layout.
 * onStart then attaches the adapter over the stored list and sends item taps to the listener as
 * positions. The adapter is created only on the first onStart, so it keeps the list that was
 * stored at that point.
 */
package com.bribetra.android.edu.view.practice.practice_year_record;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_record.UserAnswerList;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticeYearCardRecordQuestionBottomSheetDialogFragment extends BottomSheetDialogFragment{

    private RecyclerView recycle_view;

    private PracticeYearAnalysisBottomSheetDialogAdapter adapter;
    /**
     * Starts empty so the adapter still has a list if the sheet is shown without going through the
     * list-taking show.
     */
    private List<UserAnswerList> list = new ArrayList<>();
    /**
     * Receives the tapped position through choose.
     */
    private VipQuestionCardBottomSheetDialogListener listener;
    /**
     * Set through setDialogListener. Its interface declares a single submit callback.
     */
    private DialogListener dialogListener;


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_makeup_bottom_sheet,null);

        LinearLayout jixudati = view.findViewById(R.id.jixudati);
        TextView tv_jixu = view.findViewById(R.id.tv_jixu);
        LinearLayout jiaojuanchakan = view.findViewById(R.id.jiaojuanchakan);
        // The hand-in section is hidden, leaving only the button that closes the sheet.
        jiaojuanchakan.setVisibility(View.GONE);
        jixudati.setOnClickListener(v -> {
            dismiss();
        });
        tv_jixu.setText("继续查看");
        recycle_view = view.findViewById(R.id.recycle_view);

        // This must come before reading the view's layout params below. Inflating with a null
        // parent leaves the view without params until the dialog adds it.
        dialog.setContentView(view);
        //弹出框顶部圆角需要设置此样式
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        //设置弹出框的最大高度，当 item 数量很多时，需要设置如下
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // On a screen 2000 px tall this gives 1200 px.
        layoutParams.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.6);

        view.setLayoutParams(layoutParams);

        //设置 RecyclerView 采用网格布局，每行 5 列，如下应该设置 RecyclerView 宽高为 wrap_content
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),5);
        recycle_view.setLayoutManager(layoutManager);

        return dialog;
    }

    private void initListener() {
        // The position is passed on unchanged, so setListener must have been called before the
        // user taps an item.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            UserAnswerList userAnswerList = (UserAnswerList) adapter.getItem(position);
            listener.choose(position);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run more than once, for example after the app returns to the foreground.
        // Keeping the first adapter avoids building a new one each time.
        if(adapter == null){
            adapter = new PracticeYearAnalysisBottomSheetDialogAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet,list);
        }
        // recycle_view is assigned in onCreateDialog, which the framework runs before onStart.
        recycle_view.setAdapter(adapter);
        initListener();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * The list is stored before super.show so it is already in place when onStart builds the
     * adapter.
     */
    public void show(FragmentManager manager, List<UserAnswerList> list, String tag) {
        this.list = list;
        super.show(manager, tag);
    }

    public interface DialogListener {
        void submit();
    }

    public void setListener(VipQuestionCardBottomSheetDialogListener listener){
        this.listener=listener;
    }

}
