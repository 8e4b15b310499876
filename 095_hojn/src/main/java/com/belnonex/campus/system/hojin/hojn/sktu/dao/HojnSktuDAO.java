package com.belnonex.campus.system.hojin.hojn.sktu.dao;

import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuYstlvResponse;

import java.util.List;

/**
 * 物標ユニット情報画面DAOインターフェース。
 * 
 */
public interface HojnSktuDAO {

    /**
     * 物標ユニット情報表示を行う長期優待マスタリストを取得する。
     * 
     * @param hojnSktuRequest 抽出条件
     * @return 長期優待マスタ
     * @throws IllegalArgumentException 引数の値が不正
     */
    List<HYsntk> findHYsntkList(HojnSktuRequest hojnSktuRequest) throws IllegalArgumentException;

    /**
     * 品番リスト[開催年度、品番リスト]を抽出する。
     * 
     * @param request 抽出条件
     * @return　品番リスト[開催年度、品番リスト]の情報
     * @throws IllegalArgumentException 引数の値が不正
     */
    public List<HojnSktuYstlvResponse> findHojnSktuYstlvResponseList(HojnSktuRequest request)
            throws IllegalArgumentException;
    
    /**
     * 会員ユニット件数を取得する。
     * 
     * @param hMbhnk 抽出条件
     * @return 会員ユニット件数の情報
     * @throws IllegalArgumentException 引数の値が不正
     */
    Integer countHMbhnk(HMbhnk hMbhnk) throws IllegalArgumentException;
   
}
