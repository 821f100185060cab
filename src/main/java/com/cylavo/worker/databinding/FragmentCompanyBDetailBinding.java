/*
 * Declares the typed view references and view model slot for the fragment_company_b_detail layout,
 * along with static factories. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with this layout id and the bind overloads in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor
 * stores the resolved views; getViewModel reads mViewModel, which the abstract setViewModel leaves
 * to a subclass to write.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.CompanyBDetailViewModel;

public abstract class FragmentCompanyBDetailBinding extends ViewDataBinding {
    /**
     * Three CardView fields share one type, as do six TextView fields, so the compiler cannot
     * catch a swapped constructor argument.
     */
    @NonNull
    public final CardView cvCompanyRecruit;
    @NonNull
    public final CardView cvName;
    @NonNull
    public final CardView cvScoreList;
    @NonNull
    public final android.widget.ImageView ivCollect2;
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    @NonNull
    public final TextView tvCompanyRecruit;
    @NonNull
    public final TextView tvCompnayName;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvRecruitePosition;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreList;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected CompanyBDetailViewModel mViewModel;

    protected FragmentCompanyBDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvCompanyRecruit
        , CardView cvName
        , CardView cvScoreList
        , android.widget.ImageView ivCollect2
        , android.widget.LinearLayout rlBg
        , com.cylavo.tobase.widget.TitleView titleView
        , TextView tvCompanyRecruit
        , TextView tvCompnayName
        , TextView tvCreateTime
        , TextView tvRecruitePosition
        , TextView tvScore
        , TextView tvScoreList
    ) {
        // Each field is assigned once from its parameter after the super call; being final, none
        // can be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCompanyRecruit = cvCompanyRecruit;
        this.cvName = cvName;
        this.cvScoreList = cvScoreList;
        this.ivCollect2 = ivCollect2;
        this.rlBg = rlBg;
        this.titleView = titleView;
        this.tvCompanyRecruit = tvCompanyRecruit;
        this.tvCompnayName = tvCompnayName;
        this.tvCreateTime = tvCreateTime;
        this.tvRecruitePosition = tvRecruitePosition;
        this.tvScore = tvScore;
        this.tvScoreList = tvScoreList;
    }

    @Nullable
    public CompanyBDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCompanyBDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the view to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompanyBDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_b_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyBDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompanyBDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this binding type without a cast.
        return ViewDataBinding.<FragmentCompanyBDetailBinding>inflateInternal(inflater, R.layout.fragment_company_b_detail, null, false, component);
    }

    public static FragmentCompanyBDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCompanyBDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned for this layout id to the concrete type.
        return (FragmentCompanyBDetailBinding)bind(component, view, R.layout.fragment_company_b_detail);
    }

    public abstract void setViewModel(@Nullable CompanyBDetailViewModel viewModel);
}
