/*
 * Maintains the department tree under a Setti. findSetti returns a Setti with all five department
 * levels loaded, findSyozkList lists Syozk rows for one settiCd, and findAllSettiList lists every
 * Setti. Saving works in two ways. A CmstSzkuSyozkManager supplies maps of Syozk rows to delete
 * and to create or update. A whole Setti is saved through its mappings, and any level-1 department
 * missing from its tree is deleted. Only the manager-based save clears the thread's cache
 * afterwards, and existsGakse and existsYwszk report whether a Syozk key is still referenced.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kengn.dao.YwszkDAO;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.domain.syozk.dao.SettiDAO;
import com.belnonex.campus.domain.syozk.dao.SyozkDAO;
import com.belnonex.campus.domain.syozk.dao.Syzk1DAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.kyotu.cmst.szku.app.CmstSzkuAppService;
import com.belnonex.campus.system.kyotu.cmst.szku.dao.CmstSzkuDAO;
import com.belnonex.campus.system.kyotu.cmst.szku.ui.swing.CmstSzkuSyozkManager;

import java.util.List;

import org.hibernate.Hibernate;

/**
 * 所属マスタメンテナンスのアプリケーションサービス実装クラスです。
 */
public class CmstSzkuAppServiceImpl implements CmstSzkuAppService {

    /** 设置档案アクセス */
    private CmstSzkuDAO cmstSzkuDAO;

    /** 設置DAO */
    private SettiDAO settiDAO;

    /** 所属DAO */
    private SyozkDAO syozkDAO;

    /** 所属1DAO */
    private Syzk1DAO syzk1DAO;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 役割所属DAO */
    private YwszkDAO ywszkDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Setti findSetti(String settiCd) throws IllegalArgumentException {
        // The Setti is read through CmstSzkuDAO, not SettiDAO, and may be null, in which case
        // nothing further is loaded.
        Setti setti = this.getCmstSzkuDAO().findSetti(settiCd);
        if (setti != null) {
            // the panel's tree reads every level of the departments after the call
            for (Syzk1 syzk1 : setti.getSyzk1s()) {
                for (Syzk2 syzk2 : syzk1.getSyzk2s()) {
                    for (Syzk3 syzk3 : syzk2.getSyzk3s()) {
                        for (Syzk4 syzk4 : syzk3.getSyzk4s()) {
                            // Iterating the four upper collections loads them; the fifth level is
                            // never iterated, so Hibernate.initialize loads it explicitly.
                            Hibernate.initialize(syzk4.getSyzk5s());
                        }
                    }
                }
            }
        }
        // The Setti goes back with every collection loaded, so the tree can be walked without
        // further loads.
        return setti;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Syozk> findSyozkList(String settiCd) throws IllegalArgumentException {
        Assert.notNull(settiCd, "settiCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Only settiCd is set on the request, so no other filter applies.
        FindSyozkListRequest request = new FindSyozkListRequest();
        request.setSettiCd(settiCd);
        return this.getSyozkDAO().findSyozkList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Setti> findAllSettiList() throws IllegalArgumentException {
        // 年度を指定せず、すべての設置を返す
        return this.getSettiDAO().findAllSettiList(null);
    }

    /**
     * 所属マネージャの削除対象を削除し、新規登録・更新対象を登録または更新します。
     * @param panel 所属マネージャ
     */
    @Override
    public void createOrUpdateOrDeleteSyozkList(CmstSzkuSyozkManager panel) throws IllegalArgumentException {
        Assert.notNull(panel, "panel\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Deletions run before saves, and only the map values are used; the manager's keys play no
        // part here.
        this.getSyozkDAO().deleteEntities(panel.getDeleteSyozkMap().values());
        this.getSyozkDAO().createOrUpdateEntities(panel.getCreateOrUpdateSyozkMap().values());
        // screens and prints read department names through the department cache of this thread
        ThreadLocalCacheManager.clearCache();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createOrUpdateOrDeleteSetti(Setti setti) throws IllegalArgumentException {
        // the tree's names are written through the mappings' cascades; a level 1 the tree removed
        // is deleted here with its lower levels (Setti.syzk1s has no delete cascade, so 設置 delete still refuses)
        this.getSettiDAO().createOrUpdate(setti);
        // Compares the stored level-1 rows for this settiCd with the tree through Syzk1's equals:
        // stored rows A, B and C against a tree holding A and C deletes B.
        for (Syzk1 syzk1 : this.getSyzk1DAO().findAllSyzk1List(null, setti.getSettiCd())) {
            if (!setti.getSyzk1s().contains(syzk1)) {
                this.getSyzk1DAO().delete(syzk1);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsGakse(SyozkPK syozkPK) {
        // Reports whether any student is stored under this Syozk key.
        return this.getGakseDAO().existsBySyozkPK(syozkPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsYwszk(SyozkPK syozkPK) {
        // Same check against the Ywszk rows.
        return this.getYwszkDAO().existsBySyozkPK(syozkPK);
    }

    /**
     * @return 设置档案アクセス
     */
    public CmstSzkuDAO getCmstSzkuDAO() {
        return cmstSzkuDAO;
    }

    /**
     * @param cmstSzkuDAO 设置档案アクセス
     */
    @DAO
    public void setCmstSzkuDAO(CmstSzkuDAO cmstSzkuDAO) {
        this.cmstSzkuDAO = cmstSzkuDAO;
    }

    /**
     * @return 設置DAO
     */
    public SettiDAO getSettiDAO() {
        return settiDAO;
    }

    /**
     * @param settiDAO 設置DAO
     */
    @DAO
    public void setSettiDAO(SettiDAO settiDAO) {
        this.settiDAO = settiDAO;
    }

    /**
     * @return 所属DAO
     */
    public SyozkDAO getSyozkDAO() {
        return syozkDAO;
    }

    /**
     * @param syozkDAO 所属DAO
     */
    @DAO
    public void setSyozkDAO(SyozkDAO syozkDAO) {
        this.syozkDAO = syozkDAO;
    }

    /**
     * @return 所属1DAO
     */
    public Syzk1DAO getSyzk1DAO() {
        return syzk1DAO;
    }

    /**
     * @param syzk1DAO 所属1DAO
     */
    @DAO
    public void setSyzk1DAO(Syzk1DAO syzk1DAO) {
        this.syzk1DAO = syzk1DAO;
    }

    /**
     * @return 学生DAO
     */
    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * @param gakseDAO 学生DAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    /**
     * @return 役割所属DAO
     */
    public YwszkDAO getYwszkDAO() {
        return ywszkDAO;
    }

    /**
     * @param ywszkDAO 役割所属DAO
     */
    @DAO
    public void setYwszkDAO(YwszkDAO ywszkDAO) {
        this.ywszkDAO = ywszkDAO;
    }
}
