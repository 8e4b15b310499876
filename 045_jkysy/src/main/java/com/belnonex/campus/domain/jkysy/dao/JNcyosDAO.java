/*
 * Binds GenericDAO to JNcyo with a JNcyoPK key and adds a list lookup and a delete, both taking
 * that key.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JNcyosDAO extends GenericDAO<JNcyo, JNcyoPK> {
    List<JNcyo> findJNcyosList(JNcyoPK pk) throws IllegalArgumentException;
    public void deleteJNcyos(JNcyoPK pk) throws IllegalArgumentException;
}
