/*
 * Edits two extra attributes of a Code. cdkan01 is set through a required combo box of
 * SYUSSEKI_JYOTAI categories with an empty first item, and cdkan02 through a required text field
 * limited to one character. mappingFromResponse fills both components and then snapshots what they
 * show. isChanged compares a fresh Code mapped from the components with that snapshot. verify runs
 * the framework checks over all child components, and the panel can also fetch MailAppService from
 * the service registry.
 */
package com.belnonex.campus.system.sseki.sskk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.sseki.KubunSsekiCategory;
import com.belnonex.campus.domain.mail.app.MailAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * SyussekiJyotaicdKanriPanelクラスです。
 */
public class SyussekiJyotaicdKanriPanel extends CPanel
		implements
		RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5340823818006957788L;

	/** ラベル：出席状態区分 */
	private CItemLabel syussekiJyotaiknItemLabel;

	/** コンボボックス：出席状態区分 */
	private KubunComboBox syussekiJyotaiknComboBox;

	/** ラベル：表示文字 */
	private CItemLabel hyojiMojiItemLabel;

	/** テキストボックス：表示文字 */
	private CTextField hyojiMojiTextField;

	/** 状態変更チェック */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * コンストラクタ
	 */
	public SyussekiJyotaicdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * 出席状態区分コード管理初期化画面
	 */
	protected void initialize() {
		// The panel has two rows at y 9 and 36, with 111-wide labels at x 6 and inputs at x 123,
		// which starts after the labels end at 117.
		this.setSize(new Dimension(705, 120));
		this.add(getSyussekiJyotaiknItemLabel());
		// getMsgsyuknComboBox builds and returns the syussekiJyotaiknComboBox field.
		this.add(getMsgsyuknComboBox());
		this.add(getHyojiMojiItemLabel());
		this.add(getHyojiMojiTextField());

	}

	/** ラベル：出席状態区分を返します。
	 * @return  出席状態区分
	 */
	
	protected CItemLabel getSyussekiJyotaiknItemLabel() {
		if (syussekiJyotaiknItemLabel == null) {
			syussekiJyotaiknItemLabel = new CItemLabel();
			syussekiJyotaiknItemLabel.setLocation(new Point(6, 9));
			syussekiJyotaiknItemLabel.setSize(new Dimension(111, 21));
			syussekiJyotaiknItemLabel
					.setMessage("sskkcodu.ilabel.syussekijyotaikn");
		}
		return syussekiJyotaiknItemLabel;
	}

	/** コンボボックス：出席状態区分を返します。
	 * @return  出席状態区分
	 */
	protected KubunComboBox getMsgsyuknComboBox() {
		if (syussekiJyotaiknComboBox == null) {
			syussekiJyotaiknComboBox = new KubunComboBox();
			syussekiJyotaiknComboBox.setLocation(new Point(123, 9));
			syussekiJyotaiknComboBox.setSize(new Dimension(142, 21));
			syussekiJyotaiknComboBox.setMappingPropertyName("cdkan01");
			// Building the name calls the label getter, which creates the label if needed. cdkan01
			// is the Code property this box reads and writes.
			syussekiJyotaiknComboBox.setName(getSyussekiJyotaiknItemLabel().getText());
			syussekiJyotaiknComboBox.setKubunCategory(KubunSsekiCategory.SYUSSEKI_JYOTAI);
			syussekiJyotaiknComboBox.setInputRequired(true);
			syussekiJyotaiknComboBox.setDisplayFirstEmptyItem(true);

		}
		return syussekiJyotaiknComboBox;
	}

	/** ラベル：表示文字を返します。
	 * @return  表示文字
	 */
	
	public CItemLabel getHyojiMojiItemLabel() {
		if (hyojiMojiItemLabel == null) {
			hyojiMojiItemLabel = new CItemLabel();
			hyojiMojiItemLabel.setMessage("sskkcodu.ilabel.hyojimoji");
			hyojiMojiItemLabel.setLocation(new Point(6, 36));
			hyojiMojiItemLabel.setSize(new Dimension(111, 21));
		}
		return hyojiMojiItemLabel;
	}

	/** テキストボックス：表示文字を返します。
	 * @return  表示文字
	 */
	protected CTextField getHyojiMojiTextField() {
		if (hyojiMojiTextField == null) {
			hyojiMojiTextField = new CTextField();
			hyojiMojiTextField.setBounds(new Rectangle(123, 36, 50, 21));
			hyojiMojiTextField.setName(getHyojiMojiItemLabel().getText());
			hyojiMojiTextField.setMappingPropertyName("cdkan02");
			// A length limit of one together with required input leaves a single character as the
			// only accepted cdkan02 value.
			hyojiMojiTextField.setLimitLength(1);
			hyojiMojiTextField.setInputRequired(true);
		}
		return hyojiMojiTextField;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The result is cast to T without a check; the caller gets back the request it passed in.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// A new checker replaces the old one on each load and compares only cdkan01 and cdkan02.
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker
				.setPropertyNames(new String[] { "cdkan01", "cdkan02" });
		// The baseline is read back from the components, so right after a load it equals what
		// isChanged will read when nothing has been edited.
		stateChangedChecker.setBeforeBean(getPresentCode());
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isChanged() {
		// Before the first load, the placeholder from BeanStateChangedChecker.getNull answers this
		// call.
		return stateChangedChecker.isChanged(getPresentCode());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());

	}

	/** 現在のコードを返却します。
	 * @return  現在のコード
	 */
	
	public Code getPresentCode() {
		// Each call creates a new Code carrying only the two mapped properties.
		return mappingToRequest(new Code());
	}

	/**
	 * メールアプリケーションサービスを返します。
	 * @return メールアプリケーションサービス
	 */

	protected MailAppService getMailAppService() {
		// Looks the service up by its class and casts the returned object to MailAppService.
		return (MailAppService) ApplicationServiceRegistry
				.getServiceObject(MailAppService.class);
	}
}
