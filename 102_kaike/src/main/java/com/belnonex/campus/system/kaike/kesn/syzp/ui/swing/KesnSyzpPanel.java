/*
 * Builds a two-tab Swing screen: the first tab collects input conditions (kaisyocd combo box,
 * kaikenen year spinner, a scrollable list of syzritcd codes, a department tree and a bunsyo combo
 * box), and the second tab shows a print preview. Every component is created lazily by its getter
 * on first call, and the constructor's call to initialize() pulls the whole tree in through
 * getMainTabbedPane(). Listeners on the combo box and spinner push the chosen kaisyocd and year
 * into the department tree so it stays in step with them. Print validates the condition tab, asks
 * for confirmation, maps the components into a KesnSyzpRequest for KesnSyzpAppService, and opens
 * the returned job in the preview tab. Clear resets the inputs. The superclass overrides at the
 * end map the condition panel to and from a serializable request.
 */
package com.belnonex.campus.system.kaike.kesn.syzp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kesn.syzp.app.KesnSyzpAppService;
import com.belnonex.campus.system.kaike.kesn.syzp.bean.KesnSyzpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 消費税計算書パネル。<br>
 */
public class KesnSyzpPanel
        extends
        HojnExtractConPreservePanel
        implements
        StateVerifiable {

    /**
     * Fixed serialization id, so serialized forms keep matching while the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = -1598922117196370574L;

    /**
     * ロガー定数。
     */
    private static final Logger logger = Logger.getLogger(KesnSyzpPanel.class);

    /**
     * 主タブ。
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 帳票条件入力パネル。
     */
    private CPanel printConditionPanel;

    /**
     * 帳票プレビュー表示パネル。
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 会計基本情報ボーダーパネル。
     */
    private CPanel kaikeBaseInfoBorderPanel;

    /**
     * 会社コードラベル。
     */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 会社コード ComboBox。
     */
    private HojnKaisyocdComComboBox kaisyocdComboBox;

    /**
     * 会計年度ラベル。
     */
    private CItemLabel kaikenenItemLabel;

    /**
     * 会計年度 Spinner
     */
    private YearSpinnerPanel kaikenenSpinner;

    /**
     * 会計年度「年度」ラベル。
     */
    private CLabel kaikenenLabel;

    /**
     * 消費税情報ボーダーパネル。
     */
    private CPanel syhzeiInfoBorderPanel;

    /**
     * 消費税コードラベル。
     */
    private CItemLabel syzritcdItemLabel;

    /**
     * 消費税コードリストボックス。
     */
    private BeanListScrollPane<SimpleBeanListItem<String>> syzritcdListScrollPane;

    /**
     * 部門情報ボーダーパネル。
     */
    private CPanel bumonInfoBorderPanel;

    /**
     * 部門ツリーパネル。
     */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;

    /**
     * 文書コード情報ボーダーパネル。
     */
    private CPanel bunsyoInfoBorderPanel;

    /**
     * 文書コード ComboBox。
     */
    private BunsyoComboBox bunsyocdComboBox;

    /**
     * 印刷ボタン。
     */
    private CButton printButton;

    /**
     * クリアボタン。
     */
    private CButton clearButton;

    /**
     * コンストラクター。
     */
    public KesnSyzpPanel() {
        // All child components are built here through the lazy getters, so every field is non-null
        // once construction finishes.
        initialize();
    }

    /**
     * 画面項目の初期化をします。
     */
    protected void initialize() {
        // The panel size comes from shared HJConst layout constants, and the tabbed pane is the
        // only child added directly to this panel.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainTabbedPane());

    }

    /**
     * 主タブを返します。
     * 
     * @return 主タブ
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            // The tabbed pane takes the same height as the main panel but the SPRITPANE_WIDTH
            // width, and it sits at the shared LOCATION_X/LOCATION_Y offset.
            this.mainTabbedPane.setLocation(new Point(
                    HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            this.mainTabbedPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainTabbedPane.setTabPlacement(CTabbedPane.TOP);
            // Tab titles are passed as message keys rather than display text, and the condition
            // tab is added first, so it is the tab shown at start.
            this.mainTabbedPane
                    .addTab("kesnsyzp.tabtitle.condition",
                            getPrintConditionPanel());

            this.mainTabbedPane.addTab("kesnsyzp.tabtitle.result",
                    getPrintPreviewPanel());
            // The preview tab stays disabled until a print succeeds; printButtonAction enables it
            // and clearButtonAction disables it again.
            this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(),
                    false);

        }
        return this.mainTabbedPane;
    }

    /**
     * 帳票条件入力パネルを返します。
     * 
     * @return 帳票条件入力パネル
     */
    protected CPanel getPrintConditionPanel() {
        if (this.printConditionPanel == null) {
            this.printConditionPanel = new CPanel();
            this.printConditionPanel.setBevelBorder(true);
            // The add order matters for construction: the base-info panel creates the kaisyocd
            // combo box and year spinner before the department panel is built, and the tree's
            // build() reads from both.
            this.printConditionPanel.add(getKaikeBaseInfoBorderPanel());
            this.printConditionPanel.add(getSyhzeiInfoBorderPanel());
            this.printConditionPanel.add(getBumonInfoBorderPanel());
            this.printConditionPanel.add(getBunsyoInfoBorderPanel());
            this.printConditionPanel.add(getClearButton());
            this.printConditionPanel.add(getPrintButton());

        }

        return this.printConditionPanel;
    }

    /**
     * 会計基本情報ボーダーパネルを返します。
     * 
     * @return 会計基本情報ボーダーパネル
     */
    protected CPanel getKaikeBaseInfoBorderPanel() {
        if (this.kaikeBaseInfoBorderPanel == null) {

            this.kaikeBaseInfoBorderPanel = new CPanel();
            this.kaikeBaseInfoBorderPanel
                    .setTitleLetterMessage("kesnsyzp.ptitle.kaikebaseinfo");
            // The base-info box spans y 6 to 78 (6 + 72), which leaves a 2-pixel gap above the box
            // that starts at y 80.
            this.kaikeBaseInfoBorderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_23.getIntValue(), 72));
            this.kaikeBaseInfoBorderPanel.add(getKaisyocdItemLabel());
            this.kaikeBaseInfoBorderPanel.add(getKaisyocdComboBox());
            this.kaikeBaseInfoBorderPanel.add(getKaikenenItemLabel());
            this.kaikeBaseInfoBorderPanel.add(getKaikenenSpinner());
            this.kaikeBaseInfoBorderPanel.add(getKaikenenLabel());

        }
        return this.kaikeBaseInfoBorderPanel;
    }

    /**
     * 会社コードラベルを返します。
     * 
     * @return 会社コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (this.kaisyocdItemLabel == null) {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setMessage("kesnsyzp.ilabel.kaisyocd");
            // Labels in this box sit at x 6, with their inputs at x 93 on the same rows (y 15 and
            // y 42), so each label and field pair lines up.
            this.kaisyocdItemLabel.setLocation(new Point(6, 15));

        }
        return this.kaisyocdItemLabel;
    }

    /**
     * 会社コード ComboBoxを返します。
     * 
     * @return 会社コード ComboBox
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (this.kaisyocdComboBox == null) {
            // The combo box is built for the KubunCommon.SYSTEM_KK system value, so the choices it
            // offers depend on that value.
            this.kaisyocdComboBox = new HojnKaisyocdComComboBox(
                    KubunCommon.SYSTEM_KK.getValue());
            this.kaisyocdComboBox.setLocation(new Point(93, 15));
            // The component name is copied from the label's text, which is why the label getter is
            // called here; it creates the label first if it does not exist yet.
            this.kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // Marked as required, so verification of the condition panel can report it when
            // nothing is chosen.
            this.kaisyocdComboBox.setInputRequired(true);
            // Swing fires itemStateChanged for both the deselected and the selected item, so one
            // change of company can call kaisyocdChangedAction twice; the handler only sets the
            // current code on the tree, so repeating it is harmless.
            this.kaisyocdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });

        }
        return this.kaisyocdComboBox;
    }

    /**
     * 会計年度ラベルを返します。
     * 
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (this.kaikenenItemLabel == null) {
            this.kaikenenItemLabel = new CItemLabel();
            this.kaikenenItemLabel.setLocation(new Point(6, 42));
            this.kaikenenItemLabel.setMessage("kesnsyzp.ilabel.kaikenen");

        }
        return this.kaikenenItemLabel;
    }

    /**
     * 会計年度 Spinnerを返します。
     * 
     * @return 会計年度 Spinner
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (this.kaikenenSpinner == null) {
            this.kaikenenSpinner = new YearSpinnerPanel();
            this.kaikenenSpinner.setLocation(new Point(93, 42));
            this.kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // The mapping property name "kaikenen" ties this spinner to the same-named property
            // when components are mapped to or from a request.
            this.kaikenenSpinner.setMappingPropertyName("kaikenen");
            this.kaikenenSpinner.setInputRequired(true);
            // The era type is set before the year, and the initial year comes from the user's
            // environment through getUnyouKaikenen().
            this.kaikenenSpinner.setEraType(getEraType());
            this.kaikenenSpinner.setYear(getUnyouKaikenen());
            // The listeners are attached after setYear, so setting the initial year does not call
            // kaikenenChangedAction during construction.
            this.kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            // The tree is also updated when focus leaves the spinner's text field, not only on
            // spinner change events, so one edit can trigger the update more than once.
            this.kaikenenSpinner.getTextField().addFocusListener(
                    new FocusAdapter() {
                        public void focusLost(FocusEvent e) {
                            kaikenenChangedAction();
                        }
                    });
        }
        return this.kaikenenSpinner;
    }

    /**
     * 会計年度「年度」ラベルを返します。
     * 
     * @return 会計年度「年度」ラベル
     */
    protected CLabel getKaikenenLabel() {
        if (this.kaikenenLabel == null) {
            this.kaikenenLabel = new CLabel();
            // The fixed bounds at x 146 place the suffix label just right of the year spinner,
            // which starts at x 93 on the same y 42 row.
            this.kaikenenLabel.setBounds(new Rectangle(146, 42, 30, 21));
            this.kaikenenLabel.setMessage("kesnsyzp.label.nendo");

        }
        return this.kaikenenLabel;
    }

    /**
     * 消費税情報ボーダーパネルを返します。
     * 
     * @return 消費税情報ボーダーパネル
     */
    protected CPanel getSyhzeiInfoBorderPanel() {
        if (this.syhzeiInfoBorderPanel == null) {
            this.syhzeiInfoBorderPanel = new CPanel();
            this.syhzeiInfoBorderPanel
                    .setTitleLetterMessage("kesnsyzp.ptitle.syhzeiinfo");
            // This box runs from y 80 to 277 (80 + 197), and the department box at x 629 runs from
            // 6 to 277 (6 + 271), so the two boxes share a bottom edge.
            this.syhzeiInfoBorderPanel.setBounds(new Rectangle(9, 80,
                    HJConst.PANEL_WIDTH_23.getIntValue(), 197));
            this.syhzeiInfoBorderPanel.add(getSyzritcdItemLabel());
            this.syhzeiInfoBorderPanel.add(getSyzritcdListScrollPane());

        }
        return this.syhzeiInfoBorderPanel;
    }

    /**
     * 消費税コードラベルを返します。
     * 
     * @return 消費税コードラベル
     */
    protected CItemLabel getSyzritcdItemLabel() {
        if (this.syzritcdItemLabel == null) {
            this.syzritcdItemLabel = new CItemLabel();
            this.syzritcdItemLabel.setLocation(new Point(6, 15));
            this.syzritcdItemLabel.setMessage("kesnsyzp.ilabel.syzritcd");

        }
        return this.syzritcdItemLabel;
    }

    /**
     * 消費税コードリストボックスを返します。
     * 
     * @return 消費税コードリストボックス
     */
    protected BeanListScrollPane<SimpleBeanListItem<String>> getSyzritcdListScrollPane() {
        if (this.syzritcdListScrollPane == null) {
            this.syzritcdListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
            this.syzritcdListScrollPane.setBounds(new Rectangle(93, 15, 201,
                    49));
            this.syzritcdListScrollPane.setName(getSyzritcdItemLabel()
                    .getText());
            this.syzritcdListScrollPane.setInputRequired(true);
            // Selected items map to the request property "syzritcdList" through each item's
            // "value" property, not through the whole item objects.
            this.syzritcdListScrollPane.setMappingPropertyName("syzritcdList");
            this.syzritcdListScrollPane.setMappingToItemPropertyName("value");
            // The vertical scroll bar is always shown because the 49-pixel-high list only fits a
            // few rows.
            this.syzritcdListScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            List<SimpleBeanListItem<String>> list = null;
            list = new ArrayList<SimpleBeanListItem<String>>();
            // Each code returned by CodeUtil for KubunHojin.CODE_SYZRIT becomes one item pairing
            // its code number with its codnamR text, in the order the list is returned; for
            // example a code whose number is "01" gives an item whose first constructor argument
            // is "01".
            for (Code code : CodeUtil.getCodeList(KubunHojin.CODE_SYZRIT, true)) {
                list.add(new SimpleBeanListItem<String>(code.getComp_id()
                        .getCodeNo(), code.getCodnamR()));
            }

            // The items are handed over as an Object array built once here, so later changes to
            // the code list are not reflected until a new instance is built.
            this.syzritcdListScrollPane.setListData(list.toArray());
        }
        return this.syzritcdListScrollPane;
    }

    /**
     * 部門情報ボーダーパネルを返します。
     * 
     * @return 部門情報ボーダーパネル
     */
    protected CPanel getBumonInfoBorderPanel() {
        if (this.bumonInfoBorderPanel == null) {
            this.bumonInfoBorderPanel = new CPanel();
            this.bumonInfoBorderPanel
                    .setTitleLetterMessage("kesnsyzp.ptitle.bumoninfo");
            // The department box is placed at x 629, to the right of the two left-hand boxes, and
            // uses the PANEL_WIDTH_13 width constant.
            this.bumonInfoBorderPanel.setBounds(new Rectangle(629, 6,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            this.bumonInfoBorderPanel
                    .add(getHojnOutputStBumonTreePanel());

        }
        return this.bumonInfoBorderPanel;
    }

    /**
     * 部門ツリーパネルを返します。
     * 
     * @return 部門ツリーパネル
     */
    protected HojnOutputStBumonTreePanel getHojnOutputStBumonTreePanel() {
        if (this.hojnOutputStBumonTreePanel == null) {
            this.hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            this.hojnOutputStBumonTreePanel.setLocation(new Point(6, 15));
            // The tree takes its component name from the border panel's title, which gets or
            // creates the border panel as this tree's parent.
            this.hojnOutputStBumonTreePanel
                    .setNameToBumonTree(getBumonInfoBorderPanel()
                            .getTitleLetter());
            // The tree is built with the currently selected kaisyocd and spinner year, so both
            // getters must be able to return values at this point; later changes reach the tree
            // only through the setKaisyocd and setKaikenen calls in the change handlers.
            this.hojnOutputStBumonTreePanel.build(getSelectedKaisyocd(),
                    getInputedKaikenen(),
                    KubunCommon.UNYOU_KAIKEI.getValue(),
                    KubunCommon.SYSTEM_KK.getValue());

        }
        return this.hojnOutputStBumonTreePanel;
    }

    /**
     * 文書コード情報ボーダーパネルを返します。
     * 
     * @return 文書コード情報ボーダーパネル
     */
    protected CPanel getBunsyoInfoBorderPanel() {
        if (this.bunsyoInfoBorderPanel == null) {
            this.bunsyoInfoBorderPanel = new CPanel();
            this.bunsyoInfoBorderPanel
                    .setTitleLetterMessage("kesnsyzp.ptitle.bunsyoinfo");
            this.bunsyoInfoBorderPanel.setBounds(new Rectangle(9,
                    HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            this.bunsyoInfoBorderPanel.add(getBunsyocdComboBox());

        }
        return this.bunsyoInfoBorderPanel;
    }

    /**
     * 文書コードComboBoxを返します。
     * 
     * @return 文書コードComboBox
     */
    protected BunsyoComboBox getBunsyocdComboBox() {
        if (this.bunsyocdComboBox == null) {
            this.bunsyocdComboBox = new BunsyoComboBox();
            this.bunsyocdComboBox.setBounds(new Rectangle(9, 18, 203,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.bunsyocdComboBox.setName(getBunsyoInfoBorderPanel()
                    .getTitleLetter());
            // Restricts the selectable documents to the category formed by SYSTEM_KK and
            // BUNSYUKN_SYHZEI.
            this.bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_KK,
                    KubunKaike.BUNSYUKN_SYHZEI);
            this.bunsyocdComboBox.setInputRequired(true);
        }
        return this.bunsyocdComboBox;
    }

    /**
     * クリアボタンを返します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(
                    HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR and PRINT attributes come from CButton and decide how each button is set
            // up; the click behaviour itself comes from the action listeners added here.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });

        }
        return this.clearButton;
    }

    /**
     * 印刷ボタンを返します。
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });

        }
        return this.printButton;
    }

    /**
     * 帳票プレビュー表示パネルを返します。
     * 
     * @return 帳票プレビュー表示パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
            this.printPreviewPanel.setBevelBorder(true);
        }
        return this.printPreviewPanel;
    }

    /**
     * 会社コードComboBoxの変更アクションです。
     */
    protected void kaisyocdChangedAction() {
        // Pushes the combo box's current code into the existing tree instead of rebuilding it, and
        // runs on each item event from the combo box.
        getHojnOutputStBumonTreePanel().setKaisyocd(getSelectedKaisyocd());
    }

    /**
     * 会計年度処理。
     */
    protected void kaikenenChangedAction() {
        // Passes the spinner's current year to the tree; it is called from both the spinner change
        // listener and the text field's focus-lost listener.
        getHojnOutputStBumonTreePanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * クリアボタンの押下アクションです。
     */
    protected void clearButtonAction() {
        // The inherited clear() runs first, then messages are cleared and the preview tab is
        // disabled, and only after that is the year reset to the user's default, so the spinner
        // does not stay empty after a clear.
        clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getKaikenenSpinner().setYear(getUnyouKaikenen());
    }

    /**
     * 印刷ボタンの押下アクションです。
     */
    protected void printButtonAction() {
        // On failed verification the messages have already been filled in by verify, and the error
        // dialog is shown over the condition panel before returning without printing.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage(
                "kesnsyzp.print.dialog.message", new Object[] {}), };
        // The confirmation dialog offers Yes and No; its message and title come from message keys
        // with no arguments.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
                msg,
                MessageManager.getMessage("kesnsyzp.print.dialog.title",
                        new Object[] {}), JOptionPane.YES_NO_OPTION);
        // JOptionPane.YES_OPTION and OK_OPTION are both 0, so pressing Yes passes this test, while
        // No (1) and closing the dialog (CLOSED_OPTION, -1) skip printing.
        if (result == JOptionPane.OK_OPTION) {
            try {

                // The old preview is cleared before the new job starts; the tab is enabled and
                // selected only after startPreview returns.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printKesnSyzpList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                        true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(
                        e,
                        "\u6d88\u8cbb\u7a0e\u8a08\u7b97\u66f8\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
                        new Object[] {

                        });
            }

        }

    }

    /**
     * 消費税計算書リストを印刷します。<br>
     * 
     * @return 印刷ジョブID
     * @throws Exception
     *             印刷処理エラー発生時
     */
    protected Long printKesnSyzpList() throws Exception {
        // Builds the request by mapping this panel's direct child components into a new
        // KesnSyzpRequest through their mapping property names.
        KesnSyzpRequest request = (KesnSyzpRequest) SwingUtil.mappingComponentsToRequest(
                new KesnSyzpRequest(), getComponents());
        // The service is looked up from ApplicationServiceRegistry by interface class on every
        // print, and print() returns the job id that the preview panel then loads.
        KesnSyzpAppService service = (KesnSyzpAppService) ApplicationServiceRegistry
                .getServiceObject(KesnSyzpAppService.class);
        return service.print(request);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so that only problems from this check are shown, and the
        // check covers the print condition panel's direct children: its four boxes and two
        // buttons.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel()
                .getComponents());
    }

    /**
     * 会社コードComboBoxで選択されている会社コードを返します。
     * 
     * @return 選択されている会社コード
     */
    protected String getSelectedKaisyocd() {
        // Expects the combo box to have a selected code, since the chain dereferences the selected
        // code and then its id without checks.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 会計年度Spinnerで指定された会計年度を返します。
     * 
     * @return 指定された会計年度
     */
    protected Integer getInputedKaikenen() {
        return getKaikenenSpinner().getYear();
    }

    /**
     * 利用者の出力対象年度を取得します。
     * 
     * @return 利用者の出力対象年度
     */
    protected Integer getUnyouKaikenen() {
        // Reads the integer stored under "kaikenen" for KubunCommon.UNYOU_KAIKEI in the current
        // user's environment; it is used both as the starting year and as the value restored by
        // Clear.
        return UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 利用者の表示対象年号を取得します。
     * 
     * @return 表示対象年号
     */
    protected DateUtil.EraType getEraType() {
        // The era is taken for the same KubunCommon.UNYOU_KAIKEI category as the default year, so
        // the era and the year agree.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    /**
     * 検索条件xmlからバインドするRequestを返します。
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getFindRequest()
     */
    @Override
    protected Object getFindRequest() {
        // A new empty KesnSyzpRequest is returned on every call, so each binding starts without
        // values from earlier calls.
        return new KesnSyzpRequest();
    }

    /**
     * xmlの入出力対象となるパネルを取得します。
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getTaisyoTabbedPane()
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tabbed pane, which holds both the condition tab and the preview tab, is the
        // pane the superclass treats as its target.
        return getMainTabbedPane();
    }

    /**
     * 対象のパネルからバインドしたxmlを返します。
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // The mapping here covers only the condition panel, so the preview tab's state is never
        // written into the request.
        return (Serializable) SwingUtil.mappingComponentToRequest(requestObj,
                getPrintConditionPanel());
    }

    /**
     * 対象のパネルにxmlからバインドした値を設定します。
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // Values from the request are written back into the condition panel's components by their
        // mapping property names.
        SwingUtil.mappingComponentFromResponse(request,
                getPrintConditionPanel());
    }

}
