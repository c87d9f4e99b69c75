/*
 * Wraps a styled ExoPlayer view around one VideoPlayer that plays a single URL with no on-screen
 * controller and no repeat. It also polls playback every 100 ms to report progress and reacts to
 * network changes. The constructor builds the player, attaches the touch and player listeners and
 * registers a network callback. playVideo loads the media and starts the progress timer, whose
 * ticks report position and duration on the main thread and stop once the end is reached. A newly
 * available network triggers resumePlayback, and detaching from the window releases the callback,
 * the player and the timer.
 */
package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdLogger;
import unnamed.AppContextProvider;
import unnamed.Assertions;
import unnamed.MainThreadRunner;
import unnamed.PlaybackProgressListener;
import unnamed.StringResolver;
import unnamed.VideoPlayer;
import unnamed.VideoPlayerListener2;
import unnamed.VideoSourceManager;
import unnamed.VideoTouchListener;

public class VideoPlayerView extends StyledPlayerView {

    public VideoPlayer player;
    public String videoUrl;
    public Timer progressTimer;
    public TimerTask progressTask;
    public PlaybackProgressListener progressListener;
    /**
     * Gate for resumePlayback and for the network resume; it starts false, so nothing resumes
     * until setShouldPlay turns it on.
     */
    public boolean shouldPlay = false;
    /**
     * Set by the progress tick once position reaches duration; nothing here clears it, so after
     * the end resumePlayback only seeks.
     */
    public boolean ended = false;
    /**
     * This class only reads this flag, to choose between unpausing and rebuilding the media item
     * in resumePlayback.
     */
    public boolean prepared = false;
    public long completedPosition = 0;
    /**
     * Set true when the timer starts and by the network resume, then cleared after every tick, so
     * the listener sees true only on the first report after such a set.
     */
    public boolean playing = true;
    public boolean autoResume = false;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The builder is marked as used before the player is built from it, so a second build from
        // it would fail this check.
        VideoPlayer.VideoPlayerBuilder builder = new VideoPlayer.VideoPlayerBuilder(getContext());
        // a builder may only be used once
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        player = new VideoPlayer(builder);
        this.setPlayer(player);
        this.setUseController(false);
        this.setClickable(true);

        setOnTouchListener(new VideoTouchListener(this));

        StringResolver.resolve("");
        StringResolver.resolve("");
        player.addListener(new VideoPlayerListener2(this));

