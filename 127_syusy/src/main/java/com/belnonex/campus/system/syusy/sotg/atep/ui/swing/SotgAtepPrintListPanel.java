/*
 * Shows graduate records from a search response in a table whose first column holds a checkbox per
 * row, and prints address labels for the checked rows. mappingFromResponse loads the rows, checks
 * every row, updates the count label and keeps the request from the response in findRequest. The
 * select-all and clear-all buttons flip every row checkbox. The print button checks that at least
 * one row is ticked and asks for confirmation. It then puts the ticked rows into findRequest,
 * passes it to the print service, and shows the returned file ID in the preview panel on the
 * enclosing tabbed pane. Printing needs setPrintPreviewPanel to have been called and
 * mappingFromResponse to have stored a request first.
 */
package com.belnonex.campus.system.syusy.sotg.atep.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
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
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepPrintAppService;
import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 卒業生情報一覧です。
 */
public class SotgAtepPrintListPanel extends CPanel implements StateClearable, ResponseMapper {
    private static final long serialVersionUID = -3151773114863131248L;
    /**
     * Used for a debug line before each print call and for logging any exception raised while
     * building the preview.
     */
    private static final Logger logger = Logger.getLogger(SotgAtepPrintListPanel.class);
    
    /** カラム設定用 */
    private static final int[] COLSIZE = new int[]{ 30, 100, 100, 200, 450, 70 };
    /**
     * Separator between the graduation year and the semester name in the year column, for example
     * year + " " + semester name.
     */
    private static final String SPACE = " ";

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 該当件数ラベル */
    private CLabel sotgListCountLabel;

    /** 卒業生情報一覧のスクロールパネル */
    private CTableScrollPane dataListScrollPane;

    /** 卒業生情報一覧 */
    private CListTable<SotgAtepListResponse> sotgListTable;

    /** 対象のチェックボックス */
    private CCheckBox taisyoCheckBox;

    /** ボタン：全て選択する */
    private CButton allSelectButton;

    /** ボタン：全て解除する */
    private CButton allReleaseButton;

    /** ボタン：印刷 */
    private CButton printButton;
    
    /** 卒業生情報一覧取得時のリクエストデータ */
    private PrintSotgAtepRequest findRequest;

    /** 印刷対象リスト */
    private List<SotgAtepListResponse> printList;

    /**
     * コンストラクタです。
     */
    public SotgAtepPrintListPanel() {
        this.initialize();
    }

    /**
     * Components sit at fixed coordinates inside a 950x573 area. The label is at y=6, and the
     * scroll pane spans y=33 to 503, so the buttons at y=510 sit just below the table.
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(1,  1));
        this.setLocation(new Point(6, 285));
        this.setSize(new Dimension(950, 573));
        this.add(getSotgListCountLabel(), null);
        this.add(getDataListScrollPane(), null);
        this.add(getAllSelectButton(), null);
        this.add(getAllReleaseButton(), null);
        this.add(getPrintButton(), null);
    }

    /**
     * 該当件数ラベルを返します。
     * @return 生成した 該当件数ラベル
     */
    protected CLabel getSotgListCountLabel() {
        // Created once on first access with a count of 0. It shows that value until
        // mappingFromResponse passes the real row count.
        if (this.sotgListCountLabel == null) {
            this.sotgListCountLabel = new CLabel();
            this.sotgListCountLabel.setSize(new Dimension(131, 21));
            this.sotgListCountLabel.setLocation(new Point(6, 6));
            this.sotgListCountLabel.setMessageWithParams("sotgatep.find.message.count", 0);
        }
        return sotgListCountLabel;
    }

    /**
     * JTableに設定された卒業生情報一覧から取得したデータ件数を、卒業生情報一覧の上部に表示するメソッドです。<br>
     * 該当件数ラベルの追加メッセージフォーマットにデータ件数を設定します。<br>
     * 
     * @param count 卒業生情報一覧の件数
     */
    protected void setSotgListCountLabel(int count) {
        // Uses the same message key as the initial label, so only the number changes.
        this.getSotgListCountLabel().setMessageWithParams("sotgatep.find.message.count", count);
    }

