/*
 * Shows the detail rows of one import record in a read-only table with a close button. The
 * constructors store the record before initialize, which builds the layout and then calls
 * setTorikomiInfo. That method sends the record's torikmno and today's date to the application
 * service and puts the returned rows into the table. Two of the eleven columns are computed per
 * row rather than read from a single property: one holds a year-month date followed by a category
 * name, and the other holds the value formatted as a number. Closing the dialog only disposes it,
 * and nothing is handed back to the caller.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.gtji.filb.app.GtjiFilbAppService;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * 外部取込見え
 * 
 * 給与計算システムでのダイアログクラス
 */
public class GtjiFilbSyosaiDialog extends CDialog {

    private static final long serialVersionUID = 4122098510429513611L;

    /** 表のサイズ **/
    private static final int[] COLSIZE = {30, 50, 80, 80, 20, 50, 40, 50, 20, 50, 10};

    /** コンテントペイン */
    private CPanel bodyContentPane;

    /** 取込情報パネル */
    private CPanel torikomiInfoPanel;

    /** 取込情報一覧スクロールペイン */
    private CTableScrollPane torikomiListTableScrollPane;

    /** 取込詳細一覧テーブル */
    private CListTable<GtjiFilbDetailResponse> torikomiListTable;

    /** 閉じるボタン */
    private CButton closeButton;
    
    /**対象の取込情報**/
    private GtjiFilbResponse gtjiFilbResponse;
    
    /**
     * コンストラクタ
     */
    public GtjiFilbSyosaiDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ
     */
    public GtjiFilbSyosaiDialog(GtjiFilbResponse gtjiFilbResponse) {
        super();
        // Stored before initialize because setTorikomiInfo, called from initialize, reads the
        // record's torikmno; the record must be non-null by then.
        this.setGtjiFilbResponse(gtjiFilbResponse);
        initialize();
    }
    
    /**
     * コンストラクタ
     * @param owner
     */
    public GtjiFilbSyosaiDialog(Frame owner, GtjiFilbResponse gtjiFilbResponse) {
        super(owner);
        this.setGtjiFilbResponse(gtjiFilbResponse);
        
       
        
        initialize();
    }

    protected void initialize() {
        // The panel ends at y 9+370 = 379, and the close button at y 385 is 24 high, ending at 409
        // inside the 452 height.
        this.setSize(new Dimension(940, 452));
        this.setContentPane(getBodyContentPane());
        this.setTitle(MessageManager.getMessage("gtjifilb.syosai.dialog.title"));
        
        // 詳細情報の設定
        this.setTorikomiInfo();

    }
    
    /**
     * 取込詳細情報を取得して一覧に設定します。
     */
    protected void setTorikomiInfo() {
        
        // A fresh request is built on every call, so each call queries the service again and
        // replaces the table's data.
        GtjiFilbDetailRequest request = new GtjiFilbDetailRequest();
        request.setTorikmno(this.getGtjiFilbResponse().getTorikmno());
        // The date is taken when the dialog is built, so a dialog built on another day sends a
        // different value.
        request.setSysdate(JKDateUtil.getThisDate());
        
        // getBodyContentPane in initialize has already created the table, so this only swaps in
        // the list returned by findJFiltDetailList.
        this.getTorikomiListTable().setDataList(this.getGtjiFilbAppService().findJFiltDetailList(request));
        // Applies the same COLSIZE widths again after the data list has been replaced.
        this.getTorikomiListTable().setColumnWidth(COLSIZE);
    }
    

