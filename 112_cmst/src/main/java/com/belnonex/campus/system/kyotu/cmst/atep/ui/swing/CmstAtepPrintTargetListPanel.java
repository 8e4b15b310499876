/*
 * Shows search results for one organisation type as a list with a print checkbox on each row, and
 * turns the checked rows into a print request. A caller passes results and a PrintCmstAtepRequest
 * to setSearchResultList. That call stores the request, builds a new table for the request's org
 * type (Kouko, Daigk or Teike), loads the rows and updates the count label. The bulk select and
 * clear buttons and the PK mapping methods all change the checkbox objects that getSelectCheckBox
 * reads from column 0. The print button requires at least one checked row and a confirmation,
 * copies the checked rows into the stored request, sends it to CmstAtepPrintAppService and
 * switches the parent tabbed pane to the preview panel, which must be set before then.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.ui.swing;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepPrintAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.CmstAtepOrgType;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 加盟校一覧印刷対象画面のリストを備えたパネルクラスです。<br>
 * 責務: 印刷対象画面の一覧表示機能<br>
 */
public class CmstAtepPrintTargetListPanel extends CPanel implements StateClearable {

    /** シリアルバージョンID */
	private static final long serialVersionUID = 3629159599640057967L;
	
	/** カラムサイズ */
	private static final int[] COLSIZE = {30, 100, 700, 100};	
	
	/** チェックボックスの列index */
	private static final int CHECKBOX_COLUMN_INDEX = 0;	

    /** 検索結果件数表示ラベル */
    private CLabel resultCountLabel;
    
    /** 一覧部分 */
    private CTableScrollPane printTargetListScrollPane;
    
    /** 一覧リスト */
    private CListTable printTargetListTable;
    
    /** 一括選択ボタン */
    private CButton allSelectButton;
    
    /** 一括解除ボタン */
    private CButton allCancelButton;
    
    /** プレビュー表示パネル */
    private PrintPreviewPanel printPreviewPanel;
    
    /** 印刷ボタン */
    private CButton printButton;
    
    /** 印刷リクエスト */
    private PrintCmstAtepRequest printRequest;
    
    /**
     * デフォルトコンストラクタ
     */
    public CmstAtepPrintTargetListPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理を行います。
     * 画面部品の初期化を行います。
     */
    protected void initialize() {
        // The 950 by 573 size fits the fixed layout below: the list runs from y 33 to 503 (33 +
        // 470) and the button row sits at y 510 under it.
        this.setSize(new Dimension(950, 573));
        // No table exists yet; the scroll pane stays empty until setPrintTargetListTable puts a
        // table in its viewport.
        this.add(getPrintTargetListScrollPane(), null);
        this.add(getAllSelectButton(), null);
        this.add(getAllCancelButton(), null);
        this.add(getResultCountLabel(), null);
        this.add(getPrintButton(), null);
    }

    /**
     * 検索結果件数ラベルを取得します。
     * 
     * @return 検索結果件数ラベル
     */
    protected CLabel getResultCountLabel() {
        if (resultCountLabel == null) {
            resultCountLabel = new CLabel();
            resultCountLabel.setSize(new Dimension(131, 21));
            resultCountLabel.setLocation(new Point(6, 6));            
            // Shows zero until setResultCount replaces the parameter with the real row count.
            resultCountLabel.setMessageWithParams("cmstatep.find.message.count", new Object[]{Integer.valueOf(0)});
        }
        return resultCountLabel;
    }

    /**
     * 一覧部のスクロールペインを取得します。
     * 
     * @return 検索結果リスト表示用スクロールペイン
     */
    protected CTableScrollPane getPrintTargetListScrollPane() {
        if (printTargetListScrollPane == null) {
            printTargetListScrollPane = new CTableScrollPane();
            printTargetListScrollPane.setLocation(new Point(6, 33));
            printTargetListScrollPane.setSize(new Dimension(933, 470));
        }
        return printTargetListScrollPane;
    }

