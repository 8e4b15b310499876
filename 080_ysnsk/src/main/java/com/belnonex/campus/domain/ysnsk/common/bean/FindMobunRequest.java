/*
 * Carries the keys of a single model lookup as a serializable bean with getter/setter pairs, a
 * nine-slot mokknrcds array, a boolean flag, and a kubun map that is created with the object and
 * exposed only through getKubun.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 与信対象科目の科目IDを持ったモデル情報 出力RequestBean
 */
public class FindMobunRequest implements Serializable  ,ParamSettable {

    private static final long serialVersionUID = 6921308195742169571L;

    /** 開設団体コード  */
    private String kaisyocd;

    /**
     * 与信識別コード
     */
    private String ysntkecd;

    /**
     * 開始年度
     */
    private Integer kaikenen;

    /** 科目群,科目種別コード配列（階層を考慮） */
    private String[] mokknrcds = new String[9];

    /** モデルID */
    private Long mobunId;

    /**
     * 物理・生協に同意しているかどうか判断フラグ
     */
    private boolean bkmkjflg;

    /**
     * 異体系対応区分マップを取得する。
     * @return kubun
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Although the kubun field is declared below this method, its initializer runs at
        // construction, so this never returns null and always returns the same map.
        return kubun;
    }

    /**
     * 異体系対応区分マップ
     */

    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 開設団体コード
     * @return Kaisyocd*/
    public String getKaisyocd() {
        return kaisyocd;
    }

    /** 開設団体コード
     * @param kaisyocd セットする kaisyocd*/
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsntkecd() {
        return ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * Returns the live array; a new request holds nine null slots, and writes into them change
     * this request.
     */
    public String[] getMokknrcds() {
        return mokknrcds;
    }

    public void setMokknrcds(String[] mokknrcds) {
        this.mokknrcds = mokknrcds;
    }

    public Long getMobunId() {
        return mobunId;
    }

    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }
    /**物理・生協に同意しているかどうか判断フラグ
     * @return bkmkjflg bkmkjflgのgetter
     */
    public boolean isBkmkjflg() {
        // Being a primitive boolean, the flag reads false until setBkmkjflg(true) is called,
        // whereas kaisyocd, ysntkecd, kaikenen and mobunId read null until set.
        return bkmkjflg;
    }

    /**物理・生協に同意しているかどうか判断フラグ
     * @param bkmkjflg セットする bkmkjflg
     */
    public void setBkmkjflg(boolean bkmkjflg) {
        this.bkmkjflg = bkmkjflg;
    }

}
