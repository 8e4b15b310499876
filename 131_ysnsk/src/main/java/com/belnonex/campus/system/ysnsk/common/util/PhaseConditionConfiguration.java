/*
 * Collects phase conditions keyed by each condition's item, and the default LinkedHashMap keeps
 * them in the order they were added.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class PhaseConditionConfiguration implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8287725707120520794L;

    //==========================================================================
    /**
     * コンストラクタ
     */
    public PhaseConditionConfiguration() {
    }

    /*
     * フィールド定義 LinkedHashMapで追加順を保持する。
     */
    private Map<String,PhaseCondition> phaseConditionMap = new LinkedHashMap<String, PhaseCondition>();

    public Map<String,PhaseCondition> getPhaseConditionMap() {
        return phaseConditionMap;
    }

    public void setPhaseConditionMap(Map<String,PhaseCondition> phaseConditionMap) {
        this.phaseConditionMap = phaseConditionMap;
    }

    public void addPhaseCondition(PhaseCondition phaseCondition) {
        // The key comes from getItem(), so a second condition with the same item replaces the
        // first, keeping the first one's position in the default map. The getter hands out this
        // same live map.
        this.phaseConditionMap.put(phaseCondition.getItem(), phaseCondition);
    }
}
