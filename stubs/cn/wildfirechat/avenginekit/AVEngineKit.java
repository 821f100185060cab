// Stand-in for the audio/video call engine of the IM SDK, which is not served and is not rebuilt
// here: no call engine runs, so multi-party calls are reported as unsupported.
package cn.wildfirechat.avenginekit;

public class AVEngineKit {
    public static final int MAX_AUDIO_PARTICIPANT_COUNT = 9;
    public static final int MAX_VIDEO_PARTICIPANT_COUNT = 4;

    public static boolean isSupportMultiCall() {
        return false;
    }
}
