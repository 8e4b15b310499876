package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HBumon;

import java.util.List;

/**
 * The two findHBumonList overloads differ only by a trailing bumonCd. Both take bumonKbn first and
 * a boxed bumonId, which accepts null at compile time. deleteHBumon removes by bumonKbn and
 * bumonCd, not by id. The mutating methods other than insert return affected row counts.
 */
public interface HBumonDAO {

    /**
     * HBumon
     * @param hBumon HBumon部門
     */
    public void insert(HBumon hBumon);

    /**
     * HBumon
     * @param hBumon HBumon部門
     * @return int 更新件数
     */
    public int update(HBumon hBumon);

    /**
     * HBumon削除
     * @param hBumon HBumon部門
     * @return int 削除件数
     */
    public int delete(HBumon hBumon);

    /**
     * 部門テーブルリストを取得します。
     * @param bumonKbn 部門コード
     * @param bumonId 部門ＩＤ
     * @return 部門テーブル
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HBumon> findHBumonList(String bumonKbn, Integer bumonId) throws IllegalArgumentException;

    /**
     * Ｈ_部門
     * 【説明】：指定された部門区分、部門コードに紐づく情報を削除します。
     * @param bumonKbn 部門区分
     * @param bumonCd 部門コード
     * @return int 削除件数
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHBumon(String bumonKbn, String bumonCd) throws IllegalArgumentException;

    /**
     * 部門テーブルリストを取得します。
     * @param bumonKbn 部門区分
     * @param bumonId 部門ＩＤ
     * @param bumonCd 部門コード
     * @return 部門テーブル
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HBumon> findHBumonList(String bumonKbn, Integer bumonId, String bumonCd) throws IllegalArgumentException;

}
