package com.velnetec.wat.data.entity;

/**
 * Answer of /api/video/like. The app reads nothing from it; only the request status matters.
 */
public class VideoLikeBean {
}
