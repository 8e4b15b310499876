/*
 * Builds a fixed-layout panel with three labelled inputs used by exam screens: an
 * academic-year-and-term panel, an exam period panel and an exam group code combo box. Each child
 * is created lazily by its getter and added once in initialize(), and the typed getters read
 * straight from those children. Clearing, validation and request mapping all go through SwingUtil
 * over the panel's direct child components, and callers can hook year and group changes through
 * the two listener methods.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeListener;

/**
 * <tt>試験入力画面</tt>と<tt>時間割詳細画面</tt>に共通の試験基本情報を入力する為の
 * <tt>JPanel</tt>です。
 * <p>
 * 
 */
public class SknjBaseInfoPanel extends CPanel implements StateVerifiable,RequestMapper {

	private static final long serialVersionUID = -2775231072679969772L;
	private CItemLabel risyunenItemLabel = null;
	private RisyunenPanel risyunenPanel = null;
	private CItemLabel sikenkiItemLabel = null;
	private SknjShikenkiPanel sikenkiPanel = null;
	private CItemLabel sikenGroupItemLabel = null;
	private CodeComboBox sikenGroupCdComboBox = null;

	public SknjBaseInfoPanel() {
		// initialize() is called from the constructor, so a subclass that overrides it runs before
		// its own fields are initialised.
		initialize();
	}

