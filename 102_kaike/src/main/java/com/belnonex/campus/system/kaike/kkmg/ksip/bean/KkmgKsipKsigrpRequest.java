package com.belnonex.campus.system.kaike.kkmg.ksip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * [教校情]認識科目グループ設定 Request
 */
public class KkmgKsipKsigrpRequest implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6595794375200763652L;
	/** 開科コード */
	private String kaisyocd;
	/** 現在のフィルタ条件の認識科目グループコードのリスト */
	private List<String> ksigrpcdList;
	/** 開設所属コード */
	private String ksnsyocd;
	/** 部系コード */
	private String bukeiCd;
	/** 科系コード */
	private String syokeicd;
	/** 大科目コード */
	private String daikmkcd;
	/** 中科目コード */
	private String cyukmkcd;
	/** 小科目コード */
	private String syokmkcd;
	/** 内訳① */
	private String utiwk1cd;
	/** 内訳② */
	private String utiwk2cd;
	/** 内訳③ */
	private String utiwk3cd;

	/**
	 * @return 開科コード
	 */
	public String getKaisyocd() {
		// Every field starts as null, and the setters store their argument unchecked. The code
		// fields ksnsyocd through utiwk3cd use the same names as in KkmgKsipResponse.
		return kaisyocd;
	}

	/**
	 * @param kaisyocd 開科コード
	 */
	public void setKaisyocd(final String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return 現在のフィルタ条件の認識科目グループコードのリスト
	 */
	public List<String> getKsigrpcdList() {
		return ksigrpcdList;
	}

	/**
	 * @param ksigrpcdList 現在のフィルタ条件の認識科目グループコードのリスト
	 */
	public void setKsigrpcdList(final List<String> ksigrpcdList) {
		// The list is kept by reference, not copied, so later changes by the caller show through
		// here. Null and an empty list are both stored as given, and this class does not tell them
		// apart.
		this.ksigrpcdList = ksigrpcdList;
	}

	/**
	 * @return 開設所属コード
	 */
	public String getKsnsyocd() {
		return ksnsyocd;
	}

	/**
	 * @param ksnsyocd 開設所属コード
	 */
	public void setKsnsyocd(final String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	/**
	 * @return 部系コード
	 */
	public String getBukeiCd() {
		// The field is bukeiCd with a capital C, so its JavaBeans property is bukeiCd, not
		// bukeicd, just as in KkmgKsipResponse.
		return bukeiCd;
	}

	/**
	 * @param bukeiCd 部系コード
	 */
	public void setBukeiCd(final String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	/**
	 * @return 科系コード
	 */
	public String getSyokeicd() {
		return syokeicd;
	}

	/**
	 * @param syokeicd 科系コード
	 */
	public void setSyokeicd(final String syokeicd) {
		this.syokeicd = syokeicd;
	}

	/**
	 * @return 大科目コード
	 */
	public String getDaikmkcd() {
		return daikmkcd;
	}

	/**
	 * @param daikmkcd 大科目コード
	 */
	public void setDaikmkcd(final String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	/**
	 * @return 中科目コード
	 */
	public String getCyukmkcd() {
		return cyukmkcd;
	}

	/**
	 * @param cyukmkcd 中科目コード
	 */
	public void setCyukmkcd(final String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	/**
	 * @return 小科目コード
	 */
	public String getSyokmkcd() {
		return syokmkcd;
	}

	/**
	 * @param syokmkcd 小科目コード
	 */
	public void setSyokmkcd(final String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	/**
	 * @return 内訳①
	 */
	public String getUtiwk1cd() {
		return utiwk1cd;
	}

	/**
	 * @param utiwk1cd 内訳①
	 */
	public void setUtiwk1cd(final String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	/**
	 * @return 内訳②
	 */
	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	/**
	 * @param utiwk2cd 内訳②
	 */
	public void setUtiwk2cd(final String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	/**
	 * @return 内訳③
	 */
	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	/**
	 * @param utiwk3cd 内訳③
	 */
	public void setUtiwk3cd(final String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}

}
