/*
 * Application service for student-employment aggregation that fills in three hooks of the shared
 * parent: a SytkGsybRequest as the request object, the aggregation year read from the employment
 * operation settings, and the employment system category.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.gsyb.AbstractGsybAppService;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybAppService;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;

/**
 * 在学生就職データ集計のアプリケーションサービス実装クラスです。<br>
 * 集計年は就職の集計対象年度、システム区分は就職（SU）です。
 */
public class SytkGsybAppServiceImpl extends AbstractGsybAppService implements SytkGsybAppService {

    /**
     * {@inheritDoc}
     */
    @Override
    public GsybRequest getRequest() {
        return new SytkGsybRequest();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getUnyounen() {
        // Reads the integer setting syucssnen under the employment operation category from the
        // current user's environment.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syucssnen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getSystemKubun() {
        return KubunCommon.SYSTEM_SU;
    }
}
