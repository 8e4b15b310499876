/*
 * Supplies the generic download batch with the request type FindNykeiInfoRequest, the file ID
 * "NykyStjd" and the injected NykyStjdDAO as the source of rows. getDownloadDAO returns whatever
 * the @DAO setter stored, so it is null until that setter has run.
 */
package com.belnonex.campus.system.nyusi.nyky.stjd.app.impl;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.nyusi.nyky.stjd.dao.NykyStjdDAO;

/**
 * 入試経歴情報ダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（NykyStjd.xml）の downloadClassName に指定され、NykyStjdDAO で抽出した行をCSVに出力します。
 */
public class NykyStjdDownloadBatchImpl extends GenericDownloadBatchImpl<FindNykeiInfoRequest> {

    /** ファイルID */
    private static final String FILE_ID = "NykyStjd";

    /** 入試経歴情報ダウンロードDAO */
    private NykyStjdDAO nykyStjdDAO;

    /**
     * コンストラクタです。
     */
    public NykyStjdDownloadBatchImpl() {
        // Hands the request class to the superclass; it has to match the type argument
        // FindNykeiInfoRequest.
        super(FindNykeiInfoRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        return getNykyStjdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public NykyStjdDAO getNykyStjdDAO() {
        return nykyStjdDAO;
    }

    @DAO
    public void setNykyStjdDAO(NykyStjdDAO nykyStjdDAO) {
        this.nykyStjdDAO = nykyStjdDAO;
    }
}
