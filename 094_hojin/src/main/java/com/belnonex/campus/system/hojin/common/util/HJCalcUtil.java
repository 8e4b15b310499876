/*
 * Evaluates arithmetic formulas given as lists of token strings, and computes averages and
 * standard deviations. calc wraps the list in brackets, turns it into reverse Polish order with a
 * shunting-yard pass in which operateEnzan and operateParenR share one operator stack, then
 * evaluates that order on a BigDecimal stack in calculate. Any RuntimeException on the way makes
 * calc return null, which checkCalc turns into false. Token classifies each string, and the
 * Operator classes supply priority and arithmetic.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

/**
 * 計算ユーティリティークラス
 */
public final class HJCalcUtil {

	/** ログクラス */
	protected static final Logger logger = Logger.getLogger(HJCalcUtil.class);

	/** 除算小数点以下桁数 */
	protected static final int DIVIDE_SCALE = 10;

	/** Double値の最大小数点桁数 */
	public static final int DOUBLE_MAX_SCALE = 16;

	/**
	 * インスタンス生成防止コンストラクタ
	 */
	protected HJCalcUtil() {
	}

	/**
	 * 計算式リストを計算し、計算結果を返す。
	 * 
	 * @param calcFormulaList 計算式リスト
	 * @return 計算結果（不正な計算式の場合はnull）
	 */
	public static BigDecimal calc(List<String> calcFormulaList) {
		BigDecimal resultVal = null;
		try {
			// Worked example: ["1","+","2","*","3"] becomes ( 1 + 2 * 3 ), converts to 1 2 3 * +,
			// and evaluates to 7.
			List<Token> convertedStringList = convertToReversePolishNotationStringList(calcFormulaList);
			resultVal = calculate(convertedStringList);
		} catch (RuntimeException e) {
			// Unknown tokens, a right bracket without a partner, missing operands and division by
			// zero all end here as null.
			return null;
		}

		logger.debug("演算処理結果：" + resultVal.toPlainString());

		return resultVal;
	}

	/**
	 * 計算式リストを計算し、計算式リストが正しい構成であるか確認する
	 * 
	 * @param calcFormulaList 計算式リスト
	 * @return true: 正しい構成、false: 不正な構成
	 */
	public static boolean checkCalc(List<String> calcFormulaList) {
		// This runs the full evaluation, so the caller's list also receives the two wrapping
		// brackets here.
		BigDecimal resultVal = calc(calcFormulaList);
		if (resultVal == null) {
			return false;
		}
		return true;
	}

