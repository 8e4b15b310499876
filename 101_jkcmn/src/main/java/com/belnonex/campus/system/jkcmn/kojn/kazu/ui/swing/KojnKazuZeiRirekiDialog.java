/*
 * Shows a table of a person's deduction flag and dependant count history, filled once from the
 * family records that JKazokAppService returns for the given personal ID. The table is built
 * lazily: the content pane asks for the scroll pane, the scroll pane asks for the table, and
 * building the table runs getZeiRirekiList. getZeiRirekiList walks the records in the order
 * returned and merges runs of consecutive records whose flags and counts are all equal into one
 * row of eleven display strings. Those strings are copied into beans by position, so the string
 * order, the header order and COLSIZE must stay aligned.
 */
package com.belnonex.campus.system.jkcmn.kojn.kazu.ui.swing;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.system.jkcmn.kojn.kazu.bean.KojnKazuZeiRirekiBean;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 控除扶養家族一覧ダイアログです。
 */
public class KojnKazuZeiRirekiDialog extends CDialog {

    /** serial version UID */
    private static final long serialVersionUID = 4336987108441834828L;

    /** リスト列幅リスト */
    // 開始年月日,終了年月日,控除対象配偶者,老人控除対象配偶者,扶養者数,特定扶養親族数,老人扶養親族数,同居老親等数,障害者数,特別障害者数,同居特別障害者数
    private static final int[] COLSIZE = { 100, 100, 110, 130, 80, 100, 100, 120, 110, 110, 120 };

    /**
     * ペインオブジェクト
     */
    private CPanel zeiRirekiContentPane = null;

    /**
     * スクロールペイン
     */
    private CTableScrollPane zeiRirekiListTableScrollPane = null;

    /**
     * データリストテーブル
     */
    private CListTable<KojnKazuZeiRirekiBean> zeiRirekiListTable = null;

    /**
     * 閉じるボタン
     */
    private CButton closeButton = null;

    /** 個人ID */
    private Integer kojinId;

    /** 家族リスト */
    private List<JKazok> jkazokList;

    /** 家族サービス */
    private JKazokAppService jkazokService;

    /**
     * コンストラクタです。
     * 
     * @param kojinId 個人ID
     */
    public KojnKazuZeiRirekiDialog(Integer kojinId) {
        super();
        this.kojinId = kojinId;
        // kojinId must be assigned before initialize, because initialize builds the table, and the
        // table queries its rows by this ID at that moment.
        initialize();
    }

    /**
     * コンストラクタです。
     * 
     * @param kojinId 個人ID
     * @param owner 親フレーム
     */
    public KojnKazuZeiRirekiDialog(Integer kojinId, Frame owner) {
        super(owner);
        this.kojinId = kojinId;
        // Same order as the other constructor; owner only changes the parent handed to CDialog.
        initialize();
    }

    /**
     * 画面を初期化します。
     * 
     * <p>
     * 下記の初期化を行います。
     * </p>
     * <ul>
     * <li>画面を設定する</li>
     * <li>寸法を設定する</li>
     * <li>画面のサイズを変更不可とする</li>
     * </ul>
     */
    protected void initialize() {
        // サービスの取得
        this.jkazokService = (JKazokAppService) ApplicationServiceRegistry
                .getServiceObject(JKazokAppService.class);
        // 寸法の設定
        this.setSize(800, 200);
        // サイズの変更を不可にする
        this.setResizable(false);
        // コンテントペインとしてzeiRirekiContentPaneを設定する
        this.setContentPane(getZeiRirekiContentPane());
        // By this line the content pane, and with it the history query, has already run, which is
        // why the service is fetched at the top of this method.
        this.setTitle(MessageManager.getMessage("kojnkazu.zeirireki.title"));
    }

    /**
     * ペインオブジェクトを取得します。
     * 
     * @return ペインオブジェクト
     */
    protected CPanel getZeiRirekiContentPane() {
        // ペインオブジェクトがNULLの場合
        if (this.zeiRirekiContentPane == null) {
            // ペインオブジェクトを生成する
            this.zeiRirekiContentPane = new CPanel();
            // スクロールペインの追加
            zeiRirekiContentPane.add(getZeiRirekiListTableScrollPane(), null);
            // 閉じるボタンの追加
            zeiRirekiContentPane.add(getCloseButton(), null);
        }
        // ペインオブジェクトを返す
        return this.zeiRirekiContentPane;
    }

