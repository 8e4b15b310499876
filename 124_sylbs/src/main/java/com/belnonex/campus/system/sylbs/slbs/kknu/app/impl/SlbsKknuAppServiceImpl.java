/*
 * Passes update and insert requests for period settings, unchanged, to an injected period-setting
 * service.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu.app.impl;

import com.belnonex.campus.domain.syllabus.app.KikanSettingAppService;
import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.sylbs.slbs.kknu.app.SlbsKknuAppService;

/**
 * 期間設定メンテナンスアプリケーションサービスの実装クラス。<br>
 * 期間設定メンテナンスのサービスに更新・登録を委譲します。
 */
public class SlbsKknuAppServiceImpl implements SlbsKknuAppService {

    /** 期間設定メンテナンスのサービス */
    private KikanSettingAppService kikanSettingAppService;

    /** {@inheritDoc} */
    @Override
    public void update(KikanSettingRequest request) {
        // The request is not checked here; any validation is left to the delegate, and the caller
        // chooses between update and insert by the method it calls.
        getKikanSettingAppService().update(request);
    }

    /** {@inheritDoc} */
    @Override
    public void insert(KikanSettingRequest request) {
        // This method adds no duplicate check, so inserting a row that already exists is handled
        // or rejected by the delegate.
        getKikanSettingAppService().insert(request);
    }

    /**
     * @return 期間設定メンテナンスのサービス
     */
    public KikanSettingAppService getKikanSettingAppService() {
        return kikanSettingAppService;
    }

    /**
     * @param kikanSettingAppService 期間設定メンテナンスのサービス
     */
    @ApplicationService
    public void setKikanSettingAppService(KikanSettingAppService kikanSettingAppService) {
        // This must run before update or insert, since both read the field through the getter with
        // no null check.
        this.kikanSettingAppService = kikanSettingAppService;
    }
}
