/*
 * Shows a year-end calculation breakdown as a fixed grid: item names on the left, an amount column
 * at x=393 and a tax column at x=510, inside a vertically scrolling pane. The constructor builds
 * every label once, and `displayPanel` then rewrites the value labels from three held objects
 * (`JNecho`, `JNchko` and `NnchNcsuZenbetResponse`) and from ten `Long` fields split into 源泉 and
 * 査定 groups. `init` stores the three objects and redraws, and each of the ten `Long` setters
 * redraws at once. The target year given to the constructor picks, at build time and on every
 * redraw, which insurance-deduction label key and value row 11 uses.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.ScrollPaneConstants;

/**
 * 計算過程内訳画面.
 */
public class NnchNcsuKesankekaPanel extends AbstractNnchNcsuPanel {

    private static final long serialVersionUID = -107269411767357991L;
    
    /**
     * 改正年.
     */
    private static final int KAISEI_YEAR = 2007;

    /**
     * 計算過程内訳スクロールペイン.
     */
    private CScrollPane keisankekaScrollPane;

    /**
     * 計算過程内訳パネル.
     */
    private CPanel keisankekaPanel;

    /**
     * 項目名ラベル.
     */
    private CItemLabel komokuknLabel;

    /**
     * 金額ラベル.
     */
    private CItemLabel kingakLabel;

    /**
     * 税額ラベル.
     */
    private CItemLabel zeigakLabel;

    /**
     * 給与ラベル.
     */
    private CItemLabel kyuyoLabel;

    /**
     * 賞与ラベル.
     */
    private CItemLabel syoyoLabel;

    /**
     * 支払額計ラベル.
     */
    private CItemLabel siharagkLabel;

    /**
     * 給与認定課税支給額ラベル.
     */
    private CItemLabel kyukjggkLabel;

    /**
     * 給与計社会保険料ラベル.
     */
    private CItemLabel kysyahorLabel;

    /**
     * 賞与社会保険料ラベル.
     */
    private CItemLabel sksyahorLabel;

    /**
     * 賞与課税対象額ラベル.
     */
    private CItemLabel skkyosikLabel;

    /**
     * 生命保険料控除金額ラベル.
     */
    private CItemLabel sehokgkLabel;

    /**
     * 損害保険料保険期間5年以上金額ラベル.
     */
    private CItemLabel sonhkjgkLabel;

    /**
     * 配偶者控除配偶者特別金額ラベル.
     */
    private CItemLabel haigkojoLabel;

    /**
     * 基礎控除金額ラベル.
     */
    private CItemLabel kifykjgkLabel;

    /**
     * 所得控除計ラベル.
     */
    private CItemLabel kojokeiLabel;

    /**
     * 差引課税所得金額ラベル.
     */
    private CItemLabel sasihikiLabel;

    /**
     * 住宅借入金等特別控除額ラベル.
     */
    private CItemLabel jyusyukjLabel;

    /**
     * 差引所得税年税額ラベル.
     */
    private CItemLabel sasihknenzeiLabel;

    /**
     * 過不足額ラベル.
     */
    private CItemLabel kabusokuLabel;

    /**
     * 給与支払額1ラベル.
     */
    private NnchNcsuCLabel siharakyuyLabel1;

    /**
     * 給与徴収額2ラベル.
     */
    private NnchNcsuCLabel chosyukyuyLabel2;

    /**
     * 賞与支払額1ラベル.
     */
    private NnchNcsuCLabel siharasyoyLabel1;

    /**
     * 賞与徴収額2ラベル.
     */
    private NnchNcsuCLabel chosyusyoyLabel2;

    /**
     * 支払額合計1ラベル.
     */
    private NnchNcsuCLabel siharagkLabel1;

    /**
     * 徴収額合計2ラベル.
     */
    private NnchNcsuCLabel cyoshugkLabel2;

    /**
     * 給与認定課税支給額ラベル1.
     */
    private NnchNcsuCLabel kyukjggkLabel1;

    /**
     * 給与計社会保険料ラベル1.
     */
    private NnchNcsuCLabel kysyahorLabel1;

    /**
     * 賞与社会保険料ラベル1.
     */
    private NnchNcsuCLabel sksyahorLabel1;

