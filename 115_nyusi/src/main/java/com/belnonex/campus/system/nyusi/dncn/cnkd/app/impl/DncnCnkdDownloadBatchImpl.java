/*
 * Supplies the generic download batch with its inputs: the request class FindNykeiInfoRequest
 * through the constructor, the DAO that builds the rows, and the file id. The DAO returned is the
 * one injected through setDncnCnkdDAO, so it is null until injection has run.
 */
package com.belnonex.campus.system.nyusi.dncn.cnkd.app.impl;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.nyusi.dncn.cnkd.dao.DncnCnkdDAO;

/**
 * ダウンロード数集計のダウンロードバッチです。
 * ダウンロード定義ファイル（DncnCnkd.xml）の downloadClassName に指定され、DncnCnkdDAO で抽出した行をCSVに出力します。
 */
public class DncnCnkdDownloadBatchImpl extends GenericDownloadBatchImpl<FindNykeiInfoRequest> {

    /** ファイルID */
    private static final String FILE_ID = "DncnCnkd";

    /** ダウンロード数集計DAO */
    private DncnCnkdDAO dncnCnkdDAO;

    /**
     * コンストラクタです。
     */
    public DncnCnkdDownloadBatchImpl() {
        super(FindNykeiInfoRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Returns the injected DAO, typed as the download DAO the superclass expects.
        return getDncnCnkdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public DncnCnkdDAO getDncnCnkdDAO() {
        return dncnCnkdDAO;
    }

    @DAO
    public void setDncnCnkdDAO(DncnCnkdDAO dncnCnkdDAO) {
        this.dncnCnkdDAO = dncnCnkdDAO;
    }
}
