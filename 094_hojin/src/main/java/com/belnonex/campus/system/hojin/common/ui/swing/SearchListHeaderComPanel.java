/*
 * Header bar for a split-pane search screen. It shows the hit count, a button that switches the
 * split pane between list view and the normal split, and, when a RowSwitchable is supplied,
 * previous/next buttons with "current / total" labels. The previous/next handlers move the
 * RowSwitchable and then call updateControls. updateControls reads the current and total numbers
 * back, sets which buttons are enabled, and selects the matching row in the linked table. clear
 * resets everything to a count of 0 with all buttons disabled. List view is detected purely from
 * the divider sitting at pixel 1.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * 簡易一覧 操作を行う CPanel。
 * <pre>
 * 件数表示と一覧表示切替ボタンを持つ。（{@code JSplitPane}とセットで使用される。）
 * {@link RowSwitchable} を設定することで「前」「次」ボタンによる
 * 行の切り替えが可能となる。
 * {@link CTable} と連動させることにより切り替えた行を
 * テーブルで選択状態にする。
 * </pre>
 */
public class SearchListHeaderComPanel extends CPanel implements StateClearable {

	private static final long serialVersionUID = 1398351442610000656L;
	/**
	 * Created lazily by its getter; updateControls uses this field directly, so it relies on
	 * initialize having called the getter first.
	 */
	private CLabel serchListHeaderCountLabel;
	private JButton displayListButton;
	private JSplitPane splitPane;
	
	/**
	 * Table whose selection follows the current row; updateControls selects row currentNo − 1
	 * here, so it must be set before any current number above 0 is reported.
	 */
	private CTable table;
	/**
	 * Source of the current and total numbers. When null at construction, the row-switch controls
	 * are hidden; setRowSwichable does not make them visible again.
	 */
	private RowSwitchable rowSwichable;
	private CButton previousButton;
	private CButton nextButton;
	private CLabel currentNoLabel;
	private CLabel slashLabel;
	private CLabel totalNoLabel;

	/**
	 * コンストラクタ。
	 * @param splitPane 分割パネル
	 */
	public SearchListHeaderComPanel(JSplitPane splitPane) {
		this.splitPane = splitPane;
		initialize();
	}

	/**
	 * コンストラクタ。
	 * @param splitPane 分割パネル
	 * @param rowSwichable 選択カウントラベルへ連動したテーブルモデル
	 * @param table 本パネルと連動させるテーブル
	 */
	public SearchListHeaderComPanel(RowSwitchable rowSwichable, JSplitPane splitPane, CTable table) {
		this.rowSwichable = rowSwichable;
		this.splitPane = splitPane;
		this.table = table;
		initialize();
	}
	
	private void initialize() {
		// The label bounds form the right-hand group from left to right: previous button at x 784,
		// current number at 824–854, slash at 854–864, total at 864–894, next button at 898.
		totalNoLabel = new CLabel();
		totalNoLabel.setBounds(new Rectangle(864, 4, 30, 16));
		slashLabel = new CLabel();
		slashLabel.setBounds(new Rectangle(854, 4, 10, 16));
		slashLabel.setText(MessageManager.getMessage("serchListHeadercom.label.slash"));
		slashLabel.setHorizontalAlignment(SwingConstants.CENTER);
		currentNoLabel = new CLabel();
		currentNoLabel.setBounds(new Rectangle(824, 4, 30, 16));
		currentNoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Only the height of 23 matters here; the width of 1 is expected to be stretched by the
		// parent layout.
		setPreferredSize(new Dimension(1, 23));
		setBounds(new Rectangle(0, 2, 950, 30));
		add(getSerchListHeaderCountLabel());
		add(getDisplayListButton());
		add(getPreviousButton());
		add(getNextButton());
		add(currentNoLabel);
		add(slashLabel);
		add(totalNoLabel);
		// Without a RowSwitchable there is nothing to step through, so the previous/next buttons
		// and the number labels are hidden.
		if (rowSwichable == null) {
			setVisibleRowSwichControl(false);
		}
	}

