package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;

import java.util.List;

/**
 * V2_kyosyのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface CampusV2KyosyDAO {
    
    /**
     * V2_kyosyインスタンスを取得します。<br>
     * 存在しない場合は、nullを戻します
     * 
     * @param kyosyBean 教員BEAN
     * @return V2_kyosyインスタンス
     * @throws IllegalArgumentException 引数例外発生時
     */
    V2Kyosy findV2Kyosy(KyosyBean kyosyBean);
    
    
    /**
     * V2_kyosyインスタンスのリストを取得します。
     * 
     * @param kyosyList 教員BEANリスト
     * @return V2_KyosyインスタンスList
     * @throws IllegalArgumentException 引数例外発生時
     */
    List<V2Kyosy> findV2KyosyList(KyosyTargetRequest kyosyList);
    
    /**
     * 指定された学生IDに一致する教員情報のリストを取得します。
     * 
     * @param gakuseki 学生教員
     * @return V2_KyosyインスタンスList
     * @throws IllegalArgumentException 引数例外発生時
     */
    List<V2Kyosy> findV2KyosyList(SKyosyRequest gakuseki);
}
