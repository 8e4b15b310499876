/*
 * Application service for the student roster print. The generic base receives
 * GkseJyupPrintBatch.class and GakseJyusyRequest requests, and this subclass only supplies
 * UNYOU_GAKUMU for getUnyouKubun.
 */
package com.belnonex.campus.system.gakse.gkse.jyup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.gkse.jyup.app.GkseJyupAppService;
import com.belnonex.campus.system.gakse.gkse.jyup.app.GkseJyupPrintBatch;

/**
 * 学生名簿印刷のアプリケーションサービス実装クラス。
 */
public class GkseJyupAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GakseJyusyRequest, GkseJyupPrintBatch> implements
        GkseJyupAppService {

    /**
     * コンストラクタ
     */
    public GkseJyupAppServiceImpl() {
        // Binds the base class to GkseJyupPrintBatch, matching the second type argument.
        super(GkseJyupPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }
}
