/*
 * Builds a fixed-layout period input from a caption whose text the caller supplies, a year-count
 * NumTextField limited to 0 through 99, a "." separator label and a month-count NumTextField
 * limited to 0 through 11. mappingToRequest and clear() act only on the year-count field. The
 * month-count field is reached only through its public getter. Components are placed with absolute
 * coordinates because the layout is null.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * ◆ 年数・月数の入力コンポーネント<br>
 *
 * <ul>
 * <li>期間を入力するコンポーネント。 <br>
 *     年数の入力フィールドと補助のラベル、月数の入力フィールドを有する。<br>
 * </ul>
 *
 */
public class NensuuInputPanel extends CPanel implements RequestMapper, StateClearable {
    private static final long serialVersionUID = -2401098564303322801L;
    private CItemLabel nensuuCLabel;                // 年数

    private NumTextField nensuuNumTextField;            // 年
    private NumTextField tsukisuuNumTextField;            // 月

    /**
     * The empty default is replaced by the constructor argument, including when that argument is
     * null.
     */
    private String itemLabelName = "";                // ラベル
    private CLabel commaLabel;                    // 年と月の入力フィールドの間に挟まる区切り

    /**
     * インスタンスを生成します。<br>
     *
     * @param itemLabelName String
     */

    public NensuuInputPanel(String itemLabelName) {
        // The name must be stored before initialize(), because initialize reads it for the caption
        // text.
        setItemLabelName(itemLabelName);

        initialize();
    }

    /**
     * This method initializes this。<br>
     * 
     */
    private void initialize() {
        nensuuCLabel = new CItemLabel();
        nensuuCLabel.setText(getItemLabelName());
        nensuuCLabel.setLocation(new Point(0, 0));
        nensuuCLabel.setSize(new Dimension(81, 21));
        // With no layout manager, the caption (0 to 81), year field (87 to 117), separator (117 to
        // 122) and month field (125 to 155) keep the exact bounds set on them.
        this.setLayout(null);
        this.add(nensuuCLabel, null);
        this.setSize(309, 21);
        // The panel reports a 0x0 preferred size while its actual size is 309x21.
        this.setPreferredSize(new Dimension(0, 0));
        this.add(getNensuuNumTextField(), null);

        commaLabel = new CLabel();
        commaLabel.setBounds(new Rectangle(117, 0, 5, 21));
        commaLabel.setText(".");
        // The separator is a bold 20-point "." drawn in a 5-pixel-wide label between the two
        // fields.
        commaLabel.setFont(new Font("Dialog", Font.BOLD, 20));
        this.add(commaLabel, null);
        this.add(getTsukisuuNumTextField(), null);
    }

    /**
     * This method initializes nensuuNumTextField。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     * 
     */
    public NumTextField getNensuuNumTextField() {
        if (nensuuNumTextField == null) {
            nensuuNumTextField = new NumTextField();
            nensuuNumTextField.setSize(new Dimension(30, 21));
            nensuuNumTextField.setLocation(new Point(87, 0));
            // The range 0 through 99 is passed to the NumTextField, which enforces it.
            nensuuNumTextField.setMax(new BigDecimal("99"));
            nensuuNumTextField.setMin(new BigDecimal("0"));

        }
        return nensuuNumTextField;
    }

    /**
     * This method initializes tsukisuuNumTextField。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     * 
     */
    public NumTextField getTsukisuuNumTextField() {
        if (tsukisuuNumTextField == null) {
            tsukisuuNumTextField = new NumTextField();
            tsukisuuNumTextField.setSize(new Dimension(30, 21));
            tsukisuuNumTextField.setLocation(new Point(125, 0));
            // A maximum of 11 lets months complement whole years; 12 months would be entered as
            // one more year.
            tsukisuuNumTextField.setMax(new BigDecimal("11"));
            tsukisuuNumTextField.setMin(new BigDecimal("0"));

        }
        return tsukisuuNumTextField;
    }

    /**
     * itemLabelName を返します。
     *
     * @return itemLabelName
     */
    private String getItemLabelName() {
        return itemLabelName;
    }

    /**
     * itemLabelName に設定します。<br>
     *
     * @param itemLabelName 項目ラベルの表示名
     */

    private void setItemLabelName(String itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    /**
     * 年数の入力値をリクエストオブジェクトにセットします。<br>
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only the year-count field's value reaches the request; the month field's value is not
        // mapped here.
        return getNensuuNumTextField().mappingToRequest(request);

    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Only the year-count field is cleared; the month-count field keeps its contents.
        getNensuuNumTextField().clear();

    }

}
