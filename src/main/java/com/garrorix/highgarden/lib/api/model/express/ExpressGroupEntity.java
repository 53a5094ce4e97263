/*
 * Wraps a styled block with begin_at and end_at long values and an ExpressGroupData payload under
 * the data key. The constructor hands id and style to StyledModel and stores the rest unchanged.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ExpressGroupData;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

public class ExpressGroupEntity extends StyledModel {

  @SerializedName("begin_at")
  public final long beginAtTime;

  @SerializedName("end_at")
  public final long endAtTime;

  @SerializedName("data")
  public final ExpressGroupData data;

  public ExpressGroupEntity(
      long id,
      Style style,
      long beginAtTime,
      long endAtTime,
      ExpressGroupData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.data = data;
  }
}
