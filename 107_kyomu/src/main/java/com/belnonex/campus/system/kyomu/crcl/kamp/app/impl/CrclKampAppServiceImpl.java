/*
 * Print application service for the subject list. The generic print base is given the batch
 * interface type, and this subclass supplies the gakumu operation kubun and leaves the request
 * unpaged.
 */
package com.belnonex.campus.system.kyomu.crcl.kamp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.common.bean.PrintKamokListRequest;
import com.belnonex.campus.system.kyomu.crcl.kamp.app.CrclKampAppService;
import com.belnonex.campus.system.kyomu.crcl.kamp.app.CrclKampPrintBatch;

/**
 * 受講管理科目確認リストアプリケーションサービス実装クラス。
 */
public class CrclKampAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<PrintKamokListRequest, CrclKampPrintBatch> implements
        CrclKampAppService {

    /**
     * コンストラクタ
     */
    public CrclKampAppServiceImpl() {
        // Tells the base which batch interface to run for this request type.
        super(CrclKampPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintKamokListRequest request) {
    }
}
