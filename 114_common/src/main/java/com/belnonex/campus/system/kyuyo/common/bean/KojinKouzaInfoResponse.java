/*
 * Groups one HKjkoz, one HKinyu and one JShrai into a single serializable object. It has only the
 * default constructor, so all three start null and are filled through the setters.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.JShrai;

import java.io.Serializable;

/**
 * 振込をするための個人の口座情報の情報クラスです。
 *
 */
public class KojinKouzaInfoResponse implements Serializable {

    /**
     * Serializing an instance also writes the three referenced entities, so any non-null one that
     * is not serializable makes writing fail with NotSerializableException.
     */
    private static final long serialVersionUID = 4613879518435922975L;

    private HKjkoz hkjkoz;

	private HKinyu hkinyu;

    private JShrai jshrai;

	public HKjkoz getHkjkoz() {
		return hkjkoz;
	}

	public void setHkjkoz(HKjkoz hkjkoz) {
		this.hkjkoz = hkjkoz;
	}

	public HKinyu getHkinyu() {
		return hkinyu;
	}

	public void setHkinyu(HKinyu hkinyu) {
		this.hkinyu = hkinyu;
	}

	public JShrai getJshrai() {
		return jshrai;
	}

	public void setJshrai(JShrai jshrai) {
		this.jshrai = jshrai;
	}

}
