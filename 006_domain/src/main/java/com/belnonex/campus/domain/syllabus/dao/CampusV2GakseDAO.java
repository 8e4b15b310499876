package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Gakse;

import java.util.List;

/**
 * V2_gakseのデータアクセスオブジェクトインターフェースです。
 * V2_gakseの指定された学生IDが複数在席している場合、一番若い出席番号（=新しい在席情報）を取得します。
 * 在籍していないか、在籍情報が修士学生の場合、nullを返します。
 *
 */
public interface CampusV2GakseDAO {

    /**
     * V2_gakseのインスタンスを取得します。<br>
     * 存在しない場合は、nullを戻します。
     * 
     * @param gakseBean 学生情報Bean
     * @return V2_gakseインスタンス
     */
    V2Gakse findV2Gakse(GakseBean gakseBean);

    /**
     * V2_gakseのインスタンスリストを取得します。
     * 
     * @param gakseList 学生リスト
     * @return V2_gakseインスタンスリスト
     */
    List<V2Gakse> findV2GakseList(GakseTargetRequest gakseList);
}