    /**
     * スクロールペインを取得します。
     * 
     * @return スクロールペイン
     */
    protected CTableScrollPane getZeiRirekiListTableScrollPane() {
        // スクロールペインがNULLの場合
        if (this.zeiRirekiListTableScrollPane == null) {
            // スクロールペインオブジェクトを生成する
            this.zeiRirekiListTableScrollPane = new CTableScrollPane();
            // 位置を設定する
            this.zeiRirekiListTableScrollPane.setBounds(new Rectangle(9, 9, 771, 119));
            // 縦スクロールの設定
            this.zeiRirekiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // DataListTableをセットする
            this.zeiRirekiListTableScrollPane.setViewportView(this.getZeiRirekiListTable());
        }
        // スクロールペインを返す
        return this.zeiRirekiListTableScrollPane;
    }

    /**
     * データリストテーブルを取得します。
     * 
     * @return データリストテーブル
     */
    protected CListTable<KojnKazuZeiRirekiBean> getZeiRirekiListTable() {
        // データリストテーブルがNULLの場合
        if (this.zeiRirekiListTable == null) {
            // データリストテーブルオブジェクトを生成する
            this.zeiRirekiListTable = new CListTable<KojnKazuZeiRirekiBean>();
            // 表の自動リサイズモードを設定する
            this.zeiRirekiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // テーブルにヘッダを設定
            zeiRirekiListTable.addItem("jKazok.teksttdy", "teksttdy");
            zeiRirekiListTable.addItem("jKazok.tekenddy", "tekenddy");
            zeiRirekiListTable.addItem("kojnkazu.ilabel.kojohaigusya", "kojtaflg");
            zeiRirekiListTable.addItem("kojnkazu.ilabel.kojohaigurojin", "kojroflg");
            // Count columns are right-aligned; each second argument names the bean property for
            // that column, in the same order as the array indexes copied into the bean below.
            zeiRirekiListTable.addItem("kojnkazu.ilabel.fuyosya.ninzu", "fuyosysu",
                    SwingConstants.RIGHT);
            zeiRirekiListTable.addItem("kojnkazu.ilabel.fuyotoku.ninzu", "futotesu",
                    SwingConstants.RIGHT);
            zeiRirekiListTable.addItem("kojnkazu.ilabel.fuyorojin.ninzu", "furojnsu",
                    SwingConstants.RIGHT);
            zeiRirekiListTable.addItem("kojnkazu.ilabel.furodokyo.ninzu", "furodosu",
                    SwingConstants.RIGHT);
            zeiRirekiListTable.addItem("kojnkazu.ilabel.fuyosyogai.ninzu", "fusyogsu",
                    SwingConstants.RIGHT);
            zeiRirekiListTable.addItem("kojnkazu.ilabel.fusyotoku.ninzu", "fusytbsu",
                    SwingConstants.RIGHT);
            zeiRirekiListTable.addItem("kojnkazu.ilabel.fusyodokyo.ninzu", "fusydtsu",
                    SwingConstants.RIGHT);

            // 画面にセット
            List<String[]> plist = getZeiRirekiList();
            // Each array holds eleven strings in column order, and index i feeds the i-th column's
            // property, so changing the order here without changing getZeiRirekiList and the
            // headers puts values in the wrong columns.
            for (int i = 0; i < plist.size(); i++) {
                String[] zeirirekilist = (String[]) plist.get(i);
                KojnKazuZeiRirekiBean bean = new KojnKazuZeiRirekiBean();
                bean.setTeksttdy(zeirirekilist[0]);
                bean.setTekenddy(zeirirekilist[1]);
                bean.setKojtaflg(zeirirekilist[2]);
                bean.setKojroflg(zeirirekilist[3]);
                bean.setFuyosysu(zeirirekilist[4]);
                bean.setFutotesu(zeirirekilist[5]);
                bean.setFurojnsu(zeirirekilist[6]);
                bean.setFurodosu(zeirirekilist[7]);
                bean.setFusyogsu(zeirirekilist[8]);
                bean.setFusytbsu(zeirirekilist[9]);
                bean.setFusydtsu(zeirirekilist[10]);

                // Rows keep the order getZeiRirekiList produced; an empty list leaves only the
                // headers.
                zeiRirekiListTable.addData(bean);
            }
            // 項目名別リスト幅設定
            this.zeiRirekiListTable.setColumnWidth(COLSIZE);

        }
        // データリストテーブルを返す
        return this.zeiRirekiListTable;
    }

