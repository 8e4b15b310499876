/*
 * Shows a fixed-size dialog listing payment periods for one person ID, with a close button. Each
 * constructor stores the ID and then calls initialize. initialize builds the content panel lazily,
 * and building the table calls getTeateRirekiList. That method fetches JJukyo rows through the
 * service registry into jjukyoList and collapses them into display beans with
 * createTeateRirekiList. So the data is loaded once, during construction, and the ID must be set
 * before initialize runs.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.ui.swing;

import com.belnonex.campus.domain.JJukyo;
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
import com.belnonex.campus.system.jkcmn.kojn.jkyu.app.KojnJkyuAppService;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuTeateRirekBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * <p>Title: 給付受給履歴ダイアログ</p>
 * <p>Description: 個人IDに対応する給付受給の履歴を一覧表示する画面</p>
 *
 */
public class KojnJkyuTeateRirekiDialog extends CDialog {
    
    /**  Serial Version UID */
    private static final long serialVersionUID = 487604224781102899L;
    
    /**表示するテーブルの列の横幅*/
    private static final int[] COLSIZE ={130,130,80};
    /**テアテリレキパネル*/
    private CPanel teateRirekiContentPanel;
    
    /**テアテリレキリストスクロールペイン*/
    private CTableScrollPane teateRirekiListTableScrollPane;

    /**テアテリレキリストテーブル*/
    private CListTable<KojnJkyuTeateRirekBean> teateRirekiListTable;
    
    /**閉じるボタン*/
    private CButton closeButton;
    
    /**個人ID*/
    private Integer kojinId;
    
    /**給付受給申請テーブルからAppServiceから取得したリスト*/
    private List<JJukyo> jjukyoList  = new ArrayList<JJukyo>();
    
    /**
     * <p>
     * 給付受給履歴ダイアログクラスのコンストラクタです。
     * </p>
     * 
     * @param kojinId 個人ID
     */
    public KojnJkyuTeateRirekiDialog(Integer kojinId ) {
        super();
        // This assignment must come before initialize, because building the table queries the
        // service with getKojinId(); reversed, the query would run with a null ID.
        this.kojinId = kojinId;
        
        initialize();
    }

    /**
     * <p>
     * 親フレームを指定し、給付受給履歴ダイアログクラスのコンストラクタです。
     * </p>
     * 
     * @param kojinId 個人ID
     * @param owner 親フレーム値
     */
    public KojnJkyuTeateRirekiDialog(Integer kojinId, Frame owner) {
        super(owner);
        this.kojinId = kojinId;
        
        initialize();
    }
    
    /**
     * ダイアログの各コンポーネントを初期化します。
     */
    private void initialize() {
        this.setSize(542, 210);
        this.setResizable(false);
        this.setContentPane(getTeateRirekiContentPanel());
        // The title text is looked up by key for this dialog's locale, with no message arguments.
        this.setTitle(MessageManager.getMessage(getLocale(), "kojnjkyu.teaterireki.title", new Object[0]));
    }
    
    /**
     * テアテリレキ内容パネルのゲッターです
     * 
     * @return テアテリレキ内容パネル
     */
    private CPanel getTeateRirekiContentPanel() {
        if (teateRirekiContentPanel == null) {
            teateRirekiContentPanel = new CPanel();
            teateRirekiContentPanel.add(getTeateRirekiListTableScrollPane(), null);    // 給付受給履歴リストテーブルスクロールペインを設定する
            teateRirekiContentPanel.add(getCloseButton(), null);
        }
        return teateRirekiContentPanel;
    }
    
    /**
     * 給付受給履歴リストテーブルスクロールペインのゲッターです
     * 
     * @return 給付受給履歴リストスクロールペイン
     */
    private CTableScrollPane getTeateRirekiListTableScrollPane() {
        if (teateRirekiListTableScrollPane == null) {
            teateRirekiListTableScrollPane = new CTableScrollPane();
            teateRirekiListTableScrollPane.setLocation(new Point(9, 9));
            teateRirekiListTableScrollPane.setSize(new Dimension(516, 126));
            // The vertical scroll bar is always shown, so the column widths stay the same whether
            // or not the rows overflow.
            teateRirekiListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            teateRirekiListTableScrollPane.setViewportView(getTeateRirekiListTable());
        }
        return teateRirekiListTableScrollPane;
    }
    
    /**
     * テーブルへの表示のための設定と呼び出し
     * 
     * @return 給付受給履歴リストテーブル
     */
    private CListTable<KojnJkyuTeateRirekBean> getTeateRirekiListTable() {
        if (teateRirekiListTable == null) {            
            teateRirekiListTable = new CListTable<KojnJkyuTeateRirekBean>();
            teateRirekiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            teateRirekiListTable.addItem("jJukyo.teksttdy", "teksttdy");
            teateRirekiListTable.addItem("jJukyo.tekenddy", "tekenddy");
            // The amount column gets an extra argument that the date columns do not.
            teateRirekiListTable.addItem("jJukyo.shikyugk", "shikyugk", 4);
            // Setting the data list here triggers the service call, so the table's first creation
            // is where the dialog loads its data.
            teateRirekiListTable.setDataList(this.getTeateRirekiList());
            // COLSIZE has one width per column, in the order the three columns are added above.
            teateRirekiListTable.setColumnWidth(COLSIZE);
        }
        return teateRirekiListTable;
    }
    
