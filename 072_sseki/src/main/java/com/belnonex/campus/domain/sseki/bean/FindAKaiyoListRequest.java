package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 開講情報一覧取得リクエスト
 */
public class FindAKaiyoListRequest implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8050347218750352908L;

    /**
     * 履修年度
     */
    private Integer risyunen;

    /**
     * 開講期間
     */
    private String semekikn;

    /**
     * 科目コード
     */
    private String kougicd;

    /**
     * 時限NO
     */
    private Integer jikanNo;

    /**
     * 開講日
     */
    private Date kaikoudy;

    /**
     * 教室コード
     */
    private String kyositcd;

    /**
     * 時限コード
     */
    private String jigencd;

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        // Returns null while unset, and unboxing it into an int then throws NullPointerException.
        return risyunen;
    }

    
    /**
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    
    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    
    /**
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    
    /**
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    
    /**
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    
    /**
     * @return the jikanNo
     */
    public Integer getJikanNo() {
        // Null while unset, the same as risyunen.
        return jikanNo;
    }

    
    /**
     * @param jikanNo the jikanNo to set
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    
    /**
     * @return the kaikoudy
     */
    public Date getKaikoudy() {
        // Returns the stored Date object itself, so modifying the result changes this request.
        return kaikoudy;
    }

    
    /**
     * @param kaikoudy the kaikoudy to set
     */
    public void setKaikoudy(Date kaikoudy) {
        // The Date is stored by reference, not copied, so later changes the caller makes to the
        // same object also change this request.
        this.kaikoudy = kaikoudy;
    }

    
    /**
     * @return the kyositcd
     */
    public String getKyositcd() {
        return kyositcd;
    }

    
    /**
     * @param kyositcd the kyositcd to set
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    
    /**
     * @return the jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    
    /**
     * @param jigencd the jigencd to set
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    
}
