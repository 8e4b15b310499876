/*
 * Builds and runs the basic-information tab of an asset editor: a fixed-size Swing panel whose
 * inputs are placed by absolute coordinates in three label/input column pairs. mappingFromResponse
 * takes the "sisan" bean from a response, builds the classification and department lists, fills
 * every child component, sets which inputs are enabled and visible, and then snapshots the edited
 * values so that isChanged can compare later edits against them. mappingToRequest splits the same
 * inputs between the request's getHsisan and getHssnid beans and adds the amounts and
 * trading-partner data by hand. The book value label is derived as acquisition price minus
 * accumulated decrease and is recomputed whenever either amount field loses focus. Callers set the
 * operation type, idoflg and updctlflg before loading a response, because the department year and
 * the enabled state depend on them.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kanza.common.sisan.app.SisanAppService;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanBmnAbnRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * 
 * 資産基本情報タブ<br/>
 */
public class SisanBasicPanel extends AbstractSisanTabPanel {

    /**
     * Serialization id for this Swing component class.
     */
    private static final long serialVersionUID = 6139986894837719664L;

    /**
     * Number of decimal places passed to the area field, so it takes values such as 1234.56 up to
     * its maximum of 9,999,999.99.
     */
    private static final int AFTER_THE_DECIMAL_POINT = 2;

    /**
     * Asset classification panel; its large-category list is built from the loaded ssnsricd, and
     * changeInputEnable chains its three combo boxes.
     */
    private SsnbricdComPanel ssnbricdComPanel;

    /**
     * Each field below is created lazily by its getter and reused afterwards; a label always
     * precedes its input in the same row.
     */
    private CItemLabel bumonItemLabel;

    /**
     * Department selector; changing its selection can fill in the apportionment combo while a
     * record is being inserted.
     */
    private BumoncdComboBox bumonComboBox;

    private CItemLabel bmnAnbnItemLabel;

    /**
     * Department apportionment selector, set or cleared by bumoncdComboBoxSelectedAction and
     * otherwise chosen by hand.
     */
    private CodeComboBox bmnAnbnComboBox;

    private CItemLabel kykabncdItemLabel;

    private CodeComboBox kykabncdComboBox;

    private CItemLabel kryhtIdItemLabel;

    /**
     * Management number panel; its inner text field is what getEditBasicSisan reads, while
     * mappingToRequest uses the id from the panel's looked-up response.
     */
    private SisanNoPanel sisanNoPanel;

    private CItemLabel syutokDayItemLabel;

    private DateTextFieldPanel syutokdyTextFieldPanel;

    private CItemLabel syutokKagkItemLabel;

    /**
     * Acquisition price input, one of the two operands of the book value.
     */
    private NumTextField syuKagkTextField;

    private CLabel syuKagkEnLabel;

    private CItemLabel genksyoRuiGakItemLabel;

    /**
     * Accumulated decrease input, shown and validated only when setControlBasic decides the
     * decrease and book value rows apply.
     */
    private NumTextField genksyoRuiGakTextField;

    private CLabel genksyoRuiGakEnLabel;

    /**
     * Shows the formatted dounynen year beside the decrease amount; its text is set only by
     * setControlBasic.
     */
    private CLabel nendLabel;

    private CItemLabel tyoboGakItemLabel;

    /**
     * Read-only book value, always the acquisition price minus the accumulated decrease as
     * computed by setTyoboyenKeisan.
     */
    private NumberLabel<BigDecimal> tyoboGakLabel;

    private CLabel tyoboGakEnLabel;

    private CItemLabel suuryouItemLabel;

    private NumberIntegerSpinner suuryouSpinner;

    private CodeComboBox sutanicdComboBox;

    private CItemLabel mensekiItemLabel;

    private NumTextField mensekiTextField;

    private CItemLabel ssngrpcdItemLabel;

    private CodeComboBox ssngrpcdComboBox;

    private CItemLabel hojyoKinItemLabel;

    private CodeComboBox hojyoKinComboBox;

    private CItemLabel zaisanKbnItemLabel;

    private KubunComboBox zaisanKbnComboBox;

    private CItemLabel syutkSakiItemLabel;

    /**
     * Acquisition-source (trading partner) panel, which keeps its own change state and its own
     * looked-up trading partner and person beans.
     */
    private TrhkskcdPanel trhkskcdPanel;

    private CItemLabel oldssnnoItemLabel;

    private CTextField oldssnnoTextField;

    private CItemLabel sisanrmkItemLabel;

    private JScrollPane sisanrmkScrollPane;

    /**
     * Remarks text area; it sits inside sisanrmkScrollPane and is the component actually mapped
     * and verified.
     */
    private CTextArea sisanrmkTextArea;

    // 操作種別
    private OperationType operationType;

    // 資産種類コード
    private String ssnsricd;

    /**
     * Year used for the apportionment lookup; buildBumoncdComboBox sets it only in insert mode,
     * and in other modes it keeps whatever the setter last stored.
     */
    private Integer kaikenen;

    /**
     * Era used to format dounynen in the year label; it is read from the same source as the
     * acquisition date panel's era.
     */
    private DateUtil.EraType eratype;

    /**
     * Value from the environment settings, passed with the fiscal year when the department list is
     * built.
     */
    private String kaisyocd;

    /**
     * Year from the environment settings; it becomes the department list year for kanendoflg cases
     * and is the year shown in nendLabel.
     */
    private Integer dounynen;

    /**
     * Copied from the loaded response; it decides whether kykabncd follows the lock flags and is
     * one condition for showing the decrease and book value rows.
     */
    private String syotaikn;

    /**
     * One-element array handed to the trading partner dialog; initialize fills its only slot
     * before the trading partner panel is first built.
     */
    private String[] trhkskknList = new String[1];

    /**
     * Holds the snapshot of edited values taken at the end of mappingFromResponse; until then it
     * is the instance returned by BeanStateChangedChecker.getNull().
     */
    private BeanStateChangedChecker<FindHSisanDetailResponse> stateChangedChecker;

    // 異動フラグ
    private boolean idoflg;

    // 更新制御フラグ
    private boolean updctlflg;

    /**
     * SisanBasicPanelを作成する。<br/>
     */
    public SisanBasicPanel() {
        // Creates and adds every child component once; the getters called here create each
        // component on first use.
        initialize();
    }

