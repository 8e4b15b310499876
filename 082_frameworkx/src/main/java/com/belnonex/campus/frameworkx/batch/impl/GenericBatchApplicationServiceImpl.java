/*
 * Base for application services that each start one fixed batch type. Subclasses pass the batch
 * class to the constructor and supply the operating category used to read settings. executeBatch
 * checks the request, wraps it in a BatchRequest and caps the result count of paged requests. It
 * then resolves a batch instance from the injected service factory, hands both to the batch
 * manager and returns the id the manager assigns. setApplicationServiceFactory must be called
 * before executeBatch, because getBatch reads the factory.
 */
package com.belnonex.campus.frameworkx.batch.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;

import java.io.Serializable;

/**
 * バッチ実行アプリケーションサービスの実装を容易にするための実装クラス。
 *
 * @param <R> 申請電文の型
 * @param <B> バッチの型
 */
public abstract class GenericBatchApplicationServiceImpl<R extends Serializable, B extends Batch> extends
			AbstractBatchApplicationService {
	// 最大処理件数のデフォルト値
    private static final Integer DEFAULT_MAXRESULTS = 50;
	// システム環境設定用プロパティにおける、最大処理件数のキー名。
    private static final String MAX_COUNT_PROPERTY_NAME = "maxcount";

	// 依存オブジェクト
	private ServiceFactory serviceFactory; // サービスファクトリ
    /**
     * This is the key for the service factory lookup in getBatch, which does a new lookup on each
     * call.
     */
    private Class<B> batchType;  // バッチのクラス

    /**
     * コンストラクタ。
     *
     * @param batchType バッチのタイプ
     */
    public GenericBatchApplicationServiceImpl(Class<B> batchType) {
        this.batchType = batchType;
    }

    /**
     * バッチを実行します。
     *
     * @param request 申請電文
     * @return バッチID
     */
    public Long executeBatch(R request)
            throws IllegalArgumentException {

        Assert.notNull(request,
            "requestにnullを指定することはできません");

        // リクエストオブジェクトの組み立て
        BatchRequest batchRequest = new BatchRequest();
		batchRequest.setApplicationRequest(request);

		// 処理件数の設定
		setPagingCount(request);
		// バッチ実行
        return getBatchManager().execute(getBatch(), batchRequest);
    }

    /**
	 * 最大処理件数を設定します。
     * <p>
     * 設定が存在しない場合はデフォルト値を用いる。
	 *
     * @param request 申請電文
     */
    protected void setPagingCount(R request) {
		// Requests that are not Pagable are left as they are, so the max-result setting only
		// applies to paged batches.
		if (!(request instanceof Pagable)) {
			return;
		}

		Pagable pagableRequest = (Pagable) request;

		EnvProperties prp = UserManager.get().getEnv();
		// For example, if the environment holds maxcount=200 under this service's category, the
		// request gets 200; without that key it gets 50. getUnyouKubun is called for both the
		// check and the read, so it should return the same value each time.
		if (prp.hasKey(getUnyouKubun(), MAX_COUNT_PROPERTY_NAME)) {
			pagableRequest.setMaxResults(prp.getInteger(getUnyouKubun(),
				MAX_COUNT_PROPERTY_NAME));
		} else {
			pagableRequest.setMaxResults(DEFAULT_MAXRESULTS);
		}
	}

	/**
     * サービスファクトリを設定します。
	 *
     * @param serviceFactory 設定するサービスファクトリ
	 */
	@ApplicationServiceFactory
	public void setApplicationServiceFactory(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    /**
     * バッチ処理を取得します。
     *
     * @return バッチ処理
     */
    protected B getBatch() {
    	return (B) this.serviceFactory.getServiceObject(this.batchType);
	}

    /**
     * 環境設定の取得に用いる運用区分を返します。
     *
     * @return 運用区分
     */
    public abstract Kubun getUnyouKubun();
}
