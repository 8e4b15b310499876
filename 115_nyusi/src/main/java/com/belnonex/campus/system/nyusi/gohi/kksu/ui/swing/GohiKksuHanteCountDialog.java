/*
 * Shows, for a list of update requests, how many fall under each pass/fail judgment code, and
 * records whether the user cancelled. The constructor stores the request list and year before
 * calling initialize, because building the content pane reaches getUpdateCountListTable, which
 * calls createCountBeanList on those fields. createCountBeanList counts requests per judgment code
 * and labels every row with faculty and department names taken from the first request. It returns
 * rows only for codes with at least one request. Execute only disposes the dialog, while Cancel
 * and the window-close handler first set cancelFlg to true, so a caller reads isCancelFlg to tell
 * the two apart.
 */
package com.belnonex.campus.system.nyusi.gohi.kksu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.UpdateGohiKksuSignInfoRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 合否判定ごとの件数を表示するダイアログ。
 */
public class GohiKksuHanteCountDialog extends CDialog {
    
    private static final long serialVersionUID = 5973933337484706361L;
    
    /**
     * Starts false; the cancel button and the window-closing handler set it to true, and nothing
     * in this class sets it back to false.
     */
    protected boolean cancelFlg;
    private CPanel jContentPane = null;
    private CPanel gakseListPanel = null;
    private CButton executeButton = null;
    private CButton cancelButton = null;
    private CLabel infoLabelHeader = null;
    private JScrollPane sgnjyCountScrollPane = null;
    
    /**
     * Must hold at least one request by the time the table is built, because createCountBeanList
     * reads its first element.
     */
    private List<UpdateGohiKksuSignInfoRequest> updateReq;
    
    /**
     * 判定別件数一覧テーブル。
     **/
    private CListTable<CountBean> updateCountListTable = null;
    
    /**
     * Exam year passed to the code-name lookups for the faculty and department names.
     */
    private Integer nyusinen;
    
