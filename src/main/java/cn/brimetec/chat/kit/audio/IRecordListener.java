/*
 * Callbacks for a recording's outcome and the AudioRecorderPanel state changes.
 */
package cn.brimetec.chat.kit.audio;

public interface IRecordListener {
    void onRecordSuccess(String file, int audioLength);

    void onRecordFail(String s);

    void onRecordStateChanged(AudioRecorderPanel.RecordState state);
}
