/*
 * Application service for the scheduled-revision reflection batch: it binds TskzKkhuRequest to the
 * TskzKkhuExecuteBatch type through the generic batch parent, reports the personnel-and-pay
 * operation category and overrides setPagingCount with an empty body.
 */
package com.belnonex.campus.system.kyuyo.tskz.kkhu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.app.TskzKkhuAppService;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.app.TskzKkhuExecuteBatch;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuRequest;

/**
 * 定時改定反映処理のアプリケーションサービス実装クラスです。
 */
public class TskzKkhuAppServiceImpl extends GenericBatchApplicationServiceImpl<TskzKkhuRequest, TskzKkhuExecuteBatch>
        implements TskzKkhuAppService {

    /**
     * コンストラクタ
     */
    public TskzKkhuAppServiceImpl() {
        // Registers TskzKkhuExecuteBatch as the batch type the generic parent handles for this
        // service.
        super(TskzKkhuExecuteBatch.class);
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
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(TskzKkhuRequest request) {
    }
}
