package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HKikmk;

import java.util.List;

/**
 * There are two delete paths. delete and deleteHKikmk both take an HKikmk, but only deleteHKikmk
 * declares IllegalArgumentException. existHKikmk returns a boolean for the same kind of query that
 * findHKikmkList returns rows for.
 */
public interface HKikmkDAO {

    /**
     * Ｈ．起因科目
     * @param hKikmk 起因科目
     */
    public void insert(HKikmk hKikmk);

    /**
     * Ｈ．起因科目
     * @param bean 起因科目
     * @return int
     */
    public int update(HKikmk bean);

    /**
     * Ｈ．起因科目
     * @param query 起因科目
     * @return int
     */
    public int delete(HKikmk query);

    /**
     * Ｈ．起因科目
     * @param query 起因科目
     * @return boolean
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public boolean existHKikmk(HKikmk query) throws IllegalArgumentException;

    /**
     * Ｈ．起因科目
     * @param query 起因科目
     * @return int
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHKikmk(HKikmk query) throws IllegalArgumentException;

    /**
     * Ｈ．起因科目
     * 【説明】：指定された条件に紐づく情報を取得する
     * @param query 検索条件
     * @return List List<HKikmk>
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HKikmk> findHKikmkList(HKikmk query) throws IllegalArgumentException;
}
