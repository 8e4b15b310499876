/*
 * Converts one industry code into a list of codes by passing it to the employment code DAO after a
 * null check, and returns whatever list the DAO gives back.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.domain.kigyo.dao.SyusyCodeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.GyosyuCodeUtilityService;

import java.util.List;

/**
 * 業種コードの変換ユーティリティ実装クラス
 */
public class GyosyuCodeUtilityServiceImpl implements GyosyuCodeUtilityService {

    private SyusyCodeDAO syusyCodeDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.app.GyosyuCodeUtilityService#convertServiceGyosyuCode(java.lang.String)
     */
    @Override
    public List<String> convertServiceGyosyuCode(final String gyosyuCode) {
        // A null code is rejected here even when the caller has already checked it, so the service
        // is guarded when it is called directly.
        Assert.notNull(gyosyuCode, "gyosyuCodeにnullは指定できません");
        return getSyusyCodeDAO().convertServiceGyosyuCode(gyosyuCode);
    }

    public SyusyCodeDAO getSyusyCodeDAO() {
        return syusyCodeDAO;
    }

    @DAO
    public void setSyusyCodeDAO(SyusyCodeDAO syusyCodeDAO) {
        this.syusyCodeDAO = syusyCodeDAO;
    }
}
