package com.belnonex.campus.domain.kgapl.dao;

import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.domain.SKstrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 求人別職種実績情報DAO.
 */
public interface KstrkDAO extends GenericDAO<SKstrk, SKstrkPK> {

    /**
     * 引数の求人PKの情報と一致する求人別職種実績情報をすべて削除する
     * 
     * @param kjtrkPK 求人PK
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */
    void deleteAllBySKjtrkPK(SKjtrkPK kjtrkPK) throws IllegalArgumentException;
}
