package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Risyu;
import com.belnonex.campus.domain.syllabus.camjv2.V2RisyuPK;

import java.util.List;

/**
 * V2_risyuのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface CampusV2RisyuDAO {
    
    /**
     * V2_risyuインスタンスを取得します。
     * 存在しない場合は、nullを戻します。
     * 
     * @param risyuPK 履修PK
     * @return V2_risyuインスタンス
     */
    V2Risyu findV2Risyu(V2RisyuPK risyuPK);

    /**
     * V2_risyuインスタンスのリストを取得します。
     * 
     * @param tgtReq 履修対象クラス
     * @return V2_risyuのリスト
     */
    List<V2Risyu> findV2RisyuList(GakrisyuTargetRequest tgtReq);
     
}
