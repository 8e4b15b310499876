/*
 * Builds the queries for reports on students with an offer or a job. The syusyoku flag fixed at
 * construction picks the target: for offers, the path status must be offer or decided; for jobs,
 * the status must be decided and the path code's Code row must carry the job or job-with-study
 * kind in cdkan01. findList, findSuList and getListCount all share appendFromWhere for the from
 * and where clauses and createQuery for binding, so the conditions added in one must be bound in
 * the other. findSuList derives its grouping from the request sort, counts men and women with case
 * sums, and then replaces each company name with the company master's name when the master has
 * that code.
 */
package com.belnonex.campus.system.syusy.common.dao.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGroupHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 内定者・就職者の帳票(一覧表・名簿と人数の一覧表)のデータアクセスオブジェクトの共通実装です。<br>
 * 内定者は進路状況が内定または決定の進路(SSinro)、就職者は進路状況が決定で、進路コードの区分(コードの汎用01)が
 * 就職または就職進学の進路(SSinro)を対象とし、画面の条件と学生検索条件で絞り込みます。
 */
public abstract class AbstractPrintSinroDAOImpl extends AbstractHibernateDAO {

    /** 就職者を対象とするときtrue、内定者を対象とするときfalse */
    private final boolean syusyoku;

    /**
     * @param syusyoku 就職者を対象とするときtrue、内定者を対象とするときfalse
     */
    protected AbstractPrintSinroDAOImpl(boolean syusyoku) {
        // The flag is final, so one instance always queries the same target.
        this.syusyoku = syusyoku;
    }

