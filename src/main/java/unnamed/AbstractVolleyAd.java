/*
 * Loads an ad unit through a Volley JSON POST, and once that load succeeds, reports show and click
 * events as tracking requests. Each instance creates one request id at construction. That id goes
 * into the statistics bean, the load body, the report built by buildReport and every tracking
 * request, which ties them together. The ready flag starts false and only the load success
 * callback sets it. It gates reportShow and reportClick, so both do nothing until requestAd has
 * succeeded. Subclasses supply the response JSON that parseResponse copies into the statistics.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Objects;

import org.json.JSONObject;

public abstract class AbstractVolleyAd extends AbstractAd {
    /**
     * Written only by reportShow when a loader is present, so it stays 0.0 until such a show is
     * reported.
     */
    public double loaderPrice;

    public final String requestId = EventReporter.newRequestId();

    public boolean ready;

    @Override
    public boolean supportsRetry() {
        return true;
    }

    public AbstractVolleyAd(Context context, AdHolder adHolder, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdStatsReporter adStatsReporter, String sourceName) {
        super(context, adHolder, positionConfig, adListener, adStatsReporter, sourceName);
        ready = false;
        getStatisticsAdBean().setRequestId(requestId);
    }

    /**
     * The cast to FullBuilder only works if the DefaultBuilder instance is a FullBuilder,
     * otherwise it throws ClassCastException. The fifth constructor argument is always null.
     */
    public AdRequestConfig2 buildReport() {
        AdRequestConfig2.Builder builder = new AdRequestConfig2.DefaultBuilder();
        builder.requestId = requestId;
        builder.adUnitId = adUnitId;
        builder.position = position;
        builder.trusted = getStatisticsAdBean().trusted;
        builder.setStrategy(strategy);
        AdRequestConfig2.FullBuilder fullBuilder = (AdRequestConfig2.FullBuilder) builder;
        fullBuilder.placementId = placementId;
        fullBuilder.adInfo = getAdInfo();
        fullBuilder.packageInfo = getPackageInfo();
        AdRequestConfig2 request = new AdRequestConfig2(fullBuilder.requestId, fullBuilder.adUnitId, fullBuilder.position,
                fullBuilder.trusted, null, fullBuilder.placementId, fullBuilder.strategy,
                fullBuilder.packageInfo, fullBuilder.adInfo);
        return request;
    }

    /**
     * An invalid ad reports a failure at once, with no network activity. Otherwise load params are
     * built. Without a network, a server error with code 2000 goes straight to the error handler.
     * With a network, those params are POSTed as JSON.
     */
    @Override
    public void requestAd() {
        if (isAdValid()) {
            AdManagerProvider adManager = AdUtils.getAdManager();
            Context mContext = context;
            AdLoadParams.Builder paramsBuilder = new AdLoadParams.Builder();
            paramsBuilder.setRequestId(requestId);
            paramsBuilder.adUnitId = adUnitId;
            paramsBuilder.strategy = strategy;
            paramsBuilder.placementId = placementId;
            paramsBuilder.position = position;
            AdLoadParams params = new AdLoadParams(paramsBuilder.requestId, paramsBuilder.adUnitId,
                    paramsBuilder.strategy, paramsBuilder.placementId, paramsBuilder.position);
            // Success only sets ready and reads nothing from the result. On failure,
            // String.valueOf turns a missing Volley message into the text "null".
            AdRequestCallback callback = new AdRequestCallback() {
                @Override
                public void onSuccess(AdRequest ad) {
                    ready = true;
                }

                @Override
                public void onError(VolleyError error) {
                    reportLoadFailure(String.valueOf(error.getMessage()));
                }
            };
            // Throws NullPointerException when no ad manager is available, before any request or
            // error is dispatched.
            Objects.requireNonNull(adManager);
            ResponseHandler responseHandler = new ResponseHandler(callback);
            ErrorHandler errorHandler = new ErrorHandler(callback);
            Response.ErrorListener errorListener = errorHandler;
            Context appContext = mContext.getApplicationContext();
            if (!AppContextProvider.isNetworkAvailable(AppContextProvider.getContext())) {
                errorHandler.onErrorResponse(AdUtils.newServerError(2000, StringResolver.resolve("")));
            } else {
                String url = AdUtils.buildUrl(ServerConfig.getBaseUrl(), StringResolver.resolve(""),
                        StringResolver.resolve(""));
                JSONObject body = new JSONObject();
                // An exception while filling the body is caught and ignored. The request is still
                // sent with whatever fields were added before it.
                try {
                    body.put(StringResolver.resolve(""), params.requestId);
                    body.put(StringResolver.resolve(""), params.adUnitId);
                    body.put(StringResolver.resolve(""), ModuleSceneAdService.SDK_VERSION_CODE);
                    body.put(StringResolver.resolve(""), params.getStrategyValue());
                    body.put(StringResolver.resolve(""), params.placementId);
                    body.put(StringResolver.resolve(""), AdUtils.encodeValue(ChannelUtils.getChannel()));
                    body.put(StringResolver.resolve(""), params.position);
                    body.put(StringResolver.resolve(""), TimeKeeper.getInstance().getCurrentTime());
                } catch (Exception e) {
                }
                BaseJsonRequest.Builder requestBuilder = AdJsonRequest.newBuilder(appContext);
                requestBuilder.url = url;
                requestBuilder.body = body;
                requestBuilder.method = Request.Method.POST;
                // Transport errors go through AdUtils.dispatchError to the same error handler that
                // the success listener also receives.
                requestBuilder.listener = new JsonResponseListener(responseHandler, errorHandler);
                requestBuilder.errorListener = error -> AdUtils.dispatchError(errorListener, error);
                // Volley adds timeout × multiplier on each retry, so with 1.0 the timeout doubles:
                // 30 s, 60 s, 120 s, then 240 s, over at most four attempts.
                requestBuilder.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0F);
                ((AdJsonRequest) requestBuilder.build()).send();
            }
        } else {
            reportLoadFailure();
        }
    }

    /**
     * The reported value is the current progress, capped at the loader's eCPM plus 1 when a loader
     * exists. For example, progress 5.0 and eCPM 2.3 give min(3.3, 5.0) = 3.3. That value becomes
     * the statistic's ecpm and is passed to updateProgress. getProgress() is then read again and
     * sent multiplied by 100 and truncated, together with adIndex.
     */
    @Override
    public void reportShow() {
        if (isAdValid()) {
            if (!ready) {
                return;
            }
            StringResolver.resolve("");
            double finalProgress = getProgress();
            String sourceType = sourceInfo.getSourceType();

            // When a loader is present, its source type replaces the one from sourceInfo, and its
            // price is kept in loaderPrice.
            if (loader != null) {
                sourceType = loader.getAdSource().getSourceType();
                loaderPrice = loader.getPrice();
                AdLogger.log("", "", "");
                StringResolver.resolve("");
                StringResolver.resolve("");
                // BigDecimal keeps the sum exact in decimal, so 2.3 + 1.0 gives 3.3 and not a
                // binary rounding neighbour.
                double finalProgress0 = BigDecimal.valueOf(loader.getEcpm()).add(BigDecimal.valueOf(1.0)).doubleValue();
                finalProgress = Math.min(finalProgress0, finalProgress);
                StringResolver.resolve("");
            }
            adStatistic.ecpm = finalProgress;
            StringResolver.resolve("");
            getProgress();
            StringResolver.resolve("");
            updateProgress(finalProgress);
            int index = adIndex;
            // Truncates toward zero, so a stored progress of 3.3 is sent as 330.
            int progress = BigDecimal.valueOf(getProgress()).multiply(BigDecimal.valueOf(100.0)).intValue();
            AdManagerProvider adManager = AdUtils.getAdManager();
            Context mContext = context;
            AdRequestParams.Builder paramsBuilder = AdUtils.newRequestParamsBuilder();
            paramsBuilder.event = StringResolver.resolve("");
            paramsBuilder.setRequestId(requestId);
            paramsBuilder.adUnitId = adUnitId;
            paramsBuilder.setSourceType(sourceType);
            paramsBuilder.setIndex(index);
            paramsBuilder.progress = progress;
            AdRequestParams adRequestParams = paramsBuilder.build();
            Objects.requireNonNull(adManager);
            AdUtils.sendRequest(mContext, adRequestParams, TrackListener.INSTANCE, TrackErrorListener.INSTANCE);
        }
    }

    /**
     * Sends failedIndex as the index, not adIndex. Progress is the clicked loader's eCPM × 100,
     * truncated: 1.239 becomes 123. With no clicked loader, progress is 0 and the source type
     * comes from sourceInfo.
     */
    @Override
    public void reportClick() {
        if (isAdValid()) {
            if (!ready) {
                return;
            }
            int finalIndex = failedIndex;
            int finalProgress = 0;
            String sourceType = sourceInfo.getSourceType();
            if (clickedLoader != null) {
                sourceType = clickedLoader.getAdSource().getSourceType();
                BigDecimal raw = BigDecimal.valueOf(clickedLoader.getEcpm());
                finalProgress = raw.multiply(BigDecimal.valueOf(100.0)).intValue();
            }
            AdManagerProvider adManager = AdUtils.getAdManager();
            Context mContext = context;
            AdRequestParams.Builder paramsBuilder = AdUtils.newRequestParamsBuilder();
            paramsBuilder.event = StringResolver.resolve("");
            paramsBuilder.setRequestId(requestId);
            paramsBuilder.adUnitId = adUnitId;
            paramsBuilder.setSourceType(sourceType);
            paramsBuilder.setIndex(finalIndex);
            paramsBuilder.progress = finalProgress;
            AdRequestParams adRequestParams = paramsBuilder.build();
            Objects.requireNonNull(adManager);
            AdUtils.sendRequest(mContext, adRequestParams, TrackListener.INSTANCE, TrackErrorListener.INSTANCE);
        }
    }

    /**
     * Does nothing when the subclass returns null. optString turns an absent key into an empty
     * string instead of throwing.
     */
    @Override
    public void parseResponse() {
        JSONObject data = buildResponseJson();
        if (data != null) {
            adStatistic.setTitle(data.optString(StringResolver.resolve("")));
            adStatistic.setDescription(data.optString(StringResolver.resolve("")));
            adStatistic.setIconUrl(data.optString(StringResolver.resolve("")));
            adStatistic.setImageUrl(data.optString(StringResolver.resolve("")));
            adStatistic.setLandingUrl(data.optString(StringResolver.resolve("")));
        }
    }

    /**
     * Supplies the creative's JSON for parseResponse. Returning null skips parsing.
     */
    public abstract JSONObject buildResponseJson();
}
