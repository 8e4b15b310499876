/*
 * Builds the screen for printing the career list by position as a two-tab Swing panel: a condition
 * tab collects person search, department, apply date, break, sort and copy settings, and a result
 * tab shows the print preview. Each condition sub-panel is created lazily by its getter and
 * registered once in requestMapperList, and mappingToRequest later copies all of them into a
 * JireKrkpRequest. Pressing print verifies the input, asks for confirmation, calls
 * JireKrkpAppService through the registry and passes the returned Long to the preview, enabling
 * that tab only on success. Clear resets the fields and disables the result tab again.
 */
package com.belnonex.campus.system.jinji.jire.krkp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jinji.jire.krkp.app.JireKrkpAppService;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpRequest;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BusyoSyozkTabPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 辞令管理職位別経歴一覧印刷画面クラスです
 */
public class JireKrkpPanel extends CPanel implements MessageViewerSettable,
    StateVerifiable, StateClearable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6705198567383108226L;

    /** ロガー。 */
    private static final Logger logger = Logger.getLogger(JireKrkpPanel.class);

    /** タブフォルダー。 */
    private CTabbedPane bodyTabbedPane;

    /** 印刷条件パネル。 */
    private CPanel conditionPanel;

    /** 印刷結果パネル。 */
    private PrintPreviewPanel printPreviewPanel;

    /** 個人Panel。 */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 詳細設定パネル。 */
    private CPanel syosaiInfPanel;

    /** ブレークパネル。 */
    private BreakPanel breakPanel;

    /** ソートパネル。 */
    private SortPanel sortPanel;

    /** 印刷部数パネル。 */
    private PrintPanel printPanel;

    /** クリアボタン。 */
    private CButton clearButton;

    /** 印刷ボタン。 */
    private CButton printButton;

    /** 部局Panel。 */
    private BusyoSyozkTabPanel busyoSyozkTabPanel;

    /** 適用日Panel。 */
    private TekiyodyPanel tekiyodyPanel;

    /** メッセージビューア。 */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /** リクエストマッパー。 */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /** 入力チェック対象コンポーネント。 */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * インスタンスを構築します。
     */
    public JireKrkpPanel() {
    	super();
    	// initialize builds the whole component tree, so every getter below runs and every
    	// sub-panel registers its mapper during construction; requestMapperList is already set
    	// because field initializers run before the constructor body.
    	initialize();
    }

    /**
     * This method initializes this 辞令管理職位別経歴一覧印刷
     */
    private void initialize() {
        this.setName("");
        // The panel is 952 by 573 and the tab pane sits at x=1 with width 950, which leaves a
        // one-pixel margin on each side.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * タブフォルダー。
     * @return タブフォルダー。
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
        	bodyTabbedPane = new CTabbedPane();
        	bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
        	bodyTabbedPane.setName("");
        	bodyTabbedPane.setToolTipText("");
        	bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
        	// Adding the condition tab first makes getConditionPanel create and register every
        	// sub-panel before the preview panel exists.
        	bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
        	bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);

        	// タブ有効化
        	// 印刷条件：有効
        	int index = bodyTabbedPane.indexOfComponent(getConditionPanel());
        	bodyTabbedPane.setEnabledAt(index, true);

        	// 印刷結果：無効
        	index = bodyTabbedPane.indexOfComponent(getPrintPreviewPanel());
        	// The result tab stays disabled until print() succeeds, so the user cannot switch to
        	// an empty preview.
        	bodyTabbedPane.setEnabledAt(index, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 印刷条件パネル。
     * @return 印刷条件パネル。
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The add order here fixes the mapper registration order: person search, department,
            // apply date (through the detail panel), break, sort, then copies.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getBusyoSyozkTabPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果パネル。
     * @return 印刷結果パネル。
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * コンポーネントJKojinFindConditionBasePanelコンポーネント生成
     * @return 個人検索条件Panel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
          kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
          kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
          // Registering with addRequest is what puts this panel's conditions into the request; a
          // sub-panel created without this call would be shown but never mapped.
          addRequest(kojinFindConditionBasePanel);
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細設定パネル。
     * @return 詳細設定パネル。
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            String message = MessageManager.getMessage(getLocale(),
                                                       "jirekrkp.title.detailinfo");
            syosaiInfPanel.setTitleLetter(message);
            // x=320 is the department panel's left edge of 9 plus its width of 304 plus a 7-pixel
            // gap, so this panel sits just to its right.
            syosaiInfPanel.setBounds(new Rectangle(320, 92, 304, 288));
            syosaiInfPanel.add(getTekiyodyPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * ブレークパネル
     * @return BreakPanel
     */
    private BreakPanel getBreakPanel() {
        if (breakPanel == null) {
        	breakPanel = new BreakPanel();
        	breakPanel.setBounds(new Rectangle(9, 381, 459, 51));

        	// The single break key is named syokuicd, matching the syokuicd property of
        	// JireKrkpResponse, and takes a localized label.
        	BreakKeyItem breakKeyItem
                = new BreakKeyItem(KEY_NAME_SYOKUICD,
                                   MessageManager.getMessage(getLocale(),
                                                             "jirekrkp.break.syokuicd"));
            breakPanel.addBreakKeyItems(breakKeyItem);
            addRequest(breakPanel);
        }
        return breakPanel;
    }

    /**
     * ソートパネル
     * @return SortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
        	sortPanel = new SortPanel();
        	// x=474 starts 6 pixels after the break panel ends at 9+459=468, so this panel ends at
        	// 933, the same right edge as the 924-wide print panel and the print button (783+150).
        	sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            // Each sort choice pairs a comma-separated field list with a localized label: the
            // first lists code.sortNo then jsykyk.syokuicd, the second jkysyk.kysykNo then
            // jsykyk.comp_id.kenmuNo.
            SortItem sortItem1
               = new SortItem("code.sortNo, jsykyk.syokuicd",
                              MessageManager.getMessage(getLocale(),
                                                        "jirekrkp.sort.syokuicd"));

            SortItem sortItem2
               = new SortItem("jkysyk.kysykNo, jsykyk.comp_id.kenmuNo",
                              MessageManager.getMessage(getLocale(),
                                                        "jirekrkp.sort.kysykNo"));

            sortPanel.addSortItems(sortItem1, sortItem2);
            addRequest(sortPanel);
        }
        return sortPanel;
    }

    /**
     * 印刷部数パネル。
     * @return 印刷部数パネル。
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
            addRequest(printPanel);
        }
        return printPanel;
    }

    /**
     * クリアボタン。
     * @return クリアボタン。
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage(CLEAR_BUTTON_MESSAGE);
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Because the button is not focusable, clicking Clear leaves focus on whichever field
            // was being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                // The listener runs on the Swing event thread and resets the fields, disables the
                // result tab and empties the message viewer.
                clear();
              }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン。
     * @return 印刷ボタン。
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage(PRINT_BUTTON_MESSAGE);
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                  print();
              }
            });
        }
        return printButton;
    }

    /**
     * コンポーネントJBusyoSyozkPanelコンポーネント生成
     * @return 所属条件Panel
     */
    private BusyoSyozkTabPanel getBusyoSyozkTabPanel() {
        if (busyoSyozkTabPanel == null) {
            // WIDTH and HEIGHT here are this class's 304 and 299; they hide the ImageObserver
            // constants of the same names that every Swing component inherits, so deleting the
            // fields below would still compile but use 1 and 2.
            busyoSyozkTabPanel = new BusyoSyozkTabPanel(WIDTH,HEIGHT);
            busyoSyozkTabPanel.setBounds(new Rectangle(9, 80, WIDTH, HEIGHT));
            addRequest(busyoSyozkTabPanel);
        }
        return busyoSyozkTabPanel;
    }

    /**
     * 適用日Panel。
     * @return 適用日Panel。
     */
    private TekiyodyPanel getTekiyodyPanel() {
        if (tekiyodyPanel  == null) {
        	tekiyodyPanel = new TekiyodyPanel();
        	tekiyodyPanel.setBounds(new Rectangle(6, 15, 211, 21));

            // The date text field is recorded as an input-checked component and its verification
            // document is given a required check.
            inputCheckedComps.add(
            		tekiyodyPanel.getTekiyodyTextField().getDateTextField());

            tekiyodyPanel.getTekiyodyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(true);

            addRequest(tekiyodyPanel);
        }
        return tekiyodyPanel;
    }

    /**
     * Copies every registered sub-panel's values into the given request and returns that same
     * object, so callers can chain on a new JireKrkpRequest; any failure from a mapper is rethrown
     * as IllegalArgumentException with the cause kept.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException{
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 職位別経歴一覧印刷パネルの内容をクリアします。
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear(){
    	// Only this panel's direct children are passed, which here is just the tab pane holding
    	// every input.
    	SwingUtil.clearState(this.getComponents());
    	// 印刷結果タブ無効化
    	int index = bodyTabbedPane.indexOfComponent(getPrintPreviewPanel());
    	bodyTabbedPane.setEnabledAt(index, false);
        messageViewer.clear();
    }

    /**
     * 入力チェックを行います。
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer viewer) {
        getMessageViewer().clear();
        boolean verifyResult = true;
        // Both checks run even when the first fails, so the viewer collects person-search and
        // apply-date errors together; the result is true only when both pass.
        if(!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
        	verifyResult = false;
        }
        if (!getTekiyodyPanel().verify(getMessageViewer()) ) {
        	verifyResult = false;
        }
        return verifyResult;
    }

	public MessageViewer getMessageViewer() {
		return messageViewer;
	}

	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	protected RequestMapperList getRequestMapperList() {
		return requestMapperList;
	}

	protected void addRequest(RequestMapper mapper) {
		requestMapperList.add(mapper);
	}

	/**
	 * This no-argument form is the one print() uses: it clears the viewer when one is set, then
	 * delegates to verify(MessageViewer) and returns its result.
	 */
	protected boolean verify(){
		boolean result = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
		if (!verify(messageViewer)) {
			result = false;
		}
		return result;
	}

	protected Long printJireKrkpList() throws Exception {
		// A fresh request is filled by the registered mappers, and the Long the service returns
		// goes straight to startPreview.
		JireKrkpRequest request = mappingToRequest(new JireKrkpRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		return getJireKrkpService().printJireKrkpList(request);
	}

	protected JireKrkpAppService getJireKrkpService() {
		// The service is looked up in the registry on every call rather than kept in a field.
		return (JireKrkpAppService) ApplicationServiceRegistry
						.getServiceObject(JireKrkpAppService.class);
	}

	/**
	 * 実行ボタンが押下された時の処理
	 */
	protected void print() {
		// When verification fails the error dialog is shown instead; the confirmation appears only
		// when both checks pass, and answering No or closing it does nothing.
		if (verify()){
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage("jirekrkp.msg.printD"),
					MessageManager.getMessage("jirekrkp.title.printD"),
					JOptionPane.YES_NO_OPTION);

			if (result == JOptionPane.YES_OPTION) {
				try {
					// The old preview is cleared first; the result tab is enabled and selected
					// only after printJireKrkpList and startPreview both return, so any exception
					// leaves the tab state unchanged and is only logged.
					getPrintPreviewPanel().clear();
					getPrintPreviewPanel().startPreview(printJireKrkpList());
					getBodyTabbedPane().setEnabledAt(
							getBodyTabbedPane().indexOfComponent(
									getPrintPreviewPanel()), true);
					getBodyTabbedPane().setSelectedComponent(
							getPrintPreviewPanel());
				} catch (Exception ex) {
					logger.error(ex,"職位別経歴一覧出力中にエラーが発生しました。");
				}
			}
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
	}

    // 部局所属パネルの幅、高さ
    private static final int WIDTH = 304;

    /**
     * With the department panel at y=80, a height of 299 ends at 379, just above the break and
     * sort panels at y=381.
     */
    private static final int HEIGHT = 299;

    /** 印刷ボタンの表示文言 */
    private static final String PRINT_BUTTON_MESSAGE = "jirekrkp.button.print";

    /** クリアボタンの表示文言 */
    private static final String CLEAR_BUTTON_MESSAGE = "jirekrkp.button.clear";

    /** 機能コードのキー名 */
    private static final String KEY_NAME_SYOKUICD = "syokuicd";
}
