package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.camjv1.V1Syozk;
import com.belnonex.campus.domain.syllabus.camjv1.V1SyozkPK;

import java.util.List;

/**
 * <h3>統合マスタ所属 Application Service</h3>
 * <pre>
 * 統合マスタ所属
 * </pre>
 */
public interface CampusV1SyozkAppService {

    /**
     * 一覧情報を取得する。
     * @return 統合マスタ所属
     */
    List<V1Syozk> findV1SyozkList();

    /**
     * 詳細取得する。
     * @param pk 統合マスタ所属PK情報
     * @return 統合マスタ所属
     * @throws IllegalArgumentException DataAccessExceptionを元に決定
     */
    V1Syozk findV1Syozk(V1SyozkPK pk);
}
