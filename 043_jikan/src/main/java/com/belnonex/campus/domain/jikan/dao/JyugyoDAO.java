package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleHistoryTreeBean;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.domain.jikan.bean.JyugyoExpandRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.jikan.bean.SisetuReserveResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 授業情報のDAOインターフェース
 * 
 */
public interface JyugyoDAO {

    /**
     * リクエスト情報に基づいて授業情報を削除します。
     * 
     * @param request
     *            削除対象指定リクエスト
     * @param isNoLink
     *            true:未紐付きのみ削除 false:全削除
     */
    void deleteAllNoLinkData(JyugyoExpandRequest request, boolean isNoLink);

    /**
     * K時間割情報を削除します。
     * 
     * @param request
     *            削除対象指定リクエスト
     */
    void deletePJknyt(JyugyoRequest request);

    /**
     * リクエスト情報に基づいて授業ツリーを削除します。
     * 
     * @param request
     *            削除対象指定リクエスト
     */
    void deleteTree(JyugyoRequest request);

    /**
     * リクエスト情報に基づいて授業ツリーを削除します（履歴は削除しない）
     * 
     * @param request
     */
    void deleteTreeExcludedHistory(JyugyoRequest request);

    /**
     * リクエスト情報に基づいて授業データを展開します。
     * 
     * @param request
     *            展開対象期間指定リクエスト
     */
    void expandData(JyugyoExpandRequest request);

    /**
     * 重複する授業情報のK授業情報Noと付加情報Noのリストを取得します。
     * 
     * @return K授業情報No：時間割リソース番号のリスト
     */
    List<Long> findDuplicateData();

    /**
     * リクエスト情報に基づいて授業ツリーを取得します。
     * 
     * @param request
     *            授業ツリー取得条件リクエスト
     */
    List<JgyoScheduleTreeBean> findTreeByRequest(FindKJgyshTreeRequest request);

    /**
     * リクエスト情報に基づいて授業データを取得します。
     * 
     * @param request
     *            授業データ取得リクエスト
     */
    List<JyugyoScheduleBean> findJyugyoInfoByRequest(
            FindKJgyshTreeRequest request);

    /**
     * リクエスト情報に基づいて施設予約情報（共用）を取得します。
     * 
     * @param request
     *            施設予約取得条件リクエスト
     */
    List<SisetuReserveResponse> findKstyymList(FindKJgyshTreeRequest request);

    /**
     * リクエスト情報(学科以外)に基づいて施設予約情報（個人）を取得します。
     * 
     * @param request
     *            施設予約取得条件リクエスト
     */
    List<SisetuReserveResponse> findKstyyhList(FindKJgyshTreeRequest request);

    /**
     * 時間割ツリーのBeanを登録します。
     * 
     * @param jgyoScheduleTreeBean
     *            時間割ツリーBean
     * @return 橋渡し用シーケンス
     */
    Long storeTreeBean(JgyoScheduleTreeBean jgyoScheduleTreeBean);

    /**
     * リクエスト情報(学科以外)に基づいて履歴テーブルの情報を変更します。(学科・汎用教室向け)
     * 
     * @param request
     *            履歴テーブルの更新リクエスト
     */
    void changeHistory(final FindKJgyshTreeRequest request);

    /**
     * 授業スケジュールリスト作成
     * 
     * 
     * @param treeList
     */
    void changeHistory(List<JgyoScheduleTreeBean> treeList);

    /**
     * リクエスト情報(学科以外)に基づいて履歴テーブルの休講・補講を変更します。
     * 
     * @param request
     */
    void changeHistoryKyukoAki(final FindKJgyshTreeRequest request);

    /**
     * 引数のリクエストに基づき、履歴情報を取得します。
     * 
     * @param request
     * @param kyukoaki
     * @return 授業スケジュール履歴ツリーBean
     */
    List<JgyoScheduleHistoryTreeBean> findHistoryTreeByRequest(
            final Serializable request, final boolean kyukoaki);

    /**
     * リクエスト情報(学科以外)に基づいて、STY授業情報を予定テーブル処理します。
     * 
     * @param request
     */
    void changeSchedule(final FindKJgyshTreeRequest request);

    /**
     * リクエスト情報(学科以外)に基づいて、STY授業情報を予定テーブル処理後の処理をします。
     * 
     * @param request
     */
    void changeScheduleAfter(final FindKJgyshTreeRequest request);

    /**
     * 通知先情報の不整合を解消します。
     * 
     * @param request
     */
    void deleteMessages(JyugyoExpandRequest request);

    /**
     * K授業情報情報の不整合を解消します。
     * 
     * @param request
     */
    void deleteJyugyoInfos(JyugyoExpandRequest request);

    /**
     * K授業情報のK授業予定テーブルのユニーク制約違反を解消する為に利用日が同じK授業情報が存在するかを検索します。
     * 
     * @param bean
     */
    boolean existIllegalSiyouDy(JyugyoScheduleBean bean);
}
