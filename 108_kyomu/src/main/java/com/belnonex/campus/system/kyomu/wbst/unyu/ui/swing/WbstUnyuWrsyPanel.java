/*
 * Builds a fixed-layout Swing settings panel made of on/off radio-button groups and one period
 * combo box, and copies the chosen values to and from request and response objects. The
 * constructor runs initialize, which creates the item labels, places them in two columns and adds
 * each label followed by its control. The controls come from lazily built getters that create each
 * component on the first call and cache it in a field. mappingToRequest and mappingFromResponse
 * both take their components from those same getters, so each direction works on the instances
 * that are actually on screen. Each radio button holds a value string, either a KubunCommon flag
 * value or one of this class's own saturday/holiday constants, and each group and the combo box
 * gets a mapping property name through setMappingPropertyName.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * Panel for the wbstunyu display settings. Every label, group and button field stays null until
 * initialize or its getter fills it, and after that it keeps the same instance for the life of the
 * panel. The private constants SATURDAY_ON_FLAG "1", HOLIDAY_ON_FLAG "3" and HOLIDAY_OFF_FLAG "2"
 * are used only as the values of the three buttons in the saturday/holiday group. Every other
 * button's value comes from KubunCommon.FLAG_ON or FLAG_OFF. Because the class implements both
 * RequestMapper and ResponseMapper, one panel object serves both for sending the user's choices
 * and for loading stored ones.
 */
public class WbstUnyuWrsyPanel extends CPanel implements Serializable, RequestMapper, ResponseMapper {
    
    /** 土曜表示フラグ(1) */
    private static final String SATURDAY_ON_FLAG = "1";
    
    /** 休日表示フラグ(3) */
    private static final String HOLIDAY_ON_FLAG = "3";
    
    /** 表示フラグ「OFF」 */
    private static final String HOLIDAY_OFF_FLAG = "2";
    
    /** シリアルバージョンID */
    private static final long serialVersionUID = -6563876594879986069L;
    
    /** 授業計画内容入力サイトカラム名ラベル */
    private CItemLabel wrsyKyoinLabel;
    
    /** 休講情報入力サイトカラム名ラベル */
    private CItemLabel wrsyKyostLabel;
    
    /** キャンパスカラム名ラベル */
    private CItemLabel wrsyCampusLabel;
    
    /** シラバスリンクカラム名ラベル */
    private CItemLabel syllabuslinkItemLabel;
    
    /** 分野カラム名ラベル */
    private CItemLabel bunyaItemLabel;
    
    /** 講義コードカラム名ラベル */
    private CItemLabel kougicdItemLabel;
    
    /** 授業紹介カラム名ラベル */
    private CItemLabel wrsysinuItemLabel;
    
    /** 課題カラム名ラベル */
    private CItemLabel wrsykogfItemLabel;
    
    /** 他機能カラム名ラベル */
    private CItemLabel wrsyothfItemLabel;
    
    /** 資料リンクカラム名ラベル */
    private CItemLabel wrsyintuItemLabel;
    
    /** 前期講義リンクカラム名ラベル */
    private CItemLabel zenkikoukilinkItemLabel;
    
    /** 土曜休日配信カラム名ラベル */
    private CItemLabel satUseItemLabel;
    
    /** 授業　最大時限カラム名ラベル */
    private CItemLabel maxJigenItemLabel;
    
    /** 前期講義リンクボタングループ */
    private ExclusiveButtonGroupPanel zenkikoukilinkButtonGroupPanel;
    
    /** 表示ラジオボタン */
    private KubunRadioButton zenkikoukilinkHyoujiRadioButton;
    
    /** 非表示ラジオボタン */
    private KubunRadioButton zenkikoukilinkHihyoujiRadioButton;
    
    /** 課題ボタングループ */
    private ExclusiveButtonGroupPanel wrsykogfButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton wrsykogfHyoujiONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton wrsykogfHyoujiOFFButton;
    
    /** 資料リンクボタングループ */
    private ExclusiveButtonGroupPanel wrsyintuButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton wrsyintuONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton wrsyintuOFFButton;
    
    /** 他機能ボタングループ */
    private ExclusiveButtonGroupPanel wrsyothfButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton wrsyothfONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton wrsyothfOFFButton;
    
    /** 授業紹介ボタングループ */
    private ExclusiveButtonGroupPanel wrsysinuButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton wrsysinuONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton wrsysinuOFFButton;
    
    /** 講義コードボタングループ */
    private ExclusiveButtonGroupPanel kougicdButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton kougicdONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton kougicdOFFButton;
    
    /** 分野ボタングループ */
    private ExclusiveButtonGroupPanel bunyaButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton bunyaONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton bunyaOFFButton;
    
    /** シラバスリンクボタングループ */
    private ExclusiveButtonGroupPanel syllabuslinkButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton syllabuslinkONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton syllabuslinkOFFButton;
    
    /** 授業計画内容入力サイトボタングループ */
    private ExclusiveButtonGroupPanel wrsyKyoinButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton wrsyKyoinONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton wrsyKyoinOFFButton;
    
    /** 休講情報入力サイトボタングループ */
    private ExclusiveButtonGroupPanel wrsyKyostButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton wrsyKyostONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton wrsyKyostOFFButton;
    
    /** キャンパスボタングループ */
    private ExclusiveButtonGroupPanel wrsyCampusButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton wrsyCampusONButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton wrsyCampusOFFButton;
    
    /** 最大時限コンボボックス */
    private KubunComboBox maxJigenComboBox;
    
    /** 土曜休日配信ボタングループ */
    private ExclusiveButtonGroupPanel satUseButtonGroupPanel;
    
    /** 表示ボタン（ON） */
    private KubunRadioButton saturdayHyojiRadioButton;
    
    /** 表示ボタン（ON - 休日） */
    private KubunRadioButton holidayHyojiRadioButton;
    
    /** 表示ボタン（OFF） */
    private KubunRadioButton saturdayHihyojiRadioButton;
    
    /** 履修申請受付回数カラム名ラベル */
    private CItemLabel wrsySinseiCountItemLabel;
    
    /** 履修申請受付回数ボタングループ */
    private ExclusiveButtonGroupPanel wrsySinseiCountButtonGroupPanel;
    
    /** 表示（ON）ラジオボタン */
    private KubunRadioButton wrsySinseiCountONRadioButton;
    
    /** 非表示（OFF）ラジオボタン */
    private KubunRadioButton wrsySinseiCountOFFRadioButton;
    
    /** 定員カラム名ラベル */
    private CItemLabel wrsyTeiinItemLabel;
    
    /** 定員ボタングループ */
    private ExclusiveButtonGroupPanel wrsyTeiinButtonGroupPanel;
    
    /** 表示（ON）ラジオボタン */
    private KubunRadioButton wrsyTeiinONRadioButton;
    
    /** 非表示（OFF）ラジオボタン */
    private KubunRadioButton wrsyTeiinOFFRadioButton;
    
    /** 半ラカラム名ラベル */
    private CItemLabel wrsyhanrButtonItemLabel;
    
    /** 半ラボタングループ */
    private ExclusiveButtonGroupPanel wrsyhanrButtonGroupPanel;
    
    /** 半ラ（ON）ラジオボタン */
    private KubunRadioButton wrsyhanrButtonONRadioButton;
    
    /** 半ラ（OFF）ラジオボタン */
    private KubunRadioButton wrsyhanrButtonOFFRadioButton;
    
    /** 番号移動カラム名ラベル */
    private CItemLabel wrsyFlaghansyuBoxItemLabel;
    
    /** 番号移動ボタングループ */
    private ExclusiveButtonGroupPanel wrsyFlaghansyuBoxButtonGroupPanel;
    
    /** 番号移動（ON）ラジオボタン */
    private KubunRadioButton wrsyFlaghansyuBoxONRadioButton;
    
    /** 番号移動（OFF）ラジオボタン */
    private KubunRadioButton wrsyFlaghansyuBoxOFFRadioButton;
    
