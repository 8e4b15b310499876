/*
 * Builds a Swing screen with two tabs: a condition tab and a preview tab that stays disabled until
 * a print succeeds. The condition tab holds three titled panels, a break-key panel and clear and
 * print buttons. Every component is created by its own getter on first call, so dependents such as
 * the yosan combo, the ksnsyocd combo and the bumon tree read the current kaisyocd and year from
 * the combo and spinner when they are built. Later edits to the kaisyocd combo or the year spinner
 * are pushed to those dependents, and the kmklvlkn combo shows or hides the jyungkkn group. On
 * print, the conditions are verified, mapped into a KaikKsnComRequest and sent to
 * GejiZntpAppService.print, and the returned Long is handed to the preview panel. The
 * HojnExtractConPreservePanel hooks map the same components to and from a Serializable.
 */
package com.belnonex.campus.system.kaike.geji.zntp.ui.swing;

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
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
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
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpAppService;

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
 * Implements StateVerifiable through verify. It gives the base class the tab pane, a fresh request
 * object and the two-way mapping between the condition components and a Serializable.
 */
public class GejiZntpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /**
     * SerialVersionID
     */
    private static final long serialVersionUID = 9217373177566399953L;

    /**
     * Used only by printButtonAction, to log an exception raised while building or starting the
     * preview.
     */
    private static final Logger logger = Logger.getLogger(GejiZntpPanel.class);

    /**
     * Holds the condition tab and the preview tab; the base class reaches it through
     * getTaisyoTabbedPane.
     */
    private CTabbedPane mainTabbedPane = null;

    // 条件画面
    private CPanel printConditionPanel = null;

    private CPanel kaikeiBaseInfoConPanel = null;

    private CItemLabel kaisyocdItemConLabel = null;

    private HojnKaisyocdComComboBox hojnKaisyocdConComComboBox = null;

    private CItemLabel kaikenendoConItemLabel = null;

    private YearSpinnerPanel kaikenenConSpinner = null;

    private CLabel nendoConLabel = null;

    /**
     * Built by getSikkouConComboBox, whose name differs from this field's; every other method
     * reaches the combo through that getter.
     */
    private KubunComboBox skmnthConComboBox = null;

    private CItemLabel skmnthConItemLabel = null;

    private CItemLabel taisyysnConItemLabel = null;

    private YosanNoComboBox taisyysnConComboBox = null;

    private CItemLabel anbunConItemLabel = null;

    private ExclusiveButtonGroupPanel anbunknConGroupPanel = null;

    private KubunRadioButton anbunBeforeConRadioButton = null;

    private KubunRadioButton anbunAfterConRadioButton = null;

    private CPanel kamokInfoConPanel = null;

    private CItemLabel ksnsyocdConItemLabel = null;

    private KsnsyocdComboBox ksnsyocdConComboBox = null;

    private CItemLabel kmklvlknConItemLabel = null;

    private KubunComboBox kmklvlknConComboBox = null;

    private CLabel ijyouConLabel = null;

    private CItemLabel kmkgrpcdConItemLabel = null;

    private CodeComboBox kmkgrpcdConComboBox = null;

    private CItemLabel naibthknConItemLabel = null;

    private ExclusiveButtonGroupPanel naibthknConButtonGroupPanel = null;

    private KubunRadioButton naibuConRadioButton = null;

    private KubunRadioButton gaibuConRadioButton = null;

    private CItemLabel jyungkknConItemLabel = null;

    private ExclusiveButtonGroupPanel jyungkknConButtonGroupPanel = null;

    private KubunRadioButton jungkConRadioButton = null;

    private KubunRadioButton sougkConRadioButton = null;

    private CPanel bumonInfoConPanel = null;

    /**
     * Built for the current kaisyocd over a two-year range ending at the current year, then kept
     * in step by hojnKaisyocdChangedAction and kaikenenSpinnerChangedAction.
     */
    private HojnOutputStBumonTreePanel hojnBumonTreeComPanel = null;

    private BreakPanel breakConPanel = null;

    private CButton printButton = null;

    private CButton clearButton = null;

    // プレビュー画面
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * This is the default constructor
     */
    public GejiZntpPanel() {
        super();
        // All child components come into being here, after the base constructor has run, through
        // initialize and the getters it calls.
        initialize();
    }

    /**
     * This method initializes the panel
     */
    protected void initialize() {
        // The panel takes its size from HJConst, and the tab pane below reuses the same height
        // constant.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainTabbedPane());
    }

    /**
     * @return　メインタブバー
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab(MessageManager.getMessage("gejizntp.tabtitle.condition"),
                    getPrintConditionPanel());
            mainTabbedPane.addTab(MessageManager.getMessage("gejizntp.tabtitle.result"),
                    getPrintPreviewPanel());
            // The preview tab stays disabled until printButtonAction has started a preview, and
            // clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * @return　結果パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
            // Nothing else in this panel turns CSV download back on.
            printPreviewPanel.setUseCSVDownload(false);
        }
        return printPreviewPanel;
    }

    /**
     * @return　条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The order of these adds is the order returned by getComponents(), which verify,
            // mappingToRequest and setMappingPanelToXml walk. The two buttons are among those
            // components too.
            printConditionPanel.add(getKaikeiBaseInfoConPanel());
            printConditionPanel.add(getKamokInfoConPanel());
            printConditionPanel.add(getBumonInfoConPanel());
            printConditionPanel.add(getBreakConPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * @return　会計基本情報条件パネル
     */
    protected CPanel getKaikeiBaseInfoConPanel() {
        if (kaikeiBaseInfoConPanel == null) {
            kaikeiBaseInfoConPanel = new CPanel();
            kaikeiBaseInfoConPanel.setTitleLetterMessage("gejizntp.ptitle.kaikebaseinfo");
            // This is the left of three side-by-side condition panels; the other two sit at x 319
            // and 629 with the same width and height.
            kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kaikeiBaseInfoConPanel.add(getKaisyocdItemConLabel());// 会社コード
            kaikeiBaseInfoConPanel.add(getHojnKaisyocdConComComboBox());
            kaikeiBaseInfoConPanel.add(getKaikenendoConItemLabel());// 会計年度
            kaikeiBaseInfoConPanel.add(getKaikenenConSpinner());
            kaikeiBaseInfoConPanel.add(getNendoConLabel());
            kaikeiBaseInfoConPanel.add(getSkmnthConItemLabel());// 支出済み
            // The getter's name differs from the field it builds, skmnthConComboBox.
            kaikeiBaseInfoConPanel.add(getSikkouConComboBox());
            kaikeiBaseInfoConPanel.add(getTaisyysnConItemLabel());// 対象予算
            kaikeiBaseInfoConPanel.add(getTaisyysnConComboBox());
            kaikeiBaseInfoConPanel.add(getAnbunConItemLabel());// 按分区分
            kaikeiBaseInfoConPanel.add(getAnbunknConGroupPanel());
        }
        return kaikeiBaseInfoConPanel;
    }

    /**
     * @return　会社コードLabel
     */
    protected CItemLabel getKaisyocdItemConLabel() {
        if (kaisyocdItemConLabel == null) {
            kaisyocdItemConLabel = new CItemLabel();
            kaisyocdItemConLabel.setMessage("gejizntp.ilabel.kaisyocd");
            kaisyocdItemConLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemConLabel;
    }

    /**
     * @return　会社コードComboBox
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdConComComboBox() {
        if (hojnKaisyocdConComComboBox == null) {
            // Built for SYSTEM_KK. Its name comes from the label's message, so the label getter
            // runs first.
            hojnKaisyocdConComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdConComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdConComComboBox.setInputRequired(true);
            hojnKaisyocdConComComboBox.setName(getKaisyocdItemConLabel().getMessage());
            // Each selection change hands the newly selected kaisyocd to the yosan combo, the
            // ksnsyocd combo and the bumon tree.
            hojnKaisyocdConComComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    hojnKaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdConComComboBox;
    }

    /**
     * @return　会計年度Label
     */
    protected CItemLabel getKaikenendoConItemLabel() {
        if (kaikenendoConItemLabel == null) {
            kaikenendoConItemLabel = new CItemLabel();
            kaikenendoConItemLabel.setMessage("gejizntp.ilabel.kaikenen");
            kaikenendoConItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenendoConItemLabel;
    }

    /**
     * @return　会計年度パネルSpinner
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            // Takes the label's getText(), while the other components take getMessage().
            kaikenenConSpinner.setName(getKaikenendoConItemLabel().getText());
            kaikenenConSpinner.setLocation(new Point(93, 42));
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setInputRequired(true);
            // The era the spinner works in comes from the UNYOU_KAIKEI setting through
            // ExtendDateUtil.
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // The spinner change event and a focus loss on the text field both run
            // kaikenenSpinnerChangedAction. That way a year typed into the field also reaches the
            // dependents once focus leaves it.
            kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            // Runs after both listeners are attached. The field is already assigned, so if setYear
            // notifies the listener, the nested getKaikenenConSpinner calls return this spinner
            // instead of building another.
            kaikenenConSpinner.setYear(getUnyouKaikenen());
        }
        return kaikenenConSpinner;
    }

    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setMessage("gejizntp.label.nendo");
            nendoConLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return nendoConLabel;
    }

    /**
     * @return 支出済みLabel
     */
    protected CItemLabel getSkmnthConItemLabel() {
        if (skmnthConItemLabel == null) {
            skmnthConItemLabel = new CItemLabel();
            skmnthConItemLabel.setMessage("gejizntp.ilabel.skmnth");
            skmnthConItemLabel.setLocation(6, 69);
        }
        return skmnthConItemLabel;
    }

    /**
     * @return　支出済みComboBox
     */
    protected KubunComboBox getSikkouConComboBox() {
        if (skmnthConComboBox == null) {
            skmnthConComboBox = new KubunComboBox();
            skmnthConComboBox.setBounds(new Rectangle(93, 69,
                    HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            skmnthConComboBox.setInputRequired(true);
            skmnthConComboBox.setMappingPropertyName("skmnthkn");
            skmnthConComboBox.setName(getSkmnthConItemLabel().getText());
            // The filter removes SKMNTHKN_KSZAN from the list. getDnpsimkn turns that same value
            // into null, so the initial selection never targets an item the combo lacks.
            skmnthConComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    if (obj.equals(KubunHojin.SKMNTHKN_KSZAN)) {
                        return false;
                    }
                    return true;
                }
            });
            // Runs only after the category is set, so the initial kubun can be found among the
            // items. The getSikkouConComboBox call inside returns this instance because the field
            // is already assigned. The kaisyocd combo and year spinner are read through their
            // getters, so they are created here if they do not exist yet.
            setSelectedInitValueToSkmnthkn();
        }
        return skmnthConComboBox;
    }

    /**
     * @return　対象予算Label
     */
    protected CItemLabel getTaisyysnConItemLabel() {
        if (taisyysnConItemLabel == null) {
            taisyysnConItemLabel = new CItemLabel();
            taisyysnConItemLabel.setMessage("gejizntp.ilabel.yosanno");
            taisyysnConItemLabel.setLocation(new Point(6, 96));
        }
        return taisyysnConItemLabel;
    }

    /**
     * @return 対象予算ComboBox
     */
    protected YosanNoComboBox getTaisyysnConComboBox() {
        if (taisyysnConComboBox == null) {
            taisyysnConComboBox = new YosanNoComboBox();
            taisyysnConComboBox.setBounds(new Rectangle(93, 96,
                    HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            taisyysnConComboBox.setDisplayFirstEmptyItem(true);
            taisyysnConComboBox.setName(getTaisyysnConItemLabel().getMessage());
            taisyysnConComboBox.setMappingPropertyName("yosanNo");
            // Filled from the kaisyocd and year read at this moment; later changes arrive through
            // setKaisyocd and setKaikenen. Unlike its neighbours, this combo is not marked
            // input-required, and it shows a first empty item.
            taisyysnConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return taisyysnConComboBox;
    }

    /**
     * @return 按分区分Label
     */
    protected CItemLabel getAnbunConItemLabel() {
        if (anbunConItemLabel == null) {
            anbunConItemLabel = new CItemLabel();
            anbunConItemLabel.setMessage("gejizntp.ilabel.anbunkn");
            anbunConItemLabel.setLocation(new Point(6, 123));
        }
        return anbunConItemLabel;
    }

    /**
     * @return 按分区分ButtonGroup
     */
    protected ExclusiveButtonGroupPanel getAnbunknConGroupPanel() {
        if (anbunknConGroupPanel == null) {
            anbunknConGroupPanel = new ExclusiveButtonGroupPanel();
            anbunknConGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
            anbunknConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            anbunknConGroupPanel.add(getAnbunBeforeConRadioButton());
            anbunknConGroupPanel.add(getAnbunAfterConRadioButton());
            anbunknConGroupPanel.setMappingPropertyName("anbunkn");
            anbunknConGroupPanel.setName(getAnbunConItemLabel().getMessage());
            // Both the recorded default and the current selection point at the after button, so
            // the group starts on it.
            anbunknConGroupPanel.setDefaultSelectedButton(getAnbunAfterConRadioButton());
            getAnbunAfterConRadioButton().setSelected(true);

        }
        return anbunknConGroupPanel;
    }

    /**
     * @return　按分前RadioButton
     */
    protected KubunRadioButton getAnbunBeforeConRadioButton() {
        if (anbunBeforeConRadioButton == null) {
            anbunBeforeConRadioButton = new KubunRadioButton();
            anbunBeforeConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            anbunBeforeConRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
        }
        return anbunBeforeConRadioButton;
    }

    /**
     * @return　按分後RadioButton
     */
    protected KubunRadioButton getAnbunAfterConRadioButton() {
        if (anbunAfterConRadioButton == null) {
            anbunAfterConRadioButton = new KubunRadioButton();
            anbunAfterConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            anbunAfterConRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
        }
        return anbunAfterConRadioButton;
    }

    /**
     * @return　科目情報条件パネル
     */
    protected CPanel getKamokInfoConPanel() {
        if (kamokInfoConPanel == null) {
            kamokInfoConPanel = new CPanel();
            kamokInfoConPanel.setTitleLetterMessage("gejizntp.ptitle.kamokinfo");
            kamokInfoConPanel.setBounds(new Rectangle(319, 6,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kamokInfoConPanel.add(getKsnsyocdConItemLabel());// 科目
            kamokInfoConPanel.add(getKsnsyocdConComboBox());
            kamokInfoConPanel.add(getKmklvlknConItemLabel());// 科目レベル
            kamokInfoConPanel.add(getKmklvlknConComboBox());
            kamokInfoConPanel.add(getIjyouConLabel());
            kamokInfoConPanel.add(getKmkgrpcdConItemLabel());// 科目グループ
            kamokInfoConPanel.add(getKmkgrpcdConComboBox());
            kamokInfoConPanel.add(getNaibthknConItemLabel());// 内部外部区分
            kamokInfoConPanel.add(getNaibthknConButtonGroupPanel());
            kamokInfoConPanel.add(getJyungkknConItemLabel());
            kamokInfoConPanel.add(getJyungkknConButtonGroupPanel());
        }
        return kamokInfoConPanel;
    }

    /**
     * @return　科目Label
     */
    protected CItemLabel getKsnsyocdConItemLabel() {
        if (ksnsyocdConItemLabel == null) {
            ksnsyocdConItemLabel = new CItemLabel();
            ksnsyocdConItemLabel.setMessage("gejizntp.ilabel.ksnsyocd");
            ksnsyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdConItemLabel;
    }

    /**
     * @return　科目コードComboBox
     */
    protected KsnsyocdComboBox getKsnsyocdConComboBox() {
        if (ksnsyocdConComboBox == null) {
            ksnsyocdConComboBox = new KsnsyocdComboBox();
            // Built from the kaisyocd and year read at this moment, before bounds and name are
            // set. Both values are pushed again whenever they change.
            ksnsyocdConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
            ksnsyocdConComboBox.setBounds(new Rectangle(93, 15,
                    HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdConComboBox.setInputRequired(true);
            ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getMessage());
        }
        return ksnsyocdConComboBox;
    }

    /**
     * @return　科目レベルLabel
     */
    protected CItemLabel getKmklvlknConItemLabel() {
        if (kmklvlknConItemLabel == null) {
            kmklvlknConItemLabel = new CItemLabel();
            kmklvlknConItemLabel.setMessage("gejizntp.ilabel.kmklvlkn");
            kmklvlknConItemLabel.setLocation(new Point(6, 42));
        }
        return kmklvlknConItemLabel;
    }

    /**
     * @return　科目レベルComboBox
     */
    protected KubunComboBox getKmklvlknConComboBox() {
        if (kmklvlknConComboBox == null) {
            kmklvlknConComboBox = new KubunComboBox();
            kmklvlknConComboBox.setMappingPropertyName("kmklvlkn");
            kmklvlknConComboBox.setBounds(new Rectangle(93, 42, 128, 21));
            kmklvlknConComboBox.setName(getKmklvlknConItemLabel().getMessage());
            // Lists only kubun values that compare equal to or greater than KMKLVLKN_DAIKMK's
            // value, using compareTo on the values themselves.
            kmklvlknConComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    return obj.getValue().compareTo(KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0;
                }
            });
            // Every level change re-evaluates whether the jyungkkn label and group are shown.
            kmklvlknConComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    kmklvlknValChangeAction();
                }
            });
            kmklvlknConComboBox.setInputRequired(true);
            // Starts on KMKLVLKN_SYOKMK, and clear restores the same level.
            kmklvlknConComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        }
        return kmklvlknConComboBox;
    }

    /**
     * @return　以上Label
     */
    protected CLabel getIjyouConLabel() {
        if (ijyouConLabel == null) {
            ijyouConLabel = new CLabel();
            ijyouConLabel.setMessage("gejizntp.label.ijou");
            ijyouConLabel.setBounds(new Rectangle(223, 42, 30, 21));
        }
        return ijyouConLabel;
    }

    /**
     * @return　科目グループcdLabel
     */
    protected CItemLabel getKmkgrpcdConItemLabel() {
        if (kmkgrpcdConItemLabel == null) {
            kmkgrpcdConItemLabel = new CItemLabel();
            kmkgrpcdConItemLabel.setMessage("gejizntp.ilabel.kmkgrpcd");
            kmkgrpcdConItemLabel.setLocation(new Point(6, 69));
        }
        return kmkgrpcdConItemLabel;
    }

    /**
     * @return　科目グループcdComboBox
     */
    protected CodeComboBox getKmkgrpcdConComboBox() {
        if (kmkgrpcdConComboBox == null) {
            kmkgrpcdConComboBox = new CodeComboBox();
            kmkgrpcdConComboBox.setBounds(new Rectangle(93, 69,
                    HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            // Items come from the CODE_KSIGRP code category. The mapping property is ksigrpcd,
            // which differs from the field name.
            kmkgrpcdConComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            kmkgrpcdConComboBox.setMappingPropertyName("ksigrpcd");
            kmkgrpcdConComboBox.setName(getKmkgrpcdConItemLabel().getMessage());
            kmkgrpcdConComboBox.setInputRequired(true);
        }
        return kmkgrpcdConComboBox;
    }

    /**
     * @return　内部外部区分Label
     */
    protected CItemLabel getNaibthknConItemLabel() {
        if (naibthknConItemLabel == null) {
            naibthknConItemLabel = new CItemLabel();
            naibthknConItemLabel.setLocation(new Point(6, 96));
            naibthknConItemLabel.setMessage("gejizntp.ilabel.naibthkn");

        }
        return naibthknConItemLabel;
    }

    /**
     * @return　内部外部区分ButtonGroup
     */
    protected ExclusiveButtonGroupPanel getNaibthknConButtonGroupPanel() {
        if (naibthknConButtonGroupPanel == null) {
            naibthknConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            naibthknConButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
            naibthknConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            naibthknConButtonGroupPanel.add(getNaibuConRadioButton());
            naibthknConButtonGroupPanel.add(getGaibuConRadioButton());
            naibthknConButtonGroupPanel.setMappingPropertyName("naibthkn");
            naibthknConButtonGroupPanel.setName(getNaibthknConItemLabel().getMessage());
            // Naibu is both the recorded default and the initial selection.
            naibthknConButtonGroupPanel.setDefaultSelectedButton(getNaibuConRadioButton());
            getNaibuConRadioButton().setSelected(true);
        }
        return naibthknConButtonGroupPanel;
    }

    /**
     * @return　内部RadioButton
     */
    protected KubunRadioButton getNaibuConRadioButton() {
        if (naibuConRadioButton == null) {
            naibuConRadioButton = new KubunRadioButton();
            naibuConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            naibuConRadioButton.setKubun(KubunKaike.NAIBTHKN_NAIB);
        }
        return naibuConRadioButton;
    }

    /**
     * @return　外部RadioButton
     */
    protected KubunRadioButton getGaibuConRadioButton() {
        if (gaibuConRadioButton == null) {
            gaibuConRadioButton = new KubunRadioButton();
            gaibuConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            gaibuConRadioButton.setKubun(KubunKaike.NAIBTHKN_GAIB);
        }
        return gaibuConRadioButton;
    }

    /**
     * @return　純額区分Label
     */
    protected CItemLabel getJyungkknConItemLabel() {
        if (jyungkknConItemLabel == null) {
            jyungkknConItemLabel = new CItemLabel();
            jyungkknConItemLabel.setLocation(new Point(6, 123));
            jyungkknConItemLabel.setMessage("gejizntp.ilabel.jyungkkn");
        }
        return jyungkknConItemLabel;
    }

    /**
     * @return　純額区分ButtonGroup
     */
    protected ExclusiveButtonGroupPanel getJyungkknConButtonGroupPanel() {
        if (jyungkknConButtonGroupPanel == null) {
            jyungkknConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            jyungkknConButtonGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
            jyungkknConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            jyungkknConButtonGroupPanel.add(getJungkConRadioButton());
            jyungkknConButtonGroupPanel.add(getSougkConRadioButton());
            // This group maps to property jungakkn, the value mappingToRequest overwrites when the
            // group is hidden.
            jyungkknConButtonGroupPanel.setMappingPropertyName("jungakkn");
            jyungkknConButtonGroupPanel.setName(getJyungkknConItemLabel().getMessage());
            // Sougk is the default. It is also the value mappingToRequest sends when the group is
            // hidden, so hiding the group and keeping the default give the same request value.
            jyungkknConButtonGroupPanel.setDefaultSelectedButton(getSougkConRadioButton());
            getSougkConRadioButton().setSelected(true);
        }
        return jyungkknConButtonGroupPanel;
    }

    /**
     * @return　純額RadioButton
     */
    protected KubunRadioButton getJungkConRadioButton() {
        if (jungkConRadioButton == null) {
            jungkConRadioButton = new KubunRadioButton();
            jungkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            jungkConRadioButton.setKubun(KubunKaike.JUNGAKKN_JUNGAK);
        }
        return jungkConRadioButton;
    }

    /**
     * @return　総額RadioButton
     */
    protected KubunRadioButton getSougkConRadioButton() {
        if (sougkConRadioButton == null) {
            sougkConRadioButton = new KubunRadioButton();
            sougkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            sougkConRadioButton.setKubun(KubunKaike.JUNGAKKN_SOUGAK);
        }
        return sougkConRadioButton;
    }

    /**
     * @return 部門情報条件パネル
     */
    protected CPanel getBumonInfoConPanel() {
        if (bumonInfoConPanel == null) {
            bumonInfoConPanel = new CPanel();
            bumonInfoConPanel.setTitleLetterMessage("gejizntp.ptitle.bumoninfo");
            bumonInfoConPanel.setBounds(new Rectangle(629, 6,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            bumonInfoConPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoConPanel;
    }

    /**
     * @return　部門ツリーComponent
     */
    protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
            hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
            // The tree takes its name from the enclosing panel's title message.
            hojnBumonTreeComPanel.setNameToBumonTree(getBumonInfoConPanel().getTitleLetterMessage());
            hojnBumonTreeComPanel.setInputRequired(true);
            // The range starts one year before the current year: year N gives N-1 through N.
            // kaikenenSpinnerChangedAction later sets the same range.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen() - 1,
                    getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
                    KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * @return　キー条件パネル
     */
    protected BreakPanel getBreakConPanel() {
        if (breakConPanel == null) {
            breakConPanel = new BreakPanel();
            breakConPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(),
                    HJConst.BREAKPANEL_Y.getIntValue()));
            // Adds two entries: one with an empty key and empty caption, and one keyed on property
            // bukeicd with the bukei message as its caption. The choice is saved and restored
            // through HojnExtractMappingUtil in the mapping hooks.
            BreakKeyItem breakItem1 = new BreakKeyItem("", "");
            BreakKeyItem breakItem2 = new BreakKeyItem("bukeicd",
                    MessageManager.getMessage("gejizntp.msg.bukei"));
            breakConPanel.addBreakKeyItems(breakItem1);
            breakConPanel.addBreakKeyItems(breakItem2);
        }
        return breakConPanel;
    }

    /**
     * @return　クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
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
     * @return　印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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
     * クリアボタン押下時の動作
     */
    protected void clearButtonAction() {
        // Delegates to clear, which also restores the year, level and skmnthkn defaults.
        clear();
    }

    /**
     * 会社コード変更時の動作
     */
    protected void hojnKaisyocdChangedAction() {
        // Reads the kaisyocd once and hands the same value to all three dependents. The skmnthkn
        // combo is not re-initialised here.
        String kaisyocd = getSelectedKaisyocd();
        getTaisyysnConComboBox().setKaisyocd(kaisyocd);
        getKsnsyocdConComboBox().setKaisyocd(kaisyocd);
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 会計年度変更時の動作
     */
    protected void kaikenenSpinnerChangedAction() {
        // The year may be null. In that case the tree's start is null too; otherwise the start is
        // one year earlier, so year N gives N-1 to N. The yosan and ksnsyocd lists both receive
        // the same year.
        Integer kaikenen = getInputedKaikenen();
        getTaisyysnConComboBox().setKaikenen(kaikenen);
        getKsnsyocdConComboBox().setKaikenen(kaikenen);
        if (kaikenen == null) {
            getHojnBumonTreeComPanel().setKaikenenFrom(null);
        } else {
            getHojnBumonTreeComPanel().setKaikenenFrom(kaikenen - 1);
        }
        getHojnBumonTreeComPanel().setKaikenenTo(kaikenen);
    }

    /**
     * 印刷ボタン押下時の動作
     */
    protected void printButtonAction() {
        // Verification covers every component of the condition panel. On failure an error dialog
        // is shown and nothing is sent to the service.
        if (!verify(getMessageViewer())) {// 未入力項目＆バリデートチェック
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        Object[] msg = { MessageManager.getMessage("gejizntp.print.dialog.message") };
        // Only a YES answer proceeds; NO or closing the dialog leaves the screen as it was.
        int result = JOptionPane.showConfirmDialog(this, msg,
                MessageManager.getMessage("gejizntp.print.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new one starts. The tab is enabled and
                // selected only after startPreview returns, so an exception leaves the tab state
                // unchanged and is only logged.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGejiZntpList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "前年対比表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 前年対比表の印刷実行
     * 
     * @return Long
     */
    protected Long printGejiZntpList() {
        // Each call builds a new request and fills it from the condition panel. It then looks up
        // GejiZntpAppService in ApplicationServiceRegistry and returns the Long from print, which
        // printButtonAction passes to startPreview.
        KaikKsnComRequest request = new KaikKsnComRequest();
        mappingToRequest(request);
        GejiZntpAppService service = (GejiZntpAppService) ApplicationServiceRegistry
                .getServiceObject(GejiZntpAppService.class);
        return service.print(request);
    }

    /**
     * 科目レベル変更時の動作
     */
    protected void kmklvlknValChangeAction() {
        // Worked case: at the initial KMKLVLKN_SYOKMK the compareTo result is 0, not below zero,
        // so the group is shown. Only a level whose value sorts after SYOKMK's hides it.
        Kubun kubun = getKmklvlknConComboBox().getSelectedKubun();
        if (KubunHojin.KMKLVLKN_SYOKMK.getValue().compareTo(kubun.getValue()) < 0) {// 科目レベルの値が「小科目」より大きい場合
            resetJyungkknGroup(false);
        } else {
            resetJyungkknGroup(true);
        }
    }

    /**
     * 純額区分選択コンポーネントの表示を切り替え
     * 
     * @param b
     *            表示する場合true
     */
    protected void resetJyungkknGroup(boolean b) {
        // Label and group are always toggled together. mappingToRequest checks that both are
        // hidden before sending the default jungakkn.
        getJyungkknConItemLabel().setVisible(b);
        getJyungkknConButtonGroupPanel().setVisible(b);
    }

    /**
     * 会社コードを取得
     * 
     * @return String 会社コード
     */
    protected String getSelectedKaisyocd() {
        // Reads the code number from the selected code's composite id. Every dependent build and
        // every change action obtains the kaisyocd this way.
        return getHojnKaisyocdConComComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 会計年度を取得
     * 
     * @return Integer 会計年度
     */
    protected Integer getInputedKaikenen() {
        // May be null; kaikenenSpinnerChangedAction and getDnpsimkn check for that before using
        // it.
        return getKaikenenConSpinner().getYear();
    }

    /**
     * 会計運営「会計」の会計年度を取得
     * 
     * @return Integer 会計年度
     */
    protected Integer getUnyouKaikenen() {
        // Reads the integer "kaikenen" from the user's environment under UNYOU_KAIKEI. It is used
        // as the spinner's initial year and again on clear.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 支出済み区分の初期値をセット
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // Leaves the current selection in place when no value applies. getDnpsimkn runs twice
        // here, so the lookup is done twice.
        if (getDnpsimkn() != null) {
            getSikkouConComboBox().setSelectedKubun(getDnpsimkn());
        }
    }

    /**
     * 会計運用情報の支出済み区分を取得
     * 
     * @return 支出済み区分（該当なしの場合null）
     */
    protected String getDnpsimkn() {
        Integer dnpsimkn = null;
        // The lookup runs only when a kaisyocd is selected and a year is present; otherwise
        // dnpsimkn stays null.
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            dnpsimkn = HKaiunUtil
                    .getHKaiun(getSelectedKaisyocd(), getInputedKaikenen())
                    .getDnpsimkn();
        }
        // A null value and SKMNTHKN_KSZAN both give null. SKMNTHKN_KSZAN is filtered out of the
        // combo, so it could not be selected anyway.
        if (dnpsimkn == null || KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
            return null;
        }
        // Returned as a string, the form passed to setSelectedKubun.
        return dnpsimkn.toString();
    }

    /**
     * 条件パネルの値をRequestへ設定
     * 
     * @param request
     *            レポートリクエスト
     * @return KaikKsnComRequest
     */
    protected KaikKsnComRequest mappingToRequest(KaikKsnComRequest request) {
        // Components are mapped first, then two overrides follow. A hidden yosan combo forces
        // yosanNo to null whatever it shows, and a hidden jyungkkn group forces JUNGAKKN_SOUGAK's
        // value.
        SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());
        // visibleがfalseの場合はnullをセットする
        if (!getTaisyysnConComboBox().isVisible()) {
            request.setYosanNo(null);
        }
        // 純額区分が非表示の場合は総額をセットする
        if (!getJyungkknConItemLabel().isVisible() && !getJyungkknConButtonGroupPanel().isVisible()) {
            request.setJungakkn(KubunKaike.JUNGAKKN_SOUGAK.getValue());
        }
        return request;
    }

    /**
     * 画面を初期状態に戻す
     */
    @Override
    public void clear() {
        // The order matters. The year is restored before setSelectedInitValueToSkmnthkn, because
        // getDnpsimkn reads the year. kaikenenSpinnerChangedAction runs last, so the restored year
        // reaches the combos and the tree just as a spinner edit would.
        super.clear();
        // メッセージビュークリア＋初期化
        getMessageViewer().clear();
        // パネル内のComponent初期化
        SwingUtil.clearState(getComponents());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getKmklvlknConComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        getKaikenenConSpinner().setYear(getUnyouKaikenen());
        setSelectedInitValueToSkmnthkn();
        // 会計年度コンポーネントの動作
        kaikenenSpinnerChangedAction();
    }

    /**
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージビュークリア＋初期化
        messageViewer.clear();
        // The viewer is cleared first so it only shows messages from this check. The result
        // decides whether printButtonAction goes on.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    /**
     * 検索条件のリクエストを生成
     * 
     * @return リクエスト
     */
    protected Object getFindRequest() {
        // Each call returns a new, empty request for the base class.
        return new KaikKsnComRequest();
    }

    /**
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getTaisyoTabbedPane()
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The base class works on the same two-tab pane built by getMainTabbedPane.
        return this.getMainTabbedPane();
    }

    /**
     * 検索条件パネルからXMLへマッピング
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
     * @param request serializable
     * @return serializable
     */
    protected Serializable setMappingPanelToXml(Serializable request) {
        // Maps the whole condition panel, then the break panel's choice, into the same
        // Serializable.
        SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(request, getBreakConPanel());
        return request;
    }

    /**
     * XMLから検索条件パネルへマッピング
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
     * @param request serializable
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Restores the three titled panels one at a time rather than the whole condition panel, so
        // the buttons and the break panel are not passed to the generic mapping. The break choice
        // is restored separately through HojnExtractMappingUtil.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikeiBaseInfoConPanel() });
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKamokInfoConPanel() });
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getBumonInfoConPanel() });
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakConPanel());
    }
}
