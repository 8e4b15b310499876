/*
 * Application service for the subject settings screen. Subject search, lookup, create, update and
 * delete go to KamokDAO. A set of existence checks asks each related table's DAO whether rows
 * refer to the subject by its category and subject code. Two methods get the curriculum subjects
 * that have no unit count of their own from CrkamDAO, then check for or rewrite the units on their
 * Risyu records. The service holds only injected DAO references.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.app.impl;

import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.dao.CrkamDAO;
import com.belnonex.campus.domain.crclm.dao.FkekmDAO;
import com.belnonex.campus.domain.crclm.dao.FkelgDAO;
import com.belnonex.campus.domain.crclm.dao.HaitaDAO;
import com.belnonex.campus.domain.crclm.dao.KamokDAO;
import com.belnonex.campus.domain.crclm.dao.ZenteDAO;
import com.belnonex.campus.domain.hante.dao.SykkmDAO;
import com.belnonex.campus.domain.jyugy.dao.KoukmDAO;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuUpdateCrkamInfo;
import com.belnonex.campus.system.kyomu.crcl.common.dao.CrclmRisyuDAO;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;

import java.math.BigDecimal;
import java.util.List;

/**
 * 科目設定のアプリケーションサービス実装です。
 */
public class CrclKamuAppServiceImpl implements CrclKamuAppService {

    /** 科目マスタのDAO */
    private KamokDAO kamokDAO;

    /** カリキュラム科目のDAO */
    private CrkamDAO crkamDAO;

    /** 科目開放項目のDAO */
    private KoukmDAO koukmDAO;

    /** 同系科目のDAO */
    private SykkmDAO sykkmDAO;

    /** 排他科目のDAO */
    private HaitaDAO haitaDAO;

    /** 前提科目のDAO */
    private ZenteDAO zenteDAO;

    /** 履修のDAO */
    private RisyuDAO risyuDAO;

    /** 振替マスタのDAO */
    private FkekmDAO fkekmDAO;

    /** 振替ログのDAO */
    private FkelgDAO fkelgDAO;

    /** カリキュラムマスタ用の履修データ更新のDAO */
    private CrclmRisyuDAO crclmRisyuDAO;

    /**
     * @see CrclKamuAppService#findKamokList(FindKamokListRequest)
     */
    public List<KamokResponse> findKamokList(FindKamokListRequest request) throws IllegalArgumentException {
        // KamokDAO does the searching, and the request's conditions are not inspected here.
        return getKamokDAO().findKamokList(request);
    }

    /**
     * @see CrclKamuAppService#findKamok(KamokPK)
     */
    public Kamok findKamok(KamokPK key) {
        return getKamokDAO().findByPrimaryKey(key);
    }

    /**
     * @see CrclKamuAppService#exists(KamokPK)
     */
    public boolean exists(KamokPK key) {
        return getKamokDAO().exists(key);
    }

    /**
     * @see CrclKamuAppService#createKamok(Kamok)
     */
    public KamokPK createKamok(Kamok kamok) {
        // Returns the KamokPK that KamokDAO.create returns.
        return getKamokDAO().create(kamok);
    }

    /**
     * @see CrclKamuAppService#updateKamok(Kamok)
     */
    public void updateKamok(Kamok kamok) {
        getKamokDAO().update(kamok);
    }

    /**
     * @see CrclKamuAppService#deleteKamok(Kamok)
     */
    public void deleteKamok(Kamok kamok) {
        // Delete does not check the related tables itself; the exists methods below are separate
        // calls.
        getKamokDAO().delete(kamok);
    }

