/*
 * Declares the HTTP endpoint that records a notification log entry; Retrofit turns log into a POST
 * whose body is the request message.
 */
package com.spotify.zerotap.app.api.services.impl;

import com.spotify.zerotap.stations.proto.LogNotificationRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Completable;

public interface LoggingRetrofitService {

	@POST("/zero-tap-service/v1/notifications_log")
	Completable log(@Body LogNotificationRequest notificationRequest);

}
