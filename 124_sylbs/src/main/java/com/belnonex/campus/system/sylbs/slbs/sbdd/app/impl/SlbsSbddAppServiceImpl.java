/*
 * Offers two steps: searching lectures by curriculum through the injected subject service, and
 * starting the syllabus download batch for the chosen ones. The search is a plain delegation, and
 * the download returns the job execution number from the base class. The service must be injected
 * through the annotated setter before the search runs.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.app.impl;

import com.belnonex.campus.domain.syllabus.app.SKoukmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.sbdd.app.SlbsSbddAppService;
import com.belnonex.campus.system.sylbs.slbs.sbdd.app.SlbsSbddDownloadBatch;
import com.belnonex.campus.system.sylbs.slbs.sbdd.bean.SlbsSbddRequest;

import java.util.List;

/**
 * {@link SlbsSbddAppService}の実装クラスです。
 * <p>
 * カリキュラム別の講義を検索し、選ばれた講義のシラバスをダウンロードするバッチを実行します。
 */
public class SlbsSbddAppServiceImpl extends AbstractSlbsBatchAppService implements SlbsSbddAppService {

    /** 科目サービス */
    private SKoukmAppService sKoukmAppService;

    /** {@inheritDoc} */
    @Override
    public List<CrclmKougiResponse> findCrclmKougiList(CrclmKougiRequest request) {
        // Passes the request on unchanged and returns the service's list as is.
        return getSKoukmAppService().findCrclmKougiList(request);
    }

    /** {@inheritDoc} */
    @Override
    public long downloadSyllabus(SlbsSbddRequest bean) {
        // The request, batch interface and key string go to the inherited executeBatch; this class
        // adds no checks.
        return executeBatch(bean, SlbsSbddDownloadBatch.class, "slbssbdd.button.download");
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
