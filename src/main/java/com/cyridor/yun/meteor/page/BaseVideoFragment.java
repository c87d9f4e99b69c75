/*
 * Runs a rewarded video ad screen inside a fragment. onCreate parses the ad config and looks up
 * the session listener from the arguments, and finishes the activity when no config parses;
 * onCreateView inflates the layout; onActivityCreated binds the views, starts the child video
 * fragment on the ad's video URL and, for multi-level ads, builds a progress timeline. Playback
 * progress drives the countdown, the skip control and a stall check on a sliding window of
 * samples. showRewardCard ends the video phase by swapping in an end card and notifying the
 * session, and clicks on ad surfaces go through reportAction, whose stats bundle comes from
 * buildExtraInfo and the fragment's shared counters.
 */
package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdEventTracker;
import unnamed.AdInteractionListener;
import unnamed.AdRequest;
import unnamed.AdUtils;
import unnamed.AppContextProvider;
import unnamed.AppInfo;
import unnamed.EndCardPresenter;
import unnamed.ImageLoader;
import unnamed.AdCallbackRegistry;
import unnamed.ProgressListener2;
import unnamed.ProgressTimeline;
import unnamed.StatsBuilder;
import unnamed.StringResolver;
import unnamed.TimelineListener;

public class BaseVideoFragment extends Fragment implements View.OnClickListener {

    /**
     * The type last passed to showRewardCard: 2 when the user skips and 3 when the stall limit is
     * hit, while 4 moves the close button in the non-compact layout. buildExtraInfo reports it.
     */
    public int dismissReason;

    /**
     * Pairs of (elapsedRealtime, playback position in ms), created lazily by recordProgressSample;
     * the oldest entry is dropped after each evaluated window, so the list works as a sliding
     * window.
     */
    public CopyOnWriteArrayList<Pair<Long, Long>> progressSamples;
    /**
     * elapsedRealtime of the last window evaluation, which limits evaluations to one per second.
     */
    public long lastSampleTime;
    /**
     * Incremented once for each evaluated window whose gap reaches the stall threshold;
     * watchedMillis gains 1000 at the same time, and both go into buildExtraInfo.
     */
    public int progressStep;
    public long watchedMillis;

    /**
     * Parsed from the arguments in onCreate; when it stays null the fragment reports a failure and
     * finishes its activity, so later code still guards against null.
     */
    public AdRequest adInfo;
    /**
     * Looked up from the callback registry by a key in the arguments; it may be null, and every
     * call on it here is null-checked.
     */
    public AdInteractionListener adSession;
    public String slotId;

    public View rootView;
    public View rewardCard;
    public ImageView cardImage;
    public ImageView logoImage;
    public TextView cardTitleText;
    public TextView cardSummaryText;
    public TextView submitButton;
    public ImageView voiceButton;
    public ImageView closeButton;
    public View durationView;
    public View durationDivider;

    public ProgressBar progressBar;

    /**
     * Created lazily by showRewardCard; a visible contentView means the end card is already up,
     * and that blocks a second show.
     */
    public EndCardPresenter tipController;
    /**
     * Child fragment found in onActivityCreated; it may be null, so each player call checks it
     * first.
     */
    public VideoFragment videoFragment;

    public View rewardMask;

    /**
     * Starts false, so the first updateVoiceButton call mutes playback; onClick flips it.
     */
    public final AtomicBoolean voiceEnabled = new AtomicBoolean(false);
    /**
     * When false and the dismiss reason is 4, showRewardCard sets the close button's top margin.
     */
    public final AtomicBoolean compactLayout = new AtomicBoolean(false);
    public final AtomicBoolean rewardReady = new AtomicBoolean(false);

    public ConstraintLayout rewardConstraint;
    public TextView durationText;
    public TextView skipText;
    public View downloadTipView;

    /**
     * Built only for multi-level ads; null otherwise, and the lifecycle callbacks and
     * showRewardCard check it before pausing, resuming or stopping it.
     */
    public ProgressTimeline videoController;

    /**
     * Hosts the multi-level timeline first and, later, the end card shown by showRewardCard.
     */
    public FrameLayout animContainer;

