/*
 * Shows a read-only table of count responses and asks the user to run or cancel the judgment
 * batch; the caller reads isCancelFlg after the dialog closes. initialize calls getJContentPane,
 * which builds the rest lazily in a chain: content pane, then list panel, then scroll pane, then
 * table. The list constructors then fill the same table instance with setDataList. The cancel
 * button and the window close both set the flag. The execute button only disposes, so the flag
 * keeps its default of false.
 */
package com.belnonex.campus.system.kyomu.sisk.hanb.ui.swing;

import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * 学生件数を表示する実行確認ダイアログです。
 *
 *
 */
public class SiskHanbGakseCountDialog extends CDialog {

	private static final long serialVersionUID = 5973933337484706361L;

	/**
	 * Preferred widths by column index: 0 is the curriculum name and 1 is the count.
	 * initGakseCountTable loops over this array, so each entry needs a matching column added with
	 * addItem in getGakseCountTable.
	 */
	private static final int[] COLSIZE = {300, 40};

	/** キャンセルフラグ */
	private boolean cancelFlg;

	/** コンテンツペイン */
	private CPanel jContentPane = null;

	/** 学生リストパネル */
	private CPanel gakseListPanel = null;

	/** 実行ボタン */
	private CButton executeButton = null;

	/** キャンセルボタン */
	private CButton cancelButton = null;

	/** 学生件数スクロールペイン */
	private CTableScrollPane gakseCountScrollPane = null;

	/** 学生件数テーブル */
	private CListTable<SiskHanbGakseCountResponse> gakseCountTable = null;

	/**
	 * デフォルトコンストラクタです。
	 */
	public SiskHanbGakseCountDialog() {
		super();
		initialize();
	}

	/**
	 * Same as the default constructor, but also loads countList into the table once initialize has
	 * built it.
	 */
	public SiskHanbGakseCountDialog(List<SiskHanbGakseCountResponse> countList) {
		super();
		initialize();
		// By this point initialize has created the table through getJContentPane, so this getter
		// returns that same instance.
		this.getGakseCountTable().setDataList(countList);
	}

	/**
	 * コンストラクタです。
	 */
	public SiskHanbGakseCountDialog(List<SiskHanbGakseCountResponse> countList, Frame owner) {
		super(owner);
		initialize();
		this.getGakseCountTable().setDataList(countList);
	}

	/**
	 * Dialogの初期化を行います。
	 */
	protected void initialize() {
		// The fixed size fits the 511x210 list panel placed at (2,3) and the buttons placed at y
		// 217.
		this.setSize(522, 282);
		this.setTitle(MessageManager.getMessage("siskCount.title.countdialog"));
        this.setContentPane(getJContentPane());
		this.setResizable(false);
		// Closing the window from its frame counts as a cancel, so the caller handles it like the
		// cancel button.
		this.addWindowListener(new WindowAdapter() {
			/** {@inheritDoc} */
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});


	}

	/**
	 * jContentPane を取得します。<br>
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel jContentPane
	 */
	protected CPanel getJContentPane() {
        if (jContentPane == null) {
        	jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(610, 410));
            jContentPane.add(getGakseListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

	/**
	 * gakseListPanel を取得します。<br>
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel gakseListPanel
	 */
    protected CPanel getGakseListPanel() {
    	if (gakseListPanel == null) {
    		gakseListPanel = new CPanel();
    		gakseListPanel.setLocation(new Point(2, 3));
        	gakseListPanel.setSize(new Dimension(511, 210));
        	gakseListPanel.add(getGakseCountScrollPane(), null);

    	}
    	return gakseListPanel;
    }

    /**
     * 学生件数スクロールペインを取得します。
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getGakseCountScrollPane() {
    	if (gakseCountScrollPane == null) {
    		gakseCountScrollPane = new CTableScrollPane();
        	gakseCountScrollPane.setLocation(new Point(6, 6));
            gakseCountScrollPane.setSize(new Dimension(500, 200));
            gakseCountScrollPane.setViewportView(getGakseCountTable());
    	}
    	return gakseCountScrollPane;
    }

    /**
     * 学生件数テーブルを取得します。
     *
     * @return CListTable 学生件数テーブル
     */
    protected CListTable<SiskHanbGakseCountResponse> getGakseCountTable() {
    	if (gakseCountTable == null) {
    		gakseCountTable = new CListTable<SiskHanbGakseCountResponse>();
    		gakseCountTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    		// The first column shows each response's crcnamC property under the curriculum label.
    		gakseCountTable.addItem("siskCount.label.curriculum", "crcnamC");
    		gakseCountTable.addItem("siskCount.label.hansyori",
    				new DefaultPropertyOperator<SiskHanbGakseCountResponse>(
    						"count",
    						4
    						){
    	    				/** {@inheritDoc} */
    	    				public Object convertValue(Object value,boolean isSelected){
    	    					// The raw count is passed as the argument of the
    	    					// siskCount.label.count message, so the cell shows that template
    	    					// filled with the value rather than the bare number.
    	    					Object convertedValue = MessageManager.getMessage("siskCount.label.count", value);
    	    					return convertedValue;
    	    				}
	    				}
    		);
    	}
    	// Runs on every call, not only on creation, so the column widths are applied again each
    	// time the table is fetched, including from the constructors.
    	initGakseCountTable();
    	return gakseCountTable;
    }

	/**
	 * 学生件数テーブル初期設定
	 */
	protected void initGakseCountTable() {
		// カラムの長さ設定
		for(int i=0; i<COLSIZE.length; i++) {
			// Column i is the i-th item added with addItem, so widths follow that order.
			TableColumn col = gakseCountTable.getColumnModel().getColumn(i);
			int width = COLSIZE[i];
			col.setPreferredWidth(width);
		}

	}

	/**
	 * executeButton を取得します。<br>
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton executeButton
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(358, 217));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Leaves cancelFlg untouched, so a caller that checks it afterwards sees false
					// and goes ahead.
					dispose();
				}
			});
		}
		return executeButton;
    }

	/**
	 * cancelButton を取得します。<br>
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton cancelButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(275, 217));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose, so a caller that reads it once the dialog
					// closes sees true.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
    }

	/**
	 * cancelFlgを返します。
	 *
	 * @return cancelFlg
	 */
	public boolean isCancelFlg() {
		// True after the cancel button or the window close; false if the execute button ended the
		// dialog.
		return this.cancelFlg;
	}

	/**
	 * 引数のcancelFlgを設定します。
	 *
	 * @param cancelFlg
	 *            cancelFlg
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
}
