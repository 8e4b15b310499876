/*
 * Starts the resident-tax transfer data download as a generic print batch. The request type is
 * tied to GtjiJfkbDownloadBatch, and the batch runs under the personnel-payroll operation kind.
 */
package com.belnonex.campus.system.kyuyo.gtji.jfkb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.app.GtjiJfkbAppService;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.app.GtjiJfkbDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbRequest;

/**
 * 振込データ作成ダウンロード（住民税）のアプリケーションサービス実装クラスです。<br>
 * ダウンロードバッチの起動を行います。
 */
public class GtjiJfkbAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiJfkbRequest, GtjiJfkbDownloadBatch>
        implements GtjiJfkbAppService {

    /**
     * コンストラクタ
     */
    public GtjiJfkbAppServiceImpl() {
        // Passes the batch interface to the generic print batch service.
        super(GtjiJfkbDownloadBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always the personnel-payroll kind, whatever the request holds.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GtjiJfkbRequest request) {
    }
}
