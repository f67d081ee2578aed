/*
 * Describes the picker's state as a set of query strings and a Mode. createDefault returns a
 * builder preset to GRID mode and to the set that ImmutableSet.d() returns.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.picker.view;

import com.google.common.collect.ImmutableSet;

import unnamed.ArtistPickerViewModelBuilder;
import unnamed.ArtistPickerViewModelBuilderImpl;

public abstract class ArtistPickerViewModel {
    public abstract ImmutableSet<String> getQueries();

    public abstract Mode getMode();

    public static ArtistPickerViewModelBuilder createDefault() {
        return new ArtistPickerViewModelBuilderImpl()
                .mode(Mode.GRID)
                .queries(ImmutableSet.d());
    }

    /**
     * ArtistPickerView.transitionToMode has a case for each constant; a new constant without a
     * case there makes setMode throw IllegalArgumentException.
     */
    public enum Mode {
        GRID,
        GRID_DONE,
        SEARCH
    }
}
