/*
 * Carries the resolution rows selected on the screen to the approve and cancel services, which
 * copy each row into an approval row before running their batches.
 */
package com.belnonex.campus.system.jinji.jire.sncu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 決議処理の更新リクエスト用beanクラス
 */
public class JireSncuUpdateRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4397554949030558917L;

    /** 更新対象のリスト */
    private List<JireSncuResponse> jireSncuResponseList;

    /**
     * 更新対象のリストを取得します。
     * @return 更新対象のリスト
     */
    public List<JireSncuResponse> getJireSncuResponseList() {
        return jireSncuResponseList;
    }

    /**
     * 更新対象のリストを設定します。
     * @param jireSncuResponseList 更新対象のリスト
     */
    public void setJireSncuResponseList(List<JireSncuResponse> jireSncuResponseList) {
        // Stores the list given, not a copy; the list must be non-null by the time
        // JireSncuBeans.toSynu reads it.
        this.jireSncuResponseList = jireSncuResponseList;
    }
}
