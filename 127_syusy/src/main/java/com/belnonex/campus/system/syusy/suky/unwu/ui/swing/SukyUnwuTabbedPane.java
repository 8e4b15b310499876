/*
 * Builds a two-tab Swing pane for editing operating parameters. The first tab is a hand-positioned
 * grid of labels, spinners, radio groups, a text field and combo boxes, and the second tab is a
 * separate alert panel. Every component is created lazily by its own getter and cached in a field,
 * so layout, validation and mapping code can call the getters in any order and still reach the
 * same instances. mappingFromResponse fills the controls from a SukyUnwuBean, verify checks the
 * three siboudo spinners against each other, and mappingToRequest copies the controls back by
 * their mapping property names. When focus leaves the alert panel's date field, that panel's input
 * components are registered with the pane again.
 */
package com.belnonex.campus.system.syusy.suky.unwu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kyuji.bean.KyujiSortMode;
import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.syusy.suky.unwu.bean.SukyUnwuBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Arrays;

/**
 * <pre>
 * 運用パラメータ（運用パラメータ１タブ、アラートタブ）を持つタブペイン。
 * </pre>
 */
public class SukyUnwuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {


    /**
     * Serialization id for this class; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 2998677633995079326L;

 // 最小値のデフォルト値
    private static final Integer DEFAULT_SIBOUDOMIN = 1;
    // 最大値のデフォルト値
    private static final Integer DEFAULT_SIBOUDOMAX = 50;
    // デフォルト値のデフォルト値
    private static final Integer DEFAULT_SIBOUDODEFAULT = 1;


    /* タブ用コンポーネント */
    /* 運用パラメータ１パネル */
    private CPanel unyou1Panel;
    /**
     * Each component field starts null and is filled once by the getter of the same name. Go
     * through the getter, because reading the field before its getter has run yields null. Labels
     * sit at x 9 in the left column and at x 474 in the right one, and the control of each row
     * starts 147 pixels further right (9 + 147 = 156, 474 + 147 = 621).
     */
    private CItemLabel findcountItemLabel;
    private NumberIntegerSpinner findcountSpinner;
    private CItemLabel webKyujiDispItemLabel;
    private ExclusiveButtonGroupPanel webKyujiDispGroup;
    /**
     * Each display setting has a Hyoji/Hihyoji pair. The first button carries
     * KubunCommon.FLAG_ON's value and the second carries FLAG_OFF's, and both sit inside the
     * ExclusiveButtonGroupPanel declared just above them, which holds the mapping property name.
     */
    private KubunRadioButton webKyujiDispHyojiRadioButton;
    private KubunRadioButton webKyujiDispHihyojiRadioButton;
    private CItemLabel webEventDispItemLabel;
    private ExclusiveButtonGroupPanel webEventDispGroup;
    private KubunRadioButton webEventDispHyojiRadioButton;
    private KubunRadioButton webEventDispHihyojiRadioButton;
    private CItemLabel webIntrnDispItemLabel;
    private ExclusiveButtonGroupPanel webIntrnDispGroup;
    private KubunRadioButton webIntrnDispHyojiRadioButton;
    private KubunRadioButton webIntrnDispHihyojiRadioButton;
    private CItemLabel webHomonDispItemLabel;
    private ExclusiveButtonGroupPanel webHomonDispGroup;
    private KubunRadioButton webHomonDispHyojiRadioButton;
    private KubunRadioButton webHomonDispHihyojiRadioButton;
    private CItemLabel sintydyItemLabel;
    private NumberIntegerSpinner sintydySpinner;
    private CItemLabel intjyocdItemLabel;
    private CodeComboBox intjyocdComboBox;
    private CItemLabel obnameDispItemLabel;
    private ExclusiveButtonGroupPanel obnameDispGroup;
    private KubunRadioButton obnameDispHyojiRadioButton;
    private KubunRadioButton obnameDispHihyojiRadioButton;
    private CItemLabel obdetailDispItemLabel;
    private ExclusiveButtonGroupPanel obdetailDispGroup;
    private KubunRadioButton obdetailDispHyojiRadioButton;
    private KubunRadioButton obdetailDispHihyojiRadioButton;
    private CItemLabel obhoumonDispItemLabel;
    private ExclusiveButtonGroupPanel obhoumonDispGroup;
    private KubunRadioButton obhoumonDispHyojiRadioButton;
    private KubunRadioButton obhoumonDispHihyojiRadioButton;
    private CItemLabel obgakseknoDispItemLabel;
    private ExclusiveButtonGroupPanel obgakseknoDispGroup;
    private KubunRadioButton obgakseknoDispHyojiRadioButton;
    private KubunRadioButton obgakseknoDispHihyojiRadioButton;
    private CItemLabel obkanyknamDispItemLabel;
    private ExclusiveButtonGroupPanel obkanyknamDispGroup;
    private KubunRadioButton obkanyknamDispHyojiRadioButton;
    private KubunRadioButton obkanyknamDispHihyojiRadioButton;
    private CItemLabel syusynenEnabledItemLabel;
    private ExclusiveButtonGroupPanel syusynenEnabledGroup;
    private KubunRadioButton syusynenEnabledOnRadioButton;
    private KubunRadioButton syusynenEnabledOffRadioButton;
    /**
     * This row pairs its label with a MaxDispListCountTextField rather than a spinner, and both
     * the label and the field are passed to the mapping calls.
     */
    private CItemLabel maxDispListCountItemLabel;
    private MaxDispListCountTextField maxDispListCountTextField;
    /**
     * Holds KyujiSortMode beans; the bean's value property is what maps to the kyujiSort property,
     * and its name property is what the user sees.
     */
    private CItemLabel kyujiSortItemLabel;
    private BeanListComboBox<KyujiSortMode> kyujiSortComboBox;
    private CItemLabel newSyusyMessageDaysItemLabel;
    private NumberIntegerSpinner newSyusyMessageDaysSpinner;
    private CItemLabel portletSyusyInfoDispItemLabel;
    private NumberIntegerSpinner portletSyusyInfoDispSpinner;
    private CItemLabel arrivalKyujinDispDaysItemLabel;
    private NumberIntegerSpinner arrivalKyujinDispDaysSpinner;
    private CItemLabel arrivalKyujinDispCountItemLabel;
    private NumberIntegerSpinner arrivalKyujinDispCountSpinner;
    /**
     * These three spinners are the only controls verify inspects. Their values must satisfy min <=
     * default <= max, and empty values are replaced by the class constants before the comparison.
     */
    private CItemLabel siboudoMinItemLabel;
    private NumberIntegerSpinner siboudoMinSpinner;
    private CItemLabel siboudoMaxItemLabel;
    private NumberIntegerSpinner siboudoMaxSpinner;
    private CItemLabel siboudoDefaultItemLabel;
    private NumberIntegerSpinner siboudoDefaultSpinner;
    
    /* アラートタブ用パネル */
    private SukyUnwuAlertPanel sukyUnwuAlertPanel;

    /**
     * コンストラクタ
     */
    public SukyUnwuTabbedPane() {
        // initialize is called from this constructor, so an overriding initialize in a subclass
        // runs before that subclass's own field initializers.
        super();
        // This is the only place where both tabs are added. Until it returns, the pane has no tabs
        // and no registered input components.
        initialize();
    }

