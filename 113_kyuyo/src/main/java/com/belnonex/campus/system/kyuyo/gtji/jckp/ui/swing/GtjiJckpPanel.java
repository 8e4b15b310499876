/*
 * Builds and drives the Swing screen that prints the 時間外超過チェックリスト: a two-tab pane holds a
 * condition form and a print preview, and each child control is created lazily by its own getter
 * the first time the tab pane asks for it. The constructor lays out the form and then loads the
 * processing-point combo from the record held by the inherited syrdy menu. Pressing print runs
 * verify, then print asks for confirmation and maps the form into a GtjiJckpRequest. It adds the
 * selected record, the output type, three user-environment values and a computed annual start
 * date, and sends the request to GtjiJckpAppService. The returned report ID feeds the preview tab,
 * which stays disabled until a print succeeds and is disabled again by clear.
 */
package com.belnonex.campus.system.kyuyo.gtji.jckp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.jckp.app.GtjiJckpAppService;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 時間外超過チェックリストクラスです.
 *
 */
public class GtjiJckpPanel extends SyrdyMenuPanel {

    private static final long serialVersionUID = -6787441213389837488L;

    /**
     * ロガーです.
     */
    private static final Logger logger = Logger.getLogger(GtjiJckpPanel.class);

    /**
     * ユーザ環境プロパティ "count_hutsu" です.
     */
    private static final String UNPRP_COUNT_HUTSU = "count_hutsu";

    /**
     * ユーザ環境プロパティ "count_shinya" です.
     */
    private static final String UNPRP_COUNT_SHINYA = "count_shinya";

    /**
     * ユーザ環境プロパティ "count_kyujitsu" です.
     */
    private static final String UNPRP_COUNT_KYUJITSU = "count_kyujitsu";

    /**
     * ユーザ環境プロパティ "count_kyujitsushinya" です.
     */
    private static final String UNPRP_COUNT_KYUJITSUSHINYA = "count_kyujitsushinya";

    /**
     * 全体のTabbedPaneです.
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 印刷条件のパネルです.
     */
    private CPanel conditionPanel;

    /**
     * 印刷結果のパネルです.
     */
    private PrintPreviewPanel outputResultPanel;

    /**
     * kojinFindConditionBasePanelパネルです.
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /**
     * 所属情報パネルです.
     */
    private CPanel syozkInfoPanel;

    /**
     *所属コントロールパネル
     */
    private SyozkPanel syozkPanel;

    /**
     * 詳細情報パネルです.
     */
    private CPanel syosaiinfoPanel;

    /**
     * 身分コードパネルです.
     */
    private MibunCdPanel mibunCdPanel;

    /**
     * 条件金額コンボです.
     */
    private JyokinknPanel jyokinknPanel;

    /**
     * 出力情報パネルです.
     */
    private CPanel outputinfoPanel;

    /**
     * 処理時点のラベルです.
     */
    private CItemLabel syoritdyLabel;

    /**
     * 処理時点のコンボです.
     */
    private JsyrdyComboBox syoritdyComboBox;

    /**
     * 出力選択ラベルです.
     */
    private CItemLabel outputSelectLabel;

    /**
     * 出力選択パネルです.
     */
    private ExclusiveButtonGroupPanel outputSelectButtonGroupPanel;

    /**
     * 月６０時間以上のラジオボタンです.
     */
    private CRadioButton tsuki60RadioButton;

    /**
     * 年間のラジオボタンです.
     */
    private CRadioButton nenkanRadioButton;

    /**
     * ブレイク指定パネルです.
     */
    private BreakPanel breakPanel;

    /**
     * ソート指定パネルです.
     */
    private SortPanel sortPanel;

    /**
     * 印刷パネルです.
     */
    private PrintPanel printPanel;

    /**
     * クリアボタンです.
     */
    private CButton clearButton;

    /**
     * 印刷ボタンです.
     */
    private CButton printButton;

    /**
     * GtjiJckpAppServiceです.
     */
    private GtjiJckpAppService gtjiJckpAppService;

