/*
 * Exam-division selector made of a label and a KubunComboBox over the SIKEN category, mapped to
 * "sikenkn". makeComboBox sets the box state from a list of NNysed rows. If any row's skn2flg
 * equals TAISYOU_YES, the box is cleared, enabled and made required. If none does, it is cleared,
 * disabled and set to SIKEN_1JI. For a null list it is cleared and disabled with no selection. The
 * required flag is forced off at the end when setInputRequiredByFixed(false) was called.
 * setSyncFlg(true) turns clear into a no-op.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * 入試統一 試験区分パネルクラスです。
 *
 *
 */
public class SikenknPanel extends CPanel
							implements RequestMapper,StateClearable {

	private static final long serialVersionUID = 8311687748003375853L;

	private KubunComboBox sikenknComboBox;

	private CLabel sikenknLabel;
	private boolean syncFlg;

	/**
	 * Defaults to true, so the required flag chosen in makeComboBox stands unless a caller turns
	 * it off.
	 */
	private boolean inputRequiredBySync = true;


	public SikenknPanel() {

		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {

		// The label must exist before getSikenknComboBox first runs, because the combo box takes
		// its name from the label's message; in the other order that read would hit a null label.
		sikenknLabel = new CItemLabel();
		sikenknLabel.setLocation(new Point(0, 0));
		sikenknLabel.setMessage("kubun.ilabel.sikenkn");
		this.setPreferredSize(new Dimension(288, 21));
		this.setBounds(new Rectangle(0, 0, 288, 21));
		this.add(getSikenknComboBox(), null);
		this.add(sikenknLabel, null);
	}

	/**
	 * 試験区分を見て2次試験があるかないかどうかによって画面の活性/非活性化を設定します。<br>
	 *
	 * @param nysedList 入試選抜情報リスト
	 */
	public void makeComboBox(List<NNysed> nysedList) {

		boolean siken2jiExistence=false;

		// Resets the required flag first, so each branch starts from not required.
		this.getSikenknComboBox().setInputRequired(false);
		if(nysedList!=null) {
			siken2jiExistence = this.judgment2ji(nysedList);
			if(siken2jiExistence){
				this.getSikenknComboBox().clear();
				this.getSikenknComboBox().setEnabled(true);
				this.getSikenknComboBox().setInputRequired(true);
			}
			else {
				this.getSikenknComboBox().clear();
				this.getSikenknComboBox().setEnabled(false);
				// Selected after clear so the reset does not wipe the fixed first-exam value.
				this.getSikenknComboBox().setSelectedKubun(KubunNyusi.SIKEN_1JI);
				this.getSikenknComboBox().setInputRequired(false);
			}
		}
		else {
			this.getSikenknComboBox().clear();
			this.getSikenknComboBox().setEnabled(false);
			this.getSikenknComboBox().setInputRequired(false);
		}

		// Applied last so the caller's setting overrides whatever the branches chose.
		if (!this.isInputRequiredByFixed()) {
			this.getSikenknComboBox().setInputRequired(false);
		}

	}

	/**
	 * 2次試験のあるないを判定します。<br>
	 *
	 * @param nysedlist 入試選抜情報リスト
	 */
	public boolean judgment2ji(List<NNysed> nysedlist) {

		boolean bool = false;

		for(NNysed nysed:nysedlist){
			// Comparing from the constant's side means a null skn2flg does not match; an empty
			// list returns false.
			if(KubunCommon.TAISYOU_YES.getValue().equals(nysed.getSkn2flg())){
				bool = true;
				return bool;
			}
		}

		return bool;
	}

	/**
	 * This method initializes sikenknComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	public KubunComboBox getSikenknComboBox() {
		if (sikenknComboBox == null) {
			sikenknComboBox = new KubunComboBox();
			// The x of 87 places the box right of the label at the origin, and 87 + 201 = 288
			// matches the panel width.
			sikenknComboBox.setBounds(new Rectangle(87, 0, 201, 21));
			sikenknComboBox.setKubunDisplayType(KubunDisplayType.NAME);
			sikenknComboBox.setKubunCategory(KubunNyusiCategory.SIKEN);
			sikenknComboBox.setMappingPropertyName("sikenkn");
			sikenknComboBox.setName(this.sikenknLabel.getMessage());
		}
		return sikenknComboBox;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		this.getSikenknComboBox().mappingToRequest(request);
		return request;
	}

	/**
	 * @return syncFlg
	 */
	public boolean isSyncFlg() {

		return syncFlg;
	}

	/**
	 * @param syncFlg セットする syncFlg
	 */
	public void setSyncFlg(boolean syncFlg) {

		this.syncFlg = syncFlg;
	}

	public void clear() {

		// While syncFlg is true, clear leaves every child untouched.
		if (!this.isSyncFlg()) {
			super.clear();
		}
	}


	/**
	 *
	 * 呼び出し元コンポーネントから必須文字列チェックオプションを設定する。
	 * @param inputRequiredBySync
	 */

	public void setInputRequiredByFixed(boolean inputRequiredBySync) {

		this.inputRequiredBySync = inputRequiredBySync;
	}

	protected boolean isInputRequiredByFixed() {

		return this.inputRequiredBySync;
	}
}
