package com.belnonex.campus.system.jikan.jgyo.kyiu.app;

import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRegistDataRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;

import java.util.List;

/**
 * JgyoKyiuRegistAppService インタフェース
 */
public interface JgyoKyiuRegistAppService {

    /**
     * 授業を登録する。
     * @param jgyoKyiuRegistDataRequestList 登録授業データ
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    void torokuJyugyoData(List<JgyoKyiuRegistDataRequest> jgyoKyiuRegistDataRequestList) throws IllegalArgumentException;

    /**
     * 授業・掲示を登録する。
     * @param jgyoKyiuRegistDataRequestList 登録掲示・授業データ
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    void torokuJyugyoAndKeijiData(List<JgyoKyiuRegistDataRequest> jgyoKyiuRegistDataRequestList) throws IllegalArgumentException;

    /**
     * 掲示登録処理コンテンツレスポンスから掲示登録処理リクエストを取得する。
     * @param contentsResponse 掲示登録処理コンテンツレスポンス
     * @param selectedList 選択データリスト
     * @return 掲示登録処理リクエスト
     */
    List<JgyoKyiuRegistDataRequest> getKeijiRegistRequestList(
            JgyoKyiuKeijiResponse contentsResponse, List<JgyoKyiuResponse> selectedList);

    /**
     * 掲示取消処理事前更新処理を行う
     *
     * @param jgyoKyiuResponseList リクエスト
     * @return 処理結果
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    boolean updateDeleteKeiji(List<JgyoKyiuResponse> jgyoKyiuResponseList)
            throws IllegalArgumentException;

    /**
     * 取消授業登録
     * @param jgyoKyiuResponseList 取消対象データリスト
     * @return 処理結果
     * @throws IllegalArgumentException 検索条件未設定時例外
     */
    boolean torikesiJyugyoData(List<JgyoKyiuResponse> jgyoKyiuResponseList)
            throws IllegalArgumentException;
}
