/*
 * Builds the condition panel for bulk entry: a top strip shared by both search kinds (a required
 * from/to date range and a two-button search-kind choice), and two alternative condition panels
 * placed at the same origin, of which only one is shown at a time. Each component is created,
 * placed and cached by its own getter on first call; initialize pulls the tree together and
 * ikkatuTorokuJokenPanelInit then applies defaults and shows the jyugyoDay side. The radio
 * buttons' ItemListeners swap which main panel is visible. verifyIkkatuToroku validates the date
 * range, checks that both dates fall in the risyunen nendo, and verifies only the main panel of
 * the chosen kind.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRequest;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.JigenSiteCheckBoxPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.JknwrPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

/**
  * 休講・補講一括登録用JPanel
  */
public class JgyoKyiuTorokuSearchPanel extends CPanel implements StateClearable{

    private static final long serialVersionUID = -8575168109553527349L;

    /**
     * Every component field below starts null and is assigned only inside its own getter, so code
     * that reads a field before its getter has run sees null; other methods therefore always go
     * through the getters.
     */
    private CPanel jyugyoDayDetailFindMainPanel;
    private CPanel jyugyoDayPanel;
    private CItemLabel jyugyoDayCItemLabel;
    private DateTextFieldFromToPanel dateFromToPanel;
    private CPanel findKindPanel;
    private CItemLabel findKindCItemLabel;
    private ExclusiveButtonGroupPanel findKindExclusiveButtonGroupPanel;
    private CRadioButton findKindJyugyoDayRadioButton;
    private CRadioButton findKindKougiRadioButton;
    private CPanel jyugyoDayDetailFindPanel;
    private CPanel kougiFindPanel;
    private CPanel jyugyoDayDetailPanel;
    private CPanel yobiknPanel;
    private CCheckBox yobiknMonCheckBox;
    private CCheckBox yobiknTsuCheckBox;
    private CCheckBox yobiknWedCheckBox;
    private CCheckBox yobiknTheCheckBox;
    private CCheckBox yobiknFirCheckBox;
    private CCheckBox yobiknSatCheckBox;
    private CCheckBox yobiknSunCheckBox;
    private CItemLabel yobiknCItemLabel;
    private CItemLabel jigenCItemLabel;
    /**
     * Its selected code is pushed into jigenSiteCheckBoxPanel by setJigenComboboxState whenever
     * its items change and during initialization.
     */
    private CodeComboBox jigenJikanCodeComboBox;
    private JigenSiteCheckBoxPanel jigenSiteCheckBoxPanel;
    private SsktantoPanel jyugyoDayDetailFindSsktantoPanel;
    private CLabel jyugyoDayDetailFindSetumeCLabel;
    private CPanel kougiFindMainPanel;
    private SortPanel jyugyoDayDetailFindSortPanel;
    private SortPanel kougiFindSortPanel;
    private CPanel kougiFindKougiInfoPanel;
    private CPanel kougiFindDetailInfoPanel;
    private CItemLabel risyunenItemLabel;
    private RisyunenPanel risyunenPanel;
    private KougicdVariousPanel kougicdVariousPanel;
    private CItemLabel kougicdItemLabel;
    private CItemLabel kkikancdItemLabel;
    private MultiSearchFieldPanel rsunamSearchFieldPanel;
    private SsktantoPanel kougiFindSsktantoPanel;
    private CItemLabel kaisyocdItemLabel;
    private CodeComboBox kaisyoComboBox;
    private CItemLabel jyukeicdItemLabel;
    private CodeComboBox jyukeiComboBox;
    private JknwrPanel kougiFindJikanwariInfoPanel;
    private CodeComboBox kkikancdComboBox ;
    private CLabel kougiFindSetumeCLabel;

    /**
     * Key read from the user environment under KubunCommon.UNYOU_JIKANWARI when the jyugyoDay
     * search kind is chosen in verifyIkkatuToroku.
     */
    private static final String RISYUNEN = "risyunen";


    /**
     * コンストラクター
     */
    public JgyoKyiuTorokuSearchPanel() {
        super();
        // initialize runs inside the constructor, so the full component tree and its defaults
        // exist as soon as construction returns; an override of initialize or of a getter in a
        // subclass runs before that subclass's own field initializers.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Children are all placed with explicit setLocation and setSize calls, so moving or
        // resizing one means adjusting the coordinates of its neighbours by hand.
        this.setSize(new Dimension(930, 463));
        this.setLocation(new Point(0, 0));
        // The shared top strip is 70 pixels high; both main panels are added at the same origin
        // with size 935 by 463 and overlap it, but their inner panels start at y=74, just below
        // the strip.
        this.add(getJyugyoDayPanel(), null);
        this.add(getJyugyoDayDetailFindMainPanel(), null);
        this.add(getKougiFindMainPanel(), null);

        // Defaults are applied only after all three panels are attached, because
        // ikkatuTorokuJokenPanelInit toggles the visibility of the two main panels and reaches
        // every component through the getters.
        ikkatuTorokuJokenPanelInit();
    }

    /**
     * 初期化
     */
    protected void ikkatuTorokuJokenPanelInit() {

        // Both ends of the range default to the current system date, giving a one-day range that
        // satisfies the required-input flags on the date panel.
        getDateTextFieldFromToPanel().setDateFromDate(DateUtil.getNowSystemDate());

        getDateTextFieldFromToPanel().setDateToDate(DateUtil.getNowSystemDate());

        // The day getters already select their boxes on creation; selecting them again here means
        // a later call to this method also resets all seven to checked.
        getYobiknMonCheckBox().setSelected(true);
        getYobiknTsuCheckBox().setSelected(true);
        getYobiknWedCheckBox().setSelected(true);
        getYobiknTheCheckBox().setSelected(true);
        getYobiknFriCheckBox().setSelected(true);
        getYobiknSatCheckBox().setSelected(true);
        getYobiknSunCheckBox().setSelected(true);

        // Syncs the JigenSiteCheckBoxPanel with the combo box's current code before the user
        // touches anything.
        setJigenComboboxState();
        // The jyugyoDay radio button was set selected before its ItemListener was attached, so no
        // event showed its panel; this explicit call hides the kougi main panel, which would
        // otherwise stay visible over the jyugyoDay one.
        selectFindJyugyoDayRajioButton();
    }