	/**
	 * <p>
	 * 画面部品を初期化します。
	 * </p>
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		// A height of 72 fits two rows: year and group code at y 15, exam period at y 42.
		this.setSize(new Dimension(924, 72));
		setTitleLetterMessage("sknjbaseinfo.title.baseinfo");
		this.add(getRisyunenItemLabel(), null);
		this.add(getRisyunenPanel(), null);
		this.add(getSikenkiItemLabel(), null);
		this.add(getSikenkiPanel(), null);
		this.add(getSikenGroupItemLabel(), null);
		this.add(getSikenGroupCdComboBox(), null);
	}

	/**
	 * <p>
	 * <tt>履修年度</tt>のラベルを返します。
	 * </p>
	 * 
	 * @return 履修年度ラベル
	 */
	protected CItemLabel getRisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 15));
			risyunenItemLabel.setMessage("sknjbaseinfo.ilabel.risyunen");
		}
		return risyunenItemLabel;
	}

	/**
	 * <p>
	 * <tt>履修年度</tt>の入力コンポーネントを返します。
	 * </p>
	 * 
	 * @return 履修年度入力コンポーネント
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(93, 15));
			risyunenPanel.setEnabled(true);
			// The year input starts out required; setRisyunenInputRequired can change this later.
			risyunenPanel.setInputRequired(true);
		}
		return risyunenPanel;
	}

	/**
	 * <p>
	 * <tt>試験期間</tt>のラベルを返します。
	 * </p>
	 * 
	 * @return 試験期間ラベル
	 */
	protected CItemLabel getSikenkiItemLabel() {
		if (sikenkiItemLabel == null) {
			sikenkiItemLabel = new CItemLabel();
			sikenkiItemLabel.setLocation(new Point(6, 42));
			sikenkiItemLabel.setMessage("sknjbaseinfo.ilabel.sknkikn");
		}
		return sikenkiItemLabel;
	}

	/**
	 * <p>
	 * <tt>試験期間</tt>の入力コンポーネントを返します。
	 * </p>
	 * 
	 * @return 試験期間入力コンポーネント
	 */
	protected SknjShikenkiPanel getSikenkiPanel() {
		if (sikenkiPanel == null) {
			sikenkiPanel = new SknjShikenkiPanel();
			// Only the location is set here, at x 87 rather than the 93 used for the year panel;
			// the size is left to SknjShikenkiPanel.
			sikenkiPanel.setLocation(new Point(87, 42));
		}
		return sikenkiPanel;
	}

	/**
	 * <p>
	 * <tt>試験グループコード</tt>のラベルを返します。
	 * </p>
	 * 
	 * @return 試験グループコードラベル
	 */
	protected CItemLabel getSikenGroupItemLabel() {
		if (sikenGroupItemLabel == null) {
			sikenGroupItemLabel = new CItemLabel();
			sikenGroupItemLabel.setLocation(new Point(316, 15));
			sikenGroupItemLabel.setMessage("sknjbaseinfo.ilabel.skngrpcd");
		}
		return sikenGroupItemLabel;
	}

	/**
	 * <p>
	 * <tt>試験グループコード</tt>のコンポーネントを返します。
	 * </p>
	 * 
	 * @return 試験グループコードコンポーネント
	 */
	protected CodeComboBox getSikenGroupCdComboBox() {
		if (sikenGroupCdComboBox == null) {
			sikenGroupCdComboBox = new CodeComboBox();
			sikenGroupCdComboBox.setLocation(new Point(402, 15));
			sikenGroupCdComboBox.setSize(new Dimension(205, 21));
			// The combo box entries are drawn from the exam group code category defined in
			// KubunKyomu.
			sikenGroupCdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENGROUP);
			// A leading empty item lets the user leave the group unselected.
			sikenGroupCdComboBox.setDisplayFirstEmptyItem(true);
			// skngrpcd is the request property that mappingToRequest fills from this combo box.
			sikenGroupCdComboBox.setMappingPropertyName("skngrpcd");
			// The component name is set to the same localized text that the group label at x 316
			// displays.
			sikenGroupCdComboBox.setName(MessageManager
					.getMessage("sknjbaseinfo.ilabel.skngrpcd"));
		}
		return sikenGroupCdComboBox;
	}

	@Override
	public void clear() {
		// Passes every direct child, labels included, to SwingUtil.clearState.
		SwingUtil.clearState(getComponents());
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The unchecked cast hands back the request after SwingUtil has copied each child
		// component's value into it.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * <p>
	 * 履修年度と学期のコンポーネントに<tt>ChangeEvent</tt>のリスナを追加します。
	 * </p>
	 * 
	 * @param listener <tt>ChangeEvent</tt>のリスナ
	 */
	public void addRisyunenChangeListener(ChangeListener listener) {
		// The listener is attached only to the year panel; per the Javadoc, a change of term is
		// reported by that same panel.
		getRisyunenPanel().addChangeListener(listener);
	}

	/**
	 * <p>
	 * 試験グループコードのコンポーネントに<tt>ChangeEvent</tt>のリスナを追加します。
	 * </p>
	 * 
	 * @param listener <tt>ChangeEvent</tt>のリスナ
	 */
	public void addSkngrpcdChangeListener(ChangeListener listener) {
		getSikenGroupCdComboBox().addChangeListener(listener);
	}

	/**
	 * <p>
	 * 履修年度の入力値を返します。
	 * </p>
	 * 
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return getRisyunenPanel().getRisyunen();
	}

	/**
	 * <p>
	 * 学期の入力値を返します。
	 * </p>
	 * 
	 * @return 学期期間
	 */
	public String getSemekikn() {
		// Year and term both come from the one RisyunenPanel, so they always reflect the same
		// input.
		return getRisyunenPanel().getSemekikn();
	}

	/**
	 * <p>
	 * 試験期間の入力値を返します。
	 * </p>
	 * 
	 * @return 試験期間
	 */
	public String getSknkikn() {
		return getSikenkiPanel().getSknkikn();
	}

	/**
	 * <p>
	 * 試験グループコードの入力値を返します。
	 * </p>
	 * 
	 * @return 試験グループコード
	 */
	public String getSkngrpcd() {
		// Returns the code number from the selected Code's composite id, not its display text.
		return getSikenGroupCdComboBox().getSelectedCode().getComp_id()
				.getCodeNo();
	}

	/**
	 * <p>
	 * <tt>履修年度と学期</tt>の入力必須指定をセットします。
	 * </p>
	 * 
	 * @param inputRequired 必須入力判定
	 */
	public void setRisyunenInputRequired(boolean inputRequired) {
		// This replaces the required setting that getRisyunenPanel() applied at creation.
		getRisyunenPanel().setInputRequired(inputRequired);
	}

	/**
	 * <p>
	 * <tt>試験グループコード</tt>の入力必須指定をセットします。
	 * </p>
	 * 
	 * @param inputRequired 必須入力判定
	 */
	public void setSikenGroupCdInputRequired(boolean inputRequired) {
		// Changes only the required flag; the leading empty item stays in the list either way.
		getSikenGroupCdComboBox().setInputRequired(inputRequired);
	}
}
