/*
 * Base for home-page models that carry a numeric id and a display Style, both read from JSON
 * through Gson. The id -1 marks a model with no id, and such a model falls back to identity in
 * equals and hashCode. Any other id makes equality depend on the id alone. The nested Style enum
 * pairs each style with its integer code and a description, and Style.create turns a code back
 * into its constant.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

public class StyledModel {
    /**
     * This is a sentinel meaning "no id". hasInvalidId, equals and hashCode all test against it.
     */
    public static final int INVALID_ID = -1;
    @SerializedName("id")
    private long id = INVALID_ID;
    @SerializedName("style")
    private final Style style;

    public StyledModel(long id, Style style) {
        this.style = style;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public Style getStyle() {
        return style;
    }

    public boolean hasInvalidId() {
        return id == INVALID_ID;
    }

    /**
     * Changing the id of a model already held in a HashSet or HashMap changes its hashCode, so the
     * model can no longer be found there; this includes moving between -1 and a real id.
     */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // With no id, this falls back to Object.equals, so only the same instance is equal. A
        // model with a real id compared with one whose id is -1 goes on to compare ids and gets
        // false, so both directions agree.
        if (hasInvalidId()) {
            return super.equals(o);
        }

        if (this == o) {
            return true;
        }
        if (!(o instanceof StyledModel)) {
            return false;
        }

        StyledModel that = (StyledModel) o;

        // Only the id is compared and style is ignored; because the check is instanceof, different
        // subclasses such as a TagSetEntity and a VerticalProductEntity with the same id compare
        // equal.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        if (hasInvalidId()) {
            return super.hashCode();
        }

        // Mixes the high and low 32 bits of the id, so id 7 gives 7; it stays consistent with
        // equals because both depend on the id alone.
        return (int) (id ^ (id >>> 32));
    }


    /**
     * Codes fall in three bands: 1 to 14 for general home styles, 101 to 104 for image and history
     * styles, and 1003 to 1008 for pass styles.
     */
    public enum Style {
        IMG_LIST(1, "一组图片加url"),
        IMG_WITH_CONTENT(2, "带标题和摘要的图片"),
        PRODUCT_SET(3, "商品集"),
        SINGLE_LINE_CATEGORY(5, "单行横划分类"),
        SINGLE_PRODUCT(6, "单个商品"),
        PRODUCT_SET_WITH_IMG(7, "带图片的商品集"),
        TWO_COLUMN_PRODUCT(8, "两列商品"),
        FLASH_SALE_PRODUCT(9, "闪购商品"),
        TWO_LINE_CATEGORY(10, "两行分类"),
        TWO_COLUMN_PRODUCT_SET(11, "展示两列商品的商品集"),
        VERTICAL_PRODUCT_SET(12, "竖排商品"),
        TAG_SET(13, "标签集"),
        CARD_BUNDLE(14, "一组卡片"),
        PASS_PASS_TOP_GROUP_STYLE(1003, "pass 详情页顶部样式(banner + msg)"),
        PASS_ACTIVATED_RESTAURANTS_STYLE(1004, "显示已开通 pass 的餐厅图标"),
        PASS_NEARBY_ADDRESS_STYLE(1005, "附近开通 pass 餐厅地址"),
        PASS_SINGLE_PRODUCT_STYLE(1006, "pass 首发商品样式(单个商品)"),
        PASS_AWARDS_STYLE(1007, "pass 大赏样式(无图片)"),
        PASS_DAILY_RECOMMEND_STYLE(1008, "pass 每日推荐样式(多图片)"),
        ONE_LINE_CATEGROY_LIST(101, "一列图片"),
        TWO_COLUMN_IMAGE(102, "两列图片"),
        TOP_TEN(103, "TOP10 图片"),
        BROWSE_HISTORY(104, "最近浏览");

        /**
         * modelStyle is the integer code that create accepts and getModelStyle returns; styleName
         * holds a description of the style.
         */
        private int modelStyle;
        private String styleName;

        Style(int modelStyle, String styleName) {
            this.modelStyle = modelStyle;
            this.styleName = styleName;
        }

        /**
         * Maps a server style code to its constant through an explicit switch. Codes not listed,
         * such as 0 or 4, match no case and return null, so callers must handle null.
         */
        public static Style create(int modelStyle) {
            Style style = null;

            switch (modelStyle) {
                case 1:
                    style = IMG_LIST;
                    break;
                case 2:
                    style = IMG_WITH_CONTENT;
                    break;
                case 3:
                    style = PRODUCT_SET;
                    break;
                case 5:
                    style = SINGLE_LINE_CATEGORY;
                    break;
                case 6:
                    style = SINGLE_PRODUCT;
                    break;
                case 7:
                    style = PRODUCT_SET_WITH_IMG;
                    break;
                case 8:
                    style = TWO_COLUMN_PRODUCT;
                    break;
                case 9:
                    style = FLASH_SALE_PRODUCT;
                    break;
                case 10:
                    style = TWO_LINE_CATEGORY;
                    break;
                case 11:
                    style = TWO_COLUMN_PRODUCT_SET;
                    break;
                case 12:
                    style = VERTICAL_PRODUCT_SET;
                    break;
                case 13:
                    style = TAG_SET;
                    break;
                case 14:
                    style = CARD_BUNDLE;
                    break;
                case 1003:
                    style = PASS_PASS_TOP_GROUP_STYLE;
                    break;
                case 1004:
                    style = PASS_ACTIVATED_RESTAURANTS_STYLE;
                    break;
                case 1005:
                    style = PASS_NEARBY_ADDRESS_STYLE;
                    break;
                case 1006:
                    style = PASS_SINGLE_PRODUCT_STYLE;
                    break;
                case 1007:
                    style = PASS_AWARDS_STYLE;
                    break;
                case 1008:
                    style = PASS_DAILY_RECOMMEND_STYLE;
                    break;
                case 101:
                    style = ONE_LINE_CATEGROY_LIST;
                    break;
                case 102:
                    style = TWO_COLUMN_IMAGE;
                    break;
                case 103:
                    style = TOP_TEN;
                    break;
                case 104:
                    style = BROWSE_HISTORY;
                    break;
            }

            return style;
        }

        /**
         * Every constant's code has a case in create, so create(s.getModelStyle()) returns s for
         * each constant.
         */
        public int getModelStyle() {
            return modelStyle;
        }
    }

}
