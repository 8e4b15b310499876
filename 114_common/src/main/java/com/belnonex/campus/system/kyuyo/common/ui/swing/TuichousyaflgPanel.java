/*
 * Lets a user tick one checkbox and copies that choice into a request bean's tuichouflg property
 * as a string. The checkbox is created lazily by getTuichouCheckBox, so every access goes through
 * that getter; mappingToRequest reads it via getSelectedTuichouflg and clear resets it.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

public class TuichousyaflgPanel extends CPanel implements RequestMapper{
	
	protected static final Logger logger = Logger.getLogger(TuichousyaflgPanel.class);

	private static final long serialVersionUID = 8691583632105457664L;
	private CItemLabel tuichousyaLabel = null;
	private CCheckBox tuichouCheckBox = null;

	public TuichousyaflgPanel() {
		super();
		initialize();
	}

	private void initialize() {
		this.setLayout(null);
		this.setSize(233, 21);
		this.setPreferredSize(new Dimension(0, 0));
		tuichousyaLabel = new CItemLabel();
		tuichousyaLabel.setBounds(new Rectangle(0, 0, 81, 21));
		tuichousyaLabel.setText(MessageManager.getMessage(getLocale(),"nnchnncp.ilabel.tuichousya"));
		this.add(tuichousyaLabel, null);
		this.add(getTuichouCheckBox(), null);
	}

	/**
	 * Sets the property by name through PropertyUtils, which does no type conversion, so the bean
	 * needs a writable String tuichouflg; any failure is logged and rethrown as
	 * IllegalArgumentException with the cause kept.
	 */
	@Override
	public <T> T mappingToRequest(T requestObj) throws IllegalArgumentException {

		try {

			PropertyUtils.setProperty(requestObj,
				"tuichouflg",
				getSelectedTuichouflg());

			return requestObj;

		} catch (Exception e) {
			logger.error("リクエストマッピングで異常が発生", new Object[0]);
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}

	}

	public String getSelectedTuichouflg(){

		// A ticked box maps to the message for KubunCommon.TAISYOU_YES's value, looked up without
		// a locale; an unticked box maps to the empty string, not null.
		if (getTuichouCheckBox().isSelected()) {
			return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
		}

		return "";

	}


	@Override
	public void clear(){

		getTuichouCheckBox().setSelected(false);

	}
	/**
	 * 
	 * @return tuichouCheckBox
	 */
	public CCheckBox getTuichouCheckBox() {
		if (tuichouCheckBox == null) {
			tuichouCheckBox = new CCheckBox();
			tuichouCheckBox.setBounds(new Rectangle(88, 0, 145, 21));
			tuichouCheckBox.setText(MessageManager.getMessage(getLocale(),"nnchnncp.checkbox.tuichou"));
		}
		return tuichouCheckBox;
	}

}
