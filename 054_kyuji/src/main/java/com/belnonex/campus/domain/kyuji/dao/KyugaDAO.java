package com.belnonex.campus.domain.kyuji.dao;

import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * KyugaDAO
 *
 */
public interface KyugaDAO extends GenericDAO<SKyuga, SKyugaPK> {
    /**
     * 指定された求人年と求人連番を持つ求人学科レコードをすべて削除する
     *
     * @param kyujinen
     *            求人年
     * @param kyuseqno
     *            求人連番
     * @throws IllegalArgumentException
     *             kyujinen、もしくは、kyuseqnoがnull
     */
    public void deleteAllByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno)
            throws IllegalArgumentException;
}