    /**
     * 賞与課税対象額ラベル1.
     */
    private NnchNcsuCLabel skkyosikLabel1;

    /**
     * 生命保険料控除後ラベル1.
     */
    private NnchNcsuCLabel sehokgkLabel1;

    /**
     * 損害保険料保険期間5年以上ラベル1.
     */
    private NnchNcsuCLabel sonhkjgkLabel1;

    /**
     * 配偶者控除配偶者特別金額ラベル1.
     */
    private NnchNcsuCLabel haigkojoLabel1;

    /**
     * 基礎控除金額ラベル1.
     */
    private NnchNcsuCLabel kifykjgkLabel1;

    /**
     * 所得控除計ラベル1.
     */
    private NnchNcsuCLabel kojokeiLabel1;

    /**
     * 差引所得金額ラベル1.
     */
    private NnchNcsuCLabel sasihksytkLabel1;

    /**
     * 年税額ラベル2.
     */
    private NnchNcsuCLabel nenzeigkcLabel2;

    /**
     * 住宅借入金控除額ラベル2.
     */
    private NnchNcsuCLabel jyusyukjLabel2;

    /**
     * 差引年税額ラベル2.
     */
    private NnchNcsuCLabel nenzeigkLabel2;

    /**
     * 過不足金額ラベル2.
     */
    private NnchNcsuCLabel kabusokuLabel2;

    /**
     * DBインスタンス1.
     */
    private JNchko jnchko;

    /**
     * DBインスタンス2.
     */
    private JNecho jnecho;

    /**
     * 昨年合計数値.
     */
    private NnchNcsuZenbetResponse zengokei;

    /**
     * 源泉.
     */

    /**
     * ５．給与支給額.
     */
    private Long gssikyugk;

    /**
     * ６．給与課税対象額.
     */
    private Long ghikazegk;

    /**
     * ８．給与課税特例額.
     */
    private Long gkazeitgk;

    /**
     * ９．差引給与特例額.
     */
    private Long gsasytzgk;

    /**
     * １３．社会保険料等計.
     */
    private Long gsyakaihk;

    /**
     * 査定.
     */

    /**
     * ５．給与支給額.
     */
    private Long sssikyugk;

    /**
     * ６．給与課税対象額.
     */
    private Long shikazegk;

    /**
     * ８．給与課税特例額.
     */
    private Long skazeitgk;

    /**
     * ９．差引給与特例額.
     */
    private Long ssasytzgk;

    /**
     * １３．社会保険料等計.
     */
    private Long ssyakaihk;
    
    /**
     * 対象年.
     */
    private int year;

    /**
     * @param year 対象年
     */
    public NnchNcsuKesankekaPanel(int year) {

        // `year` must be assigned before `initialize()`, because building the inner panel reads it
        // to pick the row 11 label key; swapped, `year` would still be 0 and the pre-2007 key
        // would always be chosen.
        this.year = year;
        initialize();
    }

    /**
     * 年末調整所得情報を取得.
     * 
     * @return 年末調整所得情報
     */
    public JNchko getJnchko() {
        return jnchko;
    }

    /**
     * 年末調整所得情報を設定.
     * 
     * @param jnchko 年末調整所得情報
     */
    public void setJnchko(JNchko jnchko) {
        this.jnchko = jnchko;
    }

    /**
     * 年末調整給与情報を取得.
     * 
     * @return 年末調整給与情報
     */
    public JNecho getJnecho() {
        return jnecho;
    }

    /**
     * 年末調整給与情報を設定.
     * 
     * @param jnecho 年末調整給与情報
     */
    public void setJnecho(JNecho jnecho) {
        this.jnecho = jnecho;
    }

    /**
     * 年末調整昨年合計を取得.
     * 
     * @return 年末調整昨年合計情報
     */
    public NnchNcsuZenbetResponse getZengokei() {
        return zengokei;
    }

    /**
     * 年末調整昨年合計を設定.
     * 
     * @param zengokei 年末調整昨年合計
     */
    public void setZengokei(NnchNcsuZenbetResponse zengokei) {
        this.zengokei = zengokei;
    }

    /**
     * 源泉.
     * 
     * @return ５．給与支給額
     */
    public Long getGssikyugk() {
        return gssikyugk;
    }