    /**
     * 初期化 <br>
     * <br>
     * [解説] <br>
     */
    protected void initialize() {
        // Tab titles are passed as message keys, not display text. The order of the two addTab
        // calls fixes the tab indexes: parameters come first and the alert panel second. Each tab
        // is added before its children are registered.
        this.addTab("sukyunwu.tab.unyou1", getUnyou1Panel());
        // Registers the first tab's input components with the pane. getUnyou1Panel has already
        // created every component on this tab, so the set registered here is complete.
        addChildInputComponents(getUnyou1Panel());
        
        // This first call to the alert panel getter is where the focus listener on its limit date
        // field gets installed.
        this.addTab("sukyunwu.tab.alert", getSukyUnwuAlertPanel());
        // Gives the alert panel's initial registration. changeInputRequiredState later removes it
        // and adds it again each time the date field loses focus.
        addChildInputComponents(getSukyUnwuAlertPanel());

    }

    /**
     * アラートパネルの取得
     * @return アラートパネル
     */
    protected SukyUnwuAlertPanel getSukyUnwuAlertPanel() {
        // The panel is created once, and the focus listener is attached only on creation, so
        // repeated calls never add extra listeners to the date field.
        if (sukyUnwuAlertPanel == null) {
            // アラートタブ パネル
            sukyUnwuAlertPanel = new SukyUnwuAlertPanel();
            // テキストフィールドのフォーカスロストイベント
            sukyUnwuAlertPanel.getWkibKibuAlertLimitDateTextFieldPanel().getDateTextField().addFocusListener(
                    new FocusAdapter() {

                        @Override
                        public void focusLost(FocusEvent e) {
                            // Runs on every focus loss of the limit date field, whether or not the
                            // text changed, so the re-registration below has to be repeatable
                            // without side effects piling up.
                            changeInputRequiredState();
                        }
                    });
        }
        // Returns the cached instance. The tab, the mapping calls and changeInputRequiredState
        // therefore all work on one panel.
        return sukyUnwuAlertPanel;
    }
    
    /**
     * 必須入力の状態変更処理
     */
    protected void changeInputRequiredState() {
        // 入力チェック対象を編集
        removeChildInputComponents(getSukyUnwuAlertPanel());
        // Runs between removal and re-adding, so the registration made next reflects the alert
        // panel as it is after this update, not the state captured in initialize.
        getSukyUnwuAlertPanel().changeWkibKibuAlertMsgDateTextFieldPanel();
        // The removal above always runs, so without this call the alert tab's components would
        // stay unregistered after the first focus loss.
        addChildInputComponents(getSukyUnwuAlertPanel());
    }

    /**
     * 運用パラメータ１パネルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 運用パラメータ１パネル
     */
    protected CPanel getUnyou1Panel() {
        // Each component gets its own position and size in its getter, so this method only
        // collects them. Calling the getters here also creates any component not built yet.
        if (unyou1Panel == null) {
            unyou1Panel = new CPanel();
            unyou1Panel.add(getFindcountItemLabel());
            unyou1Panel.add(getWebKyujiDispItemLabel());
            unyou1Panel.add(getWebEventDispItemLabel());
            unyou1Panel.add(getWebIntrnDispItemLabel());
            unyou1Panel.add(getWebHomonDispItemLabel());
            unyou1Panel.add(getSintydyItemLabel());
            unyou1Panel.add(getIntjyocdItemLabel());
            unyou1Panel.add(getObnameDispItemLabel());
            unyou1Panel.add(getObdetailDispItemLabel());
            unyou1Panel.add(getObhoumonDispItemLabel());
            unyou1Panel.add(getObgakseknoDispItemLabel());
            unyou1Panel.add(getObkanyknamDispItemLabel());
            unyou1Panel.add(getSyusynenEnabledItemLabel());
            unyou1Panel.add(getMaxDispListCountItemLabel());
            unyou1Panel.add(getKyujiSortItemLabel());
            // The left column's controls follow in the same row order as the labels above:
            // findcount at y 6 down to the sort combo at y 384.
            unyou1Panel.add(getFindcountSpinner());
            unyou1Panel.add(getWebKyujiDispGroup());
            unyou1Panel.add(getWebEventDispGroup());
            unyou1Panel.add(getWebIntrnDispGroup());
            unyou1Panel.add(getWebHomonDispGroup());
            unyou1Panel.add(getSintydySpinner());
            unyou1Panel.add(getIntjyocdComboBox());
            unyou1Panel.add(getObnameDispGroup());
            unyou1Panel.add(getObdetailDispGroup());
            unyou1Panel.add(getObhoumonDispGroup());
            unyou1Panel.add(getObgakseknoDispGroup());
            unyou1Panel.add(getObkanyknamDispGroup());
            unyou1Panel.add(getSyusynenEnabledGroup());
            unyou1Panel.add(getMaxDispListCountTextField());
            unyou1Panel.add(getKyujiSortComboBox());
            // In the right column, labels and controls alternate: the label at x 474 and its
            // control at x 621, in rows from y 6 down to y 168.
            unyou1Panel.add(getNewSyusyMessageDaysItemLabel());
            unyou1Panel.add(getNewSyusyMessageDaysSpinner());
            unyou1Panel.add(getPortletSyusyInfoDispItemLabel());
            unyou1Panel.add(getPortletSyusyInfoDispSpinner());
            unyou1Panel.add(getArrivalKyujinDispDaysItemLabel());
            unyou1Panel.add(getArrivalKyujinDispDaysSpinner());
            unyou1Panel.add(getArrivalKyujinDispCountItemLabel());
            unyou1Panel.add(getArrivalKyujinDispCountSpinner());
            unyou1Panel.add(getSiboudoMinItemLabel());
            unyou1Panel.add(getSiboudoMinSpinner());
            unyou1Panel.add(getSiboudoMaxItemLabel());
            unyou1Panel.add(getSiboudoMaxSpinner());
            unyou1Panel.add(getSiboudoDefaultItemLabel());
            unyou1Panel.add(getSiboudoDefaultSpinner());

        }
        // Later calls skip construction and return this same panel with its children already
        // added.
        return unyou1Panel;
    }

