/*
 * Carries the criteria for this print on top of the inherited student-list request: a riyouDy
 * from/to date pair, a taiosycd code, an output category, a bunrui choice and an array of student
 * ids. Every query in HkstRsipDAO takes it as its only argument.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.Date;

public class HkstRsipPrintRequest extends PrintGakseListRequest {

	private static final long serialVersionUID = -3435931436585005664L;

	private Date riyouDyFrom;

	private Date riyouDyTo;

	private String taiosycd;

	private OUTPUT_CATEGORY_TYPE outputType;

	private OUTPUT_BUNRUI_TYPE bunrui;

	/**
	 * Starts as an empty array, so a new request returns a non-null array from getGakseIds;
	 * setGakseIds can still store null.
	 */
	private Integer[] gakseIds = new Integer[0];

	public static enum OUTPUT_CATEGORY_TYPE {
		WIDE, NARROW
	}

	/**
	 * Three values, and HkstRsipDAO has a Riyu, a Syori and a Keika query for each of its two
	 * kinds of count list.
	 */
	public static enum OUTPUT_BUNRUI_TYPE {
		RIYU, SYORI, KEIKA
	}

	public Date getRiyouDyFrom(){
		return riyouDyFrom;
	}

	public void setRiyouDyFrom(Date riyouDyFrom){
		this.riyouDyFrom = riyouDyFrom;
	}

	public Date getRiyouDyTo(){
		return riyouDyTo;
	}

	public void setRiyouDyTo(Date riyouDyTo){
		this.riyouDyTo = riyouDyTo;
	}

	public String getTaiosycd(){
		return taiosycd;
	}

	public void setTaiosycd(String taiosycd){
		this.taiosycd = taiosycd;
	}

	public OUTPUT_CATEGORY_TYPE getOutputType(){
		return outputType;
	}

	public void setOutputType(OUTPUT_CATEGORY_TYPE outputType){
		this.outputType = outputType;
	}

	public OUTPUT_BUNRUI_TYPE getBunrui(){
		return bunrui;
	}

	public void setBunrui(OUTPUT_BUNRUI_TYPE bunrui){
		this.bunrui = bunrui;
	}

	public Integer[] getGakseIds(){
		return gakseIds;
	}

	public void setGakseIds(Integer[] gakseIds){
		this.gakseIds = gakseIds;
	}
}
