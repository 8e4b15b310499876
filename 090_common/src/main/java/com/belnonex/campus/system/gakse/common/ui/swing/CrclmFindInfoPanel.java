/*
 * Lays out a curriculum search criteria panel: a code input with switchable modes, a name search
 * field, and a from/to pair of year spinners, each bound to request property names. Interactive
 * subpanels are created on first use by their getters and reused afterwards. Both year spinners
 * start at the risyunen value read from the user environment, and clear resets them to it. verify
 * first runs the children's own checks, then reports an error when the from year is greater than
 * the to year.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * カリキュラム検索情報パネルクラスです。
 * <p>
 * カリキュラム情報の検索に使用されるパネルを提供します。
 * 本パネルは以下のコンポーネントから構成されている。
 * <ul>
 * <li>カリキュラムコードラベル、パネルと検索パネル、カリキュラム名称ラベル、パネル
 * <li>適用年度ラベルと適用年度の期から～期までの年
 * </ul>
 * <p>
 * 本パネルではverifyとclearのメソッドが実装され、クリア時に年度を初期値に戻すと共に、年度の範囲を検証します。
 */
public class CrclmFindInfoPanel extends CPanel implements StateVerifiable {

	/** シリアルID */
	private static final long serialVersionUID = 2656628557343872857L;

	/**
	 * Fixed labels are built directly in initialize, while the interactive panels below are built
	 * lazily by their getters.
	 */
	private CItemLabel crclumcdItemLabel;
	private CItemLabel crcnenItemLabel;
	private CLabel nendoToLabel;
	private CLabel waveLabel;
	private CLabel nendoFromLabel;
	private CrclumcdVariousPanel crclumcdVariousPanel;
	private MultiSearchFieldPanel crcnamSearchFieldPanel;
	private YearSpinnerPanel crcnenFromYearSpinnerPanel;
	private YearSpinnerPanel crcnenToYearSpinnerPanel;

	/**
	 * 構築します。
	 */
	public CrclmFindInfoPanel() {
		initialize();
	}

	protected void initialize() {
		crclumcdItemLabel = new CItemLabel();
		crclumcdItemLabel.setLocation(new Point(6, 15));
		crclumcdItemLabel.setMessage("crclmfindinfo.ilabel.crclumcd");

		crcnenItemLabel = new CItemLabel();
		crcnenItemLabel.setLocation(new Point(486, 42));
		crcnenItemLabel.setMessage("crclmfindinfo.ilabel.tekiyonen");

		nendoToLabel = new CLabel();
		nendoToLabel.setLocation(new Point(729, 42));
		nendoToLabel.setSize(new Dimension(38, 21));
		nendoToLabel.setMessage("crclmfindinfo.label.nendo");

		waveLabel = new CLabel();
		waveLabel.setLocation(new Point(654, 42));
		waveLabel.setSize(new Dimension(17, 20));
		waveLabel.setMessage("crclmfindinfo.label.wavedash");

		nendoFromLabel = new CLabel();
		nendoFromLabel.setLocation(new Point(624, 42));
		nendoFromLabel.setSize(new Dimension(26, 21));
		nendoFromLabel.setMessage("crclmfindinfo.label.nendo");

		setTitleLetterMessage("crclmfindinfo.title.crclminfo");
		// Positions are absolute pixels in a 924 by 72 area; the second row at y 42 reads from
		// spinner, 年度 label, wave dash, to spinner, 年度 label, left to right at x 573, 624, 654,
		// 675 and 729.
		setPreferredSize(new Dimension(924, 72));
		setSize(new Dimension(924, 72));
		
		// These adds go through the lazy getters, so this is where each interactive panel is first
		// created.
		add(crclumcdItemLabel, null);
		add(getCrclumcdVariousPanel(), null);
		add(getCrcnamSearchFieldPanel(), null);
		add(crcnenItemLabel, null);
		add(getCrcnenFromYearSpinnerPanel(), null);
		add(nendoFromLabel, null);
		add(waveLabel, null);
		add(getCrcnenToYearSpinnerPanel(), null);
		add(nendoToLabel, null);
	}

