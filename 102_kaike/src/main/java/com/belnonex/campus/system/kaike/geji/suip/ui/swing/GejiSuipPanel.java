/*
 * Builds a Swing screen that collects the conditions for the monthly transition report, prints it
 * through an application service and shows the result in a preview tab. Every child component is
 * created lazily. Its getter builds it on the first call, stores it in a field and returns that
 * field afterwards, so the containers assemble the whole tree just by calling the getters,
 * starting from initialize. The company code combo and the target year spinner feed the statement
 * combo, the department tree and the processing-month default, and their listeners push new values
 * into the first two. Printing runs verify, then a yes/no confirmation, then mapping of the
 * components into a GejiSuipRequest, then the service call, and finally a preview of the returned
 * id. Saved conditions are written and restored through setMappingPanelToXml and
 * setMappingPanelFromXml.
 */
package com.belnonex.campus.system.kaike.geji.suip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipAppService;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 月次推移表のパネルクラスです。
 *
 */
public class GejiSuipPanel extends HojnExtractConPreservePanel
        implements
            StateVerifiable {

    /** SERIAL_VERSION_UID */
    private static final long serialVersionUID = 3278676467718888136L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GejiSuipPanel.class);

    /** メインタブ */
    private CTabbedPane mainTabbedPane;

    /** 印刷前の条件パネル */
    private CPanel printConditionPanel;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 会計基本情報パネル */
    private CPanel kaikeiBaseInfoPanel;

    /** 会社コードラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 会社コード(コンボボックス) */
    private HojnYwkgnComComboBox hojnKaisyocdComComboBox;

    /** 会計年度ラベル */
    private CItemLabel kaikenendoItemLabel;

    /** 対象年(スピナー) */
    private YearSpinnerPanel kaikenenSpinner;

    /** 対象年ラベル(年度ラベル) */
    private CLabel nendoLabel;

    /** 処理月ラベル */
    private CItemLabel skmnthItemLabel;

    /** 処理月区分(コンボボックス) */
    private KubunComboBox skmnthknComboBox;

    /** 処理月ラベル(月ラベル) */
    private CLabel madeLabel;

    /** 按分区分ラベル */
    private CItemLabel anbunItemLabel;

    /** 按分区分(ボタングループ) */
    private ExclusiveButtonGroupPanel anbunGroupPanel;

    /** 按分区分(前) */
    private KubunRadioButton anbunBeforeRadioButton;

    /** 按分区分(後(初期値)) */
    private KubunRadioButton anbunAfterRadioButton;

    /** 比較年度ラベル */
    private CItemLabel kanendoItemLabel;

    /** 比較年度(スピナー) */
    private YearSpinnerPanel kanendoSpinner;

    /** 比較年度ラベル(年度ラベル) */
    private CLabel kanendoLabel;

    /** 科目情報パネル */
    private CPanel kamokInfoPanel;

    /** 計算書ラベル */
    private CItemLabel keisansyoItemLabel;

    /** 計算書(コンボボックス)  */
    private KsnsyocdComboBox ksnsyocdComboBox;

    /** 出力科目ラベル */
    private CItemLabel kmklvlItemLabel;

    /** 出力科目(コンボボックス) */
    private KubunComboBox kmklvlknComboBox;

    /** 以上ラベル(以上) */
    private CLabel ijyouLabel;

    /** 管理グループラベル */
    private CItemLabel kmkgrpcdItemLabel;

    /** 管理グループ(コンボボックス) */
    private CodeComboBox kmkgrpcdComboBox;

    /** 内部・外部ラベル */
    private CItemLabel naibthknItemLabel;

    /** 内部・外部(ボタングループ) */
    private ExclusiveButtonGroupPanel naibthknButtonGroupPanel;

    /** 内部 */
    private KubunRadioButton naibuRadioButton;

    /** 外部 */
    private KubunRadioButton gaibuRadioButton;

    /** 部門情報パネル */
    private CPanel bumonInfoPanel;

    /** 部門ツリー(部門情報パネル) */
    private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;

    /** 印刷パネル */
    private PrintPanel printPanel;

    /** 印字ボタン */
    private CButton printButton;

    /** クリアボタン */
    private CButton clearButton;


    /**
     * インスタンスを構築します。
     *
     */
    public GejiSuipPanel() {
        // Because initialize runs inside the constructor, an override in a subclass executes
        // before that subclass's own field initializers have run, so such an override must not
        // rely on them.
        initialize();
    }

    /**
     * 月次推移表のカスタマイズポイントです。
     *
     * <li>初期化を行います。</li>
     *
     */
    protected void initialize() {
        // The panel takes its width and height from the shared HJConst main-panel constants. The
        // tab pane built below uses the split-pane width with the same height.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH
                .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tab pane builds the whole component tree, because getMainTabbedPane calls the
        // condition panel getter and that calls every child getter. Lookups such as the statement
        // list and the department tree load therefore happen here, during construction.
        this.add(getMainTabbedPane());
    }



    /**
     *
     * <li>月次推移表のタブのタイトルを設定します。</li>
     *
     * @return メインタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // The first call builds and configures the pane, and later calls return the cached
        // instance, so every caller works on one shared tab pane.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
                    .getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 印刷前のタブタイトルを設定します。
            mainTabbedPane.addTab("gejisuip.tabtitle.condition",
                    getPrintConditionPanel());
            // 印刷後のタブタイトルを設定します。
            mainTabbedPane.addTab("gejisuip.tabtitle.result",
                    getPrintPreviewPanel());
            // The preview tab starts disabled. printButtonAction enables it only after a preview
            // has started, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * <li>月次推移表のタブの条件パネルを設定します。</li>
     *
     * @return  印刷前の条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        // Children go in as base info, account info, department panel, print panel, clear button
        // and print button. verify checks the components of this panel, so an input placed
        // anywhere else escapes the checks.
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The base info panel is requested first, but the statement combo and the department
            // tree also reach the company combo and year spinner through getSelectedKaisyocd and
            // getInputedKaikenen. Each component is therefore created on demand, whatever the
            // order of these calls.
            printConditionPanel.add(getKaikBaseInfoPanel());
            printConditionPanel.add(getKamokInfoPanel());
            printConditionPanel.add(getBumonInfoPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * <li>月次推移表のタブの結果パネルを設定します。</li>
     *
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The preview panel holds no report until startPreview is called from printButtonAction.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * <li>会計基本情報のパネルを設定します。</li>
     *
     * @return 会計基本情報パネル
     */
    protected CPanel getKaikBaseInfoPanel() {
        if (kaikeiBaseInfoPanel == null) {
            kaikeiBaseInfoPanel = new CPanel();
            kaikeiBaseInfoPanel
                    .setTitleLetterMessage("gejisuip.ptitle.kaikebaseinfo");
            // The three titled condition panels share the width HJConst.PANEL_WIDTH_13 and the
            // height 271. They sit side by side at x 9, 319 and 629, that is 310 pixels apart.
            kaikeiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 271));
            kaikeiBaseInfoPanel.add(getKaisyocdItemLabel());
            kaikeiBaseInfoPanel.add(getKaisyocdComboBox());
            kaikeiBaseInfoPanel.add(getKaikenendoItemLabel());
            kaikeiBaseInfoPanel.add(getKaikenenSpinner());
            kaikeiBaseInfoPanel.add(getNendoLabel());
            kaikeiBaseInfoPanel.add(getSkmnthItemLabel());
            kaikeiBaseInfoPanel.add(getSkmnthknComboBox());
            kaikeiBaseInfoPanel.add(getMadeLabel());
            kaikeiBaseInfoPanel.add(getAnbunItemLabel());
            kaikeiBaseInfoPanel.add(getAnbunGroupPanel());
            kaikeiBaseInfoPanel.add(getKanendoItemLabel());
            kaikeiBaseInfoPanel.add(getKanendoLabel());
            kaikeiBaseInfoPanel.add(getKanendoSpinner());
        }
        return kaikeiBaseInfoPanel;
    }

    /**
     * <li>会社コードラベルを設定します。</li>
     *
     * @return 会社コードラベル
     */
    public CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("gejisuip.ilabel.kaisyocd");
            // Item labels sit at x 6 and their inputs at x 93. Rows step down by 27 pixels (15,
            // 42, 69, 96, 123) in both the base info and account info panels.
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * <li>会社コードコンボボックスを設定します。</li>
     *
     * @return 会社コード(コンボボックス)
     */
    public HojnYwkgnComComboBox getKaisyocdComboBox() {
        // The field is declared as HojnYwkgnComComboBox but holds a HojnKaisyocdComComboBox built
        // for the accounting system kind, so that class has to stay assignable to the declared
        // type for this to compile.
        if (hojnKaisyocdComComboBox == null) {
            // KubunCommon.SYSTEM_KK(システム区分：会計)
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(
                            KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            // Marked as required so that verify checks it, and it carries the same message as its
            // item label.
            hojnKaisyocdComComboBox.setInputRequired(true);
            hojnKaisyocdComComboBox
                    .setMessage(getKaisyocdItemLabel().getMessage());
            hojnKaisyocdComComboBox
                    .addChangeListener(new ChangeListener() {

                        public void stateChanged(ChangeEvent e) {
                            // On every company change, the statement combo and the department tree
                            // receive the new code through hojnKaisyocdChangedAction.
                            hojnKaisyocdChangedAction();
                        }
                    });
        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * <li>対象年ラベルを設定します。</li>
     *
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("gejisuip.ilabel.kaikenen");
            kaikenendoItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenendoItemLabel;
    }

    /**
     * <li>対象年のスピナーを設定します。</li>
     *
     * @return 対象年(スピナー)
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            // The spinner's name comes from the label text. Reading it here creates the label
            // first if it does not exist yet.
            kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 42));
            // Sets the mapping property name, syorinen, which is used when components are mapped
            // to or from a request. The other inputs use skmnthkn, anbunkn, hikaknen, kmklvlkn,
            // ksigrpcd and naibthkn.
            kaikenenSpinner.setMappingPropertyName("syorinen");
            kaikenenSpinner.setInputRequired(true);
            // The era type is derived from the accounting operation kind. The comparison year
            // spinner uses the same source.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // Both the spinner's change event and focus loss on its text field call
            // kaikenenSpinnerChangedAction. A year edited in the text field is therefore applied
            // when focus leaves it, as well as on spinner changes.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            // The initial year is the operating accounting year from the user's environment. clear
            // restores the same value.
            kaikenenSpinner.setYear(getUnyouKaikenen());
        }
        return kaikenenSpinner;
    }

    /**
     * <li>対象年度ラベルを設定します。</li>
     *
     * @return 対象年ラベル(年度ラベル)
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("gejisuip.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * <li>処理月ラベルを設定します。</li>
     *
     * @return 処理月ラベル
     */
    protected CItemLabel getSkmnthItemLabel() {
        if (skmnthItemLabel == null) {
            skmnthItemLabel = new CItemLabel();
            skmnthItemLabel.setMessage("gejisuip.ilabel.skmnthkn");
            skmnthItemLabel.setLocation(new Point(6, 69));
        }
        return skmnthItemLabel;
    }

    /**
     * <li>処理月のコンボボックスを設定します。</li>
     * <li>処理月の初期選択内容は会計運営情報の DNPSIMKN の値
     * とします。</li>
     *
     * @return 処理月区分(コンボボックス)
     */
    protected KubunComboBox getSkmnthknComboBox() {
        // The initial selection depends on the company code and the target year, so building this
        // combo also builds those two components through getDnpsimkn.
        if (skmnthknComboBox == null) {
            skmnthknComboBox = new KubunComboBox();
            skmnthknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_10
                    .getIntValue(), 21));
            skmnthknComboBox.setInputRequired(true);
            // No blank first entry is shown, and the combo is also marked as required.
            skmnthknComboBox.setDisplayFirstEmptyItem(false);
            skmnthknComboBox.setMappingPropertyName("skmnthkn");
            // 会計法人区分のHJ_SKMNTHKNを設定する。
            // 「残高更新」は選択肢から除かれる
            skmnthknComboBox.setKubunCategory(
                    KubunHojinCategory.SKMNTHKN,
                    new Filter<Kubun>() {
                        @Override
                        public boolean accept(Kubun obj) {
                            // The filter keeps every SKMNTHKN kubun except KSZAN. getDnpsimkn
                            // applies the same exclusion to the default it returns, so the default
                            // can never be KSZAN.
                            return !obj.equals(KubunHojin.SKMNTHKN_KSZAN);
                        }
                    });
            // setSelectedInitValueToSkmnthkn reaches back into getSkmnthknComboBox. This works
            // because the field is already assigned here, so that call returns this instance
            // instead of entering this block again. Making the call before the assignment would
            // recurse without end.
            skmnthknComboBox.setName(getSkmnthItemLabel().getText());
            //処理月の初期値を設定する。
            setSelectedInitValueToSkmnthkn();
        }
        return skmnthknComboBox;
    }

    /**
     * <li>処理月のラベルを設定します。</li>
     *
     * @return 処理月ラベル(月ラベル)
     */
    protected CLabel getMadeLabel() {
        if (madeLabel == null) {
            madeLabel = new CLabel();
            madeLabel.setMessage("gejisuip.label.made");
            madeLabel.setBounds(new Rectangle(247, 69, 24, 21));
        }
        return madeLabel;
    }

    /**
     * <li>按分区分ラベルを設定します。</li>
     *
     * @return 按分区分ラベル
     */
    protected CItemLabel getAnbunItemLabel() {
        if (anbunItemLabel == null) {
            anbunItemLabel = new CItemLabel();
            anbunItemLabel.setMessage("gejisuip.ilabel.anbunkn");
            anbunItemLabel.setLocation(new Point(6, 96));
        }
        return anbunItemLabel;
    }

    /**
     * <li>按分区分のボタングループを設定します。</li>
     *
     * @return 按分区分(ボタングループ)
     */
    protected ExclusiveButtonGroupPanel getAnbunGroupPanel() {
        // Both radio buttons are added to the group before one of them is named as the default.
        if (anbunGroupPanel == null) {
            anbunGroupPanel = new ExclusiveButtonGroupPanel();
            anbunGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
            anbunGroupPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            // 按分区分(前)
            anbunGroupPanel.add(getAnbunBeforeRadioButton());
            // 按分区分(後)
            anbunGroupPanel.add(getAnbunAfterRadioButton());
            anbunGroupPanel.setMappingPropertyName("anbunkn");
            // The after button (ANBUNKN_ATO) is registered as the group's default and is also
            // selected at once, so the group starts with a selection.
            anbunGroupPanel.setDefaultSelectedButton(getAnbunAfterRadioButton());
            // 按分区分(後)(初期選択)
            getAnbunAfterRadioButton().setSelected(true);
        }
        return anbunGroupPanel;
    }

    /**
     * <li>按分区分(前)のラジオボタンを設定します。</li>
     *
     * @return 按分区分(前)
     */
    protected KubunRadioButton getAnbunBeforeRadioButton() {
        if (anbunBeforeRadioButton == null) {
            anbunBeforeRadioButton = new KubunRadioButton();
            anbunBeforeRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            anbunBeforeRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The button stands for the kubun ANBUNKN_MAE and shows that kubun's name, because the
            // display type is NAME.
            anbunBeforeRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
            anbunBeforeRadioButton.setMessage("gejisuip.radio.anbunknmae");
        }
        return anbunBeforeRadioButton;
    }

    /**
     * <li>按分区分(後)のラジオボタンを設定します。</li>
     *
     * @return 按分区分(後)
     */
    protected KubunRadioButton getAnbunAfterRadioButton() {
        if (anbunAfterRadioButton == null) {
            anbunAfterRadioButton = new KubunRadioButton();
            anbunAfterRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            anbunAfterRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            anbunAfterRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
            anbunAfterRadioButton.setMessage("gejisuip.radio.anbunknato");
        }
        return anbunAfterRadioButton;
    }

    /**
     * <li>比較年度ラベルを設定します。</li>
     *
     * @return 比較年度ラベル
     */
    protected CItemLabel getKanendoItemLabel() {
        if (kanendoItemLabel == null) {
            kanendoItemLabel = new CItemLabel();
            kanendoItemLabel.setMessage("gejisuip.ilabel.hikakunen");
            kanendoItemLabel.setLocation(new Point(6, 123));
        }
        return kanendoItemLabel;
    }

    /**
     * <li>比較年度のスピナーを設定します。</li>
     *
     * @return 比較年度(スピナー)
     */
    protected YearSpinnerPanel getKanendoSpinner() {
        if (kanendoSpinner == null) {
            kanendoSpinner = new YearSpinnerPanel();
            kanendoSpinner.setName(getKaikenendoItemLabel().getText());
            kanendoSpinner.setLocation(new Point(93, 123));
            // Unlike the target year spinner, the comparison spinner is not required, gets no
            // initial year and has no listeners. Changing it therefore leaves the statement combo
            // and the department tree untouched.
            kanendoSpinner.setMappingPropertyName("hikaknen");
            kanendoSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        }
        return kanendoSpinner;
    }

    /**
     * <li>比較年度のラベルを設定します。</li>
     *
     * @return 比較年度ラベル(年度ラベル)
     */
    protected CLabel getKanendoLabel() {
        if (kanendoLabel == null) {
            kanendoLabel = new CLabel();
            kanendoLabel.setMessage("gejisuip.label.nendo");
            kanendoLabel.setBounds(new Rectangle(146, 123, 30, 21));
        }
        return kanendoLabel;
    }

    /**
     * <li>科目情報のパネルを設定します。</li>
     *
     * @return 科目情報パネル
     */
    protected CPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CPanel();
            kamokInfoPanel.setTitleLetterMessage("gejisuip.ptitle.kamokinfo");
            kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 271));
            kamokInfoPanel.add(getKeisansyoItemLabel());
            kamokInfoPanel.add(getKsnsyocdComboBox());
            kamokInfoPanel.add(getKmklvlItemLabel());
            kamokInfoPanel.add(getKmklvlknComboBox());
            kamokInfoPanel.add(getIjyouLabel());
            kamokInfoPanel.add(getKmkgrpcdItemLabel());
            kamokInfoPanel.add(getKmkgrpcdComboBox());
            kamokInfoPanel.add(getNaibthknItemLabel());
            kamokInfoPanel.add(getNaibthknButtonGroupPanel());
        }
        return kamokInfoPanel;
    }

    /**
     * <li>計算書のラベルを設定します。</li>
     *
     * @return 計算書ラベル
     */
    protected CItemLabel getKeisansyoItemLabel() {
        if (keisansyoItemLabel == null) {
            keisansyoItemLabel = new CItemLabel();
            keisansyoItemLabel.setMessage("gejisuip.ilabel.ksnsyocd");
            keisansyoItemLabel.setLocation(new Point(6, 15));
        }
        return keisansyoItemLabel;
    }

    /**
     * <li>計算書のコンボボックスを設定します。</li>
     *
     * @return 計算書(コンボボックス)
     */
    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            // The statement list is built once from the company code and the target year current
            // at creation. After that, setKaisyocd and setKaikenen from the change actions keep it
            // in step.
            ksnsyocdComboBox = new KsnsyocdComboBox();
            // 選択中の会社コードと会計年度で計算書の一覧を作成する
            ksnsyocdComboBox.buildList(getSelectedKaisyocd(),getInputedKaikenen());
            ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3
                    .getIntValue(), 21));
            ksnsyocdComboBox.setInputRequired(true);
            ksnsyocdComboBox.setMessage(getKeisansyoItemLabel().getMessage());
        }
        return ksnsyocdComboBox;
    }

    /**
     * <li>出力科目ラベルを設定します。</li>
     *
     * @return 出力科目ラベル
     */
    protected CItemLabel getKmklvlItemLabel() {
        if (kmklvlItemLabel == null) {
            kmklvlItemLabel = new CItemLabel();
            kmklvlItemLabel.setMessage("gejisuip.ilabel.kmklvlkn");
            kmklvlItemLabel.setLocation(new Point(6, 42));
        }
        return kmklvlItemLabel;
    }

    /**
     * <li>出力科目のコンボボックスを設定します。</li>
     *<li>科目レベルはフィルタされます（大科目、中科目、小科目、内訳1～3のみです）</li>
     * @return 出力科目(コンボボックス)
     */
    protected KubunComboBox getKmklvlknComboBox() {
        if (kmklvlknComboBox == null) {
            // Maps as kmklvlkn and offers only the levels accepted by the filter below.
            kmklvlknComboBox = new KubunComboBox();
            kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
            kmklvlknComboBox.setBounds(new Rectangle(93, 42, 128, 21));
            // 会計法人区分の科目レベル情報を設定する。
            // 「大科目」、「中科目」、「小科目」、「内訳1～3」のみ選択可能
            kmklvlknComboBox.setKubunCategory(
                    KubunHojinCategory.KMKLVLKN,
                    new Filter<Kubun>() {

                        // A level is accepted when it equals any of six kubuns: DAIKMK, CYUKMK,
                        // SYOKMK, UTIWK1, UTIWK2 or UTIWK3. For UTIWK2, the checks give false,
                        // false, false, false, true and false, and OR-ing them yields true. Any
                        // other level stays false and is left out.
                        public boolean accept(Kubun kubun) {
                            boolean result = false;
                            result |= kubun.equals(KubunHojin.KMKLVLKN_DAIKMK);
                            result |= kubun.equals(KubunHojin.KMKLVLKN_CYUKMK);
                            result |= kubun.equals(KubunHojin.KMKLVLKN_SYOKMK);

                            result |= kubun.equals(KubunHojin.KMKLVLKN_UTIWK1);
                            result |= kubun.equals(KubunHojin.KMKLVLKN_UTIWK2);
                            result |= kubun.equals(KubunHojin.KMKLVLKN_UTIWK3);
                            return result;
                        }
                    });
            // Required, with SYOKMK preselected just below. clear selects SYOKMK again.
            kmklvlknComboBox.setInputRequired(true);
            //既定値小科目
            kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);

            kmklvlknComboBox.setName(getKmklvlItemLabel().getText());
        }
        return kmklvlknComboBox;
    }

    /**
     * <li>以上のラベルを設定します。</li>
     *
     * @return 以上ラベル(以上)
     */
    protected CLabel getIjyouLabel() {
        if (ijyouLabel == null) {
            ijyouLabel = new CLabel();
            ijyouLabel.setMessage("gejisuip.label.ijou");
            ijyouLabel.setBounds(new Rectangle(223, 42, 30, 21));
        }
        return ijyouLabel;
    }

    /**
     * <li>管理グループラベルを設定します。</li>
     *
     * @return 管理グループラベル
     */
    protected CItemLabel getKmkgrpcdItemLabel() {
        if (kmkgrpcdItemLabel == null) {
            kmkgrpcdItemLabel = new CItemLabel();
            kmkgrpcdItemLabel.setMessage("gejisuip.ilabel.kmkgrpcd");
            kmkgrpcdItemLabel.setLocation(new Point(6, 69));
        }
        return kmkgrpcdItemLabel;
    }

    /**
     * <li>管理グループのコンボボックスを設定します。</li>
     *
     * @return 管理グループ(コンボボックス)
     */
    protected CodeComboBox getKmkgrpcdComboBox() {
        if (kmkgrpcdComboBox == null) {
            kmkgrpcdComboBox = new CodeComboBox();
            kmkgrpcdComboBox
                    .setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3
                            .getIntValue(), 21));
            // Items come from the KubunKaike.CODE_KSIGRP code category, and the selected value
            // maps as ksigrpcd.
            kmkgrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            kmkgrpcdComboBox.setMappingPropertyName("ksigrpcd");
            kmkgrpcdComboBox.setInputRequired(true);
            kmkgrpcdComboBox
                    .setMessage(getKmkgrpcdItemLabel().getMessage());
        }
        return kmkgrpcdComboBox;
    }

    /**
     * <li>内部外部ラベルを設定します。</li>
     *
     * @return 内部・外部ラベル
     */
    protected  CItemLabel  getNaibthknItemLabel() {
        if (naibthknItemLabel == null) {
            naibthknItemLabel = new CItemLabel();
            naibthknItemLabel.setLocation(new Point(6, 96));
            naibthknItemLabel.setMessage("gejisuip.ilabel.naibthkn");
        }
        return naibthknItemLabel;
    }

    /**
     * <li>内部外部のボタングループを設定します。</li>
     *
     * @return 内部・外部(ボタングループ)
     */
    protected ExclusiveButtonGroupPanel getNaibthknButtonGroupPanel() {
        if (naibthknButtonGroupPanel == null) {
            naibthknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            naibthknButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
            naibthknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            naibthknButtonGroupPanel.add(getNaibuRadioButton());
            naibthknButtonGroupPanel.add(getGaibuRadioButton());
            naibthknButtonGroupPanel.setMappingPropertyName("naibthkn");
            // Same pattern as the allocation group: the internal button (NAIB) is both the
            // registered default and the initial selection.
            naibthknButtonGroupPanel.setDefaultSelectedButton(getNaibuRadioButton());
            getNaibuRadioButton().setSelected(true);
        }
        return naibthknButtonGroupPanel;
    }

    /**
     * <li>内部のラジオボタンを設定します。</li>
     *
     * @return 内部
     */
    protected KubunRadioButton getNaibuRadioButton() {
        if (naibuRadioButton == null) {
            naibuRadioButton = new KubunRadioButton();
            naibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            naibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // These buttons use KubunKaike kubuns, while the allocation buttons use KubunHojin
            // kubuns.
            naibuRadioButton.setKubun(KubunKaike.NAIBTHKN_NAIB);
        }
        return naibuRadioButton;
    }

    /**
     * <li>外部のラジオボタンを設定します。</li>
     *
     * @return 外部
     */
    protected KubunRadioButton getGaibuRadioButton() {
        if (gaibuRadioButton == null) {
            gaibuRadioButton = new KubunRadioButton();
            gaibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            gaibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            gaibuRadioButton.setKubun(KubunKaike.NAIBTHKN_GAIB);
        }
        return gaibuRadioButton;
    }

    /**
     * <li>部門情報のパネルを設定します。</li>
     *
     * @return 部門情報パネル
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("gejisuip.ptitle.bumoninfo");
            bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 271));
            bumonInfoPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoPanel;
    }

    /**
     * <li>部門ツリーのパネルを設定します。</li>
     *
     * @return 部門ツリー(部門情報パネル)
     */
    protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
            hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
            // The tree is built once from the company code, the target year, and the accounting
            // operation and system kinds. Afterwards the change actions update only the company
            // code or the year, through setKaisyocd and setKaikenen.
            hojnBumonTreeComPanel.setInputRequired(true);
            // 会社コード、会計年度、運用区分(会計)、システム区分(会計)でノードを生成
            hojnBumonTreeComPanel
                    .build(getSelectedKaisyocd(),
                            getInputedKaikenen(),
                            KubunCommon.UNYOU_KAIKEI.getValue(),
                            KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * <li>印刷パネルを設定します。</li>
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Position and width come from HJConst, and the height is fixed at 48.
            printPanel.setBounds( new Rectangle(HJConst.PRINTPANEL_X
                            .getIntValue(), HJConst.PRINTPANEL_Y
                            .getIntValue(), HJConst.PANEL_WIDTH
                            .getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     *
     * <li>印刷前のパネルのクリアボタンを設定します。</li>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // The CLEAR attribute styles the button, and a press runs clearButtonAction.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * <li>印刷前のパネルの印字ボタンを設定します。</li>
     *
     * @return 印字ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // The PRINT attribute styles the button, and a press runs printButtonAction.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * クリアボタン押下時のアクションです。
     *
     * <li>クリアを行います。</li>
     */
    protected void clearButtonAction() {
        // Delegates to clear, so the button and any other caller share one reset path.
        clear();
    }

    /**
     * 印字ボタン押下時のアクションです。
     * <li>
     *            月次推移表を印刷します。
     * </li>
     * <li>
     *            推移表印刷前に推移表の出力条件等の入力チェックを行います。
     * </li>
     * <li>
     *            入力チェックが通過した場合、推移表印刷APを起動します。
     * </li>
     *
     */
    protected void printButtonAction() {

        // 入力内容のチェックを行う。
        if (!verify(getMessageViewer())) {
            // エラーが発生した場合
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            // When a check fails, the error dialog opens over the condition panel and nothing is
            // printed. The message viewer already holds the messages filled in by verify.
            return;
        }

        // プレビュー画面に切り替えるダイアログを表示する。
        Object[] msg = new Object[] {MessageManager.getMessage(
                "gejisuip.print.dialog.message", new Object[]{})};
        // The dialog's text and title come from message keys with empty argument arrays. Only YES
        // continues; NO or closing the dialog leaves the screen as it is.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
                MessageManager.getMessage(
                        "gejisuip.print.dialog.title",
                        new Object[] {}), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // 月次推移表をプレビュー画面に表示する。
                getPrintPreviewPanel().clear();
                // printGejiSuipList maps the inputs, calls the service and returns a sequence id,
                // which startPreview receives. The previous preview content is cleared first.
                getPrintPreviewPanel().startPreview(this.printGejiSuipList());
                // The preview tab is enabled and brought to the front only after startPreview
                // returns. If the service or the preview throws, the tab keeps its previous
                // enabled state and the condition tab stays on screen.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // A failure is only logged with a fixed message; this handler shows the user no
                // dialog.
                logger.error(e, "推移表出力中にエラーが発生しました。", new Object[] {});
            }
        }
    }

    /**
     * <li>会社コードチェンジ時に計算書を絞り込む。</li>
     * <li>会社コードチェンジ時に、選択された会社コードを参照条件に、部門ツリーを再構築する。</li>
     */
    protected void hojnKaisyocdChangedAction() {
        // The code is read once and handed to both dependents. The processing-month default and
        // the other inputs are not re-evaluated here.
        String kaisyocd = getSelectedKaisyocd();
        // 計算書参照のため
        getKsnsyocdComboBox().setKaisyocd(kaisyocd);
        // 部門ツリーのデータロードを行う。（他の入力項目の入力チェックはなし）
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * <li>会計年度スピナーの変更時に計算書を絞り込む</li>
     * <li>対象年度変更時（スピナーフォーカスアウト）に<br> 部門ツリーを再構築する。
     * </li>
     */
    protected void kaikenenSpinnerChangedAction() {
        // 計算書参照のため
        getKsnsyocdComboBox().setKaikenen(getInputedKaikenen());
        // 部門ツリーのデータロードを行う。（他の入力項目の入力チェックはなし）
        getHojnBumonTreeComPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * <li>パネルをクリアーします。</li>
     */
    public void clear() {
        // The superclass reset runs first. The steps after it restore this screen's own defaults:
        // the message viewer is emptied, the preview tab disabled, the output level set back to
        // SYOKMK and the target year set back to the operating year. The year must be reset before
        // the month default, because getDnpsimkn reads the spinner's year. Only then are the
        // statement combo and the tree refreshed for that year.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // 出力科目はクリアで初期値を残すため元の初期化値を設定
        getKmklvlknComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        // 対象年を運用の会計年度に戻す
        getKaikenenSpinner().setYear(getUnyouKaikenen());
        // 処理月を初期値に戻す
        setSelectedInitValueToSkmnthkn();
        // 新しい対象年で計算書と部門ツリーを再構築
        kaikenenSpinnerChangedAction();
    }

    /**
     * <li>会社コードをゲットします。</li>
     *
     * @return 選択された会社コード
     */
    protected String getSelectedKaisyocd() {
        // The result is the code number of the selected code's composite id. The chain is
        // dereferenced without checks, so a code must be selected whenever this runs, including
        // while other components are being built.
        String kaisyocd = getKaisyocdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        return kaisyocd;
    }

    /**
     * <li>入力された会計年度をゲットします。</li>
     *
     * @return 入力された会計年度
     */
    protected Integer  getInputedKaikenen() {
        // Returns the spinner's year as is, which may be null. getDnpsimkn checks for null before
        // using it.
        return getKaikenenSpinner().getYear();
    }

    /**
     * <li>運用.会計年度をゲットします。</li>
     *
     * @return 運用.会計年度
     */
    protected Integer  getUnyouKaikenen() {
        // Reads the integer property kaikenen from the accounting operation environment of the
        // current user.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI,
                "kaikenen");
    }

    /**
     * <li>処理月のコンボボックスの初期値を設定します。</li>
     * <li>会計運営情報の DNPSIMKN の値を設定します。</li>
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // getDnpsimkn is evaluated twice here, and each evaluation queries HKaiunUtil again. When
        // it yields null, the current month selection is left unchanged.
        if (getDnpsimkn() != null) {
            getSkmnthknComboBox().setSelectedKubun(getDnpsimkn());
        }
    }

    /**
     * <li>会計運営情報の DNPSIMKN の値をゲットします。</li>
     * <li>値が残高更新以外の場合、その値を返します。</li>
     * <li>それ以外の場合、null を返します。</li>
     *
     * @return  DNPSIMKN
     */
    protected String getDnpsimkn() {
        Integer  dnpsimkn = null;
        // The lookup runs only when both the company code and the year are present. Otherwise
        // dnpsimkn stays null and null is returned.
        if (StringUtil.notEmpty(getSelectedKaisyocd())
                && getInputedKaikenen() != null) {
            dnpsimkn = HKaiunUtil.getHKaiun(
                    getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
        }
        //残高更新は月には設定しないので null を返すこと。
        if (dnpsimkn != null && !KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
            // For example, a stored value of 4 that differs from KSZAN's value returns "4", which
            // setSelectedInitValueToSkmnthkn passes to setSelectedKubun. A stored value equal to
            // KSZAN's value gives null instead.
            return  dnpsimkn.toString();
        }
        return null;
    }

    /**
     * 画面のすべての部品を対象に入力チェックを行います。
     *
     * @return 論理値
     * @param messageViewer
     *            メッセージ表示領域
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージ表示領域をクリアーします。
        messageViewer.clear();
        // Only the condition tab's components are checked. The result is whatever
        // SwingUtil.verifyStates reports, and its messages go into the viewer that was just
        // cleared.
        return SwingUtil.verifyStates(messageViewer,
                getPrintConditionPanel().getComponents());
    }

    /**
     * 月次推移表印刷APを起動します。
     *
     * @return 印刷処理の戻り値
     */
    protected Long printGejiSuipList() {
        // 推移表取得リクエストBeanを生成します。
        GejiSuipRequest request = new GejiSuipRequest();
        // コンポーネントの内容をリクエストBeanにマッピングします。
        mappingToRequest(request);

        // 推移表印刷を行います。
        GejiSuipAppService service = (GejiSuipAppService) ApplicationServiceRegistry
                .getServiceObject(GejiSuipAppService.class);
        // The service is looked up from the registry on every print. print receives the filled
        // request and returns the sequence id that the preview uses.
        Long sequenceId = service.print(request);

        return sequenceId;
    }

    /**
     * 画面の入力値をリクエストBeanにマッピングします。
     *
     * @return
     *            リクエストBean
     * @param request
     *            リクエストBean
     * @exception IllegalArgumentException
     *                不正な引数の場合
     */
    public GejiSuipRequest mappingToRequest(GejiSuipRequest request)
            throws IllegalArgumentException {
        // Maps from this panel's own direct components, not from the condition panel. The request
        // passed in is filled and returned, so callers may use either reference.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     *
     * 月次推移表のカスタマイズポイントです。
     * <li>リクエストBeanを生成します。</li>
     *
     * @return リクエストBeanを返します。
     */
    protected Object getFindRequest() {
        // Supplies a new, empty GejiSuipRequest, the same bean type that printGejiSuipList fills.
        return new GejiSuipRequest();
    }

    /**
     * <li>対象のタブを返します。</li>
     *
     * @return  メインタブを返します。
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tab pane is the one returned as the target tab pane.
        return getMainTabbedPane();
    }

    /**
     * 条件のマッピングを行います。
     *
     * <li>条件エリアを格納してから、印刷エリアをリクエストBeanに格納します。</li>
     *
     * @param requestObj リクエストBean
     *
     * @return  リクエストBean
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 条件エリアの格納
        SwingUtil.mappingComponentToRequest(requestObj,
                getPrintConditionPanel());
        // 印刷エリアの格納
        HojnExtractMappingUtil
                .mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        // The condition panel is mapped first. The print panel's settings are then written into
        // the same object through HojnExtractMappingUtil, and that object is returned.
        return requestObj;
    }

    /**
     * レスポンスの内容をコンポーネントにマッピングします。
     *
     * <li>条件入力エリアの各パネルと印刷エリアに値を設定します。</li>
     *
     * @param request レスポンス
     */
    protected void setMappingPanelFromXml(Serializable request){
        // 条件エリアの取得
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikBaseInfoPanel() });
        // Each condition sub-panel is restored by its own call, in the same order the panels are
        // laid out.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKamokInfoPanel() });
        // The department panel is restored last of the three. The print panel is then restored
        // separately through HojnExtractMappingUtil.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getBumonInfoPanel() });
        // 印刷エリアの取得
        HojnExtractMappingUtil.mappingFromResToPrintPanel(
                request, getPrintPanel());
    }
}
