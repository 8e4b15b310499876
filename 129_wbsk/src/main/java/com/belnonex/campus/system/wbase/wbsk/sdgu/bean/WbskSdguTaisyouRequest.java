/*
 * Serializable search request passed to the target-list queries of the group schedule update
 * service and its DAO. It holds a group schedule code, a set of Gsjkn conditions and a map from
 * each Gsjkn to its staff search request. The setters keep the given set and map references as
 * they are, and the getters return them unchanged.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.bean;

import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * 
 * 対象検索請求クラス
 * 
 */
public class WbskSdguTaisyouRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -2841797112198207556L;

    /** グループスケジュールコード */
    private String grpsdCd;
    
    /** 条件管理 */
    private Set<Gsjkn> gsjkns;
    
    /** 条件と教職員のMAP */
    private Map<Gsjkn, FindKyosyRequest> kyosyMap;
    
    /**
     * @return grpsdCd
     */
    public String getGrpsdCd() {
        return grpsdCd;
    }

    /**
     * @param grpsdCd セットする grpsdCd
     */
    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }

    /**
     * @return gsjkns
     */
    public Set<Gsjkn> getGsjkns() {
        return gsjkns;
    }

    /**
     * @param gsjkns セットする gsjkns
     */
    public void setGsjkns(Set<Gsjkn> gsjkns) {
        // Because gsjkns is a Set and kyosyMap is keyed by Gsjkn, duplicates and lookups follow
        // Gsjkn's equals and hashCode.
        this.gsjkns = gsjkns;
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

}
