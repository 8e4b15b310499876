/*
 * Application service for entering recognised courses. It loads student detail and
 * curriculum-course rows through other application services, and searches students and reads or
 * replaces recognised-course records through the DAO. Replacement follows a fixed order: delete
 * all of the student's recognised records, save each new one, then read the list back from the
 * database.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnu.app.impl;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.tnnu.app.SiskTnnuAppService;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuFindGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuResponse;
import com.belnonex.campus.system.kyomu.sisk.tnnu.dao.SiskTnnuDAO;

import java.util.List;

/**
 * 認定科目入力アプリケーションサービス実装クラス。
 */
public class SiskTnnuAppServiceImpl implements SiskTnnuAppService {

    /** 認定科目入力DAO */
    private SiskTnnuDAO siskTnnuDAO;

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /** カリキュラム科目サービス */
    private CrkmrAppService crkmrAppService;

    /** {@inheritDoc} */
    @Override
    public Gakse findUniqueGakse(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        return getGakseAppService().findUniqueGakseDetailInfo(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public List<GakseResponse> findPartialGakseList(SiskTnnuFindGakseListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSiskTnnuDAO().findPartialGakseList(request);
    }

    /** {@inheritDoc} */
    @Override
    public List<SiskTnnuResponse> findNinteiKamokuList(Integer gakseId) throws IllegalArgumentException {
        // There is no null check here; the DAO method asserts that gakseId is not null.
        return getSiskTnnuDAO().findNinteiKamokuList(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public Crkmr findCrkmr(CrkmrPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        return getCrkmrAppService().findByPrimaryKey(pk);
    }

    /** {@inheritDoc} */
    @Override
    public List<SiskTnnuResponse> updateNinteiKamokuList(Integer gakseId, List<Risyu> kamokuRisyuList)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(kamokuRisyuList, "kamokuRisyuListにnullを指定することはできません");
        // The student's existing recognised records are deleted and flushed first. New records
        // with the same keys can then be saved without clashing. An empty list leaves the student
        // with no recognised records.
        getSiskTnnuDAO().deleteNinteiKamoku(gakseId);
        for (Risyu risyu : kamokuRisyuList) {
            // Each record is saved as given. To appear in the list returned below, every Risyu
            // must already carry this student's id and the recognition grade category.
            getSiskTnnuDAO().createNinteiKamoku(risyu);
        }
        // The result is read back from the database, in year, term, course type and course code
        // order, rather than built from the input list.
        return getSiskTnnuDAO().findNinteiKamokuList(gakseId);
    }

    /** {@inheritDoc} */
    @Override
    public List<Risyu> findNinteiRisyuList(Integer gakseId) throws IllegalArgumentException {
        // The null check on gakseId is done by the DAO.
        return getSiskTnnuDAO().findNinteiRisyuList(gakseId);
    }

    public SiskTnnuDAO getSiskTnnuDAO() {
        return siskTnnuDAO;
    }

    @DAO
    public void setSiskTnnuDAO(SiskTnnuDAO siskTnnuDAO) {
        this.siskTnnuDAO = siskTnnuDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

    public CrkmrAppService getCrkmrAppService() {
        return crkmrAppService;
    }

    @ApplicationService
    public void setCrkmrAppService(CrkmrAppService crkmrAppService) {
        this.crkmrAppService = crkmrAppService;
    }
}
