package com.belnonex.campus.system.syusy.sinr.sump.dao;

import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpFindKigyouResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpGakseFindResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintResponse;

import java.util.List;

/**
 * 住所・氏名等プリントのDAOインターフェース。
 */
public interface SinrSumpDAO {

    /**
     * 推薦書対象企業情報リストを取得する。
     * 
     * @param request 検索条件
     * @return 企業情報リスト
     * @throws IllegalArgumentException 不正な入力パラメータの場合
     */
    List<SinrSumpFindKigyouResponse> findKigyoList(SinrSumpPrintRequest request)
            throws IllegalArgumentException;

    /**
     * 推薦書対象学生情報リストを取得する。
     * 
     * @param gakseknos 学籍番号リスト
     * @return 学生情報リスト
     * @throws IllegalArgumentException 不正な入力パラメータの場合
     */
    List<SinrSumpGakseFindResponse> findGakseList(String[] gakseknos)
            throws IllegalArgumentException;

    /**
     * 推薦書住所リスト一覧カウント。
     * 
     * @param request 検索条件
     * @return 推薦書住所リスト一覧カウント
     * @throws IllegalArgumentException 不正な入力パラメータの場合
     */
    Integer countSuisenList(SinrSumpPrintRequest request)
            throws IllegalArgumentException;

    /**
     * 推薦書住所リスト一覧を取得する。
     * 
     * @param request 検索条件
     * @return 推薦書住所リスト一覧
     * @throws IllegalArgumentException 不正な入力パラメータの場合
     */
    List<SinrSumpPrintResponse> findSuisenList(SinrSumpPrintRequest request)
            throws IllegalArgumentException;
}
