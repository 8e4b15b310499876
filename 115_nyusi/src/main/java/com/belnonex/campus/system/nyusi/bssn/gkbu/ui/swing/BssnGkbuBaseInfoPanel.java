/*
 * Builds a fixed-layout panel of read-only labels, two text fields, a date panel and a code combo
 * box, and maps them to and from an NBosyu bean and its Kojin through the SwingUtil helpers, keyed
 * by each component's mapping property name. mappingFromResponse fills the inputs, sets the three
 * display labels from the bean's composite id, and then records the resulting panel state in two
 * checkers, one for the NBosyu and one for its Kojin. isChanged rebuilds a fresh bean from the
 * current components and compares it with those records. The constructor disables every non-label
 * component unless the logged-in user's environment has the entry flag set on.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 学部 募集情報修正用基本情報パネルクラスです。
 * <h3>解説</h3>
 * 画面の一番上にあり基本情報の明細を表示するためのパネルです。
 * <p>
 * ログインユーザの運用機能に entry が有効に設定されていない場合は入力部品を無効にします。
 * 渡されたオブジェクトのデータをパネルに設定した時点の状態を保持し、変更の有無を判定します。
 * </p>
 */
public class BssnGkbuBaseInfoPanel extends AbstractKojinPanel implements RequestMapper, ResponseMapper {

	/** モード */
	protected static final String ENTRY = "entry";

	/** ロガー */
	private static final Logger logger = Logger.getLogger(BssnGkbuBaseInfoPanel.class);

	/** シリアル */
	private static final long serialVersionUID = 5732279682904221228L;

	/**
	 * Item labels are created in initialize. The value components are created lazily by their
	 * getters, and initialize calls each getter once while adding it, so later calls return that
	 * same instance.
	 */
	private CItemLabel bosyunenItemLabel;
	private CLabel bosyunenLabel;
	private CItemLabel eventItemLabel;
	private CLabel eventLabel;
	private CItemLabel uketukidItemLabel;
	private CLabel uketukidLabel;
	private CItemLabel shimeiCItemLabel;
	private CTextField shimeiCTextField;
	private CItemLabel shimeiKItemLabel;
	private CTextField shimeiKTextField;
	private CItemLabel uketukdyItemLabel;
	private DateTextFieldPanel uketukdyPanel;
	private CItemLabel baitaicdItemLabel;
	private CodeComboBox baitaicdComboBox;
	/**
	 * nendoLabel only gets a message key and a position. It sits at x 140, just right of
	 * bosyunenLabel, which spans x 93 to 134 (93 plus width 41).
	 */
	private CLabel nendoLabel;

	/** 比較結果格納用オブジェクト */
	private BeanListStateChangedChecker<NBosyu> stateChangedChecker = BeanListStateChangedChecker.getNull();
	/** 比較結果格納用オブジェクト */
	private BeanListStateChangedChecker<Kojin> stateChangedCheckerKojin = BeanListStateChangedChecker.getNull();

