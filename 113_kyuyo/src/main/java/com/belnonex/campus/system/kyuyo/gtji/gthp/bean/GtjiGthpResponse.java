package com.belnonex.campus.system.kyuyo.gtji.gthp.bean;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 控除一覧の取得情報を格納するレスポンスオブジェクトです。 <br>
 */
public class GtjiGthpResponse extends JKysykBaseResponse implements Serializable {
	
	
	/****************************************************
	 * DB直接取得の場合
	 ***************************************************/
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1282110200252523001L;

	/** 科目名称*/
	private String mcodnamc;
	
	/** 控除項目コード*/
	private String himokucd;
	
	/** 控除項目名*/
	private String himoknam;
	
	/** 計算科目コード*/
	private String kesnkmcd;
	
	/** 控除種類コード*/
	private String kskmsycd;
	
	/** 値*/
	private BigDecimal value;
	
	
	/****************************************************
	 * 計算処理にて各月の数値を算出する場合
	 ***************************************************/
	/** ブレイクキー*/
	private int breakkey;
	
	/** 履歴情報リスト*/
	private List<JKkval> jkkvalList;
	
	/** 値リスト*/
	private BigDecimal[] valueList;



	/**
	 * 科目名称を取得します。
	 * 
	 * @return 科目名称
	 */
	public String getMcodnamc() {
		return mcodnamc;
	}
	
	/**
	 * 科目名称を設定します。
	 * @param mcodnamc　科目名称
	 */
	@Override
	public void setMcodnamc(String mcodnamc) {
		// Overrides the superclass setter without calling super, so the name is kept only in this
		// class's field, which getMcodnamc reads.
		this.mcodnamc = mcodnamc;
	}

	/**
	 * 控除項目コードを取得します。
	 * 
	 * @return 控除項目コード
	 */
	public String getHimokucd() {
		return himokucd;
	}
	
	/**
	 * 控除項目コードを設定します。
	 * @param himokucd　控除項目コード
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * 控除項目名を取得します。
	 * 
	 * @return 控除項目名
	 */
	public String getHimoknam() {
		return himoknam;
	}
	
	/**
	 * 控除項目名を設定します。
	 * @param himoknam　控除項目名
	 */
	public void setHimoknam(String himoknam) {
		this.himoknam = himoknam;
	}

	/**
	 * 計算科目コードを取得します。
	 * 
	 * @return 計算科目コード
	 */
	public String getKesnkmcd() {
		return kesnkmcd;
	}
	
	/**
	 * 計算科目コードを設定します。
	 * @param kesnkmcd　計算科目コード
	 */
	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	/**
	 * 控除種類コードを取得します。
	 * 
	 * @return 控除種類コード
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}
	
	/**
	 * 控除種類コードを設定します。
	 * @param kskmsycd　控除種類コード
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * 値を取得します。
	 * 
	 * @return 値
	 */
	public BigDecimal getValue() {
		// Used when the value is read straight from the database; per-month results go in
		// valueList instead.
		return value;
	}
	
	/**
	 * 値を設定します。
	 * @param value　値
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * ブレイクキーを取得します。
	 * 
	 * @return ブレイクキー
	 */
	public int getBreakkey() {
		return breakkey;
	}
	
	/**
	 * ブレイクキーを設定します。
	 * @param breakkey　ブレイクキー
	 */
	public void setBreakkey(int breakkey) {
		// Belongs to the per-month calculation group; an unset key reads as 0, the int default.
		this.breakkey = breakkey;
	}

	/**
	 * 履歴情報リストを取得します。
	 * 
	 * @return 履歴情報リスト
	 */
	public List<JKkval> getJKkvalList() {
		return jkkvalList;
	}
	
	/**
	 * 履歴情報リストを設定します。
	 * @param jkkvalList 履歴情報リスト
	 */
	public void setJKkvalList(List<JKkval> jkkvalList) {
		// The list is kept by reference, so later additions or removals by the caller show up
		// here.
		this.jkkvalList = jkkvalList;
	}

	/**
	 * 値リストを取得します。
	 * 
	 * @return 値リスト
	 */
	public BigDecimal[] getValueList() {
		// Returns the array itself, so writing into it changes this response. Its length is
		// whatever the setter was given.
		return valueList;
	}
	
	/**
	 * 値リストを設定します。
	 * @param valueList　値リスト
	 */
	public void setValueList(BigDecimal[] valueList) {
		this.valueList = valueList;
	}

}
