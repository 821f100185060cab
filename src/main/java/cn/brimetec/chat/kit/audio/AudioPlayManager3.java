/*
 * Plays streamed intercom voice. startPlay queues a loop on one single-thread executor. The loop
 * polls decoded PCM samples from the IntercomBean queue, turns them into little-endian bytes,
 * passes them through one shared Sonic instance and writes whatever Sonic yields to one AudioTrack
 * in stream mode. The loop runs while the volatile isStarting flag stays set: stopPlay and distory
 * clear it, and the loop also ends itself when no message arrives for more than 1500 ms. The track
 * only sounds after pre() calls play(), and stopPlay stops it again. distory queues the track's
 * release behind any running loop.
 */
package cn.brimetec.chat.kit.audio;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import cn.brimetec.chat.kit.audio.amr.ImAmrDecoder;
import cn.brimetec.chat.kit.queue.IntercomBean;
import cn.wildfirechat.message.IntercomMessageContent;

import com.helloworld.tosonic.Sonic;
import com.cylavo.tobase.utils.KLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioPlayManager3 {
    private static final String TAG = "AudioPlayManager3";
    private AudioTrack _mediaPlayer;
    private IAudioPlayListener _playListener;
    /**
     * Time of the last received message, or of the loop start; the idle timeout is measured from
     * here.
     */
    private long timeClose = 0;
    /**
     * Volatile because it is written on caller threads and read by the loop on the executor
     * thread.
     */
    public volatile boolean isStarting = false;
    /**
     * One instance serves every session; the single-thread executor means only one loop feeds it
     * at a time. The volume set in the constructor carries over to all later sessions.
     */
    private final Sonic sonic = new Sonic(8000, 1);

    private AudioPlayManager3() {
        sonic.setVolume(5);
        ImAmrDecoder.init();
        // The size comes from the same AudioRecorder3 constants as the track, so playback uses the
        // recorder's rate, channel setup and encoding. The field is declared further down but
        // first assigned here.
        playBufSize = android.media.AudioTrack.getMinBufferSize(
                AudioRecorder3.frequency,
                AudioRecorder3.channelConfiguration_out,
                AudioRecorder3.audioEncoding);
        // Created once and reused by every startPlay. After distory releases it and sets it to
        // null, queued or later play tasks only log.
        _mediaPlayer = new AudioTrack(AudioManager.STREAM_MUSIC, AudioRecorder3.frequency,
                AudioRecorder3.channelConfiguration_out,
                AudioRecorder3.audioEncoding, playBufSize, AudioTrack.MODE_STREAM);
        // 单线程顺序执行播放任务
        executorService = Executors.newSingleThreadExecutor() ;
    }

    static class SingletonHolder {
        static AudioPlayManager3 sInstance = new AudioPlayManager3();
    }
    public static AudioPlayManager3 getInstance() {
        return SingletonHolder.sInstance;
    }

    public void pre(){
        if (_mediaPlayer != null) {
            _mediaPlayer.play();
        }
    }
    int playBufSize ;
    private ExecutorService executorService ;
    
    /**
     * Does nothing while AudioRecorder3 reports recording. Each accepted call queues a new loop,
     * and on the single thread it starts only after the previous loop has returned. Listener
     * callbacks run on that executor thread.
     */
    public void startPlay( final IntercomBean queue, final IAudioPlayListener playListener){
        if (!AudioRecorder3.getInstance().isRecording()){
            // Set on the caller thread before queuing. If stopPlay runs before the task starts,
            // the loop body is skipped and onStart is followed straight by onComplete.
            isStarting=true;
            Log.e("AudioPlayManager3", "startPlay:" + isStarting);
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    if (_mediaPlayer != null ) {
                        if (playListener != null) {
                            playListener.onStart();
                        }
                        timeClose = System.currentTimeMillis();
                        // Starts at 2048 bytes and only ever grows, to twice the pending amount.
                        // For example, 3000 available bytes would make it 6000, and it is never
                        // shrunk.
                        byte[] receivedBuffer = new byte[2048];
                        while (isStarting) {
                            // poll returns null at once when the queue is empty, so the loop keeps
                            // checking until data arrives or the idle limit passes.
                            IntercomMessageContent intercomMessageContent = queue.getQueue().poll();
                            if (intercomMessageContent != null){
                                timeClose = System.currentTimeMillis();
                                Log.e("AudioPlayManager3" ,"take------------------------------："+intercomMessageContent.decode.length) ;
                                // An empty decode array is handled as a marker. Sonic is flushed
                                // instead of fed, so whatever input it still holds can be read out
                                // below.
                                if (intercomMessageContent.decode.length > 0) {
                                    // Each short becomes two bytes, so 160 samples give 320 bytes.
                                    byte[] temBytes = toByteArray(intercomMessageContent.decode);
                                    sonic.putBytes(temBytes, temBytes.length);
                                } else {
                                    sonic.flush();
                                }
                                int availableBytes = sonic.availableBytes();

                                if (availableBytes > 0) {
                                    if (receivedBuffer.length < availableBytes) {
                                        receivedBuffer = new byte[availableBytes * 2];
                                    }
                                    sonic.receiveBytes(receivedBuffer, availableBytes);
                                    // Only the bytes Sonic actually returned are written, never
                                    // the whole buffer.
                                    _mediaPlayer.write(receivedBuffer, 0, availableBytes);
                                }

                            }else if(System.currentTimeMillis() - timeClose > 1500) {
                                KLog.e("AudioPlayManager3"  ,	"自动播放1 时间大于2秒");
                                // The flag is cleared so that a new session needs another
                                // startPlay call to set it again.
                                isStarting = false;
                                break ;
                            }

                        }
                        // Reached whether the loop ended by timeout or because stopPlay or distory
                        // cleared the flag.
                        if (playListener != null) {
                            playListener.onComplete();
                        }
                        _mediaPlayer.flush();

                        Log.e("TAG" ,"end");

                    } else {
                        Log.e(TAG, "startPlay context or audioUri is null.");
                    }
                }
            });
        }
    }

    /**
     * Returns null for null input. Each sample is stored low byte first, so 0x0102 becomes 0x02,
     * 0x01.
     */
    public static byte[] toByteArray(short[] src) {
        if (src == null) {
            return null;
        }
        byte[] dst = new byte[src.length * 2];
        ByteBuffer.wrap(dst).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(src);
        return dst;
    }

    private static byte[] shortToBytes(short[] shorts) {
        if (shorts == null) {
            return null;
        }

        byte[] bytes = new byte[shorts.length * 2];

        // 使用ByteBuffer进行转换
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(shorts);

        return bytes;
    }


    public interface IAudioPlayListener {
        void onStart();

        void onStop();

        void onComplete();
    }

    public void setPlayListener(IAudioPlayListener iAudioPlayListener) {
        this._playListener = iAudioPlayListener;
    }

    /**
     * The track is stopped immediately, while the loop notices the cleared flag only on its next
     * pass. pre() must run again before the track sounds.
     */
    public void stopPlay() {
        if (_playListener != null ) {
            _playListener.onStop();
        }
        if (_mediaPlayer != null) {
            _mediaPlayer.stop();
        }
        isStarting = false ;
        System.err.println("stopPlay:::::::::" + isStarting);
    }

    /**
     * Release goes through the executor so it runs after the current loop has seen the cleared
     * flag and returned, never in the middle of a write.
     */
    public void distory() {
        ImAmrDecoder.exit();
        isStarting = false;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }

    private void reset() {
        resetMediaPlayer();
    }

    /**
     * An IllegalStateException from stop() is logged and the old track is still released.
     */
    private void resetMediaPlayer() {
        if (_mediaPlayer != null) {
            try {
                _mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "resetMediaPlayer stop failed", e);
            }
            _mediaPlayer.release();
            _mediaPlayer = null;
        }
    }
}
