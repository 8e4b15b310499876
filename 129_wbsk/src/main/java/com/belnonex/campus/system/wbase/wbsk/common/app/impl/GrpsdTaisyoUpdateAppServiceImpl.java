/*
 * Application service that starts the group target update batch through the generic batch service
 * and reports the WebBase operation kind.
 */
package com.belnonex.campus.system.wbase.wbsk.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.wbase.wbsk.common.app.GrpsdTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.app.GrpsdTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;

/**
 * グループ対象更新のアプリケーションサービス実装クラス。<br>
 * グループ対象更新バッチを起動します。
 */
public class GrpsdTaisyoUpdateAppServiceImpl extends
        GenericBatchApplicationServiceImpl<GrpsdTaisyoUpdateRequest, GrpsdTaisyoUpdateExecuteBatch> implements
        GrpsdTaisyoUpdateAppService {

    /**
     * コンストラクタ
     */
    public GrpsdTaisyoUpdateAppServiceImpl() {
        // The GrpsdTaisyoUpdateExecuteBatch interface class tells the superclass which batch to
        // start.
        super(GrpsdTaisyoUpdateExecuteBatch.class);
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
