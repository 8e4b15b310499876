package com.belnonex.campus.system.nyusi.ntzk.tzku.dao;

import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.FindNtzkTzkuSignInfoRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.util.List;

/**
 * 手続受付DAOインタフェース
 *
 */
public interface NtzkTzkuDAO {

    /**
     * 手続情報一覧を取得します。
     *
     * @param findSgnjyTetuzkSignInfoListRequestBean <br>
     *        手続情報の検索条件
     * @return 手続情報一覧
     * @throws IllegalArgumentException
     *         メソッドの引数が誤っている場合
     */
    List<NtzkTzkuSignInfoResponse> findSgnjyTetuzkInfoList(
            FindNtzkTzkuSignInfoRequest findSgnjyTetuzkSignInfoListRequestBean)
            throws IllegalArgumentException;

    /**
     * 手続入手履歴の履歴番号の最大値を取得します。
     *
     * @return 履歴番号の最大値(履歴がない場合は0)
     */
    Long findMaxTzrrkNo();
}
