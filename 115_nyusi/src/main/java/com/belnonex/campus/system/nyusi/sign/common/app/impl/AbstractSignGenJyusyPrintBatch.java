/*
 * Gives print batches that print applicant addresses an injected code utility service and a way to
 * settle the address type. SignSgnpPrintBatchImpl calls getGenJyusycd in start and writes the
 * result back into its request.
 */
package com.belnonex.campus.system.nyusi.sign.common.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;

/**
 * 出願者の住所を印字する入試の印刷バッチに共通の実装です.
 */
public abstract class AbstractSignGenJyusyPrintBatch extends AbstractPrintBatch {

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;

    /**
     * 住所種別を返します。未指定の場合は現住所(住所種別のうちcdkan01がFLAG_ONの最初のコード、
     * 無ければ住所種別の先頭のコード)とします。
     * @param genJyusycd 出力条件の住所種別
     * @return 住所種別コード
     */
    protected String getGenJyusycd(String genJyusycd) {
        // A null or empty condition counts as unspecified. The lookup reads code lists through the
        // injected service, so the setter must have run first.
        return StringUtil.isEmpty(genJyusycd) ? SignGenJyusyUtil.getGenJyusycd(getCodeUtilityService()) : genJyusycd;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}
