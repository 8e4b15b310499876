/*
 * Counts, for one applied date, the distinct staff in JAgmti rows grouped by organization (settiCd
 * and syozkcd1 to syozkcd5), its name and staff category. Both the appointment period and the
 * contract period must contain the date. Hibernate binds the request's bean properties to the
 * named parameters and maps each result row into a JkhnSskpResponse by its select alias.
 */
package com.belnonex.campus.system.jinji.jkhn.sskp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpRequest;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpResponse;
import com.belnonex.campus.system.jinji.jkhn.sskp.dao.JkhnSskpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 組織表出力のDAO。
 * 適用日付に有効な教員任免(JAgmti)を、勤務先の設置・所属と教職員区分ごとに数えます。
 */
public class JkhnSskpDAOImpl extends AbstractHibernateDAO implements JkhnSskpDAO {

    /** 所属の項目 */
    private static final String[] SYOZK_ITEMS = {
        "jagmti.ksetticd", "jagmti.ksyzkcd1", "jagmti.ksyzkcd2", "jagmti.ksyzkcd3", "jagmti.ksyzkcd4",
        "jagmti.ksyzkcd5" };

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JkhnSskpResponse> findJkhnSskpList(final JkhnSskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The date is the only condition the query always uses, so it must be present before the
        // query is built.
        Assert.notNull(request.getTekiyoudy(), "適用日付にnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jagmti.kyosyokn", "kyosyokn");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksetticd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "jagmti.ksyzkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kszknamr", "nameC");
        // Counting distinct kyosyoid means a person with several valid rows in one group counts
        // once.
        HQLUtil.appendCount(strQuery, "distinct jagmti.id.kyosyoid", "ninzuu");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKyosyGenericHQLAppender.ENTITY_JAGMTI,
                JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jagmti.id.teksttdy <= :tekiyoudy and jagmti.tekenddy >= :tekiyoudy"
                + " and jagmti.keisttdy <= :tekiyoudy and jagmti.keienddy >= :tekiyoudy");
        // Adds further conditions from the request on the jagmti alias, after the fixed date
        // conditions.
        JKyosyGenericHQLAppender.andAppend(strQuery, request, JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS);
        // Every non-aggregate select item must appear in the group by, or the query fails; the
        // loop leaves a trailing ", " before the last two columns.
        strQuery.append(" group by ");
        for (final String item : SYOZK_ITEMS) {
            strQuery.append(item).append(", ");
        }
        strQuery.append("jagmti.kszknamr, jagmti.kyosyokn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, SYOZK_ITEMS);
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kyosyokn");

        final Query query = super.getSession().createQuery(strQuery.toString());
        // Binds properties of the request whose names match the query's named parameters,
        // tekiyoudy among them.
        query.setProperties(request);
        // Each select alias must match a JkhnSskpResponse property name, or the mapping fails.
        query.setResultTransformer(Transformers.aliasToBean(JkhnSskpResponse.class));
        return query.list();
    }
}
