/*
 * Serializable bean carrying one ledger row as plain fields read and written through getters and
 * setters, with no logic beyond storage. The date field alone is passed through
 * HJObjectUtil.getClone in both its setter and its getter. Every other field, including the two
 * MoktkiInfo holders and the BigDecimal amount, is stored and handed back as the same reference.
 * No method depends on another being called first. Any field may be left null, except that the two
 * MoktkiInfo fields start out non-null.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FindLedgerResponse implements Serializable {

    /**
     * Kept fixed so that serialized instances still deserialize after edits to the class; changing
     * it makes previously written streams fail with InvalidClassException.
     */
    private static final long     serialVersionUID = 4878601900393081511L;

    private String                skmnthkn;
    private Date                  denpyody;
    private String                denpyono;
    private String                dnpsbtcd;
    private String                aitunkamkcd;
    private String                aitbumoncd;
    private String                syhzeicd;
    private String                hojokncd;
    private String                siharacd;
    private String                shrnamR;
    private String                unkamkcd;
    private String                bumoncd;
    private String                bmnabncd;
    private String                mstekyo1;
    private String                mstekyo2;
    /**
     * Both holders are created along with the bean, so a freshly built response returns a usable
     * MoktkiInfo from either getter without a null check. Only an explicit setter call with null
     * makes them null again.
     */
    private MoktkiInfo            moktkiInfo1      = new MoktkiInfo();
    private MoktkiInfo            moktkiInfo2      = new MoktkiInfo();
    private String                taisykkn;

    /**
     * BigDecimal is immutable, so sharing the reference between caller and bean cannot let one
     * side change the other's amount.
     */
    private BigDecimal            dnpyoyen;

    /**
     * These boxed types stay null until set, so unboxing them without a check throws
     * NullPointerException.
     */
    private Long                  denpyId;
    private Integer               dnprowno;

    public String getSkmnthkn() {
        return skmnthkn;
    }
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }
    public Date getDenpyody() {
        // The getter goes through the same HJObjectUtil.getClone call as the setter, so the date
        // is handled the same way on both sides of the field.
        return HJObjectUtil.getClone(denpyody);
    }
    public void setDenpyody(Date denpyody) {
        this.denpyody = HJObjectUtil.getClone(denpyody);
    }
    public String getDenpyono() {
        return denpyono;
    }
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }
    public String getAitunkamkcd() {
        return aitunkamkcd;
    }
    public void setAitunkamkcd(String aitunkamkcd) {
        this.aitunkamkcd = aitunkamkcd;
    }
    public String getAitbumoncd() {
        return aitbumoncd;
    }
    public void setAitbumoncd(String aitbumoncd) {
        this.aitbumoncd = aitbumoncd;
    }
    public String getSyhzeicd() {
        return syhzeicd;
    }
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }
    public String getHojokncd() {
        return hojokncd;
    }
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }
    public String getSiharacd() {
        return siharacd;
    }
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }
    public String getShrnamR() {
        return shrnamR;
    }
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }
    public String getUnkamkcd() {
        return unkamkcd;
    }
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }
    public String getBumoncd() {
        return bumoncd;
    }
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }
    public String getBmnabncd() {
        return bmnabncd;
    }
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }
    public String getMstekyo1() {
        return mstekyo1;
    }
    public void setMstekyo1(String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }
    public String getMstekyo2() {
        return mstekyo2;
    }
    public void setMstekyo2(String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }
    public MoktkiInfo getMoktkiInfo1() {
        return moktkiInfo1;
    }
    public void setMoktkiInfo1(MoktkiInfo moktkiInfo1) {
        // The passed reference is kept as is, so later edits to that object show through the
        // getter. Null is accepted and replaces the default instance.
        this.moktkiInfo1 = moktkiInfo1;
    }
    public MoktkiInfo getMoktkiInfo2() {
        return moktkiInfo2;
    }
    public void setMoktkiInfo2(MoktkiInfo moktkiInfo2) {
        this.moktkiInfo2 = moktkiInfo2;
    }
    public String getTaisykkn() {
        return taisykkn;
    }
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }
    public BigDecimal getDnpyoyen() {
        return dnpyoyen;
    }
    public void setDnpyoyen(BigDecimal dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }
    public Long getDenpyId() {
        return denpyId;
    }
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }
    public Integer getDnprowno() {
        return dnprowno;
    }
    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

}
