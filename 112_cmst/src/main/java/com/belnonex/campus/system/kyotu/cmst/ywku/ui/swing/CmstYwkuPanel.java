/*
 * Lets the user pick a role code, load the staff linked to it, add staff through a staff help
 * dialog, delete rows, and save the resulting list back through the application service. Every
 * component is created lazily by its getter and cached in its field, so each getter builds its
 * component once however often or in whatever order it is called. The search button verifies the
 * combo box, loads the table through findKyosyList, and switches the screen into list-editing
 * mode. In that mode the role code can no longer change until Cancel or a successful Update puts
 * the screen back into search mode. The table's data list is the only store of the edited staff,
 * and Update sends its full contents together with the selected role code.
 */
package com.belnonex.campus.system.kyotu.cmst.ywku.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.kyotu.cmst.ywku.app.CmstYwkuAppService;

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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * 役割管理保守パネル
 */
public class CmstYwkuPanel extends CPanel implements StateVerifiable {

	/**
	 * シリアルバージョン
	 */
	private static final long serialVersionUID = 5394272810394446350L;

	/**
	 * テーブルの各列の幅の配列
	 */
	private static final int[] COLSIZE = {20, 200, 665, 200};

    /**
     * メインタブ
     */
    private CTabbedPane mainTabbedPane = null;
    /**
     * メインパネル
     */
    private CPanel mainPanel = null;
    /**
     * 役割コードラベル
     */
    private CItemLabel yakuwacdItemLabel = null;
    /**
     * 役割コードコンボボックス
     */
    private CodeComboBox yakuwacdComboBox = null;
    /**
     * 検索ボタン
     */
    private CButton conditionCommitButton = null;
    /**
     * 教職員追加ボタン
     */
    private CButton kyosyAddButton = null;
    /**
     * キャンセルボタン
     */
    private CButton cancelButton = null;
    /**
     * 更新ボタン
     */
    private CButton updateButton = null;
    /**
     * 教職員情報テーブルパネル
     */
    private CPanel kyosyListPanel = null;
    /**
     * 教職員情報テーブル
     */
    private CListTable<Kyosy> dataListTable = null;
    /**
     * 教職員情報スクロールペイン
     */
    private CScrollPane kyosyScrollPane = null;

	/**
	 * コンストラクタ
	 */
	public CmstYwkuPanel() {
		super();
		// Building the tab pane builds the whole component tree, because each getter pulls in the
		// getters of its children.
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		
		// Passing false starts a new panel in search mode: the combo box and search button are
		// enabled, and the list area is disabled and hidden.
		setInitComponentEnableAndVisible(false);
	}
	
	/**
	 * 画面の初期表示状態を設定する
	 * @param enable 周りfalse、内側のパネルがtrue
	 */
	protected void setInitComponentEnableAndVisible(boolean enable) {
		// The combo box and search button take the opposite of enable, so the two areas are never
		// editable at once. For example, true disables the combo box and search button and enables
		// add, update and cancel.
		getYakuwacdComboBox().setEnabled(!enable);
		getConditionCommitButton().setEnabled(!enable);
		getKyosyAddButton().setEnabled(enable);
		getKyosyListPanel().setEnabled(enable);
		getKyosyScrollPane().setVisible(enable);
		getDataListTable().setVisible(enable);
		getUpdateButton().setEnabled(enable);
		getCancelButton().setEnabled(enable);
		// The count title is refreshed on every mode switch, so it always matches the table's
		// current size.
		reloadKyosyCount();
	}

	/**
	 * タブ情報を取得する
	 * @return タブ情報
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("cmstywku.title.tab", null, getMainPanel(), null);
			// Only this single tab is added, so verify always finds the main panel selected.
			mainTabbedPane.setEnabledComponent(getMainPanel(), true);
		}
		return mainTabbedPane;
	}

	/**
	 * メインパネルを取得する
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setSize(new Dimension(950, 573));
			mainPanel.setLocation(new Point(1, 0));
			mainPanel.add(getYakuwacdItemLabel(), null);
			mainPanel.add(getYakuwacdComboBox(), null);
			mainPanel.add(getConditionCommitButton(), null);
			mainPanel.add(getKyosyAddButton(), null);
			mainPanel.add(getKyosyListPanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getUpdateButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 役割コードラベル取得する
	 * @return 役割コードラベル
	 */
	protected CItemLabel getYakuwacdItemLabel() {
		if (yakuwacdItemLabel == null) {
			yakuwacdItemLabel = new CItemLabel();
			yakuwacdItemLabel.setLocation(new Point(9, 9));
			yakuwacdItemLabel.setSize(new Dimension(111, 21));
			yakuwacdItemLabel.setMessage("cmstywku.label.yakuwacd");
		}
		return yakuwacdItemLabel;
	}

