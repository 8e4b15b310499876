/*
 * Panel for company detail conditions: a code combo box, an industry code combo panel and four
 * check boxes, each next to a label. Rows sit 27 pixels apart, at y = 18, 45, 72, 99, 126 and 153.
 * Each child is built once by its lazy getter and added in initialize. mappingToRequest passes
 * every direct child to SwingUtil, and only the inputs are given mapping property names. The class
 * implements RequestMapper but not ResponseMapper, so it maps screen values into requests only.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 企業の詳細条件を入力するためのパネル
 */
public class KigyoSyosaiPanel extends CPanel implements StateClearable,
        RequestMapper {

    /**
     * default serial version id
     */
    private static final long serialVersionUID = 6421563558864954355L;

    /**
     * The label fields pair by name prefix with the input fields declared below. Labels sit at x=8
     * and inputs start near x=123.
     */
    private CItemLabel kigadrcdLabel = null;
    private CItemLabel intnaflgLabel = null;
    private CItemLabel gyosycd1Label = null;
    private CItemLabel kyjnaflgLabel = null;
    private CItemLabel siyoaflgLabel = null;
    private CItemLabel youtyflgLabel = null;
    /**
     * This field has no "= null" initializer, but Java defaults instance fields to null, so the
     * lazy check in its getter works the same.
     */
    private CodeComboBox kigadrcdComboBox;
    private CCheckBox kyjnaflgCheckBox = null;
    private CCheckBox siyoaflgCheckBox = null;
    private CCheckBox intnaflgCheckBox = null;
    private CCheckBox youtyflgCheckBox = null;
    private GyosyuCodeComboPanel gyosyuCodeComboPanel = null;


    /**
     * This is the default constructor
     */
    public KigyoSyosaiPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel is 952 by 180. The last row, at y=153 with height 22, ends at 175 and fits
        // inside.
        this.setSize(new Dimension(952, 180));
        this.add(getKigadrcdLabel(), null);
        this.add(getGyosycd1Label(), null);
        this.add(getKyjnaflgLabel(), null);
        this.add(getSiyoaflgLabel(), null);
        this.add(getIntnaflgLabel(), null);
        this.add(getYoutyflgLabel(), null);
        this.add(getKigadrcdComboBox(), null);
        this.add(getGyosyuCodeComboPanel(), null);
        this.add(getKyjnaflgCheckBox(), null);
        this.add(getSiyoaflgCheckBox(), null);
        this.add(getIntnaflgCheckBox(), null);
        this.add(getYoutyflgCheckBox(), null);
    }

    /**
     * kigadrcdLabelを取得します。
     * @return  本社所在地
     */
    protected CItemLabel getKigadrcdLabel() {
        if (kigadrcdLabel == null) {
            kigadrcdLabel = new CItemLabel();
            kigadrcdLabel.setSize(new Dimension(111, 21));
            kigadrcdLabel.setLocation(new Point(8, 18));
            kigadrcdLabel.setMessage("label.kigadrcd");
        }
        return kigadrcdLabel;
    }

    /**
     * gyosycd1Labelを取得します。
     * @return 業種
     */
    protected CItemLabel getGyosycd1Label() {
        if (gyosycd1Label == null) {
            gyosycd1Label = new CItemLabel();
            gyosycd1Label.setSize(new Dimension(111, 21));
            gyosycd1Label.setLocation(new Point(8, 45));
            gyosycd1Label.setMessage("label.gyosycd1");
        }
        return gyosycd1Label;
    }

    /**
	 * kyjnaflgLabelを取得します。
	 * @return 求人フラグ
	 */
	protected CItemLabel getKyjnaflgLabel() {
		if(kyjnaflgLabel == null){
			kyjnaflgLabel = new CItemLabel();
			kyjnaflgLabel.setSize(new Dimension(111, 21));
			kyjnaflgLabel.setLocation(new Point(8, 72));
			kyjnaflgLabel.setMessage("label.kyjnaflg");
    	}
		return kyjnaflgLabel;
	}

	/**
	 * siyoaflgLabelラベルを取得します。
	 * @return 資料請求フラグ
	 */
    protected CItemLabel getSiyoaflgLabel() {
        if (siyoaflgLabel == null) {
            siyoaflgLabel = new CItemLabel();
            siyoaflgLabel.setSize(new Dimension(111, 21));
            siyoaflgLabel.setLocation(new Point(8, 99));
            siyoaflgLabel.setMessage("label.siyoaflg");
        }
        return siyoaflgLabel;
    }

    /**
	 * intnaflgLabelを取得します。
	 * @return 就業体験受入フラグ
	 */
	protected CItemLabel getIntnaflgLabel() {
		if(intnaflgLabel == null){
			intnaflgLabel = new CItemLabel();
			intnaflgLabel.setSize(new Dimension(111, 21));
			intnaflgLabel.setLocation(new Point(8, 126));
			intnaflgLabel.setMessage("label.intnaflg");
    	}
		return intnaflgLabel;
	}

    /**
     * youtyflgLabelラベルを取得します。
     * @return 養成フラグ
     */
    protected CItemLabel getYoutyflgLabel() {
        if (youtyflgLabel == null) {
            youtyflgLabel = new CItemLabel();
            youtyflgLabel.setSize(new Dimension(111, 21));
            youtyflgLabel.setLocation(new Point(8, 153));
            youtyflgLabel.setMessage("label.youtyflg");
        }
        return youtyflgLabel;
    }

	/**
	 * kigadrcdComboBoxを取得します。
	 * @return 本社所在地
	 */
	protected CodeComboBox getKigadrcdComboBox() {
		// Same code category and mapping property name "kigadrcd" as the head-office combo box in
		// KigyoOtherInfoPanel, with an empty first item so that no selection is possible.
		if(kigadrcdComboBox == null){
    		kigadrcdComboBox = new CodeComboBox();
    		kigadrcdComboBox.setLocation(new Point(123, 18));
    		kigadrcdComboBox.setSize(new Dimension(112, 21));
    		kigadrcdComboBox.setDisplayFirstEmptyItem(true);
    		kigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
    		kigadrcdComboBox.setMappingPropertyName("kigadrcd");
    	}
		return kigadrcdComboBox;
	}

	/**
     * kyjnaflgCheckBoxを取得します。
     * @return 求人フラグチェックボックス
     */
    protected CCheckBox getKyjnaflgCheckBox() {
        if (kyjnaflgCheckBox == null) {
            kyjnaflgCheckBox = new CCheckBox();
            kyjnaflgCheckBox.setBounds(new Rectangle(126, 72, 59, 21));
            // The box stands for KubunCommon.TAISYOU_YES's value when checked and for null when
            // unchecked. The other three boxes use the same pair.
            kyjnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kyjnaflgCheckBox.setUncheckedValue(null);
            // "on.label" is the shared text key for the first three boxes.
            kyjnaflgCheckBox.setMessage("on.label");
            kyjnaflgCheckBox.setMappingPropertyName("kyjnaflg");
        }
        return kyjnaflgCheckBox;
    }

    /**
     * siyoaflgCheckBoxを取得します。
     * @return 資料請求フラグチェックボックス
     */
    protected CCheckBox getSiyoaflgCheckBox() {
        if (siyoaflgCheckBox == null) {
            siyoaflgCheckBox = new CCheckBox();
            siyoaflgCheckBox.setBounds(new Rectangle(126, 99, 59, 21));
            siyoaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            siyoaflgCheckBox.setUncheckedValue(null);
            siyoaflgCheckBox.setMessage("on.label");
            siyoaflgCheckBox.setMappingPropertyName("siyoaflg");
        }
        return siyoaflgCheckBox;
    }

    /**
     * intnaflgCheckBoxを取得します。
     * @return 就業体験受入フラグチェックボックス
     */
    protected CCheckBox getIntnaflgCheckBox() {
        if (intnaflgCheckBox == null) {
            intnaflgCheckBox = new CCheckBox();
            intnaflgCheckBox.setBounds(new Rectangle(126, 126, 59, 21));
            intnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            intnaflgCheckBox.setUncheckedValue(null);
            intnaflgCheckBox.setMessage("on.label");
            intnaflgCheckBox.setMappingPropertyName("intnaflg");
        }
        return intnaflgCheckBox;
    }

    /**
     * youtyflgCheckBoxを取得します。
     * @return 養成フラグチェックボックス
     */
    protected CCheckBox getYoutyflgCheckBox() {
        if (youtyflgCheckBox == null) {
            youtyflgCheckBox = new CCheckBox();
            // This box is wider, at 130 by 22 instead of 59 by 21, and shows its own text key,
            // label.youtyflgLabel, rather than "on.label".
            youtyflgCheckBox.setBounds(new Rectangle(126, 153, 130, 22));
            youtyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            youtyflgCheckBox.setUncheckedValue(null);
            youtyflgCheckBox.setMessage("label.youtyflgLabel");
            youtyflgCheckBox.setMappingPropertyName("youtyflg");
        }
        return youtyflgCheckBox;
    }

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	    // The labels are passed along with the inputs. SwingUtil's result is cast unchecked to T.
	    return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * gyosyuCodeComboPanelを取得します。
	 * @return 業種
	 */
	protected GyosyuCodeComboPanel getGyosyuCodeComboPanel() {
		if(gyosyuCodeComboPanel == null){
			gyosyuCodeComboPanel = new GyosyuCodeComboPanel();
            // Placed on the second row, y=45, next to gyosycd1Label, and bound under the mapping
            // property name "gyosycd1".
            gyosyuCodeComboPanel.setLocation(new Point(123, 45));
            gyosyuCodeComboPanel.setSize(new Dimension(276, 21));
            gyosyuCodeComboPanel.setMappingPropertyName("gyosycd1");

    	}
		return gyosyuCodeComboPanel;
	}
}
