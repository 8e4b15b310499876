/*
 * Prepares the balance sheet print as a chain of GejiZntpPrintBatch instances, one for each
 * selected department level. Each batch gets its own BmnlvlInfo before it is added to the list.
 * The usage kubun is fixed to accounting.
 */
package com.belnonex.campus.system.kaike.geji.zntp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpAppService;
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpPrintBatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 残高表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class GejiZntpAppServiceImpl extends AbstractChainPrintBatchApplicationServiceImpl<KaikKsnComRequest, GejiZntpPrintBatch>
        implements GejiZntpAppService {

    /**
     * コンストラクタ。
     */
    public GejiZntpAppServiceImpl() {
        // The batch type and the dialog title message key are passed to the chain base class.
        super(GejiZntpPrintBatch.class, "gejizntp.print.dialog.title");
    }

    /**
     * 選択された部門レベルごとに印刷バッチを1件作成します。部門レベルの選択がなければ1件です。
     * @param request 出力条件
     * @return 印刷バッチのリスト
     */
    @Override
    protected List<Batch> createExecuteBatchList(KaikKsnComRequest request) {
        List<Batch> list = new ArrayList<Batch>();
        // A null or empty selection becomes a single null entry, so one batch is still made. For
        // example, 3 levels give 3 batches, and none gives 1 batch with a null BmnlvlInfo.
        List<BmnlvlInfo> infoList = request.getBmnlvlInfoList() == null || request.getBmnlvlInfoList().isEmpty()
                ? Collections.<BmnlvlInfo>singletonList(null) : request.getBmnlvlInfoList();
        for (BmnlvlInfo info : infoList) {
            GejiZntpPrintBatch batch = getPrintBatch();
            batch.setBmnlvlInfo(info);
            list.add(batch);
        }
        return list;
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }
}
