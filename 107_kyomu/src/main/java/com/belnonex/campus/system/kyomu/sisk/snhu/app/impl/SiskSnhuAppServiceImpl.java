/*
 * Serves the grade entry screen. Student lists and Risyu records are read through SiskSnhuDAO, a
 * single student is loaded with the subjects of their curriculum attached, and evaluation and
 * field lists are looked up by code through other application services. Changed Risyu records are
 * written back one by one through RisyuDAO. Collaborators arrive through the annotated setters and
 * are read back only through the getters, so each must be set before any method that uses it runs.
 * No state is kept between calls.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu.app.impl;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.crclm.app.BunyaAppService;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.bean.FindCrkmrListRequest;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.snhu.app.SiskSnhuAppService;
import com.belnonex.campus.system.kyomu.sisk.snhu.bean.SiskSnhuRequest;
import com.belnonex.campus.system.kyomu.sisk.snhu.dao.SiskSnhuDAO;

import java.util.HashSet;
import java.util.List;

/**
 * 成績情報入力アプリケーションサービス実装クラス。
 */
public class SiskSnhuAppServiceImpl implements SiskSnhuAppService {

    /** 成績情報入力DAO */
    private SiskSnhuDAO siskSnhuDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /** 評価サービス */
    private HyokaAppService hyokaAppService;

    /** 分野サービス */
    private BunyaAppService bunyaAppService;

    /** カリキュラム科目サービス */
    private CrkmrAppService crkmrAppService;

    /** {@inheritDoc} */
    @Override
    public List<GakseResponse> findPartialGakseList(SiskSnhuRequest request) throws IllegalArgumentException {
        // A null request stops here, before any query is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSiskSnhuDAO().findPartialGakseList(request);
    }

    /** 学生を取得します。画面が読むカリキュラムのカリキュラム科目も設定します。 */
    @Override
    public Gakse findUniqueGakse(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // The detail lookup may return null, and a null result is returned unchanged.
        Gakse gakse = getGakseAppService().findUniqueGakseDetailInfo(gakseId);
        // A student without a curriculum is returned as loaded, with no subjects attached.
        if (gakse != null && gakse.getCrclm() != null) {
            FindCrkmrListRequest request = new FindCrkmrListRequest();
            request.setCrclumcd(gakse.getCrclm().getCrclumcd());
            // The curriculum's subject set is replaced by a new HashSet holding every subject
            // found for its code. Subjects that are equal collapse to one, and list order is not
            // kept.
            gakse.getCrclm().setCrkmrs(new HashSet<Crkmr>(getCrkmrAppService().findCrkmrList(request)));
        }
        return gakse;
    }

    /** {@inheritDoc} */
    @Override
    public List<Hyoka> findHyokaListByHykgrpcd(String hykgrpcd) throws IllegalArgumentException {
        // The code is passed on unchanged, with no check of its own.
        return getHyokaAppService().findHyokaListByHykgrpcd(hykgrpcd);
    }

    /** {@inheritDoc} */
    @Override
    public List<Bunya> findBunyaListByCrclumcd(String crclumcd) throws IllegalArgumentException {
        return getBunyaAppService().findBunyaListByCrclumcd(crclumcd);
    }

    /** {@inheritDoc} */
    @Override
    public List<Risyu> findRisyuList(SiskSnhuRequest request) throws IllegalArgumentException {
        // The SiskSnhuDAOImpl in this document rejects a null request or gakseId before querying.
        return getSiskSnhuDAO().findRisyuList(request);
    }

    /** {@inheritDoc} */
    @Override
    public Crkmr findUniqueCrkmr(CrkmrPK request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getCrkmrAppService().findByPrimaryKey(request);
    }

    /** {@inheritDoc} */
    @Override
    public void updateRisyuList(List<Risyu> risyuList) throws StaleObjectStateException {
        // A null list fails here. An empty list updates nothing.
        Assert.notNull(risyuList, "risyuListにnullを指定することはできません");
        for (Risyu risyu : risyuList) {
            // Records are updated in list order. An exception from one record ends the loop, so
            // the records after it in the list are not sent to update.
            getRisyuDAO().update(risyu);
        }
    }

    /**
     * The getters return whatever the matching setter last stored, or null before that.
     */
    public SiskSnhuDAO getSiskSnhuDAO() {
        return siskSnhuDAO;
    }

    @DAO
    public void setSiskSnhuDAO(SiskSnhuDAO siskSnhuDAO) {
        this.siskSnhuDAO = siskSnhuDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

    public HyokaAppService getHyokaAppService() {
        return hyokaAppService;
    }

    @ApplicationService
    public void setHyokaAppService(HyokaAppService hyokaAppService) {
        this.hyokaAppService = hyokaAppService;
    }

    public BunyaAppService getBunyaAppService() {
        return bunyaAppService;
    }

    @ApplicationService
    public void setBunyaAppService(BunyaAppService bunyaAppService) {
        this.bunyaAppService = bunyaAppService;
    }

    public CrkmrAppService getCrkmrAppService() {
        return crkmrAppService;
    }

    @ApplicationService
    public void setCrkmrAppService(CrkmrAppService crkmrAppService) {
        this.crkmrAppService = crkmrAppService;
    }
}
