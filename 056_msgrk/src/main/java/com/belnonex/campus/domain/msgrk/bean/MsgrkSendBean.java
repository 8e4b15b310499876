package com.belnonex.campus.domain.msgrk.bean;

import com.belnonex.campus.domain.wbase.bean.MessageTaisyoRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * ＷＬＮ向けメッセージの送信要求データを保持するjavaBean。
 * 
 * <p>
 * サービスからでメッセージ送信機能に渡すデータの形式についての情報を保持するJavaBean。
 * </p>
 * 
 */
public class MsgrkSendBean implements Serializable {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1057114263538184493L;
	
	/** バージョン */
	private String version;

	/** メッセージ種別コード */
	private String msgsyucd;

	/** 送信処理*/
	private String operation;

	/** メッセージ連携用制御キー */
	private String mesrkkey;

	/** 作成部署名 */
	private String createBusyonam;

	/** 作成部署コード */
	private String createBusyocd;

	/** 作成ユーザ名 */
	private String createUsernam;

	/** 作成ユーザＩＤ */
	private String createUsercd;

	/** 承認部署名 */
	private String shoninBusyonam;

	/** 承認部署コード */
	private String shoninBusyocd;

	/** 承認ユーザ名 */
	private String shoninUsernam;

	/** 承認ユーザＩＤ */
	private String shoninUsercd;

	/** メール送信フラグ */
	private String mailFlg;

	/** フォルダＩＤ */
	private String mailfwkn;

	/** 備考 */
	private String remark;

	/** お知らせタイトル */
	private String title;

	/** 連絡内容 */
	private String renraku;

	/** 掲示有効期限開始日時 */
	private Date keijdyF;

	/** 掲示有効期限終了日時 */
	private Date keijdyT;

	/** 重要区分コード */
	private String jyuyoCd;

	/** 配信対象 */
	private MessageTaisyoRequest targetCondition;

	/** メッセージ本体ID */
	private Long messgId;

	/**
	 * Version取得します。
	 * 
	 * @return String
	 */
	public String getVersion() {
		return this.version;
	}

	/**
	 * Version設定します。
	 * 
	 * @param version
	 *            String
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * GetMsgsyucd取得します。
	 * 
	 * @return String
	 */
	public String getMsgsyucd() {
		return msgsyucd;
	}

	/**
	 * GetMsgsyucd設定します。
	 * 
	 * @param msgsyucd
	 *            String
	 */
	public void setMsgsyucd(String msgsyucd) {
		this.msgsyucd = msgsyucd;
	}

	/**
	 * GetOperation取得します。
	 * 
	 * @return String
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * GetOperation設定します。
	 * 
	 * @param operation
	 *            String
	 */
	public void setOperation(String operation) {
		this.operation = operation;
	}

	/**
	 * GetMesrkkey取得します。
	 * 
	 * @return String
	 */
	public String getMesrkkey() {
		return mesrkkey;
	}

	/**
	 * GetMesrkkey設定します。
	 * 
	 * @param mesrkkey
	 *            String
	 */
	public void setMesrkkey(String mesrkkey) {
		this.mesrkkey = mesrkkey;
	}

	/**
	 * GetBusyonam取得します。
	 * 
	 * @return String
	 */
	public String getCreateBusyonam() {
		return createBusyonam;
	}

	/**
	 * GetBusyonam設定します。
	 * 
	 * @param createBusyonam
	 *            String
	 */
	public void setCreateBusyonam(String createBusyonam) {
		this.createBusyonam = createBusyonam;
	}

	/**
	 * GetBusyocd取得します。
	 * 
	 * @return String
	 */
	public String getCreateBusyocd() {
		return createBusyocd;
	}

	/**
	 * GetBusyocd設定します。
	 * 
	 * @param createBusyocd
	 *            String
	 */
	public void setCreateBusyocd(String createBusyocd) {
		this.createBusyocd = createBusyocd;
	}

	/**
	 * GetUsernam取得します。
	 * 
	 * @return String
	 */
	public String getCreateUsernam() {
		return createUsernam;
	}

	/**
	 * GetUsernam設定します。
	 * 
	 * @param createUsernam
	 *            String
	 */
	public void setCreateUsernam(String createUsernam) {
		this.createUsernam = createUsernam;
	}

	/**
	 * GetUsercd取得します。
	 * 
	 * @return String
	 */
	public String getCreateUsercd() {
		return createUsercd;
	}

	/**
	 * GetUsercd設定します。
	 * 
	 * @param createUsercd
	 *            String
	 */
	public void setCreateUsercd(String createUsercd) {
		this.createUsercd = createUsercd;
	}

