package com.belnonex.campus.system.kyuyo.kkhn.kjtp.dao;

import com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean.KkhnKjtpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean.KkhnKjtpResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean.KkhnKjtpTankaRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean.KkhnKjtpTankaResponse;

import java.util.List;

/**
 * Data access for the monthly salary input list. IllegalArgumentException is unchecked, so the
 * throws clauses oblige no caller to catch it. The three Tanka finders take the same
 * KkhnKjtpTankaRequest and return KkhnKjtpTankaResponse lists, so one request can be passed to
 * each.
 */
public interface KkhnKjtpDAO {

    /**
     * 
     * 月給計算入力データを件数
     * @param request リクエスト値
     * @return 件数
     * @throws IllegalArgumentException 不正引数例外
     */
    public Integer countKkhnKjtpList(KkhnKjtpRequest request) throws IllegalArgumentException;

    /**
     * 月給計算入力データを抽出
     * @param request リクエスト値
     * @return 抽出データ
     * @throws IllegalArgumentException 不正引数例外
     */
    public List<KkhnKjtpResponse> findKkhnKjtpList(KkhnKjtpRequest request) throws IllegalArgumentException;

    /**
     * 単価データ取得条件 月給計算特例率テーブル
     * @param request リクエスト値
     * @return 抽出データ
     * @throws IllegalArgumentException 不正引数例外
     */
    public List<KkhnKjtpTankaResponse> findKkhnKjtpListTeRitu(KkhnKjtpTankaRequest request) throws IllegalArgumentException;

    /**
     * 単価データ取得条件 月給個人単金取得テーブル
     * @param request リクエスト値
     * @return 抽出データ
     * @throws IllegalArgumentException 不正引数例外
     */
    public List<KkhnKjtpTankaResponse> findKkhnKjtpKeiTinTanList(KkhnKjtpTankaRequest request) throws IllegalArgumentException;
    
    /**
     * 単価データ取得条件 月給単金取得テーブル 
     * @param request リクエスト値
     * @return 抽出データ
     * @throws IllegalArgumentException 不正引数例外
     */
    public List<KkhnKjtpTankaResponse> findKkhnKjtpTanTinTanList(KkhnKjtpTankaRequest request) throws IllegalArgumentException;
}
