/*
 * Swing panel that edits the list of SSyusz rows linking Syozk entries to one code chosen in a
 * code combo box. The panel has two modes, switched by setInitComponentEnable. In selection mode
 * only the combo box and its confirm button work. Confirming verifies the choice, loads that
 * code's rows from SukySyhuAppService into dataListTable and switches to editing mode. There, rows
 * are added through HelpSzkfDialog or removed with each row's delete button, and the count label
 * is refreshed after each change. Update sends the table's whole list for the selected code to the
 * service and returns to selection mode; cancel returns without saving.
 */
package com.belnonex.campus.system.syusy.suky.syhu.ui.swing;

import com.belnonex.campus.domain.SSyusz;
import com.belnonex.campus.domain.SSyuszPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.szkf.ui.swing.HelpSzkfDialog;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.suky.syhu.app.SukySyhuAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class SukySyhuPanel extends CPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -3789575733657939721L;
	
	/** 列の大きさ */
	private static final int[] COLSIZE = { 20, 175, 475, 120, 120 };
	
	/** 初期表示時の件数表示 */
	private static final Integer INIT_LIST_COUNT = 0;
	
	/** 付加コード設定テーブルのソート無効列 */
	private static final int DELETE_COL_COLUMN = 0;

	/** タブペイン */
	private CTabbedPane mainTabbedPane;

	/** 付加メインパネル */
	private CPanel mainPanel;

	/** 就職支援付加学部ラベル */
	private CItemLabel syuszItemLabel;

	/** 付加数 */
	private CLabel countLabel;

	/** 就職支援付加学部コードボックス */
	private CodeComboBox syuszCodeComboBox;

	/** 就職支援付加学部確定ボタン */
	private CButton syuszCommitButton;

	/** 所属追加ボタン */
	private CButton syozkAddButton;

	/** 取消ボタン */
	private CButton cancelButton;

	/** 更新ボタン */
	private CButton updateButton;

	/** 所属確定後コード設定パネル */
	private CPanel syozkListPanel;

	/** 設定所属一覧 */
	private CListTable<SSyusz> dataListTable;

	/** 所属一覧-スクロールペイン */
	private CTableScrollPane syozkScrollPane;

	/**
	 * <p>
	 * コンストラクターです。
	 * </p>
	 */
	public SukySyhuPanel() {
		// Builds every component through the lazy getters and starts the panel in selection mode.
		initialize();
	}

	/**
	 * <p>
	 * 画面内部品の初期化を行います。
	 * </p>
	 */
	protected void initialize() {
		// Calling getMainTabbedPane here builds the whole component tree, because it calls
		// getMainPanel, which calls every other component getter.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		// Passing false enables only the combo box and its confirm button, so nothing can be
		// edited until a code is confirmed.
		setInitComponentEnable(false);
	}

	/**
	 * <p>
	 * 画面内部品の活性化を制御します。
	 * </p>
	 * 
	 * @param enabled 活性フラグ
	 */
	protected void setInitComponentEnable(boolean enabled) {

		// The combo box and confirm button get the opposite flag from everything else. The code
		// therefore cannot change while its list is being edited, and getSelectedSyusyocd keeps
		// returning the confirmed code until the panel goes back to selection mode.
		getSyuszCodeComboBox().setEnabled(!enabled);
		getSyuszCommitButton().setEnabled(!enabled);
		getSyozkAddButton().setEnabled(enabled);
		getSukyCodePanel().setEnabledAllComponents(enabled);
		getSyozkScrollPane().setEnabled(enabled);
		getDataListTable().setEnabled(enabled);
		getUpdateButton().setEnabled(enabled);
		getCancelButton().setEnabled(enabled);
	}

	/**
	 * <p>
	 * タブペインを取得します。
	 * </p>
	 * 
	 * @return タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("sukysyhu.tab.title", null, getMainPanel(), null);
			mainTabbedPane.setEnabledComponent(getMainPanel(), true);
		}
		return mainTabbedPane;
	}

	/**
	 * <p>
	 * 付加メインパネルを取得します。
	 * </p>
	 * 
	 * @return 付加メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setSize(new Dimension(950, 573));
			mainPanel.setLocation(new Point(1, 0));
			mainPanel.add(getSyuszItemLabel(), null);
			mainPanel.add(getSyuszCodeComboBox(), null);
			mainPanel.add(getSyuszCommitButton(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getUpdateButton(), null);
			mainPanel.add(getSyozkAddButton(), null);
			mainPanel.add(getSukyCodePanel(), null);
		}
		return mainPanel;
	}

	/**
	 * <p>
	 * 就職支援付加学部ラベルを取得します。
	 * </p>
	 * 
	 * @return 就職支援付加学部ラベル
	 */
	protected CItemLabel getSyuszItemLabel() {
		if (syuszItemLabel == null) {
			syuszItemLabel = new CItemLabel();
			syuszItemLabel.setMessage("sukysyhu.label.syussyozcd");
			syuszItemLabel.setSize(new Dimension(111, 21));
			syuszItemLabel.setLocation(new Point(9, 9));
		}
		return syuszItemLabel;
	}

	/**
	 * <p>
	 * 就消職学部選択コードボックスを取得します。
	 * </p>
	 * 
	 * @return 就消職学部選択コードボックス
	 */
	protected CodeComboBox getSyuszCodeComboBox() {
		if (syuszCodeComboBox == null) {
			syuszCodeComboBox = new CodeComboBox();
			syuszCodeComboBox.setLocation(new Point(126, 9));
			syuszCodeComboBox.setSize(new Dimension(141, 21));
			syuszCodeComboBox.setInputRequired(true);
			syuszCodeComboBox.setCodeCategory(KubunSyusy.CODE_SYUSYOKUGAKUBU);
			syuszCodeComboBox.setDisplayType((DisplayType) CodeDisplayType.CODNAM_C);
			syuszCodeComboBox.setMappingToItemPropertyName("syusyocd");
			syuszCodeComboBox.setName(getSyuszItemLabel().getText());
		}
		return syuszCodeComboBox;
	}

	/**
	 * <p>
	 * 学部を確定するボタンを取得します。
	 * </p>
	 * 
	 * @return 学部を確定するボタン
	 */
	protected CButton getSyuszCommitButton() {
		if (syuszCommitButton == null) {
			syuszCommitButton = new CButton();
			syuszCommitButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage(getLocale(),
							"sukysyhu.img.input"))));
			syuszCommitButton.setSize(new Dimension(21, 21));
			syuszCommitButton.setLocation(new Point(273, 9));
			syuszCommitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execSyuszCommitAction();
				}
			});
		}
		return syuszCommitButton;
	}

	/**
	 * <p>
	 * 就職支援付加学部確定ボタンのアクションです。
	 * </p>
	 */
	protected void execSyuszCommitAction() {
		// チェック結果格納クラス
		getMessageViewer().clear();

		// チェック
		if (!verify(getMessageViewer())) {
			// On a failed check the table and mode stay unchanged; the messages collected by
			// verify are what the error dialog reports.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 就職支援付加マスタ取得
		setSyuszList(findSyuszList());
		
		// 所属確定後コンポーネント活性化
		setInitComponentEnable(true);
		
		// 列の大きさの設定
		for (int i = 0; i < COLSIZE.length; i++) {
			// The field can be read directly because initialize has already built the table.
			// Widths are set again after the new data list is loaded.
			dataListTable.getColumnModel().getColumn(i).setPreferredWidth(
					COLSIZE[i]);
		}
		
		// 付加数設定
		setDataCountText(getSyuszList().size());
	}

	/**
	 * <p>
	 * 設定所属一覧から所属一覧を取得します。
	 * </p>
	 * 
	 * @return 所属一覧
	 */
	protected List<SSyusz> getSyuszList() {
		// The table's own data list is the single store of the edited rows, so adds, deletes and
		// the count all go through this list.
		return getDataListTable().getDataList();
	}

	/**
	 * <p>
	 * 所属一覧を画面に設定します。
	 * </p>
	 * 
	 * @param syuszList 所属一覧
	 */
	protected void setSyuszList(List<SSyusz> syuszList) {
		getDataListTable().setDataList(syuszList);
	}

	/**
	 * <p>
	 * 現在のパネル状態をチェックします。
	 * </p>
	 * 
	 * @param messageViewer メッセージを格納するクラス
	 * @return チェック結果
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// The viewer is cleared here as well, so callers that pass a viewer with earlier messages
		// get only this check's results.
		messageViewer.clear();

		// With the main panel as the selected tab, only the combo box is checked; it is marked
		// input-required, so an empty choice fails here.
		if (getMainTabbedPane().getSelectedComponent().equals(getMainPanel())) {
			result = SwingUtil.verifyStates(messageViewer,
					new Component[] { getSyuszCodeComboBox() });
		} else {
			result = SwingUtil.verifyStates(messageViewer,
					new Component[] { getMainTabbedPane() });
		}
		return result;
	}
	
	/**
	 * <p>
	 * 所属追加ボタンを取得します。
	 * </p>
	 * 
	 * @return 所属追加ボタン
	 */
	protected CButton getSyozkAddButton() {
		if (syozkAddButton == null) {
			syozkAddButton = new CButton();
			syozkAddButton.setLocation(new Point(786, 9));
			syozkAddButton.setMessage("sukysyhu.syozadd.button");
			syozkAddButton.setIcon(new ImageIcon(this.getClass().getResource(
					"/img/b_point_2.gif")));
			syozkAddButton.setSize(new Dimension(150, 24));
			syozkAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the selection dialog; it can only be clicked in editing mode.
					displaySyozkDialog();
				}
			});
		}
		return syozkAddButton;
	}

	/**
	 * <p>
	 * 取消ボタンを取得します。
	 * </p>
	 * 
	 * @return 取消ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(702, 513));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Goes back to selection mode without calling the service, so rows added or
					// deleted since the confirm are discarded.
					clear();
					setInitComponentEnable(false);
					for (int i = 0; i < COLSIZE.length; i++) {
						dataListTable.getColumnModel().getColumn(i)
							.setPreferredWidth(COLSIZE[i]);
					}
					// Resets the label to zero rather than to the table size.
					setDataCountText(INIT_LIST_COUNT);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * <p>
	 * 更新ボタンを取得します。
	 * </p>
	 * 
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(786, 513));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Saving happens only through this button, which is enabled only in editing
					// mode.
					updateSyuszAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * <p>
	 * 所属ヘルプダイアログを表示します。
	 * </p>
	 */
	protected void displaySyozkDialog() {
		Frame frame = SwingUtil.getParentFrame(this);

		// A fresh dialog is built on every click, so the exclusion list below always reflects the
		// table's current rows.
		HelpSzkfDialog syozkDialog = new HelpSzkfDialog(frame);
		// 選択済み所属が存在すれば、選択済みの所属はヘルプの表示対象から除外する。
		if (getSyuszList().size() > 0) {
			// Collects the Syozk of each row already in the table and passes them to the dialog as
			// the entries to leave out. This keeps a unit that is already assigned from being
			// chosen twice. When the table is empty, nothing is excluded.
			List<Syozk> syozksList = new ArrayList<Syozk>();
			for (SSyusz syusz : getSyuszList()) {
				syozksList.add(syusz.getSyozk());
			}
			syozkDialog.setExceptedSyozks(syozksList);
		}
		syozkDialog.setLocationRelativeTo(this);
		syozkDialog.toFront();
		// The dialog is made modal before setVisible, so setVisible blocks until the dialog
		// closes, and only then is the selection below read.
		syozkDialog.setModal(true);
		syozkDialog.setVisible(true);
		
		// 画面に選択した所属を追加します。
		if (syozkDialog.getSelectedSyozkList() != null
				&& syozkDialog.getSelectedSyozkList().size() > 0) {
			
			// Each selected Syozk becomes a new row keyed by the currently confirmed code; a null
			// or empty selection adds nothing.
			for (Syozk syozk : syozkDialog.getSelectedSyozkList()) {
				addSyusz(createSyusz(getSelectedSyusyocd(), syozk));
			}
		}

		// 所属数設定
		setDataCountText(getSyuszList().size());
	}

	/**
	 * <p>
	 * 付加コード設定パネルを取得します。
	 * </p>
	 * 
	 * @return syozkListPanel
	 */
	protected CPanel getSukyCodePanel() {
		// Holds the count label and the scroll pane that wraps the table; setInitComponentEnable
		// enables or disables all its children together.
		if (syozkListPanel == null) {
			syozkListPanel = new CPanel();
			syozkListPanel.setLocation(new Point(9, 36));
			syozkListPanel.setSize(new Dimension(928, 472));
			syozkListPanel.add(getCountLabel(), null);
			syozkListPanel.add(getSyozkScrollPane(), null);
		}
		return syozkListPanel;
	}

	/**
	 * <p>
	 * 所属数ラベルを取得します。
	 * </p>
	 * 
	 * @return 所属数ラベル
	 */
	public CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(12, 0));
			countLabel.setSize(new Dimension(200, 20));
			// The field is assigned before this call, and setDataCountText calls getCountLabel
			// again. That inner call therefore returns the new label instead of recursing.
			setDataCountText(INIT_LIST_COUNT);
		}
		return countLabel;
	}

	/**
	 * <p>
	 * 設定所属一覧テーブル(CListTable)を取得します。
	 * </p>
	 * 
	 * @return 所属一覧テーブル
	 */
	protected CListTable<SSyusz> getDataListTable() {
		if (dataListTable == null) {
			dataListTable = new CListTable<SSyusz>();
			dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			dataListTable.setEnabled(true);
			dataListTable.setRequestFocusEnabled(true);
			dataListTable.setOpaque(true);
			dataListTable.setColumnSelectionAllowed(false);
			dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			dataListTable.setShowGrid(true);
			dataListTable.setShowHorizontalLines(true);
			dataListTable.setShowVerticalLines(true);
			// The table and the scroll pane reference each other through their getters. Whichever
			// is built first stores its field before calling the other getter, so the nested call
			// returns the existing object instead of looping.
			dataListTable.setPane(getSyozkScrollPane());
			dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// Adds the delete-button column as column 0, which is why COLSIZE and
			// DELETE_COL_COLUMN start with it.
			dataListTable.addDeleteButton("", "delete",
					new CListSelectedListener[] { new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							// The event's source is the row's SSyusz object. It is removed from
							// the table's list, and the count is taken from the list's new size.
							SSyusz syusz = (SSyusz) e.getSource();
							removeSyusz(syusz);
							setDataCountText(getSyuszList().size());
						}
					} });
			
			// 所属コードをスペース区切りで表示
			dataListTable.addItem("sukysyhu.tabletitle.syozcode",
					new DefaultPropertyOperator<SSyusz>("") {
						// Builds the code text from the key's six parts in order: settiCd, then
						// syozkcd1 through syozkcd5.
						public Object getProperty(SSyusz data) {
							SSyuszPK pk = data.getComp_id();
							List<String> codeList = new ArrayList<String>();
							codeList.add(pk.getSettiCd());
							codeList.add(pk.getSyozkcd1());
							codeList.add(pk.getSyozkcd2());
							codeList.add(pk.getSyozkcd3());
							codeList.add(pk.getSyozkcd4());
							codeList.add(pk.getSyozkcd5());
							return StringUtil.collectionToDelimitedList(
									codeList, " ");
						}
					}, false, null);
			
			// The name and both validity columns read nested properties of the row's linked Syozk,
			// which createSyusz sets on every row added here.
			dataListTable.addItem("sukysyhu.tabletitle.syozname",
					"syozk.szknamC");
			dataListTable.addItem("sukysyhu.tabletitle.validyF",
					"syozk.validyF");
			dataListTable.addItem("sukysyhu.tabletitle.validyT",
					"syozk.validyT");

			// 列の大きさの設定
			for (int i = 0; i < COLSIZE.length; i++) {
				dataListTable.getColumnModel().getColumn(i).setPreferredWidth(
						COLSIZE[i]);
			}
			
			// 削除列はソート対象外
			dataListTable.setDisableSortColumn(DELETE_COL_COLUMN);
		}
		return dataListTable;
	}

	/**
	 * <p>
	 * 選択追加コード一覧テーブルから指定データを削除します。
	 * </p>
	 * 
	 * @param syusz 就職支援付加マスタ
	 */
	protected void removeSyusz(SSyusz syusz) {
		getDataListTable().removeData(syusz);
	}

	/**
	 * <p>
	 * 選択追加コード一覧テーブルに指定データを追加します。
	 * </p>
	 * 
	 * @param syusz 就職支援付加マスタ
	 */
	protected void addSyusz(SSyusz syusz) {
		getDataListTable().addData(syusz);
	}

	/**
	 * <p>
	 * 就職支援付加マスタを作成します。
	 * </p>
	 * 
	 * @param syusyocd 就消職学付加コード
	 * @param syozk 所属
	 * @return 就職支援付加マスタ
	 */
	protected SSyusz createSyusz(String syusyocd, Syozk syozk) {

		// The new key copies the six key parts of the Syozk and adds the code. Rows for the same
		// code therefore differ only in their Syozk key, and that Syozk is also attached for the
		// display columns.
		SSyuszPK pk = new SSyuszPK();
		pk.setSettiCd(syozk.getComp_id().getSettiCd());
		pk.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
		pk.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
		pk.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
		pk.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
		pk.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
		pk.setSyusyocd(syusyocd);

		SSyusz syusz = new SSyusz();
		syusz.setComp_id(pk);
		syusz.setSyozk(syozk);

		return syusz;
	}

	/**
	 * <p>
	 * 選択済み就消職学付加コードを取得します。
	 * </p>
	 * 
	 * @return 就消職学付加コード
	 */
	protected String getSelectedSyusyocd() {
		// Returns null when nothing is selected; otherwise it returns the code number from the
		// selected code's key.
		if (!getSyuszCodeComboBox().isSelected())
			return null;
		else
			return getSyuszCodeComboBox().getSelectedCode().
						getComp_id().getCodeNo();
	}

	/**
	 * <p>
	 * 就職支援付加更新ボタンのアクションです。
	 * </p>
	 */
	protected void updateSyuszAction() {
		// チェック結果格納クラス
		getMessageViewer().clear();

		// ダイアログを表示します。
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("update.dialog.confirm.message"), MessageManager
				.getMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
		
		// 「はい」以外が押下された場合は、処理を続けません
		if (result != JOptionPane.YES_OPTION)  {
			return;
		}
		
		// 所属マスタ登録
		getSukySyhuAppService().createSyuszList(getSelectedSyusyocd(), getSyuszList());

		// 登録完了メッセージ
		JOptionPane.showMessageDialog(this, MessageManager
				.getMessage("update.dialog.result.message"), MessageManager
				.getMessage("update.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
		
		// フォームの値をクリアします
		clear();
		// After a successful save the panel resets the same way as cancel, ready for another code.
		setDataCountText(INIT_LIST_COUNT);
		setInitComponentEnable(false);
	}

	/**
	 * <p>
	 * 所属一覧のスクロールペインを取得します。
	 * </p>
	 * 
	 * @return 所属一覧-スクロールペイン
	 */
	protected CTableScrollPane getSyozkScrollPane() {
		if (syozkScrollPane == null) {
			syozkScrollPane = new CTableScrollPane();
			syozkScrollPane.setSize(new Dimension(907, 439));
			syozkScrollPane.setLocation(new Point(12, 21));
			syozkScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// The scroll bar is always shown, and the table built by getDataListTable becomes the
			// pane's view.
			syozkScrollPane.setViewportView(getDataListTable());
		}
		return syozkScrollPane;
	}

	/**
	 * <p>
	 * 就職支援付加マスタ一覧を取得します。
	 * </p>
	 * 
	 * @return 就職支援付加マスタ一覧
	 */
	protected List<SSyusz> findSyuszList() {
		// The check guards the code lookup below. It holds when called from execSyuszCommitAction,
		// which runs verify first.
		Assert.isTrue(getSyuszCodeComboBox().isSelected()); // チェックしているので必ずセットされているはず

		return getSukySyhuAppService().findSyuszList(getSelectedSyusyocd());
	}

	/**
	 * <p>
	 * 就職支援付加サービスを取得します。
	 * </p>
	 * 
	 * @return 就職支援付加サービス
	 */
	protected SukySyhuAppService getSukySyhuAppService() {
		// The service is looked up from the registry on every call rather than kept in a field.
		return (SukySyhuAppService) ApplicationServiceRegistry
				.getServiceObject(SukySyhuAppService.class);
	}

	/**
	 * <p>
	 * 付加数ラベル設定します。
	 * </p>
	 * 
	 * @param count 件数表示
	 */
	protected void setDataCountText(int count) {
		// Sets the label text from a message key with the count as its only parameter, for example
		// 3 after three rows are added to an empty list.
		getCountLabel().setMessageWithParams("sukysyhu.title.count",
				new Object[] { count, });
	}
}
