/*
 * Models the full restaurant detail response: top-level ids, the logo and banners, the nested
 * basic profile, feature lists, pass entries, pass codes and the products on sale. Gson maps each
 * JSON key named in the annotations onto a field, including the nested RestaurantBasic and
 * RestaurantFeature objects and the two static nested classes below. All fields except the product
 * list are final and read through getters, and the product list can be replaced with
 * setOnSellProducts after parsing. getDiscountStr reaches into the nested ext object instead of
 * exposing it.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.MainPageProduct;
import com.garrorix.highgarden.lib.api.model.pass.PassFirstStartingEntity;

import java.util.List;

@SuppressWarnings("unused")
public class RestaurantResult {

    @SerializedName("id")
    private final long id;

    @SerializedName("logo")
    private final String logoUrl;

    @SerializedName("merchant_id")
    private final long merchantId;

    @SerializedName("banner_images_array")
    private final List<String> bannerImages;

    @SerializedName("enjoy_url")
    private final String passEnjoyUrl;

    @SerializedName("ext")
    private final ResultExt resultExt;

    /**
     * The key here is camelCase "baseInfo", unlike the snake_case keys around it, so changing this
     * string would leave basicInfo null after parsing.
     */
    @SerializedName("baseInfo")
    private final RestaurantBasic basicInfo;

    @SerializedName("description")
    private final String description;

    /**
     * Bound to the generic key "data" and holds elements of the nested PassFirstStartingData type
     * from the pass package.
     */
    @SerializedName("data")
    private final List<PassFirstStartingEntity.PassFirstStartingData> firstStartingEntities;

    /**
     * The general and specialty lists share the RestaurantFeature type and differ only in the JSON
     * key they are read from.
     */
    @SerializedName("general")
    private final List<RestaurantFeature> generalFeature;

    @SerializedName("specialty")
    private final List<RestaurantFeature> specialtyFeature;

    @SerializedName("pass_array")
    private final List<PassArray> passArrays;

    @SerializedName("pass_code")
    private final List<Long> passCodes;

    /**
     * The only non-final field, so it can be swapped through setOnSellProducts after the object is
     * built.
     */
    @SerializedName("product_list")
    private List<MainPageProduct > onSellProducts ;

    public RestaurantResult(long id, String logoUrl, long merchantId, List<String> bannerImages, String passEnjoyUrl, ResultExt resultExt, RestaurantBasic basicInfo, String description, List<PassFirstStartingEntity.PassFirstStartingData> firstStartingEntities, List<RestaurantFeature> generalFeature, List<RestaurantFeature> specialtyFeature, List<PassArray> passArrays, List<Long> passCodes, List<MainPageProduct > onSellProducts) {
        this.id = id;
        this.logoUrl = logoUrl;
        this.merchantId = merchantId;
        this.bannerImages = bannerImages;
        this.passEnjoyUrl = passEnjoyUrl;
        this.resultExt = resultExt;
        this.basicInfo = basicInfo;
        this.description = description;
        this.firstStartingEntities = firstStartingEntities;
        this.generalFeature = generalFeature;
        this.specialtyFeature = specialtyFeature;
        this.passArrays = passArrays;
        this.passCodes = passCodes;
        this.onSellProducts = onSellProducts;
    }

    public List<MainPageProduct > getOnSellProducts() {
        return onSellProducts;
    }

    public void setOnSellProducts(List<MainPageProduct > onSellProducts) {
        this.onSellProducts = onSellProducts;
    }

    public long getId() {
        return id;
    }

    /**
     * The getter name differs from the field: it returns logoUrl, which is bound to the "logo"
     * key.
     */
    public String getRestaurantLogoUrl() {
        return logoUrl;
    }

    public long getMerchantId() {
        return merchantId;
    }

    /**
     * Delegates to the nested ResultExt and requires the ext object to be present, since a null
     * resultExt makes this call throw NullPointerException.
     */
    public String getDiscountStr() {
        return resultExt.getDiscountStr();
    }

    public String getPassEnjoyUrl() {
        return passEnjoyUrl;
    }

    public List<String> getBannerImages() {
        return bannerImages;
    }

    public RestaurantBasic getBasicInfo() {
        return basicInfo;
    }

    public String getDescription() {
        return description;
    }

    public List<PassFirstStartingEntity.PassFirstStartingData> getFirstStartingEntities() {
        return firstStartingEntities;
    }

    public List<RestaurantFeature> getGeneralFeature() {
        return generalFeature;
    }

    public List<RestaurantFeature> getSpecialtyFeature() {
        return specialtyFeature;
    }

    public List<PassArray> getPassArrays() {
        return passArrays;
    }

    public List<Long> getPassCodes() {
        return passCodes;
    }


    /**
     * Declared static, so Gson can create it without an enclosing RestaurantResult; it carries
     * only the discount text.
     */
    public static class ResultExt {
        @SerializedName("discount_str")
        private final String discountStr;

        public ResultExt(String discountStr) {
            this.discountStr = discountStr;
        }

        public String getDiscountStr() {
            return discountStr;
        }
    }

    /**
     * One entry of pass_array, with its own logo and enjoy_url, kept apart from the top-level
     * passEnjoyUrl.
     */
    public static class PassArray {

        @SerializedName("pass_logo")
        private final String passLogo;

        @SerializedName("enjoy_url")
        private final String enjoyUrl;

        public PassArray(String passLogo, String enjoyUrl) {
            this.passLogo = passLogo;
            this.enjoyUrl = enjoyUrl;
        }

        public String getPassLogo() {
            return passLogo;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }
}
