/*
 * Launches the result-reflection batch through the generic batch service, which receives the batch
 * interface class at construction. It reports the personnel-payroll operation category. Its empty
 * setPagingCount override leaves the request without paging.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.snte.skhu.app.SnteSkhuAppService;
import com.belnonex.campus.system.kyuyo.snte.skhu.app.SnteSkhuExecuteBatch;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuRequest;

/**
 * 算定結果反映アプリケーションサービスの実装クラスです。
 */
public class SnteSkhuAppServiceImpl extends GenericBatchApplicationServiceImpl<SnteSkhuRequest, SnteSkhuExecuteBatch>
        implements SnteSkhuAppService {

    /**
     * コンストラクタ
     */
    public SnteSkhuAppServiceImpl() {
        super(SnteSkhuExecuteBatch.class);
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
    protected void setPagingCount(SnteSkhuRequest request) {
    }
}
