package com.belnonex.campus.system.kyuyo.nnch.ncsu.bean;

import java.io.Serializable;

/**
 * JNmsai(年末調整情報)全員レスポンスクラスです。<br>
 * <br>
 */
public class NnchNcsuZenbetResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3146836014017196501L;

    /**
     * プロパティ
     *  専従者給与
     * <br>
     */
    private Long ssikyugk;
    
    /**
     * 普通徴収(他の所得)_控除外
     * <br>
     */
    private Long hikazegk;    
    
    /**
     * 普通徴収(他の所得)_控除対象
     * <br>
     */
    private Long sasytzgk;
    
    /**
     * プロパティ
     *  社会保険料
     * <br>
     */
    private Long syakaihk;
    
    /**
     * プロパティ
     *  所得税(一時所得)
     * <br>
     */
    private Long kazeitgk;    

    /**
     * コンストラクタです。<br>
     * <br>
     */
    public NnchNcsuZenbetResponse() {
        // All five amounts start null until set.
        super();
    }


    /**
     * 専従者給与を取得します。
     * 
     * @return ssikyugk
     */
    public Long getSsikyugk() {
        // Amounts are Long wrappers, so a missing amount stays null and is distinct from zero;
        // unboxing a null amount throws NullPointerException.
        return ssikyugk;
    }

    /**
     * 専従者給与を設定します。
     * 
     * @param ssikyugk
     */
    public void setSsikyugk(Long ssikyugk) {
        this.ssikyugk = ssikyugk;
    }

    /**
     * 普通徴収(他の所得)_控除外の源泉徴税合計を取得します。
     * 
     * @return hikazegk
     */
    public Long getHikazegk() {
        return hikazegk;
    }


    /**
     * 普通徴収(他の所得)_控除外の源泉徴税合計を設定します。
     * 
     * @param hikazegk
     */
    public void setHikazegk(Long hikazegk) {
        this.hikazegk = hikazegk;
    }

    /**
     * 普通徴収(他の所得)_控除対象の源泉徴税合計を取得します。
     * 
     * @return sasytzgk
     */
    public Long getSasytzgk() {
        return sasytzgk;
    }


    /**
     * 普通徴収(他の所得)_控除対象の源泉徴税合計を設定します。
     * 
     * @param sasytzgk
     */
    public void setSasytzgk(Long sasytzgk) {
        this.sasytzgk = sasytzgk;
    }    
    
    
    /**
     * 社会保険料を取得します。
     * 
     * @return syakaihk
     */
    public Long getSyakaihk() {
        return syakaihk;
    }

    /**
     * 社会保険料を設定します。
     * 
     * @param syakaihk
     */
    public void setSyakaihk(Long syakaihk) {
        this.syakaihk = syakaihk;
    }   
    
    /**
     * 所得税(一時所得)を取得します。
     * 
     * @return kazeitgk
     */
    public Long getKazeitgk() {
        return kazeitgk;
    }

    /**
     * 所得税(一時所得)を設定します。
     * 
     * @param kazei
     */
    public void setKazeitgk(Long kazei) {
        // The parameter is named kazei but fills the kazeitgk field.
        this.kazeitgk = kazei;
    }

}
