/*
 * Shows the approvers of one approval group of one application in a fixed-size dialog with a
 * two-column table, a count label, a close button and a message area. Each constructor passes the
 * application code and group number to initialize, which builds the window, loads the approver
 * list through the application service, and fills the table and the count. Each component is
 * created by its getter on first call and then cached in a field, so getMainSplitPane pulls in the
 * whole tree. Closing from the window frame or with the close button disposes the dialog.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.suprt.sptk.snsu.app.SptkSnsuAppService;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninsyaResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTable;

/**
 * 承認者リスト画面(承認)です。
 */
public class SptkSnsuSntaiListDialog extends CDialog {
    
	/** serialVersionUID */
	private static final long serialVersionUID = -6401441849129745569L;
	/** カラムのサイズ情報リスト :スタッフ番号、氏名です。 */
	private static final int[] COLSIZE = { 120, 280 };
	
	/** 件数ラベル */
	private CLabel countLabel;
	/** メインパネルとメッセージパネルのペイン */
	private JSplitPane mainSplitPane;
	/** 一覧表示パネル */
	private CPanel mainPanel;
	/** 承認者リストのスクロールパネル */
	private CScrollPane syoninsyaListScrollPane;
	/** 承認者リストテーブル */
	private CListTable<SptkSnsuSinseiSyoninsyaResponse> syoninsyaListTable;
	/** 閉じるボタン */
	private CButton closeButton;
	/** メッセージパネル */
	private MessagePanel messagePanel;
	
	/**
	 * 指定された申請と承認グループの承認者リスト画面を作成します。
	 */
	public SptkSnsuSntaiListDialog(String ipnskkcd, Integer syoninno) {
		// The approver query runs inside initialize, so it happens during construction, before the
		// caller can show the dialog.
		initialize(ipnskkcd, syoninno);
	}
	
	/**
	 * 指定されたFrameをオーナーとして承認者リスト画面を作成します。
	 * @param owner - the owner of the dialog
	 */
	public SptkSnsuSntaiListDialog(Frame owner,String ipnskkcd, Integer syoninno) {
		// The owner frame must reach the superclass before initialize builds the content.
		super(owner);
		initialize(ipnskkcd, syoninno);
	}
	
