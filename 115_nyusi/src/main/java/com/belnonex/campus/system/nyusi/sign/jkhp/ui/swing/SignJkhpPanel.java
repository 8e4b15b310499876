/*
 * Builds the Swing screen where the user picks conditions and prints this listing, with one tab
 * for conditions and one for the print preview. Each component is created lazily by its own getter
 * on first call and then cached in a field, and getConditionPanel assembles the whole layout
 * through those getters. Pressing print checks the inputs and asks for confirmation. It then maps
 * the condition panel's components into a SignJkhpRequest, sends that to SignJkhpAppService.print,
 * and starts the preview with the returned ID. The preview tab starts disabled, is enabled only
 * after a print request returns, and clear() disables it again.
 */
package com.belnonex.campus.system.nyusi.sign.jkhp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.sign.jkhp.app.SignJkhpAppService;
import com.belnonex.campus.system.nyusi.sign.jkhp.bean.SignJkhpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * パネルクラス<br>
 */
public class SignJkhpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {

    private static final Logger logger = Logger.getLogger(SignJkhpPanel.class);

    /** UID */
    private static final long serialVersionUID = -2290774123230360730L;

    /**
     * The two-tab container. getControlTabbedPane builds it, and getExtractConditionTabbedPane
     * returns the same instance.
     */
    private CTabbedPane controlTabbedPane;

    private CPanel conditionPanel;

    private JyukennoVariousPanel jukennoVariousPanel;

    private CButton printButton;

    private CButton clearButton;

    private SortPanel sortPanel;

    private CPanel jyukennoPanel;

    private CItemLabel jyukennoFindLabel;

    private PrintPreviewPanel printPreviewPanel;

    private PrintPanel printPanel;

    private CPanel sikenKaijyoPanel;

    private CPanel nyukeiPanel;

    private NykeiInfoPanel nykeiInfoPanel;

    private KaijoComboBox kaijoComboBox;

    private CPanel bunsyoPanel;

    /**
     * This label is created inside getBunsyoPanel rather than by its own getter, and
     * getBunsyoComboBox reads its message.
     */
    private CItemLabel bunsyocdLabel;

    private BunsyoComboBox bunsyoComboBox;

    private CItemLabel kaijyoCItemLabel;

    private ExtendFindPanel extendFindPanel;

    private CPanel uketukePanel;

    private CItemLabel uketukdyItemLabel;

    private DateTextFieldFromToPanel uketukdyFromToDateTextFieldPanel;

    private CPanel syuturyokuInfoPanel;

    private CItemLabel mihakkoItemLabel;

    private CCheckBox mihakkoCheckBox;

    private CItemLabel hakkosumiItemLabel;

    private CCheckBox hakkosumiCheckBox;

    /**
     * Constructer
     */
    public SignJkhpPanel() {
        // Builds the whole component tree at once, because initialize calls getControlTabbedPane,
        // which calls the condition and preview getters in turn.
        initialize();
    }

    /**
     * 内部変数の初期化を行なう。
     */
    protected void initialize() {

        // Panel bounds are 952 by 573, and the tabbed pane inside is 950 wide at x=1, which leaves
        // one pixel on each side.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getControlTabbedPane(), null);
    }

