/*
 * Edits three values of a Code in rows stacked 27 pixels apart. cdkan01 and cdkan02 are set
 * through selection boxes drawn from the SHIKAKU and TAISYOU categories. cdkan03 is set through a
 * BunsyoComboBox limited to one system and category pair. mappingFromResponse fills the boxes and
 * records all three properties as the baseline that isChanged compares against, while verify
 * relies only on the generic component checks. getPresentCode reads the boxes into a new Code on
 * each call.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

public class SikakucdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -3825705427583711327L;

	private static final Logger logger = Logger.getLogger(SikakucdKanriPanel.class);

	/* ui component */

	private CItemLabel skksyuknItemLabel;

	private KubunComboBox skksyuknComboBox;

	private CItemLabel sothanItemLabel;

	private KubunComboBox sothanComboBox;

	private CItemLabel bunsyocdItemLabel;

	private BunsyoComboBox bunsyocdComboBox;

	/*
	 * variable
	 */

	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * This is the default constructor
	 */
	public SikakucdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes the control
	 */
	@SuppressWarnings("unchecked")
	protected void initialize() {
		this.setSize(new Dimension(705, 120));
		this.add(getSkksyuknItemLabel(), null);
		this.add(getSkksyuknComboBox(), null);
		this.add(getSothanItemLabel(), null);
		this.add(getSothanComboBox(), null);
		this.add(getBunsyocdItemLabel(), null);
		// Every box must be added here, because the mapping, snapshot and verify helpers all walk
		// getComponents().
		this.add(getBunsyocdComboBox(), null);
	}

	/**
	 * This method initializes skksyuknItemLabel
	 */
	protected CItemLabel getSkksyuknItemLabel() {
		if (skksyuknItemLabel == null) {
			skksyuknItemLabel = new CItemLabel();
			skksyuknItemLabel.setLocation(new Point(6, 9));
			skksyuknItemLabel.setMessage("cmstcodu.ilabel.skksyukn");
		}
		return skksyuknItemLabel;
	}

	/**
	 * This method initializes skksyuknComboBox
	 */
	protected KubunComboBox getSkksyuknComboBox() {
		if (skksyuknComboBox == null) {
			skksyuknComboBox = new KubunComboBox();

			// The box's name is copied from the label's text, so the label must exist with its
			// message set; calling the label getter here ensures that.
			skksyuknComboBox.setDisplayFirstEmptyItem(true);
			skksyuknComboBox.setLocation(new Point(93, 9));
			skksyuknComboBox.setSize(new Dimension(142, 21));
			skksyuknComboBox.setKubunCategory(KubunCommonCategory.SHIKAKU);
			skksyuknComboBox.setName(getSkksyuknItemLabel().getText());
			skksyuknComboBox.setMappingPropertyName("cdkan01");
		}
		return skksyuknComboBox;
	}

	/**
	 * This method initializes sothanItemLabel
	 */
	protected CItemLabel getSothanItemLabel() {
		if (sothanItemLabel == null) {
			sothanItemLabel = new CItemLabel();
			sothanItemLabel.setLocation(new Point(6, 36));
			sothanItemLabel.setMessage("cmstcodu.ilabel.sothan");
		}
		return sothanItemLabel;
	}

	/**
	 * This method initializes sothanComboBox
	 */
	protected KubunComboBox getSothanComboBox() {
		if (sothanComboBox == null) {
			sothanComboBox = new KubunComboBox();

			sothanComboBox.setDisplayFirstEmptyItem(true);
			sothanComboBox.setLocation(new Point(93, 36));
			sothanComboBox.setSize(new Dimension(142, 21));
			sothanComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
			sothanComboBox.setName(getSothanItemLabel().getText());
			sothanComboBox.setMappingPropertyName("cdkan02");
		}
		return sothanComboBox;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// The snapshot is taken from the components themselves after they are filled, so the first
		// isChanged right after loading compares like with like.
		Code presentCode = getPresentCode();

		stateChangedChecker = new BeanStateChangedChecker();
		// All three mapped properties are tracked, including cdkan03 from the BunsyoComboBox, so
		// changing the selection there counts as an edit.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02", "cdkan03" });
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	@Override
	public boolean isChanged() {
		Code presentCode = getPresentCode();
		logger.debug("学内資格コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	public boolean verify(final MessageViewer messageViewer) {
		// Collects the messages from each child's own checks into messageViewer through SwingUtil;
		// there is no check against other records here.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 現在のComponentの表示内容を有するCodeを返します。
	 *
	 * @return 画面表示内容のCodeインスタンス
	 */
	public Code getPresentCode() {
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

	/**
	 * Unlike the other getters, this one is public. initialize and getBunsyocdComboBox both call
	 * it, and it creates the label on first use.
	 */
	public CItemLabel getBunsyocdItemLabel() {
		if (bunsyocdItemLabel == null) {
			bunsyocdItemLabel = new CItemLabel();
			bunsyocdItemLabel.setLocation(new Point(6, 63));
			bunsyocdItemLabel.setMessage("cmstcodu.ilabel.bunsyocd");
		}
		return bunsyocdItemLabel;
	}

	public BunsyoComboBox getBunsyocdComboBox() {
		if (bunsyocdComboBox == null) {
			bunsyocdComboBox = new BunsyoComboBox();
			bunsyocdComboBox.setDisplayFirstEmptyItem(true);
			bunsyocdComboBox.setLocation(new Point(93, 63));
			bunsyocdComboBox.setSize(new Dimension(142, 21));
			// This system and category pair must match the key that SikakucdCodeManager builds for
			// its lookup, or the list column and this box would refer to different records.
			bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_GK, KubunGakse.BUNSYUKN_KYOINMENKYOTANI);
			bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
			// Bound to cdkan03, which is also in the property list that mappingFromResponse
			// tracks.
			bunsyocdComboBox.setMappingPropertyName("cdkan03");
		}
		return bunsyocdComboBox;
	}

}
