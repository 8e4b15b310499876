/*
 * Application service for the 履修一覧表 print. It ties RisyRsypRequest to the RisyRsypPrintBatch
 * batch, reports the 学務 operation category and turns off paging, and leaves the rest to the
 * generic print service.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.rsyp.app.RisyRsypAppService;
import com.belnonex.campus.system.kyomu.risy.rsyp.app.RisyRsypPrintBatch;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRequest;

/**
 * 履修一覧表印刷アプリケーションサービス実装クラス。
 */
public class RisyRsypAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RisyRsypRequest, RisyRsypPrintBatch> implements
        RisyRsypAppService {

    /**
     * コンストラクタ
     */
    public RisyRsypAppServiceImpl() {
        // The superclass receives the batch interface, and the generic type parameters above name
        // the same request and batch pair.
        super(RisyRsypPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(RisyRsypRequest request) {
    }
}
