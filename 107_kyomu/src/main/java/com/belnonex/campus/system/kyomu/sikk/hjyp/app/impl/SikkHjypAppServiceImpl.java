/*
 * Ties the license qualification judgment report request to its print batch through the generic
 * print batch service, and marks the job as an academic affairs operation with no paging applied.
 */
package com.belnonex.campus.system.kyomu.sikk.hjyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sikk.hjyp.app.SikkHjypAppService;
import com.belnonex.campus.system.kyomu.sikk.hjyp.app.SikkHjypPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;

/**
 * 免許資格判定帳票アプリケーションサービス実装クラス。
 */
public class SikkHjypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskHanteiRequest, SikkHjypPrintBatch>
        implements SikkHjypAppService {

    /**
     * コンストラクタ
     */
    public SikkHjypAppServiceImpl() {
        // The generic base receives the batch interface type that this request type is printed
        // with.
        super(SikkHjypPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The operation category is always the academic affairs value.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SiskHanteiRequest request) {
    }
}
