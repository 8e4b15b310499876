/*
 * Binds the attendance-capture batch request and execution types to the generic batch application
 * service and reports the attendance operation kubun for it.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.sseki.sskk.trkb.app.SskkTrkbAppService;
import com.belnonex.campus.system.sseki.sskk.trkb.app.SskkTrkbExecuteBatch;
import com.belnonex.campus.system.sseki.sskk.trkb.bean.SskkTrkbRequest;

/**
 * 出席データ取込バッチのアプリケーションサービスです。
 */
public class SskkTrkbAppServiceImpl extends GenericBatchApplicationServiceImpl<SskkTrkbRequest, SskkTrkbExecuteBatch>
        implements SskkTrkbAppService {

    /**
     * コンストラクタ
     */
    public SskkTrkbAppServiceImpl() {
        // The generic parent receives the execution class here, and this no-argument constructor
        // is where this class supplies it.
        super(SskkTrkbExecuteBatch.class);
    }

    /**
     * 出席管理の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSSEKI;
    }
}
