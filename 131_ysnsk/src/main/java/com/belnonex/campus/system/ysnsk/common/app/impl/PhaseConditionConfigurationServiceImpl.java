/*
 * Holds one class-wide set of phase registration conditions, built once in the static block. Each
 * condition has an id, an item property name, a display name and a type, and every instance
 * returns the map held by the same CONFIGURATION.
 */
package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.system.ysnsk.common.app.PhaseConditionConfigurationService;
import com.belnonex.campus.system.ysnsk.common.util.PhaseCondition;
import com.belnonex.campus.system.ysnsk.common.util.PhaseConditionConfiguration;

import java.util.Map;

/**
 * フェーズ登録条件の定義を提供する。
 * <p>
 * 条件項目は各申請画面のルート条件（getRouteConditionMap）が値を渡す項目：
 * 金額（kingaku, kingakuF, kingakuT）、品名、出発地、目的地、概要、メモ。
 * </p>
 */
public class PhaseConditionConfigurationServiceImpl implements PhaseConditionConfigurationService {

    /** 型：文字列 */
    private static final String TYPE_STRING = "String";

    /** 型：金額 */
    private static final String TYPE_BIGDECIMAL = "BigDecimal";

    /** フェーズ登録条件の定義 */
    private static final PhaseConditionConfiguration CONFIGURATION = new PhaseConditionConfiguration();

    static {
        // The ids run from "1" to "8" in this order; the three amount items use the BigDecimal
        // type and the rest use String. A new entry needs a new id and the item name that the
        // screens supply.
        add("1", "kingaku", "金額", TYPE_BIGDECIMAL);
        add("2", "kingakuF", "金額（から）", TYPE_BIGDECIMAL);
        add("3", "kingakuT", "金額（まで）", TYPE_BIGDECIMAL);
        add("4", "syohnnam", "品名", TYPE_STRING);
        add("5", "syupatti", "出発地", TYPE_STRING);
        add("6", "mokutkti", "目的地", TYPE_STRING);
        add("7", "gaiyou", "概要", TYPE_STRING);
        add("8", "memo", "メモ", TYPE_STRING);
    }

    /**
     * 条件を1件定義する。
     */
    private static void add(String id, String item, String name, String type) {
        // Called only from the static block, so the set is complete before any instance is used.
        PhaseCondition condition = new PhaseCondition();
        condition.setId(id);
        condition.setItem(item);
        condition.setName(name);
        condition.setType(type);
        CONFIGURATION.addPhaseCondition(condition);
    }

    @Override
    public Map<String, PhaseCondition> getPhaseConditionMap() {
        return CONFIGURATION.getPhaseConditionMap();
    }
}
