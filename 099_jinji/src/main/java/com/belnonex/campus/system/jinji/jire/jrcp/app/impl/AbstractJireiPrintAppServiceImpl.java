/*
 * Runs a print request as a batch chain: one print batch per document code, built by the subclass,
 * followed by an error-list batch when some appointment has no registered appointment document. To
 * decide on the error batch, it loads the appointment rows and the list of document codes that
 * have documents through the subclass's DAO methods, and compares each row's code with that list.
 * The chain and the request are handed to the batch manager, which returns the batch ID.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.impl.AbstractJireiPrintDAOImpl;

/**
 * 辞令印刷、辞令一覧印刷のアプリケーションサービスの基底クラス
 * @param <Q> 機能の一覧画面入力Bean
 * @param <B> 機能の印刷バッチ
 */
public abstract class AbstractJireiPrintAppServiceImpl<Q extends PrintJKysykListRequest, B extends Batch>
        extends GenericPrintBatchApplicationServiceImpl<Q, B> {

    /** サービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * コンストラクタ
     * @param batchType 機能の印刷バッチのクラス
     */
    protected AbstractJireiPrintAppServiceImpl(Class<B> batchType) {
        super(batchType);
    }

    /**
     * 文書コードごとの印刷バッチに、辞令文書の無い発令があればその一覧の印刷バッチを加えたチェインを実行します。
     * @param request 出力条件
     * @return バッチID
     */
    protected Long printList(Q request) throws IllegalArgumentException {
        // Fails before the chain is built, so a null request never reaches the subclass methods.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The chain title is read from the environment under "menuTitle" for the operation
        // function, with the "printTitle" value passed as the third argument.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "printTitle")),
                KubunCommon.BATCHTYPE_PRINT);
        List<Batch> batches = createPrintBatchList(request);
        for (Batch batch : batches) {
            batchChain.add(batch);
        }
        // 発令が無い条件でも、空のチェインではなく一覧の印刷バッチを実行して0件で終了させます。
        if (batches.isEmpty() || findBunsyList(request)) {
            // The error batch is obtained from the factory stored by setApplicationServiceFactory,
            // so that setter must have run before printList.
            batchChain.add(getApplicationServiceFactory().getServiceObject(getErrorPrintBatchClass()));
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 対象の発令に、文書コードが無いか辞令文書の登録されていない文書コードのものがあるかを返します。
     * @param request 出力条件
     * @return 辞令文書の無い発令がある場合true
     */
    public boolean findBunsyList(Q request) throws IllegalArgumentException {
        // The list of codes that have documents is fetched once and reused for every row.
        List<String> bunsyocdList = findBunsyocdList(request);
        for (JireJrcpResponse response : AbstractJireiPrintDAOImpl.copyRows(findList(request),
                JireJrcpResponse.class)) {
            // A row whose document code is null, or is not in the list, makes the method return
            // true at once, without copying the rest of the rows.
            if (!bunsyocdList.contains(response.getBunsyocd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * サービスファクトリを設定します。
     * @param serviceFactory サービスファクトリ
     */
    @Override
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory serviceFactory) {
        super.setApplicationServiceFactory(serviceFactory);
        // The factory is passed to the superclass and also kept here, because
        // getApplicationServiceFactory reads this field.
        this.applicationServiceFactory = serviceFactory;
    }

    /**
     * @return サービスファクトリ
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * 機能のDAOで発令の行を取得します。
     * @param request 出力条件
     * @return 行
     */
    protected abstract List<?> findList(Q request);

    /**
     * 機能のDAOで辞令文書のある文書コードを取得します。
     * @param request 出力条件
     * @return 文書コード
     */
    protected abstract List<String> findBunsyocdList(Q request);

    /**
     * 機能のバッチファクトリで文書コードごとの印刷バッチを作成します。
     * @param request 出力条件
     * @return 印刷バッチ
     */
    protected abstract List<Batch> createPrintBatchList(Q request);

    /**
     * 辞令文書の無い発令の一覧の印刷バッチのクラスを返します。
     * @return 機能のエラー印刷バッチのインタフェース
     */
    protected abstract Class<? extends Batch> getErrorPrintBatchClass();
}
