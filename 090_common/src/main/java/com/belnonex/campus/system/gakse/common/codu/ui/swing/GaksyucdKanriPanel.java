/*
 * Swing panel that edits four extra properties of a Code, cdkan01 to cdkan04, through two Kubun
 * combo boxes and two Code combo boxes, each with a label to its left. Getters build the
 * components lazily, and initialize adds them; SwingUtil moves values between the components and a
 * bean by their mapping property names. Call mappingFromResponse before isChanged, because it
 * snapshots the loaded values as the baseline that isChanged compares against. verify runs the
 * components' own input checks.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 学生種別コード詳細情報を編集するためのパネルです。
 * 
 * 
 */
public class GaksyucdKanriPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 7911979225640557141L;

    private static final Logger logger = Logger
            .getLogger(GaksyucdKanriPanel.class);

    private CItemLabel gakseiknItemLabel;

    private KubunComboBox gakseiknComboBox;

    private CItemLabel sotgyoknItemLabel;

    private KubunComboBox sotgyoknComboBox;

    private CItemLabel sotidocdItemLabel;

    private CodeComboBox sotidocdComboBox;
    
    private CItemLabel nyuidocdItemLabel;

    private CodeComboBox nyuidocdComboBox;

    /**
     * Starts as the null checker from getNull, so isChanged consults that checker until
     * mappingFromResponse replaces it with a real one.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = (BeanStateChangedChecker<Code>) BeanStateChangedChecker
            .<Code>getNull();

    /**
     * This is the default constructor
     */
    public GaksyucdKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Rows use absolute coordinates: labels at x 6, combos at x 123, rows at y 9, 36, 63 and
        // 90, 27 apart, so the last row ends at 111, inside the 120-pixel height.
        this.setSize(new Dimension(705, 120));
        this.add(getGakseiknItemLabel(), null);
        this.add(getGakseiknComboBox(), null);
        this.add(getSotgyoknItemLabel(), null);
        this.add(getSotgyoknComboBox(), null);
        this.add(getSotidocdItemLabel(), null);
        this.add(getSotidocdComboBox(), null);
        this.add(getNyuidocdItemLabel(), null);
        this.add(getNyuidocdComboBox(), null);
    }

    protected CItemLabel getGakseiknItemLabel() {
        // Created on the first call; later calls return the same label, so the combo getter below
        // can call this getter safely in any order.
        if (gakseiknItemLabel == null) {
            gakseiknItemLabel = new CItemLabel();
            gakseiknItemLabel.setLocation(new Point(6, 9));
            gakseiknItemLabel.setSize(new Dimension(111, 21));
            gakseiknItemLabel.setMessage("cmstcodu.ilabel.gakseikn");
        }
        return gakseiknItemLabel;
    }

    protected KubunComboBox getGakseiknComboBox() {
        if (gakseiknComboBox == null) {
            gakseiknComboBox = new KubunComboBox();
            gakseiknComboBox.setDisplayFirstEmptyItem(true);
            gakseiknComboBox.setLocation(new Point(123, 9));
            gakseiknComboBox.setSize(new Dimension(142, 21));
            gakseiknComboBox.setKubunCategory(KubunGakseCategory.GAKUSEI);
            // The combo's component name comes from the label's text, which exists by now because
            // getGakseiknItemLabel creates the label if needed.
            gakseiknComboBox.setName(getGakseiknItemLabel().getText());
            // This name links the combo to the bean's cdkan01 property in the SwingUtil mapping
            // calls and must match the list in mappingFromResponse.
            gakseiknComboBox.setMappingPropertyName("cdkan01");
        }
        return gakseiknComboBox;
    }

    protected CItemLabel getSotgyoknItemLabel() {
        if (sotgyoknItemLabel == null) {
            sotgyoknItemLabel = new CItemLabel();
            sotgyoknItemLabel.setLocation(new Point(6, 36));
            sotgyoknItemLabel.setSize(new Dimension(111, 21));
            sotgyoknItemLabel.setMessage("cmstcodu.ilabel.sotgyokn");
        }
        return sotgyoknItemLabel;
    }

    protected KubunComboBox getSotgyoknComboBox() {
        if (sotgyoknComboBox == null) {
            sotgyoknComboBox = new KubunComboBox();
            sotgyoknComboBox.setDisplayFirstEmptyItem(true);
            sotgyoknComboBox.setLocation(new Point(123, 36));
            sotgyoknComboBox.setSize(new Dimension(142, 21));
            sotgyoknComboBox.setKubunCategory(KubunGakseCategory.SOTSUGYO);
            sotgyoknComboBox.setName(getSotgyoknItemLabel().getText());
            sotgyoknComboBox.setMappingPropertyName("cdkan02");
        }
        return sotgyoknComboBox;
    }
    
    protected CItemLabel getSotidocdItemLabel() {
        if (sotidocdItemLabel == null) {
            sotidocdItemLabel = new CItemLabel();
            sotidocdItemLabel.setLocation(new Point(6, 63));
            sotidocdItemLabel.setSize(new Dimension(111, 21));
            sotidocdItemLabel.setMessage("cmstcodu.ilabel.sotidocd");
        }
        return sotidocdItemLabel;
    }

    protected CodeComboBox getSotidocdComboBox() {
        if (sotidocdComboBox == null) {
            sotidocdComboBox = new CodeComboBox();
            sotidocdComboBox.setDisplayFirstEmptyItem(true);
            sotidocdComboBox.setLocation(new Point(123, 63));
            sotidocdComboBox.setSize(new Dimension(142, 21));
            // Lists codes of category KubunGakse.CODE_IDO, the same category as the combo in the
            // next row.
            sotidocdComboBox.setCodeCategory(KubunGakse.CODE_IDO);
            sotidocdComboBox.setName(getSotidocdItemLabel().getText());
            sotidocdComboBox.setMappingPropertyName("cdkan03");
        }
        return sotidocdComboBox;
    }
   
    protected CItemLabel getNyuidocdItemLabel() {
        if (nyuidocdItemLabel == null) {
            nyuidocdItemLabel = new CItemLabel();
            nyuidocdItemLabel.setLocation(new Point(6, 90));
            nyuidocdItemLabel.setSize(new Dimension(111, 21));
            nyuidocdItemLabel.setMessage("cmstcodu.ilabel.nyuidocd");
        }
        return nyuidocdItemLabel;
    }

    protected CodeComboBox getNyuidocdComboBox() {
        if (nyuidocdComboBox == null) {
            nyuidocdComboBox = new CodeComboBox();
            nyuidocdComboBox.setDisplayFirstEmptyItem(true);
            nyuidocdComboBox.setLocation(new Point(123, 90));
            nyuidocdComboBox.setSize(new Dimension(142, 21));
            nyuidocdComboBox.setCodeCategory(KubunGakse.CODE_IDO);
            nyuidocdComboBox.setName(getNyuidocdItemLabel().getText());
            nyuidocdComboBox.setMappingPropertyName("cdkan04");
            // This is the only one of the four combos marked input-required.
            nyuidocdComboBox.setInputRequired(true);
        }
        return nyuidocdComboBox;
    }


    /**
     * Copies each child component's value into the matching property of dest by mapping name and
     * returns the same dest, so calls can be chained.
     */
    public <T> T mappingToRequest(T dest) throws IllegalArgumentException {

        SwingUtil.mappingComponentsToRequest(dest, getComponents());
        return dest;
    }

    public <T> T mappingFromResponse(T dest) throws IllegalArgumentException {

        // The components are filled first, so the snapshot taken next holds what the combos
        // actually show rather than the raw bean.
        SwingUtil.mappingComponentsFromResponse(dest, getComponents());
        Code code = getPresentCode();

        // 状態変更チェック変数初期化
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Keep this list in step with the four mapping names set on the combos.
        this.stateChangedChecker.setPropertyNames(new String[] { "cdkan01",
                "cdkan02", "cdkan03", "cdkan04" });
        // This snapshot becomes the baseline; for example, if cdkan03 loads as one code and the
        // user then picks another, isChanged compares the new value against this stored one.
        this.stateChangedChecker.setBeforeBean(code);
        return dest;
    }

    public boolean isChanged() {

        // Builds a fresh Code from the current component values on each call; the checker runs
        // twice, once for the debug message and once for the return value.
        Code code = getPresentCode();
        logger.debug("学生種別コードパネル更新状態："
                + stateChangedChecker.isChanged(code));
        return stateChangedChecker.isChanged(code);
    }

    public boolean verify(MessageViewer viewer) {
        // Delegates to SwingUtil.verifyStates with the viewer and all child components, and
        // returns its result.
        return SwingUtil.verifyStates(viewer, getComponents());
    }

    /**
     * 現在の状態での{@link Code}を取得します。
     * 
     * @return 現在の状態で構築した{@link Code}インスタンス。
     */
    public Code getPresentCode() {
        // The new Code receives only the mapped properties from the components; every other field
        // keeps what the Code constructor sets.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
