package com.belnonex.campus.system.nyusi.common.help.sedf.dao;

import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.system.nyusi.common.help.sedf.bean.HelpSedfResponse;

import java.util.List;

/**
 * 入試設定一覧を検索するためのインターフェース。
 *
 */
public interface HelpSedfDAO {

    /**
     * 入試設定一覧を取得する。
     *
     * @param request 検索リクエスト
     * @return 入試設定一覧
     * @exception IllegalArgumentException 不正な入力項目が存在した場合
     */
    List<HelpSedfResponse> findHelpSedfList(FindNysedListRequest request)
    throws IllegalArgumentException;

}
