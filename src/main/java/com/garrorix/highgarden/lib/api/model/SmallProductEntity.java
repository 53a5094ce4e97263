/*
 * Immutable product card values built through the nested Builder. The Builder can be filled all at
 * once through its seven-argument constructor or step by step with chained setters, and build
 * passes the Builder to the private constructor, which copies each value into final fields; the
 * entity itself has getters only.
 */
package com.garrorix.highgarden.lib.api.model;

public class SmallProductEntity {

    private final String productImage;

    private final String entityName;

    private final String title;

    private final String shortDescription;

    private final int originalPrice;

    private final int price;

    private final int distance;

    /**
     * Private, so Builder.build is the only way to create an instance; values are copied at call
     * time, so later changes to the Builder do not reach an entity already built.
     */
    private SmallProductEntity(Builder builder) {
        this.distance = builder.distance;
        this.productImage = builder.productImage;
        this.entityName = builder.entityName;
        this.title = builder.title;
        this.shortDescription = builder.shortDescription;
        this.originalPrice = builder.originalPrice;
        this.price = builder.price;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getTitle() {
        return title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPrice() {
        return price;
    }


    public int getDistance() {
        return distance;
    }


    public static class Builder {

        private String productImage;

        private String entityName;

        private String title;

        private String shortDescription;

        private int originalPrice;

        private int price;

        private int distance;

        public Builder(String productImage, String entityName, String title, String shortDescription, int originalPrice, int price, int distance) {
            this.productImage = productImage;
            this.entityName = entityName;
            this.title = title;
            this.shortDescription = shortDescription;
            this.originalPrice = originalPrice;
            this.price = price;
            this.distance = distance;
        }

        /**
         * With this constructor every field left unset keeps its default: new
         * Builder().price(100).build() yields price 100, originalPrice 0, distance 0 and null
         * strings.
         */
        public Builder() {
        }

        /**
         * Each setter returns this so calls can be chained; setting a value twice keeps the last
         * one, and no setter checks its argument.
         */
        public Builder distance(int distance) {
            this.distance = distance;
            return this;
        }

        public Builder productImage(String productImage) {
            this.productImage = productImage;
            return this;
        }

        public Builder entityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        public Builder originalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }

        public Builder price(int price) {
            this.price = price;
            return this;
        }

        /**
         * Can be called repeatedly; each call returns a new entity holding the Builder's values at
         * that moment.
         */
        public SmallProductEntity build() {
            return new SmallProductEntity(this);
        }
    }

}
