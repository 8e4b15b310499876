package com.belnonex.campus.system.kyuyo.kkhn.shhp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 奨学金支払方法ラベル　Response
 */
public class KkhnShhpResponse extends JKysykBaseResponse {

	/**
	 * Instances are serialized; changing this value makes older serialized forms fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8813679529292874088L;

	/** 計算No */
	private Integer   keyakNo      ;

	/** 口座No */
	private Integer   kouzaNo      ;

	/** 前月分年金纏め手当 */
	private String    zngetflg     ;

	/** 前月分年金纏め手当_各月のうち最終月 */
	private Integer   teiggetu     ;

	/** 前月分年金纏め手当_６か月間分 */
	private String    zn6kiflg     ;

	/** 支給額_６か月間の合計 */
	private Integer   teig6kim     ;

	/** 前月分年金纏め手当_年金 12ヵ月間分 */
	private String    zn12kflg     ;

	/** 前月分年金纏め手当_３か月分 */
	private String    znsagflg     ;

	/** 支給額_区間の支給額の合計 */
	private Integer   teigsaga     ;

	/** 支給額_１２か月間の合計 */
	private Integer   teig12ki     ;

	/** 前月分年金纏め手当_通年 */
	private String    zntneflg     ;

	/** 支給額 */
	private Integer   teigtnen     ;

	/** 前月分年金纏め手当_３か月分 */
	private String    zn3kiflg     ;

	/** 支給額_３ヵ月間の合計 */
	private Integer   teig3kim     ;

    /**
     * Payment method code, a String like the request's shrahhkn.
     */
    private String    shrahhkn     ;

    private Integer   kozrenno     ;

	/**
	 * Overrides the base response accessor, so code written against JKysykBaseResponse reads and
	 * writes this field.
	 */
	@Override
	public Integer getKeyakNo() {
		return keyakNo;
	}

	@Override
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

    /**
     * 口座No
     * @return 口座No
     */
    public Integer getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 口座No
     * @param kouzaNo 口座No
     */
    public void setKouzaNo(Integer kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    public String getShrahhkn() {
        return shrahhkn;
    }

    public void setShrahhkn(String shrahhkn) {
        this.shrahhkn = shrahhkn;
    }

	/**
	 * @return kozrenno
	 */
	public Integer getKozrenno() {
		return kozrenno;
	}

	/**
	 * @param kozrenno セットする kozrenno
	 */
	public void setKozrenno(Integer kozrenno) {
		this.kozrenno = kozrenno;
	}

    /**
     * 支給額_１２か月間の合計
     * @return 支給額_１２か月間の合計
     */
    public Integer getTeig12ki() {
        // The amount fields are boxed Integers that stay null until set; unboxing an unset one to
        // int throws NullPointerException.
        return teig12ki;
    }

    /**
     * 支給額_１２か月間の合計
     * @param teig12ki 支給額_１２か月間の合計
     */
    public void setTeig12ki(Integer teig12ki) {
        this.teig12ki = teig12ki;
    }

    /**
     * 支給額_３ヵ月間の合計
     * @return 支給額_３ヵ月間の合計
     */
    public Integer getTeig3kim() {
        return teig3kim;
    }

    /**
     * 支給額_３ヵ月間の合計
     * @param teig3kim 支給額_３ヵ月間の合計
     */
    public void setTeig3kim(Integer teig3kim) {
        this.teig3kim = teig3kim;
    }

    /**
     * 支給額_６か月間の合計
     * @return 支給額_６か月間の合計
     */
    public Integer getTeig6kim() {
        return teig6kim;
    }

    /**
     * 支給額_６か月間の合計
     * @param teig6kim 支給額_６か月間の合計
     */
    public void setTeig6kim(Integer teig6kim) {
        this.teig6kim = teig6kim;
    }

    /**
     * 前月分年金纏め手当_各月のうち最終月
     * @return 前月分年金纏め手当_各月のうち最終月
     */
    public Integer getTeiggetu() {
        return teiggetu;
    }

    /**
     * 前月分年金纏め手当_各月のうち最終月
     * @param teiggetu 前月分年金纏め手当_各月のうち最終月
     */
    public void setTeiggetu(Integer teiggetu) {
        this.teiggetu = teiggetu;
    }

    /**
     * 支給額
     * @return 支給額
     */
    public Integer getTeigtnen() {
        return teigtnen;
    }

    /**
     * 支給額
     * @param teigtnen 支給額
     */
    public void setTeigtnen(Integer teigtnen) {
        this.teigtnen = teigtnen;
    }

    /**
     * 前月分年金纏め手当_年金 12ヵ月間分
     * @return 前月分年金纏め手当_年金 12ヵ月間分
     */
    public String getZn12kflg() {
        return zn12kflg;
    }

    /**
     * 前月分年金纏め手当_年金 12ヵ月間分
     * @param zn12kflg 前月分年金纏め手当_年金 12ヵ月間分
     */
    public void setZn12kflg(String zn12kflg) {
        this.zn12kflg = zn12kflg;
    }

    /**
     * 前月分年金纏め手当_３か月分
     * @return 前月分年金纏め手当_３か月分
     */
    public String getZnsagflg() {
        // Flag fields are Strings and also default to null, so compare them null-safely.
        return znsagflg;
    }

    /**
     * 前月分年金纏め手当_３か月分
     * @param znsagflg 前月分年金纏め手当_３か月分
     */
    public void setZnsagflg(String znsagflg) {
        this.znsagflg = znsagflg;
    }

    /**
     * 支給額_区間の支給額の合計
     * @return 支給額_区間の支給額の合計
     */
    public Integer getTeigsaga() {
        return teigsaga;
    }

    /**
     * 支給額_区間の支給額の合計
     * @param teigsaga 支給額_区間の支給額の合計
     */
    public void setTeigsaga(Integer teigsaga) {
        this.teigsaga = teigsaga;
    }

    /**
     * 前月分年金纏め手当_３か月分
     * @return 前月分年金纏め手当_３か月分
     */
    public String getZn3kiflg() {
        return zn3kiflg;
    }

    /**
     * 前月分年金纏め手当_３か月分
     * @param zn3kiflg 前月分年金纏め手当_３か月分
     */
    public void setZn3kiflg(String zn3kiflg) {
        this.zn3kiflg = zn3kiflg;
    }

    /**
     * 前月分年金纏め手当_６か月分
     * @return 前月分年金纏め手当_６か月分
     */
    public String getZn6kiflg() {
        return zn6kiflg;
    }

    /**
     * 前月分年金纏め手当_６か月分
     * @param zn6kiflg 前月分年金纏め手当_６か月分
     */
    public void setZn6kiflg(String zn6kiflg) {
        this.zn6kiflg = zn6kiflg;
    }

    /**
     * 前月分年金纏め手当
     * @return 前月分年金纏め手当
     */
    public String getZngetflg() {
        return zngetflg;
    }

    /**
     * 前月分年金纏め手当
     * @param zngetflg 前月分年金纏め手当
     */
    public void setZngetflg(String zngetflg) {
        this.zngetflg = zngetflg;
    }

    /**
     * 前月分年金纏め手当_通年
     * @return 前月分年金纏め手当_通年
     */
    public String getZntneflg() {
        return zntneflg;
    }

    /**
     * 前月分年金纏め手当_通年
     * @param zntneflg 前月分年金纏め手当_通年
     */
    public void setZntneflg(String zntneflg) {
        this.zntneflg = zntneflg;
    }

}
