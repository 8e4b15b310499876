package com.belnonex.campus.system.kyuyo.snte.sntp.dao;

import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpRequest;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpResponse;

import java.util.List;

/**
 * 算定対象者全般情報DAOインターフェース。
 *
 */
public interface SnteSntpDAO {

    /**
     * 算定対象者全般情報リストを取得する。
     *
     * @param request
     *            算定対象者全般情報Request
     * @return 算定対象者全般情報リスト
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    public List<SnteSntpResponse> findSnteSntpList(
            SnteSntpRequest request)
            throws IllegalArgumentException;

    /**
     * 算定対象者全般情報の件数を取得する。
     *
     * @param request
     *            算定対象者全般情報Request
     * @return 算定対象者全般件数
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    public Integer countSnteSntpList(
            SnteSntpRequest request)
            throws IllegalArgumentException;

}
