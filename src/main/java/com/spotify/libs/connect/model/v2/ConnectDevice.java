/*
 * Holds one device's description: eight strings, a run of boolean flags, two nullable lists of
 * Incarnation and Capability, and three ints. Instances come from the constructor or from copy,
 * and both pass the eight strings to po8.e before storing anything. equals, hashCode and toString
 * walk every field in declaration order. writeToParcel and the nested ConnectDeviceCreator must
 * stay in lockstep, because the reader pulls values in exactly the order the writer pushed them.
 * Adding, removing or reordering a field therefore means changing both methods together.
 */
package com.spotify.libs.connect.model.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.fb8;
import unnamed.hb8;
import unnamed.po8;

/**
 * Every field but isActive and supportsVolume is final. Changing either of those two after an
 * instance is stored in a hash-based set or map changes its equals and hashCode results under that
 * collection.
 */
@hb8(generateAdapter = true)
public final class ConnectDevice implements Parcelable
{
    /**
     * Assigned once in the static block below. Android looks up a Parcelable's static CREATOR
     * field to rebuild instances, so this field must stay public, static and named exactly
     * CREATOR.
     */
    public static final Creator<ConnectDevice> CREATOR;
    
    public final String physicalIdentifier;
    public final String cosmosIdentifier;
    public final String attachId;
    public final String name;
    public final String brandName;
    public final String modelName;
    public final String type;
    public final String state;
    public final boolean isGrouped;
    public final boolean isSelf;
    /**
     * Not final, unlike its neighbours, so it can be reassigned after construction; equals,
     * hashCode and writeToParcel all read its current value.
     */
    public boolean isActive;
    public final boolean isBeingActivated;
    public final boolean isDisabled;
    public final boolean isAttached;
    public final boolean isNewlyDiscovered;
    public final boolean isConnect;
    public final boolean isZeroConf;
    public final boolean isWebApp;
    public final boolean supportsLogout;
    public final boolean supportsRename;
    public final boolean isVoiceEnabled;
    public final boolean isSocialConnect;
    /**
     * May be null. The parcel format keeps null and an empty list apart, so either survives a
     * round trip unchanged.
     */
    public final List<Incarnation> incarnations;
    public final List<Capability> capabilities;
    /**
     * Not final, like isActive; it is hashed and written to the parcel after the two lists, not
     * next to the other flags.
     */
    public boolean supportsVolume;
    public final int volume;
    public final int volumeSteps;
    public final int creationTime;
    
    public ConnectDevice(@fb8(name = "physical_identifier") final String physicalIdentifier, @fb8(name = "identifier") final String cosmosIdentifier, @fb8(name = "attach_id") final String attachId, @fb8(name = "name") final String name, @fb8(name = "brand_display_name") final String brandName, @fb8(name = "model_display_name") final String modelName, @fb8(name = "type") final String type, @fb8(name = "state") final String state, @fb8(name = "is_group") final boolean isGrouped, @fb8(name = "is_self") final boolean isSelf, @fb8(name = "is_active") final boolean isActive, @fb8(name = "is_being_activated") final boolean isBeingActivated, @fb8(name = "is_disabled") final boolean isDisabled, @fb8(name = "is_attached") final boolean isAttached, @fb8(name = "is_newly_discovered") final boolean isNewlyDiscovered, @fb8(name = "is_connect") final boolean isConnect, @fb8(name = "is_zeroconf") final boolean isZeroConf, @fb8(name = "is_webapp") final boolean isWebApp, @fb8(name = "supports_logout") final boolean supportsLogout, @fb8(name = "supports_rename") final boolean supportsRename, @fb8(name = "is_voice_enabled") final boolean isVoiceEnabled, @fb8(name = "is_social_connect") final boolean isSocialConnect, @fb8(name = "incarnations") final List<Incarnation> incarnations, @fb8(name = "capabilities") final List<Capability> capabilities, @fb8(name = "supports_volume") final boolean supportsVolume, @fb8(name = "volume") final int volume, @fb8(name = "volume_steps") final int volumeSteps, @fb8(name = "creation_time_ms") final int creationTime) {
        super();
        po8.e(physicalIdentifier, "physicalIdentifier");
        po8.e(cosmosIdentifier, "cosmosIdentifier");
        po8.e(attachId, "attachId");
        po8.e(name, "name");
        po8.e(brandName, "brandName");
        po8.e(modelName, "modelName");
        po8.e(type, "type");
        po8.e(state, "state");
        this.physicalIdentifier = physicalIdentifier;
        this.cosmosIdentifier = cosmosIdentifier;
        this.attachId = attachId;
        this.name = name;
        this.brandName = brandName;
        this.modelName = modelName;
        this.type = type;
        this.state = state;
        this.isGrouped = isGrouped;
        this.isSelf = isSelf;
        this.isActive = isActive;
        this.isBeingActivated = isBeingActivated;
        this.isDisabled = isDisabled;
        this.isAttached = isAttached;
        this.isNewlyDiscovered = isNewlyDiscovered;
        this.isConnect = isConnect;
        this.isZeroConf = isZeroConf;
        this.isWebApp = isWebApp;
        this.supportsLogout = supportsLogout;
        this.supportsRename = supportsRename;
        this.isVoiceEnabled = isVoiceEnabled;
        this.isSocialConnect = isSocialConnect;
        this.incarnations = incarnations;
        this.capabilities = capabilities;
        this.supportsVolume = supportsVolume;
        this.volume = volume;
        this.volumeSteps = volumeSteps;
        this.creationTime = creationTime;
    }
    
