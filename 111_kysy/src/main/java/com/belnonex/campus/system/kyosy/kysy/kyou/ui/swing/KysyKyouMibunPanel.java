/*
 * Builds the ID-card section of a staff record as a Swing panel: a certificate number text field,
 * an issue number spinner, and date panels for issue date and expiry date, all bound to properties
 * nested under "kojin." in a Kyosy. mappingFromResponse fills the controls, then stores a snapshot
 * read back from them as the baseline in a BeanStateChangedChecker. isChanged compares a fresh
 * snapshot with that baseline over the four properties. verify runs the component state checks and
 * also requires that the issue date is not later than the expiry date.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 教員情報：身分証パネル
 *
 * @see AbstractKojinPanel
 *
 */
public class KysyKyouMibunPanel extends AbstractKojinPanel {

	/** ロガー **/
	private static final Logger logger = Logger.getLogger(KysyKyouMibunPanel.class);

	/** serialVersionUID **/
	private static final long serialVersionUID = 1584248506929698487L;

	/** 証明書番号IR **/
	private CItemLabel syomibnoItemLabel;

	/** 証明書番号 **/
	private CTextField syomibnoTextField;

	/** 発行番号IR **/
	private CItemLabel hakkounoItemLabel;

	/** 発行番号 **/
	private NumberIntegerSpinner hakkounoIntegerSpinner;

	/** 発行年月日IR **/
	private CItemLabel hakkoudyItemLabel;

	/** 発行年月日 **/
	private DateTextFieldPanel hakkoudyInputPanel;

	/** 有効期限IR **/
	private CItemLabel yukoudyItemLabel;

	/** 有効期限 **/
	private DateTextFieldPanel yukoudyInputPanel;

	/** 状態変更チェック **/
	private BeanStateChangedChecker<Kyosy> stateChangedChecker = BeanStateChangedChecker.getNull();


	/**
	 * <P>インスタンスを構築します。</P>
	 */
	public KysyKyouMibunPanel() {
		// Builds and adds all controls, so getComponents() is complete before any mapping call.
		initialize();
	}

	/**
	 * <P>UIを初期化します。</P>
	 */
	protected void initialize() {
		// Labels are stacked at x=6, each 81 by 21, with rows at y 6, 34, 61 and 88. The inputs
		// sit at x=94.
		yukoudyItemLabel = new CItemLabel();
		yukoudyItemLabel.setBounds(new Rectangle(6, 88, 81, 21));
		yukoudyItemLabel.setMessage("kysykyou.ilabel.yukouDy");

		hakkoudyItemLabel = new CItemLabel();
		hakkoudyItemLabel.setBounds(new Rectangle(6, 61, 81, 21));
		hakkoudyItemLabel.setMessage("kysykyou.ilabel.hakkoudy");

		hakkounoItemLabel = new CItemLabel();
		hakkounoItemLabel.setBounds(new Rectangle(6, 34, 81, 21));
		hakkounoItemLabel.setMessage("kysykyou.ilabel.hakkouno");

		syomibnoItemLabel = new CItemLabel();
		syomibnoItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
		syomibnoItemLabel.setMessage("kysykyou.ilabel.syomibno");

		this.setBounds(new Rectangle(0, 0, 920, 194));
		this.add(syomibnoItemLabel, null);
		this.add(getSyomibnoTextField(), null);
		this.add(hakkounoItemLabel, null);
		this.add(getHakkounoIntegerSpinner(), null);
		this.add(hakkoudyItemLabel, null);
		this.add(getHakkoudyInputPanel(), null);
		this.add(yukoudyItemLabel, null);
		this.add(getYukoudyInputPanel(), null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Rejects any request that is not a Kyosy; unlike the teacher panel, nothing is cleared
		// before mapping.
		Assert.isTrue(request instanceof Kyosy, "リクエストオブジェクトが教職員情報ではありません");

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

		Assert.notNull(response, "responseにnullを指定することはできません");
		
		Assert.isTrue(response instanceof Kyosy);
		// The controls must be filled before the baseline snapshot below is taken from them.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		
		// 状態チェックのためにレスポンスから取得した時点での保持Beanを保存
		this.stateChangedChecker = new BeanStateChangedChecker<Kyosy>();
		// These are nested paths, so the snapshot bean needs a Kojin attached; getPresentKyosy
		// provides it.
		this.stateChangedChecker.setPropertyNames(new String[] {
				"kojin.syomibno",
				"kojin.hakkouno",
				"kojin.hakkoudy",
				"kojin.yukouDy",
		});
		// The baseline is read back from the controls rather than from the response, so later
		// snapshots are compared like with like.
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
		// Two snapshots are built here, one for the log and one for the returned result.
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

		// State checks cover every component on the panel, not a chosen subset.
		boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());

		// The non-short-circuit &= always runs the date check, so an ordering error is reported
		// even when the state checks have already failed.
		result &= dateLimit(messageViewer, this.getHakkoudyInputPanel(), this.getYukoudyInputPanel(), "kysykyou.msg.yukouDyError");

		return result;
	}

