package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HUkren;

/**
 * delete and deleteHUkren both take an HUkren, but only deleteHUkren declares
 * IllegalArgumentException. existHUkren returns a primitive boolean, so it never yields null.
 */
public interface HUkrenDAO {

    /**
     * Ｈ．打連
     * @param hUkren 打連
     */
    public void insert(HUkren hUkren);

    /**
     * Ｈ．打連
     * @param hUkren
     * @return int 更新件数
     */
    public int update(HUkren hUkren);

    /**
     * Ｈ．打連
     * @param hUkren
     * @return int 削除処理件数
     */
    public int delete(HUkren hUkren);

    /**
     * Ｈ．打連
     * @param hUkren Ｈ．打連
     * @return boolean
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public boolean existHUkren(HUkren hUkren) throws IllegalArgumentException;

    /** 
     * Ｈ．打連
     * @param hUkren Ｈ．打連
     * @return int 処理完了件数
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHUkren(HUkren hUkren) throws IllegalArgumentException;
}
