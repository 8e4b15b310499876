/*
 * Shows one admission-subject record as two rows of caption labels and value labels at fixed
 * positions. The constructor calls initialize, which gets each label through its getter and adds
 * it to the panel. Each getter builds its label on first call and caches it in a field, so later
 * calls return the same instance that was added. mappingFromResponse fills in the values: the year
 * is filled through property-name mapping, and the other fields through code-name lookups keyed by
 * that year. It then shows or hides the score pair depending on the evaluation type.
 */
package com.belnonex.campus.system.nyusi.sikn.tktu.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 入試的中画面―入試情報 CPanel です
 * 
 */
public class SiknTktuInfoPanel extends CPanel implements ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -3830514656218561421L;
	
	/*
	 * Labels
	 */
	private CItemLabel nyusinenItemLabel;
	private CItemLabel nyusedItemLabel;
	private CItemLabel sikenknItemLabel;
	private CItemLabel nyugabItemLabel;
	private CItemLabel nyugakItemLabel;
	private CItemLabel nyukamItemLabel;
	private CItemLabel haitenItemLabel;
	
	
	/*
	 * Components
	 */
	private CLabel nyusinenLabel;
	private CLabel nyusedLabel;
	private CLabel sikenknLabel;
	private CLabel nyugabLabel;
	private CLabel nyugakLabel;
	private CLabel nyukamLabel;
	private CLabel haitenLabel;
	

	/* (非 Javadoc)
	 * @see javax.swing.JPanel#JPanel()
	 */
	public SiknTktuInfoPanel() {
		super();
		// Builds and places every child component right after the base panel exists, so the panel
		// is complete as soon as it is constructed.
		initialize();
	}
	

	/**
	 * This method initializes this
	 */
	protected void initialize() {
        // The height fits two 21-pixel rows at y 0 and y 27 (27 + 21 = 48, under 50). The
        // rightmost value label ends at 837 + 50 = 887, inside the 910 width.
        this.setSize(new Dimension(910, 50));
        this.setLocation(new Point(10, 5));
        // All captions are added first, then all value labels. Because each getter creates its
        // component on first call, these calls are where every instance is created and cached.
        this.add(getNyusinenItemLabel(), null);
        this.add(getNyusedItemLabel(), null);
        this.add(getSikenknItemLabel(), null);
        this.add(getNyugabItemLabel(), null);
        this.add(getNyugakItemLabel(), null);
        this.add(getNyukamItemLabel(), null);
        this.add(getHaitenItemLabel(), null);
        this.add(getNyusinenLabel(), null);
        this.add(getNyusedLabel(), null);
        this.add(getSikenknLabel(), null);
        this.add(getNyugabLabel(), null);
        this.add(getNyugakLabel(), null);
        this.add(getNyukamLabel(), null);
        this.add(getHaitenLabel(), null);
	}

	/*
	 ** Label *****************************************
	 */
	
	/*
	 * 入試年度ラベル
	 * @return CItemLabel
	 */
	protected CItemLabel getNyusinenItemLabel() {
		// Lazy creation: the first call builds and configures the label, and every later call
		// returns the same cached instance.
		if (nyusinenItemLabel == null) {
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setSize(new Dimension(81, 21));
			nyusinenItemLabel.setLocation(new Point(0, 0));
			// The caption text is given as a message key string rather than as literal text; every
			// caption getter follows this pattern.
			nyusinenItemLabel.setMessage("sikntktu.label.nyusinen");
		}
		return nyusinenItemLabel;
	}
	
	/*
	 * 入試予備校ラベル
	 * @return CItemLabel
	 */
	protected CItemLabel getNyusedItemLabel() {
		if (nyusedItemLabel == null) {
			nyusedItemLabel = new CItemLabel();
			// Each caption is 81 wide, and its value label starts 6 pixels after it (0 + 81 + 6 =
			// 87). The previous value label spans 87 to 265, so this column starts 6 pixels later,
			// at 271.
			nyusedItemLabel.setBounds(new Rectangle(271, 0, 81, 21));
			nyusedItemLabel.setMessage("sikntktu.label.nyusedcd");
		}
		return nyusedItemLabel;
	}
	
	/*
	 * 入試学部ラベル
	 * @return CItemLabel
	 */
	protected CItemLabel getNyugabItemLabel() {
		if (nyugabItemLabel == null) {
			nyugabItemLabel = new CItemLabel();
			nyugabItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
			nyugabItemLabel.setMessage("sikntktu.label.nyugabcd");
		}
		return nyugabItemLabel;
	}
	
	/*
	 * 入試学科ラベル
	 * @return CItemLabel
	 */
	protected CItemLabel getNyugakItemLabel() {
		if (nyugakItemLabel == null) {
			nyugakItemLabel = new CItemLabel();
			nyugakItemLabel.setBounds(new Rectangle(271, 27, 81, 21));
			nyugakItemLabel.setMessage("sikntktu.label.nyugakcd");
		}
		return nyugakItemLabel;
	}
	
	/*
	 * 試験区分ラベル
	 * @return CItemLabel
	 */
	protected CItemLabel getSikenknItemLabel() {
		if (sikenknItemLabel == null) {
			sikenknItemLabel = new CItemLabel();
			sikenknItemLabel.setBounds(new Rectangle(542, 0, 81, 21));
			sikenknItemLabel.setMessage("sikntktu.label.sikenkn");
		}
		return sikenknItemLabel;
	}
	
	/*
	 * 入試科目ラベル
	 * @return CItemLabel
	 */
	protected CItemLabel getNyukamItemLabel() {
		if (nyukamItemLabel == null) {
			nyukamItemLabel = new CItemLabel();
			nyukamItemLabel.setBounds(new Rectangle(542, 27, 81, 21));
			nyukamItemLabel.setMessage("sikntktu.label.nyukamcd");
		}
		return nyukamItemLabel;
	}
	
	/*
	 * 配点ラベル
	 * @return CItemLabel
	 */
	protected CItemLabel getHaitenItemLabel() {
		if (haitenItemLabel == null) {
			haitenItemLabel = new CItemLabel();
			// The score caption exists only in the second row, at x 750, to the right of the
			// subject column that ends at 629 + 115 = 744.
			haitenItemLabel.setBounds(new Rectangle(750, 27, 81, 21));
			haitenItemLabel.setMessage("sikntktu.label.haiten");
		}
		return haitenItemLabel;
	}

	/*
	 ** Components *****************************************
	 */
	
	/*
	 * 入試年度 CLabel
	 * @return CLabel
	 */
	protected CLabel getNyusinenLabel() {
		if (nyusinenLabel == null) {
			nyusinenLabel = new CLabel();
			nyusinenLabel.setBounds(new Rectangle(87, 0, 178, 21));
			// Only this label is given a property name, so it is the one component passed to the
			// generic response mapping. Every other value label is set explicitly in
			// mappingFromResponse.
			nyusinenLabel.setMappingFromPropertyName("nyusinen");
		}
		return nyusinenLabel;
	}
	
	/*
	 * 試験区分 CLabel
	 * @return CLabel
	 */
	protected CLabel getSikenknLabel() {
		if (sikenknLabel == null) {
			sikenknLabel = new CLabel();
			// This label has no mapping property; its text comes from the test-category lookup in
			// mappingFromResponse.
			sikenknLabel.setBounds(new Rectangle(629, 0, 115, 21));
		}
		return sikenknLabel;
	}
	
	/*
	 * 入試予備校 CLabel
	 * @return CLabel
	 */
	protected CLabel getNyusedLabel() {
		if (nyusedLabel == null) {
			nyusedLabel = new CLabel();
			nyusedLabel.setBounds(new Rectangle(358, 0, 178, 21));
		}
		return nyusedLabel;
	}
	
	/*
	 * 入試学部 CLabel
	 * @return CLabel
	 */
	protected CLabel getNyugabLabel() {
		if (nyugabLabel == null) {
			nyugabLabel = new CLabel();
			nyugabLabel.setBounds(new Rectangle(87, 27, 178, 21));
		}
		return nyugabLabel;
	}
	
	/*
	 * 入試学科 CLabel
	 * @return CLabel
	 */
	protected CLabel getNyugakLabel() {
		if (nyugakLabel == null) {
			nyugakLabel = new CLabel();
			nyugakLabel.setBounds(new Rectangle(358, 27, 178, 21));
		}
		return nyugakLabel;
	}
	
	/*
	 * 入試科目 CLabel
	 * @return CLabel
	 */
	protected CLabel getNyukamLabel() {
		if (nyukamLabel == null) {
			nyukamLabel = new CLabel();
			nyukamLabel.setBounds(new Rectangle(629, 27, 115, 21));
		}
		return nyukamLabel;
	}
	
	/*
	 * 配点 CLabel
	 * @return CLabel
	 */
	protected CLabel getHaitenLabel() {
		if (haitenLabel == null) {
			haitenLabel = new CLabel();
			// Narrower than the other value labels (50 versus 115 or 178), since it holds only the
			// score number.
			haitenLabel.setBounds(new Rectangle(837, 27, 50, 21));
		}
		return haitenLabel;
	}
	
	/**
	 * レスポンスのデータを GUI に設定します。
	 * 
	 * @param response レスポンスオブジェクト
	 * @return モデル
	 * @throws IllegalArgumentException モデルオブジェクトにマッピングできない場合
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Rejects any other response type before the cast below. A null response also fails this
		// check, because instanceof is false for null.
		Assert.isTrue(response instanceof FindSiknTktuNykamInfoResponse, "レスポンスオブジェクトが入試科目情報ではありません");
		
		// マッピング
		SwingUtil.mappingComponentsFromResponse(response, new Component[] {
			getNyusinenLabel()
		});
		FindSiknTktuNykamInfoResponse nykamResponse = (FindSiknTktuNykamInfoResponse) response;
		// The year is read once and passed to every NyusiCodeUtil lookup below, together with the
		// code category and the code value.
		Integer nyusinen = nykamResponse.getNyusinen();
		
		// 入試予備校コード
		getNyusedLabel().setText(nykamResponse.getSednamR());
		// 入試学部区分
		getNyugabLabel().setText(NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKUBU, nykamResponse.getNyugabcd()));
		// 入試学科区分
		getNyugakLabel().setText(NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKKA, nykamResponse.getNyugakcd()));
		// 試験区分
		getSikenknLabel().setText(KubunNyusiCategory.SIKEN.getKubun(nykamResponse.getSikenkn()).getName());
		// 入試科目区分
		getNyukamLabel().setText(NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIKAMOKU, nykamResponse.getNyukamcd()));
		// 配点
		getHaitenLabel().setText("");
		// The score text was cleared just above, so an old value does not stay visible. For
		// example, after a record with score 100, a record with a null score shows an empty field
		// rather than 100.
		if (KubunNyusi.NYUHYO_TENSU.valueEquals(nykamResponse.getHyoukakn())) {
			setHaitenVisible(true);
			// A null score is skipped to avoid calling toString on null; the caption stays visible
			// with an empty value.
			if(nykamResponse.getHaiten() !=null){
				getHaitenLabel().setText(nykamResponse.getHaiten().toString());
			}
		} else {
			// For any other evaluation type, both the score caption and the score value are
			// hidden.
			setHaitenVisible(false);
		}
		
		// Returns the same response object it was given; no new model is built.
		return response;
	}

	/**
	 * 配点部分の表示/非表示を設定します
	 * @param aFlag
	 */
	public void setHaitenVisible(boolean aFlag) {
		// The caption and the value are always toggled together, so neither is ever shown without
		// the other.
		getHaitenItemLabel().setVisible(aFlag);
		getHaitenLabel().setVisible(aFlag);
	}
}
