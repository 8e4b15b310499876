/*
 * Print service for exam-number labels. It ties SignJybpRequest to SignJybpPrintBatch, reports the
 * entrance-exam operation kind, and sets no paging because the batch reads all rows at once.
 */
package com.belnonex.campus.system.nyusi.sign.jybp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sign.jybp.app.SignJybpAppService;
import com.belnonex.campus.system.nyusi.sign.jybp.app.SignJybpPrintBatch;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpRequest;

/**
 * 受験番号シール印刷のアプリケーションサービス実装クラス.
 */
public class SignJybpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SignJybpRequest, SignJybpPrintBatch>
        implements SignJybpAppService {

    /**
     * コンストラクタ
     */
    public SignJybpAppServiceImpl() {
        // Registers SignJybpPrintBatch as the batch this service runs.
        super(SignJybpPrintBatch.class);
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
    protected void setPagingCount(SignJybpRequest request) {
    }
}