    /** 動画使用カラム名ラベル */
    private CItemLabel wrsyUseSaikkgbItemLabel;
    
    /** 動画使用ボタングループ */
    private ExclusiveButtonGroupPanel wrsyUseSaikkgbButtonGroupPanel;
    
    /** 動画使用（ON）ラジオボタン */
    private KubunRadioButton wrsyUseSaikkgbONRadioButton;
    
    /** 動画使用（OFF）ラジオボタン */
    private KubunRadioButton wrsyUseSaikkgbOFFRadioButton;
    
    /** 動画循環再生カラム名ラベル */
    private CItemLabel wrspFlagDoikkItemLabel;
    
    /** 動画循環再生ボタングループ */
    private ExclusiveButtonGroupPanel wrspFlagDoikkButtonGroupPanel;
    
    /** 動画循環再生（ON）ラジオボタン */
    private KubunRadioButton wrspFlagDoikkONRadioButton;
    
    /** 動画循環再生（OFF）ラジオボタン */
    private KubunRadioButton wrspFlagDoikkOFFRadioButton;
    
    /**
     * This is the default constructor
     */
    public WbstUnyuWrsyPanel() {
        // The CPanel base must be fully constructed before initialize runs, because initialize
        // calls setSize and add on this panel.
        super();
        // Calling initialize here means the panel is populated as soon as construction returns.
        // When the mapping methods later call the getters, they get the instances that were
        // already added instead of building new, invisible ones.
        initialize();
    }
    
    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A fresh array is built on each call, but every getter returns its cached component, so
        // SwingUtil is handed the same objects the user sees and edits. The array holds the combo
        // box and the radio-button groups but none of the CItemLabel fields, so labels never take
        // part in mapping. Whatever SwingUtil writes goes into the request object passed in here.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getZenkikoukilinkButtonGroupPanel(), getWrsykogfButtonGroupPanel(),
                    getWrsyIntuButtonGroupPanel(), getWrsyOthfButtonGroupPanel(), getWrsySinuButtonGroupPanel(),
                    getKougicdButtonGroupPanel(), getKougicdButtonGroupPanel(), getBunyaButtonGroupPanel(),
                    getsyllabuslinkButtonGroupPanel(), getWrsyKyoinButtonGroupPanel(),
                    getWrsyKyostButtonGroupPanel(), getWrsyCampusButtonGroupPanel(), getMaxJigenComboBox(),
                    getSatUseButtonGroupPanel(), getWrsySinseiCountButtonGroupPanel(),
                    getWrsyTeiinButtonGroupPanel(), getWrsyhanrButtonGroupPanel(),
                    getWrsyFlaghansyuBoxButtonGroupPanel(), getWrsyUseSaikkgbButtonGroupPanel(),
                    getWrspFlagDoikkButtonGroupPanel() });
        // Returns the same reference it was given, so callers can chain the call or ignore the
        // result. The request is passed to SwingUtil as received, with no check of its own here.
        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The component array lists the same getters in the same order as mappingToRequest, so a
        // value written out and later read back returns to the control it came from. When adding
        // or removing a control, change both arrays together, or that setting will map in one
        // direction only.
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getZenkikoukilinkButtonGroupPanel(), getWrsykogfButtonGroupPanel(),
                    getWrsyIntuButtonGroupPanel(), getWrsyOthfButtonGroupPanel(), getWrsySinuButtonGroupPanel(),
                    getKougicdButtonGroupPanel(), getKougicdButtonGroupPanel(), getBunyaButtonGroupPanel(),
                    getsyllabuslinkButtonGroupPanel(), getWrsyKyoinButtonGroupPanel(),
                    getWrsyKyostButtonGroupPanel(), getWrsyCampusButtonGroupPanel(), getMaxJigenComboBox(),
                    getSatUseButtonGroupPanel(), getWrsySinseiCountButtonGroupPanel(),
                    getWrsyTeiinButtonGroupPanel(), getWrsyhanrButtonGroupPanel(),
                    getWrsyFlaghansyuBoxButtonGroupPanel(), getWrsyUseSaikkgbButtonGroupPanel(),
                    getWrspFlagDoikkButtonGroupPanel() });
        // Returns the response reference unchanged, so the call can be chained in the same way as
        // mappingToRequest.
        return response;
    }

    /**
     * This method initializes this
     * 
     */
    public void initialize() {
        // The panel is 950 by 450. The widest control ends at x 865 (621 + 244) and the lowest row
        // ends at y 298 (276 + 22), so every control fits inside this size with room to spare.
        this.setSize(new Dimension(950, 450));
        // The labels are created here directly rather than through getters. Each label sits in the
        // left column at x 9 or the right column at x 474, on rows 27 pixels apart starting at y 6
        // (6, 33, 60, 87, ... 276). The matching control sits on the same y at x 156 or x 621,
        // which is 147 pixels to the right of its label.
        wrspFlagDoikkItemLabel = new CItemLabel();
        wrspFlagDoikkItemLabel.setBounds(new Rectangle(9, 276, 142, 21));
        // setMessage takes a message key rather than display text. The group getter passes the
        // same key to MessageManager.getMessage to set the control's name, so label text and
        // control name both follow one key.
        wrspFlagDoikkItemLabel.setMessage("wbstunyu.ilabel.wrspFlagDoikk"); 
        wrsyFlaghansyuBoxItemLabel = new CItemLabel();
        wrsyFlaghansyuBoxItemLabel.setBounds(new Rectangle(9, 249, 142, 21));
        // This is the left-column row at y 249, the row just above the last left-column row at y
        // 276.
        wrsyFlaghansyuBoxItemLabel.setMessage("wbstunyu.ilabel.wrsyFlaghansyuBox"); 
        wrsyhanrButtonItemLabel = new CItemLabel();
        // This is the right-column row at y 114. This label and its group are 22 pixels high,
        // unlike the 21-pixel height used on most rows.
        wrsyhanrButtonItemLabel.setBounds(new Rectangle(474, 114, 142, 22));
        wrsyhanrButtonItemLabel.setMessage("wbstunyu.ilabel.wrsyhanr"); 
        wrsyTeiinItemLabel = new CItemLabel();
        wrsyTeiinItemLabel.setBounds(new Rectangle(474, 222, 141, 21));
        // This is the right-column row at y 222, sharing its y with the sinseicount label in the
        // left column.
        wrsyTeiinItemLabel.setMessage("wbstunyu.ilabel.teiin"); 
        wrsyUseSaikkgbItemLabel = new CItemLabel();
        wrsyUseSaikkgbItemLabel.setBounds(new Rectangle(474, 249, 141, 21));
        // This is the right-column row at y 249, beside the wrsyFlaghansyuBox row on the left.
        wrsyUseSaikkgbItemLabel.setMessage("wbstunyu.ilabel.wrsyUseSaikkgb"); 
        wrsySinseiCountItemLabel = new CItemLabel();
        wrsySinseiCountItemLabel.setBounds(new Rectangle(9, 222, 141, 21));
        // This is the left-column row at y 222; its group is mapped as wrsyFlagSinsei.
        wrsySinseiCountItemLabel.setMessage("wbstunyu.ilabel.sinseicount"); 
        wrsyCampusLabel = new CItemLabel();
        wrsyCampusLabel.setBounds(new Rectangle(474, 195, 141, 21));
        // The campus label uses the right column at y 195, beside the kyost row on the left.
        wrsyCampusLabel.setMessage("wbstunyu.ilabel.campus");
        wrsyKyostLabel = new CItemLabel();
        wrsyKyostLabel.setBounds(new Rectangle(9, 195, 141, 21));
        wrsyKyostLabel.setMessage("wbstunyu.ilabel.kyost"); 
        wrsyKyoinLabel = new CItemLabel();
        wrsyKyoinLabel.setBounds(new Rectangle(474, 168, 141, 21));
        // The kyoin label is on the right at y 168; its group is one of the few that default to
        // the display button.
        wrsyKyoinLabel.setMessage("wbstunyu.ilabel.kyoin"); 
        syllabuslinkItemLabel = new CItemLabel();
        syllabuslinkItemLabel.setBounds(new Rectangle(9, 168, 141, 21));
        syllabuslinkItemLabel.setMessage("wbstunyu.ilabel.syllabuslink");
        bunyaItemLabel = new CItemLabel();
        bunyaItemLabel.setBounds(new Rectangle(474, 141, 141, 21));
        bunyaItemLabel.setMessage("wbstunyu.ilabel.bunya"); 
        kougicdItemLabel = new CItemLabel();
        kougicdItemLabel.setBounds(new Rectangle(9, 141, 141, 21));
        // The kougicd label is on the left at y 141; its group is built by the lowercase
        // getkougicd button getters.
        kougicdItemLabel.setMessage("wbstunyu.ilabel.kougicd"); 
        wrsysinuItemLabel = new CItemLabel();
        wrsysinuItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
        wrsysinuItemLabel.setMessage("wbstunyu.ilabel.wrsysinu"); 
        wrsyothfItemLabel = new CItemLabel();
        wrsyothfItemLabel.setBounds(new Rectangle(474, 87, 141, 21));
        wrsyothfItemLabel.setMessage("wbstunyu.ilabel.wrsyothf");
        wrsyintuItemLabel = new CItemLabel();
        wrsyintuItemLabel.setBounds(new Rectangle(474, 60, 141, 21));
        // The wrsyintu label is on the right at y 60, the same row as zenkikoukilink on the left.
        wrsyintuItemLabel.setMessage("wbstunyu.ilabel.wrsyintu"); 
        wrsykogfItemLabel = new CItemLabel();
        wrsykogfItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
        wrsykogfItemLabel.setMessage("wbstunyu.ilabel.wrsykogf"); 
        zenkikoukilinkItemLabel = new CItemLabel();
        zenkikoukilinkItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
        zenkikoukilinkItemLabel.setMessage("wbstunyu.ilabel.zenkikoukilink");
        satUseItemLabel = new CItemLabel();
        satUseItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
        // The satUse label is at y 33. Its control is the only three-button group and is wider
        // than the others.
        satUseItemLabel.setMessage("wbstunyu.ilabel.satUse"); 
        maxJigenItemLabel = new CItemLabel();
        // This is the top row. The maximum-period combo box sits beside this label at x 156, y 6.
        maxJigenItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
        maxJigenItemLabel.setMessage("wbstunyu.ilabel.maxJigen");
        // Components are added in pairs, label then control. The getters called here create each
        // control on first use, so this is where every group and its buttons are actually built
        // and attached to the panel.
        this.add(maxJigenItemLabel, null);
        this.add(getMaxJigenComboBox(), null);
        this.add(satUseItemLabel, null);
        this.add(getSatUseButtonGroupPanel(), null);
        this.add(zenkikoukilinkItemLabel, null);
        this.add(getZenkikoukilinkButtonGroupPanel(), null);
        // The add order mixes left-column and right-column rows. Each component's position comes
        // from its own setBounds call, not from this sequence.
        this.add(wrsyintuItemLabel, null);
        this.add(getWrsyIntuButtonGroupPanel(), null);
        this.add(wrsykogfItemLabel, null);
        this.add(getWrsykogfButtonGroupPanel(), null);
        this.add(wrsyothfItemLabel, null);
        this.add(getWrsyOthfButtonGroupPanel(), null);
        this.add(wrsysinuItemLabel, null);
        this.add(getWrsySinuButtonGroupPanel(), null);
        // The hanr pair is added between the sinu and kougicd rows, even though it sits in the
        // right column at y 114.
        this.add(wrsyhanrButtonItemLabel, null);
        this.add(getWrsyhanrButtonGroupPanel(), null);
        this.add(kougicdItemLabel, null);
        this.add(getKougicdButtonGroupPanel(), null);
        this.add(bunyaItemLabel, null);
        this.add(getBunyaButtonGroupPanel(), null);
        this.add(syllabuslinkItemLabel, null);
        this.add(getsyllabuslinkButtonGroupPanel(), null);
        this.add(wrsyKyoinLabel, null);
        this.add(getWrsyKyoinButtonGroupPanel(), null);
        this.add(wrsyKyostLabel, null);
        this.add(getWrsyKyostButtonGroupPanel(), null);
        this.add(wrsyCampusLabel, null);
        this.add(getWrsyCampusButtonGroupPanel(), null);
        // The sinseicount and teiin rows share y 222, in the left and right columns.
        this.add(wrsySinseiCountItemLabel, null);
        this.add(getWrsySinseiCountButtonGroupPanel(), null);
        this.add(wrsyTeiinItemLabel, null);
        this.add(getWrsyTeiinButtonGroupPanel(), null);
        this.add(wrsyFlaghansyuBoxItemLabel, null);
        this.add(getWrsyFlaghansyuBoxButtonGroupPanel(), null);
        this.add(wrsyUseSaikkgbItemLabel, null);
        this.add(getWrsyUseSaikkgbButtonGroupPanel(), null);
        // The last pair added is the y 276 row. Any new row below it would need y 303 to keep the
        // 27-pixel step, and the 450-pixel height leaves room for that.
        this.add(wrspFlagDoikkItemLabel, null);
        this.add(getWrspFlagDoikkButtonGroupPanel(), null);
    }

    /**
     * 前期講義リンクボタングループを取得します<br>
     * @return 前期講義リンクボタングループ
     */
    protected ExclusiveButtonGroupPanel getZenkikoukilinkButtonGroupPanel() {
        // The group and its two buttons are built only on the first call and kept in the field;
        // later calls from initialize or the mapping methods return the same instance. The
        // 244-pixel width fits the ON button at x 16 and the OFF button at x 124, which is 99 wide
        // and so ends at 223.
        if (zenkikoukilinkButtonGroupPanel == null) {
            zenkikoukilinkButtonGroupPanel = new ExclusiveButtonGroupPanel();
            zenkikoukilinkButtonGroupPanel.setBounds(new Rectangle(156, 60, 244, 21));
            zenkikoukilinkButtonGroupPanel.add(getZenkikoukilinkHyoujiRadioButton(), null);
            zenkikoukilinkButtonGroupPanel.add(getZenkikoukilinkHihyoujiRadioButton(), null);
            // The mapping property name, wrsyFlagKikanLink, does not follow the zenkikoukilink
            // field names. Keep the string exactly as written when matching it to a request or
            // response property.
            zenkikoukilinkButtonGroupPanel.setMappingPropertyName("wrsyFlagKikanLink");
            // The component name is the resolved text of the label's message key, not the key
            // itself, so it follows whatever message resources are loaded.
            zenkikoukilinkButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.zenkikoukilink")); 
            // Unlike most groups here, this one defaults to the display (ON) button.
            // setDefaultSelectedButton comes after both buttons are added, which is the order
            // every group getter in this panel follows.
            zenkikoukilinkButtonGroupPanel.setDefaultSelectedButton(getZenkikoukilinkHyoujiRadioButton());
        }
        return zenkikoukilinkButtonGroupPanel;
    }

    /**
     * 表示ラジオボタンを取得します<br>
     * @return 表示ラジオボタン
     */
    protected KubunRadioButton getZenkikoukilinkHyoujiRadioButton() {
        // A button's bounds are relative to its group panel. Every two-button group uses ON at x
        // 16 (81 wide) and OFF at x 124 (99 wide), both 15 pixels high.
        if (zenkikoukilinkHyoujiRadioButton == null) {
            zenkikoukilinkHyoujiRadioButton = new KubunRadioButton();
            zenkikoukilinkHyoujiRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            zenkikoukilinkHyoujiRadioButton.setMessage("wbstunyu.label.hyouji");
            // The button's value is the string of KubunCommon.FLAG_ON. That value, not the label
            // text, is what tells the ON choice apart from the OFF choice.
            zenkikoukilinkHyoujiRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return zenkikoukilinkHyoujiRadioButton;
    }

    /**
     * 非表示ラジオボタンを取得します<br>
     * @return 非表示ラジオボタン
     */
    protected KubunRadioButton getZenkikoukilinkHihyoujiRadioButton() {
        if (zenkikoukilinkHihyoujiRadioButton == null) {
            zenkikoukilinkHihyoujiRadioButton = new KubunRadioButton();
            zenkikoukilinkHihyoujiRadioButton.setBounds(new Rectangle(124, 3, 99, 15));
            zenkikoukilinkHihyoujiRadioButton.setMessage("wbstunyu.label.hihyouji");
            // OFF buttons carry KubunCommon.FLAG_OFF's value, and the hihyouji key supplies their
            // label.
            zenkikoukilinkHihyoujiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return zenkikoukilinkHihyoujiRadioButton;
    }

    /**
     * 課題表示ボタングループを取得します<br>
     * @return 課題表示ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsykogfButtonGroupPanel() {
        // Same lazy pattern as the other groups. This group is mapped as wrsyFlagKogfButton and
        // defaults to OFF.
        if (wrsykogfButtonGroupPanel == null) {
            wrsykogfButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsykogfButtonGroupPanel.setBounds(new Rectangle(156, 87, 244, 21));
            wrsykogfButtonGroupPanel.add(getWrsykogfHyoujiONButton(), null);
            wrsykogfButtonGroupPanel.add(getWrsykogfHyoujiOFFButton(), null);
            wrsykogfButtonGroupPanel.setMappingPropertyName("wrsyFlagKogfButton");
            wrsykogfButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wrsykogf")); 
            // The OFF button is the default, so a newly built panel starts with this setting not
            // shown.
            wrsykogfButtonGroupPanel.setDefaultSelectedButton(getWrsykogfHyoujiOFFButton());
        }
        return wrsykogfButtonGroupPanel;
    }

    /**
     * 課題表示ボタン（ON）を取得します<br>
     * @return 課題表示ボタン（ON）
     */
    protected KubunRadioButton getWrsykogfHyoujiONButton() {
        // The ON button of the wrsykogf group uses the standard ON bounds and the FLAG_ON value.
        if (wrsykogfHyoujiONButton == null) {
            wrsykogfHyoujiONButton = new KubunRadioButton();
            wrsykogfHyoujiONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsykogfHyoujiONButton.setMessage("wbstunyu.label.hyouji");
            wrsykogfHyoujiONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsykogfHyoujiONButton;
    }

    /**
     * 課題表示ボタン（OFF）を取得します<br>
     * @return 課題表示ボタン（OFF）
     */
    protected KubunRadioButton getWrsykogfHyoujiOFFButton() {
        // The OFF button of the wrsykogf group is also the group's default selection.
        if (wrsykogfHyoujiOFFButton == null) {
            wrsykogfHyoujiOFFButton = new KubunRadioButton();
            wrsykogfHyoujiOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsykogfHyoujiOFFButton.setMessage("wbstunyu.label.hihyouji");
            wrsykogfHyoujiOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsykogfHyoujiOFFButton;
    }

    /**
     * 資料リンクボタングループを取得します<br>
     * @return 資料リンクボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyIntuButtonGroupPanel() {
        // This group is filled by getKougicdONButton and getKougicdOFFButton (capital K), which
        // build and cache wrsyintuONButton and wrsyintuOFFButton. Those are separate from
        // getkougicdONButton and getkougicdOFFButton (lowercase k), which build the kougicd
        // group's buttons. Swapping the two pairs would put one button into two groups.
        if (wrsyintuButtonGroupPanel == null) {
            wrsyintuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyintuButtonGroupPanel.setBounds(new Rectangle(621, 60, 244, 21));
            wrsyintuButtonGroupPanel.add(getKougicdONButton(), null);
            wrsyintuButtonGroupPanel.add(getKougicdOFFButton(), null);
            // This group is mapped as wrsyFlagIntuButton and defaults to the wrsyintu OFF button.
            wrsyintuButtonGroupPanel.setMappingPropertyName("wrsyFlagIntuButton");
            wrsyintuButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wrsyintu")); 
            wrsyintuButtonGroupPanel.setDefaultSelectedButton(getKougicdOFFButton());
        }
        return wrsyintuButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getKougicdONButton() {
        // Despite its name, this getter builds and caches wrsyintuONButton, the ON button of the
        // wrsyintu group.
        if (wrsyintuONButton == null) {
            wrsyintuONButton = new KubunRadioButton();
            wrsyintuONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyintuONButton.setMessage("wbstunyu.label.hyouji");
            wrsyintuONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyintuONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getKougicdOFFButton() {
        // Despite its name, this getter builds and caches wrsyintuOFFButton, which
        // getWrsyIntuButtonGroupPanel adds and also sets as that group's default.
        if (wrsyintuOFFButton == null) {
            wrsyintuOFFButton = new KubunRadioButton();
            wrsyintuOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyintuOFFButton.setMessage("wbstunyu.label.hihyouji");
            wrsyintuOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyintuOFFButton;
    }

    /**
     * 他機能表示ボタングループを取得します<br>
     * @return 他機能表示ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyOthfButtonGroupPanel() {
        // Fields and getters here spell othf, but the mapping property name is wrsyFlagOthuButton.
        // Keep the string exactly as written when adding a matching property.
        if (wrsyothfButtonGroupPanel == null) {
            wrsyothfButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyothfButtonGroupPanel.setBounds(new Rectangle(621, 87, 244, 21));
            wrsyothfButtonGroupPanel.add(getWrsyOthfONButton(), null);
            wrsyothfButtonGroupPanel.add(getWrsyOthfOFFButton(), null);
            wrsyothfButtonGroupPanel.setMappingPropertyName("wrsyFlagOthuButton");
            wrsyothfButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wrsyothf")); 
            // This group defaults to OFF, like most groups here.
            wrsyothfButtonGroupPanel.setDefaultSelectedButton(getWrsyOthfOFFButton());
        }
        return wrsyothfButtonGroupPanel;
    }

    /**
     * 	表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getWrsyOthfONButton() {
        // Builds the othf ON button with the standard ON bounds and the FLAG_ON value.
        if (wrsyothfONButton == null) {
            wrsyothfONButton = new KubunRadioButton();
            wrsyothfONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyothfONButton.setMessage("wbstunyu.label.hyouji");
            wrsyothfONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyothfONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getWrsyOthfOFFButton() {
        // Builds the othf OFF button, which is also the group's default selection.
        if (wrsyothfOFFButton == null) {
            wrsyothfOFFButton = new KubunRadioButton();
            wrsyothfOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyothfOFFButton.setMessage("wbstunyu.label.hihyouji");
            wrsyothfOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyothfOFFButton;
    }

    /**
     * 授業紹介表示ボタングループを取得します<br>
     * @return 授業紹介表示ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsySinuButtonGroupPanel() {
        // The getter is named getWrsySinuButtonGroupPanel but fills the wrsysinu fields, using
        // getWrsysinuONButton and getWrsysinuOFFButton. The group is mapped as wrsyFlagSinuButton
        // and placed at y 114 on the left.
        if (wrsysinuButtonGroupPanel == null) {
            wrsysinuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsysinuButtonGroupPanel.setBounds(new Rectangle(156, 114, 244, 21));
            wrsysinuButtonGroupPanel.add(getWrsysinuONButton(), null);
            wrsysinuButtonGroupPanel.add(getWrsysinuOFFButton(), null);
            wrsysinuButtonGroupPanel.setMappingPropertyName("wrsyFlagSinuButton");
            wrsysinuButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wrsysinu")); 
            wrsysinuButtonGroupPanel.setDefaultSelectedButton(getWrsysinuOFFButton());
        }
        return wrsysinuButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getWrsysinuONButton() {
        // Builds the ON button of the wrsysinu group, with value FLAG_ON.
        if (wrsysinuONButton == null) {
            wrsysinuONButton = new KubunRadioButton();
            wrsysinuONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsysinuONButton.setMessage("wbstunyu.label.hyouji");
            wrsysinuONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsysinuONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getWrsysinuOFFButton() {
        // Builds the OFF button of the wrsysinu group, which is that group's default.
        if (wrsysinuOFFButton == null) {
            wrsysinuOFFButton = new KubunRadioButton();
            wrsysinuOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsysinuOFFButton.setMessage("wbstunyu.label.hihyouji");
            wrsysinuOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsysinuOFFButton;
    }

    /**
     * 講義コード表示ボタングループを取得します<br>
     * @return 講義コード表示ボタングループ
     */
    protected ExclusiveButtonGroupPanel getKougicdButtonGroupPanel() {
        // The kougicd group uses the lowercase-k button getters. It is mapped as wrsyFlagKougicd
        // and sits on the left at y 141.
        if (kougicdButtonGroupPanel == null) {
            kougicdButtonGroupPanel = new ExclusiveButtonGroupPanel();
            kougicdButtonGroupPanel.setBounds(new Rectangle(156, 141, 244, 21));
            kougicdButtonGroupPanel.add(getkougicdONButton(), null);
            kougicdButtonGroupPanel.add(getkougicdOFFButton(), null);
            kougicdButtonGroupPanel.setMappingPropertyName("wrsyFlagKougicd");
            kougicdButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.kougicd")); 
            // This is one of the three two-button groups that default to ON, the others being
            // zenkikoukilink and wrsyKyoin.
            kougicdButtonGroupPanel.setDefaultSelectedButton(getkougicdONButton());
        }
        return kougicdButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getkougicdONButton() {
        // Builds and caches kougicdONButton, not to be confused with getKougicdONButton, which
        // builds a wrsyintu button.
        if (kougicdONButton == null) {
            kougicdONButton = new KubunRadioButton();
            kougicdONButton.setBounds(new Rectangle(16, 3, 81, 15));
            kougicdONButton.setMessage("wbstunyu.label.hyouji");
            kougicdONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return kougicdONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getkougicdOFFButton() {
        // Builds and caches kougicdOFFButton with the FLAG_OFF value.
        if (kougicdOFFButton == null) {
            kougicdOFFButton = new KubunRadioButton();
            kougicdOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            kougicdOFFButton.setMessage("wbstunyu.label.hihyouji");
            kougicdOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return kougicdOFFButton;
    }

    /**
     * 分野ボタングループを取得します<br>
     * @return 分野ボタングループ
     */
    protected ExclusiveButtonGroupPanel getBunyaButtonGroupPanel() {
        // The bunya group sits on the right at y 141, is mapped as wrsyFlagBunya and defaults to
        // OFF.
        if (bunyaButtonGroupPanel == null) {
            bunyaButtonGroupPanel = new ExclusiveButtonGroupPanel();
            bunyaButtonGroupPanel.setBounds(new Rectangle(621, 141, 244, 21));
            bunyaButtonGroupPanel.add(getBunyaONButton(), null);
            bunyaButtonGroupPanel.add(getBunyaOFFButton(), null);
            bunyaButtonGroupPanel.setMappingPropertyName("wrsyFlagBunya");
            bunyaButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.bunya")); 
            bunyaButtonGroupPanel.setDefaultSelectedButton(getBunyaOFFButton());
        }
        return bunyaButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getBunyaONButton() {
        // Builds the bunya ON button with the FLAG_ON value.
        if (bunyaONButton == null) {
            bunyaONButton = new KubunRadioButton();
            bunyaONButton.setBounds(new Rectangle(16, 3, 81, 15));
            bunyaONButton.setMessage("wbstunyu.label.hyouji");
            bunyaONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return bunyaONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getBunyaOFFButton() {
        // Builds the bunya OFF button, which is the group's default.
        if (bunyaOFFButton == null) {
            bunyaOFFButton = new KubunRadioButton();
            bunyaOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            bunyaOFFButton.setMessage("wbstunyu.label.hihyouji");
            bunyaOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return bunyaOFFButton;
    }

    /**
     * シラバスリンク表示ボタングループを取得します<br>
     * @return シラバスリンク表示ボタングループ
     */
    protected ExclusiveButtonGroupPanel getsyllabuslinkButtonGroupPanel() {
        // The getter name starts with a lowercase s (getsyllabuslinkButtonGroupPanel). Both
        // mapping methods call it by that exact name. The group is mapped as wrsyFlagSyllabus and
        // defaults to OFF.
        if (syllabuslinkButtonGroupPanel == null) {
            syllabuslinkButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syllabuslinkButtonGroupPanel.setBounds(new Rectangle(156, 168, 244, 21));
            syllabuslinkButtonGroupPanel.add(getSyllabuslinkONButton(), null);
            syllabuslinkButtonGroupPanel.add(getSyllabuslinkOFFButton(), null);
            syllabuslinkButtonGroupPanel.setMappingPropertyName("wrsyFlagSyllabus");
            syllabuslinkButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.syllabuslink")); 
            syllabuslinkButtonGroupPanel.setDefaultSelectedButton(getSyllabuslinkOFFButton());
        }
        return syllabuslinkButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getSyllabuslinkONButton() {
        // Builds the syllabuslink ON button with the FLAG_ON value.
        if (syllabuslinkONButton == null) {
            syllabuslinkONButton = new KubunRadioButton();
            syllabuslinkONButton.setBounds(new Rectangle(16, 3, 81, 15));
            syllabuslinkONButton.setMessage("wbstunyu.label.hyouji");
            syllabuslinkONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return syllabuslinkONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getSyllabuslinkOFFButton() {
        // Builds the syllabuslink OFF button, which is the group's default.
        if (syllabuslinkOFFButton == null) {
            syllabuslinkOFFButton = new KubunRadioButton();
            syllabuslinkOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            syllabuslinkOFFButton.setMessage("wbstunyu.label.hihyouji");
            syllabuslinkOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return syllabuslinkOFFButton;
    }

    /**
     * 授業計画内容入力サイト表示ボタングループを取得します<br>
     * @return 授業計画内容入力サイト表示ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyKyoinButtonGroupPanel() {
        // The kyoin group sits on the right at y 168, is mapped as wrsyFlagKyoin and defaults to
        // the ON button.
        if (wrsyKyoinButtonGroupPanel == null) {
            wrsyKyoinButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyKyoinButtonGroupPanel.setBounds(new Rectangle(621, 168, 244, 21));
            wrsyKyoinButtonGroupPanel.add(getWrsyKyoinONButton(), null);
            wrsyKyoinButtonGroupPanel.add(getWrsyKyoinOFFButton(), null);
            wrsyKyoinButtonGroupPanel.setMappingPropertyName("wrsyFlagKyoin");
            wrsyKyoinButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.kyoin")); 
            wrsyKyoinButtonGroupPanel.setDefaultSelectedButton(getWrsyKyoinONButton());
        }
        return wrsyKyoinButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getWrsyKyoinONButton() {
        // Builds the kyoin ON button, which is also this group's default selection.
        if (wrsyKyoinONButton == null) {
            wrsyKyoinONButton = new KubunRadioButton();
            wrsyKyoinONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyKyoinONButton.setMessage("wbstunyu.label.hyouji");
            wrsyKyoinONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyKyoinONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getWrsyKyoinOFFButton() {
        // Builds the kyoin OFF button with the FLAG_OFF value.
        if (wrsyKyoinOFFButton == null) {
            wrsyKyoinOFFButton = new KubunRadioButton();
            wrsyKyoinOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyKyoinOFFButton.setMessage("wbstunyu.label.hihyouji");
            wrsyKyoinOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyKyoinOFFButton;
    }

    /**
     * 休講情報入力サイト表示ボタングループを取得します<br>
     * @return 休講情報入力サイト表示ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyKyostButtonGroupPanel() {
        // The kyost group sits on the left at y 195, is mapped as wrsyFlagKyost and defaults to
        // OFF.
        if (wrsyKyostButtonGroupPanel == null) {
            wrsyKyostButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyKyostButtonGroupPanel.setBounds(new Rectangle(156, 195, 244, 21));
            wrsyKyostButtonGroupPanel.add(getWrsyKyostONButton(), null);
            wrsyKyostButtonGroupPanel.add(getWrsyKyostOFFButton(), null);
            wrsyKyostButtonGroupPanel.setMappingPropertyName("wrsyFlagKyost");
            wrsyKyostButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.kyost")); 
            wrsyKyostButtonGroupPanel.setDefaultSelectedButton(getWrsyKyostOFFButton());
        }
        return wrsyKyostButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getWrsyKyostONButton() {
        // Builds the kyost ON button with the FLAG_ON value.
        if (wrsyKyostONButton == null) {
            wrsyKyostONButton = new KubunRadioButton();
            wrsyKyostONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyKyostONButton.setMessage("wbstunyu.label.hyouji");
            wrsyKyostONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyKyostONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getWrsyKyostOFFButton() {
        // Builds the kyost OFF button, which is the group's default.
        if (wrsyKyostOFFButton == null) {
            wrsyKyostOFFButton = new KubunRadioButton();
            wrsyKyostOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyKyostOFFButton.setMessage("wbstunyu.label.hihyouji");
            wrsyKyostOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyKyostOFFButton;
    }

    /**
     * キャンパスボタングループを取得します<br>
     * @return キャンパスボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyCampusButtonGroupPanel() {
        // The campus group sits on the right at y 195, is mapped as wrsyFlagCampus and defaults to
        // OFF.
        if (wrsyCampusButtonGroupPanel == null) {
            wrsyCampusButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyCampusButtonGroupPanel.setBounds(new Rectangle(621, 195, 244, 21));
            wrsyCampusButtonGroupPanel.add(getWrsyCampusONButton(), null);
            wrsyCampusButtonGroupPanel.add(getWrsyCampusOFFButton(), null);
            wrsyCampusButtonGroupPanel.setMappingPropertyName("wrsyFlagCampus");
            wrsyCampusButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.campus"));
            wrsyCampusButtonGroupPanel.setDefaultSelectedButton(getWrsyCampusOFFButton());
        }
        return wrsyCampusButtonGroupPanel;
    }

    /**
     * 表示ボタン（ON）を取得します<br>
     * @return 表示ボタン（ON）
     */
    protected KubunRadioButton getWrsyCampusONButton() {
        // Builds the campus ON button with the FLAG_ON value.
        if (wrsyCampusONButton == null) {
            wrsyCampusONButton = new KubunRadioButton();
            wrsyCampusONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyCampusONButton.setMessage("wbstunyu.label.hyouji");
            wrsyCampusONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyCampusONButton;
    }

    /**
     * 表示ボタン（OFF）を取得します<br>
     * @return 表示ボタン（OFF）
     */
    protected KubunRadioButton getWrsyCampusOFFButton() {
        // Builds the campus OFF button, which is the group's default.
        if (wrsyCampusOFFButton == null) {
            wrsyCampusOFFButton = new KubunRadioButton();
            wrsyCampusOFFButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyCampusOFFButton.setMessage("wbstunyu.label.hihyouji");
            wrsyCampusOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyCampusOFFButton;
    }

    /**
     * 授業　最大時限コンボボックスを取得します<br>
     * @return 授業　最大時限コンボボックス
     */
    protected KubunComboBox getMaxJigenComboBox() {
        // This combo box is the only control here that is not a radio group. It is mapped as
        // wrsyMaxjigen and is 81 pixels wide at the top left.
        if (maxJigenComboBox == null) {
            maxJigenComboBox = new KubunComboBox();
            // The category is set to JIGEN here without a filter, and again further down with a
            // filter; the filtered call is the one that runs last.
            maxJigenComboBox.setKubunCategory(KubunKyomuCategory.JIGEN);
            maxJigenComboBox.setMappingPropertyName("wrsyMaxjigen");
            maxJigenComboBox.setBounds(new Rectangle(156, 6, 81, 21));
            // Marks the combo box as requiring input. It is the only control in this panel marked
            // this way, since every radio group already starts with a default selection.
            maxJigenComboBox.setInputRequired(true);
            maxJigenComboBox.setName(MessageManager.getMessage("wbstunyu.ilabel.maxJigen")); 
            // The filter keeps a Kubun only if it equals one of JIGEN_ONE through JIGEN_TEN, so
            // any other JIGEN entry is left out of the list. For example, an entry equal to
            // JIGEN_SIX passes the second test on the third line of the expression, while an entry
            // matching none of the ten returns false after all ten checks.
            maxJigenComboBox.setKubunCategory(KubunKyomuCategory.JIGEN, new Filter<Kubun>() {
                public boolean accept(Kubun kubun) {
                    // equals is called on the constant, not on the argument, so a null kubun gives
                    // false instead of throwing.
                    return KubunKyomu.JIGEN_ONE.equals(kubun) || KubunKyomu.JIGEN_TWO.equals(kubun)
                            || KubunKyomu.JIGEN_THREE.equals(kubun) || KubunKyomu.JIGEN_FOUR.equals(kubun)
                            || KubunKyomu.JIGEN_FIVE.equals(kubun) || KubunKyomu.JIGEN_SIX.equals(kubun)
                            || KubunKyomu.JIGEN_SEVEN.equals(kubun) || KubunKyomu.JIGEN_EIGHT.equals(kubun)
                            || KubunKyomu.JIGEN_NINE.equals(kubun) || KubunKyomu.JIGEN_TEN.equals(kubun);
                }
            });
        }
        return maxJigenComboBox;
    }

    /**
     * 土曜休日配信ボタングループを取得します<br>
     * @return 土曜休日配信ボタングループ
     */
    protected ExclusiveButtonGroupPanel getSatUseButtonGroupPanel() {
        // This is the only three-button group, 352 pixels wide instead of 244, to fit buttons at x
        // 16, 124 and 232. The last button ends at 331 (232 + 99). Its values are this class's own
        // strings, saturday "1", holiday "3" and off "2", and the default is the off button, value
        // "2".
        if (satUseButtonGroupPanel == null) {
            satUseButtonGroupPanel = new ExclusiveButtonGroupPanel();
            satUseButtonGroupPanel.setBounds(new Rectangle(156, 33, 352, 21));
            satUseButtonGroupPanel.add(getSaturdayHyojiRadioButton(), null);
            satUseButtonGroupPanel.add(getHolidayHyojiRadioButton(), null);
            satUseButtonGroupPanel.add(getSaturdayHihyojiRadioButton(), null);
            // The property mapped as wrsyFlagUseSaturday carries one of three values, not a
            // two-state flag. Code reading it must handle "3" as well as "1" and "2".
            satUseButtonGroupPanel.setMappingPropertyName("wrsyFlagUseSaturday");
            satUseButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.satUse")); 
            satUseButtonGroupPanel.setDefaultSelectedButton(getSaturdayHihyojiRadioButton());
        }
        return satUseButtonGroupPanel;
    }

    /**
     * 土曜表示ラジオボタンを取得します<br>
     * @return 土曜表示ラジオボタン
     */
    protected KubunRadioButton getSaturdayHyojiRadioButton() {
        // The saturday button is 91 pixels wide, not 81, and ends at x 107, before the holiday
        // button at x 124.
        if (saturdayHyojiRadioButton == null) {
            saturdayHyojiRadioButton = new KubunRadioButton();
            saturdayHyojiRadioButton.setBounds(new Rectangle(16, 3, 91, 15));
            saturdayHyojiRadioButton.setMessage("wbstunyu.label.saturdayHyouji"); 
            // Takes the value SATURDAY_ON_FLAG, "1".
            saturdayHyojiRadioButton.setValue(SATURDAY_ON_FLAG);
        }
        return saturdayHyojiRadioButton;
    }

    /**
     * 休日表示ボタンを取得します<br>
     * @return 休日表示ボタン
     */
    protected KubunRadioButton getHolidayHyojiRadioButton() {
        // The holiday button sits in the middle slot at x 124, the spot the OFF button takes in
        // the two-button groups.
        if (holidayHyojiRadioButton == null) {
            holidayHyojiRadioButton = new KubunRadioButton();
            holidayHyojiRadioButton.setBounds(new Rectangle(124, 3, 81, 15));
            holidayHyojiRadioButton.setMessage("wbstunyu.label.holidayHyouji"); 
            // Takes the value HOLIDAY_ON_FLAG, "3", which is neither KubunCommon flag value.
            holidayHyojiRadioButton.setValue(HOLIDAY_ON_FLAG);
        }
        return holidayHyojiRadioButton;
    }

    /**
     * 土曜休日非表示ボタンを取得します<br>
     * @return 土曜休日非表示ボタン
     */
    protected KubunRadioButton getSaturdayHihyojiRadioButton() {
        // The non-display button moves to x 232 to make room for the holiday button, and is the
        // group's default selection.
        if (saturdayHihyojiRadioButton == null) {
            saturdayHihyojiRadioButton = new KubunRadioButton();
            saturdayHihyojiRadioButton.setBounds(new Rectangle(232, 3, 99, 15));
            saturdayHihyojiRadioButton.setMessage("wbstunyu.label.hihyouji"); 
            // Takes HOLIDAY_OFF_FLAG, "2". This one value means neither saturday nor holiday
            // display.
            saturdayHihyojiRadioButton.setValue(HOLIDAY_OFF_FLAG);
        }
        return saturdayHihyojiRadioButton;
    }
    
    /**
     * 履修申請受付回数ボタングループを取得します<br>
     * @return 履修申請受付回数ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsySinseiCountButtonGroupPanel() {
        // Here setName and setMappingPropertyName come before the buttons are added, which is the
        // reverse of the earlier groups. The order of these setup calls varies from getter to
        // getter, and only setDefaultSelectedButton is last in every one.
        if (wrsySinseiCountButtonGroupPanel == null) {
            wrsySinseiCountButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsySinseiCountButtonGroupPanel.setBounds(new Rectangle(156, 222, 244, 21));
            wrsySinseiCountButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.sinseicount"));
            wrsySinseiCountButtonGroupPanel.setMappingPropertyName("wrsyFlagSinsei");
            wrsySinseiCountButtonGroupPanel.add(getWrsySinseiCountONRadioButton(), null);
            wrsySinseiCountButtonGroupPanel.add(getWrsySinseiCountOFFRadioButton(), null);
            // The OFF button is the default, so a newly built panel starts with this setting not
            // shown.
            wrsySinseiCountButtonGroupPanel.setDefaultSelectedButton(getWrsySinseiCountOFFRadioButton());
        }
        return wrsySinseiCountButtonGroupPanel;
    }

    /**
     * 表示ラジオボタンを取得します<br>
     * @return 表示ラジオボタン
     */
    protected KubunRadioButton getWrsySinseiCountONRadioButton() {
        // Builds the sinseicount ON button with the FLAG_ON value.
        if (wrsySinseiCountONRadioButton == null) {
            wrsySinseiCountONRadioButton = new KubunRadioButton();
            wrsySinseiCountONRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsySinseiCountONRadioButton.setMessage("wbstunyu.label.hyouji");
            wrsySinseiCountONRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsySinseiCountONRadioButton;
    }

    /**
     * 非表示ラジオボタンを取得します<br>
     * @return 非表示ラジオボタン
     */
    protected KubunRadioButton getWrsySinseiCountOFFRadioButton() {
        // Builds the sinseicount OFF button, which is the group's default.
        if (wrsySinseiCountOFFRadioButton == null) {
            wrsySinseiCountOFFRadioButton = new KubunRadioButton();
            wrsySinseiCountOFFRadioButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsySinseiCountOFFRadioButton.setMessage("wbstunyu.label.hihyouji");
            wrsySinseiCountOFFRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsySinseiCountOFFRadioButton;
    }

    /**
     * 定員ボタングループを取得します<br>
     * @return 定員ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyTeiinButtonGroupPanel() {
        // The teiin group sits on the right at y 222, is mapped as wrsyFlagTeiin and defaults to
        // OFF.
        if (wrsyTeiinButtonGroupPanel == null) {
            wrsyTeiinButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyTeiinButtonGroupPanel.setBounds(new Rectangle(621, 222, 244, 21));
            wrsyTeiinButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.teiin"));
            wrsyTeiinButtonGroupPanel.setMappingPropertyName("wrsyFlagTeiin");
            wrsyTeiinButtonGroupPanel.add(getWrsyTeiinONRadioButton(), null);
            wrsyTeiinButtonGroupPanel.add(getWrsyTeiinOFFRadioButton(), null);
            wrsyTeiinButtonGroupPanel.setDefaultSelectedButton(getWrsyTeiinOFFRadioButton());
        }
        return wrsyTeiinButtonGroupPanel;
    }

    /**
     * 表示ラジオボタン（ON）を取得します<br>
     * @return 表示ラジオボタン（ON）
     */
    protected KubunRadioButton getWrsyTeiinONRadioButton() {
        // Builds the teiin ON button with the FLAG_ON value.
        if (wrsyTeiinONRadioButton == null) {
            wrsyTeiinONRadioButton = new KubunRadioButton();
            wrsyTeiinONRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyTeiinONRadioButton.setMessage("wbstunyu.label.hyouji");
            wrsyTeiinONRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyTeiinONRadioButton;
    }

    /**
     * 非表示ラジオボタン（OFF）を取得します<br>
     * @return 非表示ラジオボタン（OFF）
     */
    protected KubunRadioButton getWrsyTeiinOFFRadioButton() {
        // Builds the teiin OFF button, which is the group's default.
        if (wrsyTeiinOFFRadioButton == null) {
            wrsyTeiinOFFRadioButton = new KubunRadioButton();
            wrsyTeiinOFFRadioButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyTeiinOFFRadioButton.setMessage("wbstunyu.label.hihyouji");
            wrsyTeiinOFFRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyTeiinOFFRadioButton;
    }

    /**
     * 半ラボタングループを取得します<br>
     * @return 半ラボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyhanrButtonGroupPanel() {
        // The hanr group is mapped as wrsyFlagHanrButton and is 22 pixels high to match its label
        // on the right at y 114.
        if (wrsyhanrButtonGroupPanel == null) {
            wrsyhanrButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyhanrButtonGroupPanel.setMappingPropertyName("wrsyFlagHanrButton");
            wrsyhanrButtonGroupPanel.setBounds(new Rectangle(621, 114, 244, 22));
            wrsyhanrButtonGroupPanel.add(getWrsyhanrButtonONRadioButton(), null);
            wrsyhanrButtonGroupPanel.add(getWrsyhanrButtonOFFRadioButton(), null);
            // The OFF button is the default for the hanr group.
            wrsyhanrButtonGroupPanel.setDefaultSelectedButton(getWrsyhanrButtonOFFRadioButton());
        }
        return wrsyhanrButtonGroupPanel;
    }

    /**
     * 半ラ（ON）ラジオボタンを取得します<br>
     * @return 半ラ（ON）ラジオボタン
     */
    protected KubunRadioButton getWrsyhanrButtonONRadioButton() {
        // Builds the hanr ON button, using the standard ON bounds and the FLAG_ON value.
        if (wrsyhanrButtonONRadioButton == null) {
            wrsyhanrButtonONRadioButton = new KubunRadioButton();
            wrsyhanrButtonONRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyhanrButtonONRadioButton.setMessage("wbstunyu.label.hyouji");
            wrsyhanrButtonONRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyhanrButtonONRadioButton;
    }

    /**
     * 半ラ（OFF）ラジオボタンを取得します<br>
     * @return 半ラ（OFF）ラジオボタン
     */
    protected KubunRadioButton getWrsyhanrButtonOFFRadioButton() {
        // Builds the hanr OFF button with the FLAG_OFF value.
        if (wrsyhanrButtonOFFRadioButton == null) {
            wrsyhanrButtonOFFRadioButton = new KubunRadioButton();
            wrsyhanrButtonOFFRadioButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyhanrButtonOFFRadioButton.setMessage("wbstunyu.label.hihyouji");
            wrsyhanrButtonOFFRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyhanrButtonOFFRadioButton;
    }

    /**
     * 番号移動ボタングループを取得します<br>
     * @return 番号移動ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyFlaghansyuBoxButtonGroupPanel() {
        // The group is mapped as wrsyFlaghansyuBox, the same spelling as its field prefix. It sits
        // on the left at y 249, is 22 pixels high and defaults to OFF.
        if (wrsyFlaghansyuBoxButtonGroupPanel == null) {
            wrsyFlaghansyuBoxButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyFlaghansyuBoxButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wrsyFlaghansyuBox"));
            wrsyFlaghansyuBoxButtonGroupPanel.setMappingPropertyName("wrsyFlaghansyuBox");
            wrsyFlaghansyuBoxButtonGroupPanel.setBounds(new Rectangle(156, 249, 244, 22));
            wrsyFlaghansyuBoxButtonGroupPanel.add(getWrsyFlaghansyuBoxONRadioButton(), null);
            wrsyFlaghansyuBoxButtonGroupPanel.add(getWrsyFlaghansyuBoxOFFRadioButton(), null);
            wrsyFlaghansyuBoxButtonGroupPanel.setDefaultSelectedButton(getWrsyFlaghansyuBoxOFFRadioButton());
        }
        return wrsyFlaghansyuBoxButtonGroupPanel;
    }

    /**
     * 番号移動（ON）ラジオボタンを取得します<br>
     * @return 番号移動（ON）ラジオボタン
     */
    protected KubunRadioButton getWrsyFlaghansyuBoxONRadioButton() {
        // Builds the ON button of the wrsyFlaghansyuBox group with the FLAG_ON value.
        if (wrsyFlaghansyuBoxONRadioButton == null) {
            wrsyFlaghansyuBoxONRadioButton = new KubunRadioButton();
            wrsyFlaghansyuBoxONRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrsyFlaghansyuBoxONRadioButton.setMessage("wbstunyu.label.hyouji");
            wrsyFlaghansyuBoxONRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyFlaghansyuBoxONRadioButton;
    }

    /**
     * 番号移動（OFF）ラジオボタンを取得します<br>
     * @return 番号移動（OFF）ラジオボタン
     */
    protected KubunRadioButton getWrsyFlaghansyuBoxOFFRadioButton() {
        // Builds the OFF button of the wrsyFlaghansyuBox group, which is the default.
        if (wrsyFlaghansyuBoxOFFRadioButton == null) {
            wrsyFlaghansyuBoxOFFRadioButton = new KubunRadioButton();
            wrsyFlaghansyuBoxOFFRadioButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrsyFlaghansyuBoxOFFRadioButton.setMessage("wbstunyu.label.hihyouji");
            wrsyFlaghansyuBoxOFFRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyFlaghansyuBoxOFFRadioButton;
    }

    /**
     * 動画使用ボタングループを取得します<br>
     * @return 動画使用ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrsyUseSaikkgbButtonGroupPanel() {
        // The property name wrsyUseSaikkgb has no Flag part, unlike most names here. The group
        // sits on the right at y 249 and defaults to OFF.
        if (wrsyUseSaikkgbButtonGroupPanel == null) {
            wrsyUseSaikkgbButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrsyUseSaikkgbButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wrsyUseSaikkgb"));
            wrsyUseSaikkgbButtonGroupPanel.setMappingPropertyName("wrsyUseSaikkgb");
            wrsyUseSaikkgbButtonGroupPanel.setBounds(new Rectangle(621, 249, 244, 21));
            wrsyUseSaikkgbButtonGroupPanel.add(getWrsyUseSaikkgbONRadioButton(), null);
            wrsyUseSaikkgbButtonGroupPanel.add(getWrsyUseSaikkgbOFFRadioButton(), null);
            wrsyUseSaikkgbButtonGroupPanel.setDefaultSelectedButton(getWrsyUseSaikkgbOFFRadioButton());
        }
        return wrsyUseSaikkgbButtonGroupPanel;
    }

    /**
     * 動画使用（ON）ラジオボタンを取得します<br>
     * @return 動画使用（ON）ラジオボタン
     */
    protected KubunRadioButton getWrsyUseSaikkgbONRadioButton() {
        if (wrsyUseSaikkgbONRadioButton == null) {
            wrsyUseSaikkgbONRadioButton = new KubunRadioButton();
            wrsyUseSaikkgbONRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            // The label uses the shiyou message key instead of hyouji, but the value is still
            // KubunCommon.FLAG_ON, the same as in every display group.
            wrsyUseSaikkgbONRadioButton.setMessage("wbstunyu.label.shiyou");
            wrsyUseSaikkgbONRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrsyUseSaikkgbONRadioButton;
    }

    /**
     * 動画使用（OFF）ラジオボタンを取得します<br>
     * @return 動画使用（OFF）ラジオボタン
     */
    protected KubunRadioButton getWrsyUseSaikkgbOFFRadioButton() {
        if (wrsyUseSaikkgbOFFRadioButton == null) {
            wrsyUseSaikkgbOFFRadioButton = new KubunRadioButton();
            wrsyUseSaikkgbOFFRadioButton.setBounds(new Rectangle(124, 3, 99, 15));
            // The label uses the mishiyou key and the value is KubunCommon.FLAG_OFF. This button
            // is the group's default.
            wrsyUseSaikkgbOFFRadioButton.setMessage("wbstunyu.label.mishiyou");
            wrsyUseSaikkgbOFFRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrsyUseSaikkgbOFFRadioButton;
    }

    /**
     * 動画循環再生ボタングループを取得します<br>
     * @return 動画循環再生ボタングループ
     */
    protected ExclusiveButtonGroupPanel getWrspFlagDoikkButtonGroupPanel() {
        // The group is mapped as wrspFlagDoikk, with a wrsp prefix rather than wrsy. It sits on
        // the last left-column row at y 276, is 22 pixels high and defaults to OFF.
        if (wrspFlagDoikkButtonGroupPanel == null) {
            wrspFlagDoikkButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wrspFlagDoikkButtonGroupPanel.setBounds(new Rectangle(156, 276, 244, 22));
            wrspFlagDoikkButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.wrspFlagDoikk"));
            wrspFlagDoikkButtonGroupPanel.setMappingPropertyName("wrspFlagDoikk");
            wrspFlagDoikkButtonGroupPanel.add(getWrspFlagDoikkONRadioButton(), null);
            wrspFlagDoikkButtonGroupPanel.add(getWrspFlagDoikkOFFRadioButton(), null);
            wrspFlagDoikkButtonGroupPanel.setDefaultSelectedButton(getWrspFlagDoikkOFFRadioButton());
        }
        return wrspFlagDoikkButtonGroupPanel;
    }

    /**
     * 動画循環再生（ON）ラジオボタンを取得します<br>
     * @return 動画循環再生（ON）ラジオボタン
     */
    protected KubunRadioButton getWrspFlagDoikkONRadioButton() {
        // Builds the wrspFlagDoikk ON button with the FLAG_ON value.
        if (wrspFlagDoikkONRadioButton == null) {
            wrspFlagDoikkONRadioButton = new KubunRadioButton();
            wrspFlagDoikkONRadioButton.setBounds(new Rectangle(16, 3, 81, 15));
            wrspFlagDoikkONRadioButton.setMessage("wbstunyu.label.hyouji");
            wrspFlagDoikkONRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wrspFlagDoikkONRadioButton;
    }

    /**
     * 動画循環再生（OFF）ラジオボタンを取得します<br>
     * @return 動画循環再生（OFF）ラジオボタン
     */
    protected KubunRadioButton getWrspFlagDoikkOFFRadioButton() {
        // Builds the wrspFlagDoikk OFF button, which is the default for the panel's last row.
        if (wrspFlagDoikkOFFRadioButton == null) {
            wrspFlagDoikkOFFRadioButton = new KubunRadioButton();
            wrspFlagDoikkOFFRadioButton.setBounds(new Rectangle(124, 3, 99, 15));
            wrspFlagDoikkOFFRadioButton.setMessage("wbstunyu.label.hihyouji");
            wrspFlagDoikkOFFRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wrspFlagDoikkOFFRadioButton;
    }

}
