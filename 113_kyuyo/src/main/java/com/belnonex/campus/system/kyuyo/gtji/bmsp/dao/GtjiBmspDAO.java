package com.belnonex.campus.system.kyuyo.gtji.bmsp.dao;

import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspDataResponse;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspHeaderResponse;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspKeisanResponse;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspRequest;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspShukeiResponse;

import java.util.List;

/**
 * 部門別支給集計用DAO
 *
 */
public interface GtjiBmspDAO {

    /**
     * 検索リストのカウントを取得
     * @param gtijiBmspRequest リクエストBean
     * @return 件数
     */
    public int countGtjiBmspList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * 一覧画面用の支給集計結果取得
     * @param gtijiBmspRequest リクエストBean
     * @return 支給集計結果リスト
     */
    public List<GtjiBmspShukeiResponse> findGtjiBmspList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * 支給集計の計算金額の基になる各部門の給与計算結果・公費計算結果を取得
     * @param gtijiBmspRequest リクエストBean
     * @return 給与計算結果・公費計算結果リスト
     */
    public List<GtjiBmspKeisanResponse> findGtjiBmspKingakuList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * 所定内合計（月給）取得
     * @param gtijiBmspRequest リクエストBean
     * @return 所定内合計（月給）リスト
     */
    public List<GtjiBmspDataResponse> findGtjiBmspRosaiList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * 雇用保険合計取得
     * @param gtijiBmspRequest リクエストBean
     * @return 雇用保険合計リスト
     */
    public List<GtjiBmspDataResponse> findGtjiBmspKyhknList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * 厚生年金合計取得
     * @param gtijiBmspRequest リクエストBean
     * @return 厚生年金合計リスト
     */
    public List<GtjiBmspDataResponse> findGtjiBmspKosyoList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * オンライン用　所定内合計（月給）取得
     * @param gtijiBmspRequest リクエストBean
     * @return 所定内合計（月給）オンラインリスト
     */
    public List<GtjiBmspDataResponse> findGtjiBmspOnRosaiList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * オンライン用　雇用保険合計取得
     * @param gtijiBmspRequest リクエストBean
     * @return 雇用保険合計(オンライン)リスト
     */
    public List<GtjiBmspDataResponse> findGtjiBmspOnKyhknList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * オンライン用　厚生年金合計取得
     * @param gtijiBmspRequest リクエストBean
     * @return 厚生年金合計(オンライン)リスト
     */
    public List<GtjiBmspDataResponse> findGtjiBmspOnKosyoList(GtjiBmspRequest gtijiBmspRequest)
            throws IllegalArgumentException;

    /**
     * 計算項目リストを取得
     * @return 計算項目リスト
     */
    public List<GtjiBmspHeaderResponse> findKeisanKoumokuList()
            throws IllegalArgumentException;

    /**
     * 計算項目コードに対応するヘッダ情報を取得
     * @param headerId 計算項目マスタの表記
     * @return ヘッダ情報リスト
     */
    public List<GtjiBmspHeaderResponse> findKsnkmkcd(String headerId)
            throws IllegalArgumentException;
}
