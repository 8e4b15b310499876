/*
 * Builds one HQL query over 教員任免 rows valid on the request's system date, narrowed by the shared
 * staff conditions, and maps each result straight into a response bean. The order follows the
 * request's sort items, with 教職員番号 always added last.
 */
package com.belnonex.campus.system.jinji.jkhn.iskp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpRequest;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpResponse;
import com.belnonex.campus.system.jinji.jkhn.iskp.dao.JkhnIskpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 委嘱状出力のDAO。
 * システム日付に有効な教員任免(JAgmti)のうち、画面の条件(採用日、契約開始日、単価ランクなど)に合う教職員を取得します。
 */
public class JkhnIskpDAOImpl extends AbstractHibernateDAO implements JkhnIskpDAO {

    /** 教員任免の別名 */
    private static final String ALIAS = JKyosyGenericHQLAppender.ENTITY_JAGMTI_ALIAS;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JkhnIskpResponse> findJkhnIskpList(final JkhnIskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must equal a JkhnIskpResponse property name, because aliasToBean below fills
        // the bean by alias through its setters.
        HQLUtil.appendSelectItem(strQuery, "jagmti.kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, "jagmti.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "jagmti.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "jagmti.kszknamr", "kszknamr");
        HQLUtil.appendSelectItem(strQuery, "jagmti.saiyody", "saiyody");
        HQLUtil.appendSelectItem(strQuery, "jagmti.keisttdy", "keisttdy");
        HQLUtil.appendSelectItem(strQuery, "jagmti.keienddy", "keienddy");
        HQLUtil.appendSelectItem(strQuery, "jagmti.tnkrnkcd", "tnkrnkcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKyosyGenericHQLAppender.ENTITY_JAGMTI, ALIAS);
        HQLUtil.appendWhere(strQuery);
        // A row counts when its validity range includes the system date, both ends inclusive.
        HQLUtil.append(strQuery, "jagmti.id.teksttdy <= :sysdate and jagmti.tekenddy >= :sysdate");
        // Adds the remaining conditions from the request against the same alias; any named
        // parameter added here needs a request getter of the same name, because setProperties
        // binds by property name.
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            // 画面の並び順キーは別名付きの教員任免の項目名です。
            for (final SortItem sortItem : request.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem() + " " + sortItem.getOrder().getValue());
            }
        }
        // Added after the screen keys, so rows that tie on them come out by 教職員番号, and the order
        // stays fixed when no sort is given.
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kysykNo");

        final Query query = super.getSession().createQuery(strQuery.toString());
        // Binds :sysdate and every other named parameter in the query from the request's getters
        // of the same name.
        query.setProperties(request);
        query.setResultTransformer(Transformers.aliasToBean(JkhnIskpResponse.class));
        return query.list();
    }
}
