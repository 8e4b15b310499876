package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougi;

/**
 * 開講データ更新のサービスのインターフェース。
 *
 */
public interface KougiDataUpdateAppService {

    /*
     * SKougi型のforeignKeyを開講ID単体から複合主キーに変換して更新する。
     */
    void updateSKougiForeignKey(SKougi entity);

}
