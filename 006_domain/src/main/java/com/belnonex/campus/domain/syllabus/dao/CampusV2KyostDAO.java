package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.camjv2.V2Kyost;

import java.util.List;

/**
 * V2_kyostのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface CampusV2KyostDAO {
    
    /**
     * V2_kyostインスタンスを取得します。<br> 
     * 存在しない場合は、nullを戻します。
     * 
     * @param kyoinid 教員ID
     * @return V2_kyostインスタンス
     * @throws IllegalArgumentException 引数例外発生時
     */
    V2Kyost findV2Kyost(String kyoinid) throws IllegalArgumentException;
    
    /**
     * 全V2_kyostインスタンスのリストを取得します。
     * 
     * @return V2_kyostインスタンスリスト
     * @throws IllegalArgumentException 引数例外発生時
     */
    List<V2Kyost> findV2KyostList() throws IllegalArgumentException;    
     
}
