package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.system.ysnsk.common.util.PhaseCondition;

import java.util.Map;

/**
 * 培画面ACTIONファイル名とフェーズ登録条件のマッピング情報を提供するAPI。
 */
public interface PhaseConditionConfigurationService {

    /**
     * 培画面のACTIONファイル名（キー）とフェーズ登録条件（値）のMap。
     * @return 培画面のACTIONファイル名（キー）とフェーズ登録条件（値）のMap。
     */
    Map<String, PhaseCondition> getPhaseConditionMap();

}
