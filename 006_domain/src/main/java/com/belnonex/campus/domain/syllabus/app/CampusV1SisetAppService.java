package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.camjv1.V1Siset;

import java.util.List;

/**
 * <h3>統合マスタシラバス項目 Application Service</h3>
 * <pre>
 * 統合マスタシラバス計画シートで使用されるシラバス項目
 * </pre>
 */
public interface CampusV1SisetAppService {
    /**
     * シラバス項目全件を取得する。
     * @return status == Constants.STATUS_ACTIVE (本稼働)かつ、昇順はnameの List.
     * @throws IllegalArgumentException DB接続エラー等
     */
    List<V1Siset> findV1SisetList() throws IllegalArgumentException;

    /**
     * シラバス項目を取得する。
     * @param name シラバス項目名
     * @return nameと一致するV1Siset.<br>
     *         ヒットなければnullか例外
     * @throws IllegalArgumentException DB接続エラー等
     */
    V1Siset findV1Siset(String name) throws IllegalArgumentException;
}
