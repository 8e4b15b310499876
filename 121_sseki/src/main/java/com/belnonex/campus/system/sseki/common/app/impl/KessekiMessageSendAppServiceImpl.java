/*
 * Application service for the absence-message send batch. It hands the batch interface to the
 * generic batch-service base class and reports the attendance operation category.
 * FindResultLimitterForSyusseki reads its find-count setting under this same category.
 */
package com.belnonex.campus.system.sseki.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.sseki.common.app.KessekiMessageSendAppService;
import com.belnonex.campus.system.sseki.common.app.KessekiMessageSendExecuteBatch;
import com.belnonex.campus.system.sseki.common.bean.KessekiMessageSendRequest;

/**
 * 欠席メッセージ送信バッチのアプリケーションサービスです。
 */
public class KessekiMessageSendAppServiceImpl extends
        GenericBatchApplicationServiceImpl<KessekiMessageSendRequest, KessekiMessageSendExecuteBatch>
        implements KessekiMessageSendAppService {

    /**
     * コンストラクタ
     */
    public KessekiMessageSendAppServiceImpl() {
        // The batch interface is passed here, not its implementation class.
        super(KessekiMessageSendExecuteBatch.class);
    }

    /**
     * 出席管理の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSSEKI;
    }
}
