/*
 * Swing screen that collects print conditions (exam year, pass status with an upload file, break
 * key, print settings), verifies them, asks for confirmation, sends a DncnGjspPrintRequest to
 * DncnGjspAppService and shows the returned print in a preview tab. Every component is built
 * lazily by a getter that creates it on first call and caches it in a field, so the single
 * getControlTabbedPane call in initialize builds the whole tree. The preview tab starts disabled,
 * is enabled after a print succeeds and is disabled again by clear. Selecting the second
 * recommendation radio button disables the break-key combo, and the XML mapping methods save and
 * restore a chosen subset of the condition components.
 */
package com.belnonex.campus.system.nyusi.dncn.gjsp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.GoukakuJyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.gjsp.app.DncnGjspAppService;
import com.belnonex.campus.system.nyusi.dncn.gjsp.bean.DncnGjspPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*******************************************************************************
 * <p>
 * DncnGjspPanelクラス <BR>
 *
 ******************************************************************************/
public class DncnGjspPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {
	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = 4732807713807538816L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(DncnGjspPanel.class);

	/**
	 * Each component field stays null until its getter first runs, so other code must reach
	 * components through the getters, never the fields directly.
	 */
	private CTabbedPane controlTabbedPane;
	private CPanel conditionPanel;
	private PrintPreviewPanel printPreviewPanel;
	private CPanel kihonInfoPanel;
	private CItemLabel nyusinenCItemLabel;
	private NyusinenNendoPanel nyusinenNendoPanel;
	private CPanel goukakuJyokyoMainPanel;
	private GoukakuJyokyoPanel goukakuJyokyoPanel;
	private BreakPanel breakKeyPanel;
	private PrintPanel printPanel;

	private CButton printButton;
	private CButton clearButton;

	/**
	 * Constructor<br>
	 * default implements<br>
	 */
	public DncnGjspPanel() {
		super();
		// Called from the constructor; it builds the complete component tree at once, because the
		// tabbed-pane getter pulls in every child getter.
		initialize();
	}

	/**
	 * パネルの初期化を行う。
	 */
	protected void initialize() {
		// The panel is 952 by 573; the tabbed pane placed at x=1 with width 950 fills it exactly.
		setBounds(new Rectangle(0, 0, 952, 573));
		add(getControlTabbedPane(), null);

	}

	/***************************************************************************
	 * アプリケーション項目パネルを取得する。
	 *
	 * @return パネル
	 **************************************************************************/
	protected CTabbedPane getControlTabbedPane() {
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			controlTabbedPane.addTab("dncngjsp.tabtitle.print", null, getConditionPanel(), null);
			controlTabbedPane.addTab("dncngjsp.tabtitle.result", null, getPrintPreviewPanel(), null);
			// Only the condition tab is usable at first; the preview tab stays disabled until
			// executePrint enables it, and clear disables it again.
			controlTabbedPane.setEnabledAt(controlTabbedPane.indexOfComponent(getConditionPanel()), true);
			controlTabbedPane.setEnabledAt(controlTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
		}
		return controlTabbedPane;
	}

