/*
 * Builds a fixed-layout panel for setting 判定種別: a curriculum code field, two icon buttons, a
 * label, and a three-column table of check box, code and priority. Each component is created
 * lazily by its getter. getCPanel pulls in the scroll pane, the table and the shared table model.
 * The model getter appends three rows on every call, so initialize clears them after building, and
 * the table stays empty until the input button is pressed.
 */
package com.belnonex.campus.system.gakse.gkse.hanu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

public class GkseHanuSyubtPanel extends CPanel {

	private static final long serialVersionUID = 2063237824475633184L;
	/**
	 * Preferred widths for the model's three columns, in order. getCTable indexes columns through
	 * this array, so its length must not exceed the column count.
	 */
	private static final int[] COLSIZE = { 10, 200, 100};

	private CPanel cPanel = null;
	private CItemLabel cItemLabel = null;
	private CItemLabel cItemLabel2 = null;
	private CTextField cTextField = null;
	private CButton jButton = null;
	/**
	 * Shared by getCTable and the row-adding button, and created by the first
	 * getDefaultTableModel1 call.
	 */
	private DefaultTableModel defaultTableModel1 = null;
	private CListTable cTable = null;
	private CTableScrollPane cTableScrollPane = null;
	private CLabel cLabel = null;
	private CButton jButton1 = null;
	
	public GkseHanuSyubtPanel() {
		initialize();
	}
	protected void initialize(){
		this.setBounds(new Rectangle(0, 0, 468, 153));
		this.add(getCPanel(), null);
		
		// Works only after getCPanel has run, because that call creates the model through the
		// scroll pane and table getters. It removes the three rows added when the model was first
		// created.
		defaultTableModel1.setRowCount(0);
		
	}
	
	/**
	 * Builds the titled container and its children once; later calls return the same panel.
	 */
	protected CPanel getCPanel() {
		if (cPanel == null) {
			cLabel = new CLabel();
			cLabel.setBounds(new Rectangle(277, 16, 180, 22));
			cLabel.setText("");
			cItemLabel2 = new CItemLabel();
			cItemLabel2.setBounds(new Rectangle(6, 15, 135, 21));
			cItemLabel2.setText("カリキュラムコード");
			cItemLabel = new CItemLabel();
			cItemLabel.setBounds(new Rectangle(5, 40, 136, 21));
			cItemLabel.setText("判定種別");
			cPanel = new CPanel();
			cPanel.setBounds(new Rectangle(0, 0, 464, 148));
			cPanel.setTitleLetterMessage("判定種別設定");
			cPanel.add(cItemLabel, null);
			cPanel.add(cItemLabel2, null);
			cPanel.add(getCTextField(), null);
			cPanel.add(getCButton(), null);
			cPanel.add(getCTableScrollPane(), null);
			cPanel.add(cLabel, null);
			cPanel.add(getCButton1(), null);
		}
		return cPanel;
	}
	
	protected CTextField getCTextField() {
		if (cTextField == null) {
			cTextField = new CTextField();
			cTextField.setBounds(new Rectangle(146, 16, 71, 21));
		}
		return cTextField;
	}
	
	protected CButton getCButton() {
		if (jButton == null) {
			jButton = new CButton();
			jButton.setBounds(new Rectangle(220, 16, 23, 21));
			jButton.setIcon(new ImageIcon(getClass().getResource("/img/ico_search.gif")));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only sets the label to a fixed curriculum name; the code field and the table
					// are left unchanged.
					cLabel.setText("2005年工学部カリキュラム");
				}
			});
		}
		return jButton;
	}
	
	protected CListTable getCTable() {
		if (cTable == null) {
			cTable = new CListTable();
			cTable.setAutoResizeColumnWidth(false);
			cTable.setModel(getDefaultTableModel1(  ));
			for (int i = 0; i < COLSIZE.length; i++) {
				cTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return cTable;
	}
	
	
	/**
	 * Creates the model with its three columns on first use. Then, on every call including the
	 * first, it appends the same three rows, so two calls leave six rows unless they are cleared.
	 */
	protected DefaultTableModel getDefaultTableModel1() {
		if (defaultTableModel1 == null) {
			defaultTableModel1 = new DefaultTableModel();
			defaultTableModel1.addColumn("");
			defaultTableModel1.addColumn("判定種別コード");
			defaultTableModel1.addColumn("優先順位");
		}
		// 呼び出すたびに行を追加する
	    defaultTableModel1.addRow(new Object[] {
	    		new CCheckBox(),
                "共通判定",
                "1位"
        });
	    
	    defaultTableModel1.addRow(new Object[] {
	    		new CCheckBox(),
                "副専攻判定",
                "2位"
        });
	    
	    defaultTableModel1.addRow(new Object[] {
	    		new CCheckBox(),
                "**********",
                "3位"
        });
		return defaultTableModel1;
	}
	
	protected CTableScrollPane getCTableScrollPane() {
		if (cTableScrollPane == null) {
			cTableScrollPane = new CTableScrollPane();
			cTableScrollPane.setBounds(new Rectangle(146, 40, 310, 102));
			cTableScrollPane.setViewportView(getCTable());
		}
		return cTableScrollPane;
	}
	
	protected CButton getCButton1() {
		if (jButton1 == null) {
			jButton1 = new CButton();
			jButton1.setBounds(new Rectangle(248, 16, 23, 21));
			jButton1.setIcon(new ImageIcon(getClass().getResource("/img/i_mark_input.gif")));
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each click appends three more rows through the model getter, so the table
					// has 3 rows after one click and 9 after three.
					getDefaultTableModel1();
					cLabel.setText("2005年工学部カリキュラム");
				}
			});
		}
		return jButton1;
	}
}
