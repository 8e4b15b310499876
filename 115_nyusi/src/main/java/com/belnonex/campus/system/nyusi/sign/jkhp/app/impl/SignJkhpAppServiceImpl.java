/*
 * Print service for exam vouchers. It ties SignJkhpRequest to SignJkhpPrintBatch, reports the
 * entrance-exam operation kind, and sets no paging because the batch reads all rows at once.
 */
package com.belnonex.campus.system.nyusi.sign.jkhp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sign.jkhp.app.SignJkhpAppService;
import com.belnonex.campus.system.nyusi.sign.jkhp.app.SignJkhpPrintBatch;
import com.belnonex.campus.system.nyusi.sign.jkhp.bean.SignJkhpRequest;

/**
 * 受験票印刷のアプリケーションサービス実装クラス.
 */
public class SignJkhpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SignJkhpRequest, SignJkhpPrintBatch>
        implements SignJkhpAppService {

    /**
     * コンストラクタ
     */
    public SignJkhpAppServiceImpl() {
        // Registers SignJkhpPrintBatch as the batch this service runs.
        super(SignJkhpPrintBatch.class);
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
    protected void setPagingCount(SignJkhpRequest request) {
    }
}
