package com.belnonex.campus.system.kaike.shar.shmp.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支払先概算登録用のbean。
 * 
 */
public class SharShmpResponse implements Serializable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = -7163355924816293974L;

    /**
     * 伝票予定日。
     */
    private Date denpyody;

    /**
     * 支払期限日。
     */
    private Date siharady;

    /**
     * 伝票番号。
     */
    private String denpyono;

    /**
     * 伝票SB区分コード。
     */
    private String dnpsbtcd;

    /**
     * 手入力コード。
     */
    private String shtanicd;

    /**
     * 支払条件。
     */
    private String shrjyokn;

    /**
     * 支払形態。
     */
    private String siharakn;

    /**
     * 支払日独自採番。
     */
    private Integer siharId;

    /**
     * 法人支店コード連番。
     */
    private Integer kozrenno;

    /**
     * 支払先コード。
     */
    private String siharacd;

    /**
     * 支払先名略称。
     */
    private String shrnamR;

    /**
     * 支払先名。
     */
    private String shrnamK;

    /**
     * 振込先_金融機関コード。
     */
    private String kinyuucd;

    /**
     * 振込先_本支店コード。
     */
    private String honstncd;

    /**
     * 振込先_本支店名。
     */
    private String hstnamR;

    /**
     * 振込先_預金種目コード。
     */
    private String yknsmkcd;

    /**
     * 振込先_口座番号。
     */
    private String kouzaNo;

    /**
     * 振込先_名義人・依頼人。
     */
    private String kmgnamK;

    /**
     * 所属エリアコード。
     */
    private String aitunkamkcd;

    /**
     * 相手部門コード。
     */
    private String aitbumoncd;

    /**
     * 消費税課税区分コード。
     */
    private String syhzeicd;

    /**
     * 振込手数料負担区分コード。
     */
    private String hojokncd;

    /**
     * 運用管理事業コード。
     */
    private String unkamkcd;

    /**
     * 会計部門コード。
     */
    private String bumoncd;

    /**
     * 摘要1。
     */
    private String mstekyo1;

    /**
     * 摘要2。
     */
    private String mstekyo2;

    /**
     * 発着区分１。
     */
    private MoktkiInfo moktkiInfo1 = new MoktkiInfo();

    /**
     * 発着区分２。
     */
    private MoktkiInfo moktkiInfo2 = new MoktkiInfo();

    /**
     * 伝票金額（YEN）。
     */
    private BigDecimal dnpyoyen;

    /**
     * 伝票予定日を返します。
     *
     * @return 伝票予定日
     */
    public Date getDenpyody() {
        // Date is mutable, so this getter goes through HJObjectUtil.getClone instead of returning
        // the field directly. Replacing it with a plain return would let a caller alter the stored
        // slip date through the object it receives.
        return HJObjectUtil.getClone(this.denpyody);
    }

    /**
     * 伝票予定日を設定します。
     *
     * @param denpyody
     *            伝票予定日
     */
    public void setDenpyody(final Date denpyody) {
        // The incoming Date is also passed through HJObjectUtil.getClone before it is kept,
        // matching the getter. Keep both sides the same if the handling ever changes, or the bean
        // and its caller could end up sharing one Date.
        this.denpyody = HJObjectUtil.getClone(denpyody);
    }

    /**
     * 支払期限日を返します。
     *
     * @return 支払期限日
     */
    public Date getSiharady() {
        // Same handling as the slip date getter: the payment due date is only handed out through
        // HJObjectUtil.getClone.
        return HJObjectUtil.getClone(this.siharady);
    }

    /**
     * 支払期限日を設定します。
     *
     * @param siharady
     *            支払期限日
     */
    public void setSiharady(final Date siharady) {
        // Same as setDenpyody. The two Date fields are the only ones in this bean that pass
        // through the helper, and all other fields are stored by reference.
        this.siharady = HJObjectUtil.getClone(siharady);
    }

    /**
     * 伝票番号を返します。
     *
     * @return 伝票番号
     */
    public String getDenpyono() {
        // All String fields in this bean are stored and returned as given. No trimming, padding or
        // validation happens here, and null is accepted.
        return this.denpyono;
    }

    /**
     * 伝票番号を設定します。
     *
     * @param denpyono
     *            伝票番号
     */
    public void setDenpyono(final String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 伝票SB区分コードを返します。
     *
     * @return 伝票SB区分コード
     */
    public String getDnpsbtcd() {
        return this.dnpsbtcd;
    }

    /**
     * 伝票SB区分コードを設定します。
     *
     * @param dnpsbtcd
     *            伝票SB区分コード
     */
    public void setDnpsbtcd(final String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * 手入力コードを返します。
     *
     * @return 手入力コード
     */
    public String getShtanicd() {
        return this.shtanicd;
    }

    /**
     * 手入力コードを設定します。
     *
     * @param shtanicd
     *            手入力コード
     */
    public void setShtanicd(final String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 支払条件を返します。
     *
     * @return 支払条件
     */
    public String getShrjyokn() {
        return this.shrjyokn;
    }

    /**
     * 支払条件を設定します。
     *
     * @param shrjyokn
     *            支払条件
     */
    public void setShrjyokn(final String shrjyokn) {
        this.shrjyokn = shrjyokn;
    }

    /**
     * 支払形態を返します。
     *
     * @return 支払形態
     */
    public String getSiharakn() {
        return this.siharakn;
    }

    /**
     * 支払形態を設定します。
     *
     * @param siharakn
     *            支払形態
     */
    public void setSiharakn(final String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 支払日独自採番を返します。
     *
     * @return 支払日独自採番
     */
    public Integer getSiharId() {
        // Boxed Integer, so it is null until set. Unboxing it into an int expression throws
        // NullPointerException.
        return this.siharId;
    }

    /**
     * 支払日独自採番を設定します。
     *
     * @param siharId
     *            支払日独自採番
     */
    public void setSiharId(final Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * 法人支店コード連番を返します。
     *
     * @return 法人支店コード連番
     */
    public Integer getKozrenno() {
        // Boxed Integer like siharId: null until set, and it must be checked before unboxing.
        return this.kozrenno;
    }

    /**
     * 法人支店コード連番を設定します。
     *
     * @param kozrenno
     *            法人支店コード連番
     */
    public void setKozrenno(final Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 支払先コードを返します。
     *
     * @return 支払先コード
     */
    public String getSiharacd() {
        return this.siharacd;
    }

    /**
     * 支払先コードを設定します。
     *
     * @param siharacd
     *            支払先コード
     */
    public void setSiharacd(final String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先名略称を返します。
     *
     * @return 支払先名略称
     */
    public String getShrnamR() {
        return this.shrnamR;
    }

    /**
     * 支払先名略称を設定します。
     *
     * @param shrnamR
     *            支払先名略称
     */
    public void setShrnamR(final String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 支払先名を返します。
     *
     * @return 支払先名
     */
    public String getShrnamK() {
        return this.shrnamK;
    }

    /**
     * 支払先名を設定します。
     *
     * @param shrnamK
     *            支払先名
     */
    public void setShrnamK(final String shrnamK) {
        this.shrnamK = shrnamK;
    }

    /**
     * 振込先_金融機関コードを返します。
     *
     * @return 振込先_金融機関コード
     */
    public String getKinyuucd() {
        return this.kinyuucd;
    }

    /**
     * 振込先_金融機関コードを設定します。
     *
     * @param kinyuucd
     *            振込先_金融機関コード
     */
    public void setKinyuucd(final String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 振込先_本支店コードを返します。
     *
     * @return 振込先_本支店コード
     */
    public String getHonstncd() {
        return this.honstncd;
    }

    /**
     * 振込先_本支店コードを設定します。
     *
     * @param honstncd
     *            振込先_本支店コード
     */
    public void setHonstncd(final String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 振込先_本支店名を返します。
     *
     * @return 振込先_本支店名
     */
    public String getHstnamR() {
        return this.hstnamR;
    }

    /**
     * 振込先_本支店名を設定します。
     *
     * @param hstnamR
     *            振込先_本支店名
     */
    public void setHstnamR(final String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 振込先_預金種目コードを返します。
     *
     * @return 振込先_預金種目コード
     */
    public String getYknsmkcd() {
        return this.yknsmkcd;
    }

    /**
     * 振込先_預金種目コードを設定します。
     *
     * @param yknsmkcd
     *            振込先_預金種目コード
     */
    public void setYknsmkcd(final String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 振込先_口座番号を返します。
     *
     * @return 振込先_口座番号
     */
    public String getKouzaNo() {
        return this.kouzaNo;
    }

    /**
     * 振込先_口座番号を設定します。
     *
     * @param kouzaNo
     *            振込先_口座番号
     */
    public void setKouzaNo(final String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 振込先_名義人・依頼人を返します。
     *
     * @return 振込先_名義人・依頼人
     */
    public String getKmgnamK() {
        return this.kmgnamK;
    }

    /**
     * 振込先_名義人・依頼人を設定します。
     *
     * @param kmgnamK
     *            振込先_名義人・依頼人
     */
    public void setKmgnamK(final String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 所属エリアコードを返します。
     *
     * @return 所属エリアコード
     */
    public String getAitunkamkcd() {
        return this.aitunkamkcd;
    }

    /**
     * 所属エリアコードを設定します。
     *
     * @param aitunkamkcd
     *            所属エリアコード
     */
    public void setAitunkamkcd(final String aitunkamkcd) {
        this.aitunkamkcd = aitunkamkcd;
    }

    /**
     * 相手部門コードを返します。
     *
     * @return 相手部門コード
     */
    public String getAitbumoncd() {
        return this.aitbumoncd;
    }

    /**
     * 相手部門コードを設定します。
     *
     * @param aitbumoncd
     *            相手部門コード
     */
    public void setAitbumoncd(final String aitbumoncd) {
        this.aitbumoncd = aitbumoncd;
    }

    /**
     * 消費税課税区分コードを返します。
     *
     * @return 消費税課税区分コード
     */
    public String getSyhzeicd() {
        return this.syhzeicd;
    }

    /**
     * 消費税課税区分コードを設定します。
     *
     * @param syhzeicd
     *            消費税課税区分コード
     */
    public void setSyhzeicd(final String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * 振込手数料負担区分コードを返します。
     *
     * @return 振込手数料負担区分コード
     */
    public String getHojokncd() {
        return this.hojokncd;
    }

    /**
     * 振込手数料負担区分コードを設定します。
     *
     * @param hojokncd
     *            振込手数料負担区分コード
     */
    public void setHojokncd(final String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 運用管理事業コードを返します。
     *
     * @return 運用管理事業コード
     */
    public String getUnkamkcd() {
        return this.unkamkcd;
    }

    /**
     * 運用管理事業コードを設定します。
     *
     * @param unkamkcd
     *            運用管理事業コード
     */
    public void setUnkamkcd(final String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 会計部門コードを返します。
     *
     * @return 会計部門コード
     */
    public String getBumoncd() {
        return this.bumoncd;
    }

    /**
     * 会計部門コードを設定します。
     *
     * @param bumoncd
     *            会計部門コード
     */
    public void setBumoncd(final String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 摘要1を返します。
     *
     * @return 摘要1
     */
    public String getMstekyo1() {
        return this.mstekyo1;
    }

    /**
     * 摘要1を設定します。
     *
     * @param mstekyo1
     *            摘要1
     */
    public void setMstekyo1(final String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }

    /**
     * 摘要2を返します。
     *
     * @return 摘要2
     */
    public String getMstekyo2() {
        return this.mstekyo2;
    }

    /**
     * 摘要2を設定します。
     *
     * @param mstekyo2
     *            摘要2
     */
    public void setMstekyo2(final String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }

    /**
     * 発着区分１を返します。
     * 
     * @return 発着区分１
     */
    public MoktkiInfo getMoktkiInfo1() {
        // Returns the live instance, not a copy, so changes made to the result change this bean.
        // The field starts as a new MoktkiInfo, so it is non-null until a setter stores null.
        return this.moktkiInfo1;
    }

    /**
     * 発着区分１を設定します。
     * 
     * @param moktkiInfo1
     *            発着区分１
     */
    public void setMoktkiInfo1(final MoktkiInfo moktkiInfo1) {
        // Stores the reference as given, including null. After a null is set, getMoktkiInfo1
        // returns null, so callers cannot rely on the default instance.
        this.moktkiInfo1 = moktkiInfo1;
    }

    /**
     * 発着区分２を返します。
     * 
     * @return 発着区分２
     */
    public MoktkiInfo getMoktkiInfo2() {
        // Same as getMoktkiInfo1: it returns the live instance, which starts as a fresh MoktkiInfo
        // and is non-null until replaced.
        return this.moktkiInfo2;
    }

    /**
     * 発着区分２を設定します。
     * 
     * @param moktkiInfo2
     *            発着区分２
     */
    public void setMoktkiInfo2(final MoktkiInfo moktkiInfo2) {
        // Same as setMoktkiInfo1: null replaces the default instance, and later gets return null.
        this.moktkiInfo2 = moktkiInfo2;
    }

    /**
     * 伝票金額（YEN）を返します。
     * 
     * @return 伝票金額（YEN）
     */
    public BigDecimal getDnpyoyen() {
        // BigDecimal is immutable, so returning the field directly is enough, unlike the Date
        // accessors. The value is null when never set.
        return this.dnpyoyen;
    }

    /**
     * 伝票金額（YEN）を設定します。
     * 
     * @param dnpyoyen
     *            伝票金額（YEN）
     */
    public void setDnpyoyen(final BigDecimal dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }
}
