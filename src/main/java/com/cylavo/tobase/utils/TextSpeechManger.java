/*
 * Wraps one shared TextToSpeech engine, built lazily through a holder class, for speaking Chinese
 * text. init creates the engine. Once the engine reports back, init sets language and pitch and
 * attaches a progress listener that toggles isSpeaking and forwards completion or error to the
 * current listener field. Both speak calls replace any queued speech, and the listener variant
 * also rebuilds the engine when a speak request is rejected.
 */
package com.cylavo.tobase.utils;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.cylavo.tobase.BApplication;

import java.util.Locale;

/**
 * Description : 语音播报
 */

public class TextSpeechManger {
    private final String TAG = "TextSpeechManger";
    private TextToSpeech tts;
    /**
     * Shared by both speak overloads: speak(String) leaves it as is, so a listener set earlier
     * also receives callbacks for later plain speak calls.
     */
    AddSpeakFinishLisenter listener;
    public boolean isSpeaking;


    /**
     * Holder idiom: the instance, and with it the engine, is created on the first getInstance
     * call, and class initialisation makes that creation happen once.
     */
    private static class Holder {
        private static final TextSpeechManger instance = new TextSpeechManger();
    }

    private TextSpeechManger() {
        init();
    }
    /**
     * 单例模式
     */
    public static TextSpeechManger getInstance() {
        return TextSpeechManger.Holder.instance;
    }

    private void init() {
        // True only when init runs again after a rejected speak; the old engine is stopped and
        // shut down before a new one replaces it.
        if (tts != null) {
            stopTTS();
            shutdown();
            tts = null;
        }
        tts = new TextToSpeech(BApplication.getInstance(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置使用的语言
                    int result = tts.setLanguage(Locale.CHINESE);
                    tts.setPitch(1);//音调

                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        // 判断语言是属否可用
                        KLog.e(TAG,"中文不支持");
                    } else if (result == TextToSpeech.LANG_AVAILABLE) {
                        KLog.e(TAG,"中文支持");
                    }
                } else {
                    KLog.e(TAG, "初始化失败");
                }

                // The listener is attached even when initialisation failed, so isSpeaking updates
                // whenever the engine later reports progress.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        isSpeaking=true;
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        KLog.d(TAG,"setOnUtteranceProgressListener onDone");
                        if (listener != null) {
                            listener.onFinish();
                        }
                        isSpeaking=false;
                    }

                    @Override
                    public void onError(String utteranceId) {
                        KLog.d(TAG,"setOnUtteranceProgressListener onError");
                        if (listener != null) {
                            listener.fail();
                        }
                        isSpeaking=false;
                    }
                });
            }
        });
    }

    /**
     * 播报文本
     *
     * @param content 要播报的内容
     */
    public void speak(String content) {
        isSpeaking=false;
        KLog.d(TAG,"说话：" + content);
        // QUEUE_FLUSH drops any utterance still queued or playing; the empty utterance id is what
        // the progress callbacks receive.
        tts.speak(content, TextToSpeech.QUEUE_FLUSH, null, "");
    }

    /**
     * 播报文本
     *
     * @param content  要播报的内容
     * @param listener 播报完监听
     */
    public void speak(String content, AddSpeakFinishLisenter listener) {

        this.listener = listener;
        KLog.d(TAG,"说话：" + content);
        int status = tts.speak(content, TextToSpeech.QUEUE_FLUSH, null, "");
        KLog.d(TAG,"说话status:::：" + status);

        // A rejected request never reaches the progress listener, so fail() is called here
        // directly before the engine is rebuilt for the next call.
        if (status != TextToSpeech.SUCCESS) {
            listener.fail();
            init();
            KLog.d(TAG,"说话status：" + status);
        }
    }

    /**
     * 停止播报
     */
    public void stopTTS() {
        isSpeaking=false;
        if (tts != null) {
            tts.stop();
        }
    }

    public void shutdown() {
        isSpeaking=false;
        if (tts != null) {
            tts.shutdown();
        }
    }

    /**
     * 一个播报完触发的监听
     */
    public interface AddSpeakFinishLisenter {
        void onFinish();

        void fail();
    }
}
