/*
 * Runs a firmware update over BLE for the device identified by mac. prepareDate records the
 * device's version bytes, lists update files in the OTA directory and loads the first one into
 * mFileBuffer, setting OTAType and the file version strings, which checkUpdate then compares.
 * startProgramming writes the 16-byte image header to a descriptor, and that write's callback
 * starts an OadTask thread and a one-second ProgTimerTask. The thread keeps calling programBlock,
 * which sends 18-byte blocks and waits on a flag between writes, until every block is sent and
 * programming stops. All state lives in the single instance returned by getInstance.
 */
package com.cylavo.toble.ota;

import android.util.Log;

import com.cylavo.toble.BluetoothClient;
import com.cylavo.toble.OTALisenter;
import com.cylavo.toble.connect.response.BleWriteResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * ota
 */
public class OTAManager {

    public static UUID SERVICE_HEADPHONES = UUID.fromString("00001100-d102-11e1-9b23-00025b00a5a5");
    public static UUID SERVICE_HEADPHONES_C_1 = UUID.fromString("00001101-d102-11e1-9b23-00025b00a5a5");
    public static UUID SERVICE_HEADPHONES_C_2 = UUID.fromString("00001102-d102-11e1-9b23-00025b00a5a5");
    public static UUID SERVICE_HEADPHONES_C_3 = UUID.fromString("00001103-d102-11e1-9b23-00025b00a5a5");

    public static UUID SERVICE_KEY = UUID.fromString("01020304-0506-1000-8000-00805f9b34fb");
    public static UUID SERVICE_KEY_C_1 = UUID.fromString("000084cf-f7e3-55b4-6c4c-9fd140100a17");

    /**
     * startProgramming writes the header through descriptor SERVICE_OTA_W of SERVICE_OTA_C_1, and
     * programBlock sends blocks to SERVICE_OTA_C_2.
     */
    public static UUID SERVICE_OTA = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static UUID SERVICE_OTA_C_1 = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public static UUID SERVICE_OTA_C_2 = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");
    public static UUID SERVICE_OTA_W = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final byte[] ENABLE_NOTIFICATION_VALUE = {0x01, 0x00};
    public static final byte[] ENABLE_INDICATION_VALUE = {0x02, 0x00};
    public static final byte[] DISABLE_NOTIFICATION_VALUE = {0x00, 0x00};

    /**
     * 0 means no recognised image is loaded; checkBinCorrect sets 1 or 2 from the header tag, and
     * checkUpdate compares versions only for 1.
     */
    private int OTAType = 0;

    private final String TAG = OTAManager.class.getSimpleName();
    public String mTextViewDeviceVersion;
    public String mTextViewDeviceRomVersion;
    public ArrayList<String> mFileList;
    private HashMap<String, FileInfo> mOTAFlieList = null;
    /**
     * 262144 bytes; the largest image the 16-bit header length allows is 65535 words of 4 bytes,
     * 262140 bytes, so it fits.
     */
    private static final int FILE_BUFFER_SIZE = 0x40000;
    /**
     * Holds the whole image: bytes 0–15 are the header that startProgramming sends, and
     * programBlock reads 16-byte slices from offset iBytes.
     */
    private final byte[] mFileBuffer = new byte[FILE_BUFFER_SIZE];
    private byte[] mOadBuffer = new byte[18];
    private static final int OAD_BLOCK_SIZE = 16;
    private static final int HAL_FLASH_WORD_SIZE = 4;
    /**
     * Each block written is a 2-byte block index followed by 16 image bytes, 18 bytes in all.
     */
    private static final int OAD_BUFFER_SIZE = 2 + OAD_BLOCK_SIZE;
    private ImgHdr mFileImgHdr = new ImgHdr();
    private BluetoothClient bluetoothClient;
    private String mac;
    private TimerTask mTimerTask = null;
    /**
     * Milliseconds OadTask sleeps after each programBlock call; startProgramming resets it to 2
     * and OadTask lowers it only while it is above 2, so it stays at 2.
     */
    private int DelayTimer = 2;
    /**
     * Set by startProgramming and cleared after the last block, on a NullPointerException while
     * sending, or by stopProgramming; OadTask's loop ends once it is false.
     */
    private boolean mProgramming = false;
    private final Lock mLock = new ReentrantLock();
    private boolean flagTag = false;
    /**
     * flagTag and mReadyToUpdate are raised in the header write callback, and OadTask sends only
     * while both are set.
     */
    private int mReadyToUpdate = 0;
    /**
     * True when programBlock may send the next block; cleared on each send and set again by a
     * successful write callback or by the 500 ms timeout.
     */
    private boolean canGo = false;

