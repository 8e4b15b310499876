/*
 * Download batch for payment data, built on the generic download batch for ShriShrdRequest. Rows
 * come from the ShriShrdDAO that is injected through the @DAO setter, and the output is identified
 * by a fixed file ID. getDownloadDAO returns that field as it is, so the setter must have run
 * before a download starts.
 */
package com.belnonex.campus.system.ysnsk.shri.shrd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.ysnsk.shri.shrd.bean.ShriShrdRequest;
import com.belnonex.campus.system.ysnsk.shri.shrd.dao.ShriShrdDAO;

/**
 * 支払データダウンロードのダウンロードバッチです。
 * ダウンロード定義ファイル（ShriShrd.xml）の downloadClassName に指定され、ShriShrdDAO で抽出した行をCSVに出力します。
 */
public class ShriShrdDownloadBatchImpl extends GenericDownloadBatchImpl<ShriShrdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "ShriShrd";

    /** 支払データダウンロードDAO */
    private ShriShrdDAO shriShrdDAO;

    /**
     * コンストラクタです。
     */
    public ShriShrdDownloadBatchImpl() {
        // Binds the batch to the ShriShrdRequest type through the base constructor.
        super(ShriShrdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        return getShriShrdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        // The ID is a constant, so every run of this batch reports the same file ID.
        return FILE_ID;
    }

    public ShriShrdDAO getShriShrdDAO() {
        return shriShrdDAO;
    }

    @DAO
    public void setShriShrdDAO(ShriShrdDAO shriShrdDAO) {
        this.shriShrdDAO = shriShrdDAO;
    }
}
