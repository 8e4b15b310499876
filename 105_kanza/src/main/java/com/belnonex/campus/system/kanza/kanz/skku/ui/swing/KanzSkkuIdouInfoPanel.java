/*
 * Builds a Swing panel for editing one asset movement record. It has a left column (movement date,
 * movement kind, amortization-target yes/no, department apportionment, amortization method) and a
 * right column of amortization settings (useful life, residual setting, calculation kind, end
 * year, apportionment code). Data enters through mappingFromResponse, which clears the fields,
 * loads a FindSsnIdoResponse and snapshots three HSsnid beans for change detection. It leaves
 * through mappingToRequest, which copies only the fields the yes/no choice makes relevant. The
 * yes/no radio listeners show or hide the right-column fields, toggle required flags and, in one
 * case, fill blanks from asset-type code defaults and a useful-life lookup through
 * KanzSkkuAppService; verify checks only visible components.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnidoComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SyohohknPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.ZznstiknComPanel;
import com.belnonex.campus.system.kanza.kanz.skku.app.KanzSkkuAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 異動情報パネル
 * 
 */
public class KanzSkkuIdouInfoPanel extends CPanel implements ResponseMapper,
        RequestMapper, StateChangeChecker, StateVerifiable {

    /** シリアルID */
    private static final long serialVersionUID = -2681089090476770223L;

    /** 異動情報左パネル */
    private CPanel infoLeftPanel;

    /** 異動日ラベル */
    private CItemLabel ssnidodyItemLabel;

    /** 異動日テキスト */
    private DateTextFieldPanel ssnidodyTextField;

    /** 異動コンパネ */
    private SsnidoComPanel ssnidoComPanel;

    /** 償却対象区分ラベル */
    private CItemLabel syotaiknItemLabel;

    /** 償却対象区分ボタングループ */
    private ExclusiveButtonGroupPanel syotaiknButtonGroup;

    /** はいボタン */
    private KubunRadioButton syotaiknRadioButtonYes;

    /** いいえボタン */
    private KubunRadioButton syotaiknRadioButtonNo;

    /** 部門按分ラベル */
    private CItemLabel bmnabncdItemLabel;

    /** 部門按分コンボ */
    private CodeComboBox bmnabncdComboBox;

    /** 償却方法コンパネ */
    private SyohohknPanel syokyakHohoPanel;

    /** 異動情報右パネル */
    private CPanel infoRightPanel;

    /** 耐用年数ラベル */
    private CItemLabel taiyonenItemLabel;

    /** 耐用年数スピナー */
    private NumberIntegerSpinner taiyonenSpinner;
    /** 耐用年数単位ラベル */
    private CLabel taiyonenLabel;

    /** 残存設定コンパネ */
    private ZznstiknComPanel zanznSetComPanel;

    /** 償却計算区分ラベル */
    private CItemLabel sykkeiknItemLabel;

    /** 償却計算区分コンボ */
    private KubunComboBox sykkeiknComboBox;

    /** 終了年度ラベル */
    private CItemLabel syurynenItemLabel;

    /** 終了年度スピナー */
    private YearSpinnerPanel syurynenSpinner;

    /** 終了年度単位ラベル */
    private CLabel syurynenLabel;

    /** 按分コードラベル */
    private CItemLabel kykabncdItemLabel;
    /** 按分コードコンボ */
    private CodeComboBox kykabncdComboBox;
    /** 変更チェック Checker */
    private BeanStateChangedChecker<HSsnid> stateChangedChecker;

    /** 変更チェック Checker(償却情報) */
    private BeanStateChangedChecker<HSsnid> sykykInfoChecker;

    /** 変更チェック Checker(償却方法情報) */
    private BeanStateChangedChecker<HSsnid> sisanInfoChecker;

    /** レスポンスから取得した償却対象区分 */
    private String selectSyotaikn;

    /** 編集対象のレスポンスを保持 */
    private FindSsnIdoResponse editResponse;

    /**
     * Default Constructor
     */
    public KanzSkkuIdouInfoPanel() {
        super();
        initialize();
    }

    /**
     * Initialize
     */
    protected void initialize() {
        // Fixed 614 x 207 bounds. The two 298-wide columns sit at x 6 and x 310, which leaves 6 px
        // at each edge and between them (6 + 298 = 304, gap to 310; 310 + 298 = 608, 614 - 608 =
        // 6).
        this.setBounds(new Rectangle(0, 0, 614, 207));
        this.setTitleLetterMessage("kanzskku.ptitle.taisy.ssnidinfo");
        // 異動情報左パネル
        this.add(getInfoLeftPanel());

        // 異動情報右パネル
        this.add(getInfoRightPanel());

        // 異動区分リスト初期化
        List<Kubun> list = new ArrayList<Kubun>();
        // The movement panel receives a one-element list, so KubunKanza.SSNIDOKN_SYHEN is the only
        // movement kind this panel offers.
        list.add(KubunKanza.SSNIDOKN_SYHEN);
        getSsnidoComPanel().resetSsnidoknList(list);

        // NULL checker生成
        stateChangedChecker = BeanStateChangedChecker.getNull();
        sykykInfoChecker = BeanStateChangedChecker.getNull();
        sisanInfoChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 異動情報左パネルを取得します。
     * 
     * @return
     */
    protected CPanel getInfoLeftPanel() {
        // Lazy creation: the first call builds the column and its children, and later calls return
        // that same instance. Every getter in this class follows the same pattern, so the
        // components placed by initialize are the ones all other methods read.
        if (infoLeftPanel == null) {
            infoLeftPanel = new CPanel();

            infoLeftPanel.setBounds(new Rectangle(6, 15, 298, 183));

            // Children are added in row order. verify walks this component list, so each component
            // added here is validated whenever it is visible.
            infoLeftPanel.add(getSsnidodyItemLabel());
            infoLeftPanel.add(getSsnidodyTextField());
            infoLeftPanel.add(getSsnidoComPanel());

            infoLeftPanel.add(getSyotaiknItemLabel());
            infoLeftPanel.add(getSyotaiknButtonGroup());

            infoLeftPanel.add(getBmnabncdItemLabel());
            infoLeftPanel.add(getBmnabncdComboBox());

            infoLeftPanel.add(getSyokyakHohoPanel());
        }
        return infoLeftPanel;
    }

    /**
     * 異動日ラベルを取得します。
     * 
     * @return
     */
    protected CItemLabel getSsnidodyItemLabel() {
        if (ssnidodyItemLabel == null) {
            ssnidodyItemLabel = new CItemLabel();
            ssnidodyItemLabel.setMessage("kanzskku.ilabel.taisy.ssnidody");
            ssnidodyItemLabel.setLocation(new Point(0, 0));
        }

        return ssnidodyItemLabel;
    }

    /**
     * 異動日テキストを取得します。
     * 
     * @return
     */
    protected DateTextFieldPanel getSsnidodyTextField() {
        if (ssnidodyTextField == null) {
            ssnidodyTextField = new DateTextFieldPanel();

            // Inputs in both columns start at x 87, right of the labels at x 0, with widths and
            // heights taken from HJConst.
            ssnidodyTextField.setBounds(new Rectangle(87, 0,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                            .getIntValue()));
            ssnidodyTextField.setInputRequired(true);
            ssnidodyTextField.setName(getSsnidodyItemLabel().getText());
            // The mapping property name binds this field to ssnidody, the property SwingUtil reads
            // and writes in mappingToRequest, mappingFromResponse and the HSsnid snapshots.
            ssnidodyTextField.setMappingPropertyName("ssnidody");
            // The era comes from KubunCommon.UNYOU_KANZAI. The end-year spinner uses the same
            // call, so both date inputs share one era setting.
            ssnidodyTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

            // The listener is on the inner date text field, not the wrapping panel. Each time it
            // loses focus, whatever date it holds is pushed to the amortization method panel
            // through ssnidodyAction.
            ssnidodyTextField.getDateTextField().addFocusListener(
                    new FocusAdapter() {

                        @Override
                        public void focusLost(FocusEvent e) {
                            ssnidodyAction(getSsnidodyTextField().getDate());
                        }
                    });
        }
        return ssnidodyTextField;
    }

    /**
     * 異動コンパネを取得します。
     * 
     * @return
     */
    protected SsnidoComPanel getSsnidoComPanel() {
        if (ssnidoComPanel == null) {
            ssnidoComPanel = new SsnidoComPanel();
            // Placed one 27 px row below the date. The next labelled row starts at y 81, leaving
            // two rows for the movement panel.
            ssnidoComPanel.setLocation(new Point(0, 27));
            // The movement code is required, so verify reports it when it is empty.
            ssnidoComPanel.getSsnidoCodeComboBox().setInputRequired(true);
        }
        return ssnidoComPanel;
    }

    /**
     * 償却対象区分ラベルを取得します。
     * 
     * @return
     */
    protected CItemLabel getSyotaiknItemLabel() {
        if (syotaiknItemLabel == null) {
            syotaiknItemLabel = new CItemLabel();
            syotaiknItemLabel.setMessage("kanzskku.ilabel.taisy.syotaikn");
            syotaiknItemLabel.setLocation(new Point(0, 81));
        }
        return syotaiknItemLabel;
    }

    /**
     * 償却対象区分ボタングループを返します。
     * 
     * @return
     */
    protected ExclusiveButtonGroupPanel getSyotaiknButtonGroup() {
        if (syotaiknButtonGroup == null) {
            syotaiknButtonGroup = new ExclusiveButtonGroupPanel();

            // Same y (81) as its label, and the same x 87 as the other inputs in this column.
            syotaiknButtonGroup.setBounds(new Rectangle(87, 81, 201, 21));
            syotaiknButtonGroup.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            syotaiknButtonGroup.add(getSyotaiknRadioButtonYes());
            syotaiknButtonGroup.add(getSyotaiknRadioButtonNo());
            syotaiknButtonGroup.setName(getSyotaiknItemLabel().getText());
            // Binds the group to syotaikn. When a button becomes selected, by a click or
            // presumably by mapping, the item listeners below react.
            syotaiknButtonGroup.setMappingPropertyName("syotaikn");

        }
        return syotaiknButtonGroup;
    }

    /**
     * はいボタンを取得します。
     * 
     * @return
     */
    public KubunRadioButton getSyotaiknRadioButtonYes() {
        if (syotaiknRadioButtonYes == null) {
            syotaiknRadioButtonYes = new KubunRadioButton();
            syotaiknRadioButtonYes.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syotaiknRadioButtonYes.setKubunDisplayType(KubunDisplayType.NAME);
            // Carries KubunHojin.TAIHTIKN_YES, the value that mappingInitvalToComponents compares
            // against the code's cdkan01.
            syotaiknRadioButtonYes.setKubun(KubunHojin.TAIHTIKN_YES);

            // Passes true so that choosing yes shows the amortization fields; the no button passes
            // false. syotaiknRadioButtonAction ignores deselection events, so each switch acts
            // only once.
            syotaiknRadioButtonYes.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    syotaiknRadioButtonAction(true, e);
                }
            });
        }
        return syotaiknRadioButtonYes;
    }

    /**
     * いいえボタンを取得します。
     * 
     * @return
     */
    public KubunRadioButton getSyotaiknRadioButtonNo() {
        if (syotaiknRadioButtonNo == null) {
            syotaiknRadioButtonNo = new KubunRadioButton();
            syotaiknRadioButtonNo.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syotaiknRadioButtonNo.setKubunDisplayType(KubunDisplayType.NAME);
            syotaiknRadioButtonNo.setKubun(KubunHojin.TAIHTIKN_NO);

            syotaiknRadioButtonNo.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    syotaiknRadioButtonAction(false, e);
                }
            });
        }
        return syotaiknRadioButtonNo;
    }

    /**
     * 部門按分ラベルを取得します。
     * 
     * @return
     */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setLocation(new Point(0, 108));
            bmnabncdItemLabel.setMessage("kanzskku.ilabel.taisy.bmnabncd");
        }

        return bmnabncdItemLabel;
    }

    /**
     * 部門按分コンボを取得します。
     * 
     * @return
     */
    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            // A leading empty item lets no department apportionment be chosen, and this combo is
            // not marked required.
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);
            bmnabncdComboBox.setBounds(new Rectangle(87, 108,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                            .getIntValue()));
            // Uses the CODE_ZAIKJY category, the same one as the apportionment code combo in the
            // right column.
            bmnabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
            bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
        }
        return bmnabncdComboBox;
    }

    /**
     * 償却方法コンパネを取得します。
     * 
     * @return
     */
    protected SyohohknPanel getSyokyakHohoPanel() {
        if (syokyakHohoPanel == null) {
            syokyakHohoPanel = new SyohohknPanel();
            // Fills the bottom 48 px of the left column (135 + 48 = 183, the column's height).
            syokyakHohoPanel.setBounds(new Rectangle(0, 135, 290, 48));
        }
        return syokyakHohoPanel;
    }

    /**
     * 異動情報右パネルを取得します。
     * 
     * @return
     */
    protected CPanel getInfoRightPanel() {
        if (infoRightPanel == null) {
            infoRightPanel = new CPanel();

            infoRightPanel.setBounds(new Rectangle(310, 15, 298, 183));

            infoRightPanel.add(getTaiyonenItemLabel());
            infoRightPanel.add(getTaiyonenSpinner());
            infoRightPanel.add(getTaiyonenLabel());
            infoRightPanel.add(getZanznSetComPanel());

            infoRightPanel.add(getSykkeiknItemLabel());
            infoRightPanel.add(getSykkeiknComboBox());

            infoRightPanel.add(getSyurynenItemLabel());
            infoRightPanel.add(getSyurynenSpinner());
            infoRightPanel.add(getSyurynenLabel());

            infoRightPanel.add(getKykabncdItemLabel());
            infoRightPanel.add(getKykabncdComboBox());
        }

        return infoRightPanel;
    }

    /**
     * 耐用年数ラベルを取得します
     * 
     * @return
     */
    protected CItemLabel getTaiyonenItemLabel() {
        if (taiyonenItemLabel == null) {
            taiyonenItemLabel = new CItemLabel();
            taiyonenItemLabel.setLocation(new Point(0, 0));
            taiyonenItemLabel.setMessage("kanzskku.ilabel.taisy.taiyonen");
        }
        return taiyonenItemLabel;
    }

    /**
     * 耐用年数スピナーを取得します。
     * 
     * @return
     */
    protected NumberIntegerSpinner getTaiyonenSpinner() {
        if (taiyonenSpinner == null) {
            // 1から999までのスピナを設定
            taiyonenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            taiyonenSpinner.setBounds(new Rectangle(87, 0,
                    HJConst.TEXT_HAN_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Required at first; syotaiknRadioButtonAction turns this flag on or off with the
            // yes/no choice.
            taiyonenSpinner.setInputRequired(true);
            taiyonenSpinner.setName(getTaiyonenItemLabel().getText());
            taiyonenSpinner.setMappingPropertyName("taiyonen");
        }
        return taiyonenSpinner;
    }

    /**
     * 耐用年数単位ラベルを取得します。
     * 
     * @return
     */
    protected CLabel getTaiyonenLabel() {
        if (taiyonenLabel == null) {
            taiyonenLabel = new CLabel();
            // 耐用年数スピナーの右隣に配置する
            int x = 87 + HJConst.TEXT_HAN_WIDTH_3.getIntValue() + 2;
            // x works out to 87 + TEXT_HAN_WIDTH_3 + 2, so the unit label starts 2 px right of the
            // spinner's right edge. If that constant were 40, x would be 129.
            taiyonenLabel.setBounds(new Rectangle(x, 0, 21, 21));
            taiyonenLabel.setMessage("kanzskku.ilabel.label.nen");
        }
        return taiyonenLabel;
    }

    /**
     * 残存設定コンパネを取得します。
     * 
     * @return
     */
    protected ZznstiknComPanel getZanznSetComPanel() {
        if (zanznSetComPanel == null) {
            zanznSetComPanel = new ZznstiknComPanel();
            zanznSetComPanel.setBounds(new Rectangle(0, 27, 290, 48));
            // Both the residual-kind combo and the value fields it governs are required. The four
            // mapping names are the same properties that mappingMappableCompToRequest nulls for
            // the no choice.
            zanznSetComPanel.getZznstiknComboBox().setInputRequired(true);
            zanznSetComPanel.setInputRequiredForValues(true);
            zanznSetComPanel.setMappingPropertyName("zznstikn", "zanzonrt",
                    "zanznyen", "bibouyen");
        }
        return zanznSetComPanel;
    }

    /**
     * 償却計算区分ラベルを取得します。
     * 
     * @return
     */
    protected CItemLabel getSykkeiknItemLabel() {
        if (sykkeiknItemLabel == null) {
            sykkeiknItemLabel = new CItemLabel();
            sykkeiknItemLabel.setMessage("kanzskku.ilabel.taisy.sykkeikn");
            sykkeiknItemLabel.setLocation(new Point(0, 81));
        }
        return sykkeiknItemLabel;
    }

    /**
     * 償却計算区分コンボを取得します。
     * 
     * @return
     */
    protected KubunComboBox getSykkeiknComboBox() {
        if (sykkeiknComboBox == null) {
            sykkeiknComboBox = new KubunComboBox();
            sykkeiknComboBox.setLocation(new Point(87, 81));
            sykkeiknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The empty first item plus the required flag means an unselected calculation kind
            // fails verify while the combo is visible.
            sykkeiknComboBox.setDisplayFirstEmptyItem(true);
            sykkeiknComboBox.setKubunCategory(KubunKanzaCategory.SYKKEIKN);
            sykkeiknComboBox.setInputRequired(true);
            sykkeiknComboBox.setMappingPropertyName("sykkeikn");
            sykkeiknComboBox.setName(getSykkeiknItemLabel().getText());

            // Every selection change re-evaluates whether the end year is required or cleared.
            sykkeiknComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    sykkeiknComboBoxAction(e);
                }
            });
        }
        return sykkeiknComboBox;
    }

    /**
     * 終了年度ラベルを取得します。
     * 
     * @return
     */
    protected CItemLabel getSyurynenItemLabel() {
        if (syurynenItemLabel == null) {
            syurynenItemLabel = new CItemLabel();
            syurynenItemLabel.setMessage("kanzskku.ilabel.taisy.syurynen");
            syurynenItemLabel.setLocation(new Point(0, 108));
        }
        return syurynenItemLabel;
    }

    /**
     * 終了年度スピナーを取得します。
     * 
     * @return
     */
    protected YearSpinnerPanel getSyurynenSpinner() {
        if (syurynenSpinner == null) {
            syurynenSpinner = new YearSpinnerPanel();
            syurynenSpinner.setLocation(new Point(87, 108));
            // Uses the same era as the movement date field.
            syurynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            syurynenSpinner.setName(getSyurynenItemLabel().getText());
            syurynenSpinner.setMappingPropertyName("syurynen");
        }
        return syurynenSpinner;
    }

    /**
     * 終了年度単位ラベルを取得します。
     * 
     * @return
     */
    protected CLabel getSyurynenLabel() {
        if (syurynenLabel == null) {
            syurynenLabel = new CLabel();
            // The unit label is hard-placed at x 140, right of the year spinner that starts at x
            // 87.
            syurynenLabel.setBounds(new Rectangle(140, 108, 50, 21));
            syurynenLabel.setMessage("kanzskku.ilabel.label.nend");
        }
        return syurynenLabel;
    }

    /**
     * 按分コードラベルを取得します。
     * 
     * @return
     */
    protected CItemLabel getKykabncdItemLabel() {
        if (kykabncdItemLabel == null) {
            kykabncdItemLabel = new CItemLabel();
            kykabncdItemLabel .setLocation(new Point(0, 135));
            kykabncdItemLabel.setMessage("kanzskku.ilabel.taisy.kykabncd");
        }

        return kykabncdItemLabel;
    }

    /**
     * 按分コードコンボを取得します。
     * 
     * @return
     */
    protected CodeComboBox getKykabncdComboBox() {
        if (kykabncdComboBox == null) {
            kykabncdComboBox = new CodeComboBox();
            kykabncdComboBox.setBounds(new Rectangle(87, 135,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                            .getIntValue()));
            kykabncdComboBox.setDisplayFirstEmptyItem(true);
            kykabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            kykabncdComboBox.setMappingPropertyName("kykabncd");
            kykabncdComboBox.setName(getKykabncdItemLabel().getText());
        }
        return kykabncdComboBox;
    }

    /**
     * Returns the syotaikn captured from the last loaded response, not the current radio
     * selection.
     */
    public String getSelectSyotaikn() {
        return selectSyotaikn;
    }

    /**
     * Public setter. This value decides which branch syotaiknRadioButtonAction takes, so changing
     * it after loading changes how the yes/no toggle behaves.
     */
    public void setSelectSyotaikn(String selectSyotaikn) {
        this.selectSyotaikn = selectSyotaikn;
    }

    /**
     * 異動日設定時のイベント処理です。
     * 
     * @param syutkdy
     */
    protected void ssnidodyAction(Date syutkdy) {
        // 償却方法コンパネに異動日を設定
        getSyokyakHohoPanel().setSyutkdy(syutkdy);
    }

    /**
     * 償却対象区分ラジオボタンを選択した場合のイベント処理です。
     * 
     * @param flg
     * @param e
     */
    protected void syotaiknRadioButtonAction(boolean flg, ItemEvent e) {
        // Acts only on SELECTED. A radio switch also fires DESELECTED on the other button, and
        // that event is ignored so the work runs once per switch.
        if (e.getStateChange() == ItemEvent.SELECTED) {

            // The right-column items follow the choice: yes (flg true) shows them and no hides
            // them. The residual panel is toggled separately on the next statement.
            SwingUtil.setVisibleToComponents(flg,
                    new Component[] { getTaiyonenItemLabel(),
                            getTaiyonenSpinner(), getTaiyonenLabel(),
                            getSykkeiknItemLabel(), getSykkeiknComboBox(),
                            getSyurynenItemLabel(), getSyurynenSpinner(),
                            getSyurynenLabel(), getKykabncdItemLabel(),
                            getKykabncdComboBox() });

            getZanznSetComPanel().setVisible(flg);

            // Branches on the syotaikn that was loaded, not on the button just clicked. For a
            // record loaded as no, switching to yes reveals the method panel and makes useful
            // life, residual kind and calculation kind required. Switching back to no hides those
            // fields and makes them optional again.
            if (KubunHojin.TAIHTIKN_NO.valueEquals(getSelectSyotaikn())) {
                getSyokyakHohoPanel().setVisible(flg);

                getTaiyonenSpinner().setInputRequired(flg);
                getZanznSetComPanel().getZznstiknComboBox()
                        .setInputRequired(flg);
                getSykkeiknComboBox().setInputRequired(flg);

                if (flg) {
                    // Defaults come from the response stored by mappingFromResponse, so this path
                    // needs a loaded response. mappingInitvalToComponents writes only into fields
                    // that report no input, so values the user already entered are kept.
                    mappingInitvalToComponents(getEditResponse());
                }
            } else {
                // For a record loaded as anything other than no, the method panel stays hidden
                // whatever is chosen. Useful life and residual kind stay optional, and only the
                // calculation kind's required flag follows the choice.
                getSyokyakHohoPanel().setVisible(false);

                getTaiyonenSpinner().setInputRequired(false);
                getZanznSetComPanel().getZznstiknComboBox().setInputRequired(
                        false);
                getSykkeiknComboBox().setInputRequired(flg);
            }
        }
    }

    /**
     * 資産種類コードから未入力項目の初期値を設定します。
     * 
     * @param response
     */
    protected void mappingInitvalToComponents(FindSsnIdoResponse response) {

        // 資産種類コードを取得します。
        Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, response
                .getSsnsricd());

        // _CDKAN01 が「はい」の場合
        if (KubunHojin.TAIHTIKN_YES.valueEquals(code.getCdkan01())) {

            // 償却方法初期化
            if (!getSyokyakHohoPanel().getSyoHohoKbnComboBox().isInputed()) {
                // Every default in this block applies only when the asset-type code's cdkan01
                // equals TAIHTIKN_YES. Here cdkan03 supplies the method kind.
                getSyokyakHohoPanel().getSyoHohoKbnComboBox()
                        .setSelectedKubun(code.getCdkan03());
            }

            // 残存設定コンパネ初期化
            if (!getZanznSetComPanel().getZznstiknComboBox().isInputed()) {
                // cdkan04 supplies the residual kind, which then decides which single residual
                // value below gets a default.
                getZanznSetComPanel().getZznstiknComboBox().setSelectedKubun(
                        code.getCdkan04());
            }

            // Reads back the kind actually selected, whether the user's or the default just set,
            // so the value branch matches what is shown.
            Kubun zznstikn = getZanznSetComPanel().getZznstiknComboBox()
                    .getSelectedKubun();

            if (KubunKanza.ZZNSTIKN_ZANZONRT.equals(zznstikn)) {
                // 残存率

                if (!getZanznSetComPanel().getZanzonrtSpinner().isInputed()) {

                    // Stays null when cdkan05 is empty, which leaves the rate spinner without a
                    // value. A non-numeric cdkan05 would make Integer.valueOf throw
                    // NumberFormatException.
                    Integer zanzonrt = null;

                    if (StringUtil.notEmpty(code.getCdkan05())) {
                        zanzonrt = Integer.valueOf(code.getCdkan05());
                    }

                    getZanznSetComPanel().getZanzonrtSpinner().setValue(
                            zanzonrt);
                }

            } else if (KubunKanza.ZZNSTIKN_ZANZNYEN.equals(zznstikn)) {
                // 残存額

                if (getZanznSetComPanel().getZanznyenTextField().getValue() == null) {

                    // Null when cdkan06 is empty. Otherwise cdkan06 is parsed as a BigDecimal and,
                    // when cdkan08 equals ZZNBKAKN_SURYO, multiplied by the response quantity:
                    // "1000" with quantity 3 gives 3000, and any other cdkan08 keeps 1000.
                    BigDecimal zanznyen = null;

                    if (StringUtil.notEmpty(code.getCdkan06())) {

                        zanznyen = new BigDecimal(code.getCdkan06());

                        // _CDKAN08
                        if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code
                                .getCdkan08())) {
                            // 数量分を乗算
                            zanznyen = zanznyen.multiply(BigDecimal
                                    .valueOf(response.getSuuryou().intValue()));
                        }
                    }
                    // Written only when the amount field had no value, so an amount already
                    // entered is kept.
                    getZanznSetComPanel().getZanznyenTextField().setValue(
                            zanznyen);
                }

            } else {
                // 備忘価額
                if (KubunKanza.ZZNSTIKN_BIBOUYEN.equals(zznstikn)) {

                    // This memorandum-value branch runs only for ZZNSTIKN_BIBOUYEN. Any other
                    // residual kind, including none selected, leaves all three value fields
                    // untouched.
                    if (getZanznSetComPanel().getBibouyenTextField().getValue() == null) {

                        BigDecimal bibouyen = null;

                        if (StringUtil.notEmpty(code.getCdkan07())) {

                            bibouyen = new BigDecimal(code.getCdkan07());

                            // _CDKAN08
                            if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code
                                    .getCdkan08())) {
                                // Uses the same quantity scaling as the residual amount: cdkan07
                                // "1" with quantity 5 gives 5.
                                bibouyen = bibouyen.multiply(BigDecimal
                                        .valueOf(response.getSuuryou().intValue()));
                            }
                        }

                        getZanznSetComPanel().getBibouyenTextField().setValue(
                                bibouyen);
                    }
                }
            }

            // 耐用年数スピナー初期化
            if (!getTaiyonenSpinner().isInputed()) {

                // Builds a lookup key from the asset type plus as many category levels as cdkan02
                // names. Levels not used are set to TEISUKN_NULLSSNBR's value rather than left
                // unset.
                HSsnbr request = new HSsnbr();

                request.setSsnsricd(response.getSsnsricd());

                // SBRDAI keys on the large category only, SBRCYU adds the middle one, and SBRSYO
                // uses all three. For any other cdkan02 only ssnsricd is set, and the category
                // fields stay as new HSsnbr leaves them.
                if (KubunKanza.SSNBLVKN_SBRDAI.valueEquals(code.getCdkan02())) {
                    request.setSbrdaicd(response.getSbrdaicd());
                    request.setSbrcyucd(KubunHojin.TEISUKN_NULLSSNBR.getValue());
                    request.setSbrsyocd(KubunHojin.TEISUKN_NULLSSNBR.getValue());
                } else if (KubunKanza.SSNBLVKN_SBRCYU.valueEquals(code
                        .getCdkan02())) {
                    request.setSbrdaicd(response.getSbrdaicd());
                    request.setSbrcyucd(response.getSbrcyucd());
                    request.setSbrsyocd(KubunHojin.TEISUKN_NULLSSNBR.getValue());
                } else if (KubunKanza.SSNBLVKN_SBRSYO.valueEquals(code
                        .getCdkan02())) {
                    request.setSbrdaicd(response.getSbrdaicd());
                    request.setSbrcyucd(response.getSbrcyucd());
                    request.setSbrsyocd(response.getSbrsyocd());
                }

                // Looks up the useful life through the application service. With no match (null)
                // the spinner is left empty.
                HSsnbr hssnbr = getKanzSkkuAppService().findHSsnbr(request);

                if (hssnbr != null) {
                    getTaiyonenSpinner().setValue(hssnbr.getTaiyonen());
                }
            }
        }

        // 償却計算区分初期化
        if (!getSykkeiknComboBox().isInputed()) {
            // This sits outside the cdkan01 gate, so the calculation kind defaults to TEIGAK
            // whenever it is empty. If this selection fires the combo's item listener,
            // sykkeiknComboBoxAction then clears the end year and makes it optional.
            getSykkeiknComboBox().setSelectedKubun(KubunKanza.SYKKEIKN_TEIGAK);
        }
    }

    /**
     * 償却計算区分コンボボックス選択時のイベント処理です。
     * 
     * @param e
     */
    protected void sykkeiknComboBoxAction(ItemEvent e) {
        // Only SELECTED events count; the DESELECTED event for the previous item is ignored.
        if (e.getStateChange() == ItemEvent.SELECTED) {

            // An empty kind or TEIGAK clears the end year and makes it optional, KINTOU makes it
            // required, and any other kind leaves the end year's state as it was.
            if (getSykkeiknComboBox().getSelectedKubun() == EmptyKubun
                    .getInstance()
                    || getSykkeiknComboBox().getSelectedKubun() == KubunKanza.SYKKEIKN_TEIGAK) {

                // Clearing matters for mapping, because mappingMappableCompToRequest copies the
                // end year whenever the spinner is visible, even when it is empty.
                getSyurynenSpinner().clear();

                getSyurynenSpinner().setInputRequired(false);
            } else if (getSykkeiknComboBox().getSelectedKubun() == KubunKanza.SYKKEIKN_KINTOU) {
                getSyurynenSpinner().setInputRequired(true);
            }
        }
    }

    /**
     * Maps this panel to the request.
     * 
     * @see #isMappableComp
     * @param request
     *            the request to be mapped to
     * @exception IllegalArgumentException
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Rejects a null request before any property is written. Movement date, movement kind and
        // the yes/no group are always copied, and the rest depends on the choice.
        Assert
                .notNull(request,
                        "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // 異動日テキストと異動コンパネをマッピングします。
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getSsnidodyTextField(), getSsnidoComPanel() });

        // 償却対象区分ボタングループをマッピングします。
        SwingUtil.mappingComponentToRequest(request, getSyotaiknButtonGroup());

        // 償却対象区分に応じて項目をマッピングします。
        mappingMappableCompToRequest(request);

        // Returns the same object, now filled. Properties not covered by the chosen branch keep
        // whatever the caller put in them.
        return request;
    }

    /**
     * 償却対象区分に応じて項目をマッピングします。
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    protected <T> T mappingMappableCompToRequest(T request)
            throws IllegalArgumentException {
        // Repeats the null check because this protected method can also be called on its own.
        Assert
                .notNull(request,
                        "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Yes branch: most fields are copied only when isMappableComp finds them visible and
        // inputed. A hidden or empty field leaves its request property untouched.
        if (getSyotaiknRadioButtonYes().isSelected()) {
            // 償却対象区分: はい

            if (isMappableComp(getBmnabncdComboBox())) {
                // 部門按分の値が入力された場合
                SwingUtil.mappingComponentToRequest(request,
                        getBmnabncdComboBox());
            }

            // The method panel is copied on visibility alone, so a shown panel is copied even when
            // it is empty.
            if (getSyokyakHohoPanel().isVisible()) {
                // 償却方法コンパネが表示されている場合
                SwingUtil.mappingComponentToRequest(request,
                        getSyokyakHohoPanel());
            }

            if (isMappableComp(getTaiyonenSpinner())) {
                // 耐用年数の値が入力された場合
                SwingUtil.mappingComponentToRequest(request,
                        getTaiyonenSpinner());
            }

            // The residual kind decides for the whole residual panel. When the kind is visible and
            // set, all of the panel's mapped properties are copied together.
            if (isMappableComp(getZanznSetComPanel().getZznstiknComboBox())) {
                // 残存設定の値が入力された場合
                SwingUtil.mappingComponentToRequest(request,
                        getZanznSetComPanel());
            }

            if (isMappableComp(getSykkeiknComboBox())) {
                // 償却計算区分の値が入力された場合
                SwingUtil.mappingComponentToRequest(request,
                        getSykkeiknComboBox());
            }

            // The end year is copied whenever it is visible, even when empty, unlike the
            // inputed-only fields around it.
            if (getSyurynenSpinner().isVisible()) {
                // 終了年度が表示されている場合
                SwingUtil.mappingComponentToRequest(request,
                        getSyurynenSpinner());
            }

            if (isMappableComp(getKykabncdComboBox())) {
                // 按分コードの値が入力された場合
                SwingUtil.mappingComponentToRequest(request,
                        getKykabncdComboBox());
            }
        } else if (getSyotaiknRadioButtonNo().isSelected()) {
            // 償却対象区分: いいえ

            // 部門按分をマッピングします。
            SwingUtil.mappingComponentToRequest(request, getBmnabncdComboBox());

            // 償却関連項目を一律NULL設定します。
            PropertyUtil.setProperty(request, "syohohkn", null);
            // No branch: the department apportionment is copied as-is, and together with syohohkn
            // above, ten amortization properties are set to null so no earlier value survives in
            // the request. The request must expose each of these property names.
            PropertyUtil.setProperty(request, "syokaidy", null);
            PropertyUtil.setProperty(request, "taiyonen", null);
            PropertyUtil.setProperty(request, "zznstikn", null);
            PropertyUtil.setProperty(request, "zanzonrt", null);
            PropertyUtil.setProperty(request, "zanznyen", null);
            PropertyUtil.setProperty(request, "bibouyen", null);
            PropertyUtil.setProperty(request, "sykkeikn", null);
            PropertyUtil.setProperty(request, "syurynen", null);
            PropertyUtil.setProperty(request, "kykabncd", null);
        }
        // If neither button is selected, nothing beyond the movement fields and the yes/no group
        // is written.
        return request;
    }

    /**
     * 該当のコンポーネントがマッピング対象とするかどうかを判断します
     * @param comp
     * @return マッピング対象、trueを返します。マッピング対象外、falseを返します。
     */
    protected boolean isMappableComp(Component comp) {
        // Only InputCheckable components can be tested, since isInputed comes from that interface;
        // any other component fails the assertion.
        Assert.isTrue(comp instanceof InputCheckable);

        // 表示され、入力された項目を対象とする
        return comp.isVisible() && ((InputCheckable) comp).isInputed();

    }

    /**
     * 償却計算区分が入力された場合、償却計算区分を取得します。
     * 
     * @return
     */
    protected String getInputedSykkeikn() {

        // Returns the selected kubun's value only when the combo is visible and inputed, otherwise
        // null, so a hidden calculation kind reads as absent.
        if (isMappableComp(getSykkeiknComboBox())) {
            return getSykkeiknComboBox().getSelectedKubun().getValue();
        }

        return null;
    }

    /**
     * 終了年度が入力された場合、終了年度を取得します。
     * 
     * @return
     */
    protected Integer getInputedSyurynen() {

        // Likewise returns null when the end-year spinner is hidden or empty.
        if (isMappableComp(getSyurynenSpinner())) {
            return getSyurynenSpinner().getYear();
        }

        return null;
    }

    /**
     * Maps this panel from <code>FindSsnIdoResponse</code>.
     * 
     * @param response
     *            the response to be mapped from
     * @return the mapped response
     * @exception IllegalArgumentException
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Rejects null and any type other than FindSsnIdoResponse.
        Assert
                .notNull(response,
                        "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(response instanceof FindSsnIdoResponse);

        // Stored for default filling in syotaiknRadioButtonAction. Both this and syotaikn are set
        // before any mapping, so listeners fired during mapping already see the new record.
        setEditResponse((FindSsnIdoResponse) response);

        // レスポンスの償却対象区分を保持
        setSelectSyotaikn(((String) PropertyUtil.getProperty(response,
                "syotaikn", String.class)));

        // 前回設定された値をクリア
        SwingUtil.clearState(getInfoLeftPanel().getComponents());
        // Both columns are cleared before mapping, so fields this response does not fill are reset
        // instead of showing the previous record.
        SwingUtil.clearState(getInfoRightPanel().getComponents());

        // 償却対象区分ボタングループをマッピングします。
        SwingUtil.mappingComponentFromResponse(response,
                getSyotaiknButtonGroup());

        // 部門按分をマッピングします。
        SwingUtil.mappingComponentFromResponse(response, getBmnabncdComboBox());

        // 償却方法コンパネをマッピングします。
        SwingUtil.mappingComponentFromResponse(response, getSyokyakHohoPanel());

        // 耐用年数をマッピングします。
        SwingUtil.mappingComponentFromResponse(response, getTaiyonenSpinner());

        // 残存設定コンパネをマッピングします。
        SwingUtil.mappingComponentFromResponse(response, getZanznSetComPanel());

        // 償却計算区分コンボをマッピングします。
        SwingUtil
                .mappingComponentFromResponse(response, getSykkeiknComboBox());

        // 終了年度をマッピングします。
        if (KubunKanza.SYKKEIKN_KINTOU.valueEquals(((FindSsnIdoResponse) response).getSykkeikn())) {
            // The end year is mapped only for KINTOU. It comes after the calculation kind mapping,
            // so any clearing triggered by that selection has already run.
            SwingUtil.mappingComponentFromResponse(response,
                    getSyurynenSpinner());
        }

        // 按分コードをマッピングします。
        SwingUtil.mappingComponentFromResponse(response, getKykabncdComboBox());

        // Snapshots are taken after all mapping, so they match what the loaded record shows. New
        // checkers replace the old ones on every load.
        stateChangedChecker = new BeanStateChangedChecker<HSsnid>();
        stateChangedChecker.setBeforeBean(getEditIdoInfo());

        // The amortization snapshot covers a subset of the movement snapshot's components and is
        // compared only by isChangedForSykykInfo.
        sykykInfoChecker = new BeanStateChangedChecker<HSsnid>();
        sykykInfoChecker.setBeforeBean(getEditSykykInfo());

        // The method snapshot is an empty HSsnid when the method panel is hidden, because
        // getEditSisanInfo maps the panel only while it is visible.
        sisanInfoChecker = new BeanStateChangedChecker<HSsnid>();
        sisanInfoChecker.setBeforeBean(getEditSisanInfo());

        return response;
    }

    /**
     * Returns a boolean value whether status is changed.
     * 
     * @return if changed, {@code true} is returned. otherwise, {@code false} is
     *         returned.
     */
    @Override
    public boolean isChanged() {
        // Combines the movement snapshot with the method panel snapshot. The amortization checker
        // is not needed here because all of its components also appear in getEditIdoInfo.
        boolean result = false;

        // 異動情報の変更
        result |= stateChangedChecker.isChanged(getEditIdoInfo());

        // 償却方法情報の変更
        result |= sisanInfoChecker.isChanged(getEditSisanInfo());
        return result;
    }

    /**
     * Returns a boolean value whether the input of this panel is valid. If
     * valid, {@code true} is returned. If invalid, {@code false} is returned
     * and set message the viewer about the reason.
     * 
     * @return {@code true} or {@code false}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and ANDs in each result with &=, which always evaluates verifyStates. Every
        // visible component therefore reports its messages, instead of stopping at the first
        // failure.
        boolean result = true;

        for (Component component : getInfoLeftPanel().getComponents()) {
            // Hidden components are skipped, so required flags on fields hidden by the yes/no
            // choice never fail verification.
            if (component.isVisible()) {
                result &= SwingUtil.verifyStates(messageViewer,
                        new Component[] { component });
            }
        }

        for (Component component : getInfoRightPanel().getComponents()) {
            if (component.isVisible()) {
                result &= SwingUtil.verifyStates(messageViewer,
                        new Component[] { component });
            }
        }

        return result;
    }

    /**
     * @return 画面に入力されている異動情報
     */
    protected HSsnid getEditIdoInfo() {
        // Builds a fresh HSsnid from nine components, excluding the method panel. The same method
        // produces both the snapshot and the current state, so the two always cover the same
        // fields.
        HSsnid hssnid = new HSsnid();

        SwingUtil.mappingComponentsToRequest(hssnid, new Component[] {
                getSsnidodyTextField(), getSsnidoComPanel(),
                getSyotaiknButtonGroup(), getBmnabncdComboBox(),
                getTaiyonenSpinner(), getZanznSetComPanel(),
                getSykkeiknComboBox(), getSyurynenSpinner(),
                getKykabncdComboBox() });

        return hssnid;
    }

    /**
     * @return 画面に入力されている償却情報
     */
    protected HSsnid getEditSykykInfo() {
        // Maps seven amortization-related components; every one of them also appears in
        // getEditIdoInfo.
        HSsnid ssnid = new HSsnid();

        SwingUtil.mappingComponentsToRequest(ssnid, new Component[] {
                getSyotaiknButtonGroup(), getTaiyonenSpinner(),
                getZanznSetComPanel(), getSykkeiknComboBox(),
                getSyurynenSpinner(), getBmnabncdComboBox(),
                getKykabncdComboBox() });

        return ssnid;
    }

    /**
     * @return 画面に入力されている償却方法情報
     */
    protected HSsnid getEditSisanInfo() {
        // Stays an empty HSsnid when the method panel is hidden.
        HSsnid ssnid = new HSsnid();

        // 償却方法コンパネが表示されている場合のみ取得
        if (getSyokyakHohoPanel().isVisible()) {
            SwingUtil.mappingComponentToRequest(ssnid, getSyokyakHohoPanel());
        }

        return ssnid;
    }

    /**
     * 償却情報の変更有無を判断します。
     * 
     * @return
     */
    public boolean isChangedForSykykInfo() {
        // Compares only the amortization fields and the method panel. Unlike isChanged, the
        // movement date and kind are not compared.
        boolean result = false;

        result |= sykykInfoChecker.isChanged(getEditSykykInfo());
        result |= sisanInfoChecker.isChanged(getEditSisanInfo());

        return result;
    }

    /**
     * @return the application service of this screen
     */
    protected KanzSkkuAppService getKanzSkkuAppService() {
        // Looks the service up in the registry on every call rather than caching it.
        return (KanzSkkuAppService) ApplicationServiceRegistry
                .getServiceObject(KanzSkkuAppService.class);
    }

    protected FindSsnIdoResponse getEditResponse() {
        // Null until mappingFromResponse has run.
        return editResponse;
    }

    protected void setEditResponse(FindSsnIdoResponse editResponse) {
        this.editResponse = editResponse;
    }

}
