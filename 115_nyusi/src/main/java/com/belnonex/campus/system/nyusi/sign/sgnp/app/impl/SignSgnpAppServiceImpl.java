/*
 * Starts the applicant list print batch. It adjusts the page-break keys, picks one of two batch
 * services by output type, and hands the request to the batch manager. Exam room lookups are
 * forwarded to the room DAO.
 */
package com.belnonex.campus.system.nyusi.sign.sgnp.app.impl;

import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.nyset.dao.SknskDAO;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.nyusi.sign.sgnp.app.SignSgnpAppService;
import com.belnonex.campus.system.nyusi.sign.sgnp.app.SignSgnpHosokPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgnp.app.SignSgnpPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;
import java.util.List;

/**
 * 志願者一覧表印刷のアプリケーションサービス実装クラス.
 * 出力タイプが補足の場合は補足の印刷バッチ、それ以外は基本の印刷バッチを実行します。
 */
public class SignSgnpAppServiceImpl extends AbstractBatchApplicationService implements SignSgnpAppService {

    /** サービスファクトリ */
    private ServiceFactory serviceFactory;

    /** 試験室DAO */
    private SknskDAO sknskDAO;

    /**
     * {@inheritDoc}
     * <p>第2の改ページキー(breakPage2)は印刷情報の改ページキーの後ろに加えます。
     */
    public Long printSignSgnpList(SignSgnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The merge runs only when a second break key and print info are both present. The merged
        // list replaces the print info's break keys before the batch reads the request.
        if (request.getBreakPage2() != null && request.getPrintInfo() != null) {
            request.getPrintInfo().setBreakPage(request.getMergedBreakKeyItemList());
        }
        Batch batch;
        // Only the supplementary output type selects the supplementary batch. Any other type,
        // including none, uses the basic batch.
        if (SignSgnpRequest.OUTPUT_TYPE.HOSOK.equals(request.getOutputType())) {
            batch = (Batch) serviceFactory.getServiceObject(SignSgnpHosokPrintBatch.class);
        } else {
            batch = (Batch) serviceFactory.getServiceObject(SignSgnpPrintBatch.class);
        }
        // The application request travels wrapped in a BatchRequest. The value returned is
        // whatever the batch manager's execute returns for this run.
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batch, batchRequest);
    }

    /**
     * {@inheritDoc}
     * <p>画面は会場コードを渡し、その会場の試験室を受け取ります。
     */
    public List<NSknsk> findSknskList(String jyukenno) throws IllegalArgumentException {
        return getSknskDAO().findSknskList(jyukenno);
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    public SknskDAO getSknskDAO() {
        return sknskDAO;
    }

    @DAO
    public void setSknskDAO(SknskDAO sknskDAO) {
        this.sknskDAO = sknskDAO;
    }
}
