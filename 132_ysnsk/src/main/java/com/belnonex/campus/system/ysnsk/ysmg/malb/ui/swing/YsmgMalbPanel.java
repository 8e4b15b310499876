/*
 * Swing panel for bulk-editing per-staff mail receive settings through three tabs: extraction
 * conditions, edit, and batch result. The find button validates the conditions, maps the condition
 * components into a YsmgMalbRequest, and fetches target rows from YsmgMalbAppService. It then pads
 * each row's hkjnml list so that every SINSESYUBETSU kubun has an entry, and shows the rows in the
 * edit tab's table. The edit tab's update buttons copy one chosen combobox value into every row
 * whose column-0 check box is ticked, then rebuild the table. The execute button sends only rows
 * whose change flag is non-null to executeBatch and previews the returned batch id on the result
 * tab. Tab enablement is the shared state that orders these steps: the edit and result tabs start
 * disabled, a search enables the edit tab, a run switches to the result tab, and clear() disables
 * both again.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.malb.app.YsmgMalbAppService;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbExecuteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbHkjnmlResponse;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * メールの受け取り設定を一括更新するパネルクラスです。
 */
public class YsmgMalbPanel extends HojnExtractConPreservePanel implements StateVerifiable {
    @SuppressWarnings("unused")
	private static final long serialVersionUID = -7090736171196047728L;

    /**
     * Used only in executeButtonAction, to log an exception raised while the batch is started or
     * previewed.
     */
    private static final Logger logger = Logger.getLogger(YsmgMalbPanel.class);
    /**
     * Display text of the first address-type choice. The same string is added as a combobox item
     * and later compared with the selected item's toString in setAddressSyubetsuChange, so the
     * item and the constant must stay identical for the KITEI branch to be taken.
     */
    private static final String KITEI = MessageManager.getMessage("ysmgmalb.comboboxlabel.kitei");
    /**
     * Second address-type text. Selecting it makes setAddressSyubetsuChange write the flag through
     * setMl1jyflg.
     */
    private static final String NINNI1 = MessageManager.getMessage("ysmgmalb.comboboxlabel.nini1");
    /**
     * Third address-type text. Selecting it makes setAddressSyubetsuChange write the flag through
     * setMl2jyflg.
     */
    private static final String NINNI2 = MessageManager.getMessage("ysmgmalb.comboboxlabel.nini2");

    /** タブ全体に表示しているパネルです。 */
    private CTabbedPane bodyTabbedPane;

    /** 「抽出条件」タブのパネルです。 */
    private CPanel conditionPanel;

    // 申請の設定情報（検索条件）
    private CPanel setteiInfoConBorderPanel;
    /**
     * Drafter-side receive filter: an item label plus a bordered group holding a not-set box and a
     * set box. The group's name is copied from the label text.
     */
    private CItemLabel kihyosyReceiveItemLabel;
    private HojnCheckBoxGroupPanel kihyosyReceiveGroupPanel;
    /**
     * These two boxes map to the request properties sinseiNotSettei and sinseiSettei. Each sends
     * TAISYOU_YES when ticked and null when unticked.
     */
    private CCheckBox kihyosyReceiveNotSetCheckBox;
    private CCheckBox kihyosyReceiveSetCheckBox;
    private CItemLabel syoninsyReceiveItemLabel;
    private HojnCheckBoxGroupPanel syoninsyReceiveGroupPanel;
    /**
     * Approval-side pair, mapped to syoninNotSettei and syoninSettei. verify rejects a search only
     * when all four receive boxes are unticked.
     */
    private CCheckBox syoninsyReceiveNotSetCheckBox;
    private CCheckBox syoninsyReceiveSetCheckBox;

    // 教員詳細情報（検索条件）
    private CPanel kyosySyosaiInfoConBorderPanel;
    /**
     * Detail-condition widgets. Each input takes its name from its item label, and its mapping
     * property name decides which request field it fills.
     */
    private CItemLabel kyosyoknItemLabel;
    private KubunComboBox kyosyoknConComboBox;
    private CItemLabel jyokinknConItemLabel;
    private KubunComboBox jyokinknConComboBox;
    private CItemLabel taisyflgConItemLabel;
    private CPanel taisyflgConBorderPanel;
    /**
     * Exclusion-flag box. It starts ticked and clear() ticks it again, so a fresh or cleared form
     * sends taisyflg as TAISYOU_YES.
     */
    private CCheckBox taisyflgConCheckBox;
    private CItemLabel syobsycdConItemLabel;
    private CodeComboBox syobsycdConComboBox;

    // 所属情報（検索条件）
    private CPanel syozkInfoConBorderPanel;
    /**
     * Affiliation conditions come from a shared panel configured with the KYOSY display type.
     */
    private HojnSyozkPanel conSyozkPanel;

    // 教員基本情報（検索条件）
    private CPanel kyosyInfoConBorderPanel;
    private CItemLabel staffNoConItemLabel;
    /**
     * Staff-number condition panel, placed at the input column x 93 of the basic-info box.
     */
    private StaffNoVariousPanel conStaffNoVariousPanel;
    private CItemLabel shimeiKConItemLabel;
    /**
     * Kana name condition, mapped to shimeiK. The CLabel beside it shows the forward-match note.
     */
    private CTextField shimeiKConTextField;
    private CLabel shimeiKCommentItemLabel;
    private CItemLabel shimeiCConItemLabel;
    /**
     * Kanji name condition, mapped to shimeiC, with its own forward-match note label.
     */
    private CTextField shimeiCConTextField;
    private CLabel shimeiCCommentItemLabel;

    // ボタン（検索条件）
    private CButton clearButton;
    private CButton findButton;
    /**
     * Latest search result. It starts as an empty list and is replaced as a whole each time
     * findButtonAction passes validation, even when the new result is empty.
     */
    private List<YsmgMalbResponse> findResultList = new ArrayList<YsmgMalbResponse>();

    /** 「編集」タブのパネルです。 */
    private CPanel editPanel;

    // 対象者一覧
    private YsmgMalbTaisyosyaListPanel taisyoInfoPanel;

    // 設定情報
    private CPanel setteiInfoPanel;

    // 起票書の受け取り
    private CPanel kihyosyReceivePanel;
    /**
     * Drafter-side edit controls: a delivery-kubun combobox with its update button, and an
     * application-type combobox that gates the receive-kubun combobox, which has its own update
     * button.
     */
    private CItemLabel kihyosyMailHaishinItemLabel;
    private KubunComboBox kihyosyMailHaishinCombobox;
    private CButton kihyosyMailHaishinButton;

    private CItemLabel kihyosySinseisyubetsuItemLabel;
    private KubunComboBox kihyosySinseisyubetsuCombobox;
    /**
     * Receive-kubun combobox, disabled until an application type is chosen. It is cleared and
     * disabled again when the type is emptied.
     */
    private KubunComboBox kihyosyMailJyushinCombobox;

    private CButton kihyosySinseisyubetsuChangeButton;

    // 承認書の受け取り
    private CPanel syoninsyReceivePanel;

    /**
     * Approval-side edit controls mirror the drafter side but write symailkn and synsyjkn instead
     * of khmailkn and khysyjkn.
     */
    private CItemLabel syoninsyMailHaishinItemLabel;
    private KubunComboBox syoninsyMailHaishinCombobox;
    private CButton syoninsyMailHaishinButton;

    private CItemLabel syoninsySinseisyubetsuItemLabel;
    private KubunComboBox syoninsySinseisyubetsuCombobox;
    private KubunComboBox syoninsyMailJyushinCombobox;

    private CButton syoninsySinseisyubetsuChangeButton;

    // 送信先住所
    private CPanel sosinsakiAddressPanel;
    /**
     * Address controls: a plain CComboBox holding the KITEI, NINNI1 and NINNI2 texts, and a
     * TAISYOU kubun combobox that stays disabled until an address type is chosen.
     */
    private CItemLabel addressSyubetsuItemLabel;
    private CComboBox addressSyubetsuCombobox;
    private KubunComboBox taisyoflgCombobox;
    private CButton addressSyubetsuChangeButton;

    /**
     * Notice label placed under the approval box inside the settings area.
     */
    private CLabel similerLabel;

    // ボタン
    private CButton executeButton;

    /** 「処理結果」タブのパネルです。 */
    private BatchResultPanel batchResultPanel;

    /**
     * コンストラクタです。
     */
    public YsmgMalbPanel() {
        // Builds the whole component tree at once. The lazy getters below each create their child
        // on first call and return the same instance afterwards.
        initialize();
    }

    /**
     * ファサードの初期化処理を行います。レイアウト、ラベルを設定します。
     */
    protected void initialize() {
        setAutoscrolls(true);
        // The panel takes the shared main-panel size constants, and the tab pane inside uses the
        // same size.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // getBodyTabbedPane adds all three tabs, so every child getter of every tab runs during
        // construction.
        this.add(getBodyTabbedPane());
    }

