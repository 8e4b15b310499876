/*
 * Submits the centre-score registration as one online batch chain. executeBatch finds the matching
 * centre exams, asks the factory for a list of batches built from them, adds each batch to a chain
 * with the same request, and starts the chain through the batch manager. It returns the id the
 * manager gives back.
 */
package com.belnonex.campus.system.nyusi.dncn.cstb.app.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.nyusi.dncn.cstb.app.DncnCstbAppService;
import com.belnonex.campus.system.nyusi.dncn.cstb.app.DncnCstbExecuteBatchFactory;
import com.belnonex.campus.system.nyusi.dncn.cstb.dao.DncnCstbDAO;

import java.util.List;

/**
 * センター成績登録処理のアプリケーションサービス実装クラス.
 * 条件に該当するセンター成績リレーションごとのセンター成績登録バッチを、1つのバッチとして実行します。
 */
public class DncnCstbAppServiceImpl extends AbstractBatchApplicationService implements DncnCstbAppService {

    /** センター成績登録DAO */
    private DncnCstbDAO dncnCstbDAO;

    /** センター成績登録バッチファクトリ */
    private DncnCstbExecuteBatchFactory dncnCstbExecuteBatchFactory;

    /**
     * {@inheritDoc}
     */
    public List<NCesst> findCesstRelations(FindNykeiInfoRequest request) throws IllegalArgumentException {
        return getDncnCstbDAO().findCesstRelations(request);
    }

    /**
     * 条件に該当するセンター成績リレーションすべてについてセンター成績を登録します。
     * @param request 条件
     * @return バッチID
     */
    public Long executeBatch(FindNykeiInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The chain title is the function setting menuTitle. The message text is used only when
        // that setting is absent.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("dncncstb.batch.title")), KubunCommon.BATCHTYPE_ONLINE);
        // Every batch from the factory gets the same request object. An empty exam list gives a
        // chain with no batches.
        for (Batch batch : getDncnCstbExecuteBatchFactory().createExecuteBatchList(findCesstRelations(request))) {
            batchChain.add(batch, request);
        }
        // The request is also set as the chain's application request, so it reaches the manager
        // both per batch and for the whole chain.
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    public DncnCstbDAO getDncnCstbDAO() {
        return dncnCstbDAO;
    }

    @DAO
    public void setDncnCstbDAO(DncnCstbDAO dncnCstbDAO) {
        this.dncnCstbDAO = dncnCstbDAO;
    }

    public DncnCstbExecuteBatchFactory getDncnCstbExecuteBatchFactory() {
        return dncnCstbExecuteBatchFactory;
    }

    @ApplicationService
    public void setDncnCstbExecuteBatchFactory(DncnCstbExecuteBatchFactory dncnCstbExecuteBatchFactory) {
        this.dncnCstbExecuteBatchFactory = dncnCstbExecuteBatchFactory;
    }
}
