package com.belnonex.campus.domain.kyuji.dao;

import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyukiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * S_求人企業文章DAOインターフェース<br>
 * ・S_求人企業文章テーブルに対して検索/登録/更新/削除処理の<br>
 *    インターフェースとなるクラス。
 *
 */
public interface KyukiDAO extends GenericDAO<SKyuki, SKyukiPK> {

    /**
     * 指定された求人年と求人連番を持つ求人企業文章レコードをすべて削除する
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
