/*
 * Builds one HQL FROM and WHERE over timetable and lecture rows, with teacher and person rows
 * outer-joined, and reuses it for a count query and a list query so both see the same filters. The
 * list query selects the four entities per row and sorts them by teacher affiliation and staff
 * number, then by lecture and exam period. It flattens each row into a SknjJwkpResponse, adding
 * the joined classroom names and an error count per check. createQuery binds request properties to
 * the named parameters.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkp.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpResponse;
import com.belnonex.campus.system.kyomu.sknj.jwkp.dao.SknjJwkpDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import org.hibernate.Query;

/**
 * [試験時間割] 試験時間割チェックリスト印刷のDAO実装クラスです。
 * <br>試験時間割（Skjkh）を、講義と成績担当教員（所属）とともに引き、試験教室と各チェックの実施日・エラー件数を添えます。
 */
public class SknjJwkpDAOImpl extends AbstractHibernateDAO implements SknjJwkpDAO {

    /** 教室名の区切り文字 */
    private static final String DELIMITER = ",";

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSknjJwkpList(SknjJwkpRequest request) throws IllegalArgumentException {
        // A null request fails here, before any HQL is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, request);
        // The single count(*) result is cast to Number rather than to a specific wrapper, then
        // narrowed to int.
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SknjJwkpResponse> findSknjJwkpList(SknjJwkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the array indexes read below: 0 is skjkh, 1 is kougi, 2 is kyosy
        // and 3 is kojin.
        HQLUtil.appendSelectItems(strQuery, "skjkh", "kougi", "kyosy", "kojin");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Campus and affiliation columns come first, so rows of the same teacher group are
        // adjacent for the report's breaks; the exam period separates rows of one lecture.
        HQLUtil.appendOrderByItems(strQuery, "kyosy.settiCd", "kyosy.syozkcd1", "kyosy.syozkcd2", "kyosy.syozkcd3",
                "kyosy.syozkcd4", "kyosy.syozkcd5", "kyosy.staffNo", "skjkh.id.kougicd", "skjkh.id.sknkikn");

        List<SknjJwkpResponse> list = new ArrayList<SknjJwkpResponse>();
        // Responses are added in the query's order, so the list keeps the sort above.
        for (Object[] row : (List<Object[]>) createQuery(strQuery, request).list()) {
            Skjkh skjkh = (Skjkh) row[0];
            Kougi kougi = (Kougi) row[1];
            Kyosy kyosy = (Kyosy) row[2];
            Kojin kojin = (Kojin) row[3];
            SknjJwkpResponse response = new SknjJwkpResponse();
            // kyosy and kojin come from outer joins and are null when the lecture has no teacher
            // or the teacher has no person row; the matching response fields then stay null.
            if (kyosy != null) {
                response.setSettiCd(kyosy.getSettiCd());
                response.setSyozkcd1(kyosy.getSyozkcd1());
                response.setSyozkcd2(kyosy.getSyozkcd2());
                response.setSyozkcd3(kyosy.getSyozkcd3());
                response.setSyozkcd4(kyosy.getSyozkcd4());
                response.setSyozkcd5(kyosy.getSyozkcd5());
                response.setStaffNo(kyosy.getStaffNo());
            }
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
            }
            response.setRisyunen(skjkh.getComp_id().getRisyunen());
            response.setSknkikn(skjkh.getComp_id().getSknkikn());
            response.setSemekikn(skjkh.getComp_id().getSemekikn());
            response.setKougicd(skjkh.getComp_id().getKougicd());
            // kougi is tied to skjkh by the WHERE equalities, so it is present on every returned
            // row.
            response.setRsunamC(kougi.getRsunamC());
            response.setSkngrpcd(skjkh.getSkngrpcd());
            response.setSknkticd(skjkh.getSknkticd());
            response.setSikendy(skjkh.getSikendy());
            response.setYobikn(skjkh.getYobikn());
            response.setSkjgcdF(skjkh.getSkjgcdF());
            response.setSkjgcdT(skjkh.getSkjgcdT());
            response.setSknjknF(skjkh.getSknjknF());
            response.setSknjknT(skjkh.getSknjknT());
            // A TreeMap keyed by classroom code drops duplicate codes and orders rooms by code,
            // and a room without a kyost row falls back to its code. For example, codes B2 (named
            // Hall) and A1 (no kyost) give the values A1, then Hall.
            TreeMap<String, String> kyostMap = new TreeMap<String, String>();
            for (Skjky skjky : skjkh.getSkjkies()) {
                kyostMap.put(skjky.getComp_id().getKyositcd(),
                        skjky.getKyost() == null ? skjky.getComp_id().getKyositcd() : skjky.getKyost().getKstnamC());
            }
            // The names are passed in key order with the comma delimiter; an exam with no rooms
            // passes an empty collection.
            response.setKstnamC(StringUtil.collectionToDelimitedList(kyostMap.values(), DELIMITER));
            response.setFixedflg(skjkh.getFixedflg());
            response.setSknchkdy(skjkh.getSknchkdy());
            // The required and supervisor-type checks each hold one nullable result, so their
            // count is 1 or 0. The other four checks count a collection through size().
            response.setSkchkCount(Integer.valueOf(skjkh.getSkchk() == null ? 0 : 1));
            response.setSkncbcdy(skjkh.getSkncbcdy());
            response.setSkcbcCount(size(skjkh.getSkcbcs()));
            response.setSknckndy(skjkh.getSknckndy());
            response.setSkcknCount(size(skjkh.getSkckns()));
            response.setSkncrcdy(skjkh.getSkncrcdy());
            response.setSkcrcCount(size(skjkh.getSkcrcs()));
            response.setSknckcdy(skjkh.getSknckcdy());
            response.setSkckcCount(size(skjkh.getSkckcs()));
            response.setSkncksdy(skjkh.getSkncksdy());
            response.setSkcksCount(Integer.valueOf(skjkh.getSkcks() == null ? 0 : 1));
            list.add(response);
        }
        return list;
    }

