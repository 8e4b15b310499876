/*
 * Print service for the breakdown table (form 8-2), built on
 * AbstractChainPrintBatchApplicationServiceImpl. The constructor gives the base class the print
 * batch type and a title message key. This class supplies the batches to run by delegating to the
 * injected factory, and reports UNYOU_KAIKEI as its operational kubun. It also fetches the
 * department break keys through the common accounting DAO. The factory and the DAO must both be
 * set before use.
 */
package com.belnonex.campus.system.kaike.kesn.ksup.app.impl;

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
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupAppService;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupPrintBatch;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.util.List;

/**
 * 内訳表（様式８－２）のアプリケーションサービスの実装クラスです。
 */
public class KesnKsupAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KesnKsupRequest, KesnKsupPrintBatch>
        implements KesnKsupAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 印刷バッチファクトリ */
    private KesnKsupExecuteBatchFactory kesnKsupExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnKsupAppServiceImpl() {
        // The title is a message key, not literal text. The batch interface is the type the base
        // class works with.
        super(KesnKsupPrintBatch.class, "kesnksup.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KesnKsupRequest request) {
        // The factory builds one batch per page-break department, or a single company-wide batch
        // when the request has none.
        return getKesnKsupExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest findUtwkBreakKeyListRequest)
            throws IllegalArgumentException {
        // A null request fails here, before the common DAO is reached.
        Assert.notNull(findUtwkBreakKeyListRequest, "findUtwkBreakKeyListRequestにnullを指定することはできません");
        return getKaikComDAO().findUtwkBreakKeyList(findUtwkBreakKeyListRequest);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Returns the same kubun whatever the request is.
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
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
     * @return {@link #kesnKsupExecuteBatchFactory}
     */
    public KesnKsupExecuteBatchFactory getKesnKsupExecuteBatchFactory() {
        return kesnKsupExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param kesnKsupExecuteBatchFactory 設定する {@link #kesnKsupExecuteBatchFactory}
     */
    @ApplicationService
    public void setKesnKsupExecuteBatchFactory(KesnKsupExecuteBatchFactory kesnKsupExecuteBatchFactory) {
        this.kesnKsupExecuteBatchFactory = kesnKsupExecuteBatchFactory;
    }
}
