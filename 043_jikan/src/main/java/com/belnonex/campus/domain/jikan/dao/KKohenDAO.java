package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KKohen;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 講義編成（K_KOHEN）のデータ処理を行うDAO
 * 
 */
public interface KKohenDAO extends GenericDAO<KKohen, Long> {

}
