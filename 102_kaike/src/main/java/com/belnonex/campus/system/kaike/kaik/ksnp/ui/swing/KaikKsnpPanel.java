/*
 * Builds the print-condition screen for a statement report, checks the entered conditions, sends
 * them to KaikKsnpAppService and shows the returned job in a preview tab. Each widget is created
 * lazily by its getter and stored in a field, and the constructor pulls the whole tree into
 * existence through initialize. The kaisyocd combo and the year spinner push their values into the
 * yosan-number combo, the ksnsyocd combo and the bumon tree. The bean behind the selected ksnsyocd
 * then decides which rows are visible and which break keys are offered. Conditions can also be
 * copied into and restored from a serializable request object.
 */
package com.belnonex.campus.system.kaike.kaik.ksnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKikmk;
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
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpAppService;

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
 * 計算書印刷のメインパネルです
 *
 */
public class KaikKsnpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -8353630868111362711L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KaikKsnpPanel.class);

    /** ブレイクキー_部門 */
    private static final String BK_BUKEICD = "bukeicd";

    /** 利用者環境属性 計算書別段階 */
    private static final String ENV_KSNSBTKN = "ksnsbtkn";

    /** メインタブペイン部品 */
    private CTabbedPane mainTabbedPane;

    /** 印刷条件パネル */
    private CPanel printConditionPanel;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 会計基本情報パネル */
    private CPanel kaikeiBaseInfoPanel;

    /** 開示コードラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 開示コードコンボボックス */
    private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;

    /** 対象年度ラベル */
    private CItemLabel kaikenendoItemLabel;

    /** 対象年度スピンナー */
    private YearSpinnerPanel kaikenenSpinner;

    /** 年度ラベル */
    private CLabel nendoLabel;

    /** 試算月区分ラベル */
    private CItemLabel skmnthItemLabel;

    /** 試算月区分コンボボックス */
    private KubunComboBox skmnthknComboBox;

    /** 対象予算番号ラベル */
    private CItemLabel taisyysnItemLabel;

    /** 対象予算番号コンボボックス */
    private YosanNoComboBox taisyysnComboBox;

    /** 按分区分ラベル */
    private CItemLabel anbunItemLabel;

    /** 按分区分グループパネル */
    private ExclusiveButtonGroupPanel anbunGroupPanel;

    /** 按分区分_按分前 */
    private KubunRadioButton anbunBeforeRadioButton;

    /** 按分区分_按分後 */
    private KubunRadioButton anbunAfterRadioButton;

    /** 科目情報グループ */
    private CPanel kamokInfoPanel;

    /** 計算書コードラベル */
    private CItemLabel keisansyoItemLabel;

    /** 計算書コードコンボボックス */
    private KsnsyocdComboBox ksnsyocdComboBox;

    /** 科目階層区分ラベル */
    private CItemLabel kmklvlItemLabel;

    /** 科目階層区分コンボボックス */
    private KubunComboBox kmklvlknComboBox;

    /** 以上ラベル */
    private CLabel ijyouLabel;

    /** 科目グループコードラベル */
    private CItemLabel kmkgrpcdItemLabel;

    /** 科目グループコードコンボボックス */
    private CodeComboBox kmkgrpcdComboBox;

    /** 内部取引区分ラベル */
    private CItemLabel naibthknItemLabel;

    /** 内部取引区分グループパネル */
    private ExclusiveButtonGroupPanel naibthknButtonGroupPanel;

    /** 内部取引区分_内部取引 */
    private KubunRadioButton naibuRadioButton;

    /** 内部取引区分_外部取引 */
    private KubunRadioButton gaibuRadioButton;

    /** 純額総額区分ラベル */
    private CItemLabel jyungkknItemLabel;

    /** 純額総額区分グループパネル */
    private ExclusiveButtonGroupPanel jyungkknButtonGroupPanel;

    /** 純額総額区分_純額 */
    private KubunRadioButton jungkRadioButton;

    /** 純額総額区分_総額 */
    private KubunRadioButton sougkRadioButton;

    /** 部門情報グループ */
    private CPanel bumonInfoPanel;

    /** 予算科目出力_部門ツリーパネル */
    private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;

    /** ブレーキパネル */
    private BreakPanel breakPanel;

    /** 印刷ボタン */
    private CButton printButton;

    /** クリアボタン */
    private CButton clearButton;

    /**
     * コンストラクタです。
     */
    public KaikKsnpPanel() {
        super();
        // initialize builds the entire widget tree through the lazy getters, so every component
        // field is populated once the constructor returns.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // Sizes the panel from shared HJConst layout constants. Adding the tabbed pane creates the
        // condition tab and, through nested getters, every input on it.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getMainTabbedPane());
    }

    /**
     * メインタブペイン部品を取得します。
     * @return メインタブペイン部品
     */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter in this class follows the same pattern: it builds the component on the
        // first call, stores it in its field, and returns the stored field on later calls.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(
                    new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

            // Tab titles are passed as message keys, as are all labels on this screen.
            mainTabbedPane.addTab("kaikksnp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("kaikksnp.tabtitle.result", getPrintPreviewPanel());
            // The preview tab starts disabled. printButtonAction enables and selects it after a
            // successful print, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 印刷条件パネル部品を取得します。
     * @return 印刷条件パネル部品
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The three group panels sit side by side at x = 9, 319 and 629, which is 310 px
            // apart, and all have a height of 271. The break panel and the two buttons are placed
            // from HJConst constants.
            printConditionPanel.add(getKaikBaseInfoPanel());
            printConditionPanel.add(getKamokInfoPanel());
            printConditionPanel.add(getBumonInfoPanel());
            printConditionPanel.add(getBreakPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 印刷プレビューパネル部品を取得します。
     * @return 印刷プレビューパネル部品
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
            // Turns off the preview panel's CSV download option for this report.
            printPreviewPanel.setUseCSVDownload(false);
        }
        return printPreviewPanel;
    }

    /**
     * 会計基本情報パネルを取得します。
     * @return 会計基本情報パネル
     */
    protected CPanel getKaikBaseInfoPanel() {
        if (kaikeiBaseInfoPanel == null) {
            kaikeiBaseInfoPanel = new CPanel();
            kaikeiBaseInfoPanel.setTitleLetterMessage("kaikksnp.ptitle.kaikebaseinfo");
            // Inside each group, labels sit at x = 6 and inputs at x = 93, with rows stepping down
            // 27 px: 15, 42, 69, 96 and 123.
            kaikeiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kaikeiBaseInfoPanel.add(getKaisyocdItemLabel());
            // Order matters here. The kaisyocd combo and the year spinner are added, and therefore
            // created, before the skmnthkn and yosan-number combos, whose setup reads the selected
            // kaisyocd and the year.
            kaikeiBaseInfoPanel.add(getHojnKaisyocdComComboBox());
            kaikeiBaseInfoPanel.add(getKaikenendoItemLabel());
            kaikeiBaseInfoPanel.add(getKaikenenSpinner());
            kaikeiBaseInfoPanel.add(getNendoLabel());
            kaikeiBaseInfoPanel.add(getSkmnthItemLabel());
            kaikeiBaseInfoPanel.add(getSkmnthknComboBox());
            kaikeiBaseInfoPanel.add(getTaisyysnItemLabel());
            kaikeiBaseInfoPanel.add(getTaisyysnComboBox());
            kaikeiBaseInfoPanel.add(getAnbunItemLabel());
            kaikeiBaseInfoPanel.add(getAnbunGroupPanel());
        }
        return kaikeiBaseInfoPanel;
    }

    /**
     * 開示コードラベル部品を取得します。
     * @return 開示コードラベル部品
     */
    public CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("kaikksnp.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開示コードコンボボックス部品を取得します。
     * @return 開示コードコンボボックス部品
     */
    public HojnKaisyocdComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // Built for the system value of KubunCommon.SYSTEM_KK. It is marked required and
            // reuses the label's message, so validation refers to the field by the same text as
            // the label.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdComComboBox.setInputRequired(true);
            hojnKaisyocdComComboBox.setMessage(getKaisyocdItemLabel().getMessage());
            hojnKaisyocdComComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Any change of the selected kaisyocd is forwarded to the three components
                    // whose contents depend on it.
                    hojnKaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * 対象年度ラベル部品を取得します。
     * @return 対象年度ラベル
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("kaikksnp.ilabel.kaikenen");
            kaikenendoItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenendoItemLabel;
    }

    /**
     * 対象年度スピンナー部品を取得します。
     * @return 対象年度スピンナー部品
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 42));
            // Names the request property, kaikenen, that this spinner's year is mapped to.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era shown by the spinner is derived from the UNYOU_KAIKEI setting.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Both a spinner change and focus loss on the text field call the same action.
                    // A year typed by hand is therefore also forwarded when the user leaves the
                    // field, and one edit can trigger the action more than once with the same
                    // year.
                    kaikenenSpinnerChangedAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            // Starts at the year stored in the user environment under UNYOU_KAIKEI. clear resets
            // the spinner to the same value.
            kaikenenSpinner.setYear(getUnyouKaikenen());
        }
        return kaikenenSpinner;
    }

    /**
     * 年度ラベル部品を取得します。
     * @return 年度ラベル部品
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("kaikksnp.label.nendo");
            // Placed just right of the spinner, on the same 42 px row.
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * 試算月区分ラベル部品を取得します。
     * @return 試算月区分ラベル部品
     */
    protected CItemLabel getSkmnthItemLabel() {
        if (skmnthItemLabel == null) {
            skmnthItemLabel = new CItemLabel();
            skmnthItemLabel.setMessage("kaikksnp.ilabel.skmnthkn");
            skmnthItemLabel.setLocation(new Point(6, 69));
        }
        return skmnthItemLabel;
    }

    /**
     * 試算月区分コンボボックス部品を取得します
     * @return 試算月区分コンボボックス部品
     */
    protected KubunComboBox getSkmnthknComboBox() {
        if (skmnthknComboBox == null) {
            skmnthknComboBox = new KubunComboBox();
            skmnthknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            skmnthknComboBox.setInputRequired(true);
            // No leading empty item is offered, unlike the yosan-number combo, which shows one.
            skmnthknComboBox.setDisplayFirstEmptyItem(false);
            skmnthknComboBox.setMappingPropertyName("skmnthkn");
            skmnthknComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN,
                    new Filter<Kubun>() {
                        @Override
                        public boolean accept(Kubun obj) { return !obj.equals(KubunHojin.SKMNTHKN_KSZAN); }
                    });
            // After naming, the initial selection is applied. That call reenters this getter,
            // which returns the field already assigned above, and it reads the kaisyocd and year,
            // so those components must already exist.
            skmnthknComboBox.setName(getSkmnthItemLabel().getText());
            // 初期値設定
            setSelectedInitValueToSkmnthkn();
        }
        return skmnthknComboBox;
    }

    /**
     * 対象予算番号ラベル部品を取得します。
     * @return 対象予算番号ラベル部品
     */
    protected CItemLabel getTaisyysnItemLabel() {
        if (taisyysnItemLabel == null) {
            taisyysnItemLabel = new CItemLabel();
            taisyysnItemLabel.setMessage("kaikksnp.ilabel.yosanno");
            taisyysnItemLabel.setLocation(new Point(6, 96));
        }
        return taisyysnItemLabel;
    }

    /**
     * 対象予算番号コンボボックス部品を取得します。
     * @return 対象予算番号コンボボックス部品
     */
    protected YosanNoComboBox getTaisyysnComboBox() {
        if (taisyysnComboBox == null) {
            taisyysnComboBox = new YosanNoComboBox();
            taisyysnComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            taisyysnComboBox.setMessage("kaikksnp.ilabel.yosanno");
            taisyysnComboBox.setMappingPropertyName("yosanNo");
            taisyysnComboBox.setDisplayFirstEmptyItem(true);
            // Loads the list for the kaisyocd and year current at creation. Later changes arrive
            // through setKaisyocd and setKaikenen from the two change actions.
            taisyysnComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return taisyysnComboBox;
    }

    /**
     * 按分区分ラベル部品を取得します。
     * @return 按分区分ラベル部品
     */
    protected CItemLabel getAnbunItemLabel() {
        if (anbunItemLabel == null) {
            anbunItemLabel = new CItemLabel();
            anbunItemLabel.setMessage("kaikksnp.ilabel.anbunkn");
            anbunItemLabel.setLocation(new Point(6, 123));
        }
        return anbunItemLabel;
    }

    /**
     * 按分区分グループパネル部品を取得します。
     * @return 按分区分グループパネル部品
     */
    protected ExclusiveButtonGroupPanel getAnbunGroupPanel() {
        if (anbunGroupPanel == null) {
            anbunGroupPanel = new ExclusiveButtonGroupPanel();
            // Starts on the 123 px row. taisyysnComboBoxVisible moves it up to 96 when the
            // yosan-number row is hidden.
            anbunGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
            anbunGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            anbunGroupPanel.add(getAnbunBeforeRadioButton());
            anbunGroupPanel.add(getAnbunAfterRadioButton());
            anbunGroupPanel.setMappingPropertyName("anbunkn");
            // ANBUNKN_ATO is registered as the group's default button and is also selected right
            // away, so the form opens with it chosen.
            anbunGroupPanel.setDefaultSelectedButton(getAnbunAfterRadioButton());
            // 初期選択
            getAnbunAfterRadioButton().setSelected(true);
        }
        return anbunGroupPanel;
    }

    /**
     * 按分区分_按分前を取得します。
     * @return 按分区分_按分前部品
     */
    protected KubunRadioButton getAnbunBeforeRadioButton() {
        if (anbunBeforeRadioButton == null) {
            anbunBeforeRadioButton = new KubunRadioButton();
            // This group and the two others use the same two-slot layout: the first button at
            // TOGGLEBUTTON_X, the second at TOGGLEBUTTON_X2_12, both with width
            // TOGGLEBUTTON_WIDTH_12.
            anbunBeforeRadioButton
                    .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                            .getIntValue(), 15));
            anbunBeforeRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The Kubun set here identifies this choice within the anbunkn group, and its name is
            // the text displayed.
            anbunBeforeRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
            anbunBeforeRadioButton.setMessage("kaikksnp.radio.anbunknmae");
        }
        return anbunBeforeRadioButton;
    }

    /**
     * 按分区分_按分後取得します。
     * @return 按分区分_按分後部品
     */
    protected KubunRadioButton getAnbunAfterRadioButton() {
        if (anbunAfterRadioButton == null) {
            anbunAfterRadioButton = new KubunRadioButton();
            anbunAfterRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst
                    .TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            anbunAfterRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            anbunAfterRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
            anbunAfterRadioButton.setMessage("kaikksnp.radio.anbunknato");
        }
        return anbunAfterRadioButton;
    }

    /**
     * 科目情報グループ部品を取得します。
     * @return 科目情報グループ部品
     */
    protected CPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CPanel();
            kamokInfoPanel.setTitleLetterMessage("kaikksnp.ptitle.kamokinfo");
            // The second group, at x = 319, has the same height as the base-information group.
            kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kamokInfoPanel.add(getKeisansyoItemLabel());
            kamokInfoPanel.add(getKsnsyocdComboBox());
            kamokInfoPanel.add(getKmklvlItemLabel());
            kamokInfoPanel.add(getKmklvlknComboBox());
            kamokInfoPanel.add(getIjyouLabel());
            kamokInfoPanel.add(getKmkgrpcdItemLabel());
            kamokInfoPanel.add(getKmkgrpcdComboBox());
            kamokInfoPanel.add(getNaibthknItemLabel());
            kamokInfoPanel.add(getNaibthknButtonGroupPanel());
            kamokInfoPanel.add(getJyungkknItemLabel());
            kamokInfoPanel.add(getJyungkknButtonGroupPanel());
        }
        return kamokInfoPanel;
    }

    /**
     * 計算書コードラベル部品を取得します。
     * @return 計算書コードラベル部品
     */
    protected CItemLabel getKeisansyoItemLabel() {
        if (keisansyoItemLabel == null) {
            keisansyoItemLabel = new CItemLabel();
            keisansyoItemLabel.setMessage("kaikksnp.ilabel.ksnsyocd");
            keisansyoItemLabel.setLocation(new Point(6, 15));
        }
        return keisansyoItemLabel;
    }

    /**
     * 計算書コードコンボボックス部品を取得します。
     * @return 計算書コードコンボボックス部品
     */
    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            // The field is assigned before buildList and the change action run. Those calls reach
            // this getter again, through getSelectedKsnsyokn and the visibility methods, and the
            // stored field makes them return this combo instead of building another one.
            ksnsyocdComboBox = new KsnsyocdComboBox();
            ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdComboBox.setInputRequired(true);
            ksnsyocdComboBox.setMessage("kaikksnp.ilabel.ksnsyocd");
            ksnsyocdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    ksnsyocdComboBoxChangedAction();
                }
            });
            // Loads statement codes for the kaisyocd and year chosen so far. This is why the
            // base-information group is built before this group.
            ksnsyocdComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
            // Runs the change action once by hand, so row visibility and break keys match the
            // initial state without a user change. As a side effect, this also creates the
            // kmklvlkn combo, the jyungkkn group, the yosan-number combo and the break panel if
            // they do not exist yet.
            ksnsyocdComboBoxChangedAction();
        }
        return ksnsyocdComboBox;
    }

    /**
     * 科目階層区分ラベル部品を取得します。
     * @return 科目階層区分ラベル部品
     */
    protected CItemLabel getKmklvlItemLabel() {
        if (kmklvlItemLabel == null) {
            kmklvlItemLabel = new CItemLabel();
            kmklvlItemLabel.setMessage("kaikksnp.ilabel.kmklvlkn");
            kmklvlItemLabel.setLocation(new Point(6, 42));
        }
        return kmklvlItemLabel;
    }

    /**
     * 科目階層区分コンボボックス部品を取得します。
     * @return 科目階層区分コンボボックス部品
     */
    protected KubunComboBox getKmklvlknComboBox() {
        if (kmklvlknComboBox == null) {
            kmklvlknComboBox = new KubunComboBox();
            kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
            kmklvlknComboBox.setBounds(new Rectangle(93, 42, 128, 21));
            kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN,
                    new Filter<Kubun>() {
                        @Override
                        public boolean accept(Kubun obj) {
                            // Keeps only levels whose value sorts at or after the value of
                            // KMKLVLKN_DAIKMK. This is a String comparison, so codes are ordered
                            // character by character, not numerically.
                            return obj.getValue().compareTo(KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0;
                        }
                    });
            kmklvlknComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // A new level can change whether the jyungkkn group may be shown.
                    kmklvlknChangedAction();
                }
            });
            kmklvlknComboBox.setInputRequired(true);
            // Starts at KMKLVLKN_SYOKMK, the same value that clear restores.
            kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
            kmklvlknComboBox.setName(getKmklvlItemLabel().getText());
        }
        return kmklvlknComboBox;
    }

    /**
     * 以上ラベル部品を取得します。
     * @return 以上ラベル部品
     */
    protected CLabel getIjyouLabel() {
        if (ijyouLabel == null) {
            ijyouLabel = new CLabel();
            ijyouLabel.setMessage("kaikksnp.label.ijou");
            // The 128 px combo starts at x = 93 and ends at 221, so this label at x = 223 sits
            // directly after it.
            ijyouLabel.setBounds(new Rectangle(223, 42, 30, 21));
        }
        return ijyouLabel;
    }

    /**
     * 科目グループコードラベル部品を取得します。
     * @return 科目グループコードラベル部品
     */
    protected CItemLabel getKmkgrpcdItemLabel() {
        if (kmkgrpcdItemLabel == null) {
            kmkgrpcdItemLabel = new CItemLabel();
            kmkgrpcdItemLabel.setMessage("kaikksnp.ilabel.kmkgrpcd");
            kmkgrpcdItemLabel.setLocation(new Point(6, 69));
        }
        return kmkgrpcdItemLabel;
    }

    /**
     * 科目グループコードコンボボックス部品を取得します。
     * @return 科目グループコードコンボボックス部品
     */
    protected CodeComboBox getKmkgrpcdComboBox() {
        if (kmkgrpcdComboBox == null) {
            kmkgrpcdComboBox = new CodeComboBox();
            kmkgrpcdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            // Entries come from code category CODE_KSIGRP. The value maps to the request property
            // ksigrpcd, not kmkgrpcd.
            kmkgrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            kmkgrpcdComboBox.setMappingPropertyName("ksigrpcd");
            kmkgrpcdComboBox.setMessage("kaikksnp.ilabel.kmkgrpcd");
            kmkgrpcdComboBox.setInputRequired(true);
        }
        return kmkgrpcdComboBox;
    }

    /**
     * 内部取引区分ラベル部品を取得します。
     * @return 内部取引区分ラベル部品
     */
    protected CItemLabel getNaibthknItemLabel() {
        if (naibthknItemLabel == null) {
            naibthknItemLabel = new CItemLabel();
            naibthknItemLabel.setLocation(new Point(6, 96));
            naibthknItemLabel.setMessage("kaikksnp.ilabel.naibthkn");
        }
        return naibthknItemLabel;
    }

    /**
     * 内部取引区分グループパネル部品を取得します。
     * @return 内部取引区分グループパネル部品
     */
    protected ExclusiveButtonGroupPanel getNaibthknButtonGroupPanel() {
        if (naibthknButtonGroupPanel == null) {
            naibthknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            naibthknButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
            naibthknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            naibthknButtonGroupPanel.add(getNaibuRadioButton());
            naibthknButtonGroupPanel.add(getGaibuRadioButton());
            naibthknButtonGroupPanel.setMappingPropertyName("naibthkn");
            // The internal-transaction button NAIBTHKN_NAIB is both the default and the initial
            // choice.
            naibthknButtonGroupPanel.setDefaultSelectedButton(getNaibuRadioButton());
            // 初期選択
            getNaibuRadioButton().setSelected(true);
        }
        return naibthknButtonGroupPanel;
    }

    /**
     * 内部取引区分_内部取引部品を取得します。
     * @return 内部取引区分_内部取引部品
     */
    protected KubunRadioButton getNaibuRadioButton() {
        if (naibuRadioButton == null) {
            naibuRadioButton = new KubunRadioButton();
            naibuRadioButton
                    .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                            .getIntValue(), 15));
            naibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Displayed by Kubun name. This pair sets no message, unlike the anbun and jyungkkn
            // buttons.
            naibuRadioButton.setKubun(KubunKaike.NAIBTHKN_NAIB);
        }
        return naibuRadioButton;
    }

    /**
     * 内部取引区分_外部取引部品を取得します。
     * @return 内部取引区分_外部取引部品
     */
    protected KubunRadioButton getGaibuRadioButton() {
        if (gaibuRadioButton == null) {
            gaibuRadioButton = new KubunRadioButton();
            gaibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst
                    .TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            gaibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            gaibuRadioButton.setKubun(KubunKaike.NAIBTHKN_GAIB);
        }
        return gaibuRadioButton;
    }

    /**
     * 純額総額区分ラベルを取得します。
     * @return 純額総額区分ラベル
     */
    protected CItemLabel getJyungkknItemLabel() {
        if (jyungkknItemLabel == null) {
            jyungkknItemLabel = new CItemLabel();
            jyungkknItemLabel.setLocation(new Point(6, 123));
            jyungkknItemLabel.setMessage("kaikksnp.ilabel.jyungkkn");
        }
        return jyungkknItemLabel;
    }

    /**
     * 純額総額区分グループパネル部品を取得します。
     * @return 純額総額区分グループパネル部品
     */
    protected ExclusiveButtonGroupPanel getJyungkknButtonGroupPanel() {
        if (jyungkknButtonGroupPanel == null) {
            jyungkknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            jyungkknButtonGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
            jyungkknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            jyungkknButtonGroupPanel.add(getJungkRadioButton());
            jyungkknButtonGroupPanel.add(getSougkRadioButton());
            // Maps to the request property jungakkn. The default and initial choice is the SOUGAK
            // button, which jyungkknButtonGroupPanelVisible also selects whenever the group is
            // hidden.
            jyungkknButtonGroupPanel.setMappingPropertyName("jungakkn");
            jyungkknButtonGroupPanel.setDefaultSelectedButton(getSougkRadioButton());
            // 初期選択
            getSougkRadioButton().setSelected(true);
        }
        return jyungkknButtonGroupPanel;
    }

    /**
     * 純額総額区分_純額部品を取得します。
     * @return 純額総額区分_純額部品
     */
    protected KubunRadioButton getJungkRadioButton() {
        if (jungkRadioButton == null) {
            jungkRadioButton = new KubunRadioButton();
            jungkRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst
                    .TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            jungkRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            jungkRadioButton.setKubun(KubunKaike.JUNGAKKN_JUNGAK);
            jungkRadioButton.setMessage("kaikksnp.radio.jungk");
        }
        return jungkRadioButton;
    }

    /**
     * 純額総額区分_総額部品を取得します。
     * @return 純額総額区分_総額部品
     */
    protected KubunRadioButton getSougkRadioButton() {
        if (sougkRadioButton == null) {
            sougkRadioButton = new KubunRadioButton();
            sougkRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst
                    .TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            sougkRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            sougkRadioButton.setKubun(KubunKaike.JUNGAKKN_SOUGAK);
            sougkRadioButton.setMessage("kaikksnp.radio.sougk");
        }
        return sougkRadioButton;
    }

    /**
     * 部門情報パネル部品
     * @return 部門情報パネル部品
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("kaikksnp.ptitle.bumoninfo");
            // The third group, at x = 629, holds only the bumon tree.
            bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            bumonInfoPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoPanel;
    }

    /**
     * 予算科目出力_部門ツリーパネルを取得します。
     * @return 予算科目出力_部門ツリーパネル
     */
    protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
            // The tree fills the group below the title: 15 + 247 = 262 of the 271 px height.
            hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
            hojnBumonTreeComPanel.setInputRequired(true);
            // Built for the current kaisyocd and year plus the UNYOU_KAIKEI and SYSTEM_KK values.
            // The change actions later pass new kaisyocd and year values through setKaisyocd and
            // setKaikenen.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI
                    .getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * ブレーキパネルを取得します。
     * @return ブレーキパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
            // buildBreakComboBox calls this getter and also reads the breakPanel field directly,
            // so the field must be assigned before this call. During construction this getter is
            // first reached from the ksnsyocd change action, so the list is built here and then
            // rebuilt by that outer call with the same result.
            buildBreakComboBox();
        }
        return breakPanel;
    }

    /**
     * クリアボタン部品を取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // The CLEAR attribute sets this button's standard clear appearance; its behavior comes
            // from the listener below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear, which resets the inputs and disables the preview tab.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン部品を取得します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // The PRINT attribute sets this button's standard print appearance; its behavior comes
            // from the listener below.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Verification, confirmation and the service call all happen in
                    // printButtonAction.
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 開示コードコンボボックス変更時の処理
     */
    protected void hojnKaisyocdChangedAction() {
        // Reads the selected kaisyocd once and passes the same value to the yosan-number combo,
        // the ksnsyocd combo and the bumon tree, so all three stay on one kaisyocd.
        String kaisyocd = getSelectedKaisyocd();
        getTaisyysnComboBox().setKaisyocd(kaisyocd);
        getKsnsyocdComboBox().setKaisyocd(kaisyocd);
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 対象年度スピンナー変更時の処理
     */
    protected void kaikenenSpinnerChangedAction() {
        // Passes the spinner's year, which may be null when nothing is entered, unchanged to the
        // same three dependents as the kaisyocd action.
        Integer kaikenen = getInputedKaikenen();
        getTaisyysnComboBox().setKaikenen(kaikenen);
        getKsnsyocdComboBox().setKaikenen(kaikenen);
        getHojnBumonTreeComPanel().setKaikenen(kaikenen);
    }

    /**
     * 計算書コードコンボボックス変更時の処理
     */
    protected void ksnsyocdComboBoxChangedAction() {
        // 純額総額区分ボタングループの可視制御
        jyungkknButtonGroupPanelVisible();
        // 対象予算番号情報パネルの可視制御
        taisyysnComboBoxVisible();
        // Break keys depend on the kind of the selected statement, so they are rebuilt on every
        // statement change.
        buildBreakComboBox();
    }

    /**
     * 科目階層区分コンボ変更時の処理
     */
    protected void kmklvlknChangedAction() {
        // 純額総額区分ボタングループの可視制御
        jyungkknButtonGroupPanelVisible();
    }

    /**
     * 対象予算番号コンボボックス制御します.
     */
    protected void taisyysnComboBoxVisible() {
        // May be null when no statement is selected. That case is treated as visible below.
        HKikmk hkikmk = (HKikmk)this.getKsnsyocdComboBox().getSelectedBean();
        // 予算対比結果の可視制御
        boolean isVisible = hkikmk == null || !KubunHojin.TAIHTIKN_YES.valueEquals(hkikmk.getZankrkkn());
        // The row is visible unless a statement is selected whose zankrkkn equals TAIHTIKN_YES.
        getTaisyysnItemLabel().setVisible(isVisible);
        getTaisyysnComboBox().setVisible(isVisible);
        if (isVisible) {
            // When shown, the yosan-number row takes y = 96 and the anbun row sits below it at
            // 123. When it is hidden, the anbun row moves up to 96 and fills the gap.
            getAnbunItemLabel().setLocation(new Point(6, 123));
            getAnbunGroupPanel().setLocation(new Point(93, 123));
        } else {
            getAnbunItemLabel().setLocation(new Point(6, 96));
            getAnbunGroupPanel().setLocation(new Point(93, 96));
        }
        // 対象予算番号コンボボックスに項目がある場合は、最後の項目をデフォルトとする
        if (isVisible && this.getTaisyysnComboBox().getItemCount() != 0) {
            // Selects the last entry by default. For example, with three entries (indexes 0 to 2),
            // index 2 is selected.
            this.getTaisyysnComboBox().setSelectedIndex(this.getTaisyysnComboBox().getItemCount() - 1);
        } else if (!isVisible) {
            // Index -1 clears the selection, so the hidden combo keeps no chosen yosan number.
            this.getTaisyysnComboBox().setSelectedIndex(-1);
        }
    }

    /**
     * 純額総額区分グループパネル可視制御<br>
     *<br>
     * 計算書が選択されている場合、以下をすべて満たすとき表示します。<br>
     * 利用者環境設定：計算書別段階=決算 AND <br>
     * 科目階層区分の値が小科目以下 AND <br>
     * 対比区分=非対比 <br>
     * 非表示のときは総額を選択します。
     */
    protected void jyungkknButtonGroupPanelVisible() {
        // The selected level's value string, compared below against the value of KMKLVLKN_SYOKMK.
        String kmklvlkn = getKmklvlknComboBox().getSelectedKubun().getValue();
        HKikmk hkikmk = (HKikmk)this.getKsnsyocdComboBox().getSelectedBean();
        // With no statement selected, visibility is left as it was, and only the forced total
        // selection below applies.
        if (hkikmk != null) {
            // All three tests must hold: zankrkkn equals TAIHTIKN_NO, the user setting from
            // getKsnsbtkn equals KSNSBTKN_KESSAN, and the level's value sorts at or before
            // SYOKMK's as a String. With the combo filter, the group can only appear for levels
            // from DAIKMK through SYOKMK in string order.
            boolean isVisible = true;
            isVisible &= KubunHojin.TAIHTIKN_NO.valueEquals((hkikmk.getZankrkkn()));
            isVisible &= KubunKaike.KSNSBTKN_KESSAN.valueEquals(getKsnsbtkn());
            isVisible &= KubunHojin.KMKLVLKN_SYOKMK.getValue().compareTo(kmklvlkn) >= 0;
            getJyungkknItemLabel().setVisible(isVisible);
            getJyungkknButtonGroupPanel().setVisible(isVisible);
        }
        // Whenever the group is hidden, whether by this call or an earlier one, the total button
        // is selected. The group's value is therefore always the total while it cannot be seen.
        if (!getJyungkknButtonGroupPanel().isVisible()) {
            getSougkRadioButton().setSelected(true);
        }
    }

    /**
     * 選択中の計算書種類区分に応じて、ブレイクキーコンボボックスを構築します。
     * <p>空の項目を常に追加し、計算書種類区分がKSS・JKS以外の場合は部門のブレイクキーを追加します。</p>
     */
    protected void buildBreakComboBox() {
        // 初期化
        getBreakPanel().getBreakComboBox().removeAllItems();

        // First Item: 無し
        BreakKeyItem breakItem1 = new BreakKeyItem("", "");
        // An empty key is always the first entry, so choosing no break is possible for every
        // statement.
        this.breakPanel.addBreakKeyItems(breakItem1);

        // 計算書種類存在チェック
        String ksnsyokn = getSelectedKsnsyokn();
        // 計算書種類がKSS・JKSの場合、部門のブレイクキーは追加しない
        if (KubunHojin.KSNSYOKN_KSS.valueEquals(ksnsyokn)
                || KubunHojin.KSNSYOKN_JKS.valueEquals(ksnsyokn)) {
            // For KSS and JKS statements the list ends with only the empty entry.
            return;
        }

        // Second Item: 部門コード
        BreakKeyItem breakItem2 = new BreakKeyItem(BK_BUKEICD, MessageManager.getMessage("kaikksnp.break.bukeicd"));
        // All other kinds also get the bukeicd key, labelled from a message, giving two entries:
        // empty and bukeicd.
        this.breakPanel.addBreakKeyItems(breakItem2);
    }

    /**
     * 利用者環境設定の計算書別段階区分を取得する
     * @return 計算書別段階区分
     */
    protected String getKsnsbtkn() {
        // Reads the user setting stored under the UNYOU_KINOU section with key ENV_KSNSBTKN.
        // jyungkknButtonGroupPanelVisible compares it with KSNSBTKN_KESSAN.
        EnvProperties env = UserManager.get().getEnv();
        return env.getString(KubunCommon.UNYOU_KINOU, ENV_KSNSBTKN);
    }

    /**
     * クリアボタンアクション
     */
    protected void clearButtonAction() {
        // Clearing is done by the overridden clear, so the button and any other caller get the
        // same reset.
        this.clear();
    }

    /**
     * 印刷ボタンアクション
     */
    protected void printButtonAction() {
        // 入力チェック
        if (!this.verify(getMessageViewer())) {
            // A verification failure stops here with an error dialog over the condition tab, and
            // no request is sent.
            SwingUtil.showErrorInfoDialog(this.getPrintConditionPanel());
            return;
        }

        // 印刷確認
        Object msg[] = new Object[]{
            MessageManager.getMessage("kaikksnp.print.dialog.message")
        };
        // Only a YES answer proceeds. NO or closing the dialog leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
                MessageManager.getMessage("kaikksnp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // Old preview contents are cleared before the new print is passed in.
                getPrintPreviewPanel().clear();
                // printKaikKsnpList makes the service call and returns the print request id that
                // the preview is started with.
                getPrintPreviewPanel().startPreview(printKaikKsnpList());
                // The tab is enabled and selected only after both calls above return normally.
                this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                this.getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception is only logged. The preview tab is then not newly enabled or
                // selected, and this method shows no dialog.
                logger.error(e, "計算書出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * API呼出実行メソッドです。
     * @return 印刷リクエストID
     */
    protected Long printKaikKsnpList() {
        // A fresh request is filled from the current components on each print.
        KaikKsnComRequest request = new KaikKsnComRequest();
        // マッピング
        this.mappingToRequest(request);
        // 戻り値
        KaikKsnpAppService service = (KaikKsnpAppService)ApplicationServiceRegistry.getServiceObject(
                KaikKsnpAppService.class);
        // Looks up the service by its interface in ApplicationServiceRegistry on every call and
        // returns the id that print gives back.
        return service.print(request);
    }

    /**
     * 画面部品の値をリクエストにセットします。
     * @param request セット先のリクエスト<code>KaikKsnComRequest</code>のインスタンス
     * @return プロパティの値をセットしたリクエスト
     * @throws IllegalArgumentException プロパティのセットに失敗した場合に発生
     */
    public KaikKsnComRequest mappingToRequest(KaikKsnComRequest request) throws IllegalArgumentException {
        // Maps from this panel's direct children, whereas the save method maps only the condition
        // panel. The same request object that was passed in is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        return request;
    }

    /**
     * 画面をクリアします。
     * <p>繰り返し使えるように画面を初期化します。</p>
     */
    @Override
    public void clear() {
        // The superclass reset runs first. The screen-specific defaults below then override
        // whatever it leaves.
        super.clear();
        getMessageViewer().clear();
        // Hides the previous result until the next successful print.
        this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // 科目階層区分
        getKmklvlknComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        // 対象年度
        getKaikenenSpinner().setYear(getUnyouKaikenen());
        // 試算月区分
        setSelectedInitValueToSkmnthkn();
        // 開示コード・対象年度に連動する部品の更新
        this.hojnKaisyocdChangedAction();
        // These calls run after the resets above, so the yosan-number combo, ksnsyocd combo and
        // bumon tree are refreshed for the restored kaisyocd and year. The year is also reset
        // before setSelectedInitValueToSkmnthkn, because getDnpsimkn reads it.
        this.kaikenenSpinnerChangedAction();
    }

    /**
     * 選択開示コードを取得します。
     * @return 開示コード
     */
    protected String getSelectedKaisyocd() {
        // Follows the selected code through its composite id to its code number.
        return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 対象年度スピナー入力値を取得します。
     * @return 対象年度
     */
    protected Integer getInputedKaikenen() {
        // getDnpsimkn treats a null year as no input.
        return getKaikenenSpinner().getYear();
    }

    /**
     * 計算書種類区分を取得します。
     * <br/>
     * @return 計算書種類区分 string
     */
    protected String getSelectedKsnsyokn() {
        // ユーザ入力値チェック
        if (this.getKsnsyocdComboBox().isInputed()) {
            // The bean is read only when isInputed reports a statement code. Otherwise null is
            // returned, and buildBreakComboBox receives null as the kind.
            HKikmk hkikmk = (HKikmk)this.getKsnsyocdComboBox().getSelectedBean();
            return hkikmk.getKsnsyokn();
        }
        return null;
    }

    /**
     * 運用会計年度を取得します。
     * @return 運用会計年度
     */
    protected Integer getUnyouKaikenen() {
        // The year under the UNYOU_KAIKEI section, key kaikenen. It is the starting value for the
        // spinner and the value clear restores.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 試算月区分の初期値を設定します
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // getDnpsimkn runs twice here, looking the record up each time. A null result leaves the
        // current selection untouched.
        if (this.getDnpsimkn() != null) {
            getSkmnthknComboBox().setSelectedKubun(this.getDnpsimkn());
        }
    }

    /**
     * 試算月を取得して、試算月区分を戻します。
     * @return 試算月区分
     */
    protected String getDnpsimkn() {
        // 試算対象月
        Integer dnpsimkn = null;
        // The record is looked up only when both kaisyocd and year are present. Otherwise dnpsimkn
        // stays null and null is returned.
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
        }
        // 試算月が空でない場合に、試算月区分に値を返します。
        if (dnpsimkn != null && !KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
            // For example, a dnpsimkn of 3 yields "3", unless "3" equals the SKMNTHKN_KSZAN value,
            // which the combo filters out.
            return dnpsimkn.toString();
        }
        return null;
    }

    /**
     * メッセージビューワにガイダンスメッセージをセットして、このオブジェクトの入力チェック状態を返します。
     * <p>
     * StateVerifiableインターフェースで定義された動作を実装しています。
     * </p>
     * <p>
     * メッセージビューワをクリアしたうえで、印刷条件パネル内のすべての入力項目の状態を調査します。
     * </p>
     *
     * @param messageViewer 状態調査とガイダンス出力のオブジェクト
     * @return 包含するすべての入力項目が入力パターンを満たし、かつ画面ロジックとして正しい状態のとき<code>true</code>、そうでないとき<code>false</code>
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages, then checks every child of the condition panel. The preview tab
        // takes no part in verification.
        messageViewer.clear(); // エラーメッセージを出力するコンポーネントをクリア
        // 入力状態の調査
        return SwingUtil.verifyStates(messageViewer, this.getPrintConditionPanel().getComponents());
    }

    protected Object getFindRequest() {
        // Returns a new, empty KaikKsnComRequest on each call.
        return new KaikKsnComRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // Offers the main tabbed pane as the target pane.
        return getMainTabbedPane();
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Copies the condition panel's inputs and then the break panel's selection into the passed
        // object, and returns that same object.
        SwingUtil.mappingComponentToRequest(requestObj, this.getPrintConditionPanel());
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, this.getBreakPanel());
        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // Restores each group panel separately and then the break selection. The buttons and the
        // preview tab are not touched.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { this.getKaikBaseInfoPanel() });
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { this.getKamokInfoPanel() });
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { this.getBumonInfoPanel() });
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, this.getBreakPanel());
    }
}
