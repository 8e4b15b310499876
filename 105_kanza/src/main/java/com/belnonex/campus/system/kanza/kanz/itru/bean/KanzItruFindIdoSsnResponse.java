package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 移動資産情報取得のレスポンスをカプセル化するクラスです。
 *
 */
public class KanzItruFindIdoSsnResponse implements Serializable {

    /**
     * The class implements Serializable. Keep this value fixed while the fields stay compatible,
     * because a changed value makes streams written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4052896971229792057L;

    /** 資産名称 **/
    private String sisannam;
    /** 取得日 **/
    private Date syutokdy;
    /** 更新カウント **/
    private Integer updateno;
    /** ROWID **/
    private String rowid;

    /** 資産番号 **/
    private String sisanNo;
    /** 償却償却科目コード **/
    private String ssnsricd;
    /** 会社場所コード **/
    private String kaisyocd;
    /** 部門場所コード **/
    private String bumoncd;
    /** 分析場所コード **/
    private String bmnabncd;
    /** 数量 **/
    private Integer suuryou;
    /** 数量単位コード **/
    private String sutanicd;
    /** 面積 **/
    private BigDecimal menseki;

    /** 資産移動ID **/
    private Long ssnidId;
    /** 資産移動番号 **/
    private Integer ssnidono;
    /** 資産id **/
    private Long sisanId;
    /** 償却年度 **/
    private String ssnzgnkn;
    /** 移動日 **/
    private Date ssnidody;
    /** 償却取得金額 **/
    private BigDecimal zgstkyen;
    /** 償却累計金額 **/
    private BigDecimal zgruiyen;

    /** 償却資産履歴勘定大科目コード **/
    private String sbrdaiR;
    /** 償却資産履歴勘定中科目コード **/
    private String sbrcyuR;
    /** 資産履歴勘定小科目コード **/
    private String sbrsyoR;

    /** 相手方資産移動ID **/
    private Long aitSsnidId;
    /** 相手方資産移動番号 **/
    private Integer aitSsnidono;
    /** 相手方資産id **/
    private Long aitSisanId;
    /** 相手方資産番号 **/
    private String aitSisanNo;
    /** 相手方更新カウント **/
    private Integer aitUpdateno;
    /** 相手方ROWID **/
    private String aitRowid;

    /** 移動先資産番号 **/
    private String sakSisanNo;

    /**
     * 資産名称を取得します。
     * @return 資産名称
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * 資産名称を設定します。
     * @param sisannam 資産名称
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * 取得日を取得します。
     * @return 取得日
     */
    public Date getSyutokdy() {
        // Returns the stored Date itself, not a copy. A caller that changes the returned object
        // also changes this bean's acquisition date.
        return syutokdy;
    }

    /**
     * 取得日を設定します。
     * @param syutokdy 取得日
     */
    public void setSyutokdy(Date syutokdy) {
        // Stores the caller's Date reference as given, so the caller and this bean share one
        // mutable object.
        this.syutokdy = syutokdy;
    }

    /**
     * 更新カウントを取得します。
     * @return 更新カウント
     */
    public Integer getUpdateno() {
        // May be null. Unboxing a null Integer into an int throws NullPointerException.
        return updateno;
    }

    /**
     * 更新カウントを設定します。
     * @param updateno 更新カウント
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * ROWIDを取得します。
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定します。
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * 資産番号を取得します。
     * @return 資産番号
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * 資産番号を設定します。
     * @param sisanNo 資産番号
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * 償却償却科目コードを取得します。
     * @return 償却償却科目コード
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * 償却償却科目コードを設定します。
     * @param ssnsricd 償却償却科目コード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * 会社場所コードを取得します。
     * @return 会社場所コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社場所コードを設定します。
     * @param kaisyocd 会社場所コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 部門場所コードを取得します。
     * @return 部門場所コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門場所コードを設定します。
     * @param bumoncd 部門場所コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 分析場所コードを取得します。
     * @return 分析場所コード
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * 分析場所コードを設定します。
     * @param bmnabncd 分析場所コード
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }
    /**
     * 数量を取得します。
     * @return 数量
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    /**
     * 数量を設定します。
     * @param suuryou 数量
     */
    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * 数量単位コードを取得します。
     * @return 数量単位コード
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * 数量単位コードを設定します。
     * @param sutanicd 数量単位コード
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * 面積を取得します。
     * @return 面積
     */
    public BigDecimal getMenseki() {
        // May be null. When comparing areas, compareTo ignores scale differences and equals does
        // not.
        return menseki;
    }

