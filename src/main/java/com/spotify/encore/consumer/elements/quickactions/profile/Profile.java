/*
 * Element contract that renders a list of ProfileItem entries and emits Unit events, which carry
 * no payload.
 */
package com.spotify.encore.consumer.elements.quickactions.profile;

import com.spotify.encore.Element;

import java.util.List;

import kotlin.Unit;

import unnamed.ProfileItem;

public interface Profile extends Element<List<? extends ProfileItem>, Unit>{
}
