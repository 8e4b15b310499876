package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.crclm.bean.BunyaResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 分野のDAOクラス
 * 
 */
public interface BunyaDAO extends GenericDAO<Bunya, BunyaPK> {

    /**
     * 現カリキュラムの関連する分野を取得します
     * 
     * @param crclumcd
     * @return {@link List} クラス
     * @throws IllegalArgumentException
     */
    List<Bunya> findCrclmList(String crclumcd) throws IllegalArgumentException;

    /**
     * カリキュラムコードを元に取得した要件ID、 分析を行う対象となる分野のリストを取得します 。
     * 
     * 
     * @param crclumcd
     * @return {@link List} クラス
     * @throws IllegalArgumentException
     */
    List<BunyaResponse> findBunyaInfoList(String crclumcd) throws IllegalArgumentException;

    /**
     * 現カリキュラムの所属に関連する分野を取得します
     * 
     * @param crclumcd カリキュラムコード
     * @param conditions 絞り込み条件のコード
     * @return {@link List} クラス
     * @throws IllegalArgumentException
     */
    List<Bunya> findCrclmList(String crclumcd, String... conditions)
        throws IllegalArgumentException;

    /**
     * Takes no curriculum code, unlike findCrclmList, so the list is not narrowed to one
     * curriculum.
     */
    List<Bunya> findBunyaList();

    /**
     * The result is an Integer, not an int. Callers should allow for null before using it, for
     * example before adding 1 for the next sort number.
     */
    Integer findMaxSortNoByCrclumcd(String crclumcd) throws IllegalArgumentException;
}
