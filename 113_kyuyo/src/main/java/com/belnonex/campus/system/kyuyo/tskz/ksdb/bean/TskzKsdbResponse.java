package com.belnonex.campus.system.kyuyo.tskz.ksdb.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * <p>標準俸給基礎届データ出力　結果ボディBean</p>
 * 
 */
public class TskzKsdbResponse extends JKysykBaseResponse implements	Serializable {
	/**
	 * Same serialVersionUID value as TskzKsdbErrorLogResponse.
	 */
	private static final long serialVersionUID = 8327843053198797202L;

	/** 職員コード */
	private String tsykzdno;

	/** 保給額 */
	private Integer hokyugak;

	/** 対象フラグ */
	private String taiyoflg;

	/** 給与支給 */
	private String kyuskflg;

	/**
	 * @return tsykzdno
	 */
	public String getTsykzdno() {
	    return tsykzdno;
	}

	/**
	 * @param tsykzdno セットする tsykzdno
	 */
	public void setTsykzdno(String tsykzdno) {
		this.tsykzdno = tsykzdno;
	}

	/**
	 * @return hokyugak
	 */
	public Integer getHokyugak() {
		return hokyugak;
	}

	/**
	 * @param hokyugak セットする hokyugak
	 */
	public void setHokyugak(Integer hokyugak) {
		// A boxed Integer, so this is null until set and must be null-checked before unboxing.
		this.hokyugak = hokyugak;
	}

	/**
	 * @return taiyoflg
	 */
	public String getTaiyoflg() {
		return taiyoflg;
	}

	/**
	 * @param taiyoflg セットする taiyoflg
	 */
	public void setTaiyoflg(String taiyoflg) {
		// The flag is kept as a raw String with no range check here.
		this.taiyoflg = taiyoflg;
	}

	/**
	 * @return kyuskflg
	 */
	public String getKyuskflg() {
		return kyuskflg;
	}

	/**
	 * @param kyuskflg セットする kyuskflg
	 */
	public void setKyuskflg(String kyuskflg) {
		// The flag is kept as a raw String with no range check here.
		this.kyuskflg = kyuskflg;
	}
}
