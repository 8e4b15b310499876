package com.belnonex.campus.system.gakno.gkno.nsyp.dao;

import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypCountSyrrkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypDetailResponse;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindCyuwkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindSykmkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindSyrrkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindSyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypResponse;

import java.util.List;

/**
 * [DAO入力/入試予定データ抽出] JDBC操作定義(インタフェース)
 *
 *
 */
public interface GknoNsypDAO {

    /**
     * 入試予定句・口出力データ抽出対象データの件数を取得します。
     * @param request 入試予定句・口出力データ抽出リクエスト用JavaBean
     * @return 入試予定句・口出力データ抽出対象データの件数
     */
    Integer countGknoNsypList(GknoNsypRequest request) throws IllegalArgumentException;

    /**
     * 入試予定句・口出力データ抽出対象データを取得します。
     * @param request 入試予定句・口出力データ抽出リクエスト用JavaBean
     * @return 入試予定句・口出力データ抽出対象データ
     */
    List<GknoNsypResponse> findGknoNsypList(GknoNsypRequest request) throws IllegalArgumentException;

    /**
     * 戻した入試予定の件数を取得します。
     * @param request 戻した入試予定取得用JavaBean
     * @return 戻した入試予定の件数
     */
    Integer countSyrrk(GknoNsypCountSyrrkRequest request) throws IllegalArgumentException;

    /**
     * 科目情報対象を取得します。
     * @param request 科目情報取得リクエスト用JavaBean
     * @return 科目対象データ
     */
    List<GknoNsypDetailResponse> findCyuwkList(GknoNsypFindCyuwkRequest request) throws IllegalArgumentException;

    /**
     * 科目情報対象を取得します。
     * @param request 科目情報取得リクエスト用JavaBean
     * @return 科目対象データ
     */
    List<GknoNsypDetailResponse> findSykmkList(GknoNsypFindSykmkRequest request) throws IllegalArgumentException;

    /**
     * 戻した入試予定を抽出します。
     * @param request 戻した入試予定抽出用リクエスト
     * @return 戻した入試予定データ
     */
    List<GknoNsypFindSyrrkResponse> findSyrrkList(GknoNsypFindSyrrkRequest request) throws IllegalArgumentException;

}
