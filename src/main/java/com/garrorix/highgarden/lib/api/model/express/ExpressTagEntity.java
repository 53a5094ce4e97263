/*
 * Wraps a styled block with begin_at and end_at long values and an ExpressTagData payload under
 * data. The constructor hands id and style to StyledModel and stores the rest as given.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ExpressTagData;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

public class ExpressTagEntity extends StyledModel {

  @SerializedName("begin_at")
  public final long beginAtTime;

  @SerializedName("end_at")
  public final long endAtTime;

  @SerializedName("data")
  public final ExpressTagData data;

  public ExpressTagEntity(
      long id,
      Style style,
      long beginAtTime,
      long endAtTime,
      ExpressTagData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.data = data;
  }
}
