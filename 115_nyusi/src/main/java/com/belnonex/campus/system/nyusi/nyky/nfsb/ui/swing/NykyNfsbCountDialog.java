/*
 * Displays the number of rows per table that a pending copy or delete run will touch, and records
 * whether the user chose to go ahead. The constructor stores the request first, because the title,
 * the year row and both column headers branch on its operation type. It then builds the lazily
 * created components, copies the request's year properties onto the labels by property name, and
 * loads the count list into the table. For a copy, the execute button may query the application
 * service for rows already in the destination year and ask for confirmation before closing.
 * Callers read isCancelFlg after the dialog is disposed: true means the cancel button or window
 * close, false means execute.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.nyky.nfsb.app.NykyNfsbAppService;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbCountResponse;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

/**
 * 入試情報初期化 件数確認ダイアログ
 */
public class NykyNfsbCountDialog extends CDialog implements ResponseMapper {
    /** serialVersionUID */
    private static final long serialVersionUID = -5569121828357734192L;

    /** 件数リストテーブルの列幅 */
    private static final int[] COLSIZE = { 300, 40 };

    /** main contentパネル */
    private CPanel mainContentPanel;
    
    /** 年度情報パネル */
    private CPanel nendoInfoPanel;
    /** 複写元入試年度項目ラベル */
    private CItemLabel copySourceItemLabel;
    /** 複写元入試年度 */
    private CLabel copySourceLabel;
    /** 複写元入試年度の「年度」ラベル */
    private CLabel copySourceNendoLabel;
    /** 複写先入試年度項目ラベル */
    private CItemLabel copyDestinationItemLabel;
    /** 複写先入試年度 */
    private CLabel copyDestinationLabel;
    /** 複写先入試年度の「年度」ラベル */
    private CLabel copyDestinationNendoLabel;
    /** 削除対象入試年度項目ラベル */
    private CItemLabel deleteTargetItemLabel;
    /** 削除対象入試年度 */
    private CLabel deleteTargetLabel;
    /** 削除対象入試年度の「年度」ラベル */
    private CLabel deleteTargetNendoLabel;
    
    /** 件数リストパネル */
    private CPanel countListPanel;
    /** 件数リストテーブルスクロールパネル */
    private CTableScrollPane countListScrollPane;
    /** 件数リストテーブル */
    private CListTable<NykyNfsbCountResponse> countListTable;
    
    /** 「中止」ボタン */
    private CButton cancelButton;
    /** 「実行」ボタン */
    private CButton executeButton;
    
    /** Request情報 */
    private NykyNfsbRequest request;
    /** キャンセルフラグ */
    private boolean cancelFlg;
    
    /**
     * コンストラクタ
     * @param request Request情報
     * @param countList 対象データ件数リスト
     * @param owner 親フレーム
     */
    public NykyNfsbCountDialog(NykyNfsbRequest request, List<NykyNfsbCountResponse> countList,
                                    Frame owner) {
        super(owner);
        // The request must be set before initialize, since getDialogTitle and getNendoInfoPanel
        // call isCopy, which reads it; a null request or operation type at that point throws
        // NullPointerException.
        setRequest(request);
        initialize();
        // Runs after initialize so that the labels bound to copySourceNyusinen,
        // copyDestinationNyusinen and deleteTargetNyusinen already exist; the request object, not
        // a response bean, supplies those values.
        mappingFromResponse(request);
        mappingCountList(countList);
    }
    
