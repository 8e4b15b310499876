/*
 * Swing screen that links a code chosen from a combo box to a set of Syozk records, stored as
 * Syszk records. On the condition tab the user picks a code and presses find. findAction validates
 * the choice, loads all Syozk rows and the Syszk links that already exist for the code, and splits
 * the Syozk rows between the target and non-target tables of a TargetPanel before opening the
 * result tab. The update button turns the target table's rows into Syszk records keyed by the
 * chosen code and sends them to the service. Every component is built lazily by its getter, and
 * the constructor builds the whole tree through getMainTabbedPane, so the labels findAction writes
 * already exist.
 */
package com.belnonex.campus.system.symei.symi.szku.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.SyszkPK;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.common.symei.KubunSymeiCategory;
import com.belnonex.campus.domain.symei.app.SyszkAppService;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.symei.symi.szku.app.SymiSzkuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * 症名と組織紐付画面。
 * 
 */
public class SymiSzkuPanel extends CPanel implements StateVerifiable {

	private static final long serialVersionUID = 1252339972375300635L;

	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private CPanel syszkInfoPanel;
	private CItemLabel syomeicdItemLabel;
	private CodeComboBox syomeicdComboBox;
	private CButton clearButton;
	private CButton findButton;
	private CPanel symiSzkuPanel;
	private CPanel baseInfoPanel;
	/**
	 * Shows the display name of the code found by the last search; created in getBaseInfoPanel and
	 * written only by findAction.
	 */
	private CLabel syomeicdLabel;
	private CItemLabel fubanTaikeiItemLabel;
	/**
	 * Cleared on each search and filled only when the chosen code's cdkan07 is non-empty, with the
	 * name of the HAKONO kubun for that value.
	 */
	private CLabel fubanTaikeiLabel;
	private CPanel syozkInfoPanel;
	/**
	 * Pair of tables: Syozk rows not linked to the chosen code, and rows linked (the target list
	 * that updateAction saves).
	 */
	private TargetPanel<Syozk> syozkTargetPanel;
	private CButton updateButton;

	/**
	 * This method initializes
	 * 
	 */
	public SymiSzkuPanel() {
		super();
		// Builds the full component tree at construction, because getMainTabbedPane creates both
		// tabs and all their children.
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		this.setAutoscrolls(true);
	}

