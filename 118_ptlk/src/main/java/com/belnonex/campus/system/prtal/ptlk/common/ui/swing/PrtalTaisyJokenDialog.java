/*
 * Extends the target-condition dialog with a cabinet permission combo box in the detail panel. The
 * constructor passes the condition master from the PCbtjy to the parent dialog and, only for
 * UPDATE, loads the PCbtjy's permission into the combo box. mappingToRequest writes the name and
 * permission back. The detail panel is read from and stored into the field named baseInfoPanel
 * through FieldUtil, so it is built once.
 */
package com.belnonex.campus.system.prtal.ptlk.common.ui.swing;

import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.common.prtal.KubunPrtal;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.ui.swing.TaisyJokenDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

public class PrtalTaisyJokenDialog extends TaisyJokenDialog {

	/** シリアルバージョンID	 */
	private static final long serialVersionUID = 8512390051674939387L;

	/** キャビネット権限区分ラベル */
	private CItemLabel cbpersknItemLabel;
	/** キャビネット権限区分コンボボックス */
	private KubunComboBox cbpersknComboBox;

	public PrtalTaisyJokenDialog(
			Frame parentFrame, 
			PCbtjy request,
			FindTaisyRequest jokenList, TaisyJokenDialog.OPE_TYPE opetype) {
		
		super(parentFrame, request.getJkmst(), jokenList, opetype);
		
		// For other operation types the combo box is left as created, with read permission
		// selected.
		if (opetype.equals(TaisyJokenDialog.OPE_TYPE.UPDATE)) {	
			// レスポンスからマッピングを行う
			mappingFromResponseCbperskn(request);
		}
	}
	
	protected CPanel getJyokenSyosaiPanel() {
		// Looks the field up by name rather than through a getter; a null value means the panel
		// has not been built yet, and the built panel is written back so later calls reuse it.
		CPanel baseInfoPanel = (CPanel) FieldUtil.getFieldValue(this, "baseInfoPanel", CPanel.class);
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setSize(new Dimension(637, 45));
			baseInfoPanel.setTitleLetterMessage("ptlkcomn.ptitle.detailinfo");
			baseInfoPanel.add(getJokennamItemLabel());
			baseInfoPanel.add(getJokennamTextField());
			// The permission label at x 351 and the combo box at x 438 share the y 15 row inside
			// the 637 by 45 panel.
			baseInfoPanel.add(getCbpersknItemLabel());
			baseInfoPanel.add(getCbpersknComboBox());
			FieldUtil.setFieldValue(this, "baseInfoPanel", baseInfoPanel);
		}
		return baseInfoPanel;
	}

	/**
	 * キャビネット権限区分ラベルを返す。<br>
	 *
	 * @return
	 */
	protected CItemLabel getCbpersknItemLabel() {
		if (this.cbpersknItemLabel == null) {
			this.cbpersknItemLabel = new CItemLabel();
			this.cbpersknItemLabel.setLocation(new Point(351, 15));
			this.cbpersknItemLabel.setMessage("ptlkcomn.ilabel.cbperskn");
		}
		return cbpersknItemLabel;
	}

	/**
	 * キャビネット権限区分コンボボックスを返す。<br>
	 *
	 * @return
	 */
	protected KubunComboBox getCbpersknComboBox() {
		if (cbpersknComboBox == null) {
			this.cbpersknComboBox = new KubunComboBox();
			this.cbpersknComboBox.setLocation(new Point(438, 15));
			this.cbpersknComboBox.setKubunCategory(KubunPrtalCategory.CABINET_PERMISSION);
			// Calling the label getter here creates the label first if needed, so the combo box's
			// name is the label text.
			this.cbpersknComboBox.setName(this.getCbpersknItemLabel().getText());
			this.cbpersknComboBox.setInputRequired(true);
			this.cbpersknComboBox.setKubunDisplayType(KubunDisplayType.NAME);
			this.cbpersknComboBox.setSelectedKubun(KubunPrtal.CABINET_PERMISSION_READ);
			this.cbpersknComboBox.setMappingPropertyName("cbperskn");
		}
		return cbpersknComboBox;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Any other request type is returned unchanged; for a PCbtjy the name goes into its
		// condition master and the permission into the PCbtjy itself.
		if (request instanceof PCbtjy) {
			PCbtjy response = (PCbtjy)request;
			this.getJokennamTextField().mappingToRequest(response.getJkmst());
			this.getCbpersknComboBox().mappingToRequest(response);
		}
		return request;
	}

	/**
	 * レスポンスの値を対象の区分コンボボックスにマッピングする
	 *  @param response
	 */
	protected PCbtjy mappingFromResponseCbperskn(PCbtjy response) {

		this.getCbpersknComboBox().mappingFromResponse(response);
		return response;
	}
}
