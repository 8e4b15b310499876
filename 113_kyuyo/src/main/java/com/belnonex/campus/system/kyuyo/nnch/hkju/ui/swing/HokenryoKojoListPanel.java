/*
 * Shows insurance premium rows (JHknsy) in a table inside a scroll pane, with a total label below
 * it. The constructor flag must be set before initialize() runs, because building the table reads
 * it to decide whether a new/old classification column is added and which width array applies.
 * setGoukei walks every table row and adds up siharagk. When the flag is on, it also splits the
 * sum into new-system and old-system totals by comparing each row with KubunJkcmn.SHINKYUKN_NEW.
 * It then stores all three totals and shows the overall one formatted in the total label.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkju.ui.swing;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 保険料控除一覧パネル
 *
 * 画面に配置された控除一覧パネル
 */
public class HokenryoKojoListPanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4336152962715138290L;

    /**
     * There is one width for each column, in build order: select button, classification, company,
     * type, premium. Five entries match the five columns made when the flag is on. They add up to
     * 408, which fits the 431-wide scroll pane.
     */
    private static final int[] COLSIZE_HOKENLIST_SINKYU_ARI = { 10, 40, 140, 140, 78 };

    /**
     * This is the four-column layout without classification. It also adds up to 408, because the
     * 40 from the missing column is shared 20 and 20 between the company and type columns.
     */
    private static final int[] COLSIZE_HOKENLIST_SINKYU_NASI = { 10, 160, 160, 78 };

    /**
     * 保険料控除リストのスクロールペイン
     */
    private CScrollPane hokenryokojoScrollPane;

    /**
     * 保険料控除リストテーブル
     */
    private CListTable<JHknsy> hokenryokojoListTable;

    /**
     * 合計欄のラベル
     */
    private CItemLabel goukeiLabel;

    /**
     * 合計額
     */
    private CLabel goukeiLabel1;

    /**
     * 合計欄に表示する金額
     */
    private Integer goukeiKingaku;

    /**
     * 旧生命保険料控除欄に表示する金額
     */
    private Integer oldGoukeiKingaku;

    /**
     * 新生命保険料控除欄に表示する金額
     */
    private Integer newGoukeiKingaku;

    /**
     * It is handed to the select button only once, when the table is first built. With the
     * one-argument constructor it stays null.
     */
    private CListSelectedListener cListSelectedListener;

    /**
     * It is fixed by the constructor and read by table construction, setGoukei and
     * initColumnWidth.
     */
    private boolean sinkyuknDisplayFlg;

    /**
     * インスタンス生成
     *
     * @param sinkyuknDisplayFlg
     */
    public HokenryoKojoListPanel(boolean sinkyuknDisplayFlg) {
        super();
        // This must come before initialize(), since initialize() builds the table and the table
        // reads this flag to choose its columns.
        setSinkyuknDisplayFlg(sinkyuknDisplayFlg);
        initialize();
    }

    /**
     * インスタンス生成
     *
     * @param sinkyuknDisplayFlg
     * @param cListSelectedListener
     */
    public HokenryoKojoListPanel(boolean sinkyuknDisplayFlg, CListSelectedListener cListSelectedListener) {
        super();
        setSinkyuknDisplayFlg(sinkyuknDisplayFlg);
        // The listener must be stored before initialize(), because the select button picks up
        // whatever listener is set while the table is being built.
        setCListSelectedListener(cListSelectedListener);
        initialize();
    }

    /**
     * インスタンスの初期化
     */
    private void initialize() {
        // 合計欄の金額
        this.goukeiLabel1 = new CLabel();
        // Both total labels sit in the band y 190 to 211, below the scroll pane (y 6 to 183). The
        // amount sits at x 357 to 418, to the right of the caption at 269 to 350.
        this.goukeiLabel1.setBounds(new Rectangle(357, 190, 61, 21));
        this.goukeiLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

        // 合計欄のラベル
        this.goukeiLabel = new CItemLabel();
        this.goukeiLabel.setBounds(new Rectangle(269, 190, 81, 21));
        this.goukeiLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        // The caption is looked up by message key using the panel's locale.
        this.goukeiLabel.setText(MessageManager.getMessage(getLocale(), "nnchhkju.ilabel.goukei"));

        // 画面設定
        this.setBounds(new Rectangle(0, 0, 447, 220));

        // 画面へコンポーネントを登録
        this.add(getHokenryokojoScrollPane(), null);
        this.add(this.goukeiLabel, null);
        this.add(this.goukeiLabel1, null);
    }

    /**
     * 保険料控除リストスクロールペインを取得します。
     *
     * @return 保険料控除リストスクロールペイン
     */
    private CScrollPane getHokenryokojoScrollPane() {
        // The pane is built lazily: the first call creates it, along with the table, and later
        // calls return the same instance.
        if (this.hokenryokojoScrollPane == null) {
            this.hokenryokojoScrollPane = new CScrollPane();
            this.hokenryokojoScrollPane.setBounds(new Rectangle(6, 6, 431, 177));
            // The vertical bar is always shown and horizontal scrolling is disabled, because the
            // fixed column widths (408) fit inside the pane width even with the vertical bar
            // present.
            this.hokenryokojoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.hokenryokojoScrollPane.setHorizontalScrollBarPolicy(
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // The table is built for the first time here, during initialize(), so the flag and
            // listener must already be set.
            this.hokenryokojoScrollPane.setViewportView(getHokenryokojoListTable());
        }

        return this.hokenryokojoScrollPane;
    }

    /**
     * 保険料控除リストの取得
     *
     * @return 保険料控除リストテーブル
     */
    public CListTable<JHknsy> getHokenryokojoListTable() {
        if (this.hokenryokojoListTable == null) {
            this.hokenryokojoListTable = new CListTable<JHknsy>();
            // Auto-resize is switched off so that the widths given to setColumnWidth are kept
            // rather than stretched.
            this.hokenryokojoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // 選択ボタンを追加
            this.hokenryokojoListTable.addSelectButton("", "select", getCListSelectedListener());

            // 新旧区分表示版のみ設定追加
            if (isSinkyuknDisplayFlg()) {
                // 新旧区分
                this.hokenryokojoListTable.addItem("nnchhkju.tableheader.sinkyukn",
                        new DefaultPropertyOperator<JHknsy>() {
                            @Override
                            public Object getProperty(JHknsy data) {

                                // The row's sinkyukn code is turned into its display name through
                                // the SHINKYUKN category lookup.
                                return KubunJkcmnCategory.SHINKYUKN.getKubun(data.getSinkyukn()).getName();
                            }
                        }, SwingConstants.CENTER);
            }

            // 保険会社
            this.hokenryokojoListTable.addItem("nnchhkju.tableheader.hokkainm", "hokkainm");
            // 保険種別
            this.hokenryokojoListTable.addItem("nnchhkju.tableheader.hoksyunm", "hoksyunm");
            // 保険料
            this.hokenryokojoListTable.addItem("nnchhkju.tableheader.siharagk",
                    new DefaultPropertyOperator<JHknsy>() {
                        @Override
                        public Object getProperty(JHknsy data) {

                            // siharagk goes through Integer.valueOf and the shared formatter, so
                            // 120000 shows as "120,000" in a locale that groups with commas.
                            return convertIntegerToGaku(Integer.valueOf(data.getSiharagk()));
                        }
                    }, SwingConstants.RIGHT);

            // 列幅設定
            if (isSinkyuknDisplayFlg()) {
                // The width array must have the same length as the columns just added: five when
                // the classification column is present, four when it is not.
                this.hokenryokojoListTable.setColumnWidth(COLSIZE_HOKENLIST_SINKYU_ARI);
            } else {
                this.hokenryokojoListTable.setColumnWidth(COLSIZE_HOKENLIST_SINKYU_NASI);
            }
        }
        return this.hokenryokojoListTable;
    }

    /**
     * テーブルの再描画
     */
    protected void dispJHknsy() {
        // This only redraws the table and does not recompute the totals, so setGoukei has to be
        // called separately after the rows change.
        this.hokenryokojoListTable.repaint();
    }

    /**
     * 選択処理の区分
     */
    protected enum OPERATION_TYPE {
        ENTRY, UPDATE;
    }

    /**
     * 一覧の保険料から合計額を算出し、設定・表示する。
     */
    public void setGoukei() {

        // 保険料合計額
        int goukei = 0;
        // 旧制度生命保険料控除額
        int oldGoukei = 0;
        // 新制度生命保険料控除額
        int newGoukei = 0;
        // 一覧の全ての行数分繰り返し
        for (int i = 0; i < getHokenryokojoListTable().getRowCount(); i++) {

            // 保険料の合計額を算出
            goukei += Integer.valueOf(((JHknsy) getHokenryokojoListTable().getData(i)).getSiharagk());

            // 新旧区分表示版のみ旧制度/新制度の生命保険料控除欄の金額を算出
            if (this.isSinkyuknDisplayFlg()) {
                // 新制度の場合
                if (KubunJkcmn.SHINKYUKN_NEW.valueEquals(((JHknsy) getHokenryokojoListTable().getData(i)).getSinkyukn())) {
                    // 新制度生命保険料控除額
                    newGoukei += Integer.valueOf(((JHknsy) getHokenryokojoListTable().getData(i)).getSiharagk());
                }
                // 旧制度の場合
                else {
                    // 旧制度生命保険料控除額
                    oldGoukei += Integer.valueOf(((JHknsy) getHokenryokojoListTable().getData(i)).getSiharagk());
                }
            }
        }
        // 保険料の合計額を設定
        setGoukeiKingaku(goukei);
        // 旧制度の生命保険料控除欄の金額を設定
        setOldGoukeiKingaku(oldGoukei);
        // 新制度の生命保険料控除欄の金額を設定
        setNewGoukeiKingaku(newGoukei);
        // 保険料の合計額を表示
        goukeiLabel1.setText(this.convertIntegerToGaku(goukei));
    }

    /**
     * 数値 ⇒ 文字列変換 <br>
     *
     * @param num
     * @return
     */
    protected String convertIntegerToGaku(Integer num) {

        // A null amount gives an empty string, leaving the cell or label blank.
        String result = "";
        if (num != null) {
            // The number format uses the JVM default locale, not getLocale(). For example, 1234567
            // becomes "1,234,567" where commas group digits.
            result = NumberFormat.getNumberInstance().format(num);
        }

        return result;
    }

    /**
     * @return 保険料の合計額 を戻します。
     */
    public Integer getGoukeiKingaku() {
        // It stays null until setGoukei runs for the first time.
        return this.goukeiKingaku;
    }

    /**
     * @param goukeiKingaku
     *            保険料の合計額 を設定します。
     */
    public void setGoukeiKingaku(Integer goukeiKingaku) {
        this.goukeiKingaku = goukeiKingaku;
    }

    /**
     * @return 旧制度の生命保険料控除欄 を戻します。
     */
    public Integer getOldGoukeiKingaku() {
        // setGoukei sets it to 0 when the flag is off, because the new/old split is skipped.
        return this.oldGoukeiKingaku;
    }

    /**
     * @param oldGoukeiKingaku
     *            旧制度の生命保険料控除欄 を設定します。
     */
    public void setOldGoukeiKingaku(Integer oldGoukeiKingaku) {
        this.oldGoukeiKingaku = oldGoukeiKingaku;
    }

    /**
     * @return 新制度の生命保険料控除欄 を戻します。
     */
    public Integer getNewGoukeiKingaku() {
        // Like the old total, setGoukei sets it to 0 when the flag is off. With the flag on, the
        // new and old totals together equal the overall total.
        return this.newGoukeiKingaku;
    }

    /**
     * @param newGoukeiKingaku
     *            新制度の生命保険料控除欄 を設定します。
     */
    public void setNewGoukeiKingaku(Integer newGoukeiKingaku) {
        this.newGoukeiKingaku = newGoukeiKingaku;
    }

    /**
     * @return cListSelectedListener
     */
    public CListSelectedListener getCListSelectedListener() {
        return this.cListSelectedListener;
    }

    /**
     * @param cListSelectedListener
     *            設定する cListSelectedListener
     */
    public void setCListSelectedListener(CListSelectedListener cListSelectedListener) {
        // Changing the listener after construction does not affect the select button that was
        // already created.
        this.cListSelectedListener = cListSelectedListener;
    }

    /**
     * テーブルの列サイズの初期化処理を行う。
     */
    public void initColumnWidth() {
        // This applies the width array chosen by the current flag, which is the one used at
        // construction unless the flag has been changed since.
        if (this.isSinkyuknDisplayFlg()) {
            getHokenryokojoListTable().setColumnWidth(COLSIZE_HOKENLIST_SINKYU_ARI);
        } else {
            getHokenryokojoListTable().setColumnWidth(COLSIZE_HOKENLIST_SINKYU_NASI);
        }
    }

    /**
     * @return sinkyuknDisplayFlg
     */
    protected boolean isSinkyuknDisplayFlg() {
        return this.sinkyuknDisplayFlg;
    }

    /**
     * @param sinkyuknDisplayFlg
     *            設定する sinkyuknDisplayFlg
     */
    protected void setSinkyuknDisplayFlg(boolean sinkyuknDisplayFlg) {
        // The columns are fixed once the table is built, so a later change here only affects
        // setGoukei and initColumnWidth.
        this.sinkyuknDisplayFlg = sinkyuknDisplayFlg;
    }
}
