/*
 * Builds HQL queries over Gakse joined with Kojin, Syozk, Gouhi and Hntcg to count and list gouhi
 * results for one risyunen, semekikn and hntjknkn, and separately counts students that match only
 * the common student conditions. countSiskHacpList and findSiskHacpList both use appendFromWhere,
 * so the count and the list see the same rows. createQuery then binds the named parameters from
 * the request's properties, the student number list and the hntkekkn values. Each call builds its
 * query into a new StringBuilder, so nothing is shared between calls.
 */
package com.belnonex.campus.system.kyomu.sisk.hacp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.Hntcg;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpRequest;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpResponse;
import com.belnonex.campus.system.kyomu.sisk.hacp.dao.SiskHacpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 進級卒業合否結果リストDAO実装クラス。<br>
 * 条件に合う学生の合否結果（履修年度・前期後期区分・判定時期区分）を、判定種別・氏名・所属とともに取得します。
 */
public class SiskHacpDAOImpl extends AbstractHibernateDAO implements SiskHacpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSiskHacpList(SiskHacpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the select list differs from findSiskHacpList. The FROM and WHERE come from the
        // same appendFromWhere, so this counts one row per Gakse–Gouhi–Hntcg combination, not one
        // per student.
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, request);
        return count(strQuery, request);
    }

    /**
     * {@inheritDoc}
     * 合否結果を問わず、学生の条件に合う学生数を返します。
     */
    @Override
    public Integer countGakseList(SiskHacpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts gakse.gakseId rather than joined rows. The left outer joins to gkgkgs and gkgrp
        // keep students that have no group rows.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // Records the length before WHERE so that the keyword can be cut off again below.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter whose name matches a request property. The
        // student numbers are bound separately by setPropertyGakseknos.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // uniqueResult gives the single count as a Number, so it is narrowed to an Integer through
        // intValue.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskHacpResponse> findSiskHacpList(SiskHacpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the tuple layout read below: index 0 gakse, 1 kojin, 2 syozk, 3
        // gouhi, 4 hntcg.
        HQLUtil.appendSelectItems(strQuery, "gakse", "kojin", "syozk", "gouhi", "hntcg");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属）を並び順の先頭にする
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, request.getPrintInfo().getBreakPage(), "syozk.id.");
        // A request sort with at least one item replaces the default gaksekno order. In either
        // case hntcg.id.hansyucd is appended last, so one student's rows come out in hansyucd
        // order.
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        }
        HQLUtil.appendOrderByItems(strQuery, "hntcg.id.hansyucd");

        Query query = createQuery(strQuery, request);
        // Each row is one Gakse–Gouhi–Hntcg combination, so a student appears once for each
        // matching gouhi and hntcg pair.
        List<Object[]> rows = query.list();
        List<SiskHacpResponse> responseList = new ArrayList<SiskHacpResponse>();
        for (Object[] row : rows) {
            Gakse gakse = (Gakse) row[0];
            Kojin kojin = (Kojin) row[1];
            Syozk syozk = (Syozk) row[2];
            Gouhi gouhi = (Gouhi) row[3];
            Hntcg hntcg = (Hntcg) row[4];
            SiskHacpResponse response = new SiskHacpResponse();
            response.setHansyucd(hntcg.getComp_id().getHansyucd());
            // A student may have no crclm, so crclumcd is set to null instead of dereferencing it.
            response.setCrclumcd(gakse.getCrclm() == null ? null : gakse.getCrclm().getCrclumcd());
            response.setGaksekno(gakse.getGaksekno());
            response.setHntkekkn(gouhi.getHntkekkn());
            response.setSettiCd(syozk.getComp_id().getSettiCd());
            response.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
            response.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
            response.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
            response.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
            response.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
            response.setZaisekkn(gakse.getZaisekkn());
            response.setShimeiC(kojin.getShimeiC());
            response.setHanteidy(gouhi.getHanteidy());
            response.setSzknamR(syozk.getSzknamR());
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * 学生・個人・所属・合否・判定対象学生の結合と条件を追加します。
     * @param strQuery クエリ
     * @param request 出力条件
     */
    protected void appendFromWhere(StringBuilder strQuery, SiskHacpRequest request) {
        // Hntcg is a separate FROM item and is tied to gakse only by the first WHERE equality.
        // Without that equality, every Hntcg row would pair with every student.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gouhis", "gouhi");
        // The group tables are inner-joined only when a group condition is present. Otherwise the
        // inner join would drop students that have no group rows.
        if (StringUtil.notEmpty(request.getGroupCd()) || request.getGroupnnd() != null || StringUtil.notEmpty(request.getGroupsmk())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendFromItem(strQuery, "Hntcg", "hntcg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = hntcg.id.gakseId");
        // risyunen, semekikn and hntjknkn are always part of the query, so the request has to
        // supply all three.
        HQLUtil.andAppend(strQuery, "gouhi.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "gouhi.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "gouhi.id.hntjknkn = :hntjknkn");
        // The IN clause is added only when getHntkekkns() is non-empty, and createQuery binds
        // hntkekknValues under the same test. The two checks must stay in step, because an unbound
        // named parameter makes the query fail. An empty list means no filter on hntkekkn.
        HQLUtil.andAppend(strQuery, "gouhi.hntkekkn in (:hntkekknValues)", !request.getHntkekkns().isEmpty());
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SiskHacpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        if (!request.getHntkekkns().isEmpty()) {
            List<String> values = new ArrayList<String>();
            // The IN clause is bound with each Kubun's getValue() string; for example, two
            // selected Kubun give a two-element list.
            for (Kubun kubun : request.getHntkekkns()) {
                values.add(kubun.getValue());
            }
            query.setParameterList("hntkekknValues", values);
        }
        return query;
    }

    /**
     * 件数クエリを実行します。
     */
    private Integer count(StringBuilder strQuery, SiskHacpRequest request) {
        // Reuses createQuery, so the count query gets exactly the same parameter bindings as the
        // list query.
        return Integer.valueOf(((Number) createQuery(strQuery, request).uniqueResult()).intValue());
    }
}
