/*
 * Application service for the new-student list print. It ties the request type SinySnypRequest to
 * the batch SinySnypPrintBatch through the generic print-batch base class, and reports the
 * academic-affairs operation category.
 */
package com.belnonex.campus.system.sinny.siny.snyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.sinny.siny.snyp.app.SinySnypAppService;
import com.belnonex.campus.system.sinny.siny.snyp.app.SinySnypPrintBatch;
import com.belnonex.campus.system.sinny.siny.snyp.bean.SinySnypRequest;

/**
 * 新入生一覧表印刷のアプリケーションサービス実装クラスです。
 */
public class SinySnypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SinySnypRequest, SinySnypPrintBatch>
        implements SinySnypAppService {

    /**
     * コンストラクタ
     */
    public SinySnypAppServiceImpl() {
        // The batch interface is handed to the base class here, not its implementation class.
        super(SinySnypPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The shared academic-affairs constant from KubunCommon.
        return KubunCommon.UNYOU_GAKUMU;
    }
}
