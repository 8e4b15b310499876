/*
 * Base panel for the timetable-editing screens. It adds two pieces to the template table panel: a
 * required data model that subclasses read back, and two static helpers that render any Swing
 * TableModel as an HTML string with optional leading messages. toHTML lays out one table row per
 * model row. toLandscapeHTML transposes the table, so each model column becomes one table row.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;

import javax.swing.table.TableModel;

/**
 * 時間編集System共通の時間割一覧PanelClass
 *
 * @param <E> 表示する内容
 */
public abstract class JiknHenuTablePanel<E> extends TemplateTablePanel<E> {

	private static final long serialVersionUID = 3004573833460582596L;

	/**
	 * 城内データを保持するクラス
	 */
	private JiknHenuFlyweightFactory dataModel;

	/**
	 * モデルを設定します。
	 *
	 * @param dataModel 編集対象のモデル
	 */
	public void setDataModel(JiknHenuFlyweightFactory dataModel) {
		// A null model is rejected here, so subclasses can rely on getDataModel returning non-null
		// once setDataModel has been called.
		Assert.notNull(dataModel);
		this.dataModel = dataModel;
	}

	protected JiknHenuFlyweightFactory getDataModel() {
		return dataModel;
	}

	// [ユーティリティ]
	/**
	 * 引数のテーブルモデルからHTMLを生成します。
	 *
	 * @param model モデル
	 * @param messages 任意のメッセージ
	 * @return htmlを返します。
	 */
	protected static String toHTML(TableModel model, String... messages) {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("<html>");
		// Each message ends with a line break, and a paragraph tag then separates the messages
		// from the table; with no messages, the table starts right after the html tag.
		if (messages != null && 0 < messages.length) {
			for (String message : messages) {
				strBuilder.append(String.format("%s<br>", message));
			}
			strBuilder.append("<p>");
		}
		strBuilder.append("<table>");
		{
			strBuilder.append("<tr>");
			// The header row holds every column name in th cells.
			for (int i = 0; i < model.getColumnCount(); i++) {
				strBuilder.append("<th>");
				strBuilder.append(model.getColumnName(i));
				strBuilder.append("</th>");
			}
			strBuilder.append("</tr>");
		}
		for (int row = 0; row < model.getRowCount(); row++) {
			strBuilder.append("<tr>");
			for (int column = 0; column < model.getColumnCount(); column++) {
				strBuilder.append("<td>");
				// Null cell values go through nullToEmpty so they render as empty text; for a
				// model with 2 rows and 3 columns this loop emits 2 rows of 3 td cells.
				strBuilder.append(StringUtil.nullToEmpty(model.getValueAt(row, column)));
				strBuilder.append("</td>");
			}
			strBuilder.append("</tr>");
		}
		strBuilder.append("</table>");
		strBuilder.append("</html>");
		return strBuilder.toString();
	}

	/**
	 * 横並び型のテーブルモデルからHTMLを生成します。
	 *
	 * @param model モデル
	 * @param messages 任意のメッセージ
	 * @return htmlを返します。
	 */
	protected static String toLandscapeHTML(TableModel model, String... messages) {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("<html>");
		if (messages != null && 0 < messages.length) {
			for (String message : messages) {
				strBuilder.append(String.format("%s<br>", message));
			}
			strBuilder.append("<p>");
		}
		strBuilder.append("<table>");
		// Transposed layout: with 3 rows and 2 columns, the result has 2 table rows, each starting
		// with the column name in a th cell followed by 3 td values, one per model row.
		for (int column = 0; column < model.getColumnCount(); column++) {
			strBuilder.append("<tr>");
			{
				strBuilder.append("<th>");
				strBuilder.append(model.getColumnName(column));
				strBuilder.append("</th>");
			}
			for (int row = 0; row < model.getRowCount(); row++) {
				strBuilder.append("<td>");
				strBuilder.append(StringUtil.nullToEmpty(model.getValueAt(row, column)));
				strBuilder.append("</td>");
			}
			strBuilder.append("</tr>");
		}
		strBuilder.append("</table>");
		strBuilder.append("</html>");
		return strBuilder.toString();
	}
}
