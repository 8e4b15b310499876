/*
 * Builds a two-tab screen for running master-data jobs: the first tab has a table-type selector,
 * one detail panel per table type stacked at the same bounds, and Clear and Exec buttons, and the
 * second tab shows batch results. A map from table-type Kubun to detail panel decides which detail
 * panel is visible, and several types share the common panel, which receives the selected code and
 * a where map before searching. Find and Exec each run the selected panel's verify method and then
 * its find() or exec(). A successful exec returns a batch id that starts the result preview and
 * switches to the result tab.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TableTypePanel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * SLBSマスタ情報管理のパネルクラスです。<br>
 * SLBSマスタ情報管理を行うためのパネルです。必要に応じて子画面を読み込みます。<br>
 */
public class SlbsMsdbPanel extends CPanel implements StateClearable {
	private static final long serialVersionUID = -8189793187198182982L;

	/** メイン タブ */
	private CTabbedPane mainTabbedPane = null;
	/** 基本情報 タブ */
	private CPanel mainTabPanel = null;
	/** 実行結果 タブ */
	private BatchResultPanel resultTebPanel = null;

	/** 情報管理 対象選択部分 パネル */
	private CPanel basePanel = null;

	/** 対象テーブル種別パネル */
	private TableTypePanel tableTypePanel = null;

	/**
	 * Maps each table-type Kubun to its detail panel; SYOZK, CRCLM and CODE all point to the same
	 * common panel instance. It is filled by setTablePanelMap during initialize, before any
	 * lookup.
	 */
	private Map<Kubun, SlbsMsdbBasePanel> tablePanelMap = new HashMap<Kubun, SlbsMsdbBasePanel>();

	/** 教授マスタ情報パネル */
	private SlbsMsdbKyosyPanel kyosyPanel = null;
	/** 学生マスタ情報パネル */
	private SlbsMsdbGaksePanel gaksePanel = null;
	/** 分野マスタ情報パネル */
	private SlbsMsdbBunyaPanel bunyaPanel = null;
	/** 学生履修情報パネル */
	private SlbsMsdbGakrisyuPanel gakrisyuPanel = null;
	/** 共通マスタ情報パネル */
	private SlbsMsdbCommonPanel commonPanel = null;

	/** クリアボタン */
	private CButton clearButton = null;
	/** 実行ボタン */
	private CButton execButton = null;

