/*
 * Serializable search parameters for the processing main table, holding a company code, a pattern
 * code, a fiscal year, a flag and the ParamSettable kubun map. The flag is a primitive boolean, so
 * it reads false until set and can never be null, whereas the other scalar fields start out null.
 * kubun starts as an empty HashMap and is returned as the live reference.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 処理メインテーブル取得条件Bean
 *
 */
public class FindSptmsListRequest implements Serializable, ParamSettable {

    /**
     * Kept fixed so that serialized requests still deserialize after edits to the class.
     */
    private static final long        serialVersionUID = 1196851652193117297L;
    /**
     * 会社コード
     */
    private String                   kaisyocd;

    /**
     * 処理パターンコード - PK
     */
    private String                   swkptncd;

    /**
     * 会計年度
     */
    private Integer                  kaikenen;

    /**
     * 仕訳科目のみのフラグ
     */
    private boolean                  bkmkjflg;

    /**
     * 区分情報
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public FindSptmsListRequest() {
        super();
    }

    /**
     * 会社コードの取得
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードの設定
     *
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 処理パターンコードの取得
     *
     * @return swkptncd
     */
    public String getSwkptncd() {
        return swkptncd;
    }

    /**
     * 処理パターンコードの設定
     *
     * @param swkptncd セットする swkptncd
     */
    public void setSwkptncd(String swkptncd) {
        this.swkptncd = swkptncd;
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
     * 仕訳科目のみのフラグの取得
     *
     * @return bkmkjflg
     */
    public boolean isBkmkjflg() {
        // Uses the is prefix because the field is a primitive boolean, which is the JavaBeans
        // accessor form that bean tools look for.
        return bkmkjflg;
    }

    /**
     * 仕訳科目のみのフラグの設定
     *
     * @param bkmkjflg セットする bkmkjflg
     */
    public void setBkmkjflg(boolean bkmkjflg) {
        this.bkmkjflg = bkmkjflg;
    }

    @Override
    public Map<String, Map<String, String>> getKubun() {
        return this.kubun;
    }

    /**
     * Replacing the map discards the default; passing null here makes getKubun return null.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

}
