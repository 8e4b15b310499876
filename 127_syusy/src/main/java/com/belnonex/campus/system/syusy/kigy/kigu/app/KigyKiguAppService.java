package com.belnonex.campus.system.syusy.kigy.kigu.app;

import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguJigyoKyujiRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguKigyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;

import java.util.List;

/**
 * [概要] 企業定義登録 アプリケーションサービスI/F<br>
 * [詳細] 企業定義登録 アプリケーションサービスI/F<br>
 *
 */
public interface KigyKiguAppService {


    /**
     * 企業一覧を検索する.
     *
     * @param request
     *            検索リクエスト
     * @return 企業一覧
     * @throws IllegalArgumentException
     *             リクエストの値が不正だった場合
     */
    public List<SKigyo> findKigyoList(FindKigyoListRequest request) throws IllegalArgumentException;


    /**
     * 企業情報を一件検索する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 企業
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public SKigyo findKigyo(String kigyoucd) throws IllegalArgumentException;


    /**
     * 企業情報を登録する.<br>
     * ・既に存在する企業情報だった場合はエラー<br>
     * ・存在しない企業ユーザだった場合は新規ユーザを作成、存在する企業ユーザだった場合は登録しない
     *
     * @param request
     *            企業情報登録リクエスト
     * @throws IllegalArgumentException
     *             企業が空の場合
     */
    public void createKigyo(KigyKiguKigyoRequest request) throws IllegalArgumentException;


    /**
     * 企業情報を更新する.
     *
     * @param request
     *            企業情報登録リクエスト
     * @throws IllegalArgumentException
     *             企業が空の場合
     */
    public void updateKigyo(KigyKiguKigyoRequest request) throws IllegalArgumentException;


    /**
     * 企業を削除する。処理は以下の通り<br>
     * ・企業に関連する事業、部門、支店が存在しないことを確認する。<br>
     * ・関連する企業情報が存在しないことを確認する。<br>
     * ・企業ユーザ情報を削除する。
     *
     * @param request
     *            企業情報登録リクエスト
     * @throws IllegalArgumentException
     *             リクエストの値が不正な場合
     */
    public void deleteKigyo(KigyKiguKigyoRequest request) throws IllegalArgumentException;


    /**
     * 企業コードに対応する企業が存在するか検索する.
     *
     * @param kigyoucd
     *             取得対象データの企業コード
     * @return 結果
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isKigyoExist(String kigyoucd) throws IllegalArgumentException;


    /**
     * ユニークキーに対応する重複しない企業グループを取得する.
     *
     * @param uniquekey
     *            ユニークキー
     * @return 企業グループ
     * @throws IllegalArgumentException
     *             uniquekeyがnullの場合
     */
    public SKgygp findUniqueSKgygpByPrimaryKey(String uniquekey) throws IllegalArgumentException;


    /**
     * 事業が存在するかを取得する.
     *
     * @param jigyoPk
     *            主キー
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             主キーがnullの場合
     */
    public boolean isJigyoExist(SJigyoPK jigyoPk) throws IllegalArgumentException;


    /**
     * 顧問の事業を取得する.
     *
     * @param jigyoPk
     *            主キー
     * @return 事業
     */
    public List<SJigyoPK> findRelationalShomonListByJigyo(SJigyoPK jigyoPk);


    /**
     * 推薦の事業を取得する.
     *
     * @param jigyoPk
     *            主キー
     * @return 事業
     */
    public List<SJigyoPK> findRelationalSkyukgListByJigyo(SJigyoPK jigyoPk);


    /**
     * インターンの事業を取得する.
     *
     * @param jigyoPk
     *            主キー
     * @return 事業
     */
    public List<SJigyoPK> findRelationalSsuisnListByJigyo(SJigyoPK jigyoPk);


    /**
     * 事業に関連する顧問が存在するかを取得する.
     *
     * @param jigyoPk
     *            主キー
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             主キーがnullの場合
     */
    public boolean isRelationalShomonExistByJigyo(SJigyoPK jigyoPk);


    /**
     * 事業に関連する推薦が存在するかを取得する.
     *
     * @param jigyoPk
     *            主キー
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             主キーがnullの場合
     */
    public boolean isRelationalSkyukgExistByJigyo(SJigyoPK jigyoPk);


