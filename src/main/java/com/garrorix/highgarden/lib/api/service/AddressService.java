/*
 * Retrofit 2 interface for region data and the user's saved addresses, where each method returns
 * an RxJava Observable that sends its request when subscribed. Region data comes either whole from
 * getAddressDatabase or level by level: a province id selects cities, and a province id plus a
 * city id select districts. User addresses are created, updated and deleted by form posts that
 * return a plain ApiResult.
 */
package com.garrorix.highgarden.lib.api.service;

import com.garrorix.highgarden.lib.api.model.AddressCity;
import com.garrorix.highgarden.lib.api.model.AddressDistrict;
import com.garrorix.highgarden.lib.api.model.AddressLastUpdateResult;
import com.garrorix.highgarden.lib.api.model.AddressProvince;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.model.EnjoyAddress;
import com.garrorix.highgarden.lib.api.model.EnjoyAddressDataBase;

import rx.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressService {

    @GET("3/address/get_all_address.json")
    Observable<EnjoyAddressDataBase> getAddressDatabase();

    @GET("3/address/get_province.json")
    Observable<List<AddressProvince>> getProvinceList();

    @GET("3/address/get_city.json")
    Observable<List<AddressCity>> getCityList(@Query("province_id") int provinceId);

    /**
     * Sends both parent ids, and since they are ints they can't be null, so both query parameters
     * are always present.
     */
    @GET("3/address/get_district.json")
    Observable<List<AddressDistrict>> getDistrictList(@Query("province_id") int provinceId, @Query("city_id") int cityId);

    @GET("3/address/last_update_time.json")
    Observable<AddressLastUpdateResult> getLastUpdateTime();

    @GET("2/user/user_address.json")
    Observable<List<EnjoyAddress>> getUserAddressList();

    /**
     * is_default is an int flag and, like the three region ids, is always sent; Retrofit 2 leaves
     * any null String field out of the form.
     */
    @FormUrlEncoded
    @POST("2/user/create_user_address.json")
    Observable<ApiResult> createUserAddress(
            @Field("province_id") int provinceId,
            @Field("city_id") int cityId,
            @Field("district_id") int districtId,
            @Field("detail_address") String detailAddress,
            @Field("addressee") String addressee,
            @Field("phone") String phone,
            @Field("zip_code") String zipCode,
            @Field("is_default") int isDefault
    );

    /**
     * Takes the same fields as createUserAddress plus address_id, so every update resends the full
     * set of fields.
     */
    @FormUrlEncoded
    @POST("2/user/update_user_address.json")
    Observable<ApiResult> updateUserAddress(
            @Field("address_id") int addressId,
            @Field("province_id") int provinceId,
            @Field("city_id") int cityId,
            @Field("district_id") int districtId,
            @Field("detail_address") String detailAddress,
            @Field("addressee") String addressee,
            @Field("phone") String phone,
            @Field("zip_code") String zipCode,
            @Field("is_default") int isDefault
    );

    @FormUrlEncoded
    @POST("2/user/delete_user_address.json")
    Observable<ApiResult> deleteUserAddress(
            @Field("address_id") int addressId
    );

}
