package com.belnonex.campus.system.sseki.sskk.mssu.bean;

import java.io.Serializable;

/**
 * 送信履歴の送信対象検索のリクエストDTOです。
 * <p>
 * 送信履歴から送信対象を検索する際に送信されるデータを定義しています。
 * </p>
 */
public class SskkMssuSendHistoryRequest implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 2054209805658795932L;

	/** メッセージ識別コード */
	private String kskmsgcd;

	/** 送信番号 */
	private Integer sousinno;

	/**
	 * @return メッセージ識別コード
	 */
	public String getKskmsgcd() {
		// Both fields start null. Together they are the key of one send-history entry, and the
		// panel fills them from that entry's composite key.
		return kskmsgcd;
	}

	/**
	 * @param kskmsgcd セットする メッセージ識別コード
	 */
	public void setKskmsgcd(String kskmsgcd) {
		this.kskmsgcd = kskmsgcd;
	}

	/**
	 * @return 送信番号
	 */
	public Integer getSousinno() {
		return sousinno;
	}

	/**
	 * @param sousinno セットする 送信番号
	 */
	public void setSousinno(Integer sousinno) {
		this.sousinno = sousinno;
	}
}
