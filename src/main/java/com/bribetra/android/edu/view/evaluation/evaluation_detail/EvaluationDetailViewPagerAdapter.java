/*
 * Supplies the exam's tab fragments to a ViewPager2 from a list the activity fills. createFragment
 * returns the stored instance instead of a new one, so the fragment on screen is the same one
 * whose answers the activity later reads through getFragments.
 */
package com.bribetra.android.edu.view.evaluation.evaluation_detail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDetailViewPagerAdapter extends FragmentStateAdapter {
  
  private List<EvaluationDetailFragment> fragments;
  
  public EvaluationDetailViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
    super(fragmentActivity);
    // Only this constructor creates the list; with the other two it stays null and addFragment
    // does nothing.
    if (fragments == null) {
      fragments = new ArrayList<>();
    }
  }
  
  public EvaluationDetailViewPagerAdapter(Fragment fragment) {
    super(fragment);
  }
  
  public EvaluationDetailViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }
  
  @NonNull
  @Override
  public Fragment createFragment(int position) {
    // Returns the instance added by the activity, so the answers typed into it stay reachable.
    return fragments.get(position);
  }
  
  @Override
  public int getItemCount() {
    return fragments.size();
  }
  
  public void addFragment(EvaluationDetailFragment fragment) {
    if (fragments != null) {
      fragments.add(fragment);
    }
  }
  
  public EvaluationDetailFragment getFragment(int position) {
    return fragments.get(position);
  }
  
  /**
   * Returns the live list, not a copy.
   */
  public List<EvaluationDetailFragment> getFragments() {
    return fragments;
  }
}