	/**
	 * 日付大小比較。
	 * 
	 * @param messageViewer 画面上メッセージ
	 * @param startDate 開始日
	 * @param endDate 終了日
	 * @param errorMsg エラーメッセージ
	 * @return true：開始日<=終了日 false：開始日>終了日
	 */
	public boolean dateLimit(MessageViewer messageViewer, DateTextFieldPanel startDate, DateTextFieldPanel endDate, String errorMsg) {

		boolean extraResult = true;
		// If either date is null, the comparison is skipped and true is returned, so a missing
		// date is not treated as an ordering error.
		if (startDate.getDate() != null && endDate.getDate() != null) {

			// compareTo greater than zero means the start comes after the end; equal dates pass.
			// An issue date one day after the expiry date fails here.
			if(startDate.getDate().compareTo(endDate.getDate()) > 0){
				// The error is attached to the start date's text field, and errorMsg is resolved
				// as a message key.
				MessageUtil.addErrorMessage(messageViewer, startDate.getDateTextField(),
						MessageManager.getMessage(errorMsg, new Object[] {}), new Object[] {});
				extraResult = false;
			}
		}
		return extraResult;
	}

	/**
	 * <P>証明書番号テキストを取得します。</P>.
	 *
	 * @return 証明書番号フィールド
	 */
	protected CTextField getSyomibnoTextField() {
		if (syomibnoTextField == null) {
			syomibnoTextField = new CTextField();
			syomibnoTextField.setBounds(new Rectangle(94, 6, 111, 21));
			// Copies the label's message, so the label must already exist; initialize creates it
			// before this getter is first called.
			syomibnoTextField.setMessage(syomibnoItemLabel.getMessage());
			syomibnoTextField.setAsciiInputMode(true);
			syomibnoTextField.setMappingPropertyName("kojin.syomibno");
			// Accepts at most 10 characters, with ASCII input mode and ASCII character checking
			// both on.
			syomibnoTextField.setLimitLength(10);
			syomibnoTextField.setCheckAsciiChars(true);
		}
		return syomibnoTextField;
	}

	/**
	 * <P>発行番号スピナーを取得します。</P>
	 *
	 * @return 発行番号スピナー
	 */
	protected NumberIntegerSpinner getHakkounoIntegerSpinner() {
		if (hakkounoIntegerSpinner == null) {
			hakkounoIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
			hakkounoIntegerSpinner.setSize(new Dimension(35, 21));
			hakkounoIntegerSpinner.setLocation(new Point(94, 34));
			hakkounoIntegerSpinner.setMappingPropertyName("kojin.hakkouno");
			// The value is reset to null after construction, so a new panel starts with no issue
			// number until a response fills it.
			hakkounoIntegerSpinner.setValue(null);
		}
		return hakkounoIntegerSpinner;
	}

	/**
	 * <P>発行年月日入力パネルを取得します。</P>
	 *
	 * @return 発行年月日入力パネル
	 */
	protected DateTextFieldPanel getHakkoudyInputPanel() {
		if (hakkoudyInputPanel == null) {
			hakkoudyInputPanel = new DateTextFieldPanel();
			// Only a location is set; the date panel keeps whatever size it gives itself.
			hakkoudyInputPanel.setLocation(new Point(94, 60));
			hakkoudyInputPanel.setMappingPropertyName("kojin.hakkoudy");
			hakkoudyInputPanel.setMessage(hakkoudyItemLabel.getMessage());
		}
		return hakkoudyInputPanel;
	}

	/**
	 * <P>有効期限パネルを取得します。</P>
	 *
	 * @return 有効期限パネル
	 */
	protected DateTextFieldPanel getYukoudyInputPanel() {
		if (yukoudyInputPanel == null) {
			yukoudyInputPanel = new DateTextFieldPanel();
			yukoudyInputPanel.setLocation(new Point(94, 87));
			yukoudyInputPanel.setMappingPropertyName("kojin.yukouDy");
			yukoudyInputPanel.setMessage(yukoudyItemLabel.getMessage());
		}
		return yukoudyInputPanel;
	}

	/**
	 * <P>現在のGUIの状態からBeanを生成して返却します。</P>
	 * 
	 * @return GUI状態からBeanの生成
	 */
	protected Kyosy getPresentKyosy() {
		Kyosy kyosy = new Kyosy();
		// A Kojin must be attached before mapping, because every control's property path starts
		// with "kojin."; otherwise the nested values would have no object to be written into.
		kyosy.setKojin(new Kojin());
		SwingUtil.mappingComponentsToRequest(kyosy, this.getComponents());
		return kyosy;
	}

	/**
	 * <P>このパネルの項目番号を返します。</P>
	 */
	@Override
	public String getItemNo() {
		// Identifies this panel by the KYOSYOKUINKENGEN_MIBUNSYO value.
		return KubunCommon.KYOSYOKUINKENGEN_MIBUNSYO.getValue();
	}

}
