/*
 * Base for managers that load their starting reservations from the flyweight factory's KHense
 * list, turning each row into reservations through the subclass's add.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util.hensei;

import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;

import java.util.List;

public abstract class KHenseNoOverlapManager<E,T> extends HenseiTermManager<E,T> {

	private final JiknHenuFlyweightFactory flyweightFactory;

	public KHenseNoOverlapManager(JiknHenuFlyweightFactory flyweightFactory) {
		super();
		this.flyweightFactory = flyweightFactory;
		// reset runs inside this constructor, so subclass add and clear overrides execute before
		// any subclass field initializers.
		reset();
	}

	public void reset() {
		clear();
	
		List<KHense> list = flyweightFactory.getKHenseList();
		for ( KHense kHense : list ) {
			add(kHense);
		}
	}

	abstract void add(KHense kHense);

}
