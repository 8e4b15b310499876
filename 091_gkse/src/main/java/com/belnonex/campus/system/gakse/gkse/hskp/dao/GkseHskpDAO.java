package com.belnonex.campus.system.gakse.gkse.hskp.dao;

import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpFindResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpPrintResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpRequest;

import java.util.List;

/**
 * 卒業生一覧（学籍簿発行）【検索】DAOインターフェースクラス.
 * 
 */
public interface GkseHskpDAO {

    /**
     * 学籍検索条件から検索して、検索条件に該当する卒業生リストを返却します.
     * 
     * @param request リクエスト
     * @return 検索項目指定の卒業生リスト
     * @throws IllegalArgumentException 不正な引数の場合
     */
    List<GkseHskpFindResponse> findGkseHskpList(GkseHskpRequest request) throws IllegalArgumentException;

    /**
     * 印刷情報を取得します.
     * 
     * @param request リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException 不正な引数の場合
     */
    List<GkseHskpPrintResponse> findPrintInfoList(GkseHskpRequest request) throws IllegalArgumentException;
}
