package com.belnonex.campus.system.kyuyo.gtji.skjp.dao;

import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpRequest;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpResponse;

import java.util.List;

/**
 * 【給与】一覧表作成DAOのインターフェースです.
 */
public interface GtjiSkjpDAO {

    /**
     * 【給与】【支給】一覧表作成情報取得.
     *
     * @param requestBean 【給与】一覧表リクエスト情報 必須
     * @return 【給与】一覧表情報のリスト(リストの要素は未ソート)
     */
    List<GtjiSkjpResponse> findGtjiSkjpList(
               GtjiSkjpRequest requestBean);

    /**
     * 【給与】【支給】一覧表作成件数取得.
     *
     * @param requestBean 【給与】一覧表リクエスト情報 必須
     * @return 【給与】一覧表情報の件数
     * @throws IllegalArgumentException 検索キーがnullの場合
     */
    int countGtjiSkjpList(
               GtjiSkjpRequest requestBean)
                       throws IllegalArgumentException;
}
