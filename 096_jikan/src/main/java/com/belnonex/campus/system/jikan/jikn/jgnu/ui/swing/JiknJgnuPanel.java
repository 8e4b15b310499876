/*
 * Lets the user choose a code from the KubunJikan.CODE_JIGEN_JIKAN combo box and load every
 * KubunJikan.CODE_SISETU_JIGEN code into a table. For each row the user enters a start and end
 * hour and minute in a time panel, and the result is saved as KCmnjt records. The commit button
 * verifies the choice, fills the table and switches from condition entry to list editing; cancel
 * and a confirmed update switch back. Each switch calls reloadKCmnjtCount, which refreshes the row
 * count in the border title and reloads the stored times of each row from JiknJgnuAppService.
 * Rows, time panels and, in the cross-checks, the KubunKyomu.CODE_JIGEN code list are paired by
 * list index.
 */
package com.belnonex.campus.system.jikan.jikn.jgnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.jikn.jgnu.app.JiknJgnuAppService;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.TimeComboBoxFromToPanel;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuJikantaiUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

/**
 * 授業時間Entryインタフェースクラス
 * 
 */
public class JiknJgnuPanel extends CPanel 
	implements StateVerifiable 
{
	
	//-- 定数 ----------------------------------------------------------------
	/** SerialVersion */
	private static final long serialVersionUID = -4045058905677311527L;
	
	/** 履修年度環境変数キー */
	private static final String RISYUNEN_KEY = "risyunen";
	
	/** テーブルデフォルト列幅配列 */
	private static final int[] COLSIZE = {
		150,
		350,
		465,
		200
	};
	
	//-- 部品 ----------------------------------------------------------------
	/** tabbedPane */
	private CTabbedPane mainTabbedPane = null;
	/** mainPanel */
	private CPanel mainPanel = null;
	/** jigenJikanItemLabel */
	private CItemLabel jigenJikanItemLabel = null;
	/** jigenJikanComboBox */
	private CodeComboBox jigenJikanComboBox = null;
	/** conditionCommitButton */
	private CButton conditionCommitButton = null;
	/** cancelButton */
	private CButton cancelButton = null;
	/** updateButton */
	private CButton updateButton = null;
	/** jigenJikanListPanel */
	private CPanel jigenJikanListPanel = null;
	/** dataListTable */
	private CListTable<Code> dataListTable = null;
	/** jigenJikanScrollPane */
	private CScrollPane jigenJikanScrollPane = null;
	/** 時間帯選択パネルリスト */
	private List<TimeComboBoxWithClearButtonPanel> jikantaiPanelList;
	/** 時間帯区分開始・終了 時 コンボボックス内容 */
	private String[] seTime = new String[]{ null, null, null, null };
	
	//-- コンストラクタ ------------------------------------------------------
	/**
	 * コンストラクタ
	 */
	public JiknJgnuPanel() {
		// Builds the whole component tree through the lazy getters and leaves the screen in
		// condition-entry state.
		initialize();
	}
	
	//-- 初期化 --------------------------------------------------------------
	/**
	 * This method initializes this
	 */
	private void initialize() {
		
		setSize(new Dimension(952, 573));
		add(getMainTabbedPane(), null);
		
		// Starting with listShown false enables only the combo box and commit button. It also runs
		// reloadKCmnjtCount, which, while the table has no rows, only writes a zero count into the
		// title.
		setInitComponentEnableAndVisible(false);
	}
	
	/// TabbedPane ////////////////////////////////////////////////////////////
	
	/**
	 * This method initializes mainTabbedPane
	 * 
	 * @return CTabbedPane
	 */
	private CTabbedPane getMainTabbedPane() {
		
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			// verify compares the selected tab component with getMainPanel(), so the main panel
			// must stay the component registered here.
			mainTabbedPane.addTab("jiknjgnu.title.tab", null, getMainPanel(), null);
			mainTabbedPane.setEnabledComponent(getMainPanel(), true);
		}
		return mainTabbedPane;
	}
	
	/**
	 * This method initializes mainPanel
	 * 
	 * @return CPanel
	 */
	private CPanel getMainPanel() {
		
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setSize(new Dimension(950, 573));
			mainPanel.setLocation(new Point(1, 0));
			mainPanel.add(getJigenJikanItemLabel(), null);
			mainPanel.add(getJigenJikanComboBox(), null);
			mainPanel.add(getConditionCommitButton(), null);
			mainPanel.add(getJigenJikanListPanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getUpdateButton(), null);
		}
		return mainPanel;
	}
	
	///// jigenJikanListPanel ///////////////////////////////////////////////
	
	/**
	 * This method initializes jigenJikanScrollPane	
	 * 
	 * @return CScrollPane
	 */
	private CScrollPane getJigenJikanScrollPane() {
		
		if (jigenJikanScrollPane == null) {
			jigenJikanScrollPane = new CScrollPane();
			jigenJikanScrollPane.setSize(new Dimension(907, 439));
			jigenJikanScrollPane.setLocation(new Point(9, 15));
			jigenJikanScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// The table sits inside the scroll pane, and setInitComponentEnableAndVisible hides
			// and shows both of them together.
			jigenJikanScrollPane.setViewportView(getDataListTable());
		}
		return jigenJikanScrollPane;
	}
	
	/**
	 * This method initializes jigenJikanItemLabel
	 * 
	 * @return CItemLabel
	 */
	private CItemLabel getJigenJikanItemLabel() {
		
		if (jigenJikanItemLabel == null) {
			jigenJikanItemLabel = new CItemLabel();
			jigenJikanItemLabel.setLocation(new Point(9, 9));
			jigenJikanItemLabel.setSize(new Dimension(111, 21));
			jigenJikanItemLabel.setMessage("jiknjgnu.label.jigenjikan");
		}
		return jigenJikanItemLabel;
	}
	
	/**
	 * This method initializes jigenJikanComboBox
	 * 
	 *@return CodeComboBox
	 */
	private CodeComboBox getJigenJikanComboBox() {
		
		if (jigenJikanComboBox == null) {
			jigenJikanComboBox = new CodeComboBox();
			jigenJikanComboBox.setLocation(new Point(126, 9));
			jigenJikanComboBox.setSize(new Dimension(201, 21));
			jigenJikanComboBox.setInputRequired(true);
			jigenJikanComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
			jigenJikanComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
			jigenJikanComboBox.setMappingToItemPropertyName("jigenjikan");
			jigenJikanComboBox.setName(getJigenJikanItemLabel().getText());
			jigenJikanComboBox.setDisplayFirstEmptyItem(true);
		}
		return jigenJikanComboBox;
	}
	
	/**
	 * This method initializes conditionCommitButton
	 * 
	 * @return CButton
	 */
	private CButton getConditionCommitButton() {
		
		if (conditionCommitButton == null) {
			conditionCommitButton = new CButton();
			conditionCommitButton.setIcon(new ImageIcon(getClass()
					.getResource(MessageManager.getMessage(getLocale(), "jiknjgnu.img.input")))); //$NON-NLS-1$
			conditionCommitButton.setSize(new Dimension(21, 21));
			conditionCommitButton.setLocation(new Point(333, 9));
			conditionCommitButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// The commit icon button is the only way from condition entry to the
							// list; it loads the rows for the code chosen in the combo box.
							execConditionCommitAction();
						}
					});
		}
		return conditionCommitButton;
	}
	
	/**
	 * This method initializes cancelButton
	 * 
	 * @return CButton
	 */
	private CButton getCancelButton() {
		
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(702, 513));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel discards the input without saving and returns to condition entry.
					cancelAction();
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * This method initializes updateButton
	 * 
	 * @return CButton
	 */
	private CButton getUpdateButton() {
		
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(786, 513));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The update button verifies, confirms and saves the times entered in every
					// row.
					updateAction();
				}
			});
		}
		return updateButton;
	}
	
	/**
	 * This method initializes jigenJikanListPanel
	 * 
	 * @return CPanel
	 */
	private CPanel getJigenJikanListPanel() {
		
		if (jigenJikanListPanel == null) {
			jigenJikanListPanel = new CPanel();
			jigenJikanListPanel.setLocation(new Point(9, 36));
			jigenJikanListPanel.setSize(new Dimension(924, 472));
			jigenJikanListPanel.add(getJigenJikanScrollPane(), null);
		}
		return jigenJikanListPanel;
	}
	
	/**
	 * 時限一覧テーブルのgetter
	 * 
	 * @return CListTable<Code>
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<Code> getDataListTable() {
		
		if (dataListTable == null) {
			dataListTable = new CListTable<Code>();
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
			// The four columns added here, in this order, match the four widths in COLSIZE, and
			// the width loops index columns 0 to COLSIZE.length - 1.
			dataListTable.addItem("jiknjigu.tabletitle.codeNo", "comp_id.codeNo");
			dataListTable.addItem("jiknjigu.tabletitle.codenamR", "codnamR");
			dataListTable.addInputItem("jiknjigu.tabletitle.jikantai", "seTime", 
					new InputComponentCreator<Code>(){
						public JComponent create(int row, String propertyName, 
							ItemPropertyOperator<Code> operator, Code data) {
							// The editor for row N is the Nth time panel in jikantaiPanelList, so
							// that list needs at least as many panels as the table has rows.
							return getJikantaiPanelList().get(row);
						}
					});
			dataListTable.addKubunItem("jiknjigu.tabletitle.hyoujikn", 
					"hyoujikn", KubunCommonCategory.HYOUJI);
			// Applies the default widths once at creation; the commit and cancel handlers reapply
			// them later because the user may resize columns.
			for (int i = 0; i < COLSIZE.length; i++) {
				dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return dataListTable;
	}
	
	/**
	 * 時間帯選択パネルリストのgetter
	 * 
	 * @return List<TimeComboBoxWithClearButtonPanel>
	 */
	private List<TimeComboBoxWithClearButtonPanel> getJikantaiPanelList() {
		
		// The panel list is built only on the first call, with one panel per row the table holds
		// at that moment; later calls to setCodeList do not rebuild it.
		if (jikantaiPanelList == null) {
			jikantaiPanelList = new ArrayList<TimeComboBoxWithClearButtonPanel>();
			for (int i = 0; i < getCodeList().size(); i++) {
				TimeComboBoxWithClearButtonPanel timePanel = new 
							TimeComboBoxWithClearButtonPanel(getMinuteInterval());
				// The panel's from/to check is left on, and isFromToInputed relies on it when it
				// calls SwingUtil.verifyStates on the panel.
				timePanel.setSkipFromToCheck(false);
				// New panels start from seTime, the same four-element array reloadKCmnjtCount uses
				// for rows that have no stored record.
				timePanel.setFromToComboBoxAllSelectedItem(seTime);
				jikantaiPanelList.add(timePanel);
			}
		}
		return jikantaiPanelList;
	}
	
	/// 初期化処理 ////////////////////////////////////////////////////////////
	
	protected void setInitComponentEnableAndVisible(boolean listShown) {
		
		// The condition inputs and the list area are switched in opposite directions, so only one
		// of the two can be edited at a time.
		getJigenJikanComboBox().setEnabled(!listShown);
		getConditionCommitButton().setEnabled(!listShown);
		getJigenJikanListPanel().setEnabled(listShown);
		getJigenJikanScrollPane().setVisible(listShown);
		getDataListTable().setVisible(listShown);
		getUpdateButton().setEnabled(listShown);
		getCancelButton().setEnabled(listShown);
		
		// Reloading after every switch keeps the title count and the panel contents in step with
		// the current rows and selected code.
		reloadKCmnjtCount();
	}
	
	//-- イベント ------------------------------------------------------------
	/**
	 * 検索ボタン押下
	 */
	protected void execConditionCommitAction() {
		
		// Old messages are removed first so that the dialog reflects only this verification.
		getMessageViewer().clear();
		
		// 検証
		if (!verify(getMessageViewer())) {
			// Here a failed check also opens an error dialog; updateAction only leaves its
			// messages in the viewer.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 該当データ検索
		setCodeList(findCodeList());
		
		// コンポーネント編集
		setInitComponentEnableAndVisible(true);
		
		// テーブルヘッダの列サイズを規定値に戻す
		for (int i = 0; i < COLSIZE.length; i++) {
			// Restores the default column widths after the rows are loaded, in case the user
			// resized the columns earlier.
			dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}
	
	/**
	 * 取消ボタン押下
	 */
	private void cancelAction() {
		
		// コンポーネント編集
		setInitComponentEnableAndVisible(false);
		// 編集エリア初期化
		getMessageViewer().clear();
		// The panels are cleared after the list is hidden; the rows set by the last commit remain
		// in the table.
		clear();
		
		// テーブルヘッダの列サイズを規定値に戻す
		for (int i = 0; i < COLSIZE.length; i++) {
			getDataListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}
	
	/**
	 * 確定ボタン押下
	 */
	protected void updateAction() {

		getMessageViewer().clear();

		// The same verify chain as on commit runs again, now covering the times entered in each
		// row.
		if (!verify(getMessageViewer())) {
			return;
		}

		String msgUpdateD = "jiknjgnu.msg.updateD";
		// The year passed to existJgyo is the risyunen value from the UNYOU_JIKANWARI environment
		// settings, or the current fiscal year from DateUtil.getNendo when that value is not set.
		int risyunen = UserManager.get().getEnv().getInteger(
				KubunCommon.UNYOU_JIKANWARI, RISYUNEN_KEY,
				DateUtil.getNendo( DateUtil.getNowSystemDate()));
		// When existJgyo reports true for that year and code, the confirmation uses the
		// updateD.existJgyo message instead of the plain one.
		if (existJgyo(risyunen, getSelectedJigenJikanCd())) {
		    msgUpdateD = "jiknjgnu.msg.updateD.existJgyo";
		}
		// 確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(msgUpdateD),
				MessageManager.getMessage("jiknjgnu.title.updateD"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, leaves the data unsaved and the
		// screen unchanged.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 入力された時間帯を登録
		getJiknJgnuAppService().createKCmnjtList(getSelectedJigenJikanCd(), 
				createJigenJikanListFromDisplayList());
		
		// 更新終了メッセージ表示
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("jiknjgnu.msg.updateresultD"), //$NON-NLS-1$
				MessageManager.getMessage("jiknjgnu.title.updateresultD"), //$NON-NLS-1$
				JOptionPane.INFORMATION_MESSAGE);

		// 編集エリア初期化
		clear();
		// コンポーネント編集
		setInitComponentEnableAndVisible(false);
	}
	
	/**
	 * データリスト<Code>のgetter
	 * 
	 * @return List Code
	 */
	@SuppressWarnings("unchecked")
	protected List<Code> getCodeList() { 
		// The table's data list is the row list itself, so its size drives every loop over rows
		// and panels in this class.
		return (List<Code>) getDataListTable().getDataList();
	} 
	
	/**
	 * データリスト<Code>のsetter
	 * 
	 * @param codeList List Code
	 */
	protected void setCodeList(List<Code> codeList) {
		getDataListTable().setDataList(codeList);
	}
	
	/**
	 * jigenJikanComboBoxで選択している時限時間コードを返す。
	 * 未選択の場合はnullが返る。
	 * 
	 * @return String
	 */
	protected String getSelectedJigenJikanCd() {
		
		// Returns null when no code is chosen. Callers such as reloadKCmnjtCount then place null
		// into the jgntimcd key field.
		if (!getJigenJikanComboBox().isSelected()) {
			return null;
		} 
		return getJigenJikanComboBox().getSelectedCode().getComp_id().getCodeNo();
		
	}
	
	/**
	 * テーブルの入力内容からKCmnjtのリストを生成する
	 * 
	 * @return List KCmnjt
	 */
	protected List<KCmnjt> createJigenJikanListFromDisplayList() {
		
		List<KCmnjt> kCmnjtList = new ArrayList<KCmnjt>();
		
		// Row i of the table supplies the jigencd key, and panel i supplies the times for that
		// key.
		for (int i = 0; i < getJikantaiPanelList().size(); i++) {
			KCmnjt kCmnjt = new KCmnjt();
			KCmnjtPK kCmnjtPK = new KCmnjtPK();
			kCmnjtPK.setJgntimcd(getSelectedJigenJikanCd());
			// 行数分つくるので、コードは一覧のKey
			kCmnjtPK.setJigencd(((Code) getDataListTable().getDataList().get(i)).getComp_id().getCodeNo());
			kCmnjt.setComp_id(kCmnjtPK);
			
			// 開始時が未入力の行は登録対象から除外する
			if (getJikantaiPanelList().get(i).getHourComboBoxF().isInputed()){
				// Once the start hour is set, the other three combo boxes must be filled too;
				// isInconpleteInputed in verify rejects partly filled rows earlier.
				Assert.isTrue(getJikantaiPanelList().get(i).getMinuteComboBoxF().isInputed());
				Assert.isTrue(getJikantaiPanelList().get(i).getHourComboBoxT().isInputed());
				Assert.isTrue(getJikantaiPanelList().get(i).getMinuteComboBoxT().isInputed());
				
				String sHour = getJikantaiPanelList().get(i).getHourComboBoxF().getSelectedItem().toString();
				String sMinute = getJikantaiPanelList().get(i).getMinuteComboBoxF().getSelectedItem().toString();
				String eHour = getJikantaiPanelList().get(i).getHourComboBoxT().getSelectedItem().toString();
				String eMinute = getJikantaiPanelList().get(i).getMinuteComboBoxT().getSelectedItem().toString();
				
				// The times are stored as hour text followed by minute text; with two-digit items,
				// hour 09 and minute 30 give 0930.
				kCmnjt.setStime(sHour+sMinute);
				kCmnjt.setEtime(eHour+eMinute);
				kCmnjtList.add(kCmnjt);
			} 
		}
		return kCmnjtList;
	}
	
	/**
	 * コード区分「施設時限」のコードリストを取得する。
	 * 
	 * @return CodeList
	 */
	protected List<Code> findCodeList() {
		
		// Requires a code to be chosen in the combo box. The loaded list is the full
		// CODE_SISETU_JIGEN category and does not depend on which code was chosen.
		Assert.isTrue(getJigenJikanComboBox().isSelected());

		return getCodeAppService().findAllCodeList(KubunJikan.CODE_SISETU_JIGEN, true);
	}
	
	/**
	 * 件数タイトルの更新と、登録済み時間帯の再表示
	 */
	protected void reloadKCmnjtCount() {
		
		// The count shown in the title is the number of rows; after the table is first emptied it
		// reads zero.
		int count = getDataListTable().getDataList().size();
		String title = MessageManager.getMessage("jiknjgnu.title.headerCount", count);
		
		// With no border yet, setTitleLetterMessage creates the titled border; later calls only
		// change the existing border's text.
		TitledBorder border = (TitledBorder) getJigenJikanListPanel().getBorder();
		if (border == null) {
			getJigenJikanListPanel().setTitleLetterMessage(title);
		} else {
			border.setTitle(title);
		}
		
		for (int i = 0; i < getCodeList().size(); i++) {
			KCmnjtPK kCmnjtPK = new KCmnjtPK();
			kCmnjtPK.setJgntimcd(getSelectedJigenJikanCd());
			// 行数分つくるので、コードは一覧のKey
			kCmnjtPK.setJigencd(getCodeList().get(i).getComp_id().getCodeNo());
			
			// One service lookup per row, keyed by the selected code and that row's code number.
			KCmnjt kCmnjt = getJiknJgnuAppService().findKCmnjt(kCmnjtPK);

			// Rows with no stored record fall back to seTime, so that row's panel is reset.
			String[] reloadTime = seTime;
			if (kCmnjt != null) {
				// YoyakuJikantaiUtil.getSeTime turns the stored start and end times into the four
				// combo selections the panel expects.
				reloadTime = YoyakuJikantaiUtil.getSeTime(kCmnjt.getStime(), kCmnjt.getEtime());
			}
			
			((TimeComboBoxWithClearButtonPanel)getJikantaiPanelList().get(i))
				.setFromToComboBoxAllSelectedItem(reloadTime);
		}
		// Repainting makes the new border title appear, since changing a TitledBorder's text does
		// not repaint the panel.
		getJigenJikanListPanel().repaint();
	} 
	
	/**
	 * 編集エリアの項目初期化
	 */
	@Override
	public void clear() {
		
		// Clears the four combo boxes of every row before the combo-box area of the main panel is
		// reset.
		for (int i = 0; i < getCodeList().size(); i++) {
			SwingUtil.clearState(getJikantaiPanelList().get(i).getHourComboBoxF());
			SwingUtil.clearState(getJikantaiPanelList().get(i).getMinuteComboBoxF());
			SwingUtil.clearState(getJikantaiPanelList().get(i).getHourComboBoxT());
			SwingUtil.clearState(getJikantaiPanelList().get(i).getMinuteComboBoxT());
		}
		
		SwingUtil.clearState(
				getMainPanel().getPartOfComponents(getJigenJikanComboBox()));
		// Focus returns to the first component of this panel, which is ready for the next
		// selection.
		SwingUtil.focusFirstComponent(this);
	}
	
	//-- 検証 ----------------------------------------------------------------
	/**
	 * 自身の持つ編集データとコンポーネントを検証する。
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	public boolean verify(MessageViewer messageViewer) {
		
		boolean result = true;
		// Clears the viewer itself, so callers may pass a viewer that already holds messages.
		messageViewer.clear();
		
		// The row checks run only while the main panel is the selected tab; otherwise only the
		// tabbed pane's own state is verified.
		if (getMainTabbedPane().getSelectedComponent().equals(getMainPanel())) {
			
			// 時限コンボボックス検証
			result = SwingUtil.verifyStates(messageViewer, 
					new Component[] { getJigenJikanComboBox() });
			
			// Each later check runs only if every earlier one passed, so at most one kind of error
			// is reported per call.
			if (result) {
				// 教務の時限と施設時限の整合性確認
				result &= isIncludedJigencd(messageViewer);
			}

			if (result) {
				// コンボボックスの選択状態チェック（未入力状態でないことの確認）
				result &= isInconpleteInputed(messageViewer);
			}
			if (result) {
				// 開始時刻と終了時刻の大小チェック
				result &= isFromToInputed(messageViewer);
			}
			if (result) {
				// 通常時限の時間帯の重複チェック
				result &= isNoDuplicate(messageViewer);
			}
			if (result) {
				// 通常授業時間と前半後半授業時間の包含関係チェック
				result &= isBetween(messageViewer);
			}
		} else {
			result = SwingUtil.verifyStates(messageViewer, 
					new Component[] { getMainTabbedPane() });
		}
		return result;
	}
	
	/**
	 * 教務の時限と施設時限の整合性をチェックするメソッド
	 * 教務の時限が施設時限に存在しない場合にエラーとする
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean 
	 */
	protected boolean isIncludedJigencd(MessageViewer messageViewer) {
		boolean result = true;

		// Both lists are loaded fresh from CodeAppService on every verification.
		List<Code> jwJigencdList = findCodeList();
		List<Code> kmJigencdList = getCodeAppService().findAllCodeList(KubunKyomu.CODE_JIGEN, true);
		
		// Every KubunKyomu.CODE_JIGEN code must appear, by code number, among the
		// CODE_SISETU_JIGEN codes. Each missing one adds its own error.
		for (Code kmJigencd: kmJigencdList) {
			boolean errorflg = true;
			for (Code jwJigencd: jwJigencdList) {
				if (StringUtil.equals(kmJigencd.getComp_id().getCodeNo(), jwJigencd.getComp_id().getCodeNo())) {
					// 一致するものがあるのを確認したのでフラグを折る
					errorflg = false;
					break;				
				}
			}
			if (errorflg) {
				result = false;
				MessageUtil.addErrorMessage(messageViewer,
						getJikantaiPanelList(),
						MessageManager
								.getMessage("jiknjgnu.error.nojigencd"),
						new Object[] { kmJigencd.getComp_id().getCodeNo() });
			}
		}
		
		return result;
	}
	
	/**
	 * 全項目が選択されている時間帯選択パネルについて、
	 * 開始時刻と終了時刻の前後関係を検証するメソッド
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean 
	 */
	protected boolean isFromToInputed(MessageViewer messageViewer) {
		boolean result = true;
		
		for (int i = 0; i < getCodeList().size(); i++) {
			// Only rows with all four values selected are checked; rows with no values at all
			// pass.
			if (isAllSelected(getJikantaiPanelList().get(i))) {
				// The from/to order is checked by verifying the panel itself, and the error names
				// the row by its codnamR.
				if (!SwingUtil.verifyStates(messageViewer, 
						new Component[] { getJikantaiPanelList().get(i) })) {
					
					result = false;
					MessageUtil.addErrorMessage(messageViewer,
							getJikantaiPanelList().get(i),
							MessageManager.getMessage("jiknjgnu.error.FromToNG"),
							new Object[] { String.valueOf(
									getCodeList().get(i).getCodnamR()) });
				}
			}
		}
		
		return result;
	}
	
	/**
	 * 通常時限の時間帯に重なりがないかチェックするメソッド。
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	protected boolean isNoDuplicate(MessageViewer messageViewer) {
		boolean result = true;

		List<KCmnjt> kCmnjtList = new ArrayList<KCmnjt>();
		// The KubunKyomu.CODE_JIGEN codes decide which rows take part: index i of this list
		// selects table row i and panel i.
		List<Code> codeList = getCodeAppService().findAllCodeList(KubunKyomu.CODE_JIGEN, true);
		
		// Runs no checks while the table has no rows.
		if (getDataListTable().getDataList().size() > 0) {
			
			for (int i = 0; i < codeList.size(); i++) {
				String cdkan02 = codeList.get(i).getCdkan02();
				// Only codes whose cdkan02 matches KIKANZENGO_TSUJYO are collected for the overlap
				// test.
				if (cdkan02.equals(KubunKyomu.KIKANZENGO_TSUJYO.getValue())) {
					KCmnjt kCmnjt = new KCmnjt();
					KCmnjtPK kCmnjtPK = new KCmnjtPK();
					kCmnjtPK.setJgntimcd(getSelectedJigenJikanCd());
					kCmnjtPK.setJigencd(((Code) getDataListTable().getDataList().get(i)).getComp_id().getCodeNo());
					kCmnjt.setComp_id(kCmnjtPK);

					// 時間帯選択パネルから選択値を取得
					String sHour = getJikantaiPanelList().get(i).getHourComboBoxF().getSelectedItem().toString();
					String sMinute = getJikantaiPanelList().get(i).getMinuteComboBoxF().getSelectedItem().toString();
					String eHour = getJikantaiPanelList().get(i).getHourComboBoxT().getSelectedItem().toString();
					String eMinute = getJikantaiPanelList().get(i).getMinuteComboBoxT().getSelectedItem().toString();

					kCmnjt.setStime(sHour + sMinute); // 時間帯時限開始時分
					kCmnjt.setEtime(eHour + eMinute); // 時間帯時限終了時分
					kCmnjtList.add(kCmnjt);
				}
			}
			
			// 時間帯の重複チェック処理
			for (int i = 0; i < kCmnjtList.size() - 1; i++) {
				for (int j = i + 1; j < kCmnjtList.size(); j++) {
					KCmnjt kCmnjtI = kCmnjtList.get(i);
					KCmnjt kCmnjtJ = kCmnjtList.get(j);
					
					// The HHMM strings are compared as integers; for example, 0930 becomes 930 and
					// 1030 becomes 1030.
					int iStime = getSelectedHourIntegerValue(kCmnjtI.getStime());
					int iEtime = getSelectedHourIntegerValue(kCmnjtI.getEtime());
					
					int jStime = getSelectedHourIntegerValue(kCmnjtJ.getStime());
					int jEtime = getSelectedHourIntegerValue(kCmnjtJ.getEtime());
					
					// j overlaps i when its start lies in [iStart, iEnd) or its end lies in
					// (iStart, iEnd]. With i from 900 to 1030, a j from 1000 to 1130 is reported,
					// while a j from 1030 to 1200 is not, because touching ends are allowed.
					if (( jStime >= iStime && jStime < iEtime) 
							|| ( jEtime > iStime && jEtime <= iEtime) ) {
						
						result = false;
						// Each name in the error message is looked up by code number in the
						// KubunKyomu.CODE_JIGEN list.
						String iCodnamR = getCodnamRByJigencd(kCmnjtI.getComp_id().getJigencd());
						String jCodnamR = getCodnamRByJigencd(kCmnjtJ.getComp_id().getJigencd());
						MessageUtil
								.addErrorMessage(messageViewer,
										getJikantaiPanelList(),
										MessageManager
												.getMessage("jiknjgnu.error.jikantai.duplicate"),
										new Object[] { iCodnamR, jCodnamR });
					}
				}
			}
		}

		return result;
	}
	
	/**
	 * Returns null when the text is not a valid integer; a null argument throws
	 * NullPointerException at toString.
	 */
	public Integer getSelectedHourIntegerValue(Object obj) {
		Integer value;
		try {
			value = Integer.valueOf(obj.toString());
		} catch(NumberFormatException nfe) {
			value = null;
		}
		return value;
	}
	
	protected String getCodnamRByJigencd(String jigencd) {
		// Loads the whole code list again on each call and does a linear search by code number.
		List<Code> codeList = getCodeAppService().findAllCodeList(KubunKyomu.CODE_JIGEN, true);
		for (Code code : codeList) {
			// コード番号を比較
			if (code.getComp_id().getCodeNo().equals(jigencd)) {
				return code.getCodnamR();
			}
		}
		// Returns null when no code has this number.
		return null;
	}
	
	/**
	 * 前半・後半時限の時間帯が、同じ時限の通常時限の
	 * 開始時刻と終了時刻の範囲内に含まれているかチェックするメソッド。
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	protected boolean isBetween(MessageViewer messageViewer) {
		boolean result = true;
		int tsujyoStime;
		int tsujyoEtime;
		int hanStime;
		int hanEtime;
		
		List<Code> codeList = getCodeAppService().findAllCodeList(KubunKyomu.CODE_JIGEN, true);
		Map<String, KCmnjt> kCmnjtMap = new HashMap<String, KCmnjt>();
		
		// Runs nothing while the table has no rows.
		if (getDataListTable().getDataList().size() > 0) {
			for (int i = 0; i < codeList.size(); i++) {
				KCmnjt kCmnjt = new KCmnjt();
				KCmnjtPK kCmnjtPK = new KCmnjtPK();
				kCmnjtPK.setJgntimcd(getSelectedJigenJikanCd());
				kCmnjtPK.setJigencd(((Code) getDataListTable().getDataList().get(i)).getComp_id().getCodeNo());
				kCmnjt.setComp_id(kCmnjtPK);

				// 時間帯選択パネルから選択値を取得
				String sHour = getJikantaiPanelList().get(i).getHourComboBoxF().getSelectedItem().toString();
				String sMinute = getJikantaiPanelList().get(i).getMinuteComboBoxF().getSelectedItem().toString();
				String eHour = getJikantaiPanelList().get(i).getHourComboBoxT().getSelectedItem().toString();
				String eMinute = getJikantaiPanelList().get(i).getMinuteComboBoxT().getSelectedItem().toString();

				kCmnjt.setStime(sHour + sMinute); // 時間帯時限開始時分
				kCmnjt.setEtime(eHour + eMinute); // 時間帯時限終了時分
				// Each map entry is keyed by the code number of table row i, and the lookups below
				// use KubunKyomu.CODE_JIGEN code numbers, so an entry is found only where the two
				// numbers match.
				kCmnjtMap.put(kCmnjt.getComp_id().getJigencd(), kCmnjt);
			}
			
			for (int i = 0; i < codeList.size(); i++) {
				// Only codes whose cdkan02 is KIKANZENGO_ZENHAN or KIKANZENGO_KOUHAN are checked
				// against a KIKANZENGO_TSUJYO code.
				if (KubunKyomu.KIKANZENGO_ZENHAN.valueEquals(codeList.get(i).getCdkan02())
						|| KubunKyomu.KIKANZENGO_KOUHAN.valueEquals(codeList.get(i).getCdkan02())) {
					for (int j = 0; j < codeList.size(); j++) {
						// A partner code is one with the same cdkan01 whose cdkan02 is
						// KIKANZENGO_TSUJYO; every such partner is checked.
						if (codeList.get(i).getCdkan01().equals(codeList.get(j).getCdkan01())
								&& KubunKyomu.KIKANZENGO_TSUJYO.valueEquals(codeList.get(j).getCdkan02())) {
							KCmnjt hanKCmnjt = kCmnjtMap.get(codeList.get(i).getComp_id().getCodeNo());
							KCmnjt tsujyoKCmnjt = kCmnjtMap.get(codeList.get(j).getComp_id().getCodeNo());
							
							tsujyoStime = getSelectedHourIntegerValue(tsujyoKCmnjt.getStime());
							tsujyoEtime = getSelectedHourIntegerValue(tsujyoKCmnjt.getEtime());
							hanStime = getSelectedHourIntegerValue(hanKCmnjt.getStime());
							hanEtime = getSelectedHourIntegerValue(hanKCmnjt.getEtime());

							// The ZENHAN or KOUHAN span must lie inside the TSUJYO span, with
							// equal ends allowed. With TSUJYO from 900 to 1030, 900 to 945 passes,
							// while 845 to 945 fails because 845 < 900.
							if (hanStime < tsujyoStime || hanEtime > tsujyoEtime ) {
								result = false;
								MessageUtil.addErrorMessage(messageViewer,
										getJikantaiPanelList().get(i),
										MessageManager.getMessage("jiknjgnu.error.jikantai.notBetween"),
										new Object[] { String.valueOf(codeList.get(i).getCodnamR()),
													   String.valueOf(codeList.get(j).getCodnamR()) });
							}
						}
					}
				}
			}
		}
		return result;
	}
	
	protected boolean existJgyo(int risyunen, String selectedJigenJikanCd) {

		// Delegates to JiknJgnuAppService; the result only changes which confirmation message
		// updateAction shows.
		Boolean result = getJiknJgnuAppService().existJgyo(risyunen, selectedJigenJikanCd);
		return result;
	}
	
	/**
	 * 時間帯選択パネルの未入力有無チェックメソッド
	 * 部分選択状態がないかどうかを確認するメソッド
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	protected boolean isInconpleteInputed(MessageViewer messageViewer) {
		boolean result = true;
		
		// Stops at the first row that is not fully selected, so only one such error is reported. A
		// row left completely empty also fails here.
		for (int i = 0; i < getCodeList().size(); i++) {
			if (! isAllSelected(getJikantaiPanelList().get(i))) {
				MessageUtil.addErrorMessage(messageViewer,
						getJikantaiPanelList().get(i),
						MessageManager
								.getMessage("jiknjgnu.error.inconpleate"));
				result = false;
				break; 
			}
		}
		return result;
	}
	
	/**
	 * Returns true only when the start hour, start minute, end hour and end minute are all
	 * entered.
	 */
	private boolean isAllSelected(TimeComboBoxWithClearButtonPanel panel) {
		
		// === 4つとも選択されているか ================================
		if (panel.getHourComboBoxF().isInputed()) {
			if (panel.getMinuteComboBoxF().isInputed()) {
				if (panel.getHourComboBoxT().isInputed()) {
					if (panel.getMinuteComboBoxT().isInputed()) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * コードAppService取得
	 * 
	 * @return CodeAppService
	 */
	protected CodeAppService getCodeAppService() {
		
		// The service is fetched from ApplicationServiceRegistry on every call and is not cached
		// in a field.
		return (CodeAppService) ApplicationServiceRegistry
				.getServiceObject(CodeAppService.class);
	}
	
	/**
	 * 授業時間割AppService
	 * 
	 * @return JiknJgnuAppService
	 */
	protected JiknJgnuAppService getJiknJgnuAppService() {
		
		return (JiknJgnuAppService) ApplicationServiceRegistry 
				.getServiceObject(JiknJgnuAppService.class);
	}
	
	/**
	 * 環境設定の施設予約単位から分の間隔を取得する
	 * 
	 * @return MINUTE_INTERVAL
	 */
	public TimeComboBoxFromToPanel.MINUTE_INTERVAL getMinuteInterval() {

		// Reads the sisetYoyakuTani setting from the UNYOU_JIKANWARI environment settings, with no
		// default value supplied.
		Integer tani = UserManager.get().getEnv()
				.getInteger(KubunCommon.UNYOU_JIKANWARI, "sisetYoyakuTani");
		// MINUTE_INTERVAL.getInterval maps that setting to the interval enum passed to each new
		// time panel.
		return TimeComboBoxFromToPanel.MINUTE_INTERVAL.getInterval(tani);
	}
	
}
