/*
 * Maintains company groups. Finds, creates, updates and deletes SKgygp go through KgygpDAO.
 * Companies in a group are found and counted through KigyoDAO with a request that holds only the
 * group code, and KyujiDAO tells whether jobs exist for a group. Create and update save the group
 * first and then bring membership in line with the screen: companies taken off the list lose the
 * code only if they still hold this group, and added companies get it. Membership is changed
 * through setters on the loaded SKigyo entities, and no DAO save call follows in this class.
 */
package com.belnonex.campus.system.syusy.kigy.kgpu.app.impl;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kigyo.dao.KgygpDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.kyuji.dao.KyujiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.kigy.kgpu.app.KigyKgpuAppService;
import com.belnonex.campus.system.syusy.kigy.kgpu.bean.KigyKgpuReqResBean;

import java.util.List;

/**
 * 企業グループ保守 アプリケーションサービス実装クラス。
 */
public class KigyKgpuAppServiceImpl implements KigyKgpuAppService {

    private KgygpDAO kgygpDAO;

    private KigyoDAO kigyoDAO;

    private KyujiDAO kyujiDAO;

    @Override
    public List<SKgygp> findKgygpList(final FindKgygpListRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullは指定できません");
        return getKgygpDAO().findKgygpList(req);
    }

    @Override
    public SKgygp findKgygp(final String id) throws IllegalArgumentException {
        Assert.notNull(id, "idにnullは指定できません");
        return getKgygpDAO().findByPrimaryKey(id);
    }

    @Override
    public String createKgygp(final KigyKgpuReqResBean request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        // The group is stored before membership is synced, so updateKigyoGroup reads the code from
        // the same SKgygp object.
        String kgroupcd = getKgygpDAO().create(request.getKgygp());
        updateKigyoGroup(request);
        return kgroupcd;
    }

    @Override
    public void updateKgygp(final KigyKgpuReqResBean request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        getKgygpDAO().update(request.getKgygp());
        updateKigyoGroup(request);
    }

    @Override
    public void deleteKgygp(final SKgygp gp) throws IllegalArgumentException {
        Assert.notNull(gp, "gpにnullは指定できません");
        // Only the group row is deleted here; companies that hold its code keep it.
        getKgygpDAO().delete(gp);
    }

    @Override
    public boolean isKgygpExist(final String id) throws IllegalArgumentException {
        Assert.notNull(id, "idにnullは指定できません");
        return getKgygpDAO().isKgygpExist(id);
    }

    @Override
    public boolean hasKigyo(final String kgygpcd) throws IllegalArgumentException {
        Assert.notNull(kgygpcd, "kgygpcdにnullは指定できません");
        // True when at least one company's kgroupcd equals this group code.
        return getKigyoDAO().countKigyoList(createKigyoRequest(kgygpcd)) > 0;
    }

    @Override
    public List<SKigyo> findKigyoList(final String kgygpcd) throws IllegalArgumentException {
        Assert.notNull(kgygpcd, "kgygpcdにnullは指定できません");
        return getKigyoDAO().findKigyoList(createKigyoRequest(kgygpcd));
    }

    @Override
    public boolean existKyuji(final String kgygpcd) throws IllegalArgumentException {
        Assert.notNull(kgygpcd, "kgygpcdにnullは指定できません");
        return getKyujiDAO().existKyujiByKgroupcd(kgygpcd);
    }

    /**
     * 企業グループに属する企業を画面の企業リストの通りにする。<br>
     * 追加された企業にはグループコードを設定し、外された企業からはグループコードを外す。
     */
    private void updateKigyoGroup(final KigyKgpuReqResBean request) {
        // The group code must be set, because it is compared and assigned for every company in the
        // lists.
        String kgroupcd = request.getKgygp().getKgroupcd();
        if (request.getDeleteKigyoList() != null) {
            // Removals run before additions, so a company in both lists ends up in the group.
            for (String kigyoucd : request.getDeleteKigyoList()) {
                SKigyo kigyo = getKigyoDAO().findByPrimaryKey(kigyoucd);
                // A company that now belongs to another group is left unchanged, and a missing
                // company is skipped.
                if (kigyo != null && kgroupcd.equals(kigyo.getKgroupcd())) {
                    kigyo.setKgroupcd(null);
                }
            }
        }
        if (request.getUpdateKigyoList() != null) {
            for (SKigyo updateKigyo : request.getUpdateKigyoList()) {
                SKigyo kigyo = getKigyoDAO().findByPrimaryKey(updateKigyo.getKigyoucd());
                // Any group code the company held before is overwritten, so the company moves to
                // this group.
                if (kigyo != null) {
                    kigyo.setKgroupcd(kgroupcd);
                }
            }
        }
    }

    private FindKigyoListRequest createKigyoRequest(final String kgroupcd) {
        // Only the group code is set, so other search criteria keep the request's default values.
        FindKigyoListRequest request = new FindKigyoListRequest();
        request.setKgroupcd(kgroupcd);
        return request;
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

    public KyujiDAO getKyujiDAO() {
        return kyujiDAO;
    }

    @DAO
    public void setKyujiDAO(KyujiDAO kyujiDAO) {
        this.kyujiDAO = kyujiDAO;
    }
}
