/*
 * Tab panel with a coefficient spinner and a required rounding-method combo box, mapped to the
 * Code properties cdkan01 and cdkan02. mappingFromResponse loads a response into both widgets,
 * then snapshots the resulting input as a Code inside a new BeanStateChangedChecker. isChanged
 * later compares a fresh snapshot against that one. getPresentCode builds each snapshot by running
 * mappingToRequest on an empty Code, so the snapshots and the outgoing request share the same
 * two-decimal rounding of the coefficient. Until mappingFromResponse runs, the checker stays the
 * one returned by BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JComponent;

/**
 * 日当区分の「区分管理情報」パネル
 */
public class NittokcdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {
    /** 係数設定下限値 */
    private static final String KEISUU_MINVALUE = "0";
    /** 係数設定上限値 */
    private static final String KEISUU_MAXVALUE = "99.99";
    /** 係数設定変更ステップ */
    private static final String KEISUU_STEP = "0.1";

    private static final long serialVersionUID = -7718258278035432741L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(NittokcdKanriPanel.class);

    /** 「係数」ItemLabel */
    private CItemLabel keisuuItemLabel;
    /** 「係数」NumberDoubleSpinner */
    private NumberDoubleSpinner keisuuDoubleSpinner;

    /** 「端数処理方法」ItemLabel */
    private CItemLabel hasusyorihouhouItemLabel;
    /** 「端数処理方法」CComboBox */
    private KubunComboBox hasusyorihouhouComboBox;

    /** 状態比較用チェッカー */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public NittokcdKanriPanel() {
        // Each component is created lazily by its getter, so initialize and any other caller get
        // the same instance whichever comes first.
        initialize();
    }

    /** 初期化処理 */
    protected void initialize() {
        // The layout is absolute: each component sets its own location inside this fixed 705 by
        // 120 area.
        this.setSize(new Dimension(705, 120));
        this.add(getKeisuuItemLabel(), null);
        this.add(getKeisuuDoubleSpinner(), null);
        this.add(getHasusyorihouhouItemLabel(), null);
        this.add(getHasusyorihouhouComboBox(), null);
        
        // 入力チェック対象コンポーネント追加
        addInputCheckedComponents(new JComponent[]{getKeisuuDoubleSpinner(),
                                                   getHasusyorihouhouComboBox()});
    }

    /**
     * 「係数」ItemLabelを取得
     * @return 「係数」ItemLabel
     */
    protected CItemLabel getKeisuuItemLabel() {
        // The spinner and combo box getters read this label's text as their component name, so the
        // label must be built and given its message before that text is read.
        if (this.keisuuItemLabel == null) {
            this.keisuuItemLabel = new CItemLabel();
            this.keisuuItemLabel.setLocation(new Point(6, 9));
            this.keisuuItemLabel.setMessage("ysmgcodu.ilabel.keisuu");
        }
        return this.keisuuItemLabel;
    }

    /**
     * 「係数」NumberDoubleSpinnerを取得
     * @return 「係数」NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getKeisuuDoubleSpinner() {
        if (this.keisuuDoubleSpinner == null) {
            // The string constants are parsed to Double, giving a range of 0 to 99.99 with a step
            // of 0.1; the first argument is passed as null.
            this.keisuuDoubleSpinner = new NumberDoubleSpinner(null,
                new Double(KEISUU_MINVALUE),
                new Double(KEISUU_MAXVALUE),
                new Double(KEISUU_STEP));
            this.keisuuDoubleSpinner.setLocation(new Point(93, 9));
            this.keisuuDoubleSpinner.setSize(new Dimension(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The spinner takes the label's text as its component name, so the label getter runs
            // first.
            this.keisuuDoubleSpinner.setName(getKeisuuItemLabel().getText());
            keisuuDoubleSpinner.setInputRequired(true);
            // The mapping methods below read and write cdkan01 for this spinner by hand rather
            // than through SwingUtil, because the value must be rounded to two decimals.
            keisuuDoubleSpinner.setMappingPropertyName("cdkan01");
        }
        return this.keisuuDoubleSpinner;
    }

    /**
     * 「端数処理方法」ItemLabelを取得
     * @return 「端数処理方法」ItemLabel
     */
    protected CItemLabel getHasusyorihouhouItemLabel() {
        if (this.hasusyorihouhouItemLabel == null) {
            this.hasusyorihouhouItemLabel = new CItemLabel();
            this.hasusyorihouhouItemLabel.setLocation(new Point(6, 36));
            this.hasusyorihouhouItemLabel.setMessage("ysmgcodu.ilabel.hasusyori");
        }
        return this.hasusyorihouhouItemLabel;
    }