	private CLabel getSerchListHeaderCountLabel() {
		if (serchListHeaderCountLabel == null) {
			serchListHeaderCountLabel = new CLabel();
			serchListHeaderCountLabel.setBounds(new Rectangle(5, 4, 107, 16));
			// Starts at a count of "0", matching the state that clear restores.
			serchListHeaderCountLabel.setMessageWithParams("serchListHeadercom.title.findresult", "0");
		}
		return serchListHeaderCountLabel;
	}

	/**
	 * <p>「リストで表示」ボタンを返す。
	 * 押下で一覧表示と通常表示を切り替える。
	 * @return ボタン
	 */
	private JButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new JButton();
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.displaylist"))));
			displayListButton.setBounds(new Rectangle(114, 4, 36, 16));
			// Stays disabled until updateControls reports a total above 0.
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The mode is read from the divider position, so a divider dragged to pixel 1
					// by hand also counts as list view.
					if (isBasicDisplayMode()) {
						changeToListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 「前」ボタンを取得する。
	 * @return 「前」ボタン
	 */
	private CButton getPreviousButton() {
		if (previousButton == null) {
			previousButton = new CButton();
			previousButton.setBounds(new Rectangle(784, 4, 36, 16));
			previousButton.setEnabled(false);
			previousButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.previous"))));
			previousButton.setToolTipText(MessageManager.getMessage("serchListHeadercom.tooltip.previous"));
			previousButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The RowSwitchable moves first, so that updateControls reads the new position
					// for the labels, the button states and the table selection.
					rowSwichable.previous();
					updateControls();
				}
			});
		}
		return previousButton;
	}

	/**
	 * 「次」ボタンを取得する。
	 * @return 「次」ボタン
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new Rectangle(898, 4, 36, 16));
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.next"))));
			nextButton.setToolTipText(MessageManager.getMessage("serchListHeadercom.tooltip.next"));
			nextButton.setEnabled(false);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same sequence as the previous button: advance the model, then refresh from
					// it.
					rowSwichable.next();
					updateControls();
				}
			});
		}
		return nextButton;
	}

	/**
	 * <p>現在の表示が通常表示かどうか判定する。 
	 * @return 一覧表示でなければtrue
	 */
	private boolean isBasicDisplayMode() {
		return !isListDisplayMode();
	}

	/**
	 * <p>現在のDisplay対象がリストならtrueを返す。 
	 * @return リストならtrue
	 */
	private boolean isListDisplayMode() {
		// List view means the divider is at exactly pixel 1, which is the value that
		// changeToListDisplayMode sets.
		return splitPane.getDividerLocation() == 1;
	}

	/**
	 * <p>Display対象をリストに変更する。
	 */
	private void changeToListDisplayMode() {
		// Pushing the divider to pixel 1 collapses the first component and gives the second nearly
		// all the space. JSplitPane records the old position as its last divider location, which
		// changeToBasicDisplayMode later restores.
		splitPane.setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.closelist"))));
	}

	/**
	 * <p>Display対象をリストから切り替える。分割位置を直前の位置に戻す。
	 */
	public void changeToBasicDisplayMode() {
		// Restores the position that was saved when list view was entered. For example, a divider
		// at 300 moved to 1 returns to 300.
		splitPane.setDividerLocation(splitPane.getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.displaylist"))));
	}

	/**
	 * <p>一覧表示中であれば通常表示に戻す。
	 */
	public void changeDisplayModeForSelectedTable() {
		// Does nothing when the view is already normal, so it can be called on every table
		// selection.
		if (isListDisplayMode()) {
			changeToBasicDisplayMode();
		}
	}

	/**
	 * 簡易一覧件数ラベルの件数を初期化表記する。
	 */
	public void clear() {
		// Resets only the display. The RowSwitchable, the split-pane position and the table
		// selection are left unchanged.
		getSerchListHeaderCountLabel().setMessageWithParams("serchListHeadercom.title.findresult", "0");
		getDisplayListButton().setEnabled(false);
		getPreviousButton().setEnabled(false);
		getNextButton().setEnabled(false);
		currentNoLabel.setText("");
		totalNoLabel.setText("");
	}

	/**
	 * カウントラベルと連動しているモデルを返す。
	 * @return モデル
	 */
	public RowSwitchable getRowSwichable() {
		return rowSwichable;
	}

	/**
	 * <p>カウントラベルと連動するモデルを設定する。 
	 * @param rowSwichable 選択カウントラベルへ連動したテーブルモデル
	 */
	public void setRowSwichable(RowSwitchable rowSwichable) {
		this.rowSwichable = rowSwichable;
	}

	/**
	 * カウントを設定する。
	 */
	protected void setCountLabel() {
		// Needs a RowSwitchable whose current and total numbers are non-null; the labels show them
		// exactly as they are.
		currentNoLabel.setText(rowSwichable.getCurrentNo().toString());
		totalNoLabel.setText(rowSwichable.getTotalNo().toString());
	}

	/**
	 * 簡易一覧件数ラベルの件数を表記する。
	 */
	public void updateControls() {
		// With no hits there is nothing to list, so the list-view button is disabled; any total
		// above 0 enables it.
		if (rowSwichable.getTotalNo() == 0) {
			getDisplayListButton().setEnabled(false);
		} else {
			getDisplayListButton().setEnabled(true);
		}
		serchListHeaderCountLabel.setMessageWithParams("serchListHeadercom.title.findresult", rowSwichable.getTotalNo());
		// A current number of 1 or more means a row is selected (the numbering starts at 1); 0 or
		// less falls through to the blank state.
		if (rowSwichable.getCurrentNo() > 0) {
			currentNoLabel.setText(rowSwichable.getCurrentNo().toString());
			totalNoLabel.setText(rowSwichable.getTotalNo().toString());
			// The button states follow the position. With a total of 1 or less, both buttons are
			// off. At 1 of 5, only next is on. At 5 of 5, only previous is on. At 3 of 5, both are
			// on.
			if (rowSwichable.getTotalNo() <= 1) {
				getPreviousButton().setEnabled(false);
				getNextButton().setEnabled(false);
			} else if (rowSwichable.getCurrentNo().equals(1)) {
				getPreviousButton().setEnabled(false);
				getNextButton().setEnabled(true);
			} else if (rowSwichable.getCurrentNo().equals(rowSwichable.getTotalNo())) {
				getPreviousButton().setEnabled(true);
				getNextButton().setEnabled(false);
			} else {
				getPreviousButton().setEnabled(true);
				getNextButton().setEnabled(true);
			}
			// Converts the 1-based number to a 0-based table row. For example, current 3 selects
			// row 2 only.
			table.setRowSelectionInterval(rowSwichable.getCurrentNo() - 1, rowSwichable.getCurrentNo() - 1);
		} else {
			// With no current row, the buttons are disabled and the number labels are blanked,
			// while the count label still shows the total.
			getPreviousButton().setEnabled(false);
			getNextButton().setEnabled(false);
			currentNoLabel.setText("");
			totalNoLabel.setText("");
		}
	}

	/**
	 * <p>「前」「次」「現在位置数」「総数」のコントロールの表示非表示を行う。
	 * @param visible true:表示 false:非表示
	 */
	public void setVisibleRowSwichControl(boolean visible) {
		// Controls visibility only; enabled states still come from updateControls and clear.
		getPreviousButton().setVisible(visible);
		getNextButton().setVisible(visible);
		currentNoLabel.setVisible(visible);
		slashLabel.setVisible(visible);
		totalNoLabel.setVisible(visible);
	}

	/**
	 * <p>「次」ボタンが利用可能であることを返す。
	 * @return true:「次」ボタンが利用可能
	 */
	public boolean isCanMoveNext() {
		// Reports the state left by the last updateControls or clear call, not a fresh check of
		// the model.
		return getNextButton().isEnabled();
	}
}
