/*
 * A bottom sheet where the user picks how many times to buy for one subject, with the unit price
 * and a running total. Callers open it through showbuyitem, which stores the callback, ids, name
 * and price before showing, so loadLayoutView can read those fields when it fills the views. The
 * add and subtract listeners change the shared count and recompute the total as count times price.
 * Buy packs count, total and ids into an AppointmentbuyModel for the callback, but only when the
 * count is above zero.
 */
package com.bribetra.android.edu.view.interviewlinecomments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.body.AppointmentbuyModel;
import com.flyco.roundview.RoundTextView;

import java.math.BigDecimal;

/**
 * @Description : 底部弹窗，选择购买次数
 */
public class AppointmentSubjectBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {

    public long id;

    public int oldPosition;
    private BottomDialogClick bottomDialogClick;
    private ConstraintLayout cl_subject;
    private TextView tv_subject;
    private RoundTextView rtv_number, rtv_add, rtv_subtract;
    private TextView tv_number_show, tv_price, tv_total_price;
    private RoundTextView rtv_buy_now;
    private LinearLayout ll_buy_container;
    private Long subjectId;
    private String subjectName;
    /**
     * The count starts at zero, so buying is refused until add has been pressed at least once.
     */
    private Integer origin_number = 0;
    private BigDecimal price = new BigDecimal(0);
    /**
     * Only the add and subtract handlers update this, so it always matches the count shown after
     * each click.
     */
    private BigDecimal totalprice = new BigDecimal(0);
    private Long interviewId;

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_buytimes, container, false);
        cl_subject = view.findViewById(R.id.cl_subject);
        tv_subject = view.findViewById(R.id.tv_subject);
        tv_subject.setText(subjectName);
        rtv_number = view.findViewById(R.id.rtv_number);
        rtv_number.setText(origin_number.toString());
        rtv_add = view.findViewById(R.id.rtv_add);
        rtv_subtract = view.findViewById(R.id.rtv_subtract);
        tv_number_show = view.findViewById(R.id.tv_number_show);
        tv_number_show.setText("×" + origin_number.toString());
        tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText("￥" + price);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        tv_total_price.setText("￥" + totalprice.toString());
        rtv_buy_now = view.findViewById(R.id.rtv_buy_now);
        ll_buy_container = view.findViewById(R.id.ll_buy_container);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        rtv_add.setOnClickListener(v -> {
            origin_number++;
            rtv_number.setText(origin_number.toString());
            tv_number_show.setText("×" + origin_number.toString());
            // The total is count times unit price in BigDecimal; with a price of 19.90 and a count
            // of 2 the label reads ￥39.80.
            tv_total_price.setText("￥" + BigDecimal.valueOf(origin_number).multiply(price).toString());
            totalprice = BigDecimal.valueOf(origin_number).multiply(price);
        });

        rtv_subtract.setOnClickListener(v -> {
            // This guard keeps the count at zero or above; at zero a click changes nothing.
            if (origin_number > 0) {
                origin_number--;
                rtv_number.setText(origin_number.toString());
                tv_number_show.setText("×" + origin_number.toString());
                tv_total_price.setText("￥" + BigDecimal.valueOf(origin_number).multiply(price).toString());
                totalprice = BigDecimal.valueOf(origin_number).multiply(price);
            }
        });

        rtv_buy_now.setOnClickListener(v -> {
            if (origin_number > 0) {
                AppointmentbuyModel model = new AppointmentbuyModel();
                model.setAmount(totalprice);
                model.setNum(origin_number);
                model.setSubjectId(subjectId);
                model.setInterviewConnectionId(interviewId);
                // The callback is set only by showbuyitem, and the sheet does not dismiss itself
                // here.
                bottomDialogClick.btnConfirmClick(model);
            } else {
                ToastUtils.showShort("未选择");
            }
        });
    }

    /**
     * Use this instead of plain show, because the fields must be set before the view is inflated
     * and reads them.
     */
    public void showbuyitem(FragmentManager manager, String tag, Long interviewId, Long subjectId, String SubjectName, BigDecimal price, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.interviewId = interviewId;
        this.subjectId = subjectId;
        this.price = price;
        this.subjectName = SubjectName;
        super.show(manager, tag);
    }

    public interface BottomDialogClick {
        void btnConfirmClick(AppointmentbuyModel model);
    }
}
