/*
 * Builds a two-tab batch screen. The first tab holds a condition panel and an execute button; the
 * second holds a result panel that starts disabled. The condition panel's class is read by name
 * from the user's environment settings and created by reflection, and the shared no-op panel is
 * used when no name is set. Each getter creates its component on first call and then returns the
 * cached one. Pressing execute clears messages, checks the condition inputs and asks for
 * confirmation. Only then does it run the condition panel and show its returned count on the
 * result tab.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * テンプレートJavaクラス<BR>
 * <BR>
 */
public class TemplateBatchPanel extends CPanel {

	/**
	 * Setting key, read under KubunCommon.UNYOU_KINOU, whose value is the fully qualified name of
	 * the TemplateConditionPanel subclass to load.
	 */
	protected static final String PROPERTY_NAME_CONDITION_PANEL = "cndPanel";

	private static final long serialVersionUID = 7313591603106430398L;

	/**
	 * Protected so that subclasses can use the result panel; it is created on first call to
	 * getBatchResultPanel.
	 */
	protected BatchResultPanel batchResultPanel;

	private CTabbedPane cTabbedPane;

	private CPanel conditionBasePanel;

	private TemplateConditionPanel conditionPanel;

	private CButton executeButton;

	/**
	 * This is the default constructor
	 */
	public TemplateBatchPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(new Dimension(952, 573));
		// Building the tabbed pane also builds the condition tab, the execute button and the
		// result panel through their getters.
		this.add(getCTabbedPane(), null);
	}

	/**
	 * This method initializes cTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getCTabbedPane() {
		if (cTabbedPane == null) {
			cTabbedPane = new CTabbedPane();
			cTabbedPane.setSize(new Dimension(950, 573));
			cTabbedPane.setLocation(new Point(1, 0));
			// Tab titles come from overridable methods that return message property names, so a
			// subclass can relabel the tabs without rebuilding the pane.
			cTabbedPane.addTab(getTabTitleConditionProperty(), null, getConditionBasePanel(), null);
			cTabbedPane.addTab(getTabTitleResultProperty(), null, getBatchResultPanel(), null);
			// The result tab stays unusable until a batch has run; executeButtonAction enables it.
			cTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return cTabbedPane;
	}

	/**
	 * This method initializes conditionBasePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionBasePanel() {
		if (conditionBasePanel == null) {
			conditionBasePanel = new CPanel();
			conditionBasePanel.setBevelBorder(true);
			conditionBasePanel.add(getConditionPanel(), null);
			conditionBasePanel.add(getExecuteButton(), null);
		}
		return conditionBasePanel;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return com.belnonex.campus.system.jikan.common.ui.swing.TemplateConditionPanel
	 */
	protected TemplateConditionPanel getConditionPanel() {
		if (conditionPanel == null) {
			// For example, an empty setting gives NULL_CONDITION_PANEL, whose execute returns 0.
			String className = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, PROPERTY_NAME_CONDITION_PANEL);
			if (StringUtil.isEmpty(className)) {
				conditionPanel = TemplateConditionPanel.NULL_CONDITION_PANEL;
			} else {
				conditionPanel = ObjectUtil.getInstance(className, TemplateConditionPanel.class);
			}
			conditionPanel.setLocation(new Point(9, 6));
			conditionPanel.setSize(new Dimension(932, 495));
		}
		return conditionPanel;
	}

	/**
	 * This method initializes executeButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setBounds(new Rectangle(783, 513, 150, 24));
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage(SystemProperty.MESSAGE.BUTTON_EXECUTE.toString());
			executeButton.addActionListener(new ActionListener( ) {
				public void actionPerformed(ActionEvent e) {
					executeButtonAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * This method initializes batchResultPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel =  new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * 実行ボタン押下時の処理.<BR>
	 * 入力チェック後、確認ダイアログで了承されればバッチを実行し結果タブを表示する.
	 */
	private void executeButtonAction() {

		getMessageViewer().clear();
		// Only the condition panel's direct child components are checked, and errors go to the
		// message viewer. On any failure an error dialog is shown and the method returns before
		// the confirmation dialog.
		if (!SwingUtil.verifyStates(getMessageViewer(), getConditionPanel().getComponents())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Any answer other than Yes, including closing the dialog, leaves both tabs as they were.
		int result = JOptionPane.showConfirmDialog(
				getConditionPanel(),
				MessageManager.getMessage(SystemProperty.MESSAGE.DIALOG_MESSAGE.toString()),
				MessageManager.getMessage(SystemProperty.MESSAGE.DIALOG_TITLE.toString()),
				JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			// The result panel is cleared first and then given the count that execute returns.
			// Execute runs directly on the calling event thread, so the tab switch happens only
			// after it finishes.
			getBatchResultPanel().clear();
			getBatchResultPanel().startPreview(getConditionPanel().execute());
			getCTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
			getCTabbedPane().setSelectedComponent(getBatchResultPanel());
		}

	}

	/**
	 * @return 条件タブのタイトルのプロパティ名
	 */
	protected String getTabTitleConditionProperty() {
		// Returns a property name, not display text; the tabbed pane receives this key as the tab
		// title.
		return SystemProperty.MESSAGE.TABTITLE_CONDITION.toString();
	}

	/**
	 * @return 結果タブのタイトルのプロパティ名
	 */
	protected String getTabTitleResultProperty() {
		return SystemProperty.MESSAGE.TABTITLE_RESULT.toString();
	}

}
