/*
 * Print row that merges two GejiSuipResponse results into one FindKeisanResponse-based object and
 * derives a composite sort or lookup key from its code fields. setGenres and setZenres each keep a
 * reference to their response and also pass it to PropertyUtil.copyProperty, so the inherited
 * fields this object exposes depend on which setter ran last. getDataKey reads those inherited
 * codes, so it should be called after the setters.
 */
package com.belnonex.campus.system.kaike.geji.suip.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class GejiSuip2PrintResponse extends FindKeisanResponse implements Serializable {


	private static final long serialVersionUID = -299155891639351933L;

	/**
	 * Response stored by setGenres; kept alongside the copied fields so the whole object stays
	 * reachable.
	 */
	private GejiSuipResponse genres;

	/**
	 * Response stored by setZenres; same handling as genres.
	 */
	private GejiSuipResponse zenres;

	public GejiSuipResponse getGenres() {
		return genres;
	}

	public void setGenres(GejiSuipResponse genres) {
		this.genres = genres;
		this.setParam(genres);
	}

	public GejiSuipResponse getZenres() {
		return zenres;
	}

	/**
	 * Calling this after setGenres runs a second copyProperty over the same inherited fields, so
	 * the order of the two setter calls decides the end state.
	 */
	public void setZenres(GejiSuipResponse zenres) {
		this.zenres = zenres;
		this.setParam(zenres);
	}

	/**
	 * Both setters go through here with this object first and r second; subclasses can override it
	 * to change how a response is merged.
	 */
	protected void setParam(GejiSuipResponse r){
		PropertyUtil.copyProperty(this, r);
	}

	/**
	 * Builds the key from eight codes in fixed order: bukei, syokei, daikmk, cyukmk, syokmk, then
	 * utiwk1 to utiwk3. Each code is formatted with '0' as the pad character to the length of the
	 * matching KubunHojin TEISUKN_NULL constant's value. The lengths come from those constants, so
	 * each segment sits at a fixed offset and keys from different rows compare segment by segment.
	 */
	public String getDataKey(){
		StringBuilder sb = new StringBuilder();

		sb.append(StringUtil.formatLengthRight(this.getBukeicd(), KubunHojin.TEISUKN_NULLBUKEI.getValue().length(), '0'));
		sb.append(StringUtil.formatLengthRight(this.getSyokeicd(), KubunHojin.TEISUKN_NULLSYOKEI.getValue().length(), '0'));
		sb.append(StringUtil.formatLengthRight(this.getDaikmkcd(), KubunHojin.TEISUKN_NULLDAIKMK.getValue().length(), '0'));
		sb.append(StringUtil.formatLengthRight(this.getCyukmkcd(), KubunHojin.TEISUKN_NULLCYUKMK.getValue().length(), '0'));
		sb.append(StringUtil.formatLengthRight(this.getSyokmkcd(), KubunHojin.TEISUKN_NULLSYOKMK.getValue().length(), '0'));
		sb.append(StringUtil.formatLengthRight(this.getUtiwk1cd(), KubunHojin.TEISUKN_NULLUTIWK1.getValue().length(), '0'));
		sb.append(StringUtil.formatLengthRight(this.getUtiwk2cd(), KubunHojin.TEISUKN_NULLUTIWK2.getValue().length(), '0'));
		sb.append(StringUtil.formatLengthRight(this.getUtiwk3cd(), KubunHojin.TEISUKN_NULLUTIWK3.getValue().length(), '0'));

		return sb.toString();
	}
}
