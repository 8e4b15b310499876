package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;

/**
 * 期間設定メンテナンスのサービスIF
 * 
 */
public interface KikanSettingAppService {

    /**
     * 更新処理
     * @param dataList 更新処理の対象データ
     */
    void update(KikanSettingRequest dataList);

    /**
     * 登録処理
     * @param dataList 登録処理の対象データ
     */
    void insert(KikanSettingRequest dataList);

}
