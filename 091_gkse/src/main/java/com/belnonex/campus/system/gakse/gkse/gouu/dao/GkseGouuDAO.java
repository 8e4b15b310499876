package com.belnonex.campus.system.gakse.gkse.gouu.dao;

import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListRequest;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListResponse;

import java.util.List;

/**
 * 学生グループ処理で利用するDAO
 * 
 */
public interface GkseGouuDAO {

    /**
     * 学生グループの一覧を取得する
     * 
     * @param request
     *            リクエストオブジェクト
     * @return 取得した一覧情報
     * @throws IllegalArgumentException
     */
    List<FindGouuListResponse> findGkseGouuList(FindGouuListRequest request) throws IllegalArgumentException;
}
