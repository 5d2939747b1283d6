/*
 * Binds the activity_onekeycategroy_select layout to final typed fields. The root LinearLayout
 * holds a title bar, five LinearLayout containers, five RecyclerViews and one RoundTextView. The
 * containers and RecyclerViews are named in matching pairs for city, county, grade, province and
 * subject. inflate creates the view tree and hands its root to bind. bind resolves the twelve
 * children by id in a fixed order and returns a fully filled binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityOnekeycategroySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llContainerCity;

  @NonNull
  public final LinearLayout llContainerCounty;

  @NonNull
  public final LinearLayout llContainerGrade;

  @NonNull
  public final LinearLayout llContainerProvince;

  @NonNull
  public final LinearLayout llContainerSubject;

  @NonNull
  public final RecyclerView recycleCity;

  @NonNull
  public final RecyclerView recycleCounty;

  @NonNull
  public final RecyclerView recycleGrade;

  @NonNull
  public final RecyclerView recycleProvince;

  @NonNull
  public final RecyclerView recycleSubject;

  @NonNull
  public final RoundTextView rtvOnekeyGrouppapers;

  /**
   * Five LinearLayout and five RecyclerView parameters appear in a row, so the argument list in
   * bind must keep the same order or the fields would be bound to the wrong views without a
   * compile error.
   */
  private ActivityOnekeycategroySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llContainerCity,
      @NonNull LinearLayout llContainerCounty, @NonNull LinearLayout llContainerGrade,
      @NonNull LinearLayout llContainerProvince, @NonNull LinearLayout llContainerSubject,
      @NonNull RecyclerView recycleCity, @NonNull RecyclerView recycleCounty,
      @NonNull RecyclerView recycleGrade, @NonNull RecyclerView recycleProvince,
      @NonNull RecyclerView recycleSubject, @NonNull RoundTextView rtvOnekeyGrouppapers) {
    this.rootView = rootView;
    this.Title = Title;
    this.llContainerCity = llContainerCity;
    this.llContainerCounty = llContainerCounty;
    this.llContainerGrade = llContainerGrade;
    this.llContainerProvince = llContainerProvince;
    this.llContainerSubject = llContainerSubject;
    this.recycleCity = recycleCity;
    this.recycleCounty = recycleCounty;
    this.recycleGrade = recycleGrade;
    this.recycleProvince = recycleProvince;
    this.recycleSubject = recycleSubject;
    this.rtvOnekeyGrouppapers = rtvOnekeyGrouppapers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeycategroySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeycategroySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root receives params from parent if one is given, but the false flag keeps it
    // detached until the addView below.
    View root = inflater.inflate(R.layout.activity_onekeycategroy_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeycategroySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in declaration order: Title, five containers, five RecyclerViews, then the
      // RoundTextView; id always holds the current one, so after a break it names the first child
      // that was absent.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Built immediately so the constructor receives the wrapped title binding, not the raw view.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_container_city;
      LinearLayout llContainerCity = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCity == null) {
        break missingId;
      }

      id = R.id.ll_container_county;
      LinearLayout llContainerCounty = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCounty == null) {
        break missingId;
      }

      id = R.id.ll_container_grade;
      LinearLayout llContainerGrade = ViewBindings.findChildViewById(rootView, id);
      if (llContainerGrade == null) {
        break missingId;
      }

      id = R.id.ll_container_province;
      LinearLayout llContainerProvince = ViewBindings.findChildViewById(rootView, id);
      if (llContainerProvince == null) {
        break missingId;
      }

      id = R.id.ll_container_subject;
      LinearLayout llContainerSubject = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSubject == null) {
        break missingId;
      }

      id = R.id.recycle_city;
      RecyclerView recycleCity = ViewBindings.findChildViewById(rootView, id);
      if (recycleCity == null) {
        break missingId;
      }

      id = R.id.recycle_county;
      RecyclerView recycleCounty = ViewBindings.findChildViewById(rootView, id);
      if (recycleCounty == null) {
        break missingId;
      }

      id = R.id.recycle_grade;
      RecyclerView recycleGrade = ViewBindings.findChildViewById(rootView, id);
      if (recycleGrade == null) {
        break missingId;
      }

      id = R.id.recycle_province;
      RecyclerView recycleProvince = ViewBindings.findChildViewById(rootView, id);
      if (recycleProvince == null) {
        break missingId;
      }

      id = R.id.recycle_subject;
      RecyclerView recycleSubject = ViewBindings.findChildViewById(rootView, id);
      if (recycleSubject == null) {
        break missingId;
      }

      id = R.id.rtv_onekey_grouppapers;
      RoundTextView rtvOnekeyGrouppapers = ViewBindings.findChildViewById(rootView, id);
      if (rtvOnekeyGrouppapers == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityOnekeycategroySelectBinding((LinearLayout) rootView, binding_Title,
          llContainerCity, llContainerCounty, llContainerGrade, llContainerProvince,
          llContainerSubject, recycleCity, recycleCounty, recycleGrade, recycleProvince,
          recycleSubject, rtvOnekeyGrouppapers);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
