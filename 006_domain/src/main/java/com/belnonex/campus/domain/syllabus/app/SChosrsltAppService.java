package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SChosrslt;
import com.belnonex.campus.domain.syllabus.SChosrsltPK;

/**
 * 履修登録状況調査結果のサービスIF
 * <p>
 * アプリケーション層からドメイン層にアクセスする時に利用する。
 * 
 */
public interface SChosrsltAppService {

    /**
     * 履修登録状況調査結果の主キー情報を元に取得する
     * @param key 履修登録状況調査結果のPK
     * @return 結果のEntity
     */
    SChosrslt findSChosrsltByPK(SChosrsltPK key);

    /**
     * 履修登録状況調査結果を登録・更新する
     * @param entity 履修登録状況調査結果のEntity
     */
    void mergeSChosrslt(SChosrslt entity);

}
