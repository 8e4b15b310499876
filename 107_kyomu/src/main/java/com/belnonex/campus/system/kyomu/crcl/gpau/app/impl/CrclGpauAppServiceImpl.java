/*
 * Serves the curriculum GPA-coefficient screen with list, lookup, create, replace and delete
 * operations. Listing goes through the screen's own DAO, while the GPA setting rows and their
 * coefficient rows are handled through separate DAOs keyed by the pair of curriculum code and GPA
 * type code. Create writes the setting before its coefficients. Replace first checks that the
 * setting still exists, and delete removes coefficients before the setting.
 */
package com.belnonex.campus.system.kyomu.crcl.gpau.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.GpakePK;
import com.belnonex.campus.domain.crclm.dao.CrclmDAO;
import com.belnonex.campus.domain.crclm.dao.CrgpaDAO;
import com.belnonex.campus.domain.crclm.dao.GpakeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyomu.crcl.gpau.app.CrclGpauAppService;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauRequest;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauResponse;
import com.belnonex.campus.system.kyomu.crcl.gpau.dao.CrclGpauDAO;

import java.util.List;

/**
 * カリキュラム-GPA係数設定 機能用アプリケーションサービスの実装です。
 */
public class CrclGpauAppServiceImpl implements CrclGpauAppService {

    /** カリキュラム-GPA係数設定のDAO */
    private CrclGpauDAO crclGpauDAO;

    /** 教育課程のDAO */
    private CrclmDAO crclmDAO;

    /** GPA設定のDAO */
    private CrgpaDAO crgpaDAO;

    /** GPA係数区分のDAO */
    private GpakeDAO gpakeDAO;

    /**
     * @see CrclGpauAppService#findCrclmGpaList(CrclGpauRequest)
     */
    public List<CrclGpauResponse> findCrclmGpaList(CrclGpauRequest crclGpauRequest) throws IllegalArgumentException {
        return getCrclGpauDAO().findCrclmGpaList(crclGpauRequest);
    }

    /**
     * @see CrclGpauAppService#findGpakeByPrimaryKey(GpakePK)
     */
    public Gpake findGpakeByPrimaryKey(GpakePK gpakePK) {
        return getGpakeDAO().findByPrimaryKey(gpakePK);
    }

    /**
     * @see CrclGpauAppService#findUniqueCrclm(String)
     */
    public Crclm findUniqueCrclm(String crclumcd) {
        return getCrclmDAO().findByPrimaryKey(crclumcd);
    }

    /**
     * @see CrclGpauAppService#isCrclmExist(String)
     */
    public boolean isCrclmExist(String crclumcd) {
        // Existence is decided by the curriculum DAO alone; no row is loaded.
        return getCrclmDAO().exists(crclumcd);
    }

    /**
     * @see CrclGpauAppService#createCrgpaGpake(Crgpa, List)
     */
    public void createCrgpaGpake(Crgpa crgpa, List<Gpake> gpakeList) throws IllegalArgumentException {
        // The setting row is created before the coefficient rows that share its key pair.
        getCrgpaDAO().create(crgpa);
        getGpakeDAO().createEntities(gpakeList);
    }

    /**
     * GPA係数区分を置き換えます。GPA設定が削除されていれば排他エラーです。
     * 
     * @see CrclGpauAppService#updateCrgpaGpake(String, String, List)
     */
    public void updateCrgpaGpake(String crclumcd, String gpasyucd, List<Gpake> gpakeList) throws IllegalArgumentException {
        // A setting deleted since the screen loaded it is reported as a stale-object error instead
        // of silently re-creating coefficients for a missing setting.
        if (!getCrgpaDAO().exists(new CrgpaPK(crclumcd, gpasyucd))) {
            // The argument is a message code passed to the exception.
            throw new StaleObjectStateException("FW-00032");
        }
        // All coefficients for the pair are removed before the new list is inserted, so the list
        // replaces them rather than adding to them.
        getGpakeDAO().deleteGpakeCrclmcdAndGpasyucd(crclumcd, gpasyucd);
        getGpakeDAO().createEntities(gpakeList);
    }

    /**
     * @see CrclGpauAppService#deleteCrgpaGpake(String, String)
     */
    public void deleteCrgpaGpake(String crclumcd, String gpasyucd) throws IllegalArgumentException {
        // Coefficient rows for the pair are deleted before the setting row with the same key.
        getGpakeDAO().deleteGpakeCrclmcdAndGpasyucd(crclumcd, gpasyucd);
        getCrgpaDAO().deleteByPrimaryKey(new CrgpaPK(crclumcd, gpasyucd));
    }

    /**
     * @see CrclGpauAppService#existsCrgpa(CrgpaPK)
     */
    public boolean existsCrgpa(CrgpaPK crgpaPK) throws IllegalArgumentException {
        return getCrgpaDAO().exists(crgpaPK);
    }

    public CrclGpauDAO getCrclGpauDAO() {
        return crclGpauDAO;
    }

    @DAO
    public void setCrclGpauDAO(CrclGpauDAO crclGpauDAO) {
        this.crclGpauDAO = crclGpauDAO;
    }

    public CrclmDAO getCrclmDAO() {
        return crclmDAO;
    }

    @DAO
    public void setCrclmDAO(CrclmDAO crclmDAO) {
        this.crclmDAO = crclmDAO;
    }

    public CrgpaDAO getCrgpaDAO() {
        return crgpaDAO;
    }

    @DAO
    public void setCrgpaDAO(CrgpaDAO crgpaDAO) {
        this.crgpaDAO = crgpaDAO;
    }

    public GpakeDAO getGpakeDAO() {
        return gpakeDAO;
    }

    @DAO
    public void setGpakeDAO(GpakeDAO gpakeDAO) {
        this.gpakeDAO = gpakeDAO;
    }
}
