/*
 * Builds the common tab of the timetable operation screen: a year spinner, two count spinners and
 * a list-count text field, each beside a label whose text comes from a message key. Each component
 * is created lazily by its getter on first call and reused afterwards, and initialize calls those
 * getters to add the components at fixed coordinates. Each input takes its name from the text of
 * its label, and the spinners also carry a JWUnyouProperty key that ties them to a mapped
 * property. Verification covers only the components placed on this panel.
 */
package com.belnonex.campus.system.jikan.jikn.unyu.ui.swing;

import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 時間割運用 共通運用タブパネル
 * <br>
 * 時間割運用で共通して使用する管理項目を定義します。
 * <br>
 * 
 */
public class JiknCommonUnyouTabPanel extends CTabPanel implements StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID = -2795359940173516256L;

    /** 履修年度項目ラベル */
    private CItemLabel risyunenItemLabel;

    /** 履修年度年度スピナーパネル */
    private YearSpinnerPanel risyunenYearSpinnerPanel;

    /** '年度'用ラベル */
    private CLabel nendoLabel;

    /** 一覧系の最大表示件数項目ラベル */
    private CItemLabel maxcountItemLabel;

    /** 一覧系の最大表示件数NumberIntegerSpinner */
    private NumberIntegerSpinner maxcountNumberSpinner;

    /** 一覧系の再提示件数 項目ラベル */
    private CItemLabel findcountItemLabel;

    /** 一覧系の再提示件数 NumberIntegerSpinner */
    private NumberIntegerSpinner findcountNumberSpinner;

    /** 選択可能最大表示件数項目ラベル */
    private CItemLabel maxDispListCountItemLabel;

    /** 選択可能最大表示件数 MaxDispListCountTextField */
    private MaxDispListCountTextField maxDispListCountTextField;

    /**
     * インスタンスを生成します。
     * 
     */
    public JiknCommonUnyouTabPanel() {
        // The constructor runs initialize, so all components exist as soon as the panel is built.
        initialize();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#initialize()
     */
    protected void initialize() {
        // Fixed 940 by 432 size for the tab content.
        setSize(new Dimension(940, 432));

        // Each add goes through the lazy getter, so the component added is the same instance that
        // getter returns later; the null argument adds no layout constraint.
        add(getRisyunenItemLabel(), null);
        // The spinner's getter calls getRisyunenItemLabel itself, so the spinner would still get
        // its name if the order of these adds changed.
        add(getRisyunenYearSpinnerPanel(), null);
        add(getNendoLabel(), null);
        // Rows are 27 pixels apart: the labels sit at y 6, 33, 60 and 87.
        add(getMaxcountItemLabel(), null);
        add(getMaxcountNumberSpinner(), null);
        add(getFindcountItemLabel(), null);
        add(getFindcountNumberSpinner(), null);
        add(getMaxDispListCountItemLabel(), null);
        // The text field sits at x 158, two pixels right of the other inputs at 156.
        add(getMaxDispListCountTextField(), null);
    }

    /**
     * 履修年度項目ラベルを取得します。
     * 
     * @return 履修年度項目ラベル
     */
    protected CItemLabel getRisyunenItemLabel() {
        // Created once; later calls return the same label.
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(9, 6));
            risyunenItemLabel.setSize(new Dimension(141, 21));
            // The label text comes from this message key, and the year spinner copies that text as
            // its name.
            risyunenItemLabel.setMessage("jiknunyu.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年度年度スピナーパネルを取得します。
     * 
     * @return 履修年度年度スピナーパネル
     */
    protected YearSpinnerPanel getRisyunenYearSpinnerPanel() {
        if (risyunenYearSpinnerPanel == null) {
            risyunenYearSpinnerPanel = new YearSpinnerPanel();
            // No setSize is called, so the spinner panel keeps the size its own class gives it.
            risyunenYearSpinnerPanel.setLocation(new Point(156, 7));
            // Binds the spinner to the RISYUNEN key used when values are mapped.
            risyunenYearSpinnerPanel.setMappingPropertyName(JWUnyouProperty.RISYUNEN.getKey());
            // Calling getRisyunenItemLabel here creates the label first if needed, so the name is
            // its message text rather than null.
            risyunenYearSpinnerPanel.setName(getRisyunenItemLabel().getText());
            // Only this input is marked required; the count spinners and the text field are not.
            risyunenYearSpinnerPanel.setInputRequired(true);
        }
        return risyunenYearSpinnerPanel;
    }

    /**
     * '年度'用ラベルを取得します。
     * 
     * @return '年度'用ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // Placed at x 213, right after the year spinner and level with it at y 7.
            nendoLabel.setLocation(new Point(213, 7));
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setMessage("jiknunyu.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 一覧系の最大表示件数項目ラベルを取得します。
     * 
     * @return 一覧系の最大表示件数項目ラベル
     */
    protected CItemLabel getMaxcountItemLabel() {
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setLocation(new Point(9, 33));
            maxcountItemLabel.setSize(new Dimension(141, 21));
            maxcountItemLabel.setMessage("jiknunyu.ilabel.maxcount");
        }
        return maxcountItemLabel;
    }

    /**
     * 一覧系の最大表示件数NumberSpinnerを取得します。
     * 
     * @return 一覧系の最大表示件数NumberSpinner
     */
    protected NumberSpinner getMaxcountNumberSpinner() {
        // The declared return type is NumberSpinner, unlike getFindcountNumberSpinner, so callers
        // get only the NumberSpinner API without a cast.
        if (maxcountNumberSpinner == null) {
            // 最大5桁の整数値とする
            maxcountNumberSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            maxcountNumberSpinner.setLocation(new Point(156, 33));
            maxcountNumberSpinner.setSize(new Dimension(54, 21));
            maxcountNumberSpinner.setName(getMaxcountItemLabel().getText());
            // MAXCOUNT here and FINDCOUNT below keep the two spinners on separate properties.
            maxcountNumberSpinner.setMappingPropertyName(JWUnyouProperty.MAXCOUNT.getKey());
        }
        return maxcountNumberSpinner;
    }

    /**
     * 一覧系の再提示件数項目ラベルを取得します。
     * 
     * @return 一覧系の再提示件数項目ラベル
     */
    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            findcountItemLabel.setLocation(new Point(9, 60));
            findcountItemLabel.setSize(new Dimension(141, 21));
            findcountItemLabel.setMessage("jiknunyu.ilabel.findcount");
        }
        return findcountItemLabel;
    }

    /**
     * 一覧系の再提示件数NumberIntegerSpinnerを取得します。
     * 
     * @return 一覧系の再提示件数NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getFindcountNumberSpinner() {
        if (findcountNumberSpinner == null) {
            // 最大5桁の整数値とする
            findcountNumberSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            findcountNumberSpinner.setLocation(new Point(156, 60));
            findcountNumberSpinner.setSize(new Dimension(54, 21));
            // The name comes from the findcount label, which is created here if it does not exist
            // yet.
            findcountNumberSpinner.setName(getFindcountItemLabel().getText());
            findcountNumberSpinner.setMappingPropertyName(JWUnyouProperty.FINDCOUNT.getKey());
        }
        return findcountNumberSpinner;
    }

    /**
     * 選択可能最大表示件数項目ラベルを取得します。
     * 
     * @return 選択可能最大表示件数項目ラベル
     */
    protected CItemLabel getMaxDispListCountItemLabel() {
        if (maxDispListCountItemLabel == null) {
            maxDispListCountItemLabel = new CItemLabel();
            maxDispListCountItemLabel.setLocation(new Point(9, 87));
            maxDispListCountItemLabel.setSize(new Dimension(141, 21));
            // Its text, read through getText, becomes the text field's name.
            maxDispListCountItemLabel.setMessage("jiknunyu.ilabel.maxDispListCount");
        }
        return maxDispListCountItemLabel;
    }

    /**
     * 選択可能最大表示件数テキストフィールドを取得します。
     * 
     * @return 選択可能最大表示件数テキストフィールド
     */
    protected MaxDispListCountTextField getMaxDispListCountTextField() {
        if (maxDispListCountTextField == null) {
            // No size is set, so the field keeps the size MaxDispListCountTextField gives it.
            maxDispListCountTextField = new MaxDispListCountTextField();
            maxDispListCountTextField.setLocation(new Point(158, 87));
            maxDispListCountTextField.setName(getMaxDispListCountItemLabel().getText());
        }
        return maxDispListCountTextField;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#
     * verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Superクラスのverifyは呼び出さず
        // 画面に配置されている項目のみを対象にチェックする。
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
