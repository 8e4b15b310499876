/*
 * Shows payment history rows (SharJtmbResponse) in a single-selection table inside a titled panel,
 * with a count label and a select button. Each child component is built lazily by its getter, so
 * initialize only calls the two top-level getters. Double-clicking a row or pressing the select
 * button runs findDenpyoProcess. That method builds a request from the enclosing SharJtmbPanel's
 * current request plus the chosen row and asks SharJtmbAppService for matching voucher rows. A
 * non-empty answer is handed to the voucher panel and its tab is opened; an empty answer removes
 * the row and moves the selection, and once no rows remain it disables the result tabs and returns
 * to the condition tab.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kaike.shar.jtmb.app.SharJtmbAppService;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbRequest;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbResponse;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class SharJtmbSiharaRirekiPanel extends CPanel {

    private static final long serialVersionUID = -246832341410532560L;

    /** 列幅 */
    private static final int[] COLSIZE =
            {151, 81, 81, 370, 81, 130};
    
    /** 支払履歴情報枠パネル */
    private CPanel siharaRirekiInfoConBorderPanel;

    /** 一覧検索結果ヘッダ部ラベル */
    private CLabel searchListHeaderCountLabel;

    /** 検索画面スクロールパネル */
    private CScrollPane siharaRirekiListScrollPane;

    /** 検索画面テーブル */
    private CListTable<SharJtmbResponse> siharaRirekiListTable;

    /** 検索結果 */
    private List<SharJtmbResponse> siharaRirekiList = new ArrayList<SharJtmbResponse>();

    /** 選択ボタン */
    private CButton selectButton;

    /** 現在実行している選択されたデータ */
    private SharJtmbResponse nowExecSelectedData = new SharJtmbResponse();

    /**
     * コンストラクタ。<br>
     */
    public SharJtmbSiharaRirekiPanel() {
        // initialize is protected and called from the constructor, so an override runs before the
        // subclass's own field initializers have run.
        initialize();
    }

    /**
     * 画面パーツ配置を行います。<br>
     */
    protected void initialize() {
         // The border panel's getter in turn creates the count label, scroll pane and table, so
         // this one call builds the whole list area before the button is added.
         add(getSiharaRirekiInfoConBorderPanel());
         add(getSelectButton());
    }

    /**
     * 支払履歴情報枠パネルを取得します。<br>
     * 
     * @return 支払履歴情報枠パネル
     */
    protected CPanel getSiharaRirekiInfoConBorderPanel() {
        // Created only on the first call and reused afterwards, so every caller and parent shares
        // the same instance.
        if (siharaRirekiInfoConBorderPanel == null) {
            siharaRirekiInfoConBorderPanel = new CPanel();
            siharaRirekiInfoConBorderPanel
                    .setTitleLetterMessage("sharjtmb.title.sihararirekiinfo");
            siharaRirekiInfoConBorderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH.getIntValue(), 507));
            siharaRirekiInfoConBorderPanel
                    .add(getSearchListHeaderCountLabel());
            siharaRirekiInfoConBorderPanel.add(getSiharaRirekiListScrollPane());
        }
        return siharaRirekiInfoConBorderPanel;
    }

    /**
     * 一覧検索結果ヘッダ部ラベルを取得します。<br>
     * 
     * @return searchListHeaderCountLabel 一覧検索結果ヘッダ部ラベル
     */
    protected CLabel getSearchListHeaderCountLabel() {
        if (searchListHeaderCountLabel == null) {
            searchListHeaderCountLabel = new CLabel();
            // Sits directly above the scroll pane (y 15 to 31) and is where setResultResponseList
            // writes the row count.
            searchListHeaderCountLabel.setBounds(new Rectangle(9, 15, 107, 16));
        }
        return searchListHeaderCountLabel;
    }

    /**
     * 検索画面スクロールパネルを取得します。<br>
     * 
     * @return siharaRirekiListScrollPane 検索画面スクロールパネル
     */
    protected CScrollPane getSiharaRirekiListScrollPane() {
        if (siharaRirekiListScrollPane == null) {
            siharaRirekiListScrollPane = new CScrollPane();
            // Placed just below the count label at y 31; the vertical scroll bar is always shown,
            // so the viewport width stays the same whether or not the rows overflow.
            siharaRirekiListScrollPane.setBounds(new Rectangle(6, 31, 912, 465));
            siharaRirekiListScrollPane
                    .setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            siharaRirekiListScrollPane
                    .setViewportView(getSiharaRirekiListTable());
        }
        return siharaRirekiListScrollPane;
    }

    /**
     * 検索画面テーブルを取得します。<br>
     * 
     * @return siharaRirekiListTable 検索画面テーブル
     */
    @SuppressWarnings("serial")
    protected CListTable<SharJtmbResponse> getSiharaRirekiListTable() {
        if (siharaRirekiListTable == null) {
            siharaRirekiListTable = new CListTable<SharJtmbResponse>();
            // Automatic resizing is off so that the fixed COLSIZE widths set below are kept, and
            // content wider than the viewport scrolls horizontally instead.
            siharaRirekiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            siharaRirekiListTable.setAutoResizeColumnWidth(false);
            siharaRirekiListTable.setRowSelectionAllowed(true);
            siharaRirekiListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected, which findDenpyoProcess relies on when it reads
            // getSelectedRow as the single chosen record.
            siharaRirekiListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            siharaRirekiListTable.setSortable(false);
            siharaRirekiListTable.getTableHeader().setReorderingAllowed(false);
            siharaRirekiListTable.setTableHeaderHeight(21);
            siharaRirekiListTable.setRowHeight(21);

            //カラム追加
            siharaRirekiListTable.addItem("sharjtmb.label.kinounam",
                    "knonamC");
            siharaRirekiListTable.addDateItem("sharjtmb.label.tourokdy",
                    "tourokdy", ExtendDateUtil
                            .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // The payment-date column, labelled siharady, reads the row's syorisdy property.
            siharaRirekiListTable.addDateItem("sharjtmb.label.siharady",
                    "syorisdy", ExtendDateUtil
                            .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            siharaRirekiListTable.addItem("sharjtmb.label.kzanaiyo",
                    "kzanaiyo");
            siharaRirekiListTable.addItem("sharjtmb.label.syrkensu",
                    "syrkensu", SwingConstants.RIGHT);
            // Uses a property operator instead of a property name, so syoriyen is shown as a
            // formatted number string, right-aligned.
            siharaRirekiListTable.addItem("sharjtmb.label.syoriyen",
                    new DefaultPropertyOperator<SharJtmbResponse>() {

                        @Override
                        public Object getProperty(SharJtmbResponse response) {
                            return HJNumberUtil.convertToNumberFormatString(response.getSyoriyen());
                        }
                    }, SwingConstants.RIGHT);
            // Starts with an empty list so the table has a data model before any search result
            // arrives.
            siharaRirekiListTable.setDataList(new ArrayList<SharJtmbResponse>());
            // COLSIZE's six widths map by position to the six columns added above, so adding or
            // reordering a column needs a matching change to that array.
            siharaRirekiListTable.setColumnWidth(COLSIZE);

            siharaRirekiListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {
                        public void selectedChange(CListSelectedEvent e) {
                            // Keeps the select button enabled only while a row is selected, so
                            // selectedButtonAction normally runs with a valid row.
                            if (getSiharaRirekiListTable().getSelectedRow() > -1) {
                                getSelectButton().setEnabled(true);
                            } else {
                                getSelectButton().setEnabled(false);
                            }
                        }
                    });

            //検索結果のリストをダブルクリックした場合の処理
            siharaRirekiListTable.addMouseListener(new MouseAdapter() {
                
                /**
                 * 検索結果一覧画面マウスクリック時の処理
                 */
                @Override
                public void mouseClicked(MouseEvent e) {
                    // Only double clicks start the voucher lookup; single clicks just change the
                    // selection and the button state.
                    if (SwingUtil.doubleClicked(e)) {
                        siharaRirekiListDblClickAction();
                    }
                }
            });
        }
        return siharaRirekiListTable;
    }

    /**
     * 受け取ったエンティティのリストをListに表示します。<br>
     * 
     * @param responseList 表示するエンティティのリスト
     */
    public void setResultResponseList(List<SharJtmbResponse> responseList) {

        //一覧検索結果ヘッダ部ラベルに件数を表示
        getSearchListHeaderCountLabel().setMessageWithParams(
                "sharjtmb.ilabel.count",
                new Object[] { responseList.size() });

        // Replaces the table contents; the count label above has already been set from
        // responseList.size(), so a null list fails at that size call before reaching here.
        getSiharaRirekiListTable().setDataList(responseList);

        //行が選択されている場合  選択ボタンを押せなくする
        if (getSiharaRirekiListTable().getSelectedRow() > -1) {
            getSelectButton().setEnabled(false);
        }
    }
    
    /**
     * 支払履歴情報テーブルに表示されているレコード情報を取得します。<br>
     * 
     * @return 支払履歴情報テーブルに表示されているレコード情報
     */
    protected List<SharJtmbResponse> getSiharaRirekiList() {
        // Returns the field's own list, which is separate from the table's data read through
        // getDataList.
        return siharaRirekiList;
    }

    /**
     * 選択ボタンを取得します。<br>
     * 
     * @return 選択ボタン
     */
    public CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            // The position comes from HJConst.CONBUTTON_X and CONBUTTON_NOSPLIT_Y, not from the
            // bounds of the list panel.
            selectButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            selectButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Routed through selectedButtonAction so a subclass can change the button's
                    // behavior separately from the double-click path.
                    selectedButtonAction();
                }
            });
        }
        return selectButton;
    }
    
    /**
     * 支払履歴情報一覧画面ダブルクリック時の処理
     */
    protected void siharaRirekiListDblClickAction() {
        // Runs the same lookup as the select button.
        findDenpyoProcess();
    }
    
    /**
     * 選択ボタンクリック時の処理
     */
    protected void selectedButtonAction() {
        findDenpyoProcess();
    }

    /**
     * 伝票検索の処理
     */
    protected void findDenpyoProcess() {

        //メッセージのクリア
        getMessageViewer().clear();

        // The field is overwritten before the null check, so if getData returns null here,
        // getNowExecSelectedData also returns null afterwards.
        nowExecSelectedData = getSiharaRirekiListTable()
                .getData(getSiharaRirekiListTable().getSelectedRow());
        if (nowExecSelectedData != null) {
            //Mainパネルの取得
            SharJtmbPanel mainPanel = SwingUtil.getParent(SharJtmbPanel.class,
                    this);

            // Company code and payment conditions come from the main panel's current request,
            // while the history ID and processing number identify the chosen row.
            SharJtmbRequest sharJtmbRequest = new SharJtmbRequest();

            sharJtmbRequest.setKaisyocd(mainPanel.getNowExecRequest()
                    .getKaisyocd());
            sharJtmbRequest
                    .setKzrrkId(nowExecSelectedData.getKzrrkId());
            sharJtmbRequest.setKzsyrino(nowExecSelectedData
                    .getKzsyrino());
            sharJtmbRequest.setShrjyokns(mainPanel.getNowExecRequest()
                    .getShrjyokns());

            // Queries the service again on every call; this panel does not cache the result.
            List<SharJtmbResponse> result = getSharJtmbAppService()
                    .findSharJtmbForSentakuMesaiList(sharJtmbRequest);

            if (!result.isEmpty()) {

                //画面遷移
                mainPanel.getSharJykbDenpyoPanel().setResultResponseListFromRireki(result);
                // Enables the voucher tab and then switches to it, after its panel has already
                // been loaded with the result.
                mainPanel.getMainTabbedPane().setEnabledComponent(
                        mainPanel.getSharJykbDenpyoPanel(), true);
                mainPanel.getMainTabbedPane().setSelectedComponent(
                        mainPanel.getSharJykbDenpyoPanel());
            } else {
                //選択行のデータを保持
                int row = getSiharaRirekiListTable().getSelectedRow();
        
                //処理済のレコードをテーブルから削除
                getSiharaRirekiListTable().removeData(
                        getSiharaRirekiListTable().getSelectedRow());
        
                //次に選択する行を算出
                int next = Math.min(row,
                        getSiharaRirekiListTable().getRowCount() - 1);
        
                //件数表示と一覧を更新
                setResultResponseList(getSiharaRirekiListTable().getDataList());
        
                // Example: with rows 0 to 3 and row 3 chosen, removal leaves 3 rows, so next =
                // min(3, 2) = 2 and the new last row is selected. With row 1 chosen, next stays 1,
                // which is the row that moved up. With a single row, next = min(0, -1) = -1 and
                // nothing is selected. Selection happens after setResultResponseList, so it
                // applies to the refreshed list.
                if (next > -1) {
                    //次の行を選択
                    getSiharaRirekiListTable().setCListRowSelectionInterval(
                            Math.min(row,
                                    getSiharaRirekiListTable().getRowCount() - 1));
                }

                //メッセージ表示
                SwingUtil.showNoSearchResultDialog(this);

                // Runs only when the removal emptied the table: after the dialog, the history,
                // voucher and batch result tabs are disabled and the condition tab is shown.
                if (next <= -1) {
                    mainPanel.getMainTabbedPane().setEnabledComponent(
                            mainPanel.getSharJykbSiharaRirekiPanel(), false);
                    mainPanel.getMainTabbedPane().setEnabledComponent(
                            mainPanel.getSharJykbDenpyoPanel(), false);
                    mainPanel.getMainTabbedPane().setEnabledComponent(
                            mainPanel.getBatchResultPanel(), false);
                    mainPanel.getMainTabbedPane().setSelectedComponent(
                            mainPanel.getConditionPanel());
                }
        
            }
        }
     }
    
    /**
     * AppServiceを取得します。<br>
     * 
     * @return AppService
     */
    protected SharJtmbAppService getSharJtmbAppService() {
        // Looks the service up in the registry on each call instead of keeping a reference.
        return ApplicationServiceRegistry.getServiceObject(SharJtmbAppService.class);
    }

    /**
     * 現在処理対象となっている選択された明細情報を取得します。<br>
     * 
     * @return 現在処理対象となっている選択された明細情報
     */
    public SharJtmbResponse getNowExecSelectedData() {
        // Holds the row last read by findDenpyoProcess, even after that row has been removed from
        // the table.
        return nowExecSelectedData;
    }

    /**
     * 現在処理対象となっている選択された明細情報を設定します。<br>
     * 
     * @param nowExecSelectedData 現在処理対象となっている選択された明細情報
     */
    public void setNowExecSelectedData(
            SharJtmbResponse nowExecSelectedData) {
        this.nowExecSelectedData = nowExecSelectedData;
    }
}
