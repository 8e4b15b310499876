/*
 * Shows the header values and an editable table of YsmgKsjuKskkoInfoFindResponse rows, then saves
 * the table's changes through YsmgKsjuAppService.update. setDataSkkoBaseInfo fills skkolvlInfo and
 * mokknrcdList, and setDataKskkoInfoList loads the rows. setDataKskkoInfoList also keeps cloned
 * copies of the rows in initKskkoInfoResponseMap and sets the baseline of kskkoInfoListChecker, so
 * later edits can be told apart from the loaded state. Rows are added or edited through
 * YsmgKsjuKskjyDialog, and a row is marked for deletion with the checkbox in column 0. On commit
 * or update, mappingToUpdateRequest sorts each row into the delete, update or commit list of one
 * YsmgKsjuUpdateRequest. setOperationType decides which of the two save buttons is visible.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HKskjy;
import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.app.YsmgKsjuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuHKsklvRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuUpdateRequest;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.lang.SerializationUtils;

/**
 * 科目充当一覧
 */
public class YsmgKsjuTaisyPanel extends CPanel implements StateVerifiable, StateChangeChecker {

    /**
     * Fixed serial version for this serializable Swing panel, so serialized forms stay compatible
     * while the class is unchanged.
     */
    private static final long serialVersionUID = 4272597156756402492L;

    /**
     * 科目充当一覧_列幅
     */
    private static final int[] COLSIZE_KSKKO_INFO = { 42, 455, 150, 120, 120 };

    /**
     * チェックボックス列番号
     */
    private static final int CHECK_BOX_COL = 0;

    // 基本情報
    private CPanel skkoBaseInfoPanel;
    /**
     * Each header field is a pair: the CItemLabel shows a caption from a message key, and the
     * CLabel next to it shows the value that setDataSkkoBaseInfo writes.
     */
    private CItemLabel kaisyocdItemLabel;
    private CLabel kaisyocdLabel;
    private CItemLabel ysntkecdItemLabel;
    private CLabel ysntkecdLabel;
    private CItemLabel kaikenenItemLabel;
    private CLabel kaikenenLabel;
    private CItemLabel moklevelItemLabel;
    private CLabel moklevelLabel;

    // 科目情報
    private CPanel kskkoInfoPanel;
    /**
     * Opens YsmgKsjuKskjyDialog with a blank row and appends the result to the table when the
     * dialog is confirmed.
     */
    private CButton createButton;
    private CTableScrollPane kskkoInfoListTableScrollPane;
    /**
     * Holds the rows of the second panel. Column 0 is a per-row CCheckBox, which
     * mappingToUpdateRequest, verifyInputedKskkoInfo and isChanged read back with getValueAt.
     */
    private CListTable<YsmgKsjuKskkoInfoFindResponse> kskkoInfoListTable;
    // 確定ボタン
    private CButton commitButton;
    // 更新ボタン
    private CButton updateButton;

    // データ
    private YsmgKsjuSkkolvlInfoFindResponse skkolvlInfo;
    /**
     * INSERT shows only the commit button and UPDATE shows only the update button; see
     * setOperationType.
     */
    private OperationType operationType;
    /**
     * Snapshot of the rows as loaded, keyed by rowidForHksklv and deep-copied, so later edits to
     * the table's row objects leave it untouched. createUpdateHKsklvRequest compares against it.
     */
    private Map<String, YsmgKsjuKskkoInfoFindResponse> initKskkoInfoResponseMap;

    // 変更有無チェック
    private BeanListStateChangedChecker<YsmgKsjuKskkoInfoFindResponse> kskkoInfoListChecker;
    /**
     * Index i-1 holds the code for level number i and for slot moktkicd<i> of a row. It starts
     * empty and is replaced by the list fetched in setDataSkkoBaseInfo.
     */
    private List<Code> mokknrcdList = new ArrayList<Code>();

    /**
     * コンストラクタです
     */
    public YsmgKsjuTaisyPanel() {
        // CPanel's own setup runs first; initialize then places every child component and prepares
        // the table columns and tracking state.
        super();
        initialize();
    }

