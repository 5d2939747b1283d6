// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, not served by any registry
// here): only the log level constant the app passes to IjkPlayerManager.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {

    public static final int IJK_LOG_SILENT = 8;

    private IjkMediaPlayer() {
    }
}
