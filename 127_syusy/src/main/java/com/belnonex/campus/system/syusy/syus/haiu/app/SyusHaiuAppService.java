package com.belnonex.campus.system.syusy.syus.haiu.app;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuAdrsResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuGakseResponse;

import java.util.List;

/**
 * <p>
 * 説明：<br>
 * サービスアプリ用インタフェース。
 * <br>
 */

public interface SyusHaiuAppService {

    /**
     * 学生情報検索処理。
     * @param jhoseqno 受信情報SEQ
     * @return 学生リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<SyusHaiuGakseResponse> findGakseList(Integer jhoseqno) throws IllegalArgumentException;
    
    /**
     * 配信先メールアドレス検索処理。（新規作成の時に必要）
     * @param gakseids 学生情報SEQのリスト
     * @return 配信先メールアドレスの情報リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<SyusHaiuAdrsResponse> findSinkiAdrsList(
    		List<Integer> gakseids) throws IllegalArgumentException;

    /**
     * 掲示情報リスト検索処理。
     * @param conditionBean 検索条件
     * @return 掲示情報リスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public List<FindHasinListResponse> findHasinList(
            FindHasinListRequest conditionBean) throws IllegalArgumentException;

    /**
     * 掲示情報検索処理。
     * @param jhoseqno 受信情報SEQ
     * @return 掲示情報
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public SHasin findHasin(Integer jhoseqno) throws IllegalArgumentException;
    
    /**
     * 掲示情報検索処理、掲示情報に紐づき、連絡一覧も検索する。
     * @param jhoseqno 受信情報SEQ
     * @return 掲示情報
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public SHasin findHasinWithKeiji(Integer jhoseqno) throws IllegalArgumentException;

    /**
     * 掲示情報存在チェック処理。
     * @param jhoseqno 受信情報SEQ
     * @return true:存在する、false:存在しない
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public boolean isExistsHasin(Integer jhoseqno) throws IllegalArgumentException;

    /**
     * 掲示情報と配信対象を作成する。
     * 
     * @param newHasin 新規掲示情報
     * @param gakseList 配信対象学生のリスト
     * @return 作成された受信情報のSEQ
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public Integer createHasin(SHasin newHasin,
            List<SyusHaiuGakseResponse> gakseList) throws IllegalArgumentException;

    /**
     * 掲示情報と配信対象を更新する。
     * 
     * @param updateHasin 更新対象掲示情報
     * @param gakseList 配信対象学生のリスト
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public void updateHasin(SHasin updateHasin,
            List<SyusHaiuGakseResponse> gakseList) throws IllegalArgumentException;

    /**
     * 掲示情報を削除する。
     * @param deleteHasin 削除対象掲示情報
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public void deleteHasin(SHasin deleteHasin) throws IllegalArgumentException;

    /**
     * メール情報を作成する。
     * @param newMljob 新規メール情報
     * @return 作成されたジョブID
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public Long createMljob(Mljob newMljob) throws IllegalArgumentException;

    /**
     * SMTPサーバを使用して、メールを送信する。
     * @param request メールリクエストBean
     * @return 送信したメールのメール情報ID
     * @throws IllegalArgumentException 例外発生の場合、例外発生
     */
    public Long sendMail(MailSendRequest request) throws IllegalArgumentException;

    /**
     * メール対象情報を作成する。
     * @param jobId ジョブID
     * @param mlkbnCd メール送信区分（3：掲示情報）
     * @param gakseids 学生情報SEQ（配信対象者）の配列
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public void createMltai(Long jobId, String mlkbnCd, Integer... gakseids)
            throws IllegalArgumentException;

    /**
     * メール対象情報を作成する。（新規作成の時に必要）
     * @param jobId ジョブID
     * @param mlkbnCd メール送信区分（3：掲示情報）
     * @param isgrade 学年指定の有無
     * @param gakseids 学生情報SEQ（配信対象者）の配列
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public void createMltaiSinki(Long jobId, String mlkbnCd, boolean isgrade, Integer... gakseids)
            throws IllegalArgumentException;

    /**
     * 学生学籍番号リストをもとに、学生のリストを検索する。
     * @param gaksekno 学生学籍番号のリスト
     * @return 学生のリスト
     */
    public List<SyusHaiuGakseResponse> findGakseListByGaksenos(
            List<String> gaksekno);
    
    /**
     * 学生情報SEQリストをもとに、学生のリストを検索する。
     * @param gakseid 学生情報SEQのリスト
     * @return 学生のリスト
     */
    public List<SyusHaiuGakseResponse> findGakseListByGakseIds(
            List<Integer> gakseid);
    
    /**
     * メールジョブ情報件数検索処理。
     * @param findMljobListRequest 検索条件
     * @return 該当メール情報リストの件数
     */
    public Integer countMljobList(
            FindMljobListRequest findMljobListRequest);
    
    /**
     * メール情報を削除する。
     * @param jobid ジョブID
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public void deleteMljobByJobId(Long jobid)
            throws IllegalArgumentException;
    
    /**
     * メール対象情報を全件削除する。
     * @param jobid ジョブID
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public void deleteAllMltaiByJobId(Long jobid)
            throws IllegalArgumentException;

    /**
     * ジョブIDをもとに、メール情報を検索する。
     * 
     * @param jobid ジョブID
     * @return メール情報
     * @throws IllegalArgumentException 引数エラーの場合
     */
    public Mljob findMljobByJobId(Long jobid)
            throws IllegalArgumentException;
    
    
}
