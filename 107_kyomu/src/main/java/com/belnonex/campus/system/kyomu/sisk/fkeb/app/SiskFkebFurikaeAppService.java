package com.belnonex.campus.system.kyomu.sisk.fkeb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebRequest;

import java.util.List;

/**
 * 振替資格剥奪処理(バッチ)インターフェース
 */
public interface SiskFkebFurikaeAppService extends GenericBatchApplicationService<SiskFkebRequest> {

    /**
     * 資格剥奪対象学生数リスト取得<br>
     * 科目別成績に不足があるが、該当履修区分の単位数が不足していない学生数のリストを取得する。
     * 科目別成績にデータがない学生も含む
     * @param request リクエスト
     * @return 資格剥奪対象学生数リスト
     * @throws IllegalArgumentException
     */
    public List<SiskFkebGakseCountResponse> findGakseCountList(SiskFkebRequest request) throws IllegalArgumentException;
}
