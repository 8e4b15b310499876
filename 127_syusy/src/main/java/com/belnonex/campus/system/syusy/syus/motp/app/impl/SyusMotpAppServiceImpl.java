/*
 * Gathers one student's interview-sheet data. The student header comes from SyusMotpDAO and the
 * student list and count from GakseDAO. The interview, latest career wish, career reports and
 * exams come from their own DAOs, keyed by the student ID. findMendn and findSinki initialise lazy
 * collections before returning so they are loaded for the caller, and findSinki also turns the
 * wish into a response with names for its three company codes.
 */
package com.belnonex.campus.system.syusy.syus.motp.app.impl;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.SSiken;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.sinro.dao.SinkiDAO;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.domain.ssprt.dao.MendnDAO;
import com.belnonex.campus.domain.ssprt.dao.SikenDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpAppService;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpSinkiResponse;
import com.belnonex.campus.system.syusy.syus.motp.dao.SyusMotpDAO;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Hibernate;

/**
 * {@link SyusMotpAppService}の実装クラスです。<br>
 * 面談応対記入シートの学生と、シートごとの面談(S_MENDNTBL)・最新の進路希望(S_SINKITBL)・進路報告(S_SINROTBL)・
 * 試験(S_SIKENTBL)を学生IDで取得します。
 */
public class SyusMotpAppServiceImpl implements SyusMotpAppService {

    /** 面談応対記入シートDAO */
    private SyusMotpDAO syusMotpDAO;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 面談DAO */
    private MendnDAO mendnDAO;

    /** 進路希望DAO */
    private SinkiDAO sinkiDAO;

    /** 進路DAO */
    private SinroDAO sinroDAO;

    /** 試験DAO */
    private SikenDAO sikenDAO;

    /** 企業DAO */
    private KigyoDAO kigyoDAO;

    /**
     * @see SyusMotpAppService#findGakse(Integer)
     */
    public SyusMotpGakseResponse findGakse(Integer id) throws IllegalArgumentException {
        // No argument check here; the DAO asserts the ID is not null.
        return getSyusMotpDAO().findGakse(id);
    }

    /**
     * @see SyusMotpAppService#findGakseList(FindGakseListRequest)
     */
    public List<GakseResponse> findGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The print batch passes the same request to countGakseList, so the list and the count run
        // on the same conditions.
        return getGakseDAO().findPartialGakseList(request);
    }

    /**
     * @see SyusMotpAppService#countGakseList(FindGakseListRequest)
     */
    public Integer countGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGakseDAO().countGakseList(request);
    }

    /**
     * 面談一覧を含めて返します。面談が無い学生はnullを返します。
     * @see SyusMotpAppService#findMendn(Integer)
     */
    public SMendn findMendn(Integer id) throws IllegalArgumentException {
        Assert.notNull(id, "idにnullを指定することはできません");
        // The interview is found by the student ID used as its primary key, so each student has at
        // most one.
        SMendn mendn = getMendnDAO().findByPrimaryKey(id);
        if (mendn != null) {
            // Loads the SMndnies collection now, so it is already filled when the interview is
            // returned.
            Hibernate.initialize(mendn.getSMndnies());
        }
        return mendn;
    }

    /**
     * 学生の最新(連番が最大)の進路希望に、希望企業1～3の企業名を加えて返します。進路希望が無い学生はnullを返します。
     * @see SyusMotpAppService#findSinki(Integer)
     */
    public SyusMotpSinkiResponse findSinki(Integer id) throws IllegalArgumentException {
        Assert.notNull(id, "idにnullを指定することはできません");
        SSinki sinki = getSinkiDAO().findSinki(id);
        // With no wish, the method returns before any company lookup.
        if (sinki == null) {
            return null;
        }
        // Both child collections are initialised before copying, so the response receives loaded
        // collections.
        Hibernate.initialize(sinki.getSOndems());
        Hibernate.initialize(sinki.getSKbokns());
        SyusMotpSinkiResponse response = new SyusMotpSinkiResponse();
        try {
            // copyProperties copies the properties that share a name from the entity to the
            // response; its checked exceptions are wrapped in IllegalStateException.
            PropertyUtils.copyProperties(response, sinki);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Each of the three company codes is resolved separately; for example, a null kigycd2
        // leaves kignamC2 null without a query.
        response.setKignamC1(findKignamC(sinki.getKigycd1()));
        response.setKignamC2(findKignamC(sinki.getKigycd2()));
        response.setKignamC3(findKignamC(sinki.getKigycd3()));
        return response;
    }

    /**
     * @see SyusMotpAppService#findSinroList(Integer)
     */
    public List<SSinro> findSinroList(Integer id) throws IllegalArgumentException {
        // Like findSikenList below, this passes the ID straight to the DAO with no check here.
        return getSinroDAO().findSinroListByGakseIdForInterviewSheet(id);
    }

    /**
     * @see SyusMotpAppService#findSikenList(Integer)
     */
    public List<SSiken> findSikenList(Integer id) throws IllegalArgumentException {
        return getSikenDAO().findSikenList(id);
    }

    /**
     * 企業コードの企業名を取得します。企業コードが空のときはnullです。
     */
    protected String findKignamC(String kigyoucd) {
        // The check keeps an empty code from reaching the company DAO.
        if (StringUtil.isEmpty(kigyoucd)) {
            return null;
        }
        return getKigyoDAO().findKignamC(kigyoucd);
    }

    public SyusMotpDAO getSyusMotpDAO() {
        return syusMotpDAO;
    }

    @DAO
    public void setSyusMotpDAO(SyusMotpDAO syusMotpDAO) {
        this.syusMotpDAO = syusMotpDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public MendnDAO getMendnDAO() {
        return mendnDAO;
    }

    @DAO
    public void setMendnDAO(MendnDAO mendnDAO) {
        this.mendnDAO = mendnDAO;
    }

    public SinkiDAO getSinkiDAO() {
        return sinkiDAO;
    }

    @DAO
    public void setSinkiDAO(SinkiDAO sinkiDAO) {
        this.sinkiDAO = sinkiDAO;
    }

    public SinroDAO getSinroDAO() {
        return sinroDAO;
    }

    @DAO
    public void setSinroDAO(SinroDAO sinroDAO) {
        this.sinroDAO = sinroDAO;
    }

    public SikenDAO getSikenDAO() {
        return sikenDAO;
    }

    @DAO
    public void setSikenDAO(SikenDAO sikenDAO) {
        this.sikenDAO = sikenDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }
}
