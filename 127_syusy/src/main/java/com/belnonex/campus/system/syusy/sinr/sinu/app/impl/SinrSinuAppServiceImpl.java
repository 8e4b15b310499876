/*
 * Application service for registering career rows, made almost entirely of one-line delegations.
 * Searches, create, update, delete and most existence checks go to SinroAppService. The
 * year-filtered list, the per-student list and the smallest sequence number come straight from
 * SinroDAO. Student lookup by number and base info use GakseDAO, detail info uses GakseAppService,
 * and company existence uses KigyoDAO. Only findSinroGakse combines sources, loading a career row
 * and then its student. Each method needs its collaborator set before it is called.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.sinro.app.SinroAppService;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.sinu.app.SinrSinuAppService;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 進路登録処理のアプリケーションサービス実装クラス。<br>
 * 進路の検索・登録・更新・削除と各チェックは、進路のドメインサービス・DAOに委ねます。
 */
public class SinrSinuAppServiceImpl implements SinrSinuAppService {

    /** 進路のアプリケーションサービス */
    private SinroAppService sinroAppService;

    /** 学生のアプリケーションサービス */
    private GakseAppService gakseAppService;

    /** 進路のDAO */
    private SinroDAO sinroDAO;

    /** 学生のDAO */
    private GakseDAO gakseDAO;

    /** 企業のDAO */
    private KigyoDAO kigyoDAO;

    /**
     * @see SinrSinuAppService#findSinroGakseList(FindSinroListRequest)
     */
    public List<SinroReqResBean> findSinroGakseList(FindSinroListRequest request) throws IllegalArgumentException {
        // The request goes to SinroAppService unchecked, unlike findSinroGakse, which asserts
        // non-null first.
        return getSinroAppService().findSinroGakseList(request);
    }

