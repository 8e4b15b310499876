/*
 * Sets up the print application service for the registration confirmation sheet. It binds the
 * generic print service to RskkRskpRequest and the RskkRskpPrintBatch interface, and supplies the
 * academic-affairs operation category.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.rskk.rskp.app.RskkRskpAppService;
import com.belnonex.campus.system.kyomu.rskk.rskp.app.RskkRskpPrintBatch;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpRequest;

/**
 * KY_RSKK_履修登録確認票印刷アプリケーションサービス実装クラスです。
 */
public class RskkRskpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<RskkRskpRequest, RskkRskpPrintBatch> implements
        RskkRskpAppService {

    /**
     * コンストラクタ
     */
    public RskkRskpAppServiceImpl() {
        // The batch interface class is handed to the generic base through its constructor.
        super(RskkRskpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The result is a fixed constant, the same for every request.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(RskkRskpRequest request) {
    }
}