    /**
     * 源泉.
     * 
     * @param gssikyugk ５．給与支給額
     */
    public void setGssikyugk(Long gssikyugk) {
        // Every `Long` setter redraws all value labels at once, so setting all ten values in a row
        // runs `displayPanel` ten times. `displayPanel` rereads every source each time, so the
        // final display depends only on the final field values, not on the order of the setter
        // calls.
        this.gssikyugk = gssikyugk;

        displayPanel();
    }

    /**
     * 源泉.
     * 
     * @return ６．給与課税対象額
     */
    public Long getGhikazegk() {
        return ghikazegk;
    }

    /**
     * 源泉.
     * 
     * @param ghikazegk ６．給与課税対象額
     */
    public void setGhikazegk(Long ghikazegk) {
        this.ghikazegk = ghikazegk;

        displayPanel();
    }

    /**
     * 源泉.
     * 
     * @return ８．給与課税特例額
     */
    public Long getGkazeitgk() {
        return gkazeitgk;
    }

    /**
     * 源泉.
     * 
     * @param gkazeitgk ８．給与課税特例額
     */
    public void setGkazeitgk(Long gkazeitgk) {
        this.gkazeitgk = gkazeitgk;

        displayPanel();
    }

    /**
     * 源泉.
     * 
     * @return ９．差引給与特例額
     */
    public Long getGsasytzgk() {
        return gsasytzgk;
    }

    /**
     * 源泉.
     * 
     * @param gsasytzgk ９．差引給与特例額
     */
    public void setGsasytzgk(Long gsasytzgk) {
        this.gsasytzgk = gsasytzgk;

        displayPanel();
    }

    /**
     * 源泉.
     * 
     * @return １３．社会保険料等計
     */
    public Long getGsyakaihk() {
        return gsyakaihk;
    }

    /**
     * 源泉.
     * 
     * @param gsyakaihk １３．社会保険料等計
     */
    public void setGsyakaihk(Long gsyakaihk) {
        this.gsyakaihk = gsyakaihk;

        displayPanel();
    }

    /**
     * 査定.
     * 
     * @return ５．給与支給額
     */
    public Long getSssikyugk() {
        return sssikyugk;
    }

    /**
     * 査定.
     * 
     * @param sssikyugk ５．給与支給額
     */
    public void setSssikyugk(Long sssikyugk) {
        this.sssikyugk = sssikyugk;

        displayPanel();
    }

    /**
     * 査定.
     * 
     * @return ６．給与課税対象額
     */
    public Long getShikazegk() {
        return shikazegk;
    }

    /**
     * 査定.
     * 
     * @param shikazegk ６．給与課税対象額
     */
    public void setShikazegk(Long shikazegk) {
        this.shikazegk = shikazegk;

        displayPanel();
    }

    /**
     * 査定.
     * 
     * @return ８．給与課税特例額
     */
    public Long getSkazeitgk() {
        return skazeitgk;
    }

    /**
     * 査定.
     * 
     * @param skazeitgk ８．給与課税特例額
     */
    public void setSkazeitgk(Long skazeitgk) {
        this.skazeitgk = skazeitgk;

        displayPanel();
    }

    /**
     * 査定.
     * 
     * @return ９．差引給与特例額
     */
    public Long getSsasytzgk() {
        return ssasytzgk;
    }

    /**
     * 査定.
     * 
     * @param ssasytzgk ９．差引給与特例額
     */
    public void setSsasytzgk(Long ssasytzgk) {
        this.ssasytzgk = ssasytzgk;

        displayPanel();
    }

    /**
     * 査定.
     * 
     * @return １３．社会保険料等計
     */
    public Long getSsyakaihk() {
        return ssyakaihk;
    }

    /**
     * 査定.
     * 
     * @param ssyakaihk １３．社会保険料等計
     */
    public void setSsyakaihk(Long ssyakaihk) {
        this.ssyakaihk = ssyakaihk;

        displayPanel();
    }

    /**
     * This method initializes this.
     * 
     */
    private void initialize() {
        // The outer area is 909 x 262 and the scroll pane sits at (6,6) with size 898 x 247,
        // leaving a 5 px margin on the right and 9 px at the bottom.
        this.setBounds(new Rectangle(0, 0, 909, 262));

        this.add(getKeisankekaScrollPane(), null);
    }