    /**
     * 主キーの進路に、その学生の学籍番号・氏名・所属を付けて返します。
     * @see SinrSinuAppService#findSinroGakse(SinroReqResBean)
     */
    public SinroReqResBean findSinroGakse(SinroReqResBean request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // comp_id on the request is the career primary key. When no row matches, null is returned
        // and no student lookup happens.
        SSinro sinro = getSinroAppService().findBySinroPrimaryKey(request.getComp_id());
        if (sinro == null) {
            return null;
        }
        SinroReqResBean response = new SinroReqResBean();
        try {
            // PropertyUtils.copyProperties copies each property that SSinro can read and the
            // response can write under the same name. Any reflection failure is rethrown as
            // IllegalStateException, so callers see only an unchecked exception.
            PropertyUtils.copyProperties(response, sinro);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The student is found through the gakseId in the loaded row's key, not through anything
        // in the request. If no student is found, the response keeps only the copied career
        // fields.
        Gakse gakse = getGakseDAO().findUniqueGakseBaseInfo(sinro.getComp_id().getGakseId());
        if (gakse != null) {
            response.setGakse(gakse);
            response.setGaksekno(gakse.getGaksekno());
            // kojin and syozk are each checked for null, so a student who lacks one still gets the
            // other values filled.
            response.setShimeiC(gakse.getKojin() == null ? null : gakse.getKojin().getShimeiC());
            response.setSzknamC(gakse.getSyozk() == null ? null : gakse.getSyozk().getSzknamC());
        }
        return response;
    }

    /**
     * @see SinrSinuAppService#findSinroListBySyusynenAndGakseId(Integer, Integer)
     */
    public List<SSinro> findSinroListBySyusynenAndGakseId(Integer syusynen, Integer gakseId) throws IllegalArgumentException {
        // This reads straight from SinroDAO and does not pass through SinroAppService.
        return getSinroDAO().findSinroListBySyusynenAndGakseId(syusynen, gakseId);
    }

    /**
     * @see SinrSinuAppService#findSinroList(Integer)
     */
    public List<SSinro> findSinroList(Integer gakseId) throws IllegalArgumentException {
        return getSinroDAO().findSinroList(gakseId);
    }

    /**
     * @see SinrSinuAppService#findBySinroPrimaryKey(SSinroPK)
     */
    public SSinro findBySinroPrimaryKey(SSinroPK sinroPk) throws IllegalArgumentException {
        return getSinroAppService().findBySinroPrimaryKey(sinroPk);
    }

    /**
     * @see SinrSinuAppService#findUniqueGakseByGaksekno(String)
     */
    public Gakse findUniqueGakseByGaksekno(String gakuno) throws IllegalArgumentException {
        return getGakseDAO().findUniqueGakseByGaksekno(gakuno);
    }

    /**
     * @see SinrSinuAppService#findUniqueGakseDetailInfo(Integer)
     */
    public Gakse findUniqueGakseDetailInfo(Integer gakseId) throws IllegalArgumentException {
        return getGakseAppService().findUniqueGakseDetailInfo(gakseId);
    }

    /**
     * @see SinrSinuAppService#findNewSnjseqnoForGakse(Integer)
     */
    public Integer findNewSnjseqnoForGakse(Integer gakseId) throws IllegalArgumentException {
        return getSinroAppService().findNewSnjseqnoForGakse(gakseId);
    }

    /**
     * @see SinrSinuAppService#findMinSnjseqnoForGakseInAYear(Integer, Integer)
     */
    public Integer findMinSnjseqnoForGakseInAYear(Integer nendo, Integer gakseId) throws IllegalArgumentException {
        // gakseId is passed before nendo, the reverse of this method's own parameter order;
        // swapping them here would swap the year and the student id.
        return getSinroDAO().findMinSnjseqnoForGakseInAYear(gakseId, nendo);
    }

    /**
     * @see SinrSinuAppService#isExistKetteiDataForGakse(Integer, String)
     */
    public boolean isExistKetteiDataForGakse(Integer gakseId, String ketteiKubun) throws IllegalArgumentException {
        return getSinroAppService().isExistKetteiDataForGakse(gakseId, ketteiKubun);
    }

    /**
     * @see SinrSinuAppService#isExistKigyoucdForGakse(Integer, String, Integer)
     */
    public boolean isExistKigyoucdForGakse(Integer gakseId, String kigyoucd, Integer snjseqno) throws IllegalArgumentException {
        return getSinroAppService().isExistKigyoucdForGakse(gakseId, kigyoucd, snjseqno);
    }

    /**
     * @see SinrSinuAppService#isExistSSuisnRecord(SSinro)
     */
    public boolean isExistSSuisnRecord(SSinro sinro) throws IllegalArgumentException {
        return getSinroAppService().isExistSSuisnRecord(sinro);
    }

    /**
     * @see SinrSinuAppService#existOtherJyukentyuSuisnRecord(SSinroPK)
     */
    public boolean existOtherJyukentyuSuisnRecord(SSinroPK sinroPk) throws IllegalArgumentException {
        return getSinroAppService().existOtherJyukentyuSuisnRecord(sinroPk);
    }

    /**
     * @see SinrSinuAppService#createSinro(SSinro)
     */
    public void createSinro(SSinro sinro) throws IllegalArgumentException {
        getSinroAppService().createSinro(sinro);
    }

    /**
     * @see SinrSinuAppService#updateSinro(SSinro)
     */
    public void updateSinro(SSinro sinro) throws IllegalArgumentException {
        getSinroAppService().updateSinro(sinro);
    }

    /**
     * @see SinrSinuAppService#deleteSinro(SSinro)
     */
    public void deleteSinro(SSinro sinro) throws IllegalArgumentException {
        getSinroAppService().deleteSinro(sinro);
    }

    /**
     * @see SinrSinuAppService#isExistKigyoucd(String)
     */
    public boolean isExistKigyoucd(String kigyoucd) throws IllegalArgumentException {
        // Whether a company code exists is answered by KigyoDAO, not by the career service.
        return getKigyoDAO().isKigyoExist(kigyoucd);
    }

    /**
     * @see SinrSinuAppService#existMiteiRecord(Integer, Integer)
     */
    public boolean existMiteiRecord(Integer nendo, Integer gaksehd) throws IllegalArgumentException {
        // nendo and gaksehd are passed on in the order they arrive.
        return getSinroAppService().existMiteiRecord(nendo, gaksehd);
    }

    public SinroAppService getSinroAppService() {
        return sinroAppService;
    }

    @ApplicationService
    public void setSinroAppService(SinroAppService sinroAppService) {
        this.sinroAppService = sinroAppService;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

    public SinroDAO getSinroDAO() {
        return sinroDAO;
    }

    @DAO
    public void setSinroDAO(SinroDAO sinroDAO) {
        this.sinroDAO = sinroDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }
}
