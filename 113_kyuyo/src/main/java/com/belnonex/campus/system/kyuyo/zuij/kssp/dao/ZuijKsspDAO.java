package com.belnonex.campus.system.kyuyo.zuij.kssp.dao;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspMeisaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspRequest;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspResponse;

import java.util.List;

/**
 * 税・住民税連携用課税支給スペース出力DAOインタフェース。
 *
 */
public interface ZuijKsspDAO {

    /**
     * 指定された検索条件に対する、税・住民税連携用課税支給スペース出力個人一覧の件数を取得する。
     *
     * @param condition ZuijKsspRequest 検索条件(必須)
     * @return int 取得件数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    int countZuijKsspList(ZuijKsspRequest condition) throws IllegalArgumentException;

    /**
     * 指定された検索条件にマッチする、税・住民税連携用課税支給スペース出力個人一覧を取得する。
     *
     * @param condition ZuijKsspRequest 検索条件(必須)
     * @return List<ZuijKsspResponse> 税・住民税連携用課税支給スペース出力個人オブジェクトのリスト
     */
    List<ZuijKsspResponse> findZuijKsspList(ZuijKsspRequest condition);

    /**
     * 指定された検索条件にマッチする、住所データを取得する。
     *
     * @param kanriNo Integer 管理No(必須)
     * @return Jyusy 住所オブジェクト
     */
    Jyusy findJyusyData(Integer kanriNo);

    /**
     * 指定された検索条件にマッチする、税・住民税連携用課税支給スペース出力明細リスト番号により 税・住民税連携用課税支給スペース出力明細リストを取得する。
     * @param request ZuijKsspRequest 検索条件(必須)
     * @param kanriNo Integer 管理No(必須)
     * @return List<ZuijKsspMeisaiResponse> 税・住民税連携用課税支給スペース出力明細のリスト
     */
    List<ZuijKsspMeisaiResponse> findJKmsaiList(ZuijKsspRequest request, Integer kanriNo);

}
