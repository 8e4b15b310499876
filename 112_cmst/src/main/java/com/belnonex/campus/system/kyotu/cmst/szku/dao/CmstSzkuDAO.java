package com.belnonex.campus.system.kyotu.cmst.szku.dao;

import com.belnonex.campus.domain.Setti;

/**
 * 设置档案アクセスインターフェース
 */
public interface CmstSzkuDAO {

    /**
     * 根据设置コード查询设置档案信息
     */
    Setti findSetti(String settiCd) throws IllegalArgumentException;
}
