package com.belnonex.campus.system.kyuyo.nnch.nayu.app;

import com.belnonex.campus.domain.JKysnay;
import com.belnonex.campus.domain.JKysnayPK;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuResponse;

import java.util.List;

/**
 *
 * 年調修正更正（現行給与の納入データ作成）のアプリケーションサービスＩＦ。
 *
 */
public interface NnchNayuAppService {

    /**
     * 年調修正更正（現行給与の納入データ作成）画面の初期検索結果を一覧で検索する。
     *
     * @param criteria 検索条件
     * @return 年調修正更正（現行給与の納入データ作成）画面のレスポンス
     * @throws IllegalArgumentException criteriaがnullの場合
     */
    List<NnchNayuResponse> findNnchNayuList(NnchNayuRequest criteria) throws IllegalArgumentException;

    /**
     * 年調修正更正（現行給与の納入データ作成）画面のユニークキーに紐づくドメインモデルを検索する。
     *
     * @param criteria 検索条件
     * @return ドメインモデル
     * @throws IllegalArgumentException criteriaがnullの場合
     */
    JKysnay findJKysnay(JKysnayPK criteria) throws IllegalArgumentException;

    /**
     * 管理番号（年調修正用）を再取得する。
     *
     * @param nendo 年度
     * @return 管理番号（年調修正用）
     * @throws IllegalArgumentException nendoがnullの場合
     */
    Integer findNenkyosyoid(String nendo) throws IllegalArgumentException;

    /**
     * 確定された所得税データを更新する。
     *
     * @param form 年調修正更正（現行給与の納入データ作成）フォーム
     * @param nendo 年度
     * @throws IllegalArgumentException nendoがnullの場合
     */
    void updateNnchNayuList(final List<NnchNayuResponse> form, final String nendo) throws IllegalArgumentException;
}
