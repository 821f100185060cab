package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.open;
import static org.junit.Assert.assertEquals;

import com.cylavo.worker.databinding.FragmentAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J51: About names the app's version from the manifest, with its channel. */
@RunWith(RobolectricTestRunner.class)
public class AboutVersionTest {
    @Test
    public void aboutShowsTheManifestsVersion() {
        FragmentAboutBinding b = binding(open(AboutFragment.class, null));
        assertEquals("Worker2.0.0-official", b.tvVerson.getText().toString());
    }
}