    /** 時間外入力管理費 */
    private String jikaninputkn;

    /** 年間限度時間 */
    private String nenkangendojikan;

    /** 年間起算月 */
    private Integer nenkankikankaisitsuki;

    /**
     * コンストラクタです.
     */
    public GtjiJckpPanel(){
        // The layout is built before the combo items are loaded. Both steps go through
        // getSyoritdyComboBox, so the combo filled here is the one already placed in the output
        // info panel.
        initialize();
        setSyoritdyComboBoxItem();
    }

    /**
     * 初期化します.
     */
    protected void initialize(){
        // The tabbed pane sits at x=1 with width 950, so it fits inside this 952 by 573 area, and
        // both heights are 573.
        setBounds(new Rectangle(0, 0, 952, 573));
        // Calling getBodyTabbedPane here starts the chain of lazy getters, so every control on
        // both tabs exists once initialize returns.
        add(getBodyTabbedPane(), null);
    }

    /**
     * 印刷結果のTabbedPaneを取得します.
     *
     * @return 印刷結果のTabbedPaneです。
     */
    protected CTabbedPane getBodyTabbedPane(){
        if (bodyTabbedPane == null) {
            // Created once, and later calls return the same pane. The condition panel is added
            // first, so it is tab 0 and the preview is tab 1.
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getOutputResultPanel(), null);
            bodyTabbedPane.setEnabledAt(
                    bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab starts disabled. print enables and selects it only after a preview
            // has started, and clear disables it again.
            bodyTabbedPane.setEnabledAt(
                    bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }


    /**
     * 条件パネルを取得します.
     *
     * @return 条件パネルです。
     */
    protected CPanel getConditionPanel(){
        // Each child is built by its own getter on first use and keeps the bounds that getter
        // sets.
        if(conditionPanel == null){
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果パネルを取得します.
     *
     * @return 印刷結果パネルです。
     */
    protected PrintPreviewPanel getOutputResultPanel(){
        if(outputResultPanel == null){
            // One preview panel is reused for every print, and print clears it before starting a
            // new preview.
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 個人検索条件の基本パネルを取得します.
     *
     * @return 個人検索条件の基本パネルです。
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel(){
        if(kojinFindConditionBasePanel == null){
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネルを取得します.
     *
     * @return 所属情報パネルです。
     */
    protected CPanel getSyozkInfoPanel(){
        if(syozkInfoPanel == null){
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("gtjijckp.title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The three info panels share y=80 and height 297 and are each 304 wide, at x=9, 319
            // and 629. This gives a row of columns with 6-pixel gaps: 9+304=313 before 319, and
            // 319+304=623 before 629.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     *所属コントロールパネルを取得します。
     *
     * @return 所属コントロールパネルです。
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and the era type of the year spinner are set before clear, so the
            // panel is cleared with both already applied.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを取得します.
     *
     * @return 詳細情報パネルです。
     */
    protected CPanel getSyosaiinfoPanel(){
        if(syosaiinfoPanel == null){
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.setTitleLetterMessage("gtjijckp.title.detailinfo");
            // Holds the 身分コード panel at y=15 and the 条件金額 panel at y=42, which is one 21-pixel row
            // plus a 6-pixel gap below the first.
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 身分コードパネルを取得します.
     *
     * @return 身分コードパネルです。
     */
    protected MibunCdPanel getMibunCdPanel(){
        if(mibunCdPanel == null){
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setSize(new Dimension(267, 21));
            mibunCdPanel.setLocation(6, 15);
            // The inner combo is narrowed to 180 pixels inside the 267-pixel panel.
            mibunCdPanel.getMibunCdComboBox().setSize(new Dimension(180, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 条件金額コンボを取得します.
     *
     * @return 条件金額コンボです。
     */
    protected JyokinknPanel getJyokinknPanel(){
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 出力情報パネルを取得します.
     *
     * @return 出力情報パネルです。
     */
    protected CPanel getOutputinfoPanel(){
        if(outputinfoPanel == null){
            outputinfoPanel = new CPanel();
            // This panel is not in the component list of mappingToRequest. Its two inputs, the
            // processing point and the output selection, are copied into the request by hand in
            // printGtjiJckpList.
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetterMessage("gtjijckp.title.outputinfo");
            outputinfoPanel.add(getSyoritdyLabel(), null);
            outputinfoPanel.add(getSyoritdyComboBox(), null);
            outputinfoPanel.add(getOutputSelectLabel(), null);
            outputinfoPanel.add(getOutputSelectButtonGroupPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * Created lazily, with its text taken from a message key. getSyoritdyComboBox reads that text
     * for the combo's name, and the lazy getter ensures the label and its text exist before that
     * read.
     */
    protected CItemLabel getSyoritdyLabel(){
        if(syoritdyLabel == null){
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syoritdyLabel.setMessage("gtjijckp.ilabel.syoritdy");
        }
        return syoritdyLabel;
    }

    protected JsyrdyComboBox getSyoritdyComboBox(){
        if(syoritdyComboBox == null){
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The combo is marked as required and shows an empty first entry, so a blank choice is
            // possible. verify(MessageViewer) calls the combo's own verify for this field.
            syoritdyComboBox.setInputRequired(true);
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            syoritdyComboBox.setName(getSyoritdyLabel().getText());
            syoritdyComboBox.setDisplayFirstEmptyItem(true);
        }
        return syoritdyComboBox;
    }

    /**
     * 出力選択ラベルを取得します.
     * <p>
     * @return 出力選択ラベルです。
     */
    protected CItemLabel getOutputSelectLabel(){
        if (outputSelectLabel == null) {
            outputSelectLabel = new CItemLabel();
            outputSelectLabel.setBounds(new Rectangle(6, 42, 81, 21));
            outputSelectLabel.setText(MessageManager.getMessage(
                    "gtjijckp.title.outputselect"));
        }
        return outputSelectLabel;
    }

    /**
     * 出力選択ボタングループパネルを取得します.
     * <p>
     * @return 出力選択ボタングループパネルです。
     */
    private ExclusiveButtonGroupPanel getOutputSelectButtonGroupPanel(){
        if (outputSelectButtonGroupPanel == null) {
            outputSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // A height of 48 holds the two 21-pixel radio buttons, placed at y=3 and y=24 inside
            // the gray border.
            outputSelectButtonGroupPanel.setBounds(new Rectangle(93, 42, 150, 48));
            outputSelectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1
            ));
            outputSelectButtonGroupPanel.add(getTsuki60RadioButton(), null);
            outputSelectButtonGroupPanel.add(getNenkanRadioButton(), null);
            // The 月60時間 button is the group's default and is also selected when it is created, so
            // a fresh screen prints that output type unless 年間 is chosen.
            outputSelectButtonGroupPanel.setDefaultSelectedButton(getTsuki60RadioButton());
        }
        return outputSelectButtonGroupPanel;
    }

    /**
     * 出力選択"月６０時間"ラジオボタンを取得します.
     * <p>
     * @return 出力選択"月６０時間"ラジオボタンです。
     */
    private CRadioButton getTsuki60RadioButton(){
        if(tsuki60RadioButton == null){
            tsuki60RadioButton = new CRadioButton();
            tsuki60RadioButton.setText(MessageManager.getMessage("gtjijckp.title.tsuki60Radio"));
            tsuki60RadioButton.setBounds(new Rectangle(3, 3, 141, 21));
            tsuki60RadioButton.setSelected(true);
        }
        return tsuki60RadioButton;
    }

    /**
     * 出力選択"年間"ラジオボタンを取得します.
     * <p>
     * @return 出力選択"年間"ラジオボタンです。
     */
    private CRadioButton getNenkanRadioButton(){
        if(nenkanRadioButton == null){
            nenkanRadioButton = new CRadioButton();
            nenkanRadioButton.setText(MessageManager.getMessage("gtjijckp.title.nenkanRadio"));
            nenkanRadioButton.setBounds(new Rectangle(3, 24, 141, 21));
        }
        return nenkanRadioButton;
    }

    /**
     * ブレイク指定パネルを取得します。
     * <p>
     * 表示するブレイク項目はこのメソッド内にて設定されます。
     * @return ブレイク指定パネルです。
     */
    protected BreakPanel getBreakPanel(){
        if(breakPanel == null){
            breakPanel = new BreakPanel();
            // Each addBreakKeyItems call below adds one selectable break choice made of the listed
            // keys, in order. Each key pairs a property path with its label from the message
            // catalog.
            breakPanel.setBounds(new Rectangle(9, 379, 459, 51));
            // ブレイクなし
            BreakKeyItem breakKeyItemNone = new BreakKeyItem(
                    "noBreak", "");
            BreakKeyItem breakKeyItemSettiCd = new BreakKeyItem(
                    "jagmtr.ksetticd", MessageManager.getMessage("jKeyak.settiCd"));
            BreakKeyItem breakKeyItemSyozkcd1 = new BreakKeyItem(
                    "jagmtr.ksyzkcd1", MessageManager.getMessage("jKeyak.syozkcd1"));
            BreakKeyItem breakKeyItemSyozkcd2 = new BreakKeyItem(
                    "jagmtr.ksyzkcd2", MessageManager.getMessage("jKeyak.syozkcd2"));
            BreakKeyItem breakKeyItemMibuncd = new BreakKeyItem(
                    "jagmtr.mibun_Cd", MessageManager.getMessage("jKysyk.mibunCd"));
            // The choices, in order, are: no break; SettiCd alone; SettiCd then Syozkcd1; SettiCd
            // then Syozkcd1 then Syozkcd2; and Mibuncd alone. The middle three nest, each adding
            // one key to the choice before it.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItemNone});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItemSettiCd});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {
                    breakKeyItemSettiCd, breakKeyItemSyozkcd1});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {
                    breakKeyItemSettiCd, breakKeyItemSyozkcd1, breakKeyItemSyozkcd2});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItemMibuncd});
        }
        return breakPanel;
    }

    /**
     * ソート指定パネルを取得します。
     * <p>
     * 表示するソート項目はこのメソッド内にて設定されます。
     * @return ソート指定パネルです。
     */
    protected SortPanel getSortPanel(){
        if(sortPanel == null){
            sortPanel = new SortPanel();
            // The sort panel starts at x=474, six pixels right of the break panel's end at
            // 9+459=468. Together the two span x=9 to 933, the same 924-pixel width as the print
            // panel below.
            sortPanel.setBounds(new Rectangle(474, 379, 459, 51));
            SortItem sortItemKysykNo = new SortItem(
                    "jagmtr.kysyk_No", MessageManager.getMessage("jKysyk.kysykNo"));
            SortItem sortItemShimeiK = new SortItem(
                    "jagmtr.shimei_K", MessageManager.getMessage("kojin.shimeiK"));
            SortItem sortItemMibuncd = new SortItem(
                    "jagmtr.mibun_Cd", MessageManager.getMessage("jKysyk.mibunCd"));
            // The choices, in order, are: KysykNo; ShimeiK; Mibuncd then KysykNo; and Mibuncd then
            // ShimeiK. The same SortItem objects are reused across choices, with keys listed in
            // their given order.
            sortPanel.addSortItems(new SortItem[] {sortItemKysykNo});
            sortPanel.addSortItems(new SortItem[] {sortItemShimeiK});
            sortPanel.addSortItems(new SortItem[] {sortItemMibuncd, sortItemKysykNo});
            sortPanel.addSortItems(new SortItem[] {sortItemMibuncd, sortItemShimeiK});
        }
        return sortPanel;
    }

    /**
     * 処理時点コンボの選択肢を設定します。
     */
    protected void setSyoritdyComboBoxItem() {
        // Reads the record currently held by the inherited syrdy menu. The combo is emptied before
        // the null check, so with no record the combo stays empty.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        getSyoritdyComboBox().removeAllItems();
        if ( jsyrdy == null ) {
            return;
        } else {
            JSyrdyRequest request = new JSyrdyRequest();
            try {
                // 処理日の処理時点の処理年の1つ前、処理年度の順で設定
                String strNendo = jsyrdy.getComp_id().getSyorinen();
                // For example, a Syorinen of "2024" gives syorinens {"2023", "2024"}: the year
                // before and the year itself. A Syorinen that is not a whole number throws
                // NumberFormatException, and the method returns with the combo still empty.
                Integer nendo = Integer.parseInt(strNendo);
                String[] syorinens = {String.valueOf( nendo - 1 ), strNendo};
                request.setSyorinens(syorinens);
            } catch (NumberFormatException ne) {
                return;
            }
            // Only records whose Shikyukn is SHIKYU_GETSUJI or SHIKYU_GETSUJINENCHO are requested.
            // The same two values decide below whether the menu's record is preselected, so a
            // record of any other kind leaves the combo filled but with nothing chosen.
            request.setShikyukns(new String[] {
                    KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                    KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()});
            getSyoritdyComboBox().setFindJSyrdyByShikyukns(request);
            if(jsyrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJI.getValue())
                    ||jsyrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())){
                getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
            }
        }
    }


    /**
     * 印刷パネルを取得します。
     * @return 印刷パネルです。
     */
    protected PrintPanel getPrintPanel(){
        if(printPanel == null){
            printPanel = new PrintPanel();
            // Placed at y=432, two pixels under the break and sort panels, which end at
            // 379+51=430.
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得します。
     * <p>
     * @return クリアボタンです。
     */
    protected CButton getClearButton(){
        if(clearButton == null){
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("gtjijckp.button.clear");
            // The button cannot take focus, so clicking it does not pull focus away from the field
            // being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    clear();
                }
            });
        }
        return clearButton;
    }

    ////////////////////////////////////////////////////////////////////////
    // ボタン処理
    ////////////////////////////////////////////////////////////////////////
    /**
     * 画面のコントロールの状態をクリアします。
     */
    public void clear(){

        // clearState receives only the direct children of this panel, and one of those is the
        // tabbed pane that holds both tabs.
        SwingUtil.clearState(this.getComponents());

        // 印刷結果タブ無効化
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane()
                .indexOfComponent(getOutputResultPanel()), false);

        // メッセージ画面をクリア
        getMessageViewer().clear();
        // メニューパネルを再設定する
        reconfigureSyrdyMenu();
        // The menu's record is read again after reconfigureSyrdyMenu. Only a record with one of
        // the two Shikyukn values used by setSyoritdyComboBoxItem is reselected, and the combo's
        // item list is not reloaded here.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        if(jsyrdy != null
                && (jsyrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJI.getValue())
                ||jsyrdy.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()))){
            getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
        }
    }

    /**
     * 印刷ボタンを取得します。
     * @return 印刷ボタンです。
     */
    protected CButton getPrintButton(){
        if(printButton == null){
            printButton = new CButton();
            // The clear and print buttons share y=513. The print button is 150 wide at x=783 and
            // ends at 933, matching the right edge of the panels above.
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjijckp.button.print");
            printButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    // verify fills the message viewer, and on failure an error dialog is opened
                    // for this panel instead of printing. print then runs verify again before its
                    // confirmation dialog.
                    if(verify()){
                        print();
                    }else{
                        SwingUtil.showErrorInfoDialog(GtjiJckpPanel.this);
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * 入力チェック処理を行います。
     * @param messageViewer MessageViewer
     * @return チェック結果です。[OK]:true [NG]:false
     */
    public boolean verify(MessageViewer messageViewer){
        // Every check runs even after one fails, because results are combined with &= and each
        // failure only adds a message and sets result to false. The user therefore sees all errors
        // at once.
        boolean result = true;
        getMessageViewer().clear();

        // 基本パネルの検証
        result &= getKojinFindConditionBasePanel().verify(getMessageViewer());
        // 処理時点の検証
        result &= getSyoritdyComboBox().verify(getMessageViewer());

        // The three property checks below test only that the key exists in the UNYOU_JINKYU
        // section; the set methods check the values for null later, during printGtjiJckpList. The
        // counting check, by contrast, requires a flag to be ON.
        User user = UserManager.get();
        // 時間外入力管理費が存在しなければエラー
        // ユーザ環境プロパティjikaninputknの存在確認
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "jikaninputkn")) {
            // プロパティ値が設定されていません
            getMessageViewer().addMessage(MessageUtil.createMessage(
                    null,MessageManager.getMessage(getLocale(), "gtjijckp.errormsg.jikaninputknerror"),
                    MessageLevel.ERROR));
            result = false;
        }
        // 時間外カウント設定がいずれもONでなければエラー
        if(!this.existsJikangaicount()){
            // プロパティ値が設定されていません
            getMessageViewer().addMessage(MessageUtil.createMessage(
                    null,MessageManager.getMessage(getLocale(), "gtjijckp.errormsg.jikangaicounterror"),
                    MessageLevel.ERROR));
            result = false;
        }

        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "nenkangendojikan")) {
            // プロパティ値が設定されていません
            getMessageViewer().addMessage(MessageUtil.createMessage(
                    null,MessageManager.getMessage(getLocale(), "gtjijckp.errormsg.nenkangendojikanerror"),
                    MessageLevel.ERROR));
            result = false;
        }
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "nenkankikankaisitsuki")) {
            // プロパティ値が設定されていません
            getMessageViewer().addMessage(MessageUtil.createMessage(
                    null,MessageManager.getMessage(getLocale(), "gtjijckp.errormsg.nenkankikankaisitsukirror"),
                    MessageLevel.ERROR));
            result = false;
        }
        return result;
    }

    /**
     * 時間外カウント設定のいずれかがユーザ設定でONになっているかを判定します。
     * @return boolean
     */
    protected boolean existsJikangaicount(){
        // Checks the four count keys in the order hutsu, shinya, kyujitsu, kyujitsushinya, and
        // returns true at the first key that is present and equal to FLAG_ON. hasKey is tested
        // before getString, so an absent key is skipped. For example, with only count_shinya set
        // to FLAG_ON, the first branch fails and the second returns true. With all four absent or
        // not ON, the method returns false.
        User user = UserManager.get();
        if(user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, UNPRP_COUNT_HUTSU)
            && KubunCommon.FLAG_ON.valueEquals(
                    user.getEnv().getString(KubunCommon.UNYOU_JINKYU,
                            UNPRP_COUNT_HUTSU))){
            return true;
        }else if(user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, UNPRP_COUNT_SHINYA)
            && KubunCommon.FLAG_ON.valueEquals(
                    user.getEnv().getString(KubunCommon.UNYOU_JINKYU,
                            UNPRP_COUNT_SHINYA))){
            return true;
        }else if(user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, UNPRP_COUNT_KYUJITSU)
            && KubunCommon.FLAG_ON.valueEquals(
                    user.getEnv().getString(KubunCommon.UNYOU_JINKYU,
                            UNPRP_COUNT_KYUJITSU))){
            return true;
        }else if(user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, UNPRP_COUNT_KYUJITSUSHINYA)
            && KubunCommon.FLAG_ON.valueEquals(
                    user.getEnv().getString(KubunCommon.UNYOU_JINKYU,
                            UNPRP_COUNT_KYUJITSUSHINYA))){
            return true;
        }
        return false;
    }

