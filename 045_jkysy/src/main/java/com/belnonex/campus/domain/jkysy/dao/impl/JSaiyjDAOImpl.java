/*
 * Runs HQL through Hibernate against JSaiyj, whose identifier type is Long. The queries are built
 * as strings with HQLUtil and run on the session taken from GenericHibernateDAOImpl.
 * deleteByHatureno bulk-deletes rows by hatureno. findJSaiyjList filters by kysykNo only when the
 * request supplies one.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.jkysy.bean.JSaiyjRequest;
import com.belnonex.campus.domain.jkysy.dao.JSaiyjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * JSaiyjDAOの具体的な実装クラスです。
 */
public class JSaiyjDAOImpl extends GenericHibernateDAOImpl<JSaiyj, Long> implements JSaiyjDAO {

    public JSaiyjDAOImpl() {
        super(JSaiyj.class);
    }

    @Override
    public void deleteByHatureno(Long hatureno)
            throws IllegalArgumentException {
        // The hatureno value is bound as the only parameter, so a null is refused before any HQL
        // is built.
        Assert.notNull(hatureno, "haturenoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // This builds a delete statement that has a single condition on the id's hatureno.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSaiyj", "jsaiyj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jsaiyj.id.hatureno = :hatureno");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("hatureno", hatureno);
        // A bulk HQL delete runs directly in the database without loading entities, so JSaiyj
        // objects already held in the session are not updated by it.
        query.executeUpdate();
    }

    @Override
    public List<JSaiyj> findJSaiyjList(JSaiyjRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestが設定されていません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSaiyj", "jsaiyj");
        // Where句
        HQLUtil.appendWhere(strQuery);
        // 条件（空時は、指定しない）
        HQLUtil.andAppend(strQuery, "jsaiyj.kysykNo = :kysykNo", StringUtil.notEmpty(request.getKysykNo()));
        
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name. This
        // is why the request must expose kysykNo under exactly that name.
        query.setProperties(request);
        return query.list();
    }

}
