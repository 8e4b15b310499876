/*
 * Launches KojnZfybExecuteBatch through the generic batch application service. It hands the batch
 * class to the superclass, reports the UNYOU_JINKYU operation kubun and overrides paging setup
 * with a no-op.
 */
package com.belnonex.campus.system.jkcmn.kojn.zfyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.app.KojnZfybAppService;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.app.KojnZfybExecuteBatch;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybRequest;

/**
 * 家族情報所得税扶養人数設定処理のアプリケーションサービス。
 * 所得税扶養人数設定バッチを起動します。
 */
public class KojnZfybAppServiceImpl extends GenericBatchApplicationServiceImpl<KojnZfybRequest, KojnZfybExecuteBatch>
        implements KojnZfybAppService {

    /**
     * コンストラクタ
     */
    public KojnZfybAppServiceImpl() {
        // The class passed here is the batch type the generic superclass is given for this
        // service.
        super(KojnZfybExecuteBatch.class);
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
    protected void setPagingCount(KojnZfybRequest request) {
    }
}
