/*
 * A list table whose striped renderer wraps the cell renderer supplied by the base table and
 * recolours each cell. Selected cells get a per-row selection colour or a pale-yellow fallback,
 * and other cells get a per-row colour or alternating white and light grey. In input-target
 * columns holding a YnhnStiuTextPanel, it compares the amount typed in the assessed-amount column
 * with the row's registered amount and paints the cell cyan when the two differ. Both the
 * assessed-amount column index and the input type feed that test.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * 概要：経費一覧汎用コンポーネント。 <br>
 *
 */
public class YnhnStiuCListTable<T> extends CListTable<T> {

	/** SerialVersionUID */
	private static final long serialVersionUID = 7050893411664234013L;

	/**
	 * 査定額インデックス
	 */
	private int sateiyenColumnIndex;

	/**
	 * 入力タイプ
	 */
	private String inputType;

	/**
	 * インスタンス化
	 */
	public YnhnStiuCListTable() {
		super();
		// A keystroke that starts editing moves focus into the editor component, so typing goes
		// straight into the amount field.
		setSurrendersFocusOnKeystroke(true);
	}

	/**
	 * @return sateiyenColumnIndex
	 */
	protected int getSateiyenColumnIndex() {
		return sateiyenColumnIndex;
	}

	/**
	 * @param sateiyenColumnIndex
	 *            セットする
	 */
	protected void setSateiyenColumnIndex(int sateiyenColumnIndex) {
		this.sateiyenColumnIndex = sateiyenColumnIndex;
	}

	/**
	 * @return inputType
	 */
	protected String getInputType() {
		return inputType;
	}

	/**
	 * @param inputType
	 *            セットする
	 */
	protected void setInputType(String inputType) {
		this.inputType = inputType;
	}

	/**
	 * Created lazily and shared by every cell; each call only swaps the renderer it wraps.
	 */
	private TableCellRenderer stripedCellRenderer;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected TableCellRenderer getStripedCellRendrer(TableCellRenderer renderer) {
		if (stripedCellRenderer == null) {
			stripedCellRenderer = new YnhnStiuStripedCellRenderer();
		}
		((YnhnStiuStripedCellRenderer) stripedCellRenderer).setTableCellRenderer(renderer);
		return stripedCellRenderer;
	}

	/**
	 * 概要：縞模様テーブルセルレンダラークラス。 <br>
	 * 
	 */
	protected class YnhnStiuStripedCellRenderer implements TableCellRenderer {

		/** テーブルのレンダラー */
		private TableCellRenderer tableCellRenderer;

		/**
		 * インスタンス化。 <br>
		 */
		public YnhnStiuStripedCellRenderer() {

			super();
		}

		/**
		 * @return tableCellRenderer
		 */
		protected TableCellRenderer getTableCellRenderer() {
			return tableCellRenderer;
		}

		/**
		 * @param tableCellRenderer
		 *            セットする
		 */
		protected void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
			this.tableCellRenderer = tableCellRenderer;
		}

		/**
		 * 選択行判定。 <br>
		 *
		 * @param isSelected 選択済み
		 * @param row 行
		 * @param column 列
		 * @return True:選択されている場合, False:それ以外
		 */
		protected boolean isSelected(boolean isSelected, int row, int column) {
			if (isSelected) {
				return true;
			}

			// With cross selection, a cell counts as selected when its row or its column is
			// selected. For example, with row 3 and column 1 selected, cell (5,1) is highlighted.
			if (isUseCrossSelection()) {
				int[] rows = getSelectedRows();
				for (int i : rows) {
					if (i == row) {
						return true;
					}
				}

				int[] columns = getSelectedColumns();
				for (int i : columns) {
					if (i == column) {
						return true;
					}
				}
			}

			return false;
		}

		/**
		 {@inheritDoc}
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row,
				int column) {

			// The wrapped renderer draws first, so only the colours of its component change; a
			// component that is not a JComponent is returned untouched.
			Component comp = tableCellRenderer
					.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			if (comp instanceof JComponent) {

				JComponent jComp = (JComponent) comp;

				if (isSelected(isSelected, row, column)) {

					// Set foreground
					jComp.setForeground(table.getSelectionForeground());

					// Set background
					Color bgColor = getSelectedRowBgColor(row);
					if (bgColor == null) {
						bgColor = new Color(0xFFFFCC);
					}
					jComp.setBackground(bgColor);

				} else {

					// Set foreground
					jComp.setForeground(table.getForeground());

					// Set background
					Color bgColor = getRowBgColor(row);
					if (bgColor == null) {
						// 奇数行/偶数行で判断する
						if (row % 2 == 0) {
							bgColor = new Color(0xFFFFFF);
						} else {
							bgColor = new Color(0xF5F5F5);
						}
					}
					jComp.setBackground(bgColor);
				}

				// 入力対象列背景色
				if (value instanceof YnhnStiuTextPanel) {

					if (isInputTypeColumn(column)) {
						// The table argument is cast to this class, so this renderer may only be
						// installed on a YnhnStiuCListTable.
						YnhnStiuCListTable<T> table1 = (YnhnStiuCListTable<T>) table;
						YnhnStiuTextPanel sateiyenPanel = (YnhnStiuTextPanel) table1.getValueAt(row,
								getSateiyenColumnIndex());
						// The registered amount comes from the row data's "tourokuzumiSateiyen"
						// property, and a null becomes zero.
						BigDecimal tourokuzumiSateiyen = ValueUtil.convertWhenNull(
								PropertyUtil.getProperty(table1.getData(row),
										"tourokuzumiSateiyen", BigDecimal.class),
								BigDecimal.ZERO);
						BigDecimal sateiyen = tourokuzumiSateiyen;
						// Empty text keeps the registered amount, so no highlight. For example,
						// registered 1000 with text "1200" turns cyan, while empty text does not.
						if (StringUtil.notEmpty(sateiyenPanel.getText())) {
							sateiyen = new BigDecimal(sateiyenPanel.getText());
						}
						// 値が変更されたら背景色を設定する
						if (!sateiyen.equals(tourokuzumiSateiyen)) {
							jComp.setBackground(Color.CYAN);
						}
					}
				}

			}

			return comp;

		}

		/**
		 * 入力タイプ対象列判定。 <br>
		 *
		 * @param column 列
		 * @return True:入力対象列の場合, False:それ以外
		 */
		protected boolean isInputTypeColumn(int column) {

			// With SATEIGK only the assessed-amount column is an input column; with ZGNGK every
			// other column is. With index 4 and ZGNGK, columns 0–3 and 5 onward match, and each
			// compares against the assessed-amount column's text.
			if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(getInputType())
					&& getSateiyenColumnIndex() == column) {
				return true;
			}
			if (KubunYsnsk.YSNSATEIINPHOUHOU_ZGNGK.valueEquals(getInputType())
					&& getSateiyenColumnIndex() != column) {
				return true;
			}
			return false;
		}

	}

}
