package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JMenu;


/**
 * 処理日メニュークラス<br>
 * 給与系メニューにて設定された処理日情報を表示する。<br>
 * 各画面の共通部品として使用する場合は、各画面において処理日情報を取得し<br>
 * 必要に応じてクラスを生成後に処理日情報を変更する必要がある<br>
 * （変更する際は、本クラスのsetJsyrdyInfoメソッドを呼び出すこと）<br>
 */
public class SyrdyMenu extends JMenu {

	private static final long serialVersionUID = -8885818410909205241L;


	// Field
	/** 給与処理日情報 */
	private JSyrdy jsyrdy;
	/** 年度 */
	private int nendo;
	/** 年 */
	private int year;
	/** 月 */
	private int month;
	/** 支給区分 */
	private Kubun shikyukn;


	// Constructor
	/**
	 * コンストラクタ。
	 */
	public SyrdyMenu() {
		super();
		initialize();
	}

	/**
	 * 画面を初期化する。
	 */
	protected void initialize() {
		// Each new SyrdyMenu queries the service, so creating a menu always shows the current
		// processing date.
		setJsyrdyInfo();
		setFont(new Font("Dialog", Font.BOLD, 12));
		setForeground(Color.red);
	}

	// Method
	/**
	 * 給与処理情報を設定し、処理日メニューを作成する。
	 */
	public void setJsyrdyInfo() {

		// 処理日情報取得
		JSyrdyAppService jsyrdyAppService =(JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
		// The result can be null when no matching record exists. Later steps then leave the menu
		// text empty.
		setJsyrdy(jsyrdyAppService.findJSyrdyByTogsyflgOn());

		// 処理日情報設定
		setJsyrdyInfo(getJsyrdy());

		// メニュー生成
		setMenuText();
	}

	/**
	 * メニュー内に表示するテキストを設定する。
	 */
	protected void setMenuText() {
		if (getJsyrdy() != null) {
			this.setText("処理日付：" + createSyrdyStr());
		} else {
			this.setText("");
		}
	}

	/**
	 * 処理日にかかわる項目を設定する
	 * @param jsyrdy
	 */
	protected void setJsyrdyInfo(JSyrdy jsyrdy) {
		// The field is assigned before the null check, so null clears it. In that case nendo,
		// year, month and shikyukn keep their earlier values.
		this.jsyrdy = jsyrdy;

		if (jsyrdy == null) {
			return;
		}

		// syorinen must be numeric, or parseInt throws NumberFormatException.
		setNendo(Integer.parseInt(jsyrdy.getComp_id().getSyorinen()));
		setYear(DateUtil.getYear(jsyrdy.getComp_id().getSyoritdy()));
		setMonth(DateUtil.getMonth(jsyrdy.getComp_id().getSyoritdy()));
		setShikyukn(KubunJkcmnCategory.SHIKYU.getKubun(jsyrdy.getComp_id().getShikyukn()));
	}

	/**
	 * 処理日にかかわる情報を文字列表現で返す
	 * @return 処理日情報
	 */
	protected String createSyrdyStr() {
		StringBuilder sb = new StringBuilder();

		// This assumes getJsyrdy() is non-null. setMenuText calls it only after checking for null.
		sb.append(JKDateUtil.convertDateToFormattedString(getJsyrdy().getComp_id().getSyoritdy(),
								DateUtil.DisplayType.YEAR_MONTH));

		sb.append("　").
			append(KubunJkcmnCategory.SHIKYU.getKubun(getJsyrdy().getComp_id().getShikyukn()).getName());

		return sb.toString();
	}

	// AccessorMethod
	/**
	 * @return Returns the jsyrdy.
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}
	/**
	 * @param jsyrdy The jsyrdy to set.
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}
	/**
	 * @return Returns the month.
	 */
	public int getMonth() {
		return month;
	}
	/**
	 * @param month The month to set.
	 */
	public void setMonth(int month) {
		this.month = month;
	}

	/**
	 * @return Returns the nendo.
	 */
	public int getNendo() {
		return nendo;
	}
	/**
	 * @param nendo The nendo to set.
	 */
	public void setNendo(int nendo) {
		this.nendo = nendo;
	}
	/**
	 * @return Returns the year.
	 */
	public int getYear() {
		return year;
	}
	/**
	 * @param year The year to set.
	 */
	public void setYear(int year) {
		this.year = year;
	}
	/**
	 * @return Returns the shikyukn.
	 */
	public Kubun getShikyukn() {
		return shikyukn;
	}
	/**
	 * @param shikyukn The shikyukn to set.
	 */
	public void setShikyukn(Kubun shikyukn) {
		this.shikyukn = shikyukn;
	}
}
