package com.cylavo.worker.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavo.worker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A processed layout binds: its root tag and view ids give the binding every view, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutTest {

    @Test
    public void bindsTheViewsOfAProcessedLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_my_bill_detail, null, false);
        FragmentMyBillDetailBinding b = new FragmentMyBillDetailBindingImpl(null, root);

        assertNotNull(b.titleView);
        assertNotNull(b.ivPay);
        assertSame(b.tvMoney, root.findViewById(R.id.tvMoney));
        assertNotNull(b.tvTypeStatu);
        // the binding takes the root: its layout tag is cleared and the binding is found from the view
        assertNull(root.getTag());
        assertSame(b, DataBindingUtil.getBinding(root));
    }
}
