/*
 * Runs score aggregation as one batch chain. executeSiknTsyb loads the units that match the
 * request and writes their keys into the logger batch's text. It puts the logger first in a chain,
 * then the batches from SiknTsybExecuteBatchFactory, and hands the chain to the batch manager with
 * a BatchRequest that carries the same request. findSyrrkInfoList only forwards the year to the
 * DAO to get the execution history list.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybAppService;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybExecuteBatchFactory;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybLoggerBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.FindSiknTsybInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.SiknTsybDAO;

import java.util.List;

/**
 * 得点集計のアプリケーションサービス実装クラスです。<br>
 * 集計条件の入試系統所属をログバッチに出力し、得点集計の各バッチを1つのバッチとして実行します。
 */
public class SiknTsybAppServiceImpl extends GenericBatchApplicationServiceImpl<FindNykeiInfoRequest, SiknTsybLoggerBatch>
        implements SiknTsybAppService {

    /** 得点集計DAO */
    private SiknTsybDAO siknTsybDAO;

    /** 得点集計バッチファクトリ */
    private SiknTsybExecuteBatchFactory siknTsybExecuteBatchFactory;

    public SiknTsybAppServiceImpl() {
        // The generic base is given the logger batch type, and getBatch() yields the instance
        // whose output text is set during execution.
        super(SiknTsybLoggerBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSiknTsybInfoResponse> findSyrrkInfoList(Integer nendo) throws IllegalArgumentException {
        return getSiknTsybDAO().findSyrrkInfoList(nendo);
    }

    /**
     * {@inheritDoc}
     */
    public long executeSiknTsyb(FindNykeiInfoRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This unit list is used only for the log text and to let the factory decide whether any
        // aggregation batch is needed; each batch loads the units again from the request when it
        // runs.
        List<NNyksy> nyksyList = getSiknTsybDAO().findNyksyRelations(request);
        StringBuilder output = new StringBuilder();
        for (NNyksy nyksy : nyksyList) {
            NNyksyPK pk = nyksy.getComp_id();
            // Joins each key as nyusinen/nyusedcd/nyugabcd/nyugakcd/sikenkn, with ", " before
            // every entry except the first, so two units give "a/b/c/d/e, f/g/h/i/j"; no units
            // leave an empty string.
            output.append(output.length() == 0 ? "" : ", ").append(pk.getNyusinen()).append('/')
                    .append(pk.getNyusedcd()).append('/').append(pk.getNyugabcd()).append('/')
                    .append(pk.getNyugakcd()).append('/').append(pk.getSikenkn());
        }
        SiknTsybLoggerBatch logger = getBatch();
        logger.setOutputString(output.toString());
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("sikntsyb.title.executeD")), KubunCommon.BATCHTYPE_ONLINE);
        // The logger is added first so the target list is logged before any aggregation; when the
        // factory returns an empty list the chain holds only the logger.
        batchChain.add(logger, request);
        for (Batch batch : getSiknTsybExecuteBatchFactory().createExecuteBatchList(nyksyList)) {
            batchChain.add(batch, request);
        }
        BatchRequest batchRequest = new BatchRequest();
        // The batches read their request from this BatchRequest, so it must carry the same
        // FindNykeiInfoRequest that selected the units above.
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    public SiknTsybDAO getSiknTsybDAO() {
        return siknTsybDAO;
    }

    @DAO
    public void setSiknTsybDAO(SiknTsybDAO siknTsybDAO) {
        this.siknTsybDAO = siknTsybDAO;
    }

    public SiknTsybExecuteBatchFactory getSiknTsybExecuteBatchFactory() {
        return siknTsybExecuteBatchFactory;
    }

    @ApplicationService
    public void setSiknTsybExecuteBatchFactory(SiknTsybExecuteBatchFactory siknTsybExecuteBatchFactory) {
        this.siknTsybExecuteBatchFactory = siknTsybExecuteBatchFactory;
    }
}
