package com.belnonex.campus.system.kyuyo.gtji.rsip.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 給与・異動・賞罰・制度番引抜き Response
 *
 */
public class GtjiRsipResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3672169025967313910L;

	/** 教員諸ID */
	private Integer kyosyoid;

	/** 教員個人ID */
	private String kysykNo;

	/** 教職員個人コード */
	private String shimeiC;

	/** 教職員名カナ */
	private String shimeiK;

	/** 勤務地コード */
	private String ksetticd;

	/** 組織コード１ */
	private String ksyzkcd1;

	/** 組織コード２ */
	private String ksyzkcd2;

	/** 組織コード３ */
	private String ksyzkcd3;

	/** 組織コード４ */
	private String ksyzkcd4;

	/** 組織コード５ */
	private String ksyzkcd5;

	/** 身分コード */
	private String mibunCd;

	/** 在籍状況 */
	private String cdkan01;

	/** 年休区分 */
	private String cdkan02;

	/** 計算項目 */
	private BigDecimal value;

	/** 支給区分・控除区分名称 */
	private String kszknamc;

	/** 明細名称 */
	private String mcodnamc;

	/** 異動状態[開始日] */
	private Date keisttdy;

	/** 異動状態[スーパー退職日] */
	private Date keienddy;

	/** 在籍状況 */
	private String zaisykkn;

	/** 教職員区分 */
	private String kyosyokn;

	/** 雇用日 */
	private Date saiyody;

	/** 労災区分 */
	private String rosaikn;

	/**
	 * コンストラクタです
	 */
	public GtjiRsipResponse() {

	}

	/**
	 * コンストラクタです
	 * @param kyosyoid 教員諸ID
	 * @param kysykNo 教員個人ID
	 * @param shimeiC 教職員個人コード
	 * @param shimeiK 教職員名カナ
	 * @param ksetticd 勤務地コード
	 * @param ksyzkcd1 組織コード１
	 * @param ksyzkcd2 組織コード２
	 * @param ksyzkcd3 組織コード３
	 * @param ksyzkcd4 組織コード４
	 * @param ksyzkcd5 組織コード５
	 * @param mibunCd 身分コード
	 * @param keisttdy 異動状態[開始日]
	 * @param keienddy 異動状態[スーパー退職日]
	 * @param zaisykkn 在籍状況
	 * @param cdkan01 指定項目１：共通CODE01
	 * @param cdkan02 指定項目２：共通CODE02
	 * @param value 計算項目
	 * @param kszknamc 支給区分・控除区分名称
	 * @param mcodnamc 明細名称
	 * @param saiyody 雇用日
	 * @param rosaikn 労災区分
	 * @param kyosyokn 教職員区分
	 */
	public GtjiRsipResponse(
			Integer kyosyoid,
			String kysykNo,
			String shimeiC,
			String shimeiK,
			String ksetticd,
			String ksyzkcd1,
			String ksyzkcd2,
			String ksyzkcd3,
			String ksyzkcd4,
			String ksyzkcd5,
			String mibunCd,
			Date keisttdy,
			Date keienddy,
			String zaisykkn,
			String cdkan01,
			String cdkan02,
			BigDecimal value,
			String kszknamc,
			String mcodnamc,
			Date saiyody,
			String rosaikn,
			String kyosyokn) {

		// The 22 arguments are mapped by position in parameter order, which differs from the field
		// declaration order. Many adjacent parameters are Strings, so a swapped argument still
		// compiles and lands in the wrong field.
		this.kyosyoid = kyosyoid;
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.ksetticd = ksetticd;
		this.ksyzkcd1 = ksyzkcd1;
		this.ksyzkcd2 = ksyzkcd2;
		this.ksyzkcd3 = ksyzkcd3;
		this.ksyzkcd4 = ksyzkcd4;
		this.ksyzkcd5 = ksyzkcd5;
		this.mibunCd = mibunCd;
		// keisttdy, keienddy and zaisykkn are parameters 12 to 14, placed right after mibunCd
		// although the fields declare them later.
		this.keisttdy = keisttdy;
		this.keienddy = keienddy;
		this.zaisykkn = zaisykkn;
		this.cdkan01 = cdkan01;
		this.cdkan02 = cdkan02;
		// value is stored as given, with its scale unchanged, and may be null.
		this.value = value;
		this.kszknamc = kszknamc;
		this.mcodnamc = mcodnamc;
		// saiyody, rosaikn and kyosyokn are the last three parameters, while the fields order them
		// kyosyokn, saiyody, rosaikn.
		this.saiyody = saiyody;
		this.rosaikn = rosaikn;
		this.kyosyokn = kyosyokn;
	}

	/**
	 * 教員諸IDを取得します。
	 * @return kyosyoid 教員諸ID
	 */
	public Integer getKyosyoid() {
		// Null when the object is built with the no-argument constructor, as are all other fields.
		return kyosyoid;
	}

	/**
	 * 教員諸IDを設定します。
	 * @param kyosyoid 教員諸ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 教員個人IDを取得します。
	 * @return kysykNo 教員個人ID
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 教員個人IDを設定します。
	 * @param kysykNo 教員個人ID
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 教職員個人コードを取得します。
	 * @return shimeiC 教職員個人コード
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 教職員個人コードを設定します。
	 * @param shimeiC 教職員個人コード
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 教職員名カナを取得します。
	 * @return shimeiK 教職員名カナ
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 教職員名カナを設定します。
	 * @param shimeiK 教職員名カナ
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 勤務地コードを取得します。
	 * @return ksetticd 勤務地コード
	 */
	public String getKsetticd() {
		return ksetticd;
	}

	/**
	 * 勤務地コードを設定します。
	 * @param ksetticd 勤務地コード
	 */
	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}

	/**
	 * 組織コード１を取得します。
	 * @return ksyzkcd1 組織コード１
	 */
	public String getKsyzkcd1() {
		return ksyzkcd1;
	}

	/**
	 * 組織コード１を設定します。
	 * @param ksyzkcd1 組織コード１
	 */
	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}

	/**
	 * 組織コード２を取得します。
	 * @return ksyzkcd2 組織コード２
	 */
	public String getKsyzkcd2() {
		return ksyzkcd2;
	}

	/**
	 * 組織コード２を設定します。
	 * @param ksyzkcd2 組織コード２
	 */
	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}

	/**
	 * 組織コード３を取得します。
	 * @return ksyzkcd3 組織コード３
	 */
	public String getKsyzkcd3() {
		return ksyzkcd3;
	}

	/**
	 * 組織コード３を設定します。
	 * @param ksyzkcd3 組織コード３
	 */
	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}

	/**
	 * 組織コード４を取得します。
	 * @return ksyzkcd4 組織コード４
	 */
	public String getKsyzkcd4() {
		return ksyzkcd4;
	}

	/**
	 * 組織コード４を設定します。
	 * @param ksyzkcd4 組織コード４
	 */
	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}

	/**
	 * 組織コード５を取得します。
	 * @return ksyzkcd5 組織コード５
	 */
	public String getKsyzkcd5() {
		return ksyzkcd5;
	}

	/**
	 * 組織コード５を設定します。
	 * @param ksyzkcd5 組織コード５
	 */
	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}

	/**
	 * 指定項目１：共通CODE01を取得します。
	 * @return cdkan01 指定項目１：共通CODE01
	 */
	public String getCdkan01() {
		return cdkan01;
	}

	/**
	 * 指定項目１：共通CODE01を設定します。
	 * @param cdkan01 指定項目１：共通CODE01
	 */
	public void setCdkan01(String cdkan01) {
		// This is a separate field from zaisykkn, though both field comments carry the label 在籍状況.
		this.cdkan01 = cdkan01;
	}

	/**
	 * 指定項目２：共通CODE02を取得します。
	 * @return cdkan02 指定項目２：共通CODE02
	 */
	public String getCdkan02() {
		return cdkan02;
	}

	/**
	 * 指定項目２：共通CODE02を設定します。
	 * @param cdkan02 指定項目２：共通CODE02
	 */
	public void setCdkan02(String cdkan02) {
		this.cdkan02 = cdkan02;
	}

	/**
	 * 計算項目を取得します。
	 * @return value 計算項目
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * 計算項目を設定します。
	 * @param value 計算項目
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * 身分コードを取得します。
	 * @return mibunCd 身分コード
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * 身分コードを設定します。
	 * @param mibunCd 身分コード
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * 異動状態[開始日]を取得します。
	 * @return keisttdy 異動状態[開始日]
	 */
	public Date getKeisttdy() {
		// Returns the stored Date instance itself, so changing it changes this response; the same
		// holds for the other Date getters and setters.
		return keisttdy;
	}

	/**
	 * 異動状態[開始日]を設定します。
	 * @param keisttdy 異動状態[開始日]
	 */
	public void setKeisttdy(Date keisttdy) {
		this.keisttdy = keisttdy;
	}

	/**
	 * 異動状態[スｰパｰ退職日]を取得します。
	 * @return keienddy 異動状態[スｰパｰ退職日]
	 */
	public Date getKeienddy() {
		return keienddy;
	}

	/**
	 * 異動状態[スｰパｰ退職日]を設定します。
	 * @param keienddy 異動状態[スｰパｰ退職日]
	 */
	public void setKeienddy(Date keienddy) {
		this.keienddy = keienddy;
	}

	/**
	 * 在籍状況を取得します。
	 * @return zaisykkn 在籍状況
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}

	/**
	 * 在籍状況を設定します。
	 * @param zaisykkn 在籍状況
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * 支給区分・控除区分名称を取得します。
	 * @return kszknamc 支給区分・控除区分名称
	 */
	public String getKszknamc() {
		return kszknamc;
	}

	/**
	 * 支給区分・控除区分名称を設定します。
	 * @param kszknamc 支給区分・控除区分名称
	 */
	public void setKszknamc(String kszknamc) {
		this.kszknamc = kszknamc;
	}

	/**
	 * 明細名称を取得します。
	 * @return mcodnamc 明細名称
	 */
	public String getMcodnamc() {
		return mcodnamc;
	}

	/**
	 * 明細名称を設定します。
	 * @param mcodnamc 明細名称
	 */
	public void setMcodnamc(String mcodnamc) {
		this.mcodnamc = mcodnamc;
	}

	/**
	 * 雇用日を取得します。
	 * @return saiyody 雇用日
	 */
	public Date getSaiyody() {
		return saiyody;
	}

	/**
	 * 雇用日を設定します。
	 * @param saiyody 雇用日
	 */
	public void setSaiyody(Date saiyody) {
		this.saiyody = saiyody;
	}

	/**
	 * rosaikn is the 21st constructor argument.
	 */
	public String getRosaikn() {
		return rosaikn;
	}

	public void setRosaikn(String rosaikn) {
		this.rosaikn = rosaikn;
	}

	/**
	 * kyosyokn is the 22nd and last constructor argument.
	 */
	public String getKyosyokn() {
		return kyosyokn;
	}

	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}


}
