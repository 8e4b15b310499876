/*
 * Holds one result row of the municipality summary: a municipality code and name, per-category
 * headcounts and a municipality count, all as serializable bean properties. It has no logic of its
 * own. Each setter stores its argument as given and each getter returns it, so callers read
 * exactly what the DAO filled in.
 */
package com.belnonex.campus.system.kyuyo.nnch.sktp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *
 * 職員住所地台帳Responseクラス
 *
 */
public class NnchSktpResponse  implements Serializable{
	/** serialVersionUID */
	private static final long serialVersionUID = 7061263753568917456L;
	
	/**
	 * The code and the name are separate Strings, and nothing checks that they belong together.
	 */
	private String       shikutyosoncd;             
	private String       shikutyosonname;          
	/**
	 * Every count is a BigDecimal rather than an int, and it stays null until its setter is
	 * called, because the empty constructor sets nothing.
	 */
	private BigDecimal   countkoutokuNinzu;        
	private BigDecimal   countkoufuNinzu;          
	private BigDecimal   countotsutokuNinzu;       
	private BigDecimal   countotsufuNinzu;         
	private BigDecimal   counttaisyoNinzu;         
	private BigDecimal   countminenchoNinzu;       
	/**
	 * countkeiNinzu is a field of its own and is not computed here from the other counts, so
	 * nothing keeps it equal to their sum.
	 */
	private BigDecimal   countkeiNinzu;            
	/**
	 * countshikutyoson counts municipalities rather than people, even though it sits in the same
	 * row as the headcounts.
	 */
	private BigDecimal   countshikutyoson;         

	public NnchSktpResponse() {
	}

	/**
	 * 市区町村コードを取得します。
	 * 
	 * @return 市区町村コード
	 */
	public String getShikutyosoncd() {
		return shikutyosoncd;
	}

	/**
	 * 市区町村コードを設定します。
	 * 
	 * @param shikutyosoncd
	 *            市区町村コード
	 */
	public void setShikutyosoncd(String shikutyosoncd) {
		// The code is stored as given, with no trimming or format check.
		this.shikutyosoncd = shikutyosoncd;
	}

	/**
	 * 市区町村名を取得します。
	 * 
	 * @return 市区町村名
	 */
	public String getShikutyosonname() {
		return shikutyosonname;
	}

	/**
	 * 市区町村名を設定します。
	 * 
	 * @param shikutyosonname
	 *            市区町村名
	 */
	public void setShikutyosonname(String shikutyosonname) {
		this.shikutyosonname = shikutyosonname;
	}


	
	/**
	 * 控除人員数(夫有配偶者)を取得します。 
	 * 
	 * @return 控除人員数(夫有配偶者)
	 * */
	public BigDecimal getCountkoutokuNinzu() {
		return countkoutokuNinzu;
	}

	/**
	 * 控除人員数(夫有配偶者)を設定します。
	 * 
	 * @param countkoutokuNinzu 控除人員数(夫有配偶者)
	 * */
	public void setCountkoutokuNinzu(BigDecimal countkoutokuNinzu) {
		// No null or sign check is made, so a negative or null count is stored unchanged.
		this.countkoutokuNinzu = countkoutokuNinzu;
	}

	
	/**
	 * 控除人員数(夫無配偶者)を取得します。 
	 * 
	 * @return 控除人員数(夫無配偶者)
	 * */
	public BigDecimal getCountkoufuNinzu() {
		return countkoufuNinzu;
	}

	/**
	 * 控除人員数(夫無配偶者)を設定します。
	 * 
	 * @param countkoufuNinzu 控除人員数(夫無配偶者)
	 * */
	public void setCountkoufuNinzu(BigDecimal countkoufuNinzu) {
		this.countkoufuNinzu = countkoufuNinzu;
	}

	
	
	
	/**
	 * 在控除人員数(夫有配偶者)を取得します。 
	 * 
	 * @return 控除人員数(夫有配偶者)
	 * */
	public BigDecimal getCountotsutokuNinzu() {
		return countotsutokuNinzu;
	}

	/**
	 * 控除人員数(夫有配偶者)を設定します。
	 * 
	 * @param countotsutokuNinzu 控除人員数(夫有配偶者)
	 * */
	public void setCountotsutokuNinzu(BigDecimal countotsutokuNinzu) {
		this.countotsutokuNinzu = countotsutokuNinzu;
	}

	
	/**
	 * 在控除人員数(夫無配偶者)を取得します。 
	 * 
	 * @return 控除人員数(夫無配偶者)
	 * */
	public BigDecimal getCountotsufuNinzu() {
		return countotsufuNinzu;
	}

	/**
	 * 控除人員数(夫無配偶者)を設定します。
	 * 
	 * @param countotsufuNinzu 控除人員数(夫無配偶者)
	 * */
	public void setCountotsufuNinzu(BigDecimal countotsufuNinzu) {
		this.countotsufuNinzu = countotsufuNinzu;
	}

	
	
	
	
	/**
	 * 対象人員数を取得します。 
	 * 
	 * @return 対象人員数
	 * */
	public BigDecimal getCounttaisyoNinzu() {
		return counttaisyoNinzu;
	}

	/**
	 * 対象人員数を設定します。
	 * 
	 * @param counttaisyoNinzu 対象人員数
	 * */
	public void setCounttaisyoNinzu(BigDecimal counttaisyoNinzu) {
		// The target headcount is stored on its own and is independent of the headcount set below.
		this.counttaisyoNinzu = counttaisyoNinzu;
	}

	
	
	
	/**
	 * 未年調人員数を取得します。 
	 * 
	 * @return 未年調人員数
	 * */
	public BigDecimal getCountminenchoNinzu() {
		return countminenchoNinzu;
	}

	/**
	 * 未年調人員数を設定します。
	 * 
	 * @param countminenchoNinzu 未年調人員数
	 * */
	public void setCountminenchoNinzu(BigDecimal countminenchoNinzu) {
		this.countminenchoNinzu = countminenchoNinzu;
	}

	
	
	
	/**
	 * 計人員数を取得します。 
	 * 
	 * @return 計人員数
	 * */
	public BigDecimal getCountkeiNinzu() {
		return countkeiNinzu;
	}

	/**
	 * 計人員数を設定します。
	 * 
	 * @param countkeiNinzu 計人員数
	 * */
	public void setCountkeiNinzu(BigDecimal countkeiNinzu) {
		this.countkeiNinzu = countkeiNinzu;
	}

	
	
	/**
	 * 対象者市区町村数を取得します。 
	 * 
	 * @return 対象者市区町村数
	 * */
	public BigDecimal getCountshikutyoson() {
		return countshikutyoson;
	}

	/**
	 * 対象者市区町村数を設定します。
	 * 
	 * @param countshikutyoson 対象者市区町村数
	 * */
	public void setCountshikutyoson(BigDecimal countshikutyoson) {
		this.countshikutyoson = countshikutyoson;
	}

}
