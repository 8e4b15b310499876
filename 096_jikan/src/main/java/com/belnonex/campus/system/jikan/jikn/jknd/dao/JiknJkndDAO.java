package com.belnonex.campus.system.jikan.jikn.jknd.dao;

import com.belnonex.campus.system.jikan.jikn.jknd.bean.JiknJkndRequest;
import com.belnonex.campus.system.jikan.jikn.jknd.bean.JiknJkndResponse;

import java.util.List;

/**
 * 講義情報ヒットリスト情報を抽出するためのDAO用インターフェースです。
 * 
 */
public interface JiknJkndDAO {

    /**
     * Criteriaの内容に合致する時間割共通講義情報のリストを返します。
     * 
     * @param request JiknJkndRequest
     * @return Criteriaに合致する講義情報リスト
     */
    List<JiknJkndResponse> find(JiknJkndRequest request);

}
