/*
 * A Swing panel with three labelled inputs in rows 27 px apart: a numeric amount field with a unit
 * label, a GakkozcdComboBox and a TrhkskcdPanel. Each component is built lazily by its getter, so
 * initialize and mappingToRequest share the same instances. mappingToRequest works only while the
 * panel is visible. It writes the amount as a Long under the field's mapping name "bikykyen"
 * through PropertyUtil. The combo ("bkykkzcd") and the lookup panel (inner "bkkskId") go through
 * SwingUtil instead. Apart from the extra amount row, which pushes the other rows down by 27 px,
 * the layout matches KanzJobbIdobPanel.
 */
package com.belnonex.campus.system.kanza.kanz.jobu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.GakkozcdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 負担区分の表示するパネルクラスです。
 */
public class KanzJobuIdouPanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = -7580062366398570807L;

    // 部局負担予算額
	private CItemLabel bikykyenItemLabel = null;
	private NumTextField bikykyenTextField = null;
	private CLabel bikykyenLabel = null;

    // 事業コード
	private CItemLabel bkykkzcdItemLabel = null;
	private GakkozcdComboBox bkykkzcdComboBox = null;

    // 負担勘定科目ID
	private CItemLabel bkkskIdItemLabel = null;
	private TrhkskcdPanel bkkskIdPanel = null;

	/**
	 * コンストラクタです。
	 */
	public KanzJobuIdouPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		// The panel is placed at the origin with a size of 290x184.
		this.setBounds(new Rectangle(0, 0, 290, 184));
		// The components are added in row order, and each getter creates and positions its
		// component on first call.
		this.add(getBikykyenItemLabel());
		this.add(getBikykyenTextField());
		this.add(getBikykyenLabel());
		this.add(getBkykkzcdItemLabel());
		this.add(getBkykkzcdComboBox());
		this.add(getBkkskIdItemLabel());
		this.add(getBkkskIdPanel());
	}

    /**
     * 部局負担予算額ラベルを取得します。
     * @return 部局負担予算額ラベル
     */
    protected CItemLabel getBikykyenItemLabel() {
        if (bikykyenItemLabel == null) {
            bikykyenItemLabel = new CItemLabel();
            bikykyenItemLabel.setLocation(new Point(0, 0));
            bikykyenItemLabel.setMessage("kanzjobu.ilabel.bikykyen");
        }
        return bikykyenItemLabel;
    }
    /**
     * 部局負担予算額テキストボックスを取得します。
     * @return 部局負担予算額テキストボックス
     */
    protected NumTextField getBikykyenTextField(){
        if (bikykyenTextField == null) {
            bikykyenTextField = new NumTextField();
            // Comma grouping is turned on for the amount display.
            bikykyenTextField.setComma(true);
            // The accepted range is 0 to 999999999999, twelve digits. That maximum is far below
            // Long's limit of about 9.2e18, so the conversion in mappingToRequest cannot overflow.
            bikykyenTextField.setMax(new BigDecimal("999999999999"));
            bikykyenTextField.setMin(new BigDecimal("0"));
            // The width and height come from HJConst constants rather than fixed pixel values.
            bikykyenTextField.setBounds(new Rectangle(87, 0, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // mappingToRequest reads this name back and writes the value itself instead of passing
            // the field to SwingUtil.
            bikykyenTextField.setMappingPropertyName("bikykyen");
			// Calling the label getter first makes sure its message is set before its text becomes
			// this field's name.
			bikykyenTextField.setName(getBikykyenItemLabel().getText());
        }
        return bikykyenTextField;
    }
    /**
     * 部局負担予算額の単位ラベルを取得します。
     * @return 部局負担予算額の単位ラベル
     */
    protected CLabel getBikykyenLabel() {
        if (bikykyenLabel == null) {
            bikykyenLabel = new CLabel();
            // The unit label sits at x=189 on the amount row, to the right of the field, which
            // starts at x=87.
            bikykyenLabel.setBounds(new Rectangle(189, 0, 21, 21));
            bikykyenLabel.setMessage("kanzjobu.ilabel.yen");
        }
        return bikykyenLabel;
    }
    /**
     * 事業コードラベルを取得します。
     * @return 事業コードラベル
     */
    protected CItemLabel getBkykkzcdItemLabel() {
        if (bkykkzcdItemLabel == null) {
            bkykkzcdItemLabel = new CItemLabel();
            bkykkzcdItemLabel.setLocation(new Point(0, 27));
            bkykkzcdItemLabel.setMessage("kanzjobu.ilabel.bkykkzcd");
        }
        return bkykkzcdItemLabel;
    }
    /**
     * 事業コードコンボボックスを取得します。
     * @return 事業コードコンボボックス
     */
    protected GakkozcdComboBox getBkykkzcdComboBox() {
        if (bkykkzcdComboBox == null) {
            bkykkzcdComboBox = new GakkozcdComboBox(KubunHojin.HJNSYSKN_KZSYS.getValue());
            // Second row, y=27. The amount row pushes this combo down compared with
            // KanzJobbIdobPanel, where it sits at y=0.
            bkykkzcdComboBox.setLocation(new Point(87, 27));
            bkykkzcdComboBox.setMappingPropertyName("bkykkzcd");
            bkykkzcdComboBox.setDisplayFirstEmptyItem(true);
			bkykkzcdComboBox.setName(getBkykkzcdItemLabel().getText());
        }
        return bkykkzcdComboBox;
    }

    /**
     * 負担勘定科目IDラベルを取得します。
     * @return 負担勘定科目IDラベル
     */
    protected CItemLabel getBkkskIdItemLabel(){
        if (bkkskIdItemLabel == null) {
            bkkskIdItemLabel = new CItemLabel();
            bkkskIdItemLabel.setLocation(new Point(0, 54));
            bkkskIdItemLabel.setMessage("kanzjobu.ilabel.bkkskId");
        }
        return bkkskIdItemLabel;
    }
    /**
     * 負担勘定科目IDパネルを取得します。
     * @return 負担勘定科目IDパネル
     */
    protected TrhkskcdPanel getBkkskIdPanel() {
        if (bkkskIdPanel == null) {
        	// A one-element array holding the KubunHojin.TRHKSKKN_GYOSY value, passed to the
        	// constructor together with the shared label message.
        	String[] trhkskkns = { KubunHojin.TRHKSKKN_GYOSY.getValue() };
            bkkskIdPanel = new TrhkskcdPanel(MessageManager.getMessage("kanzjobu.ilabel.bkkskId"), trhkskkns);
            // Third row, y=54. The width of 201 matches the lookup panel in KanzJobbIdobPanel.
            bkkskIdPanel.setBounds(new Rectangle(87, 54, 201, 21));
            bkkskIdPanel.setDialogType(TrhkskcdPanel.DialogType.NEW_TRHKS);
            bkkskIdPanel.setMappingInnerPropertyName("bkkskId");
            bkkskIdPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return bkkskIdPanel;
    }

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// While the panel is hidden, no property is written and the request comes back as given.
		if (this.isVisible()) {
			// The value stays null when the field is empty. In that case setProperty writes null,
			// clearing any amount the request already held.
			Long bikykyen = null;
			if (getBikykyenTextField().getValue() != null) {
				bikykyen = getBikykyenTextField().getValue().longValue();
			}
	    	// The value is stored as a Long through PropertyUtil, while the combo and lookup panel
	    	// below go through SwingUtil.
	    	PropertyUtil.setProperty(request, getBikykyenTextField().getMappingPropertyName() , bikykyen);
			SwingUtil.mappingComponentToRequest(request, this.getBkykkzcdComboBox());
			SwingUtil.mappingComponentToRequest(request, this.getBkkskIdPanel());
		}
		return request;
	}

}
