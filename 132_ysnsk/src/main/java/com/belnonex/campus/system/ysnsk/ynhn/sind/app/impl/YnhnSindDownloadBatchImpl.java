/*
 * Download batch that plugs the YnhnSind DAO and file ID into the generic download framework. The
 * base class drives the querying and output through the DAO returned by getDownloadDAO.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sind.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.ysnsk.ynhn.sind.bean.YnhnSindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sind.dao.YnhnSindDAO;

/**
 * 予算単位集計一覧表（業務）のダウンロードバッチです。
 * ダウンロード定義ファイル（YnhnSind.xml）の downloadClassName に指定され、YnhnSindDAO で抽出した行をCSVに出力します。
 */
public class YnhnSindDownloadBatchImpl extends GenericDownloadBatchImpl<YnhnSindRequest> {

    /** ファイルID */
    private static final String FILE_ID = "YnhnSind";

    /** 予算単位集計一覧表（業務）DAO */
    private YnhnSindDAO ynhnSindDAO;

    /**
     * コンストラクタです。
     */
    public YnhnSindDownloadBatchImpl() {
        // The request class lets the generic base type the request it hands to this batch.
        super(YnhnSindRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Returns the injected DAO, so the @DAO setter must run before the batch starts; otherwise
        // the base class receives null.
        return getYnhnSindDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public YnhnSindDAO getYnhnSindDAO() {
        return ynhnSindDAO;
    }

    @DAO
    public void setYnhnSindDAO(YnhnSindDAO ynhnSindDAO) {
        this.ynhnSindDAO = ynhnSindDAO;
    }
}
