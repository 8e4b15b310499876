package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

/**
 * 教員の利用サービス
 * 
 */
public interface KyosyAppService {
    
    /**
     * 教員の削除を行う
     * @param dbBean 削除対象情報
     */
    void deleteKyosy(KyosyBean dbBean);

    /**
     * 教員の取得を行う
     * @param dbBean 教員情報
     * @return 教員の取得結果
     */
    Kyosy findKyosy(KyosyBean dbBean);

}
