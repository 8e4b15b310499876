/*
 * Configures the generic print-batch service for applicant address labels. It binds
 * SignAtepRequest to the SignAtepPrintBatch type and reports the admissions operation division. It
 * leaves setPagingCount empty, so this class adds no paging values to the request.
 */
package com.belnonex.campus.system.nyusi.sign.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sign.atep.app.SignAtepAppService;
import com.belnonex.campus.system.nyusi.sign.atep.app.SignAtepPrintBatch;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;

/**
 * 宛名シール印刷(出願者宛)のアプリケーションサービス実装クラス.
 */
public class SignAtepAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SignAtepRequest, SignAtepPrintBatch>
        implements SignAtepAppService {

    /**
     * コンストラクタ
     */
    public SignAtepAppServiceImpl() {
        super(SignAtepPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SignAtepRequest request) {
    }
}
