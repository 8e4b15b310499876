/*
 * Hands the batch class and a dialog title key to the chain-print base class, then builds one
 * print batch for each department level chosen in the request for the base class to run. Reports
 * UNYOU_KAIKEI as its operation category.
 */
package com.belnonex.campus.system.kaike.geji.gzsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.geji.gzsp.app.GejiGzspAppService;
import com.belnonex.campus.system.kaike.geji.gzsp.app.GejiGzspPrintBatch;
import com.belnonex.campus.system.kaike.geji.gzsp.bean.GejiGzspRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 合計残高試算表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class GejiGzspAppServiceImpl extends AbstractChainPrintBatchApplicationServiceImpl<GejiGzspRequest, GejiGzspPrintBatch>
        implements GejiGzspAppService {

    /**
     * コンストラクタ。
     */
    public GejiGzspAppServiceImpl() {
        super(GejiGzspPrintBatch.class, "gejigzsp.print.dialog.ttl");
    }

    /**
     * 選択された部門レベルごとに印刷バッチを1件作成します。部門レベルの選択がなければ1件です。
     * @param request 出力条件
     * @return 印刷バッチのリスト
     */
    @Override
    protected List<Batch> createExecuteBatchList(GejiGzspRequest request) {
        List<Batch> list = new ArrayList<Batch>();
        // With no levels chosen, a single null entry gives one batch with no level set; three
        // chosen levels give three batches.
        List<BmnlvlInfo> infoList = request.getBmnlvlInfoList() == null || request.getBmnlvlInfoList().isEmpty()
                ? Collections.<BmnlvlInfo>singletonList(null) : request.getBmnlvlInfoList();
        for (BmnlvlInfo info : infoList) {
            // Asks the base class for a batch on each pass and sets that entry's level on it.
            GejiGzspPrintBatch batch = getPrintBatch();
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