    /**
     * 「端数処理方法」CComboBoxを取得
     * @return 「端数処理方法」CComboBox
     */
    protected KubunComboBox getHasusyorihouhouComboBox() {
        if (this.hasusyorihouhouComboBox == null) {
            this.hasusyorihouhouComboBox = new KubunComboBox();
            // An empty first item is shown, so the box can have no selection even though input is
            // required.
            this.hasusyorihouhouComboBox.setDisplayFirstEmptyItem(true);
            this.hasusyorihouhouComboBox.setLocation(new Point(93, 36));
            this.hasusyorihouhouComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5
				.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The box's items come from the HASUSYORIHOUHOU kubun category.
            this.hasusyorihouhouComboBox.setKubunCategory(KubunYsnskCategory.HASUSYORIHOUHOU);
            hasusyorihouhouComboBox.setInputRequired(true);
            hasusyorihouhouComboBox.setName(getHasusyorihouhouItemLabel().getText());
            // Unlike the spinner, the combo box is mapped through this property name by SwingUtil
            // in both mapping methods, and the state checker compares cdkan02.
            hasusyorihouhouComboBox.setMappingPropertyName("cdkan02");
        }
        return this.hasusyorihouhouComboBox;
    }
	
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The coefficient is scaled to two decimals with HALF_UP and stored as text, so 1.235
        // becomes "1.24" and 0.1 becomes "0.10". An empty spinner writes null, which clears the
        // property.
        if (getKeisuuDoubleSpinner().getBigDecimalValue() != null) {
            PropertyUtil.setProperty(request, "cdkan01", getKeisuuDoubleSpinner().getBigDecimalValue().setScale(
                2, RoundingMode.HALF_UP).toString());
        } else {
            PropertyUtil.setProperty(request, "cdkan01", null);
        }
        // Only the combo box goes through SwingUtil, which uses its mapping property name cdkan02.
        SwingUtil.mappingComponentsToRequest(request, 
            new Component[]{getHasusyorihouhouComboBox()});
        
        return request;
    }	

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */	
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A non-null value must be numeric text, because new BigDecimal throws
        // NumberFormatException otherwise.
        String cdkan01 = (String) PropertyUtil.getProperty(response, "cdkan01", String.class);
        if (cdkan01 != null) {
            getKeisuuDoubleSpinner().setValue(new BigDecimal(cdkan01));
        } else {
            getKeisuuDoubleSpinner().setValue(null);
        }
        
        SwingUtil.mappingComponentsFromResponse(response, 
            new Component[]{getHasusyorihouhouComboBox()});

        // 状態比較チェッカーの生成
        Code presentCode = getPresentCode();
        // The checker is rebuilt only after both widgets are filled, so its before-bean holds the
        // values as read back through the widgets and the same rounding. This means that loading a
        // value alone never counts as a change.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames(new String[] {"cdkan01",
                                                                "cdkan02"});
        this.stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        Code presentCode = getPresentCode();
                
        // Logs the comparison result at debug level; it calls isChanged on the checker a second
        // time with the same snapshot.
        logger.debug("\u65e5\u5f53\u4fc2\u6570\u30b3\u30fc\u30c9\u30d1\u30cd\u30eb\u66f4\u65b0\u72b6\u614b\uff1a"+ this.stateChangedChecker.isChanged(presentCode));
        
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verifies every child component of the panel, labels included, through
        // SwingUtil.verifyStates.
        return SwingUtil.verifyStates(messageViewer,
            getComponents());
    }

    /**
     * マッピングを使用し、現在入力されている内容を返す。
     * @return 現在の入力内容
     */
    public Code getPresentCode() {
        // A new Code is built on each call, so the stored before-bean and each later snapshot are
        // separate objects.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

}