    public static OTAManager getInstance() {
        return SingletonHolder.sInstance;
    }

    private OTAManager() {
    }

    /**
     * The holder class is initialised on the first getInstance call, which the JVM does once and
     * thread-safely.
     */
    static class SingletonHolder {
        static OTAManager sInstance = new OTAManager();
    }

    private static final long TIMER_INTERVAL = 1000;
    private static final int SEND_INTERVAL = 10;
    private ProgInfo mProgInfo = new ProgInfo();
    private Timer mTimer = null;

    private boolean isOTADone = false;
    private boolean ifBlockSend = false;
    /**
     * Time of the latest block send, used by programBlock's 500 ms timeout.
     */
    private long lastSendTime = System.currentTimeMillis();

    /**
     * Sender loop on its own thread: each round sleeps 10 ms, then makes up to four programBlock
     * calls, each followed by a DelayTimer sleep, about 18 ms per round at DelayTimer 2. A call
     * counts even when programBlock sends nothing while it waits on canGo.
     */
    private class OadTask implements Runnable {
        /**
         * Sleep time added up so that displayStats runs about once a second.
         */
        int sleptMs = 0;

        @Override
        public void run() {

            while (mProgramming) {
                try {
                    sleptMs += SEND_INTERVAL;
                    Thread.sleep(SEND_INTERVAL);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Send up to four blocks per round
                int count = 0;
                while (count < 4 & mProgramming && flagTag) {
                    // count rises only when a call is made, so while mReadyToUpdate is 0 the loop
                    // keeps sleeping until mProgramming clears.
                    if (mReadyToUpdate > 0) {
                        mLock.lock();
                        programBlock();
                        mLock.unlock();
                        count++;
                        if (DelayTimer > 2) {
                            DelayTimer--;
                        }

                    }


                    try {
                        sleptMs += DelayTimer;
                        Thread.sleep(DelayTimer);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                }
                if (sleptMs >= 1000) {
                    // Keeps the remainder so the next report waits for another full second of
                    // sleep; 1008 ms leaves 8.
                    sleptMs %= 1000;

                    // A NullPointerException from the report is logged so the send loop keeps
                    // running.
                    try {
                        displayStats();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.e(TAG, "something wrong 2 ");
                    }


                }
            }


        }
    }

    private class ImgHdr {
        /**
         * 0xffffffff is an int literal, so these long fields start at -1, not 4294967295;
         * getFileVerion sets only len, in 4-byte words.
         */
        long ver = 0xffffffff;
        long len = 0xffffffff;
        long rom_ver = 0xffffffff;
        byte[] uid = new byte[4];


    }

    /**
     * iBytes and iBlocks advance together, by 16 bytes and one block per send; nBlocks is the
     * total; iTimeElapsed grows by 1000 ms per timer tick.
     */
    private class ProgInfo {
        long iBytes = 0;
        long iBlocks = 0;
        long nBlocks = 0;
        int iTimeElapsed = 0;

        void reset() {
            iBytes = 0;
            iBlocks = 0;
            iTimeElapsed = 0;
            // A block carries 16 bytes, four 4-byte words, so blocks = len / 4: len 4096 words
            // (16384 bytes) gives 1024 blocks. len is at most 65535, so the result, at most 16383,
            // fits the short.
            nBlocks = (short) (mFileImgHdr.len / HAL_FLASH_WORD_SIZE);
        }
    }

    /**
     * Returns null when an update may go ahead: for type 1 only if device and file versions differ
     * and ROM versions match, for type 2 with no version check. Returns "error" when no recognised
     * image is loaded. Type 1 needs formatVersion to have run first.
     */
    public String checkUpdate() {
        if (OTAType == 1) {
            if (mTextViewDeviceVersion.equals(mTextViewFileVersion)) {
                return "version the same";
            }
            if (!mTextViewOTARomVersion.equals(mTextViewDeviceRomVersion)) {
                return "rom version not the same";
            }
        }
        if (OTAType == 0) {
            return "error";
        }

        return null;
    }

    private OTALisenter otaLisenter;

    public void setOnOTALisenter(OTALisenter otaLisenter) {
        this.otaLisenter = otaLisenter;
    }

    /**
     * Builds four hex digits from the first two bytes, high byte first: {0x05, 0x01} gives "0105".
     * A 10-byte value also gives the ROM version from bytes 9 and 8; any other length gives
     * "FFFF". %02X prints a negative byte unsigned, so each byte is two digits.
     */
    public void formatVersion(byte[] value) {
        mTextViewDeviceVersion = new StringBuilder(value.length)
                .append(String.format("%02X", value[1]))
                .append(String.format("%02X", value[0])).toString();
        StringBuilder stringBuilder = new StringBuilder(value.length);
        if (value.length == 10) {
            stringBuilder.append(String.format("%02X", value[9]));
            stringBuilder.append(String.format("%02X", value[8]));
        } else {
            stringBuilder.append("FF");
            stringBuilder.append("FF");
        }

        mTextViewDeviceRomVersion = stringBuilder.toString();
        Log.d("BleService", "mTextViewDeviceVersion:" + mTextViewDeviceVersion + ",mTextViewDeviceRomVersion:" + mTextViewDeviceRomVersion);
    }

    /**
     * ota 升级发送数据
     *
     * @param bluetoothClient
     * @param mac
     */
    public void startProgramming(BluetoothClient bluetoothClient, String mac) {
        // A file must already be loaded, because the callback's reset derives nBlocks from
        // mFileImgHdr.len.
        mProgramming = true;
        this.bluetoothClient = bluetoothClient;
        this.mac = mac;
        DelayTimer = 2;
        //将第一部分的数据写进去就开始了
        byte[] first_block = new byte[OAD_BLOCK_SIZE];
        System.arraycopy(mFileBuffer, 0, first_block, 0, OAD_BLOCK_SIZE);

        StringBuilder msg = new StringBuilder(first_block.length);
        for (byte txByte : first_block) {
            msg.append(String.format("%02x ", txByte));
        }
        Log.d("BekenOTAFragment", "写入的文件长度为:" + first_block.length);
        Log.e(TAG, "first data for ffc1 " + msg.toString());

        // The callback starts the upload whatever code it reports; the sender thread and the timer
        // begin only once this header write answers.
        bluetoothClient.writeDescriptor(mac, SERVICE_OTA, SERVICE_OTA_C_1, SERVICE_OTA_W, first_block, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                Log.d(TAG, "startProgramming:" + code);
                // reset runs before the sender thread starts, so nBlocks is set when the first
                // block is checked.
                mProgInfo.reset();
                mReadyToUpdate = 1;
                flagTag = true;
                canGo = true;
                Thread thread = new Thread(new OadTask());
                thread.start();
                mTimer = new Timer();
                mTimerTask = new ProgTimerTask();
                mTimer.scheduleAtFixedRate(mTimerTask, 0, TIMER_INTERVAL);

            }
        });


    }

