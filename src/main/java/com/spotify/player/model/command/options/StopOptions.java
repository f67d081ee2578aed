/*
 * Immutable stop-command options, generated by AutoValue and read from JSON by Jackson through the
 * builder. The JSON entry point and builder() start from the same defaults, reason INTERACTIVE and
 * CommandOptions.EMPTY, so fields missing from the input keep those values.
 */
package com.spotify.player.model.command.options;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@JsonDeserialize(builder = StopOptions.Builder.class)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@AutoValue
public abstract class StopOptions {
  /**
   * Built once from the defaults, with no field changed.
   */
  public static final StopOptions EMPTY = builder().build();

  @JsonProperty("reason")
  public abstract StopReason reason();

  /**
   * CommandOptions properties sit flat beside reason in the same JSON object rather than nested
   * under a key.
   */
  @JsonUnwrapped
  public abstract CommandOptions commandOptions();

  public static Builder builder() {
    return new AutoValue_StopOptions.Builder()
        .reason(StopReason.INTERACTIVE)
        .commandOptions(CommandOptions.EMPTY);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  abstract public static class Builder {
    @JsonProperty("reason")
    public abstract Builder reason(StopReason reason);

    /**
     * Jackson calls this to get a builder, so deserialization starts from the defaults set in
     * StopOptions.builder.
     */
    @JsonCreator
    public static Builder builder() {
      return StopOptions.builder();
    }

    @JsonUnwrapped
    public abstract Builder commandOptions(CommandOptions commandOptions);

    public abstract StopOptions build();
  }
}
