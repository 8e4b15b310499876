package com.belnonex.campus.system.jkcmn.kihn.tati.dao;

import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiRequest;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiResponse;

import java.util.Date;
import java.util.List;

/**
 * Data-access contract. The four FromTeksttdy lookups take a kojinId and a Date, and the jktcsk
 * lookup also takes keyakNo. The three list finders take the whole request. Every method declares
 * the unchecked IllegalArgumentException for bad parameters. sessionEvict accepts any Object, so
 * the compiler does not restrict which types are passed.
 */
public interface KihnTatiDAO {

    /**
     * 家族レコード取得
     *
     * @param kojinId 個人ＩＤ
     * @param teksttdy 適用開始日
     * @return 家族レコード
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    List<KihnTatiResponse> findKihnTatiJKazokListFromTeksttdy(Integer kojinId, Date teksttdy) throws IllegalArgumentException;

    /**
     * 在学レコード取得
     *
     * @param kojinId 個人ＩＤ
     * @param teksttdy 適用開始日
     * @return 在学レコード
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    List<KihnTatiResponse> findKihnTatiJKnbtListFromTeksttdy(Integer kojinId, Date teksttdy) throws IllegalArgumentException;

    /**
     * 在宅勤務レコード取得
     *
     * @param kojinId 個人ＩＤ
     * @param keyakNo 契約NO
     * @param teksttdy 適用開始日
     * @return 在宅勤務取得
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    List<KihnTatiResponse> findKihnTatiJKtcskListFromTeksttdy(Integer kojinId,
                                                               Integer keyakNo, Date teksttdy) throws IllegalArgumentException;

    /**
     * 住居レコード取得
     *
     * @param kojinId 個人ＩＤ
     * @param teksttdy 適用開始日
     * @return 住居取得
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    List<KihnTatiResponse> findKihnTatiJJukyoListFromTeksttdy(Integer kojinId, Date teksttdy) throws IllegalArgumentException;

    /**
     * 家族レコードリスト取得
     *
     * @param kihnTatiRequest 本機能リクエストオブジェクト
     * @return 家族リスト
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    List<KihnTatiResponse> findKihnTatiJKazokList(KihnTatiRequest kihnTatiRequest) throws IllegalArgumentException;

    /**
     * 通勤手当リスト取得
     *
     * @param kihnTatiRequest 本機能リクエストオブジェクト
     * @return 通勤手当リスト
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    List<KihnTatiResponse> findKihnTatiTukinList(KihnTatiRequest kihnTatiRequest) throws IllegalArgumentException;

    /**
     * 住居レコードリスト取得
     *
     * @param kihnTatiRequest 本機能リクエストオブジェクト
     * @return 住居リスト
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    List<KihnTatiResponse> findKihnTatiJJukyoList(KihnTatiRequest kihnTatiRequest) throws IllegalArgumentException;

    /**
     * エンティティＣＡＣＨＥをクリア
     *
     * @param elem ＤＢエンティティ
     * @throws IllegalArgumentException パラメータに異常がある場合に発生
     */
    void sessionEvict(Object elem) throws IllegalArgumentException;

}