    /**
     * 授業日詳細検索側Panelを返します。
     * @return jyugyoDayDetailFindMainPanel
     * @uml.property  name="jyugyoDayDetailFindMainPanel"
     */
    protected CPanel getJyugyoDayDetailFindMainPanel() {
        if(jyugyoDayDetailFindMainPanel == null) {
            jyugyoDayDetailFindMainPanel = new CPanel();
            // Same size and origin as the kougi main panel, so either one fills the same area when
            // it is the visible one.
            jyugyoDayDetailFindMainPanel.setSize(new Dimension(935, 463));
            jyugyoDayDetailFindMainPanel.setLocation(new Point(0, 0));
            jyugyoDayDetailFindMainPanel.add(getJyugyoDayDetailFindPanel(), null);
        }
        return jyugyoDayDetailFindMainPanel;
    }

    /**
     * 科目検索側Panelを返します。
     * @return kougiFindMainPanel
     * @uml.property  name="kougiFindMainPanel"
     */
    protected CPanel getKougiFindMainPanel() {
        if(kougiFindMainPanel == null) {
            kougiFindMainPanel = new CPanel();
            kougiFindMainPanel.setSize(new Dimension(935, 463));
            kougiFindMainPanel.setLocation(new Point(0, 0));
            kougiFindMainPanel.add(getKougiFindPanel(), null);
        }
        return kougiFindMainPanel;
    }

    /**
     * 授業日入力用Panelを返します。
     * @return jyugyoDayPanel
     * @uml.property  name="jyugyoDayPanel"
     */
    public CPanel getJyugyoDayPanel() {
        if(jyugyoDayPanel == null) {
            jyugyoDayPanel = new CPanel();
            jyugyoDayPanel.setLocation(0, 0);
            jyugyoDayPanel.setSize(925, 70);
            // This title key is read back by verifyIkkatuToroku as the argument of the nendo error
            // messages.
            jyugyoDayPanel.setTitleLetterMessage("jgyokyiu.title.jyugyoday");
            jyugyoDayPanel.add(getJyugyoDayCItemLabel(), null);
            jyugyoDayPanel.add(getDateTextFieldFromToPanel(), null);
            // The search-kind selector sits at y=42, under the date row at y=15, inside this
            // 70-pixel-high strip.
            jyugyoDayPanel.add(getFindKindPanel(), null);
        }
        return jyugyoDayPanel;
    }

    /**
     * jgyokyiu.ilabel.jyugyodayに対するCItemLabelを返します。
     * @return jyugyoDayCItemLabel
     * @uml.property  name="jyugyoDayCItemLabel"
     */
    protected CItemLabel getJyugyoDayCItemLabel() {
        if(jyugyoDayCItemLabel == null) {
            jyugyoDayCItemLabel = new CItemLabel();
            jyugyoDayCItemLabel.setLocation(new Point(6, 15));
            jyugyoDayCItemLabel.setMessage("jgyokyiu.ilabel.jyugyoday");
        }
        return jyugyoDayCItemLabel;
    }

    /**
     * 開始日終了日用DateTextFieldFromToPanelを返します。
     * @return dateFromToPanel
     * @uml.property  name="dateFromToPanel"
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if(dateFromToPanel == null) {
            dateFromToPanel = new DateTextFieldFromToPanel();
            dateFromToPanel.setLocation(93, 15);
            // The two dates are exposed under the mapping names jyugyoDayF and jyugyoDayT.
            dateFromToPanel.setMappingPropertyNameFromDate("jyugyoDayF");
            dateFromToPanel.setMappingPropertyNameToDate("jyugyoDayT");
            dateFromToPanel.getDateTextFieldPanelFrom().setMessage("jgyokyiu.ilabel.date.jyugyoday.from");
            dateFromToPanel.getDateTextFieldPanelTo().setMessage("jgyokyiu.ilabel.date.jyugyoday.to");
            dateFromToPanel.setInputRequiredFromDate(true);
            dateFromToPanel.setInputRequiredToDate(true);
            // When the from field loses focus, the to date is pulled to the from date if it is
            // empty or if DateUtil.compareTo(from, to) returns false, the same test
            // verifyIkkatuToroku uses for its order error. Example: to empty and from holding date
            // D gives to = D, a one-day range.
            dateFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter(){
                @Override
                public void focusLost(FocusEvent e){
                    Date fromDate =
                        dateFromToPanel.getDateTextFieldPanelFrom().getDateTextField().getDate();
                    Date toDate =
                        dateFromToPanel.getDateTextFieldPanelTo().getDateTextField().getDate();

                    // toDate is tested first, so the short-circuit keeps DateUtil.compareTo from
                    // ever being called with a null toDate.
                    if (toDate == null || !DateUtil.compareTo(fromDate, toDate)){
                        dateFromToPanel.getDateTextFieldPanelTo().setDate(fromDate);
                    }
                }
            });
        }
        return dateFromToPanel;
    }

    /**
     * 検索方法ボタングループPanelを返します。
     * @return findKindPanel
     * @uml.property  name="findKindPanel"
     */
    protected CPanel getFindKindPanel() {
        if(findKindPanel == null) {
            findKindPanel = new CPanel();
            findKindPanel.setLocation(new Point(6, 42));
            findKindPanel.setSize(new Dimension(304, 21));
            findKindPanel.add(getFindKindCItemLabel(), null);
            findKindPanel.add(getFindKindExclusiveButtonGroupPanel(), null);
        }
        return findKindPanel;
    }

    /**
     * jgyokyiu.ilabel.findkindに対するCItemLabelを返します。
     * @return findKindCItemLabel
     * @uml.property  name="findKindCItemLabel"
     */
    protected CItemLabel getFindKindCItemLabel() {
        if(findKindCItemLabel == null) {
            findKindCItemLabel = new CItemLabel();
            findKindCItemLabel.setLocation(new Point(0, 0));
            findKindCItemLabel.setMessage("jgyokyiu.ilabel.findkind");
        }
        return findKindCItemLabel;
    }

