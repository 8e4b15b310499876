package com.belnonex.campus.frameworkx.batch.test;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;

import java.io.Serializable;

/**
 * サービス系Utility機能の実装クラス。
 * BatchjoinTestCaseのフィクスチャなどから呼び出すクラスのため業務ロジックは記述しない。
 */
public class BatchAppServiceForJoinTestCaseImpl implements BatchAppServiceForJoinTestCase { // NOPMD 名前はこれで、

    /**
     * This is injected through the annotated setter. Every lookup below throws
     * NullPointerException until it is set.
     */
    private ServiceFactory factory;

    /**
     * サービスファクトリをセットする。
     *
     * @param factory サービスファクトリ
     */
    @ApplicationServiceFactory
    public void setServiceFactory(ServiceFactory factory) {
        this.factory = factory;
    }

    /**
     * サービスファクトリを取得する。
     *
     * @return サービスファクトリ
     */
    public ServiceFactory getServiceFactory() {
        return factory;
    }


    /**
     * バッチを同期実行する。
     *
     * @param batchClassName バッチクラス名
     * @param batchRequest バッチリクエスト
     * @return バッチID。
     */
    @Override
    public Long execute(String batchClassName, Serializable batchRequest) {

        // 指定したバッチに応じたバッチクラスを生成
        Batch batch = (Batch) createBatch(batchClassName, Batch.class);

        // バッチリクエストの生成
        BatchRequest request = new BatchRequest();
        // The caller's object travels inside a framework BatchRequest as the application request.
        request.setApplicationRequest(batchRequest);

        // バッチを実行する
        return getBatchManager().execute(batch, request);
    }

    /**
     * バッチマネージャを取得する。
     *
     * @return バッチマネージャ
     */
    protected BatchManager getBatchManager() {
        // This is the synchronous local manager, looked up by class name. That matches the
        // interface's contract that execute returns only after the batch has run.
        return (BatchManager) getServiceFactory().getServiceObject(LocalSynchronousBatchManager.class.getName(),
            BatchManager.class);
    }

    /**
     * 引数で指定されたクラスのインスタンスを生成する。
     * ApplicationServiceとして登録されたBatchを取得する場合に使う。
     *
     * @param <B> バッチ型
     * @param batchClass バッチクラス
     * @return バッチ
     */
    protected <B extends Batch> B createBatch(Class<B> batchClass) {
        // Looks a batch up by class, for batches registered as application services.
        return (B) getServiceFactory().getServiceObject(batchClass);
    }

    /**
     * 引数で指定されたサービス名のインスタンスを生成する。
     *
     * @param <B> バッチ型
     * @param serviceName サービス名
     * @param batchClass バッチクラス
     * @return バッチ
     */
    protected <B extends Batch> B createBatch(String serviceName, Class<B> batchClass) {
        // execute passes the batch class name as the service name here.
        return (B) getServiceFactory().getServiceObject(serviceName, batchClass);
    }


}
