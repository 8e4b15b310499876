/*
 * Declares data access for SKbtrk records keyed by SKbtrkPK, adding a bulk delete of every record
 * tied to one SKjtrkPK job key.
 */
package com.belnonex.campus.domain.kgapl.dao;

import com.belnonex.campus.domain.SKbtrk;
import com.belnonex.campus.domain.SKbtrkPK;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface KbtrkDAO extends GenericDAO<SKbtrk, SKbtrkPK> {

    /**
     * 引数の求人PKの情報と一致する求人別面談実績情報をすべて削除する
     * 
     * @param kjtrkPK 求人PK
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */
    void deleteAllBySKjtrkPK(SKjtrkPK kjtrkPK) throws IllegalArgumentException;
}
