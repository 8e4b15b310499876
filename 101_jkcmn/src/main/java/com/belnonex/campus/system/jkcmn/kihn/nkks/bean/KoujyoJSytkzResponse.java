/*
 * Carries one application period, given by its start and end dates, together with income-tax
 * master rows grouped under string keys. The list panels read, and later rebuild, the list stored
 * under their Kubun value.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.bean;

import com.belnonex.campus.domain.JSytkz;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 所得税マスタ画面用ビーンです。
 *
 */
public class KoujyoJSytkzResponse implements Serializable {

    private static final long serialVersionUID = -4292905821083124091L;

    private Date teksttdy;
    private Date tekenddy;
    // 所得税マスタ
    private Map<String, List<JSytkz>> jsytkzMap;

    /**
     * コンストラクタです。
     *
     * @param teksttdy 適用開始日
     * @param tekenddy 適用終了日
     */
    public KoujyoJSytkzResponse(Date teksttdy, Date tekenddy) {
        // A LinkedHashMap keeps the keys in insertion order. There is no setter, so callers fill
        // the map through getJsytkzMap.
        this.jsytkzMap = new LinkedHashMap<String, List<JSytkz>>();
        this.teksttdy = teksttdy;
        this.tekenddy = tekenddy;
    }

    public Date getTeksttdy() {
        return teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public Date getTekenddy() {
        return tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public Map<String, List<JSytkz>> getJsytkzMap() {
        return jsytkzMap;
    }
}
