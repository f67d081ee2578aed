/*
 * Holds the sign-up birthday and gender, whether the age is valid, and the minimum age, and moves
 * them through an Android Parcel. writeToParcel writes the birthday, the gender name, ageValid as
 * 1 or 0, and then minimumAge, and CREATOR reads them back in that same order, so changing the
 * order on one side alone would misread the fields. Birthday and gender may be null. toBuilder
 * fills all four builder values, so building from it always passes the required-property check.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.signup.domain.BirthdayGenderModel;

import java.util.Calendar;

/**
 * The value class of BirthdayGenderModel, as AutoValue (with its parcel extension) would generate
 * it: birthday and gender may be null.
 */
public final class AutoValue_BirthdayGenderModel extends BirthdayGenderModel {
    public static final Parcelable.Creator<AutoValue_BirthdayGenderModel> CREATOR =
            new Parcelable.Creator<AutoValue_BirthdayGenderModel>() {
                @Override
                public AutoValue_BirthdayGenderModel createFromParcel(Parcel in) {
                    // Reads must follow writeToParcel's order exactly: birthday first, then the
                    // gender name, then the two ints.
                    Calendar birthday = (Calendar) in.readSerializable();
                    String gender = in.readString();
                    // Java evaluates arguments from left to right, so the first readInt is
                    // ageValid and the second is minimumAge. For example, ints 1 and 18 give
                    // ageValid true and minimumAge 18, and any value other than 1 reads as false.
                    // Gender.valueOf throws IllegalArgumentException if the stored name matches no
                    // constant.
                    return new AutoValue_BirthdayGenderModel(birthday,
                            gender == null ? null : Gender.valueOf(gender),
                            in.readInt() == 1, in.readInt());
                }

                @Override
                public AutoValue_BirthdayGenderModel[] newArray(int size) {
                    return new AutoValue_BirthdayGenderModel[size];
                }
            };

    private final Calendar birthday;
    private final Gender gender;
    private final boolean ageValid;
    private final int minimumAge;

    private AutoValue_BirthdayGenderModel(Calendar birthday, Gender gender, boolean ageValid,
            int minimumAge) {
        this.birthday = birthday;
        this.gender = gender;
        this.ageValid = ageValid;
        this.minimumAge = minimumAge;
    }

    @Override
    public Calendar getBirthday() {
        return birthday;
    }

    @Override
    public Gender getGender() {
        return gender;
    }

    @Override
    public boolean isAgeValid() {
        return ageValid;
    }

    @Override
    public int getMinimumAge() {
        return minimumAge;
    }

    @Override
    public BirthdayGenderModel.Builder toBuilder() {
        // Sets all four values, including the ones build() requires, so toBuilder().build() always
        // succeeds and returns an equal model.
        return new Builder()
                .setBirthday(birthday)
                .setGender(gender)
                .setAgeValid(ageValid)
                .setMinimumAge(minimumAge);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special content such as file descriptors is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(birthday);
        // Writes the enum's name() so that createFromParcel can restore it with valueOf; a null
        // gender is written as a null string and read back as null.
        dest.writeString(gender == null ? null : gender.name());
        dest.writeInt(ageValid ? 1 : 0);
        dest.writeInt(minimumAge);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoValue_BirthdayGenderModel)) {
            return false;
        }
        AutoValue_BirthdayGenderModel that = (AutoValue_BirthdayGenderModel) o;
        // Gender is compared with ==, which works for enum constants and also matches two nulls;
        // birthday uses Calendar.equals behind a null check.
        return (birthday == null ? that.birthday == null : birthday.equals(that.birthday))
                && gender == that.gender && ageValid == that.ageValid
                && minimumAge == that.minimumAge;
    }

    @Override
    public int hashCode() {
        // Trace: with birthday and gender null, ageValid true and minimumAge 18, h goes 0, then 0,
        // then 31*0+1 = 1, and the result is 31*1+18 = 49.
        int h = birthday == null ? 0 : birthday.hashCode();
        h = 31 * h + (gender == null ? 0 : gender.hashCode());
        h = 31 * h + (ageValid ? 1 : 0);
        return 31 * h + minimumAge;
    }

    @Override
    public String toString() {
        // Prints the birthday as getTime()'s Date rather than the long Calendar dump, and prints
        // null when no birthday is set.
        return "BirthdayGenderModel{birthday=" + (birthday == null ? null : birthday.getTime())
                + ", gender=" + gender + ", ageValid=" + ageValid + ", minimumAge=" + minimumAge + "}";
    }

    /**
     * ageValid and minimumAge must be set before build(); newBuilder() sets both.
     */
    public static final class Builder extends BirthdayGenderModel.Builder {
        private Calendar birthday;
        private Gender gender;
        /**
         * Boxed so that null marks a value never set, which build() checks; the primitive setters
         * always store a non-null value.
         */
        private Boolean ageValid;
        private Integer minimumAge;

        @Override
        public BirthdayGenderModel.Builder setBirthday(Calendar birthday) {
            this.birthday = birthday;
            return this;
        }

        @Override
        public BirthdayGenderModel.Builder setGender(Gender gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public BirthdayGenderModel.Builder setAgeValid(boolean ageValid) {
            this.ageValid = ageValid;
            return this;
        }

        @Override
        public BirthdayGenderModel.Builder setMinimumAge(int minimumAge) {
            this.minimumAge = minimumAge;
            return this;
        }

        @Override
        public BirthdayGenderModel build() {
            // Birthday and gender are optional; only these two values must have been set, and a
            // missing one throws here instead of failing later on unboxing.
            if (ageValid == null || minimumAge == null) {
                throw new IllegalStateException("Missing required properties: ageValid, minimumAge");
            }
            return new AutoValue_BirthdayGenderModel(birthday, gender, ageValid, minimumAge);
        }
    }
}
