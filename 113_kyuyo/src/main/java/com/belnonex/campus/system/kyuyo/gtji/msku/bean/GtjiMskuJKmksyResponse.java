/*
 * Wraps a single JKmksy entity so that GtjiMskuDAO.findGtjiMskuJKmksyList can return its results
 * as a list of these beans; the no-argument constructor leaves the entity null until setJkmksy is
 * called.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.bean;

import com.belnonex.campus.domain.JKmksy;

import java.io.Serializable;

public class GtjiMskuJKmksyResponse implements Serializable {

    private static final long serialVersionUID = -2418808982814265726L;

    /**
     * JKmksyのEntity。
     */
    private JKmksy jkmksy;

    /**
     * JKmksyを引数にするコンストラクタ
     * 
     * @param jkmksy
     */
    public GtjiMskuJKmksyResponse(JKmksy jkmksy) {
        this.jkmksy = jkmksy;
    }

    /**
     * 空のコンストラクタ
     */
    public GtjiMskuJKmksyResponse() {
    }

    public JKmksy getJkmksy() {
        return jkmksy;
    }

    public void setJkmksy(JKmksy jkmksy) {
        this.jkmksy = jkmksy;
    }
}
