package com.belnonex.campus.system.syusy.syus.haiu.dao;

import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuAdrsResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuGakseResponse;

import java.util.List;

/**
 * <p>
 * 説明：<br>
 * DAOインタフェース
 * <br>
 */

public interface SyusHaiuDAO {

    /**
     * 配信対象者学生情報検索処理。
     * @param jhoseqno 受信情報SEQ
     * @return 学生リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<SyusHaiuGakseResponse> findGakseList(Integer jhoseqno)
            throws IllegalArgumentException;

    /**
     * 配信対象者学生メールアドレス検索処理。
     * @return 配信先メールアドレスの情報リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<SyusHaiuAdrsResponse> findSinkiAdrsList()
    		throws IllegalArgumentException;

    
    /**
     * 学籍番号の一覧によって学生情報を検索処理。
     * @param gaksenos 学籍番号のリスト
     * @return 学生リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<SyusHaiuGakseResponse> findGakseListByGaksenos(List<String> gaksenos)
            throws IllegalArgumentException;

    /**
     * 学生情報IDの一覧によって学生情報を検索処理。
     * @param gakseids 学生情報IDのリスト
     * @return 学生リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<SyusHaiuGakseResponse> findGakseListByGakseIds(List<Integer> gakseids)
            throws IllegalArgumentException;

    /**
     * 掲示情報リスト検索処理。
     * @param conditionBean 検索条件
     * @return 掲示情報リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<FindHasinListResponse> findHasinList(
            FindHasinListRequest conditionBean) throws IllegalArgumentException;

    /**
     * メール対象情報を全件削除する。
     * @param jobid ジョブID
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public void deleteAllMltaiByJobId(Long jobid)
            throws IllegalArgumentException;

    /**
     * 学生情報SEQより、学生のメールアドレスを検索する。
     * @param gakseid 学生情報SEQ
     * @return 学生のメールアドレス
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public String findGakseMailAdd(Integer gakseid)
            throws IllegalArgumentException;

}
