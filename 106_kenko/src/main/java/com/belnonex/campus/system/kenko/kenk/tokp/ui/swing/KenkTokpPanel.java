/*
 * Builds the Swing input form for printing the specified health check report and drives the print
 * run from it. Each getter creates its component once, places it at a fixed position and adds its
 * own children, so calling initialize builds the whole tree. Input components carry mapping
 * property names. On print, verify checks the input tab, a yes/no dialog confirms, and
 * mappingToRequest copies the values into a KenkTokpPrintRequest. The request goes to
 * KenkTokpAppService, and the returned id starts a preview on the second tab. The round spinner is
 * enabled and required only while the re-examination radio button is selected; clicks, clear and
 * XML mapping all re-apply this through changeKaisuSpinnerEnabled.
 */
package com.belnonex.campus.system.kenko.kenk.tokp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kenko.kenk.tokp.app.KenkTokpAppService;
import com.belnonex.campus.system.kenko.kenk.tokp.bean.KenkTokpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 指定健康診断受診表印刷起動用のパネルクラスです。
 */
public class KenkTokpPanel extends ExtractConditionPanel implements
        RequestMapper, StateVerifiable {

    /** 実行時トレース使用クラス。 */
    private static final Logger logger = Logger.getLogger(KenkTokpPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = -6435793020086428538L;

    /** 所属パネル。 */
    private SyozkPanel syozkPanel;

    /** 印刷パネル */
    private PrintPanel printPanel;

    /** 改ページパネル。 */
    private BreakPanel breakPanel;

    /** タブ選択 パネル。 */
    private CTabbedPane mainTabbedPane;

    /** 指定健康診断受診表印刷情報パネル。 */
    private CPanel kenkTokpPrintPanel;

    /** 指定健康診断受診表印刷プレビューパネル。 */
    private PrintPreviewPanel printPreviewPanel;

    /** 所属、改ページパネル。 */
    private CPanel syozkBPanel;

    /** 受診情報パネル。 */
    private CPanel jusinInfoPanel;

    /** 受診年度ラベル。 */
    private CItemLabel jusinnenItemLabel;

    /** 年度選択パネル。 */
    private YearSpinnerPanel jusinnenSpinner;

    /** 年度ラベル。 */
    private CLabel nendoLabel;

    /** 健康診断コードラベル */
    private CItemLabel kenkoCdItemLabel;

    /** 健康診断コードコンボボックス。 */
    private CodeComboBox kenkoCdComboBox;

    /** クリアボタン。 */
    private CButton clearButton;

    /** 印刷ボタン。 */
    private CButton printButton;

    /** 受診状況ラベル。 */
    private CItemLabel kensasyuItemLabel;

    /** 結果区分ボタングループパネル。 */
    private ExclusiveButtonGroupPanel kensasyuButtonGroupPanel;

    /** 最終結果ラジオボタン。 */
    private CRadioButton finalRadioButton;

    /** 初回結果ラジオボタン。 */
    private CRadioButton firstRadioButton;

    /** 再検結果ラジオボタン。 */
    private CRadioButton reexamineRadioButton;

    /** 回次選択スピナー。 */
    private NumberIntegerSpinner kaisuNumberSpinner;

    /** 開始ラベル。 */
    private CLabel startLabel;

    /** 終了ラベル。 */
    private CLabel endLabel;

    /**
     * コンストラクタ。
     */
    public KenkTokpPanel() {
        // The base panel is constructed first; initialize then builds every child component
        // through the lazy getters.
        super();
        initialize();
    }

    /**
     * 初期化処理します。
     */
    protected void initialize() {
        // The panel is 952 by 573, and the tabbed pane placed at x = 1 is 950 wide, so it fills
        // the panel.
        setSize(new Dimension(952, 573));
        // Requesting the tabbed pane creates both tabs and, through their getters, every other
        // component on the screen.
        add(getMainTabbedPane(), null);
    }

    /**
     * タブ選択を取得します。
     * @return タブ選択
     */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter follows this pattern: it creates the component only while the field is null
        // and otherwise returns the same instance. This lets clear, listeners and other getters
        // call them repeatedly without rebuilding anything.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The tab titles are passed as message keys, in the same form used by setMessage on
            // the labels.
            mainTabbedPane.addTab("kenktokp.title.maintab", null,
                    getKenkTokpPrintPanel(), null);
            mainTabbedPane.addTab("kenktokp.title.resulttab", null,
                    getPrintPreviewPanel(), null);
            // The preview tab starts disabled. printAction enables it only after a confirmed
            // print, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getKenkTokpPrintPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 指定健康診断受診表印刷情報パネルを取得します。
     * @return 指定健康診断受診表印刷情報パネル
     */
    protected CPanel getKenkTokpPrintPanel() {
        // Adding the four sub-panels and two buttons here triggers their creation; getBreakPanel
        // also wires itself to the panel returned by getSyozkPanel, which is created on demand if
        // needed.
        if (kenkTokpPrintPanel == null) {
            kenkTokpPrintPanel = new CPanel();
            kenkTokpPrintPanel.setBevelBorder(true);
            kenkTokpPrintPanel.add(getJusinInfoPanel(), null);
            kenkTokpPrintPanel.add(getSyozkBPanel(), null);
            kenkTokpPrintPanel.add(getBreakPanel(), null);
            kenkTokpPrintPanel.add(getPrintPanel(), null);
            kenkTokpPrintPanel.add(getClearButton(), null);
            kenkTokpPrintPanel.add(getPrintButton(), null);
        }

        return kenkTokpPrintPanel;
    }

    /**
     * 受診情報パネルを取得します。
     * @return 受診情報パネル
     */
    protected CPanel getJusinInfoPanel() {
        if (jusinInfoPanel == null) {
            // The start and end labels are created only here, not through getters, and they frame
            // the round spinner. The start label at x = 648 with width 10 ends at 658, where the
            // spinner begins; the spinner is 40 wide and ends at 698, just before the end label at
            // 702.
            startLabel = new CLabel();
            startLabel.setLocation(new Point(648, 42));
            startLabel.setSize(new Dimension(10, 21));
            startLabel.setMessage("kenktokp.label.start");
            endLabel = new CLabel();
            endLabel.setLocation(new Point(702, 42));
            endLabel.setSize(new Dimension(21, 21));
            endLabel.setMessage("kenktokp.label.end");
            jusinInfoPanel = new CPanel();
            jusinInfoPanel.setSize(new Dimension(924, 72));
            jusinInfoPanel.setLocation(new Point(9, 6));
            // The title is given as a message key, like the labels inside the panel.
            jusinInfoPanel.setTitleLetterMessage("kenktokp.title.jyusininfo");
            jusinInfoPanel.add(getJusinnenItemLabel(), null);
            jusinInfoPanel.add(getJusinnenSpinner(), null);
            jusinInfoPanel.add(getNendoLabel(), null);
            jusinInfoPanel.add(getKenkoCdItemLabel(), null);
            jusinInfoPanel.add(getKenkoCdComboBox(), null);
            jusinInfoPanel.add(getKensasyuItemLabel(), null);
            jusinInfoPanel.add(getKensasyuButtonGroupPanel(), null);
            jusinInfoPanel.add(startLabel, null);
            jusinInfoPanel.add(getKaisuNumberSpinner(), null);
            jusinInfoPanel.add(endLabel, null);
        }

        return jusinInfoPanel;
    }

    /**
     * 受診年度ラベルを取得します。
     * @return 受診年度ラベル
     */
    protected CItemLabel getJusinnenItemLabel() {
        if (jusinnenItemLabel == null) {
            jusinnenItemLabel = new CItemLabel();
            jusinnenItemLabel.setLocation(new Point(6, 15));
            jusinnenItemLabel.setMessage("kenktokp.ilabel.jusinnen");
        }

        return jusinnenItemLabel;
    }

    /**
     * 受診状況ラベルを取得します。
     * @return 受診状況ラベル
     */
    protected CItemLabel getKensasyuItemLabel() {
        if (kensasyuItemLabel == null) {
            kensasyuItemLabel = new CItemLabel();
            kensasyuItemLabel.setLocation(new Point(315, 42));
            kensasyuItemLabel.setMessage("kenktokp.ilabel.kensasyu");
        }

        return kensasyuItemLabel;
    }

    /**
     * 健康診断コードラベルを取得します。
     * @return 健康診断コードラベル
     */
    protected CItemLabel getKenkoCdItemLabel() {
        if (kenkoCdItemLabel == null) {
            kenkoCdItemLabel = new CItemLabel();
            kenkoCdItemLabel.setLocation(new Point(315, 15));
            kenkoCdItemLabel.setMessage("kenktokp.ilabel.kenkoCd");
        }

        return kenkoCdItemLabel;
    }

    /**
     * 年度選択パネルを取得します。
     * @return 年度選択パネル
     */
    protected YearSpinnerPanel getJusinnenSpinner() {
        // The year spinner is mapped to the request property "jusinnen" and marked as required
        // input, so leaving it empty fails verify.
        if (jusinnenSpinner == null) {
            jusinnenSpinner = new YearSpinnerPanel();
            jusinnenSpinner.setLocation(new Point(93, 15));
            jusinnenSpinner.setMappingPropertyName("jusinnen");
            jusinnenSpinner.setInputRequired(true);
            // The spinner's name is taken from the label text, so the label must already exist;
            // getJusinnenItemLabel creates it if not.
            jusinnenSpinner.setName(getJusinnenItemLabel().getText());
            // The initial year comes from the user environment and may be null when no user is
            // logged in.
            jusinnenSpinner.setYear(getKenkonen());
        }

        return jusinnenSpinner;
    }

    /**
     * 該当年度の取得。
     * @return 該当年度
     */
    protected Integer getKenkonen() {
        // UserManager.get() is called twice, once for the null check and once for the lookup. The
        // year is read as an Integer under the category KubunCommon.UNYOU_KENKOU with the key
        // "kenkonen".
        if (UserManager.get() != null) {
            return UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_KENKOU, "kenkonen");
        } else {
            // Without a current user there is no environment to read, so the year spinner starts
            // without a value.
            return null;
        }
    }

    /**
     * 年度ラベルを取得します。
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(147, 15));
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setMessage("kenktokp.label.nendo");
        }

        return nendoLabel;
    }

    /**
     * 健康診断コードコンボボックスを取得します。
     * @return 健康診断コードコンボボックス
     */
    protected CodeComboBox getKenkoCdComboBox() {
        // The combo box lists codes of the category KubunKenko.CODE_SINDANSYUBETU and shows an
        // empty first entry. Because input is required, that empty entry makes verify report an
        // error until a code is chosen.
        if (kenkoCdComboBox == null) {
            kenkoCdComboBox = new CodeComboBox();
            kenkoCdComboBox.setLocation(new Point(402, 15));
            kenkoCdComboBox.setSize(new Dimension(201, 21));
            kenkoCdComboBox.setMappingPropertyName("kenkoCd");
            kenkoCdComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU);
            kenkoCdComboBox.setDisplayFirstEmptyItem(true);
            kenkoCdComboBox.setInputRequired(true);
            // The combo box takes its message from the label's message, so the label is created
            // first through its getter.
            kenkoCdComboBox.setMessage(getKenkoCdItemLabel().getMessage());
        }

        return kenkoCdComboBox;
    }

    /**
     * 受診状況ボタングループパネルを取得します。
     * @return 受診状況ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getKensasyuButtonGroupPanel() {
        // The group maps the value of the selected radio button to the request property
        // "kensasyu". Each button's value is a KenkTokpPrintRequest.KENSASYU_TYPE constant.
        if (kensasyuButtonGroupPanel == null) {
            kensasyuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            kensasyuButtonGroupPanel.setLocation(new Point(402, 42));
            kensasyuButtonGroupPanel.setSize(new Dimension(240, 21));
            kensasyuButtonGroupPanel.setMappingPropertyName("kensasyu");
            // The three buttons sit at x = 0, 80 and 160, each 80 wide, which exactly fills the
            // group's width of 240.
            kensasyuButtonGroupPanel.add(getFinalRadioButton(), null);
            kensasyuButtonGroupPanel.add(getFirstRadioButton(), null);
            kensasyuButtonGroupPanel.add(getReexamineRadioButton(), null);
        }

        return kensasyuButtonGroupPanel;
    }

    /**
     * 最終ラジオボタンを取得します。
     * @return 最終ラジオボタン
     */
    protected CRadioButton getFinalRadioButton() {
        if (finalRadioButton == null) {
            finalRadioButton = new CRadioButton();
            finalRadioButton.setLocation(new Point(0, 1));
            finalRadioButton.setSize(new Dimension(80, 21));
            finalRadioButton.setMessage("kenktokp.radio.final");
            // "Final result" is the default selection, and clear restores it.
            finalRadioButton.setSelected(true);
            finalRadioButton.setValue(KenkTokpPrintRequest.KENSASYU_TYPE.FINAL_RESULT);
            // Calling this during construction creates the re-examination button and the round
            // spinner early. Since re-examination is not selected yet, the spinner starts disabled
            // and not required.
            changeKaisuSpinnerEnabled();
            // Each of the three radio buttons has a listener like this one, so every user click
            // re-evaluates whether the round spinner may be used.
            finalRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeKaisuSpinnerEnabled();

                }
            });
        }

        return finalRadioButton;
    }

    /**
     * 初回ラジオボタンを取得します。
     * @return 初回ラジオボタン
     */
    protected CRadioButton getFirstRadioButton() {
        if (firstRadioButton == null) {
            firstRadioButton = new CRadioButton();
            firstRadioButton.setLocation(new Point(80, 1));
            firstRadioButton.setSize(new Dimension(80, 21));
            firstRadioButton.setMessage("kenktokp.radio.first");
            // Selecting "first examination" disables the round spinner through the shared listener
            // logic.
            firstRadioButton.setValue(KenkTokpPrintRequest.KENSASYU_TYPE.FIRST_EXAMIN);
            firstRadioButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            changeKaisuSpinnerEnabled();

                        }
                    });
        }

        return firstRadioButton;
    }

    /**
     * 再検ラジオボタンを取得します。
     * @return 再検ラジオボタン
     */
    protected CRadioButton getReexamineRadioButton() {
        if (reexamineRadioButton == null) {
            reexamineRadioButton = new CRadioButton();
            reexamineRadioButton.setLocation(new Point(160, 1));
            reexamineRadioButton.setSize(new Dimension(80, 21));
            reexamineRadioButton.setMessage("kenktokp.radio.saikensa");
            // This is the only option whose selection enables the round spinner.
            reexamineRadioButton.setValue(KenkTokpPrintRequest.KENSASYU_TYPE.RE_INSPECTION);
            reexamineRadioButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            changeKaisuSpinnerEnabled();
                        }
                    });
        }

        return reexamineRadioButton;
    }

    /**
     * 再検選択時のみ回次スピナーを使用可能・必須入力にします。
     */
    protected void changeKaisuSpinnerEnabled() {
        // With re-examination selected, the spinner is enabled, focused so the round can be typed
        // at once, and made required.
        if (getReexamineRadioButton().isSelected()) {
            getKaisuNumberSpinner().setEnabled(true);
            getKaisuNumberSpinner().requestFocus();
            getKaisuNumberSpinner().setInputRequired(true);
        } else {
            // For the other two options the spinner is disabled and not required, so an empty
            // round does not make verify fail.
            getKaisuNumberSpinner().setEnabled(false);
            getKaisuNumberSpinner().setInputRequired(false);
        }
    }

    /**
     * 回次選択スピナーを取得します。
     * @return 回次選択スピナー
     */
    protected NumberIntegerSpinner getKaisuNumberSpinner() {
        if (kaisuNumberSpinner == null) {
            // The round spinner maps to the request property "jyusinno", which is not the same as
            // its field name.
            kaisuNumberSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            kaisuNumberSpinner.setMappingPropertyName("jyusinno");
            kaisuNumberSpinner.setLocation(new Point(658, 42));
            kaisuNumberSpinner.setSize(new Dimension(40, 21));
            // The spinner's name is resolved from its own message key rather than copied from a
            // label, because it has no item label of its own.
            kaisuNumberSpinner.setName(MessageManager.getMessage(
                    "kenktokp.spinner.kaisu", new Object[]{}));
        }

        return kaisuNumberSpinner;
    }

    /**
     * 所属、改ページパネルを取得します。
     * @return 所属、改ページパネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            // This panel only frames the department panel; it is 207 high and starts at y = 81, so
            // it ends at 288, just above the break panel at y = 291.
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 81));
            syozkBPanel.setSize(new Dimension(304, 207));
            syozkBPanel.setTitleLetterMessage("kenktokp.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }

        return syozkBPanel;
    }

    /**
     * 所属パネルを取得します。
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }

        return syozkPanel;
    }

    /**
     * 改ページパネルを取得します。
     * @return 改ページパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 291));
            // The item with an empty key and empty label is the "no page break" choice.
            BreakKeyItem none = new BreakKeyItem("", "");
            BreakKeyItem settiCD = new BreakKeyItem("settiCd",
                    MessageManager.getMessage("breakKey.settiCD", new Object[] {}));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1",
                    MessageManager.getMessage("breakKey.syozkcd1", new Object[] {}));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2",
                    MessageManager.getMessage("breakKey.syozkcd2", new Object[] {}));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3",
                    MessageManager.getMessage("breakKey.syozkcd3", new Object[] {}));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4",
                    MessageManager.getMessage("breakKey.syozkcd4", new Object[] {}));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5",
                    MessageManager.getMessage("breakKey.syozkcd5", new Object[] {}));
            // Seven choices are offered, each one key longer than the last. The fourth choice, for
            // example, breaks on settiCd, syozkcd1 and syozkcd2. The order matters because each
            // list extends the one before it.
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{none});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1,
                    syozkcd2});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1,
                    syozkcd2, syozkcd3});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4, syozkcd5});
            // Changing the selection in the department panel goes through a SyozkBreakFilter bound
            // to the break combo box. This links the two panels, so the break panel must be built
            // for the filter to be installed.
            getSyozkPanel().setSettiSelectedChangedListener(
                    new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }

        return breakPanel;
    }

    /**
     * 印刷パネルを取得します。
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The print panel sits at y = 342, below the break panel, and spans nearly the full
            // tab width.
            printPanel.setLocation(new Point(9, 342));
            printPanel.setSize(new Dimension(925, 45));
        }

        return printPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 511));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The clear button calls the same clear used by the framework, so it resets
                    // the input, messages and preview state together.
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 入力内容をクリアします。
     */
    @Override
    public void clear() {
        // The base class resets the mapped input first, and the lines after it put back the
        // screen's own defaults.
        super.clear();
        // Messages left over from an earlier verify are cleared, and the preview tab is locked
        // again, so a stale preview cannot be opened.
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Selecting the button in code does not go through the click listeners, so the spinner
        // state is refreshed directly on the next step.
        getFinalRadioButton().setSelected(true);
        changeKaisuSpinnerEnabled();
        // The year is read again from the user environment rather than left at whatever the base
        // clear set.
        getJusinnenSpinner().setYear(getKenkonen());
    }

    /**
     * 印刷ボタンを取得します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 511));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    printAction();
                }
            });
        }

        return printButton;
    }

    /**
     * 印刷アクションを行います。
     */
    protected void printAction() {
        // If verification fails, errors are shown in a dialog and nothing is printed. verify has
        // already written the error details to the message viewer.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        final Object[] msg = new Object[]{MessageManager.getMessage(
                "kenktokp.msg.printD", new Object[]{})};
        // The dialog is centred on the input tab. Any answer other than yes, including closing the
        // dialog, leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getKenkTokpPrintPanel(),
                msg, MessageManager.getMessage("kenktokp.title.printD",
                        new Object[]{}), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // The preview is cleared before the new print id is passed in, so output from an
            // earlier run is not mixed in.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printKenkTokpList());
            // The preview tab is enabled and then selected, which moves the user straight to the
            // result.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                    true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        }
    }

    /**
     * 指定健康診断受診表アプリケーションサービス実行結果を行います。
     * @return 印刷ID
     */
    protected Long printKenkTokpList() {
        // The service is looked up from the registry on each print, not kept in a field.
        KenkTokpAppService printServive = (KenkTokpAppService) ApplicationServiceRegistry
                .getServiceObject(KenkTokpAppService.class);

        // A new empty request is filled from the screen, so no values carry over from an earlier
        // print.
        KenkTokpPrintRequest request = this
                .mappingToRequest(new KenkTokpPrintRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します。", new Object[]{});

        // The Long returned by the service is the print id that printAction passes to
        // startPreview.
        return printServive.print(request);
    }

    /**
     * 印刷プレビューを取得します。
     * @return 印刷プレビュー
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }

        return printPreviewPanel;
    }

    /**
     * 画面からリクエストへのマッピングを行います。
     * @return マッピングした結果を格納したサービスに必要となるリクエストデータ
     * @param <T> - ジェネリクス情報
     * @param request - リクエストデータ
     * @throws IllegalArgumentException - リクエストの要素指定或は要素アクセス時に例外が発生した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Values are collected from this panel's direct child components into the given request,
        // and the result is cast back to the caller's type without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request,
                this.getComponents());
    }

    /**
     * このインスタンスの画面状態を検証します。
     * @return 必須入力と書式エラーのチェックを行い、１つもエラーがなかった場合 true 、それ以外は false
     * @param messageViewer - エラーメッセージを送る画面の MessageViewer
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first so that only errors from this check remain in the viewer.
        messageViewer.clear();

        // Only the input tab is checked; the preview tab holds no input.
        return SwingUtil.verifyStates(messageViewer, new Component[]{
            getKenkTokpPrintPanel()});
    }

    /**
     * 条件抽出用のアプリケーションサービスのリクエストを取得します。
     *
     * @return リクエスト
     */
    protected Serializable getExtractConditionRequest() {
        // Each call returns a new, empty request instance of the same type used for printing.
        return new KenkTokpPrintRequest();
    }

    /**
     * 条件抽出のタブ表示領域を取得します。
     * @return タブ
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class is given the same tabbed pane that holds the input and preview tabs.
        return this.getMainTabbedPane();
    }

    /**
     * 画面へ値をマッピングします。
     * @param response XMLレスポンス
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // The base class first restores the component values from the response, which may change
        // the radio selection.
        super.mappingPanelFromXml(response);
        // The spinner state is then re-applied to match the restored selection, since restoring
        // values does not go through the click listeners.
        changeKaisuSpinnerEnabled();
        if (!getReexamineRadioButton().isSelected()) {
            // When re-examination is not selected, the restored round is cleared so that a
            // disabled spinner does not keep a value that would be mapped into the next request.
            getKaisuNumberSpinner().clear();
        }
    }
}