    /**
     * 初期化処理です
     */
    protected void initialize() {
        setLocation(0, 0);
        // The width comes from the shared main-panel constant; the height is fixed for this tab.
        setSize(HJConst.MAINPANEL_WIDTH.getIntValue(), 414);

        // The panels and both save buttons are added here. Only one button ends up visible,
        // because the two share one location and setOperationType hides the other.
        add(getSkkoBaseInfoPanel());
        add(getKskkoInfoPanel());
        add(getCommitButton());
        add(getUpdateButton());

        // Columns are defined once here with an empty table, so the table is usable before any
        // data is loaded.
        initializeKskkoInfoListTable();

        // Created once and afterwards only cleared, both by createInitKskkoInfoResponseMap and by
        // clear.
        initKskkoInfoResponseMap = new HashMap<String, YsmgKsjuKskkoInfoFindResponse>();
        // The field starts as the checker from getNull. setDataKskkoInfoList later passes the
        // loaded list to it with setBeforeBeanList, and clear puts the getNull checker back.
        kskkoInfoListChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 科目基本ダイアログ画面PanelのgetterInstance取得処理です
     */
    protected CPanel getSkkoBaseInfoPanel() {

        // Lazily built on the first call; later calls return the same instance, so the getters can
        // be called in any order.
        if (skkoBaseInfoPanel == null) {

            skkoBaseInfoPanel = new CPanel();

            // 科目基本ダイアログ画面PanelのTitle設定
            skkoBaseInfoPanel.setTitleLetterMessage("ysmgksju.ptitle.skkobaseinfo");

            // 科目基本ダイアログ画面Panelのlocation設定
            skkoBaseInfoPanel.setLocation(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6);
            // 科目基本ダイアログ画面Panelのsize設定
            skkoBaseInfoPanel.setSize(HJConst.PANEL_WIDTH.getIntValue(), 72);

            // 科目基本ダイアログ画面PanelへADD
            skkoBaseInfoPanel.add(getKaisyocdItemLabel());
            // Each value label is added right after its caption label. Positions are absolute, so
            // the order of adding does not affect the layout.
            skkoBaseInfoPanel.add(getKaisyocdLabel());
            skkoBaseInfoPanel.add(getYsntkecdItemLabel());
            skkoBaseInfoPanel.add(getYsntkecdLabel());
            skkoBaseInfoPanel.add(getKaikenenItemLabel());
            skkoBaseInfoPanel.add(getKaikenenLabel());
            skkoBaseInfoPanel.add(getMoklevelItemLabel());
            skkoBaseInfoPanel.add(getMoklevelLabel());
        }

        // パネルを返却
        return skkoBaseInfoPanel;
    }

    /**
     * 団体コードのgetterInstance取得処理です
     */
    protected CItemLabel getKaisyocdItemLabel() {

        // Created once; the caption text is resolved from the message key by CItemLabel.
        if (kaisyocdItemLabel == null) {

            kaisyocdItemLabel = new CItemLabel();

            // 団体コードLabel設定
            kaisyocdItemLabel.setMessage("ysmgksju.ilabel.kaisyocd");

            // 団体コードLabel位置設定
            kaisyocdItemLabel.setLocation(6, 15);
        }
        // 団体コードLabelを返却
        return kaisyocdItemLabel;

    }

    /**
     * 団体選択_団体Labelのgetterインスタンス取得処理です
     *
     * @return kaisyocdLabel
     */
    protected CLabel getKaisyocdLabel() {

        // Only the position and size are set here; the text is written later by
        // setDataSkkoBaseInfo.
        if (kaisyocdLabel == null) {

            kaisyocdLabel = new CLabel();

            // 団体Labellocation設定
            kaisyocdLabel.setLocation(93, 15);

            // 団体Labelサイズ設定
            kaisyocdLabel.setSize(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }

        // 団体Labelを返却
        return kaisyocdLabel;
    }

    /**
     * 団体選択_病院所Labelのgetterメソッド
     */
    protected CItemLabel getYsntkecdItemLabel() {

        if (ysntkecdItemLabel == null) {

            ysntkecdItemLabel = new CItemLabel();

            // 団体選択_病院所Label設定
            ysntkecdItemLabel.setMessage("ysmgksju.ilabel.ysntkecd");

            // 団体選択_病院所Labellocation設定
            ysntkecdItemLabel.setLocation(315, 15);
        }

        // 病院所Labelを返却
        return ysntkecdItemLabel;
    }

    /**
     * 団体選択_病院所Labelのgetterインスタンス取得処理です
     */
    protected CLabel getYsntkecdLabel() {

        if (ysntkecdLabel == null) {

            ysntkecdLabel = new CLabel();

            // 団体選択_病院所Labellocation設定
            ysntkecdLabel.setLocation(402, 15);

            // 団体選択_病院所Labelサイズ設定
            ysntkecdLabel.setSize(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }

        // 病院所Labelを返却
        return ysntkecdLabel;
    }

    /**
     * 団体選択_開設年Labelのgetterメソッド
     */
    protected CItemLabel getKaikenenItemLabel() {

        if (kaikenenItemLabel == null) {

            kaikenenItemLabel = new CItemLabel();

            // 団体選択_開設年Label設定
            kaikenenItemLabel.setMessage("ysmgksju.ilabel.kaikenen");

            // 団体選択_開設年Labellocation設定
            kaikenenItemLabel.setLocation(624, 15);
        }

        // 開設年Labelを返却
        return kaikenenItemLabel;
    }

    /**
     * 団体選択_開設年Labelのgetterインスタンス取得処理です
     */
    protected CLabel getKaikenenLabel() {

        if (kaikenenLabel == null) {

            kaikenenLabel = new CLabel();

            // 団体選択_開設年Labellocation設定
            kaikenenLabel.setLocation(711, 15);

            // 団体選択_開設年Labelサイズ設定
            kaikenenLabel.setSize(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }

        // 開設年Labelを返却
        return kaikenenLabel;
    }

    /**
     * モックlevelLabelのgetterインスタンス取得処理です
     *
     * @return moklevelItemLabel
     */
    protected CItemLabel getMoklevelItemLabel() {

        if (moklevelItemLabel == null) {

            moklevelItemLabel = new CItemLabel();

            // モックlevelLabel設定
            moklevelItemLabel.setMessage("ysmgksju.ilabel.moklevel");

            // モックlevelLabellocation設定
            moklevelItemLabel.setLocation(6, 42);
        }

        // モックlevelLabelを返却
        return moklevelItemLabel;
    }

    /**
     * モックlevelLabelのgetterインスタンス取得処理です
     */
    protected CLabel getMoklevelLabel() {

        // Unlike the three labels above, this one spans most of the panel width, because it shows
        // a joined level string built with a delimiter.
        if (moklevelLabel == null) {
            moklevelLabel = new CLabel();

            // モックlevelLabellocation設定
            moklevelLabel.setLocation(93, 42);

            // モックlevelLabelサイズ設定
            moklevelLabel.setSize(822, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }

        // モックlevelLabelを返却
        return moklevelLabel;
    }

    /**
     * 科目資格情報PanelのgetterInstance取得処理です
     */
    protected CPanel getKskkoInfoPanel() {

        // Holds the add button above the table's scroll pane; both use coordinates relative to
        // this panel.
        if (kskkoInfoPanel == null) {

            kskkoInfoPanel = new CPanel();

            // 科目資格情報PanelのTitle設定
            kskkoInfoPanel.setTitleLetterMessage("ysmgksju.ptitle.kskkoinfo");

            // 科目資格情報Panelのlocation設定
            kskkoInfoPanel.setLocation(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80);

            // 科目資格情報Panelのsize設定
            kskkoInfoPanel.setSize(HJConst.PANEL_WIDTH.getIntValue(), 271);

            // 科目資格情報Panelへ追加
            kskkoInfoPanel.add(getCreateButton());
            kskkoInfoPanel.add(getKskkoInfoListTableScrollPane());

        }

        return kskkoInfoPanel;

    }

    /**
     * 追加ボタンのgetterインスタンス取得処理です
     */
    protected CButton getCreateButton() {

        if (createButton == null) {

            createButton = new CButton();

            // CreateButtonlocation設定
            createButton.setLocation(765, 15);

            // CreateButton属性設定
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);

            // Clicking delegates to createButtonAction, which opens the modal dialog for a new
            // row.
            createButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }

        return createButton;
    }

    /**
     * 科目資格情報ListScrollPaneのgetterインスタンス取得処理です
     */
    protected CTableScrollPane getKskkoInfoListTableScrollPane() {

        if (kskkoInfoListTableScrollPane == null) {

            // The vertical scroll bar is always shown and the horizontal one only as needed,
            // because the column widths are fixed and auto-resize is off.
            kskkoInfoListTableScrollPane = new CTableScrollPane();

            // 科目資格情報ListScrollPanelocation設定
            kskkoInfoListTableScrollPane.setLocation(9, 45);

            // 科目資格情報ListScrollPaneサイズ設定
            kskkoInfoListTableScrollPane.setSize(905, 213);

            // 横スクロールバー設定
            kskkoInfoListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            // 縦スクロールバー設定
            kskkoInfoListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // ScrollPaneへViewportViewと追加
            kskkoInfoListTableScrollPane.setViewportView(getKskkoInfoListTable());
        }
        // ScrollPaneを返却
        return kskkoInfoListTableScrollPane;

    }

    /**
     * 科目資格情報Table
     */
    protected CListTable<YsmgKsjuKskkoInfoFindResponse> getKskkoInfoListTable() {

        if (kskkoInfoListTable == null) {

            kskkoInfoListTable = new CListTable<YsmgKsjuKskkoInfoFindResponse>();

            // Single-row selection means a double-click and the selection set after an add always
            // refer to exactly one row.
            kskkoInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Auto-resize is switched off so the widths set later from COLSIZE_KSKKO_INFO stay as
            // given.
            kskkoInfoListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            kskkoInfoListTable.setAutoResizeColumnWidth(false);
            kskkoInfoListTable.setRowSelectionAllowed(true);
            kskkoInfoListTable.setColumnSelectionAllowed(false);
            // Sorting is off, yet kskkoInfoListTableAction still converts the view index with
            // modelIndex before redrawing cells.
            kskkoInfoListTable.setSortable(false);
            kskkoInfoListTable.getTableHeader().setReorderingAllowed(false);
            kskkoInfoListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            kskkoInfoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // A double-click passes the clicked view row to kskkoInfoListTableAction for editing.
            kskkoInfoListTable.addListDClickListener(new CListSelectedListener() {

                @Override
                public void selected(CListSelectedEvent e) {
                    kskkoInfoListTableAction(e.getViewIndex());
                }
            });

        }
        return kskkoInfoListTable;

    }

    /**
     * 確定ボタンのgetterインスタンス取得処理です
     */
    protected CButton getCommitButton() {

        if (commitButton == null) {

            commitButton = new CButton();

            // CommitButtonlocation設定
            commitButton.setLocation(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue());

            // CommitButton属性設定
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);

            // Clicking delegates to commitButtonAction, the save path used when operationType is
            // INSERT.
            commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;

    }

    /**
     * 更新ボタンのgetterインスタンス取得処理です
     */
    protected CButton getUpdateButton() {

        if (updateButton == null) {

            updateButton = new CButton();

            // UpdateButtonlocation設定
            updateButton.setLocation(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue());

            // UpdateButton属性設定
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);

            // Clicking delegates to updateButtonAction, the save path used when operationType is
            // UPDATE.
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }

        return updateButton;
    }

    /**
     * 科目資格情報Listを初期化します
     */
    protected void initializeKskkoInfoListTable() {

        // Also called from setDataKskkoInfoList and clear; clearAll comes first so each call
        // starts from an empty table. The five columns added below are, in order: delete checkbox,
        // subject/level text, stage number with its code name, a kubun name for zanchkkn, and
        // kekokskr as a percent. The stage column looks up mokknrcdList at ystlvlno - 1, so
        // ystlvlno is 1-based and must not exceed that list's size.
        getKskkoInfoListTable().clearAll();

        // 01:削除
        getKskkoInfoListTable().addItem("ysmgksju.columnhead.delete", new SelectCheckBoxOperator<YsmgKsjuKskkoInfoFindResponse>() {

            // Called once per row, so each row gets its own checkbox object, which getValueAt
            // later returns for column CHECK_BOX_COL.
            @Override
            protected CCheckBox createCheckBox(int row) {
                CCheckBox checkBox = new CCheckBox();
                checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                // Every row starts unchecked, both after loading and after an add, so no row is
                // marked for deletion until the user ticks it.
                checkBox.setSelected(false);
                return checkBox;
            }
        });

        // 02:科目/レベル
        getKskkoInfoListTable().addItem("ysmgksju.columnhead.moktki", new DefaultPropertyOperator<YsmgKsjuKskkoInfoFindResponse>() {

            // 科目/レベルを設定します
            @Override
            public Object getProperty(YsmgKsjuKskkoInfoFindResponse response) {

                // 画面表示文字列作成
                return response.getEditMokCdnamRStr(MessageManager.getMessage("ysmgksju.moktki.delimiter1"), MessageManager.getMessage("ysmgksju.moktki.delimiter2"));
            }
        });

        // 03:段階/試験レベル
        getKskkoInfoListTable().addItem("ysmgksju.columnhead.chklevel", new DefaultPropertyOperator<YsmgKsjuKskkoInfoFindResponse>() {

            /**
             * 段階/試験レベルを設定します
             */
            @Override
            public Object getProperty(YsmgKsjuKskkoInfoFindResponse response) {
                // 段階No
                Integer ystlvlno = response.getYstlvlno();
                // モックNo
                String mokknrcd = getMokknrcdList().get(ystlvlno - 1).getComp_id().getCodeNo();
                // 画面表示文字列作成
                return ystlvlno + MessageManager.getMessage("ysmgksju.chklevel.delimiter") + CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, mokknrcd);
            }
        });

        // 04:減知試験許可期間(年)
        getKskkoInfoListTable().addKubunItem("ysmgksju.columnhead.minusshikko", "zanchkkn", KubunYsnskCategory.MINUSSHIKKOKYOKA, KubunDisplayType.NAME);

        // 05:考慮試験率(%)
        getKskkoInfoListTable().addItem("ysmgksju.columnhead.kekokskr", new DefaultPropertyOperator<YsmgKsjuKskkoInfoFindResponse>("kekokskr", 4) {

            // A null rate is returned as is. Otherwise "%%" in the format adds a literal percent
            // sign, so 15 is shown as "15%".
            @Override
            public Object getProperty(YsmgKsjuKskkoInfoFindResponse response) {
                // 1:考慮試験率無しの場合
                if (response.getKekokskr() == null) {
                    return response.getKekokskr();
                }
                // 2:考慮試験率有り場合
                else {
                    // 表示上は"%"を後ろに付加した文字列を表示する
                    return String.format("%s%%", response.getKekokskr());
                }
            }
        });

        // The array has one width per column added above, five in all. kskkoInfoListTableAction
        // also loops up to its length, so the array must change together with the columns.
        getKskkoInfoListTable().setColumnWidth(COLSIZE_KSKKO_INFO);
    }

    /**
     * 対象データを基本情報Panelへセットします
     *
     * @param response
     */
    protected void setDataSkkoBaseInfo(YsmgKsjuSkkolvlInfoFindResponse response) {

        // 科目段階情報
        setSkkolvlInfo(response);

        // モックNo
        setMokknrcdList(getHojnComAppService().findYstlvMokknrcdList(response.getKaisyocd(), response.getYsntkecd(), response.getKaikenen()));

        // 団体
        getKaisyocdLabel().setText(CodeUtil.getCode(KubunHojin.CODE_KAISYO, response.getKaisyocd()).getCodnamR());

        // 病院所
        getYsntkecdLabel().setText(response.getYstnamR());

        // 開設年
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(response.getKaikenen(), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));

        // モック/段階
        getMoklevelLabel().setText(response.getEditMokknrnamRStr(MessageManager.getMessage("ysmgksju.moklevel.delimiter")));

    }

    /**
     * 対象データを科目資格情報Tableへセットします
     *
     * @param responseList
     */
    protected void setDataKskkoInfoList(List<YsmgKsjuKskkoInfoFindResponse> responseList) {

        // 科目資格Table初期化
        initializeKskkoInfoListTable();

        // The table is given the list itself, while the snapshot map gets clones and the checker
        // gets the same list as its baseline. Edits are then measured against the loaded state.
        getKskkoInfoListTable().setDataList(responseList);

        // 初期画面Mapを作成
        createInitKskkoInfoResponseMap(responseList);

        // 画面変更チェック制御部品へ値をセット
        kskkoInfoListChecker.setBeforeBeanList(responseList);

        // 科目資格情報にレコードが存在する場合
        if (!responseList.isEmpty()) {
            // 科目レベルをセット
            YsmgKsjuKskkoInfoFindResponse response = responseList.get(0);
            // 科目レベルの更新番号とRowidをセットする
            getSkkolvlInfo().setUpdatenoForHskolv(response.getUpdatenoForHskolv());
            // The first row's updateno and rowid for the HSkolv record are copied into
            // skkolvlInfo, which mappingToUpdateRequest later puts into the request. If the list
            // is empty, skkolvlInfo keeps the values it already had. setDataSkkoBaseInfo must have
            // run before this, so that getSkkolvlInfo is not null.
            getSkkolvlInfo().setRowidForHskolv(response.getRowidForHskolv());
        }

    }

    /**
     * 初期画面の【科目資格情報】RecordをKeyValの形でを作成します
     *
     * @param responseList 科目レベルレコード
     */
    protected void createInitKskkoInfoResponseMap(List<YsmgKsjuKskkoInfoFindResponse> responseList) {

        // 初期画面Mapをクリア
        initKskkoInfoResponseMap.clear();

        // Rows sharing the same rowidForHksklv overwrite each other, so the last one wins.
        for (YsmgKsjuKskkoInfoFindResponse response : responseList) {

            // SerializationUtils.clone makes a deep copy by serializing. Edits the dialog makes to
            // the table's row object therefore do not reach the snapshot.
            YsmgKsjuKskkoInfoFindResponse kskkoInfo = (YsmgKsjuKskkoInfoFindResponse) SerializationUtils.clone(response);
            // 初期画面Mapを設定する
            initKskkoInfoResponseMap.put(kskkoInfo.getRowidForHksklv(), kskkoInfo);
        }
    }

    /**
     * 追加ボタン_アクション処理です
     */
    protected void createButtonAction() {

        // The dialog gets the three key values from skkolvlInfo and the current mokknrcdList, so
        // base info must be loaded first.
        YsmgKsjuKskjyDialog dialog = new YsmgKsjuKskjyDialog(getSkkolvlInfo().getKaisyocd(), getSkkolvlInfo().getYsntkecd(), getSkkolvlInfo().getKaikenen(), getMokknrcdList());
        dialog.setEditKskkoInfo(new YsmgKsjuKskkoInfoFindResponse());
        // The dialog also receives the table's full current row list, not just the row being
        // edited.
        dialog.setKskkoInfoList(getKskkoInfoListTable().getDataList());
        dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
        dialog.setTitle(MessageManager.getMessage("ysmgksju.kskjy.dialog.title.new"));

        // With setModal(true), setVisible blocks until the dialog closes, so isCancelFlg below
        // reads the final result.
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On confirm, the edited object is appended and selected. For example, 3 rows become 4, so
        // lastRow is 4 - 1 = 3.
        if (!dialog.isCancelFlg()) {
            getKskkoInfoListTable().addData(dialog.getEditKskkoInfo());
            int lastRow = getKskkoInfoListTable().getRowCount() - 1;
            getKskkoInfoListTable().setRowSelectionInterval(lastRow, lastRow);
        }
    }

    /**
     * 【科目資格情報】Listのダブルクリックイベントです
     *
     * @param viewIndex
     */
    protected void kskkoInfoListTableAction(int viewIndex) {

        // Same dialog setup as for an add, but the edit target is the clicked row's own object
        // from getViewData, and no title is set.
        YsmgKsjuKskjyDialog dialog = new YsmgKsjuKskjyDialog(getSkkolvlInfo().getKaisyocd(), getSkkolvlInfo().getYsntkecd(), getSkkolvlInfo().getKaikenen(), getMokknrcdList());
        dialog.setEditKskkoInfo(getKskkoInfoListTable().getViewData(viewIndex));
        dialog.setKskkoInfoList(getKskkoInfoListTable().getDataList());

        dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // Nothing is written back here. On confirm, only the row's cells are redrawn, so the table
        // shows whatever values the dialog left in the row object.
        if (!dialog.isCancelFlg()) {
            int row = getKskkoInfoListTable().modelIndex(viewIndex);
            // The loop starts at 1 to skip the checkbox column and stops at the array length of 5,
            // so only columns 1 to 4 are redrawn.
            for (int column = 1; column < COLSIZE_KSKKO_INFO.length; column++) {
                getKskkoInfoListTable().showCell(row, column);
            }
        }
    }

    /**
     * 確定ボタン_アクション処理です
     */
    protected void commitButtonAction() {

        // The parent frame is the owner of every dialog shown during this action.
        Component parent = SwingUtil.getParentFrame(this);

        // verify clears the message viewer and checks that at least one row is not marked for
        // deletion. On failure, nothing is sent.
        if (!verify(getMessageViewer())) {
            showErrorInfoDialog(parent);
            return;
        }

        // Any answer other than YES, including closing the dialog, cancels without saving.
        if (showCommitConfirmDialog(parent) != JOptionPane.YES_OPTION) {
            return;
        }

        // 科目資格情報更新
        YsmgKsjuUpdateRequest request = new YsmgKsjuUpdateRequest();
        this.mappingToUpdateRequest(request);
        // A false result from update is treated as an exclusive-control error. The error is shown
        // and the main list and this panel are left unchanged.
        if (!getYsmgKsjuAppService().update(request)) {
            // 画面処理に対して排他エラーが発生した時
            showExclusiveErrorDialog(parent);
            return;
        }

        // メッセージをクリアします
        getMessageViewer().clear();

        // 画面処理一覧Listレコードを追加
        this.getMainPanel().getFindResultListTable().addData(getSkkolvlInfo());
        // 件数を更新
        this.getMainPanel().getFindResultListHeaderComPanel().updateControls();

        // 処理完了確認メッセージ
        if (showCommitResultOptionDialog(parent) == JOptionPane.NO_OPTION) {
            // 続けて新規ダイアログを表示
            this.getMainPanel().showNewDialog(DialogType.CONTINUE);
        }
        else {
            // 初期表示状態に戻す
            getMainPanel().initializeTab();
            // 画面を初期状態にリセット
            this.clear();
        }
    }

    /**
     * 更新ボタン_アクション処理です
     */
    protected void updateButtonAction() {

        // Follows the same steps as commitButtonAction up to the service call; afterwards it
        // refreshes and moves through the main result list.
        Component parent = SwingUtil.getParentFrame(this);

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // Nothing is sent while verification fails; the messages stay in the viewer for the
            // user.
            showErrorInfoDialog(parent);
            return;
        }

        // 更新確認メッセージを表示します
        if (showUpdateConfirmDialog(parent) != JOptionPane.YES_OPTION) {
            // A NO or closed dialog leaves the table as it is, so the user can keep editing.
            return;
        }

        // 科目資格情報更新
        YsmgKsjuUpdateRequest request = new YsmgKsjuUpdateRequest();
        this.mappingToUpdateRequest(request);
        // A false result is reported as an exclusive-control error, and the selection in the main
        // list does not move.
        if (!getYsmgKsjuAppService().update(request)) {
            // 画面処理に対して排他エラーが発生した時
            showExclusiveErrorDialog(parent);
            return;
        }

        // メッセージをクリアします
        getMessageViewer().clear();

        // 処理済選択行取得
        int selectedRow = getMainPanel().getBeforeSelectedRow();

        // 処理一覧画面の明細を更新
        getMainPanel().selectResultAt(selectedRow);

        // Decides whether another row follows. For example, with 5 rows and row 4 selected,
        // nextRow is 5 >= 5, so only the final message is shown. With row 2 selected, nextRow is 3
        // and the user is offered the next row.
        int nextRow = (selectedRow + 1);
        if (nextRow >= getMainPanel().getFindResultListTable().getRowCount()) {
            // 処理終了完了メッセージを表示します
            showUpdateResultDialog(parent);
        }
        else {
            // 次の行も処理しますか？メッセージを表示します
            if (showUpdateResultOptionDialog(parent) == JOptionPane.NO_OPTION) {
                // 次の行を選択状態にする
                getMainPanel().selectResultAt(nextRow);
                // 処理一覧件数を更新
                getMainPanel().getFindResultListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 画面入力値からUpdateRequestにマッピングします。
     *
     * @param request
     */
    protected void mappingToUpdateRequest(YsmgKsjuUpdateRequest request) {
        // 科目段階更新
        HSkolv hskolv = new HSkolv();
        // Only updateno and rowid are set on HSkolv, both taken from skkolvlInfo as copied in
        // setDataKskkoInfoList.
        hskolv.setUpdateno(getSkkolvlInfo().getUpdatenoForHskolv());
        hskolv.setRowid(getSkkolvlInfo().getRowidForHskolv());
        request.setHskolv(hskolv);

        // 科目資格
        List<YsmgKsjuKskkoInfoFindResponse> kskkoInfoList = getKskkoInfoListTable().getDataList();

        // Index i is used both into the data list and as the table row for getValueAt, so the two
        // orders must match; sorting is off in getKskkoInfoListTable.
        for (int i = 0; i < kskkoInfoList.size(); i++) {
            // 画面の科目資格
            YsmgKsjuKskkoInfoFindResponse kskkoInfo = kskkoInfoList.get(i);

            // 01:削除
            CCheckBox checkBox = (CCheckBox) getKskkoInfoListTable().getValueAt(i, CHECK_BOX_COL);

            // A checked row goes to the delete list only if it has a stored rowid. A checked row
            // that was never saved has none and is simply left out of the request.
            if (checkBox.isSelected()) {
                // 【削除】選択されている資格を削除する
                if (StringUtil.notEmpty(kskkoInfo.getRowidForHksklv())) {
                    // createDeleteHKsklvRequest also adds a delete entry for every slot of the row
                    // that has its own rowid.
                    request.getDeleteHksklvList().add(createDeleteHKsklvRequest(kskkoInfo));
                }
            }
            else if (StringUtil.notEmpty(kskkoInfo.getRowidForHksklv())) {
                // 【更新】科目資格に保持したRowidがある
                YsmgKsjuHKsklvRequest hksklvRequest = createUpdateHKsklvRequest(kskkoInfo);
                // createUpdateHKsklvRequest returns null when the row equals its loaded snapshot,
                // so unchanged rows are not sent.
                if (hksklvRequest != null) {
                    // Only rows that differ from their snapshot reach the update list.
                    request.getUpdateHksklvList().add(hksklvRequest);
                }
            }
            else {
                // 【追加】追加された資格
                request.getCommitHksklvList().add(createCommitHKsklvRequest(kskkoInfo));
            }
        }
    }

    /**
     * 科目資格情報Request（登録）と科目科目情報Request（登録）を作成します
     *
     * @param kskkoInfo 登録する科目資格と科目兼任情報
     * @return 科目資格情報Request
     */
    protected YsmgKsjuHKsklvRequest createCommitHKsklvRequest(YsmgKsjuKskkoInfoFindResponse kskkoInfo) {

        // A new row takes its key values from skkolvlInfo and its own values from the
        // dialog-edited row.
        YsmgKsjuHKsklvRequest request = new YsmgKsjuHKsklvRequest();
        request.setKaisyocd(getSkkolvlInfo().getKaisyocd());
        request.setYsntkecd(getSkkolvlInfo().getYsntkecd());
        request.setKaikenen(getSkkolvlInfo().getKaikenen());
        request.setYstlvlno(kskkoInfo.getYstlvlno());
        request.setZanchkkn(kskkoInfo.getZanchkkn());
        request.setKekokskr(kskkoInfo.getKekokskr());

        // 科目資格
        Integer mkjyonum = 0;
        // Checks slots moktkicd1 to moktkicd9 by property name. Each filled slot i becomes one
        // HKskjy with the code at mokknrcdList index i-1. For example, slots 1 and 3 filled gives
        // two entries and mkjyonum 2. A filled slot beyond the size of mokknrcdList makes get
        // throw.
        for (int i = 1; i <= 9; i++) {
            String moktkicd = (String) PropertyUtil.getProperty(kskkoInfo, "moktkicd" + String.valueOf(i), String.class);
            if (StringUtil.notEmpty(moktkicd)) {
                // 【科目資格】Requestに移送
                mkjyonum++;

                HKskjy hkskjy = new HKskjy();
                hkskjy.setKaisyocd(getSkkolvlInfo().getKaisyocd());
                hkskjy.setYsntkecd(getSkkolvlInfo().getYsntkecd());
                hkskjy.setKaikenen(getSkkolvlInfo().getKaikenen());
                hkskjy.setMokknrcd(getMokknrcdList().get(i - 1).getComp_id().getCodeNo());
                hkskjy.setMoktkicd(moktkicd);
                request.getCommitHkskjyList().add(hkskjy);
            }
        }
        // mkjyonum equals the number of HKskjy entries added above.
        request.setMkjyonum(mkjyonum);

        return request;
    }

    /**
     * 科目資格情報Request（更新）と科目科目情報Request（登録、更新、削除）を作成します
     *
     * @param kskkoInfo 更新する科目資格と科目兼任情報
     * @return 科目資格情報Request
     */
    protected YsmgKsjuHKsklvRequest createUpdateHKsklvRequest(YsmgKsjuKskkoInfoFindResponse kskkoInfo) {

        // The lookup uses rowidForHksklv, the same key createInitKskkoInfoResponseMap stored, so
        // only rows loaded from the service are found here.
        YsmgKsjuKskkoInfoFindResponse beforeKskkoInfo = initKskkoInfoResponseMap.get(kskkoInfo.getRowidForHksklv());

        // 更新情報変わっていない場合
        if (!new BeanStateChangedChecker(beforeKskkoInfo).isChanged(kskkoInfo)) {
            // The BeanStateChangedChecker compares the current row with its snapshot; when nothing
            // differs, the caller skips the row.
            return null;
        }

        // The update carries the row's values with its loaded updateno and rowid. Unlike the
        // commit path, no key values are set.
        YsmgKsjuHKsklvRequest request = new YsmgKsjuHKsklvRequest();
        request.setYstlvlno(kskkoInfo.getYstlvlno());
        request.setZanchkkn(kskkoInfo.getZanchkkn());
        request.setKekokskr(kskkoInfo.getKekokskr());
        request.setUpdateno(kskkoInfo.getUpdatenoForHksklv());
        request.setRowid(kskkoInfo.getRowidForHksklv());

        // 科目資格
        Integer mkjyonum = 0;
        // Each slot is compared with the same slot in the snapshot. For example, before {1:A, 2:B}
        // and now {1:C, 3:D} gives an update or insert for slot 1, a delete for slot 2 if it has a
        // rowid, an insert for slot 3, and mkjyonum 2.
        for (int i = 1; i <= 9; i++) {
            String moktkicd = (String) PropertyUtil.getProperty(kskkoInfo, "moktkicd" + String.valueOf(i), String.class);
            String beforeMoktkicd = (String) PropertyUtil.getProperty(beforeKskkoInfo, "moktkicd" + String.valueOf(i), String.class);

            // 科目数を集計
            if (StringUtil.notEmpty(moktkicd)) {
                // All filled slots are counted, whether changed or not, so mkjyonum is the total
                // after the update.
                mkjyonum++;
            }

            // 情報が変わった場合
            if (!StringUtil.equals(false, beforeMoktkicd, moktkicd)) {

                // These per-slot fields identify the stored record for slot i, if one exists.
                Integer updateno = (Integer) PropertyUtil.getProperty(kskkoInfo, "updatenoForHkskjy" + String.valueOf(i), Integer.class);
                String rowid = (String) PropertyUtil.getProperty(kskkoInfo, "rowidForHkskjy" + String.valueOf(i), String.class);

                // 更新、登録
                if (StringUtil.notEmpty(moktkicd)) {
                    // A filled slot that already has a record is updated using its updateno and
                    // rowid.
                    if (StringUtil.notEmpty(rowid)) {
                        HKskjy hkskjy = new HKskjy();
                        hkskjy.setMoktkicd(moktkicd);
                        hkskjy.setUpdateno(updateno);
                        hkskjy.setRowid(rowid);
                        request.getUpdateHkskjyList().add(hkskjy);
                    }
                    else {
                        // A filled slot without a record is inserted with the key values from
                        // skkolvlInfo, the row's ksklvlno and the slot's code from mokknrcdList.
                        HKskjy hkskjy = new HKskjy();
                        hkskjy.setKaisyocd(getSkkolvlInfo().getKaisyocd());
                        hkskjy.setYsntkecd(getSkkolvlInfo().getYsntkecd());
                        hkskjy.setKaikenen(getSkkolvlInfo().getKaikenen());
                        hkskjy.setKsklvlno(kskkoInfo.getKsklvlno());
                        hkskjy.setMokknrcd(getMokknrcdList().get(i - 1).getComp_id().getCodeNo());
                        hkskjy.setMoktkicd(moktkicd);
                        request.getCommitHkskjyList().add(hkskjy);
                    }
                }
                // 削除
                else {
                    // A cleared slot is deleted only if it has a stored record. A slot that was
                    // filled and cleared again before saving produces nothing.
                    if (StringUtil.notEmpty(rowid)) {
                        HKskjy hkskjy = new HKskjy();
                        hkskjy.setUpdateno(updateno);
                        hkskjy.setRowid(rowid);
                        request.getDeleteHkskjyList().add(hkskjy);
                    }
                }
            }
        }
        // mkjyonum is set even when only the level fields changed.
        request.setMkjyonum(mkjyonum);

        return request;
    }

    /**
     * 科目資格情報Request（削除）と科目科目情報Request（削除）を作成します
     *
     * @param kskkoInfo 削除する科目資格と科目兼任情報
     * @return 科目資格情報Request
     */
    protected YsmgKsjuHKsklvRequest createDeleteHKsklvRequest(YsmgKsjuKskkoInfoFindResponse kskkoInfo) {

        // Deletion needs only the parent's updateno and rowid.
        YsmgKsjuHKsklvRequest request = new YsmgKsjuHKsklvRequest();
        request.setUpdateno(kskkoInfo.getUpdatenoForHksklv());
        request.setRowid(kskkoInfo.getRowidForHksklv());
        // Every slot with a stored rowid is deleted, whatever its current code value.
        for (int i = 1; i <= 9; i++) {
            Integer updateno = (Integer) PropertyUtil.getProperty(kskkoInfo, "updatenoForHkskjy" + String.valueOf(i), Integer.class);
            String rowid = (String) PropertyUtil.getProperty(kskkoInfo, "rowidForHkskjy" + String.valueOf(i), String.class);
            if (StringUtil.notEmpty(rowid)) {
                HKskjy hkskjy = new HKskjy();
                hkskjy.setUpdateno(updateno);
                hkskjy.setRowid(rowid);
                request.getDeleteHkskjyList().add(hkskjy);
            }
        }

        // The request holds no key values or row values; only identifiers go to the delete lists.
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ClearSupport#clear()
     */
    @Override
    public void clear() {

        // After the base class clear runs, the table is rebuilt empty and the tracking state is
        // reset.
        super.clear();

        this.initializeKskkoInfoListTable();

        initKskkoInfoResponseMap.clear();
        // Reset to the same getNull checker initialize sets, until setDataKskkoInfoList loads a
        // new baseline.
        kskkoInfoListChecker = BeanListStateChangedChecker.getNull();

        // With skkolvlInfo null, isChanged returns false. mokknrcdList and operationType keep
        // their values.
        setSkkolvlInfo(null);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer )
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Messages from an earlier check are removed first, so only the current result is shown.
        messageViewer.clear();

        // 科目資格情報
        if (!verifyInputedKskkoInfo(messageViewer)) {
            return false;
        }

        // Reached only when verifyInputedKskkoInfo passed.
        return true;
    }

    /**
     * 科目資格情報は何も登録されていないとエラーとなります
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyInputedKskkoInfo(MessageViewer messageViewer) {
        // Passes as soon as one row is unchecked. It fails when the table is empty or every row is
        // checked; for example, 3 rows all ticked leaves nothing to keep.
        for (int i = 0; i < getKskkoInfoListTable().getRowCount(); i++) {
            // 01:削除
            CCheckBox checkBox = (CCheckBox) getKskkoInfoListTable().getValueAt(i, CHECK_BOX_COL);
            if (!checkBox.isSelected()) {
                return true;
            }
        }

        // The error is tied to the table component, so the message viewer points the user at the
        // list.
        MessageUtil.addErrorMessage(messageViewer, getKskkoInfoListTable(), MessageManager.getMessage("ysmgksju.msg.err.kskkoinfozero"));
        return false;

    }

    /**
     * 科目設定情報の変更があるかチェックします
     */
    @Override
    public boolean isChanged() {

        // With no data loaded, or after clear, there is nothing to compare, so no change is
        // reported.
        if (getSkkolvlInfo() == null) {
            return false;
        }

        // 更新情報に削除すべき科目資格が存在する場合
        for (int i = 0; i < getKskkoInfoListTable().getRowCount(); i++) {
            // 01:削除
            CCheckBox checkBox = (CCheckBox) getKskkoInfoListTable().getValueAt(i, CHECK_BOX_COL);
            // Any checked row counts as a change, since saving would delete it.
            if (checkBox.isSelected()) {
                return true;
            }
        }

        // Otherwise the checker compares the current rows with the baseline from
        // setDataKskkoInfoList, so an added row or an edited value counts.
        return kskkoInfoListChecker.isChanged(getKskkoInfoListTable().getDataList());
    }

    /**
     * エラーダイアログを表示します
     *
     * @param parent 親Component
     */
    protected void showErrorInfoDialog(Component parent) {
        // Shows a general input-error notice; the details stay in the message viewer.
        JOptionPane.showMessageDialog(parent, MessageManager.getMessage("dialog.msg.inputError"), MessageManager.getMessage("dialog.title.inputError"),
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 排他制御が発生した場合
     *
     * @param parent 親Component
     */
    protected void showExclusiveErrorDialog(Component parent) {
        // エラーメッセージ一覧にエラーを設定
        MessageUtil.addErrorMessage(getMessageViewer(), parent, "dialog.msg.exclusiveError");
        // エラーダイアログを表示
        showErrorInfoDialog(parent);
    }

    /**
     * 確定確認を行ないます
     *
     * @param parent 親Component
     * @return
     */
    protected int showCommitConfirmDialog(Component parent) {
        // [YES] [NO]
        return JOptionPane.showConfirmDialog(parent, MessageManager.getMessage("ysmgksju.commit.dialog.message"),
                MessageManager.getMessage("ysmgksju.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 確定完了確認を行ないます
     *
     * @param parent 親Component
     * @return
     */
    protected int showCommitResultOptionDialog(Component parent) {
        // [同意] [次の処理へ]
        Object[] option = { MessageManager.getMessage("ysmgksju.button.agree"), // はい
                MessageManager.getMessage("ysmgksju.commit.dialog.next.message") }; // 次の科目へ
        // showOptionDialog returns the index of the chosen button, so the second button returns 1,
        // which equals JOptionPane.NO_OPTION. commitButtonAction then opens a new dialog. The
        // first button (0) or closing the dialog (-1) resets the tab and clears this panel.
        return JOptionPane.showOptionDialog(parent, MessageManager.getMessage("ysmgksju.commit.dialog.result.message"),
                MessageManager.getMessage("ysmgksju.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    }

    /**
     * 更新確認を行ないます
     *
     * @param parent 親Component
     * @return
     */
    protected int showUpdateConfirmDialog(Component parent) {
        // [YES] [NO]
        return JOptionPane.showConfirmDialog(parent, MessageManager.getMessage("ysmgksju.update.dialog.message"),
                MessageManager.getMessage("ysmgksju.update.dialog.title"), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 処理終了完了ダイアログを表示します
     *
     * @param parent 親Component
     */
    protected void showUpdateResultDialog(Component parent) {
        // Shown by updateButtonAction when the processed row was the last in the main list.
        JOptionPane.showMessageDialog(parent, MessageManager.getMessage("ysmgksju.update.dialog.result.message"),
                MessageManager.getMessage("ysmgksju.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 次の行も処理しますか？確認を行ないます
     *
     * @param component Component
     * @return
     */
    protected int showUpdateResultOptionDialog(Component component) {
        // [同意] [次の行へ]
        Object[] option = { MessageManager.getMessage("ysmgksju.button.agree"), MessageManager.getMessage("ysmgksju.update.dialog.next.message") };
        // As with the commit dialog, the second button returns 1, equal to NO_OPTION, and
        // updateButtonAction then selects nextRow. The first button or closing the dialog leaves
        // the selection where it is.
        return JOptionPane.showOptionDialog(component, MessageManager.getMessage("ysmgksju.update.dialog.result.message"),
                MessageManager.getMessage("ysmgksju.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    }

    /**
     * 科目管理画面Panelを取得します
     *
     * @return 科目管理画面Panel
     */
    protected YsmgKsjuPanel getMainPanel() {
        // Finds the enclosing YsmgKsjuPanel among this panel's ancestors; the save actions use it
        // to refresh the main result list.
        return (YsmgKsjuPanel) SwingUtil.getParent(YsmgKsjuPanel.class, this);
    }

    /**
     * skkolvlInfoを取得します
     *
     * @return skkolvlInfo
     */
    protected YsmgKsjuSkkolvlInfoFindResponse getSkkolvlInfo() {
        // Null until setDataSkkoBaseInfo runs and again after clear. The dialogs and request
        // builders read their key values from it.
        return skkolvlInfo;
    }

    /**
     * skkolvlInfoを設定します
     *
     * @param skkolvlInfo skkolvlInfo
     */
    protected void setSkkolvlInfo(YsmgKsjuSkkolvlInfoFindResponse skkolvlInfo) {
        // Set by setDataSkkoBaseInfo, and to null by clear.
        this.skkolvlInfo = skkolvlInfo;
    }

    /**
     * mokknrcdListを取得します
     *
     * @return mokknrcdList
     */
    protected List<Code> getMokknrcdList() {
        // Indexed by slot or level number minus one in the table column, the dialogs and the
        // request builders.
        return mokknrcdList;
    }

    /**
     * mokknrcdListを設定します
     *
     * @param mokknrcdList mokknrcdList
     */
    protected void setMokknrcdList(List<Code> mokknrcdList) {
        // Replaced as a whole, not copied, with the list returned by findYstlvMokknrcdList.
        this.mokknrcdList = mokknrcdList;
    }

    /**
     * operationTypeを取得します
     *
     * @return operationType
     */
    protected OperationType getOperationType() {
        // Holds the last value passed to setOperationType.
        return operationType;
    }

    /**
     * operationTypeを設定します
     *
     * @param operationType operationType
     */
    protected void setOperationType(OperationType operationType) {
        // INSERT shows only commit and UPDATE shows only update. Any other value, including null,
        // leaves both buttons as they were.
        this.operationType = operationType;
        if (OperationType.INSERT == operationType) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        }
        else if (OperationType.UPDATE == operationType) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * アプリケーションサービス（科目管理）を取得します
     *
     * @return アプリケーションサービス（科目管理）
     */
    protected YsmgKsjuAppService getYsmgKsjuAppService() {
        // Looked up in ApplicationServiceRegistry on every call; no reference is kept in a field.
        return (YsmgKsjuAppService) ApplicationServiceRegistry.getServiceObject(YsmgKsjuAppService.class);
    }

    /**
     * アプリケーションサービス（法人共通）を取得します
     *
     * @return アプリケーションサービス（法人共通）
     */
    protected HojnComAppService getHojnComAppService() {
        // Looked up on every call; setDataSkkoBaseInfo uses it to fetch mokknrcdList for the three
        // keys.
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }
}
