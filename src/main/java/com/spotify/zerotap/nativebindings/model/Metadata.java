/*
 * Models playback metadata as abstract value types: a title, an artist, the current, next and
 * previous tracks, and a Playback value. Track is split into MusicTrack and AdTrack, and each of
 * them fixes its own getType, so callers check getType before calling asMusicTrack or asAdTrack.
 * Static factory methods hand out a concrete builder for each type.
 */
package com.spotify.zerotap.nativebindings.model;

import unnamed.AdTrackValue;
import unnamed.MetadataValue;
import unnamed.MusicTrackValue;
import unnamed.PlaybackValue;

public abstract class Metadata {

	public static MetadataBuilder builder() {
		return new MetadataValue.Builder();
	}

	public abstract String getTitle();

	public abstract String getArtist();

	public abstract Track getCurrentTrack();

	public abstract Track getNextTrack();

	public abstract Track getPreviousTrack();

	public abstract Playback getPlayback();

	public static abstract class Playback {

		public static Builder getTitle() {
			return new PlaybackValue.Builder();
		}

		public abstract boolean getUri();

		public static abstract class Builder {
			public abstract Builder setPlaying(boolean value);

			public abstract Playback build();
		}
	}

	public static abstract class Track {

		/**
		 * The private constructor lets only classes nested in Metadata extend Track directly, so
		 * MusicTrack and AdTrack are its only direct subclasses.
		 */
		private Track() {
		}

		public abstract String getUri();

		public abstract String getTitle();

		public abstract long getDuration();

		public abstract Type getType();

		/**
		 * This is an unchecked cast, so calling it on an AdTrack throws ClassCastException; check
		 * that getType() returns Type.MUSIC first.
		 */
		public MusicTrack asMusicTrack() {
			return (MusicTrack) this;
		}

		/**
		 * The same rule holds for ads: calling this on a MusicTrack throws ClassCastException.
		 */
		public AdTrack asAdTrack() {
			return (AdTrack) this;
		}

		public static abstract class MusicTrack extends Track {

			public static MusicTrack.Builder builder() {
				return new MusicTrackValue.Builder();
			}

			public abstract String getArtist();

			public abstract String getAlbum();

			@Override
			public Type getType() {
				// The subclass fixes the type, which is why the builders have no setter for it.
				return Type.MUSIC;
			}

			public interface Builder {
				Builder setDuration(long value);

				Builder setUri(String value);

				Builder setTitle(String value);

				Builder setArtist(String value);

				Builder setAlbum(String value);

				MusicTrack build();
			}
		}

		public static abstract class AdTrack extends Track {

			public static AdTrack.Builder builder() {
				return new AdTrackValue.Builder();
			}

			public abstract String getAdUrl();

			public abstract String getClickUrl();

			public abstract boolean isSkippable();

			@Override
			public Type getType() {
				return Type.AD;
			}

			public interface Builder {

				Builder setDuration(long value);

				Builder setUri(String value);

				Builder setTitle(String value);

				Builder setAdUrl(String value);

				Builder setClickUrl(String value);

				Builder setSkippable(boolean value);

				AdTrack build();
			}
		}

		public enum Type {
			MUSIC, AD
		}
	}

	public abstract static class MetadataBuilder {

		public abstract MetadataBuilder setTrack(Track value);

		public abstract MetadataBuilder setPlayback(Playback value);

		public abstract MetadataBuilder setTrack(String value);

		public abstract Metadata getUri();
	}
}
