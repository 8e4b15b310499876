/*
 * Lays out two year spinners, each followed by a unit label and joined by a dash label, as a
 * start–end year range at fixed pixel positions. The constructor runs initialize, which creates
 * each child through its lazy getter and adds it to the panel. verify combines the children's own
 * checks with a check that the start year is not after the end year, and reports the range error
 * on the start spinner.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <P>
 * 年選択用From-To(開始-終了)パネルクラスです
 * </P>
 *
 */
public class YearSpinnerFromToPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -1947644868972984482L;

    private YearSpinnerPanel fromYearSpinnerPanel = null;

    private CLabel dashLabel = null;

    private YearSpinnerPanel toYearSpinnerPanel = null;

    private CLabel unitFromLabel = null;

    private CLabel unitToLabel = null;

    /**
     * 初期化処理をしつつも新しい"YearSpinnerFromToPanel"クラスのインスタンスを初期化するコンストラクタです。
     */
    public YearSpinnerFromToPanel() {
        super();
        initialize();
    }

    protected void initialize() {

        // パネル自体の設定
        this.setSize(new Dimension(191, 21));
        // The width of 191 covers the rightmost unit label, which starts at 154 and is 30 wide.
        this.setPreferredSize(new Dimension(191, 21));

        // From関係のコンポーネント配置
        this.add(getFromYearSpinnerPanel(), null);
        this.add(getUnitFromLabel(), null);

        // 境界線の設定
        this.add(getDashLabel(), null);

        // To関係のコンポーネント配置
        this.add(getToYearSpinnerPanel(), null);
        this.add(getUnitToLabel(), null);
    }

    /**
     * 境界線用のCLabelを取得します。
     *
     * @return 境界線用のCLabel
     */
    protected CLabel getDashLabel() {
        if (dashLabel == null) {
            dashLabel = new CLabel();
            dashLabel.setLocation(new Point(82, 0));
            dashLabel.setSize(new Dimension(16, 21));
            dashLabel.setMessage("yearfromto.wavedash.label");
        }

        return dashLabel;
    }

    /**
     * 単位(From)用CLabelのを取得します。
     *
     * @return 単位(From)用CLabel
     */
    protected CLabel getUnitFromLabel() {
        if (unitFromLabel == null) {
            unitFromLabel = new CLabel();
            unitFromLabel.setLocation(new Point(52, 0));
            unitFromLabel.setSize(new Dimension(30, 21));
            unitFromLabel.setMessage("yearfromto.nendo.label");
        }

        return unitFromLabel;
    }

    /**
     * 単位(To)用CLabelのを取得します。
     *
     * @return 単位(To)用CLabel
     */
    protected CLabel getUnitToLabel() {
        if (unitToLabel == null) {
            unitToLabel = new CLabel();
            unitToLabel.setLocation(new Point(154, 0));
            unitToLabel.setSize(new Dimension(30, 21));
            unitToLabel.setMessage("yearfromto.nendo.label");
        }

        return unitToLabel;
    }

    /**
     * 単位用CLabelの設定を行います。
     *
     * @param text
     *            単位用CLabelの文字列
     */
    public void setUnitText(String text) {
        // The label fields are used directly, so this relies on the constructor's initialize
        // having already created them.
        unitFromLabel.setText(text);
        unitToLabel.setText(text);
    }

    /**
     * 開始用の入力コンポーネントを取得します。
     *
     * @return 開始用の入力コンポーネント
     */
    public YearSpinnerPanel getFromYearSpinnerPanel() {

        if (fromYearSpinnerPanel == null) {
            fromYearSpinnerPanel = new YearSpinnerPanel();
            fromYearSpinnerPanel.setBounds(new Rectangle(0, 0, 51, 21));
        }

        return fromYearSpinnerPanel;
    }

    /**
     * 終了用の入力コンポーネントを取得します。
     *
     * @return 終了用の入力コンポーネント
     */
    public YearSpinnerPanel getToYearSpinnerPanel() {

        if (toYearSpinnerPanel == null) {
            toYearSpinnerPanel = new YearSpinnerPanel();
            toYearSpinnerPanel.setBounds(new Rectangle(102, 0, 51, 21));
        }

        return toYearSpinnerPanel;

    }

    /**
     * 開始・終了項目のMappingPropertyNameを設定します。
     *
     * @param from
     *            開始項目用MappingPropertyName
     * @param to
     *            終了項目用MappingPropertyName
     */
    public void setMappingPropertyNames(String from, String to) {
        // Each spinner gets its own property name, so the two years map to separate fields.
        getFromYearSpinnerPanel().setMappingPropertyName(from);
        getToYearSpinnerPanel().setMappingPropertyName(to);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result1 = true;
        boolean result2 = true;

        // Both checks are run before the results are combined, so the range error is still
        // reported when a child check has already failed.
        result1 = SwingUtil.verifyStates(messageViewer, this.getComponents());
        result2 = fromToVerify(messageViewer);

        if (result1 && result2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 開始、終了の入力項目が開始＜＝終了となっているかをチェックします。
     *
     * @param messageViewer
     *            メッセージビューア
     * @return 論理値 判定結果（開始＜＝終了→true、開始＞終了→false）
     */
    protected boolean fromToVerify(MessageViewer messageViewer) {
        boolean result = true;

        Integer fromYear = getFromYearSpinnerPanel().getYear();
        Integer toYear = getToYearSpinnerPanel().getYear();

        // The order is checked only when both years are present, and equal years pass. A start of
        // 2020 with an end of 2019 fails.
        if (fromYear != null && toYear != null && fromYear.intValue() > toYear.intValue()) {
            // The message key depends on whether the panel has a name; the panel's name is passed
            // in either case.
            if (!StringUtil.isEmpty(this.getName())) {
                MessageUtil.addErrorMessage(messageViewer, getFromYearSpinnerPanel(), MessageManager.getMessage(
                        "fromto.msg.error", new Object[] {}), getName());
            } else {
                MessageUtil.addErrorMessage(messageViewer, getFromYearSpinnerPanel(), MessageManager.getMessage(
                        "fromto.msg.errornoname", new Object[] {}), getName());
            }

            result = false;
        }

        return result;
    }

}
