/*
 * Shows nine single-line text fields, each paired with an item label, in a fixed two-column
 * layout, and maps them to and from a KigyHouuReqResBean by property name. Clearing, verification
 * and request/response mapping are each handed to a SwingUtil helper that receives the panel's
 * direct child components. mappingFromResponse fills the fields and then snapshots them into a
 * BeanStateChangedChecker. isChanged later compares a fresh snapshot of the fields against that
 * stored one for the nine listed properties. Until mappingFromResponse has run, isChanged asks the
 * placeholder checker instead.
 */
package com.belnonex.campus.system.syusy.kigy.houu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 企業訪問 
 * 
 * 採用、募集、予約情報パネル
 */
public class KigyHouuKigyoSaiyoInfoPanel extends CPanel implements StateClearable, RequestMapper
                                             ,ResponseMapper ,StateVerifiable ,StateChangeChecker{

	private static final long serialVersionUID = -1251890468619183360L;

	/** 項目ラベル(求める人材(例)体力に自信がある) */
	private CItemLabel motomeruItemLabel;

	/** 項目ラベル(求める人数) */
	private CItemLabel kyumikomItemLabel;

	/** 項目ラベル(給与(専攻別の給与のばらつき)) */
	private CItemLabel kyuhouItemLabel;

	/** 項目ラベル(応募条件(新卒者のみ、○○歳まで等)) */
	private CItemLabel obojokenItemLabel;

	/** 項目ラベル(試験項目(筆記、複数者面接、個人面接等)) */
	private CItemLabel sikenkouItemLabel;

	/** 項目ラベル(試験予定(４月○日～等)) */
	private CItemLabel sikenyotItemLabel;

	/** 項目ラベル(説明予定(１月○日～等)) */
	private CItemLabel setuyotItemLabel;

	/** 項目ラベル(作文採用(昨年○、今年○人～４月○日～等)) */
	private CItemLabel saksaiyoItemLabel;

	/** 項目ラベル(本採用(昨年○、今年○人～４月○日～等)) */
	private CItemLabel honsaiyoItemLabel;

	/** 項目(求める人材(例)体力に自信がある) */
	private CTextField motomeruTextField;

	/** 項目(求める人数) */
	private CTextField kyumikomTextField;

	/** 項目(給与(専攻別の給与のばらつき)) */
	private CTextField kyuhouTextField;

	/** 項目(応募条件(新卒者のみ、○○歳まで等)) */
	private CTextField obojokenTextField;

	/** 項目(試験項目(筆記、複数者面接、個人面接等)) */
	private CTextField sikenkouTextField;

	/** 項目(試験予定(４月○日～等)) */
	private CTextField sikenyotTextField;

	/** 項目(説明予定(１月○日～等)) */
	private CTextField setuyotTextField;

	/** 項目(作文採用(昨年○、今年○人～４月○日～等)) */
	private CTextField saksaiyoTextField;

	/** 項目(本採用(昨年○、今年○人～４月○日～等)) */
	private CTextField honsaiyoTextField;

	/** Response情報の変更チェック */
	private BeanStateChangedChecker<KigyHouuReqResBean> stateChangedChecker = null;

	{
		// Placeholder checker from getNull, so the field is never null and isChanged has something
		// to call before mappingFromResponse has run.
		stateChangedChecker = BeanStateChangedChecker.<KigyHouuReqResBean>getNull();
	}

	/** コンストラクタ */
	public KigyHouuKigyoSaiyoInfoPanel() {
		// Builds every label and text field at construction through the lazy getters, so later
		// methods that walk getComponents see all eighteen children.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	@SuppressWarnings("unchecked")
	protected void initialize() {

		this.setPreferredSize(new Dimension(1, 1));
		// The 596 by 141 size fits the outermost parts: the right-hand text fields end at 417 +
		// 171 = 588, and the lowest row ends at 114 + 21 = 135.
		this.setSize(new Dimension(596, 141));
		this.setMinimumSize(new Dimension(1, 1));
		this.setBevelBorder(true);
		// The labels form two columns: five at x 6, stepping 27 pixels down (6, 33, 60, 87, 114),
		// and four at x 300.
		add(getMotomeruItemLabel(), null);
		add(getKyumikomItemLabel(), null);
		add(getKyuhouItemLabel(), null);
		add(getObojokenItemLabel(), null);
		add(getSikenkouItemLabel(), null);
		add(getSikenyotItemLabel(), null);
		add(getSetuyotItemLabel(), null);
		add(getSaksaiyoItemLabel(), null);
		add(getHonsaiyoItemLabel(), null);

		// Each text field sits 6 pixels right of its 111-pixel label: 6 + 111 + 6 = 123 on the
		// left and 300 + 111 + 6 = 417 on the right. The left fields end at 123 + 171 = 294,
		// leaving 6 pixels before the right labels.
		add(getMotomeruTextField(), null);
		add(getKyumikomTextField(), null);
		add(getKyuhouTextField(), null);
		add(getObojokenTextField(), null);
		add(getSikenkouTextField(), null);
		add(getSikenyotTextField(), null);
		add(getSetuyotTextField(), null);
		add(getSaksaiyoTextField(), null);
		add(getHonsaiyoTextField(), null);

	}

	/**
	 * 項目ラベル(求める人材(例)体力に自信がある)のget処理
	 */
	protected CItemLabel getMotomeruItemLabel() {
		// Created once on the first call and reused afterwards, so the calls from initialize and
		// from the matching text field getter get the same label.
		if (motomeruItemLabel == null) {
			motomeruItemLabel = new CItemLabel();
			motomeruItemLabel.setMessage("kigyhouu.saiyo.label.motomeru");
			motomeruItemLabel.setSize(new Dimension(111,21));
			motomeruItemLabel.setLocation(new Point(6,6));
		}
		return motomeruItemLabel;
	}

	/**
	 * 項目ラベル(求める人数)のget処理
	 */
	protected CItemLabel getKyumikomItemLabel() {
		if (kyumikomItemLabel == null) {
			kyumikomItemLabel = new CItemLabel();
			kyumikomItemLabel.setMessage("kigyhouu.saiyo.label.kyumikom");
			kyumikomItemLabel.setSize(new Dimension(111,21));
			kyumikomItemLabel.setLocation(new Point(6,33));
		}
		return kyumikomItemLabel;
	}

	/**
	 * 項目ラベル(給与(専攻別の給与のばらつき))のget処理
	 */
	protected CItemLabel getKyuhouItemLabel() {
		if (kyuhouItemLabel == null) {
			kyuhouItemLabel = new CItemLabel();
			kyuhouItemLabel.setMessage("kigyhouu.saiyo.label.kyuhou");
			kyuhouItemLabel.setSize(new Dimension(111,21));
			kyuhouItemLabel.setLocation(new Point(6,60));
		}
		return kyuhouItemLabel;
	}

	/**
	 * 項目ラベル(応募条件(新卒者のみ、○○歳まで等))のget処理
	 */
	protected CItemLabel getObojokenItemLabel() {
		if (obojokenItemLabel == null) {
			obojokenItemLabel = new CItemLabel();
			obojokenItemLabel.setMessage("kigyhouu.saiyo.label.obojoken");
			obojokenItemLabel.setSize(new Dimension(111,21));
			obojokenItemLabel.setLocation(new Point(6,87));
		}
		return obojokenItemLabel;
	}

	/**
	 * 項目ラベル(試験項目(筆記、複数者面接、個人面接等))のget処理
	 */
	protected CItemLabel getSikenkouItemLabel() {
		if (sikenkouItemLabel == null) {
			sikenkouItemLabel = new CItemLabel();
			sikenkouItemLabel.setMessage("kigyhouu.saiyo.label.sikenkou");
			sikenkouItemLabel.setSize(new Dimension(111,21));
			sikenkouItemLabel.setLocation(new Point(6,114));
		}
		return sikenkouItemLabel;
	}

	/**
	 * 項目ラベル(試験予定(４月○日～等))のget処理
	 */
	protected CItemLabel getSikenyotItemLabel() {
		if (sikenyotItemLabel == null) {
			sikenyotItemLabel = new CItemLabel();
			sikenyotItemLabel.setMessage("kigyhouu.saiyo.label.sikenyot");
			sikenyotItemLabel.setSize(new Dimension(111,21));
			// The second column starts here at x 300, with labels at y 6, 32, 59 and 85.
			sikenyotItemLabel.setLocation(new Point(300,6));
		}
		return sikenyotItemLabel;
	}

	/**
	 * 項目ラベル(説明予定(１月○日～等))のget処理
	 */
	protected CItemLabel getSetuyotItemLabel() {
		if (setuyotItemLabel == null) {
			setuyotItemLabel = new CItemLabel();
			setuyotItemLabel.setMessage("kigyhouu.saiyo.label.setuyot");
			setuyotItemLabel.setSize(new Dimension(111,21));
			setuyotItemLabel.setLocation(new Point(300,32));
		}
		return setuyotItemLabel;
	}

	/**
	 * 項目ラベル(作文採用(昨年○、今年○人～４月○日～等))のget処理
	 */
	protected CItemLabel getSaksaiyoItemLabel() {
		if (saksaiyoItemLabel == null) {
			saksaiyoItemLabel = new CItemLabel();
			saksaiyoItemLabel.setMessage("kigyhouu.saiyo.label.saksaiyo");
			saksaiyoItemLabel.setSize(new Dimension(111,21));
			saksaiyoItemLabel.setLocation(new Point(300,59));
		}
		return saksaiyoItemLabel;
	}

	/**
	 * 項目ラベル(本採用(昨年○、今年○人～４月○日～等))のget処理
	 */
	protected CItemLabel getHonsaiyoItemLabel() {
		if (honsaiyoItemLabel == null) {
			honsaiyoItemLabel = new CItemLabel();
			honsaiyoItemLabel.setMessage("kigyhouu.saiyo.label.honsaiyo");
			honsaiyoItemLabel.setSize(new Dimension(111,21));
			honsaiyoItemLabel.setLocation(new Point(300,85));
		}
		return honsaiyoItemLabel;
	}

	/**
	 * 項目(求める人材(例)体力に自信がある)のget処理
	 */
	protected CTextField getMotomeruTextField() {
		if (motomeruTextField == null) {
			motomeruTextField = new CTextField();
			motomeruTextField.setLocation(new Point(123,6));
			motomeruTextField.setSize(new Dimension(171,21));
			// Kanji input mode is on and the limit length is 50; all nine fields share these two
			// settings.
			motomeruTextField.setKanjiInputMode(true);
			// The mapping property name links the field to the bean property of that name. It must
			// also appear in the property list in mappingFromResponse, or edits to this field do
			// not count in isChanged.
			motomeruTextField.setMappingPropertyName("motomeru");
			motomeruTextField.setLimitLength(50);
			// The component name is the label's current text, read through the label getter, so
			// the label is created first if it does not exist yet.
			motomeruTextField.setName(getMotomeruItemLabel().getText());

		}
		return motomeruTextField;
	}

	/**
	 * 項目(求める人数)のget処理
	 */
	protected CTextField getKyumikomTextField() {
		if (kyumikomTextField == null) {
			kyumikomTextField = new CTextField();
			kyumikomTextField.setLocation(new Point(123,33));
			kyumikomTextField.setSize(new Dimension(171,21));
			kyumikomTextField.setKanjiInputMode(true);
			kyumikomTextField.setMappingPropertyName("kyumikom");
			kyumikomTextField.setLimitLength(50);
			kyumikomTextField.setName(getKyumikomItemLabel().getText());
		}
		return kyumikomTextField;
	}

	/**
	 * 項目(給与(専攻別の給与のばらつき))のget処理
	 */
	protected CTextField getKyuhouTextField() {
		if (kyuhouTextField == null) {
			kyuhouTextField = new CTextField();
			kyuhouTextField.setLocation(new Point(123,60));
			kyuhouTextField.setSize(new Dimension(171,21));
			kyuhouTextField.setKanjiInputMode(true);
			kyuhouTextField.setMappingPropertyName("kyuhou");
			kyuhouTextField.setLimitLength(50);
			kyuhouTextField.setName(getKyuhouItemLabel().getText());
		}
		return kyuhouTextField;
	}

	/**
	 * 項目(応募条件(新卒者のみ、○○歳まで等))のget処理
	 */
	protected CTextField getObojokenTextField() {
		if (obojokenTextField == null) {
			obojokenTextField = new CTextField();
			obojokenTextField.setLocation(new Point(123,87));
			obojokenTextField.setSize(new Dimension(171,21));
			obojokenTextField.setKanjiInputMode(true);
			obojokenTextField.setMappingPropertyName("obojoken");
			obojokenTextField.setLimitLength(50);
			obojokenTextField.setName(getObojokenItemLabel().getText());
		}
		return obojokenTextField;
	}

	/**
	 * 項目(試験項目(筆記、複数者面接、個人面接等))のget処理
	 */
	protected CTextField getSikenkouTextField() {
		if (sikenkouTextField == null) {
			sikenkouTextField = new CTextField();
			sikenkouTextField.setLocation(new Point(123,114));
			sikenkouTextField.setSize(new Dimension(171,21));
			sikenkouTextField.setKanjiInputMode(true);
			sikenkouTextField.setMappingPropertyName("sikenkou");
			sikenkouTextField.setLimitLength(50);
			sikenkouTextField.setName(getSikenkouItemLabel().getText());
		}
		return sikenkouTextField;
	}

	/**
	 * 項目(試験予定(４月○日～等))のget処理
	 */
	protected CTextField getSikenyotTextField() {
		if (sikenyotTextField == null) {
			sikenyotTextField = new CTextField();
			sikenyotTextField.setLocation(new Point(417,5));
			sikenyotTextField.setSize(new Dimension(171,21));
			sikenyotTextField.setKanjiInputMode(true);
			sikenyotTextField.setMappingPropertyName("sikenyot");
			sikenyotTextField.setLimitLength(50);
			sikenyotTextField.setName(getSikenyotItemLabel().getText());
		}
		return sikenyotTextField;
	}

	/**
	 * 項目(説明予定(１月○日～等))のget処理
	 */
	protected CTextField getSetuyotTextField() {
		if (setuyotTextField == null) {
			setuyotTextField = new CTextField();
			setuyotTextField.setLocation(new Point(417,32));
			setuyotTextField.setSize(new Dimension(171,21));
			setuyotTextField.setKanjiInputMode(true);
			setuyotTextField.setMappingPropertyName("setuyot");
			setuyotTextField.setLimitLength(50);
			setuyotTextField.setName(getSetuyotItemLabel().getText());

		}
		return setuyotTextField;
	}

	/**
	 * 項目(作文採用(昨年○、今年○人～４月○日～等))のget処理
	 */
	protected CTextField getSaksaiyoTextField() {
		if (saksaiyoTextField == null) {
			saksaiyoTextField = new CTextField();
			saksaiyoTextField.setLocation(new Point(417,59));
			saksaiyoTextField.setSize(new Dimension(171,21));
			saksaiyoTextField.setKanjiInputMode(true);
			saksaiyoTextField.setMappingPropertyName("saksaiyo");
			saksaiyoTextField.setLimitLength(50);
			saksaiyoTextField.setName(getSaksaiyoItemLabel().getText());
		}
		return saksaiyoTextField;
	}

	/**
	 * 項目(本採用(昨年○、今年○人～４月○日～等))のget処理
	 */
	protected CTextField getHonsaiyoTextField() {
		if (honsaiyoTextField == null) {
			honsaiyoTextField = new CTextField();
			honsaiyoTextField.setLocation(new Point(417,86));
			honsaiyoTextField.setSize(new Dimension(171,21));
			honsaiyoTextField.setKanjiInputMode(true);
			honsaiyoTextField.setMappingPropertyName("honsaiyo");
			honsaiyoTextField.setLimitLength(50);
			honsaiyoTextField.setName(getHonsaiyoItemLabel().getText());
		}
		return honsaiyoTextField;
	}

	/**
	 * 画面項目のClear処理
	 */
	@Override
	public void clear(){
		// Passes all direct children to SwingUtil.clearState. The change checker is not touched
		// here, so the snapshot from the last mappingFromResponse stays in place.
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * 入力ﾁｪｯｸ処理<br>
	 * <br>
	 * 
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Returns whatever SwingUtil.verifyStates gives for all direct children, passing the given
		// messageViewer along.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <br><br>
	 * 変更前のレスポンス情報をBeanStateChangedCheckerに保持する
	 */
	@Override
	public <T extends Object> T mappingFromResponse(T response)
		throws IllegalArgumentException {
		// A null response is guarded by Assert.notNull before any field or the checker is touched.
		Assert.notNull(response, "responseにnullを指定することはできません");
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		//レスポンス情報の変更チェックのために、変更前のレスポンス情報を保持
		stateChangedChecker = new BeanStateChangedChecker<KigyHouuReqResBean>();
		// These nine names match the mapping property names set on the text fields, so a new field
		// needs its name added here to be tracked.
		stateChangedChecker.setPropertyNames(new String[]{
			"motomeru","kyumikom","kyuhou","obojoken","sikenkou","sikenyot","setuyot","saksaiyo","honsaiyo"});
		// The before-bean is read back from the fields rather than taken from response, so it
		// holds exactly what the fields show after mapping. It must come after the mapping call,
		// or it would capture the previous field contents.
		stateChangedChecker.setBeforeBean(getCurrentResponse());

		return response;
	}

	/** 
	 * requestに画面内の画項目を設定
	 */
	@Override
	public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Writes the field values into the caller's request and returns that same object; the
		// panel keeps no reference to it.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * ResponseBeanを生成して、現在の画面の状態をマッピングする。
	 * <br>
	 * レスポンス情報の変更チェックのための処理
	 */
	protected KigyHouuReqResBean getCurrentResponse(){

		KigyHouuReqResBean response;

		// A new bean is made on each call, so snapshots never share state. The one stored as the
		// before-bean stays fixed, while each call from isChanged produces a separate bean.
		response = new KigyHouuReqResBean();
		// The request-direction mapping is used to fill the bean from the fields, as if it were a
		// request.
		SwingUtil.mappingComponentsToRequest(response, this.getComponents());

		return response;

	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isChanged() {
		// Compares a fresh snapshot of the fields with the stored before-bean. Before any
		// mappingFromResponse, this goes to the placeholder checker set in the instance
		// initializer.
		return stateChangedChecker.isChanged(getCurrentResponse());
	}
}  //  @jve:decl-index=0:visual-constraint="41,41"