    /**
     * 対象の進路を持つ学生の一覧を返します。並び順の指定がなければ学籍番号順です。
     * @param request 出力条件
     * @return 学生ごとの進路の一覧
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    protected List<PrintSinroResponse> findList(PrintSinroRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn", "seibetkn");
        HQLUtil.appendSelectItem(strQuery, "sinro.syusynen", "syusynen");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kignam", "kignam");
        HQLUtil.appendSelectItem(strQuery, "sinro.gyosycd1", "gyosycd1");
        HQLUtil.appendSelectItem(strQuery, "sinro.syoksycd", "syoksycd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigadrcd", "kigadrcd");
        HQLUtil.appendSelectItem(strQuery, "sinro.naiteidy", "naiteidy");
        HQLUtil.appendSelectItem(strQuery, "sinro.jyukeicd", "jyukeicd");
        HQLUtil.appendSelectItem(strQuery, "sinro.remark", "remark");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // A null sort or an empty sort item list falls back to ordering by student number.
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(PrintSinroResponse.class));
        return query.list();
    }

    /**
     * 対象の進路を、画面の改頁条件と集計条件(並び順の項目)ごとに男女別に数えます。
     * 集計条件の企業(kigyo.id.kigyoucd)は進路の企業コードで数え、企業名は企業の名称(企業にない企業コードは進路の企業名)です。
     * @param request 出力条件
     * @return 集計行の一覧
     * @throws IllegalArgumentException requestがnullの場合
     */
    @SuppressWarnings("unchecked")
    protected List<PrintSinroResponse> findSuList(PrintSinroRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<String> groupItems = getGroupItems(request);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        for (String item : groupItems) {
            // The alias is the text after the last dot, so "sinro.kigyoucd" is selected as
            // kigyoucd and must match a PrintSinroResponse property.
            HQLUtil.appendSelectItem(strQuery, item, StringUtils.substringAfterLast(item, "."));
            if ("sinro.kigyoucd".equals(item)) {
                // When grouping by company code, the largest path company name in the group is
                // kept as a fallback for codes the company master lacks.
                HQLUtil.appendSelectItem(strQuery, "max(sinro.kignam)", "kignam");
            }
        }
        // The men and women parameters are bound after createQuery, because createQuery does not
        // know about them.
        HQLUtil.appendSelectItem(strQuery, "sum(case when kojin.seibetkn = :men then 1 else 0 end)", "menCount");
        HQLUtil.appendSelectItem(strQuery, "sum(case when kojin.seibetkn = :women then 1 else 0 end)", "womenCount");
        HQLUtil.appendCount(strQuery, "sinro.id.gakseId", "listCount");
        appendFromWhere(strQuery, request);
        // With no group items there is no group by, so the query returns a single total row of
        // counts over every target path.
        if (!groupItems.isEmpty()) {
            HQLUtil.appendGroupBy(strQuery);
            HQLUtil.appendGroupByItems(strQuery, groupItems.toArray(new String[groupItems.size()]));
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, groupItems.toArray(new String[groupItems.size()]));
        }
        Query query = createQuery(strQuery, request);
        query.setString("men", KubunCommon.SEX_MAN.getValue());
        query.setString("women", KubunCommon.SEX_WOMAN.getValue());
        query.setResultTransformer(Transformers.aliasToBean(PrintSinroResponse.class));
        List<PrintSinroResponse> list = query.list();
        for (PrintSinroResponse res : list) {
            // Each row with a company code takes one session lookup; the name is overwritten only
            // when the master row exists, so the max(sinro.kignam) fallback stays otherwise.
            SKigyo kigyo = res.getKigyoucd() == null ? null : (SKigyo) getSession().get(SKigyo.class, res.getKigyoucd());
            if (kigyo != null) {
                res.setKignam(kigyo.getKignamC());
            }
        }
        return list;
    }

    /**
     * 対象の進路の件数を返します。
     * @param request 出力条件
     * @return 件数
     * @throws IllegalArgumentException requestがnullの場合
     */
    protected Long getListCount(PrintSinroRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sinro.id.gakseId");
        appendFromWhere(strQuery, request);
        // The aggregate count returns one Number, which is widened to Long.
        return ((Number) createQuery(strQuery, request).uniqueResult()).longValue();
    }

    /**
     * 並び順(改頁条件・集計条件)の項目を集計の項目として返します。学籍番号は集計しません。
     */
    private List<String> getGroupItems(PrintSinroRequest request) {
        List<String> items = new ArrayList<String>();
        if (request.getSort() == null) {
            return items;
        }
        for (SortItem sortItem : request.getSort().getSortItemList()) {
            String item = sortItem.getItem();
            // The company sort item is replaced by the path's company code, so grouping counts by
            // the code stored on the path.
            if (PrintSinroRequest.BK2_KIGYOKIGYOUCD.equals(item)) {
                item = PrintSinroRequest.BK2_SINROKIGYOUCD;
            }
            // Only qualified items with a dot are grouped, and a repeated item is added once, so
            // duplicate sort entries don't duplicate group columns.
            if (StringUtils.contains(item, ".") && !items.contains(item)) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, PrintSinroRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        appendGroupJoin(strQuery, request);
        // SSinro is joined by a where condition on gakseId rather than by an association, so each
        // student appears once for each target path.
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        if (syusyoku) {
            HQLUtil.appendFromItem(strQuery, "Code", "code");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = gakse.gakseId");
        // For jobs, Code is matched on its kind and on codeNo equal to the path code, and the
        // codeKn, snrjkykn and sinrokns values are bound in createQuery.
        if (syusyoku) {
            HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
            HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
            HQLUtil.andAppend(strQuery, "code.id.codeNo = sinro.sinroCd");
            HQLUtil.andAppend(strQuery, "code.cdkan01 in (:sinrokns)");
        } else {
            HQLUtil.andAppend(strQuery, "sinro.snrjkykn in (:snrjkykns)");
        }
        // Each optional filter is added only when its request value is set, and setProperties in
        // createQuery then binds it by the same name.
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusynen", request.getSyusynen() != null);
        HQLUtil.andAppend(strQuery, "sinro.kigadrcd = :kigadrcd", StringUtils.isNotEmpty(request.getKigadrcd()));
        HQLUtil.andAppend(strQuery, "sinro.naiteidy >= :naiteidyF", request.getNaiteidyF() != null);
        HQLUtil.andAppend(strQuery, "sinro.naiteidy <= :naiteidyT", request.getNaiteidyT() != null);
        HQLUtil.andAppend(strQuery, "sinro.gyosycd1 >= :gyosycd1F", StringUtils.isNotEmpty(request.getGyosycd1F()));
        HQLUtil.andAppend(strQuery, "sinro.gyosycd1 <= :gyosycd1T", StringUtils.isNotEmpty(request.getGyosycd1T()));
        HQLUtil.andAppend(strQuery, "sinro.syoksycd >= :syoksycdF", StringUtils.isNotEmpty(request.getSyoksycdF()));
        HQLUtil.andAppend(strQuery, "sinro.syoksycd <= :syoksycdT", StringUtils.isNotEmpty(request.getSyoksycdT()));
        // The student search conditions are appended last, after the group join decided in
        // appendGroupJoin.
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 学生グループ(gkgkg, gkgrp)を、学生検索条件にグループの条件があるときだけ外部結合します。
     * 学生は複数のグループに所属できるため、常に結合すると所属グループの数だけ学生の行が増えます。
     * @param strQuery HQL
     * @param request 学生検索条件
     */
    public static void appendGroupJoin(StringBuilder strQuery, Object request) {
        // The group condition is built once here only to test whether it is empty, and the two
        // group joins are added only when it is not.
        if (new GakseGroupHQLAppender().getQuery(request, "gakse").length() > 0) {
            HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        }
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, PrintSinroRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // The fixed status and kind values are bound here by the same flag that chose the where
        // conditions in appendFromWhere.
        if (syusyoku) {
            query.setString("snrjkykn", KubunSyusy.SINROJOKYO_KETTEI.getValue());
            query.setString("codeKn", KubunSyusy.CODE_SINRO.getValue());
            query.setParameterList("sinrokns", new String[] {KubunSyusy.SINRO_SYUSYOKU.getValue(),
                    KubunSyusy.SINRO_SYUSYOKUSINGAKU.getValue()});
        } else {
            query.setParameterList("snrjkykns", new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
                    KubunSyusy.SINROJOKYO_KETTEI.getValue()});
        }
        // The request properties are bound after the fixed values, and the student number binding
        // follows as a separate call.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
