/*
 * Describes one restaurant feature entry with an integer id, a title, a description, an icon link
 * and a pass code, read by Gson from the keys named in the annotations; all fields are final and
 * exposed only through getters.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class RestaurantFeature {

    @SerializedName("id")
    private final int id;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    /**
     * The JSON key is "icon" while the field and getter say iconUrl; the string is stored
     * unchecked.
     */
    @SerializedName("icon")
    private final String iconUrl;

    @SerializedName("pass_code")
    private final String passCode;

    public RestaurantFeature(int id, String title, String description, String iconUrl, String passCode) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.passCode = passCode;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPassCode() {
        return passCode;
    }
}