    /**
     * 一覧リストを取得します。
     * 
     * @return 一覧リスト
     */
    protected CListTable getPrintTargetListTable() {
        // Null until the first setSearchResultList call. Methods that use it directly, such as
        // setAllCheckBoxSelected, need results loaded first; getSelectedList and getSelectedPKList
        // check for null.
        return printTargetListTable;
    }

    /**
     *  一覧をセットします。
     * 
     *  @param table 一覧
     */
    protected void setPrintTargetListTable(CListTable table) {
        // Each call replaces the table in the viewport, so a new search drops the previous table
        // together with its checkbox states.
        this.printTargetListTable = table;
        // テーブルの設定
        getPrintTargetListScrollPane().setViewportView(table);
    }
    
    /**
     * 組織タイプが加盟校の場合の一覧リストを作成します。
     * 
     * @return 一覧リスト
     */
    protected CListTable<Kouko> createTableForKouko() {
        // The three create methods differ only in the row type and the column setup they call;
        // common properties come first, then the columns.
        CListTable<Kouko> table = new CListTable<Kouko>();
        setTableProperties(table);
        setTableColumnsForKouko(table);
        return table;
    }   
    
    /**
     * 組織タイプが代理校の場合の一覧リストを作成します。
     * 
     * @return 一覧リスト
     */
    protected CListTable<Daigk> createTableForDaigk() {
        CListTable<Daigk> table = new CListTable<Daigk>();
        setTableProperties(table);
        setTableColumnsForDaigk(table);
        return table;
    }           
    
    /**
     * 組織タイプが提携校の場合の一覧リストを作成します。
     * 
     * @return 一覧リスト
     */
    protected CListTable<Teike> createTableForTeike() {
        CListTable<Teike> table = new CListTable<Teike>();
        setTableProperties(table);
        setTableColumnsForTeike(table);
        return table;
    }     
    
    /**
     *  テーブルに項目をセットします(組織が加盟校の場合)。
     *  @param table 一覧
     */
    protected void setTableColumnsForKouko(CListTable<Kouko> table) {
        // Column 0 holds one checkbox per row; getSelectCheckBox finds it at this position through
        // CHECKBOX_COLUMN_INDEX.
        table.addItem("", new SelectCheckBoxOperator<Kouko>() {
			@Override
			protected CCheckBox createCheckBox(int row) {
				// Each row gets its own new checkbox that is already ticked, so every loaded row
				// starts out selected for printing.
				return createTargetCheckBox();
			}     	
        });
        table.addItem("cmstatep.listlabel.koukoucd", "koukoucd");
        table.addItem("cmstatep.listlabel.kounamc", "kounamC");
        // Unlike the two plain property columns, this one is added through addCodeItem with
        // KubunCommon.CODE_TODOFUKEN.
        table.addCodeItem("cmstatep.listlabel.kouadrcd", "kouadrcd", KubunCommon.CODE_TODOFUKEN);        
        
        // Must come after the four add calls. COLSIZE gives columns 0 to 3 the widths 30, 100, 700
        // and 100, and a table with fewer columns would make getColumn throw.
        adjustColumnWidth(table);        
    }

    /**
     *  テーブルに項目をセットします(組織が代理校の場合)。
     *  @param table 一覧
     */
    protected void setTableColumnsForDaigk(CListTable<Daigk> table) {
        // Same four-column layout as the Kouko table, built from Daigk properties.
        table.addItem("", new SelectCheckBoxOperator<Daigk>() {
			@Override
			protected CCheckBox createCheckBox(int row) {
				return createTargetCheckBox();
			}     	
        });
        table.addItem("cmstatep.listlabel.daigkcd", "daigkCd");
        table.addItem("cmstatep.listlabel.dainamc", "dainamC");
        table.addCodeItem("cmstatep.listlabel.daiadrcd", "daiadrcd", KubunCommon.CODE_TODOFUKEN);        
        
        adjustColumnWidth(table);     
    }    
    