    /**
     * チェック結果の件数を返します。
     *
     * @param results チェック結果
     * @return 件数
     */
    protected Integer size(Collection<?> results) {
        // A null collection counts as zero results instead of throwing.
        return Integer.valueOf(results == null ? 0 : results.size());
    }

    /**
     * 試験時間割・講義・成績担当教員の結合と、画面の条件を追加します。
     *
     * @param strQuery HQL
     * @param request 条件
     */
    protected void appendFromWhere(StringBuilder strQuery, SknjJwkpRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkh", "skjkh");
        // Kougi is listed as a second root and tied to skjkh by the three key equalities below,
        // which makes it an inner join.
        HQLUtil.append(strQuery, ", Kougi kougi");
        // Outer joins keep timetable rows whose lecture has no teacher, or whose teacher has no
        // kojin row.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = skjkh.id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = skjkh.id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = skjkh.id.kougicd");
        // Each filter is appended only when its condition argument is true (a non-null year, or
        // StringUtil.notEmpty on the string value). That argument also decides whether the named
        // parameter appears in the HQL.
        HQLUtil.andAppend(strQuery, "skjkh.id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "skjkh.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "skjkh.id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "skjkh.sknkticd = :sknkticd", StringUtil.notEmpty(request.getSknkticd()));
        // The teacher filters compare outer-joined kyosy columns, so once any of them is given,
        // rows without a teacher no longer match.
        HQLUtil.andAppend(strQuery, "kyosy.settiCd = :settiCd", StringUtil.notEmpty(request.getSettiCd()));
        HQLUtil.andAppend(strQuery, "kyosy.syozkcd1 = :syozkcd1", StringUtil.notEmpty(request.getSyozkcd1()));
        HQLUtil.andAppend(strQuery, "kyosy.syozkcd2 = :syozkcd2", StringUtil.notEmpty(request.getSyozkcd2()));
        HQLUtil.andAppend(strQuery, "kyosy.syozkcd3 = :syozkcd3", StringUtil.notEmpty(request.getSyozkcd3()));
        HQLUtil.andAppend(strQuery, "kyosy.syozkcd4 = :syozkcd4", StringUtil.notEmpty(request.getSyozkcd4()));
        HQLUtil.andAppend(strQuery, "kyosy.syozkcd5 = :syozkcd5", StringUtil.notEmpty(request.getSyozkcd5()));
    }

    /**
     * クエリを作成し、条件をバインドします。
     *
     * @param strQuery HQL
     * @param request 条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, SknjJwkpRequest request) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the HQL from the request property of the
        // same name, so parameters that appendFromWhere left out are simply not bound. Renaming a
        // getter or a parameter breaks this match.
        query.setProperties(request);
        return query;
    }
}
