package com.belnonex.campus.system.gakse.gkse.sybp.dao;

import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpRequest;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpResponse;

import java.util.List;

/**
 * 個人情報 / 賞罰 / 賞罰一覧表印刷 DAO<br>
 */
public interface GkseSybpDAO {

    /**
     * 個人情報 / 賞罰 / 賞罰一覧表印刷リスト 検索<br>
     *
     * @param condition 検索条件
     * @return 対象賞罰一覧表レスポンス
     * @throws IllegalArgumentException 入力値が不正な場合
     */
    public List<GkseSybpResponse> findGkseSybpList(GkseSybpRequest condition) throws IllegalArgumentException;
    
    /**
     * 個人情報 / 賞罰 / 賞罰一覧表印刷リスト 件数<br>
     *
     * @param condition 検索条件
     * @return 件数
     * @throws IllegalArgumentException 入力値が不正な場合
     */

    public Integer countGkseSybpList(GkseSybpRequest condition) throws IllegalArgumentException; 

}
