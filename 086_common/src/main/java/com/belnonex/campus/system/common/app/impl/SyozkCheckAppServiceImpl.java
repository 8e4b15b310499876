/*
 * Answers, for one belonging key (SyozkPK), whether rows referencing it exist in each of six
 * tables, with one method per table and one injected DAO each. Five methods hand the key straight
 * to their DAO's existsBySyozkPK. The teacher check instead builds a list request from the key's
 * installation code and five belonging codes, and caps it at one row. Each method reads its DAO
 * through the getter, so calling a method whose DAO setter was never called throws a
 * NullPointerException.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.crclm.dao.CrclmDAO;
import com.belnonex.campus.domain.crclm.dao.CrkmrDAO;
import com.belnonex.campus.domain.crclm.dao.KamokDAO;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kengn.dao.YwszkDAO;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.app.SyozkCheckAppService;

/**
 * {@link SyozkCheckAppService}の実装クラスです。
 * <p>
 * 各システムのテーブルに、指定された所属コードのデータが存在するかを検査します。
 */
public class SyozkCheckAppServiceImpl implements SyozkCheckAppService {

    /** 教員DAO */
    private KyosyDAO kyosyDAO;

    /** 業務支援所属DAO */
    private YwszkDAO ywszkDAO;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** カリキュラムDAO */
    private CrclmDAO crclmDAO;

    /** カリキュラム科目DAO */
    private CrkmrDAO crkmrDAO;

    /** 科目DAO */
    private KamokDAO kamokDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 指定された所属の教員が存在する場合trueを返します。
     */
    @Override
    public boolean existsKyosy(SyozkPK syozkPK) {
        // Only the teacher check validates its input: a null key or a null installation code is
        // rejected before any query, while the five belonging codes may be null and are copied as
        // they are.
        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
        Assert.notNull(syozkPK.getSettiCd(), "settiCdにnullを指定することはできません");

        // The teacher lookup goes through findKyosyList, so the key is copied field by field into
        // a fresh list request, and the paging fields are set below.
        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setSettiCd(syozkPK.getSettiCd());
        request.setSyozkcd1(syozkPK.getSyozkcd1());
        request.setSyozkcd2(syozkPK.getSyozkcd2());
        request.setSyozkcd3(syozkPK.getSyozkcd3());
        request.setSyozkcd4(syozkPK.getSyozkcd4());
        request.setSyozkcd5(syozkPK.getSyozkcd5());
        // 存在の有無のみ判定するため1件だけ取得する
        request.setFirstResult(0);
        request.setMaxResults(1);
        // An empty list means no teacher matched the key and gives false; any returned row gives
        // true.
        return !getKyosyDAO().findKyosyList(request).isEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsYwszk(SyozkPK syozkPK) {
        // Unlike existsKyosy, nothing is checked here: the key, null included, goes straight to
        // the DAO and its answer is returned unchanged.
        return getYwszkDAO().existsBySyozkPK(syozkPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsGakse(SyozkPK syozkPK) {
        return getGakseDAO().existsBySyozkPK(syozkPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsCrclm(SyozkPK syozkPK) {
        return getCrclmDAO().existsBySyozkPK(syozkPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsCrkmr(SyozkPK syozkPK) {
        return getCrkmrDAO().existsBySyozkPK(syozkPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsKamok(SyozkPK syozkPK) {
        return getKamokDAO().existsBySyozkPK(syozkPK);
    }

    /**
     * @return kyosyDAO
     */
    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    /**
     * @param kyosyDAO セットする kyosyDAO
     */
    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }

    /**
     * @return ywszkDAO
     */
    public YwszkDAO getYwszkDAO() {
        return ywszkDAO;
    }

    /**
     * @param ywszkDAO セットする ywszkDAO
     */
    @DAO
    public void setYwszkDAO(YwszkDAO ywszkDAO) {
        this.ywszkDAO = ywszkDAO;
    }

    /**
     * @return gakseDAO
     */
    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * @param gakseDAO セットする gakseDAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    /**
     * @return crclmDAO
     */
    public CrclmDAO getCrclmDAO() {
        return crclmDAO;
    }

    /**
     * @param crclmDAO セットする crclmDAO
     */
    @DAO
    public void setCrclmDAO(CrclmDAO crclmDAO) {
        this.crclmDAO = crclmDAO;
    }

    /**
     * @return crkmrDAO
     */
    public CrkmrDAO getCrkmrDAO() {
        return crkmrDAO;
    }

    /**
     * @param crkmrDAO セットする crkmrDAO
     */
    @DAO
    public void setCrkmrDAO(CrkmrDAO crkmrDAO) {
        this.crkmrDAO = crkmrDAO;
    }

    /**
     * @return kamokDAO
     */
    public KamokDAO getKamokDAO() {
        return kamokDAO;
    }

    /**
     * @param kamokDAO セットする kamokDAO
     */
    @DAO
    public void setKamokDAO(KamokDAO kamokDAO) {
        this.kamokDAO = kamokDAO;
    }

}
