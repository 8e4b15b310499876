/*
 * Shows how many of the given procedure receipts fall under each procedure code, and lets the user
 * either go on or back out. The constructor keeps the receipt list, builds the panel, label, table
 * and buttons through lazy getters, then fills the table through setList. Execute only closes the
 * dialog; Cancel and the window close box first set cancelFlg to true, so the caller reads
 * isCancelFlg after the dialog closes to decide what to do next.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;

/**
 * 手続受付件数ダイアログ
 *
 */
public class NtzkTzkuCountDialog extends CDialog {

    /** SerialVersionUID */
    private static final long serialVersionUID = -7415394121105124951L;

    /** キャンセルフラグ */
    protected boolean cancelFlg;

    /** jContentPane */
    private CPanel jContentPane;

    /** 手続情報一覧パネル */
    private CPanel tzkuListPanel;

    /** executeButton */
    private CButton executeButton;

    /** cancelButton */
    private CButton cancelButton;

    /** countScrollPane */
    private JScrollPane tzkuCountScrollPane;

    /** 手続件数テーブル */
    private CListTable<CountBean> tzkuCountTable;

    /** 対象件数ラベル */
    private CLabel countTetuzkLabel;

    /** 手続受付一覧 */
    private List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses;

    /**
     * コンストラクタ
     *
     * @param ntzkTzkuSignInfoResponses 手続受付一覧情報
     * @param owner 親フレーム
     */
    public NtzkTzkuCountDialog(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses, Frame owner) {
        super(owner);
        // The list must be stored before initialize, because building the panel reads its size for
        // the label; setList comes last because it fills the table that initialize creates.
        setNtzkTzkuSignInfoResponses(ntzkTzkuSignInfoResponses);
        initialize();
        setList(ntzkTzkuSignInfoResponses);
    }

