/*
 * Provides the Swing screen for printing the lecture-subject check list. A tabbed pane holds a
 * condition tab and a preview tab. Every child component is built lazily by its getter, and the
 * constructor's initialize call reaches all of them through getControlTabbedPane. Pressing print
 * runs verification and a yes/no confirmation. It then maps the component values into a fresh
 * JygyKkmpPrintRequest, passes that request to JygyKkmpAppService.print, and feeds the returned
 * Long to the preview panel. The preview tab is enabled only after a successful print, and clear
 * disables it again.
 */
package com.belnonex.campus.system.kyomu.jygy.kkmp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.jygy.kkmp.app.JygyKkmpAppService;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintRequest;

import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * [標準] 講義科目確認リストの印刷パネルクラス。<br />
 * <br />
 */
public class JygyKkmpPanel extends ExtractConditionPanel implements
		StateVerifiable, RequestMapper {

	private static final long serialVersionUID = -7319258619021400677L;

	private static final Logger logger = Logger.getLogger(JygyKkmpPanel.class);

	private CTabbedPane controlTabbedPane;
	private CPanel conditionPanel;
	private PrintPanel printPanel;
	private CButton printButton;
	private CButton clearButton;
	private PrintPreviewPanel printPreviewPanel;
	private CPanel koukmSyosaiPanel;
	private CPanel crclmInfoPanel;
	private CItemLabel crclumcdItemLabel;
	private CrclumcdVariousPanel crclumcdVariousPanel;
	private CPanel kamokInfoPanel;
	private KamokucdPanel kamokucdPanel;
	private CCheckBox existKamokPrintCheckBox;

	private KougiFindConditionBasePanel kougiFindConditionBasePanel;

	/**
	 * Building the tabbed pane here cascades into getConditionPanel and every nested getter, so
	 * the whole component tree exists once construction finishes.
	 */
	public JygyKkmpPanel() {
		initialize();
	}

	protected void initialize() {
		setLocation(new java.awt.Point(0, 0));
		setSize(new java.awt.Dimension(952, 573));

		add(getControlTabbedPane(), null);
	}

	protected CTabbedPane getControlTabbedPane() {
		// Each getter creates its component only once. Later calls from performAction and clear
		// therefore act on the same instances that were added to the layout here.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new java.awt.Point(1, 0));
			controlTabbedPane.setSize(new java.awt.Dimension(950, 573));
			controlTabbedPane.addTab("jygykkmp.title.maintab", null,
					getConditionPanel(), null);
			controlTabbedPane.addTab("jygykkmp.title.resulttab", null,
					getPrintPreviewPanel(), null);
			// The preview tab starts disabled and stays that way until a print succeeds, so the
			// user cannot open an empty preview.
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setPreferredSize(new java.awt.Dimension(9, 9));
			conditionPanel.setBevelBorder(true);
			// Adding the child panels also runs their lazy getters, so the checkbox inside
			// koukmSyosaiPanel and the label inside crclmInfoPanel are created at this point.
			conditionPanel.add(getKougiFindConditionBasePanel(), null);
			conditionPanel.add(getCrclmInfoPanel(), null);
			conditionPanel.add(getKamokInfoPanel(), null);
			conditionPanel.add(getKoukmSyosaiPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new java.awt.Point(782, 511));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							// Delegating to a protected method lets subclasses change the print
							// flow without replacing the listener.
							performAction();
						}
					});
		}
		return printButton;
	}

	protected void performAction() {
		//エラーがあれば処理中止
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// JOptionPane shows each element of an Object array as a separate message line. The
		// message text is looked up from its key at the moment of printing.
		Object[] msg = {
				MessageManager.getMessage("jygykkmp.msg.printD") };
		// Closing the dialog returns CLOSED_OPTION. Because that is not YES_OPTION, closing the
		// dialog skips printing just as "No" does.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
				MessageManager.getMessage("jygykkmp.title.printD"),
				JOptionPane.YES_NO_OPTION);

		//「いいえ」なら印刷しない。
		if (result == JOptionPane.YES_OPTION) {
			try {
				//プレビューを初期化して生成する
				getPrintPreviewPanel().clear();
				// The old preview is cleared first so that pages from an earlier run are not
				// shown. print() runs before startPreview, and its Long result is what the preview
				// is started from.
				getPrintPreviewPanel().startPreview(print());
				//最後に出力した結果を表示するタブを有効にする
				getControlTabbedPane().setEnabledComponent(
						getPrintPreviewPanel(), true);
				// Runs only if the preview start did not throw, so a failed print never switches
				// the user to the preview tab.
				getControlTabbedPane().setSelectedComponent(
						getPrintPreviewPanel());
			} catch (Exception ex) {
				// Any exception from clearing, printing or previewing is only logged here. The tab
				// state stays as it was, and no error dialog is shown.
				logger.error(ex, "講義科目確認リスト出力中にエラーが発生しました。");
			}
		}
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first ensures that only messages from this verification remain visible.
		messageViewer.clear();
		// Checks the panel's direct children. A false result makes performAction show the error
		// dialog and stop before the confirmation.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(698, 511));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							//初期化処理を行う。
							clear();
						}
					});
		}
		return clearButton;
	}

	/**
	 * 初期化処理を行う。
	 *
	 */
	@Override
	public void clear() {
		// After the base class reset, the condition tab is selected and the preview is disabled
		// again, so a new print is needed before the preview can be viewed.
		super.clear();
		getControlTabbedPane().setSelectedComponent(getConditionPanel());
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
				false);
		//MessageViewer をクリアします。
		getMessageViewer().clear();
	}

	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setLocation(new java.awt.Point(9, 251));
		}
		return this.printPanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the values of the panel's children into the request's properties. It returns the
		// same object it was given, which is why print() can create and fill the request in one
		// expression.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	protected CPanel getKoukmSyosaiPanel() {
		if (this.koukmSyosaiPanel == null) {
			this.koukmSyosaiPanel = new CPanel();
			this.koukmSyosaiPanel.setLocation(new java.awt.Point(9, 203));
			this.koukmSyosaiPanel.setSize(new java.awt.Dimension(459, 45));
			this.koukmSyosaiPanel.setTitleLetterMessage("jygykkmp.title.syosai");
			this.koukmSyosaiPanel.add(getExistKamokPrintCheckBox(), null);
		}
		return this.koukmSyosaiPanel;
	}

	protected Long print() {
		JygyKkmpAppService service = (JygyKkmpAppService) ApplicationServiceRegistry
				.getServiceObject(JygyKkmpAppService.class);
		// A new request is filled on every print, so only the current component values reach the
		// service.
		JygyKkmpPrintRequest request = mappingToRequest(new JygyKkmpPrintRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");

		return service.print(request);
	}

	protected CPanel getCrclmInfoPanel() {
		if (this.crclmInfoPanel == null) {
			// The label has no getter of its own and is created only inside this block, so it
			// exists only after getCrclmInfoPanel has run.
			this.crclumcdItemLabel = new CItemLabel();
			this.crclumcdItemLabel.setLocation(new java.awt.Point(6, 15));
			this.crclumcdItemLabel.setMessage("jygykkmp.ilabel.crclumcd");

			this.crclmInfoPanel = new CPanel();
			this.crclmInfoPanel.setLocation(new java.awt.Point(9, 107));
			this.crclmInfoPanel.setSize(new java.awt.Dimension(924, 45));
			this.crclmInfoPanel.setTitleLetterMessage("jygykkmp.title.crclminfo");
			this.crclmInfoPanel.add(this.crclumcdItemLabel, null);
			this.crclmInfoPanel.add(getCrclumcdVariousPanel(), null);
		}
		return this.crclmInfoPanel;
	}

	protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
		if (this.crclumcdVariousPanel == null) {
			this.crclumcdVariousPanel = new CrclumcdVariousPanel();
			this.crclumcdVariousPanel.setLocation(new java.awt.Point(93, 15));
		}
		return this.crclumcdVariousPanel;
	}

	protected CPanel getKamokInfoPanel() {
		if (this.kamokInfoPanel == null) {
			this.kamokInfoPanel = new CPanel();
			this.kamokInfoPanel.setLocation(new java.awt.Point(9, 155));
			this.kamokInfoPanel.setSize(new java.awt.Dimension(924, 45));
			this.kamokInfoPanel.setTitleLetterMessage("jygykkmp.title.kamokinfo");
			this.kamokInfoPanel.add(getKamokucdPanel(), null);
		}
		return this.kamokInfoPanel;
	}

	protected KamokucdPanel getKamokucdPanel() {
		if (this.kamokucdPanel == null) {
			this.kamokucdPanel = new KamokucdPanel();
			this.kamokucdPanel.setLocation(new java.awt.Point(6, 15));
		}
		return this.kamokucdPanel;
	}

	protected CCheckBox getExistKamokPrintCheckBox() {
		if (this.existKamokPrintCheckBox == null) {
			this.existKamokPrintCheckBox = new CCheckBox();
			this.existKamokPrintCheckBox.setLocation(new java.awt.Point(6, 15));
			this.existKamokPrintCheckBox.setSize(new java.awt.Dimension(397, 21));
			this.existKamokPrintCheckBox.setMessage("jygykkmp.label.existkamokprint");
			// These values, together with the mapping name "existKamok", make the mapping step
			// call setExistKamok(true) or setExistKamok(false) on the request.
			this.existKamokPrintCheckBox.setCheckedValue(Boolean.TRUE);
			this.existKamokPrintCheckBox.setUncheckedValue(Boolean.FALSE);
			this.existKamokPrintCheckBox.setMappingPropertyName("existKamok");
		}
		return this.existKamokPrintCheckBox;
	}

	protected KougiFindConditionBasePanel getKougiFindConditionBasePanel() {
		if (this.kougiFindConditionBasePanel == null) {
			this.kougiFindConditionBasePanel = new KougiFindConditionBasePanel();
			this.kougiFindConditionBasePanel.setLocation(new java.awt.Point(9, 6));
		}
		return this.kougiFindConditionBasePanel;
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Returns an empty request of the same type that print() sends, for use as the base
		// class's extraction condition.
		return new JygyKkmpPrintRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Gives the base class the same tab container that this panel uses for the condition and
		// preview tabs.
		return getControlTabbedPane();
	}
}
