/*
 * Supplies the generic download batch with what this download needs: the request type
 * NykyNyjdRequest, the file ID "NykyNyjd", and the injected NykyNyjdDAO as the source of rows.
 * getDownloadDAO returns whatever the @DAO setter stored, so it is null until that setter has run.
 */
package com.belnonex.campus.system.nyusi.nyky.nyjd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.nyusi.nyky.nyjd.bean.NykyNyjdRequest;
import com.belnonex.campus.system.nyusi.nyky.nyjd.dao.NykyNyjdDAO;

/**
 * 入試データダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（NykyNyjd.xml）の downloadClassName に指定され、NykyNyjdDAO で抽出した行をCSVに出力します。
 */
public class NykyNyjdDownloadBatchImpl extends GenericDownloadBatchImpl<NykyNyjdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "NykyNyjd";

    /** 入試データダウンロードDAO */
    private NykyNyjdDAO nykyNyjdDAO;

    /**
     * コンストラクタです。
     */
    public NykyNyjdDownloadBatchImpl() {
        // Hands the request class to the superclass; it has to match the type argument
        // NykyNyjdRequest.
        super(NykyNyjdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        return getNykyNyjdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public NykyNyjdDAO getNykyNyjdDAO() {
        return nykyNyjdDAO;
    }

    @DAO
    public void setNykyNyjdDAO(NykyNyjdDAO nykyNyjdDAO) {
        this.nykyNyjdDAO = nykyNyjdDAO;
    }
}
