/*
 * Builds a two-tab Swing screen: the first tab collects extraction conditions and print options,
 * and the second shows a print preview. Each child component is built lazily by its getter on
 * first call and cached in a field, so repeated calls return the same instance; initialize starts
 * the whole build through getControlTabbedPane. On print, inputs are verified, the user confirms,
 * and the condition tab's components are mapped into a SignAtepRequest by their mapping property
 * names. That request goes to SignAtepAppService, and the returned job id feeds the preview tab,
 * which is enabled only at that point. Clear resets the inherited state, reselects the condition
 * tab and disables the preview tab again.
 */
package com.belnonex.campus.system.nyusi.sign.atep.ui.swing;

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
import com.belnonex.campus.system.common.ui.swing.AtepNamePanel;
import com.belnonex.campus.system.common.ui.swing.AtepPositionDPanel;
import com.belnonex.campus.system.common.ui.swing.AtepTelOutputPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.sign.atep.app.SignAtepAppService;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 宛名シールを表示するパネルクラスです。
 */
public class SignAtepPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SignAtepPanel.class);

    private static final long serialVersionUID = -5935932928104700985L;
    /**
     * Holds the condition tab and the preview tab; the preview tab starts disabled, printAction
     * enables it after a print request returns, and clear disables it again.
     */
    private CTabbedPane        controlTabbedPane;
    private CPanel             conditionPanel;
    private JyukennoVariousPanel jukennoVariousPanel;
    private CButton            printButton;
    private CButton            clearButton;
    private SortPanel          sortPanel;
    private CPanel             basePanel;
    private CItemLabel         jukennoFindLabel;
    private PrintPreviewPanel  printPreviewPanel;
    private PrintPanel         printPanel;
    private CPanel             jukebanInjiPanel;
    private CItemLabel         syuturyokuItemLabel;
    private AtepPositionDPanel atepPositionDPanel;
    private CPanel             atesakiPanel;
    private CPanel             positionPanel;
    private AtepNamePanel      atepNamePanel;
    private SignAtepKeisyouPanel    signAtepKeisyouPanel;
    private AtepTelOutputPanel atepTelOutputPanel;
    private CPanel             syosaiPanel;
    private CodeComboBox       hanteKekkaComboBox;
    private CodeComboBox       tetuzkcdComboBox;
    private CPanel             nyukeiPanel;
    private NykeiInfoPanel     nykeiInfoPanel;
    private NyujyokyoPanel     nyujyokyoPanel;
    /**
     * Despite its name this field holds a KaijoComboBox, not a panel; its values reach the request
     * under the property name "kaijyocd".
     */
    private KaijoComboBox      kaijyoPanel;
    private CItemLabel         kaijyoCItemLabel;
    private CItemLabel         gohkekCItemLabel;
    private CItemLabel         nyuttzCItemLabel;
    private CCheckBox          jukebanInjiCheckBox;
    /**
     * Built with a table constant in its constructor and placed in the top-right slot of the
     * condition tab.
     */
    private ExtendFindPanel extendFindPanel; 
    /**
     * デフォルトコンストラクタ
     */
    public SignAtepPanel() {
        // initialize runs only after the superclass constructor has finished, so the inherited
        // panel exists before the tab pane is added to it.
        super();
        initialize();
    }

    /**
     * このパネルを初期化します。
     */
    protected void initialize() {
        // The panel is 952 wide; the tab pane at x=1 with width 950 ends at 951, so it fits inside
        // with one pixel to spare on each side.
        setBounds(new Rectangle(0, 0, 952, 573));
        add(getControlTabbedPane());
    }

    /**
     * タブコントロールを返します。
     * @return タブコントロール
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new java.awt.Point(1, 0));
            controlTabbedPane.setSize(new java.awt.Dimension(950, 573));
            // Tabs are added in this order: conditions first, preview second. The title arguments
            // are the same kind of message keys passed to setMessage elsewhere in this class.
            controlTabbedPane.addTab("signatep.title.maintab", null, getConditionPanel());
            controlTabbedPane.addTab("signatep.title.resulttab", null, getPrintPreviewPanel());
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview stays unusable until printAction has a job id to show, so a user cannot
            // switch to an empty preview.
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }

    /**
     * コントロールタブ：メイン条件画面を返します。
     * @return このパネルを表示するパネル
     */
    protected CPanel getConditionPanel() {
        // Every child is placed by its own setLocation and setSize. The top row holds three
        // 304-wide panels at x=9, 319 and 629 (9+304+6=319, 319+304+6=629). The left column below
        // them is 459 wide at x=9, and the right column starts at 474 (9+459+6). Only components
        // added here reach the request in printSignAtepAtenaList, because that method maps this
        // panel alone.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getNykeiPanel());
            conditionPanel.add(getSyosaiPanel());
            conditionPanel.add(getExtendFindPanel());
            conditionPanel.add(getBasePanel());
            conditionPanel.add(getjukebanInjiPanel());
            conditionPanel.add(getAtesakiPanel());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPositionPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * コントロールタブ：印刷結果表示画面を返します。
     * @return 印刷プレビューを表示するパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 入学経緯情報パネルを返します。
     * @return 入学経緯情報パネル
     */
    protected CPanel getNykeiPanel() {
        if (nyukeiPanel == null) {
            nyukeiPanel = new CPanel();
            nyukeiPanel.setTitleLetterMessage("signatep.title.nykeiinfo");
            // At 210 high, this panel spans y=9 to 219, which matches the other two top-row panels
            // so the next row can start at y=221.
            nyukeiPanel.setSize(new Dimension(304, 210));
            nyukeiPanel.setLocation(new java.awt.Point(9, 9));
            nyukeiPanel.add(getNykeiInfoPanel());
        }
        return nyukeiPanel;
    }
    /**
     * 入学経緯情報パネルを返します。
     * @return 入学経緯情報パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setSize(new Dimension(291, 131));
            // Placed at x=10, y=15 inside the titled panel; 10+291=301 stays within the 304 width.
            nykeiInfoPanel.setLocation(new Point(10, 15));
        }
        return nykeiInfoPanel;
    }
    /**
     * 入学状況指定パネルを返します。
     * @return 入学状況指定パネル
     */
    protected NyujyokyoPanel getNyujyokyoPanel() {
        if (nyujyokyoPanel == null) {
            // Besides being shown in the detail panel, this instance is read by mappingPanelToXml,
            // which copies its selected statuses into the request.
            nyujyokyoPanel = new NyujyokyoPanel();
            nyujyokyoPanel.setSize(new Dimension(288, 105));
            // Sits at y=42 under the venue combo box, and with height 105 ends at y=147, just
            // above the pass/fail row at y=153.
            nyujyokyoPanel.setLocation(new Point(9, 42));
        }
        return nyujyokyoPanel;
    }
    /**
     * 抽出条件詳細パネルを返します。
     * @return 抽出条件詳細パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setTitleLetterMessage("signatep.ilabel.syosai");
            // The middle slot of the top row: 9+304+6=319.
            syosaiPanel.setLocation(new Point(319, 9));
            syosaiPanel.setSize(new Dimension(304, 210));
            // Labels sit at x=9 and their inputs at x=93 on rows y=15, 153/154 and 180, with the
            // status panel filling the gap between the first and second rows.
            syosaiPanel.add(getKaijyoPanel());
            syosaiPanel.add(getNyujyokyoPanel());
            syosaiPanel.add(getHanteKekkaComboBox());
            syosaiPanel.add(getTetuzkcdComboBox());
            syosaiPanel.add(getKaijyoCItemLabel());
            syosaiPanel.add(getGohkekCItemLabel());
            syosaiPanel.add(getNyuttzCItemLabel());
        }
        return syosaiPanel;
    }
    /**
     * 会場ラベルを返します。
     * @return 会場ラベル
     */
    protected CItemLabel getKaijyoCItemLabel() {
        if (kaijyoCItemLabel == null) {
            kaijyoCItemLabel = new CItemLabel();
            kaijyoCItemLabel.setLocation(new Point(9, 15));
            kaijyoCItemLabel.setMessage("signatep.ilabel.kaijyou");
        }
        return kaijyoCItemLabel;
    }
    /**
     * 合否判定結果ラベルを返します。
     * @return 合否判定結果ラベル
     */
    protected CItemLabel getGohkekCItemLabel() {
        if (gohkekCItemLabel == null) {
            gohkekCItemLabel = new CItemLabel();
            gohkekCItemLabel.setLocation(new Point(9, 153));
            // Row y=153 lines up with the pass/fail combo box at y=154 and x=93.
            gohkekCItemLabel.setMessage("signatep.ilabel.hantei"); 
        }
        return gohkekCItemLabel;
    }
    /**
     * 入学手続き状態区分ラベルを返します。
     * @return 入学手続き状態区分ラベル
     */
    protected CItemLabel getNyuttzCItemLabel() {
        if (nyuttzCItemLabel == null) {
            nyuttzCItemLabel = new CItemLabel();
            nyuttzCItemLabel.setLocation(new Point(9, 180));
            nyuttzCItemLabel.setMessage("signatep.ilabel.tetsuzki"); 
        }
        return nyuttzCItemLabel;
    }
    /**
     * 会場コンボボックスを返します。
     * @return 会場コンボボックス
     */
    protected KaijoComboBox getKaijyoPanel() {
        if (kaijyoPanel == null) {
            kaijyoPanel = new KaijoComboBox();
            kaijyoPanel.setLocation(new Point(93, 15));
            kaijyoPanel.setSize(new Dimension(201, 21));
            // 先頭に空の項目を追加
            kaijyoPanel.setDisplayFirstEmptyItem(true);
            // This name is the key under which the selected venue is written when components are
            // mapped into the request.
            kaijyoPanel.setMappingPropertyName("kaijyocd");
        }
        return kaijyoPanel;
    }
    /**
     * 合否判定結果コンボボックスを返します。
     * @return 合否判定結果コンボボックス
     */
    protected CodeComboBox getHanteKekkaComboBox() {
        if (hanteKekkaComboBox == null) {
            hanteKekkaComboBox = new CodeComboBox();
            hanteKekkaComboBox.setLocation(new Point(93, 154));
            hanteKekkaComboBox.setSize(new Dimension(201, 21));
            // 先頭に空の項目を追加
            hanteKekkaComboBox.setDisplayFirstEmptyItem(true);
            // Mapped as "hanteicd"; the items come from the code category set on the next line.
            hanteKekkaComboBox.setMappingPropertyName("hanteicd");
            hanteKekkaComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
        }
        return hanteKekkaComboBox;
    }
    /**
     * 入学手続き状態コンボボックスを返します。
     * @return 入学手続き状態コンボボックス
     */
    public CodeComboBox getTetuzkcdComboBox() {
        // Unlike the other getters, this one is public, so code outside this class can reach the
        // same cached combo box.
        if (tetuzkcdComboBox == null) {
            tetuzkcdComboBox = new CodeComboBox();
            tetuzkcdComboBox.setLocation(new Point(93, 180));
            tetuzkcdComboBox.setSize(new Dimension(201, 21));
            // 先頭に空の項目を追加
            tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
            // The code category is set before the mapping name; the two settings are independent,
            // and the empty first item again allows "no condition".
            tetuzkcdComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
            tetuzkcdComboBox.setMappingPropertyName("tetuzkcd");
        }
        return tetuzkcdComboBox;
    }
    /**
     * 受験番号指定パネルを返します。
     * @return 受験番号指定パネル
     */
    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (jukennoVariousPanel == null) {
            jukennoVariousPanel = new JyukennoVariousPanel();
            // x=96 places the input just to the right of the label at x=9, and matches the check
            // box in the row below.
            jukennoVariousPanel.setLocation(new Point(96, 15));
        }
        return jukennoVariousPanel;
    }
    /**
     * 基本設定を入力するパネルを返します。
     * @return 基本設定を入力するパネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("signatep.ilabel.jubanhani");
            // A 459x45 box at y=221, directly under the 210-high top row (9+210+2=221).
            basePanel.setSize(new Dimension(459, 45));
            basePanel.setLocation(new java.awt.Point(9, 221));
            basePanel.add(getJukennoFindLabel());
            basePanel.add(getJukennoVariousPanel());
        }
        return basePanel;
    }

    /**
     * 受験番号ラベルを返します。
     * @return 受験番号ラベル
     */
    protected CItemLabel getJukennoFindLabel() {
        if (jukennoFindLabel == null) {
            jukennoFindLabel = new CItemLabel();
            jukennoFindLabel.setLocation(new java.awt.Point(9, 15));
            jukennoFindLabel.setMessage("signatep.ilabel.jukeban");
        }
        return jukennoFindLabel;
    }

    /**
     * 宛先情報指定パネルを返します。
     * @return 宛先情報指定パネル
     */
    protected CPanel getAtesakiPanel() {
        if (atesakiPanel == null) {
            atesakiPanel = new CPanel();
            atesakiPanel.setLocation(new Point(474, 221));
            // Its 96 height holds three stacked rows at y=15, 42 and 69, a 27-pixel step, and ends
            // at y=317.
            atesakiPanel.setSize(new Dimension(459, 96));
            atesakiPanel.setTitleLetterMessage("signatep.title.atesakiinfo");
            atesakiPanel.add(getAtepNamePanel());
            atesakiPanel.add(getSignAtepKeisyouPanel());
            atesakiPanel.add(getAtepTelOutputPanel());
        }
        return atesakiPanel;
    }
    /**
     * 宛名出力GPを返します。
     * @return 宛名出力GPを表示するパネル
     */
    protected AtepNamePanel getAtepNamePanel() {
        if (atepNamePanel == null) {
            atepNamePanel = new AtepNamePanel();
            atepNamePanel.setLocation(new Point(9, 15));
        }
        return atepNamePanel;
    }

    /**
     * 敬称指定パネルを返します。
     * @return 敬称指定パネル
     */
    protected SignAtepKeisyouPanel getSignAtepKeisyouPanel() {
        if (signAtepKeisyouPanel == null) {
            signAtepKeisyouPanel = new SignAtepKeisyouPanel();
            // Second row of the addressee box, 27 pixels below the name panel at y=15.
            signAtepKeisyouPanel.setLocation(new Point(9, 42));
        }
        return signAtepKeisyouPanel;
    }

    /**
     * 宛名電話番号出力パネルを返します。
     * @return 宛名電話番号出力パネル
     */
    protected AtepTelOutputPanel getAtepTelOutputPanel() {
        if (atepTelOutputPanel == null) {
            atepTelOutputPanel = new AtepTelOutputPanel();
            // Third row, 27 pixels below the honorific panel.
            atepTelOutputPanel.setLocation(new Point(9, 69));
        }
        return atepTelOutputPanel;
    }

    /**
     * 受験番号印字指定パネルを返します。
     * @return 受験番号印字指定パネル
     */
    protected CPanel getjukebanInjiPanel() {
        if (jukebanInjiPanel == null) {
            jukebanInjiPanel = new CPanel();
            jukebanInjiPanel.setSize(new Dimension(459, 45));
            // Stacked under the exam-number range box: 221+45+6=272.
            jukebanInjiPanel.setLocation(new Point(9, 272));
            jukebanInjiPanel.setTitleLetterMessage("signatep.ilabel.injiseigyo");
            jukebanInjiPanel.add(getSyuturyokuItemLabel());
            jukebanInjiPanel.add(getjukebanInjiCheckBox());
        }
        return jukebanInjiPanel;
    }

    /**
     * 出力対象ラベルを返します。
     * @return 出力対象ラベル
     */
    protected CItemLabel getSyuturyokuItemLabel() {
        if (syuturyokuItemLabel == null) {
            syuturyokuItemLabel = new CItemLabel();
            syuturyokuItemLabel.setLocation(new Point(9, 15));
            syuturyokuItemLabel.setMessage("signatep.ilabel.syuryoktaisyo");
        }
        return syuturyokuItemLabel;
    }

    /**
     * 受験番号印字チェックボックスを返します。
     * @return 受験番号印字チェックボックス
     */
    protected CCheckBox getjukebanInjiCheckBox() {
        if (jukebanInjiCheckBox == null) {
            jukebanInjiCheckBox = new CCheckBox();
            jukebanInjiCheckBox.setSize(new Dimension(163, 21));
            jukebanInjiCheckBox.setLocation(new Point(96, 15));
            jukebanInjiCheckBox.setMessage("signatep.ilabel.jukebaninji");
            // The box maps to the property "jukebanInjiCheckbox", and the next two lines make it
            // produce a Boolean true when ticked and false when not.
            jukebanInjiCheckBox.setMappingPropertyName("jukebanInjiCheckbox");
            jukebanInjiCheckBox.setCheckedValue(true);
            jukebanInjiCheckBox.setUncheckedValue(false);
        }
        return jukebanInjiCheckBox;
    }

    /**
     * 印刷位置の指定を入力するパネルを返します。
     * @return 印刷位置の指定を入力するパネル
     */
    protected CPanel getPositionPanel() {
        if (positionPanel == null) {
            positionPanel = new CPanel();
            positionPanel.setTitleLetterMessage("signatep.ilabel.insatuiti");
            positionPanel.setSize(new java.awt.Dimension(459, 46));
            // Placed under the addressee box, which ends at 221+96=317, leaving a two-pixel gap.
            positionPanel.setLocation(new java.awt.Point(474, 319));
            positionPanel.add(getAtepPositionDPanel());
        }
        return positionPanel;
    }

    /**
     * 印刷位置の指定パネルを返します。
     * @return 印刷位置の指定パネル
     */
    protected AtepPositionDPanel getAtepPositionDPanel() {
        if (atepPositionDPanel == null) {
            atepPositionDPanel = new AtepPositionDPanel();
            atepPositionDPanel.setSize(new Dimension(442, 22));
            // Width 442 at x=9 ends at 451, inside the 459-wide titled panel.
            atepPositionDPanel.setLocation(new Point(9, 18));
        }
        return atepPositionDPanel;
    }

    /**
     * 印刷ボタンを返します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // The print button sits 84 pixels to the right of the clear button (699 vs 783) on the
            // same y=513 row.
            printButton.setLocation(new java.awt.Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // All print logic runs in printAction; the listener only forwards the event.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン押下時の動作を実行します。<br>
     */
    protected void printAction() {
        // フィールド入力状態を検証します。
        if (!verify(getMessageViewer())) {
            // If any input fails verification, the error dialog is shown over the condition tab
            // and no confirmation or print request follows.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 確認メッセージを表示します。
        Object[] msg = {
            MessageManager.getMessage("signatep.msg.printD") };

        // ダイアログボックスの表示
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                msg, MessageManager.getMessage("signatep.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes continues; No and closing the dialog both return a value other than
        // YES_OPTION, so nothing is printed.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Order matters here: the old preview is cleared, the print request runs and its job id
        // starts the preview, and only then is the preview tab selected and enabled. If the
        // request throws, the preview has already been cleared but the tab state is left as it
        // was.
        try {
            // 印刷結果プレビューを表示します。
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printSignAtepAtenaList());
            getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        } catch (Exception ex) {
            // The exception is logged and not rethrown, so the user stays on the condition tab
            // with no dialog.
            logger.error(ex, "宛名シール出力中にエラーが発生しました。");
        }
    }

    /**
     * クリアボタンを返します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The clear button resets the whole screen through the overridden clear, not
                    // only the condition fields.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面全体のクリアを行います。
     */
    @Override
    public void clear() {
        // The inherited clear runs first; the lines below then restore the tab state that
        // printAction changed.
        super.clear();
        // コントロールタブを初期状態に戻します
        getControlTabbedPane().setSelectedComponent(conditionPanel);
        // Reads the field directly; it is non-null because the previous line's getter call created
        // it.
        controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        // エラーメッセージのクリアを行います。
        getMessageViewer().clear();
    }
    /**
     * ソートパネルを返します。
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setSize(new java.awt.Dimension(459, 46));
            sortPanel.setLocation(new java.awt.Point(9, 319));
            // Each SortItem pairs a property path with a display message. The first orders by exam
            // number, the second by the kana name field inside the personal record.
            SortItem sortItem1 = new SortItem("jyukenno", MessageManager.getMessage("sort.jyukenno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));
            sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });
            // Two sort choices are offered: exam number then kana name, or kana name then exam
            // number. Both reuse the same two item instances.
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
            // The chosen ordering is written to the request under the property "sort".
            sortPanel.setMappingToPropertyName("sort");
        }
        return sortPanel;
    }

    /**
     * 宛名シールを印刷します。
     * @return ジョブID
     * @exception Exception 例外
     */
    protected Long printSignAtepAtenaList() throws Exception {
        // アプリサービスの取得
        SignAtepAppService service = (SignAtepAppService) ApplicationServiceRegistry
                .getServiceObject(SignAtepAppService.class);

        // 印刷実行要求を作成
        SignAtepRequest request = (SignAtepRequest) SwingUtil.mappingComponentsToRequest(
                new SignAtepRequest(), new Component[]{ this.getConditionPanel() });

        // The service is looked up by its class in the registry, and the request is filled only
        // from the condition tab's components, so preview state never reaches it. The returned
        // Long is the job id passed to startPreview.
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // 印刷を実行します。
        return service.print(request);
    }

    /**
     * 印刷パネルを返します。
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setSize(new Dimension(924, 45));
            // Full-width row under the sort and position boxes: width 924 ends at 933, the same
            // right edge as the top row (629+304).
            printPanel.setLocation(new java.awt.Point(9, 367));
        }
        return printPanel;
    }
    /**********************************************************************************************
     * Interface Method
     **********************************************************************************************/
    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     *      com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // MessageViewerの情報をクリアします。
        messageViewer.clear();
        // すへてのコンポーネントの入力チェックを行います。
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 条件範囲コンポーネントを返します。
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The table constant passed to the constructor decides what this range panel works on;
            // its values are mapped with the rest of the condition tab.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new Point(629, 9));
            extendFindPanel.setSize(new Dimension(304, 210));
            // Top-right slot: 629+304=933, the right edge shared by the rows below.
            extendFindPanel.setTitleLetterMessage("signatep.title.extend"); // 条件範囲
        }
        return extendFindPanel;
    }

    /**
     * 画面⇒リクエストに変換して、リクエストを返します。
     * @return 画面を表すリクエスト
     */
    protected Serializable getExtractConditionRequest() {
            // Returns a new, empty request on each call; no screen values are copied here.
            return new  SignAtepRequest();
    }
    
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel
     *          #getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
            // Gives the superclass the same cached tab pane that this class builds, so both work
            // on one instance.
            return getControlTabbedPane();
    }

    /**
     * Runs the inherited mapping first and then has the status panel add its selected statuses to
     * the same request object. The object passed in is returned, not the superclass's return
     * value, so callers get the request they supplied, now holding both sets of values.
     */
    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
    	super.mappingPanelToXml(request);
    	getNyujyokyoPanel().mappingSelectedJyokyoknsToRequest(request);
    	return request;
    }
}
