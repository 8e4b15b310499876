/*
 * Swing dialog in which the user builds an ordered list of ZuijkydpSyrdyResponse entries, capped
 * at 16 by the add and verify checks. Picking an entry in the combo box, which
 * makePossibleComboBox fills from ZuijKydpAppService.findSyorinenList, loads the left candidate
 * list from findSyorinenListByNendo, leaving out entries already chosen. Add and delete move
 * selected rows between the two DefaultListModel instances, and after each move setJSyrdyList
 * rebuilds the right list from a snapshot and stores it as jSyrdyList. Up and down reorder the
 * right list in place. OK runs verify and, on success, records DialogResult.Update and disposes;
 * callers then read getDialogresult and getJSyrdyList.
 */
package com.belnonex.campus.system.kyuyo.zuij.kydp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.zuij.kydp.app.ZuijKydpAppService;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JSplitPane;

/**
 * <P>
 *   給与明細出力項目ダイアログクラス。
 * </P>
 * 
 * <P>
 * 【クラス内変数一覧】<br>
 * <table border="1">
 * <tr bgcolor="#ccffff"><th>変数名(和名)		<th><p>変数名(英名)	<th><p>(1)修飾子	<th><p>(2)動的/静<th><p>(3)型		<th><p>(4)内容
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printItemPanel <th><p>private<th><p>動的<th><p>CPanel<th><p>printItemPanelオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>bodySplitPane <th><p>private<th><p>動的<th><p>JSplitPane<th><p>bodySplitPaneオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printPossibleSyoritdyLabel <th><p>private<th><p>動的<th><p>CItemLabel<th><p>出力可能給与の処理統再リストラベルオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printSyoritdyLabel <th><p>private<th><p>動的<th><p>CItemLabel<th><p>給与明細出力項目リストラベルオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printPossibleComboBox <th><p>private<th><p>動的<th><p>CComboBox<th><p>出力可能給与の処理統再コンボボックスオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printPossibleSyoritdyList <th><p>private<th><p>動的<th><p>JList<th><p>出力可能給与の処理統再リストオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printPossibleSyoritdyScrollPane <th><p>private<th><p>動的<th><p>CScrollPane<th><p>出力可能給与の処理統再リストスクロールペインオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printSyoritdyList <th><p>private<th><p>動的<th><p>JList<th><p>給与明細出力項目リストオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>printSyoritdyScrollPane <th><p>private<th><p>動的<th><p>CScrollPane<th><p>給与明細出力項目スクロールペインオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>baseContentPanel <th><p>private<th><p>動的<th><p>CPanel<th><p>重ね合わせ用パネルオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>addButton <th><p>private<th><p>動的<th><p>CButton<th><p>追加処理ボタンオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>deleteButton <th><p>private<th><p>動的<th><p>CButton<th><p>削除処理ボタンオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>updateButton <th><p>private<th><p>動的<th><p>CButton<th><p>更新完了ボタンオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>upButton <th><p>private<th><p>動的<th><p>CButton<th><p>順序を上げるボタンオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>downButton <th><p>private<th><p>動的<th><p>CButton<th><p>順序を下げるボタンオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>messagePanel <th><p>private<th><p>動的<th><p>MessagePanel<th><p>メッセージパネルオブジェクト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>serialVersionUID<th><p>private static final<th><p>静的<th><p>long<th><p>シリアルバージョンID
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>dialogresult<th><p>private<th><p>動的<th><p>DialogResult<th><p>ダイアログ結果
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>jSyrdyList<th><p>private<th><p>動的<th><p>List<ZuijkydpSyrdyResponse><th><p>給与処理統再リスト
 * <tr bgcolor="#eeffff"><th>給与明細出力項目ダイアログ<th><p>zuijKydpAppService <th><p>private<th><p>動的<th><p>ZuijKydpAppService
 * <th><p>給与アプリケーションサービス
 * </table>
 * </P>
 * 
 */
@SuppressWarnings("serial")
public class ZuijKydpPrintItemDialog extends CDialog {

	private static final long serialVersionUID = -2746282135290236532L;

	/** パネル */
	private CPanel baseContentPanel;

	/** 重ね合わせパネル */
	private JSplitPane bodySplitPane;

