/*
 * Print application service for the unit limit list. The generic print base is given the batch
 * interface type, and this subclass supplies the gakumu operation kubun and leaves the request
 * unpaged.
 */
package com.belnonex.campus.system.kyomu.crcl.rtsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.rtsp.app.CrclRtspAppService;
import com.belnonex.campus.system.kyomu.crcl.rtsp.app.CrclRtspPrintBatch;

/**
 * 履修単位制限確認リストアプリケーションサービス実装クラス。
 */
public class CrclRtspAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<PrintCrclmListRequest, CrclRtspPrintBatch> implements
        CrclRtspAppService {

    /**
     * コンストラクタ
     */
    public CrclRtspAppServiceImpl() {
        // Tells the base which batch interface to run for this request type.
        super(CrclRtspPrintBatch.class);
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
    protected void setPagingCount(PrintCrclmListRequest request) {
    }
}
