/*
 * Builds and runs one HQL aggregation whose grouping columns are chosen from the request: the
 * setti code, organisation codes down to the aggregation unit, and either the occupation code or
 * the status code. That one list drives the select items, the group by and the closing order by.
 * JKjnsy rows are joined to the appointment entity on teacher id and contract number, and kept
 * only where both are valid on the applicable date. Distinct teacher ids are counted per group,
 * and the select aliases match the response bean's properties so the aliasToBean transformer can
 * fill them.
 */
package com.belnonex.campus.system.jinji.jkhn.jkyp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypRequest;
import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypResponse;
import com.belnonex.campus.system.jinji.jkhn.jkyp.dao.JkhnJkypDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 教職員数状況表のDAO。
 * 適用日に有効な教職員の所属(JKjnsy)を、同じ契約の教員任免(JAgmti)の身分または職種とともに、
 * 集計単位(設置、所属1～5)までの所属ごとに教職員の数で数えます。
 */
public class JkhnJkypDAOImpl extends AbstractHibernateDAO implements JkhnJkypDAO {

    /** 教員任免の別名 */
    private static final String ALIAS = JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JkhnJkypResponse> findJkhnJkypList(final JkhnJkypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 集計単位の所属の項目(設置、所属1～集計単位)
        final List<String> groups = new ArrayList<String>();
        groups.add("jkjnsy.settiCd");
        // An empty aggregation unit gives level 0, which groups by setti code only. For example
        // "2" adds syozkcd1 and syozkcd2. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        final int level = StringUtil.isEmpty(request.getSyukeiTani()) ? 0 : Integer.parseInt(request.getSyukeiTani());
        for (int i = 1; i <= level; i++) {
            groups.add("jkjnsy.syozkcd" + i);
        }
        // Only SYOKSY selects the occupation code; MIBUN and a null output type both use the
        // status code.
        final String kbncd = JkhnJkypRequest.OUTPUTTYPE.SYOKSY.equals(request.getOutputtype())
                ? "jagmti.syoksycd" : "jagmti.mibunCd";
        groups.add(kbncd);

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        for (final String group : groups) {
            // The division column is aliased kbncd. The others drop the "jkjnsy." prefix, so
            // jkjnsy.syozkcd1 becomes syozkcd1, matching the response properties.
            HQLUtil.appendSelectItem(strQuery, group, group.equals(kbncd) ? "kbncd" : group.substring("jkjnsy.".length()));
        }
        // Distinct counting keeps a teacher with several matching rows from being counted more
        // than once in a group.
        HQLUtil.appendSelectItem(strQuery, "count(distinct jkjnsy.id.kyosyoid)", "ninzu");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKjnsy", "jkjnsy");
        HQLUtil.appendFromItem(strQuery, JKyosyGenericHQLAppender.ENTITY_JAGMTI, ALIAS);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jagmti.id.kyosyoid = jkjnsy.id.kyosyoid and jagmti.id.keyakNo = jkjnsy.id.keyakNo");
        // Both period bounds are inclusive, so a row whose end date equals the applicable date is
        // still counted.
        HQLUtil.andAppend(strQuery, "jkjnsy.id.teksttdy <= :tekiyody and jkjnsy.tekenddy >= :tekiyody");
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :tekiyody and jagmti.tekenddy >= :tekiyody");
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, groups.toArray(new String[groups.size()]));
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            // 画面の並び順キーは集計単位までの所属の項目です。
            for (final SortItem sortItem : request.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem() + " " + sortItem.getOrder().getValue());
            }
        }
        // The grouping columns follow any screen sort keys, so they order the rows those keys
        // leave tied, or all rows when no sort is given.
        HQLUtil.appendOrderByItems(strQuery, groups.toArray(new String[groups.size()]));

        final Query query = super.getSession().createQuery(strQuery.toString());
        // Named parameters such as :tekiyody are bound from the request's bean properties of the
        // same name.
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(JkhnJkypResponse.class));
        return query.list();
    }
}
