/*
 * Lets the transfer-setting screen read and replace a curriculum's transfer rows and look up
 * single subject and curriculum-subject records by key. Each method hands straight to one of three
 * injected DAOs, reached through their getters. The update method deletes every transfer row of
 * the curriculum and then inserts the given list in that order.
 */
package com.belnonex.campus.system.kyomu.crcl.fkeu.app.impl;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.crclm.dao.CrkmrDAO;
import com.belnonex.campus.domain.crclm.dao.FkekmDAO;
import com.belnonex.campus.domain.crclm.dao.KamokDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.crcl.fkeu.app.CrclFkeuAppService;

import java.util.List;

/**
 * 振替設定アプリケーションサービスの実装です。
 */
public class CrclFkeuAppServiceImpl implements CrclFkeuAppService {

    /** 振替マスタのDAO */
    private FkekmDAO fkekmDAO;

    /** 科目マスタのDAO */
    private KamokDAO kamokDAO;

    /** カリ管実科目マスタのDAO */
    private CrkmrDAO crkmrDAO;

    /**
     * @see CrclFkeuAppService#findFkekmList(String)
     */
    public List<Fkekm> findFkekmList(String crclumcd) throws IllegalArgumentException {
        // Lookup by curriculum code is left entirely to the DAO.
        return getFkekmDAO().findFkekmListByCrclumcd(crclumcd);
    }

    /**
     * @see CrclFkeuAppService#findUniqueKamok(KamokPK)
     */
    public Kamok findUniqueKamok(KamokPK pk) throws IllegalArgumentException {
        return getKamokDAO().findByPrimaryKey(pk);
    }

    /**
     * @see CrclFkeuAppService#findUniqueCrkmr(CrkmrPK)
     */
    public Crkmr findUniqueCrkmr(CrkmrPK pk) throws IllegalArgumentException {
        return getCrkmrDAO().findByPrimaryKey(pk);
    }

    /**
     * カリキュラムの振替を置き換えます。
     * 
     * @see CrclFkeuAppService#updateFkekmList(String, List)
     */
    public void updateFkekmList(String crclumcd, List<Fkekm> insertFkekmList) throws IllegalArgumentException {
        // Deletion must come first: if the insert ran first, the delete by curriculum code would
        // also remove any new rows carrying that code.
        getFkekmDAO().deleteByClclmcd(crclumcd);
        // Whatever the list holds becomes the full set of transfer rows for the curriculum.
        getFkekmDAO().createEntities(insertFkekmList);
    }

    public FkekmDAO getFkekmDAO() {
        return fkekmDAO;
    }

    @DAO
    public void setFkekmDAO(FkekmDAO fkekmDAO) {
        this.fkekmDAO = fkekmDAO;
    }

    public KamokDAO getKamokDAO() {
        return kamokDAO;
    }

    @DAO
    public void setKamokDAO(KamokDAO kamokDAO) {
        this.kamokDAO = kamokDAO;
    }

    public CrkmrDAO getCrkmrDAO() {
        return crkmrDAO;
    }

    @DAO
    public void setCrkmrDAO(CrkmrDAO crkmrDAO) {
        this.crkmrDAO = crkmrDAO;
    }
}
