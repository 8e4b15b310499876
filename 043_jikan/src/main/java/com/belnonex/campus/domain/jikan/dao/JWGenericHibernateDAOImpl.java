/*
 * Builds HQL from a sample entity: each non-null property of the condition becomes an equality
 * test joined with and and bound as a named parameter, and SortItemList properties become order by
 * items. findByCondition, deleteByCondition and exsitsByCondition each write a statement head,
 * call appendWhere, and bind every entry of the map it returns before running the query. Only
 * findByCondition also calls appendOrderBy, which must run after appendWhere so the order by part
 * follows the where part. The entity class given to the constructor supplies the entity name and
 * the lowercased prefix used in every condition.
 */
package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.jikan.util.PropertyMap;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * GenericHibernateDAOの実装です。
 * 
 * {@link com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl}
 * クラスを拡張しています。
 * 
 */
public class JWGenericHibernateDAOImpl<T, PK extends Serializable> extends
        GenericExtendedHibernateDAOImpl<T, PK> implements JWGenericDAO<T, PK> {

    /**
     * Regular expression anchored at the start that matches the fully qualified SortItemList class
     * name; it is handed to PropertyMap each time a condition is read.
     */
    private static final String EXCEPT_WORD = "^com\\.belnonex\\.campus\\.framework\\.util\\.condition\\.SortItemList";

    /**
     * Kept because every statement needs the entity name, and the where clause needs its
     * lowercased form, which GenericExtendedHibernateDAOImpl is not asked for here.
     */
    private final Class<T> type;

    @SuppressWarnings("unchecked")
    public JWGenericHibernateDAOImpl(Class<T> type) {
        super(type);
        Assert.notNull(type);
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<T> findByCondition(final T condition) {
        Assert.notNull(condition);

        StringBuilder strBuilder = new StringBuilder();
        HQLUtil.appendFrom(strBuilder);
        HQLUtil.appendFromItem(strBuilder, type.getSimpleName());
        // The returned map holds exactly the parameter names written into the where clause, so the
        // binding loop below fills every placeholder.
        Map<String, Object> valueMap = this.appendWhere(condition, strBuilder);
        this.appendOrderBy(condition, strBuilder);

        // Logs the HQL and the bound values separately, since the values never appear in the
        // statement text.
        logger.debug(strBuilder.toString());
        logger.debug(String.valueOf(valueMap));

        Query query = super.getSession().createQuery(strBuilder.toString());

        for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        // The result is unchecked, which is why the method suppresses the warning; each row is an
        // instance of type.
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 
     * @param condition
     */
    @Override
    public int deleteByCondition(final T condition) {
        Assert.notNull(condition);
        StringBuilder strBuilder = new StringBuilder();
        HQLUtil.append(strBuilder, "delete");
        HQLUtil.appendFrom(strBuilder);
        HQLUtil.appendFromItem(strBuilder, type.getSimpleName());
        Map<String, Object> valueMap = this.appendWhere(condition, strBuilder);

        logger.debug(strBuilder.toString());
        logger.debug(String.valueOf(valueMap));

        Query query = super.getSession().createQuery(strBuilder.toString());

        for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }

        // Runs as a bulk delete and returns the number of rows it removed; no order by is added
        // because a delete takes none.
        return query.executeUpdate();
    }

    /**
     * conditionで指定された検索項目の部分の条件文を生成します。
     * 
     * @param condition
     * @param strBuilder
     * @return
     */
    private Map<String, Object> appendWhere(final T condition,
            final StringBuilder strBuilder) {
        Assert.notNull(condition);
        Assert.notNull(strBuilder);

        Map<String, Object> valueMap = new HashMap<String, Object>();

        // Built again in appendOrderBy, so each method reads the condition on its own.
        Map<String, Object> conditionMap = new PropertyMap(condition,
                EXCEPT_WORD);
        if (!conditionMap.isEmpty()) {
            HQLUtil.appendWhere(strBuilder);
            for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
                // Null values put no restriction on the query, and sort lists belong to
                // appendOrderBy.
                if ((entry.getValue() != null)
                        && !(entry.getValue() instanceof SortItemList)) {
                    // Dots in a property path cannot appear in a named parameter, so they become
                    // underscores; for a KHense condition with key id.nendo this writes
                    // khense.id.nendo = :id_nendo and stores the value under id_nendo.
                    String propertyName = entry.getKey().replaceAll("\\.", "_");
                    HQLUtil.andAppend(strBuilder,
                            String.format("%s.%s = :%s", type.getSimpleName()
                                    .toLowerCase(), entry.getKey(),
                                    propertyName));
                    valueMap.put(propertyName, entry.getValue());
                }
            }
        }

        return valueMap;
    }

    /**
     * SortItemListを使用したソート項目の指定文を生成します。
     * 
     * @param condition
     * @param strBuilder
     */
    private void appendOrderBy(final T condition, final StringBuilder strBuilder) {
        Assert.notNull(condition);
        Assert.notNull(strBuilder);

        List<SortItemList> list = new ArrayList<SortItemList>();
        Map<String, Object> conditionMap = new PropertyMap(condition,
                EXCEPT_WORD);

        for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
            // Sort lists that are null or hold no items are dropped, so a condition with none
            // leaves the query without an order by.
            if (entry.getValue() != null
                    && entry.getValue() instanceof SortItemList
                    && !((SortItemList) entry.getValue()).getSortItemList()
                            .isEmpty()) {

                list.add((SortItemList) entry.getValue());
            }
        }

        if (!list.isEmpty()) {
            HQLUtil.appendOrderBy(strBuilder);
            // Lists are written in the order the condition map returns them, and that order sets
            // the sort priority.
            for (SortItemList sortItemList : list) {
                HQLUtil.appendOrderByItemList(strBuilder, sortItemList);
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @param condition
     */
    @Override
    public boolean exsitsByCondition(T condition) {
        Assert.notNull(condition);

        StringBuilder strBuilder = new StringBuilder();
        HQLUtil.appendSelect(strBuilder);
        HQLUtil.append(strBuilder, "count(*)");
        HQLUtil.appendFrom(strBuilder);
        HQLUtil.appendFromItem(strBuilder, type.getSimpleName());
        Map<String, Object> valueMap = this.appendWhere(condition, strBuilder);

        logger.debug(strBuilder.toString());
        logger.debug(String.valueOf(valueMap));

        Query query = getSession().createQuery(strBuilder.toString());

        for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }

        // count(*) comes back as a single Long, so any count above zero means at least one
        // matching row.
        return 0L < (Long) query.uniqueResult();
    }
}