    /**
     * 事業に関連するインターンが存在するかを取得する.
     *
     * @param jigyoPk
     *            主キー
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             主キーがnullの場合
     */
    public boolean isRelationalSsuisnExistByJigyo(SJigyoPK jigyoPk);


    /**
     * 企業コードに関連する訪問が存在するかを取得する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSevtkgExistByKigyoucd(String kigyoucd);


    /**
     * 企業コードに関連する推薦権が存在するかを取得する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSsinroExistByKigyoucd(String kigyoucd);


    /**
     * 企業コードに関連する出入り管理が存在するかを取得する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSsyuktExistByKigyoucd(String kigyoucd);


    /**
     * 企業コードに関連するインターンが存在するかを取得する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSintrnExistByKigyoucd(String kigyoucd);


    /**
     * 企業コードに関連するインターンみなしが存在するかを取得する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSintktExistByKigyoucd(String kigyoucd);


    /**
     * 企業コードに関連する就職状況企業が存在するかを取得する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSinrsExistByKigyoucd(String kigyoucd);


    /**
     * 企業コードに関連する就職状況が存在するかを取得する.
     *
     * @param kigyoucd
     *            企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSsinkiExistByKigyoucd(String kigyoucd);


    /**
     * 企業コードに関連する統括企業コードが存在するかを取得する.
     *
     * @param kigyoucd
     *            統括企業コード
     * @return 存在する場合、true
     * @throws IllegalArgumentException
     *             kigyoucdがnullの場合
     */
    public boolean isRelationalSinkigcdExistByKigyoucd(String kigyoucd);


    /**
     * 卒業者一覧を検索する.
     *
     * @param request
     *            卒業者一覧リクエスト
     * @return 卒業者一覧
     * @throws IllegalArgumentException
     *             リクエストの値が不正だった場合
     */
    public List<KigyKiguSotgyoResponse> findSotgyoList(KigyKiguSotgyoRequest request) throws IllegalArgumentException;


    /**
     * ユニークキーに対応する重複しないOB/OGを取得する.
     *
     * @param uniquekey
     *            ユニークキー
     * @return OB/OG
     * @throws IllegalArgumentException
     *             uniquekeyがnullの場合
     */
    public Obog findUniqueObogByPrimaryKey(Integer uniquekey) throws IllegalArgumentException;


    /**
     * 企業の登録を行う<br>
     * ・既に存在する企業情報だった場合は更新する<br>
     * ・存在しない場合は新規に登録する<br>
     * ・既にdeletedataが立っている場合は、例外を発生させる
     *
     * @param sinrs
     *            就職状況企業
     * @throws IllegalArgumentException
     *             企業が空の場合
     */
    public void createOrUpdateSinrs(Sinrs sinrs) throws IllegalArgumentException;


    /**
     * 就職状況企業の削除を行う<br>
     * @param sinrs
     *            就職状況企業
     * @throws IllegalArgumentException
     *             就職状況企業が空の場合
     */
    public void deleteSinrs(Sinrs sinrs) throws IllegalArgumentException;


    /**
     * 求人を検索する.
     *
     * @param request
     *            求人検索リクエスト
     * @return 求人一覧
     * @throws IllegalArgumentException
     *             リクエストの値が不正だった場合
     */
    public List<SKyuji> findKyujiList(KigyKiguJigyoKyujiRequest request) throws IllegalArgumentException;


    /**
     * パスワードリストを取得する.
     *
     * @param request
     *            パスワード取得リクエスト
     * @return パスワードリスト
     * @throws IllegalArgumentException
     *             リクエストの値がnullの場合
     */
    public List<Paswd> findPaswdList(FindPaswdRequest request) throws IllegalArgumentException;


    /**
     * プレフィックスに対応する企業コード最終値を取得する.<br>
     * プレフィックス（英数文字）
     *
     * @param prefix
     *            プレフィックス
     * @return 最大値
     * @throws IllegalArgumentException
     *             prefixがnullの場合
     */
    public String createMaxKigyoucdByPrefix(String prefix) throws IllegalArgumentException;


    /**
     * 引数のプレフィックスで企業コードが全て使用されているか確認する.<br>
     * プレフィックス（英数文字）
     *
     * @param prefix
     *            プレフィックス
     * @return 全て使用されている場合、true
     * @throws IllegalArgumentException
     *             prefixがnullの場合
     */
    public boolean isFullByPrefixKigyoucd(String prefix) throws IllegalArgumentException;

}
