/*
 * Push-to-talk recorder driven by touches on an attached button or by Bluetooth PTT key events. A
 * press posts TaskRun on handlerCall, after 300 ms for touch and at once for Bluetooth; it stops
 * other audio, swaps the button icon and text, starts the shared AudioRecorder3, shows a
 * full-screen popup and starts a 100 ms tick loop that updates the volume icon until the recorder
 * stops or maxDuration passes. A release cancels any pending start and stops recording if it is
 * active. Recorder callbacks are forwarded to the ICallRecordListener. attach must run first,
 * because every action method returns early while button is null.
 */
package cn.brimetec.chat.kit.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.brimetec.chat.kit.Config;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.queue.AudioQueueManager;
import cn.wildfirechat.remote.ChatManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.TextSpeechManger;
import com.cylavo.tobase.utils.ToastUtils;

import java.io.File;

public class CallRecorderPanel implements View.OnTouchListener {

    public enum RecordState {
        START,       // 初始状态
        RECORDING,   // 录制进行中
        TO_CANCEL,   // 滑动至取消录制
        TO_TIMEOUT   // 超过最大录制时限
    }

    /**
     * Log tag used for every KLog call in this class.
     */
    private String TAG = "CallRecorderPanel";
    private View rootView;
    private TextView countDownTextView;
    private ImageView button;
    private TextView textView;

    private PopupWindow recordingWindow;
    private ImageView stateImageView;
    private TextView stateTextView;

    //录制最长时间(ms)
    private int maxDuration = Config.DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND * 1000;
    // 录制最短时间(ms)
    private int minDuration = 1 * 1000;
    //倒计时(ms)
    private int countDown = 10 * 1000;

    /**
     * Chooses the popup layout in showRecording: countdown text when true, volume icon otherwise;
     * hideRecording resets it to false.
     */
    private boolean isCountDown;
    /**
     * Set on press and again when recording really starts; tick measures the time limit from it
     * and the success callback derives the reported length from it.
     */
    private long startTime;
    private long recordStartTime;
    /**
     * Drives the tick loop; created together with the recorder listener and set to null in
     * stopRecord.
     */
    private Handler handler;
    /**
     * Created in the constructor with the no-argument Handler, so it binds to the constructing
     * thread's Looper and runs taskRun there.
     */
    private Handler handlerCall;
    /**
     * Cached AudioRecorder3 singleton; null means the listener must be registered again on the
     * next start.
     */
    private AudioRecorder3 recorder;

    private ICallRecordListener recordListener;
    /**
     * Created in attach and both posted and removed on handlerCall, so one instance identifies the
     * pending start.
     */
    private TaskRun taskRun;
    private Context context;

    //震动
    private final Vibrator vib;
    //蓝牙
    private boolean isBleDown;

