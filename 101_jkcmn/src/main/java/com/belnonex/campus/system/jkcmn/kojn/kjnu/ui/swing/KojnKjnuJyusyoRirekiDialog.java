/*
 * Shows a dialog that lists one person's address history in a 14-column table, newest start date
 * first, with a button that disposes the dialog. Both constructors store the person ID before
 * initialize runs, because setting the content pane creates the table. Creating the table queries
 * JKJyusyAppService once, using a JyusyPK made from that ID and the code from
 * JKJyusyUtil.getGenJyusycd(). The returned list is re-sorted in place by compareJyusyByDate
 * (start date descending, then address number ascending) before it is put in the table. Later
 * getter calls reuse the cached table and do not reload it.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.app.JKJyusyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKJyusyUtil;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;

/**
 * 住所履歴ダイアログ
 */
public class KojnKjnuJyusyoRirekiDialog extends CDialog {

    /** シリアルバージョン */
    private static final long serialVersionUID = -1077082247942087760L;

    /**
     * カラムの幅の配列
     */
    private static final int[] COLSIZE = {100, 100, 100, 100, 100, 300, 300, 300,
            300, 70, 70, 120, 200, 120};

    //********************************<パネル>********************************//

    /** 住所履歴パネル */
    private CPanel jyusyoRirekiContentPane = null;

    //********************************<テーブル>********************************//

    /** 住所履歴表示テーブルスクロールペイン */
    private CTableScrollPane jyusyoRirekiListHyoujiTableScrollPane = null;

    /** 住所履歴表示テーブル */
    private CListTable<Jyusy> jyusyoRirekiListHyoujiTable = null;

    //********************************<ボタン>********************************//

    /** 閉じる */
    private CButton closeButton = null;

    /** 個人ID */
    private Integer kojinId = null;

    /** 住所サービス */
    private JKJyusyAppService jyusyService = null;

    /**
     * 住所履歴ダイアログクラスの新しいインスタンスを初期化します。
     *
     * @param kojinId 個人ID
     */
    public KojnKjnuJyusyoRirekiDialog(Integer kojinId) {
        // The ID must be set before initialize, because initialize builds the table, and building
        // the table runs the query with getKojinId().
        this.kojinId = kojinId;
        this.initialize();
    }

    /**
     * 住所履歴ダイアログクラスの新しいインスタンスを初期化します。
     *
     * @param kojinId 個人ID
     * @param owner このダイアログを所有するフレーム
     */
    public KojnKjnuJyusyoRirekiDialog(Integer kojinId, Frame owner) {
        // The owner frame goes to CDialog; the ID is then stored before initialize for the same
        // reason as in the other constructor.
        super(owner);
        this.kojinId = kojinId;
        this.initialize();
    }

    /**
     * 住所履歴ダイアログを初期化します。
     */
    protected void initialize() {

        // 本体設定
        this.setSize(960, 290);
        // The fixed 960x290 size holds the 931x211 table pane at (9,9) and the close button at
        // (866,224), which ends at x=941.
        this.setResizable(false); // リサイズ不可
        this.setTitle(MessageManager.getMessage(
            "kojnkjnu.jyusyorireki.dialog.title"));

        // コンテントペインをセットする
        this.setContentPane(this.getJyusyoRirekiContentPane());

    }

    /**
     * 住所履歴ペインを取得する
     *
     * @return 住所履歴ペイン
     */
    protected CPanel getJyusyoRirekiContentPane() {

        // 住所履歴ペインが未作成の場合、作成する。
        if (this.jyusyoRirekiContentPane == null) {
            // 住所履歴ペインの作成・パネル
            this.jyusyoRirekiContentPane = new CPanel();
            // The scroll pane is added first; creating it creates the table, which loads and sorts
            // the data.
            this.jyusyoRirekiContentPane.add(
                this.getJyusyoRirekiListHyoujiTableScrollPane(), null);
            this.jyusyoRirekiContentPane.add(
                this.getCloseButton(), null);
        }
        return this.jyusyoRirekiContentPane;
    }

    /**
     * 住所履歴表示テーブルスクロールペインを取得します。
     *
     * @return 住所履歴表示テーブルスクロールペイン
     */
    protected CTableScrollPane getJyusyoRirekiListHyoujiTableScrollPane() {
        // jyusyoRirekiListHyoujiTableScrollPaneが未作成の場合、作成する
        if (this.jyusyoRirekiListHyoujiTableScrollPane == null) {
            // jyusyoRirekiListHyoujiTableScrollPaneを作成・パネル
            this.jyusyoRirekiListHyoujiTableScrollPane = new CTableScrollPane();
            // 配置先・サイズの設定
            this.jyusyoRirekiListHyoujiTableScrollPane.setBounds(
                new Rectangle(9, 9, 931, 211));
            // ビューポートビュー設定(jyusyoRirekiListHyoujiTable)
            this.jyusyoRirekiListHyoujiTableScrollPane.setViewportView(
                this.getJyusyoRirekiListHyoujiTable());
        }
        return this.jyusyoRirekiListHyoujiTableScrollPane;
    }

