/*
 * Starts the lecture-data export as a batch job and counts subjects for a list of lectures.
 * execSlbsKgtd passes the request, the batch interface SlbsKgtdExecuteBatch and a message key to
 * the inherited executeBatch, and returns its long result. findKoukmCount forwards to the injected
 * subject service, which must be set through its setter before that call.
 */
package com.belnonex.campus.system.sylbs.slbs.kgtd.app.impl;

import com.belnonex.campus.domain.syllabus.app.SKoukmAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdAppService;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

import java.util.List;

/**
 * {@link SlbsKgtdAppService}の実装クラスです。
 * <p>
 * 登録された講義データのエクスポートのバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsKgtdAppServiceImpl extends AbstractSlbsBatchAppService implements SlbsKgtdAppService {

    /** 科目サービス */
    private SKoukmAppService sKoukmAppService;

    /** {@inheritDoc} */
    @Override
    public long execSlbsKgtd(SlbsKgtdRequest request) {
        // The batch is named by its interface rather than an instance, and the message key string
        // is handed to executeBatch unchanged.
        return executeBatch(request, SlbsKgtdExecuteBatch.class, "slbskgtd.button.exec");
    }

    /** {@inheritDoc} */
    @Override
    public int findKoukmCount(List<KougiBean> kogiList) {
        // There is no check here: an unset service gives a NullPointerException, and a null or
        // empty list reaches the subject service as is.
        return getSKoukmAppService().findKoukmCount(kogiList);
    }

    /**
     * @return 科目サービス
     */
    public SKoukmAppService getSKoukmAppService() {
        return sKoukmAppService;
    }

    /**
     * @param sKoukmAppService 科目サービス
     */
    @ApplicationService
    public void setSKoukmAppService(SKoukmAppService sKoukmAppService) {
        this.sKoukmAppService = sKoukmAppService;
    }
}
