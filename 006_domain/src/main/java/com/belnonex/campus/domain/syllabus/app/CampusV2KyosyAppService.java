package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;

import java.util.List;

/**
 * CAMPUS V2共通教務機能 - 教員情報サービスIF
 * 
 */
public interface CampusV2KyosyAppService {
    /**
     * 対象条件に一致するV2教員リストを取得する
     * @param entity 教員の対象条件
     * @return V2教員リスト
     */
    List<V2Kyosy> findV2KyosyList(KyosyTargetRequest entity);

    /**
     * V2教員を取得する
     * @param kybn 教員情報
     * @return V2教員エンティティ
     */
    V2Kyosy findV2Kyosy(KyosyBean kybn);

    /**
     * CAMPUS V2共通教務機能 - 検索時の教員情報を取得
     * 
     * @param entity 教員の検索条件
     * @return 検索時の取得結果
     */
    List<V2Kyosy> findV2KyosyList(SKyosyRequest entity);

}
