/*
 * Application service that starts the personal type target update batch through the generic batch
 * service and reports the WebBase operation kind.
 */
package com.belnonex.campus.system.wbase.wbsk.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;

/**
 * 個人種別対象更新のアプリケーションサービス実装クラス。<br>
 * 個人種別対象更新バッチを起動します。
 */
public class KjnsyTaisyoUpdateAppServiceImpl extends
        GenericBatchApplicationServiceImpl<KjnsyTaisyoUpdateRequest, KjnsyTaisyoUpdateExecuteBatch> implements
        KjnsyTaisyoUpdateAppService {

    /**
     * コンストラクタ
     */
    public KjnsyTaisyoUpdateAppServiceImpl() {
        // The KjnsyTaisyoUpdateExecuteBatch interface class tells the superclass which batch to
        // start.
        super(KjnsyTaisyoUpdateExecuteBatch.class);
    }

    /**
     * WebBaseの運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the WebBase kind regardless of the request.
        return KubunCommon.UNYOU_WEBBASE;
    }
}
