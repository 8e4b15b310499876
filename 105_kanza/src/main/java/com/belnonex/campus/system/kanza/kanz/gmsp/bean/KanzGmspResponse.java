package com.belnonex.campus.system.kanza.kanz.gmsp.bean;

import java.io.Serializable;
import java.util.Date;

/** 
 * 管理-原価管理-償却情報の結果ドメインクラス
 */
public class KanzGmspResponse implements Serializable {

    /**
     * Fixed so that a serialized instance stays readable when fields are unchanged; changing it
     * makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 7277674750719660827L;

    /** 利益按分順位(第1位) */
    private String breakOrder;

    /** 利益按分順位(第1位)(１０％)  */
    private String breakOrder11;

    /** 利益按分順位(第1位)(１２．５％)  */
    private String breakOrder12;

    /** 利益按分順位(第1位)(１３．３％)  */
    private String breakOrder13;

    /** 出力順１第１位  */
    private String syuyakOrder1;

    /** 出力順１第１位(１０％) */
    private String syuyakOrder11;

    /** 出力順１第１位(１２．５％)  */
    private String syuyakOrder12;

    /** 出力順１第１位(１３．３％)  */
    private String syuyakOrder13;

    /** 出力順２第１位  */
    private String syuyakOrder2;

    /** 出力順２第１位(１０％) */
    private String syuyakOrder21;

    /** 出力順２第１位(１２．５％)  */
    private String syuyakOrder22;

    /** 出力順２第１位(１３．３％)  */
    private String syuyakOrder23;

    /** 資産名  */
    private String sisannam;

    /** 取得日  */
    private Date syutokdy;

    /** 償却方法  */
    private String syohohkn;

    /** 経過年 */
    private Integer keikanen;

    /** 経過月  */
    private Integer keikagetsu;

    /** 資産No */
    private String sisanNo;

    /** 耐用年  */
    private Integer taiyonen;

    /** 償却率  */
    private Integer syurynen;

    /** 取得価額  */
    private Long ksstkyen;

    /** 累計償却額  */
    private Long ksruiyen;

    /** 前期取得価額  */
    private Long zgstkyen;

    /** 前期累計償却額 */
    private Long zgruiyen;

    /** 今期償却超過額  */
    private Long kyokenyen;

    /** 今期償却額 */
    private Long kanriyen;

    /** 次期予定償却超過額  */
    private Long jkyokenyen;

    /** 次期予定償却額  */
    private Long jkanriyen;

    /** 第１位名(１０％) */
    private String sbrdaiR;

    /** 第１位名(１２．５％)  */
    private String sbrcyuR;

    /** 第１位名(１３．３％)  */
    private String sbrsyoR;

    /** 親資産名  */
    private String htsisannam;

    /**
     * 利益按分順位(第1位)を取得します。
     * @return 利益按分順位(第1位)
     */
    public String getBreakOrder() {
        // All accessors here store and return values as given, with no checks; null is accepted
        // everywhere and means the value was never set.
        return breakOrder;
    }

    /**
     * 利益按分順位(第1位)を設定します。
     * @param breakOrder 利益按分順位(第1位)
     *
     */
    public void setBreakOrder(String breakOrder) {
        this.breakOrder = breakOrder;
    }

    /**
     * 利益按分順位(第1位)(１０％)を取得します。
     * @return 利益按分順位(第1位)(１０％)
     *
     */
    public String getBreakOrder11() {
        // The three rate variants and the base value are separate fields; setting one never
        // updates the others.
        return breakOrder11;
    }

    /**
     * 利益按分順位(第1位)(１０％)を設定します。
     * @param breakOrder11 利益按分順位(第1位)(１０％)
     *
     */
    public void setBreakOrder11(String breakOrder11) {
        this.breakOrder11 = breakOrder11;
    }

    /**
     * 利益按分順位(第1位)(１２．５％)を取得します。
     * @return 利益按分順位(第1位)(１２．５％)
     *
     */
    public String getBreakOrder12() {
        return breakOrder12;
    }

    /**
     * 利益按分順位(第1位)(１２．５％)を設定します。
     * @param breakOrder12 利益按分順位(第1位)(１２．５％)
     *
     */
    public void setBreakOrder12(String breakOrder12) {
        this.breakOrder12 = breakOrder12;
    }

