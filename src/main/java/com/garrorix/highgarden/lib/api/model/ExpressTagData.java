/*
 * Holds a title and a list of express tags, read by Gson from the keys title and list; the
 * constructor takes the list before the title.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.express.ExpressTag;

import java.util.List;

public class ExpressTagData {

    @SerializedName("title")
    public final String title;

    @SerializedName("list")
    public final List<ExpressTag> tags;

    public ExpressTagData(List<ExpressTag> tags, String title) {
        this.tags = tags;
        this.title = title;
    }
}
