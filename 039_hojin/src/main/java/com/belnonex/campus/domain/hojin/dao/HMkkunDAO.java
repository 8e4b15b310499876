package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HMkkun;

/**
 * Ｈ_申込区分テーブルに関するＤＡＯクラス
 *
 */
public interface HMkkunDAO {
    
    /**
     * Ｈ．申込区分
     * @param hMkkun Ｈ_申込区分
     */
    public void insert(HMkkun hMkkun);

    /**
     * Ｈ．申込区分
     * @param hMkkun Ｈ_申込区分
     * @return int
     */
    public int update(HMkkun hMkkun);

    /**
     *  Ｈ．申込区分
     * @param hMkkun Ｈ_申込区分
     * @return int 削除件数
     */
    public int delete(HMkkun hMkkun);

    /**
     * 指定された個人IDに紐づく、申込区分、申込区分コードと一致する申込区分を削除します
     * @param hMkkun Ｈ_申込区分
     * @return 処理完了件数
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHMkkun(HMkkun hMkkun) throws IllegalArgumentException;
    
    /**
     * 個人ID、申込区分ID、申込区分コードが一致する申込区分情報を取得します。
     * @param kjniid 個人ID
     * @param mskkunid 申込区分ID
     * @param mskkunkbn 申込区分コード
     * @return Ｈ_申込区分
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public HMkkun findHMkkun(String kjniid, Integer mskkunid, String mskkunkbn) throws IllegalArgumentException;

}
