package com.belnonex.campus.system.kyotu.cmst.mlsu.app;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.system.kyotu.cmst.mlsu.bean.CmstMlsuUpdateRequest;

import java.util.List;

/**
 * 「メール情報一括更新を行う」のサービス提供用インターフェース
 * 
 *
 */
public interface CmstMlsuAppService {
    /**
     * メール一覧の条件に合わせたメール一覧情報を取得
     * 
     * @param findCondition
     *            メール一覧の条件情報
     * @return メール情報のレスポンスリスト
     * @throws IllegalArgumentException
     *             引数NULL時例外発生
     */
    public List<MailResponse> findMailResponseList(FindMailListRequest findCondition) throws IllegalArgumentException;
    
    /**
     * メールIDをキーにメール詳細情報を取得
     * 
     * @param mailId
     *            メールID
     * @return メール情報
     * @throws IllegalArgumentException
     *             引数NULL時例外発生
     */
    public Mail findMailInfoResponse(String mailId) throws IllegalArgumentException;
    
    /**
     * 入力されたメールIDの重複チェック（存在チェック）を行う
     * 
     * @param mailId
     *            メールID（登録用）
     * @return true:存在する（登録不可）、false:存在しない（登録可能）
     * @throws IllegalArgumentException
     *             引数NULL時に発生
     */
    public boolean isExistMailByMailId(String mailId) throws IllegalArgumentException;
    
    /**
     * メール情報を登録する
     * 
     * @param updateRequest
     *            メール情報更新アプリケーションサービスリクエスト
     * @return メールID
     * @throws IllegalArgumentException
     *             引数NULL時に発生
     */
    public String createMail(CmstMlsuUpdateRequest updateRequest) throws IllegalArgumentException;
    
    /**
     * メール情報を更新する
     * 
     * @param updateRequest
     *            メール更新アプリケーションサービスリクエスト
     * @throws IllegalArgumentException
     *             引数NULL時に発生
     */
    public void updateMail(CmstMlsuUpdateRequest updateRequest) throws IllegalArgumentException;
    
    /**
     * 対象のメールを削除する
     * 
     * @param deleteRequest
     *            メール削除アプリケーションサービスリクエスト
     * @throws IllegalArgumentException
     *             引数NULL時に発生
     */
    public void deleteMail(Mail deleteRequest) throws IllegalArgumentException;
    
    /**
     * 対象のメールIDをもとに、対象の配信対象情報を取得
     * 
     * @param mailId
     *            配信対象取得条件
     * @return 配信対象リスト
     * @throws IllegalArgumentException
     *             引数NULL時に発生
     */
    public List<Tsykh> findMailTaisyoByMailId(String mailId) throws IllegalArgumentException;
    
    /**
     * 対象のメールIDをもとに、対象のメールジョブが存在するかをチェックする
     * 
     * @param condition
     *            メールID
     * @return true:あり false:なし
     * @throws IllegalArgumentException
     *             引数NULL時に発生
     */
    public boolean existsMailJobByMailId(String condition) throws IllegalArgumentException;
}
