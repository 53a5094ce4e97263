package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a province, city and district, each as an id and a name mapped from JSON keys. The fields
 * can be filled from an AddressProvince, an AddressCity or an EnjoyAddress.
 */
public class AddressDistrict {

  @SerializedName("province_id") private int provinceId;
  @SerializedName("province_name") private String provinceName;
  @SerializedName("city_id") private int cityId;
  @SerializedName("city_name") private String cityName;
  @SerializedName("district_id") private int districtId;
  @SerializedName("district_name") private String districtName;

  public AddressDistrict(int provinceId, String provinceName,
                         int cityId, String cityName,
                         int districtId, String districtName) {
    this.provinceId = provinceId;
    this.provinceName = provinceName;
    this.cityId = cityId;
    this.cityName = cityName;
    this.districtId = districtId;
    this.districtName = districtName;
  }

  /**
   * Leaves every id at 0 and every name null until setData or JSON fills them.
   */
  public AddressDistrict() {

  }

  public int getProvinceId() {
    return provinceId;
  }

  public String getProvinceName() {
    return provinceName;
  }

  public int getCityId() {
    return cityId;
  }

  public String getCityName() {
    return cityName;
  }

  public int getDistrictId() {
    return districtId;
  }

  public String getDistrictName() {
    return districtName;
  }

  /**
   * Copies only province and city, so the district id and name keep whatever they held. For
   * example, a district set earlier survives a change of city.
   */
  public void setData(AddressCity addressCity) {
    this.provinceId = addressCity.getProvinceId();
    this.provinceName = addressCity.getProvinceName();
    this.cityId = addressCity.getCityId();
    this.cityName = addressCity.getCityName();
  }

  /**
   * Copies only the province; city and district fields stay unchanged.
   */
  public void setData(AddressProvince addressProvince) {
    this.provinceId = addressProvince.getProvinceId();
    this.provinceName = addressProvince.getProvinceName();
  }

  /**
   * The only overload that sets all six fields.
   */
  public void setData(EnjoyAddress enjoyAddress) {
    this.provinceId = enjoyAddress.getProvinceId();
    this.provinceName = enjoyAddress.getProvinceName();
    this.cityId = enjoyAddress.getCityId();
    this.cityName = enjoyAddress.getCityName();
    this.districtId = enjoyAddress.getDistrictId();
    this.districtName = enjoyAddress.getDistrictName();
  }
}
