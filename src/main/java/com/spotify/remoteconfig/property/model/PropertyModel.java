package com.spotify.remoteconfig.property.model;

import unnamed.PropertyValidator;

public interface PropertyModel {

    /**
     * The name of the property model
     *
     * @return the name
     */
    String name();

    /**
     * The type of the property model
     *
     * @return the type
     */
    PropertyModelType type();

    /**
     * The value of the property model
     *
     * @return the value
     */
    Object value();

    /**
     * The key of the property model
     *
     * @return the key
     */
    String propertyKey();


    /**
     * The validator of the property model
     *
     * @return the validator, or null if there is none
     */
    PropertyValidator validator();

    enum PropertyModelType {INTEGER, BOOL, ENUM}

    abstract class ValidatingPropertyModelSupplier<T extends PropertyModel> {
        public abstract T model();

        /**
         * Calls model() once and checks that same instance, so a supplier that builds a new model
         * on every call is still checked and returned consistently.
         */
        public T validated() {
            T model = ValidatingPropertyModelSupplier.this.model();

            // A null validator accepts any value. Otherwise an invalid value throws instead of
            // returning the model.
            if (null != model.validator() && !model.validator().isValid(model.value())) {
                throw new IllegalArgumentException("Invalid value for this property model.");
            }

            return model;
        }
    }
}