	/**
	 * GetBusyonam取得します。
	 * 
	 * @return String
	 */
	public String getShoninBusyonam() {
		return shoninBusyonam;
	}

	/**
	 * GetBusyonam設定します。
	 * 
	 * @param shoninBusyonam
	 *            String
	 */
	public void setShoninBusyonam(String shoninBusyonam) {
		this.shoninBusyonam = shoninBusyonam;
	}

	/**
	 * GetBusyocd取得します。
	 * 
	 * @return String
	 */
	public String getShoninBusyocd() {
		return shoninBusyocd;
	}

	/**
	 * GetBusyocd設定します。
	 * 
	 * @param shoninBusyocd
	 *            String
	 */
	public void setShoninBusyocd(String shoninBusyocd) {
		this.shoninBusyocd = shoninBusyocd;
	}

	/**
	 * GetUsernam取得します。
	 * 
	 * @return String
	 */
	public String getShoninUsernam() {
		return shoninUsernam;
	}

	/**
	 * GetUsernam設定します。
	 * 
	 * @param shoninUsernam
	 *            String
	 */
	public void setShoninUsernam(String shoninUsernam) {
		this.shoninUsernam = shoninUsernam;
	}

	/**
	 * GetUsercd取得します。
	 * 
	 * @return String
	 */
	public String getShoninUsercd() {
		return shoninUsercd;
	}

	/**
	 * GetUsercd設定します。
	 * 
	 * @param shoninUsercd
	 *            String
	 */
	public void setShoninUsercd(String shoninUsercd) {
		this.shoninUsercd = shoninUsercd;
	}

	/**
	 * GetMailFlg取得します。
	 * 
	 * @return String
	 */
	public String getMailFlg() {
		return mailFlg;
	}

	/**
	 * GetMailFlg設定します。
	 * 
	 * @param mailFlg
	 *            String
	 */
	public void setMailFlg(String mailFlg) {
		this.mailFlg = mailFlg;
	}

	/**
	 * GetMailfwkn取得します。
	 * 
	 * @return String
	 */
	public String getMailfwkn() {
		return mailfwkn;
	}

	/**
	 * GetMailfwkn設定します。
	 * 
	 * @param mailfwkn
	 *            String
	 */
	public void setMailfwkn(String mailfwkn) {
		this.mailfwkn = mailfwkn;
	}

	/**
	 * GetRemark取得します。
	 * 
	 * @return String
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * GetRemark設定します。
	 * 
	 * @param remark
	 *            String
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * GetTitle取得します。
	 * 
	 * @return String
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * GetTitle設定します。
	 * 
	 * @param title
	 *            String
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * GetRenraku取得します。
	 * 
	 * @return String
	 */
	public String getRenraku() {
		return renraku;
	}

	/**
	 * GetRenraku設定します。
	 * 
	 * @param renraku
	 *            String
	 */
	public void setRenraku(String renraku) {
		this.renraku = renraku;
	}

	/**
	 * GetKeijdyF取得します。
	 * 
	 * @return Date
	 */
	public Date getKeijdyF() {
		return keijdyF;
	}

	/**
	 * GetKeijdyF設定します。
	 * 
	 * @param keijdyF
	 *            Date
	 */
	public void setKeijdyF(Date keijdyF) {
		this.keijdyF = keijdyF;
	}

	/**
	 * GetKeijdyT取得します。
	 * 
	 * @return Date
	 */
	public Date getKeijdyT() {
		return keijdyT;
	}

	/**
	 * GetKeijdyT設定します。
	 * 
	 * @param keijdyT
	 *            Date
	 */
	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	/**
	 * GetJyuyoCd取得します。
	 * 
	 * @return String
	 */
	public String getJyuyoCd() {
		return jyuyoCd;
	}

	/**
	 * GetJyuyoCd設定します。
	 * 
	 * @param jyuyoCd
	 *            String
	 */
	public void setJyuyoCd(String jyuyoCd) {
		this.jyuyoCd = jyuyoCd;
	}

	/**
	 * GetTargetCondition取得します。
	 * 
	 * @return MessageTaisyoRequest
	 */
	public MessageTaisyoRequest getTargetCondition() {
		return targetCondition;
	}

	/**
	 * GetTargetCondition設定します。
	 * 
	 * @param targetCondition
	 *            MessageTaisyoRequest
	 */
	public void setTargetCondition(MessageTaisyoRequest targetCondition) {
		this.targetCondition = targetCondition;
	}

	/**
	 * GetMessgId取得します。
	 * 
	 * @return Long
	 */
	public Long getMessgId() {
		return messgId;
	}

	/**
	 * GetMessgId設定します。
	 * 
	 * @param messgId
	 *            Long
	 */
	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

}
