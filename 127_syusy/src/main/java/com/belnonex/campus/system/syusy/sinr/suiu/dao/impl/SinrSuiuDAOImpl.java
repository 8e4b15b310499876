/*
 * HQL queries behind recommendation registration. findSuisenKyujinList lists job types open to
 * recommendation, with optional filters and paging. findSuisenGakseList and findSuisenKigyoList
 * expand one job type, identified by kyujinen, kyuseqno and sykseqno, into its recommended
 * students and its company-office rows. The remaining public methods return counts or a maximum
 * that SinrSuiuAppServiceImpl uses for validation and for numbering new recommendations.
 * existSinro is the shared count query behind both career-status checks. In queries built from
 * HQLUtil pieces, each optional clause and its parameter binding share the same condition.
 */
package com.belnonex.campus.system.syusy.sinr.suiu.dao.impl;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.FindSuisenKyujinRequestBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.dao.SinrSuiuDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 推薦登録のデータアクセスオブジェクト実装です。<br>
 * 推薦求人は応募方法が学校推薦または併用の求人職種(SKyusy)で、求人(SKyuji)・求人企業(SKyukg)とともに取得します。
 * 推薦(SSuisn)は求人職種と学生ごとに1行で、推薦で登録した学生の進路(SSinro、進路連番 snjseqno)に結び付きます。
 */
public class SinrSuiuDAOImpl extends AbstractHibernateDAO implements SinrSuiuDAO {

