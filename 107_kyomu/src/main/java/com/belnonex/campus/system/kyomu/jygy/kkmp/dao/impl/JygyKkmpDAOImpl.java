/*
 * Builds the lecture-subject check list with HQL from two queries. The first joins the
 * course-subject master, lectures, curriculum subjects, curricula and subjects, and yields one row
 * per lecture of a curriculum subject. When the request does not ask for subjects with lectures
 * only, a second query adds curriculum subjects that have no lecture matching the same lecture
 * conditions. The merged list is sorted in memory. The count method runs the same FROM and WHERE
 * builders, so its total equals the list size. Named parameters are bound from the request's
 * properties.
 */
package com.belnonex.campus.system.kyomu.jygy.kkmp.dao.impl;

import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmCrclumcdGenericHQLAppender;
import com.belnonex.campus.domain.crclm.common.dao.impl.KamokGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintRequest;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintResponse;
import com.belnonex.campus.system.kyomu.jygy.kkmp.dao.JygyKkmpDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 講義科目確認リストのDAO実装クラス。<br>
 * カリキュラム科目ごとに、その科目を持つ講義を取得します。
 * 「講義のある科目のみ印刷する」が指定されない場合は、条件に合う講義のないカリキュラム科目も講義欄を空にして含めます。
 */
