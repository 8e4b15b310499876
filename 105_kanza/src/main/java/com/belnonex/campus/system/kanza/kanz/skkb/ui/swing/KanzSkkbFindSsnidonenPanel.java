/*
 * Builds the movement-year section of the search screen: a label, a year spinner and a trailing 年度
 * label. Unlike the other search panels it does not implement RequestMapper; the year is read and
 * written through getIdounen and setIdounen, which both go through the lazily created spinner. The
 * spinner is marked as required and starts at the kaikenen year read from the user's environment
 * for KubunCommon.UNYOU_KANZAI.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索画面の異動年度パネルです。
 * 
 */
public class KanzSkkbFindSsnidonenPanel extends CPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = 3573694496109566638L;

	/** 異動日ラベル */
	private CItemLabel ssnidonenItemLabel;

	/** 異動年入力パネル */
	private YearSpinnerPanel ssnidonenYearPanel;

	/** 年度ラベル **/
	private CLabel ssnidonenYearLabel;

	/**
	 * コンストラクタです。
	 */
	public KanzSkkbFindSsnidonenPanel() {
		initialize();
	}

	/**
	 * Panelの初期化を行います。
	 */
	protected void initialize() {
		// Only the bounds are set here; no preferred size is given, unlike the other two search
		// panels.
		this.setBounds(new Rectangle(0, 0, 304, 72));
		this.setTitleLetterMessage("kanzskku.ptitle.idouinfo");
		this.add(getSsnidodyItemLabel());
		this.add(getSsnidonenYearPanel());
		this.add(getSsnidonenYearLabel());
	}

	/**
	 * 異動日ラベルを取得します。
	 *
	 * @return
	 */
	public CItemLabel getSsnidodyItemLabel() {
		if (ssnidonenItemLabel == null) {
			ssnidonenItemLabel = new CItemLabel();
			ssnidonenItemLabel.setMessage("kanzskku.ilabel.ssnidody");
			ssnidonenItemLabel.setLocation(new Point(6, 15));
		}
		return ssnidonenItemLabel;
	}

	/**
	 * 異動年入力パネルを取得します。
	 *
	 * @return
	 */
	public YearSpinnerPanel getSsnidonenYearPanel() {
		if (ssnidonenYearPanel == null) {
			ssnidonenYearPanel = new YearSpinnerPanel();
			ssnidonenYearPanel.setLocation(new Point(93, 15));
			// The spinner still carries the mapping property name kaikenen even though this panel
			// exposes the year through its own accessors.
			ssnidonenYearPanel.setMappingPropertyName("kaikenen");
			ssnidonenYearPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			ssnidonenYearPanel.setName(getSsnidodyItemLabel().getText());
			ssnidonenYearPanel.setInputRequired(true);
			// 環境情報から年度を取得して初期値とする
			ssnidonenYearPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
		}
		return ssnidonenYearPanel;
	}

	/**
	 * 年度ラベルを取得します
	 *
	 * @return
	 */
	protected CLabel getSsnidonenYearLabel() {
		if(ssnidonenYearLabel == null) {
			ssnidonenYearLabel = new CLabel();
			// The label starts at x 146, to the right of the spinner that begins at x 93, and is
			// 50 pixels wide.
			ssnidonenYearLabel.setBounds(new Rectangle(146, 15, 50, 21));
			ssnidonenYearLabel.setMessage("kanzskku.ilabel.label.nend");
		}
		return ssnidonenYearLabel;
	}

	/**
	 * Goes through the getter, so if the spinner does not exist yet it is built first with the
	 * environment year, which this call then overwrites.
	 */
	public void setIdounen(Integer kaikenen) {
		getSsnidonenYearPanel().setYear(kaikenen);
	}

	/**
	 * Reads the spinner's present value on each call rather than a cached field, so it reflects
	 * the latest change made through the spinner or setIdounen.
	 */
	public Integer getIdounen() {
		return getSsnidonenYearPanel().getYear();
	}

}
