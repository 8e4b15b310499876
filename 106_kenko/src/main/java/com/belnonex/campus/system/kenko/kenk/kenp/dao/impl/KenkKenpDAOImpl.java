/*
 * Builds the HQL that counts and lists health-check records for the students matched by the
 * inherited student search, for one examination year and optionally one check kind. Both methods
 * share appendKenkkWhereQuery and createQuery. appendKenkkWhereQuery ties each record to its
 * issue-permission row and picks which examination number to read. createQuery binds the request
 * properties and the student numbers. The list query fills beans by alias, so every select alias
 * must match a property of the response bean.
 */
package com.belnonex.campus.system.kenko.kenk.kenp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintResponse;
import com.belnonex.campus.system.kenko.kenk.kenp.dao.KenkKenpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link KenkKenpDAO}の実装クラスです。
 * 学生検索の条件に該当する学生の、受診年度（健康診断種別）の健康管理（各種検査、受診番号までの結果をまとめたもの）を
 * 検査種別の受診番号（最終結果：学生の最大の受診番号、初回：1、再検査：指定の受診番号）で取得します。
 */
public class KenkKenpDAOImpl extends GakseDAOImpl implements KenkKenpDAO {

    /** 健康管理の項目 */
    private static final String[] KENKK_ITEMS = {"sintyo", "taijyu", "bmi", "siryokR", "siryokL", "siryokkr",
            "siryokkl", "tyoryokr", "tyoryokl", "ketuatuh", "ketuatul", "nyoTou", "nyoTan", "nyoSen", "nyoUro",
            "kyobuxno", "kyobuxdy", "kyobuxkn", "kybxkkkn", "skikkkkn", "nikakkkn", "tantkkkn", "sontkkkn",
            "saiknflg", "rbc", "wbc", "hgb", "hct", "mcv", "mch", "mchc", "neut", "lymp", "acid", "baso", "mono",
            "plat", "rdw", "got", "gpt", "ggtp", "hbs", "hcv", "crp", "tch"};

    /**
     * {@inheritDoc}
     */
    public Integer countKenkKenpList(KenkKenpPrintRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullは指定できません");

        // The student search becomes a subquery of student ids, so the outer count runs over
        // record and permission rows without a student join.
        StringBuilder gakseQuery = new StringBuilder();
        HQLUtil.append(gakseQuery, "select gakse.gakseId");
        appendGakseFromQuery(gakseQuery);
        appendGakseWhereQuery(condition, gakseQuery);

        StringBuilder strQuery = new StringBuilder();
        // Counts the joined record and permission rows. Parameters inside the student subquery are
        // bound by the same createQuery call as the outer ones.
        HQLUtil.append(strQuery, "select count(*) from MKenkk kenkk, MKensm kensm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.gakseId in (" + gakseQuery + ")");
        appendKenkkWhereQuery(condition, strQuery);
        return ((Long) createQuery(condition, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<KenkKenpPrintResponse> findKenkKenpList(KenkKenpPrintRequest condition)
            throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct keeps one row for each identical selection, even if the joins repeat a record.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kenkk.comp_id.jyusinno", "jyusinno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        // Each health item is selected with its own name as the alias, so this array and the
        // response bean's properties must stay in step.
        for (String item : KENKK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, "kenkk." + item, item);
        }
        // The issue flag comes from the permission row that the where clause joins to the record.
        HQLUtil.appendSelectItem(strQuery, "kensm.hakkoflg", "hakkoflg");
        appendKenkKenpFromQuery(strQuery);
        appendKenkKenpWhereQuery(condition, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）、画面の並び順の順
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, condition.getPrintInfo().getBreakPage(), "syozk.id.");
        // The screen's sort items are optional. Without them, only the break order and the fixed
        // closing keys apply.
        if (condition.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, condition.getSort());
        }
        // Student number and then examination number close the order, so rows with equal break and
        // sort keys still come out in a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "kenkk.comp_id.jyusinno");

        Query query = createQuery(condition, strQuery);
        query.setResultTransformer(Transformers.aliasToBean(KenkKenpPrintResponse.class));
        return query.list();
    }

