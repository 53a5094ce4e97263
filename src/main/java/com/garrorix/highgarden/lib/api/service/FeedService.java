/*
 * Retrofit 1 feedback and feed-image-id endpoints.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.FeedBack;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

public interface FeedService {
	/**
	 * Returns FeedBack directly instead of an Observable, so Retrofit 1 runs it synchronously and
	 * blocks the calling thread; each map entry becomes a form field.
	 */
	@FormUrlEncoded
	@POST("/3/order/create_feedback.json")
	FeedBack createFeedback(@FieldMap Map<String, String> paramMap);

	@GET("/2/feed/ids.json")
	Observable<List<Long>> getFeedImageIds();
}
