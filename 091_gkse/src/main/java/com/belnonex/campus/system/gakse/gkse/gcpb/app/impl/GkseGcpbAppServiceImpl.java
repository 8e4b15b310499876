/*
 * Launches the student group bulk-copy batch GkseGcpbExecuteBatch through the generic batch base
 * class. It reports the academic-affairs operation division and leaves setPagingCount empty, so
 * the request gets no paging and the batch processes all targets in one run.
 */
package com.belnonex.campus.system.gakse.gkse.gcpb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.gcpb.app.GkseGcpbAppService;
import com.belnonex.campus.system.gakse.gkse.gcpb.app.GkseGcpbExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gcpb.bean.GkseGcpbRequest;

/**
 * 学生グループ一括処理（複写）のアプリケーションサービス実装クラスです。
 */
public class GkseGcpbAppServiceImpl extends GenericBatchApplicationServiceImpl<GkseGcpbRequest, GkseGcpbExecuteBatch>
        implements GkseGcpbAppService {

    /**
     * コンストラクタ
     */
    public GkseGcpbAppServiceImpl() {
        // Gives the base class the batch interface type that this service starts.
        super(GkseGcpbExecuteBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The academic-affairs division is returned for every request.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(GkseGcpbRequest request) {
    }
}
