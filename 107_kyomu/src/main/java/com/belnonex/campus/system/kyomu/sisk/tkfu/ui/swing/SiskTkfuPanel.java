/*
 * Drives a two-tab Swing screen that searches students and then edits one student's Risyu history
 * as table rows that pair the record before and after the change. findAction fills gakseList
 * through SiskTkfuAppService. selectGakseAt loads the chosen student's records, turns each into a
 * SiskTkfuRisyuResponse and snapshots the table in a BeanListStateChangedChecker. Each row is
 * classed by comparing its year and term with the environment's risyunen and semekikn, and by its
 * crccgflg. That class decides which after-columns are editable, how verifyUpdate checks them and
 * how updateAction builds the new Risyu records. Each row's input components are created in the
 * kougicd column and handed to the later columns through the tmp fields.
 */
package com.belnonex.campus.system.kyomu.sisk.tkfu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Tskfj;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.HykkgAppService;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.domain.jyugy.app.KoukmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.HyokaComboBox;
import com.belnonex.campus.system.kyomu.sisk.tkfu.app.SiskTkfuAppService;
import com.belnonex.campus.system.kyomu.sisk.tkfu.bean.SiskTkfuGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.tkfu.bean.SiskTkfuRisyuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 履修登録と同時履修登録pane。
 */
