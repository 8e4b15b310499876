/*
 * Passes every HQL string through HQLUtil.cleanUp before Hibernate's AST translator parses it, and
 * otherwise behaves as its parent.
 */
package com.belnonex.campus.framework.dao.hibernate;

import java.util.Map;

import org.hibernate.engine.SessionFactoryImplementor;
import org.hibernate.hql.QueryTranslator;
import org.hibernate.hql.ast.ASTQueryTranslatorFactory;

/**
 * HQLを{@link HQLUtil#cleanUp(String)}で整えてから解析するクエリトランスレータファクトリです。<br>
 * 条件が一つも追加されなかった where がクエリに残らないようにします。
 * hibernate.properties の hibernate.query.factory_class で指定します。
 */
public class CleanUpQueryTranslatorFactory extends ASTQueryTranslatorFactory {

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("rawtypes")
    public QueryTranslator createQueryTranslator(String queryIdentifier, String queryString, Map filters,
            SessionFactoryImplementor factory) {
        // Only the query text is replaced; the identifier, filters and factory reach the parent
        // unchanged.
        return super.createQueryTranslator(queryIdentifier, HQLUtil.cleanUp(queryString), filters, factory);
    }

}
