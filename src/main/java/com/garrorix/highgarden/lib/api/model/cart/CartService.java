package com.garrorix.highgarden.lib.api.model.cart;

import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.CartStatus;
import com.garrorix.highgarden.lib.api.model.home.GeneralResponse;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 购物车
 */
public interface CartService {

    /**
     * 添加到购物车
     */
    @POST("4/cart/add.json")
    @FormUrlEncoded
    Observable<ApiResult> add(@Field("sub_product_id") long subProductId, @Field("count") int count);

    /**
     * 批量加入购物车
     */
    @POST("4/cart/batch_add.json")
    @FormUrlEncoded
    Observable<ApiResult> batchAdd(@Field("meta") String params);

    /**
     * 获取购物车数量和状态
     */
    @GET("4/cart/status.json")
    Observable<CartStatus> cartStatus();

    /**
     * 获取购物车商品列表
     */
    @GET("4/cart/products.json")
    Observable<List<CartProduct>> products();

    /**
     * 购物车商品预结算
     */
    @POST("4/cart/price.json")
    @FormUrlEncoded
    Observable<CartGroupResponse> price(@Field("products") String subProductIds);

    /**
     * 删除购物车中的商品
     */
    @POST("4/cart/delete.json")
    @FormUrlEncoded
    Observable<ApiResult> delete(@Field("sub_product_id") String subProductId);

    /**
     * 更新购物车中的商品
     */
    @POST("4/cart/update.json")
    @FormUrlEncoded
    Observable<ApiResult> update(@Field("meta") String products);

    /**
     * 获取购物车推荐商品
     */
    @GET("3/enjoy_product/cart_recommend_product.json")
    Observable<GeneralResponse> recommendProduct(@Query("city_id") long cityId);
}
