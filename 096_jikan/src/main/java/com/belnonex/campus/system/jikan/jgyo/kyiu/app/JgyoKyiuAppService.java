package com.belnonex.campus.system.jikan.jgyo.kyiu.app;

import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest;

import java.util.List;

/**
 * JgyoKyiuAppService インタフェース
 */
public interface JgyoKyiuAppService {

    /**
     * 全休登録_授業日程明細の一覧情報を取得する。
     *
     * @param jgyoKyiuTorokuJyugyoDayDetailRequest リクエスト
     * @return JgyoKyiuResponseリスト
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    List<JgyoKyiuResponse> findJgyoKyiuTorokuJyugyoDayDetailList(JgyoKyiuTorokuJyugyoDayDetailRequest jgyoKyiuTorokuJyugyoDayDetailRequest)
            throws IllegalArgumentException;

    /**
     * 全休登録_講義の一覧情報を取得する。
     *
     * @param jgyoKyiuTorokuKougiRequest リクエスト
     * @return JgyoKyiuResponseリスト
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    List<JgyoKyiuResponse> findJgyoKyiuTorokuKougiList(JgyoKyiuTorokuKougiRequest jgyoKyiuTorokuKougiRequest)
            throws IllegalArgumentException;

    /**
     * 休講取消の一覧情報を取得する。
     *
     * @param jgyoKyiuTorikesiRequest リクエスト
     * @return JgyoKyiuResponseリスト
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    List<JgyoKyiuResponse> findJgyoKyiuTorikesiList(JgyoKyiuTorikesiRequest jgyoKyiuTorikesiRequest)
            throws IllegalArgumentException;

    /**
     * 休講取消_掲示処理初期化アウトプットを作成する
     *
     * @param upperResponse リクエスト
     * @return 掲示処理初期化アウトプット
     */
    JgyoKyiuKeijiResponse getMappingToTorikesiGamenResponse(JgyoKyiuResponse upperResponse);
}
