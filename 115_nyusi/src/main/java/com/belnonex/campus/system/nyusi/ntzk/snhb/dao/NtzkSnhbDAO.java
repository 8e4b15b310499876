package com.belnonex.campus.system.nyusi.ntzk.snhb.dao;

import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbCountResponse;
import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbRequest;
import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbResponse;

import java.util.List;

/**
 * Data access for notice processing. The same NtzkSnhbRequest drives the applicant list, its total
 * count and the per-department counts. Each method throws IllegalArgumentException when the
 * condition is invalid.
 */
public interface NtzkSnhbDAO {

    /**
     * 志願情報を検索.
     * @param condition 条件
     * @return 志願リスト
     * @exception IllegalArgumentException 検索条件が不正の場合
     */
    public List<NtzkSnhbResponse> findNtzkSnhbList(NtzkSnhbRequest condition)
        throws IllegalArgumentException;

    /**
     * 志願情報件数を取得.
     * @param request 条件
     * @return 志願件数
     * @throws IllegalArgumentException 検索条件が不正の場合
     */
    public Integer countNtzkSnhbList(NtzkSnhbRequest request)
        throws IllegalArgumentException;

    /**
     * 学部学科別志願者数取得.
     * @param request 条件
     * @return 志願者数リスト
     * @throws IllegalArgumentException 検索条件が不正の場合
     */
    public List<NtzkSnhbCountResponse> countSinnyPerGabGak(NtzkSnhbRequest request) throws IllegalArgumentException;
}
