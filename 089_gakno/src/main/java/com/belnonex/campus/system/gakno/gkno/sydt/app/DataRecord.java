/*
 * Read-only view of one imported data row; each field is a String except a Date (getSyunoudy) and
 * a Long amount (getSyunoyen), and getTaisyonoLength is also returned as a String.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.app;

import java.util.Date;

public interface DataRecord {

	String getZgnirhkn();
	
	String getCyokkrcd();
			
	String getCytanicd();
	
	String getTaisyonoLength();
	
	String getTaisyono();
	
	String getCheckDigit();
	
	String getSeirino();
	
	String getShimeiK();
	
	String getFrikmnam();
	
	String getKinyunam();
	
	String getHonstnam();
	
	Date getSyunoudy();
	
	Long getSyunoyen();
	
	String getKinyuucd();
	
	String getHonstncd();
	
	String getYknsmkcd();
	
	String getKouzaNo();
	
	String getFrkkkakn();
	
	String getTriksikn();
}