    /**
     * コンストラクター。
     *
     */
    public GohiKksuHanteCountDialog(List<UpdateGohiKksuSignInfoRequest> updateReqList, Integer nyusinen,
            Frame owner) {
        
        super(owner);
        
        // Both fields must be set before initialize, which builds the table and runs
        // createCountBeanList against them.
        this.setNyusinen(nyusinen);

        this.setUpdateReq(updateReqList);
        
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        
        this.setSize(522, 309);
        this.setContentPane(getJContentPane());
        
        // ウィンドウを閉じられた場合（Ｘボタン）。
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            // Only the flag is set here; it does not call dispose itself.
            public void windowClosing(java.awt.event.WindowEvent e) {
                
                //キャンセル扱いにする。
                setCancelFlg(true);
            }
        });
        
        // タイトルを設定する
        this.setTitle(MessageManager.getMessage("gohikksu.dialog.title"));
    }
    
    /**
     * Builds the table rows in the order of the judgment code list, skipping codes with no
     * matching request.
     */
    public List<CountBean> createCountBeanList(){
        
        List<Code> gohiCodeList = CodeUtil.getCodeList(KubunNyusi.CODE_GOHIHANTEI, true);
        
        // 判定コードごとの件数を集計
        Map<String, Integer> codeCountMap = new HashMap<String, Integer>();
        List<CountBean> countBeanList = new ArrayList<CountBean>();
        
        // Seeding every code with 0 lets the next loop count only known codes; a request whose
        // hanteicd is not in the list fails containsKey and is ignored.
        for(Code code:gohiCodeList){
            codeCountMap.put(code.getComp_id().getCodeNo(), 0);
        }
        
        for(UpdateGohiKksuSignInfoRequest req:getUpdateReq()){
            if(codeCountMap.containsKey(req.getHanteicd())){
                Integer i = codeCountMap.get(req.getHanteicd());
                // Increments the count and stores it back, e.g. code "1" seeded 0 and three
                // requests with "1" end at 3.
                codeCountMap.put(req.getHanteicd(),++i);
            }
        }
        
        // Names come from the first request only, so all rows share one faculty and department
        // label; an empty request list throws IndexOutOfBoundsException here.
        String nygab = NyusiCodeUtil
                .getCodnamR(getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, getUpdateReq().get(0).getSibgabcd());
        String nygak = NyusiCodeUtil
                .getCodnamR(getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, getUpdateReq().get(0).getSibgakcd());
        // Joins the two names with one space; a null name would be printed as "null" by
        // String.format.
        String gabgak = String.format("%s %s", nygab,nygak);
        
        // コード値と数をCountBeanに設定
        for(Code code:gohiCodeList){
            Integer i = codeCountMap.get(code.getComp_id().getCodeNo());
            // Every code was seeded above, so the lookup is never null here; codes with a count of
            // 0 produce no row.
            if(i >= 1){
                CountBean countBean = new CountBean();
                countBean.setGabgak(gabgak);
                countBean.setHanteicd(code.getComp_id().getCodeNo());
                // The count becomes text: the number followed by the "gohikksu.label.nin" message,
                // e.g. 3 becomes "3" plus that suffix.
                countBean.setSgnjyCount(String.format("%s%s", 
                        codeCountMap.get(code.getComp_id().getCodeNo()).toString(),MessageManager.getMessage("gohikksu.label.nin")));
                countBeanList.add(countBean);
            }
        }
        
        // 判定別件数一覧を返す。
        return countBeanList;
    }
    
    /**
     * メイン・パネルのゲッターメソッド。
     */
    protected CPanel getJContentPane() {
        // Built once; adding the list panel creates the table and fills it from the stored
        // requests.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(610, 410));
            jContentPane.add(getInfoLabelHeader(),null);
            jContentPane.add(getSgnjyListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }
    
    /**
     * 件数一覧パネル。
     */
    protected CPanel getSgnjyListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setBounds(new Rectangle(2, 30, 511, 210));
            gakseListPanel.add(getSgnjyCountScrollPane(), null);
        }
        return gakseListPanel;
    }
    
    protected JScrollPane getSgnjyCountScrollPane() {
        if (sgnjyCountScrollPane == null) {
            sgnjyCountScrollPane = new JScrollPane();
            sgnjyCountScrollPane.setBounds(new Rectangle(6, 6, 500, 200));
            // Setting the viewport calls getUpdateCountListTable, which creates the table and
            // loads the count rows.
            sgnjyCountScrollPane.setViewportView(getUpdateCountListTable());
        }
        return sgnjyCountScrollPane;
    }
    
    /**
     * 実行ボタンのゲッターメソッド。
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Execute sits at x 358 and Cancel at x 275 on the same row, so Cancel is on the left.
            executeButton.setLocation(new Point(358, 244));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                // Leaves cancelFlg untouched, so after Execute it stays false unless it was set
                // earlier.
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    
                    // 画面を消す
                    dispose();
                }
            });
        }
        return executeButton;
    }
    
    /**
     * キャンセルボタンのゲッターメソッド。
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 244));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    
                    // キャンセルボタンを押した場合のフラグ。
                    setCancelFlg(true);
                    // 画面を消す。
                    dispose();
                }
            });
        }
        return cancelButton;
    }
    
    /**
     * 詳細情報ラベル。
     */
    protected CLabel getInfoLabelHeader() {
        if (infoLabelHeader == null) {
            infoLabelHeader = new CLabel();
            infoLabelHeader.setSize(new Dimension(400, 21));
            infoLabelHeader.setLocation(new Point(6, 6));
            infoLabelHeader.setMessage("gohikksu.ilabel.dialoginfo");
        }
        return infoLabelHeader;
    }
    
    // テーブルの設定
    /**
     * 対象一覧情報のゲッターメソッド。
     */
    protected CListTable<CountBean> getUpdateCountListTable() {
        // The null check guards only the column setup; the data list below is replaced on every
        // call. Each call therefore re-runs createCountBeanList against the current updateReq and
        // nyusinen.
        if (updateCountListTable == null) {
            updateCountListTable = new CListTable<CountBean>();
            updateCountListTable.setEnabled(true);
            updateCountListTable.setRequestFocusEnabled(true);
            updateCountListTable.setOpaque(true);
            updateCountListTable.setColumnSelectionAllowed(false);
            updateCountListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            updateCountListTable.setShowGrid(true);
            updateCountListTable.setSortable(true);
            updateCountListTable.setShowHorizontalLines(true);
            updateCountListTable.setShowVerticalLines(true);
            updateCountListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // 列幅の自動調整モード
            updateCountListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            
            // テーブルの設定
            updateCountListTable.addItem(MessageManager.getMessage("gohikksu.label.gabgak"), "gabgak");
            // Registered as a code column against the same code kind that createCountBeanList
            // iterates.
            updateCountListTable.addCodeItem(MessageManager.getMessage("gohikksu.label.hanteicd"), "hanteicd",
                    KubunNyusi.CODE_GOHIHANTEI);
            updateCountListTable.addItem(MessageManager.getMessage("gohikksu.label.count"), "sgnjyCount");
        }
        // 一覧の内容を判定別件数で置き換え。
        updateCountListTable.setDataList(createCountBeanList());
        
        return updateCountListTable;
    }
    
    // フィールドの設定
    /**
     * キャンセル判断用フラグ。
     */
    public boolean isCancelFlg() {
        // Read by the caller after the dialog closes; true means Cancel or the window close was
        // used.
        return cancelFlg;
    }
    
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
    
    public List<UpdateGohiKksuSignInfoRequest> getUpdateReq() {
        return updateReq;
    }
    
    /**
     * Does not refresh the table by itself; getUpdateCountListTable must be called again to
     * rebuild the rows.
     */
    public void setUpdateReq(List<UpdateGohiKksuSignInfoRequest> updateReq) {
        this.updateReq = updateReq;
    }
    
    public Integer getNyusinen() {
        return nyusinen;
    }
    
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }
    
    /**
     * One table row; the property names match the column properties "gabgak", "hanteicd" and
     * "sgnjyCount" registered in getUpdateCountListTable.
     */
    public class CountBean {
        private String gabgak;
        /**
         * Raw judgment code number, shown through the code column.
         */
        private String hanteicd;
        /**
         * Count already formatted as text with its suffix, not a number.
         */
        private String sgnjyCount;
        
        public String getGabgak() {
            return gabgak;
        }
        
        public void setGabgak(String gabgak) {
            this.gabgak = gabgak;
        }
        
        public String getHanteicd() {
            return hanteicd;
        }
        
        public void setHanteicd(String hanteicd) {
            this.hanteicd = hanteicd;
        }
        
        public String getSgnjyCount() {
            return sgnjyCount;
        }
        
        public void setSgnjyCount(String sgnjyCount) {
            this.sgnjyCount = sgnjyCount;
        }
        
    }
    
}
