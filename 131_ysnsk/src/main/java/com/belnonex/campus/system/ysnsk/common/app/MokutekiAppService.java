package com.belnonex.campus.system.ysnsk.common.app;

import java.io.Serializable;

/**
 * Target code and name lookups. The first two take only the code; the flag variant also covers
 * entries with no disposal. The two screen variants take the same six keys and differ only in
 * returning the name or the code.
 */
public interface MokutekiAppService {

    /**
     * -------------------------------------------------------------------------
     * 処理概要：目的コード・名称を取得する
     * Apiインタフェース：J:目的コード・名称取得
     * パラメータ：目的コード（＞＞目的コード・名称取得Response）
     * 戻り値：目的名称（ｽﾄﾘﾝｸﾞ型）（６．応答仕様 参照）
     * @param mokutekicd 目的コード
     * @return 目的名称
     * @throws IllegalArgumentException 引数エラー
     */
    String findMoknam(Serializable mokutekicd) throws IllegalArgumentException;

    /**
     * 処理概要：目的コード・名称を取得する(処分無しも取得対象とする）
     * @param mokutekicd 目的コード
     * @param flg 処分なし
     * @return  目的名称
     * @throws IllegalArgumentException 引数エラー
     */
    String findMoknam(Serializable mokutekicd, boolean flg) throws IllegalArgumentException;

    /**
     * 画面用：目的コード・名称を取得する
     * パラメータ：目的コード
     * @param nendo 年度
     * @param gakusikicd 学生コード
     * @param gakuym 学部マーク
     * @param mokshyrcd 目的種別コード
     * @param denpyomkbn 伝票目的区分
     * @return 目的名称
     */
    String findMoknam(String nendo, String gakusikicd, Integer gakuym,
            Long mokshyrcd, String kdcd, String denpyomkbn);

    /**
     * 画面用：目的コード・名称を取得する
     * パラメータ：目的コード
     * @param nendo 年度
     * @param gakusikicd 学生コード
     * @param gakuym 学部マーク
     * @param mokshyrcd 目的種別コード
     * @param denpyomkbn 伝票目的区分
     * @return 目的コード
     */
    String findMoktkicd(String nendo, String gakusikicd, Integer gakuym,
            Long mokshyrcd, String kdcd, String denpyomkbn);

}
