/*
 * Shows a read-only dialog that lists, for one person, the periods over which the family allowance
 * amount stayed the same. The constructors store the person ID and call initialize, which looks up
 * the family service and builds the content pane. Building the pane lazily creates the table, and
 * creating the table runs getTeateRirekiList, so the query runs once, when the dialog is
 * constructed. getTeateRirekiList merges consecutive family rows that share an amount into one row
 * of start date, end date and formatted amount, which the table turns into beans.
 */
package com.belnonex.campus.system.jkcmn.kojn.kazu.ui.swing;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kazu.bean.KojnKazuTeateRirekiBean;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 家族情報画面・支給額履歴のダイアログです。<br>
 * <br>
 */
public class KojnKazuTeateRirekiDialog extends CDialog {

    /**serialVersionUID**/
    private static final long serialVersionUID = -1077082247942087760L;

    /**
     * Pixel widths for the three table columns, in the order start date, end date, amount.
     */
    private static final int[] COLSIZE = { 130, 130, 100 };

    /** 支給情報履歴パネル */
    private CPanel teateRirekiContentPane = null;

    /** 支給情報履歴一覧スクロールパネル */
    private CTableScrollPane teateRirekiListTableScrollPane = null;

    /** 支給情報履歴一覧テーブル */
    private CListTable<KojnKazuTeateRirekiBean> teateRirekiListTable = null;

    /** 閉じるボタン */
    private CButton closeButton = null;

    private Integer kojinId = null;

    /** 家族情報のリスト */
    private List<JKazok> jkazokList;

    /** サービスクラスオブジェクト */
    private JKazokAppService jkazokService = null;


    /**
     * インスタンスを生成します。<br>
     * <br>
     * @param kojinId 個人ID
     */
    public KojnKazuTeateRirekiDialog(Integer kojinId) {
        // The ID must be stored before initialize, because initialize already loads the history
        // for this ID.
        this.kojinId = kojinId;
        initialize();
    }


    /**
     * インスタンスを生成します。<br>
     * <br>
     * @param kojinId 個人ID
     * @param owner 親
     */
    public KojnKazuTeateRirekiDialog(Integer kojinId, Frame owner) {
        // Passes the owner frame to the dialog before the ID is stored and the screen is built.
        super(owner);
        this.kojinId = kojinId;
        initialize();
    }




    /**
     * 画面の初期化処理を行います。<br>
     * <br>
     */
    private void initialize() {
        /* サービスクラス呼び出し設定 */
        jkazokService = (JKazokAppService)ApplicationServiceRegistry.getServiceObject(JKazokAppService.class);

        this.setSize(400, 200);

        /* サイズ変更不可 */
        this.setResizable(false);

        // Building the content pane also builds the table and runs the query, so it must come
        // after the service lookup above.
        this.setContentPane(getTeateRirekiContentPane());

        /* タイトル */
        this.setTitle(MessageManager.getMessage(getLocale(),
                "kojnkazu.teaterireki.title", new Object[0]));
    }


    /**
     * 支給情報履歴パネルを取得します。<br>
     * <br>
     * @return 支給情報履歴パネル
     */
    private CPanel getTeateRirekiContentPane() {
        if (teateRirekiContentPane == null) {
            teateRirekiContentPane = new CPanel();
            /* 支給情報履歴スクロールパネル追加 */
            teateRirekiContentPane.add(getTeateRirekiListTableScrollPane(),
                    null);
            /* 閉じるボタン */
            teateRirekiContentPane.add(getCloseButton(), null);
        }
        return teateRirekiContentPane;
    }


    /**
     * 支給情報履歴一覧スクロールペインの設定を行います。<br>
     * <br>
     * @return 支給情報履歴一覧スクロールペイン
     */
    private CTableScrollPane getTeateRirekiListTableScrollPane() {
        if (teateRirekiListTableScrollPane == null) {
            teateRirekiListTableScrollPane = new CTableScrollPane();
            // The scroll pane and the close button below use fixed bounds chosen to fit inside the
            // 400 by 200 dialog.
            teateRirekiListTableScrollPane.setBounds(new Rectangle(9, 9, 371,
                    119));
            teateRirekiListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            teateRirekiListTableScrollPane
                    .setViewportView(getTeateRirekiListTable());
        }
        return teateRirekiListTableScrollPane;
    }