    /**
     * 求人数・初期表示(連)ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 求人数・初期表示(連)ラベル
     */
    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            // Rows are 27 pixels apart starting at y 6, so row n sits at y = 6 + 27n. This is row
            // 0, and the sort label at y 384 is row 14 (6 + 27 × 14).
            findcountItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
            findcountItemLabel.setMessage("sukyunwu.label.findcount");
        }
        // Every label getter follows this pattern: build once, set a 141 by 21 box and a message
        // key, then return the cached label.
        return findcountItemLabel;
    }

    /**
     * WEB求人表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB求人表示ラベル
     */
    protected CItemLabel getWebKyujiDispItemLabel() {
        if (webKyujiDispItemLabel == null) {
            webKyujiDispItemLabel = new CItemLabel();
            // Row 1: 6 + 27 = 33, the same y as webKyujiDispGroup, so the label and its group line
            // up.
            webKyujiDispItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
            webKyujiDispItemLabel.setMessage("sukyunwu.label.webKyujiDisp");
        }
        return webKyujiDispItemLabel;
    }

    /**
     * WEBイベント行事表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベント行事表示ラベル
     */
    protected CItemLabel getWebEventDispItemLabel() {
        if (webEventDispItemLabel == null) {
            webEventDispItemLabel = new CItemLabel();
            webEventDispItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
            webEventDispItemLabel.setMessage("sukyunwu.label.webEventDisp");
        }
        return webEventDispItemLabel;
    }

    /**
     * WEBイベントインターンシップ表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベントインターンシップ表示ラベル
     */
    protected CItemLabel getWebIntrnDispItemLabel() {
        if (webIntrnDispItemLabel == null) {
            webIntrnDispItemLabel = new CItemLabel();
            webIntrnDispItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
            webIntrnDispItemLabel.setMessage("sukyunwu.label.webIntrnDisp");
        }
        return webIntrnDispItemLabel;
    }

    /**
     * WEB訪問求人表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB訪問求人表示ラベル
     */
    protected CItemLabel getWebHomonDispItemLabel() {
        if (webHomonDispItemLabel == null) {
            webHomonDispItemLabel = new CItemLabel();
            webHomonDispItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
            webHomonDispItemLabel.setMessage("sukyunwu.label.webHomonDisp");
        }
        return webHomonDispItemLabel;
    }

    /**
     * 進路情報絞込日にち数ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 進路情報絞込日にち数ラベル
     */
    protected CItemLabel getSintydyItemLabel() {
        if (sintydyItemLabel == null) {
            sintydyItemLabel = new CItemLabel();
            sintydyItemLabel.setBounds(new Rectangle(9, 141, 141, 21));
            sintydyItemLabel.setMessage("sukyunwu.label.sintydy");
        }
        return sintydyItemLabel;
    }

    /**
     * インターンシップ募集条件分類ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return インターンシップ募集条件分類ラベル
     */
    protected CItemLabel getIntjyocdItemLabel() {
        if (intjyocdItemLabel == null) {
            intjyocdItemLabel = new CItemLabel();
            intjyocdItemLabel.setBounds(new Rectangle(9, 168, 141, 21));
            intjyocdItemLabel.setMessage("sukyunwu.label.intjyocd");
        }
        return intjyocdItemLabel;
    }

    /**
     * 出欠ＯＢ面談名表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談名表示ラベル
     */
    protected CItemLabel getObnameDispItemLabel() {
        if (obnameDispItemLabel == null) {
            obnameDispItemLabel = new CItemLabel();
            obnameDispItemLabel.setBounds(new Rectangle(9, 195, 141, 21));
            obnameDispItemLabel.setMessage("sukyunwu.label.obnameDisp");
        }
        return obnameDispItemLabel;
    }

    /**
     * 出欠ＯＢ面談詳細表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談詳細表示ラベル
     */
    protected CItemLabel getObdetailDispItemLabel() {
        if (obdetailDispItemLabel == null) {
            obdetailDispItemLabel = new CItemLabel();
            obdetailDispItemLabel.setBounds(new Rectangle(9, 222, 141, 21));
            obdetailDispItemLabel.setMessage("sukyunwu.label.obdetailDisp");
        }
        return obdetailDispItemLabel;
    }

    /**
     * 出欠法人訪問表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠法人訪問表示ラベル
     */
    protected CItemLabel getObhoumonDispItemLabel() {
        if (obhoumonDispItemLabel == null) {
            obhoumonDispItemLabel = new CItemLabel();
            obhoumonDispItemLabel.setBounds(new Rectangle(9, 249, 141, 21));
            obhoumonDispItemLabel.setMessage("sukyunwu.label.obhoumonDisp");
        }
        return obhoumonDispItemLabel;
    }

    /**
     * 出欠学校訪問表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠学校訪問表示ラベル
     */
    protected CItemLabel getObgakseknoDispItemLabel() {
        if (obgakseknoDispItemLabel == null) {
            obgakseknoDispItemLabel = new CItemLabel();
            obgakseknoDispItemLabel.setBounds(new Rectangle(9, 276, 141, 21));
            obgakseknoDispItemLabel.setMessage("sukyunwu.label.obgakseknoDisp");
        }
        return obgakseknoDispItemLabel;
    }

    /**
     * 出欠ＯＢ寛容期間名表示ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ寛容期間名表示ラベル
     */
    protected CItemLabel getObkanyknamDispItemLabel() {
        if (obkanyknamDispItemLabel == null) {
            obkanyknamDispItemLabel = new CItemLabel();
            // Location and size are set separately here, which gives the same 141 by 21 box at x 9
            // that setBounds gives the other labels. This is row 11, since 6 + 27 × 11 = 303.
            obkanyknamDispItemLabel.setLocation(new Point(9, 303));
            obkanyknamDispItemLabel.setSize(new Dimension(141, 21));
            obkanyknamDispItemLabel.setMessage("sukyunwu.label.obkanyknamDisp");
        }
        return obkanyknamDispItemLabel;
    }

    /**
     * 就職年度有効ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 就職年度有効ラベル
     */
    protected CItemLabel getSyusynenEnabledItemLabel() {
        if (syusynenEnabledItemLabel == null) {
            syusynenEnabledItemLabel = new CItemLabel();
            syusynenEnabledItemLabel.setBounds(new Rectangle(9, 330, 141, 21));
            syusynenEnabledItemLabel.setMessage("sukyunwu.label.syusynenEnabled");
        }
        return syusynenEnabledItemLabel;
    }

    /**
     * 学生求人最大表示件数ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 学生求人最大表示件数ラベル
     */
    protected CItemLabel getMaxDispListCountItemLabel() {
        if (maxDispListCountItemLabel == null) {
            maxDispListCountItemLabel = new CItemLabel();
            // Row 13 (6 + 27 × 13 = 357), level with the max display count text field.
            maxDispListCountItemLabel.setLocation(new Point(9, 357));
            maxDispListCountItemLabel.setSize(new Dimension(141, 21));
            maxDispListCountItemLabel.setMessage("sukyunwu.label.maxdisp");
        }
        return maxDispListCountItemLabel;
    }

    /**
     * 求人ソートラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 求人ソート
     */
    protected CItemLabel getKyujiSortItemLabel() {
        if (kyujiSortItemLabel == null) {
            kyujiSortItemLabel = new CItemLabel();
            // Row 14 is the last row of the left column, at 6 + 27 × 14 = 384.
            kyujiSortItemLabel.setBounds(new Rectangle(9, 384, 141, 21));
            kyujiSortItemLabel.setMessage("sukyunwu.label.kyujiSort");
        }
        return kyujiSortItemLabel;
    }

    /**
     * 求人数・初期表示(連)スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 求人数・初期表示(連)スピナー
     */
    protected NumberIntegerSpinner getFindcountSpinner() {
        if (findcountSpinner == null) {
            // The only spinner marked input-required. All the other spinners may be left empty as
            // far as this flag is concerned.
            findcountSpinner = new NumberIntegerSpinner(null, 0, 99999, 1);
            findcountSpinner.setBounds(new Rectangle(156, 6, 54, 21));
            findcountSpinner.setInputRequired(true);
            findcountSpinner.setMappingPropertyName("findcount");
            // The component name comes straight from the same message key the label uses. Later
            // spinners instead read their label's text.
            findcountSpinner.setName(MessageManager.getMessage("sukyunwu.label.findcount"));

        }
        return findcountSpinner;
    }

    /**
     * WEB求人表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB求人表示グループ
     */
    protected ExclusiveButtonGroupPanel getWebKyujiDispGroup() {
        // Every display group uses this pattern: a 256 by 21 panel at x 156 on its row, holding
        // one button from each factory method, with the property name and required flag set on the
        // group.
        if (webKyujiDispGroup == null) {
            webKyujiDispGroup = new ExclusiveButtonGroupPanel();
            // The group spans x 156 to 412 (156 + 256). Its two buttons sit at x 16 and x 127
            // inside it, positions set by the factory methods.
            webKyujiDispGroup.setBounds(new Rectangle(156, 33, 256, 21));
            webKyujiDispGroup.add(getWebKyujiDispHyojiRadioButton());
            webKyujiDispGroup.add(getWebKyujiDispHihyojiRadioButton());
            // The property name is set on the group rather than on its buttons: the buttons carry
            // the FLAG values, and the group carries web_kyuji_disp.
            webKyujiDispGroup.setMappingPropertyName("web_kyuji_disp");
            webKyujiDispGroup.setInputRequired(true);

        }
        return webKyujiDispGroup;
    }

    /**
     * WEB求人表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB求人表示_表示ラジオボタン
     */
    protected KubunRadioButton getWebKyujiDispHyojiRadioButton() {
        if (webKyujiDispHyojiRadioButton == null) {
            // getNewHyojiRadioButton builds a fresh button on every call. This caching is what
            // keeps a single instance per field, so the group and the field refer to the same
            // button.
            webKyujiDispHyojiRadioButton = getNewHyojiRadioButton();
        }

        return webKyujiDispHyojiRadioButton;
    }

    /**
     * WEB求人表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB求人表示_非表示ラジオボタン
     */
    protected KubunRadioButton getWebKyujiDispHihyojiRadioButton() {
        if (webKyujiDispHihyojiRadioButton == null) {
            // Same caching as the Hyoji button. The factory's button starts selected, so this
            // group initially shows the hide option.
            webKyujiDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }

        return webKyujiDispHihyojiRadioButton;
    }

    /**
     * WEBイベント行事表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベント行事表示グループ
     */
    protected ExclusiveButtonGroupPanel getWebEventDispGroup() {
        // Row 2 (y 60). The property name web_event_disp is checked for null in
        // mappingFromResponse before this group is filled.
        if (webEventDispGroup == null) {
            webEventDispGroup = new ExclusiveButtonGroupPanel();
            webEventDispGroup.setBounds(new Rectangle(156, 60, 256, 21));
            webEventDispGroup.add(getWebEventDispHyojiRadioButton());
            webEventDispGroup.add(getWebEventDispHihyojiRadioButton());
            webEventDispGroup.setMappingPropertyName("web_event_disp");
            webEventDispGroup.setInputRequired(true);
        }
        return webEventDispGroup;
    }

    /**
     * WEBイベント行事表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベント行事表示_表示ラジオボタン
     */
    protected KubunRadioButton getWebEventDispHyojiRadioButton() {
        if (webEventDispHyojiRadioButton == null) {
            webEventDispHyojiRadioButton = getNewHyojiRadioButton();
        }
        return webEventDispHyojiRadioButton;
    }

    /**
     * WEBイベント行事表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベント行事表示_非表示ラジオボタン
     */
    protected KubunRadioButton getWebEventDispHihyojiRadioButton() {
        if (webEventDispHihyojiRadioButton == null) {
            webEventDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return webEventDispHihyojiRadioButton;
    }

    /**
     * WEBイベントインターンシップ表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベントインターンシップ表示グループ
     */
    protected ExclusiveButtonGroupPanel getWebIntrnDispGroup() {
        // Row 3 (y 87), mapped to web_intrn_disp.
        if (webIntrnDispGroup == null) {
            webIntrnDispGroup = new ExclusiveButtonGroupPanel();
            webIntrnDispGroup.setBounds(new Rectangle(156, 87, 256, 21));
            webIntrnDispGroup.add(getWebIntrnDispHyojiRadioButton());
            webIntrnDispGroup.add(getWebIntrnDispHihyojiRadioButton());
            webIntrnDispGroup.setMappingPropertyName("web_intrn_disp");
            webIntrnDispGroup.setInputRequired(true);
        }
        return webIntrnDispGroup;
    }

    /**
     * WEBイベントインターンシップ表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベントインターンシップ表示_表示ラジオボタン
     */
    protected KubunRadioButton getWebIntrnDispHyojiRadioButton() {
        if (webIntrnDispHyojiRadioButton == null) {
            webIntrnDispHyojiRadioButton = getNewHyojiRadioButton();
        }
        return webIntrnDispHyojiRadioButton;
    }

    /**
     * WEBイベントインターンシップ表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEBイベントインターンシップ表示_非表示ラジオボタン
     */
    protected KubunRadioButton getWebIntrnDispHihyojiRadioButton() {
        if (webIntrnDispHihyojiRadioButton == null) {
            webIntrnDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return webIntrnDispHihyojiRadioButton;
    }

    /**
     * WEB訪問求人表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB訪問求人表示グループ
     */
    protected ExclusiveButtonGroupPanel getWebHomonDispGroup() {
        // Row 4 (y 114), mapped to web_homon_disp.
        if (webHomonDispGroup == null) {
            webHomonDispGroup = new ExclusiveButtonGroupPanel();
            webHomonDispGroup.setBounds(new Rectangle(156, 114, 256, 21));
            webHomonDispGroup.add(getWebHomonDispHyojiRadioButton());
            webHomonDispGroup.add(getWebHomonDispHihyojiRadioButton());
            webHomonDispGroup.setMappingPropertyName("web_homon_disp");
            webHomonDispGroup.setInputRequired(true);
        }
        return webHomonDispGroup;
    }

    /**
     * WEB訪問求人表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB訪問求人表示_表示ラジオボタン
     */
    protected KubunRadioButton getWebHomonDispHyojiRadioButton() {
        if (webHomonDispHyojiRadioButton == null) {
            webHomonDispHyojiRadioButton = getNewHyojiRadioButton();
        }
        return webHomonDispHyojiRadioButton;
    }

    /**
     * WEB訪問求人表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return WEB訪問求人表示_非表示ラジオボタン
     */
    protected KubunRadioButton getWebHomonDispHihyojiRadioButton() {
        if (webHomonDispHihyojiRadioButton == null) {
            webHomonDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return webHomonDispHihyojiRadioButton;
    }

    /**
     * 進路情報絞込日にち数スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 進路情報絞込日にち数スピナー
     */
    protected NumberIntegerSpinner getSintydySpinner() {
        if (sintydySpinner == null) {
            // Unlike findcount, this spinner is not marked input-required, so an empty value
            // passes any check driven by that flag.
            sintydySpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            sintydySpinner.setBounds(new Rectangle(156, 141, 54, 21));
            sintydySpinner.setMappingPropertyName("sintydy");
            sintydySpinner.setName(MessageManager.getMessage("sukyunwu.label.sintydy"));
        }
        return sintydySpinner;
    }

    /**
     * 共通のラジオボタンである「表示」の生成
     * @return 「表示」ラジオボタン
     */
    protected KubunRadioButton getNewHyojiRadioButton() {
        // Not cached: each call returns a new, unselected button with FLAG_ON's value at x 16, y 3
        // inside its group. Every Hyoji getter must store its own result.
        KubunRadioButton ret = new KubunRadioButton();
        ret.setBounds(new Rectangle(16, 3, 81, 15));
        ret.setMessage("sukyunwu.label.hyoji");
        ret.setValue(KubunCommon.FLAG_ON.getValue());
        return ret;
    }

    /**
     * 共通のラジオボタンである「非表示」の生成
     * @return 「非表示」ラジオボタン
     */
    protected KubunRadioButton getNewHihyojiRadioButton() {
        // Each call returns a new button with FLAG_OFF's value, placed 111 pixels right of the
        // Hyoji button (127 − 16).
        KubunRadioButton ret = new KubunRadioButton();
        ret.setBounds(new Rectangle(127, 3, 81, 15));
        ret.setMessage("sukyunwu.label.hihyoji");
        ret.setValue(KubunCommon.FLAG_OFF.getValue());
        // Preselecting here gives each display group an initial choice. mappingFromResponse leaves
        // a group untouched when its bean property is null, so this selection is what such a
        // response leaves in place.
        ret.setSelected(true);
        return ret;
    }

    /**
     * インターンシップ募集条件分類コンボボックスの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return インターンシップ募集条件分類コンボボックス
     */
    protected CodeComboBox getIntjyocdComboBox() {
        if (intjyocdComboBox == null) {
            intjyocdComboBox = new CodeComboBox();
            intjyocdComboBox.setBounds(new Rectangle(156, 168, 256, 21));
            // The CODE_INTERNSANKA category decides which code list this combo offers.
            intjyocdComboBox.setCodeCategory(KubunSyusy.CODE_INTERNSANKA);
            intjyocdComboBox.setMappingPropertyName("intjyocd");
            intjyocdComboBox.setName(MessageManager.getMessage("sukyunwu.label.intjyocd"));
            // An empty first item means the combo can show no selection. The required flag set
            // below then marks a real choice as mandatory.
            intjyocdComboBox.setDisplayFirstEmptyItem(true);
            // 必須チェック
            intjyocdComboBox.setInputRequired(true);
        }
        return intjyocdComboBox;
    }

    /**
     * 出欠ＯＢ面談名表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談名表示グループ
     */
    protected ExclusiveButtonGroupPanel getObnameDispGroup() {
        // Row 7 (y 195). This is the first of five attendance display groups that keep the same
        // layout pattern down to row 11.
        if (obnameDispGroup == null) {
            obnameDispGroup = new ExclusiveButtonGroupPanel();
            obnameDispGroup.setBounds(new Rectangle(156, 195, 256, 21));
            obnameDispGroup.add(getObnameDispHyojiRadioButton());
            obnameDispGroup.add(getObnameDispHihyojiRadioButton());
            obnameDispGroup.setMappingPropertyName("obnamedisp");
            obnameDispGroup.setInputRequired(true);
        }
        return obnameDispGroup;
    }

    /**
     * 出欠ＯＢ面談名表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談名表示_表示ラジオボタン
     */
    protected KubunRadioButton getObnameDispHyojiRadioButton() {
        if (obnameDispHyojiRadioButton == null) {
            obnameDispHyojiRadioButton = getNewHyojiRadioButton();
        }
        return obnameDispHyojiRadioButton;
    }

    /**
     * 出欠ＯＢ面談名表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談名表示_非表示ラジオボタン
     */
    protected KubunRadioButton getObnameDispHihyojiRadioButton() {
        if (obnameDispHihyojiRadioButton == null) {
            obnameDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return obnameDispHihyojiRadioButton;
    }

    /**
     * 出欠ＯＢ面談詳細表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談詳細表示グループ
     */
    protected ExclusiveButtonGroupPanel getObdetailDispGroup() {
        if (obdetailDispGroup == null) {
            obdetailDispGroup = new ExclusiveButtonGroupPanel();
            obdetailDispGroup.setBounds(new Rectangle(156, 222, 256, 21));
            obdetailDispGroup.add(getObdetailDispHyojiRadioButton());
            obdetailDispGroup.add(getObdetailDispHihyojiRadioButton());
            obdetailDispGroup.setMappingPropertyName("obdetaildisp");
            obdetailDispGroup.setInputRequired(true);
        }
        return obdetailDispGroup;

    }

    /**
     * 出欠ＯＢ面談詳細表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談詳細表示_表示ラジオボタン
     */
    protected KubunRadioButton getObdetailDispHyojiRadioButton() {
        if (obdetailDispHyojiRadioButton == null) {
            obdetailDispHyojiRadioButton = getNewHyojiRadioButton();
        }
        return obdetailDispHyojiRadioButton;
    }

    /**
     * 出欠ＯＢ面談詳細表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ面談詳細表示_非表示ラジオボタン
     */
    protected KubunRadioButton getObdetailDispHihyojiRadioButton() {
        if (obdetailDispHihyojiRadioButton == null) {
            obdetailDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return obdetailDispHihyojiRadioButton;
    }

    /**
     * 出欠法人訪問表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠法人訪問表示グループ
     */
    protected ExclusiveButtonGroupPanel getObhoumonDispGroup() {
        if (obhoumonDispGroup == null) {
            obhoumonDispGroup = new ExclusiveButtonGroupPanel();
            obhoumonDispGroup.setBounds(new Rectangle(156, 249, 256, 21));
            obhoumonDispGroup.add(getObhoumonDispHyojiRadioButton());
            obhoumonDispGroup.add(getObhoumonDispHihyojiRadioButton());
            obhoumonDispGroup.setMappingPropertyName("obhoumondisp");
            obhoumonDispGroup.setInputRequired(true);
        }
        return obhoumonDispGroup;
    }

    /**
     * 出欠法人訪問表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠法人訪問表示_表示ラジオボタン
     */
    protected KubunRadioButton getObhoumonDispHyojiRadioButton() {
        if (obhoumonDispHyojiRadioButton == null) {
            obhoumonDispHyojiRadioButton = getNewHyojiRadioButton();

        }
        return obhoumonDispHyojiRadioButton;
    }

    /**
     * 出欠法人訪問表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠法人訪問表示_非表示ラジオボタン
     */
    protected KubunRadioButton getObhoumonDispHihyojiRadioButton() {
        if (obhoumonDispHihyojiRadioButton == null) {
            obhoumonDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return obhoumonDispHihyojiRadioButton;
    }

    /**
     * 出欠学校訪問表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠学校訪問表示グループ
     */
    protected ExclusiveButtonGroupPanel getObgakseknoDispGroup() {
        if (obgakseknoDispGroup == null) {
            obgakseknoDispGroup = new ExclusiveButtonGroupPanel();
            obgakseknoDispGroup.setBounds(new Rectangle(156, 276, 256, 21));
            obgakseknoDispGroup.add(getObgakseknoDispHyojiRadioButton());
            obgakseknoDispGroup.add(getObgakseknoDispHihyojiRadioButton());
            obgakseknoDispGroup.setMappingPropertyName("obgakseknodisp");
            obgakseknoDispGroup.setInputRequired(true);
        }
        return obgakseknoDispGroup;
    }

    /**
     * 出欠学校訪問表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠学校訪問表示_表示ラジオボタン
     */
    protected KubunRadioButton getObgakseknoDispHyojiRadioButton() {
        if (obgakseknoDispHyojiRadioButton == null) {
            obgakseknoDispHyojiRadioButton = getNewHyojiRadioButton();
        }
        return obgakseknoDispHyojiRadioButton;
    }

    /**
     * 出欠学校訪問表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠学校訪問表示_非表示ラジオボタン
     */
    protected KubunRadioButton getObgakseknoDispHihyojiRadioButton() {
        if (obgakseknoDispHihyojiRadioButton == null) {
            obgakseknoDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return obgakseknoDispHihyojiRadioButton;
    }

    /**
     * 出欠ＯＢ寛容期間名表示グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ寛容期間名表示グループ
     */
    protected ExclusiveButtonGroupPanel getObkanyknamDispGroup() {
        // Location and size are set separately, giving the same 256 by 21 box at x 156 as the
        // other groups, on row 11 beside its label. The property name is set before the buttons
        // are added here, not after.
        if (obkanyknamDispGroup == null) {
            obkanyknamDispGroup = new ExclusiveButtonGroupPanel();
            obkanyknamDispGroup.setLocation(new Point(156, 303));
            obkanyknamDispGroup.setSize(new Dimension(256, 21));
            obkanyknamDispGroup.setMappingPropertyName("obkanyknamdisp");
            obkanyknamDispGroup.add(getObkanyknamDispHyojiRadioButton());
            obkanyknamDispGroup.add(getObkanyknamDispHihyojiRadioButton());
            obkanyknamDispGroup.setInputRequired(true);
        }
        return obkanyknamDispGroup;
    }

    /**
     * 出欠ＯＢ寛容期間名表示_表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ寛容期間名表示_表示ラジオボタン
     */
    protected KubunRadioButton getObkanyknamDispHyojiRadioButton() {
        if (obkanyknamDispHyojiRadioButton == null) {
            obkanyknamDispHyojiRadioButton = getNewHyojiRadioButton();
        }
        return obkanyknamDispHyojiRadioButton;
    }

    /**
     * 出欠ＯＢ寛容期間名表示_非表示ラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 出欠ＯＢ寛容期間名表示_非表示ラジオボタン
     */
    protected KubunRadioButton getObkanyknamDispHihyojiRadioButton() {
        if (obkanyknamDispHihyojiRadioButton == null) {
            obkanyknamDispHihyojiRadioButton = getNewHihyojiRadioButton();
        }
        return obkanyknamDispHihyojiRadioButton;
    }

    /**
     * 就職年度有効グループの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 就職年度有効グループ
     */
    protected ExclusiveButtonGroupPanel getSyusynenEnabledGroup() {
        // Built like a display group, but its buttons get their own message keys for on and off.
        if (syusynenEnabledGroup == null) {
            syusynenEnabledGroup = new ExclusiveButtonGroupPanel();
            syusynenEnabledGroup.setBounds(new Rectangle(156, 330, 256, 21));
            syusynenEnabledGroup.add(getSyusynenEnabledOnRadioButton());
            syusynenEnabledGroup.add(getSyusynenEnabledOffRadioButton());
            // グループに対してMapping定義
            syusynenEnabledGroup.setMappingPropertyName("syusynenEnabled");
            syusynenEnabledGroup.setInputRequired(true);

        }
        return syusynenEnabledGroup;
    }

    /**
     * 就職年度有効グループするラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 就職年度有効グループするラジオボタン
     */
    protected KubunRadioButton getSyusynenEnabledOnRadioButton() {
        if (syusynenEnabledOnRadioButton == null) {
            // Reuses the Hyoji factory for its FLAG_ON value and position, then replaces the
            // message key and selects it, so the year-enabled setting starts switched on.
            syusynenEnabledOnRadioButton = getNewHyojiRadioButton();
            syusynenEnabledOnRadioButton.setMessage("sukyunwu.label.enabledOn");
            syusynenEnabledOnRadioButton.setSelected(true);
        }
        return syusynenEnabledOnRadioButton;
    }

    /**
     * 就職年度有効グループしないラジオボタンの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 就職年度有効グループしないラジオボタン
     */
    protected KubunRadioButton getSyusynenEnabledOffRadioButton() {
        if (syusynenEnabledOffRadioButton == null) {
            // Keeps the FLAG_OFF value and position from the Hihyoji factory; only the message key
            // changes.
            syusynenEnabledOffRadioButton = getNewHihyojiRadioButton();
            syusynenEnabledOffRadioButton.setMessage("sukyunwu.label.enabledOff");
        }
        return syusynenEnabledOffRadioButton;
    }

    /**
     * 最大表示件数テキストフィールドの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 最大表示件数テキストフィールド
     */
    protected MaxDispListCountTextField getMaxDispListCountTextField() {
        if (maxDispListCountTextField == null) {
            maxDispListCountTextField = new MaxDispListCountTextField();
            maxDispListCountTextField.setLocation(new Point(156, 357));
            // Only the location is set here. The name is taken from the label getter, which
            // creates the label first if needed, so this getter works even before getUnyou1Panel
            // has run.
            maxDispListCountTextField.setName(getMaxDispListCountItemLabel().getText());

        }
        return maxDispListCountTextField;
    }

    /**
     * 求人ソートコンボボックスの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 求人ソートコンボボックス
     */
    protected BeanListComboBox<KyujiSortMode> getKyujiSortComboBox() {
        if (kyujiSortComboBox == null) {
            kyujiSortComboBox = new BeanListComboBox<KyujiSortMode>();
            kyujiSortComboBox.setLocation(new Point(156, 384));
            kyujiSortComboBox.setSize(new Dimension(256, 21));
            // Calling the label getter guarantees that the label exists and has its message set
            // before its text is read for the name.
            kyujiSortComboBox.setName(getKyujiSortItemLabel().getText());
            // 表示名に使うBeanのプロパティ名
            kyujiSortComboBox.setPropertyNameForDisplay("name");
            // マッピング先のプロパティ名
            kyujiSortComboBox.setMappingPropertyName("kyujiSort");

            // マッピングに使う選択項目側のプロパティ名
            kyujiSortComboBox.setMappingToItemPropertyName("value");

            // The display type names the same name property as setPropertyNameForDisplay above.
            kyujiSortComboBox.setDisplayType(new SimplePropertyDisplayType("name"));
            // Offers every KyujiSortMode constant in the order values() returns them, so adding a
            // constant to that type adds a choice here without any change to this class.
            kyujiSortComboBox.setBeanList(Arrays.asList(KyujiSortMode.values()));
            // This combo is not marked input-required, so the empty first entry may stay selected.
            kyujiSortComboBox.setDisplayFirstEmptyItem(true);
        }
        return kyujiSortComboBox;
    }

    /**
     * 新着出欠メッセージ日数ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 新着出欠メッセージ日数ラベル
     */
    protected CItemLabel getNewSyusyMessageDaysItemLabel() {
        if (newSyusyMessageDaysItemLabel == null) {
            newSyusyMessageDaysItemLabel = new CItemLabel();
            newSyusyMessageDaysItemLabel.setLocation(new Point(474, 6));
            newSyusyMessageDaysItemLabel.setSize(new Dimension(141, 21));
            newSyusyMessageDaysItemLabel.setMessage("sukyunwu.label.newSyusyMessageDays");
        }
        return newSyusyMessageDaysItemLabel;
    }

    /**
     * 新着出欠メッセージ日数スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 新着出欠メッセージ日数スピナー
     */
    protected NumberIntegerSpinner getNewSyusyMessageDaysSpinner() {
        if (newSyusyMessageDaysSpinner == null) {
            // Right-column spinners are 51 wide, against 54 for the left-column spinners.
            newSyusyMessageDaysSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            newSyusyMessageDaysSpinner.setLocation(new Point(621, 6));
            newSyusyMessageDaysSpinner.setSize(new Dimension(51, 21));
            newSyusyMessageDaysSpinner.setMappingPropertyName("newSyusyMessageDays");
            // The name comes from the label's text, by the same pattern as every right-column
            // spinner.
            newSyusyMessageDaysSpinner.setName(getNewSyusyMessageDaysItemLabel().getText());
        }
        return newSyusyMessageDaysSpinner;
    }

    /**
     * ポータル出欠お知らせ日数ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return ポータル出欠お知らせ日数ラベル
     */
    protected CItemLabel getPortletSyusyInfoDispItemLabel() {
        if (portletSyusyInfoDispItemLabel == null) {
            portletSyusyInfoDispItemLabel = new CItemLabel();
            portletSyusyInfoDispItemLabel.setLocation(new Point(474, 33));
            portletSyusyInfoDispItemLabel.setSize(new Dimension(141, 21));
            portletSyusyInfoDispItemLabel.setMessage("sukyunwu.label.portletSyusyDispDays");
        }
        return portletSyusyInfoDispItemLabel;
    }

    /**
     * ポータル出欠お知らせ日数スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return ポータル出欠お知らせ日数スピナー
     */
    protected NumberIntegerSpinner getPortletSyusyInfoDispSpinner() {
        if (portletSyusyInfoDispSpinner == null) {
            // Row 1 of the right column (y 33), mapped to portletSyusyInfoDisp.
            portletSyusyInfoDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletSyusyInfoDispSpinner.setLocation(new Point(621, 33));
            portletSyusyInfoDispSpinner.setSize(new Dimension(51, 21));
            portletSyusyInfoDispSpinner.setMappingPropertyName("portletSyusyInfoDisp");
            portletSyusyInfoDispSpinner.setName(getPortletSyusyInfoDispItemLabel().getText());
        }
        return portletSyusyInfoDispSpinner;
    }

    /**
     * 新着求人メッセージ日数ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 新着求人メッセージ日数ラベル
     */
    protected CItemLabel getArrivalKyujinDispDaysItemLabel() {
        if (arrivalKyujinDispDaysItemLabel == null) {
            arrivalKyujinDispDaysItemLabel = new CItemLabel();
            arrivalKyujinDispDaysItemLabel.setLocation(new Point(474, 60));
            arrivalKyujinDispDaysItemLabel.setSize(new Dimension(141, 21));
            arrivalKyujinDispDaysItemLabel.setMessage("sukyunwu.label.arrivalKyujinDispDays");
        }
        return arrivalKyujinDispDaysItemLabel;
    }

    /**
     * 新着求人メッセージ日数スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 新着求人メッセージ日数スピナー
     */
    protected NumberIntegerSpinner getArrivalKyujinDispDaysSpinner() {
        if (arrivalKyujinDispDaysSpinner == null) {
            // Row 2 of the right column (y 60), mapped to arrivalKyujinDispDays.
            arrivalKyujinDispDaysSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            arrivalKyujinDispDaysSpinner.setLocation(new Point(621, 60));
            arrivalKyujinDispDaysSpinner.setSize(new Dimension(51, 21));
            arrivalKyujinDispDaysSpinner.setMappingPropertyName("arrivalKyujinDispDays");
            arrivalKyujinDispDaysSpinner.setName(getArrivalKyujinDispDaysItemLabel().getText());
        }
        return arrivalKyujinDispDaysSpinner;
    }

    /**
     * 新着求人メッセージ件数のラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 新着求人メッセージ件数のラベル
     */
    protected CItemLabel getArrivalKyujinDispCountItemLabel() {
        if (arrivalKyujinDispCountItemLabel == null) {
            arrivalKyujinDispCountItemLabel = new CItemLabel();
            arrivalKyujinDispCountItemLabel.setLocation(new Point(474, 87));
            arrivalKyujinDispCountItemLabel.setSize(new Dimension(141, 21));
            arrivalKyujinDispCountItemLabel.setMessage("sukyunwu.label.arrivalKyujinDispCount");
        }
        return arrivalKyujinDispCountItemLabel;
    }

    /**
     * 新着求人メッセージ件数のスピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 新着求人メッセージ件数のスピナー
     */
    protected NumberIntegerSpinner getArrivalKyujinDispCountSpinner() {
        if (arrivalKyujinDispCountSpinner == null) {
            // Row 3 of the right column (y 87), mapped to arrivalKyujinDispCount.
            arrivalKyujinDispCountSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            arrivalKyujinDispCountSpinner.setLocation(new Point(621, 87));
            arrivalKyujinDispCountSpinner.setSize(new Dimension(51, 21));
            arrivalKyujinDispCountSpinner.setMappingPropertyName("arrivalKyujinDispCount");
            arrivalKyujinDispCountSpinner.setName(getArrivalKyujinDispCountItemLabel().getText());
        }
        return arrivalKyujinDispCountSpinner;
    }

    /**
     * 志望度の最小値ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 志望度の最小値ラベル
     */
    protected CItemLabel getSiboudoMinItemLabel() {
        if (siboudoMinItemLabel == null) {
            siboudoMinItemLabel = new CItemLabel();
            siboudoMinItemLabel.setLocation(new Point(474, 114));
            siboudoMinItemLabel.setSize(new Dimension(141, 21));
            siboudoMinItemLabel.setMessage("sukyunwu.label.siboudoMin");
        }
        return siboudoMinItemLabel;
    }

    /**
     * 志望度の最小値スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 志望度の最小値スピナー
     */
    protected NumberIntegerSpinner getSiboudoMinSpinner() {
        if (siboudoMinSpinner == null) {
            // The min, max and default spinners are built with identical arguments (null, 1, 99,
            // 1), so nothing here keeps min <= default <= max; verify checks that.
            siboudoMinSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            siboudoMinSpinner.setLocation(new Point(621, 114));
            siboudoMinSpinner.setSize(new Dimension(51, 21));
            siboudoMinSpinner.setMappingPropertyName("siboudoMin");
            siboudoMinSpinner.setName(getSiboudoMinItemLabel().getText());
        }
        return siboudoMinSpinner;
    }

    /**
     * 志望度の最大値ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 志望度の最大値ラベル
     */
    protected CItemLabel getSiboudoMaxItemLabel() {
        if (siboudoMaxItemLabel == null) {
            siboudoMaxItemLabel = new CItemLabel();
            siboudoMaxItemLabel.setLocation(new Point(474, 141));
            siboudoMaxItemLabel.setSize(new Dimension(141, 21));
            siboudoMaxItemLabel.setMessage("sukyunwu.label.siboudoMax");
        }
        return siboudoMaxItemLabel;
    }

    /**
     * 志望度の最大値スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 志望度の最大値スピナー
     */
    protected NumberIntegerSpinner getSiboudoMaxSpinner() {
        if (siboudoMaxSpinner == null) {
            // Row 6 of the right column (y 141). An empty value counts as 50 in both checks.
            siboudoMaxSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            siboudoMaxSpinner.setLocation(new Point(621, 141));
            siboudoMaxSpinner.setSize(new Dimension(51, 21));
            siboudoMaxSpinner.setMappingPropertyName("siboudoMax");
            siboudoMaxSpinner.setName(getSiboudoMaxItemLabel().getText());
        }
        return siboudoMaxSpinner;
    }

    /**
     * 志望度のデフォルト値ラベルの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 志望度のデフォルト値ラベル
     */
    protected CItemLabel getSiboudoDefaultItemLabel() {
        if (siboudoDefaultItemLabel == null) {
            siboudoDefaultItemLabel = new CItemLabel();
            siboudoDefaultItemLabel.setLocation(new Point(474, 168));
            siboudoDefaultItemLabel.setSize(new Dimension(141, 21));
            siboudoDefaultItemLabel.setMessage("sukyunwu.label.siboudoDefault");
        }
        return siboudoDefaultItemLabel;
    }

    /**
     * 志望度のデフォルト値スピナーの取得<br>
     * <br>
     * [解説] <br>
     * 
     * @return 志望度のデフォルト値スピナー
     */
    protected NumberIntegerSpinner getSiboudoDefaultSpinner() {
        if (siboudoDefaultSpinner == null) {
            // Last row of the right column, y 168 = 6 + 27 × 6. An empty value counts as 1 in
            // checkSiboudoDefault.
            siboudoDefaultSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            siboudoDefaultSpinner.setLocation(new Point(621, 168));
            siboudoDefaultSpinner.setSize(new Dimension(51, 21));
            siboudoDefaultSpinner.setMappingPropertyName("siboudoDefault");
            siboudoDefaultSpinner.setName(getSiboudoDefaultItemLabel().getText());
        }
        return siboudoDefaultSpinner;
    }
    
 
	/**
	 * Runs both checks independently, so one bad state can add two messages, and returns false if
	 * either fails. Example: min 5, max 3 and default 4 fail both checks, since 5 > 4 and 5 > 3.
	 * Both messages are attached to the default spinner.
	 */
	public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        //単項目のチェック
        if (!checkSiboudoDefault()) {
            // Adds the message without stopping, so the min/max check below still runs.
            MessageUtil.addErrorMessage(
    	        messageViewer,
    	        getSiboudoDefaultSpinner(),
    	        MessageManager.getMessage("sukyunwu.msg.errorSiboudoDefault"),
    			new Object[]{});
        	result = false;  
        }
        // Evaluated even when the default check has already failed, so the viewer collects every
        // applicable message in one pass.
        if (!checkSiboudoMinMax()) {
            MessageUtil.addErrorMessage(
    	        messageViewer,
    	        getSiboudoDefaultSpinner(),
    	        MessageManager.getMessage("sukyunwu.msg.errorSiboudoMinMax"),
    			new Object[]{});
        	result = false;  
        }
        return result;
    }

	protected boolean checkSiboudoDefault() {
		// Re-reads all three spinners on every call. Nothing is cached between verify runs.
		Integer siboudoDefault = getSiboudoDefaultSpinner().getIntegerValue(); 
		Integer siboudoMin = getSiboudoMinSpinner().getIntegerValue(); 
		Integer siboudoMax = getSiboudoMaxSpinner().getIntegerValue();
		// An empty spinner falls back to the class constant: default 1, min 1, max 50. With min
		// and default empty and max 10, the test becomes 1 <= 1 and 10 >= 1, which passes.
		if(siboudoDefault == null ) siboudoDefault = DEFAULT_SIBOUDODEFAULT;
		if(siboudoMin == null ) siboudoMin = DEFAULT_SIBOUDOMIN;
		if(siboudoMax == null ) siboudoMax = DEFAULT_SIBOUDOMAX;

		// Both bounds are inclusive: default 7 with min 7 and max 7 passes, while default 8 with
		// max 7 fails.
		if(siboudoMin <= siboudoDefault && siboudoMax >= siboudoDefault) {
			return true;
		}else {
			return false;
		}
	}

	protected boolean checkSiboudoMinMax() {
		// Reads the same two spinners as checkSiboudoDefault and applies the same fallbacks, so
		// both checks judge identical numbers.
		Integer siboudoMin = getSiboudoMinSpinner().getIntegerValue(); 
		Integer siboudoMax = getSiboudoMaxSpinner().getIntegerValue();
		if(siboudoMin == null ) siboudoMin = DEFAULT_SIBOUDOMIN;
		if(siboudoMax == null ) siboudoMax = DEFAULT_SIBOUDOMAX;

		// Only a strictly greater min fails, so equal values pass. An empty max becomes 50, so min
		// 60 with max empty fails (60 > 50).
		if(siboudoMin > siboudoMax) {
			return false;
		}else {
			return true;
		}
	}

	@Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // One call copies every listed component into the request by its mapping property name,
        // the alert panel included. Unlike mappingFromResponse, the radio groups are mapped here
        // without any null test.
        SwingUtil.mappingComponentsToRequest(
                request,
                getFindcountSpinner(),
                getWebKyujiDispGroup(),
                getWebEventDispGroup(),
                getWebIntrnDispGroup(),
                getWebHomonDispGroup(),
                getSintydySpinner(),
                getIntjyocdComboBox(),
                getObnameDispGroup(),
                getObdetailDispGroup(),
                getObhoumonDispGroup(),
                getObgakseknoDispGroup(),
                getObkanyknamDispGroup(),
                getSyusynenEnabledGroup(),
                getMaxDispListCountItemLabel(),
                getMaxDispListCountTextField(),
                getKyujiSortComboBox(),
                getNewSyusyMessageDaysSpinner(),
                getPortletSyusyInfoDispSpinner(),
                getArrivalKyujinDispDaysSpinner(),
                getArrivalKyujinDispCountSpinner(),
                getSiboudoMinSpinner(),
                getSiboudoMaxSpinner(),
                getSiboudoDefaultSpinner(),
                getSukyUnwuAlertPanel());

        // Returns the same object that was passed in, now filled, so callers can chain on it.
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response must be a SukyUnwuBean. Any other type fails this cast with
        // ClassCastException before anything is mapped.
        SukyUnwuBean bean = (SukyUnwuBean) response;
        // ラジオボタンのグループは値が設定されている場合のみ反映する
        if (bean.getWeb_kyuji_disp() != null) {
            // A null bean property skips the group and keeps its current selection. On a fresh
            // pane, that selection is the preselected hide button.
            SwingUtil.mappingComponentsFromResponse(response, getWebKyujiDispGroup());
        }
        if (bean.getWeb_event_disp() != null) {
            // The same null rule applies to each display group below, one property per group.
            SwingUtil.mappingComponentsFromResponse(response, getWebEventDispGroup());
        }
        if (bean.getWeb_intrn_disp() != null) {
            SwingUtil.mappingComponentsFromResponse(response, getWebIntrnDispGroup());
        }
        if (bean.getWeb_homon_disp() != null) {
            SwingUtil.mappingComponentsFromResponse(response, getWebHomonDispGroup());
        }
        if (bean.getObnamedisp() != null) {
            SwingUtil.mappingComponentsFromResponse(response, getObnameDispGroup());
        }
        if (bean.getObdetaildisp() != null) {
            SwingUtil.mappingComponentsFromResponse(response, getObdetailDispGroup());
        }
        if (bean.getObhoumondisp() != null) {
            SwingUtil.mappingComponentsFromResponse(response, getObhoumonDispGroup());
        }
        if (bean.getObgakseknodisp() != null) {
            SwingUtil.mappingComponentsFromResponse(response, getObgakseknoDispGroup());
        }
        if (bean.getObkanyknamdisp() != null) {
            SwingUtil.mappingComponentsFromResponse(response, getObkanyknamDispGroup());
        }
        if (bean.getSyusynenEnabled() != null) {
            // The year-enabled group follows the same rule: it is filled only when syusynenEnabled
            // is not null.
            SwingUtil.mappingComponentsFromResponse(response, getSyusynenEnabledGroup());
        }
        // Spinners, combos, the text field and the alert panel are mapped whatever the bean holds.
        // How a null value affects each of them depends on that component's own mapping.
        SwingUtil.mappingComponentsFromResponse(
                response,
                getFindcountSpinner(),
                getSintydySpinner(),
                getIntjyocdComboBox(),
                getMaxDispListCountItemLabel(),
                getMaxDispListCountTextField(),
                getKyujiSortComboBox(),
                getNewSyusyMessageDaysSpinner(),
                getPortletSyusyInfoDispSpinner(),
                getArrivalKyujinDispDaysSpinner(),
                getArrivalKyujinDispCountSpinner(),
                getSiboudoMinSpinner(),
                getSiboudoMaxSpinner(),
                getSiboudoDefaultSpinner(),
                getSukyUnwuAlertPanel());
        // Returns the same response object it received, after the controls have been filled from
        // it.
        return response;
    }
}
