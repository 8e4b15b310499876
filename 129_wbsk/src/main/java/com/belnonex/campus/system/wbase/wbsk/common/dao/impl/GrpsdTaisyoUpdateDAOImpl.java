/*
 * Reads the data for group schedules that carry target conditions: a count of those schedules, one
 * row per condition with names from the schedule and the condition master, the registered group
 * targets, and the group targets with no target-person record. The count and the condition list
 * share two helpers. appendGrpsdCdsWhere adds an optional code filter to the HQL, and setGrpsdCds
 * binds its parameter after the query is created. Both helpers test the request the same way. The
 * target lookup delegates to the shared base query.
 */
package com.belnonex.campus.system.wbase.wbsk.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoFindRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateResponse;
import com.belnonex.campus.system.wbase.wbsk.common.dao.GrpsdTaisyoUpdateDAO;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * グループ対象更新のDAO実装クラスです。
 * <p>
 * 対象はグループ対象条件(GSJKNTBL)を持つグループスケジュールです。グループスケジュールコードの指定があればそのコードに限ります。
 * </p>
 */
public class GrpsdTaisyoUpdateDAOImpl extends AbstractTaisyoJokenDAOImpl implements GrpsdTaisyoUpdateDAO {

    /**
     * {@inheritDoc}
     * 対象条件を持つグループスケジュールの数です。
     */
    @Override
    public Integer countTaisyoGrpsdList(GrpsdTaisyoUpdateRequest dto, boolean isCsvExport) throws IllegalArgumentException {
        Assert.notNull(dto, "dto\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count goes over gsjkn.id.grpsdCd; Hibernate returns it as a Number, which is
        // narrowed with intValue.
        HQLUtil.appendCount(strQuery, "gsjkn.id.grpsdCd", true);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gsjkn", "gsjkn");
        // The count and the list use the same filter helper, so both cover the same Gsjkn rows.
        appendGrpsdCdsWhere(strQuery, dto);

        Query query = getSession().createQuery(strQuery.toString());
        // Must run after createQuery with the same dto given to appendGrpsdCdsWhere, because the
        // named parameter exists only when that where clause was added.
        setGrpsdCds(query, dto);
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * 対象条件を持つグループスケジュールの条件を、グループスケジュールコード・条件連番の順に返します(1行が1条件)。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GrpsdTaisyoUpdateResponse> findTaisyoGrpsdList(GrpsdTaisyoUpdateRequest dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dto\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "grpsd.grpsdCd", "grpsdCd");
        HQLUtil.appendSelectItem(strQuery, "grpsd.grpnamC", "grpnamC");
        HQLUtil.appendSelectItem(strQuery, "gsjkn.id.jknseqno", "jknseqno");
        HQLUtil.appendSelectItem(strQuery, "jkmst.fileId", "fileId");
        HQLUtil.appendSelectItem(strQuery, "jkmst.jokennam", "jokennam");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gsjkn", "gsjkn");
        // These are inner joins, so a condition whose group schedule or condition master row is
        // missing does not appear.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gsjkn.grpsd", "grpsd");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gsjkn.jkmst", "jkmst");
        appendGrpsdCdsWhere(strQuery, dto);
        HQLUtil.appendOrderBy(strQuery);
        // Example: schedule G1 with conditions 1 and 2 and schedule G2 with condition 1 give rows
        // G1/1, G1/2, G2/1 in that order.
        HQLUtil.appendOrderByItems(strQuery, "grpsd.grpsdCd", "gsjkn.id.jknseqno");

        Query query = getSession().createQuery(strQuery.toString());
        setGrpsdCds(query, dto);
        query.setResultTransformer(Transformers.aliasToBean(GrpsdTaisyoUpdateResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * グループ対象(GSTAITBL)の対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    public List<TargetInfoResponse> findGstaiList(GrpsdTaisyoFindRequest dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dto\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Gstai with the grpsdCd key selects the group-target entity for the shared query, which
        // binds the code as a string.
        return findTargetInfoList("Gstai", "grpsdCd", dto.getGrpsdCd());
    }

    /**
     * {@inheritDoc}
     * グループ対象の個人のうち、対象者情報(TSYKH)に個人が存在しないものの個人IDを返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Integer> findGstaiNotExistsKojinList(String grpsdCd) throws IllegalArgumentException {
        Assert.notNull(grpsdCd, "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gstai.id.kojinId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gstai", "gstai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gstai.id.grpsdCd = :grpsdCd");
        // Unlike findTargetInfoList, which matches Tsykh by taisyokn and taisyId, this subquery
        // matches by personal ID alone. The result is the group's kojinIds that have no Tsykh row,
        // in ascending order.
        HQLUtil.andAppend(strQuery, "not exists (from Tsykh tsykh where tsykh.kojinId = gstai.id.kojinId)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gstai.id.kojinId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("grpsdCd", grpsdCd);
        return query.list();
    }

    /**
     * グループスケジュールコードの指定があれば条件に加えます。
     *
     * @param strQuery HQL
     * @param dto リクエスト
     */
    protected void appendGrpsdCdsWhere(StringBuilder strQuery, GrpsdTaisyoUpdateRequest dto) {
        // A null or empty array adds no condition, so the queries cover every Gsjkn row; otherwise
        // the codes go into an in list.
        if (dto.getGrpsdCds() != null && dto.getGrpsdCds().length > 0) {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "gsjkn.id.grpsdCd in (:grpsdCds)");
        }
    }

    /**
     * グループスケジュールコードの指定があれば値を設定します。
     *
     * @param query クエリ
     * @param dto リクエスト
     */
    protected void setGrpsdCds(Query query, GrpsdTaisyoUpdateRequest dto) {
        if (dto.getGrpsdCds() != null && dto.getGrpsdCds().length > 0) {
            // Arrays.asList wraps the array as the list that setParameterList expands into the in
            // clause; a code given twice still matches each row only once.
            query.setParameterList("grpsdCds", Arrays.asList(dto.getGrpsdCds()));
        }
    }
}