    /**
     * 支給情報履歴一覧テーブルの設定を行います。<br>
     * <br>
     * @return 支給情報履歴一覧テーブル
     */
    private CListTable<KojnKazuTeateRirekiBean> getTeateRirekiListTable() {
        // The table is created and filled only on the first call; later calls return it without
        // reloading data.
        if (teateRirekiListTable == null) {
            teateRirekiListTable = new CListTable<KojnKazuTeateRirekiBean>();
            teateRirekiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            teateRirekiListTable.addItem("jKazok.teksttdy", "teksttdy");
            teateRirekiListTable.addItem("jKazok.tekenddy", "tekenddy");
            teateRirekiListTable.addItem("jKazok.shikyugk", "shikyugk",
                    4);
            
            List<String[]> plist = getTeateRirekiList();
            for (int i = 0; i < plist.size(); i++) {
                // Array indexes 0, 1 and 2 follow the order built in getTeateRirekiList: start
                // date, end date, amount.
                String[] teaterirekilist = (String[])plist.get(i);
                KojnKazuTeateRirekiBean bean = new KojnKazuTeateRirekiBean();
                bean.setTeksttdy(teaterirekilist[0]);
                bean.setTekenddy(teaterirekilist[1]);
                bean.setShikyugk(teaterirekilist[2]);
       
                teateRirekiListTable.addData(bean);
            }
            /** 列幅設定 */
            teateRirekiListTable.setColumnWidth(COLSIZE);
        }
        return teateRirekiListTable;
    }


    /**
     * 閉じるボタン設定を行います。<br>
     * <br>
     * @return 閉じるボタン
     */
    private CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setMessage("button.close");
            closeButton.setBounds(new Rectangle(305, 134, 75, 24));
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closing releases the dialog; nothing is saved, because the screen is
                    // read-only.
                    dispose();
                }
            });
        }
        return closeButton;
    }
    
    /**
     * 支給履歴情報を取得します。<br>
     * 支給額が変わるごとに1行にまとめます。<br>
     * 
     * @return 支給履歴情報のリスト
     */
    protected List<String[]> getTeateRirekiList() {
        List<String[]> list;
        
        // The rows are cached in jkazokList, and the loop below reads them back through the
        // getter.
        setJKazokList(getJKazokService().findJKazokDescListByKojinId(getKojinId()));
        list = new ArrayList<String[]>();
        Date teksttdy = null;
        Date tekenddy = null;
        String shikyugk = null;
        // With no rows, an empty list is returned and the table shows nothing; the final flush
        // below would fail on null values.
        if (getJKazokList().size() == 0) {
            return list;
        }
        for (int i = 0; i < getJKazokList().size(); i++) {
            // The end date of a group comes from its first row, and its start date from its last
            // row; with rows A and B at 5000 and C at 3000, the output is (start of B, end of A,
            // 5,000) and then (start of C, end of C, 3,000).
            if (i == 0) {
                tekenddy  = getJKazokList().get(i).getTekenddy();
            } else if (!shikyugk.equals(StringUtil.nullToEmpty(getJKazokList().get(i).getShikyugk()))) {
                String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy);
                String tekenddy1 = "";
                // An end date equal to 9999/12/31 is shown as a blank cell instead of a date.
                if (!DateUtil.convertDateToString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
                    tekenddy1 = JKDateUtil.convertDateToFormattedString(tekenddy);
                }
                String shikyugk1 = "";
                if (!shikyugk.equals("") ) {
                    NumberFormat nf = NumberFormat.getNumberInstance();
                    // The amount text is parsed as an Integer and formatted with the default
                    // locale's grouping, e.g. 12000 becomes 12,000 under comma grouping; an empty
                    // amount stays blank.
                    shikyugk1 = nf.format(new Integer(shikyugk));
                }
            
                String[] teate = { teksttdy1, tekenddy1, shikyugk1 };
                list.add(teate);
                // The changed row opens the next group, so its end date becomes that group's end
                // date.
                tekenddy  = getJKazokList().get(i).getTekenddy();
            }
            // Updated on every row, so once a group closes these hold the start date and amount of
            // its last row.
            teksttdy = getJKazokList().get(i).getComp_id().getTeksttdy();
            shikyugk = StringUtil.nullToEmpty(getJKazokList().get(i).getShikyugk());          
        }
        // The loop only writes a group when the amount changes, so the last group is written here.
        String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy);
        String tekenddy1 = "";
        if (!DateUtil.convertDateToString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
            tekenddy1 = JKDateUtil.convertDateToFormattedString(tekenddy);
        }
        String shikyugk1 = "";
        if (!shikyugk.equals("") ) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            shikyugk1 = nf.format(new Integer(shikyugk));
        }
        
        String[] teate = { teksttdy1, tekenddy1, shikyugk1 };
        list.add(teate);
        return list;
    }
    /**
     * 個人IDを取得します。<br>
     * 
     * @return kojinId
     */
    protected Integer getKojinId() {
        // Read by getTeateRirekiList as the key for the family query.
        return kojinId;
    }


    /**
     * 家族情報のリストを取得します。<br>
     * 
     * @return jkazokList
     */
    protected List<JKazok> getJKazokList() {
        return jkazokList;
    }


    /**
     * 家族情報のリストをセットします。<br>
     * 
     * @param jkazokList セットする jkazokList
     */
    protected void setJKazokList(List<JKazok> jkazokList) {
        // Replaced by each call to getTeateRirekiList.
        this.jkazokList = jkazokList;
    }


    /**
     * 家族情報APPサービスクラス
     * 
     * @return jkazokService
     */
    protected JKazokAppService getJKazokService() {
        // Set in initialize, so this returns null until initialize has run.
        return jkazokService;
    }
}
