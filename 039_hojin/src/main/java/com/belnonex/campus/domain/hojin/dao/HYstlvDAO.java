package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HYstlv;

import java.util.List;

/**
 * Ｈ．予算ＤＡＯクラス
 *
 */
public interface HYstlvDAO {
    /**
     * Ｈ．予算
     * @param hYstlv 予算
     */
    public void insert(HYstlv hYstlv);

    /**
     * 個人ＩＤ、模試コードをキーとした模試年度の一覧を取得します。
     * @param hojinCode 個人ＩＤ
     * @param mokknrcdKbn 模試科目コード区分
     * @return 科目更新年度リスト
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<Integer> findYstlvKaikenenList(String hojinCode, String mokknrcdKbn) throws IllegalArgumentException;

    /**
     * 該当する個人IDの予算データを削除します。
     * @param kjniid 個人Id
     * @param mokknrcd 模試コード
     * @param kaikenen 開示年度
     * @param ysngkid 予算ＩＤ
     * @return int
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int delteHYstlv(String kjniid, String mokknrcd, String kaikenen, Integer ysngkid) throws IllegalArgumentException;

}
