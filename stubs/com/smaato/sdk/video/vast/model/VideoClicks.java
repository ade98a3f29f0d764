package com.smaato.sdk.video.vast.model;

/** Stand-in for the ad network SDK type com.smaato.sdk.video.vast.model.VideoClicks (outside code): only the members that the project calls. */
public class VideoClicks {
    public Object clickThrough;
    public Object clickTrackings;
}