    /**
     * 「全て選択する」ボタンのgetterです。<br>
     * 初回起動時に「全て選択する」ボタンをnewします。
     * @return allSelectButton
     */
    protected CButton getAllSelectButton() {
        // Created lazily so initialize and any later caller share one button and one listener.
        if (this.allSelectButton == null) {
            this.allSelectButton = new CButton();
            this.allSelectButton.setLocation(new Point(6, 510));
            this.allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            this.allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allSelectedCheckBox();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 「全て選択する」ボタン時の動作を設定します。<br>
     * 卒業生情報一覧のチェックボックスがすべて選択状態となります。<br>
     */
    protected void allSelectedCheckBox() {
        // Each row's checkbox is the cell value in column 0, so setting it changes that row's
        // state directly. The repaint afterwards redraws the ticks.
        for (int i = 0; i < this.getSotgListTable().getRowCount(); i++) {
            this.getSelectCheckBox(i).setSelected(true);
        }
        this.getSotgListTable().repaint();
    }

    /**
     * 「全て解除する」ボタンのgetterです。<br>
     * 初回起動時に「全て解除する」ボタンをnewします。
     * @return allReleaseButton
     */
    protected CButton getAllReleaseButton() {
        // Lazily created like the select-all button and placed just to its right.
        if (this.allReleaseButton == null) {
            this.allReleaseButton = new CButton();
            this.allReleaseButton.setLocation(new Point(121, 510));
            this.allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            this.allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allReleaseCheckBox();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * 「全て解除する」ボタン時の動作を設定します。<br>
     * 卒業生情報一覧のチェックボックスがすべて未選択状態となります。<br>
     */
    protected void allReleaseCheckBox() {
        // Mirror of allSelectedCheckBox: unticks every row and then repaints so the cleared boxes
        // show.
        for (int i = 0; i < this.getSotgListTable().getRowCount(); i++) {
            this.getSelectCheckBox(i).setSelected(false);
        }
        this.getSotgListTable().repaint();
    }

    /**
     * 卒業生情報一覧のスクロールパネルのgetterです。<br>
     * 初回起動時に卒業生情報一覧のスクロールパネルをnewします。
     * @return dataListScrollPane
     */
    protected CTableScrollPane getDataListScrollPane() {
        // The field is assigned before getSotgListTable is called. getSotgListTable in turn calls
        // back here through setPane and gets this existing pane instead of recursing. The same
        // holds if the table is created first, because it assigns its own field before asking for
        // the pane.
        if (this.dataListScrollPane == null) {
            this.dataListScrollPane = new CTableScrollPane();
            this.dataListScrollPane.setBounds(new Rectangle(6, 33, 933, 470));
            this.dataListScrollPane.setViewportView(getSotgListTable());
        }
        return dataListScrollPane;
    }

    /**
     * 卒業生情報一覧のgetterです。<br>
     * 初回起動時に卒業生情報一覧のテーブルをnewします。
     * @return sotgListTable
     */
    protected CListTable<SotgAtepListResponse> getSotgListTable() {
        // Builds six columns in a fixed order: checkbox, year, student number, name, affiliation
        // and status code. getSelectCheckBox depends on the checkbox being column 0, and COLSIZE
        // depends on the count of six.
        if (this.sotgListTable == null) {
            this.sotgListTable = new CListTable<SotgAtepListResponse>();
            this.sotgListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.sotgListTable.setAutoResizeColumnWidth(false);
            this.sotgListTable.setEnabled(true);
            this.sotgListTable.setRequestFocusEnabled(true);
            this.sotgListTable.setOpaque(true);
            this.sotgListTable.setColumnSelectionAllowed(false);
            this.sotgListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.sotgListTable.setShowGrid(true);
            this.sotgListTable.setShowHorizontalLines(true);
            this.sotgListTable.setShowVerticalLines(true);
            this.sotgListTable.setSortable(false);
            this.sotgListTable.getTableHeader().setReorderingAllowed(false);
            this.sotgListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Links the table back to its scroll pane. This runs after the table field is set,
            // which is what keeps the mutual lazy getters from looping.
            this.sotgListTable.setPane(this.getDataListScrollPane());
            // 列を設定します
            {
                // Column 0: the operator asks for a checkbox per row, and getTaisyoCheckBox builds
                // a new one on every call, so rows never share a box.
                this.sotgListTable.addItem("", new SelectCheckBoxOperator<SotgAtepListResponse>() {
                    protected CCheckBox createCheckBox(int row) {
                        return getTaisyoCheckBox();
                    }
                }, false, null);

                // In semester mode the year gets the name of the semester kubun looked up from
                // stgsemkn. Otherwise only the year is shown.
                this.sotgListTable.addItem("sotgatep.listlabel.sotgynen_2", new DefaultPropertyOperator<SotgAtepListResponse>("") {
                    @Override
                    public Object getProperty(SotgAtepListResponse response) {
                       if (SeasonUtil.getInstance().isSemester()) {
                           return response.getSotgynen() + SPACE + KubunCommonCategory.SEMESTER.getKubun(response.getStgsemkn()).getName();
                       } 
                       return response.getSotgynen();
                    }
                }, false, null);

                // Plain property columns read by property name. The last column shows the status
                // code through the CODE_OBOGJYOTAI code list.
                this.sotgListTable.addItem("sotgatep.listlabel.gaksekno", "gaksekno");
                this.sotgListTable.addItem("sotgatep.listlabel.shimeiC", "shimeiC");
                this.sotgListTable.addItem("sotgatep.listlabel.szknamR", "szknamR");
                this.sotgListTable.addCodeItem("sotgatep.listlabel.jyotaicd", "jyotaicd", KubunCommon.CODE_OBOGJYOTAI, CodeDisplayType.CODNAM_C);
                
                // Widths are applied only after all six columns exist, because
                // initTableColumnWidth indexes columns 0 to 5.
                this.initTableColumnWidth();
            }
        }
        return sotgListTable;
    }
    
    /**
     *  テーブルのカラム幅の初期化をするメソッドです。
     */
    protected void initTableColumnWidth() {
        // COLSIZE has one width per column in the order added, totalling 30+100+100+200+450+70 =
        // 950, which matches the panel width.
        for (int i = 0; i < COLSIZE.length; i++) {
            sotgListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 卒業生情報テーブルの対象のチェックボックスのgetterです。
     * @return taisyoCheckBox
     */
    protected CCheckBox getTaisyoCheckBox() {
        // Each call builds a fresh checkbox and overwrites the field, so the field holds only the
        // most recently created row's box.
        this.taisyoCheckBox = new CCheckBox();
        this.taisyoCheckBox.setSize(new Dimension(29, 21));
        this.taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        return this.taisyoCheckBox;
    }

    /**
     * 印刷ボタンのgetterです。<br>
     * 初回起動時に印刷ボタンをnewします。
     * @return printButton
     */
    protected CButton getPrintButton() {
        // Lazily created and placed at the right end of the button row at x=786.
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(786, 510));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン時の動作を設定します。<br>
     * 宛名シール（卒業生宛）の印刷プレビューへ遷移します。<br>
     */
    protected void printAction() {
        // Clears earlier messages so the dialog after verification shows only problems from this
        // attempt.
        getMessageViewer().clear();

        // On a validation failure the error dialog is shown and nothing is sent to the service.
        if (!verifyPrint(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Any answer other than YES, including closing the dialog, leaves the method without
        // printing.
        int result = JOptionPane.showConfirmDialog(this
                ,MessageManager.getMessage("print.dialog.confirm.message")
                ,MessageManager.getMessage("print.dialog.title")
                ,JOptionPane.YES_NO_OPTION);
        
        // getPrintTargetList rebuilds the list from the checkboxes on every call, so each use here
        // reflects the current ticks.
        if (result == JOptionPane.YES_OPTION && getPrintTargetList().size() != 0) {
            // The ticked rows travel to the service inside findRequest, which is null until
            // mappingFromResponse has run.
            this.getFindRequest().setPrintTargetList(getPrintTargetList());
            try {
                // Any exception from the service or the preview is only logged, and the tab
                // selection stays where it was.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(print());
                // The preview tab is enabled and brought to the front only after the preview has
                // started without an exception.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "宛名シール(卒業生宛)出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 宛名シール（卒業生用）の印刷を確認するためのvalidatorです。<br>
     * 画面の入力項目が正しいかチェックします。<br>
     * 
     * @param messageViewer MessageViewer
     * @return validatorがvalidateに成功した場合はtrue
     */
    protected boolean verifyPrint(MessageViewer messageViewer) {
        // State validation runs first so its messages are collected even when no row is ticked. An
        // empty selection then adds its own message and forces false.
        final boolean result = SwingUtil.verifyStates(messageViewer);
        
        if (getPrintTargetList().size() == 0) {
            addErrorMessage(this, "print.noselect.message");
            return false;
        }
        
        return result;
    }

    /**
     * 宛名シール（卒業生用）印刷を行います。<br>
     * SotgAtepPrintAppService#printを呼び出し、生成されたファイルIDを返します。<br>
     * 
     * @return 生成したファイルのファイルID
     */
    protected Long print() {
        // The service is looked up from the registry on each print rather than held in a field.
        final SotgAtepPrintAppService service = (SotgAtepPrintAppService )ApplicationServiceRegistry.getServiceObject(SotgAtepPrintAppService.class);

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        
        // The service returns the ID of the generated file, which printAction passes to
        // startPreview.
        return service.print(getFindRequest());
    }

    /**
     * Finds the nearest CTabbedPane ancestor. Printing relies on this panel being placed inside
     * one so the preview tab can be shown.
     */
    public CTabbedPane getMainTabbedPane() {
        return (CTabbedPane) SwingUtil.getParent(CTabbedPane.class, this);
    }
    
    /** {@inheritDoc}<br/> */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected here before any table state changes.
        Assert.notNull(response, "responseにnullを指定することはできません");
        
        // The old rows are dropped before the new list is set.
        this.getSotgListTable().setDataList(null);
        
        // A response of any other type fails this cast. After loading, every row starts ticked, so
        // printing straight away targets all listed records.
        final SotgAtepResponse result = (SotgAtepResponse)response;
        
        // 一覧に一覧データの設定
        this.getSotgListTable().setDataList(result.getSotgList());

        // 全て選択状態にする
        allSelectedCheckBox();

        // 該当件数を更新
        this.setSotgListCountLabel(getSotgListTable().getDataList().size());

        // 印刷時に使用する情報を保持
        this.setFindRequest(result.getPrintRequest());
        // Returns the same object it was given.
        return response;
    }

    /**
     * The superclass reset runs first, and the column widths are then reapplied from COLSIZE.
     */
    @Override
    public void clear() {
        super.clear();
        initTableColumnWidth();
    }
    
    /**
     * 印刷対象を取得します。<br>
     * 
     * @return 印刷対象List
     */
    protected List<SotgAtepListResponse> getPrintTargetList() {
        // Setting null makes getPrintList create a new empty list, so a list returned earlier is
        // left unchanged. For example, with three rows where rows 0 and 2 are ticked, the result
        // holds those two records in row order.
        this.setPrintList(null);

        for (int i = 0; i < getSotgListTable().getRowCount(); i++) {
            if (getSelectCheckBox(i).isSelected()) {
                this.getPrintList().add(getSotgListTable().getData(i));
            }
        }
        return this.getPrintList();
    }

    /**
     * 選択されている学籍番号の一覧を返します。
     * @return 選択されている学籍番号のList
     */
    protected List<String> getSelectedGakseknoList() {
        // Builds a new list of the ticked rows' student numbers in row order, in the form that
        // mappingSelectedGakseknoList accepts.
        final List<String> selectedGakseknoList = new ArrayList<String>();
        for (int i = 0; i < getSotgListTable().getRowCount(); i++) {
            if (getSelectCheckBox(i).isSelected()) {
                selectedGakseknoList.add(getSotgListTable().getData(i).getGaksekno());
            }
        }
        return selectedGakseknoList;
    }

    /**
     * 選択されていた卒業生情報のID情報をテーブルにマッピングします。<br>
     * @param gakseknoList 学籍番号一覧
     */
    protected void mappingSelectedGakseknoList(List<String> gakseknoList) {
        // Each row is ticked exactly when its student number is in the list, so rows not in the
        // list are unticked. Duplicates in the list have no extra effect.
        for (int i = 0; i < getSotgListTable().getRowCount(); i++) {
            final String gaksekno = getSotgListTable().getData(i).getGaksekno();
            // IDリストに、テーブルのIDの情報がある場合チェックを入れる
            getSelectCheckBox(i).setSelected(gakseknoList.contains(gaksekno));
        }
        getSotgListTable().repaint();
    }

    /**
     * テーブルの指定行のチェックボックスの情報を返します。<br>
     * @param rowIndex 取得したいcheckBoxの行位置
     * @return 指定行のCheckBox
     */
    protected CCheckBox getSelectCheckBox(int rowIndex) {
        // Reads column 0 of the given row, which holds that row's checkbox.
        return (CCheckBox)getSotgListTable().getValueAt(rowIndex, 0);
    }

    /**
     * printListを取得します。
     * @return printList
     */
    public List<SotgAtepListResponse> getPrintList() {
        // Lazily creates an empty list, so callers never receive null.
        if (printList == null) {
            printList = new ArrayList<SotgAtepListResponse>();
        }
        return printList;
    }

    /**
     * printListを設定します。
     * @param printList printList
     */
    public void setPrintList(List<SotgAtepListResponse> printList) {
        // Stores the argument as given, including null. The next getPrintList call then replaces
        // null with a new empty list.
        if (this.printList == null) {
            this.printList = new ArrayList<SotgAtepListResponse>();
        }
        this.printList = printList;
    }

    /**
     * findRequestを取得します。
     * @return findRequest
     */
    public PrintSotgAtepRequest getFindRequest() {
        // Null until mappingFromResponse stores the request taken from the search response.
        return findRequest;
    }

    /**
     * findRequestを設定します。
     * @param findRequest findRequest
     */
    public void setFindRequest(PrintSotgAtepRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * printPreviewPanelを取得します。<br>
     */
    public PrintPreviewPanel getPrintPreviewPanel() {
        // Must be set from outside through setPrintPreviewPanel, because this panel never creates
        // its own preview panel.
        return printPreviewPanel;
    }

    /**
     * printPreviewPanelを設定します。<br>
     */
    public void setPrintPreviewPanel(PrintPreviewPanel printPreviewPanel) {
        this.printPreviewPanel = printPreviewPanel;
    }
}
