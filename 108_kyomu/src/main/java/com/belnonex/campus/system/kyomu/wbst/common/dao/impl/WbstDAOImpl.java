/*
 * Counts and lists students who match the screen's student and curriculum conditions, using HQL
 * built up in a StringBuilder. findGakseCount, findGakseIdListSize and findGakseIdList each write
 * their own select part. All three then share appendFromWhere for the joins and conditions, and
 * createQuery to bind the values, so a condition added in one must be bound in the other.
 * findGakseCount also runs findGradeNames to attach a grade name to each grouped row. Each public
 * method rejects a null request before any HQL is built.
 */
package com.belnonex.campus.system.kyomu.wbst.common.dao.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindGakseInfoResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;

/**
 * 共通　DAO実装<br>
 * 画面の学生・教育課程条件に該当する学生を数え、一覧にします。
 */
public class WbstDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements WbstDAO {

    /**
     * コンストラクタ
     */
    public WbstDAOImpl() {
        // Passes Gakse to the generic base DAO as the entity class, although the queries here
        // still name Gakse in their own from clause.
        super(Gakse.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO#findGakseCount(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest)
     */
    @Override
    public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // These eight items fix the row layout read below: indexes 0 to 7 are these columns in
        // this order, and index 8 is the count appended next.
        HQLUtil.appendSelectItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "syozk.szknamR", "gakse.gradeCd");
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendFromWhere(request, strQuery);
        HQLUtil.appendGroupBy(strQuery);
        // Group by repeats exactly the non-count select items, so one result row is one set of
        // affiliation codes plus a grade; adding a select column means adding it here too.
        HQLUtil.appendGroupByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "syozk.szknamR", "gakse.gradeCd");
        HQLUtil.appendOrderBy(strQuery);
        // The sort leaves out szknamR: rows are ordered by the affiliation codes and then by
        // grade.
        HQLUtil.appendOrderByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "gakse.gradeCd");

        Query query = createQuery(request, strQuery);

        // 学年の名称（コード区分：学年）
        Map<String, String> gradeNames = findGradeNames();

        List<WbstFindCountResponse> list = new ArrayList<WbstFindCountResponse>();
        // Each row is an Object[] in select order. For example, one affiliation with grade "1" and
        // 25 students gives row[7] = "1" and row[8] = 25L.
        for (Object[] row : (List<Object[]>) query.list()) {
            WbstFindCountResponse response = new WbstFindCountResponse();
            response.setSettiCd((String) row[0]);
            response.setSyozkcd1((String) row[1]);
            response.setSyozkcd2((String) row[2]);
            response.setSyozkcd3((String) row[3]);
            response.setSyozkcd4((String) row[4]);
            response.setSyozkcd5((String) row[5]);
            response.setSzknamR((String) row[6]);
            response.setGradeCd((String) row[7]);
            // A grade code with no Code entry leaves codnamC null rather than failing.
            response.setCodnamC(gradeNames.get(row[7]));
            response.setCount((Long) row[8]);
            list.add(response);
        }
        return list;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO#findGakseIdListSize(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest)
     */
    @Override
    public Integer findGakseIdListSize(WbstFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Same from and where as findGakseIdList, but only the count is selected, with no group or
        // order clause.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendFromWhere(request, strQuery);

        // The Long count from uniqueResult is narrowed with intValue to fit the Integer return
        // type.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO#findGakseIdList(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest)
     */
    @Override
    public List<WbstFindGakseInfoResponse> findGakseIdList(WbstFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct applies to the whole five-column tuple, not to gakseId alone.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "gakse.gakseId", "gakse.gaksekno", "crclm.crclumcd", "crclm.hykgrpcd",
                "gakse.gradeCd");
        appendFromWhere(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        List<WbstFindGakseInfoResponse> list = new ArrayList<WbstFindGakseInfoResponse>();
        for (Object[] row : (List<Object[]>) createQuery(request, strQuery).list()) {
            WbstFindGakseInfoResponse response = new WbstFindGakseInfoResponse();
            // Indexes follow the five select items above; gakseId is read as an Integer, matching
            // the DAO's Integer key type.
            response.setGakseId((Integer) row[0]);
            response.setGaksekno((String) row[1]);
            response.setCrclumcd((String) row[2]);
            response.setHykgrpcd((String) row[3]);
            response.setGradeCd((String) row[4]);
            list.add(response);
        }
        return list;
    }

    /**
     * 学生検索のfrom句・where句（学生条件と教育課程条件）を追加します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     */
    protected void appendFromWhere(WbstFindRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // Inner joins drop students with no syozk or kojin row, while the outer joins below keep
        // students that lack crclm, gkgkgs or gkgrp.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // The alias gkgkg lets the next join reach gkgrp through it.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        // Student conditions come from GakseGenericHQLAppender; createQuery binds their values
        // through setProperties and GakseGenericHQLAppender.setPropertyGakseknos.
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // 教育課程コード（前方一致・範囲・複数）
        HQLUtil.andAppend(strQuery, "crclm.crclumcd like :crclumcdLike", StringUtil.notEmpty(request.getCrclumcd()));
        HQLUtil.andAppend(strQuery, "crclm.crclumcd >= :crclumcdFrom", StringUtil.notEmpty(request.getCrclumcdFrom()));
        HQLUtil.andAppend(strQuery, "crclm.crclumcd <= :crclumcdTo", StringUtil.notEmpty(request.getCrclumcdTo()));
        // This length test must match the one in createQuery that binds crclumcdList;
        // getCrclumcds() must not return null here.
        HQLUtil.andAppend(strQuery, "crclm.crclumcd in (:crclumcdList)", request.getCrclumcds().length > 0);
    }

    /**
     * クエリーを作成し、条件の値を設定します。
     *
     * @param request 検索条件
     * @param strQuery HQL
     * @return クエリー
     */
    protected Query createQuery(WbstFindRequest request, StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills named parameters from request properties of the same name;
        // crclumcdList is bound separately with setParameterList below so the array goes in as a
        // list for the in clause.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        if (request.getCrclumcds().length > 0) {
            query.setParameterList("crclumcdList", Arrays.asList(request.getCrclumcds()));
        }
        return query;
    }

    /**
     * 学年コードごとの名称を取得します。
     *
     * @return 学年コードと名称のマップ
     */
    protected Map<String, String> findGradeNames() {
        // Reads every Code row whose kind is the grade code kind, pairing codeNo with codnamC.
        Query query = super.getSession().createQuery(
                "select code.comp_id.codeNo, code.codnamC from Code code where code.comp_id.codeKn = :codeKn");
        query.setString("codeKn", KubunCommon.CODE_GRADE.getValue());
        Map<String, String> map = new HashMap<String, String>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // If two rows share a codeNo, the later row overwrites the earlier one; no rows gives
            // an empty map and null names in findGakseCount.
            map.put((String) row[0], (String) row[1]);
        }
        return map;
    }
}
