package com.belnonex.campus.domain.nycen.dao;

import com.belnonex.campus.domain.NCesks;
import com.belnonex.campus.domain.NCesksPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 入試科目基本点DAO<br>
 */
public interface CesksDAO extends GenericDAO<NCesks, NCesksPK> {

    /**
     * 年度を条件とし、入試科目基本点が存在可否するかを判別します。
     *
     * @param siganId
     *            年度
     * @return 判別結果
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    boolean isExistCesksBySiganId(Integer siganId) throws IllegalArgumentException;

    /**
     * 年度を条件とし、入試科目基本点を一括削除します。<br>
     *
     * @param siganId
     *            年度
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    void deleteCesksBySiganId(Integer siganId) throws IllegalArgumentException;

}