	/**
	 * 役割コードコンボボックスを取得する
	 * @return 役割コードコンボボックス
	 */
	protected CodeComboBox getYakuwacdComboBox() {
		if (yakuwacdComboBox == null) {
			yakuwacdComboBox = new CodeComboBox();
			yakuwacdComboBox.setLocation(new Point(126, 9));
			yakuwacdComboBox.setSize(new Dimension(201, 21));
			// Marking the input as required is what lets verify reject a search made with no role
			// code chosen.
			yakuwacdComboBox.setInputRequired(true);
			yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
			yakuwacdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			yakuwacdComboBox.setMappingToItemPropertyName("yakuwacd");
			yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
			yakuwacdComboBox.setDisplayFirstEmptyItem(false);
		}
		return yakuwacdComboBox;
	}

	/**
	 * 検索ボタンを取得する
	 * @return 検索ボタン
	 */
	protected CButton getConditionCommitButton() {
		if (conditionCommitButton == null) {
			conditionCommitButton = new CButton();
			// The icon's resource path is itself read from the message resources for this panel's
			// locale.
			conditionCommitButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "cmstywku.img.input"))));
			conditionCommitButton.setSize(new Dimension(21, 21));
			conditionCommitButton.setLocation(new Point(333, 9));
			conditionCommitButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					execConditionCommitAction();
				}
			});
		}
		return conditionCommitButton;
	}

	/**
	 * 検索ボタン押下イベント
	 */
	protected void execConditionCommitAction() {
		// エラー情報をクリアする
		getMessageViewer().clear();
		// If the combo box fails verification, an error dialog is shown and the screen stays in
		// search mode with nothing loaded.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(CmstYwkuPanel.this);
			return;
		}
		// The fetched list replaces whatever rows the table held before, including rows left
		// hidden after a Cancel.
		setKyosyList(findKyosyList());
		setInitComponentEnableAndVisible(true);
		// This loop relies on COLSIZE having no more entries than the table has columns, since
		// getColumn(i) is called for each index. Here there are four columns: delete 20, staff
		// number 200, name 665 and category 200.
		for (int i = 0; i < COLSIZE.length; i++) {
			dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * 教職員リストを取得する
	 * @return 教職員リスト
	 */
	protected List<Kyosy> getKyosyList() {
		// The table is the only holder of the list, so reads and edits all go through it.
		return getDataListTable().getDataList();
	}

	/**
	 * 教職員リストを設定する
	 * @param kyosyList 教職員リスト
	 */
	protected void setKyosyList(List<Kyosy> kyosyList) {
		getDataListTable().setDataList(kyosyList);
		reloadKyosyCount();
	}


	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		messageViewer.clear();

		// When another tab is selected, the whole tab pane is verified instead of just the combo
		// box. Only the main panel is ever added as a tab, though.
		if (getMainTabbedPane().getSelectedComponent().equals(getMainPanel())) {
			result = SwingUtil.verifyStates(messageViewer, new Component[] {
					getYakuwacdComboBox()
			});
		} else {
			result = SwingUtil.verifyStates(messageViewer, new Component[] {
					getMainTabbedPane()
			});
		}

		return result;
	}

	/**
	 * 教職員追加ボタンを取得する
	 * @return 教職員追加ボタン
	 */
	protected CButton getKyosyAddButton() {
		if (kyosyAddButton == null) {
			kyosyAddButton = new CButton();
			kyosyAddButton.setLocation(new Point(786, 9));
			kyosyAddButton.setMessage("cmstywku.button.kyosyadd");
	        kyosyAddButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
	        kyosyAddButton.addActionListener(new ActionListener() {
	        	public void actionPerformed(ActionEvent e) {
	        		displayKyosyDialog();
	        	}
	        });
		}
		return kyosyAddButton;
	}

	/**
	 * キャンセルボタンを取得する
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(702, 513));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
	        cancelButton.addActionListener(new ActionListener() {
	        	public void actionPerformed(ActionEvent e) {
	        		// clear resets only the combo box. The table rows stay, hidden, until the next
	        		// search replaces them through setDataList.
	        		clear();
	    			setInitComponentEnableAndVisible(false);
	    			for (int i = 0; i < COLSIZE.length; i++) {
	    				getDataListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
	    			}
	    		}
	        });
		}
		return cancelButton;
	}

	/**
	 * 更新ボタンを取得する
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(786, 513));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
	        updateButton.addActionListener(new ActionListener() {
	        	public void actionPerformed(ActionEvent e) {
	        		updateAction();
	        	}
	        });
		}
		return updateButton;
	}

	/**
	 * 教職員ヘルプダイアログを表示する
	 */
	protected void displayKyosyDialog() {
		Frame frame = SwingUtil.getParentFrame(this);
		HelpKyofDialog kyosyDialog = new HelpKyofDialog(frame);
		// The ids of the rows already in the table are passed to setExceptedKyosyoids. When the
		// table is empty, nothing is set.
		if(getKyosyList().size() > 0) {
			List<Integer> kyosyoIdList = new ArrayList<Integer>();
			for(Kyosy kyosy : getKyosyList()) {
				kyosyoIdList.add(kyosy.getKyosyoid());
			}
			kyosyDialog.setExceptedKyosyoids(kyosyoIdList);
		}
		kyosyDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		kyosyDialog.setLocationRelativeTo(this);
		kyosyDialog.toFront();
		// Because the dialog is modal, setVisible(true) blocks until it closes, so the selection
		// read below is final.
		kyosyDialog.setModal(true);
		kyosyDialog.setVisible(true);
		// A null or empty selection, such as from closing the dialog without choosing anyone,
		// leaves the table unchanged. Otherwise the chosen staff are appended to the existing
		// rows.
		if(kyosyDialog.getSelectedKyosyList() != null && kyosyDialog.getSelectedKyosyList().size() > 0) {
			// テーブルに反映する
			getDataListTable().addDataList(kyosyDialog.getSelectedKyosyList());
			// 件数を再表示する
			reloadKyosyCount();
		}
	}

	/**
	 * 教職員リスト表示パネルを取得する
	 * @return 教職員リスト表示パネル
	 */
	protected CPanel getKyosyListPanel() {
		if (kyosyListPanel == null) {
			kyosyListPanel = new CPanel();
			kyosyListPanel.setLocation(new Point(9, 36));
			kyosyListPanel.setSize(new Dimension(924, 472));
			kyosyListPanel.add(getKyosyScrollPane(), null);
		}
		return kyosyListPanel;
	}

	/**
	 * 教職員リスト情報テーブルを取得する
	 * @return 教職員リスト情報テーブル
	 */
	protected CListTable<Kyosy> getDataListTable() {
		if (dataListTable == null) {
			dataListTable = new CListTable<Kyosy>();
			dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			dataListTable.setEnabled(true);
			dataListTable.setRequestFocusEnabled(true);
			dataListTable.setOpaque(true);
			dataListTable.setColumnSelectionAllowed(false);
			dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			dataListTable.setShowGrid(true);
			dataListTable.setShowHorizontalLines(true);
			dataListTable.setShowVerticalLines(true);
			dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			dataListTable.getTableHeader().setReorderingAllowed(false);
			dataListTable.setSortable(false);
			
			// The delete button is added first, so it becomes column 0 and takes the width
			// COLSIZE[0]. Its listener receives the row's Kyosy as the event source.
			dataListTable.addDeleteButton("", "delete", new CListSelectedListener[] {
					new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							Kyosy kyosy = (Kyosy)e.getSource();
							removeKyosy(kyosy);
						}
					}
			});
			
			dataListTable.addItem("cmstywku.tabletitle.staffNo", "staffNo");
			// The property path kojin.shimeiC reads a nested property of each Kyosy.
			dataListTable.addItem("cmstywku.tabletitle.shimeiC", "kojin.shimeiC");
			dataListTable.addKubunItem("cmstywku.tabletitle.kyosyokn", "kyosyokn",
						KubunCommonCategory.KYOUSYOKUIN, KubunDisplayType.NAME);
			for (int i = 0; i < COLSIZE.length; i++) {
				dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return dataListTable;
	}
	
	/**
	 * 教職員を削除する。
	 * @param kyosy 教職員
	 */
	protected void removeKyosy(Kyosy kyosy) {
		// The count title is refreshed after each removal, so it tracks the table.
		getDataListTable().removeData(kyosy);
		reloadKyosyCount();
	}

	/**
	 * 選択されている役割コードを取得する
	 * @return 選択されている役割コード
	 */
	protected String getSelectedYakuwacd() {
		// Returns null when nothing is selected. Otherwise it returns the code number from the key
		// of the selected code entry.
		if (!getYakuwacdComboBox().isSelected()) {
			return null;
		}
		return getYakuwacdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * 更新ボタン押下イベント
	 */
	protected void updateAction()  {
		// エラー情報をクリアする
		getMessageViewer().clear();
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("cmstywku.msg.updateD"),
				MessageManager.getMessage("cmstywku.title.updateD"), JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, returns without calling the
		// service.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// Update is enabled only in list-editing mode, where the combo box is disabled, so the
		// role code sent here is the one used for the search. An empty table sends an empty list.
		getCmstYwkuAppService().createYwkkyList(
				getSelectedYakuwacd(), createYwkkyListByKyosyList());
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("cmstywku.msg.updateresultD"),
				MessageManager.getMessage("cmstywku.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);
		// If the service throws, these reset steps are skipped and the screen stays in editing
		// mode with its rows intact.
		clear();
		setInitComponentEnableAndVisible(false);
	}

	/**
	 * 教職員リストから役割紐付けエンティティリストを生成する
	 * @return 役割紐付けエンティティリスト
	 */
	protected List<Ywkky> createYwkkyListByKyosyList() {
		// Each table row yields one entity keyed by the selected role code and that row's staff
		// id. For example, three rows under one code give three entities that share that code.
		List<Ywkky> ywkkyList = new ArrayList<Ywkky>();
		for(Kyosy kyosy : getDataListTable().getDataList()) {
			Ywkky ywkky = new Ywkky();
			YwkkyPK ywkkyPK = new YwkkyPK();
			ywkkyPK.setYakuwacd(getSelectedYakuwacd());
			ywkkyPK.setKyosyoid(kyosy.getKyosyoid());
			ywkky.setComp_id(ywkkyPK);
			
			ywkkyList.add(ywkky);
		}
		
		return ywkkyList;
	}

	/**
	 * 教職員リストスクロールペインを取得する
	 * @return 教職員リストスクロールペイン
	 */
	protected CScrollPane getKyosyScrollPane() {
		if (kyosyScrollPane == null) {
			kyosyScrollPane = new CScrollPane();
			kyosyScrollPane.setSize(new Dimension(907, 439));
			kyosyScrollPane.setLocation(new Point(9, 15));
			kyosyScrollPane
					.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kyosyScrollPane.setViewportView(getDataListTable());
		}
		return kyosyScrollPane;
	}

	/**
	 * 教職員リストを検索する
	 * @return 教職員リスト
	 */
	protected List<Kyosy> findKyosyList() {
		// This is a precondition: execConditionCommitAction calls this only after verify has
		// confirmed that a role code is selected.
		Assert.isTrue(getYakuwacdComboBox().isSelected());
		return getCmstYwkuAppService().findKyosyList(getSelectedYakuwacd());
	}

	/**
	 * 役割管理保守アプリケーションサービスを取得する
	 * @return 役割管理保守アプリケーションサービス
	 */
	protected CmstYwkuAppService getCmstYwkuAppService() {
		// The service is fetched from the registry on every call instead of being kept in a field.
		return (CmstYwkuAppService)ApplicationServiceRegistry.getServiceObject(CmstYwkuAppService.class);
	}

	/**
	 * 件数を再表示する
	 */
	protected void reloadKyosyCount() {
		int count = getDataListTable().getDataList().size();
		// The row count is passed as the message argument, so the title shows the current number
		// of staff.
		String title = MessageManager.getMessage("cmstywku.title.ywkkylist", count);
		// The first time, the panel may have no border yet, so one is created through
		// setTitleLetterMessage. After that, the existing border's title is replaced in place. The
		// cast assumes any existing border is a TitledBorder.
		TitledBorder border = (TitledBorder)getKyosyListPanel().getBorder();
		if (border == null) {
			getKyosyListPanel().setTitleLetterMessage(title);
		} else {
			border.setTitle(title);
		}
		// The repaint makes a changed border title appear immediately.
		getKyosyListPanel().repaint();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
	 */
	@Override
	public void clear() {
		// Of the main panel's components, only the combo box is passed to clearState. Focus then
		// moves to this panel's first component.
		SwingUtil.clearState(getMainPanel().getPartOfComponents(new Component[] {
				getYakuwacdComboBox()
		}));
		SwingUtil.focusFirstComponent(this);
	}

}
