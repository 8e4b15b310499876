package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 月俸マスタ
 *
 */
public class SkyuKsnuJKyshiResponse implements Serializable {

    /**
     * Keep this value fixed, or serialized instances of an earlier form cannot be read back.
     */
    private static final long serialVersionUID = -5134363534688397939L;

    /** 直接時給コード */
    private String jirjiycd;

    /** 基準額_開始日 */
    private Date kikastdy;

    /** 基準額_終了日 */
    private Date kikaendy;

    /** 始力改正時昇給用号俸数_大 */
    private Integer sttchobs;

    /** 始力改正時昇給用号俸数_小 */
    private Integer sttchobb;

    /** 始力改正時昇給用調整額_大 */
    private Integer sttchori;

    /** 始力改正時昇給用等級_大 */
    private Integer stttsubs;

    /** 始力改正時昇給用等級_小 */
    private Integer stttsubb;

    /** 始力改正時昇給用調整額_大 */
    private Integer stttsuri;

    /** 終力改正時昇給用号俸数_大 */
    private Integer endchobs;

    /** 終力改正時昇給用号俸数_小 */
    private Integer endchobb;

    /** 終力改正時昇給用等級_大 */
    private Integer endtsubs;

    /** 終力改正時昇給用等級_小 */
    private Integer endtsubb;

    /** 給与計算項目コード */
    private String kesnkmcd;

    /** 基準額 */
    private String kysskykn;

    private String syorikkn;

    /**
     * リファレント：直接時給コード
     * 
     *
     * @return JIRJIYS_CD 直接時給コード
     */
    public String getJirjiycd() {
        return jirjiycd;
    }

    /**
     * リファレント：直接時給コード
     *
     * @param jirjiycd 直接時給コード
     */
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    /**
     * リファレント：基準額_開始日
     * 
     *
     * @return KIKASTDY 基準額_開始日
     */
    public Date getKikastdy() {
        // Start and end dates are independent and may each be null. Nothing here checks that the
        // start is on or before the end.
        return kikastdy;
    }

    /**
     * リファレント：基準額_開始日
     *
     * @param kikastdy 基準額_開始日
     */
    public void setKikastdy(Date kikastdy) {
        // The Date is stored by reference, not copied; the same holds for kikaendy.
        this.kikastdy = kikastdy;
    }

    /**
     * リファレント：基準額_終了日
     * 
     *
     * @return KIKAENDY 基準額_終了日
     */
    public Date getKikaendy() {
        return kikaendy;
    }

