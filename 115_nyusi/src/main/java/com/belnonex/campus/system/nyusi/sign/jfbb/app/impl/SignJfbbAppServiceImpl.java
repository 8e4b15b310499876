/*
 * Starts a numbering run as one online batch chain, and answers the screen's count and list
 * queries by passing them to SignJfbbDAO. The one-argument executeBatch copies the five key
 * conditions into a lookup request and loads the matching numbering-info rows. It then hands those
 * rows to the two-argument form, which builds the chain. That chain holds the logger batch first,
 * followed by one numbering batch per row. The chain goes to the batch manager, and the batch id
 * it returns is passed back. The DAO and the batch factory are injected through the annotated
 * setters and must be set before any method here is called.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.app.impl;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbAppService;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbExecuteBatchFactory;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbLoggerBatch;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbJknnoRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.dao.SignJfbbDAO;
import java.util.List;

/**
 * 受験番号付番のアプリケーションサービス実装クラス.
 * 付番の条件のログバッチと、付番情報ごとの受験番号採番バッチを1つのバッチとして実行します。
 */
public class SignJfbbAppServiceImpl extends GenericBatchApplicationServiceImpl<SignJfbbExcuteRequest, SignJfbbLoggerBatch>
        implements SignJfbbAppService {

    /** 受験番号付番DAO */
    private SignJfbbDAO signJfbbDAO;

    /** 受験番号採番バッチファクトリ */
    private SignJfbbExecuteBatchFactory signJfbbExecuteBatchFactory;

    public SignJfbbAppServiceImpl() {
        // Passes SignJfbbLoggerBatch as this service's batch class; getBatch() supplies the first
        // link of every chain built below.
        super(SignJfbbLoggerBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSgnjyByJknnoInfo(SignJfbbExcuteRequest request) {
        return getSignJfbbDAO().countSgnjyByJknnoInfo(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<NJknno> findJknnoList(SignJfbbJknnoRequest request) {
        return getSignJfbbDAO().findJknnoList(request);
    }

    /**
     * 付番の条件(入試年度・入試制度・学部・学科・会場)に該当する付番情報すべてについて採番します。
     * @param request 付番の条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(SignJfbbExcuteRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the five key fields are copied. The numbering mode and the sort order stay on the
        // original request, which is the object every batch in the chain reads.
        SignJfbbJknnoRequest jknnoRequest = new SignJfbbJknnoRequest();
        jknnoRequest.setNyusinen(request.getNyusinen());
        jknnoRequest.setNyusedcds(request.getNyusedcds());
        jknnoRequest.setNyugabcd(request.getNyugabcd());
        jknnoRequest.setNyugakcd(request.getNyugakcd());
        jknnoRequest.setKaijyocd(request.getKaijyocd());
        // When no row matches, the factory returns an empty list, so the chain runs the logger
        // batch alone.
        return executeBatch(request, findJknnoList(jknnoRequest));
    }

    /**
     * {@inheritDoc}
     */
    public Long executeBatch(SignJfbbExcuteRequest request, List<NJknno> jknnoList) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(jknnoList, "jknnoListにnullを指定することはできません");
        // The chain title is read from the user's environment under the menu-title key, with the
        // execute-button message as the third argument.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("signjfbb.button.excute")), KubunCommon.BATCHTYPE_ONLINE);
        // The logger batch goes in first, so the conditions reach the batch log before any
        // numbering batch is added behind it.
        batchChain.add(getBatch(), request);
        for (Batch batch : getSignJfbbExecuteBatchFactory().createExecuteBatchList(jknnoList)) {
            // Every numbering batch receives the same request object. Each one reads the numbering
            // mode from it and overwrites its key fields.
            batchChain.add(batch, request);
        }
        BatchRequest batchRequest = new BatchRequest();
        // Both batch implementations read this object through
        // getBatchRequest().getApplicationRequest(), so it must be the execute request.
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

    public SignJfbbDAO getSignJfbbDAO() {
        return signJfbbDAO;
    }

    @DAO
    public void setSignJfbbDAO(SignJfbbDAO signJfbbDAO) {
        this.signJfbbDAO = signJfbbDAO;
    }

    public SignJfbbExecuteBatchFactory getSignJfbbExecuteBatchFactory() {
        return signJfbbExecuteBatchFactory;
    }

    @ApplicationService
    public void setSignJfbbExecuteBatchFactory(SignJfbbExecuteBatchFactory signJfbbExecuteBatchFactory) {
        this.signJfbbExecuteBatchFactory = signJfbbExecuteBatchFactory;
    }
}