    /**
     * 検索方法ボタングループPanelを返します。
     * @return findKindExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getFindKindExclusiveButtonGroupPanel() {
        if(findKindExclusiveButtonGroupPanel == null) {
        	findKindExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
        	findKindExclusiveButtonGroupPanel.setLocation(new Point(83, 0));
        	findKindExclusiveButtonGroupPanel.setSize(new Dimension(190, 22));
        	findKindExclusiveButtonGroupPanel.add(getFindKindJyugyoDayRadioButton(), null);
        	findKindExclusiveButtonGroupPanel.add(getFindKindKougiRadioButton(), null);
        	// The jyugyoDay button is registered as the group's default selection, matching its
        	// initial selected state and the panel shown by ikkatuTorokuJokenPanelInit.
        	findKindExclusiveButtonGroupPanel.setDefaultSelectedButton(getFindKindJyugyoDayRadioButton());

        }
        return findKindExclusiveButtonGroupPanel;
    }

    /**
     * 検索方法のラジオボタンを返します。
     * @return findKindJyugyoDayRadioButton
     * @uml.property  name="findKindJyugyoDayRadioButton"
     */
    protected CRadioButton getFindKindJyugyoDayRadioButton() {
        if(findKindJyugyoDayRadioButton == null) {
            findKindJyugyoDayRadioButton = new CRadioButton();
            findKindJyugyoDayRadioButton.setLocation(new Point(0, 0));
            findKindJyugyoDayRadioButton.setSize(new Dimension(110, 22));
            // Selected before the listener below is attached, so this initial selection fires no
            // event and ikkatuTorokuJokenPanelInit has to show the matching panel itself.
            findKindJyugyoDayRadioButton.setSelected(true);
            // verifyIkkatuToroku compares the search kind it receives against this
            // FIND_KIND_JYUGYODAY value to decide which side to validate.
            findKindJyugyoDayRadioButton.setValue(JgyoKyiuRequest.FIND_KIND_TYPE.FIND_KIND_JYUGYODAY);
            findKindJyugyoDayRadioButton.setMessage("jgyokyiu.label.findkindjyugyoday");
            // The listener ignores whether the event is a selection or a deselection, so it runs
            // on both; the visible panel ends up matching whichever button's event is handled
            // last.
            findKindJyugyoDayRadioButton.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e) {
                    selectFindJyugyoDayRajioButton();
                }
            });
        }
        return findKindJyugyoDayRadioButton;
    }

    /**
     * 授業日ラジオボタン選択時の制御を行います。
     */
    protected void selectFindJyugyoDayRajioButton() {
        // The two main panels share the same bounds, so exactly one is kept visible: showing one
        // side always hides the other.
        getJyugyoDayDetailFindMainPanel().setVisible(true);
        getKougiFindMainPanel().setVisible(false);
    }

    /**
     * 科目検索ラジオボタンを返します。
     * @return findKindKougiRadioButton
     * @uml.property  name="findKindKougiRadioButton"
     */
    protected CRadioButton getFindKindKougiRadioButton() {
        if(findKindKougiRadioButton == null) {
            findKindKougiRadioButton = new CRadioButton();
            findKindKougiRadioButton.setLocation(new Point(115, 0));
            findKindKougiRadioButton.setSize(new Dimension(130, 22));
            // Starts unselected and carries FIND_KIND_KOUGI, the value that makes
            // verifyIkkatuToroku read risyunen from the RisyunenPanel and verify the kougi side.
            findKindKougiRadioButton.setSelected(false);
            findKindKougiRadioButton.setValue(JgyoKyiuRequest.FIND_KIND_TYPE.FIND_KIND_KOUGI);
            findKindKougiRadioButton.setMessage("jgyokyiu.label.findkindkougi");
            findKindKougiRadioButton.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e) {
                    // Like the jyugyoDay listener, this runs on both selection and deselection
                    // events.
                    selectFindKindKougiRajioButton();
                }
            });
        }
        return findKindKougiRadioButton;
    }

    /**
     * 科目検索ラジオボタン選択時の制御を行います。
     */
    protected void selectFindKindKougiRajioButton() {
        // Mirror of selectFindJyugyoDayRajioButton, leaving only the kougi main panel visible.
        getJyugyoDayDetailFindMainPanel().setVisible(false);
        getKougiFindMainPanel().setVisible(true);
    }

    /**
     * 授業日詳細検索入力用Panelを返します。
     * @return jyugyoDayDetailFindPanel
     * @uml.property  name="jyugyoDayDetailFindPanel"
     */
    protected CPanel getJyugyoDayDetailFindPanel() {
        if(jyugyoDayDetailFindPanel == null) {
            jyugyoDayDetailFindPanel = new CPanel();
            jyugyoDayDetailFindPanel.setLocation(new Point(0, 74));
            jyugyoDayDetailFindPanel.setSize(new Dimension(935, 380));
            // Children stack down this panel: detail panel at y=0 (height 135), SsktantoPanel at
            // y=140 (height 44), sort panel at y=187 (height 48) and the explanation label at
            // y=232.
            jyugyoDayDetailFindPanel.add(getJyugyoDayDetailPanel(), null);
            jyugyoDayDetailFindPanel.add(getJyugyoDayDetailFindSsktantoPanel(), null);
            jyugyoDayDetailFindPanel.add(getJyugyoDayDetailFindSortPanel(), null);
            jyugyoDayDetailFindPanel.add(getJyugyoDayDetailFindSetumeCLabel(), null);
        }
        return jyugyoDayDetailFindPanel;
    }

    /**
     * 科目検索入力用Panelを返します。
     * @return kougiFindPanel
     * @uml.property  name="kougiFindPanel"
     */
    protected CPanel getKougiFindPanel() {
        if(kougiFindPanel == null) {
            kougiFindPanel = new CPanel();
            kougiFindPanel.setLocation(new Point(0, 74));
            kougiFindPanel.setSize(new Dimension(935, 389));
            // Kougi-side layout: info panel at y=0 (height 73), SsktantoPanel at y=75, detail-info
            // and JknwrPanel side by side at y=120 (x=0 and x=310, each 304 by 207), sort panel at
            // y=328 and the explanation label at y=373.
            kougiFindPanel.add(getKougiFindKougiInfoPanel(), null);
            kougiFindPanel.add(getKougiFindSsktantoPanel(), null);
            kougiFindPanel.add(getKougiFindDetailInfoPanel(), null);
            kougiFindPanel.add(getKougiFindJikanwariInfoPanel(), null);
            kougiFindPanel.add(getKougiFindSortPanel(), null);
            kougiFindPanel.add(getKougiFindSetumeCLabel(), null);
        }
        return kougiFindPanel;
    }

    /**
     * 授業日詳細入力用Panelを返します。
     * @return jyugyoDayDetailPanel
     * @uml.property  name="jyugyoDayDetailPanel"
     */
    protected CPanel getJyugyoDayDetailPanel() {
        if(jyugyoDayDetailPanel == null) {
            jyugyoDayDetailPanel = new CPanel();
            jyugyoDayDetailPanel.setTitleLetterMessage("jgyokyiu.title.jyugyodaydetail");
            jyugyoDayDetailPanel.setLocation(new Point(0, 0));
            jyugyoDayDetailPanel.setSize(new Dimension(925, 135));
            // Rows inside this 135-high panel: day checkboxes at y=15, the jigen combo at y=42 and
            // the JigenSiteCheckBoxPanel at y=69 with height 57.
            jyugyoDayDetailPanel.add(getYobiknCItemLabel(), null);
            jyugyoDayDetailPanel.add(getYobiknPanel(), null);
            jyugyoDayDetailPanel.add(getJigenCItemLabel(), null);
            jyugyoDayDetailPanel.add(getJigenJikanCodeComboBox(), null);
            jyugyoDayDetailPanel.add(getJigenSiteCheckBoxPanel(), null);

        }
        return jyugyoDayDetailPanel;
    }

    /**
     * jgyokyiu.ilabel.yobiknに対するCItemLabelを返します。
     * @return yobiknCItemLabel
     * @uml.property  name="yobiknCItemLabel"
     */
    protected CItemLabel getYobiknCItemLabel() {
        if(yobiknCItemLabel == null) {
            yobiknCItemLabel = new CItemLabel();
            yobiknCItemLabel.setLocation(new Point(6, 15));
            yobiknCItemLabel.setMessage("jgyokyiu.ilabel.yobikn");
        }
        return yobiknCItemLabel;
    }

    /**
     * 曜日段階設定Panelを返します。
     * @return yobiknPanel
     * @uml.property  name="yobiknPanel"
     */
    protected CPanel getYobiknPanel() {
        if(yobiknPanel == null) {
            yobiknPanel = new CPanel();
            yobiknPanel.setLocation(new Point(93, 15));
            yobiknPanel.setSize(new Dimension(817, 21));
            yobiknPanel.setTitleLetterMessage("");
            // The seven day boxes are laid out in steps of 80 pixels, from x=3 for Monday to x=483
            // for Sunday.
            yobiknPanel.add(getYobiknMonCheckBox(), null);
            yobiknPanel.add(getYobiknTsuCheckBox(), null);
            yobiknPanel.add(getYobiknWedCheckBox(), null);
            yobiknPanel.add(getYobiknTheCheckBox(), null);
            yobiknPanel.add(getYobiknFriCheckBox(), null);
            yobiknPanel.add(getYobiknSatCheckBox(), null);
            yobiknPanel.add(getYobiknSunCheckBox(), null);
        }
        return yobiknPanel;
    }

    /**
     * 月曜日に対するチェックボックスを返します。
     * @return yobiknMonCheckBox
     * @uml.property  name="yobiknMonCheckBox"
     */
    protected CCheckBox getYobiknMonCheckBox() {
        if(yobiknMonCheckBox == null) {
            yobiknMonCheckBox = new CCheckBox();
            yobiknMonCheckBox.setLocation(new Point(3, 3));
            yobiknMonCheckBox.setSize(new Dimension(80, 15));
            yobiknMonCheckBox.setMessage(KubunCommon.YOBI_MON.getName());
            // When checked, the box yields KubunCommon.YOBI_MON's value under yobiknMon; the null
            // unchecked value makes an unchecked day contribute no code at all. The other six day
            // boxes follow the same pattern.
            yobiknMonCheckBox.setCheckedValue(KubunCommon.YOBI_MON.getValue());
            yobiknMonCheckBox.setSelected(true);
            yobiknMonCheckBox.setUncheckedValue(null);
            yobiknMonCheckBox.setMappingPropertyName("yobiknMon");
        }
        return yobiknMonCheckBox;
    }

    /**
     * 火曜日に対するチェックボックスを返します。
     * @return yobiknTsuCheckBox
     * @uml.property  name="yobiknTsuCheckBox"
     */
    protected CCheckBox getYobiknTsuCheckBox() {
        if(yobiknTsuCheckBox == null) {
            yobiknTsuCheckBox = new CCheckBox();
            yobiknTsuCheckBox.setLocation(new Point(83, 3));
            yobiknTsuCheckBox.setSize(new Dimension(80, 15));
            yobiknTsuCheckBox.setMessage(KubunCommon.YOBI_TSU.getName());
            yobiknTsuCheckBox.setCheckedValue(KubunCommon.YOBI_TSU.getValue());
            yobiknTsuCheckBox.setSelected(true);
            yobiknTsuCheckBox.setUncheckedValue(null);
            yobiknTsuCheckBox.setMappingPropertyName("yobiknTsu");
        }
        return yobiknTsuCheckBox;
    }

    /**
     * 水曜日に対するチェックボックスを返します。
     * @return yobiknWedCheckBox
     * @uml.property  name="yobiknWedCheckBox"
     */
    protected CCheckBox getYobiknWedCheckBox() {
        if(yobiknWedCheckBox == null) {
            yobiknWedCheckBox = new CCheckBox();
            yobiknWedCheckBox.setLocation(new Point(163, 3));
            yobiknWedCheckBox.setSize(new Dimension(80, 15));
            yobiknWedCheckBox.setMessage(KubunCommon.YOBI_WED.getName());
            yobiknWedCheckBox.setCheckedValue(KubunCommon.YOBI_WED.getValue());
            yobiknWedCheckBox.setSelected(true);
            yobiknWedCheckBox.setUncheckedValue(null);
            yobiknWedCheckBox.setMappingPropertyName("yobiknWed");
        }
        return yobiknWedCheckBox;
    }

    /**
     * 木曜日に対するチェックボックスを返します。
     * @return yobiknTheCheckBox
     * @uml.property  name="yobiknTheCheckBox"
     */
    protected CCheckBox getYobiknTheCheckBox() {
        if(yobiknTheCheckBox == null) {
            yobiknTheCheckBox = new CCheckBox();
            yobiknTheCheckBox.setLocation(new Point(243, 3));
            yobiknTheCheckBox.setSize(new Dimension(80, 15));
            yobiknTheCheckBox.setMessage(KubunCommon.YOBI_THE.getName());
            yobiknTheCheckBox.setCheckedValue(KubunCommon.YOBI_THE.getValue());
            yobiknTheCheckBox.setSelected(true);
            yobiknTheCheckBox.setUncheckedValue(null);
            yobiknTheCheckBox.setMappingPropertyName("yobiknThe");
        }
        return yobiknTheCheckBox;
    }

    /**
     * 金曜日に対するチェックボックスを返します。
     * @return yobiknFirCheckBox
     * @uml.property  name="yobiknFirCheckBox"
     */
    protected CCheckBox getYobiknFriCheckBox() {
        // The field is named yobiknFirCheckBox while the getter and the mapping name use Fri; all
        // three refer to this one checkbox.
        if(yobiknFirCheckBox == null) {
            yobiknFirCheckBox = new CCheckBox();
            yobiknFirCheckBox.setLocation(new Point(323, 3));
            yobiknFirCheckBox.setSize(new Dimension(80, 15));
            yobiknFirCheckBox.setMessage(KubunCommon.YOBI_FRI.getName());
            yobiknFirCheckBox.setCheckedValue(KubunCommon.YOBI_FRI.getValue());
            yobiknFirCheckBox.setSelected(true);
            yobiknFirCheckBox.setUncheckedValue(null);
            yobiknFirCheckBox.setMappingPropertyName("yobiknFri");
        }
        return yobiknFirCheckBox;
    }

    /**
     * 土曜日に対するチェックボックスを返します。
     * @return yobiknSatCheckBox
     * @uml.property  name="yobiknSatCheckBox"
     */
    protected CCheckBox getYobiknSatCheckBox() {
        if(yobiknSatCheckBox == null) {
            yobiknSatCheckBox = new CCheckBox();
            yobiknSatCheckBox.setLocation(new Point(403, 3));
            yobiknSatCheckBox.setSize(new Dimension(80, 15));
            yobiknSatCheckBox.setMessage(KubunCommon.YOBI_SAT.getName());
            yobiknSatCheckBox.setCheckedValue(KubunCommon.YOBI_SAT.getValue());
            yobiknSatCheckBox.setSelected(true);
            yobiknSatCheckBox.setUncheckedValue(null);
            yobiknSatCheckBox.setMappingPropertyName("yobiknSat");
        }
        return yobiknSatCheckBox;
    }

    /**
     * 日曜日に対するチェックボックスを返します。
     * @return yobiknSunCheckBox
     * @uml.property  name="yobiknSunCheckBox"
     */
    protected CCheckBox getYobiknSunCheckBox() {
        if(yobiknSunCheckBox == null) {
            yobiknSunCheckBox = new CCheckBox();
            yobiknSunCheckBox.setLocation(new Point(483, 3));
            yobiknSunCheckBox.setSize(new Dimension(80, 15));
            yobiknSunCheckBox.setMessage(KubunCommon.YOBI_SUN.getName());
            yobiknSunCheckBox.setCheckedValue(KubunCommon.YOBI_SUN.getValue());
            yobiknSunCheckBox.setSelected(true);
            yobiknSunCheckBox.setUncheckedValue(null);
            yobiknSunCheckBox.setMappingPropertyName("yobiknSun");
        }
        return yobiknSunCheckBox;
    }

    /**
     * jgyokyiu.ilabel.jigenに対するCItemLabelを返します。
     * @return jigenCItemLabel
     * @uml.property  name="jigenCItemLabel"
     */
    protected CItemLabel getJigenCItemLabel() {
        if(jigenCItemLabel == null) {
            jigenCItemLabel = new CItemLabel();
            jigenCItemLabel.setLocation(new Point(6, 42));
            jigenCItemLabel.setMessage("jgyokyiu.ilabel.jigen");
        }
        return jigenCItemLabel;
    }


    /**
     * 時限 時間帯CodeComboBoxを返します。
     * @return jigenJikanCodeComboBox
     * @uml.property  name="jigenJikanCodeComboBox"
     */
    public CodeComboBox getJigenJikanCodeComboBox() {
        if(jigenJikanCodeComboBox == null){
            jigenJikanCodeComboBox = new CodeComboBox();
            jigenJikanCodeComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
            // The component name comes from a message lookup done when the box is built, separate
            // from the jgyokyiu.ilabel.jigen item label shown beside it.
            jigenJikanCodeComboBox.setName(MessageManager.getMessage("yoyakuTaisyo.jkn.label.jigenJikantai"));
            jigenJikanCodeComboBox.setLocation(95, 42);
            jigenJikanCodeComboBox.setSize(200, 21);
            jigenJikanCodeComboBox.setMappingPropertyName("jgntimcd");
            // Unlike the three kyomu combo boxes on the kougi side, this one does not display an
            // empty first item, and its input is not required.
            jigenJikanCodeComboBox.setDisplayFirstEmptyItem(false);
            jigenJikanCodeComboBox.setInputRequired(false);
            // Every item event, selection or deselection, re-sends the selected code to the
            // JigenSiteCheckBoxPanel via setJigenComboboxState.
            jigenJikanCodeComboBox.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e) {
                    setJigenComboboxState();
                }
            });
        }
        return jigenJikanCodeComboBox;
    }


    /**
     * 時限・サイトPanelを返します。
     * @return jigenSiteCheckBoxPanel
     * @uml.property  name="jigenSiteCheckBoxPanel"
     */
    protected JigenSiteCheckBoxPanel getJigenSiteCheckBoxPanel() {
        if(jigenSiteCheckBoxPanel == null) {
            jigenSiteCheckBoxPanel = new JigenSiteCheckBoxPanel();
            jigenSiteCheckBoxPanel.setLocation(95, 69);
            jigenSiteCheckBoxPanel.setSize(new Dimension(817, 57));
            jigenSiteCheckBoxPanel.setMappingPropertyName("jigencds");
            // The field is assigned before this call, and setJigenComboboxState calls back into
            // this getter, which then returns the new field instead of recursing; the call also
            // builds the jigen combo box if it does not exist yet.
            setJigenComboboxState();
        }
        return jigenSiteCheckBoxPanel;
    }

    /**
     * 選択された時限時間帯を時限・サイトPanelに設定します。
     */
    protected void setJigenComboboxState() {
        // Runs when the site panel is created, from ikkatuTorokuJokenPanelInit, and on each combo
        // item event, so the site panel always holds the code currently selected in the combo box.
        getJigenSiteCheckBoxPanel().setNewJigenJikanCd(getJigenJikanCodeComboBox().getSelectedCode());
    }

    /**
     * 担当教員Panelを返します。
     * @return jyugyoDayDetailFindSsktantoPanel
     * @uml.property  name="jyugyoDayDetailFindSsktantoPanel"
     */
    protected SsktantoPanel getJyugyoDayDetailFindSsktantoPanel() {
        if(jyugyoDayDetailFindSsktantoPanel == null) {
            // This SsktantoPanel is a separate instance from the kougi side's one with the same
            // title key, so each search kind keeps its own input.
            jyugyoDayDetailFindSsktantoPanel = new SsktantoPanel();
            jyugyoDayDetailFindSsktantoPanel.setLocation(new Point(0, 140));
            jyugyoDayDetailFindSsktantoPanel.setSize(new Dimension(925, 44));
            jyugyoDayDetailFindSsktantoPanel.setMessage("jgyokyiu.title.tantoukyouin");
        }
        return jyugyoDayDetailFindSsktantoPanel;
    }

    /**
     * 授業日詳細検索のソートPanelを返します。
     * @return jyugyoDayDetailFindSortPanel
     * @uml.property  name="jyugyoDayDetailFindSortPanel"
     */
    protected SortPanel getJyugyoDayDetailFindSortPanel() {
        if(jyugyoDayDetailFindSortPanel == null) {
            jyugyoDayDetailFindSortPanel = new SortPanel();
            jyugyoDayDetailFindSortPanel.setSize(new Dimension(925, 48));
            jyugyoDayDetailFindSortPanel.setLocation(new Point(0, 187));

            // Each SortItem pairs an ordering string with a localized caption: this one orders by
            // sstyykdy, jigencd, kougicd ascending; the second orders by kougicd, sstyykdy,
            // jigencd with no explicit direction.
            SortItem sortItem1 = new SortItem("kStyym.id.sstyykdy asc,kJgysh.jigencd asc,kJgysh.kougicd asc",
                    MessageManager.getMessage(getLocale(),
                                              "jgyokyiu.sort.sstyykdy.jigencd.kougicd"));

            SortItem sortItem2 = new SortItem("kJgysh.kougicd,kStyym.id.sstyykdy,kJgysh.jigencd",
                    MessageManager.getMessage(getLocale(),
                                              "jgyokyiu.sort.kougicd.sstyykdy.jigencd"));

            // getKougiFindSortPanel builds the same two items, so both search kinds offer
            // identical orderings and a change to one list has to be repeated in the other.
            jyugyoDayDetailFindSortPanel.addSortItems(new SortItem[]{sortItem1});
            jyugyoDayDetailFindSortPanel.addSortItems(new SortItem[]{sortItem2});
        }
        return jyugyoDayDetailFindSortPanel;
    }

    /**
     * 授業日詳細検索の説明Labelを返します。
     * @return jyugyoDayDetailFindSetumeCLabel
     * @uml.property  name="jyugyoDayDetailFindSetumeCLabel"
     */
    protected CLabel getJyugyoDayDetailFindSetumeCLabel() {
        if(jyugyoDayDetailFindSetumeCLabel == null) {
            jyugyoDayDetailFindSetumeCLabel = new CLabel();
            jyugyoDayDetailFindSetumeCLabel.setLocation(new Point(0, 232));
            jyugyoDayDetailFindSetumeCLabel.setSize(new Dimension(900, 21));
            jyugyoDayDetailFindSetumeCLabel.setMessage("jgyokyiu.ilabel.jyugyodaydetailfindsetume");
        }
        return jyugyoDayDetailFindSetumeCLabel;
    }

    /**
     * 講義情報入力用Panelを返します。
     * @return kougiFindKougiInfoPanel
     * @uml.property  name="kougiFindKougiInfoPanel"
     */
    protected CPanel getKougiFindKougiInfoPanel() {
        if(kougiFindKougiInfoPanel == null) {
            kougiFindKougiInfoPanel = new CPanel();
            kougiFindKougiInfoPanel.setLocation(new Point(0, 0));
            kougiFindKougiInfoPanel.setSize(new Dimension(925, 73));
            kougiFindKougiInfoPanel.setPreferredSize(new Dimension(1, 1));
            kougiFindKougiInfoPanel.setTitleLetterMessage("jgyokyiu.title.kougiinfo");
            // Upper row at y=15 holds the risyunen and kougicd labels and inputs; the lower row at
            // y=42 holds kkikancd, with the name search panel at y=39.
            kougiFindKougiInfoPanel.add(getRisyunenItemLabel(), null);
            kougiFindKougiInfoPanel.add(getRisyunenPanel(), null);
            kougiFindKougiInfoPanel.add(getKkikancdItemLabel(), null);
            kougiFindKougiInfoPanel.add(getKkikancdComboBox(), null);
            kougiFindKougiInfoPanel.add(getKougicdItemLabel(), null);
            kougiFindKougiInfoPanel.add(getKougicdVariousPanel(), null);
            kougiFindKougiInfoPanel.add(getRsunamSearchFieldPanel(), null);
        }
        return kougiFindKougiInfoPanel;
    }

    /**
     * risyunenに対するCItemLabelを返します。
     * @return risyunenItemLabel
     * @uml.property  name="risyunenItemLabel"
     */
    protected CItemLabel getRisyunenItemLabel() {
        if(risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setMessage("jgyokyiu.label.risyunen");
            risyunenItemLabel.setLocation(new java.awt.Point(6, 15));
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年度Panelを返します。
     * @return risyunenPanel
     * @uml.property  name="risyunenPanel"
     */
    protected RisyunenPanel getRisyunenPanel() {
        if(risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(92, 15));
            risyunenPanel.setSize(new Dimension(152, 21));
            // Required input here; the RisyunenPanel lives inside the kougi main panel, which
            // verifyIkkatuToroku passes to SwingUtil.verifyStates only for the kougi search kind.
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    /**
     * kkikancdに対するCItemLabelを返します。
     * @return kkikancdItemLabel
     * @uml.property  name="kkikancdItemLabel"
     */
    protected CItemLabel getKkikancdItemLabel() {
        if(kkikancdItemLabel == null) {
            kkikancdItemLabel = new CItemLabel();
            kkikancdItemLabel.setLocation(new Point(6, 42));
            kkikancdItemLabel.setMessage("jgyokyiu.label.kkikancd");
        }
        return kkikancdItemLabel;
    }

    /**
     * 開講期間コンボボックスを返します。
     * @return kkikancdComboBox
     * @uml.property  name="kkikancdComboBox"
     */
    protected CodeComboBox getKkikancdComboBox() {
        if(kkikancdComboBox == null) {
            kkikancdComboBox = new CodeComboBox();
            kkikancdComboBox.setLocation(new Point(91, 42));
            kkikancdComboBox.setSize(new Dimension(201, 21));
            kkikancdComboBox.setMappingToPropertyName("kkikancd");
            kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
            // Like the kaisyo and jyukei combos, this one displays an empty first item, unlike the
            // jigen combo on the jyugyoDay side.
            kkikancdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kkikancdComboBox;
    }

    /**
     * kougicdに対するCItemLabelを返します。
     * @return kougicdItemLabel
     * @uml.property  name="kougicdItemLabel"
     */
    protected CItemLabel getKougicdItemLabel() {
        if(kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(314, 15));
            kougicdItemLabel.setMessage("jgyokyiu.label.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 科目コード検索Panelを返します。
     * @return kougicdVariousPanel
     * @uml.property  name="kougicdVariousPanel"
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if(kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(399, 15));
            kougicdVariousPanel.setSize(new Dimension(354, 21));
            // Copies the risyunen and semekikn values the RisyunenPanel holds when this getter
            // first runs; calling getRisyunenPanel here also creates that panel if it does not
            // exist yet.
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
            kougicdVariousPanel.setSearchButtonVisible(true);
        }
        return kougicdVariousPanel;
    }

    /**
     * 科目名検索Panelを返します。
     * @return rsunamSearchFieldPanel
     * @uml.property  name="rsunamSearchFieldPanel"
     */
    protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
        if(rsunamSearchFieldPanel == null) {
            rsunamSearchFieldPanel = new MultiSearchFieldPanel();
            rsunamSearchFieldPanel.setLocation(new Point(311, 39));
            rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
            rsunamSearchFieldPanel.setLabelText("jgyokyiu.ilabel.rsunam");
            rsunamSearchFieldPanel.setToolTipText("jgyokyiu.tooltip.rsunamCRKE");
        }
        return rsunamSearchFieldPanel;
    }

    /**
     * 担当教員Panelを返します。
     * @return kougiFindSsktantoPanel
     * @uml.property  name="kougiFindSsktantoPanel"
     */
    protected SsktantoPanel getKougiFindSsktantoPanel() {
        if(kougiFindSsktantoPanel == null) {
            kougiFindSsktantoPanel = new SsktantoPanel();
            // Placed at y=75, two pixels below the 73-high info panel.
            kougiFindSsktantoPanel.setLocation(new Point(0, 75));
            kougiFindSsktantoPanel.setSize(new Dimension(925, 44));
            kougiFindSsktantoPanel.setMessage("jgyokyiu.title.tantoukyouin");
        }
        return kougiFindSsktantoPanel;
    }

    /**
     * 詳細条件入力用Panelを返します。
     * @return kougiFindDetailInfoPanel
     * @uml.property  name="kougiFindDetailInfoPanel"
     */
    protected CPanel getKougiFindDetailInfoPanel() {
        if(kougiFindDetailInfoPanel == null) {
            kougiFindDetailInfoPanel = new CPanel();
            kougiFindDetailInfoPanel.setLocation(new Point(0, 120));
            kougiFindDetailInfoPanel.setSize(new Dimension(304, 207));
            kougiFindDetailInfoPanel.setTitleLetterMessage("jgyokyiu.title.syosaiInfo");
            kougiFindDetailInfoPanel.add(getKaisyocdItemLabel(), null);
            kougiFindDetailInfoPanel.add(getKaisyoComboBox(), null);
            kougiFindDetailInfoPanel.add(getJyukeicdItemLabel(), null);
            kougiFindDetailInfoPanel.add(getJyukeiComboBox(), null);
        }
        return kougiFindDetailInfoPanel;
    }

    /**
     * 開講所属に対するCItemLabelを返します。
     * @return kaisyocdItemLabel
     * @uml.property  name="kaisyocdItemLabel"
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if(kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("jgyokyiu.title.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開講所属コンボボックスを返します。
     * @return kaisyoComboBox
     * @uml.property  name="kaisyoComboBox"
     */
    protected CodeComboBox getKaisyoComboBox() {
        if(kaisyoComboBox == null) {
            kaisyoComboBox = new CodeComboBox();
            kaisyoComboBox.setLocation(new Point(91, 15));
            kaisyoComboBox.setSize(new Dimension(201, 21));
            kaisyoComboBox.setMappingToPropertyName("kaisyocd");
            // The code category decides which entries the combo lists; the chosen code is exposed
            // under kaisyocd.
            kaisyoComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            kaisyoComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyoComboBox;
    }

    /**
     * jyukeicdに対するCItemLabelを返します。
     * @return jyukeicdItemLabel
     * @uml.property  name="jyukeicdItemLabel"
     */
    protected CItemLabel getJyukeicdItemLabel() {
        if(jyukeicdItemLabel == null) {
            jyukeicdItemLabel = new CItemLabel();
            jyukeicdItemLabel.setLocation(new Point(6, 42));
            jyukeicdItemLabel.setMessage("jgyokyiu.title.jyukeicd");
        }
        return jyukeicdItemLabel;
    }

    /**
     * 授業形態コンボボックスを返します。
     * @return jyukeiComboBox
     * @uml.property  name="jyukeiComboBox"
     */
    protected CodeComboBox getJyukeiComboBox() {
        if(jyukeiComboBox == null) {
            jyukeiComboBox = new CodeComboBox();
            jyukeiComboBox.setLocation(new Point(91, 42));
            jyukeiComboBox.setSize(new Dimension(201, 21));
            jyukeiComboBox.setMappingToPropertyName("jyukeicd");
            // Codes come from KubunKyomu.CODE_JYUGYOKEITAI and the chosen one is exposed under
            // jyukeicd.
            jyukeiComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
            jyukeiComboBox.setDisplayFirstEmptyItem(true);
        }
        return jyukeiComboBox;
    }

    /**
     * 時間割情報入力用Panelを返します。
     * @return kougiFindJikanwariInfoPanel
     * @uml.property  name="kougiFindJikanwariInfoPanel"
     */
    protected JknwrPanel getKougiFindJikanwariInfoPanel() {
        if(kougiFindJikanwariInfoPanel == null) {
        	kougiFindJikanwariInfoPanel = new JknwrPanel();
        	kougiFindJikanwariInfoPanel.setLocation(new Point(310, 120));
        	kougiFindJikanwariInfoPanel.setSize(new Dimension(304, 207));
        }
        return kougiFindJikanwariInfoPanel;
    }

    /**
     * ソートPanelを返します。
     * @return kougiFindSortPanel
     * @uml.property  name="kougiFindSortPanel"
     */
    protected SortPanel getKougiFindSortPanel() {
        if(kougiFindSortPanel == null) {
            kougiFindSortPanel = new SortPanel();
            kougiFindSortPanel.setSize(new Dimension(925, 48));
            // Placed at y=328, just below the detail-info and JknwrPanel panels, which end at
            // 120+207=327.
            kougiFindSortPanel.setLocation(new Point(0, 328));

            SortItem sortItem1 = new SortItem("kStyym.id.sstyykdy asc,kJgysh.jigencd asc,kJgysh.kougicd asc",
                    MessageManager.getMessage(getLocale(),
                                              "jgyokyiu.sort.sstyykdy.jigencd.kougicd"));

            SortItem sortItem2 = new SortItem("kJgysh.kougicd,kStyym.id.sstyykdy,kJgysh.jigencd",
                    MessageManager.getMessage(getLocale(),
                                              "jgyokyiu.sort.kougicd.sstyykdy.jigencd"));

            // Same two items as the jyugyoDay sort panel, in the same order.
            kougiFindSortPanel.addSortItems(new SortItem[]{sortItem1});
            kougiFindSortPanel.addSortItems(new SortItem[]{sortItem2});

        }
        return kougiFindSortPanel;
    }
    /**
     * 科目検索の説明Labelを返します。
     * @return kougiFindSetumeCLabel
     * @uml.property  name="kougiFindSetumeCLabel"
     */
    protected CLabel getKougiFindSetumeCLabel() {
        if(kougiFindSetumeCLabel == null) {
            kougiFindSetumeCLabel = new CLabel();
            kougiFindSetumeCLabel.setLocation(new Point(0, 373));
            kougiFindSetumeCLabel.setSize(new Dimension(900, 21));
            kougiFindSetumeCLabel.setMessage("jgyokyiu.ilabel.kougifindsetume");
        }
        return kougiFindSetumeCLabel;
    }

    /**
     * 休講・補講一括登録条件入力チェック
     * @param messageViewer メッセージViewer
     * @param findKindType 選択したラジオボタンのタイプ
     * @return true：エラー無し　false：エラー
     */
    protected boolean verifyIkkatuToroku(MessageViewer messageViewer,JgyoKyiuRequest.FIND_KIND_TYPE findKindType) {
        // Clears earlier messages first so only the results of this run are shown.
        messageViewer.clear();
        // error starts true and is only ever ANDed, so it stays true only when every check passes;
        // true means no error, as the @return states.
        boolean error = true;
        // The date-range components are verified for both search kinds, before the kind-specific
        // panels.
        error &=  SwingUtil.verifyStates(messageViewer, getDateTextFieldFromToPanel().getComponents());

        // Either date may be null here; the order and nendo checks below run only when both are
        // present.
        Date dateFrom = getDateTextFieldFromToPanel().getDateTextFieldPanelFrom().getDate();
        Date dateTo   = getDateTextFieldFromToPanel().getDateTextFieldPanelTo().getDate();
        Integer risyunen = null;

        // 検索方法は、授業日の場合、ユーザの現在年度を取得する
        if(JgyoKyiuRequest.FIND_KIND_TYPE.FIND_KIND_JYUGYODAY.equals(findKindType)){
            // The jyugyoDay side has no risyunen input of its own, so the value is taken from the
            // user environment; if it is null, the nendo check below is skipped.
            risyunen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, RISYUNEN);
        } else {
            // The kougi side uses the value entered in the RisyunenPanel, which may also be null
            // and then skips the nendo check.
            risyunen = getRisyunenPanel().getRisyunen();
        }

        if(null != dateFrom && null != dateTo){
            // An order failure is reported on the from field with the jyugyoDay item label's
            // message as argument; checking continues, so a nendo error can be reported in the
            // same run.
            if (!DateUtil.compareTo(dateFrom, dateTo)) {
                MessageUtil.addErrorMessage(messageViewer,
                                            getDateTextFieldFromToPanel().getDateTextFieldPanelFrom(),
                                            "jgyokyiu.error.kikan.daisyo",
                                            new Object[]{getJyugyoDayCItemLabel().getMessage()});
                // ANDing with false always sets error to false.
                error &= false;
            }
            if(null != risyunen ){
                // Both dates must lie in the risyunen nendo; when not, isNeitherKikanNendoGai
                // picks the message. Example: risyunen 5, nendo of from 5 and of to 6 gives
                // nendoStraddle; nendo 4 for both gives nendogai.
                if(!isKikanRisyunenNai(dateFrom, dateTo,risyunen)){
                    error &= false;
                    String errorMsg;
                    if (isNeitherKikanNendoGai(dateFrom,dateTo,risyunen)){
                        errorMsg = "jgyokyiu.error.kikan.nendogai";
                    } else {
                        errorMsg = "jgyokyiu.error.kikan.nendoStraddle";
                    }
                    // Both nendo messages are attached to the from field and take the jyugyoDay
                    // panel's title key as their argument.
                    MessageUtil.addErrorMessage(messageViewer,
                                                getDateTextFieldFromToPanel().getDateTextFieldPanelFrom(),
                                                errorMsg,
                                                new Object[]{getJyugyoDayPanel().getTitleLetterMessage()});
                }
            }
        }
        // 選択した検索条件タイプによって、入力項目を検証
        if(JgyoKyiuRequest.FIND_KIND_TYPE.FIND_KIND_JYUGYODAY.equals(findKindType)){
            // Only the main panel of the chosen kind is passed in, so required inputs on the
            // hidden panel, such as the RisyunenPanel, do not fail a jyugyoDay search.
            error &= SwingUtil.verifyStates(messageViewer,
                                            getJyugyoDayDetailFindMainPanel().getComponents());
        }else{ // 科目検索が選択された
            error &= SwingUtil.verifyStates(messageViewer, getKougiFindMainPanel().getComponents());
        }

        // The caller receives false if any date, order, nendo or panel check failed, with every
        // failure already added to messageViewer.
        return error;
    }

    /**
     * 開始日と終了日が履修年度内かをチェック
     * @param dateFrom 開始日
     * @param dateTo   終了日
     * @param risyunen 履修年度
     * @return true:開始日も終了日も履修年度内、false:開始日か終了日が履修年度外
     */
    protected boolean isKikanRisyunenNai(Date dateFrom, Date dateTo, Integer risyunen){
        // risyunen must not be null, which verifyIkkatuToroku ensures before calling; equals
        // compares by value, so both DateUtil.getNendo results must match it, e.g. risyunen 5 with
        // nendo 5 and 5 gives true, 5 and 6 gives false.
        return  risyunen.equals (DateUtil.getNendo(dateFrom)) &&
                risyunen.equals (DateUtil.getNendo(dateTo));
    }

    /**
     * 開始日、終了日ともに履修年度ではない場合のフラグを求める
     * @param dateFrom 開始日
     * @param dateTo   終了日
     * @param risyunen 履修年度
     * @return true:開始日も終了日も履修年度内ではない場合、false:開始日か終了日のどちらかが履修年度内
     */
    protected boolean isNeitherKikanNendoGai(Date dateFrom, Date dateTo, Integer risyunen ){
        // True only when neither date maps to risyunen; after isKikanRisyunenNai has failed, a
        // false result here means exactly one date lies in the nendo, which verifyIkkatuToroku
        // reports as a straddling range.
        return  !risyunen.equals (DateUtil.getNendo(dateFrom)) &&
                !risyunen.equals (DateUtil.getNendo(dateTo));
    }
}
