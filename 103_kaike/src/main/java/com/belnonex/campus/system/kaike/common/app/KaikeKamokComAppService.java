package com.belnonex.campus.system.kaike.common.app;

import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;

import java.util.List;

/**
 * 諸会費科目取得サービスインターフェース。
 */
public interface KaikeKamokComAppService {
    /**
     * 系統コード取得メソッド
     * @param ztikncd 算定期間コード
     * @param skmnthkn 算定月コード
     * @param kmkkubn 系統コード
     * @param orderby バインド無いです
     * @return 科目情報リスト
     * @throws IllegalArgumentException
     */
    List<KamokInfo> findKamokInfoList(String ztikncd, String skmnthkn,
                                      String kmkkubn, String orderby)
                            throws IllegalArgumentException;
}
