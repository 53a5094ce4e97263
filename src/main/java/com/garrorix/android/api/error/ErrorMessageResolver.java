/*
 * Contract for turning a numeric error code into an optional display message.
 */
package com.garrorix.android.api.error;

import com.garrorix.android.common.Result;

public interface ErrorMessageResolver {

    Result<String> resolveMessage(long code);
}
