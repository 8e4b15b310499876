package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * このシステムのみで利用する拡張されたDAOです。
 * 
 */
public interface JWGenericDAO<T, PK> extends
        GenericDAO<T, PK> {

    /**
     * 条件に合うEntityのListを返します。
     * 
     * @param condition
     * @return
     */
    List<T> findByCondition(T condition);

    /**
     * 条件に合うEntityを削除します。
     * 
     * @param condition
     */
    int deleteByCondition(T condition);

    /**
     * 条件に合うEntityが1件以上存在するかを返します。
     * 
     * @param condition
     * @return 1件以上：true、0件：false
     */
    boolean exsitsByCondition(T condition);

}
