/*
 * Lets the user choose which calculation items, each keyed by an item code, are printed and in
 * what order, by moving entries between an available list and a print list. A caller first passes
 * the current selection to setKsnkmkItemList, which loads every item from the application service
 * and splits them between the two list models. The add, delete, blank, up and down buttons edit
 * those two models in place. Keep writes the print list's codes to a text file, and take reads
 * such a file back, checks each code and reloads both lists. Update verifies the print list, sets
 * the result to Update and disposes, after which the caller reads getDialogResult and
 * getGtjikskpHeaderList.
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TxtFileFilter;
import com.belnonex.campus.system.kyuyo.gtji.kskp.app.GtjiKskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Both lists are backed by DefaultListModel instances built by the lazy getters, so the casts of
 * getModel() to DefaultListModel throughout the class rely on those getters having created each
 * JList.
 */
public class GtjiKskpPrintItemDialog extends CDialog{

	/**
	 * シリアルバージョン番号
	 */
	private static final long serialVersionUID = -6702462739892933973L;

	/**
	 * ファイル選択ダイアログのファイル名のデフォルト値
	 */
	private static final String GTJIKSKP_DEFAULT_FILENAME = "支給・控除一覧表_出力項目設定.txt";

	/**
	 * 文字列：空白を表す定数
	 */
	private static final String GTJIKSKP_STRING_BLANK = " ";

	/**
	 * コンテントパネル
	 */
	private CPanel printitemContentPanel = null;

	/**
	 * 出力項目編集画面用パネル
	 */
	private CPanel printitemeditpanel = null;

	/**
	 * ベーススプリットペイン
	 */
	private JSplitPane printitemSplitPane = null;

	/**
	 * メッセージ表示パネル
	 */
	private MessagePanel messagePanel = null;

	/** 印字可能対象を表すCLabel */
	private CItemLabel printPossibleItemLabel;

	/** 印字対象を表すCLabel */
	private CItemLabel printItemLabel;

	/** 印字可能対象の一覧を表示するリスト */
	private JList printPossibleItemList;

	/** 印字可能対象の項目リスト */
	private DefaultListModel listModel;

	/** 印字対象の一覧を表示するリスト */
	private JList printItemList;

	/** 印字対象の項目リスト */
	private DefaultListModel model;

	/** 印字可能対象の一覧を表示するスクロールペイン */
	private CScrollPane printPossibleItemScrollPane;

	/** 項目を追加するためのボタン */
	private CButton addButton;

	/** 項目を削除するためのボタン */
	private CButton deleteButton;

	/** 空白を追加するためのボタン */
	private CButton insertBlankButton;

	/** 印字対象の一覧を表示するスクロールペイン */
	private CScrollPane printItemScrollPane;

	/** 項目の順序を上げるためのボタン */
	private CButton upButton;

	/** 項目の順序を下げるためのボタン */
	private CButton downButton;

	/** キャンセルボタン */
	private CButton cancelButton;

	/** 更新を行うためのボタン */
	private CButton updateButton;

	/** ファイルに保持するためのボタン */
	private CButton keepButton;

	/** ファイルから抽出するためのボタン */
	private CButton takeButton;

	/**
	 * 処理結果を表す列挙子クラス
	 *
	 */
	public enum DialogResult {
		/** 更新 */
		Update,
		/** キャンセル */
		Cancel,
	} 

	/**
	 * 画面の処理結果
	 */
	private DialogResult dialogresult = DialogResult.Cancel;
	
	/**
	 * コンストラクタ
	 */
	public GtjiKskpPrintItemDialog() {
		// initialize must run after the superclass is built, because it fills the content pane
		// through the lazy getters and sets the title using the dialog's locale.
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param owner
	 *            親画面を表すFrameインスタンス
	 */
	public GtjiKskpPrintItemDialog(final Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {
		// The size is fixed and resizing is off because the inner item panel places its children
		// at absolute pixel bounds.
		this.setSize(new Dimension(554, 609));
		this.setContentPane(getPrintItemContentPanel());
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(), "gtjikskp.dialogtitle.printItem"));
	}

	/**
	 * コンテントパネル取得
	 * @return パネル
	 */
	private CPanel getPrintItemContentPanel() {
		// Each getXxx component method builds its component on the first call and caches it in a
		// field, so repeated calls return the same instance.
		if (printitemContentPanel == null) {
			printitemContentPanel = new CPanel();
			printitemContentPanel.add(getKyuyoKskpSplitPane(), null);
		}
		return printitemContentPanel;
	}

