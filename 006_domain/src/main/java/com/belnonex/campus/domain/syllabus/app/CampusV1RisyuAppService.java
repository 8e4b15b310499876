package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Risyu;
import com.belnonex.campus.domain.syllabus.camjv1.V1RisyuPK;

import java.util.List;

/**
 * <h3>統合マスタ履修 Application Service</h3>
 * <pre>
 * 統合マスタ履修
 * </pre>
 */
public interface CampusV1RisyuAppService {
    /**
     * 詳細取得する。
     * @param pk PK情報
     * @return 統合マスタ履修
     * @throws IllegalArgumentException DataAccessExceptionを元に決定
     */
    V1Risyu findV1Risyu(V1RisyuPK pk);

    /**
     * 一覧を取得(DataSource num)する。
     * @param req 要求クラス
     * @return 統合マスタ履修
     */
    List<V1Risyu> findV1RisyuList(GakrisyuTargetRequest req);
}
