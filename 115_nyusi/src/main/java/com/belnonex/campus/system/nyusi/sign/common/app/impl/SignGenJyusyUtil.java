/*
 * Scans the address-type code list once to pick the code treated as the current address. The class
 * holds no state and cannot be instantiated.
 */
package com.belnonex.campus.system.nyusi.sign.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;

import java.util.List;

/**
 * 入試の印刷で共通の、現住所とする住所種別を求めます.
 */
public final class SignGenJyusyUtil {

    private SignGenJyusyUtil() {
        // Noop
    }

    /**
     * 現住所とする住所種別コード(住所種別のうちcdkan01がFLAG_ONの最初のコード、無ければ住所種別の先頭のコード)を返します.
     * @param codeUtilityService コードユーティリティサービス
     * @return 住所種別コード。住所種別が無ければnull
     */
    public static String getGenJyusycd(CodeUtilityService codeUtilityService) {
        List<Code> codeList = codeUtilityService.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
        for (Code code : codeList) {
            // For the codes [A off, B on, C on] the loop returns B. With none flagged it falls
            // through and returns A, and an empty list gives null.
            if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                return code.getComp_id().getCodeNo();
            }
        }
        return codeList.isEmpty() ? null : codeList.get(0).getComp_id().getCodeNo();
    }
}
