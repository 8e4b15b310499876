/*
 * Declares data access for JKykrk entities keyed by JKykrkPK, where a JKykrkRequest bean drives a
 * single lookup, a list lookup and a delete, and a separate delete takes only kyosyoid.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.jkysy.bean.JKykrkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKykrkDAO extends GenericDAO<JKykrk, JKykrkPK> {
	public JKykrk findJKykrk(JKykrkRequest key) throws IllegalArgumentException;
	public List<JKykrk> findJKykrkList(JKykrkRequest key) throws IllegalArgumentException;
	public void deleteJKykrk(JKykrkRequest key) throws IllegalArgumentException;
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
}
