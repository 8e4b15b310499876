package com.belnonex.campus.system.gakno.gkmg.syjb.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 徴収担当情報レスポンス
 *
 */
public class GkmgSyjbHCytniResponse implements Serializable {

	/**
	 * A fixed UID keeps older serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1428797444319094745L;

	/** 徴収担当コード */
	private String cytanicd;

	/** 徴収担当名 */
	private String cytnamR;

	/**
	 * 徴収担当コードの取得
	 * 
	 * @return cytanicd 徴収担当コード
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * 徴収担当コードのセット
	 * 
	 * @param cytanicd 徴収担当コード
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * 徴収担当名の取得
	 * 
	 * @return cytnamR 徴収担当名
	 */
	public String getCytnamR() {
		return cytnamR;
	}

	/**
	 * 徴収担当名のセット
	 * 
	 * @param cytnamR 徴収担当名
	 */
	public void setCytnamR(String cytnamR) {
		this.cytnamR = cytnamR;
	}

	/**
	 * 「徴収担当名」を表す文字列を返却します。
	 * 
	 * @return 「徴収担当名」を表す文字列
	 */
	@Override
	public String toString() {
		// Returns the staff name so that a list of these objects shows names. If the name is
		// unset, toString returns null.
		return getCytnamR();
	}

	/**
	 * 本クラスの同一性検査を行います。
	 * 徴収担当コードが等しい場合に等しいと判断します。
	 * 
	 * @param other 対象のオブジェクト
	 * @return 同一性評価値
	 */
	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GkmgSyjbHCytniResponse)) {
			return false;
		}
		GkmgSyjbHCytniResponse castOther = (GkmgSyjbHCytniResponse) other;
		// Equality uses only the staff code. Two entries with the same code but different names
		// are equal, and two entries with null codes are also equal.
		return new EqualsBuilder()
				.append(this.getCytanicd(),castOther.getCytanicd())
				.isEquals();
	}

	/**
	 * 本クラスのHashCodeを返却します。
	 * 徴収担当コードが等しい場合に等しい値となります。
	 * 
	 * @return HashCode値
	 */
	@Override
	public int hashCode() {
		// The hash also uses only the code, so it stays consistent with equals in hashed
		// collections.
		return new HashCodeBuilder()
				.append(this.getCytanicd())
				.toHashCode();
	}

}
