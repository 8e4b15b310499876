package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HBmabn;

/**
 * HBmabn
 */
public interface HBmabnDAO {

    /**
     * HBmabn
     * @param hBmabn HBmabn
     */
    public void insert(HBmabn hBmabn);

    /**
     * Ｈ_部門配置
     * 
     * @param bmabn 部門配置
     * @return int
     */
    public int delete(HBmabn bmabn);

    /**
     * 部門配置テーブルを削除します
     * @param trhksKbn 区分
     * @param trhksId ＩＤ
     * @return 処理完了件数
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHBmabn(String trhksKbn, Integer trhksId) throws IllegalArgumentException;

}
