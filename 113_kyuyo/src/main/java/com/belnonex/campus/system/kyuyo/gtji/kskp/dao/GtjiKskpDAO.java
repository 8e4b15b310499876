package com.belnonex.campus.system.kyuyo.gtji.kskp.dao;

import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;

import java.util.List;

/**
 * 算出項目情報 DAO のインタフェースです。
 */
public interface GtjiKskpDAO {

    /**
     * GtjiKskpテーブルから 賞与決算情報を取得します。
     * @param request 賞与決算情報検索リクエスト
     * @return 賞与決算情報のリスト
     * @throws IllegalArgumentException リクエストオブジェクトの設定に失敗した時
     */
    List<GtjiKskpResponse> findGtjiKskpList(GtjiKskpRequest request) throws IllegalArgumentException;

    /**
     * GtjiKskpテーブルから 賞与決算情報の件数を取得します。
     * @param request 賞与決算情報検索リクエスト
     * @return 賞与決算情報の件数
     * @throws IllegalArgumentException リクエストオブジェクトの設定に失敗した時
     */
    int countGtjiKskpList(GtjiKskpRequest request) throws IllegalArgumentException;

    /**
     * Gtjikskpヘッダテーブルオブジェクトを取得します。
     * @return Gtjikskpヘッダテーブルオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトの設定に失敗した時
     */
    List<GtjikskpHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException;

    /**
     * 算出項目コードを引数に、Gtjikskpヘッダテーブルオブジェクトを取得します。
     * @param ksnkmkcd 賞与決済項目コード
     * @return Gtjikskpヘッダテーブルオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトの設定に失敗した時
     */
    List<GtjikskpHeaderResponse> findKsnkmkcd(String ksnkmkcd) throws IllegalArgumentException;

    /**
     * GtjiKskpテーブルから 賞与決算控除項目情報 を取得します。
     * @param request 賞与決算情報検索リクエスト
     * @return 賞与決算情報のリスト
     * @throws IllegalArgumentException リクエストオブジェクトの設定に失敗した時
     */
    List<GtjiKskpResponse> findGtjiKskpKmsaiList(GtjiKskpRequest request) throws IllegalArgumentException;

    /**
     * GtjiKskpテーブルから 賞与決算支給項目情報 を取得します。
     * @param request 賞与決算情報検索リクエスト
     * @return 賞与決算情報のリスト
     * @throws IllegalArgumentException リクエストオブジェクトの設定に失敗した時
     */
    List<GtjiKskpResponse> findGtjiKskpSmsaiList(GtjiKskpRequest request) throws IllegalArgumentException;
}
