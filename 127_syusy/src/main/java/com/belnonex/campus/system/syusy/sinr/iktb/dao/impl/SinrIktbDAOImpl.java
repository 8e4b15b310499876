/*
 * Selects students for bulk creation or deletion of a year's career records, then writes the
 * SSinro rows. findGakseCountList and findGakseList share the FROM/WHERE built by appendFromWhere
 * and the parameter binding in createQuery, so both see the same set of students. The first
 * returns student counts per affiliation, and the second returns student IDs grouped per
 * affiliation. createSinroEntries and deleteSinroEntries then act on the IDs the caller passes in,
 * and they do not re-check the selection conditions.
 */
package com.belnonex.campus.system.syusy.sinr.iktb.dao.impl;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseListResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest.OPERATION_TYPE;
import com.belnonex.campus.system.syusy.sinr.iktb.dao.SinrIktbDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 進路一括処理のデータアクセスオブジェクト実装です。<br>
 * 対象は学生検索条件に合う学生(卒業見込のみのときは、運用の履修年度・学期の卒業見込判定が合格で、
 * 判定日が指定の範囲にある学生)のうち、作成ではその年度の進路が1件もない学生、削除ではその年度の進路が
 * 未定の進路コード(運用設定 sinrIktbSinrocdDefault)の行だけの学生です。
 */
public class SinrIktbDAOImpl extends AbstractHibernateDAO implements SinrIktbDAO {

    /**
     * @see SinrIktbDAO#findGakseCountList(SinrIktbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SinrIktbGakseCountResponse> findGakseCountList(final SinrIktbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        // The count is taken per affiliation. The selected columns above must match the group by
        // list below.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", "gakseCount", true);
        appendFromWhere(strQuery, request);
        // Every non-aggregated select item is repeated in the group by. Adding a select column
        // means adding it here too.
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "syozk.szknamR", "syozk.szknamC");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5");
        Query query = createQuery(strQuery, request);
        // aliasToBean sets the SinrIktbGakseCountResponse property whose name equals each select
        // alias, so every alias must match a property of that class.
        query.setResultTransformer(Transformers.aliasToBean(SinrIktbGakseCountResponse.class));
        return query.list();
    }

    /**
     * @see SinrIktbDAO#findGakseList(SinrIktbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SinrIktbGakseListResponse> findGakseList(final SinrIktbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct keeps one row per student and affiliation, because the joins in appendFromWhere
        // can repeat a student.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "gakse.gakseId", "syozk.id.settiCd", "syozk.id.syozkcd1",
                "syozk.id.syozkcd2", "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "syozk.szknamC");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // The loop below depends on this order. Sorting by the affiliation codes first keeps the
        // rows of one affiliation adjacent, and gakseId last gives each group its IDs in ascending
        // order.
        HQLUtil.appendOrderByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "gakse.gakseId");
        List<Object[]> rows = createQuery(strQuery, request).list();
        List<SinrIktbGakseListResponse> list = new ArrayList<SinrIktbGakseListResponse>();
        SinrIktbGakseListResponse current = null;
        // Rows are folded into one response per run of equal affiliation codes, with row[0] the
        // gakseId, row[1..6] the codes and row[7] the name, as selected above. For rows (10,A),
        // (11,A), (12,B) this gives two responses: A with [10, 11] and B with [12].
        // ObjectUtils.equals treats two nulls as equal, so null codes still group. szknamC is not
        // compared, so each group takes its name from its first row.
        for (Object[] row : rows) {
            if (current == null || !ObjectUtils.equals(current.getSettiCd(), row[1])
                    || !ObjectUtils.equals(current.getSyozkcd1(), row[2]) || !ObjectUtils.equals(current.getSyozkcd2(), row[3])
                    || !ObjectUtils.equals(current.getSyozkcd3(), row[4]) || !ObjectUtils.equals(current.getSyozkcd4(), row[5])
                    || !ObjectUtils.equals(current.getSyozkcd5(), row[6])) {
                current = new SinrIktbGakseListResponse();
                current.setSettiCd((String) row[1]);
                current.setSyozkcd1((String) row[2]);
                current.setSyozkcd2((String) row[3]);
                current.setSyozkcd3((String) row[4]);
                current.setSyozkcd4((String) row[5]);
                current.setSyozkcd5((String) row[6]);
                current.setSzknamC((String) row[7]);
                list.add(current);
            }
            // The ID is appended directly to the list the getter returns, so each new response
            // must already hold a list.
            current.getGakseIdList().add((Integer) row[0]);
        }
        return list;
    }

    /**
     * 学生ごとに、年度の未定の進路(進路コードは未定の進路コード、進路状況は未定)を新しい進路連番で登録します。
     * @param syozkIdList 学生IDのリスト
     * @param syusyNen 年度
     * @param nendo 未定の進路コード
     * @see SinrIktbDAO#createSinroEntries(List, Integer, String)
     */
    public void createSinroEntries(final List<Integer> syozkIdList, final Integer syusyNen, final String nendo)
            throws IllegalArgumentException {
        Assert.notNull(syozkIdList, "syozkIdListにnullを指定することはできません");
        Assert.notNull(syusyNen, "syusyNenにnullを指定することはできません");
        for (Integer gakseId : syozkIdList) {
            // The next sequence number is the student's largest snjseqno plus one, or 1 when the
            // student has no rows. With existing numbers 1 and 2, the new row gets 3. The lookup
            // is not filtered by syusyNen, so numbers keep rising per student across years.
            Number max = (Number) getSession()
                    .createQuery("select max(sinro.id.snjseqno) from SSinro sinro where sinro.id.gakseId = :gakseId")
                    .setInteger("gakseId", gakseId).uniqueResult();
            SSinro sinro = new SSinro();
            sinro.setComp_id(new SSinroPK(gakseId, max == null ? 1 : max.intValue() + 1));
            sinro.setSyusynen(syusyNen);
            sinro.setSinroCd(nendo);
            // The status is always the undecided status, whatever code nendo holds.
            sinro.setSnrjkykn(KubunSyusy.SINROJOKYO_MITEI.getValue());
            getSession().save(sinro);
        }
    }

