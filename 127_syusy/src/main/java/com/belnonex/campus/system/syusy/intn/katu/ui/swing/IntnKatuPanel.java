/*
 * Builds the internship activity report screen: a vertical split with a search tab and an edit tab
 * on top, and a result table below. A search copies the inputs of the condition panel into a
 * FindIntktListRequest, caps the result count, and asks IntnKatuAppService for the rows. A chosen
 * row is loaded through findData and pushed into the edit tabs by setEditData. A new record starts
 * from a student picked in a modal dialog. createData and updateData save through the service and
 * then commit the attached file, and convertSelectedDataToListData turns a saved record back into
 * a table row. Every child component is built lazily by its getter, created on the first call and
 * reused after that.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileNameConverter;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseKihonPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSinroPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.TeisyutsuJyokyoComboBox;
import com.belnonex.campus.system.syusy.intn.katu.app.IntnKatuAppService;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListRequest;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListResponse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * インターンシップ活動報告ダイアログのメインパネルです。
 */
public class IntnKatuPanel
extends AbstractRegisterPanel<FindIntktListResponse, FindIntktListRequest, SIntkt>{

    private static final long serialVersionUID = -4176593432981970289L;

    /** 未定義：登録ボタンＸ座標 */
    private static final int ENTRY_BUTTON_X = 783;

    /** 未定義：登録ボタンＹ座標 */
    private static final int ENTRY_BUTTON_Y = 351;

    /** 条件メインパネル */
    private CPanel conditionPanel;

    /** メインスプリットパネル */
    private JSplitPane mainSplitPane;

    /** メインタブパネル */
    private CTabbedPane mainTabbedPane;

    /** 登録メインパネル */
    private CPanel editPanel;

    /** 新規ボタン */
    private CButton createButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton searchButton;

    /** データリストパネル */
    private CPanel dataListPanel;

    /** データリストスクロールパネル */
    private CTableScrollPane kigyoListScrollPane;
    /** データリスト幅調整補助パネル */
    private CButton displayListButton;

    /** 拡張情報タブ集約パネル */
    private CTabbedPane extendInfoTabbedPane;

    /** 方法情報パネル */
    private IntnKatuHouhouPanel intnHouuHouHouPanel;

    /** 場所情報パネル */
    private IntnKatuBashoPanel intnKatuBashoPanel;

    /** データリストテーブル */
    private CListTable<FindIntktListResponse> dataListTable;

    /** 基本統合情報パネル */
    private IntnKatuBaseInfoPanel intnHouuBaseInfoPanel;

    /** 更新ボタン */
    private CButton updateButton;

    /** 教員アドバイス情報パネル */
    private IntnKatuAdvicePanel intnHouuAdvicePanel;

    /** 検索：学生基本情報パネル */
    private CPanel searchBaseInfoPanel;
    /** 学生系統：基本情報パネル */
    private GakseKihonPanel gakseiKihonPanel;
    /** 検索：所属情報パネル */
    private CPanel syozokuInfoPanel;
    /** 条件パネル */
    private IntnKatuJyoukenPanel intnHouuJyoukenPanel;
    /** 未定義：学生グループ基本情報パネル */
    private CPanel gakseiGroupBasePanel;
    /** 未定義：審査区分基本情報パネル */
    private CPanel sinsaKubunBasePanel;
    /** 未定義：学生進路情報パネル */
    private GakseSinroPanel gakseiJyouhouPanel;
    /** 未定義：前へボタン */
    private CButton preButton;
    /** 未定義：次へボタン */
    private CButton nextButton;
    /** 企業情報パネル */
    private IntnKatuKigyoPanel intnHouuKigyoPanel;
    /** 未定義：学生詳細情報基本情報パネル */
    private CPanel gakseiSyousaiJyouhouBasePanel;
    /** 学生詳細情報パネル */
    private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;
    /** 未定義：添付情報パネル */
    private IntnKatuTmpFilePanel intnHouuTmpFilePanel;
    /** 審査パネル */
    private IntnKatuSinsaPanel intnHouuSinsaPanel;
    /** 特記備考パネル */
    private TokkiBikouPanel<SIntkt> tokkiBikouPanel;
    /** 学生グループ一覧選択パネル */
    private GakseGroupPanel gakseiGroupPanel;

    /** 教員所属パネル */
    private SyozkPanel syozkPanel;
    /** 未定義：データリストヘッダーパネル */
    private CPanel dataListHeaderPanel;
    /** 未定義：データ件数ラベル */
    private CLabel dataListHeaderCountLabel;

    /** 未定義：審査区分取得パネル */
    private IntnkatuSinsaknPanel inkatuSinsaknPanel;
    /** 未定義：審査区分Laebl */
    private CItemLabel kdsnsknItemLabel;
    /** 未定義：件数Laebl */
    private CLabel countLabel;
    /** 未定義：登録ボタン */
    private CButton entryButton;
    /** 提出状況パネル */
    private CPanel teisyutsuJyokyoPanel;
    /** 提出状況アイテムラベル */
    private CItemLabel teisyutsuJyokyoItemLabel;
    /** 提出状況コンボボックス */
    private TeisyutsuJyokyoComboBox teisyutsuJyokyoComboBox;

    /**
     * 登録パネルのインスタンスを作成します。
     * 
     */
    public IntnKatuPanel(){
        // The base class must be constructed before initialize runs, because initialize uses
        // inherited members such as the delete menu item and the result limiter field.
        super();
        initialize();
    }


    /**
     * 登録パネルを初期化します。
     * 
     */
    protected void initialize() {
        // The panel is 952x573, while the split pane inside it is 950x573 at x=1, so the split
        // fills the panel apart from a one-pixel left margin.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        // This single call builds the whole component tree, because each lazy getter calls the
        // getters of its own children.
        this.add(getMainSplitPane(), null);

        // ポップアップメニューを変更する
        this.getDelMenuItem().setText(
                MessageManager.getMessage("intnkatu.menuitem.delete"));
        // 検索結果制限の初期化
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }


    /**
     * メインスプリットパネルを返します。
     * 
     * @return メインスプリットパネル
     * 
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        // With the divider at 414 and a 5-pixel divider, the tabs get the top 414 pixels and the
        // result list gets about 573 - 414 - 5 = 154 pixels.
        if(mainSplitPane == null){
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getdataListPanel());
        }
        return mainSplitPane;
    }


    /**
     * メインタブパネルを返します。
     * 
     * @return メインタブパネル
     * 
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        // Tab index 0 is the search tab and index 1 is the edit tab, and displayNewDialog depends
        // on this order when it selects index 0 after a cancel. Both titles are passed as
        // message-key strings.
        if(mainTabbedPane == null){
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            mainTabbedPane.addTab("title.find", getConditionPanel());
            mainTabbedPane.addTab("intnkatu.tabtitle.intrnactrept", getEditPanel());

        }
        return mainTabbedPane;
    }


    /**
     * 条件パネル
     * 
     * @return 条件パネル
     * 
     */
    @Override
    protected CPanel getConditionPanel() {
        // findDataList maps the inputs of this whole panel into the search request, so any input
        // component added here can become a search criterion.
        if(conditionPanel == null){
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.add(getCreateButton(), null);

            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
            conditionPanel.add(getSearchBaseInfoPanel(), null);
            conditionPanel.add(getSyozokuInfoPanel(), null);
            conditionPanel.add(getGakseiGroupBasePanel(), null);
            conditionPanel.add(getSinsaKubunBasePanel(), null);
            conditionPanel.add(getGakseiSyousaiJyouhouBasePanel(), null);
            conditionPanel.add(getSinsaKubunBasePanel(), null);

            // The submission-status panel holds the combo box whose find-mapping property name is
            // "teisyutsuJyokyo", which ties its selection to that request property.
            conditionPanel.add(getTeisyutsuJyokyoPanel(), null);
        }
        return conditionPanel;
    }


    /**
     * 登録メインパネルを返します。
     * 
     * @return 登録メインパネル
     * 
     */
    @Override
    protected CPanel getEditPanel() {
        // getUpdateRequest maps every component under this panel into the SIntkt it sends, so the
        // nested tabs, the student progress panel and the buttons all sit inside the update
        // mapping scope.
        if(editPanel == null){
            editPanel = new CPanel();
            editPanel.setPreferredSize(new Dimension(1, 1));
            editPanel.add(getExtendInfoTabbedPane(), null);
            editPanel.add(getUpdateButton(), null);
            editPanel.add(getGakseiJyouhouPanel(), null);

            editPanel.add(getPreButton(), null);
            editPanel.add(getNextButton(), null);
            editPanel.add(getEntryButton(), null);
            editPanel.add(getCountLabel(), null);
        }
        return editPanel;
    }


    /**
     * 新規ボタンを返します。
     * 
     * @return 新規ボタン
     * 
     */
    @Override
    protected CButton getCreateButton() {
        // The create button sits at the top right of the search tab (781, 13), away from the clear
        // and search buttons at the bottom.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(781, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }


    /**
     * クリアボタンを返します。
     * 
     * @return クリアボタンパネル
     * 
     */
    @Override
    protected CButton getClearButton() {
        // The clear button (x=703) and the search button (x=787) share y=355 and sit side by side
        // at the bottom right of the search tab.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(703, 355));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }


    /**
     * 検索ボタンを返します。
     * 
     * @return 検索ボタンパネル
     * 
     */
    @Override
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(787, 355));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }


    /**
     * データリストパネルを返します。
     * 
     * @return データリストパネル
     * 
     */
    protected CPanel getdataListPanel() {
        // BorderLayout gives the header its preferred height of 25 in NORTH, and CENTER gives the
        // table scroll pane all the remaining height.
        if (dataListPanel == null) {
            dataListPanel = new CPanel();
            dataListPanel.setLayout(new BorderLayout());

            dataListPanel.add(getDataListHeaderPanel(), BorderLayout.NORTH);

            dataListPanel.add(getKigyoListScrollPane(), BorderLayout.CENTER);
        }
        return dataListPanel;
    }


    /**
     * データリストヘッダーパネルを返します。
     * 
     * @return データリストヘッダーパネル
     * 
     */
    protected CPanel getDataListHeaderPanel() {

        // The header holds the result-count label at x=5 and, beside it, the disabled icon button
        // at x=114.
        if (dataListHeaderPanel == null) {
            dataListHeaderPanel = new CPanel();
            dataListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            dataListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            dataListHeaderPanel.add(getDisplayListButton(), null);
        }
        return dataListHeaderPanel;
    }


    /**
     * データリストスクロールパネルを返します。
     * 
     * @return データリストスクロールパネル
     * 
     */
    protected CTableScrollPane getKigyoListScrollPane() {
        // The scroll pane and the table refer to each other. This getter stores the pane in the
        // field before it calls getDataListTable. So when the table's own call to
        // getKigyoListScrollPane runs, it gets the existing pane back and does not recurse.
        if (kigyoListScrollPane == null) {
            kigyoListScrollPane = new CTableScrollPane();
            kigyoListScrollPane.setPreferredSize(new Dimension(450, 418));
            kigyoListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kigyoListScrollPane.setViewportView(getDataListTable());
        }
        return kigyoListScrollPane;
    }


    /**
     * データリスト幅調整補助パネルを返します。
     * 
     * @return 未定義：データリスト幅調整補助パネル
     */
    @Override
    protected CButton getDisplayListButton() {

        // The button is disabled, so it only shows its icon. The icon path comes from the message
        // key "prev.img". If that path is not on the classpath, getResource returns null and the
        // ImageIcon constructor fails with an exception.
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            displayListButton.setEnabled(false);
            displayListButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    MessageManager.getMessage("prev.img"))));
        }
        return displayListButton;
    }


    /**
     * 拡張情報タブ集約パネルを返します。
     * 
     * @return 拡張情報タブ集約パネル
     * 
     */
    protected CTabbedPane getExtendInfoTabbedPane() {
        // setEditData maps a loaded record into every component below this tabbed pane, so the
        // nine tabs added here are the fields that receive record data. The order of the addTab
        // calls sets the tab order.
        if (extendInfoTabbedPane == null) {
            extendInfoTabbedPane = new CTabbedPane();
            extendInfoTabbedPane.setLocation(new Point(9, 168));
            extendInfoTabbedPane.setSize(new Dimension(925, 178));
            extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
            extendInfoTabbedPane.addTab("panel.titlemsg.baseinfo", getIntnHouuBaseInfoPanel());
            extendInfoTabbedPane.addTab("intnkatu.label.kigyou", getIntnHouuKigyoPanel());
            extendInfoTabbedPane.addTab("intnkatu.label.obsnkhh", getIntnHouuHouHouPanel());

            extendInfoTabbedPane.addTab("intnkatu.label.itnibsh", getIntnKatuBashoPanel());
            extendInfoTabbedPane.addTab("intnkatu.label.khadvice", getIntnHouuAdvicePanel());
            extendInfoTabbedPane.addTab("intnkatu.label.jyouken", getIntnHouuJyoukenPanel());
            extendInfoTabbedPane.addTab("intnkatu.label.tmpsiryo", getIntnHouuTmpFilePanel());
            extendInfoTabbedPane.addTab("intnkatu.label.sinsa", getIntnHouuSinsaPanel());
            extendInfoTabbedPane.addTab("intnkatu.tabtitle.tokki", getTokkiBikouPanel());


        }
        return extendInfoTabbedPane;
    }


    /**
     * 
     * 方法情報パネルを返します。
     * 
     * @return 方法情報パネル
     */
    protected IntnKatuHouhouPanel getIntnHouuHouHouPanel() {
        if (intnHouuHouHouPanel == null) {
            intnHouuHouHouPanel = new IntnKatuHouhouPanel();
        }
        return intnHouuHouHouPanel;
    }


    /**
     * 
     * 場所情報パネルを返します。
     * 
     * @return 場所情報パネル
     */
    protected IntnKatuBashoPanel getIntnKatuBashoPanel() {
        if (intnKatuBashoPanel == null) {
            intnKatuBashoPanel = new IntnKatuBashoPanel();
        }
        return intnKatuBashoPanel;
    }


    /**
     * データリストテーブル
     * 
     * @return データリストテーブル
     * 
     */
    @Override
    protected CListTable<FindIntktListResponse> getDataListTable() {
        // Each column ties a label key to a property of FindIntktListResponse.
        // convertSelectedDataToListData fills the same seven properties, so a record it converts
        // can be shown as a row.
        if (dataListTable == null) {
            dataListTable = new CListTable<FindIntktListResponse>();
            dataListTable.setMinimumSize(new Dimension(668, 90));
            dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            dataListTable.setEnabled(true);
            dataListTable.setRequestFocusEnabled(true);
            dataListTable.setOpaque(true);
            dataListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected at a time, and column selection is switched off above.
            dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            dataListTable.setSelectionMode(0);
            dataListTable.setShowGrid(true);
            dataListTable.setShowHorizontalLines(true);
            dataListTable.setShowVerticalLines(true);

            dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            dataListTable.setPane(getKigyoListScrollPane());

            // The registration date column is shown in the Christian era.
            dataListTable.addDateItem("intnkatu.listlabel.entrydy", "entrydy", DateUtil.EraType.CHRISTIAN_ERA);
            dataListTable.addItem("intnkatu.listlabel.gaksekno", "gaksekno");
            dataListTable.addItem("intnkatu.listlabel.shimeiC", "shimeiC");

            dataListTable.addItem("intnkatu.listlabel.kigyoucd", "kigyoucd");
            dataListTable.addItem("intnkatu.listlabel.kignamC", "kignamC");
            dataListTable.addItem("intnkatu.listlabel.filename", "filename");

            // The activity-review column shows its value through the KATSUDOSINSA category of the
            // syusy kubun codes, not as the raw value.
            dataListTable.addKubunItem("intnkatu.listlabel.katsnskn", "katsnskn",
                    KubunSyusyCategory.KATSUDOSINSA);

        }
        return dataListTable;
    }


    /**
     * システム基本情報パネルを返します。
     * 
     * @return システム基本情報パネル
     * 
     */
    protected IntnKatuBaseInfoPanel getIntnHouuBaseInfoPanel() {
        // The base info panel and the review panel refer to each other. The field is assigned
        // before getIntnHouuSinsaPanel runs, so that getter's call back into this one returns the
        // new instance instead of creating another.
        if (intnHouuBaseInfoPanel == null) {
            intnHouuBaseInfoPanel = new IntnKatuBaseInfoPanel();
            intnHouuBaseInfoPanel.setIntnKatuSinsaPanel(getIntnHouuSinsaPanel());
        }
        return intnHouuBaseInfoPanel;
    }


    /**
     * 更新ボタン
     * 
     * @return 更新ボタン
     * 
     */
    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The update button sits at (783, 351), the same coordinates that ENTRY_BUTTON_X and
            // ENTRY_BUTTON_Y give the entry button.
            updateButton.setLocation(new Point(783, 351));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }


    /**
     * 
     * 教員アドバイス情報パネルを返します。
     * 
     * @return 教員アドバイス情報パネル
     */
    protected IntnKatuAdvicePanel getIntnHouuAdvicePanel() {
        if (intnHouuAdvicePanel == null) {
            intnHouuAdvicePanel = new IntnKatuAdvicePanel();
        }
        return intnHouuAdvicePanel;
    }


    /**
     * 検索：学生基本情報パネルを返します。
     * 
     * @return 検索：学生基本情報パネル
     * 
     */
    protected CPanel getSearchBaseInfoPanel() {
        if (searchBaseInfoPanel == null) {
            searchBaseInfoPanel = new CPanel();
            // This panel spans the top row of the search tab (616 wide, 72 high). The group and
            // review-division panels sit below at y=286, and the affiliation and detail panels sit
            // below at y=80.
            searchBaseInfoPanel.setBounds(new Rectangle(9, 6, 616, 72));
            searchBaseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
            searchBaseInfoPanel.add(getGakseiKihonPanel(), null);
        }
        return searchBaseInfoPanel;
    }


    /**
     * 学生系統：基本情報パネル
     * 
     * @return 学生系統：基本情報パネル
     * 
     */
    protected GakseKihonPanel getGakseiKihonPanel() {

        // The position (6, 15) keeps the child below the titled border of its parent. The other
        // child panels on the search tab use the same offset.
        if (gakseiKihonPanel == null) {
            gakseiKihonPanel = new GakseKihonPanel();
            gakseiKihonPanel.setLocation(new Point(6, 15));

        }
        return gakseiKihonPanel;
    }


    /**
     * 検索：所属情報パネルを返します。
     * 
     * @return 検索：所属情報パネル
     * 
     */
    protected CPanel getSyozokuInfoPanel() {
        if (syozokuInfoPanel == null) {
            syozokuInfoPanel = new CPanel();
            // The affiliation block is the left column (x=9) from y=80 to y=285, directly above
            // the student group block at y=286.
            syozokuInfoPanel.setBounds(new Rectangle(9, 80, 304, 205));
            syozokuInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
            syozokuInfoPanel.add(getSyozkPanel(), null);
        }
        return syozokuInfoPanel;
    }


    /**
     * 
     * 条件パネルを返します。
     * 
     * @return 条件パネル
     */
    protected IntnKatuJyoukenPanel getIntnHouuJyoukenPanel() {
        if (intnHouuJyoukenPanel == null) {
            intnHouuJyoukenPanel = new IntnKatuJyoukenPanel();
        }
        return intnHouuJyoukenPanel;
    }


    /**
     * 未定義：学生グループ基本情報パネルを返します。
     * 
     * @return 未定義：学生グループ基本情報パネル
     * 
     */
    protected CPanel getGakseiGroupBasePanel() {
        // Unlike the panels that call setTitleLetterMessage, this panel resolves its title through
        // MessageManager itself. It then uses that text both for the border drawn by
        // createTitleBorder and for setTitleLetter.
        if (gakseiGroupBasePanel == null) {
            gakseiGroupBasePanel = new CPanel();
            gakseiGroupBasePanel.setBounds(new Rectangle(9, 286, 304, 74));
            String title = MessageManager.getMessage("panel.titlemsg.gaksegroup");
            gakseiGroupBasePanel.setBorder(createTitleBorder(title));
            gakseiGroupBasePanel.setTitleLetter(title);
            gakseiGroupBasePanel.add(getGakseiGroupPanel(), null);
        }
        return gakseiGroupBasePanel;
    }


    /**
     * 審査区分基本情報パネル
     * 
     * @return 審査区分基本情報パネル
     * 
     */
    protected CPanel getSinsaKubunBasePanel() {
        // The review-division block sits beside the student group block. Both are 304x74 at y=286,
        // at x=321 and x=9.
        if (sinsaKubunBasePanel == null) {
            sinsaKubunBasePanel = new CPanel();
            sinsaKubunBasePanel.setBounds(new Rectangle(321, 286, 304, 74));
            sinsaKubunBasePanel.setTitleLetterMessage("intnkatu.label.katsnskn");

            sinsaKubunBasePanel.add(getInkatuSinsaknPanel(), null);
            sinsaKubunBasePanel.add(getInkatuSinsaknPanel(), null);

        }
        return sinsaKubunBasePanel;
    }


    /**
     * 提出状況パネルを返します。
     * 
     * @return 提出状況パネル
     * 
     */
    protected CPanel getTeisyutsuJyokyoPanel() {
        // The status block sits in the third column (x=633) at the same y=80 as the affiliation
        // and detail blocks.
        if (teisyutsuJyokyoPanel == null) {
            teisyutsuJyokyoPanel = new CPanel();

            teisyutsuJyokyoPanel.setLocation(new Point(633, 80));
            teisyutsuJyokyoPanel.setSize(new Dimension(304, 45));
            teisyutsuJyokyoPanel.setTitleLetterMessage("intnkatu.label.teisyutsujyokyo");
            teisyutsuJyokyoPanel.add(getTeisyutsuJyokyoItemLabel(), null);
            teisyutsuJyokyoPanel.add(getTeisyutsuJyokyoComboBox(), null);

        }
        return teisyutsuJyokyoPanel;
    }


    /**
     * 提出状況アイテムラベルを返します。
     * 
     * @return 提出状況アイテムラベル
     * 
     */
    protected CItemLabel getTeisyutsuJyokyoItemLabel() {
        if (teisyutsuJyokyoItemLabel == null) {
            teisyutsuJyokyoItemLabel = new CItemLabel();
            teisyutsuJyokyoItemLabel.setLocation(new Point(6, 15));
            teisyutsuJyokyoItemLabel.setMessage("intnkatu.label.teisyutsujyokyo");
        }
        return teisyutsuJyokyoItemLabel;
    }


    /**
     * 提出状況コンボボックスを返します。
     * 
     * @return 提出状況コンボボックス
     * 
     */
    protected TeisyutsuJyokyoComboBox getTeisyutsuJyokyoComboBox() {
        // The component name is taken from the label's displayed text. getTeisyutsuJyokyoItemLabel
        // creates the label here if needed, so the order in which the panel adds the two does not
        // matter.
        if (teisyutsuJyokyoComboBox == null) {
            teisyutsuJyokyoComboBox = new TeisyutsuJyokyoComboBox();
            teisyutsuJyokyoComboBox.setLocation(new Point(93, 15));
            teisyutsuJyokyoComboBox.setSize(new Dimension(201, 21));
            teisyutsuJyokyoComboBox.setName(getTeisyutsuJyokyoItemLabel().getText());
            // 検索条件に追加される際に使用されるプロパティ名
            teisyutsuJyokyoComboBox.setFindMappingPropertyName("teisyutsuJyokyo");
            // 一つ目の空行を表示する設定
            teisyutsuJyokyoComboBox.setDisplayFirstEmptyItem(true);
        }

        return teisyutsuJyokyoComboBox;
    }


    /**
     * 学生進路情報パネルを返します。
     * 
     * @return 学生進路情報パネル
     * 
     */
    protected GakseSinroPanel getGakseiJyouhouPanel() {
        // The student progress panel covers the top of the edit tab (928x159). The nested tabs
        // start below it at y=168.
        if (gakseiJyouhouPanel == null) {
            gakseiJyouhouPanel = new GakseSinroPanel();
            gakseiJyouhouPanel.setBounds(new Rectangle(9, 6, 928, 159));
        }
        return gakseiJyouhouPanel;
    }


    /**
     * 前へボタン
     * 
     * @return 前へボタンパネル
     * 
     */
    @Override
    protected CButton getPreButton() {
        // The bottom row of the edit tab is, from left to right: the previous button (x 8-128),
        // the count label (x 135-191) and the next button (x 197-317).
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(8, 354));
            preButton.setSize(new Dimension(120, 24));
            preButton.setMessage("intnkatu.pre.button");
            preButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    MessageManager.getMessage("arrowl.img"))));

        }
        return preButton;
    }


    /**
     * 次へボタンを返します。
     * 
     * @return 次へボタンパネル
     * 
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            // With LEADING text position, the label text sits before the right-arrow icon, the
            // mirror of the previous button, whose icon comes first.
            nextButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            nextButton.setLocation(new Point(197, 354));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    MessageManager.getMessage("arrowr.img"))));
            nextButton.setMessage("intnkatu.next.button");
        }
        return nextButton;
    }


    /**
     * 企業情報パネルを返します。
     * 
     * @return 企業情報パネル
     * 
     */
    protected IntnKatuKigyoPanel getIntnHouuKigyoPanel() {
        if (intnHouuKigyoPanel == null) {
            intnHouuKigyoPanel = new IntnKatuKigyoPanel();
        }
        return intnHouuKigyoPanel;
    }


    /**
     * 未定義：学生詳細情報基本情報パネルを返します。
     * 
     * @return 未定義：学生詳細情報基本情報パネル
     * 
     */
    protected CPanel getGakseiSyousaiJyouhouBasePanel() {
        // The detail block is the middle column (x=321, y=80, 304x205), the same size as the
        // affiliation block to its left.
        if (gakseiSyousaiJyouhouBasePanel == null) {
            gakseiSyousaiJyouhouBasePanel = new CPanel();
            gakseiSyousaiJyouhouBasePanel.setBounds(new Rectangle(321, 80, 304, 205));
            String title = MessageManager.getMessage("panel.titlemsg.syosaiinfo");
            gakseiSyousaiJyouhouBasePanel.setBorder(createTitleBorder(title));
            gakseiSyousaiJyouhouBasePanel.setTitleLetter(title);
            gakseiSyousaiJyouhouBasePanel.add(getGakseiSyousaiJyouhouPanel(), null);
        }
        return gakseiSyousaiJyouhouBasePanel;
    }


    /**
     * 
     * 学生詳細情報パネルを返します。
     * 
     * @return 学生詳細情報パネル
     */
    protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
        if (gakseiSyousaiJyouhouPanel == null) {
            gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
            gakseiSyousaiJyouhouPanel.setBounds(new Rectangle(6, 15, 292, 184));
        }
        return gakseiSyousaiJyouhouPanel;
    }


    /**
     * 未定義：添付情報パネルを返します。
     * 
     * @return 未定義：添付情報パネル
     * 
     */
    protected IntnKatuTmpFilePanel getIntnHouuTmpFilePanel() {
        if (intnHouuTmpFilePanel == null) {
            intnHouuTmpFilePanel = new IntnKatuTmpFilePanel();
        }
        return intnHouuTmpFilePanel;
    }


    /**
     * 審査パネルを返します。
     * 
     * @return 審査パネル
     * 
     */
    protected IntnKatuSinsaPanel getIntnHouuSinsaPanel() {
        // The link back to the base info panel works as described in getIntnHouuBaseInfoPanel.
        // Whichever getter runs first, each panel ends up with a reference to the single instance
        // of the other.
        if (intnHouuSinsaPanel == null) {
            intnHouuSinsaPanel = new IntnKatuSinsaPanel();
            intnHouuSinsaPanel.setIntnKatuBaseInfoPanel(getIntnHouuBaseInfoPanel());
        }
        return intnHouuSinsaPanel;
    }


    /**
     * 特記備考パネルを返します。
     * 
     * @return 特記備考パネル
     * @see TokkiBikouPanel
     * 
     */
    protected TokkiBikouPanel<SIntkt> getTokkiBikouPanel() {
        // The entity class is passed to the panel explicitly, because the generic type argument
        // alone is not available to it at runtime.
        if (null == tokkiBikouPanel) {
            tokkiBikouPanel = new TokkiBikouPanel<SIntkt>(SIntkt.class);
        }
        return tokkiBikouPanel;
    }


    /**
     * 学生グループ一覧選択パネルを返します。
     * 
     * @return 学生グループ一覧選択パネル
     * 
     */
    protected GakseGroupPanel getGakseiGroupPanel() {
        if (gakseiGroupPanel == null) {
            gakseiGroupPanel = new GakseGroupPanel();
            gakseiGroupPanel.setLocation(new Point(6, 15));

        }
        return gakseiGroupPanel;
    }


    /**
     * 教員所属パネルを返します。
     * 
     * @return 教員所属パネル
     * 
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }


    /**
     * 新規登録のダイアログを表示します。
     * 
     * @param type
     *            ダイアログのタイプ
     * @see DIALOG_TYPE
     * 
     */
    @Override
    protected void displayNewDialog(DIALOG_TYPE type) {
        // 自身のPanelを持っているFrameを取得
        Frame frame = SwingUtil.getParentFrame(this);

        // ダイアログの生成
        IntnKatuNewTourokuDialog dlg = null;
        // The parent frame is null when the panel is not yet inside a frame. The dialog is then
        // created without an owner.
        if (frame != null) {
            dlg = new IntnKatuNewTourokuDialog(frame);
        } else {
            dlg = new IntnKatuNewTourokuDialog();
        }
        // 位置の調節
        dlg.setLocationRelativeTo(this);
        dlg.toFront();
        // Because the dialog is modal, setVisible blocks until the dialog closes, so isCancelFlg
        // is read only after the user has finished with it.
        dlg.setModal(true);
        // ダイアログの表示
        dlg.setVisible(true);
        // ダイアログの戻り値をチェック
        if (!dlg.isCancelFlg()) {
            // Only a NEW request clears the current inputs first. Any other dialog type keeps what
            // is already entered and only switches to entry mode.
            if (type.equals(AbstractRegisterPanel.DIALOG_TYPE.NEW)) {
                this.clear();
            }
            changeOperationType(AbstractRegisterPanel.OPERATION_TYPE.ENTRY);

            // 提出状況コンボボックスを修正用に変更する
            SwingUtil.setEnabledToComponents(true,
                    getIntnHouuBaseInfoPanel().getTeisyutsuJyokyoComboBox());

            // The key holds a null sequence number and only the student ID picked in the dialog.
            // createData later stores the key that createIntkt returns, which replaces this
            // partial key.
            SIntkt sIntkt = new SIntkt();
            sIntkt.setComp_id(new SIntktPK(null, dlg.getSelectedGakseId()));

            // 「未選択」を設定
            sIntkt.setHozonflg(TeisyutsuJyokyoSelectionMode.NO_SELECT.getUpdateValue());
            // 活動審査を未審査にする
            sIntkt.setKatsnskn(KubunSyusy.KATSUDOSINSA_MISINSA.getValue());
            // The selected data must be set before editing, because getUpdateRequest later reads
            // the key from getSelectedData. setEditData then needs the student ID in the key to
            // load the progress panel.
            setSelectedData(sIntkt);
            setEditData(sIntkt);
            moveToEditPanel();
        } else {
            // ダイアログをキャンセルする場合は編集パネルを無効にして検索タブに戻る
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            // Index 0 is the search tab, as set by the tab order in getMainTabbedPane.
            getMainTabbedPane().setSelectedIndex(0);
        }

    }


    /**
     * データを参照する。
     * 
     * @param dataBean
     *            検索用基本情報
     * @return 検索の結果が存在した場合は、検索の結果を、存在しない場合は、null
     */
    @Override
    protected SIntkt findData(FindIntktListResponse dataBean) {
        Assert.notNull(getAppService());
        // The detail record is identified by the pair of activity sequence number and student ID
        // taken from the chosen list row.
        SIntktPK intktPK = new SIntktPK(dataBean.getKatseqno(), dataBean
                .getGakseId());
        return this.getAppService().findIntkt(intktPK);
    }


    /**
     * アプリケーションサービスを取得します。
     * 
     * @return アプリケーションサービス
     * 
     */
    protected IntnKatuAppService getAppService() {
        // The service is looked up in the registry on every call. Nothing is cached in this panel.
        return (IntnKatuAppService) ApplicationServiceRegistry
        .getServiceObject(IntnKatuAppService.class);
    }


    /**
     * データを登録する。
     * 
     * @param sIntktRequest
     *            登録基本情報
     */

    @Override
    protected void createData(SIntkt sIntktRequest) {
        Assert.notNull(getAppService());
        // The service returns the key it assigned. Storing it back in the request lets later code
        // read the new sequence number. If createIntkt throws, the attached file is not committed.
        SIntktPK intktPk = this.getAppService().createIntkt(sIntktRequest);

        // 最新情報を更新します。
        sIntktRequest.setComp_id(intktPk);
        // 添付ファイルをコミットする
        this.commitAttachedFile();
    }


    /**
     * データを削除する。
     */
    @Override
    protected boolean deleteData() {
        Assert.notNull(getAppService());
        // The method returns true whenever the service call returns normally. A failure reaches
        // the caller only as an exception.
        this.getAppService().deleteSIntkt(getSelectedData());
        return true;
    }


    /**
     * データリストを参照する。
     * 
     */
    @Override
    protected List<FindIntktListResponse> findDataList() {
        // 基本情報を作る
        FindIntktListRequest gaksefindBean = new FindIntktListRequest();
        // 条件パネルのコンポーネントを基本情報にマッピングする
        SwingUtil.mappingComponentsToRequest(gaksefindBean, getConditionPanel());

        // 件数制限処理
        findResultLimitter.setCount(gaksefindBean);
        // サービスを実行する
        Assert.notNull(getAppService());
        // The limiter was created in initialize from getFindMaxCount. It writes its count into the
        // request before the call, so the service receives the cap along with the criteria.
        return this.getAppService().findIntktList(gaksefindBean);
    }


    /**
     * 未定義：データ件数ラベルを返します。
     * 
     * @return 未定義：データ件数ラベル
     * 
     */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (dataListHeaderCountLabel == null) {
            dataListHeaderCountLabel = new CLabel();
            dataListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Until the first search, the header shows the result message with a count of 0.
            dataListHeaderCountLabel.setMessageWithParams("find.message.findresult",
                    new Object[]{0});
        }
        return dataListHeaderCountLabel;
    }


    /**
     * 未定義：登録ボタンを返します。
     * 
     * @return 未定義：登録ボタン
     * 
     */
    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // The position comes from the class constants, which match the coordinates given to
            // the update button.
            entryButton.setLocation(new Point(ENTRY_BUTTON_X, ENTRY_BUTTON_Y));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }


    /**
     * 更新用基本情報を返します。
     * 
     * @return 更新用基本情報
     */
    @Override
    protected SIntkt getUpdateRequest() {
        // 基本情報を作る
        SIntkt updateBean = new SIntkt();
        // 主キー情報をマッピングする
        updateBean.setComp_id((new SIntktPK(getSelectedData().getComp_id()
                .getKatseqno(), getSelectedData().getComp_id().getGakseId())));
        // 編集パネルのコンポーネントを基本情報にマッピングする
        SwingUtil.mappingComponentsToRequest(updateBean, getEditPanel());
        // The key is copied from the selected data, not read from the edit inputs, so
        // getSelectedData must already hold a record with a key. A new record gets one in
        // displayNewDialog, and an existing one gets it when it is selected.
        return updateBean;

    }


    /**
     * データを更新する。
     * 
     * @param updateRequest
     *            更新用基本情報
     */
    @Override
    protected void updateData(SIntkt updateRequest) {
        Assert.notNull(getAppService());
        // The attached file is committed only after updateIntkt returns normally, the same order
        // as in createData.
        this.getAppService().updateIntkt(updateRequest);

        this.commitAttachedFile();
    }


    /**
     * 未定義：審査区分のパネルを返します。
     * 
     * @return 未定義：審査区分のパネル
     * 
     */
    protected IntnkatuSinsaknPanel getInkatuSinsaknPanel() {
        // The review-division panel is 247x53 and holds the item label at its own origin. It is
        // placed at the usual (6, 15) offset inside its titled parent.
        if (inkatuSinsaknPanel == null) {
            inkatuSinsaknPanel = new IntnkatuSinsaknPanel();

            inkatuSinsaknPanel.setLocation(new Point(6, 15));
            inkatuSinsaknPanel.setSize(new Dimension(247, 53));
            inkatuSinsaknPanel.add(getKdsnsknItemLabel(), null);

        }
        return inkatuSinsaknPanel;
    }


    /**
     * 未定義：審査区分Labelを返します。
     * 
     * @return 未定義：審査区分Label
     * 
     */
    protected CItemLabel getKdsnsknItemLabel() {
        if (kdsnsknItemLabel == null) {
            kdsnsknItemLabel = new CItemLabel();

            kdsnsknItemLabel.setLocation(new Point(0, 0));
            kdsnsknItemLabel.setSize(new Dimension(78, 21));
            kdsnsknItemLabel.setMessage("intnkatu.label.katsnskn");
        }
        return kdsnsknItemLabel;
    }


    /**
     * Titleのラインボーダーを作成します。
     * 
     * @param title
     *            タイトル
     * @return Titleのラインボーダー
     */
    protected TitledBorder createTitleBorder(String title) {
        // The border is a one-pixel gray line with a plain 12-point Dialog font and dark gray (51,
        // 51, 51) text. It is built again on each call, so every panel gets its own instance.
        Border border = BorderFactory.createLineBorder(Color.gray, 1);
        Font orgFont = new Font("Dialog", Font.PLAIN, 12);
        Color orgColor = new Color(51, 51, 51);
        return BorderFactory.createTitledBorder(border, title, TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, orgFont, orgColor);
    }


    /**
     * 未定義：件数Labelを返します。
     * 
     * @return 未定義：件数Label
     * 
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // The count label fills the 56-pixel gap between the previous button (ending at x=128)
            // and the next button (starting at x=197), with its text centred.
            countLabel.setBounds(new Rectangle(135, 354, 56, 24));
            countLabel.setHorizontalAlignment(JLabel.CENTER);
        }
        return countLabel;
    }


    /**
     * 編集パネルにデータをセットする。
     * 
     * @param response
     *            基本情報
     */
    @Override
    public void setEditData(SIntkt response) {

        // 拡張情報タブ集約パネルの最新情報を取得して設定する
        SwingUtil.mappingComponentsFromResponse(response, getExtendInfoTabbedPane());

        // 学生詳細情報パネルの最新情報を取得して設定する
        this.getGakseiJyouhouPanel().displayGakseSinroInfoByGakseId(
                response.getComp_id().getGakseId());

        // After the record's values are mapped into the tabs and the student's progress info is
        // loaded by ID, the base info panel updates the enabled state of the review panel it was
        // linked to in getIntnHouuBaseInfoPanel.
        this.getIntnHouuBaseInfoPanel().changeEnabledSinsaPanel();
    }


    /**
     * 選択したデータをリストデータに変換する。
     * 
     * @param selectedData
     *            選択したデータ
     * @return リストデータ
     */
    @Override
    protected FindIntktListResponse convertSelectedDataToListData(
            SIntkt selectedData) {

        // The student ID, number and name come from the progress panel, not from selectedData.
        // They reflect the student that panel last showed, which setEditData sets to the record's
        // student.
        GakseResponse gakseRes = getGakseiJyouhouPanel().getGakseResponse();
        FindIntktListResponse res = new FindIntktListResponse();

        // 学籍ＩＤ
        res.setGakseId(gakseRes.getGakseId());
        // 学籍番号
        res.setGaksekno(gakseRes.getGaksekno());
        // 氏名C
        res.setShimeiC(gakseRes.getShimeiC());
        // 活動SEQNO
        res.setKatseqno(selectedData.getComp_id().getKatseqno());
        // ﾌｧｲﾙ名
        res.setFilename(selectedData.getFilename());
        // 活動審査
        res.setKatsnskn(selectedData.getKatsnskn());
        // 企業名C
        if (null != selectedData.getKigyoucd()) {
            // With a company code, the display name is looked up through the service. Without one,
            // the free-text company name on the record is used as the display name, and the code
            // stays unset.
            res.setKigyoucd(selectedData.getKigyoucd());
            String kignamC = this.getAppService().findKignamC(res.getKigyoucd());
            res.setKignamC(kignamC);
        } else {
            res.setKignamC(selectedData.getKignam());
        }
        // 登録日
        res.setEntrydy(selectedData.getEntrydy());
        // ﾌｧｲﾙ変換
        if (res.getFilename() != null) {
            // The record's filename holds a file ID. It is resolved to the stored file name
            // through DataFileManager, then turned back into a display name by
            // SimpleFileNameConverter. A null filename skips this step and stays null.
            FileNameConverter fileNameConverter = new SimpleFileNameConverter(true);
            DataFileManager manager = (DataFileManager) ApplicationServiceRegistry
            .getServiceObject(DataFileManager.class);
            res.setFilename(fileNameConverter.reconvert(manager
                    .getFileNameByFileId(res.getFilename())));
        }
        return res;

    }


    /**
     * 添付ファイルをコミットします。
     * 
     */
    protected void commitAttachedFile() {
        // The commit goes through the text field on the attachment tab, which createData and
        // updateData reach only after their service calls succeed.
        this.getIntnHouuTmpFilePanel().getTmpFileTextField().commit();
    }

}
