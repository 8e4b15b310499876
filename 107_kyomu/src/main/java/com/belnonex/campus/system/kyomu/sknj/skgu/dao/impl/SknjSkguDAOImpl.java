/*
 * Runs two HQL queries that read the teachers (Sknky) and supervisors (Sknkk) of one exam group,
 * each with its related entity fetched by outer join and sorted by its key column. Both share
 * appendSkgrpWhereQuery for the four group-key conditions. Both bind those parameters from the key
 * bean by property name.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.dao.impl;

import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.Sknky;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sknj.skgu.dao.SknjSkguDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 「試験情報（試験グループ）」機能のDAO実装。
 */
public class SknjSkguDAOImpl extends AbstractHibernateDAO implements SknjSkguDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Sknky> findShikenKyositList(final SkgrpPK skgrpPk) throws IllegalArgumentException {

        Assert.notNull(skgrpPk, "skgrpPkにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknky");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknky", "sknky");
        // "fetch" loads each row's kyost in the same query, and the outer join keeps rows that
        // have none.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sknky.kyost");
        appendSkgrpWhereQuery(strQuery, "sknky");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sknky.id.kyositcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the bean getter of the same name, so the
        // four names in appendSkgrpWhereQuery must match SkgrpPK properties.
        query.setProperties(skgrpPk);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Sknkk> findShikenKantokList(final SkgrpPK skgrpPk) throws IllegalArgumentException {

        Assert.notNull(skgrpPk, "skgrpPkにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknkk");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkk", "sknkk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sknkk.kyosy");
        appendSkgrpWhereQuery(strQuery, "sknkk");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sknkk.id.kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(skgrpPk);
        return query.list();
    }

    /**
     * 試験グループキーの条件を作成します。
     *
     * @param strQuery HQL
     * @param alias エンティティ別名
     */
    protected void appendSkgrpWhereQuery(StringBuilder strQuery, String alias) {
        // Opens the WHERE clause, so it must come after the FROM items and before ORDER BY, and be
        // called once per query.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, alias + ".id.skngrpcd = :skngrpcd");
        HQLUtil.andAppend(strQuery, alias + ".id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, alias + ".id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, alias + ".id.sknkikn = :sknkikn");
    }
}
