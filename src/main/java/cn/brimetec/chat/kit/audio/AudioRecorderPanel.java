package cn.brimetec.chat.kit.audio;

/**
 * The voice-message recorder's states, as told to an IRecordListener.
 */
public class AudioRecorderPanel {

    public enum RecordState {
        /** Recording started. */
        START,
        /** Recording goes on. */
        RECORDING,
        /** The finger left the button: lifting it now cancels the recording. */
        TO_CANCEL,
        /** The recording is about to reach its longest time. */
        TO_TIMEOUT
    }
}
