/*
 * Supplies the settings for the admissions applicant tally. It returns a fresh NytkSsybRequest,
 * reads the tally year from the current user's environment under the admissions operation key
 * "nyusinen", and reports the admissions system division.
 */
package com.belnonex.campus.system.nyusi.nytk.ssyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.gsyb.AbstractGsybAppService;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;
import com.belnonex.campus.system.nyusi.nytk.ssyb.app.NytkSsybAppService;
import com.belnonex.campus.system.nyusi.nytk.ssyb.bean.NytkSsybRequest;

/**
 * 入学志願集計のアプリケーションサービス実装クラスです。<br>
 * 集計年は入試の運用入試年度、システム区分は入試（NY）です。
 * 
 */
public class NytkSsybAppServiceImpl extends AbstractGsybAppService implements NytkSsybAppService {

    /**
     * {@inheritDoc}
     */
    @Override
    public GsybRequest getRequest() {
        return new NytkSsybRequest();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getUnyounen() {
        // The year is read from the user's environment on every call and is not kept in a field
        // here.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getSystemKubun() {
        return KubunCommon.SYSTEM_NY;
    }
}
