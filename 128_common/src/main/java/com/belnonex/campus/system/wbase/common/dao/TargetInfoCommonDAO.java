package com.belnonex.campus.system.wbase.common.dao;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;

import java.util.List;

/**
 * 対象情報を検索するためのDAOクラスです。
 *
 */
public interface TargetInfoCommonDAO {

    /**
     * 検索条件に従い、対象情報のリストを取得します。
     *
     * @param param 取得データ情報
     * @return 対象情報リスト
     * @throws IllegalArgumentException
     */
    List<TargetInfoResponse> findTargetGakseList(FindGakseListRequest param) throws IllegalArgumentException;

    /**
     * 検索条件に従い、対象情報のリストを取得します。
     *
     * @param param 取得データ情報
     * @return 対象情報リスト
     * @throws IllegalArgumentException
     */
    List<TargetInfoResponse> findTargetKyosyList(FindKyosyListRequest param) throws IllegalArgumentException;

    /**
     * 検索条件に従い、対象情報のリストを取得します。
     *
     * @param param 取得データ情報
     * @return 対象情報リスト
     * @throws IllegalArgumentException
     */
    List<TargetInfoResponse> findTargetHogsyList(FindGakseListRequest param) throws IllegalArgumentException;

    /**
     * 検索条件に従い、対象情報のリストを取得します。
     *
     * @return 対象情報リスト
     * @throws IllegalArgumentException
     */
    List<TargetInfoResponse> findTargetKigyoList() throws IllegalArgumentException;

    /**
     * 検索条件に従い、対象情報のリストを取得します。
     *
     * @param param 取得データ情報
     * @return 個人IDリスト
     * @throws IllegalArgumentException
     */
    List<Integer> findTargetGakseKojinIdList(FindGakseListRequest param) throws IllegalArgumentException;

    /**
     * 検索条件に従い、対象情報のリストを取得します。
     *
     * @param param 取得データ情報
     * @return 個人IDリスト
     * @throws IllegalArgumentException
     */
    List<Integer> findTargetKyosyKojinIdList(FindKyosyListRequest param) throws IllegalArgumentException;
}
