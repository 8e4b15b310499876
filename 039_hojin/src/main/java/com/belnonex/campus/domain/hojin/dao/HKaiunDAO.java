package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HKaiun;

import java.util.List;

/**
 * findHKaiunList searches by a String kojinId alone, while findHKaiun takes an HKaiun as criteria
 * and returns one entity. The mutating methods other than insert return affected row counts.
 */
public interface HKaiunDAO {

    /**
     * Ｈ_海運
     * @param hKaiun 海運
     */
    public void insert(HKaiun hKaiun);

    /**
     * Ｈ．受注履歴
     * @param hKaiun 海運
     * @return int
     */
    public int update(HKaiun hKaiun);

    /**
     * Ｈ．受注履歴_海運
     * @param kaiun 海運
     * @return int
     */
    public int delete(HKaiun kaiun);

    /**
     * Ｈ．受注履歴_海運
     * @param kojinId 個人ＩＤ
     * @return List
     */
    public List<HKaiun> findHKaiunList(String kojinId) throws IllegalArgumentException;

    /**
     * Ｈ_海運
     * @param kaiun 海運
     * @return 海運
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public HKaiun findHKaiun(HKaiun kaiun) throws IllegalArgumentException;
}
