package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;

import java.util.List;

/**
 * 学修者の群開設サービス
 * 
 */
public interface SGakseAppService {

    /**
     * 単一群開設データの取得
     * @param entity 群開設情報
     * @return 単一の群開設データ
     */
    SGakse findSGakse(GakseBean entity);

    /**
     * 群開設IDを元に取得する。
     * @param entity 群開設キー情報
     * @return 群開設IDで取得した結果
     */
    SGakse findSGakseByGakseId(GakseBean entity);

    /**
     * 群開設対象リストの取得
     * @param entity 群開設情報
     * @return 取得した群開設のリスト
     */
    List<SGakse> findGakseTargetBeanList(GakseTargetRequest entity);

}
