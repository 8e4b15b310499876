/*
 * Application service for the time-table print. The constructor passes JiknKbhpPrintBatch.class to
 * the generic print-batch base, which is typed on JiknKbhpRequest. getUnyouKubun reports the
 * time-table operation category.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.jikn.kbhp.app.JiknKbhpAppService;
import com.belnonex.campus.system.jikan.jikn.kbhp.app.JiknKbhpPrintBatch;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpRequest;

/**
 * 時間割表出力のアプリケーションサービス
 */
public class JiknKbhpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JiknKbhpRequest, JiknKbhpPrintBatch>
        implements JiknKbhpAppService {

    /**
     * コンストラクタ
     */
    public JiknKbhpAppServiceImpl() {
        super(JiknKbhpPrintBatch.class);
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
