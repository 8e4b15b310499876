package com.belnonex.campus.system.nyusi.sikn.common.dao;

import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpNykamResponse;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintResponse;

import java.util.List;

/**
 * 選抜得点印刷 DAOインタフェース <br>
 */
public interface SiknSktTokpPrintDAO {

    /**
     * 入試管理マスタ取得<br>
     *
     * @param request
     *            選抜得点印刷 リクエスト
     * @return SiknSktTokpNykamResponse
     *             入試管理マスタ取得 レスポンス
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public List<SiknSktTokpNykamResponse> findNykamInfoList(SiknSktTokpPrintRequest request) throws IllegalArgumentException;

    /**
     * 個人得点データ取得<br>
     *
     * @param request
     *            選抜得点印刷 リクエスト
     * @return SiknSktTokpPrintResponse
     *            選抜得点レスポンス
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public List<SiknSktTokpPrintResponse> findSgnjyList(SiknSktTokpPrintRequest request) throws IllegalArgumentException;

    /**
     * 入試管理マスタ件数取得<br>
     *
     * @param request
     *            選抜得点印刷 リクエスト
     * @return 入試管理マスタ件数
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public Integer countNykamInfoList(SiknSktTokpPrintRequest request) throws IllegalArgumentException;
}