    /**
     * This method initializes keisankekaScrollPane.
     * 
     * @return CScrollPane
     */
    private CScrollPane getKeisankekaScrollPane() {
        // Created lazily; `initialize` calls this once, so the null check only guards repeated
        // calls from creating a second pane.
        if (keisankekaScrollPane == null) {
            keisankekaScrollPane = new CScrollPane();
            keisankekaScrollPane.setBounds(new Rectangle(6, 6, 898, 247));
            // The vertical bar is always shown because the content is 468 px tall against a 247 px
            // high pane. Horizontal scrolling is turned off; the widest content ends at x=621 (510
            // + 111), well inside the width.
            keisankekaScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            keisankekaScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            keisankekaScrollPane.setViewportView(getKeisankekaPanel());
        }
        return keisankekaScrollPane;
    }

    /**
     * This method initializes keisankekaPanel.
     * 
     * @return CPanel
     */
    private CPanel getKeisankekaPanel() {
        if (keisankekaPanel == null) {
            keisankekaPanel = new CPanel();
            // The preferred size, not only the bounds, is what the scroll pane's viewport uses to
            // size the scrollable area; without it, the 468 px height would not scroll.
            keisankekaPanel.setBounds(new Rectangle(0, 0, 903, 468));
            keisankekaPanel.setPreferredSize(new Dimension(903, 468));

            // Value labels are built from the bottom row upward. Rows are 21 px high on a 27 px
            // step from y=33 to y=438, so the last row ends at 459, inside the 468 px panel. The
            // literal text given here stays on screen only until `displayPanel` first runs, from
            // `init` or a `Long` setter.
            kabusokuLabel2 = new NnchNcsuCLabel();
            kabusokuLabel2.setBounds(new Rectangle(510, 438, 111, 21));
            kabusokuLabel2.setText("-32,166");
            kabusokuLabel2.setHorizontalAlignment(JLabel.RIGHT);

            nenzeigkLabel2 = new NnchNcsuCLabel();
            nenzeigkLabel2.setBounds(new Rectangle(510, 411, 111, 21));
            nenzeigkLabel2.setText("238,800");
            nenzeigkLabel2.setHorizontalAlignment(JLabel.RIGHT);

            jyusyukjLabel2 = new NnchNcsuCLabel();
            jyusyukjLabel2.setBounds(new Rectangle(510, 384, 111, 21));
            jyusyukjLabel2.setText("");
            jyusyukjLabel2.setHorizontalAlignment(JLabel.RIGHT);

            nenzeigkcLabel2 = new NnchNcsuCLabel();
            nenzeigkcLabel2.setBounds(new Rectangle(510, 357, 111, 21));
            nenzeigkcLabel2.setText("238,800");
            nenzeigkcLabel2.setHorizontalAlignment(JLabel.RIGHT);

            // The difference row at y=357 carries values in both columns: this amount label at
            // x=393 and the annual tax label `nenzeigkcLabel2` at x=510.
            sasihksytkLabel1 = new NnchNcsuCLabel();
            sasihksytkLabel1.setBounds(new Rectangle(393, 357, 111, 21));
            sasihksytkLabel1.setText("2,388,000");
            sasihksytkLabel1.setHorizontalAlignment(JLabel.RIGHT);

            kojokeiLabel1 = new NnchNcsuCLabel();
            kojokeiLabel1.setBounds(new Rectangle(393, 330, 111, 21));
            kojokeiLabel1.setText("3,527,808");
            kojokeiLabel1.setHorizontalAlignment(JLabel.RIGHT);

            kifykjgkLabel1 = new NnchNcsuCLabel();
            kifykjgkLabel1.setBounds(new Rectangle(393, 303, 111, 21));
            kifykjgkLabel1.setText("2,680,000");
            kifykjgkLabel1.setHorizontalAlignment(JLabel.RIGHT);

            haigkojoLabel1 = new NnchNcsuCLabel();
            haigkojoLabel1.setBounds(new Rectangle(393, 276, 111, 21));
            haigkojoLabel1.setText("");
            haigkojoLabel1.setHorizontalAlignment(JLabel.RIGHT);

            sonhkjgkLabel1 = new NnchNcsuCLabel();
            sonhkjgkLabel1.setBounds(new Rectangle(393, 249, 111, 21));
            sonhkjgkLabel1.setText("");
            sonhkjgkLabel1.setHorizontalAlignment(JLabel.RIGHT);

            sehokgkLabel1 = new NnchNcsuCLabel();
            sehokgkLabel1.setBounds(new Rectangle(393, 222, 111, 21));
            sehokgkLabel1.setText("100,000");
            sehokgkLabel1.setHorizontalAlignment(JLabel.RIGHT);

            skkyosikLabel1 = new NnchNcsuCLabel();
            skkyosikLabel1.setBounds(new Rectangle(393, 195, 111, 21));
            skkyosikLabel1.setText("");
            skkyosikLabel1.setHorizontalAlignment(JLabel.RIGHT);

            sksyahorLabel1 = new NnchNcsuCLabel();
            sksyahorLabel1.setBounds(new Rectangle(393, 168, 111, 21));
            sksyahorLabel1.setText("");
            sksyahorLabel1.setHorizontalAlignment(JLabel.RIGHT);

            kysyahorLabel1 = new NnchNcsuCLabel();
            kysyahorLabel1.setBounds(new Rectangle(393, 141, 111, 21));
            kysyahorLabel1.setText("747,808");
            kysyahorLabel1.setHorizontalAlignment(JLabel.RIGHT);

            kyukjggkLabel1 = new NnchNcsuCLabel();
            kyukjggkLabel1.setBounds(new Rectangle(393, 114, 111, 21));
            kyukjggkLabel1.setText("5,916,777");
            kyukjggkLabel1.setHorizontalAlignment(JLabel.RIGHT);

            // The total row at y=87 pairs the paid total (x=393) with the withheld total (x=510),
            // as the salary row (y=33) and bonus row (y=60) do with their own two labels.
            cyoshugkLabel2 = new NnchNcsuCLabel();
            cyoshugkLabel2.setBounds(new Rectangle(510, 87, 111, 21));
            cyoshugkLabel2.setText("270,966");
            cyoshugkLabel2.setHorizontalAlignment(JLabel.RIGHT);

            siharagkLabel1 = new NnchNcsuCLabel();
            siharagkLabel1.setBounds(new Rectangle(393, 87, 111, 21));
            siharagkLabel1.setText("7,907,530");
            siharagkLabel1.setHorizontalAlignment(JLabel.RIGHT);

            chosyusyoyLabel2 = new NnchNcsuCLabel();
            chosyusyoyLabel2.setBounds(new Rectangle(510, 60, 111, 21));
            chosyusyoyLabel2.setText("170,116");
            chosyusyoyLabel2.setHorizontalAlignment(JLabel.RIGHT);

            siharasyoyLabel1 = new NnchNcsuCLabel();
            siharasyoyLabel1.setBounds(new Rectangle(393, 60, 111, 21));
            siharasyoyLabel1.setText("2,126,460");
            siharasyoyLabel1.setHorizontalAlignment(JLabel.RIGHT);

            chosyukyuyLabel2 = new NnchNcsuCLabel();
            chosyukyuyLabel2.setBounds(new Rectangle(510, 33, 111, 21));
            chosyukyuyLabel2.setText("100,859");
            chosyukyuyLabel2.setHorizontalAlignment(JLabel.RIGHT);

            // Here the alignment is set before the text, unlike the other value labels; the order
            // has no effect on the result.
            siharakyuyLabel1 = new NnchNcsuCLabel();
            siharakyuyLabel1.setBounds(new Rectangle(393, 33, 111, 21));
            siharakyuyLabel1.setHorizontalAlignment(JLabel.RIGHT);
            siharakyuyLabel1.setText("5,781,070");

            // Item-name labels take their text from message keys resolved with this panel's locale
            // and no arguments. The bottom three rows (y=384, 411, 438) are 498 px wide, reaching
            // x=504, because those rows have a value only in the tax column at x=510. Adding an
            // amount label at x=393 on those rows would overlap these names.
            kabusokuLabel = new CItemLabel();
            kabusokuLabel.setBounds(new Rectangle(6, 438, 498, 21));
            kabusokuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kabusokugk", new Object[0]));

            sasihknenzeiLabel = new CItemLabel();
            sasihknenzeiLabel.setBounds(new Rectangle(6, 411, 498, 21));
            sasihknenzeiLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.sasihknenzei",
                    new Object[0]));

