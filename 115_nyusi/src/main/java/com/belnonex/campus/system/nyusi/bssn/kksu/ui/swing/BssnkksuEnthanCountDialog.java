/*
 * Shows, for each code in the KubunNyusi.CODE_SYUTSUGANHANTEI code list, how many of the given
 * BssnKksuResponse entries carry that code, together with a caller-supplied info message. The
 * constructor stores the list and message, then initialize() builds the component tree through
 * lazy getters. Those getters end in getUpdateCountListTable, which fills the table from
 * createCountBeanList. After the dialog closes, the caller reads isCancelFlg. The execute button
 * only disposes and so leaves the flag untouched, while the cancel button and the window's close
 * box both set it to true.
 */
package com.belnonex.campus.system.nyusi.bssn.kksu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;

public class BssnkksuEnthanCountDialog extends CDialog {

    private static final long serialVersionUID = 5973933337484706361L;

    /** キャンセルフラグ */
    protected boolean cancelFlg;

    private CPanel jContentPane = null;

    private CPanel gakseListPanel = null;

    private CButton executeButton = null;

    private CButton cancelButton = null;

    private JScrollPane sgnjyCountScrollPane = null;

    /**
     * Responses whose enthancd values are tallied. This must not be null, because
     * createCountBeanList iterates it directly.
     */
    private List<BssnKksuResponse> updateReqList;

    private CListTable<CountBean> updateCountListTable;

    private String nykeiInfoMessage;

    private CItemLabel nykeiItemLabel;

    private CLabel nykeLabel;


    /**
     * Both fields are assigned before initialize() because the getter chain it triggers reads
     * them. Reversing the order would put a null label text in place and make the counting loop
     * throw on a null list.
     */
    public BssnkksuEnthanCountDialog(List<BssnKksuResponse> updateReqList, String nykeiInfoMessage, Frame owner) {
        super(owner);
        this.updateReqList = updateReqList;
        this.nykeiInfoMessage = nykeiInfoMessage;
        initialize();
    }

    /**
     * ダイアログを初期化します。
     */
    protected void initialize() {
        setSize(522, 282);
        setContentPane(getJContentPane());
        // Closing the window from its title bar counts as a cancel, the same as the cancel button.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
        setTitle(MessageManager.getMessage("bssnkksu.dialog.title"));
    }

    /**
     * 出願判定コードごとの件数リストを作成する
     * @return 出願判定コードごとの件数リスト
     */
    public List<CountBean> createCountBeanList() {
        // The order of this code list fixes the row order of the table. Each code becomes exactly
        // one row, whether or not any response uses it.
        List<Code> enthanCodeList = CodeUtil.getCodeList(KubunNyusi.CODE_SYUTSUGANHANTEI, true);
        Map<String, Integer> codeCountMap = new HashMap<String, Integer>();
        List<CountBean> countBeanList = new ArrayList<CountBean>();

        // Every code is seeded with 0 so that unused codes still show a count and the increment
        // below never unboxes a null. If the code list holds a code number twice, both rows share
        // one map entry and show the same count.
        for(Code code : enthanCodeList) {
            codeCountMap.put(code.getComp_id().getCodeNo(), 0);
        }
        for(BssnKksuResponse req : updateReqList) {
            // Responses whose enthancd is not in the code list, including null, are skipped rather
            // than counted. For example, with codes A and B and responses A, A, C, the counts are
            // A=2 and B=0, and C is ignored.
            if(codeCountMap.containsKey(req.getEnthancd())) {
                Integer i = codeCountMap.get(req.getEnthancd());
                i++;
                codeCountMap.put(req.getEnthancd(), i);
            }
        }

        for(Code code : enthanCodeList) {
            CountBean countBean = new CountBean();
            countBean.setEnthancd(code.getComp_id().getCodeNo());
            // The count is stored as display text: the number followed by the "bssnkksu.label.nin"
            // message, so a count of 2 becomes "2" plus that suffix.
            countBean.setEntryCount(String.format("%s%s", codeCountMap.get(code.getComp_id().getCodeNo()).toString(), MessageManager.getMessage("bssnkksu.label.nin")));
            countBeanList.add(countBean);
        }

        return countBeanList;
    }

    /**
      * メインコンテントペインを返します。
      * @return CPanel
      */
     protected CPanel getJContentPane() {
         if (jContentPane == null) {
             jContentPane = new CPanel();
             jContentPane.setSize(new java.awt.Dimension(610, 410));
             jContentPane.add(getEntryListPanel(), null);
             jContentPane.add(getExecuteButton(), null);
             jContentPane.add(getCancelButton(), null);
         }
         return jContentPane;
     }

