/*
 * Runs a full firmware transfer with OTAManager. A 64-byte image is written to the OTA folder, a
 * client connects to a Helmet presented through HelmetShadows, and startProgramming sends the
 * image while the test pumps the main looper. The checks cover what the helmet records and the
 * final progress report. The helmet should record the header on one characteristic through a
 * descriptor and four indexed blocks on another, and the last report should give a nonzero rate.
 */
package com.cylavo.toble.ota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.cylavo.toble.BluetoothClient;
import com.cylavo.toble.connect.options.BleConnectOptions;
import com.cylavo.toble.stub.Helmet;
import com.cylavo.toble.stub.HelmetShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class OTAManagerTest {
    private static final String MAC = "C0:A1:08:00:00:01";

    @Test
    public void sendsTheFirmwareUnitsInOrderAndReportsProgress() throws Exception {
        // 64-byte image: version 0002, length 16 words, tag BBBB, ROM version 0001
        byte[] image = new byte[64];
        // Bytes 16 to 63 hold their own index so that each block differs; bytes 0 to 15 stay zero
        // apart from the header fields set next.
        for (int i = 16; i < image.length; i++) {
            image[i] = (byte) i;
        }
        image[4] = 0x02;
        image[6] = 0x10;
        Arrays.fill(image, 8, 12, (byte) 'B');
        image[14] = 0x01;
        // Storage is marked mounted before FileUnit.getOTAFilePath supplies the folder the image
        // is written to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (FileOutputStream out = new FileOutputStream(new File(FileUnit.getOTAFilePath(), "helmet.bin"))) {
            out.write(image);
        }

        Helmet helmet = new Helmet("XL Helmet", MAC, -60);
        HelmetShadows.present(helmet);
        BluetoothClient client = new BluetoothClient(RuntimeEnvironment.getApplication());
        client.connect(MAC, new BleConnectOptions.Builder().setConnectTimeout(15000).build(), (code, profile) -> { });
        // Runs the connection that HelmetShadows posts, so the link exists before programming
        // starts.
        shadowOf(Looper.getMainLooper()).idle();

        OTAManager ota = OTAManager.getInstance();
        // A copy-on-write list because reports may be added from another thread while the loop
        // below reads it.
        List<Integer> rates = new CopyOnWriteArrayList<>();
        ota.setOnOTALisenter((p, bytesPerSec) -> rates.add(bytesPerSec));
        // the helmet reports firmware 0001 on ROM 0001
        ota.prepareDate(new byte[]{0x01, 0x00, 0, 0, 0, 0, 0, 0, 0x01, 0x00});
        // After prepareDate the manager's file list holds the one file written above, and
        // checkUpdate returns null for these versions.
        assertEquals(List.of("helmet.bin"), ota.mFileList);
        assertNull(ota.checkUpdate());

        ota.startProgramming(client, MAC);
        // A fifteen-second cap, so a stalled transfer ends in the assertions below instead of
        // looping forever; four blocks make 64 bytes at 16 per block.
        long end = System.currentTimeMillis() + 15000;
        // the OTA thread hands each write to the main thread: wait for the last report and the last block
        while ((rates.isEmpty() || rates.get(rates.size() - 1) == 0
                || helmet.getReceived().stream().filter(r -> OTAManager.SERVICE_OTA_C_2.equals(r.character)).count() < 4)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the last report comes when all blocks are sent: 64 bytes in the seconds elapsed
        assertTrue(rates.get(rates.size() - 1) > 0);

        List<Helmet.Received> received = helmet.getReceived();
        // The first write the helmet records is the 16-byte header, sent on SERVICE_OTA_C_1
        // through the SERVICE_OTA_W descriptor.
        assertEquals(OTAManager.SERVICE_OTA_C_1, received.get(0).character);
        assertEquals(OTAManager.SERVICE_OTA_W, received.get(0).descriptor);
        assertArrayEquals(Arrays.copyOf(image, 16), received.get(0).value);
        List<byte[]> blocks = new ArrayList<>();
        for (Helmet.Received r : received) {
            if (OTAManager.SERVICE_OTA_C_2.equals(r.character)) {
                blocks.add(r.value);
            }
        }
        assertEquals(4, blocks.size());
        for (int i = 0; i < 4; i++) {
            // Each block is 18 bytes: its index, a zero byte, then the 16 image bytes starting at
            // 16 times the index. For example, block 2 is 2, 0 and image bytes 32 to 47.
            byte[] expected = new byte[18];
            expected[0] = (byte) i;
            System.arraycopy(image, 16 * i, expected, 2, 16);
            assertArrayEquals(expected, blocks.get(i));
        }
    }
}
