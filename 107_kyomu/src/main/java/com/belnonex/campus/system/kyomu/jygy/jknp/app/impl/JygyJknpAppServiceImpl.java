/*
 * Starts timetable printing as a batch through GenericPrintBatchApplicationServiceImpl, pairing
 * JygyJknpRequest with the JygyJknpPrintBatch type, reporting the academic affairs operation kubun
 * and leaving paging unset.
 */
package com.belnonex.campus.system.kyomu.jygy.jknp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.jygy.jknp.app.JygyJknpAppService;
import com.belnonex.campus.system.kyomu.jygy.jknp.app.JygyJknpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;

/**
 * 時間割表印刷のアプリケーションサービス実装クラスです。
 */
public class JygyJknpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JygyJknpRequest, JygyJknpPrintBatch>
        implements JygyJknpAppService {

    /**
     * コンストラクタ
     */
    public JygyJknpAppServiceImpl() {
        // Gives the base class the batch interface type that matches its second generic parameter.
        super(JygyJknpPrintBatch.class);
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
    protected void setPagingCount(JygyJknpRequest request) {
    }
}