	/**
	 * 逆ポーランド記法に変換された計算式を計算する。
	 * 
	 * @param convertedStringList 逆ポーランド記法に変換された計算式
	 * @return 計算結果
	 */
	protected static BigDecimal calculate(List<Token> convertedStringList) throws RuntimeException {

		try {
			Stack<BigDecimal> opStack = new Stack<BigDecimal>();

			// 逆ポーランド記法に変換された計算式を左からトークンごとに取り出して評価
			for (Token currentToken : convertedStringList) {

				// Values arrive already in evaluation order, so a number is simply pushed and
				// waits for its operator.
				if (currentToken.getAttribute().equals(ATTRIBUTE.VALUE)) {
					// 値の場合
					// スタックに積む
					opStack.push(new BigDecimal(currentToken.getElement()));
				} else {
					// 演算子の場合
					BigDecimal b = null;
					BigDecimal a = null;

					try {
						// スタックから取り出す（最初に取り出されてくるほうがb）
						b = opStack.pop();
						// b is popped before a so non-commutative operators keep their order: for
						// 8 3 -, b is 3 and a is 8, giving 5; fewer than two operands on the stack
						// means a malformed formula.
						a = opStack.pop();
					} catch (EmptyStackException e) {
						// 不正な計算式だった場合、空になったスタックからpopするので例外が飛んでくる
						throw new RuntimeException();
					}
					// 演算処理
					opStack.push(currentToken.getOperator().operate(a, b));
				}
			}

			// A well-formed formula leaves exactly one value; an empty token list makes this pop
			// throw, and leftovers such as from 1 2 are caught just below.
			BigDecimal rslt = opStack.pop();

			if (!opStack.empty()) {
				// 不正な計算式の場合
				throw new RuntimeException();
			}

			return rslt;
		} catch (Exception e) {
			// Every failure, including ArithmeticException from division by zero, is rethrown as a
			// RuntimeException for calc to catch.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 中置記法で記述された計算式を逆ポーランド記法に変換する
	 * 
	 * @param calcFormulaList
	 *            　中置記法で記述された計算式
	 * @return convertedList 変換された計算式リスト
	 */
	protected static List<Token> convertToReversePolishNotationStringList(
			List<String> calcFormulaList) throws RuntimeException {

		List<Token> convertedList = new ArrayList<Token>();
		Stack<Token> opStack = new Stack<Token>();
		// The caller's list is modified in place: wrapping the whole formula in brackets lets the
		// final closing bracket flush every pending operator, so no separate drain of the stack is
		// needed; an unmodifiable list throws here.
		calcFormulaList.add(0, "(");
		calcFormulaList.add(")");

		// 計算式リストを左からトークンごとに取り出して逆ポーランド記法に変換する
		for (int i = 0; i < calcFormulaList.size(); i++) {

			// 計算式リストから要素を一つずつ取り出す
			Token currentToken = new Token(calcFormulaList.get(i));

			// Numbers go straight to the output; brackets and operators are routed through the
			// shared operator stack.
			if (currentToken.getAttribute().equals(ATTRIBUTE.VALUE)) {
				convertedList.add(currentToken);

			} else if (currentToken.getAttribute().equals(ATTRIBUTE.PAREN_L)) {
				opStack.push(currentToken);

			} else if (currentToken.getAttribute().equals(ATTRIBUTE.UNARY_OP)) {
				operateEnzan(currentToken, convertedList, opStack);

			} else if (currentToken.getAttribute().equals(ATTRIBUTE.PAREN_R)) {
				operateParenR(currentToken, convertedList, opStack);
			}
		}

		return convertedList;
	}

	/**
	 * 逆ポーランド記法に変換する時、演算子の処理方法について記述します。
	 * 
	 * @param currentToken
	 *            対象のトークン
	 * @param convertedList
	 *            逆ポーランド記法に変換された計算式リスト
	 * @param opStack
	 *            演算子スタック
	 */
	protected static void operateEnzan(Token currentToken,
			List<Token> convertedList, Stack<Token> opStack)
			throws RuntimeException {
		try {
			if (opStack.isEmpty()) {
				// スタックが空の時
				opStack.push(currentToken);

			} else {
				Token tmpToken = opStack.pop();
				// Popping continues while the stacked operator's priority is at least the new one,
				// which makes equal priorities left-associative: 8 - 3 - 2 becomes 8 3 - 2 -,
				// giving 3.
				if (tmpToken.priority() >= currentToken.priority()) {
					// スタックの優先順位が大きい場合、優先順位の低くなるところまでpopしていく
					convertedList.add(tmpToken);
					while (true) {
						if (opStack.isEmpty()) {
							// スタックが空になった場合、今の演算子をpush
							opStack.push(currentToken);
							break;

						} else {
							Token tmpToken2 = opStack.pop();
							// A stacked left bracket has priority -1, below every operator, so
							// popping stops at the innermost open bracket and pushes it back.
							if (tmpToken2.priority() < currentToken.priority()) {
								// 今の演算子の優先順位が大きい場合、それをpushして終了
								opStack.push(tmpToken2);
								opStack.push(currentToken);
								break;
							} else {
								convertedList.add(tmpToken2);
							}
						}
					}

				} else {
					// スタックの優先順位が低い場合
					// 今の演算子のみpushして終了
					opStack.push(tmpToken);
					// The new operator binds tighter, so it is stacked above the old one: in 1 + 2
					// * 3, * goes above +.
					opStack.push(currentToken);
				}
			}

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 逆ポーランド記法に変換する時、括弧Rの処理方法について記述します。
	 * 
	 * @param currentToken
	 *            対象のトークン
	 * @param convertedList
	 *            逆ポーランド記法に変換された計算式リスト
	 * @param opStack
	 *            演算子スタック
	 */
	protected static void operateParenR(Token currentToken,
			List<Token> convertedList, Stack<Token> opStack)
			throws RuntimeException {
		try {
			while (true) {
				// Reaching an empty stack means this right bracket has no matching left bracket.
				if (opStack.isEmpty()) {
					// 括弧対応がない場合、（不正な計算式）
					throw new RuntimeException();
				}

				// 演算子の種類に関わらず、括弧Rが現れたらそれまでのスタックをpop
				Token t = opStack.pop();

				// The matching left bracket is discarded, while operators above it are emitted in
				// stack order.
				if (t.getAttribute() == ATTRIBUTE.PAREN_L) {
					// 括弧対応を取得した場合、この処理終了
					break;

				} else {
					// 括弧がなくなるまでpop
					convertedList.add(t);
				}
			}

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 平均値を算出します。
	 * @param values 対象の値（nullの要素はゼロとして扱う）
	 * @return 平均値（valuesがnullまたは空の場合はnull）
	 */
	public static BigDecimal calcAverage(Collection<BigDecimal> values) {

		if (values != null && !values.isEmpty()) {
			BigDecimal count = BigDecimal.valueOf(values.size());
			BigDecimal sum = BigDecimal.ZERO;
			for(BigDecimal value : values) {
				sum = sum.add(ValueUtil.convertWhenNull(value, BigDecimal.ZERO));
			}

			// Null elements still count toward the divisor: [2, null, 4] gives 6 / 3 = 2 at 16
			// decimal places, truncated rather than rounded.
			return sum.divide(count, DOUBLE_MAX_SCALE, RoundingMode.DOWN);
		}

		return null;
	}

	/**
	 * 標準偏差を算出します。
	 * @param values 対象の値（nullの要素はゼロとして扱う）
	 * @return 標準偏差（valuesがnullまたは空の場合はnull）
	 */
	public static BigDecimal calcStandardDeviation(Collection<BigDecimal> values) {
		if (values != null && !values.isEmpty()) {
			BigDecimal count = BigDecimal.valueOf(values.size());
			// Population deviation: squared distances from the mean are divided by n, not n - 1;
			// for [2, 4] the mean is 3, the variance 1 and the result 1.0.
			BigDecimal average = calcAverage(values);
			BigDecimal variance = BigDecimal.ZERO;
			for(BigDecimal value : values) {
				variance = variance.add(ValueUtil.convertWhenNull(value, BigDecimal.ZERO)
										.subtract(average)
										.pow(2));
			}
			variance = variance.divide(count, DOUBLE_MAX_SCALE, RoundingMode.DOWN);
			// The square root is taken in double arithmetic, so the result carries only double
			// precision despite the 16-digit variance.
			return BigDecimal.valueOf(Math.sqrt(variance.doubleValue()));
		}

		return null;
	}

	// *** 内部クラス *********************************************************************************************************************************************

	/**
	 * HJCalcUtil用Tokenクラス
	 */
	protected static class Token {

		/** 演算子 */
		private Operator operator;

		/** 属性 */
		private ATTRIBUTE attribute;

		/** 要素 */
		private String element;

		/**
		 * コンストラクタ
		 * 
		 * @param text 計算式の要素
		 */
		public Token(String text) {

			this.setAttribute(null);
			this.setOperator(null);

			this.setElement(text);
			// Operator detection runs before the bracket and number tests, so a string matching an
			// operator value is classified as an operator first; a null text makes equals throw,
			// which calc reports as null.
			this.setUnaryOp(text);

			// 与えられたテキストに基づいて、属性を設定
			if (this.getOperator() != null) {
				// 演算子の場合
				setAttribute(ATTRIBUTE.UNARY_OP);
			} else if (text.equals(KubunHojin.OPERATKN_KAKKOL.getValue())) {
				// 括弧Ｌの場合
				setAttribute(ATTRIBUTE.PAREN_L);
			} else if (text.equals(KubunHojin.OPERATKN_KAKKOR.getValue())) {
				// 括弧Ｒの場合
				setAttribute(ATTRIBUTE.PAREN_R);
			} else if (isDecimalFormat(text)) {
				// 値の場合
				setAttribute(ATTRIBUTE.VALUE);
			} else if (getAttribute() == null) {
				// どれにも該当しない場合はエラー
				throw new RuntimeException("不正な文字が計算式リストに設定されています。");
			}
		}

		/**
		 * 演算子を取得します。
		 * 
		 * @return 演算子
		 */
		public Operator getOperator() {
			return operator;
		}

		/**
		 * 演算子を設定します。
		 * 
		 * @param operator 演算子
		 */
		public void setOperator(Operator operator) {
			this.operator = operator;
		}

		/**
		 * 属性を取得します。
		 * 
		 * @return 属性
		 */
		public ATTRIBUTE getAttribute() {
			return attribute;
		}

		/**
		 * 属性を設定します。
		 * 
		 * @param attribute 属性
		 */
		public void setAttribute(ATTRIBUTE attribute) {
			this.attribute = attribute;
		}

		/**
		 * 要素を取得します。
		 * 
		 * @return 要素
		 */
		public String getElement() {
			return element;
		}

		/**
		 * 要素を設定します。
		 * 
		 * @param element
		 *            要素
		 */
		public void setElement(String element) {
			this.element = element;
		}

		/**
		 * 渡された要素が演算子であるかをチェックし、演算子の場合は、その演算子を設定します。
		 * 
		 * @param text
		 *            計算式の要素
		 */
		protected void setUnaryOp(String text) {

			// Each matching string gets a fresh Operator instance; anything else leaves the
			// operator null for the constructor's later checks.
			if (text.equals(KubunHojin.OPERATKN_KAKERU.getValue())) {
				// 乗算
				setOperator(new Multiple());

			} else if (text.equals(KubunHojin.OPERATKN_WARU.getValue())) {
				// 除算
				setOperator(new Divide());

			} else if (text.equals(KubunHojin.OPERATKN_PLUS.getValue())) {
				// 加算
				setOperator(new Plus());

			} else if (text.equals(KubunHojin.OPERATKN_MINUS.getValue())) {
				// 減算
				setOperator(new Minus());
			}
		}

		/**
		 * 渡された要素が値であるかをチェックします。
		 * 
		 * @param string
		 *            計算式の要素
		 * @return true: 値属性、false: それ以外の属性
		 */
		protected boolean isDecimalFormat(String string) {
			// Any string the BigDecimal constructor accepts counts as a value, including signed
			// and exponent forms such as -5 or 1E3.
			try {
				new BigDecimal(string);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}

		/**
		 * 優先度を取得します。
		 * 
		 * @return 演算子の優先度、演算子以外の場合は-1
		 */
		public int priority() {
			// Non-operators return -1 so they rank below every operator priority in operateEnzan.
			if (getAttribute() == ATTRIBUTE.VALUE ||
				getAttribute() == ATTRIBUTE.PAREN_L ||
				getAttribute() == ATTRIBUTE.PAREN_R) {
				return -1; // 優先度なし
			} else {
				return getOperator().getPriority();
			}
		}
	}

	/**
	 * 演算子インタフェース
	 */
	protected static interface Operator {

		/**
		 * 優先度を取得します。
		 * 
		 * @return 優先度
		 */
		public int getPriority();

		/**
		 * 演算処理を行います。
		 * 
		 * @param a 数値1
		 * @param b 数値2
		 * @return 演算結果
		 */
		public BigDecimal operate(BigDecimal a, BigDecimal b);

		/**
		 * 演算処理を行います。
		 * 
		 * @param a 数値
		 * @return 演算結果
		 */
		public BigDecimal operate(BigDecimal a);
	}

	/**
	 * 加算クラス
	 */
	protected static class Plus implements Operator {

		/**
		 * Addition and subtraction share priority 8, below 9 for multiplication and division.
		 */
		private int priority = 8;

		Plus() {
		}

		@Override
		public int getPriority() {
			return priority;
		}

		@Override
		public BigDecimal operate(BigDecimal a, BigDecimal b) {
			return a.add(b);
		}

		/**
		 * The one-argument forms are not called by calculate, which always applies operators to
		 * two operands.
		 */
		@Override
		public BigDecimal operate(BigDecimal a) {
			return a;
		}
	}

	/**
	 * 減算クラス
	 */
	protected static class Minus implements Operator {

		private int priority = 8;

		Minus() {
		}

		@Override
		public int getPriority() {
			return priority;
		}

		@Override
		public BigDecimal operate(BigDecimal a, BigDecimal b) {
			return a.subtract(b);
		}

		@Override
		public BigDecimal operate(BigDecimal a) {
			return a.negate();
		}
	}

	/**
	 * 乗算クラス
	 */
	protected static class Multiple implements Operator {

		private int priority = 9;

		Multiple() {
		}

		@Override
		public int getPriority() {
			return priority;
		}

		@Override
		public BigDecimal operate(BigDecimal a, BigDecimal b) {
			return a.multiply(b);
		}

		@Override
		public BigDecimal operate(BigDecimal a) {
			throw new RuntimeException();
		}
	}

	/**
	 * 除算クラス
	 */
	protected static class Divide implements Operator {

		private int priority = 9;

		Divide() {
		}

		@Override
		public int getPriority() {
			return priority;
		}

		@Override
		public BigDecimal operate(BigDecimal a, BigDecimal b) {
			// Quotients are truncated toward zero at 10 decimal places: 1 / 3 gives 0.3333333333
			// and -1 / 3 gives -0.3333333333; a zero divisor throws ArithmeticException.
			return a.divide(b, DIVIDE_SCALE, RoundingMode.DOWN);
		}

		@Override
		public BigDecimal operate(BigDecimal a) {
			throw new RuntimeException();
		}
	}
}
