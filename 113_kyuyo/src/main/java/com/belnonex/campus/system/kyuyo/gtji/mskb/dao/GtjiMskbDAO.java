package com.belnonex.campus.system.kyuyo.gtji.mskb.dao;

import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbJKysykRequest;
import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbJKysykResponse;
import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbSyutokuJikanRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * 概算事由見込差分リスト出力DAO
 */
public interface GtjiMskbDAO {

    /**
     * セッションフラッシュ
     */
    void sessionFlush();

    /**
     * セッションクリア
     */
    void sessionClear();

    /**
     * 情報取得
     * @param request データ取得用情報
     * @return 取得データ
     * @throws IllegalArgumentException 引数妥当性エラー
     */
    List<GtjiMskbJKysykResponse> findGtjiMskbJKysykList(GtjiMskbJKysykRequest request) throws IllegalArgumentException;

    /**
     * 取得時間リスト取得
     * @param request データ取得用情報
     * @return 取得時間リスト
     * @throws IllegalArgumentException 引数妥当性エラー
     */
    List<BigDecimal> findSyutokujikanList(GtjiMskbSyutokuJikanRequest request) throws IllegalArgumentException;

    /**
     * キャッシュ情報クリア
     * @param Entry クリア対象のオブジェクト
     * @throws IllegalArgumentException 引数妥当性エラー
     */
    void sessionEvict(Object Entry) throws IllegalArgumentException;

}
