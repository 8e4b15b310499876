package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;

import java.util.List;

/**
 * 調査依頼周知対象サービスIF
 * 
 */
public interface CyosaTargetAppService {

    /**
     * テーブル更新を行う
     * @param dataList 保存する情報
     */
    void updateCyosaTarget(List<CyosaTargetBean> dataList);

}
