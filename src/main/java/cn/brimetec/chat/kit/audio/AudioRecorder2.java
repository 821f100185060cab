/*
 * Records mono 16-bit microphone PCM at 44100 Hz. The constructor requests audio focus and builds
 * one AudioRecord. startRecord runs a read loop on a new single-thread executor: each chunk is
 * passed to the listener's onData and appended to the output file, and once the loop ends, success
 * with the file path is posted to the main thread. stopRecord clears the volatile isRecording
 * flag, abandons focus and stops the recorder, and a permanent focus loss calls it too.
 * getMaxAmplitude returns a value taken from the most recent chunk.
 */
package cn.brimetec.chat.kit.audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.BApplication;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecorder2 implements AudioManager.OnAudioFocusChangeListener {
    volatile boolean isRecording = false;

    /**
     * Public and static, but only read when an instance is constructed, so changes made later do
     * not affect that instance's AudioRecord.
     */
    public static int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;

    public static int channelConfiguration = AudioFormat.CHANNEL_CONFIGURATION_MONO;

    //44100 / 16000 / 8000 / 11025 ...
    public static int frequency = 44100;

    /**
     * Four times the platform minimum. It is also the size of every read, so each chunk holds up
     * to recBufSize bytes, which is half as many samples.
     */
    int recBufSize;

    int playBufSize;

    int amplitude;

    private RecorderListener recorderListener;

    /**
     * Taken from the application instance during field initialisation, before the constructor body
     * runs.
     */
    private Context context = BApplication.getInstance();
    private AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    private AudioFocusRequest audioFocusRequest;

    static class SingletonHolder {
        static AudioRecorder2 sInstance = new AudioRecorder2();
    }

    public static AudioRecorder2 getInstance() {
        return SingletonHolder.sInstance;
    }

    private AudioRecord audioRecord;

    /**
     * Focus is requested only here; stopRecord is where it is abandoned.
     */
    public AudioRecorder2() {

        // The no-argument Handler binds the focus callback to the constructing thread's Looper, so
        // the first getInstance call must come from a thread that has one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(this, new Handler())
                    .build();
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        }

        recBufSize = AudioRecord.getMinBufferSize(frequency, channelConfiguration, audioEncoding) * 4;
        playBufSize = AudioTrack.getMinBufferSize(frequency, channelConfiguration, audioEncoding) * 4;
        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);

            // If construction throws, the trace is printed and audioRecord stays null.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency, channelConfiguration, audioEncoding, recBufSize);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call creates its own executor. shutdown lets the queued task finish and then ends the
     * thread.
     */
    public void startRecord(final String outputAudioFile) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    isRecording = true;
                    final File file = new File(outputAudioFile);

                    audioRecord.startRecording();

                    byte[] buffer = new byte[recBufSize];

                    // The file is created or overwritten and receives raw PCM bytes with no
                    // header.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    DataOutputStream dos = new DataOutputStream(bos);
                    try {

                    // Read once before the loop, so afterwards only isRecording and read errors
                    // end it.
                    int recordingState = audioRecord.getRecordingState();
                    while (isRecording && recordingState == 3) {
                        int readSize = audioRecord.read(buffer, 0, recBufSize);
                        // A negative result is an error code and ends the loop; a zero-length read
                        // does not.
                        if (readSize < 0) {
                            break;
                        }
                        // Uses only the first sample of the chunk, little-endian. For example,
                        // bytes 0x10, 0xFF make 0xFF10, which is -240, so amplitude becomes 240.
                        amplitude = Math.abs((short) ((buffer[1] << 8) | (buffer[0] & 0xFF)));

                        // A fresh copy is made so the listener and the file get an array that the
                        // next read will not overwrite.
                        byte[] tembuffer = new byte[readSize];
                        System.arraycopy(buffer, 0, tembuffer, 0, readSize);

                        if (recorderListener != null) {
                            recorderListener.onData(tembuffer);
                        }

                        dos.write(tembuffer);
                    }
                    } finally {
                        // The stream is closed even if a read or write throws. In that case
                        // success is not posted.
                        dos.close();
                    }
                    if (recorderListener != null) {
                        // Posted to the main handler, so success runs on the main thread after the
                        // file is closed.
                        ChatManager.Instance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                recorderListener.success(file.getAbsolutePath());
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        executor.shutdown();
    }

    public int getMaxAmplitude() {
        return amplitude;
    }

    public interface RecorderListener {
        void onData(byte[] data);

        void success(String absolutePath);
    }

    public void setRecordListener(RecorderListener l) {
        recorderListener = l;
    }

    /**
     * Builds a path under the app's files directory in an audio folder, named targetId plus
     * "_code". The result of mkdir is not checked.
     */
    private String genAudioFile(String targetId) {
        File audioPath = new File(context.getFilesDir(), "audio");
        if (!audioPath.exists()) {
            audioPath.mkdir();
        }
        File audioFile = new File(audioPath, targetId + "_code");
        return audioFile.getAbsolutePath();
    }

    public void stopRecord() {
        // Cleared first so the loop exits after its current read. Any exception from the calls
        // below is printed and not rethrown.
        isRecording = false;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                audioManager.abandonAudioFocus(this);
            }

            audioRecord.stop();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a permanent loss stops recording; transient losses and ducking are ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            stopRecord();
        }
    }
}
