/*
 * Wraps the share data found under the JSON key result and exposes its five values through
 * getters.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class OrderSharedInfo {
  @SerializedName("result")
  private final Result result;

  public OrderSharedInfo(Result result) {
    this.result = result;
  }

  /**
   * Each getter reads straight from result, so result must be non-null or the call throws
   * NullPointerException.
   */
  public String getContent() {
    return this.result.content;
  }

  public String getSharedImageUrl() {
    return this.result.sharedImageUrl;
  }

  public String getText() {
    return this.result.text;
  }

  public String getUrl() {
    return this.result.url;
  }

  public boolean enable() {
    return this.result.enable;
  }

  /**
   * content, text and url carry no SerializedName, so Gson matches them by their field names.
   */
  public final class Result {
    public final String content;
    @SerializedName("share_image_url")
    public final String sharedImageUrl;
    public final String text;
    public final String url;
    @SerializedName("enable")
    public final boolean enable;

    public Result(String content, String sharedImageUrl, String text, String url, boolean enable) {
      this.content = content;
      this.sharedImageUrl = sharedImageUrl;
      this.text = text;
      this.url = url;
      this.enable = enable;
    }
  }
}
