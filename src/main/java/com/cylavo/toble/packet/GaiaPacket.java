package com.cylavo.toble.packet;

/**
 * A GAIA command packet for the headset: vendor id, command id and payload. Over BLE the bytes are
 * the plain packet (vendor and command big-endian, then the payload); over the serial (RFCOMM)
 * link they are framed with start byte 0xFF, protocol version 1, flags and payload length.
 */
public class GaiaPacket {
    public static final int TYPE_BLE = 1;
    private static final byte SOF = (byte) 0xFF;
    private static final byte PROTOCOL_VERSION = 0x01;

    private final int vendorId;
    private final int commandId;
    private final byte[] payload;
    private final int type;

    private GaiaPacket(int vendorId, int commandId, byte[] payload, int type) {
        this.vendorId = vendorId;
        this.commandId = commandId;
        this.payload = payload;
        this.type = type;
    }

    /**
     * A notification command: the payload is the event number followed by its data (may be null),
     * e.g. vendor 10, command 0x4001 (register notification), event 11 gives 00 0a 40 01 0b over
     * BLE.
     */
    public static GaiaPacket buildGaiaNotificationPacket(int vendorId, int commandId, int event, byte[] data, int type) {
        int length = data == null ? 0 : data.length;
        byte[] payload = new byte[1 + length];
        payload[0] = (byte) event;
        if (length > 0) {
            System.arraycopy(data, 0, payload, 1, length);
        }
        return new GaiaPacket(vendorId, commandId, payload, type);
    }

    public byte[] getBytes() {
        int header = type == TYPE_BLE ? 0 : 4;
        byte[] bytes = new byte[header + 4 + payload.length];
        if (header > 0) {
            bytes[0] = SOF;
            bytes[1] = PROTOCOL_VERSION;
            bytes[2] = 0;
            bytes[3] = (byte) payload.length;
        }
        bytes[header] = (byte) (vendorId >> 8);
        bytes[header + 1] = (byte) vendorId;
        bytes[header + 2] = (byte) (commandId >> 8);
        bytes[header + 3] = (byte) commandId;
        System.arraycopy(payload, 0, bytes, header + 4, payload.length);
        return bytes;
    }
}