     /**
      * 学籍利用パネルを返します。
      * @return CPanel
      */
     protected CPanel getEntryListPanel() {
         if (gakseListPanel == null) {
             nykeLabel = new CLabel();
             nykeLabel.setBounds(new java.awt.Rectangle(93,6,416,21));
             nykeLabel.setText(nykeiInfoMessage);
             nykeiItemLabel = new CItemLabel();
             nykeiItemLabel.setLocation(new java.awt.Point(6,6));
             nykeiItemLabel.setMessage("bssnkksu.ilabel.nykei");
             gakseListPanel = new CPanel();
             gakseListPanel.setBounds(new java.awt.Rectangle(2,3,511,210));
             gakseListPanel.add(getSgnjyCountScrollPane(), null);
             gakseListPanel.add(nykeiItemLabel, null);
             gakseListPanel.add(nykeLabel, null);
         }
         return gakseListPanel;
     }

     /**
      * このメソッドはjavax.swing.JScrollPaneで初期化されたsgnjyCountScrollPaneを返します。
      * @return javax.swing.JScrollPane
      */
     protected JScrollPane getSgnjyCountScrollPane() {
         if (sgnjyCountScrollPane == null) {
             sgnjyCountScrollPane = new JScrollPane();
             sgnjyCountScrollPane.setBounds(new java.awt.Rectangle(6,33,500,175));
             sgnjyCountScrollPane.setViewportView(getUpdateCountListTable());
         }
         return sgnjyCountScrollPane;
     }

     /**
      * 登録ボタンを返します。
      * @return 登録ボタン
      */
     protected CButton getExecuteButton() {
         if (executeButton == null) {
             executeButton = new CButton();
             executeButton.setLocation(new java.awt.Point(358,217));
             executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
             executeButton.addActionListener(new java.awt.event.ActionListener() {
                 @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                     // Disposing here sets no flag, so isCancelFlg keeps whatever value it already
                     // had, which is false unless a cancel happened earlier.
                     dispose();
                 }
             });
         }
         return executeButton;
     }

     /**
      * キャンセルボタンを返します。
      * @return キャンセルボタン
      */
     protected CButton getCancelButton() {
         if (cancelButton == null) {
             cancelButton = new CButton();
             cancelButton.setLocation(new java.awt.Point(275,217));
             cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
             cancelButton.addActionListener(new java.awt.event.ActionListener() {
                 @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                     // The flag is set before dispose() so that code which resumes once the dialog
                     // closes already sees true.
                     setCancelFlg(true);
                     dispose();
                 }
             });
         }
         return cancelButton;
     }

     /**
      * 出願判定ごとの件数リストを返します。
      * @return 件数リスト
      */
     protected CListTable<CountBean> getUpdateCountListTable() {
         if (updateCountListTable == null) {
             updateCountListTable = new CListTable<CountBean>();
             updateCountListTable.setEnabled(true);
             updateCountListTable.setRequestFocusEnabled(true);
             updateCountListTable.setOpaque(true);
             updateCountListTable.setColumnSelectionAllowed(false);
             // 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row can be selected.
             updateCountListTable.setSelectionMode(0);
             updateCountListTable.setShowGrid(true);
             updateCountListTable.setSortable(true);
             updateCountListTable.setShowHorizontalLines(true);
             updateCountListTable.setShowVerticalLines(true);
             updateCountListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

             updateCountListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

             // The property names "enthancd" and "entryCount" bind these columns to the CountBean
             // getters. Renaming a CountBean property requires changing these strings too.
             updateCountListTable.addCodeItem(MessageManager.getMessage("bssnkksu.ilabel.syuganhantei"), "enthancd", KubunNyusi.CODE_SYUTSUGANHANTEI);
             updateCountListTable.addItem(MessageManager.getMessage("bssnkksu.label.count"), "entryCount");
         }

         // This runs outside the null check, so every call recounts updateReqList and replaces the
         // table rows, not only the first call.
         updateCountListTable.setDataList(createCountBeanList());

         return updateCountListTable;
     }

     public boolean isCancelFlg() {
         return cancelFlg;
     }

     public void setCancelFlg(boolean cancelFlg) {
         this.cancelFlg = cancelFlg;
     }

     /**
      * Holds one table row: a code number and its formatted count text.
      */
     public class CountBean {
         private String enthancd;
         private String entryCount;

         public String getEnthancd() {
             return enthancd;
         }
         public void setEnthancd(String enthancd) {
             this.enthancd = enthancd;
         }
         public String getEntryCount() {
             return entryCount;
         }
         public void setEntryCount(String entryCount) {
             this.entryCount = entryCount;
         }
     }

}
