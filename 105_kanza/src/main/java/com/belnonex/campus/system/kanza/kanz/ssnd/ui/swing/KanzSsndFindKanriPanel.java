/*
 * Builds a fixed-layout panel of search conditions for management data: department codes, person
 * in charge, building and classroom, asset group, subsidy, acquisition source and lease type. Each
 * row is a label in the left column at x=6 and an input in the right column at x=93, placed at
 * absolute coordinates. Each getter builds its component on first call and then returns the cached
 * instance. initialize adds the components in row order. The two mapping methods hand this panel's
 * direct children to SwingUtil to copy values into a request object or out of a response object.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;

import java.awt.Dimension;

/**
 * 設備検索 管理情報 パネル
 */
public class KanzSsndFindKanriPanel extends CPanel implements RequestMapper, ResponseMapper {
	private static final long serialVersionUID = 5556470472427737624L;
	/** 管理部署コード */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kanriBsyoItemLabel;
	/**
	 * Created by getKanbuCdSinglePanel rather than by a getter named after the field, so look for
	 * both names when tracing where it is built.
	 */
	private com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel kanbuCdMultiPanel;
	/** 担当者 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel tantosyaItemLabel;
	private com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel tantouCdMultiPanel;
	/** 建物・教室・コンポーネント */
	private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
	/** 資産グループ コード */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel ssngrpcdItemLabel;
	private com.belnonex.campus.system.common.ui.swing.CodeComboBox ssngrpcdComboBox;
	/** 補助金 コード */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel hojyoKinItemLabel;
	private com.belnonex.campus.system.common.ui.swing.CodeComboBox hojyoKinComboBox;
	/** 取得先コード */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel syutkSakiItemLabel;
	private com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel trhkskcdMultiPanel;
	/** リース 契約 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel leaseItemLabel;
	private KubunComboBox leaseComboBox;

	/**
	 * Has one slot that initialize fills with a KubunHojin value, and is passed as a whole to the
	 * acquisition-source panel's setDialogTitle.
	 */
	private String[] trhkskknList = new String[1];
	
    /**
     * コンストラクタ。
     */
    public KanzSsndFindKanriPanel() {
        // initialize is protected and runs inside the constructor, so an override in a subclass
        // runs before that subclass's own field initializers have executed.
        initialize();
    }

    /**
     * 画面の初期化
     */
    protected void initialize() {
    	
    	// This must come before getShisanNoSearchPanel runs further down, because that getter
    	// passes this array to setDialogTitle; called earlier, the dialog would receive an array
    	// whose only slot is still null.
    	this.trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
    	
        // The lowest row starts at y=231 and is 21 high, so it ends at y=252, which fits inside
        // the 275-pixel height.
        this.setBounds(new java.awt.Rectangle(0,0,304,275));
        this.setPreferredSize(new java.awt.Dimension(304, 275));
        this.setTitleLetterMessage("kanzssnd.title.sisan");

        // Each input getter fetches its own label through the label's getter, so the add order
        // does not affect construction. It only sets the child order, which is also the order the
        // mapping methods pass on.
        super.add(this.getKanriBsyoItemLabel());
        super.add(this.getKanbuCdSinglePanel());
        super.add(this.getTantosyaItemLabel());
        super.add(this.getTantouCdSinglePanel());
        super.add(this.getCampusTatemnKyositComPanel());
        super.add(this.getSsngrpcdItemLabel());
        super.add(this.getSsngrpcdComboBox());
        super.add(this.getHojyoKinItemLabel());
        super.add(this.getHojyoKinComboBox());
        super.add(this.getSyutkSakiItemLabel());
        super.add(this.getShisanNoSearchPanel());
        super.add(this.getLeaseItemLabel());
        super.add(this.getLeaseComboBox());
    }

