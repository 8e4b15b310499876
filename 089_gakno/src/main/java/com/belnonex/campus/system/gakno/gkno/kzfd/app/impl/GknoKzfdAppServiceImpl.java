/*
 * Starts the account transfer income data batch through the generic batch service, which receives
 * the batch interface type. downloadGknoKzfd passes the request to executeBatch and returns its
 * long result, and getUnyouKubun reports the gakuno operation kind.
 */
package com.belnonex.campus.system.gakno.gkno.kzfd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.kzfd.app.GknoKzfdAppService;
import com.belnonex.campus.system.gakno.gkno.kzfd.app.GknoKzfdDownloadBatch;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdRequest;

/**
 * 口座振替収入データ作成アプリケーションサービスの実装です。<br>
 * 口座振替収入データ作成バッチを起動します。
 */
public class GknoKzfdAppServiceImpl extends GenericBatchApplicationServiceImpl<GknoKzfdRequest, GknoKzfdDownloadBatch>
        implements GknoKzfdAppService {

    /**
     * コンストラクタ
     */
    public GknoKzfdAppServiceImpl() {
        // The interface type matches the second type argument of the base class.
        super(GknoKzfdDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long downloadGknoKzfd(GknoKzfdRequest request) {
        // The value from executeBatch is returned unchanged.
        return executeBatch(request);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * バッチは対象を一度に出力するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(GknoKzfdRequest request) {
    }
}
