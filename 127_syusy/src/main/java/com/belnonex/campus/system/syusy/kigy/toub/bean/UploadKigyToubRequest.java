/*
 * Extends the framework upload request with a processing mode, which the panel's radio buttons
 * fill in through the syorimode property.
 */
package com.belnonex.campus.system.syusy.kigy.toub.bean;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * UploadKigyToubRequest
 */
public class UploadKigyToubRequest extends UploadRequest {

	private static final long serialVersionUID = -5861320624001874215L;

	private SYORI_MODE syorimode;

	public enum SYORI_MODE {
		KM("kigytoub.msg.km"),
		KD("kigytoub.msg.kd"),
		JM("kigytoub.msg.kd");

		private final String name;

		private SYORI_MODE(String name) {
			// The text is resolved once, when the enum class is initialized, with no locale
			// argument, so each constant keeps that text for the life of the JVM.
			this.name = MessageManager.getMessage(name);
		}

		public String getName() {
			return name;
		}

		@Override
		public String toString() {
			// Returning the resolved text means the mode shows as its message wherever it is
			// turned into a string.
			return getName();
		}
	}

	public void setSyorimode(SYORI_MODE syorimode) {
		this.syorimode = syorimode;
	}

	public SYORI_MODE getSyorimode() {
		return syorimode;
	}

}