    /**
     *  テーブルに項目をセットします(組織が提携校の場合)。
     *  @param table 一覧
     */
    protected void setTableColumnsForTeike(CListTable<Teike> table) {
        // Same four-column layout as the Kouko table, built from Teike properties.
        table.addItem("", new SelectCheckBoxOperator<Teike>() {
			@Override
			protected CCheckBox createCheckBox(int row) {
				return createTargetCheckBox();
			}     	
        });
        table.addItem("cmstatep.listlabel.teikeicd", "teikeicd");
        table.addItem("cmstatep.listlabel.teinamc", "teinamC");
        table.addCodeItem("cmstatep.listlabel.teiadrcd", "teiadrcd", KubunCommon.CODE_TODOFUKEN);        
        
        adjustColumnWidth(table);     
    }     
    
    /**
     * リストテーブルの共通設定を行います。
     * 
     * @param table リストテーブル
     */
    protected void setTableProperties(CListTable table) {
        // With AUTO_RESIZE_SUBSEQUENT_COLUMNS, a dragged column takes or gives width only from the
        // columns to its right, so the COLSIZE widths to its left stay as they are.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        table.setAutoResizeColumnWidth(false);
        table.setEnabled(true);
        table.setRequestFocusEnabled(true);
        table.setOpaque(true);
        table.setColumnSelectionAllowed(false);      
        // Row selection only affects highlighting; the checkboxes, not the selection model, decide
        // which rows print.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setShowGrid(true);
        table.setShowHorizontalLines(true);
        table.setShowVerticalLines(true);
        table.setSortable(false);
        // JTable.getValueAt takes view column indexes, so blocking column reordering keeps the
        // checkbox column at index 0 for getSelectCheckBox.
        table.getTableHeader().setReorderingAllowed(false);
        table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        table.setPane(getPrintTargetListScrollPane());
    }
    