    /**
     * コンテントペインを取得します。
     * @return コンテントペイン
     */
    protected CPanel getBodyContentPane() {
        // Built once and reused; the panel and button are placed by their own absolute location
        // and size.
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.add(getTorikomiInfoPanel(), null);
            bodyContentPane.add(getCloseButton(), null);
        }
        return bodyContentPane;
    }

    /**
     * 取込情報パネルを返します。
     * @return 取込情報パネル
     */
    protected CPanel getTorikomiInfoPanel() {
        if (torikomiInfoPanel == null) {
            torikomiInfoPanel = new CPanel();
            torikomiInfoPanel.setLocation(new Point(9, 9));
            torikomiInfoPanel.setSize(new Dimension(914, 370));
            torikomiInfoPanel.setTitleLetterMessage("gtjifilb.ilabel.toriinfo");
            torikomiInfoPanel.add(getTorikomiListTableScrollPane(), null);
        }
        return torikomiInfoPanel;
    }

    /**
     * 取込情報一覧スクロールペインを取得します。
     *
     * @return 取込情報一覧スクロールペイン
     */
    protected CTableScrollPane getTorikomiListTableScrollPane() {
        if (torikomiListTableScrollPane == null) {
            torikomiListTableScrollPane = new CTableScrollPane();
            torikomiListTableScrollPane.setLocation(new Point(9, 15));
            torikomiListTableScrollPane.setSize(new Dimension(896, 346));
            torikomiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            torikomiListTableScrollPane.setViewportView(getTorikomiListTable());
        }
        return torikomiListTableScrollPane;
    }

    /**
     * 取込情報一覧テーブルを取得します。
     * @return 取込情報一覧テーブル
     */
    protected CListTable<GtjiFilbDetailResponse> getTorikomiListTable() {
        if (torikomiListTable == null) {
            torikomiListTable = new CListTable<GtjiFilbDetailResponse>();
            // Sorting is off, so rows stay in the order the service returned them.
            torikomiListTable.setSortable(false);
            
            // Columns are added left to right, and COLSIZE holds one width per addItem call here,
            // eleven in all, in the same order.
            torikomiListTable.addItem("jKysyk.kysykNo", "kysykNo");
            torikomiListTable.addItem("kojin.shimeiC", "shimeiC");
            torikomiListTable.addItem("title.syozk", "kszknamr");
            // This column has no single backing property; the operator builds the cell text from
            // two fields of the row.
            torikomiListTable.addItem("gtjifilb.ilabel.syoritdy", new DefaultPropertyOperator<GtjiFilbDetailResponse>() {
                
                @Override
                public Object getProperty(GtjiFilbDetailResponse response) {

                    StringBuilder sb = new StringBuilder();
                    
                    // syoritdy is shown at year-month precision only, so two dates in the same
                    // month give the same text.
                    sb.append(JKDateUtil.convertDateToFormattedString(response.getSyoritdy(), DateUtil.DisplayType.YEAR_MONTH));
                    // The separator is a full-width space, not an ASCII space.
                    sb.append("　");
                    // shikyukn is mapped to its entry in the SHIKYU category, and that entry's
                    // display name is shown instead of the raw code.
                    sb.append(KubunJkcmnCategory.SHIKYU.getKubun(response.getShikyukn()).getName());
                    
                    return sb.toString();
                }
            });
            // Three code and name pairs follow. Every name column reuses the gtjifilb.ilabel.name
            // header key, so the three headers read the same and only their position tells them
            // apart.
            torikomiListTable.addItem("jKkval.ksnkmkcd", "kesnkmcd");
            torikomiListTable.addItem("gtjifilb.ilabel.name", "kesnkmnm");
            torikomiListTable.addItem("jKkval.kskmsycd", "kskmsycd");
            torikomiListTable.addItem("gtjifilb.ilabel.name", "kskmsnam");
            torikomiListTable.addItem("jSyzhm.himokucd", "himokucd");
            torikomiListTable.addItem("gtjifilb.ilabel.name", "himokrya");
            torikomiListTable.addItem("jKkval.value", new DefaultPropertyOperator<GtjiFilbDetailResponse>() {
                @Override
                public Object getProperty(GtjiFilbDetailResponse response) {
                    
                    // A missing value shows as an empty cell rather than 0 or the text null.
                    if (response.getValue() == null) {
                        return "";
                    }
                    
                    // The default-locale number format adds digit grouping and keeps at most three
                    // fraction digits. For example, 1234567 becomes 1,234,567, and 12.34567
                    // becomes 12.346, in an English or Japanese locale.
                    NumberFormat exObject = NumberFormat.getNumberInstance();
                    
                    return exObject.format(response.getValue());
                }
            }, 4);

            // Widths are set once the eleven columns exist, since they are matched by position.
            torikomiListTable.setColumnWidth(COLSIZE);
        }
        return torikomiListTable;
    }
    
    /**
     * 実行確認後、ダイアログを閉じます。
     */
    protected void executeAction() {

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "gtjifilb.dialogtitle.executeconfirm"), MessageManager.getMessage(getLocale(),
                "gtjifilb.msg.execute"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // ダイアログを閉じる
        this.dispose();
    }
    
    /**
     * 閉じるボタンを返します。
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setSize(new Dimension(75, 24));
            // x 848 plus the width of 75 gives 923, the panel's right edge (9+914), so the button
            // lines up with the panel; y 385 is 6 pixels below the panel's bottom at 379.
            closeButton.setLocation(new Point(848, 385));
            closeButton.setMessage("button.close");
            closeButton.setFocusable(false);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closing only disposes the dialog; no flag or result is kept for the caller.
                    dispose();
                }
            });
        }
        return closeButton;
    }
    
    public GtjiFilbResponse getGtjiFilbResponse() {
        return gtjiFilbResponse;
    }

    public void setGtjiFilbResponse(GtjiFilbResponse gtjiFilbResponse) {
        this.gtjiFilbResponse = gtjiFilbResponse;
    }

    /**
     * アプリケーションサービスを取得します。
     */
    protected GtjiFilbAppService getGtjiFilbAppService() {

        // The service is looked up from the registry on every call rather than kept in a field.
        // The cast relies on the registry returning a GtjiFilbAppService for that class key.
        return (GtjiFilbAppService) ApplicationServiceRegistry.getServiceObject(GtjiFilbAppService.class);
    }
}
