/*
 * Counts and lists the students matched by the inherited student-search conditions, and counts
 * those students per affiliation. The count and list methods hand the request straight to the
 * inherited search methods. The per-affiliation count builds its own grouped query on the same
 * inherited from and where clauses.
 */
package com.belnonex.campus.system.kenko.kenk.jstb.dao.impl;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbRequest;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbResponse;
import com.belnonex.campus.system.kenko.kenk.jstb.dao.KenkJstbDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * {@link KenkJstbDAO}の実装クラスです。
 * 学生検索と同じ条件で、受診対象を設定・解除する学生とその所属ごとの人数を取得します。
 */
public class KenkJstbDAOImpl extends GakseDAOImpl implements KenkJstbDAO {

    /** 所属の項目 */
    private static final String[] SYOZK_ITEMS = {"syozk.comp_id.settiCd", "syozk.comp_id.syozkcd1",
            "syozk.comp_id.syozkcd2", "syozk.comp_id.syozkcd3", "syozk.comp_id.syozkcd4", "syozk.comp_id.syozkcd5",
            "syozk.szknamR"};

    /**
     * {@inheritDoc}
     */
    public Integer countKenkJstbList(KenkJstbRequest request) throws IllegalArgumentException {
        // Uses the inherited student-search count unchanged, so no conditions are added beyond the
        // inherited ones.
        return countGakseList(request);
    }

    /**
     * {@inheritDoc}
     * 学生検索の条件に該当する学生を所属ごとに数えます。
     */
    @SuppressWarnings("unchecked")
    public List<KenkJstbResponse> findSyozkGakseCountList(KenkJstbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, SYOZK_ITEMS);
        // The count comes after the seven affiliation items, so each result row holds those seven
        // values at indexes 0 to 6 and the count at index 7.
        HQLUtil.appendCount(strQuery, "gakse.id", true);
        appendGakseFromQuery(strQuery);
        appendGakseWhereQuery(request, strQuery);
        HQLUtil.appendGroupBy(strQuery);
        // Grouping on the codes as well as the short name keeps two affiliations that share a name
        // but differ in code as separate rows.
        HQLUtil.appendGroupByItems(strQuery, SYOZK_ITEMS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, SYOZK_ITEMS);

        Query query = getSession().createQuery(strQuery.toString());
        // Binds each named parameter in the inherited where clause from the request property of
        // the same name. The student-number list is set separately by the appender.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);

        List<KenkJstbResponse> result = new ArrayList<KenkJstbResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            KenkJstbResponse response = new KenkJstbResponse();
            response.setSzknamR((String) row[6]);
            // Only the name (index 6) and the count (index 7) are copied, and the codes serve only
            // for grouping and ordering. The count is cast through Number, so either a Long or an
            // Integer result converts.
            response.setGakseCount(((Number) row[7]).longValue());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public List<GakseResponse> findGakseList(KenkJstbRequest request) throws IllegalArgumentException {
        // Returns the partial student list from the inherited search for the same conditions.
        return findPartialGakseList(request);
    }
}
