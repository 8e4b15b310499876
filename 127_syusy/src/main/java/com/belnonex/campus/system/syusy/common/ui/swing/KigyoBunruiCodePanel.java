/*
 * Shows five rows, each pairing a caption label with a code combo box, and lets the surrounding
 * screen clear, verify and exchange data with them through the framework interfaces. The
 * constructor runs initialize, which makes each lazy getter build its component and adds them all,
 * labels first and then combo boxes. That order is the order getComponents returns, and the other
 * methods hand that array to SwingUtil to clear the rows or copy values between the combo boxes
 * and a request or response object. The ten components are the only instance state.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

/**
 * 企業/給付奨学金基準共通の企業分類コード取込グループパネルクラス。
 * 
 */
public class KigyoBunruiCodePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable, StateClearable {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -802465386538912122L;

	/** 企業分類(1)のラベル */
	private CItemLabel bunruiCodeItemLabel1 = null;

	/** 企業分類(2)のラベル */
	private CItemLabel bunruiCodeItemLabel2 = null;

	/** 企業分類(3)のラベル */
	private CItemLabel bunruiCodeItemLabel3 = null;

	/** 企業分類(4)のラベル */
	private CItemLabel bunruiCodeItemLabel4 = null;

	/** 企業分類(5)のラベル */
	private CItemLabel bunruiCodeItemLabel5 = null;

	/** 企業分類コード(1)のコンボボックス */
	private CodeComboBox bunruiCodeComboBox1 = null;

	/** 企業分類コード(2)のコンボボックス */
	private CodeComboBox bunruiCodeComboBox2 = null;

	/** 企業分類コード(3)のコンボボックス */
	private CodeComboBox bunruiCodeComboBox3 = null;

	/** 企業分類コード(4)のコンボボックス */
	private CodeComboBox bunruiCodeComboBox4 = null;

	/** 企業分類コード(5)のコンボボックス */
	private CodeComboBox bunruiCodeComboBox5 = null;

	/**
	 * デフォルトコンストラクタ
	 * 
	 */
	public KigyoBunruiCodePanel() {
		// initialize must run here so the components exist before any caller reaches getComponents
		// through clear or the mapping methods.
		super();
		initialize();
	}

	/**
	 * 画面のコンポーネントを設定する。
	 * 
	 */
	protected void initialize() {

		// The width 258 is the right edge of the combo boxes, 87 + 171, and the height 131 holds
		// the last row, which starts at 108 and is 21 high, so it ends at 129.
		this.setSize(new java.awt.Dimension(258, 131));
		this.setPreferredSize(new java.awt.Dimension(258, 131));
		// Components are added in this order, so getComponents lists labels one to five and then
		// combo boxes one to five, and clear and both mapping methods visit them in that order.
		this.add(getBunruiCodeItemLabel1(), null);
		this.add(getBunruiCodeItemLabel2(), null);
		this.add(getBunruiCodeItemLabel3(), null);
		this.add(getBunruiCodeItemLabel4(), null);
		this.add(getBunruiCodeItemLabel5(), null);
		this.add(getBunruiCodeComboBox1(), null);
		this.add(getBunruiCodeComboBox2(), null);
		this.add(getBunruiCodeComboBox3(), null);
		this.add(getBunruiCodeComboBox4(), null);
		this.add(getBunruiCodeComboBox5(), null);

	}

	/**
	 * ラベル「企業分類(1)」を取得します。
	 * 
	 * @return parameterItemLabel 企業分類(1)のラベル
	 */
	protected CItemLabel getBunruiCodeItemLabel1() {
		// Each getter builds its component only on the first call and returns the same instance
		// afterwards; because the getters are protected and initialize calls them, a subclass
		// overriding one changes the component that gets added.
		if (bunruiCodeItemLabel1 == null) {
			bunruiCodeItemLabel1 = new CItemLabel();
			// The label text is given as a message key rather than literal text; rows two to five
			// use the same key with their row number as the suffix.
			bunruiCodeItemLabel1.setMessage("kigyohouu.bunruicode.itemlabel1");
			bunruiCodeItemLabel1.setSize(new java.awt.Dimension(81, 21));
			// Rows are 27 pixels apart, 21 for the height plus a 6 pixel gap, giving tops of 0,
			// 27, 54, 81 and 108 for rows one to five.
			bunruiCodeItemLabel1.setLocation(new java.awt.Point(0, 0));
		}
		return bunruiCodeItemLabel1;
	}

