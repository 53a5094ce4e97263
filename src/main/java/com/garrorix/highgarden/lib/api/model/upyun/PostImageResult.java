package com.garrorix.highgarden.lib.api.model.upyun;

/**
 * Response of UpyunService.postImage.
 */
public class PostImageResult {
}
