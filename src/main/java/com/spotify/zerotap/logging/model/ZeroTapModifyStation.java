/*
 * Declares immutable value types for a modify-station log entry (filter, station id, name and
 * version), plus nested seed-set and station-options values and an artist-source enum. Each
 * abstract type exposes only getters. Instances come from builder(), which returns the matching
 * concrete builder, and build() produces the value once the setters have been chained.
 */
package com.spotify.zerotap.logging.model;

import com.google.common.collect.ImmutableList;

import unnamed.Seed;
import unnamed.SeedSetValue;
import unnamed.StationFilter;
import unnamed.StationOptionsValue;
import unnamed.ZeroTapModifyStationValue;

public abstract class ZeroTapModifyStation {

	/**
	 * Each call returns a fresh builder, so no builder is shared between entries.
	 */
	public static Builder builder() {
		return new ZeroTapModifyStationValue.Builder();
	}

	public abstract StationFilter getFilter();

	public abstract String getStationId();

	public abstract String getName();

	public abstract int getVersion();

	public interface Builder {
		Builder setStationId(String value);

		Builder setFilter(StationFilter value);

		Builder setName(String value);

		Builder setVersion(int value);

		ZeroTapModifyStation build();
	}

	public abstract static class SeedSet {

		public static SeedSet.Builder builder() {
			return new SeedSetValue.Builder();
		}

		public abstract ImmutableList<Seed> getSeeds();

		public abstract boolean isActive();

		public interface Builder {

			Builder setSeeds(ImmutableList<Seed> value);

			Builder setActive(boolean value);

			SeedSet build();
		}
	}

	public abstract static class StationOptions {

		public static StationOptions.Builder builder() {
			return new StationOptionsValue.Builder();
		}

		public abstract ImmutableList<String> getTags();

		public abstract boolean isEnabled();

		public interface Builder {
			Builder setTags(ImmutableList<String> value);

			Builder setEnabled(boolean value);

			StationOptions build();
		}
	}

	public enum ArtistSource {
		PICKER,
		SEARCH
	}
}
