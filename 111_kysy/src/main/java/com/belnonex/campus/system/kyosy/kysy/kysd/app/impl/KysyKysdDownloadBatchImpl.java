/*
 * Wires the staff data download into the generic download batch by giving it three things: the
 * request bean type, a fixed file ID and the DAO that produces the rows. The base batch drives the
 * run and reaches the query only through getDownloadDAO, so the injected KysyKysdDAO must be set
 * before the batch runs.
 */
package com.belnonex.campus.system.kyosy.kysy.kysd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.kyosy.kysy.kysd.bean.KysyKysdRequest;
import com.belnonex.campus.system.kyosy.kysy.kysd.dao.KysyKysdDAO;

/**
 * 教職員データダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（KysyKysd.xml）の downloadClassName に指定され、KysyKysdDAO で抽出した行をCSVに出力します。
 */
public class KysyKysdDownloadBatchImpl extends GenericDownloadBatchImpl<KysyKysdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "KysyKysd";

    /** 教職員データダウンロードDAO */
    private KysyKysdDAO kysyKysdDAO;

    /**
     * コンストラクタです。
     */
    public KysyKysdDownloadBatchImpl() {
        // Tells the base batch which request bean class to read the download conditions into.
        super(KysyKysdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Returns the injected DAO as is, so this gives null until setKysyKysdDAO has run.
        return getKysyKysdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        // Always the same ID, whatever the request holds.
        return FILE_ID;
    }

    /**
     * Also the source for getDownloadDAO.
     */
    public KysyKysdDAO getKysyKysdDAO() {
        return kysyKysdDAO;
    }

    @DAO
    public void setKysyKysdDAO(KysyKysdDAO kysyKysdDAO) {
        // Stores the reference without checking for null.
        this.kysyKysdDAO = kysyKysdDAO;
    }
}
