/*
 * Immutable birthday-and-gender form state with a builder that also implements Parcelable. Copies
 * come from toBuilder, as withGender and withMinimumAge do. newBuilder starts the age flag as not
 * valid and takes the minimum age from the signup configuration default. The state is valid only
 * when a birthday and a gender are set and the age has been judged valid, and isInvalid delegates
 * to Validations.
 */
package com.spotify.signup.domain;

import android.os.Parcelable;

import com.spotify.signup.api.services.model.SignupConfigurationResponse;

import java.util.Calendar;

import unnamed.AutoValue_BirthdayGenderModel;
import unnamed.Validated;
import unnamed.Validations;

public abstract class BirthdayGenderModel implements Validated, Parcelable {
    public abstract Calendar getBirthday();

    public abstract Gender getGender();

    public abstract boolean isAgeValid();

    public abstract int getMinimumAge();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder setBirthday(Calendar birthday);

        public abstract Builder setGender(Gender gender);

        public abstract Builder setAgeValid(boolean ageValid);

        public abstract Builder setMinimumAge(int minimumAge);

        public abstract BirthdayGenderModel build();
    }

    /**
     * Returns a new model built from a copy of this one, with only the gender replaced.
     */
    public BirthdayGenderModel withGender(Gender gender) {
        return toBuilder().setGender(gender).build();
    }

    public enum Gender {
        MALE,
        FEMALE,
        NEUTRAL
    }

    public BirthdayGenderModel withMinimumAge(int minimumAge) {
        return toBuilder().setMinimumAge(minimumAge).build();
    }

    public static Builder newBuilder() {
        final Builder builder = new AutoValue_BirthdayGenderModel.Builder();
        builder.setAgeValid(false);
        // Until a caller sets a configured value, the age check uses the default response's
        // minimum age.
        builder.setMinimumAge(SignupConfigurationResponse.DEFAULT.minimumAge);
        return builder;
    }

    @Override
    public boolean isValid() {
        // A missing birthday or gender fails validation even when the age flag has been set to
        // true.
        return getBirthday() != null && getGender() != null && isAgeValid();
    }

    @Override
    public boolean isInvalid() {
        return Validations.isInvalid(this);
    }
}
