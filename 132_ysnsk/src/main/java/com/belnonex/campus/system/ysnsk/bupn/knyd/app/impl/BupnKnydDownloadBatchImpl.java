/*
 * Connects the generic download batch to the parts-purchase download DAO. The constructor gives
 * the base class the request class, getDownloadDAO hands the injected BupnKnydDAO to the base
 * class, and getFileId returns the fixed id "BupnKnyd" for every run.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.ysnsk.bupn.knyd.bean.BupnKnydRequest;
import com.belnonex.campus.system.ysnsk.bupn.knyd.dao.BupnKnydDAO;

/**
 * 部品購入データダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（BupnKnyd.xml）の downloadClassName に指定され、BupnKnydDAO で抽出した行をCSVに出力します。
 */
public class BupnKnydDownloadBatchImpl extends GenericDownloadBatchImpl<BupnKnydRequest> {

    /** ファイルID */
    private static final String FILE_ID = "BupnKnyd";

    /** 部品購入データダウンロードDAO */
    private BupnKnydDAO bupnKnydDAO;

    /**
     * コンストラクタです。
     */
    public BupnKnydDownloadBatchImpl() {
        // The base class receives BupnKnydRequest as the class of the request it works with.
        super(BupnKnydRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Returns the injected DAO, so this is null until setBupnKnydDAO has been called.
        return getBupnKnydDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public BupnKnydDAO getBupnKnydDAO() {
        return bupnKnydDAO;
    }

    @DAO
    public void setBupnKnydDAO(BupnKnydDAO bupnKnydDAO) {
        // The value stored here is the DAO that getDownloadDAO returns.
        this.bupnKnydDAO = bupnKnydDAO;
    }
}
