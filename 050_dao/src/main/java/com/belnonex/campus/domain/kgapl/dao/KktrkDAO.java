package com.belnonex.campus.domain.kgapl.dao;

import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKktrk;
import com.belnonex.campus.domain.SKktrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 求人別派遣先実績情報DAO.
 */
public interface KktrkDAO extends GenericDAO<SKktrk, SKktrkPK> {

    /**
     * 引数の求人PKの情報と一致する求人別派遣先実績情報をすべて削除する
     * 
     * @param kjtrkPK 求人PK
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */
    void deleteAllBySKjtrkPK(SKjtrkPK kjtrkPK) throws IllegalArgumentException;

}
