/*
 * Serves the copy screen in two ways. It lists the source collection units for a collection
 * category, year and period. It also runs the copy: the batches built by the injected factory are
 * wrapped in an online BatchChain, and the chain is handed to the batch manager. The request is
 * attached to a BatchRequest, from which the batch reads its conditions. The DAO and the factory
 * arrive through annotated setters.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.gakno.gkmg.syjb.app.GkmgSyjbAppService;
import com.belnonex.campus.system.gakno.gkmg.syjb.app.GkmgSyjbExecuteBatchFactory;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHCytniResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbRequest;
import com.belnonex.campus.system.gakno.gkmg.syjb.dao.GkmgSyjbDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link GkmgSyjbAppService}の実装クラスです。
 * <p>
 * 複写元の徴収単位の一覧を返し、執行バッチファクトリが作成したバッチをチェインにして実行します。
 */
public class GkmgSyjbAppServiceImpl extends AbstractBatchApplicationService implements GkmgSyjbAppService {

    /** 執行バッチファクトリ */
    private GkmgSyjbExecuteBatchFactory executeBatchFactory;

    /** 収納情報複写DAO */
    private GkmgSyjbDAO gkmgSyjbDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GkmgSyjbHCytniResponse> findHCytniListByCyokkrcdCyosynenCysykicd(String cyokkrcd, Integer cyosynen,
            String cysykicd) throws IllegalArgumentException {
        // All three lookup conditions are required.
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Assert.notNull(cysykicd, "cysykicdにnullを指定することはできません");
        // The keys cyokkrcd, cyosynen and cysykicd are the names the DAO statement receives;
        // renaming one changes what the query sees.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cyokkrcd", cyokkrcd);
        param.put("cyosynen", cyosynen);
        param.put("cysykicd", cysykicd);
        return getGkmgSyjbDAO().findHCytniList(param);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long execute(GkmgSyjbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The chain title is read from the user environment's menuTitle setting for the function
        // category, with the gkmgsyjb.batch.dialog.title message passed as the third argument; the
        // chain runs with the online batch type.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("gkmgsyjb.batch.dialog.title")), KubunCommon.BATCHTYPE_ONLINE);
        // Batches are added in the order of the factory's list.
        for (Batch batch : getExecuteBatchFactory().createExecuteBatchList(request)) {
            batchChain.add(batch);
        }
        BatchRequest batchRequest = new BatchRequest();
        // The batch casts this application request back to GkmgSyjbRequest, so it must stay that
        // type.
        batchRequest.setApplicationRequest(request);
        // Returns the long value the batch manager gives for the started chain.
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 執行バッチファクトリを取得します。
     *
     * @return 執行バッチファクトリ
     */
    public GkmgSyjbExecuteBatchFactory getExecuteBatchFactory() {
        return executeBatchFactory;
    }

    /**
     * 執行バッチファクトリを設定します。
     *
     * @param executeBatchFactory 執行バッチファクトリ
     */
    @ApplicationService
    public void setExecuteBatchFactory(GkmgSyjbExecuteBatchFactory executeBatchFactory) {
        this.executeBatchFactory = executeBatchFactory;
    }

    /**
     * @return 収納情報複写DAO
     */
    public GkmgSyjbDAO getGkmgSyjbDAO() {
        return gkmgSyjbDAO;
    }

    /**
     * @param gkmgSyjbDAO 収納情報複写DAO
     */
    @DAO
    public void setGkmgSyjbDAO(GkmgSyjbDAO gkmgSyjbDAO) {
        this.gkmgSyjbDAO = gkmgSyjbDAO;
    }
}
