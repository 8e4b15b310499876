/*
 * Presents a two-tab Swing screen for searching withholding records and editing a few fields of
 * each. The condition tab's components are mapped into an NnchGsduRequest, the processing-day
 * record from the menu is added, and NnchGsduAppService returns the rows. Each row becomes an
 * array of live components in a fixed-column table, while nnchGsduList keeps the responses in the
 * same order. On update, the editable cells of row i are compared with the JGsndt at index i to
 * build update and delete lists. These lists are checked, confirmed and sent to JGsndtAppService,
 * after which the list is read again or the result tab is disabled.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdu.ui.swing;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.domain.jkysy.app.JGsndtAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TargetNenPanel;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.app.NnchGsduAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduResponse;
import com.belnonex.campus.system.kyuyo.nnch.nncp.app.NnchNncpAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 源泉徴収のパネルです。
 */
public class NnchGsduPanel extends SyrdyMenuPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 3981723003161041631L;

    /**
     * ロガーです。
     */
    private static final Logger logger = Logger.getLogger(NnchGsduPanel.class);

    /**
     * テーブルのヘッダーの高さです。
     */
    private final static int TABLE_HEADER_HEIGHT = 18;

    /**
     * テーブルの行の高さです。
     */
    private final static int TABLE_ROWHEIGHT = 26;

    /**
     * 固定列の幅です。
     *
     */
    private static final int[] FIXEDCOL_SIZE = new int[] { 40, 70, 150, 80 };

    /**
     * テーブルのカラム幅です。
     */
    private static final int[] COLSIZE_GENSENLIST = { 300, 100, 100, 70, 70, 70, 150, 100, 80, 70, 120, 120, 120, 120,
            120, 100, 120, 120, 120, 120, 100, 120, 100, 150, 150, 150, 150, 150, 150, 150, 150, 100, 70, 70, 100, 100,
            70, 70, 70, 70, 70, 70, 70, 150, 100, 300, 150, 150, 150, 100, 150, 150, 150, 200, 200, 200, 150, 150, 250,
            200, 150, 300, 200, 200, 200, 200, 150, 70, 150, 300 };

    /**
     * 半角カナです。
     */
    private static final String HALF_KANA = "\uff61\uff62\uff63\uff64\uff65\uff66\uff67\uff68\uff69\uff6a\uff6b\uff6c\uff6d\uff6e\uff6f-\uff70-\uff71\uff72\uff73\uff74\uff75\uff76\uff77\uff78\uff79\uff7a\uff7b\uff7c\uff7d\uff7e\uff7f\uff80\uff81\uff82\uff83\uff84\uff85\uff86\uff87\uff88\uff89\uff8a\uff8b\uff8c\uff8d\uff8e\uff8f\uff90\uff91\uff92\uff93\uff94\uff95\uff96\uff97\uff98\uff99\uff9a\uff9b\uff9c\uff9d\uff9e\uff9f";

    /**
     * テーブル列:削除チェック です。
     */
    private static final int TABLE_COL_DELETE = 0;

    /**
     * テーブル列:住所所在地 です。
     */
    private static final int TABLE_COL_JYUSYOHJ = 5;

    /**
     * テーブル列:役職名 です。
     */
    private static final int TABLE_COL_YAKSY = 6;

    /**
     * テーブル列:前住所 です。
     */
    private static final int TABLE_COL_ZNJYUSYO = 49;

    /**
     * テーブル列:前住所所在地 です。
     */
    private static final int TABLE_COL_ZNJSYOHJ = 50;

    /**
     * テーブル列:前名称 です。
     */
    private static final int TABLE_COL_ZNMEISYO = 51;

    /**
     * テーブル列:前支払金額 です。
     */
    private static final int TABLE_COL_ZNSIHRGK = 52;

    /**
     * テーブル列:前源泉徴収税額 です。
     */
    private static final int TABLE_COL_ZNCSYZGK = 53;

    /**
     * テーブル列:前社会保険料控除の額 です。
     */
    private static final int TABLE_COL_ZNSYAHOR = 54;

    /**
     * テーブル列:前退職年月日 です。
     */
    private static final int TABLE_COL_ZNTAISDY = 56;

    /**
     * テーブル列:住宅借入金等特別控除の適用数 です。
     */
    private static final int TABLE_COL_JUTEKISU = 58;

    /**
     * テーブル列:（１２）第１回目の住宅取得等資金の区分 です。
     */
    private static final int TABLE_COL_JUTAKUKN = 60;

    /**
     * テーブル列:住宅取得等資金の額 です。
     */
    private static final int TABLE_COL_JUTAKUGK = 61;

    /**
     * テーブル列:（１５）居住開始年月日 です。
     */
    private static final int TABLE_COL_JKYJUDY2 = 62;

    /**
     * テーブル列:（１５）第２回目以降の住宅取得等資金の区分 です。
     */
    private static final int TABLE_COL_JUTAKKN2 = 63;

    /**
     * テーブル列:住宅取得等資金の額 です。
     */
    private static final int TABLE_COL_JUTAKGK2 = 64;

    /**
     * テーブル列:摘要 です。
     */
    private static final int TABLE_COL_TEKIYO = 65;

    /**
     * 文字列:0 です。
     */
    private static final String STRING_ZERO = "0";

    /**
     * 文字列:00 です。
     */
    private static final String STRING_DOUBLEZERO = "00";

    /**
     * 数値の最小値です。
     */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /**
     * 数値の最大値です。
     */
    private static final BigDecimal NUM_MAX = new BigDecimal("99999999");

    /**
     * 住宅数の最大値です。
     */
    private static final BigDecimal NUM_JUTAKU_MAX = new BigDecimal("9");

    /** タブ要素 */
    private CTabbedPane bodyTabbedPane;
    /** 条件パネル */
    private CPanel conditionPanel;
    /** 源泉情報パネル */
    private CPanel genseninfoPanel;
    /** 個人検索の基本項目入力パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 詳細情報パネル */
    private CPanel detailinfoPanel;
    /** 身分コードパネル */
    private MibunCdPanel mibunCdPanel;
    /** 状況パネル */
    private JyokinknPanel jyokinknPanel;
    /** 在職状況パネル */
    private ZaisykknPanel zaisykknPanel;
    /** 出力情報パネル */
    private CPanel outputinfoPanel;
    /** ソートパネル */
    private SortPanel sortPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** クリアボタン */
    private CButton genseninfoClearButton;
    /** 組織情報パネル */
    private CPanel syozkInfoPanel;
    /** 所属パネル */
    private SyozkPanel syozkPanel;
    /** 対象年パネル */
    private TargetNenPanel taisyonenPanel;
    /** 処理区分ラベル */
    private CItemLabel outputSelectLabel;
    /** 処理区分パネル */
    private ExclusiveButtonGroupPanel outputSelectButtonGroupPanel;
    /** 全員ラジオボタン */
    private CRadioButton allRadioButton;
    /** 年末調整対象者ラジオボタン */
    private CRadioButton nenchoRadioButton;
    /** 年末調整未対象者ラジオボタン */
    private CRadioButton minenchoRadioButton;
    /** 処理情報パネル */
    private CPanel syoriInfPanel;
    /** 源泉リストパネル */
    private CPanel gensenListPanel;
    /** 対象年ラベル */
    private CItemLabel taisyonenLabel;
    /** 対象年名 */
    private CLabel taisyonenNamLabel;
    /** 出力選択名 */
    private CLabel outputselectNamLabel;
    /** 源泉テーブルスクロールペイン */
    private FixedColumnTablePane gensenTableScrollPane;
    /** 源泉テーブルモデル */
    private DefaultTableModel gensenTableModel;

    /** 源泉徴収リスト */
    private List<NnchGsduResponse> nnchGsduList = new ArrayList<NnchGsduResponse>();
    /** 前回帰任テキストリスト */
    private List<DateTextFieldPanel> zentaisyoTextList = new ArrayList<DateTextFieldPanel>();
    /** （１５）居住開始年月日テキストリスト */
    private List<DateTextFieldPanel> jkyjudy2TextList = new ArrayList<DateTextFieldPanel>();
    /** 役職名テキストリスト */
    private List<CTextField> yakskTextList = new ArrayList<CTextField>();
    /** 前住所テキストリスト */
    private List<CTextField> zenjyusyoTextList = new ArrayList<CTextField>();
    /** 前名称テキストリスト */
    private List<CTextField> zenmeisyoTextList = new ArrayList<CTextField>();
    /** 摘要テキストリスト */
    private List<CTextField> tekiyoTextList = new ArrayList<CTextField>();

    /**
     * {@code NnchGsduPanel} オブジェクトを構築します。
     *
     */
    public NnchGsduPanel() {
        super();
        // Called once from the constructor. Adding getBodyTabbedPane() creates both tabs and,
        // through the getters it calls, every child component. createSortComboBoxList then fills
        // the sort combo, which exists by then because getConditionPanel has already created the
        // sort panel.
        initialize();
    }

    /**
     * このクラスを初期化します。
     *
     */
    protected void initialize() {
        // The panel is 952 by 573 pixels. The tabbed pane is placed at x 1 with width 950 and the
        // same height, so it fills the panel with a one-pixel margin on each side.
        setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        add(getBodyTabbedPane(), null);
        createSortComboBoxList();
    }

    /**
     * タブ要素を返します。
     *
     * @return タブ要素
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds and configures the pane, and later calls return the
        // same instance. The other component getters follow the same pattern. Identity matters
        // here, because enabling and selecting tabs look them up by the exact instance that
        // getGenseninfoPanel returns.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950,
                573));
            // Tab titles are passed as message keys rather than resolved text. The condition tab
            // is added first at index 0 and the result tab second at index 1.
            bodyTabbedPane.addTab("nnchgsdu.title.condition", null,
                getConditionPanel(), null);
            bodyTabbedPane.addTab("nnchgsdu.title.genseninfo", null,
                getGenseninfoPanel(), null);
            // The result tab starts disabled. findNnchGsduList enables it only when a search
            // returns at least one row. clear, an empty search and an update that leaves no rows
            // disable it again.
            bodyTabbedPane.setEnabledComponent(getGenseninfoPanel(),
                false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件パネルを返します。
     *
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Everything under this panel is what mappingToRequest reads. A component with a
            // mapping property name placed here becomes part of the search request. Components on
            // the result tab are not mapped.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getDetailinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 源泉情報パネルを返します。
     *
     * @return 源泉情報パネル
     */
    private CPanel getGenseninfoPanel() {
        if (genseninfoPanel == null) {
            genseninfoPanel = new CPanel();
            // Vertically, the result tab shows the header box at y 6, the list panel from y 53 and
            // the two buttons at y 513. The buttons reuse the x positions 699 and 783 of the
            // condition tab's clear and find buttons.
            genseninfoPanel.add(getSyoriInfPanel(), null); // 処理情報パネル
            genseninfoPanel.add(getUpdateButton(), null); // 更新ボタン
            genseninfoPanel.add(getGenseninfoClearButton(), null); // クリアボタン
            genseninfoPanel.add(getGensenListPanel(), null); // 源泉リストパネル
        }
        return genseninfoPanel;
    }

    /**
     * 個人検索の基本項目入力パネルを返します。
     *
     * @return 個人検索の基本項目入力パネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Occupies the top band of the condition tab, 924 wide and 72 high. The three titled
            // panels below it start at y 80.
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(
                9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報パネルを返します。
     *
     * @return 詳細情報パネル
     */
    protected CPanel getDetailinfoPanel() {
        if (detailinfoPanel == null) {
            detailinfoPanel = new CPanel();
            // The three titled panels sit side by side at y 80: organisation at x 9, this detail
            // panel at x 319 and the output panel at x 629. Each is 304 wide and 347 high, so 9 +
            // 304 = 313 and 319 + 304 = 623 leave a 6-pixel gap between neighbours.
            detailinfoPanel.setBounds(new java.awt.Rectangle(319, 80,
                304, 347));
            // パネルに設定されたタイトルラベルの文字を指定します。（国際化対応）
            detailinfoPanel.setTitleLetterMessage("nnchgsdu.title.detailinfo");
            detailinfoPanel.add(getMibunCdPanel(), null);
            detailinfoPanel.add(getJyokinknPanel(), null);
            detailinfoPanel.add(getZaisykknPanel(), null);
        }
        return detailinfoPanel;
    }

    /**
     * 身分コードパネルを返します。
     *
     * @return 身分コードパネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 状況パネルを返します。
     *
     * @return 状況パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171,
                21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職状況パネルを返します。
     *
     * @return 在職状況パネル
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 156, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
        }
        return zaisykknPanel;
    }

    /**
     * 対象年パネルを返します。
     *
     * @return taisyonenPanel
     */
    private TargetNenPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TargetNenPanel();
            taisyonenPanel.setLocation(new Point(6, 15));
            taisyonenPanel.setSize(new Dimension(188, 21));
            // The same message key supplies both the visible label text and the component name of
            // the year field.
            taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage(
                getLocale(), "nnchgsdu.ilabel.taisyonen"));
            taisyonenPanel.getTaisyonenTextField().setName(
                MessageManager.getMessage(getLocale(),
                    "nnchgsdu.ilabel.taisyonen"));
            // The mapping property taisyonen makes mappingToRequest copy this field into the
            // request. setSyoriInfoPanel later reads it back through request.getTaisyonen() to
            // fill the result header.
            taisyonenPanel.getTaisyonenTextField().setMappingPropertyName(
                "taisyonen");
            // Marked as required. verify passes this field to SwingUtil.verifyStates, and that
            // check turns an empty target year into a failed search.
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
        }
        return taisyonenPanel;
    }

    /**
     * 出力情報パネルを返します。
     *
     * @return 出力情報パネル
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new java.awt.Rectangle(629, 80, 304,
                347));
            // パネルに設定されたタイトルラベルの文字を指定します。（国際化対応）
            outputinfoPanel.setTitleLetterMessage("nnchgsdu.title.outputinfo");
            outputinfoPanel.add(getTaisyonenPanel(), null);
            outputinfoPanel.add(getOutputSelectButtonGroupPanel(), null);
            outputinfoPanel.add(getOutputSelectLabel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 出力選択ラベルを返します。
     *
     * @return 出力選択ラベル
     */
    protected CItemLabel getOutputSelectLabel() {
        if (outputSelectLabel == null) {
            outputSelectLabel = new CItemLabel();
            outputSelectLabel.setBounds(new java.awt.Rectangle(6, 42, 81,
                21));
            // ラベルに表示する文字を指定します。（国際化対応）
            outputSelectLabel.setMessage("nnchgsdu.ilabel.outputselect");
        }
        return outputSelectLabel;
    }

    /**
     * ソートパネルを返します。
     *
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // The sort panel spans the bottom of the condition tab from y 429. This is just below
            // the three side-by-side panels, which end at y 427 (80 + 347).
            sortPanel.setBounds(new java.awt.Rectangle(9, 429, 459, 48));
        }
        return sortPanel;
    }

    /**
     * クリアボタンを返します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // ボタンに表示する文字を指定します。（国際化対応）
            clearButton.setMessage("nnchgsdu.button.clear");
            // Not focusable, so clicking clear does not take keyboard focus away from another
            // component.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Runs this class's clear(), which resets the components, disables the result
                    // tab, empties the message viewer and sets up the processing menu again.
                    clear();
                }

            });
        }
        return clearButton;
    }

    /**
     * 条件とメッセージビューワをクリアします。
     *
     */
    @Override
    public void clear() {
        // The reset starts from this panel's direct children, which is the tabbed pane holding
        // both tabs. The data held in fields such as nnchGsduList and the per-row text lists is
        // not touched here.
        SwingUtil.clearState(getComponents()); // コンポーネントをすべてクリアする。
        // Disabling the result tab means a new search is needed before the list can be viewed
        // again. The index comes from indexOfComponent on the same instance that was added as a
        // tab.
        getBodyTabbedPane().setEnabledAt( // 源泉パネルを選択不可とする
            getBodyTabbedPane().indexOfComponent(getGenseninfoPanel()),
            false);

        getMessageViewer().clear(); // メッセージをクリア

        // reconfigureSyrdyMenu is inherited from SyrdyMenuPanel. It runs last, after the
        // components and messages are cleared.
        reconfigureSyrdyMenu(); // 処理リストメニューを再設定
    }

    /**
     * 検索ボタンを返します。
     *
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            findButton.setMessage("nnchgsdu.button.find"); // ボタンに表示する文字を指定します。（国際化対応）
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    findAction();
                }

            });
        }
        return findButton;
    }

    /**
     * 検索ボタンのアクション処理です。
     *
     */
    protected void findAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify has already added its messages to the viewer. Only the error dialog is shown,
            // and the method returns before any list is cleared or searched, so the current table
            // and tabs stay as they were.
            SwingUtil.showErrorInfoDialog(this); // エラーダイアログを表示します。
            return;
        }
        // convertResponseToObjectArrayForDisplayNnchGsduList appends one field per row to six text
        // lists, so they must be emptied first. Otherwise, after a second search, list index i
        // would no longer point at table row i, and verifyUpdate would read mismatched rows.
        clearList(); // リストをクリア
        findNnchGsduList(); // リスト検索

    }

    /**
     * 源泉リストを検索して、画面上に表示します。
     *
     * <p>
     * 検索結果が0件の場合は、その旨を表示して源泉情報タブを選択不可とします。
     * </p>
     *
     */
    protected void findNnchGsduList() {
        // 源泉徴収アプリケーションサービスを取得
        Assert.state(getNnchGsduAppService() != null);
        // コンポーネントをDTOにマッピング
        NnchGsduRequest request = mappingToRequest(new NnchGsduRequest());
        // The processing-day record is not a screen component, so mappingToRequest cannot fill it.
        // It is taken from the menu panel, and verify has already rejected the search when the
        // record is null.
        request.setJsyrdy(getSyrdyMenu().getJsyrdy());

        // 条件を指定して源泉リストを取得します。
        List<NnchGsduResponse> list = getNnchGsduAppService().findNnchGsduList(request);
        // An empty result shows the no-result dialog and disables the result tab. It returns
        // before setNnchGsduList, so nnchGsduList and the table model keep whatever rows they held
        // before.
        if (list.size() == 0) {
            // 検索結果が0件のメッセージを表示します。
            SwingUtil.showNoSearchResultDialog(this);
            // setEnabled asserts that the result tab belongs to the pane before it calls
            // setEnabledAt.
            setEnabled(getBodyTabbedPane(), getGenseninfoPanel(), false); // 源泉リストパネルを選択不可とする
            return;
        }
        // 0件じゃなければ源泉リストパネルを選択する
        setEnabled(getBodyTabbedPane(), getGenseninfoPanel(), true); // 源泉リストパネルを選択可とする
        // The tab must be enabled before it can be selected, which the line above does. Selection
        // happens before the header and rows are filled.
        getBodyTabbedPane().setSelectedComponent(getGenseninfoPanel());
        // 処理情報文字列を設定します。
        setSyoriInfoPanel(request);
        // 源泉リストを画面上に表示します。
        setNnchGsduList(list);
        // updateUI re-applies the look-and-feel delegate to the scroll pane, so the rebuilt rows
        // and the new title are repainted.
        getGensenTableScrollPane().updateUI();

    }

    /**
     * 源泉リストの件数カウントを行います。
     *
     */
    protected Integer countNnchGsduList() {
        // 源泉徴収アプリケーションサービスを取得
        Assert.state(getNnchGsduAppService() != null);
        // コンポーネントをDTOにマッピング
        NnchGsduRequest request = mappingToRequest(new NnchGsduRequest());
        // Built exactly like the search request, so the count reflects the conditions currently on
        // the condition tab. updateAction uses it after a successful update to see whether any
        // rows remain.
        request.setJsyrdy(getSyrdyMenu().getJsyrdy());
        // 条件を指定して件数を取得します。
        Integer count = getNnchGsduAppService().countNnchGsduList(request);

        // カウント数を返します。
        return count;
    }

    /**
     * 源泉リストを設定して、画面上にリストを表示します。
     *
     * @param resultNnchGsduList
     *            源泉リスト
     */
    protected void setNnchGsduList(List<NnchGsduResponse> resultNnchGsduList) {
        // 源泉リスト上用リストにリスト情報を設定します。
        nnchGsduList = resultNnchGsduList;
        // リストを表示させます。

        getGensenTableScrollPane().setFixedColumnTableView();// 表示したい列を確実に表示させるため
        // setFixedColumnTableView runs first, then the viewport moves back to the top-left corner.
        // A new result therefore starts at row 0 and at the first scrolling column, even if the
        // previous result had been scrolled.
        getGensenTableScrollPane().getViewport().setViewPosition(new Point(0, 0));

        // テーブルに表示されている行数をクリアします。
        getGensenTableModel().setRowCount(0);
        // テーブルの全行を削除します。
        getGensenTableScrollPane().getTable().removeAllRows();

        // 源泉リストの件数分だけループを繰り返します。
        for (NnchGsduResponse response : resultNnchGsduList) {
            // Rows are added in list order. This keeps the rule the update code relies on: table
            // row i shows nnchGsduList.get(i). Each call also appends that row's editable fields
            // to the text lists, so three responses give rows 0 to 2 and three entries in each
            // text list.
            getGensenTableModel().addRow(convertResponseToObjectArrayForDisplayNnchGsduList(response));
        }

        // 源泉リストタイトルにカウント数を追加します。
        getGensenListPanel().setTitleLetter(MessageManager.getMessage(getLocale(), "nnchgsdu.title.kojinListHeaderCount", getGensenTableModel().getRowCount()));
    }

    /**
     * 源泉リストを画面上に表示するためのコンポーネント配列に変換します。
     *
     * @param response
     *            源泉リストレスポンス
     * @return テーブルのカラムに対応したコンポーネント配列
     */
    protected Object[] convertResponseToObjectArrayForDisplayNnchGsduList(NnchGsduResponse response) {
        // 削除チェック
        CCheckBox deleteCheckBox = new CCheckBox();
        // This is column 0. makeUpdateData casts this cell to CCheckBox and treats a selected box
        // as a delete request for the whole row; no other cell of that row is then compared. Its
        // height uses TABLE_ROWHEIGHT, 26, the table's row height.
        deleteCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        deleteCheckBox.setSize(new Dimension(100, TABLE_ROWHEIGHT));
        deleteCheckBox.setPreferredSize(new Dimension(100, TABLE_ROWHEIGHT));

        // 教職員番号
        CLabel kyosyokIDLabel = new CLabel();
        String kyosyokID = response.getKysykNo();
        kyosyokIDLabel.setText(kyosyokID);
        kyosyokIDLabel.setHorizontalAlignment(SwingConstants.CENTER);

        // 個人名称
        CLabel kojinNMCLabel = new CLabel();
        String kojinNMC = response.getShimeiC();
        kojinNMCLabel.setText(kojinNMC);
        kojinNMCLabel.setHorizontalAlignment(SwingConstants.LEFT);

        // 年末調整区分
        CLabel nentyknLabel = new CLabel();
        // Code columns show a name looked up from a Kubun category. When StringUtil.notEmpty
        // rejects the code, the label gets neither text nor centring, because both are set only
        // inside the branch.
        String nencynam = "";
        // 年末調整区分が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getNencyokn())) {
            nencynam = KubunKyuyoCategory.NENMATSUCHOSEI.getKubun(response.getJGsndt().getNencyokn()).getName();
            nentyknLabel.setText(nencynam);
            nentyknLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 住所
        CLabel jyusyoLabel = new CLabel();
        String jyusyo = response.getJGsndt().getJyusyo();
        jyusyoLabel.setText(jyusyo);
        jyusyoLabel.setHorizontalAlignment(SwingConstants.LEFT);

        // 住所所在地
        CComboBox jyusyohjComboBox = new CComboBox();
        String jyusyohj = response.getJGsndt().getJyusyohj();
        // Two fixed items. The stored code is parsed and used directly as the item index, so code
        // "0" selects the first item and "1" the second. makeUpdateData turns the selected index
        // back into a code with String.valueOf. A non-numeric code makes Integer.parseInt throw
        // NumberFormatException.
        jyusyohjComboBox.addItem("0:\u56fd\u5185");
        jyusyohjComboBox.addItem("1:\u56fd\u5916");
        if (StringUtil.notEmpty(jyusyohj)) {
            jyusyohjComboBox.setSelectedIndex(Integer.parseInt(jyusyohj));
        }

        // 役職名
        CTextField yakskText = new CTextField();
        String yakusyoku = response.getJGsndt().getYaksykC();
        yakskText.setText(yakusyoku);
        // Editable, limited to 15 characters and set to kanji input mode. The same instance goes
        // into the row array and into yakskTextList, so verifyUpdate can reach it either through
        // the list or through column TABLE_COL_YAKSY.
        yakskText.setLimitLength(15);
        yakskText.setKanjiInputMode(true);
        // テキストフィールドをテキストリストに追加する
        setYakskTextList(yakskText);

        // 種別
        CLabel syubetuLabel = new CLabel();
        String syubetu = response.getJGsndt().getSyubetu();
        syubetuLabel.setText(syubetu);
        syubetuLabel.setHorizontalAlignment(SwingConstants.LEFT);

        // 支払金額
        CLabel shiharaiLabel = new CLabel();
        // フォーマットオブジェクトの取得
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // One NumberFormat for the default locale formats every amount label of the row; 1234567
        // shows as 1,234,567 where that locale groups by commas. A null amount leaves the label
        // empty and left-aligned rather than showing 0.
        if (response.getJGsndt().getSiharagk() != null) {
            Integer siharaiValue = response.getJGsndt().getSiharagk();
            shiharaiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            shiharaiLabel.setText(numberFormat.format(siharaiValue));
        }

        // 未払金額
        CLabel mibaraiLabel = new CLabel();
        if (response.getJGsndt().getMibaragk() != null) {
            Integer mibaraiValue = response.getJGsndt().getMibaragk();
            mibaraiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            mibaraiLabel.setText(numberFormat.format(mibaraiValue));
        }

        // 給与所得の金額
        CLabel kyukjgLabel = new CLabel();
        if (response.getJGsndt().getKyukjggk() != null) {
            Integer kyukjgValue = response.getJGsndt().getKyukjggk();
            kyukjgLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            kyukjgLabel.setText(numberFormat.format(kyukjgValue));
        }

        // 所得税の金額
        CLabel syotokLabel = new CLabel();
        if (response.getJGsndt().getSyotokgk() != null) {
            Integer syotokValue = response.getJGsndt().getSyotokgk();
            syotokLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            syotokLabel.setText(numberFormat.format(syotokValue));
        }

        // 徴収税の金額
        CLabel chosyzeiLabel = new CLabel();
        if (response.getJGsndt().getChosyzgk() != null) {
            Integer chosyzeiValue = response.getJGsndt().getChosyzgk();
            chosyzeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            chosyzeiLabel.setText(numberFormat.format(chosyzeiValue));
        }

        // 未徴収税の金額
        CLabel michosyzeiLabel = new CLabel();
        if (response.getJGsndt().getMichszgk() != null) {
            Integer michosyzeiValue = response.getJGsndt().getMichszgk();
            michosyzeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            michosyzeiLabel.setText(numberFormat.format(michosyzeiValue));
        }

        // 控除対象配偶者
        CLabel kotahaiLabel = new CLabel();
        String kotahaiKubun = "";
        // 控除対象配偶者が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getKotahakn())) {
            kotahaiKubun = KubunKyuyoCategory.GENSENKOJOHAIGUSYA.getKubun(response.getJGsndt().getKotahakn()).getName();
            kotahaiLabel.setText(kotahaiKubun);
            kotahaiLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 厚生年金保険料の額・欄記載フラグ
        CLabel kotahairoLabel = new CLabel();
        String kotahairoKubun = "";
        // 厚生年金保険料の額・欄記載フラグが空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getKothrokn())) {
            // Flag columns use the KubunJkcmnCategory.UMU lookup. nencyokn, kotahakn, honkafu1 and
            // cushtakn use their own KubunKyuyoCategory entries instead.
            kotahairoKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getKothrokn()).getName();
            kotahairoLabel.setText(kotahairoKubun);
            kotahairoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 厚生年金保険料の等の額
        CLabel haigutokoLabel = new CLabel();
        if (response.getJGsndt().getHaigtkkj() != null) {
            Integer haigutokoValue = response.getJGsndt().getHaigtkkj();
            haigutokoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            haigutokoLabel.setText(numberFormat.format(haigutokoValue));
        }

        // 扶養親族の数（老その他）
        CLabel fuyszkstoLabel = new CLabel();
        // The dependant and disability counts are held as strings and shown exactly as stored,
        // without number formatting.
        String fuyszksto = response.getJGsndt().getFuyokoto();
        fuyszkstoLabel.setText(fuyszksto);
        fuyszkstoLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 扶養親族の数（老人同居老親等以外）
        CLabel fuyszkstjuLabel = new CLabel();
        String fuyszkstju = response.getJGsndt().getFukotoju();
        fuyszkstjuLabel.setText(fuyszkstju);
        fuyszkstjuLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 扶養親族の数（老人老親等）
        CLabel fuyszksroLabel = new CLabel();
        String fuyszksro = response.getJGsndt().getFuyokoro();
        fuyszksroLabel.setText(fuyszksro);
        fuyszksroLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 扶養親族の数（老人同居老親等）
        CLabel fuyszksrdoLabel = new CLabel();
        String fuyszksrdo = response.getJGsndt().getFukorodo();
        fuyszksrdoLabel.setText(fuyszksrdo);
        fuyszksrdoLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 扶養親族の数（その他の老人控除対象配偶者及びその他の扶養親族）
        CLabel fuyszksrjuLabel = new CLabel();
        String fuyszksrju = response.getJGsndt().getFukoroju();
        fuyszksrjuLabel.setText(fuyszksrju);
        fuyszksrjuLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 扶養親族の数（その他扶養親族）
        CLabel fuyszkssoLabel = new CLabel();
        String fuyszksso = response.getJGsndt().getFuyokota();
        fuyszkssoLabel.setText(fuyszksso);
        fuyszkssoLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 扶養親族の数（その他の老人控除対象配偶者及びその他の扶養親族）
        CLabel fuyszkssjuLabel = new CLabel();
        String fuyszkssju = response.getJGsndt().getFukotaju();
        fuyszkssjuLabel.setText(fuyszkssju);
        fuyszkssjuLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 障がい者の数（その他）
        CLabel syogaisutoLabel = new CLabel();
        String syogaisuto = response.getJGsndt().getSyogaito();
        syogaisutoLabel.setText(syogaisuto);
        syogaisutoLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 障がい者の数（特別障害者控除対象家族にあるもの）
        CLabel syogaisutdoLabel = new CLabel();
        String syogaisutdo = response.getJGsndt().getSyoitodo();
        syogaisutdoLabel.setText(syogaisutdo);
        syogaisutdoLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 障がい者の数（その他の特別障害学校者及び指小障害者）
        CLabel syogaisoLabel = new CLabel();
        String syogaiso = response.getJGsndt().getSyogaiso();
        syogaisoLabel.setText(syogaiso);
        syogaisoLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 社会保険料等の金額
        CLabel syahoryoLabel = new CLabel();
        if (response.getJGsndt().getSyahoryo() != null) {
            Integer syahoryoValue = response.getJGsndt().getSyahoryo();
            syahoryoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            syahoryoLabel.setText(numberFormat.format(syahoryoValue));
        }

        // 小規模企業共済等掛金控除の額
        CLabel skkyosikLabel = new CLabel();
        if (response.getJGsndt().getSkkyosik() != null) {
            Integer skkyosikValue = response.getJGsndt().getSkkyosik();
            skkyosikLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            skkyosikLabel.setText(numberFormat.format(skkyosikValue));
        }

        // 生命保険料控除の額
        CLabel sehokojoLabel = new CLabel();
        if (response.getJGsndt().getSehokjgk() != null) {
            Integer sehokojoValue = response.getJGsndt().getSehokjgk();
            sehokojoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            sehokojoLabel.setText(numberFormat.format(sehokojoValue));
        }

        // 地震保険料控除の額
        CLabel jsnhkojoLabel = new CLabel();
        if (response.getJGsndt().getJsnhkjgk() != null) {
            Integer jsnhkojoValue = response.getJGsndt().getJsnhkjgk();
            jsnhkojoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            jsnhkojoLabel.setText(numberFormat.format(jsnhkojoValue));
        }

        // 寡婦（寡夫）控除の額
        CLabel jyusyukojoLabel = new CLabel();
        if (response.getJGsndt().getJyusyukj() != null) {
            Integer jyusyukojoValue = response.getJGsndt().getJyusyukj();
            jyusyukojoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            jyusyukojoLabel.setText(numberFormat.format(jyusyukojoValue));
        }

        // 勤労学生控除の額
        CLabel kojnneknLabel = new CLabel();
        if (response.getJGsndt().getKojnnkgk() != null) {
            Integer kojnneknValue = response.getJGsndt().getKojnnkgk();
            kojnneknLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            kojnneknLabel.setText(numberFormat.format(kojnneknValue));
        }

        // 配偶者特別控除の額の合計額
        CLabel haigsotkLabel = new CLabel();
        if (response.getJGsndt().getHaigsogk() != null) {
            Integer haigsotkValue = response.getJGsndt().getHaigsogk();
            haigsotkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            haigsotkLabel.setText(numberFormat.format(haigsotkValue));
        }

        // 災害者控除の額
        CLabel chosnghLabel = new CLabel();
        if (response.getJGsndt().getChosnhgk() != null) {
            Integer chosnghValue = response.getJGsndt().getChosnhgk();
            chosnghLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            chosnghLabel.setText(numberFormat.format(chosnghValue));
        }

        // 生年月日
        CLabel birthdayLabel = new CLabel();
        Date birthday = response.getJGsndt().getBirthday();
        // Dates go through convertDateToFormattedString, which returns an empty string for null
        // instead of passing null on to JKDateUtil.
        birthdayLabel.setText(convertDateToFormattedString(birthday));
        birthdayLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 未成年者でフラグ
        CLabel miseinenLabel = new CLabel();
        String miseinenKubun = "";
        // 未成年者フラグが空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getMiseinkn())) {
            miseinenKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getMiseinkn()).getName();
            miseinenLabel.setText(miseinenKubun);
            miseinenLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 乙欄でフラグ
        CLabel otsutekiLabel = new CLabel();
        String otsutekiKubun = "";
        // 乙欄でフラグが空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getOtsutkyo())) {
            otsutekiKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getOtsutkyo()).getName();
            otsutekiLabel.setText(otsutekiKubun);
            otsutekiLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（障害者）
        CLabel honsyotoLabel = new CLabel();
        String honsyotoKubun = "";
        // 本人欄（障害者）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getHonsyoto())) {
            honsyotoKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getHonsyoto()).getName();
            honsyotoLabel.setText(honsyotoKubun);
            honsyotoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（その他）
        CLabel honsyosoLabel = new CLabel();
        String honsyosoKubun = "";
        // 本人欄（その他）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getHonsyoso())) {
            honsyosoKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getHonsyoso()).getName();
            honsyosoLabel.setText(honsyosoKubun);
            honsyosoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（寡婦（寡夫））
        CLabel honronenLabel = new CLabel();
        String honronenKubun = "";
        // 本人欄（寡婦（寡夫））が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getHonronen())) {
            honronenKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getHonronen()).getName();
            honronenLabel.setText(honronenKubun);
            honronenLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（勤労学生）
        CLabel honkafu1Label = new CLabel();
        String honkafu1Kubun = "";
        // 本人欄（勤労学生）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getHonkafu1())) {
            honkafu1Kubun = KubunKyuyoCategory.GENSENKAFU.getKubun(response.getJGsndt().getHonkafu1()).getName();
            honkafu1Label.setText(honkafu1Kubun);
            honkafu1Label.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（特別障害者に該当する障害者）
        CLabel honkafu2Label = new CLabel();
        String honkafu2Kubun = "";
        // 本人欄（特別障害者に該当する障害者）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getHonkafu2())) {
            honkafu2Kubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getHonkafu2()).getName();
            honkafu2Label.setText(honkafu2Kubun);
            honkafu2Label.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（国外居住親族に係る扶養控除等の書類の提出または提示があり、障害者・寡婦（寡夫））
        CLabel honkingakuLabel = new CLabel();
        String honkingakuKubun = "";
        // 本人欄（国外居住親族に係る扶養控除等の書類の提出または提示があり、障害者・寡婦（寡夫））が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getHonkingk())) {
            honkingakuKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getHonkingk()).getName();
            honkingakuLabel.setText(honkingakuKubun);
            honkingakuLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（死亡退職）
        CLabel sibotaisyoLabel = new CLabel();
        String sibotaisyoKubun = "";
        // 本人欄（死亡退職）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getSibtaikn())) {
            sibotaisyoKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getSibtaikn()).getName();
            sibotaisyoLabel.setText(sibotaisyoKubun);
            sibotaisyoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（災害被災者）
        CLabel saigaisyaLabel = new CLabel();
        String saigaisyaKubun = "";
        // 本人欄（災害被災者）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getSaigaikn())) {
            saigaisyaKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getSaigaikn()).getName();
            saigaisyaLabel.setText(saigaisyaKubun);
            saigaisyaLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（外国人）
        CLabel gaikokjinLabel = new CLabel();
        String gaikokjinKubun = "";
        // 本人欄（外国人）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getGaikjnkn())) {
            gaikokjinKubun = KubunJkcmnCategory.UMU.getKubun(response.getJGsndt().getGaikjnkn()).getName();
            gaikokjinLabel.setText(gaikokjinKubun);
            gaikokjinLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（中途退職）
        CLabel chushutaiLabel = new CLabel();
        String chushutaiKubun = "";
        // 本人欄（中途退職）が空でなければセットする
        if (StringUtil.notEmpty(response.getJGsndt().getCushtakn())) {
            chushutaiKubun = KubunKyuyoCategory.SHUTAISHOKU.getKubun(response.getJGsndt().getCushtakn()).getName();
            chushutaiLabel.setText(chushutaiKubun);
            chushutaiLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // 本人欄（（７）退職者の業務にある者の退職年月日）
        CLabel cushtadayLabel = new CLabel();
        Date cushtaday = response.getJGsndt().getCushtady();
        cushtadayLabel.setText(convertDateToFormattedString(cushtaday));
        cushtadayLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 前住所
        // テキストフィールドを生成します。
        CTextField zenjyusyoText = new CTextField();
        String zenjyusyo = response.getJGsndt().getZnjyusyo();
        // テキストフィールドに取得した文字列を設定します。
        zenjyusyoText.setText(zenjyusyo);
        // テキストの最大文字数を指定します。
        zenjyusyoText.setLimitLength(60);
        // 漢字入力モードにします。
        zenjyusyoText.setKanjiInputMode(true);
        // Registers the field for verifyUpdate's character check. The list entry and the row cell
        // are the same instance.
        setZenjyusyoTextList(zenjyusyoText);

        // 前住所所在地
        CComboBox zenjyusyohjComboBox = new CComboBox();
        String zenjyusyohj = response.getJGsndt().getZnjsyohj();
        zenjyusyohjComboBox.addItem("0:\u56fd\u5185");
        zenjyusyohjComboBox.addItem("1:\u56fd\u5916");
        // Uses the same index-as-code mapping as the address combo above: code "1" selects index
        // 1.
        if (StringUtil.notEmpty(zenjyusyohj)) {
            zenjyusyohjComboBox.setSelectedIndex(Integer.parseInt(zenjyusyohj));
        }

        // 前名称
        // テキストフィールドを生成します。
        CTextField zenmeisyoText = new CTextField();
        String zenmeisyo = response.getJGsndt().getZnmeisyo();
        // テキストフィールドに取得した文字列を設定します。
        zenmeisyoText.setText(zenmeisyo);
        // テキストの最大文字数を指定します。
        zenmeisyoText.setLimitLength(30);
        // 漢字入力モードにします。
        zenmeisyoText.setKanjiInputMode(true);
        // Limited to 30 characters, half the 60 allowed for the previous address, and registered
        // for the character check.
        setZenmeisyoTextList(zenmeisyoText);

        // 前支払金額
        NumTextField znsihrgkText = new NumTextField();
        // Amount fields are NumTextField components bounded to 0..99999999 through setMin and
        // setMax. The eight-digit maximum is far below Integer.MAX_VALUE (2147483647), so
        // BigDecimal.intValue in makeUpdateData stays exact for values inside these bounds.
        Integer znsihrgk = response.getJGsndt().getZnsihrgk();
        // テキストフィールドに取得した値を設定します。
        znsihrgkText.setValue(znsihrgk);
        // 数字の最小値を指定できます。
        znsihrgkText.setMin(NUM_MIN);
        // 数字の最大値を指定できます。
        znsihrgkText.setMax(NUM_MAX);

        // 前源泉徴収税額
        NumTextField zncsyzgkText = new NumTextField();
        Integer zncsyzgk = response.getJGsndt().getZncsyzgk();
        // テキストフィールドに取得した値を設定します。
        zncsyzgkText.setValue(zncsyzgk);
        // 数字の最小値を指定できます。
        zncsyzgkText.setMin(NUM_MIN);
        // 数字の最大値を指定できます。
        zncsyzgkText.setMax(NUM_MAX);

        // 前社会保険料控除の額
        NumTextField znsyahorText = new NumTextField();
        Integer znsyahor = response.getJGsndt().getZnsyahor();
        // テキストフィールドに取得した値を設定します。
        znsyahorText.setValue(znsyahor);
        // 数字の最小値を指定できます。
        znsyahorText.setMin(NUM_MIN);
        // 数字の最大値を指定できます。
        znsyahorText.setMax(NUM_MAX);

        // （２４）の計
        CLabel yuyozeiLabel = new CLabel();
        // The (24) total is display-only. makeUpdateData reads back only the columns that have a
        // TABLE_COL constant, plus the delete box.
        if (response.getJGsndt().getYuyozigk() != null) {
            Integer yuyozeiValue = response.getJGsndt().getYuyozigk();
            yuyozeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            yuyozeiLabel.setText(numberFormat.format(yuyozeiValue));
        }

        // 前退職年月日
        DateTextFieldPanel zentaisyoText = new DateTextFieldPanel();
        // DTOから返された値を画面に表示します。
        Date zentaisyo = response.getJGsndt().getZntaisdy();
        // setDateでDTOから受け取ったDateを画面の方に設定する
        zentaisyoText.setDate(zentaisyo);
        // 表示形式を年月日に設定します。
        zentaisyoText.setDispType(DateUtil.DisplayType.YEAR_MONTH_DAY);
        // The component name is set to the column's header message key.
        zentaisyoText.setName("nnchgsdu.tableheader.zntaisdy");

        // 横幅を設定します。
        zentaisyoText.setWideWidth(true);
        // リストに追加します。
        setZentaisyoTextList(zentaisyoText);

        // 受給者の住宅借入金等を有する場合の所得控除の特例適用を受ける最初の年月日
        CLabel jukyjudayLabel = new CLabel();
        Date jukyjuday = response.getJGsndt().getJukyjudy();
        jukyjudayLabel.setText(convertDateToFormattedString(jukyjuday));
        jukyjudayLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // 住宅借入金等特別控除の適用数
        NumTextField jutekisuText = new NumTextField();
        // 文字列で保持しているため数値に変換して設定します。
        String jutekisu = response.getJGsndt().getJutekisu();
        // The count is stored as a string. A non-empty value is parsed with Integer.valueOf, so
        // "2" shows as 2, while non-numeric text throws NumberFormatException. The field allows 0
        // to 9 through NUM_MIN and NUM_JUTAKU_MAX.
        if (StringUtil.notEmpty(jutekisu)) {
            jutekisuText.setValue(Integer.valueOf(jutekisu));
        }

        // 数字の最小値を指定できます。
        jutekisuText.setMin(NUM_MIN);

        // 数字の最大値を指定できます。
        jutekisuText.setMax(NUM_JUTAKU_MAX);

        // （1４）差引控除後の給与等の金額
        CLabel jukanogkLabel = new CLabel();
        if (response.getJGsndt().getJukanogk() != null) {
            Integer jukanogkValue = response.getJGsndt().getJukanogk();
            jukanogkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            jukanogkLabel.setText(numberFormat.format(jukanogkValue));
        }

        // （１２）第１回目の住宅取得等資金の区分
        CComboBox jutakuknComboBox = new CComboBox();
        String jutakukn = response.getJGsndt().getJutakukn();
        // 先頭は未選択用の空項目
        jutakuknComboBox.addItem("");
        // Items sit at indexes 0 to 4 with the blank first, so the index equals the numeric code:
        // stored "03" parses to 3 and selects "03". makeUpdateData rebuilds the code as "0" +
        // index, which gives "03" again, and treats index 0 ("00") as no selection.
        jutakuknComboBox.addItem("01");
        jutakuknComboBox.addItem("02");
        jutakuknComboBox.addItem("03");
        jutakuknComboBox.addItem("04");
        if (StringUtil.notEmpty(jutakukn)) {
            jutakuknComboBox.setSelectedIndex(Integer.parseInt(jutakukn));
        }

        // （１２）第１回目の住宅取得等資金の額
        NumTextField jutakugkText = new NumTextField();
        Integer jutakugk = response.getJGsndt().getJutakugk();
        // テキストフィールドに取得した値を設定します。
        jutakugkText.setValue(jutakugk);
        // 数字の最小値を指定できます。
        jutakugkText.setMin(NUM_MIN);
        // 数字の最大値を指定できます。
        jutakugkText.setMax(NUM_MAX);

        // （１５）居住開始年月日
        DateTextFieldPanel jkyjudy2Text = new DateTextFieldPanel();

        // DTOから返された値を画面に表示します。
        Date jkyjudy2 = response.getJGsndt().getJkyjudy2();
        // setDateでDTOから受け取ったDateを画面の方に設定する
        jkyjudy2Text.setDate(jkyjudy2);
        // 表示形式を年月日に設定します。
        jkyjudy2Text.setDispType(DateUtil.DisplayType.YEAR_MONTH_DAY);
        // Registered in jkyjudy2TextList so that verifyUpdate runs the date field's own
        // verification on it.
        jkyjudy2Text.setName("nnchgsdu.tableheader.jkyjudy2");
        jkyjudy2Text.setWideWidth(true);
        // リストに追加します。
        setJkyjudy2TextList(jkyjudy2Text);

        // コンボボックス（１５）第二回目以降の住宅借入資金の区分
        CComboBox jutakukn2ComboBox = new CComboBox();
        String jutakukn2 = response.getJGsndt().getJutakkn2();
        // 先頭は未選択用の空項目
        jutakukn2ComboBox.addItem("");
        // Same five-item layout as the first category combo, so index and code line up in the same
        // way.
        jutakukn2ComboBox.addItem("01");
        jutakukn2ComboBox.addItem("02");
        jutakukn2ComboBox.addItem("03");
        jutakukn2ComboBox.addItem("04");
        if (StringUtil.notEmpty(jutakukn2)) {
            jutakukn2ComboBox.setSelectedIndex(Integer.parseInt(jutakukn2));
        }

        // （１５）住宅取得金額
        NumTextField jutakugk2Text = new NumTextField();
        Integer jutakugk2 = response.getJGsndt().getJutakgk2();
        // テキストフィールドに取得した値を設定します。
        jutakugk2Text.setValue(jutakugk2);
        // 数字の最小値を指定できます。
        jutakugk2Text.setMin(NUM_MIN);
        // 数字の最大値を指定できます。
        jutakugk2Text.setMax(NUM_MAX);

        // 摘要
        // テキストフィールドを生成します。
        CTextField tekiyoText = new CTextField();
        String tekiyo = response.getJGsndt().getTekiyo();
        // テキストフィールドに取得した文字列を設定します。
        tekiyoText.setText(tekiyo);
        // テキストの最大文字数を指定します。
        tekiyoText.setLimitLength(65);
        // 漢字入力モードにします。
        tekiyoText.setKanjiInputMode(true);
        // The summary allows 65 characters, the longest limit of the editable text fields, and is
        // registered for the character check.
        setTekiyoTextList(tekiyoText);

        // （７）新生命保険料の金額
        CLabel newsehokLabel = new CLabel();
        if (response.getJGsndt().getNewsehok() != null) {
            Integer newsehokValue = response.getJGsndt().getNewsehok();
            newsehokLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            newsehokLabel.setText(numberFormat.format(newsehokValue));
        }

        // （７）旧生命保険料の金額
        CLabel oldsehokLabel = new CLabel();
        if (response.getJGsndt().getOldsehok() != null) {
            Integer oldsehokValue = response.getJGsndt().getOldsehok();
            oldsehokLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            oldsehokLabel.setText(numberFormat.format(oldsehokValue));
        }

        // （７）介護医療保険料の金額
        CLabel kaigohgkLabel = new CLabel();
        if (response.getJGsndt().getKaigohgk() != null) {
            Integer kaigohgkValue = response.getJGsndt().getKaigohgk();
            kaigohgkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            kaigohgkLabel.setText(numberFormat.format(kaigohgkValue));
        }

        // （７）新個人年金保険料の金額
        CLabel newkjngkLabel = new CLabel();
        if (response.getJGsndt().getNewkjngk() != null) {
            Integer newkjngkValue = response.getJGsndt().getNewkjngk();
            newkjngkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            newkjngkLabel.setText(numberFormat.format(newkjngkValue));
        }

        // （１６）１６歳未満の扶養親族の数
        CLabel fuyo16miLabel = new CLabel();
        // Unlike the amount labels, this count is a string and is shown without formatting.
        if (response.getJGsndt().getFuyo16mi() != null) {
            String fuyo16miValue = response.getJGsndt().getFuyo16mi();
            fuyo16miLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            fuyo16miLabel.setText(fuyo16miValue);
        }

        /* 組織情報 */
        // 教職員番号
        CLabel kyosyokIDLabel2 = new CLabel();
        // The last three columns repeat the number and name from columns 1 and 2 and add the
        // organisation short name from the response.
        kyosyokIDLabel2.setText(response.getKysykNo());
        kyosyokIDLabel2.setHorizontalAlignment(SwingConstants.CENTER);

        // 個人名称
        CLabel kojinNMCLabel2 = new CLabel();
        kojinNMCLabel2.setText(response.getShimeiC());
        kojinNMCLabel2.setHorizontalAlignment(SwingConstants.LEFT);

        // 所属略称
        CLabel kszknamrLabel = new CLabel();
        String kszknamr = response.getKszknamr();
        kszknamrLabel.setText(kszknamr);
        kszknamrLabel.setHorizontalAlignment(SwingConstants.LEFT);

        /* 組織情報終了 */

        Object[] stringArray = new Object[] { deleteCheckBox, // 削除チェック
                kyosyokIDLabel, // 教職員番号
                kojinNMCLabel, // 個人名称
                nentyknLabel, // 年末調整区分
                jyusyoLabel, // 住所
                jyusyohjComboBox, // 住所所在地
                yakskText, // 役職名
                syubetuLabel, // 種別
                shiharaiLabel, // 支払金額
                mibaraiLabel, // 未払金額
                kyukjgLabel, // 給与所得の金額
                syotokLabel, // 所得税の金額
                chosyzeiLabel, // 徴収税の金額
                michosyzeiLabel, // 未徴収税の金額
                kotahaiLabel, // 控除対象配偶者
                kotahairoLabel, // 厚生年金保険料の額・欄記載フラグ
                haigutokoLabel, // 厚生年金保険料の等の額
                fuyszkstoLabel, // 扶養親族の数（老その他）
                fuyszkstjuLabel, // 扶養親族の数（老人同居老親等以外）
                fuyszksroLabel, // 扶養親族の数（老人老親等）
                fuyszksrdoLabel, // 扶養親族の数（老人同居老親等）
                fuyszksrjuLabel, // 扶養親族の数（その他の老人控除対象配偶者及びその他の扶養親族）
                fuyszkssoLabel, // 扶養親族の数（その他扶養親族）
                fuyszkssjuLabel, // 扶養親族の数（その他の老人控除対象配偶者及びその他の扶養親族）
                syogaisutoLabel, // 障がい者の数（その他）
                syogaisutdoLabel, // 障がい者の数（特別障害者控除対象配偶者及び特別障害者以外）
                syogaisoLabel, // 障がい者の数（その他の特別障害学校者及び指小障害者）
                syahoryoLabel, // 社会保険料等の金額
                skkyosikLabel, // 小規模企業共済等掛金控除の額
                sehokojoLabel, // 生命保険料控除の額
                jsnhkojoLabel, // 地震保険料控除の額
                jyusyukojoLabel, // 寡婦（寡夫）控除の額
                kojnneknLabel, // 勤労学生控除の額
                haigsotkLabel, // 配偶者特別控除の額の合計額
                chosnghLabel, // 災害者控除の額
                birthdayLabel, // 生年月日
                miseinenLabel, // 未成年者でフラグ
                otsutekiLabel, // 乙欄でフラグ
                honsyotoLabel, // 本人欄（障害者）
                honsyosoLabel, // 本人欄（その他）
                honronenLabel, // 本人欄（寡婦（寡夫））
                honkafu1Label, // 本人欄（勤労学生）
                honkafu2Label, // 本人欄（特別障害者に該当する障害者）
                honkingakuLabel, // 本人欄（国外居住親族に係る扶養控除等の書類の提出または提示があり、障害者・寡婦（寡夫））
                sibotaisyoLabel, // 本人欄（死亡退職）
                saigaisyaLabel, // 本人欄（災害被災者）
                gaikokjinLabel, // 本人欄（外国人）
                chushutaiLabel, // 本人欄（中途退職）
                cushtadayLabel, // 本人欄（退職者の業務にある者の退職年月日）
                zenjyusyoText, // 前住所
                zenjyusyohjComboBox, // 前住所所在地
                zenmeisyoText, // 前名称
                znsihrgkText, // 前支払金額
                zncsyzgkText, // 前源泉徴収税額
                znsyahorText, // 前社会保険料控除の額
                yuyozeiLabel, // （２４）の計
                zentaisyoText, // 前退職年月日
                jukyjudayLabel, // 受給者の住宅借入金等を有する場合の所得控除の特例適用を受ける最初の年月日
                jutekisuText, // 住宅借入金等特別控除の適用数
                jukanogkLabel, // （１４）差引控除後の給与等の金額
                jutakuknComboBox, // （１２）第１回目の住宅取得等資金の区分
                jutakugkText, // （１２）第１回目の住宅取得等資金の額
                jkyjudy2Text, // （１５）居住開始年月日
                jutakukn2ComboBox, // （１５）第２回目以降の住宅取得等資金の区分
                jutakugk2Text, // （１５）住宅取得等資金の額
                tekiyoText, // 摘要
                newsehokLabel, // （７）新生命保険料の金額
                oldsehokLabel, // （７）旧生命保険料の金額
                kaigohgkLabel, // （７）介護医療保険料の金額
                newkjngkLabel, // （７）新個人年金保険料の金額
                fuyo16miLabel, // （１６）１６歳未満の扶養親族の数
                kyosyokIDLabel2, // 教職員番号
                kojinNMCLabel2, // 個人名称
                kszknamrLabel, // 所属略称
        };
        // 作った配列を返します。
        return stringArray;
    }

    /**
     * 前退職年月日テキストリストに値を追加します。
     *
     * @param zentaisyoText 追加する値
     */
    private void setZentaisyoTextList(DateTextFieldPanel zentaisyoText) {
        // Appends and never replaces. Only clearList empties the list, so between two clears it
        // grows by one entry per displayed row.
        zentaisyoTextList.add(zentaisyoText);
    }

    /**
     * 前退職年月日テキストリストを返します。
     *
     * @return zentaisyoTextList
     */
    private List<DateTextFieldPanel> getZentaisyoTextList() {
        return zentaisyoTextList;
    }

    /**
     * （１５）居住開始年月日テキストリストに値を追加します。
     *
     * @param jkyjudy2Text 追加する値
     */
    private void setJkyjudy2TextList(DateTextFieldPanel jkyjudy2Text) {
        jkyjudy2TextList.add(jkyjudy2Text);
    }

    /**
     * （１５）居住開始年月日テキストリストを返します。
     *
     * @return jkyjudy2TextList
     */
    private List<DateTextFieldPanel> getJkyjudy2TextList() {
        return jkyjudy2TextList;
    }

    /**
     * 役職名テキストリストに値を追加します。
     *
     * @param yakskText 追加する値
     */
    private void setYakskTextList(CTextField yakskText) {
        // Entries arrive in row order, because the row converter is called once per response, in
        // list order, from setNnchGsduList.
        yakskTextList.add(yakskText);
    }

    /**
     * 役職名テキストリストを返します。
     *
     * @return yakskTextList
     */
    private List<CTextField> getYakskTextList() {
        return yakskTextList;
    }

    /**
     * 前住所テキストリストに値を追加します。
     *
     * @param zenjyusyoText 追加する値
     */
    private void setZenjyusyoTextList(CTextField zenjyusyoText) {
        zenjyusyoTextList.add(zenjyusyoText);
    }

    /**
     * 前住所テキストリストを返します。
     *
     * @return zenjyusyoTextList
     */
    private List<CTextField> getZenjyusyoTextList() {
        return zenjyusyoTextList;
    }

    /**
     * 前名称テキストリストに値を追加します。
     *
     * @param zenmeisyoText 追加する値
     */
    private void setZenmeisyoTextList(CTextField zenmeisyoText) {
        zenmeisyoTextList.add(zenmeisyoText);
    }

    /**
     * 前名称テキストリストを返します。
     *
     * @return zenmeisyoTextList
     */
    private List<CTextField> getZenmeisyoTextList() {
        return zenmeisyoTextList;
    }

    /**
     * 摘要テキストリストに値を追加します。
     *
     * @param tekiyoText 追加する値
     */
    private void setTekiyoTextList(CTextField tekiyoText) {
        tekiyoTextList.add(tekiyoText);
    }

    /**
     * 摘要テキストリストを返します。
     *
     * @return tekiyoTextList
     */
    private List<CTextField> getTekiyoTextList() {
        return tekiyoTextList;
    }

    /**
     * 処理情報フィールドに文字列を設定します。
     *
     * @param request 画面の入力値
     */
    protected void setSyoriInfoPanel(NnchGsduRequest request) {
        // 対象年
        getTaisyonenNamLabel().setMessage(request.getTaisyonen()); // 対象年を表示
        // 出力選択
        if (KubunKyuyo.NENMATSUCHOSEI_TAISHO.getValue().equals(request.getNenchokn())) { // 年末調整区分[年末調整対象]
            // nenchokn holds the value of the selected radio button. Any value other than the two
            // year-end codes, including the empty string of the all button, falls through to the
            // all caption.
            getOutputselectNamLabel().setMessage("nnchgsdu.title.nencho");
        } else if (KubunKyuyo.NENMATSUCHOSEI_MINENCHO.getValue().equals(request.getNenchokn())) { // 年末調整区分[年末調整対象以外]
            getOutputselectNamLabel().setMessage("nnchgsdu.title.minencho");

        } else { // 空状態
            getOutputselectNamLabel().setMessage("nnchgsdu.title.all");
        }
    }

    /**
     * 組織情報パネルを返します。
     *
     * @return 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // パネルに設定されたタイトルラベルの文字を指定します。（国際化対応）
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            // The organisation panel sits at (6, 15) inside this titled panel, which occupies the
            // left third of the condition tab.
            syozkInfoPanel.add(getSyozkPanel(), null); // 所属パネルを追加します。
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304,
                347));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを返します。
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // Shows the KYOSY organisation type and takes the era type for the year spinner from
            // JKDateUtil, before the panel's items are cleared.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType()); // 西暦/和暦を設定する
            // 項目をクリアします。
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 年末調整の処理選択パネルを返します。
     *
     * @return 処理選択パネル
     */
    protected ExclusiveButtonGroupPanel getOutputSelectButtonGroupPanel() {
        if (outputSelectButtonGroupPanel == null) {
            outputSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
            outputSelectButtonGroupPanel.setBounds(new java.awt.Rectangle(
                93, 42, 132, 69));
            outputSelectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
                Color.gray, 1));
            // The three buttons carry "" (all), the NENMATSUCHOSEI_TAISHO value and the
            // NENMATSUCHOSEI_MINENCHO value. All three map to nenchokn, so the request receives
            // the value of whichever button is selected.
            outputSelectButtonGroupPanel.add(getAllRadioButton(), null); // 全員ラジオボタンを追加します。
            outputSelectButtonGroupPanel.add(getNenchoRadioButton(), null); // 年末調整対象者ラジオボタンを追加します。
            outputSelectButtonGroupPanel.add(getMinenchoRadioButton(), null); // 年末調整未対象者ラジオボタンを追加します。
            // 起動時は全員が選択されているようにします。
            outputSelectButtonGroupPanel.setDefaultSelectedButton(getAllRadioButton());
            // マッピングディスクリプタのプロパティ名を指定します。
            outputSelectButtonGroupPanel.setMappingPropertyName("nenchokn");
        }
        return outputSelectButtonGroupPanel;
    }

    /**
     * 全員ラジオボタンを返します。
     *
     */
    protected CRadioButton getAllRadioButton() {
        if (allRadioButton == null) {
            allRadioButton = new CRadioButton();
            allRadioButton.setMessage("nnchgsdu.title.all"); // 全員
            allRadioButton.setBounds(new java.awt.Rectangle(3, 3, 60, 21));
            // Selected when created, and also registered as the group's default in
            // getOutputSelectButtonGroupPanel.
            allRadioButton.setSelected(true); // 起動時は「全員」が選択されているようにします。
            // setSyoriInfoPanel maps this empty value to the all caption in the result header.
            allRadioButton.setValue(""); // 全員の時は空文字を指定します。
            // マッピングディスクリプタのプロパティ名を指定します。
            allRadioButton.setMappingPropertyName("nenchokn");
        }
        return allRadioButton;
    }

    /**
     * 年末調整対象者ラジオボタンを返します。
     *
     */
    protected CRadioButton getNenchoRadioButton() {
        if (nenchoRadioButton == null) {
            nenchoRadioButton = new CRadioButton();
            nenchoRadioButton.setMessage("nnchgsdu.title.nencho"); // 年末調整対象者
            nenchoRadioButton.setBounds(new java.awt.Rectangle(3, 24, 120,
                21));

            nenchoRadioButton.setValue(KubunKyuyo.NENMATSUCHOSEI_TAISHO.getValue());
            // マッピングディスクリプタのプロパティ名を指定します。
            nenchoRadioButton.setMappingPropertyName("nenchokn");
        }
        return nenchoRadioButton;
    }

    /**
     * 年末調整未対象者ラジオボタンを返します。
     *
     */
    protected CRadioButton getMinenchoRadioButton() {
        if (minenchoRadioButton == null) {
            minenchoRadioButton = new CRadioButton();
            minenchoRadioButton.setMessage("nnchgsdu.title.minencho"); // 年末調整未対象者
            minenchoRadioButton.setBounds(new java.awt.Rectangle(3, 45,
                100, 21));

            minenchoRadioButton.setValue(KubunKyuyo.NENMATSUCHOSEI_MINENCHO.getValue());
            // マッピングディスクリプタのプロパティ名を指定します。
            minenchoRadioButton.setMappingPropertyName("nenchokn");
        }
        return minenchoRadioButton;
    }

    /**
     * 検索条件として入力された値を検証します。<br>
     * ユーザが入力した値が不正である場合は、falseを返します。
     *
     * @return ユーザが入力した値が正しい場合、true
     */
    protected boolean verify(MessageViewer messageViewer) {
        // result starts true but is overwritten by verifyStates; the later checks only ever set it
        // to false. Every check runs without returning early, so all messages reach the viewer in
        // one pass.
        boolean result = true;

        // Clears this panel's own viewer, which is also the one findAction passes in.
        getMessageViewer().clear();

        // 対象年が未設定の場合は、エラーとします。
        result = SwingUtil.verifyStates(messageViewer,
            new Component[] {
                // 対象年
                getTaisyonenPanel().getTaisyonenTextField(),
            });

        // 個人検索の基本項目入力パネルのチェック
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }

        // 処理リストが未設定で起動された場合は、エラーとします。
        if (getSyrdyMenu().getJsyrdy() == null) {
            // A missing processing-day record fails verification. Its message is added at INFO
            // level, yet result becomes false and findAction shows the error dialog. The check
            // keeps findNnchGsduList from running, since that method sets the record on the
            // request without its own null check.
            result = false;

            getMessageViewer().addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage("nnchgsdu.error.notfoundjsyrdy"), MessageLevel.INFO) });
        }

        // false when any check above failed. findAction then shows the error dialog and skips the
        // search.
        return result;
    }

    /**
     * ソートコンボボックスのアイテムを追加します。
     *
     */
    protected void createSortComboBoxList() {
        // ソートアイテムを作成します。
        // ここでは教職員番号ソートと氏名ソートの二つを作成します。
        // 引数1：ソート対象カラムを指定します。
        // 引数2：ソート対象カラムの文字列を指定します。
        SortItem sortItem1 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(), "nnchgsdu.sort.kysykNo"));
        // Sort keys name the column paths jagmtr.kysykNo and jagmtr.shimeiK and use localized
        // captions. The combo is emptied first, so calling this method again does not duplicate
        // the two items.
        SortItem sortItem2 = new SortItem("jagmtr.shimeiK", MessageManager.getMessage(getLocale(), "nnchgsdu.sort.shimeiK"));

        // 一旦コンボボックスをクリアします。
        getSortPanel().getSortComboBox().removeAllItems();

        // コンボボックスにソートを追加します。
        getSortPanel().addSortItems(new SortItem[] { sortItem1 });
        // Two separate addSortItems calls add the items in order: staff number first, then the
        // shimeiK item.
        getSortPanel().addSortItems(new SortItem[] { sortItem2 });
    }

    /**
     * 処理情報パネルを返します。
     *
     */
    private CPanel getSyoriInfPanel() {
        if (syoriInfPanel == null) {
            // 対象年ラベル
            taisyonenLabel = new CItemLabel();
            // The header labels are built here directly, with their text resolved through
            // MessageManager for the current locale.
            taisyonenLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            taisyonenLabel.setText(MessageManager.getMessage(getLocale(), "nnchgsdu.ilabel.taisyonen"));
            // 出力選択ラベル
            outputSelectLabel = new CItemLabel();
            outputSelectLabel.setBounds(new java.awt.Rectangle(261, 15, 81, 21));
            outputSelectLabel.setText(MessageManager.getMessage(getLocale(), "nnchgsdu.ilabel.outputselect"));
            // 処理情報フィールド
            syoriInfPanel = new CPanel();
            // The header box spans the full 924 width at y 6, and the list panel starts below it
            // at y 53.
            syoriInfPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
            syoriInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchgsdu.title.syoriinf"));
            syoriInfPanel.add(taisyonenLabel, null);
            syoriInfPanel.add(getTaisyonenNamLabel(), null);
            syoriInfPanel.add(outputSelectLabel, null);
            syoriInfPanel.add(getOutputselectNamLabel(), null);
        }
        return syoriInfPanel;
    }

    /**
     * 対象年名を返します。
     *
     */
    private CLabel getTaisyonenNamLabel() {
        if (taisyonenNamLabel == null) {
            taisyonenNamLabel = new CLabel();
            taisyonenNamLabel.setBounds(new java.awt.Rectangle(93, 15, 159, 21));
        }
        return taisyonenNamLabel;
    }

    /**
     * 出力選択名を返します。
     *
     */
    private CLabel getOutputselectNamLabel() {
        if (outputselectNamLabel == null) {
            outputselectNamLabel = new CLabel();
            outputselectNamLabel.setBounds(new java.awt.Rectangle(348, 15, 159, 21));
        }
        return outputselectNamLabel;
    }

    /**
     * 更新ボタンを返します。
     *
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // ボタンに表示する文字を指定します。（国際化対応）
            updateButton.setMessage(MessageManager.getMessage(getLocale(), "nnchgsdu.button.update"));
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }

            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時の処理を行います。
     *
     */
    protected void updateAction() {

        // 源泉リスト一時変数
        List<JGsndt> createJKykinList = new ArrayList<JGsndt>();
        // The create list is handed to the service empty; this screen produces only update and
        // delete entries.
        List<JGsndt> updateJGsndtList = new ArrayList<JGsndt>(); // 更新源泉リスト
        List<JGsndt> deleteJGsndtList = new ArrayList<JGsndt>(); // 削除源泉リスト

        // 更新/削除用源泉リストを作成します。
        makeUpdateData(updateJGsndtList, deleteJGsndtList);

        // 入力チェック
        if (!verifyUpdate(getMessageViewer())) {
            // makeUpdateData has already filled the lists, but they are dropped when verification
            // fails, so nothing is sent.
            SwingUtil.showErrorInfoDialog(this); // エラーダイアログを表示します。
            return;
        }

        // 画面上での更新状態をチェックします。一行も変更されていなければエラーとします。
        if (!isChanged()) {
            // isChanged rebuilds the two lists from the table. If both are empty, an ERROR message
            // and the dialog stop the update before any confirmation is asked.
            getMessageViewer().addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "nnchgsdu.notupdate.error"), MessageLevel.ERROR) });
            SwingUtil.showErrorInfoDialog(this); // エラーダイアログを表示します。
            return;
        }
        // 確認ダイアログを表示します。
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.message"),
            MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // はいを選択した場合の処理です。
        if (result == JOptionPane.YES_OPTION) {
            // 源泉リストの更新を行います。
            boolean updateFlg = updateJGsndt(createJKykinList, updateJGsndtList, deleteJGsndtList);

            // 更新OKダイアログを表示します。
            if (updateFlg) {
                // The success dialog appears only when updateJGsndt returned true. On false, the
                // exclusive-error dialog has already been shown inside updateJGsndt.
                JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            }
            // 対象者が0名となったかどうか判定します。
            if (updateFlg && countNnchGsduList() == 0) { // ０名になったら条件パネルに戻り非活性化します。
                // After a successful update that leaves no matching rows, the condition tab is
                // selected before the result tab is disabled. Because of the && short circuit, the
                // count is queried only on success. In every other case, including a failed
                // update, the lists are cleared and the search runs again with the current
                // conditions.
                getBodyTabbedPane().setSelectedComponent(conditionPanel);
                setEnabled(getBodyTabbedPane(), getGenseninfoPanel(), false);
            } else { // ０名じゃなければ再検索をかけます。
                // 画面上の情報をクリアします。
                clearList(); // リストをクリア
                findNnchGsduList(); // 源泉リストを再検索
            }
        }

    }

    /**
     * 画面の入力内容から更新・削除対象の源泉リストを作成します。
     *
     * @param updateJGsndtList
     *            更新する源泉リスト
     * @param deleteJGsndtList
     *            削除する源泉リスト
     */
    protected void makeUpdateData(List<JGsndt> updateJGsndtList, List<JGsndt> deleteJGsndtList) {
        // Reads the model row by row and pairs each row i with nnchGsduList.get(i), which holds
        // the record as loaded. The two lists passed in are appended to, not cleared.
        DefaultTableModel tableModel = getGensenTableModel();
        // テーブルの行数分だけループを繰り返す
        for (int i = 0; i < tableModel.getRowCount(); i++) {

            // Relies on the table and nnchGsduList having the same rows in the same order, as
            // setNnchGsduList builds them.
            NnchGsduResponse response = getKyosyList().get(i);
            JGsndt jgsndt = response.getJGsndt();
            // Set when any editable column of the row differs; only then is the copy added to the
            // update list.
            boolean updateflg = false; // 更新フラグをリセット

            // テーブルの削除チェックボックスがONだったら削除リストに追加
            if (((CCheckBox) getGensenTableModel().getValueAt(i, TABLE_COL_DELETE)).isSelected()) {
                // 削除用源泉リストに指定したレコードの情報を追加する
                deleteJGsndtList.add(jgsndt);
            } else { // それ以外

                // Changes go onto a property copy, so the loaded JGsndt stays untouched. A second
                // run of makeUpdateData from isChanged, and the comparisons in verifyUpdate, still
                // compare against the values as loaded.
                JGsndt copyJGsndt = getCopyJGsndt(jgsndt);

                // 値を比較して変更があれば更新リストに追加

                // 住所所在地
                String jyusyohj = String.valueOf((((CComboBox) getGensenTableModel().getValueAt(i, TABLE_COL_JYUSYOHJ))
                    .getSelectedIndex()));
                // The selected index becomes the code as text, so index 1 gives "1". It is
                // compared with the stored code, and the copy gets the new code only when the two
                // differ.
                if (StringUtil.notEmpty(jyusyohj)) {
                    // 書き換わってたら住所所在地を更新
                    if (!jyusyohj.equals(response.getJGsndt().getJyusyohj())) {
                        copyJGsndt.setJyusyohj(jyusyohj);
                        updateflg = true; // フラグを立てる（住所所在地）
                    }
                } else {
                    if (StringUtil.notEmpty(response.getJGsndt().getJyusyohj())) {
                        copyJGsndt.setJyusyohj(jyusyohj);
                        updateflg = true; // フラグを立てる（住所所在地）
                    }
                }

                // 役職名
                String yaksynam = ((CTextField) getGensenTableModel().getValueAt(i, TABLE_COL_YAKSY)).getText();
                // Text columns: a non-empty entry that differs from the stored text replaces it,
                // and an empty entry clears the stored text only if the stored text had content.
                // For example, stored "A" with entry "B" writes "B", and stored "A" with an empty
                // field writes "" to the copy.
                if (StringUtil.notEmpty(yaksynam)) {
                    if (!yaksynam.equals(response.getJGsndt().getYaksykC())) {
                        copyJGsndt.setYaksykC(yaksynam);
                        updateflg = true; // フラグを立てる（役職名）
                    }
                } else {
                    if (StringUtil.notEmpty(response.getJGsndt().getYaksykC())) {
                        copyJGsndt.setYaksykC(yaksynam);
                        updateflg = true; // フラグを立てる（役職名）
                    }
                }

                // 前住所
                String znjyusyo = ((CTextField) getGensenTableModel().getValueAt(i, TABLE_COL_ZNJYUSYO)).getText();
                if (StringUtil.notEmpty(znjyusyo)) {
                    if (!znjyusyo.equals(response.getJGsndt().getZnjyusyo())) {
                        copyJGsndt.setZnjyusyo(znjyusyo);
                        updateflg = true; // フラグを立てる（前住所）
                    }
                } else {
                    if (StringUtil.notEmpty(response.getJGsndt().getZnjyusyo())) {
                        copyJGsndt.setZnjyusyo(znjyusyo);
                        updateflg = true; // フラグを立てる（前住所）
                    }
                }

                // 前住所所在地
                String znjsyohj = String.valueOf((((CComboBox) getGensenTableModel().getValueAt(i, TABLE_COL_ZNJSYOHJ))
                    .getSelectedIndex()));
                if (StringUtil.notEmpty(znjsyohj)) {
                    if (!znjsyohj.equals(response.getJGsndt().getZnjsyohj())) {
                        copyJGsndt.setZnjsyohj(znjsyohj);
                        updateflg = true; // フラグを立てる（前住所所在地）
                    }
                } else {
                    if (StringUtil.notEmpty(response.getJGsndt().getZnjsyohj())) {
                        copyJGsndt.setZnjsyohj(znjsyohj);
                        updateflg = true; // フラグを立てる（前住所所在地）
                    }
                }

                // 前名称
                String znmeisyo = ((CTextField) getGensenTableModel().getValueAt(i, TABLE_COL_ZNMEISYO)).getText();
                if (StringUtil.notEmpty(znmeisyo)) {
                    if (!znmeisyo.equals(response.getJGsndt().getZnmeisyo())) {
                        copyJGsndt.setZnmeisyo(znmeisyo);
                        updateflg = true; // フラグを立てる（前名称）
                    }
                } else {
                    if (StringUtil.notEmpty(response.getJGsndt().getZnmeisyo())) {
                        copyJGsndt.setZnmeisyo(znmeisyo);
                        updateflg = true; // フラグを立てる（前名称）
                    }
                }

                // 前退職年月日
                Date zntaisdy = ((DateTextFieldPanel) getGensenTableModel().getValueAt(i, TABLE_COL_ZNTAISDY)).getDate();
                // Dates are compared with Date.equals, so the millisecond values must match.
                // Clearing a field that held a date writes null to the copy.
                if (zntaisdy != null) {
                    if (!zntaisdy.equals(response.getJGsndt().getZntaisdy())) {
                        copyJGsndt.setZntaisdy(zntaisdy);
                        updateflg = true; // フラグを立てる（前退職年月日）
                    }
                } else {
                    if (response.getJGsndt().getZntaisdy() != null) {
                        copyJGsndt.setZntaisdy(zntaisdy);
                        updateflg = true; // フラグを立てる（前退職年月日）
                    }
                }

                // 前支払金額
                BigDecimal znsihrgk = ((NumTextField) getGensenTableModel().getValueAt(i, TABLE_COL_ZNSIHRGK)).getValue();
                Integer intznsihrgk = null;
                if (znsihrgk != null) {
                    // intValue drops any fraction and gives an Integer to compare with the stored
                    // Integer; within the field's 0..99999999 bounds the value fits an int.
                    // Clearing the field writes null when a value was stored.
                    intznsihrgk = znsihrgk.intValue();
                    if (!intznsihrgk.equals(response.getJGsndt().getZnsihrgk())) {
                        copyJGsndt.setZnsihrgk(intznsihrgk);
                        updateflg = true; // フラグを立てる（前支払金額）
                    }
                } else {
                    if (response.getJGsndt().getZnsihrgk() != null) {
                        copyJGsndt.setZnsihrgk(intznsihrgk);
                        updateflg = true; // フラグを立てる（前支払金額）
                    }
                }

                // 前源泉徴収税額
                BigDecimal zncsyzgk = ((NumTextField) getGensenTableModel().getValueAt(i, TABLE_COL_ZNCSYZGK)).getValue();
                Integer intzncsyzgk = null;
                if (zncsyzgk != null) {
                    intzncsyzgk = zncsyzgk.intValue();
                    if (!intzncsyzgk.equals(response.getJGsndt().getZncsyzgk())) {
                        copyJGsndt.setZncsyzgk(intzncsyzgk);
                        updateflg = true; // フラグを立てる（前源泉徴収税額）
                    }
                } else {
                    if (response.getJGsndt().getZncsyzgk() != null) {
                        copyJGsndt.setZncsyzgk(intzncsyzgk);
                        updateflg = true; // フラグを立てる（前源泉徴収税額）
                    }
                }

                // 前社会保険料控除の額
                BigDecimal znsyahor = ((NumTextField) getGensenTableModel().getValueAt(i, TABLE_COL_ZNSYAHOR)).getValue();
                Integer intznsyahor = null;
                if (znsyahor != null) {
                    intznsyahor = znsyahor.intValue();
                    if (!intznsyahor.equals(response.getJGsndt().getZnsyahor())) {
                        copyJGsndt.setZnsyahor(intznsyahor);
                        updateflg = true; // フラグを立てる（前社会保険料控除の額）
                    }
                } else {
                    if (response.getJGsndt().getZnsyahor() != null) {
                        copyJGsndt.setZnsyahor(intznsyahor);
                        updateflg = true; // フラグを立てる（前社会保険料控除の額）
                    }
                }

                // 住宅借入金等特別控除の適用数
                BigDecimal jutekisu = ((NumTextField) getGensenTableModel().getValueAt(i, TABLE_COL_JUTEKISU)).getValue();
                String strjutekisu = null;
                if (jutekisu != null) {
                    // The count is compared as text: the BigDecimal is converted with toString, so
                    // 3 becomes "3", and that string is compared with the stored one.
                    strjutekisu = jutekisu.toString();
                    if (!strjutekisu.equals(response.getJGsndt().getJutekisu())) {
                        copyJGsndt.setJutekisu(strjutekisu);
                        updateflg = true; // フラグを立てる（住宅借入金等特別控除の適用数）
                    }
                } else {
                    if (StringUtil.notEmpty(response.getJGsndt().getJutekisu())) {
                        copyJGsndt.setJutekisu(strjutekisu);
                        updateflg = true; // フラグを立てる（住宅借入金等特別控除の適用数）
                    }
                }

                // （１２）第１回目の住宅取得等資金の区分
                String jutakukn = STRING_ZERO + String.valueOf((((CComboBox) getGensenTableModel()
                    .getValueAt(i, TABLE_COL_JUTAKUKN)).getSelectedIndex()));
                // 未選択（"00"）の場合はnullで更新します。
                if (!jutakukn.equals(response.getJGsndt().getJutakukn())) {

                    // Worked cases: stored empty with blank selected ("00") changes nothing.
                    // Stored "02" with blank selected writes null to the copy. Stored "02" with
                    // "04" selected writes "04". Stored "04" with "04" selected is skipped by the
                    // outer equals check.
                    if (StringUtil.isEmpty(response.getJGsndt().getJutakukn()) && STRING_DOUBLEZERO.equals(jutakukn)) {
                        // 未設定のまま変更なし
                    } else {
                        if (STRING_DOUBLEZERO.equals(jutakukn)) {
                            copyJGsndt.setJutakukn(null);
                        } else {
                            copyJGsndt.setJutakukn(jutakukn);
                        }
                        updateflg = true; // フラグを立てる（（１２）第１回目の住宅取得等資金の区分）
                    }
                }

                // （１２）第１回目の住宅取得等資金の額
                BigDecimal jutakugk = ((NumTextField) getGensenTableModel().getValueAt(i, TABLE_COL_JUTAKUGK)).getValue();
                Integer intjutakugk = null;
                if (jutakugk != null) {
                    intjutakugk = jutakugk.intValue();
                    if (!intjutakugk.equals(response.getJGsndt().getJutakugk())) {
                        copyJGsndt.setJutakugk(intjutakugk);
                        updateflg = true; // フラグを立てる（（１２）第１回目の住宅取得等資金の額）
                    }
                } else {
                    if (response.getJGsndt().getJutakugk() != null) {
                        copyJGsndt.setJutakugk(intjutakugk);
                        updateflg = true; // フラグを立てる（（１２）第１回目の住宅取得等資金の額）
                    }
                }

                // （１５）居住開始年月日
                Date jkyjudy2 = ((DateTextFieldPanel) getGensenTableModel().getValueAt(i, TABLE_COL_JKYJUDY2)).getDate();
                if (jkyjudy2 != null) {
                    if (!jkyjudy2.equals(response.getJGsndt().getJkyjudy2())) {
                        copyJGsndt.setJkyjudy2(jkyjudy2);
                        updateflg = true; // フラグを立てる（（１５）居住開始年月日）
                    }
                } else {
                    if (response.getJGsndt().getJkyjudy2() != null) {
                        copyJGsndt.setJkyjudy2(jkyjudy2);
                        updateflg = true; // フラグを立てる（（１５）居住開始年月日）
                    }
                }

                // （１５）第２回目以降の住宅取得等資金の区分
                String jutakukn2 = STRING_ZERO + String.valueOf((((CComboBox) getGensenTableModel()
                    .getValueAt(i, TABLE_COL_JUTAKKN2)).getSelectedIndex()));
                if (!jutakukn2.equals(response.getJGsndt().getJutakkn2())) {
                    // Same rules as the first category: "00" means nothing is selected and is
                    // written as null, unless nothing was stored before.
                    if (StringUtil.isEmpty(response.getJGsndt().getJutakkn2()) && STRING_DOUBLEZERO.equals(jutakukn2)) {
                        // 未設定のまま変更なし
                    } else {
                        if (STRING_DOUBLEZERO.equals(jutakukn2)) {
                            copyJGsndt.setJutakkn2(null);
                        } else {
                            copyJGsndt.setJutakkn2(jutakukn2);

                        }
                        updateflg = true; // フラグを立てる（（１５）第２回目以降の住宅取得等資金の区分）
                    }
                }

                // （１５）住宅取得等資金の額
                BigDecimal jutakgk2 = ((NumTextField) getGensenTableModel().getValueAt(i, TABLE_COL_JUTAKGK2)).getValue();
                Integer intjutakgk2 = null;
                if (jutakgk2 != null) {
                    intjutakgk2 = jutakgk2.intValue();
                    if (!intjutakgk2.equals(response.getJGsndt().getJutakgk2())) {
                        copyJGsndt.setJutakgk2(intjutakgk2);
                        updateflg = true; // フラグを立てる（（１５）住宅取得等資金の額）
                    }
                } else {
                    if (response.getJGsndt().getJutakgk2() != null) {
                        copyJGsndt.setJutakgk2(intjutakgk2);
                        updateflg = true; // フラグを立てる（（１５）住宅取得等資金の額）
                    }
                }

                // 摘要
                String tekiyo = ((CTextField) getGensenTableModel().getValueAt(i, TABLE_COL_TEKIYO)).getText();
                if (StringUtil.notEmpty(tekiyo)) {
                    if (!tekiyo.equals(response.getJGsndt().getTekiyo())) {
                        copyJGsndt.setTekiyo(tekiyo);
                        updateflg = true; // フラグを立てる（摘要）
                    }
                } else {
                    if (StringUtil.notEmpty(response.getJGsndt().getTekiyo())) {
                        copyJGsndt.setTekiyo(tekiyo);
                        updateflg = true; // フラグを立てる（摘要）
                    }
                }

                // A row whose delete box is checked is never compared, and an unchanged row adds
                // nothing, so each row lands in at most one of the two lists.
                if (updateflg) {
                    updateJGsndtList.add(copyJGsndt);
                }

            }
        }

    }

    /**
     * 画面上で更新が行われたかチェックします。
     *
     */
    public boolean isChanged() {

        // 源泉リスト一時変数
        List<JGsndt> updateJGsndtList = new ArrayList<JGsndt>(); // 更新源泉リスト
        List<JGsndt> deleteJGsndtList = new ArrayList<JGsndt>(); // 削除源泉リスト

        // Runs the same comparison as updateAction against the table's current state, and reports
        // true when either list has an entry. It is public, so code outside this class can call it
        // too.
        makeUpdateData(updateJGsndtList, deleteJGsndtList);

        // 更新リストまたは削除リストに要素があれば更新されています。

        // 戻り値を返します。
        return !(updateJGsndtList.size() > 0 || deleteJGsndtList.size() > 0) ? false : true;
    }

    /**
     * 源泉の情報をコピーした新しいBeanを返します。
     *
     */
    protected JGsndt getCopyJGsndt(JGsndt jgsndt) {
        JGsndt copyJGsndt = new JGsndt();
        // PropertyUtils.copyProperties copies the readable properties of the loaded record onto
        // the new JGsndt as a shallow copy.
        try {
            // 既存のBeanのプロパティをコピーします。
            PropertyUtils.copyProperties(copyJGsndt, jgsndt);
        } catch (Exception e) {
            // Any exception during copying is logged at fatal level, and the copy is still
            // returned, possibly without some of its properties.
            logger.fatal(e, "\u6e90\u6cc9\u5fb4\u53ce\u7968\u30c7\u30fc\u30bf\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
        }
        return copyJGsndt;
    }

    /**
     * 源泉リストの更新を行います。
     * 指定された新規登録、更新リスト、削除リストを元に源泉の更新するアプリを呼び出します。
     *
     * @param createJGsndtList
     *            新規追加リスト
     * @param updateJGsndtList
     *            更新対象のものリスト
     * @param deleteJGsndtList
     *            削除対象のものリスト
     *
     */
    protected boolean updateJGsndt(List<JGsndt> createJGsndtList, List<JGsndt> updateJGsndtList, List<JGsndt> deleteJGsndtList) {
        try {
            // The service receives the three lists in one call. A StaleObjectStateException and a
            // ConstraintViolationException both lead to the exclusive-error dialog and a false
            // result. Other runtime exceptions are not caught here.
            getJGsndtAppService().updateJGsndt(createJGsndtList, updateJGsndtList, deleteJGsndtList);
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this); // 排他エラーダイアログを表示します。
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this); // 排他エラーダイアログを表示します。
            return false;
        }
        return true;

    }

    /**
     * 更新内容を検証します。<br>
     * 処理日が起動時から変わっていないこと、変更された文字項目に半角文字が含まれないこと、
     * 日付項目が正しいことをチェックします。<br>
     * ユーザが入力した値が不正である場合は、falseを返します。
     *
     * @return ユーザが入力した値が正しい場合、true
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {

        boolean result = true;

        // Clears the viewer passed in. The messages below are added to getMessageViewer(), which
        // is that same viewer when updateAction calls this method.
        messageViewer.clear();

        // Compares the current processing-day record, found by findJSyrdyByTogsyflgOn, with the
        // one the menu held for this screen. Year, date, payment code and base date must all
        // match. A missing current record or any difference adds an error and fails verification,
        // but the row checks still run.
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn(); // 現在の処理日
        JSyrdy exJSyrdy = getSyrdyMenu().getJsyrdy(); // 処理起動時に取得した処理日情報

        // <判定>
        if (jsyrdy == null
            || !jsyrdy.getComp_id().getSyorinen().equals(exJSyrdy.getComp_id().getSyorinen())
            || !jsyrdy.getComp_id().getSyoritdy().equals(exJSyrdy.getComp_id().getSyoritdy())
            || !jsyrdy.getComp_id().getShikyukn().equals(exJSyrdy.getComp_id().getShikyukn())
            || !jsyrdy.getKijunDy().equals(exJSyrdy.getKijunDy())) {

            // メッセージを追加します。
            getMessageViewer().addMessage(new MessageObject[] {
                MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "c.jsyrdy.update.error"), MessageLevel.ERROR) });
            result = false;
        }

        // One counter is reused by each loop and reset to 0 before each one. Entry no of a text
        // list is thus compared with table row no and with nnchGsduList entry no.
        int no = 0;
        NnchGsduResponse response = new NnchGsduResponse();

        // 役職名 チェック
        for (CTextField yakskText : getYakskTextList()) {
            response = getKyosyList().get(no);
            String yaksynam = ((CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_YAKSY)).getText();

            // 変更されている場合のみチェックします。
            if (!yaksynam.equals(response.getJGsndt().getYaksykC())) {
                // Only text that differs from the stored value is checked, and an empty entry
                // passes. Text with any character that StringUtil.isAscii accepts, or any
                // character listed in HALF_KANA, makes cheakHankaku return false. This adds an
                // ERROR naming the column and the entered text, attached to the cell component.
                if (StringUtil.notEmpty(yakskText.getText()) && !cheakHankaku(yakskText.getText())) { // 半角文字チェック
                    getMessageViewer().addMessage(new MessageObject[] {
                        MessageUtil.createMessage(
                            (CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_YAKSY),
                            MessageManager.getMessage(getLocale(), "nnchgsdu.imputstyle.error", "nnchgsdu.tableheader.yaksyk_c",
                                yakskText.getText()), MessageLevel.ERROR) });
                    result = false;
                }
            }
            no++;
        }

        no = 0;
        // 前住所 チェック
        for (CTextField zenjyusyoText : getZenjyusyoTextList()) {

            response = getKyosyList().get(no);
            String znjyusyo = ((CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_ZNJYUSYO)).getText();

            // Same check for the previous-address column, with its own header key in the message.
            if (!znjyusyo.equals(response.getJGsndt().getZnjyusyo())) {
                // 前住所 チェック
                if (StringUtil.notEmpty(zenjyusyoText.getText()) && !cheakHankaku(zenjyusyoText.getText())) { // 半角文字チェック
                    getMessageViewer().addMessage(new MessageObject[] {
                        MessageUtil.createMessage(
                            (CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_ZNJYUSYO),
                            MessageManager.getMessage(getLocale(), "nnchgsdu.imputstyle.error", "nnchgsdu.tableheader.znjyusyo",
                                zenjyusyoText.getText()), MessageLevel.ERROR) });
                    result = false;
                }
            }
            no++;
        }

        no = 0;
        // 前名称 チェック
        for (CTextField zenmeisyoText : getZenmeisyoTextList()) {

            response = getKyosyList().get(no);
            String znmeisyo = ((CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_ZNMEISYO)).getText();

            if (!znmeisyo.equals(response.getJGsndt().getZnmeisyo())) {
                // 前名称 チェック
                if (StringUtil.notEmpty(zenmeisyoText.getText()) && !cheakHankaku(zenmeisyoText.getText())) { // 半角文字チェック
                    getMessageViewer().addMessage(new MessageObject[] {
                        MessageUtil.createMessage(
                            (CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_ZNMEISYO),
                            MessageManager.getMessage(getLocale(), "nnchgsdu.imputstyle.error", "nnchgsdu.tableheader.znmeisyo",
                                zenmeisyoText.getText()), MessageLevel.ERROR) });
                    result = false;
                }
            }
            no++;
        }

        // 前退職年月日 チェック
        for (DateTextFieldPanel zentaisyoText : getZentaisyoTextList()) {
            // Every row's date field is verified whether or not it changed, using the field's own
            // verify method, which adds its messages to the same viewer.
            if (!zentaisyoText.getDateTextField().verify(getMessageViewer())) {
                result = false;
            }
        }

        // （１５）居住開始年月日 チェック
        for (DateTextFieldPanel jkyjudy2Text : getJkyjudy2TextList()) {
            if (!jkyjudy2Text.getDateTextField().verify(getMessageViewer())) {
                result = false;
            }
        }

        no = 0;
        // 摘要 チェック
        for (CTextField tekiyoText : getTekiyoTextList()) {

            response = getKyosyList().get(no);
            String tekiyo = ((CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_TEKIYO)).getText();

            if (!tekiyo.equals(response.getJGsndt().getTekiyo())) {
                // 摘要 チェック
                if (StringUtil.notEmpty(tekiyoText.getText()) && !cheakHankaku(tekiyoText.getText())) { // 半角文字チェック
                    getMessageViewer().addMessage(new MessageObject[] {
                        MessageUtil.createMessage(
                            (CTextField) getGensenTableModel().getValueAt(no, TABLE_COL_TEKIYO),
                            MessageManager.getMessage(getLocale(), "nnchgsdu.imputstyle.error", "nnchgsdu.tableheader.tekiyo",
                                tekiyoText.getText()), MessageLevel.ERROR) });
                    result = false;
                }
            }
            no++;
        }

        return result;
    }

    /**
     * クリアボタンを返します。
     *
     */
    private CButton getGenseninfoClearButton() {
        if (genseninfoClearButton == null) {
            genseninfoClearButton = new CButton();
            genseninfoClearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // ボタンに表示する文字を指定します。（国際化対応）
            genseninfoClearButton.setMessage(MessageManager.getMessage(getLocale(), "nnchgsdu.button.clear"));
            genseninfoClearButton.setFocusable(false);
            genseninfoClearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // 確認ダイアログを表示します。
                    int result = JOptionPane.showConfirmDialog(NnchGsduPanel.this,
                        MessageManager.getMessage(getLocale(), "clear.dialog.message"),
                        MessageManager.getMessage(getLocale(), "clear.dialog.title"), JOptionPane.YES_NO_OPTION);
                    // Declining the confirmation leaves the list, the edits and the messages
                    // unchanged.
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }

                    getMessageViewer().clear(); // メッセージをクリア

                    // 画面上の情報をクリアします。
                    clearList(); // リストをクリア
                    // Discards the edits by clearing the field lists and searching again with the
                    // conditions currently on the condition tab; the processing menu is then set
                    // up again.
                    findNnchGsduList(); // 源泉リストを再検索
                    reconfigureSyrdyMenu(); // 処理リストメニューを再設定
                }

            });
        }
        return genseninfoClearButton;
    }

    /**
     * スクロールペインを返します。
     *
     */
    private FixedColumnTablePane getGensenTableScrollPane() {
        if (gensenTableScrollPane == null) {
            // Built around the shared table model, so rows added to or removed from the model show
            // up in this pane.
            gensenTableScrollPane = new FixedColumnTablePane(getGensenTableModel());
            gensenTableScrollPane.setBounds(new java.awt.Rectangle(6, 15, 911, 429));
            // The vertical scroll bar is always shown, so the table's visible width stays the same
            // whether or not the rows overflow.
            gensenTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // 固定列を設定する。
            gensenTableScrollPane.setFixedColumn(4);

            // The first four model columns are fixed: the delete box, number, name and year-end
            // code. FIXEDCOL_SIZE gives their widths of 40, 70, 150 and 80.
            for (int i = 0; i < FIXEDCOL_SIZE.length; i++) {
                gensenTableScrollPane.setFixedColumnWidth(i, FIXEDCOL_SIZE[i]);
            }

            // COLSIZE_GENSENLIST has 70 entries, one for each scrolling column: the model has 74
            // columns, and 4 of them are fixed.
            for (int j = 0; j < COLSIZE_GENSENLIST.length; j++) {
                gensenTableScrollPane.setContentColumnWidth(j, COLSIZE_GENSENLIST[j]);
            }

            gensenTableScrollPane.getTable().setColumnWidth(COLSIZE_GENSENLIST);
            // テーブルの行の高さを設定します。
            gensenTableScrollPane.getTable().setRowHeight(TABLE_ROWHEIGHT);

            // ヘッダーの色を通常テーブルと同様にする。
            gensenTableScrollPane.getHeaderColumn().setBackground(gensenTableScrollPane.getTable().getTableHeader().getBackground());
            gensenTableScrollPane.setFixedColumnTableView(); // 表示したい列を確実に表示させるため
            // Header height is 18 and row height is 26. The delete box in each row is sized to the
            // same 26.
            gensenTableScrollPane.getTable().setTableHeaderHeight(TABLE_HEADER_HEIGHT);
        }
        return gensenTableScrollPane;
    }

    /**
     * テーブルモデルを返します。
     *
     */
    private DefaultTableModel getGensenTableModel() {
        if (gensenTableModel == null) {
            // TableModel にヘッダを設定します。
            gensenTableModel = new DefaultTableModel();
            // Column order here defines the indexes used everywhere else. It must match the
            // element order of the array built per row and the TABLE_COL constants. For example,
            // the sixth column added, index 5, is the combo at TABLE_COL_JYUSYOHJ.
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.delete"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.kysykNo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.shimei_c"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.nencyokn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jyusyo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jyusyohj"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.yaksyk_c"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.syubetu"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.siharagk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.mibaragk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.kyukjggk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.syotokgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.chosyzgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.michszgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.kotahakn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.kothrokn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.haigtkkj"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fuyokoto"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fukotoju"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fuyokoro"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fukorodo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fukoroju"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fuyokota"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fukotaju"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.syogaito"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.syoitodo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.syogaiso"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.syahoryo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.skkyosik"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.sehokjgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jsnhkjgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jyusyukj"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.kojnnkgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.haigsogk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.chosnhgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.birthday"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.miseinkn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.otsutkyo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.honsyoto"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.honsyoso"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.honronen"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.honkafu1"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.honkafu2"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.honkingk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.sibtaikn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.saigaikn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.gaikjnkn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.cushtakn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.cushtady"));
            // Index 49 is TABLE_COL_ZNJYUSYO. The cells read back by makeUpdateData sit at 0, 5,
            // 6, 49 to 54, 56, 58 and 60 to 65.
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.znjyusyo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.znjsyohj"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.znmeisyo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.znsihrgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.zncsyzgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.znsyahor"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.yuyozigk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.zntaisdy"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jukyjudy"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jutekisu"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jukanogk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jutakukn"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jutakugk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jkyjudy2"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jutakkn2"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.jutakgk2"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.tekiyo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.newsehok"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.oldsehok"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.kaigohgk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.newkjngk"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.fuyo16mi"));
            // The last three headers repeat the number and name keys and add the organisation,
            // bringing the model to 74 columns with indexes 0 to 73.
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.kysykNo"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.shimei_c"));
            gensenTableModel.addColumn(MessageManager.getMessage(getLocale(), "nnchgsdu.tableheader.syozk"));

        }
        return gensenTableModel;
    }

    /**
     * 源泉リストパネルを返します。
     *
     */
    private CPanel getGensenListPanel() {
        if (gensenListPanel == null) {
            gensenListPanel = new CPanel();
            gensenListPanel.setBounds(new java.awt.Rectangle(9, 53, 924, 453));
            // 初期表示時は件数0件とします。
            gensenListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchgsdu.title.kojinListHeaderCount", 0));
            gensenListPanel.add(getGensenTableScrollPane(), null);
        }
        return gensenListPanel;
    }

    /**
     * 画面から入力された値をRequestにマッピングします。
     *
     * @param <T> 指定のリクエスト
     * @param request リクエスト
     * @return {@code request}から生成した {@code T} オブジェクト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getConditionPanel配下で入力された値を、リクエストのプロパティにマッピングします。
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    }

    /**
     * 指定されたタブペインに含まれるタブの有効・無効をセットします。<br>
     * 該当コンポーネントを有するタブがタブペイン上に存在しない場合は、アサーション・エラーを発生させます。
     *
     * @param tabbedPane セット対象のタブペイン
     * @param component 有効・無効化したいタブが保有するコンポーネント
     * @param enabled 有効ならtrue, 無効ならfalse
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments must be non-null, and the component must be a tab of the pane.
        // indexOfComponent returns -1 otherwise, and the third assertion stops the call before
        // setEnabledAt.
        Assert.notNull(tabbedPane, "tabbedPane\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(component, "component\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "\u6307\u5b9a\u3055\u308c\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30d6\u30d1\u30cd\u30eb\u4e0a\u306b\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 日付をフォーマット後の文字列に変換して返します。
     *
     * @param date フォーマット対象の日付
     * @return フォーマット後の文字列
     */
    protected String convertDateToFormattedString(Date date) {
        // Null gives an empty string, so date columns with no value show blank.
        if (date == null) {
            return "";
        }
        return JKDateUtil.convertDateToFormattedString(date);
    }

    /**
     * 源泉徴収リストを返します。
     *
     * @return 源泉徴収リスト
     */
    protected List<NnchGsduResponse> getKyosyList() {
        // Returns the field itself, which is the list last passed to setNnchGsduList; its order
        // matches the table rows.
        return nnchGsduList;
    }

    /**
     * 源泉徴収のアプリケーションサービスを返します。
     *
     * @return 源泉徴収のアプリケーションサービス
     */
    protected NnchGsduAppService getNnchGsduAppService() {
        // Looked up in ApplicationServiceRegistry on every call instead of being cached. The other
        // service getters below do the same.
        return (NnchGsduAppService) ApplicationServiceRegistry.getServiceObject(NnchGsduAppService.class);
    }

    /**
     * 年末調整のアプリケーションサービスを返します。
     *
     * @return 年末調整のアプリケーションサービス
     */
    protected NnchNncpAppService getNnchNncpService() {
        return (NnchNncpAppService) ApplicationServiceRegistry.getServiceObject(NnchNncpAppService.class);
    }

    /**
     * 源泉徴収票のアプリケーションサービスを返します。
     *
     * @return 源泉徴収票のアプリケーションサービス
     */
    protected JGsndtAppService getJGsndtAppService() {
        return (JGsndtAppService) ApplicationServiceRegistry.getServiceObject(JGsndtAppService.class);
    }

    /**
     * 処理日のアプリケーションサービスを返します。
     *
     * @return 処理日のアプリケーションサービス
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }

    /**
     * リストをクリアします。
     *
     */
    protected void clearList() {
        // Empties only the six per-row field lists. nnchGsduList and the table rows are replaced
        // in setNnchGsduList, so callers run this right before a new search fills everything
        // again.
        yakskTextList.clear();
        zenjyusyoTextList.clear();
        zenmeisyoTextList.clear();
        zentaisyoTextList.clear();
        jkyjudy2TextList.clear();
        tekiyoTextList.clear();

    }

    /**
     * 半角文字チェック処理です。
     *
     * @param src チェックデータ
     * @return true：正常 false：空、または半角英数記号・半角カナあり
     */
    public boolean cheakHankaku(String src) {
        // Null or empty text returns false. verifyUpdate calls this method only for text that
        // StringUtil.notEmpty accepts.
        if (src != null && src.length() != 0) {

            StringBuffer wkStr = new StringBuffer(src);
            StringBuffer kanaStr = new StringBuffer(HALF_KANA);

            for (int i = 0; i < wkStr.length(); i++) {
                // Each character is tested first with StringUtil.isAscii and then against every
                // character of HALF_KANA. The first hit returns false, so the scan makes at most
                // the text length times the HALF_KANA length comparisons.
                if (StringUtil.isAscii(String.valueOf(wkStr.charAt(i)))) {
                    // 半角英数記号か確認
                    return false;
                }

                for (int j = 0; j < kanaStr.length(); j++) {
                    if (wkStr.charAt(i) == kanaStr.charAt(j)) {
                        // 半角カナか確認
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
        // Reached only when no character matched either test.
        return true;

    }

}
