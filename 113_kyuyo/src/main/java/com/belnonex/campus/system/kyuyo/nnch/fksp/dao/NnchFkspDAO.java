package com.belnonex.campus.system.kyuyo.nnch.fksp.dao;

import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspJKzksyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspJyusyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspRequest;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspResponse;

import java.util.Date;
import java.util.List;

/**
 * 扶養異動情報照会DAOインタフェース
 */
public interface NnchFkspDAO {
    /**
     * 扶養異動情報の一覧を検索する。
     * 
     * @param request 検索条件
     * @return 扶養異動情報一覧
     * @throws IllegalArgumentException 引数不正
     */
    List<NnchFkspResponse> findNnchFkspList(NnchFkspRequest request) throws IllegalArgumentException;

    /**
     * 扶養異動情報の件数を検索する。
     * @param request 検索条件 
     * @return 扶養異動情報件数
     * @throws IllegalArgumentException 引数不正
     */
    int countNnchFkspList(NnchFkspRequest request) throws IllegalArgumentException;

    /**
     * 扶養異動住所情報を検索する。
     * @param kojinId 個人ID
     * @param request 検索条件
     * @return 扶養異動住所情報
     * @throws IllegalArgumentException 引数不正
     */
    NnchFkspJyusyResponse findNnchFkspJyusy(Integer kojinId, NnchFkspRequest request) throws IllegalArgumentException;

    /**
     * 扶養異動関係情報の一覧を検索する。
     * @param kojinId 個人ID
     * @param kijunDy 基準日
     * @param request 検索条件
     * @return 扶養関係情報一覧
     * @throws IllegalArgumentException 引数不正
     */
    List<NnchFkspJKzksyResponse> findNnchFkspJKzksyList(Integer kojinId, Date kijunDy, NnchFkspRequest request)
            throws IllegalArgumentException;

    /**
     * 扶養異動配偶関係情報を検索する。
     * @param kojinId 個人ID
     * @param kijunDy 基準日
     * @param request 検索条件
     * @return 配偶関係情報
     * @throws IllegalArgumentException 引数不正
     */
    NnchFkspJKzksyResponse findNnchFkspHaigu(Integer kojinId, Date kijunDy, NnchFkspRequest request)
            throws IllegalArgumentException;
}