    /**
     * 利益按分順位(第1位)(１３．３％)を取得します。
     * @return 利益按分順位(第1位)(１３．３％)
     *
     */
    public String getBreakOrder13() {
        return breakOrder13;
    }

    /**
     * 利益按分順位(第1位)(１３．３％)を設定します。
     * @param breakOrder13 利益按分順位(第1位)(１３．３％)
     *
     */
    public void setBreakOrder13(String breakOrder13) {
        this.breakOrder13 = breakOrder13;
    }

    /**
     * 出力順１第１位を取得します。
     * @return 出力順１第１位
     *
     */
    public String getSyuyakOrder1() {
        // Output order 1 and output order 2 each have a base value plus three rate variants, all
        // independent of one another.
        return syuyakOrder1;
    }

    /**
     * 出力順１第１位を設定します。
     * @param syuyakOrder1 出力順１第１位
     *
     */
    public void setSyuyakOrder1(String syuyakOrder1) {
        this.syuyakOrder1 = syuyakOrder1;
    }

    /**
     * 出力順１第１位(１０％)を取得します。
     * @return 出力順１第１位(１０％)
     *
     */
    public String getSyuyakOrder11() {
        return syuyakOrder11;
    }

    /**
     * 出力順１第１位(１０％)を設定します。
     * @param syuyakOrder11 出力順１第１位(１０％)
     *
     */
    public void setSyuyakOrder11(String syuyakOrder11) {
        this.syuyakOrder11 = syuyakOrder11;
    }

    /**
     * 出力順１第１位(１２．５％)を取得します。
     * @return 出力順１第１位(１２．５％)
     *
     */
    public String getSyuyakOrder12() {
        return syuyakOrder12;
    }

    /**
     * 出力順１第１位(１２．５％)を設定します。
     * @param syuyakOrder12 出力順１第１位(１２．５％)
     *
     */
    public void setSyuyakOrder12(String syuyakOrder12) {
        this.syuyakOrder12 = syuyakOrder12;
    }

    /**
     * 出力順１第１位(１３．３％)を取得します。
     * @return 出力順１第１位(１３．３％)
     *
     */
    public String getSyuyakOrder13() {
        return syuyakOrder13;
    }

    /**
     * 出力順１第１位(１３．３％)を設定します。
     * @param syuyakOrder13 出力順１第１位(１３．３％)
     *
     */
    public void setSyuyakOrder13(String syuyakOrder13) {
        this.syuyakOrder13 = syuyakOrder13;
    }

    /**
     * 出力順２第１位を取得します。
     * @return 出力順２第１位
     *
     */
    public String getSyuyakOrder2() {
        return syuyakOrder2;
    }

    /**
     * 出力順２第１位を設定します。
     * @param syuyakOrder2 出力順２第１位
     *
     */
    public void setSyuyakOrder2(String syuyakOrder2) {
        this.syuyakOrder2 = syuyakOrder2;
    }

    /**
     * 出力順２第１位(１０％)を取得します。
     * @return 出力順２第１位(１０％)
     *
     */
    public String getSyuyakOrder21() {
        return syuyakOrder21;
    }

    /**
     * 出力順２第１位(１０％)を設定します。
     * @param syuyakOrder21 出力順２第１位(１０％)
     *
     */
    public void setSyuyakOrder21(String syuyakOrder21) {
        this.syuyakOrder21 = syuyakOrder21;
    }

    /**
     * 出力順２第１位(１２．５％)を取得します。
     * @return 出力順２第１位(１２．５％)
     *
     */
    public String getSyuyakOrder22() {
        return syuyakOrder22;
    }

    /**
     * 出力順２第１位(１２．５％)を設定します。
     * @param syuyakOrder22 出力順２第１位(１２．５％)
     *
     */
    public void setSyuyakOrder22(String syuyakOrder22) {
        this.syuyakOrder22 = syuyakOrder22;
    }

    /**
     * 出力順２第１位(１３．３％)を取得します。
     * @return 出力順２第１位(１３．３％)
     *
     */
    public String getSyuyakOrder23() {
        return syuyakOrder23;
    }

    /**
     * 出力順２第１位(１３．３％)を設定します。
     * @param syuyakOrder23 出力順２第１位(１３．３％)
     *
     */
    public void setSyuyakOrder23(String syuyakOrder23) {
        this.syuyakOrder23 = syuyakOrder23;
    }

