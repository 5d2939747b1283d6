/*
 * Shows a two-column bottom-sheet picker in which the province column drives the city column. A
 * caller passes the data through getchildren, and initView later loads that province list into its
 * adapter once, so getchildren has to come first. Clicking a province toggles its selected flag,
 * records it in selectprovince and swaps the city column to that province's children; clicking a
 * city toggles it and records it in selectcity. The ExtractChildren objects themselves carry the
 * selected flag that the adapter reads when drawing each row.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.practice.ExtractChildren;
import com.bribetra.android.edu.model.practice.ExtractQuestionModel;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ExtractProvinceCityBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    private RecyclerView recycler_view_province;
    private RecyclerView recycler_view_city;
    private RoundTextView rtv_cancel;
    private RoundTextView rtv_confirm;
    private ExtractProvinceCityBottomSheetDialogAdapter provinceadapter;
    private ExtractProvinceCityBottomSheetDialogAdapter cityadapter;

    private ExtractQuestionModel mExtractQuestionModel;

    /**
     * Replaced by the model's item list in getchildren; if that never happens before initView, the
     * province column stays empty.
     */
    private List<ExtractChildren> provincelist = new ArrayList<>();
    /**
     * City and province choices, holding the same objects whose selected flag is toggled, so each
     * list and the flags change on the same click.
     */
    private List<ExtractChildren> selectcity = new ArrayList<>();
    private List<ExtractChildren> selectprovince = new ArrayList<>();

    @NonNull
    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.dialog_province_city_bottom_picker_view, container, false);
        recycler_view_province = root_view.findViewById(R.id.recycler_view_province);
        recycler_view_city = root_view.findViewById(R.id.recycler_view_city);
        rtv_cancel = root_view.findViewById(R.id.rtv_cancel);
        rtv_confirm = root_view.findViewById(R.id.rtv_confirm);
        return root_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager provincelinearLayoutManager = new LinearLayoutManager(getActivity());
        provincelinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_province.setLayoutManager(provincelinearLayoutManager);
        provinceadapter =
                new ExtractProvinceCityBottomSheetDialogAdapter<ExtractChildren>(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycler_view_province.setAdapter(provinceadapter);

        // The rows reflect provincelist as it is at this moment; assigning a new list later
        // through getchildren does not reach the adapter.
        provinceadapter.addData(provincelist);

        LinearLayoutManager citylinearLayoutManager = new LinearLayoutManager(getActivity());
        citylinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_city.setLayoutManager(citylinearLayoutManager);
        cityadapter =
                new ExtractProvinceCityBottomSheetDialogAdapter<ExtractChildren>(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycler_view_city.setAdapter(cityadapter);

    }

    @Override
    protected void initListener() {
        super.initListener();

        provinceadapter.setOnItemClickListener((adapter, view, position) -> {
            ExtractChildren extractChildren = (ExtractChildren) adapter.getItem(position);
            // Toggle: the flag and the selectprovince entry change together, so a second click on
            // the same province undoes the first.
            if (extractChildren.getSelected()) {
                extractChildren.setSelected(false);
                selectprovince.remove(extractChildren);
            } else {
                selectprovince.add(extractChildren);
                extractChildren.setSelected(true);
            }
            ToastUtils.showShort(selectprovince.toString());
            // Refreshing just this row makes convert redraw it with the new selection colors.
            provinceadapter.notifyItemChanged(position);

            // Runs on deselect as well, so the city column lists the children of the last province
            // clicked.
            showstate(extractChildren);
        });


        cityadapter.setOnItemClickListener((adapter, view, position) -> {
            // City selections stay in selectcity even after the city column is switched to another
            // province.
            ExtractChildren extractChildren = (ExtractChildren) adapter.getItem(position);
            if (extractChildren.getSelected()) {
                extractChildren.setSelected(false);
                selectcity.remove(extractChildren);
            } else {
                selectcity.add(extractChildren);
                extractChildren.setSelected(true);
            }
            cityadapter.notifyItemChanged(position);
        });


    }

    /**
     * Empties the city adapter's own data list in place and appends the province's children, so
     * the column shows only that province's cities.
     */
    private void showstate(ExtractChildren extractChildren) {
        cityadapter.getData().clear();
        cityadapter.addData(extractChildren.getChildren());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    public void showFragment(@NonNull FragmentManager manager, @Nullable String tag) {
        show(manager, tag);
    }


    /**
     * Must be called before the dialog builds its views, since initView reads provincelist only
     * once.
     */
    public void getchildren(ExtractQuestionModel extractQuestionModel) {

        this.mExtractQuestionModel = extractQuestionModel;
        provincelist = extractQuestionModel.getItemVoList();
    }

}
