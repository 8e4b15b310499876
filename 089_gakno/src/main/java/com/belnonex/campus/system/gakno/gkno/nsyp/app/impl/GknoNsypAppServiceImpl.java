/*
 * Application service that starts the payment-certificate print batch for a GknoNsypRequest. The
 * generic base class does the launching, and this subclass supplies the batch type, the gakuno
 * operation kubun and an empty paging step.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.nsyp.app.GknoNsypAppService;
import com.belnonex.campus.system.gakno.gkno.nsyp.app.GknoNsypPrintBatch;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypRequest;

/**
 * 納入額証明書発行受付のアプリケーションサービス実装クラス。
 */
public class GknoNsypAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoNsypRequest, GknoNsypPrintBatch> implements
        GknoNsypAppService {

    /**
     * コンストラクタ
     */
    public GknoNsypAppServiceImpl() {
        // Hands the batch interface type to the generic base class, which is typed on the same
        // request and batch.
        super(GknoNsypPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Gives the same operation kubun as the unpaid-list and payment-slip services.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoNsypRequest request) {
    }
}
