/*
 * Binds the activity_vip_practice_mock_show_score2 layout to typed fields: an included title bar,
 * several linear and rounded containers, two RecyclerViews, and a set of TextViews. The inflate
 * overloads build the tree from the layout and pass its root to bind. bind binds the title bar as
 * its own ItemTitlebarBinding and then resolves each remaining id. Only when all are found does it
 * call the private constructor, which sets every final field once. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ActivityVipPracticeMockShowScore2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; it is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the title bar's views are reached through its fields rather than through
   * this class.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llAnalisys;

  /**
   * Two containers are RoundLinearLayout from the flyco roundview library and the rest are plain
   * LinearLayout; the field types must match the classes used in the layout.
   */
  @NonNull
  public final RoundLinearLayout llContainerScore;

  @NonNull
  public final LinearLayout llContainerTop;

  @NonNull
  public final RoundLinearLayout llExampoint;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llVipContentMockRank;

  @NonNull
  public final LinearLayout llVipContentMockScore;

  /**
   * Both RecyclerViews are bound as bare views; each needs its own adapter and layout manager
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclePointanalisys;

  @NonNull
  public final RecyclerView recycleScoreAnalisys;

  @NonNull
  public final TextView tvGetscore;

  @NonNull
  public final TextView tvJoinshow;

  @NonNull
  public final TextView tvNoanalyis;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTotalscore;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityVipPracticeMockShowScore2Binding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llAnalisys,
      @NonNull RoundLinearLayout llContainerScore, @NonNull LinearLayout llContainerTop,
      @NonNull RoundLinearLayout llExampoint, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llVipContentMockRank, @NonNull LinearLayout llVipContentMockScore,
      @NonNull RecyclerView recyclePointanalisys, @NonNull RecyclerView recycleScoreAnalisys,
      @NonNull TextView tvGetscore, @NonNull TextView tvJoinshow, @NonNull TextView tvNoanalyis,
      @NonNull TextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvTotalscore) {
    this.rootView = rootView;
    this.Title = Title;
    this.llAnalisys = llAnalisys;
    this.llContainerScore = llContainerScore;
    this.llContainerTop = llContainerTop;
    this.llExampoint = llExampoint;
    this.llRank = llRank;
    this.llVipContentMockRank = llVipContentMockRank;
    this.llVipContentMockScore = llVipContentMockScore;
    this.recyclePointanalisys = recyclePointanalisys;
    this.recycleScoreAnalisys = recycleScoreAnalisys;
    this.tvGetscore = tvGetscore;
    this.tvJoinshow = tvJoinshow;
    this.tvNoanalyis = tvNoanalyis;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTotalscore = tvTotalscore;
  }

  /**
   * Returns the LinearLayout root that the fields were looked up in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPracticeMockShowScore2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPracticeMockShowScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vip_practice_mock_show_score2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout rooted at this layout, or the cast in the return statement
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityVipPracticeMockShowScore2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in ASCII order of the id names, beginning with Title; if both ll_rank and
    // tv_score are absent, ll_rank is checked first and is the one reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      // A missing Title skips this whole block instead of breaking, so control falls through with
      // id still equal to R.id.Title and reaches the same error.
      if (Title != null) {
        // The included title bar is bound before any other lookup, so a title bar that is present
        // but incomplete fails here first.
        ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);
        id = R.id.ll_analisys;
        LinearLayout llAnalisys = ViewBindings.findChildViewById(rootView, id);
        if (llAnalisys == null) {
          break missingId;
        }

        id = R.id.ll_container_score;
        RoundLinearLayout llContainerScore = ViewBindings.findChildViewById(rootView, id);
        if (llContainerScore == null) {
          break missingId;
        }

        id = R.id.ll_container_top;
        LinearLayout llContainerTop = ViewBindings.findChildViewById(rootView, id);
        if (llContainerTop == null) {
          break missingId;
        }

        id = R.id.ll_exampoint;
        RoundLinearLayout llExampoint = ViewBindings.findChildViewById(rootView, id);
        if (llExampoint == null) {
          break missingId;
        }

        id = R.id.ll_rank;
        LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
        if (llRank == null) {
          break missingId;
        }

        id = R.id.ll_vip_content_mock_rank;
        LinearLayout llVipContentMockRank = ViewBindings.findChildViewById(rootView, id);
        if (llVipContentMockRank == null) {
          break missingId;
        }

        id = R.id.ll_vip_content_mock_score;
        LinearLayout llVipContentMockScore = ViewBindings.findChildViewById(rootView, id);
        if (llVipContentMockScore == null) {
          break missingId;
        }

        id = R.id.recycle_pointanalisys;
        RecyclerView recyclePointanalisys = ViewBindings.findChildViewById(rootView, id);
        if (recyclePointanalisys == null) {
          break missingId;
        }

        id = R.id.recycle_score_analisys;
        RecyclerView recycleScoreAnalisys = ViewBindings.findChildViewById(rootView, id);
        if (recycleScoreAnalisys == null) {
          break missingId;
        }

        id = R.id.tv_getscore;
        TextView tvGetscore = ViewBindings.findChildViewById(rootView, id);
        if (tvGetscore == null) {
          break missingId;
        }

        id = R.id.tv_joinshow;
        TextView tvJoinshow = ViewBindings.findChildViewById(rootView, id);
        if (tvJoinshow == null) {
          break missingId;
        }

        id = R.id.tv_noanalyis;
        TextView tvNoanalyis = ViewBindings.findChildViewById(rootView, id);
        if (tvNoanalyis == null) {
          break missingId;
        }

        id = R.id.tv_rank;
        TextView tvRank = ViewBindings.findChildViewById(rootView, id);
        if (tvRank == null) {
          break missingId;
        }

        id = R.id.tv_score;
        TextView tvScore = ViewBindings.findChildViewById(rootView, id);
        if (tvScore == null) {
          break missingId;
        }

        id = R.id.tv_totalscore;
        TextView tvTotalscore = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalscore == null) {
          break missingId;
        }

        // Reached only when every lookup has succeeded, so each argument passed is non-null.
        return new ActivityVipPracticeMockShowScore2Binding((LinearLayout) rootView, binding_Title,
            llAnalisys, llContainerScore, llContainerTop, llExampoint, llRank, llVipContentMockRank,
            llVipContentMockScore, recyclePointanalisys, recycleScoreAnalisys, tvGetscore,
            tvJoinshow, tvNoanalyis, tvRank, tvScore, tvTotalscore);
      }
    }
    // getResourceName converts the integer id to its package:type/entry name, so the exception
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
