package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyu;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK;

import java.util.List;

/**
 * <h3>統合マスタ履修 Application Service</h3>
 * <pre>
 * 統合マスタ履修
 * </pre>
 */
public interface CampusCSUrisyuAppService {
    /**
     * 詳細取得する。
     * @param pk PK情報
     * @return 統合マスタ履修
     * @throws IllegalArgumentException DataAccessExceptionを元に決定
     */
    CSUrisyu findCSUrisyu(CSUrisyuPK pk);
    /**
     * 一覧を取得(DataSource num)する。
     * @param req 要求クラス
     * @return 統合マスタ履修
     */
    List<CSUrisyu> findCSUrisyuList(GakrisyuTargetRequest req);
}
