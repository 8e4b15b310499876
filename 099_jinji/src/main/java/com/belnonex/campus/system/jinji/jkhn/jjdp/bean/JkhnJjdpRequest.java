package com.belnonex.campus.system.jinji.jkhn.jjdp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.Date;

/**
 * 家給品管理画面Request
 * 
 *
 */
public class JkhnJjdpRequest extends FindJKysykListRequest implements PrintableRequest {

	/**
	 * 版数
	 */
	private static final long serialVersionUID = -5355539592248014457L;
	// 家給品種類CD
	private String yaksykcd;

	// 適用日
	private Date tekiyody;

	/**
	 * Starts as an empty PrintInfo, so getPrintInfo returns non-null unless a caller passes null
	 * to setPrintInfo.
	 */
	private PrintInfo printInfo = new PrintInfo();

	/**
	 * <p>
	 * メソッド概要：家給品種類CDをセットする。
	 * </p>
	 * 
	 * @param yaksykcd
	 *            家給品種類CD
	 */
	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
	}

	/**
	 * <p>
	 * メソッド概要：家給品種類CDを取得する。
	 * </p>
	 * 
	 * @return　家給品種類CD
	 */
	public String getYaksykcd() {
		return yaksykcd;
	}

	/**
	 * <p>
	 * メソッド概要：印刷情報をセットする。
	 * </p>
	 * 
	 * @param printInfo
	 *            印刷情報
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		// Stores the given reference as is, null included, and the default instance is dropped.
		this.printInfo = printInfo;
	}

	/**
	 * <p>
	 * メソッド概要：適用日を取得する。
	 * </p>
	 * 
	 * @return　適用日
	 */
	public Date getTekiyody() {
		return tekiyody;
	}

	/**
	 * <p>
	 * メソッド概要：適用日をセットする。
	 * </p>
	 * 
	 * @param tekiyody
	 *            適用日
	 */
	public void setTekiyody(Date tekiyody) {
		this.tekiyody = tekiyody;
	}

	/**
	 * <p>
	 * メソッド概要：印刷情報を取得する。
	 * </p>
	 * 
	 * @return　印刷情報
	 */
	@Override
	public PrintInfo getPrintInfo() {
		return this.printInfo;
	}

}