    /**
     * Cancels the elapsed-time timer and clears mProgramming, which ends OadTask's loop after its
     * current round.
     */
    private void stopProgramming() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = null;
        mProgramming = false;

    }

    /**
     * Calculate the programming statistics and report them to the listener
     */
    private void displayStats() {
        String txt;

        // iTimeElapsed grows in 1000 ms ticks, so timeSec is whole seconds and nothing is reported
        // in the first second.
        int timeSec = mProgInfo.iTimeElapsed / 1000;
        if (timeSec > 0) {
            int bytesPerSec = (int) (mProgInfo.iBytes / timeSec);
            // Estimated total seconds: image bytes over bytes sent, times seconds so far. len 4096
            // words is 16384 bytes; with 4096 bytes sent after 2 s this gives 16384 / 4096 * 2 =
            // 8, which onProgramming receives as progress. With no bytes sent the float division
            // does not throw.
            float progress = (float) (mFileImgHdr.len * HAL_FLASH_WORD_SIZE) / mProgInfo.iBytes * timeSec;
            txt = String.format("Time: %d / %d sec", timeSec, (int) progress);

            txt += String.format("    Bytes: %d (%d/sec)", mProgInfo.iBytes, bytesPerSec);
            Log.d("OTAManager", "txt:" + txt);
            if (otaLisenter != null) {
                otaLisenter.onProgramming(progress, bytesPerSec);
            }
        }
    }

    private class ProgTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs once per second on the Timer thread until stopProgramming cancels it.
            mProgInfo.iTimeElapsed += TIMER_INTERVAL;

        }
    }

    /**
     * Called by OadTask under mLock; each call sends at most one block. With nBlocks 1024, blocks
     * 0 to 1023 go out from offsets 0 to 16368, and the next call finds iBlocks at 1024 and
     * finishes.
     */
    private void programBlock() {
        if (!mProgramming == true) {
            return;
        }

        ifBlockSend = true;
        if (mProgInfo.iBlocks < mProgInfo.nBlocks) {

            // Prepare block
            mOadBuffer = new byte[OAD_BUFFER_SIZE];
            // Conversion fills bytes 0 and 1 from the block index; the 16 image bytes come from
            // offset iBytes, which is always 16 times iBlocks.
            mOadBuffer[0] = Conversion.loUint16(mProgInfo.iBlocks);
            mOadBuffer[1] = Conversion.hiUint16(mProgInfo.iBlocks);
            System.arraycopy(mFileBuffer, (int) (mProgInfo.iBytes), mOadBuffer, 2, OAD_BLOCK_SIZE);

            // Send block
            try {
                if (bluetoothClient != null) {
                    // Flow control: after a block is sent, canGo is false until that write reports
                    // success, or until 500 ms have passed since it was sent. While waiting, the
                    // call returns without sending and without moving iBlocks.
                    if (!canGo) {
                        if (System.currentTimeMillis()-lastSendTime>500) {
                            Log.d("BekenOTAFragment", "超时未回,强制置为true");
                            canGo = true;
                        }
                    }
                    if (canGo) {
                        canGo = false;
                        lastSendTime = System.currentTimeMillis();
                        // The callback may run on another thread; iBlocks and iBytes advance as
                        // soon as the write is issued, not when it succeeds.
                        bluetoothClient.writeNoRsp(mac, SERVICE_OTA, SERVICE_OTA_C_2, mOadBuffer, new BleWriteResponse() {
                            @Override
                            public void onResponse(int code) {
                                if (code == BluetoothClient.REQUEST_SUCCESS) {
                                    canGo = true;
                                }
                            }
                        });
                        mProgInfo.iBlocks++;
                        mProgInfo.iBytes += OAD_BLOCK_SIZE;
                    }
                }
            } catch (NullPointerException e) {
                mProgramming = false;
                Log.e(TAG, e.toString());
            }

        } else {
            isOTADone = true;
            mProgramming = false;
        }
        ifBlockSend = false;

        // Reached after the last block and after a send failure; the closing displayStats call
        // reports the final figures.
        if (! mProgramming) { //==false if OAD is complete
            stopProgramming();

            try {
                displayStats();
            } catch (NullPointerException e) {
                Log.e(TAG, e.toString());
            }


        }
    }

    /**
     * The 16-byte header of the loaded file: checkBinCorrect reads its type tag, getFileVerion its
     * version bytes.
     */
    private byte[] mFileIndexBuffer;

    /**
     * Reads a .bin file, or the first .bin inside an archive, into the image buffer with its
     * length (header bytes 6–7, in 4-byte words), and sets OTAType plus the file and ROM version
     * strings. Header layout: bytes 4–5 file version, 6–7 length, 8–11 type tag, 14–15 ROM
     * version, with the high byte printed first. Returns false on any read failure or unknown tag.
     */
    private boolean getFileVerion(String sdCardPath) {
        Log.d("BleSevice", "filepath:" + sdCardPath);
        if (sdCardPath.endsWith("bin")) {
            mFileIndexBuffer = new byte[OAD_BLOCK_SIZE];
            try {
                File file = new File(sdCardPath);
                InputStream stream = new FileInputStream(file);
                // Files no longer than the 16-byte header are rejected.
                if (stream.available() <= OAD_BLOCK_SIZE) {
                    stream.close();
                    return false;
                }
                stream.read(mFileIndexBuffer, 0, OAD_BLOCK_SIZE);
                // The header goes into both buffers: mFileIndexBuffer for parsing, mFileBuffer so
                // startProgramming can send it as the first write.
                System.arraycopy(mFileIndexBuffer, 0, mFileBuffer, 0, OAD_BLOCK_SIZE);
                stream.read(mFileBuffer, OAD_BLOCK_SIZE, FILE_BUFFER_SIZE - OAD_BLOCK_SIZE);
                stream.close();
            } catch (IOException e) {
                Log.e(TAG, e.toString());
                return false;
            }
            if (checkBinCorrect() == false) {
                Log.d(TAG, "not a correct bin");
                return false;
            }

            StringBuilder stringBuilder = new StringBuilder(5);
            stringBuilder.append(String.format("%02X", mFileIndexBuffer[5]));
            stringBuilder.append(String.format("%02X", mFileIndexBuffer[4]));
            Log.e(TAG, stringBuilder.toString());
            mTextViewFileVersion = stringBuilder.toString();

            stringBuilder = new StringBuilder(5);
            stringBuilder.append(String.format("%02X", mFileIndexBuffer[15]));
            stringBuilder.append(String.format("%02X", mFileIndexBuffer[14]));
            Log.e(TAG, stringBuilder.toString());
            mTextViewOTARomVersion = stringBuilder.toString();
            mFileImgHdr.len = Conversion.buildUint16(mFileBuffer[7], mFileBuffer[6]);

            return true;
        } else if (sdCardPath.endsWith("zip") || sdCardPath.endsWith("rar")) {
            try {
                // readFileHeader returns only a header with a recognised tag, so null means the
                // archive holds no usable image.
                byte[] header = OTAZipUtil.readFileHeader(sdCardPath);
                if (header == null) {
                    return false;
                }
                mFileIndexBuffer = header;
                OTAZipUtil.readFileData(sdCardPath, mFileBuffer);
                mFileImgHdr.len = Conversion.buildUint16(mFileBuffer[7], mFileBuffer[6]);
                // Sets OTAType from that header; readFileHeader has already checked the tag, so
                // the result is not tested.
                checkBinCorrect();

                StringBuilder stringBuilder = new StringBuilder(5);
                stringBuilder.append(String.format("%02X", mFileIndexBuffer[5]));
                stringBuilder.append(String.format("%02X", mFileIndexBuffer[4]));
                Log.e(TAG, stringBuilder.toString());
                mTextViewFileVersion = stringBuilder.toString();

                stringBuilder = new StringBuilder(5);
                stringBuilder.append(String.format("%02X", mFileIndexBuffer[15]));
                stringBuilder.append(String.format("%02X", mFileIndexBuffer[14]));
                Log.e(TAG, stringBuilder.toString());
                mTextViewOTARomVersion = stringBuilder.toString();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }


    /**
     * value is the device's version reading, passed to formatVersion. Non-hidden .bin files are
     * listed directly, and .zip or .rar archives only when getFileInfoFromZip finds a recognised
     * image inside. Both lists are rebuilt on each call, and mOTAFlieList maps each file name to
     * its FileInfo.
     */
    public void prepareDate(byte[] value) {
        // 设备的版本号
        Log.d("BleService", "value:" + value);
        formatVersion(value);

        //获得n 多升级文件的信息

        Log.d("BleService", "prepareDate:" + FileUnit.getOTAFilePath());
        mOTAFlieList = new HashMap<>();
        File file = new File(FileUnit.getOTAFilePath());
        mFileList = new ArrayList<>();
        // listFiles gives null when the path is not a readable directory, leaving both lists
        // empty; File does not fix the order of its results.
        if (file.listFiles() != null) {
            int size = file.listFiles().length;
            for (int i = 0; i < size; ++i) {
                File child = file.listFiles()[i];
                if (child.isHidden()) {
                    continue;
                }
                if (child.getName().endsWith(".bin")) {
                    FileInfo fileInfo = new FileInfo(child.toString(), child.getName());
                    mFileList.add(fileInfo.getFileName());
                    mOTAFlieList.put(child.getName(), fileInfo);
                }
                if (child.getName().endsWith(".zip") || child.getName().endsWith(".rar")) {
                    try {
                        FileInfo fileInfo = OTAZipUtil.getFileInfoFromZip(child.toString(), child.getName());
                        if (fileInfo != null) {
                            mFileList.add(fileInfo.getFileName());
                            mOTAFlieList.put(child.getName(), fileInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        }

        // Read the version of the first upgrade file
        if (mFileList != null && mFileList.size() > 0) {
            // Only the first listed entry is loaded, and getFileVerion's result is not checked;
            // checkUpdate reflects whatever OTAType it set.
            Log.d("BleService", "getFileVerion:" + mFileList.get(0));
            getFileVerion(FileUnit.getOTAFilePath() + File.separator + getInstance().mFileList.get(0));
        }
    }

    /**
     * Compares header bytes 8–11 with two four-byte tags, setting OTAType to 1 or 2 and returning
     * true, or to 0 and returning false. mFileIndexBuffer must hold at least 12 bytes.
     */
    public boolean checkBinCorrect() {
        byte[] img_type = new byte[4];
        System.arraycopy(mFileIndexBuffer, 8, img_type, 0, img_type.length);
        StringBuilder stringBuilder = new StringBuilder(5);
        stringBuilder.append(String.format("%02X ", img_type[0]));
        stringBuilder.append(String.format("%02X ", img_type[1]));
        stringBuilder.append(String.format("%02X ", img_type[2]));
        stringBuilder.append(String.format("%02X", img_type[3]));
        Log.e(TAG, stringBuilder.toString());
        if (img_type[0] == 0x42 && img_type[1] == 0x42 && img_type[2] == 0x42 && img_type[3] == 0x42) {
            OTAType = 1;//BBBB
            return true;
        } else if (img_type[0] == 0x53 && img_type[1] == 0x53 && img_type[2] == 0x53 && img_type[3] == 0x53) {//SSSS
            OTAType = 2;
            return true;
        } else {
            OTAType = 0;
            return false;
        }
    }

    /**
     * Stays "-" until getFileVerion reads a file; checkUpdate compares it with the device strings.
     */
    public String mTextViewFileVersion = "-";
    public String mTextViewOTARomVersion = "-";


}
