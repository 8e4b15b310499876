/*
 * Accumulates the primary keys of AO subjects, exam subjects and subject groups removed from the
 * tree, each type in its own HashSet, so re-adding an equal key leaves one entry. The getters
 * return the live sets, so callers see later additions and can change their contents.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNykamPK;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class NykyNktuNykeiDeleteManager implements Serializable {

	private static final long serialVersionUID = 7419034218994275982L;

	private Set<NAokamPK> deleteAokamPKs = new HashSet<NAokamPK>();
	private Set<NNykamPK> deleteNykamPKs = new HashSet<NNykamPK>();
	private Set<NKmgrpPK> deleteKmgrpPKs = new HashSet<NKmgrpPK>();

	public void add(final NAokamPK aokamPK) {
		this.deleteAokamPKs.add(aokamPK);
	}

	public void add(final NNykamPK nykamPK) {
		this.deleteNykamPKs.add(nykamPK);
	}

	public void add(final NKmgrpPK kmgrpPK) {
		this.deleteKmgrpPKs.add(kmgrpPK);
	}

	public Set<NAokamPK> getDeleteAokamPKs() {
		return this.deleteAokamPKs;
	}

	public Set<NKmgrpPK> getDeleteKmgrpPKs() {
		return this.deleteKmgrpPKs;
	}

	public Set<NNykamPK> getDeleteNykamPKs() {
		return this.deleteNykamPKs;
	}
}
