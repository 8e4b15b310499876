/*
 * Application service for the budget breakdown print. It hands the print batch type and a
 * dialog-title message key to its chain-print base class and leaves the building of batches to the
 * injected batch factory. It also looks up page-break department entries through the shared
 * accounting DAO. Both the DAO and the factory are held in fields set through setters, and neither
 * is checked for null when it is used.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupAppService;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupPrintBatch;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.util.List;

/**
 * 予算内訳表出力のアプリケーションサービスの実装クラスです。
 */
public class YosnYsupAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<YosnYsupRequest, YosnYsupPrintBatch>
        implements YosnYsupAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 印刷バッチファクトリ */
    private YosnYsupExecuteBatchFactory yosnYsupExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public YosnYsupAppServiceImpl() {
        // The print batch interface and the message key for the dialog title go to the base class
        // here; this class keeps no copy of either.
        super(YosnYsupPrintBatch.class, "yosnysup.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(YosnYsupRequest request) {
        // This class adds nothing to the batch list; whatever the factory builds for the request
        // is returned unchanged.
        return getYosnYsupExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest findUtwkBreakKeyListRequest)
            throws IllegalArgumentException {
        // A null request is rejected before the DAO is reached.
        Assert.notNull(findUtwkBreakKeyListRequest, "findUtwkBreakKeyListRequestにnullを指定することはできません");
        // The DAO result is returned as is, with no filtering or sorting.
        return getKaikComDAO().findUtwkBreakKeyList(findUtwkBreakKeyListRequest);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Always the fixed UNYOU_KAIKEI value from KubunCommon, whatever the request.
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        // Read by findUtwkBreakKeyList on every call.
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #yosnYsupExecuteBatchFactory}
     */
    public YosnYsupExecuteBatchFactory getYosnYsupExecuteBatchFactory() {
        return yosnYsupExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param yosnYsupExecuteBatchFactory 設定する {@link #yosnYsupExecuteBatchFactory}
     */
    @ApplicationService
    public void setYosnYsupExecuteBatchFactory(YosnYsupExecuteBatchFactory yosnYsupExecuteBatchFactory) {
        // Must be set before a print run, because createExecuteBatchList calls the factory without
        // a null check.
        this.yosnYsupExecuteBatchFactory = yosnYsupExecuteBatchFactory;
    }
}
