/*
 * Serializable search parameters for reading payee account registration rows, set through plain
 * setters and exposed to ParamSettable consumers via getKubun. Only kubun starts with a value, an
 * empty HashMap. The code, year and sequence fields stay null until set, and the boxed Integer
 * fields must be checked before unboxing.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 支払先口座登録情報テーブル取得処理Bean
 *
 */
public class FindSihrKjkozListRequest implements Serializable, ParamSettable {

    /**
     * Fixed version id so that serialized requests remain readable after the class changes.
     */
    private static final long        serialVersionUID = -3716618759127606933L;

    /**
     * 支払先コード
     */
    private String                   siharacd;

    /**
     * 会計年度
     */
    private Integer                  kaikenen;

    /**
     * 振込科目コード
     */
    private String                   shtanicd;

    /**
     * 口座連番
     */
    private Integer                  kozrenno;

    /**
     * 区分情報
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * Explicit no-argument constructor that does nothing beyond Object's constructor.
     */
    public FindSihrKjkozListRequest() {
        super();
    }

    /**
     * 支払先コードの取得
     *
     * @return siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードの設定
     *
     * @param siharacd セットする siharacd
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 会計年度の取得
     *
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度の設定
     *
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 振込科目コードの取得
     *
     * @return shtanicd
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 振込科目コードの設定
     *
     * @param shtanicd セットする shtanicd
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 口座連番の取得
     *
     * @return kozrenno
     */
    public Integer getKozrenno() {
        return kozrenno;
    }

    /**
     * 口座連番の設定
     *
     * @param kozrenno セットする kozrenno
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * Returns the stored map itself, so a consumer that adds entries changes this request.
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return this.kubun;
    }

    /**
     * Swaps in the given map and drops the default one; passing null makes getKubun return null.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

}