    /**
     * 住所履歴表示テーブルを取得します。
     *
     * @return 住所履歴表示テーブル
     */
    protected CListTable<Jyusy> getJyusyoRirekiListHyoujiTable() {
        // jyusyoRirekiListHyoujiTableが未作成の場合、作成する。
        if (this.jyusyoRirekiListHyoujiTable == null) {
            // 住所履歴表示テーブルを作成
            this.jyusyoRirekiListHyoujiTable = new CListTable<Jyusy>();
            // With auto-resize off, the 14 widths in COLSIZE are kept as given. They total 2280
            // pixels, far wider than the 931-pixel pane. COLSIZE has one entry per column added
            // below, in the same order.
            this.jyusyoRirekiListHyoujiTable
                .setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // 開始日
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.kaishidy",
                new DefaultPropertyOperator<Jyusy>() {
                    @Override
                    public Object getProperty(Jyusy jyusy) {
                        // A missing start date is shown as an empty string instead of being passed
                        // to the formatter.
                        if (jyusy.getKaishidy() == null) {
                            return "";
                        }
                        return JKDateUtil.convertDateToFormattedString(
                            jyusy.getKaishidy());
                    }
                });

            // 終了日
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.syuryody",
                new DefaultPropertyOperator<Jyusy>() {
                    @Override
                    public Object getProperty(Jyusy jyusy) {
                        // A missing end date is likewise shown blank.
                        if (jyusy.getSyuryody() == null) {
                            return "";
                        }
                        // 9999/12/31（=現住所）の場合は空白とする それ以外の場合は日付をセット
                        if (!(DateUtil.convertDateToString(jyusy.getSyuryody(),
                            DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31"))) {
                            // The check compares Christian-era text. For example, an end date
                            // formatted as 2021/03/31 is displayed, while one formatted exactly as
                            // 9999/12/31 shows blank.
                            return JKDateUtil.convertDateToFormattedString(
                                jyusy.getSyuryody());
                        }
                        return "";
                    }
                });

            // 住所種別
            this.jyusyoRirekiListHyoujiTable.addCodeItem(
                "kojnkjnu.label.jyusyucd", "comp_id.jyusyucd",
                KubunCommon.CODE_JYUSYOSYUBETU, CodeDisplayType.CODNAM_C);

            // 郵便CD
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.zipCd",
                "zipCd");

            // 都道府県CD
            this.jyusyoRirekiListHyoujiTable.addCodeItem(
                "kojnkjnu.label.tdfknCd", "tdfknCd", KubunCommon.CODE_TODOFUKEN,
                CodeDisplayType.CODNAM_C);

            // 住所１
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.jyusyo1",
                "jyusyo1");

