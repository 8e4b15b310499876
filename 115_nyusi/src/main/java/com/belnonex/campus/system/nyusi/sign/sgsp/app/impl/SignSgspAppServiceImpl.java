/*
 * Configures the generic print service for the applicant count list: it names the batch type and
 * the entrance-exam operation category, and turns off paging for requests.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sign.sgsp.app.SignSgspAppService;
import com.belnonex.campus.system.nyusi.sign.sgsp.app.SignSgspPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspRequest;

/**
 * 志願者表一覧表印刷のアプリケーションサービス実装クラス.
 */
public class SignSgspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SignSgspRequest, SignSgspPrintBatch>
        implements SignSgspAppService {

    /**
     * コンストラクタ
     */
    public SignSgspAppServiceImpl() {
        // The batch interface type is handed to the generic parent, which is typed by the same
        // request and batch.
        super(SignSgspPrintBatch.class);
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
    protected void setPagingCount(SignSgspRequest request) {
    }
}