    /**
     * 閉じるボタンを取得します。
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        // 閉じるボタンがNULLの場合
        if (this.closeButton == null) {
            // 閉じるボタンオブジェクトを生成する
            this.closeButton = new CButton();
            // 表示文字を設定する
            this.closeButton.setMessage("button.close");
            // 位置を設定する
            this.closeButton.setBounds(new Rectangle(705, 134, 75, 24));
            // The close button only disposes the dialog; nothing is saved or reloaded.
            this.closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 画面を閉じる
                    KojnKazuZeiRirekiDialog.this.dispose();
                }
            });
        }
        // 閉じるボタンを返す
        return this.closeButton;
    }

    /**
     * 税情報履歴一覧を取得します。
     * 
     * @return 税情報履歴一覧
     */
    protected List<String[]> getZeiRirekiList() {
        // Queries once per table build and caches the result in jkazokList, which the loop below
        // reads through getJKazokList on every access.
        setJKazokList(this.getJKazokService().findJKazokDescListByKojinId(getKojinId()));

        // The holders below carry the previous record's values, which are the current group's
        // latest member; tekenddy instead carries the end date of the group's first record.
        List<String[]> list = new ArrayList<String[]>();
        Date teksttdy = null;
        Date tekenddy = null;
        String kojtaflg = null;
        String kojroflg = null;
        Integer fuyosysu = null;
        Integer furojnsu = null;
        Integer furodosu = null;
        Integer fusyogsu = null;
        Integer fusytbsu = null;
        Integer fusydtsu = null;
        Integer futotesu = null;

        // With no records the empty list is returned, so the loop never runs with the null
        // holders.
        if (getJKazokList().size() == 0) {
            return list;
        }

        // Each record is compared only with the one just before it, so equal records separated by
        // a different one end up in separate rows.
        for (int i = 0; i < getJKazokList().size(); i++) {
            // The first record only opens a group and is never compared, which keeps the
            // still-null holders from being dereferenced.
            if (i == 0) {
                tekenddy = getJKazokList().get(i).getTekenddy();
            }
            else if ((kojtaflg.equals(StringUtil.nullToEmpty(getJKazokList().get(i)
                    .getKojtaflg())))
                    && (kojroflg.equals(StringUtil.nullToEmpty(getJKazokList().get(i)
                            .getKojroflg())))
                    && (fuyosysu.equals(nullToInteger(getJKazokList().get(i).getFuyosysu())))
                    && (furojnsu.equals(nullToInteger(getJKazokList().get(i).getFurojnsu())))
                    && (furodosu.equals(nullToInteger(getJKazokList().get(i).getFurodosu())))
                    && (fusyogsu.equals(nullToInteger(getJKazokList().get(i).getFusyogsu())))
                    && (fusytbsu.equals(nullToInteger(getJKazokList().get(i).getFusytbsu())))
                    && (fusydtsu.equals(nullToInteger(getJKazokList().get(i).getFusydtsu())))
                    && (futotesu.equals(nullToInteger(getJKazokList().get(i).getFutotesu())))) {
            }
            else {

                // Reached when any flag or count differs from the previous record. The finished
                // group is emitted with the previous record's start date and the group's first end
                // date. Null flags become empty strings and null counts become 0 before comparing,
                // so null matches empty or zero.
                String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy);
                String tekenddy1 = "";
                // An end date that formats as 9999/12/31 is shown as an empty cell instead of a
                // date.
                if (!(DateUtil.convertDateToString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA)
                        .equals("9999/12/31"))) {
                    tekenddy1 = JKDateUtil.convertDateToFormattedString(tekenddy);
                }
                String kojtaflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.false"); // いいえ
                // Any flag value other than TAISYOU_YES, including an empty one, is shown with the
                // false message.
                if (KubunCommon.TAISYOU_YES.valueEquals(kojtaflg)) {
                    kojtaflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.true"); // はい
                }
                // kojroflg reuses the kojtaflg message keys for its yes and no text.
                String kojroflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.false"); // いいえ
                if (KubunCommon.TAISYOU_YES.valueEquals(kojroflg)) {
                    kojroflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.true"); // はい
                }
                String fuyosysu1 = String.valueOf(fuyosysu);
                String furojnsu1 = String.valueOf(furojnsu);
                String furodosu1 = String.valueOf(furodosu);
                String fusyogsu1 = String.valueOf(fusyogsu);
                String fusytbsu1 = String.valueOf(fusytbsu);
                String fusydtsu1 = String.valueOf(fusydtsu);
                String futotesu1 = String.valueOf(futotesu);
                // Counts go in the order fuyosysu, futotesu, furojnsu and onwards, matching the
                // table columns rather than the order the holders are declared in.
                String[] zei = { teksttdy1, tekenddy1, kojtaflg1, kojroflg1, fuyosysu1, futotesu1,
                   furojnsu1, furodosu1, fusyogsu1, fusytbsu1, fusydtsu1 };
                list.add(zei);
                // The new group starts with the current record, so that record's end date becomes
                // the group's end date.
                tekenddy = getJKazokList().get(i).getTekenddy();
            }
            // Every record, merged or not, overwrites the holders, so a merged run shows the start
            // date of its last record. Example: records A and B equal and C different give rows (B
            // start, A end) and (C start, C end).
            teksttdy = getJKazokList().get(i).getComp_id().getTeksttdy();
            kojtaflg = StringUtil.nullToEmpty(getJKazokList().get(i).getKojtaflg());
            kojroflg = StringUtil.nullToEmpty(getJKazokList().get(i).getKojroflg());
            fuyosysu = nullToInteger(getJKazokList().get(i).getFuyosysu());
            furojnsu = nullToInteger(getJKazokList().get(i).getFurojnsu());
            furodosu = nullToInteger(getJKazokList().get(i).getFurodosu());
            fusyogsu = nullToInteger(getJKazokList().get(i).getFusyogsu());
            fusytbsu = nullToInteger(getJKazokList().get(i).getFusytbsu());
            fusydtsu = nullToInteger(getJKazokList().get(i).getFusydtsu());
            futotesu = nullToInteger(getJKazokList().get(i).getFutotesu());

