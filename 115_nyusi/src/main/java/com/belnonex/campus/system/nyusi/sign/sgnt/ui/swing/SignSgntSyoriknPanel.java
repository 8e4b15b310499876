/*
 * Builds the Swing panel for choosing how an upload runs: a strip along the top holds the receipt
 * date, a read-only entrance exam year and the auto conversion checkbox, and the shared upload
 * processing panel sits below it. Each child is created lazily by its getter and kept in a field,
 * and the constructor builds them all through initialize, so clear can use the fields directly.
 * Verification and request mapping both go through SwingUtil over this panel's direct children.
 */
package com.belnonex.campus.system.nyusi.sign.sgnt.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.sign.sgnt.bean.UploadSignSgntRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 処理区分パネル。<br/>
 */
public class SignSgntSyoriknPanel extends CPanel implements RequestMapper, StateVerifiable {

	/**
	 * 省略化
	 */
	private static final long serialVersionUID = 4531080646871724765L;

	private UploadSyoriknPanel uploadSyoriknPanel;

	private CPanel commonInfoPanel;

	private CItemLabel uketkdyItemLabel;

	private DateTextFieldPanel gansyoUketkDateTextFieldPanel;

	private CItemLabel nyusinenItemLabel;

	private NyusinenNendoPanel nyusinenPanel;

	private CItemLabel genrouknItemLabel;

	private CCheckBox genrouCheckBox;

	public SignSgntSyoriknPanel() {
		initialize();
	}

	protected void initialize() {
		// The common strip is 42 high at y 0 and the upload panel starts at y 45, so they stack
		// without overlapping across the 925 width.
		this.setSize(new Dimension(925, 388));
		this.add(getCommonInfoPanel(), null);
		this.add(getUploadSyoriknPanel(), null);
	}

	/**
	 * アップロード処理区分ﾊﾟﾈﾙの初期化。
	 * @return アップロード処理区分ﾊﾟﾈﾙ
	 */
	protected UploadSyoriknPanel getUploadSyoriknPanel() {
		if (uploadSyoriknPanel == null) {
			uploadSyoriknPanel = new UploadSyoriknPanel();
			uploadSyoriknPanel.setBounds(new Rectangle(38, 200, 857, 78));
			// The setLocation and setSize calls below replace the position and size from
			// setBounds, so the panel ends up at x 0, y 45, 925 by 337.
			uploadSyoriknPanel.setLocation(0, 45);
			uploadSyoriknPanel.setSize(925, 337);
		}
		return uploadSyoriknPanel;
	}

	/**
	 * 共通情報ﾊﾟﾈﾙの初期化。
	 * @return 共通情報ﾊﾟﾈﾙ
	 */
	protected CPanel getCommonInfoPanel() {
		if (commonInfoPanel == null) {
			genrouknItemLabel = new CItemLabel();
			genrouknItemLabel.setBounds(new Rectangle(378, 15, 81, 21));
			genrouknItemLabel.setMessage("signsgnt.ilabel.genrou");
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(6, 15));
			nyusinenItemLabel.setMessage("signsgnt.ilabel.nyusinen");
			uketkdyItemLabel = new CItemLabel();
			uketkdyItemLabel.setLocation(new Point(185, 15));
			uketkdyItemLabel.setMessage("signsgnt.ilabel.uktkdy");
			uketkdyItemLabel.setSize(new Dimension(81, 21));
			commonInfoPanel = new CPanel();
			commonInfoPanel.setTitleLetterMessage("signsgnt.title.ikkatu");
			commonInfoPanel.setLocation(new Point(0, 0));
			commonInfoPanel.setSize(new Dimension(925, 42));
			commonInfoPanel.add(uketkdyItemLabel, null);
			// getGansyoUketkDateTextFieldPanel, getNyusinenPanel and getGenrouCheckBox each create
			// their component on first call, so building this strip also fills those fields.
			commonInfoPanel.add(getGansyoUketkDateTextFieldPanel(), null);
			commonInfoPanel.add(nyusinenItemLabel, null);
			commonInfoPanel.add(getNyusinenPanel(), null);
			commonInfoPanel.add(genrouknItemLabel, null);
			commonInfoPanel.add(getGenrouCheckBox(), null);
		}
		return commonInfoPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify()
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The cast is unchecked; the caller gets back whatever SwingUtil returns, typed as the
		// request type it passed in.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * ｶﾝﾖｳ受付日のuicomponent
	 * @return UIComponent
	 */
	protected DateTextFieldPanel getGansyoUketkDateTextFieldPanel() {
		if (gansyoUketkDateTextFieldPanel == null) {
			gansyoUketkDateTextFieldPanel = new DateTextFieldPanel();
			gansyoUketkDateTextFieldPanel.setBounds(new Rectangle(275, 15, 97, 21));
			// This name matches the uketukdy property of UploadSignSgntRequest, which holds the
			// receipt date.
			gansyoUketkDateTextFieldPanel.setMappingPropertyName("uketukdy");
			gansyoUketkDateTextFieldPanel.setName(MessageManager.getMessage("signsgnt.ilabel.uktkdy"));
			// The field starts at the current system date, and clear sets it back to that date.
			gansyoUketkDateTextFieldPanel.setDate(DateUtil.getNowSystemDate());
		}
		return gansyoUketkDateTextFieldPanel;
	}

	/**
	 * 入試年パネルを取得する。
	 * @return 入試年パネル
	 */
	protected NyusinenNendoPanel getNyusinenPanel() {
		if (nyusinenPanel == null) {
			nyusinenPanel = new NyusinenNendoPanel();
			nyusinenPanel.setBounds(new Rectangle(93, 12, 89, 27));
			// Disabled, so the user sees the exam year but cannot change it here.
			nyusinenPanel.setEnabled(false);
		}
		return nyusinenPanel;
	}

	/**
	 * 玄関変更ﾁｪｯｸﾎﾞｯｸｽの初期化。
	 * @return 玄関変更ﾁｪｯｸﾎﾞｯｸｽ
	 */
	protected CCheckBox getGenrouCheckBox() {
		if (genrouCheckBox == null) {
			genrouCheckBox = new CCheckBox();
			genrouCheckBox.setBounds(new Rectangle(468, 15, 257, 21));
			// Selected by default, so a new request gets AUTO unless the user unticks the box.
			genrouCheckBox.setSelected(true);
			genrouCheckBox.setMessage("signsgnt.checkbox.genrouhenkan");
			genrouCheckBox.setMappingPropertyName("genroukn");
			// A ticked box maps AUTO into the genroukn property and an unticked one maps NO_AUTO.
			genrouCheckBox.setCheckedValue(UploadSignSgntRequest.GENROU_KN.AUTO);
			genrouCheckBox.setUncheckedValue(UploadSignSgntRequest.GENROU_KN.NO_AUTO);
		}
		return genrouCheckBox;
	}

	@Override
	public void clear() {
		super.clear();
		// The defaults are set again after super.clear so they are the final state; the fields are
		// never null here because the constructor already built them.
		genrouCheckBox.setSelected(true);
		gansyoUketkDateTextFieldPanel.setDate(DateUtil.getNowSystemDate());
	}
}
