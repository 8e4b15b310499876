/*
 * Finds students who have course records (Risyu) matching a year, term, retake and grade filter,
 * and lists one chosen student's records with subject, teacher and curriculum details. Both
 * queries are built as HQL text and share appendRisyuWhere, so the record filters that put a
 * student in the first list are applied again when that student's records are listed. Named
 * parameters are bound from the request's bean properties by Hibernate's setProperties, so each
 * :name in the text needs a matching getter on the request. Each result row is an Object[] of
 * entities, copied field by field into a response bean.
 */
package com.belnonex.campus.system.kyomu.sisk.skju.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skju.dao.SiskSkjuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 試験集計結果DAO実装クラス。<br>
 * 指定年度・学期に履修のある学生と、学生の履修（成績）を取得します。
 */
public class SiskSkjuDAOImpl extends AbstractHibernateDAO implements SiskSkjuDAO {

    /**
     * {@inheritDoc}
     * 成績条件が選択されている場合は、評価（未選択の場合は評価なし）の履修がある学生に絞ります。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskSkjuGakseResponse> findPartialGakseList(SiskSkjuGakseRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT is needed because the join to Risyu, and the outer join to group memberships,
        // yield one row per matching combination; a student with three matching records would
        // otherwise be listed three times.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "gakse", "kojin", "syozk");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // Added as a second root entity rather than a mapped join; the gakseId condition below
        // correlates it with gakse, so only students with at least one record passing
        // appendRisyuWhere are returned.
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "risyu.id.gakseId = gakse.gakseId");
        appendRisyuWhere(strQuery, request);
        // Student-side criteria come from the fields inherited from FindGakseListRequest.
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        // Binds each named parameter in the text from the request getters; clauses skipped by
        // appendRisyuWhere have no parameter in the text, so their values are not needed.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        HibernateUtil.setPagingCount(query, request);

        List<Object[]> rows = query.list();
        List<SiskSkjuGakseResponse> responseList = new ArrayList<SiskSkjuGakseResponse>();
        for (Object[] row : rows) {
            // Row positions follow the select order gakse, kojin, syozk.
            Gakse gakse = (Gakse) row[0];
            Kojin kojin = (Kojin) row[1];
            Syozk syozk = (Syozk) row[2];
            SiskSkjuGakseResponse response = new SiskSkjuGakseResponse();
            response.setGakseId(gakse.getGakseId());
            response.setGaksekno(gakse.getGaksekno());
            response.setShimeiC(kojin.getShimeiC());
            response.setZaisekkn(gakse.getZaisekkn());
            response.setGradeCd(gakse.getGradeCd());
            response.setGaksyucd(gakse.getGaksyucd());
            response.setSzknamR(syozk.getSzknamR());
            // The curriculum association can be null, so its code is copied only when present.
            response.setCrclumcd(gakse.getCrclm() == null ? null : gakse.getCrclm().getCrclumcd());
            // syozk is inner joined, so it is never null in a row; the setting code and five
            // affiliation codes come from its composite key.
            response.setSettiCd(syozk.getComp_id().getSettiCd());
            response.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
            response.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
            response.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
            response.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
            response.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskSkjuRisyuResponse> findSiskSkjuRisyuList(SiskSkjuRisyuRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Checked up front because :gakseId is always in the query text; a null would be bound and
        // match no record.
        Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Row positions 0 to 5 follow this order; the outer-joined aliases crclm, kyosy, kougi and
        // kougiKyosy can be null in a row.
        HQLUtil.appendSelectItems(strQuery, "risyu", "kamok", "kyosy", "kougi", "kougiKyosy", "crclm");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm", "crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "risyu.kyosy", "kyosy");
        // Outer joins keep records that have no grading teacher, no lecture or no lecture teacher.
        HQLUtil.appendFromItemOuterJoin(strQuery, "risyu.kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kougiKyosy");
        // Kamok is matched on subject type and code in the where clause, so a record whose subject
        // has no Kamok row is dropped from the list.
        HQLUtil.appendFromItem(strQuery, "Kamok", "kamok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kamok.id.kamsyucd = risyu.kamsyucd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamokucd = risyu.kamokucd");
        HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId");
        // Same filters as the student search, so this list shows only the student's records of the
        // chosen year, term, retake and grade condition.
        appendRisyuWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by year, then term, then lecture code.
        HQLUtil.appendOrderByItems(strQuery, "risyu.id.risyunen", "risyu.id.semekikn", "risyu.id.kougicd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        List<Object[]> rows = query.list();
        List<SiskSkjuRisyuResponse> responseList = new ArrayList<SiskSkjuRisyuResponse>();
        for (Object[] row : rows) {
            Risyu risyu = (Risyu) row[0];
            Kamok kamok = (Kamok) row[1];
            Kyosy kyosy = (Kyosy) row[2];
            Kougi kougi = (Kougi) row[3];
            Kyosy kougiKyosy = (Kyosy) row[4];
            Crclm crclm = (Crclm) row[5];
            SiskSkjuRisyuResponse response = new SiskSkjuRisyuResponse();
            response.setGakseId(risyu.getComp_id().getGakseId());
            response.setRisyunen(risyu.getComp_id().getRisyunen());
            response.setSemekikn(risyu.getComp_id().getSemekikn());
            response.setKougicd(risyu.getComp_id().getKougicd());
            response.setKamsyucd(risyu.getKamsyucd());
            response.setKamokucd(risyu.getKamokucd());
            response.setKamnamR(kamok.getKamnamR());
            response.setTokuten(risyu.getTokuten());
            response.setHyoukacd(risyu.getHyoukacd());
            response.setTyuTen(risyu.getTyuTen());
            response.setTyuhyocd(risyu.getTyuhyocd());
            response.setTuisaikn(risyu.getTuisaikn());
            response.setHyokmemo(risyu.getHyokmemo());
            response.setTani(risyu.getTani());
            response.setKkikancd(risyu.getKkikancd());
            // Null when the student has no curriculum.
            response.setHykgrpcd(crclm == null ? null : crclm.getHykgrpcd());
            response.setSeisekkn(risyu.getSeisekkn());
            response.setSyutokkn(risyu.getSyutokkn());
            response.setSminjflg(risyu.getSminjflg());
            // Teacher id and name stay null when the record has no grading teacher.
            if (kyosy != null) {
                response.setSsktanto(kyosy.getKyosyoid());
                response.setKyosmiC(kyosy.getSyomeiC());
            }
            // Set only when both the lecture and its teacher exist; otherwise ssktantoKougi stays
            // null.
            if (kougi != null && kougiKyosy != null) {
                response.setSsktantoKougi(kougiKyosy.getKyosyoid());
            }
            response.setUpdateno(risyu.getUpdateno());
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * 検索条件の履修の条件（年度・学期・追再試区分、成績条件が選択されている場合は評価）を追加します。
     * 学生の検索と、学生の履修一覧の両方に使います。
     */
    protected void appendRisyuWhere(StringBuilder strQuery, SiskSkjuGakseRequest request) {
        // The grade filter applies only when seisekiJyoken equals TAISYOU_YES; any other value,
        // including null, leaves grades unfiltered whatever hyoukacd holds.
        boolean seiseki = KubunCommon.TAISYOU_YES.valueEquals(request.getSeisekiJyoken());
        HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn", !StringUtil.isEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "risyu.tuisaikn = :tuisaikn", !StringUtil.isEmpty(request.getTuisaikn()));
        // With seiseki true exactly one of these two is added: a selected hyoukacd matches that
        // grade, while an empty one adds "risyu.hyoukacd is null", listing only records not yet
        // graded.
        HQLUtil.andAppend(strQuery, "risyu.hyoukacd = :hyoukacd", seiseki && !StringUtil.isEmpty(request.getHyoukacd()));
        HQLUtil.andAppend(strQuery, "risyu.hyoukacd is null", seiseki && StringUtil.isEmpty(request.getHyoukacd()));
    }
}
