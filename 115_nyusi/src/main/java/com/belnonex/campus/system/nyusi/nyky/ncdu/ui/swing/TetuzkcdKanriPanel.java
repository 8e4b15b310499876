/*
 * Shows one required combo box that picks an admission status kubun and is bound to the Code
 * property cdkan01. Mapping to a request, mapping from a response and verification are all
 * delegated to SwingUtil, which works over the panel's child components. The panel also serves as
 * the combo box's filter and limits its choices to four status values. After a response is loaded,
 * the current value becomes the baseline, and isChanged compares a freshly built Code against it.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 入学手続コードマスタ保守画面（詳細画面）のパネルクラスです。
 */
@SuppressWarnings("unchecked")
public class TetuzkcdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable, Filter<Kubun> {

	private static final long serialVersionUID = -2979546076926853743L;

	private static final Logger logger = Logger.getLogger(TetuzkcdKanriPanel.class);

	private CItemLabel jyokyoknItemLabel;

	private KubunComboBox jyokyoknComboBox;

	/**
	 * Replaced in mappingFromResponse with a checker whose baseline is the loaded value; until
	 * then isChanged relies on the getNull instance.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.<Code>getNull();

	/**
	 * インスタンスを生成します。
	 */
	public TetuzkcdKanriPanel() {
		super();
		initialize();
	}

	/*
	 * 初期化
	 */
	protected void initialize() {
		setSize(new Dimension(705, 120));

		add(getJyokyoknItemLabel(), null);
		add(getJyokyoknComboBox(), null);

	}

	protected CItemLabel getJyokyoknItemLabel() {
		if (jyokyoknItemLabel == null) {
			jyokyoknItemLabel = new CItemLabel();
			jyokyoknItemLabel.setLocation(new Point(6, 9));
			jyokyoknItemLabel.setMessage("nykyncdu.ilabel.jyokyokn");
		}
		return jyokyoknItemLabel;
	}

	protected KubunComboBox getJyokyoknComboBox() {
		if (jyokyoknComboBox == null) {
			jyokyoknComboBox = new KubunComboBox();
			// The leading empty item lets the box show no selection; setInputRequired below makes
			// verify report that case.
			jyokyoknComboBox.setDisplayFirstEmptyItem(true);
			jyokyoknComboBox.setLocation(new Point(93, 9));
			jyokyoknComboBox.setSize(new Dimension(142, 21));
			// Passing this makes accept the filter for the NYUJYOKYO kubun values offered in the
			// list.
			jyokyoknComboBox.setKubunCategory(KubunNyusiCategory.NYUJYOKYO, this);
			jyokyoknComboBox.setName(getJyokyoknItemLabel().getText());
			// cdkan01 is also the single property the state checker compares, so the two names
			// must stay the same.
			jyokyoknComboBox.setMappingPropertyName("cdkan01");
			jyokyoknComboBox.setInputRequired(true);
		}
		return jyokyoknComboBox;
	}

	/*
	 * 区分コンボボックスフィルター（コンボボックスにセットする区分を設定します）
	 * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
	 */
	public boolean accept(Kubun obj) {
		// 合格、手続、入学、辞退のみ
		return new HashSet<Kubun>(Arrays.asList(new Kubun[] {
				KubunNyusi.NYUJYOKYO_GOKAKU,
				KubunNyusi.NYUJYOKYO_TETUZUKI,
				KubunNyusi.NYUJYOKYO_NYUGAKU,
				KubunNyusi.NYUJYOKYO_JITAI })).contains(obj);
	}

	/*
	 * Request にマッピング
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Maps every child component returned by getComponents, so adding more components here
		// changes what the request receives.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/*
	 * Response からマッピング
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// The baseline is taken after SwingUtil has filled the combo box, so it reflects the
		// selection the panel actually shows.
		Code presentCode = getPresentCode();
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/*
	 * StateChanged
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		Code presentCode = getPresentCode();
		// The comparison runs twice, once for the debug log and once for the return value, and the
		// log string is built whether or not debug output is enabled.
		logger.debug("入学手続コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode), new Object[0]);
		return stateChangedChecker.isChanged(presentCode);
	}

	/*
	 * 妥当性チェック
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Delegates to SwingUtil over the child components, which covers the combo box's
		// required-input check.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * Code 情報を取得します。
	 * @return Code 情報
	 */
	public Code getPresentCode() {
		// The Code is filled only through mappingToRequest, so it carries just what the child
		// components map, which here is cdkan01.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

}
