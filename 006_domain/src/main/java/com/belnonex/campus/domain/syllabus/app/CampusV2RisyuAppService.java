package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Risyu;
import com.belnonex.campus.domain.syllabus.camjv2.V2RisyuPK;

import java.util.List;

/**
 * CAMPUS V2共通教務機能の履修対象サービスIF
 * 
 */
public interface CampusV2RisyuAppService {

    /**
     * V2履修対象情報を取得
     * @param pk V2履修PK情報
     * @return V2履修エンティティ
     */
    V2Risyu findV2Risyu(V2RisyuPK pk);
    
    /**
     * V2履修対象情報リストを取得
     * @param entity 履修の対象条件
     * @return V2履修一覧
     */
    List<V2Risyu> findV2RisyuList(GakrisyuTargetRequest entity);
    
}
