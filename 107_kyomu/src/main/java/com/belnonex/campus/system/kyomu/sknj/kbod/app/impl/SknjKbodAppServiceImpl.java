/*
 * Pairs the exam download request type with its download batch interface through the generic
 * print-batch application service base, and reports the academic-affairs operation kubun.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadBatch;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;

/**
 * 試験実施情報ダウンロードのアプリケーションサービス実装クラスです。
 */
public class SknjKbodAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SknjKbodRequest, SknjKbodDownloadBatch>
        implements SknjKbodAppService {

    /**
     * コンストラクタ
     */
    public SknjKbodAppServiceImpl() {
        // Hands the download batch interface type to the generic base, which links SknjKbodRequest
        // to SknjKbodDownloadBatch.
        super(SknjKbodDownloadBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns a fixed constant, the same one the exam timetable checklist service returns.
        return KubunCommon.UNYOU_GAKUMU;
    }
}
