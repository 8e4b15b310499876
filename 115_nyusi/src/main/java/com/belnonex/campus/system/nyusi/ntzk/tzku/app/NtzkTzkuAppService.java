package com.belnonex.campus.system.nyusi.ntzk.tzku.app;

import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.FindNtzkTzkuSignInfoRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.util.List;

/**
 * 手続アプリサービス
 *
 */
public interface NtzkTzkuAppService {

    /**
     * 対象手続受付一覧を取得
     *
     * @param in 検索情報
     * @return 一覧の情報
     * @throws IllegalArgumentException 引数 java.lang.IllegalArgumentException を参照してください。
     */
    List<NtzkTzkuSignInfoResponse> findNtzkTzkuList(FindNtzkTzkuSignInfoRequest in)
            throws IllegalArgumentException;

    /**
     * 対象手続受付一覧を更新
     *
     * @param ntzkTzkuSignInfoResponses 手続情報
     * @throws IllegalArgumentException 引数 java.lang.IllegalArgumentException を参照してください。
     */
    void updateNtzkTzkuList(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses)
            throws IllegalArgumentException;

    /**
     * 対象手続受付一覧を登録
     * 
     * @param ntzkTzkuSignInfoResponses 手続情報
     * @throws IllegalArgumentException 引数 java.lang.IllegalArgumentException を参照してください。
     */
    void createNtzkTzkuList(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses)
            throws IllegalArgumentException;

    /**
     * 手続入手履歴の削除を実施します。
     *
     * @param siganId 	志願ID
     * @throws IllegalArgumentException 	引数が不正の場合
     */
    void deleteTzrrk(Integer siganId)
        throws IllegalArgumentException;

}
