/*
 * Serves a company help lookup. findKigyoList runs the list search, then re-reads each listed
 * company by its code and pairs it with its company-group name. findJigyoList returns the
 * establishments of one company code. The three DAOs are set through the @DAO setters and read
 * only through the getters, so those setters must have run before either method is called. Both
 * methods reject a null argument through Assert.notNull.
 */
package com.belnonex.campus.system.syusy.common.help.app.impl;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.domain.kigyo.dao.KgygpDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.help.app.HelpKigfAppService;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 企業ヘルプサービス実装クラス。
 */
public class HelpKigfAppServiceImpl implements HelpKigfAppService {

    private KigyoDAO kigyoDAO;

    private JigyoDAO jigyoDAO;

    private KgygpDAO kgygpDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.help.app.HelpKigfAppService#findKigyoList(com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest)
     */
    @Override
    public List<HelpKigfKigyoResponse> findKigyoList(final FindKigyoListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        List<HelpKigfKigyoResponse> result = new ArrayList<HelpKigfKigyoResponse>();
        // Each listed row costs one primary-key read, plus one group read when the company has a
        // group code. An n-row list can therefore take up to 2n+1 queries.
        for (SKigyo found : getKigyoDAO().findKigyoList(request)) {
            // 一覧は一部の項目しか持たないため、求人登録が表示する求人・紹介・内定フラグも持つ企業を読む
            SKigyo kigyo = getKigyoDAO().findByPrimaryKey(found.getKigyoucd());
            // 企業グループ名称
            String kgynamC = null;
            // The group name stays null when the company has no group code or no group row is
            // found. The response is still added in that case.
            if (kigyo.getKgroupcd() != null) {
                SKgygp kgygp = getKgygpDAO().findByPrimaryKey(kigyo.getKgroupcd());
                if (kgygp != null) {
                    kgynamC = kgygp.getKgynamC();
                }
            }
            result.add(new HelpKigfKigyoResponse(kigyo, kgynamC));
        }
        return result;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.help.app.HelpKigfAppService#findJigyoList(java.lang.String)
     */
    @Override
    public List<SJigyo> findJigyoList(final String kigyoucd) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        // Only null is rejected. Any other code, including an empty one, is passed to the DAO
        // unchanged.
        return getJigyoDAO().findJigyoList(kigyoucd);
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }

    public JigyoDAO getJigyoDAO() {
        return jigyoDAO;
    }

    @DAO
    public void setJigyoDAO(JigyoDAO jigyoDAO) {
        this.jigyoDAO = jigyoDAO;
    }

    public KgygpDAO getKgygpDAO() {
        return kgygpDAO;
    }

    @DAO
    public void setKgygpDAO(KgygpDAO kgygpDAO) {
        this.kgygpDAO = kgygpDAO;
    }
}
