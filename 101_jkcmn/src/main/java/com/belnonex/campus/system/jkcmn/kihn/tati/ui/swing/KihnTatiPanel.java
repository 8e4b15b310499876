/*
 * Swing panel for a bulk revision of basic information and of the family, commuting and housing
 * allowances, laid out as three tabs: search conditions, target staff selection and batch result.
 * The confirm button validates the condition tab and maps it into one KihnTatiRequest, which is
 * copied into two more. It then asks KihnTatiAppService for up to three candidate lists, each
 * passed through its own FindResultLimitter and shown in a non-sortable table whose first column
 * is a checkbox. The execute button requires at least one ticked row, maps the conditions and
 * ticked rows into a fresh request, starts a batch and hands its id to BatchResultPanel.
 * Components are built lazily by their getters, and the later tabs stay disabled until the step
 * before them succeeds.
 */
package com.belnonex.campus.system.jkcmn.kihn.tati.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KaiteiTaisyoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KaiteidyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kihn.tati.app.KihnTatiAppService;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiRequest;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 基本情報・諸手当一括更新ダイアログクラス.
 */
public class KihnTatiPanel extends CPanel implements MessageViewerSettable, StateVerifiable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -8937048562907595609L;

    /** テーブル列幅. */
    private static final int[] COLSIZE =
    { 20, 105, 200, 250, 250 };

    /** 選択チェックボックス列インデックス. **/
    private static final int COL_SELECT_INDEX =
    0;

    /** Logger. */
    private static final Logger logger =
    Logger.getLogger(KihnTatiPanel.class);

    /** 個人検索条件パネル. */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 所属情報パネル. */
    private SyozkPanel syozkPanel;

    /** 所属情報パネル. */
    private CPanel syozkInfoPanel;

    /** 詳細情報パネル. */
    private CPanel syosaiPanel;

    /** 身分情報パネル. */
    private MibunCdPanel mibunCdPanel;

    /** 上限金額パネル. */
    private JyokinknPanel jyokinknPanel;

    /** 在職区分パネル. */
    private ZaisykknPanel zaisykknPanel;

    /** 改訂情報パネル. */
    private CPanel kaiteiPanel;

    /** 対象ボタン. */
    private CButton confirmButton;

    /** 取消ボタン. */
    private CButton clearButton;

    /** 実行ボタン. */
    private CButton executeButton;

    /** 「基本情報・諸手当改訂年月日」パネル. */
    private KaiteidyPanel kaiteidyPanel;

    /** 「改訂対象」パネル. */
    private KaiteiTaisyoPanel kaiteiTaisyoPanel;

    /** 入力チェック対象コンポーネント. */
    private InputCheckedComponents inputCheckedComps =
    new InputCheckedComponents();

    /** KihnTatiService. */
    private KihnTatiAppService kihnTatiService;

    /** 基本情報・諸手当一括改訂ダイアログタブ. */
    private CTabbedPane kihnTatiTabbedPane;

    /** 基本情報・諸手当一括改訂ダイアログパネル. */
    private CPanel kihnTatiPanel;

    /** 対象教職員選択パネル. */
    private CPanel taisyosyaPanel;

    /** 一括処理結果パネル. */
    private BatchResultPanel batchResultPanel;

    /** コメントラベル. */
    private CLabel commentLabel;

    /** 家族手当改訂対象パネル. */
    private CPanel kazokKaitePanel;

    /** 通勤手当改訂対象パネル. */
    private CPanel tukinKaitePanel;

    /** 住居手当改訂対象パネル. */
    private CPanel jukyoKaitePanel;

    /** 家族手当改訂対象スクロールペイン. */
    private CTableScrollPane kazokKaiteListTableScrollPane;

    /** 通勤手当改訂対象スクロールペイン. */
    private CTableScrollPane tukinKaiteListTableScrollPane;

    /** 住居手当改訂対象スクロールペイン. */
    private CTableScrollPane jukyoKaiteListTableScrollPane;

    /** 家族手当改訂対象テーブル. */
    private CListTable<KihnTatiResponse> kazokKaiteListTable;

    /** 通勤手当改訂対象テーブル. */
    private CListTable<KihnTatiResponse> tukinKaiteListTable;

    /** 住居手当改訂対象テーブル. */
    private CListTable<KihnTatiResponse> jukyoKaiteListTable;

    /** 家族手当改訂情報. */
    private List<KihnTatiResponse> kazokKaiteList;

    /** 通勤手当改訂情報. */
    private List<KihnTatiResponse> tukinKaiteList;

    /** 住居手当改訂情報. */
    private List<KihnTatiResponse> jukyoKaiteList;

    /** 改訂年月日. */
    private ViewPanel kaiteidyViewPanel;

    /** 家族手当すべて選択. */
    private CButton allSelectKazokuButton;

    /** 家族手当すべて解除. */
    private CButton allCancelKazokuButton;

    /** 通勤手当すべて選択. */
    private CButton allSelectTsukinButton;

    /** 通勤手当すべて解除. */
    private CButton allCancelTsukinButton;

    /** 住居手当すべて選択. */
    private CButton allSelectJyukyoButton;

    /** 住居手当すべて解除. */
    private CButton allCancelJyukyoButton;

    /** The Kazok findResultLimitter. */
    private FindResultLimitter kazokFindResultLimitter;

    /** The Tukin findResultLimitter. */
    private FindResultLimitter tukinFindResultLimitter;

    /** The Jyukyo findResultLimitter. */
    private FindResultLimitter jyukyFindResultLimitter;


    /**
     * Constructor.
     */
    public KihnTatiPanel() {
        super();
        initialize();
    }

    /**
     * 各コンポーネントを初期化します。<br>
     */
    protected void initialize() {

        // The panel is 952 wide and the tabbed pane is placed at x 1 with width 950, so the panes
        // fill it with one pixel to spare on each side.
        this.setSize(new Dimension(952, 573));
        // Calling getKihnTatiTabbedPane builds every tab, panel and table through the lazy
        // getters; the tables receive getKazokKaiteList and the other list getters while those
        // list fields are still null, because nothing has set them yet.
        this.add(getKihnTatiTabbedPane(), null);

        // The limiters are created only after the component tree is built, and each set...List
        // method calls its limiter, so those setters must not run before this point; each list
        // gets its own limiter so its count and maximum stay separate.
        kazokFindResultLimitter = new FindResultLimitterForJinkyu();
        tukinFindResultLimitter = new FindResultLimitterForJinkyu();
        jyukyFindResultLimitter = new FindResultLimitterForJinkyu();

        // The application service is looked up once from the registry and kept for confirmAction
        // and executeAction, which reach it through getKihnTatiService.
        kihnTatiService = ApplicationServiceRegistry
                .getServiceObject(KihnTatiAppService.class);
    }

    /**
     * 基本情報・諸手当改訂タブを初期化する.
     *
     * @return 基本情報・諸手当改訂タブペイン
     */
    protected CTabbedPane getKihnTatiTabbedPane() {
        // Lazy creation: the first call builds and configures the pane and later calls return the
        // same instance; every getter below follows this pattern, so calling a getter is always
        // the way to reach a component.
        if (kihnTatiTabbedPane == null) {
            kihnTatiTabbedPane = new CTabbedPane();
            kihnTatiTabbedPane.setLocation(new Point(1, 0));
            kihnTatiTabbedPane.setSize(new Dimension(950, 573));
            // Tab order is conditions, target selection, then batch result; the code below enables
            // and selects tabs by component rather than by fixed index, so those calls keep
            // working if the order changes.
            kihnTatiTabbedPane.addTab(MessageManager.getMessage(
                            "kihntati.title.conditointab",
                            new Object[0]), null,
                            getKihnTatiPanel(),
                            null);
            kihnTatiTabbedPane.addTab(MessageManager.getMessage(
                            "kihntati.title.selecttab",
                            new Object[0]), null,
                            getTaisyosyaPanel(),
                            null);

            kihnTatiTabbedPane
                    .addTab(MessageManager
                            .getMessage("kihntati.title.resulttab",
                                    new Object[0]),
                            null, getBatchResultPanel(), null);

            // The selection tab stays disabled until confirmAction finds at least one candidate,
            // and the result tab until executeAction has started a batch.
            kihnTatiTabbedPane.setEnabledComponent(
                            getTaisyosyaPanel(),
                            false);
            kihnTatiTabbedPane
                    .setEnabledComponent(
                            getBatchResultPanel(),
                            false);
        }

        return kihnTatiTabbedPane;
    }

    /**
     * 基本情報・諸手当一括改訂タブを初期化する.
     *
     * @return 基本情報・諸手当一括改訂パネル
     */
    protected CPanel getKihnTatiPanel() {
        // The condition tab holds the search condition panel, the three 304-wide columns at x 9,
        // 320 and 630 for affiliation, detail and revision, and the confirm and clear buttons;
        // mappingToRequest reads its input fields from this panel alone.
        if (kihnTatiPanel == null) {
            kihnTatiPanel = new CPanel();
            kihnTatiPanel.setBevelBorder(true);

            kihnTatiPanel.add(getKojinFindConditionBasePanel(), null);
            kihnTatiPanel.add(getSyozkInfoPanel(), null);
            kihnTatiPanel.add(getSyosaiPanel(), null);
            kihnTatiPanel.add(getKaiteiPanel(), null);
            kihnTatiPanel.add(getConfirmButton(), null);
            kihnTatiPanel.add(getClearButton(), null);
        }
        return kihnTatiPanel;
    }

    /**
     * 対象教職員選択タブを返します。<br>
     *
     * @return 対象教職員選択タブ
     */
    protected CPanel getTaisyosyaPanel() {
        // The selection tab stacks the revision date label and the three allowance panels at y 33,
        // 192 and 351, each 157 high, so each block ends two pixels above the next (33 + 157 =
        // 190), with the execute button underneath.
        if (taisyosyaPanel == null) {
            taisyosyaPanel = new CPanel();
            taisyosyaPanel.setBevelBorder(true);
            taisyosyaPanel.add(getKaiteidyViewPanel(), null);
            taisyosyaPanel.add(getKazokKaitePanel(), null);
            taisyosyaPanel.add(getTukinKaitePanel(), null);
            taisyosyaPanel.add(getJukyoKaitePanel(), null);
            taisyosyaPanel.add(getExecuteButton(), null);
        }
        return taisyosyaPanel;
    }

    /**
     * 改訂年月日フィールドを設定します。<br>
     *
     *
     * @return 改訂年月日
     */
    protected ViewPanel getKaiteidyViewPanel() {
        if (kaiteidyViewPanel == null) {
            kaiteidyViewPanel = new ViewPanel(
                            MessageManager
                            .getMessage("kihntati.label.kaiteidy",
                                            new Object[0]));
            kaiteidyViewPanel.setLocation(new Point(9, 6));
            kaiteidyViewPanel.setSize(new Dimension(300, 21));
            // The property name ties this display to kaiteidy; confirmAction fills its label with
            // the text typed in the revision date field, so the selection tab shows the date the
            // candidates were searched with.
            kaiteidyViewPanel.setMappingFromPropertyName("kaiteidy");
        }
        return kaiteidyViewPanel;
    }

    /**
     * 家族手当改訂対象パネルを返します。<br>
     *
     * @return 家族手当改訂対象パネル
     */
    protected CPanel getKazokKaitePanel() {
        if (kazokKaitePanel == null) {
            kazokKaitePanel = new CPanel();
            kazokKaitePanel.setLocation(new Point(9, 33));
            kazokKaitePanel.setSize(new Dimension(924, 157));
            // The title starts with a count of 0 and is rewritten with the real list size after
            // each search in confirmAction.
            kazokKaitePanel
                    .setTitleLetter(MessageManager.getMessage(
                            "kihntati.kazoku.find.result.count.title",
                            0));
            // The 825-wide scroll pane at x 6 ends at 831, leaving room for the select-all and
            // clear-all buttons stacked at x 837.
            kazokKaitePanel.add(getKazokKaiteListTableScrollPane(),
                            null);
            kazokKaitePanel.add(getAllSelectKazokuButton(),
                            null);
            kazokKaitePanel.add(getAllCancelKazokuButton(),
                            null);
        }
        return kazokKaitePanel;
    }

    /**
     * 家族手当改訂対象スクロールペインを返します。<br>
     *
     * @return 家族手当改訂対象スクロールペイン
     */
    protected CTableScrollPane getKazokKaiteListTableScrollPane() {
        if (kazokKaiteListTableScrollPane == null) {
            kazokKaiteListTableScrollPane = new CTableScrollPane();
            kazokKaiteListTableScrollPane.setLocation(new Point(6, 15));
            kazokKaiteListTableScrollPane.setSize(new Dimension(825, 133));
            kazokKaiteListTableScrollPane.setViewportView(getKazokKaiteListTable());
            // An always-visible vertical scroll bar keeps the viewport width the same whether or
            // not the rows overflow, so the columns sized by COLSIZE do not shift when a search
            // returns more rows.
            kazokKaiteListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }

        return kazokKaiteListTableScrollPane;
    }

    /**
     * 家族手当すべて選択ボタンを返します。<br>
     *
     * @return 家族手当すべて選択ボタンオブジェクト
     */
    protected CButton getAllSelectKazokuButton() {
        if (allSelectKazokuButton == null) {
            allSelectKazokuButton = new CButton();
            allSelectKazokuButton.setMessage("button.allchoice");
            allSelectKazokuButton.setSize(
                            new Dimension(75, 24));
            allSelectKazokuButton.setLocation(new Point(837, 15));
            allSelectKazokuButton.setPreferredSize(
                            new Dimension(75, 24));
            allSelectKazokuButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The table is fetched through its getter, so the listener always acts on the
                    // single lazily created family allowance table.
                    allSelectButtonAction(getKazokKaiteListTable());
                }
            });
        }
        return allSelectKazokuButton;
    }

    /**
     * マウスがすべて選択ボタンをクリックすると、すべて選択する.
     *
     * @param table
     *            改訂教員リストテーブル
     */
    protected void allSelectButtonAction(
                    final CListTable<KihnTatiResponse> table) {
        // Each row's first cell is expected to hold the CCheckBox produced by the table's first
        // column operator; the cast relies on that column staying at COL_SELECT_INDEX in all three
        // tables.
        for (int i = 0; i < table.getRowCount(); i++) {

            CCheckBox checkBox = (CCheckBox) table.getValueAt(
                            i, COL_SELECT_INDEX);
            // nullの場合は対応しない

            checkBox.setSelected(true);
        }
        // The checkboxes are changed directly instead of through the table, so this explicit
        // repaint is what brings the display up to date.
        table.repaint();
    }

    /**
     * マウスがすべて解除ボタンをクリックすると、ON_OFFになる.
     *
     * @param table
     *            改訂教員リストテーブル
     */
    protected void allCancelButtonAction(
                    final CListTable<KihnTatiResponse> table) {
        // Mirror of allSelectButtonAction: the same cells are read and each checkbox is unticked;
        // unticked rows are then skipped by mappingSelectJKysykList, and if every table is fully
        // unticked executeVerify rejects the run.
        for (int i = 0; i < table.getRowCount(); i++) {

            CCheckBox checkBox = (CCheckBox) table.getValueAt(
                            i, COL_SELECT_INDEX);
            // nullの場合は対応しない

            checkBox.setSelected(false);
        }
        table.repaint();
    }

    /**
     * 家族手当すべて解除ボタンを返します。<br>
     *
     * @return 家族手当すべて解除ボタンオブジェクト
     */
    protected CButton getAllCancelKazokuButton() {
        if (allCancelKazokuButton == null) {
            allCancelKazokuButton = new CButton();

            // Clear-all sits 30 pixels below select-all (y 45 against 15) at the same x, and the
            // same pair of positions is used in all three allowance panels.
            allCancelKazokuButton.setMessage("button.allcancel");
            allCancelKazokuButton.setSize(
                            new Dimension(75, 24));
            allCancelKazokuButton.setLocation(new Point(837, 45));
            allCancelKazokuButton.setPreferredSize(
                            new Dimension(75, 24));
            allCancelKazokuButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    allCancelButtonAction(getKazokKaiteListTable());
                }
            });
        }
        return allCancelKazokuButton;

    }

    /**
     * 通勤手当改訂対象パネルを返します。<br>
     *
     * @return 通勤手当改訂対象パネル
     */
    protected CPanel getTukinKaitePanel() {
        if (tukinKaitePanel == null) {
            tukinKaitePanel = new CPanel();
            tukinKaitePanel.setLocation(new Point(9, 192));
            tukinKaitePanel.setSize(new Dimension(924, 157));
            // Same layout as the family allowance panel, moved down to y 192; the title again
            // starts from a count of 0 until confirmAction sets the real size.
            tukinKaitePanel.setTitleLetterMessage(
                MessageManager
                            .getMessage(
                            "kihntati.tsukin.find.result.count.title", 0));
            tukinKaitePanel.add(getTukinKaiteListTableScrollPane(), null);
            tukinKaitePanel.add(getAllSelectTsukinButton(), null);
            tukinKaitePanel.add(getAllCancelTsukinButton(), null);

        }
        return tukinKaitePanel;
    }

    /**
     * 通勤手当改訂対象スクロールペインを返します。<br>
     *
     * @return 通勤手当改訂対象スクロールペイン
     */
    protected CTableScrollPane getTukinKaiteListTableScrollPane() {
        if (tukinKaiteListTableScrollPane == null) {
            tukinKaiteListTableScrollPane = new CTableScrollPane();
            tukinKaiteListTableScrollPane.setLocation(new Point(6, 15));
            tukinKaiteListTableScrollPane.setSize(new Dimension(825, 133));
            tukinKaiteListTableScrollPane.setViewportView(getTukinKaiteListTable());
            tukinKaiteListTableScrollPane.setVerticalScrollBarPolicy
                    (ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return tukinKaiteListTableScrollPane;
    }

    /**
     * 通勤手当すべて選択ボタンを返します。<br>
     *
     * @return 通勤手当すべて選択ボタンオブジェクト
     */
    protected CButton getAllSelectTsukinButton() {
        if (allSelectTsukinButton == null) {
            allSelectTsukinButton = new CButton();
            allSelectTsukinButton.setMessage("button.allchoice");
            allSelectTsukinButton.setSize(
                            new Dimension(75, 24));
            allSelectTsukinButton.setLocation(new Point(837, 15));
            allSelectTsukinButton.setPreferredSize(
                            new Dimension(75, 24));
            allSelectTsukinButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Routes to the shared select-all routine with the commuting table.
                    allSelectButtonAction(getTukinKaiteListTable());
                }
            });
        }
        return allSelectTsukinButton;
    }

    /**
     * 通勤手当すべて解除ボタンを返します。<br>
     *
     * @return 通勤手当すべて解除ボタンオブジェクト
     */
    protected CButton getAllCancelTsukinButton() {
        if (allCancelTsukinButton == null) {
            allCancelTsukinButton = new CButton();
            allCancelTsukinButton.setMessage("button.allcancel");
            allCancelTsukinButton.setSize(
                            new Dimension(75, 24));
            allCancelTsukinButton.setLocation(new Point(837, 45));
            allCancelTsukinButton.setPreferredSize(
                            new Dimension(75, 24));
            allCancelTsukinButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Routes to the shared clear-all routine with the commuting table.
                    allCancelButtonAction(getTukinKaiteListTable());
                }
            });
        }
        return allCancelTsukinButton;
    }

    /**
     * 住居手当改訂対象パネルを返します。<br>
     *
     * @return 住居手当改訂対象パネル
     */
    protected CPanel getJukyoKaitePanel() {
        if (jukyoKaitePanel == null) {
            jukyoKaitePanel = new CPanel();
            jukyoKaitePanel.setLocation(new Point(9, 351));
            jukyoKaitePanel.setSize(new Dimension(924, 157));
            // Same layout again at y 351, the last block on the selection tab; 351 + 157 = 508
            // ends just above the execute button at 513.
            jukyoKaitePanel.setTitleLetterMessage(
                MessageManager
                            .getMessage("kihntati.jyukyo.find.result.count.title",
                                            0));
            jukyoKaitePanel.add(getJukyoKaiteListTableScrollPane(),
                            null);
            jukyoKaitePanel.add(getAllSelectJyukyoButton(), null);
            jukyoKaitePanel.add(getAllCancelJyukyoButton(), null);

        }
        return jukyoKaitePanel;
    }

    /**
     * 住居手当改訂対象スクロールペインを設定します。<br>
     *
     * @return 住居手当改訂対象スクロールペイン
     */
    protected CTableScrollPane getJukyoKaiteListTableScrollPane() {
        if (jukyoKaiteListTableScrollPane == null) {
            jukyoKaiteListTableScrollPane = new CTableScrollPane();
            jukyoKaiteListTableScrollPane.setLocation(new Point(6, 15));
            jukyoKaiteListTableScrollPane.setSize(new Dimension(825, 133));
            jukyoKaiteListTableScrollPane.setViewportView(getJukyoKaiteListTable());
            jukyoKaiteListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return jukyoKaiteListTableScrollPane;
    }

    /**
     * 住居手当すべて選択ボタンを返します。<br>
     *
     * @return 住居手当すべて選択ボタンオブジェクト
     */
    protected CButton getAllSelectJyukyoButton() {
        if (allSelectJyukyoButton == null) {
            allSelectJyukyoButton = new CButton();
            allSelectJyukyoButton.setMessage("button.allchoice");
            allSelectJyukyoButton.setSize(
                            new Dimension(75, 24));
            allSelectJyukyoButton.setLocation(new Point(837, 15));
            allSelectJyukyoButton.setPreferredSize(
                            new Dimension(75, 24));
            allSelectJyukyoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Routes to the shared select-all routine with the housing table.
                    allSelectButtonAction(getJukyoKaiteListTable());
                }
            });
        }
        return allSelectJyukyoButton;

    }

    /**
     * 住居手当すべて解除ボタンを返します。<br>
     *
     * @return 住居手当すべて解除ボタンオブジェクト
     */
    protected CButton getAllCancelJyukyoButton() {
        if (allCancelJyukyoButton == null) {
            allCancelJyukyoButton = new CButton();
            allCancelJyukyoButton.setMessage("button.allcancel");
            allCancelJyukyoButton.setSize(
                            new Dimension(75, 24));
            allCancelJyukyoButton.setLocation(new Point(837, 45));
            allCancelJyukyoButton.setPreferredSize(
                            new Dimension(75, 24));
            allCancelJyukyoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Routes to the shared clear-all routine with the housing table.
                    allCancelButtonAction(getJukyoKaiteListTable());
                }
            });
        }
        return allCancelJyukyoButton;

    }

    /**
     * 家族手当改訂対象テーブルを返します。<br>
     *
     * @return 家族手当改訂対象テーブル.
     */
    protected CListTable<KihnTatiResponse> getKazokKaiteListTable() {
        if (kazokKaiteListTable == null) {
            // Sorting is switched off so that row n of the table keeps pointing at element n of
            // kazokKaiteList; mappingSelectJKysykList reads row n's checkbox and takes element n
            // from the list.
            kazokKaiteListTable = new CListTable<KihnTatiResponse>();
            // ソートしない
            kazokKaiteListTable.setSortable(false);
            // カラムを追加する。データプロパティはオペレータを渡す。
            kazokKaiteListTable.addItem(
                            "",
                            new DefaultPropertyOperator<KihnTatiResponse>() {
                                // The operator ignores the data and returns a centered checkbox
                                // that starts ticked, so by default every fetched candidate is
                                // included in the run until the user unticks it.
                                public Object getProperty(
                                        final KihnTatiResponse data) {
                                    CCheckBox checkBox = new CCheckBox();
                                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                                    checkBox.setSelected(true);
                                    return checkBox;
                                }
                            });
            // The remaining columns show staff number, name, status code and affiliation name;
            // with the checkbox that makes five columns, matching the five widths in COLSIZE.
            kazokKaiteListTable.addItem("jKysyk.kysykNo",
                            "kysykNo");
            kazokKaiteListTable.addItem("kojin.shimeiC",
                            "shimeiC");
            // mibunCd is displayed through the code category CODE_KYOUINMIBUN rather than as a
            // plain property column.
            kazokKaiteListTable
                    .addCodeItem("jKysyk.mibunCd",
                                    "mibunCd",
                                    KubunCommon.CODE_KYOUINMIBUN);
            kazokKaiteListTable.addItem("title.syozk",
                            "szknamR");
            // At first build the list field is still null; confirmAction later replaces it through
            // setKazokKaiteList, which also resets this table's data.
            kazokKaiteListTable.setDataList(getKazokKaiteList());
            // COLSIZE sums to 20 + 105 + 200 + 250 + 250 = 825, the exact width of the scroll
            // pane, so the five columns fill the viewport.
            kazokKaiteListTable.setColumnWidth(COLSIZE);
        }
        return kazokKaiteListTable;
    }

    /**
     * 通勤手当改訂対象テーブルを返します。<br>
     *
     * @return 手当改訂対象テーブル.
     */
    protected CListTable<KihnTatiResponse> getTukinKaiteListTable() {
        if (tukinKaiteListTable == null) {
            // Built the same way as the family allowance table, with the same columns, checkbox
            // operator and widths, over tukinKaiteList; the shared column order is what lets
            // COL_SELECT_INDEX and COLSIZE serve all three tables.
            tukinKaiteListTable = new CListTable<KihnTatiResponse>();
            // ソートしない
            tukinKaiteListTable.setSortable(false);
            // カラムを追加する。データプロパティはオペレータを渡す。
            tukinKaiteListTable.addItem(
                            "",
                            new DefaultPropertyOperator<KihnTatiResponse>() {
                                public Object getProperty(
                                        final KihnTatiResponse data) {
                                    CCheckBox checkBox = new CCheckBox();
                                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                                    checkBox.setSelected(true);
                                    return checkBox;
                                }
                            });
            tukinKaiteListTable.addItem("jKysyk.kysykNo",
                            "kysykNo");
            tukinKaiteListTable.addItem("kojin.shimeiC",
                            "shimeiC");
            tukinKaiteListTable
                    .addCodeItem("jKysyk.mibunCd",
                                    "mibunCd",
                                    KubunCommon.CODE_KYOUINMIBUN);
            tukinKaiteListTable.addItem("title.syozk",
                            "szknamR");
            tukinKaiteListTable.setDataList(getTukinKaiteList());
            tukinKaiteListTable.setColumnWidth(COLSIZE);
        }
        return tukinKaiteListTable;
    }

    /**
     * 住居手当改訂対象テーブルを返します。<br>
     *
     * @return 手当改訂対象テーブル
     */
    protected CListTable<KihnTatiResponse> getJukyoKaiteListTable() {
        if (jukyoKaiteListTable == null) {
            // Same construction for the housing allowance table over jukyoKaiteList, with sorting
            // off for the same row-to-index reason.
            jukyoKaiteListTable = new CListTable<KihnTatiResponse>();
            // ソートしない
            jukyoKaiteListTable.setSortable(false);
            // カラムを追加する。データプロパティはオペレータを渡す。
            jukyoKaiteListTable.addItem(
                            "",
                            new DefaultPropertyOperator<KihnTatiResponse>() {
                                public Object getProperty(
                                        final KihnTatiResponse data) {
                                    CCheckBox checkBox = new CCheckBox();
                                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                                    checkBox.setSelected(true);
                                    return checkBox;
                                }
                            });
            jukyoKaiteListTable.addItem("jKysyk.kysykNo",
                            "kysykNo");
            jukyoKaiteListTable.addItem("kojin.shimeiC",
                            "shimeiC");
            jukyoKaiteListTable
                    .addCodeItem("jKysyk.mibunCd",
                                    "mibunCd",
                                    KubunCommon.CODE_KYOUINMIBUN);
            jukyoKaiteListTable.addItem("title.syozk",
                            "szknamR");
            jukyoKaiteListTable.setDataList(getJukyoKaiteList());
            jukyoKaiteListTable.setColumnWidth(COLSIZE);
        }

        return jukyoKaiteListTable;
    }

    /**
     * 一括処理結果パネル.<br>
     *
     * @return 一括処理結果パネル.
     */
    protected BatchResultPanel getBatchResultPanel() {
        // The result panel is created with defaults; executeAction clears it and then starts its
        // preview with the returned batch id.
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 個人検索条件パネルを設定します。<br>
     *
     * @return KojinFindConditionBasePanel　個人検索条件パネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans the full 924-pixel width across the top of the condition tab, above the three
            // 416-high columns that start at y 80.
            kojinFindConditionBasePanel.setBounds(new Rectangle(
                            9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネルを設定します。<br>
     *
     * @return syozkInfoPanel　所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(
                            9, 80, 304, 416));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属情報パネルを設定します。<br>
     *
     * @return SyozkPanel　所属情報パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and the fiscal year spinner's era type are set before clear is
            // called, so the cleared state is reached with that configuration in place.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(
                            JKDateUtil.getEraType());

            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを設定します。<br>
     *
     * @return syosaiPanel　詳細情報パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();

            // The detail column is the middle one, at x 320 between the affiliation column at 9
            // and the revision column at 630.
            syosaiPanel.setBounds(new Rectangle(
                            320, 80, 304, 416));
            // タイトルを設定(詳細情報)
            syosaiPanel.setTitleLetterMessage("syosaiinfo.title");

            // Status, upper amount and employment class fields are stacked at y 15, 42 and 69, 27
            // pixels apart, each 21 high.
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 身分情報パネルを設定します。<br>
     *
     * @return mibunCdPanel　身分情報パネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(
                            6, 15, 221, 21));
        }

        return mibunCdPanel;
    }

    /**
     * 上限金額.<br>
     *
     * @return jyokinknPanel　上限金額パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分パネルを設定します。<br>
     *
     * @return zaisykknPanel　在職区分パネル
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            // Follows the same 27-pixel spacing, at y 69 under the upper amount field.
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            //在職区分形式
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.EPattern);
            //在職区分
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // 指定年ラベル表示
            zaisykknPanel.setNenShitei(false);
            //指定年チェックボックス表示
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * 改訂情報パネルを設定します。<br>
     *
     * @return kaiteiPanel――改訂情報パネル
     */
    protected CPanel getKaiteiPanel() {
        if (kaiteiPanel == null) {
            kaiteiPanel = new CPanel();
            // The revision column holds the comment label at y 15 (48 high, ending at 63), the
            // revision date at y 69 and the revision target panel at y 96.
            kaiteiPanel.setBounds(new Rectangle(
                            630, 80, 304, 416));
            // タイトルを設定(改定情報)
            kaiteiPanel.setTitleLetterMessage("kihntati.kaiteiinfo.title");

            kaiteiPanel.add(getCommentLabel(), null);
            kaiteiPanel.add(getKaiteidyPanel(), null);
            kaiteiPanel.add(getKaiteiTaisyoPanel(), null);
        }
        return kaiteiPanel;
    }

    /**
     * コメントラベルを設定します。<br>
     *
     * @return commentLabel――コメントラベル
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            commentLabel.setLocation(new Point(9, 15));
            commentLabel.setSize(new Dimension(292, 48));
            commentLabel.setMessage("kihntati.comment.msg");
        }
        return commentLabel;
    }

    /**
     * 対象ボタンを設定<br>
     *
     * @return 対象ボタン
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            // UNCOMMIT type for the search step, in contrast to the COMMIT type given to the
            // execute button that starts the batch.
            confirmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            confirmButton.setMessage("kihntati.button.taisyo");
            // The clear button ends at 774 and this 150-wide button runs from 783 to 933, level
            // with the right edge of the 924-wide panels placed at x 9.
            confirmButton.setBounds(new Rectangle(783, 513, 150, 24));
            confirmButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // Runs on the event dispatch thread, so the service calls inside confirmAction
                    // hold the UI until they return.
                    confirmAction();

                }
            });
        }
        return confirmButton;
    }

    /**
     * 対象ボタン押下
     */
    protected void confirmAction() {
        // バリデーション
        if (!verify(getMessageViewer())) {
            // バリデーションエラー時
            // エラーメッセージ
            SwingUtil.showErrorInfoDialog(this);
            // Nothing is searched and the tabs keep their state when validation fails; verify has
            // already filled the message viewer before the error dialog is shown.
            return;
        }

        // バリデーションが正常の場合教職員一覧検索を実行
        KihnTatiRequest kazokRequest =
        new KihnTatiRequest();
        // Three requests keep the family, commuting and housing searches apart so that each
        // limiter can set its own count on its own request.
        KihnTatiRequest tukinRequest =
        new KihnTatiRequest();
        KihnTatiRequest jyukyRequest =
        new KihnTatiRequest();

        // Only the family request is mapped from the screen; it receives the screen fields, the
        // revision date as the validity base date, the source table names, and the rows ticked in
        // the tables at this moment.
        mappingToKihnTatiRequest(kazokRequest);
        // The other two requests are filled by copying the family request's properties, so all
        // three searches share one set of conditions.
        PropertyUtil.copyProperty(tukinRequest,
                        kazokRequest);
        PropertyUtil.copyProperty(jyukyRequest,
                        kazokRequest);

        // Each limiter stores its count on its own request before the search; the same limiter
        // later judges the returned list in the matching setter.
        kazokFindResultLimitter.setCount(kazokRequest);
        tukinFindResultLimitter.setCount(tukinRequest);
        jyukyFindResultLimitter.setCount(jyukyRequest);

        // The revision date text is copied as typed, so the selection tab echoes exactly what was
        // entered.
        getKaiteidyViewPanel()
                .setValueLabel(
                                getKaiteidyPanel().getKaiteidyTextField()
                                        .getDateTextField().getText());

        // All three lists are reset to empty first, so a type whose allowance flag is off shows an
        // empty table instead of an earlier search's result; each setter also runs its limiter and
        // pushes the empty list into its table.
        setKazokKaiteList(
                                        new ArrayList<KihnTatiResponse>());
        setTukinKaiteList(
                                        new ArrayList<KihnTatiResponse>());
        setJukyoKaiteList(
                                        new ArrayList<KihnTatiResponse>());

        // ---------家族手当 取得-------
        if (KubunCommon.TAISYOU_YES.valueEquals(kazokRequest
                .getFuyoteate())) {
            // Reached only when the family allowance flag equals TAISYOU_YES; the returned list
            // replaces the empty one through the setter, which may add the over-limit message.
            setKazokKaiteList(getKihnTatiService()
                    .findKihnTatiJKazokList(
                                    kazokRequest));
        }
        // ---------通勤手当 取得-------
        if (KubunCommon.TAISYOU_YES.valueEquals(tukinRequest
                .getTukinteate())) {
            // Reached only when the commuting allowance flag equals TAISYOU_YES, with the same
            // setter and limiter handling.
            setTukinKaiteList(getKihnTatiService()
                    .findKihnTatiTukinList(
                                    tukinRequest));
        }
        // ---------住居手当 取得-------
        if (KubunCommon.TAISYOU_YES.valueEquals(jyukyRequest
                .getJukyoteate())) {
            // Reached only when the housing allowance flag equals TAISYOU_YES, with the same
            // setter and limiter handling.
            setJukyoKaiteList(getKihnTatiService()
                    .findKihnTatiJJukyoList(
                                    jyukyRequest));
        }

        // initTable hands the current lists to the tables again and reapplies COLSIZE.
        initTable();

        // Titles are rewritten with the list sizes; for example 3 family, 0 commuting and 5
        // housing candidates give title counts 3, 0 and 5.
        getKazokKaitePanel()
                .setTitleLetterMessage(
                                MessageManager
                                        .getMessage("kihntati.kazoku.find.result.count.title",
                                                getKazokKaiteList().size()));
        getTukinKaitePanel()
                .setTitleLetterMessage(
                                MessageManager
                                        .getMessage("kihntati.tsukin.find.result.count.title",
                                                getTukinKaiteList().size()));
        getJukyoKaitePanel()
                .setTitleLetterMessage(
                                MessageManager
                                        .getMessage("kihntati.jyukyo.find.result.count.title",
                                                getJukyoKaiteList().size()));

        // 家族手当、通勤手当、住居手当のいずれも該当なしの場合、検索結果なしダイアログを表示する
        if (getKazokKaiteList().size() == 0
                        && getTukinKaiteList().size() == 0
                        && getJukyoKaiteList().size() == 0) {
            // When all three sizes are zero, the dialog is shown and the method returns before the
            // tab switch, leaving the user on the condition tab.
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        // 検索が終わったら対象教職員選択タブをONにする
        getKihnTatiTabbedPane().setEnabledComponent(
                        getTaisyosyaPanel(), true);
        // 対象教職員選択画面に移動
        getKihnTatiTabbedPane().setSelectedComponent(getTaisyosyaPanel());

    }

    /**
     * 家族手当、通勤手当、住居手当リストテーブル初期化
     */
    protected void initTable() {

        // Sets each table's data list from the panel's current list field and its column widths
        // from COLSIZE; the setters already set the data lists, so this repeats that step together
        // with the widths.
        getKazokKaiteListTable().setDataList(
                        getKazokKaiteList());
        getKazokKaiteListTable().setColumnWidth(COLSIZE);

        getTukinKaiteListTable().setDataList(
                        getTukinKaiteList());
        getTukinKaiteListTable().setColumnWidth(COLSIZE);

        getJukyoKaiteListTable().setDataList(
                        getJukyoKaiteList());

        getJukyoKaiteListTable().setColumnWidth(COLSIZE);

    }

    /**
     * 取消ボタンを設定します。<br>
     *
     *
     * @return clearButton――取消ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");

            // x 699 plus width 75 ends at 774, nine pixels left of the confirm button at 783.
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // 取消ボタンにフォーカスが移らないよう設定
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // Runs the panel-wide clear, which also disables the result tab and returns to
                    // the condition tab.
                    clear();

                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタン
     *
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // The batch-starting button is typed COMMIT and shares the confirm button's bounds,
            // but it sits on the selection tab, so the two are never shown together.
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setMessage("kihntati.button.execute");
            executeButton.setBounds(new Rectangle(783, 513, 150, 24));
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // executeVerify checks only that some row is ticked in any of the three
                    // tables; on failure no confirmation is asked and no batch starts.
                    if (!executeVerify(getMessageViewer())) {
                        // バリデーションエラー時
                        // エラーメッセージ
                        SwingUtil.showErrorInfoDialog(KihnTatiPanel.this);
                        return;
                    }
                    // Reached only with at least one ticked row; executeAction still asks for a
                    // yes/no confirmation before calling the service.
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 改訂年月日パネルを設定します。<br>
     *
     * @return kaiteidyPanel　改訂年月日パネル
     */
    protected KaiteidyPanel getKaiteidyPanel() {
        if (kaiteidyPanel == null) {
            kaiteidyPanel = new KaiteidyPanel();
            // Placed at y 69 in the revision column, below the comment label that ends at 63.
            kaiteidyPanel.setBounds(new Rectangle(6, 69, 217, 21));
            // The date field is marked required and also recorded in inputCheckedComps; verify
            // passes this panel to SwingUtil.verifyStates together with the search condition
            // panel.
            kaiteidyPanel.getKaiteidyTextField().setInputRequired(true);
            // 入力チェック対象に追加
            inputCheckedComps.add(kaiteidyPanel
                            .getKaiteidyTextField().getDateTextField());

        }
        return kaiteidyPanel;
    }

    /**
     * 改訂対象パネルを設定します。<br>
     *
     * @return kaiteiTaisyoPanel　改訂対象パネル
     */
    protected KaiteiTaisyoPanel getKaiteiTaisyoPanel() {
        if (kaiteiTaisyoPanel == null) {
            kaiteiTaisyoPanel = new KaiteiTaisyoPanel();
            // Placed at y 96, just under the date panel (69 + 21 = 90); verify checks it in a
            // second verifyStates call separate from the search conditions.
            kaiteiTaisyoPanel.setBounds(new Rectangle(
                            6, 96, 295, 174));
        }
        return kaiteiTaisyoPanel;
    }

    /**
     * リクエストへ画面項目をマッピングします。<br>
     *
     * @param request
     *            リクエストオブジェクト
     * @return マッピング済みのリクエストオブジェクト
     */
    protected KihnTatiRequest mappingToKihnTatiRequest(
                    final KihnTatiRequest request) {
        // The condition tab and the ticked rows are mapped first, so the settings below are
        // applied after, and take precedence over, whatever that mapping put in the same
        // properties.
        mappingToRequest(request);
        // 改訂年月日を有効基準日とする
        request.setYukoKijundy(request.getKaiteidy());

        // 取得元テーブルを設定する
        request.setFromName("JAgmtr");
        // Sets the alias that goes with the source table name assigned just before, so both are
        // always set together on a search request built here.
        request.setFromAliasName("jagmtr");

        return request;
    }

    /**
     * バインド対象のオブジェクトに画面の入力項目をマッピングします。<br>
     *
     *
     * @param bindingObject
     *            画面の入力項目をマッピングするバインド対象のオブジェクト
     * @param <T>
     *            オブジェクトの型
     * @return バインドするオブジェクト
     * @throws IllegalArgumentException
     *             オブジェクトへの値設定で例外が発生した場合
     */
    public <T> T mappingToRequest(final T bindingObject) throws IllegalArgumentException {

        // Any exception from the component mapping or the row collection, including a
        // ClassCastException when bindingObject is not a KihnTatiRequest, is rethrown as
        // IllegalArgumentException with the cause attached.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // プロパティを設定
            SwingUtil.mappingComponentsToRequest(bindingObject,
                    new Component[] {getKihnTatiPanel()});

            // Despite the generic signature, the cast makes a KihnTatiRequest the precondition;
            // the ticked rows of all three tables are added to the request here.
            mappingSelectJKysykList((KihnTatiRequest) bindingObject);

            logger.debug("リクエストへのマッピングを完了しました。");
        }
        catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }

        // Returns the same object it was given, now filled in, so the call can be nested as
        // executeAction does.
        return bindingObject;
    }

    /**
     * 選択教員所属状況リストマッピング
     *
     * @param request リクエスト
     */
    protected void mappingSelectJKysykList(final KihnTatiRequest request) {

        // The counter is reused for the family and then the housing table, and the commuting
        // entries are added by mappingSelectTukinList in between, so the result list runs family,
        // commuting, commuting route, housing.
        int count = 0;

        List<KihnTatiResponse> result = new ArrayList<KihnTatiResponse>();

        // The loop bound is the table's data list size while the element comes from kazokKaiteList
        // by the same row index, which relies on the table rows staying in the order of
        // kazokKaiteList.
        for (int row = 0; row < getKazokKaiteListTable()
                .getDataList().size(); row++) {
            CCheckBox checkbox = (CCheckBox) getKazokKaiteListTable()
                    .getValueAt(row,
                                    COL_SELECT_INDEX);
            // 選択されている場合、実行用リストにセットする
            if (checkbox.isSelected()) {
                result.add(getKazokKaiteList().get(
                                row));
                count++;
            }
        }

        // For example, with 2 of 4 family rows ticked, the family count becomes 2 and two elements
        // go into result.
        request.setExecJKazokCount(count);

        // The commuting step appends to the same result list, which is why it runs between the
        // family and housing loops.
        mappingSelectTukinList(request, result);

        // Reset before the housing loop so its count does not include the family rows.
        count = 0;

        for (int row = 0; row < getJukyoKaiteListTable()
                .getDataList().size(); row++) {
            CCheckBox checkbox = (CCheckBox) getJukyoKaiteListTable()
                    .getValueAt(row,
                                    COL_SELECT_INDEX);
            // 選択されている場合、実行用リストにセットする
            if (checkbox.isSelected()) {
                result.add(getJukyoKaiteList().get(
                                row));
                count++;
            }
        }

        request.setExecJJukyoCount(count);

        // One list carries every ticked entry, and the four counts stored on the request give the
        // size of each consecutive group in the order family, commuting, commuting route, housing.
        request.setKihnTatiJkysykList(result);

    }
    /**
     * 選択教員所属状況リストマッピング
     *
     * @param request リクエスト
     * @param result 所属状況リスト
     */
    protected void mappingSelectTukinList(final KihnTatiRequest request,
                    final List<KihnTatiResponse> result) {
        // count tallies ticked rows with a normal commuting date and jkyctCount those with a route
        // date; one ticked row can add to either, both or neither.
        int count = 0;
        int jkyctCount = 0;

        // Two side lists keep all normal entries ahead of all route entries in the result,
        // whatever the row order.
        List<KihnTatiResponse> jknbtList =
        new ArrayList<KihnTatiResponse>();
        List<KihnTatiResponse> jkycktList =
        new ArrayList<KihnTatiResponse>();
        // 通勤手当をチェック
        for (int row = 0; row < getTukinKaiteListTable()
                .getDataList().size(); row++) {
            CCheckBox checkbox = (CCheckBox) getTukinKaiteListTable()
                    .getValueAt(row,
                                    COL_SELECT_INDEX);
            // 選択されている場合、実行用リストにセットする
            if (checkbox.isSelected()) {

                // The ticked row itself is not added; new objects are filled from it below, so
                // setting a date on them does not change the element in tukinKaiteList.
                KihnTatiResponse jkysyk =
                (KihnTatiResponse) getTukinKaiteList()
                        .get(row);

                // 通常通勤の改訂日付がある場合
                if (jkysyk.getTeksttdy() != null) {
                    // A ticked row with teksttdy set becomes one entry copied as it is.
                    KihnTatiResponse jknbt =
                    new KihnTatiResponse();
                    PropertyUtil.copyProperty(jknbt, jkysyk);
                    jknbtList.add(jknbt);
                    count++;
                }
                // 通勤経路の改訂日付がある場合
                if (jkysyk.getJKycktsttdy() != null) {

                    // A row with JKycktsttdy set becomes a second, separate copy whose teksttdy is
                    // overwritten with the route date, so both kinds of entry carry their date in
                    // the same property.
                    KihnTatiResponse jkyct =
                    new KihnTatiResponse();

                    PropertyUtil.copyProperty(jkyct, jkysyk);

                    // 実行日付を設定する
                    jkyct.setTeksttdy(jkyct
                            .getJKycktsttdy());

                    jkycktList.add(jkyct);

                    jkyctCount++;
                }

            }
        }
        // リストマッピング
        result.addAll(jknbtList);
        // Example: ticked rows A with only teksttdy, B with both dates and C with only the route
        // date give normal entries A, B and route entries B, C, so four entries are appended and
        // both counts are 2.
        result.addAll(jkycktList);

        request.setExecJKnbtCount(count);
        request.setExecJKtcskCount(jkyctCount);
    }
    /**
     * 自分を検証します。
     *
     * @param messageViewer メッセージビューア
     * @return 状態が有効な場合 true
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The viewer is cleared first so messages from an earlier check do not remain.
        messageViewer.clear();

        // The &= operator evaluates every verifyStates call even after a failure, so messages from
        // all checked panels are collected in one pass and the result is true only if both calls
        // succeed.
        boolean result = true;
        // 個人検索条件パネル
        result &= SwingUtil.verifyStates(messageViewer,
                        new Component[]{
                    getKojinFindConditionBasePanel(),
                    getKaiteidyPanel() });

        // 改訂対象
        result &= SwingUtil.verifyStates(messageViewer,
                        new Component[]{getKaiteiTaisyoPanel() });

        return result;
    }
    /**
     * 自分を検証します。
     *
     * @param messageViewer メッセージビューア
     * @return 状態が有効な場合 true
     */
    protected boolean executeVerify(final MessageViewer messageViewer) {
        // Only the selection is checked: row contents are not inspected, just whether any checkbox
        // in any of the three tables is ticked.
        boolean result = true;
        messageViewer.clear();

        // 選択データが存在しない場合
        boolean findSelected = false;

        // 家族手当ループ
        for (int row = 0; row < getKazokKaiteListTable()
                .getDataList().size(); row++) {
            // チェックボックスのセルを取得する
            CCheckBox checkbox = (CCheckBox) getKazokKaiteListTable()
                    .getValueAt(row,
                                    COL_SELECT_INDEX);
            // 選択されている場合、ループを抜ける
            if (checkbox.isSelected()) {
                findSelected = true;
                // break leaves only this table's loop; the remaining tables are still scanned,
                // which cannot turn a true result back to false.
                break;
            }
        }

        // 通勤手当ループ
        for (int row = 0; row < getTukinKaiteListTable()
                .getDataList().size(); row++) {
            // チェックボックスのセルを取得する
            CCheckBox checkbox = (CCheckBox) getTukinKaiteListTable()
                    .getValueAt(row,
                                    COL_SELECT_INDEX);
            // 選択されている場合、ループを抜ける
            if (checkbox.isSelected()) {
                findSelected = true;
                break;
            }
        }

        // 住居手当ループ

        for (int row = 0; row < getJukyoKaiteListTable()
                .getDataList().size(); row++) {
            // チェックボックスのセルを取得する
            CCheckBox checkbox = (CCheckBox) getJukyoKaiteListTable()
                    .getValueAt(row,
                                    COL_SELECT_INDEX);
            // 選択されている場合、ループを抜ける
            if (checkbox.isSelected()) {
                findSelected = true;
                break;
            }
        }

        // With no ticked row anywhere, one error-level message is added and false is returned;
        // three tables whose rows were all unticked with the clear-all buttons end here.
        if (!findSelected) {
            messageViewer
                    .addMessage(new MessageObject[]{
                                    MessageUtil.createMessage(
                                                    null,
                            MessageManager.getMessage("処理対象教職員が選択されていません。", new Object[0]),
                                                    MessageLevel.ERROR) });
            result = false;
        }

        return result;
    }

    /**
     * 自身をクリアします。<br>
     */
    public void clear() {
        // メッセージビューアをクリア
        getMessageViewer().clear();
        // 個人情報条件パネルをクリア
        getKojinFindConditionBasePanel().clear();
        // 所属情報パネルをクリア
        getSyozkInfoPanel().clear();
        // 「基本情報・諸手当改訂年月日」をクリア
        getKaiteidyPanel().clear();
        // 「改訂対象」パネルをクリア
        getKaiteiTaisyoPanel().clear();
        // 詳細情報パネルをクリア
        getSyosaiPanel().clear();

        // 一括処理結果パネルの使用不可
        getKihnTatiTabbedPane().setEnabledAt(
                        getKihnTatiTabbedPane().indexOfComponent(
                                        getBatchResultPanel()), false);

        // 基本情報・諸手当一括改訂パネル
        getKihnTatiTabbedPane().setSelectedComponent(getKihnTatiPanel());

        // The employment class default ZAISYOKU_YES is reapplied after the detail panel is
        // cleared, matching the value set when getZaisykknPanel first built it.
        getZaisykknPanel().setSelectedZaisykkn(
                        KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * KihnTatiServiceを返します。
     *
     * @return KihnTatiService
     */
    protected KihnTatiAppService getKihnTatiService() {
        // Returns the service looked up in initialize; the field is null until initialize reaches
        // that lookup.
        return kihnTatiService;
    }

    /**
     * 実行処理
     */
    protected void executeAction() {

        // Any answer other than YES, including closing the dialog, returns without calling the
        // service.
        int result = JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage("kihntati.msg.execute", new Object[0]),
                        MessageManager.getMessage("kihntati.dialogtitle.executeconfirm", new Object[0]),
                        JOptionPane.YES_NO_OPTION);
        // 「はい」ボタン以外の場合
        if (result != JOptionPane.YES_OPTION) {

            return;
        }

        try {

            logger.debug("扶養・通勤・住居手当一括改定処理の実行を依頼します");
            // The previous result is cleared before the new batch is requested.
            getBatchResultPanel().clear();

            // A fresh request is mapped with mappingToRequest, carrying the condition tab fields,
            // the ticked rows and the four group counts; the service returns the batch id used
            // below.
            long batchId = getKihnTatiService().executeBatch(
                            mappingToRequest(new KihnTatiRequest()));

            // Logs the id returned by the service before it is handed to the result panel.
            logger.debug("扶養・通勤・住居手当一括改定処理実行:バッチID=%d", batchId);

            // 一括処理結果パネルをプレビュー
            getBatchResultPanel().startPreview(batchId);
            // 一括処理結果パネルの使用可能
            getKihnTatiTabbedPane().setEnabledAt(
                            getKihnTatiTabbedPane().indexOfComponent(
                                            getBatchResultPanel()),
                            true);
            // 一括処理結果パネルを表示
            getKihnTatiTabbedPane().setSelectedComponent(getBatchResultPanel());

        }
        catch (Exception ex) {
            // On any exception the error is only logged with the updateError message; the steps
            // after the failing call, such as enabling and selecting the result tab, are skipped.
            logger.error(ex,
                            MessageManager.getMessage("kihntati.msg.updateError", new Object[0]));

        }

    }


    /**
     * @return the kazokKaiteList
     */
    public List<KihnTatiResponse> getKazokKaiteList() {
        return kazokKaiteList;
    }

    /**
     * @param kazokKaiteList the kazokKaiteList to set
     */
    public void setKazokKaiteList(final List<KihnTatiResponse> kazokKaiteList) {
        // adjust is given the new list; when it returns false an error message with the limiter's
        // maximum count is added, and the list is still stored and shown in whatever state adjust
        // leaves it.
        if(!kazokFindResultLimitter.adjust(kazokKaiteList)){
            addErrorMessage(null, "excess.error.message",kazokFindResultLimitter.getFindMaxCount());
        }
        this.kazokKaiteList = kazokKaiteList;
        // The table is updated from the setter itself, so every assignment of the list also
        // refreshes the family table.
        getKazokKaiteListTable().setDataList(this.kazokKaiteList);
    }

    /**
     * @return the tukinKaiteList
     */
    public List<KihnTatiResponse> getTukinKaiteList() {
        return tukinKaiteList;
    }

    /**
     * @param tukinKaiteList the tukinKaiteList to set
     */
    public void setTukinKaiteList(final List<KihnTatiResponse> tukinKaiteList) {
        // Same limiter check and message for the commuting list, using its own limiter.
        if(!tukinFindResultLimitter.adjust(tukinKaiteList)){
            addErrorMessage(null, "excess.error.message",tukinFindResultLimitter.getFindMaxCount());
        }
        this.tukinKaiteList = tukinKaiteList;
        // Assigning the list here also refreshes the commuting table.
        getTukinKaiteListTable().setDataList(this.tukinKaiteList);
    }

    /**
     * @return the jukyoKaiteList
     */
    public List<KihnTatiResponse> getJukyoKaiteList() {
        return jukyoKaiteList;
    }

    /**
     * @param jukyoKaiteList the jukyoKaiteList to set
     */
    public void setJukyoKaiteList(final List<KihnTatiResponse> jukyoKaiteList) {
        // Same limiter check and message for the housing list, using its own limiter.
        if(!jyukyFindResultLimitter.adjust(jukyoKaiteList)){
            addErrorMessage(null, "excess.error.message",jyukyFindResultLimitter.getFindMaxCount());
        }
        this.jukyoKaiteList = jukyoKaiteList;
        // Assigning the list here also refreshes the housing table.
        getJukyoKaiteListTable().setDataList(this.jukyoKaiteList);
    }

}
