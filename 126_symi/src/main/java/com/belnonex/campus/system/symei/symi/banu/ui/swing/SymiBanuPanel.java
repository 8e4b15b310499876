/*
 * Runs a two-tab Swing screen for assigning certificate numbers per affiliation. The condition tab
 * takes an issue year, a certificate code and affiliation codes, and the find button maps them
 * into a SymiBanuRequest. The find step then merges stored numbering rows with the affiliation
 * list from SymiBanuAppService, snapshots the original numbers and shows the rows in an editable
 * table on the result tab. On update, rows whose spinner differs from the snapshot are split into
 * save and delete lists and sent in one service call, and then the screen returns to the condition
 * tab. Unused affiliation levels travel as a shared dummy code, which the name lookup turns back
 * into null.
 */
package com.belnonex.campus.system.symei.symi.banu.ui.swing;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.symei.symi.banu.app.SymiBanuAppService;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuSyszkResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 証明書番号付与機能を表示するクラスです。
 * 
 */
public class SymiBanuPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -6073884090794840555L;

    /** 証明所付与所属の最大数 */
    private static final int MAX_SYOZK = 5;

    /** 所属証明書番号カラム */
    private static final int SYOMEINO_COL = 1;

    /** 所属所定保護カラムサイズ */
    private static final int[] SYBAN_COL_SIZE = { 550, 390 };

    /** タブペイン */
    private CTabbedPane mainTabbedPane;

    /** 検索条件情報パネル */
    private CPanel conditionPanel;

    /** 基本条件情報パネル */
    private CPanel findBaseInfoPanel;

    /** 発行年項目ラベル */
    private CItemLabel hakkonenItemLabel;

    /** 発行年スピナーパネル */
    private YearSpinnerPanel hakkonenSpinnerPanel;

    /** 年度ラベル */
    private CLabel nendoLabel;

    /** 証明証項目ラベル */
    private CItemLabel syomeicdItemLabel;

    /** 証明証コンボボックス */
    private CodeComboBox syomeicdComboBox;

    /** 所属指定パネル */
    private CPanel syozkBPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 更新パネル */
    private CPanel symiBanuBasePanel;

    /** 更新情報パネル */
    private SymiBanuBaseInfoPanel symiBanuBaseInfoPanel;

    /** 所属所定保護リストパネル */
    private CPanel sybanListPanel;

    /** 所属所定保護リストヘッダパネル */
    private CPanel sybanListHeaderPanel;

    /** 取得件数ラベル */
    private CLabel resultCountLabel;

    /** 所属所定保護リストスクロールペイン */
    private CTableScrollPane sybanListScrollPane;

    /** 所属所定保護リストテーブル */
    private CListTable<Syban> sybanListTable;

    /** 更新ボタン */
    private CButton updateButton;

    /** 検索された所属所定保護証明書番号リスト */
    private List<Syban> sybanDataList;

    /** 取得された所属所定保護証明書番号情報のコピーリスト */
    private List<Integer> sybanSyomeinoList = new ArrayList<Integer>();

    /**
     * 証明書番号付与パネルを構築します。
     */
    public SymiBanuPanel() {
        // Builds the whole component tree through the lazy getters. Each getter creates its
        // component only on first call, so every later call anywhere in the class returns the same
        // instance.
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // 自パネルの設定
        setSize(new Dimension(952, 573));
        // Adding the tabbed pane pulls in both tabs and all their children by way of the getters.
        add(getMainTabbedPane(), null);
    }

    /**
     * タブペインを取得します。
     * 
     * @return タブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the pane and its two tabs are built once, and every later call returns
        // the same pane.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            // The tab titles are message keys. The result tab starts disabled and is enabled only
            // by execFindButton after a search that returns at least one row.
            this.mainTabbedPane.addTab("symibanu.tabtitle.findcondition", null, getConditionPanel(), null);
            this.mainTabbedPane.addTab("symibanu.tabtitle.resulttab", null, getSymiBanuBasePanel(), null);
            this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            this.mainTabbedPane.setEnabledComponent(getSymiBanuBasePanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 検索条件情報パネルを取得します。
     * 
     * @return 検索条件情報パネル
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getFindBaseInfoPanel(), null);
            this.conditionPanel.add(getSyozkBPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getFindButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 基本条件情報パネルを取得します。
     * 
     * @return 基本条件情報パネル
     */
    protected CPanel getFindBaseInfoPanel() {
        if (this.findBaseInfoPanel == null) {
            this.findBaseInfoPanel = new CPanel();
            this.findBaseInfoPanel.setLocation(new Point(9, 6));
            this.findBaseInfoPanel.setSize(new Dimension(304, 72));
            this.findBaseInfoPanel.setTitleLetterMessage("symibanu.title.baseinfo");

            this.hakkonenItemLabel = new CItemLabel();
            this.hakkonenItemLabel.setLocation(new Point(6, 15));
            this.hakkonenItemLabel.setMessage("symibanu.ilabel.hakkonen");

            this.nendoLabel = new CLabel();
            this.nendoLabel.setLocation(new Point(147, 15));
            this.nendoLabel.setSize(new Dimension(81, 21));
            this.nendoLabel.setMessage("symibanu.label.nendo");

            this.syomeicdItemLabel = new CItemLabel();
            this.syomeicdItemLabel.setLocation(new Point(6, 42));
            this.syomeicdItemLabel.setMessage("symibanu.ilabel.syomeicd");

            this.findBaseInfoPanel.add(this.hakkonenItemLabel, null);
            this.findBaseInfoPanel.add(getHakkonenYearSpinnerPanel(), null);
            this.findBaseInfoPanel.add(this.nendoLabel, null);
            this.findBaseInfoPanel.add(this.syomeicdItemLabel, null);
            this.findBaseInfoPanel.add(getSyomeicdComboBox(), null);
        }
        return this.findBaseInfoPanel;
    }

    /**
     * 発効年スピナーパネルを取得します。
     * 
     * @return 発効年スピナーパネル
     */
    protected YearSpinnerPanel getHakkonenYearSpinnerPanel() {
        if (this.hakkonenSpinnerPanel == null) {
            this.hakkonenSpinnerPanel = new YearSpinnerPanel();
            this.hakkonenSpinnerPanel.setLocation(new Point(93, 15));
            // The default year comes from the user environment, and clear() resets the spinner to
            // the same value.
            this.hakkonenSpinnerPanel.setYear(getRisyunenByUnyouGakumu());
            // The mapping name ties this spinner to the request property "hakkonen" when
            // mappingToRequest copies the condition panel.
            this.hakkonenSpinnerPanel.setMappingPropertyName("hakkonen");
            this.hakkonenSpinnerPanel.setName("symibanu.ilabel.hakkonen");
            // Because the year is required, verify fails when it is empty, so execFindButton stops
            // before the merge reads getYear().
            this.hakkonenSpinnerPanel.setInputRequired(true);
        }
        return this.hakkonenSpinnerPanel;
    }

    /**
     * 運用学務の履修年を取得します。
     * 
     * @return 履修年
     */
    protected Integer getRisyunenByUnyouGakumu() {
        // Reads the integer entry "risyunen" from the UNYOU_GAKUMU section of the current user's
        // environment.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * 証明証コンボボックスを取得します。
     * 
     * @return 証明証コンボ
     */
    protected CodeComboBox getSyomeicdComboBox() {
        if (this.syomeicdComboBox == null) {
            this.syomeicdComboBox = new CodeComboBox();
            this.syomeicdComboBox.setLocation(new Point(93, 42));
            this.syomeicdComboBox.setSize(new Dimension(201, 21));
            // The list is filled from the certificate code category. The selected code's cdkan07
            // decides the affiliation depth in mappingToRequest, and its codeNo becomes the
            // syomeicd of every merged row.
            this.syomeicdComboBox.setCodeCategory(KubunSymei.CODE_SYOMEISYO);
            this.syomeicdComboBox.setMappingPropertyName("syomeicd");
            // Because the code is required, verify ensures a selection exists before
            // mappingToRequest and the merge call getSelectedCode().
            this.syomeicdComboBox.setInputRequired(true);
            this.syomeicdComboBox.setName("symibanu.ilabel.syomeicd");
            this.syomeicdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return this.syomeicdComboBox;
    }

    /**
     * 所属指定パネルを取得します。
     * 
     * @return 所属指定パネル
     */
    protected CPanel getSyozkBPanel() {
        if (this.syozkBPanel == null) {
            this.syozkBPanel = new CPanel();
            this.syozkBPanel.setLocation(new Point(9, 81));
            this.syozkBPanel.setSize(new Dimension(304, 205));
            this.syozkBPanel.setTitleLetterMessage("symibanu.title.syozkinfo");
            this.syozkBPanel.add(getSyozkPanel(), null);
        }
        return this.syozkBPanel;
    }

    /**
     * 所属パネルを取得します。
     * 
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
        }
        return this.syozkPanel;
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 516));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets the whole screen through clear(), including the year default and the
                    // result tab state.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 検索ボタンを取得します。
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(783, 516));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The find button drives the full search, snapshot and display sequence.
                    execFindButton();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索ボタンを押下した際の処理を行います。
     */
    protected void execFindButton() {
        // 検索の前にmessageViewerのクリア
        getMessageViewer().clear();
        // 状態チェック
        if (!verify(getMessageViewer())) {
            // verify checks only the condition panel. On failure an error dialog opens over that
            // panel and no service call is made.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // リクエストの作成
        SymiBanuRequest request = this.mappingToRequest(new SymiBanuRequest());

        // 検索結果の作成
        sybanDataList = findSybanList(request);

        // 所属所定保護証明書番号情報のコピーを取得
        sybanSyomeinoList = new ArrayList<Integer>();
        // Snapshots each row's original number in list order. isChangedSyomeino compares by row
        // index against this list, so it is rebuilt on every search from the same list later
        // handed to the table.
        for (final Syban syban : sybanDataList) {
            sybanSyomeinoList.add(syban.getSyomeino());
        }

        // With no rows the snapshot is already empty; the no-result dialog is shown and the result
        // tab is disabled.
        if (sybanDataList.size() == 0) {
            // 検索結果がなかった場合
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            getMainTabbedPane().setEnabledComponent(getSymiBanuBasePanel(), false);
            return;
        }

        // 基本情報の作成
        mappingFromResponse(request);

        // 結果数の設定
        getResultCountLabel().setMessageWithParams("symibanu.label.resultcount", sybanDataList.size());

        // 結果の表示
        initTable();
        // initTable empties the table and sets its data to null, so it must run before
        // setDataList; the rows then appear in sybanDataList order. The base info panel above was
        // filled from the request itself, so it shows the search conditions.
        getSybanListTable().setDataList(sybanDataList);

        // 更新画面へ
        getMainTabbedPane().setSelectedComponent(getSymiBanuBasePanel());
        // The result tab is selected before it is enabled; both calls are needed to move the user
        // to the edit view.
        getMainTabbedPane().setEnabledComponent(getSymiBanuBasePanel(), true);
    }

    /**
     * 所属所定保護情報リストを検索します。
     * 
     * @param request 発行年、所属が設定されたリクエスト
     */
    protected List<Syban> findSybanList(SymiBanuRequest request) {
        // Makes two service calls with the same request: the stored numbering rows and the list of
        // affiliations. The merge then yields one row per affiliation, whether or not a stored row
        // exists.
        List<Syban> sybanList = getSymiBanuAppService().findSybanList(request);
        List<SymiBanuSyszkResponse> syszkList = getSymiBanuAppService().findSyszkList(request);
        // The returned list becomes sybanDataList in execFindButton.
        return merageToSybanList(sybanList, syszkList);
    }

    /**
     * 所属所定保護情報リストを作成します。
     * 
     * @param baseSybanList 所属所定保護情報リスト
     * @param syszkList 所属情報リスト
     * @return 所属所定保護情報リスト
     */
    protected List<Syban> merageToSybanList(List<Syban> baseSybanList, List<SymiBanuSyszkResponse> syszkList) {
        // Indexes stored rows by affiliation key. Lookups depend on SyozkPK equality, and when two
        // stored rows give equal keys the later one wins.
        Map<SyozkPK, Syban> map = new HashMap<SyozkPK, Syban>();
        for (Syban syban : baseSybanList) {
            SyozkPK key = new SyozkPK();
            // Copies the matching properties from the row's composite key (destination first) into
            // a bare SyozkPK, so it can be compared with keys built by createSyozkPK.
            PropertyUtil.copyProperty(key, syban.getComp_id());
            map.put(key, syban);
        }
        List<Syban> sybanList = new ArrayList<Syban>();
        // Output order and count follow syszkList only. Stored rows whose affiliation is absent
        // from syszkList are left out, and affiliations without a stored row get a new Syban with
        // a new key.
        for (SymiBanuSyszkResponse response : syszkList) {
            SyozkPK key = createSyozkPK(response);
            Syban syban;
            SybanPK sybankey;
            // A matched row is reused, and its own key object is changed in place below.
            if (map.containsKey(key)) {
                syban = map.get(key);
                sybankey = syban.getComp_id();
            } else {
                syban = new Syban();
                sybankey = new SybanPK();
            }
            // 発行年と証明書コードは入力値を設定
            sybankey.setHakkonen(getHakkonenYearSpinnerPanel().getYear());
            sybankey.setSyomeicd(getSyomeicdComboBox().getSelectedCode().getComp_id().getCodeNo());
            // The affiliation codes are copied last. For example, a response with settiCd "A",
            // syozkcd1 "B" and empty levels 2 to 5 gives a key of A, B and dummy for levels 2 to
            // 5.
            PropertyUtil.copyProperty(sybankey, key);
            syban.setComp_id(sybankey);
            sybanList.add(syban);
        }
        return sybanList;
    }

    /**
     * 所属情報のキー値を取得します。
     * 
     * @param response 所属の検索結果
     * @return キー値情報
     */
    protected SyozkPK createSyozkPK(SymiBanuSyszkResponse response) {
        // Each level goes through convertWhenEmpty, so empty levels become the same dummy code
        // that mappingToRequest writes for unused levels, and the keys line up.
        SyozkPK key = new SyozkPK();
        key.setSettiCd(convertWhenEmpty(response.getSettiCd())); // 設置コードの設定
        key.setSyozkcd1(convertWhenEmpty(response.getSyozkcd1())); // 所属区分1の設定
        key.setSyozkcd2(convertWhenEmpty(response.getSyozkcd2())); // 所属区分2の設定
        key.setSyozkcd3(convertWhenEmpty(response.getSyozkcd3())); // 所属区分3の設定
        key.setSyozkcd4(convertWhenEmpty(response.getSyozkcd4())); // 所属区分4の設定
        key.setSyozkcd5(convertWhenEmpty(response.getSyozkcd5())); // 所属区分5の設定
        return key;
    }

    /**
     * 設定値が空の場合ダミー値に変換します。
     * 
     * @param value 変換値
     * @return 結果
     */
    protected String convertWhenEmpty(String value) {
        // Any value StringUtil.isEmpty reports as empty is replaced. convertWhenNull reverses this
        // when names are looked up.
        if (StringUtil.isEmpty(value)) {
            return KubunSymei.HAKOSZKTEISUU_DUMMY.getValue();
        }
        return value;
    }

    /**
     * 更新パネルを取得します。
     * 
     * @return 更新パネル
     */
    protected CPanel getSymiBanuBasePanel() {
        if (this.symiBanuBasePanel == null) {
            this.symiBanuBasePanel = new CPanel();
            this.symiBanuBasePanel.setBevelBorder(true);
            // The result tab holds the base info panel showing the search conditions, the number
            // table and the update button.
            this.symiBanuBasePanel.add(getSymiBanuBaseInfoPanel(), null);
            this.symiBanuBasePanel.add(getSybanListPanel(), null);
            this.symiBanuBasePanel.add(getUpdateButton(), null);
        }
        return this.symiBanuBasePanel;
    }

    /**
     * 更新情報パネルを取得します。
     * 
     * @return 更新情報パネル
     */
    protected SymiBanuBaseInfoPanel getSymiBanuBaseInfoPanel() {
        if (this.symiBanuBaseInfoPanel == null) {
            this.symiBanuBaseInfoPanel = new SymiBanuBaseInfoPanel();
            this.symiBanuBaseInfoPanel.setLocation(new Point(9, 6));
            this.symiBanuBaseInfoPanel.setSize(new Dimension(924, 96));
            // The title key is the same one used by the condition tab's base info panel.
            this.symiBanuBaseInfoPanel.setTitleLetterMessage("symibanu.title.baseinfo");
        }
        return this.symiBanuBaseInfoPanel;
    }

    /**
     * 所属所定保護リストパネルを取得します。
     * 
     * @return 所属所定保護リストパネル
     */
    protected CPanel getSybanListPanel() {
        if (this.sybanListPanel == null) {
            this.sybanListPanel = new CPanel();
            this.sybanListPanel.setSize(new Dimension(928, 403));
            this.sybanListPanel.setLocation(new Point(8, 102));
            // The header row holds only the result count label; the table sits below it inside the
            // scroll pane.
            this.sybanListPanel.add(getSybanListHeaderPanel(), null);
            this.sybanListPanel.add(getSybanListScrollPane(), null);
        }
        return this.sybanListPanel;
    }

    /**
     * 所属所定保護リストヘッダパネルを取得します。
     * 
     * @return 所属所定保護リストヘッダパネル
     */
    protected CPanel getSybanListHeaderPanel() {
        if (this.sybanListHeaderPanel == null) {
            this.sybanListHeaderPanel = new CPanel();
            this.sybanListHeaderPanel.setLocation(new Point(4, 4));
            this.sybanListHeaderPanel.setSize(new Dimension(900, 21));
            // The label text is set with the row count on each successful search.
            this.sybanListHeaderPanel.add(getResultCountLabel(), null);
        }
        return this.sybanListHeaderPanel;
    }

    /**
     * 取得件数ラベルを取得します。
     * 
     * @return 取得件数ラベル
     */
    protected CLabel getResultCountLabel() {
        if (this.resultCountLabel == null) {
            this.resultCountLabel = new CLabel();
            this.resultCountLabel.setLocation(new Point(4, 4));
            this.resultCountLabel.setSize(new Dimension(253, 21));
        }
        return this.resultCountLabel;
    }

    /**
     * 所属所定保護リストスクロールペインを返します。
     * 
     * @return 所属所定保護リストスクロールペイン
     */
    protected CTableScrollPane getSybanListScrollPane() {
        if (this.sybanListScrollPane == null) {
            this.sybanListScrollPane = new CTableScrollPane();
            this.sybanListScrollPane.setLocation(new Point(4, 27));
            this.sybanListScrollPane.setSize(new Dimension(921, 375));
            // The table is created lazily here through getSybanListTable.
            this.sybanListScrollPane.setViewportView(getSybanListTable());
        }
        return this.sybanListScrollPane;
    }

    /**
     * 所属所定保護リストテーブルを返します。
     * 
     * @return 所属所定保護リストテーブル
     */
    @SuppressWarnings("serial")
    protected CListTable<Syban> getSybanListTable() {
        // Builds a two-column table: column 0 holds the affiliation name and column 1 holds a
        // number spinner for each row.
        if (this.sybanListTable == null) {
            this.sybanListTable = new CListTable<Syban>();
            this.sybanListTable.setLocation(new Point(6, 44));
            this.sybanListTable.setSize(new Dimension(867, 355));
            this.sybanListTable.setRequestFocusEnabled(true);
            this.sybanListTable.setOpaque(true);
            this.sybanListTable.setColumnSelectionAllowed(false);
            // Single-row selection; editing happens in the spinner cells, not through selection.
            this.sybanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.sybanListTable.setShowGrid(true);
            this.sybanListTable.setShowHorizontalLines(true);
            this.sybanListTable.setShowVerticalLines(true);
            this.sybanListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.sybanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.sybanListTable.setMinimumSize(new Dimension(668, 92));
            this.sybanListTable.setAutoResizeColumnWidth(false);
            // With sorting and column reordering disabled, row i stays aligned with index i of
            // sybanSyomeinoList and the spinner stays at SYOMEINO_COL. The lookups in
            // isChangedSyomeino depend on both.
            this.sybanListTable.setSortable(false);
            this.sybanListTable.getTableHeader().setReorderingAllowed(false);

            // This is a read-only column whose value is computed from the row key by getSzknam, so
            // no property name is mapped.
            this.sybanListTable.addItem("symibanu.ilabel.fubanSyozk", new DefaultPropertyOperator<Syban>("") {
                public Object getProperty(Syban sybanData) {
                    return getSzknam(sybanData.getComp_id());
                }
            });

            // This is the editable column bound to "syomeino". As the second item added, it sits
            // at index SYOMEINO_COL.
            this.sybanListTable.addInputItem("symibanu.ilabel.syomeino", "syomeino", new InputComponentCreator<Syban>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<Syban> operator,
                        Syban sybanData) {
                    // A fresh spinner is created for each row, starting blank rather than at the
                    // stored number.
                    NumberIntegerSpinner spinner = createSyomeinoSpinner(sybanData);
                    return spinner;
                }
            });
        }
        return this.sybanListTable;
    }

    /**
     * 所属所定保護リストテーブルを初期化します。 表示内容をクリアするとともに、カラムサイズを定数から復元します。
     */
    protected void initTable() {
        // Clears the table and sets its data to null. It is called before loading new rows and
        // from clear().
        getSybanListTable().clear();
        getSybanListTable().setDataList(null);
        // Restores widths 550 and 390 for columns 0 and 1. This needs at least two columns, and
        // getSybanListTable always adds exactly two.
        for (int i = 0; i < SYBAN_COL_SIZE.length; i++) {
            getSybanListTable().getColumnModel().getColumn(i).setPreferredWidth(SYBAN_COL_SIZE[i]);
        }
    }

    /**
     * 所属名称を設定します。
     * 
     * @param data 所属所定保護
     * @return 所属名称
     */
    protected String getSzknam(SybanPK data) {
        // 設置コードがダミーの場合、全体を表す名称を設定
        if (KubunSymei.HAKOSZKTEISUU_DUMMY.valueEquals(data.getSettiCd())) {
            // A dummy settiCd marks the whole-institution row that mappingToRequest produces when
            // the all option is selected, so a fixed message is shown instead of a lookup.
            return MessageManager.getMessage("symibanu.label.hakkonoAll");
        }
        // 所属区分ごとに所属名称を取得
        return SyozkUtil.getSzknamR(convertWhenNull(data.getSettiCd()),
                convertWhenNull(data.getSyozkcd1()), convertWhenNull(data.getSyozkcd2()),
                convertWhenNull(data.getSyozkcd3()), convertWhenNull(data.getSyozkcd4()),
                convertWhenNull(data.getSyozkcd5()));
    }
    /**
     * 文字列がダミー値と一致する場合にnullを返します。
     * 
     * @param syozkcd 所属コード
     * @return 所属コード
     */
    protected String convertWhenNull(String syozkcd) {
        // コードがダミー値に一致する場合、nullを返します。
        if (KubunSymei.HAKOSZKTEISUU_DUMMY.valueEquals(syozkcd)) {
            // Reverses convertWhenEmpty so SyozkUtil gets null for unused levels. For example, a
            // key of A, B and dummy for the rest becomes the call getSzknamR(A, B, null, null,
            // null, null).
            return null;
        }
        // Real codes pass through unchanged.
        return syozkcd;
    }
    /**
     * 所属所定保護情報より所属所定保護証明書番号スピナーを作成します。
     * 
     * @param sybanData 所属所定保護情報
     * @return 所属所定保護証明書番号スピナー
     */
    protected NumberIntegerSpinner createSyomeinoSpinner(Syban sybanData) {
        // The spinner starts null (blank), with a range of 0 to 99999999 and a step of 1. Zero is
        // the lowest value allowed, and execUpdateButton treats 0 like blank, as a deletion.
        NumberIntegerSpinner spinner = new NumberIntegerSpinner(null, 0, 99999999, 1);
        // The mapping name matches the input item property, so committing a row writes the spinner
        // value into that Syban's syomeino.
        spinner.setMappingPropertyName("syomeino");
        return spinner;
    }

    /**
     * 更新ボタンを取得します。
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(783, 516));
            // The update button sits in the same spot on the result tab that the find button uses
            // on the condition tab.
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Confirms with the user, saves and returns to the condition tab.
                    execUpdateButton();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 更新ボタンを押下した際の処理を行います。
     */
    protected void execUpdateButton() {
        // Old messages are cleared before the confirm dialog.
        getMessageViewer().clear();
        // 確認ダイアログを表示
        int ret = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, leaves data and screen
        // unchanged.
        if (ret != JOptionPane.YES_OPTION) {
            // 「はい」以外が押された場合、処理を中止する。
            return;
        }
        try {
            List<Syban> updateSybanList = new ArrayList<Syban>();
            List<SybanPK> deleteSybanPkList = new ArrayList<SybanPK>();

            // Only rows whose number differs from the search-time snapshot are returned, and all
            // rows are committed from their spinners.
            List<Syban> resultDataList = getUpdateSymiBanuSybanResponseList();
            for (Syban data : resultDataList) {
                // 証明書番号が未設定または0の場合は削除対象
                if (data.getSyomeino() == null || data.getSyomeino() == 0) {
                    // A null or 0 number deletes the row by key. For example, 120 changed to 0
                    // goes to deletion, null changed to 0 also counts as a change and goes to
                    // deletion, and null changed to 15 goes to the update list.
                    deleteSybanPkList.add(data.getComp_id());
                } else {
                    updateSybanList.add(data);
                }
            }

            // Saves and deletions go to the service in a single call.
            getSymiBanuAppService().updateSybanList(updateSybanList, deleteSybanPkList);
        } catch (StaleObjectStateException e) {
            // 他ユーザによる更新チェックエラー
            getMessageViewer().clear();
            // Another user's change triggers the exclusive-error dialog. The method returns with
            // the result tab and inputs untouched, so the user can search again.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // 制約違反エラー
            getMessageViewer().clear();
            // A constraint violation gets the same dialog and the same early return.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 完了ダイアログを表示
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message"),
                MessageManager.getMessage("update.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        // After success, only the condition tab is enabled and selected. Editing again needs a new
        // search, which rebuilds the snapshot.
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getMainTabbedPane().setEnabledComponent(getSymiBanuBasePanel(), false);
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * データ変更レコードを取得します。
     * 
     * @return データ変更レコードリスト
     */
    protected List<Syban> getUpdateSymiBanuSybanResponseList() {
        // The list is built fresh on each update press and holds references to the table's row
        // objects.
        List<Syban> updateList = new ArrayList<Syban>();

        // Visits every table row by index; the rows match the search result one to one.
        for (int i = 0; i < getSybanListTable().getRowCount(); i++) {
            // データ変更チェック
            boolean result  = isChangedSyomeino(i);
            // テーブルから値を設定
            getSybanListTable().commit(i);

            // The change flag was read from the snapshot and the spinner before commit, and commit
            // runs on every row. Only changed rows are collected.
            if (result) {
                // 変更されたレコードを追加する
                updateList.add(getSybanListTable().getData(i));
            }
        }
        return updateList;
    }

    /**
     * データ変更したかどうかチェックします。
     * 
     * @param rowIndex 行番号
     * @return データ変更したらtrue
     */
    protected boolean isChangedSyomeino(int rowIndex) {
        // Needs a snapshot entry for each table row, which holds after a search because both come
        // from the same list.
        Integer syomeino = sybanSyomeinoList.get(rowIndex);
        // Reads the value currently shown in that row's spinner component.
        Integer selectedSyomeino = getSyomeinoSpinner(rowIndex).getIntegerValue();
        // Blank before and after means the row is not sent.
        if (syomeino == null && selectedSyomeino == null) {
            // 修正前・修正後とも未設定の場合は、更新対象外
            return false;
        }
        // Equal non-null values mean no change. Any other case counts as a change: null to a
        // value, a value to null, or one value to another, for example 120 to 121.
        if (syomeino != null && syomeino.equals(selectedSyomeino)) {
            // 修正前・修正後とも同じ値の場合は、更新対象外
            return false;
        }
        // 変更された場合は更新対象
        return true;
    }

    /**
     * 所属所定保護証明書番号スピナーを取得します。
     * 
     * @param rowIndex 行番号
     * @return 所属所定保護証明書番号スピナー
     */
    protected NumberIntegerSpinner getSyomeinoSpinner(int rowIndex) {
        // The cell value at the spinner column is the spinner component itself, so it is cast
        // rather than read as a number.
        return (NumberIntegerSpinner) getSybanListTable().getValueAt(rowIndex, SYOMEINO_COL);
    }

    /**
     * 状態のクリア処理を行います。
     */
    public void clear() {
        // After the base clear, this empties the table, restores the default year, locks the
        // result tab and clears messages.
        super.clear();
        initTable();
        // Uses the same environment year as the initial spinner value.
        getHakkonenYearSpinnerPanel().setYear(getRisyunenByUnyouGakumu());
        getMainTabbedPane().setEnabledComponent(getSymiBanuBasePanel(), false);
        getMessageViewer().clear();
    }

    /**
     * 状態のチェックを行います。
     * 
     * @param messageViewer チェック結果を表示するメッセージビュアー
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the condition panel's components are checked, such as the required year and
        // certificate code.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel());
    }

    /**
     * レスポンス情報を各コンポーネントにマッピングします。
     * 
     * @param <T> 引数と戻り値の型
     * @param response レスポンス
     * @return 引数と同じ値
     * @throws IllegalArgumentException マッピングのソースとなる値が不正だった場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response's properties fill the base info panel's components by mapping name.
        // execFindButton passes the request here.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getSymiBanuBaseInfoPanel());
    }

    /**
     * リクエスト情報を各コンポーネントにマッピングします。
     * 
     * @param <T> 引数と戻り値の型
     * @param request リクエスト
     * @return 引数と同じ値
     * @throws IllegalArgumentException マッピングのソースとなる値が不正だった場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies every mapped condition component into the request by property name first; the
        // steps below then override parts of it.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
        
        // The selected code's cdkan07 value decides both the whole-institution case and the first
        // affiliation level to blank out.
        String strKubun = getSyomeicdComboBox().getSelectedCode().getCdkan07();

        // 全体が指定された場合、設置コードをダミー値にする
        if (KubunSymei.HAKONO_ALL.valueEquals(strKubun)) {
            // The whole-institution option replaces settiCd with the dummy, which getSzknam later
            // shows as the all label.
            PropertyUtil.setProperty(request, "settiCd", KubunSymei.HAKOSZKTEISUU_DUMMY.getValue());
        }
        // Gives the first level number whose affiliation code is replaced by the dummy.
        int syozkSuffix = getSyozkSuffix(strKubun);
        
        // 指定階層以降の所属コードをダミー値にする
        for (int i = syozkSuffix; i <= MAX_SYOZK; i++) {
            // Overwrites levels from syozkSuffix through 5. For example, a suffix of 3 sets
            // syozkcd3, syozkcd4 and syozkcd5 to the dummy while syozkcd1 and syozkcd2 keep the
            // panel values. A suffix above 5 changes nothing.
            PropertyUtil.setProperty(request, "syozkcd" + i, KubunSymei.HAKOSZKTEISUU_DUMMY.getValue());
        }

        return request;
    }

    /**
     * 所属階層をコードから取得します。
     * 
     * @param strKubun 所属階層
     * @return 所属階層
     */
    protected int getSyozkSuffix(String strKubun) {
        int syozkSuffix;
        if (KubunSymei.HAKONO_SYOZK1.valueEquals(strKubun)) {
            // Each matching branch parses the kubun string itself as the level number. The values
            // must be decimal strings, or Integer.valueOf throws NumberFormatException.
            syozkSuffix = Integer.valueOf(strKubun);
        } else if (KubunSymei.HAKONO_SYOZK2.valueEquals(strKubun)) {
            syozkSuffix = Integer.valueOf(strKubun);
        } else if (KubunSymei.HAKONO_SYOZK3.valueEquals(strKubun)) {
            syozkSuffix = Integer.valueOf(strKubun);
        } else if (KubunSymei.HAKONO_SYOZK4.valueEquals(strKubun)) {
            syozkSuffix = Integer.valueOf(strKubun);
        } else if (KubunSymei.HAKONO_SYOZK5.valueEquals(strKubun)) {
            syozkSuffix = Integer.valueOf(strKubun);
        } else {
            // Any other kubun, including the whole-institution value, falls back to the parsed
            // HAKONO_SETTI value.
            syozkSuffix = Integer.valueOf(KubunSymei.HAKONO_SETTI.getValue());
        }
        return syozkSuffix;
    }

    /**
     * {@link SymiBanuAppService} を取得します。
     * 
     * @return {@link SymiBanuAppService}
     */
    protected SymiBanuAppService getSymiBanuAppService() {
        // The service is looked up in the registry on every call; this class does not cache it.
        return (SymiBanuAppService) ApplicationServiceRegistry.getServiceObject(SymiBanuAppService.class);
    }
}
