package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 経由情報記録 警示一覧画面データ
 *
 */
public class JgyoSchuKyomuOpRenkeRequest implements Serializable {

	/**シリアルバージョン UID*/
	private static final long serialVersionUID = 927033676129518325L;

	/*** 差出人名 */
	 private String  sndrNam;

	 /** 建講義理由C */
	 private String  kkriyucd;

	 /** 建講義理由 */
	 private String  kkriyu;

	 /** 建講義理由区分 */
	 private boolean kkriyukjkn;

	 /*** 補習補講情報 **/
	 private String kkhokokn;

	 /** 警示文備考. */
	 private String keijibiko;

	 /** メール付言. */
	 private String mailfwkn;

	 /**開始日 */
	 private Date keijdyF;

	 /** 開始時 */
	 private Integer keijthF;

	 /** 開始分 */
	 private Integer keijtmF;

	 /** 終了日 */
	 private Date keijdyT;

	 /** 終了時 */
	 private Integer keijthT;

	 /** 終了分 */
	 private Integer keijtmT;

	 /** 管理者用備考 */
	 private String kanribiko;

	 /**教員リスト*/
	 private List<Integer> selectKyosyoid;

	/**
	 * @return sndrNam
	 */
	public String getSndrNam() {
		// These fields match JgyoSchuKeijiInputResponse fields of the same names and types, so
		// values can be copied one by one between the two. This class does no such copying itself.
		return sndrNam;
	}

	/**
	 * @param sndrNam sndrNam をセットする
	*/
	public void setSndrNam(String sndrNam) {
		this.sndrNam = sndrNam;
	}

	/**
	 * @return kkriyucd
	 */
	public String getKkriyucd() {
		return kkriyucd;
	}

	/**
	 * @param kkriyucd kkriyucd をセットする
	*/
	public void setKkriyucd(String kkriyucd) {
		this.kkriyucd = kkriyucd;
	}

	/**
	 * @return kkriyu
	 */
	public String getKkriyu() {
		return kkriyu;
	}

	/**
	 * @param kkriyu kkriyu をセットする
	*/
	public void setKkriyu(String kkriyu) {
		this.kkriyu = kkriyu;
	}

	/**
	 * @return kkriyukjkn
	 */
	public boolean isKkriyukjkn() {
		// kkriyukjkn is a primitive boolean and reads false until set.
		return kkriyukjkn;
	}

	/**
	 * @param kkriyukjkn kkriyukjkn をセットする
	*/
	public void setKkriyukjkn(boolean kkriyukjkn) {
		this.kkriyukjkn = kkriyukjkn;
	}

	/**
	 * @return kkhokokn
	 */
	public String getKkhokokn() {
		return kkhokokn;
	}

	/**
	 * @param kkhokokn kkhokokn をセットする
	*/
	public void setKkhokokn(String kkhokokn) {
		this.kkhokokn = kkhokokn;
	}

	/**
	 * @return keijibiko
	 */
	public String getKeijibiko() {
		return keijibiko;
	}

	/**
	 * @param keijibiko keijibiko をセットする
	*/
	public void setKeijibiko(String keijibiko) {
		this.keijibiko = keijibiko;
	}

	/**
	 * @return mailfwkn
	 */
	public String getMailfwkn() {
		return mailfwkn;
	}

	/**
	 * @param mailfwkn mailfwkn をセットする
	*/
	public void setMailfwkn(String mailfwkn) {
		this.mailfwkn = mailfwkn;
	}

	/**
	 * @return keijdyF
	 */
	public Date getKeijdyF() {
		// The Date is held by reference, not copied. The start is split into day, hour and minute,
		// and each part may be null independently of the others.
		return keijdyF;
	}

	/**
	 * @param keijdyF keijdyF をセットする
	*/
	public void setKeijdyF(Date keijdyF) {
		this.keijdyF = keijdyF;
	}

	/**
	 * @return keijthF
	 */
	public Integer getKeijthF() {
		return keijthF;
	}

	/**
	 * @param keijthF keijthF をセットする
	*/
	public void setKeijthF(Integer keijthF) {
		this.keijthF = keijthF;
	}

	/**
	 * @return keijtmF
	 */
	public Integer getKeijtmF() {
		return keijtmF;
	}

	/**
	 * @param keijtmF keijtmF をセットする
	*/
	public void setKeijtmF(Integer keijtmF) {
		this.keijtmF = keijtmF;
	}

	/**
	 * @return keijdyT
	 */
	public Date getKeijdyT() {
		return keijdyT;
	}

	/**
	 * @param keijdyT keijdyT をセットする
	*/
	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	/**
	 * @return keijthT
	 */
	public Integer getKeijthT() {
		return keijthT;
	}

	/**
	 * @param keijthT keijthT をセットする
	*/
	public void setKeijthT(Integer keijthT) {
		this.keijthT = keijthT;
	}

	/**
	 * @return keijtmT
	 */
	public Integer getKeijtmT() {
		// The end is likewise split into keijdyT, keijthT and keijtmT, and nothing here checks it
		// against the start.
		return keijtmT;
	}

	/**
	 * @param keijtmT keijtmT をセットする
	*/
	public void setKeijtmT(Integer keijtmT) {
		this.keijtmT = keijtmT;
	}

	/**
	 * @return kanribiko
	 */
	public String getKanribiko() {
		return kanribiko;
	}

	/**
	 * @param kanribiko kanribiko をセットする
	*/
	public void setKanribiko(String kanribiko) {
		this.kanribiko = kanribiko;
	}

	/**
	 * @return 選択された教授のID
	 */
	public List<Integer> getSelectKyosyoid() {
		// The list is stored by reference, not copied. It is null until set, so an empty selection
		// (an empty list) and no selection (null) stay distinct.
		return selectKyosyoid;
	}

	/**
	 * @param selectKyosyoid 選択された教授のID
	 */
	public void setSelectKyosyoid(List<Integer> selectKyosyoid) {
		this.selectKyosyoid = selectKyosyoid;
	}

}
