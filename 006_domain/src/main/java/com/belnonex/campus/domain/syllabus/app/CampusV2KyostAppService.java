package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.camjv2.V2Kyost;

import java.util.List;

/**
 * CAMPUS V2共通教務機能の教室サービスIF
 * 
 */
public interface CampusV2KyostAppService {

    /**
     * V2教室リストを取得
     * @return V2教室リスト
     * @throws IllegalArgumentException 取得に失敗した場合
     */
    List<V2Kyost> findV2KyostList() throws IllegalArgumentException;
    
    /**
     * V2教室を取得
     * @param kyostCode 教室コード
     * @return V2教室エンティティ
     * @throws IllegalArgumentException 引数がnullの場合
     */
    V2Kyost findV2Kyost(String kyostCode) throws IllegalArgumentException;
}