	/**
	 * 管理部署コード
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKanriBsyoItemLabel() {
		// Lazy creation: the first call builds and places the label, and later calls return the
		// same instance, so settings made here apply only once.
		if (kanriBsyoItemLabel == null) {
			kanriBsyoItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			kanriBsyoItemLabel.setMessage("kanzssnd.ilabel.kanri");
			kanriBsyoItemLabel.setLocation(new java.awt.Point(6,15));
		}
		return kanriBsyoItemLabel;
	}

	protected com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel getKanbuCdSinglePanel() {
		if (this.kanbuCdMultiPanel == null) {
			// The label's display text is taken at construction time and passed to the panel
			// together with the code category KubunCommon.CODE_SYOKUINBUSYO, so the label getter
			// must be able to supply its text here.
			this.kanbuCdMultiPanel = new HojnCodeMultiPanel(this.getKanriBsyoItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
			this.kanbuCdMultiPanel.setCommentLabelVisible(false);
			this.kanbuCdMultiPanel.setSize(new Dimension(201, 21));
			this.kanbuCdMultiPanel.setLocation(new java.awt.Point(93,15));
			// "busyocds" is the property name this input is bound to for mapping, so it must stay
			// in step with the request and response classes.
			this.kanbuCdMultiPanel.setMappingPropertyName("busyocds");
			// The inner text field is given the label's text as its component name, and the other
			// inputs below follow the same pattern.
			this.kanbuCdMultiPanel.getInputTextField().setName(this.getKanriBsyoItemLabel().getText());
		}
		return this.kanbuCdMultiPanel;
	}

	/**
	 * 担当者
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getTantosyaItemLabel() {
		if (tantosyaItemLabel == null) {
			tantosyaItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			tantosyaItemLabel.setMessage("kanzssnd.ilabel.tantosya");
			tantosyaItemLabel.setLocation(new java.awt.Point(6,42));
		}
		return tantosyaItemLabel;
	}

	protected com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel getTantouCdSinglePanel() {
		if (this.tantouCdMultiPanel == null) {
			this.tantouCdMultiPanel = new TantsynoMultiPanel();
			this.tantouCdMultiPanel.setCommentLabelVisible(false);
			this.tantouCdMultiPanel.setSize(new Dimension(201, 21));
			this.tantouCdMultiPanel.setLocation(new java.awt.Point(93,42));
			// The name is set on the inner input field rather than on the panel, the same as for
			// the department panel above.
			this.tantouCdMultiPanel.getInputTextField().setName(this.getTantosyaItemLabel().getText());
		}
		return this.tantouCdMultiPanel;
	}

	/**
	 * 建物・教室・コンポーネント
	 */
	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
		if (campusTatemnKyositComPanel == null) {
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
			// Only the location is set here. Its size is not set in this class, and the next row
			// starts at y=150, which leaves it the band from y=69 to y=150.
			campusTatemnKyositComPanel.setLocation(new java.awt.Point(6,69));
		}
		return campusTatemnKyositComPanel;
	}

	/**
	 * 資産グループ コード
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSsngrpcdItemLabel() {
		if (ssngrpcdItemLabel == null) {
			ssngrpcdItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			ssngrpcdItemLabel.setMessage("kanzssnd.ilabel.ssngrpcd");
			// Rows are 27 pixels apart (15, 42, then 150, 177, 204, 231). The gap from 42 to 150
			// is taken by the building and classroom panel.
			ssngrpcdItemLabel.setLocation(new java.awt.Point(6,150));
		}
		return ssngrpcdItemLabel;
	}

	/**
	 * 資産グループ コード：コンボボックス
	 */
	protected com.belnonex.campus.system.common.ui.swing.CodeComboBox getSsngrpcdComboBox() {
		if (ssngrpcdComboBox == null) {
			ssngrpcdComboBox = new com.belnonex.campus.system.common.ui.swing.CodeComboBox();
			ssngrpcdComboBox.setLocation(new java.awt.Point(93,150));
			// The width and height come from HJConst constants, whereas the multi panels in this
			// class use a fixed 201x21.
			ssngrpcdComboBox.setSize(new java.awt.Dimension(((com.belnonex.campus.system.hojin.common.util.HJConst.COMBO_WIDTH_3).getIntValue()), ((com.belnonex.campus.system.hojin.common.util.HJConst.INPUT_FIELD_HEIGHT).getIntValue())));
			ssngrpcdComboBox.setName(this.getSsngrpcdItemLabel().getText());
			ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
			// An empty first item is shown ahead of the codes loaded for CODE_SSNGRP.
			ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
			ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
		}
		return ssngrpcdComboBox;
	}

	/**
	 * 補助金 コード
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getHojyoKinItemLabel() {
		if (hojyoKinItemLabel == null) {
			hojyoKinItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			hojyoKinItemLabel.setMessage("kanzssnd.ilabel.hojokin");
			hojyoKinItemLabel.setLocation(new java.awt.Point(6,177));
		}
		return hojyoKinItemLabel;
	}

	/**
	 * 補助金 コード：コンボボックス
	 */
	protected com.belnonex.campus.system.common.ui.swing.CodeComboBox getHojyoKinComboBox() {
		if (hojyoKinComboBox == null) {
			hojyoKinComboBox = new com.belnonex.campus.system.common.ui.swing.CodeComboBox();
			hojyoKinComboBox.setLocation(new java.awt.Point(93,177));
			hojyoKinComboBox.setSize(new java.awt.Dimension(((com.belnonex.campus.system.hojin.common.util.HJConst.COMBO_WIDTH_3).getIntValue()), ((com.belnonex.campus.system.hojin.common.util.HJConst.INPUT_FIELD_HEIGHT).getIntValue())));
			// Uses the subsidy code category KubunKanza.CODE_HOJOKN. The combo is otherwise set up
			// the same way as the asset-group combo, but its calls come in a different order.
			hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
			hojyoKinComboBox.setDisplayFirstEmptyItem(true);
			hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
			hojyoKinComboBox.setMappingPropertyName("hojokncd");
		}
		return hojyoKinComboBox;
	}

	/**
	 * 取得先コード
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSyutkSakiItemLabel() {
		if (syutkSakiItemLabel == null) {
			syutkSakiItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			syutkSakiItemLabel.setMessage("kanzssnd.ilabel.syutokusaki");
			syutkSakiItemLabel.setLocation(new java.awt.Point(6,204));
		}
		return syutkSakiItemLabel;
	}

	/**
	 * Despite its getter name, this builds the acquisition-source panel stored in
	 * trhkskcdMultiPanel, which sits on the y=204 row next to its label.
	 */
	protected com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel getShisanNoSearchPanel() {
		if (this.trhkskcdMultiPanel == null) {
			this.trhkskcdMultiPanel = new TrhkskcdMultiPanel();
			this.trhkskcdMultiPanel.setCommentLabelVisible(false);
			this.trhkskcdMultiPanel.setSize(new Dimension(201, 21));
			this.trhkskcdMultiPanel.setLocation(new java.awt.Point(93,204));
			this.trhkskcdMultiPanel.getInputTextField().setName(this.getSyutkSakiItemLabel().getText());
			// The dialog title reuses the label's message key with no arguments, and the list
			// filled in initialize goes along with it.
			this.trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzssnd.ilabel.syutokusaki", new Object[0]), trhkskknList);
			// Passes KubunCommon.UNYOU_KANZAI as the management type. The basic-info panel derives
			// its date era from the same constant.
			this.trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return this.trhkskcdMultiPanel;
	}

	/**
	 * リース 契約
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getLeaseItemLabel() {
		if (leaseItemLabel == null) {
			leaseItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			leaseItemLabel.setMessage("kanzssnd.ilabel.riisu");
			leaseItemLabel.setLocation(new java.awt.Point(6,231));
		}
		return leaseItemLabel;
	}

	/**
	 * リース 契約：コンボボックス
	 */
	protected KubunComboBox getLeaseComboBox() {
		if (leaseComboBox == null) {
			leaseComboBox = new KubunComboBox();
			leaseComboBox.setLocation(new java.awt.Point(93,231));
			leaseComboBox.setSize(new java.awt.Dimension(((com.belnonex.campus.system.hojin.common.util.HJConst.COMBO_WIDTH_3).getIntValue()), ((com.belnonex.campus.system.hojin.common.util.HJConst.INPUT_FIELD_HEIGHT).getIntValue())));
			// This is a KubunComboBox keyed by the category KubunHojinCategory.TAIHTIKN, not a
			// CodeComboBox keyed by a code category.
			leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
			leaseComboBox.setDisplayFirstEmptyItem(true);
			leaseComboBox.setMappingPropertyName("lestsykn");
			leaseComboBox.setName(getLeaseItemLabel().getText());
		}
		return leaseComboBox;
	}

	/**
	 * 対象レスポンスより、コンポーネントに値をセットします。
	 *
	 * @param <T> 対象レスポンスのクラス
	 * @param response 対象レスポンスのインスタンス
	 * @return 対象レスポンスのインスタンス
	 */
	@SuppressWarnings("unchecked")
	public <T extends Object> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// getComponents returns only direct children, so composite inputs such as the building and
		// classroom panel are handed over as single components. The cast to T is unchecked, so a
		// mismatched return type would surface as a ClassCastException where the caller assigns
		// the result.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	/**
	 * コンポーネントより、対象リクエストに値をセットします。
	 *
	 * @param <T> 対象リクエストのクラス
	 * @param request 対象リクエストのインスタンス
	 * @return 対象リクエストのインスタンス
	 */
	@SuppressWarnings("unchecked")
	public <T extends Object> T mappingToRequest(final T request) throws IllegalArgumentException {
		// This is the request-side mirror of mappingFromResponse. It passes the same direct
		// children and is subject to the same unchecked cast.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}
}
