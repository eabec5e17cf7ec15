package com.veldevik.candidate.data.service;

/**
 * Marker for the repos that data/core/Api builds and caches.
 */
public interface Repo {
}
