/*
 * Syllabus screen service that passes each call unchanged to the injected SylCommonAppService and
 * returns its result. It adds no logic, so null or unknown inputs behave as the delegate decides,
 * and every method needs setSylCommonAppService to have run first.
 */
package com.belnonex.campus.system.sylbs.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;

import java.util.Map;

/**
 * シラバス画面共通アプリケーションサービスの実装クラス。
 */
public class CommonAppServiceImpl implements CommonAppService {

    /** シラバス共通アプリケーションサービス */
    private SylCommonAppService sylCommonAppService;

    /** {@inheritDoc} */
    @Override
    public String findSSylsetAttvalue(Kubun ssylsetitid) {
        // The setting value for the given item comes straight from the delegate.
        return getSylCommonAppService().findSSylsetAttvalue(ssylsetitid);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isApplyUse() {
        // Whether apply is used is decided entirely by the delegate.
        return getSylCommonAppService().isApplyUse();
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Code> getCodeMap(Kubun kubun, boolean realnameOnly) {
        // realnameOnly is passed through, so filtering of the code map happens in the delegate.
        return getSylCommonAppService().getCodeMap(kubun, realnameOnly);
    }

    /**
     * @return シラバス共通アプリケーションサービス
     */
    public SylCommonAppService getSylCommonAppService() {
        return sylCommonAppService;
    }

    /**
     * @param sylCommonAppService シラバス共通アプリケーションサービス
     */
    @ApplicationService
    public void setSylCommonAppService(SylCommonAppService sylCommonAppService) {
        this.sylCommonAppService = sylCommonAppService;
    }
}