	public SlbsMsdbPanel() {
		super();
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		// The map is filled before the tab components are built, so the table-type listener and
		// setSelectedPanel can find every panel; the lazy getters return the same instances either
		// way.
		setTablePanelMap();
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		super.setMessageViewer(messageViewer);
		// The table-type list is checked only once a viewer is attached. On failure both buttons
		// are disabled and no detail panel is shown.
		if (getTableTypePanel().verify(getMessageViewer())) {
			setSelectedPanel();
		} else {
			getExecButton().setEnabled(false);
			getClearButton().setEnabled(false);
		}
	}

	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainTabbedPane.addTab("slbsmsdb.tabtitle.msdt", null, getMainTabPanel(), null);
			mainTabbedPane.addTab("slbsmsdb.tabtitle.result", null, getResultTebPanel(), null);
			// The result tab stays disabled until execButtonActionTask launches a batch and
			// enables it.
			mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
		}
		return mainTabbedPane;
	}

	protected CPanel getMainTabPanel() {
		if (mainTabPanel == null) {
			mainTabPanel = new CPanel();
			mainTabPanel.add(getBasePanel(), null);
			mainTabPanel.add(getExecButton(), null);
			mainTabPanel.add(getClearButton(), null);
		}
		return mainTabPanel;
	}

	protected BatchResultPanel getResultTebPanel() {
		if (resultTebPanel == null) {
			resultTebPanel = new BatchResultPanel();
			// Lets the user download the batch results as CSV.
			resultTebPanel.setUseCSVDownload(true);
		}
		return resultTebPanel;

	}

	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setBounds(new Rectangle(9, 9, 925, 483));
			basePanel.setTitleLetterMessage("slbsmsdb.title.target");
			basePanel.add(getTableTypePanel());
			basePanel.add(getSlbsMsdbKyosyPanel());
			basePanel.add(getSlbsMsdbGaksePanel());
			basePanel.add(getSlbsMsdbBunyaPanel());
			basePanel.add(getSlbsMsdbGakrisyuPanel());
			basePanel.add(getSlbsMsdbCommonPanel());
		}
		return basePanel;
	}

	protected TableTypePanel getTableTypePanel() {
		if (tableTypePanel == null) {
			tableTypePanel = new TableTypePanel();
			tableTypePanel.setBounds(new Rectangle(9, 21, 342, 21));
			tableTypePanel.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// On a SELECTED event that fails targetVerify, both Exec and the common
					// panel's Find are disabled; any other event enables both. For SELECTED
					// events, setSelectedPanel runs afterwards and sets the Exec state again.
					boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
					if (selected && !targetVerify(getMessageViewer())) {
						getExecButton().setEnabled(false);
						getSlbsMsdbCommonPanel().getFindButton().setEnabled(false);
					} else {
						getExecButton().setEnabled(true);
						getSlbsMsdbCommonPanel().getFindButton().setEnabled(true);
					}
					if (selected) {
						setSelectedPanel();
					}
				}
			});
		}
		return tableTypePanel;
	}

	/**
	 * Hides every mapped panel and then shows the one for the selected type, using the common
	 * panel for unmapped types. The common panel gets the selected Code, and its target panel is
	 * renewed before clear, so clear works on the renewed fields. Exec starts enabled only for the
	 * SlbsMsdbGakrisyuPanel, which has no find step; the other panels need a find that returns
	 * rows before Exec is enabled.
	 */
	protected void setSelectedPanel() {
		Set<Kubun> kubuns = tablePanelMap.keySet();
		for (Kubun k : kubuns) {
			getTablePanel(k).setVisible(false);
		}
		// The field is read directly here; it is already built because initialize creates the tab
		// components before a viewer is set.
		SlbsMsdbBasePanel base = getTablePanel(tableTypePanel.getSelectedItemKubun());
		base.setVisible(true);
		if (base instanceof SlbsMsdbCommonPanel) {
			SlbsMsdbCommonPanel panel = (SlbsMsdbCommonPanel) base;
			panel.setCode(getTableTypePanel().getSelectedItem());
			panel.renewTargetPanel();
		}
		base.clear();
		getExecButton().setEnabled(base instanceof SlbsMsdbGakrisyuPanel);
	}

	/**
	 * 現在選択されているパネルを返します。
	 *
	 * @return SlbsMsdbBasePanel 現在選択されているパネル
	 */
	protected SlbsMsdbBasePanel getSelectedPanel() {
		// Returns the mapped panel, or the common panel when the Kubun is null or unmapped, so
		// callers always receive a panel.
		Kubun kubun = getTableTypePanel().getSelectedItemKubun();
		if ((kubun != null) && (tablePanelMap.containsKey(kubun))) {
			return tablePanelMap.get(kubun);
		} else {
			return getSlbsMsdbCommonPanel();
		}
	}

	protected CButton getExecButton() {
		if (execButton == null) {
			execButton = new CButton();
			execButton.setMessage("slbsmsdb.button.exec");
			execButton.setType(CButton.BUTTON_TYPE.COMMIT);
			execButton.setBounds(new Rectangle(784, 501, 150, 24));
			execButton.setEnabled(false);
			execButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execButtonAction();
				}
			});
		}
		return execButton;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("slbsmsdb.button.clear");
			clearButton.setBounds(new Rectangle(700, 501, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	public void findButtonAction() {
		if (!findVerify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		findButtonActionTask();
	}

	protected void findButtonActionTask() {
		// The common panel receives the where map before find, so the code-kind condition from
		// getWhereMap applies to this search.
		if (getSelectedPanel() instanceof SlbsMsdbCommonPanel) {
			SlbsMsdbCommonPanel panel = (SlbsMsdbCommonPanel) getSelectedPanel();
			panel.setWhere(getWhereMap());
		}
		try {
			// find returns a row count. Zero adds the not-found error and leaves Exec as it was;
			// any positive count enables Exec. An exception's localized message is shown in the
			// same error dialog.
			int count = getSelectedPanel().find();
			if (count == 0) {
				addErrorMessage(this, "slbsmsdb.error.notfound");
				SwingUtil.showErrorInfoDialog(this);
			} else {
				getExecButton().setEnabled(true);
			}
		} catch (Exception e) {
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	protected void execButtonAction() {
		if (! execVerify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// The confirmation is asked only after execVerify passes. showConfirmDialog is true only
		// for YES, so choosing No or closing the dialog cancels.
		if (showConfirmDialog()) {
			execButtonActionTask();
		}
	}

	protected void execButtonActionTask() {
		// The result panel is cleared first, so a failed exec leaves no earlier preview behind.
		getResultTebPanel().clear();
		try {
			// exec returns the batch id that the result panel previews. The result tab is then
			// enabled and brought to the front.
			long batchId = getSelectedPanel().exec();
			getResultTebPanel().startPreview(batchId);
			getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
			getMainTabbedPane().setSelectedComponent(getResultTebPanel());
		} catch (DataNotFoundException e) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(getSelectedPanel(),
							MessageManager.getMessage("slbsmsdb.error.notfound"),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
		} catch (Exception e) {
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	protected boolean showConfirmDialog() {
		int result = JOptionPane.showConfirmDialog(this,
								MessageManager.getMessage("slbsmsdb.msg.execD"),
								MessageManager.getMessage("slbsmsdb.title.execD"),
								JOptionPane.YES_NO_OPTION);
		return (result == JOptionPane.YES_OPTION);
	}

	public void clear() {
		getSelectedPanel().clear();
		getMessageViewer().clear();
		// The SlbsMsdbGakrisyuPanel keeps Exec enabled after clear because it has no Find button
		// to enable it again.
		if (! (getSelectedPanel() instanceof SlbsMsdbGakrisyuPanel)) {
			getExecButton().setEnabled(false);
		}
	}

	public boolean findVerify(MessageViewer messageViewer) {
		// The viewer is cleared first, so it holds only this check's messages. A null viewer is
		// skipped here and passed on to the panel's check.
		if (messageViewer != null) { messageViewer.clear(); }
		boolean ret = true;
		ret &= getSelectedPanel().findVerify(messageViewer);
		return ret;
	}

	public boolean execVerify(MessageViewer messageViewer) {
		if (messageViewer != null) { messageViewer.clear(); }
		boolean ret = true;
		ret &= getSelectedPanel().execVerify(messageViewer);
		return ret;
	}

	public boolean targetVerify(MessageViewer messageViewer) {
		if (messageViewer != null) { messageViewer.clear(); }
		boolean ret = true;
		// Reads the code number of the selected table-type item. Only the CODE table type triggers
		// the code-kind selector check; every other type passes.
		String codekn = tableTypePanel.getSelectedItem().getComp_id().getCodeNo();
		if (KubunSyllabus.TARGET_TABLE_CODE.valueEquals(codekn)) {
			ret = tableTypePanel.verifyCodeSyubetu(getMessageViewer());
		}
		return ret;
	}

	protected void setTablePanelMap() {
		// Seven keys map to five panels. getTablePanel and getSelectedPanel fall back to the
		// common panel for any key missing here.
		tablePanelMap.put(KubunSyllabus.TARGET_TABLE_KYOSY, getSlbsMsdbKyosyPanel());
		tablePanelMap.put(KubunSyllabus.TARGET_TABLE_GAKSE, getSlbsMsdbGaksePanel());
		tablePanelMap.put(KubunSyllabus.TARGET_TABLE_SYOZK, getSlbsMsdbCommonPanel());
		tablePanelMap.put(KubunSyllabus.TARGET_TABLE_CRCLM, getSlbsMsdbCommonPanel());
		tablePanelMap.put(KubunSyllabus.TARGET_TABLE_BUNYA, getSlbsMsdbBunyaPanel());
		tablePanelMap.put(KubunSyllabus.TARGET_TABLE_CODE, getSlbsMsdbCommonPanel());
		tablePanelMap.put(KubunSyllabus.TARGET_TABLE_GAKRISYU, getSlbsMsdbGakrisyuPanel());
	}

	protected SlbsMsdbBasePanel getTablePanel(Kubun kubun) {
		// Starts from the common panel and replaces it only for a mapped Kubun, so a null or
		// unknown Kubun still yields a panel and setSelectedPanel never gets null.
		SlbsMsdbBasePanel panel = getSlbsMsdbCommonPanel();
		if (tablePanelMap.containsKey(kubun)) {
			panel = tablePanelMap.get(kubun);
		}
		return panel;
	}

	protected SlbsMsdbBasePanel getSlbsMsdbKyosyPanel() {
		if (kyosyPanel == null) {
			kyosyPanel = new SlbsMsdbKyosyPanel();
			// Every detail panel shares these bounds below the selector and starts hidden, so
			// setSelectedPanel alone decides which one is seen.
			kyosyPanel.setBounds(new Rectangle(9, 48, 906, 424));
			kyosyPanel.setVisible(false);
			// The panel's Find button is routed to findButtonAction, which verifies and then
			// searches the selected panel.
			kyosyPanel.addFindButtonActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return kyosyPanel;
	}

	protected SlbsMsdbBasePanel getSlbsMsdbGaksePanel() {
		if (gaksePanel == null) {
			gaksePanel = new SlbsMsdbGaksePanel();
			gaksePanel.setBounds(new Rectangle(9, 48, 906, 424));
			gaksePanel.setVisible(false);
			gaksePanel.addFindButtonActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return gaksePanel;
	}

	protected SlbsMsdbBasePanel getSlbsMsdbBunyaPanel() {
		if (bunyaPanel == null) {
			bunyaPanel = new SlbsMsdbBunyaPanel();
			bunyaPanel.setBounds(new Rectangle(9, 48, 906, 424));
			bunyaPanel.setVisible(false);
			bunyaPanel.addFindButtonActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return bunyaPanel;
	}

	protected SlbsMsdbBasePanel getSlbsMsdbGakrisyuPanel() {
		if (gakrisyuPanel == null) {
			gakrisyuPanel = new SlbsMsdbGakrisyuPanel();
			gakrisyuPanel.setBounds(new Rectangle(9, 48, 906, 424));
			// No Find listener is registered for this panel, unlike the other detail panels; Exec
			// is enabled for it directly in setSelectedPanel and clear.
			gakrisyuPanel.setVisible(false);
		}
		return gakrisyuPanel;
	}

	protected SlbsMsdbCommonPanel getSlbsMsdbCommonPanel() {
		if (commonPanel == null) {
			commonPanel = new SlbsMsdbCommonPanel();
			commonPanel.setBounds(new Rectangle(9, 48, 906, 424));
			commonPanel.setVisible(false);
			commonPanel.addFindButtonActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return commonPanel;
	}

	/**
	 * 対象情報以外を検索する際の条件を生成します。
	 *
	 * @return 検索条件
	 */
	protected Map<String, Object> getWhereMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// The Kubun is compared by identity. When the CODE type is selected and a code kind is
		// chosen, the map holds "code_kn" mapped to that code's number. For any other type, or
		// with no code kind chosen, the map is empty.
		if (getTableTypePanel().getSelectedItemKubun() == KubunSyllabus.TARGET_TABLE_CODE) {
			Code code = getTableTypePanel().getCodeSyubetuSelectedItem();
			if (code != null) {
				map.put("code_kn", code.getComp_id().getCodeNo());
			}
		}
		return map;
	}
}