    /**
     * Builds the stats bundle for click and end-card events from the fragment's counters, dismiss
     * reason and the given interaction type. Player duration and position are added whenever a
     * video fragment exists and default to 0 when its player is null, and the timeline's progress
     * is also used as the stage. Type -96 or -98 then overrides the stage with 7 or 3; for
     * example, timeline progress 2 with type -98 ends with stage 3.
     */
    public static Bundle buildExtraInfo(BaseVideoFragment fragment, int interactionType) {
        StatsBuilder builder = AdUtils.newStatsBuilder();
        builder.setWatchedMillis(fragment.watchedMillis);
        builder.setProgressStep(fragment.progressStep);
        builder.setDismissReason(fragment.dismissReason);
        builder.setInteractionType(interactionType);

        // Without a video fragment, neither duration nor position is set on the builder.
        if (fragment.videoFragment != null) {
            long validDuration = 0L;
            if (fragment.videoFragment.player != null) {
                validDuration = fragment.videoFragment.player.getDuration();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            builder.setDuration(validDuration);

            long currentMillis = 0L;
            if (fragment.videoFragment.player != null) {
                currentMillis = fragment.videoFragment.player.getCurrentPosition();
            }
            for (int i = 0; i < 10; i++) {}
            builder.setPosition(currentMillis);
        }

        // The timeline's progress is stored both as timelineProgress and, through setStage, as the
        // stage.
        if (fragment.videoController != null) {
            builder.timelineProgress = fragment.videoController.getProgress();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            int progress = fragment.videoController.getProgress();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.setStage(progress);
        }

        // This check runs after the timeline block, so these fixed stages replace any
        // progress-based stage.
        if (interactionType == -96) {
            builder.setStage(7);
        } else if (interactionType == -98) {
            builder.setStage(3);
        }

        Bundle bundle = builder.build();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return bundle;
    }

    /**
     * The static accessors below take the fragment as an argument and return its field unchanged,
     * so code that holds a fragment reference can read its state.
     */
    public static ProgressTimeline getVideoController(BaseVideoFragment fragment) {
        ProgressTimeline controller = fragment.videoController;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return controller;
    }

    public static ImageView getVoiceButton(BaseVideoFragment fragment) {
        ImageView button = fragment.voiceButton;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return button;
    }

    public static VideoFragment getVideoFragment(BaseVideoFragment fragment) {
        VideoFragment video = fragment.videoFragment;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return video;
    }

    /**
     * Forwards to showRewardCard, so the same guard against a second end card applies.
     */
    public static void triggerRewardCard(BaseVideoFragment fragment, int type) {
        fragment.showRewardCard(type);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static AtomicBoolean getCompactLayout(BaseVideoFragment fragment) {
        AtomicBoolean compact = fragment.compactLayout;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return compact;
    }

    /**
     * Forwards to reportAction, which sends a click event with a stats bundle built for
     * actionType.
     */
    public static void triggerReport(BaseVideoFragment fragment, int actionType) {
        fragment.reportAction(actionType);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static ProgressBar getProgressBar(BaseVideoFragment fragment) {
        ProgressBar bar = fragment.progressBar;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return bar;
    }

    public static AdRequest getAdInfo(BaseVideoFragment fragment) {
        AdRequest info = fragment.adInfo;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return info;
    }

    public static AdInteractionListener getAdSession(BaseVideoFragment fragment) {
        AdInteractionListener session = fragment.adSession;
        for (int i = 0; i < 10; i++) {}
        return session;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // rootView must already come from onCreateView, because every lookup below uses it.
        super.onActivityCreated(savedInstanceState);
        rewardConstraint = (ConstraintLayout) rootView.findViewById(R.id.reward_constraint);
        progressBar = (ProgressBar) rootView.findViewById(R.id.reward_progress);
        videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.reward_video);
        if (videoFragment != null) {
            // An empty URL is passed when the config or its video is missing, so setSource always
            // receives a non-null string.
            String playUrl = "";
            if (adInfo != null && adInfo.getVideo() != null) {
                playUrl = adInfo.getVideo().getUrl();
            }
            videoFragment.setSource(playUrl, new ProgressListener2(this));
        }

        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationText = (TextView) rootView.findViewById(R.id.meteor_duration);
        durationDivider = rootView.findViewById(R.id.meteor_duration_divider);
        skipText = (TextView) rootView.findViewById(R.id.meteor_duration_skip);
        skipText.setOnClickListener(this);
        // The divider and skip label stay hidden until updateCountdown finds that the duration
        // qualifies.
        durationDivider.setVisibility(View.GONE);
        skipText.setVisibility(View.GONE);

        rewardCard = rootView.findViewById(R.id.reward_card);
        cardImage = (ImageView) rootView.findViewById(R.id.reward_card_img);
        submitButton = (TextView) rootView.findViewById(R.id.reward_card_submit);
        cardTitleText = (TextView) rootView.findViewById(R.id.reward_card_title);
        logoImage = (ImageView) rootView.findViewById(R.id.reward_card_logo);
        cardSummaryText = (TextView) rootView.findViewById(R.id.reward_card_summary);
        rewardCard.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        rewardCard.setVisibility(View.GONE);

        voiceButton = (ImageView) rootView.findViewById(R.id.reward_voice);
        voiceButton.setOnClickListener(this);
        // The voice button starts hidden, and updateVoiceButton applies the initial muted state to
        // the player.
        voiceButton.setVisibility(View.GONE);
        updateVoiceButton();

        downloadTipView = rootView.findViewById(R.id.meteor_tip_download);
        downloadTipView.setVisibility(View.GONE);

        rewardMask = rootView.findViewById(R.id.reward_mask);

        closeButton = (ImageView) rootView.findViewById(R.id.meteor_close);
        closeButton.setOnClickListener(this);

        animContainer = (FrameLayout) rootView.findViewById(R.id.meteor_anim_container);

        // Card content, submit text and the timeline are set only when a config was parsed.
        if (adInfo != null) {
            if (adInfo.getCard() != null) {
                ImageLoader.with(AppContextProvider.getContext())
                        .load(adInfo.getCard().getImageUrl())
                        .into(cardImage);
                cardTitleText.setText(adInfo.getCard().getTitle());
            }

            if (adInfo.getSummary() != null) {
                cardSummaryText.setText(adInfo.getSummary().getText());
            }

            logoImage.setImageResource(R.mipmap.meteor_logo);
            refreshSubmitText();

            // Multi-level ads show the animation container right away and drive a timeline whose
            // events come back through TimelineListener.
            if (AdUtils.isMultiLevel(adInfo)) {
                animContainer.setVisibility(View.VISIBLE);
                videoController = new ProgressTimeline(animContainer, adInfo, new TimelineListener(this));
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Card, submit, landing and download views report a click with their view id as the action
        // type, and ids not matched below do the same. The end card's callback also routes its
        // clicks here.
        int viewId = v.getId();
        if (viewId == R.id.reward_card || viewId == R.id.reward_card_submit
                || viewId == R.id.reward_land || viewId == R.id.app_download) {
            StringResolver.resolve("");
            StringResolver.resolve("");
            reportAction(viewId);
        } else if (viewId == R.id.meteor_duration_skip) {
            StringResolver.resolve("");
            StringResolver.resolve("");
            // Playback pauses before the end card appears, and the session then hears about the
            // skip; the dismiss reason becomes 2.
            if (videoFragment != null) {
                videoFragment.pausePlayer();
            }
            showRewardCard(2);
            if (adSession != null) {
                adSession.onAdSkip();
            }
        } else if (viewId == R.id.reward_voice) {
            StringResolver.resolve("");
            StringResolver.resolve("");
            // Flips the flag, then updateVoiceButton applies the new icon and volume.
            voiceEnabled.set(!voiceEnabled.get());
            updateVoiceButton();
        } else if (viewId == R.id.meteor_close) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            for (int i = 0; i < 10; i++) {}
        } else {
            StringResolver.resolve("");
            StringResolver.resolve("");
            reportAction(viewId);
        }
        // Every branch ends with the analytics click tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringResolver.resolve("");
        StringResolver.resolve("");
        // Without arguments, slotId, adInfo and adSession all stay null, and the failure path
        // below runs.
        Bundle d = getArguments();
        if (d != null) {
            slotId = d.getString(StringResolver.resolve(""), "");
            String adJsonConfig = d.getString(StringResolver.resolve(""), "");
            if (!TextUtils.isEmpty(adJsonConfig)) {
                // Any parse error is swallowed and leaves adInfo null, so a bad config takes the
                // same failure path as a missing one.
                try {
                    JSONObject jo = new JSONObject(adJsonConfig);
                    adInfo = AdUtils.parseConfig(jo, false);
                } catch (Exception e) {
                }
            }

            // The registry result is cast to AdInteractionListener.
            adSession = (AdInteractionListener) AdCallbackRegistry.getInstance()
                    .getListener(d.getString(StringResolver.resolve(""), ""));
        }

        // A missing config is reported to the session with code 2002, and the host activity is
        // finished.
        if (adInfo == null) {
            if (adSession != null) {
                adSession.onAdFailed(2002, StringResolver.resolve(""));
            }
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            for (int i = 0; i < 10; i++) {}
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from getLayoutResId, which a subclass can override to use a different
        // layout with the same view ids.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        for (int i = 0; i < 10; i++) {}
        return rootView;
    }

    public int getLayoutResId() {
        int layoutId = R.layout.meteor_reward;
        for (int i = 0; i < 10; i++) {}
        return layoutId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The session hears onAdClosed whenever the view is torn down, including when onCreate
        // finished the activity.
        if (adSession != null) {
            adSession.onAdClosed();
        }
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();

        // The timeline is paused and resumed together with the fragment; whatever resume's true
        // flag means is decided by ProgressTimeline.
        if (videoController != null) {
            videoController.pause();
        }
        // Analytics lifecycle tracking for the fragment.
        FragmentTrackHelper.trackFragmentPause(this);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        if (videoController != null) {
            videoController.resume(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void refreshSubmitText() {
        // submitButton must already be bound; it is called from onActivityCreated and from
        // showRewardCard.
        String text = AdUtils.resolveStatusText(adInfo);
        submitButton.setText(text);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void updateCountdown(long currentMillis, long validDuration) {
        // Remaining whole seconds, rounded up: duration 30000 at position 28100 leaves 1900 ms,
        // and ceil(1.9) shows 2.
        int value = (int) Math.ceil((validDuration - currentMillis) * 1.0 / 1000);
        String format = StringResolver.resolve("");
        durationText.setText(String.format(Locale.getDefault(), format, value));

        // Once shown, the skip controls are never hidden here again, even if a later call no
        // longer qualifies.
        if (isDurationQualified(currentMillis, validDuration)) {
            durationDivider.setVisibility(View.VISIBLE);
            skipText.setVisibility(View.VISIBLE);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void showRewardCard(final int type) {
        // The presenter is created on first use, so the visibility check below fails the first
        // time and the card is shown.
        if (tipController == null) {
            tipController = new EndCardPresenter();
        }

        boolean tipShown = tipController.contentView != null
                && tipController.contentView.getVisibility() == View.VISIBLE;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // An end card that is already visible makes this a no-op, so a skip followed by a stall
        // does not show it twice or resend the event.
        if (tipShown) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // The timeline is stopped before its container is reused for the end card.
        if (videoController != null) {
            StringResolver.resolve("");
            StringResolver.resolve("");
            videoController.stop();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        animContainer.setVisibility(View.VISIBLE);

        // Clicks inside the end card are forwarded to onClick, so they report through the same
        // branches as the fragment's own views.
        tipController.show(animContainer, adInfo, new EndCardPresenter.Callback() {
            @Override
            public void onClick(View view) {
                BaseVideoFragment.this.onClick(view);
            }
        });

        rewardMask.setVisibility(View.VISIBLE);
        // The reason is stored before the listener is notified, so the bundle built for event 1001
        // carries the new reason.
        dismissReason = type;

        StringResolver.resolve("");
        StringResolver.resolve("");

        refreshSubmitText();
        rewardCard.setVisibility(View.GONE);

        // The countdown and voice controls are hidden and close is shown, so the end card can only
        // be dismissed through the close button.
        durationView.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        // Event 1001 is sent with a stats bundle built for interaction type 0 whenever the tracker
        // asks for it.
        AdUtils.notifyListener(1001, adSession, new AdEventTracker() {
            @Override
            public Bundle getExtraInfo() {
                Bundle bundle = buildExtraInfo(BaseVideoFragment.this, 0);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return bundle;
            }
        });

        // ConstraintSet margins are in pixels, so the close button moves 120 px from the top
        // regardless of screen density.
        if (!compactLayout.get() && dismissReason == 4) {
            ConstraintSet set = new ConstraintSet();
            set.clone(rewardConstraint);
            set.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            set.applyTo(rewardConstraint);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void updateVoiceButton() {
        // Enabled voice plays at volume 0.8 and muted plays at 0; the icon changes even when no
        // video fragment exists.
        if (voiceEnabled.get()) {
            voiceButton.setImageResource(R.mipmap.meteor_voice);
            if (videoFragment != null) {
                videoFragment.setVolume(0.8f);
            }
        } else {
            voiceButton.setImageResource(R.mipmap.meteor_voice_mute);
            if (videoFragment != null) {
                videoFragment.setVolume(0.0f);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // Compares elapsed wall-clock time with playback progress to detect stalls.
    public final void recordProgressSample(boolean reset, long currentMillis) {
        // The list is created on first use; a reset replaces it with an empty list, so the window
        // restarts from the current sample.
        if (progressSamples == null) {
            progressSamples = new CopyOnWriteArrayList<>();
        }

        if (reset) {
            progressSamples.clear();
            progressSamples = new CopyOnWriteArrayList<>();
        }

        // elapsedRealtime is monotonic, so clock changes do not distort the time span.
        long tunnel = SystemClock.elapsedRealtime();
        progressSamples.add(new Pair<>(tunnel, currentMillis));

        // Compares real time against playback time between the oldest and newest samples. For
        // example, 3000 ms of real time with 1000 ms of position progress gives a gap of 2000. A
        // window is evaluated only when its span reaches sampleWindow and a second has passed
        // since the last evaluation.
        Pair<Long, Long> start = progressSamples.get(0);
        Pair<Long, Long> end = progressSamples.get(progressSamples.size() - 1);
        long timeSpan = end.first - start.first;
        long positionSpan = end.second - start.second;
        if (timeSpan >= AppInfo.sampleWindow && tunnel - lastSampleTime >= 1000L) {
            lastSampleTime = tunnel;
            long gap = timeSpan - positionSpan;
            // Each evaluated window at or above the stall threshold adds one step and 1000 ms to
            // the watched counters.
            if (gap >= AppInfo.stallThreshold) {
                progressStep++;
                watchedMillis += 1000L;
            }

            // At the stall limit, playback pauses and the end card opens with reason 3; later
            // stalls are ignored by showRewardCard's guard.
            if (gap >= AppInfo.stallLimit) {
                if (videoFragment != null) {
                    videoFragment.pausePlayer();
                }

                showRewardCard(3);
            }

            // Dropping the oldest sample after each evaluation slides the window forward.
            progressSamples.remove(0);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void reportAction(final int actionType) {
        // The bundle is built inside the callback, so it reads the fragment's counters when the
        // tracker calls getExtraInfo, not when the click happened.
        AdUtils.trackClick(adSession, adInfo, slotId, new AdEventTracker() {
            @Override
            public Bundle getExtraInfo() {
                Bundle bundle = buildExtraInfo(BaseVideoFragment.this, actionType);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return bundle;
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    public boolean isDurationQualified(long currentMillis, long validDuration) {
        // Both the ad length and the position must reach 30 s; duration 45000 at position 30000
        // qualifies, and a 20000 ms ad never does.
        boolean qualified = validDuration >= 30000L && currentMillis >= 30000L;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return qualified;
    }

    public boolean isWatchedEnough(long currentMillis, long validDuration) {
        boolean enough = false;
        // A duration under 1 ms returns false before the ratio below could divide by zero.
        if (validDuration < 1) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }

        // Ads of 30 s or longer need 27 s watched; shorter ads need strictly more than 90%, so
        // 20000 at 18000 is not enough but 18001 is.
        if (validDuration >= 30000L && currentMillis >= 27000L
                || validDuration < 30000L && (1.0 * currentMillis / validDuration) > 0.9) {
            enough = true;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return enough;
    }

}
