/*
 * A Swing tab for a curriculum record that edits two things: the affiliation fields held by a
 * SyozkPanel, and the set of target campus qualifications (Crskk rows) shown in a list table.
 * mappingFromResponse loads the curriculum code and a sorted copy of the response's qualification
 * set into the table, and mappingToRequest writes the table rows back into the request. Rows are
 * added from a code combo box and removed through a delete-button column. After every load, add or
 * removal, initGakskkcdComboBox refilters the combo box through acceptAction, so codes already in
 * the table are not offered again. verify checks only the affiliation panel.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * カリキュラム情報登録 対象学科設定画面。<br>
 */

public class CrclCrcuCrclmInfo2TabPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable,
                                                                  CListSelectedListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 3953995292702868345L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CrclCrcuCrclmInfo2TabPanel.class);


    /** 担当コンポーネント群 */
    private SyozkPanel syozkPanel;
    private CPanel syozkBorderPanel;
    private CPanel crskkBorderPanel;
    /**
     * The text of this label becomes the combo box's component name, so the label must exist
     * before getGakskkcdComboBox first runs.
     */
    private CItemLabel gakskkcdItemLabel;
    private CodeComboBox gakskkcdComboBox;
    private CButton addButton;
    private CTableScrollPane crskkListScrollPane;
    /**
     * Holds the working list of target qualifications between mappingFromResponse and
     * mappingToRequest; adds and deletes change only this list until the next request mapping.
     */
    private CListTable<Crskk> crskkListTable;

    /** カリキュラムコード */
    private String crclumcd;
    
    /** 当該画面のオーナーパネル */
    private CPanel ownerPanel;


    /** デフォルトコンストラクタ */
    public CrclCrcuCrclmInfo2TabPanel() {
        initialize();
    }


    //////////////////////////////////////////////////
    //          パネルライフサイクル
    //////////////////////////////////////////////////

    /**
     * パネルの初期化処理を行います。
     */
    protected void initialize() {
        // The two bordered sections are stacked inside this 525x439 area: the affiliation panel at
        // y=3 with height 205, and the qualification panel at y=214, which leaves a 6-pixel gap.
        setSize(new Dimension(525, 439));
        add(getSyozkBoderPanel(), null);
        add(getCrskkBoderPanel(), null);

        // The owner defaults to this panel and is the parent of the error dialog shown in
        // selected; a container may replace it through setOwnerPanel.
        setOwnerPanel(this);
    }


    //////////////////////////////////////////////////
    //          リクエスト・レスポンスマッピング
    //////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // リクエストオブジェクトのチェック
        Assert.isTrue((request instanceof Crclm), "リクエストオブジェクトがカリキュラム情報ではありません");

        // カリキュラム情報
        Set<Crskk> crskks = ((Crclm) request).getCrskks();
        // A request without a qualification set gets a fresh one, which is attached to the request
        // after the loop.
        if (crskks == null) {
            crskks = new HashSet<Crskk>();
        }
        // An existing set is emptied and refilled in place, so the request ends up holding exactly
        // the table's rows and no stale entries.
        crskks.clear();
        for (Crskk crskk : getCrskkListTable().getDataList()) {

            // POJO属性を退避
            Crskk newCrskk = new Crskk();
            // Each row is copied into a new object, so the request does not hold the table's own
            // instances. If the copy throws, the error is logged, and the row is still added with
            // only the key set below.
            try {
                PropertyUtil.copyProperty(newCrskk, crskk);
            } catch (Exception e) {
                logger.fatal(e, "カリキュラム資格プロパティのコピー処理で異常が発生しました");
            }

            // 複合キーはカリキュラムコードをつめかえる
            newCrskk.setComp_id(new CrskkPK(crskk.getComp_id().getCrclumcd(), crskk.getComp_id().getGakskkcd()));
            // リクエストにセット
            crskks.add(newCrskk);
        }

        // (念のため)既にありましたらそのまま
        if ((((Crclm) request).getCrskks() == null) || ((Crclm) request).getCrskks().isEmpty()) {
            ((Crclm) request).setCrskks(crskks);
        }

        // 所属コンポーネント
        return (T) SwingUtil.mappingComponentsToRequest(request, getSyozkPanel());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

        // レスポンスオブジェクトのチェック
        Assert.isTrue(response instanceof Crclm, "レスポンスオブジェクトがカリキュラム情報ではありません");

        // カリキュラムコードを保持
        this.crclumcd = ((Crclm) response).getCrclumcd();

        // 対象資格
        Set crskks = ((Crclm) response).getCrskks();
        // A response without qualifications loads an empty table instead of failing.
        if (crskks == null) {
            crskks = new HashSet<Crskk>();
        }
        // The set is copied into a list so that it can be sorted without touching the response's
        // set.
        List<Crskk> crskkList = new ArrayList<Crskk>(crskks);
        // Rows are ordered ascending by qualification code; for example, codes 20, 03 and 11 are
        // shown as 03, 11, 20. Every row needs a non-null key and code, or compare throws.
        Collections.sort(crskkList, new CrskkListComparator());
        // Replacing the table data here means the combo box refiltering that follows sees the
        // newly loaded rows.
        getCrskkListTable().setDataList(crskkList);
        // 学内資格コードコンボボックスを初期化
        initGakskkcdComboBox();

        // 所属コンポーネント
        return (T) SwingUtil.mappingComponentsFromResponse(response, getSyozkPanel());
    }


    //////////////////////////////////////////////////
    //          ベリファイ
    //////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    public boolean verify(final MessageViewer messageViewer) {
        // 所属コンポーネント
        return SwingUtil.verifyStates(messageViewer, getSyozkPanel());

    }


    //////////////////////////////////////////////////
    //          コンポーネント
    //////////////////////////////////////////////////


    /**
     * 所属パネルを保持するボーダーパネルを取得します。
     *
     * @return 所属ボーダーパネル
     */
    protected CPanel getSyozkBoderPanel() {
        // The border panels and components are created lazily on first call and reused, so each
        // getter always returns the same instance.
        if (this.syozkBorderPanel == null) {
            this.syozkBorderPanel = new CPanel();
            this.syozkBorderPanel.setTitleLetterMessage("crclcrcu.title.syozk");
            this.syozkBorderPanel.setSize(new Dimension(304, 205));
            this.syozkBorderPanel.setLocation(new Point(3, 3));
            this.syozkBorderPanel.add(getSyozkPanel(), null);
        }
        return this.syozkBorderPanel;
    }

    /**
     * 所属パネルを取得します。
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel(false);
            this.syozkPanel.setLocation(new Point(6,15));
        }
        return this.syozkPanel;
    }
    
    /**
     * 対象資格パネルを保持するボーダーパネルを取得します。
     *
     * @return 対象資格ボーダーパネル
     */
    protected CPanel getCrskkBoderPanel() {
        if (this.crskkBorderPanel == null) {
            // The label is built before getGakskkcdComboBox is called, because that method reads
            // the label's text when it names the combo box.
            this.gakskkcdItemLabel = new CItemLabel();
            this.gakskkcdItemLabel.setLocation(new Point(6, 15));
            this.gakskkcdItemLabel.setMessage("crclcrcu.ilabel.gakskkcd");
            this.crskkBorderPanel = new CPanel();
            this.crskkBorderPanel.setTitleLetterMessage("crclcrcu.title.crskk");
            this.crskkBorderPanel.setSize(new Dimension(519, 228));
            this.crskkBorderPanel.setLocation(new Point(3, 214));
            this.crskkBorderPanel.add(this.gakskkcdItemLabel, null);
            this.crskkBorderPanel.add(getGakskkcdComboBox(), null);
            this.crskkBorderPanel.add(getAddButton(), null);
            this.crskkBorderPanel.add(getCrskkListScrollPane(), null);
        }
        return this.crskkBorderPanel;
    }

    /**
     * 学内資格コードコンボボックスを取得します。
     *
     * @return 学内資格コードコンボボックス
     */
    protected CodeComboBox getGakskkcdComboBox() {
        if (this.gakskkcdComboBox == null) {
            this.gakskkcdComboBox = new CodeComboBox();
            this.gakskkcdComboBox.setLocation(new Point(93, 15));
            this.gakskkcdComboBox.setSize(new Dimension(339, 21));
            this.gakskkcdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            this.gakskkcdComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_C);
            // Using the label text as the name lets framework messages refer to this field by its
            // visible caption.
            this.gakskkcdComboBox.setName(this.gakskkcdItemLabel.getText());
            // With an empty first entry, the combo box can have no selection, which the change
            // listener uses to disable the add button.
            this.gakskkcdComboBox.setDisplayFirstEmptyItem(true);
            this.gakskkcdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // The add button is enabled only while a real code is selected, so addAction
                    // can read getSelectedCode without meeting the empty entry.
                    getAddButton().setEnabled(false);
                    if (gakskkcdComboBox.isSelected()) {
                        getAddButton().setEnabled(true);
                    }
                }
            });
        }
        return this.gakskkcdComboBox;
    }

    /**
     * 追加ボタンを取得します。
     *
     * @return 追加ボタン
     */
    protected CButton getAddButton() {
        if (this.addButton == null) {
            this.addButton = new CButton();
            this.addButton.setLocation(new Point(438, 13));
            this.addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            this.addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Adding is handled in a separate protected method, so a subclass can change
                    // it without touching the listener.
                    addAction();
                }
            });
        }
        return this.addButton;
    }

    /**
     * 追加ボタンを操作します。
     */
    protected void addAction() {

        // Messages left from an earlier add or delete are cleared before this action.
        getMessageViewer().clear();

        List<Crskk> crskkList = getCrskkListTable().getDataList();
        Crskk crskk = new Crskk();
        CrskkPK crskkPK = new CrskkPK();
        // The new key takes the curriculum code kept by mappingFromResponse, which is null until a
        // response has been mapped.
        crskkPK.setCrclumcd(getCrclumcd());
        // The key stores the selected code's number, the same value that acceptAction compares
        // against when it filters out codes already added.
        crskkPK.setGakskkcd(getGakskkcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        crskk.setComp_id(crskkPK);
        crskkList.add(crskk);
        // The list is sorted again after the append, so the new row takes its place in code order
        // instead of staying at the bottom.
        Collections.sort(crskkList, new CrskkListComparator());
        getCrskkListTable().setDataList(crskkList);
        // 学内資格コードコンボボックスを初期化
        initGakskkcdComboBox();
    }

    /**
     * 資格リストテーブルスクロールペインを取得します。
     *
     * @return 資格リストテーブルスクロールペイン
     */
    protected CTableScrollPane getCrskkListScrollPane() {
        if (this.crskkListScrollPane == null) {
            this.crskkListScrollPane = new CTableScrollPane();
            this.crskkListScrollPane.setLocation(new Point(6, 42));
            // The scroll pane is 507 pixels wide, which equals the sum of the COLSIZE widths
            // 13+100+394, so the columns fit without horizontal scrolling.
            this.crskkListScrollPane.setSize(new Dimension(507, 177));
            this.crskkListScrollPane.setViewportView(getCrskkListTable());
        }
        return this.crskkListScrollPane;
    }

    /**
     * 資格リストテーブルを取得します。
     *
     * @return 資格リストテーブル
     */
    protected CListTable<Crskk> getCrskkListTable() {
        // The field is assigned before initCrskkListTable runs, so the getCrskkListTable calls
        // inside that method return this instance and do not recurse.
        if (this.crskkListTable == null) {
            this.crskkListTable = new CListTable<Crskk>();
            this.crskkListTable.setEnabled(true);
            this.crskkListTable.setOpaque(true);
            this.crskkListTable.setRequestFocusEnabled(true);
            this.crskkListTable.setColumnSelectionAllowed(false);
            this.crskkListTable.setShowGrid(true);
            this.crskkListTable.setShowHorizontalLines(true);
            this.crskkListTable.setShowVerticalLines(true);
            this.crskkListTable.setCellSelectionEnabled(false);
            this.crskkListTable.setRowSelectionAllowed(true);
            this.crskkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.crskkListTable.setAutoResizeColumnWidth(false);

            // 削除ボタンを追加
            this.crskkListTable.addDeleteButton("crclcrcu.label.delete", "delete", new CListSelectedListener[] {this});

            // 項目追加
            this.crskkListTable.addItem("crclcrcu.label.gakskkcd", "comp_id.gakskkcd");
            // The second column shows the same key value (the qualification code) as its
            // code-master name in the campus qualification category.
            this.crskkListTable.addCodeItem("crclcrcu.label.gakskknm", "comp_id.gakskkcd",
                                            KubunCommon.CODE_GAKUNAISHIKAKU, CodeDisplayType.CODNAM_C);

            // The table starts empty and its column widths are set here; the delete-button column
            // added first is column 0.
            initCrskkListTable();

            // Column 0 holds the delete buttons, so sorting is turned off for it.
            this.crskkListTable.setDisableSortColumn(DELETE_COL_COLUMN);
        }
        return this.crskkListTable;
    }

    /**
     * 資格リストテーブルの初期化処理を行います。
     */
    protected void initCrskkListTable() {
        // 空のデータを設定
        getCrskkListTable().setDataList(new ArrayList<Crskk>());

        // カラムのサイズ設定
        for (int i = 0; i < COLSIZE.length; i++) {
            // Each COLSIZE entry gives a preferred width in column order: 13 for delete, 100 for
            // the code and 394 for the name.
            getCrskkListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    //////////////////////////////////////////////////
    //          リスナー
    //////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    public void selected(CListSelectedEvent e) {

        // Messages left from an earlier action are cleared before this one, so only this
        // deletion's outcome is shown.
        getMessageViewer().clear();

        // 集計資格が既に存在する場合
        if (getCrclCrcuService().existsSkksn(getCrclumcd(), ((Crskk) e.getSource()).getComp_id().getGakskkcd())) {
            // When the service reports an existing aggregation record for this curriculum and
            // qualification code, the row is kept. An error message goes to the viewer and is
            // shown in a dialog over the owner panel.
            MessageUtil.addErrorMessage(
                                        getMessageViewer(),
                                        null,
                                        MessageManager.getMessage("crclcrcu.msg.deleteexistsskksnerror"),
                                        new Object[] {});
            SwingUtil.showErrorInfoDialog(getOwnerPanel());
            return;
        }
        // The event source is the row whose delete button was pressed; once it is removed,
        // refilling the combo box offers its code again.
        getCrskkListTable().removeData((Crskk) e.getSource());
        // 学内資格コードコンボボックスを初期化
        initGakskkcdComboBox();
    }


    //////////////////////////////////////////////////
    //          Proprety Access Methods.
    //////////////////////////////////////////////////

    /**
     * 学内資格コードコンボボックスを初期化します。
     * 対象資格に設定済みの称号は設定しない。
     */
    public void initGakskkcdComboBox() {
        // The code list is reloaded with a filter, so the candidates always reflect the table's
        // current rows.
        getGakskkcdComboBox().setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU, new Filter<Code>() {
            public boolean accept(Code code) {
                return acceptAction(code);
            }
        });
    }

    /**
     * 受理処理
     * 対象資格に設定済みの称号は設定しない。
     * @param code コードマスター
     * @return 表示対象となる場合はtrue
     */
    protected boolean acceptAction(Code code) {
        // 既に対象資格に設定済みの称号は選択候補としない
        for (Crskk skk : getCrskkListTable().getDataList()) {
            // Each candidate is checked against every table row, so with 10 codes and 3 rows there
            // are up to 30 comparisons; any match hides the code.
            if (code.getComp_id().getCodeNo().equals(skk.getComp_id().getGakskkcd())) {
                return false;
            }
        }
        // A code found in no row, including every code when the table is empty, stays selectable.
        return true;
    }

    /**
     * 当該画面のオーナーパネルを取得します。
     *
     * @return panel
     */
    public CPanel getOwnerPanel() {
        return this.ownerPanel;
    }

    /**
     * 当該画面のオーナーパネルをセットします。
     *
     * @param ownerPanel
     */
    public void setOwnerPanel(CPanel ownerPanel) {
        this.ownerPanel = ownerPanel;
    }

    /**
     * カリキュラムコードを取得します。
     *
     * @return カリキュラムコード
     */
    public String getCrclumcd() {
        // Returns the curriculum code from the last mapped response, or null if none has been
        // mapped yet.
        return this.crclumcd;
    }

    /**
     * カリキュラム登録／修正　アプリケーションサービスを取得します。
     *
     * @return カリキュラム登録／修正　アプリケーションサービス
     */
    protected CrclCrcuAppService getCrclCrcuService() {
        // The service is looked up in the registry on each call and not cached in a field.
        return (CrclCrcuAppService) ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class);
    }


    //////////////////////////////////////////////////
    //          Embedded Classes.
    //////////////////////////////////////////////////

    /**
     * リスト比較クラス
     */
    protected static class CrskkListComparator implements Comparator<Crskk>, Serializable {

        private static final long serialVersionUID = 7395542297423484973L;

        /**
         * Orders rows by the natural ordering of their qualification codes; this is the order used
         * both on load and after each add.
         */
        public int compare(Crskk crskk1, Crskk crskk2) {
            return crskk1.getComp_id().getGakskkcd().compareTo(crskk2.getComp_id().getGakskkcd());
        }

    }


    /** カラムサイズ */
    private static final int[] COLSIZE = {13, 100, 394};

    /** 資格リストテーブルの削除カラムのカラム番号 */
    private static final int DELETE_COL_COLUMN = 0;

}
