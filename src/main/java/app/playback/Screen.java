package app.playback;

/**
 * possible screens of the app
 */
public enum Screen {
    /**
     * finishRecording sets the screen state back to this value.
     */
    HOME,
    RECORDING,
    PLAYBACKPLAYING,
    PLAYBACKPAUSED,
    PREVIEWRECORDINGS,
    EDITRECORDING,
    REQUESTPERMISSION,
    SETTINGS
}
