/*
 * Builds the teacher section of a staff record as a Swing panel: six code combo boxes and one text
 * field, each bound by its mapping property name to a Kyosy bean. mappingFromResponse fills the
 * controls from a Kyosy, then reads them back through getPresentKyosy and stores the result as the
 * baseline in a BeanStateChangedChecker. isChanged builds a fresh snapshot the same way and
 * compares it with that baseline over seven listed properties. mappingToRequest writes the
 * controls into a Kyosy. Before mappingFromResponse has run, the checker is the object returned by
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 教員情報パネル
 *
 * @see AbstractKojinPanel
 *
 */
public class KysyKyouKyoinPanel extends AbstractKojinPanel {

	/** ロガー **/
	private static final Logger logger = Logger.getLogger(KysyKyouKyoinPanel.class);

	/** serialVersionUID **/
	private static final long serialVersionUID = -4953178514202988116L;

	/** 身分IR **/
	private CItemLabel mibunCdItemLabel;

	/** 身分 **/
	private CodeComboBox mibunCdComboBox;

	/** 学位IR **/
	private CItemLabel syugakcdItemLabel;

	/** 学位 **/
	private CodeComboBox syugakcdComboBox;

	/** 学位分野IR **/
	private CItemLabel gakuibunItemLabel;

	/** 学位分野 **/
	private CTextField gakuibunTextField;

	/** 前職IR **/
	private CItemLabel zensyocdItemLabel;

	/** 前職 **/
	private CodeComboBox zensyocdComboBox;

	/** 出身校IR **/
	private CItemLabel syusincdItemLabel;

	/** 出身校 **/
	private CodeComboBox syusincdComboBox;

	/** 学歴IR **/
	private CItemLabel kyogakcdItemLabel;

	/** 学歴 **/
	private CodeComboBox kyogakcdComboBox;

	/** 専門分野IR **/
	private CItemLabel senbuncdItemLabel;

	/** 専門分野 **/
	private CodeComboBox senbuncdComboBox;

	/** 状態変更チェック **/
	private BeanStateChangedChecker<Kyosy> stateChangedChecker = BeanStateChangedChecker.getNull();


	/**
	 * <P>インスタンスを構築します。</P>
	 */
	public KysyKyouKyoinPanel() {
		// Every control is built and added here, so getComponents() covers all of them before any
		// mapping or verify call.
		initialize();
	}

	/**
	 * <P>UIを初期化します。</P>
	 */
	protected void initialize() {

		// Labels form two columns at x=6 and x=240, with rows 27 pixels apart (6, 33, 60, 87). The
		// matching inputs sit at x=93 and x=327 on the same rows.
		mibunCdItemLabel = new CItemLabel();
		mibunCdItemLabel.setLocation(new Point(6, 6));
		mibunCdItemLabel.setMessage("kysykyou.ilabel.mibunCd");

		senbuncdItemLabel = new CItemLabel();
		senbuncdItemLabel.setLocation(new Point(6, 33));
		senbuncdItemLabel.setMessage("kysykyou.ilabel.senbuncd");

		syugakcdItemLabel = new CItemLabel();
		syugakcdItemLabel.setLocation(new Point(6, 60));
		syugakcdItemLabel.setMessage("kysykyou.ilabel.syugakcd");

		gakuibunItemLabel = new CItemLabel();
		gakuibunItemLabel.setLocation(new Point(6, 87));
		gakuibunItemLabel.setMessage("kysykyou.ilabel.gakuibun");
		zensyocdItemLabel = new CItemLabel();
		zensyocdItemLabel.setLocation(new Point(240, 6));
		zensyocdItemLabel.setMessage("kysykyou.ilabel.zensyocd");

		syusincdItemLabel = new CItemLabel();
		syusincdItemLabel.setLocation(new Point(240, 33));
		syusincdItemLabel.setMessage("kysykyou.ilabel.syusincd");

		kyogakcdItemLabel = new CItemLabel();
		kyogakcdItemLabel.setLocation(new Point(240, 60));
		kyogakcdItemLabel.setMessage("kysykyou.ilabel.kyogakcd");
		this.setSize(new Dimension(920, 194));
		this.add(mibunCdItemLabel, null);
		this.add(getMibunCdComboBox(), null);
		this.add(senbuncdItemLabel, null);
		this.add(getSenbuncdComboBox(), null);
		this.add(syugakcdItemLabel, null);
		this.add(getSyugakcdComboBox(), null);
		this.add(gakuibunItemLabel, null);
		this.add(getGakuibunTextField(), null);
		this.add(zensyocdItemLabel, null);
		this.add(getZensyocdComboBox(), null);
		this.add(syusincdItemLabel, null);
		this.add(getSyusincdComboBox(), null);
		this.add(kyogakcdItemLabel, null);
		this.add(getKyogakcdComboBox(), null);
	}