            // 住所２
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.jyusyo2",
                "jyusyo2");

            // 住所３
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.jyusyo3",
                "jyusyo3");

            // 住所４
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.jyusyo4",
                "jyusyo4");

            // 電話番号
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.phoneNo",
                "phoneNo");

            // FAX番号
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.faxNo",
                "faxNo");

            // 国名C
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.kyonamC",
                "kyonamC");

            // 国名K
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.kyonamK",
                "kyonamK");

            // 国名E
            this.jyusyoRirekiListHyoujiTable.addItem("kojnkjnu.label.kyonamE",
                "kyonamE");

            // プライマリーキー設定
            JyusyPK jyusyPK = new JyusyPK();
            // The query key is the person ID plus the code returned by
            // JKJyusyUtil.getGenJyusycd().
            jyusyPK.setKojinId(this.getKojinId());
            jyusyPK.setJyusyucd(JKJyusyUtil.getGenJyusycd());
            List<Jyusy> jyusyList =
            		this.getJyusyService().findJyusyJyusyonoDescList(jyusyPK);
            // The list is sorted in place, so it must be non-null and modifiable. Whatever order
            // the service returned is replaced by compareJyusyByDate's order.
            sortJyusyuListByDate(jyusyList);

            // 住所情報をテーブルに設定
            this.jyusyoRirekiListHyoujiTable.setDataList(jyusyList);
            // カラムの幅を設定
            this.jyusyoRirekiListHyoujiTable.setColumnWidth(COLSIZE);
        }
        return this.jyusyoRirekiListHyoujiTable;
    }

    /**
     * 閉じるボタンを取得します。
     *
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        // 閉じるボタンが未作成の場合、作成する。
        if (this.closeButton == null) {
            this.closeButton = new CButton();
            this.closeButton.setMessage("button.close");
            // サイズ・位置
            this.closeButton.setBounds(new Rectangle(866, 224, 75, 24));
            // アクションを定義
            this.closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // dispose closes the dialog and releases its window resources. The table and
                    // its data stay cached in this instance.
                    KojnKjnuJyusyoRirekiDialog.this.dispose();
                }
            });
        }
        return this.closeButton;
    }

    /**
     * 住所サービスを取得します。
     *
     * @return 住所サービス
     */
    protected JKJyusyAppService getJyusyService() {
        // The service is looked up from the registry on first use and cached for later calls.
        if (this.jyusyService == null) {
            this.jyusyService = ApplicationServiceRegistry
                .getServiceObject(JKJyusyAppService.class);
        }
        return this.jyusyService;
    }

    /**
     * 個人IDを取得します。
     *
     * @return 個人ID
     */
    protected Integer getKojinId() {
        // The value is fixed by the constructor and read once, when the table is first built.
        return this.kojinId;
    }

    /**
     * 住所リストを日付で降順並び替えます(最新のものが先頭になるようにします)。
     * 引数の住所リストオブジェクトが持つ住所データが並び替えられます。
     *
     * @param jyusyList 住所リスト
     */
    protected void sortJyusyuListByDate(List<Jyusy> jyusyList) {
        // 開始日の逆順で並び替え( 降順 )
        Collections.sort(jyusyList, new Comparator<Jyusy>() {
            @Override
            public int compare(Jyusy o1, Jyusy o2) {
                // The comparator delegates to the protected compareJyusyByDate, so a subclass can
                // change the order by overriding that method alone.
                return KojnKjnuJyusyoRirekiDialog.this.compareJyusyByDate(o1, o2);
            }
        });
    }

    /**
     * 住所同士を比較します。
     * 比較した結果の数字を返します。
     * o2が先に並ぶ場合(o2の開始日が新しい場合など)に正の数を返します。
     * o1が先に並ぶ場合(o1の開始日が新しい場合など)に負の数を返します。
     * 開始日と住所番号が一致している場合、0を返します。
     *
     * @param o1 住所データ１
     * @param o2 住所データ２
     * @return 比較結果
     */
    protected int compareJyusyByDate(Jyusy o1, Jyusy o2) {

        // Start dates are turned into Christian-era strings and compared as text. Text order
        // matches date order only when the formatted fields have equal widths.
        String kaishidy1 = null, kaishidy2 = null;
        // 開始日が設定されていない可能性を考慮して
        // 値がnullの場合、開始日のあるデータより後に並ぶように設定する
        if (o1.getKaishidy() != null) {
            kaishidy1 = JKDateUtil.convertDateToFormattedString(o1.getKaishidy(),
                DateUtil.EraType.CHRISTIAN_ERA);
        }

        if (o2.getKaishidy() != null) {
            kaishidy2 = JKDateUtil.convertDateToFormattedString(o2.getKaishidy(),
                DateUtil.EraType.CHRISTIAN_ERA);
        }

        // 開始日の比較結果を返す
        if (kaishidy1 != null && kaishidy2 != null) {
            // The operands are swapped to give descending order. For example, with o1 = 2020/04/01
            // and o2 = 2018/10/01, "2018/10/01".compareTo("2020/04/01") is negative, so o1 goes
            // first.
            int result = kaishidy2.compareTo(kaishidy1);
            // 開始日が一致しない場合、比較結果を返すことで終了
            if (result != 0) {
                return result;
            }
            // 開始日が一致する場合、住所番号の比較を行う
        } else if (kaishidy1 != null && kaishidy2 == null) {
            // o2の開始日のみ未設定の場合、o1を先にして終了
            int result = -1;
            // A dated entry goes before an undated one.
            return result;

        } else if (kaishidy1 == null && kaishidy2 != null) {
            // o1の開始日のみ未設定の場合、o2を先にして終了
            int result = 1;
            // Mirror of the case above: an undated o1 goes after a dated o2.
            return result;
        }

        // 開始日が一致する場合と
        // 開始日が両方とも存在しない場合のみ、ここまで処理が流れる

        // 住所番号を取り出して昇順で比較する
        Integer jyusyono1 = o1.getComp_id().getJyusyono();
        Integer jyusyono2 = o2.getComp_id().getJyusyono();
        // Ties fall back to ascending address number; for example, numbers 3 and 1 with the same
        // start date put 1 first. Both comp_id and jyusyono must be non-null here, or compareTo
        // throws a NullPointerException.
        return jyusyono1.compareTo(jyusyono2);
    }
}
