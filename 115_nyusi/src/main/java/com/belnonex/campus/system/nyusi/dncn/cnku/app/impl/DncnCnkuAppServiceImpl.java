/*
 * Serves the centre-exam subject screen. List and detail reads go to DncnCnkuDAO, subject lists
 * and existence checks go to the subject, application and centre-exam DAOs, and writes go to the
 * centre-exam and centre-exam subject DAOs. Saving and deleting both start by removing every
 * subject row of the course through a key built by toCeskmPK, so subjects are replaced as a whole
 * rather than merged.
 */
package com.belnonex.campus.system.nyusi.dncn.cnku.app.impl;

import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCeskmPK;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nycen.dao.CeskmDAO;
import com.belnonex.campus.domain.nycen.dao.CesstDAO;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.nyusi.dncn.cnku.app.DncnCnkuAppService;
import com.belnonex.campus.system.nyusi.dncn.cnku.bean.DncnCnkuResponse;
import com.belnonex.campus.system.nyusi.dncn.cnku.dao.DncnCnkuDAO;

import java.util.List;

/**
 * 入試センター科目のアプリケーションサービス実装クラス.
 */
public class DncnCnkuAppServiceImpl implements DncnCnkuAppService {

    /** 入試センター科目DAO */
    private DncnCnkuDAO dncnCnkuDAO;

    /** センター入試DAO */
    private CesstDAO cesstDAO;

    /** センター入試科目DAO */
    private CeskmDAO ceskmDAO;

    /** 入試科目DAO */
    private NykamDAO nykamDAO;

    /** 志願情報DAO */
    private SgnjyDAO sgnjyDAO;

    /**
     * {@inheritDoc}
     */
    public List<DncnCnkuResponse> findDncnCnkuList(FindNykeiInfoRequest condition) throws IllegalArgumentException {
        return getDncnCnkuDAO().findDncnCnkuList(condition);
    }

    /**
     * {@inheritDoc}
     */
    public NCesst findDncnCnkuCesstRelations(NNykeiPK nykeiPK) throws IllegalArgumentException {
        return getDncnCnkuDAO().findDncnCnkuCesstRelations(nykeiPK);
    }

    /**
     * センター入試を登録・更新し、その学系のセンター入試科目を指定のリストで置き換える.
     * @param cesst センター入試
     * @param cEskmList センター入試科目
     */
    public void updateDncnCnkuCesst(final NCesst cesst, final List<NCeskm> cEskmList) throws IllegalArgumentException,
            ConstraintViolationException, StaleObjectStateException {
        // Old subjects are removed before the parent is saved and the new list is inserted.
        // Inserting first would put new rows under the same course that the delete then targets.
        getCeskmDAO().deleteCeskmWithNyukei(toCeskmPK(cesst.getComp_id()));
        getCesstDAO().createOrUpdate(cesst);
        getCeskmDAO().createEntities(cEskmList);
    }

    /**
     * センター入試とその学系のセンター入試科目を削除する.
     * @param cesst センター入試
     */
    public void deleteCesst(NCesst cesst) throws IllegalArgumentException {
        // The child subjects go first, so no subject row of the course is left once the parent is
        // deleted.
        getCeskmDAO().deleteCeskmWithNyukei(toCeskmPK(cesst.getComp_id()));
        getCesstDAO().delete(cesst);
    }

    /**
     * {@inheritDoc}
     */
    public List<NNykam> findNykamByNyksy(FindNykeiInfoRequest condition) throws IllegalArgumentException {
        return getNykamDAO().findNykamList(condition);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistSgnjyByNykeiPK(NNykeiPK nykeiPK) throws IllegalArgumentException {
        return getSgnjyDAO().isExistSgnjyByNykeiPK(nykeiPK);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistCesstByNykeiPK(NNykeiPK nykeiPK) throws IllegalArgumentException {
        // The course key is used directly, because centre exams take that key type as their id in
        // the DAOs here.
        return getCesstDAO().exists(nykeiPK);
    }

    /**
     * 学系のキーからセンター入試科目の削除条件を作成する.
     * @param nykeiPK 入試学系PK
     * @return センター入試科目PK（科目区分なし）
     */
    protected NCeskmPK toCeskmPK(NNykeiPK nykeiPK) {
        // Only properties whose names match are copied from the course key. The subject-kind part
        // stays unset, so the key names a course rather than a single subject.
        NCeskmPK ceskmPK = new NCeskmPK();
        PropertyUtil.copyProperty(ceskmPK, nykeiPK);
        return ceskmPK;
    }

    public DncnCnkuDAO getDncnCnkuDAO() {
        return dncnCnkuDAO;
    }

    @DAO
    public void setDncnCnkuDAO(DncnCnkuDAO dncnCnkuDAO) {
        this.dncnCnkuDAO = dncnCnkuDAO;
    }

    public CesstDAO getCesstDAO() {
        return cesstDAO;
    }

    @DAO
    public void setCesstDAO(CesstDAO cesstDAO) {
        this.cesstDAO = cesstDAO;
    }

    public CeskmDAO getCeskmDAO() {
        return ceskmDAO;
    }

    @DAO
    public void setCeskmDAO(CeskmDAO ceskmDAO) {
        this.ceskmDAO = ceskmDAO;
    }

    public NykamDAO getNykamDAO() {
        return nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }
}
