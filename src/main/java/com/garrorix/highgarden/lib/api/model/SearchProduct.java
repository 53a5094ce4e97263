package com.garrorix.highgarden.lib.api.model;

/**
 * Response of SearchService.searchProduct.
 */
public class SearchProduct {
}
