/*
 * Carries four records, one each of SKougi, SKougiadd, SSyllaply and SKogisyll, on top of whatever
 * KougiDataCSVReadBean holds, so one object can pass them on together. Each setter stores the
 * reference it is given and each getter returns that same reference, so no copies are made.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SSyllaply;

public class KougiInfoBean extends KougiDataCSVReadBean
{

	/** Serial version UID */
	private static final long serialVersionUID = 5192215496350126458L;

	/**
	 * The four fields start null and stay null until their setter runs, so code reading them has
	 * to allow for null.
	 */
	private SKougi sKougi;

	private SKougiadd sKougiadd;

	private SSyllaply sSyllaply;

	private SKogisyll sKogisyll;

	public SKogisyll getSKogisyll()
	{
		return sKogisyll;
	}

	public void setSKogisyll(SKogisyll kogisyll)
	{
		sKogisyll = kogisyll;
	}

	public SKougi getSKougi()
	{
		return sKougi;
	}

	public void setSKougi(SKougi kougi)
	{
		sKougi = kougi;
	}

	public SKougiadd getSKougiadd()
	{
		return sKougiadd;
	}

	public void setSKougiadd(SKougiadd kougiadd)
	{
		sKougiadd = kougiadd;
	}

	public SSyllaply getSSyllaply()
	{
		return sSyllaply;
	}

	public void setSSyllaply(SSyllaply syllaply)
	{
		sSyllaply = syllaply;
	}
}