	/**
	 * <P>身分コンボボックスを取得します。</P>。
	 *
	 * @return 身分コンボボックス
	 */
	protected CodeComboBox getMibunCdComboBox() {

		// Lazy creation builds and configures the box only on the first call; later calls return
		// the same instance, so the mapping, snapshot and verify code all see the control that was
		// added to the panel.
		if (mibunCdComboBox == null) {
			mibunCdComboBox = new CodeComboBox();
			mibunCdComboBox.setLocation(new Point(93, 6));
			mibunCdComboBox.setSize(new Dimension(141, 21));
			// This name must match an entry in the property list set in mappingFromResponse, or
			// change detection will not compare this field.
			mibunCdComboBox.setMappingPropertyName("mibunCd");
			mibunCdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINMIBUN);
			mibunCdComboBox.setDisplayFirstEmptyItem(true);
		}
		return mibunCdComboBox;
	}

	/**
	 * <P>学位コンボボックスを取得します。</P>。
	 *
	 * @return 学位コンボボックス
	 */
	protected CodeComboBox getSyugakcdComboBox() {

		if (syugakcdComboBox == null) {
			syugakcdComboBox = new CodeComboBox();
			syugakcdComboBox.setLocation(new Point(93, 60));
			syugakcdComboBox.setSize(new Dimension(141, 21));
			syugakcdComboBox.setMappingPropertyName("syugakcd");
			syugakcdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINGAKUI);
			syugakcdComboBox.setDisplayFirstEmptyItem(true);
		}
		return syugakcdComboBox;
	}

	/**
	 * <P>学位分野テキストフィールドを取得します。</P>。
	 *
	 * @return 学位分野フィールド
	 */
	protected CTextField getGakuibunTextField() {

		if (gakuibunTextField == null) {
			gakuibunTextField = new CTextField();
			gakuibunTextField.setLocation(new Point(93, 87));
			// At width 360 the field spans x=93 to 453, the right edge of the second column's
			// boxes (327 + 126 = 453).
			gakuibunTextField.setSize(new Dimension(360, 21));
			gakuibunTextField.setMappingPropertyName("gakuibun");
			gakuibunTextField.setKanjiInputMode(true);
			// Takes its name from the label's text, so it depends on gakuibunItemLabel already
			// being built in initialize.
			gakuibunTextField.setName(gakuibunItemLabel.getText());
			gakuibunTextField.setLimitLength(30);
		}
		return gakuibunTextField;
	}

	/**
	 * <P>前職コンボボックスを取得します。</P>
	 *
	 * @return 前職コンボボックス
	 */
	protected CodeComboBox getZensyocdComboBox() {

		if (zensyocdComboBox == null) {
			zensyocdComboBox = new CodeComboBox();
			zensyocdComboBox.setLocation(new Point(327, 6));
			zensyocdComboBox.setSize(new Dimension(126, 21));
			zensyocdComboBox.setMappingPropertyName("zensyocd");
			zensyocdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINZENSYOKU);
			zensyocdComboBox.setDisplayFirstEmptyItem(true);
		}
		return zensyocdComboBox;
	}

	/**
	 * <P>出身校コンボボックスを取得します。</P>
	 *
	 * @return 出身校コンボボックス
	 */
	protected CodeComboBox getSyusincdComboBox() {

		if (syusincdComboBox == null) {
			syusincdComboBox = new CodeComboBox();
			syusincdComboBox.setLocation(new Point(327, 33));
			syusincdComboBox.setSize(new Dimension(126, 21));
			syusincdComboBox.setMappingPropertyName("syusincd");
			syusincdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINSYUSSINKOU);
			syusincdComboBox.setDisplayFirstEmptyItem(true);
		}
		return syusincdComboBox;
	}

	/**
	 * <P>学歴コンボボックスを取得します。</P>
	 * 
	 * @return 学歴コンボボックス
	 */
	protected CodeComboBox getKyogakcdComboBox() {

		if (kyogakcdComboBox == null) {
			kyogakcdComboBox = new CodeComboBox();
			kyogakcdComboBox.setLocation(new Point(327, 60));
			kyogakcdComboBox.setSize(new Dimension(126, 21));
			kyogakcdComboBox.setMappingPropertyName("kyogakcd");
			kyogakcdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINGAKUREKI);
			kyogakcdComboBox.setDisplayFirstEmptyItem(true);
		}
		return kyogakcdComboBox;
	}

	/**
	 * <P>専門分野コンボボックスを取得します。</P>
	 * 
	 * @return 専門分野コンボボックス
	 */
	protected CodeComboBox getSenbuncdComboBox() {

		if (senbuncdComboBox == null) {
			senbuncdComboBox = new CodeComboBox();
			senbuncdComboBox.setLocation(new Point(93, 33));
			senbuncdComboBox.setSize(new Dimension(141, 21));
			senbuncdComboBox.setMappingPropertyName("senbuncd");
			senbuncdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINSENMON);
			senbuncdComboBox.setDisplayFirstEmptyItem(true);
		}
		return senbuncdComboBox;
	}

	/** 
	 * <P>入力されたリクエストオブジェクトにUIの内容を設定します。</P>
	 * 
	 * @param {@inheritDoc}
	 * @return {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Rejects any request that is not a Kyosy before the cast below.
		Assert.isTrue(request instanceof Kyosy, "リクエストオブジェクトが教職員情報ではありません");
		
		// When the bean's kyosyokn equals the KYOUSYOKUIN_SYOKUIN value, clear() runs first, so
		// the values mapped into the request come from the state clear() leaves rather than from
		// what was on screen.
		if(KubunCommon.KYOUSYOKUIN_SYOKUIN.valueEquals(((Kyosy)request).getKyosyokn())) {
			clear();
		}
		
		// Writes each component's value into the request under its mapping property name; the same
		// object is returned to the caller.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/** 
	 * <P>レスポンスオブジェクトの内容をUIに反映します。</P>
	 * 
	 * @param {@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// The null check comes before the type check, so each failure gets its own assertion.
		Assert.notNull(response, "responseにnullを指定することはできません");

		Assert.isTrue(response instanceof Kyosy);
		// The controls must be filled before the baseline snapshot below, or the baseline would
		// hold the previous record's values.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		// 状態チェックのためにレスポンスから取得した時点での保持Beanを保存
		this.stateChangedChecker = new BeanStateChangedChecker<Kyosy>();
		// These seven names are the mapping property names of the seven input controls; only these
		// are compared.
		this.stateChangedChecker.setPropertyNames(new String[] {
				"mibunCd",
				"senbuncd",
				"syugakcd",
				"gakuibun",
				"zensyocd",
				"syusincd",
				"kyogakcd"
		});
		// The baseline is taken from the controls, not from the response, so the baseline and
		// every later snapshot pass through the same getPresentKyosy mapping.
		this.stateChangedChecker.setBeforeBean(getPresentKyosy());

		return response;
	}

	/** 
	 * <P>パネルの内容が変更されたかどうかを判定します。</P>。
	 * 
	 * @return {@inheritDoc}
	 */
	@Override
	public boolean isChanged() {
		// getPresentKyosy runs twice here, once for the log and once for the result, and builds a
		// new Kyosy each time.
		logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentKyosy()));
		return this.stateChangedChecker.isChanged(getPresentKyosy());
	}

	/**
	 * <P>パネルの内容を検証します。</P>
	 * 
	 * @param {@inheritDoc}
	 * @return {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Only the gakuibun text field is passed for state checks; the combo boxes are not
		// verified.
		return SwingUtil.verifyStates(messageViewer, new Component[]{
				this.getGakuibunTextField()
		});
	}

	/**
	 * <P>現在のGUIの状態からBeanを生成して返却します。</P>
	 * 
	 * @return GUI状態からBeanの生成
	 */
	protected Kyosy getPresentKyosy() {
		// A new Kyosy is used so the snapshot holds only the values mapped from this panel's
		// controls.
		Kyosy kyosy = new Kyosy();
		SwingUtil.mappingComponentsToRequest(kyosy, this.getComponents());
		return kyosy;
	}

	/**
	 * <P>このパネルの項目番号を返します。</P>
	 */
	@Override
	public String getItemNo() {
		// Identifies this panel by the KYOSYOKUINKENGEN_KYOIN value.
		return KubunCommon.KYOSYOKUINKENGEN_KYOIN.getValue();
	}

}
