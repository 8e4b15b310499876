package com.belnonex.campus.system.kyuyo.common.dao;

import com.belnonex.campus.system.kyuyo.common.bean.KojinKouzaInfoResponse;

import java.util.List;

/**
 * <p>個人口座情報を取得するためのインターフェース。</p>
 * 
 */
public interface KojinKouzaInfoDAO {

    /**
     * <p>
     * 個人口座情報取得処理（月締処理）<br>
     * 操作権限のビジネス管理区分は 2（人給）と 3（人給）の場合。<br>
     * システム管理区分は 2（人給）と 3（人給）の場合<br>
     * 現在処理年月日より算出した年月と期間終了日の算出した年月は同じ場合<br>
     * la_h_kjkoz テーブルが更新の場合<br>
     * </p>
     * 
     * @param paramAnbunRitsu 按分率／按分件数
     * @return 個人口座情報リスト。
     * @throws IllegalArgumentException paramAnbunRitsu が <code>null</code> の場合。
     */

    public List<KojinKouzaInfoResponse> findKojinKouzaInfoListByGetsuji(Integer paramAnbunRitsu)
            throws IllegalArgumentException;

    /**
     * <p>個人口座情報取得処理（単独処理）</p>
     * 
     * @param paramAnbunRitsu 按分率／按分件数
     * @return 個人口座情報リスト。
     * @throws IllegalArgumentException paramAnbunRitsu が <code>null</code> の場合。
     */
    public List<KojinKouzaInfoResponse> findKojinKouzaInfoListByTandoku(Integer paramAnbunRitsu)
            throws IllegalArgumentException;

    /**
     * <p>個人口座情報取得処理（６月決算期処理）</p>
     * 
     * @param paramAnbunRitsu 按分率／按分件数
     * @return 個人口座情報リスト。
     * @throws IllegalArgumentException paramAnbunRitsu が <code>null</code> の場合。
     */
    public List<KojinKouzaInfoResponse> findKojinKouzaInfoListBy6Kimatsu(Integer paramAnbunRitsu)
            throws IllegalArgumentException;

    /**
     * <p>個人口座情報取得処理（１２月決算期処理）</p>
     * 
     * @param paramAnbunRitsu 按分率／按分件数
     * @return 個人口座情報リスト。
     * @throws IllegalArgumentException paramAnbunRitsu が <code>null</code> の場合。
     */
    public List<KojinKouzaInfoResponse> findKojinKouzaInfoListBy12Kimatsu(Integer paramAnbunRitsu)
            throws IllegalArgumentException;

    /**
     * <p>個人口座情報取得処理（３月決算期処理）</p>
     * 
     * @param paramAnbunRitsu 按分率／按分件数
     * @return 個人口座情報リスト。
     * @throws IllegalArgumentException paramAnbunRitsu が <code>null</code> の場合。
     */
    public List<KojinKouzaInfoResponse> findKojinKouzaInfoListBy3Kimatsu(Integer paramAnbunRitsu)
            throws IllegalArgumentException;
}