    /**
     * コントロールプレビュー用 CTabbedPaneを取得します。
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getControlTabbedPane() {

        // Created only once, so printAction and clear change the enabled state of tabs on this
        // same pane.
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));

            // タブシートサイズを設定します。
            controlTabbedPane.setSize(new Dimension(950, 573));

            // タブシートのタイトルを設定します。
            controlTabbedPane.addTab("signjkhp.title.printcondition", null, this.getConditionPanel(), null);
            controlTabbedPane.addTab("signjkhp.title.printresult", null, this.getPrintPreviewPanel(), null);

            // タブの有効状態を設定
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview tab starts disabled because nothing has been printed yet; printAction
            // enables it once a print request returns.
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return controlTabbedPane;
    }

    /**
     * 条件指定用 CPanelを取得します。
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // 条件入力パネル
        if (conditionPanel == null) {

            // Children are placed by the absolute positions set in each getter. The left column at
            // x=9 runs from y=6 down to the print panel at y=357, the right-hand panels sit at
            // x=319 and x=474, and the buttons are at y=513.
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBunsyoPanel(), null);
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);

            conditionPanel.add(getSikenKaijyoPanel(), null);
            conditionPanel.add(getJyukennoPanel(), null);
            conditionPanel.add(getUketukePanel(), null);
            conditionPanel.add(getSyuturyokuInfoPanel(), null);

            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);

            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);

        }

        return conditionPanel;
    }

    protected CPanel getBunsyoPanel() {
        if (bunsyoPanel == null) {
            bunsyocdLabel = new CItemLabel();
            bunsyocdLabel.setLocation(new Point(9, 15));
            bunsyocdLabel.setMessage("signjkhp.ilabel.bunsyocd");

            bunsyoPanel = new CPanel();
            bunsyoPanel.setSize(new Dimension(304, 45));

            bunsyoPanel.setLocation(new Point(9, 6));
            bunsyoPanel.setTitleLetterMessage("signjkhp.title.bunsyoinfo");
            bunsyoPanel.add(bunsyocdLabel, null);
            bunsyoPanel.add(getBunsyoComboBox(), null);
        }
        return bunsyoPanel;
    }

    protected BunsyoComboBox getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            // The input starts at x=93, the same offset used by the venue, exam-number,
            // receipt-date and mihakko inputs.
            bunsyoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The box is marked as required input, and its leading empty item means no document is
            // preselected.
            bunsyoComboBox.setInputRequired(true);
            bunsyoComboBox.setDisplayFirstEmptyItem(true);
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_NY, KubunNyusi.BUNSYUKN_JYUKENHYO);
            // Uses the label's message as the component name, so bunsyocdLabel must already exist;
            // getBunsyoPanel ensures this by creating the label before calling this getter.
            bunsyoComboBox.setName(bunsyocdLabel.getMessage());
        }
        return bunsyoComboBox;
    }

    protected CPanel getNykeiPanel() {
        if (nyukeiPanel == null) {
            nyukeiPanel = new CPanel();
            nyukeiPanel.setTitleLetterMessage("signjkhp.title.nykeiinfo");
            nyukeiPanel.setBounds(new Rectangle(9, 54, 304, 153));

            nyukeiPanel.add(getNykeiInfoPanel());
        }
        return nyukeiPanel;
    }

    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
        }
        return nykeiInfoPanel;
    }

    protected CPanel getSikenKaijyoPanel() {
        if (sikenKaijyoPanel == null) {
            kaijyoCItemLabel = new CItemLabel();
            kaijyoCItemLabel.setLocation(new Point(6, 15));
            kaijyoCItemLabel.setMessage("signjkhp.ilabel.kaijyo");

            sikenKaijyoPanel = new CPanel();
            sikenKaijyoPanel.setTitleLetterMessage("signjkhp.title.sikenkaijyo");
            sikenKaijyoPanel.setLocation(new Point(9, 210));
            sikenKaijyoPanel.setSize(new Dimension(304, 45));

            sikenKaijyoPanel.add(getKaijoComboBox(), null);

            sikenKaijyoPanel.add(kaijyoCItemLabel, null);
        }
        return sikenKaijyoPanel;
    }

    protected KaijoComboBox getKaijoComboBox() {
        if (kaijoComboBox == null) {
            kaijoComboBox = new KaijoComboBox();
            kaijoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The leading empty item lets the venue be left unselected, and unlike the document
            // box this one is not marked required.
            kaijoComboBox.setDisplayFirstEmptyItem(true);
            // Tags the box for the component-to-request mapping done in printSignJkhpList.
            kaijoComboBox.setMappingPropertyName("kaijyocd");
        }
        return kaijoComboBox;
    }

    protected CPanel getJyukennoPanel() {
        if (jyukennoPanel == null) {
            jyukennoFindLabel = new CItemLabel();
            jyukennoFindLabel.setLocation(new Point(6, 15));
            jyukennoFindLabel.setMessage("signjkhp.ilabel.jyukenno");

            jyukennoPanel = new CPanel();
            jyukennoPanel.setTitleLetterMessage("signjkhp.title.jyukenno");
            jyukennoPanel.setLocation(new Point(9, 258));
            // It is 459 wide from x=9, so it ends at x=468, just left of the receipt-date panel at
            // x=474.
            jyukennoPanel.setSize(new Dimension(459, 45));
            
            jyukennoPanel.add(jyukennoFindLabel, null);
            jyukennoPanel.add(getJukennoVariousPanel(), null);
        }
        return jyukennoPanel;
    }

    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (jukennoVariousPanel == null) {
            jukennoVariousPanel = new JyukennoVariousPanel();
            jukennoVariousPanel.setLocation(new Point(93, 15));
        }
        return jukennoVariousPanel;
    }

    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(474, 306));
            // ソートキーを構成定義する
            SortItem sortItem1 = new SortItem("jyukenno", MessageManager.getMessage("sort.jyukenno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));
            SortItem sortItem3 = new SortItem("sgnjy.siganId", MessageManager.getMessage("sort.siganid"));
            // Registers three selectable orders: jyukenno then kojin.shimeiK, kojin.shimeiK then
            // jyukenno, and sgnjy.siganId alone. The first two reuse the same SortItem objects.
            sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem3 });
        }
        return sortPanel;
    }

    /**
     * 印刷実行ボタンを取得します。
     *
     * @return CButton
     */
    protected CButton getPrintButton() {

        if (printButton == null) {

            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // Swing runs the listener on the event thread, so the print request and the start of
            // the preview hold the UI until they return.
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });

        }
        return printButton;
    }

    /**
     * 印刷ボタンイベント時に呼び出されるメソッド。
     */
    protected void printAction() {
        // When verification fails, it stops before the confirmation dialog; verify has already
        // cleared the message viewer and refilled it.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // JOptionPane's OK_OPTION and YES_OPTION share one value, so choosing Yes proceeds, while
        // No or closing the dialog does nothing.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("signjkhp.msg.printD"),
                MessageManager.getMessage("signjkhp.title.printD"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.OK_OPTION) {
            try {
                // Clears the old preview first. If the print call then throws, the preview stays
                // empty and the tab state is left unchanged.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(this.printSignJkhpList());
                // Enables the tab and then selects it, so after a successful print the user lands
                // on the preview.
                getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // タブを印刷プレビューに設定する
                getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // Failures are only logged: no dialog appears and the condition tab stays
                // selected.
                logger.error(ex, "受験票出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 一覧情報印刷処理<br>
     *
     * @return 処理実行結果ID
     * @throws Exception
     */
    protected Long printSignJkhpList() throws Exception {

        // アプリケーションサービスオブジェクトを取得
        SignJkhpAppService service = (SignJkhpAppService) ApplicationServiceRegistry
                .getServiceObject(SignJkhpAppService.class);

        // リクエスト作成
        // リクエストオブジェクトの自動マッピング
        SignJkhpRequest request = (SignJkhpRequest) SwingUtil.mappingComponentsToRequest(new SignJkhpRequest(),
                new Component[] { getConditionPanel() });

        // アプリケーションサービスに引数を渡して印刷を実行
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The request comes from a new SignJkhpRequest filled from the components under the
        // condition panel, which are tagged with mapping property names such as mihakko,
        // hakkosumi, kaijyocd, uketukdyFrom and uketukdyTo. The Long the service returns is the ID
        // that printAction passes to startPreview.
        return service.print(request);
    }

    /**
     * クリアボタンを取得します。
     *
     * @return CButton
     */
    protected CButton getClearButton() {

        if (clearButton == null) {

            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear(), the same public method the panel exposes as
                    // StateClearable, so the button and outside callers reset the screen the same
                    // way.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clear対象画面上の各入力項目を初期状態に戻します。
     *
     */
    public void clear() {
        // The superclass reset runs first, then this panel resets its own state: tabs, messages
        // and the two checkboxes.
        super.clear();

        // Selects the condition tab before disabling the preview tab, so a disabled tab is not
        // left on display.
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getMessageViewer().clear();
        // Both checkboxes go back to checked, the state their getters give them when first
        // created.
        getHakkosumiCheckBox().setSelected(true);
        getMihakkoCheckBox().setSelected(true);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages so that only this run's errors remain. verifyStates then checks this
        // panel's child components, including the tabbed pane added in initialize, and printAction
        // tests its boolean result.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 一覧情報プレビュー用 PrintPreviewPanelを取得します。
     *
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        if (printPreviewPanel == null) {

            // Created with no bounds of its own and shown as the second tab.
            printPreviewPanel = new PrintPreviewPanel();

        }
        return printPreviewPanel;
    }

    /**
     * 印刷制御パネルを取得します。
     *
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Spans both columns: 924 wide from x=9 reaches x=933, the same right edge as the
            // 459-wide panels at x=474.
            printPanel.setBounds(new Rectangle(9, 357, 924, 45));
        }
        return printPanel;
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for the table named by KubunCommon.TABLE_NSGNJY, the same NSgnjy type the DAO
            // returns.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new Point(319, 54));
            // At 201 high from y=54, its bottom at y=255 lines up with the venue panel, which
            // spans y=210 to 255.
            extendFindPanel.setSize(new Dimension(304, 201));
            extendFindPanel.setTitleLetterMessage("signjkhp.title.extend");
        }
        return extendFindPanel;
    }

    protected CPanel getUketukePanel() {
        if (uketukePanel == null) {
            uketukdyItemLabel = new CItemLabel();
            uketukdyItemLabel.setLocation(new Point(9, 15));
            uketukdyItemLabel.setMessage("signjkhp.ilabel.uketukdy");

            uketukePanel = new CPanel();
            uketukePanel.setBounds(new Rectangle(474, 258, 459, 45));
            uketukePanel.setTitleLetterMessage("signjkhp.title.gansyoinfo");

            uketukePanel.add(uketukdyItemLabel, null);
            uketukePanel.add(getUketukdyFromDateTextFieldPanel(), null);
        }
        return uketukePanel;
    }

    protected DateTextFieldFromToPanel getUketukdyFromDateTextFieldPanel() {
        if (uketukdyFromToDateTextFieldPanel == null) {
            uketukdyFromToDateTextFieldPanel = new DateTextFieldFromToPanel();
            uketukdyFromToDateTextFieldPanel.setLocation(new Point(93, 15));
            // The labels receive their keys through setMessage, but these names are looked up
            // through MessageManager first.
            uketukdyFromToDateTextFieldPanel.setNameFromDate(MessageManager.getMessage("signjkhp.ilabel.fromuketukdy"));
            uketukdyFromToDateTextFieldPanel.setNameToDate(MessageManager.getMessage("signjkhp.ilabel.touketukdy"));
            // The from and to dates carry separate mapping property names, so the range is mapped
            // as two values.
            uketukdyFromToDateTextFieldPanel.setMappingPropertyNameFromDate("uketukdyFrom");
            uketukdyFromToDateTextFieldPanel.setMappingPropertyNameToDate("uketukdyTo");
            uketukdyFromToDateTextFieldPanel.setName(MessageManager.getMessage("signjkhp.ilabel.uketukdy"));
        }
        return uketukdyFromToDateTextFieldPanel;
    }

    protected CPanel getSyuturyokuInfoPanel() {
        if (syuturyokuInfoPanel == null) {
            hakkosumiItemLabel = new CItemLabel();
            // This label starts at x=226, just past the mihakko checkbox, which runs from x=93 to
            // x=220.
            hakkosumiItemLabel.setLocation(new Point(226, 15));
            hakkosumiItemLabel.setMessage("signjkhp.ilabel.hakkoinfo");

            mihakkoItemLabel = new CItemLabel();
            mihakkoItemLabel.setLocation(new Point(6, 15));
            mihakkoItemLabel.setMessage("signjkhp.ilabel.mihakko");

            syuturyokuInfoPanel = new CPanel();
            syuturyokuInfoPanel.setBounds(new Rectangle(9, 306, 459, 48));
            syuturyokuInfoPanel.setTitleLetterMessage("signjkhp.title.syuturyokuinfo");

            syuturyokuInfoPanel.add(mihakkoItemLabel, null);
            syuturyokuInfoPanel.add(getMihakkoCheckBox(), null);
            syuturyokuInfoPanel.add(hakkosumiItemLabel, null);
            syuturyokuInfoPanel.add(getHakkosumiCheckBox(), null);
        }
        return syuturyokuInfoPanel;
    }

    protected CCheckBox getMihakkoCheckBox() {
        if (mihakkoCheckBox == null) {
            mihakkoCheckBox = new CCheckBox();
            mihakkoCheckBox.setLocation(new Point(93, 15));
            mihakkoCheckBox.setSize(new Dimension(127, 21));
            mihakkoCheckBox.setMessage("signjkhp.label.mihakko");
            mihakkoCheckBox.setSelected(true);
            // Starts checked; when checked it maps true to the mihakko property, and when
            // unchecked it maps false.
            mihakkoCheckBox.setMappingPropertyName("mihakko");
            mihakkoCheckBox.setCheckedValue(true);
            mihakkoCheckBox.setUncheckedValue(false);
        }
        return mihakkoCheckBox;
    }

    protected CCheckBox getHakkosumiCheckBox() {
        if (hakkosumiCheckBox == null) {
            hakkosumiCheckBox = new CCheckBox();
            hakkosumiCheckBox.setLocation(new Point(313, 15));
            hakkosumiCheckBox.setSize(new Dimension(138, 21));
            hakkosumiCheckBox.setMessage("signjkhp.label.hakkosumi");
            hakkosumiCheckBox.setSelected(true);
            // Mirrors the mihakko box: it starts checked and maps true or false to hakkosumi, and
            // clear() restores the checked state.
            hakkosumiCheckBox.setMappingPropertyName("hakkosumi");
            hakkosumiCheckBox.setCheckedValue(true);
            hakkosumiCheckBox.setUncheckedValue(false);
        }
        return hakkosumiCheckBox;
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives the superclass a new empty SignJkhpRequest on each call, not one filled from the
        // screen.
        return new SignJkhpRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Returns the same cached tabbed pane the panel uses for its own tab switching.
        return getControlTabbedPane();
    }

}