	/**
	 * This method initializes mainTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(950, 573);
			mainTabbedPane.addTab("symiszku.title.findconditiontab", null,
					getConditionPanel(), null);
			mainTabbedPane.addTab("symiszku.title.resulttab", null,
					getSymiSzkuPanel(), null);
			// The result tab stays disabled until a search returns data; findAction enables it and
			// clear disables it again.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getSymiSzkuPanel(), false);
			mainTabbedPane.setSelectedComponent(getConditionPanel());
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// findAction verifies this panel as a whole, so the required combo box inside it is
			// what decides whether a search may run.
			conditionPanel.add(getFindSyszkInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes syszkInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFindSyszkInfoPanel() {
		if (syszkInfoPanel == null) {
			syszkInfoPanel = new CPanel();
			syszkInfoPanel.setLocation(new Point(9, 6));
			syszkInfoPanel.setSize(new Dimension(304, 42));
			syszkInfoPanel
					.setTitleLetterMessage("symiszku.title.syszkinfo");
			syomeicdItemLabel = new CItemLabel();
			syomeicdItemLabel.setLocation(new Point(6, 15));
			syomeicdItemLabel
					.setMessage("symiszku.ilabel.syomeicd");
			syszkInfoPanel.add(syomeicdItemLabel, null);
			syszkInfoPanel.add(getSyomeicdComboBox(), null);
		}
		return syszkInfoPanel;
	}

	/**
	 * This method initializes syomeicdComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getSyomeicdComboBox() {
		if (syomeicdComboBox == null) {
			syomeicdComboBox = new CodeComboBox();
			syomeicdComboBox.setLocation(new Point(93, 15));
			syomeicdComboBox.setSize(new Dimension(201, 21));
			syomeicdComboBox.setPreferredSize(new Dimension(201, 21));
			syomeicdComboBox
					.setCodeCategory(KubunSymei.CODE_SYOMEISYO);
			syomeicdComboBox.setMappingPropertyName("syomeicd");
			syomeicdComboBox.setName("symiszku.ilabel.syomeicd");
			// Marked required, so verification of the condition panel fails while nothing is
			// selected, and findAction stops before any lookup.
			syomeicdComboBox.setInputRequired(true);
			syomeicdComboBox
					.setCodeDisplayType(CodeDisplayType.CODNAM_C);
		}
		return syomeicdComboBox;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 516));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	@Override
	public void clear() {
		// Disabling the result tab first means stale results can't be reached after the search
		// fields are reset.
		getMainTabbedPane().setEnabledComponent(getSymiSzkuPanel(), false);
		getMessageViewer().clear();
		// Passes this panel's own child components to clearState, which resets their state.
		SwingUtil.clearState(getComponents());
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 516));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	protected void findAction() {
		// Clearing messages before verifying means only errors from this attempt are shown.
		getMessageViewer().clear();
		if (!SwingUtil.verifyStates(getMessageViewer(),
				new Component[] {getConditionPanel()})) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// The request is built with no fields set. If it returns no rows, a no-result dialog is
		// shown and the labels, tables and tabs keep their earlier state.
		List<Syozk> syozkList = getSyozkService().findSyozkList(
				new FindSyozkListRequest());
		if (syozkList.size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
			return;
		}

		// Dereferences the selected code without a check and relies on the verification above
		// having rejected an empty selection.
		syomeicdLabel.setText(getSyomeicdComboBox()
				.getSelectedCode().getCodnamC());
		fubanTaikeiLabel.setText("");
		// Example: with cdkan07 empty the label stays blank; otherwise the value is looked up as a
		// HAKONO kubun and that kubun's name is shown.
		if (StringUtil.notEmpty(getSyomeicdComboBox()
				.getSelectedCode().getCdkan07())) {
			fubanTaikeiLabel
					.setText(KubunSymeiCategory.HAKONO
							.getKubun(
									getSyomeicdComboBox()
											.getSelectedCode().getCdkan07())
							.getName());
		}

		// Loads the links that already exist for the chosen code number, which setDataList uses to
		// pre-sort the Syozk rows.
		List<Syszk> syszkList = getSyszkService()
				.findSyszkListBySyomeicd(getSelectedSyomeicd());
		setDataList(syozkList, syszkList);

		// The result tab is enabled and selected only after both tables are filled, so it never
		// opens half-loaded.
		getMainTabbedPane().setEnabledComponent(getSymiSzkuPanel(), true);
		getMainTabbedPane().setSelectedComponent(getSymiSzkuPanel());
	}

	/**
	 * Splits every row of syozkList into the target table if some Syszk in syszkList points to it,
	 * otherwise into the non-target table. Example: rows A, B, C with links to B only give target
	 * [B] and non-target [A, C]. Both tables are replaced wholesale, so results from an earlier
	 * search don't carry over.
	 */
	protected void setDataList(List<Syozk> syozkList, List<Syszk> syszkList) {
		List<Syozk> nonTartgetList = new ArrayList<Syozk>();
		List<Syozk> tartgetList = new ArrayList<Syozk>();

		// Membership is tested with contains on a HashSet, so matching depends on Syozk's equals
		// and hashCode, not on object identity; duplicates among the links collapse to one entry.
		Set syozks = new HashSet();
		for (Syszk syszk : syszkList) {
			syozks.add(syszk.getSyozk());
		}
		for (Syozk syozk : syozkList) {
			if (syozks.contains(syozk)) {
				tartgetList.add(syozk);
			} else {
				nonTartgetList.add(syozk);
			}
		}

		getSyozkTargetPanel().getNotTargetListTable().setDataList(nonTartgetList);
		getSyozkTargetPanel().getTargetListTable().setDataList(tartgetList);
		// Called after both lists are set, since it adjusts the panel according to how many rows
		// each table holds.
		getSyozkTargetPanel().changeStateByCount();
	}

