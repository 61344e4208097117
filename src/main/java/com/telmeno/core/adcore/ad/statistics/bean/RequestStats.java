// Stand-in for the ad statistics service's record of one ad request: a plain bean, kept locally.
package com.telmeno.core.adcore.ad.statistics.bean;

/**
 * Record of one ad request: the source asked, its price, the outcome, timestamps and a copy of the
 * position's settings. It computes nothing except the two durations.
 */
public class RequestStats {
    private String positionId;
    private String adId;
    private double ecpm;
    private double ecpmReveal;
    private boolean success;
    private int retryCount;
    private int resultCode;
    private String errorMessage;
    private int finalResult;
    private int requestTime;
    private long uptime;
    private String tag;
    private int state;
    private long timestamp;
    /**
     * Both are boxed, so they stay null until set; unboxing either one without a null check throws
     * a NullPointerException.
     */
    private Long showTime;
    private Long firstShowTime;
    private long endTime;
    private boolean shown;
    /**
     * Start point of getLoadTime, read back through getStartTime.
     */
    private long requestStart;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String sessionKey;
    private int priority;

    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    // the ad source asked; its stats item is kept under the same id
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    /**
     * Returns adId, so it is null until setAdId has run.
     */
    public String getItemId() { return adId; }
    public double getEcpm() { return ecpm; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public void setEcpmReveal(double ecpmReveal) { this.ecpmReveal = ecpmReveal; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    // the request's result: the status code of a success, the error code of a failure
    public int getResultCode() { return resultCode; }
    /**
     * setStatusCode and setErrorCode both write resultCode, so whichever runs last decides what
     * getResultCode returns.
     */
    public void setStatusCode(int statusCode) { this.resultCode = statusCode; }
    public void setErrorCode(int errorCode) { this.resultCode = errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public int getFinalResult() { return finalResult; }
    public void setFinalResult(int finalResult) { this.finalResult = finalResult; }
    public int getRequestTime() { return requestTime; }
    public void setRequestTime(int requestTime) { this.requestTime = requestTime; }
    public void setUptime(long uptime) { this.uptime = uptime; }
    public void setTag(String tag) { this.tag = tag; }
    public void setState(int state) { this.state = state; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public Long getShowTime() { return showTime; }
    public void setShowTime(Long showTime) { this.showTime = showTime; }
    /**
     * firstShowTime is a separate field from showTime; setShowTime does not fill it, so the caller
     * sets each one.
     */
    public Long getFirstShowTime() { return firstShowTime; }
    public void setFirstShowTime(Long firstShowTime) { this.firstShowTime = firstShowTime; }
    /**
     * endTime is the end point of both durations. With uptime 1000, requestStart 1200 and endTime
     * 1500, the total elapsed time is 500 and the load time is 300. While endTime is still 0, both
     * come out negative. getLoadTime boxes its result, so it is never null.
     */
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    /**
     * shown and showTime are set separately: setShown records no time, and setShowTime does not
     * set the flag.
     */
    public boolean isShown() { return shown; }
    public void setShown(boolean shown) { this.shown = shown; }
    public long getStartTime() { return requestStart; }
    public void setRequestStart(long requestStart) { this.requestStart = requestStart; }
    // from the session's reset to the end
    public long getTotalElapsedTime() { return endTime - uptime; }
    // from the request's start to the end
    public Long getLoadTime() { return endTime - requestStart; }
    /**
     * These eight setters take the position settings that PositionConfigBean holds under the same
     * names.
     */
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public void setSessionKey(String sessionKey) { this.sessionKey = sessionKey; }
    public void setPriority(int priority) { this.priority = priority; }
}