    /**
     * 資産名を取得します。
     * @return 資産名
     *
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * 資産名を設定します。
     * @param sisannam 資産名
     *
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * 取得日を取得します。
     * @return 取得日
     *
     */
    public Date getSyutokdy() {
        // Returns the stored Date instance itself, so a caller that changes it also changes this
        // bean.
        return syutokdy;
    }

    /**
     * 取得日を設定します。
     * @param syutokdy 取得日
     *
     */
    public void setSyutokdy(Date syutokdy) {
        // Keeps the caller's Date instance rather than a copy; null clears the acquisition date.
        this.syutokdy = syutokdy;
    }

    /**
     * 償却方法を取得します。
     * @return 償却方法
     *
     */
    public String getSyohohkn() {
        return syohohkn;
    }

    /**
     * 償却方法を設定します。
     * @param syohohkn 償却方法
     *
     */
    public void setSyohohkn(String syohohkn) {
        this.syohohkn = syohohkn;
    }

    /**
     * 経過年を取得します。
     * @return 経過年
     *
     */
    public Integer getKeikanen() {
        // Integer rather than int, so this may be null; unboxing a null value into an int throws
        // NullPointerException.
        return keikanen;
    }

    /**
     * 経過年を設定します。
     * @param keikanen 経過年
     *
     */
    public void setKeikanen(Integer keikanen) {
        this.keikanen = keikanen;
    }

    /**
     * 経過月を取得します。
     * @return 経過月
     *
     */
    public Integer getKeikagetsu() {
        // Stored apart from the elapsed years; nothing here limits it to a month range or carries
        // overflow into the years.
        return keikagetsu;
    }

    /**
     * 経過月を設定します。
     * @param keikagetsu 経過月
     *
     */
    public void setKeikagetsu(Integer keikagetsu) {
        this.keikagetsu = keikagetsu;
    }

    /**
     * 資産Noを取得します。
     * @return 資産No
     *
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * 資産Noを設定します。
     * @param sisanNo 資産No
     *
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * 耐用年を取得します。
     * @return 耐用年
     *
     */
    public Integer getTaiyonen() {
        // Nullable like the other Integer fields; check before using it in arithmetic.
        return taiyonen;
    }

    /**
     * 耐用年を設定します。
     * @param taiyonen 耐用年
     *
     */
    public void setTaiyonen(Integer taiyonen) {
        this.taiyonen = taiyonen;
    }

    /**
     * 償却率を取得します。
     * @return 償却率
     *
     */
    public Integer getSyurynen() {
        // Held as an Integer, so any fractional rate must be encoded by whoever sets it; this
        // class does no scaling.
        return syurynen;
    }

    /**
     * 償却率を設定します。
     * @param syurynen 償却率
     *
     */
    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    /**
     * 取得価額を取得します。
     * @return 取得価額
     *
     */
    public Long getKsstkyen() {
        // Amounts are Long so yen totals beyond the int range fit; a null value still needs a
        // check before unboxing.
        return ksstkyen;
    }

    /**
     * 取得価額を設定します。
     * @param ksstkyen 取得価額
     *
     */
    public void setKsstkyen(Long ksstkyen) {
        this.ksstkyen = ksstkyen;
    }

    /**
     * 累計償却額を取得します。
     * @return 累計償却額
     *
     */
    public Long getKsruiyen() {
        // Nothing here keeps the accumulated amount at or below the acquisition value; any such
        // rule lives with whoever fills the bean.
        return ksruiyen;
    }

    /**
     * 累計償却額を設定します。
     * @param ksruiyen 累計償却額
     *
     */
    public void setKsruiyen(Long ksruiyen) {
        this.ksruiyen = ksruiyen;
    }

    /**
     * 前期取得価額を取得します。
     * @return 前期取得価額
     *
     */
    public Long getZgstkyen() {
        // Previous-period amounts are kept beside the current ones; nothing in this class copies
        // or derives one from the other.
        return zgstkyen;
    }

    /**
     * 前期取得価額を設定します。
     * @param zgstkyen 前期取得価額
     *
     */
    public void setZgstkyen(Long zgstkyen) {
        this.zgstkyen = zgstkyen;
    }