    /**
     * 時間外超過チェックリスト出力を行います.
     */
    protected void print(){
        // 最終チェック
        if(!verify()){
            // The print button has already verified, but print repeats the check so that it stops
            // on invalid input whoever calls it.
            SwingUtil.showErrorInfoDialog(GtjiJckpPanel.this);
            return;
        }
        // 【メッセージ表示】時間外超過チェックリスト出力します。よろしいですか
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("gtjijckp.msg.printD"),
                MessageManager.getMessage("gtjijckp.title.printD"),
                JOptionPane.YES_NO_OPTION
        );

        // Any answer other than YES, including closing the dialog, ends here with nothing sent.
        if(result != JOptionPane.YES_OPTION){
            return;
        }
        // The preview is cleared before the request is sent, and the result tab is enabled and
        // selected only after startPreview returns. If anything in the block throws, the exception
        // is logged and the tab is left as it was.
        try {
            // 結果表示領域をクリア
            getOutputResultPanel().clear();
            // 印刷帳票出力
            getOutputResultPanel().startPreview(printGtjiJckpList());
            // 結果表示タブ有効化およびアクティブ化
            getBodyTabbedPane().setEnabledAt(
                    getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex) {
            logger.error(ex, "時間外超過チェックリスト出力中にエラーが発生しました。");
        }
    }