	/** 給与明細出力項目一覧パネル */
	private CPanel printItemPanel;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	/** キャンセルボタン */
	private CButton cancelButton;

	/** 採用ボタン */
	private CButton updateButton;

	/** 出力可能給与の処理統再リストラベル */
	private CItemLabel printPossibleSyoritdyLabel;

	/** 給与明細出力項目リストラベル */
	private CItemLabel printSyoritdyLabel;

	/** 出力可能給与の処理統再リストスクロールペイン */
	private CScrollPane printPossibleSyoritdyScrollPane;

	/** 出力可能給与の処理統再リスト */
	private JList printPossibleSyoritdyList;

	/** 出力可能給与の処理統再コンボボックス */
	private CComboBox printPossibleComboBox;

	/** 給与明細出力項目スクロールペイン */
	private CScrollPane printSyoritdyScrollPane;

	/** 給与明細出力項目リスト */
	private JList printSyoritdyList;

	/** 追加ボタン */
	private CButton addButton;

	/** 削除ボタン */
	private CButton deleteButton;

	/** 上へボタン */
	private CButton upButton;

	/** 下へボタン */
	private CButton downButton;

	/** ダイアログの戻り値列挙型 */
	public enum DialogResult {
		/**
		 * Update is set by update() only after verify passes; Cancel is set by the cancel button.
		 */
		Update, Cancel
	};

	/**
	 * Starts as Cancel, so unless update() or a caller changes it, a dialog closed without passing
	 * verification reports Cancel.
	 */
	private DialogResult dialogresult = DialogResult.Cancel;

	/**
	 * 本クラスが参照する給与アプリケーションサービスクラスのローカル変数
	 */
	private ZuijKydpAppService zuijKydpAppService;

	/** 給与処理統再リスト */
	private List<ZuijkydpSyrdyResponse> jSyrdyList;

	/**
	 *<p>
	 * 本クラスのインスタンスを構築します。
	 *</p>
	 */
	public ZuijKydpPrintItemDialog() {
		super();
		// Both constructors lead into initialize, which builds the component tree, looks up the
		// service and fills the combo box, in that order.
		initialize();
	}

