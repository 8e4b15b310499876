/*
 * Declares one operation that inserts an NSibjn record and may throw IllegalArgumentException.
 */
package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.NSibjn;

/**
 * 抽出条件情報のDAOクラス
 */
public interface NSibjnDAO {

    void insert(NSibjn record) throws IllegalArgumentException;
}