	/**
	 * スプリットペイン取得
	 * @return ベーススプリットペイン
	 */
	private JSplitPane getKyuyoKskpSplitPane() {
		if (printitemSplitPane == null) {
			printitemSplitPane = new JSplitPane();
			printitemSplitPane.setDividerSize(4);
			// With the pane 579 pixels high, a divider at 505 that is 4 pixels thick leaves about
			// 70 pixels for the message panel, and disabling the pane keeps the divider from being
			// dragged.
			printitemSplitPane.setDividerLocation(505);
			printitemSplitPane.setBounds(new java.awt.Rectangle(0,0,550,579));
			printitemSplitPane.setEnabled(false);
			printitemSplitPane.setTopComponent(getPrintItemPanel());
			// getMessagePanel also registers the panel as this dialog's message viewer, so
			// building the split pane is what wires up message display.
			printitemSplitPane.setBottomComponent(getMessagePanel());
			printitemSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return printitemSplitPane;
	}

	/**
	 * 出力項目編集パネル取得
	 * @return 出力項目編集パネル
	 */
	private CPanel getPrintItemPanel() {
		// The labels are created before getCPanel1 is called because that method adds the two
		// label fields directly rather than through getters.
		if (printitemeditpanel == null) {
			printPossibleItemLabel = new CItemLabel();
			printPossibleItemLabel.setSize(new Dimension(181, 21));
			printPossibleItemLabel.setLocation(new Point(9, 9));
			printPossibleItemLabel.setPreferredSize(new Dimension(181, 21));
			printPossibleItemLabel.setText(MessageManager.getMessage(getLocale(), "gtjikskp.ilabel.possibleitem"));
			printItemLabel = new CItemLabel();
			printItemLabel.setPreferredSize(new Dimension(181, 21));
			printItemLabel.setSize(new Dimension(181, 21));
			printItemLabel.setLocation(new Point(277, 9));
			printItemLabel.setText(MessageManager.getMessage(getLocale(), "gtjikskp.ilabel.printitem"));
			printitemeditpanel = new CPanel();
			// The item lists and the move buttons sit in cPanel1, while the reorder, cancel,
			// update, keep and take buttons are added to the outer panel.
			printitemeditpanel.add(getCPanel1(), null);
			printitemeditpanel.add(getUpButton(), null);
			printitemeditpanel.add(getDownButton(), null);
			printitemeditpanel.add(getCancelButton(), null);
			printitemeditpanel.add(getUpdateButton(), null);
			printitemeditpanel.add(getKeepButton(), null);
			printitemeditpanel.add(getTakeButton(), null);
		}
		return printitemeditpanel;
	}

	/**
	 * パネル取得
	 * @return パネル
	 */
	private CPanel getCPanel1() {
		// With a null layout, every child's position comes from its own setBounds: the available
		// list at x 9, the print list at x 277 and the add, delete and blank buttons at x 196
		// between them.
		if(cPanel1 == null) {
			cPanel1 = new CPanel();
			cPanel1.setLayout(null);
			cPanel1.setBounds(new java.awt.Rectangle(0,0,460,465));
			cPanel1.add(printPossibleItemLabel, null);
			cPanel1.add(printItemLabel, null);
			cPanel1.add(getPrintPossibleItemScrollPane(), null);
			cPanel1.add(getPrintItemScrollPane(), null);
			cPanel1.add(getAddButton(), null);
			cPanel1.add(getDeleteButton(), null);
			cPanel1.add(getInsertBlankButton(), null);
		}
		return cPanel1;
	}

	/** 項目リストと追加・削除ボタンを配置するパネル */
	private CPanel cPanel1;

	/**
	 * サービス取得
	 * @return サービス
	 */
	public GtjiKskpAppService getGtjiKskpAppService() {
		// The service is looked up from the registry on every call rather than cached in a field.
		return (GtjiKskpAppService) ApplicationServiceRegistry
				.getServiceObject(GtjiKskpAppService.class);
	}

	/**
	 * <br>[機 能 説 明]引数にリストを受け取り項目リクエストリストをセットする。
	 * @param targetList 印字対象
	 */
	public void setKsnkmkItemList(List<GtjikskpHeaderResponse> targetList) {
		((DefaultListModel)this.printItemList.getModel()).removeAllElements();
		((DefaultListModel)this.printPossibleItemList.getModel()).removeAllElements();
		// Both models were emptied above, so the dialog always rebuilds from the full master list
		// that the service returns, not from what was shown before.
		List<GtjikskpHeaderResponse> ksnkmklist = null;
		ksnkmklist = getGtjiKskpAppService().findKeisanKoumokuList();
		// For each master item, a matching code in targetList keeps it out of the available list.
		// For example, a master list [A,B,C] with a target [C,A] gives an available list of [B]
		// and a print list of [C,A], in the target's order.
		for (GtjikskpHeaderResponse ksnkmk:ksnkmklist) {
			boolean targetflg = false;
			if (targetList != null) {
				for (Iterator targetIterator = targetList
						.iterator(); targetIterator.hasNext();) {
					GtjikskpHeaderResponse target = (GtjikskpHeaderResponse) targetIterator.next();
					String ksnkmkcd1 = ksnkmk.getKsnkmkcd();
					String ksnkmkcd2 = target.getKsnkmkcd();
					// The master item's code is the receiver of equals, so it must not be null,
					// while a target code may be null and simply never matches.
					if (ksnkmkcd1.equals(ksnkmkcd2)) {
						// The matched target object passed in by the caller is updated with the
						// master's display name and sort number, so the print list shows current
						// names.
						target.setKsnkmkName(ksnkmk.getKsnkmkName());
						target.setSortNo(ksnkmk.getSortNo());
						targetflg = true;
						break;
					}
				}
			}
			if (!targetflg) {
				((DefaultListModel) this.printPossibleItemList.getModel())
						.addElement(ksnkmk);
			}
		}
		// Every target entry is added, including ones without a master match such as blank entries
		// whose code is a single space. Up, down and keep are enabled whenever the list is
		// non-null, even if it is empty.
		if (targetList != null) {
			for (Iterator targetIterator = targetList
					.iterator(); targetIterator.hasNext();) {
				GtjikskpHeaderResponse target = (GtjikskpHeaderResponse) targetIterator.next();
				((DefaultListModel) this.printItemList.getModel()).addElement(target);
			}
			this.getUpButton().setEnabled(true);
			this.getDownButton().setEnabled(true);
			this.getKeepButton().setEnabled(true);
		}
	}

	/**
	 * メッセージパネル取得<br>
	 *
	 * @return メッセージパネル
	 */
	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// The panel is created once and registered with the dialog, so later getMessagePanel
			// calls clear and fill the same viewer.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * リストモデルを取得
	 * @return リストモデル
	 */
	private DefaultListModel getListModel() {
		// This model backs the available list, while getModel backs the print list, and each is
		// created once.
		if(listModel== null) {
			listModel = new DefaultListModel();
		}
		return listModel;
	}

	/**
	 * 印字可能対象リストを取得
	 * @return 印字可能対象リスト
	 */
	protected JList getPrintPossibleItemList() {
		if (printPossibleItemList == null) {
			printPossibleItemList = new JList(getListModel());
		}
		return printPossibleItemList;
	}

	/**
	 * モデル取得
	 * @return モデル
	 */
	private DefaultListModel getModel() {
		if(model == null) {
			model = new DefaultListModel();
		}
		return model;
	}

	/**
	 * 印字対象リスト取得
	 * @return 印字対象リスト
	 */
	protected JList getPrintItemList() {
		if (printItemList == null) {
			printItemList = new JList(getModel());
		}
		return printItemList;
	}

	/**
	 * 印字可能対象の項目リストのスクロールペインを取得
	 * @return 印字可能対象の項目リストのスクロールペイン
	 */
	private CScrollPane getPrintPossibleItemScrollPane() {
		if (printPossibleItemScrollPane == null) {
			printPossibleItemScrollPane = new CScrollPane();
			printPossibleItemScrollPane.setBounds(new Rectangle(9, 36, 181, 429));
			printPossibleItemScrollPane.setViewportView(getPrintPossibleItemList());
		}
		return printPossibleItemScrollPane;
	}

	/**
	 * 印字対象の項目リストに項目を追加するボタンを取得
	 * @return 印字対象の項目リストに項目を追加するボタン
	 */
	private CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setBounds(new Rectangle(196, 187, 75, 24));
			addButton.setMessage("gtjikskp.button.addarrow");
			// The icon path comes from a message resource key and is resolved relative to this
			// class's location.
			addButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
			addButton.setHorizontalTextPosition(SwingConstants.LEADING);
			addButton.setPreferredSize(new Dimension(75, 24));
			addButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					// Old messages are cleared first, so the panel shows only this attempt's
					// error, and a failed add also opens a popup.
					getMessagePanel().clear();
					boolean isOK =  addItem(getMessagePanel());
					if (!isOK) {
						JOptionPane.showMessageDialog(GtjiKskpPrintItemDialog.this,
								MessageManager.getMessage(getLocale(), "gtjikskp.file.add.error"),
								MessageManager.getMessage(getLocale(), "gtjikskp.dialogtitle.add.result"),
								JOptionPane.INFORMATION_MESSAGE);
					}
				}

			});
		}
		return addButton;
	}

	/**
	 * 印字対象の項目リストから項目を削除するボタンを取得
	 * @return 印字対象の項目リストから項目を削除するボタン
	 */
	private CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setBounds(new Rectangle(196, 217, 75, 24));
			deleteButton.setMessage("gtjikskp.button.deletearrow");
			deleteButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			deleteButton.setPreferredSize(new Dimension(75, 24));
			deleteButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					// Removes the selected print entries, returning real items to the available
					// list.
					deleteItem();
				}

			});
		}
		return deleteButton;
	}

	/**
	 * 印字対象の項目リストに空白を追加するボタンを取得
	 * @return 印字対象の項目リストに空白を追加するボタン
	 */
	private CButton getInsertBlankButton() {
		if (insertBlankButton == null) {
			insertBlankButton = new CButton();
			insertBlankButton.setBounds(new Rectangle(196, 247, 76, 24));
			insertBlankButton.setMessage("gtjikskp.button.insertblank");
			insertBlankButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
			insertBlankButton.setHorizontalTextPosition(SwingConstants.LEADING);
			insertBlankButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					// Always appends a blank entry at the end of the print list.
					insertBlank();
				}

			});
		}
		return insertBlankButton;
	}

	/**
	 * 印字対象の項目リストのスクロールペインを取得
	 * @return 印字対象の項目リストのスクロールペイン
	 */
	private CScrollPane getPrintItemScrollPane() {
		if (printItemScrollPane == null) {
			printItemScrollPane = new CScrollPane();
			printItemScrollPane.setBounds(new Rectangle(277, 36, 181, 429));
			printItemScrollPane.setViewportView(getPrintItemList());
		}
		return printItemScrollPane;
	}

	/**
	 * 印字対象の項目リストの順序を上げるためのボタンを取得
	 * @return 印字対象の項目リストの順序を上げるためのボタン
	 */
	protected CButton getUpButton() {
		if (upButton == null) {
			upButton = new CButton();
			upButton.setBounds(new Rectangle(464, 187, 75, 24));
			upButton.setMessage("gtjikskp.button.up");
			upButton.setPreferredSize(new Dimension(75, 24));
			// Up, down and keep start disabled and are enabled by setKsnkmkItemList, addItem and
			// takeItems, and deleteItem disables them again once the print list becomes empty.
			upButton.setEnabled(false);
			upButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					upItem();
				}

			});
		}
		return upButton;
	}

	/**
	 * 印字対象の項目リストの順序を上げる
	 */
	protected void upItem() {
		// getSelectedIndices returns ascending indices, so rows are moved from the top down and a
		// block of adjacent rows moves together. For example, selecting [2,3] moves row 2 to 1 and
		// then row 3 to 2, giving a new selection of [1,2]. If the top selected row is 0, the loop
		// stops at once and nothing moves.
		int[] selectIndices = this.printItemList.getSelectedIndices();
		if (selectIndices.length <= 0) {
			return;
		}
		for (int i = 0; i < selectIndices.length; i++) {
			int index = selectIndices[i];
			if (index == 0) {
				break;
			}
			Object obj = ((DefaultListModel)printItemList.getModel()).getElementAt(index);
			if (index > 0) {
				((DefaultListModel) this.printItemList.getModel()).remove(index);
				((DefaultListModel) this.printItemList.getModel()).add(
						index - 1, obj);
			}
			// The stored index is shifted to match the row's new position, so the selection can be
			// restored afterwards.
			selectIndices[i]--;
		}
		// setSelectedValue with scrolling brings the first moved row into view but selects only
		// that row, so setSelectedIndices then restores the whole multi-selection.
		Object obj = ((DefaultListModel)printItemList.getModel()).getElementAt(selectIndices[0]);
		this.printItemList.setSelectedValue(obj, true);
		this.printItemList.setSelectedIndices(selectIndices);
	}

	/**
	 * 印字対象の項目リストの順序を下げるためのボタンを取得
	 * @return 印字対象の項目リストの順序を下げるためのボタン
	 */
	protected CButton getDownButton() {
		if (downButton == null) {
			downButton = new CButton();
			downButton.setBounds(new Rectangle(464, 217, 75, 24));
			downButton.setMessage("gtjikskp.button.down");
			downButton.setPreferredSize(new Dimension(75, 24));
			downButton.setEnabled(false);
			downButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					downItem();
				}

			});
		}
		return downButton;
	}

	/**
	 * 印字対象の項目リストの順序を下げる
	 */
	protected void downItem() {
		// Rows are handled from the bottom up so that a lower row clears space before the row
		// above it moves. When the lowest selected row is already last, nothing moves.
		int[] selectIndices = this.printItemList.getSelectedIndices();
		if (selectIndices.length <= 0) {
			return;
		}
		for (int i = selectIndices.length - 1; i >= 0; i--) {
			int index = selectIndices[i];
			if (index == ((DefaultListModel) this.printItemList.getModel())
					.size() - 1) {
				break;
			}
			// The move inserts a copy two slots down and then removes the original. For example,
			// moving A at 0 in [A,B,C] inserts at 2 to give [A,B,A,C], then removes index 0 to
			// give [B,A,C].
			Object obj = ((DefaultListModel) this.printItemList.getModel())
					.getElementAt(index);
			((DefaultListModel) this.printItemList.getModel()).add(index + 2,
					obj);
			((DefaultListModel) this.printItemList.getModel()).remove(index);
			selectIndices[i]++;
		}
		// Scrolls to the last moved row and then reselects all moved rows.
		Object obj = ((DefaultListModel) this.printItemList.getModel())
				.getElementAt(selectIndices[selectIndices.length - 1]);
		this.printItemList.setSelectedValue(obj, true);
		this.printItemList.setSelectedIndices(selectIndices);
	}

	/**
	 * キャンセルボタンを取得
	 * @return キャンセルボタン
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 475, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.setMessage("gtjikskp.button.cancel");
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					// Cancel is already the default result, so this only makes it explicit before
					// the dialog closes.
					setDialogResult(DialogResult.Cancel);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 更新を行うためのボタンを取得
	 * @return 更新を行うためのボタン
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setBounds(new Rectangle(389, 475, 150, 24));
			updateButton.setMessage("gtjikskp.button.ok");
			updateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					update();
				}

			});
		}
		return updateButton;
	}

	/**
	 * ファイルに保持するためのボタンを取得
	 * @return ファイルに保持するためのボタン
	 */
	protected CButton getKeepButton() {
		if (keepButton == null) {
			keepButton = new CButton();
			keepButton.setBounds(new Rectangle(464, 410, 75, 24));
			keepButton.setMessage("gtjikskp.button.keep");
			keepButton.setPreferredSize(new Dimension(75, 24));
			keepButton.setEnabled(false);
			keepButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					keepItems();
				}

			});
		}
		return keepButton;
	}

	/**
	 * ファイルに保持する。
	 */
	protected void keepItems() {
		// There is nothing to save when the print list is empty, so no chooser is shown.
		if (((DefaultListModel) this.printItemList.getModel()).size() <= 0) {
			return;
		}

		JFileChooser fileChooser = new JFileChooser();
		fileChooser.addChoosableFileFilter(new TxtFileFilter());
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// The cast assumes the installed look and feel's chooser UI extends BasicFileChooserUI,
		// and it is used only to prefill the default file name.
		BasicFileChooserUI ui = (BasicFileChooserUI) fileChooser.getUI();
		ui.setFileName(GTJIKSKP_DEFAULT_FILENAME);

		fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "c.kyosyknovariouspanel.dialogtitle.filechooser"));
		int ret = fileChooser.showSaveDialog(this);

		if (ret != JFileChooser.APPROVE_OPTION) {
			return;
		}

		// Returns silently when the user closes or cancels the chooser, and otherwise saves to the
		// chosen path without adding an extension.
		String filename = fileChooser.getSelectedFile().getAbsolutePath();


		// The model is copied in display order, so the file keeps the print order.
		List<GtjikskpHeaderResponse> itemList = new ArrayList<GtjikskpHeaderResponse>();
		for (int index = 0; index < ((DefaultListModel) this.printItemList.getModel())
				.size(); index++) {
			GtjikskpHeaderResponse item = (GtjikskpHeaderResponse) ((DefaultListModel) this.printItemList.getModel())
					.getElementAt(index);
			itemList.add(item);
		}


		// On failure the helper has already added an error to the message panel, and the popup
		// adds a visible notice.
		boolean isOK = createKsnkmkListsFile(filename, itemList, getMessagePanel());
		if (!isOK) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage(getLocale(), "gtjikskp.file.write.error"),
					MessageManager.getMessage(getLocale(), "gtjikskp.dialogtitle.keep.result"),
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * ファイルを作成する。
	 * @param filename ファイル名とファイルパス
	 * @param itemList 印字対象
	 * @param messageViewer メッセージ表示先
	 * @return 正誤
	 */
	protected boolean createKsnkmkListsFile(String filename, List<GtjikskpHeaderResponse> itemList,
			MessageViewer messageViewer) {
		// Any existing file is deleted and then created fresh. Codes are written one per line with
		// a separator only between entries, so [A," ",B] becomes A, a line holding a single space,
		// then B, with no trailing newline. OutputStreamWriter without a charset uses the platform
		// default encoding, matching the FileReader in readKsnkmkcdFile.
		FileOutputStream stream = null;
		OutputStreamWriter osr = null;
		BufferedWriter bw = null;
		try {
			File file = new File(filename);
			boolean chk = false;
			if (file.exists()) {
				file.delete();
			}
			chk = file.createNewFile();
			if (chk) {
				stream = new FileOutputStream(file);
				osr = new OutputStreamWriter(stream);
				bw = new BufferedWriter(osr);
				boolean isfirstline = true;
				for (GtjikskpHeaderResponse item : itemList) {
					if (!isfirstline) {
						bw.newLine();
					}
					isfirstline = false;
					// Only the item code is written, not its names, and a blank entry writes its
					// single-space code.
					bw.write(item.getKsnkmkcd(), 0, item.getKsnkmkcd().length());
				}
			}
		} catch (IOException e) {
			// A write failure adds an error on the print list and returns false, which makes
			// keepItems show a popup.
			messageViewer.addMessage(MessageUtil.createMessage(
					getPrintItemList(),
					MessageManager.getMessage(MessageManager.getMessage(
							"gtjikskp.file.write.error")),
					MessageLevel.ERROR));
			return false;
		} finally {
			// Closing the BufferedWriter flushes the buffered text, and the other two streams are
			// then closed. A failure while closing is reported the same way as a write failure.
			try {
				if (bw != null) {
					bw.close();
					osr.close();
					stream.close();
				}
			} catch (IOException e) {
				messageViewer.addMessage(MessageUtil.createMessage(
						getPrintItemList(),
						MessageManager.getMessage(MessageManager.getMessage(
								"gtjikskp.file.write.error")),
						MessageLevel.ERROR));
				return false;
			}
		}
		return true;
	}

	/**
	 * 算定項目リストを順序番号で昇順に並べかえる
	 *
	 * @param ksnkmkList
	 *            算定項目リスト
	 */
	protected void sortKsnkmkListOrderBySortNo(final List<GtjikskpHeaderResponse> ksnkmkList) {
		// Each sort number is right-aligned to width 3 with spaces before the strings are
		// compared, so numbers of up to three digits sort numerically. For example, 9 becomes two
		// spaces then 9, and 10 becomes one space then 10, and because a space sorts before a
		// digit, 9 comes first. Longer values are not padded.
		Collections.sort(ksnkmkList, new Comparator<GtjikskpHeaderResponse>() {
			@Override
			public int compare(final GtjikskpHeaderResponse o1, final GtjikskpHeaderResponse o2) {
				StringBuilder sb1 = new StringBuilder();
				sb1.append(String.format("%3s", o1.getSortNo()));
				StringBuilder sb2 = new StringBuilder();
				sb2.append(String.format("%3s", o2.getSortNo()));
				return sb1.toString().compareTo(sb2.toString());
			}
		});
	}

	/**
	 * ファイルから抽出するためのボタンを取得
	 * @return ファイルから抽出するためのボタン
	 */
	private CButton getTakeButton() {
		if (takeButton == null) {
			takeButton = new CButton();
			takeButton.setBounds(new Rectangle(464, 440, 75, 24));
			takeButton.setMessage("gtjikskp.button.take");
			takeButton.setPreferredSize(new Dimension(75, 24));
			takeButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					takeItems();
				}

			});
		}
		return takeButton;
	}

	/**
	 * ファイルから抽出する
	 */
	protected void takeItems() {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.addChoosableFileFilter(new TxtFileFilter());
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser
				.setDialogTitle(MessageManager
						.getMessage(
								getLocale(),
								"c.kyosyknovariouspanel.dialogtitle.filechooser"));
		int ret = fileChooser.showOpenDialog(this);
		if (ret != JFileChooser.APPROVE_OPTION) {
			return;
		}
		String filepath = fileChooser.getSelectedFile().getAbsolutePath();
		// Messages are cleared only after a file is chosen, so a cancelled chooser leaves the
		// earlier messages in place.
		getMessagePanel().clear();
		List<GtjikskpHeaderResponse> takeList = this.createKsnkmkList(filepath, getMessagePanel());

		// A null result covers every read and validation error, and the specific reason is already
		// in the message panel.
		if (takeList == null) {
			JOptionPane
					.showMessageDialog(
							this,
							MessageManager.getMessage(getLocale(),
									"gtjikskp.file.read.error"),
							MessageManager.getMessage(getLocale(),
									"gtjikskp.dialogtitle.take.result"),
							JOptionPane.INFORMATION_MESSAGE);
		} else {
			// The loaded list goes through setKsnkmkItemList, which removes those codes from the
			// master list to rebuild the available list and refreshes each entry's names.
			this.setKsnkmkItemList(takeList);
			this.getUpButton().setEnabled(true);
			this.getDownButton().setEnabled(true);
			this.getKeepButton().setEnabled(true);
		}
	}

	/**
	 * ファイルから算定項目リストを作成する。
	 * @param filePath ファイルパス
	 * @param messageViewer メッセージ表示先
	 * @return メソッドの引数で指定したファイルから生成した算定項目リスト
	 */
	protected List<GtjikskpHeaderResponse> createKsnkmkList(final String filePath,
			final MessageViewer messageViewer) {
		int counter = 0;
		List<GtjikskpHeaderResponse> ksnkmkcdList = new ArrayList<GtjikskpHeaderResponse>();
		List<String> ksnkmkcdStringList = this.readKsnkmkcdFile(filePath,
				messageViewer);
		if (ksnkmkcdStringList == null) {
			return null;
		}


		// An empty line is treated like a single-space line, so both become blank entries.
		for (String ksnkmkcd:ksnkmkcdStringList) {
			if (ksnkmkcd.equals("")) {
				ksnkmkcd=GTJIKSKP_STRING_BLANK;
			}
			// Every code, blank included, is looked up through the service, but for a blank the
			// result is replaced by a fresh blank entry whose code and names are a single space.
			GtjikskpHeaderResponse response = getGtjiKskpAppService().findKsnkmkcd(ksnkmkcd);
			if (ksnkmkcd.equals(GTJIKSKP_STRING_BLANK)) {
				response = new GtjikskpHeaderResponse();
				response.setKsnkmkcd(GTJIKSKP_STRING_BLANK);
				response.setRyakuName(GTJIKSKP_STRING_BLANK);
				response.setKsnkmkName(GTJIKSKP_STRING_BLANK);
			}
			// One unknown code rejects the whole file, so nothing is loaded.
			if (response == null && !ksnkmkcd.equals(GTJIKSKP_STRING_BLANK)) {
				messageViewer
						.addMessage(MessageUtil
								.createMessage(
										this.getPrintItemList(),
										MessageManager.getMessage(
												MessageManager
														.getMessage("gtjikskp.invalid.item.error")),
										MessageLevel.ERROR));
				return null;
			}
			// A repeated non-blank code rejects the file, while blanks may repeat. For example,
			// lines A, an empty line and A give A and a blank, then the second A makes the method
			// return null.
			for (GtjikskpHeaderResponse ksnkmk : ksnkmkcdList) {
				if (ksnkmk.getKsnkmkcd()
						.equals(response.getKsnkmkcd()) && !ksnkmkcd.equals(GTJIKSKP_STRING_BLANK)) {
					messageViewer
							.addMessage(MessageUtil
									.createMessage(
											this.getPrintItemList(),
											MessageManager.getMessage(
													MessageManager
															.getMessage("gtjikskp.notunique.item.error")),
											MessageLevel.ERROR));
					return null;
				}
			}
			ksnkmkcdList.add(response);
		}
		counter++;
		return ksnkmkcdList;
	}

	/**
	 * 項目CDに関するデータの取得を行う
	 *
	 * @param filePath
	 *            算定項目CDファイルのパス
	 * @param messageViewer
	 *            メッセージプロパティ
	 * @return String 項目CDリスト
	 */
	protected List<String> readKsnkmkcdFile(final String filePath,
			final MessageViewer messageViewer) {
		FileReader reader = null;
		BufferedReader breader = null;
		try {
			// A missing file raises FileNotFoundException, which is an IOException, so it is
			// reported through the read-error message below.
			reader = new FileReader(filePath);
			breader = new BufferedReader(reader);
			String line;
			List<String> ksnkmkcdRecordList = new ArrayList<String>();
			// readLine strips line terminators and returns null after the last line, so a file
			// ending in a newline adds no extra empty entry.
			while ((line = breader.readLine()) != null) {
				ksnkmkcdRecordList.add(line);
			}
			breader.close();
			reader.close();
			// An empty file is rejected, and more than 60 lines is rejected too. Empty lines count
			// toward the limit because each one becomes a blank entry, and 60 is the same cap that
			// addItem and verify use.
			if (ksnkmkcdRecordList.size() <= 0) {
				messageViewer
						.addMessage(MessageUtil
								.createMessage(
										this.getPrintItemList(),
										MessageManager.getMessage(
												MessageManager
														.getMessage("gtjikskp.invalid.items.error")),
										MessageLevel.ERROR));
				return null;
			} else if (ksnkmkcdRecordList.size() > 60) {
				messageViewer
						.addMessage(MessageUtil
								.createMessage(
										this.getPrintItemList(),
										MessageManager.getMessage(
												MessageManager
														.getMessage("gtjikskp.overflow.items.error")),
										MessageLevel.ERROR));
				return null;
			}
			return ksnkmkcdRecordList;
		} catch (IOException e) {
			messageViewer.addMessage(MessageUtil.createMessage(
					this.getPrintItemList(),
					MessageManager.getMessage(MessageManager.getMessage(
							"gtjikskp.file.read.error")), MessageLevel.ERROR));
			return null;
		}
	}

	/** 画面の処理結果を取得 */
	public DialogResult getDialogResult() {
		// This stays Cancel unless update() passes verification, so closing the dialog in any
		// other way reports Cancel.
		return dialogresult;
	}

	/** 画面の処理結果をセット */
	public void setDialogResult(DialogResult dialogresult) {
		this.dialogresult = dialogresult;
	}

	/**
	 * 印字対象の項目リストに項目を追加する。
	 * @param messageViewer メッセージ表示先
	 * @return 正誤
	 */
	protected boolean addItem(MessageViewer messageViewer) {
		// The limit is checked before anything moves, so an add that would overflow is rejected as
		// a whole. For example, 58 entries plus 3 selected gives 61, which is over 60, and nothing
		// moves.
		int[] selectIndices = printPossibleItemList.getSelectedIndices();
		if (((DefaultListModel) this.printItemList.getModel()).size() + selectIndices.length > 60) {
			messageViewer.addMessage(MessageUtil
					.createMessage(
							this.getPrintItemList(),
							MessageManager
									.getMessage(MessageManager
											.getMessage("gtjikskp.overflow.items.error")),
							MessageLevel.ERROR));
			return false;
		}
		// The insert position is fixed at the old end of the list. Walking the selection from the
		// last entry to the first and inserting each one at that same position keeps the original
		// order, while removing from the bottom keeps the lower indices valid. For example, with a
		// print list of size 2 and selections [1,4], item 4 goes in at 2 and then item 1 goes in
		// at 2 ahead of it.
		int addIndices = ((DefaultListModel) this.printItemList.getModel())
				.size();
		for (int i = selectIndices.length - 1; i >= 0; i--) {
			int index = selectIndices[i];
			Object obj = ((DefaultListModel) printPossibleItemList.getModel())
					.getElementAt(index);
			((DefaultListModel) this.printItemList.getModel()).add(addIndices, obj);
			((DefaultListModel) printPossibleItemList.getModel()).remove(index);
		}
		// With no selection nothing moves, and the method still returns true.
		if (((DefaultListModel) this.printItemList.getModel()).size() > 0) {
			this.getUpButton().setEnabled(true);
			this.getDownButton().setEnabled(true);
			this.getKeepButton().setEnabled(true);
		}
		return true;
	}

	/**
	 * 印字対象の項目リストから項目を削除する。
	 */
	protected void deleteItem() {
		// Using the same reverse-order insert at a fixed position, real items go back to the end
		// of the available list in their original relative order. Blank entries are dropped, and
		// the available list is not re-sorted.
		int[] selectIndices = printItemList.getSelectedIndices();
		int addIndices = ((DefaultListModel) this.printPossibleItemList.getModel()).size();
		for (int i = selectIndices.length - 1; i >= 0; i--) {
			int index = selectIndices[i];
			Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);
			if (!((GtjikskpHeaderResponse)obj).getKsnkmkcd().equals(GTJIKSKP_STRING_BLANK)) {
				((DefaultListModel) this.printPossibleItemList.getModel()).add(addIndices, obj);
			}
			((DefaultListModel) this.printItemList.getModel()).remove(index);
		}
		// Once the print list is empty, reorder and keep are disabled because they have nothing to
		// act on.
		if (((DefaultListModel) this.printItemList.getModel()).size() <= 0) {
			this.getUpButton().setEnabled(false);
			this.getDownButton().setEnabled(false);
			this.getKeepButton().setEnabled(false);
		}

	}

	/**
	 * 項目の選択を確定する。
	 */
	protected void update() {

		// When verification fails, the dialog stays open with the result unchanged and the reasons
		// shown in the message panel.
		if (!verify()) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage(getLocale(), "gtjikskp.msg.inputErrorD"),
					MessageManager.getMessage(getLocale(), "gtjikskp.dialogtitle.commit.result"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		setDialogResult(DialogResult.Update);

		this.dispose();
	}

	/**
	 * 空白の項目を挿入する。
	 */
	protected void insertBlank() {
		// This does not check the 60-entry limit, so too many entries are caught only by verify()
		// at update time.
		int addIndices = ((DefaultListModel) this.printItemList.getModel()).size();
		GtjikskpHeaderResponse blank = new GtjikskpHeaderResponse();
		blank.setKsnkmkcd(GTJIKSKP_STRING_BLANK);
		blank.setRyakuName(GTJIKSKP_STRING_BLANK);
		blank.setKsnkmkName(GTJIKSKP_STRING_BLANK);
		((DefaultListModel) this.printItemList.getModel()).add(addIndices, blank);
	}

	/**
	 * 妥当性チェックを行う。
	 * @return 正誤
	 */
	protected boolean verify() {
		// The panel is cleared and the dialog's registered viewer is then validated, which the
		// message panel set up in getMessagePanel.
		getMessagePanel().clear();
		return verify(getMessageViewer());
	}

	/**
	 * 妥当性チェックを行う。
	 * @param messageViewer メッセージ表示先
	 * @return 正誤
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The only rule is the entry count: an empty list fails with a no-selection error and more
		// than 60 entries fails with the overflow error. Blank entries count toward the 60.
		boolean result = true;
		messageViewer.clear();
		// 印字対象の件数チェック
		if (((DefaultListModel) this.printItemList.getModel()).size() == 0) {
			MessageObject msg = MessageUtil.createMessage(
					this.getPrintItemList(),
					(MessageManager
							.getMessage("gtjikskp.noselect.error")),
					MessageLevel.ERROR);
			messageViewer.addMessage(msg);
			result = false;
		}  else if (((DefaultListModel) this.printItemList.getModel()).size() > 60) {
			messageViewer.addMessage(MessageUtil
					.createMessage(
							this.getPrintItemList(),
							MessageManager
									.getMessage(MessageManager
											.getMessage("gtjikskp.overflow.items.error")),
							MessageLevel.ERROR));
			result = false;
		}
		return result;
	}

	/**
	 * 支給項目ヘッダのリストを取得する。
	 * @return 支給項目ヘッダのリスト
	 */
	public List<GtjikskpHeaderResponse> getGtjikskpHeaderList() {
		// Returns a new list in display order that holds the same entry objects shown in the
		// dialog, blank entries included.
		List<GtjikskpHeaderResponse> result = new ArrayList<GtjikskpHeaderResponse>();
		for (int i = 0; i < ((DefaultListModel) this.printItemList.getModel()).getSize(); i++) {
			GtjikskpHeaderResponse request = (GtjikskpHeaderResponse) (((DefaultListModel) this.printItemList.getModel()).getElementAt(i));
			result.add(request);
		}
		return result;
	}

	/**
	 * ファイルフィルタ基底
	 */
	protected class FileFilterEx extends FileFilter {


		/** 拡張子 */
		private String extension;

		/** ファイルフィルタで表示するメッセージ */
		private String msg;

		/**
		 * コンストラクタ<br>
		 *
		 * @param extension
		 *            画面上で選択出来るファイルの拡張子
		 * @param msg
		 *            画面上でファイルフィルタとして表示させる文字列
		 */
		public FileFilterEx(final String extension, final String msg) {
			// Stores the extension for matching and the label shown in the chooser's filter list.
			super();
			this.extension = extension;
			this.msg = msg;
		}

		/**
		 * ファイルを選択できるかを取得する<br>
		 *
		 * @param f 判定対象のファイル
		 * @return boolean ファイル名が指定された拡張子で終わるか
		 */
		@Override
		public boolean accept(final File f) {
			// Matching is a case-sensitive suffix test on the name alone, so a directory is shown
			// only if its name also ends with the extension.
			return f.getName().endsWith(this.extension);
		}

		/**
		 * 文字列を取得する<br>
		 *
		 * @return 画面上で選択出来るファイルの説明文字列
		 */
		@Override
		public String getDescription() {
			// Returns the label text exactly as it was passed to the constructor.
			return this.msg;
		}

	}
}
