/*
 * Serializable bean that carries the conditions for one pass-status print: the entrance-exam year,
 * the pass status, the bytes of an uploaded file and a PrintInfo with print settings. It extends
 * UploadRequest and implements PrintableRequest. DncnGjspPanel creates it, fills the year and
 * status by mapping screen components onto its property names, sets the file bytes, and passes it
 * to DncnGjspAppService.print. The three constants are the values the break-key combo offers:
 * blank for no break, or the university or faculty code.
 */
package com.belnonex.campus.system.nyusi.dncn.gjsp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/*******************************************************************************
 * DncnGjspPrintRequestクラス <BR>
 * <BR>
 * 対象となる入試年度
 * 合格情況（入学手続区分）
 * アップロードするファイルのByte配列
 * 印刷情報<br/>
 * 印刷とかに必要な印刷媒体種別・印刷フォーマット・・・・<br/>
 *
 ******************************************************************************/
public class DncnGjspPrintRequest extends UploadRequest implements PrintableRequest {

    /** 選択しない(ブランク)時の値 */
    public static final String NONE = "";
    /** 大学コード */
    public static final String CENDAICD = "cendaicd";
    /** 学部コード */
    public static final String CENGABCD = "cengabcd";

	/**
	 * Fixed serialization version; keep it in step with the field set so that saved or transferred
	 * requests still deserialize.
	 */
	private static final long serialVersionUID = 1016558490706224549L;

	/***************************************************************************
	 * 対象となる入試年度
	 **************************************************************************/
	private Integer nyusinen;

	/***************************************************************************
	 * 合格情況（入学手続区分）
	 **************************************************************************/
	private String goukakuJyokyo;

	/**
	* アップロードするファイルのByte配列
	***************************************************************************/
	private byte[] fileBytes;

	/***************************************************************************
	 * 印刷情報<br/>
	 * 印刷とかに必要な印刷媒体種別・印刷フォーマット・・・・<br/>
	 ***************************************************************************/
	private PrintInfo printInfo = new PrintInfo();

	/** 対象となる入試年度を返します。
	*
	* @return nyusinen
	*/
	public Integer getNyusinen() {
		// Null until set; the panel fills it through the nyusinen mapping property of the year
		// input.
		return nyusinen;
	}

	/** 対象となる入試年度を設定します。
	*
	* @param nyusinen
	*     nyusinen
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/** 合格情況（入学手続区分）を返します。
	*
	* @return goukakuJyokyo
	*/
	public String getGoukakuJyokyo() {
		return goukakuJyokyo;
	}

	/** 合格情況（入学手続区分）を設定します。
	*
	* @param goukakuJyokyo
	*     goukakuJyokyo
	 */
	public void setGoukakuJyokyo(String goukakuJyokyo) {
		this.goukakuJyokyo = goukakuJyokyo;
	}

	/**
	 * @return the fileBytes
	 */
	public byte[] getFileBytes() {
		return fileBytes;
	}

	/**
	 * @param fileBytes
	 *            the fileBytes to set
	 */
	public void setFileBytes(byte[] fileBytes) {
		// Stores the caller's array reference as given, so later changes to that array show here;
		// null is accepted and is what the panel sets when the file could not be read.
		this.fileBytes = fileBytes;
	}

	public PrintInfo getPrintInfo() {
		// Never null on a new instance because the field starts with a fresh PrintInfo; only
		// setPrintInfo(null) can make it null.
		return printInfo;
	}

	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}
}
