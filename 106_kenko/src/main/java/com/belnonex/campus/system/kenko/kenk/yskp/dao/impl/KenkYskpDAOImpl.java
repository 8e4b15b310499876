/*
 * Builds and runs two HQL queries over health-check records (MKenkk) for the students the student
 * search matches: one counts the rows, the other loads each record with eleven student and
 * affiliation columns for printing. Both use the parent DAO's student conditions and the record
 * conditions from appendKenkkWhereQuery. createQuery turns the assembled text into a Hibernate
 * query. It binds the named parameters from the request bean and, when the rank subquery is
 * present, two code constants that subquery needs.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.dao.impl;

import com.belnonex.campus.domain.MKenkk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintResponse;
import com.belnonex.campus.system.kenko.kenk.yskp.dao.KenkYskpDAO;
import com.belnonex.campus.system.kenko.kenk.yskp.util.KenkYskpUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * {@link KenkYskpDAO}の実装クラスです。
 * 学生検索の条件に該当する学生の、受診年度・健康診断種別の健康管理（各種検査）を、検査種別の受診番号
 * （最終結果：学生の最大の受診番号、初回：1、再検査：指定の受診番号）と診断項目の検査結果で絞り込みます。
 * 検査結果は、異常ランクの項目では結果ランク（未指定のときは正常／異常の区分に当たるランク）、正常異常の項目では
 * 正常／異常、その他の項目では結果コードで絞り込みます。
 */
public class KenkYskpDAOImpl extends GakseDAOImpl implements KenkYskpDAO {

    /** 学生の項目 */
    private static final String[] GAKSE_ITEMS = {"gakse.gaksekno", "kojin.shimeiC", "kojin.shimeiK",
            "syozk.szknamR", "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2", "syozk.id.syozkcd3",
            "syozk.id.syozkcd4", "syozk.id.syozkcd5", "gakse.gradeCd"};

    /** 学生の項目のプロパティ名 */
    private static final String[] GAKSE_PROPERTIES = {"gaksekno", "shimeiC", "shimeiK", "szknamR", "settiCd",
            "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5", "gradeCd"};

    /**
     * {@inheritDoc}
     */
    public Integer countKenkYskpList(KenkYskpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        // The student search is built as a separate select of student IDs and embedded below as an
        // in-subquery, so count(*) runs over MKenkk rows alone.
        StringBuilder gakseQuery = new StringBuilder();
        HQLUtil.append(gakseQuery, "select gakse.gakseId");
        appendGakseFromQuery(gakseQuery);
        appendGakseWhereQuery(request, gakseQuery);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select count(*) from MKenkk kenkk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.gakseId in (" + gakseQuery + ")");
        appendKenkkWhereQuery(request, strQuery);
        // Hibernate returns count(*) as a Long, which is narrowed to Integer here.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<KenkYskpPrintResponse> findKenkYskpList(KenkYskpPrintRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Selecting the whole MKenkk entity first makes it row[0] of each result array, and the
        // student columns follow from row[1].
        HQLUtil.append(strQuery, "kenkk");
        // named as their properties, which the screen's sort (gaksekno) refers to
        for (int i = 0; i < GAKSE_ITEMS.length; i++) {
            HQLUtil.append(strQuery, ", " + GAKSE_ITEMS[i] + " as " + GAKSE_PROPERTIES[i]);
        }
        appendGakseFromQuery(strQuery);
        // MKenkk joins the same from list and is tied to the student by the join condition below,
        // instead of the in-subquery the count uses.
        HQLUtil.append(strQuery, ", MKenkk kenkk");
        appendGakseWhereQuery(request, strQuery);
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.gakseId = gakse.gakseId");
        appendKenkkWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属）、画面の並び順の順
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, request.getPrintInfo().getBreakPage(), "syozk.id.");
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // These keys close the ordering after the break and screen sort, so the rows of one
        // student come out by check kind and then by visit number.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "kenkk.comp_id.kenkoCd", "kenkk.comp_id.jyusinno");