    /**
     * 時間外超過チェックリスト出力チェックを行います。
     * <p>
     * 事前に実行する必要のある全ての入力チェックを行います。
     * 全てのチェックにおいてエラーが発生しなければtrue を返します。
     * <p>
     * @return true:チェックOK/false:チェックNG
     */
    protected boolean verify(){
        // メッセージ画面をクリア
        getMessageViewer().clear();
        // Used by the print button and by print. The overload clears the viewer again, so messages
        // never carry over from an earlier run.
        return verify(getMessageViewer());
    }

    /**
     * パネル上のコンポーネントとRequestBeanのフィールドとをマッピング(バインディング)します。<br>
     * @param request RequestBean
     * @return RequestBean
     * @throws IllegalArgumentException Requestにsetするときに
     * 型の不整合やNullの受け入れがない場合に発生します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from the controls inside these six components into the request through
        // SwingUtil, then returns the same request object. The output info panel is not listed, so
        // the processing point and output type are set separately by printGtjiJckpList.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{
                getKojinFindConditionBasePanel(),
                getSyozkInfoPanel(),
                getBreakPanel(),
                getSortPanel(),
                getPrintPanel(),
                getSyosaiinfoPanel()
        });
        return request;
    }

    /**
     * 時間外超過チェックリスト出力を行います.
     *
     *
     * @return 帳票出力ID
     * @throws IllegalArgumentException 引数に許可されていない値が含まれている場合
     */
    protected Long printGtjiJckpList() throws IllegalArgumentException {

        // RequestBeanの作成
        GtjiJckpRequest request = mappingToRequest(
                new GtjiJckpRequest());

        // The date calculation below reads Syoritdy from this record, so it depends on the combo
        // having a selection, which verify checks through the combo's own verify.
        request.setJSyrdy(getSyoritdyComboBox().getSelectedJSyrdy());
        // 出力種別設定
        if(getTsuki60RadioButton().isSelected()){
            // Any state other than the 月60時間 button being selected, meaning the 年間 button, maps to
            // the annual output type.
            request.setOutputType(KubunJkcmn.JIKANGAITEATERITSU_60H_CHO.getValue());
        }else{
            request.setOutputType(KubunJkcmn.JIKANGAITEATERITSU_NENKAN.getValue());
        }

        // ユーザ環境プロパティのjikaninputknを取得
        setJikanInputkn();
        // Each set method reads its user-environment value into a field just before use, so every
        // print picks up the current setting.
        request.setJikaninputkn(jikaninputkn);

        // ユーザ環境プロパティのnenkangendojikanを取得
        setNenkangendojikan();
        request.setNenkangndojkn(nenkangendojikan);

        // ユーザ環境プロパティのnenkankikankaisitsukiを取得
        setNenkankikankaisitsuki();
        // Builds the annual start date as day 1 of the start month; if that month is later than
        // the processing month, the period began the previous year. For example, start month 4
        // with Syoritdy in 2024/02 gives 2024-1=2023 and "2023/4/01", while Syoritdy in 2024/06
        // gives "2024/4/01". The month is written without zero padding. The else-if is the exact
        // complement, so when mm is non-null exactly one branch runs.
        Integer mm = nenkankikankaisitsuki;
        if(mm > DateUtil.getMonth(
                request.getJSyrdy().getComp_id().getSyoritdy())) {
            Integer yyyy = DateUtil.getYear(
                    request.getJSyrdy().getComp_id().getSyoritdy()) - 1;
            request.setNenkanstdy(DateUtil.convertStringToDate(
                            yyyy.toString() + "/" +
                            mm.toString() + "/" +
                            "01"));
        }else if(mm <= DateUtil.getMonth(
                request.getJSyrdy().getComp_id().getSyoritdy())) {
            Integer yyyy = DateUtil.getYear(
                    request.getJSyrdy().getComp_id().getSyoritdy());
            request.setNenkanstdy(DateUtil.convertStringToDate(
                            yyyy.toString() + "/" +
                            mm.toString() + "/" +
                            "01"));
        }
        // Returns the report output ID from the service, and print passes that ID to the preview
        // panel.
        return getGtjiJckpAppService().print(request);
    }

