package com.belnonex.campus.system.hojin.hojn.zkju.app;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikListResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoRequest;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoResponse;

import java.util.List;

/**
 * 保険料納付済一覧画面のアプリケーション操作インターフェースです。
 * 
 */
public interface HojnZkjuAppService {

    /**
     * 商保当月在席者情報(HZaikj)エンティティを管理く分 年度 ごとに取得します。
     * 
     * @param jn 商保当月在席者情報ヘッダ
     * @return 取得した商保当月在席者情報ヘッダの情報
     * @throws IllegalArgumentException 引数がnull
     */
    List<HojnZaikListResponse> findHojnZaikListResponse(HojnZaikjInfoResponse jn) throws IllegalArgumentException;

    /**
     * <p>
     * 職員在席者情報一覧画面での予定人数と実在人数を表示するための情報を取得する
     * </p>
     * 
     * @param jn 職員在席者情報一覧画面
     * @return 保険料納付済および急食保険加入済フラグ
     * @throws IllegalArgumentException 引数がnull
     */
    List<HojnZaikjInfoResponse> findHojnZaikjInfoResponse(HojnZaikjInfoRequest jn) throws IllegalArgumentException;

    /**
     * 新規追加対象のテーブルへ作成処理を行います。
     * 
     * @param HZaikjCode 作成対象の商保当月在席者情報リスト
     * @return 作成トランザクションの作成に成功した場合はtrue、それ以外はfalse
     * @throws IllegalArgumentException 会社入力画面約定情報がnullの場合
     */
    public boolean createZaikj(List<HZaikj> HZaikjCode) throws IllegalArgumentException;

    /**
     * 更新を実現する。
     * 
     * @param createList 新規
     * @param updateList 更新
     * @param deleteList 削除
     * @return true：正常、false：異常
     * @throws IllegalArgumentException 共通なエラー
     */
    public boolean updateZaikj(List<HZaikj> createList, List<HZaikj> updateList, List<HZaikj> deleteList)
            throws IllegalArgumentException;

    /**
     * 保険料納付済一覧画面のデータ削除する。
     * 
     * @param kaisyocd 会社コード
     * @param kaikenen 開建年
     * @param skkjyncd 社会保険区分コード
     * @param ksnptnkn 算定区分
     * @return true：正常、false：異常
     * @throws IllegalArgumentException 共通なエラー
     */
    public boolean deleteHZaikj(String kaisyocd, Integer kaikenen, String skkjyncd, String ksnptnkn)
            throws IllegalArgumentException;

    /**
     * 会社コードの登録状況を確認する
     * 
     * @param kaisyocdList 会社コードの配列
     * @param kaikenen 開建年
     * @return 会社コード一覧
     * @throws IllegalArgumentException 引数がnull
     */
    public List<HBumon> findHBumonList(String kaisyocdList, Integer kaikenen) throws IllegalArgumentException;

}
