package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * 開講データの一括削除のサービスのインターフェース。
 * 
 */
public interface KougiDataDeleteAppService {

    /**
     * 開講データの削除を開始する。
     * @param bean 一括削除に必要な情報
     */
    void delete(KougiBean bean);

}