    /**
     * 個人IDで給付受給リストを取得し、表示用の受給履歴リストを作成する
     * @return 給付受給履歴ビーンリスト
     */
    public List<KojnJkyuTeateRirekBean> getTeateRirekiList(){
        //AppServiceをコールする
        final KojnJkyuAppService kojnJkyuAppService = (KojnJkyuAppService) ApplicationServiceRegistry .getServiceObject(KojnJkyuAppService.class);
        
        // The fetched list replaces jjukyoList, which createTeateRirekiList then reads.
        setJJukyoList(kojnJkyuAppService.findJJukyoDescListByKojinId(getKojinId()));
        
        // An empty result returns early with no rows. Because of this, createTeateRirekiList only
        // ever sees a non-empty list, so its trailing bean is always added.
        if (this.getJJukyoList().size() == 0) {
            return new ArrayList<KojnJkyuTeateRirekBean>();
        }
        
        return createTeateRirekiList();
    }
    
    /**
     * 給付受給申請リストを経由して受給履歴表示リストを作成する
     * @return kjrklist 給付受給履歴リスト
     */
    protected List<KojnJkyuTeateRirekBean> createTeateRirekiList() {
        // Groups consecutive rows into periods: a row with a non-empty amount closes the period
        // collected so far and starts a new one. Example: rows A (amount 5000, open-ended end), B
        // (no amount) and C (amount 3000). After A, the end is A's end, the start is A's start and
        // the amount is 5000. B only moves the start to B's start. C emits (B's start, blank end,
        // "5,000"), then sets the end to C's end, the start to C's start and the amount to 3000.
        // The final bean is (C's start, C's end, "3,000").
        List<KojnJkyuTeateRirekBean> kjrklist = new ArrayList<KojnJkyuTeateRirekBean>();

        Date teksttdy = null;
        Date tekenddy = null;
        String shikyugk = null;
        KojnJkyuTeateRirekBean bean;

        //支給額が設定されている要素を区切りとし、
        //テアテ開始年月日、テアテ終端年月日、支給額　の情報をまとめた情報を表示するためのビーンを作成しリストに入れていく

        //給付受給アプリケーションリストの要素数分繰り返す
        for (int idx = 0; idx < this.getJJukyoList().size(); idx++) {

            // The first row only opens the first period with its end date; it never emits a bean,
            // even when it has an amount.
            if (idx == 0) {
                //先頭要素の給付終端年月日を取得
                tekenddy = this.getJJukyoList().get(idx).getTekenddy();
            } else if (StringUtil.notEmpty((this.getJJukyoList().get(idx).getShikyugk())) ) {

                //これまでの情報を一つのダイアログ表示用ビーンに格納しリストに追加
                String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy);
                String tekenddy1 = "";
                // An end date that formats as the far-future marker string is shown blank, meaning
                // the period has no end.
                if (!DateUtil.convertDateToString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
                    tekenddy1 = JKDateUtil.convertDateToFormattedString(tekenddy);
                }
                String shikyugk1 = "";
                if (!StringUtil.isEmpty(shikyugk)) {
                    NumberFormat nf = NumberFormat.getNumberInstance();
                    // The amount must parse as an Integer; any other text throws
                    // NumberFormatException, which escapes through the dialog's construction.
                    // Grouping follows the default locale.
                    shikyugk1 = nf.format(new Integer(shikyugk));
                }

                bean = new KojnJkyuTeateRirekBean();
                bean.setTeksttdy(teksttdy1);
                bean.setTekenddy(tekenddy1);
                bean.setShikyugk(shikyugk1);
                kjrklist.add(bean);

                //tekenddyを更新
                tekenddy = this.getJJukyoList().get(idx).getTekenddy();

            }

            // Every row overwrites the start date, so a period's start is that of the last row
            // read before the next row with an amount.
            teksttdy = this.getJJukyoList().get(idx).getComp_id().getTeksttdy();
            // Only non-empty amounts are kept, so rows without one carry the earlier amount
            // forward.
            if (StringUtil.notEmpty(this.getJJukyoList().get(idx).getShikyugk())) {
                shikyugk = this.getJJukyoList().get(idx).getShikyugk();
            }
        }
        
        // The last period has no later amount row to close it, so it is emitted here after the
        // loop with the same formatting rules.
        String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy);
        String tekenddy1 = "";
        if (!DateUtil.convertDateToString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
            tekenddy1 = JKDateUtil.convertDateToFormattedString(tekenddy);
        }
        // 支給額を3桁ごとにカンマで区切る
        String shikyugk1 = "";
        if (!StringUtil.isEmpty(shikyugk)) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            shikyugk1 = nf.format(new Integer(shikyugk));
        }

        //最後にまとめた情報をビーンに格納しリストに追加
        bean = new KojnJkyuTeateRirekBean();
        bean.setTeksttdy(teksttdy1);
        bean.setTekenddy(tekenddy1);
        bean.setShikyugk(shikyugk1);
        kjrklist.add(bean);

        return kjrklist;
    }

    /**
     * 閉じるボタンのゲッターです
     * 
     * @return 閉じるボタン
     */
    private CButton getCloseButton() {
        if (this.closeButton == null) {
            this.closeButton = new CButton();
            this.closeButton.setMessage("button.close");
            this.closeButton.setBounds(new Rectangle(449, 141, 75, 24));
            this.closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // dispose releases the dialog's window; a new dialog must be built to show the
                    // history again.
                    dispose();
                }
            });
        }
        return this.closeButton;
    }

    protected Integer getKojinId() {
        return kojinId;
    }

    protected List<JJukyo> getJJukyoList() {
        return jjukyoList;
    }

    protected void setJJukyoList(List<JJukyo> jjukyoList) {
        this.jjukyoList = jjukyoList;
    }
    
    
    
}
