/*
 * Supplies the generic download batch with the two things the company download needs: the DAO that
 * builds and runs the extraction query, and a fixed file ID. The DAO field is set only by
 * setKigyKigdDAO, so getDownloadDAO returns null until that setter has run.
 */
package com.belnonex.campus.system.syusy.kigy.kigd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.syusy.kigy.kigd.bean.KigyKigdRequest;
import com.belnonex.campus.system.syusy.kigy.kigd.dao.KigyKigdDAO;

/**
 * 企業ダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（KigyKigd.xml）の downloadClassName に指定され、KigyKigdDAO で抽出した行をCSVに出力します。
 */
public class KigyKigdDownloadBatchImpl extends GenericDownloadBatchImpl<KigyKigdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "KigyKigd";

    /** 企業ダウンロードDAO */
    private KigyKigdDAO kigyKigdDAO;

    /**
     * コンストラクタです。
     */
    public KigyKigdDownloadBatchImpl() {
        super(KigyKigdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Goes through the getter rather than the field, so a subclass that overrides
        // getKigyKigdDAO also changes the DAO the batch uses.
        return getKigyKigdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public KigyKigdDAO getKigyKigdDAO() {
        return kigyKigdDAO;
    }

    @DAO
    public void setKigyKigdDAO(KigyKigdDAO kigyKigdDAO) {
        this.kigyKigdDAO = kigyKigdDAO;
    }
}
