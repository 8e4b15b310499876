package com.belnonex.campus.domain.kyuji.dao;

import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * KyujiDAO
 *
 */
public interface KyujiDAO extends GenericDAO<SKyuji, SKyujiPK> {

    /**
     * 指定された求人年コードを年度に持つ最新求人レコードを取得し、<br>
     * その求人連番に＋１した数値を返す。ただし、求人年コードを年度に持つ求人レコードが見つからない場合は<br>
     * 求人連番の値に「1」を返す。
     * 
     * @param kyujinen
     *            求人年
     * @return 新しい求人連番
     * @throws IllegalArgumentException kyujinenがnull
     */
    public Integer getNewKyuseqNo(Integer kyujinen) throws IllegalArgumentException;

    /**
     * 求人管理番号で求人レコードを取得する。
     *
     * @param pk
     *            求人管理番号(kyujinen,kyuseqno)
     * @return 求人
     * @throws IllegalArgumentException
     *             requestがSKyujiでない、requestがnull、
     *             求人管理番号のkyujinenがnull、求人管理番号のkyuseqnoがnull場合
     */
    public SKyuji findKyuji(SKyujiPK pk) throws IllegalArgumentException;

    /**
     * S_求人テーブルに対して、指定の労働局コードの存在チェックを行う。
     *
     * @param kgroupcd
     *            労働局コード
     * @return true：存在<br>false：存在しない
     * @throws IllegalArgumentException
     *             kgroupcdがnullの場合
     */
    boolean existKyujiByKgroupcd(String kgroupcd) throws IllegalArgumentException;
}
