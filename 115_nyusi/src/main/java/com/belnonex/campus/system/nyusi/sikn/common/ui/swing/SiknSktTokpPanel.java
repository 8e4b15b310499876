/*
 * Builds a Swing screen where the user sets output and extraction conditions for the exam-ticket
 * score list, checks them, sends them to SiknSktTokpAppService for printing and shows the returned
 * print job in a preview tab. Each child component is created lazily by its getter and cached in a
 * field. As a result, the layout built through getControlTabbedPane and the synchronisation group
 * set up in initialize share the same instances. A user-environment flag read by
 * isDisplayTokutenInfo chooses between a score-target combo box and an output-condition panel
 * whose kesseki-only checkbox follows the selected output type. Saved conditions are written by
 * mappingPanelToXml and restored by mappingPanelFromXml. The restore queues the dependent
 * combo-box mappings on the Swing event queue, so each one runs after the step that fills its
 * choices.
 */
package com.belnonex.campus.system.nyusi.sikn.common.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykamPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykmgrpPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.sikn.common.app.SiknSktTokpAppService;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * 試験券得点データ出力リスト画面のクラスです.<br>
 * 出力条件・抽出条件の指定と、抽出及び印刷処理の制御を行います.<br>
 *
 */
public class SiknSktTokpPanel extends ExtractConditionPanel implements
        StateClearable, StateVerifiable, RequestMapper {
	/**
	 * Shared by printAction, which logs print failures, and printSiknSktTokpList, which logs a
	 * debug line before calling the service.
	 */
	private static final Logger logger = Logger.getLogger(SiknSktTokpPanel.class);
    /** シリアルバージョンID. */
    private static final long serialVersionUID = -5935932928104700985L;
    /** 得点出力機能の有無の判定に使用する名前定数です. */
    private static final String SIKNFLG = "siknflg";
    /** 画面を制御するタブペインです. */
    private CTabbedPane controlTabbedPane;
    /** 出力条件を指定するエリア（パネル）です. */
    private CPanel conditionPanel;
    /** 印刷実行ボタンです. */
    private CButton printButton;
    /** クリアボタンです. */
    private CButton clearButton;
    /** ソート情報設定パネル　です. */
    private SortPanel sortPanel;
    /** 印刷プレビュー設定パネルです. */
    private PrintPreviewPanel printPreviewPanel;
    /** 印刷設定パネルです. */
    private PrintPanel printPanel;
    /** 詳細情報（会場種別）を指定するパネルです. */
    private CPanel syosaiInfoPanel;
    /** 入試計画情報を設定するパネルです. */
    private CPanel nyukeiPanel;
    /** 入試計画情報を設定するコンポーネントです. */
    private NykeiInfoPanel nykeiInfoPanel;
    /** 入場状況を選択するコンポーネントです. */
    private NyujyokyoPanel nyujyokyoPanel;
    /** 会場を選択するコンポーネントです. */
    private KaijoComboBox kaijyoPanel;
    /** 帳票の改頁・小計条件を指定するコンポーネントです. */
    private BreakPanel breakPanel;
    /** 名前印字をするかしないかを入力する部分です. */
    private CPanel shimeiInjiPanel;
    /** 「出力」ItemLabelです. */
    private CItemLabel syuturyokuItemLabel;
    /** 試験区分を選択するコンポーネントです. */
    private CPanel sikenknInfoPanel;
    /** 名前印字有無のCheckBoxです. */
    private CCheckBox shimeiInjiCheckBox;
    /** 「会場」ItemLabelです. */
    private CItemLabel kaijyoCItemLabel;
    /** 受験番号を指定するパネルです. */
    private CPanel basePanel;
    /** 受験番号指定ItemLabelです. */
    private CItemLabel jukennoFindItemLabel;
    /** 受験番号を指定するコンポーネントです. */
    private JyukennoVariousPanel jukennoVariousPanel;
    /** 試験区分・入試計画・入試課分のコンポーネントグループです. */
    private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();
    /** 試験区分を選択するコンポーネントです. */
    private SikenknPanel sikenknPanel;
    /** 出力条件・抽出条件選択コンポーネントです. */
    private SiknSktTokpPrintSelectPanel siknSktpPrintSelectPanel;
    /** 入試課分を指定するコンポーネントです. */
    private CPanel nykamInfoPanel;
    /** 入試課分グループコンボボックスです. */
    private NykmgrpPanel nykmgrpPanel;
    /** 入試課分コンボボックスです. */
    private NykamPanel nykamPanel;
    /** 拡張検索情報を設定するパネルです. */
    private ExtendFindPanel extendFindPanel;
    /** 出力条件を設定するパネルです. */
    private CPanel outputConditionPanel;
    /** 「結欠」ItemLabelです. */
    private CItemLabel kessekiItemLabel;
    /** 結欠のみを選択するCheckBoxです. */
    private CCheckBox kessekiOnlyCheckBox;
    /** 対象を設定するパネルです. */
    private CPanel taisyoInfoPanel;
    /** 対象得点ItemLabelです. */
    private CItemLabel taisyoItemLabel;
    /** 対象得点を指定するコンボボックスです. */
    private KubunComboBox taisyoTokutenComboBox;
    /**
     * SiknSktTokpPanelを生成します.<br>
     */
    public SiknSktTokpPanel() {
        super();
        // コンポーネントを初期化します.
        initialize();
    }
    /**
     * コンポーネントを初期化します.<br>
     */
    protected void initialize() {
        // The screen is 952 by 573 pixels. The tabbed pane added below sits at x=1 with width 950,
        // so it spans the full height with one pixel spare on each side.
        setLocation(new Point(0, 0));
        setSize(new Dimension(952, 573));
        // Adding the tabbed pane builds the whole condition panel through the getters. The four
        // components passed to the synchronisation group below therefore already exist, and they
        // are the same instances shown on screen.
        add(getControlTabbedPane(), null);
        // 試験区分、入試計画、試験、課分コンポーネント同期
        comps.addSynchronization(new Component[] {getSikenknPanel(),
                getNykeiInfoPanel(), getNykmgrpPanel(), getNykamPanel() });
        // Called only after addSynchronization has registered the group, in the order exam
        // category, entrance plan, course-division group, course division.
        comps.initAndFixationComps();
    }
    /**
     * コントロールタブペインを取得します.<br>
     * @return コントロールタブペイン
     */
    protected CTabbedPane getControlTabbedPane() {
        // Every component getter in this class follows this pattern: build on the first call, then
        // return the cached field. Repeated calls therefore never create a second component.
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            // The first tab holds the condition panel and the second holds the preview. Both
            // titles are given as message keys.
            controlTabbedPane.addTab("siknsktp.title.printcondition",
                    getConditionPanel());
            controlTabbedPane.addTab("siknsktp.title.printresult",
                    getPrintPreviewPanel());
            // The result tab stays disabled until printAction has produced a preview, and clear
            // disables it again.
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }
    /**
     * 出力条件を指定するエリア（パネル）を取得します.<br>
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSiknSktpPrintSelectPanel(), null);
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getSyosaiInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getSikenknInfoPanel(), null);
            // The flag is read only when this panel is first built, so the layout stays fixed for
            // the life of the screen, while clear and mappingPanelFromXml read the flag again on
            // each call. Both alternatives sit at (319, 210) with size 304 by 45, so exactly one
            // of them fills that slot.
            if (isDisplayTokutenInfo()) {
                // 対象情報パネル
                conditionPanel.add(getTaisyoInfoPanel(), null);
            } else {
                // 出力条件
                conditionPanel.add(getOutputConditionPanel(), null);
            }
            conditionPanel.add(getNykamInfoPanel(), null);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getShimeiInjiPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            // The clear button at x=699 and the print button at x=783 share row y=513 along the
            // bottom of the condition panel.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }
    /**
     * 印刷実行ボタンを取得します.<br>
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener only delegates; all checking, confirmation and printing happen
                    // in printAction.
                    printAction();
                }
            });
        }
        return printButton;
    }
    /**
     * 印刷実行前の入力チェック・確認ダイアログ表示・抽出→印刷・印刷結果表示での一連の事務処理を呼び出します. <br>
     */
    protected void printAction() {
        // エラーチェック処理
        if (!verify(getMessageViewer())) {
            // verify has already filled the message viewer with the errors. This dialog shows
            // them, and the method returns before any confirmation or printing.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 画面に対する印刷実行の確認ダイアログを表示します
        Object[] msg = new Object[1];
        msg[0] = MessageManager.getMessage("siknsktp.msg.printD");
        // The request is sent only when the dialog returns OK_OPTION. Any other answer, including
        // closing the dialog, ends the action with nothing changed.
        int result = JOptionPane.showConfirmDialog(
                getConditionPanel(), msg, MessageManager.getMessage("siknsktp.title.printD"),
                JOptionPane.OK_OPTION);
        if (result == JOptionPane.OK_OPTION) {
            try {
                // The old preview is cleared before the service call. The result tab is enabled
                // and selected only after startPreview returns, so an exception from printing
                // leaves that tab disabled.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printSiknSktTokpList());
                getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // A failure is only logged; no dialog is shown and the condition tab stays
                // selected.
                logger.error(ex, "帳票出力中にエラーが発生しました。");
            }
        }
    }
    /**
     * 試験券得点データ出力リストを出力します.<br>
     * @return 印刷ID
     * @throws Exception 印刷時の例外
     */
    protected Long printSiknSktTokpList() throws Exception {
        // 試験券得点データ出力リストアプリケーションサービスの取得
        SiknSktTokpAppService service = (SiknSktTokpAppService) ApplicationServiceRegistry.getServiceObject(SiknSktTokpAppService.class);
        // サービスへの受け渡しビーンのセット
        SiknSktTokpPrintRequest request = mappingToRequest(new SiknSktTokpPrintRequest());

        // サービス呼び出し、その戻り値を保持
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The request is a new bean filled from the condition panel by mappingToRequest. The ID
        // returned here is what printAction passes to startPreview.
        return service.print(request);
    }
    /**
     * クリアボタンを取得します.<br>
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the full clear below, which also resets the result tab and the message
                    // viewer.
                    clear();
                }
            });
        }
        return clearButton;
    }
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // The base clear runs first; after it, the preview tab is disabled and the messages are
        // emptied.
        super.clear();
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getMessageViewer().clear();

        if (!isDisplayTokutenInfo()) {
            // In the output-condition layout the output type is reset to the entry list. That
            // unchecks and disables the kesseki-only checkbox, matching its state when first
            // built.
            changeConditionSyuturyoku(SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE.SYUTURYOKU_LIST_KINYU);
        }
    }
    /**
     * 詳細情報（会場種別）を指定するパネルを取得します.<br>
     * @return syosaiInfoPanel
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setLocation(new Point(319, 54));
            syosaiInfoPanel.setSize(new Dimension(304, 153));
            syosaiInfoPanel.setTitleLetterMessage("siknsktp.title.syosaiinfo");
            syosaiInfoPanel.add(getKaijyoCItemLabel(), null);
            syosaiInfoPanel.add(getKaijyoPanel(), null);
            syosaiInfoPanel.add(getNyujyokyoPanel(), null);
        }
        return syosaiInfoPanel;
    }
    /**
     * 「会場」ラベルを取得します.<br>
     * @return kaijyoCItemLabel
     */
    protected CItemLabel getKaijyoCItemLabel() {
        if (kaijyoCItemLabel == null) {
            kaijyoCItemLabel = new CItemLabel();
            kaijyoCItemLabel.setLocation(new Point(6, 15));
            kaijyoCItemLabel.setMessage("siknsktp.ilabel.kaijyou");
        }
        return kaijyoCItemLabel;
    }
    /**
     * ソート情報設定パネルを取得します.<br>
     * @return sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Each addSortItems call adds one sort choice. The first sorts by jyukenno then
            // kojin.shimeiK, and the second reverses that order, so each key breaks ties for the
            // other.
            sortPanel.setLocation(new Point(473, 381));
            // 受験番号順
            SortItem sortItem1 = new SortItem("jyukenno",
                    MessageManager.getMessage("sort.jyukenno"));
            // カナ氏名順
            SortItem sortItem2 = new SortItem("kojin.shimeiK",
                    MessageManager.getMessage("sort.kana"));
            // 受験番号順
            sortPanel.addSortItems(new SortItem[] {sortItem1, sortItem2});
            // カナ氏名順
            sortPanel.addSortItems(new SortItem[] {sortItem2, sortItem1});
        }
        return sortPanel;
    }
    /**
     * 画面の値をリクエストにセットします.<br>
     * @param <T> 申請ビン
     * @param request リクエストビーン
     * @return リクエストビーン
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps the mappable components inside the condition panel into the given bean and returns
        // the same object. A caller can pass a new bean and use the result directly, as
        // printSiknSktTokpList does.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
        return request;
    }
    /**
     * 出力条件・抽出条件を指定するエリアにチェックをかけます。<br>
     * @param messageViewer messageViewer
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so the viewer holds only the results of this check. The
        // boolean comes from SwingUtil.verifyStates run over the condition panel.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    }
    /**
     * 印刷プレビュー設定パネルを取得します.<br>
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created with no settings of its own; printAction clears it and starts each new
            // preview in it.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }
    /**
     * 印刷設定パネルを取得します.<br>
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(8, 432));
        }
        return printPanel;
    }
    /**
     * 入試計画情報を設定するパネルを取得します.<br>
     * @return nyukeiPanel
     */
    protected CPanel getNykeiPanel() {
        if (nyukeiPanel == null) {
            nyukeiPanel = new CPanel();
            // The three upper panels are each 304 wide at x=9, 319 and 629, so they end at 313,
            // 623 and 933. That leaves a 6-pixel gap between columns inside the 950-wide tab.
            nyukeiPanel.setLocation(new Point(9, 54));
            nyukeiPanel.setSize(new Dimension(304, 153));
            nyukeiPanel.setTitleLetterMessage("siknsktp.title.nykeiinfo");
            nyukeiPanel.add(getNykeiInfoPanel());
        }
        return nyukeiPanel;
    }
    /**
     * 入試計画情報を設定するコンポーネントを取得します.<br>
     * @return nykeiInfoPanel
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
            nykeiInfoPanel.setSize(new Dimension(291, 131));
            nykeiInfoPanel.setCheckRequiredNysedOnly(true);
        }
        return nykeiInfoPanel;
    }
    /**
     * 入場状況を設定するコンポーネントを取得します.<br>
     * @return nyujyokyoPanel
     */
    protected NyujyokyoPanel getNyujyokyoPanel() {
        if (nyujyokyoPanel == null) {
            nyujyokyoPanel = new NyujyokyoPanel();
            nyujyokyoPanel.setSize(new Dimension(288, 105));
            // Placed at y=42, below the venue label and combo at y=15, inside the 153-high detail
            // panel.
            nyujyokyoPanel.setLocation(new Point(6, 42));

        }
        return nyujyokyoPanel;
    }
    /**
     * 会場を指定するコンポーネントを取得します.<br>
     * @return kaijyoPanel
     */
    protected KaijoComboBox getKaijyoPanel() {
        if (kaijyoPanel == null) {
            kaijyoPanel = new KaijoComboBox();
            kaijyoPanel.setLocation(new Point(93, 15));
            kaijyoPanel.setSize(new Dimension(201, 21));
            // The value is written to and read from the request property kaijyocd, the same key
            // used by the venue break item in getBreakPanel.
            kaijyoPanel.setMappingPropertyName("kaijyocd");
            // An empty first entry lets the user leave the venue unselected.
            kaijyoPanel.setDisplayFirstEmptyItem(true);
        }
        return kaijyoPanel;
    }
    /**
     * 帳票の改頁・小計条件を指定するコンポーネントを取得します.<br>
     * @return breakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();

            // Below the entrance-plan column, on row y=381, with the sort panel beside it at
            // x=473.
            breakPanel.setLocation(new Point(9, 381));
            // 入試計画
            BreakKeyItem nyusedcd = new BreakKeyItem("nyusedcd", MessageManager.getMessage("siknsktp.breakKey.nyusedcd"));
            // 入試学部
            BreakKeyItem nyugabcd = new BreakKeyItem("nyugabcd", MessageManager.getMessage("siknsktp.breakKey.nyugabcd"));
            // 入試学科
            BreakKeyItem nyugakcd = new BreakKeyItem("nyugakcd", MessageManager.getMessage("siknsktp.breakKey.nyugakcd"));
            // 入試課分
            BreakKeyItem nyukamcd = new BreakKeyItem("nyukamcd", MessageManager.getMessage("siknsktp.breakKey.nyukamcd"));
            // 会場
            BreakKeyItem kaijyocd = new BreakKeyItem("kaijyocd", MessageManager.getMessage("siknsktp.breakKey.kaijyocd"));
            // 日程
            BreakKeyItem siknstcd = new BreakKeyItem("siknstcd", MessageManager.getMessage("siknsktp.breakKey.siknstcd"));

            // Three break-key choices are offered, each adding one key to the one before. The
            // first has four keys up to nyukamcd, the second adds kaijyocd, and the third adds
            // siknstcd for six keys in all.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {nyusedcd, nyugabcd, nyugakcd, nyukamcd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {nyusedcd, nyugabcd, nyugakcd, nyukamcd, kaijyocd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {nyusedcd, nyugabcd, nyugakcd, nyukamcd, kaijyocd, siknstcd});
        }
        return breakPanel;
    }
    /**
     * 名前印字欄のパネルを取得します.<br>
     * @return shimeiInjiPanel
     */
    protected CPanel getShimeiInjiPanel() {
        if (shimeiInjiPanel == null) {
            shimeiInjiPanel = new CPanel();
            shimeiInjiPanel.setLocation(new Point(473, 333));
            shimeiInjiPanel.setSize(new Dimension(459, 45));
            shimeiInjiPanel.setTitleLetterMessage("siknsktp.title.shimeiinji");
            shimeiInjiPanel.add(getSyuturyokuItemLabel(), null);
            shimeiInjiPanel.add(getShimeiInjiCheckBox(), null);
        }
        return shimeiInjiPanel;
    }
    /**
     * 「出力」ラベルを取得します.<br>
     * @return syuturyokuItemLabel
     */
    protected CItemLabel getSyuturyokuItemLabel() {
        if (syuturyokuItemLabel == null) {
            syuturyokuItemLabel = new CItemLabel();
            syuturyokuItemLabel.setLocation(new Point(6, 15));
            syuturyokuItemLabel.setMessage("siknsktp.ilabel.syuturyoku");
        }
        return syuturyokuItemLabel;
    }
    /**
     * 試験区分を設定するパネルを取得します.<br>
     * @return sikenknInfoPanel
     */
    protected CPanel getSikenknInfoPanel() {
        if (sikenknInfoPanel == null) {
            sikenknInfoPanel = new CPanel();
            sikenknInfoPanel.setLocation(new Point(8, 210));
            sikenknInfoPanel.setSize(new Dimension(304, 45));
            sikenknInfoPanel.setTitleLetterMessage("siknsktp.title.sikenkninfo");

            sikenknInfoPanel.add(getSikenknPanel(), null);
        }
        return sikenknInfoPanel;
    }
    /**
     * 名前印字有無を選択するCheckBoxを取得します.<br>
     * @return shimeiInjiCheckBox
     */
    protected CCheckBox getShimeiInjiCheckBox() {
        if (shimeiInjiCheckBox == null) {
            shimeiInjiCheckBox = new CCheckBox();
            shimeiInjiCheckBox.setLocation(new Point(93, 15));
            shimeiInjiCheckBox.setSize(new Dimension(163, 21));
            shimeiInjiCheckBox.setMessage("siknsktp.label.shimeiinji");
            // Checked maps to true and unchecked to false under the request property injishimei.
            shimeiInjiCheckBox.setCheckedValue(true);
            shimeiInjiCheckBox.setUncheckedValue(false);
            shimeiInjiCheckBox.setMappingPropertyName("injishimei");
        }
        return shimeiInjiCheckBox;
    }
    /**
     * 受験番号を指定するパネルを取得します.<br>
     * @return basePanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            // The jyukenno panel and the name-printing panel are each 459 wide at x=9 and x=473 on
            // row y=333. The break and sort panels take the row below at y=381 with the same two x
            // values.
            basePanel.setLocation(new Point(9, 333));
            basePanel.setSize(new Dimension(459, 45));
            basePanel.setTitleLetterMessage("siknsktp.title.jyukenno");

            basePanel.add(getJukennoFindItemLabel(), null);
            basePanel.add(getJukennoVariousPanel(), null);
        }
        return basePanel;
    }
    /**
     * 「受験番号」CItemLabelを取得します.<br>
     * @return jukennoFindItemLabel
     */
    protected CItemLabel getJukennoFindItemLabel() {
        if (jukennoFindItemLabel == null) {
            jukennoFindItemLabel = new CItemLabel();
            jukennoFindItemLabel.setLocation(new Point(6, 15));
            jukennoFindItemLabel.setMessage("siknsktp.ilabel.jyukenno");
        }
        return jukennoFindItemLabel;
    }
    /**
     * 受験番号（範囲指定）を設定するコンポーネントを取得します.<br>
     * @return jukennoVariousPanel
     */
    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (jukennoVariousPanel == null) {
        	jukennoVariousPanel = new JyukennoVariousPanel();
            jukennoVariousPanel.setLocation(new Point(93, 15));
        }
        return jukennoVariousPanel;
    }
    /**
     * 試験区分を設定するコンポーネントを取得します.<br>
     * @return sikenknPanel
     */
    protected SikenknPanel getSikenknPanel() {
        if (sikenknPanel == null) {
            sikenknPanel = new SikenknPanel();
            sikenknPanel.setLocation(new Point(6, 15));
        }
        return sikenknPanel;
    }
    /**
     * 出力条件 抽出条件選択コンポーネントを取得します.<br>(正確にはパネル)
     * @return siknSktpPrintSelectPanel
     */
    protected SiknSktTokpPrintSelectPanel getSiknSktpPrintSelectPanel() {
        if (siknSktpPrintSelectPanel == null) {
        	// The field is assigned before the branch below. The getSiknSktpPrintSelectPanel calls
        	// inside that branch therefore return this same instance instead of recursing.
        	siknSktpPrintSelectPanel = new SiknSktTokpPrintSelectPanel();
        	siknSktpPrintSelectPanel.setLocation(new Point(9, 6));
        	siknSktpPrintSelectPanel.setSize(new Dimension(459, 45));
            // In the score layout only the radio labels change and no listener is added. Picking
            // an output type then never touches the kesseki-only checkbox, which is not on screen
            // in that layout.
            if (isDisplayTokutenInfo()) {
                getSiknSktpPrintSelectPanel().getKinyuRadioButton()
                        .setMessage("siknsktp.label.tokutenkinyu");
                getSiknSktpPrintSelectPanel().getKakuninRadioButton()
                        .setMessage("siknsktp.label.tokutenkakunin");
            } else {
            	// In the other layout every selection is forwarded to changeConditionSyuturyoku,
            	// keeping the checkbox in step with the output type.
            	siknSktpPrintSelectPanel.addSelectListener(new SiknSktTokpPrintSelectListener() {
                    public void selected(SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE syuturyokuType) {
                        changeConditionSyuturyoku(syuturyokuType);
                    }
                });
            }
        }
        return siknSktpPrintSelectPanel;
    }
    /**
     * 指定された出力タイプの条件に画面を変更します。<br>
     * @param type OUTPUT_SYUTURYOKU_TYPE
     */
    protected void changeConditionSyuturyoku(
            SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE type) {
        // Entry list: the checkbox is disabled and unchecked. Confirmation list: it is enabled and
        // checked. Any other type, or null, leaves the checkbox as it was, because equals is
        // called on the constant.
        if (SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE.SYUTURYOKU_LIST_KINYU
                .equals(type)) {
            // Disabling is paired with unchecking, so the entry list never carries a checked value
            // left over from the confirmation list.
            getKessekiOnlyCheckBox().setEnabled(false);
            getKessekiOnlyCheckBox().setSelected(false);
        } else if (SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE.SYUTURYOKU_LIST_KAKUNIN
                .equals(type)) {
            getKessekiOnlyCheckBox().setEnabled(true);
            getKessekiOnlyCheckBox().setSelected(true);
        }
    }
    /**
     * 入試課分を設定するパネルを取得します.<br>
     * @return nykamInfoPanel
     */
    protected CPanel getNykamInfoPanel() {
        if (nykamInfoPanel == null) {
        	nykamInfoPanel = new CPanel();
        	nykamInfoPanel.setLocation(new Point(9, 258));
        	nykamInfoPanel.setSize(new Dimension(303, 72));
        	nykamInfoPanel.setTitleLetterMessage("sikntktu.label.nyukamcd");
        	nykamInfoPanel.add(getNykmgrpPanel(), null);
        	nykamInfoPanel.add(getNykamPanel(), null);
        }
        return nykamInfoPanel;
    }
    /**
     * 入試課分グループを設定するコンポーネントを取得します.<br>
     * @return nykmgrpPanel
     */
    protected NykmgrpPanel getNykmgrpPanel() {
        if (nykmgrpPanel == null) {
            nykmgrpPanel = new NykmgrpPanel();
            nykmgrpPanel.setLocation(new Point(6, 15));
        }
        return nykmgrpPanel;
    }
    /**
     * 入試課分を設定するコンポーネントを取得します.<br>
     * @return nykamPanel
     */
    protected NykamPanel getNykamPanel() {
        if (nykamPanel == null) {
            nykamPanel = new NykamPanel();
            nykamPanel.setLocation(new Point(6, 42));
        }
        return nykamPanel;
    }
    /**
     * 出力条件を設定するパネルを取得します.<br>
     * @return outputConditionPanel
     */
    protected CPanel getOutputConditionPanel() {
        if (outputConditionPanel == null) {
            outputConditionPanel = new CPanel();
            // Uses the same position and size as the score-target panel; getConditionPanel adds
            // only one of the two.
            outputConditionPanel.setLocation(new Point(319, 210));
            outputConditionPanel.setSize(new Dimension(304, 45));
            outputConditionPanel.setTitleLetterMessage("siknsktp.title.outputcondition");

            outputConditionPanel.add(getKessekiItemLabel(), null);
            outputConditionPanel.add(getKessekiOnlyCheckBox(), null);
        }
        return outputConditionPanel;
    }
    /**
     * 「結欠」CItemLabelを取得します.<br>
     * @return kessekiItemLabel
     */
    protected CItemLabel getKessekiItemLabel() {
        if (kessekiItemLabel == null) {
            kessekiItemLabel = new CItemLabel();
            kessekiItemLabel.setLocation(new Point(6, 15));
            kessekiItemLabel.setMessage("siknsktp.ilabel.kesseki");
        }
        return kessekiItemLabel;
    }
    /**
     * 結欠のみを選択するCCheckBoxを取得します.<br>
     * @return kessekiOnlyCheckBox
     */
    protected CCheckBox getKessekiOnlyCheckBox() {
        if (kessekiOnlyCheckBox == null) {
            kessekiOnlyCheckBox = new CCheckBox();
            kessekiOnlyCheckBox.setLocation(new Point(93, 15));
            kessekiOnlyCheckBox.setSize(new Dimension(163, 21));
            kessekiOnlyCheckBox.setMessage("siknsktp.checkbox.kessekionly");
            // Maps under kessekiOnlyFlg, with true and false as the checked and unchecked values.
            kessekiOnlyCheckBox.setCheckedValue(true);
            kessekiOnlyCheckBox.setUncheckedValue(false);
            // Starts disabled, as for the entry list. changeConditionSyuturyoku is the only code
            // here that enables it.
            kessekiOnlyCheckBox.setEnabled(false);
            kessekiOnlyCheckBox.setMappingPropertyName("kessekiOnlyFlg");

        }
        return kessekiOnlyCheckBox;
    }
    /**
     * 対象情報を設定するパネルを取得します.<br>
     * @return taisyoInfoPanel
     */
    protected CPanel getTaisyoInfoPanel() {
        if (taisyoInfoPanel == null) {
            taisyoInfoPanel = new CPanel();
            // Same position and size as the output-condition panel, which it replaces in the score
            // layout.
            taisyoInfoPanel.setLocation(new Point(319, 210));
            taisyoInfoPanel.setSize(new Dimension(304, 45));
            taisyoInfoPanel.setTitleLetterMessage("siknsktp.title.tokuteninfo");

            taisyoInfoPanel.add(getTaisyoItemLabel(), null);
            taisyoInfoPanel.add(getTaisyoTokutenComboBox(), null);
        }
        return taisyoInfoPanel;
    }
    /**
     * 対象得点ItemLabelを取得します.<br>
     * @return taisyoItemLabel
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (taisyoItemLabel == null) {
            taisyoItemLabel = new CItemLabel();
            taisyoItemLabel.setLocation(new Point(6, 15));
            taisyoItemLabel.setMessage("siknsktp.ilabel.tokuten");
        }
        return taisyoItemLabel;
    }
    /**
     * 対象得点を指定するコンボボックスを取得します.<br>
     * @return taisyoTokutenComboBox
     */
    protected KubunComboBox getTaisyoTokutenComboBox() {
        if (taisyoTokutenComboBox == null) {
            taisyoTokutenComboBox = new KubunComboBox();
            taisyoTokutenComboBox.setLocation(new Point(93, 15));
            taisyoTokutenComboBox.setSize(new Dimension(201, 21));
            // Lists the entries of category HANTESYU by name and maps the chosen one to the
            // request property toksyukn.
            taisyoTokutenComboBox.setKubunDisplayType(KubunDisplayType.NAME);
            taisyoTokutenComboBox.setKubunCategory(KubunNyusiCategory.HANTESYU);
            taisyoTokutenComboBox.setMappingPropertyName("toksyukn");

            taisyoTokutenComboBox.setMessage("siknsktp.ilabel.tokuten");
        }
        return taisyoTokutenComboBox;
    }
    /**
     * 得点出力画面を表示するか否か.<br>
     * @return true:得点出力画面スタイルで表示
     */
    protected boolean isDisplayTokutenInfo() {
        // The flag is looked up from the current user on every call and is not cached in this
        // panel.
        User user = UserManager.get();
        // Returns true only when the user environment has the SIKNFLG key under UNYOU_KINOU and
        // its value matches FLAG_ON. A missing key returns false without reading the value, so the
        // output-condition layout is the default.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SiknSktTokpPanel.SIKNFLG)
                && KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(
                        KubunCommon.UNYOU_KINOU, SiknSktTokpPanel.SIKNFLG))) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 拡張検索情報を設定するパネルを取得します.<br>
     * @return extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Constructed for the TABLE_NSGNJY table and placed in the third column beside the
            // entrance-plan and detail panels.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new Point(629, 54));
            extendFindPanel.setSize(new Dimension(304, 153));
            extendFindPanel.setTitleLetterMessage("siknsktp.title.extend");
        }
        return extendFindPanel;
    }
    /**
     * 抽出条件リクエストを取得します.<br>
     * @return SiknSktTokpPrintRequest抽出条件リクエスト
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Supplies a fresh SiknSktTokpPrintRequest on each call, the same bean type that
        // printSiknSktTokpList fills for printing.
        return new SiknSktTokpPrintRequest();
    }
    /**
     * 抽出条件を制御するタブペインを取得します.<br>
     * @return ControlTabbedPane制御パネル
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Returns the cached screen tab pane, so no second pane is made.
        return getControlTabbedPane();
    }
    /**
     * XMLへのマッピングを実行します.<br>
     * @param request request
     * @return request
     */
    protected Serializable mappingPanelToXml(Serializable request) {

        // The base mapping runs first. The admission statuses selected in the admission-status
        // panel are then added to the same request, which is returned.
        super.mappingPanelToXml(request);

        // 入場状況を設定します.
        getNyujyokyoPanel().mappingSelectedJyokyoknsToRequest(request);

        return request;
    }
    /**
     * XMLからのマッピングを実行します.<br>
     * @param response response
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
     */
    protected void mappingPanelFromXml(Serializable response) {
        // 対象コンポーネントで変換を実行
        SwingUtil.mappingComponentsFromResponse(response,
                getMappingFromXmlComponents());

        // Order matters here. changeConditionSyuturyoku first sets the checkbox default for the
        // restored output type. Then only the output-condition panel is mapped again, so the saved
        // kessekiOnlyFlg value replaces that default. In the score layout this panel is not on
        // screen and the step is skipped.
        if (!isDisplayTokutenInfo()) {
            // 出力種類から必要な項目のステータスの変更を行います
            changeConditionSyuturyoku(
                    getSiknSktpPrintSelectPanel().getSelectedOutputSyuturyokuType());
            // 出力種類のパネルのみマッピングを実行します
            SwingUtil.mappingComponentsFromResponse(response,
                    new Component[]{getOutputConditionPanel()});
        }

        // 業務ロジックに沿ったパネルごとの追加マッピング
        mappingNykeiFromResponse(response);
        // The four methods called here only queue tasks with SwingUtilities.invokeLater. The event
        // queue runs them in the order queued: entrance-plan values are set first, then the exam
        // category is checked, then the course-division group and course-division lists are
        // rebuilt and filled.
        mappingSikenknFromResponse(response);
        mappingNykmgrpFromResponse(response);
        mappingNykamFromResponse(response);
    }
    /**
     * 対象XML変換コンポーネントを取得します.<br>
     * @return 変換コンポーネント配列
     */
    protected Component[] getMappingFromXmlComponents() {
        // Passes the entrance-plan, exam-category and course-division panels to
        // getPartOfComponents on the condition panel. These are the three panels whose combos
        // mappingPanelFromXml afterwards maps one by one through queued tasks.
        return getConditionPanel().getPartOfComponents(new Component[]{
                getNykeiPanel(),
                getSikenknInfoPanel(),
                getNykamInfoPanel()});
    }
    /**
     * 入試計画のマッピングを行います.<br>
     * @param response response
     */
    protected void mappingNykeiFromResponse(Serializable response) {
        // 入試計画区分を選択可能にします
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Switches the info panel to the NYSED operation type before the year spinner is
                // mapped by the next queued task.
                getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
            }
        });
        // 年度
        invokeLaterRunnable(response,   getNykeiInfoPanel().getNendoYearSpinner());
        // 入試計画区分を選択不可にします
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Runs after the year mapping and before the plan-group, plan, faculty and
                // department combos, which are then mapped in that order.
                getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
            }
        });
        // 入試計画グループ
        invokeLaterRunnable(response,   getNykeiInfoPanel().getNysedGrpBeanListComboBox());
        // 入試計画
        invokeLaterRunnable(response,   getNykeiInfoPanel().getNysedBeanListComboBox());

        // 学部
        invokeLaterRunnable(response,   getNykeiInfoPanel().getNygabComboBox());
        // 学科
        invokeLaterRunnable(response,   getNykeiInfoPanel().getNygakComboBox());
    }
    /**
     * 試験区分をマッピングを行います.<br>
     * @param response response
     */
    protected void mappingSikenknFromResponse(Serializable response) {
        // The exam category is mapped first. Its enabled state is checked in a later task, after
        // the plan combo has been restored by the tasks queued before it.
        invokeLaterRunnable(response, getSikenknPanel().getSikenknComboBox());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                changeStateSikenknComboBox();
            }
        });
    }
    /**
     * 試験区分の設定可否を変更します.<br>
     */
    protected void changeStateSikenknComboBox() {
        // Starts from every plan in the plan combo. When a plan is selected, the list is replaced
        // by a one-element list holding only that plan; for example, three plans listed with one
        // chosen gives a list of one.
        List<NNysed> nysedList = getNykeiInfoPanel()
        .getNysedBeanListComboBox().getNysedList();
        // isInputed decides which list is passed; with nothing selected the full list is kept.
        if (getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
            nysedList = new ArrayList<NNysed>();
            nysedList.add(getNykeiInfoPanel().getNysedBeanListComboBox()
                    .getSelectedBean());
        }
        // When judgment2ji returns false for the list, the category combo is cleared, disabled,
        // set to SIKEN_1JI and made optional. When it returns true the combo is left as it was.
        if (!getSikenknPanel().judgment2ji(nysedList)) {
            getSikenknPanel().getSikenknComboBox().clear();
            getSikenknPanel().getSikenknComboBox().setEnabled(false);
            getSikenknPanel().getSikenknComboBox().setSelectedKubun(
                    KubunNyusi.SIKEN_1JI);
            getSikenknPanel().getSikenknComboBox().setInputRequired(false);
        }
    }
    /**
     * 入試課分グループのマッピングを行います.<br>
     * @param response レスポンスビーン
     */
    protected void mappingNykmgrpFromResponse(Serializable response) {
        // 入試課分グループの選択ステータスを変更します
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The group list is rebuilt before the saved group code is mapped, so the saved
                // value is applied to the new list of choices.
                changeStateNykmgrpComboBox();
            }
        });
        // 入試課分グループ
        invokeLaterRunnable(response, getNykmgrpPanel().getNyCodeComboBox());
    }
    /**
     * 入試課分グループの選択ステータスを変更します。<br>
     */
    protected void changeStateNykmgrpComboBox() {
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        // The faculty combo is set as the prior action on the shared comps group before that group
        // fills the request. The group list is then made for the year shown in the spinner.
        comps.setPriorAction(getNykeiInfoPanel().getNygabComboBox());
        comps.mappingToFindNykeiInfoRequest(request);
        getNykmgrpPanel().makeComboBox(
                getNykeiInfoPanel().getNendoYearSpinner().getYear(),
                request);
    }
    /**
     *入試課分のマッピングを行います.<br>
     * @param response レスポンスビーン
     */
    protected void mappingNykamFromResponse(Serializable response) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Same order as for the group: rebuild the course-division list first, then apply
                // the saved value. Both tasks run after the group tasks queued earlier.
                changeStateNykamComboBox();
            }
        });
        invokeLaterRunnable(response, getNykamPanel().getNyCodeComboBox());
    }
    /**
     * 入試課分の選択ステータスを変更します。<br>
     */
    protected void changeStateNykamComboBox() {
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        // Here the course-division group combo is set as the prior action instead. The request is
        // built after an earlier queued task has restored the group value.
        comps.setPriorAction(getNykmgrpPanel().getNyCodeComboBox());
        comps.mappingToFindNykeiInfoRequest(request);

        getNykamPanel().makeComboBox(getNykeiInfoPanel().getNendoYearSpinner().
                getYear(), request);
    }
    /**
     * 遅延処理でマッピングを行います.<br>
     * @param <T> T
     * @param response response
     * @param comp comp
     */
    protected <T> void invokeLaterRunnable(final T response,
            final ResponseMapper comp) {
        // Both parameters are final so the anonymous Runnable can capture them. The mapping runs
        // later on the event dispatch thread, after any tasks queued before it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                comp.mappingFromResponse(response);
            }
        });
    }
}
