package com.belnonex.campus.system.sinny.siny.snyp.dao;

import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.system.sinny.common.bean.PrintSinnyListRequest;

import java.util.List;

/**
 * 新入生一覧表印刷DAO.
 */
public interface SinySnypDAO {

    /**
     * 出力条件に該当する新入生を、個人・所属・出身大学・出身高校とともに画面のソート順で取得します。
     * @param request 出力条件
     * @return 新入生
     * @throws IllegalArgumentException 引数が不正
     */
    List<Sinny> findSinySnypList(PrintSinnyListRequest request) throws IllegalArgumentException;

    /**
     * 出力条件に該当する新入生の件数を取得します。
     * @param request 出力条件
     * @return 件数
     * @throws IllegalArgumentException 引数が不正
     */
    Integer countSinySnypList(PrintSinnyListRequest request) throws IllegalArgumentException;
}