    /**
     * 初期化する。<br/>
     */
    protected void initialize() {
        // 環境設定ファイルから情報を取得する。
        setEnvProperties();

        // Must run before add(getTrhkskcdPanel()) further down, because that getter passes this
        // array to setDialogTitle when the panel is first created.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

        // Children use absolute positions within this size; for example the remarks scroll pane
        // ends at x 711 + 201 = 912 and y 141 + 70 = 211, inside 923 by 229.
        setSize(new Dimension(923, 229));

        // Left column: labels at x 6 and inputs at x 93; the classification panel at the top spans
        // the rows down to the department row at y 87.
        add(getSsnbricdComPanel());
        add(getBumonItemLabel());
        add(getBumoncdComboBox());

        add(getBmnAnbnItemLabel());
        add(getBmnAnbnComboBox());

        add(getKykabncdItemLabel());
        add(getKykabncdComboBox());

        add(getKryhtIdItemLabel());
        add(getSisanNoPanel());

        // Middle column: labels at x 315 and inputs at x 402, with rows 27 pixels apart starting
        // at y 6.
        add(getSyutokDayItemLabel());
        add(getSyutokdyTextFieldPanel());

        add(getSyutokKagkItemLabel());
        add(getSyuKagkTextField());
        add(getSyuKagkEnLabel());

        add(getGenksyoRuiGakItemLabel());
        add(getGenksyoRuiGakTextField());
        add(getGenksyoRuiGakEnLabel());
        add(getNendLabel());

        // The decrease and book value rows added here start visible; setControlBasic shows or
        // hides them once a response is loaded.
        add(getTyoboGakItemLabel());
        add(getTyoboGakLabel());
        add(getTyoboGakEnLabel());

        add(getSuuryouItemLabel());
        add(getSuuryouSpinner());
        add(getSutanicdComboBox());

        add(getMensekiItemLabel());
        add(getMensekiTextField());

        // Right column: labels at x 624 and inputs at x 711, on the same 27-pixel row spacing.
        add(getSsngrpcdItemLabel());
        add(getSsngrpcdComboBox());
        add(getHojyoKinItemLabel());
        add(getHojyoKinComboBox());
        add(getZaisanKbnItemLabel());
        add(getZaisanKbnComboBox());
        add(getSyutkSakiItemLabel());
        add(getTrhkskcdPanel());

        add(getOldssnnoItemLabel());
        add(getOldssnnoTextField());
        add(getSisanrmkItemLabel());
        add(getSisanrmkScrollPane());

        // 状態変更チェッカーを初期化する。
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 資産種類パネルを取得する。<br/>
     * 
     * @return 資産種類パネル
     */
    protected SsnbricdComPanel getSsnbricdComPanel() {
        // Lazy creation used by every component getter: the first call builds and places the
        // component and later calls return the same instance.
        if (ssnbricdComPanel == null) {
            ssnbricdComPanel = new SsnbricdComPanel();
            ssnbricdComPanel.setLocation(new Point(6, 6));
        }
        return ssnbricdComPanel;
    }

    /**
     * 部門ラベルを取得する。<br/>
     * 
     * @return 部門ラベル
     */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            // The label text comes from this message key; the matching input later copies that
            // text as its component name.
            bumonItemLabel.setMessage("sisanbasic.ilabel.bumoncd");
            bumonItemLabel.setLocation(new Point(6, 87));
        }
        return bumonItemLabel;
    }

    /**
     * 部門コンボボックスを取得する。<br/>
     * 
     * @return 部門コンボボックス
     */
    protected BumoncdComboBox getBumoncdComboBox() {
        if (bumonComboBox == null) {
            // Only the system and usage kinds are fixed here; the list itself is filled later by
            // buildList in buildBumoncdComboBox.
            bumonComboBox = new BumoncdComboBox(KubunCommon.SYSTEM_KZ.getValue(),
                    KubunCommon.UNYOU_KANZAI.getValue());
            bumonComboBox.setLocation(new Point(93, 87));
            bumonComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Marked required here and also added to the input-checked set by
            // addCheckedComponents.
            bumonComboBox.setInputRequired(true);
            bumonComboBox.setDisplayFirstEmptyItem(true);
            bumonComboBox.setMappingPropertyName("bumoncd");
            // Calls the label getter, so the label exists and has its message before its text is
            // copied as this combo's name.
            bumonComboBox.setName(getBumonItemLabel().getText());
            // Every item state change calls the handler, whatever the event type; a switch between
            // two departments fires a deselect and then a select event, and the second call sees
            // the final selection.
            bumonComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    bumoncdComboBoxSelectedAction(e);
                }
            });
        }
        return bumonComboBox;
    }

    /**
     * 部門按分ラベルを取得する。<br/>
     * 
     * @return 部門按分ラベル
     */
    protected CItemLabel getBmnAnbnItemLabel() {
        if (bmnAnbnItemLabel == null) {
            bmnAnbnItemLabel = new CItemLabel();
            bmnAnbnItemLabel.setMessage("sisanbasic.ilabel.bmnabncd");
            bmnAnbnItemLabel.setLocation(new Point(6, 114));
        }
        return bmnAnbnItemLabel;
    }

    /**
     * 部門按分コンボボックスを取得する。<br/>
     * 
     * @return 部門按分コンボボックス
     */
    protected CodeComboBox getBmnAnbnComboBox() {
        if (bmnAnbnComboBox == null) {
            bmnAnbnComboBox = new CodeComboBox();
            bmnAnbnComboBox.setLocation(new Point(93, 114));
            bmnAnbnComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // List entries come from the code category given here, and the first entry is blank so
            // the field can be left empty.
            bmnAnbnComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            bmnAnbnComboBox.setDisplayFirstEmptyItem(true);
            bmnAnbnComboBox.setName(getBmnAnbnItemLabel().getText());
            // The mapping property name ties this combo to the bmnabncd bean property in both
            // mapping directions.
            bmnAnbnComboBox.setMappingPropertyName("bmnabncd");
        }
        return bmnAnbnComboBox;
    }

    /**
     * 課税区分ラベルを取得する。<br/>
     * 
     * @return 課税区分ラベル
     */
    protected CItemLabel getKykabncdItemLabel() {
        if (kykabncdItemLabel == null) {
            kykabncdItemLabel = new CItemLabel();
            kykabncdItemLabel.setMessage("sisanbasic.ilabel.kykabncd");
            kykabncdItemLabel.setLocation(new Point(6, 141));
        }
        return kykabncdItemLabel;
    }

    /**
     * 課税区分コンボボックスを取得する。<br/>
     * 
     * @return 課税区分コンボボックス
     */
    protected CodeComboBox getKykabncdComboBox() {
        if (kykabncdComboBox == null) {
            kykabncdComboBox = new CodeComboBox();
            kykabncdComboBox.setLocation(new Point(93, 141));
            kykabncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Enabled by setEnabledToCompsByIdoflg under the lock flags only when syotaikn matches
            // TAIHTIKN_YES; otherwise it is always enabled.
            kykabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            kykabncdComboBox.setDisplayFirstEmptyItem(true);
            kykabncdComboBox.setName(getKykabncdItemLabel().getText());
            kykabncdComboBox.setMappingPropertyName("kykabncd");
        }
        return kykabncdComboBox;
    }

    /**
     * 資産管理番号ラベルを取得する。<br/>
     * 
     * @return 資産管理番号ラベル
     */
    protected CItemLabel getKryhtIdItemLabel() {
        if (kryhtIdItemLabel == null) {
            kryhtIdItemLabel = new CItemLabel();
            kryhtIdItemLabel.setMessage("sisanbasic.ilabel.kryhtId");
            kryhtIdItemLabel.setLocation(new Point(6, 168));
        }
        return kryhtIdItemLabel;
    }

    /**
     * 資産管理番号パネルを取得する。<br/>
     * 
     * @return 資産管理番号パネル
     */
    protected SisanNoPanel getSisanNoPanel() {
        if (sisanNoPanel == null) {
            sisanNoPanel = new SisanNoPanel();
            sisanNoPanel.setLocation(new Point(93, 168));
            sisanNoPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Maps through the inner property kryhtId rather than a plain property name.
            sisanNoPanel.setMappingInnerPropertyName("kryhtId");
            // The management number input accepts at most 15 characters.
            sisanNoPanel.getSinglePanel().getInputTextField().setLimitLength(15);
            sisanNoPanel.setName(getKryhtIdItemLabel().getText());
            // Narrows the name label inside the panel so that input and name fit the panel width
            // of 201.
            sisanNoPanel.getSisannamLabel().setSize(new Dimension(73, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return sisanNoPanel;
    }

    /**
     * 取得日ラベルを取得する。<br/>
     * 
     * @return 取得日ラベル
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("sisanbasic.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(315, 6));
        }
        return syutokDayItemLabel;
    }

    /**
     * 取得日テキストフィールドパネルを取得する。<br/>
     * 
     * @return 取得日テキストフィールドパネル
     */
    protected DateTextFieldPanel getSyutokdyTextFieldPanel() {
        if (syutokdyTextFieldPanel == null) {
            syutokdyTextFieldPanel = new DateTextFieldPanel();
            syutokdyTextFieldPanel.setLocation(new Point(402, 6));
            syutokdyTextFieldPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Required; addCheckedComponents registers the panel's inner date text field rather
            // than the panel itself.
            syutokdyTextFieldPanel.setInputRequired(true);
            syutokdyTextFieldPanel.setName(getSyutokDayItemLabel().getText());
            syutokdyTextFieldPanel.setMappingPropertyName("syutokdy");
            // Era comes from the usage settings, the same source as the eratype field used for the
            // year label.
            syutokdyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return syutokdyTextFieldPanel;
    }

    /**
     * 取得価額ラベルを取得する。<br/>
     * 
     * @return 取得価額ラベル
     */
    protected CItemLabel getSyutokKagkItemLabel() {
        if (syutokKagkItemLabel == null) {
            syutokKagkItemLabel = new CItemLabel();
            syutokKagkItemLabel.setMessage("sisanbasic.ilabel.syutkyen");
            syutokKagkItemLabel.setLocation(new Point(315, 33));
        }
        return syutokKagkItemLabel;
    }

    /**
     * 取得価額テキストフィールドを取得する。<br/>
     * 
     * @return 取得価額テキストフィールド
     */
    protected NumTextField getSyuKagkTextField() {
        if (syuKagkTextField == null) {
            syuKagkTextField = new NumTextField();
            syuKagkTextField.setLocation(new Point(402, 33));
            syuKagkTextField.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            syuKagkTextField.setInputRequired(true);
            syuKagkTextField.setComma(true);
            syuKagkTextField.setMin(BigDecimal.ZERO);
            // Range 0 to 999,999,999,999, twelve digits, which fits in the Long later built from
            // this field's text.
            syuKagkTextField.setMax(new BigDecimal("999999999999"));
            syuKagkTextField.setMappingPropertyName("syutkyen");
            syuKagkTextField.setName(getSyutokKagkItemLabel().getText());
            // The book value is recomputed only when focus leaves this field, not on each
            // keystroke.
            syuKagkTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    setTyoboyenKeisan();
                }
            });
        }
        return syuKagkTextField;
    }

    /**
     * 取得価額ENラベルを取得する。<br/>
     * 
     * @return 取得価額ENラベル
     */
    protected CLabel getSyuKagkEnLabel() {
        if (syuKagkEnLabel == null) {
            syuKagkEnLabel = new CLabel();
            syuKagkEnLabel.setLocation(new Point(504, 33));
            syuKagkEnLabel.setSize(new Dimension(45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syuKagkEnLabel.setMessage("sisanbasic.label.yen");
        }
        return syuKagkEnLabel;
    }

    /**
     * 減少累計額ラベルを取得する。<br/>
     * 
     * @return 減少累計額ラベル
     */
    protected CItemLabel getGenksyoRuiGakItemLabel() {
        if (genksyoRuiGakItemLabel == null) {
            genksyoRuiGakItemLabel = new CItemLabel();
            genksyoRuiGakItemLabel.setMessage("sisanbasic.ilabel.genkruigak");
            genksyoRuiGakItemLabel.setLocation(new Point(315, 60));
        }
        return genksyoRuiGakItemLabel;
    }

    /**
     * 減少累計額テキストフィールドを取得する。<br/>
     * 
     * @return 減少累計額テキストフィールド
     */
    protected NumTextField getGenksyoRuiGakTextField() {
        if (genksyoRuiGakTextField == null) {
            genksyoRuiGakTextField = new NumTextField();
            genksyoRuiGakTextField.setLocation(new Point(402, 60));
            genksyoRuiGakTextField.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            genksyoRuiGakTextField.setInputRequired(true);
            genksyoRuiGakTextField.setMin(BigDecimal.ZERO);
            genksyoRuiGakTextField.setMax(new BigDecimal("999999999999"));
            // Maps to zgruiyen; getEditBasicSisan and mappingToRequest also set that value by hand
            // from the text.
            genksyoRuiGakTextField.setMappingPropertyName("zgruiyen");
            genksyoRuiGakTextField.setName(getGenksyoRuiGakItemLabel().getText());
            // Same focus-lost recomputation as the acquisition price field, so either operand
            // refreshes the book value.
            genksyoRuiGakTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    setTyoboyenKeisan();
                }
            });
        }
        return genksyoRuiGakTextField;
    }

    /**
     * 減少累計額ENラベルを取得する。<br/>
     * 
     * @return 減少累計額ENラベル
     */
    protected CLabel getGenksyoRuiGakEnLabel() {
        if (genksyoRuiGakEnLabel == null) {
            genksyoRuiGakEnLabel = new CLabel();
            genksyoRuiGakEnLabel.setLocation(new Point(504, 60));
            genksyoRuiGakEnLabel.setSize(new Dimension(20, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            genksyoRuiGakEnLabel.setMessage("sisanbasic.label.yen");
        }
        return genksyoRuiGakEnLabel;
    }

    /**
     * 年度ラベルを取得する。<br/>
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendLabel() {
        if (nendLabel == null) {
            nendLabel = new CLabel();
            // Left without text here; setControlBasic writes the formatted year message into it.
            nendLabel.setLocation(new Point(525, 60));
            nendLabel.setSize(new Dimension(101, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendLabel;
    }

    /**
     * 帳簿価額項目ラベルを取得する。<br/>
     * 
     * @return 帳簿価額項目ラベル
     */
    protected CItemLabel getTyoboGakItemLabel() {
        if (tyoboGakItemLabel == null) {
            tyoboGakItemLabel = new CItemLabel();
            tyoboGakItemLabel.setMessage("sisanbasic.ilabel.tyobokgak");
            tyoboGakItemLabel.setLocation(new Point(315, 87));
        }
        return tyoboGakItemLabel;
    }

    /**
     * 帳簿価額ラベルを取得する。<br/>
     * 
     * @return 帳簿価額ラベル
     */
    protected NumberLabel<BigDecimal> getTyoboGakLabel() {
        // Display-only label; it is not listed in any mapping array and only setTyoboyenKeisan
        // writes its value.
        if (tyoboGakLabel == null) {
            tyoboGakLabel = new NumberLabel<BigDecimal>();
            tyoboGakLabel.setLocation(new Point(402, 87));
            tyoboGakLabel.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            tyoboGakLabel.setComma(true);
            tyoboGakLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // Zero display is switched on, so an equal price and decrease, such as 500 and 500,
            // gives 0 rather than an empty label.
            tyoboGakLabel.setDispZero(true);
        }
        return tyoboGakLabel;
    }

    /**
     * 帳簿価額ENラベルを取得する。<br/>
     * 
     * @return 帳簿価額ENラベル
     */
    protected CLabel getTyoboGakEnLabel() {
        if (tyoboGakEnLabel == null) {
            tyoboGakEnLabel = new CLabel();
            tyoboGakEnLabel.setLocation(new Point(504, 87));
            tyoboGakEnLabel.setSize(new Dimension(45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tyoboGakEnLabel.setMessage("sisanbasic.label.yen");
        }
        return tyoboGakEnLabel;
    }

    /**
     * 数量ラベルを取得する。<br/>
     * 
     * @return 数量ラベル
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (suuryouItemLabel == null) {
            suuryouItemLabel = new CItemLabel();
            suuryouItemLabel.setMessage("sisanbasic.ilabel.suuryou");
            suuryouItemLabel.setLocation(new Point(315, 114));
        }
        return suuryouItemLabel;
    }

    /**
     * 数量スピナーを取得する。<br/>
     * 
     * @return 数量スピナー
     */
    protected NumberIntegerSpinner getSuuryouSpinner() {
        if (suuryouSpinner == null) {
            suuryouSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            suuryouSpinner.setLocation(new Point(402, 114));
            suuryouSpinner.setSize(new Dimension(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Required, and registered for input checking in addCheckedComponents.
            suuryouSpinner.setInputRequired(true);
            suuryouSpinner.setMappingPropertyName("suuryou");
            suuryouSpinner.setName(getSuuryouItemLabel().getText());
        }
        return suuryouSpinner;
    }

    /**
     * 数量単位コンボボックスを取得する。<br/>
     * 
     * @return 数量単位コンボボックス
     */
    protected CodeComboBox getSutanicdComboBox() {
        if (sutanicdComboBox == null) {
            sutanicdComboBox = new CodeComboBox();
            sutanicdComboBox.setLocation(new Point(458, 114));
            sutanicdComboBox.setSize(new Dimension(100, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sutanicdComboBox.setCodeCategory(KubunHojin.CODE_SUTANI);
            sutanicdComboBox.setDisplayFirstEmptyItem(true);
            sutanicdComboBox.setMappingPropertyName("sutanicd");
            sutanicdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
            // Has no label of its own, so it takes the quantity label's text as its name.
            sutanicdComboBox.setName(getSuuryouItemLabel().getText());
        }
        return sutanicdComboBox;
    }

    /**
     * 面積ラベルを取得する。<br/>
     * 
     * @return 面積ラベル
     */
    protected CItemLabel getMensekiItemLabel() {
        if (mensekiItemLabel == null) {
            mensekiItemLabel = new CItemLabel();
            mensekiItemLabel.setMessage("sisanbasic.ilabel.menseki");
            mensekiItemLabel.setLocation(new Point(315, 141));
        }
        return mensekiItemLabel;
    }

    /**
     * 面積テキストフィールドを取得する。<br/>
     * 
     * @return 面積テキストフィールド
     */
    protected NumTextField getMensekiTextField() {
        if (mensekiTextField == null) {
            mensekiTextField = new NumTextField();
            mensekiTextField.setComma(true);
            // With two decimal places and the maximum set below, valid input runs from 0 to
            // 9,999,999.99.
            mensekiTextField.setAfterTheDecimalPoint(AFTER_THE_DECIMAL_POINT);
            mensekiTextField.setLocation(new Point(402, 141));
            mensekiTextField.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            mensekiTextField.setMappingPropertyName("menseki");
            mensekiTextField.setMin(BigDecimal.ZERO);
            mensekiTextField.setMax(new BigDecimal("9999999.99"));
            mensekiTextField.setName(getMensekiItemLabel().getText());
        }
        return mensekiTextField;
    }

    /**
     * 資産グループコードラベルを取得する。<br/>
     * 
     * @return 資産グループコードラベル
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("sisanbasic.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(624, 6));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 資産グループコンボボックスを取得する。<br/>
     * 
     * @return 資産グループコンボボックス
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(711, 6));
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            // Its code category comes from KubunKanza, unlike the combos above that use
            // KubunHojin.
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 補助金ラベルを取得する。<br/>
     * 
     * @return 補助金ラベル
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("sisanbasic.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(624, 33));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 補助金コンボボックスを取得する。<br/>
     * 
     * @return 補助金コンボボックス
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(711, 33));
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * 財産区分ラベルを取得する。<br/>
     * 
     * @return 財産区分ラベル
     */
    protected CItemLabel getZaisanKbnItemLabel() {
        if (zaisanKbnItemLabel == null) {
            zaisanKbnItemLabel = new CItemLabel();
            zaisanKbnItemLabel.setMessage("sisanbasic.ilabel.zaisankn");
            zaisanKbnItemLabel.setLocation(new Point(624, 60));
        }
        return zaisanKbnItemLabel;
    }

    /**
     * 財産区分コンボボックスを取得する。<br/>
     * 
     * @return 財産区分コンボボックス
     */
    protected KubunComboBox getZaisanKbnComboBox() {
        if (zaisanKbnComboBox == null) {
            zaisanKbnComboBox = new KubunComboBox();
            zaisanKbnComboBox.setLocation(new Point(711, 60));
            zaisanKbnComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Filled from a kubun category rather than a code category.
            zaisanKbnComboBox.setKubunCategory(KubunKanzaCategory.ZAISANKN);
            zaisanKbnComboBox.setDisplayFirstEmptyItem(true);
            zaisanKbnComboBox.setName(getZaisanKbnItemLabel().getText());
            zaisanKbnComboBox.setMappingPropertyName("zaisankn");
        }
        return zaisanKbnComboBox;
    }

    /**
     * 取得先ラベルを取得する。<br/>
     *
     * @return 取得先ラベル
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("sisanbasic.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(624, 87));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 取得先（取引先）パネルを取得する。<br/>
     * 
     * @return 取得先（取引先）パネル
     */
    protected TrhkskcdPanel getTrhkskcdPanel() {
        if (trhkskcdPanel == null) {
            trhkskcdPanel = new TrhkskcdPanel();
            trhkskcdPanel.setLocation(new Point(711, 87));
            trhkskcdPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Maps through the inner property stkskId; mappingToRequest writes the looked-up
            // trhksId under the same name.
            trhkskcdPanel.setMappingInnerPropertyName("stkskId");
            trhkskcdPanel.setName(getSyutkSakiItemLabel().getText());
            // The dialog receives the one-element trhkskknList filled in initialize.
            trhkskcdPanel.setDialogTitle(getSyutkSakiItemLabel().getText(), trhkskknList);
            trhkskcdPanel.setDialogType(TrhkskcdPanel.DialogType.NEW_TRHKS);
            trhkskcdPanel.getTrhkskNameLabel().setSize(new Dimension(110, 21));
            trhkskcdPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdPanel;
    }

    /**
     * 旧資産番号ラベルを取得する。<br/>
     * 
     * @return 旧資産番号ラベル
     */
    protected CItemLabel getOldssnnoItemLabel() {
        if (oldssnnoItemLabel == null) {
            oldssnnoItemLabel = new CItemLabel();
            oldssnnoItemLabel.setMessage("sisanbasic.ilabel.oldssnno");
            oldssnnoItemLabel.setLocation(new Point(624, 114));
        }
        return oldssnnoItemLabel;
    }

    /**
     * 旧資産番号テキストフィールドを取得する。<br/>
     * 
     * @return 旧資産番号テキストフィールド
     */
    protected CTextField getOldssnnoTextField() {
        if (oldssnnoTextField == null) {
            oldssnnoTextField = new CTextField();
            oldssnnoTextField.setLocation(new Point(711, 114));
            oldssnnoTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Limited to 15 characters in ASCII input mode, with an ASCII character check on top.
            oldssnnoTextField.setLimitLength(15);
            oldssnnoTextField.setAsciiInputMode(true);
            oldssnnoTextField.setMappingPropertyName("oldssnno");
            oldssnnoTextField.setCheckAsciiChars(true);
            oldssnnoTextField.setName(getOldssnnoItemLabel().getText());
        }
        return oldssnnoTextField;
    }

    /**
     * 資産注記ラベルを取得する。<br/>
     * 
     * @return 資産注記ラベル
     */
    protected CItemLabel getSisanrmkItemLabel() {
        if (sisanrmkItemLabel == null) {
            sisanrmkItemLabel = new CItemLabel();
            sisanrmkItemLabel.setMessage("sisanbasic.ilabel.sisanrmk");
            sisanrmkItemLabel.setLocation(new Point(624, 141));
        }
        return sisanrmkItemLabel;
    }

    /**
     * 資産注記スクロールペインを取得する。<br/>
     *
     * @return 資産注記スクロールペイン
     */
    protected JScrollPane getSisanrmkScrollPane() {
        if (sisanrmkScrollPane == null) {
            sisanrmkScrollPane = new JScrollPane();
            sisanrmkScrollPane.setLocation(new Point(711, 141));
            sisanrmkScrollPane.setSize(new Dimension(201, 70));
            // The vertical bar is always shown, even when the remarks fit.
            sisanrmkScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // The scroll pane only wraps the text area; changeDisplayReference keeps the pane out
            // of its bulk disable and disables the text area by itself.
            sisanrmkScrollPane.setViewportView(getSisanrmkTextArea());
        }
        return sisanrmkScrollPane;
    }

    /**
     * 資産注記テキストエリアを取得する。<br/>
     *
     * @return 資産注記テキストエリア
     */
    protected CTextArea getSisanrmkTextArea() {
        if (sisanrmkTextArea == null) {
            sisanrmkTextArea = new CTextArea();
            sisanrmkTextArea.setMappingPropertyName("sisanrmk");
            sisanrmkTextArea.setName(getSisanrmkItemLabel().getText());
            sisanrmkTextArea.setLineWrap(true);
            sisanrmkTextArea.setWrapStyleWord(true);
            sisanrmkTextArea.setKanjiInputMode(true);
            // Wraps at word boundaries and accepts up to 100 characters in kanji input mode.
            sisanrmkTextArea.setLimitLength(100);
        }
        return sisanrmkTextArea;
    }

    /**
     * 部門コンボボックス選択イベント 部門按分コンボボックスに、按分コードを設定する。<br/>
     * 
     * @param e ItemEvent
     */
    protected void bumoncdComboBoxSelectedAction(ItemEvent e) {
        // 追加操作の場合のみ有効
        if (OperationType.INSERT.equals(getOperationType())) {
            // 部門が入力の場合
            if (getBumoncdComboBox().isInputed()) {
                // 部門按分コンボボックスの按分コードを設定する。

                // メソッドパラメータを編集する。
                FindSisanBmnAbnRequest request = new FindSisanBmnAbnRequest();
                // 資産種類コードのコード情報より按分コードを取得する。
                Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, getSsnsricd());
                // The apportionment code is the cdkan10 value of the code entry for the current
                // ssnsricd, so buildComboBox must have stored ssnsricd before a department is
                // chosen.
                request.setBmnabncd(code.getCdkan10());
                // The selected bean is read as HBumon; this branch is reached only when the combo
                // reports an input.
                request.setMotbmncd(((HBumon) getBumoncdComboBox().getSelectedBean()).getBumoncd());
                // kaikenen is the year set by buildBumoncdComboBox in insert mode, so the lookup
                // uses the same year the department list was built for.
                request.setKaikenen(getKaikenen());
                // A result of zero clears the apportionment combo; any other result selects
                // cdkan10 in it, so the combo shows either that one code or nothing.
                if (getSisanAppService().findBmnAnbn(request).intValue() == 0) {
                    // 按分コードがない場合、按分コードコンボボックスの入力を初期状態にする。
                    getBmnAnbnComboBox().clear();
                } else {
                    // 按分コードがある場合、按分コードコンボボックスに取得した按分コードを設定する。

                    getBmnAnbnComboBox().setSelectedCode(code.getCdkan10());
                }
            } else {
                // 部門が未入力の場合、部門按分コンボボックスをクリアする。
                getBmnAnbnComboBox().clear();
            }

        }
    }

    /**
     * 環境設定ファイルから情報を設定する。<br/>
     */
    protected void setEnvProperties() {
        // When UserManager.get() returns null, all three fields keep their default of null.
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI);
            kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd");
            // dounynen is read as an Integer, so it can be used both as the department list year
            // and as the year in the nendLabel message.
            dounynen = env.getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
        }
    }

    /**
     * 減少累計額・帳簿価額の表示を変更する。<br/>
     * 
     * @param flg true：表示、false：非表示
     */
    public void setSyokykVisible(boolean flg) {
        // Shows or hides the seven components of the decrease and book value rows together.
        SwingUtil.setVisibleToComponents(
                flg,
                new Component[] { getGenksyoRuiGakItemLabel(), getGenksyoRuiGakTextField(), getGenksyoRuiGakEnLabel(),
                        getNendLabel(), getTyoboGakItemLabel(), getTyoboGakLabel(), getTyoboGakEnLabel() });
        // Input-check registration follows visibility, so a hidden decrease field is never checked
        // as required.
        if (flg) {
            addInputCheckedComponents(new JComponent[] { getGenksyoRuiGakTextField() });
        } else {
            removeInputCheckedComponents(new JComponent[] { getGenksyoRuiGakTextField() });
        }
    }

    /**
     * 帳簿額を計算する。<br/>
     */
    protected void setTyoboyenKeisan() {
        // 取得額
        BigDecimal tmpSyutokgk = HJNumberUtil.convertStringToBigDecimal(getSyuKagkTextField().getText());
        // A blank amount becomes zero, so the difference can always be computed.
        BigDecimal syutokgk = HJNumberUtil.nullToZero(tmpSyutokgk);
        // 累計額
        BigDecimal tmpRuikeigk = HJNumberUtil.convertStringToBigDecimal(getGenksyoRuiGakTextField().getText());
        // Same null-to-zero handling for the decrease, so only one field filled still gives a
        // value.
        BigDecimal ruikeigk = HJNumberUtil.nullToZero(tmpRuikeigk);
        // 帳簿額
        BigDecimal tyoboyen = syutokgk.subtract(ruikeigk);
        // For example a price of 1000000 and a decrease of 250000 give 750000; a decrease above
        // the price gives a negative result, because each field is checked only against its own
        // range.
        getTyoboGakLabel().setValue(tyoboyen);
    }

    /**
     * コンボボックスを編集・初期化する。<br/>
     * 
     * @param response FindHSisanDetailResponse
     */
    protected void buildComboBox(final FindHSisanDetailResponse response) {
        // Order matters: the large-category list comes first, then ssnsricd is stored for later
        // apportionment lookups, then the department list is built for the year chosen from the
        // flags.
        getSsnbricdComPanel().setSbrdaiList(response.getSsnsricd());
        setSsnsricd(response.getSsnsricd());
        buildBumoncdComboBox(response.getSyutokNendo(), response.getSsnidody(), response.isIdoflg(),
                response.isKanendoflg());
    }

    /**
     * 部門コンボボックスを編集・初期化する。<br/>
     * 
     * @param syutokNendo 取得年度
     * @param ssnidody 資産異動日
     * @param idoflg 異動フラグ
     * @param kanendoflg 過年度フラグ
     */

    protected void buildBumoncdComboBox(Integer syutokNendo, Date ssnidody, boolean idoflg, boolean kanendoflg) {
        // Initial value only; every branch below replaces it.
        Integer nendo = 0;
        // Insert mode: kanendoflg picks dounynen, otherwise the acquisition year; either way the
        // same year is kept in kaikenen for the apportionment lookup.
        if (OperationType.INSERT.equals(getOperationType())) {
            if (kanendoflg) {
                nendo = dounynen;
                setKaikenen(dounynen);
            } else {
                nendo = syutokNendo;
                setKaikenen(syutokNendo);
            }

        } else {
            // Other modes leave kaikenen alone; dounynen is used only when kanendoflg is true and
            // idoflg is false, so with both flags true the fiscal year of ssnidody is used.
            if (kanendoflg && !idoflg) {
                nendo = dounynen;
            } else {
                nendo = DateUtil.getNendo(ssnidody);
            }
        }
        // Rebuilds the department list for kaisyocd and the chosen year, so the departments
        // offered depend on that year.
        getBumoncdComboBox().buildList(kaisyocd, nendo);

    }

    /**
     * 基本情報タブのコントロールを設定する。<br/>
     * 
     * @param response FindHSisanDetailResponse
     */
    protected void setControlBasic(FindHSisanDetailResponse response) {
        // 選択した資産データの異動フラグにより、活性・非活性を制御する。
        setEnabledToCompsByIdoflg();

        // All three conditions must hold; with kanendoflg true but idoflg also true, the rows stay
        // hidden.
        if (response.isKanendoflg() && !response.isIdoflg()
                && KubunHojin.TAIHTIKN_YES.valueEquals(response.getSyotaikn())) {
            // 過年度フラグがTRUE　かつ　異動フラグがFALSE　かつ　「対法定減価償却区分」が対象の場合、減少累計額・帳簿価額を表示する。
            setSyokykVisible(true);
            // The year in the message is dounynen formatted for eratype, the same year that
            // selects the department list in these cases.
            getNendLabel().setMessage(
                    MessageManager.getMessage("sisanbasic.label.kisyu", new Object[] { HJDateUtil
                            .convertNendoToFormattedString(dounynen, eratype) }));
            // Recomputes the book value from the amounts already mapped in, since loading the
            // fields fires no focus events.
            setTyoboyenKeisan();
        } else {
            // Hiding also drops the decrease field from input checking through setSyokykVisible.
            setSyokykVisible(false);
        }
    }

    /**
     * 資産情報の異動フラグにより、活性・非活性を制御する。<br/>
     */
    protected void setEnabledToCompsByIdoflg() {
        // 異動フラグと更新制御フラグがともにFALSEの場合のみ、[部門][部門按分][取得日][取得価額][減少累計額][数量][面積]を活性にする。
        SwingUtil.setEnabledToComponents(
                !isIdoflg() && !isUpdctlflg(),
                new Component[] { getBumoncdComboBox(), getBmnAnbnComboBox(), getSyutokdyTextFieldPanel(),
                        getSyuKagkTextField(), getGenksyoRuiGakTextField(), getSuuryouSpinner(), getMensekiTextField() });
        // 「対法定減価償却区分」が対象の場合は同じ条件で[課税区分]コンボを制御し、それ以外は常に活性にする。
        if (KubunHojin.TAIHTIKN_YES.valueEquals(getSyotaikn())) {
            // With TAIHTIKN_YES, the tax category is locked under the same idoflg and updctlflg
            // rule as the seven inputs above.
            SwingUtil.setEnabledToComponents(!isIdoflg() && !isUpdctlflg(), new Component[] { getKykabncdComboBox() });
        } else {
            // Otherwise the tax category stays editable even while the other inputs are locked.
            SwingUtil.setEnabledToComponents(true, new Component[] { getKykabncdComboBox() });
        }
    }

    /**
     * 編集中の基本資産情報を取得する。<br/>
     *
     * @return 基本資産情報
     */
    protected FindHSisanDetailResponse getEditBasicSisan() {
        // A new bean is built on every call, so the snapshot and each later comparison use
        // separate objects.
        FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
        // Fifteen components are mapped; for the management number only the inner text field is
        // read, not the looked-up response.
        SwingUtil.mappingComponentsToRequest(
                sisan,
                new Component[] { getSsnbricdComPanel(), getBumoncdComboBox(), getBmnAnbnComboBox(),
                        getKykabncdComboBox(), getSisanNoPanel().getSinglePanel().getInputTextField(),
                        getSyutokdyTextFieldPanel(), getSuuryouSpinner(), getSutanicdComboBox(), getMensekiTextField(),
                        getSsngrpcdComboBox(), getHojyoKinComboBox(), getZaisanKbnComboBox(), getOldssnnoTextField(),
                        getSisanrmkTextArea(), getTrhkskcdPanel() });
        // The amounts are set by hand from the text and only when it is not empty; an empty field
        // leaves the property unset in the bean.
        if (!StringUtil.isEmpty(getSyuKagkTextField().getText())) {
            PropertyUtil.setProperty(sisan, "syutkyen", Long.valueOf(getSyuKagkTextField().getText()), true);
        }

        // The decrease is read even when its row is hidden, so its current text still counts in
        // change detection.
        if (!StringUtil.isEmpty(getGenksyoRuiGakTextField().getText())) {
            PropertyUtil
                    .setProperty(sisan, "zgruiyen", Long.valueOf(getGenksyoRuiGakTextField().getText()), true);
        }

        return sisan;
    }

    public boolean isIdoflg() {
        return idoflg;
    }

    /**
     * This field, not the response's isIdoflg, drives setEnabledToCompsByIdoflg, so set it before
     * mappingFromResponse and before changeInputEnable run.
     */
    public void setIdoflg(boolean idoflg) {
        this.idoflg = idoflg;
    }

    public boolean isUpdctlflg() {
        return updctlflg;
    }

    /**
     * Like idoflg, this flag must be set before the enabled state is computed; with either flag
     * true the seven value inputs are disabled.
     */
    public void setUpdctlflg(boolean updctlflg) {
        this.updctlflg = updctlflg;
    }

    /**
     * Registers the four always-required inputs, and the decrease field only while it is visible.
     */
    protected void addCheckedComponents() {
        addInputCheckedComponents(new JComponent[] { getBumoncdComboBox(), getSyutokdyTextFieldPanel().getDateTextField(),
                getSyuKagkTextField(), getSuuryouSpinner() });
        if (getGenksyoRuiGakTextField().isVisible()) {
            addInputCheckedComponents(new JComponent[] { getGenksyoRuiGakTextField() });
        }
    }

    /**
     * Removes all five inputs whatever their visibility, so that a following addCheckedComponents
     * starts from a known set.
     */
    protected void removeCheckedComponents() {
        removeInputCheckedComponents(new JComponent[] {
                getBumoncdComboBox(),
                getSyutokdyTextFieldPanel().getDateTextField(),
                getSyuKagkTextField(),
                getSuuryouSpinner(),
                getGenksyoRuiGakTextField() });
    }

    /**
     * Looked up from the registry on every call; the reference is not kept in a field.
     */
    protected SisanAppService getSisanAppService() {
        return (SisanAppService) ApplicationServiceRegistry.getServiceObject(SisanAppService.class);
    }

    // ------------------------------------------------------------------
    // Setter / Getter
    // ------------------------------------------------------------------

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    protected String getSyotaikn() {
        return syotaikn;
    }

    protected void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The &= keeps checking the other components after one fails, so every visible child is
        // verified and the result is true only when all pass.
        boolean result = true;
        // すべての表示コンポーネントを処理する。
        for (Component component : this.getComponents()) {
            // Hidden children, such as the decrease row when it is not shown, are skipped
            // entirely.
            if (component.isVisible()) {
                // コンポーネントの状態をチェックする。
                result &= SwingUtil.verifyStates(messageViewer, new Component[] { component });
            }
        }
        return result;
    }

    @Override
    public boolean isChanged() {
        // Two sources count: the mapped bean against the snapshot, and the trading partner panel's
        // own change state.
        boolean changed = false;
        // 状態変更をチェックする。
        changed |= stateChangedChecker.isChanged(getEditBasicSisan());
        changed |= getTrhkskcdPanel().isChanged();
        return changed;
    }

    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The response must carry a property named sisan holding a FindHSisanDetailResponse; the
        // other contents of the response are not read.
        FindHSisanDetailResponse sisan = (FindHSisanDetailResponse) PropertyUtil.getProperty(response, "sisan",
                FindHSisanDetailResponse.class);
        // 資産種類コンボボックス、部門コンボボックスを編集・初期化する。
        this.buildComboBox(sisan);
        // すべての表示コンポーネントを処理する。
        SwingUtil.mappingComponentsFromResponse(sisan, this.getComponents());
        // syotaikn has to be stored before setControlBasic, because setEnabledToCompsByIdoflg
        // reads it.
        setSyotaikn(sisan.getSyotaikn());
        setControlBasic(sisan);
        // Start and end at 0 collapse the selection at the start of the remarks text after
        // loading.
        getSisanrmkTextArea().setSelectionStart(0);
        getSisanrmkTextArea().setSelectionEnd(0);
        // 状態変更チェック用のJavaBeanを取得する。
        stateChangedChecker = new BeanStateChangedChecker<FindHSisanDetailResponse>();
        // The snapshot is taken after all programmatic changes above, so filling the form does not
        // count as a user edit.
        stateChangedChecker.setBeforeBean(getEditBasicSisan());
        return response;
    }

    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The date, group, subsidy, property category, old number and remarks go into getHsisan.
        SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHsisan(), new Component[] {
                getSyutokdyTextFieldPanel(), getSsngrpcdComboBox(), getHojyoKinComboBox(), getZaisanKbnComboBox(),
                getOldssnnoTextField(), getSisanrmkTextArea(), });
        // Classification, department, apportionment, tax category, quantity, unit and area go into
        // getHssnid.
        SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(), new Component[] {
                getSsnbricdComPanel(), getBumoncdComboBox(), getBmnAnbnComboBox(), getKykabncdComboBox(),
                getSuuryouSpinner(), getSutanicdComboBox(), getMensekiTextField() });
        // The management id is written only when the panel is visible and a lookup response
        // exists; typed text alone is not sent.
        if (getSisanNoPanel().isVisible() && getSisanNoPanel().getResponse() != null) {
            PropertyUtil.setProperty(((UpdateHSisanInfoRequest) request).getHsisan(), "kryhtId",
                    getSisanNoPanel().getResponse().getSisanId(), true);
        }
        // stkskId is taken from the trading partner panel's looked-up response, not from its typed
        // text.
        if (getTrhkskcdPanel().getResponse() != null) {
            PropertyUtil.setProperty(
                    ((UpdateHSisanInfoRequest) request).getHsisan(), "stkskId",
                    getTrhkskcdPanel().getResponse().getTrhksId(), true);
        }
        // The acquisition price goes into getHssnid as a Long, and only when the field is not
        // empty.
        if (!StringUtil.isEmpty(getSyuKagkTextField().getText())) {
            PropertyUtil.setProperty(((UpdateHSisanInfoRequest) request).getHssnid(), "syutkyen",
                    Long.valueOf(getSyuKagkTextField().getText()), true);
        }
        // Both beans must be present; they are copied into new HTrhks and Kojin objects before
        // being placed on the request.
        if (getTrhkskcdPanel().getTrhks() != null && getTrhkskcdPanel().getKojin() != null) {
            HTrhks hTrhks = new HTrhks();
            Kojin kojin = new Kojin();
            PropertyUtil.copyProperty(hTrhks, getTrhkskcdPanel().getTrhks());
            PropertyUtil.copyProperty(kojin, getTrhkskcdPanel().getKojin());
            ((UpdateHSisanInfoRequest) request).setHTrhks(hTrhks);
            ((UpdateHSisanInfoRequest) request).setKojin(kojin);
        }
        // The decrease is sent only while its row is visible and filled, and it is set on the
        // request object itself.
        if (getGenksyoRuiGakTextField().isVisible() && !StringUtil.isEmpty(getGenksyoRuiGakTextField().getText())) {
            PropertyUtil
                    .setProperty(request, "zgruiyen", Long.valueOf(getGenksyoRuiGakTextField().getText()), true);
        }
        return request;
    }

    /**
     * 入力項目の活性/非活性を切り替える。<br/>
     */
    @Override
    protected void changeInputEnable() {
        // The base class runs first, so the rules below override whatever it enabled for these
        // components.
        super.changeInputEnable();

        // 資産種類中コンボボックスの活性・非活性は、資産種類大コンボボックスの入力内容で制御する。
        SwingUtil.setEnabledToComponents(getSsnbricdComPanel().getSbrdaiComboBox().isInputed(), new Component[] { getSsnbricdComPanel().getSbrcyuComboBox() });
        // 資産種類小コンボボックスの活性・非活性は、資産種類中コンボボックスの入力内容で制御する。
        SwingUtil.setEnabledToComponents(getSsnbricdComPanel().getSbrcyuComboBox().isInputed(), new Component[] { getSsnbricdComPanel().getSbrsyoComboBox() });
        // 異動フラグの値に応じて、コンポーネントを活性・非活性にする。
        setEnabledToCompsByIdoflg();

    }

    /**
     * 表示参照モードに変更する。<br/>
     */
    @Override
    protected void changeDisplayReference() {
        // Every non-label component returned by getPartOfComponents for the scroll pane is
        // disabled.
        SwingUtil.setEnabledToComponentsExceptedLabel(false,
                this.getPartOfComponents(new Component[] { this.getSisanrmkScrollPane() }));
        // The remarks text area is disabled directly, since it sits inside the scroll pane rather
        // than directly on this panel.
        this.getSisanrmkTextArea().setEnabled(false);
    }

    @Override
    public void setTabEnabled(boolean tabEnabled) {
        // Removing first and then adding rebuilds the input-checked set from current visibility
        // without leaving stale entries.
        super.setTabEnabled(tabEnabled);
        removeCheckedComponents();
        addCheckedComponents();
    }

}
