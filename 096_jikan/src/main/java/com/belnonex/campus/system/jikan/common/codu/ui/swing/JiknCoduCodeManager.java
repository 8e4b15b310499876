/*
 * Extends the default code manager with extra panes named in the environment settings, using them
 * both as added tabs on the code info panel and as the source of extra table columns.
 * getCodeKanriComponents reads class names under the keys "<kubun value>.kanriPane0",
 * "...kanriPane1" and so on, and creates those components. getCodeKanriPanes keeps the ones that
 * implement CodeKanriPane, and getCodeKanriItems joins all their items into one array. Each of
 * these results, like the code kubun, is built on first use and then cached in a field, so this
 * instance keeps what it first read. All message keys start with the function name and the kubun's
 * defined name.
 */
package com.belnonex.campus.system.jikan.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.jikan.util.ExCodeUtil;
import com.belnonex.campus.system.jikan.util.ExSwingUtil;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * コード管理マネージャークラス
 */
public class JiknCoduCodeManager extends DefaultCodeManager {
	
	/**
	 * コードタイプ区分
	 */
	private Kubun codeKubun;
	
	/**
	 * 追加コンパネ
	 */
	private Component[] kanriComponents;
	
	/**
	 * コード項目を含むDISPLAYパネル
	 */
	private CodeKanriPane[] kanriPanes;
	
	/**
	 * アイテム
	 */
	private CodeKanriItem[] kanriItems;
	
	/**
	 * {@inheritDoc}
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		// Columns are added in pane order, and within each pane in item order.
		for (CodeKanriItem item : getCodeKanriItems()) {
			
			// For example, a prefix "F.K" and an item named "needDetail" give the key
			// "F.K.table.column.needDetail".
			String columnName = String.format("%s.table.column.%s"
				, getPrefixPropertyName()
				, item.getName());
			// The property the column reads comes from ExCodeUtil.getCDKAN, using this manager's
			// code kubun and the item name.
			String propertyName = ExCodeUtil.getCDKAN(getCodeKubun(), item.getName());
			// Code items are tested before kubun items, so an item that implements both interfaces
			// becomes a code column; any other item becomes a plain column.
			if (item instanceof CodeKanriCodeItem){
				table.addCodeItem(columnName, propertyName, ((CodeKanriCodeItem)item).getCodeKubun());
			}else if (item instanceof CodeKanriKubunItem) {
				table.addKubunItem(columnName, propertyName, ((CodeKanriKubunItem)item).getCategory());
			}else {
				table.addItem(columnName, propertyName);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {
		// The configured panes are added as tabs after whatever the superclass puts on the pane.
		super.initCodeInfoPanel(pane);
		
		// Each component's tab key uses its index, so the first configured pane is
		// "<prefix>.tabbedPane.panel0". Its component tree is then given names and messages under
		// the same prefix.
		for (int i = 0; i < getCodeKanriComponents().length ; i++) {
			pane.addTab(String.format("%s.tabbedPane.panel%d", getPrefixPropertyName(), i), null, getCodeKanriComponents()[i], null);
			ExSwingUtil.setMessageAndNameByComponentTree(getPrefixPropertyName(), getCodeKanriComponents()[i]);
		}
	}
	
	/**
	 * メッセージプロパティキーのプレフィックスを取得します。
	 * @return プロパティキーのプレフィックス
	 */
	private String getPrefixPropertyName() {
		// 機能名 + . + コード区分の定義名
		return StringUtil.stringArrayToDelimitedList(new String[] {
			((KikanUser)UserManager.get()).getKinounam()
			, getCodeKubun().getDefinedName()}, ".");
	}
	
	/**
	 * コードタイプコードを取得します。
	 * @return コードタイプコード
	 */
	private Kubun getCodeKubun() {
		// The conversion from getCodeKn() runs once, and later calls reuse the cached kubun.
		if (codeKubun == null) {
			codeKubun = ExCodeUtil.toKubun(getCodeKn());
		}
		return codeKubun;
	}
	
	/**
	 * 各Paneが管理する項目を取得します。
	 * @return 各Paneが管理する項目
	 */
	private CodeKanriItem[] getCodeKanriItems() {
		// Panes are visited in component order. If no component is a CodeKanriPane, the array is
		// empty and no extra columns are added.
		if (kanriItems == null) {
			List<CodeKanriItem> itemList = new ArrayList<CodeKanriItem>();
			for (CodeKanriPane codeKanriPane : getCodeKanriPanes()) {
				itemList.addAll(Arrays.asList(codeKanriPane.getCodeKanriItems()));
			}
			kanriItems = itemList.toArray(new CodeKanriItem[0]);
		}
		return kanriItems;
	}
	
	/**
	 * ユニット情報を管理するPaneを取得します。
	 * @return ユニット情報を管理するPane
	 */
	private CodeKanriPane[] getCodeKanriPanes() {
		// A component that does not implement CodeKanriPane still gets a tab, but it adds no table
		// column.
		if (kanriPanes == null) {
			List<CodeKanriPane> list = new ArrayList<CodeKanriPane>();
			for (Component component : getCodeKanriComponents()) {
				if (component instanceof CodeKanriPane) {
					list.add((CodeKanriPane)component);
				}
			}
			kanriPanes = list.toArray(new CodeKanriPane[0]);
		}
		return kanriPanes;
	}
	
	/**
	 * 環境設定に定義された追加コンポーネントを取得します。
	 * @return 追加コンポーネント
	 */
	private Component[] getCodeKanriComponents() {
		// Indexes 0 to 99 are read, and the loop stops at the first missing or empty class name.
		// With kanriPane0 and kanriPane2 set but kanriPane1 absent, only kanriPane0 is loaded.
		if (kanriComponents == null) {
			List<String> classNameList = new ArrayList<String>();
			for (int i = 0; i < 100 ; i++) {
				String className = ((KikanUser)UserManager.get())
						.getEnv().getString(KubunCommon.UNYOU_KINOU
								, String.format("%s.kanriPane%d", getCodeKubun().getValue(), i), null);
				if (StringUtil.isEmpty(className)) {
					break;
				}
				classNameList.add(className);
			}
			// The class names are passed in order to ObjectUtil.getInstanceList with Component as
			// the expected type, and the result is copied into an array.
			kanriComponents = (Component[]) ObjectUtil.getInstanceList(classNameList.toArray(new String[0])
				, Component.class
				, true).toArray(new Component[0]);
		}
		return kanriComponents;
	}
}
