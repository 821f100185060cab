/*
 * Checks the exact bytes GaiaPacket.buildGaiaNotificationPacket produces for the arguments the
 * service uses, with and without a payload.
 */
package com.cylavo.toble.packet;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class GaiaPacketTest {

    @Test
    public void buildsTheRegisterNotificationPacketTheServiceSends() {
        // vendor 0x000a, command 0x4001, event 11: what BleService writes to the headset
        assertArrayEquals(new byte[]{0x00, 0x0a, 0x40, 0x01, 0x0b},
                GaiaPacket.buildGaiaNotificationPacket(10, 16385, 11, null, 1).getBytes());
        // With a one-byte payload and 2 as the last argument, four bytes come before the same five
        // and the payload byte is appended.
        assertArrayEquals(new byte[]{(byte) 0xff, 0x01, 0x00, 0x02, 0x00, 0x0a, 0x40, 0x01, 0x0b, 0x07},
                GaiaPacket.buildGaiaNotificationPacket(10, 16385, 11, new byte[]{7}, 2).getBytes());
    }
}
