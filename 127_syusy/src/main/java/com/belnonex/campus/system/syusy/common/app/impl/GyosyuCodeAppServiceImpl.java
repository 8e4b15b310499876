/*
 * Serves industry codes in two ways: it lists them straight from the code DAO, and it converts a
 * single code by handing it to the industry-code utility service. Both methods reject null input
 * first, and the class holds only its two injected collaborators.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.GyosyuCodeAppService;
import com.belnonex.campus.system.syusy.common.app.GyosyuCodeUtilityService;
import com.belnonex.campus.system.syusy.common.bean.FindGyosyuCodeListRequest;
import com.belnonex.campus.system.syusy.common.dao.GyosyuCodeDAO;

import java.util.List;

/**
 * 業種コードの共通Service実装クラス。
 */
public class GyosyuCodeAppServiceImpl implements GyosyuCodeAppService {

    private GyosyuCodeDAO gyosyuCodeDAO;

    private GyosyuCodeUtilityService gyosyuCodeUtilityService;

    @Override
    public List<Code> findGyosyuCodeList(final FindGyosyuCodeListRequest findGyosyuCodeListRequest)
            throws IllegalArgumentException {
        // Only the request object is checked here; checks on its fields happen in the DAO.
        Assert.notNull(findGyosyuCodeListRequest, "findGyosyuCodeListRequestにnullは指定できません");
        return getGyosyuCodeDAO().findGyosyuCodeList(findGyosyuCodeListRequest);
    }

    @Override
    public List<String> convertServiceGyosyuCode(final String gyosyuCode) throws IllegalArgumentException {
        Assert.notNull(gyosyuCode, "gyosyuCodeにnullは指定できません");
        // The utility service checks for null again and passes the code to its own DAO, so this
        // method adds no conversion logic of its own.
        return getGyosyuCodeUtilityService().convertServiceGyosyuCode(gyosyuCode);
    }

    public GyosyuCodeDAO getGyosyuCodeDAO() {
        return gyosyuCodeDAO;
    }

    @DAO
    public void setGyosyuCodeDAO(GyosyuCodeDAO gyosyuCodeDAO) {
        this.gyosyuCodeDAO = gyosyuCodeDAO;
    }

    public GyosyuCodeUtilityService getGyosyuCodeUtilityService() {
        return gyosyuCodeUtilityService;
    }

    @ApplicationService
    public void setGyosyuCodeUtilityService(GyosyuCodeUtilityService gyosyuCodeUtilityService) {
        this.gyosyuCodeUtilityService = gyosyuCodeUtilityService;
    }
}
