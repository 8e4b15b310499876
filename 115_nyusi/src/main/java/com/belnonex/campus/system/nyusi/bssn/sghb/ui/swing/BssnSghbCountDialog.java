/*
 * Confirmation dialog shown before the batch runs. mappingFromResponse counts the batch rows per
 * target result code, writes the total into a label and lists one table row per code with its
 * count. The caller reads isCancelFlg after the dialog closes; the cancel button and the window
 * close box set it, while the execute button only disposes. Components are built lazily by
 * getters. The constructor's initialize call builds them all, so countLabel exists before
 * mappingFromResponse is used.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;

public class BssnSghbCountDialog extends CDialog implements ResponseMapper {

    private static final long serialVersionUID = -2830040766280856778L;

    /**
     * Defaults to false and stays false unless cancel or window closing sets it, so a dialog
     * closed by execute reads as confirmed.
     */
    private boolean cancelFlg;

    private CPanel jContentPane;

    private CPanel entryListPanel;

    private CButton executeButton;

    private CButton cancelButton;

    private JScrollPane entryCountScrollPane;

    private CListTable<CountBean> countTable;

    private CLabel countLabel;

    /**
     * コンストラクタ
     * @param owner
     */
    public BssnSghbCountDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * このダイアログを初期化します。
     */
    protected void initialize() {
        // Calling getJContentPane here builds every child component, so the dialog is complete
        // once the constructor finishes.
        this.setSize(522, 282);
        this.setContentPane(getJContentPane());
        this.setTitle(MessageManager.getMessage("bssnsghb.title.count"));
        // Closing the window counts as a cancel, so dismissing the dialog by its close box does
        // not lead the caller to run the batch.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * このコンポーネントのコンテンツペインを取得します。<br>
     * コンテンツペインは何も指定しなかった場合のデフォルトコンテナです。
     *
     * @return 対象一覧および実行・取消ボタン
     */
    protected CPanel getJContentPane() {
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
     * 合格者選考校区分更新対象一覧部分を表示します。
     * @return 合格者選考校区分更新対象一覧部分を表示します。
     */
    protected CPanel getSgnjyListPanel() {
        if (entryListPanel == null) {

            // countLabel is created only inside this lazy branch. mappingFromResponse writes to
            // the field directly, so it relies on this method having run first.
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(7, 7, 132, 15));
            entryListPanel = new CPanel();
            entryListPanel.setBounds(new Rectangle(2, 3, 511, 210));
            entryListPanel.add(getSgnjyCountScrollPane(), null);
            entryListPanel.add(countLabel, null);
        }
        return entryListPanel;
    }

    /**
     * テーブルへのスクロール
     * @return テーブルへのスクロール
     */
    protected JScrollPane getSgnjyCountScrollPane() {
        if (entryCountScrollPane == null) {
            //合格者選考校区分更新対象一覧部分の表示のためペイン作成
            entryCountScrollPane = new JScrollPane();
            entryCountScrollPane.setBounds(new Rectangle(6, 26, 500, 180));

            //ペインにテーブルを表示する。
            entryCountScrollPane.setViewportView(getCountTable());
        }
        return entryCountScrollPane;
    }

    /**
     * テーブルを作成します。
     * @return テーブルを表示します。
     */
    protected CListTable<CountBean> getCountTable() {
        if (countTable == null) {

            //合格者選考校区分更新対象一覧のテーブルのインスタンス取得
            countTable = new CListTable<CountBean>();

            //合格コード列の表示をコードから名称に変換するよう設定。
            countTable.addItem(KubunNyusi.CODE_SYUTSUGANHANTEI.getName(), new DefaultPropertyOperator<CountBean>() {
                @Override
                public Object getProperty(CountBean data) {
                    // Shows the short name that CodeUtil looks up under
                    // KubunNyusi.CODE_SYUTSUGANHANTEI instead of the raw code; the column header
                    // is that kind's name.
                    return CodeUtil.getCodnamR(KubunNyusi.CODE_SYUTSUGANHANTEI, data.getEnthancd());
                }
            });

            // The second column shows the count followed by the unit message and is right-aligned
            // by getHorizontalAlignment.
            countTable.addItem(MessageManager.getMessage("bssnsghb.list.count"),
                    new DefaultPropertyOperator<CountBean>() {
                        @Override
                        public Object getProperty(CountBean data) {
                            // %S upper-cases both parts. Digits are unaffected, so a count of 3
                            // prints as 3 followed by the unit text with any letters upper-cased.
                            return String.format("%S%S", data.getCount(),
                                    MessageManager.getMessage("bssnsghb.list.countunit"));
                        }

                        public Integer getHorizontalAlignment() {
                            return SwingConstants.RIGHT;
                        }
                    });
        }
        return countTable;
    }

    /**
     * 実行ボタンを表示します。
     * @return 実行ボタンを表示します。
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            // Execute only closes the dialog; leaving cancelFlg unchanged is what tells the caller
            // to proceed.
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //自身の画面を閉じる
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * 取消ボタンを表示します。
     * @return 取消ボタンを表示を表示します。
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            //キャンセルボタンの表示
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //自身の画面を閉じる
                    setCancelFlg(true);
                    // The flag is set before dispose, so it is already true when the caller's
                    // blocked setVisible returns.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルが実行されたかどうかを取得します。
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 処理がキャンセルされたかどうかを設定します。
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * The unchecked warning comes from sorting with the raw BeanComparator below.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The argument must be a BssnSghbBatchRequest, or this cast throws ClassCastException; the
        // same object is returned unchanged.
        BssnSghbBatchRequest castRequest = (BssnSghbBatchRequest) response;

        Map<String, Integer> countMap = new HashMap<String, Integer>();

        // The label shows the row total before grouping. For example, three rows give 3 even if
        // they all share one code.
        countLabel.setMessageWithParams("bssnsghb.label.updatecount",
                new Object[] { castRequest.getBssnSghbResponseList().size() });

        // Groups by the target code toEnthancd, not the current enthancd. Example: target codes A,
        // B, A give A=2 and B=1. A null target code is counted under its own null key, which
        // HashMap allows.
        for (BssnSghbResponse res : castRequest.getBssnSghbResponseList()) {
            if (countMap.containsKey(res.getToEnthancd())) {
                //マップに含まれている場合カウントを加算
                Integer newCount = countMap.get(res.getToEnthancd()) + 1;
                countMap.put(res.getToEnthancd(), newCount);
            } else {
                //まだカウントが登録されていないコードの場合は１でカウント開始。
                countMap.put(res.getToEnthancd(), 1);
            }
        }

        List<CountBean> countList = new ArrayList<CountBean>();
        // HashMap iteration order is arbitrary, which is why the list is sorted afterwards.
        for (String enthancd : countMap.keySet()) {
            CountBean bean = new CountBean();
            bean.setCount(countMap.get(enthancd));
            bean.setEnthancd(enthancd);
            countList.add(bean);
        }
        // BeanComparator reads the enthancd property of each CountBean and compares the strings,
        // so A=2 lands before B=1 in the table.
        BeanComparator comp = new BeanComparator("enthancd");
        Collections.sort(countList, comp);

        // Replaces the table's rows with the sorted per-code counts.
        getCountTable().setDataList(countList);

        return response;
    }

    /**
     * 集計Bean
     */
    public class CountBean implements Serializable {

        /**
         * One table row: its enthancd holds a target code taken from toEnthancd, and count holds
         * how many batch rows carry that code.
         */
        private static final long serialVersionUID = -7965961658048912808L;

        /**
         * 合格コード
         */
        private String  enthancd;

        /**
         * 件数
         */
        private Integer count;

        /**
         * 合格コードを取得します。
         *
         * @return 合格コード
         */
        public String getEnthancd() {
            return enthancd;
        }

        /**
         * 合格コードを設定します。
         *
         * @param enthancd 合格コード
         */
        public void setEnthancd(String enthancd) {
            this.enthancd = enthancd;
        }

        /**
         * 件数を取得します。
         *
         * @return 件数
         */
        public Integer getCount() {
            return count;
        }

        /**
         * 件数を設定します。
         *
         * @param count 件数
         */
        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