	/**
	 * ラベル「企業分類(2)」を取得します。
	 * 
	 * @return parameterItemLabel 企業分類(2)のラベル
	 */
	protected CItemLabel getBunruiCodeItemLabel2() {
		if (bunruiCodeItemLabel2 == null) {
			bunruiCodeItemLabel2 = new CItemLabel();
			bunruiCodeItemLabel2.setMessage("kigyohouu.bunruicode.itemlabel2");
			bunruiCodeItemLabel2.setSize(new java.awt.Dimension(81, 21));
			bunruiCodeItemLabel2.setLocation(new java.awt.Point(0, 27));
		}
		return bunruiCodeItemLabel2;
	}

	/**
	 * ラベル「企業分類(3)」を取得します。
	 * 
	 * @return parameterItemLabel 企業分類(3)のラベル
	 */
	protected CItemLabel getBunruiCodeItemLabel3() {
		if (bunruiCodeItemLabel3 == null) {
			bunruiCodeItemLabel3 = new CItemLabel();
			bunruiCodeItemLabel3.setMessage("kigyohouu.bunruicode.itemlabel3");
			bunruiCodeItemLabel3.setSize(new java.awt.Dimension(81, 21));
			bunruiCodeItemLabel3.setLocation(new java.awt.Point(0, 54));
		}
		return bunruiCodeItemLabel3;
	}

	/**
	 * ラベル「企業分類(4)」を取得します。
	 * 
	 * @return parameterItemLabel 企業分類(4)のラベル
	 */
	protected CItemLabel getBunruiCodeItemLabel4() {
		if (bunruiCodeItemLabel4 == null) {
			bunruiCodeItemLabel4 = new CItemLabel();
			bunruiCodeItemLabel4.setMessage("kigyohouu.bunruicode.itemlabel4");
			bunruiCodeItemLabel4.setSize(new java.awt.Dimension(81, 21));
			bunruiCodeItemLabel4.setLocation(new java.awt.Point(0, 81));
		}
		return bunruiCodeItemLabel4;
	}

	/**
	 * ラベル「企業分類(5)」を取得します。
	 * 
	 * @return parameterItemLabel 企業分類(5)のラベル
	 */
	protected CItemLabel getBunruiCodeItemLabel5() {
		if (bunruiCodeItemLabel5 == null) {
			bunruiCodeItemLabel5 = new CItemLabel();
			bunruiCodeItemLabel5.setMessage("kigyohouu.bunruicode.itemlabel5");
			bunruiCodeItemLabel5.setSize(new java.awt.Dimension(81, 21));
			bunruiCodeItemLabel5.setLocation(new java.awt.Point(0, 108));
		}
		return bunruiCodeItemLabel5;
	}

	/**
	 * コンボボックス「企業分類コード(1)」を取得します。
	 * 
	 * @return parameterComboBox 企業分類コード(1)のコンボボックス
	 */
	protected CodeComboBox getBunruiCodeComboBox1() {
		if (bunruiCodeComboBox1 == null) {
			bunruiCodeComboBox1 = new CodeComboBox();
			// The preferred size of 141 by 25 is kept apart from the 171 by 21 size set next; the
			// bounds set by setSize and setLocation put the box on the label's row, starting at x
			// 87, 6 pixels right of the 81 wide label.
			bunruiCodeComboBox1.setPreferredSize(new java.awt.Dimension(141, 25));
			bunruiCodeComboBox1.setSize(new java.awt.Dimension(171, 21));
			bunruiCodeComboBox1.setLocation(new java.awt.Point(87, 0));
		}
		return bunruiCodeComboBox1;
	}

