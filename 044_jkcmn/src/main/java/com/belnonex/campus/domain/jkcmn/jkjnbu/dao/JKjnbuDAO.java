/*
 * Lists the JKjnbu queries over the composite key, some of them limited to a base date, on top of
 * GenericDAO's create, update and delete.
 */
package com.belnonex.campus.domain.jkcmn.jkjnbu.dao;

import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKjnbuDAO extends GenericDAO<JKjnbu, JKjnbuPK> {

    /**
     * JKjnbuのエンティティを一意に取得する
     * @param jkjnbuPK 主キーセット
     * @return JKjnbuエンティティオブジェクト
     * @throws IllegalArgumentException JKjnbuPKがnullの場合投げる
     */
    JKjnbu findUniqueJKjnbuByPrimaryKey(Date baseDate, JKjnbuPK jkjnbuPK) throws IllegalArgumentException;
    
    /**
     * Key fields left null are not filtered, and results come back by start date ascending.
     */
    List<JKjnbu> findJKjnbuList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException;
    
    List<JKjnbu> findJKjnbuList(Date tekiyody, JKjnbuPK jkjnbuPK) throws IllegalArgumentException;
    
    JKjnbu findJKjnbuKeyakNoMinJKjnbu(Date baseDate, JKjnbuPK key) throws IllegalArgumentException;
    List<JKjnbu> findJKjnbuTeksttdyDescList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException;
    /**
     * Both of these take teksttdy from the key as a strict bound: Lt returns earlier periods
     * newest first, and Gt returns later periods oldest first.
     */
    List<JKjnbu> findJKjnbuTeksttdyLtList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException;
    List<JKjnbu> findJKjnbuTeksttdyGtList(JKjnbuPK jkjnbuPK) throws IllegalArgumentException;
}