	/***************************************************************************
	 * 指定条件パネルを取得する。
	 *
	 * @return 指定条件パネル
	 **************************************************************************/
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getKihonInfoPanel(), null);
			conditionPanel.add(getGoukakuJyokyoMainPanel(), null);
			conditionPanel.add(getBreakKeyPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/***************************************************************************
	 * 印刷プレビューパネルを返します。
	 *
	 * @return printPreviewPanel
	 **************************************************************************/
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/***************************************************************************
	 * kihonInfoPanelパネルを取得する。
	 *
	 * @return kihonInfoPanelパネル
	 **************************************************************************/
	protected CPanel getKihonInfoPanel() {
		if (kihonInfoPanel == null) {
			kihonInfoPanel = new CPanel();
			kihonInfoPanel.setBounds(new Rectangle(9, 6, 459, 45));
			kihonInfoPanel.setTitleLetterMessage("dncngjsp.panel.kihoninfo");

			kihonInfoPanel.add(getNyusinenCItemLabel(), null);
			kihonInfoPanel.add(getNyusinenNendoPanel(), null);

		}
		return kihonInfoPanel;
	}

	/***************************************************************************
	 * nyusinenCItemLabelパネルを取得する。
	 *
	 * @return nyusinenCItemLabelパネル
	 **************************************************************************/
	protected CItemLabel getNyusinenCItemLabel() {
		if (nyusinenCItemLabel == null) {
			nyusinenCItemLabel = new CItemLabel();
			nyusinenCItemLabel.setLocation(new Point(6, 15));
			nyusinenCItemLabel.setMessage("dncngjsp.ilabel.nyusinen");
		}
		return nyusinenCItemLabel;
	}

	/***************************************************************************
	 * nyusinenNendoPanelパネルを取得する。
	 *
	 * @return nyusinenNendoPanelパネル
	 **************************************************************************/
	protected NyusinenNendoPanel getNyusinenNendoPanel() {
		if (nyusinenNendoPanel == null) {
			nyusinenNendoPanel = new NyusinenNendoPanel();
			nyusinenNendoPanel.setBounds(new Rectangle(93, 15, 130, 21));
			// Marked as required so that the verify step, which checks component states, can
			// reject a print with no year entered.
			nyusinenNendoPanel.setInputRequired(true);
			// Must match the nyusinen property of DncnGjspPrintRequest; renaming either side
			// breaks the mapping of the year into the request.
			nyusinenNendoPanel.setMappingPropertyName("nyusinen");
			// Uses the label text as the component name; calling the label getter here guarantees
			// the label exists and has its message set first.
			nyusinenNendoPanel.setName(getNyusinenCItemLabel().getText());
		}
		return nyusinenNendoPanel;
	}

	/***************************************************************************
	 * goukakuJyokyoMainPanelパネルを取得する。
	 *
	 * @return goukakuJyokyoMainPanelパネル
	 **************************************************************************/
	protected CPanel getGoukakuJyokyoMainPanel() {
		if (goukakuJyokyoMainPanel == null) {
			goukakuJyokyoMainPanel = new CPanel();
			goukakuJyokyoMainPanel.setBounds(new Rectangle(9, 54, 459, 141));
			goukakuJyokyoMainPanel.setTitleLetterMessage("dncngjsp.panel.goukakujyokyo");
			goukakuJyokyoMainPanel.add(getGoukakuJyokyoPanel());
		}
		return goukakuJyokyoMainPanel;
	}

	/***************************************************************************
	 * goukakuJyokyoPanelパネルを取得する。
	 *
	 * @return goukakuJyokyoPanelパネル
	 **************************************************************************/
	protected GoukakuJyokyoPanel getGoukakuJyokyoPanel() {
		if (goukakuJyokyoPanel == null) {
			goukakuJyokyoPanel = new GoukakuJyokyoPanel();
			goukakuJyokyoPanel.setLocation(new Point(6, 15));
			// Listens on the exclusive button group, so every change of pass-status selection
			// re-evaluates whether the break key can be chosen.
			goukakuJyokyoPanel.getExclusiveButtonGroupPanel().addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					changeStateBreakPanel();
				}
			});
		}
		return goukakuJyokyoPanel;
	}

    /**
     * 推薦2ラジオボタンの選択状態に応じて、ブレイクキーの有効・無効を設定する。
     */
    protected void changeStateBreakPanel() {

		// 選択されていた場合、無効とする。
		if (getGoukakuJyokyoPanel().getSuisen2RadioButton().isSelected()) {
			// Disabling only blocks user input; the value already selected in the combo stays, and
			// mappingPanelFromXml clears it separately.
			getBreakKeyPanel().getBreakComboBox().setEnabled(false);

		// 選択が外れていた場合、有効とする。
		} else {
			getBreakKeyPanel().getBreakComboBox().setEnabled(true);
		}
    }

	/***************************************************************************
	 * breakKeyPanelパネルを取得する。
	 *
	 * @return breakKeyPanelパネル
	 **************************************************************************/
	protected BreakPanel getBreakKeyPanel() {
		if (breakKeyPanel == null) {
			breakKeyPanel = new BreakPanel();
			breakKeyPanel.setBounds(new Rectangle(9, 196, 459, 48));
			// コンボボックスの幅設定
			breakKeyPanel.getBreakComboBox().setSize(new Dimension(286, 21));
			breakKeyPanel.setTitleLetterMessage("dncngjsp.panel.breakkey");

			// 大学/学部
			BreakKeyItem breakKeyNoneItem = new BreakKeyItem(DncnGjspPrintRequest.NONE, "");
			// Item values are the request constants, so a chosen break key yields "cendaicd",
			// "cengabcd" or the blank value NONE.
			BreakKeyItem breakKeyCendaicdItem = new BreakKeyItem(DncnGjspPrintRequest.CENDAICD, MessageManager.getMessage("dncngjsp.breakKey.cendaicd", new Object[0]));
			BreakKeyItem breakKeyCengabcdItem = new BreakKeyItem(DncnGjspPrintRequest.CENGABCD, MessageManager.getMessage("dncngjsp.breakKey.cengabcd", new Object[0]));

			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyCendaicdItem, breakKeyCengabcdItem });
			// The blank item is added in a separate call after the university and faculty items.
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyNoneItem });
		}
		return breakKeyPanel;
	}

	/***************************************************************************
	 * printPanelパネルを取得する。
	 *
	 * @return printPanelパネル
	 **************************************************************************/
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// Unlike the 459-wide panels above it, the print panel spans the full 924 width of the
			// condition area.
			printPanel.setBounds(new Rectangle(9, 247, 924, 45));
		}
		return printPanel;
	}

	/**************************************************************************
	 * 印刷ボタンを取得する
	 *
	 * @return 印刷ボタン
	 *************************************************************************/
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					executePrint();
				}
			});
		}
		return printButton;
	}

	/**************************************************************************
	 * 印刷処理を実行する。
	 *************************************************************************/
	protected void executePrint() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// Verification clears old messages and checks all components; on failure an error
			// dialog is shown and nothing is sent to the service.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// The print goes ahead only when the user answers the confirmation dialog with OK; any
		// other answer returns without printing.
		if (JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("dncngjsp.msg.printD", new Object[0]), MessageManager
				.getMessage("dncngjsp.title.printD", new Object[0]), JOptionPane.OK_OPTION) == JOptionPane.OK_OPTION) {
			try {
				// The old preview is cleared first, then print returns the print ID that
				// startPreview displays; the tab is enabled and selected only after both succeed.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(print());
				getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// Any exception from printing or preview is logged only, so the preview tab keeps
				// its previous enabled state and selection.
				logger.error(e, "dncngjsp.msg.execerror", new Object[0]);
			}
		}
	}

	/**************************************************************************
	 * 印刷する。
	 *
	 * @return 印刷ID
	 *************************************************************************/
	protected Long print() {
		DncnGjspPrintRequest request = new DncnGjspPrintRequest();
		// The path comes straight from the file select text field; an empty field gives a File for
		// an empty path, which then fails to read.
		File uploadFile = new File(getGoukakuJyokyoPanel().getFileSelectPanel().getFilePathTextField().getText());
		byte[] uploadFileByBytes = null;
		try {
			uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		} catch (FileIOException e) {
			// A read failure is logged with the absolute path and the request is still sent, with
			// the file bytes left null.
			logger.error("dncngjsp.error.file", new Object[] {uploadFile.getAbsolutePath()});
		}
		// All components under the tabbed pane are mapped onto the request by property name; the
		// file bytes are set afterwards, so that value always wins.
		SwingUtil.mappingComponentsToRequest(request, getControlTabbedPane().getComponents());
		request.setFileBytes(uploadFileByBytes);
		// 印刷する
		DncnGjspAppService service = (DncnGjspAppService) ApplicationServiceRegistry.getServiceObject(DncnGjspAppService.class);
		return service.print(request);
	}

	/**************************************************************************
	 * クリアボタンを取得する。
	 *
	 * @return クリアボタン
	 *************************************************************************/
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/*************************************************************************
	 * パネルをクリアする。
	 ************************************************************************/
	@Override
	public void clear() {
		// After the base clear, the screen returns to the condition tab, locks the preview tab
		// again and empties the message area.
		super.clear();
		getControlTabbedPane().setSelectedComponent(getConditionPanel());
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getMessageViewer().clear();
	}

	/*************************************************************************
	 * パネルを検証する。
	 ************************************************************************/
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first so that only the errors from this check are shown.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/***************************************************************************
	 * 抽出条件リクエストを取得する。
	 *
	 * @return 抽出条件リクエスト
	 **************************************************************************/
	protected Serializable getExtractConditionRequest() {
		// A fresh, empty print request serves as the bean that extract conditions are mapped into.
		return new DncnGjspPrintRequest();
	}

	/***************************************************************************
	 * 抽出条件が入力された抽出条件パネルを取得する。
	 *
	 * @return 抽出条件パネル
	 **************************************************************************/
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The conditions are read from the same tabbed pane that holds the screen's inputs.
		return getControlTabbedPane();
	}

	/***************************************************************************
	 * 画面 → XML : マッピング対象のパネルからリクエストBeanにマッピングする。
	 **************************************************************************/
	@Override
	protected Serializable mappingPanelToXml(Serializable request) {
		// Only the components from getMappingXmlComponents are mapped, not the whole tabbed pane
		// used for printing.
		return (Serializable) SwingUtil.mappingComponentsToRequest(request, getMappingXmlComponents());
	}

	/***************************************************************************
	 * XML → 画面 : マッピング対象のレスポンスBeanからパネルにマッピングする。
	 **************************************************************************/
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		SwingUtil.mappingComponentsFromResponse(response, getMappingXmlComponents());
		// After restoring, the break combo's enabled state is recomputed from the restored radio
		// selection.
		changeStateBreakPanel();

		// 選択状態の場合
		if (getGoukakuJyokyoPanel().getSuisen2RadioButton().isSelected()) {
			// With the second recommendation selected, any break key restored from the saved
			// conditions is cleared, so a disabled combo does not keep a value.
			getBreakKeyPanel().getBreakComboBox().clear();
		}
	}

	/***************************************************************************
	 * マッピング対象のコンポーネントを取得する。
	 **************************************************************************/
	protected Component[] getMappingXmlComponents() {
		List<Component> list = new ArrayList<Component>();
		// The list joins two subsets: first the condition panel's components selected relative to
		// the pass-status main panel, then the pass-status panel's components selected relative to
		// its file select panel.
		list.addAll(Arrays.asList(getConditionPanel().getPartOfComponents(new Component[] { getGoukakuJyokyoMainPanel() })));
		list.addAll(Arrays.asList(getGoukakuJyokyoPanel().getPartOfComponents(new Component[] { getGoukakuJyokyoPanel().getFileSelectPanel() })));
		// Returns a new array on each call, in the order the two subsets were added.
		return list.toArray(new Component[list.size()]);
	}
}
