/*
 * Application service that runs the 計算パターン一覧 print. The generic print-batch base class drives
 * KihnKpnpPrintBatch with a KihnKpnpRequest. This class adds the batch type, the 人給 運用区分, and a
 * paging step that does nothing.
 */
package com.belnonex.campus.system.jkcmn.kihn.kpnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.app.KihnKpnpAppService;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.app.KihnKpnpPrintBatch;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.bean.KihnKpnpRequest;

/**
 * 計算パターン一覧印刷のアプリケーションサービス。
 */
public class KihnKpnpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KihnKpnpRequest, KihnKpnpPrintBatch>
        implements KihnKpnpAppService {

    /**
     * コンストラクタ
     */
    public KihnKpnpAppServiceImpl() {
        // Passes the batch interface class so the base class knows which print batch to run for
        // this request type.
        super(KihnKpnpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the shared 人給 constant from KubunCommon.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(KihnKpnpRequest request) {
    }
}
