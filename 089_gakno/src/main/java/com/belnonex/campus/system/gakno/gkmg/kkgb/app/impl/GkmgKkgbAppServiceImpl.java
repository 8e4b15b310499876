/*
 * Starts the base-amount bulk copy as a batch job through GenericBatchApplicationServiceImpl,
 * which is given the batch class. This class adds only the operation division and an empty paging
 * step, so the batch gets the request without page limits.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakno.gkmg.kkgb.app.GkmgKkgbAppService;
import com.belnonex.campus.system.gakno.gkmg.kkgb.app.GkmgKkgbExecuteBatch;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbRequest;

/**
 * 基本金額一括複写(基本金)アプリケーションサービスの実装です。<br>
 * 基本金額一括複写バッチを起動します。
 */
public class GkmgKkgbAppServiceImpl extends GenericBatchApplicationServiceImpl<GkmgKkgbRequest, GkmgKkgbExecuteBatch>
        implements GkmgKkgbAppService {

    /**
     * コンストラクタ
     */
    public GkmgKkgbAppServiceImpl() {
        // The base class receives GkmgKkgbExecuteBatch as the class of the batch it runs.
        super(GkmgKkgbExecuteBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The value is the fixed constant UNYOU_GAKUNOU and does not depend on any request.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(GkmgKkgbRequest request) {
    }
}
