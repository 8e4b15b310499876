package com.belnonex.campus.system.jikan.common.help.eksf.bean;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

/**
 * 時間割開講情報照会画面の右ヘッダーBean
 */
public class HelpEksfRightHeaderResponse extends YoyakuTaisyoJokyoRightHeaderResponse {

    /**
     * Fixed serialization id; keep it unless the serialized form is meant to change.
     */
    private static final long serialVersionUID = -6526984410523990988L;

    /** 履修年 */
    private Integer risyunen;

    /** 日付コード */
    private String jgydyscd;

    /** 時間割主キー */
    private JikanPK jikanPK;

    /** 休講フラグ */
    private boolean kyukoflg;

    /**
     * @return kyukoflg
     */
    public boolean getKyukoflg() {
        // This is a primitive boolean, so it reads false until set and has no null state, unlike
        // the Boolean in HelpEksfRequestBean.
        return this.kyukoflg;
    }

    /**
     * 休講フラグ
     * @param kyukoflg セットする kyukoflg
     */
    public void setKyukoflg(boolean kyukoflg) {
        this.kyukoflg = kyukoflg;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        // This is a wrapper type, so it is null when not set.
        return this.risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 日付コード
     *
     * @return jgydyscd
     */
    public String getJgydyscd() {
        return this.jgydyscd;
    }

    /**
     * 日付コード
     *
     * @param jgydyscd セットする jgydyscd
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    /**
     * @return jikanPK
     */
    public JikanPK getJikanPK() {
        // The JikanPK is stored and returned as the same instance, and no copy is made.
        return this.jikanPK;
    }

    /**
     * @param jikanPK セットする jikanPK
     */
    public void setJikanPK(JikanPK jikanPK) {
        this.jikanPK = jikanPK;
    }
}
