/*
 * Application service behind the recommendation registration screen. Lookups and existence checks
 * pass through to SinrSuiuDAO, SyuszDAO or GakseAppService, while updateSinrSuiu writes data. It
 * first removes recommendations (SSuisn) and their linked careers (SSinro) for deselected
 * students, then updates or creates them for selected ones. Each new SSuisn stores the snjseqno of
 * the SSinro created with it, which is how later deletes and DAO lookups find the matching career
 * row. The DAOs and GakseAppService arrive through the annotated setters and are read back through
 * the getters everywhere.
 */
package com.belnonex.campus.system.syusy.sinr.suiu.app.impl;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.SSuisn;
import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.domain.sinro.dao.SuisnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.suiu.app.SinrSuiuAppService;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.FindSuisenKyujinRequestBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.dao.SinrSuiuDAO;
import com.belnonex.campus.system.syusy.sinr.suiu.dao.SyuszDAO;

import java.util.List;

/**
 * 推薦登録のアプリケーションサービス実装クラス。<br>
 * 推薦する学生ごとに、求人職種への推薦(SSuisn)と、その求人を受験中とする進路(SSinro、進路コードは運用設定
 * sinrSuiuSinrocdDefault)を登録します。推薦を外した学生は、推薦とその進路を削除します。
 */
public class SinrSuiuAppServiceImpl implements SinrSuiuAppService {

    /** 推薦で登録する進路の進路コードの運用設定キー */
    private static final String SINROCD_DEFAULT_KEY = "sinrSuiuSinrocdDefault";

    /** 推薦登録のDAO */
    private SinrSuiuDAO sinrSuiuDAO;

    /** 所属ごとの就職分野のDAO */
    private SyuszDAO syuszDAO;

    /** 推薦のDAO */
    private SuisnDAO suisnDAO;

    /** 進路のDAO */
    private SinroDAO sinroDAO;

    /** 学生のアプリケーションサービス */
    private GakseAppService gakseAppService;

    /**
     * @see SinrSuiuAppService#findSuisenKyujinList(FindSuisenKyujinRequestBean)
     */
    public List<SuisenKyujinReqResBean> findSuisenKyujinList(FindSuisenKyujinRequestBean request) throws IllegalArgumentException {
        // Returns the DAO's list unchanged; the null check and paging are done in the DAO.
        return getSinrSuiuDAO().findSuisenKyujinList(request);
    }

    /**
     * @see SinrSuiuAppService#findSuisenKyujinGakseList(SuisenKyujinReqResBean)
     */
    public List<SuisenGakseReqResBean> findSuisenKyujinGakseList(SuisenKyujinReqResBean request) throws IllegalArgumentException {
        // The DAO fills each student's snrjkykn from the SSinro linked through snjseqno.
        return getSinrSuiuDAO().findSuisenGakseList(request);
    }

    /**
     * @see SinrSuiuAppService#findSuisenKyujinKigyoList(SuisenKyujinReqResBean)
     */
    public List<SuisenKigyoReqResBean> findSuisenKyujinKigyoList(SuisenKyujinReqResBean request) throws IllegalArgumentException {
        // Returns one row per company-office and SKyuga code pair, or one row per company-office
        // when the job type has no codes.
        return getSinrSuiuDAO().findSuisenKigyoList(request);
    }

    /**
     * @see SinrSuiuAppService#getPartialGakse(String)
     */
    public GakseResponse getPartialGakse(String gakseNo) throws IllegalArgumentException {
        Assert.notNull(gakseNo, "gakseNoにnullを指定することはできません");
        // Returns whatever the student service finds for this student number; an absent student is
        // not treated as an error here.
        return getGakseAppService().findUniquePartialGakseByGaksekno(gakseNo);
    }

    /**
     * 所属(設置コード・所属コード１～５の順。画面はこの順に渡します)に設定された就職分野コードを返します。
     * @see SinrSuiuAppService#getSyusyocd(String, String, String, String, String, String)
     */
    public List<String> getSyusyocd(String kigyoucd, String nendo, String gakkibetsu, String kamokuCd, String shimeiCd,
            String szknamCd) throws IllegalArgumentException {
        // Arguments are forwarded to SyuszDAO in the order received. existSyusyocdCheck passes
        // settiCd and syozkcd1 to syozkcd5 in these six positions.
        return getSyuszDAO().findSyusyocdList(kigyoucd, nendo, gakkibetsu, kamokuCd, shimeiCd, szknamCd);
    }

    /**
     * @return 学籍番号の学生がいるときtrue
     * @see SinrSuiuAppService#existGakseCheck(String)
     */
    public boolean existGakseCheck(String gakseNo) throws IllegalArgumentException {
        Assert.notNull(gakseNo, "gakseNoにnullを指定することはできません");
        return getGakseAppService().exists(gakseNo);
    }