    /**
     * リファレント：基準額_終了日
     *
     * @param kikaendy 基準額_終了日
     */
    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
    }

    /**
     * リファレント：始力改正時昇給用号俸数_大
     * 
     *
     * @return STTCHOBS 始力改正時昇給用号俸数_大
     */
    public Integer getSttchobs() {
        // All the grade and step counts are Integer and null until set; unboxing a null to int
        // throws NullPointerException.
        return sttchobs;
    }

    /**
     * リファレント：始力改正時昇給用号俸数_大
     *
     * @param sttchobs 始力改正時昇給用号俸数_大
     */
    public void setSttchobs(Integer sttchobs) {
        this.sttchobs = sttchobs;
    }

    /**
     * リファレント：始力改正時昇給用号俸数_小
     * 
     *
     * @return STTCHOBB 始力改正時昇給用号俸数_小
     */
    public Integer getSttchobb() {
        return sttchobb;
    }

    /**
     * リファレント：始力改正時昇給用号俸数_小
     *
     * @param sttchobb 始力改正時昇給用号俸数_小
     */
    public void setSttchobb(Integer sttchobb) {
        this.sttchobb = sttchobb;
    }

    /**
     * リファレント：始力改正時昇給用調整額_大
     * 
     *
     * @return STTCHORI 始力改正時昇給用調整額_大
     */
    public Integer getSttchori() {
        return sttchori;
    }

    /**
     * リファレント：始力改正時昇給用調整額_大
     *
     * @param sttchori 始力改正時昇給用調整額_大
     */
    public void setSttchori(Integer sttchori) {
        // sttchori and stttsuri share the label 調整額_大 but are separate fields; setting one does
        // not touch the other.
        this.sttchori = sttchori;
    }

    /**
     * リファレント：始力改正時昇給用等級_大
     * 
     *
     * @return STTTSUBS 始力改正時昇給用等級_大
     */
    public Integer getStttsubs() {
        return stttsubs;
    }

    /**
     * リファレント：始力改正時昇給用等級_大
     *
     * @param stttsubs 始力改正時昇給用等級_大
     */
    public void setStttsubs(Integer stttsubs) {
        this.stttsubs = stttsubs;
    }

    /**
     * リファレント：始力改正時昇給用等級_小
     * 
     *
     * @return STTTSUBB 始力改正時昇給用等級_小
     */
    public Integer getStttsubb() {
        return stttsubb;
    }

    /**
     * リファレント：始力改正時昇給用等級_小
     *
     * @param stttsubb 始力改正時昇給用等級_小
     */
    public void setStttsubb(Integer stttsubb) {
        this.stttsubb = stttsubb;
    }

    /**
     * リファレント：始力改正時昇給用調整額_大
     * 
     *
     * @return STTTSURI 始力改正時昇給用調整額_大
     */
    public Integer getStttsuri() {
        return stttsuri;
    }

    /**
     * リファレント：始力改正時昇給用調整額_大
     *
     * @param stttsuri 始力改正時昇給用調整額_大
     */
    public void setStttsuri(Integer stttsuri) {
        this.stttsuri = stttsuri;
    }

    /**
     * リファレント：終力改正時昇給用号俸数_大
     * 
     *
     * @return ENDCHOBS 終力改正時昇給用号俸数_大
     */
    public Integer getEndchobs() {
        return endchobs;
    }

    /**
     * リファレント：終力改正時昇給用号俸数_大
     *
     * @param endchobs 終力改正時昇給用号俸数_大
     */
    public void setEndchobs(Integer endchobs) {
        this.endchobs = endchobs;
    }

    /**
     * リファレント：終力改正時昇給用号俸数_小
     * 
     *
     * @return ENDCHOBB 終力改正時昇給用号俸数_小
     */
    public Integer getEndchobb() {
        return endchobb;
    }

    /**
     * リファレント：終力改正時昇給用号俸数_小
     *
     * @param endchobb 終力改正時昇給用号俸数_小
     */
    public void setEndchobb(Integer endchobb) {
        this.endchobb = endchobb;
    }

    /**
     * リファレント：終力改正時昇給用等級_大
     * 
     *
     * @return ENDTSUBS 終力改正時昇給用等級_大
     */
    public Integer getEndtsubs() {
        return endtsubs;
    }

    /**
     * リファレント：終力改正時昇給用等級_大
     *
     * @param endtsubs 終力改正時昇給用等級_大
     */
    public void setEndtsubs(Integer endtsubs) {
        this.endtsubs = endtsubs;
    }

    /**
     * リファレント：終力改正時昇給用等級_小
     * 
     *
     * @return ENDTSUBB 終力改正時昇給用等級_小
     */
    public Integer getEndtsubb() {
        return endtsubb;
    }

    /**
     * リファレント：終力改正時昇給用等級_小
     *
     * @param endtsubb 終力改正時昇給用等級_小
     */
    public void setEndtsubb(Integer endtsubb) {
        this.endtsubb = endtsubb;
    }

    /**
     * リファレント：給与計算項目コード
     * 
     *
     * @return KESNKMCD 給与計算項目コード
     */
    public String getKesnkmcd() {
        // This accessor is spelled kesnkmcd, not ksnkmkcd as in SkyuKsnuJKsptnResponse. Code that
        // copies between the two must use each class's own name.
        return kesnkmcd;
    }

    /**
     * リファレント：給与計算項目コード
     *
     * @param kesnkmcd 給与計算項目コード
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * リファレント：基準額
     * 
     *
     * @return KYSSKYKN 基準額
     */
    public String getKysskykn() {
        // The base amount stays a String with no parsing or format check here.
        return kysskykn;
    }

    /**
     * リファレント：基準額
     *
     * @param kysskykn 基準額
     */
    public void setKysskykn(String kysskykn) {
        this.kysskykn = kysskykn;
    }

    /**
     * Passed through unchanged; nothing in this class reads or checks it.
     */
    public String getSyorikkn() {
        return syorikkn;
    }

    public void setSyorikkn(String syorikkn) {
        this.syorikkn = syorikkn;
    }
}
