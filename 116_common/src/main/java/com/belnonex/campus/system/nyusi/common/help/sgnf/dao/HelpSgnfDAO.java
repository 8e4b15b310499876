package com.belnonex.campus.system.nyusi.common.help.sgnf.dao;

import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfRequest;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfResponse;

import java.util.List;

/**
 * 入試系出願情報一覧を検索するためのインターフェース。
 *
 */
public interface HelpSgnfDAO {

    /**
     * 入試系出願データ一覧（一部一致）を取得する。
     *
     * @param request 検索リクエスト
     * @return 入試系出願データ一覧
     * @exception IllegalArgumentException 不正な入力項目が存在した場合
     */
    List<HelpSgnfResponse> findLikeSignList(HelpSgnfRequest request)
    throws IllegalArgumentException;

}
