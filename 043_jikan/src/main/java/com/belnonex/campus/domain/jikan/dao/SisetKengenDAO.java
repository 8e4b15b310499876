package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSykknviw;
import com.belnonex.campus.domain.jikan.bean.SisetKengenRequest;
import com.belnonex.campus.domain.jikan.bean.YoyakuKanouJikanResponse;

import java.util.List;

/**
 * 施設権限共通機能DAOクラス
 *
 */
public interface SisetKengenDAO {

    /**
     * 施設権限情報取得判定を保守担当部署ID単位で判定します。
     *
     * @param request 施設権限判定用リクエストクラス
     * @return 判定結果(対応設備無ければFALSE)
     */
    boolean hasKengen(SisetKengenRequest request);
 
    /**
     * 施設権限情報取得を保守担当部署単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 設備講義室IDリスト
     */
    List<String> findKengenSisetucdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報取得をユーザ権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return ユーザ権限ビューリスト
     */
    List<KSykknviw> findKSykknviwList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報取得を保守担当部署単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 設備講義室IDリスト
     */
    List<String> findUserStkgngcdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報取得を一般権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 設備講義室IDリスト
     */
    List<String> findSyclaStkgngcdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報取得を教務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 設備講義室IDリスト
     */
    List<String> findSyclcStkgngcdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報取得を主務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 設備講義室IDリスト
     */
    List<String> findSycltStkgngcdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報取得を管理者権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 設備講義室IDリスト
     */
    List<String> findSyclsStkgngcdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報取得を教務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 設備講義室IDリスト
     */
    List<String> findSyclcSisetucdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 追加されていない施設権限情報取得を主務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 追加されていない設備講義室IDリスト
     */
    List<String> findSycltSisetucdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 追加されていない施設権限情報取得を管理者権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 追加されていない設備講義室IDリスト
     */
    List<String> findSyclsSisetucdList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を一般権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSydjaKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を教務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSydjcKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を主務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSydjtKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を管理者権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSydjsKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を一般権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSybjaKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を教務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSybjcKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を主務権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSybjtKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;
    /**
     * 施設権限情報を管理者権限単位で取得します。
     *
     * @param request 施設権限取得用リクエストクラス
     * @return 施設権限情報リスト
     */
    List<YoyakuKanouJikanResponse> findSybjsKanouJikanList(SisetKengenRequest request) throws IllegalArgumentException;

}