    /**
     * 一覧リストのカラム幅を設定します。
     * 
     * @param table リストテーブル
     */
    protected void adjustColumnWidth(CListTable table) {
        for(int i=0;i<COLSIZE.length;i++){
            table.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }
    
    /**
     * 印刷対象のチェックボックスを生成します。
     * 
     * @return 印刷対象のチェックボックス
     */
    protected CCheckBox createTargetCheckBox() {
        CCheckBox checkBox =  new CCheckBox();
        checkBox.setSize(new Dimension(29, 21));
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.setSelected(true);
        return checkBox;
    }
    
    /**
     * 一括選択ボタンの取得
     * 
     * @return 一括選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(6, 510));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            // The listener is added only when the button is first created, so repeated getter
            // calls do not stack listeners; the print and bulk clear buttons work the same way.
            setAllSelectButtonListener(allSelectButton);
        }
        return allSelectButton;
    }
    
    /**
     * 一括選択ボタンのリスナーをセットします。
     * 
     * @param allSelectButton 一括選択ボタン
     */
    protected void setAllSelectButtonListener(CButton allSelectButton) {
        allSelectButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			    //チェックボックスをすべて選択
			    setAllCheckBoxSelected(true);
			}        	
        });
    }
    
    /**
     * 一括解除ボタンの取得
     * 
     * @return 一括解除ボタン
     */
    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setLocation(new Point(121, 510));
            allCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            setAllCancelButtonListener(allCancelButton);
        }
        return allCancelButton;
    }
    
    /**
     * 一括解除ボタンのリスナーをセットします。
     * 
     * @param allCancelButton 一括解除ボタン
     */
    protected void setAllCancelButtonListener(CButton allCancelButton) {
        allCancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			    //チェックボックスをすべて解除
			    setAllCheckBoxSelected(false);
			}        	
        });
    }    
    
    /**
     * すべてのチェックボックスを選択または解除します。
     * 
     * @param selected 選択時：true、解除時：false
     */
    protected void setAllCheckBoxSelected(boolean selected) {
        //全ての行の選択情報(チェックボックス)を設定
        for (int i = 0; i < getPrintTargetListTable().getRowCount(); i++) {
            // This changes the checkbox object stored in the cell without notifying the table, so
            // the repaint below is what makes the change visible.
            getSelectCheckBox(i).setSelected(selected);
        }
        
        getPrintTargetListTable().repaint();        
    }      
    
    /**
     * 印刷前チェックを行います。
     * 
     * @param messageViewer エラー情報
     * @return エラーがない場合、true
     */
    public boolean verifyPrint(MessageViewer messageViewer) {
        // Only an empty selection is rejected; it records the cmstatep.msg.noselection error,
        // which prePrintActionCheck then shows.
        if (getSelectedList().size() == 0) {
            addErrorMessage(this, "cmstatep.msg.noselection");
            return false;
        }
        return true;
    }
    
    /**
     * 選択されたリスト情報を取得します。
     * 
     * @return 選択されたリスト情報一覧
     */
    protected List getSelectedList() {
        // Holds the row objects themselves, in row order, of whichever type the current table was
        // built for. The list is empty, not null, when no table has been loaded.
        List list = new ArrayList();
        
        if (getPrintTargetListTable() != null) {
            for (int i = 0; i < getPrintTargetListTable().getRowCount(); i++) {
                if (getSelectCheckBox(i).isSelected()) {
                    list.add(getPrintTargetListTable().getData(i));
                }
            }            
        }         
        return list;
    }
    
    /**
     * 選択されたリストのPK一覧を取得します。
     * 
     * @return 選択されたリストのPK一覧
     */
    protected List<String> getSelectedPKList() {
        // Collects the key of each checked row in row order, picking the key property from the
        // stored request's org type. Once a table exists the request must be non-null, and the row
        // type must match the org type or the cast fails.
        List<String> list = new ArrayList<String>();
        
        if (getPrintTargetListTable() != null) {
            for (int i = 0; i < getPrintTargetListTable().getRowCount(); i++) {
                if (getSelectCheckBox(i).isSelected()) {
                    Object data = getPrintTargetListTable().getData(i);
                    // A checked row adds no key if the org type matches none of the three
                    // constants.
                    if (CmstAtepOrgType.KOUKO.equals(getPrintRequest().getPrintOrgType())) {
                        list.add(((Kouko)data).getKoukoucd());
                    }       
                    
                    if (CmstAtepOrgType.DAIGK.equals(getPrintRequest().getPrintOrgType())) {
                        list.add(((Daigk)data).getDaigkCd());
                    }                       
                    
                    if (CmstAtepOrgType.TEIKE.equals(getPrintRequest().getPrintOrgType())) {
                        list.add(((Teike)data).getTeikeicd());
                    }                      
                }
            }            
        }         
        return list; 
    }

    /**
     * プレビューパネルの設定値を取得します。
     *
     * @return プレビューパネルの設定値
     */
    public PrintPreviewPanel getPrintPreviewPanel() {
        return printPreviewPanel;
    }

    /**
     * プレビューパネルを設定します。
     *
     * @param printPreviewPanel プレビューパネルの設定値
     */
    public void setPrintPreviewPanel(PrintPreviewPanel printPreviewPanel) {
        this.printPreviewPanel = printPreviewPanel;
    }   
    
    /**
     * 印刷ボタンの取得
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(786, 510));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            setPrintButtonListener(printButton);
        }
        return printButton;
    }
    
    /**
     * 印刷ボタンのリスナーをセットします。
     * 
     * @param printButton 印刷ボタン
     */
    protected void setPrintButtonListener(CButton printButton) {
        printButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
                //印刷ボタン処理
			    printAction();
			}        	
        });
    }    
    
    /**
     * 印刷ボタンアクションを実行します。
     */
    protected void printAction() {
        // 印刷前処理
        if (!prePrintActionCheck()) {
            // Stops quietly when the check fails or the user declines; the request is left
            // unchanged.
            return;
        }
        // 印刷リクエストを生成します。
        getPrintRequest().setOperationMode(PrintCmstAtepRequest.OPERATION_MODE.SELECTED);
        // This is the same request object given to setSearchResultList, so the mode and row list
        // stay on it after printing until the next print overwrites them.
        getPrintRequest().setSelectedPrintList(getSelectedList());

        // 印刷をします。（印刷指示書IDを取得します）。
        // プレビュー情報を取得します。（印刷処理中を表示する）
        getPrintPreviewPanel().clear();
        // print() runs the service call first, and its returned ID starts the preview; clear()
        // beforehand removes the previous preview.
        getPrintPreviewPanel().startPreview(print());       
        
        // プレビューパネルの移動
        getParentTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        // getParentTabbedPane walks up the component tree, so the preview panel must be a tab in
        // the same CTabbedPane as this panel; the tab is enabled before it is selected.
        getParentTabbedPane().setSelectedComponent(getPrintPreviewPanel()); 
    }
    
    /**
     * 印刷を行います。
     * 
     * @return 印刷指示書ID
     */
    protected Long print() {
        // Runs synchronously on the calling thread, which for the print button is the Swing event
        // thread.
        return getPrintAppService().print(getPrintRequest());
    }
    
    /**
     * 印刷アプリケーションサービスを取得します。
     * 
     * @return アプリケーションサービス
     */
    protected CmstAtepPrintAppService getPrintAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (CmstAtepPrintAppService)ApplicationServiceRegistry.getServiceObject(CmstAtepPrintAppService.class);
    }    
    
    /**
     * 印刷ボタン処理前の確認を行います。
     * 
     * @return 処理可能の場合、true
     */
    protected boolean prePrintActionCheck() {
        // メッセージを初期化します
        getMessageViewer().clear();
        
        // Messages were cleared just before, so the dialog shows only this check's errors.
        if (!verifyPrint(getMessageViewer())) {
            // エラーポップアップを表示し、処理を中断します
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
        
        int result = JOptionPane.showConfirmDialog(
                this, 
                MessageManager.getMessage("cmstatep.msg.printD"), 
                MessageManager.getMessage("cmstatep.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // Only YES_OPTION counts as consent, so both No and closing the dialog return false.
        return JOptionPane.YES_OPTION == result ? true : false;
    }    
    
    /**
     * 親 {@link javax.swing.JTabbedPane } を取得します。
     * 
     * @return 親 {@link javax.swing.JTabbedPane }
     */
    public CTabbedPane getParentTabbedPane() {
        // Looked up on every call through the component hierarchy, so it reflects where the panel
        // currently sits.
        return (CTabbedPane)SwingUtil.getParent(CTabbedPane.class, this);
    }  
    
    /**
     *  一覧にデータを設定します。
     *  
     *  @param dataList 検索結果リスト
     */
    protected void setDataList(List dataList) {
        // Must follow setupTableForDataList; before that there is either no table or one with the
        // previous org type's columns.
        getPrintTargetListTable().setDataList(dataList);
    }
    
    /**
     *  組織区分に応じた一覧を作成します。
     *  
     *  @param dataList 検索結果リスト
     *  @param orgType 組織区分
     */
    protected void setupTableForDataList(List dataList, CmstAtepOrgType orgType) {
        Assert.notNull(dataList, "dataList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // dataList.get(0) also fails on an empty list, so callers must pass at least one row; a
        // null first element is rejected by this assertion.
        Assert.notNull(dataList.get(0), "dataList\u306b\u30c7\u30fc\u30bf\u304c\u5b58\u5728\u3057\u307e\u305b\u3093");
        
        // An org type matching none of the three constants leaves the previous table in place.
        if (CmstAtepOrgType.KOUKO.equals(orgType)) {
            setPrintTargetListTable(createTableForKouko()); 
        } else if (CmstAtepOrgType.DAIGK.equals(orgType)) {
            setPrintTargetListTable(createTableForDaigk());
        } else if (CmstAtepOrgType.TEIKE.equals(orgType)) {
            setPrintTargetListTable(createTableForTeike());
        }
    }

    /**
     * 検索結果件数を設定します。
     *
     * @param count 検索結果件数
     */
    protected void setResultCount(int count) {
        // The count comes from the list size, not the table; for example, 12 results set the label
        // parameter to 12.
        getResultCountLabel().setMessageWithParams("cmstatep.find.message.count", new Object[]{count});
    }
    
    /**
     * 検索結果の設定
     * 
     * @param resultList 検索結果リスト
     * @param request 印刷リクエスト
     */
    public void setSearchResultList(List resultList, PrintCmstAtepRequest request) {
        // Order matters. The request must be non-null and stored before the table is built,
        // because getSelectedPKList and mappingSelectedPKList read its org type. The table must
        // exist before setDataList fills it.
        Assert.notNull(resultList, "resultList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        
        setPrintRequest(request);
        setupTableForDataList(resultList, request.getPrintOrgType());
        setDataList(resultList);
        setResultCount(resultList.size());
    }    
    
    /**
     * 印刷リクエストを取得します。
     * 
     * @return 印刷リクエスト
     */
    public PrintCmstAtepRequest getPrintRequest() {
        return printRequest;
    }

    /**
     * 印刷リクエストを設定します。
     * 
     * @param printRequest 印刷リクエスト
     */
    public void setPrintRequest(PrintCmstAtepRequest printRequest) {
        this.printRequest = printRequest;
    }
    
    /**
     * 選択された一覧を再設定します。
     * 
     * @param pkList 選択されたリストのPK一覧
     */
    protected void mappingSelectedPKList(List<String> pkList) {
        // Without a stored request nothing is restored; otherwise the org type picks the property
        // that holds each row's key.
        if (getPrintRequest() == null) {
            return;
        }
        
        if (CmstAtepOrgType.KOUKO.equals(getPrintRequest().getPrintOrgType())) {
            mappingStateCheckBox(pkList, "koukoucd");
        }
        
        if (CmstAtepOrgType.DAIGK.equals(getPrintRequest().getPrintOrgType())) {
            mappingStateCheckBox(pkList, "daigkCd");
        }
        
        if (CmstAtepOrgType.TEIKE.equals(getPrintRequest().getPrintOrgType())) {
            mappingStateCheckBox(pkList, "teikeicd");
        }        
    }    
    
    /**
     * チェックボックスの状態を再設定します。
     * 
     * @param pkList 選択された一覧
     * @param propertyName PKのプロパティ名
     */
    protected void mappingStateCheckBox(List<String> pkList, String propertyName) {
        // Each row is ticked exactly when its key is in pkList and unticked otherwise. For
        // example, keys [K1, K3] against rows K1, K2, K3 tick rows 0 and 2 and untick row 1.
        for (int i = 0; i < getPrintTargetListTable().getRowCount(); i++) {
            Object data = getPrintTargetListTable().getData(i);
            // The key is read by property name through PropertyUtil, so the name passed in must
            // match a property of the current row type.
            String pk = (String)PropertyUtil.getProperty(data, propertyName, String.class);
            getSelectCheckBox(i).setSelected(pkList.contains(pk));
        }        
        getPrintTargetListTable().repaint();
    }    
    
    /**
     * 選択用チェックボックスを取得します。
     * 
     * @param rowIndex 行番号
     * @return 選択用チェックボックス
     */
    protected CCheckBox getSelectCheckBox(int rowIndex) {
        // Casts the cell value at view column 0 to CCheckBox, which relies on the
        // SelectCheckBoxOperator column staying first.
        return (CCheckBox)(getPrintTargetListTable().getValueAt(rowIndex, CHECKBOX_COLUMN_INDEX));
    }  
}
