/*
 * Serializable input to the group schedule service's entry and update methods, bundling the Grpsd,
 * a map from each Gsjkn condition to its staff search request, and a list of condition ids. The
 * accessors store and return the caller's own map and list references, so a later change made
 * through either side is seen by both.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.bean;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 
 * グループスケジュール更新アプリサービスのための請求クラス
 * 
 */
public class WbskSdguRequest implements Serializable {

    /**
     * Keep this value unchanged while serialized instances must stay readable; serialization also
     * needs the Grpsd and the map and list contents to be serializable at runtime.
     */
    private static final long serialVersionUID = 3204572354423437611L;

    // グループスケジュール
    private Grpsd grpsd;

    // 条件と教職員のマップ
    private Map<Gsjkn, FindKyosyRequest> kyosyMap;

    // 条件IDリスト
    private List<Integer> jokenIdList;

    /**
     * @return grpsd
     */
    public Grpsd getGrpsd() {
        return grpsd;
    }

    /**
     * @param grpsd セットする grpsd
     */
    public void setGrpsd(Grpsd grpsd) {
        this.grpsd = grpsd;
    }

    /**
     * @return kyosyMap
     */
    public Map<Gsjkn, FindKyosyRequest> getKyosyMap() {
        return kyosyMap;
    }

    /**
     * @param kyosyMap セットする kyosyMap
     */
    public void setKyosyMap(Map<Gsjkn, FindKyosyRequest> kyosyMap) {
        this.kyosyMap = kyosyMap;
    }

    /**
     * @return jokenIdList
     */
    public List<Integer> getJokenIdList() {
        return jokenIdList;
    }

    /**
     * @param jokenIdList セットする jokenIdList
     */
    public void setJokenIdList(List<Integer> jokenIdList) {
        this.jokenIdList = jokenIdList;
    }

}