    /**
     * @return 学生に決定の進路があるときtrue(画面はtrueでエラーとします)
     * @see SinrSuiuAppService#existSinroKetteiCheck(String)
     */
    public boolean existSinroKetteiCheck(String gakseNo) throws IllegalArgumentException {
        // Unlike the sibling checks, there is no null assertion here; the DAO asserts the argument
        // itself.
        return getSinrSuiuDAO().existSinroKetteiCheck(gakseNo);
    }

    /**
     * @return 学生に推薦で受験中の進路があるときtrue(画面はtrueでエラーとします)
     * @see SinrSuiuAppService#existSuisnTorokuCheck(String)
     */
    public boolean existSuisnTorokuCheck(String gakseNo) throws IllegalArgumentException {
        // The DAO counts only careers that carry all three job keys, which is how this class
        // writes careers for recommendations.
        return getSinrSuiuDAO().existSuisnTorokuCheck(gakseNo);
    }

    /**
     * @return 学生(学籍番号)の所属に就職分野が設定されているときtrue
     * @see SinrSuiuAppService#existSyusyocdCheck(String)
     */
    public boolean existSyusyocdCheck(String syusyoCd) throws IllegalArgumentException {
        Assert.notNull(syusyoCd, "syusyoCdにnullを指定することはできません");
        // The argument is looked up as a student number. An unknown student yields false before
        // any SyuszDAO query runs.
        GakseResponse gakse = getGakseAppService().findUniquePartialGakseByGaksekno(syusyoCd);
        // True only when the student exists and the student's six affiliation codes map to at
        // least one code in SyuszDAO.
        return gakse != null
                && !getSyusyocd(gakse.getSettiCd(), gakse.getSyozkcd1(), gakse.getSyozkcd2(), gakse.getSyozkcd3(),
                        gakse.getSyozkcd4(), gakse.getSyozkcd5()).isEmpty();
    }

