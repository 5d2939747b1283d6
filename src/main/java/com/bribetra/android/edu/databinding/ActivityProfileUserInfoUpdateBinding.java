/*
 * Declares the abstract data-binding class for the activity_profile_user_info_update layout,
 * exposing the title bar binding, an EditText, a CircleImageView, a LinearLayout and a
 * RoundTextView as final fields. The static inflate and bind methods do not build instances
 * themselves: they go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, which choose the concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component as an Object.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetra.android.edu.R;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;

/**
 * Holds the view references only; rebinding logic lives in subclasses, and callers receive
 * instances through the static methods below.
 */
public abstract class ActivityProfileUserInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContainerNickName;

  @NonNull
  public final RoundTextView rtvSave;

  /**
   * Protected so that only subclasses create instances; the first three arguments pass straight to
   * ViewDataBinding, and the rest fill the public fields.
   */
  protected ActivityProfileUserInfoUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemTitlebarBinding Title, EditText etNickName,
      CircleImageView ivAvatar, LinearLayout llContainerNickName, RoundTextView rtvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.llContainerNickName = llContainerNickName;
    this.rtvSave = rtvSave;
  }

  @NonNull
  public static ActivityProfileUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; inflateInternal inflates the layout and
    // returns the binding object that data binding creates for it.
    return ViewDataBinding.<ActivityProfileUserInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_user_info_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileUserInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_user_info_update, null, false, component);
  }

  public static ActivityProfileUserInfoUpdateBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityProfileUserInfoUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityProfileUserInfoUpdateBinding)bind(component, view, R.layout.activity_profile_user_info_update);
  }
}
