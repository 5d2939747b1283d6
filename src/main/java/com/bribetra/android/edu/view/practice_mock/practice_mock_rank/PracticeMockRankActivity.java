/*
 * Shows the ranking for the mock paper whose id arrives in the launching intent. initView reads
 * the id, styles the title bar and finds the podium views and the list. initData then requests the
 * ranking. On success, the first three entries fill the three podium slots in order, each removed
 * from the list once used. Any remaining entries go to PracticeMockRankAdapter, which numbers them
 * from 4.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_rank;

import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeMockApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice_mock.PracticeMockPaperRankingVo;
import com.bribetra.android.edu.model.practice_mock.UserMockPaperRanking;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class PracticeMockRankActivity extends BaseActivity {

    /**
     * Paper id read from the intent extra "id"; it is 0 when the extra is absent.
     */
    private Long id;

    private CircleImageView civ_number1_avatar;
    private CircleImageView civ_number2_avatar;
    private CircleImageView civ_number3_avatar;

    private RoundTextView rtv_name_number1;
    private RoundTextView rtv_name_number2;
    private RoundTextView rtv_name_number3;

    private TextView tv_score_number1;
    private TextView tv_score_number2;
    private TextView tv_score_number3;

    private RecyclerView recycler_view;

    private PracticeMockRankAdapter adapter;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_rank;
    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id", 0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setLeftTitleText("排行榜");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        ConstraintLayout constraintLayout1 = findViewById(R.id.header_title);
        // The status bar is transparent, so the header is pushed down by the status bar height to
        // keep it below the bar.
        setMargins(constraintLayout1, 0, getStatusBarHeight(this), 0, 0);

        civ_number1_avatar = findViewById(R.id.civ_number1_avatar);
        civ_number2_avatar = findViewById(R.id.civ_number2_avatar);
        civ_number3_avatar = findViewById(R.id.civ_number3_avatar);

        rtv_name_number1 = findViewById(R.id.rtv_name_number1);
        rtv_name_number2 = findViewById(R.id.rtv_name_number2);
        rtv_name_number3 = findViewById(R.id.rtv_name_number3);

        tv_score_number1 = findViewById(R.id.tv_score_number1);
        tv_score_number2 = findViewById(R.id.tv_score_number2);
        tv_score_number3 = findViewById(R.id.tv_score_number3);

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        // The adapter starts with no data and is filled only in the request callback.
        adapter = new PracticeMockRankAdapter(R.layout.item_practice_mock_rank);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mockPaperRanking();
    }

    private void mockPaperRanking() {
        // The request for this paper's ranking is wrapped by NetWork.applySchedulers around a
        // CbObserver bound to this activity, and the result arrives in success.
        NetWork.retrofit().create(PracticeMockApi.class).mockPaperRanking(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeMockPaperRankingVo>>(this) {
            @Override
            public void success(ObjectResponse<PracticeMockPaperRankingVo> objectResponse) {
                // getData is read without a null check, so a response without data fails here.
                List<UserMockPaperRanking> rankingList = objectResponse.getData().getRankingList();
                if (CollUtil.isNotEmpty(rankingList)) {
                    // The size is taken before any removal, so the checks below compare against
                    // the original count.
                    int size = rankingList.size();
                    if (size > 0) {
                        // Each slot reads index 0 because the previous slot removed the head; for
                        // example, [A,B,C,D,E] gives A, B and C to slots one to three and leaves
                        // [D,E] for the list.
                        UserMockPaperRanking userMockPaperRanking = rankingList.get(0);
                        // An avatar is loaded only when the URL is non-blank; otherwise the slot
                        // keeps the image from its layout.
                        if (StrUtil.isNotBlank(userMockPaperRanking.getWxAvatar())) {
                            Glide.with(mContext)
                                    .load(userMockPaperRanking.getWxAvatar())
                                    .into(civ_number1_avatar);
                        }
                        rtv_name_number1.setText(userMockPaperRanking.getWxNickName());
                        // The score is converted with toString, so each ranked entry must carry a
                        // non-null score.
                        tv_score_number1.setText(userMockPaperRanking.getScore().toString());
                        // This removal changes the response's own list, and that list is the one
                        // later passed to the adapter.
                        rankingList.remove(0);
                    }
                    if (size > 1) {
                        UserMockPaperRanking userMockPaperRanking = rankingList.get(0);
                        if (StrUtil.isNotBlank(userMockPaperRanking.getWxAvatar())) {
                            Glide.with(mContext)
                                    .load(userMockPaperRanking.getWxAvatar())
                                    .into(civ_number2_avatar);
                        }
                        rtv_name_number2.setText(userMockPaperRanking.getWxNickName());
                        tv_score_number2.setText(userMockPaperRanking.getScore().toString());
                        rankingList.remove(0);
                    }
                    if (size > 2) {
                        UserMockPaperRanking userMockPaperRanking = rankingList.get(0);
                        if (StrUtil.isNotBlank(userMockPaperRanking.getWxAvatar())) {
                            Glide.with(mContext)
                                    .load(userMockPaperRanking.getWxAvatar())
                                    .into(civ_number3_avatar);
                        }
                        rtv_name_number3.setText(userMockPaperRanking.getWxNickName());
                        tv_score_number3.setText(userMockPaperRanking.getScore().toString());
                        rankingList.remove(0);
                    }
                    // A size above three means entries remain after the three removals; these
                    // entries are ranks 4 and beyond.
                    if (size > 3) {
                        // addData appends to what the adapter already holds rather than replacing
                        // it.
                        adapter.addData(rankingList);
                    }
                }
            }
        }));
    }

    @Override
    protected void initListener() {

    }

}
