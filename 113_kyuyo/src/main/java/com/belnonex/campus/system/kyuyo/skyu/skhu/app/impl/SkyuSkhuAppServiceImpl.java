/*
 * Application service that hands SkyuSkhuExecuteBatch to the generic print-batch base service,
 * reports the 人給 operation category, and sets no paging count on the request.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.skyu.skhu.app.SkyuSkhuAppService;
import com.belnonex.campus.system.kyuyo.skyu.skhu.app.SkyuSkhuExecuteBatch;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuRequest;

/**
 * 差額遡及計算結果反映処理アプリケーションサービスの実装クラスです。
 */
public class SkyuSkhuAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SkyuSkhuRequest, SkyuSkhuExecuteBatch>
        implements SkyuSkhuAppService {

    /**
     * コンストラクタ
     */
    public SkyuSkhuAppServiceImpl() {
        super(SkyuSkhuExecuteBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Every request of this service reports the 人給 category, whatever its content.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SkyuSkhuRequest request) {
    }
}
