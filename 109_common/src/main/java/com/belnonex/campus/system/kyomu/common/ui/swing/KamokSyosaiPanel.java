/*
 * A Swing panel for entering the detail fields of a Kamok record, using absolute positioning. It
 * holds labels, code and kubun combo boxes, year spinners and number spinners. Each child is built
 * lazily by its getter and given a mapping property name. mappingFromResponse fills the controls
 * from a Kamok and records the loaded tani value, and mappingToRequest copies the controls back
 * into a request. verify checks each control's state and that the from year does not exceed the to
 * year. isTaniChanged compares the current tani against the value recorded at load time.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

import javax.swing.SwingConstants;

/**
 * 科目登録情報詳細エリアのパネルクラス。
 * 
 */
public class KamokSyosaiPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 2191769898323280575L;

	/** 単位ラベル */
	private CItemLabel taniLabel;

	/** 対象学年ラベル */
	private CItemLabel gradeCdLabel;

	/** 対象科目票最大学年ラベル */
	private CItemLabel maxgrdcdLabel;

	/** 科目分野区分ラベル */
	private CItemLabel kambunknLabel;

	/** 科目分野コードラベル */
	private CItemLabel kambuncdLabel;

	/** 対象学年コンボボックス */
	private CodeComboBox gradeCdComboBox;

	/** 対象科目票最大学年コンボボックス */
	private CodeComboBox maxgrdcdComboBox;

	/** 科目分野区分コンボボックス */
	private KubunComboBox kambunknComboBox;

	/** 科目分野コード コンボボックス */
	private CodeComboBox kambuncdComboBox;

	/** 開講年ラベル */
	private CItemLabel crcnenLabel;

	/** 開講年(from)スピナー */
	private YearSpinnerPanel crcnenFYearSpinner;

	/** 開講年(to)スピナー */
	private YearSpinnerPanel crcnenTYearSpinner;

	/** 開講年 〜ラベル */
	private CLabel crcnenFromToLabel;

	/** 年from申し送りラベル */
	private CLabel crcnenFNenLabel;

	/** 年to申し送りラベル */
	private CLabel crcnenTNenLabel;

	/** 整列 申し送りラベル */
	private CItemLabel sortNoLabel;

	/** 計画履修対象年次 申し送りラベル */
	private CItemLabel kmjknnumLabel;

	/** 整列 スピナー */
	private NumberIntegerSpinner sortNoNumberSpinner;

	/** 単位 スピナー */
	private NumberDoubleSpinner taniNumberSpinner;

	/** 計画履修対象年次 スピナー */
	private KmjknnumNumberSpinner kmjknnumNumberSpinner;

	/** レスポンスから取得した単位の保持 */
	private BigDecimal orgTani;

	/**
	 * This is the default constructor
	 */
	public KamokSyosaiPanel() {
		// The superclass is set up first, and then initialize builds and adds every child through
		// its getter.
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// The size matches the layout. The right-column combos start at x=312 and are 129 wide
		// (312+129=441), and the last row sits at y=108 with height 21 (108+21=129). Each add
		// below goes through a getter, so this is where every child is first created, in the order
		// it is added.
		this.setSize(new Dimension(441, 129));
		this.add(getCrcnenLabel(), null);
		this.add(getCrcnenFYearSpinner(), null);
		this.add(getCrcnenFNenLabel(), null);
		this.add(getCrcnenFromToLabel(), null);
		this.add(getCrcnenTYearSpinner(), null);
		this.add(getCrcnenTNenLabel(), null);
		this.add(getKambunknLabel(), null);
		this.add(getKambunknComboBox(), null);
		this.add(getKambuncdLabel(), null);
		this.add(getKambuncdComboBox(), null);
		this.add(getGradecdLabel(), null);
		this.add(getGradecdComboBox(), null);
		this.add(getMaxgrdcdLabel(), null);
		this.add(getMaxgrdcdComboBox(), null);
		this.add(getTaniLabel(), null);
		this.add(getTaniNumberSpinner(), null);
		this.add(getSortNoLabel(), null);
		this.add(getSortNoNumberSpinner(), null);
		this.add(getKmjknnumLabel(), null);
		this.add(getKmjknnumNumberSpinner(), null);
	}

	/**
	 * 年from 申し送りラベルの取得
	 * 
	 * @return crcnenFNenLabel
	 */
	protected CLabel getCrcnenFNenLabel() {
		// Every getter here creates its component only on the first call and caches it in the
		// field. Later calls from verify, the mapping methods or outside callers therefore all
		// work on the same instance.
		if (crcnenFNenLabel == null) {
			crcnenFNenLabel = new CLabel();
			// Sits just right of the from-year spinner at x=87, followed by the wave-dash label at
			// x=170.
			crcnenFNenLabel.setLocation(new Point(136, 0));
			crcnenFNenLabel.setSize(new Dimension(34, 21));
			crcnenFNenLabel.setMessage("kyomukamoksyosai.label.nendo");
			crcnenFNenLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return crcnenFNenLabel;
	}

	/**
	 * 年to 申し送りラベルの取得
	 * 
	 * @return crcnenTNenLabel
	 */
	protected CLabel getCrcnenTNenLabel() {
		if (crcnenTNenLabel == null) {
			crcnenTNenLabel = new CLabel();
			crcnenTNenLabel.setLocation(new Point(243, 0));
			crcnenTNenLabel.setSize(new Dimension(34, 21));
			// Uses the same message key as the from-year suffix label, so both year blocks read
			// alike.
			crcnenTNenLabel.setMessage("kyomukamoksyosai.label.nendo");
			crcnenTNenLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return crcnenTNenLabel;
	}

	/**
	 * 開講年 〜ラベルの取得
	 * 
	 * @return crcnenFromToLabel
	 */
	protected CLabel getCrcnenFromToLabel() {
		if (crcnenFromToLabel == null) {
			crcnenFromToLabel = new CLabel();
			// The wave dash sits between the from-year block (ending at 170) and the to-year
			// spinner at x=194.
			crcnenFromToLabel.setLocation(new Point(170, 0));
			crcnenFromToLabel.setSize(new Dimension(21, 21));
			crcnenFromToLabel
					.setMessage("kyomukamoksyosai.label.wavedash");
			crcnenFromToLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return crcnenFromToLabel;
	}

	/**
	 * 開講年ラベルの取得
	 * 
	 * @return crcnenLabel
	 */
	protected CItemLabel getCrcnenLabel() {
		if (crcnenLabel == null) {
			crcnenLabel = new CItemLabel();
			// Left-column labels sit at x=0 with their controls at x=87, and right-column labels
			// sit at x=225 with their controls at x=312. Rows step by 27 pixels: 0, 27, 54, 81,
			// 108.
			crcnenLabel.setLocation(new Point(0, 0));
			crcnenLabel.setMessage("kyomukamoksyosai.ilabel.crcnen");
		}
		return crcnenLabel;
	}

	/**
	 * 科目分野コードラベルの取得
	 * 
	 * @return kambuncdLabel
	 */
	protected CItemLabel getKambuncdLabel() {
		if (kambuncdLabel == null) {
			kambuncdLabel = new CItemLabel();
			kambuncdLabel.setLocation(new Point(225, 27));
			kambuncdLabel.setMessage("kyomukamoksyosai.ilabel.kambuncd");
		}
		return kambuncdLabel;
	}

	/**
	 * 科目分野区分ラベルの取得
	 * 
	 * @return kambunknLabel
	 */
	protected CItemLabel getKambunknLabel() {
		if (kambunknLabel == null) {
			kambunknLabel = new CItemLabel();
			kambunknLabel.setLocation(new Point(0, 27));
			kambunknLabel.setMessage("kyomukamoksyosai.ilabel.kambunkn");
		}
		return kambunknLabel;
	}

	/**
	 * 対象科目票最大学年ラベルの取得
	 * 
	 * @return maxgrdcdLabel
	 */
	protected CItemLabel getMaxgrdcdLabel() {
		if (maxgrdcdLabel == null) {
			maxgrdcdLabel = new CItemLabel();
			maxgrdcdLabel.setLocation(new Point(225, 54));
			maxgrdcdLabel.setMessage("kyomukamoksyosai.ilabel.maxgrdcd");
		}
		return maxgrdcdLabel;
	}

	/**
	 * 対象学年ラベルの取得
	 * 
	 * @return gradeCdLabel
	 */
	protected CItemLabel getGradecdLabel() {
		if (gradeCdLabel == null) {
			gradeCdLabel = new CItemLabel();
			gradeCdLabel.setLocation(new Point(0, 54));
			gradeCdLabel.setMessage("kyomukamoksyosai.ilabel.gradeCd");
		}
		return gradeCdLabel;
	}

	/**
	 * 単位ラベルの取得
	 * 
	 * @return taniLabel
	 */
	protected CItemLabel getTaniLabel() {
		if (taniLabel == null) {
			taniLabel = new CItemLabel();
			taniLabel.setLocation(new Point(0, 81));
			taniLabel.setMessage("kyomukamoksyosai.ilabel.tani");
		}
		return taniLabel;
	}

	/**
	 * 整列ラベルの取得
	 * 
	 * @return sortNoLabel
	 */
	protected CItemLabel getSortNoLabel() {
		if (sortNoLabel == null) {
			sortNoLabel = new CItemLabel();
			sortNoLabel.setLocation(new Point(225, 81));
			sortNoLabel.setMessage("kyomukamoksyosai.ilabel.sortNo");
		}
		return sortNoLabel;
	}

	/**
	 * 計画履修対象年次ラベルの取得
	 * 
	 * @return kmjknnumLabel
	 */
	protected CItemLabel getKmjknnumLabel() {
		if (kmjknnumLabel == null) {
			kmjknnumLabel = new CItemLabel();
			kmjknnumLabel.setLocation(new Point(0, 108));
			kmjknnumLabel.setMessage("kyomukamoksyosai.ilabel.kmjknnum");
		}
		return kmjknnumLabel;
	}

	/**
	 * 開講年(from)スピナーの取得
	 * 
	 * @return crcnenFYearSpinner
	 */
	public YearSpinnerPanel getCrcnenFYearSpinner() {
		if (crcnenFYearSpinner == null) {
			crcnenFYearSpinner = new YearSpinnerPanel();
			crcnenFYearSpinner.setLocation(new Point(87, 0));
			// The from and to year spinners are told apart only by this mapping property name,
			// "crcnenF" here and "crcnenT" for the to spinner.
			crcnenFYearSpinner.setMappingPropertyName("crcnenF");
		}
		return crcnenFYearSpinner;
	}

	/**
	 * 開講年(to)スピナーの取得
	 * 
	 * @return crcnenTYearSpinner
	 */
	public YearSpinnerPanel getCrcnenTYearSpinner() {
		if (crcnenTYearSpinner == null) {
			crcnenTYearSpinner = new YearSpinnerPanel();
			crcnenTYearSpinner.setLocation(new Point(194, 0));
			crcnenTYearSpinner.setMappingPropertyName("crcnenT");
		}
		return crcnenTYearSpinner;
	}

	/**
	 * 科目分野区分コンボボックスの取得
	 * 
	 * @return kambunknComboBox
	 */
	public KubunComboBox getKambunknComboBox() {
		if (kambunknComboBox == null) {
			kambunknComboBox = new KubunComboBox();
			kambunknComboBox.setLocation(new Point(87, 27));
			kambunknComboBox.setSize(new Dimension(129, 21));
			// All four combo boxes in this panel set this flag on the first item.
			kambunknComboBox.setDisplayFirstEmptyItem(true);
			kambunknComboBox.setMappingPropertyName("kambunkn");
			// Unlike the other combo boxes, which take a code category, this one takes a
			// KubunKyomuCategory.
			kambunknComboBox.setKubunCategory(KubunKyomuCategory.KAMOKUBUN);
		}
		return kambunknComboBox;
	}

	/**
	 * 科目分野コードコンボボックスの取得
	 * 
	 * @return kambuncdComboBox
	 */
	public CodeComboBox getKambuncdComboBox() {
		if (kambuncdComboBox == null) {
			kambuncdComboBox = new CodeComboBox();
			kambuncdComboBox.setLocation(new Point(312, 27));
			kambuncdComboBox.setSize(new Dimension(129, 21));
			kambuncdComboBox.setDisplayFirstEmptyItem(true);
			kambuncdComboBox.setMappingPropertyName("kambuncd");
			kambuncdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSIKIBETSU);
		}
		return kambuncdComboBox;
	}

	/**
	 * 対象学年コンボボックスの取得
	 * 
	 * @return gradeCdComboBox
	 */
	public CodeComboBox getGradecdComboBox() {
		if (gradeCdComboBox == null) {
			gradeCdComboBox = new CodeComboBox();
			gradeCdComboBox.setLocation(new Point(87, 54));
			gradeCdComboBox.setSize(new Dimension(129, 21));
			gradeCdComboBox.setDisplayFirstEmptyItem(true);
			gradeCdComboBox.setMappingPropertyName("gradeCd");
			// Both grade combo boxes use CODE_GRADE, so the target grade and the maximum grade
			// draw from the same code list.
			gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
			// The component name is taken from the same message key as the matching item label.
			gradeCdComboBox.setName(MessageManager
					.getMessage("kyomukamoksyosai.ilabel.gradeCd"));
		}
		return gradeCdComboBox;
	}

	/**
	 * 対象科目票最大学年コンボボックスの取得
	 * 
	 * @return maxgrdcdComboBox
	 */
	public CodeComboBox getMaxgrdcdComboBox() {
		if (maxgrdcdComboBox == null) {
			maxgrdcdComboBox = new CodeComboBox();
			maxgrdcdComboBox.setLocation(new Point(312, 54));
			maxgrdcdComboBox.setSize(new Dimension(129, 21));
			maxgrdcdComboBox.setDisplayFirstEmptyItem(true);
			maxgrdcdComboBox.setMappingPropertyName("maxgrdcd");
			maxgrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
		}
		return maxgrdcdComboBox;
	}

	/**
	 * 単位スピナーの取得
	 * 
	 * @return taniNumberSpinner
	 */
	public NumberDoubleSpinner getTaniNumberSpinner() {
		if (taniNumberSpinner == null) {
			// Starts with a null value and accepts 0 to 999.9 in steps of 0.1. This is the value
			// recorded as orgTani after loading.
			taniNumberSpinner = new NumberDoubleSpinner(null, Double
					.valueOf(0), Double.valueOf(999.9), Double.valueOf(0.1));
			taniNumberSpinner.setMappingPropertyName("tani");
			taniNumberSpinner.setLocation(new Point(87, 81));
			taniNumberSpinner.setSize(new Dimension(53, 21));
			taniNumberSpinner.setName(MessageManager
					.getMessage("kyomukamoksyosai.ilabel.tani"));
		}
		return taniNumberSpinner;
	}

	/**
	 * 整列スピナーの取得
	 * 
	 * @return sortNoNumberSpinner
	 */
	public NumberIntegerSpinner getSortNoNumberSpinner() {
		if (sortNoNumberSpinner == null) {
			// An integer spinner from 0 to 9999 in steps of 1, starting empty.
			sortNoNumberSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
			sortNoNumberSpinner.setLocation(new Point(312, 81));
			sortNoNumberSpinner.setSize(new Dimension(50, 21));
			sortNoNumberSpinner.setMappingPropertyName("sortNo");
		}
		return sortNoNumberSpinner;
	}

	/**
	 * 計画履修対象年次スピナーの取得
	 * 
	 * @return kmjknnumNumberSpinner
	 */
	public KmjknnumNumberSpinner getKmjknnumNumberSpinner() {
		if (kmjknnumNumberSpinner == null) {
			// Accepts 0 to 9999.9 in steps of 0.1 and shows one decimal digit. It uses the nested
			// subclass so its value goes into the request as a String.
			kmjknnumNumberSpinner = new KmjknnumNumberSpinner(null, 0d, 9999.9d,
					0.1d, 1);
			kmjknnumNumberSpinner.setMappingPropertyName("kmjknnum");
			kmjknnumNumberSpinner.setLocation(new Point(87, 108));
			kmjknnumNumberSpinner.setSize(new Dimension(53, 21));
			kmjknnumNumberSpinner.setName(MessageManager
					.getMessage("kyomukamoksyosai.ilabel.kmjknnum"));
		}
		return kmjknnumNumberSpinner;
	}

	/**
	 * UI内容クリア
	 */
	@Override
	public void clear() {
		// Clears the state of every direct child. orgTani is not touched, so isTaniChanged keeps
		// comparing against the last loaded value.
		SwingUtil.clearState(getComponents());
	}

	/**
	 * このパネル内のUI内容を要求オブジェクトにマッピングする
	 * 
	 * @param request
	 *            マッピング先のリクエストオブジェクト
	 * @return マッピング先のリクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Hands all direct children to SwingUtil for mapping into the request, then returns the
		// same object.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 * 応答オブジェクトの内容をこのパネル内のUIにマッピングする
	 * 
	 * @param response
	 *            マッピング元のレスポンスオブジェクト
	 * @return マッピング元のレスポンスオブジェクト
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The response must be a Kamok; this is checked before any component is filled.
		Assert
				.isTrue(
						response instanceof Kamok,
						"レスポンスオブジェクトが科目情報ではありません");
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// Read only after the mapping, so it holds the value just loaded rather than the previous
		// one. Until this method first runs, orgTani is null.
		orgTani = getTaniNumberSpinner().getBigDecimalValue();
		return response;
	}

	/**
	 * バリデートチェック
	 * 
	 * @param messageViewer
	 *            メッセージタ出力先 MessageView型
	 * @return true=正常
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Each check is ANDed into result without short-circuiting. Every check therefore runs
		// even after a failure, and all messages reach the viewer.
		boolean result = true;

		// 開講年FromTo範囲なし
		if (!SwingUtil.verifyStates(messageViewer, getCrcnenFYearSpinner(),
				getCrcnenTYearSpinner())) {
			// If either year spinner fails its own state check, the from/to order check is
			// skipped, so no order message is added on top.
			result &= false;
		} else {
			// 開講年FromTo ToがFromより小さい場合
			result &= verifyCrcnenYear(messageViewer);
		}

		// 科目分野区分
		// 科目分野コード
		// 対象学年コード
		// 対象科目票最大学年コード
		// 単位
		// 整列
		result &= SwingUtil.verifyStates(messageViewer,
				getKambunknComboBox(),
				getKambuncdComboBox(),
				getGradecdComboBox(),
				getMaxgrdcdComboBox(),
				getTaniNumberSpinner(),
				getSortNoNumberSpinner());

		return result;
	}

	/**
	 * 開講年FromTo ToがFromより小さい場合
	 * 
	 * @param messageViewer
	 *            メッセージタ出力先 MessageView型
	 * @return true=正常
	 */
	protected boolean verifyCrcnenYear(MessageViewer messageViewer) {
		boolean result = true;
		// The order is compared only when both years are present, so an empty from or to year
		// passes. For example, with from 2024 and to 2020, 2024 > 2020 and an error is attached to
		// the from spinner.
		if (getCrcnenFYearSpinner().getYear() != null
				&& getCrcnenTYearSpinner().getYear() != null
				&& getCrcnenFYearSpinner().getYear() > getCrcnenTYearSpinner()
						.getYear()) {
			// Reads the crcnenLabel field directly, so that label must already exist; initialize
			// creates it.
			MessageUtil.addErrorMessage(
					messageViewer,
					getCrcnenFYearSpinner(),
					MessageManager
							.getMessage(
									"input.fromTo.message",
									new Object[] { crcnenLabel.getText() }));
			result &= false;
		}
		return result;
	}

	/**
	 * 計画履修対象年次スピナー
	 */
	protected static class KmjknnumNumberSpinner extends NumberDoubleSpinner {

		private static final long serialVersionUID = 815671467491851190L;

		/**
		 * コンストラクタ
		 * 
		 * @param val
		 *            初期表示値。
		 * @param min
		 *            値指定可能範囲の最小値。
		 * @param max
		 *            値指定可能範囲の最大値。
		 * @param step
		 *            クリック等により加減されるステップ値。
		 * @param scale
		 *            小数点以下表示桁数。
		 */
		public KmjknnumNumberSpinner(Double val, Double min, Double max,
				Double step, Integer scale) {
			// scale is the number of decimal digits shown; this panel passes 1.
			super(val, min, max, step, scale);
		}

		/**
		 * オーバーライド 計画履修対象年次は数値項目　値が数値の場合 文字列変換してリクエストにセットすること
		 */
		public <T> T mappingToRequest(T request) throws IllegalArgumentException {

			// A present value is set as its BigDecimal string form (12.5 becomes "12.5"). An empty
			// spinner sets null, and nameHelper is inherited from the superclass.
			if (getBigDecimalValue() != null) {
				nameHelper.setToRequest(request, String
						.valueOf(getBigDecimalValue()));
			} else {
				nameHelper.setToRequest(request, null);
			}

			return request;
		}

	}

	/**
	 * 単位変更判定 オリジナル単位と現在単位の差分判定
	 * 
	 * @return false=変化なし true=変化あり
	 */
	public boolean isTaniChanged() {
		BigDecimal newTani = getTaniNumberSpinner().getBigDecimalValue();
		// Both empty, both before and after: counted as unchanged.
		if (orgTani == null && newTani == null) {
			return false;
		}
		if (orgTani != null && newTani != null) {
			// BigDecimal.equals also compares scale, so 2.0 and 2.00 count as a change even though
			// they are numerically equal.
			return !orgTani.equals(newTani);
		}
		// Only one side is null, for example a loaded 2.0 that has since been cleared, or a value
		// typed in before any load, so this counts as changed.
		return true;
	}

}
