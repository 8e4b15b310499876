package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kougi;

import java.util.List;

/**
 * <h3>統合マスタ講義 Application Service</h3>
 * <pre>
 * 統合マスタ講義
 * </pre>
 */
public interface CampusV1KougiAppService {

    /**
     * 一覧情報(DataSource num)を取得する。
     * @param req 講義要求クラス
     * @return 統合マスタ講義データ
     */
    List<V1Kougi> findV1KougiList(KougiRequest req);
}
