/*
 * Edits a person's current address (zip, prefecture, four address lines, phone and fax) as one
 * Jyusy record within the person's address set. mappingFromResponse picks the flagged
 * current-address record from the Kojin, or builds a new one numbered after the existing ones. It
 * shows that record in the fields and snapshots the screen into a change checker. mappingToRequest
 * compares the screen with that snapshot; on a change it closes the flagged record and adds a new
 * flagged record with the next number. The current-address kind code is fetched from the code
 * service each time it is needed, and mappingFromResponse must run first because genJyusyo stays
 * null until then.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ＜住所情報入力Panel＞
 * 
 */
public class JyusyPanel extends AbstractKojinPanel implements
		ResponseMapper {
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(JyusyPanel.class);
	/** シリアルバージョンＩｄ */
	private static final long serialVersionUID = 5525028100021495000L;
	/** 郵便番号ラベル */
	private CItemLabel zipCdLabel;
	/** 住所１ラベル */
	private CItemLabel jyusyo1Label;
	/** 住所２ラベル */
	private CItemLabel jyusyo2Label;
	/** 住所３ラベル */
	private CItemLabel jyusyo3Label;
	/** 電話番号ラベル */
	private CItemLabel phoneNoLabel;
	/** 都道府県コードラベル */
	private CItemLabel tdfknCdLabel;
	/** ファックス番号ラベル */
	private CItemLabel faxNoLabel;
	/** 住所４ラベル */
	private CItemLabel jyusyo4Label;
	/** 都道府県コード */
	private CodeComboBox tdfknCdComboBox;
	/** 電話番号 */
	private CTextField phoneNoTextField;
	/** ファックス番号 */
	private CTextField faxNoTextField;
	/** 郵便番号 */
	private ZipTextFieldPanel zipCdTextFieldPanel;
	/** 住所１ */
	private CTextField jyusyo1TextField;
	/** 住所２ */
	private CTextField jyusyo2TextField;
	/** 住所３ */
	private CTextField jyusyo3TextField;
	/** 住所４ */
	private CTextField jyusyo4TextField;
	/** 現住所 */
	private Jyusy genJyusyo;
	/** 変更状態チェッカー */
	private BeanStateChangedChecker<Jyusy> stateChangedChecker =
		BeanStateChangedChecker.getNull();
	/** 項目番号 */
	private String itemNo;
	
	/**
	 * 郵便番号住所検索ボタン
	 */
	private YujyuSearchButton yujyuSearchButton;

	/**
	 * コンストラクタ
	 */
	public JyusyPanel() {
		super();
		// initialize is called from the constructor, so an override in a subclass runs before that
		// subclass's own field initializers have been applied.
		initialize();
	}

	/**
	 * 画面項目を配置します。
	 */
	protected void initialize() {
		// The panel is a fixed 920x190. Labels sit at x=6 and fields at x=93, in rows 27 px apart
		// (y=6, 33, 60, 87, 114, 141); phone and fax form a second column at x=354 and x=441.
		setSize(920, 190);
		this.add(getZipCdLabel(), null);
		this.add(getZipCdTextFieldPanel(), null);
		// getYujyuSearchButton creates the prefecture combo and address 1 and 2 fields through
		// their lazy getters. The later add calls reuse those same instances, so the button and
		// the panel share them.
		this.add(getYujyuSearchButton(), null);
		this.add(getTdfknCdLabel(), null);
		this.add(getTdfknCdComboBox(), null);
		this.add(getJyusyo1Label(), null);
		this.add(getJyusyo1TextField(), null);
		this.add(getJyusyo2Label(), null);
		this.add(getJyusyo2TextField(), null);
		this.add(getJyusyo3Label(), null);
		this.add(getJyusyo3TextField(), null);
		this.add(getJyusyo4Label(), null);
		this.add(getJyusyo4TextField(), null);
		this.add(getPhoneNoLabel(), null);
		this.add(getPhoneNoTextField(), null);
		this.add(getFaxNoLabel(), null);
		this.add(getFaxNoTextField(), null);
	}

	protected CItemLabel getZipCdLabel() {
		// Each getter below creates its component on the first call and returns the same instance
		// afterwards, which the button wiring and field mapping depend on.
		if (zipCdLabel == null) {
			zipCdLabel = new CItemLabel();
			zipCdLabel.setLocation(new java.awt.Point(6, 6));
			zipCdLabel.setMessage("kikankojin.ilabel.zipCd");
		}
		return zipCdLabel;
	}

	protected CItemLabel getJyusyo1Label() {
		if (jyusyo1Label == null) {
			jyusyo1Label = new CItemLabel();
			jyusyo1Label.setLocation(new java.awt.Point(6, 60));
			jyusyo1Label.setMessage("kikankojin.ilabel.jyusyo1");
		}
		return jyusyo1Label;
	}
	
	protected CItemLabel getJyusyo2Label() {
		if (jyusyo2Label == null) {
			jyusyo2Label = new CItemLabel();
			jyusyo2Label.setLocation(new java.awt.Point(6, 87));
			jyusyo2Label.setMessage("kikankojin.ilabel.jyusyo2");
		}
		return jyusyo2Label;
	}
	
	protected CItemLabel getJyusyo3Label() {
		if (jyusyo3Label == null) {
			jyusyo3Label = new CItemLabel();
			jyusyo3Label.setLocation(new java.awt.Point(6, 114));
			jyusyo3Label.setMessage("kikankojin.ilabel.jyusyo3");
		}
		return jyusyo3Label;
	}
	
	protected CItemLabel getJyusyo4Label() {
		if (jyusyo4Label == null) {
			jyusyo4Label = new CItemLabel();
			jyusyo4Label.setLocation(new java.awt.Point(6, 141));
			jyusyo4Label.setMessage("kikankojin.ilabel.jyusyo4");
		}
		return jyusyo4Label;
	}
	
	protected CodeComboBox getTdfknCdComboBox() {
		if (tdfknCdComboBox == null) {
			tdfknCdComboBox = new CodeComboBox();
			tdfknCdComboBox.setLocation(new java.awt.Point(93,33));
			tdfknCdComboBox.setSize(new java.awt.Dimension(141,21));
			// A leading empty item lets no prefecture be chosen.
			tdfknCdComboBox.setDisplayFirstEmptyItem(true);
			tdfknCdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			tdfknCdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			// tdfknCd is the property name under which this combo is mapped to and from Jyusy
			// beans.
			tdfknCdComboBox.setMappingPropertyName(
				"tdfknCd");
			// The combo's name is taken from the label text, so the label is created first through
			// its getter.
			tdfknCdComboBox.setName(getTdfknCdLabel().getText());
		}
		return tdfknCdComboBox;
	}

	protected CItemLabel getPhoneNoLabel() {
		if (phoneNoLabel == null) {
			phoneNoLabel = new CItemLabel();
			phoneNoLabel.setLocation(new java.awt.Point(354,6));
			phoneNoLabel.setMessage("kikankojin.ilabel.phoneNo");
		}
		return phoneNoLabel;
	}
	
	protected CItemLabel getTdfknCdLabel() {
		if (tdfknCdLabel == null) {
			tdfknCdLabel = new CItemLabel();
			tdfknCdLabel.setLocation(new java.awt.Point(6,33));
			tdfknCdLabel.setMessage("kikankojin.ilabel.tdfknCd");
		}
		return tdfknCdLabel;
	}

	protected CItemLabel getFaxNoLabel() {
		if (faxNoLabel == null) {
			faxNoLabel = new CItemLabel();
			faxNoLabel.setLocation(new java.awt.Point(354,33));
			faxNoLabel.setMessage("kikankojin.ilabel.faxNo");
		}
		return faxNoLabel;
	}
	
	protected CTextField getPhoneNoTextField() {
		if (phoneNoTextField == null) {
			phoneNoTextField = new CTextField();
			phoneNoTextField.setLocation(new java.awt.Point(441,6));
			phoneNoTextField.setSize(new java.awt.Dimension(100,21));
			// Phone accepts ASCII only and is capped at 15 characters; fax is configured the same
			// way.
			phoneNoTextField.setAsciiInputMode(true);
			phoneNoTextField.setCheckAsciiChars(true);
			phoneNoTextField.setMessage(getPhoneNoLabel().getMessage());
			phoneNoTextField.setLimitLength(15);
		}
		return phoneNoTextField;
	}
	
	protected CTextField getFaxNoTextField() {
		if (faxNoTextField == null) {
			faxNoTextField = new CTextField();
			faxNoTextField.setLocation(new java.awt.Point(441,33));
			faxNoTextField.setSize(new java.awt.Dimension(100,21));
			faxNoTextField.setAsciiInputMode(true);
			faxNoTextField.setCheckAsciiChars(true);
			faxNoTextField.setMessage(getFaxNoLabel().getMessage());
			faxNoTextField.setLimitLength(15);
		}
		return faxNoTextField;
	}
	
	protected ZipTextFieldPanel getZipCdTextFieldPanel() {
		if (zipCdTextFieldPanel == null) {
			zipCdTextFieldPanel = new ZipTextFieldPanel();
			zipCdTextFieldPanel.setLocation(new java.awt.Point(93,6));
			zipCdTextFieldPanel.setMessage(getZipCdLabel().getMessage());
		}
		return zipCdTextFieldPanel;
	}

	/**
	 * 郵便番号住所検索ボタンを取得します。
	 * @return yujyuSearchButton 
	 */
	protected YujyuSearchButton getYujyuSearchButton() {
		if (yujyuSearchButton == null) {
			yujyuSearchButton = new YujyuSearchButton();
			yujyuSearchButton.setSize(new java.awt.Dimension(21,21));
			yujyuSearchButton.setLocation(new java.awt.Point(160,6));
			// The zip panel's inner text field, the prefecture combo, and address 1 and 2 are
			// bound to the button, so a lookup reads from and writes back to these same fields.
			// Address 3, address 4, phone and fax are not touched by it.
			yujyuSearchButton.setZipTextComponent(
					getZipCdTextFieldPanel().getZipTextField());
			yujyuSearchButton.setAddressCdComboBox(getTdfknCdComboBox());
			yujyuSearchButton.setAddress1TextComponent(getJyusyo1TextField());
			yujyuSearchButton.setAddress2TextComponent(getJyusyo2TextField());
		}
		return yujyuSearchButton;
	}

	protected CTextField getJyusyo1TextField() {
		if (jyusyo1TextField == null) {
			jyusyo1TextField = new CTextField();
			jyusyo1TextField.setLocation(new java.awt.Point(93,60));
			jyusyo1TextField.setSize(new java.awt.Dimension(246,21));
			jyusyo1TextField.setKanjiInputMode(true);
			jyusyo1TextField.setMessage(getJyusyo1Label().getMessage());
			// The maximum length is read from the message resources as an integer, with one key
			// per address line.
			jyusyo1TextField.setLimitLength(MessageManager.getMessageByInteger(
					"jyusy.jyusyo1.limitlength"));
		}
		return jyusyo1TextField;
	}
	
	protected CTextField getJyusyo2TextField() {
		if (jyusyo2TextField == null) {
			jyusyo2TextField = new CTextField();
			jyusyo2TextField.setLocation(new java.awt.Point(93,87));
			jyusyo2TextField.setSize(new java.awt.Dimension(246,21));
			jyusyo2TextField.setKanjiInputMode(true);
			jyusyo2TextField.setMessage(getJyusyo2Label().getMessage());
			jyusyo2TextField.setLimitLength(MessageManager.getMessageByInteger(
					"jyusy.jyusyo2.limitlength"));
		}
		return jyusyo2TextField;
	}

	protected CTextField getJyusyo3TextField() {
		if (jyusyo3TextField == null) {
			jyusyo3TextField = new CTextField();
			jyusyo3TextField.setLocation(new java.awt.Point(93,114));
			jyusyo3TextField.setSize(new java.awt.Dimension(246,21));
			jyusyo3TextField.setKanjiInputMode(true);
			jyusyo3TextField.setMessage(getJyusyo3Label().getMessage());
			jyusyo3TextField.setLimitLength(MessageManager.getMessageByInteger(
					"jyusy.jyusyo3.limitlength"));
		}
		return jyusyo3TextField;
	}

	protected CTextField getJyusyo4TextField() {
		if (jyusyo4TextField == null) {
			jyusyo4TextField = new CTextField();
			jyusyo4TextField.setLocation(new java.awt.Point(93,141));
			jyusyo4TextField.setSize(new java.awt.Dimension(246,21));
			jyusyo4TextField.setKanjiInputMode(true);
			jyusyo4TextField.setMessage(getJyusyo4Label().getMessage());
			jyusyo4TextField.setLimitLength(MessageManager.getMessageByInteger(
					"jyusy.jyusyo4.limitlength"));
		}
		return jyusyo4TextField;
	}


	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		// request must be non-null and must expose a non-null kojin property, otherwise Assert
		// fails.
		Assert.notNull(request, "requestにnullを指定することはできません");
	    
		Kojin kojin = PropertyUtil.<Kojin>getProperty(request,
				"kojin", Kojin.class);
		
		Assert.notNull(kojin, "個人が設定されていません");
		
		// A null address set is replaced on the Kojin with an empty HashSet so the records below
		// have somewhere to go.
		if(kojin.getJyusies() == null) {
			kojin.setJyusies(new HashSet<Jyusy>());
		}
		// Nothing is added when the screen still matches the snapshot taken in setGenJyusyo.
		if(isChanged()) {
			// genJyusyo is null until mappingFromResponse has run. Its number is the base for the
			// new record.
			Integer jyusyono = getGenJyusyo().getComp_id().getJyusyono();
			// 現住所として有効なデータが存在すれば終了させ、住所番号を進める
			if (existsJyusySsjyuflg(kojin.getJyusies())){
				// The edited record keeps its key but loses the flag and gets today's end date, so
				// it stays in the set as history.
				getGenJyusyo().setSsjyuflg(null);
				getGenJyusyo().setSyuryody(DateUtil.getNowSystemDate());
				kojin.getJyusies().add(getGenJyusyo());
				// Example: flagged record number 3 is closed and the new record gets 4. When no
				// flagged record exists, genJyusyo was built fresh by initGenJyusyo and its number
				// is used unchanged.
				jyusyono++;
			}
			// If every field was cleared, only the closing step happens and no new current address
			// is added.
			if(isInputItems()) {
				Jyusy newJyusy = new Jyusy();
				SwingUtil.mappingComponentsToRequest(newJyusy, getComponents());
				// The key copies the person id and address kind from genJyusyo and uses the
				// number, which may have been advanced.
				newJyusy.setComp_id(new JyusyPK(getGenJyusyo().getComp_id()
						.getKojinId(), 
						getGenJyusyo().getComp_id().getJyusyucd(), jyusyono));
				newJyusy.setKaishidy(DateUtil.getNowSystemDate());
				newJyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
				kojin.getJyusies().add(newJyusy);
			}
		}
		
		return request;
	}
	
	/**
	 * 郵便番号/都道府県コードコンボボックス/住所１/住所２/住所３/住所４/電話番号/ファックス番号が入力されているか否かを調べます。
	 * @return 入力されている項目があればtrue, 未入力ならfalse
	 */
	protected boolean isInputItems() {
		// Fields are checked in order and the method returns at the first one with content. It
		// gives false only when all seven text values are empty and the combo reports no
		// selection.
		if(StringUtil.notEmpty(getZipCdTextFieldPanel().getText())) {
			return true;
		}
		if(getTdfknCdComboBox().isSelected()) {
			return true;
		}
		if(StringUtil.notEmpty(getJyusyo1TextField().getText())) {
			return true;
		}
		if(StringUtil.notEmpty(getJyusyo2TextField().getText())) {
			return true;
		}
		if(StringUtil.notEmpty(getJyusyo3TextField().getText())) {
			return true;
		}
		if(StringUtil.notEmpty(getJyusyo4TextField().getText())) {
			return true;
		}
		if(StringUtil.notEmpty(getPhoneNoTextField().getText())) {
			return true;
		}
		if(StringUtil.notEmpty(getFaxNoTextField().getText())) {
			return true;
		}
		return false;
	}
	
	/**
	 * 住所の「現住所」の件数を取得します。(論理削除された削除された住所も含んで)
	 * @param jyusies 住所のSet
	 * @return int 現住所の件数
	 */
	protected int getGenJyusyoCount(Set<Jyusy> jyusies) {
		// Every record of the current-address kind is counted, flagged or not. For example, two
		// earlier closed records give 2, so initGenJyusyo numbers a new one 3.
		String genJyusyoCodeNo = getGenJyusycd();
		int count = 0;
		for (Jyusy jyusy : jyusies) {
			// If getGenJyusycd returned null, equals never matches and the count stays 0.
			if(jyusy.getComp_id().getJyusyucd().equals(genJyusyoCodeNo)) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * 住所の「現住所」のうち、現住所フラグが立っているものが存在するかを調べます。
	 * 存在する場合ｔｒｕｅを返す
	 * 存在しない場合ｆａｌｓｅを返す
	 * @param jyusies 住所のSet
	 * @return 存在するか(true=該当データ存在する;false=該当データ存在しない)
	 */
	protected boolean existsJyusySsjyuflg(Set<Jyusy> jyusies) {
		// Uses the same kind match as getGenJyusyoCount but also requires the flag to equal
		// TAISYOU_YES, returning at the first such record.
		String genJyusyoCodeNo = getGenJyusycd();
		
		for (Jyusy jyusy : jyusies) {
		    if(jyusy.getComp_id().getJyusyucd().equals(genJyusyoCodeNo)) {
		    	if(KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
		    		return true;
		    	}
		    }
		}
		return false;
	}
	
	/**
	 * 「現住所」情報を初期化します。
	 * @param kojin 個人
	 */
	protected void initGenJyusyo(Kojin kojin) {
		String genJyusyoCodeNo = getGenJyusycd();
		Jyusy newGenJyusyo = null;
		
		// The first flagged record of the current-address kind is taken; if several are flagged,
		// the set's iteration order decides which.
		for (Jyusy jyusy : kojin.getJyusies()) {
		    if(jyusy.getComp_id().getJyusyucd().equals(genJyusyoCodeNo)) {
		    	if(KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
		    		newGenJyusyo = jyusy;
		    		break;
		    	}
		    }
		}
		
		// 編集用パネル用　住所レコード取得
		if(newGenJyusyo == null) {
			// 新規の場合は、住所番号に現住所の件数＋１を設定
			JyusyPK jyusyPK
			= new JyusyPK(kojin.getKojinId(),
					genJyusyoCodeNo,
					getGenJyusyoCount(kojin.getJyusies()) + 1);
			// A new record's number is the count of current-address records plus 1, so it follows
			// any closed ones; with no records it is 1.
			newGenJyusyo = new Jyusy(jyusyPK);
		}
		
		// This also fills the screen and resets the change snapshot.
		setGenJyusyo(newGenJyusyo);
	}
	/**
	 * 「現住所」の住所コードを取得します。
	 * @return 「現住所」の住所コード
	 */
	protected String getGenJyusycd() {
		// The service is looked up and the code list is fetched on every call, and each of
		// initGenJyusyo, getGenJyusyoCount and existsJyusySsjyuflg calls this method.
		CodeAppService codeService = ApplicationServiceRegistry
		.getServiceObject(CodeAppService.class);
	
		List<Code> jyusycdList = codeService
			.findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
		for(Code code : jyusycdList) {
			// The first code whose cdkan01 equals FLAG_ON marks the current-address kind.
			if(KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
				return code.getComp_id().getCodeNo();
			}
		}
		// Without such a code null is returned. No existing record then matches, and initGenJyusyo
		// builds a record numbered 1 with a null kind.
		logger.error("現住所コード未設定");
		return null;
	}
	
	/**
	 * 住所情報を取得します。
	 * @return 住所情報
	 */
	protected Jyusy getGenJyusyo() {
		return genJyusyo;
	}

	/**
	 * 住所情報を設定します。
	 * @param genJyusyo 住所情報
	 */
	protected void setGenJyusyo(Jyusy genJyusyo) {
		this.genJyusyo = genJyusyo;
		// The record is shown in the fields before the snapshot is taken, so the snapshot holds
		// the loaded values as the components present them.
		SwingUtil.mappingComponentsFromResponse(genJyusyo,
				getComponents());
		// 状態変更の監視対象のBeanの設定
		Jyusy jyusy = new Jyusy();
		SwingUtil.mappingComponentsToRequest(jyusy,
				getComponents());
		// The checker gets a bean built from the current screen, not genJyusyo itself, and
		// isChanged later compares a fresh screen-built bean against it.
		stateChangedChecker = new BeanStateChangedChecker<Jyusy>
		((Jyusy) getPresentGenjyusyo());
	}
	
	/**
	 * 状態変更の有無を返します。
	 * @return 状態変更があればtrue, 無ければfalse
	 */
	public boolean isChanged() {
		// getPresentGenjyusyo builds a new bean on each call, so the debug line and the return
		// value each compare their own copy.
		logger.debug("isChanged = %s", stateChangedChecker
				.isChanged((Jyusy) getPresentGenjyusyo()));
		return stateChangedChecker
			.isChanged((Jyusy) getPresentGenjyusyo());
	}
	/**
	 * 画面の現在の状態から住所情報を作成します。
	 * @return 住所情報
	 */
	protected Jyusy getPresentGenjyusyo() {
		// Only this panel's components are mapped into a blank Jyusy; the key and dates stay
		// unset, so they play no part in the comparison.
		Jyusy jyusy = new Jyusy();
		SwingUtil
			.mappingComponentsToRequest(jyusy, getComponents());
		return jyusy;
	}
	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The same preconditions apply as in mappingToRequest: a non-null response with a non-null
		// kojin property.
		Assert.notNull(response, "responseにnullを指定することはできません");
		
		Kojin kojin = PropertyUtil.<Kojin>getProperty(response,
				"kojin", Kojin.class);
		
		Assert.notNull(kojin, "個人が設定されていません");
		
		// A null set is replaced so that initGenJyusyo can iterate over it and count it.
		if(kojin.getJyusies() == null) {
			kojin.setJyusies(new HashSet<Jyusy>());
		}
		// 「現住所」情報を初期化します。
		initGenJyusyo(kojin);
		return response;
	}

	/**
	 * 項目番号を取得します。
	 * @return 項目番号
	 */
	public String getItemNo() {
		return itemNo;
	}

	/**
	 * 項目番号を指定します。
	 * @param itemNo 項目番号
	 */
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	
}
