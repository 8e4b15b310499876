package com.belnonex.campus.system.symei.symi.common.syomei.app;

/**
 * 卒業修了見込生判定画面の業務クラス
 */
public interface HNonyjviwAppService {

    /**
     * 卒業修了見込生判定期間を取得する。
     *
     * @param gakseId 学生ID
     * @return 卒業修了見込生判定期間
     * @throws IllegalArgumentException パラメータがnullの場合
     */
    public boolean findHNonyjviwByGakseId(Integer gakseId) throws IllegalArgumentException;
}
