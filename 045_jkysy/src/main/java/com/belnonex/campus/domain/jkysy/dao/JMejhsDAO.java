/*
 * Declares JMejh access keyed by JMejhPK: a list for a JMejhsRequest bean, a list lookup and a
 * single lookup that both take a tekiyody date with the key, and a delete by key.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JMejh;
import com.belnonex.campus.domain.JMejhPK;
import com.belnonex.campus.domain.jkysy.bean.JMejhsRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JMejhsDAO extends GenericDAO<JMejh, JMejhPK> {
    List<JMejh> findAllJmejhsList(JMejhsRequest pk) throws IllegalArgumentException;

    List<JMejh> findJMejhsList(Date tekiyody, JMejhPK pk) throws IllegalArgumentException;

    JMejh findJMejhMaxTeksttdy(Date tekiyody, JMejhPK pk) throws IllegalArgumentException;

    public void deleteJMejhs(JMejhPK pk) throws IllegalArgumentException;
}
