package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kougi;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;

import java.util.List;

/**
 * <h3>統合マスタ講義 Application Service</h3>
 * <pre>
 * 統合マスタ講義
 * </pre>
 */
public interface CampusV2KougiAppService {

    /**
     * 一覧情報(DataSource num)を取得する。
     * @param req 講義要求クラス
     * @return 統合マスタ講義データ
     */
    List<V2Kougi> findV2KougiList(KougiRequest req);
    /**
     * 講義情報を取得する。
     * @return 統合マスタ講義データ
     */
    V2Kougi findV2Kougi(V2KougiPK v2KougiPk);
}
