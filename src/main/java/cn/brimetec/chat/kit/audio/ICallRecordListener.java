/*
 * Callbacks for a push-to-talk recording: start, streamed chunks, finished file with seconds,
 * failure.
 */
package cn.brimetec.chat.kit.audio;

public interface ICallRecordListener {
    void onRecordStart(String file);

    void onRecordSuccess(String file, int audioLength);

    void onRecordFail(String s);

    void onSplit(byte[] bytes,String file);
}
