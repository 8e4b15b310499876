/*
 * Builds and runs HQL for the certificate application slip list. It joins students to their Skksn
 * rows and filters them by curriculum, qualification code, judgment results and the student search
 * conditions. countSikkHacpList and findSikkHacpList build their own select lists but share
 * appendFromWhere and createQuery, so the filter clauses and their parameter bindings come from
 * the same request in both. isMikomi reads the request's judgment-condition code and picks which
 * result column is filtered and returned. The HQL string must be complete before createQuery binds
 * its parameters.
 */
package com.belnonex.campus.system.kyomu.sikk.hacp.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintResponse;
import com.belnonex.campus.system.kyomu.sikk.hacp.dao.SikkHacpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 資格証明書申請受付票印刷機能のDAO実装です。<br>
 * 学生資格関係(Skksn)を持つ学生を判定条件・資格・学生検索条件で絞り込みます。
 * 判定結果と日付は、資格見込判定では見込区分・見込日、それ以外では判定区分・取得日です。
 */
public class SikkHacpDAOImpl extends AbstractHibernateDAO implements SikkHacpDAO {

    /**
     * @see SikkHacpDAO#countSikkHacpList(SikkHacpPrintRequest)
     */
    public Integer countSikkHacpList(SikkHacpPrintRequest dto) throws IllegalArgumentException {
        // A null request fails here, before any HQL is built.
        Assert.notNull(dto, "dtoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // 学生資格関係の複合キーは count(distinct) にできないため、キーの一覧の件数を返します
        HQLUtil.appendSelectItems(strQuery, "skksn.id.gakseId", "skksn.id.gakskkcd");
        appendFromWhere(strQuery, dto);
        Query query = createQuery(strQuery, dto);
        // Every matching key pair is loaded only to be counted, so the count costs a full fetch of
        // the keys.
        return query.list().size();
    }

    /**
     * @see SikkHacpDAO#findSikkHacpList(SikkHacpPrintRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkHacpPrintResponse> findSikkHacpList(SikkHacpPrintRequest dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dtoにnullを指定することはできません");
        // Computed once so that the select list returns the same result and date columns that
        // appendFromWhere filters on.
        boolean mikomi = isMikomi(dto);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // The column order fixes the row indexes read below: index 10 is the result column and
        // index 11 the date column chosen by mikomi. Adding or moving a column means changing the
        // casts.
        HQLUtil.appendSelectItems(strQuery, "gakse.gaksekno", "kojin.shimeiC", "syozk.szknamR",
                "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2", "syozk.id.syozkcd3",
                "syozk.id.syozkcd4", "syozk.id.syozkcd5", "skksn.id.gakskkcd",
                mikomi ? SikkHacpPrintRequest.ST_MIKOMIKN : SikkHacpPrintRequest.ST_HANTEIKN,
                mikomi ? "skksn.syumkmdy" : "skksn.syutkDy", "gakse.gradeCd");
        appendFromWhere(strQuery, dto);

        // 並び順: 改ページ項目(設置・所属)、学籍番号、判定結果(判定条件の列)
        HQLUtil.appendOrderBy(strQuery);
        // Page-break items come first so rows group by printed page; the prefix qualifies the
        // setting and affiliation codes of syozk.
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, dto.getPrintInfo().getBreakPage(), "syozk.id.");
        List<String> orderItems = new ArrayList<String>();
        if (dto.getSort() != null) {
            // 画面の並び順は setSortItems で列名（ST_）になっている
            for (SortItem item : dto.getSort().getSortItemList()) {
                orderItems.add(item.getItem() + " " + item.getOrder().getValue());
            }
        }
        // Without screen sort items the default order is break items, then ST_GAKSEKNO, then the
        // qualification code.
        if (orderItems.isEmpty()) {
            orderItems.add(SikkHacpPrintRequest.ST_GAKSEKNO);
        }
        // Always appended last so that one student's several qualifications keep a fixed order.
        orderItems.add("skksn.id.gakskkcd");
        HQLUtil.appendOrderByItems(strQuery, orderItems.toArray(new String[orderItems.size()]));

        Query query = createQuery(strQuery, dto);
        List<SikkHacpPrintResponse> list = new ArrayList<SikkHacpPrintResponse>();
        // Each row is an Object[] in select-list order, and the casts assume the mapped types of
        // those columns.
        for (Object[] row : (List<Object[]>) query.list()) {
            SikkHacpPrintResponse res = new SikkHacpPrintResponse();
            res.setGaksekno((String) row[0]);
            res.setShimeiC((String) row[1]);
            res.setSzknamR((String) row[2]);
            res.setSettiCd((String) row[3]);
            res.setSyozkcd1((String) row[4]);
            res.setSyozkcd2((String) row[5]);
            res.setSyozkcd3((String) row[6]);
            res.setSyozkcd4((String) row[7]);
            res.setSyozkcd5((String) row[8]);
            res.setGakskkcd((String) row[9]);
            // Holds the expected-result value when mikomi is true and the judgment value
            // otherwise, because the response has one field for both.
            res.setHanteikn((String) row[10]);
            res.setSyutkDy((Date) row[11]);
            res.setGradeCd((String) row[12]);
            list.add(res);
        }
        return list;
    }

    /**
     * 資格見込判定か判定します。
     */
    private boolean isMikomi(SikkHacpPrintRequest dto) {
        // Any other code, null included, is treated as an ordinary judgment.
        return KubunGakse.HANTEI_SHIKAKUMI.valueEquals(dto.getHntjknkn());
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, SikkHacpPrintRequest dto) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // Outer joins keep students who have no curriculum or group membership; the curriculum
        // condition below is added only when a code is given.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        // Skksn is listed as a separate from item, so this condition is what joins it to the
        // student. Without it every student would pair with every Skksn row.
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "gakse.crclm.crclumcd = :crclumcd", StringUtil.notEmpty(dto.getCrclumcd()));
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd", StringUtil.notEmpty(dto.getGakskkcd()));
        // The in clause is added only when at least one result code is requested, the same test
        // createQuery uses to bind hntkekknValues. A null or empty list means no filter on
        // results.
        HQLUtil.andAppend(strQuery, (isMikomi(dto) ? SikkHacpPrintRequest.ST_MIKOMIKN
                : SikkHacpPrintRequest.ST_HANTEIKN) + " in (:hntkekknValues)", !getHntkekknValues(dto).isEmpty());
        GakseGenericHQLAppender.andAppend(strQuery, dto);
    }

    /**
     * 判定結果区分の値を取得します。
     */
    private List<String> getHntkekknValues(SikkHacpPrintRequest dto) {
        // Called from both appendFromWhere and createQuery. It reads only the request, so both
        // calls give the same list and the clause stays in step with its binding.
        List<String> values = new ArrayList<String>();
        if (dto.getHntkekkns() != null) {
            for (Kubun kubun : dto.getHntkekkns()) {
                values.add(kubun.getValue());
            }
        }
        return values;
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SikkHacpPrintRequest dto) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds named parameters such as crclumcd and gakskkcd from the request's bean properties.
        // The list parameter is bound separately because it needs setParameterList.
        query.setProperties(dto);
        GakseGenericHQLAppender.setPropertyGakseknos(query, dto);
        List<String> values = getHntkekknValues(dto);
        if (!values.isEmpty()) {
            query.setParameterList("hntkekknValues", values);
        }
        return query;
    }
}
