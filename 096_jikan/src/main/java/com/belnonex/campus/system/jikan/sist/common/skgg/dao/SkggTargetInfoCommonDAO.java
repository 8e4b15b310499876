package com.belnonex.campus.system.jikan.sist.common.skgg.dao;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseResponse;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyResponse;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;

import java.util.List;

/**
 * 集計グループ対象情報DAOインタフェース.
 * 
 */
public interface SkggTargetInfoCommonDAO {

    /**
     * 同じ通知書番号で前の集計グループ対象の対象IDを取得する.
     * 
     * @param stkgngcd 集計グループコード
     * @return 学生結果
     * @throws IllegalArgumentException 要求パラメータが不正な場合
     */
    List<SkggTargetInfoResponse> findKskngnByStkgngcd(String stkgngcd) throws IllegalArgumentException;

    /**
     * 選択された学生区分により学生情報を取得する.
     *
     * @param req 学生リクエスト
     * @return 学生結果
     * @throws IllegalArgumentException 要求パラメータが不正な場合
     */
    public List<SkggTargetInfoResponse> findTargetGakseList(FindGakseListRequest req) throws IllegalArgumentException;

    /**
     * 選択された教職員区分により職員情報を取得する.
     *
     * @param req 教職員リクエスト
     * @return 教職員結果
     * @throws IllegalArgumentException 要求パラメータが不正な場合
     */
    List<SkggTargetInfoResponse> findTargetKyosyList(FindKyosyListRequest req) throws IllegalArgumentException;

    /**
     * 学生情報を取得する.
     * 
     * @param gakseids 名寄キー
     * @return 学生結果
     * @throws IllegalArgumentException 要求パラメータが不正な場合
     */
    List<SkggFindGakseResponse> findGakseList(List<Integer> gakseids) throws IllegalArgumentException;

    /**
     * 職員情報を取得する.
     *
     * @param kyosyoids 名寄キー
     * @return 教職員結果
     * @throws IllegalArgumentException 要求パラメータが不正な場合
     */
    List<SkggFindKyosyResponse> findKyosyList(List<Integer> kyosyoids) throws IllegalArgumentException;

    /**
     * 指定した集計グループ対象の対象IDを取得する.
     *
     * @param req リクエスト
     * @return 学生対象、教職員対象、無効な対象
     * @throws IllegalArgumentException 要求パラメータが不正な場合
     */
    List<SkggTargetInfoResponse> findNowTargetList(SkggTargetInfoRequest req) throws IllegalArgumentException;

}