    /**
     * Reads none of this instance's fields. Every value must be supplied, so the result depends
     * only on the arguments. The po8.e checks here run again inside the constructor it calls.
     */
    public final ConnectDevice copy(@fb8(name = "physical_identifier") final String physicalIdentifier, @fb8(name = "identifier") final String cosmosIdentifier, @fb8(name = "attach_id") final String attachId, @fb8(name = "name") final String name, @fb8(name = "brand_display_name") final String brandName, @fb8(name = "model_display_name") final String modelName, @fb8(name = "type") final String type, @fb8(name = "state") final String state, @fb8(name = "is_group") final boolean isGrouped, @fb8(name = "is_self") final boolean isSelf, @fb8(name = "is_active") final boolean isActive, @fb8(name = "is_being_activated") final boolean isBeingActivated, @fb8(name = "is_disabled") final boolean isDisabled, @fb8(name = "is_attached") final boolean isAttached, @fb8(name = "is_newly_discovered") final boolean isNewlyDiscovered, @fb8(name = "is_connect") final boolean isConnect, @fb8(name = "is_zeroconf") final boolean isZeroConf, @fb8(name = "is_webapp") final boolean isWebApp, @fb8(name = "supports_logout") final boolean supportsLogout, @fb8(name = "supports_rename") final boolean supportsRename, @fb8(name = "is_voice_enabled") final boolean isVoiceEnabled, @fb8(name = "is_social_connect") final boolean isSocialConnect, @fb8(name = "incarnations") final List<Incarnation> incarnations, @fb8(name = "capabilities") final List<Capability> capabilities, @fb8(name = "supports_volume") final boolean supportsVolume, @fb8(name = "volume") final int volume, @fb8(name = "volume_steps") final int volumeSteps, @fb8(name = "creation_time_ms") final int creationTime) {
        po8.e(physicalIdentifier, "physicalIdentifier");
        po8.e(cosmosIdentifier, "cosmosIdentifier");
        po8.e(attachId, "attachId");
        po8.e(name, "name");
        po8.e(brandName, "brandName");
        po8.e(modelName, "modelName");
        po8.e(type, "type");
        po8.e(state, "state");
        return new ConnectDevice(physicalIdentifier, cosmosIdentifier, attachId, name, brandName, modelName, type, state, isGrouped, isSelf, isActive, isBeingActivated, isDisabled, isAttached, isNewlyDiscovered, isConnect, isZeroConf, isWebApp, supportsLogout, supportsRename, isVoiceEnabled, isSocialConnect, incarnations, capabilities, supportsVolume, volume, volumeSteps, creationTime);
    }
    
    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        // The identity case returns true at once. A null or non-ConnectDevice argument fails
        // instanceof and reaches the false return.
        if (this != o) {
            if (o instanceof ConnectDevice) {
                final ConnectDevice connectDevice = (ConnectDevice)o;
                // Strings and lists are compared through po8.a and primitives with ==. The &&
                // chain stops at the first mismatch, so cheap and expensive comparisons run in
                // declaration order.
                if (po8.a(this.physicalIdentifier, connectDevice.physicalIdentifier) && po8.a(this.cosmosIdentifier, connectDevice.cosmosIdentifier) && po8.a(this.attachId, connectDevice.attachId) && po8.a(this.name, connectDevice.name) && po8.a(this.brandName, connectDevice.brandName) && po8.a(this.modelName, connectDevice.modelName) && po8.a(this.type, connectDevice.type) && po8.a(this.state, connectDevice.state) && this.isGrouped == connectDevice.isGrouped && this.isSelf == connectDevice.isSelf && this.isActive == connectDevice.isActive && this.isBeingActivated == connectDevice.isBeingActivated && this.isDisabled == connectDevice.isDisabled && this.isAttached == connectDevice.isAttached && this.isNewlyDiscovered == connectDevice.isNewlyDiscovered && this.isConnect == connectDevice.isConnect && this.isZeroConf == connectDevice.isZeroConf && this.isWebApp == connectDevice.isWebApp && this.supportsLogout == connectDevice.supportsLogout && this.supportsRename == connectDevice.supportsRename && this.isVoiceEnabled == connectDevice.isVoiceEnabled && this.isSocialConnect == connectDevice.isSocialConnect && po8.a(this.incarnations, connectDevice.incarnations) && po8.a(this.capabilities, connectDevice.capabilities) && this.supportsVolume == connectDevice.supportsVolume && this.volume == connectDevice.volume && this.volumeSteps == connectDevice.volumeSteps && this.creationTime == connectDevice.creationTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds fields in declaration order with the usual multiply-by-31 scheme: a null reference
        // adds 0, a boolean adds 1 for true and 0 for false, and int overflow wraps silently. For
        // example, with every field null, false or 0 except volume = 5, the result is
        // ((0*31+5)*31+0)*31+0 = 4805.
        String physicalIdentifier = this.physicalIdentifier;
        // Starts at 0 here, so the capabilities step below only needs to assign it in the non-null
        // branch.
        int capabilitiesHash = 0;
        int physicalIdentifierHash;
        if (physicalIdentifier != null) {
            physicalIdentifierHash = physicalIdentifier.hashCode();
        }
        else {
            physicalIdentifierHash = 0;
        }
        final int withPhysicalIdentifier = physicalIdentifierHash * 31;
        final String cosmosIdentifier = this.cosmosIdentifier;
        int cosmosIdentifierHash;
        if (cosmosIdentifier != null) {
            cosmosIdentifierHash = cosmosIdentifier.hashCode();
        }
        else {
            cosmosIdentifierHash = 0;
        }
        final int withCosmosIdentifier = (withPhysicalIdentifier + cosmosIdentifierHash) * 31;
        final String attachId = this.attachId;
        int attachIdHash;
        if (attachId != null) {
            attachIdHash = attachId.hashCode();
        }
        else {
            attachIdHash = 0;
        }
        final int withAttachId = (withCosmosIdentifier + attachIdHash) * 31;
        final String name = this.name;
        int nameHash;
        if (name != null) {
            nameHash = name.hashCode();
        }
        else {
            nameHash = 0;
        }
        final int withName = (withAttachId + nameHash) * 31;
        final String brandName = this.brandName;
        int brandNameHash;
        if (brandName != null) {
            brandNameHash = brandName.hashCode();
        }
        else {
            brandNameHash = 0;
        }
        final int withBrandName = (withName + brandNameHash) * 31;
        final String modelName = this.modelName;
        int modelNameHash;
        if (modelName != null) {
            modelNameHash = modelName.hashCode();
        }
        else {
            modelNameHash = 0;
        }
        final int withModelName = (withBrandName + modelNameHash) * 31;
        final String type = this.type;
        int typeHash;
        if (type != null) {
            typeHash = type.hashCode();
        }
        else {
            typeHash = 0;
        }
        final int withType = (withModelName + typeHash) * 31;
        final String state = this.state;
        int stateHash;
        if (state != null) {
            stateHash = state.hashCode();
        }
        else {
            stateHash = 0;
        }
        final int withState = (withType + stateHash) * 31;
        final boolean isGrouped = this.isGrouped;
        int isGroupedHash;
        // The assignment inside the condition already yields 1 or 0, so the body never changes the
        // value; the same pattern repeats for each boolean below.
        if ((isGroupedHash = (isGrouped ? 1 : 0)) != 0) {
            isGroupedHash = 1;
        }
        final int withIsGrouped = (withState + isGroupedHash) * 31;
        final boolean isSelf = this.isSelf;
        int isSelfHash;
        if ((isSelfHash = (isSelf ? 1 : 0)) != 0) {
            isSelfHash = 1;
        }
        final int withIsSelf = (withIsGrouped + isSelfHash) * 31;
        final boolean isActive = this.isActive;
        int isActiveHash;
        if ((isActiveHash = (isActive ? 1 : 0)) != 0) {
            isActiveHash = 1;
        }
        final int withIsActive = (withIsSelf + isActiveHash) * 31;
        final boolean isBeingActivated = this.isBeingActivated;
        int isBeingActivatedHash;
        if ((isBeingActivatedHash = (isBeingActivated ? 1 : 0)) != 0) {
            isBeingActivatedHash = 1;
        }
        final int withIsBeingActivated = (withIsActive + isBeingActivatedHash) * 31;
        final boolean isDisabled = this.isDisabled;
        int isDisabledHash;
        if ((isDisabledHash = (isDisabled ? 1 : 0)) != 0) {
            isDisabledHash = 1;
        }
        final int withIsDisabled = (withIsBeingActivated + isDisabledHash) * 31;
        final boolean isAttached = this.isAttached;
        int isAttachedHash;
        if ((isAttachedHash = (isAttached ? 1 : 0)) != 0) {
            isAttachedHash = 1;
        }
        final int withIsAttached = (withIsDisabled + isAttachedHash) * 31;
        final boolean isNewlyDiscovered = this.isNewlyDiscovered;
        int isNewlyDiscoveredHash;
        if ((isNewlyDiscoveredHash = (isNewlyDiscovered ? 1 : 0)) != 0) {
            isNewlyDiscoveredHash = 1;
        }
        final int withIsNewlyDiscovered = (withIsAttached + isNewlyDiscoveredHash) * 31;
        final boolean isConnect = this.isConnect;
        int isConnectHash;
        if ((isConnectHash = (isConnect ? 1 : 0)) != 0) {
            isConnectHash = 1;
        }
        final int withIsConnect = (withIsNewlyDiscovered + isConnectHash) * 31;
        final boolean isZeroConf = this.isZeroConf;
        int isZeroConfHash;
        if ((isZeroConfHash = (isZeroConf ? 1 : 0)) != 0) {
            isZeroConfHash = 1;
        }
        final int withIsZeroConf = (withIsConnect + isZeroConfHash) * 31;
        final boolean isWebApp = this.isWebApp;
        int isWebAppHash;
        if ((isWebAppHash = (isWebApp ? 1 : 0)) != 0) {
            isWebAppHash = 1;
        }
        final int withIsWebApp = (withIsZeroConf + isWebAppHash) * 31;
        final boolean supportsLogout = this.supportsLogout;
        int supportsLogoutHash;
        if ((supportsLogoutHash = (supportsLogout ? 1 : 0)) != 0) {
            supportsLogoutHash = 1;
        }
        final int withSupportsLogout = (withIsWebApp + supportsLogoutHash) * 31;
        final boolean supportsRename = this.supportsRename;
        int supportsRenameHash;
        if ((supportsRenameHash = (supportsRename ? 1 : 0)) != 0) {
            supportsRenameHash = 1;
        }
        final int withSupportsRename = (withSupportsLogout + supportsRenameHash) * 31;
        final boolean isVoiceEnabled = this.isVoiceEnabled;
        int isVoiceEnabledHash;
        if ((isVoiceEnabledHash = (isVoiceEnabled ? 1 : 0)) != 0) {
            isVoiceEnabledHash = 1;
        }
        final int withIsVoiceEnabled = (withSupportsRename + isVoiceEnabledHash) * 31;
        final boolean isSocialConnect = this.isSocialConnect;
        int isSocialConnectHash;
        if ((isSocialConnectHash = (isSocialConnect ? 1 : 0)) != 0) {
            isSocialConnectHash = 1;
        }
        final int withIsSocialConnect = (withIsVoiceEnabled + isSocialConnectHash) * 31;
        final List<Incarnation> incarnations = this.incarnations;
        int incarnationsHash;
        if (incarnations != null) {
            incarnationsHash = incarnations.hashCode();
        }
        else {
            incarnationsHash = 0;
        }
        final int withIncarnations = (withIsSocialConnect + incarnationsHash) * 31;
        final List<Capability> capabilities = this.capabilities;
        // No else branch is needed, because capabilitiesHash already holds 0 for a null list.
        if (capabilities != null) {
            capabilitiesHash = capabilities.hashCode();
        }
        final int withCapabilities = (withIncarnations + capabilitiesHash) * 31;
        final boolean supportsVolume = this.supportsVolume;
        int supportsVolumeHash;
        if ((supportsVolumeHash = (supportsVolume ? 1 : 0)) != 0) {
            supportsVolumeHash = 1;
        }
        // The last four fields are folded inline; volume, volumeSteps and creationTime are added
        // as raw ints, and creationTime is the only term not multiplied by 31 afterwards.
        return (((withCapabilities + supportsVolumeHash) * 31 + this.volume) * 31 + this.volumeSteps) * 31 + this.creationTime;
    }
    
    @Override
    public String toString() {
        // String concatenation prints null references as "null" and the lists through their own
        // toString.
        return "ConnectDevice(physicalIdentifier=" + this.physicalIdentifier + ", cosmosIdentifier=" + this.cosmosIdentifier + ", attachId=" + this.attachId + ", name=" + this.name + ", brandName=" + this.brandName + ", modelName=" + this.modelName + ", type=" + this.type + ", state=" + this.state + ", isGrouped=" + this.isGrouped + ", isSelf=" + this.isSelf + ", isActive=" + this.isActive + ", isBeingActivated=" + this.isBeingActivated + ", isDisabled=" + this.isDisabled + ", isAttached=" + this.isAttached + ", isNewlyDiscovered=" + this.isNewlyDiscovered + ", isConnect=" + this.isConnect + ", isZeroConf=" + this.isZeroConf + ", isWebApp=" + this.isWebApp + ", supportsLogout=" + this.supportsLogout + ", supportsRename=" + this.supportsRename + ", isVoiceEnabled=" + this.isVoiceEnabled + ", isSocialConnect=" + this.isSocialConnect + ", incarnations=" + this.incarnations + ", capabilities=" + this.capabilities + ", supportsVolume=" + this.supportsVolume + ", volume=" + this.volume + ", volumeSteps=" + this.volumeSteps + ", creationTime=" + this.creationTime + ")";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        po8.e(parcel, "parcel");
        // The eight strings go first, in declaration order; createFromParcel reads them back with
        // readString in the same order.
        parcel.writeString(this.physicalIdentifier);
        parcel.writeString(this.cosmosIdentifier);
        parcel.writeString(this.attachId);
        parcel.writeString(this.name);
        parcel.writeString(this.brandName);
        parcel.writeString(this.modelName);
        parcel.writeString(this.type);
        parcel.writeString(this.state);
        // Booleans are stored as int 1 or 0, one int each; the reader treats any nonzero int as
        // true.
        parcel.writeInt((int)(this.isGrouped ? 1 : 0));
        parcel.writeInt((int)(this.isSelf ? 1 : 0));
        parcel.writeInt((int)(this.isActive ? 1 : 0));
        parcel.writeInt((int)(this.isBeingActivated ? 1 : 0));
        parcel.writeInt((int)(this.isDisabled ? 1 : 0));
        parcel.writeInt((int)(this.isAttached ? 1 : 0));
        parcel.writeInt((int)(this.isNewlyDiscovered ? 1 : 0));
        parcel.writeInt((int)(this.isConnect ? 1 : 0));
        parcel.writeInt((int)(this.isZeroConf ? 1 : 0));
        parcel.writeInt((int)(this.isWebApp ? 1 : 0));
        parcel.writeInt((int)(this.supportsLogout ? 1 : 0));
        parcel.writeInt((int)(this.supportsRename ? 1 : 0));
        parcel.writeInt((int)(this.isVoiceEnabled ? 1 : 0));
        parcel.writeInt((int)(this.isSocialConnect ? 1 : 0));
        // A list is encoded as a presence int followed, when present, by its size and each
        // element. A list of two capabilities becomes 1, 2, then both capabilities' own data. An
        // empty list becomes 1, 0, and null becomes a lone 0.
        final List<Incarnation> incarnations = this.incarnations;
        if (incarnations != null) {
            parcel.writeInt(1);
            parcel.writeInt(incarnations.size());
            final Iterator<Incarnation> iterator = incarnations.iterator();
            while (iterator.hasNext()) {
                // Each element writes its own layout with flags 0, so the reader must use the
                // matching CREATOR for the same element type.
                iterator.next().writeToParcel(parcel, 0);
            }
        }
        else {
            parcel.writeInt(0);
        }
        final List<Capability> capabilities = this.capabilities;
        if (capabilities != null) {
            parcel.writeInt(1);
            parcel.writeInt(capabilities.size());
            final Iterator<Capability> iterator2 = capabilities.iterator();
            while (iterator2.hasNext()) {
                iterator2.next().writeToParcel(parcel, 0);
            }
        }
        else {
            parcel.writeInt(0);
        }
        // Written after both lists, so the reader must also read it after the lists, not with the
        // other booleans.
        parcel.writeInt((int)(this.supportsVolume ? 1 : 0));
        parcel.writeInt(this.volume);
        parcel.writeInt(this.volumeSteps);
        parcel.writeInt(this.creationTime);
    }
    
    static {
        // Runs once when the class is initialized, before any caller can read CREATOR.
        CREATOR = new ConnectDeviceCreator();
    }
    
    /**
     * Rebuilds a ConnectDevice by reading exactly the sequence writeToParcel produced.
     */
    public static final class ConnectDeviceCreator implements Parcelable.Creator<ConnectDevice> {
        @Override
        public final ConnectDevice createFromParcel(final Parcel parcel) {
            po8.e(parcel, "in");
            final String physicalIdentifier = parcel.readString();
            final String cosmosIdentifier = parcel.readString();
            final String attachId = parcel.readString();
            final String name = parcel.readString();
            final String brandName = parcel.readString();
            final String modelName = parcel.readString();
            final String type = parcel.readString();
            final String state = parcel.readString();
            // Any nonzero int gives true, which matches the 1 that writeToParcel writes for true.
            final boolean isGrouped = parcel.readInt() != 0;
            final boolean isSelf = parcel.readInt() != 0;
            final boolean isActive = parcel.readInt() != 0;
            final boolean isBeingActivated = parcel.readInt() != 0;
            final boolean isDisabled = parcel.readInt() != 0;
            final boolean isAttached = parcel.readInt() != 0;
            final boolean isNewlyDiscovered = parcel.readInt() != 0;
            final boolean isConnect = parcel.readInt() != 0;
            final boolean isZeroConf = parcel.readInt() != 0;
            final boolean isWebApp = parcel.readInt() != 0;
            final boolean supportsLogout = parcel.readInt() != 0;
            final boolean supportsRename = parcel.readInt() != 0;
            final boolean isVoiceEnabled = parcel.readInt() != 0;
            final boolean isSocialConnect = parcel.readInt() != 0;
            // The presence flag decides whether a count and elements follow; a 0 means nothing
            // else was written for this list.
            final int hasIncarnations = parcel.readInt();
            ArrayList<Capability> capabilities = null;
            List<Incarnation> incarnations;
            if (hasIncarnations != 0) {
                final int incarnationCount = parcel.readInt();
                // The array list is sized up front to the count that was written.
                incarnations = new ArrayList<Incarnation>(incarnationCount);
                // Counts down from the stored size, so exactly that many elements are read. Each
                // Incarnation.CREATOR call consumes its own element's data and leaves the parcel
                // positioned at the next one.
                for (int i = incarnationCount; i != 0; --i) {
                    incarnations.add(Incarnation.CREATOR.createFromParcel(parcel));
                }
            }
            else {
                // Restoring null here, instead of an empty list, keeps equals true between the
                // original and the rebuilt instance.
                incarnations = null;
            }
            // The capabilities flag is read inline; when it is 0, capabilities keeps the null it
            // was declared with.
            if (parcel.readInt() != 0) {
                final int capabilityCount = parcel.readInt();
                capabilities = new ArrayList<Capability>(capabilityCount);
                for (int j = capabilityCount; j != 0; --j) {
                    capabilities.add(Capability.CREATOR.createFromParcel(parcel));
                }
            }
            final boolean supportsVolume = parcel.readInt() != 0;
            final int volume = parcel.readInt();
            // Java evaluates arguments left to right, so the first readInt here yields volumeSteps
            // and the second yields creationTime, matching the write order. Swapping those two
            // arguments would swap the values.
            return new ConnectDevice(physicalIdentifier, cosmosIdentifier, attachId, name, brandName, modelName, type, state, isGrouped, isSelf, isActive, isBeingActivated, isDisabled, isAttached, isNewlyDiscovered, isConnect, isZeroConf, isWebApp, supportsLogout, supportsRename, isVoiceEnabled, isSocialConnect, incarnations, capabilities, supportsVolume, volume, parcel.readInt(), parcel.readInt());
        }
        
        @Override
        public final ConnectDevice[] newArray(final int size) {
            // Android uses this to allocate typed arrays when reading arrays of this type.
            return new ConnectDevice[size];
        }
    }
}
