/*
 * Shows the courses the user bought in one category. The navId given at construction is read back
 * from the arguments in initData and sent to CurriculumApi.getProfileCurriculumList. The result
 * fills a ProfileCurriculumListAdapter or, when empty, shows the no-data view instead. initView
 * must create the adapter before initListener registers click handlers on it. A tap on a row opens
 * the study screen for courses not marked overdue, and a tap on the appointment button opens the
 * appointment screen.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.BizUserCurriculumAndSkuRelationVo;
import com.bribetra.android.edu.view.curriculum.curriculum_appointment.CurriculumAppointmentActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;

import java.util.ArrayList;

public class ProfileCurriculumListFragment extends BaseFragment {

    private LinearLayout no_data;
    private ProfileCurriculumListAdapter recycleViewAdapter;
    private RecyclerView recyclerView;
    private Long navId;

    /**
     * Empty constructor for the framework when it recreates the fragment. It sets no arguments,
     * and requireArguments in initData throws IllegalStateException without them, so a new
     * instance needs the navId constructor.
     */
    public ProfileCurriculumListFragment() {
    }

    /**
     * navId is passed through this constructor, kept in the arguments for a fragment that the
     * system recreates with the no-argument one, and is sent as the category filter for the
     * course list request.
     */
    public ProfileCurriculumListFragment(Long navId) {
        this.navId = navId;
        Bundle args = new Bundle();
        args.putLong("navId", navId);
        setArguments(args);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_profile_curriculum_list;
    }

    @Override
    public void initView(ViewHolder holder, View root) {

        //绑定recyclerView
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        no_data = (LinearLayout) findViewById(R.id.no_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recycleViewAdapter = new ProfileCurriculumListAdapter(R.layout.item_profile_curriculum_list);
        recyclerView.setAdapter(recycleViewAdapter);
    }

    @Override
    protected void initData() {
        // Reads navId from the arguments rather than the field, since a recreated fragment has the
        // field unset but keeps its arguments.
        navId = requireArguments().getLong("navId");
        getProfileCurriculumList();
    }

    @Override
    protected void initListener() {
        //绑定课程点击事件
        recycleViewAdapter.addChildClickViewIds(R.id.rtv_chapter_appointment);
        recycleViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BizUserCurriculumAndSkuRelationVo v = (BizUserCurriculumAndSkuRelationVo) adapter.getItem(position);
            // A null hasAppointment counts as false, matching the adapter, which hides this button
            // in that case.
            if (v.getHasAppointment() != null && v.getHasAppointment()) {
                //课程预约
                Intent intent = new Intent(getContext(), CurriculumAppointmentActivity.class);
                intent.putExtra("skuId", v.getSkuId());
                startActivity(intent);
            }
        });
        recycleViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            BizUserCurriculumAndSkuRelationVo item = (BizUserCurriculumAndSkuRelationVo) adapter.getItem(position);
                // A null isOverDue counts as not overdue. Overdue courses, marked by the state
                // icon in the adapter, ignore taps.
                if (item.getIsOverDue() == null || !item.getIsOverDue()) {
                    // 课程开始学习
                    Intent intent = new Intent(mContext, ProfileCurriculumStudyActivity.class);
                    intent.putExtra("curriculumId", item.getCurriculumId());
                    // A null skuId is sent as 0, so the extra is always present as a long value.
                    intent.putExtra("skuId", item.getSkuId() == null ? 0 : item.getSkuId());
                    ActivityUtils.startActivity(intent);
                }
        });
    }

    /**
     * 查询用户购买的课程-对应的SKU信息
     */
    public void getProfileCurriculumList() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getProfileCurriculumList(navId)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<BizUserCurriculumAndSkuRelationVo>>(getActivity()) {
            @Override
            public void success(ListResponse<BizUserCurriculumAndSkuRelationVo> result) {
                hideLoading();
                // A non-empty result replaces the current rows, and the list is cleared first so a
                // repeated load does not append duplicates. An empty result shows the no-data view
                // and hides the list.
                if (result.getData().size() > 0) {
                    no_data.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recycleViewAdapter.getData().clear();
                    recycleViewAdapter.addData(result.getData());
                } else {
                    no_data.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recycleViewAdapter.addData(new ArrayList<>());
                }
            }
        }));
    }

}
