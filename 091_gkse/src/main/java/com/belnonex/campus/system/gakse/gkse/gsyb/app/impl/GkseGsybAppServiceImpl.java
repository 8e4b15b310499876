/*
 * Plugs the student module into the shared aggregation service by supplying a GkseGsybRequest, the
 * SYSTEM_GK system kind and the operating year.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.gsyb.AbstractGsybAppService;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybAppService;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;

/**
 * 学生基本情報集計のアプリケーションサービス実装クラスです。<br>
 * 集計年は学務の運用履修年度、システム区分は学生（GK）です。
 * 
 */
public class GkseGsybAppServiceImpl extends AbstractGsybAppService implements GkseGsybAppService {

    /**
     * {@inheritDoc}
     */
    @Override
    public GsybRequest getRequest() {
        return new GkseGsybRequest();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getUnyounen() {
        // The value is read from the environment's UNYOU_GAKUMU risyunen entry on every call
        // rather than cached.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getSystemKubun() {
        return KubunCommon.SYSTEM_GK;
    }
}
