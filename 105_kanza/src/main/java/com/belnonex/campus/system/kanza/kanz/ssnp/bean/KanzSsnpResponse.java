package com.belnonex.campus.system.kanza.kanz.ssnp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 資産(Store資産)のレスポンスクラスです。<br>
 *
 */
public class KanzSsnpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 6565123837831115279L;

    /** 資産名称 */
    private String sisannam;

    /** 資産細別コード */
    private String ssnsidcd;

    /** 取得年月日 */
    private Date syutokdy;

    /** 資産取得区分コード */
    private String ssnstkcd;

    /** 資産グループコード */
    private String ssngrpcd;

    /** 補助科目コード */
    private String hojokncd;

    /** 財産区分コード */
    private String zaisankn;

    /** 業者(取得) */
    private String gyousya;

    /** 資産名称(カナ) */
    private String ssnsyo1;

    /** 仕様書１ */
    private String ssnsyo2;

    /** 旧資産番号 */
    private String oldssnno;

    /** 教育研究用財産履歴ID */
    private Long kryhtId;

    /** 取得時財産履歴ID */
    private Long tmnhtId;

    /** 付記特記事項 */
    private String sisanrmk;

    /** 資産NO */
    private String sisanNo;

    /** 資産種別コード */
    private String ssnsricd;

    /** 資産大分類コード */
    private String sbrdaicd;

    /** 資産中分類コード */
    private String sbrcyucd;

    /** 資産小分類コード */
    private String sbrsyocd;

    /** 資産_取得金額 */
    private BigDecimal syutkyen;

    /** 数量 */
    private BigDecimal suuryou;

    /** 資産_数量単位コード */
    private String sutanicd;

    /** 面積 */
    private BigDecimal menseki;

    /** 構造 */
    private String syotaikn;

    /** 主たる用途 */
    private String syohohkn;

    /** 国登録会計年度記載 */
    private Date syokaidy;

    /** 用途記載 */
    private String taiyonen;

    /** 取得形態 */
    private String zznstikn;

    /** 取得時運営費 */
    private BigDecimal rtoryen;

    /** 教育研究用工作物 */
    private String sykkeikn;

    /** 教育研究用器具備品 */
    private String sykyknen;

    /** 設置担当部局コード */
    private String bumoncd;

    /** 設置担当部局名称 */
    private String bmnabncd;

    /** 管理者（部局）コード */
    private String kykabncd;

    /** 登記年月日 */
    private Date toukiDy;

    /** 登記NO */
    private String toukiNo;

    /** 登記名義 */
    private String toukimen;

    /** 取得時所属コード */
    private String busyocd;

    /** 取得時キャンパスコード */
    private String campuscd;

    /** 棟番号コード */
    private String tatemncd;

    /** 部屋コード */
    private String kyositcd;

    /** 点数 */
    private BigDecimal tensuu;

    /** 累計金額 */
    private BigDecimal ruiyen;

    /** 取得時予算科目コード */
    private String trhkskcd;

    /** 課室担当者 */
    private String shimeiC;

    /** 資産大分類(略称) */
    private String sbrdaiR;

    /** 資産中分類(略称) */
    private String sbrcyuR;

    /** 資産小分類(略称) */
    private String sbrsyoR;

    /** 担当者番号 */
    private String tantsyno;

    /** 担当者名(略称) */
    private String tntnamR;

    /** 取得時予算単位名(略称) */
    private String camnamR;

    /** 取得時部屋名(略称) */
    private String tmnnamR;

    /** 取得時キャンパス(略称) */
    private String kyonamR;

    /** 教育研究用工作物資産名 */
    private String htsisannam;

    /** 教育研究用工作物資産No */
    private String htsisanno;

    /**
     * 資産名称を取得します。
     * @return 資産名称
     */
    public String getSisannam() {
        // Every accessor here reads or writes its field directly, with no check, trimming or
        // conversion. A property that was never set reads back as null, and null, empty or blank
        // strings are kept exactly as given. Because serialVersionUID is fixed, adding a field
        // still lets older serialized instances load, with the new field left null. Renaming a
        // field has the same effect: the old value is dropped and the renamed field comes back
        // null.
        return this.sisannam;
    }

    /**
     * 資産名称を設定します。
     * @param sisannam 資産名称
     */
    public void setSisannam(String sisannam) {
        // Null is accepted and stored.
        this.sisannam = sisannam;
    }

    /**
     * 資産細別コードを取得します。
     * @return 資産細別コード
     */
    public String getSsnsidcd() {
        return this.ssnsidcd;
    }

    /**
     * 資産細別コードを設定します。
     * @param ssnsidcd 資産細別コード
     */
    public void setSsnsidcd(String ssnsidcd) {
        this.ssnsidcd = ssnsidcd;
    }

    /**
     * 取得年月日を取得します。
     * @return 取得年月日
     */
    public Date getSyutokdy() {
        // This returns the stored Date instance itself, not a copy. A caller that calls setTime on
        // the result changes this object's acquisition date too.
        return this.syutokdy;
    }

    /**
     * 取得年月日を設定します。
     * @param syutokdy 取得年月日
     */
    public void setSyutokdy(Date syutokdy) {
        // This keeps the caller's Date instance. Later changes the caller makes to that instance
        // show through this getter. The same holds for syokaidy and toukiDy.
        this.syutokdy = syutokdy;
    }

    /**
     * 資産取得区分コードを取得します。
     * @return 資産取得区分コード
     */
    public String getSsnstkcd() {
        return this.ssnstkcd;
    }

    /**
     * 資産取得区分コードを設定します。
     * @param ssnstkcd 資産取得区分コード
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * 資産グループコードを取得します。
     * @return 資産グループコード
     */
    public String getSsngrpcd() {
        return this.ssngrpcd;
    }

    /**
     * 資産グループコードを設定します。
     * @param ssngrpcd 資産グループコード
     */
    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    /**
     * 補助科目コードを取得します。
     * @return 補助科目コード
     */
    public String getHojokncd() {
        return this.hojokncd;
    }

    /**
     * 補助科目コードを設定します。
     * @param hojokncd 補助科目コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 財産区分コードを取得します。
     * @return 財産区分コード
     */
    public String getZaisankn() {
        return this.zaisankn;
    }

    /**
     * 財産区分コードを設定します。
     * @param zaisankn 財産区分コード
     */
    public void setZaisankn(String zaisankn) {
        this.zaisankn = zaisankn;
    }

    /**
     * 業者(取得)を取得します。
     * @return 業者(取得)
     */
    public String getGyousya() {
        return this.gyousya;
    }

    /**
     * 業者(取得)を設定します。
     * @param gyousya 業者(取得)
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * 資産名称(カナ)を取得します。
     * @return 資産名称(カナ)
     */
    public String getSsnsyo1() {
        return this.ssnsyo1;
    }

    /**
     * 資産名称(カナ)を設定します。
     * @param ssnsyo1 資産名称(カナ)
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * 仕様書１を取得します。
     * @return 仕様書１
     */
    public String getSsnsyo2() {
        return this.ssnsyo2;
    }

    /**
     * 仕様書１を設定します。
     * @param ssnsyo2 仕様書１
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * 旧資産番号を取得します。
     * @return 旧資産番号
     */
    public String getOldssnno() {
        return this.oldssnno;
    }

    /**
     * 旧資産番号を設定します。
     * @param oldssnno 旧資産番号
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * 教育研究用財産履歴IDを取得します。
     * @return 教育研究用財産履歴ID
     */
    public Long getKryhtId() {
        // This is a boxed Long, so null means no history ID was set. Assigning the result to a
        // primitive long unboxes it and throws NullPointerException when it is null.
        return this.kryhtId;
    }

    /**
     * 教育研究用財産履歴IDを設定します。
     * @param kryhtId 教育研究用財産履歴ID
     */
    public void setKryhtId(Long kryhtId) {
        this.kryhtId = kryhtId;
    }

    /**
     * 取得時財産履歴IDを取得します。
     * @return 取得時財産履歴ID
     */
    public Long getTmnhtId() {
        // As with kryhtId, this may be null. Unboxing it without a check throws
        // NullPointerException.
        return this.tmnhtId;
    }

    /**
     * 取得時財産履歴IDを設定します。
     * @param tmnhtId 取得時財産履歴ID
     */
    public void setTmnhtId(Long tmnhtId) {
        this.tmnhtId = tmnhtId;
    }

    /**
     * 付記特記事項を取得します。
     * @return 付記特記事項
     */
    public String getSisanrmk() {
        return this.sisanrmk;
    }

    /**
     * 付記特記事項を設定します。
     * @param sisanrmk 付記特記事項
     */
    public void setSisanrmk(String sisanrmk) {
        this.sisanrmk = sisanrmk;
    }

    /**
     * 資産NOを取得します。
     * @return 資産NO
     */
    public String getSisanNo() {
        // By JavaBeans naming, this getter exposes the property "sisanNo" with an upper-case N.
        // Any name-based reference to it must use that exact spelling, and the same applies to
        // shimeiC, sbrdaiR and toukiDy.
        return this.sisanNo;
    }

    /**
     * 資産NOを設定します。
     * @param sisanNo 資産NO
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * 資産種別コードを取得します。
     * @return 資産種別コード
     */
    public String getSsnsricd() {
        return this.ssnsricd;
    }

    /**
     * 資産種別コードを設定します。
     * @param ssnsricd 資産種別コード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * 資産大分類コードを取得します。
     * @return 資産大分類コード
     */
    public String getSbrdaicd() {
        return this.sbrdaicd;
    }

    /**
     * 資産大分類コードを設定します。
     * @param sbrdaicd 資産大分類コード
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * 資産中分類コードを取得します。
     * @return 資産中分類コード
     */
    public String getSbrcyucd() {
        return this.sbrcyucd;
    }

    /**
     * 資産中分類コードを設定します。
     * @param sbrcyucd 資産中分類コード
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * 資産小分類コードを取得します。
     * @return 資産小分類コード
     */
    public String getSbrsyocd() {
        return this.sbrsyocd;
    }

    /**
     * 資産小分類コードを設定します。
     * @param sbrsyocd 資産小分類コード
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * 資産_取得金額を取得します。
     * @return 資産_取得金額
     */
    public BigDecimal getSyutkyen() {
        // No scale or rounding is applied to the amount. BigDecimal.equals compares scale as well
        // as value, so 1000 and 1000.00 are not equal under equals, while compareTo returns 0 for
        // them.
        return this.syutkyen;
    }

    /**
     * 資産_取得金額を設定します。
     * @param syutkyen 資産_取得金額
     */
    public void setSyutkyen(BigDecimal syutkyen) {
        this.syutkyen = syutkyen;
    }

    /**
     * 数量を取得します。
     * @return 数量
     */
    public BigDecimal getSuuryou() {
        // The quantity is stored as given. Nothing here rejects zero, negative or fractional
        // values.
        return this.suuryou;
    }

    /**
     * 数量を設定します。
     * @param suuryou 数量
     */
    public void setSuuryou(BigDecimal suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * 資産_数量単位コードを取得します。
     * @return 資産_数量単位コード
     */
    public String getSutanicd() {
        return this.sutanicd;
    }

    /**
     * 資産_数量単位コードを設定します。
     * @param sutanicd 資産_数量単位コード
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * 面積を取得します。
     * @return 面積
     */
    public BigDecimal getMenseki() {
        return this.menseki;
    }

    /**
     * 面積を設定します。
     * @param menseki 面積
     */
    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }

    /**
     * 構造を取得します。
     * @return 構造
     */
    public String getSyotaikn() {
        return this.syotaikn;
    }

    /**
     * 構造を設定します。
     * @param syotaikn 構造
     */
    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    /**
     * 主たる用途を取得します。
     * @return 主たる用途
     */
    public String getSyohohkn() {
        return this.syohohkn;
    }

    /**
     * 主たる用途を設定します。
     * @param syohohkn 主たる用途
     */
    public void setSyohohkn(String syohohkn) {
        this.syohohkn = syohohkn;
    }

    /**
     * 国登録会計年度記載を取得します。
     * @return 国登録会計年度記載
     */
    public Date getSyokaidy() {
        return this.syokaidy;
    }

    /**
     * 国登録会計年度記載を設定します。
     * @param syokaidy 国登録会計年度記載
     */
    public void setSyokaidy(Date syokaidy) {
        this.syokaidy = syokaidy;
    }

    /**
     * 用途記載を取得します。
     * @return 用途記載
     */
    public String getTaiyonen() {
        return this.taiyonen;
    }

    /**
     * 用途記載を設定します。
     * @param taiyonen 用途記載
     */
    public void setTaiyonen(String taiyonen) {
        this.taiyonen = taiyonen;
    }

    /**
     * 取得形態を取得します。
     * @return 取得形態
     */
    public String getZznstikn() {
        return this.zznstikn;
    }

    /**
     * 取得形態を設定します。
     * @param zznstikn 取得形態
     */
    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

    /**
     * 取得時運営費を取得します。
     * @return 取得時運営費
     */
    public BigDecimal getRtoryen() {
        return this.rtoryen;
    }

    /**
     * 取得時運営費を設定します。
     * @param rtoryen 取得時運営費
     */
    public void setRtoryen(BigDecimal rtoryen) {
        this.rtoryen = rtoryen;
    }

    /**
     * 教育研究用工作物を取得します。
     * @return 教育研究用工作物
     */
    public String getSykkeikn() {
        return this.sykkeikn;
    }

    /**
     * 教育研究用工作物を設定します。
     * @param sykkeikn 教育研究用工作物
     */
    public void setSykkeikn(String sykkeikn) {
        this.sykkeikn = sykkeikn;
    }

    /**
     * 教育研究用器具備品を取得します。
     * @return 教育研究用器具備品
     */
    public String getSykyknen() {
        return this.sykyknen;
    }

    /**
     * 教育研究用器具備品を設定します。
     * @param sykyknen 教育研究用器具備品
     */
    public void setSykyknen(String sykyknen) {
        this.sykyknen = sykyknen;
    }

    /**
     * 設置担当部局コードを取得します。
     * @return 設置担当部局コード
     */
    public String getBumoncd() {
        return this.bumoncd;
    }

    /**
     * 設置担当部局コードを設定します。
     * @param bumoncd 設置担当部局コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 設置担当部局名称を取得します。
     * @return 設置担当部局名称
     */
    public String getBmnabncd() {
        return this.bmnabncd;
    }

    /**
     * 設置担当部局名称を設定します。
     * @param bmnabncd 設置担当部局名称
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * 管理者（部局）コードを取得します。
     * @return 管理者（部局）コード
     */
    public String getKykabncd() {
        return this.kykabncd;
    }

    /**
     * 管理者（部局）コードを設定します。
     * @param kykabncd 管理者（部局）コード
     */
    public void setKykabncd(String kykabncd) {
        this.kykabncd = kykabncd;
    }

    /**
     * 登記年月日を取得します。
     * @return 登記年月日
     */
    public Date getToukiDy() {
        return this.toukiDy;
    }

    /**
     * 登記年月日を設定します。
     * @param toukiDy 登記年月日
     */
    public void setToukiDy(Date toukiDy) {
        this.toukiDy = toukiDy;
    }

    /**
     * 登記NOを取得します。
     * @return 登記NO
     */
    public String getToukiNo() {
        return this.toukiNo;
    }

    /**
     * 登記NOを設定します。
     * @param toukiNo 登記NO
     */
    public void setToukiNo(String toukiNo) {
        this.toukiNo = toukiNo;
    }

    /**
     * 登記名義を取得します。
     * @return 登記名義
     */
    public String getToukimen() {
        return this.toukimen;
    }

    /**
     * 登記名義を設定します。
     * @param toukimen 登記名義
     */
    public void setToukimen(String toukimen) {
        this.toukimen = toukimen;
    }

    /**
     * 取得時所属コードを取得します。
     * @return 取得時所属コード
     */
    public String getBusyocd() {
        return this.busyocd;
    }

    /**
     * 取得時所属コードを設定します。
     * @param busyocd 取得時所属コード
     */
    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /**
     * 取得時キャンパスコードを取得します。
     * @return 取得時キャンパスコード
     */
    public String getCampuscd() {
        return this.campuscd;
    }

    /**
     * 取得時キャンパスコードを設定します。
     * @param campuscd 取得時キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 棟番号コードを取得します。
     * @return 棟番号コード
     */
    public String getTatemncd() {
        return this.tatemncd;
    }

    /**
     * 棟番号コードを設定します。
     * @param tatemncd 棟番号コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * 部屋コードを取得します。
     * @return 部屋コード
     */
    public String getKyositcd() {
        return this.kyositcd;
    }

    /**
     * 部屋コードを設定します。
     * @param kyositcd 部屋コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * 点数を取得します。
     * @return 点数
     */
    public BigDecimal getTensuu() {
        return this.tensuu;
    }

    /**
     * 点数を設定します。
     * @param tensuu 点数
     */
    public void setTensuu(BigDecimal tensuu) {
        this.tensuu = tensuu;
    }

    /**
     * 累計金額を取得します。
     * @return 累計金額
     */
    public BigDecimal getRuiyen() {
        // This total is held independently of syutkyen and tensuu. Nothing in this class derives
        // it from them or keeps them consistent.
        return this.ruiyen;
    }

    /**
     * 累計金額を設定します。
     * @param ruiyen 累計金額
     */
    public void setRuiyen(BigDecimal ruiyen) {
        this.ruiyen = ruiyen;
    }

    /**
     * 取得時予算科目コードを取得します。
     * @return 取得時予算科目コード
     */
    public String getTrhkskcd() {
        return this.trhkskcd;
    }

    /**
     * 取得時予算科目コードを設定します。
     * @param trhkskcd 取得時予算科目コード
     */
    public void setTrhkskcd(String trhkskcd) {
        this.trhkskcd = trhkskcd;
    }

    /**
     * 課室担当者を取得します。
     * @return 課室担当者
     */
    public String getShimeiC() {
        return this.shimeiC;
    }

    /**
     * 課室担当者を設定します。
     * @param shimeiC 課室担当者
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 資産大分類(略称)を取得します。
     * @return 資産大分類(略称)
     */
    public String getSbrdaiR() {
        return this.sbrdaiR;
    }

    /**
     * 資産大分類(略称)を設定します。
     * @param sbrdaiR 資産大分類(略称)
     */
    public void setSbrdaiR(String sbrdaiR) {
        this.sbrdaiR = sbrdaiR;
    }

    /**
     * 資産中分類(略称)を取得します。
     * @return 資産中分類(略称)
     */
    public String getSbrcyuR() {
        return this.sbrcyuR;
    }

    /**
     * 資産中分類(略称)を設定します。
     * @param sbrcyuR 資産中分類(略称)
     */
    public void setSbrcyuR(String sbrcyuR) {
        this.sbrcyuR = sbrcyuR;
    }

    /**
     * 資産小分類(略称)を取得します。
     * @return 資産小分類(略称)
     */
    public String getSbrsyoR() {
        return this.sbrsyoR;
    }

    /**
     * 資産小分類(略称)を設定します。
     * @param sbrsyoR 資産小分類(略称)
     */
    public void setSbrsyoR(String sbrsyoR) {
        this.sbrsyoR = sbrsyoR;
    }

    /**
     * 担当者番号を取得します。
     * @return 担当者番号
     */
    public String getTantsyno() {
        return this.tantsyno;
    }

    /**
     * 担当者番号を設定します。
     * @param tantsyno 担当者番号
     */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    /**
     * 担当者名(略称)を取得します。
     * @return 担当者名(略称)
     */
    public String getTntnamR() {
        return this.tntnamR;
    }

    /**
     * 担当者名(略称)を設定します。
     * @param tntnamR 担当者名(略称)
     */
    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    /**
     * 取得時予算単位名(略称)を取得します。
     * @return 取得時予算単位名(略称)
     */
    public String getCamnamR() {
        return this.camnamR;
    }

    /**
     * 取得時予算単位名(略称)を設定します。
     * @param camnamR 取得時予算単位名(略称)
     */
    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    /**
     * 取得時部屋名(略称)を取得します。
     * @return 取得時部屋名(略称)
     */
    public String getTmnnamR() {
        return this.tmnnamR;
    }

    /**
     * 取得時部屋名(略称)を設定します。
     * @param tmnnamR 取得時部屋名(略称)
     */
    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

    /**
     * 取得時キャンパス(略称)を取得します。
     * @return 取得時キャンパス(略称)
     */
    public String getKyonamR() {
        return this.kyonamR;
    }

    /**
     * 取得時キャンパス(略称)を設定します。
     * @param kyonamR 取得時キャンパス(略称)
     */
    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }

    /**
     * 教育研究用工作物資産名を取得します。
     * @return 教育研究用工作物資産名
     */
    public String getHtsisannam() {
        return this.htsisannam;
    }

    /**
     * 教育研究用工作物資産名を設定します。
     * @param htsisannam 教育研究用工作物資産名
     */
    public void setHtsisannam(String htsisannam) {
        this.htsisannam = htsisannam;
    }

    /**
     * 教育研究用工作物資産Noを取得します。
     * @return 教育研究用工作物資産No
     */
    public String getHtsisanno() {
        return this.htsisanno;
    }

    /**
     * 教育研究用工作物資産Noを設定します。
     * @param htsisanno 教育研究用工作物資産No
     */
    public void setHtsisanno(String htsisanno) {
        // This field is separate from sisanNo, and setting one never changes the other.
        this.htsisanno = htsisanno;
    }
}
