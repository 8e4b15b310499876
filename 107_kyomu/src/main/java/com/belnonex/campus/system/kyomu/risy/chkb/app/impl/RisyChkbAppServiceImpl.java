/*
 * Application service that starts the student check batch through the generic batch base. The
 * constructor ties it to the RisyChkbExecuteBatch type, getUnyouKubun reports the school-affairs
 * operation kind, and the paging hook is left empty so requests are not split into pages.
 */
package com.belnonex.campus.system.kyomu.risy.chkb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.chkb.app.RisyChkbAppService;
import com.belnonex.campus.system.kyomu.risy.chkb.app.RisyChkbExecuteBatch;
import com.belnonex.campus.system.kyomu.risy.chkb.bean.RisyChkbRequest;

/**
 * 学生情報チェックバッチアプリケーションサービス実装クラスです。
 */
public class RisyChkbAppServiceImpl extends GenericBatchApplicationServiceImpl<RisyChkbRequest, RisyChkbExecuteBatch>
        implements RisyChkbAppService {

    /**
     * コンストラクタ
     */
    public RisyChkbAppServiceImpl() {
        // Hands the batch interface type to the generic base so it can work with
        // RisyChkbExecuteBatch.
        super(RisyChkbExecuteBatch.class);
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
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(RisyChkbRequest request) {
    }
}