            // 最後のレコードの場合
            if (i == (getJKazokList().size() - 1)) {

                // The last record always closes the open group, since no later record can trigger
                // the emit above; a single record yields one row with its own start and end dates.
                String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy);
                String tekenddy1 = "";
                if (!(DateUtil.convertDateToString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA)
                        .equals("9999/12/31"))) {
                    tekenddy1 = JKDateUtil.convertDateToFormattedString(tekenddy);
                }
                String kojtaflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.false"); // いいえ
                if (KubunCommon.TAISYOU_YES.valueEquals(kojtaflg)) {
                    kojtaflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.true"); // はい
                }
                String kojroflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.false"); // いいえ
                if (KubunCommon.TAISYOU_YES.valueEquals(kojroflg)) {
                    kojroflg1 = MessageManager.getMessage("kojnkazu.kojtaflg.true"); // はい
                }
                String fuyosysu1 = String.valueOf(fuyosysu);
                String furojnsu1 = String.valueOf(furojnsu);
                String furodosu1 = String.valueOf(furodosu);
                String fusyogsu1 = String.valueOf(fusyogsu);
                String fusytbsu1 = String.valueOf(fusytbsu);
                String fusydtsu1 = String.valueOf(fusydtsu);
                String futotesu1 = String.valueOf(futotesu);
                String[] zei = { teksttdy1, tekenddy1, kojtaflg1, kojroflg1, fuyosysu1, futotesu1,
                   furojnsu1, furodosu1, fusyogsu1, fusytbsu1, fusydtsu1 };
                list.add(zei);
            }
        }
        // 履歴リストを返す
        return list;
    }

    /**
     * Personal ID passed to the constructor; it is the only key for the history query.
     */
    protected Integer getKojinId() {
        return this.kojinId;
    }

    /**
     * 家族リストを取得します。
     * 
     * @return 家族リスト
     */
    protected List<JKazok> getJKazokList() {
        // Null until getZeiRirekiList has run its query.
        return this.jkazokList;
    }

    /**
     * 家族リストを設定します。
     * 
     * @param jkazokList 家族リスト
     */
    protected void setJKazokList(List<JKazok> jkazokList) {
        this.jkazokList = jkazokList;
    }

    /**
     * Integer型をNULLの場合、0Integerに変換します。
     */
    protected Integer nullToInteger(Integer num) {
        // A null count becomes 0, so counts can be compared with equals and shown as 0 rather than
        // as null.
        if (num == null) {
            return new Integer(0);
        }
        return num;
    }

    /**
     * 家族サービスを取得します。
     * 
     * @return 家族サービス
     */
    protected JKazokAppService getJKazokService() {
        // Set in initialize and null before that, so the history cannot be loaded any earlier.
        return this.jkazokService;
    }
}
