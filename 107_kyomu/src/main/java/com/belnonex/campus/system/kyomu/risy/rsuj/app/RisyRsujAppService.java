/*
 * Declares the application-service operations for this screen. They cover lookups of a Gakse by
 * id, of Rsger and GakseResponse lists from request beans, and of a student's Risyu and Tyusn
 * records. Other operations build new Risyu and Tyusn objects from a KoukmPK, a year and a period,
 * and replace a student's Tyusn records. The rest attach Rsuer data to a Gakse and list Kougi for
 * a year, period and student.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.FindRsgerListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

public interface RisyRsujAppService {

	public Gakse findUniqueGakse(Integer gakseid);

	public List<Rsger> findRsgerList(FindRsgerListRequest req);

	public List<GakseResponse> findPartialGakseList(FindGakseListRequest req);

	public List<Risyu> findRisyuList(Integer gakseid, Integer risyunen);

	public Risyu buildNewRisyu(KoukmPK koukmpk, Integer risyunen,String semekikn);

	public Tyusn buildNewTyusn(KoukmPK koukmpk, Integer risyunen, String semekikn,
			String tyusncd);

	/**
	 * Callers should expect IllegalArgumentException, which this operation declares in its throws
	 * clause.
	 */
	public void deleteAndInsertTyusn(Integer gakseid,String semekikn,Gakse gakse,List<Tyusn> tyusnList) throws IllegalArgumentException;

	public Gakse setRsuerToGakse(Gakse gakse,Integer risyunen,String semekikn);

	public List<Kougi> findNotExistKougiList(Integer risyunen, String semekikn, Gakse gakse);

	public List<Tyusn> findTyusnListByGakseId(Integer gakseid);
}
