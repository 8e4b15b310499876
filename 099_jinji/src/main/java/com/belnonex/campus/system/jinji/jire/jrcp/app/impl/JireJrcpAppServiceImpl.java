/*
 * Connects the list print of hatureno documents to JireJrcpDAO and JireJrcpPrintBatchFactory. The
 * screen search and the print's document check run the same findJireJrcpList query.
 * printJireJrcpList hands the request to printList, which gets per-code batches from the factory
 * and appends JireJrcpErrorPrintBatch when a row lacks a document.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.List;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpAppService;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpErrorPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.JireJrcpDAO;

/**
 * 辞令一覧印刷のアプリケーションサービス
 */
public class JireJrcpAppServiceImpl extends AbstractJireiPrintAppServiceImpl<JireJrcpRequest, JireJrcpPrintBatch>
        implements JireJrcpAppService {

    /** 辞令一覧印刷DAO */
    private JireJrcpDAO jireJrcpDAO;

    /** 辞令一覧印刷バッチファクトリ */
    private JireJrcpPrintBatchFactory jireJrcpPrintBatchFactory;

    /**
     * コンストラクタ
     */
    public JireJrcpAppServiceImpl() {
        // Passes the batch interface that the parent print service is typed with.
        super(JireJrcpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireJrcpResponse> findJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException {
        return getJireJrcpDAO().findJireJrcpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException {
        return printList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<?> findList(JireJrcpRequest request) {
        // This is the same query as findJireJrcpList, used by findBunsyList to detect rows without
        // a document.
        return getJireJrcpDAO().findJireJrcpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<String> findBunsyocdList(JireJrcpRequest request) {
        // Yields only codes with a registered document. The factory calls the same DAO method, so
        // the check and the created batches agree on the set of codes.
        return getJireJrcpDAO().findBunsyocdList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<Batch> createPrintBatchList(JireJrcpRequest request) {
        // The factory must be injected before printList runs.
        return getJireJrcpPrintBatchFactory().createPrintBatchList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<? extends Batch> getErrorPrintBatchClass() {
        // Only the interface is named here; printList obtains the implementation from the service
        // factory.
        return JireJrcpErrorPrintBatch.class;
    }

    /**
     * @return {@link #jireJrcpDAO}
     */
    public JireJrcpDAO getJireJrcpDAO() {
        return jireJrcpDAO;
    }

    /**
     * @param jireJrcpDAO 設定する {@link #jireJrcpDAO}
     */
    @DAO
    public void setJireJrcpDAO(JireJrcpDAO jireJrcpDAO) {
        this.jireJrcpDAO = jireJrcpDAO;
    }

    /**
     * @return {@link #jireJrcpPrintBatchFactory}
     */
    public JireJrcpPrintBatchFactory getJireJrcpPrintBatchFactory() {
        return jireJrcpPrintBatchFactory;
    }

    /**
     * @param jireJrcpPrintBatchFactory 設定する {@link #jireJrcpPrintBatchFactory}
     */
    @ApplicationService
    public void setJireJrcpPrintBatchFactory(JireJrcpPrintBatchFactory jireJrcpPrintBatchFactory) {
        this.jireJrcpPrintBatchFactory = jireJrcpPrintBatchFactory;
    }
}
