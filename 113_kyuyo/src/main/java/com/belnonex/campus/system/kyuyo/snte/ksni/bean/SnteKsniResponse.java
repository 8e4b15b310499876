/*
 * Result row for the 算定住民税一括作成 list and the 徴収金 sum lookup. It adds an amount, a flag, school and
 * affiliation codes, and a JShrkn to the fields inherited from JKysykBaseResponse. Every member is
 * a plain stored field with nothing derived, so what each one holds depends on whatever fills it,
 * such as SnteKsniDAO.
 */
package com.belnonex.campus.system.kyuyo.snte.ksni.bean;

import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.math.BigDecimal;

public class SnteKsniResponse extends JKysykBaseResponse implements Serializable {


    /**
     * 指過保留済み
     */
    private boolean repeatflg;

    /**
     * 金額
     */
    private BigDecimal value;

    //-------拡張カラム----------------------------------------------------------
    /**
     * 教採番号
     */
    private String kyosaino;

    /**
     * 学校記号番号
     */
    private String gkkigono;

    /**
     * 所属コード
     */
    private String syoksycd;

    /**
     * 所属短縮
     */
    private JShrkn jshrkn;

    /**
     *シリアルバージョンUID
     */
    private static final long serialVersionUID = 973231713455939557L;

    /**
     * 教採番号
     */
    public String getKyosaino() {

        return kyosaino;
    }

    /**
     * 教採番号
     * @param kyosaino
     */
    public void setKysaino(String kyosaino) {

        // The setter is named setKysaino but the getter is getKyosaino, so code that fills this
        // bean must call setKysaino by that spelling.
        this.kyosaino = kyosaino;
    }

    /**
     * 学校記号番号
     */
    public String getGkkigono() {

        return gkkigono;
    }

    /**
     * 学校記号番号
     * @param gkkigono
     */
    public void setGkkigono(String gkkigono) {

        this.gkkigono = gkkigono;
    }

    /**
     * 所属コード
     */
    public String getSyoksycd() {

        return syoksycd;
    }

    /**
     * 所属コード
     * @param syoksycd
     */
    public void setSyoksycd(String syoksycd) {

        this.syoksycd = syoksycd;
    }

    /**
     * 所属短縮
     * @return 所属短縮
     */
    public JShrkn getJShrkn() {

    // This is the same JShrkn reference that was set; it is null until setJShrkn is called.
    return jshrkn;
    }

    /**
     * 所属短縮を設定する。
     * @param jshrkn 所属短縮
     */
    public void setJShrkn(JShrkn jshrkn) {

    	this.jshrkn = jshrkn;
    }

    public boolean getRepeatflg() {

        // This boolean is read through a get-prefixed accessor rather than an is-prefixed one, and
        // it is false until set.
        return repeatflg;
    }
    /**
     * 指過保留済み
     * @param repeatflg
     */

    public void setRepeatflg(boolean repeatflg) {

        this.repeatflg = repeatflg;
    }

    public BigDecimal getValue() {
        // value is null until setValue is called. No rounding or scale is applied here.
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
