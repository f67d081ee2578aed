/*
 * Mutable builder behind EditStationsModel.builder() and toBuilder().
 */
package unnamed;

import java.util.List;

final class EditStationsModelBuilder extends EditStationsModelBuilderBase {
        /**
         * Boxed so that null can mean "never set"; build() requires this and error.
         */
        private Boolean connected;
        private List<Section> sections;
        private RadioStation playingStation;
        private Boolean error;

        EditStationsModelBuilder() {
        }

        /**
         * Copy constructor for toBuilder(): every field starts from the source model.
         */
        EditStationsModelBuilder(EditStationsModel source) {
            this.connected = source.isConnected();
            this.sections = source.getSections();
            this.playingStation = source.getPlayingStation();
            this.error = source.isError();
        }

        @Override
        public EditStationsModelBuilderBase setConnected(boolean connected) {
            this.connected = connected;
            return this;
        }

        @Override
        public EditStationsModelBuilderBase setSections(List<Section> sections) {
            this.sections = sections;
            return this;
        }

        @Override
        public EditStationsModelBuilderBase setPlayingStation(RadioStation playingStation) {
            this.playingStation = playingStation;
            return this;
        }

        @Override
        public EditStationsModelBuilderBase setError(boolean error) {
            this.error = error;
            return this;
        }

        /**
         * Only connected and error are required; sections and playingStation may stay null.
         * Example: builder().setConnected(true).build() throws "Missing required properties:
         * error".
         */
        @Override
        public EditStationsModel build() {
            String missing = "";
            if (this.connected == null) {
                missing += " connected";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ImmutableEditStationsModel(connected, sections, playingStation, error);
        }
    }