    /**
     * 手続コードごとの件数を集計してテーブルに設定します。
     *
     * @param ntzkTzkuSignInfoResponses 手続受付一覧
     */
    protected void setList(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses) {
        // Rows follow the order of this code list, so every code gets a row, even one with no
        // receipts.
        List<Code> codeList = CodeUtil.getCodeList(KubunNyusi.CODE_NYUTETUZUKI, true);
        Map<String, Integer> codeCountMap = new HashMap<String, Integer>();
        //手続コードを軸にカウント
        for (Code code : codeList) {
            // Seed every code with zero so that the increments below can unbox a current count;
            // for codes A, B and C the map starts as 0, 0, 0.
            codeCountMap.put(code.getComp_id().getCodeNo(), 0);
        }
        // Each receipt must carry a tetuzkcd that appears in the code list: for any other value,
        // get returns null and intValue throws NullPointerException. With receipts A, A, C the map
        // ends as A=2, B=0, C=1.
        for (NtzkTzkuSignInfoResponse response : ntzkTzkuSignInfoResponses) {
            //手続区分でカウント
            Integer tmpCount = codeCountMap.get(response.getTetuzkcd()).intValue() + 1;
            codeCountMap.put(response.getTetuzkcd(), tmpCount);
        }

        // Build one CountBean per code, in code-list order, so the example gives three rows, A, B
        // and C, even though B has no receipts.
        List<CountBean> countBeaList = new ArrayList<CountBean>();
        for (Code code : codeList) {
            CountBean countBean = new CountBean();
            countBean.setTetuzkcd(code.getComp_id().getCodeNo());
            // String.format inserts the count into the text of the listcount message, so the
            // column holds display text, not a number.
            countBean.setTetuzkCount(String.format(MessageManager.getMessage("ntzktzku.colmun.listcount"), codeCountMap
                    .get(code.getComp_id().getCodeNo())));
            countBeaList.add(countBean);
        }
        //件数表示
        getTzkuCountTable().setDataList(countBeaList);
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        // The dialog has a fixed size, and child components are placed below with explicit bounds
        // and locations.
        this.setSize(522, 282);
        this.setContentPane(getJContentPane());
        this.setTitle(MessageManager.getMessage("ntzktzku.dialog.title"));

        // Closing through the window frame counts as cancelling, just like the Cancel button.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * contentPane を返します。
     *
     * @return jContentPane
     */
    protected CPanel getJContentPane() {
        // Each getter creates its component once and returns the same instance afterwards, so
        // calling it again does not rebuild the layout.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(610, 410));
            jContentPane.add(getSgnjyListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    /**
     * sgnjyListPanel を返します。
     *
     * @return jPanel
     */
    protected CPanel getSgnjyListPanel() {
        if (tzkuListPanel == null) {
            countTetuzkLabel = new CLabel();
            countTetuzkLabel.setBounds(new Rectangle(7, 7, 132, 15));
            // The label shows the total number of receipts read from the stored list, so that list
            // must be set before this getter first runs.
            countTetuzkLabel.setMessageWithParams("ntzktzku.label.updatecount", getNtzkTzkuSignInfoResponses().size());
            tzkuListPanel = new CPanel();
            tzkuListPanel.setBounds(new Rectangle(2, 3, 511, 210));
            tzkuListPanel.add(getSgnjyCountScrollPane(), null);
            tzkuListPanel.add(countTetuzkLabel, null);
        }
        return tzkuListPanel;
    }

    /**
     * countScrollPaneを返します。
     *
     * @return jScrollPane
     */
    protected JScrollPane getSgnjyCountScrollPane() {
        if (tzkuCountScrollPane == null) {
            tzkuCountScrollPane = new JScrollPane();
            tzkuCountScrollPane.setBounds(new Rectangle(6, 26, 500, 180));
            tzkuCountScrollPane.setViewportView(getTzkuCountTable());
        }
        return tzkuCountScrollPane;
    }

    /**
     * 手続件数テーブルを返します。
     *
     * @return 手続件数テーブル
     */
    protected CListTable<CountBean> getTzkuCountTable() {
        // Two columns: the procedure code, shown through the same code kind that setList uses, and
        // the formatted count, bound to the tetuzkcd and tetuzkCount properties of CountBean.
        if (tzkuCountTable == null) {
            tzkuCountTable = new CListTable<CountBean>();
            // 手続コード
            tzkuCountTable.addCodeItem("ntzktzku.ilabel.tetuzkcd", "tetuzkcd", KubunNyusi.CODE_NYUTETUZUKI);

            // 対象件数
            tzkuCountTable.addItem("ntzktzku.label.count", "tetuzkCount", 4);
        }
        return tzkuCountTable;
    }

    /**
     * executeButton を返します。
     *
     * @return executeButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {

                // Execute closes the dialog without touching cancelFlg, so the flag stays false
                // unless it was set earlier.
                @Override
                public void actionPerformed(ActionEvent evt) {
                    // 処理を終了します。
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * cancelButton を返します。
     *
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                // The flag is set before dispose, so it is already true whenever the caller checks
                // it after the dialog closes.
                @Override
                public void actionPerformed(ActionEvent evt) {
                    // キャンセルフラグをtrueに設定
                    setCancelFlg(true);
                    // 処理を終了します。
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを返します。
     *
     * @return キャンセルフラグ：キャンセルの場合はtrue
     */
    public boolean isCancelFlg() {
        // This is false only when the dialog was left through Execute, since Cancel and the close
        // box both set it; nothing here resets it to false.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg キャンセルフラグ：キャンセルの場合はtrue
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return ntzkTzkuSignInfoResponses
     */
    protected List<NtzkTzkuSignInfoResponse> getNtzkTzkuSignInfoResponses() {
        return ntzkTzkuSignInfoResponses;
    }

    /**
     * 手続受付一覧を設定する。
     * 
     * @param ntzkTzkuSignInfoResponses 手続受付一覧
     */
    protected void setNtzkTzkuSignInfoResponses(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses) {
        this.ntzkTzkuSignInfoResponses = ntzkTzkuSignInfoResponses;
    }

    /**
     * Table row for one procedure code. It is a non-static inner class, so each instance keeps a
     * reference to its dialog, and the count is stored as formatted text.
     */
    public class CountBean implements Serializable {

        /** SerialVersionUID */
        private static final long serialVersionUID = -7965961658048912808L;

        /** 手続コード */
        private String tetuzkcd;

        /** 対象件数 */
        private String tetuzkCount;

        /**
         * @return tetuzkcd
         */
        public String getTetuzkcd() {
            return tetuzkcd;
        }

        /**
         * @param tetuzkcd セットする tetuzkcd
         */
        public void setTetuzkcd(String tetuzkcd) {
            this.tetuzkcd = tetuzkcd;
        }

        /**
         * @return tetuzkCount
         */
        public String getTetuzkCount() {
            return tetuzkCount;
        }

        /**
         * @param tetuzkCount セットする tetuzkCount
         */
        public void setTetuzkCount(String tetuzkCount) {
            this.tetuzkCount = tetuzkCount;
        }
    }

}
