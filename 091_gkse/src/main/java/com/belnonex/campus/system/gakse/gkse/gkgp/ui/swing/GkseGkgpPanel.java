/*
 * Builds a two-tab Swing screen. The first tab collects print conditions from nested subpanels,
 * and the second tab shows a print preview. Each getter creates its component on the first call
 * and caches it in a field, so asking for the tabbed pane builds the whole tree. The print button
 * checks two subpanels, asks the user to confirm, maps every component into a
 * GkseGkgpPrintRequest, and sends that request to GkseGkgpAppService. The Long it returns is given
 * to the preview tab, which is then enabled and selected. Clear resets the inherited state and the
 * messages, then disables the preview tab again.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseJyusyPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.GkseGkgpAppService;
import com.belnonex.campus.system.gakse.gkse.gkgp.bean.GkseGkgpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * Supplies ExtractConditionPanel with its request type and tabbed pane through the two overrides
 * at the end, fills the RequestMapper role through mappingToRequest, and fills the StateVerifiable
 * role through verify.
 */
public class GkseGkgpPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

    private static final Logger logger = Logger.getLogger(GkseGkgpPanel.class);

    private static final long serialVersionUID = 8099626326386972726L;

	private CButton printButton = null;

	private CButton clearButton = null;

	/**
	 * This panel and extendFindPanel are the only components that verify checks before printing.
	 */
	private GakseknoVariousPanel gakseknoVariousPanel = null;

	private GakseGradePanel gaksekGradePanel = null;

	private GakseGaksyuPanel gaksekGksyuPanel = null;

	private GakseGroupPanel gaksekGroup1Panel = null;

	private GakseZaisekiPanel gaksekZaisekiPanel = null;

	private SyozkPanel syozk1Panel = null;

	private CPanel gaksePanel = null;

    /**
     * Created only inside getGaksePanel, so this stays null until that getter first runs.
     */
    private CItemLabel gakseknoLabel = null;

	private SortPanel sortPanel = null;

	private PrintPanel printPanel = null;

	private CTabbedPane mainTabbedPane = null;

	private CPanel gkseGkgpPrintPanel = null;

	private PrintPreviewPanel printPreviewPanel = null;

	private CPanel syozkPanel = null;

	private CPanel gkseGroupPanel = null;

	private CPanel syosaiPanel = null;

	private CPanel printJyusyPanel = null;

	private GakseJyusyPanel jyusyPanel = null;

	private ExtendFindPanel extendFindPanel = null;

    /**
     * This is the default constructor
     */
    public GkseGkgpPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setName("");

        this.setAutoscrolls(true);
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        // This one call builds the whole tree: getMainTabbedPane calls getGkseGkgpPrintPanel, and
        // that calls every other panel getter in turn.
        this.add(getMainTabbedPane(), null);
    }

	/**
	 * This method initializes gaksePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGaksePanel() {
		if (gaksePanel == null) {
			// The label is created under the same null check as its parent, so later calls return
			// the cached panel without adding a second label.
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("gksegkgp.ilabel.gaksekno");
			gaksePanel = new CPanel();
			gaksePanel.setTitleLetterMessage("gksegkgp.title.baseinfo");
			gaksePanel.setLocation(new Point(9, 6));
			gaksePanel.setSize(new Dimension(459, 42));
			gaksePanel.add(gakseknoLabel, null);
			// The label sits at x 6 and this panel at x 93, both on row y 15, so they appear side
			// by side on one line.
			gaksePanel.add(getGakseknoVariousPanel(), null);
		}
		return gaksePanel;
	}

	/**
	 * This method initializes syozk1Panel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
	 */
	protected SyozkPanel getSyozk1Panel() {
		if (syozk1Panel == null) {
			syozk1Panel = new SyozkPanel();
			syozk1Panel.setLocation(6, 15);
		}
		return syozk1Panel;
	}

	/**
	 * This method initializes gakseknoVariousPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(93, 15);
		}
		return gakseknoVariousPanel;
	}

	/**
	 * This method initializes gaksekGradePanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel
	 */
	protected GakseGradePanel getGaksekGradePanel() {
		if (gaksekGradePanel == null) {
			gaksekGradePanel = new GakseGradePanel();
			// Rows inside syosaiPanel are 27 pixels apart: grade at y 15, the next panel at y 42,
			// and zaiseki at y 69.
			gaksekGradePanel.setLocation(6, 15);
		}
		return gaksekGradePanel;
	}

	/**
	 * This method initializes gaksekGksyuPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel == null) {
			gaksekGksyuPanel = new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(6, 42);
		}
		return gaksekGksyuPanel;
	}

	/**
	 * This method initializes gaksekGroup1Panel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel
	 */
	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroup1Panel == null) {
			gaksekGroup1Panel = new GakseGroupPanel();
			gaksekGroup1Panel.setLocation(6, 15);
		}
		return gaksekGroup1Panel;
	}

	/**
	 * This method initializes gaksekZaisekiPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel == null) {
			gaksekZaisekiPanel = new GakseZaisekiPanel();
			gaksekZaisekiPanel.setLocation(6, 69);
			gaksekZaisekiPanel.setSize(new Dimension(288, 127));
		}
		return gaksekZaisekiPanel;
	}

	/**
	 * ソートパネルの設定を行う。
	 *
	 * @return SortPanel
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			// Its y of 345 matches printJyusyPanel, which spans x 9 to 468, so the sort panel
			// starts just to the right of it at x 471.
			sortPanel.setLocation(471, 345);

	        // ソートキーの設定
	        SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager.getMessage(
	                getLocale(), "sort.gaksekno", new Object[0]));
	        SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage(
	                getLocale(), "sort.kana", new Object[0]));

	        // Two sort choices are offered. The first sorts by gakse.gaksekno alone; the second
	        // sorts by kojin.shimeiK and then by gakse.gaksekno as the tie-breaker.
	        sortPanel.addSortItems(new SortItem[] { sortItem1 });
	        sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
		}
		return sortPanel;
	}

	/**
	 * This method initializes printPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(9, 399);
		}
		return printPanel;
	}

	/**
	 * クリアボタンの設定を行う。
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// The listener calls the overridden clear below, not the superclass version, so the
			// message reset and the tab disabling also happen on a button press.
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// クリアボタン
					clear();
				}
			});
		}
		return clearButton;
	}

    /**
     * オーバライド
     */
    @Override
    public void clear(){
        // Runs the inherited clear first, then empties the message viewer and disables the preview
        // tab. The preview tab stays unreachable until the next confirmed print enables it again.
        super.clear();
        getMessageViewer().clear();
        // タブ切り替え
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

	/**
	 * 印刷ボタンの設定を行う。
	 *
	 * @return CButton
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 507));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// 印刷ボタン
					printAction();
				}

			});
		}
		return printButton;
	}

	/**
	 * 帳票印刷を行う。
	 *
	 */
	protected void printAction() {
	    // verify empties the viewer before checking, so only errors from this attempt are shown.
	    // On failure an error dialog is anchored to the conditions tab, and the method returns
	    // before any confirmation is asked.
	    if (!verify(this.getMessageViewer())) {
	        SwingUtil.showErrorInfoDialog(getGkseGkgpPrintPanel());
	        return;
	    }

	    Object[] msg = { MessageManager.getMessage(getLocale(),
	            "gksegkgp.msg.printD", new Object[0]) };

	    // Any answer other than YES, including closing the dialog, leaves the screen untouched.
	    int result = JOptionPane.showConfirmDialog(getGkseGkgpPrintPanel(), msg,
	            MessageManager.getMessage(getLocale(), "gksegkgp.title.printD", new Object[0]),
	            JOptionPane.YES_NO_OPTION);

	    if (result == JOptionPane.YES_OPTION) {
	        try {
	            // プレビュー画面への印刷実行
	            getPrintPreviewPanel().clear();
	            // The preview is cleared before the new run starts. If printGakseList throws,
	            // startPreview is never reached, and the tab enabling below is skipped as well.
	            getPrintPreviewPanel().startPreview(printGakseList());

	            // タブ切り替え
	            getMainTabbedPane()
	                    .setEnabledComponent(getPrintPreviewPanel(), true);
	            // The tab is enabled just above before it is selected, so the user lands on the
	            // new preview.
	            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
	        } catch (Exception ex) {
                // Failures are only logged: no dialog is shown, and the tabs stay as they were
                // before the attempt.
                logger.error(ex, "学生原簿中にエラーが発生しました。", new Object[0]);
	        }
	    }
	}

	/**
	 * タブペインの設定を行う。
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(0, 1));
			// Tab titles are given as message keys. The conditions tab is added first and the
			// preview tab second.
			mainTabbedPane.addTab("gksegkgp.title.maintab", null,
					getGkseGkgpPrintPanel(), null);
			mainTabbedPane.addTab("gksegkgp.title.resulttab", null,
					getPrintPreviewPanel(), null);
			mainTabbedPane.setSize(new Dimension(950, 573));

            // Starting state: conditions can be edited, while the preview stays disabled until a
            // print succeeds.
            mainTabbedPane.setEnabledComponent(getGkseGkgpPrintPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes gkseGkgpPrintPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGkseGkgpPrintPanel() {
		if (gkseGkgpPrintPanel == null) {
			gkseGkgpPrintPanel = new CPanel();
			gkseGkgpPrintPanel.setBevelBorder(true);
			// Children are placed by the coordinates each getter sets; the order here only fixes
			// when each lazy getter first runs.
			gkseGkgpPrintPanel.add(getGaksePanel(), null);
			gkseGkgpPrintPanel.add(getSyozkPanel(), null);
			gkseGkgpPrintPanel.add(getGkseGroupPanel(), null);
			gkseGkgpPrintPanel.add(getSyosaiPanel(), null);
			gkseGkgpPrintPanel.add(getExtendFindPanel(), null);
			gkseGkgpPrintPanel.add(getPrintJyusyPanel(), null);
			gkseGkgpPrintPanel.add(getSortPanel(), null);
			gkseGkgpPrintPanel.add(getPrintPanel(), null);
			gkseGkgpPrintPanel.add(getClearButton(), null);
			gkseGkgpPrintPanel.add(getPrintButton(), null);
		}
		return gkseGkgpPrintPanel;
	}

	/**
	 * プレビューパネルの設定を行う。
	 *
	 * @return PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 学生原簿の印刷を行う。
	 *
	 * @return Long
	 * @throws Exception
	 */
	protected Long printGakseList() throws Exception {
		// The service is looked up by its class from the registry and cast; a new lookup happens
		// on every print.
		GkseGkgpAppService service = (GkseGkgpAppService) ApplicationServiceRegistry
				.getServiceObject(GkseGkgpAppService.class);

		// The request starts empty and is filled from the current state of the screen's
		// components.
		GkseGkgpPrintRequest request = mappingToRequest(new GkseGkgpPrintRequest());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);

		// The returned Long is what printAction passes to startPreview.
		return service.print(request);
	}

	/**
	 * 各 UI パネルからリクエストに対するデータのマッピング処理を行います。<br>
	 *
	 * @param <T>
	 *            マッピング先のリクエストデータクラス
	 * @param request
	 *            リクエストデータ
	 * @return 指定されたリクエストデータ
	 * @throws IllegalArgumentException
	 *             マッピングに失敗した場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only this panel's direct children are handed over, which includes the main tabbed pane
		// added in initialize. Reaching the nested subpanels is left to SwingUtil, and a failed
		// mapping surfaces as IllegalArgumentException.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

    /**
     * Only two components are checked: the gaksekno panel and the extended search panel. The
     * result of SwingUtil.verifyStates is returned as is, and any errors it finds are written to
     * the given viewer.
     */
    public boolean verify(MessageViewer messageViewer){
        // エラーリスト初期化
        messageViewer.clear();

        // コンポーネントからの検証
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                        getGakseknoVariousPanel(),
                        getExtendFindPanel()
                });
    }

	/**
	 * This method initializes syozkPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new CPanel();
			syozkPanel.setTitleLetterMessage("gksegkgp.title.syozk");
			syozkPanel.setSize(new Dimension(304, 205));
			// The left column runs top to bottom: syozkPanel at y 54 with height 205 ends at y
			// 259, and gkseGroupPanel starts at y 264.
			syozkPanel.setLocation(new Point(9, 54));
			syozkPanel.add(getSyozk1Panel(), null);
		}
		return syozkPanel;
	}

	/**
	 * This method initializes gkseGroupPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGkseGroupPanel() {
		if (gkseGroupPanel == null) {
			gkseGroupPanel = new CPanel();
			gkseGroupPanel.setLocation(new Point(9, 264));
			gkseGroupPanel.setSize(new Dimension(304, 76));
			gkseGroupPanel.setTitleLetterMessage("gksegkgp.title.gaksegrp");
			gkseGroupPanel.add(getGaksekGroupPanel(), null);
		}
		return gkseGroupPanel;
	}

	/**
	 * This method initializes syosaiPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			// The columns are 304 pixels wide with 6-pixel gaps: the left column at x 9, this one
			// at 9 + 304 + 6 = 319, and the extended search at 319 + 304 + 6 = 629.
			syosaiPanel.setLocation(new Point(319, 54));
			syosaiPanel.setSize(new Dimension(304, 286));
			syosaiPanel.setTitleLetterMessage("gksegkgp.title.detailinfo");
			syosaiPanel.add(getGaksekGradePanel(), null);
			syosaiPanel.add(getGaksekGksyuPanel(), null);
			syosaiPanel.add(getGaksekZaisekiPanel(), null);
		}
		return syosaiPanel;
	}

	/**
	 * This method initializes extendFindPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extended search panel is built for the KubunCommon.TABLE_GAKSE table constant.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 54));
			extendFindPanel.setSize(new Dimension(304, 286));
			extendFindPanel.setTitleLetterMessage("gksegkgp.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * This method initializes printJyusyPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getPrintJyusyPanel() {
		if (printJyusyPanel == null) {
			printJyusyPanel = new CPanel();
			printJyusyPanel.setSize(new Dimension(459, 48));
			printJyusyPanel.setLocation(new Point(9, 345));
			printJyusyPanel.setTitleLetterMessage("gksegkgp.title.printjyusy");
			printJyusyPanel.add(getJyusyPanel(), null);
		}
		return printJyusyPanel;
	}

	/**
	 * This method initializes jyusyPanel
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseJyusyPanel
	 */
	protected GakseJyusyPanel getJyusyPanel() {
		if (jyusyPanel == null) {
			jyusyPanel = new GakseJyusyPanel();
			jyusyPanel.setLocation(new Point(6, 18));
			// Configures the address panel through setGakseJyusyucd before its combo box's blank
			// first entry is turned off.
			jyusyPanel.setGakseJyusyucd();
			jyusyPanel.getJyusyucdComboBox().setDisplayFirstEmptyItem(false);
		}
		return jyusyPanel;
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Each call gives the superclass a new, empty request object of the type this screen
		// prints with.
		return new GkseGkgpPrintRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The superclass works on the same cached tabbed pane that holds both tabs of this screen.
		return getMainTabbedPane();
	}
}