    /**
     * 推薦する学生を登録します。
     * @see SinrSuiuAppService#updateSinrSuiu(SuisenKyujinReqResBean)
     */
    public void updateSinrSuiu(SuisenKyujinReqResBean suisenKyujinBean) throws IllegalArgumentException {
        // Deletes run before additions, so a student in both lists is first removed and then
        // recreated with a new snjseqno and ssnsrnum.
        Assert.notNull(suisenKyujinBean, "suisenKyujinBeanにnullを指定することはできません");
        if (suisenKyujinBean.getDeleteGakseList() != null) {
            for (SuisenGakseReqResBean gakse : suisenKyujinBean.getDeleteGakseList()) {
                // A deselected student with no recommendation for this job type is skipped.
                SSuisn suisn = getSuisnDAO().findByPrimaryKey(createSuisnPK(suisenKyujinBean, gakse));
                if (suisn == null) {
                    continue;
                }
                // The career is read before the recommendation is deleted because the career key
                // takes snjseqno from the SSuisn row.
                SSinro sinro = getSinroDAO().findByPrimaryKey(new SSinroPK(gakse.getGakseId(), suisn.getSnjseqno()));
                getSuisnDAO().delete(suisn);
                if (sinro != null) {
                    getSinroDAO().delete(sinro);
                }
            }
        }
        // A null gakseList means nothing to add, but the deletions above have already been
        // applied.
        if (suisenKyujinBean.getGakseList() == null) {
            return;
        }
        for (SuisenGakseReqResBean gakse : suisenKyujinBean.getGakseList()) {
            SSuisnPK pk = createSuisnPK(suisenKyujinBean, gakse);
            SSuisn suisn = getSuisnDAO().findByPrimaryKey(pk);
            // An existing recommendation keeps its keys, linked career and ssnsrnum; only otsycd
            // is refreshed from the screen.
            if (suisn != null) {
                suisn.setOtsycd(gakse.getOtsycd());
                getSuisnDAO().update(suisn);
                continue;
            }
            // The new career row takes the next snjseqno that SinroDAO hands out for this student.
            Integer snjseqno = getSinroDAO().getNewSnjSeqno(gakse.getGakseId());
            SSinro sinro = new SSinro();
            sinro.setComp_id(new SSinroPK(gakse.getGakseId(), snjseqno));
            sinro.setSyusynen(suisenKyujinBean.getKyujinen());
            // A blank snrjkykn from the screen defaults to KubunSyusy.SINROJOKYO_JUKENTYU, the
            // same status that existSuisnTorokuCheck counts.
            sinro.setSnrjkykn(StringUtil.isEmpty(gakse.getSnrjkykn()) ? KubunSyusy.SINROJOKYO_JUKENTYU.getValue()
                    : gakse.getSnrjkykn());
            // The career code is read from the current user's environment under the UNYOU_SYUSYOKU
            // section and SINROCD_DEFAULT_KEY.
            sinro.setSinroCd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, SINROCD_DEFAULT_KEY));
            sinro.setKigyoucd(suisenKyujinBean.getKigyoucd());
            sinro.setKignam(suisenKyujinBean.getKignamC());
            sinro.setSyoksycd(suisenKyujinBean.getSyoksycd());
            // The career stores the same three job keys as the recommendation key; the DAO's
            // suisenOnly check requires all three to be non-null.
            sinro.setKyujinen(pk.getKyujinen());
            sinro.setKyuseqno(pk.getKyuseqno());
            sinro.setSykseqno(pk.getSykseqno());
            sinro.setOtsycd(gakse.getOtsycd());
            // The career is created first so that its snjseqno can be stored on the
            // recommendation.
            getSinroDAO().create(sinro);
            suisn = new SSuisn();
            suisn.setComp_id(pk);
            suisn.setKigyoucd(suisenKyujinBean.getKigyoucd());
            suisn.setJigyonum(suisenKyujinBean.getJigyonum());
            suisn.setSnjseqno(snjseqno);
            // ssnsrnum is one more than the largest value in this kyujinen across all
            // recommendations, read afresh for each student. With a maximum of 12, the new row
            // gets 13; the first one in a year gets 1.
            suisn.setSsnsrnum(getSinrSuiuDAO().findMaxSnjseqnoForGakse(pk.getKyujinen()) + 1);
            suisn.setOtsycd(gakse.getOtsycd());
            getSuisnDAO().create(suisn);
        }
    }

    /**
     * @see SinrSuiuAppService#getSuisenzumiCount(SuisenKigyoReqResBean)
     */
    public Long getSuisenzumiCount(SuisenKigyoReqResBean bean) throws IllegalArgumentException {
        // The count covers every student recommended to this job type, regardless of company row.
        return getSinrSuiuDAO().getSuisenzumiCount(bean);
    }

    /**
     * 学生にその求人年度で同じ企業の進路があるかを返します。画面は(学生ID、企業コード、求人年度)の順に渡します。
     * @return 進路があるときtrue
     * @see SinrSuiuAppService#isExistKigyoucdForGakse(Integer, String, Integer)
     */
    public boolean isExistKigyoucdForGakse(Integer nendo, String gakseno, Integer kaisu) throws IllegalArgumentException {
        // nendo is passed as the student ID and kaisu as the year to the SinroDAO lookup, and
        // gakseno is compared with each career's company code.
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        Assert.notNull(kaisu, "kaisuにnullを指定することはできません");
        // Returns true at the first career whose kigyoucd equals gakseno. A null gakseno never
        // matches, so the result is then false.
        for (SSinro sinro : getSinroDAO().findSinroListBySyusynenAndGakseId(kaisu, nendo)) {
            if (gakseno != null && gakseno.equals(sinro.getKigyoucd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 求人職種と学生から推薦のキーを作ります。
     */
    private SSuisnPK createSuisnPK(SuisenKyujinReqResBean kyujin, SuisenGakseReqResBean gakse) {
        // The key order is kyujinen, kyuseqno, sykseqno, gakseId, matching the four SSuisn key
        // columns used by the DAO queries.
        return new SSuisnPK(kyujin.getKyujinen(), kyujin.getKyuseqno(), kyujin.getSykseqno(), gakse.getGakseId());
    }

    public SinrSuiuDAO getSinrSuiuDAO() {
        return sinrSuiuDAO;
    }

    @DAO
    public void setSinrSuiuDAO(SinrSuiuDAO sinrSuiuDAO) {
        this.sinrSuiuDAO = sinrSuiuDAO;
    }

    public SyuszDAO getSyuszDAO() {
        return syuszDAO;
    }

    /**
     * Injected like the other DAOs and read only through its getter.
     */
    @DAO
    public void setSyuszDAO(SyuszDAO syuszDAO) {
        this.syuszDAO = syuszDAO;
    }

    public SuisnDAO getSuisnDAO() {
        return suisnDAO;
    }

    @DAO
    public void setSuisnDAO(SuisnDAO suisnDAO) {
        this.suisnDAO = suisnDAO;
    }

    public SinroDAO getSinroDAO() {
        return sinroDAO;
    }

    @DAO
    public void setSinroDAO(SinroDAO sinroDAO) {
        this.sinroDAO = sinroDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