    /**
     * 学生検索のfrom句に、健康管理（各種検査）と健康診断発行許可を追加します。
     */
    private void appendKenkKenpFromQuery(StringBuilder strQuery) {
        appendGakseFromQuery(strQuery);
        // Record and permission tables are added as plain cross entries. They are joined to the
        // student and to each other only in the where clause, so this from clause must be used
        // together with appendKenkKenpWhereQuery.
        HQLUtil.append(strQuery, ", MKenkk kenkk, MKensm kensm");
    }

    /**
     * 学生検索の条件と、受診年度・健康診断種別・検査種別・再検査の条件を追加します。
     */
    private void appendKenkKenpWhereQuery(KenkKenpPrintRequest condition, StringBuilder strQuery) {
        appendGakseWhereQuery(condition, strQuery);
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.gakseId = gakse.gakseId");
        appendKenkkWhereQuery(condition, strQuery);
    }

    /**
     * 受診年度・健康診断種別・検査種別・再検査の条件を追加します。
     */
    private void appendKenkkWhereQuery(KenkKenpPrintRequest condition, StringBuilder strQuery) {
        // The year is always required and is bound from the request's jusinnen property. The kind
        // condition is added only when the request gives a non-empty code.
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.jusinnen = :jusinnen");
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.kenkoCd = :kenkoCd", StringUtil.notEmpty(condition.getKenkoCd()));
        // These three conditions tie each permission row to the record's year, kind and student.
        HQLUtil.andAppend(strQuery, "kensm.comp_id.jusinnen = kenkk.comp_id.jusinnen");
        HQLUtil.andAppend(strQuery, "kensm.comp_id.kenkoCd = kenkk.comp_id.kenkoCd");
        HQLUtil.andAppend(strQuery, "kensm.comp_id.gakseId = kenkk.comp_id.gakseId");
        // The first-examination type reads number 1. The re-inspection type reads the number given
        // in the request. Any other value, null included, reads the student's highest number for
        // that year and kind, so with numbers 1, 2 and 3 on file it reads 3.
        if (KenkKenpPrintRequest.KENSASYU_TYPE.FIRST_EXAMIN.equals(condition.getKensasyu())) {
            HQLUtil.andAppend(strQuery, "kenkk.comp_id.jyusinno = 1");
        } else if (KenkKenpPrintRequest.KENSASYU_TYPE.RE_INSPECTION.equals(condition.getKensasyu())) {
            HQLUtil.andAppend(strQuery, "kenkk.comp_id.jyusinno = :jyusinno");
        } else {
            HQLUtil.andAppend(strQuery, "kenkk.comp_id.jyusinno = (select max(lastk.comp_id.jyusinno) from MKenkk lastk"
                    + " where lastk.comp_id.gakseId = kenkk.comp_id.gakseId"
                    + " and lastk.comp_id.jusinnen = kenkk.comp_id.jusinnen"
                    + " and lastk.comp_id.kenkoCd = kenkk.comp_id.kenkoCd)");
        }
        // The yes mode keeps flagged records, and the no mode keeps records whose flag is null or
        // different. Any other mode adds no flag filter.
        if (TaisyoSelectionMode.TAISYOU_YES.equals(condition.getSaiknflg())) {
            HQLUtil.andAppend(strQuery, "kenkk.saiknflg = :saiknflgYes");
        } else if (TaisyoSelectionMode.TAISYOU_NO.equals(condition.getSaiknflg())) {
            HQLUtil.andAppend(strQuery, "(kenkk.saiknflg is null or kenkk.saiknflg <> :saiknflgYes)");
        }
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(KenkKenpPrintRequest condition, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds each named parameter from the request property of the same name, such as jusinnen,
        // kenkoCd and jyusinno.
        query.setProperties(condition);
        GakseGenericHQLAppender.setPropertyGakseknos(query, condition);
        // saiknflgYes is bound under the same two modes that add its placeholder, so the parameter
        // is set exactly when the query uses it.
        if (TaisyoSelectionMode.TAISYOU_YES.equals(condition.getSaiknflg())
                || TaisyoSelectionMode.TAISYOU_NO.equals(condition.getSaiknflg())) {
            query.setString("saiknflgYes", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }
}
