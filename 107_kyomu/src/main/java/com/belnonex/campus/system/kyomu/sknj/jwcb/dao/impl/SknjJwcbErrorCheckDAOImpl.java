/*
 * Selects exam timetable (Skjkh) entities for the error check in two forms: a paged, ordered list
 * and a row count. Both methods build their query through appendFromWhereQuery and bind parameters
 * through setProperties, so they apply the same conditions. Changing the filter in one of these
 * helpers changes both results together.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.dao.impl;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkjkhGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import com.belnonex.campus.system.kyomu.sknj.jwcb.dao.SknjJwcbErrorCheckDAO;
import java.util.List;
import org.hibernate.Query;

/**
 * 集中登録（重複エラーチェック）ＤＡＯ実装クラスです。
 * <br>画面の履修年度・学期・試験期間・試験グループ・講義コードに一致する試験時間割（Skjkh）を取得します。
 */
public class SknjJwcbErrorCheckDAOImpl extends AbstractHibernateDAO implements SknjJwcbErrorCheckDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Skjkh> findSkjkhKougiList(SknjJwcbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skjkh");
        appendFromWhereQuery(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by exam group and then lecture code, so pages taken with the paging count keep a
        // stable order.
        HQLUtil.appendOrderByItems(strQuery, "skjkh.skngrpcd", "skjkh.comp_id.kougicd");

        Query query = super.getSession().createQuery(strQuery.toString());
        setProperties(query, request);
        // Applies the paging values carried by the request to this query.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSkjkhKougi(SknjJwcbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count(*) counts whole Skjkh rows, the same rows the list query returns.
        HQLUtil.appendCount(strQuery, "*");
        appendFromWhereQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        setProperties(query, request);
        // The count comes back as a Number, and intValue narrows it to the int the interface
        // returns.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を付与します。
     *
     * @param strQuery HQL
     * @param request 抽出条件
     */
    protected void appendFromWhereQuery(StringBuilder strQuery, SknjJwcbRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkh", "skjkh");
        HQLUtil.appendWhere(strQuery);
        // The WHERE keyword is appended before the shared appender adds its conditions with
        // andAppend.
        SkjkhGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * パラメータを設定します。
     *
     * @param query クエリ
     * @param request 抽出条件
     */
    protected void setProperties(Query query, SknjJwcbRequest request) {
        query.setProperties(request);
        // Bean properties are bound first, then the lecture code list is bound separately.
        SkjkhGenericHQLAppender.setPropertyKougicds(query, request);
    }
}