	/**
	 *<p>
	 * 本クラスのインスタンスを構築します。
	 *</p>
	 */
	public ZuijKydpPrintItemDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * <p>
	 * 本クラスのインスタンスを初期化します。
	 * </p>
	 */
	private void initialize() {
		// Layout uses fixed pixel bounds: the dialog is 567 by 470 and the split pane inside is
		// 561 by 440; setResizable(false) keeps the window matching those bounds.
		this.setSize(new Dimension(567, 470));
		this.setContentPane(getBaseContentPanel());
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(),
				"zuijkydp.dialogtitle.printitem"));

		// The service must be in place before makePossibleComboBox, which calls findSyorinenList
		// through it; a service passed later to setZuijKydpAppService is used by later combo
		// selections but does not refill the combo box.
		zuijKydpAppService = (ZuijKydpAppService) ApplicationServiceRegistry
				.getServiceObject(ZuijKydpAppService.class);
		makePossibleComboBox();
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 * (baseContentPanel)
	 *</p>
	 *
	 */
	private CPanel getBaseContentPanel() {

		// Like the other component getters, this builds its component on the first call and
		// returns the same instance afterwards, so the first call from initialize creates the
		// whole tree.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 * (bodySplitPane)
	 *</p>
	 *
	 */
	private JSplitPane getBodySplitPane() {

		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// A divider at 366 gives the item panel the top 366 pixels (its cancel and OK buttons
			// end at y 357) and the message panel the rest; setEnabled(false) stops the user from
			// dragging the divider.
			bodySplitPane.setDividerLocation(366);
			bodySplitPane.setBounds(new Rectangle(0, 0, 561, 440));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setTopComponent(getPrintItemPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

		}
		return bodySplitPane;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 * </p>
	 *
	 */
	private CPanel getPrintItemPanel() {

		if (printItemPanel == null) {

			printItemPanel = new CPanel();
			printSyoritdyLabel = new CItemLabel();
			printSyoritdyLabel.setLocation(new java.awt.Point(284, 15));
			printSyoritdyLabel.setSize(new Dimension(181, 21));
			printSyoritdyLabel.setPreferredSize(new Dimension(181, 21));
			printSyoritdyLabel.setText(MessageManager.getMessage(getLocale(),
					"zuijkydp.ilabel.syoritdy"));

			printPossibleSyoritdyLabel = new CItemLabel();
			printPossibleSyoritdyLabel.setSize(new Dimension(182, 21));
			printPossibleSyoritdyLabel.setLocation(new java.awt.Point(9, 15));
			printPossibleSyoritdyLabel.setPreferredSize(new Dimension(111, 21));
			printPossibleSyoritdyLabel.setText(MessageManager.getMessage(
					getLocale(), "zuijkydp.ilabel.possiblesyoritdy"));

			// The x positions form columns: 9 for the combo box and candidate list, 200 for add
			// and delete, 284 for the selected list, and 474 for up and down.
			printItemPanel.add(printSyoritdyLabel, null);
			printItemPanel.add(printPossibleSyoritdyLabel, null);
			printItemPanel.add(getPrintPossibleComboBox(), null);
			printItemPanel.add(getPrintPossibleSyoritdyScrollPane(), null);
			printItemPanel.add(getPrintSyoritdyScrollPane(), null);
			printItemPanel.add(getAddButton(), null);
			printItemPanel.add(getDeleteButton(), null);
			printItemPanel.add(getUpButton(), null);
			printItemPanel.add(getDownButton(), null);
			printItemPanel.add(getCancelButton(), null);
			printItemPanel.add(getUpdateButton(), null);
		}
		return printItemPanel;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 * </p>
	 *
	 */
	@SuppressWarnings("unchecked")
	private CComboBox getPrintPossibleComboBox() {

		if (printPossibleComboBox == null) {

			// An explicit DefaultComboBoxModel gives makePossibleComboBox a mutable model for
			// removeAllItems, insertItemAt and addItem.
			DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
			printPossibleComboBox = new CComboBox();
			printPossibleComboBox.setPreferredSize(new Dimension(182, 21));
			printPossibleComboBox.setModel(comboModel);
			printPossibleComboBox.setSize(new Dimension(182, 21));
			printPossibleComboBox.setLocation(new java.awt.Point(9, 42));
			printPossibleComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// JComboBox sends a deselect and a select event for one change, and both read
					// the new selection, so one change can reload the candidate list twice; the
					// empty first entry is skipped, leaving the candidate list as it was.
					if (StringUtil.notEmpty(getPrintPossibleComboBox()
							.getSelectedItem().toString())) {
						// The selected text is the string that makePossibleComboBox formatted, and
						// DateUtil.convertStringToNendo turns it back into the Integer passed to
						// setPossibleSyoritdyList.
						setPossibleSyoritdyList(DateUtil
								.convertStringToNendo(getPrintPossibleComboBox()
										.getSelectedItem().toString()));
					}
				}
			});
		}
		return printPossibleComboBox;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CScrollPane getPrintPossibleSyoritdyScrollPane() {

		if (printPossibleSyoritdyScrollPane == null) {

			printPossibleSyoritdyScrollPane = new CScrollPane();
			// Height 252 from y 69 ends at y 321, above the cancel and OK buttons at y 333.
			printPossibleSyoritdyScrollPane.setSize(new Dimension(182, 252));
			printPossibleSyoritdyScrollPane
					.setLocation(new java.awt.Point(9, 69));
			printPossibleSyoritdyScrollPane
					.setPreferredSize(new Dimension(182, 243));
			printPossibleSyoritdyScrollPane
					.setViewportView(getPrintPossibleSyoritdyList());
		}
		return printPossibleSyoritdyScrollPane;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	@SuppressWarnings("unchecked")
	private JList getPrintPossibleSyoritdyList() {

		if (printPossibleSyoritdyList == null) {
			// setPossibleSyoritdyList, addItem and deleteItem cast the candidate list's model to
			// DefaultListModel and edit it directly.
			DefaultListModel listModel = new DefaultListModel();
			printPossibleSyoritdyList = new JList(listModel);
		}
		return printPossibleSyoritdyList;
	}


	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CScrollPane getPrintSyoritdyScrollPane() {

		if (printSyoritdyScrollPane == null) {
			printSyoritdyScrollPane = new CScrollPane();
			printSyoritdyScrollPane.setLocation(new java.awt.Point(284, 42));
			// The final setSize of 181 by 279, made after the preferred size, ends the pane at y
			// 321 (42 + 279), level with the candidate pane (69 + 252).
			printSyoritdyScrollPane.setPreferredSize(new Dimension(181, 273));
			printSyoritdyScrollPane
					.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			printSyoritdyScrollPane
					.setHorizontalScrollBarPolicy(CScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			printSyoritdyScrollPane.setViewportView(getPrintSyoritdyList());
			printSyoritdyScrollPane.setSize(new Dimension(181, 279));
		}
		return printSyoritdyScrollPane;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CButton getAddButton() {

		if (addButton == null) {
			addButton = new CButton();
			addButton.setMessage("zuijkydp.button.add");
			// The icon's resource path is itself read from MessageManager and loaded relative to
			// this class; LEADING puts the text before the icon.
			addButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			addButton.setHorizontalTextPosition(AbstractButton.LEADING);
			addButton.setSize(new Dimension(75, 24));
			addButton.setLocation(new java.awt.Point(200, 153));
			addButton.setPreferredSize(new Dimension(75, 24));
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The panel is cleared first so that only this attempt's error shows; addItem
					// returns false only when the 16-entry limit would be exceeded, and the
					// framework error dialog then reports it.
					getMessagePanel().clear();
					if (!addItem(getMessagePanel())) {
						SwingUtil.showErrorInfoDialog(ZuijKydpPrintItemDialog.this);
					}
				}
			});
		}
		return addButton;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CButton getDeleteButton() {

		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("zuijkydp.button.delete");
			deleteButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			deleteButton.setSize(new Dimension(75, 24));
			deleteButton.setLocation(new java.awt.Point(200, 186));
			deleteButton.setPreferredSize(new Dimension(75, 24));
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Delete has no limit check; with nothing selected, deleteItem still rebuilds
					// the right list from its own contents.
					deleteItem();
				}
			});
		}
		return deleteButton;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CButton getUpButton() {

		if (upButton == null) {
			upButton = new CButton();
			upButton.setMessage("zuijkydp.button.up");
			upButton.setSize(new Dimension(75, 24));
			upButton.setLocation(new java.awt.Point(474, 153));
			upButton.setPreferredSize(new Dimension(75, 24));
			upButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					upItem();
				}
			});
		}
		return upButton;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CButton getDownButton() {
		if (downButton == null) {
			downButton = new CButton();
			downButton.setMessage("zuijkydp.button.down");
			downButton.setSize(new Dimension(75, 24));
			downButton.setLocation(new java.awt.Point(474, 186));
			downButton.setPreferredSize(new Dimension(75, 24));
			downButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					downItem();
				}
			});
		}
		return downButton;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;

	}

	/**
	 * <p>
	 * 【 機能 】<br>
	 * 順序が上がる.<br>
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	protected void upItem() {
		// Works on the right list only and does nothing with no selection. It edits the list model
		// directly, so jSyrdyList keeps the order from the last setJSyrdyList call, while
		// getSelectJSyrdyList reads the current order.
		int[] selectIndices = printSyoritdyList.getSelectedIndices();
		if (selectIndices.length <= 0) {
			return;
		}
		Object obj;
		for (int i = 0; i < selectIndices.length; i++) {
			int index = selectIndices[i];
			// getSelectedIndices is ascending, so index 0 can only be the first entry; breaking
			// there leaves every selected row in place, and the selection is then reapplied
			// unchanged.
			if (index == 0) {
				break;
			}
			obj = ((DefaultListModel) printSyoritdyList.getModel())
					.getElementAt(index);
			if (index > 0) {
				((DefaultListModel) printSyoritdyList.getModel())
						.remove(index);
				((DefaultListModel) printSyoritdyList.getModel())
						.add(index - 1, obj);
			}
			// Example: with rows 2 and 4 selected, row 2 is removed and reinserted at 1, then row
			// 4 at 3, and the adjusted array 1, 3 reselects the moved rows.
			selectIndices[i]--;
		}
		printSyoritdyList.setSelectedIndices(selectIndices);
	}

	/**
	 * <p>
	 * 【 機能 】<br>
	 * 順序が下がる.<br>
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	protected void downItem() {
		int[] selectIndices = printSyoritdyList.getSelectedIndices();
		if (selectIndices.length <= 0) {
			return;
		}
		Object obj;
		// Walks the selection from the bottom so that a moved row never lands on a selected row
		// not yet handled; if the lowest selected row is already last, the loop stops and nothing
		// moves.
		for (int i = selectIndices.length - 1; i >= 0; i--) {
			int index = selectIndices[i];
			if (index == ((DefaultListModel) printSyoritdyList
					.getModel()).size() - 1) {
				break;
			}
			// Inserting at index + 2 before removing index moves the row down one place: with five
			// rows and rows 1 and 3 selected, row 3 is copied to 5 and the original removed,
			// ending at 4; row 1 then ends at 2, so the selection becomes 2, 4.
			obj = ((DefaultListModel) printSyoritdyList.getModel())
					.getElementAt(index);
			((DefaultListModel) printSyoritdyList.getModel()).add(
					index + 2, obj);
			((DefaultListModel) printSyoritdyList.getModel())
					.remove(index);
			selectIndices[i]++;
		}
		printSyoritdyList.setSelectedIndices(selectIndices);

	}


	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			// Cancel only records the result and disposes; getJSyrdyList still reflects any adds
			// or deletes made before cancelling, so callers decide from getDialogresult whether to
			// use it.
			cancelButton.setBounds(new Rectangle(9, 333, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.setMessage("zuijkydp.button.cancel");
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setDialogresult(DialogResult.Cancel);
					dispose();
				}
			});

		}
		return cancelButton;
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setBounds(new Rectangle(399, 333, 150, 24));
			updateButton.setMessage("zuijkydp.button.ok");
			// OK closes the dialog only when verify passes; otherwise the error dialog appears and
			// the dialog stays open.
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					update();
				}
			});
		}
		return updateButton;
	}

	/**
	 * コンボボックス作成処理
	 */
	protected void makePossibleComboBox() {
		// Clears the combo box and puts an empty string first, then adds one entry per response
		// from findSyorinenList, with getSyorinen parsed as an int and formatted by DateUtil using
		// EraType.CHRISTIAN_ERA. A getSyorinen value that is not an integer makes Integer.parseInt
		// throw NumberFormatException.
		getPrintPossibleComboBox().removeAllItems();
		getPrintPossibleComboBox().insertItemAt("", 0);
		List<ZuijkydpSyrdyResponse> zuijkydpSyrdyResponseList = getZuijKydpAppService().findSyorinenList();
		for (ZuijkydpSyrdyResponse zuijkydpSyrdyResponse : zuijkydpSyrdyResponseList) {
			getPrintPossibleComboBox().addItem(
					DateUtil.convertNendoToFormattedString(Integer
							.parseInt(zuijkydpSyrdyResponse.getSyorinen()),
							DateUtil.EraType.CHRISTIAN_ERA));
		}
	}

	/**
	 *<p>
	 * 本プロパティのsetterです。
	 *</p>
	 *
	 * @param jSyrdyList
	 *            設定する給与処理統再リスト
	 */
	public void setJSyrdyList(List<ZuijkydpSyrdyResponse> jSyrdyList) {
		((DefaultListModel) printSyoritdyList.getModel())
				.removeAllElements();
		// Clears and refills the right list's model in the given order; a null list leaves it
		// empty. The given list reference itself is then kept as jSyrdyList.
		if (jSyrdyList != null) {
			for (ZuijkydpSyrdyResponse jSyrdy : jSyrdyList) {
				((DefaultListModel) printSyoritdyList.getModel())
						.addElement(jSyrdy);
			}
		}
		this.jSyrdyList = jSyrdyList;
		// Up and down are disabled while the right list is empty and enabled otherwise; add,
		// delete and OK are never disabled here.
		changeEnabled();
	}

	/**
	 *<p>
	 * 本プロパティのgetterです。
	 *</p>
	 *
	 */
	public List<ZuijkydpSyrdyResponse> getJSyrdyList() {
		return jSyrdyList;
	}

	/**
	 * コンボボックスの選択値の変わったとき、その処理年度を基に処理統再リストに表示させる
	 */
	private void setPossibleSyoritdyList(Integer syorinen) {
		((DefaultListModel) printPossibleSyoritdyList.getModel())
				.removeAllElements();
		// Candidates are each entry that findSyorinenListByNendo returns with false as its second
		// argument, minus any entry equal by equals() to one in jSyrdyList; a null jSyrdyList
		// filters nothing. The list is cleared first, so rows earlier moved here by delete
		// disappear.
		List<ZuijkydpSyrdyResponse> targetList = getJSyrdyList();
		List<ZuijkydpSyrdyResponse> syrdylist = null;
		syrdylist = getZuijKydpAppService()
				.findSyorinenListByNendo(syorinen, false);
		for (ZuijkydpSyrdyResponse jSyrdy : syrdylist) {
			boolean targetflg = false;
			if(targetList != null){
				for (ZuijkydpSyrdyResponse target : targetList) {
					if (jSyrdy.equals(target)) {
						targetflg = true;
						break;
					}
				}
			}
			if (!targetflg) {
				((DefaultListModel) printPossibleSyoritdyList.getModel())
						.addElement(jSyrdy);
			}
		}
	}

	/**
	 * 給与明細出力項目追加
	 */
	@SuppressWarnings("unchecked")
	protected boolean addItem(MessageViewer messageViewer) {
		// The limit counts the right list's rows plus the selected candidates: with 14 rows and 3
		// selected, 17 exceeds 16, so nothing moves, an error is attached to the right list and
		// false is returned; a total of exactly 16 is allowed.
		int[] selectIndices = printPossibleSyoritdyList
				.getSelectedIndices();
		if((((DefaultListModel) printSyoritdyList.getModel()).size() + selectIndices.length) > 16){
			messageViewer.addMessage(new MessageObject[] { MessageUtil
					.createMessage(
							getPrintSyoritdyList(),
							MessageManager.getMessage(MessageManager
									.getMessage("zuijkydp.overflow.items.error")),
									MessageLevel.ERROR) });
			return false;
		}
		int addIndices = ((DefaultListModel) printSyoritdyList.getModel())
				.size();
		// Candidates are taken from the highest selected index down, so each removal leaves the
		// indices still to be read unchanged. Each is inserted at the right list's old end,
		// pushing earlier inserts down: selecting candidates 1 and 3 appends them as 1 then 3,
		// keeping their order.
		for (int i = selectIndices.length - 1; i >= 0; i--) {
			int index = selectIndices[i];
			Object obj = ((DefaultListModel) printPossibleSyoritdyList
					.getModel()).getElementAt(index);
			((DefaultListModel) printSyoritdyList.getModel()).add(
					addIndices, obj);
			((DefaultListModel) printPossibleSyoritdyList.getModel())
					.remove(index);
		}
		// Rebuilding from a snapshot of the right model clears its selection, stores that snapshot
		// as jSyrdyList and updates the up and down buttons.
		this.setJSyrdyList(getSelectJSyrdyList());
		return true;
	}

	/**
	 * 給与明細出力項目削除
	 */
	@SuppressWarnings("unchecked")
	protected void deleteItem() {
		// Mirrors addItem without a limit: selected rows go, in their original order, to the end
		// of the candidate list, and they stay there whatever the combo box shows until the next
		// combo change reloads that list.
		int[] selectIndices = printSyoritdyList.getSelectedIndices();
		int addIndices = ((DefaultListModel) printPossibleSyoritdyList
				.getModel()).size();
		for (int i = selectIndices.length - 1; i >= 0; i--) {
			int index = selectIndices[i];
			Object obj = ((DefaultListModel) printSyoritdyList.getModel())
					.getElementAt(index);
			((DefaultListModel) printPossibleSyoritdyList.getModel()).add(
					addIndices, obj);
			((DefaultListModel) printSyoritdyList.getModel())
					.remove(index);
		}
		this.setJSyrdyList(getSelectJSyrdyList());
	}

	/**
	 * 上へ・下へボタンの活性制御
	 */
	private void changeEnabled() {
		if (((DefaultListModel) printSyoritdyList.getModel()).size() <= 0) {
			getUpButton().setEnabled(false);
			getDownButton().setEnabled(false);
		} else {
			getUpButton().setEnabled(true);
			getDownButton().setEnabled(true);
		}
	}

	/**
	 * 更新処理
	 */
	protected void update() {
		// verify writes any errors to the message panel; showErrorInfoDialog reports them, and
		// dialogresult is left as it was.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		this.setDialogresult(DialogResult.Update);
		this.dispose();
	}

	/**
	 * 入力チェック
	 * @return
	 */
	protected boolean verify() {
		// Clears the message panel, then validates into the viewer returned by getMessageViewer,
		// which getMessagePanel registered as that panel.
		getMessagePanel().clear();
		return verify(getMessageViewer());
	}
	/**
	 * 入力チェック
	 * @param messageViewer
	 * @return
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Valid means 1 to 16 rows in the right list; an empty list or more than 16 rows adds one
		// error attached to that list. The upper check also covers rows loaded through
		// setJSyrdyList, which has no limit of its own.
		boolean result = true;
		messageViewer.clear();
		if (((DefaultListModel) printSyoritdyList.getModel()).size() == 0) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil
					.createMessage(
							getPrintSyoritdyList(),
							MessageManager.getMessage("zuijkydp.noselect.error"),
							MessageLevel.ERROR) });
			result = false;
		} else if(((DefaultListModel) printSyoritdyList.getModel()).size() > 16){
			messageViewer.addMessage(new MessageObject[] { MessageUtil
					.createMessage(
							getPrintSyoritdyList(),
							MessageManager.getMessage(MessageManager
									.getMessage("zuijkydp.overflow.items.error")),
									MessageLevel.ERROR) });
			result = false;
		}
		return result;
	}

	/**
	 * 給与ファイル情報選択リスト取得
	 * @return 給与ファイル情報選択リスト
	 */
	public List<ZuijkydpSyrdyResponse> getSelectJSyrdyList (){
		// Returns a new ArrayList of the right list's entries in display order, which includes any
		// reordering by up and down; each element is cast, so the model must hold only
		// ZuijkydpSyrdyResponse objects.
		List<ZuijkydpSyrdyResponse> result = new ArrayList<ZuijkydpSyrdyResponse>();
		for (int i = 0; i < ((DefaultListModel) printSyoritdyList.getModel()).getSize(); i++) {
			ZuijkydpSyrdyResponse request =(ZuijkydpSyrdyResponse) ((DefaultListModel) printSyoritdyList.getModel()).getElementAt(i);
			result.add(request);
		}
		return result;
	}

	/**
	 * dialogresult プロパティのゲッター
	 * @return dialogresult プロパティ
	 */
	public DialogResult getDialogresult() {
		return dialogresult;
	}

	/**
	 * dialogresult プロパティのセッター
	 * @param dialogresult dialogresult プロパティ
	 */
	public void setDialogresult(DialogResult dialogresult) {
		this.dialogresult = dialogresult;
	}

	/**
	 * printSyoritdyList プロパティのセッター
	 * @param printSyoritdyList
	 */
	public void setPrintSyoritdyList(JList printSyoritdyList) {
		// Every list operation here reads this field and casts its model to DefaultListModel, so a
		// replacement list must use one.
		this.printSyoritdyList = printSyoritdyList;
	}

	/**
	 * printSyoritdyList プロパティのゲッター
	 * @return printSyoritdyList プロパティ
	 */
	@SuppressWarnings("unchecked")
	public JList getPrintSyoritdyList() {
		// getPrintSyoritdyScrollPane calls this during initialize, so the field is set before
		// setJSyrdyList or any button handler reads it.
		if (printSyoritdyList == null) {
			DefaultListModel model = new DefaultListModel();
			printSyoritdyList = new JList(model);
		}
		return printSyoritdyList;
	}

	/**
	 * ZuijKydpAppService プロパティのゲッター
	 * @return zuijKydpAppService プロパティ
	 */
	public ZuijKydpAppService getZuijKydpAppService() {
		// Holds the service obtained from ApplicationServiceRegistry in initialize until
		// setZuijKydpAppService replaces it.
		return zuijKydpAppService;
	}

	/**
	 * ZuijKydpAppService プロパティのセッター
	 * @param zuijKydpAppService ZuijKydpAppService プロパティ
	 */
	public void setZuijKydpAppService(ZuijKydpAppService zuijKydpAppService) {
		this.zuijKydpAppService = zuijKydpAppService;
	}
}
