/*
 * Value-type implementation of EditStationsModel. It holds four fields set once in the
 * constructor, and equality and hashing are based on those field values. Copies are made through
 * toBuilder, which feeds the builder that withConnected and withError rely on.
 */
package unnamed;

import java.util.List;

final class ImmutableEditStationsModel extends EditStationsModel {

        private final boolean connected;
        private final List<Section> sections;
        private final RadioStation playingStation;
        private final boolean error;

        /**
         * Stores the sections list reference it is given without copying it.
         */
        ImmutableEditStationsModel(
                boolean connected,
                List<Section> sections,
                RadioStation playingStation,
                boolean error) {
            this.connected = connected;
            this.sections = sections;
            this.playingStation = playingStation;
            this.error = error;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public List<Section> getSections() {
            return sections;
        }

        @Override
        public RadioStation getPlayingStation() {
            return playingStation;
        }

        @Override
        public boolean isError() {
            return error;
        }

        /**
         * Example output: EditStationsModel{connected=true, sections=null, playingStation=null,
         * error=false}.
         */
        @Override
        public String toString() {
            return "EditStationsModel{"
                    + "connected=" + connected + ", "
                    + "sections=" + sections + ", "
                    + "playingStation=" + playingStation + ", "
                    + "error=" + error
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Accepts any EditStationsModel and compares through its getters, so models are equal
            // when all four values match. The nullable sections and playingStation fields equal
            // only null.
            if (o instanceof EditStationsModel) {
                EditStationsModel that = (EditStationsModel) o;
                return (this.connected == that.isConnected())
                        && ((this.sections == null) ? (that.getSections() == null) : this.sections.equals(that.getSections()))
                        && ((this.playingStation == null) ? (that.getPlayingStation() == null) : this.playingStation.equals(that.getPlayingStation()))
                        && (this.error == that.isError());
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003, then XORs in the next field in declaration order,
            // so swapping two field values changes the hash. Booleans use 1231 and 1237, the same
            // values as Boolean.hashCode, and null fields add 0.
            int h = 1;
            h *= 1000003;
            h ^= (connected ? 1231 : 1237);
            h *= 1000003;
            h ^= (sections == null) ? 0 : sections.hashCode();
            h *= 1000003;
            h ^= (playingStation == null) ? 0 : playingStation.hashCode();
            h *= 1000003;
            h ^= (error ? 1231 : 1237);
            return h;
        }

        @Override
        public EditStationsModelBuilderBase toBuilder() {
            // Prefilled builder for changing one field; withConnected and withError go through it.
            return new EditStationsModelBuilder(this);
        }
    }