            jyusyukjLabel = new CItemLabel();
            jyusyukjLabel.setBounds(new Rectangle(6, 384, 498, 21));
            jyusyukjLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.jyusyukj", new Object[0]));
            // From this row upward the name labels are 381 px wide, ending at x=387 just before
            // the amount column at x=393.
            sasihikiLabel = new CItemLabel();
            sasihikiLabel.setBounds(new Rectangle(6, 357, 381, 21));
            sasihikiLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.sasihiki", new Object[0]));

            kojokeiLabel = new CItemLabel();
            kojokeiLabel.setBounds(new Rectangle(6, 330, 381, 21));
            kojokeiLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kojokei", new Object[0]));

            kifykjgkLabel = new CItemLabel();
            kifykjgkLabel.setBounds(new Rectangle(6, 303, 381, 21));
            kifykjgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kifykjgk", new Object[0]));

            haigkojoLabel = new CItemLabel();
            haigkojoLabel.setBounds(new Rectangle(6, 276, 381, 21));
            haigkojoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.haigkojo", new Object[0]));

            sonhkjgkLabel = new CItemLabel();
            sonhkjgkLabel.setBounds(new Rectangle(6, 249, 381, 21));
            // The label key switches at `KAISEI_YEAR`: a year of 2006 uses
            // "nnchncsu.ilabel.sonhkjgk", while 2007 or later uses "nnchncsu.ilabel.jsnhkjgk".
            // `displayPanel` applies the same test when choosing the value, and `year` has no
            // setter, so the label and the value stay matched.
            if (year >= KAISEI_YEAR) {
                sonhkjgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.jsnhkjgk",
                        new Object[0]));

            } else {
                sonhkjgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.sonhkjgk",
                        new Object[0]));

            }

            sehokgkLabel = new CItemLabel();
            sehokgkLabel.setBounds(new Rectangle(6, 222, 381, 21));
            sehokgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.sehokgk", new Object[0]));

            skkyosikLabel = new CItemLabel();
            skkyosikLabel.setBounds(new Rectangle(6, 195, 381, 21));
            skkyosikLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.skkyosik", new Object[0]));

            sksyahorLabel = new CItemLabel();
            sksyahorLabel.setBounds(new Rectangle(6, 168, 381, 21));
            sksyahorLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.sksyahor", new Object[0]));

            kysyahorLabel = new CItemLabel();
            kysyahorLabel.setBounds(new Rectangle(6, 141, 381, 21));
            kysyahorLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kysyahor", new Object[0]));

            kyukjggkLabel = new CItemLabel();
            kyukjggkLabel.setBounds(new Rectangle(6, 114, 381, 21));
            kyukjggkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kyukjggk", new Object[0]));

            siharagkLabel = new CItemLabel();
            siharagkLabel.setBounds(new Rectangle(6, 87, 381, 21));
            siharagkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.siharagk", new Object[0]));
            syoyoLabel = new CItemLabel();
            syoyoLabel.setBounds(new Rectangle(6, 60, 381, 21));
            syoyoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syoyo", new Object[0]));

            kyuyoLabel = new CItemLabel();
            kyuyoLabel.setBounds(new Rectangle(6, 33, 381, 21));
            kyuyoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kyuyo", new Object[0]));

            // The header row at y=6 puts the two column headings directly above their value
            // columns (tax at x=510, amount at x=393), with the item-name heading spanning x=6 to
            // 387.
            zeigakLabel = new CItemLabel();
            zeigakLabel.setBounds(new Rectangle(510, 6, 111, 21));
            zeigakLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.zeigak", new Object[0]));

            kingakLabel = new CItemLabel();
            kingakLabel.setBounds(new Rectangle(393, 6, 111, 21));
            kingakLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kingak", new Object[0]));

            komokuknLabel = new CItemLabel();
            komokuknLabel.setBounds(new Rectangle(6, 6, 381, 21));
            komokuknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.komokukn", new Object[0]));

            // All name and value labels go onto the inner panel. None of their bounds overlap, so
            // the order in which they are added does not change what is drawn.
            keisankekaPanel.add(komokuknLabel, null);
            keisankekaPanel.add(kingakLabel, null);
            keisankekaPanel.add(zeigakLabel, null);
            keisankekaPanel.add(kyuyoLabel, null);
            keisankekaPanel.add(syoyoLabel, null);

            keisankekaPanel.add(siharagkLabel, null);
            keisankekaPanel.add(kyukjggkLabel, null);
            keisankekaPanel.add(kysyahorLabel, null);
            keisankekaPanel.add(sksyahorLabel, null);
            keisankekaPanel.add(skkyosikLabel, null);
            keisankekaPanel.add(sehokgkLabel, null);
            keisankekaPanel.add(sonhkjgkLabel, null);
            keisankekaPanel.add(haigkojoLabel, null);
            keisankekaPanel.add(kifykjgkLabel, null);
            keisankekaPanel.add(kojokeiLabel, null);
            keisankekaPanel.add(sasihikiLabel, null);
            keisankekaPanel.add(jyusyukjLabel, null);
            keisankekaPanel.add(sasihknenzeiLabel, null);
            keisankekaPanel.add(kabusokuLabel, null);
            keisankekaPanel.add(siharakyuyLabel1, null);
            keisankekaPanel.add(chosyukyuyLabel2, null);
            keisankekaPanel.add(siharasyoyLabel1, null);
            keisankekaPanel.add(chosyusyoyLabel2, null);
            keisankekaPanel.add(siharagkLabel1, null);
            keisankekaPanel.add(cyoshugkLabel2, null);
            keisankekaPanel.add(kyukjggkLabel1, null);
            keisankekaPanel.add(kysyahorLabel1, null);
            keisankekaPanel.add(sksyahorLabel1, null);
            keisankekaPanel.add(skkyosikLabel1, null);
            keisankekaPanel.add(sehokgkLabel1, null);
            keisankekaPanel.add(sonhkjgkLabel1, null);
            keisankekaPanel.add(haigkojoLabel1, null);
            keisankekaPanel.add(kifykjgkLabel1, null);
            keisankekaPanel.add(kojokeiLabel1, null);
            keisankekaPanel.add(sasihksytkLabel1, null);
            keisankekaPanel.add(nenzeigkcLabel2, null);
            keisankekaPanel.add(jyusyukjLabel2, null);
            keisankekaPanel.add(nenzeigkLabel2, null);
            keisankekaPanel.add(kabusokuLabel2, null);
        }
        return keisankekaPanel;
    }

    /**
     * The individual setting of the components.
     * 
     * @param jnchko DB Instance 年末調整所得情報
     * @param jnecho DB Instance 年末調整給与情報
     * @param zengokei 年末調整昨年合計
     */
    public void init(JNchko jnchko, JNecho jnecho, NnchNcsuZenbetResponse zengokei) {

        // 年末調整給与情報を設定する
        setJnecho(jnecho);

        // 年末調整所得情報を設定する
        setJnchko(jnchko);

        // 年末調整昨年合計を設定する
        setZengokei(zengokei);

        // The three setters used above do not redraw by themselves, unlike the `Long` setters, so
        // this call is what puts the new objects on screen. Without it the labels would keep their
        // old text until some `Long` setter ran.
        displayPanel();
    }

    /**
     * 画面項目に値を設定します。
     */
    protected void displayPanel() {

        // Missing sources are replaced with freshly created empty instances held only in locals,
        // so the getters below can be called without a null check. The stored fields stay null and
        // will be checked again on the next redraw.
        NnchNcsuZenbetResponse zengokeival =
            getZengokei() == null ? new NnchNcsuZenbetResponse() : getZengokei();
        JNecho jnechoval = getJnecho() == null ? new JNecho() : getJnecho();
        JNchko jnchkoval = getJnchko() == null ? new JNchko() : getJnchko();

        // １ 支払額（給与）＝源泉の給与課税特例額＋昨年合計の給与課税特例額
        Long siharakyu = addNullToLong(getGkazeitgk(), zengokeival.getKazeitgk());
        // The salary payment is kept in a local rather than formatted inline because the combined
        // total row (1+3) reuses it. Rows 1 and 2 combine a 源泉 field with the matching last-year
        // total from `zengokei`, while rows 3 and 4 read only the 査定 fields.
        siharakyuyLabel1.setText(numberFormat(siharakyu));
        // ２ 徴収額（給与）＝源泉の差引給与特例額＋昨年合計の差引給与特例額
        Long chosyukyu = addNullToLong(getGsasytzgk(), zengokeival.getSasytzgk());
        // The salary withholding is kept in a local for the same reason as the payment: the
        // withheld-total row (2+4) adds the 査定 bonus withholding to it.
        chosyukyuyLabel2.setText(numberFormat(chosyukyu));
        // ３ 支払額（賞与）＝査定の給与課税特例額
        siharasyoyLabel1.setText(numberFormat(getSkazeitgk()));
        // ４ 徴収額（賞与）＝査定の差引給与特例額
        chosyusyoyLabel2.setText(numberFormat(getSsasytzgk()));
        // 給与＋賞与
        // １＋３
        siharagkLabel1.setText(numberFormat(addNullToLong(siharakyu, getSkazeitgk())));
        // ２＋４
        cyoshugkLabel2.setText(numberFormat(addNullToLong(chosyukyu, getSsasytzgk())));
        // ６ 給与認定課税支給額
        kyukjggkLabel1.setText(numberFormat(jnechoval.getKyukjggk()));
        // ７ 給与社会保険料＝源泉＋昨年合計＋査定
        Long kysyahor1 = addNullToLong(getGsyakaihk(), zengokeival.getSyakaihk());
        // Row 7 combines three sources in two steps: first the 源泉 figure with the last-year total,
        // then that result with the 査定 figure. `addNullToLong` is used for each step, as in the
        // other combined rows.
        kysyahorLabel1.setText(numberFormat(addNullToLong(kysyahor1, getSsyakaihk())));
        // ８ 賞与社会保険料
        sksyahorLabel1.setText(numberFormat(jnchkoval.getSksyahor()));
        // ９ 賞与課税対象額
        skkyosikLabel1.setText(numberFormat(jnchkoval.getSkkyosik()));
        // １０ 生命保険料控除金額
        sehokgkLabel1.setText(numberFormat(jnchkoval.getSehokjgk()));
        // １１ 損害保険料控除金額（改正年以降は別項目を表示）
        if (year >= KAISEI_YEAR) {
            // This branch must mirror the label choice made when the panel was built. For a year
            // of 2007 or later it shows `getJsnhkjgk`, otherwise `getSonhkjgk`, so the figure
            // always matches the row's caption. Rows 6 and 13 to 19 except 17 read from
            // `jnechoval`, and rows 8 to 12 and 17 read from `jnchkoval`.
            sonhkjgkLabel1.setText(numberFormat(jnchkoval.getJsnhkjgk()));
        } else {
            sonhkjgkLabel1.setText(numberFormat(jnchkoval.getSonhkjgk()));

        }
        // １２ 配偶者控除配偶者特別金額
        haigkojoLabel1.setText(numberFormat(jnchkoval.getHaigtkkj()));
        // １３ 基礎控除金額
        kifykjgkLabel1.setText(numberFormat(jnechoval.getKifykjgk()));
        // １４ 所得控除計
        kojokeiLabel1.setText(numberFormat(jnechoval.getSyotokgk()));
        // １５ 差引所得金額
        sasihksytkLabel1.setText(numberFormat(jnechoval.getKzeikygk()));
        // １６ 年税額
        nenzeigkcLabel2.setText(numberFormat(jnechoval.getNenzeigk()));
        // １７ 住宅借入金控除額
        jyusyukjLabel2.setText(numberFormat(jnchkoval.getJyusyukj()));
        // １８ 差引年税額
        nenzeigkLabel2.setText(numberFormat(jnechoval.getChosyzgk()));
        // １９ 過不足金額
        kabusokuLabel2.setText(numberFormat(jnechoval.getKafuskgk()));

    }

    /**
     * 要求の項目に変換します。
     * この画面では変換せずにそのまま返します。
     * 
     * @param <T> requesttype
     * @param request NnchNcsuRequest
     * @return T value
     * @throws IllegalArgumentException IllegalArgumentException
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // No panel field is copied into the request, so the caller gets back the same reference it
        // passed in, including null if null was passed.
        return request;
    }
}
