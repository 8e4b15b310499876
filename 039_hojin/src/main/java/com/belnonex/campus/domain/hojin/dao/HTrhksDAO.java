package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HTrhks;

/**
 * findTrhksId returns a boxed Integer, so check it for null before unboxing. findHTrhks looks up
 * by Integer id and findHTrhksByTrhkskcd by String code; each returns one entity.
 */
public interface HTrhksDAO {

    /**
     * Ｈ．取引先
     * @param trhks 取引先
     */
    public void insert(HTrhks trhks);

    /**
     * Ｈ_取引先
     * @param trhks 取引先
     * @return int 更新件数
     */
    public int update(HTrhks trhks);

    /**
     * Ｈ_取引先
     * @param trhks 取引先
     * @return int 削除件数
     */
    public int delete(HTrhks trhks);

    /**
     * 取引先をIDで検索します。<br/>
     * @param trhksId 取引先ID
     * @return 取引先
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public HTrhks findHTrhks(Integer trhksId) throws IllegalArgumentException;

    /**
     * 取引先をコードで検索します。<br/>
     * @param trhkskcd 取引先コード
     * @return 取引先
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public HTrhks findHTrhksByTrhkskcd(String trhkskcd) throws IllegalArgumentException;

    /**
     * 取引先IDを取得します。
     * @return 取引先ID
     */
    public Integer findTrhksId();
}
