package com.belnonex.campus.system.symei.symi.common.syomei.bean;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.SyomeiHakkoMode;

import java.util.Date;

/**
 * GakseBunsyRequest
 * <p>
 * </p>
 */
public class GakseBunsyRequest extends PrintGakseListRequest {
	/**
	 * This is the fixed version for serialization; keep it unless the serialized field layout
	 * changes incompatibly.
	 */
	private static final long serialVersionUID = 4812009664209096142L;
	/**
	 * 学籍ID
	 */
	private Integer gakseId;
	/**
	 * 文書。
	 */
	private Bunsy bunsy;

	/**
	 * 発番コード。
	 */
	private String syomeicd;

	/**
	 * 発行日付またはPROGRAM実行日付。
	 */
	private Date hakkoDy;

	/**
	 * 帳票有無コード。
	 */
	private String hariyucd;

	/**
	 * 通数。
	 */
	private int tsusu;

	/**
	 * 印刷に必要な値を持つ情報。
	 */
	private PrintInfo printInfo = new PrintInfo();

	/**
	 * 証明書番号選択の有無。
	 */
	private boolean syomeinoSelectFlg;
	
	/**
	 * 使者氏名。
	 */
	private String syomeikn;
	
	/**
	 * 証明書発行の種類。
	 * */
	private SyomeiHakkoMode hakkoMode;

	/**
	 * 検診コード。
	 */
	private String kenkoCd;

	/**
	 * 印刷に必要な値を持つ情報を取得する。
	 *
	 * @return 印刷に必要な値を持つ情報
	 */
	public PrintInfo getPrintInfo() {
		// This is never null unless setPrintInfo(null) was called, since the field starts as a new
		// PrintInfo.
		return printInfo;
	}

	/**
	 * 印刷に必要な値を持つ情報を設定する。
	 *
	 * @param printInfo
	 *            印刷に必要な値を持つ情報
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		// This replaces the default instance, so values written earlier through getPrintInfo() are
		// not carried over.
		this.printInfo = printInfo;
	}

	/**
	 * 文書を取得する。
	 *
	 * @return
	 *                文書
	 */
	public Bunsy getBunsy() {
		return bunsy;
	}

	/**
	 * 文書を設定する。
	 *
	 * @param bunsy
	 *                文書
	 */
	public void setBunsy(Bunsy bunsy) {
		this.bunsy = bunsy;
	}

	/**
	 * @return the gakseId
	 */
	public Integer getGakseId() {
		// This is null when unset, as the field is an Integer.
		return gakseId;
	}

	/**
	 * @param gakseId
	 *            the gakseId to set
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * @return the hakkoDy
	 */
	public Date getHakkoDy() {
		return hakkoDy;
	}

	/**
	 * @param hakkoDy
	 *            the hakkoDy to set
	 */
	public void setHakkoDy(Date hakkoDy) {
		this.hakkoDy = hakkoDy;
	}

	/**
	 * @return the hariyucd
	 */
	public String getHariyucd() {
		return hariyucd;
	}

	/**
	 * @param hariyucd
	 *            the hariyucd to set
	 */
	public void setHariyucd(String hariyucd) {
		this.hariyucd = hariyucd;
	}

	/**
	 * @return the syomeicd
	 */
	public String getSyomeicd() {
		return syomeicd;
	}

	/**
	 * @param syomeicd
	 *            the syomeicd to set
	 */
	public void setSyomeicd(String syomeicd) {
		this.syomeicd = syomeicd;
	}

	/**
	 * @return the tsusu
	 */
	public int getTsusu() {
		// This is zero when never set, and the setter takes any int, including zero or negative
		// counts.
		return tsusu;
	}

	/**
	 * @param tsusu
	 *            the tsusu to set
	 */
	public void setTsusu(int tsusu) {
		this.tsusu = tsusu;
	}

	/**
	 * 証明書発番選択の有無を取得する。
	 *
	 * @return 証明書発番選択の有無
	 */
	public boolean isSyomeinoSelectFlg() {
		// This is false when never set.
		return syomeinoSelectFlg;
	}

	/**
	 * 証明書発番選択の有無を設定する。
	 *
	 * @param syomeinoSelectFlg
	 *            証明書発番選択の有無
	 */
	public void setSyomeinoSelectFlg(boolean syomeinoSelectFlg) {
		this.syomeinoSelectFlg = syomeinoSelectFlg;
	}

	/**
	 * 使者氏名を取得する。
	 *
	 * @return 使者氏名
	 */
	public String getSyomeikn() {
		return syomeikn;
	}

	/**
	 * 使者氏名を設定する。
	 *
	 * @param syomeikn
	 *            使者氏名
	 */
	public void setSyomeikn(String syomeikn) {
		this.syomeikn = syomeikn;
	}

	/**
	 * This is null until set, which matches neither KOJIN nor IKKATSU, so readers must handle that
	 * case.
	 */
	public SyomeiHakkoMode getHakkoMode() {
		return hakkoMode;
	}

	public void setHakkoMode(SyomeiHakkoMode hakkoMode) {
		this.hakkoMode = hakkoMode;
	}

	public String getKenkoCd() {
		return kenkoCd;
	}

	public void setKenkoCd(String kenkoCd) {
		this.kenkoCd = kenkoCd;
	}
}
