/*
 * Lets the user pick a 訳割 code, load the offices (Ywszk) attached to it into a table, add or
 * remove rows, and save the whole list back through CmstYwsuAppService. The commit button checks
 * the combo box, loads the list through findYwszkList and switches the panel into editing mode.
 * The add button opens HelpSzkfDialog and wraps each chosen Syozk with createYwszk, and each row's
 * delete button removes that row. The update button confirms, then sends the table's list and the
 * selected code to createYwszkList and returns the panel to condition mode. Components are built
 * lazily in their getters and cached in fields, and the table holds the edited state.
 */
package com.belnonex.campus.system.kyotu.cmst.ywsu.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.YwszkPK;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.szkf.ui.swing.HelpSzkfDialog;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyotu.cmst.ywsu.app.CmstYwsuAppService;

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

/**
 * 事務所登録画面パネル
 * 
 */
public class CmstYwsuPanel extends CPanel implements StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7192325374190932159L;
	
	/** 列Size */
	private static final int[] COLSIZE = { 20, 175, 475, 120, 120 };

	/** タブコンポーネント */
	private CTabbedPane mainTabbedPane = null;

	/** メインパネル */
	private CPanel mainPanel = null;
    
    /** 訳割ID ラベル */
    private CItemLabel yakuwacdItemLabel = null;
    
    /** 訳割ID コンボボックス */
    private CodeComboBox yakuwacdComboBox = null;
    
    /** 確定 ボタン */
    private CButton conditionCommitButton = null;
    
    /** 事務所追加 ボタン */
    private CButton syozkAddButton = null;
    
    /** 取消 ボタン */
    private CButton cancelButton = null;

    /** 更新 ボタン */
    private CButton updateButton = null;

    /**
     * The table is the only store of the list being edited: getYwszkList reads from it and
     * setYwszkList, addData and removeData change it.
     */
    private CPanel syozkListPanel = null;
    private CListTable<Ywszk> dataListTable = null;
    private CScrollPane syozkScrollPane = null;

	/**
	 * This is the default constructor
	 */
	public CmstYwsuPanel() {
		super();
		// Builds the whole component tree through the lazy getters, then starts in condition mode
		// with only the 訳割 combo and the commit button enabled.
		initialize();
	}
	
	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		setInitComponentEnableAndVisible(false);
	}
	
	/**
	 * The flag selects the mode: true enables the list and the add, update and cancel buttons, and
	 * disables the combo and commit button, which get the opposite value. Locking the combo while
	 * editing keeps getSelectedYakuwacd equal to the code that createYwszk put in each added row
	 * and that updateAction sends to the service.
	 */
	protected void setInitComponentEnableAndVisible(boolean enable) {
		getYakuwacdComboBox().setEnabled(!enable);
		getConditionCommitButton().setEnabled(!enable);
		getSyozkAddButton().setEnabled(enable);
		getSyozkListPanel().setEnabled(enable);
		getSyozkScrollPane().setVisible(enable);
		getDataListTable().setVisible(enable);
		getUpdateButton().setEnabled(enable);
		getCancelButton().setEnabled(enable);
	}
	
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("cmstywsu.title.tab", null, getMainPanel(), null);
			mainTabbedPane.setEnabledComponent(getMainPanel(), true);
		}
		return mainTabbedPane;
	}
	
	/**
	 * This method initializes mainPanel	
	 * 	
	 * @return CPanel	
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setSize(new Dimension(950, 573));
			mainPanel.setLocation(new Point(1, 0));
			mainPanel.add(getYakuwacdItemLabel(), null);
			mainPanel.add(getYakuwacdComboBox(), null);
			mainPanel.add(getConditionCommitButton(), null);
			mainPanel.add(getSyozkAddButton(), null);
			mainPanel.add(getSyozkListPanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getUpdateButton(), null);
		}
		return mainPanel;
	}

	/**
	 * This method initializes yakuwacdItemLabel	
	 * 	
	 * @return CItemLabel	
	 */
	protected CItemLabel getYakuwacdItemLabel() {
		if (yakuwacdItemLabel == null) {
			yakuwacdItemLabel = new CItemLabel();
			yakuwacdItemLabel.setLocation(new Point(9, 9));
			yakuwacdItemLabel.setMessage("cmstywsu.label.yakuwacd");
		}
		return yakuwacdItemLabel;
	}
	
	protected CodeComboBox getYakuwacdComboBox() {
		if (yakuwacdComboBox == null) {
			yakuwacdComboBox = new CodeComboBox();
			yakuwacdComboBox.setLocation(new Point(96, 9));
			yakuwacdComboBox.setSize(new Dimension(141, 21));
			// Marks the combo as required. verify passes this combo to SwingUtil.verifyStates
			// before the list is loaded.
			yakuwacdComboBox.setInputRequired(true);
			yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
			yakuwacdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			yakuwacdComboBox.setMappingToItemPropertyName("yakuwacd");
			// The component name is taken from the label's text, so the label getter runs first
			// and creates the label if needed.
			yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
		}
		return yakuwacdComboBox;
	}

	/**
	 * This method initializes conditionCommitButton	
	 * 	
	 * @return CButton	
	 */
	protected CButton getConditionCommitButton() {
		if (conditionCommitButton == null) {
			conditionCommitButton = new CButton();
			// The icon path is itself a message key, resolved for the panel's locale and then
			// loaded as a classpath resource relative to this class.
			conditionCommitButton.setIcon(new ImageIcon(
				this.getClass().getResource(
					MessageManager.getMessage(getLocale(), "cmstywsu.img.input"))));
			conditionCommitButton.setSize(new Dimension(21, 21));
			conditionCommitButton.setLocation(new Point(243, 9));
			conditionCommitButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					execConditionCommitAction();
				}
			});
		}
		return conditionCommitButton;
	}
	
	/**
	 * Clears old messages and shows the error dialog when verification fails, leaving the panel in
	 * condition mode. Otherwise it loads the rows before switching modes, so the table appears
	 * already filled.
	 */
	protected void execConditionCommitAction() {
		getMessageViewer().clear();
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		setYwszkList(findYwszkList());
		setInitComponentEnableAndVisible(true);
		// COLSIZE has one width per column: the delete-button column first, then the four item
		// columns added in getDataListTable. So index 0 gets 20 and the office code column gets
		// 175. The table must have at least as many columns as COLSIZE has entries.
		for (int i = 0; i < COLSIZE.length; i++) {
			dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}
	
	protected List<Ywszk> getYwszkList() {
		return getDataListTable().getDataList();
	}
    
    protected void setYwszkList(List<Ywszk> ywszkList) {
    	getDataListTable().setDataList(ywszkList);
    }

    /**
     * Only one tab is added in getMainTabbedPane, so the first branch, which checks just the 訳割
     * combo, is the one normally taken. Otherwise the tabbed pane itself is checked.
     */
    public boolean verify(MessageViewer messageViewer) {
    	boolean result = true;
    	// Clears the viewer so results from an earlier check do not mix with this one.
    	messageViewer.clear();
    	if (getMainTabbedPane().getSelectedComponent().equals(getMainPanel())) {
			result = SwingUtil.verifyStates(messageViewer, new Component[]{
				getYakuwacdComboBox()
			});
    	} else {
    		result = SwingUtil.verifyStates(messageViewer, new Component[]{
    			getMainTabbedPane()
    		});
    	}
    	return result;
	}

	/**
	 * This method initializes syozkAddButton	
	 * 	
	 * @return CButton	
	 */
	protected CButton getSyozkAddButton() {
		if (syozkAddButton == null) {
			syozkAddButton = new CButton();
			syozkAddButton.setLocation(new Point(786, 9));
			syozkAddButton.setMessage("cmstywsu.button.syozkadd");
			syozkAddButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			syozkAddButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					displaySyozkDialog();
				}});
		}
		return syozkAddButton;
	}

	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return CButton	
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(702, 513));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Returns to condition mode and calls clear() without calling the service, so
					// additions and removals made since the last load are not saved.
					setInitComponentEnableAndVisible(false);
					clear();
					for (int i = 0; i < COLSIZE.length; i++) {
						dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
					}
				}});
		}
		return cancelButton;
	}
	
	/**
	 * This method initializes updateButton	
	 * 	
	 * @return CButton	
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(786, 513));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}});
        }
		return updateButton;
	}
	
	/**
	 * 所属選択ダイアログを表示し、選択された所属を一覧に追加する。
	 */
	protected void displaySyozkDialog() {
		Frame frame = SwingUtil.getParentFrame(this);
		HelpSzkfDialog syozkDialog = new HelpSzkfDialog(frame);
		
		// Passes the Syozk of every listed row to the dialog as its excluded set. The step is
		// skipped when the table is empty.
		if (getYwszkList().size() > 0) {
			List<Syozk> syozkList = new ArrayList<Syozk>();
			for (Ywszk ywszk : getYwszkList()) {
				syozkList.add(ywszk.getSyozk());
			}
			syozkDialog.setExceptedSyozks(syozkList);
		}
		
		syozkDialog.setLocationRelativeTo(this);
		syozkDialog.toFront();
		// A modal dialog blocks setVisible until it closes, so the selection read below is the
		// user's final choice.
		syozkDialog.setModal(true);
		syozkDialog.setVisible(true);
		
		// A null or empty selection adds nothing. Each selected Syozk becomes a new row keyed by
		// the current 訳割 code.
		if (syozkDialog.getSelectedSyozkList() != null
				&& syozkDialog.getSelectedSyozkList().size() > 0) {
			for (Syozk syozk : syozkDialog.getSelectedSyozkList()) {
				getDataListTable().addData(createYwszk(getSelectedYakuwacd(), syozk));
			}
		}
	}

	/**
	 * This method initializes syozkListPanel	
	 * 	
	 * @return CPanel	
	 */
	protected CPanel getSyozkListPanel() {
		if (syozkListPanel == null) {
			syozkListPanel = new CPanel();
			syozkListPanel.setLocation(new Point(9, 36));
			syozkListPanel.setSize(new Dimension(924, 472));
			syozkListPanel.setTitleLetterMessage("cmstywsu.title.ywszklist");
			syozkListPanel.add(getSyozkScrollPane(), null);
		}
		
		return syozkListPanel;
	}
	
	protected CListTable<Ywszk> getDataListTable() {
		if (dataListTable == null) {
			dataListTable = new CListTable<Ywszk>();
			dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			dataListTable.setEnabled(true);
			dataListTable.setRequestFocusEnabled(true);
			dataListTable.setOpaque(true);
			dataListTable.setColumnSelectionAllowed(false);
			dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			dataListTable.setShowGrid(true);
			dataListTable.setShowHorizontalLines(true);
			dataListTable.setShowVerticalLines(true);
			dataListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			dataListTable.getTableHeader().setReorderingAllowed(false);
			dataListTable.setSortable(false);
			// Adds a delete-button column. Its listener gets the row's Ywszk as the event source
			// and removes it from the table only, and the change is saved only by updateAction.
			dataListTable.addDeleteButton(
					"",
					"delete",
					new CListSelectedListener[] { new CListSelectedListener() {

												public void selected(
														CListSelectedEvent e) {
													Ywszk ywszk = (Ywszk)e.getSource();
													removeYwszk(ywszk);
												} } } );
			dataListTable.addItem(
					"cmstywsu.tabletitle.syozkcd",
					new DefaultPropertyOperator<Ywszk>("") {
						@Override
						public Object getProperty(Ywszk data) {
							// Shows the six-part composite key joined with spaces. For example,
							// setti code 01 and codes A, B, C, D, E display as "01 A B C D E".
							SyozkPK pk = ((Ywszk)data).getSyozk().getComp_id();
							List<String> codeList = new ArrayList<String>();
							codeList.add(pk.getSettiCd());
							codeList.add(pk.getSyozkcd1());
							codeList.add(pk.getSyozkcd2());
							codeList.add(pk.getSyozkcd3());
							codeList.add(pk.getSyozkcd4());
							codeList.add(pk.getSyozkcd5());
							return StringUtil.collectionToDelimitedList(codeList, " ");
						}
					}, false, null);
			// These property paths go through getSyozk(), which is why createYwszk must attach the
			// Syozk and not only the key.
			dataListTable.addItem("cmstywsu.tabletitle.szknamC", "syozk.szknamC");
			dataListTable.addItem("cmstywsu.tabletitle.validyF", "syozk.validyF");
			dataListTable.addItem("cmstywsu.tabletitle.validyT", "syozk.validyT");
			// Sets the initial widths when the table is first built. They are set again whenever
			// the mode changes.
			for (int i = 0; i < COLSIZE.length; i++) {
				dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return dataListTable;
	}
	
	/**
	 * 対象事務所を削除する。
	 * 
	 * @param ywszk モデル
	 */
	protected void removeYwszk(Ywszk ywszk) {
		getDataListTable().removeData(ywszk);
	}
	/**
	 * Copies the six key parts of the Syozk into a new YwszkPK, adds the 訳割 code, and attaches the
	 * Syozk itself so the table's syozk.* columns can read it.
	 */
	protected Ywszk createYwszk(String yakuwacd, Syozk syozk) {
		YwszkPK ywszkPK = new YwszkPK();
		ywszkPK.setSettiCd(syozk.getComp_id().getSettiCd());
		ywszkPK.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
		ywszkPK.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
		ywszkPK.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
		ywszkPK.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
		ywszkPK.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
		ywszkPK.setYakuwacd(yakuwacd);
		Ywszk ywszk = new Ywszk();
		ywszk.setComp_id(ywszkPK);
		ywszk.setSyozk(syozk);
		return ywszk;
	}
	
	/**
	 * Returns null when nothing is selected. Otherwise it returns the code number from the
	 * selected code's key.
	 */
	protected String getSelectedYakuwacd() {
		if (!getYakuwacdComboBox().isSelected()) {
			return null;
		}
		return getYakuwacdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}
	
	/**
	 * 更新アクションメソッド
	 */
	protected void updateAction() {
		getMessageViewer().clear();
		// Any answer other than yes, including closing the dialog, returns without calling the
		// service.
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("cmstywsu.msg.updateD"),
				MessageManager.getMessage("cmstywsu.title.updateD"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// Sends the whole current list for the selected code, which is an empty list if every row
		// was removed. If this call throws, the lines below do not run and the panel stays in
		// editing mode.
		getCmstYwsuAppService().createYwszkList(getSelectedYakuwacd(), getYwszkList());
		JOptionPane.showMessageDialog(
				this,
				MessageManager.getMessage("cmstywsu.msg.updateresultD"),
				MessageManager.getMessage("cmstywsu.title.updateresultD"),
				JOptionPane.INFORMATION_MESSAGE);
		// After the result message, clears the panel and returns it to condition mode, so the user
		// picks a code again before the next edit.
		clear();
		setInitComponentEnableAndVisible(false);
	}

	/**
	 * This method initializes syozkScrollPane	
	 * 	
	 * @return CScrollPane	
	 */
	protected CScrollPane getSyozkScrollPane() {
		if (syozkScrollPane == null) {
			syozkScrollPane = new CScrollPane();
			syozkScrollPane.setSize(new Dimension(907, 439));
			syozkScrollPane.setLocation(new Point(9, 15));
			// The vertical scrollbar is always shown, even when every row fits in the view.
			syozkScrollPane.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			syozkScrollPane.setViewportView(getDataListTable());
		}
		return syozkScrollPane;
	}

	/**
	 * 訳割に持つ事務所リストを検索する。
	 * 
	 * @return 事務所一覧
	 */
	protected List<Ywszk> findYwszkList() {
		// Precondition: a 訳割 code must be selected. In execConditionCommitAction this call runs
		// only after verify has passed on the required combo.
		Assert.isTrue(getYakuwacdComboBox().isSelected());
		return getCmstYwsuAppService().findYwszkList(getSelectedYakuwacd());
	}
	
	/**
	 * 事務所管理サービスを返す。
	 * 
	 * @return 事務所管理サービス
	 */
	protected CmstYwsuAppService getCmstYwsuAppService() {
		// The service is looked up in the registry on every call and is not cached in a field.
		return (CmstYwsuAppService)ApplicationServiceRegistry.getServiceObject(CmstYwsuAppService.class);
	}
}