        List<KenkYskpPrintResponse> list = new ArrayList<KenkYskpPrintResponse>();
        // GAKSE_ITEMS and GAKSE_PROPERTIES must keep the same length and order: row[1] goes to
        // gaksekno, row[4] to szknamR and row[11] to gradeCd.
        for (Object[] row : (List<Object[]>) createQuery(request, strQuery).list()) {
            KenkYskpPrintResponse response = new KenkYskpPrintResponse();
            // The record's own properties are copied onto the response first, and then each
            // student value is set by its property name.
            PropertyUtil.copyProperty(response, (MKenkk) row[0]);
            for (int i = 0; i < GAKSE_PROPERTIES.length; i++) {
                PropertyUtil.setProperty(response, GAKSE_PROPERTIES[i], row[i + 1]);
            }
            list.add(response);
        }
        return list;
    }

    /**
     * 受診年度・健康診断種別・検査種別・診断項目の検査結果の条件を追加します。
     */
    private void appendKenkkWhereQuery(KenkYskpPrintRequest request, StringBuilder strQuery) {
        // The year is always filtered; it is bound in createQuery from the request's properties,
        // as are kenkoCd, jyusinno, seijyouijyoukn and kensakekkaCd.
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.jusinnen = :jusinnen");
        HQLUtil.andAppend(strQuery, "kenkk.comp_id.kenkoCd = :kenkoCd", StringUtil.notEmpty(request.getKenkoCd()));
        // A first-exam request fixes the visit number to 1 and a re-inspection request takes it
        // from the request; any other value, null included, falls through to the latest visit.
        if (KenkYskpUtil.KENSASYU_TYPE.FIRST_EXAMIN.equals(request.getKensasyu())) {
            HQLUtil.andAppend(strQuery, "kenkk.comp_id.jyusinno = 1");
        } else if (KenkYskpUtil.KENSASYU_TYPE.RE_INSPECTION.equals(request.getKensasyu())) {
            HQLUtil.andAppend(strQuery, "kenkk.comp_id.jyusinno = :jyusinno");
        } else {
            // The correlated subquery takes the highest visit number per student, year and check
            // kind, so a student seen on visits 1, 2 and 3 contributes only the row of visit 3.
            HQLUtil.andAppend(strQuery, "kenkk.comp_id.jyusinno = (select max(lastk.comp_id.jyusinno) from MKenkk lastk"
                    + " where lastk.comp_id.gakseId = kenkk.comp_id.gakseId"
                    + " and lastk.comp_id.jusinnen = kenkk.comp_id.jusinnen"
                    + " and lastk.comp_id.kenkoCd = kenkk.comp_id.kenkoCd)");
        }
        KenkYskpUtil.SHINDAN_ITEM item = request.getShindanItem();
        // Without a diagnosis item no result condition is added.
        if (item == null) {
            return;
        }
        // The item's value names the MKenkk property to compare.
        String property = "kenkk." + item.getValue();
        // Normal/abnormal items compare only with the normal/abnormal category, so a result code
        // on the request is ignored for them; for other items a given result code takes precedence
        // over the category.
        if (KenkYskpUtil.KENSAKEKKA_TYPE.SEIJYOUIJYOU.equals(item.getKensakekka())) {
            HQLUtil.andAppend(strQuery, property + " = :seijyouijyoukn",
                    StringUtil.notEmpty(request.getSeijyouijyoukn()));
        } else if (StringUtil.notEmpty(request.getKensakekkaCd())) {
            HQLUtil.andAppend(strQuery, property + " = :kensakekkaCd");
        } else if (KenkYskpUtil.KENSAKEKKA_TYPE.IJYOURANK.equals(item.getKensakekka())
                && StringUtil.notEmpty(request.getSeijyouijyoukn())) {
            // 正常のランクは子コードが「正常」のもの、異常のランクは子コードのないもの
            String rankCodes = "select rnk.id.codeNo from Code rnk where rnk.id.codeKn = :rankCodeKn and "
                    + (KubunKenko.SEIJYOUIJYOU_SEIJYOU.valueEquals(request.getSeijyouijyoukn())
                            ? "rnk.cdkan01 = :seijyouCdkan" : "(rnk.cdkan01 is null or rnk.cdkan01 = '')");
            // For rank items given only a category, the property must be one of that category's
            // rank codes, read from the code table by the subquery.
            HQLUtil.andAppend(strQuery, property + " in (" + rankCodes + ")");
        }
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(KenkYskpPrintRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter whose name matches a property of the request.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // These two names appear only when the rank subquery was added, so they are bound only in
        // that case.
        if (strQuery.indexOf(":rankCodeKn") >= 0) {
            query.setString("rankCodeKn", KubunKenko.CODE_KENSAKEKKARANK.getValue());
        }
        if (strQuery.indexOf(":seijyouCdkan") >= 0) {
            query.setString("seijyouCdkan", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }
}
