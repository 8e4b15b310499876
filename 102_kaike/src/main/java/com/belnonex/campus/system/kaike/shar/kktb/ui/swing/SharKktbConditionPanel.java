/*
 * Builds a search-condition form for accounting slips and their payments, split into two titled
 * sub-panels: slip basics on top and payment details below. Each widget is created lazily by its
 * getter on first call and cached in a field. Each is placed at fixed coordinates, and most are
 * tagged with a mapping property name. mappingToRequest and verify hand the top-level components
 * to SwingUtil, which copies values into a request and checks input states. Two sync actions keep
 * dependent widgets current. A company code change goes to the slip type and payment subject
 * combos. A year change goes to the payee panel. clear restores the user's default year and
 * re-ticks all four status checkboxes.
 */
package com.belnonex.campus.system.kaike.shar.kktb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuuPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements RequestMapper through mappingToRequest and StateVerifiable through verify, and
 * overrides clear. Every getter builds its widget once and then returns the cached instance.
 * Getters may therefore be called in any order and any number of times, but only the first call
 * applies the settings inside its null check.
 */
public class SharKktbConditionPanel extends CPanel implements Serializable, StateVerifiable, RequestMapper {
    private static final long serialVersionUID = 6360344571973918189L;

    /** 会計基本情報 */
    private CPanel kaikeBaseInfoConPanel = null;

    /** 会社コード（ラベル） */
    private CItemLabel kaisyocdConItemLabel = null;

    /** 会社コード（コンボボックス） */
    private HojnKaisyocdComComboBox kaisyocdConComboBox = null;

    /** 会計年（ラベル） */
    private CItemLabel kaikenenConItemLabel = null;

    /** 会計年（スピナー） */
    private YearSpinnerPanel kaikenenSpinner = null;

    /** 会計年の年度ラベル */
    private CLabel nendoConLabel = null;

    /** 伝票日付（ラベル） */
    private CItemLabel denpyodyConItemLabel = null;

    /** 伝票日付（テキストフィールド） */
    private DateTextFieldFromToPanel denpyodyFromToConPanel = null;

    /** 伝票種別コード（ラベル） */
    private CItemLabel dnpsbtcdConItemLabel = null;

    /** 伝票種別コード（コンボボックス） */
    private DnpsbtcdComboBox dnpsbtcdConComboBox = null;

    /** 伝票番号（ラベル） */
    private CItemLabel denpyonoConItemLabel = null;

    /** 伝票番号（各種パネル） */
    private DenpyonoVariousPanel denpyonoVariousConPanel = null;

    /** 伝票区分コード（ラベル） */
    private CItemLabel dnpbricdConItemLabel = null;

    /** 伝票区分コード（コンボボックス） */
    private HojnYwkgnComComboBox dnpbricdConComboBox = null;

    /** 伝票ステータス（ラベル） */
    private CItemLabel dnpjyoknConItemLabel = null;

    /** 伝票ステータス（ボタングループ） */
    private HojnCheckBoxGroupPanel dnpjyoknConButtonGroupPanel = null;

    /** 伝票ステータス（登録）（チェックボックス） */
    private CCheckBox insertCheckBox = null;

    /** 伝票ステータス（チェックボックス） */
    private CCheckBox jskhneCheckBox = null;

    /** 支払情報 */
    private CPanel siharaiInfoConBorderPanel = null;

    /** 支払単位コード（ラベル） */
    private CItemLabel shtanicdConItemLabel = null;

    /** 支払単位コード（コンボボックス） */
    private CodeComboBox shtanicdConComboBox = null;

    /** 支払先コード（ラベル） */
    private CItemLabel siharacdConItemLabel = null;

    /** 支払先コード（各種パネル） */
    private SiharacdVariousPanel siharacdConVariousPanel = null;

    /** 金融機関情報入力パネル */
    private KinyuuPanel conKinyuuPanel = null;

    /** 未払（ラベル） */
    private CItemLabel mibaraiConItemLabel = null;

    /** 未払（ボタングループ） */
    private ExclusiveButtonGroupPanel mibaraiConButtonGroupPanel = null;

    /** 未払（対象）（ラジオボタン） */
    private KubunRadioButton taisyoConRadioButton = null;

    /** 未払（対象外）（ラジオボタン） */
    private KubunRadioButton hitaisyoConRadioButton = null;

    /** 支払状態（ラベル） */
    private CItemLabel shrjyoknConItemLabel = null;

    /** 支払状態（ボタングループ） */
    private HojnCheckBoxGroupPanel shrjyoknConButtonGroupPanel = null;

    /** 支払状態（依頼）（チェックボックス） */
    private CCheckBox iraiConCheckBox = null;