    /**
     * 前期累計償却額を取得します。
     * @return 前期累計償却額
     *
     */
    public Long getZgruiyen() {
        return zgruiyen;
    }

    /**
     * 前期累計償却額を設定します。
     * @param zgruiyen 前期累計償却額
     *
     */
    public void setZgruiyen(Long zgruiyen) {
        this.zgruiyen = zgruiyen;
    }

    /**
     * 今期償却超過額を取得します。
     * @return 今期償却超過額
     *
     */
    public Long getKyokenyen() {
        // The excess amount and the depreciation amount for this period are independent fields;
        // neither is computed from the other here.
        return kyokenyen;
    }

    /**
     * 今期償却超過額を設定します。
     * @param kyokenyen 今期償却超過額
     *
     */
    public void setKyokenyen(Long kyokenyen) {
        this.kyokenyen = kyokenyen;
    }

    /**
     * 今期償却額を取得します。
     * @return 今期償却額
     *
     */
    public Long getKanriyen() {
        return kanriyen;
    }

    /**
     * 今期償却額を設定します。
     * @param kanriyen 今期償却額
     *
     */
    public void setKanriyen(Long kanriyen) {
        this.kanriyen = kanriyen;
    }

    /**
     * 次期予定償却超過額を取得します。
     * @return 次期予定償却超過額
     *
     */
    public Long getJkyokenyen() {
        // Next-period planned values follow the same rule: set separately, never derived from this
        // period's figures.
        return jkyokenyen;
    }

    /**
     * 次期予定償却超過額を設定します。
     * @param jkyokenyen 次期予定償却超過額
     *
     */
    public void setJkyokenyen(Long jkyokenyen) {
        this.jkyokenyen = jkyokenyen;
    }

    /**
     * 次期予定償却額を取得します。
     * @return 次期予定償却額
     *
     */
    public Long getJkanriyen() {
        return jkanriyen;
    }

    /**
     * 次期予定償却額を設定します。
     * @param jkanriyen 次期予定償却額
     *
     */
    public void setJkanriyen(Long jkanriyen) {
        this.jkanriyen = jkanriyen;
    }

    /**
     * 第１位名(１０％)を取得します。
     * @return 第１位名(１０％)
     *
     */
    public String getSbrdaiR() {
        // The three name fields line up with the three rate variants of the order fields, but
        // nothing here ties their values together.
        return sbrdaiR;
    }

    /**
     * 第１位名(１０％)を設定します。
     * @param sbrdaiR 第１位名(１０％)
     *
     */
    public void setSbrdaiR(String sbrdaiR) {
        this.sbrdaiR = sbrdaiR;
    }

    /**
     * 第１位名(１２．５％)を取得します。
     * @return 第１位名(１２．５％)
     *
     */
    public String getSbrcyuR() {
        return sbrcyuR;
    }

    /**
     * 第１位名(１２．５％)を設定します。
     * @param sbrcyuR 第１位名(１２．５％)
     *
     */
    public void setSbrcyuR(String sbrcyuR) {
        this.sbrcyuR = sbrcyuR;
    }

    /**
     * 第１位名(１３．３％)を取得します。
     * @return 第１位名(１３．３％)
     *
     */
    public String getSbrsyoR() {
        return sbrsyoR;
    }

    /**
     * 第１位名(１３．３％)を設定します。
     * @param sbrsyoR 第１位名(１３．３％)
     *
     */
    public void setSbrsyoR(String sbrsyoR) {
        this.sbrsyoR = sbrsyoR;
    }

    /**
     * 親資産名を取得します。
     * @return 親資産名
     *
     */
    public String getHtsisannam() {
        // Only the parent asset's name is held; no link to a parent object or asset number is
        // kept.
        return htsisannam;
    }

    /**
     * 親資産名を設定します。
     * @param htsisannam 親資産名
     *
     */
    public void setHtsisannam(String htsisannam) {
        this.htsisannam = htsisannam;
    }

    /** 除却償却額 */
    private Long jysykyen;

    /**
     * 除却償却額を取得します。
     * @return 除却償却額
     */
    public Long getJysykyen() {
        return jysykyen;
    }

    /**
     * 除却償却額を設定します。
     * @param jysykyen 除却償却額
     */
    public void setJysykyen(Long jysykyen) {
        this.jysykyen = jysykyen;
    }

}
