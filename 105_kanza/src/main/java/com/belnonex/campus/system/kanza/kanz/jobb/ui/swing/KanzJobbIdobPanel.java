/*
 * A Swing panel with two labelled inputs: a GakkozcdComboBox and a TrhkskcdPanel. Each component
 * is created lazily by its getter. As a result, initialize, KanzJobbPanel and mappingToRequest all
 * work on the same instances. mappingToRequest copies the two values into any request object under
 * "bkykkzcd" and the inner property "bkkskId". It does this only while the panel is visible, and
 * KanzJobbPanel switches that visibility from its start-reason combo.
 */
package com.belnonex.campus.system.kanza.kanz.jobb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.ui.swing.GakkozcdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 振替移動情報を表示するパネルクラスです。
 */
public class KanzJobbIdobPanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = -5279788347014117682L;

    // 振替先事業ＩＤ
	private CItemLabel bkykkzcdItemLabel = null;
	private GakkozcdComboBox bkykkzcdComboBox = null;

    // 振替先勘定科目ＩＤ
	private CItemLabel bkkskIdItemLabel = null;
	private TrhkskcdPanel bkkskIdPanel = null;

	/**
	 * コンストラクタです。
	 */
	public KanzJobbIdobPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		// KanzJobbPanel replaces this size with bounds of 290x130 right after construction.
		this.setSize(new Dimension(304, 129));
		// The getters build the components on first call, and each getter sets its own component's
		// position.
		this.add(getBkykkzcdItemLabel());
		this.add(getBkykkzcdComboBox());
		this.add(getBkkskIdItemLabel());
		this.add(getBkkskIdPanel());
	}


    /**
     * 振替先事業IDラベルを取得します。
     * @return 振替先事業IDラベル
     */
    protected CItemLabel getBkykkzcdItemLabel() {
        if (bkykkzcdItemLabel == null) {
            bkykkzcdItemLabel = new CItemLabel();
            bkykkzcdItemLabel.setLocation(new Point(0, 0));
            bkykkzcdItemLabel.setMessage("kanzjobb.ilabel.bkykkzcd");
        }
        return bkykkzcdItemLabel;
    }
    /**
     * 振替先事業IDコンボボックスを取得します。
     * @return 振替先事業IDコンボボックス
     */
    protected GakkozcdComboBox getBkykkzcdComboBox() {
        if (bkykkzcdComboBox == null) {
            bkykkzcdComboBox = new GakkozcdComboBox(KubunHojin.HJNSYSKN_KZSYS.getValue());
            bkykkzcdComboBox.setLocation(new Point(87, 0));
            // "bkykkzcd" is the request property that SwingUtil.mappingComponentToRequest fills
            // from this combo in mappingToRequest.
            bkykkzcdComboBox.setMappingPropertyName("bkykkzcd");
            bkykkzcdComboBox.setDisplayFirstEmptyItem(true);
			// Calling the label getter makes sure the label exists and has its message set before
			// its text is read as this combo's name.
			bkykkzcdComboBox.setName(getBkykkzcdItemLabel().getText());
        }
        return bkykkzcdComboBox;
    }

    /**
     * 振替先科目IDラベルを取得します。
     * @return 振替先科目IDラベル
     */
    protected CItemLabel getBkkskIdItemLabel(){
        if (bkkskIdItemLabel == null) {
            bkkskIdItemLabel = new CItemLabel();
            bkkskIdItemLabel.setLocation(new Point(0, 27));
            bkkskIdItemLabel.setMessage("kanzjobb.ilabel.bkkskId");
        }
        return bkkskIdItemLabel;
    }
    /**
     * 予算科目IDパネルを取得します。
     * @return 予算科目IDパネル
     */
    protected TrhkskcdPanel getBkkskIdPanel() {
        if (bkkskIdPanel == null) {
        	// A one-element array holding the KubunHojin.TRHKSKKN_GYOSY value, passed to the
        	// TrhkskcdPanel constructor.
        	String[] trhkskkns = { KubunHojin.TRHKSKKN_GYOSY.getValue() };
            // Uses the same message key as the item label, so the lookup panel and its label share
            // one text.
            bkkskIdPanel = new TrhkskcdPanel(MessageManager.getMessage("kanzjobb.ilabel.bkkskId"), trhkskkns);
            bkkskIdPanel.setBounds(new Rectangle(87, 27, 201, 21));
            bkkskIdPanel.setDialogType(TrhkskcdPanel.DialogType.NEW_TRHKS);
            // The panel maps through an inner property name. KanzJobbPanel also reads its getTrhks
            // and getKojin results directly.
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
		// While the panel is hidden, the request is returned untouched, so values left in these
		// inputs are not written.
		if (this.isVisible()) {
			SwingUtil.mappingComponentToRequest(request, this.getBkykkzcdComboBox());
			SwingUtil.mappingComponentToRequest(request, this.getBkkskIdPanel());
		}
		return request;
	}

}
