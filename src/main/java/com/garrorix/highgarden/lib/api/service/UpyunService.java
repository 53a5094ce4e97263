/*
 * Declares multipart POSTs that upload an image to a storage bucket named in the path, along with
 * a policy part and a signature part.
 */
package com.garrorix.highgarden.lib.api.service;

import android.net.Uri;

import com.garrorix.highgarden.lib.api.Image;
import com.garrorix.highgarden.lib.api.model.upyun.PostImageResult;

import retrofit.mime.TypedOutput;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UpyunService {

  /**
   * The part name embeds a filename, so the Content-Disposition header reads name="file";
   * filename="picture.jpg". This gives the uploaded content a file name even though it comes from
   * a Uri.
   */
  @Multipart
  @POST("{bucket}/")
  Call<PostImageResult> postImage(@Path("bucket") String bucket,
                                  @Part("policy") String policy,
                                  @Part("signature") String signature,
                                  @Image @Part("file\"; filename=\"picture.jpg\" ") Uri contentUri);

  @Multipart
  @POST("/{bucket}/")
  PostImageResult postImage(@Path("bucket") String bucket,
                            @Part("policy") String policy,
                            @Part("signature") String signature,
                            @Part("file") TypedOutput contentFile);

}
