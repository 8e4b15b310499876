/*
 * Builds a Swing search-condition form whose mapped inputs are copied into a request object and
 * checked before a search runs. The constructor lays out six child panels, each built lazily by
 * its getter, and then applies defaults through initializeConditions, which clear also calls. The
 * embedded ysnsyocd panel reports changes to propertyChange, which rebuilds the break-key combo
 * from codes that YsnskComAppService returns for the four values that panel holds.
 * mappingToRequest copies every component carrying a mapping property name and adds the chosen
 * break-key index as ystlvlno. verify runs the generic state checks plus a from/to order check on
 * the two skmnthkn combos.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsnsyocdPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * @description 検索パラメータ入力画面
 *
 */
public class SkkoShmbConditionPanel extends CPanel
    implements StateVerifiable, StateClearable, RequestMapper, PropertyChangeListener {

    private static final long serialVersionUID = 5594881605585764911L;

    /**
     * Key under the UNYOU_KINOU environment category whose string array lists the mail id kubun
     * values the mail combo may show; getMailidKnsFromKnprp asserts that it exists.
     */
    private static final String KEY_KNPRP_MAILIDKN = "mailidkn";

    /**
     * Every component field below starts null and is created and configured on the first call to
     * its getter, and later calls return that same instance, so code should go through the getters
     * rather than read the fields directly.
     */
    private CPanel mailPanel;

    private CItemLabel mailsbtItemLabel;

    private KubunComboBox mailsbtComboBox;

    private CItemLabel mailnameItemLabel;

    private CTextField mailnameTextField;

    private CPanel yosanPanel;

    /**
     * Budget-book selector whose property changes drive buildBreakList; its kaisyocd, ysntkecd,
     * ysnsyocd and kaikenen values are the query keys for the break-key codes.
     */
    private YsnskKengenYsnsyocdPanel ysnsyocdPanel;

    private CPanel skmnthknPanel;

    private CItemLabel skmnthknItemLabel;

    /**
     * Holds the from and to combos stacked in two rows, each followed by its suffix label; its
     * name, copied from the item label, is inserted into the range error message.
     */
    private CPanel skmnthknFromToPanel;

    private KubunComboBox skmnthknFromComboBox;

    private CLabel karaLabel;

    private KubunComboBox skmnthknToComboBox;

    private CLabel madeLabel;

    private CPanel kyosyoPanel;

    private CItemLabel staffNoItemLabel;

    private StaffNoVariousPanel staffNoVariousPanel;

    private CItemLabel shimeiCItemLabel;

    private CTextField shimeiCTextField;

    private CLabel shimeiCForwardLabel;

    private CItemLabel shimeiKItemLabel;

    private CTextField shimeiKTextField;

    private CLabel shimeiKForwardLabel;

    private CItemLabel kyosyoknItemLabel;

    private KubunComboBox kyosyoknComboBox;

    private CItemLabel jyokinknItemLabel;

    private KubunComboBox jyokinknComboBox;

    private CItemLabel zaijyoknItemLabel;

    private KubunComboBox zaijyoknComboBox;

    private CItemLabel syobsycdItemLabel;

    private CodeComboBox syobsycdComboBox;

    /**
     * Break-key panel; the selected index of its combo, not a code value, is what goes into the
     * request as ystlvlno.
     */
    private BreakPanel breakPanel;

    private SortPanel sortPanel;

    /** デフォルトコンストラクタ作成します。 */
    public SkkoShmbConditionPanel() {
        initialize();
    }

    /**
     * 初期化する。
     * <p>
     * 初期化処理を行います。 初期化は3つのステップで行います。
     * <p>
     * @see javax.swing.JComponent#setAutoscrolls(boolean)
     * @see java.awt.Component#setSize(int, int)
     * @see java.awt.Component#setLocation(int, int)
     */
    protected void initialize() {
        setAutoscrolls(true);
        // Height 340 covers the left column (mail panel up to 72, budget panel 74 to 200, range
        // panel 202 to 285) plus the break and sort panels that start at y 287.
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 340);
        setLocation(9, 6);

        // Each getter builds its panel and all of that panel's children on first call, so these
        // six adds create the whole component tree.
        add(getMailPanel());
        add(getYosanPanel());
        add(getSkmnthknPanel());
        add(getKyosyoPanel());
        add(getBreakPanel());
        add(getSortPanel());

        // Defaults run last because buildBreakList reads the ysnsyocd panel, which getYosanPanel
        // has created by this point.
        initializeConditions();

    }

    /**
     * フォーム画面を初期化する。
     */
    protected void initializeConditions() {
        // Rebuilds the break-key list from the current ysnsyocd panel values, leaving only the
        // blank item when those values are incomplete.
        buildBreakList(); // 集計キーリスト
        // The getter already selects this item when the combo is first built, but clear relies on
        // this call to restore it after super.clear().
        getZaijyoknComboBox().setSelectedKubun(KubunHojin.ZAIJYOKN_ZAISYK); // 在籍区分
    }

    /**
     * メール情報パネルを取得する。
     * <p>
     * このユーザー関数は、メール種別とメール名の入力項目を含むパネルを取得します。
     * @return メール情報パネル 指定したメール情報パネル。
     */
    protected CPanel getMailPanel() {
        if (mailPanel == null) {
            mailPanel = new CPanel();
            mailPanel.setTitleLetterMessage("skkoshmb.ptitle.mailinfo");
            // No explicit location is set for the mail panel; its height of 72 leaves a 2-pixel
            // gap before the budget panel at y 74.
            mailPanel.setSize(HJConst.PANEL_WIDTH_12.getIntValue(), 72);
            mailPanel.add(getMailsbtItemLabel());
            mailPanel.add(getMailsbtComboBox());
            mailPanel.add(getMailnameItemLabel());
            mailPanel.add(getMailnameTextField());
        }
        return mailPanel;
    }

    /**
     * メール種別ラベルを取得します。
     * <p>
     * このユーザー関数は、テキストして'メール種別'を表示するためラベル項目を取得します。
     * @return メール種別ラベル 指定したメール種別ラベル。
     * @see javax.swing.JLabel
     */
    protected CItemLabel getMailsbtItemLabel() {
        if (mailsbtItemLabel == null) {
            mailsbtItemLabel = new CItemLabel();
            mailsbtItemLabel.setLocation(6, 15);
            mailsbtItemLabel.setMessage("skkoshmb.ilabel.mailsbt");
        }
        return mailsbtItemLabel;
    }

    /**
     * メール種別コンボボックスを取得します。
     * <p>
     * このユーザー関数は機能プロパティのmailidknに設定された区分のみを表示するメール種別コンボボックスを返します。
     * @return メール種別コンボボックス 指定したメール種別コンボボックス。
     */
    protected KubunComboBox getMailsbtComboBox() {
        if (mailsbtComboBox == null) {
            mailsbtComboBox = new KubunComboBox();
            mailsbtComboBox.setSize(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            mailsbtComboBox.setLocation(93, 15);
            mailsbtComboBox.setInputRequired(true);
            mailsbtComboBox.setMappingPropertyName("mailId");
            // The name comes from the label's text; calling the label getter here creates the
            // label first if needed, so the order of construction does not matter.
            mailsbtComboBox.setName(getMailsbtItemLabel().getText());
            // The filter keeps an item only when its value equals one of the strings from
            // getMailidKnsFromKnprp; with the property set to two values, only those two kubun
            // items appear, and an absent property fails the assertion instead of showing an empty
            // list.
            mailsbtComboBox.setKubunCategory(KubunCommonCategory.MAILID, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    // 機能プロパティに設定されているメールID区分を表示する。
                    for (String mailidkn : getMailidKnsFromKnprp()) {
                        // Matching is by value only; the property array is fetched anew on each
                        // accept call, the first equal entry returns true, and an item matching no
                        // entry falls through to false.
                        if (obj.valueEquals(mailidkn)) {
                            return true;
                        }

                    }
                    return false;
                }
            });
        }
        return mailsbtComboBox;
    }

    /**
     * メール名ラベルを取得します。
     * <p>
     * このユーザー関数は、テキストして'メール名'を表示するためラベル項目を取得します。
     * @return メール名ラベル 指定したメール名ラベル。
     * @see javax.swing.JLabel
     */
    protected CItemLabel getMailnameItemLabel() {
        if (mailnameItemLabel == null) {
            mailnameItemLabel = new CItemLabel();
            mailnameItemLabel.setLocation(6, 42);
            mailnameItemLabel.setMessage("skkoshmb.ilabel.searchmailname");
        }
        return mailnameItemLabel;
    }

    /**
     * メール名テキストフィールドを取得します。
     * <p>
     * このユーザー関数は漢字入力モードのメール名テキスト項目を取得します。
     * @return メール名テキストフィールド 指定したメール名テキストフィールド。
     */
    protected CTextField getMailnameTextField() {
        if (mailnameTextField == null) {
            mailnameTextField = new CTextField();
            mailnameTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            mailnameTextField.setLocation(93, 42);
            mailnameTextField.setMappingPropertyName("mailname");
            mailnameTextField.setKanjiInputMode(true);
            mailnameTextField.setName(getMailnameItemLabel().getText());
        }
        return mailnameTextField;
    }

    /**
     * 予算パネルを取得します。
     * <p>
     * このユーザー関数はフォーム領域で表示する予算パネルを取得します。
     * @return 予算パネル 指定した予算パネル。
     */
    protected CPanel getYosanPanel() {
        if (yosanPanel == null) {
            yosanPanel = new CPanel();
            // Height 126 spans y 74 to 200, leaving a 2-pixel gap before the range panel at y 202.
            yosanPanel.setSize(HJConst.PANEL_WIDTH_12.getIntValue(), 126);
            yosanPanel.setLocation(0, 74);
            yosanPanel.setTitleLetterMessage("skkoshmb.ptitle.yosaninfo");
            yosanPanel.add(getYsnsyocdPanel());
        }
        return yosanPanel;
    }

    /**
     * 予算書コードパネルを取得します。
     * <p>
     * このユーザー関数は予算書コードの変更を監視する予算書コードパネルを取得します。
     * @return 予算書コードパネル 指定した予算書コードパネル。
     */
    protected YsnskKengenYsnsyocdPanel getYsnsyocdPanel() {
        if (ysnsyocdPanel == null) {
            // The three constructor constants are passed straight to the panel, which alone
            // interprets them.
            ysnsyocdPanel = new YsnskKengenYsnsyocdPanel(
                YsnskKengenYsntkecdPanel.NendoType.SIKKONEN,
                KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(),
                KubunCommon.OPERATE_REFERENCE.getValue()
                );
            ysnsyocdPanel.setLocation(6, 15);
            ysnsyocdPanel.setUseConditionPanel(true);
            // After this, the panel registers this form as its listener so that a ysnsyocd change
            // reaches propertyChange and rebuilds the break list; without that registration the
            // break list would keep whatever it held at construction.
            ysnsyocdPanel.setInputRequired(true);
            // プロパティリスナ
            ysnsyocdPanel.addPropertyChangeListener(this);
        }
        return ysnsyocdPanel;
    }

    /**
     * 支払年月範囲パネルを取得します。
     * <p>
     * このユーザー関数は、フォーム領域で表示される支払年月範囲パネルを初期化します。
     * @return 支払年月範囲パネル 指定した支払年月範囲パネル。
     */
    protected CPanel getSkmnthknPanel() {
        if (skmnthknPanel == null) {
            skmnthknPanel = new CPanel();
            // Height 83 fits the 48-high from/to panel placed at y 15; the panel ends at y 285,
            // level with the bottom of the staff panel on the right.
            skmnthknPanel.setSize(HJConst.PANEL_WIDTH_12.getIntValue(), 83);
            skmnthknPanel.setLocation(0, 202);
            skmnthknPanel.setTitleLetterMessage("skkoshmb.ptitle.skmnthkn");
            skmnthknPanel.add(getSkmnthknItemLabel());
            skmnthknPanel.add(getSkmnthknFromToPanel());
        }
        return skmnthknPanel;
    }

    /**
     * 支払年月ラベルを取得します。
     * <p>
     * このユーザー関数は、テキストして[支払年月]を表示するためラベル項目を取得します。
     * @return 支払年月ラベル 指定した支払年月ラベル。
     * @see javax.swing.JLabel
     */
    protected CItemLabel getSkmnthknItemLabel() {
        if (skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(6, 15);
            skmnthknItemLabel.setMessage("skkoshmb.ilabel.skmnthkn");
        }
        return skmnthknItemLabel;
    }

    /**
     * 支払年月から ~ まで範囲パネルを取得します。
     * <p>
     * このユーザー関数は、支払年月から支払年月までの間表すための範囲パネルを表示します。
     * @return 支払年月から ~ まで範囲パネル 指定した支払年月から ~ まで範囲パネル。
     */
    protected CPanel getSkmnthknFromToPanel() {
        if (skmnthknFromToPanel == null) {
            skmnthknFromToPanel = new CPanel();
            // 200 by 48 holds two 21-high rows at y 0 and y 27, with the suffix labels at x 155
            // beside each combo.
            skmnthknFromToPanel.setSize(200, 48);
            skmnthknFromToPanel.setLocation(93, 15);
            skmnthknFromToPanel.add(getSkmnthknFromComboBox());
            skmnthknFromToPanel.add(getKaraLabel());
            skmnthknFromToPanel.add(getSkmnthknToComboBox());
            skmnthknFromToPanel.add(getMadeLabel());
            // verifySkmnthkn inserts this name into its error message; the label getter guarantees
            // the label exists before its text is read.
            skmnthknFromToPanel.setName(getSkmnthknItemLabel().getText());
        }
        return skmnthknFromToPanel;
    }

    /**
     * 支払年月開始コンボボックスを取得します。
     * <p>
     * このユーザー関数は範囲の開始となる支払年月コンボボックスを返します。
     * @return 支払年月開始コンボボックス 指定した支払年月開始コンボボックス。
     */
    protected KubunComboBox getSkmnthknFromComboBox() {
        if (skmnthknFromComboBox == null) {
            skmnthknFromComboBox = new KubunComboBox();
            skmnthknFromComboBox.setSize(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            skmnthknFromComboBox.setLocation(0, 0);
            // A leading empty item lets the start stay unselected, which verifySkmnthkn treats as
            // value 0 and then skips the order check.
            skmnthknFromComboBox.setDisplayFirstEmptyItem(true);
            // Each combo gets its own filter instance from getTaisyotukiFilter; both instances
            // reject exactly the same items.
            skmnthknFromComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
            skmnthknFromComboBox.setMappingPropertyName("skmnthknFrom");
        }
        return skmnthknFromComboBox;
    }

    /**
     * 〜からラベルを取得します。
     * <p>
     * このユーザー関数は、テキストして'〜から'を表示するためラベル項目を取得します。
     * @return 〜からラベル 指定した〜からラベル。
     * @see javax.swing.JLabel
     */
    protected CLabel getKaraLabel() {
        if (karaLabel == null) {
            karaLabel = new CLabel();
            karaLabel.setSize(30, 21);
            // x 155 puts the suffix to the right of the start combo, which sits at x 0 within the
            // range panel.
            karaLabel.setLocation(155, 0);
            karaLabel.setMessage("skkoshmb.ilabel.kara");
        }
        return karaLabel;
    }

    /**
     * 支払年月終了コンボボックスを取得します。
     * <p>
     * このユーザー関数は範囲の終了となる支払年月コンボボックスを返します。
     * @return 支払年月終了コンボボックス 指定した支払年月終了コンボボックス。
     */
    protected KubunComboBox getSkmnthknToComboBox() {
        if (skmnthknToComboBox == null) {
            skmnthknToComboBox = new KubunComboBox();
            skmnthknToComboBox.setSize(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // y 27 stacks the end combo one row below the start combo inside the range panel.
            skmnthknToComboBox.setLocation(0, 27);
            skmnthknToComboBox.setDisplayFirstEmptyItem(true);
            skmnthknToComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
            skmnthknToComboBox.setMappingPropertyName("skmnthknTo");
        }
        return skmnthknToComboBox;
    }

    /**
     * 〜 までラベルを取得します。
     * <p>
     * このユーザー関数は、テキストして'〜まで'を表示するためラベル項目を取得します。
     * @return 〜まで範囲ラベル 指定した〜まで範囲ラベル。
     * @see javax.swing.JLabel
     */
    protected CLabel getMadeLabel() {
        if (madeLabel == null) {
            madeLabel = new CLabel();
            madeLabel.setSize(30, 21);
            madeLabel.setLocation(155, 27);
            madeLabel.setMessage("skkoshmb.ilabel.made");
        }
        return madeLabel;
    }

    /**
     * 支払年月のフィルターを取得します。
     * <p>
     * このユーザー関数は、空の値と SKMNTHKN_KSZAN の区分を除外するフィルタを取得します。
     * @return 支払年月フィルタ 指定した支払年月フィルタ。
     */
    protected Filter<Kubun> getTaisyotukiFilter() {
        // A fresh filter object is returned on each call; it holds no state, so sharing or
        // recreating it gives the same results.
        return new Filter<Kubun>() {
            public boolean accept(Kubun obj) {
                boolean result = true;
                // Items whose value equals null are rejected first; the empty item the combos
                // display comes from setDisplayFirstEmptyItem, not from the category.
                if (obj.valueEquals(null)) {
                    return false;
                }
                // result starts true and is combined only once, so the outcome is simply whether
                // the item is not SKMNTHKN_KSZAN.
                result &= !KubunHojin.SKMNTHKN_KSZAN.valueEquals(obj.getValue());
                return result;
            }
        };
    }

    /**
     * 教職員情報パネルを取得します。
     * <p>
     * このユーザー関数は、教職員情報パネルを取得します。
     * @return 教職員情報パネル 教職員情報パネル。
     */
    public CPanel getKyosyoPanel() {
        if (kyosyoPanel == null) {
            kyosyoPanel = new CPanel();
            kyosyoPanel.setTitleLetterMessage("skkoshmb.ptitle.kyosyoinfo");
            // x 466 places this panel beside the left column; its height of 285 ends level with
            // the range panel's bottom edge.
            kyosyoPanel.setSize(HJConst.PANEL_WIDTH_12.getIntValue(), 285);
            kyosyoPanel.setLocation(466, 0);
            // 教職員情報
            kyosyoPanel.add(getStaffNoItemLabel());
            // Rows below follow a 27-pixel pitch at y 15, 42, 69, 96, 123, 150 and 177, with every
            // input starting at x 93.
            kyosyoPanel.add(getStaffNoVariousPanel());
            kyosyoPanel.add(getShimeiCItemLabel());
            kyosyoPanel.add(getShimeiCTextField());
            kyosyoPanel.add(getShimeiCForwardLabel());
            kyosyoPanel.add(getShimeiKItemLabel());
            kyosyoPanel.add(getShimeiKTextField());
            kyosyoPanel.add(getShimeiKForwardLabel());
            kyosyoPanel.add(getKyosyoknItemLabel());
            kyosyoPanel.add(getKyosyoknComboBox());
            kyosyoPanel.add(getJyokinknItemLabel());
            kyosyoPanel.add(getJyokinknComboBox());
            kyosyoPanel.add(getZaijyoknItemLabel());
            kyosyoPanel.add(getZaijyoknComboBox());
            kyosyoPanel.add(getSyobsycdItemLabel());
            kyosyoPanel.add(getSyobsycdComboBox());
        }
        return kyosyoPanel;
    }

    /**
     * 職員番号ラベルを取得します。
     * <p>
     * このユーザー関数は、職員番号を表示するためのラベル項目を取得します。
     * @return 職員番号ラベル 指定職員番号ラベル。
     * @see javax.swing.JLabel
     */
    public CItemLabel getStaffNoItemLabel() {
        if (staffNoItemLabel == null) {
            staffNoItemLabel = new CItemLabel();
            staffNoItemLabel.setLocation(6, 15);
            staffNoItemLabel.setMessage("skkoshmb.ilabel.staffno");
        }
        return staffNoItemLabel;
    }

    /**
     * 職員番号パネルを取得します。
     * <p>
     * このユーザー関数は、予算執行の運用区分を設定した職員番号パネルを取得します。
     * @return 職員番号パネル 指定職員番号パネル。
     */
    public StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(93, 15);
            // Only the mode combo of this composite is given a mapping name here, so the selected
            // mode reaches the request as staffNoMode.
            staffNoVariousPanel.getModeComboBox().setMappingPropertyName("staffNoMode");
            staffNoVariousPanel.setMangrKn(KubunCommon.UNYOU_YOSANSHIKKOU);
        }
        return staffNoVariousPanel;
    }

    /**
     * 氏名（漢字）・氏名（漢字）ラベルを取得します。
     * <p>
     * このユーザー関数は、テキストして'氏名（漢字）'をラベル項目を取得します。
     * @return 氏名（漢字）ラベル 指定氏名（漢字）ラベル。
     * @see javax.swing.JLabel
     */
    public CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(6, 42);
            shimeiCItemLabel.setMessage("skkoshmb.ilabel.shimeic");
        }
        return shimeiCItemLabel;
    }

    /**
     * 氏名（漢字）・氏名（漢字）フィルドを取得します。
     * <p>
     * このユーザー関数は、漢字入力モードに切り替え氏名（漢字）フィールドテキスト項目を取得します。
     * @return 氏名（漢字）テキストフィールド 指定氏名（漢字）テキストフィールド。
     */
    public CTextField getShimeiCTextField() {
        if (shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setSize(133, 21);
            shimeiCTextField.setLocation(93, 42);
            shimeiCTextField.setMappingPropertyName("shimeiC");
            shimeiCTextField.setKanjiInputMode(true);
            shimeiCTextField.setName(getShimeiCItemLabel().getText());
        }
        return shimeiCTextField;
    }

    /**
     * Suffix label shown right of the kanji name field; that field ends at x 226 (93 + 133), so x
     * 228 leaves a 2-pixel gap.
     */
    public CLabel getShimeiCForwardLabel() {
        if (shimeiCForwardLabel == null) {
            shimeiCForwardLabel = new CLabel();
            shimeiCForwardLabel.setSize(66, 21);
            shimeiCForwardLabel.setLocation(228, 42);
            shimeiCForwardLabel.setMessage("skkoshmb.label.shimeicforward");
        }
        return shimeiCForwardLabel;
    }

    /**
     * 氏名（カナ）・氏名（カナ）ラベルを取得します。
     * <p>
     * このユーザー関数は、テキストして'氏名（カナ）'を表示するためラベル項目を取得します。
     * @return 氏名（カナ）ラベル 指定氏名（カナ）ラベル。
     * @see javax.swing.JLabel
     */
    public CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
            shimeiKItemLabel = new CItemLabel();
            shimeiKItemLabel.setLocation(6, 69);
            shimeiKItemLabel.setMessage("skkoshmb.ilabel.shimeik");
        }
        return shimeiKItemLabel;
    }

    /**
     * 氏名（カナ）・氏名（カナ）フィルドを取得します。
     * <p>
     * このユーザー関数はカナモードに切り替わり、氏名（カナ）フィールドテキスト項目を準備させます。
     * @return 氏名（カナ）テキストフィールド 指定氏名（カナ）テキストフィールド。
     */
    public CTextField getShimeiKTextField() {
        if (shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            shimeiKTextField.setSize(253, 21);
            shimeiKTextField.setLocation(93, 69);
            shimeiKTextField.setMappingPropertyName("shimeiK");
            // Katakana input mode here, in contrast to the kanji mode of the other name field; the
            // value maps to shimeiK.
            shimeiKTextField.setKatakanaInputMode(true);
            shimeiKTextField.setName(getShimeiKItemLabel().getText());
        }
        return shimeiKTextField;
    }

    /**
     * Suffix label right of the kana name field, which ends at x 346 (93 + 253); x 348 keeps the
     * same 2-pixel gap as the kanji row.
     */
    public CLabel getShimeiKForwardLabel() {
        if (shimeiKForwardLabel == null) {
            shimeiKForwardLabel = new CLabel();
            shimeiKForwardLabel.setSize(66, 21);
            shimeiKForwardLabel.setLocation(348, 69);
            shimeiKForwardLabel.setMessage("skkoshmb.label.shimeikforward");
        }
        return shimeiKForwardLabel;
    }

    /**
     * 教職員区分ラベルを取得します。
     * <p>
     * このユーザー関数は、教職員区分を表示するラベル項目を取得します。
     * @return 教職員区分ラベル 指定した教職員区分ラベル。
     * @see javax.swing.JLabel
     */
    public CItemLabel getKyosyoknItemLabel() {
        if (kyosyoknItemLabel == null) {
            kyosyoknItemLabel = new CItemLabel();
            kyosyoknItemLabel.setLocation(6, 96);
            kyosyoknItemLabel.setMessage("skkoshmb.ilabel.kyosyokn");
        }
        return kyosyoknItemLabel;
    }

    /**
     * 教職員区分コンボボックスを取得します。
     * <p>
     * このユーザー関数は教職員区分の区分値を設定した教職員区分コンボボックスを返します。
     * @return 教職員区分コンボボックス 指定した教職員区分コンボボックス。
     */
    public KubunComboBox getKyosyoknComboBox() {
        if (kyosyoknComboBox == null) {
            kyosyoknComboBox = new KubunComboBox();
            kyosyoknComboBox.setSize(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            kyosyoknComboBox.setLocation(93, 96);
            kyosyoknComboBox.setMappingPropertyName("kyosyokn");
            kyosyoknComboBox.setName(getKyosyoknItemLabel().getText());
            // A leading empty item lets this condition be left unset in the request.
            kyosyoknComboBox.setDisplayFirstEmptyItem(true);
            kyosyoknComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
        }
        return kyosyoknComboBox;
    }

    /**
     * 常勤区分ラベルを取得します。
     * <p>
     * このユーザー関数は、常勤区分を表示するラベル項目を取得します。
     * @return 常勤区分ラベル 指定した常勤区分ラベル。
     * @see javax.swing.JLabel
     */
    public CItemLabel getJyokinknItemLabel() {
        if (jyokinknItemLabel == null) {
            jyokinknItemLabel = new CItemLabel();
            jyokinknItemLabel.setLocation(6, 123);
            jyokinknItemLabel.setMessage("skkoshmb.ilabel.jyokinkn");
        }
        return jyokinknItemLabel;
    }

    /**
     * 常勤区分コンボボックスを取得します。
     * <p>
     * このユーザー関数は常勤区分の区分値を設定した常勤区分コンボボックスを返します。
     * @return 常勤区分コンボボックス 指定した常勤区分コンボボックス。
     */
    public KubunComboBox getJyokinknComboBox() {
        if (jyokinknComboBox == null) {
            jyokinknComboBox = new KubunComboBox();
            jyokinknComboBox.setSize(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            jyokinknComboBox.setLocation(93, 123);
            jyokinknComboBox.setMappingPropertyName("jyokinkn");
            jyokinknComboBox.setName(getJyokinknItemLabel().getText());
            jyokinknComboBox.setDisplayFirstEmptyItem(true);
            jyokinknComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
        }
        return jyokinknComboBox;
    }

    /**
    * 在籍区分ラベルを取得します。
    * <p>
    * このユーザー関数は、テキストして'在籍区分'を表示するラベル項目を取得します。
    * @return 在籍区分ラベル 指定した在籍区分ラベル。
    * @see javax.swing.JLabel
    */
    public CItemLabel getZaijyoknItemLabel() {
        if (zaijyoknItemLabel == null) {
            zaijyoknItemLabel = new CItemLabel();
            zaijyoknItemLabel.setLocation(6, 150);
            zaijyoknItemLabel.setMessage("skkoshmb.ilabel.zaijyokn");
        }
        return zaijyoknItemLabel;
    }

    /**
     * 在籍区分コンボボックスを取得します。
     * <p>
     * このユーザー関数は在籍区分の区分値を設定し、ZAIJYOKN_ZAISYK を選択した在籍区分コンボボックスを返します。
     * @return 在籍区分コンボボックス 指定した在籍区分コンボボックス。
     */
    public KubunComboBox getZaijyoknComboBox() {
        if (zaijyoknComboBox == null) {
            zaijyoknComboBox = new KubunComboBox();
            zaijyoknComboBox.setSize(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            zaijyoknComboBox.setLocation(93, 150);
            zaijyoknComboBox.setMappingPropertyName("zaijyokn");
            zaijyoknComboBox.setName(getZaijyoknItemLabel().getText());
            zaijyoknComboBox.setDisplayFirstEmptyItem(true);
            zaijyoknComboBox.setKubunCategory(KubunHojinCategory.ZAIJYOKN);
            // Preselects ZAIJYOKN_ZAISYK when the combo is first built; initializeConditions
            // repeats the same selection on every clear.
            zaijyoknComboBox.setSelectedKubun(KubunHojin.ZAIJYOKN_ZAISYK);
        }
        return zaijyoknComboBox;
    }

    /**
     * 所属部署ラベルを取得します。
     * <p>
     * このユーザー関数は所属部署を表示するラベル項目を取得します。
     * @return 所属部署ラベル 指定した所属部署ラベル。
     * @see javax.swing.JLabel
     */
    public CItemLabel getSyobsycdItemLabel() {
        if (syobsycdItemLabel == null) {
            syobsycdItemLabel = new CItemLabel();
            syobsycdItemLabel.setLocation(6, 177);
            syobsycdItemLabel.setMessage("skkoshmb.ilabel.syobsycd");
        }
        return syobsycdItemLabel;
    }

    /**
     * 所属部署コンボボックスを取得します。
     * <p>
     * このユーザー関数は職員部署のコード区分を設定した所属部署コンボボックスを取得します。
     * @return 所属部署コンボボックス 指定した所属部署コンボボックス。
     */
    public CodeComboBox getSyobsycdComboBox() {
        if (syobsycdComboBox == null) {
            syobsycdComboBox = new CodeComboBox();
            syobsycdComboBox.setSize(201, 21);
            syobsycdComboBox.setLocation(93, 177);
            syobsycdComboBox.setMappingPropertyName("syobsycd");
            syobsycdComboBox.setName(getSyobsycdItemLabel().getText());
            syobsycdComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the CODE_SYOKUINBUSYO code category rather than a kubun category,
            // which is why this is a CodeComboBox.
            syobsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
        }
        return syobsycdComboBox;
    }

    /**
     * 集計キーパネルを取得します。
     * <p>
     * このユーザー関数は、画面の集計キーパネルを取得します。
     * @return 集計キーパネル 指定BreakPanel。
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // The break panel sits under the left column at y 287, and the sort panel sits at the
            // same y under the right column at x 466.
            breakPanel.setLocation(0, 287);
            breakPanel.setTitleLetterMessage("skkoshmb.ptitle.refercondition");
        }
        return breakPanel;
    }

    /**
     * 整列キーパネルを取得します。
     * <p>
     * このユーザー関数は、画面の整列キーパネルを取得します。
     * @return 整列キーパネル 指定SortPanel。
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(466, 287);
            sortPanel.setTitleLetterMessage("skkoshmb.ptitle.sort");
            // The chosen sort items map to the request property sortItemList.
            sortPanel.setMappingToPropertyName("sortItemList");

            // Each item pairs the sort key sent in the request with a display label resolved from
            // the message bundle; the three keys are offered in this order.
            SortItem sortItem1 = new SortItem("denpyody", MessageManager.getMessage("skkoshmb.sort.denpyody"));
            SortItem sortItem2 = new SortItem("denpyono", MessageManager.getMessage("skkoshmb.sort.denpyono"));
            SortItem sortItem3 = new SortItem("sinseino", MessageManager.getMessage("skkoshmb.sort.sinseino"));
            sortPanel.addSortItems(sortItem1, sortItem2, sortItem3);
        }
        return sortPanel;
    }

    /**
     * 集計キーリストを作成します。
     * <p>
     * このユーザー関数は、選択された予算書コードに応じた集計キーをBreakComboBoxに設定します。
     */
    protected void buildBreakList() {
        // Clearing first keeps repeated rebuilds from stacking items, since this runs at
        // construction, on every clear and on every ysnsyocd change.
        getBreakPanel().getBreakComboBox().removeAllItems(); // 集計キー削除

        // The blank item is added before any early return, so it always sits at index 0 and a
        // ystlvlno of 0 means no break key was chosen.
        BreakKeyItem item1 = new BreakKeyItem("", ""); // 空行を設定する。
        getBreakPanel().addBreakKeyItems(item1);

        // 予算書コードパネルの入力値を取得します。
        String kaisyocd = getYsnsyocdPanel().getKaisyocd();
        String ysntkecd = getYsnsyocdPanel().getYsntkecd();
        String ysnsyocd = getYsnsyocdPanel().getYsnsyocd();
        Integer kaikenen = getYsnsyocdPanel().getKaikenen();

        // Any empty or null value returns early with only the blank item, so no service call is
        // made for an incomplete budget-book selection.
        if (StringUtil.isEmpty(kaisyocd) || StringUtil.isEmpty(ysntkecd) || StringUtil.isEmpty(ysnsyocd) || kaikenen == null) {
            return;
        }

        // The returned codes become break-key items in list order, following the blank item.
        List<Code> codeList = getYsnskComAppService().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen);

        // コンポーネントに情報を追加します。
        for (int i = 0; i < codeList.size(); i++) {
            // The key is the code number; the display text is the code's getCodnamR value passed
            // to MessageManager as a message key.
            BreakKeyItem bk = new BreakKeyItem(
                codeList.get(i).getComp_id().getCodeNo(),
                MessageManager.getMessage(codeList.get(i).getCodnamR())
                );
            getBreakPanel().addBreakKeyItems(bk);
        }

        // Selects index 1, the first item after the blank one; with three codes the combo holds
        // indexes 0 to 3 and starts at 1.
        getBreakPanel().getBreakComboBox().setSelectedIndex(1);
    }

    /** {@inheritDoc} */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the ysnsyocd property triggers a rebuild; events for any other property name from
        // the panel are ignored.
        if (evt.getPropertyName().equals("ysnsyocd")) {
            buildBreakList();
        }
    }

    /**
     * リクエストにマッピングを行う。
     * <p>
     * マッピングアノテーションが記載されたコンポーネントの値をリクエストに設定し、集計キーの選択位置を ystlvlno に設定します。
     * @param <T> リクエストの型
     * @param request リクエスト
     * @return 値を設定したリクエスト
     * @exception IllegalArgumentException illegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#mappingComponentsToRequest(Object,
     *         java.awt.Component[])
     * @see Component#getComponents()
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes the direct children of this panel; SwingUtil copies the values of components that
        // carry mapping property names.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // ystlvlno receives the position rather than a code value: 0 for the blank item, or 2 when
        // the second code in the list is chosen.
        PropertyUtil.setProperty(request, "ystlvlno", getBreakPanel().getBreakComboBox().getSelectedIndex());
        return request;
    }

    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        // Generic state checks run first over the direct child components.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        // The &= keeps an earlier failure but still runs the range check, so both kinds of error
        // message can be reported in one pass.
        result &= verifySkmnthkn();
        return result;
    }

    /**
     * フォーム項目をクリアします。
     * <p>
     * このユーザー関数はコンポーネントをクリアした後、フォームの初期値を設定し直します。
     */
    public void clear() {
        // The parent clear runs first so that initializeConditions can then rebuild the break list
        // and restore the zaijyokn default.
        super.clear();
        //　フォーム初期化する。
        initializeConditions();
    }

    /**
     * 支払年月の範囲チェック処理を実行する。
     * <p>
     * このユーザー関数は支払年月の開始と終了が両方選択され、開始が終了より大きい場合にエラーメッセージを設定します。
     * @return 検証結果 正常の場合 true
     * @see #addErrorMessage(Component, String, Object[])
     */
    protected boolean verifySkmnthkn() {
        // 0 marks an unselected end; the order check below runs only when both ends are nonzero.
        Integer fromValue = 0;
        Integer toValue = 0;

        if (getSkmnthknFromComboBox().isSelected()) {
            // The kubun value must be a numeric string, because Integer.valueOf throws
            // NumberFormatException otherwise.
            fromValue = Integer.valueOf(getSkmnthknFromComboBox().getSelectedKubun().getValue()).intValue();
        }

        if (getSkmnthknToComboBox().isSelected()) {
            toValue = Integer.valueOf(getSkmnthknToComboBox().getSelectedKubun().getValue()).intValue();
        }

        // Example: a start of 5 and an end of 3 fails with the error placed on the start combo,
        // while 3 and 3, or either end left empty, passes.
        if (!(fromValue == 0 || toValue == 0)) {
            if (fromValue > toValue) {
                // The message embeds the range panel's name, which was copied from the item
                // label's text.
                addErrorMessage(
                    getSkmnthknFromComboBox(),
                    MessageManager.getMessage("skkoshmb.msg.fromtoerrorwithname", getSkmnthknFromToPanel().getName()));
                return false;
            }
        }

        return true;
    }

    /**
     * 機能プロパティからメールID区分を取得します。
     * <p>
     * このユーザー関数は、機能プロパティの mailidkn に設定されたメールID区分の配列を返します。設定がない場合はアサーションエラーとなります。
     * @return 指定した配列値
     * @see UserManager
     */
    protected String[] getMailidKnsFromKnprp() {
        // Fails the assertion with the given message when the mailidkn key is absent under
        // UNYOU_KINOU, so the problem surfaces at the first filter call instead of as an empty
        // combo.
        Assert.isTrue(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KEY_KNPRP_MAILIDKN),
            "機能プロパティにメールID区分を設定する必要があります。");
        // Returns the configured string array; the mail combo filter compares each entry with the
        // kubun item values.
        return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, KEY_KNPRP_MAILIDKN);
    }

    /**
     * 予算システム共通サービスを取得します。
     * <p>
     * このユーザー関数は、ApplicationServiceRegistry から予算システム共通サービスを取得します。
     *
     * @return YsnskComAppService 指定YsnskComAppService。
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
}
