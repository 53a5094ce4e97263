/*
 * Home-feed entity for a ProductFlash block. It holds long begin and end bounds, the server's
 * "now", and a ProductFlashData whose list for-each loops can walk directly.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.ProductFlashData;

import java.util.Iterator;

public class ProductFlashEntity extends StyledModel implements Iterable<ProductFlash>{

    @SerializedName("begin_at")
    public final long beginAtTime;

    @SerializedName("end_at")
    public final long endAtTime;

    @SerializedName("now")
    public final long serverTime;

    @SerializedName("data")
    public final ProductFlashData productFlashData;

    public ProductFlashEntity(long entityId, Style style, long beginAtTime, long endAtTime, long serverTime, ProductFlashData productFlashData) {
        super(entityId, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.serverTime = serverTime;
        this.productFlashData = productFlashData;
    }

    /**
     * Delegates to productFlashData.productFlashs. A null data object or list throws
     * NullPointerException, and an empty list yields no items.
     */
    @Override
    public Iterator<ProductFlash> iterator() {
        return productFlashData.productFlashs.iterator();
    }
}
