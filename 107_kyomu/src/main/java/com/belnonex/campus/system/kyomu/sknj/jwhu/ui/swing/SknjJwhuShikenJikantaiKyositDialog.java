/*
 * Lets the user pick exam time slots in rooms on one exam date, working as a modal-style dialog
 * over a room-by-time usage grid. The constructor stores the selected exam, the exam date list,
 * the time-band master list and the current selection, and then calls initialize, which builds the
 * component tree through lazy getters and searches at once if a date is already chosen. findAction
 * loads the room list and the room usage list through two application services, and
 * createJokyoTableModel turns them into one grid row per room and one column per 30-minute band
 * from createJigenJikanList. Left clicks on grid cells add beans to selectJokyoList. selectAction
 * validates the list, merges contiguous picks per room and replaces the list before disposing,
 * while cancelFlg marks a cancel. Times are compared as zero-padded "HHmm" strings, so plain
 * string order matches clock order.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.app.ShikenKyostAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ContentColumnModel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RowHeaderColumnModel;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.SknjKyositcdVariousPanel;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.app.SknjJwhuAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJigenJikanBean;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoBean;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

public class SknjJwhuShikenJikantaiKyositDialog extends CDialog {

    private static final long serialVersionUID = -3649960003626539482L;

    /**
     * 固定カラムサイズ<BR>
     * 0:キャンパス 1:棟 2:教室名 3:収容人数
     */
    private static final int[] LEFT_TABLE_COLSIZE = { 60, 80, 120, 40 };

    /** 選択リストのカラムサイズ */
    private static final int[] COLSIZE_SELECTLIST = { 21, 100, 100, 100, 151, 94, 94 };

    /** 選択リストの試験教室コードの列index */
    private static final int TABLE_SHIKENKYOST_COLUMNNO = 4;

    /** 選択リストの試験時間Fの列index */
    private static final int TABLE_SHIKENJIKAN_FROM_COLUMNNO = 5;

    /** 選択リストの試験時間Tの列index */
    private static final int TABLE_SHIKENJIKAN_TO_COLUMNNO = 6;

    /** テーブルヘッダの高さ */
    private static final int HEADER_HEIGHT = 30;

    /** 固定カラム数 */
    private static final int FIXED_COLUMN = 4;

    /** 試験時間帯(30(分)単位) */
    private static final int JIKANTAI_INTERVAL = 30;

    /**
     * 試験時間－教室一覧画面のUIコントロールコンテンツパネル。
     */
    private CPanel contentPanel;

    /**
     * 試験時間－教室一覧画面のUIコントロール画面本体スプリットパネル。
     */
    private JSplitPane bodySplitPane;

    /**
     * 試験時間－教室一覧画面のUIコントロール画面検索条件スプリットパネル。
     */
    private CPanel basePanel;

    /**
     * 試験時間－教室一覧画面のUIコントロールコンション位置パネル。
     */
    private CPanel conditionPanel;

    /**
     * 試験時間－教室一覧画面のUIコントロール試験日ラベル。
     */
    private CItemLabel sikenbiLabel;

    /**
     * 試験時間－教室一覧画面のUIコントロール試験日コンボ。
     */
    private SknjJwhuSikenbiComboBox sikenbiComboBox;

    /**
     * 試験時間－教室一覧画面のUIコントロール試験教室ラベル。
     */
    private CItemLabel shikenKyositLabel;

    /**
     * 試験時間－教室一覧画面のUIコントロール試験教室。
     */
    private SknjKyositcdVariousPanel shikenKyositVariousPanel;

    /**
     * 試験時間－教室一覧画面のUIコントロール検索ボタン。
     */
    private CButton findButton;

    /**
     * 試験時間－教室一覧画面のUIコントロール詳細情報パネル。
     */
    private CPanel detailInfoPanel;

    /**
     * 試験時間－教室一覧画面のUIコントロール状況パネル。
     */
    private CPanel jokyoPanel;

    /**
     * 試験時間－教室一覧画面のUIコントロール状況スクロールパネル。
     */
    private CTableScrollPane jokyoScrollPane;

    /**
     * 試験時間－教室一覧画面のUIコントロール状況一覧左側テーブル。
     */
    private CTable jokyoLeftListTable;

    /**
     * 試験時間－教室一覧画面のUIコントロール状況一覧右側テーブル。
     */
    private CComponentHeaderTable jokyoRightListTable;

    /**
     * 試験時間－教室一覧画面のUIコントロール状況一覧テーブルモデル。
     */
    private TableModel jokyoTableModel;

    /**
     * 試験時間－教室一覧画面のUIコントロール状況一覧案内ラベル。
     */
    private CLabel jokyoInfoLabel;

    /**
     * 試験時間－教室一覧画面のUIコントロール選択パネル。
     */
    private CPanel selectPanel;

    /**
     * 試験時間－教室一覧画面のUIコントロール選択一覧スクロールパネル。
     */
    private CTableScrollPane selectListTableScrollPane;

    /**
     * 試験時間－教室一覧画面のUIコントロール選択一覧テーブル。
     */
    private CListTable<SknjJwhuJokyoBean> selectListTable;

    /**
     * 試験時間－教室一覧画面の選択一覧。
     */
    private List<SknjJwhuJokyoBean> selectJokyoList;

    /**
     * 試験時間－教室一覧画面のUIコントロール選択ボタン。
     */
    private CButton selectButton;

    /**
     * 試験時間－教室一覧画面のUIコントロールキャンセルボタン。
     */
    private CButton cancelButton;

    /**
     * 試験時間－教室一覧画面のUIコントロールキャンセルステータス。
     */
    private boolean cancelFlg;

    /**
     * 試験時間－教室一覧画面のUIコントロールメッセージパネル。
     */
    private MessagePanel messagePanel;

    /**
     * 試験時間－教室一覧画面の試験日教室。
     */
    private SknjJwhuJokyoRequest request;

    /**
     * 試験時間－教室一覧画面の登録画面の選択した試験データ。
     */
    private SknjJwhuSkjkhResponse selectedData;

    /**
     * 試験時間－教室一覧画面の教室一覧。
     */
    private List<Kyost> kyostList;

    /**
     * 試験時間－教室一覧画面の試験実施時間帯マスタリスト。
     */
    private List<Sknjj> sknjjList;

    /**
     * 試験時間－教室一覧画面の時限時間帯リスト。
     */
    private List<SknjJwhuJigenJikanBean> jigenJikanList;

    /**
     * Maps a "row:col" key to HTML fragments of partial-use time ranges for a grid cell.
     * findAction replaces the map before each rebuild so tooltips from an earlier search cannot
     * appear on the new grid.
     */
    private Map<String, String> toolTipMap = new HashMap<String, String>();

    /**
     * SknjJwhuShikenJikantaiKyositDialogのインスタンスを構築します。<BR>
     *
     * @param sikendy 試験日
     * @param selectedData 選択した試験データ
     * @param skndyList 試験日リスト
     * @param sknjjList 試験実施時間帯マスタリスト
     * @param selectJokyoBean 選択した状況リスト
     */
    public SknjJwhuShikenJikantaiKyositDialog(Date sikendy, SknjJwhuSkjkhResponse selectedData, List<Skndy> skndyList, List<Sknjj> sknjjList,
            List<SknjJwhuJokyoBean> selectJokyoBean) {
        // setSelectedData asserts that the exam, its skjkh and its comp_id are present, because
        // findAction and the room search button read their keys without null checks.
        setSelectedData(selectedData);
        // The date beans must be loaded before a date can be selected in the combo on the next
        // lines.
        setSikenbiComboBoxBeanList(skndyList);
        setSknjjList(sknjjList);
        setSelectJokyoList(selectJokyoBean);
        // A preset date makes the combo count as filled, so initialize runs findAction at once and
        // the grid opens already populated.
        if (sikendy != null) {
            getSikenbiComboBox().setSelectedProperty(sikendy);
        }
        // 初期化処理
        initialize();
    }

    /**
     * ダイアログを初期化します
     */
    protected void initialize() {
        // Fixed 739x640 size; the child components use absolute locations and sizes measured
        // against it.
        setSize(739, 640);
        setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage(getLocale(), getDialogTitle()));
        setResizable(false);
        setContentPane(getContentPanel());
        // Closing the window behaves like the cancel button: it disposes and sets cancelFlg, so a
        // caller can tell a close from a completed selection.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
        // Shows the selection passed in, sorted, even before any search has been run.
        sortSelectListTable();
        if (getSikenbiComboBox().isInputed()) {
            // 試験日が選択済みの場合は、自動的に検索処理
            findAction();
        }
    }

    /**
     * UIコントロールコンテンツパネルを取得します。<BR>
     *
     * @return contentPanel UIコントロールコンテンツパネル。
     */
    protected CPanel getContentPanel() {
        // Each getX method creates its component once and caches it in the field, so the first
        // call through getContentPanel builds the whole tree in order: split pane, base panel,
        // then message panel.
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getBodySplitPane());
        }
        return contentPanel;
    }

    /**
     * UIコントロール画面本体スプリットパネルを取得します。<BR>
     *
     * @return bodySplitPane UIコントロール画面本体スプリットパネル。
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(540);
            bodySplitPane.setSize(new Dimension(739, 610));
            // Disabling the split pane keeps its divider fixed at 540, leaving the message area 70
            // pixels tall.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getBasePanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * UIコントロール画面検索条件スプリットパネルを取得します。<BR>
     *
     * @return basePanel UIコントロール画面検索条件スプリットパネル。
     */
    protected CPanel getBasePanel() {
        // The search conditions, usage grid, selection list and the two buttons are stacked at
        // absolute positions: 10, 85, 388 and 513.
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setSize(new Dimension(739, 540));
            basePanel.add(getConditionPanel());
            basePanel.add(getDetailInfoPanel());
            basePanel.add(getSelectPanel());
            basePanel.add(getSelectButton());
            basePanel.add(getCancelButton());
        }
        return basePanel;
    }

    /**
     * UIコントロールコンディション位置パネルを取得します。<BR>
     *
     * @return conditionPanel UIコントロールコンディション位置パネル。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setLocation(new Point(6, 10));
            conditionPanel.setSize(new Dimension(721, 72));
            // findAction validates only this panel with verifyStates and maps only this panel into
            // the request, so every search condition must sit inside it.
            conditionPanel.setTitleLetterMessage("sknjjwhu.dialog.titel.search");
            conditionPanel.add(getSikenbiLabel());
            conditionPanel.add(getSikenbiComboBox());
            conditionPanel.add(getShikenKyositLabel());
            conditionPanel.add(getShikenKyositPanel());
            conditionPanel.add(getFindButton());

        }
        return conditionPanel;
    }

    /**
     * 画面のタイトルを取得します。
     *
     * @return タイトル
     */
    protected String getDialogTitle() {
        return "sknjjwhu.dialog.shikenjikankyosit";
    }

    /**
     * UIコントロール試験日ラベルを取得します。<BR>
     *
     * @return sikenbiLabel UIコントロール試験日ラベル。
     */
    protected CItemLabel getSikenbiLabel() {
        if (sikenbiLabel == null) {
            sikenbiLabel = new CItemLabel();
            sikenbiLabel.setLocation(new Point(6, 15));
            sikenbiLabel.setMessage("sknjjwhu.label.sikendy");
        }
        return sikenbiLabel;
    }

    /**
     * UIコントロール試験日コンボを取得します。<BR>
     *
     * @return sikenbiComboBox UIコントロール試験日コンボ。
     */
    protected SknjJwhuSikenbiComboBox getSikenbiComboBox() {
        if (sikenbiComboBox == null) {
            sikenbiComboBox = new SknjJwhuSikenbiComboBox();
            sikenbiComboBox.setLocation(new Point(93, 15));
            // The combo is filled with Skndy beans and shows their comp_id.sikendy. The mapping
            // name sikendy ties the chosen date to the request that findAction fills from the
            // condition panel.
            sikenbiComboBox.setMappingToItemPropertyName("comp_id.sikendy");
            sikenbiComboBox.setMappingPropertyName("sikendy");
            // A required input, so verifyStates in findAction rejects a search with no date.
            sikenbiComboBox.setInputRequired(true);
            sikenbiComboBox.setDisplayFirstEmptyItem(false);
            sikenbiComboBox.setName(getSikenbiLabel().getMessage());
        }
        return sikenbiComboBox;
    }

    /**
     * 試験日コンボボックスを設定します
     * @param skndyList 試験日リスト
     */
    protected void setSikenbiComboBoxBeanList(List<Skndy> skndyList) {
        Assert.notNull(skndyList);
        getSikenbiComboBox().setBeanList(skndyList);
    }

    /**
     * UIコントロール試験教室ラベルを取得します。<BR>
     *
     * @return shikenKyositLabel UIコントロール試験教室ラベル。
     */
    protected CItemLabel getShikenKyositLabel() {
        if (shikenKyositLabel == null) {
            shikenKyositLabel = new CItemLabel();
            shikenKyositLabel.setLocation(new Point(6, 42));
            shikenKyositLabel.setMessage("sknjjwhu.label.sknkyost");
        }
        return shikenKyositLabel;
    }

    /**
     * UIコントロール教室入力可変パネルを取得します。<BR>
     *
     * @return shikenKyositVariousPanel UIコントロール教室の可変パネル。
     */
    protected SknjKyositcdVariousPanel getShikenKyositPanel() {
        if (shikenKyositVariousPanel == null) {
            shikenKyositVariousPanel = new SknjKyositcdVariousPanel();
            shikenKyositVariousPanel.setLocation(new Point(93, 42));
            shikenKyositVariousPanel.setInputTextFieldName(getShikenKyositLabel().getMessage());
            // Pressing the room panel's search button first passes the current exam's year, term,
            // exam period and group code into the panel.
            shikenKyositVariousPanel.addSearchButtonActionLisner(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    shikenKyositSearchButtonAction();
                }
            });
        }
        return shikenKyositVariousPanel;
    }

    /**
     * 教室検索ボタンを押下した時の処理
     */
    protected void shikenKyositSearchButtonAction() {
        // Copies four key values of the selected exam into the room input panel. setSelectedData
        // guarantees that skjkh and comp_id are non-null here.
        getShikenKyositPanel().setRisyunen(getSelectedData().getSkjkh().getComp_id().getRisyunen());
        getShikenKyositPanel().setSemekikn(getSelectedData().getSkjkh().getComp_id().getSemekikn());
        getShikenKyositPanel().setSknkikn(getSelectedData().getSkjkh().getComp_id().getSknkikn());
        getShikenKyositPanel().setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
    }

    /**
     * UIコントロールメッセージパネルを取得します。<BR>
     *
     * @return messagePanel UIコントロールメッセージパネル。
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // Registering the panel as the message viewer must happen before any getMessageViewer
            // call; initialize ensures this by setting the content pane before it can call
            // findAction.
            messagePanel = new MessagePanel();
            // メッセージ出力先の設定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * UIコントロール検索ボタンを取得します。<BR>
     *
     * @return findButton UIコントロール検索ボタン。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(560, 39));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理を行います。
     */
    protected void findAction() {
        // メッセージ領域をクリア
        getMessageViewer().clear();
        // 入力チェックを行う
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getConditionPanel() })) {
            // 入力チェックエラーが発生したとき
            SwingUtil.showErrorInfoDialog(this);
            // On a validation failure the previous grid, room list and request stay unchanged.
            return;
        }
        request = new SknjJwhuJokyoRequest();
        // Starts the request from the exam's composite key, then adds the group code, which is
        // needed only for the room lookup.
        PropertyUtil.copyProperty(request, getSelectedData().getSkjkh().getComp_id());
        request.setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
        // 試験状況情報検索のリクエストデータを構築する
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        // 選択された試験実施日毎の試験教室リストを取得する
        setKyostList(getShikenKyostAppService().findSkgrpKyostList(request));
        // The group code is removed before the usage lookup, so the two service calls receive
        // different requests.
        request.setSkngrpcd(null);
        List<SknjJwhuJokyoResponse> jokyoList = getSknjJwhuAppService().findKyostJokyoList(request);
        // A new map is created before the model is built, because createJokyoTableModel only adds
        // and removes keys and stale keys would otherwise remain.
        toolTipMap = new HashMap<String, String>();
        // 検索結果からテーブルを埋める
        setJokyoTableModel(createJokyoTableModel(jokyoList));
    }

    /**
     * UIコントロール詳細情報パネルを取得します。<BR>
     *
     * @return detailInfoPanel UIコントロール詳細情報パネル。
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(6, 85));
            detailInfoPanel.setSize(new Dimension(721, 300));
            detailInfoPanel.setTitleLetterMessage("sknjjwhu.dialog.titel.siyoujyokyo");
            detailInfoPanel.add(getJokyoPanel());
            detailInfoPanel.add(getJokyoInfoLabel());
        }
        return detailInfoPanel;
    }

    /**
     * UIコントロール状況パネルを取得します。<BR>
     *
     * @return jokyoPanel UIコントロール状況パネル。
     */
    protected CPanel getJokyoPanel() {
        if (jokyoPanel == null) {
            jokyoPanel = new CPanel();
            jokyoPanel.setLocation(new Point(9, 18));
            jokyoPanel.setSize(new Dimension(703, 258));
            jokyoPanel.add(getJokyoScrollPane());
        }
        return jokyoPanel;
    }

    /**
     * UIコントロール状況スクロールパネルを取得します。<BR>
     *
     * @return jokyoScrollPane UIコントロール状況スクロールパネル。
     */
    protected CTableScrollPane getJokyoScrollPane() {
        if (jokyoScrollPane == null) {
            jokyoScrollPane = new CTableScrollPane();
            jokyoScrollPane.setSize(new Dimension(703, 258));
            jokyoScrollPane.setPreferredSize(new Dimension(703, 258));
            jokyoScrollPane.setDoubleBuffered(true);
            // The left table's header fills the upper-left corner so the fixed column titles line
            // up with the band headers. setJokyoTableView repeats this after each model swap.
            jokyoScrollPane.setCorner(CTableScrollPane.UPPER_LEFT_CORNER, getJokyoLeftListTable().getTableHeader());
        }
        return jokyoScrollPane;
    }

    /**
     * UIコントロール状況一覧左側テーブルを取得します。<BR>
     *
     * @return jokyoLeftListTable UIコントロール状況一覧左側テーブル。
     */
    protected CTable getJokyoLeftListTable() {
        if (jokyoLeftListTable == null) {
            jokyoLeftListTable = new CTable();
            jokyoLeftListTable.setDoubleBuffered(true);
            // The left table is a read-only row header, so stripes and cell selection are off. Row
            // selection still works through the selection model it shares with the right table.
            jokyoLeftListTable.setUseStripe(false);
            jokyoLeftListTable.setColumnSelectionAllowed(false);
            jokyoLeftListTable.setCellSelectionEnabled(false);
        }
        return jokyoLeftListTable;
    }

    /**
     * UIコントロール状況一覧右側テーブルを取得します。<BR>
     *
     * @return jokyoRightListTable UIコントロール状況一覧右側テーブル。
     */
    protected CComponentHeaderTable getJokyoRightListTable() {
        if (jokyoRightListTable == null) {
            jokyoRightListTable = new CComponentHeaderTable() {
                private static final long serialVersionUID = -2825906494583446262L;
                @Override
                public String getToolTipText(MouseEvent e) {
                    // Tooltips are looked up from toolTipMap by the grid cell under the mouse.
                    // Points outside any cell give -1 indices, whose key is never stored, so no
                    // tooltip appears there.
                    return jokyoToolTip(rowAtPoint(e.getPoint()), columnAtPoint(e.getPoint()));
                }
            };
            jokyoRightListTable.setDoubleBuffered(true);
            // Auto-resize is off so each band column keeps its width and the grid scrolls sideways
            // when there are many bands.
            jokyoRightListTable.setAutoResizeMode(CTable.AUTO_RESIZE_OFF);
            // クロス選択を有効にする
            jokyoRightListTable.setUseCrossSelection(true);
            jokyoRightListTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    clickAction(e);
                }
            });
        }
        return jokyoRightListTable;
    }

    /**
     * 時限時間枠のツールチップを返します
     *
     * @param row 選択行
     * @param col 選択列
     *
     * @return ツールチップの文字列
     */
    protected String jokyoToolTip(int row, int col) {
        // Fragments joined with <br> are wrapped in html so each partial-use range shows on its
        // own line. A null return means no tooltip for that cell.
        String key = getToolTipKey(row, col);
        if (toolTipMap.containsKey(key)) {
            return String.format("<html>%s</html>", toolTipMap.get(key));
        }
        return null;
    }

    /**
     * ツールチップ設定のキーを取得します
     *
     * @param row 選択行
     * @param col 選択列
     * @return キー文字列
     */
    protected String getToolTipKey(int row, int col) {
        // Row 2, column 5 gives "2:5". The column is the right-table index, which matches the band
        // index used by createJokyoTableModel.
        return String.format("%d:%d", row, col);
    }

    /**
     * ツールチップの文字列を設定します
     *
     * @param row 選択行
     * @param col 選択列
     * @param jokyo 時限時間帯の利用状況
     */
    protected void setToolTip(int row, int col, SknjJwhuJokyoResponse jokyo) {
        // Repeated calls for the same cell append, so two partial uses give two ranges separated
        // by <br>. The HHmm strings are reformatted for display with the message-supplied
        // patterns.
        String key = getToolTipKey(row, col);
        StringBuilder toolTip = new StringBuilder();
        if (toolTipMap.containsKey(key)) {
            toolTip.append(toolTipMap.get(key));
            toolTip.append("<br>");
        }
        toolTip.append(String.format("%s～%s", ShikenJikanwariUtil.convertJikanwariDateFormat(jokyo.getSknjknF(),
                MessageManager.getMessage("sknjjwhu.print.format.HHmm"), MessageManager.getMessage("sknjjwhu.print.format.HH_mm")),
                ShikenJikanwariUtil.convertJikanwariDateFormat(jokyo.getSknjknT(), MessageManager
                        .getMessage("sknjjwhu.print.format.HHmm"), MessageManager.getMessage("sknjjwhu.print.format.HH_mm"))));
        toolTipMap.put(key, toolTip.toString());
    }

    /**
     * ツールチップの文字列をクリアします
     *
     * @param row 選択行
     * @param col 選択列
     */
    protected void clearToolTip(int row, int col) {
        String key = getToolTipKey(row, col);
        if (toolTipMap.containsKey(key)) {
            toolTipMap.remove(key);
        }
    }

    /**
     * クリック時の処理を実行します
     *
     * @param mouseEvent クリックイベント
     */
    protected void clickAction(MouseEvent mouseEvent) {
        // Only left clicks add a selection; right or middle clicks are ignored and leave the
        // message area as it is.
        if (!SwingUtilities.isLeftMouseButton(mouseEvent)) {
            return;
        }
        getMessageViewer().clear();
        // The row comes from the selection model shared with the left table. The column is a
        // right-table index, so it lines up directly with jigenJikanList.
        int row = jokyoRightListTable.getSelectedRow();
        int column = jokyoRightListTable.getSelectedColumn();
        // The bounds check drops clicks when nothing is selected (index -1) or when no rows or
        // bands exist. It also guards the row index against kyostList and the column index against
        // jigenJikanList.
        if (0 <= row && row < getKyostList().size() && 0 <= column && column < getJigenJikanList().size()) {
            SknjJwhuJokyoBean jokyoBean = new SknjJwhuJokyoBean();
            // 選択された試験実施時間帯情報を構築する
            jokyoBean.setSikendy(request.getSikendy());
            // The room is copied first and the band second, so any property the two share ends up
            // with the band's value. The hour and minute fields come from the band.
            PropertyUtil.copyProperty(jokyoBean, getKyostList().get(row));
            PropertyUtil.copyProperty(jokyoBean, getJigenJikanList().get(column));
            // Rebuilds sknjknF and sknjknT from the copied hour and minute fields so
            // verifyAddJokyo and the sort compare current strings.
            setJokyoBeanSknjkn(jokyoBean);
            // A rejected click leaves selectJokyoList unchanged and shows the error dialog for the
            // message added by addJokyoUniqueError.
            if (!verifyAddJokyo(jokyoBean)) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            // Adding and then sorting refreshes the selection table in campus, building, room and
            // time order.
            getSelectJokyoList().add(jokyoBean);
            // 選択一覧を並べ替えて再表示する
            sortSelectListTable();
        }
    }

    /**
     * 試験実施時間帯の開始日時・終了日時を設定します
     *
     * @param jokyoBean 試験実施時間帯情報
     */
    protected void setJokyoBeanSknjkn(SknjJwhuJokyoBean jokyoBean) {
        // For example 9 and 30 become "0930". getSknjknString asserts that all four hour and
        // minute fields are non-null.
        jokyoBean.setSknjknF(getSknjknString(jokyoBean.getSkjkjiF(), jokyoBean.getSkjkfnF()));
        jokyoBean.setSknjknT(getSknjknString(jokyoBean.getSkjkjiT(), jokyoBean.getSkjkfnT()));
    }

    /**
     * 状況一覧に追加できるかのチェック
     *
     * @param add チェックする試験時間教室状況
     *
     * @return true-チェック結果正常、false-チェック結果異常
     */
    protected boolean verifyAddJokyo(SknjJwhuJokyoBean add) {
        // The commit pulls edits from the time combos into the beans, and each bean's HHmm strings
        // are rebuilt, so the check uses the times the user sees rather than the ones set at click
        // time.
        getSelectListTable().commit();
        for (SknjJwhuJokyoBean select : getSelectJokyoList()) {
            setJokyoBeanSknjkn(select);
            // Only a selection on the same date and in the same room can conflict.
            if (select.getSikendy().equals(add.getSikendy()) && select.getKyositcd().equals(add.getKyositcd())) {
                // Rejects a new range whose start falls in [start, end) or whose end falls in
                // (start, end] of an existing one. With 0900-0930 selected, adding 0930-1000
                // passes because both bounds miss those intervals, while adding 0900-0930 again
                // fails on its start.
                if (select.getSknjknF().compareTo(add.getSknjknF()) <= 0 && add.getSknjknF().compareTo(select.getSknjknT()) < 0
                        || select.getSknjknF().compareTo(add.getSknjknT()) < 0 && add.getSknjknT().compareTo(select.getSknjknT()) <= 0) {
                    addJokyoUniqueError(add);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 状況一覧に重複する試験時間教室状況があるエラーメッセージを追加します
     *
     * @param add 重複する試験時間教室状況
     */
    protected void addJokyoUniqueError(SknjJwhuJokyoBean add) {
        // Reports the date, room code and the range rebuilt from the hour and minute fields, for
        // example 9, 0, 9, 30 gives "09:00-09:30". The message is attached to the usage panel.
        MessageUtil.addErrorMessage(getMessageViewer(), getJokyoPanel(), MessageManager.getMessage(
                "sknjjwhu.dialog.msg.jikanjokyouniqueerr", add.getSikendy(), add.getKyositcd(), String.format("%02d:%02d-%02d:%02d",
                        add.getSkjkjiF(), add.getSkjkfnF(), add.getSkjkjiT(), add.getSkjkfnT())));
    }

    /**
     * 状況一覧テーブルモデルを取得します。
     *
     * @return テーブルモデル
     */
    protected TableModel getJokyoTableModel() {
        // Until the first search the tables show an empty default model.
        if (jokyoTableModel == null) {
            jokyoTableModel = new DefaultTableModel();
        }
        return jokyoTableModel;
    }

    /**
     * 状況一覧テーブルモデルを設定します。
     *
     * @param model 状況一覧テーブルモデル
     */
    protected void setJokyoTableModel(TableModel model) {
        // Every new model triggers a full rebuild of both table views, since the column count
        // depends on the band list.
        jokyoTableModel = model;
        setJokyoTableView();
    }

    /**
     * 状況一覧テーブルを構築します。
     */
    protected void setJokyoTableView() {
        // 左テーブルの設定
        getJokyoRightListTable().removeEditor();
        // Any active cell edit in either table is ended before the models and column models are
        // replaced underneath it.
        getJokyoLeftListTable().removeEditor();
        TableModel contentTableModel = getJokyoRightListTable().getModel();
        getJokyoRightListTable().removeEditor();
        getJokyoRightListTable().setModel(contentTableModel);

        RowHeaderColumnModel jokyoLeftColumnModel = new RowHeaderColumnModel();
        // Width i is set for room-info column i (campus 60, building 80, room 120, capacity 40).
        for (int i = 0; i < LEFT_TABLE_COLSIZE.length; i++) {
            jokyoLeftColumnModel.setColumnWidth(i, LEFT_TABLE_COLSIZE[i]);
        }
        getJokyoLeftListTable().setModel(getJokyoTableModel());
        getJokyoLeftListTable().setTableHeaderHeight(HEADER_HEIGHT);
        // Both column models receive index 4. The left model keeps the room-info columns and the
        // right one keeps the band columns, which is why the renderer loop and clickAction index
        // the right table from 0 per band.
        jokyoLeftColumnModel.setRowHeaderColumnIndex(FIXED_COLUMN);
        getJokyoLeftListTable().setColumnModel(jokyoLeftColumnModel);
        // Columns are created after the custom column model is installed, so they go into that
        // model and take the preset widths.
        getJokyoLeftListTable().createDefaultColumnsFromModel();
        getJokyoScrollPane().setCorner(CTableScrollPane.UPPER_LEFT_CORNER, getJokyoLeftListTable().getTableHeader());
        // 右テーブルの設定
        ContentColumnModel jokyoRightColumnModel = new ContentColumnModel();
        getJokyoRightListTable().setModel(getJokyoTableModel());
        getJokyoRightListTable().setTableHeaderHeight(HEADER_HEIGHT);
        jokyoRightColumnModel.setRowHeaderColumnIndex(FIXED_COLUMN);
        getJokyoRightListTable().setColumnModel(jokyoRightColumnModel);
        // Sharing one selection model keeps a clicked row highlighted on both sides, and
        // clickAction reads the row from the right table.
        getJokyoRightListTable().setSelectionModel(getJokyoLeftListTable().getSelectionModel());
        getJokyoRightListTable().createDefaultColumnsFromModel();
        // セルの中央寄せの設定
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.CENTER);
        // One centering renderer serves every band column. The cell strings are also HTML-centered
        // by getJokyoTableModelString.
        for (int i = 0; i < getJigenJikanList().size(); i++) {
            getJokyoRightListTable().getColumnModel().getColumn(i).setCellRenderer(renderer);
        }
        // テーブルの同期化
        JViewport viewport = new JViewport();
        viewport.setView(getJokyoLeftListTable());
        viewport.setPreferredSize(getJokyoLeftListTable().getMaximumSize());
        // When the left row-header viewport moves, the scroll pane's vertical bar follows its y
        // position, so the room rows stay level with the band cells.
        viewport.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                if (getJokyoRightListTable().getColumnCount() < 1) {
                    getJokyoScrollPane().stateChanged(e);
                }
                JViewport viewport = ((JViewport) e.getSource());
                getJokyoScrollPane().getVerticalScrollBar().setValue(viewport.getViewPosition().y);
            }
        });
        getJokyoScrollPane().setViewportView(getJokyoRightListTable());
        getJokyoScrollPane().setRowHeader(viewport);
    }

    /**
     * 状況一覧テーブルモデルを作成します。
     *
     * @param jokyoList 画面に表示する状況リスト
     *
     * @return 状況一覧テーブルモデル
     */
    protected DefaultTableModel createJokyoTableModel(List<SknjJwhuJokyoResponse> jokyoList) {
        // テーブルのヘッダ行を設定
        DefaultTableModel model = new DefaultTableModel();
        // The header goes in first, which fixes the column count at four plus one per band before
        // any row is added.
        setJokyoTableModelHeader(model);
        // 教室状況表のデータ部分をセット
        List<String> kyositcdList = ShikenJikanwariUtil.subListByProperty(getKyostList(), "kyositcd", String.class);
        // A single forward cursor into jokyoList shared by all rows and bands. The walk is correct
        // only when each room's usage entries are grouped together in kyostList's room order and
        // sorted by time within the room.
        int index = 0;
        for (int row = 0; row < getKyostList().size(); row++) {
            Kyost kyost = getKyostList().get(row);
            List<String> rowDataList = new ArrayList<String>();
            // 左のデータ部分をセットする
            rowDataList.addAll(getJokyoLeftTableModelDataList(row, kyost));
            // 右データーの列を設定
            if (index < jokyoList.size() && !kyost.getKyositcd().equals(jokyoList.get(index).getKyositcd())) {
                index = getNextKyostIndex(index, kyositcdList, jokyoList);
            }
            for (int col = 0; col < getJigenJikanList().size(); col++) {
                SknjJwhuJigenJikanBean jigenJikan = getJigenJikanList().get(col);
                // An empty cell means the band is free in this room.
                String output = "";
                List<SknjJwhuJokyoResponse> partUseList = new ArrayList<SknjJwhuJokyoResponse>();
                while (index < jokyoList.size() && kyost.getKyositcd().equals(jokyoList.get(index).getKyositcd())) {
                    // A single entry covering the whole band marks the cell with the batsu label
                    // and drops any partial tooltip gathered for the cell.
                    if (isJigenJikanAllUsed(jigenJikan, jokyoList.get(index))) {
                        output = MessageManager.getMessage("sknjjwhu.dialog.label.batsu");
                        clearToolTip(row, col);
                    } else if (isJigenJikanPartUsed(jigenJikan, jokyoList.get(index))) {
                        partUseList.add(jokyoList.get(index));
                    }
                    // An entry that runs past the band end is not consumed, so the next band sees
                    // it again. With a band of 0900-0930 and an entry of 0900-1000, both 0900-0930
                    // and 0930-1000 get the batsu label, and the cursor moves on only after the
                    // second.
                    if (jokyoList.get(index).getSknjknT().compareTo(jigenJikan.getSknjknT()) > 0) {
                        break;
                    }
                    index++;
                }
                // Checked only when no single entry covered the band. If the partial entries chain
                // together over the whole band, the cell gets the batsu label. Otherwise it gets
                // the sankaku label, with one tooltip line per partial entry.
                if (StringUtil.isEmpty(output) && CollectionUtil.notEmpty(partUseList)) {
                    if (isPartUseListOfAllUsed(jigenJikan, partUseList)) {
                        output = MessageManager.getMessage("sknjjwhu.dialog.label.batsu");
                        clearToolTip(row, col);
                    } else {
                        output = MessageManager.getMessage("sknjjwhu.dialog.label.sankaku");
                        for (SknjJwhuJokyoResponse jokyo : partUseList) {
                            setToolTip(row, col, jokyo);
                        }
                    }
                }
                rowDataList.add(getJokyoTableModelString(output));
            }
            // Removing the rendered room keeps getNextKyostIndex from stopping at leftover entries
            // of rooms already drawn.
            kyositcdList.remove(kyost.getKyositcd());
            model.addRow(rowDataList.toArray(new String[rowDataList.size()]));
        }
        return model;
    }

    /**
     * 時限時間枠のすべてが利用されているか判定します
     *
     * @param jigenJikan 時限時間枠
     * @param jokyo 試験時間教室状況
     *
     * @return true-時限時間枠のすべてが利用されている場合、false-時限時間枠のすべてが利用されていない場合
     */
    protected boolean isJigenJikanAllUsed(SknjJwhuJigenJikanBean jigenJikan, SknjJwhuJokyoResponse jokyo) {
        // Inclusive at both ends. An entry of 0900-1000 covers the band 0900-0930, and so does an
        // entry of exactly 0900-0930.
        return jokyo.getSknjknF().compareTo(jigenJikan.getSknjknF()) <= 0 && jigenJikan.getSknjknT().compareTo(jokyo.getSknjknT()) <= 0;
    }

    /**
     * 時限時間枠の一部分が利用されているか判定します
     *
     * @param jigenJikan 時限時間枠
     * @param jokyo 試験時間教室状況
     *
     * @return true-時限時間枠の一部分が利用されている場合、false-時限時間枠の一部分が利用されていない場合
     */
    protected boolean isJigenJikanPartUsed(SknjJwhuJigenJikanBean jigenJikan, SknjJwhuJokyoResponse jokyo) {
        // The third test is the general overlap rule: entry start before band end and band start
        // before entry end. Ranges that only touch, such as entry 0930-1000 against band
        // 0900-0930, return false.
        if (jokyo.getSknjknF().compareTo(jigenJikan.getSknjknF()) < 0 && jigenJikan.getSknjknF().compareTo(jokyo.getSknjknT()) < 0) {
            return true;
        }
        if (jokyo.getSknjknF().compareTo(jigenJikan.getSknjknT()) < 0 && jigenJikan.getSknjknT().compareTo(jokyo.getSknjknT()) < 0) {
            return true;
        }
        if (jokyo.getSknjknF().compareTo(jigenJikan.getSknjknT()) < 0 && jigenJikan.getSknjknF().compareTo(jokyo.getSknjknT()) < 0) {
            return true;
        }
        return false;
    }

    /**
     * 時限時間枠の一部分が利用されている時間帯リストをすべて使っているか判定します
     *
     * @param jigenJikan 時限時間枠
     * @param partUseList 時限時間枠に部分的に重なっている時間帯リスト
     *
     * @return true-すべて使っている、false-一部分はすべて使っていない
     */
    protected boolean isPartUseListOfAllUsed(SknjJwhuJigenJikanBean jigenJikan, List<SknjJwhuJokyoResponse> partUseList) {
        // Walks the partial entries in list order, which follows their order in jokyoList, and
        // chains each one whose start is not after the current chain end. The first gap returns
        // false.
        String startJikan = "";
        String endJikan = "";
        for (SknjJwhuJokyoResponse jokyoBean : partUseList) {
            if (StringUtil.isEmpty(startJikan)) {
                startJikan = jokyoBean.getSknjknF();
                endJikan = jokyoBean.getSknjknT();
            } else if (jokyoBean.getSknjknF().compareTo(endJikan) <= 0) {
                endJikan = jokyoBean.getSknjknT();
            } else {
                return false;
            }
        }
        // With a band of 0900-0930 and entries 0850-0910 and 0910-0940, the chain runs 0850-0940
        // and covers the band. An empty list never sets startJikan and returns false.
        if (StringUtil.notEmpty(startJikan) && startJikan.compareTo(jigenJikan.getSknjknF()) <= 0
                && jigenJikan.getSknjknT().compareTo(endJikan) <= 0) {
            return true;
        }
        return false;
    }

    /**
     * 次の教室コードがヒットするindexを取得します
     *
     * @param index 現在のindex
     * @param kyositcdList 教室リスト順のリスト
     * @param jokyoList 状況リスト
     *
     * @return 次の教室コードがヒットする状況リストのindex
     */
    protected int getNextKyostIndex(int index, List<String> kyositcdList, List<SknjJwhuJokyoResponse> jokyoList) {
        // Returns the first index at or after the given one whose room code is still pending, or
        // jokyoList.size() when none remains, which ends all later matching.
        int nextIndex = index;
        while (nextIndex < jokyoList.size() && !kyositcdList.contains(jokyoList.get(nextIndex).getKyositcd())) {
            nextIndex++;
        }
        return nextIndex;
    }

    /**
     * ヘッダ行を設定します
     *
     * @param model テーブルモデル
     */
    protected void setJokyoTableModelHeader(DefaultTableModel model) {
        List<String> titleList = new ArrayList<String>();
        titleList.add(getJokyoTableModelString(MessageManager.getMessage("sknjjwhu.dialog.titel.campus")));
        titleList.add(getJokyoTableModelString(MessageManager.getMessage("sknjjwhu.dialog.titel.tateya")));
        titleList.add(getJokyoTableModelString(MessageManager.getMessage("sknjjwhu.dialog.titel.kyosit")));
        titleList.add(getJokyoTableModelString(MessageManager.getMessage("sknjjwhu.dialog.titel.syuyoninzu")));
        // Each band header shows its hyojimei, such as "09:00-09:30", in band order so header
        // column 4 + i matches band i.
        for (SknjJwhuJigenJikanBean jigenJikan : getJigenJikanList()) {
            titleList.add(getJokyoTableModelString(jigenJikan.getHyojimei()));
        }
        model.setColumnIdentifiers(titleList.toArray(new String[titleList.size()]));
    }

    /**
     * 教室毎の情報の行データを左テーブルモデル用に取得します
     *
     * @param row 行番
     * @param kyost 教室情報
     *
     * @return 左テーブルモデル用の教室毎の情報のリスト
     */
    protected List<String> getJokyoLeftTableModelDataList(int row, Kyost kyost) {
        List<String> rowDataList = new ArrayList<String>();
        // Four values in the same order as the fixed headers. Campus and building codes become
        // their short code names, and a null capacity becomes an empty string.
        rowDataList.add(CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, kyost.getCampuscd()));
        rowDataList.add(CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, kyost.getTateyacd()));
        rowDataList.add(kyost.getKstnamR());
        rowDataList.add(StringUtil.nullToEmpty(kyost.getSyuyoSk()));
        return rowDataList;
    }

    /**
     * 試験時間教室状況テーブルモデル用の文字列を取得します。<br>
     * 中央寄せの文字列を返します。
     *
     * @param str 表示用文字列
     *
     * @return 出力用文字列
     */
    protected String getJokyoTableModelString(String str) {
        // Headers and cells are wrapped in html with center tags, so the marks and titles render
        // centered.
        return String.format( "<html><center>%s</center></html>", str );
    }

    /**
     * UIコントロール状況一覧案内ラベルを取得します。<BR>
     *
     * @return jokyoInfoLabel UIコントロール状況一覧案内ラベル。
     */
    protected CLabel getJokyoInfoLabel() {
        if (jokyoInfoLabel == null) {
            jokyoInfoLabel = new CLabel();
            jokyoInfoLabel.setSize(new Dimension(300, 21));
            // Placed at y 276, just under the usage panel, which starts at 18 and is 258 tall.
            jokyoInfoLabel.setLocation(new Point(9, 276));
            jokyoInfoLabel.setMessage("sknjjwhu.dialog.label.jokyoinfo");
        }
        return jokyoInfoLabel;
    }

    /**
     * UIコントロール選択パネルを取得します。<BR>
     *
     * @return selectPanel UIコントロール選択パネル。
     */
    protected CPanel getSelectPanel() {
        if (selectPanel == null) {
            selectPanel = new CPanel();
            selectPanel.setLocation(new Point(6, 388));
            selectPanel.setSize(new Dimension(721, 119));
            selectPanel.setTitleLetterMessage("sknjjwhu.dialog.label.sentakuitiran");
            selectPanel.add(getSelectListTableScrollPane());
        }
        return selectPanel;
    }

    /**
     * UIコントロール選択一覧スクロールパネルを取得します。<BR>
     *
     * @return selectListTableScrollPane UIコントロール選択一覧スクロールパネル。
     */
    protected CTableScrollPane getSelectListTableScrollPane() {
        if (selectListTableScrollPane == null) {
            selectListTableScrollPane = new CTableScrollPane();
            selectListTableScrollPane.setLocation(new Point(9, 18));
            selectListTableScrollPane.setSize(new Dimension(703, 92));
            selectListTableScrollPane.setViewportView(getSelectListTable());
        }
        return selectListTableScrollPane;
    }

    /**
     * UIコントロール選択一覧テーブルを取得します。<BR>
     *
     * @return selectListTable UIコントロール選択一覧テーブル。
     */
    protected CListTable<SknjJwhuJokyoBean> getSelectListTable() {
        if (selectListTable == null) {
            selectListTable = new CListTable();
            selectListTable.setAutoResizeColumnWidth(true);
            selectListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            selectListTable.setEnabled(true);
            // Built-in sorting is off because the row order is set only by sortSelectListTable.
            selectListTable.setSortable(false);
            selectListTable.getTableHeader().setReorderingAllowed(false);
            selectListTable.setRequestFocusEnabled(true);
            selectListTable.setOpaque(true);
            selectListTable.setColumnSelectionAllowed(false);
            selectListTable.setShowGrid(true);
            selectListTable.setShowHorizontalLines(true);
            selectListTable.setShowVerticalLines(true);
            selectListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            selectListTable.setAutoResizeMode(CTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            selectListTable.setPane(getSelectListTableScrollPane());
            // The delete column removes the currently selected row. Single selection mode makes
            // that one row.
            selectListTable.addDeleteButton("sknjjwhu.title.delete", "delete", new CListSelectedListener[] { new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    // 選択行を削除する
                    int selectedRow = getSelectListTable().getSelectedRow();
                    removeSelectJokyo(selectedRow);
                }
            } });
            selectListTable.addItem("sknjjwhu.dialog.titel.shikenbi", new DefaultPropertyOperator<SknjJwhuJokyoBean>() {
                @Override
                public Object getProperty(SknjJwhuJokyoBean data) {
                    // Shows the date followed by the short weekday name in parentheses, with the
                    // weekday taken from the YOBI category.
                    return String.format("%s(%s)", DateUtil.convertDateToString(data.getSikendy()),
                            KubunCommonCategory.YOBI.getKubun(ShikenJikanwariUtil.getYobikn(data.getSikendy())).getShortName());
                }
            });
            selectListTable.addCodeItem("sknjjwhu.dialog.titel.campus", "campuscd", KubunCommon.CODE_CAMPUS, CodeDisplayType.CODNAM_R);
            selectListTable.addCodeItem("sknjjwhu.dialog.titel.tateya", "tateyacd", KubunCommon.CODE_TATEYA, CodeDisplayType.CODNAM_R);
            selectListTable.addItem("sknjjwhu.dialog.titel.kyosit", "kstnamR");
            // Each row gets its own start-time combo panel from the creator. verifyJikanFromTo
            // later reads these panels back as cell values in column 5.
            selectListTable.addInputItem(getKaishiJikanTtile(), "skjgcdF", new InputComponentCreator<SknjJwhuJokyoBean>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<SknjJwhuJokyoBean> operator,
                        SknjJwhuJokyoBean data) {
                    return createKaishiJikanComboBox();
                }
            });
            selectListTable.addInputItem(getSyuryoJikanTtile(), "skjgcdT", new InputComponentCreator<SknjJwhuJokyoBean>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<SknjJwhuJokyoBean> operator,
                        SknjJwhuJokyoBean data) {
                    return createSyuryoJikanComboBox();
                }
            });
        }
        return selectListTable;
    }

    /**
     * 選択一覧の設定
     * */
    protected void resizingSelectListTable() {
        // Runs after every refresh in sortSelectListTable so the seven widths are applied again to
        // the rebuilt data.
        for (int i = 0; i < COLSIZE_SELECTLIST.length; i++) {
            getSelectListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SELECTLIST[i]);
        }
    }

    /**
     * 選択一覧をソートします
     */
    protected void sortSelectListTable() {
        // 選択一覧リストを最新にする
        getSelectListTable().commit();
        // Order: campus, building, room code, start, end. unionSelectJokyoList relies on this to
        // find a room's picks side by side with starts rising. The sort uses the stored sknjknF
        // and sknjknT, so selectAction rebuilds them before it calls unionSelectJokyoList.
        ComparatorChain selectListChain = new ComparatorChain();
        // Null campus or building codes sort after non-null ones instead of failing the
        // comparison.
        NullComparator nullComparator = new NullComparator(true);
        selectListChain.addComparator(new BeanComparator("campuscd", nullComparator));
        selectListChain.addComparator(new BeanComparator("tateyacd", nullComparator));
        selectListChain.addComparator(new BeanComparator("kyositcd"));
        selectListChain.addComparator(new BeanComparator("sknjknF"));
        selectListChain.addComparator(new BeanComparator("sknjknT"));
        // Sorted in place, so the list's owner sees the new order.
        Collections.sort(getSelectJokyoList(), selectListChain);
        getSelectListTable().setDataList(new ArrayList<SknjJwhuJokyoBean>());
        getSelectListTable().setDataList(getSelectJokyoList());
        resizingSelectListTable();
    }

    /**
     * 選択一覧から要素を削除します
     *
     * @param index 削除対象のindex
     */
    protected void removeSelectJokyo(int index) {
        // 指定した要素を削除する
        getSelectListTable().removeData(index);
    }

    /**
     * 開始時間のカラム名を返します
     *
     * @return 開始時間のカラム名
     */
    protected String getKaishiJikanTtile() {
        return MessageManager.getMessage("sknjjwhu.dialog.titel.kaishijikan");
    }

    /**
     * 終了時間のカラム名を返します
     *
     * @return 終了時間のカラム名
     */
    protected String getSyuryoJikanTtile() {
        return MessageManager.getMessage("sknjjwhu.dialog.titel.syuryojikan");
    }

    /**
     * 時限時間のコンボボックスを作成します
     *
     * @return 開始時間の時限時間のコンボボックス
     */
    protected JComponent createKaishiJikanComboBox() {
        // Binds the combo to the start hour and minute fields that setJokyoBeanSknjkn reads to
        // rebuild sknjknF after a commit.
        return createJikanTimeComboBoxPanel("skjkjiF", "skjkfnF");
    }

    /**
     * 時限時間のコンボボックスを作成します
     *
     * @return 終了時間の時限時間のコンボボックス
     */
    protected JComponent createSyuryoJikanComboBox() {
        // Binds the combo to the end hour and minute fields that setJokyoBeanSknjkn reads to
        // rebuild sknjknT.
        return createJikanTimeComboBoxPanel("skjkjiT", "skjkfnT");
    }

    /**
     * 時分のコンボボックスを作成します
     *
     * @param hourPropertyName 時のプロパティ名
     * @param minutePropertyName 分のプロパティ名
     *
     * @return 時分のコンボボックス
     */
    protected TimeComboBoxPanel createJikanTimeComboBoxPanel(String hourPropertyName, String minutePropertyName) {
        // A new panel is created on each call, so every row edits its own bean's fields.
        TimeComboBoxPanel jikanTimeComboBoxPanel = new TimeComboBoxPanel();
        jikanTimeComboBoxPanel.setDisplayFirstEmptyItem(false);
        jikanTimeComboBoxPanel.setHourMappingPropertyName(hourPropertyName);
        jikanTimeComboBoxPanel.setMinuteMappingPropertyName(minutePropertyName);
        return jikanTimeComboBoxPanel;
    }

    /**
     * まとめ処理ボタンを取得します。<BR>
     *
     * @return selectButton まとめ処理ボタン。
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(575, 513));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * まとめ処理を実行します
     */
    protected void selectAction() {
        // メッセージ領域をクリア
        getMessageViewer().clear();
        // 入力チェックを行う
        if (!verifyJikanFromTo()) {
            // Range errors are checked on the live combo panels before anything is committed. All
            // rows are checked so every error appears at once.
            SwingUtil.showErrorInfoDialog(getBasePanel());
            return;
        }
        // 選択一覧リストを最新にする
        getSelectListTable().commit();
        // Rebuilds every HHmm pair from the just-committed hours and minutes, because
        // unionSelectJokyoList sorts and merges on those strings.
        for (SknjJwhuJokyoBean select : getSelectJokyoList()) {
            setJokyoBeanSknjkn(select);
        }
        // まとめ処理
        List<SknjJwhuJokyoBean> unionSelectJokyoList = unionSelectJokyoList();
        // A null result means the picks span more than one date or a room has a time gap. The
        // message is already added and the dialog stays open.
        if (unionSelectJokyoList == null) {
            // エラーを表示する
            SwingUtil.showErrorInfoDialog(getBasePanel());
            return;
        }
        // 整合性のチェック（選択試験日での整合性をチェックする）
        if (!verifyShikenNitiji(unionSelectJokyoList)) {
            SwingUtil.showErrorInfoDialog(getBasePanel());
            return;
        }
        // 選択リストを整合性チェックを通過した後のまとめアイテムに更新する
        setSelectJokyoList(unionSelectJokyoList);
        dispose();
    }

    /**
     * キャンセルボタンを取得します。<BR>
     *
     * @return cancelButton キャンセルボタン。
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(6, 513));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセル処理を実行します。
     */
    protected void cancelAction() {
        // Same result as closing the window: the dialog is disposed and cancelFlg becomes true.
        dispose();
        setCancelFlg(true);
    }

    /**
     * 選択一覧の相関チェックを行う
     *
     * @return true-結果正常、false-結果異常
     * */
    protected boolean verifyJikanFromTo() {
        boolean result = true;
        for (int i = 0; i < getSelectListTable().getDataList().size(); i++) {
            TimeComboBoxPanel shikenJikanFrom = (TimeComboBoxPanel) getSelectListTable().getValueAt(i, TABLE_SHIKENJIKAN_FROM_COLUMNNO);
            TimeComboBoxPanel shikenJikanTo = (TimeComboBoxPanel) getSelectListTable().getValueAt(i, TABLE_SHIKENJIKAN_TO_COLUMNNO);
            // 開始時間＜終了時間かチェック
            if (shikenJikanFrom.getTime() > shikenJikanTo.getTime()) {
                MessageUtil.addErrorMessage(getMessageViewer(), shikenJikanTo,
                        MessageManager.getMessage("sknjjwhu.dialog.msg.jikantimefromtoerror"),
                        new Object[] { (String) getSelectListTable().getValueAt(i, TABLE_SHIKENKYOST_COLUMNNO) });
                result &= false;
            }
            // 試験実施時間帯チェック
            if (shikenJikanFrom.getSelectedHourIntegerValue() * 60 + shikenJikanFrom.getSelectedMinuteIntegerValue() < getSknjjStartTime()) {
                MessageUtil.addErrorMessage(getMessageViewer(), shikenJikanFrom,
                        MessageManager.getMessage("sknjjwhu.dialog.msg.jikantimefromerror"),
                        new Object[] { String.format("%02d:%02d", shikenJikanFrom.getSelectedHourIntegerValue(),
                                shikenJikanFrom.getSelectedMinuteIntegerValue()) });
                result &= false;
            }
            // 試験時間Ｔが試験実施時間帯に対して正常かチェック
            if (shikenJikanTo.getSelectedHourIntegerValue() * 60 + shikenJikanTo.getSelectedMinuteIntegerValue() > getSknjjEndTime()) {
                MessageUtil.addErrorMessage(getMessageViewer(), shikenJikanTo,
                        MessageManager.getMessage("sknjjwhu.dialog.msg.jikantimetoerror"),
                        new Object[] { String.format("%02d:%02d", shikenJikanTo.getSelectedHourIntegerValue(),
                                shikenJikanTo.getSelectedMinuteIntegerValue()) });
                result &= false;
            }
        }
        // Stays true only if no row broke any of the three rules.
        return result;
    }

    /**
     * 試験実施時間帯マスタの開始時間帯を時間に変換して返します
     *
     * @return 試験実施時間帯マスタの開始時間時間。<br>
     *         試験実施時間帯マスタが未設定の場合は、0を返します。
     */
    protected int getSknjjStartTime() {
        if (getSknjjList().size() > 0) {
            // The first master entry gives the start, so the list is expected in time order. For
            // example 9:00 gives 540, and an empty list gives 0.
            return getSknjjList().get(0).getSkjgjiF() * 60 + getSknjjList().get(0).getSkjgfnF();
        }
        return 0;
    }

    /**
     * 試験実施時間帯マスタの終了時間帯を時間に変換して返します
     *
     * @return 試験実施時間帯マスタの終了時間。<br>
     *         試験実施時間帯マスタが未設定の場合は、0を返します。
     */
    protected int getSknjjEndTime() {
        if (getSknjjList().size() > 0) {
            // The last entry's end plus 60 minutes: 17:30 gives 1050 + 60 = 1110, meaning 18:30.
            // An empty list gives 0, so createJigenJikanList makes no bands.
            return getSknjjList().get(getSknjjList().size() - 1).getSkjgjiT() * 60
                    + getSknjjList().get(getSknjjList().size() - 1).getSkjgfnT() + 60;
        }
        return 0;
    }

    /**
     * 複数試験日に対し整合性のチェックをします
     *
     * @param jokyoBeanList 試験時間教室状況リスト
     *
     * @return true-チェック正常、false-チェック異常
     */
    protected boolean verifyShikenNitiji(List<SknjJwhuJokyoBean> jokyoBeanList) {
        SknjJwhuJokyoBean beforeJokyoBean = null;
        // Each merged entry is compared with the first one, and the strings must be equal. Room A
        // 0900-1000 with room B 0900-1000 passes, while B 0900-1030 fails. An empty or one-item
        // list passes.
        for (SknjJwhuJokyoBean jokyoBean : jokyoBeanList) {
            if (beforeJokyoBean == null) {
                beforeJokyoBean = jokyoBean;
                continue;
            }
            if (jokyoBean.getSknjknF().equals(beforeJokyoBean.getSknjknF()) && jokyoBean.getSknjknT().equals(beforeJokyoBean.getSknjknT())) {
                continue;
            }
            MessageUtil.addErrorMessage(getMessageViewer(), getSelectPanel(), MessageManager.getMessage("sknjjwhu.dialog.msg.nitijierror"));
            return false;
        }
        return true;
    }

    /**
     * 選択試験時間教室リストの要素をまとめて返します
     *
     * @return まとめた要素<br>
     *         まとめ要素が不正な場合、nullを返します
     */
    protected List<SknjJwhuJokyoBean> unionSelectJokyoList() {
        // workJokyoBean is the merge in progress for one room. startJikan and endJikan track the
        // chain of picks, and maxEndJikan holds the latest end taken so far.
        SknjJwhuJokyoBean workJokyoBean = null;
        String startJikan = "";
        String endJikan = "";
        String maxEndJikan = "";
        List<SknjJwhuJokyoBean> unionJokyoBean = new ArrayList<SknjJwhuJokyoBean>();
        // Sorting groups each room's picks with rising starts, which the single pass below needs.
        sortSelectListTable();
        for (SknjJwhuJokyoBean jokyoBean : getSelectJokyoList()) {
            if (workJokyoBean != null) {
                // 試験日のチェック
                if (!workJokyoBean.getSikendy().equals(jokyoBean.getSikendy())) {
                    MessageUtil.addErrorMessage(getMessageViewer(), getSelectPanel(), MessageManager
                            .getMessage("sknjjwhu.dialog.msg.nitijierror"));
                    return null;
                }
                // 教室コードのチェック（同一教室のみチェックする）
                if (workJokyoBean.getKyositcd().equals(jokyoBean.getKyositcd())) {
                    String jikan = jokyoBean.getSknjknF();
                    // A pick that starts inside the chain, ends included, is merged. Room A
                    // 0900-0930 then 0930-1000 becomes 0900-1000, while 0900-0930 then 1000-1030
                    // fails with the renzoku error.
                    if (startJikan.compareTo(jikan) <= 0 && jikan.compareTo(endJikan) <= 0) {
                        // The merged end moves only forward, so a pick inside the current span
                        // does not shorten it.
                        if (jokyoBean.getSknjknT().compareTo(maxEndJikan) >= 0) {
                            workJokyoBean.setSkjkjiT(jokyoBean.getSkjkjiT());
                            workJokyoBean.setSkjkfnT(jokyoBean.getSkjkfnT());
                            workJokyoBean.setSknjknT(jokyoBean.getSknjknT());
                            maxEndJikan = jokyoBean.getSknjknT();
                        }
                        endJikan = jokyoBean.getSknjknT();
                        continue;
                    }
                    // 連続ではないときエラーを追加する
                    MessageUtil.addErrorMessage(getMessageViewer(), getSelectPanel(), MessageManager
                            .getMessage("sknjjwhu.dialog.msg.renzokujikanerror"));
                    return null;
                }
                // A new room closes the current merge. Its HHmm strings are rebuilt from the hour
                // and minute fields before it is added.
                setJokyoBeanSknjkn(workJokyoBean);
                unionJokyoBean.add(workJokyoBean);
            }
            // Merges work on a copy, so the end-time changes above do not touch the beans still
            // held by the selection table.
            SknjJwhuJokyoBean copyJokyoBean = new SknjJwhuJokyoBean();
            PropertyUtil.copyProperty(copyJokyoBean, jokyoBean);
            workJokyoBean = copyJokyoBean;
            startJikan = workJokyoBean.getSknjknF();
            endJikan = workJokyoBean.getSknjknT();
            maxEndJikan = workJokyoBean.getSknjknT();
        }
        // Flushes the last room's merge. An empty selection returns an empty list.
        if (workJokyoBean != null) {
            setJokyoBeanSknjkn(workJokyoBean);
            unionJokyoBean.add(workJokyoBean);
        }
        return unionJokyoBean;
    }

    /**
     * 時限時間帯リストを作成します
     *
     * @return 時限時間帯リスト
     */
    protected List<SknjJwhuJigenJikanBean> createJigenJikanList() {
        List<SknjJwhuJigenJikanBean> jigenjikanList = new ArrayList<SknjJwhuJigenJikanBean>();
        // Minutes since midnight. Bands run from the master start up to the extended end from
        // getSknjjEndTime.
        int time = getSknjjStartTime();
        while (time < getSknjjEndTime()) {
            int fromHour = time / 60, fromMin = time % 60, toHour, tomin;
            // Integer division rounds up to the next 30-minute mark: from 550 (9:10), (550 + 30) /
            // 30 * 30 = 570 (9:30), and from 570 it gives 600.
            time = (time + JIKANTAI_INTERVAL) / JIKANTAI_INTERVAL * JIKANTAI_INTERVAL;
            // The last band is clipped at the end. With an end of 1100 (18:20), the band from 1080
            // gives 1110, which is too far, so it becomes 18:00-18:20.
            if (time > getSknjjEndTime()) {
                toHour = getSknjjEndTime() / 60;
                tomin = getSknjjEndTime() % 60;
            } else {
                toHour = time / 60;
                tomin = time % 60;
            }
            SknjJwhuJigenJikanBean jigenJikan = new SknjJwhuJigenJikanBean();
            // hyojimei is the column header text, for example "09:10-09:30".
            jigenJikan.setHyojimei(String.format("%02d:%02d-%02d:%02d", fromHour, fromMin, toHour, tomin));
            // 実施時間帯区分は時限時間帯固定
            jigenJikan.setSknjjtkn(KubunKyomu.SIKENJIGENJIKANTAI_JIKANTAI.getValue());
            jigenJikan.setSknjknF(getSknjknString(fromHour, fromMin));
            jigenJikan.setSknjknT(getSknjknString(toHour, tomin));
            jigenJikan.setSkjkjiF(fromHour);
            jigenJikan.setSkjkfnF(fromMin);
            jigenJikan.setSkjkjiT(toHour);
            jigenJikan.setSkjkfnT(tomin);
            jigenjikanList.add(jigenJikan);
        }
        return jigenjikanList;
    }

    /**
     * 試験実施時間帯、試験実施時間を結合した文字列を返します。
     *
     * @param hour 時間
     * @param minute 分
     *
     * @return 出力用文字列
     */
    protected String getSknjknString(Integer hour, Integer minute) {
        Assert.notNull(hour);
        Assert.notNull(minute);
        // Zero-padding to two digits each keeps string order equal to clock order: (9, 5) gives
        // "0905", which sorts before "1300".
        return String.format("%02d%02d", hour, minute);
    }

    /**
     * UIコントロールキャンセルステータスを設定します。<BR>
     *
     * @param cancelFlg
     *            UIコントロールキャンセルステータス。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set to true only by cancelAction and by the window-closing handler.
        this.cancelFlg = cancelFlg;
    }

    /**
     * UIコントロールキャンセルステータスを取得します。<BR>
     *
     * @return cancelFlg UIコントロールキャンセルステータス。
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 試験時間－教室一覧画面の教室一覧。を取得します。<BR>
     *
     * @return kyostList 試験時間－教室一覧画面の教室一覧。。
     */
    protected List<Kyost> getKyostList() {
        // Null until the first findAction.
        return kyostList;
    }

    /**
     * 試験時間－教室一覧画面の教室一覧。を設定します。<BR>
     *
     * @param kyostList
     *            試験時間－教室一覧画面の教室一覧。。
     */
    protected void setKyostList(List<Kyost> kyostList) {
        this.kyostList = kyostList;
    }

    /**
     * 試験時間－教室一覧画面の登録画面の選択した試験データを取得します。<BR>
     *
     * @return selectedData
     *         試験時間－教室一覧画面の登録画面の選択した試験データ。
     */
    protected SknjJwhuSkjkhResponse getSelectedData() {
        return selectedData;
    }

    /**
     * 試験時間－教室一覧画面の登録画面の選択した試験データを設定します。<BR>
     *
     * @param selectedData
     *            試験時間－教室一覧画面の登録画面の選択した試験データ。
     */
    protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
        Assert.notNull(selectedData);
        Assert.notNull(selectedData.getSkjkh());
        Assert.notNull(selectedData.getSkjkh().getComp_id());
        // The asserts cover every level that findAction and shikenKyositSearchButtonAction
        // dereference.
        this.selectedData = selectedData;
    }

    /**
     * 試験時間－教室一覧画面の試験実施時間帯マスタリストを取得します。<BR>
     *
     * @return sknjjList
     *         試験時間－教室一覧画面の試験実施時間帯マスタリスト。
     */
    protected List<Sknjj> getSknjjList() {
        return sknjjList;
    }

    /**
     * 試験時間－教室一覧画面の試験実施時間帯マスタリストを設定します。<BR>
     *
     * @param sknjjList
     *            試験時間－教室一覧画面の試験実施時間帯マスタリスト。
     */
    protected void setSknjjList(List<Sknjj> sknjjList) {
        Assert.notNull(sknjjList);
        // May be empty, which makes both time bounds 0 and leaves the grid with no band columns.
        this.sknjjList = sknjjList;
    }

    /**
     * 試験時間－教室一覧画面の選択一覧を取得します。<BR>
     *
     * @return selectJokyoList
     *         試験時間－教室一覧画面の選択一覧。
     */
    protected List<SknjJwhuJokyoBean> getSelectJokyoList() {
        return selectJokyoList;
    }

    /**
     * 試験時間－教室一覧画面の選択一覧を設定します。<BR>
     *
     * @param selectJokyoList
     *            試験時間－教室一覧画面の選択一覧。
     */
    protected void setSelectJokyoList(List<SknjJwhuJokyoBean> selectJokyoList) {
        Assert.notNull(sknjjList);
        // The list is kept by reference, and clicks and sorts then change it in place.
        this.selectJokyoList = selectJokyoList;
    }

    /**
     * 試験時間－教室一覧画面の時限時間帯リストを取得します。<BR>
     *
     * @return jigenJikanList
     *         試験時間－教室一覧画面の時限時間帯リスト。
     */
    protected List<SknjJwhuJigenJikanBean> getJigenJikanList() {
        // Built on first use. The constructor sets sknjjList before initialize, so the bands
        // always come from the given master list.
        if (jigenJikanList == null) {
            jigenJikanList = createJigenJikanList();
        }
        return jigenJikanList;
    }

    /**
    * AppServiceRegistoryから試験教室アプリケーションサービスオブジェクトを取得する。<BR>
    *
    * @return ShikenKyostAppService 試験教室アプリケーションサービスオブジェクト。
    */
    protected ShikenKyostAppService getShikenKyostAppService() {
        // Looked up from the registry on each call instead of being cached.
        return (ShikenKyostAppService) ApplicationServiceRegistry.getServiceObject(ShikenKyostAppService.class);
    }

    /**
     * AppServiceRegistoryから試験情報アプリケーションサービスオブジェクトを取得する。<BR>
     *
     * @return SknjJwhuAppService 試験情報アプリケーションサービスオブジェクト。
     */
    protected SknjJwhuAppService getSknjJwhuAppService() {
        return (SknjJwhuAppService) ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
    }

}
