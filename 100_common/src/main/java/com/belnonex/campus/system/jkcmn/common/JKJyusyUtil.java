/*
 * Finds the code number of the current-address type. It fetches the address-type code list through
 * CodeAppService from the service registry and returns the first entry whose cdkan01 matches
 * FLAG_ON.
 */
package com.belnonex.campus.system.jkcmn.common;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;

import java.util.List;

/**
 * 住所に関するutil
 *
 */
public final class JKJyusyUtil {

    /**
     * このユーティリティからのインスタンス生成を許可しない
     */
    private JKJyusyUtil() {
    }

    /**
     * 現住所コードを取得する。
     * 現住所コードが未存在の場合は"null"を返却する。呼び出し元でチェックすること。
     * @return 現住所コード
     */
    public static final String getGenJyusycd() {

        // 住所種別コード全件取得
        CodeAppService codeAppService = (CodeAppService)
            ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
        List<Code> jyusycdList = codeAppService
            .findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);

        // 現住所コードを取得する。
        for (Code code : jyusycdList) {
            // Entries are checked in list order, so only the first flagged entry is returned.
            if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                return code.getComp_id().getCodeNo();
            }
        }

        // Reached when the list is empty or no entry is flagged, so callers must handle a null
        // result.
        return null;
    }
}
