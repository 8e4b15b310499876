/*
 * Serializable request bean that carries the list of JireSynuResponse rows to update, so one
 * request can pass every row chosen on the screen.
 */
package com.belnonex.campus.system.jinji.jire.synu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 準委任納入金取込の更新リクエスト用beanクラス
 */
public class JireSynuUpdateRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1343118504222660592L;

    /** 更新対象のリスト */
    private List<JireSynuResponse> jireSynuResponseList;

    /**
     * 更新対象のリストを取得します。
     * @return 更新対象のリスト
     */
    public List<JireSynuResponse> getJireSynuResponseList() {
        return jireSynuResponseList;
    }

    /**
     * 更新対象のリストを設定します。
     * @param jireSynuResponseList 更新対象のリスト
     */
    public void setJireSynuResponseList(List<JireSynuResponse> jireSynuResponseList) {
        // The list is kept by reference, not copied, so later changes made by the caller show
        // through.
        this.jireSynuResponseList = jireSynuResponseList;
    }
}
