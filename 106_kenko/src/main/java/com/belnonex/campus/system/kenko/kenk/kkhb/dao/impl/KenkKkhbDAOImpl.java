/*
 * Builds HQL that selects the students matched by the inherited student search who also have
 * health-check data for the requested year and, when given, check kind. The total count, the
 * per-affiliation count and the paged student list share appendKenkKkhbWhereQuery for that filter
 * and createQuery for binding. Because of that, all three agree on which students are targets.
 */
package com.belnonex.campus.system.kenko.kenk.kkhb.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseCountResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;
import com.belnonex.campus.system.kenko.kenk.kkhb.dao.KenkKkhbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link KenkKkhbDAO}の実装クラスです。
 * 学生検索の条件に該当し、受診年度（健康診断種別）の健康診断データがある学生を判定対象とします。
 */
public class KenkKkhbDAOImpl extends GakseDAOImpl implements KenkKkhbDAO {

    /** 所属の項目 */
    private static final String[] SYOZK_ITEMS = {"syozk.comp_id.settiCd", "syozk.comp_id.syozkcd1",
            "syozk.comp_id.syozkcd2", "syozk.comp_id.syozkcd3", "syozk.comp_id.syozkcd4", "syozk.comp_id.syozkcd5",
            "syozk.szknamR"};

    /** 所属の項目の別名 */
    private static final String[] SYOZK_ALIASES = {"settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4",
            "syozkcd5", "szknamR"};

    /**
     * {@inheritDoc}
     */
    public Integer countKenkKkhbGakse(KenkKkhbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        appendGakseSelectCountQuery(strQuery);
        appendGakseFromQuery(strQuery);
        appendKenkKkhbWhereQuery(request, strQuery);
        // The count query's single result is read as a Long and narrowed to an int.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<KenkKkhbGakseCountResponse> findGakseCountList(KenkKkhbRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Items and aliases are paired by index, so both arrays must keep the same length and
        // order. Each alias names a property of the count bean.
        for (int i = 0; i < SYOZK_ITEMS.length; i++) {
            HQLUtil.appendSelectItem(strQuery, SYOZK_ITEMS[i], SYOZK_ALIASES[i]);
        }
        // Distinct counts each student once per affiliation group, even if the search joins give
        // several rows for one student.
        HQLUtil.appendSelectItem(strQuery, "count(distinct gakse.id)", "gakseCount");
        appendGakseFromQuery(strQuery);
        appendKenkKkhbWhereQuery(request, strQuery);
        HQLUtil.appendGroupBy(strQuery);
        // Groups on the codes and the short name together, so same-named affiliations with
        // different codes stay separate.
        HQLUtil.appendGroupByItems(strQuery, SYOZK_ITEMS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, SYOZK_ITEMS);

        Query query = createQuery(request, strQuery);
        query.setResultTransformer(Transformers.aliasToBean(KenkKkhbGakseCountResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<KenkKkhbGakseResponse> findGakseList(KenkKkhbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct over the student id, number and sex gives one row per student for the judgement
        // batch.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn", "seibetkn");
        appendGakseFromQuery(strQuery);
        appendKenkKkhbWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // A fixed order by student number keeps page boundaries consistent between successive
        // paged calls.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = createQuery(request, strQuery);
        // Applies the request's paging values, so the caller must set them on the request before
        // calling.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(KenkKkhbGakseResponse.class));
        return query.list();
    }

    /**
     * 学生検索の条件と、受診年度・健康診断種別の健康診断データがあることの条件を追加します。
     */
    private void appendKenkKkhbWhereQuery(KenkKkhbRequest request, StringBuilder strQuery) {
        appendGakseWhereQuery(request, strQuery);
        // An exists subquery keeps each student to one row no matter how many health rows the
        // student has. The kind condition, and so the :kenkoCd placeholder, is added only for a
        // non-empty code.
        HQLUtil.andAppend(strQuery, "exists (from MKenko kenko where kenko.comp_id.gakseId = gakse.gakseId"
                + " and kenko.comp_id.jusinnen = :jusinnen"
                + (StringUtil.notEmpty(request.getKenkoCd()) ? " and kenko.comp_id.kenkoCd = :kenkoCd" : "") + ")");
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(KenkKkhbRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds each named parameter from the request property of the same name, such as jusinnen
        // and, when present, kenkoCd.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
