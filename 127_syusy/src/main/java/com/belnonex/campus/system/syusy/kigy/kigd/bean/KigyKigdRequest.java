package com.belnonex.campus.system.syusy.kigy.kigd.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 機関検索リクエストビーン.<br>
 * 
 */
public class KigyKigdRequest extends FindExtendRequest implements PrintableRequest {

    /** serialVersionUID. */
    private static final long serialVersionUID = 5005342286900481420L;

    /** 機構コード. */
    private String kigyoucd;

    /** 機構コード(Like指定). */
    private String kigyoucdLike;

    /** 機関コードリスト. */
    private String[] kigyoucds = new String[0];

    /** 機構コード(From). */
    private String kigyoucdFrom;

    /** 機構コード(To). */
    private String kigyoucdTo;

    /** 機関名称(カナ). */
    private String kignam;

    /** (Ｆ)業種コード(大分類). */
    private String gyosycd1F;

    /** (Ｔ)業種コード(大分類). */
    private String gyosycd1T;

    /** 所在地コード. */
    private String kigadrcd;

    /** 上位機関コード. */
    private String jyojyocd;

    /** 資本金(下限値). */
    private Long sihonkinLower;

    /** 資本金(上限値). */
    private Long sihonkinUpper;

    /** 従業員(下限値). */
    private Integer jyugyoinLower;

    /** 従業員(上限値). */
    private Integer jyugyoinUpper;

    /** 売上・総収入(下限値). */
    private Long uriageLower;

    /** 売上・総収入(上限値). */
    private Long uriageUpper;

    /** 業種中分類導入フラグ. */
    private String kyjnaflg;

    /** 業種小分類導入フラグ. */
    private String siyoaflg;

    /** 業種細分類導入フラグ. */
    private String intnaflg;

    /** 用途導入フラグ. */
    private String youtyflg;

    /** 実住所コード. */
    private String jigadrcd;

    /** 宛名機関フラグ. */
    private String atenaflg;

    /** 企業規模分類コード. */
    private String kyuprflg;

    /** 最大検索結果取得件数. */
    private Integer maxResults;

    /** 先頭位置. */
    private Integer firstResult;

    /** 機関マスタINFO. */
    private Integer mode;

    /** 機関マスタINFO_閲覧系検索. */
    private String mappingFromKigyocd;

    private String mappingFromKigyoCSVFilePath;

    private Integer kigyomode;

    /** 印刷情報. */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 先頭位置を戻します.<br>
     * 
     * @return 先頭位置
     */
    public Integer getFirstResult() {
		return firstResult;
	}

    /**
     * 先頭位置を設定します.<br>
     * 
     */
    public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

    /**
     * 最大検索結果取得件数を戻します.<br>
     * 
     * @return 最大検索結果取得件数
     */
    public Integer getMaxResults() {
		return maxResults;
	}

    /**
     * 最大検索結果取得件数を設定します.<br>
     * 
     */
    public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

    /**
     * 機構コードを戻します.<br>
     * 
     * @return 機構コード
     */
    public String getKigyoucd() {
		return kigyoucd;
	}

    /**
     * 機構コードを設定します.<br>
     * 
     */
    public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

    /**
     * 機構コード(Like指定)を戻します.<br>
     * 
     * @return 機構コード(Like指定)
     */
    public String getKigyoucdLike() {
		// Rebuilds the Like value from kigyoucd on every read, so it always follows the current
		// kigyoucd.
		setKigyoucdLike();
		return kigyoucdLike;
	}

    /**
     * 機構コード(Like指定)を設定します.<br>
     * 機構コードが空でない場合には、末尾に「%」を付加する。
     * 
     */
    public void setKigyoucdLike() {
		// When kigyoucd counts as empty for StringUtil.isEmpty, the value is copied as it is, with
		// no "%" added. Otherwise only a trailing "%" is added for a prefix match, e.g. "12"
		// becomes "12%".
		if (StringUtil.isEmpty(this.getKigyoucd())) {
			this.kigyoucdLike = this.getKigyoucd();
		} else {
			this.kigyoucdLike = this.getKigyoucd() + "%";
		}
	}

    /**
     * @return kigyoucdFrom
     */
    public String getKigyoucdFrom() {
		return kigyoucdFrom;
	}

    /**
     * @param kigyoucdFrom
     *            セットする kigyoucdFrom
     */
    public void setKigyoucdFrom(String kigyoucdFrom) {
		this.kigyoucdFrom = kigyoucdFrom;
	}

