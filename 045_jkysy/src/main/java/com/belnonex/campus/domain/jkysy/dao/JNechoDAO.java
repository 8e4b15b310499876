/*
 * Binds GenericDAO to JNecho with a JNechoPK key and adds one list query whose only input is a
 * JNechoRequest bean.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.jkysy.bean.JNechoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JNechoDAO extends GenericDAO<JNecho, JNechoPK> {
    
    public List<JNecho> findJNechoList(JNechoRequest jNechoRequest) throws IllegalArgumentException;
    
}
