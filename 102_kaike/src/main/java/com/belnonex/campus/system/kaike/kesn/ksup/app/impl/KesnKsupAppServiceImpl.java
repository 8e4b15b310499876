/*
 * Print service for the breakdown table (form 8-2) built on the inherited chain-print service. The
 * base class receives the print batch type and a dialog title key, and it asks this class for the
 * batches to run. This class gets that list from the injected batch factory, so the setter must
 * run before any printing starts.
 */
package com.belnonex.campus.system.kaike.kesn.ksup.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupAppService;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupPrintBatch;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.util.List;

/**
 * 内訳表（様式８－２）のアプリケーションサービスの実装クラスです。
 */
public class KesnKsupAppServiceImpl
        extends AbstractUtwkChainPrintAppServiceImpl<KesnKsupRequest, KesnKsupPrintBatch>
        implements KesnKsupAppService {

    /** 印刷バッチファクトリ */
    private KesnKsupExecuteBatchFactory kesnKsupExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnKsupAppServiceImpl() {
        // Passes the print batch class and the message key for the print dialog title to the base
        // class. Without the injected factory, the base class can be built but cannot yet produce
        // batches.
        super(KesnKsupPrintBatch.class, "kesnksup.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KesnKsupRequest request) {
        // Hands the whole batch list construction to the factory. The field stays null until the
        // setter has run, so calling this earlier fails.
        return getKesnKsupExecuteBatchFactory().createExecuteBatchList(request);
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
