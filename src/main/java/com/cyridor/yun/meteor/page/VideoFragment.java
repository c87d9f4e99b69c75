/*
 * Plays a single video from a URL in a full-screen StyledPlayerView. The URL and volume come from
 * fragment arguments in onCreate or from setSource, and the view is built in onCreateView.
 * onActivityCreated then builds, prepares and autoplays the player, registers a network callback
 * and starts a 100 ms progress poll whose ticks are handed to the main thread. onPause/onResume
 * route through pausePlayback/resumePlayback, which act only while playRequested is set and branch
 * on the paused flag. onDestroyView and onDestroy both unregister the callback and release the
 * player, and the static accessors expose fields to the helper classes that receive this fragment.
 */
package com.cyridor.yun.meteor.page;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppContextProvider;
import unnamed.MainThreadRunner;
import unnamed.PlayerTouchListener;
import unnamed.ProgressTimerTask;
import unnamed.StringResolver;
import unnamed.VideoPlayer;
import unnamed.VideoPlayerListener;
import unnamed.VideoSourceManager;
import unnamed.Assertions;

/**
 * Fragment that plays a video in a StyledPlayerView.
 * Handles the playback lifecycle, a periodic timer and network changes.
 */
public class VideoFragment extends Fragment {

    /** Listener passed in together with the media source. */
    public interface PlaybackListener {
        void onProgress(boolean firstTick, boolean ended, long position, long duration);
    }

    /** The progress poll: each tick posts a {@link ProgressTimerTask} to the main thread. */
    public abstract static class ProgressTask extends TimerTask {
        /**
         * Lets the tick, which is wrapped in a ProgressTimerTask and posted to the main thread,
         * reach this fragment's state.
         */
        public final VideoFragment fragment;

