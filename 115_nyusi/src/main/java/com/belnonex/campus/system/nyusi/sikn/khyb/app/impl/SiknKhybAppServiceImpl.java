/*
 * Starts the score registration run. executeBatch reads the lineage affiliations that match the
 * request through the score summary DAO, gives them and the year to the logging batch, and builds
 * a chain of that logger followed by the batches the factory creates from the same list. Every
 * batch in the chain is added with the same request. The chain is submitted to the batch manager,
 * and its ID is returned. isExistNysei only delegates to the registration DAO.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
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
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybAppService;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybExecuteBatchFactory;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybLoggerBatch;
import com.belnonex.campus.system.nyusi.sikn.khyb.dao.SiknKhybDAO;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.SiknTsybDAO;

import java.util.List;

/**
 * 成績登録のアプリケーションサービス実装クラスです。<br>
 * 登録条件の入試系統所属をログバッチに出力し、入試系統所属ごとの成績登録バッチを1つのバッチとして実行します。
 */
public class SiknKhybAppServiceImpl extends GenericBatchApplicationServiceImpl<FindNykeiInfoRequest, SiknKhybLoggerBatch>
        implements SiknKhybAppService {

    /** 成績登録DAO */
    private SiknKhybDAO siknKhybDAO;

    /** 入試系統所属(画面の入試区分・入試区分群・試験区分)を取得する得点集計DAO */
    private SiknTsybDAO siknTsybDAO;

    /** 成績登録バッチファクトリ */
    private SiknKhybExecuteBatchFactory siknKhybExecuteBatchFactory;

    public SiknKhybAppServiceImpl() {
        super(SiknKhybLoggerBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistNysei(FindNykeiInfoRequest req) throws IllegalArgumentException {
        return getSiknKhybDAO().isExistNysei(req);
    }

    /**
     * 登録条件に該当する入試系統所属ごとに成績登録バッチを作成し、ログバッチに続けて実行します。
     * @param request 登録条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(FindNykeiInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The affiliation list is read once and shared by the logger and the factory, so both work
        // from the same set.
        List<NNyksy> nyksyList = getSiknTsybDAO().findNyksyRelations(request);
        // The generic base supplies the logger batch whose class was given in the constructor.
        SiknKhybLoggerBatch logger = getBatch();
        logger.setNyusinen(request.getNyusinen());
        logger.setNyksyList(nyksyList);
        // The chain is named after the menu title held in the user's environment for the operation
        // function. If no title is set, the registration title message is used, and the chain runs
        // as the online batch type.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("siknkhyb.title.touroku")), KubunCommon.BATCHTYPE_ONLINE);
        // The logger is added before the registration batches, so it comes first in the chain,
        // followed by the factory's batches in list order.
        batchChain.add(logger, request);
        for (Batch batch : getSiknKhybExecuteBatchFactory().createExecuteBatchList(request, nyksyList)) {
            batchChain.add(batch, request);
        }
        BatchRequest batchRequest = new BatchRequest();
        // A new BatchRequest wraps the same request and is passed with the whole chain.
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

    public SiknKhybDAO getSiknKhybDAO() {
        return siknKhybDAO;
    }

    @DAO
    public void setSiknKhybDAO(SiknKhybDAO siknKhybDAO) {
        this.siknKhybDAO = siknKhybDAO;
    }

    public SiknTsybDAO getSiknTsybDAO() {
        return siknTsybDAO;
    }

    @DAO
    public void setSiknTsybDAO(SiknTsybDAO siknTsybDAO) {
        this.siknTsybDAO = siknTsybDAO;
    }

    public SiknKhybExecuteBatchFactory getSiknKhybExecuteBatchFactory() {
        return siknKhybExecuteBatchFactory;
    }

    @ApplicationService
    public void setSiknKhybExecuteBatchFactory(SiknKhybExecuteBatchFactory siknKhybExecuteBatchFactory) {
        this.siknKhybExecuteBatchFactory = siknKhybExecuteBatchFactory;
    }
}