    /**
     * 初期化
     */
    protected void initialize() {
        setSize(new Dimension(522, 315));
        setTitle(getDialogTitle());
        setContentPane(getMainContentPanel());
        // Closing the window by its frame counts as a cancel, the same as the cancel button, so
        // the flag does not keep its default false for that path.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }
    
    /**
     * ダイアログタイトルを取得する
     * @return ダイアログタイトル
     */
    protected String getDialogTitle() {
        // Returns null when the operation type is neither COPY nor DELETE.
        if (isCopy()) {
            return MessageManager.getMessage("nykynfsb.title.copy");
        } else if (isDelete()) {
            return MessageManager.getMessage("nykynfsb.title.delete");
        }
        return null;
    }
    
    /**
     * main contentパネルを取得する
     * @return main contentパネル
     */
    protected CPanel getMainContentPanel() {
        // Built once; every later call returns the same panel with the same four children.
        if (mainContentPanel == null) {
            mainContentPanel = new CPanel();
            mainContentPanel.setSize(new Dimension(610, 410));
            mainContentPanel.add(getNendoInfoPanel(), null);
            mainContentPanel.add(getCountListPanel(), null);
            mainContentPanel.add(getCancelButton(), null);
            mainContentPanel.add(getExecuteButton(), null);
        }
        return mainContentPanel;
    }
    
    /**
     * 年度情報パネルを取得する
     * @return 年度情報パネル
     */
    protected CPanel getNendoInfoPanel() {
        // The row content is fixed on the first call from the current operation type: copy shows
        // the source and destination years, delete only the target year; changing the request
        // afterwards does not rebuild it.
        if (nendoInfoPanel == null) {
            nendoInfoPanel = new CPanel();
            nendoInfoPanel.setLocation(new Point(6, 6));
            nendoInfoPanel.setSize(new Dimension(456, 21));
            // In the copy row each group is an item label of width 111, a gap of 6, a year value
            // of width 26, then the year suffix; the source group spans 0 to 195 (144+51), and the
            // destination group starts 6 later at 201, with its value at 201+111+6=318.
            if (isCopy()) {
                nendoInfoPanel.add(getCopySourceItemLabel(), null);
                nendoInfoPanel.add(getCopySourceLabel(), null);
                nendoInfoPanel.add(getCopySourceNendoLabel(), null);
                nendoInfoPanel.add(getCopyDestinationItemLabel(), null);
                nendoInfoPanel.add(getCopyDestinationLabel(), null);
                nendoInfoPanel.add(getCopyDestinationNendoLabel(), null);
            } else if (isDelete()) {
                nendoInfoPanel.add(getDeleteTargetItemLabel(), null);
                nendoInfoPanel.add(getDeleteTargetLabel(), null);
                nendoInfoPanel.add(getDeleteTargetNendoLabel(), null);
            }
        }
        return nendoInfoPanel;
    }
    
    /**
     * 複写元入試年度項目ラベルを取得する
     * @return 複写元入試年度項目ラベル
     */
    protected CItemLabel getCopySourceItemLabel() {
        if (copySourceItemLabel == null) {
            copySourceItemLabel = new CItemLabel();
            copySourceItemLabel.setLocation(new Point(0, 0));
            copySourceItemLabel.setSize(new Dimension(111, 21));
            copySourceItemLabel.setMessage("nykynfsb.ilabel.copysource");
        }
        return copySourceItemLabel;
    }

    /**
     * 複写元入試年度を取得する
     * @return 複写元入試年度
     */
    protected CLabel getCopySourceLabel() {
        if (copySourceLabel == null) {
            copySourceLabel = new CLabel();
            copySourceLabel.setLocation(new Point(117, 0));
            copySourceLabel.setSize(new Dimension(26, 21));
            // Filled by mappingFromResponse from the request's copySourceNyusinen property.
            copySourceLabel.setMappingFromPropertyName("copySourceNyusinen");
        }
        return copySourceLabel;
    }

    /**
     * コピー元入試年度ラベルの「年度」ラベルを取得する
     * @return コピー元入試年度ラベルの「年度」ラベル
     */
    protected CLabel getCopySourceNendoLabel() {
        if (copySourceNendoLabel == null) {
            // Placed at 144, one pixel right of the year value, which spans 117 to 143.
            copySourceNendoLabel = createNendoLabel(new Point(144, 0));
        }
        return copySourceNendoLabel;
    }

    /**
     * 複写先入試年度項目ラベルを取得する
     * @return 複写先入試年度項目ラベル
     */
    protected CItemLabel getCopyDestinationItemLabel() {
        if (copyDestinationItemLabel == null) {
            copyDestinationItemLabel = new CItemLabel();
            copyDestinationItemLabel.setLocation(new Point(201, 0));
            copyDestinationItemLabel.setSize(new Dimension(111, 21));
            copyDestinationItemLabel.setMessage("nykynfsb.ilabel.copydestination");
        }
        return copyDestinationItemLabel;
    }

    /**
     * 複写先入試年度を取得する
     * @return 複写先入試年度
     */
    protected CLabel getCopyDestinationLabel() {
        if (copyDestinationLabel == null) {
            copyDestinationLabel = new CLabel();
            copyDestinationLabel.setLocation(new Point(318, 0));
            copyDestinationLabel.setSize(new Dimension(26, 21));
            copyDestinationLabel.setMappingFromPropertyName("copyDestinationNyusinen");
        }
        return copyDestinationLabel;
    }

    /**
     * コピー先入試年度ラベルの「年度」ラベルを取得する
     * @return コピー先入試年度ラベルの「年度」ラベル
     */
    protected CLabel getCopyDestinationNendoLabel() {
        if (copyDestinationNendoLabel == null) {
            // 345 is the destination value's x of 318, plus its width of 26, plus one.
            copyDestinationNendoLabel = createNendoLabel(new Point(345, 0));
        }
        return copyDestinationNendoLabel;
    }
    
    /**
     * 削除対象入試年度項目ラベルを取得する
     * @return 削除対象入試年度項目ラベル
     */
    protected CItemLabel getDeleteTargetItemLabel() {
        if (deleteTargetItemLabel == null) {
            deleteTargetItemLabel = new CItemLabel();
            deleteTargetItemLabel.setLocation(new Point(0, 0));
            deleteTargetItemLabel.setSize(new Dimension(111, 21));
            deleteTargetItemLabel.setMessage("nykynfsb.ilabel.deletetarget");
        }
        return deleteTargetItemLabel;
    }

    /**
     * 削除対象入試年度を取得する
     * @return 削除対象入試年度
     */
    protected CLabel getDeleteTargetLabel() {
        if (deleteTargetLabel == null) {
            deleteTargetLabel = new CLabel();
            deleteTargetLabel.setLocation(new Point(117, 0));
            deleteTargetLabel.setSize(new Dimension(26, 21));
            // Filled from the request's deleteTargetNyusinen, which
            // NykyNfsbDeletePanel.mappingToRequest sets.
            deleteTargetLabel.setMappingFromPropertyName("deleteTargetNyusinen");
        }
        return deleteTargetLabel;
    }

    /**
     * 削除対象入試年度ラベルの「年度」ラベルを取得する
     * @return 削除対象入試年度ラベルの「年度」ラベル
     */
    protected CLabel getDeleteTargetNendoLabel() {
        if (deleteTargetNendoLabel == null) {
            deleteTargetNendoLabel = createNendoLabel(new Point(144, 0));
        }
        return deleteTargetNendoLabel;
    }

    /**
     * 「年度」ラベルを作成する
     * @param displayPoint 位置
     * @return 「年度」ラベル
     */
    protected CLabel createNendoLabel(Point displayPoint) {
        // Creates a new label on each call so that every year row gets its own component; only the
        // position differs between them.
        CLabel nendoLabel = new CLabel();
        nendoLabel.setLocation(displayPoint);
        nendoLabel.setSize(new Dimension(51, 21));
        nendoLabel.setMessage("nykynfsb.label.nendo");
        return nendoLabel;
    }
    
    /**
     * 件数リストパネルを取得する
     * @return 件数リストパネル
     */
    protected CPanel getCountListPanel() {
        if (countListPanel == null) {
            countListPanel = new CPanel();
            countListPanel.setLocation(new Point(2, 36));
            countListPanel.setSize(new Dimension(511, 210));
            countListPanel.add(getCountListScrollPane(), null);
        }
        return countListPanel;
    }
    
    /**
     * 件数リストテーブルスクロールパネルを取得する
     * @return 件数リストテーブルスクロールパネル
     */
    protected CTableScrollPane getCountListScrollPane() {
        if (countListScrollPane == null) {
            countListScrollPane = new CTableScrollPane();
            countListScrollPane.setLocation(new Point(6, 6));
            countListScrollPane.setSize(new Dimension(500, 200));
            countListScrollPane.setViewportView(getCountListTable());
        }
        return countListScrollPane;
    }

    /**
     * 件数リストテーブルを取得する
     * @return 件数リストテーブル
     */
    protected CListTable<NykyNfsbCountResponse> getCountListTable() {
        if (countListTable == null) {
            countListTable = new CListTable<>();
            // Single selection only; nothing in this class reads the selection, because the table
            // is for display.
            countListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return countListTable;
    }

    /**
     * テーブル名列のヘッダ名を取得する
     * @return テーブル名列のヘッダ名
     */
    protected String getColumnNameByTableName() {
        // Returns null when the operation type is neither COPY nor DELETE, and the column then has
        // no header text.
        if (isCopy()) {
            return MessageManager.getMessage("nykynfsb.label.copytarget");
        } else if (isDelete()) {
            return MessageManager.getMessage("nykynfsb.label.deletetarget");
        }
        return null;
    }
    
    /**
     * 件数列のヘッダ名を取得する
     * @return 件数列のヘッダ名
     */
    protected String getColumnNameByCount() {
        if (isCopy()) {
            return MessageManager.getMessage("nykynfsb.label.copycount");
        } else if (isDelete()) {
            return MessageManager.getMessage("nykynfsb.label.deletecount");
        }
        return null;
    }
    
    /**
     * 件数リストをマッピングする
     * @param countList 件数リスト
     */
    protected void mappingCountList(List<NykyNfsbCountResponse> countList) {
        // Columns are defined before widths and data: COLSIZE's 300 and 40 apply to the name and
        // count columns in the order setTableItems adds them.
        setTableItems();
        getCountListTable().setColumnWidth( COLSIZE );
        getCountListTable().setDataList(countList);
    }
    
    /**
     * テーブルに表示する項目を設定する
     */
    protected void setTableItems() {
        // Both clears run before the two items are added, so a repeated call starts from an
        // emptied table.
        getCountListTable().clearAll();
        getCountListTable().removeAllRows();
        getCountListTable().addItem(getColumnNameByTableName(), "tableName");
        // The count column reads the bean's count property, right-aligned, and appends the unit
        // message text; a count of 12 shows as 12 followed by that text, and a null count shows as
        // the word null followed by it, because %s prints null that way.
        getCountListTable().addItem(getColumnNameByCount(), new DefaultPropertyOperator<NykyNfsbCountResponse>("count", JLabel.RIGHT) {
            public Object convertValue(Object value, boolean enable) {
                return String.format("%s%s", value, MessageManager.getMessage("nykynfsb.label.count"));
            }
        });
    }

    /**
     * 操作ボタンを取得する(キャンセル)
     * @return 操作ボタン(キャンセル)
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 250));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so that it is already in place when the
                    // window closes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 操作ボタンを取得する(実行)
     * @return 操作ボタン(実行)
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(358, 250));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeAction();
                }
            });
        }
        return executeButton;
    }
    
    /**
     * 実行ボタン押下時処理
     */
    protected void executeAction() {
        // Only a copy asks for confirmation, and only when the destination year already has rows;
        // the && short-circuits, so a delete never queries the service.
        if (isCopy() && notEmptyCopyData()) {
            // 対象データが存在する場合は確認メッセージ表示
            int result = JOptionPane.showConfirmDialog(
                    this, 
                    MessageManager.getMessage("nykynfsb.dialog.copymessage"), 
                    MessageManager.getMessage("nykynfsb.dialog.copytitle"), 
                    JOptionPane.YES_NO_OPTION);
            // Answering No, or closing the confirm box, leaves this dialog open and the flag
            // unchanged.
            if (result == JOptionPane.YES_OPTION) {
                setCancelFlg(false);
                dispose();
            }
        } else {
            // A delete, or a copy into a year with no rows, closes straight away as an execute.
            setCancelFlg(false);
            dispose();
        }
    }
    
    /**
     * 複写対象年度のデータが存在するかをチェックする
     * @return 複写対象年度のデータが存在する場合true
     */
    protected boolean notEmptyCopyData() {
        List<String> copyDestinationList = new ArrayList<String>();
        // COPY_ALL checks eleven entity names before NNycod, twelve in all; any other execute
        // object, including null, checks NNycod alone. The constant is the receiver of equals, so
        // a null execute object does not throw.
        if (NykyNfsbExecuteObjectType.COPY_ALL.equals(getRequest().getExecuteObject())) {
            copyDestinationList.add("NSdgrp");
            copyDestinationList.add("NSdgrk");
            copyDestinationList.add("NNysed");
            copyDestinationList.add("NNykei");
            copyDestinationList.add("NNyksy");
            copyDestinationList.add("NNykam");
            copyDestinationList.add("NKmgrp");
            copyDestinationList.add("NAokam");
            copyDestinationList.add("NCesst");
            copyDestinationList.add("NCeskm");
            copyDestinationList.add("NJknno");
        }
        copyDestinationList.add("NNycod");
        Integer nyusinen = getRequest().getCopyDestinationNyusinen();
        // Returns on the first entity with a positive count, so later entities are not queried;
        // when every count is zero the result is false.
        for (String entity : copyDestinationList) {
            // Each iteration looks the service up again through getNykyNfsbAppService.
            if (getNykyNfsbAppService().findNyusinenCount(entity, nyusinen) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Receives the dialog's top-level components, while the year labels sit several containers
        // below them; the returned value is cast unchecked to the caller's type.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
    
    /**
     * コピー処理の場合trueを返す
     * @return コピー処理の場合true
     */
    protected boolean isCopy() {
        // Calls equals on the request's type, so a null operation type throws NullPointerException
        // rather than returning false.
        return getRequest().getSyoriknType().equals(NykyNfsbOperationType.COPY);
    }

    /**
     * 削除処理の場合trueを返す
     * @return 削除処理の場合true
     */
    protected boolean isDelete() {
        return getRequest().getSyoriknType().equals(NykyNfsbOperationType.DELETE);
    }
    
    /**
     * Requestを取得する
     * @return Request
     */
    public NykyNfsbRequest getRequest() {
        return request;
    }
    
    /**
     * Requestを設定する
     * @param request Request
     */
    public void setRequest(NykyNfsbRequest request) {
        this.request = request;
    }

    /**
     * キャンセルフラグを取得する
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // Starts false; the cancel paths set it true and the execute paths set it false.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * NykyNfsbAppServiceを取得する
     * @return NykyNfsbAppService
     */
    protected NykyNfsbAppService getNykyNfsbAppService() {
        // Looked up from the registry on every call and cast to the service interface.
        return (NykyNfsbAppService)ApplicationServiceRegistry.getServiceObject(NykyNfsbAppService.class);
    }
}