    /**
     * @return kigyoucds
     */
    public String[] getKigyoucds() {
		// Returns the stored array itself, so changes made by the caller affect this request.
		return kigyoucds;
	}

    /**
     * @param kigyoucds
     *            セットする kigyoucds
     */
    public void setKigyoucds(String... kigyoucds) {
		// A null argument is ignored and the previous array is kept, so the field starts as, and
		// stays, a non-null array. A varargs call with an existing array stores that array itself,
		// so later changes to it by the caller show through here.
		if (kigyoucds != null) {
			this.kigyoucds = kigyoucds;
		}
	}

    /**
     * @return kigyoucdTo
     */
    public String getKigyoucdTo() {
		return kigyoucdTo;
	}

    /**
     * @param kigyoucdTo
     *            セットする kigyoucdTo
     */
    public void setKigyoucdTo(String kigyoucdTo) {
		this.kigyoucdTo = kigyoucdTo;
	}

    /**
     * 機関名称(カナ)を戻します.<br>
     * 
     * @return 機関名称(カナ)
     */
    public String getKignam() {
		return kignam;
	}

    /**
     * 機関名称(カナ)を設定します.<br>
     * 
     * @param kignam
     *            機関名称(カナ)
     */
    public void setKignam(String kignam) {
		this.kignam = kignam;
	}

    /**
     * @return kigadrcd
     */
    public String getKigadrcd() {
		return kigadrcd;
	}

    /**
     * @param kigadrcd
     *            セットする kigadrcd
     */
    public void setKigadrcd(String kigadrcd) {
		this.kigadrcd = kigadrcd;
	}

    /**
     * @return gyosycd1F
     */
    public String getGyosycd1F() {
		return gyosycd1F;
	}

    /**
     * @param gyosycd1F
     *            セットする gyosycd1F
     */
    public void setGyosycd1F(String gyosycd1F) {
		this.gyosycd1F = gyosycd1F;
	}

    /**
     * @return gyosycd1T
     */
    public String getGyosycd1T() {
		return gyosycd1T;
	}

    /**
     * @param gyosycd1T
     *            セットする gyosycd1T
     */
    public void setGyosycd1T(String gyosycd1T) {
		this.gyosycd1T = gyosycd1T;
	}

    /**
     * 上位機関コードを戻します.<br>
     * 
     * @return 上位機関コード
     */
    public String getJyojyocd() {
		return jyojyocd;
	}

    /**
     * 上位機関コードを設定します.<br>
     * nullの場合には設定しない。
     * 
     * @param jyojyocd
     */
    public void setJyojyocd(String jyojyocd) {
		// A null argument is ignored, so once a value is set this setter cannot clear it back to
		// null.
		if (jyojyocd != null) {
			this.jyojyocd = jyojyocd;
		}
	}

    /**
     * @return sihonkinLower
     */
    public Long getSihonkinLower() {
		return sihonkinLower;
	}

    /**
     * @param sihonkinLower
     *            セットする sihonkinLower
     */
    public void setSihonkinLower(Long sihonkinLower) {
		this.sihonkinLower = sihonkinLower;
	}

    /**
     * @return sihonkinUpper
     */
    public Long getSihonkinUpper() {
		return sihonkinUpper;
	}

    /**
     * @param sihonkinUpper
     *            セットする sihonkinUpper
     */
    public void setSihonkinUpper(Long sihonkinUpper) {
		this.sihonkinUpper = sihonkinUpper;
	}

    /**
     * @return jyugyoinLower
     */
    public Integer getJyugyoinLower() {
		return jyugyoinLower;
	}

    /**
     * @param jyugyoinLower
     *            セットする jyugyoinLower
     */
    public void setJyugyoinLower(Integer jyugyoinLower) {
		this.jyugyoinLower = jyugyoinLower;
	}

    /**
     * @return jyugyoinUpper
     */
    public Integer getJyugyoinUpper() {
		return jyugyoinUpper;
	}

    /**
     * @param jyugyoinUpper
     *            セットする jyugyoinUpper
     */
    public void setJyugyoinUpper(Integer jyugyoinUpper) {
		this.jyugyoinUpper = jyugyoinUpper;
	}

    /**
     * @return kyjnaflg
     */
    public String getKyjnaflg() {
		return kyjnaflg;
	}

