/*
 * Declares JKzksy access keyed by JKzksyPK: a list lookup by key and a delete that takes kojinId
 * together with a kazukSsttday date.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKzksyDAO extends GenericDAO<JKzksy, JKzksyPK> {
    
	List<JKzksy> findJKzksyList(JKzksyPK pk) throws IllegalArgumentException;
	public void deleteByKojinIdKazsttdy(Integer kojinId, Date kazukSsttday) throws IllegalArgumentException;
}