    /**
     * GtjiJckpAppServiceを取得します。
     * <p>
     *
     * @return GtjiJckpAppServiceです。
     */
    public GtjiJckpAppService getGtjiJckpAppService() {
        // Looked up from ApplicationServiceRegistry on first use and cached in the field for later
        // prints.
        if (gtjiJckpAppService == null) {
            gtjiJckpAppService = (GtjiJckpAppService) ApplicationServiceRegistry
                    .getServiceObject(GtjiJckpAppService.class
                            );
        }
        return gtjiJckpAppService;
    }

    /**
     * 時間外入力管理費をユーザ環境プロパティから取得.
     */
    private void setJikanInputkn() {
        User user = UserManager.get();
        try {
            // The value read here is stored in jikaninputkn for printGtjiJckpList. A null value is
            // rejected by Assert.notNull. A PropertyAccessException leads to Assert.fail with the
            // same message key that verify uses for a missing key.
            jikaninputkn = user.getEnv()
                    .getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn");
            Assert.notNull(jikaninputkn,
            "jikaninputknにnullを指定することはできません");
        } catch (PropertyAccessException e) {
            // エラーメッセージ
            Assert.fail(MessageManager.getMessage("gtjijckp.errormsg.jikaninputknerror"));
        }
    }

    /**
     * 年間限度時間をユーザ環境プロパティから取得.
     */
    private void setNenkangendojikan() {
        User user = UserManager.get();
        try {
            // Same pattern as setJikanInputkn, storing into nenkangendojikan, which
            // printGtjiJckpList passes to setNenkangndojkn on the request.
            nenkangendojikan = user.getEnv()
                    .getString(KubunCommon.UNYOU_JINKYU, "nenkangendojikan");
            Assert.notNull(nenkangendojikan,
            "nenkangendojikanにnullを指定することはできません");
        } catch (PropertyAccessException e) {
            // エラーメッセージ
            Assert.fail(MessageManager.getMessage("gtjijckp.errormsg.nenkangendojikanerror"));
        }
    }

    /**
     * 年間起算月をユーザ環境プロパティから取得.
     */
    private void setNenkankikankaisitsuki() {
        User user = UserManager.get();
        try {
            // Read with getInteger, unlike the two string values, because printGtjiJckpList
            // compares it with a month number and writes it into a date string. The failure
            // message reuses verify's key for this property.
            nenkankikankaisitsuki  = user.getEnv()
                    .getInteger(KubunCommon.UNYOU_JINKYU, "nenkankikankaisitsuki");
            Assert.notNull(nenkankikankaisitsuki,
            "nenkankikankaisitsukiにnullを指定することはできません");
        } catch (PropertyAccessException e) {
            // エラーメッセージ
            Assert.fail(MessageManager.getMessage("gtjijckp.errormsg.nenkankikankaisitsukirror"));
        }
    }
}