    /**
     * @param kyjnaflg
     *            セットする kyjnaflg
     */
    public void setKyjnaflg(String kyjnaflg) {
		this.kyjnaflg = kyjnaflg;
	}

    /**
     * @return siyoaflg
     */
    public String getSiyoaflg() {
		return siyoaflg;
	}

    /**
     * @param siyoaflg
     *            セットする siyoaflg
     */
    public void setSiyoaflg(String siyoaflg) {
		this.siyoaflg = siyoaflg;
	}

    /**
     * @return intnaflg
     */
    public String getIntnaflg() {
		return intnaflg;
	}

    /**
     * @param intnaflg
     *            セットする intnaflg
     */
    public void setIntnaflg(String intnaflg) {
		this.intnaflg = intnaflg;
	}

    /**
     * @return youtyflg
     */
    public String getYoutyflg() {
		return youtyflg;
	}

    /**
     * @param youtyflg
     *            セットする youtyflg
     */
    public void setYoutyflg(String youtyflg) {
		this.youtyflg = youtyflg;
	}

    /**
     * @return uriageLower
     */
    public Long getUriageLower() {
		return uriageLower;
	}

    /**
     * @param uriageLower
     *            セットする uriageLower
     */
    public void setUriageLower(Long uriageLower) {
		this.uriageLower = uriageLower;
	}

    /**
     * @return uriageUpper
     */
    public Long getUriageUpper() {
		return uriageUpper;
	}

    /**
     * @param uriageUpper
     *            セットする uriageUpper
     */
    public void setUriageUpper(Long uriageUpper) {
		this.uriageUpper = uriageUpper;
	}

    /**
     * @return jigadrcd
     */
    public String getJigadrcd() {
		return jigadrcd;
	}

    /**
     * @param jigadrcd
     *            セットする jigadrcd
     */
    public void setJigadrcd(String jigadrcd) {
		this.jigadrcd = jigadrcd;
	}

    /**
     * @return atenaflg
     */
    public String getAtenaflg() {
		return atenaflg;
	}

    /**
     * @param atenaflg
     *            セットする atenaflg
     */
    public void setAtenaflg(String atenaflg) {
		this.atenaflg = atenaflg;
	}

    /**
     * @return kyuprflg
     */
    public String getKyuprflg() {
		return kyuprflg;
	}

    /**
     * @param kyuprflg
     *            セットする kyuprflg
     */
    public void setKyuprflg(String kyuprflg) {
		this.kyuprflg = kyuprflg;
	}

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.print.PrintableRequest#getPrintInfo()
     */
    public PrintInfo getPrintInfo() {
		// Returns the single PrintInfo created with this request. No setter replaces it, so it is
		// never null.
		return printInfo;
	}

    /**
     * @return kigyomode
     */
    public Integer getKigyomode() {
		return kigyomode;
	}

    /**
     * @param kigyomode
     *            セットする kigyomode
     */
    public void setKigyomode(Integer kigyomode) {
		this.kigyomode = kigyomode;
	}

    /**
     * @return mode
     */
    public Integer getMode() {
		return mode;
	}

    /**
     * @param mode
     *            セットする mode
     */
    public void setMode(Integer mode) {
		this.mode = mode;
	}

    public String getMappingFromKigyocd() {
		return mappingFromKigyocd;
	}

    public void setMappingFromKigyocd(String mappingFromKigyocd) {
		this.mappingFromKigyocd = mappingFromKigyocd;
	}

    public String getMappingFromKigyoCSVFilePath() {
		return mappingFromKigyoCSVFilePath;
	}

    /**
     * Stores the path exactly as given. This method does not check or change it.
     */
    public void setMappingFromKigyoCSVFilePath(String csvFilePath) {
		this.mappingFromKigyoCSVFilePath = csvFilePath;
	}

    /**
     * 機関名称(カナ)から「%」を除いた値を戻します.<br>
     * 機関名称(カナ)が空の場合には空文字を戻します。
     * 
     * @return 「%」を除いた機関名称(カナ)
     */
    public String getMappingFromKignam() {
		// Removes every "%" in the value, not only the leading or trailing ones, e.g. "ｱ%ｲ%"
		// becomes "ｱｲ". When StringUtil.notEmpty is false, this returns "" rather than the stored
		// value.
		if (StringUtil.notEmpty(getKignam())) {
			return getKignam().replace("%", "");
		} else {
			return "";
		}
	}

}
