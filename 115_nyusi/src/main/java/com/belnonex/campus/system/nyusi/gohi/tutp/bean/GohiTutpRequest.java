package com.belnonex.campus.system.nyusi.gohi.tutp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

import java.util.Date;

/**
 * 合否通知書RequestBean
 */
public class GohiTutpRequest extends PrintSgnjyListRequest implements PrintableRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -6949958861362523057L;

    /** 受験番号の項目名 */
    public static final String JYUKENNO = "sgnjy.jyukenno";

    /** 氏名カナの項目名 */
    public static final String SHIMEI_K = "kojin.shimeiK";

    /** nyubunkn 入試区分 */
    private String nyubunkn;

    /** bunsyocd 文書コード */
    private String bunsyocd;

    /** 発行日 */
    private Date hakkoudy;

    /** 元受験生住所コード */
    private String genJyusycd;

    /** 場合分け用【正常終了】 */
    private String jyokyokn;

    /**
     * Gets the value of nyubunkn<br>
     * 
     * @return the nyubunkn
     */
    public String getNyubunkn() {
        return nyubunkn;
    }

    /**
     * Sets the value of nyubunkn
     * 
     * @param nyubunkn the nyubunkn to set
     */
    public void setNyubunkn(String nyubunkn) {
        // Stored as given, with no check; null and empty values are kept unchanged.
        this.nyubunkn = nyubunkn;
    }

    /**
     * Gets the value of bunsyocd<br>
     * 
     * @return the bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * Sets the value of bunsyocd
     * 
     * @param bunsyocd the bunsyocd to set
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * Gets the value of hakkoudy<br>
     * 
     * @return the hakkoudy
     */
    public Date getHakkoudy() {
        // Returns the same Date instance that was stored, so changing it changes this request.
        return hakkoudy;
    }

    /**
     * Sets the value of hakkoudy
     * 
     * @param hakkoudy the hakkoudy to set
     */
    public void setHakkoudy(Date hakkoudy) {
        // Keeps the caller's Date by reference, not a copy, so later changes to it show here.
        this.hakkoudy = hakkoudy;
    }

    /**
     * Gets the value of genJyusycd<br>
     * 
     * @return the genJyusycd
     */
    public String getGenJyusycd() {
        return genJyusycd;
    }

    /**
     * Sets the value of genJyusycd
     * 
     * @param genJyusycd the genJyusycd to set
     */
    public void setGenJyusycd(String genJyusycd) {
        this.genJyusycd = genJyusycd;
    }

    /**
     * Gets the value of jyokyokn<br>
     * 
     * @return the jyokyokn
     */
    public String getJyokyokn() {
        return jyokyokn;
    }

    /**
     * Sets the value of jyokyokn
     * 
     * @param jyokyokn the jyokyokn to set
     */
    public void setJyokyokn(String jyokyokn) {
        // Takes any String without checks; null is allowed and kept.
        this.jyokyokn = jyokyokn;
    }
}
