/*
 * Request that carries two sets of CrkamPK keys, bunyacdCrkamPKs and taniCrkamPKs. The constructor
 * and both setters keep each set non-null, so callers can add to or iterate the set returned by a
 * getter without a null check.
 */
package com.belnonex.campus.system.kyomu.crcl.common.bean;

import com.belnonex.campus.domain.CrkamPK;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * カリキュラムマスタ用の履修カリキュラムデータ更新リクエスト<br>
 */
public class CrclmRisyuCrkamRequest implements Serializable {

    /** シリアルUID */
    private static final long serialVersionUID = 3622094224771858342L;
    
    /** 分野を分科を考慮して更新するカリキュラムの主キーセット */
    private Set<CrkamPK> bunyacdCrkamPKs;
    
    /** 単位を科目毎に分科を考慮して更新するカリキュラムの主キーセット */
    private Set<CrkamPK> taniCrkamPKs;
    
    /**
     * コンストラクタ<br>
     */
    public CrclmRisyuCrkamRequest() {
        // Both sets start empty. Adding the same CrkamPK twice keeps one entry, by CrkamPK's own
        // equals and hashCode.
        this.bunyacdCrkamPKs = new HashSet<CrkamPK>();
        this.taniCrkamPKs = new HashSet<CrkamPK>();
    }

    /**
     * @return bunyacdCrkamPKs
     */
    public Set<CrkamPK> getBunyacdCrkamPKs() {
        return bunyacdCrkamPKs;
    }

    /**
     * @param bunyacdCrkamPKs セットする bunyacdCrkamPKs
     */
    public void setBunyacdCrkamPKs(Set<CrkamPK> bunyacdCrkamPKs) {
        // A null argument is swapped for a new empty set, so the getter still returns a usable
        // set.
        if ( bunyacdCrkamPKs == null ) {
            this.bunyacdCrkamPKs = new HashSet<CrkamPK>();
            return;
        }
        // A non-null set is stored by reference, so later changes made by the caller or through
        // the getter affect the same set.
        this.bunyacdCrkamPKs = bunyacdCrkamPKs;
    }

    /**
     * @return taniCrkamPKs
     */
    public Set<CrkamPK> getTaniCrkamPKs() {
        return taniCrkamPKs;
    }

    /**
     * @param taniCrkamPKs セットする taniCrkamPKs
     */
    public void setTaniCrkamPKs(Set<CrkamPK> taniCrkamPKs) {
        // Same null rule as setBunyacdCrkamPKs: null becomes an empty set, and any other set is
        // kept by reference.
        if ( taniCrkamPKs == null ) {
            this.taniCrkamPKs = new HashSet<CrkamPK>();
            return;
        }
        this.taniCrkamPKs = taniCrkamPKs;
    }
    
}