    /**
     * このコンポーネントで使用するタブを設定します。。
     *
     * @return タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation. Later callers get this same pane, so the enable and select calls made
        // elsewhere all act on one instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // Tab titles are message keys. The tab order is condition, edit, result.
            bodyTabbedPane.addTab("ysmgmalb.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("ysmgmalb.tabtitle.edit", getEditPanel());
            bodyTabbedPane.addTab("ysmgmalb.tabtitle.executeresult", getBatchResultPanel());

            // The edit and result tabs stay disabled until a search returns rows. findButtonAction
            // enables the edit tab, and executeButtonAction enables the result tab.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    // 「検索条件」

    /**
     * 「抽出条件」タブのパネルを返します。
     *
     * @return 「抽出条件」タブのパネル
     */
    protected CPanel getConditionPanel() {
        // Children are added in display order: three condition boxes, the basic-info box, then the
        // clear and find buttons.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSetteiInfoConBorderPanel());
            conditionPanel.add(getKyosySyosaiInfoConBorderPanel());
            conditionPanel.add(getSyozkInfoConBorderPanel());
            // Basic-info box added here. Its getter is named getKyosyInfoBasePanel but fills the
            // kyosyInfoConBorderPanel field.
            conditionPanel.add(getKyosyInfoBasePanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 「申請の設定情報（検索条件）」のボーダーパネルを返します。
     *
     * @return 申請の設定情報（検索条件）」のボーダーパネル
     */
    protected CPanel getSetteiInfoConBorderPanel() {
        if (setteiInfoConBorderPanel == null) {
            setteiInfoConBorderPanel = new CPanel();
            // Left of three equal condition boxes placed at x 9, 319 and 629, each 180 pixels
            // high.
            setteiInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            setteiInfoConBorderPanel.setTitleLetterMessage("ysmgmalb.ptitle.settei");
            setteiInfoConBorderPanel.add(getKihyosyReceiveItemLabel());
            setteiInfoConBorderPanel.add(getKihyosyReceiveGroupPanel());
            setteiInfoConBorderPanel.add(getSyoninsyReceiveItemLabel());
            setteiInfoConBorderPanel.add(getSyoninsyReceiveGroupPanel());
        }
        return setteiInfoConBorderPanel;
    }

    /**
     * 「起票書の受け取り（申請の送信）のアイテムラベルを返します。
     *
     * @return 「起票書の受け取り（申請の送信）のアイテムラベル
     */
    protected CItemLabel getKihyosyReceiveItemLabel() {
        if (kihyosyReceiveItemLabel == null) {
            kihyosyReceiveItemLabel = new CItemLabel();
            // In each box, labels sit at x 6 and inputs at x 93. Rows step 27 pixels (y 15, 42,
            // 69, 96).
            kihyosyReceiveItemLabel.setLocation(new Point(6, 15));
            kihyosyReceiveItemLabel.setMessage("ysmgmalb.ilabel.kihyosyReceiveCon");
        }
        return kihyosyReceiveItemLabel;
    }

    /**
     * 起票書の受け取り（申請の送信）のグループパネルを返します。
     *
     * @return 起票書の受け取り（申請の送信）のグループパネル
     */
    protected HojnCheckBoxGroupPanel getKihyosyReceiveGroupPanel() {
        if (kihyosyReceiveGroupPanel == null) {
            kihyosyReceiveGroupPanel = new HojnCheckBoxGroupPanel();
            // The group is bordered and 200 wide. Its name comes from the label text, and calling
            // the label getter creates the label if it does not exist yet.
            kihyosyReceiveGroupPanel.setBounds(new Rectangle(93, 15, 200, 21));
            kihyosyReceiveGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            kihyosyReceiveGroupPanel.setName(getKihyosyReceiveItemLabel().getText());
            kihyosyReceiveGroupPanel.add(getKihyosyReceiveNotSetCheckBox());
            kihyosyReceiveGroupPanel.add(getKihyosyReceiveSetCheckBox());
        }
        return kihyosyReceiveGroupPanel;
    }

    /**
     * 「未設定」のチェックボックスを返します。
     *
     * @return 「未設定」のチェックボックス
     */
    protected CCheckBox getKihyosyReceiveNotSetCheckBox() {
        if (kihyosyReceiveNotSetCheckBox == null) {
            kihyosyReceiveNotSetCheckBox = new CCheckBox();
            // The not-set box sits at the shared toggle x; the set box follows at x 86 in the same
            // group.
            kihyosyReceiveNotSetCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 83, 15));
            kihyosyReceiveNotSetCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            kihyosyReceiveNotSetCheckBox.setMessage("ysmgmalb.checkbox.notsettei");
            kihyosyReceiveNotSetCheckBox.setMappingPropertyName("sinseiNotSettei");
            // Ticked at creation and again in clear(), so a new search includes rows with no
            // drafter setting unless the user unticks it.
            kihyosyReceiveNotSetCheckBox.setSelected(true);
            kihyosyReceiveNotSetCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // An unticked box sends null rather than a no-value kubun, so the request holds either
            // TAISYOU_YES or null.
            kihyosyReceiveNotSetCheckBox.setUncheckedValue(null);
        }
        return kihyosyReceiveNotSetCheckBox;
    }

    /**
     * 「設定済」のチェックボックスを返します。
     *
     * @return 「設定済」のチェックボックス
     */
    protected CCheckBox getKihyosyReceiveSetCheckBox() {
        if (kihyosyReceiveSetCheckBox == null) {
            kihyosyReceiveSetCheckBox = new CCheckBox();
            kihyosyReceiveSetCheckBox.setBounds(new Rectangle(86, 3, 83, 15));
            kihyosyReceiveSetCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            kihyosyReceiveSetCheckBox.setMessage("ysmgmalb.checkbox.settei");
            // Starts unticked. clear() re-ticks only the two not-set boxes and the exclusion box,
            // not this one.
            kihyosyReceiveSetCheckBox.setSelected(false);
            kihyosyReceiveSetCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kihyosyReceiveSetCheckBox.setUncheckedValue(null);
            kihyosyReceiveSetCheckBox.setMappingPropertyName("sinseiSettei");
        }
        return kihyosyReceiveSetCheckBox;
    }

    /**
     * 「承認書の受け取り（申請の送信）のアイテムラベルを返します。
     *
     * @return 「承認書の受け取り（申請の送信）のアイテムラベル
     */
    protected CItemLabel getSyoninsyReceiveItemLabel() {
        if (syoninsyReceiveItemLabel == null) {
            syoninsyReceiveItemLabel = new CItemLabel();
            // Approval row of the settei box, 27 pixels below the drafter row.
            syoninsyReceiveItemLabel.setLocation(new Point(6, 42));
            syoninsyReceiveItemLabel.setMessage("ysmgmalb.ilabel.syoninsyReceiveCon");
        }
        return syoninsyReceiveItemLabel;
    }

    /**
     * 承認書の受け取り（申請の送信）のグループパネルを返します。
     *
     * @return 承認書の受け取り（申請の送信）のグループパネル
     */
    protected HojnCheckBoxGroupPanel getSyoninsyReceiveGroupPanel() {
        if (syoninsyReceiveGroupPanel == null) {
            syoninsyReceiveGroupPanel = new HojnCheckBoxGroupPanel();
            syoninsyReceiveGroupPanel.setBounds(new Rectangle(93, 42, 200, 21));
            syoninsyReceiveGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syoninsyReceiveGroupPanel.setName(getSyoninsyReceiveItemLabel().getText());
            syoninsyReceiveGroupPanel.add(getSyoninsyReceiveNotSetCheckBox());
            syoninsyReceiveGroupPanel.add(getSyoninsyReceiveSetCheckBox());
        }
        return syoninsyReceiveGroupPanel;
    }

