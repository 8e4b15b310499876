package com.belnonex.campus.system.kyomu.wbst.jyub.dao;

import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.WSeisk;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbResponse;

import java.util.List;

/**
 * 教務Web成績個票一括成当バッチDAO
 */
public interface WbstJyubDAO {

    /**
     * Wbst成績スライド提出Bean取得
     * @param criteria 検索条件
     * @return Wbst成績スライド提出Beanリスト
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     */
    List<WbstSskbResponse> findWseiskList(WbstSskbFindRequest criteria)
            throws IllegalArgumentException;

    /**
     * 追加削除科目取得
     * @return 追加削除科目リスト
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     */
    List<WSeisk> findAdddelKnGakse(List<Integer> ktgkNendo, Integer ktgkStudentNo,
            String studentNo, String kougicds, String condition) throws IllegalArgumentException;

    /**
     * 個票用講義情報・講義件数リスト取得
     * @param criteria 検索条件
     * @return 個票用講義情報・講義件数リスト
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     */
    List<WbstSskbFindCountResponse> findKougiCountList(WbstSskbFindRequest criteria)
            throws IllegalArgumentException;

    /**
     * 一括成当実行講義取得(キャンセル科目用)
     * @param request 検索条件
     * @return 個票用講義情報・講義件数リスト
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     */
    List<WbstSskbFindCountResponse> findTorikeshiKougiList(WbstSskbFindRequest request)
            throws IllegalArgumentException;

    /**
     * 時間割コード取得
     * @param id 時間割PK
     * @return 時間割テーブルリスト
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     */
    List<Integer> findJikttList(JikttPK id) throws IllegalArgumentException;


}
