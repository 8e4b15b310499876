/*
 * Abstract Swing base panel for one tab of a tabbed screen. It holds the enclosing tab pane, a
 * response bean and a person record, each set from outside through setters. The tab title and icon
 * helpers look up this panel's position in the pane on every call, so they act only after
 * setTabbedPane has supplied a pane that contains the panel. Until then, setters do nothing and
 * getters return null. Two small helpers convert values for display.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebu.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.text.NumberFormat;

import javax.swing.Icon;

import org.apache.commons.lang.math.NumberUtils;

/**
 * ユーザ I/F(ui): 定期報酬月変用の画面基底クラス
 */
public abstract class AbstractNnchZebuPanel extends CPanel implements
		RequestMapper, StateChangeChecker {
	/** serialVersionUID */
	private static final long serialVersionUID = 5069983615321008094L;
	/** Logger */
	private static final Logger logger = Logger
			.getLogger(AbstractNnchZebuPanel.class);
	/** tabbedPane */
	private CTabbedPane tabbedPane;
	/** response */
	private JKysykBaseResponse response;
	/** 人データ */
	private JSyrdy jsyrdy;

	/**
	 * jsyrdyを取得します。
	 * 
	 * @return jsyrdy
	 */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	/**
	 * jsyrdyを設定します。
	 * 
	 * @param jsyrdy
	 *            jsyrdy
	 */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * タブタイトル取得
	 * 
	 * @return タブタイトル文字列
	 */
	protected String getTabTitle() {
		// The index is looked up on every call rather than cached, so it stays right after tabs
		// are added, removed or reordered.
		int index = this.indexOfComponent();
		if (index >= 0) {
			return tabbedPane.getTitleAt(index);
		}
		// Null means either no tab pane is set or this panel is not one of its tabs.
		return null;
	}

	/**
	 * タブタイトル設定
	 * 
	 * @param title
	 *            タブタイトル
	 */
	protected void setTabTitle(String title) {
		int index = this.indexOfComponent();
		if (index >= 0) {
			tabbedPane.setTitleAt(index, title);
		}
	}

	/**
	 * 対象のタブアイコン情報を取得する。
	 * 
	 * @return 対象のタブアイコン情報
	 */
	protected Icon getTabIcon() {
		int index = this.indexOfComponent();
		if (index >= 0) {
			return tabbedPane.getIconAt(index);
		}
		return null;
	}

	/**
	 * 対象のタブにタブアイコンを設定します。
	 * 
	 * @param icon
	 *            タブアイコン
	 */
	protected void setTabIcon(Icon icon) {
		int index = this.indexOfComponent();
		if (index >= 0) {
			tabbedPane.setIconAt(index, icon);
		}
	}

	/**
	 * 編集されているかどうかを判断をする
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 * @return true:変更されている false：変更されていない
	 */
	@Override
	public boolean isChanged() {
		// 既定では常に未変更とする
		return false;
	}

	/**
	 * 対象のコンポーネントのタブ内のインデックス位置を取得します。インデックス位置は 0 から始まります。
	 * 
	 * @return コンポーネントのインデックス位置。コンポーネントがこのタブ・ペインに含まれていない場合、 -1 を返します。
	 */
	protected int indexOfComponent() {
		// -1 is kept when no tab pane is set, so callers treat it the same as a panel missing from
		// the pane.
		int index = -1;
		if (tabbedPane != null) {
			index = tabbedPane.indexOfComponent(this);
		}
		logger.debug("AbstractNnchZebuPanel#indexOfComponent tabbedPane=%s",
				tabbedPane);
		logger.debug("AbstractNnchZebuPanel#indexOfComponent=%d", index);
		return index;
	}

	/**
	 * tabbedPaneを取得します。
	 * 
	 * @return tabbedPane
	 */
	public CTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	/**
	 * tabbedPaneを設定します。
	 * 
	 * @param tabbedPane
	 *            tabbedPane
	 */
	public void setTabbedPane(CTabbedPane tabbedPane) {
		this.tabbedPane = tabbedPane;
	}

	/**
	 * responseを取得します。
	 * 
	 * @return response
	 */
	public JKysykBaseResponse getJKysykBaseResponse() {
		return response;
	}

	/**
	 * responseを設定します。
	 * 
	 * @param response
	 *            response
	 */
	public void setJKysykBaseResponse(JKysykBaseResponse response) {
		this.response = response;
	}

	/**
	 * 数値をフォーマットする
	 * 
	 * @param object
	 *            数値
	 * @return フォーマットされた数値
	 */
	protected String numberFormat(Object object) {
		// A value whose string form is not a number yields "" rather than an exception.
		String str = StringUtil.nullToEmpty(object);
		if (NumberUtils.isNumber(str)) {
			// Uses the default locale, so in a locale with comma grouping the Integer 1234567 is
			// shown as "1,234,567".
			return NumberFormat.getNumberInstance().format(object);
		}
		return "";
	}

	/**
	 * Integer値をintで取得する。nullの場合は0を返す。
	 * 
	 * @param mailtusiyountagging
	 *            対象の値
	 * @return int値
	 */
	protected int getIntegerValue(Integer mailtusiyountagging) {
		// Null is read as 0, so a missing count or amount can be used directly in int arithmetic.
		return mailtusiyountagging == null ? 0 : mailtusiyountagging
				.intValue();
	}
}
