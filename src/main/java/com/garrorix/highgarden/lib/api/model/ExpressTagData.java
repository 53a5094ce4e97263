package com.garrorix.highgarden.lib.api.model;

import com.b.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.express.ExpressTag;

import java.util.List;

public class ExpressTagData {

    @c_2(a = "title")
    public final String title;

    @c_2(a = "list")
    public final List<ExpressTag> tags;

    /**
     * The constructor takes the tag list before the title, which is the reverse of the field
     * order.
     */
    public ExpressTagData(List<ExpressTag> tags, String title) {
        this.tags = tags;
        this.title = title;
    }
}
