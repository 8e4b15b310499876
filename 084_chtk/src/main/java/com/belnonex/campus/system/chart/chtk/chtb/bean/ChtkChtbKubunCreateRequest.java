/*
 * Serializable request that carries the root kubun names from the create batch's command line into
 * the batch run. It holds a single array field that is set and read by reference.
 */
package com.belnonex.campus.system.chart.chtk.chtb.bean;

import java.io.Serializable;

/**
 * 区分データベースバッチリクエストクラス。
 * 
 * 
 */
public class ChtkChtbKubunCreateRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7782819967855015522L;

    /** 大分類名リスト */
    private String[] rootKubuns;

    /**
     * @return 大分類名リスト が戻されます。
     */
    public String[] getRootKubuns() {
        // Returns the same array that was set, not a copy, so changes made through it reach this
        // request.
        return rootKubuns;
    }

    /**
     * @param rootKubuns 大分類名リスト を設定。
     */
    public void setRootKubuns(String[] rootKubuns) {
        this.rootKubuns = rootKubuns;
    }
}
