/*
 * Declares the data access contract for student enrolment records: createGakse registers a new
 * Gakse and updateGakse changes an existing one, each reporting rejected input through its
 * declared exceptions.
 */
package com.belnonex.campus.system.gakse.gkse.gkbt.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.PropertyValueException;

public interface GkseGkbtDAO {

    /**
     * 学籍を新規登録する<br/>
     * @param gakse 学籍
     */
    public void createGakse(Gakse gakse)
            throws IllegalArgumentException, PropertyValueException;

    /**
     * 学籍情報の更新
     * @param gakse 学籍
     * @throws IllegalArgumentException
     * @throws DataAccessException
     */
    public void updateGakse(Gakse gakse)
            throws IllegalArgumentException, DataAccessException;

}
