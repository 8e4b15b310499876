/*
 * Swing screen for searching calculation items and maintaining the dated detail values of the
 * chosen item. The user searches from the condition tab, picks a row in the result table below the
 * tabs, and the detail tab then shows one generation of values at a time. allHistoryKkvalList
 * holds every generation and currentKkvalList the displayed one; each row carries an operation
 * type (DISPLAY, ENTRY, UPDATE, DELETE) that the save call receives. The history dialog, the value
 * dialog and the update button all change that shared state and then redraw through
 * dispKihnMscsResponseList. dataChangeFlag and addJKkvalFlg decide whether leaving or saving is
 * allowed.
 */
package com.belnonex.campus.system.jkcmn.kihn.mscs.ui.swing;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.jmeisks.app.JMeiskAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.mscs.app.KihnMscsAppService;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsRequest;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsResponse;
import com.belnonex.campus.system.jkcmn.kojn.kazu.ui.swing.KojnKazuPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 計算項目の詳細値を設定するパネルです。
 */
public class KihnMscsPanel extends CPanel implements MessageViewerSettable,RirekiControllable ,CListSelectedListener,CListSelectedChangeListener
 ,CListTableHeaderClickListener{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8327722778325019042L;

    /** 検索結果リストテーブルのカラム幅 */
    private static final int[] COLSIZE_KSNKMKLIST = { 300, 630 };

    /** 計算項目詳細値一覧テーブルのカラム幅 */
    private static final int[] COLSIZE_KSKMSYLIST = { 12, 150, 400, 100, 110 };

    private static final Logger logger = Logger.getLogger(KojnKazuPanel.class);

    /**
     * リクエストマッパーリスト
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /**
     * 入力チェックリスト
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * 入力チェック用コンポーネントリスト
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 値Item入力チェック用ラッパー */
    private VerificationDocument valueVerificationDocument;

    /**
     * メインパネル用のスプリットペイン
     */
    private JSplitPane mainSplitPane;

    /**
     * 処理対象の画面分け用のタブペイン
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 検索条件の入力パネルです。
     */
    private CPanel conditionPanel;

    /**
     * 計算項目詳細値情報の入力パネルです。
     */
    private CPanel ksnkmksyosaiPanel;

    /**
     * 処理対象のパネルです。
     */
    private CPanel taisyinfoPanel;

    /**
     * クリアボタンです。
     */
    private CButton clearButton;

    /**
     * 検索ボタンです。
     */
    private CButton findButton;

    /**
     * 計算項目一覧のパネルです。
     */
    private CPanel ksnkmkListPanel;

    /**
     * 計算項目一覧のヘッダのパネルです。
     */
    private CPanel ksnkmkListHeaderPanel;

    /**
     * 計算項目一覧のヘッダのラベルです。
     */
    private CLabel ksnkmkListHeaderLabel;

    /**
     * 計算項目一覧の切り替えボタンです。
     */
    private CButton displayListButton;

    /**
     * 計算項目一覧のスクロールペインです。
     */
    private CTableScrollPane ksnkmkListScrollPane;

    /**
     * 計算項目一覧のテーブルです。
     */
    private CListTable<KihnMscsResponse> ksnkmkListTable;

    /**
     * Titled box at the top of the detail tab that shows the code label and the name of the
     * selected item.
     */
    private CPanel taisyinfoPanel1;

    private CItemLabel ksnkmkcdLabel1;

    /**
     * Titled box that holds the start and end date widgets, the history control button and the
     * detail value table.
     */
    private CPanel kskmsyListPanel;

    private CItemLabel teksttdyLabel;

    /**
     * Read-only start date of the displayed generation. It is shown instead of teksttdyTextField
     * unless that generation is an unsaved ENTRY.
     */
    private DateLabel teksttdyLabel1;

    /**
     * Editable start date for a new generation. Its verification document is in documentList, and
     * it becomes required while addJKkvalFlg is true.
     */
    private DateTextFieldPanel teksttdyTextField;

    private CItemLabel tekenddyLabel;

    /**
     * Read-only end date of the displayed generation. It is hidden while a new ENTRY generation is
     * displayed.
     */
    private DateLabel tekenddyLabel1;

    /**
     * History control, built with this panel as its RirekiControllable. changeRirekiButtonDisplay
     * sets which of its dialog buttons are enabled.
     */
    private RirekiCtrlButton rirekiCtrlButton;

    /**
     * Selects the previous row of the result table. It is disabled on the first row.
     */
    private CButton preButton;

    /**
     * Shows "position / total" for the selected result row, for example "2 / 3" for the second of
     * three rows.
     */
    private CLabel countLabel;

    /**
     * Selects the next row of the result table. It is disabled on the last row.
     */
    private CButton nextButton;

    private CButton updateButton;

    /**
     * Shows the short name (codnamR) of the selected item.
     */
    private CLabel ksnkmkcdLabel2;

    private CTableScrollPane kskmsyScrollPane;

    /**
     * One row per detail code of the displayed generation. Its data is always currentKkvalList.
     */
    private CListTable<KihnMscsKkvalResponse> kskmsyListTable;

    /**
     * Search, history loading and saving all go through this service. It is looked up in
     * initialize.
     */
    private KihnMscsAppService kihnMscsAppService;


    /**
     * Supplies the JMeisk detail definitions that createRireki turns into rows of a new
     * generation.
     */
    private JMeiskAppService jMeiskAppService;

    /** 値一覧データ処理結果 */
    private List<JKkval> jKkvalList;

    /** 計算項目一覧データ処理結果 */
    private List<KihnMscsResponse> kihnMscsResponseList;

    /** 計算項目詳細値一覧データ処理結果 */
    private List<KihnMscsKkvalResponse> kihnMscsKkvalResponseList;

    /** 前Selected行数 */
    private int beforeSelectedRow;

    /** 選択された計算項目 */
    private KihnMscsResponse selectedKihnMscsResponse;

    /** データ変更フラグ */
    private boolean dataChangeFlag;

    /** 編集中の計算項目詳細情報 */
    private KihnMscsResponse editKihnMscsResponse;

    /** 最大検索件数 */
    private FindResultLimitter findResultLimitter;

    /** JKkval登録していない場合はtrue、それ以外はfalse */
    private boolean addJKkvalFlg;

    /**
     * Search condition input. It is registered in requestMapperList when first built, so
     * mappingToRequest copies its values into each search request.
     */
    private KsnkmkcdKskmsycdPanel ksnkmkcdPanel;

    /** 過去のJKkval値リスト */
    private List<List<KihnMscsKkvalResponse>> allHistoryKkvalList;

    /** 表示中のJKkval値リストのIndex */
    private int currentKkvalListIndex;

    /** 表示中のJKkval値リスト */
    private List<KihnMscsKkvalResponse> currentKkvalList;

    /**
     * コンストラクタ
     */
    public KihnMscsPanel() {
        super();

        // 画面の作成
        initialize();
    }

    /**
     * 画面を生成します。
     */
    private void initialize() {

        this.setBounds(new Rectangle(0, 0, 950, 570));

        // Its setCount is applied to each search request, and its adjust checks each result list
        // in setKihnMscsResponseList.
        findResultLimitter = new FindResultLimitterForJinkyu();

        // Building the split pane runs the lazy getters that create every child, including
        // teksttdyTextField. The next line must therefore stay after this one, or it would hit a
        // null field.
        this.add(this.getMainSplitPane(), null);
        teksttdyTextField.setVisible(false);

        // Row that a rejected row change falls back to. changePreNextButtonDisplay overwrites it
        // on every selection.
        beforeSelectedRow = 1;

        // Both services come from the registry, so a panel built outside the application has null
        // services until a setter is called.
        this.kihnMscsAppService = (KihnMscsAppService) ApplicationServiceRegistry.getServiceObject(KihnMscsAppService.class);

        this.jMeiskAppService = (JMeiskAppService) ApplicationServiceRegistry.getServiceObject(JMeiskAppService.class);

    }

    /**
     * 検索結果一覧に件数を設定します。
     * 
     * @param count 件数
     */
    protected void setCodeCountText(int count) {
        // The result count is filled into the message text for the key, so the header reads the
        // count of rows kept after adjust.
        ksnkmkListHeaderLabel.setText(String.format(MessageManager.getMessage("kihnmscs.find.result.count.title", new Object[] { Integer.valueOf(count) })));
    }

    /**
     * 履歴の新規追加処理を行います。
     */
    public void createRireki() {

        // result stays 0, the same as YES, when no generation is left outside the delete-only
        // ones. Then no question is asked, and values are copied only if a current list still
        // exists.
        int result = 0;
        if (this.getAllHistoryKkvalListWithoutOnlyDelete().size() > 0) {
            // YES_OPTION (0) copies the displayed generation's values into the new one and
            // NO_OPTION (1) starts it blank. Closing the dialog gives -1 and skips the block
            // below, leaving the history untouched.
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage("kihnmscs.rireki.add.dialog.message", new Object[] {}),
                    MessageManager.getMessage("kihnmscs.rireki.add.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        }

        // はい or いいえ の場合
        if (result == 0 || result == 1) {

            List<KihnMscsKkvalResponse> responseList = new ArrayList<KihnMscsKkvalResponse>();
            // Each JMeisk of the selected item becomes one ENTRY row. The literal true is passed
            // to the service as is.
            List<JMeisk> jmeiskList = this.getJMeiskAppService().findAllJmeiskList(this.getSelectedKihnMscsResponse().getKsnkmkcd(), true);
            // KihnMscsKkvalResponseへマッピング
            for (JMeisk jmeisk : jmeiskList) {
                KihnMscsKkvalResponse newKihnMscsKkvalResponse = this.createKihnMscsKkvalResponse(jmeisk, result);
                responseList.add(newKihnMscsKkvalResponse);
            }

            // The new list goes at the end of the full history. Unless jmeiskList is empty, its
            // ENTRY rows keep it in the filtered list, so the filtered count minus one is its
            // position there.
            this.getAllHistoryKkvalList().add(responseList);
            this.setCurrentKkvalListByIndex(this.getAllHistoryKkvalListWithoutOnlyDelete().size() - 1);

            // This makes the start date required. It also makes changeRirekiButtonDisplay disable
            // create until the generation is saved or deleted.
            this.setAddJKkvalFlg(true);
            this.setDataChangeFlag(true);
            // The three date widgets are emptied because the new generation has no start date
            // until the user types one.
            this.teksttdyTextField.clear();
            this.teksttdyLabel1.clear();
            this.tekenddyLabel1.clear();

            // The buttons are refreshed for the new last index before the history dialog is
            // closed.
            changeRirekiButtonDisplay();
            getRirekiCtrlButton().closeRirekiCtrlDialog();
        }
        // Focus goes to the start date field even when the user closed the question dialog.
        this.getTeksttdyTextField().getDateTextField().requestFocus();
    }

    /**
     * KihnMscsKkvalResponseを作成します。
     */
    protected KihnMscsKkvalResponse createKihnMscsKkvalResponse(JMeisk jmeisk, int yasNoOption) {
        // Every new row starts as ENTRY and has no JKkval unless one is copied below.
        KihnMscsKkvalResponse returnResponse = new KihnMscsKkvalResponse();
        returnResponse.setJMeisk(jmeisk);

        returnResponse.setOType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.ENTRY);

        // コピーするKihnMscsResponseがない場合、戻る
        if (getCurrentKkvalList() == null || yasNoOption != 0) {
            return returnResponse;
        }

        // The first row matching both ksnkmkcd and kskmsycd is copied. A detail with no match
        // keeps a null JKkval and is filled later by the value dialog.
        for (KihnMscsKkvalResponse kihnMscsKkvalResponse : getCurrentKkvalList()) {

            // KihnMscsResponseの中からコピーするKihnMscsResponseを取得
            if (jmeisk.getComp_id().getKsnkmkcd().equals(kihnMscsKkvalResponse.getKsnkmkcd())
                    && jmeisk.getComp_id().getKskmsycd().equals(kihnMscsKkvalResponse.getKskmsycd())) {

                // A fresh JKkval and a fresh key are built, so editing the new generation leaves
                // the displayed one unchanged. The copied start date is later overwritten by
                // mappingTeksttdyAndTekenddyToJKkval when the user saves with a start date
                // entered.
                JKkval newJKkval = new JKkval();
                JKkvalPK newJKkvalPK = new JKkvalPK();

                newJKkvalPK.setKskmsycd(kihnMscsKkvalResponse.getJKkval().getComp_id().getKskmsycd());
                newJKkvalPK.setKsnkmkcd(kihnMscsKkvalResponse.getJKkval().getComp_id().getKsnkmkcd());
                newJKkvalPK.setTeksttdy(kihnMscsKkvalResponse.getJKkval().getComp_id().getTeksttdy());

                newJKkval.setComp_id(newJKkvalPK);
                newJKkval.setTekenddy(kihnMscsKkvalResponse.getJKkval().getTekenddy());
                newJKkval.setAtaikn(kihnMscsKkvalResponse.getJKkval().getAtaikn());
                newJKkval.setValue(kihnMscsKkvalResponse.getJKkval().getValue());
                returnResponse.setJKkval(newJKkval);
                break;
            }
        }
        return returnResponse;
    }

    /**
     * 履歴削除処理を行います。
     */
    public void deleteRireki() {

        // Only YES (0) deletes. NO or closing the dialog only refreshes the buttons.
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), //
                MessageManager.getMessage("kihnmscs.rireki.del.dialog.message", new Object[] {}), //
                MessageManager.getMessage("kihnmscs.rireki.del.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);

        if (result == 0) {
            // A stored generation is not removed from the list. All its rows are marked DELETE, so
            // the save call can delete them and the filtered history stops showing them.
            if (!this.isAddJKkvalFlg()) {
                for (KihnMscsKkvalResponse kihnMscsKkvalResponse : this.getCurrentKkvalList()) {
                    kihnMscsKkvalResponse.setOType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.DELETE);
                }
                // Delete is enabled only on the last generation. After the marking above, the last
                // entry of the filtered list is therefore the generation before it, which gets the
                // far-future end date again and UPDATE so the save reopens it.
                if (this.getAllHistoryKkvalListWithoutOnlyDelete().size() > 0) {
                    for (KihnMscsKkvalResponse kihnMscsKkvalResponse : this.getAllHistoryKkvalListWithoutOnlyDelete().get(
                            this.getAllHistoryKkvalListWithoutOnlyDelete().size() - 1)) {
                        kihnMscsKkvalResponse.getJKkval().setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                        kihnMscsKkvalResponse.setOType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.UPDATE);
                    }
                }
            } else {
                // An unsaved generation is simply dropped from the end of the full list, where
                // createRireki appended it.
                this.getAllHistoryKkvalList().remove(this.getAllHistoryKkvalList().size() - 1);
            }
            this.setDataChangeFlag(true);
            this.setAddJKkvalFlg(false);
            this.getTeksttdyTextField().clear();
            // Shows the last remaining generation. With none left the index is -1, which empties
            // the table and hides the start date field.
            setCurrentKkvalListByIndex(this.getAllHistoryKkvalListWithoutOnlyDelete().size() - 1);
        }

        this.changeRirekiButtonDisplay();

    }

    /**
     * 前の履歴に移動します。
     */
    public void getPreviousRireki() {
        // No bounds check is made here; the dialog's previous button is disabled at index 0 by
        // changeRirekiButtonDisplay.
        setCurrentKkvalListByIndex(getCurrentKkvalListIndex() - 1);

        this.changeRirekiButtonDisplay();
    }

    /**
     * 現在日付の履歴に移動します。
     */
    public void getCurrentRireki() {
        // Jumps to the generation whose start and end dates include today. If none does, the
        // displayed one stays.
        this.setCurrentKkvalListByDate(JKDateUtil.getThisDate());

        this.changeRirekiButtonDisplay();
    }

    /**
     * 次の履歴に移動します。
     */
    public void getNextRireki() {
        // No bounds check is made here; next is disabled on the last index by
        // changeRirekiButtonDisplay.
        this.setCurrentKkvalListByIndex(this.getCurrentKkvalListIndex() + 1);
        this.changeRirekiButtonDisplay();
    }

    /**
     * メインスプリットペインを初期化します。
     * 
     * @return メインスプリットペイン
     */
    private JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(0, 0, 950, 570));
            mainSplitPane.setDividerSize(5);
            // Vertical split with the tabs on top and the result list below. 440 px is the
            // starting divider position of the basic mode.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKsnkmkListPanel());
            // A divider at exactly 1 is what isCodeListDisplayMode treats as list mode, so this
            // starting value must not be 1.
            mainSplitPane.setDividerLocation(440);
        }
        return mainSplitPane;
    }

    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(0, 0, 950, 570));
            // 検索条件のタブの作成
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            // 計算項目詳細値情報のタブの作成
            bodyTabbedPane.addTab("計算項目詳細値情報", null, getKsnkmksyosaiPanel(), null);
            // The detail tab (index 1) stays disabled until selectCodeAt enables it for a chosen
            // row.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件の入力パネルを初期化します。
     * 
     * @return 検索条件の入力パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getTaisyinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 計算項目詳細値情報の入力パネルを初期化します。
     * 
     * @return 計算項目詳細値情報の入力パネル
     */
    private CPanel getKsnkmksyosaiPanel() {
        if (ksnkmksyosaiPanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            ksnkmksyosaiPanel = new CPanel();
            ksnkmksyosaiPanel.add(getTaisyinfoPanel1(), null);
            ksnkmksyosaiPanel.add(getKskmsyListPanel(), null);
            ksnkmksyosaiPanel.add(getUpdateButton(), null);
            ksnkmksyosaiPanel.add(getPreButton(), null);
            ksnkmksyosaiPanel.add(countLabel, null);
            ksnkmksyosaiPanel.add(getNextButton(), null);
        }
        return ksnkmksyosaiPanel;
    }

    /**
     * 処理対象のパネルを初期化します。
     * 
     * @return 処理対象のパネル
     */
    private CPanel getTaisyinfoPanel() {
        if (taisyinfoPanel == null) {
            taisyinfoPanel = new CPanel();
            taisyinfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            taisyinfoPanel.setTitleLetter(MessageManager.getMessage("kihnmscs.title.syoritaisyo", new Object[] {}));
            // The only child of this box is the search condition panel that feeds the request
            // mapper.
            taisyinfoPanel.add(getKsnkmkcdPanel(), null);
        }
        return taisyinfoPanel;
    }

    /**
     * クリアボタンを初期化します。
     * 
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("kihnmscs.button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clear resets both the result list and the condition inputs.
                    KihnMscsPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面の表示内容をクリアします。
     */
    public void clear() {
        // An empty list also resets dataChangeFlag, empties the result table, sets the count text
        // to 0 and disables the list toggle button.
        this.setKihnMscsResponseList(new ArrayList<KihnMscsResponse>());
        // The detail tab is disabled because no item is selected any more.
        this.setEnabled(getBodyTabbedPane(), getKsnkmksyosaiPanel(), false);
        this.getMessageViewer().clear();
        // SwingUtil.clearState is applied to the condition tab only, so the detail tab widgets
        // keep their contents until another item is selected.
        SwingUtil.clearState(this.getConditionPanel());
        this.setDataChangeFlag(false);
    }

    /**
     * 検索ボタンを初期化します。
     * 
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("kihnmscs.button.find");
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    KihnMscsPanel.this.findCodeAction();
                }
            });
        }
        return findButton;
    }

    /**
     * ボタン「検索」を押した時の処理を行います。
     */
    protected void findCodeAction() {
        // With exactly one hit the item opens at once. With several, the detail tab is disabled
        // until the user picks one. With none, a dialog is shown and the method returns before
        // touching the tab.
        setKihnMscsResponseList(this.findKihnMscsResponseList());
        if (getKihnMscsResponseList().size() == 1) {
            this.selectCodeAt(0);
        } else {
            if (getKihnMscsResponseList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }

            this.setEnabled(getBodyTabbedPane(), getKsnkmksyosaiPanel(), false);
        }
    }

    /**
     * 指定した行の計算項目の情報を選択します。
     * 
     * @param codeListIndex 選択したい計算項目の行インデックス
     * @throws IllegalArgumentException 検索後に計算項目一覧がない時に、この操作が実行された場合
     */
    protected void selectCodeAt(int codeListIndex) {
        // Rejects an index past the end of the result list.
        Assert.isTrue(codeListIndex < getKihnMscsResponseList().size());

        // Both flags are cleared first so the newly loaded item starts unchanged and the start
        // date is not required.
        this.setDataChangeFlag(false);
        this.setAddJKkvalFlg(false);

        // codeListIndex is a view row, and modelIndex maps it to the list entry. This keeps a
        // sorted table pointing at the right item, for example view row 0 after a descending sort
        // maps to the last model row.
        getKsnkmkListTable().setCListRowSelectionInterval(codeListIndex);
        this.setSelectedKihnMscsResponse(getKihnMscsResponseList().get(getKsnkmkListTable().modelIndex(codeListIndex)));

        changePreNextButtonDisplay(codeListIndex);
        this.setEnabled(this.getBodyTabbedPane(), getKsnkmksyosaiPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(getKsnkmksyosaiPanel());
        // Choosing a row while the list fills the pane brings the tabs back into view.
        if (this.isCodeListDisplayMode()) {
            this.changeToBasicDisplayMode();
        }
        // This loads and shows the history. It reads selectedKihnMscsResponse rather than its
        // argument, so the selection must be stored before this call.
        setEditKihnMscsResponse(selectedKihnMscsResponse);
        this.getMessageViewer().clear();
    }

    /**
     * 画面のデータを元に検索をします。	<br>
     * <br>
     * 計算項目を検索条件で検索し、一覧を表示します。<br>
     * @return 計算項目一覧
     */
    protected List<KihnMscsResponse> findKihnMscsResponseList() {
        // Fails at once when the service could not be obtained from the registry.
        Assert.state(getKihnMscsAppService() != null);

        KihnMscsRequest request = this.mappingToRequest(new KihnMscsRequest());
        // The limiter's count goes into the request before the service call.
        this.findResultLimitter.setCount(request);
        return getKihnMscsAppService().findCodeHasMeisk(request);
    }

    /**
     * 画面のデータを任意のオブジェクトにマッピングします。
     * 
     * @param <T> マッピングしたいオブジェクトの型
     * @param request マッピングしたいオブジェクト
     * @return マッピングしたオブジェクト
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。", new Object[] {});
            this.getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});
            return request;
        } catch (Exception e) {
            // Any mapping failure is rethrown as IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 計算項目一覧テーブルの選択状態を変更したときに、前・次の計算項目を表す <br>
     * 前・次ボタンの表示を切り替えるます。
     * @param codeListIndex 選択したテーブル行の行index
     */
    protected void changePreNextButtonDisplay(int codeListIndex) {
        // The row is stored as the fallback used when a later row change is refused.
        beforeSelectedRow = codeListIndex;
        if (codeListIndex == 0) {

            // 前ボタンのツールチップを無効化
            getPreButton().setToolTipText("");
            // 前ボタンを無効化
            getPreButton().setEnabled(false);
        } else {

            // The neighbor's view row is turned into a model index, so the tooltip names the item
            // that is visually above, also after sorting.
            int modelIndex = this.getKsnkmkListTable().modelIndex(codeListIndex - 1);

            KihnMscsResponse preKihnMscsResponse = getKihnMscsResponseList().get(modelIndex);
            // 前ボタンのツールチップに選択行の前行の計算項目コードを設定
            getPreButton().setToolTipText(preKihnMscsResponse.getKsnkmkcd());
            // 前ボタンを有効化
            getPreButton().setEnabled(true);
        }

        // With a single result, row 0 is both first and last, so both buttons end up disabled.
        if (codeListIndex == getKihnMscsResponseList().size() - 1) {
            // 次ボタンのツールチップを無効化
            getNextButton().setToolTipText("");
            // 次ボタンを無効化
            getNextButton().setEnabled(false);
        } else {

            int modelIndex = this.getKsnkmkListTable().modelIndex(codeListIndex + 1);

            KihnMscsResponse nextKihnMscsResponse = getKihnMscsResponseList().get(modelIndex);
            // 次ボタンのツールチップに選択行の次行の計算項目コードを設定
            getNextButton().setToolTipText(nextKihnMscsResponse.getKsnkmkcd());
            // 次ボタンを有効化
            getNextButton().setEnabled(true);
        }
        if (getKihnMscsResponseList().size() > 0) {
            // Position is shown 1-based, for example row index 1 of 3 results gives "2 / 3". The
            // label is hidden for an empty list.
            int selectedKsnkmkcd = codeListIndex + 1;
            countLabel.setText(String.format("%s / %s", Integer.valueOf(selectedKsnkmkcd), Integer.valueOf(getKihnMscsResponseList().size())));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 計算項目一覧が表示されている状態であるどうかを判断します。<br>
     * 
     * @return 一覧表示されている場合は <code>true</code><br>
     *         一覧が表示されていない(計算項目詳細画面が表示されている)場合は <code>false</code>
     */
    protected boolean isCodeListDisplayMode() {
        // List mode is recognised only by the divider sitting at exactly 1.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示モードであるかどうかを調べます。<br>
     * 
     * @return 一覧表示モードでない場合、<code>true</code><br>
     *         一覧表示モードの場合、<code> false</code>
     */
    protected boolean isBasicDisplayMode() {
        return !this.isCodeListDisplayMode();
    }

    /**
     * メインスプリットペインを一覧表示モードに変更します。<br>
     * 一覧表示モードへの変更に伴い、表示アイコンも変更します。
     */
    protected void changeToCodeListDisplayMode() {
        // A divider at 1 gives the result list almost the whole pane. The icon is switched so the
        // toggle shows the way back.
        this.getMainSplitPane().setDividerLocation(1);
        this.getDisplayListButton().setIcon(new ImageIcon(KihnMscsPanel.class.getResource("/img/select_next.gif")));
    }

    /**
     * メインスプリットペインを基本表示モードに変更します。また、表示アイコンも変更します。
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation is the split pane's previous divider position, so the layout
        // returns to where it was before list mode.
        this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
        this.getDisplayListButton().setIcon(new ImageIcon(KihnMscsPanel.class.getResource("/img/select_prev.gif")));
    }

    /**
     * 指定されたコンポーネントを持つタブが選択できるかどうかを設定します。
     * 
     * @param tabbedPane タブペイン
     * @param component タブ内のコンポーネント
     * @param enabled 有効化する場合は <code>true</code>
     * @throws IllegalArgumentException 引数にnullを指定した場合
     * @throws IllegalArgumentException 指定されたコンポーネントが指定されたタブパネル上に存在しない場合
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments are required, and the component must be one of the pane's tabs.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        // The tab is found by its component, so the call keeps working if tab order changes.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        tabbedPane.setEnabledAt(index, enabled);
    }

    private CPanel getKsnkmkListPanel() {
        if (ksnkmkListPanel == null) {
            ksnkmkListPanel = new CPanel();
            ksnkmkListPanel.setLayout(new BorderLayout());
            ksnkmkListPanel.add(this.getKsnkmkListHeaderPanel(), BorderLayout.NORTH);
            // Header with count and toggle on top, scrollable result table filling the rest.
            ksnkmkListPanel.add(getKsnkmkListScrollPane(), BorderLayout.CENTER);
        }
        return ksnkmkListPanel;
    }

    private CPanel getKsnkmkListHeaderPanel() {
        if (ksnkmkListHeaderPanel == null) {
            ksnkmkListHeaderLabel = new CLabel();
            ksnkmkListHeaderLabel.setBounds(new Rectangle(5, 5, 86, 16));
            ksnkmkListHeaderLabel.setText(MessageManager.getMessage("kihnmscs.find.result.count.title", new Object[] { Integer.valueOf(0) }));
            ksnkmkListHeaderPanel = new CPanel();
            // Only the height of 25 px matters here; BorderLayout.NORTH stretches the width.
            ksnkmkListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            ksnkmkListHeaderPanel.add(ksnkmkListHeaderLabel, null);
            ksnkmkListHeaderPanel.add(getDisplayListButton(), null);
        }
        return ksnkmkListHeaderPanel;
    }

    /**
     * 画面の表示切替するためのボタンを初期化します。
     * 
     * @return 画面の表示切替するためのボタン
     */
    private CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new ImageIcon(KihnMscsPanel.class.getResource("/img/select_prev.gif")));
            // Disabled until setKihnMscsResponseList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Switches between list mode and basic mode on each click.
                    if (isBasicDisplayMode()) {
                        changeToCodeListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 計算項目一覧のテーブルを含むスクロールペインを初期化します。
     * 
     * @return 計算項目一覧のテーブルを含むスクロールペイン
     */
    private CTableScrollPane getKsnkmkListScrollPane() {
        if (ksnkmkListScrollPane == null) {
            ksnkmkListScrollPane = new CTableScrollPane();
            ksnkmkListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ksnkmkListScrollPane.setViewportView(getKsnkmkListTable());
        }
        return ksnkmkListScrollPane;
    }

    /**
     * 計算項目一覧のテーブルを初期化します。
     * 
     * @return 計算項目一覧のテーブル
     */
    private CListTable<KihnMscsResponse> getKsnkmkListTable() {
        if (ksnkmkListTable == null) {
            ksnkmkListTable = new CListTable<KihnMscsResponse>();
            // Single selection, because each selection opens exactly one item.
            ksnkmkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ksnkmkListTable.addItem("kihnmscs.tableheader.ksnkmkcd", "ksnkmkcd");
            ksnkmkListTable.addItem("kihnmscs.tableheader.codnamR", "codnamR");
            ksnkmkListTable.setColumnWidth(COLSIZE_KSNKMKLIST);

            // This panel reacts to row changes through selectedChange and to header clicks
            // (sorting) through tableHeaderClick.
            ksnkmkListTable.addListSelectedChangeListener(this);
            ksnkmkListTable.addListTableHeaderClickListener(this);
        }
        return ksnkmkListTable;
    }

    /**
     * 計算項目一覧のキー入力を処理するアダプタです。
     */
    protected class TableKeyAdapter extends KeyAdapter {

        /**
         * 指定されたキーが離されたときのイベントを処理します。
         * 
         * @param e イベント
         */
        @Override
        public void keyReleased(KeyEvent e) {
            // Works on key release, after the table has already moved its selection, so
            // getSelectedListIndex returns the new row.
            if (this.isTargetKey(e)) {
                getMessageViewer().clear();
                selectNowSelectedRowCode(getSelectedListIndex());
            }
        }

        /**
         * 上・下・Page Up・Page Down・Tab の押下時のみ処理します。
         * 
         * @param e イベント
         * @return 上・下・Page Up・Page Down・Tab を押下した場合<code>true</code>
         */
        protected boolean isTargetKey(KeyEvent e) {
            // Only keys that move the selection are handled; other keys are ignored.
            if (e.getKeyCode() == KeyEvent.VK_UP) {
                return true;
            }
            if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                return true;
            }
            if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
                return true;
            }
            if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
                return true;
            }
            if (e.getKeyCode() == KeyEvent.VK_TAB) {
                return true;
            }
            return false;
        }
    }

    /**
     * 計算項目一覧で選択行が変更された時の動作です。
     * 
     * @param selectedRow 選択された行
     */
    protected void selectNowSelectedRowCode(int selectedRow) {
        // Opens the new row if canMoveCode allows it. Otherwise the table selection and the
        // previous/next buttons go back to beforeSelectedRow, so the displayed item and the
        // highlight stay in step.
        if (this.canMoveCode()) {

            if (getMessageViewer() != null) {
                getMessageViewer().clear();
            }
            this.selectCodeAt(selectedRow);
        } else {
            // ダイアログで「いいえ」を選択した場合
            // 前の行を選択状態にして、ボタン表示を切り替え
            getKsnkmkListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            changePreNextButtonDisplay(getBeforeSelectedRow());
        }
    }

    /**
     * 他の計算項目へ移動可能かどうかを判断します。
     * 変更情報がある場合は確認ダイアログを表示します。
     * @return 移動可能かどうか
     */
    protected boolean canMoveCode() {
        // 一覧行が変更されるときにチェック
        if (this.isDataChangeFlag()) {
            // 確認ダイアログ
            int result = JOptionPane.showConfirmDialog(this.getKsnkmksyosaiPanel(), //
                    MessageManager.getMessage("kihnmscs.move.dialog.msg", new Object[] {
                                    MessageManager.getMessage("kihnmscs.title.kskmsyvalue", new Object[] {}) }),
                    MessageManager.getMessage("kihnmscs.move.dialog.title", new Object[] {}),
                    JOptionPane.YES_NO_OPTION);
            // Anything but YES, including closing the dialog, keeps the user on the current item.
            if (result != 0) {
                return false;
            }
        }
        // Without unsaved changes the move is always allowed without asking.
        return true;
    }

    private CPanel getTaisyinfoPanel1() {
        if (taisyinfoPanel1 == null) {
            // The name label is filled by setEditKihnMscsResponse when an item is chosen.
            ksnkmkcdLabel2 = new CLabel();
            ksnkmkcdLabel2.setBounds(new Rectangle(96, 15, 201, 21));
            ksnkmkcdLabel1 = new CItemLabel();
            ksnkmkcdLabel1.setBounds(new Rectangle(6, 15, 81, 21));
            ksnkmkcdLabel1.setText(MessageManager.getMessage("kihnmscs.ilabel.ksnkmkcd", new Object[] {}));
            taisyinfoPanel1 = new CPanel();
            taisyinfoPanel1.setBounds(new Rectangle(9, 6, 924, 45));
            taisyinfoPanel1.setTitleLetter(MessageManager.getMessage("kihnmscs.title.syoritaisyo", new Object[] {}));
            taisyinfoPanel1.add(ksnkmkcdLabel1, null);
            taisyinfoPanel1.add(ksnkmkcdLabel2, null);
        }
        return taisyinfoPanel1;
    }

    private CPanel getKskmsyListPanel() {
        if (kskmsyListPanel == null) {
            // The start date label and the text field share one rectangle, and
            // changeTeksttdyAndTekenddyVisible shows only one of them at a time.
            tekenddyLabel1 = new DateLabel();
            tekenddyLabel1.setBounds(new Rectangle(328, 15, 136, 21));
            tekenddyLabel1.setPreferredSize(new Dimension(106, 21));
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setBounds(new Rectangle(241, 15, 81, 21));
            tekenddyLabel.setText(MessageManager.getMessage("kihnmscs.ilabel.tekenddy", new Object[] {}));
            teksttdyLabel1 = new DateLabel();
            teksttdyLabel1.setBounds(new Rectangle(93, 15, 136, 21));
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            // teksttdyLabel must get its text before getTeksttdyTextField runs below, because that
            // getter names the date field after this label.
            teksttdyLabel.setText(MessageManager.getMessage("kihnmscs.ilabel.teksttdy", new Object[] {}));
            kskmsyListPanel = new CPanel();
            kskmsyListPanel.setBounds(new Rectangle(9, 54, 924, 299));
            kskmsyListPanel.setTitleLetter(MessageManager.getMessage("kihnmscs.title.kskmsyvalue", new Object[] {}));
            kskmsyListPanel.add(teksttdyLabel, null);
            kskmsyListPanel.add(teksttdyLabel1, null);
            kskmsyListPanel.add(getTeksttdyTextField(), null);
            kskmsyListPanel.add(tekenddyLabel, null);
            kskmsyListPanel.add(tekenddyLabel1, null);
            kskmsyListPanel.add(getRirekiCtrlButton(), null);
            kskmsyListPanel.add(getKskmsyScrollPane(), null);
        }
        return kskmsyListPanel;
    }

    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // The literal true is passed to the constructor as is.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 136, 21));
            teksttdyTextField.setVisible(false);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // The field's verification document joins documentList, so verify and verifyUpdate
            // check it. setAddJKkvalFlg toggles whether it is required.
            documentList.add(teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            // The field is named after the start date label's text.
            teksttdyTextField.getDateTextField().setName(this.teksttdyLabel.getText());
            inputCheckedComps.add(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button receives this panel so its dialog can call createRireki, deleteRireki and
            // the navigation methods.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(470, 15, 21, 21));
        }
        return rirekiCtrlButton;
    }

    private CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setMessage("button.pre.jkcmnkeisankoumoku");
            // The image path is read from the message resources rather than written here.
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img", new Object[] {}))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveCode()) {
                        // The selected view row minus one. changePreNextButtonDisplay disables
                        // this button on row 0, and the Java assert only runs when assertions are
                        // enabled.
                        int selectedRow = getSelectedListIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getKsnkmkListTable().getRowCount();
                        selectCodeAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setMessage("button.next.jkcmnkeisankoumoku");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img", new Object[] {}))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveCode()) {
                        // The selected view row plus one. The button is disabled on the last row,
                        // and the assert only runs when assertions are enabled.
                        int selectedRow = getSelectedListIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getKsnkmkListTable().getRowCount();
                        selectCodeAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 計算項目一覧で行選択されたときに、選択行数を返します。
     * 
     * @return 選択行数
     */
    protected int getSelectedListIndex() {
        // A view row, -1 when nothing is selected. It is the value that selectCodeAt and the
        // previous/next buttons expect.
        return getKsnkmkListTable().getSelectedRow();
    }

    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("kihnmscs.button.update");
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            // The update flow is in KihnMscsUpdateActionListener: date mapping, change check,
            // validation, then save.
            updateButton.addActionListener(new KihnMscsUpdateActionListener());
        }
        return updateButton;
    }

    private CTableScrollPane getKskmsyScrollPane() {
        if (kskmsyScrollPane == null) {
            kskmsyScrollPane = new CTableScrollPane();
            kskmsyScrollPane.setBounds(new Rectangle(6, 42, 785, 235));
            // Fixed bounds with no autoresize, so the column widths below decide the layout.
            kskmsyScrollPane.setViewportView(getKskmsyListTable());
        }
        return kskmsyScrollPane;
    }

    private CListTable<KihnMscsKkvalResponse> getKskmsyListTable() {
        if (kskmsyListTable == null) {
            kskmsyListTable = new CListTable<KihnMscsKkvalResponse>();
            kskmsyListTable.setAutoResizeColumnWidth(false);
            // The select button column comes first. Its clicks reach selected(), which opens the
            // value dialog for that row.
            kskmsyListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            kskmsyListTable.addItem("kihnmscs.tableheader.kskmsycd", "kskmsycd");
            kskmsyListTable.addItem("kihnmscs.tableheader.kskmsnam", "kskmsnam");
            kskmsyListTable.addKubunItem("kihnmscs.tableheader.ataikn", "ataikn", KubunJkcmnCategory.ATAI);
            kskmsyListTable.addItem("kihnmscs.tableheader.value", "value");
            // COLSIZE_KSKMSYLIST has five widths for the select column plus the four items,
            // applied by position. The array and the columns must change together, or widths shift
            // or getColumn fails.
            for (int i = 0; i < COLSIZE_KSKMSYLIST.length; i++) {
                kskmsyListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KSKMSYLIST[i]);
            }

            // Double-clicking a row also reaches selected() through this panel.
            kskmsyListTable.addListDClickListener(this);
        }
        return kskmsyListTable;
    }

    /**
     * JKkval新規作成・編集ダイアログを構築しそのまま表示します。<br>
     * 
     * @param modelIndex 対象レコードのindex
     */
    protected void constructCreateKskmsycdtDialog(int modelIndex) {

        // modelIndex indexes currentKkvalList, the list the table was given.
        KihnMscsKkvalResponse kihnMscsKkvalResponse = getCurrentKkvalList().get(modelIndex);
        JKkval jkkval = kihnMscsKkvalResponse.getJKkval();

        // 作成・編集ダイアログを構築
        Frame parentFrame = SwingUtil.getParentFrame(getKsnkmksyosaiPanel());
        KihnMscsKskmsycdDialog kihnMscsKskmsycdDialog;
        // The dialog is owned by the enclosing frame when there is one, so it stays on top of this
        // screen.
        if (parentFrame != null) {
            kihnMscsKskmsycdDialog = new KihnMscsKskmsycdDialog(parentFrame);
        } else {
            kihnMscsKskmsycdDialog = new KihnMscsKskmsycdDialog();
        }

        // 未登録レコードの場合
        if (jkkval == null) {
            // A detail with no stored value gets a new JKkval keyed by its item code, detail code
            // and the displayed start date. The end date is the far-future date. For an ENTRY
            // generation that start date is null, because dispKihnMscsResponseList cleared the
            // label.
            jkkval = new JKkval();
            JKkvalPK jKkvalPK = new JKkvalPK(kihnMscsKkvalResponse.getJMeisk().getComp_id().getKsnkmkcd(), kihnMscsKkvalResponse.getJMeisk().getComp_id().getKskmsycd(),
                    this.teksttdyLabel1.getDate());
            jkkval.setComp_id(jKkvalPK);
            jkkval.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

            // The JKkval is attached before the dialog opens, so the dialog's edits go into this
            // response.
            kihnMscsKkvalResponse.setJKkval(jkkval);

        }

        kihnMscsKskmsycdDialog.setData(kihnMscsKkvalResponse.getJMeisk(), jkkval);

        kihnMscsKskmsycdDialog.setLocationRelativeTo(this);
        kihnMscsKskmsycdDialog.toFront();
        kihnMscsKskmsycdDialog.setModal(true);
        // The dialog is modal, so setVisible returns only after the user closes it and the flags
        // below are final.
        kihnMscsKskmsycdDialog.setVisible(true);

        // キャンセルでない場合
        if (!kihnMscsKskmsycdDialog.isCancelFlg()) {

            // 変更ありで更新する
            this.setDataChangeFlag(true);

            // 削除フラグがTRUEの場合
            if (kihnMscsKskmsycdDialog.isDeleteFlg()) {
                // 削除判定
                kihnMscsKkvalResponse.setOType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.DELETE);
            } else if (kihnMscsKkvalResponse.getOType().equals(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.DISPLAY)) {
                // Only DISPLAY becomes UPDATE. ENTRY rows stay ENTRY so they are still inserted,
                // and rows already UPDATE or DELETE keep their type.
                kihnMscsKkvalResponse.setOType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.UPDATE);
            }
            // Redraws the same generation so the table and dates show the change.
            setCurrentKkvalListByIndex(this.getCurrentKkvalListIndex());
        }
    }

    /**
     * 表示中の詳細値一覧と適用期間を画面に表示します。
     */
    protected void dispKihnMscsResponseList() {
        // データの表示
        getKskmsyListTable().setDataList(getCurrentKkvalList());
        // With no generation left outside the delete-only ones, both dates are blanked and the
        // widget visibility is left as it was.
        if (this.getAllHistoryKkvalListWithoutOnlyDelete().size() > 0) {
            this.changeTeksttdyAndTekenddyVisible();
            // A stored generation shows the dates of its first row. An ENTRY generation or no
            // current list sets addJKkvalFlg, which makes the start date required.
            if (getCurrentKkvalList() != null && !(this.isCurrentListGivenType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.ENTRY))) {
                teksttdyLabel1.setDate((getCurrentKkvalList().get(0)).getJKkval().getComp_id().getTeksttdy());
                tekenddyLabel1.setDate((getCurrentKkvalList().get(0)).getJKkval().getTekenddy());
            } else {
                // JKkval未登録判定
                this.setAddJKkvalFlg(true);
                teksttdyLabel1.setDate(null);
                tekenddyLabel1.setDate(null);
            }
        } else {
            teksttdyLabel1.setDate(null);
            tekenddyLabel1.setDate(null);
        }
    }

    /**
     * 画面上の適用開始日・適用終了日の表示・非表示切り替え
     */
    protected void changeTeksttdyAndTekenddyVisible() {
        if (this.getSelectedKihnMscsResponse() != null) {
            // An ENTRY generation shows the editable start date field and hides both labels. A
            // stored one shows the labels and hides the field.
            if (this.isCurrentListGivenType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.ENTRY)) {
                teksttdyTextField.setVisible(true);
                teksttdyLabel1.setVisible(false);
                tekenddyLabel1.setVisible(false);
            } else {
                teksttdyTextField.setVisible(false);
                teksttdyLabel1.setVisible(true);
                tekenddyLabel1.setVisible(true);
            }
        } else {
            // Without a selected item all three date widgets are hidden.
            teksttdyTextField.setVisible(false);
            teksttdyLabel1.setVisible(false);
            tekenddyLabel1.setVisible(false);
        }
    }

    /**
     * 詳細値一覧の選択ボタン押下
     */
    public void selected(CListSelectedEvent e) {

        // 選択された行の作成・編集ダイアログを表示
        int index = e.getModelIndex();
        // The event carries a model index, which is what constructCreateKskmsycdtDialog expects.
        constructCreateKskmsycdtDialog(index);
        // The display is redrawn again after the dialog, also when it was cancelled.
        this.dispKihnMscsResponseList();
    }

    /**
     * 値一覧テーブルのDtoリスト
     * 
     * @return jkkvalList
     */
    public List<JKkval> getJKkvalList() {
        return jKkvalList;
    }

    /**
     * 値一覧テーブルのDtoリスト設定
     * 
     * @param kkvalList kkvalList
     */
    public void setJKkvalList(List<JKkval> kkvalList) {
        // Only stores the list; nothing else in this class reads this field.
        this.jKkvalList = kkvalList;
    }

    /**
     * 詳細値一覧情報Response
     * 
     * @return kihnMscsKkvalResponseList
     */
    public List<KihnMscsKkvalResponse> getKihnMscsKkvalResponseList() {
        return kihnMscsKkvalResponseList;
    }

    /**
     * 詳細値一覧情報Response
     * 
     * @param kihnMscsKkvalResponseList kihnMscsKkvalResponseList
     */
    public void setKihnMscsKkvalResponseList(List<KihnMscsKkvalResponse> kihnMscsKkvalResponseList) {
        this.kihnMscsKkvalResponseList = kihnMscsKkvalResponseList;
    }

    /**
     * 前Selected行数
     * 
     * @return beforeSelectedRow
     */
    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 前Selected行数
     * 
     * @param beforeSelectedRow beforeSelectedRow
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * データ変更フラグ
     * 
     * @return dataChangeFlag
     */
    public boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * データ変更フラグ
     * 
     * @param dataChangeFlag dataChangeFlag
     */
    public void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 編集中の計算項目
     * 
     * @return editKihnMscsResponse
     */
    public KihnMscsResponse getEditKihnMscsResponse() {
        return editKihnMscsResponse;
    }

    /**
     * 編集中の計算項目を設定し、その履歴を読み込んで表示します。
     * 
     * @param editKihnMscsResponse editKihnMscsResponse
     */
    public void setEditKihnMscsResponse(KihnMscsResponse editKihnMscsResponse) {
        // The argument is stored, but the name and history below come from
        // selectedKihnMscsResponse.
        this.editKihnMscsResponse = editKihnMscsResponse;

        ksnkmkcdLabel2.setText(this.getSelectedKihnMscsResponse().getCodnamR());

        // Each inner list is one generation (a date range), with one row per detail code.
        List<List<KihnMscsKkvalResponse>> allResponseList = this.getKihnMscsAppService().findMscsWithKkvalByKsnkmkcd(this.getSelectedKihnMscsResponse().getKsnkmkcd());

        this.setAllHistoryKkvalList(allResponseList);

        // This needs at least one generation with at least one row. If that row is ENTRY, nothing
        // is stored yet, so that list is shown at index 0. Otherwise the generation covering today
        // is shown.
        if (this.getAllHistoryKkvalListWithoutOnlyDelete().get(0).get(0).getOType().equals(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.ENTRY)) {
            this.setCurrentKkvalList(this.getAllHistoryKkvalList().get(0));
            this.setCurrentKkvalListIndex(0);
            this.dispKihnMscsResponseList();
        } else {
            this.setCurrentKkvalListByDate(JKDateUtil.getThisDate());
        }

        // The history button is disabled while only an unsaved generation exists or the item has
        // no history at all.
        if (this.isCurrentListGivenType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.ENTRY) || allResponseList.size() == 0) {
            getRirekiCtrlButton().setEnabled(false);
        } else {
            getRirekiCtrlButton().setEnabled(true);
            this.changeRirekiButtonDisplay();
        }
        // Emptied so a start date typed for a previous item is not carried over.
        this.getTeksttdyTextField().clear();

    }

    /**
     * 日付より、現在のListを設定する
     * 
     * @param date 基準日
     */
    protected void setCurrentKkvalListByDate(Date date) {

        // Only the first row of each generation is read, as it stands for the whole generation.
        // The range check includes both ends.
        if (this.getAllHistoryKkvalList().size() > 0) {
            for (List<KihnMscsKkvalResponse> responseList : this.getAllHistoryKkvalListWithoutOnlyDelete()) {
                Date teksttdy = responseList.get(0).getJKkval().getComp_id().getTeksttdy();
                Date tekenddy = responseList.get(0).getJKkval().getTekenddy();

                // 開始日≦指定日≦終了日を判断
                if (date.compareTo(teksttdy) >= 0 && date.compareTo(tekenddy) <= 0) {
                    this.setCurrentKkvalList(responseList);
                    // The index saved here is the position in the full history list. It is found
                    // by identity through indexOf on the same list object.
                    this.setCurrentKkvalListIndex(this.getAllHistoryKkvalList().indexOf(responseList));
                    // The first covering generation wins. If none covers the date, the current
                    // list and index are left unchanged.
                    break;
                }
            }
        } else {
            // With no history at all, -1 marks that nothing is displayed.
            this.setCurrentKkvalList(null);
            this.setCurrentKkvalListIndex(-1);
        }

        this.dispKihnMscsResponseList();
    }

    /**
     * indexより、現在のListを設定する
     * 
     * @param index 履歴のindex
     */
    protected void setCurrentKkvalListByIndex(int index) {

        if (index >= 0) {
            // index counts positions in the filtered list, not the full list.
            this.setCurrentKkvalList(this.getAllHistoryKkvalListWithoutOnlyDelete().get(index));
            this.setCurrentKkvalListIndex(index);
        } else {
            this.setCurrentKkvalList(null);
            this.setCurrentKkvalListIndex(-1);
            // -1 hides the start date field because no generation is displayed.
            this.getTeksttdyTextField().setVisible(false);
        }
        this.dispKihnMscsResponseList();
    }

    /**
     * 全要素が削除対象(OType=DELETE)の履歴を除いた履歴リストを取得します。
     * 
     * @return 削除対象のみの履歴を除いた履歴リスト
     */
    protected List<List<KihnMscsKkvalResponse>> getAllHistoryKkvalListWithoutOnlyDelete() {
        // The filtered list is rebuilt on every call, so it always reflects the latest DELETE
        // marks. Removing from it does not change allHistoryKkvalList.
        List<List<KihnMscsKkvalResponse>> returnList = new ArrayList<List<KihnMscsKkvalResponse>>();
        for (List<KihnMscsKkvalResponse> responseList : allHistoryKkvalList) {
            if (!this.isOnlyDelete(responseList)) {
                returnList.add(responseList);
            }
        }

        return returnList;
    }

    /**
     * 全ての要素が削除対象(OType=DELETE)かを判断
     * 
     * @param kihnMscsKkvalResponseList 判断する履歴
     * @return 全て削除対象の場合、true
     */
    protected boolean isOnlyDelete(List<KihnMscsKkvalResponse> kihnMscsKkvalResponseList) {

        // An empty generation counts as delete-only, since no row disproves it.
        for (KihnMscsKkvalResponse kihnMscsKkvalResponse : kihnMscsKkvalResponseList) {
            if (!kihnMscsKkvalResponse.getOType().equals(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.DELETE)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 選択された計算項目
     * 
     * @return selectedKihnMscsResponse
     */
    public KihnMscsResponse getSelectedKihnMscsResponse() {
        return selectedKihnMscsResponse;
    }

    /**
     * 選択された計算項目
     * 
     * @param selectedKihnMscsResponse selectedKihnMscsResponse
     */
    public void setSelectedKihnMscsResponse(KihnMscsResponse selectedKihnMscsResponse) {
        this.selectedKihnMscsResponse = selectedKihnMscsResponse;

    }

    /**
     * JKkval登録していない場合はtrueを設定
     * 
     * @return addJKkvalFlg
     */
    public boolean isAddJKkvalFlg() {
        return addJKkvalFlg;
    }

    /**
     * JKkval登録していない場合はtrueを設定
     * 
     * @param addJKkvalFlg addJKkvalFlg
     */
    public void setAddJKkvalFlg(boolean addJKkvalFlg) {
        this.addJKkvalFlg = addJKkvalFlg;
        // The start date becomes required exactly while a new generation is pending, and optional
        // otherwise.
        if (addJKkvalFlg) {
            this.getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
        } else {
            this.getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);

        }

    }

    /**
     * アプリケーションサービスを取得します。
     * 
     * @return アプリケーションサービス。
     */
    public KihnMscsAppService getKihnMscsAppService() {
        return this.kihnMscsAppService;
    }

    /**
     * リクエストマッパーリスト を取得します。
     * 
     * @return リクエストマッパーリスト。
     */
    public RequestMapperList getRequestMapperList() {
        return this.requestMapperList;
    }

    /**
     * リクエストマッパーリスト を設定します。
     * 
     * @param mapperList リクエストマッパーリスト。
     */
    public void setRequestMapperList(RequestMapperList mapperList) {
        this.requestMapperList = mapperList;
    }

    /**
     * 計算項目一覧テーブルのDtoリストを取得します。
     * 
     * @return 計算項目一覧テーブルのDtoリスト
     */
    public List<KihnMscsResponse> getKihnMscsResponseList() {
        return kihnMscsResponseList;
    }

    /**
     * 計算項目一覧テーブルのDtoリストを設定します。
     * 
     * @param kihnMscsResponseList 計算項目一覧テーブルのDtoリスト
     */
    public void setKihnMscsResponseList(List<KihnMscsResponse> kihnMscsResponseList) {

        // 編集をキャンセルします。
        setDataChangeFlag(false);

        this.kihnMscsResponseList = kihnMscsResponseList;

        // 検索件数が最大取得件数を超える場合、メッセージを表示
        if (!this.findResultLimitter.adjust(kihnMscsResponseList)) {
            this.addErrorMessage(null, "kihnmscs.excess.error.message", new Object[] { this.findResultLimitter.getFindMaxCount() });
        }
        this.kihnMscsResponseList = kihnMscsResponseList;
        // Widths are set again after new data so the column sizes are kept.
        getKsnkmkListTable().setDataList(kihnMscsResponseList);
        getKsnkmkListTable().setColumnWidth(COLSIZE_KSNKMKLIST);
        // The list/detail toggle only makes sense with rows to show.
        getDisplayListButton().setEnabled(kihnMscsResponseList.size() > 0);

        setCodeCountText(kihnMscsResponseList.size());
    }

    private KsnkmkcdKskmsycdPanel getKsnkmkcdPanel() {
        if (ksnkmkcdPanel == null) {
            ksnkmkcdPanel = new KsnkmkcdKskmsycdPanel();
            ksnkmkcdPanel.setBounds(new Rectangle(6, 15, 301, 21));

            List<KubunJkcmn> acceptMeisaisyubetsuList = new ArrayList<KubunJkcmn>();
            acceptMeisaisyubetsuList.add(KubunJkcmn.MEISAISYUBETSU_KOYOKOTEI);
            acceptMeisaisyubetsuList.add(KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI);
            acceptMeisaisyubetsuList.add(KubunJkcmn.MEISAISYUBETSU_HENDO_KAISU);

            // Registered once, on first build, so the search request is filled from this panel.
            this.getRequestMapperList().add(ksnkmkcdPanel);
        }
        return ksnkmkcdPanel;
    }

    /**
     * 全ての過去のJKkval値リストを取得します。
     * 
     * @return 全ての過去のJKkval値リスト
     */
    public List<List<KihnMscsKkvalResponse>> getAllHistoryKkvalList() {
        return allHistoryKkvalList;
    }

    /**
     * 全ての過去のJKkval値リストを設定します。
     * 
     * @param allHistoryKkvalList 全ての過去のJKkval値リスト
     */
    public void setAllHistoryKkvalList(List<List<KihnMscsKkvalResponse>> allHistoryKkvalList) {
        this.allHistoryKkvalList = allHistoryKkvalList;
    }

    /**
     * 表示中のJKkval値リストを取得します。
     * 
     * @return 表示中のJKkval値リスト
     */
    public List<KihnMscsKkvalResponse> getCurrentKkvalList() {
        return currentKkvalList;
    }

    /**
     * 表示中のJKkval値リストを設定します。
     * 
     * @param currentKkvalList 表示中のJKkval値リスト
     */
    public void setCurrentKkvalList(List<KihnMscsKkvalResponse> currentKkvalList) {
        this.currentKkvalList = currentKkvalList;
    }

    /**
     * 表示中のJKkval値リストのIndexを取得します。
     * 
     * @return 表示中のJKkval値リストのIndex
     */
    public int getCurrentKkvalListIndex() {
        return currentKkvalListIndex;
    }

    /**
     * 表示中のJKkval値リストのIndexを設定します。
     * 
     * @param currentKkvalListIndex 表示中のJKkval値リストのIndex
     */
    public void setCurrentKkvalListIndex(int currentKkvalListIndex) {
        this.currentKkvalListIndex = currentKkvalListIndex;
    }

    /**
     * 履歴に関するボタンの表示を変更します。
     */
    protected void changeRirekiButtonDisplay() {
        // 前ボタン
        if (this.getCurrentKkvalListIndex() <= 0) {
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        } else {
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
        }

        // 現在ボタン
        if (this.getAllHistoryKkvalListWithoutOnlyDelete().size() >= 2 && getCurrentKkvalListIndex() != -1) {

            // Today's date in Christian-era text, to compare with the generation's dates in
            // isNowJKkvalRireki.
            String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
            if (this.isNowJKkvalRireki(date, getCurrentKkvalList().get(0))) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            }
        } else {
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        }
        // 次ボタン・削除ボタン

        if (getCurrentKkvalListIndex() < 0) {
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        } else if (getCurrentKkvalListIndex() == this.getAllHistoryKkvalListWithoutOnlyDelete().size() - 1) {
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);

        } else {
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        }

        // 新規追加ボタン
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        // While a new generation is pending, create is disabled. If it is the only generation,
        // delete stays enabled so it can be dropped.
        if (this.isAddJKkvalFlg()) {
            if (this.getAllHistoryKkvalList().size() <= 1 && getCurrentKkvalListIndex() == 0) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            }

            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);

        }

    }

    /**
     * Tells whether the row's generation includes the given date. A row without JKkval counts as
     * not current.
     */
    protected boolean isNowJKkvalRireki(String date, KihnMscsKkvalResponse response) {
        JKkval jkkval = response.getJKkval();
        if (jkkval != null) {
            String teksttdy = DateUtil.nullDateToConvertDateString(response.getJKkval().getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
            String tekenddy = DateUtil.nullDateToConvertDateString(response.getJKkval().getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);

            // A missing start or end date means the range is unknown, so the generation is not
            // current.
            if (StringUtil.isEmpty(teksttdy) || StringUtil.isEmpty(tekenddy)) {
                return false;
            }

            // 開始
            if (teksttdy.compareTo(date) > 0) {
                return false;
            }
            if (tekenddy.compareTo(date) < 0) {
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * 現在のListが指定のStatusであるかを判断
     * 
     * @param oType KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE
     * @return 指定のStatusの場合、true
     */
    protected boolean isCurrentListGivenType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE oType) {
        // Only the first row's type is checked, as it stands for the whole generation.
        return this.getCurrentKkvalList().get(0).getOType().equals(oType);
    }

    /**
     * 値Item入力チェック用ラッパーを取得します
     * 
     * @return valueVerificationDocument 値Item入力チェック用ラッパー
     */
    public VerificationDocument getValueVerificationDocument() {
        return valueVerificationDocument;
    }

    /**
     * 値Item入力チェック用ラッパーを設定します
     * 
     * @param valueVerificationDocument 値Item入力チェック用ラッパー
     */
    public void setValueVerificationDocument(VerificationDocument valueVerificationDocument) {
        this.valueVerificationDocument = valueVerificationDocument;
    }

    /**
     * 各コンポーネントの入力チェックを実行します。
     * 
     * @return 正常ならtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared, so only this run's errors remain.
        messageViewer.clear();

        result &= this.documentList.verify(messageViewer);

        return result;

    }

    /**
     * 各コンポーネントの入力チェックを実行します。
     * 
     * @return 正常ならtrue
     */
    public boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();

        // Field checks run first, then the value checks. The start date order is checked only if
        // both passed and a new generation is pending.
        result &= this.documentList.verify(messageViewer);
        result &= this.verifyJKkval(messageViewer);

        if (result && this.isAddJKkvalFlg()) {
            result &= this.verifyTeksttdy(messageViewer);
        }

        return result;
    }

    /**
     * 入力された適用開始日が既存の履歴の適用開始日より後かをチェック
     * 
     * @param messageViewer メッセージビューア
     * @return 正常ならtrue
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {
        boolean result = true;
        // 適用開始日が入力されている場合だけチェックする

        if (getTeksttdyTextField().getDate() != null) {

            // An empty string sorts before any date text, so the first date seen becomes the
            // maximum. With no other generation the entered date passes.
            String maxTeksttdy = "";
            for (List<KihnMscsKkvalResponse> responseList : this.getAllHistoryKkvalListWithoutOnlyDelete()) {
                JKkval jkkval = responseList.get(0).getJKkval();
                // Generations starting on the entered date are skipped. This includes the new
                // generation itself, which mappingTeksttdyAndTekenddyToJKkval already gave that
                // date.
                if (jkkval.getComp_id().getTeksttdy().equals(this.getTeksttdyTextField().getDate())) {
                    continue;
                }

                String teksttdy = DateUtil.nullDateToConvertDateString(jkkval.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);

                if (!maxTeksttdy.equals("")) {
                    if (teksttdy.compareTo(maxTeksttdy) > 0) {
                        maxTeksttdy = teksttdy;
                    }
                } else {
                    maxTeksttdy = teksttdy;
                }

            }

            String teksttdy = DateUtil.nullDateToConvertDateString(getTeksttdyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);

            // The entered date must be strictly later than every other start date. For example,
            // with existing starts A before B, only a date after B passes.
            if (maxTeksttdy.compareTo(teksttdy) >= 0) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this.getTeksttdyTextField().getDateTextField(),
                        MessageManager.getMessage("kihnmscs.range.error.message",
                                new Object[] { MessageManager.getMessage("kihnmscs.label.teksttdy", new Object[] {}) }),
                        MessageLevel.ERROR) });
            }

        }

        return result;
    }

    /**
     * 登録・更新対象の値区分と値が入力されているかをチェック
     * 
     * @param messageViewer メッセージビューア
     * @return 正常ならtrue
     */
    protected boolean verifyJKkval(MessageViewer messageViewer) {
        boolean result = true;

        // Every generation is checked, also delete-only ones, but only ENTRY and UPDATE rows must
        // have both a value kind and a value.
        for (List<KihnMscsKkvalResponse> responseList : this.getAllHistoryKkvalList()) {
            for (KihnMscsKkvalResponse kihnMscsKkvalResponse : responseList) {

                if (kihnMscsKkvalResponse.getOType().equals(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.ENTRY)
                        || kihnMscsKkvalResponse.getOType().equals(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.UPDATE)) {

                    JMeisk jmeisk = kihnMscsKkvalResponse.getJMeisk();
                    JKkval jkkval = kihnMscsKkvalResponse.getJKkval();

                    // A missing JKkval fails both checks, so it yields two messages prefixed with
                    // the detail's name.
                    if (jkkval == null || StringUtil.isEmpty(jkkval.getAtaikn())) {
                        result = false;
                        // Each message is tied to the start date field, since the table rows have
                        // no field of their own.
                        messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this.getTeksttdyTextField().getDateTextField(),
                                MessageManager.getMessage("kihnmscs.indispensable.error.message",
                                        new Object[] { jmeisk.getKskmsnam() + ":" + MessageManager.getMessage("kihnmscs.label.ataikn", new Object[] {}) }),
                                MessageLevel.ERROR) });
                    }

                    if (jkkval == null || jkkval.getValue() == null) {
                        result = false;
                        messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this.getTeksttdyTextField().getDateTextField(),
                                MessageManager.getMessage("kihnmscs.indispensable.error.message",
                                        new Object[] { jmeisk.getKskmsnam() + ":" + MessageManager.getMessage("kihnmscs.label.value", new Object[] {}) }),
                                MessageLevel.ERROR) });
                    }
                }
            }
        }

        return result;
    }

    /**
     * 更新の確認後に更新処理を行い、結果を表示します。
     */
    protected void updateJMscsAction() {
        int result = JOptionPane.showConfirmDialog(this.getKsnkmksyosaiPanel(), //
                MessageManager.getMessage("kihnmscs.update.dialog.message", new Object[] {}), //
                MessageManager.getMessage("kihnmscs.update.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        // Only YES (0) saves.
        if (result != 0) {
            return;
        }

        // The row is read before saving so the same or next item can be reopened afterwards.
        int selectedRow = this.getSelectedListIndex();
        int nextRow = selectedRow + 1;

        try {
            // Both flags are cleared before the save, so the reselect below does not ask about
            // unsaved changes.
            setDataChangeFlag(false);
            this.setAddJKkvalFlg(false);
            this.updateJMscs();
            // On the last row there is no next item, so only a notice is shown and the same item
            // is reloaded from the service.
            if (nextRow >= getKsnkmkListTable().getRowCount()) {
                JOptionPane.showMessageDialog(this, MessageManager.getMessage("kihnmscs.update.dialog.result.message", new Object[] {}),
                        MessageManager.getMessage("kihnmscs.update.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
                this.selectCodeAt(selectedRow);
            } else {

                // option[0] stays on the saved item and option[1] moves to the next one. Closing
                // the dialog returns -1 and also stays.
                Object[] option = { MessageManager.getMessage("kihnmscs.button.agree", new Object[] {}),
                                MessageManager.getMessage("kihnmscs.update.dialog.code.message", new Object[] {}) };
                result = JOptionPane.showOptionDialog(this, //
                        MessageManager.getMessage("kihnmscs.update.dialog.result.message", new Object[] {}), //
                        MessageManager.getMessage("kihnmscs.update.dialog.result.title", new Object[] {}),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
                if (result == 1) {
                    this.selectCodeAt(nextRow);
                } else {
                    this.selectCodeAt(selectedRow);
                }
            }
        }catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            this.selectCodeAt(selectedRow);
        }catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            this.selectCodeAt(selectedRow);
        }
    }

    /**
     * 入力された適用開始日を最新の履歴に設定し、その前の履歴の適用終了日を前日に設定します。
     */
    protected void mappingTeksttdyAndTekenddyToJKkval() {

        // The flags are set first so the update check counts a typed start date as a change, even
        // with no value edits.
        this.setAddJKkvalFlg(true);
        this.setDataChangeFlag(true);

        // Every row with a JKkval in the last filtered generation gets the entered start date.
        List<KihnMscsKkvalResponse> responseList = this.getAllHistoryKkvalListWithoutOnlyDelete().get(this.getAllHistoryKkvalListWithoutOnlyDelete().size() - 1);

        for (KihnMscsKkvalResponse kihnMscsKkvalRespose : responseList) {
            JKkval jkkval = kihnMscsKkvalRespose.getJKkval();
            if (jkkval != null) {
                jkkval.getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
            }
        }
        if (this.getAllHistoryKkvalListWithoutOnlyDelete().size() > 1) {
            // This takes the full history entry at the filtered count minus two. Its rows get an
            // end date one day before the entered start and UPDATE. For example, entering D with
            // three generations ends the second at D minus one day.
            responseList = this.getAllHistoryKkvalList().get(this.getAllHistoryKkvalListWithoutOnlyDelete().size() - 2);

            for (KihnMscsKkvalResponse kihnMscsKkvalRespose : responseList) {
                JKkval jkkval = kihnMscsKkvalRespose.getJKkval();
                if (jkkval != null) {
                    kihnMscsKkvalRespose.setOType(KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE.UPDATE);
                    jkkval.setTekenddy(DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1));
                }
            }
        }
    }

    /**
     * 全履歴の更新処理をします。
     */
    protected void updateJMscs() {
        // The whole history, with each row's operation type, goes to the service in one call.
        this.getKihnMscsAppService().updateJMscs(this.getAllHistoryKkvalList());
    }

    /**
     * 更新ボタン押下に伴う処理です。
     * 
     */
    protected class KihnMscsUpdateActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // A typed start date is mapped before the change check. That mapping sets both flags,
            // so the check below passes.
            if (getTeksttdyTextField().getDate() != null) {
                // テーブルに変更が無いが、新規しか追加しない時も処理が必要
                mappingTeksttdyAndTekenddyToJKkval();
            }
            // With no pending generation and no edits, only a notice is shown and nothing is
            // saved.
            if (!isAddJKkvalFlg() && !isDataChangeFlag()) {
                JOptionPane.showMessageDialog(getMainSplitPane(), MessageManager.getMessage("kihnmscs.update.dialog.notedit.message", new Object[] {}),
                        MessageManager.getMessage("kihnmscs.update.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // 入力チェック
            if (verifyUpdate(getMessageViewer())) {

                // 更新処理
                updateJMscsAction();

            } else {
                // Validation messages are already in the viewer, and this dialog only points the
                // user to them.
                SwingUtil.showErrorInfoDialog(KihnMscsPanel.this);
            }
        }
    }

    /**
     * 明細アプリケーションサービスを取得します。
     * 
     * @return 明細アプリケーションサービス。
     */
    public JMeiskAppService getJMeiskAppService() {
        return jMeiskAppService;
    }

    /**
     * 明細アプリケーションサービスを設定します。
     * 
     * @param meiskAppService 明細アプリケーションサービス。
     */
    public void setJMeiskAppService(JMeiskAppService meiskAppService) {
        jMeiskAppService = meiskAppService;
    }

    /**
     * 計算項目一覧行選択変更
     */
    public void selectedChange(CListSelectedEvent e) {
        // 選択された計算項目を表示
        selectNowSelectedRowCode(e.getViewIndex());

    }

    /**
     * テーブルヘッダークリック
     */
    public void tableHeaderClick(MouseEvent e) {
        // After a header click sorts the table, the same item sits at a new view row, so the
        // button state and fallback row are recalculated. With no selection nothing changes.
        JTableHeader jTableHeader = (JTableHeader) e.getSource();
        int rowIndex = jTableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.setBeforeSelectedRow(rowIndex);
        }

    }

}