	/**
	 * This method initializes symiSzkuPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSymiSzkuPanel() {
		if (symiSzkuPanel == null) {
			symiSzkuPanel = new CPanel();
			symiSzkuPanel.setBevelBorder(true);
			symiSzkuPanel.add(getBaseInfoPanel());
			symiSzkuPanel.add(getSyozkInfoPanel(), null);
			symiSzkuPanel.add(getUpdateButton());
		}
		return symiSzkuPanel;
	}

	/**
	 * This method initializes baseInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(924, 69));
			baseInfoPanel
					.setTitleLetterMessage("symiszku.title.baseinfo");
			syomeicdItemLabel = new CItemLabel();
			syomeicdItemLabel.setLocation(new Point(6, 15));
			syomeicdItemLabel.setSize(new Dimension(111, 21));
			syomeicdItemLabel
					.setMessage("symiszku.ilabel.syomeicd");
			syomeicdLabel = new CLabel();
			syomeicdLabel.setLocation(new Point(123, 15));
			syomeicdLabel.setSize(new Dimension(201, 21));
			fubanTaikeiItemLabel = new CItemLabel();
			fubanTaikeiItemLabel.setLocation(new Point(6, 42));
			fubanTaikeiItemLabel.setSize(new Dimension(111, 21));
			fubanTaikeiItemLabel
					.setMessage("symiszku.ilabel.fubantaikei");
			fubanTaikeiLabel = new CLabel();
			fubanTaikeiLabel.setLocation(new Point(123, 42));
			fubanTaikeiLabel.setSize(new Dimension(291, 21));
			baseInfoPanel.add(syomeicdItemLabel, null);
			baseInfoPanel.add(syomeicdLabel, null);
			baseInfoPanel.add(fubanTaikeiItemLabel, null);
			baseInfoPanel.add(fubanTaikeiLabel, null);
		}
		return baseInfoPanel;
	}

	/**
	 * This method initializes syozkInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setLocation(new Point(9, 78));
			syozkInfoPanel.setSize(new Dimension(924, 432));
			syozkInfoPanel.setTitleLetterMessage("symiszku.title.syszkinfo");
			syozkInfoPanel.add(getSyozkTargetPanel(), null);
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syozkTargetPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.TargetPanel
	 */
	protected TargetPanel<Syozk> getSyozkTargetPanel() {
		if (syozkTargetPanel == null) {
			// The string array names the six comp_id properties that together make up a Syozk key,
			// in the same order the key column below joins them.
			syozkTargetPanel = new TargetPanel<Syozk>(906, 402,
					115, false,
					new String[] {
						"comp_id.settiCd",
						"comp_id.syozkcd1",
						"comp_id.syozkcd2",
						"comp_id.syozkcd3",
						"comp_id.syozkcd4",
						"comp_id.syozkcd5"});
			syozkTargetPanel.setLocation(new Point(12, 15));
			// Key column for the non-target table: the same six key parts joined by single spaces,
			// e.g. setti code S with parts a to e shows as "S a b c d e".
			syozkTargetPanel.getNotTargetListTable().addItem(
					"cmstywsu.tabletitle.syozkcd",
					new DefaultPropertyOperator<Syozk>("") {
						public Object getProperty(Syozk data) {
							SyozkPK pk = data.getComp_id();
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
					});
			// Name column, bound by property name to szknamC on each Syozk.
			syozkTargetPanel.getNotTargetListTable().addItem(
					"cmstywsu.tabletitle.szknamC", "szknamC");
			// The target table gets identical columns, so a row reads the same in either table.
			syozkTargetPanel.getTargetListTable().addItem(
					"cmstywsu.tabletitle.syozkcd",
					new DefaultPropertyOperator<Syozk>("") {
						public Object getProperty(Syozk data) {
							SyozkPK pk = data.getComp_id();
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
					});
			syozkTargetPanel.getTargetListTable().addItem(
					"cmstywsu.tabletitle.szknamC", "szknamC");

			// Runs inside the null check after the field is assigned, so its own calls to
			// getSyozkTargetPanel return this instance instead of recursing.
			initSyozkTargetPanel();
		}
		return syozkTargetPanel;
	}

	/**
	 * Starts both tables with empty lists and then calls setInitializeDataLists, so the panel's
	 * initial state is two empty tables.
	 */
	protected void initSyozkTargetPanel() {
		getSyozkTargetPanel().getNotTargetListTable().setDataList(
				new ArrayList<Syozk>());
		getSyozkTargetPanel().getTargetListTable().setDataList(
				new ArrayList<Syozk>());
		getSyozkTargetPanel().setInitializeDataLists();
	}

	/**
	 * This method initializes updateButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(786, 516));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * Asks for confirmation, saves the current target table for the chosen code, and reports
	 * completion; the search is not rerun afterwards.
	 */
	protected void updateAction() {
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("symiszku.msg.updateD"),
				MessageManager.getMessage("symiszku.title.updateD"),
				JOptionPane.OK_OPTION);
		// Any answer other than OK_OPTION, including closing the dialog, returns before the
		// service is called.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		// Sends the code number together with one Syszk per row now in the target table.
		getSymiSzkuService().updateSyszk(getSelectedSyomeicd(),
				convertSyozkListToSyszkList());

		JOptionPane.showMessageDialog(this,
				MessageManager
						.getMessage("symiszku.msg.updateresultD"),
				MessageManager
						.getMessage("symiszku.title.updateresultD"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Builds one Syszk per target-table row. Each Syszk key is the selected code number plus that
	 * row's setti code and five syozkcd parts. Example: code 01 and Syozk key (S, a, b, c, d, e)
	 * give Syszk key (01, S, a, b, c, d, e). An empty target table yields an empty list.
	 */
	protected List<Syszk> convertSyozkListToSyszkList() {
		List<Syszk> syszkList = new ArrayList<Syszk>();
		for (Syozk syozk : getSyozkTargetPanel().getTargetListTable().getDataList()) {
			Syszk syszk = new Syszk();
			syszk.setComp_id(new SyszkPK());
			// Reads the selection again for each row, so the code must not change between search
			// and update for the keys to match what was shown.
			syszk.getComp_id().setSyomeicd(getSelectedSyomeicd());
			syszk.getComp_id().setSettiCd(syozk.getComp_id().getSettiCd());
			syszk.getComp_id().setSyozkcd1(syozk.getComp_id().getSyozkcd1());
			syszk.getComp_id().setSyozkcd2(syozk.getComp_id().getSyozkcd2());
			syszk.getComp_id().setSyozkcd3(syozk.getComp_id().getSyozkcd3());
			syszk.getComp_id().setSyozkcd4(syozk.getComp_id().getSyozkcd4());
			syszk.getComp_id().setSyozkcd5(syozk.getComp_id().getSyozkcd5());
			// Besides the copied key parts, keeps a reference to the source Syozk; setDataList
			// matches rows through this reference.
			syszk.setSyozk(syozk);
			syszkList.add(syszk);
		}
		return syszkList;
	}

	/**
	 * StateVerifiable check that covers only the code combo box, after clearing the given viewer.
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				new Component[] {getSyomeicdComboBox()});
	}

	/**
	 * Returns null when nothing is selected; otherwise the code number from the selected code
	 * record's key.
	 */
	protected String getSelectedSyomeicd() {
		if (!getSyomeicdComboBox().isSelected()) {
			return null;
		}
		return getSyomeicdComboBox().getSelectedCode()
				.getComp_id().getCodeNo();
	}

	/**
	 * Fetches the service from the registry on every call and casts it to the requested type.
	 */
	protected SyozkAppService getSyozkService() {
		return (SyozkAppService) ApplicationServiceRegistry
				.getServiceObject(SyozkAppService.class);
	}

	protected SyszkAppService getSyszkService() {
		return (SyszkAppService) ApplicationServiceRegistry
				.getServiceObject(SyszkAppService.class);
	}

	protected SymiSzkuAppService getSymiSzkuService() {
		return (SymiSzkuAppService) ApplicationServiceRegistry
				.getServiceObject(SymiSzkuAppService.class);
	}

}
