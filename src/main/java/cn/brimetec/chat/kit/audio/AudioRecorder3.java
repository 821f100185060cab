/*
 * Records microphone audio at 8000 Hz mono 16-bit PCM, encodes it to AMR in 160-sample blocks,
 * writes the blocks to a file under the app's "audio" directory and also feeds them through
 * AmrCache to a RecorderListener. One shared instance is built lazily by SingletonHolder. Its
 * constructor takes audio focus, sizes and creates the AudioRecord, and wires the AmrCache flow
 * listener, which reports onStart once and then onData for each chunk. startRecord runs the
 * capture loop on a background thread until stopRecord or a permanent focus loss clears
 * isRecording, then posts success with the file path on the main handler. getInstanceInit releases
 * the current recorder and replaces the shared instance.
 */
package cn.brimetec.chat.kit.audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import cn.brimetec.chat.kit.audio.amr.AmrCache;
import cn.brimetec.chat.kit.audio.amr.ImAmrEncoder;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.utils.KLog;

import io.kvh.media.amr.AmrEncoder;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecorder3 implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Number of samples requested per read. At 8000 Hz this is 20 ms of audio (160 / 8000 s), and
     * each such block is encoded as one unit.
     */
    public static final int FRAME_SIZE = 160;
    String TAG = "AudioRecorder3";
    /**
     * Volatile because stopRecord and the focus callback write it on the caller's thread while the
     * capture loop reads it on the executor thread.
     */
    private volatile boolean isRecording = false;
    public static int frequency = 8000;
    public static int channelConfiguration_in = AudioFormat.CHANNEL_IN_MONO;
    public static int channelConfiguration_out = AudioFormat.CHANNEL_OUT_MONO;
    public static int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    private Context context;
    private AudioManager audioManager;
    private AudioFocusRequest audioFocusRequest;
    private AudioRecord audioRecord;
    int recBufSize;
    /**
     * Absolute value of only the first sample of the latest read, not a true peak. The capture
     * thread writes it and getMaxAmplitude reads it.
     */
    int amplitude;
    long startTime;
    private String audioKey;
    private RecorderListener recorderListener;
    /**
     * Set to true at the start of each recording so that the flow listener calls onStart exactly
     * once, before the first onData.
     */
    private boolean firstFlag;

    private AudioRecorder3() {
        context = BApplication.getInstance();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAcceptsDelayedFocusGain(true).setWillPauseWhenDucked(true).
                    setOnAudioFocusChangeListener(this, new Handler()).build();
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);// 请求音频焦点
        }
        // Minimum buffer size in bytes. startRecord also sizes its short array from it, at half
        // this value.
        recBufSize = AudioRecord.getMinBufferSize(frequency, channelConfiguration_in, audioEncoding); //音频缓存buffer

        // Initializes the AMR encoder before any block is encoded in startRecord.
        AmrEncoder.init(0);

        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency, channelConfiguration_in, audioEncoding, recBufSize);
            KLog.d(TAG, "init---------------------------------------audioRecord-");
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d(TAG, "Exception::::" + e.getMessage());
        }

        // AmrCache calls this with encoded data. audioKey is the path of the file being written,
        // so consumers can match streamed chunks to the saved recording.
        AmrCache.getInstance().setFlowListener(new AmrCache.FlowListener() {
            @Override
            public void data(byte[] amr) {
                if (recorderListener != null) {
                    if (firstFlag) {
                        recorderListener.onStart(audioKey);
                        firstFlag = false;
                    }
                    recorderListener.onData(amr, audioKey);
                }
            }
        });
    }

    /**
     * Routes capture through Bluetooth SCO. The isBluetoothScoOn check keeps repeated calls from
     * restarting SCO.
     */
    public void setSCOMode() {
        if (!audioManager.isBluetoothScoOn()) {
            KLog.d("BleService", "设置蓝牙录音模式");
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
            audioManager.setSpeakerphoneOn(false);
        }
    }
    /**
     * Reverses setSCOMode. It acts only while the speakerphone is off, so a second call does
     * nothing.
     */
    public void setSpeekerMode() {
        if (!audioManager.isSpeakerphoneOn()) {
            KLog.d("BleService", "设置正常录音模式");
            // 结束蓝牙录音
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * Holder idiom: the instance is created when getInstance is first called, and JVM class
     * initialization makes that creation run once.
     */
    static class SingletonHolder {
        static AudioRecorder3 sInstance = new AudioRecorder3();
    }

    public static AudioRecorder3 getInstance() {
        return AudioRecorder3.SingletonHolder.sInstance;
    }

    /**
     * Clears the flag so any running loop exits, releases the old AudioRecord and builds a fresh
     * instance. The new instance requests focus again, replaces the AmrCache flow listener and
     * starts with no RecorderListener, so callers must call setRecordListener again.
     */
    public static AudioRecorder3 getInstanceInit() {
        AudioRecorder3 old = AudioRecorder3.SingletonHolder.sInstance;
        old.isRecording = false;
        if (old.audioRecord != null) {
            old.audioRecord.release();
        }
        return AudioRecorder3.SingletonHolder.sInstance = new AudioRecorder3();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean getRecordingStatus() {
        return isRecording;
    }

    public void startRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);// 请求音频焦点
        }
        // Each call gets its own single-thread executor. Calling shutdown right after submitting
        // lets that thread end once the loop returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                DataOutputStream dos = null;
                try {
                    isRecording = true;
                    File file = genAudioFile();
                    audioKey = file.getAbsolutePath();
                    audioRecord.startRecording();
                    // Number of shorts that fit in the minimum buffer. Each read fills only the
                    // first FRAME_SIZE of them, so this must be at least 160. For example, a
                    // 640-byte minimum gives a 320-short array.
                    int bytes = recBufSize / 2;
                    short[] sData = new short[bytes];
                    KLog.d("bytes:" + bytes);
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    dos = new DataOutputStream(bos);
                    // The AMR signature comes first so the file reads as an AMR file, with the
                    // encoded blocks appended after it.
                    dos.write(header);
                    // The recording state is read only once here, so after start the loop ends
                    // only when isRecording turns false.
                    int state = audioRecord.getRecordingState();
                    firstFlag = true;
                    KLog.d(TAG,"对讲键按下，录音");
                    while (isRecording && state == AudioRecord.RECORDSTATE_RECORDING) {
                        int bufferReadResult = audioRecord.read(sData, 0, FRAME_SIZE); //实际读取的采样数
                        amplitude = sData[0]; //最大振幅取第一帧的大小
                        amplitude = Math.abs(amplitude);
                        // A negative result is an error code. The block is skipped and the loop
                        // reads again.
                        if (bufferReadResult < 0) {
                            KLog.d(TAG, "tmpBuf bufferReadResult:" + bufferReadResult);
                            continue;
                        }
                        // Copies out exactly the samples read, so a short read such as 100 samples
                        // hands the encoder 100 values and no stale data.
                        short[] tmpBuf = new short[bufferReadResult];
                        System.arraycopy(sData, 0, tmpBuf, 0, bufferReadResult);
                        if (bufferReadResult == 0) {
                            KLog.d(TAG, "tmpBuf break" + tmpBuf.toString());
                            continue;
                        }
                        // Each encoded block goes both to the cache, which streams it through the
                        // flow listener, and to the file.
                        byte[] amr = ImAmrEncoder.encode(tmpBuf);
                        AmrCache.getInstance().add(amr);

                        dos.write(amr);
                    }
                    // Closing the stream flushes the buffered bytes before success reports the
                    // path.
                    dos.close();
                    bos.close();
                    if (recorderListener != null) {
                        ChatManager.Instance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (file != null) {
                                    recorderListener.success(file.getAbsolutePath());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (dos != null) {
                        try {
                            dos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });
        executor.shutdown();

    }


    /**
     * Packs each short as two little-endian bytes, doubling the length. For example, {1, 256}
     * becomes {1, 0, 0, 1}.
     */
    public static byte[] toByteArray(short[] src) {
        if (src == null) {
            return null;
        }
        int count = src.length;
        byte[] dest = new byte[count << 1];
        ByteBuffer byteBuffer = ByteBuffer.wrap(dest).order(ByteOrder.LITTLE_ENDIAN);
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        shortBuffer.put(src);
        return dest;
    }


    /**
     * Reads little-endian pairs into shorts. An odd trailing byte is dropped, so 5 bytes give 2
     * shorts.
     */
    private static short[] bytesToShort(byte[] bs) {
        if (bs == null) {
            return null;
        }
        short s[] = new short[bs.length / 2];
        ByteBuffer bufByte = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN);
        ShortBuffer bufShort = bufByte.asShortBuffer();
        bufShort.get(s);
        return s;
    }

    public int getMaxAmplitude() {
        return amplitude;
    }

    public void setRecordListener(RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    private final static byte[] header = new byte[]{
            '#', '!', 'A', 'M', 'R', '\n'
    };

    /**
     * AMR 录音文件存储的路径
     */
    public String genAudioFileDir() {
        // Returns only a path and does not create the file. The name is the current time in
        // milliseconds, so two calls in the same millisecond return the same path.
        File file = new File(context.getFilesDir(), "audio");
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(file, "" + System.currentTimeMillis());
        KLog.d(TAG, "file:" + file.getAbsolutePath());
        return file.getAbsolutePath();
    }


    /**
     * AMR 录音文件存储的路径
     */
    public File genAudioFile() {
        // Same naming as genAudioFileDir but returns the File itself. startRecord's
        // FileOutputStream creates the file on disk.
        File file = new File(context.getFilesDir(), "audio");
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(file, "" + System.currentTimeMillis());
        KLog.d(TAG, "file:" + file.getAbsolutePath());
        return file;
    }

    /**
     * 正在录音吗？
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 结束录音
     */
    public void stopRecord() {
        // Clearing the flag ends the capture loop after the current read. Stopping the AudioRecord
        // also ends a blocked read, and focus is given back first.
        isRecording = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }else {
                audioManager.abandonAudioFocus(this);
            }
            audioRecord.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 回掉方法
     *
     * @param focusChange
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a permanent loss stops recording. Transient losses and ducking leave capture
        // running.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // 重新获得焦点
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // 失去焦点,会被其他播放器抢占,需要暂停所有播放并做释放处理
                stopRecord();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // 短暂失去焦点
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                //短暂失去焦点，但是音频焦点并未失去
                break;
        }

    }

    /**
     * onStart fires once per recording before its first onData. success is posted on the main
     * handler with the finished file's path.
     */
    public interface RecorderListener {
        void onStart(String audioKey);

        void onData(byte[] amr, String audioKey);

        void success(String audioKey);
    }


}
