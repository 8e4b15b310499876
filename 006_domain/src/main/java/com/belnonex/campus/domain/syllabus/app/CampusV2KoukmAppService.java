package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;

import java.util.List;

/**
 * CAMPUS V2用開講対象所属データのサービスIF
 * 
 */
public interface CampusV2KoukmAppService {

    /**
     * 所属コードKJ＆KJ2不開講用VIEWからV2開講対象データ件数を取得
     * @param koukmBeanList 開講とKJ＆KJ2不開講用VIEWの対象情報をマージしたBeanList
     * @return 開講対象データ件数
     */
    int findKoukmCount(List<KougiBean> koukmBeanList);
    
}