public class JygyKkmpDAOImpl extends AbstractHibernateDAO implements JygyKkmpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JygyKkmpPrintResponse> findJygyKkmpList(JygyKkmpPrintRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<JygyKkmpPrintResponse> list = new ArrayList<JygyKkmpPrintResponse>();

        // 講義のある科目
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aliases match property names of JygyKkmpPrintResponse, which aliasToBean relies on
        // to fill each row.
        HQLUtil.appendSelectItem(strQuery, "kougi.id.risyunen as risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.semekikn as semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.kougicd as kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC as rsunamC");
        appendCrkamSelectItems(strQuery);
        appendKougiFromWhere(strQuery, request);
        list.addAll(createQuery(strQuery, request).setResultTransformer(
                Transformers.aliasToBean(JygyKkmpPrintResponse.class)).list());

        // 講義のない科目
        if (!request.isExistKamok()) {
            strQuery = new StringBuilder();
            HQLUtil.appendSelect(strQuery);
            appendCrkamSelectItems(strQuery);
            appendNoKougiFromWhere(strQuery, request);
            list.addAll(createQuery(strQuery, request).setResultTransformer(
                    Transformers.aliasToBean(JygyKkmpPrintResponse.class)).list());
        }

        // The sort merges both result sets by curriculum, subject type, subject code, year,
        // semester and course code. ObjectUtils.compare puts null before non-null, so a row with
        // null lecture fields sorts ahead of lecture rows under equal leading keys.
        Collections.sort(list, new Comparator<JygyKkmpPrintResponse>() {
            public int compare(JygyKkmpPrintResponse o1, JygyKkmpPrintResponse o2) {
                int result = ObjectUtils.compare(o1.getCrclumcd(), o2.getCrclumcd());
                if (result == 0) {
                    result = ObjectUtils.compare(o1.getKamsyucd(), o2.getKamsyucd());
                }
                if (result == 0) {
                    result = ObjectUtils.compare(o1.getKamokucd(), o2.getKamokucd());
                }
                if (result == 0) {
                    result = ObjectUtils.compare(o1.getRisyunen(), o2.getRisyunen());
                }
                if (result == 0) {
                    result = ObjectUtils.compare(o1.getSemekikn(), o2.getSemekikn());
                }
                if (result == 0) {
                    result = ObjectUtils.compare(o1.getKougicd(), o2.getKougicd());
                }
                return result;
            }
        });
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJygyKkmpList(JygyKkmpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        appendKougiFromWhere(strQuery, request);
        // The first count covers subjects with lectures; the second, added only when isExistKamok
        // is false, covers subjects without them. For example, 7 plus 3 gives 10.
        int count = ((Number) createQuery(strQuery, request).uniqueResult()).intValue();

        if (!request.isExistKamok()) {
            strQuery = new StringBuilder();
            HQLUtil.appendSelect(strQuery);
            HQLUtil.appendCount(strQuery, "*");
            appendNoKougiFromWhere(strQuery, request);
            count += ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
        }
        return Integer.valueOf(count);
    }

    /**
     * カリキュラム科目の項目を追加します。
     */
    private void appendCrkamSelectItems(StringBuilder strQuery) {
        HQLUtil.appendSelectItem(strQuery, "crkam.id.crclumcd as crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamC as crcnamC");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamsyucd as kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd as kamokucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamC as kamnamC");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamR as kamnamR");
    }

    /**
     * 講義・講義科目・カリキュラム科目と、講義・カリキュラム・科目の条件を追加します。
     */
    private void appendKougiFromWhere(StringBuilder strQuery, JygyKkmpPrintRequest request) {
        HQLUtil.appendFrom(strQuery);
        // Entities are listed in FROM without joins, and the WHERE conditions below link them.
        HQLUtil.appendFromItem(strQuery, "Koukm", "koukm");
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        appendCrkamFromItems(strQuery);
        HQLUtil.appendWhere(strQuery);
        appendKougiJoin(strQuery);
        HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = koukm.id.crclumcd");
        HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = koukm.kamsyucd");
        HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = koukm.kamokucd");
        appendCrkamJoinWhere(strQuery, request);
        // The lecture conditions from the request apply to the joined lecture.
        KougiGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 条件に合う講義のないカリキュラム科目の条件を追加します。
     */
    private void appendNoKougiFromWhere(StringBuilder strQuery, JygyKkmpPrintRequest request) {
        HQLUtil.appendFrom(strQuery);
        appendCrkamFromItems(strQuery);
        HQLUtil.appendWhere(strQuery);
        appendCrkamJoinWhere(strQuery, request);
        StringBuilder subQuery = new StringBuilder();
        HQLUtil.appendSelect(subQuery);
        HQLUtil.appendSelectItem(subQuery, "koukm.id.kougicd");
        HQLUtil.appendFrom(subQuery);
        HQLUtil.appendFromItem(subQuery, "Koukm", "koukm");
        HQLUtil.appendFromItem(subQuery, "Kougi", "kougi");
        HQLUtil.appendWhere(subQuery);
        appendKougiJoin(subQuery);
        // The subquery is correlated on the outer crkam, so it looks for lectures of this
        // particular curriculum subject.
        HQLUtil.andAppend(subQuery, "koukm.id.crclumcd = crkam.id.crclumcd");
        HQLUtil.andAppend(subQuery, "koukm.kamsyucd = crkam.id.kamsyucd");
        HQLUtil.andAppend(subQuery, "koukm.kamokucd = crkam.id.kamokucd");
        // The same lecture conditions are applied here, so a subject whose lectures are all
        // filtered out appears as a no-lecture row rather than vanishing.
        KougiGenericHQLAppender.andAppend(subQuery, request);
        // The subquery text is trimmed and wrapped in not exists, keeping only curriculum subjects
        // for which no such lecture exists.
        HQLUtil.andAppend(strQuery, "not exists (" + subQuery.toString().trim() + ")");
    }

    /**
     * カリキュラム科目・カリキュラム・科目のFROM項目を追加します。
     */
    private void appendCrkamFromItems(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "Crkam", "crkam");
        HQLUtil.appendFromItem(strQuery, "Crclm", "crclm");
        HQLUtil.appendFromItem(strQuery, "Kamok", "kamok");
    }

    /**
     * 講義科目と講義の結合条件を追加します。
     */
    private void appendKougiJoin(StringBuilder strQuery) {
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = koukm.id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = koukm.id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = koukm.id.kougicd");
    }

    /**
     * カリキュラム科目とカリキュラム・科目の結合条件、カリキュラム・科目の条件を追加します。
     */
    private void appendCrkamJoinWhere(StringBuilder strQuery, JygyKkmpPrintRequest request) {
        // Used by both queries, so the curriculum and subject conditions from the request are
        // applied in the same way to lecture and no-lecture rows.
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = crkam.id.crclumcd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamsyucd = crkam.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamokucd = crkam.id.kamokucd");
        CrclmCrclumcdGenericHQLAppender.andAppend(strQuery, request, "crkam.id");
        KamokGenericHQLAppender.KAMSYUCD.andAppend(strQuery, request, "crkam");
        KamokGenericHQLAppender.KAMOKUCD_LIKE_FORWARD.andAppend(strQuery, request, "crkam");
        KamokGenericHQLAppender.KAMOKUCDS_MULTI.andAppend(strQuery, request, "crkam");
        KamokGenericHQLAppender.KAMOKUCD_FROM.andAppend(strQuery, request, "crkam");
        KamokGenericHQLAppender.KAMOKUCD_TO.andAppend(strQuery, request, "crkam");
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, JygyKkmpPrintRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the HQL from the request property of the
        // same name.
        query.setProperties(request);
        // The course code list is bound separately through the lecture appender.
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        return query;
    }
}
