package com.belnonex.campus.system.kaike.yosn.ysup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupAppService;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupPrintBatch;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.util.List;

/**
 * 予算内訳表出力のアプリケーションサービスの実装クラスです。
 */
public class YosnYsupAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<YosnYsupRequest, YosnYsupPrintBatch>
        implements YosnYsupAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 印刷バッチファクトリ */
    private YosnYsupExecuteBatchFactory yosnYsupExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public YosnYsupAppServiceImpl() {
        super(YosnYsupPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(YosnYsupRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(YosnYsupRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("yosnysup.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getYosnYsupExecuteBatchFactory().createExecuteBatchList(request)) {
            batchChain.add(batch);
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest findUtwkBreakKeyListRequest)
            throws IllegalArgumentException {
        Assert.notNull(findUtwkBreakKeyListRequest, "findUtwkBreakKeyListRequestにnullを指定することはできません");
        return getKaikComDAO().findUtwkBreakKeyList(findUtwkBreakKeyListRequest);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #yosnYsupExecuteBatchFactory}
     */
    public YosnYsupExecuteBatchFactory getYosnYsupExecuteBatchFactory() {
        return yosnYsupExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param yosnYsupExecuteBatchFactory 設定する {@link #yosnYsupExecuteBatchFactory}
     */
    @ApplicationService
    public void setYosnYsupExecuteBatchFactory(YosnYsupExecuteBatchFactory yosnYsupExecuteBatchFactory) {
        this.yosnYsupExecuteBatchFactory = yosnYsupExecuteBatchFactory;
    }
}