    /**
     * Must be built on a thread with a Looper, since handlerCall is created here.
     */
    public CallRecorderPanel(Context context) {
        this.context = context;
        handlerCall = new Handler();
        //获取系统震动服务
        vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Takes seconds and stores milliseconds, e.g. 60 becomes 60000, which tick compares against.
     */
    public void setMaxDuration(int durationInSecond) {
        maxDuration = durationInSecond * 1000;
    }

    public void setMinDuration(int durationInSecond) {
        minDuration = durationInSecond * 1000;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown * 1000;
    }

    /**
     * Registers this panel as the button's touch listener, so touches reach onTouch.
     */
    public void attach(View rootView, ImageView button, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
        button.setOnTouchListener(this);
        taskRun = new TaskRun();

    }

    /**
     * Removes the pending start first so it cannot begin recording after teardown, then stops and
     * hides; clearing button turns later action calls into no-ops.
     */
    public void deattch() {
        handlerCall.removeCallbacks(taskRun);
        stopRecord();
        hideRecording();
        rootView = null;
        button = null;
    }

    public void setRecordListener(ICallRecordListener listener) {
        this.recordListener = listener;

    }

    //蓝牙PTT按下
    public void actionDownBle() {
        if (button == null) {
            return;
        }
        // Marks the session as Bluetooth-driven so stopRecord plays the end tone.
        isBleDown = true;
        KLog.d(TAG, "actionDown");
        startTime = System.currentTimeMillis();
        // Posted with no delay and without the busy check that actionDown makes.
        handlerCall.post(taskRun);
    }

    //蓝牙PTT抬起
    public void actionUpBle() {
        if (button == null) {
            return;
        }
        // Cleared before stopping, so the end tone in stopRecord plays only when recording stops
        // while the key is still held, for example on timeout.
        isBleDown = false;
        KLog.d(TAG, "actionUp");
        stopRunRecord();
    }


    //手机端按下
    public void actionDown() {
        if (button == null) {
            return;
        }
        //判断录音是否被占用
        if (!AudioRecorder3.getInstance().getRecordingStatus()) {
            KLog.d(TAG, "actionDown");
            startTime = System.currentTimeMillis();
            // The 300 ms delay means a tap released sooner is undone by actionUp's removeCallbacks
            // and never records.
            handlerCall.postDelayed(taskRun, 300);
            //震动
            vib.vibrate(300);
        } else {
            // The toast is posted to the main handler so it is shown on the UI thread.
            ChatManager.Instance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("正在对讲中。。。");
                }
            });
        }


    }


    //手机端抬起
    public void actionUp() {
        if (button == null) {
            return;
        }
        KLog.d(TAG, "actionUp");
        //取消尚未执行的录音任务
        handlerCall.removeCallbacks(taskRun);
        // Restores the idle icon and text even if the delayed start never ran.
        stopRunRecord();
    }

    private class TaskRun implements Runnable {
        @Override
        public void run() {
            runStartRecord();
        }
    }


    /**
     * Consumes every event so the button keeps receiving the rest of the gesture; moves are
     * ignored.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false before attach or after deattch, leaving the event unhandled.
        if (button == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown();

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                actionUp();

                break;
            case MotionEvent.ACTION_MOVE:
                return true;
        }
        return true;
    }


    public void runStartRecord() {
        // Resets the start to the real recording start, so the 300 ms press delay is not counted
        // in the length.
        startTime = System.currentTimeMillis();
        AudioPlayManager4.getInstance().stopPlay();
        button.setImageResource(R.mipmap.ic_im_calling);
        textView.setText(R.string.long_an_incalling);
        startRecord();
    }

    public void stopRunRecord() {
        button.setImageResource(R.mipmap.ic_im_call);
        textView.setText(R.string.long_an_incall);
        // Stops only when the recorder reports it is active.
        if (AudioRecorder3.getInstance().getRecordingStatus()) {
            stopRecord();

        }
    }


    /**
     * The first call after a stop registers the recorder listener and creates the tick handler;
     * later calls reuse them.
     */
    private void startRecord() {
        if (recorder == null) {
            recorder = AudioRecorder3.getInstance();
            recorder.setStartTime(startTime);
            recorder.setRecordListener(new AudioRecorder3.RecorderListener() {
                @Override
                public void onStart(String filePath) {
                    if (recordListener != null) {
                        recordListener.onRecordStart(filePath);
                    }
                }

                @Override
                public void onData(byte[] bytes, String filePath) {
                    if (recordListener != null) {
                        recordListener.onSplit(bytes, filePath);
                    }
                }

                @Override
                public void success(String file) {
                    if (recordListener != null) {
                        // The cast applies to the millisecond difference before division, so 2500
                        // ms gives 2; anything under 1000 ms gives 0, which is reported as 1.
                        int timeDuration = (int) (System.currentTimeMillis() - startTime) / 1000;
                        recordListener.onRecordSuccess(file, timeDuration == 0 ? 1 : timeDuration);
                        hideRecording();
                    } else {
                        hideRecording();
                    }

                }
            });
            handler = new Handler();
        } else {
            handler.removeCallbacks(() -> hideRecording());
        }

        // Silences every other audio source before capture: clears the play flag, posts the
        // calling event, stops TTS, clears the play queue and stops both players.
        AudioPlayManager.isFlagPlay = false;
        LiveEventBus.get("calling").post(null);
        TextSpeechManger.getInstance().stopTTS();
        AudioQueueManager.getInstance().clear();
        AudioPlayManager3.getInstance().stopPlay();
        AudioPlayManager.getInstance().stopPlay();
        AudioRecorder3.getInstance().startRecord();
        // The popup must exist before tick, because updateVolume writes to its state image.
        showRecording();
        tick();
    }

    public boolean isShowingRecorder() {
        if (recordingWindow != null) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the recorder is idle; otherwise stops it, hides the popup and clears
     * recorder and handler so the next start registers its listener again.
     */
    public void stopRecord() {
        if (!AudioRecorder3.getInstance().getRecordingStatus()) {
            return;
        }
        if (recorder != null) {
            recorder.stopRecord();
        }
        hideRecording();
        recorder = null;
        handler = null;
        if (isBleDown) {

            // Builds an android.resource URI to the bundled end tone.
            Uri uri = Uri.parse("android.resource://" + BApplication.getInstance().getPackageName() + "/" + R.raw.end_talk_tone);
            try {
                AudioPlayManager.getInstance().startPlay(BApplication.getInstance().getApplicationContext(), uri, new IAudioPlayListener() {
                    @Override
                    public void onStart(Uri uri) {
                    }

                    @Override
                    public void onStop(Uri uri) {
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        isBleDown = false;
                    }
                });
            } catch (Exception e) {
                KLog.d(TAG, "e:" + e.getMessage());
            }
            // Cleared at once as well as on completion, so a later stop does not replay the tone.
            isBleDown = false;

        }
    }

    /**
     * Stops the recorder and reports failure with the reason "user canceled".
     */
    private void cancelRecord() {
        if (recorder != null) {
            recorder.stopRecord();
        }
        if (recordListener != null) {
            recordListener.onRecordFail("user canceled");
        }
        hideRecording();
    }

    /**
     * The popup is inflated lazily; since hideRecording drops it, each recording builds a new one,
     * full screen and not focusable, centred on rootView's window.
     */
    private void showRecording() {
        if (recordingWindow == null) {
            View contentView = View.inflate(context, R.layout.audio_popup_wi_vo, null);
            stateImageView = (ImageView) contentView.findViewById(R.id.rc_audio_state_image);
            stateTextView = (TextView) contentView.findViewById(R.id.rc_audio_state_text);
            stateTextView.setVisibility(View.GONE);
            countDownTextView = (TextView) contentView.findViewById(R.id.rc_audio_timer);


            recordingWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            recordingWindow.setFocusable(false);
            recordingWindow.setOutsideTouchable(false);
            recordingWindow.setTouchable(true);
        }

        recordingWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);


        if (isCountDown) {
            countDownTextView.setVisibility(View.VISIBLE);
            stateImageView.setVisibility(View.GONE);
        } else {
            stateImageView.setVisibility(View.VISIBLE);
            stateImageView.setImageResource(R.mipmap.ic_volume_1);
            countDownTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns early when no popup exists, so repeated calls from stop, timeout and success are
     * harmless.
     */
    private void hideRecording() {
        if (recordingWindow == null) {
            return;
        }

        recordingWindow.dismiss();
        recordingWindow = null;
        stateImageView = null;
        countDownTextView = null;
        isCountDown = false;
    }

    /**
     * Returns early without a popup; otherwise swaps the volume icon for the cancel icon and shows
     * the cancel text.
     */
    private void showCancelTip() {
        if (recordingWindow == null) {
            return;
        }

        countDownTextView.setVisibility(View.GONE);
        stateImageView.setVisibility(View.VISIBLE);
        stateImageView.setImageResource(R.mipmap.ic_volume_cancel);
        stateTextView.setVisibility(View.VISIBLE);
        stateTextView.setText(R.string.voice_cancel);
        stateTextView.setBackgroundResource(R.drawable.corner_voice_style);
    }

    /**
     * Hides the volume icon and shows the remaining seconds as text.
     */
    private void showCountDown(int timeLeft) {
        stateImageView.setVisibility(View.GONE);
        stateTextView.setVisibility(View.VISIBLE);
        stateTextView.setText(R.string.voice_rec);
        stateTextView.setBackgroundResource(R.drawable.bg_voice_popup);
        countDownTextView.setText(String.format("%s", timeLeft));
        countDownTextView.setVisibility(View.VISIBLE);
    }

    private void timeout() {
        hideRecording();
        stopRecord();
    }

    /**
     * Reschedules itself every 100 ms while the recorder is active and ends the loop once it is
     * not; with setMaxDuration(60) the first tick past 60000 ms calls timeout.
     */
    private void tick() {
        if (AudioRecorder3.getInstance().getRecordingStatus()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > maxDuration) {
                timeout();
            } else {
                updateVolume();
                updateVolume();
                handler.postDelayed(() -> tick(), 100);
            }
        }
    }

    private void updateVolume() {
        // Scales the peak amplitude into eighths of 32768, e.g. 10000 * 8 / 32768 = 2, which
        // selects ic_volume_3.
        int amplitude = (recorder.getMaxAmplitude() * 8 / 32768);
        switch (amplitude) {
            case 0:
                stateImageView.setImageResource(R.mipmap.ic_volume_1);
                break;
            case 1:
                stateImageView.setImageResource(R.mipmap.ic_volume_2);
                break;
            case 2:
                stateImageView.setImageResource(R.mipmap.ic_volume_3);
                break;
            case 3:
                stateImageView.setImageResource(R.mipmap.ic_volume_4);
                break;
            case 4:
                stateImageView.setImageResource(R.mipmap.ic_volume_5);
                break;
            case 5:
                stateImageView.setImageResource(R.mipmap.ic_volume_6);
                break;
            case 6:
                stateImageView.setImageResource(R.mipmap.ic_volume_7);
                break;
            // Covers level 7 and above, e.g. a peak of 32767 gives 7.
            default:
                stateImageView.setImageResource(R.mipmap.ic_volume_8);
                break;
        }
    }

    /**
     * Builds a path under the app's files directory in an audio folder, named by the current
     * millisecond time; mkdir creates only that one level.
     */
    private String genAudioFile() {
        File dir = new File(context.getFilesDir(), "audio");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File audioFile = new File(dir, "" + System.currentTimeMillis());
        KLog.d(TAG, "file:" + audioFile.getAbsolutePath());
        return audioFile.getAbsolutePath();
    }

    /**
     * True when the touch leaves the view's horizontal bounds or rises more than 40 px above its
     * top, e.g. a view top of 500 and a raw Y of 459.
     */
    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40;
    }
}
