package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HShkoz;

/**
 * deleteHShkoz removes by kjniid alone and returns the count, while delete takes a full HShkoz.
 */
public interface HShkozDAO {
    
    /**
     * Ｈ．証シ口座
     * @param shkoz Ｈ．証シ口座
     */
    public void insert(HShkoz shkoz);

    /**
     * Ｈ．証シ口座
     * @param shkoz Ｈ．証シ口座
     * @return int 更新件数
     */
    public int update(HShkoz shkoz);

    /**
     * Ｈ．証シ口座
     * @param shkoz Ｈ．証シ口座
     * @return int 削除件数
     */
    public int delete(HShkoz shkoz);

    /**
     * Ｈ_証シ口座
     * 【説明】：指定された個人IDに紐づく情報を削除します。
     * @param kjniid 個人ＩＤ
     * @return int 削除件数
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHShkoz(String kjniid) throws IllegalArgumentException;
    

}
