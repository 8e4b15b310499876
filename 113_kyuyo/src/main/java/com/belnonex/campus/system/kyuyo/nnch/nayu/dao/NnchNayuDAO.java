package com.belnonex.campus.system.kyuyo.nnch.nayu.dao;

import com.belnonex.campus.system.kyuyo.nnch.nayp.bean.NnchNaypRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuResponse;

import java.util.List;

/**
 *
 * 年調修正更正（現行給与の納入データ作成）のDAO（Data Access Object）Ｉ／Ｆ。
 *
 */

public interface NnchNayuDAO {

    /**
     * 年調修正更正（現行給与の納入データ作成）画面の初期表示用データを取得する。
     *
     * @param request 現行給与の納入データ作成リクエスト
     * @return 現行給与の納入データ作成レスポンス
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NnchNayuResponse> findNnchNayuList(NnchNayuRequest request) throws IllegalArgumentException;

    /**
     * 管理番号（年調修正用）を再取得する。
     *
     * @param nendo 年度
     * @return 管理番号（年調修正用）
     * @throws IllegalArgumentException nendoがnullの場合
     */
    Integer findNenkyosyoid(String nendo) throws IllegalArgumentException;

    /**
     * 年調修正更正明細の件数を取得する。
     *
     * @param criteria 検索条件
     * @return 件数
     * @throws IllegalArgumentException criteriaがnullの場合
     */
    int countNnchNaypList(NnchNaypRequest criteria) throws IllegalArgumentException;

    /**
     * 更新対象の現行給与の納入データを検索する。
     *
     * @param criteria 検索条件
     * @return 検索結果の一覧
     */
    List<NnchNayuResponse> findNnchNaypList(NnchNaypRequest criteria);
}
