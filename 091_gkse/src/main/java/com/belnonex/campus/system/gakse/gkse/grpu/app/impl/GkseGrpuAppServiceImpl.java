/*
 * Maintains a student group together with its member rows. Creating writes the group and then each
 * member, updating rewrites the group and replaces all members, and deleting removes the members
 * before the group. Members are created only from the Gkgrp's gkgkgs collection, so callers change
 * membership by editing that collection before calling update.
 */
package com.belnonex.campus.system.gakse.gkse.grpu.app.impl;

import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.gakse.dao.GkgkgDAO;
import com.belnonex.campus.domain.gakse.dao.GkgrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.gakse.gkse.grpu.app.GkseGrpuAppService;

/**
 * {@link GkseGrpuAppService}の実装クラスです。
 * 学生グループと所属学生（グループ学生）を登録・更新・削除します。
 */
public class GkseGrpuAppServiceImpl implements GkseGrpuAppService {

    /** 学生グループDAO */
    private GkgrpDAO gkgrpDAO;

    /** グループ学生DAO */
    private GkgkgDAO gkgkgDAO;

    /**
     * {@inheritDoc}
     * 学生グループと所属学生を登録します。
     */
    @Override
    public void createGkgrp(Gkgrp gkgrp) throws IllegalArgumentException {
        getGkgrpDAO().create(gkgrp);
        createGkgkgs(gkgrp);
    }

    /**
     * {@inheritDoc}
     * 学生グループを更新し、所属学生を削除して登録し直します。
     */
    @Override
    public void updateGkgrp(Gkgrp gkgrp) throws IllegalArgumentException {
        getGkgrpDAO().update(gkgrp);
        // 排他エラーをフレームワークの例外で返すため、所属学生の削除より前にフラッシュします
        HibernateUtil.clearSession();
        // Members are replaced wholesale: every row under the group key is deleted and the current
        // collection is recreated, so a member dropped from the collection is removed.
        getGkgkgDAO().deleteByGkgrpPK(gkgrp.getComp_id());
        createGkgkgs(gkgrp);
    }

    /**
     * {@inheritDoc}
     * 所属学生を削除してから学生グループを削除します。画面が読んだ後に他で更新・削除されていれば
     * 何も削除せずにStaleObjectStateExceptionを投げます。
     */
    @Override
    public void deleteGkgrp(Gkgrp gkgrp) throws IllegalArgumentException {
        Gkgrp stored = getGkgrpDAO().findByPrimaryKey(gkgrp.getComp_id());
        // This is an optimistic check by update number. A missing row, or a stored updateno that
        // differs from the caller's (stored 4 against 3, for example), means the group changed
        // after the screen read it.
        if (stored == null || !stored.getUpdateno().equals(gkgrp.getUpdateno())) {
            throw new StaleObjectStateException(Gkgrp.class.getName(), gkgrp.getComp_id());
        }
        getGkgkgDAO().deleteByGkgrpPK(gkgrp.getComp_id());
        getGkgrpDAO().delete(stored);
    }

    /**
     * 学生グループの所属学生を登録します。
     * @param gkgrp 学生グループ
     */
    protected void createGkgkgs(Gkgrp gkgrp) {
        if (gkgrp.getGkgkgs() == null) {
            return;
        }
        // A null collection adds nothing. Each element is cast to Gkgkg, so an element of any
        // other type fails with ClassCastException.
        for (Object gkgkg : gkgrp.getGkgkgs()) {
            getGkgkgDAO().create((Gkgkg) gkgkg);
        }
    }

    /**
     * @return gkgrpDAO
     */
    public GkgrpDAO getGkgrpDAO() {
        return gkgrpDAO;
    }

    /**
     * @param gkgrpDAO セットする gkgrpDAO
     */
    @DAO
    public void setGkgrpDAO(GkgrpDAO gkgrpDAO) {
        this.gkgrpDAO = gkgrpDAO;
    }

    /**
     * @return gkgkgDAO
     */
    public GkgkgDAO getGkgkgDAO() {
        return gkgkgDAO;
    }

    /**
     * @param gkgkgDAO セットする gkgkgDAO
     */
    @DAO
    public void setGkgkgDAO(GkgkgDAO gkgkgDAO) {
        this.gkgkgDAO = gkgkgDAO;
    }

}
