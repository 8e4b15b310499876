/*
 * Download batch for supplier data. The generic download base class does the extraction and
 * output. This class supplies the HojnTrhdRequest type, the file id HojnTrhd and the injected
 * HojnTrhdDAO as the DAO that provides the rows.
 */
package com.belnonex.campus.system.hojin.hojn.trhd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.hojin.hojn.trhd.bean.HojnTrhdRequest;
import com.belnonex.campus.system.hojin.hojn.trhd.dao.HojnTrhdDAO;

/**
 * 取引先データダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（HojnTrhd.xml）の downloadClassName に指定され、HojnTrhdDAO で抽出した行をCSVに出力します。
 */
public class HojnTrhdDownloadBatchImpl extends GenericDownloadBatchImpl<HojnTrhdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "HojnTrhd";

    /** 取引先データダウンロードDAO */
    private HojnTrhdDAO hojnTrhdDAO;

    /**
     * コンストラクタです。
     */
    public HojnTrhdDownloadBatchImpl() {
        super(HojnTrhdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // The injected DAO is handed to the base class as its DownloadDAO. It is null until
        // setHojnTrhdDAO has run.
        return getHojnTrhdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        // The file id selects the download definition the base class works from.
        return FILE_ID;
    }

    public HojnTrhdDAO getHojnTrhdDAO() {
        return hojnTrhdDAO;
    }

    @DAO
    public void setHojnTrhdDAO(HojnTrhdDAO hojnTrhdDAO) {
        this.hojnTrhdDAO = hojnTrhdDAO;
    }
}