	/**
	 * コンボボックス「企業分類コード(2)」を取得します。
	 * 
	 * @return parameterComboBox 企業分類コード(2)のコンボボックス
	 */
	protected CodeComboBox getBunruiCodeComboBox2() {
		if (bunruiCodeComboBox2 == null) {
			bunruiCodeComboBox2 = new CodeComboBox();
			bunruiCodeComboBox2.setPreferredSize(new java.awt.Dimension(141, 25));
			bunruiCodeComboBox2.setSize(new java.awt.Dimension(171, 21));
			bunruiCodeComboBox2.setLocation(new java.awt.Point(87, 27));
		}
		return bunruiCodeComboBox2;
	}

	/**
	 * コンボボックス「企業分類コード(3)」を取得します。
	 * 
	 * @return parameterComboBox 企業分類コード(3)のコンボボックス
	 */
	protected CodeComboBox getBunruiCodeComboBox3() {
		if (bunruiCodeComboBox3 == null) {
			bunruiCodeComboBox3 = new CodeComboBox();
			bunruiCodeComboBox3.setPreferredSize(new java.awt.Dimension(141, 25));
			bunruiCodeComboBox3.setSize(new java.awt.Dimension(171, 21));
			bunruiCodeComboBox3.setLocation(new java.awt.Point(87, 54));
		}
		return bunruiCodeComboBox3;
	}

	/**
	 * コンボボックス「企業分類コード(4)」を取得します。
	 * 
	 * @return parameterComboBox 企業分類コード(4)のコンボボックス
	 */
	protected CodeComboBox getBunruiCodeComboBox4() {
		if (bunruiCodeComboBox4 == null) {
			bunruiCodeComboBox4 = new CodeComboBox();
			bunruiCodeComboBox4.setPreferredSize(new java.awt.Dimension(141, 25));
			bunruiCodeComboBox4.setSize(new java.awt.Dimension(171, 21));
			bunruiCodeComboBox4.setLocation(new java.awt.Point(87, 81));
		}
		return bunruiCodeComboBox4;
	}

	/**
	 * コンボボックス「企業分類コード(5)」を取得します。
	 * 
	 * @return parameterComboBox 企業分類コード(5)のコンボボックス
	 */
	protected CodeComboBox getBunruiCodeComboBox5() {
		if (bunruiCodeComboBox5 == null) {
			bunruiCodeComboBox5 = new CodeComboBox();
			bunruiCodeComboBox5.setPreferredSize(new java.awt.Dimension(141, 25));
			bunruiCodeComboBox5.setSize(new java.awt.Dimension(171, 21));
			bunruiCodeComboBox5.setLocation(new java.awt.Point(87, 108));
		}
		return bunruiCodeComboBox5;
	}

	/**
	 * 画面状態をクリアします。
	 * 
	 */
	public void clear() {
		// Clearing covers only the direct children collected here, which are the ten components
		// added by initialize.
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * 画面状態をチェックします。
	 * 
	 * @param messageViewer メッセージビューア
	 * @return チェック結果（常にtrue）
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The message viewer is not consulted and the result stays true, so this panel never makes
		// a caller's verification fail.
		boolean result = true;

		return result;
	}

	/**
	 * レスポンスから画面へマッピングします。
	 * 
	 * @param <T> レスポンスの型
	 * @param response マッピング元のレスポンス
	 * @return マッピング先の画面
	 * @throws IllegalArgumentException if response is null.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any component is touched; otherwise the same object
		// is returned after SwingUtil fills the combo boxes from it.
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		return response;
	}

	/**
	 * 画面からリクエストへマッピングします。
	 * 
	 * @param <T> リクエストの型
	 * @param request マッピング先のリクエスト
	 * @return マッピング元の画面
	 * @throws IllegalArgumentException if request is null.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The same null guard as for the response; SwingUtil then copies from the combo boxes into
		// the given request, and that same object is returned.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

}
