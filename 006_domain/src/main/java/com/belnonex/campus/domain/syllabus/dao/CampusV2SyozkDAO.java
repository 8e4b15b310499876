package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.camjv2.V2Syozk;
import com.belnonex.campus.domain.syllabus.camjv2.V2SyozkPK;

import java.util.List;

/**
 * V2_syozkのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface CampusV2SyozkDAO {
    
    /**
     * 全V2_syozkインスタンスのリストを取得します。
     * 
     * @return V2_syozkインスタンスリスト
     */ 
    List<V2Syozk> findV2SyozkList();
    
    /**
     * V2_syozkインスタンスを取得します。
     * 存在しない場合は、nullを戻します。
     * 
     * @param syozkcd 所属コード
     * @return V2_syozkインスタンス
     */
    V2Syozk findV2Syozk(V2SyozkPK syozkcd);
     
    /**
     * 表示指定の開設年度の開講・所属と合致し、
     * 該当の開設年度の所属テーブルに存在する所属のみに絞り込んで
     * V2_syozkのインスタンスリストを取得します。
     * @param kaisetunendo 開設年度
     * @param dispflg 表示フラグ１
     * @param campusFlg 表示フラグ２
     * @return V2_syozkインスタンスリスト
     */
    List<V2Syozk> findSelectDispV2Syozk(Integer kaisetunendo, boolean dispflg, boolean campusFlg);
}