    /**
     * @see CrclKamuAppService#existsCrkam(KamokPK)
     */
    public boolean existsCrkam(KamokPK key) throws IllegalArgumentException {
        // Each existence check splits the key into its category code and subject code and passes
        // them to the DAO of one related table. A null key fails with NullPointerException.
        return getCrkamDAO().existsCrkamByKamsyucdAndKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * @see CrclKamuAppService#existsKoukm(KamokPK)
     */
    public boolean existsKoukm(KamokPK key) throws IllegalArgumentException {
        return getKoukmDAO().existsTsyzkKoukmByKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * @see CrclKamuAppService#existsSykkm(KamokPK)
     */
    public boolean existsSykkm(KamokPK key) throws IllegalArgumentException {
        return getSykkmDAO().existsTsyzkSykkmByKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * @see CrclKamuAppService#existsHaita(KamokPK)
     */
    public boolean existsHaita(KamokPK key) throws IllegalArgumentException {
        return getHaitaDAO().existsTsyzkHaitaByKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * @see CrclKamuAppService#existsZente(KamokPK)
     */
    public boolean existsZente(KamokPK key) throws IllegalArgumentException {
        return getZenteDAO().existsTsyzkZenteByKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * @see CrclKamuAppService#existsRisyu(KamokPK)
     */
    public boolean existsRisyu(KamokPK key) throws IllegalArgumentException {
        // This asks RisyuDAO about any Risyu record for the subject. existUpdateRequiredRisyuTani,
        // by contrast, looks only at Risyu records of curriculum subjects without their own unit.
        return getRisyuDAO().existsTsyzkRisyuByKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * @see CrclKamuAppService#existsFkekm(KamokPK)
     */
    public boolean existsFkekm(KamokPK key) throws IllegalArgumentException {
        return getFkekmDAO().existsTsyzkFkekmByKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * @see CrclKamuAppService#existsFkelg(KamokPK)
     */
    public boolean existsFkelg(KamokPK key) throws IllegalArgumentException {
        return getFkelgDAO().existsTsyzkFkelgByKamokucd(key.getKamsyucd(), key.getKamokucd());
    }

    /**
     * 科目の単位を使うカリキュラム(単位数なし)に履修データがあるか判定します。
     * 
     * @see CrclKamuAppService#existUpdateRequiredRisyuTani(KamokPK)
     */
    public boolean existUpdateRequiredRisyuTani(KamokPK key) throws IllegalArgumentException {
        // Returns true at the first curriculum subject that has any Risyu record. When CrkamDAO
        // returns no curriculum subjects, the result is false and no Risyu lookup is made.
        for (CrkamPK crkamPK : getCrkamDAO().findCrkamPKListHavingNoTaniByKamokPK(key)) {
            if (getCrclmRisyuDAO().existRisyu(crkamPK)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 科目の単位を使うカリキュラム(単位数なし)の履修データの単位を更新します。
     * 
     * @see CrclKamuAppService#updateRisyuTaniByKamokPK(KamokPK, BigDecimal)
     */
    public void updateRisyuTaniByKamokPK(KamokPK key, BigDecimal risyuTani) throws IllegalArgumentException {
        // Works one curriculum subject at a time: it gathers the Risyu records for the unit
        // update, sets the new unit on each and saves them together. Three curriculum subjects,
        // for example, give three separate saves.
        for (CrkamPK crkamPK : getCrkamDAO().findCrkamPKListHavingNoTaniByKamokPK(key)) {
            CrclmRisyuUpdateCrkamInfo updateCrkamInfo = new CrclmRisyuUpdateCrkamInfo();
            updateCrkamInfo.setCrkamPK(crkamPK);
            // The update flag and the new unit travel with the curriculum subject key into the
            // lookup below.
            updateCrkamInfo.setUpdateTani(true);
            updateCrkamInfo.setTani(risyuTani);
            List<Risyu> risyuList = getCrclmRisyuDAO().findRisyuListForUpdateTani(updateCrkamInfo);
            for (Risyu risyu : risyuList) {
                // The unit is set in memory on each loaded record, and nothing is written until
                // updateEntities.
                risyu.setTani(risyuTani);
            }
            // Called even when the lookup returned no records.
            getRisyuDAO().updateEntities(risyuList);
        }
    }

    public KamokDAO getKamokDAO() {
        return kamokDAO;
    }

    @DAO
    public void setKamokDAO(KamokDAO kamokDAO) {
        this.kamokDAO = kamokDAO;
    }

    public CrkamDAO getCrkamDAO() {
        return crkamDAO;
    }

    @DAO
    public void setCrkamDAO(CrkamDAO crkamDAO) {
        this.crkamDAO = crkamDAO;
    }

    public KoukmDAO getKoukmDAO() {
        return koukmDAO;
    }

    @DAO
    public void setKoukmDAO(KoukmDAO koukmDAO) {
        this.koukmDAO = koukmDAO;
    }

    public SykkmDAO getSykkmDAO() {
        return sykkmDAO;
    }

    @DAO
    public void setSykkmDAO(SykkmDAO sykkmDAO) {
        this.sykkmDAO = sykkmDAO;
    }

    public HaitaDAO getHaitaDAO() {
        return haitaDAO;
    }

    @DAO
    public void setHaitaDAO(HaitaDAO haitaDAO) {
        this.haitaDAO = haitaDAO;
    }

    public ZenteDAO getZenteDAO() {
        return zenteDAO;
    }

    @DAO
    public void setZenteDAO(ZenteDAO zenteDAO) {
        this.zenteDAO = zenteDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public FkekmDAO getFkekmDAO() {
        return fkekmDAO;
    }

    @DAO
    public void setFkekmDAO(FkekmDAO fkekmDAO) {
        this.fkekmDAO = fkekmDAO;
    }

    public FkelgDAO getFkelgDAO() {
        return fkelgDAO;
    }

    @DAO
    public void setFkelgDAO(FkelgDAO fkelgDAO) {
        this.fkelgDAO = fkelgDAO;
    }

    public CrclmRisyuDAO getCrclmRisyuDAO() {
        return crclmRisyuDAO;
    }

    @DAO
    public void setCrclmRisyuDAO(CrclmRisyuDAO crclmRisyuDAO) {
        this.crclmRisyuDAO = crclmRisyuDAO;
    }
}
