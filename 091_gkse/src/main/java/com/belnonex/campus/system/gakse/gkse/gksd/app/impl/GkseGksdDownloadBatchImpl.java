/*
 * Student data download batch. The generic download batch does the work; this class only supplies
 * the request type, the file id, and GkseGksdDAO as the download DAO.
 */
package com.belnonex.campus.system.gakse.gkse.gksd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.gakse.gkse.gksd.bean.GkseGksdRequest;
import com.belnonex.campus.system.gakse.gkse.gksd.dao.GkseGksdDAO;

/**
 * 学生データダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（GkseGksd.xml）の downloadClassName に指定され、GkseGksdDAO で抽出した行をCSVに出力します。
 */
public class GkseGksdDownloadBatchImpl extends GenericDownloadBatchImpl<GkseGksdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "GkseGksd";

    /** 学生データダウンロードDAO */
    private GkseGksdDAO gkseGksdDAO;

    /**
     * コンストラクタです。
     */
    public GkseGksdDownloadBatchImpl() {
        super(GkseGksdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // The query comes from GkseGksdDAO, which must be injected through setGkseGksdDAO first.
        return getGkseGksdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        // Identifies the download definition by the fixed id GkseGksd.
        return FILE_ID;
    }

    public GkseGksdDAO getGkseGksdDAO() {
        return gkseGksdDAO;
    }

    @DAO
    public void setGkseGksdDAO(GkseGksdDAO gkseGksdDAO) {
        this.gkseGksdDAO = gkseGksdDAO;
    }
}
