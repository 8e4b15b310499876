/*
 * Shows a two-column list of Code rows, a check box column and a codnamR name column, beside a
 * fixed label, and relays every check box change to the ChangeListener objects held in listeners.
 * Construction runs initialize, which adds the label and the scroll pane; building the scroll pane
 * builds the table through getCheckTable and then loads two sample Code rows through setDemoData.
 * getTaisyoCheckBox returns the check box stored in column 0 of a given row.
 */
package com.belnonex.campus.system.kanza.kzmg.zaiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 会計連携対象 勘定科目設定パネルです。
 *
 */
public class KzmgZaiuKaikeiRenkeiPanel  extends CPanel {

	private static final long serialVersionUID = -637559740507860171L;

	/** テーブルの列幅定数 */
	private static final int[] TABLE_COLSIZE = { 36,
			/*               */218 };

	private CItemLabel unyoKmkConItemLabel;

	private CTableScrollPane unyoKamokConTable;

	private CListTable<Code> checkTable;

	/**
	 * Listeners told, in list order, of each change on any row's check box.
	 */
	private List<ChangeListener> listeners = new ArrayList<>();

	public KzmgZaiuKaikeiRenkeiPanel(){
		initialize();
	}

	private void initialize() {
		this.add(getUnyoKmkConItemLabel());
		this.add(getCopyTaisyoConTable());
	}

	private CItemLabel getUnyoKmkConItemLabel() {
		if ( unyoKmkConItemLabel == null ){
			unyoKmkConItemLabel = new CItemLabel();
			unyoKmkConItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
			unyoKmkConItemLabel.setText("運用科目");
		}
		return unyoKmkConItemLabel;
	}

	private CTableScrollPane getCopyTaisyoConTable() {
		if ( unyoKamokConTable == null ){
			unyoKamokConTable = new CTableScrollPane();
			unyoKamokConTable.setLocation( 93, 6);
			// Width 272 is the column sum 36 + 218 = 254 plus 18 for the vertical bar, which is
			// always shown while the horizontal bar never is.
			unyoKamokConTable.setSize(272, 150);
			unyoKamokConTable.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
			unyoKamokConTable.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
			unyoKamokConTable.setViewportView(getCheckTable());
			// Runs after setViewportView, so the table already exists when the rows are loaded.
			setDemoData();
		}
		return unyoKamokConTable;
	}

	public CListTable<Code> getCheckTable() {
		if (checkTable == null) {
			checkTable = new CListTable<Code>();
			checkTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			checkTable.setAutoResizeColumnWidth(false);
			checkTable.setRowSelectionAllowed(true);
			checkTable.setColumnSelectionAllowed(false);
			checkTable.setSortable(false);
			checkTable.getTableHeader().setReorderingAllowed(false);
			checkTable.setTableHeaderHeight(0);
			checkTable.setRowHeight(21);

			// プロパティ追加
			checkTable.addInputItem(
					"対象"/* タイトル */,
					"cdkan01"/* プロパティ名 */,
					/* チェックボックスを作成 */
					new InputComponentCreator<Code>() {

						@Override
						public JComponent create(
								final int row,
								final String propertyName,
								final ItemPropertyOperator<Code> operator,
								final Code data) {

							// A new check box is made on each call, sized to the first column
							// width of 36 by the row height of 21.
							CCheckBox checkBox = new CCheckBox();
							Dimension size = new Dimension(TABLE_COLSIZE[0],
									21);
							checkBox.setPreferredSize(size);
							checkBox.setMappingPropertyName(propertyName);
							checkBox
									.setHorizontalAlignment(SwingConstants.CENTER);
							// The row's Code values are read in before the listener is attached,
							// so this initial load sends no event to listeners.
							checkBox.mappingFromResponse(data);

							checkBox.addChangeListener(new ChangeListener() {

								@Override
								public void stateChanged(final ChangeEvent e) {

									// Forwards the same event object unchanged; with no registered
									// listeners nothing happens.
									for (ChangeListener listener : listeners) {
										listener.stateChanged(e); // Fire
																	// events to
																	// registered
																	// listeners
									}

								}

							});

							checkBox.setCheckedValue(false);
							return checkBox;
						}

					});

			checkTable.addItem("運用科目", "codnamR" // プロパティ名
			);
			// Must follow the column additions above, because initializeTable looks columns up by
			// index in the column model.
			initializeTable();
		}
		return checkTable;
	}

	private void initializeTable(){
		int i = 0;

		// 列幅定数に従って各列の幅を設定
		for ( i = 0; i < TABLE_COLSIZE.length; i++ )
		{
			// getCheckTable returns the table being built here, since checkTable was assigned
			// before initializeTable was called, so there is no second construction.
			getCheckTable().getColumnModel().getColumn( i ).setPreferredWidth( TABLE_COLSIZE[i] );
		}
	}

	protected CCheckBox getTaisyoCheckBox( final int row )
	{
		final Object obj =
			getCheckTable().getBaseTableModel().getValueAt( row, 0 );
		// Asserts that column 0 holds a CCheckBox before the cast; row must be a valid model row
		// index.
		Assert.isTrue( obj instanceof CCheckBox );
		return (CCheckBox)obj;
	}

	private void setDemoData(){
		// 表示確認用のデモデータを設定する

		Code code1 = new Code();
		Code code2 = new Code();
		code1.setCodnamR("普通預金 サンプル銀行");
		code2.setCodnamR("定期預金 サンプル銀行");

		List<Code> list = new ArrayList<Code>();
		list.add(code1);
		list.add(code2);
		// Replaces the table's rows with these two Code objects, each with only codnamR set.
		getCheckTable().setDataList(list);
	}

}
