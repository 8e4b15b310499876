/*
 * Fills a combo box with the faculty-and-department pairs offered by one entrance exam method in
 * one entrance year. getNyugabgakList turns each exam record from the service into a bean holding
 * its two codes, sorts them by faculty code then department code, and sets a display type for the
 * year as it goes. Both public methods load that list into the combo, one after keeping only the
 * beans a filter accepts.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.nyset.app.NykeiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.nyusi.common.bean.NyugabgakBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 入学学部学科リストコンボボックスクラス。<br>
 * 特定の<code>入試年度</code>と<code>入試方式コード</code>の条件に基づいて<br>
 * <code>入学学部</code>・<code>入学学科</code>の値をコンボボックスに設定します。
 * 
 *
 */
public class NyugabgakCombobox extends BeanListComboBox<NyugabgakBean> {

	private static final long serialVersionUID = -6761315244498182522L;

	/**
	 * Holds the last filtered list; the unfiltered overload does not change it.
	 */
	private List<NyugabgakBean> resultNyugabgakList;

	/**
	 * コンボボックスに入学学部・入学学科のリストを作ります。<br>
	 * <br>
	 * @param nyusinen 入試年度
	 * @param nyusedcd 入試方式コード
	 */
	public void makeNyugabgakListComboBox(Integer nyusinen, String nyusedcd) {
		List<NyugabgakBean> nyugabgakList = getNyugabgakList(nyusinen, nyusedcd);
		super.setBeanList(nyugabgakList);
	}

	/**
	 * コンボボックスに入学学部・入学学科のリストを作ります。<br>
	 * <br>
	 * @param nyusinen 入試年度
	 * @param nyusedcd 入試方式コード
	 * @param filter 該当比較子
	 */
	public void makeNyugabgakListComboBox(Integer nyusinen, String nyusedcd, Filter<NyugabgakBean> filter){
		// filter must not be null, since accept is called on each bean.
		List<NyugabgakBean> nyugabgakList = getNyugabgakList(nyusinen, nyusedcd);
		resultNyugabgakList = new ArrayList<NyugabgakBean>();
		for (NyugabgakBean nyugabgak : nyugabgakList) {
			if (filter.accept(nyugabgak)) {
				resultNyugabgakList.add(nyugabgak);
			}
		}
		super.setBeanList(resultNyugabgakList);
	}

	/**
	 * 入学学部・入学学科のリストを学部・学科コード順で取得します。<br>
	 * 
	 * @param nyusinen 入試年度
	 * @param nyusedcd 入試方式コード
	 * @return 入学学部・入学学科のリスト
	 */
	protected List<NyugabgakBean> getNyugabgakList(Integer nyusinen, String nyusedcd) {
		// The display type is replaced on every fetch, so names are looked up for the year just
		// passed.
		setDisplayType(new NyugabgakDisplayType<NyugabgakBean>(nyusinen));
		List<NNykei> nykeiList = getNykeiAppService().findNykeiList(nyusinen, nyusedcd);
		List<NyugabgakBean> nyugabgakList = new ArrayList<NyugabgakBean>();
		for (NNykei nykei : nykeiList) {
			NyugabgakBean nyugabgak = new NyugabgakBean();
			nyugabgak.setNyugabcd(nykei.getComp_id().getNyugabcd());
			nyugabgak.setNyugakcd(nykei.getComp_id().getNyugakcd());
			nyugabgakList.add(nyugabgak);
		}
		// BeanComparator reads the properties by name, so the bean must expose nyugabcd and
		// nyugakcd. Example: (02,01), (01,05), (01,02) sorts to (01,02), (01,05), (02,01); equal
		// pairs are kept, not merged.
		ComparatorChain chain = new ComparatorChain();
		chain.addComparator(new BeanComparator("nyugabcd"));
		chain.addComparator(new BeanComparator("nyugakcd"));
		Collections.sort(nyugabgakList, chain);
		return nyugabgakList;
	}

	/**
	 * 入試系AppServiceを返す<br>
	 * @return
	 */
	protected NykeiAppService getNykeiAppService(){
		return (NykeiAppService)ApplicationServiceRegistry.getServiceObject(NykeiAppService.class);
	}
	
}