        // With repeat off, the position can reach the duration and trip the ended state in the
        // progress tick.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        // Registered for the life of the view; releasePlayer unregisters it.
        registerNetworkCallback();
    }

    public ConnectivityManager.NetworkCallback networkCallback; // 用于监听网络状态变化

    /**
     * Holds the view weakly so the callback, which the system keeps registered, does not keep a
     * detached view alive.
     */
    public static class VideoPlayerNetworkCallback extends ConnectivityManager.NetworkCallback {
        public final WeakReference<VideoPlayerView> viewRef;

        public VideoPlayerNetworkCallback(VideoPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAvailable(Network network) {
            StringResolver.resolve("");
            StringResolver.resolve("");
            // Network callbacks arrive off the main thread, so the resume is posted so that player
            // calls are made on the main thread.
            MainThreadRunner.post(() -> resumeIfNeeded());
        }

        @Override
        public void onLost(Network network) {
            StringResolver.resolve("");
            StringResolver.resolve("");
        }

        private void resumeIfNeeded() {
            VideoPlayerView view = viewRef.get();
            if (view == null) return;
            // Resumes only when playback is wanted, has not ended, and the progress timer is still
            // running.
            if (getShouldPlay(view) && !getEnded(view)) {
                if (view.progressTask != null && view.progressTimer != null) {
                    setPlaying(view, true);
                    view.resumePlayback();
                }
            }
        }
    }


    /**
     * Returns 0 without a player; ExoPlayer reports a negative duration while it is still unknown.
     */
    public long getVideoDuration() {
        long duration = 0;
        if (player != null) {
            duration = player.getDuration();
        }
        return duration;
    }

    public long getVideoPlayedDuration() {
        long position = 0;
        if (player != null) {
            position = player.getCurrentPosition();
        }
        return position;
    }

    /**
     * The URL and listener are stored even when the URL is empty, but media is only loaded when it
     * is non-empty.
     */
    public void playVideo(String videoUrl, PlaybackProgressListener progressListener) {
        StringResolver.resolve("");
        StringResolver.resolve("");
        this.videoUrl = videoUrl;
        this.progressListener = progressListener;
        if (!TextUtils.isEmpty(videoUrl) && getContext() != null) {
            VideoSourceManager.ensureInitialized();
            VideoSourceManager videoSourceManager = VideoSourceManager.Holder.INSTANCE;
            videoSourceManager.init(getContext());
            VideoSourceManager.ensureInitialized();
            MediaItem mediaItem = videoSourceManager.buildMediaItem(this.videoUrl);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(true);
            // No effect if a timer is already running.
            startProgressTimer();
        }
    }

    private void setCallback(PlaybackProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Unregisters the network callback first, then releases the player, then stops the timer;
     * failures while unregistering are swallowed so the rest still runs.
     */
    public void releasePlayer() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) AppContextProvider.getContext()
                        .getSystemService(StringResolver.resolve(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignored) {
                // ignore
            }
        }
        if (player != null) {
            player.release();
        }
        stopProgressTimer();
    }

    private void registerNetworkCallback() {
        try {
            networkCallback = new VideoPlayerNetworkCallback(this);
            ConnectivityManager cm = (ConnectivityManager) AppContextProvider.getContext()
                    .getSystemService(StringResolver.resolve(""));

            // API 24 and later track the default network; older versions register a request with
            // default capabilities.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder().build();
                cm.registerNetworkCallback(request, networkCallback);
            }
        } catch (Throwable e) {
            // ignore
        }
    }


    public final void stopProgressTimer() {
        try {
            if (progressTask != null) {
                progressTask.cancel();
            }
            if (progressTimer != null) {
                progressTimer.cancel();
            }
        } catch (Throwable ignored) {
            // ignore
        }
        // Both are nulled so that the guard in startProgressTimer lets a new timer be created
        // later.
        progressTask = null;
        progressTimer = null;
    }

    public void resumePlayback() {
        AdLogger.log("", "", "");
        if (!shouldPlay) {
            return;
        }
        // 已结束时只回到结束位置，不继续播放
        if (ended) {
            player.seekTo(completedPosition);
            return;
        }
        if (player == null) return;

        if (prepared) {
            player.setPlayWhenReady(true);
        } else {
            // When not prepared, it keeps the current position, reloads the same URL, then seeks
            // back: at 12000 ms it reloads and resumes from 12000.
            long position = player.getCurrentPosition();
            VideoSourceManager.ensureInitialized();
            VideoSourceManager videoSourceManager = VideoSourceManager.Holder.INSTANCE;
            MediaItem mediaItem = videoSourceManager.buildMediaItem(this.videoUrl);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.seekTo(position);
            player.setPlayWhenReady(true);
        }
        startProgressTimer();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }


    public final void startProgressTimer() {
        // Only one timer can exist at a time; a call while one is running does nothing.
        if (player == null || progressTimer != null) {
            return;
        }

        playing = true;
        progressTimer = new Timer();
        progressTask = new TimerTask() {
            private void updateProgress() {
                if (getMediaPlayer(VideoPlayerView.this) == null) return;

                long duration = getMediaPlayer(VideoPlayerView.this).getDuration();
                // Skips the tick while the duration is unknown (negative).
                if (duration < 0) return;

                long position = getMediaPlayer(VideoPlayerView.this).getCurrentPosition();
                // With a duration of 30000 and a position of 30000, completedPosition becomes
                // 30000, ended becomes true, the listener gets ended=true, and the timer stops
                // below.
                if (position >= duration) {
                    completedPosition = duration;
                    ended = true;
                }

                // 通知进度监听器
                if (getProgressListener(VideoPlayerView.this) != null) {
                    getProgressListener(VideoPlayerView.this).onProgress(playing, getEnded(VideoPlayerView.this), position, duration);
                }
                setPlaying(VideoPlayerView.this, false);

                if (getEnded(VideoPlayerView.this)) {
                    stopProgressTimer();
                }
            }

            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the update is posted to the main
                // thread, where the player is read.
                MainThreadRunner.post(this::updateProgress);
            }
        };
        // First tick after 100 ms, then every 100 ms until stopProgressTimer cancels it.
        progressTimer.schedule(progressTask, 100, 100);
    }


    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }


    public static boolean getAutoResume(VideoPlayerView view) {
        return view.autoResume;
    }


    /**
     * Returns the value it was given.
     */
    public static boolean setShouldPlay(VideoPlayerView view, boolean shouldPlay) {
        view.shouldPlay = shouldPlay;
        return shouldPlay;
    }

    public static boolean getShouldPlay(VideoPlayerView view) {
        return view.shouldPlay;
    }


    public static PlaybackProgressListener getProgressListener(VideoPlayerView view) {
        return view.progressListener;
    }


    public static boolean getEnded(VideoPlayerView view) {
        return view.ended;
    }

    public static boolean setPlaying(VideoPlayerView view, boolean playing) {
        return view.playing = playing;
    }

    public static VideoPlayer getMediaPlayer(VideoPlayerView view) {
        return view.player;
    }

}
