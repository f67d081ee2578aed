package com.spotify.zerotap.app.api.services;

import com.spotify.zerotap.stations.proto.CatalogListResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Single;

/**
 * CatalogService deals with operations in the /catalog endpoint.
 * It can return the catalog list (if no query params are passed in), the catalog for a genre uri,
 * related artists (given by artist uri) and search results (given a text query).
 */
public interface CatalogService {

  /**
   * All catalog queries hit this path. The query parameter that is set selects the result.
   */
  @GET("/zero-tap-service/v1/catalog")
  Single<CatalogListResponse> relatedArtists(
      @Query("artistUri") String uri);

  @GET("/zero-tap-service/v1/catalog")
  Single<CatalogListResponse> searchArtists(
      @Query("q") String query);

  @GET("/zero-tap-service/v1/catalog")
  Single<CatalogListResponse> catalogListGenre(
      @Query("genreUri") String genreUri);

  @GET("/zero-tap-service/v1/catalog")
  Single<CatalogListResponse> catalogList();

  /**
   * An absolute page URL replaces the base URL entirely. A relative one resolves against it.
   */
  @GET
  Single<CatalogListResponse> nextResultsPage(
      @Url String nextPageUrl);
}
