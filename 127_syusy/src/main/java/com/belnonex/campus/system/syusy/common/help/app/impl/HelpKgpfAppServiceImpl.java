/*
 * Builds the company group help list: each group from the group DAO is copied into a response bean
 * and given the list of companies whose group code matches it. One query fetches the groups, then
 * one company lookup runs per group, so the work grows with the number of groups.
 */
package com.belnonex.campus.system.syusy.common.help.app.impl;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kigyo.dao.KgygpDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.help.app.HelpKgpfAppService;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKgpfResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 企業グループヘルプサービス実装クラス。
 */
public class HelpKgpfAppServiceImpl implements HelpKgpfAppService {

    private KgygpDAO kgygpDAO;

    private KigyoDAO kigyoDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.help.app.HelpKgpfAppService#findKgygpList(com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest)
     */
    @Override
    public List<HelpKgpfResponse> findKgygpList(final FindKgygpListRequest request) throws IllegalArgumentException {
        // An empty group result yields an empty list, never null.
        Assert.notNull(request, "requestにnullは指定できません");
        List<HelpKgpfResponse> result = new ArrayList<HelpKgpfResponse>();
        for (SKgygp kgygp : getKgygpDAO().findKgygpList(request)) {
            HelpKgpfResponse response = new HelpKgpfResponse();
            try {
                // Readable properties of the group with matching names are copied onto the
                // response by reflection.
                PropertyUtils.copyProperties(response, kgygp);
            } catch (Exception e) {
                // Reflection failures are rethrown unchecked with the cause kept, which aborts the
                // whole list.
                throw new IllegalStateException(e);
            }
            // グループに属する企業
            FindKigyoListRequest kigyoRequest = new FindKigyoListRequest();
            // Only the group code is set on the company request, so every other filter stays at
            // its default.
            kigyoRequest.setKgroupcd(kgygp.getKgroupcd());
            response.setKigyos(getKigyoDAO().findKigyoList(kigyoRequest));
            result.add(response);
        }
        return result;
    }

    public KgygpDAO getKgygpDAO() {
        return kgygpDAO;
    }

    @DAO
    public void setKgygpDAO(KgygpDAO kgygpDAO) {
        this.kgygpDAO = kgygpDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }
}
