/*
 * Binds the views of the lump-sum and wage price layout to final fields, which the constructor
 * sets once. The static inflate and bind methods build or attach the binding for
 * R.layout.layout_lump_sum_price. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Subclasses such as
 * LayoutLumpSumPriceBindingImpl call the constructor with the views found in the inflated tree.
 */
package com.cylavo.tobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.R;

/**
 * Holds the views of layout_lump_sum_price: the lump-sum price range (llLumpAll) and the daily
 * and monthly wage ranges, each a pair of fields (from, to).
 */
public abstract class LayoutLumpSumPriceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDaySumPrice;
  @NonNull
  public final CardView cvMonthSumPrice;
  @NonNull
  public final EditText etDaySumPrice1;
  @NonNull
  public final EditText etDaySumPrice2;
  @NonNull
  public final EditText etLumpSumPrice1;
  @NonNull
  public final EditText etLumpSumPrice2;
  @NonNull
  public final EditText etMonthSumPrice1;
  @NonNull
  public final EditText etMonthSumPrice2;
  @NonNull
  public final LinearLayout llLumpAll;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * LayoutLumpSumPriceBindingImpl passes 0. The views must be passed in exactly the order of the
   * parameters.
   */
  protected LayoutLumpSumPriceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvDaySumPrice, @NonNull CardView cvMonthSumPrice,
      @NonNull EditText etDaySumPrice1, @NonNull EditText etDaySumPrice2,
      @NonNull EditText etLumpSumPrice1, @NonNull EditText etLumpSumPrice2,
      @NonNull EditText etMonthSumPrice1, @NonNull EditText etMonthSumPrice2,
      @NonNull LinearLayout llLumpAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDaySumPrice = cvDaySumPrice;
    this.cvMonthSumPrice = cvMonthSumPrice;
    this.etDaySumPrice1 = etDaySumPrice1;
    this.etDaySumPrice2 = etDaySumPrice2;
    this.etLumpSumPrice1 = etLumpSumPrice1;
    this.etLumpSumPrice2 = etLumpSumPrice2;
    this.etMonthSumPrice1 = etMonthSumPrice1;
    this.etMonthSumPrice2 = etMonthSumPrice2;
    this.llLumpAll = llLumpAll;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With it false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static LayoutLumpSumPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns the binding for it, cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static LayoutLumpSumPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLumpSumPriceBinding>inflateInternal(inflater, R.layout.layout_lump_sum_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutLumpSumPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLumpSumPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLumpSumPriceBinding>inflateInternal(inflater, R.layout.layout_lump_sum_price, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from layout_lump_sum_price. bind looks up the
   * binding by the layout id, and the cast narrows it to this type.
   */
  public static LayoutLumpSumPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLumpSumPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLumpSumPriceBinding)bind(component, view, R.layout.layout_lump_sum_price);
  }
}