    /**
     * 学生ごとに、年度の未定の進路コードの進路を削除します。
     * @param syozkIdList 学生IDのリスト
     * @param syusyNen 年度
     * @param nendo 未定の進路コード
     * @see SinrIktbDAO#deleteSinroEntries(List, Integer, String)
     */
    public void deleteSinroEntries(final List<Integer> syozkIdList, final Integer syusyNen, final String nendo)
            throws IllegalArgumentException {
        Assert.notNull(syozkIdList, "syozkIdListにnullを指定することはできません");
        Assert.notNull(syusyNen, "syusyNenにnullを指定することはできません");
        // An empty list returns before the query, because an empty in (...) list cannot be
        // rendered into valid SQL.
        if (syozkIdList.isEmpty()) {
            return;
        }
        // This bulk HQL delete runs directly against the table. It removes only the rows of that
        // year whose code equals nendo, and leaves other years and other codes alone.
        getSession().createQuery("delete from SSinro where id.gakseId in (:gakseIds) and syusynen = :syusynen"
                + " and sinroCd = :sinroCd")
                .setParameterList("gakseIds", syozkIdList)
                .setInteger("syusynen", syusyNen)
                .setString("sinroCd", nendo)
                .executeUpdate();
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, SinrIktbRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        // The common student search conditions go in first, and the conditions below are ANDed
        // onto them.
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // For expected graduates, the student needs a Hante row with the given judgment kind and
        // result. Each optional term is added only when its request value is non-null, so a null
        // date bound leaves that side of the range open.
        if (request.isSotumi()) {
            StringBuilder hante = new StringBuilder("exists (from Hante hante where hante.id.gakseId = gakse.gakseId");
            hante.append(" and hante.id.hntjknkn = :hntjknkn and hante.hntkekkn = :hntkekkn");
            if (request.getRisyunen() != null) {
                hante.append(" and hante.id.risyunen = :risyunen");
            }
            if (request.getSemekikn() != null) {
                hante.append(" and hante.id.semekikn = :semekikn");
            }
            if (request.getHanteidyFrom() != null) {
                hante.append(" and hante.hanteidy >= :hanteidyFrom");
            }
            if (request.getHanteidyTo() != null) {
                hante.append(" and hante.hanteidy <= :hanteidyTo");
            }
            hante.append(")");
            HQLUtil.andAppend(strQuery, hante.toString());
        }
        // For delete, a student qualifies only if the year holds at least one row with the default
        // code and no other row. The second clause treats a null code as "other", because a plain
        // <> comparison with null is never true and would let such a student through. A year with
        // codes D and X is excluded; a year with only D rows is included.
        if (OPERATION_TYPE.DELETE.equals(request.getOperationType())) {
            HQLUtil.andAppend(strQuery, "exists (from SSinro sinro where sinro.id.gakseId = gakse.gakseId"
                    + " and sinro.syusynen = :syusynen and sinro.sinroCd = :sinrIktbSinrocdDefault)");
            HQLUtil.andAppend(strQuery, "not exists (from SSinro other where other.id.gakseId = gakse.gakseId"
                    + " and other.syusynen = :syusynen"
                    + " and (other.sinroCd is null or other.sinroCd <> :sinrIktbSinrocdDefault))");
        } else {
            // For create (any type other than DELETE), a student qualifies only if the year has no
            // row at all, so running the selection again does not pick students who already got
            // rows.
            HQLUtil.andAppend(strQuery, "not exists (from SSinro sinro where sinro.id.gakseId = gakse.gakseId"
                    + " and sinro.syusynen = :syusynen)");
        }
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SinrIktbRequest request) {
        // setProperties binds each named parameter from the request property of the same name.
        // Every :name in the HQL, including syusynen, sinrIktbSinrocdDefault and the optional
        // Hante bounds, therefore needs a matching readable property on the request.
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