    /** 支払状態（取消）（チェックボックス） */
    private CCheckBox cancelConCheckBox = null;

    /** 支払科目（ラベル） */
    private CItemLabel sihakmkItemLabel = null;

    /** 支払科目（コンボボックス） */
    private UnkamkcdComboBox sihakmkComboBox = null;

    /**
     * 条件パネルを構築します。
     */
    public SharKktbConditionPanel() {
        super();
        // initialize runs from the constructor, so every widget reachable from it is built before
        // construction returns. A subclass that overrides initialize runs its override before that
        // subclass's own field initializers have executed.
        this.initialize();
    }

    /**
     * 条件パネルを初期化します。内部コンポーネントの生成及び配置を行います。
     */
    protected void initialize() {
        // Size and preferred size are both 620 by 389, which holds both sub-panels. The top one
        // spans y 0 to 207, and the lower one starts at y 209 and is 180 high, ending exactly at
        // 209 + 180 = 389.
        this.setSize(new Dimension(620, 389));
        this.setPreferredSize(new Dimension(620, 389));
        // Building the base panel ends with kaisyocdComboBoxAction, which already creates the
        // payment subject combo. The payment panel built on the next line then reuses that cached
        // combo instead of making a new one.
        this.add(this.getKaikeBaseInfoConPanel());
        this.add(this.getSiharaiInfoConBorderPanel());
    }

    /**
     * 会計基本情報を返します。
     * @return 会計基本情報
     */
    protected CPanel getKaikeBaseInfoConPanel() {
        // The null check means children are added and the company sync runs only on the first
        // call; later calls return the finished panel untouched.
        if (this.kaikeBaseInfoConPanel == null) {
            this.kaikeBaseInfoConPanel = new CPanel();
            this.kaikeBaseInfoConPanel.setTitleLetterMessage("sharkktb.ptitle.kaikeinfo");
            // Bounds are absolute: 614 wide and 207 high at the origin, leaving a 2 pixel gap
            // above the payment panel, which starts at y 209.
            this.kaikeBaseInfoConPanel.setBounds(new Rectangle(0, 0, 614, 207));

            // Labels sit at x 6 on rows y 15, 42, 69, 96, 123, 150 and 177, a 27 pixel step. Each
            // input sits at x 93 on its label's row. Input getters also call their label getter to
            // borrow its text as the widget name, so both share one cached label.
            this.kaikeBaseInfoConPanel.add(this.getKaisyocdConItemLabel());
            this.kaikeBaseInfoConPanel.add(this.getKaikenenConItemLabel());
            this.kaikeBaseInfoConPanel.add(this.getNendoConLabel());
            this.kaikeBaseInfoConPanel.add(this.getDenpyodyConItemLabel());
            this.kaikeBaseInfoConPanel.add(this.getDnpsbtcdConItemLabel());
            this.kaikeBaseInfoConPanel.add(this.getDenpyonoConItemLabel());
            this.kaikeBaseInfoConPanel.add(this.getDnpbricdConItemLabel());
            this.kaikeBaseInfoConPanel.add(this.getDnpjyoknConItemLabel());
            this.kaikeBaseInfoConPanel.add(this.getKaisyocdConComboBox());
            this.kaikeBaseInfoConPanel.add(this.getKaikenenSpinner());
            this.kaikeBaseInfoConPanel.add(this.getDenpyodyFromToConPanel());
            this.kaikeBaseInfoConPanel.add(this.getDnpsbtcdConComboBox());
            this.kaikeBaseInfoConPanel.add(this.getDenpyonoVariousConPanel());
            this.kaikeBaseInfoConPanel.add(this.getDnpbricdConComboBox());
            this.kaikeBaseInfoConPanel.add(this.getDnpjyoknButtonGroupPanel());

            // Runs the company sync once at build time, because the item listener only reacts to
            // later selection changes. This pushes the initially selected company code into the
            // slip type and payment subject combos. It requires a company to be selected already,
            // since getSelectedKaisyocd dereferences the selection directly.
            this.kaisyocdComboBoxAction();
        }
        return this.kaikeBaseInfoConPanel;
    }

