/*
 * Builds the Swing screen for the applicant and examinee count report. It has two tabs: a
 * condition tab for the admission year, external body, affiliation, summary detail, page-break
 * unit and print settings, and a preview tab. Every component is created lazily by a getter that
 * caches it in a field, so repeated calls return one shared instance. The print button runs
 * verify, then a Yes/No dialog, then printNytkKakpList, which maps the condition components into a
 * NytkKakpRequest and passes it to NytkKakpAppService.print. The Long it returns goes to the
 * preview panel. clear resets the inputs, returns to the condition tab and disables the preview
 * tab.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.nytk.kakp.app.NytkKakpAppService;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * ●入学志願者受験者数確認表(NYTKKAKP)
 */
public class NytkKakpPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = -3443066613669064209L;
    
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(NytkKakpPanel.class);
    /**
     * グラフィカル使用部品
     */
    private CTabbedPane controlTabbedPane;
    /**
     * Each component field stays null until its getter first runs, and some label fields are
     * assigned only inside a parent panel's getter, so other code should reach components through
     * the getters rather than the fields.
     */
    private PrintPreviewPanel printPreviewPanel;
    private CPanel conditionPanel;
    private PrintPanel printPanel;
    private CButton printButton;
    private CButton clearButton;
    private CPanel targetNyusinenPanel;
    private CItemLabel nyusinenItemLabel;
    private NyusinenNendoPanel nyusinenNendoPanel;
    private CPanel gaibukikanPanel;
    private CItemLabel gaibukikanItemLabel;
    private KubunComboBox gaibukikanComboBox;
    private CPanel syozkBPanel;
    private SyozkPanel syozkPanel;
    private ExclusiveButtonGroupPanel exclusiveSyosaiPanel;
    private CRadioButton signRadioButton;
    private CRadioButton gohgakRadioButton;
    private BreakPanel breakPanel;

    /**
     * constructor
     */
    public NytkKakpPanel() {
        // initialize builds the whole component tree by way of getControlTabbedPane, which pulls
        // in the condition and preview panels and, through them, every other getter.
        this.initialize();
    }

    protected void initialize() {
        // The 952x573 bounds hold the tabbed pane, which sits at x=1 with width 950 and the same
        // height of 573.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getControlTabbedPane(), null);
    }

    /**
     * 制御用のタブフォルダを返して下さい。 <br/>
     * マップ不要 <br/>
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            // The tab titles are message keys, and the add order fixes the tab order: conditions
            // first, preview second.
            controlTabbedPane.addTab("nytkkakp.tab.print", null, getConditionPanel(), null);
            controlTabbedPane.addTab("nytkkakp.tab.result", null, getPrintPreviewPanel(), null);
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview tab starts disabled and is enabled only by a print that completes
            // without an exception in the print button's handler.
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }

    /**
     * ●印刷プレビューパネル マップ不要 <br/>
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * ●条件パネル マップ不要 <br/>
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Each child sets its own location or bounds inside its getter, so the getter, not the
            // order of these add calls, decides where it appears.
            conditionPanel.add(getTargetNyusinenPanel(), null);
            conditionPanel.add(getGaibukikanPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getExclusiveSyosaiPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * ●対象入学年度パネル
     */
    protected CPanel getTargetNyusinenPanel() {
        if (targetNyusinenPanel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("nytkkakp.ilabel.nyusinen");

            targetNyusinenPanel = new CPanel();
            // The condition sub-panels stack down the left column with a 3-pixel gap. For example,
            // this one spans y=6 to 51 and the next starts at 54; the affiliation panel spans 102
            // to 309 and summary detail starts at 312; that spans 312 to 381 and the break panel
            // starts at 384.
            targetNyusinenPanel.setBounds(new Rectangle(9, 6, 304, 45));
            targetNyusinenPanel.setTitleLetterMessage("nytkkakp.title.nyusinen");
            targetNyusinenPanel.add(nyusinenItemLabel, null);
            targetNyusinenPanel.add(getNyusinenNendoPanel(), null);
        }
        return targetNyusinenPanel;
    }

    /**
     * ●入学年度
     */
    protected NyusinenNendoPanel getNyusinenNendoPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(93, 15));
            // The admission year is flagged as required input, so an empty value is something
            // verify's state check can report.
            nyusinenNendoPanel.setInputRequired(true);
        }
        return nyusinenNendoPanel;
    }

    /**
     * ●外部機関パネル
     */
    protected CPanel getGaibukikanPanel() {
        if (gaibukikanPanel == null) {
            gaibukikanItemLabel = new CItemLabel();
            gaibukikanItemLabel.setLocation(new Point(6, 15));
            gaibukikanItemLabel.setMessage("nytkkakp.ilabel.gaibuKikan");

            gaibukikanPanel = new CPanel();
            // The panel is placed at y=54, directly below the admission-year panel (6 + 45 + 3
            // gap).
            gaibukikanPanel.setBounds(new Rectangle(9, 54, 304, 45));
            gaibukikanPanel.setTitleLetterMessage("nytkkakp.title.gaibuKikan");
            gaibukikanPanel.add(gaibukikanItemLabel, null);
            gaibukikanPanel.add(getGaibukikanComboBox(), null);
        }
        return gaibukikanPanel;
    }

    /**
     * ●外部機関
     */
    protected KubunComboBox getGaibukikanComboBox() {
        if (gaibukikanComboBox == null) {
            gaibukikanComboBox = new KubunComboBox();
            // x=93 lines the combo up with the year panel at x=93, while both labels sit at x=6.
            gaibukikanComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            gaibukikanComboBox.setInputRequired(true);
            gaibukikanComboBox.setKubunCategory(KubunNyusiCategory.GAIBUKIKAN);
            // The first item is empty, so the combo starts with no external body chosen even
            // though input is required.
            gaibukikanComboBox.setDisplayFirstEmptyItem(true);
            // The request mapping in printNytkKakpList reads the external body under this property
            // name.
            gaibukikanComboBox.setMappingPropertyName("gaibukikankn");
            // The component name reuses the label's message key, so both show the same localized
            // text.
            gaibukikanComboBox.setName(MessageManager.getMessage("nytkkakp.ilabel.gaibuKikan"));
        }
        return gaibukikanComboBox;
    }

    /**
     * ●設置所属パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setBounds(new Rectangle(9, 102, 304, 207));
            syozkBPanel.setTitleLetterMessage("nytkkakp.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * ●設置所属
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // getBreakPanel also calls this getter to attach its filter listener, and both callers
            // get this single cached instance.
            syozkPanel.setLocation(6, 15);
        }
        return syozkPanel;
    }

    /**
     * ●集計詳細パネル
     */
    protected ExclusiveButtonGroupPanel getExclusiveSyosaiPanel() {
        if (exclusiveSyosaiPanel == null) {
            exclusiveSyosaiPanel = new ExclusiveButtonGroupPanel();
            exclusiveSyosaiPanel.setBounds(new Rectangle(9, 312, 304, 69));
            exclusiveSyosaiPanel.setTitleLetterMessage("nytkkakp.title.syukeisyosai");
            exclusiveSyosaiPanel.add(getSignRadioButton(), null);
            exclusiveSyosaiPanel.add(getGohgakRadioButton(), null);
            // The button group is mapped under syukeiSyosaiType; the selected radio button carries
            // the SYUKEI_SYOSAI_TYPE value (SIGAN or GOKAKU) for the request.
            exclusiveSyosaiPanel.setMappingPropertyName("syukeiSyosaiType");
        }
        return exclusiveSyosaiPanel;
    }

    /**
     * ●志願状況＋志望先＋合格区分パネル
     */
    protected CRadioButton getSignRadioButton() {
        if (signRadioButton == null) {
            signRadioButton = new CRadioButton();
            signRadioButton.setBounds(new Rectangle(9, 15, 275, 21));
            signRadioButton.setMessage("nytkkakp.label.countSiganJyukenBySigan");
            signRadioButton.setValue(NytkKakpRequest.SYUKEI_SYOSAI_TYPE.SIGAN);
            // SIGAN is the default choice, and clear() selects this button again so the default
            // comes back after a reset.
            signRadioButton.setSelected(true);
        }
        return signRadioButton;
    }

    /**
     * ●志願状況＋合格区分パネル
     */
    protected CRadioButton getGohgakRadioButton() {
        if (gohgakRadioButton == null) {
            gohgakRadioButton = new CRadioButton();
            gohgakRadioButton.setBounds(new Rectangle(9, 42, 275, 21));
            gohgakRadioButton.setMessage("nytkkakp.label.countSiganJyukenByGokaku");
            // The button is not preselected; it is chosen only by the user, because SIGAN holds
            // the initial selection.
            gohgakRadioButton.setValue(NytkKakpRequest.SYUKEI_SYOSAI_TYPE.GOKAKU);
        }
        return gohgakRadioButton;
    }

    /**
     * ●改ページ単位パネル<BR>
     * 第１＋第２＋第３＋第４＋第５
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 384));
            // 第１～５キー初期化
            BreakKeyItem settiCd = new BreakKeyItem("settiCd",
                    MessageManager.getMessage(getLocale(), "nytkkakp.breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1",
                    MessageManager.getMessage(getLocale(), "nytkkakp.breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2",
                    MessageManager.getMessage(getLocale(), "nytkkakp.breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3",
                    MessageManager.getMessage(getLocale(), "nytkkakp.breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4",
                    MessageManager.getMessage(getLocale(), "nytkkakp.breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5",
                    MessageManager.getMessage(getLocale(), "nytkkakp.breakKey.syozkcd5"));
            // 改ページ単位を第１～５キーを元に定義する
            breakPanel.addBreakKeyItems(settiCd);
            // With the single-key unit above, these calls define six cumulative page-break units:
            // settiCd alone, then settiCd plus syozkcd1, and so on up to all six keys, each one
            // extending the previous unit by one level.
            breakPanel.addBreakKeyItems(settiCd, syozkcd1);
            breakPanel.addBreakKeyItems(settiCd, syozkcd1, syozkcd2);
            breakPanel.addBreakKeyItems(settiCd, syozkcd1, syozkcd2, syozkcd3);
            breakPanel.addBreakKeyItems(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4);
            breakPanel.addBreakKeyItems(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);

            // 設置の選択変更に合わせて改ページ単位の選択肢を絞り込む
            SyozkPanel sp = getSyozkPanel();
            // A SyozkBreakFilter on the break combo box listens for setti selection changes in the
            // affiliation panel. This link exists only once getBreakPanel has run, which
            // getConditionPanel guarantees.
            sp.setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * ●印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 435));
        }
        return printPanel;
    }

    /**
     * ●クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            // The CLEAR attribute sets the button's standard role; its action comes from the
            // listener added below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // This calls the overriding clear in this class, not only the superclass
                    // reset.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * スーパークラスのクラスを呼び出して、入力状態の初期化を実行します。 <br/>
     * 【作成】制御用タブが前回の状態でも印刷タブへ移動します。 <br/>
     * 【作成】ラジオボタンを必ずチェックし、志願状況＋志望先＋合格区分が選択された状態にします。
     */
    public void clear() {
        // The superclass reset runs first, and the steps after it restore the screen-specific
        // state it does not cover.
        super.clear();
        getSignRadioButton().setSelected(true);
        // The condition tab is selected again even when the preview tab was showing before the
        // reset.
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        // The preview tab is disabled so the last report cannot be reached until a new print
        // succeeds.
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Validation messages from an earlier print attempt are removed.
        getMessageViewer().clear();
    }

    /**
     * ●印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 入力チェック
                    if (!verify(getMessageViewer())) {
                        // When verification fails, the error dialog appears over the condition
                        // panel and the handler returns before the confirmation dialog.
                        SwingUtil.showErrorInfoDialog(getConditionPanel());
                        return;
                    }
                    // 確認ダイアログ
                    int result = JOptionPane.showConfirmDialog(getPrintPreviewPanel(), MessageManager
                            .getMessage("nytkkakp.button.dialog"), MessageManager
                            .getMessage("nytkkakp.button.dialogtitle"), JOptionPane.YES_NO_OPTION);
                    // Only a Yes answer prints; No or closing the dialog leaves the screen
                    // unchanged.
                    if (result == JOptionPane.YES_OPTION) {
                        // 印刷
                        try {
                            // The preview is emptied before the new report id is handed to
                            // startPreview.
                            getPrintPreviewPanel().clear();
                            getPrintPreviewPanel().startPreview(printNytkKakpList());
                            // The preview tab is enabled and selected only after startPreview
                            // returns. If either printNytkKakpList or startPreview throws, the tab
                            // stays disabled and the condition tab stays in view.
                            getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                            getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                        } catch (Exception ex) {
                            // The failure is only logged under a message key; no dialog is shown
                            // here.
                            logger.error(ex, "nytkkakp.msg.execerror");
                        }
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * 入学志願者受験者数確認表の帳票IDを返却します。
     * 
     * @return 帳票ID
     */
    protected Long printNytkKakpList() throws Exception {
        // リクエスト生成
        NytkKakpRequest request = new NytkKakpRequest();
        // 自動マッピング
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // ログ出力
        logger.debug("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u306b\u5370\u5237\u5b9f\u884c\u8981\u6c42\u3092\u6307\u793a\u3057\u307e\u3059");
        // 印刷
        NytkKakpAppService service = (NytkKakpAppService) ApplicationServiceRegistry
                .getServiceObject(NytkKakpAppService.class);
        // The Long returned by the application service is the report id that the print handler
        // passes to startPreview.
        return service.print(request);
    }

    /**
     * 条件パネルの検証を実行します。
     * 
     * @param messageViewer
     *            検証結果メッセージ出力先。
     * @return true:検証OK false:検証NG
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so the viewer shows only the result of this check.
        messageViewer.clear();
        // Verification covers the condition panel as a single root component, so every input
        // nested inside it is checked in one call.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    /**
     * 抽出条件のリクエストを返します。<br>
     * 
     * @return 抽出条件のリクエスト
     */
    protected Serializable getExtractConditionRequest() {
        // Each call returns a new, empty request rather than one filled from the screen.
        return new NytkKakpRequest();
    }

    /**
     * 処理タイプのタブフォルダを返します。<br/>
     * プログラムの種類によって対応する画面は異なります。
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // 制御用のタブフォルダを返して下さい。
        return getControlTabbedPane();
    }
}
