/*
 * Carries the result of an update as a Serializable bean: a success flag that stays false until it
 * is set, the HKrdnp passed in, and a denpyId that is null until it is set.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.bean;

import com.belnonex.campus.domain.entity.HKrdnp;

import java.io.Serializable;

public class YsrnShiuUpdateResponse implements Serializable {

    private static final long serialVersionUID = 8479944734165851724L;

    private boolean success;

    private HKrdnp hKrdnp;

    private Long denpyId;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public HKrdnp getHKrdnp() {
        return hKrdnp;
    }

    public void setHKrdnp(HKrdnp krdnp) {
        hKrdnp = krdnp;
    }

	public Long getDenpyId() {
		return denpyId;
	}

	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

}
