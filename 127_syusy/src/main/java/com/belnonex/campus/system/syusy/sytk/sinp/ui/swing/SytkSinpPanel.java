/*
 * Top-level print screen with two tabs: the condition tab, which holds the search panel plus clear
 * and print buttons, and the preview tab, which stays disabled until a print succeeds. Pressing
 * print clears the messages and verifies the components. After a yes/no confirmation it builds a
 * fresh request, maps the components into it, and passes it to the print application service. The
 * id that print returns is then handed to the preview panel. Clearing resets the components and
 * disables the preview tab again.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.sytk.sinp.app.SytkSinpPrintAppService;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpPrintRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class SytkSinpPanel extends CPanel implements StateVerifiable {

	private static final long serialVersionUID = 7247800207976437834L;

	private final static Logger logger = Logger.getLogger(SytkSinpPanel.class);

	/**
	 * Stays null until the first confirmed print. Each confirmed print replaces it, and
	 * getFindRequest returns the current one.
	 */
	private SytkSinpPrintRequest request;

	private CTabbedPane mainTabbedPane;
	private SytkSinpPrintSearchPanel conditionPanel;
	private PrintPreviewPanel printPreviewPanel;

	private CButton clearButton;
	private CButton printButton;

	/**
	 * コンストラクタ<br>
	 * 新しい SytkSinpPanel を構築します。
	 */
	public SytkSinpPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化を行います。
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * @return タブペインを返します。
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("tab.title.printoutputcondition", null, getConditionPanel(), null);
			mainTabbedPane.addTab("tab.title.printoutputresult", null, getPrintPreviewPanel(), null);
			// Only the condition tab can be used at start. The preview tab is enabled in
			// printAction after the preview starts.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * @return 出力条件選択パネルを返します。
	 */
	protected SytkSinpPrintSearchPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new SytkSinpPrintSearchPanel();
			// The buttons sit inside the condition panel, so its layout coordinates place them
			// below the search controls.
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * @return プレビューパネルを返します。
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * クリアボタンを返します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("sytksinp.clear.button");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// After the components are reset, the preview tab is disabled so that no stale
					// preview stays reachable.
					clear();
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを返します。
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setSize(new Dimension(150, 24));
			printButton.setLocation(new Point(786, 513));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("sytksinp.print.button");
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷処理時に呼び出されるメソッドです。<br>
	 * このメソッドのイベント処理は、印刷ボタンが押下された際に実行されます。<br>
	 */
	protected void printAction() {
		// Old messages are cleared first so that the error dialog shows only the problems from
		// this check.
		getMessageViewer().clear();
		if(!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
		} else {
			int result = JOptionPane.showConfirmDialog(
					getConditionPanel(),
					MessageManager.getMessage("print.dialog.confirm.message"),
					MessageManager.getMessage("print.dialog.title"), JOptionPane.YES_NO_OPTION);

			// Any answer other than yes, including closing the dialog, leaves the screen
			// unchanged.
			if (result == JOptionPane.YES_OPTION){
				// The new request must exist before mapping, because mappingToRequest writes into
				// whatever getFindRequest returns.
				request = new SytkSinpPrintRequest();
				mappingToRequest();
				try {
					getPrintPreviewPanel().clear();
					// The id that print returns is passed to the preview. The tab is enabled and
					// selected only if neither the print nor the preview start throws.
					getPrintPreviewPanel().startPreview(print());
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				} catch (Exception ex) {
					logger.error(ex, "エラーが発生しました。");
				}
			}
		}
	}

	protected Long print() {
		return this.getSytkSinpAppService().print(getFindRequest());
	}

	protected SytkSinpPrintRequest getFindRequest() {
		return request;
	}

	/**
	 * Requestにマッピングします。
	 */
	protected void mappingToRequest() {
		// The values are mapped into the stored request in place, and the return value is not
		// used.
		SwingUtil.mappingComponentsToRequest(this.getFindRequest(), this.getComponents());
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
		this.getMessageViewer().clear();
	}

	protected SytkSinpPrintAppService getSytkSinpAppService() {
		// The service is looked up in the registry on each print rather than kept in a field.
		return (SytkSinpPrintAppService)ApplicationServiceRegistry
				.getServiceObject(SytkSinpPrintAppService.class);
	}

}
