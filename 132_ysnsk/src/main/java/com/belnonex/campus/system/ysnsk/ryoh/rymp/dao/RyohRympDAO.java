package com.belnonex.campus.system.ysnsk.ryoh.rymp.dao;

import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympResponse;

import java.util.List;

/**
 * 旅費精算情報一覧画面用DAO
 */
public interface RyohRympDAO {

    /**
     * 旅費精算情報の件数を取得する。
     * 
     * @param request 申請情報検索リクエストDto
     * @return 旅費精算情報の件数
     */
    public Integer countRyohRympList(RyohRympRequest request) throws IllegalArgumentException;

    /**
     * 旅費精算情報リストを返す
     * 
     * @param request 旅費請求リストのリクエストデータ
     * @return 旅費精算リスト
     * @throws IllegalArgumentException
     */
    public List<RyohRympResponse> findRyohRympList(RyohRympRequest request) throws IllegalArgumentException;
}
