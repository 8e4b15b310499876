/*
 * Holds the print selection on top of what PrintGakseListRequest already carries: a year, a
 * selection mode, a code, two enum choices, and a number with its upper value. Every field is a
 * nullable reference, read and written only through plain accessors, with no defaults and no
 * checks.
 */
package com.belnonex.campus.system.kenko.kenk.kenp.bean;

import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

public class KenkKenpPrintRequest extends PrintGakseListRequest {

    /**
     * Javaクラスシリアル化バージョン番号
     */
    private static final long serialVersionUID = 1234093897953307928L;

    /**
     * 受診年
     */
    private Integer jusinnen;
    
    /**
     * 対象選択
     */
    private TaisyoSelectionMode saiknflg;

    /**
     * 健康診断コード
     */
    private String kenkoCd;

    /**
     * Fields of this type and of OUTPUT_TYPE start as null, so a request that never sets them
     * carries neither enum value.
     */
    public enum KENSASYU_TYPE{FINAL_RESULT,FIRST_EXAMIN,RE_INSPECTION}

    public enum OUTPUT_TYPE{OUTPUT_BASE,OUTPUT_KETUEKI}

    /**
     * 検査種別
     */
    private KENSASYU_TYPE kensasyu;

    /**
     * 出力
     */
    private OUTPUT_TYPE output;

    /**
     * 受診番号
     */
    private Integer jyusinno;

    /**
     * 受診番号の最大値
     */
    private Integer maxJyusinno;

    public Integer getJusinnen() {
        return jusinnen;
    }

    public void setJusinnen(Integer jusinnen) {
        this.jusinnen = jusinnen;
    }

    /**
     * This field is a TaisyoSelectionMode, but the response's field of the same name is a String,
     * so moving a value between them needs a conversion.
     */
    public TaisyoSelectionMode getSaiknflg() {
        return saiknflg;
    }

    public void setSaiknflg(TaisyoSelectionMode saiknflg) {
        this.saiknflg = saiknflg;
    }

    public String getKenkoCd() {
        return kenkoCd;
    }

    public void setKenkoCd(String kenkoCd) {
        this.kenkoCd = kenkoCd;
    }

    public KenkKenpPrintRequest.KENSASYU_TYPE getKensasyu() {
        return kensasyu;
    }

    public void setKensasyu(KenkKenpPrintRequest.KENSASYU_TYPE kensasyu) {
        this.kensasyu = kensasyu;
    }

    public OUTPUT_TYPE getOutput() {
        return output;
    }

    public void setOutput(OUTPUT_TYPE output) {
        this.output = output;
    }

    public Integer getJyusinno() {
        return jyusinno;
    }

    public void setJyusinno(Integer jyusinno) {
        this.jyusinno = jyusinno;
    }

    /**
     * The setters never compare jyusinno with maxJyusinno, so a pair such as 50 and 10 is kept
     * exactly as given.
     */
    public Integer getMaxJyusinno() {
        return maxJyusinno;
    }

    public void setMaxJyusinno(Integer maxJyusinno) {
        this.maxJyusinno = maxJyusinno;
    }

}
