/*
 * Passes a list of survey target rows unchanged to CyosaTargetAppService for updating. The service
 * must be injected first, and how empty or null lists are handled is left to it.
 */
package com.belnonex.campus.system.sylbs.slbs.cysu.app.impl;

import com.belnonex.campus.domain.syllabus.app.CyosaTargetAppService;
import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.sylbs.slbs.cysu.app.SlbsCysuAppService;

import java.util.List;

/**
 * 授業卒業年度アプリケーションサービスの実装クラス。<br>
 * 調査依頼周知対象サービスに更新を委譲します。
 */
public class SlbsCysuAppServiceImpl implements SlbsCysuAppService {

    /** 調査依頼周知対象サービス */
    private CyosaTargetAppService cyosaTargetAppService;

    /** {@inheritDoc} */
    @Override
    public void updateCyosaTarget(List<CyosaTargetBean> cyosaTargetList) {
        // The list is passed as given, with no filtering or copying.
        getCyosaTargetAppService().updateCyosaTarget(cyosaTargetList);
    }

    /**
     * @return 調査依頼周知対象サービス
     */
    public CyosaTargetAppService getCyosaTargetAppService() {
        // Null until setCyosaTargetAppService has run.
        return cyosaTargetAppService;
    }

    /**
     * @param cyosaTargetAppService 調査依頼周知対象サービス
     */
    @ApplicationService
    public void setCyosaTargetAppService(CyosaTargetAppService cyosaTargetAppService) {
        this.cyosaTargetAppService = cyosaTargetAppService;
    }
}