    /**
     * 面積を設定します。
     * @param menseki 面積
     */
    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }
    /**
     * 資産移動IDを取得します。
     * @return 資産移動ID
     */
    public Long getSsnidId() {
        // The ID is a boxed Long, so compare IDs with equals rather than ==. Identity only matches
        // for small cached values (-128 to 127), so two IDs of 1000 can differ under ==.
        return ssnidId;
    }

    /**
     * 資産移動IDを設定します。
     * @param ssnidId 資産移動ID
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * 資産移動番号を取得します。
     * @return 資産移動番号
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * 資産移動番号を設定します。
     * @param ssnidono 資産移動番号
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * 資産idを取得します。
     * @return 資産id
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * 資産idを設定します。
     * @param sisanId 資産id
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * 償却年度を取得します。
     * @return 償却年度
     */
    public String getSsnzgnkn() {
        return ssnzgnkn;
    }

    /**
     * 償却年度を設定します。
     * @param ssnzgnkn 償却年度
     */
    public void setSsnzgnkn(String ssnzgnkn) {
        this.ssnzgnkn = ssnzgnkn;
    }

    /**
     * 移動日を取得します。
     * @return 移動日
     */
    public Date getSsnidody() {
        // Returns the stored Date itself, so changes the caller makes to it show up in this bean.
        return ssnidody;
    }

    /**
     * 移動日を設定します。
     * @param ssnidody 移動日
     */
    public void setSsnidody(Date ssnidody) {
        // Keeps the caller's Date reference without copying, the same as setSyutokdy.
        this.ssnidody = ssnidody;
    }

    /**
     * 償却取得金額を取得します。
     * @return 償却取得金額
     */
    public BigDecimal getZgstkyen() {
        // Compare amounts with compareTo, not equals. BigDecimal.equals also checks scale, so
        // 100.0 and 100.00 are not equal under equals, while compareTo returns 0.
        return zgstkyen;
    }

    /**
     * 償却取得金額を設定します。
     * @param zgstkyen 償却取得金額
     */
    public void setZgstkyen(BigDecimal zgstkyen) {
        this.zgstkyen = zgstkyen;
    }

    /**
     * 償却累計金額を取得します。
     * @return 償却累計金額
     */
    public BigDecimal getZgruiyen() {
        // May be null until set; callers doing arithmetic on it must handle null themselves.
        return zgruiyen;
    }

    /**
     * 償却累計金額を設定します。
     * @param zgruiyen 償却累計金額
     */
    public void setZgruiyen(BigDecimal zgruiyen) {
        this.zgruiyen = zgruiyen;
    }

    /**
     * 償却資産履歴勘定大科目コードを取得します。
     * @return 償却資産履歴勘定大科目コード
     */
    public String getSbrdaiR() {
        return sbrdaiR;
    }

    /**
     * 償却資産履歴勘定大科目コードを設定します。
     * @param sbrdaiR 償却資産履歴勘定大科目コード
     */
    public void setSbrdaiR(String sbrdaiR) {
        this.sbrdaiR = sbrdaiR;
    }

    /**
     * 償却資産履歴勘定中科目コードを取得します。
     * @return 償却資産履歴勘定中科目コード
     */
    public String getSbrcyuR() {
        return sbrcyuR;
    }

    /**
     * 償却資産履歴勘定中科目コードを設定します。
     * @param sbrcyuR 償却資産履歴勘定中科目コード
     */
    public void setSbrcyuR(String sbrcyuR) {
        this.sbrcyuR = sbrcyuR;
    }

    /**
     * 資産履歴勘定小科目コードを取得します。
     * @return 資産履歴勘定小科目コード
     */
    public String getSbrsyoR() {
        return sbrsyoR;
    }

    /**
     * 資産履歴勘定小科目コードを設定します。
     * @param sbrsyoR 資産履歴勘定小科目コード
     */
    public void setSbrsyoR(String sbrsyoR) {
        this.sbrsyoR = sbrsyoR;
    }

    /**
     * 相手方資産移動IDを取得します。
     * @return 相手方資産移動ID
     */
    public Long getAitSsnidId() {
        // The ait fields repeat the movement ID, number, asset ID, asset number, update count and
        // ROWID for the counterpart side, so set both sides of a pair together.
        return aitSsnidId;
    }

    /**
     * 相手方資産移動IDを設定します。
     * @param aitSsnidId 相手方資産移動ID
     */
    public void setAitSsnidId(Long aitSsnidId) {
        this.aitSsnidId = aitSsnidId;
    }

    /**
     * 相手方資産移動番号を取得します。
     * @return 相手方資産移動番号
     */
    public Integer getAitSsnidono() {
        return aitSsnidono;
    }

    /**
     * 相手方資産移動番号を設定します。
     * @param aitSsnidono 相手方資産移動番号
     */
    public void setAitSsnidono(Integer aitSsnidono) {
        this.aitSsnidono = aitSsnidono;
    }

    /**
     * 相手方資産idを取得します。
     * @return 相手方資産id
     */
    public Long getAitSisanId() {
        return aitSisanId;
    }

    /**
     * 相手方資産idを設定します。
     * @param aitSisanId 相手方資産id
     */
    public void setAitSisanId(Long aitSisanId) {
        this.aitSisanId = aitSisanId;
    }

    /**
     * 相手方資産番号を取得します。
     * @return 相手方資産番号
     */
    public String getAitSisanNo() {
        return aitSisanNo;
    }

    /**
     * 相手方資産番号を設定します。
     * @param aitSisanNo 相手方資産番号
     */
    public void setAitSisanNo(String aitSisanNo) {
        this.aitSisanNo = aitSisanNo;
    }

    /**
     * 相手方更新カウントを取得します。
     * @return 相手方更新カウント
     */
    public Integer getAitUpdateno() {
        return aitUpdateno;
    }

    /**
     * 相手方更新カウントを設定します。
     * @param aitUpdateno 相手方更新カウント
     */
    public void setAitUpdateno(Integer aitUpdateno) {
        this.aitUpdateno = aitUpdateno;
    }

    /**
     * 相手方ROWIDを取得します。
     * @return 相手方ROWID
     */
    public String getAitRowid() {
        return aitRowid;
    }

    /**
     * 相手方ROWIDを設定します。
     * @param aitRowid 相手方ROWID
     */
    public void setAitRowid(String aitRowid) {
        this.aitRowid = aitRowid;
    }

    /**
     * 移動先資産番号を取得します。
     * @return 移動先資産番号
     */
    public String getSakSisanNo() {
        // The destination asset number is a separate field from aitSisanNo and is not filled from
        // it here.
        return sakSisanNo;
    }

    /**
     * 移動先資産番号を設定します。
     * @param sakSisanNo 移動先資産番号
     */
    public void setSakSisanNo(String sakSisanNo) {
        this.sakSisanNo = sakSisanNo;
    }
}