    /**
     * 会社コード（ラベル）を返します。
     * @return 会社コード（ラベル）
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (this.kaisyocdConItemLabel == null) {
            this.kaisyocdConItemLabel = new CItemLabel();
            this.kaisyocdConItemLabel.setMessage("sharkktb.ilabel.kaisyocd");
            this.kaisyocdConItemLabel.setLocation(6, 15);
        }
        return this.kaisyocdConItemLabel;
    }

    /**
     * 会社コード（コンボボックス）を返します。
     * @return 会社コード（コンボボックス）
     */
    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (this.kaisyocdConComboBox == null) {
            // Takes the KubunCommon.SYSTEM_KK value, the same system value later passed to the
            // payment subject combo.
            this.kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            this.kaisyocdConComboBox.setLocation(new Point(93, 15));
            // Marked required for the state check that verify runs over the components.
            this.kaisyocdConComboBox.setInputRequired(true);
            this.kaisyocdConComboBox.setMappingPropertyName("kaisyocd");
            // The widget name is copied from the label's text, so the label getter is called here
            // and builds the label if the panel has not added it yet.
            this.kaisyocdConComboBox.setName(this.getKaisyocdConItemLabel().getText());
            this.kaisyocdConComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // The listener does not filter on the event's state change. A selection change
                    // that raises both a deselect and a select event therefore runs the sync
                    // twice. Each run reads the current selection, so the last run decides the
                    // value the dependent combos hold.
                    SharKktbConditionPanel.this.kaisyocdComboBoxAction();
                }
            });
        }
        return this.kaisyocdConComboBox;
    }

    /**
     * 会計年（ラベル）を返します。
     * @return 会計年（ラベル）
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (this.kaikenenConItemLabel == null) {
            this.kaikenenConItemLabel = new CItemLabel();
            this.kaikenenConItemLabel.setLocation(new Point(6, 42));
            this.kaikenenConItemLabel.setMessage("sharkktb.ilabel.kaikenen");
        }
        return this.kaikenenConItemLabel;
    }

    /**
     * 会計年（スピナー）を返します。
     * @return 会計年（スピナー）
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (this.kaikenenSpinner == null) {
            this.kaikenenSpinner = new YearSpinnerPanel();
            this.kaikenenSpinner.setLocation(new Point(93, 42));
            this.kaikenenSpinner.setName(this.getKaikenenConItemLabel().getText());
            this.kaikenenSpinner.setMappingPropertyName("kaikenen");
            this.kaikenenSpinner.setInputRequired(true);
            // Era type comes from the accounting operation setting. The slip date range uses the
            // same call, so both show years in the same era style.
            this.kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // A spinner change event covers steps made with the spinner itself and pushes the new
            // year to the payee panel.
            this.kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    SharKktbConditionPanel.this.kaikenenChangedAction();
                }
            });
            // Focus loss on the text field covers a year typed directly. The same action runs
            // then, so the payee panel may receive an unchanged year again, which only repeats
            // setKaikenen.
            this.kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    SharKktbConditionPanel.this.kaikenenChangedAction();
                }
            });
            // The default year is set after both listeners are attached. If setYear raises a
            // change event, the payee panel is built and synced right here. The field is already
            // assigned at this point, so the re-entry into this getter through initKaikenenSpinner
            // returns this same spinner instead of recursing.
            this.initKaikenenSpinner();
        }
        return this.kaikenenSpinner;
    }

    /**
     * 会計年の年度ラベルを返します。
     * @return 会計年の年度ラベル
     */
    protected CLabel getNendoConLabel() {
        if (this.nendoConLabel == null) {
            this.nendoConLabel = new CLabel();
            this.nendoConLabel.setMessage("sharkktb.label.nendo");
            // Placed at x 146 on the year row, to the right of the spinner that starts at x 93.
            // Height follows the shared input field height constant.
            this.nendoConLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.nendoConLabel;
    }

    /**
     * 伝票日付（ラベル）を返します。
     * @return 伝票日付（ラベル）
     */
    protected CItemLabel getDenpyodyConItemLabel() {
        if (this.denpyodyConItemLabel == null) {
            this.denpyodyConItemLabel = new CItemLabel();
            this.denpyodyConItemLabel.setMessage("sharkktb.ilabel.denpyody");
            this.denpyodyConItemLabel.setLocation(6, 69);
        }
        return this.denpyodyConItemLabel;
    }

    /**
     * 伝票日付（テキストフィールド）を返します。
     * @return 伝票日付（テキストフィールド）
     */
    protected DateTextFieldFromToPanel getDenpyodyFromToConPanel() {
        if (this.denpyodyFromToConPanel == null) {
            this.denpyodyFromToConPanel = new DateTextFieldFromToPanel();
            // Spans x 93 to 294 and is 21 high. The slip status and unpaid groups use the same 201
            // width at x 93, so their right edges line up with this field.
            this.denpyodyFromToConPanel.setBounds(new Rectangle(93, 69, 201, 21));
            this.denpyodyFromToConPanel.setName(this.getDenpyodyConItemLabel().getText());
            // The from and to names each use their own message key with the label text as the
            // single argument, so each half of the range gets its own name.
            this.denpyodyFromToConPanel.setNameFromDate(MessageManager.getMessage(
                    "sharkktb.ilabel.denpyodyFrom", new Object[] {this.getDenpyodyConItemLabel().getText() }));
            this.denpyodyFromToConPanel.setNameToDate(MessageManager.getMessage(
                    "sharkktb.ilabel.denpyodyTo", new Object[] {this.getDenpyodyConItemLabel().getText() }));
            // The range maps to two request properties, denpyodyFrom and denpyodyTo, rather than a
            // single one.
            this.denpyodyFromToConPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            this.denpyodyFromToConPanel.setMappingPropertyNameToDate("denpyodyTo");
            this.denpyodyFromToConPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        }
        return this.denpyodyFromToConPanel;
    }

    /**
     * 伝票種別コード（ラベル）を返します。
     * @return 伝票種別コード（ラベル）
     */
    protected CItemLabel getDnpsbtcdConItemLabel() {
        if (this.dnpsbtcdConItemLabel == null) {
            this.dnpsbtcdConItemLabel = new CItemLabel();
            this.dnpsbtcdConItemLabel.setMessage("sharkktb.ilabel.dnpsbtcd");
            this.dnpsbtcdConItemLabel.setLocation(6, 96);
        }
        return this.dnpsbtcdConItemLabel;
    }

    /**
     * 伝票種別コード（コンボボックス）を返します。
     * @return 伝票種別コード（コンボボックス）
     */
    protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {
        if (this.dnpsbtcdConComboBox == null) {
            // No company code is set here. kaisyocdComboBoxAction supplies it after the base panel
            // is built and on each company change.
            this.dnpsbtcdConComboBox = new DnpsbtcdComboBox();
            this.dnpsbtcdConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // An empty first entry is shown, and the combo is not marked required, so it can be
            // left with no code chosen.
            this.dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
            this.dnpsbtcdConComboBox.setMappingPropertyName("dnpsbtcd");
            this.dnpsbtcdConComboBox.setName(this.getDnpsbtcdConItemLabel().getText());
        }
        return this.dnpsbtcdConComboBox;
    }

    /**
     * 伝票番号（ラベル）を返します。
     * @return 伝票番号（ラベル）
     */
    protected CItemLabel getDenpyonoConItemLabel() {
        if (this.denpyonoConItemLabel == null) {
            this.denpyonoConItemLabel = new CItemLabel();
            this.denpyonoConItemLabel.setMessage("sharkktb.ilabel.denpyono");
            this.denpyonoConItemLabel.setLocation(6, 123);
        }
        return this.denpyonoConItemLabel;
    }

    /**
     * 伝票番号（各種パネル）を返します。
     * @return 伝票番号（各種パネル）
     */
    protected DenpyonoVariousPanel getDenpyonoVariousConPanel() {
        if (this.denpyonoVariousConPanel == null) {
            this.denpyonoVariousConPanel = new DenpyonoVariousPanel();
            // Spans 459 pixels from x 93, ending at x 552, inside the 614-wide base panel.
            this.denpyonoVariousConPanel.setBounds(new Rectangle(93, 123, 459, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.denpyonoVariousConPanel;
    }

    /**
     * 伝票区分コード（ラベル）を返します。
     * @return 伝票区分コード（ラベル）
     */
    protected CItemLabel getDnpbricdConItemLabel() {
        if (this.dnpbricdConItemLabel == null) {
            this.dnpbricdConItemLabel = new CItemLabel();
            this.dnpbricdConItemLabel.setMessage("sharkktb.ilabel.dnpbricd");
            this.dnpbricdConItemLabel.setLocation(6, 150);
        }
        return this.dnpbricdConItemLabel;
    }

    /**
     * 伝票区分コード（コンボボックス）を返します。
     * @return 伝票区分コード（コンボボックス）
     */
    protected HojnYwkgnComComboBox getDnpbricdConComboBox() {
        if (this.dnpbricdConComboBox == null) {
            this.dnpbricdConComboBox = new HojnYwkgnComComboBox();
            // Like the slip type combo, it shows an empty first entry and has no required flag.
            this.dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
            this.dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
            this.dnpbricdConComboBox.setLocation(new Point(93, 150));
            this.dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
            this.dnpbricdConComboBox.setName(this.getDnpbricdConItemLabel().getText());
        }
        return this.dnpbricdConComboBox;
    }

    /**
     * 伝票ステータス（ラベル）を返します。
     * @return 伝票ステータス（ラベル）
     */
    protected CItemLabel getDnpjyoknConItemLabel() {
        if (this.dnpjyoknConItemLabel == null) {
            this.dnpjyoknConItemLabel = new CItemLabel();
            this.dnpjyoknConItemLabel.setMessage("sharkktb.ilabel.dnpjyokn");
            this.dnpjyoknConItemLabel.setLocation(6, 177);
        }
        return this.dnpjyoknConItemLabel;
    }

    /**
     * 伝票ステータス（ボタングループ）を返します。
     * @return 伝票ステータス（ボタングループ）
     */
    protected HojnCheckBoxGroupPanel getDnpjyoknButtonGroupPanel() {
        if (this.dnpjyoknConButtonGroupPanel == null) {
            this.dnpjyoknConButtonGroupPanel = new HojnCheckBoxGroupPanel();
            this.dnpjyoknConButtonGroupPanel.setBounds(new Rectangle(93, 177, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // A gray one-pixel line border frames the two checkboxes. The unpaid and payment
            // status groups below use the same border.
            this.dnpjyoknConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.dnpjyoknConButtonGroupPanel.add(this.getInsertCheckBox());
            this.dnpjyoknConButtonGroupPanel.add(this.getJskhneCheckBox());
            // Marked required; both boxes start ticked, and clear ticks them again. The group maps
            // to the plural property dnpjyokns.
            this.dnpjyoknConButtonGroupPanel.setInputRequired(true);
            this.dnpjyoknConButtonGroupPanel.setName(this.getDnpjyoknConItemLabel().getText());
            this.dnpjyoknConButtonGroupPanel.setMappingPropertyName("dnpjyokns");
        }
        return this.dnpjyoknConButtonGroupPanel;
    }

    /**
     * 伝票ステータス（登録）（チェックボックス）を返します。
     * @return 伝票ステータス（登録）（チェックボックス）
     */
    protected CCheckBox getInsertCheckBox() {
        if (this.insertCheckBox == null) {
            this.insertCheckBox = new CCheckBox();
            // Sits at the first toggle-button x, 3 pixels from the group's top and 15 high. The
            // second box uses the second x constant with the same width, so the two sit side by
            // side.
            this.insertCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.insertCheckBox.setMessage(KubunKaike.DNPJYOKN_INSERT.getName());
            // Starts ticked. When ticked, the box carries the DNPJYOKN_INSERT value; when
            // unticked, its value is null rather than a code.
            this.insertCheckBox.setSelected(true);
            this.insertCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_INSERT.getValue());
            this.insertCheckBox.setUncheckedValue(null);
        }
        return this.insertCheckBox;
    }

    /**
     * 伝票ステータス（チェックボックス）を返します。
     * @return 伝票ステータス（チェックボックス）
     */
    protected CCheckBox getJskhneCheckBox() {
        if (this.jskhneCheckBox == null) {
            this.jskhneCheckBox = new CCheckBox();
            this.jskhneCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.jskhneCheckBox.setMessage(KubunKaike.DNPJYOKN_JSKHNE.getName());
            // Also starts ticked, with DNPJYOKN_JSKHNE as its checked value and null when
            // unticked, mirroring the first box.
            this.jskhneCheckBox.setSelected(true);
            this.jskhneCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_JSKHNE.getValue());
            this.jskhneCheckBox.setUncheckedValue(null);
        }
        return this.jskhneCheckBox;
    }

    /**
     * 支払情報を返します。
     * @return 支払情報
     */
    protected CPanel getSiharaiInfoConBorderPanel() {
        if (this.siharaiInfoConBorderPanel == null) {
            this.siharaiInfoConBorderPanel = new CPanel();
            this.siharaiInfoConBorderPanel.setTitleLetterMessage("sharkktb.ptitle.shraiinfo");
            // Sits 209 pixels down and is 180 high. Its rows restart at y 15 with the same 27
            // pixel step, so the bottom row at y 150 ends near y 171.
            this.siharaiInfoConBorderPanel.setBounds(new Rectangle(0, 209, 614, 180));

            this.siharaiInfoConBorderPanel.add(this.getShtanicdConItemLabel());
            this.siharaiInfoConBorderPanel.add(this.getSiharacdConItemLabel());
            this.siharaiInfoConBorderPanel.add(this.getMibaraiConItemLabel());
            this.siharaiInfoConBorderPanel.add(this.getSihakmkItemLabel());
            this.siharaiInfoConBorderPanel.add(this.getShrjyoknConItemLabel());

            this.siharaiInfoConBorderPanel.add(this.getShtanicdConComboBox());
            this.siharaiInfoConBorderPanel.add(this.getSiharacdConVariousPanel());
            // The bank panel sits at x 6 on the y 69 row with its own built-in label. Here only
            // that label's message key is replaced, and no separate label is added for it.
            this.siharaiInfoConBorderPanel.add(this.getConKinyuuPanel());
            this.siharaiInfoConBorderPanel.add(this.getMibaraiConButtonGroupPanel());
            this.siharaiInfoConBorderPanel.add(this.getSihakmkComboBox());
            this.siharaiInfoConBorderPanel.add(this.getShrjyoknConButtonGroupPanel());
        }
        return this.siharaiInfoConBorderPanel;
    }

    /**
     * 支払単位コード（ラベル）を返します。
     * @return 支払単位コード（ラベル）
     */
    protected CItemLabel getShtanicdConItemLabel() {
        if (this.shtanicdConItemLabel == null) {
            this.shtanicdConItemLabel = new CItemLabel();
            this.shtanicdConItemLabel.setMessage("sharkktb.ilabel.shtanicd");
            this.shtanicdConItemLabel.setLocation(new Point(6, 15));
        }
        return this.shtanicdConItemLabel;
    }

    /**
     * 支払単位コード（コンボボックス）を返します。
     * @return 支払単位コード（コンボボックス）
     */
    protected CodeComboBox getShtanicdConComboBox() {
        if (this.shtanicdConComboBox == null) {
            this.shtanicdConComboBox = new CodeComboBox();
            // Filled from the KubunHojin.CODE_SHTANI code category. It shows an empty first entry
            // and is not marked required.
            this.shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            this.shtanicdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.shtanicdConComboBox.setDisplayFirstEmptyItem(true);
            this.shtanicdConComboBox.setName(this.getShtanicdConItemLabel().getText());
            this.shtanicdConComboBox.setMappingPropertyName("shtanicd");
        }
        return this.shtanicdConComboBox;
    }

    /**
     * 支払先コード（ラベル）を返します。
     * @return 支払先コード（ラベル）
     */
    protected CItemLabel getSiharacdConItemLabel() {
        if (this.siharacdConItemLabel == null) {
            this.siharacdConItemLabel = new CItemLabel();
            this.siharacdConItemLabel.setMessage("sharkktb.ilabel.siharacd");
            this.siharacdConItemLabel.setLocation(new Point(6, 42));
        }
        return this.siharacdConItemLabel;
    }

    /**
     * 支払先コード（各種パネル）を返します。
     * @return 支払先コード（各種パネル）
     */
    protected SiharacdVariousPanel getSiharacdConVariousPanel() {
        if (this.siharacdConVariousPanel == null) {
            // Built for the accounting operation and seeded with the spinner's current year.
            // kaikenenChangedAction replaces that year whenever the spinner changes or its text
            // field loses focus. getInputedKaikenen creates the spinner first if needed.
            this.siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            this.siharacdConVariousPanel.setBounds(new Rectangle(93, 42, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.siharacdConVariousPanel.setInputTextFieldName(this.getSiharacdConItemLabel().getText());
            this.siharacdConVariousPanel.setKaikenen(this.getInputedKaikenen());
        }
        return this.siharacdConVariousPanel;
    }

    /**
     * 金融機関情報入力パネルを返します。
     * @return 金融機関情報入力パネル
     */
    public KinyuuPanel getConKinyuuPanel() {
        // Public, unlike the other getters, so code outside this class and its subclasses can
        // reach the bank inputs directly.
        if (this.conKinyuuPanel == null) {
            this.conKinyuuPanel = new KinyuuPanel();
            this.conKinyuuPanel.setLocation(6, 69);
            this.conKinyuuPanel.getKinyuucdItemLabel().setMessage("sharkktb.ilabel.kinyuucd");
        }
        return this.conKinyuuPanel;
    }

    /**
     * 未払（ラベル）を返します。
     * @return 未払（ラベル）
     */
    protected CItemLabel getMibaraiConItemLabel() {
        if (this.mibaraiConItemLabel == null) {
            this.mibaraiConItemLabel = new CItemLabel();
            this.mibaraiConItemLabel.setMessage("sharkktb.ilabel.mibarai");
            this.mibaraiConItemLabel.setLocation(new Point(6, 96));
        }
        return this.mibaraiConItemLabel;
    }

    /**
     * 未払（ボタングループ）を返します。
     * @return 未払（ボタングループ）
     */
    protected ExclusiveButtonGroupPanel getMibaraiConButtonGroupPanel() {
        if (this.mibaraiConButtonGroupPanel == null) {
            this.mibaraiConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.mibaraiConButtonGroupPanel.setName(this.getMibaraiConItemLabel().getText());
            this.mibaraiConButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.mibaraiConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.mibaraiConButtonGroupPanel.add(this.getTaisyoConRadioButton());
            this.mibaraiConButtonGroupPanel.add(this.getHitaisyoConRadioButton());
            // The not-applicable button is both the group's default and preselected when created,
            // so the unpaid choice starts as not applicable. The chosen button's kubun maps to the
            // property mibarikn.
            this.mibaraiConButtonGroupPanel.setDefaultSelectedButton(this.getHitaisyoConRadioButton());
            this.mibaraiConButtonGroupPanel.setMappingPropertyName("mibarikn");
        }
        return this.mibaraiConButtonGroupPanel;
    }

    /**
     * 未払（対象）（ラジオボタン）を返します。
     * @return 未払（対象）（ラジオボタン）
     */
    protected KubunRadioButton getTaisyoConRadioButton() {
        if (this.taisyoConRadioButton == null) {
            this.taisyoConRadioButton = new KubunRadioButton();
            // Shows the kubun's name rather than its code and carries KubunHojin.TAIHTIKN_YES. The
            // payment subject combo is built with that same YES value.
            this.taisyoConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.taisyoConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.taisyoConRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
        }
        return this.taisyoConRadioButton;
    }

    /**
     * 未払（対象外）（ラジオボタン）を返します。
     * @return 未払（対象外）（ラジオボタン）
     */
    protected KubunRadioButton getHitaisyoConRadioButton() {
        if (this.hitaisyoConRadioButton == null) {
            this.hitaisyoConRadioButton = new KubunRadioButton();
            this.hitaisyoConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.hitaisyoConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Carries KubunHojin.TAIHTIKN_NO and is selected at creation, matching the group's
            // default button.
            this.hitaisyoConRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            this.hitaisyoConRadioButton.setSelected(true);
        }
        return this.hitaisyoConRadioButton;
    }

    /**
     * 支払科目（ラベル）を返します。
     * @return 支払科目（ラベル）
     */
    protected CItemLabel getSihakmkItemLabel() {
        if (this.sihakmkItemLabel == null) {
            this.sihakmkItemLabel = new CItemLabel();
            this.sihakmkItemLabel.setMessage("sharkktb.ilabel.unkamkcd");
            this.sihakmkItemLabel.setLocation(new Point(6, 123));
        }
        return this.sihakmkItemLabel;
    }

    /**
     * 支払科目（コンボボックス）を返します。
     * @return 支払科目（コンボボックス）
     */
    protected UnkamkcdComboBox getSihakmkComboBox() {
        if (this.sihakmkComboBox == null) {
            // 対象とする支払資金区分
            String[] shrknLists = new String[]{
                KubunHojin.SHRSKNKN_GENKIN.getValue(),
                KubunHojin.SHRSKNKN_YOKIN.getValue(),
                KubunHojin.SHRSKNKN_SYOKUTI.getValue()
            };
            // ユーザ環境の ukmkgskn を取得してコンボに渡す
            String ukmkgskn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
            // Constructor arguments in order are the fund category list, the TAIHTIKN_YES value,
            // the SYSTEM_KK value also used by the company combo, and the user's ukmkgskn setting.
            this.sihakmkComboBox = new UnkamkcdComboBox(
                shrknLists,
                KubunHojin.TAIHTIKN_YES.getValue(),
                KubunCommon.SYSTEM_KK.getValue(),
                ukmkgskn
            );
            this.sihakmkComboBox.setBounds(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.sihakmkComboBox.setName("sharjtmb.ilabel.sihakmk");
            this.sihakmkComboBox.setDisplayFirstEmptyItem(true);
            // Seeds the company code at creation. When kaisyocdComboBoxAction builds this combo,
            // that action sets the same code again right after this returns.
            this.sihakmkComboBox.setKaisyocd(this.getSelectedKaisyocd());
        }
        return this.sihakmkComboBox;
    }

    /**
     * 支払状態（ラベル）を返します。
     * @return 支払状態（ラベル）
     */
    protected CItemLabel getShrjyoknConItemLabel() {
        if (this.shrjyoknConItemLabel == null) {
            this.shrjyoknConItemLabel = new CItemLabel();
            this.shrjyoknConItemLabel.setMessage("sharkktb.ilabel.shrjyokn");
            this.shrjyoknConItemLabel.setLocation(new Point(6, 150));
        }
        return this.shrjyoknConItemLabel;
    }

    /**
     * 支払状態（ボタングループ）を返します。
     * @return 支払状態（ボタングループ）
     */
    protected HojnCheckBoxGroupPanel getShrjyoknConButtonGroupPanel() {
        if (this.shrjyoknConButtonGroupPanel == null) {
            this.shrjyoknConButtonGroupPanel = new HojnCheckBoxGroupPanel();
            // Uses literal 201 by 21 bounds at x 93, y 150, so the group ends at y 171, inside the
            // 180-pixel payment panel.
            this.shrjyoknConButtonGroupPanel.setBounds(new Rectangle(93, 150, 201, 21));
            this.shrjyoknConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.shrjyoknConButtonGroupPanel.add(this.getIraiConCheckBox());
            this.shrjyoknConButtonGroupPanel.add(this.getCancelConCheckBox());
            // Marked required; both boxes start ticked, and clear ticks them again. The group maps
            // to the plural property shrjyokns.
            this.shrjyoknConButtonGroupPanel.setInputRequired(true);
            this.shrjyoknConButtonGroupPanel.setName(this.getShrjyoknConItemLabel().getText());
            this.shrjyoknConButtonGroupPanel.setMappingPropertyName("shrjyokns");
        }
        return this.shrjyoknConButtonGroupPanel;
    }

    /**
     * 支払状態（依頼）（チェックボックス）を返します。
     * @return 支払状態（依頼）（チェックボックス）
     */
    protected CCheckBox getIraiConCheckBox() {
        if (this.iraiConCheckBox == null) {
            this.iraiConCheckBox = new CCheckBox();
            this.iraiConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.iraiConCheckBox.setMessage(KubunKaike.SHRJYOKN_IRAI.getName());
            this.iraiConCheckBox.setSelected(true);
            // Ticked at creation. When ticked, it carries the SHRJYOKN_IRAI value; when unticked,
            // it carries null.
            this.iraiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_IRAI.getValue());
            this.iraiConCheckBox.setUncheckedValue(null);
        }
        return this.iraiConCheckBox;
    }

    /**
     * 支払状態（取消）（チェックボックス）を返します。
     * @return 支払状態（取消）（チェックボックス）
     */
    protected CCheckBox getCancelConCheckBox() {
        if (this.cancelConCheckBox == null) {
            this.cancelConCheckBox = new CCheckBox();
            this.cancelConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The caption is set straight from the kubun name with setText. The box carries
            // SHRJYOKN_CANCEL when ticked and null when not, and it is ticked last, after its
            // values are set.
            this.cancelConCheckBox.setText(KubunKaike.SHRJYOKN_CANCEL.getName());
            this.cancelConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_CANCEL.getValue());
            this.cancelConCheckBox.setUncheckedValue(null);
            this.cancelConCheckBox.setSelected(true);
        }
        return this.cancelConCheckBox;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes the two top-level sub-panels to SwingUtil, which does the copying; this class
        // supplies only the component array. The cast back to T is unchecked because of generic
        // erasure, so a mismatched type would surface where the caller uses the result.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns SwingUtil's result for the same top-level components, with any messages going
        // through the given viewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    @Override
    public void clear() {
        // The inherited clear runs first, so the defaults restored below are applied on top of
        // whatever state it leaves.
        super.clear();

        // Restores construction-time defaults: the year from the user environment and all four
        // status checkboxes ticked. The unpaid group and company selection are left to the
        // inherited clear.
        this.initKaikenenSpinner();
        this.getInsertCheckBox().setSelected(true);
        this.getJskhneCheckBox().setSelected(true);
        this.getIraiConCheckBox().setSelected(true);
        this.getCancelConCheckBox().setSelected(true);

        // Called directly so the payee panel receives the restored year even if setYear raised no
        // change event.
        this.kaikenenChangedAction();
    }

    /**
     * 会計年のスピナーを初期化します。
     */
    protected void initKaikenenSpinner() {
        // Reads the integer kaikenen setting for the accounting operation from the current user's
        // environment. The spinner getter calls this during construction, and clear calls it
        // again.
        this.getKaikenenSpinner().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
    }

    /**
     * 会社コードコンボボックス変更時の処理
     */
    protected void kaisyocdComboBoxAction() {
        // 伝票種別コンボボックスへ会社コードを反映
        this.getDnpsbtcdConComboBox().setKaisyocd(this.getSelectedKaisyocd());

        // 支払科目コンボボックスへ会社コードを反映
        this.getSihakmkComboBox().setKaisyocd(this.getSelectedKaisyocd());
    }

    /**
     * 会計年スピナー変化時の処理
     */
    protected void kaikenenChangedAction() {
        // 支払先コードへ会計年を反映
        this.getSiharacdConVariousPanel().setKaikenen(this.getInputedKaikenen());
    }

    /**
     * 選択されている会社コードを取得します。
     * @return 選択されている会社コード
     */
    protected String getSelectedKaisyocd() {
        // Takes the code number from the selected code's composite id. Each step of the chain is
        // dereferenced directly, so a company must be selected whenever this runs, including at
        // build time through the sync action and the payment subject combo getter.
        return this.getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 入力されている会計年を取得します。
     * @return 入力されている会計年
     */
    protected Integer getInputedKaikenen() {
        // Reads the year from the spinner, creating the spinner on first use. The Integer is
        // passed unchanged to the payee panel by both callers.
        return this.getKaikenenSpinner().getYear();
    }
}
