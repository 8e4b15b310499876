/*
 * Application service for printing student address labels. It passes GakseJyusyRequest conditions
 * to GkseAtepPrintBatch through the generic print batch base class and reports the
 * academic-affairs operation division. It also overrides setPagingCount with an empty body, so no
 * paging is put on the request.
 */
package com.belnonex.campus.system.gakse.gkse.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.gkse.atep.app.GkseAtepAppService;
import com.belnonex.campus.system.gakse.gkse.atep.app.GkseAtepPrintBatch;

/**
 * 宛名シール(学生宛)印刷のアプリケーションサービス実装クラス。
 */
public class GkseAtepAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GakseJyusyRequest, GkseAtepPrintBatch> implements
        GkseAtepAppService {

    /**
     * コンストラクタ
     */
    public GkseAtepAppServiceImpl() {
        // Gives the base class the batch interface type that this service starts.
        super(GkseAtepPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The academic-affairs division is returned for every request.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GakseJyusyRequest request) {
    }
}
