/*
 * Print-batch application service for the collection-amount list: it binds GknoCyopRequest to
 * GknoCyopPrintBatch through the generic print service, reports the gakuno operation kind and
 * leaves paging unset.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.cyop.app.GknoCyopAppService;
import com.belnonex.campus.system.gakno.gkno.cyop.app.GknoCyopPrintBatch;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopRequest;

/**
 * 徴収金一覧表出力のアプリケーションサービス実装クラス。
 */
public class GknoCyopAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoCyopRequest, GknoCyopPrintBatch> implements
        GknoCyopAppService {

    /**
     * コンストラクタ
     */
    public GknoCyopAppServiceImpl() {
        // Hands the batch interface type to the generic base.
        super(GknoCyopPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The value is a fixed constant that does not depend on any request.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoCyopRequest request) {
    }
}
