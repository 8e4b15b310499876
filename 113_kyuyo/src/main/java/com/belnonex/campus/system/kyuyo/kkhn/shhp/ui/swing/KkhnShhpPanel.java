/*
 * Builds a Swing screen for printing payment-method labels, with a "印刷条件" tab of input panels and
 * buttons and a "印刷結果" preview tab. Every child component is created lazily by its getter, and the
 * constructor builds the whole tree in one pass through getBodyTabbedPane and getConditionPanel.
 * Pressing print runs verify, asks for confirmation, then printKkhnShhpList copies the condition
 * panel's inputs into a KkhnShhpRequest, adds the first item of the selected break key, today's
 * date and fixed caller names, and sends it to the application service. The job ID that comes back
 * starts the preview, and only then is the result tab enabled and selected. The clear button
 * resets the inputs, disables the result tab again and clears the shared messageViewer that both
 * verify methods write into.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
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
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShrahhknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.app.KkhnShhpAppService;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 奨学金支払方法ラベル 操作パネル
 */
public class KkhnShhpPanel extends SyrdyMenuPanel implements MessageViewerSettable,StateVerifiable, StateClearable {

	private static final long serialVersionUID = 333743921479667264L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KkhnShhpPanel.class);

	/**
	 * Holds two tabs: index 0 is the condition panel and index 1 is the preview panel. clear and
	 * print look the preview tab up with indexOfComponent instead of hard-coding 1.
	 */
	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel ;

	/**
	 * Receives the job ID returned by printKkhnShhpList through startPreview. It is cleared before
	 * each new print.
	 */
	private PrintPreviewPanel printPreviewPanel;

	/**「絞り込み条件」 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	private CPanel syosaiInfPanel ;

	private BreakPanel breakPanel ;

	private SortPanel sortPanel ;

	private PrintPanel printPanel;

	private CButton clearButton;

    private CButton printButton;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel outputinfoPanel;

    private TekiyodyPanel tekiyodyPanel;

    private ShrahhknPanel shrahhknPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;


	/** メッセージ保持用クラス */
	private MessageViewer messageViewer = MessageViewer.NULL;

	/** 日付関係チェック用クラス */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();


	/**
	 * コンストラクタ
	 */
	public KkhnShhpPanel(){
		// Only builds the component tree. No data is loaded and no service is contacted until
		// print is pressed.
		initialize();
	}


	/**
	 * コンポーネントの初期化
	 *
	 */
	private void initialize(){
		this.setName(""); //$NON-NLS-1$
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.setAutoscrolls(true);
		// Adding the tabbed pane creates every child panel, because each getter calls the getters
		// of its children.
		this.add(getBodyTabbedPane(), null);
	}

	/**
	 * bodyTabbedPane 取得処理
	 * @return bodyTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane(){
		// The first call builds the pane and later calls return the same instance. clear reads the
		// field directly and relies on the constructor having built it already.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName(""); //$NON-NLS-1$
			bodyTabbedPane.setToolTipText(""); //$NON-NLS-1$
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(),null); //$NON-NLS-1$
			bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(),null); //$NON-NLS-1$
			// Index 1 is the preview tab added on the line above. It stays disabled until a print
			// has been started.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 「印刷条件」CPanel 取得処理
	 *
	 * @return conditionPanel 印刷条件パネル
	 */
	private CPanel getConditionPanel(){
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The children added here are what mappingToRequest passes to SwingUtil. A new input
			// panel placed here is therefore included in the request mapping.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfPanel(), null);
			conditionPanel.add(getOutputinfoPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 「印刷結果」プレビューパネル 取得処理
	 *
	 * @return printPreviewPanel 中央の印刷結果プレビューパネル
	 */
	private PrintPreviewPanel getPrintPreviewPanel(){
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 「絞り込み条件」 kojinFindConditionBasePanel 取得処理
	 * @return kojinFindConditionBasePanel
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924,72));
		}
		return kojinFindConditionBasePanel;
	}


	/**
	 * 「詳細情報」CPanel 取得処理
	 *
	 * @return 詳細情報パネル
	 */
	private CPanel getSyosaiInfPanel() {
		if (syosaiInfPanel == null) {
			syosaiInfPanel = new CPanel();
			// The title comes from a message key looked up with this panel's locale, not from a
			// literal.
			syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kkhnshhp.title.detailinfo")); //$NON-NLS-1$
			syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 297));
			// The three detail panels are stacked at y offsets 15, 42 and 69 inside this titled
			// panel.
			syosaiInfPanel.add(getMibunCdPanel(), null);
			syosaiInfPanel.add(getJyokinknPanel(), null);
			syosaiInfPanel.add(getZaisykknPanel(), null);
		}
		return syosaiInfPanel;
	}

	/**
	 * 「身分」MibunCdPanel　パネルの取得処理
	 *
	 * @return mibunCdPanel
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 222, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * JyokinknPanel　パネルの取得処理
	 *
	 * @return jyokinknPanel
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 「在籍区分」ZaisykknPanel　パネルの取得処理
	 *
	 * @return ZaisykknPanel
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Sets the initial enrolment filter: pattern A, preselected to ZAISYOKU_YES, with both
            // year-designation options turned off.
            zaisykknPanel.setPattern(
                ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(
                KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return zaisykknPanel;
	}

	/**
	 * 改頁 BreakPanel 取得処理
	 * @return breakPanel
	 */
	private BreakPanel getBreakPanel(){
		if(this.breakPanel == null){
			this.breakPanel = new BreakPanel();
			this.breakPanel.setBounds(new Rectangle(9, 380, 459, 51));

			// Three break options are registered: no break, settiCd alone, and settiCd combined
			// with syozkcd1. Each label comes from the message resources.
			BreakKeyItem noBreak = new BreakKeyItem("noBreak", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "")); //$NON-NLS-1$
			BreakKeyItem settiCd = new BreakKeyItem("settiCd", MessageManager //$NON-NLS-1$
					.getMessage(getLocale(), "kkhnshhp.break.settiCd")); //$NON-NLS-1$

			BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager //$NON-NLS-1$
					.getMessage(getLocale(), "kkhnshhp.break.syozkcd1")); //$NON-NLS-1$

			this.breakPanel.addBreakKeyItems(noBreak);
			this.breakPanel.addBreakKeyItems(settiCd);
			// The two-argument overload registers one combined option whose item list is ordered
			// settiCd, then syozkcd1. printKkhnShhpList reads only index 0 of that list.
			this.breakPanel.addBreakKeyItems(settiCd, syozkcd1);
		}
		return this.breakPanel;
	}

	/**
	 * ソート SortPanel 取得処理
	 *
	 * @return sortPanel
	 */
	private SortPanel getSortPanel(){
		if(this.sortPanel == null){
			this.sortPanel = new SortPanel();
			this.sortPanel.setBounds(new Rectangle(474, 380, 459, 51));

			// Two sort choices, kysykNo and shimeiK, each with a label from the message resources.
			SortItem kysykNo = new SortItem("kysykNo", MessageManager.getMessage( //$NON-NLS-1$
					getLocale(), "kkhnshhp.sort.kysykNo")); //$NON-NLS-1$
			SortItem shimeiK = new SortItem("shimeiK", MessageManager.getMessage( //$NON-NLS-1$
					getLocale(), "kkhnshhp.sort.shimeiK")); //$NON-NLS-1$

			this.sortPanel.addSortItems(kysykNo);
			this.sortPanel.addSortItems(shimeiK);
		}
		return sortPanel;
	}

	/**
	 * PrintPanel 取得処理
	 *
	 * @return printPanel
	 */
	private PrintPanel getPrintPanel(){
		if(printPanel == null){
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 433, 924, 51));
		}
		return printPanel;
	}

	/**
	 * clearButton CButton 取得処理
	 * @return clearButton
	 */
	private CButton getClearButton(){
		if(clearButton == null){
			this.clearButton = new CButton();
			this.clearButton.setText(MessageManager.getMessage(getLocale(),
					"kkhnshhp.button.clear")); //$NON-NLS-1$
			// Sits at x 699, just left of the print button at x 783. Both buttons share the row at
			// y 513.
			this.clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			this.clearButton
					.setFocusable(false);
			// Resets the whole screen through clear(), which also disables the result tab again.
			this.clearButton.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

    private CButton getPrintButton(){
        if(printButton == null){
            this.printButton = new CButton();
            // Uses the framework's PRINT button type and sets its caption from a message key
            // rather than with setText.
            this.printButton.setType(CButton.BUTTON_TYPE.PRINT);
            this.printButton.setMessage(
                    "kkhnshhp.button.print");
            this.printButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Starts the verify, confirm and print sequence in print().
            this.printButton.addActionListener(new ActionListener(){

                @Override
                public void actionPerformed(ActionEvent e) {
                	print();
                }
            });
        }
        return printButton;
    }

    /**
     * 「所属情報」 ComponentPanel<br>
     * <br>
     *
     * @return syozkInfoPanel 所属情報
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            // Placed in the left column at x 9. The detail panel is at x 319 and the output panel
            // at x 629, each 304 wide and 297 high.
            syozkInfoPanel.setBounds(new Rectangle(9,80,304,297));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを構成し、戻り値として返す<br>
     * <br>
     *
     * @return SyozkPanel 所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Shows the KYOSY affiliation type and sets the year spinner's era from JKDateUtil. It
            // then clears the panel so it starts from its reset state with those settings.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    private CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            // Third column of the condition tab. It holds the applicable date and the
            // payment-method selector.
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kkhnshhp.title.outputinfo"));
            outputinfoPanel.add(getTekiyodyPanel(), null);
            outputinfoPanel.add(getShrahhknPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 適用年月日 TekiyodyPanel 取得処理<br>
     * <br>
     *
     * @return tekiyodyPanel 適用年月日を表示するPanel
     */
    private TekiyodyPanel getTekiyodyPanel() {
        if (tekiyodyPanel == null) {
            tekiyodyPanel = new TekiyodyPanel();
            tekiyodyPanel.setBounds(new Rectangle(6, 15, 211, 21));
            // Registers the date text field with inputCheckedComps and marks it as required. The
            // value is mapped under the property name yukoKijundy.
            inputCheckedComps.add(tekiyodyPanel.getTekiyodyTextField()
                    .getDateTextField());
            tekiyodyPanel.getTekiyodyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            true);
            tekiyodyPanel.setMappingPropertyName("yukoKijundy");
        }
        return tekiyodyPanel;
    }

    /**
     * 支払い方法 ShrahhknPanel 取得処理<br>
     * <br>
     *
     * @return shrahhknPanel 支払い方法を表示するPanel
     */
    private ShrahhknPanel getShrahhknPanel() {
        if (shrahhknPanel == null) {
            shrahhknPanel = new ShrahhknPanel();
            // Placed at y 42, directly under the date panel at y 15. Size is set separately with
            // setSize.
            shrahhknPanel.setLocation(new Point(6, 42));
            shrahhknPanel.setSize(new Dimension(171,21));
        }
        return shrahhknPanel;
    }

	/**
	 * 画面項目の入力値からrequestクラスを作成する。
	 *
	 * @param request
	 *            リクエストクラス
	 * @return 画面項目の入力値からマッピングしたリクエストクラス
	 * @throws IllegalArgumentException
	 *             領域投入出力項目にて引数不正時に発生
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		// Fills the request in place and returns the same instance, typed as the caller's T. Only
		// the condition panel's direct children are passed to the mapping.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());
		return request;
	}

	@Override
	public void clear() {
		// Resets this panel's child components first. It then disables the preview tab, found by
		// index lookup, and clears messages, and finally lets the inherited menu reconfigure
		// itself.
		SwingUtil.clearState(this.getComponents());
		bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
		messageViewer.clear();
		reconfigureSyrdyMenu();
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Messages go into this panel's own messageViewer field, not into the argument. Both
		// checks always run, so messages from the filter panel and the date panel are collected
		// together, and either failure makes the result false.
		this.messageViewer.clear();
		boolean result = true;

		if (!(getKojinFindConditionBasePanel().verify(this.messageViewer))) {
			result = false;
		}

	    if (!getTekiyodyPanel().verify(this.messageViewer)) {
	        result = false;
	    }

		return result;
	}

	/**
	 * メッセージ保持クラスの取得を行う。
	 *
	 * @see #setMessageViewer(MessageViewer)
	 * @return MessageViewer
	 */
	@Override
	public MessageViewer getMessageViewer() {
		return messageViewer;
	}

	/**
	 * Replaces the viewer used by clear, both verify methods and the error dialog path. The field
	 * starts as MessageViewer.NULL rather than null.
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	/**
	 * Clears messages only when the viewer is non-null, then delegates to verify(MessageViewer).
	 * The result is true only if every check there passes.
	 */
	protected boolean verify() {
		boolean result = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
		if (verify(messageViewer) == false) {
			result = false;
		}
        return result;
	}


	/**
	 * 支払い方法ラベル Listを実行する。<br>
	 * <br>
	 *
	 * @return ジョブID
	 * @throws Exception サーバ側で発生した例外 実行時例外など
	 */
	protected Long printKkhnShhpList() throws Exception {

		// Same registry lookup that getKkhnShhpService performs. It is repeated on each print.
		KkhnShhpAppService service = (KkhnShhpAppService) ApplicationServiceRegistry
				.getServiceObject(KkhnShhpAppService.class);

		// 入力画面の入力データを格納
		KkhnShhpRequest request = mappingToRequest(new KkhnShhpRequest());

        // 改頁処理の追加
        BreakKeyItem breakKey = (BreakKeyItem) this.getBreakPanel()
        .getSelectedBreakKey().getBreakKeyItemList().get(0);

        // breakKey is item 0 of the selected option's list. For the settiCd plus syozkcd1 option
        // that is settiCd, and for the single options it is the only item.
        request.setBreakkeyItem(breakKey);

        // The creation date is read from JKDateUtil when the request is sent, not when the panel
        // was built.
        request.setMakeDate(JKDateUtil.getThisDate());
        //Print実行時のクラス名
        request.setFromName("JAgmtr");
        // The caller name and alias are fixed strings, set the same on every request.
        request.setFromAliasName("jagmtr");
        logger.debug("アプリケーションサービスに印刷実行要求を指示します"
                ,new Object[]{});
        // Returns the job ID from the service, and print() hands that ID to the preview panel.
        return service.print(request);


	}


	/**
	 * 支払い方法ラベルのサービスオブジェクトを取得する。
	 *
	 * @return サービスオブジェクト
	 */
	protected KkhnShhpAppService getKkhnShhpService() {
		// Casts the registry result to the application service interface. The registry is keyed by
		// KkhnShhpAppService.class.
		return (KkhnShhpAppService) ApplicationServiceRegistry
				.getServiceObject(KkhnShhpAppService.class);
	}

	/**
	 * 支払い方法ラベルの印刷を実行する。<br>
	 * <br>
	 */
	protected void print() {

        // Input is checked before any dialog appears. A failure skips the confirmation and goes
        // straight to the error dialog below.
        boolean decisionFlg = verify();
        // 入力チェック
        if (decisionFlg) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("kkhnshhp.msg.printD"),
                    MessageManager.getMessage("kkhnshhp.title.printD"),
                    JOptionPane.YES_NO_OPTION);
            // Any answer other than YES, including closing the dialog, returns with the screen
            // unchanged.
            if (result != JOptionPane.YES_OPTION) {
                return;
            }

            try {
                // Clears the old preview first. The result tab is enabled and selected only after
                // printKkhnShhpList and startPreview both return without throwing.
                this.getPrintPreviewPanel().clear();
                this.getPrintPreviewPanel().startPreview(printKkhnShhpList());
                this.getBodyTabbedPane().setEnabledAt(
                    getBodyTabbedPane().indexOfComponent(
                        getPrintPreviewPanel()), true);
                this.getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception ex) {
                // A failure from the service or the preview is only logged. The result tab keeps
                // its previous enabled state, and the user sees no dialog for it.
                logger.error(ex, "支払方法一覧出力中にエラーが発生しました。");
            }
        } else {
            // Shows the messages collected by verify in an error dialog.
            SwingUtil.showErrorInfoDialog(this);
        }

	}


}
