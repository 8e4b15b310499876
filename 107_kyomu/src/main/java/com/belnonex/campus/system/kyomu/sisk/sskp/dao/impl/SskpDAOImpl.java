/*
 * Builds the data for the grade-registration check sheet. It lists and counts lectures (Kougi) by
 * year, term, lecture and teacher conditions, limited to lectures that have at least one
 * registration. It counts all output registration rows across those lectures, and for one lecture
 * at a time it lists the registered students with their grades. appendKougiConditions holds the
 * lecture and teacher filters and is used both for the outer lecture query and inside the
 * registration count's existence subquery. appendRisyuFromWhere holds the student and output-type
 * filters and is shared by the registration count and the per-lecture list. createKougiQuery binds
 * request properties plus the lecture and teacher helper parameters.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SskpRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.sskp.dao.SskpDAO;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 成績登録確認表印刷のDAO実装クラスです。
 * <br>担当教員・講義の条件で履修者のいる講義を、講義ごとに出力対象の履修学生と成績を取得します。
 */
public class SskpDAOImpl extends AbstractHibernateDAO implements SskpDAO {

    /**
     * {@inheritDoc}
     * <br>並び順は画面の指定（教員カナ氏名・教職員番号）の後、講義コード順です。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SiskSskpKougiResponse> findKougiList(SiskSskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a property of SiskSskpKougiResponse, because the result is filled
        // by aliasToBean.
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        appendKougiFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Each screen sort item is written as "item order", so its item must be an HQL path valid
        // in this query.
        if (request.getPrintSort() != null) {
            for (SortItem sortItem : request.getPrintSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem() + " " + sortItem.getOrder().getValue());
            }
        }
        // Lecture code and term always follow, so ORDER BY is never empty even without a screen
        // sort.
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd", "kougi.comp_id.semekikn");

        Query query = createKougiQuery(strQuery, request);
        // The count query below uses the same FROM/WHERE without this paging, so it gives the
        // total across all pages.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SiskSskpKougiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKougiList(SiskSskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendKougiFromWhere(strQuery, request);
        return Integer.valueOf(((Number) createKougiQuery(strQuery, request).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * <br>対象講義すべての出力対象履修データ（学生・講義の組）の件数を返します。
     */
    @Override
    public Integer countSiskSskpList(SiskSskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        // Student and output filters come from the request's own flags, and Risyu drives the
        // count.
        appendRisyuFromWhere(strQuery, request, request.getUpdateonly(), request.getMinyu(), request.getSyutoku(),
                request.getMisyutoku(), request.getRtrksflg(), request.getTuisaikn());
        // The subquery is left open so that appendKougiConditions can add its lecture and teacher
        // conditions inside it. The ")" that follows closes it. Inside, the kougi and kyosy
        // aliases refer to the subquery's own entities.
        HQLUtil.andAppend(strQuery, "exists (select kougi.comp_id.kougicd from Kougi kougi left outer join kougi.kyosy kyosy"
                + " where kougi.comp_id.risyunen = risyu.comp_id.risyunen and kougi.comp_id.semekikn = risyu.comp_id.semekikn"
                + " and kougi.comp_id.kougicd = risyu.comp_id.kougicd");
        appendKougiConditions(strQuery, request);
        strQuery.append(")");
        Query query = createKougiQuery(strQuery, request);
        // Student-number parameters from the student filter are bound here, because
        // createKougiQuery binds only lecture and teacher lists.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * <br>並び順は改ページの設置・所属、画面の学生並び順（既定は学籍番号順）です。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SiskSskpRisyuResponse> findRisyuFromKougi(SiskSskpRisyuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "risyu", "gakse", "kojin", "syozk");
        appendRisyuFromWhere(strQuery, request, request.getUpdateonly(), request.getMinyu(), request.getSyutoku(),
                request.getMisyutoku(), request.getRtrksflg(), request.getTuisaikn());
        // These three keys fix the lecture, so one call returns the students of exactly one
        // lecture. They are bound by setProperties from the request.
        HQLUtil.andAppend(strQuery, "risyu.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.kougicd = :kougicd");
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属）を並び順の先頭にする（講義コードは講義ごとに引くため除く）
        BreakKeyItemList breakPage = request.getPrintInfo().getBreakPage();
        // A null break-page list adds no break ordering. The lecture-code break key is skipped,
        // and the other items are prefixed with "syozk.comp_id.", so they must be Syozk key
        // property names.
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            if (StringUtil.notEmpty(item.getItem()) && !SiskSskpRequest.BK_KOUGICD.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "syozk.comp_id." + item.getItem());
            }
        }
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // Student number comes last, so students with equal earlier keys keep a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        // createKougiQuery is not used because this query has no lecture-code or staff-number list
        // parameters.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        List<SiskSskpRisyuResponse> list = new ArrayList<SiskSskpRisyuResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            Risyu risyu = (Risyu) row[0];
            Gakse gakse = (Gakse) row[1];
            Kojin kojin = (Kojin) row[2];
            Syozk syozk = (Syozk) row[3];
            // SskpRisyuResponse is created but stored in the list as a SiskSskpRisyuResponse.
            SskpRisyuResponse response = new SskpRisyuResponse();
            response.setGaksekno(gakse.getGaksekno());
            response.setShimeiC(kojin.getShimeiC());
            response.setShimeiK(kojin.getShimeiK());
            response.setShimeiE(kojin.getShimeiE());
            // Affiliation is joined with an outer join and may be null. Its fields are then left
            // unset instead of failing.
            if (syozk != null) {
                response.setSzknamR(syozk.getSzknamR());
                response.setSzknamC(syozk.getSzknamC());
                response.setSettiCd(syozk.getComp_id().getSettiCd());
                response.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
                response.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
                response.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
                response.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
                response.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
            }
            response.setGradeCd(gakse.getGradeCd());
            response.setZaisekkn(gakse.getZaisekkn());
            response.setGaksyucd(gakse.getGaksyucd());
            response.setSyusekno(gakse.getSyusekno());
            response.setHyoukacd(risyu.getHyoukacd());
            response.setTokuten(risyu.getTokuten());
            response.setSeisekkn(risyu.getSeisekkn());
            // Curriculum code is null when the student has no curriculum.
            response.setCrclumcd(gakse.getCrclm() == null ? null : gakse.getCrclm().getCrclumcd());
            list.add(response);
        }
        return list;
    }

    /**
     * 講義（担当教員つき）のFROM句と、講義・教員の条件、履修者のいる講義に限る条件を付与します。
     *
     * @param strQuery HQL
     * @param request 出力条件
     */
    protected void appendKougiFromWhere(StringBuilder strQuery, SiskSskpRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // Outer joins keep lectures that have no teacher or no teacher personal data, and their
        // staff number and names come back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        appendKougiConditions(strQuery, request);
        // This checks only that some Risyu row exists for the lecture and ignores the output
        // filters of appendRisyuFromWhere. A lecture listed here can therefore have no rows in the
        // per-lecture list.
        HQLUtil.andAppend(strQuery, "exists (select r.comp_id.gakseId from Risyu r where r.comp_id.risyunen = kougi.comp_id.risyunen"
                + " and r.comp_id.semekikn = kougi.comp_id.semekikn and r.comp_id.kougicd = kougi.comp_id.kougicd)");
    }

    /**
     * 講義と担当教員の条件を付与します。
     *
     * @param strQuery HQL
     * @param request 出力条件
     */
    protected void appendKougiConditions(StringBuilder strQuery, SiskSskpRequest request) {
        // Registration year is required. Term and the open-term list are optional, and when both
        // are given a lecture must satisfy both.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn in (:kaikokns)",
                request.getKaikokns() != null && request.getKaikokns().length > 0);
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        // The teacher conditions use the alias "kyosy", which both callers declare, one at the
        // outer join above and one in the count's subquery.
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
    }

    /**
     * 履修・学生・個人・所属のFROM句と、学生条件・出力区分（未入力・修得・未修得、履修取消、成績更新日、追再試）の条件を付与します。
     * 未入力・修得・未修得は選んだものの和で、どれも選ばなければ絞り込みません。
     *
     * @param strQuery HQL
     * @param gakseRequest 学生条件
     * @param updateonly 成績更新日以降のみ
     * @param minyu 未入力
     * @param syutoku 修得
     * @param misyutoku 未修得
     * @param rtrksflg 履修取消も出力
     * @param tuisaikn 追再試区分
     */
    protected void appendRisyuFromWhere(StringBuilder strQuery, PrintGakseListRequest gakseRequest, String updateonly, String minyu,
            String syutoku, String misyutoku, String rtrksflg, String tuisaikn) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        // The affiliation is outer-joined so students without one are still listed. The group
        // tables are joined only when a group code is given.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        if (StringUtil.notEmpty(gakseRequest.getGroupCd())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendWhere(strQuery);
        // Only registrations updated on or after :updatedy are kept, and only when updateonly has
        // the "yes" value.
        HQLUtil.andAppend(strQuery, "risyu.updatedy >= :updatedy", KubunCommon.TAISYOU_YES.valueEquals(updateonly));
        // Unless cancelled registrations are requested, rows whose grade division is the
        // cancellation value are dropped. Rows with a null grade division are kept.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> '" + KubunKyomu.SEISEKI_TORIKESI.getValue()
                + "')", !KubunCommon.TAISYOU_YES.valueEquals(rtrksflg));
        // For the regular-exam value, rows with no supplementary-exam division also match. Any
        // other value must match exactly, and an empty value adds no filter.
        HQLUtil.andAppend(strQuery, KubunKyomu.TSUISAISI_TEIKI.valueEquals(tuisaikn)
                ? "(risyu.tuisaikn is null or risyu.tuisaikn = :tuisaikn)" : "risyu.tuisaikn = :tuisaikn",
                StringUtil.notEmpty(tuisaikn));
        // The chosen output types are joined with "or". For example, choosing not-entered and
        // acquired gives "(risyu.hyoukacd is null or risyu.syutokkn = '…')" with the
        // SYUTOKU_MITOMERU value quoted. Choosing none adds no filter.
        List<String> outputs = new ArrayList<String>();
        if (KubunCommon.TAISYOU_YES.valueEquals(minyu)) {
            outputs.add("risyu.hyoukacd is null");
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(syutoku)) {
            outputs.add("risyu.syutokkn = '" + KubunKyomu.SYUTOKU_MITOMERU.getValue() + "'");
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(misyutoku)) {
            outputs.add("risyu.syutokkn = '" + KubunKyomu.SYUTOKU_MITOMENAI.getValue() + "'");
        }
        HQLUtil.andAppend(strQuery, "(" + StringUtil.collectionToDelimitedList(outputs, " or ") + ")", !outputs.isEmpty());
        GakseGenericHQLAppender.andAppend(strQuery, gakseRequest);
    }

    /**
     * 講義のクエリを作成し、条件を設定します。
     *
     * @param strQuery HQL
     * @param request 出力条件
     * @return クエリ
     */
    protected Query createKougiQuery(StringBuilder strQuery, SiskSskpRequest request) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // Request properties are bound by name first, and then the lecture and teacher helpers set
        // their own parameters.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }
}