        protected ProgressTask(VideoFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Stays null until onActivityCreated finds a non-empty URL and an attached context.
     */
    public VideoPlayer player;
    public PlaybackListener listener;
    /**
     * timerTask and timer are either both set while polling runs or both null after cancelTimers,
     * and startPolling checks timer to avoid scheduling twice.
     */
    public TimerTask timerTask;
    public String mediaUrl;
    public Timer timer;
    /**
     * Saved by pausePlayer and sought back to when pause or resume runs while paused is set.
     */
    public long position = 0L;

    public boolean pollingActive = true;
    /**
     * Read from arguments and applied only when the player is built, and setVolume does not update
     * it.
     */
    public float volume;
    /**
     * Changed only through setPlayRequested, and while it is false the pause and resume methods do
     * nothing.
     */
    public boolean playRequested = false;
    public boolean paused = false;

    /**
     * Set by releasePlayer and never cleared here, so resumePlayback becomes a no-op afterwards.
     */
    public boolean released = false;

    public StyledPlayerView playerView;

    public ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Snapshot taken in pausePlayback that resumePlayback uses to choose between simply resuming
     * and rebuilding the media source.
     */
    public boolean networkAvailable = false;

    /**
     * The static setters return the value they store, so callers can use the assignment as an
     * expression.
     */
    public static long setPosition(VideoFragment fragment, long position) {
        fragment.position = position;
        return position;
    }

    public static boolean isPaused(VideoFragment fragment) {
        return fragment.paused;
    }

    public static boolean isPlayRequested(VideoFragment fragment) {
        return fragment.playRequested;
    }

    public static boolean setPaused(VideoFragment fragment, boolean paused) {
        fragment.paused = paused;
        return paused;
    }

    public static PlaybackListener getListener(VideoFragment fragment) {
        return fragment.listener;
    }

    public static boolean setPlayRequested(VideoFragment fragment, boolean playRequested) {
        fragment.playRequested = playRequested;
        return playRequested;
    }

    public static VideoPlayer getPlayer(VideoFragment fragment) {
        return fragment.player;
    }

    public static boolean isPollingActive(VideoFragment fragment) {
        return fragment.pollingActive;
    }

    /// Sets media source config and playback listener holder.
    public void setSource(String mediaUrl, PlaybackListener listener) {
        StringResolver.resolve("");
        StringResolver.resolve("");

        // If arguments exist, onCreate overwrites mediaUrl from them, so this value only survives
        // when called after onCreate and before onActivityCreated.
        this.mediaUrl = mediaUrl;
        this.listener = listener;
    }

    public final void startPolling() {
        // Returns without scheduling when no player was built or polling already runs, so calling
        // it twice schedules one timer.
        if (player == null || timer != null) return;
        pollingActive = true;

        timer = new Timer();
        timerTask = new ProgressTask(this) {
            @Override
            public void run() {
                // run executes on the Timer's background thread, so the actual progress work is
                // posted to run on the main thread.
                MainThreadRunner.post(new ProgressTimerTask(this));
            }
        };

        // First tick after 100 ms, then every 100 ms, which is about ten ticks per second.
        timer.schedule(timerTask, 100L, 100L);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StringResolver.resolve("");
        StringResolver.resolve("");

        // Without a URL or context the player stays null and the startPolling call below returns
        // at once.
        if (!TextUtils.isEmpty(mediaUrl) && getContext() != null) {
            VideoPlayer.VideoPlayerBuilder builder = new VideoPlayer.VideoPlayerBuilder(getContext());
            // checkState throws if this builder was already used, and setting the flag marks the
            // fresh builder as consumed.
            Assertions.checkState(!builder.buildCalled);
            builder.buildCalled = true;

            player = new VideoPlayer(builder);
            // Relies on playerView created in onCreateView, which the fragment lifecycle runs
            // before onActivityCreated.
            playerView.setPlayer(player);
            // Built-in controls are hidden, and touches go to PlayerTouchListener instead.
            playerView.setUseController(false);
            playerView.setClickable(true);
            playerView.setOnTouchListener(new PlayerTouchListener(VideoFragment.this));

            StringResolver.resolve("");
            StringResolver.resolve("");
            VideoSourceManager.ensureInitialized();
            VideoSourceManager sourceManager = VideoSourceManager.Holder.INSTANCE;
            sourceManager.init(getContext());
            VideoSourceManager.ensureInitialized();
            MediaSource mediaItem = sourceManager.createMediaSource(mediaUrl);

            player.setMediaSource(mediaItem);

            player.setVolume(volume);
            player.addListener(new VideoPlayerListener(this));
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            // With repeat off, prepare followed by setPlayWhenReady(true) starts playback as soon
            // as it can and lets it end once.
            player.prepare();
            player.setPlayWhenReady(true);

            // Any failure here is swallowed, so playback still starts without network monitoring.
            try {
                networkCallback = new NetworkChangeCallback(this);
                ConnectivityManager cm = (ConnectivityManager) AppContextProvider.getContext().getSystemService(StringResolver.resolve(""));
                // API 24 and later track the default network, and older versions register with a
                // request from a default NetworkRequest.Builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cm.registerDefaultNetworkCallback(networkCallback);
                } else {
                    NetworkRequest request = new NetworkRequest.Builder().build();
                    cm.registerNetworkCallback(request, networkCallback);
                }
            } catch (Throwable ignored) {

            }
        }

        startPolling();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringResolver.resolve("");
        StringResolver.resolve("");

        Bundle args = this.getArguments();
        if (null != args) {
            // A missing URL falls back to the default given here, and a missing volume falls back
            // to 0f, which plays silently.
            this.mediaUrl = args.getString(StringResolver.resolve(""), "");
            this.volume = args.getFloat(StringResolver.resolve(""), 0f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        StringResolver.resolve("");
        StringResolver.resolve("");

        playerView = new StyledPlayerView(getContext());
        playerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return playerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A successful unregister nulls networkCallback, so the second call from the other
        // teardown method skips it.
        unregisterNetworkCallback();
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterNetworkCallback();
        releasePlayer();
    }

    /**
     * Pauses the currently running playback.
     */
    public void pausePlayback() {
        // Unlike pausePlayer, this leaves paused false and saves no position, so resumePlayback
        // later restarts playback instead of staying paused.
        if (playRequested) {
            if (!paused) {
                if (player != null) {
                    networkAvailable = AppContextProvider.isNetworkAvailable(AppContextProvider.getContext());
                    player.setPlayWhenReady(false);
                }
                cancelTimers();
            } else {
                // When playback is already paused, it seeks back to the saved position instead of
                // pausing again.
                player.seekTo(position);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    /**
     * Resumes playback. If started state, rebuilds media item and restarts polling.
     */
    public void resumePlayback() {
        if (released) {
            return;
        }
        // Does nothing while AppContextProvider.isActive() returns false.
        if (!AppContextProvider.isActive()) {
            return;
        }
        if (playRequested) {
            if (!paused) {
                if (player != null) {
                    // If the network was up at pause time, playback simply resumes with the
                    // existing source.
                    if (networkAvailable) {
                        player.setPlayWhenReady(true);
                    } else {
                        // The position is read before setMediaSource replaces the source. For
                        // example, if playback paused offline at 42000 ms, the new source is
                        // prepared and then seeks to 42000.
                        long current = player.getCurrentPosition();
                        VideoSourceManager.ensureInitialized();

                        MediaSource mediaItem = VideoSourceManager.Holder.INSTANCE.createMediaSource(mediaUrl);

                        player.setMediaSource(mediaItem);

                        player.prepare();
                        player.seekTo(current);
                        player.setPlayWhenReady(true);
                    }

                    // Restarts the poll that pausePlayback cancelled.
                    startPolling();
                }
            } else {
                player.seekTo(position);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    /// Cancels any timers and releases the player to free resources.
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
        // Set even when no player exists, so resumePlayback stops acting either way.
        released = true;
        cancelTimers();
    }

    public final void unregisterNetworkCallback() {
        if (networkCallback != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) AppContextProvider.getContext().getSystemService(StringResolver.resolve(""));
                connectivityManager.unregisterNetworkCallback(networkCallback);
                // Cleared only after a successful unregister.
                networkCallback = null;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Cancels progress-polling timer and task.
     */
    public final void cancelTimers() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
        } catch (Throwable ignored) {
        }

        // Both fields are nulled after cancelling because a cancelled Timer cannot schedule again,
        // and this lets startPolling create a new one.
        timerTask = null;
        timer = null;
    }

    /**
     * Pauses player and timers.
     */
    public void pausePlayer() {
        if (playRequested) {
            if (!paused) {
                if (player != null) {
                    // Saves the position before pausing so later pause or resume calls made while
                    // paused seek back to it.
                    position = player.getCurrentPosition();
                    player.setPlayWhenReady(false);
                    paused = true;
                }
                cancelTimers();
            } else {
                player.seekTo(position);
            }
        }
    }

    /// Sets playback volume.
    public void setVolume(float volume) {
        // Ignored while no player exists.
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public static class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

        /**
         * Held weakly so the callback registered with the system service does not keep the
         * fragment alive.
         */
        public final WeakReference<VideoFragment> fragmentRef;

        public NetworkChangeCallback(VideoFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        private void resumeIfNeeded() {
            VideoFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Acts only while polling still runs, so a fragment whose timers were cancelled by
            // pausePlayback or pausePlayer is not resumed from here.
            if (fragment.playRequested && !fragment.paused &&
                    fragment.timerTask != null && fragment.timer != null) {
                fragment.pollingActive = true;
                fragment.resumePlayback();
            }
        }

        @Override
        public void onAvailable(Network network) {
            StringResolver.resolve("");
            StringResolver.resolve("");
            // Network callbacks arrive off the main thread, so the check and any resume are posted
            // to the main thread.
            MainThreadRunner.post(this::resumeIfNeeded);
        }

        @Override
        public void onLost(Network network) {
            StringResolver.resolve("");
            StringResolver.resolve("");
        }
    }
}
