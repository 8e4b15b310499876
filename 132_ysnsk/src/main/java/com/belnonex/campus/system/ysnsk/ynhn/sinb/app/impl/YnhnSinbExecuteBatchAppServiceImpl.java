/*
 * Launcher service that hands a YnhnSinbUpdateRequest to the generic batch framework, which runs
 * it as YnhnSinbExecuteBatch. This class only names the batch interface and the operation
 * category, and disables paging.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbExecuteBatch;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbExecuteBatchAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateRequest;

/**
 * 予算申請の登録バッチを起動するアプリケーションサービスの実装クラスです。
 */
public class YnhnSinbExecuteBatchAppServiceImpl
        extends GenericBatchApplicationServiceImpl<YnhnSinbUpdateRequest, YnhnSinbExecuteBatch>
        implements YnhnSinbExecuteBatchAppService {

    /**
     * The class literal tells the generic base which batch interface to look up and run.
     */
    public YnhnSinbExecuteBatchAppServiceImpl() {
        super(YnhnSinbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Reports UNYOU_YOSANSHIKKOU as the operation category for this launcher.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(YnhnSinbUpdateRequest request) {
    }
}
