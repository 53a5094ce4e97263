/*
 * Checks verification records by their result type title, treating the titles 未使用 and 已过期 as
 * unused or expired.
 */
package com.garrorix.android.trident.util;

import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.common.StringUtils;
import com.garrorix.highgarden.lib.api.model.merchant.VerificationRecordEntity;

import java.util.List;

public class VerificationUtils  {
    public static boolean isUnusedOrExpired(VerificationRecordEntity verificationRecord) {
        if(verificationRecord != null) {
            // The title is normalized before matching; any other title, or a null record, gives
            // false.
            switch (StringUtils.normalize(verificationRecord.resultType.getTitle())) {
                case "未使用":
                case "已过期":
                    return true;
            }
        }

        return false;
    }

    public static boolean allUnusedOrExpired(List<VerificationRecordEntity> verificationRecords) {
        boolean result = false;

        // A null or empty list gives false, not true; otherwise one record that fails the check,
        // including a null entry, makes the result false.
        if(!CollectionUtils.isEmpty(verificationRecords)) {
            result = true;

            for(VerificationRecordEntity verificationRecord:verificationRecords) {
                if(!isUnusedOrExpired(verificationRecord)) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }
}