    /**
     * 「未設定」のチェックボックスを返します。
     *
     * @return 「未設定」のチェックボックス
     */
    protected CCheckBox getSyoninsyReceiveNotSetCheckBox() {
        if (syoninsyReceiveNotSetCheckBox == null) {
            syoninsyReceiveNotSetCheckBox = new CCheckBox();
            syoninsyReceiveNotSetCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 83, 15));
            syoninsyReceiveNotSetCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syoninsyReceiveNotSetCheckBox.setMessage("ysmgmalb.checkbox.notsettei");
            // Ticked by default like the drafter not-set box, and re-ticked in clear().
            syoninsyReceiveNotSetCheckBox.setSelected(true);
            syoninsyReceiveNotSetCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syoninsyReceiveNotSetCheckBox.setUncheckedValue(null);
            syoninsyReceiveNotSetCheckBox.setMappingPropertyName("syoninNotSettei");
        }
        return syoninsyReceiveNotSetCheckBox;
    }

    /**
     * 「設定済」のチェックボックスを返します。
     *
     * @return 「設定済」のチェックボックス
     */
    protected CCheckBox getSyoninsyReceiveSetCheckBox() {
        if (syoninsyReceiveSetCheckBox == null) {
            syoninsyReceiveSetCheckBox = new CCheckBox();
            syoninsyReceiveSetCheckBox.setBounds(new Rectangle(86, 3, 83, 15));
            syoninsyReceiveSetCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syoninsyReceiveSetCheckBox.setMessage("ysmgmalb.checkbox.settei");
            syoninsyReceiveSetCheckBox.setSelected(false);
            syoninsyReceiveSetCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syoninsyReceiveSetCheckBox.setUncheckedValue(null);
            syoninsyReceiveSetCheckBox.setMappingPropertyName("syoninSettei");
        }
        return syoninsyReceiveSetCheckBox;
    }

    /**
     * 「教員詳細情報（検索条件）」のボーダーパネルを返します。
     *
     * @return 「教員詳細情報（検索条件）」のボーダーパネル
     */
    protected CPanel getKyosySyosaiInfoConBorderPanel() {
        if (kyosySyosaiInfoConBorderPanel == null) {
            kyosySyosaiInfoConBorderPanel = new CPanel();
            // Middle condition box at x 319.
            kyosySyosaiInfoConBorderPanel.setLocation(new Point(319, 6));
            kyosySyosaiInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            kyosySyosaiInfoConBorderPanel.setTitleLetterMessage("ysmgmalb.ptitle.detailinfo");
            kyosySyosaiInfoConBorderPanel.add(getKyosyoknItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getKyosyoknConComboBox());
            kyosySyosaiInfoConBorderPanel.add(getJyokinknConItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getJyokinknConComboBox());
            kyosySyosaiInfoConBorderPanel.add(getTaisyflgConItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getTaisyflgConBorderPanel());
            kyosySyosaiInfoConBorderPanel.add(getSyobsycdConItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getSyobsycdConComboBox());
        }
        return kyosySyosaiInfoConBorderPanel;
    }

    /**
     * 「教員区分」のアイテムラベルを返します。
     *
     * @return 「教員区分」のアイテムラベル
     */
    protected CItemLabel getKyosyoknItemLabel() {
        if (kyosyoknItemLabel == null) {
            kyosyoknItemLabel = new CItemLabel();
            kyosyoknItemLabel.setLocation(new Point(6, 15));
            kyosyoknItemLabel.setMessage("ysmgmalb.ilabel.kyosyokn");
        }
        return kyosyoknItemLabel;
    }

    /**
     * 教員区分のコンボボックスを返します。
     *
     * @return 教員区分のコンボボックス
     */
    protected KubunComboBox getKyosyoknConComboBox() {
        if (kyosyoknConComboBox == null) {
            kyosyoknConComboBox = new KubunComboBox();
            // Items come from the KYOUSYOKUIN kubun category. setDisplayFirstEmptyItem adds a
            // blank first entry before them.
            kyosyoknConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kyosyoknConComboBox.setName(getKyosyoknItemLabel().getText());
            kyosyoknConComboBox.setDisplayFirstEmptyItem(true);
            kyosyoknConComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
            // The selection maps to the request property kyosyokn.
            kyosyoknConComboBox.setMappingPropertyName("kyosyokn");
        }
        return kyosyoknConComboBox;
    }

    /**
     * 「常勤区分」のアイテムラベルを返します。
     *
     * @return 「常勤区分」のアイテムラベル
     */
    protected CItemLabel getJyokinknConItemLabel() {
        if (jyokinknConItemLabel == null) {
            jyokinknConItemLabel = new CItemLabel();
            jyokinknConItemLabel.setLocation(new Point(6, 42));
            jyokinknConItemLabel.setMessage("ysmgmalb.ilabel.jyokinkn");
        }
        return jyokinknConItemLabel;
    }

    /**
     * 常勤区分のコンボボックスを返します。
     *
     * @return 常勤区分のコンボボックス
     */
    protected KubunComboBox getJyokinknConComboBox() {
        if (jyokinknConComboBox == null) {
            jyokinknConComboBox = new KubunComboBox();
            jyokinknConComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            jyokinknConComboBox.setName(getJyokinknConItemLabel().getText());
            jyokinknConComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the JYOKIN category, and the selection maps to jyokinkn.
            jyokinknConComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
            jyokinknConComboBox.setMappingPropertyName("jyokinkn");
        }
        return jyokinknConComboBox;
    }

    /**
     * 「対象フラグ」のアイテムラベルを返します。
     *
     * @return 「対象フラグ」のアイテムラベル
     */
    protected CItemLabel getTaisyflgConItemLabel() {
        if (taisyflgConItemLabel == null) {
            taisyflgConItemLabel = new CItemLabel();
            taisyflgConItemLabel.setLocation(new Point(6, 69));
            taisyflgConItemLabel.setMessage("ysmgmalb.ilabel.taisyflg");
        }
        return taisyflgConItemLabel;
    }

    /**
     * 「対象フラグ」のボーダーパネルを返します。
     *
     * @return 「対象フラグ」のボーダーパネル
     */
    protected CPanel getTaisyflgConBorderPanel() {
        if (taisyflgConBorderPanel == null) {
            taisyflgConBorderPanel = new CPanel();
            taisyflgConBorderPanel.setLocation(new Point(93, 69));
            // Bordered box on the third row (y 69), holding the single exclusion-flag check box.
            taisyflgConBorderPanel.setSize(new Dimension(201, 21));
            taisyflgConBorderPanel.setName(getTaisyflgConItemLabel().getText());
            taisyflgConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            taisyflgConBorderPanel.add(getTaisyflgConCheckBox());
        }
        return taisyflgConBorderPanel;
    }

    /**
     * 対象フラグのチェックボックスを返します。
     *
     * @return 対象フラグのチェックボックス
     */
    protected CCheckBox getTaisyflgConCheckBox() {
        if (taisyflgConCheckBox == null) {
            taisyflgConCheckBox = new CCheckBox();
            taisyflgConCheckBox.setLocation(new Point(6, 1));
            taisyflgConCheckBox.setSize(new Dimension(138, 19));
            taisyflgConCheckBox.setMessage("ysmgmalb.checkbox.removetaisy");
            // Checked value TAISYOU_YES and unchecked value null, the same pair used by the four
            // receive check boxes.
            taisyflgConCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            taisyflgConCheckBox.setUncheckedValue(null);
            taisyflgConCheckBox.setSelected(true);
            taisyflgConCheckBox.setMappingPropertyName("taisyflg");

        }
        return taisyflgConCheckBox;
    }

    /**
     * 「職員部門コード」のアイテムラベルを返します。
     *
     * @return 「職員部門コード」のアイテムラベル
     */
    protected CItemLabel getSyobsycdConItemLabel() {
        if (syobsycdConItemLabel == null) {
            syobsycdConItemLabel = new CItemLabel();
            syobsycdConItemLabel.setLocation(new Point(6, 96));
            syobsycdConItemLabel.setMessage("ysmgmalb.ilabel.syobsycd");
        }
        return syobsycdConItemLabel;
    }

    /**
     * 職員部門コードのコンボボックスを返します。
     *
     * @return 職員部門コードのコンボボックス
     */
    protected CodeComboBox getSyobsycdConComboBox() {
        if (syobsycdConComboBox == null) {
            syobsycdConComboBox = new CodeComboBox();
            syobsycdConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syobsycdConComboBox.setName(getSyobsycdConItemLabel().getText());
            syobsycdConComboBox.setDisplayFirstEmptyItem(true);
            // Items are loaded by the code category CODE_SYOKUINBUSYO rather than a kubun
            // category, which is why this is a CodeComboBox.
            syobsycdConComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            syobsycdConComboBox.setMappingPropertyName("syobsycd");
        }
        return syobsycdConComboBox;
    }

    /**
     * 「所属（検索条件）」のボーダーパネルを返します。
     *
     * @return 「所属（検索条件）」のボーダーパネル
     */
    protected CPanel getSyozkInfoConBorderPanel() {
        if (syozkInfoConBorderPanel == null) {
            syozkInfoConBorderPanel = new CPanel();
            // Right-hand condition box at x 629.
            syozkInfoConBorderPanel.setLocation(new Point(629, 6));
            syozkInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            syozkInfoConBorderPanel.setTitleLetterMessage("ysmgmalb.ptitle.syozk");
            syozkInfoConBorderPanel.add(getConSyozkPanel());
        }
        return syozkInfoConBorderPanel;
    }

    /**
     * 所属（検索条件）のパネルを返します。
     *
     * @return 所属（検索条件）のパネル
     */
    protected HojnSyozkPanel getConSyozkPanel() {
        if (conSyozkPanel == null) {
            conSyozkPanel = new HojnSyozkPanel();
            conSyozkPanel.setLocation(new Point(6, 15));
            // Uses the KYOSY display type of SyozkPanel.
            conSyozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return conSyozkPanel;
    }

    /**
     * 「教員基本情報（検索条件）」のパネルを返します。
     *
     * @return 「教員基本情報（検索条件）」のパネル
     */
    protected CPanel getKyosyInfoBasePanel() {
        if (kyosyInfoConBorderPanel == null) {
            kyosyInfoConBorderPanel = new CPanel();
            // Full-width box below the three condition boxes. Those end at y 6 + 180 = 186, and
            // this box starts at 188 with a height of 72.
            kyosyInfoConBorderPanel.setLocation(new Point(9, 188));
            kyosyInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
            kyosyInfoConBorderPanel.setTitleLetterMessage("ysmgmalb.ptitle.baseinfo");
            kyosyInfoConBorderPanel.add(getStaffNoConItemLabel());
            kyosyInfoConBorderPanel.add(getConStaffNoVariousPanel());
            kyosyInfoConBorderPanel.add(getShimeiKConItemLabel());
            kyosyInfoConBorderPanel.add(getShimeiKConTextField());
            kyosyInfoConBorderPanel.add(getShimeiKCommentItemLabel());
            kyosyInfoConBorderPanel.add(getShimeiCConItemLabel());
            kyosyInfoConBorderPanel.add(getShimeiCConTextField());
            kyosyInfoConBorderPanel.add(getShimeiCCommentItemLabel());
        }
        return kyosyInfoConBorderPanel;
    }

    /**
     * 「職員番号」のアイテムラベルを返します。
     *
     * @return 「職員番号」のアイテムラベル
     */
    protected CItemLabel getStaffNoConItemLabel() {
        if (staffNoConItemLabel == null) {
            staffNoConItemLabel = new CItemLabel();
            staffNoConItemLabel.setLocation(new Point(6, 15));
            staffNoConItemLabel.setMessage("ysmgmalb.ilabel.staffNo");
        }
        return staffNoConItemLabel;
    }

    /**
     * 職員番号のパネルを返します。
     *
     * @return 職員番号のパネル
     */
    protected StaffNoVariousPanel getConStaffNoVariousPanel() {
        if (conStaffNoVariousPanel == null) {
            conStaffNoVariousPanel = new StaffNoVariousPanel();
            conStaffNoVariousPanel.setLocation(new Point(93, 15));
        }
        return conStaffNoVariousPanel;
    }

    /**
     * 「氏名（カナ）」のアイテムラベルを返します。
     *
     * @return 「氏名（カナ）」のアイテムラベル
     */
    protected CItemLabel getShimeiKConItemLabel() {
        if (shimeiKConItemLabel == null) {
            shimeiKConItemLabel = new CItemLabel();
            shimeiKConItemLabel.setLocation(new Point(6, 42));
            shimeiKConItemLabel.setMessage("ysmgmalb.ilabel.shimeiK");
        }
        return shimeiKConItemLabel;
    }

    /**
     * 氏名（カナ）のテキストフィールドを返します。
     *
     * @return 氏名（カナ）のテキストフィールド
     */
    protected CTextField getShimeiKConTextField() {
        if (shimeiKConTextField == null) {
            shimeiKConTextField = new CTextField();
            shimeiKConTextField.setLocation(new Point(93, 42));
            shimeiKConTextField.setSize(new Dimension(253, 21));
            shimeiKConTextField.setName(getShimeiKConItemLabel().getText());
            // Katakana input mode is switched on. The text is sent as shimeiK.
            shimeiKConTextField.setKatakanaInputMode(true);
            shimeiKConTextField.setMappingPropertyName("shimeiK");
        }
        return shimeiKConTextField;
    }

    /**
     * 「前方一致」の注釈ラベルを返します。
     *
     * @return 「前方一致」の注釈ラベル
     */
    protected CLabel getShimeiKCommentItemLabel() {
        if (shimeiKCommentItemLabel == null) {
            shimeiKCommentItemLabel = new CLabel();
            // Note label at x 348, just right of the 253-wide kana field that starts at 93 (93 +
            // 253 = 346).
            shimeiKCommentItemLabel.setLocation(new Point(348, 42));
            shimeiKCommentItemLabel.setSize(new Dimension(77, 21));
            shimeiKCommentItemLabel.setMessage("ysmgmalb.label.matchforward");
        }
        return shimeiKCommentItemLabel;
    }

    /**
     * 「氏名（漢字）」のアイテムラベルを返します。
     *
     * @return 「氏名（漢字）」のアイテムラベル
     */
    protected CItemLabel getShimeiCConItemLabel() {
        if (shimeiCConItemLabel == null) {
            shimeiCConItemLabel = new CItemLabel();
            shimeiCConItemLabel.setLocation(new Point(462, 42));
            shimeiCConItemLabel.setMessage("ysmgmalb.ilabel.shimeiC");
        }
        return shimeiCConItemLabel;
    }

    /**
     * 氏名（漢字）のテキストフィールドを返します。
     *
     * @return 氏名（漢字）のテキストフィールド
     */
    protected CTextField getShimeiCConTextField() {
        if (shimeiCConTextField == null) {
            shimeiCConTextField = new CTextField();
            // The kanji field starts at 549 and is 133 wide, so it ends at 682; its note label
            // follows at 684.
            shimeiCConTextField.setLocation(new Point(549, 42));
            shimeiCConTextField.setSize(new Dimension(133, 21));
            shimeiCConTextField.setName(getShimeiCConItemLabel().getText());
            shimeiCConTextField.setKanjiInputMode(true);
            shimeiCConTextField.setMappingPropertyName("shimeiC");
        }
        return shimeiCConTextField;
    }

    /**
     * 「前方一致」の注釈ラベルを返します。
     *
     * @return 「前方一致」の注釈ラベル
     */
    protected CLabel getShimeiCCommentItemLabel() {
        if (shimeiCCommentItemLabel == null) {
            shimeiCCommentItemLabel = new CLabel();
            shimeiCCommentItemLabel.setLocation(new Point(684, 42));
            shimeiCCommentItemLabel.setSize(new Dimension(66, 21));
            shimeiCCommentItemLabel.setMessage("ysmgmalb.label.matchforward");
        }
        return shimeiCCommentItemLabel;
    }

    /**
     * クリアボタンを返します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Positioned by the shared no-split button constants, like the find button.
            clearButton
                    .setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                            HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener does nothing but call clear().
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * このパネルで入力された値をクリアします。
     */
    public void clear() {
        // The parent clear runs first, and the lines below then re-apply this panel's own
        // defaults, so they must stay after it.
        super.clear();
        getMessageViewer().clear();
        // Restores the getter defaults: both not-set boxes and the exclusion box ticked.
        getKihyosyReceiveNotSetCheckBox().setSelected(true);
        getSyoninsyReceiveNotSetCheckBox().setSelected(true);
        getTaisyflgConCheckBox().setSelected(true);
        // Disables the edit and result tabs again, so a new search is needed before the user can
        // reach them.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * 検索ボタンを返します。
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンを押した時の処理です。
     */
    protected void findButtonAction() {
        getMessageViewer().clear();

        // verify checks the components of whichever tab is selected, plus the rule that at least
        // one of the four receive boxes is ticked. On failure, only the error dialog is shown.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);

        } else {
            // Stores the padded result even when it is empty, replacing the previous list.
            setFindResultList(findTaisyosyaList());
            // With no rows, only a no-result dialog is shown, and the tabs keep their current
            // enabled state.
            if (getFindResultList().isEmpty()) {
                SwingUtil.showNoSearchResultDialog(this);

            } else {
                // Hands the padded list to the target table on the edit tab.
                getTaisyoInfoPanel().setKyosyList(getFindResultList()); // 対象者をセット
                // A new result makes any earlier batch result stale, so the result tab is disabled
                // before the edit tab is enabled and brought to the front.
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getEditPanel());
            }
        }
    }

    /**
     * 対象者一覧を検索して返します。
     *
     * @return 対象者一覧
     */
    protected List<YsmgMalbResponse> findTaisyosyaList() {
        // The edit tab is cleared before the service call, whatever the search returns.
        getEditPanel().clear();
        YsmgMalbRequest request = new YsmgMalbRequest();
        // mappingToRequest fills the condition values into the request and returns the same
        // object.
        request = mappingToRequest(request);

        // Asserts that the registry returned a service before it is used.
        Assert.state(getYsmgMalbAppService() != null);
        List<YsmgMalbResponse> responseList = getYsmgMalbAppService().findTaisyosyaList(request);

        // 表示するのに、申請種別区分のレコードを作成するのでここで作っておく
        for (YsmgMalbResponse response : responseList) {
            // For each row, every SINSESYUBETSU kubun that has no hkjnml entry gets a new entry
            // holding only its sinssykn, so the table has one entry per application type. For
            // example, with kubuns A, B and C and a row holding only B, entries for A and then C
            // are appended after B. No duplicate is added, because sinssyknCheck finds B.
            for (Kubun kubun : KubunYsnskCategory.SINSESYUBETSU.getKubuns()) {
                if (!sinssyknCheck(response, kubun)) {
                    YsmgMalbHkjnmlResponse hkjnml = new YsmgMalbHkjnmlResponse();
                    hkjnml.setSinssykn(kubun.getValue());
                    response.getHkjnmlList().add(hkjnml);
                }
            }
        }
        // Returns the service's own list, with its rows extended in place.
        return responseList;
    }

    /**
     * 指定した申請種別区分のレコードが存在するかを判定します。
     *
     * @param response 対象者
     * @param sinssykn 申請種別区分
     * @return 存在する場合はtrue
     */
    protected boolean sinssyknCheck(YsmgMalbResponse response, Kubun sinssykn) {
        // Linear scan that returns true at the first entry whose sinssykn matches by valueEquals.
        // An empty hkjnml list gives false, so every kubun is then added.
        for (YsmgMalbHkjnmlResponse hkjnml : response.getHkjnmlList()) {
            if (sinssykn.valueEquals(hkjnml.getSinssykn())) {
                return true;
            }
        }
        return false;
    }

    // 「編集」

    /**
     * 「編集」タブのパネルを返します。
     *
     * @return 「編集」タブのパネル
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            // Table at the top, settings box at y 370, and the execute button at y 517.
            editPanel.add(getTaisyoInfoPanel());
            editPanel.add(getSetteiInfoPanel());
            editPanel.add(getExecuteButton());
        }
        return editPanel;
    }

    /**
     * 対象者一覧（編集用）を返します。
     *
     * @return 対象者一覧（編集用）
     */
    protected YsmgMalbTaisyosyaListPanel getTaisyoInfoPanel() {
        if (taisyoInfoPanel == null) {
            taisyoInfoPanel = new YsmgMalbTaisyosyaListPanel();
            taisyoInfoPanel.setLocation(new Point(9, 6));
        }
        return taisyoInfoPanel;
    }

    /**
     * 「設定情報」のパネルを返します。
     *
     * @return 「設定情報」のパネル
     */
    protected CPanel getSetteiInfoPanel() {
        if (setteiInfoPanel == null) {
            setteiInfoPanel = new CPanel();
            // Settings box below the table, 924 wide. It holds the drafter and approval boxes side
            // by side (x 9 and 465, each 450 wide), with the address box and notice label
            // underneath.
            setteiInfoPanel.setLocation(new Point(9, 370));
            setteiInfoPanel.setSize(new Dimension(924, 144));
            setteiInfoPanel.setTitleLetterMessage("ysmgmalb.ptitle.settei");
            setteiInfoPanel.add(getKihyosyReceivePanel());
            setteiInfoPanel.add(getSyoninsyReceivePanel());
            setteiInfoPanel.add(getSosinsakiAddressPanel());
            setteiInfoPanel.add(getSimilerLabel());
        }
        return setteiInfoPanel;
    }

    /**
     * 「起票書の受け取り設定」のパネルを返します。
     *
     * @return 「起票書の受け取り設定」のパネル
     */
    protected CPanel getKihyosyReceivePanel() {
        if (kihyosyReceivePanel == null) {
            kihyosyReceivePanel = new CPanel();
            kihyosyReceivePanel.setLocation(new Point(9, 15));
            kihyosyReceivePanel.setSize(new Dimension(450, 72));
            kihyosyReceivePanel.setTitleLetterMessage("ysmgmalb.ptitle.kihyosyReceive");

            kihyosyReceivePanel.add(getKihyosyMailHaishinItemLabel());
            kihyosyReceivePanel.add(getKihyosyMailHaishinCombobox());
            kihyosyReceivePanel.add(getKihyosyMailHaishinButton());
            kihyosyReceivePanel.add(getKihyosySinseisyubetsuItemLabel());
            kihyosyReceivePanel.add(getKihyosySinseisyubetsuCombobox());
            kihyosyReceivePanel.add(getKihyosyMailJyushinCombobox());
            kihyosyReceivePanel.add(getKihyosySinseisyubetsuChangeButton());

        }
        return kihyosyReceivePanel;
    }

    /**
     * 「起票書メール配信区分」のアイテムラベルを返します。
     *
     * @return 「起票書メール配信区分」のアイテムラベル
     */
    protected CItemLabel getKihyosyMailHaishinItemLabel() {
        if (kihyosyMailHaishinItemLabel == null) {
            kihyosyMailHaishinItemLabel = new CItemLabel();
            kihyosyMailHaishinItemLabel.setLocation(new Point(6, 15));
            kihyosyMailHaishinItemLabel.setMessage("ysmgmalb.ilabel.kihyosyMailHaishin");
        }
        return kihyosyMailHaishinItemLabel;
    }

    /**
     * 起票書メール配信区分のコンボボックスを返します。
     *
     * @return 起票書メール配信区分のコンボボックス
     */
    protected KubunComboBox getKihyosyMailHaishinCombobox() {
        if (kihyosyMailHaishinCombobox == null) {
            kihyosyMailHaishinCombobox = new KubunComboBox();
            // Combobox and update button share row y 15 of the drafter box.
            kihyosyMailHaishinCombobox.setLocation(new Point(93, 15));
            kihyosyMailHaishinCombobox.setSize(new Dimension(97, 21));
            kihyosyMailHaishinCombobox.setDisplayFirstEmptyItem(true);
            // Items come from MAILHAISHIN, with a blank first entry.
            kihyosyMailHaishinCombobox.setKubunCategory(KubunYsnskCategory.MAILHAISHIN);
        }
        return kihyosyMailHaishinCombobox;
    }

    /**
     * 「全員のメール配信区分を更新」ボタンを返します。
     *
     * @return 「全員のメール配信区分を更新」ボタン
     */
    protected CButton getKihyosyMailHaishinButton() {
        if (kihyosyMailHaishinButton == null) {
            kihyosyMailHaishinButton = new CButton();
            kihyosyMailHaishinButton.setLocation(new Point(196, 14));
            kihyosyMailHaishinButton.setSize(new Dimension(121, 24));
            kihyosyMailHaishinButton.setMessage("ysmgmalb.button.allmod");
            kihyosyMailHaishinButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kihyosyMailHaishinButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kihyosyMailHaishinButtonAction();
                }
            });
        }
        return kihyosyMailHaishinButton;
    }

    /**
     * 「全員のメール配信区分を更新」ボタン
     */
    protected void kihyosyMailHaishinButtonAction() {
        // Only clears messages. This update has no validation of its own, unlike the type and
        // address updates.
        getMessageViewer().clear();

        // getCheckflgOnRows also rewrites each row's taisyoCheck before any value is copied:
        // ticked rows get TAISYOU_YES and unticked rows get null.
        for (int row : getCheckflgOnRows()) {
            setKihyosyMailHaishinChange(row);
        }
        // Rebuilds the table so the copied values are shown.
        getTaisyoInfoPanel().getTaisyosyaListTable().buildList();
    }

    /**
     * 起票書メール配信区分の値をセットします
     */
    protected void setKihyosyMailHaishinChange(int row) {
        // Read once per row. A value that StringUtil.notEmpty rejects is stored as null. For
        // example, choosing the blank entry with three ticked rows sets khmailkn to null on all
        // three.
        String selectkn = getKihyosyMailHaishinCombobox().getSelectedKubun().getValue();
        if (StringUtil.notEmpty(selectkn)) {
            getRowData(row).setKhmailkn(selectkn);
        } else {
            getRowData(row).setKhmailkn(null);
        }
    }

    /**
     * 「起票書申請種別」のアイテムラベルを返します。
     *
     * @return 「起票書申請種別」のアイテムラベル
     */
    protected CItemLabel getKihyosySinseisyubetsuItemLabel() {
        if (kihyosySinseisyubetsuItemLabel == null) {
            kihyosySinseisyubetsuItemLabel = new CItemLabel();
            kihyosySinseisyubetsuItemLabel.setLocation(new Point(6, 42));
            kihyosySinseisyubetsuItemLabel.setMessage("ysmgmalb.ilabel.kihyosySinseisyubetsu");
        }
        return kihyosySinseisyubetsuItemLabel;
    }

    /**
     * 起票書申請種別のコンボボックスを返します。
     *
     * @return 起票書申請種別のコンボボックス
     */
    protected KubunComboBox getKihyosySinseisyubetsuCombobox() {
        if (kihyosySinseisyubetsuCombobox == null) {
            kihyosySinseisyubetsuCombobox = new KubunComboBox();
            kihyosySinseisyubetsuCombobox.setLocation(new Point(93, 42));
            kihyosySinseisyubetsuCombobox.setSize(new Dimension(97, 21));
            // Items come from SINSESYUBETSU, the same category findTaisyosyaList pads each row
            // with, so each choice matches an hkjnml entry in every row.
            kihyosySinseisyubetsuCombobox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
            kihyosySinseisyubetsuCombobox.setDisplayFirstEmptyItem(true);
            // Every selection change re-evaluates whether the receive combobox may be used.
            kihyosySinseisyubetsuCombobox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kihyosySinseisyubetuComboboxAction();
                }
            });
        }
        return kihyosySinseisyubetsuCombobox;
    }

    /**
     * 起票書申請種別コンボボックス
     */
    protected void kihyosySinseisyubetuComboboxAction() {
        // If a type is selected, the receive combobox is enabled. Otherwise it is cleared before
        // being disabled, so its previous choice is dropped.
        if (getKihyosySinseisyubetsuCombobox().isSelected()) {
            getKihyosyMailJyushinCombobox().setEnabled(true);

        } else {
            getKihyosyMailJyushinCombobox().clear();
            getKihyosyMailJyushinCombobox().setEnabled(false);
        }
    }

    /**
     * 起票書受信区分のコンボボックスを返します。
     *
     * @return 起票書受信区分のコンボボックス
     */
    protected KubunComboBox getKihyosyMailJyushinCombobox() {
        if (kihyosyMailJyushinCombobox == null) {
            kihyosyMailJyushinCombobox = new KubunComboBox();
            kihyosyMailJyushinCombobox.setLocation(new Point(196, 42));
            kihyosyMailJyushinCombobox.setSize(new Dimension(121, 21));
            // Items come from KIHYOUSYJYUSHIN. It starts disabled because no type is chosen at
            // creation.
            kihyosyMailJyushinCombobox.setKubunCategory(KubunYsnskCategory.KIHYOUSYJYUSHIN);
            kihyosyMailJyushinCombobox.setDisplayFirstEmptyItem(true);
            kihyosyMailJyushinCombobox.setEnabled(false);
        }
        return kihyosyMailJyushinCombobox;
    }

    /**
     * 「全員の申請種別の起票書受信区分を更新」ボタンを返します。
     *
     * @return 「全員の申請種別の起票書受信区分を更新」ボタン
     */
    protected CButton getKihyosySinseisyubetsuChangeButton() {
        if (kihyosySinseisyubetsuChangeButton == null) {
            kihyosySinseisyubetsuChangeButton = new CButton();
            kihyosySinseisyubetsuChangeButton.setLocation(new Point(323, 41));
            kihyosySinseisyubetsuChangeButton.setSize(new Dimension(121, 24));
            kihyosySinseisyubetsuChangeButton.setMessage("ysmgmalb.button.allmod");
            kihyosySinseisyubetsuChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kihyosySinseisyubetsuChangeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kihyosySinseisyubetsuChangeButtonAction();
                }
            });
        }
        return kihyosySinseisyubetsuChangeButton;
    }

    /**
     * 起票書受信区分更新ボタン
     */
    protected void kihyosySinseisyubetsuChangeButtonAction() {
        getMessageViewer().clear();

        // 申請種別がnullの場合、エラーを出力
        if (!getKihyosySinseisyubetsuCombobox().isInputed()) {
            // Without a type there is no entry to target, so an error is attached to the type
            // combobox and no row is touched.
            MessageUtil.addErrorMessage(getMessageViewer(),
                    getKihyosySinseisyubetsuCombobox(), "ysmgmalb.msg.nosinseisyubetsu");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Same row selection as the other update buttons, including the taisyoCheck rewrite.
        for (int row : getCheckflgOnRows()) {
            setKihyosySinseisyubetsuChange(row);
        }

        // The table is rebuilt only on the success path.
        getTaisyoInfoPanel().getTaisyosyaListTable().buildList();
    }

    /**
     * 起票書申請種別の変更値をセットします
     */
    protected void setKihyosySinseisyubetsuChange(int row) {
        // コンボボックスで選択した申請種別区分を取得
        String syubetsu = getKihyosySinseisyubetsuCombobox().getSelectedKubun().getValue();
        // Only the entry whose sinssykn equals the chosen type is changed. Other types in the same
        // row keep their values.
        List<YsmgMalbHkjnmlResponse> hkjnmlList = getRowData(row).getHkjnmlList();
        for (YsmgMalbHkjnmlResponse response : hkjnmlList) {
            // equals is called on syubetsu, so an entry whose sinssykn is null simply does not
            // match.
            if (syubetsu.equals(response.getSinssykn())) {
                // Re-read for each matching entry. An empty receive selection becomes null through
                // emptyToNull.
                String selectkn = StringUtil.emptyToNull(//
                        getKihyosyMailJyushinCombobox().getSelectedKubun().getValue());
                response.setKhysyjkn(selectkn);
            }
        }
    }

    /**
     * 「承認書の受け取り設定」のパネルを返します。
     *
     * @return 「承認書の受け取り設定」のパネル
     */
    protected CPanel getSyoninsyReceivePanel() {
        if (syoninsyReceivePanel == null) {
            syoninsyReceivePanel = new CPanel();
            // Approval box beside the drafter box: x 465 = 9 + 450 + 6.
            syoninsyReceivePanel.setLocation(new Point(465, 15));
            syoninsyReceivePanel.setSize(new Dimension(450, 72));
            syoninsyReceivePanel.setTitleLetterMessage("ysmgmalb.ptitle.syoninsyReceive");

            syoninsyReceivePanel.add(getSyoninsyMailHaishinItemLabel());
            syoninsyReceivePanel.add(getSyoninsyMailHaishinCombobox());
            syoninsyReceivePanel.add(getSyoninsyMailHaishinButton());
            syoninsyReceivePanel.add(getSyoninsySinseisyubetsuItemLabel());
            syoninsyReceivePanel.add(getSyoninsySinseisyubetsuCombobox());
            syoninsyReceivePanel.add(getSyoninsyMailJyushinCombobox());
            syoninsyReceivePanel.add(getSyoninsySinseisyubetsuChangeButton());

        }
        return syoninsyReceivePanel;
    }

    /**
     * 「承認書メール配信区分」のアイテムラベルを返します。
     *
     * @return 「承認書メール配信区分」のアイテムラベル
     */
    protected CItemLabel getSyoninsyMailHaishinItemLabel() {
        if (syoninsyMailHaishinItemLabel == null) {
            syoninsyMailHaishinItemLabel = new CItemLabel();
            syoninsyMailHaishinItemLabel.setLocation(new Point(6, 15));
            syoninsyMailHaishinItemLabel.setMessage("ysmgmalb.ilabel.syoninsyMailHaishin");
        }
        return syoninsyMailHaishinItemLabel;
    }

    /**
     * 承認書メール配信区分のコンボボックスを返します。
     *
     * @return 承認書メール配信区分のコンボボックス
     */
    protected KubunComboBox getSyoninsyMailHaishinCombobox() {
        if (syoninsyMailHaishinCombobox == null) {
            syoninsyMailHaishinCombobox = new KubunComboBox();
            syoninsyMailHaishinCombobox.setLocation(new Point(93, 15));
            syoninsyMailHaishinCombobox.setSize(new Dimension(97, 21));
            // Same MAILHAISHIN category as the drafter delivery combobox.
            syoninsyMailHaishinCombobox.setKubunCategory(KubunYsnskCategory.MAILHAISHIN);
            syoninsyMailHaishinCombobox.setDisplayFirstEmptyItem(true);
        }
        return syoninsyMailHaishinCombobox;
    }

    /**
     * 「全員のメール配信区分を更新」ボタンを返します。
     *
     * @return 「全員のメール配信区分を更新」ボタン
     */
    protected CButton getSyoninsyMailHaishinButton() {
        if (syoninsyMailHaishinButton == null) {
            syoninsyMailHaishinButton = new CButton();
            syoninsyMailHaishinButton.setLocation(new Point(196, 14));
            syoninsyMailHaishinButton.setSize(new Dimension(121, 24));
            syoninsyMailHaishinButton.setMessage("ysmgmalb.button.allmod");
            syoninsyMailHaishinButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            syoninsyMailHaishinButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    syoninsyMailHaishinButtonAction();
                }
            });
        }
        return syoninsyMailHaishinButton;
    }

    /**
     * 「全員のメール配信区分を更新」ボタン
     */
    protected void syoninsyMailHaishinButtonAction() {
        getMessageViewer().clear();

        // Copies the approval delivery kubun into each ticked row.
        for (int row : getCheckflgOnRows()) {
            setSyoninsyMailHaishinChange(row);
        }

        getTaisyoInfoPanel().getTaisyosyaListTable().buildList();
    }

    /**
     * 承認書メール配信区分の値をセットします
     */
    protected void setSyoninsyMailHaishinChange(int row) {
        // Same null rule as the drafter side, but writes symailkn.
        String selectkn = getSyoninsyMailHaishinCombobox().getSelectedKubun().getValue();
        if (StringUtil.notEmpty(selectkn)) {
            getRowData(row).setSymailkn(selectkn);
        } else {
            getRowData(row).setSymailkn(null);
        }
    }

    /**
     * 「承認書申請種別」のアイテムラベルを返します。
     *
     * @return 「承認書申請種別」のアイテムラベル
     */
    protected CItemLabel getSyoninsySinseisyubetsuItemLabel() {
        if (syoninsySinseisyubetsuItemLabel == null) {
            syoninsySinseisyubetsuItemLabel = new CItemLabel();
            syoninsySinseisyubetsuItemLabel.setLocation(new Point(6, 42));
            syoninsySinseisyubetsuItemLabel.setMessage("ysmgmalb.ilabel.syoninsySinseisyubetsu");
        }
        return syoninsySinseisyubetsuItemLabel;
    }

    /**
     * 承認書申請種別のコンボボックスを返します。
     *
     * @return 承認書申請種別のコンボボックス
     */
    protected KubunComboBox getSyoninsySinseisyubetsuCombobox() {
        if (syoninsySinseisyubetsuCombobox == null) {
            syoninsySinseisyubetsuCombobox = new KubunComboBox();
            syoninsySinseisyubetsuCombobox.setLocation(new Point(93, 42));
            syoninsySinseisyubetsuCombobox.setSize(new Dimension(97, 21));
            syoninsySinseisyubetsuCombobox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
            syoninsySinseisyubetsuCombobox.setDisplayFirstEmptyItem(true);
            syoninsySinseisyubetsuCombobox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    syoninsySinseisyubetsuComboboxAction();
                }
            });
        }
        return syoninsySinseisyubetsuCombobox;
    }

    /**
     * 承認書申請種別コンボボックス
     */
    protected void syoninsySinseisyubetsuComboboxAction() {
        // Mirrors kihyosySinseisyubetuComboboxAction for the approval receive combobox.
        if (getSyoninsySinseisyubetsuCombobox().isSelected()) {
            getSyoninsyMailJyushinCombobox().setEnabled(true);

        } else {
            getSyoninsyMailJyushinCombobox().clear();
            getSyoninsyMailJyushinCombobox().setEnabled(false);
        }
    }

    /**
     * 承認書受信区分のコンボボックスを返します。
     *
     * @return 承認書受信区分のコンボボックス
     */
    protected KubunComboBox getSyoninsyMailJyushinCombobox() {
        if (syoninsyMailJyushinCombobox == null) {
            syoninsyMailJyushinCombobox = new KubunComboBox();
            syoninsyMailJyushinCombobox.setLocation(new Point(196, 42));
            syoninsyMailJyushinCombobox.setSize(new Dimension(121, 21));
            // Items come from SYONINSYJYUSHIN. It stays disabled until a type is chosen.
            syoninsyMailJyushinCombobox.setKubunCategory(KubunYsnskCategory.SYONINSYJYUSHIN);
            syoninsyMailJyushinCombobox.setDisplayFirstEmptyItem(true);
            syoninsyMailJyushinCombobox.setEnabled(false);
        }
        return syoninsyMailJyushinCombobox;
    }

    /**
     * 「全員の申請種別の承認書受信区分を更新」ボタンを返します。
     *
     * @return 「全員の申請種別の承認書受信区分を更新」ボタン
     */
    protected CButton getSyoninsySinseisyubetsuChangeButton() {
        if (syoninsySinseisyubetsuChangeButton == null) {
            syoninsySinseisyubetsuChangeButton = new CButton();
            syoninsySinseisyubetsuChangeButton.setLocation(new Point(323, 41));
            syoninsySinseisyubetsuChangeButton.setSize(new Dimension(121, 24));
            syoninsySinseisyubetsuChangeButton.setMessage("ysmgmalb.button.allmod");
            syoninsySinseisyubetsuChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            syoninsySinseisyubetsuChangeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    syoninsySinseisyubetsuChangeButtonAction();
                }
            });
        }
        return syoninsySinseisyubetsuChangeButton;
    }

    /**
     * 承認書受信区分更新ボタン
     */
    protected void syoninsySinseisyubetsuChangeButtonAction() {
        getMessageViewer().clear();

        // 申請種別がnullの場合、エラーを出力
        if (!getSyoninsySinseisyubetsuCombobox().isInputed()) {
            // Approval counterpart of the missing-type check, using the same message key.
            MessageUtil.addErrorMessage(getMessageViewer(), getSyoninsySinseisyubetsuCombobox(),
                    "ysmgmalb.msg.nosinseisyubetsu");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        for (int row : getCheckflgOnRows()) {
            setSyoninsySinseisyubetsuChange(row);
        }

        // Rebuilds the table so the updated receive kubuns show.
        getTaisyoInfoPanel().getTaisyosyaListTable().buildList();
    }

    /**
     * 承認書申請種別の変更値をセットします
     */
    protected void setSyoninsySinseisyubetsuChange(int row) {
        // コンボボックスで選択した申請種別区分を取得
        String syubetsu = getSyoninsySinseisyubetsuCombobox().getSelectedKubun().getValue();
        // Writes synsyjkn on the matching entry only. An empty receive selection is stored as
        // null.
        List<YsmgMalbHkjnmlResponse> hkjnmlList = getRowData(row).getHkjnmlList();
        for (YsmgMalbHkjnmlResponse response : hkjnmlList) {
            if (syubetsu.equals(response.getSinssykn())) {
                String selectkn = StringUtil.emptyToNull(getSyoninsyMailJyushinCombobox()
                        .getSelectedKubun().getValue());
                response.setSynsyjkn(selectkn);
            }
        }
    }

    /**
     * 「送信先住所」のパネルを返します。
     *
     * @return 「送信先住所」のパネル
     */
    protected CPanel getSosinsakiAddressPanel() {
        if (sosinsakiAddressPanel == null) {
            sosinsakiAddressPanel = new CPanel();
            // Below the drafter box: 15 + 72 = 87, so y 90 leaves a 3-pixel gap.
            sosinsakiAddressPanel.setLocation(new Point(9, 90));
            sosinsakiAddressPanel.setSize(new Dimension(450, 45));
            sosinsakiAddressPanel.setTitleLetterMessage("ysmgmalb.ptitle.sendadd");

            sosinsakiAddressPanel.add(getAddressSyubetsuItemLabel());
            sosinsakiAddressPanel.add(getAddressSyubetsuCombobox());
            sosinsakiAddressPanel.add(getTaisyoflgCombobox());
            sosinsakiAddressPanel.add(getAddressSyubetsuChangeButton());
        }
        return sosinsakiAddressPanel;
    }

    /**
     * 「住所種別」のアイテムラベルを返します。
     *
     * @return 「住所種別」のアイテムラベル
     */
    protected CItemLabel getAddressSyubetsuItemLabel() {
        if (addressSyubetsuItemLabel == null) {
            addressSyubetsuItemLabel = new CItemLabel();
            addressSyubetsuItemLabel.setLocation(new Point(6, 15));
            addressSyubetsuItemLabel.setMessage("ysmgmalb.ilabel.addsyubetsu");
        }
        return addressSyubetsuItemLabel;
    }

    /**
     * 住所種別のコンボボックスを返します。
     *
     * @return 住所種別のコンボボックス
     */
    protected CComboBox getAddressSyubetsuCombobox() {
        if (addressSyubetsuCombobox == null) {
            addressSyubetsuCombobox = new CComboBox();
            addressSyubetsuCombobox.setLocation(new Point(93, 15));
            addressSyubetsuCombobox.setSize(new Dimension(97, 21));
            // Plain combobox of display texts, not kubuns. setAddressSyubetsuChange therefore
            // compares the selected item's toString against KITEI, NINNI1 and NINNI2.
            addressSyubetsuCombobox.setDisplayFirstEmptyItem(true);
            addressSyubetsuCombobox.addItem(KITEI);
            addressSyubetsuCombobox.addItem(NINNI1);
            addressSyubetsuCombobox.addItem(NINNI2);
            addressSyubetsuCombobox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addressSyubetsuComboboxAction();
                }
            });
        }
        return addressSyubetsuCombobox;
    }

    /**
     * 住所種別コンボボックス
     */
    protected void addressSyubetsuComboboxAction() {
        // This check uses isInputed, where the type comboboxes use isSelected. With an address
        // type chosen, the flag combobox is enabled; otherwise it is cleared and disabled.
        if (getAddressSyubetsuCombobox().isInputed()) {
            getTaisyoflgCombobox().setEnabled(true);

        } else {
            getTaisyoflgCombobox().clear();
            getTaisyoflgCombobox().setEnabled(false);
        }
    }

    /**
     * 対象フラグのコンボボックスを返します。
     *
     * @return 対象フラグのコンボボックス
     */
    protected KubunComboBox getTaisyoflgCombobox() {
        if (taisyoflgCombobox == null) {
            taisyoflgCombobox = new KubunComboBox();
            taisyoflgCombobox.setLocation(new Point(196, 15));
            taisyoflgCombobox.setSize(new Dimension(121, 21));
            // Items come from the TAISYOU category, with a blank first entry, and the combobox
            // starts disabled.
            taisyoflgCombobox.setKubunCategory(KubunCommonCategory.TAISYOU);
            taisyoflgCombobox.setDisplayFirstEmptyItem(true);
            taisyoflgCombobox.setEnabled(false);
        }
        return taisyoflgCombobox;
    }

    /**
     * 「全員の住所種別の群含むフラグを更新」ボタンを返します。
     *
     * @return 「全員の住所種別の群含むフラグを更新」ボタン
     */
    protected CButton getAddressSyubetsuChangeButton() {
        if (addressSyubetsuChangeButton == null) {
            addressSyubetsuChangeButton = new CButton();
            addressSyubetsuChangeButton.setLocation(new Point(323, 14));
            addressSyubetsuChangeButton.setSize(new Dimension(121, 24));
            addressSyubetsuChangeButton.setMessage("ysmgmalb.button.allmod");
            addressSyubetsuChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addressSyubetsuChangeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addressSyubetsuChangeButtonAction();
                }
            });
        }
        return addressSyubetsuChangeButton;
    }

    /**
     * 住所等送信先群含むフラグ更新ボタン
     */
    protected void addressSyubetsuChangeButtonAction() {
        getMessageViewer().clear();

        // Without an address type, the update cannot choose which flag to write, so it stops with
        // an error on that combobox.
        if (!getAddressSyubetsuCombobox().isInputed()) {
            MessageUtil.addErrorMessage(getMessageViewer(),
                    getAddressSyubetsuCombobox(), "ysmgmalb.msg.noaddsyubetsu");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        for (int row : getCheckflgOnRows()) {
            setAddressSyubetsuChange(row);
        }

        // Rebuilds the table after the flags are written.
        getTaisyoInfoPanel().getTaisyosyaListTable().buildList();
    }

    /**
     * 住所等送信先群含む権限の変更値をセットします
     */
    protected void setAddressSyubetsuChange(int row) {
        // コンボボックスで選択した住所種別区分を取得
        String addressSyubetsu = getAddressSyubetsuCombobox().getSelectedItem().toString();
        // A blank flag selection becomes null, which clears the chosen flag on each ticked row.
        String taisyoflg = StringUtil
                .emptyToNull(getTaisyoflgCombobox().getSelectedKubun().getValue());

        // Exactly one setter is chosen by the address text: KITEI writes kmljyflg, NINNI1 writes
        // ml1jyflg, and NINNI2 writes ml2jyflg. Any other text writes nothing.
        if (KITEI.equals(addressSyubetsu)) {
            getRowData(row).setKmljyflg(taisyoflg);
        } else if (NINNI1.equals(addressSyubetsu)) {
            getRowData(row).setMl1jyflg(taisyoflg);
        } else if (NINNI2.equals(addressSyubetsu)) {
            getRowData(row).setMl2jyflg(taisyoflg);
        }
    }

    /**
     * テーブルの行データを取得
     */
    protected YsmgMalbResponse getRowData(int row) {
        // The row index is an index into the table's data list. The cast relies on the table
        // holding YsmgMalbResponse rows, as set by findButtonAction.
        YsmgMalbResponse response = (YsmgMalbResponse) getTaisyoInfoPanel()
                .getTaisyosyaListTable().getData(row);
        return response;
    }

    /**
     * チェックが入っている行の番号を返します。各行の対象チェックも設定します。
     */
    protected List<Integer> getCheckflgOnRows() {
        List<Integer> checkflgOnRows = new ArrayList<Integer>();
        // Walks every data row by index, with the list size read from the table each pass.
        for (int row = 0; row < getTaisyoInfoPanel().getTaisyosyaListTable().getDataList().size(); row++) {
            // Column 0 holds a CCheckBox for each row, and its state decides both the row's
            // taisyoCheck and whether the row is returned. For example, with rows 0 to 3 and boxes
            // 1 and 3 ticked, the result is [1, 3], rows 1 and 3 get TAISYOU_YES, and rows 0 and 2
            // get null.
            CCheckBox checkBox = (CCheckBox) getTaisyoInfoPanel().getTaisyosyaListTable().getValueAt(row, 0);
            if (checkBox.isSelected()) {
                getRowData(row).setTaisyoCheck(KubunCommon.TAISYOU_YES.getValue());
                checkflgOnRows.add(row);
            } else {
                getRowData(row).setTaisyoCheck(null);
            }
        }
        // The list is empty when nothing is ticked. The update buttons then change only the
        // taisyoCheck fields.
        return checkflgOnRows;
    }

    /**
     * 注意書きのラベルを返します。
     *
     * @return 注意書きのラベル
     */
    protected CLabel getSimilerLabel() {
        if (similerLabel == null) {
            similerLabel = new CLabel();
            similerLabel.setLocation(new Point(465, 114));
            similerLabel.setSize(new Dimension(430, 21));
            similerLabel.setMessage("ysmgmalb.label.notice");
        }
        return similerLabel;
    }

    /**
     * 実行ボタンを返します。
     *
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // x comes from the shared YSConst update-button constant. y is fixed at 517, just
            // below the settings box (370 + 144 = 514).
            executeButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), 517));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 実行ボタンを押した時のアクションです。
     */
    protected void executeButtonAction() {
        getMessageViewer().clear();

        // Stops with a general error, attached to no component, when no row has a change flag.
        // This happens before any confirmation.
        if (getRequest().getTaisyosyList().isEmpty()) {
            MessageUtil.addErrorMessage(getMessageViewer(), null, "ysmgmalb.msg.error");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("ysmgmalb.dialog.execute"),
                MessageManager.getMessage("ysmgmalb.dtitle.execute"), JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, returns without calling the
        // service.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The request is rebuilt from the current table rows, and the returned batch id drives
            // the result preview.
            long batchId = getYsmgMalbAppService().executeBatch(getRequest());

            // The result panel is cleared before it starts previewing the new batch.
            getBatchResultPanel().clear();
            getBatchResultPanel().startPreview(batchId);

            // After a run, the edit tab is disabled and the result tab is enabled and shown, so
            // further editing needs a new search.
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        } catch (Exception e) {
            // Any exception in the block is logged with this message, and the tabs stay as they
            // were when it was thrown.
            logger.error(e, "処理中にエラーが発生しました。");
        }
    }

    /**
     * 変更のあった対象者を持つ実行用リクエストを返します。
     *
     * @return 実行用リクエスト
     */
    protected YsmgMalbExecuteRequest getRequest() {
        YsmgMalbExecuteRequest request = new YsmgMalbExecuteRequest();

        List<YsmgMalbResponse> taisyosyList = getTaisyoInfoPanel().getTaisyosyaListTable().getDataList();
        for (YsmgMalbResponse response : taisyosyList) {

            // Only rows with a non-null change flag are sent. The column-0 check box plays no part
            // here.
            if (response.getChangeFlg() != null) {
                request.getTaisyosyList().add(response);
            }
        }
        return request;
    }

    /**
     * 処理結果一覧（プレビュー用）を設定します。
     *
     * @return 処理結果一覧（プレビュー用）
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // Created without content. executeButtonAction clears it and starts each preview.
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 本体のタブを返します。
     *
     * @return 本体のタブ
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the body tab pane itself.
        return getBodyTabbedPane();
    }

    /**
     * 検索用のリクエストを返します。
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getFindRequest()
     */
    protected Object getFindRequest() {
        // Returns a fresh, empty search request on each call.
        return new YsmgMalbRequest();
    }

    /**
     * XMLへ保存または復元後にプロパティをマッピングする場合はここに処理を記述します。<br>
     * XMLへの保存時に使用します。
     *
     * @param requestObj
     *            XMLに保存するデータを保持したオブジェクト
     * @return XMLに保存するデータを保持したオブジェクト
     */
    protected Serializable setMappingPanelToXml(final Serializable requestObj) {

        // Maps the current condition values into the given object and returns that same object.
        mappingToRequest(requestObj);
        return requestObj;
    }

    /**
     * XMLへ保存または復元後にプロパティをマッピングする場合はここに処理を記述します。<br>
     * XMLからパラメータを復元した時に使用します。
     *
     * @param request
     *            XMLから復元したデータを保持したオブジェクト
     */
    protected void setMappingPanelFromXml(final Serializable request) {

        // Same component selection as mappingToRequest, so saving and restoring cover the same
        // fields.
        final Component[] components = getConditionPanel().getPartOfComponents(//
                new Component[] { getSetteiInfoConBorderPanel() });

        SwingUtil.mappingComponentsFromResponse(request, components);
        // The four receive check boxes are restored in a separate call after the other selected
        // components.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKihyosyReceiveNotSetCheckBox(),
                getKihyosyReceiveSetCheckBox(), getSyoninsyReceiveNotSetCheckBox(),
                getSyoninsyReceiveSetCheckBox() });
    }

    /**
     * このパネルの情報をリクエストにマッピングします。
     *
     * @param <T>
     *            型パラーメタ
     * @param request
     *            対象のリクエスト
     * @return マッピングしたリクエスト
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Components come from getPartOfComponents with the settei border panel passed in. The
        // four receive boxes are then mapped in a second call, which puts sinseiNotSettei,
        // sinseiSettei, syoninNotSettei and syoninSettei into the request.
        final Component[] components = getConditionPanel().getPartOfComponents(//
                new Component[] { getSetteiInfoConBorderPanel() });

        SwingUtil.mappingComponentsToRequest(request, components);
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKihyosyReceiveNotSetCheckBox(),
                getKihyosyReceiveSetCheckBox(), getSyoninsyReceiveNotSetCheckBox(),
                getSyoninsyReceiveSetCheckBox() });

        // Returns the object it was given, now filled.
        return request;
    }

    /**
     * このパネルの入力情報を検証します。
     *
     * @param messageViewer メッセージビューワー
     *
     * @return 検証結果
     */
    public boolean verify(final MessageViewer messageViewer) {
        // Starts true and can only turn false. Each check adds its own messages to the viewer.
        boolean result = true;

        messageViewer.clear();

        // Component checks depend on the tab shown: the condition tab's components when it is
        // selected, the edit tab's when that one is.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        }

        if (getBodyTabbedPane().getSelectedComponent().equals(getEditPanel())) {
            result &= SwingUtil.verifyStates(messageViewer, getEditPanel().getComponents());
        }

        // Checked on every tab. For example, with drafter not-set and set both unticked and
        // approval not-set and set both unticked, the result is false and the error is attached to
        // the settei box.
        if (!getKihyosyReceiveNotSetCheckBox().isSelected()
                && !getKihyosyReceiveSetCheckBox().isSelected()
                && !getSyoninsyReceiveNotSetCheckBox().isSelected()
                && !getSyoninsyReceiveSetCheckBox().isSelected()) {
            result = false;
            MessageUtil.addErrorMessage(messageViewer, getSetteiInfoConBorderPanel(),
                    "ysmgmalb.errmsg.settei");
        }

        // Combined outcome of the tab checks and the receive-box rule.
        return result;
    }

    /**
     * 検索結果を取得し、返します。
     *
     * @return 検索結果
     */
    protected List<YsmgMalbResponse> getFindResultList() {
        return findResultList;
    }

    /**
     * 検索結果を設定します。
     *
     * @param findResultList
     *            検索結果
     */
    protected void setFindResultList(final List<YsmgMalbResponse> findResultList) {
        // Replaces the reference held by the panel.
        this.findResultList = findResultList;
    }

    /**
     * このパネルで使用するアプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     * @see com.belnonex.campus.framework.app.ApplicationServiceRegistry#getServiceObject(Class)
     */
    protected YsmgMalbAppService getYsmgMalbAppService() {
        // Looks the service up in ApplicationServiceRegistry on every call instead of caching it,
        // and casts the result to YsmgMalbAppService.
        return (YsmgMalbAppService) ApplicationServiceRegistry.getServiceObject(YsmgMalbAppService.class);
    }
}
