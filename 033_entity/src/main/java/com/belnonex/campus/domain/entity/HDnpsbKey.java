/*
 * Holds the two-part key of the type master row, a company code and a slip type code, and defines
 * equality and hashing over both fields. Any two key objects holding the same pair of codes
 * therefore match each other in hash-based sets and maps.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 電子連携種別マスタテーブルキー
 */
public class HDnpsbKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 722356678278152329L;

	/** 会社コード */
	private String kaisyocd;

	/** 伝票種別コード */
	private String dnpsbtcd;

	/**
	 * @return 会社コードを戻します。
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社コードを設定します。
	 * 
	 * @param kaisyocd
	 *            会社コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return 伝票種別コードを戻します。
	 */
	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	/**
	 * 伝票種別コードを設定します。
	 * 
	 * @param dnpsbtcd
	 *            伝票種別コード
	 */
	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof also accepts subclasses such as HDnpsb, so a full row compares equal to a
		// bare key with the same two codes; a null argument returns false here.
		if (!(other instanceof HDnpsbKey)) {
			return false;
		}
		HDnpsbKey castOther = (HDnpsbKey) other;
		// EqualsBuilder treats two null codes as equal and a null against a non-null code as
		// unequal, so partly filled keys still compare.
		return new EqualsBuilder().append(this.getKaisyocd(),
				castOther.getKaisyocd()).append(this.getDnpsbtcd(),
				castOther.getDnpsbtcd()).isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Hashes the same two codes that equals compares, so equal keys always give equal hash
		// codes, including when a code is null.
		return new HashCodeBuilder().append(this.getKaisyocd())
				.append(this.getDnpsbtcd()).toHashCode();
	}

}
