package com.belnonex.campus.system.kaike.kesn.hjmp.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 補助元帳リスト　レスポンスを定義するクラス
 *
 */
public class KesnHjmpResponse implements Serializable {

    /**
     * This value is fixed so serialized responses stay compatible; changing it breaks
     * deserializing older serialized forms.
     */
    private static final long serialVersionUID = 1917488201516635119L;
    // 消費税処理コード
    private String syzritcd;
    // 補助コード
    private String hojocd;
    // 伝票年月
    private String skmnthkn;
    // 伝票日
    private Date denpyody;
    // 伝票番号
    private String denpyono;
    // 伝票種別コード
    private String dnpsbtcd;
    // 相手勘定科目CD
    private String aitunkamkcd;
    // 相手部門CD
    private String aitbumoncd;
    // 明細コード補助CD
    private String meisaiHojocd;
    // 支払先コード
    private String siharacd;
    // 支払先名(R)
    private String shrnamR;
    // 勘定科目コード
    private String unkamkcd;
    // 部門コード
    private String bumoncd;
    // 摘要1
    private String mstekyo1;
    // 摘要2
    private String mstekyo2;
    // 勘定科目情報
    private MoktkiInfo moktkiInfo1 = new MoktkiInfo();
    // 明細科目情報
    private MoktkiInfo moktkiInfo2 = new MoktkiInfo();
    // 対象科目区分
    private String taisykkn;
    // 伝票税込金額（伝票伝種￥）
    private BigDecimal dnpyoyen;

    /**
     * @return syzritcd
     */
    public String getSyzritcd() {
        // Strings are immutable, so these plain getters and setters need no defensive copy.
        return syzritcd;
    }

    /**
     * @param syzritcd セットする syzritcd
     */
    public void setSyzritcd(String syzritcd) {
        this.syzritcd = syzritcd;
    }

    /**
     * @return hojocd
     */
    public String getHojocd() {
        return hojocd;
    }

    /**
     * @param hojocd セットする hojocd
     */
    public void setHojocd(String hojocd) {
        this.hojocd = hojocd;
    }

    /**
     * @return skmnthkn
     */
    public String getSkmnthkn() {
        // The year-month is kept as a string; no format check is done here.
        return skmnthkn;
    }

    /**
     * @param skmnthkn セットする skmnthkn
     */
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * @return denpyody
     */
    public Date getDenpyody() {
        // Returns a clone because Date is mutable; editing the result leaves this response
        // unchanged.
        return HJObjectUtil.getClone(denpyody);
    }

    /**
     * @param denpyody セットする denpyody
     */
    public void setDenpyody(Date denpyody) {
        // Keeps a clone, so later changes to the caller's Date do not reach this response.
        this.denpyody = HJObjectUtil.getClone(denpyody);
    }

    /**
     * @return denpyono
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * @param denpyono セットする denpyono
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * @return dnpsbtcd
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * @param dnpsbtcd セットする dnpsbtcd
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * @return aitunkamkcd
     */
    public String getAitunkamkcd() {
        return aitunkamkcd;
    }

    /**
     * @param aitunkamkcd セットする aitunkamkcd
     */
    public void setAitunkamkcd(String aitunkamkcd) {
        this.aitunkamkcd = aitunkamkcd;
    }

    /**
     * @return aitbumoncd
     */
    public String getAitbumoncd() {
        return aitbumoncd;
    }

    /**
     * @param aitbumoncd セットする aitbumoncd
     */
    public void setAitbumoncd(String aitbumoncd) {
        this.aitbumoncd = aitbumoncd;
    }

    /**
     * @return meisaiHojocd
     */
    public String getMeisaiHojocd() {
        return meisaiHojocd;
    }

    /**
     * @param meisaiHojocd セットする meisaiHojocd
     */
    public void setMeisaiHojocd(String meisaiHojocd) {
        this.meisaiHojocd = meisaiHojocd;
    }

    /**
     * @return siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * @param siharacd セットする siharacd
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * @return shrnamR
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * @param shrnamR セットする shrnamR
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * @return unkamkcd
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * @param unkamkcd セットする unkamkcd
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * @return bumoncd
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd セットする bumoncd
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return mstekyo1
     */
    public String getMstekyo1() {
        return mstekyo1;
    }

    /**
     * @param mstekyo1 セットする mstekyo1
     */
    public void setMstekyo1(String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }

    /**
     * @return mstekyo2
     */
    public String getMstekyo2() {
        return mstekyo2;
    }

    /**
     * @param mstekyo2 セットする mstekyo2
     */
    public void setMstekyo2(String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }

    /**
     * @return moktkiInfo1
     */
    public MoktkiInfo getMoktkiInfo1() {
        // Defaults to an empty MoktkiInfo, not null; it is returned live, so edits through it
        // change this response.
        return moktkiInfo1;
    }

    public void setMoktkiInfo1(MoktkiInfo moktkiInfo1) {
        // Stores the reference as given, unlike the date field; null here replaces the default
        // instance.
        this.moktkiInfo1 = moktkiInfo1;
    }

    /**
     * @return moktkiInfo2
     */
    public MoktkiInfo getMoktkiInfo2() {
        // Same as moktkiInfo1: created empty by default and returned without copying.
        return moktkiInfo2;
    }

    public void setMoktkiInfo2(MoktkiInfo moktkiInfo2) {
        // The reference is kept as passed and may be set to null.
        this.moktkiInfo2 = moktkiInfo2;
    }

    /**
     * @return taisykkn
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * @param taisykkn セットする taisykkn
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * @return dnpyoyen
     */
    public BigDecimal getDnpyoyen() {
        // Null until set; BigDecimal is immutable, so sharing the reference needs no copy.
        return dnpyoyen;
    }

    /**
     * @param dnpyoyen セットする dnpyoyen
     */
    public void setDnpyoyen(BigDecimal dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }

}
