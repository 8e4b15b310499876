/*
 * Demo panel that shows a CComponentHeaderTable inside a CTableScrollPane, with a five-column
 * DefaultTableModel of sample strings and Swing components placed in the header.
 * getCTableScrollPane builds the table through getCTable before handing it to the pane. The panel
 * uses a null layout, so every child relies on its explicit bounds.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class ComponentHeaderTableExample extends JPanel {

	private static final long serialVersionUID = 1L;
	private CTableScrollPane cTableScrollPane = null;
	private CComponentHeaderTable ctable = null;

	/**
	 * This is the default constructor
	 */
	public ComponentHeaderTableExample() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// With no layout manager, the scroll pane shows only because getCTableScrollPane sets its
		// bounds.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 503, 242));
		this.add(getCTableScrollPane(), null);
	}

	/**
	 * This method initializes cTableScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
	 */
	private CTableScrollPane getCTableScrollPane() {
		if (cTableScrollPane == null) {
			cTableScrollPane = new CTableScrollPane();
			cTableScrollPane.setBounds(new Rectangle(15, 19, 446, 187));
			// getCTable runs first, so the table already has its model and header components when
			// the pane receives it.
			cTableScrollPane.setTable(getCTable());
		}
		return cTableScrollPane;
	}

	/**
	 * This method initializes ctable	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable	
	 */
	private CComponentHeaderTable getCTable() {
		if (ctable == null) {
			ctable = new CComponentHeaderTable();

			
			//ヘッダ
			Object[]headers = {"1","2","3","4","5"};
			//ボディ
			Object [][]data = new Object[][]{
					{ "aaaaaa", "bbbbb", "cccc", "ddddd" },
					{ "xxxxx", "zzzzzz", "yyyyy", "ggggg" },
					{ "データ1", "データ2", "データ3", "データ4","データ5" },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", new JButton("データ4"),"データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  },
					{ "データ1", "データ2", "データ3", "データ4","データ5"  }};
			
			// The model takes its column count from the five headers. The first two rows supply
			// only four values, and DefaultTableModel pads such rows with null. The JButton in the
			// ninth row is stored as a plain cell value, like the strings.
			DefaultTableModel model = new DefaultTableModel(data,headers);
			ctable.setModel(model);

			CButton button1;

			button1 = new CButton();
			button1.setText("テスト");
			// Clicking the header button only prints a message to standard output.
			button1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("ボタン pushed.");
				}
			});

			JCheckBox check = new JCheckBox("チェック");

			JComboBox cbox = new JComboBox(new Object[] { "選択肢1",
					"選択肢2", "選択肢3" });

			JTextField textField = new JTextField("テキスト入力");

			// Five header entries to match the five headers, in order: button, check box, null in
			// the third position, text field and combo box.
			ctable.setHeaderComponents(new JComponent[] { button1, check, null,
					textField, cbox });
		}
		return ctable;
	}

}
