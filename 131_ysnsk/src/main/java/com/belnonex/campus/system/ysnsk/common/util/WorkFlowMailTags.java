/*
 * Collects workflow mail definitions keyed by their names, in a LinkedHashMap that iterates in
 * insertion order. addWorkFlowMail writes into whichever map is held at the time.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 全メール定義情報を保持するクラスです。
 */
public class WorkFlowMailTags implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8319900758534643229L;

    /** デフォルトコンストラクタ */
    public WorkFlowMailTags() {
    }

    /**
     * メール定義情報のマップ
     * LinkedHashMapで追加順を保持する。
     */
    private Map<String, WorkFlowMail> workFlowMailMap
        = new LinkedHashMap<String, WorkFlowMail>();

    /**
     * メール定義のコレクションを取得します。
     *
     * @return メール定義のコレクション
     */
    public Map<String, WorkFlowMail> getWorkFlowMailMap() {
        // Returns the held map itself, so changes the caller makes to it show up here.
        return workFlowMailMap;
    }

    /**
     * メール定義のコレクションを設定します。
     *
     * @param workFlowMailMap メール定義のコレクション
     */
    public void setWorkFlowMailMap(Map<String, WorkFlowMail> workFlowMailMap) {
        // Replaces the map outright, so later additions go into the new map and follow its
        // ordering rules.
        this.workFlowMailMap = workFlowMailMap;
    }

    /**
     * メール定義を追加します。
     *
     * @param workFlowMailMap メール定義
     */
    public void addWorkFlowMail(WorkFlowMail workFlowMailMap) {
        // Keyed by getName(), so a definition whose name is already present overwrites the earlier
        // one.
        this.workFlowMailMap.put(workFlowMailMap.getName(), workFlowMailMap);
    }
}
