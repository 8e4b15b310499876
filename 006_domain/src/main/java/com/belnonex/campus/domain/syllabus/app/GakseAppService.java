package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;

/**
 * 学生ログインユーザーが属する群開設のサービスIF
 * 
 */
public interface GakseAppService {
    
    /**
     * 群開設の削除を行う
     * @param dbBean 削除対象情報
     */
    void deleteGakse(GakseBean dbBean);

    /**
     * 受講者学生に紐づく群開設を取得する
     * @param dbBean 学生情報
     * @return 学生に紐づく群開設
     */
    Gakse findGakse(GakseBean dbBean);

}
