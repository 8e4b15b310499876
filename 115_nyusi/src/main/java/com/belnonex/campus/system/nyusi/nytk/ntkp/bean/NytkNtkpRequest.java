/*
 * Carries the conditions for the aggregation print. It inherits the common list conditions from
 * PrintSgnjyListRequest and adds the aggregation unit and the aggregation method. It implements
 * PrintableRequest through the PrintInfo it holds. NytkNtkpAppService is typed on this class, and
 * the list and count methods of NytkNtkpDAO take it as their filter.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/*******************************************************************
 * アプリケーション：Campusxs
 * 機能名：NytkNtkpRequest
 * 機能概要：一覧取得条件クラス
 *******************************************************************/
public class NytkNtkpRequest
extends PrintSgnjyListRequest
implements PrintableRequest
{

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 869119204944174904L;

	//集計方法選択enum
    public enum SYUKEI_SYOSAI_TYPE {SIGAN,GOKAKU}

	/** 印刷有無情報 */
	private PrintInfo printInfo = new PrintInfo();

	/** 集計単位 */
	private NytkNtkpSyukeiTaniMode syukeiTani;

    /** 集計方法選択 */
    private SYUKEI_SYOSAI_TYPE syukeiSyosaiType;

    /**
     * 集計単位を取得します。
     * 
     * @return 集計単位
     */
	public NytkNtkpSyukeiTaniMode getSyukeiTani() {
		// This returns null until the setter is called, because the field has no default.
		return syukeiTani;
	}

    /**
     * 集計単位を設定します。
     * 
     * @param syukeiTani 集計単位
     */
	public void setSyukeiTani(NytkNtkpSyukeiTaniMode syukeiTani) {
		this.syukeiTani = syukeiTani;
	}

    /**
     * 集計方法選択を取得します。
     * 
     * @return 集計方法選択
     */
    public SYUKEI_SYOSAI_TYPE getSyukeiSyosaiType() { return syukeiSyosaiType; }

    /**
     * 集計方法を設定します。
     * 
     * @param syukeiSyosaiType 集計方法
     */
    public void setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE syukeiSyosaiType) { this.syukeiSyosaiType = syukeiSyosaiType; }

	/**
	 * 印刷有無情報を取得します。
	 * 
	 * @return 印刷有無情報
	 */
	@Override
	public PrintInfo getPrintInfo() {
		// This is never null: the PrintInfo is created with the object and no setter replaces it,
		// so callers change print settings on the returned instance.
		return printInfo;
	}

}
