package com.belnonex.campus.system.kenko.kenk.mjsp.dao;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;

import java.util.List;

/**
 * 報告書印刷DAO
 */
public interface KenkMjspDAO {

    /**
     * 印刷対象の学生件数を取得します。
     * @param request 印刷条件
     * @return 件数
     */
    Integer countKenkMjspList(KenkMjspPrintRequest request) throws IllegalArgumentException;

    /**
     * 印刷対象の学生リストを取得します。
     * @param request 印刷条件
     * @return 学生リスト
     */
    List<GakseResponse> findKenkMjspList(KenkMjspPrintRequest request) throws IllegalArgumentException;

    /**
     * 指定した学生のうち、受診年度・健康診断種別の健康診断データがある学生の学生IDを取得します。
     * @param request 印刷条件
     * @param gakseIds 学生ID
     * @return 受診済の学生ID
     */
    List<Integer> findJusinzumiGakseIdList(KenkMjspPrintRequest request, List<Integer> gakseIds)
            throws IllegalArgumentException;
}
