package com.belnonex.campus.system.jikan.sist.jyjp.bean;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;

import java.io.Serializable;

/**
 * 曜日・時限ごとの関連エンティティを保持するBean
 */
public class SistJyjpYobiJigenBean implements Serializable{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8339086702106784776L;

    /** Jikan */
    private Jikan jikan;

    /** Jikky */
    private Jikky jikky;

    /** KSiset */
    private KSiset kSiset;

    /** Jiktt */
    private Jiktt jiktt;

    /** Kyosy */
    private Kyosy kyosy;

    /** Kojin */
    private Kojin kojin;

    /**
     * jikanを取得します。
     * @return jikan
     */
    public Jikan getJikan() {
        // Holds references to the entities as set; nothing is copied or loaded here, and each may
        // be null.
        return jikan;
    }

    /**
     * jikkyを取得します。
     * @return jikky
     */
    public Jikky getJikky() {
        return jikky;
    }

    /**
     * jikttを取得します。
     * @return jiktt
     */
    public Jiktt getJiktt() {
        return jiktt;
    }

    /**
     * kojinを取得します。
     * @return kojin
     */
    public Kojin getKojin() {
        return kojin;
    }

    /**
     * kSisetを取得します。
     * @return kSiset
     */
    public KSiset getkSiset() {
        // The lowercase k keeps the JavaBeans property name kSiset; renaming this to getKSiset
        // would change the property to KSiset.
        return kSiset;
    }

    /**
     * kyosyを取得します。
     * @return kyosy
     */
    public Kyosy getKyosy() {
        return kyosy;
    }

    /**
     * jikanを設定します。
     * @param jikan
     */
    public void setJikan(Jikan jikan) {
        // Serializing this bean writes every held entity as well, so each entity that is set must
        // itself be serializable.
        this.jikan = jikan;
    }

    /**
     * jikkyを設定します。
     * @param jikky
     */
    public void setJikky(Jikky jikky) {
        this.jikky = jikky;
    }

    /**
     * jikttを設定します。
     * @param jiktt
     */
    public void setJiktt(Jiktt jiktt) {
        this.jiktt = jiktt;
    }

    /**
     * kojinを設定します。
     * @param kojin
     */
    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    /**
     * kSisetを設定します。
     * @param kSiset
     */
    public void setkSiset(KSiset kSiset) {
        // The same naming rule as getkSiset applies to this setter.
        this.kSiset = kSiset;
    }

    /**
     * kyosyを設定します。
     * @param kyosy
     */
    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }
}
