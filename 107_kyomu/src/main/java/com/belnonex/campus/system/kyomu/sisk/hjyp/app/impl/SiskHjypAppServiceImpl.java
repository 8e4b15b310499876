/*
 * Application service that binds the generic print-batch service to SiskHjypPrintBatch for
 * SiskHanteiRequest. printSiskHjypList hands the request to the inherited print, and paging is
 * left unset so the batch reads all rows at once.
 */
package com.belnonex.campus.system.kyomu.sisk.hjyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.hjyp.app.SiskHjypAppService;
import com.belnonex.campus.system.kyomu.sisk.hjyp.app.SiskHjypPrintBatch;

/**
 * 判定結果確認表印刷アプリケーションサービス実装クラス。
 */
public class SiskHjypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiskHanteiRequest, SiskHjypPrintBatch>
        implements SiskHjypAppService {

    /**
     * コンストラクタ
     */
    public SiskHjypAppServiceImpl() {
        // Passes the print batch interface type to the generic base class.
        super(SiskHjypPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printSiskHjypList(SiskHanteiRequest request) throws IllegalArgumentException {
        // Returns the Long that the inherited print yields for this request.
        return print(request);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The same gakumu kubun constant is returned on every call.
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
