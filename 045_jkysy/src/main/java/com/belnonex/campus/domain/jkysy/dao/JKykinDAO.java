/*
 * Declares list queries over JKykin entities keyed by JKykinPK, each narrowing by a key plus,
 * optionally, an array of codes or JMeiskPK keys, or else by a JKykinRequest bean.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.jkysy.bean.JKykinRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKykinDAO extends GenericDAO<JKykin, JKykinPK> {
        public List<JKykin> findJKykinList(JKykinPK pk) throws IllegalArgumentException;
        public List<JKykin> findJKykinListByKskmsycds(JKykinPK pk, String[] kskmsycds) throws IllegalArgumentException;

	/**
	 * These overloads differ only in array type, so a bare null second argument is ambiguous
	 * between String[] and JMeiskPK[] and needs a cast to compile.
	 */
	public List<JKykin> findJKykinList(JKykinPK pk, String[] kyosyclsnos) throws IllegalArgumentException;

	public List<JKykin> findJKykinList(JKykinPK pk, JMeiskPK[] jmeiskPKs) throws IllegalArgumentException;

	public List<JKykin> findJKykinList(JKykinRequest pk) throws IllegalArgumentException;
}
