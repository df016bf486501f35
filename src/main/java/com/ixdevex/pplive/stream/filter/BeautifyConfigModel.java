package com.ixdevex.pplive.stream.filter;

/**
 * The anchor's beauty settings for the camera stream. It is posted on the event bus when the
 * settings change, and the start screen and the live room keep the latest one for their stream.
 */
public class BeautifyConfigModel {
}
