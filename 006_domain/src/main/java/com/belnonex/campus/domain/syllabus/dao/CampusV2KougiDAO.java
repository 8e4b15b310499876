package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kougi;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;

import java.util.List;

/**
 * V2_kougiのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface CampusV2KougiDAO {
    
    /**
     * 条件を指定して、V2_kougiインスタンスのリストを取得します。
     * 
     * @param kougiList 講義リクエスト
     * @return V2_kougiインスタンスリスト
     */
    List<V2Kougi> findV2KougiList(KougiRequest kougiList);
     
    /**
     * V2_kougiインスタンスを取得します。<br>
     * 存在しない場合、nullを戻します。
     * 
     * @param v2KougiPk 講義PK
     * @return V2_kougiインスタンス
     */
    V2Kougi findV2Kougi(V2KougiPK v2KougiPk);
}
