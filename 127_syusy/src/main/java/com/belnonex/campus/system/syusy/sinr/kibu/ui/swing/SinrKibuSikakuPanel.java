/*
 * Shows up to five qualifications, one per row, each as a label beside a code combo box. All five
 * combos draw from the same code category and start with an empty item. The getters create and
 * place each component once, caching it in a field, and initialize() adds all ten to the panel.
 * mappingFromResponse() and mappingToRequest() hand all of this panel's children to SwingUtil, so
 * the combos are filled from a response and copied into a request there. isChanged() returns false
 * whatever the selections are.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 取得資格５つを含むパネル<br>
 * 取得資格のコードコンボを持つ<br>
 * 
 */
public class SinrKibuSikakuPanel extends CPanel implements StateClearable, ResponseMapper, RequestMapper,
        StateChangeChecker {

    private static final long serialVersionUID = 456122790387454164L;

    private CItemLabel sikaku1Label;

    private CItemLabel sikaku2Label;

    private CItemLabel sikaku3Label;

    private CItemLabel sikaku4Label;

    private CItemLabel sikaku5Label;

    /**
     * Combo N sits on the same row as label N; the row offsets match in each pair of getters.
     */
    private CodeComboBox sikaku1ComboBox;

    private CodeComboBox sikaku2ComboBox;

    private CodeComboBox sikaku3ComboBox;

    private CodeComboBox sikaku4ComboBox;

    private CodeComboBox sikaku5ComboBox;

    /**
     * コンストラクター<br>
     * <br>
     * 
     */
    public SinrKibuSikakuPanel() {
        super();
        this.initialize();
    }

    /**
     * 画面表示<br>
     * <br>
     * 
     */
    protected void initialize() {
        // Height 131 holds five rows: the last row starts at y 108 and its combo is 21 high,
        // ending at 129.
        this.setSize(new Dimension(232, 131));
        this.setPreferredSize(new java.awt.Dimension(232, 131));
        // All five labels are added first, then all five combos. Positions come from the getters,
        // so adding order does not set the layout.
        this.add(this.getSikaku1Label(), null);
        this.add(this.getSikaku2Label(), null);
        this.add(this.getSikaku3Label(), null);
        this.add(this.getSikaku4Label(), null);
        this.add(this.getSikaku5Label(), null);
        this.add(this.getSikaku1ComboBox(), null);
        this.add(this.getSikaku2ComboBox(), null);
        this.add(this.getSikaku3ComboBox(), null);
        this.add(this.getSikaku4ComboBox(), null);
        this.add(this.getSikaku5ComboBox(), null);
    }

    /**
     * 取得資格１項目ラベル<br>
     * <br>
     * 
     * @return 取得資格１項目ラベル
     */
    protected CItemLabel getSikaku1Label() {
        if (sikaku1Label == null) {
            sikaku1Label = new CItemLabel();
            // Rows are 27 pixels apart: y is 0, 27, 54, 81 and 108 for rows 1 to 5.
            sikaku1Label.setLocation(new Point(0, 0));
            sikaku1Label.setMessage("sikaku1.label");
        }
        return sikaku1Label;
    }

    /**
     * 取得資格２項目ラベル<br>
     * <br>
     * 
     * @return 取得資格２項目ラベル
     */
    protected CItemLabel getSikaku2Label() {
        if (sikaku2Label == null) {
            sikaku2Label = new CItemLabel();
            sikaku2Label.setLocation(new Point(0, 27));
            sikaku2Label.setMessage("sikaku2.label");
        }
        return sikaku2Label;
    }

    /**
     * 取得資格３項目ラベル<br>
     * <br>
     * 
     * @return 取得資格３項目ラベル
     */
    protected CItemLabel getSikaku3Label() {
        if (sikaku3Label == null) {
            sikaku3Label = new CItemLabel();
            sikaku3Label.setLocation(new Point(0, 54));
            sikaku3Label.setMessage("sikaku3.label");
        }
        return sikaku3Label;
    }

    /**
     * 取得資格４項目ラベル<br>
     * <br>
     * 
     * @return 取得資格４項目ラベル
     */
    protected CItemLabel getSikaku4Label() {
        if (sikaku4Label == null) {
            sikaku4Label = new CItemLabel();
            sikaku4Label.setLocation(new Point(0, 81));
            sikaku4Label.setMessage("sikaku4.label");
        }
        return sikaku4Label;
    }

    /**
     * 取得資格５項目ラベル<br>
     * <br>
     * 
     * @return 取得資格５項目ラベル
     */
    protected CItemLabel getSikaku5Label() {
        if (sikaku5Label == null) {
            sikaku5Label = new CItemLabel();
            sikaku5Label.setLocation(new Point(0, 108));
            sikaku5Label.setMessage("sikaku5.label");
        }
        return sikaku5Label;
    }

    /**
     * 取得資格１コンボ<br>
     * <br>
     * 
     * @return 取得資格１コンボ
     */
    protected CodeComboBox getSikaku1ComboBox() {
        if (sikaku1ComboBox == null) {
            sikaku1ComboBox = new CodeComboBox();
            // Combos start at x 87, to the right of the labels. With width 141 they end at 228,
            // inside the panel's width of 232.
            sikaku1ComboBox.setLocation(new Point(87, 0));
            sikaku1ComboBox.setSize(new Dimension(141, 21));
            // The leading empty item lets a row show no qualification.
            sikaku1ComboBox.setDisplayFirstEmptyItem(true);
            // All five combos use the same code category, so any row can hold any code from that
            // list.
            sikaku1ComboBox.setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU);
        }
        return sikaku1ComboBox;
    }

    /**
     * 取得資格２コンボ<br>
     * <br>
     * 
     * @return 取得資格２コンボ
     */
    protected CodeComboBox getSikaku2ComboBox() {
        if (sikaku2ComboBox == null) {
            sikaku2ComboBox = new CodeComboBox();
            sikaku2ComboBox.setLocation(new Point(87, 27));
            sikaku2ComboBox.setSize(new Dimension(141, 21));
            sikaku2ComboBox.setDisplayFirstEmptyItem(true);
            sikaku2ComboBox.setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU);
        }
        return sikaku2ComboBox;
    }

    /**
     * 取得資格３コンボ<br>
     * <br>
     * 
     * @return 取得資格３コンボ
     */
    protected CodeComboBox getSikaku3ComboBox() {
        if (sikaku3ComboBox == null) {
            sikaku3ComboBox = new CodeComboBox();
            sikaku3ComboBox.setLocation(new Point(87, 54));
            sikaku3ComboBox.setSize(new Dimension(141, 21));
            sikaku3ComboBox.setDisplayFirstEmptyItem(true);
            sikaku3ComboBox.setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU);
        }
        return sikaku3ComboBox;
    }

    /**
     * 取得資格４コンボ<br>
     * <br>
     * 
     * @return 取得資格４コンボ
     */
    protected CodeComboBox getSikaku4ComboBox() {
        if (sikaku4ComboBox == null) {
            sikaku4ComboBox = new CodeComboBox();
            sikaku4ComboBox.setLocation(new Point(87, 81));
            sikaku4ComboBox.setSize(new Dimension(141, 21));
            sikaku4ComboBox.setDisplayFirstEmptyItem(true);
            sikaku4ComboBox.setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU);
        }
        return sikaku4ComboBox;
    }

    /**
     * 取得資格５コンボ<br>
     * <br>
     * 
     * @return 取得資格５コンボ
     */
    protected CodeComboBox getSikaku5ComboBox() {
        if (sikaku5ComboBox == null) {
            sikaku5ComboBox = new CodeComboBox();
            sikaku5ComboBox.setLocation(new Point(87, 108));
            sikaku5ComboBox.setSize(new Dimension(141, 21));
            sikaku5ComboBox.setDisplayFirstEmptyItem(true);
            sikaku5ComboBox.setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU);
        }
        return sikaku5ComboBox;
    }

    //************************************
    // インタフェース implementation
    //

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Passes every child, labels included, to SwingUtil and casts whatever it returns to T
        // without a check.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Same child list as mappingFromResponse(), in the opposite direction: values go from the
        // components into the request.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    public boolean isChanged() {
        // Returns false regardless of the combo selections, so a change check that asks this panel
        // never sees it as changed.
        return false;
    }

}
//EOF
