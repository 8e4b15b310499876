/*
 * Registers SnteSntuExecuteBatch with the generic print-batch service for social-insurance
 * calculation bulk registration under the personnel-and-pay operation type, keeping the inherited
 * setPagingCount.
 */
package com.belnonex.campus.system.kyuyo.snte.sntu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.snte.sntu.app.SnteSntuAppService;
import com.belnonex.campus.system.kyuyo.snte.sntu.app.SnteSntuExecuteBatch;
import com.belnonex.campus.system.kyuyo.snte.sntu.bean.SnteSntuRequest;

/**
 * 社会保険算定一括登録アプリケーションサービスの実装クラスです。
 */
public class SnteSntuAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SnteSntuRequest, SnteSntuExecuteBatch>
        implements SnteSntuAppService {

    /**
     * コンストラクタ
     */
    public SnteSntuAppServiceImpl() {
        // The superclass receives the batch interface class.
        super(SnteSntuExecuteBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }
}