    /**
     * カリキュラムコードパネルを取得します。
     * @return カリキュラムコードパネル
     */
	protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
		if (crclumcdVariousPanel == null) {
			crclumcdVariousPanel = new CrclumcdVariousPanel();
			crclumcdVariousPanel.setLocation(new Point(93, 15));
		}
		return crclumcdVariousPanel;
	}

    /**
     * カリキュラム名称の検索フィールドパネルを取得します。
     * @return カリキュラム名称の検索フィールドパネル
     */
	protected MultiSearchFieldPanel getCrcnamSearchFieldPanel() {
		if (crcnamSearchFieldPanel == null) {
			crcnamSearchFieldPanel = new MultiSearchFieldPanel();
			crcnamSearchFieldPanel.setLocation(new Point(3, 39));
			// The entered name is written to requests as crcnam, read back from responses as
			// crcnamDirect, and the chosen match mode is mapped as crcnamMode.
			crcnamSearchFieldPanel.setMappingToPropertyName("crcnam");
			crcnamSearchFieldPanel.setMappingFromPropertyName("crcnamDirect");
			crcnamSearchFieldPanel.setSearchModeMappingPropertyName("crcnamMode");
			crcnamSearchFieldPanel.setLabelText("crclmfindinfo.ilabel.crcnam");
			crcnamSearchFieldPanel.setToolTipText("crclmfindinfo.tooltip.crcnamCRKE");
		}
		return crcnamSearchFieldPanel;
	}
	
	/**
	 * 適用年度（年度Fromのパネル）を取得します。
	 * @return 適用年度のパネル
	 */
	protected YearSpinnerPanel getCrcnenFromYearSpinnerPanel() {
		if (crcnenFromYearSpinnerPanel == null) {
			crcnenFromYearSpinnerPanel = new YearSpinnerPanel();
			// crcnenF and crcnenT are the request properties for the lower and upper year bounds.
			crcnenFromYearSpinnerPanel.setMappingPropertyName("crcnenF");
			crcnenFromYearSpinnerPanel.setSize(new Dimension(50, 21));
			crcnenFromYearSpinnerPanel.setLocation(new Point(573, 42));
			// The spinner takes the year label's text as its name, so crcnenItemLabel must already
			// exist; initialize creates it before calling this getter.
			crcnenFromYearSpinnerPanel.setName(crcnenItemLabel.getText());
			crcnenFromYearSpinnerPanel.setYear(getRisyunen());
		}
		return crcnenFromYearSpinnerPanel;
	}
	
	/**
	 * 適用年度（年度Toのパネル）を取得します。
	 * @return 適用年度のパネル
	 */
	protected YearSpinnerPanel getCrcnenToYearSpinnerPanel() {
		if (crcnenToYearSpinnerPanel == null) {
			crcnenToYearSpinnerPanel = new YearSpinnerPanel();
			crcnenToYearSpinnerPanel.setMappingPropertyName("crcnenT");
			crcnenToYearSpinnerPanel.setSize(new Dimension(51, 21));
			crcnenToYearSpinnerPanel.setLocation(new Point(675, 42));
			crcnenToYearSpinnerPanel.setName(crcnenItemLabel.getText());
			crcnenToYearSpinnerPanel.setYear(getRisyunen());
		}
		return crcnenToYearSpinnerPanel;
	}

	/**
	 * 入力内容の検証

	 * @param messageViewer MessageViewer
	 * @return 正常: true / 異常: false
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 子の検証
		boolean result = true;
		// Children are verified before the range check, so their errors are collected whatever the
		// range outcome; because of &=, result stays false once any check fails.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getCrcnenFromYearSpinnerPanel(),
				getCrcnenToYearSpinnerPanel(), getCrclumcdVariousPanel() });

		// The range check runs only when both years are present. Example: from 2021 and to 2019
		// gives 2021 > 2019, so an error is attached to the from spinner; equal years pass.
		if (getCrcnenFromYearSpinnerPanel().getYear() != null && getCrcnenToYearSpinnerPanel().getYear() != null) {
            // 開始年度が、終了年度よりも大きい場合(ルール違反）
			if (getCrcnenFromYearSpinnerPanel().getYear().intValue() > getCrcnenToYearSpinnerPanel().getYear().intValue()) {
				MessageUtil.addErrorMessage(messageViewer, getCrcnenFromYearSpinnerPanel(),
						MessageManager.getMessage("input.fromTo.message", crcnenItemLabel.getText()));
				result &= false;
			}
		}

		return result;
	}

    /**
     * パネルの内容を初期値に戻します。
     */
	public void clear() {
		// The years are written after super.clear, so risyunen is the last value each spinner
		// receives.
		super.clear();
		getCrcnenFromYearSpinnerPanel().setYear(getRisyunen());
		getCrcnenToYearSpinnerPanel().setYear(getRisyunen());
	}

	/**
	 * 履修年度を取得します。
	 * 
	 * @return 履修年度
	 */
	protected Integer getRisyunen() {
		// Read from the environment under UNYOU_GAKUMU and key risyunen on every call, so each
		// clear uses the value current at that moment.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
	}

}
