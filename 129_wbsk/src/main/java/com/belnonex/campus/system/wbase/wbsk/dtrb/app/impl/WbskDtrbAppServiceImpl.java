/*
 * Starts the materialized-view refresh batch through the generic batch application service base
 * class. The constructor hands WbskDtrbExcuteBatch.class to the base class, which pairs
 * WbskDtrbRequest with that batch type, and getUnyouKubun reports the WebBase operation category
 * for the run.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.WbskDtrbAppService;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.WbskDtrbExcuteBatch;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.WbskDtrbRequest;

/**
 * マテビュ最新化のアプリケーションサービス実装クラス。<br>
 * マテビュ最新化バッチを起動します。
 */
public class WbskDtrbAppServiceImpl extends
        GenericBatchApplicationServiceImpl<WbskDtrbRequest, WbskDtrbExcuteBatch> implements WbskDtrbAppService {

    /**
     * コンストラクタ
     */
    public WbskDtrbAppServiceImpl() {
        // The batch interface class passed here selects which batch the base class launches.
        super(WbskDtrbExcuteBatch.class);
    }

    /**
     * WebBaseの運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_WEBBASE;
    }
}