public class SiskTkfuPanel extends CPanel implements CListSelectedChangeListener, CListTableHeaderClickListener,
        StateVerifiable {
    private static final long serialVersionUID = 29542652372104849L;
    /**
     * Preferred widths for the sixteen columns of the risyu table, in the order
     * getSiskTkfuListTable adds them: eight read-only before columns ending with the arrow, then
     * the add button, the delete box and six after inputs. setPreferredWidthes walks this array by
     * index, so the array must not be longer than the column count. Index 11, the after kamokucd
     * panel, is 209, the same width getKamokucdPanel gives that panel.
     */
    private static final int[] COLSIZE = new int[] {70, 72, 81, 100, 100, 40, 40, 13, 21, 13, 96,
            209, 150, 236, 50, 69};
    /**
     * Used instead of COLSIZE when KamokUtil.isKanikougiflg is on. Only index 11 differs (96
     * instead of 209), so the after kamokucd column gets less room in that mode.
     */
    private static final int[] COLSIZE_KANI = new int[] {70, 72, 81, 100, 100, 40, 40, 13, 21, 13, 96,
            96, 150, 236, 50, 69};

    /**
     * Column positions of the delete box and the six after inputs. The getTable* accessors read
     * getValueAt at these indexes and cast the result, so the values must match the order of the
     * addItem and addInputItem calls in getSiskTkfuListTable. Header reordering is switched off so
     * that view and model columns stay the same.
     */
    private static final int DELETE_COLINDEX = 9;
    private static final int AKOUGICD_COLINDEX = 10;
    private static final int AKAMOKUCD_COLINDEX = 11;
    private static final int AKAMNAMR_COLINDEX = 12;
    private static final int ABUNYACD_COLINDEX = 13;
    private static final int ATANI_COLINDEX = 14;
    private static final int AHYOUKACD_COLINDEX = 15;

    // 授業コードダミー部分
    private static final String KOUGICD_PLEFIX = MessageManager.getMessage("kougicd.dummy.prefix");
    // 授業コードの桁数
    private static final int KOUGICD_LENGTH = 10;
    // 0
    private static final char KOUGICD_ZERO = '0';
    // 授業コードの最大値
    private static final String KOUGICD_MAXSEQ = MessageManager.getMessage("kougicd.dummy.maxvalue");

    // コンテントペイン

    private JSplitPane mainSplitPane;

    // 基本検索パネル関連の変数
    private CTabbedPane controlTabbedPane;

    private CPanel conditionPanel;
    private CPanel baseInfoPanel;
    private CItemLabel gakseknoItemLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private MultiSearchFieldPanel shimeiFindTextField;
    private CPanel syozkBasePanel;
    private SyozkPanel syozkPanel;
    private CPanel gakseGroupBasePanel;
    private GakseGroupPanel gakseGroupPanel;
    private CPanel detailInfoPanel;
    private GakseGradePanel gakseGradePanel;
    private GakseGaksyuPanel gakseGaksyuPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;
    private ExtendFindPanel extendFindPanel;
    private CButton clearButton;
    private CButton findButton;

    // 学生リストパネル関連の変数
    private CPanel gakseListPanel;
    private CPanel gakseListHeaderPanel;
    private CLabel gakseListHeaderCountLabel;
    private CButton displayListButton;
    private CTableScrollPane gakseListScrollPane;
    private CListTable<SiskTkfuGakseResponse> gakseListTable;

    // 同時履修学生選択パネル関連の変数
    private CPanel tkfuPanel;
    private CPanel tkfuBaseInfoPanel;
    private CItemLabel tkfuShimeiCItemLabel;
    private CLabel tkfuShimeiCLabel;
    private CItemLabel tkfuZaisekiItemLabel;
    private CLabel tkfuZaisekiLabel;
    private CTableScrollPane siskTkfuTableScrollPane;
    private CListTable<SiskTkfuRisyuResponse> siskTkfuListTable;
    private CButton preGakseButton;
    private CButton nextGakseButton;
    private CButton updateButton;
    private CItemLabel tkfuGaksesyuItemLabel;
    private CLabel tkfuGaksesyuLabel;
    private CPanel beforeInfoPanel;
    private CItemLabel beforeGakseknoItemLabel;
    private CLabel beforeGakseknoLabel;
    private CItemLabel beforeGradeItemLabel;
    private CLabel beforeGradeLabel;
    private CItemLabel beforeSyozkItemLabel;
    private CLabel beforeSyozkLabel;
    private CPanel afterInfoPanel;
    private CItemLabel afterGakseknoItemLabel;
    private CLabel afterGakseknoLabel;
    private CItemLabel afterGradeItemLabel;
    private CLabel afterGradeLabel;
    private CItemLabel afterSyozkItemLabel;
    private CLabel afterSyozkLabel;
    private CItemLabel beforeCrclmItemLabel;
    private CLabel beforeCrclmLabel;
    private CItemLabel afterCrclmItemLabel;
    private CLabel afterCrclmLabel;

    // フィールド

    /** 検索結果件数制限者 */
    private FindResultLimitter findResultLimitter;

    /** 選択行処理を乗っ取るためにどの行を選択していたかを保持する変数 */
    private int beforeSelectedRow;

    /** 学生リスト*/
    private List<SiskTkfuGakseResponse> gakseList = new ArrayList<SiskTkfuGakseResponse>();

    /** 現在選択中の学生*/
    private SiskTkfuGakseResponse selectedGakse;

    /** 件数ラベル*/
    private CLabel countLabel;

    /** 評価グループコード*/
    private String hykgrpcd;

    /** コンボボックスのテンポラリ変数 */
    private SiskTkfuKamokucdPanel tmpKamokucdPanel;
    /**
     * These temporaries carry one row's components from getKougicdPanel to the creators of columns
     * 11 to 15, which only return the current field values. A row's kamokucd, name, bunya, tani
     * and hyoka cells are therefore right only if getKougicdPanel ran for that same row before
     * those columns asked for their component.
     */
    private CLabel tmpKamnamRLabel;
    private BunyaComboBox tmpBunyacdCombobox;
    private NumberDoubleSpinner tmpTaniSpinner;
    private HyokaComboBox tmpHyoukacdCombobox;

    /** 状態変更チェッカ */
    private BeanListStateChangedChecker<SiskTkfuRisyuResponse> stateChangedChecker;

    // 以下のContainCheckerは授業コードの入力チェックで使用する
    /** 授業コードの重複チェックを行うためのマップ */
    private Map<Integer, KougiPK> checkContainsMap;

    /** 選択したDispGakseに書くTskfj */
    private Tskfj selectedGakseTskfj;

    /**
     * 基本パネルを作成する。
     */
    public SiskTkfuPanel() {
        // The whole panel is built eagerly through the lazy getters reached from initialize.
        // initialize also sets beforeSelectedRow to 1 and creates the FindResultLimitterForGakumu
        // that findGakseList and setGakseList share.
        initialize();
    }

    /**
     * 基本パネルを初期化する。
     */
    protected void initialize() {
        // サイズ設定
        this.setSize(new Dimension(952, 573));
        // 基本パネルを設定
        this.add(getMainSplitPane(), null);
        // 選択行を保持する変数の初期化
        beforeSelectedRow = 1;
        // 検索結果件数制限者の初期化
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * 水平用分離パネルを取得。
     * @return 水平用分離パネル
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 gives the tab pane the upper part. isGakseListDisplayMode treats a divider at
            // exactly 1 as list mode, and changeToBasicDisplayMode returns to the last location
            // that JSplitPane recorded.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setEnabled(false);
            // 上半分は学生検索パネルに
            mainSplitPane.setTopComponent(getControlTabbedPane());
            // 下半分は学生リストに
            mainSplitPane.setBottomComponent(getGakseListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * 分離パネルに設置する基本検索パネルを取得。
     * @return 基本パネル
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            // 検索パネルを設定
            controlTabbedPane.addTab("sisktkfu.tabtitle.findtab", null, getConditionPanel(), null);
            // 更新パネルを設定
            controlTabbedPane.addTab("sisktkfu.tabtitle.updatetab", null, getTkfuPanel(), null);
            // The update tab starts disabled. selectGakseAt enables it once a student is loaded;
            // findAction (for any result count except one) and clear disable it again.
            controlTabbedPane.setEnabledComponent(getTkfuPanel(), false);
            controlTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return controlTabbedPane;
    }

    /**
     * 検索条件表示パネルを取得。
     * @return 検索条件表示パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // findGakseList passes this panel to SwingUtil.mappingComponentsToRequest to fill the
            // FindGakseListRequest. verify treats this panel being the selected tab as the signal
            // to check search input instead of the risyu table.
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getGakseGroupBasePanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 基本情報検索パネルを取得。
     * @return 基本情報検索パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("sisktkfu.ilabel.a_gaksekno");
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(924, 73));
            baseInfoPanel.setTitleLetterMessage("sisktkfu.title.baseinfo");
            baseInfoPanel.add(gakseknoItemLabel, null);
            baseInfoPanel.add(getGakseknoVariousPanel(), null);
            baseInfoPanel.add(getShimeiFindTextField(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 学籍番号サーチテキストフィールドを取得。
     * @return 学籍番号サーチテキストフィールド
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setSize(new Dimension(354, 21));
            gakseknoVariousPanel.setLocation(new Point(93, 15));
            // The input field name comes from the same message key that getBaseInfoPanel uses for
            // the item label.
            gakseknoVariousPanel
                    .setInputTextFieldName(MessageManager.getMessage("sisktkfu.ilabel.a_gaksekno"));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 氏名サーチテキストフィールドを取得。
     * @return 氏名サーチテキストフィールド
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 39));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            shimeiFindTextField.setLabelText("sisktkfu.ilabel.shimei");
            // findGakseList maps the condition panel into the request, and the typed name goes
            // into the request property shimei.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("sisktkfu.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }

    /**
     * 所属選択パネルを取得。
     * @return 所属選択パネル
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setSize(new Dimension(304, 205));
            syozkBasePanel.setLocation(new Point(9, 82));
            syozkBasePanel.setTitleLetterMessage("sisktkfu.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属パネルを取得。
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生群選択パネルを取得。
     * @return 学生群選択パネル
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            gakseGroupBasePanel.setSize(new Dimension(304, 90));
            gakseGroupBasePanel.setLocation(new Point(9, 291));
            gakseGroupBasePanel.setTitleLetterMessage("sisktkfu.title.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * 学生群パネルを取得。
     * @return 学生群パネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * より詳細な検索条件入力パネルを取得。
     * @return より詳細な検索条件入力パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(319, 82));
            detailInfoPanel.setSize(new Dimension(304, 300));
            detailInfoPanel.setTitleLetterMessage("sisktkfu.title.detailinfo");
            detailInfoPanel.add(getGakseGradePanel(), null);
            detailInfoPanel.add(getGakseGaksyuPanel(), null);
            detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return detailInfoPanel;
    }

    /**
     * 拡張検索項目入力パネルを取得。
     * @return 拡張検索項目入力パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for KubunCommon.TABLE_GAKSE. verify checks this panel's state together with
            // the gaksekno panel before a search.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 82));
            extendFindPanel.setSize(new Dimension(304, 269));
            extendFindPanel.setTitleLetterMessage("sisktkfu.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 学年入力パネルを取得。
     * @return 学年入力パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学生種別選択パネルを取得。
     * @return 学生種別選択パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 在籍事由選択パネルを取得。
     * @return 在籍事由選択パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setSize(new Dimension(292, 133));
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * クリアボタンを取得。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(698, 357));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // clear empties the student list and disables the update tab. It also clears
                    // the message viewer and resets the states of the panel's child components.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(782, 357));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // findAction validates the conditions and runs the search. It then either
                    // opens the only hit or keeps the update tab disabled.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理を行う。
     */
    protected void findAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // The condition tab is selected here, so verify checks only the gaksekno and
            // extended-search panels. Any error stops before the search and leaves the previous
            // list and selection in place.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 選択中の学生を初期化する
        setSelectedGakse(null);

        // 抽出した学生を設定する
        setGakseList(findGakseList());
        // Zero hits show the no-result dialog. Control then falls through to the else branch
        // below, which keeps the update tab disabled.
        if (getGakseList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }

        // 1件の場合はその学生を表示する
        if (getGakseList().size() == 1) {
            // Exactly one hit skips the list and opens that student directly on the update tab, at
            // index 0.
            selectGakseAt(0);
        } else {
            // With two or more hits the user picks a student by clicking a row, which reaches
            // selectGakseAt through selectedChange.
            getControlTabbedPane().setEnabledComponent(getTkfuPanel(), false);
        }
    }

    /**
     * 指定のインデックスの位置にある学生情報を表示する。
     * @param gakseListIndex インデックス値
     */
    protected void selectGakseAt(int gakseListIndex) {
        // 選ばれたIndexを設定
        beforeSelectedRow = gakseListIndex;
        // インデックスが学生リストの範囲内であることを確認する。
        Assert.isTrue(gakseListIndex < getGakseList().size());
        // 選んだ行を切り替えて、リストテーブルに反映
        getGakseListTable().setCListRowSelectionInterval(gakseListIndex);
        // 学生データ取得
        SiskTkfuGakseResponse gakseResponse = getGakseList().get(
                getGakseListTable().modelIndex(gakseListIndex));
        // 学生前・次ボタンの表示を切り替える

        changePreNextButtonDisplay(gakseListIndex);
        // 選択中の学生を設定する
        setSelectedGakse(gakseResponse);

        // 選ばれた学生の過去に履修した科目を取得
        Integer gakseId = getGakseList().get(getGakseListTable().modelIndex(gakseListIndex))
                .getBgakseId();
        // The index is a view index. The row is looked up in gakseList through modelIndex because
        // header clicks can re-sort the list table. History is read for the student's B id. The
        // Tskfj lookup, the duplicate check, the generated class codes and the saved records all
        // use the A id.
        List<Risyu> risyuList = getSiskTkfuAppService().findRisyuList(gakseId);

        // 同時履修にタブを遷移
        getControlTabbedPane().setEnabledComponent(getTkfuPanel(), true);
        // The update tab is enabled and brought forward before its labels and table are filled.
        getControlTabbedPane().setSelectedComponent(getTkfuPanel());

        // リスト表示モードなら基本表示モードに戻す
        if (isGakseListDisplayMode()) {
            // After leaving list mode, the labels and the risyu table are filled. A
            // BeanListStateChangedChecker is then built from the freshly committed rows. isChanged
            // compares the table against that snapshot whenever the user tries to leave this
            // student.
            changeToBasicDisplayMode();
        }
        // 選ばれた学生の履修した情報を学生同時履修画面に設定
        // セレクトされた学生の情報をフィールドに設定
        // セレクトされた科目をテーブルに設定・入力用フィールドを設定。
        mappingComponentsFromGakseAndRisyuList(risyuList);

        // 今表示されている学生と同時履修のステータスを変更チェッカに保持する
        stateChangedChecker = new BeanListStateChangedChecker<SiskTkfuRisyuResponse>(
                createNowUpdateRisyuResponses(beforeSelectedRow));
    }

    /**
     * 学生とその学生に紐付く履修した科目情報をもとに情報を表示する。
     * @param risyuList 学生に紐付く履修情報
     */
    protected void mappingComponentsFromGakseAndRisyuList(List<Risyu> risyuList) {
        // 選ばれた学生の情報を選択（入力）部分に設定
        SwingUtil.mappingComponentsFromResponse(getSelectedGakse(),
                new Component[] {getTkfuShimeiCLabel()});
        // 在籍事由を設定
        getTkfuZaisekiLabel().setText(
                KubunGakseCategory.ZAISEKIJYO.getKubun(getSelectedGakse().getZaisekkn()).getName());
        // 学生種別を設定
        getTkfuGaksesyuLabel()
                .setText(
                        CodeUtil.getCodnamR(KubunGakse.CODE_GAKSEISYUBETSU,
                                getSelectedGakse().getGaksyucd()));
        // 選ばれた学生の元情報を最初部分に設定
        SwingUtil.mappingComponentsFromResponse(
                getSelectedGakse(),
                new Component[] {getBeforeGakseknoLabel(), getBeforeSyozkLabel(),
                        getBeforeCrclmLabel()});
        // The grade labels have no mapping property, so their text is set here from the grade code
        // table using bgradeCd.
        getBeforeGradeLabel().setText(
                CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, getSelectedGakse().getBgradeCd()));

        // 選ばれた学生の元情報を後部分に設定
        SwingUtil.mappingComponentsFromResponse(
                getSelectedGakse(),
                new Component[] {getAfterGakseknoLabel(), getAfterSyozkLabel(),
                        getAfterCrclmLabel()});
        // The same is done for the after side with agradeCd. The table is then loaded from the
        // Risyu list. The Tskfj for the A id is fetched and kept, and updateAction passes it to
        // the service.
        getAfterGradeLabel().setText(
                CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, getSelectedGakse().getAgradeCd()));

        // テーブルに設定
        getSiskTkfuListTable().setDataList(getDispRisyuList(risyuList));

        // 選択中の学生のTskfjを取得して保持する
        setSelectedGakseTskfj(getSiskTkfuAppService().findTskfjByPrimaryKey(
                getSelectedGakse().getAgakseId()));
    }

    /**
     * テーブルで表示する用の履修オブジェクトリストを作成する。
     * @param risyuList 履修オブジェクトリスト
     * @return テーブルで表示する用の履修オブジェクトリスト
     */
    protected List<SiskTkfuRisyuResponse> getDispRisyuList(List<Risyu> risyuList) {
        // Builds one display row per Risyu, keeping their order. An empty list gives an empty
        // table.
        List<SiskTkfuRisyuResponse> dispRisyuList = new ArrayList<SiskTkfuRisyuResponse>();
        for (Risyu risyu : risyuList) {
            // Each row keeps its source Risyu. The year and term in that Risyu's comp_id drive
            // every later classification of the row.
            SiskTkfuRisyuResponse dispRisyu = new SiskTkfuRisyuResponse();
            // 履修年
            dispRisyu.setRisyunen(risyu.getComp_id().getRisyunen());
            // 開始区間
            dispRisyu.setSemekikn(risyu.getComp_id().getSemekikn());
            // 履修情報
            dispRisyu.setRisyu(risyu);
            // 同時履修前データの作成
            setBeforeData(risyu, dispRisyu);
            // 履修情報を基に同時履修後データを設定する。
            setAfterData(risyu, dispRisyu);
            // Before data always comes from the Risyu. After data is filled only for the three
            // known classes, so a record later than the current year or term keeps empty after
            // fields.
            dispRisyuList.add(dispRisyu);
        }
        return dispRisyuList;
    }

    /**
     * 同時履修前データを設定する。
     * @param risyu 履修オブジェクト
     * @param dispRisyu 同時履修履修データオブジェクト
     */
    protected void setBeforeData(Risyu risyu, SiskTkfuRisyuResponse dispRisyu) {
        // The before columns are copied directly from the stored Risyu, so they show the record as
        // it was.
        dispRisyu.setBkougicd(risyu.getComp_id().getKougicd());
        dispRisyu.setBkamsyucd(risyu.getKamsyucd());
        dispRisyu.setBkamokucd(risyu.getKamokucd());
        // The name is resolved against the B curriculum, while after data uses the A curriculum.
        // getKamnamR returns an empty string when either code is empty or no Crkmr is found.
        dispRisyu.setBkamnamR(getKamnamR(getSelectedGakse().getBcrclumcd(),
                dispRisyu.getBkamsyucd(), dispRisyu.getBkamokucd()));
        dispRisyu.setBbunyacd(risyu.getBunyacd());
        dispRisyu.setBtani(risyu.getTani());
        dispRisyu.setBhyoukacd(risyu.getHyoukacd());
    }

    /**
     * 同時履修後データを設定する。
     * @param risyu 履修オブジェクト
     * @param dispRisyu 同時履修履修データオブジェクト
     */
    protected void setAfterData(Risyu risyu, SiskTkfuRisyuResponse dispRisyu) {
        // 現在年次＆CRC変更フラグOFFの場合は
        if (isNowYearAndCrccgflgOff(risyu)) {
            // Current-term records with the flag off keep their class code. Their subject, bunya
            // and tani come from the Koukm found under the A curriculum.
            setAfterDataNowYearAndCrccgflgOff(risyu, dispRisyu);
            // 現在年次＆CRC変更フラグONの場合は
        } else if (isNowYearAndCrccgflgOn(risyu)) {
            // Current-term records with the flag on, and past records, are filled by one shared
            // routine.
            setAfterDataNowYearAndCrccgflgOn(risyu, dispRisyu);
            // 今までの履修の場合は
        } else if (isPastYear(risyu)) {
            // A row that matches none of these branches, such as one from a later year, gets no
            // after data here.
            setAfterDataPastYear(risyu, dispRisyu);
        }
    }

    /**
     * 同時履修後データを設定する。（現在年次＆CRC変更フラグＯＦＦの場合）
     * @param risyu 履修オブジェクト
     * @param dispRisyu 同時履修履修データオブジェクト
     */
    protected void setAfterDataNowYearAndCrccgflgOff(Risyu risyu, SiskTkfuRisyuResponse dispRisyu) {
        // The Koukm key is the record's own year, term and kougicd, combined in getKoukm with the
        // A curriculum. If no Koukm exists, every after field of the row stays empty.
        RisyuPK risyuPK = risyu.getComp_id();
        Koukm koukm = getKoukm(risyuPK.getRisyunen(), risyuPK.getSemekikn(), risyuPK.getKougicd());
        if (koukm != null) {
            // The Crkmr is looked up under the A curriculum with the Koukm's kamsyucd and
            // kamokucd. The after columns copy its key codes, name, bunya and tani, while the
            // grade comes unchanged from the Risyu.
            dispRisyu.setCrkmr(getCrkmr(getSelectedGakse().getAcrclumcd(),
                    koukm.getKamsyucd(), koukm.getKamokucd()));
            dispRisyu.setAkougicd(risyu.getComp_id().getKougicd());
            dispRisyu.setAkamsyucd(dispRisyu.getCrkmr().getComp_id().getKamsyucd());
            dispRisyu.setAkamokucd(dispRisyu.getCrkmr().getComp_id().getKamokucd());
            dispRisyu.setAkamnamR(dispRisyu.getCrkmr().getKamnamR());
            dispRisyu.setAbunyacd(dispRisyu.getCrkmr().getBunyacd());
            dispRisyu.setAtani(dispRisyu.getCrkmr().getTani());
            dispRisyu.setAhyoukacd(risyu.getHyoukacd());
        }
    }

    /**
     * 同時履修後データを設定する。（現在年次＆CRC変更フラグＯＮの場合）
     * @param risyu 履修オブジェクト
     * @param dispRisyu 同時履修履修データオブジェクト
     */
    protected void setAfterDataNowYearAndCrccgflgOn(Risyu risyu, SiskTkfuRisyuResponse dispRisyu) {
        setAfterDataNowYearCrccgflgOnAndPastYear(risyu, dispRisyu);
    }

    /**
     * 同時履修後データを設定する。（今までの履修の場合）
     * @param risyu 履修オブジェクト
     * @param dispRisyu 同時履修履修データオブジェクト
     */
    protected void setAfterDataPastYear(Risyu risyu, SiskTkfuRisyuResponse dispRisyu) {
        setAfterDataNowYearCrccgflgOnAndPastYear(risyu, dispRisyu);
    }

    /**
     * 同時履修後データを設定する。（現在年次＆CRC変更フラグＯＮ、今までの履修の同じ場合）
     * @param risyu 履修オブジェクト
     * @param dispRisyu 同時履修履修データオブジェクト
     */
    protected void setAfterDataNowYearCrccgflgOnAndPastYear(Risyu risyu,
            SiskTkfuRisyuResponse dispRisyu) {
        // Unlike the flag-off case, the after kougicd is kept even when no subject data is found.
        RisyuPK risyuPK = risyu.getComp_id();
        // 現在年次＆CRC変更フラグＯＮの場合前データをそのまま入れて、入力可能項目
        // 現在の授業コードを初期値に設定する
        dispRisyu.setAkougicd(risyu.getComp_id().getKougicd());
        // 現在科目は存在するかを確認
        Koukm koukm = getKoukm(risyuPK.getRisyunen(), risyuPK.getSemekikn(), risyuPK.getKougicd());
        // 存在する場合
        String kamsyucd = null;
        String kamokucd = null;
        // A Koukm under the A curriculum supplies the subject codes. Otherwise the Risyu's own
        // codes are used, and kamsyucd is forced to KubunCommon.TEISU_KAMSYU when
        // KamokUtil.isKanikougiflg is on.
        if (koukm != null) {
            kamsyucd = koukm.getKamsyucd();
            kamokucd = koukm.getKamokucd();
        } else {
            // 存在しない場合
            // 簡易講義情報フラグがONの場合
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                // 定数：TEISU_KAMSYUを取得する。
                kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
            } else {
                kamsyucd = risyu.getKamsyucd();
            }
            kamokucd = risyu.getKamokucd();
        }
        // Whichever codes were chosen, the Crkmr is looked up under the A curriculum. It is the
        // only source of the after name, bunya and tani.
        dispRisyu.setCrkmr(getCrkmr(getSelectedGakse().getAcrclumcd(),
                kamsyucd , kamokucd));
        // 科目名、分野、単位を入れる
        if (koukm == null && dispRisyu.getCrkmr() == null) {
            // When neither a Koukm nor a Crkmr was found, the row keeps only the after kougicd and
            // its subject fields stay empty.
            return;
        }
        dispRisyu.setAkamsyucd(dispRisyu.getCrkmr().getComp_id().getKamsyucd());
        dispRisyu.setAkamokucd(dispRisyu.getCrkmr().getComp_id().getKamokucd());
        dispRisyu.setAkamnamR(dispRisyu.getCrkmr().getKamnamR());
        dispRisyu.setAbunyacd(dispRisyu.getCrkmr().getBunyacd());
        dispRisyu.setAtani(dispRisyu.getCrkmr().getTani());
        // In every case that is filled, the grade is carried over from the Risyu.
        dispRisyu.setAhyoukacd(risyu.getHyoukacd());
    }

    /**
     * 現在年次でCRC変更フラグがONの履修かを判断する。
     * @param risyu 履修オブジェクト
     * @return 現在年次でCRC変更フラグがONの場合はtrue,違うはfalse
     */
    protected boolean isNowYearAndCrccgflgOn(Risyu risyu) {
        // The three class predicates never overlap. isNowYear needs the same year and, in semester
        // mode, the same term. isPastYear needs an earlier year, or an earlier term within the
        // same year.
        return isNowYear(risyu) && isCrccgflgOn(risyu);
    }

    /**
     * 現在年次でCRC変更フラグがOFFの履修かを判断する。
     * @param risyu 履修オブジェクト
     * @return 現在年次でCRC変更フラグがOFFの場合はtrue,違うはfalse
     */
    protected boolean isNowYearAndCrccgflgOff(Risyu risyu) {
        return isNowYear(risyu) && !isCrccgflgOn(risyu);
    }

    /**
     * 現在年次の履修かを判断する。
     * @param risyu 履修オブジェクト
     * @return 現在年次の履修の場合はtrue,違うはfalse
     */
    protected boolean isNowYear(Risyu risyu) {
        // 履修にした学生は履修年が現在の年度と同じ場合
        if (getRisyunen().equals(risyu.getComp_id().getRisyunen())) {
            // 前期後期区別しない場合
            if (!isSemester()) {
                // Without semesters only the year matters, so every record of the current year
                // counts as current.
                return true;
            }
            // 前期後期区別して、
            if (getSemekikn().equals(risyu.getComp_id().getSemekikn())) {
                // With semesters, the term must also equal semekikn. A same-year record whose term
                // sorts before the current one falls to isPastYear; one that sorts after matches
                // no class.
                return true;
            }
        }
        // 上記以外の場合
        return false;
    }

    /**
     * 今まで授業の場合を判断する。
     * @param risyu 履修オブジェクト
     * @return 今まで授業の場合はtrue,違うはfalse
     */
    protected boolean isPastYear(Risyu risyu) {
        // 履修にした学生は履修年が現在の年度より小さい場合
        if (getRisyunen().compareTo(risyu.getComp_id().getRisyunen()) > 0) {
            // A positive compareTo means the record's year is earlier than the current year. For
            // example, a current year one above the record's year returns true here whatever the
            // term.
            return true;
        }
        // 履修にした学生は履修年が現在の年度と同じで、現在の開始区間が表示される開始区間より大きい場合
        if (getRisyunen().equals(risyu.getComp_id().getRisyunen()) && isSemester()
                && getSemekikn().compareTo(risyu.getComp_id().getSemekikn()) > 0) {
            // Within the current year, a term that sorts before the current semekikn
            // (String.compareTo) counts as past, but only in semester mode.
            return true;
        }

        // 上記以外の場合
        return false;
    }

    /**
     * CRC科目かを判断する。
     * @param risyu 履修オブジェクト
     * @return CRC科目の場合はtrue,違うはfalse
     */
    protected boolean isCrccgflgOn(Risyu risyu) {
        // The flag counts as on only when it equals KubunCommon.TAISYOU_YES.
        return KubunCommon.TAISYOU_YES.valueEquals(risyu.getCrccgflg());
    }

    /**
     * 指定の年度、開始区間、授業コードの講義科目を取得する。
     * @param risyunen 年度
     * @param semekikn 開始区間
     * @param kougicd 授業コード
     * @return 該当の講義
     */
    protected Koukm getKoukm(Integer risyunen, String semekikn, String kougicd) {
        // 講義科目のプライマリキーの作成
        KoukmPK koukmPK = new KoukmPK();
        // 履修年を設定
        koukmPK.setRisyunen(risyunen);
        // 開始区間を設定
        koukmPK.setSemekikn(semekikn);
        // The curriculum part of the key always comes from the selected student's A curriculum, so
        // a student must be selected before any lookup.
        koukmPK.setCrclumcd(getSelectedGakse().getAcrclumcd());
        koukmPK.setKougicd(kougicd);
        // Callers treat a null result as meaning no Koukm exists for this year, term and class
        // code.
        return getKoukmAppService().findByPrimaryKey(koukmPK);
    }

    /**
     * カリキュラムコード、科目種別コード、科目コードから該当のCRC科目を取得する。
     * @param crclumcd カリキュラムコード
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return 該当のＣＲＣ科目
     */
    protected Crkmr getCrkmr(String crclumcd, String kamsyucd, String kamokucd) {
        CrkmrPK crkmrPK = new CrkmrPK();
        crkmrPK.setCrclumcd(crclumcd);
        crkmrPK.setKamsyucd(kamsyucd);
        crkmrPK.setKamokucd(kamokucd);
        // Callers treat a null result as meaning no Crkmr exists for this curriculum and these
        // codes.
        return getCrkmrAppService().findByPrimaryKey(crkmrPK);
    }

    /**
     * 選択中の学生を取得する。
     * @return 選択中の学生
     */
    protected SiskTkfuGakseResponse getSelectedGakse() {
        return selectedGakse;
    }

    /**
     * 選択中の学生を設定する。
     * @param selectedGakse 選択中の学生
     */
    protected void setSelectedGakse(SiskTkfuGakseResponse selectedGakse) {
        this.selectedGakse = selectedGakse;
    }

    /**
     * 学生情報を抽出する。
     * @return 学生リスト
     */
    protected List<SiskTkfuGakseResponse> findGakseList() {
        // SiskTkfuAppService が設定されていない場合
        Assert.state(getSiskTkfuAppService() != null);

        // 検索結果を取得する
        // リクエスト作成
        FindGakseListRequest request = new FindGakseListRequest();
        // The condition panel's components are mapped into the request. The limiter then writes
        // its count into the request before the partial search runs.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        // リスクエストに上限を設定
        findResultLimitter.setCount(request);
        // 学生検索結果を返す
        return getSiskTkfuAppService().findPartialGakseList(request);
    }

    /**
     * 学生リストを取得する。
     * @return 学生リスト
     */
    protected List<SiskTkfuGakseResponse> getGakseList() {
        return gakseList;
    }

    /**
     * 学生リストを設定する。
     * @param resultGakseList 学生リスト
     */
    protected void setGakseList(List<SiskTkfuGakseResponse> resultGakseList) {
        // 上限値チェックを行う
        if (!findResultLimitter.adjust(resultGakseList)) {
            // adjust returns false when the result goes over the limiter's maximum. The list is
            // still used as adjust leaves it, and a warning carrying getFindMaxCount is added to
            // the message viewer.
            addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter
                    .getFindMaxCount()});
        }
        // gakseList and the table are both set from resultGakseList. selectGakseAt later reads
        // gakseList at the table's model index.
        gakseList = resultGakseList;
        // 学生情報Tableに設定する。
        getGakseListTable().setDataList(resultGakseList);
        // 1件以上あるのなら表示ボタンがEnableにする
        if (resultGakseList.size() > 0) {
            // The list/basic display toggle can be used only when there is at least one student.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // The header count shows the size after adjust, not the raw result size.
        setGakseCountText(getGakseList().size());
    }

    /**
     * 学生リスト上部分に表示している件数用ラベルを設定する。
     * @param count 件数
     */
    protected void setGakseCountText(int count) {
        // Rewrites the header label using the gksegksu.title.findresult message with the count as
        // its only parameter.
        gakseListHeaderCountLabel.setMessageWithParams("gksegksu.title.findresult",
                new Object[] {count});
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     *      .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so the viewer holds only errors from this call.
        messageViewer.clear();
        // The selected tab decides what is checked: search conditions on the condition tab,
        // otherwise the editable risyu table through verifyUpdate.
        if (getControlTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // 条件入力パネルの入力データの整合性をチェックする。
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                    getGakseknoVariousPanel(), getExtendFindPanel()});
        } else {
            return verifyUpdate(messageViewer);
        }
    }

    /**
     * 入力された同時履修データをチェックする。
     * @param messageViewer メッセージ
     * @return チェックに引っかかた場合はfalse,それ以外はtrue
     */
    public boolean verifyUpdate(MessageViewer messageViewer) {
        // Results are combined with &=, so every row is checked and all errors are collected
        // instead of stopping at the first bad row.
        boolean result = true;
        // Setting the map to null makes getCheckContainsMap rebuild it from the current kougicd
        // fields on this pass, so edits made since the last check are seen.
        checkContainsMap = null;
        for (int i = 0; i < getSiskTkfuListTable().getRowCount(); i++) {
            // 消去対象のものは
            if (getTableDeleteCheckBox(i).isSelected()) {
                // Rows marked for deletion are skipped here, and createCreateRisyuList also leaves
                // them out when saving.
                continue;
            }
            // 空行は
            if (isRowEmpty(i)) {
                // Rows where every key, before and after field is blank are skipped the same way.
                continue;
            }
            // 同時履修履修データオブジェクトを取得する。
            SiskTkfuRisyuResponse dispRisyu = getSiskTkfuListTable().getData(i);
            // The year/term text and the original class code identify the row in every error
            // message added below.
            String risyunen = getRisyunenStr(dispRisyu.getRisyu());
            String bkougicd = dispRisyu.getRisyu().getComp_id().getKougicd();
            // 現在年次のみかを判断する。
            if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
                // Current flag-off rows have only an editable kougicd. It is checked by its own
                // panel, against the other rows' class keys, and against Risyu records that
                // already exist for the A student.
                result &= SwingUtil.verifyStates(messageViewer,
                        new Component[] {getTableKougicdPanel(i)});
                // 授業ＣＤの重複状況をチェックする。
                result &= verifyKougicdRepet(i, risyunen, bkougicd, messageViewer);
                // 履修情報の重複をチェックする。
                result &= verifyRisyuduplicate(i, risyunen, bkougicd, messageViewer);
            } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
                // Current flag-on rows need a subject code, bunya, tani and hyoka.
                result &= verifyKamokNowYearAndCrccgflgOn(i, risyunen, bkougicd, messageViewer);
            } else if (isPastYear(dispRisyu.getRisyu())) {
                // Past rows get the same required-field checks. Rows that fit none of the classes
                // pass unchecked.
                result &= verifyKamokPastYear(i, risyunen, bkougicd, messageViewer);
            }
        }
        return result;
    }

    /**
     * 現在授業＆ＣＲＣ科目フラグＯＮの場合の入力項目をチェック。
     * @param index 該当行Index値
     * @param targetKougicd 表示用の授業コードメッセージ
     * @param messageViewer メッセージ
     * @return チェック結果
     */
    protected boolean verifyKamokNowYearAndCrccgflgOn(int index, String targetRisyunen,
            String targetKougicd, MessageViewer messageViewer) {
        // Current flag-on rows and past rows are checked by the same shared routine.
        return verifyKamokNowYearCrccgflgOnAndPastYear(index, targetRisyunen, targetKougicd,
                messageViewer);
    }

    /**
     * 過去ＣＲＣの場合の入力項目をチェック。
     * @param index 該当行Index値
     * @param targetKougicd 表示用の授業コードメッセージ
     * @param messageViewer メッセージ
     * @return チェック結果
     */
    protected boolean verifyKamokPastYear(int index, String targetRisyunen, String targetKougicd,
            MessageViewer messageViewer) {
        return verifyKamokNowYearCrccgflgOnAndPastYear(index, targetRisyunen, targetKougicd,
                messageViewer);
    }

    /**
     * 現在授業＆ＣＲＣ科目フラグＯＮと過去ＣＲＣの場合共通の入力項目をチェック。
     * @param index 該当行Index値
     * @param targetKougicd 表示用の授業コードメッセージ
     * @param messageViewer メッセージ
     * @return チェック結果
     */
    protected boolean verifyKamokNowYearCrccgflgOnAndPastYear(int index, String targetRisyunen,
            String targetKougicd, MessageViewer messageViewer) {
        // The kamokucd panel first checks its own input. bunya, tani and hyoka are then each
        // required, and each missing one adds an error naming the row's year, its original kougicd
        // and the field label.
        boolean result = true;
        // 科目コードの入力状況をチェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getTableKamokucdPanel(index)});
        // 分野コードは入力されてるかをチェックする。
        if (!getTableBunyaComboBox(index).isInputed()) {
            MessageUtil.addErrorMessage(messageViewer, getTableBunyaComboBox(index), MessageManager
                    .getMessage("sisktkfu.msg.errorinputrequired", new Object[] {
                            targetRisyunen, targetKougicd,
                            MessageManager.getMessage("sisktkfu.label.bunyacd")}));
            // This sets result to false; the remaining fields are still checked so that all their
            // errors are reported.
            result &= false;
        }
        // 単位は入力されてるかをチェックする。
        if (!getTableTaniSpinner(index).isInputed()) {
            MessageUtil.addErrorMessage(messageViewer, getTableTaniSpinner(index), MessageManager
                    .getMessage("sisktkfu.msg.errorinputrequired", new Object[] {targetRisyunen,
                            targetKougicd, MessageManager.getMessage("sisktkfu.label.tani")}));
            result &= false;
        }
        // 評価コードは入力されてるかをチェックする。
        if (!getTableHyokaComboBox(index).isInputed()) {
            MessageUtil.addErrorMessage(messageViewer, getTableHyokaComboBox(index), MessageManager
                    .getMessage("sisktkfu.msg.errorinputrequired", new Object[] {targetRisyunen,
                            targetKougicd, MessageManager.getMessage("sisktkfu.label.hyoukacd")}));
            result &= false;
        }
        return result;
    }

    /**
     * 授業コードの重複をチェックするためのマップを取得。<br>
     * このマップはキーにRow indexを持ち、授業の主キーをもつ。
     * @return 授業コードの重複をチェックするためのマップ
     */
    protected Map<Integer, KougiPK> getCheckContainsMap() {
        // Built lazily once per verifyUpdate pass, which resets it to null first. It covers every
        // row of the data list, deleted and blank rows included, keyed by row index in ascending
        // order.
        if (checkContainsMap == null) {
            checkContainsMap = new TreeMap<Integer, KougiPK>();
            for (int i = 0; i < getSiskTkfuListTable().getDataList().size(); i++) {
                checkContainsMap.put(i, createAfterKougiPK(i));
            }
        }
        return checkContainsMap;
    }

    /**
     * 授業の主キー作成する。(同時履修後のデータ)
     * @param index index値
     * @return KougiPK　授業の主キー
     */
    protected KougiPK createAfterKougiPK(int index) {
        // The key uses the text now typed in the row's kougicd panel, read from the table cell and
        // not from the response. Current flag-off rows take the environment's current year and
        // term; all other rows keep their record's year and term.
        SiskTkfuKougicdPanel kougicdPanel = getTableKougicdPanel(index);
        Risyu risyu = kougicdPanel.getDispRisyu().getRisyu();
        KougiPK pk = new KougiPK();
        // 同時履修の後の授業コードを設定
        pk.setKougicd(kougicdPanel.getKougicdTextField().getText());
        // 現在年次＆CRC変更フラグOFFの場合
        if (isNowYearAndCrccgflgOff(risyu)) {
            // 現在の年度を設定
            pk.setRisyunen(getRisyunen());
            // 現在の開始区間を設定
            pk.setSemekikn(getSemekikn());
            // それ以外（現在年次＆CRC変更フラグON、今までの授業の場合）
        } else {
            // 履修情報の年度を設定
            pk.setRisyunen(risyu.getComp_id().getRisyunen());
            // 履修情報の開始区間を設定
            pk.setSemekikn(risyu.getComp_id().getSemekikn());
        }
        return pk;
    }

    /**
     * indexの位置にある授業主キーが他のところでも含まれているかをチェック。
     * @param index 該当行Index値
     * @return　含まれる場合はtrue,違うはfalse
     */
    protected boolean isContainsKougicd(int index) {
        // Compares this row's key with every other row's key using KougiPK.equals, and returns
        // true at the first match. An index past the map's size gives false. For example, two
        // current-term rows typed with the same code each return true, so both rows get an error.
        int i = index;
        if (i < getCheckContainsMap().size()) {
            KougiPK kougiPK = getCheckContainsMap().get(i);
            // チェックループ
            for (int j = 0; j < getCheckContainsMap().size(); j++) {
                // 自分は除外
                if (i == j) {
                    continue;
                }
                // 比較の授業キー取得
                KougiPK checkKougiPK = getCheckContainsMap().get(j);
                // 空白は除外
                if (StringUtil.isEmpty(kougiPK.getKougicd())
                        || StringUtil.isEmpty(checkKougiPK.getKougicd())) {
                    // A blank code on either side never counts as a duplicate, so rows not yet
                    // filled do not collide with each other.
                    continue;
                }
                if (kougiPK.equals(getCheckContainsMap().get(j))) {
                    return true;
                }
            }
            // Reached only when no other row matched.
            return false;
        }
        return false;
    }

    /**
     * 授業コードの重複状況をチェックする。
     *
     * @param index 該当行Index値
     * @param targetKougicd 表示用の授業コードメッセージ
     * @param messageViewer メッセージ
     * @return チェック結果
     */
    protected boolean verifyKougicdRepet(int index, String targetRisyunen, String targetKougicd,
            MessageViewer messageViewer) {
        // Adds one error naming the row and the duplicated code now typed in its kougicd panel.
        boolean result = true;
        // 授業コードは同じデータがあるかをしらべる。
        if (isContainsKougicd(index)) {
            // 自分以外でも同じ授業コードが存在する場合
            MessageUtil.addErrorMessage(messageViewer, getTableKougicdPanel(index),
                    MessageManager.getMessage("sisktkfu.msg.existKougicd", new Object[] {
                            targetRisyunen, targetKougicd,
                            MessageManager.getMessage("sisktkfu.label.kougicd"),
                            getTableKougicdPanel(index).getKougicdTextField().getText()}));
            result &= false;
        }
        return result;
    }

    /**
     * 履修重複状況をチェックする。
     *
     * @param index 該当行Index値
     * @param targetKougicd 表示用の授業コードメッセージ
     * @param messageViewer メッセージ
     * @return チェック結果
     */
    protected boolean verifyRisyuduplicate(int index, String targetRisyunen, String targetKougicd,
            MessageViewer messageViewer) {
        boolean result = true;
        // Checks the typed code against stored Risyu for the A student. The key uses the year and
        // term kept on the row's response, not the environment's current ones, together with the A
        // student id.
        SiskTkfuRisyuResponse dispRisyu = getSiskTkfuListTable().getData(index);
        String akougicd = getTableKougicdPanel(index).getKougicdTextField().getText();
        // 該当学生は同じ表示年・開始区間・授業コードの履修情報があるかを確認する。
        RisyuPK risyuPK = new RisyuPK();
        risyuPK.setGakseId(getSelectedGakse().getAgakseId());
        risyuPK.setRisyunen(dispRisyu.getRisyunen());
        risyuPK.setSemekikn(dispRisyu.getSemekikn());
        risyuPK.setKougicd(akougicd);
        // 該当学年、開始区間、授業コードの履修情報がある場合
        if (getSiskTkfuAppService().existsRisyu(risyuPK)) {
            MessageUtil.addErrorMessage(messageViewer, getTableKougicdPanel(index),
                    MessageManager.getMessage("sisktkfu.msg.errorrisyuduplicate", new Object[] {
                            targetRisyunen, targetKougicd,
                            MessageManager.getMessage("sisktkfu.label.kougicd"), akougicd}));
            result &= false;
        }
        return result;
    }

    /**
     * 学生リストパネルを取得。
     * @return 学生リストパネル
     */
    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            // Header on top and scrolling table below. This panel is the split pane's bottom
            // component.
            gakseListPanel.setLayout(new BorderLayout());
            gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
            gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
        }
        return gakseListPanel;
    }

    /**
     * 学生リストヘッダパネルを取得。
     * @return 学生リストヘッダパネル
     */
    protected CPanel getGakseListHeaderPanel() {
        if (gakseListHeaderPanel == null) {
            gakseListHeaderCountLabel = new CLabel();
            gakseListHeaderCountLabel.setLocation(new Point(5, 5));
            gakseListHeaderCountLabel.setSize(new Dimension(101, 16));
            // ラベルに初期件数０を表示
            gakseListHeaderCountLabel.setMessageWithParams("sisktkfu.title.findresult",
                    new Object[] {0});
            gakseListHeaderPanel = new CPanel();
            // 領域サイズの大きさを指定
            gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            gakseListHeaderPanel.add(gakseListHeaderCountLabel, null);
            gakseListHeaderPanel.add(getDisplayListButton(), null);
        }
        return gakseListHeaderPanel;
    }

    /**
     * リスト表示、表示切替ボタンを取得。
     * @return リスト表示、表示切替ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // 基本表示モード時のアイコン
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("sisktkfu.img.selectprev"))));
            // はじめは無効
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each click switches to the other mode, and each mode method also swaps the
                    // button's icon.
                    if (isBasicDisplayMode()) {
                        changeToGakseListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 基本表示モードかを判断する。
     * @return 基本表示モードの場合はtrue,違うはfalse
     */
    protected boolean isBasicDisplayMode() {
        return !isGakseListDisplayMode();
    }

    /**
     * リスト表示モードかを判断する。
     * @return リスト表示モードの場合はtrue,違うはfalse
     */
    protected boolean isGakseListDisplayMode() {
        // 分割位置が1（完全にリスト表示）の時はリスト表示モード
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 学生リスト表示モードに切り替える。
     */
    protected void changeToGakseListDisplayMode() {
        // A divider at 1 collapses the tab pane so the list fills the panel.
        // isGakseListDisplayMode tests for exactly this value.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("sisktkfu.img.selectnext"))));
    }

    /**
     * 基本表示モードに切り替える。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane records the previous divider position on each change, so this puts the
        // divider back where it was before list mode.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("sisktkfu.img.selectprev"))));
    }

    /**
     * 学生リストスクロールパネルを取得。
     * @return 学生リストスクロールパネル
     */
    protected CTableScrollPane getGakseListScrollPane() {
        if (gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            gakseListScrollPane.setViewportView(getGakseListTable());
            gakseListScrollPane.setPreferredSize(new Dimension(450, 400));
        }
        return gakseListScrollPane;
    }

    /**
     * 学生リストテーブルを取得。
     * @return 学生リストテーブル
     */
    protected CListTable<SiskTkfuGakseResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<SiskTkfuGakseResponse>();
            gakseListTable.setSize(new Dimension(668, 90));
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            // With single selection, each selection change loads exactly one student through
            // selectedChange.
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setUseStripe(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setMinimumSize(new Dimension(668, 90));
            // 選択変更リスナを追加する。
            gakseListTable.addListSelectedChangeListener(this);
            // テーブルのヘッダークリック時、選択した行の詳細情報をリスナ追加
            gakseListTable.addListTableHeaderClickListener(this);
            // 学生番号
            gakseListTable.addItem("sisktkfu.label.a_gaksekno", "agaksekno");
            // 氏名
            gakseListTable.addItem("sisktkfu.label.shimeiC", "shimeiC");
            // 在籍事由
            gakseListTable.addKubunItem("sisktkfu.label.zaisekkn", "zaisekkn",
                    KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            // 学年
            gakseListTable.addCodeItem("sisktkfu.label.a_gradecd", "agradeCd",
                    KubunCommon.CODE_GRADE);
            // 所属
            gakseListTable.addItem("sisktkfu.label.a_syozk", "aszknamR");
        }
        // The panel itself listens to this table: selectedChange loads the clicked student, and
        // tableHeaderClick keeps the navigation buttons in step after a sort.
        return gakseListTable;
    }

    /**
     * 同時履修パネルを取得。
     * @return 同時履修パネル
     */
    protected CPanel getTkfuPanel() {
        if (tkfuPanel == null) {
            tkfuPanel = new CPanel();
            tkfuPanel.setBevelBorder(true);
            // 学生の基本情報パネルを追加
            tkfuPanel.add(getTkfuBaseInfoPanel(), null);
            // 同時履修テーブルスクロールパネルを追加
            tkfuPanel.add(getSiskTkfuTableScrollPane(), null);
            // 前の学生ボタンを追加
            tkfuPanel.add(getPreGakseButton(), null);
            // 次の学生ボタンを追加
            tkfuPanel.add(getNextGakseButton(), null);
            // 更新ボタンを追加
            tkfuPanel.add(getUpdateButton(), null);
            // 同時履修前の基本情報パネルを追加
            tkfuPanel.add(getBeforeInfoPanel(), null);
            // 同時履修後の基本情報パネルを追加
            tkfuPanel.add(getAfterInfoPanel(), null);
            // 件数ラベルを追加
            tkfuPanel.add(getCountLabel(), null);
        }
        return tkfuPanel;
    }

    /**
     * 件数ラベルを取得。
     * @return 件数ラベル
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            // Shows "n / total" for the loaded student; changePreNextButtonDisplay sets the text
            // and visibility.
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setLocation(new Point(117, 354));
        }
        return countLabel;
    }

    /**
     * 学生の基本情報パネルを取得。
     * @return 学生の基本情報パネル
     */
    protected CPanel getTkfuBaseInfoPanel() {
        if (tkfuBaseInfoPanel == null) {
            tkfuBaseInfoPanel = new CPanel();
            tkfuBaseInfoPanel.setSize(new Dimension(925, 43));
            tkfuBaseInfoPanel.setLocation(new Point(9, 6));
            tkfuBaseInfoPanel.setTitleLetterMessage("sisktkfu.title.baseinfo");
            // 氏名
            tkfuBaseInfoPanel.add(getTkfuShimeiCItemLabel(), null);
            tkfuBaseInfoPanel.add(getTkfuShimeiCLabel(), null);
            // 在籍事由
            tkfuBaseInfoPanel.add(getTkfuZaisekiItemLabel(), null);
            tkfuBaseInfoPanel.add(getTkfuZaisekiLabel(), null);
            // 学生種別
            tkfuBaseInfoPanel.add(getTkfuGaksesyuItemLabel(), null);
            tkfuBaseInfoPanel.add(getTkfuGaksesyuLabel(), null);
        }
        return tkfuBaseInfoPanel;
    }

    /**
     * 同時履修パネルの氏名ラベルを取得。
     * @return 同時履修パネルの氏名ラベル
     */
    protected CItemLabel getTkfuShimeiCItemLabel() {
        if (tkfuShimeiCItemLabel == null) {
            tkfuShimeiCItemLabel = new CItemLabel();
            tkfuShimeiCItemLabel.setLocation(new Point(6, 15));
            tkfuShimeiCItemLabel.setMessage("sisktkfu.ilabel.shimei");
        }
        return tkfuShimeiCItemLabel;
    }

    /**
     * 同時履修パネル氏名フィールドを取得。
     * @return 同時履修パネル氏名フィールド
     */
    protected CLabel getTkfuShimeiCLabel() {
        if (tkfuShimeiCLabel == null) {
            tkfuShimeiCLabel = new CLabel();
            tkfuShimeiCLabel.setSize(new Dimension(205, 21));
            tkfuShimeiCLabel.setLocation(new Point(93, 15));
            // Filled from the shimeiC property when the selected student is mapped into this
            // label.
            tkfuShimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return tkfuShimeiCLabel;
    }

    /**
     * 同時履修パネルの在籍事由ラベルを取得。
     * @return 同時履修パネルの在籍事由ラベル
     */
    protected CItemLabel getTkfuZaisekiItemLabel() {
        if (tkfuZaisekiItemLabel == null) {
            tkfuZaisekiItemLabel = new CItemLabel();
            tkfuZaisekiItemLabel.setLocation(new Point(314, 15));
            tkfuZaisekiItemLabel.setMessage("sisktkfu.ilabel.zaisekkn");
        }
        return tkfuZaisekiItemLabel;
    }

    /**
     * 同時履修パネル在籍事由フィールドを取得。
     * @return 同時履修パネル在籍事由フィールド
     */
    protected CLabel getTkfuZaisekiLabel() {
        if (tkfuZaisekiLabel == null) {
            tkfuZaisekiLabel = new CLabel();
            tkfuZaisekiLabel.setSize(new Dimension(105, 21));
            tkfuZaisekiLabel.setLocation(new Point(402, 15));
        }
        return tkfuZaisekiLabel;
    }

    /**
     * 同時履修パネル学生種別ラベルを取得。
     * @return 同時履修パネル学生種別ラベル
     */
    protected CItemLabel getTkfuGaksesyuItemLabel() {
        if (tkfuGaksesyuItemLabel == null) {
            tkfuGaksesyuItemLabel = new CItemLabel();
            tkfuGaksesyuItemLabel.setLocation(new Point(622, 15));
            tkfuGaksesyuItemLabel.setMessage("sisktkfu.ilabel.gaksyucd");
        }
        return tkfuGaksesyuItemLabel;
    }

    /**
     * 同時履修パネル学生種別フィールドを取得。
     * @return 同時履修パネル学生種別フィールド
     */
    protected CLabel getTkfuGaksesyuLabel() {
        if (tkfuGaksesyuLabel == null) {
            tkfuGaksesyuLabel = new CLabel();
            tkfuGaksesyuLabel.setSize(new Dimension(105, 21));
            tkfuGaksesyuLabel.setLocation(new Point(709, 15));
        }
        return tkfuGaksesyuLabel;
    }

    /**
     * 同時履修テーブルスクロールパネルを取得。
     * @return 同時履修テーブルスクロールパネル
     */
    protected CTableScrollPane getSiskTkfuTableScrollPane() {
        if (siskTkfuTableScrollPane == null) {
            siskTkfuTableScrollPane = new CTableScrollPane();
            siskTkfuTableScrollPane.setSize(new Dimension(925, 199));
            siskTkfuTableScrollPane.setLocation(new Point(9, 150));
            siskTkfuTableScrollPane.setViewportView(getSiskTkfuListTable());
        }
        return siskTkfuTableScrollPane;
    }

    /**
     * 同時履修テーブルを取得。
     * @return 同時履修テーブル
     */
    protected CListTable<SiskTkfuRisyuResponse> getSiskTkfuListTable() {
        if (siskTkfuListTable == null) {
            siskTkfuListTable = new CListTable<SiskTkfuRisyuResponse>();
            siskTkfuListTable.setRowSelectionAllowed(true);
            siskTkfuListTable.setColumnSelectionAllowed(false);
            siskTkfuListTable.setEnabled(true);
            siskTkfuListTable.setRequestFocusEnabled(true);
            siskTkfuListTable.setOpaque(true);
            siskTkfuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            siskTkfuListTable.setShowGrid(true);
            siskTkfuListTable.setShowHorizontalLines(true);
            siskTkfuListTable.setShowVerticalLines(true);
            siskTkfuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // 各列をユーザが指定した幅に固定する
            siskTkfuListTable.setAutoResizeColumnWidth(false);
            // 全体をスクロールすることによりすべてのカラムを表示
            siskTkfuListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // A row height of 21 matches the 21-pixel height given to every input component
            // created for a row.
            siskTkfuListTable.setRowHeight(21);
            // Sorting is off, so view rows, data list positions and the row indexes that the input
            // components capture all stay in agreement.
            siskTkfuListTable.setSortable(false);
            // カラムの移動は禁止
            siskTkfuListTable.getTableHeader().setReorderingAllowed(false);
            // 年次
            siskTkfuListTable.addItem("sisktkfu.label.risyunen",
                    new DefaultPropertyOperator<SiskTkfuRisyuResponse>() {
                        // This cell is blank for rows with no year or term on the response. That
                        // includes rows inserted by additionAction, which does not set risyunen or
                        // semekikn on the new response.
                        public Object getProperty(SiskTkfuRisyuResponse data) {
                            // 履修年とか学期はnullじゃなければ
                            if (data.getRisyunen() != null
                                    && !StringUtil.isEmpty(data.getSemekikn())) {
                                return getRisyunenStr(data);
                            }
                            return "";
                        }
                    });
            // 同時履修前データ
            // 授業ＣＤ
            siskTkfuListTable.addItem("sisktkfu.label.kougicd", "bkougicd");
            // 科目ＣＤ
            siskTkfuListTable.addItem("sisktkfu.label.kamokucd",
                    new DefaultPropertyOperator<SiskTkfuRisyuResponse>() {
                        public Object getProperty(SiskTkfuRisyuResponse data) {

                            // Shown as one code built by KamokUtil.convertKamokucd only when both
                            // parts are present; otherwise the cell is blank.
                            if (!StringUtil.isEmpty(data.getBkamsyucd())
                                    && !StringUtil.isEmpty(data.getBkamokucd())) {
                                return KamokUtil.convertKamokucd(data.getBkamsyucd(),
                                        data.getBkamokucd());
                            }
                            return "";
                        }
                    });
            // 科目名
            siskTkfuListTable.addItem("sisktkfu.label.kamnamR", "bkamnamR");
            // 分野
            siskTkfuListTable.addCodeItem("sisktkfu.label.bunyacd", "bbunyacd",
                    KubunKyomu.CODE_BUNYA);
            // 単位
            siskTkfuListTable.addItem("sisktkfu.label.tani", "btani");
            // 評価
            siskTkfuListTable.addItem("sisktkfu.label.hyoukacd",
                    new DefaultPropertyOperator<SiskTkfuRisyuResponse>() {
                        public Object getProperty(SiskTkfuRisyuResponse data) {
                            // Looks up the grade name through HyokaAppService each time the cell
                            // value is read. An empty code gives null.
                            return getHyknamR(data.getBhyoukacd());
                        }
                    });
            // 矢印
            siskTkfuListTable.addItem("",
                    new DefaultPropertyOperator<SiskTkfuRisyuResponse>() {
                        public Object getProperty(SiskTkfuRisyuResponse data) {
                            // Fixed separator text between the before half and the after half of
                            // the row.
                            return MessageManager.getMessage("sisktkfu.label.rightward");
                        }
                    });
            // 同時履修後- レコード追加ボタン
            siskTkfuListTable.addInputItem("sisktkfu.label.addition", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            // A click inserts a new row directly below this one.
                            return getAdditionButton(row);
                        }
                    });
            // レコード削除チェックボックス
            siskTkfuListTable.addInputItem("sisktkfu.label.delete", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            // Toggling the box re-evaluates which after components of this row are
                            // enabled.
                            return getDeleteCheckBox(row, data);
                        }
                    });
            // 授業ＣＤ
            siskTkfuListTable.addInputItem("sisktkfu.label.kougicd", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            // Besides the kougicd panel, this call creates the row's other after
                            // components and leaves them in the tmp fields.
                            return getKougicdPanel(row, data);
                        }
                    });
            // 科目ＣＤ
            siskTkfuListTable.addInputItem("sisktkfu.label.kamokucd", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            // Returns the panel that getKougicdPanel just made for this row; no
                            // new panel is created.
                            return getTmpKamokucdPanel();
                        }
                    });
            // 科目名
            siskTkfuListTable.addInputItem("sisktkfu.label.kamnamR", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            return getTmpKamnamRLabel();
                        }
                    });
            // 分野
            siskTkfuListTable.addInputItem("sisktkfu.label.bunyacd", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            return getTmpBunyacdCombobox();
                        }
                    });
            // 単位
            siskTkfuListTable.addInputItem("sisktkfu.label.tani", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            return getTmpTaniSpinner();
                        }
                    });
            // 評価
            siskTkfuListTable.addInputItem("sisktkfu.label.hyoukacd", "",
                    new InputComponentCreator<SiskTkfuRisyuResponse>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SiskTkfuRisyuResponse> operator,
                                SiskTkfuRisyuResponse data) {
                            return getTmpHyoukacdCombobox();
                        }
                    });
            // Widths are applied only after all sixteen columns exist, because setPreferredWidthes
            // indexes the column model.
            if(KamokUtil.isKanikougiflg(UserManager.get().getEnv())){
                setPreferredWidthes(COLSIZE_KANI);
            } else {
                setPreferredWidthes(COLSIZE);
            }
        }
        return siskTkfuListTable;
    }

    /**
     * 年次＋学期のテーブル表示を作る。
     * @param risyu 履修情報
     * @return 年次＋学期のテーブル表示
     */
    protected String getRisyunenStr(Risyu risyu) {
        // Starts with year-only text. In semester mode it is replaced by the year plus the
        // SEMESTER name of the term. This overload reads the Risyu key and is used for error
        // messages; the other overload reads the response fields and feeds the year column.
        String risyunen = MessageManager.getMessage("sisktkfu.label.risyunencomment",
                new Object[] {risyu.getComp_id().getRisyunen(), ""});
        if (isSemester()) {
            risyunen = MessageManager.getMessage("sisktkfu.label.risyunensemestercomment",
                    new Object[] {risyu.getComp_id().getRisyunen(),
                            KubunCommonCategory.SEMESTER.getKubun(risyu.getComp_id().getSemekikn())
                                    .getName()});
        }
        return risyunen;
    }

    /**
     * 年次＋学期のテーブル表示を作る。
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @return 年次＋学期のテーブル表示
     */
    protected String getRisyunenStr(SiskTkfuRisyuResponse dispRisyu) {
        // Same as the Risyu overload, but reads risyunen and semekikn from the display row.
        String risyunen = MessageManager.getMessage("sisktkfu.label.risyunencomment",
                new Object[] {dispRisyu.getRisyunen(), ""});
        if (isSemester()) {
            risyunen = MessageManager.getMessage("sisktkfu.label.risyunensemestercomment",
                    new Object[] {dispRisyu.getRisyunen(),
                            KubunCommonCategory.SEMESTER.getKubun(dispRisyu.getSemekikn())
                                    .getName()});
        }
        return risyunen;
    }

    /**
     * 科目名を取得する。
     *
     * @param crclumcd
     *            カリキュラムコード
     * @param kamsyucd
     *            科目種別コード
     * @param kamokucd
     *            科目コード
     * @return 該当の科目名
     */
    protected String getKamnamR(String crclumcd, String kamsyucd, String kamokucd) {
        // Both codes must be non-empty before any lookup. Every miss gives an empty string, never
        // null.
        if (StringUtil.notEmpty(kamsyucd) && StringUtil.notEmpty(kamokucd)) {
            Crkmr crkmr = getCrkmr(crclumcd, kamsyucd, kamokucd);
            if (crkmr != null) {
                return crkmr.getKamnamR();
            }
        }
        return "";
    }

    /**
     * 評価名を取得する。
     * @param hyoukacd 評価コード
     * @return 評価名
     */
    protected String getHyknamR(String hyoukacd) {
        // No lookup is made for an empty code. Both an empty code and an unknown code give null.
        if (StringUtil.notEmpty(hyoukacd)) {
            Hyoka hyoka = getHyokaAppService().findByPrimaryKey(hyoukacd);
            if (hyoka != null) {
                return hyoka.getHyknamR();
            }
        }
        return null;
    }

    /**
     * テーブルの各カラムの幅を設定する。
     *
     * @param preferredWidthes
     *            テーブルの各カラムの幅を格納しているリスト
     */
    protected void setPreferredWidthes(int[] preferredWidthes) {
        // Column i gets preferredWidthes[i]. An array longer than the table's column count makes
        // getColumn fail.
        for (int i = 0; i < preferredWidthes.length; i++) {
            getSiskTkfuListTable().getColumnModel().getColumn(i).setPreferredWidth(
                    preferredWidthes[i]);
        }
    }

    /**
     * 追加ボタンを取得する。
     *
     * @param rowIndex
     *            該当行Index値
     * @return 追加ボタン
     */
    protected CButton getAdditionButton(final int rowIndex) {
        CButton additionButton = new CButton();
        additionButton.setSize(21, 21);
        additionButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("sisktkfu.img.addition"))));
        // ボタンを小さくするため、マージンを調整
        additionButton.setMargin(new Insets(1, 1, 1, 1));
        additionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // rowIndex is fixed when the button is created, so a click always acts on that
                // position.
                additionAction(rowIndex);
            }
        });
        return additionButton;
    }

    /**
     * 追加ボタンの処理。
     *
     * @param rowIndex
     *            該当行Index値
     */
    protected void additionAction(int rowIndex) {
        // The new row copies its Risyu from the nearest row at or above rowIndex that has a year
        // and term on its response. Inserted rows lack those, so they are skipped. For example,
        // with row 0 loaded and row 1 inserted, clicking add on row 1 copies row 0 and inserts the
        // new row at index 2.
        SiskTkfuRisyuResponse newDispRisyu = new SiskTkfuRisyuResponse();
        // 新しい行の履修情報は、該当行から遡って最初に見つかった有効な行からコピーする
        for (int i = rowIndex; i >= 0; i--) {
            SiskTkfuRisyuResponse dispRisyu = getSiskTkfuListTable().getData(i);
            // 空になってない場合は
            if (dispRisyu.getRisyunen() != null && StringUtil.notEmpty(dispRisyu.getSemekikn())) {
                Risyu risyu = dispRisyu.getRisyu();
                Risyu newRisyu = new Risyu();
                // プロパティをコピーする
                PropertyUtil.copyProperty(newRisyu, risyu);
                // The copied Risyu decides the new row's class, so it is enabled and checked under
                // the same rules as its source row.
                newDispRisyu.setRisyu(newRisyu);
                // 今までの履修またはCRC変更フラグONの場合は授業コードを引き継ぐ
                if (isPastYear(newDispRisyu.getRisyu())
                        || isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
                    // Past rows and current flag-on rows inherit the source's class code as the
                    // after kougicd. Current flag-off rows start with it blank, ready for a typed
                    // code.
                    newDispRisyu.setAkougicd(dispRisyu.getRisyu().getComp_id().getKougicd());
                }
                // Only the nearest valid row is used.
                break;
            }
        }
        // テーブルに行を追加を設定
        getSiskTkfuListTable().commit();
        // The commit just above writes pending edits back to their rows before the list is taken.
        // The new row is then placed right after the clicked one.
        List<SiskTkfuRisyuResponse> risyuList = getSiskTkfuListTable().getDataList();
        risyuList.add(rowIndex + 1, newDispRisyu);
        // The table is given an empty list and then the edited list, so it takes the edited list
        // as new data rather than as the unchanged one.
        getSiskTkfuListTable().setDataList(new ArrayList<SiskTkfuRisyuResponse>());
        getSiskTkfuListTable().setDataList(risyuList);
        // 追加した行を選択状態にする
        getSiskTkfuListTable().setRowSelectionInterval(rowIndex + 1, rowIndex + 1);
        // スクロール位置調整
        setScrollRectToVisibleAscent();
    }

    /**
     * スクロール位置調整処理。
     *
     */
    public void setScrollRectToVisibleAscent() {
        // 選択中の行と列の取得。
        int selectedRow = getSiskTkfuListTable().getSelectedRow();
        // The selected row is the one additionAction just inserted; its cell rectangle is scrolled
        // into view.
        int selectedColumn = getSiskTkfuListTable().getSelectedColumn();
        // 選択中のコンポーネント領域取得
        Rectangle rectangle = getSiskTkfuListTable().getCellRect(selectedRow, selectedColumn, true);
        // 選択中が表示領域に無ければ、選択領域に移動
        getSiskTkfuListTable().scrollRectToVisible(rectangle);
        // 再描画
        getSiskTkfuListTable().repaint();
    }

    /**
     * 削除チェックボックスを取得する。
     *
     * @param rowIndex
     *            該当行Index値
     * @return 削除チェックボックス
     */
    protected CCheckBox getDeleteCheckBox(final int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        CCheckBox deleteCheckBox = new CCheckBox();
        deleteCheckBox.setSize(new Dimension(21, 21));
        deleteCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        // チェック時の値を設定
        deleteCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        deleteCheckBox.setUncheckedValue(null);
        deleteCheckBox.setMappingPropertyName("deleteflg");
        deleteCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The row index and display row captured here decide which row's components are
                // re-enabled.
                setEnabledToAfterComponents(rowIndex, dispRisyu);
                getSiskTkfuListTable().repaint();
            }
        });
        return deleteCheckBox;
    }

    /**
     * 同時履修後データフィールドを活性/非活性を設定する
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     */
    protected void setEnabledToAfterComponents(final int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        // 削除チェックボックス
        CCheckBox deleteCheckBox = getTableDeleteCheckBox(rowIndex);
        // 授業ＣＤ
        SiskTkfuKougicdPanel kougicdPanel = getTableKougicdPanel(rowIndex);
        // Each after component of the row is fetched from its table cell and enabled by its own
        // rule. A checked delete box disables all of them.
        setEnabledToKougicdPanel(rowIndex, dispRisyu, kougicdPanel, deleteCheckBox.isSelected());
        // 科目ＣＤ
        SiskTkfuKamokucdPanel kamokucdPanel = getTableKamokucdPanel(rowIndex);
        setEnabledToKamokucdPanel(rowIndex, dispRisyu, kamokucdPanel, deleteCheckBox.isSelected());
        // 科目名
        CLabel kamnamRLabel = getTableKamnamRLabel(rowIndex);
        setEnabledToKamnamRLabel(rowIndex, dispRisyu, kamnamRLabel, deleteCheckBox.isSelected());
        // 分野
        BunyaComboBox bunyaComboBox = getTableBunyaComboBox(rowIndex);
        setEnabledToBunyaComboBox(rowIndex, dispRisyu, bunyaComboBox, deleteCheckBox.isSelected());
        // 単位
        NumberDoubleSpinner taniSpinner = getTableTaniSpinner(rowIndex);
        setEnabledToTaniSpinner(rowIndex, dispRisyu, taniSpinner, deleteCheckBox.isSelected());
        // 評価
        HyokaComboBox hyokaComboBox = getTableHyokaComboBox(rowIndex);
        // After this call, for rows that are not current flag-off and not deleted, the kamokucd
        // codes are read again and the user's bunya, tani and hyoka are saved before the Crkmr is
        // reloaded.
        setEnabledToHyokaComboBox(rowIndex, dispRisyu, hyokaComboBox, deleteCheckBox.isSelected());
        // 現在年次＆CRC変更フラグOFF以外で、削除チェックされていない場合
        if (!isNowYearAndCrccgflgOff(dispRisyu.getRisyu()) && !deleteCheckBox.isSelected()) {
            // 科種別代コード
            String afterKamsyucd;
            // 簡易講義情報フラグがONの場合
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                // 定数：TEISU_KAMSYUを取得する。
                afterKamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
                // 通常講義の場合
            } else {
                // 科目CDパネルから科種別代コード取り出す。
                afterKamsyucd = kamokucdPanel.getKamsyucdComboBox().getSelectedCode().getComp_id()
                        .getCodeNo();
            }
            // 科目コード
            String afterKamokucd = kamokucdPanel.getKamokucdTextField().getText();
            // 分野の入力データを保持する。
            Bunya afterBunya = bunyaComboBox.isSelected() ? bunyaComboBox.getSelectedBunya() : null;
            // 単位の入力データを保持する。
            Object afterTani = taniSpinner.isInputed() ? taniSpinner.getValue() : null;
            // 評価の入力データを保持する。
            String afterHyoukacd = hyokaComboBox.getSelectedHyokaCode().getHyoukacd();
            // 科種別コードと科目コードが両方とも空白ではない場合
            if (!StringUtil.isEmpty(afterKamsyucd)
                    && !StringUtil.isEmpty(afterKamokucd)) {
                // The Crkmr found under the A curriculum with the panel's codes refreshes the name
                // and defaults through setAfterDataFromCrkmr. A missing Crkmr passes null.
                CrkmrPK crkmrPK = new CrkmrPK();
                crkmrPK.setCrclumcd(getSelectedGakse().getAcrclumcd());
                crkmrPK.setKamsyucd(afterKamsyucd);
                crkmrPK.setKamokucd(afterKamokucd);
                // 科目名を含めて、表示データを設定。
                kamokucdPanel.setAfterDataFromCrkmr(getCrkmrAppService().findByPrimaryKey(crkmrPK));
                // (科目コードに対して分野の入力データを移し変え)
                if (afterBunya != null) {
                    // The saved inputs are written back after the refresh so the user's choices
                    // stay. A blank saved value clears the control instead.
                    bunyaComboBox.setSelectedBunya(afterBunya);
                } else {
                    bunyaComboBox.clear();
                }
                // （科目コードに対して単位の入力データを移し変え)
                if (afterTani != null) {
                    taniSpinner.setValue(afterTani);
                } else {
                    taniSpinner.clear();
                }
                // （科目コードに対して評価の入力データを移し変え）
                if (StringUtil.notEmpty(afterHyoukacd)) {
                    hyokaComboBox.setSelectedHyokaCode(afterHyoukacd);
                } else {
                    hyokaComboBox.clear();
                }
                // 科種別コードか科目コードが空白の場合
            } else {
                // 同時履修後の科目名、分野、単位をクリアする。
                kamokucdPanel.setAfterDataFromCrkmr(null);
            }
        }
    }

    /**
     * 授業コードパネルを取得する。
     *
     * @param rowIndex
     *            該当行Index値
     * @return 授業コードパネル
     */
    protected SiskTkfuKougicdPanel getKougicdPanel(int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        // Builds the row's kougicd panel and, in a set order, its bunya, tani, hyoka, name and
        // kamokucd components. The kamokucd panel comes last because getKamokucdPanel reads the
        // other four from the tmp fields to wire them in.
        SiskTkfuKougicdPanel kougicdPanel = new SiskTkfuKougicdPanel();
        kougicdPanel.setSize(new Dimension(96, 21));
        kougicdPanel.setDispRisyu(dispRisyu);
        kougicdPanel.setCrclumcd(getSelectedGakse().getAcrclumcd());
        kougicdPanel.setSiskTkfuListTable(getSiskTkfuListTable());
        setTmpBunyacdCombobox(getBunyaComboBox(rowIndex, dispRisyu));
        setTmpTaniSpinner(getTaniSpinner(rowIndex, dispRisyu));
        setTmpHyoukacdCombobox(getHyoukaComboBox(rowIndex, dispRisyu));
        setTmpKamnamRLabel(getKamnamRLabel(rowIndex, dispRisyu));
        setTmpKamokucdPanel(getKamokucdPanel(rowIndex, dispRisyu));
        // Both panels get the same component instances, so either panel can update the row's
        // bunya, tani, hyoka and name.
        kougicdPanel.setBunyacdCombobox(getTmpBunyacdCombobox());
        kougicdPanel.setTaniSpinner(getTmpTaniSpinner());
        kougicdPanel.setHyoukacdCombobox(getTmpHyoukacdCombobox());
        kougicdPanel.setKamnamRLabel(getTmpKamnamRLabel());
        kougicdPanel.setKamokucdPanel(getTmpKamokucdPanel());
        // The initial enabling assumes the row is not deleted.
        setEnabledToKougicdPanel(rowIndex, dispRisyu, kougicdPanel, false);
        kougicdPanel.addFocusListener(new FocusAdapter() {
            // Remembers the text when focus arrives so that focusLost can tell whether the text
            // changed.
            private String beforeKougicd;
            public void focusGained(FocusEvent e) {
                beforeKougicd = kougicdPanel.getKougicdTextField().getText();
            }
            public void focusLost(FocusEvent e) {
                String afterKougicd = kougicdPanel.getKougicdTextField().getText();
                // Null and empty count as equal. Only a real change reloads the after data from
                // the typed kougicd and re-evaluates enabling, so tabbing through a row leaves it
                // as it is.
                if (!StringUtil.nullToEmpty(beforeKougicd).equals(StringUtil.nullToEmpty(afterKougicd))) {
                    kougicdPanel.setAfterDataFromKougicd(afterKougicd);
                    setEnabledToAfterComponents(rowIndex, dispRisyu);
                    getSiskTkfuListTable().repaint();
                }
            }
        });
        kougicdPanel.setFocusable(false);
        return kougicdPanel;
    }

    /**
     * 授業コードパネルの入力操作可否を変更する
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param kougicdPanel 授業コードパネル
     * @param deleteflg 削除選択されたかのフラグ
     */
    protected void setEnabledToKougicdPanel(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            SiskTkfuKougicdPanel kougicdPanel, boolean deleteflg) {
        // The kougicd panel is editable only for current flag-off rows that are not deleted. Rows
        // in no class keep the panel's existing state.
        if (deleteflg) {
            SwingUtil.setEnabledToComponents(false, new Component[] {kougicdPanel});
        } else if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
            // 入力可能
            SwingUtil.setEnabledToComponents(true, new Component[] {kougicdPanel});
        } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
            // CRC科目フラグがONの場合　
            SwingUtil.setEnabledToComponents(false, new Component[] {kougicdPanel});
        } else if (isPastYear(dispRisyu.getRisyu())) {
            // 基礎データを表示する。
            SwingUtil.setEnabledToComponents(false, new Component[] {kougicdPanel});
        }
    }

    /**
     * 科目コードパネルを取得する。
     * @param rowIndex
     *            該当行Index値
     *
     * @return 科目コードパネル
     */
    protected SiskTkfuKamokucdPanel getKamokucdPanel(int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        // Created for the A curriculum and wired to the row's shared components from the tmp
        // fields, which getKougicdPanel sets just before calling this method.
        SiskTkfuKamokucdPanel kamokucdPanel = new SiskTkfuKamokucdPanel(getSelectedGakse()
                .getAcrclumcd());
        kamokucdPanel.setSize(new Dimension(209, 21));
        kamokucdPanel.setDispRisyu(dispRisyu);
        kamokucdPanel.setSiskTkfuListTable(getSiskTkfuListTable());
        kamokucdPanel.setBunyacdCombobox(getTmpBunyacdCombobox());
        kamokucdPanel.setTaniSpinner(getTmpTaniSpinner());
        kamokucdPanel.setHyoukacdCombobox(getTmpHyoukacdCombobox());
        kamokucdPanel.setKamnamRLabel(getTmpKamnamRLabel());
        // Enabling is set before the focus listener is added, and assumes the row is not deleted.
        setEnabledToKamokucdPanel(rowIndex, dispRisyu, kamokucdPanel, false);
        kamokucdPanel.addFocusListener(new FocusAdapter() {
            private String beforeKamsyucd;
            private String beforeKamokucd;
            // In kanikougi mode the kamsyucd is the fixed TEISU_KAMSYU value, so only the kamokucd
            // text can change the key.
            public void focusGained(FocusEvent e) {
                // 科目コードの開始前値を取得する。
                // 簡易講義情報フラグがONの場合
                if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                    // 定数：TEISU_KAMSYUを取得する。
                    beforeKamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
                } else {
                    beforeKamsyucd = kamokucdPanel.getKamsyucdComboBox().getSelectedCode().getComp_id()
                            .getCodeNo();
                }
                beforeKamokucd = kamokucdPanel.getKamokucdTextField().getText();
            }
            // If either code is blank, the after data is cleared on every focus loss. Otherwise
            // the Crkmr is looked up again only when one of the codes changed since focus was
            // gained.
            public void focusLost(FocusEvent e) {
                String afterKamsyucd;
                // 簡易講義情報フラグがONの場合
                if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                    // 定数：TEISU_KAMSYUを取得する。
                    afterKamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
                } else {
                    afterKamsyucd = kamokucdPanel.getKamsyucdComboBox().getSelectedCode().getComp_id()
                            .getCodeNo();
                }
                String afterKamokucd = kamokucdPanel.getKamokucdTextField().getText();
                // 科種別コードと科目コードが両方とも空白ではない場合
                if (!StringUtil.isEmpty(afterKamsyucd)
                        && !StringUtil.isEmpty(afterKamokucd)) {
                    // 開始前と比較して変更があり場合
                    if (!StringUtil.nullToEmpty(beforeKamsyucd).equals(
                            StringUtil.nullToEmpty(afterKamsyucd))
                            || !StringUtil.nullToEmpty(beforeKamokucd).equals(
                                    StringUtil.nullToEmpty(afterKamokucd))) {
                        // The lookup key uses the A curriculum, the same curriculum the panel was
                        // created with.
                        CrkmrPK crkmrPK = new CrkmrPK();
                        crkmrPK.setCrclumcd(getSelectedGakse().getAcrclumcd());
                        crkmrPK.setKamsyucd(afterKamsyucd);
                        crkmrPK.setKamokucd(afterKamokucd);
                        kamokucdPanel.setAfterDataFromCrkmr(getCrkmrAppService().findByPrimaryKey(
                                crkmrPK));
                    }
                    // 科種別コードか科目コードが空白の場合
                } else {
                    // 同時履修後の科目名、分野、単位をクリアする。
                    kamokucdPanel.setAfterDataFromCrkmr(null);
                }
            }
        });
        return kamokucdPanel;
    }

    /**
     * 科目コードパネルの入力操作可否を変更する
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param kamokucdPanel 科目コードパネル
     * @param deleteflg 削除選択されたかのフラグ
     */
    protected void setEnabledToKamokucdPanel(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            SiskTkfuKamokucdPanel kamokucdPanel, boolean deleteflg) {
        // The reverse of the kougicd panel: editable for current flag-on and past rows, and fixed
        // for current flag-off rows, whose subject comes from the class code.
        if (deleteflg) {
            SwingUtil.setEnabledToComponents(false, new Component[] {kamokucdPanel});
        } else if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
            // 基礎データを表示する。
            SwingUtil.setEnabledToComponents(false, new Component[] {kamokucdPanel});
        } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
            // 入力可能
            SwingUtil.setEnabledToComponents(true, new Component[] {kamokucdPanel});
        } else if (isPastYear(dispRisyu.getRisyu())) {
            // 入力可能
            SwingUtil.setEnabledToComponents(true, new Component[] {kamokucdPanel});
        }
    }

    /**
     * 科目名ラベルを取得する。
     *
     * @param rowIndex
     *            該当行Index値
     * @return 科目名ラベル
     */
    protected CLabel getKamnamRLabel(int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        CLabel kamnamRLabel = new CLabel();
        kamnamRLabel.setSize(new Dimension(100, 21));
        // Shows akamnamR from the row's response. Its enabling follows the kamokucd panel's rule.
        kamnamRLabel.setMappingFromPropertyName("akamnamR");
        setEnabledToKamnamRLabel(rowIndex, dispRisyu, kamnamRLabel, false);
        return kamnamRLabel;
    }

    /**
     * 科目名ラベルの入力操作可否を変更する
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param kamnamRLabel 科目名ラベル
     * @param deleteflg 削除選択されたかのフラグ
     */
    protected void setEnabledToKamnamRLabel(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            CLabel kamnamRLabel, boolean deleteflg) {
        if (deleteflg) {
            SwingUtil.setEnabledToComponents(false, new Component[] {kamnamRLabel});
        } else if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
            // 基礎データを表示する。
            SwingUtil.setEnabledToComponents(false, new Component[] {kamnamRLabel});
        } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
            // 入力可能
            SwingUtil.setEnabledToComponents(true, new Component[] {kamnamRLabel});
        } else if (isPastYear(dispRisyu.getRisyu())) {
            // 入力可能
            SwingUtil.setEnabledToComponents(true, new Component[] {kamnamRLabel});
        }
    }

    /**
     * 分野コンボボックスを取得する。
     *
     * @param rowIndex
     *            該当行Index値
     * @return 分野コンボボックス
     */
    protected BunyaComboBox getBunyaComboBox(int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        BunyaComboBox bunyaComboBox = new BunyaComboBox();
        bunyaComboBox.setSize(new Dimension(113, 21));
        bunyaComboBox.setDisplayFirstEmptyItem(true);
        bunyaComboBox.setCrclum(getSelectedGakse().getAcrclumcd());
        // Marked required and limited to the A curriculum's bunya list, with an empty first entry
        // for "no choice".
        bunyaComboBox.setInputRequired(true);
        bunyaComboBox.setMappingPropertyName("abunyacd");

        setEnabledToBunyaComboBox(rowIndex, dispRisyu, bunyaComboBox, false);
        return bunyaComboBox;
    }

    /**
     * 分野コンボボックスの入力操作可否を変更する
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param bunyaComboBox 分野コンボボックス
     * @param deleteflg 削除選択されたかのフラグ
     */
    protected void setEnabledToBunyaComboBox(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            BunyaComboBox bunyaComboBox, boolean deleteflg) {
        // Deleted rows and current flag-off rows keep the box disabled. The other two classes
        // enable it only once a subject code is in place.
        if (deleteflg) {
            SwingUtil.setEnabledToComponents(false, new Component[] {bunyaComboBox});
        } else if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
            // 基礎データを表示する。
            SwingUtil.setEnabledToComponents(false, new Component[] {bunyaComboBox});
        } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
            // 現在年次のCRC科目の場合
            setEnabledToBunyaComboBoxNowYearAndCrccgflgOn(rowIndex, dispRisyu, bunyaComboBox);
        } else if (isPastYear(dispRisyu.getRisyu())) {
            // 入力可能
            setEnabledToBunyaComboBoxPastYear(rowIndex, dispRisyu, bunyaComboBox);
        }
    }

    /**
     * 分野コンボボックスの入力操作可否を変更する（現在年次のCRC科目の場合）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param bunyaComboBox 分野コンボボックス
     */
    protected void setEnabledToBunyaComboBoxNowYearAndCrccgflgOn(int rowIndex,
            SiskTkfuRisyuResponse dispRisyu, BunyaComboBox bunyaComboBox) {
        setEnabledToBunyaComboBoxNowYearCrccgflgOnAndPastYear(rowIndex, dispRisyu, bunyaComboBox);
    }

    /**
     * 分野コンボボックスの入力操作可否を変更する（履修済の場合）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param bunyaComboBox 分野コンボボックス
     */
    protected void setEnabledToBunyaComboBoxPastYear(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            BunyaComboBox bunyaComboBox) {
        setEnabledToBunyaComboBoxNowYearCrccgflgOnAndPastYear(rowIndex, dispRisyu, bunyaComboBox);
    }

    /**
     * 分野コンボボックスの入力操作可否を変更する（現在年次のCRC科目＆履修済）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param bunyaComboBox 分野コンボボックス
     */
    protected void setEnabledToBunyaComboBoxNowYearCrccgflgOnAndPastYear(int rowIndex,
            SiskTkfuRisyuResponse dispRisyu, BunyaComboBox bunyaComboBox) {
        // テーブルにに今の行は既に設定されている場合
        if (getSiskTkfuListTable().getRowCount() > rowIndex) {
            // Once the table counts this row, the row's kamokucd panel decides: the box is enabled
            // when both codes are entered. Otherwise, as can happen while the row's own components
            // are still being created, the codes stored on the response decide.
            if (getTableKamokucdPanel(rowIndex).isAllInputed()) {
                // 入力済の場合は
                SwingUtil.setEnabledToComponents(true, new Component[] {bunyaComboBox});
            } else {
                SwingUtil.setEnabledToComponents(false, new Component[] {bunyaComboBox});
            }
            // テーブルには今の行は設定されてない場合
        } else {
            // 科種別コードか科目コードが空白の場合
            if (!StringUtil.notEmpty(dispRisyu.getAkamsyucd())
                    || !StringUtil.notEmpty(dispRisyu.getAkamokucd())) {
                // If either code is missing on the response, the box stays disabled until a
                // subject is entered.
                SwingUtil.setEnabledToComponents(false, new Component[] {bunyaComboBox});
                // 科種別コードと科目コードが両方とも空白では無い場合
            } else {
                SwingUtil.setEnabledToComponents(true, new Component[] {bunyaComboBox});
            }
        }
    }

    /**
     * 単位スピナを取得する。
     *
     * @param rowIndex
     *            該当行Index値
     * @return 単位スピナ
     */
    protected NumberDoubleSpinner getTaniSpinner(int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        // Starts with no value (null), within 0.0 to 999.9 in steps of 0.1, and is mapped to atani
        // on the row.
        NumberDoubleSpinner taniSpinner = new NumberDoubleSpinner(null, Double.valueOf(0.0),
                Double.valueOf(999.9), Double.valueOf(0.1));
        taniSpinner.setSize(new Dimension(40, 21));
        taniSpinner.setInputRequired(true);
        taniSpinner.setMappingPropertyName("atani");
        setEnabledToTaniSpinner(rowIndex, dispRisyu, taniSpinner, false);
        return taniSpinner;
    }

    /**
     * 単位スピナの入力操作可否を変更する
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param taniSpinner 単位スピナ
     * @param deleteflg 削除選択されたかのフラグ
     */
    protected void setEnabledToTaniSpinner(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            NumberDoubleSpinner taniSpinner, boolean deleteflg) {
        // Same rule as the bunya box: fixed for deleted and current flag-off rows, and dependent
        // on the subject code for the other two classes.
        if (deleteflg) {
            SwingUtil.setEnabledToComponents(false, new Component[] {taniSpinner});
        } else if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
            // 基礎データを表示する。
            SwingUtil.setEnabledToComponents(false, new Component[] {taniSpinner});
        } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
            // 入力可能
            setEnabledToTaniSpinnerNowYearAndCrccgflgOn(rowIndex, dispRisyu, taniSpinner);
        } else if (isPastYear(dispRisyu.getRisyu())) {
            // 入力可能
            setEnabledToTaniSpinnerPastYear(rowIndex, dispRisyu, taniSpinner);
        }
    }

    /**
     * 単位スピナの入力操作可否を変更する（現在年次のCRC科目の場合）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param taniSpinner 単位スピナ
     */
    protected void setEnabledToTaniSpinnerNowYearAndCrccgflgOn(int rowIndex,
            SiskTkfuRisyuResponse dispRisyu, NumberDoubleSpinner taniSpinner) {
        setEnabledToTaniSpinnerNowYearCrccgflgOnAndPastYear(rowIndex, dispRisyu, taniSpinner);
    }

    /**
     * 単位スピナーの入力操作可否を変更する（履修済の場合）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param taniSpinner 単位スピナ
     */
    protected void setEnabledToTaniSpinnerPastYear(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            NumberDoubleSpinner taniSpinner) {
        setEnabledToTaniSpinnerNowYearCrccgflgOnAndPastYear(rowIndex, dispRisyu, taniSpinner);
    }

    /**
     * 単位スピナーの入力操作可否を変更する（現在年次のCRC科目＆履修済）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param taniSpinner 単位スピナ
     */
    protected void setEnabledToTaniSpinnerNowYearCrccgflgOnAndPastYear(int rowIndex,
            SiskTkfuRisyuResponse dispRisyu, NumberDoubleSpinner taniSpinner) {
        // テーブルにに今の行は既に設定されている場合
        if (getSiskTkfuListTable().getRowCount() > rowIndex) {
            // Same filled-subject test as for the bunya box, applied to the tani spinner.
            if (getTableKamokucdPanel(rowIndex).isAllInputed()) {
                // 入力済の場合は
                SwingUtil.setEnabledToComponents(true, new Component[] {taniSpinner});
            } else {
                SwingUtil.setEnabledToComponents(false, new Component[] {taniSpinner});
            }
            // テーブルには今の行は設定されてない場合
        } else {
            // 科種別コードか科目コードが空白の場合
            if (!StringUtil.notEmpty(dispRisyu.getAkamsyucd())
                    || !StringUtil.notEmpty(dispRisyu.getAkamokucd())) {
                SwingUtil.setEnabledToComponents(false, new Component[] {taniSpinner});
                // 科種別コードと科目コードが両方とも空白では無い場合
            } else {
                SwingUtil.setEnabledToComponents(true, new Component[] {taniSpinner});
            }
        }
    }

    /**
     * 評価コンボボックスを取得する。
     *
     * @param rowIndex
     *            該当行Index値
     * @return 評価コンボボックス
     */
    protected HyokaComboBox getHyoukaComboBox(int rowIndex, SiskTkfuRisyuResponse dispRisyu) {
        // The grade list comes from the A student's hykgrpcd, so the grades offered follow the
        // student after the change.
        HyokaComboBox hyokaComboBox = new HyokaComboBox();
        hyokaComboBox.setSize(new Dimension(52, 21));
        hyokaComboBox.setDisplayFirstEmptyItem(true);
        // 評価グループコードは現在選択中の学生から取得する。
        hyokaComboBox.setHyokaCodeCategory(getSelectedGakse().getAhykgrpcd());
        // The row property is ahyoukacd, and the item property paired with it is hyoukacd.
        hyokaComboBox.setMappingPropertyName("ahyoukacd");
        hyokaComboBox.setMappingToItemPropertyName("hyoukacd");
        // 現在年次＆CRC変更フラグOFFの場合
        if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
            // The grade is optional for current flag-off rows and required for the other two
            // classes. verifyUpdate checks it only for those two classes.
            hyokaComboBox.setInputRequired(false);
            // 現在年次＆CRC変更フラグONの場合
        } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
            hyokaComboBox.setInputRequired(true);
            // 今までの履修の場合
        } else if (isPastYear(dispRisyu.getRisyu())) {
            hyokaComboBox.setInputRequired(true);
        }
        // 操作可能・不可を設定
        setEnabledToHyokaComboBox(rowIndex, dispRisyu, hyokaComboBox, false);
        return hyokaComboBox;
    }

    /**
     * 評価コンボボックスの入力操作可否を変更する
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param hyokaComboBox 評価コンボボックス
     * @param deleteflg 削除選択されたかのフラグ
     */
    protected void setEnabledToHyokaComboBox(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            HyokaComboBox hyokaComboBox, boolean deleteflg) {
        // Unlike the other after inputs, the grade box of a current flag-off row is not fixed.
        // Every class goes through the same subject-filled rule, so a grade can be chosen once the
        // class code has brought in a subject.
        if (deleteflg) {
            SwingUtil.setEnabledToComponents(false, new Component[] {hyokaComboBox});
        } else if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
            // 現在年次＆CRC変更フラグOFFの場合
            setEnabledToHyokaComboBoxNowYearAndCrccgflgOff(rowIndex, dispRisyu, hyokaComboBox);
        } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
            // 現在年次＆CRC変更フラグONの場合
            setEnabledToHyokaComboBoxNowYearAndCrccgflgOn(rowIndex, dispRisyu, hyokaComboBox);
        } else if (isPastYear(dispRisyu.getRisyu())) {
            // 入力可能
            setEnabledToHyokaComboBoxPastYear(rowIndex, dispRisyu, hyokaComboBox);
        }
    }

    /**
     * 評価コンボボックスの入力操作可否を変更する（現在年次＆CRC変更フラグＯＦＦの科目の場合）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param hyokaComboBox 評価コンボボックス
     */
    protected void setEnabledToHyokaComboBoxNowYearAndCrccgflgOff(int rowIndex,
            SiskTkfuRisyuResponse dispRisyu, HyokaComboBox hyokaComboBox) {
        setEnabledToHyokaComboBoxNowYearCrccgflgOnAndPastYear(rowIndex, dispRisyu, hyokaComboBox);
    }

    /**
     * 評価コンボボックスの入力操作可否を変更する（現在年次＆CRC変更フラグＯＮの科目の場合）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param hyokaComboBox 評価コンボボックス
     */
    protected void setEnabledToHyokaComboBoxNowYearAndCrccgflgOn(int rowIndex,
            SiskTkfuRisyuResponse dispRisyu, HyokaComboBox hyokaComboBox) {
        setEnabledToHyokaComboBoxNowYearCrccgflgOnAndPastYear(rowIndex, dispRisyu, hyokaComboBox);
    }

    /**
     * 評価コンボボックスの入力操作可否を変更する（履修済の場合）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param hyokaComboBox 評価コンボボックス
     */
    protected void setEnabledToHyokaComboBoxPastYear(int rowIndex, SiskTkfuRisyuResponse dispRisyu,
            HyokaComboBox hyokaComboBox) {
        setEnabledToHyokaComboBoxNowYearCrccgflgOnAndPastYear(rowIndex, dispRisyu, hyokaComboBox);
    }

    /**
     * 評価コンボボックスの入力操作可否を変更する（各場合の共通処理）
     * @param rowIndex 該当する行
     * @param dispRisyu 履修ディスプレイデータオブジェクト
     * @param hyokaComboBox 評価コンボボックス
     */
    protected void setEnabledToHyokaComboBoxNowYearCrccgflgOnAndPastYear(int rowIndex,
            SiskTkfuRisyuResponse dispRisyu, HyokaComboBox hyokaComboBox) {
        // テーブルにに今の行は既に設定されている場合
        if (getSiskTkfuListTable().getRowCount() > rowIndex) {
            if (getTableKamokucdPanel(rowIndex).isAllInputed()) {
                // 入力済の場合は
                SwingUtil.setEnabledToComponents(true, new Component[] {hyokaComboBox});
            } else {
                SwingUtil.setEnabledToComponents(false, new Component[] {hyokaComboBox});
            }
            // テーブルには今の行は設定されてない場合
        } else {
            // 科種別コードか科目コードが空白の場合
            if (!StringUtil.notEmpty(dispRisyu.getAkamsyucd())
                    || !StringUtil.notEmpty(dispRisyu.getAkamokucd())) {
                SwingUtil.setEnabledToComponents(false, new Component[] {hyokaComboBox});
                // 科種別コードと科目コードが両方とも空白では無い場合
            } else {
                SwingUtil.setEnabledToComponents(true, new Component[] {hyokaComboBox});
            }
        }
    }

    /**
     * 同時履修前の前の学生ボタンを取得。
     * @return 同時履修前の前の学生ボタン
     */
    protected CButton getPreGakseButton() {
        if (preGakseButton == null) {
            preGakseButton = new CButton();
            preGakseButton.setLocation(new Point(9, 357));
            preGakseButton.setSize(new Dimension(100, 24));
            preGakseButton.setMessage("sisktkfu.button.pre_gakse");
            preGakseButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("sisktkfu.img.pre_gakse"))));
            preGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 現在の表示データから次の学生に遷移してもよいかをとる。
                    if (canMoveNextGakse()) {
                        // The move is allowed only after canMoveNextGakse, which asks the user
                        // when the current rows have changed. The index is the list table's view
                        // row.
                        int selectedRow = getSelectedGakseIndex();
                        // changePreNextButtonDisplay disables this button on the first row, so
                        // preRow is at least 0 whenever it can be clicked. The assert runs only
                        // when assertions are enabled.
                        int preRow = selectedRow - 1;
                        // rowが現在テーブルに存在する場合のみ
                        assert preRow < getGakseListTable().getRowCount();
                        // 遷移可能なら指定のRowの学生に遷移してもらう
                        selectGakseAt(preRow);
                    }
                }
            });
        }
        return preGakseButton;
    }

    /**
     * 同時履修前の次の学生ボタンを取得。
     * @return 同時履修前の次の学生ボタン
     */
    protected CButton getNextGakseButton() {
        if (nextGakseButton == null) {
            nextGakseButton = new CButton();
            nextGakseButton.setLocation(new Point(183, 357));
            nextGakseButton.setSize(new Dimension(100, 24));
            nextGakseButton.setMessage("sisktkfu.button.next_gakse");
            nextGakseButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("sisktkfu.img.next_gakse"))));
            nextGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 現在の表示データから次の学生に遷移してもよいかをとる。
                    if (canMoveNextGakse()) {
                        int selectedRow = getSelectedGakseIndex();
                        // The next button is disabled on the last row, so nextRow stays inside the
                        // list.
                        int nextRow = selectedRow + 1;
                        // rowが現在テーブルに存在する場合のみ
                        assert nextRow < getGakseListTable().getRowCount();
                        // 遷移可能なら指定のRowの学生に遷移してもらう
                        selectGakseAt(nextRow);
                    }
                }
            });
        }
        return nextGakseButton;
    }

    /**
     * 同時履修前の更新ボタンを取得。
     * @return 同時履修前の更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(786, 357));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // updateAction checks the rows, asks for confirmation, saves, and moves on to
                    // another student.
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新処理を行う。
     */
    protected void updateAction() {
        // The viewer is cleared here, and verify clears it again itself.
        getMessageViewer().clear();
        // 入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // With the update tab selected, verify runs verifyUpdate. Any error shows the error
            // dialog and nothing is saved.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新するか聞く
        int result = JOptionPane.showConfirmDialog(
                this, MessageManager.getMessage("sisktkfu.msg.updateD"),
                MessageManager.getMessage("sisktkfu.title.updateD"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes ends here. The selected row is then remembered before saving.
        // The service receives the records built by createCreateRisyuList together with the Tskfj
        // fetched when the student was loaded.
        if (result != JOptionPane.YES_OPTION) {
            // キャンセルの場合、何もしない
            return;
        }
        // 更新後の学生表示用の準備
        int selectedRow = getSelectedGakseIndex();
        // 同時履修用の処理
        try {
            // 更新かけよう
            getSiskTkfuAppService().createRisyuListAndUpdateTskanflgOn(createCreateRisyuList(), getSelectedGakseTskfj());
            // 更新成功メッセージを表示しよう
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("sisktkfu.msg.updateresultD"),
                    MessageManager.getMessage("sisktkfu.title.updateresultD"),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // Both exception types clear the messages and show the same exclusive-error dialog.
            // Processing then continues with the steps below.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // 状態変更チェッカーをクリアする
        stateChangeCheckerClear();
        // 更新した学生を学生リストから削除する
        getGakseListTable().removeData(selectedRow);
        // 0件の場合(検索条件タブに遷移して画面はクリアする)
        if (getGakseList().size() == 0) {
            // 画面クリア
            clear();
            // 検索条件タブを選択
            getControlTabbedPane().setSelectedComponent(getConditionPanel());
            // When the saved student was the last one in the list, the screen is cleared and the
            // condition tab is shown.
            return;
        }
        // 次の学生を表示するように
        if (selectedRow >= getGakseList().size()) {
            // The saved student has left the list. If it was the last row, the previous row is
            // shown; otherwise the student that moved into its position is shown. For example,
            // with three rows and row 2 saved, two remain and row 1 is shown; with row 0 saved,
            // the former row 1 is now row 0 and is shown.
            selectGakseAt(selectedRow - 1);
        } else {
            selectGakseAt(selectedRow);
        }
        // 一件残っている場合は同時履修タブに遷移
        if (getGakseList().size() == 1) {
            getControlTabbedPane().setSelectedComponent(getTkfuPanel());
        }
        // The header count is refreshed for the shorter list.
        setGakseCountText(getGakseList().size());
    }

    /**
     * 作成用の履修リスト作成。<br>
     * ＊新規＊授業コードをつける。
     * ＊その他、同時履修フラグONの科目に関わる項目を設定する。
     *
     * @return 作成用の履修リスト
     */
    protected List<Risyu> createCreateRisyuList() {
        // Rows are read through createUpdateSiskTkfuList, which commits the table first. A base
        // class code is requested from the service for the A student, and each generated code
        // below increments from it.
        List<Risyu> updateRisyuList = new ArrayList<Risyu>();
        // テーブルから取得した同時履修後のデータを取得
        List<SiskTkfuRisyuResponse> dispRisyuList = createUpdateSiskTkfuList();
        // 採番の基となる授業コードを取得する。
        String newKougicd = getSiskTkfuAppService().createNewKougicd(
                getSelectedGakse().getAgakseId());
        // 同時履修画面で入力されたデータのループ
        for (int i = 0; i < dispRisyuList.size(); i++) {
            // 削除選択された場合は除外
            if (getTableDeleteCheckBox(i).isSelected()) {
                continue;
            }
            // 全部フィールドが空白の場合は除外
            if (isRowEmpty(i)) {
                continue;
            }
            // Index i addresses both the data list and the table's cell components, so the list
            // must be in table row order.
            SiskTkfuRisyuResponse dispRisyu = dispRisyuList.get(i);
            // 授業データをからコードに該当する授業を取得する。
            KougiPK kougiPK = new KougiPK();
            kougiPK.setRisyunen(dispRisyu.getRisyu().getComp_id().getRisyunen());
            kougiPK.setSemekikn(dispRisyu.getRisyu().getComp_id().getSemekikn());
            kougiPK.setKougicd(dispRisyu.getAkougicd());
            // The Kougi is looked up by the row's original year and term with the after kougicd.
            // When it is found, it supplies kyosy and kkikancd further down.
            Kougi kougi = getKougiAppService().findByPrimaryKey(kougiPK);

            // 新たな履修情報作成し、結果リスト入れる。
            Risyu risyu = new Risyu();
            // プライマリキーを新規生成
            risyu.setComp_id(new RisyuPK());
            // まず、コピーしておく。
            PropertyUtil.copyPartOfProperty(risyu, dispRisyu.getRisyu(),
                    new String[] { "comp_id", "gakse", "kougi", "kyosy", "rsuers",
                                   "sirrks", "updateno" });
            // プライマリーキー作成
            // 履修年
            risyu.getComp_id().setRisyunen(dispRisyu.getRisyu().getComp_id().getRisyunen());
            // 開始区間
            risyu.getComp_id().setSemekikn(dispRisyu.getRisyu().getComp_id().getSemekikn());
            // 選択中の学生の学生IDを設定
            risyu.getComp_id().setGakseId(getSelectedGakse().getAgakseId());
            // kougicdを設定する
            // まず、現在年度かつ同時履修フラグOFFの場合（画面から選んだ授業コードを使用する）　
            if (isNowYearAndCrccgflgOff(dispRisyu.getRisyu())) {
                // Current flag-off rows use the kougicd typed on screen. The key's year, term and
                // A student id were set just above on a new RisyuPK.
                risyu.getComp_id().setKougicd((dispRisyu.getAkougicd()));
                // 次は、現在年度かつ同時履修フラグONの場合
            } else if (isNowYearAndCrccgflgOn(dispRisyu.getRisyu())) {
                // 現在年度かつ同時履修フラグONの場合はこの学生に対して、新しい授業コードを取得する。
                newKougicd = createSeqNoFromKougicd(newKougicd);
                // Current flag-on rows and past rows each get the next generated code. For
                // example, if the base code's number was 41, the first such row gets 42 and the
                // next one 43, each with the same prefix.
                risyu.getComp_id().setKougicd((newKougicd));
                // 最後は、今までの履修の同時履修の場合
            } else if (isPastYear(dispRisyu.getRisyu())) {
                newKougicd = createSeqNoFromKougicd(newKougicd);
                risyu.getComp_id().setKougicd((newKougicd));
            }
            // 簡易講義情報フラグがONの場合
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                // 定数：TEISU_KAMSYUを取得する。
                risyu.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
                // 通常講義の場合、そのままとる。
            } else {
                // 履修科種別
                risyu.setKamsyucd(dispRisyu.getAkamsyucd());
            }
            // 履修科目コード
            risyu.setKamokucd(dispRisyu.getAkamokucd());
            // 評価コードを設定
            risyu.setHyoukacd(dispRisyu.getAhyoukacd());
            // 評価がnullじゃなければ 成績区分と取得区分も入れろう
            if (getTableHyokaComboBox(i).isSelected()) {
                // When a grade is chosen, its seisekkn and syutokkn are copied onto the record.
                Hyoka hyoka = getTableHyokaComboBox(i).getSelectedHyokaCode();
                // 成績区分
                risyu.setSeisekkn(hyoka.getSeisekkn());
                // 取得区分
                risyu.setSyutokkn(hyoka.getSyutokkn());
            }
            // 履修授業の教官コード
            if (kougi != null) {
                risyu.setKyosy(kougi.getKyosy());
            }
            // 単位
            risyu.setTani(dispRisyu.getAtani());
            // 分野コードを取得する。
            risyu.setBunyacd(dispRisyu.getAbunyacd());

            // 分野 or 単位が 対象CRC科目の分野 or 単位と違ったら、CRC変更フラグを立てる
            if (!dispRisyu.getCrkmr().getBunyacd().equals(dispRisyu.getAbunyacd())
                    || !dispRisyu.getCrkmr().getTani().equals(dispRisyu.getAtani())) {
                // The flag is set to KubunCommon.TAISYOU_YES when the saved bunya or tani differs
                // from the row's Crkmr values.
                risyu.setCrccgflg(KubunCommon.TAISYOU_YES.getValue());
            }
            // 授業があり、授業コードが画面の授業コードと異なる場合は授業のkkikancdを設定する。
            if (kougi != null && !risyu.getComp_id().getKougicd().equals(dispRisyu.getAkougicd()) ) {
                // This holds for rows whose code was generated, since flag-off rows keep the typed
                // code. Those records take the found Kougi's kkikancd.
                risyu.setKkikancd(kougi.getKkikancd());
            }
            // 結果リスト入れる。
            updateRisyuList.add(risyu);
        }
        return updateRisyuList;
    }

    /**
     * 前回作成した授業コードの文字列から一つ大きい文字列を作成する。
     *
     * @param kougicd
     *            前回作成した授業コード
     * @return 一つ大きい授業コード
     */
    protected String createSeqNoFromKougicd(String kougicd) {
        // Each Assert is a precondition: the code must not be null, must start with the configured
        // prefix, and must not equal the configured maximum.
        Assert.notNull(kougicd, "kougicdにnullは指定できません");
        Assert.isTrue(kougicd.startsWith(KOUGICD_PLEFIX), String.format(
                "kougicdが%sで始まっていません。", KOUGICD_PLEFIX));
        Assert.isTrue(!KOUGICD_MAXSEQ.equals(kougicd), "kougicdの値が最大まで達しています。");
        // プレフィックス以降の連番に1を加える。
        int newSeqNo = Integer.parseInt(kougicd.substring(KOUGICD_PLEFIX.length())) + 1;
        // 末尾の数字の桁数を求める。
        int seqLength = KOUGICD_LENGTH - KOUGICD_PLEFIX.length();
        // 問題がなければ、次の値をもつKougicd
        StringBuilder sb = new StringBuilder();
        // The part after the prefix must parse as an int. It is incremented and formatted to
        // KOUGICD_LENGTH minus the prefix length, with '0' as the fill. With a four-character
        // prefix the number takes six places, so 41 becomes 42 written in six places.
        sb.append(KOUGICD_PLEFIX);
        sb.append(StringUtil.formatLengthRight(Integer.toString(newSeqNo), seqLength, KOUGICD_ZERO));
        return sb.toString();
    }

    /**
     * 空白行かどうかチェック。
     * @param rowIndex 該当行のIndex値
     * @return 空白行の場合はtrue
     */
    protected boolean isRowEmpty(int rowIndex) {
        // A row counts as blank only when every key, before and after field is null or empty. The
        // first non-empty field returns false.
        SiskTkfuRisyuResponse dispRisyu = getSiskTkfuListTable().getData(rowIndex);
        // 以下、フィールドがnull、または空白であれば、空白行と判断
        if (dispRisyu.getRisyu().getComp_id().getRisyunen() != null) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getRisyu().getComp_id().getSemekikn())) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getBkougicd())) {
            return false;
        }
        // In kanikougi mode kamsyucd is ignored, because that code is the fixed TEISU_KAMSYU value
        // there.
        if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv()) && StringUtil.notEmpty(dispRisyu.getBkamsyucd())) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getBkamokucd())) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getBbunyacd())) {
            return false;
        }
        if (dispRisyu.getBtani() != null) {
            return false;
        }
        // The grade on the stored Risyu is checked here; the after grade is checked further down.
        if (StringUtil.notEmpty(dispRisyu.getRisyu().getHyoukacd())) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getAkougicd())) {
            return false;
        }
        if (!KamokUtil.isKanikougiflg(UserManager.get()
                .getEnv())
                && StringUtil.notEmpty(dispRisyu.getAkamsyucd())) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getAkamokucd())) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getAbunyacd())) {
            return false;
        }
        if (dispRisyu.getAtani() != null) {
            return false;
        }
        if (StringUtil.notEmpty(dispRisyu.getAhyoukacd())) {
            return false;
        }
        return true;
    }

    /**
     * 状態変更チェッカーをクリアする。
     */
    protected void stateChangeCheckerClear() {
        // With no checker, isChanged reports false until selectGakseAt builds a new one.
        stateChangedChecker = null;
    }

    /**
     * 同時履修前ラベル情報パネルを取得。
     * @return 同時履修前ラベル情報パネル
     */
    protected CPanel getBeforeInfoPanel() {
        if (beforeInfoPanel == null) {
            // The labels here show the selected student's B-side properties; the after panel shows
            // the matching A-side ones.
            beforeInfoPanel = new CPanel();
            beforeInfoPanel.setLocation(new Point(9, 51));
            beforeInfoPanel.setSize(new Dimension(430, 96));
            beforeInfoPanel.setTitleLetterMessage("sisktkfu.title.b_gakseinfo");
            beforeInfoPanel.add(getBeforeGakseknoItemLabel(), null);
            beforeInfoPanel.add(getBeforeGakseknoLabel(), null);
            beforeInfoPanel.add(getBeforeGradeItemLabel(), null);
            beforeInfoPanel.add(getBeforeGradeLabel(), null);
            beforeInfoPanel.add(getBeforeSyozkItemLabel(), null);
            beforeInfoPanel.add(getBeforeSyozkLabel(), null);
            beforeInfoPanel.add(getBeforeCrclmItemLabel(), null);
            beforeInfoPanel.add(getBeforeCrclmLabel(), null);
        }
        return beforeInfoPanel;
    }

    /**
     * 同時履修前ラベル情報パネルの学籍番号ラベルを取得
     *
     * @return 同時履修前ラベル情報パネルの学籍番号ラベル
     */
    protected CItemLabel getBeforeGakseknoItemLabel() {
        if (beforeGakseknoItemLabel == null) {
            beforeGakseknoItemLabel = new CItemLabel();
            beforeGakseknoItemLabel.setLocation(new Point(6, 15));
            beforeGakseknoItemLabel.setMessage("sisktkfu.ilabel.gaksekno");
        }
        return beforeGakseknoItemLabel;
    }

    /**
     * 同時履修前ラベル情報パネルの学籍番号フィードルを取得
     *
     * @return 同時履修前ラベル情報パネルの学籍番号フィードル
     */
    protected CLabel getBeforeGakseknoLabel() {
        if (beforeGakseknoLabel == null) {
            beforeGakseknoLabel = new CLabel();
            beforeGakseknoLabel.setSize(new Dimension(105, 21));
            beforeGakseknoLabel.setLocation(new Point(93, 15));
            // Filled from bgaksekno by SwingUtil.mappingComponentsFromResponse when a student is
            // loaded.
            beforeGakseknoLabel.setMappingFromPropertyName("bgaksekno");
        }
        return beforeGakseknoLabel;
    }

    /**
     * 同時履修前ラベル情報パネルの学年ラベルを取得
     *
     * @return 同時履修前ラベル情報パネルの学年ラベル
     */
    protected CItemLabel getBeforeGradeItemLabel() {
        if (beforeGradeItemLabel == null) {
            beforeGradeItemLabel = new CItemLabel();
            beforeGradeItemLabel.setLocation(new Point(225, 15));
            beforeGradeItemLabel.setMessage("sisktkfu.ilabel.gradeCd");
        }
        return beforeGradeItemLabel;
    }

    /**
     * 同時履修前ラベル情報パネルの学年フィードルを取得
     *
     * @return 同時履修前ラベル情報パネルの学年フィードル
     */
    protected CLabel getBeforeGradeLabel() {
        if (beforeGradeLabel == null) {
            beforeGradeLabel = new CLabel();
            beforeGradeLabel.setSize(new Dimension(105, 21));
            // Has no mapping property; mappingComponentsFromGakseAndRisyuList writes the grade
            // name into it directly.
            beforeGradeLabel.setLocation(new Point(312, 15));
        }
        return beforeGradeLabel;
    }

    /**
     * 同時履修前ラベル情報パネルの所属ラベルを取得。
     *
     * @return 同時履修前ラベル情報パネルの所属ラベル
     */
    protected CItemLabel getBeforeSyozkItemLabel() {
        if (beforeSyozkItemLabel == null) {
            beforeSyozkItemLabel = new CItemLabel();
            beforeSyozkItemLabel.setLocation(new Point(6, 42));
            beforeSyozkItemLabel.setMessage("sisktkfu.ilabel.syozk");
        }
        return beforeSyozkItemLabel;
    }

    /**
     * 同時履修前ラベル情報パネルの所属ラベルを取得。
     *
     * @return 同時履修前ラベル情報パネルの所属ラベル
     */
    protected CLabel getBeforeSyozkLabel() {
        if (beforeSyozkLabel == null) {
            beforeSyozkLabel = new CLabel();
            beforeSyozkLabel.setLocation(new Point(93, 42));
            beforeSyozkLabel.setSize(new Dimension(324, 21));
            beforeSyozkLabel.setMappingFromPropertyName("bszknamR");
        }
        return beforeSyozkLabel;
    }

    /**
     * 同時履修前ラベル情報パネルのCRCラベルを取得。
     *
     * @return 同時履修前ラベル情報パネルのCRCラベル
     */
    protected CItemLabel getBeforeCrclmItemLabel() {
        if (beforeCrclmItemLabel == null) {
            beforeCrclmItemLabel = new CItemLabel();
            beforeCrclmItemLabel.setLocation(new Point(6, 69));
            beforeCrclmItemLabel.setMessage("sisktkfu.ilabel.crclumcd");
        }
        return beforeCrclmItemLabel;
    }

    /**
     * 同時履修前ラベル情報パネルのCRCラベルを取得。
     *
     * @return 同時履修前ラベル情報パネルのCRCラベル
     */
    protected CLabel getBeforeCrclmLabel() {
        if (beforeCrclmLabel == null) {
            beforeCrclmLabel = new CLabel();
            beforeCrclmLabel.setSize(new Dimension(324, 21));
            beforeCrclmLabel.setLocation(new Point(93, 69));
            // Filled from bcrcnamR on the selected student.
            beforeCrclmLabel.setMappingFromPropertyName("bcrcnamR");
        }
        return beforeCrclmLabel;
    }

    /**
     * 同時履修後のラベル情報パネルを取得。
     *
     * @return 同時履修後ラベル情報パネル
     */
    protected CPanel getAfterInfoPanel() {
        if (afterInfoPanel == null) {
            // Mirrors the before panel, using A-side properties.
            afterInfoPanel = new CPanel();
            afterInfoPanel.setSize(new Dimension(494, 96));
            afterInfoPanel.setLocation(new Point(440, 51));
            afterInfoPanel.setTitleLetterMessage("sisktkfu.title.a_gakseinfo");
            afterInfoPanel.add(getAfterGakseknoItemLabel(), null);
            afterInfoPanel.add(getAfterGakseknoLabel(), null);
            afterInfoPanel.add(getAfterGradeItemLabel(), null);
            afterInfoPanel.add(getAfterGradeLabel(), null);
            afterInfoPanel.add(getAfterSyozkItemLabel(), null);
            afterInfoPanel.add(getAfterSyozkLabel(), null);
            afterInfoPanel.add(getAfterCrclmItemLabel(), null);
            afterInfoPanel.add(getAfterCrclmLabel(), null);
        }
        return afterInfoPanel;
    }

    /**
     * 同時履修後のラベル情報パネルの学籍番号ラベルを取得。
     *
     * @return 同時履修後ラベル情報パネルの学籍番号ラベル
     */
    protected CItemLabel getAfterGakseknoItemLabel() {
        if (afterGakseknoItemLabel == null) {
            afterGakseknoItemLabel = new CItemLabel();
            afterGakseknoItemLabel.setLocation(new Point(6, 15));
            afterGakseknoItemLabel.setMessage("sisktkfu.ilabel.gaksekno");
        }
        return afterGakseknoItemLabel;
    }

    /**
     * 同時履修後のラベル情報パネルの学籍番号フィードルを取得。
     *
     * @return 同時履修後ラベル情報パネルの学籍番号フィードル
     */
    protected CLabel getAfterGakseknoLabel() {
        if (afterGakseknoLabel == null) {
            afterGakseknoLabel = new CLabel();
            afterGakseknoLabel.setSize(new Dimension(105, 21));
            afterGakseknoLabel.setLocation(new Point(93, 15));
            afterGakseknoLabel.setMappingFromPropertyName("agaksekno");
        }
        return afterGakseknoLabel;
    }

    /**
     * 同時履修後のラベル情報パネルの学年ラベルを取得。
     *
     * @return 同時履修後ラベル情報パネルの学年ラベル
     */
    protected CItemLabel getAfterGradeItemLabel() {
        if (afterGradeItemLabel == null) {
            afterGradeItemLabel = new CItemLabel();
            afterGradeItemLabel.setLocation(new Point(225, 15));
            afterGradeItemLabel.setMessage("sisktkfu.ilabel.gradeCd");
        }
        return afterGradeItemLabel;
    }

    /**
     * 同時履修後のラベル情報パネルの学年フィードルを取得。
     *
     * @return 同時履修後ラベル情報パネルの学年フィードル
     */
    protected CLabel getAfterGradeLabel() {
        if (afterGradeLabel == null) {
            afterGradeLabel = new CLabel();
            afterGradeLabel.setSize(new Dimension(105, 21));
            // Set directly from agradeCd by mappingComponentsFromGakseAndRisyuList.
            afterGradeLabel.setLocation(new Point(312, 15));
        }
        return afterGradeLabel;
    }

    /**
     * 同時履修後のラベル情報パネルの所属ラベルを取得。
     *
     * @return 同時履修後ラベル情報パネルの所属ラベル
     */
    protected CItemLabel getAfterSyozkItemLabel() {
        if (afterSyozkItemLabel == null) {
            afterSyozkItemLabel = new CItemLabel();
            afterSyozkItemLabel.setLocation(new Point(6, 42));
            afterSyozkItemLabel.setMessage("sisktkfu.ilabel.syozk");
        }
        return afterSyozkItemLabel;
    }

    /**
     * 同時履修後のラベル情報パネルの所属ラベルを取得。
     *
     * @return 同時履修後ラベル情報パネルの所属ラベル
     */
    protected CLabel getAfterSyozkLabel() {
        if (afterSyozkLabel == null) {
            afterSyozkLabel = new CLabel();
            afterSyozkLabel.setLocation(new Point(93, 42));
            afterSyozkLabel.setSize(new Dimension(324, 21));
            afterSyozkLabel.setMappingFromPropertyName("aszknamR");
        }
        return afterSyozkLabel;
    }

    /**
     * 同時履修後のラベル情報パネルのCRCラベルを取得。
     *
     * @return 同時履修後ラベル情報パネルのCRCラベル
     */
    protected CItemLabel getAfterCrclmItemLabel() {
        if (afterCrclmItemLabel == null) {
            afterCrclmItemLabel = new CItemLabel();
            afterCrclmItemLabel.setLocation(new Point(6, 69));
            afterCrclmItemLabel.setMessage("sisktkfu.ilabel.crclumcd");
        }
        return afterCrclmItemLabel;
    }

    /**
     * 同時履修後のラベル情報パネルのCRCラベルを取得。
     *
     * @return 同時履修後ラベル情報パネルのCRCラベル
     */
    protected CLabel getAfterCrclmLabel() {
        if (afterCrclmLabel == null) {
            afterCrclmLabel = new CLabel();
            afterCrclmLabel.setSize(new Dimension(324, 21));
            afterCrclmLabel.setLocation(new Point(93, 69));
            afterCrclmLabel.setMappingFromPropertyName("acrcnamR");
        }
        return afterCrclmLabel;
    }

    /**
     * 前と次のボタンの可視化を切り替える。
     * @param gakseListIndex 基本のLIST index値
     */
    protected void changePreNextButtonDisplay(int gakseListIndex) {
        // 前ボタンの表示切替
        // 最初の行の場合、前ボタンが表示しない
        if (gakseListIndex == 0) {
            // The first row has no previous student, so the button is disabled and its tooltip is
            // emptied.
            getPreGakseButton().setToolTipText("");
            getPreGakseButton().setEnabled(false);
            // それ以外の場合 前の行の名前を
        } else {
            // ツールチップに前の学籍番号を入れる。
            getPreGakseButton().setToolTipText(
                    getGakseListTable().getViewData(gakseListIndex - 1).getAgaksekno());
            // For any other row, the tooltip above shows the previous row's agaksekno in view
            // order.
            getPreGakseButton().setEnabled(true);
        }
        // 次ボタンの表示切替
        // 最後行の場合
        if (gakseListIndex == getGakseList().size() - 1) {
            // The last row disables the next button the same way.
            getNextGakseButton().setToolTipText("");
            getNextGakseButton().setEnabled(false);
            // それ以外の場合 次の行の名前を
        } else {
            // ツールチップに次の学籍番号を入れる。
            getNextGakseButton().setToolTipText(
                    getGakseListTable().getViewData(gakseListIndex + 1).getAgaksekno());
            getNextGakseButton().setEnabled(true);
        }
        // 件数の表示切替。
        if (getGakseList().size() > 0) {
            int selectedGakseNo = gakseListIndex + 1;
            // The count is one-based: index 2 in a list of 5 shows "3 / 5".
            getCountLabel().setText(
                    String.format("%s / %s", selectedGakseNo, getGakseList().size()));
            getCountLabel().setVisible(true);
        } else {
            // The count label is hidden when the list is empty.
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 選択行が変更された場合の処理。
     * @param e ListSelectedEventイベント
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event carries a view index, which selectGakseAt maps to the model position.
        selectNowSelectedRowGakse(e.getViewIndex());
    }

    /**
     * テーブルのヘッダークリック時処理。
     * @param e MouseEvent
     */
    public void tableHeaderClick(MouseEvent e) {
        // A header click re-sorts the table without reloading anything. The selected row keeps its
        // student, but its view index may change.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // クリックされたのは、テーブルの列ヘッダー上でのイベントので、選択行はそのまま
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // 行が選択されていれば前・次ボタンの表示を更新する
        if (rowIndex >= 0) {
            // The buttons and beforeSelectedRow follow the new view index, so navigation and the
            // reselect-on-cancel in selectNowSelectedRowGakse use it.
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 指定のRowのGakseを選択する処理。
     *
     * @param selectedRow
     *            指定のRow
     */
    protected void selectNowSelectedRowGakse(int selectedRow) {
        // 遷移可能な場合
        if (canMoveNextGakse()) {
            // 遷移処理
            selectGakseAt(selectedRow);
            // 遷移しない場合は前回の選択行に戻す
        } else {
            // When the user declines to leave, the previous row is selected again and the buttons
            // are restored for it.
            getGakseListTable().setCListRowSelectionInterval(getBeforeSelectedGakseIndex());
            changePreNextButtonDisplay(getBeforeSelectedGakseIndex());
        }
    }

    /**
     * 次の学生に遷移しても大丈夫かどうか
     * @return 次の学生に遷移しても大丈夫な場合はTrue
     */
    protected boolean canMoveNextGakse() {
        // 変更があった場合
        if (getSelectedGakse() != null
                && getGakseListTable().getRowCount() != 1
                && isChanged()) {
            // 遷移するかどうか聞く。
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager
                            .getMessage("sisktkfu.msg.moveD"), MessageManager
                            .getMessage("sisktkfu.title.moveD"), JOptionPane.YES_NO_OPTION);
            // ｶﾝﾁｪﾙの場合または違う場合
            if (result != JOptionPane.YES_OPTION) {
                // Only a No answer or a closed dialog blocks the move. With no student selected, a
                // single-row list or an unchanged table, the user is never asked.
                return false;
            }
        }
        return true;
    }

    /**
     * 同時履修画面内容について、前回選択時と比較して変更されたか、
     * 比較した結果を返す。
     * @return 変更あればTrue
     */
    protected boolean isChanged() {
        if (stateChangedChecker != null) {
            // Compares the currently committed rows with the snapshot taken when the student was
            // loaded.
            return stateChangedChecker.isChanged(createNowUpdateRisyuResponses(beforeSelectedRow));
        }
        return false;
    }

    /**
     * 今表示されている履修データのレスポンスを取得する。
     * @param selectedIndex 表示のindex値
     * @return 履修ディスプレイデータオプジェクトの配列
     */
    protected SiskTkfuRisyuResponse[] createNowUpdateRisyuResponses(int selectedIndex) {
        // Commits the table and returns its rows as an array in the form the state checker takes.
        return createUpdateSiskTkfuList().toArray(new SiskTkfuRisyuResponse[0]);
    }

    /**
     * 同時履修テーブルの内容からデータを作成する。
     * @return 履修ディスプレイデータリスト
     */
    protected List<SiskTkfuRisyuResponse> createUpdateSiskTkfuList() {
        // テーブル入力データの設定
        getSiskTkfuListTable().commit();
        // The table's input data is committed first, so the returned list is read after the
        // on-screen inputs are applied.
        return getSiskTkfuListTable().getDataList();
    }

    /**
     * 現在選択している行のIndexを取得。（出力用）
     * @return 現在選択している行のIndex
     */
    protected int getSelectedGakseIndex() {
        // A view index in the list table. It is -1 when nothing is selected, as JTable returns.
        return getGakseListTable().getSelectedRow();
    }

    /**
     * 前回選択時行のIndexを取得。（変更比較用）
     * @return 前回選択時行のIndex
     */
    protected int getBeforeSelectedGakseIndex() {
        return beforeSelectedRow;
    }

    /**
     * 履修年を取得する。
     *
     * @return 履修年
     */
    protected Integer getRisyunen() {
        EnvProperties env = UserManager.get().getEnv();
        // Read from the environment's UNYOU_GAKUMU section on every call. isNowYear and isPastYear
        // compare each record against it.
        return env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * 開始区間を取得する。
     *
     * @return 開始区間
     */
    protected String getSemekikn() {
        EnvProperties env = UserManager.get().getEnv();
        // The current term from the same section; it is compared only in semester mode.
        return env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
    }

    /**
     * 開始区間ありかとうかを取得する。
     *
     * @return 開始区間ありの場合はTrue
     */
    protected boolean isSemester() {
        // 操作者情報から取得
        // Nullだったら前期後期区別するとみなす
        if (UserManager.get() == null) {
            // Without a logged-in user, semester mode is assumed.
            return true;
        }
        EnvProperties env = UserManager.get().getEnv();
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
        // Semester mode holds when seidokn equals KubunCommon.SEIDO_SEMESTER.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * 該当行の削除チェックボックスを取得する。
     *
     * @param rowIndex
     *            該当行のIndex値
     * @return 削除チェックボックス
     */
    protected CCheckBox getTableDeleteCheckBox(int rowIndex) {
        // Casts the cell at DELETE_COLINDEX. This is valid only while the column order in
        // getSiskTkfuListTable is unchanged; the other getTable* accessors below rely on the same
        // order.
        return ((CCheckBox) getSiskTkfuListTable().getValueAt(rowIndex, DELETE_COLINDEX));
    }

    /**
     * 該当行の授業コードパネルのデータオブジェクトを取得する。
     *
     * @param rowIndex
     *            該当行のIndex値
     * @return 授業コードパネルのデータオブジェクト
     */
    protected SiskTkfuKougicdPanel getTableKougicdPanel(int rowIndex) {
        return (SiskTkfuKougicdPanel) getSiskTkfuListTable().getValueAt(
                rowIndex, AKOUGICD_COLINDEX);
    }

    /**
     * 該当行の科目コードパネルのデータオブジェクトを取得する。
     *
     * @param rowIndex
     *            該当行のIndex値
     * @return 科目コードパネルのデータオブジェクト
     */
    protected SiskTkfuKamokucdPanel getTableKamokucdPanel(int rowIndex) {
        return (SiskTkfuKamokucdPanel) getSiskTkfuListTable().getValueAt(
                rowIndex, AKAMOKUCD_COLINDEX);
    }

    /**
     * 該当行の科目名ラベルのデータオブジェクトを取得する。
     *
     * @param rowIndex
     *            該当行のIndex値
     * @return 科目名ラベルのデータオブジェクト
     */
    protected CLabel getTableKamnamRLabel(int rowIndex) {
        return ((CLabel) getSiskTkfuListTable().getValueAt(rowIndex, AKAMNAMR_COLINDEX));
    }

    /**
     * 該当行の分野コンボボックスのデータオブジェクトを取得する。
     *
     * @param rowIndex
     *            該当行のIndex値
     * @return 分野コンボボックスのデータオブジェクト
     */
    protected BunyaComboBox getTableBunyaComboBox(int rowIndex) {
        return ((BunyaComboBox) getSiskTkfuListTable().getValueAt(rowIndex,
                ABUNYACD_COLINDEX));
    }

    /**
     * 該当行の単位スピナーのデータオブジェクトを取得する。
     *
     * @param rowIndex
     *            該当行のIndex値
     * @return 単位スピナーのデータオブジェクト
     */
    protected NumberDoubleSpinner getTableTaniSpinner(int rowIndex) {
        return ((NumberDoubleSpinner) getSiskTkfuListTable()
                .getValueAt(rowIndex, ATANI_COLINDEX));
    }

    /**
     * 該当行の評価コンボボックスのデータオブジェクトを取得する。
     *
     * @param rowIndex
     *            該当行のIndex値
     * @return 評価コンボボックスのデータオブジェクト
     */
    protected HyokaComboBox getTableHyokaComboBox(int rowIndex) {
        return ((HyokaComboBox) getSiskTkfuListTable().getValueAt(rowIndex, AHYOUKACD_COLINDEX));
    }

    /**
     * このパネルの内容を消去する。
     */
    public void clear() {
        // Setting an empty list also disables the toggle button and resets the header count to
        // zero.
        setGakseList(new ArrayList<SiskTkfuGakseResponse>());
        getControlTabbedPane().setEnabledComponent(getTkfuPanel(), false);
        getMessageViewer().clear();
        // SwingUtil.clearState resets the child components, search conditions included.
        SwingUtil.clearState(this.getComponents());
        setSelectedGakse(null);
    }

    /**
     * hykgrpcodeを取得。
     * @return hykgrpcode
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }

    /**
     * hykgrpcodeを設定。
     * @param hykgrpcd hykgrpcode
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    /**
     * テンポラリの科目ＣＤパネルを取得する。
     * @return テンポラリの科目ＣＤパネル
     */
    public SiskTkfuKamokucdPanel getTmpKamokucdPanel() {
        // The tmp getters and setters below are the hand-off points used while one row's
        // components are built; see getKougicdPanel.
        return tmpKamokucdPanel;
    }


    /**
     * テンポラリの科目ＣＤパネルを設定する。
     * @param tmpKamokucdPanel テンポラリの科目ＣＤパネル
     */
    public void setTmpKamokucdPanel(SiskTkfuKamokucdPanel tmpKamokucdPanel) {
        this.tmpKamokucdPanel = tmpKamokucdPanel;
    }

    /**
     * テンポラリの科目名ラベルを取得する。
     * @return テンポラリの科目名ラベル
     */
    public CLabel getTmpKamnamRLabel() {
        return tmpKamnamRLabel;
    }

    /**
     * テンポラリの科目名ラベルを設定する。
     * @param tmpKamnamRLabel テンポラリの科目名ラベル
     */
    public void setTmpKamnamRLabel(CLabel tmpKamnamRLabel) {
        this.tmpKamnamRLabel = tmpKamnamRLabel;
    }

    /**
     * テンポラリの分野コンボボックスを取得する
     * @return テンポラリの分野コンボボックス
     */
    public BunyaComboBox getTmpBunyacdCombobox() {
        return tmpBunyacdCombobox;
    }

    /**
     * テンポラリの分野コンボボックスを設定する
     * @param tmpBunyacdCombobox テンポラリの分野コンボボックス
     */
    public void setTmpBunyacdCombobox(BunyaComboBox tmpBunyacdCombobox) {
        this.tmpBunyacdCombobox = tmpBunyacdCombobox;
    }

    /**
     * テンポラリの単位スピナーを取得する
     * @return テンポラリの単位スピナー
     */
    public NumberDoubleSpinner getTmpTaniSpinner() {
        return tmpTaniSpinner;
    }

    /**
     * テンポラリの単位スピナーを設定する
     * @param tmpTaniSpinner テンポラリの単位スピナー
     */
    public void setTmpTaniSpinner(NumberDoubleSpinner tmpTaniSpinner) {
        this.tmpTaniSpinner = tmpTaniSpinner;
    }

    /**
     * テンポラリの評価コンボボックスを取得する
     * @return テンポラリの評価コンボボックス
     */
    public HyokaComboBox getTmpHyoukacdCombobox() {
        return tmpHyoukacdCombobox;
    }

    /**
     * テンポラリの評価コンボボックスを設定する
     * @param tmpHyoukacdCombobox テンポラリの評価コンボボックス
     */
    public void setTmpHyoukacdCombobox(HyokaComboBox tmpHyoukacdCombobox) {
        this.tmpHyoukacdCombobox = tmpHyoukacdCombobox;
    }

    /**
     * ＣＲＣ科目サービスを取得する。
     * @return ＣＲＣ科目サービス
     */
    protected CrkmrAppService getCrkmrAppService() {
        // Each service getter looks up its service in ApplicationServiceRegistry on every call;
        // the panel caches none of them.
        return ApplicationServiceRegistry.getServiceObject(CrkmrAppService.class);
    }

    /**
     * 評価サービスを取得する。
     * @return 評価サービス
     */
    protected HyokaAppService getHyokaAppService() {
        return ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
    }

    /**
     * 講義サービスを取得する。
     * @return 講義サービス
     */
    protected KoukmAppService getKoukmAppService() {
        return ApplicationServiceRegistry.getServiceObject(KoukmAppService.class);
    }

    /**
     * 評価グループサービスを取得する。
     * @return 評価グループサービス
     */
    protected HykkgAppService getHykkgAppService() {
        return ApplicationServiceRegistry.getServiceObject(HykkgAppService.class);
    }

    /**
     * 授業サービスを取得する。
     * @return 授業サービス
     */
    protected KougiAppService getKougiAppService() {
        return ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
    }

    /**
     * 同時履修サービスを取得する。
     * @return 同時履修サービス
     */
    protected SiskTkfuAppService getSiskTkfuAppService() {
        return ApplicationServiceRegistry.getServiceObject(SiskTkfuAppService.class);
    }

    public Tskfj getSelectedGakseTskfj() {
        // Set when a student is loaded and passed unchanged to the service in updateAction.
        return selectedGakseTskfj;
    }

    public void setSelectedGakseTskfj(Tskfj selectedGakseTskfj) {
        this.selectedGakseTskfj = selectedGakseTskfj;
    }
}
