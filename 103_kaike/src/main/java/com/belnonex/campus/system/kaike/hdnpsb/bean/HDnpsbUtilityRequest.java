package com.belnonex.campus.system.kaike.hdnpsb.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * HDnpsbユーティリティリクエスト
 *
 */
public class HDnpsbUtilityRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -801710667490621122L;

	/** 会計部門コード */
	private String kaisyocd;

	/** 伝票タイプコード */
	private String dnpsbtcd;

	/** 伝票区分 */
	private String dsbkgskn;

	/** 売掛金対象フラグ */
	private boolean uknbtflg;

	/**
	 * 会計部門コード取得
	 * @return 会計部門コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会計部門コード設定
	 * @param kaisyocd 会計部門コード
	 */
	public void setKaisyocd( final String kaisyocd ) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 伝票タイプコード取得
	 * @return 伝票タイプコード
	 */
	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	/**
	 * 伝票タイプコード設定
	 * @param dnpsbtcd 伝票タイプコード
	 */
	public void setDnpsbtcd( final String dnpsbtcd ) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * 伝票区分取得
	 * @return 伝票区分
	 */
	public String getDsbkgskn() {
		return dsbkgskn;
	}

	/**
	 * 伝票区分設定
	 * @param dsbkgskn 伝票区分
	 */
	public void setDsbkgskn( final String dsbkgskn ) {
		this.dsbkgskn = dsbkgskn;
	}

	/**
	 * 売掛金対象フラグが立っているかどうか
	 * @return 売掛金対象フラグが立っているかどうか
	 */
	public boolean isUknbtflg() {
		return uknbtflg;
	}

	/**
	 * 売掛金対象フラグを設定
	 * @param uknbtflg 売掛金対象フラグ
	 */
	public void setUknbtflg( final boolean uknbtflg ) {
		this.uknbtflg = uknbtflg;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals( final Object other ) {

		// Equality and hash use kaisyocd alone, so in any hash-keyed lookup two requests with the
		// same kaisyocd count as the same key even when dnpsbtcd, dsbkgskn or uknbtflg differ.
		// Keep equals and hashCode on the same fields, or equal objects could get different hash
		// codes.
		if ( this == other ) {

			return true;
		}
		if ( ! ( other instanceof HDnpsbUtilityRequest ) ) {

			return false;
		}

		final HDnpsbUtilityRequest castOther = ( HDnpsbUtilityRequest ) other;

		// 会計部門コードのみ比較にふくめる
		return new EqualsBuilder()
		       .append( getKaisyocd(), castOther.getKaisyocd() )
		       .isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {

		// 会計部門コードのみ比較にふくめる
		return new HashCodeBuilder()
		       .append( getKaisyocd() )
		       .toHashCode();
	}
}