	/**
	 * 画面を初期化し、承認者リストを表示します。
	 */
	protected void initialize(String ipnskkcd, Integer syoninno) {
		
		// With a height of 600 and the divider fixed at 480, the table area gets the top 480
		// pixels; the rest, less the 4-pixel divider and the window borders, goes to the message
		// panel.
		this.setSize(new Dimension(420, 600));
		// Setting the content pane creates every component, so when data is loaded later,
		// getSyoninsyaListTable returns this same cached table.
		this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("sptksnsu.title.tsnsynlist"));
        // After this listener, the fetched list is set into the table, the column widths are
        // applied, and the count message is formatted with the size of the list the table holds.
        this.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		SptkSnsuSntaiListDialog.this.dispose();
        	}
        });
        
        // 情報の取得
        getSyoninsyaListTable().setDataList(getSptkSnsuService().findSinseiSyoninsyaList(ipnskkcd,syoninno));
        // テーブルの幅を設定する。
        syoninsyaListTableResize();
        
        // 件数ラベルの設定
        getCountLabel().setText(MessageManager.getMessage("sptksnsu.label.count", getSyoninsyaListTable().getDataList().size()));
        
	}
	
	/**
	 * This method initializes countLabel
	 * 	
	 * @return countLabel
	 */
	protected CLabel getCountLabel() {
		// The label sits at 9,9 with a height of 18 and ends at y 27, just above the scroll pane
		// that starts at y 30.
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(9, 9, 200, 18));
		}
		return countLabel;
	}
	
	/**
	 * This method initializes mainSplitPane
	 * 	
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// The divider is placed at 480 and the pane is disabled so the user cannot drag it.
			mainSplitPane.setDividerLocation(480);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}
	
	/**
	 * This method initializes mainPanel.
	 * 	
	 * @return mainPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getCloseButton(), null);
			mainPanel.add(getCountLabel(), null);
			mainPanel.add(getSyoninsyaListScrollPane(), null);
		}
		return mainPanel;
	}
	
	/**
	 * This method initializes syoninsyaListScrollPane
	 * 	
	 * @return syoninsyaListScrollPane
	 */
	protected CScrollPane getSyoninsyaListScrollPane() {
		if (syoninsyaListScrollPane == null) {
			syoninsyaListScrollPane = new CScrollPane();
			// The pane spans x 6 to 406 and y 30 to 441, just above the close button at y 450; its
			// width of 400 equals the 120 plus 280 column widths.
			syoninsyaListScrollPane.setBounds(new Rectangle(6, 30, 400, 411));
			syoninsyaListScrollPane.setViewportView(getSyoninsyaListTable());
		}
		return syoninsyaListScrollPane;
	}
	
	/**
	 * This method initializes syoninsyaListTable
	 * 	
	 * @return syoninsyaListTable
	 */
	protected CListTable<SptkSnsuSinseiSyoninsyaResponse> getSyoninsyaListTable() {
        if (syoninsyaListTable == null) {
        	syoninsyaListTable = new CListTable<SptkSnsuSinseiSyoninsyaResponse>();
        	syoninsyaListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        	syoninsyaListTable.setEnabled(true);
        	syoninsyaListTable.setOpaque(true);
        	syoninsyaListTable.setRequestFocusEnabled(true);
        	// 自動リサイズ
        	syoninsyaListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        	syoninsyaListTable.setAutoResizeColumnWidth(false);
        	syoninsyaListTable.setColumnSelectionAllowed(false);
        	syoninsyaListTable.setShowGrid(true);
        	syoninsyaListTable.setShowHorizontalLines(true);
        	syoninsyaListTable.setShowVerticalLines(true);
        	syoninsyaListTable.setCellSelectionEnabled(false);
        	syoninsyaListTable.setColumnSelectionAllowed(false);
        	syoninsyaListTable.setRowSelectionAllowed(true);
        	syoninsyaListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        	// Header reordering is off so the column order stays staff number then name, which is
        	// the order COLSIZE widths are applied in.
        	syoninsyaListTable.getTableHeader().setReorderingAllowed(false);
        	syoninsyaListTable.addItem("sptksnsu.tableheader.staffno", "staffNo");
        	syoninsyaListTable.addItem("sptksnsu.tableheader.shimeiC", "shimeiC");
    	}
        return syoninsyaListTable;
    }
    
    /**
	 * テーブルのカラムの幅を設定する。
	 */
    public void syoninsyaListTableResize() {
    	// Widths are applied by index: column 0, the staff number, gets 120 and column 1, the
    	// name, gets 280.
    	getSyoninsyaListTable().setColumnWidth(COLSIZE);
    }
    
	/**
	 * This method initializes closeButton
	 * 	
	 * @return closeButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// The button is placed at 331,450, below the scroll pane, and its listener disposes
			// the dialog as the window-closing handler does.
			closeButton.setLocation(new Point(331, 450));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					SptkSnsuSntaiListDialog.this.dispose(); // end dialog
                }
			});
		}
		return closeButton;
	}
	
	/**
	 * @return the messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel =new MessagePanel();
		}
		return messagePanel;
	}
	
	/**
	 * アプリケーションサービスを取得します。
	 * 
	 * @return SptkSnsuAppService 申請のアプリケーションサービスです。
	 */
	protected SptkSnsuAppService getSptkSnsuService() {
		// The service is looked up from the registry on every call rather than stored in a field,
		// and the result is cast to SptkSnsuAppService.
		return (SptkSnsuAppService) ApplicationServiceRegistry.getServiceObject(SptkSnsuAppService.class);
	}

}
