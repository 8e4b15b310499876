/*
 * Download batch for graduate data: the generic download base class uses the file ID and the DAO
 * returned here to run the extraction and write the output. Only the DAO and the ID are supplied
 * in this class.
 */
package com.belnonex.campus.system.syusy.sotg.sotd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.syusy.sotg.sotd.bean.FindSotgSotdRequest;
import com.belnonex.campus.system.syusy.sotg.sotd.dao.SotgSotdDAO;

/**
 * 卒業生ダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（SotgSotd.xml）の downloadClassName に指定され、SotgSotdDAO で抽出した行をCSVに出力します。
 */
public class SotgSotdDownloadBatchImpl extends GenericDownloadBatchImpl<FindSotgSotdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "SotgSotd";

    /** 卒業生ダウンロードDAO */
    private SotgSotdDAO sotgSotdDAO;

    /**
     * コンストラクタです。
     */
    public SotgSotdDownloadBatchImpl() {
        // Gives the base class the request type for this download.
        super(FindSotgSotdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // The graduate download DAO is the extraction source, so its query decides which rows are
        // written.
        return getSotgSotdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        // The identifier the base class uses to select this download's definition.
        return FILE_ID;
    }

    public SotgSotdDAO getSotgSotdDAO() {
        return sotgSotdDAO;
    }

    @DAO
    public void setSotgSotdDAO(SotgSotdDAO sotgSotdDAO) {
        this.sotgSotdDAO = sotgSotdDAO;
    }
}
