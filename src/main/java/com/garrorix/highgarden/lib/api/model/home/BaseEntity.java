/*
 * Root of the home-feed entity models. Each subclass carries a type read from the "type" key, and
 * EntityType maps the server's lowercase strings to constants through from and back through
 * getName.
 */
package com.garrorix.highgarden.lib.api.model.home;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public abstract class BaseEntity {
    @SerializedName("type")
    public final EntityType type;

    protected BaseEntity(EntityType type) {
        this.type = type;
    }

    public enum EntityType {
        PRODUCT("product"),
        PRODUCT_SET("product_group"),
        BANNER("banner");

        private String type;

        EntityType(String type) {
            this.type = type;
        }

        /**
         * Returns null for a null or unrecognised string. Each constant has a distinct name, so
         * the order of checks does not change the result; for example, "product_group" gives
         * PRODUCT_SET.
         */
        public static EntityType from(String type) {
            if (TextUtils.equals(type, BANNER.getName())) {
                return BANNER;
            } else if (TextUtils.equals(type, PRODUCT_SET.getName())) {
                return PRODUCT_SET;
            } else if (TextUtils.equals(type, PRODUCT.getName())) {
                return PRODUCT;
            }
            return null;
        }

        public String getName() {
            return type;
        }
    }
}