    /**
     * @see SinrSuiuDAO#findSuisenKyujinList(FindSuisenKyujinRequestBean)
     */
    @SuppressWarnings("unchecked")
    public List<SuisenKyujinReqResBean> findSuisenKyujinList(final FindSuisenKyujinRequestBean request) throws IllegalArgumentException {
        // Select aliases must match SuisenKyujinReqResBean properties. The two syuryflg columns
        // are aliased apart as kyujiEndflg and kyusyEndflg so that both flags survive the mapping.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyusy.updatedy", "updatedy");
        HQLUtil.appendSelectItem(strQuery, "kyuji.obokknF", "obokknF");
        HQLUtil.appendSelectItem(strQuery, "kyuji.obokknT", "obokknT");
        HQLUtil.appendSelectItem(strQuery, "kyusy.syoksycd", "syoksycd");
        HQLUtil.appendSelectItem(strQuery, "kyusy.id.kyuseqno", "kyuseqno");
        HQLUtil.appendSelectItem(strQuery, "kyusy.suisnsuu", "suisnsuu");
        HQLUtil.appendSelectItem(strQuery, "kyusy.id.sykseqno", "sykseqno");
        HQLUtil.appendSelectItem(strQuery, "kyusy.id.kyujinen", "kyujinen");
        HQLUtil.appendSelectItem(strQuery, "kyukg.id.jigyonum", "jigyonum");
        HQLUtil.appendSelectItem(strQuery, "kyukg.id.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "kyusy.kokaisme", "kokaisme");
        HQLUtil.appendSelectItem(strQuery, "kyusy.sujknflg", "sujknflg");
        HQLUtil.appendSelectItem(strQuery, "kyuji.syuryflg", "kyujiEndflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.syuryflg", "kyusyEndflg");
        HQLUtil.appendFrom(strQuery);
        // All four entities are joined through the where conditions; there are no association
        // joins.
        HQLUtil.appendFromItem(strQuery, "SKyusy", "kyusy");
        HQLUtil.appendFromItem(strQuery, "SKyuji", "kyuji");
        HQLUtil.appendFromItem(strQuery, "SKyukg", "kyukg");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyuji.id.kyujinen = kyusy.id.kyujinen");
        HQLUtil.andAppend(strQuery, "kyuji.id.kyuseqno = kyusy.id.kyuseqno");
        HQLUtil.andAppend(strQuery, "kyukg.id.kyujinen = kyusy.id.kyujinen");
        HQLUtil.andAppend(strQuery, "kyukg.id.kyuseqno = kyusy.id.kyuseqno");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = kyukg.id.kigyoucd");
        // Always applied: only job types whose obokn is one of the two values bound below are
        // listed.
        HQLUtil.andAppend(strQuery, "kyusy.obokn in (:oboknList)");
        // Optional filters are appended only when the request value is present. setProperties
        // binds just the named parameters in the final query, so skipped filters need no value.
        HQLUtil.andAppend(strQuery, "kyusy.id.kyujinen = :kyujinen", request.getKyujinen() != null);
        HQLUtil.andAppend(strQuery, "kyukg.id.kigyoucd = :kigyoucd", StringUtils.isNotEmpty(request.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "kyukg.id.jigyonum = :jigyonum", StringUtils.isNotEmpty(request.getJigyonum()));
        HQLUtil.andAppend(strQuery, "kyusy.syoksycd = :syoksycd", StringUtils.isNotEmpty(request.getSyoksycd()));
        // These two conditions test for overlap between the job's application period and the
        // requested one. With a requested period of 10 to 20, a job open from 5 to 12 matches,
        // while one open from 21 to 30 fails the second condition. Giving only one end makes an
        // open-ended check.
        HQLUtil.andAppend(strQuery, "kyuji.obokknT >= :obokknF", request.getObokknF() != null);
        HQLUtil.andAppend(strQuery, "kyuji.obokknF <= :obokknT", request.getObokknT() != null);
        // 終了した求人も含めるとき以外は、求人・職種とも終了していないものに限ります
        HQLUtil.andAppend(strQuery, "(kyuji.syuryflg is null or kyuji.syuryflg <> :syuryflgYes)"
                + " and (kyusy.syuryflg is null or kyusy.syuryflg <> :syuryflgYes)",
                !KubunCommon.TAISYOU_YES.valueEquals(request.getSyuryflg()));
        HQLUtil.appendOrderBy(strQuery);
        // By default, rows are ordered by job key, then company and office. A caller's sort
        // replaces that order entirely, with no tie-breaker added.
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "kyusy.id.kyujinen", "kyusy.id.kyuseqno", "kyusy.id.sykseqno",
                    "kyukg.id.kigyoucd", "kyukg.id.jigyonum");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The allowed obokn values are fixed here rather than taken from the request.
        query.setParameterList("oboknList", new String[] {KubunSyusy.OUBOHOU_GAKU.getValue(),
                KubunSyusy.OUBOHOU_HEI.getValue()});
        // syuryflgYes is bound only when the finished-row clause was appended above, since both
        // steps use the same TAISYOU_YES test.
        if (!KubunCommon.TAISYOU_YES.valueEquals(request.getSyuryflg())) {
            query.setString("syuryflgYes", KubunCommon.TAISYOU_YES.getValue());
        }
        // Paging settings from the request are applied before the list is fetched.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SuisenKyujinReqResBean.class));
        return query.list();
    }

    /**
     * 求人職種に推薦された学生を、学生の進路の状況とともに学籍番号順に取得します。
     * @see SinrSuiuDAO#findSuisenGakseList(SuisenKyujinReqResBean)
     */
    @SuppressWarnings("unchecked")
    public List<SuisenGakseReqResBean> findSuisenGakseList(final SuisenKyujinReqResBean request) throws IllegalArgumentException {
        // kyujinen, kyuseqno and sykseqno must be non-null because setInteger takes an int and
        // they are unboxed below.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // With no aliases, each row comes back as an Object[] in exactly this order. The index
        // mapping in the loop below depends on it, so add or reorder items in both places
        // together.
        HQLUtil.appendSelectItems(strQuery, "gakse.gakseId", "suisn.id.kyujinen", "suisn.id.kyuseqno",
                "suisn.id.sykseqno", "gakse.gaksekno", "gakse.gaksyucd", "gakse.gradeCd", "suisn.suihkflg",
                "kojin.shimeiC", "kojin.shimeiK", "suisn.updatuid", "syozk.id.settiCd", "syozk.id.syozkcd1",
                "syozk.id.syozkcd2", "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "suisn.otsycd",
                "suisn.snjseqno");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSuisn", "suisn");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendWhere(strQuery);
        // Only inner joins are used, so a recommended student with no syozk or kojin row is not
        // listed.
        HQLUtil.andAppend(strQuery, "gakse.gakseId = suisn.id.gakseId");
        HQLUtil.andAppend(strQuery, "suisn.id.kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "suisn.id.kyuseqno = :kyuseqno");
        HQLUtil.andAppend(strQuery, "suisn.id.sykseqno = :sykseqno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kyujinen", request.getKyujinen());
        query.setInteger("kyuseqno", request.getKyuseqno());
        query.setInteger("sykseqno", request.getSykseqno());
        List<Object[]> rows = query.list();
        List<SuisenGakseReqResBean> list = new ArrayList<SuisenGakseReqResBean>();
        for (Object[] row : rows) {
            SuisenGakseReqResBean bean = new SuisenGakseReqResBean();
            bean.setGakseId((Integer) row[0]);
            bean.setKyujinen((Integer) row[1]);
            bean.setKyuseqno((Integer) row[2]);
            bean.setSykseqno((Integer) row[3]);
            bean.setGaksekno((String) row[4]);
            bean.setGaksyucd((String) row[5]);
            bean.setGradeCd((String) row[6]);
            bean.setSuihkflg((String) row[7]);
            bean.setShimeiC((String) row[8]);
            bean.setShimeiK((String) row[9]);
            bean.setUpdatuid((String) row[10]);
            bean.setSettiCd((String) row[11]);
            bean.setSyozkcd1((String) row[12]);
            bean.setSyozkcd2((String) row[13]);
            bean.setSyozkcd3((String) row[14]);
            bean.setSyozkcd4((String) row[15]);
            bean.setSyozkcd5((String) row[16]);
            bean.setOtsycd((String) row[17]);
            // snjseqno links the recommendation to the student's career row. When it is null, or
            // the career row is not found, snrjkykn stays unset. Reading it through Number accepts
            // whatever numeric type Hibernate returns for the column.
            if (row[18] != null) {
                SSinro sinro = (SSinro) getSession().get(SSinro.class, new SSinroPK(bean.getGakseId(), ((Number) row[18]).intValue()));
                if (sinro != null) {
                    bean.setSnrjkykn(sinro.getSnrjkykn());
                }
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * 求人職種の求人企業ごと・就職分野ごとに、職種の推薦条件と企業を取得します。
     * @see SinrSuiuDAO#findSuisenKigyoList(SuisenKyujinReqResBean)
     */
    @SuppressWarnings("unchecked")
    public List<SuisenKigyoReqResBean> findSuisenKigyoList(final SuisenKyujinReqResBean request) throws IllegalArgumentException {
        // The same three job keys must be non-null for the setInteger calls below.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Aliases must match SuisenKigyoReqResBean properties. Every flag column except youtyflg
        // is read from the job type; youtyflg comes from the company.
        HQLUtil.appendSelectItem(strQuery, "kyusy.updatedy", "updatedy");
        HQLUtil.appendSelectItem(strQuery, "kyusy.id.kyujinen", "kyujinen");
        HQLUtil.appendSelectItem(strQuery, "kyusy.id.kyuseqno", "kyuseqno");
        HQLUtil.appendSelectItem(strQuery, "kyusy.syoksycd", "syoksycd");
        HQLUtil.appendSelectItem(strQuery, "kyusy.id.sykseqno", "sykseqno");
        HQLUtil.appendSelectItem(strQuery, "kyukg.id.jigyonum", "jigyonum");
        HQLUtil.appendSelectItem(strQuery, "kyukg.id.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jignamC", "jignamC");
        HQLUtil.appendSelectItem(strQuery, "kyusy.suisnsuu", "suisnsuu");
        HQLUtil.appendSelectItem(strQuery, "kyusy.syuryflg", "syuryflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.hkktaflg", "hkktaflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.sykjaflg", "sykjaflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.kstsyflg", "kstsyflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.rygksflg", "rygksflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.sygsyflg", "sygsyflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.tsexflg1", "tsexflg1");
        HQLUtil.appendSelectItem(strQuery, "kyusy.tsexflg2", "tsexflg2");
        HQLUtil.appendSelectItem(strQuery, "kyusy.tsexflg3", "tsexflg3");
        HQLUtil.appendSelectItem(strQuery, "kyusy.tsexflg4", "tsexflg4");
        HQLUtil.appendSelectItem(strQuery, "kyusy.tsexflg5", "tsexflg5");
        HQLUtil.appendSelectItem(strQuery, "kyusy.nenseflg", "nenseflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.sotyoflg", "sotyoflg");
        HQLUtil.appendSelectItem(strQuery, "kigyo.youtyflg", "youtyflg");
        HQLUtil.appendSelectItem(strQuery, "kyusy.sujknflg", "sujknflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyusy", "kyusy");
        HQLUtil.appendFromItem(strQuery, "SKyukg", "kyukg");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyukg.id.kyujinen = kyusy.id.kyujinen");
        HQLUtil.andAppend(strQuery, "kyukg.id.kyuseqno = kyusy.id.kyuseqno");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = kyukg.id.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.id.kigyoucd = kyukg.id.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.id.jigyonum = kyukg.id.jigyonum");
        HQLUtil.andAppend(strQuery, "kyusy.id.kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "kyusy.id.kyuseqno = :kyuseqno");
        HQLUtil.andAppend(strQuery, "kyusy.id.sykseqno = :sykseqno");
        HQLUtil.appendOrderBy(strQuery);
        // Rows come out by company code, then office number; the expansion below keeps that order.
        HQLUtil.appendOrderByItems(strQuery, "kyukg.id.kigyoucd", "kyukg.id.jigyonum");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kyujinen", request.getKyujinen());
        query.setInteger("kyuseqno", request.getKyuseqno());
        query.setInteger("sykseqno", request.getSykseqno());
        query.setResultTransformer(Transformers.aliasToBean(SuisenKigyoReqResBean.class));
        List<SuisenKigyoReqResBean> kigyoList = query.list();
        // The job type's SKyuga codes are read in a second query, sorted by code.
        List<String> syugabcds = getSession()
                .createQuery("select kyuga.id.syugabcd from SKyuga kyuga where kyuga.id.kyujinen = :kyujinen"
                        + " and kyuga.id.kyuseqno = :kyuseqno and kyuga.id.sykseqno = :sykseqno order by kyuga.id.syugabcd")
                .setInteger("kyujinen", request.getKyujinen()).setInteger("kyuseqno", request.getKyuseqno())
                .setInteger("sykseqno", request.getSykseqno()).list();
        // With no codes, each company-office row is returned once with syugabcd unset.
        if (syugabcds.isEmpty()) {
            return kigyoList;
        }
        List<SuisenKigyoReqResBean> list = new ArrayList<SuisenKigyoReqResBean>();
        // Otherwise the result is the cross product, with company-office rows outer and codes
        // inner. For example, 2 company rows and 3 codes give 6 beans: the three codes for the
        // first row, then the three for the second.
        for (SuisenKigyoReqResBean kigyo : kigyoList) {
            for (String syugabcd : syugabcds) {
                SuisenKigyoReqResBean bean = new SuisenKigyoReqResBean();
                // A fresh bean is filled for each code, so the codes never overwrite one shared
                // instance.
                PropertyUtil.copyProperty(bean, kigyo);
                bean.setSyugabcd(syugabcd);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 学生(学籍番号)に決定の進路があるかを返します。
     * @see SinrSuiuDAO#existSinroKetteiCheck(String)
     */
    public boolean existSinroKetteiCheck(final String kyujinno) throws IllegalArgumentException {
        // The argument is matched against gakse.gaksekno. Any career in SINROJOKYO_KETTEI status
        // counts, with or without job keys.
        Assert.notNull(kyujinno, "kyujinnoにnullを指定することはできません");
        return existSinro(kyujinno, KubunSyusy.SINROJOKYO_KETTEI.getValue(), false);
    }

    /**
     * 学生(学籍番号)に、推薦で登録された受験中の進路があるかを返します。
     * @see SinrSuiuDAO#existSuisnTorokuCheck(String)
     */
    public boolean existSuisnTorokuCheck(final String kyujinno) throws IllegalArgumentException {
        // Counts only careers in SINROJOKYO_JUKENTYU status that also carry all three job keys.
        Assert.notNull(kyujinno, "kyujinnoにnullを指定することはできません");
        return existSinro(kyujinno, KubunSyusy.SINROJOKYO_JUKENTYU.getValue(), true);
    }

    /**
     * 求人年度の推薦の推薦状通し番号(推薦枠番号)の最大値を返します。推薦がないときは0です。
     * @see SinrSuiuDAO#findMaxSnjseqnoForGakse(Integer)
     */
    public Integer findMaxSnjseqnoForGakse(final Integer kyujinStartYear) throws IllegalArgumentException {
        Assert.notNull(kyujinStartYear, "kyujinStartYearにnullを指定することはできません");
        // Takes the maximum ssnsrnum over every recommendation in this kyujinen, regardless of job
        // type or student; max yields null when there are none.
        Number max = (Number) getSession()
                .createQuery("select max(suisn.ssnsrnum) from SSuisn suisn where suisn.id.kyujinen = :kyujinen")
                .setInteger("kyujinen", kyujinStartYear).uniqueResult();
        // Null becomes 0, so the caller's +1 gives the first recommendation of a year the number
        // 1.
        return max == null ? 0 : max.intValue();
    }

    /**
     * 求人職種に推薦済みの学生数を返します。
     * @see SinrSuiuDAO#getSuisenzumiCount(SuisenKigyoReqResBean)
     */
    public Long getSuisenzumiCount(SuisenKigyoReqResBean kigyoBean) throws IllegalArgumentException {
        Assert.notNull(kigyoBean, "kigyoBeanにnullを指定することはできません");
        // A count query always returns one row, so uniqueResult is not null here. Going through
        // Number keeps the cast independent of the numeric type Hibernate returns.
        return ((Number) getSession()
                .createQuery("select count(suisn.id.gakseId) from SSuisn suisn where suisn.id.kyujinen = :kyujinen"
                        + " and suisn.id.kyuseqno = :kyuseqno and suisn.id.sykseqno = :sykseqno")
                .setInteger("kyujinen", kigyoBean.getKyujinen()).setInteger("kyuseqno", kigyoBean.getKyuseqno())
                .setInteger("sykseqno", kigyoBean.getSykseqno()).uniqueResult()).longValue();
    }

    /**
     * 学生の進路に、指定の進路状況の行(推薦のみのときは求人に結び付いた行)があるかを返します。
     */
    private boolean existSinro(String gaksekno, String snrjkykn, boolean suisenOnly) {
        // Counts SSinro rows joined to Gakse by gakseId and filtered by student number and status;
        // the result is true when at least one row passes.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sinro.id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = sinro.id.gakseId");
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
        // With suisenOnly set, all three job keys must be present, so careers entered without a
        // job are ignored.
        HQLUtil.andAppend(strQuery, "sinro.kyujinen is not null and sinro.kyuseqno is not null and sinro.sykseqno is not null",
                suisenOnly);
        return ((Number) getSession().createQuery(strQuery.toString()).setString("gaksekno", gaksekno)
                .setString("snrjkykn", snrjkykn).uniqueResult()).longValue() > 0;
    }
}
