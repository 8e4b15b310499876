/*
 * Base class for application services that launch batches, holding the BatchManager injected
 * through the @ApplicationService setter for subclasses to use.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * バッチ向けのアプリケーションサービス の抽象基底クラス。
 * <p>
 * バッチを実行するアプリケーションサービスはこのクラスを継承してください。
 */
@StatefulService
public abstract class AbstractBatchApplicationService {

    /**
     * ロガー
     */
    protected final Logger logger = Logger.getLogger(this.getClass());

    /**
     * バッチの管理サービス
     */
    private BatchManager batchManager;

    /**
     * バッチマネージャを設定します。
     *
     * @param batchManager バッチマネージャ
     */
    @ApplicationService
    public void setBatchManager(BatchManager batchManager) {
        // Must be injected before getBatchManager is used, because nothing here creates one.
        this.batchManager = batchManager;
    }

    /**
     * バッチマネージャを取得します。
     *
     * @return バッチマネージャ
     */
    protected BatchManager getBatchManager() {
        return batchManager;
    }

}
