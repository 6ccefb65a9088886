package com.evvilix.model.country;

import java.io.Serializable;

/**
 * This model class holds a country name, sort name (ISO) and country code
 * <p/>
 */

public class Country implements Serializable {

    /**
     * Country ISO of {@link Country } item
     */
    public String countryIso;

    /**
     * Country Prefix of {@link Country } item
     */
    public String countryPrefix;

    /**
     * Country Name of {@link Country } item
     */
    public String countryName;

    /**
     * Constructor of {@link Country } item
     *
     * @param countryIso
     * @param countryPrefix
     * @param countryName
     */
    public Country(String countryIso, String countryPrefix, String countryName) {
        // The values are stored as given, with no checks, so any of them may be null.
        this.countryIso = countryIso;
        this.countryPrefix = countryPrefix;
        this.countryName = countryName;
    }

    /**
     * Method to get String text of {@link Country } item
     *
     * @return the country name
     */
    @Override
    public String toString() {
        // Adapters and views that rely on toString show only the name. A null name returns null.
        return countryName;
    }
}
