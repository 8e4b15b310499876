package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.jikan.bean.JyugyoExpandRequest;

import java.util.List;

/**
 *変更（補講・補講）Request
 */
public class JgyoSchuKohenRequest extends JyugyoExpandRequest {

	/**シリアルバージョン UID */
	private static final long serialVersionUID = -6720699444728777838L;

	/**用紙コード*/
	private String yobikn;

	/**時限コード*/
	private String jigencd;

	/** 授業緊急情報登録データ (Kyost) リスト. */
	private List<Kyost> kyosts;

	/**
	 * Request constructor
	 */
	public JgyoSchuKohenRequest() {
	}

	/**
	 * 用紙コードを取得する
	 *
	 * @return 用紙コード
	 */
	public String getYobikn() {
		return yobikn;
	}

	/**
	 * 用紙コードをセットする
	 *
	 * @param yobikn
	 *            用紙コード
	 */
	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	/**
	 * 時限コードを取得する
	 *
	 * @return 時限コード
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * 時限コードをセットする
	 *
	 * @param jigencd
	 *            時限コード
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * 授業緊急情報登録データ (Kyost) リストを取得する
	 *
	 * @return 授業緊急情報登録データ (Kyost) リスト
	 */
	public List<Kyost> getKyosts() {
		// The list is stored and returned by reference, not copied, so changes a caller makes
		// after setKyosts are seen here. It is null until set, so check for null before iterating.
		return kyosts;
	}

	/**
	 * 授業緊急情報登録データ (Kyost) リストをセットする
	 *
	 * @param kyosts
	 *            授業緊急情報登録データ (Kyost) リスト
	 */
	public void setKyosts(List<Kyost> kyosts) {
		this.kyosts = kyosts;
	}

}
