package com.belnonex.campus.system.sylbs.slbs.cysu.app;

import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;

import java.util.List;

/**
 * 授業卒業年度アプリケーションサービス。<br>
 * <br>
 */
public interface SlbsCysuAppService {

    /**
     * 対象卒業年度更新。<br>
     * @param cyosaTargetList 対象卒業年度List
     */
    public void updateCyosaTarget(List<CyosaTargetBean> cyosaTargetList);

}
