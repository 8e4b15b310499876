package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HYsntk;

import java.util.List;

/**
 * deleteYsnsyocd takes two Strings, hObunriId then ysnsyocdKbn, so swapping them still compiles.
 * findHYsntkList uses an HYsntk as criteria and declares no exception.
 */
public interface HYsntkDAO {

    /**
     * Ｈ．予算単価
     * @param ysntk 予算単価
     */
    public void insert(HYsntk ysntk);

    /**
     * Ｈ．予算単価
     * @param ysntk 予算単価
     * @return int
     */
    public int update(HYsntk ysntk);

    /**
     * Ｈ．予算単価
     * @param bean 予算単価
     * @return int
     */
    public int delete(HYsntk bean);

    /**
     * Ｈ．予算単価
     * @param hObunriId
     * @param ysnsyocdKbn
     * @return int
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteYsnsyocd(String hObunriId, String ysnsyocdKbn) throws IllegalArgumentException;

    /**
     * Ｈ_予算単価リスト
     * 【説明】：指定された条件で予算単価を取得します。
     * @param ysntk 検索条件
     * @return List<HYsntk> 予算単価リスト
     */
    public List<HYsntk> findHYsntkList(HYsntk ysntk);
}