	/**
	 * コンストラクタです。
	 */
	public BssnGkbuBaseInfoPanel() {
		super();
		// initialize must add the components before changeDisplayEnabled walks the panel to
		// disable them; in the reverse order the components would be added afterwards and stay
		// enabled.
		initialize();
		changeDisplayEnabled();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {

		// The layout uses three rows at y 15, 42 and 69, a step of 27. Item labels sit at x 6, 359
		// and 642, and each value component sits 87 to the right, at x 93, 446 and 729.
		nendoLabel = new CLabel();
		nendoLabel.setLocation(new Point(140, 15));
		nendoLabel.setSize(new Dimension(41, 21));
		nendoLabel.setMessage("label.nendo");
		
		bosyunenItemLabel = new CItemLabel();
		bosyunenItemLabel.setLocation(new Point(6, 15));
		bosyunenItemLabel.setMessage("bssngkbu.ilabel.bosyunen");
		eventItemLabel = new CItemLabel();
		eventItemLabel.setLocation(new Point(6, 42));
		eventItemLabel.setMessage("bssngkbu.ilabel.event");
		uketukidItemLabel = new CItemLabel();
		uketukidItemLabel.setLocation(new Point(6, 69));
		uketukidItemLabel.setMessage("bssngkbu.ilabel.uketukid");
		shimeiCItemLabel = new CItemLabel();
		shimeiCItemLabel.setLocation(new Point(359, 15));
		shimeiCItemLabel.setMessage("bssngkbu.ilabel.shimeiC");
		shimeiKItemLabel = new CItemLabel();
		shimeiKItemLabel.setLocation(new Point(359, 42));
		shimeiKItemLabel.setMessage("bssngkbu.ilabel.shimeiK");
		uketukdyItemLabel = new CItemLabel();
		uketukdyItemLabel.setLocation(new Point(642, 15));
		uketukdyItemLabel.setMessage("bssngkbu.ilabel.uketukdy");
		baitaicdItemLabel = new CItemLabel();
		baitaicdItemLabel.setLocation(new Point(642, 42));
		baitaicdItemLabel.setMessage("bssngkbu.ilabel.baitai");

		this.setTitleLetterMessage("bssngkbu.label.baseinfo");
		this.setBounds(new Rectangle(0, 0, 923, 97));
		this.setPreferredSize(new Dimension(923, 97));
		// Only components added here are returned by getComponents(), which is the list that both
		// mapping helpers receive. A component left out of these calls is never mapped.
		this.add(bosyunenItemLabel, null);
		this.add(getBosyunenLabel(), null);
		this.add(eventItemLabel, null);
		this.add(getEventLabel(), null);
		this.add(uketukidItemLabel, null);
		this.add(getUketukidLabel(), null);
		this.add(shimeiCItemLabel, null);
		this.add(getShimeiCTextField(), null);
		this.add(shimeiKItemLabel, null);
		this.add(getShimeiKTextField(), null);
		this.add(uketukdyItemLabel, null);
		this.add(getUketukdyPanel(), null);
		this.add(baitaicdItemLabel, null);
		this.add(getBaitaicdComboBox(), null);
		this.add(nendoLabel, null);
	}

	/**
	 * 基本情報にて使用する募集年度ラベルを取得します。
	 * 
	 * @return CLabel
	 */
	public CLabel getBosyunenLabel() {
		// The three display labels get no mapping property name. Their text is set only in
		// mappingFromResponse, from the bean's composite id.
		if (bosyunenLabel == null) {
			bosyunenLabel = new CLabel();
			bosyunenLabel.setLocation(new Point(93, 15));
			bosyunenLabel.setSize(new Dimension(41, 21));
			bosyunenLabel.setName(MessageManager.getMessage("bssngkbu.ilabel.bosyunen"));
			
		}
		return bosyunenLabel;
	}

	/**
	 * 基本情報にて使用するイベントCD表示ラベルを取得します。
	 * 
	 * @return CLabel
	 */
	public CLabel getEventLabel() {
		if (eventLabel == null) {
			eventLabel = new CLabel();
			eventLabel.setLocation(new Point(93, 42));
			eventLabel.setSize(new Dimension(254, 21));
			eventLabel.setName(MessageManager.getMessage("bssngkbu.ilabel.eventCd"));
			
		}
		return eventLabel;
	}

	/**
	 * 基本情報にて使用する受付ID表示ラベルを取得します。
	 * 
	 * @return CLabel
	 */
	protected CLabel getUketukidLabel() {
		if (uketukidLabel == null) {
			uketukidLabel = new CLabel();
			uketukidLabel.setLocation(new Point(93, 69));
			uketukidLabel.setSize(new Dimension(100, 21));
			uketukidLabel.setName(MessageManager.getMessage("bssngkbu.ilabel.uketukid"));
			
		}
		return uketukidLabel;
	}

	/**
	 * 基本情報にて使用する漢字姓名入力テキストボックスを取得します。
	 * 
	 * @return CTextField
	 */
	protected CTextField getShimeiCTextField() {
		if (shimeiCTextField == null) {
			shimeiCTextField = new CTextField();
			shimeiCTextField.setSize(new Dimension(137, 21));
			shimeiCTextField.setLocation(new Point(446, 15));
			// This nested path points into the NBosyu's Kojin, which mappingToRequest creates
			// first when it is null.
			shimeiCTextField.setMappingPropertyName("kojin.shimeiC");
			shimeiCTextField.setKanjiInputMode(true);
			shimeiCTextField.setInputRequired(true);
			// The length limit is read as an integer from the message resources under the key
			// "kojin.shimeiC.limitlength", so it can be changed there without code edits.
			shimeiCTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiC.limitlength"));
			shimeiCTextField.setName(MessageManager.getMessage("bssngkbu.ilabel.shimeiC"));
			
		}
		return shimeiCTextField;
	}

	/**
	 * 基本情報にて使用する姓名フリガナのテキストボックスを取得します。
	 * 
	 * @return CTextField
	 */
	protected CTextField getShimeiKTextField() {
		if (shimeiKTextField == null) {
			shimeiKTextField = new CTextField();
			shimeiKTextField.setSize(new Dimension(137, 21));
			shimeiKTextField.setLocation(new Point(446, 42));
			shimeiKTextField.setMappingPropertyName("kojin.shimeiK");
			shimeiKTextField.setKatakanaInputMode(true);
			shimeiKTextField.setInputRequired(true);
			shimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiK.limitlength"));
			// This field also enables the full-katakana check on top of katakana input mode and
			// the required flag.
			shimeiKTextField.setCheckFullKatakana(true);
			shimeiKTextField.setName(MessageManager.getMessage("bssngkbu.ilabel.shimeiK"));
			
		}
		return shimeiKTextField;
	}

	/**
	 * 基本情報にて使用する出願日入力部品を表示するパネルを取得します。
	 * 
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getUketukdyPanel() {
		if (uketukdyPanel == null) {
			uketukdyPanel = new DateTextFieldPanel();
			uketukdyPanel.setLocation(new Point(729, 15));
			uketukdyPanel.setSize(new Dimension(137, 21));
			uketukdyPanel.setMappingPropertyName("uketukdy");
			uketukdyPanel.setName(MessageManager.getMessage("bssngkbu.ilabel.uketukdy"));
			uketukdyPanel.setInputRequired(true);
			// A newly created panel shows the current system date. mappingFromResponse sets that
			// date again whenever the loaded bean has no uketukdy.
			uketukdyPanel.setDate(DateUtil.getNowSystemDate());
			
		}
		return uketukdyPanel;
	}

	/**
	 * 基本情報にて使用する媒体コンボボックスの取得。
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getBaitaicdComboBox() {
		if (baitaicdComboBox == null) {
			baitaicdComboBox = new CodeComboBox();
			baitaicdComboBox.setLocation(new Point(729, 42));
			baitaicdComboBox.setSize(new Dimension(187, 21));
			baitaicdComboBox.setCodeCategory(KubunNyusi.CODE_BAITAI);
			// The leading empty item lets the combo box show no selection.
			baitaicdComboBox.setDisplayFirstEmptyItem(true);
			baitaicdComboBox.setMappingPropertyName("baitaicd");
			baitaicdComboBox.setName(MessageManager.getMessage("bssngkbu.ilabel.baitaicd"));
			
		}
		return baitaicdComboBox;
	}

	/**
	 * 部品内の項目情報対する項目番号を取得します。
	 * 
	 * @return 項目番号
	 */
	public String getItemNo() {
		// Returns null, while the other two panels return a KubunNyusi value here.
		return null;
	}

	/**
	 * リクエストクラスとのマッピングを行います。
	 * 
	 * @param request リクエストクラス
	 * @return リクエストクラス
	 * @throws IllegalArgumentException 引数のクラスが異なる。または
	 *             プロパティ値の取得に失敗した場合である。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request fails the instanceof test as well, so it is rejected by the same
		// assertion.
		Assert.isTrue(request instanceof NBosyu, "リクエストオブジェクトが学生募集情報ではありません");
		NBosyu bosyu = (NBosyu) request;
		// The missing Kojin is created so the "kojin.*" mappings have an object to write into. The
		// caller's request object is changed in place and then returned.
		if (bosyu.getKojin() == null) {
			Kojin kojin = new Kojin();
			bosyu.setKojin(kojin);
		}
		SwingUtil.mappingComponentsToRequest(bosyu, getComponents());
		return request;
	}

	/**
	 * レスポンスクラスからのマッピングを行います。
	 * 
	 * @param response レスポンスクラス
	 * @return レスポンスオブジェクト
	 * @throws IllegalArgumentException 引数のクラスが異なる。または
	 *             プロパティ値の取得に失敗した場合である。
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof NBosyu);
		NBosyu bosyu = (NBosyu) response;
		SwingUtil.mappingComponentsFromResponse(bosyu, getComponents());
		// This runs after the components are filled, so for a bean with a null uketukdy the date
		// panel ends up showing today instead of what the mapping left there.
		if(bosyu.getUketukdy() == null) {
			this.getUketukdyPanel().setDate(DateUtil.getNowSystemDate());
		}
		// getComp_id() must not be null, and neither may getBosyunen(), because toString is called
		// on it. The event label shows the name found in the CODE_EVENT code table, not the raw
		// code.
		getEventLabel().setText(CodeUtil.getCodnamR(KubunNyusi.CODE_EVENT, bosyu.getComp_id().getEventCd()));
		getUketukidLabel().setText(bosyu.getComp_id().getUketukid());
		getBosyunenLabel().setText(bosyu.getComp_id().getBosyunen().toString());
		// Both records are built from the panel state after loading, not from the incoming bean. A
		// date defaulted to today is therefore part of the record and is not counted as a change.
		stateChangedChecker = new BeanListStateChangedChecker<NBosyu>(getPresentBosyu());
		stateChangedCheckerKojin = new BeanListStateChangedChecker<Kojin>(getPresentBosyu().getKojin());
		return response;
	}

	/**
	 * 画面が変更されているかチェックします。
	 * 
	 * @return 変更されている場合:trueを、されていない場合:falseを返します。
	 */
	public boolean isChanged() {
		// The two results are combined with OR, so a difference in either the NBosyu fields or the
		// Kojin fields makes the result true. Every call to getPresentBosyu maps the components
		// into a new bean.
		boolean change = false;
		logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentBosyu()));
		change |= stateChangedChecker.isChanged(getPresentBosyu());
		logger.debug("isChanged = %s", stateChangedCheckerKojin.isChanged(getPresentBosyu().getKojin()));
		change |= stateChangedCheckerKojin.isChanged(getPresentBosyu().getKojin());
		return change;
	}

	/**
	 * 現在パネルより学生募集情報オブジェクトを取得します。
	 * 
	 * @return 学生募集情報オブジェクト
	 */
	protected NBosyu getPresentBosyu() {
		// Each call starts from a blank NBosyu with an empty Kojin and Kouko. The resulting bean
		// holds only what the components currently contain.
		NBosyu bosyu = new NBosyu();
		bosyu.setKojin(new Kojin());
		bosyu.setKouko(new Kouko());
		this.mappingToRequest(bosyu);
		return bosyu;
	}

	/**
	 * タブページの表示有効無効をモードにより変更します。
	 */
	protected void changeDisplayEnabled() {
		// entry starts as false. With no user, with no entry key, or with any value other than
		// FLAG_ON, the panel ends up disabled.
		boolean entry = false;
		User user = UserManager.get();
		if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
			entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
		}
		if (!entry) {
			// Labels stay enabled. All other components under this panel are disabled, so the user
			// can view the values but not edit them.
			SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { this });
		}
	}
	
}
