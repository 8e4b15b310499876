package com.belnonex.campus.system.jikan.jgyo.kybd.dao;

import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdJkntantoResponse;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdResponse;

import java.util.List;

/**
 * Data access for the print list, the person-in-charge list and the current cancellation list.
 * Each count method takes the same arguments as its matching find method, so pass the same request
 * and mode to both when sizing a list. IllegalArgumentException is unchecked, so the throws
 * clauses do not force callers to catch it.
 */
public interface JgyoKybdDAO {

    /**
     * 指定された条件に基づいて、印刷対象の件数を取得します。
     * 
     * @param request JgyoKybdRequest
     * @param mode モード
     * @return Integer 印刷対象の件数
     * @throws IllegalArgumentException
     */
    Integer countPrintList(JgyoKybdRequest request, boolean mode)
            throws IllegalArgumentException;

    /**
     * 指定された条件に基づいて、印刷対象のリストを取得します。
     * 
     * @param request JgyoKybdRequest
     * @param mode モード
     * @return List<JgyoKybdResponse> 印刷対象のリスト
     * @throws IllegalArgumentException
     */
    List<JgyoKybdResponse> findPrintList(JgyoKybdRequest request, boolean mode)
            throws IllegalArgumentException;

    /**
     * 担当者の情報を取得します。
     * 
     * @param request JgyoKybdRequest
     * @return List<JgyoKybdJkntantoResponse> 担当者リスト
     * @throws IllegalArgumentException
     */
    List<JgyoKybdJkntantoResponse> findJknsyutantoList(JgyoKybdRequest request)
            throws IllegalArgumentException;

    /**
     * 指定された条件に基づいて、現在の休講一覧件数を取得します。
     * 
     * @param request JgyoKybdRequest
     * @return Integer 現在の休講一覧件数
     * @throws IllegalArgumentException
     */
    Integer countCurrentKyukoList(JgyoKybdRequest request)
            throws IllegalArgumentException;

    /**
     * 指定された条件に基づいて、現在の休講一覧リストを取得します。
     * 
     * @param request JgyoKybdRequest
     * @return List<JgyoKybdResponse> 現在の休講一覧リスト
     * @throws IllegalArgumentException
     */
    List<JgyoKybdResponse> findCurrentKyukoList(JgyoKybdRequest request)
            throws IllegalArgumentException;

}
