package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.OfficehourBean;

/**
 * クラス名：OfficehourAppService<br/>
 * 概要：オフィスアワーのサービスクラス<br/>
 * 
 */
public interface OfficehourAppService {
    
    /**
     * 更新処理
     * @param dataBean 更新処理の対象データ
     */
    void updateOfficehour(OfficehourBean dataBean);

}
