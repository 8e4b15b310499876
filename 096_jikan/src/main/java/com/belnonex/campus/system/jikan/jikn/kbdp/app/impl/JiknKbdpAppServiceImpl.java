/*
 * Application service for the department time-table curriculum roster print. The constructor hands
 * JiknKbdpPrintBatch.class to the generic print-batch base, which is typed on JiknKbdpRequest, and
 * the operation category reported is the time-table one.
 */
package com.belnonex.campus.system.jikan.jikn.kbdp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.jikn.kbdp.app.JiknKbdpAppService;
import com.belnonex.campus.system.jikan.jikn.kbdp.app.JiknKbdpPrintBatch;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpRequest;

/**
 * 学科別時間割カリキュラム名簿のアプリケーションサービス
 */
public class JiknKbdpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JiknKbdpRequest, JiknKbdpPrintBatch>
        implements JiknKbdpAppService {

    /**
     * コンストラクタ
     */
    public JiknKbdpAppServiceImpl() {
        super(JiknKbdpPrintBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JIKANWARI;
    }
}
